/*
 * Builds a horizontal row in code with two text views: the prompt on the left takes all spare
 * width, and the content sits at its natural width on the right. Both texts are set from string
 * resource ids.
 */
package com.client.tok.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of info: a prompt, and its content beside it.
 */
public class ItemInfoView extends LinearLayout {
    private final TextView mPromptTv;
    private final TextView mContentTv;

    public ItemInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mPromptTv = new TextView(context);
        mContentTv = new TextView(context);
        // Width 0 with weight 1 lets the prompt stretch, which pushes the content to the row's
        // right end.
        addView(mPromptTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mContentTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPrompt(int resId) {
        mPromptTv.setText(resId);
    }

    public void setContent(int resId) {
        mContentTv.setText(resId);
    }
}
