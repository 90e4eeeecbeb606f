/*
 * Builds each page inside a shared title-bar layout. setContentView replaces the subclass layout
 * with activity_base_title and inflates the subclass layout into its content frame. It then
 * colours the bar and title text from getToolBarStyle and fills in the title. onCreate colours the
 * status bar from getStatusBarStyle. Titles set later reach the bar through onTitleChanged.
 */
package com.client.tok.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.client.tok.R;

/**
 * A page under a title bar: the title comes from getTitleId, and the bar and status bar take the
 * page's style.
 */
public abstract class BaseCommonTitleActivity extends AppCompatActivity {
    public static final int STATUS_BAR_NORMAL_LIGHT = 0;
    public static final int STATUS_BAR_NORMAL_DARK = 1;
    public static final int TOOL_BAR_STYLE_WHITE = 0;
    public static final int TOOL_BAR_STYLE_BLACK = 1;

    private TextView mTitleTv;

    public abstract int getTitleId();

    public int getStatusBarStyle() {
        return STATUS_BAR_NORMAL_LIGHT;
    }

    public int getToolBarStyle() {
        return TOOL_BAR_STYLE_WHITE;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value other than STATUS_BAR_NORMAL_DARK, unknown ones included, gives a white status
        // bar.
        getWindow().setStatusBarColor(getStatusBarStyle() == STATUS_BAR_NORMAL_DARK ? Color.BLACK : Color.WHITE);
    }

    /**
     * Puts the page's layout under the title bar.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_base_title);
        ViewGroup content = $(R.id.id_content_fl);
        getLayoutInflater().inflate(layoutResID, content, true);
        View titleBar = $(R.id.id_title_bar);
        mTitleTv = $(R.id.id_title_tv);
        boolean black = getToolBarStyle() == TOOL_BAR_STYLE_BLACK;
        titleBar.setBackgroundColor(black ? Color.BLACK : Color.WHITE);
        mTitleTv.setTextColor(black ? Color.WHITE : Color.BLACK);
        // A title id of 0 skips setTitle and keeps whatever title the activity already has.
        if (getTitleId() != 0) {
            setTitle(getTitleId());
        }
        // Needed for the 0 case: setTitle is not called then, so onTitleChanged never writes the
        // view.
        mTitleTv.setText(getTitle());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Titles set before setContentView arrive while the view is still null; setContentView
        // copies getTitle() into the view afterwards.
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) findViewById(id);
    }
}
