/*
 * Reads a list of paths, a video flag for each path and a position from the launching intent. It
 * loads the item at that position into the single image view, as a video frame when its flag is
 * set and as a scaled image otherwise. ImgZoomManager.showImgList builds that intent.
 */
package com.client.tok.ui.imgpreview.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.client.tok.R;
import com.client.tok.base.BaseCommonTitleActivity;
import com.client.tok.utils.ImageLoadUtils;

import java.util.List;

/**
 * Shows one image or video frame of a chat's list, the one at the given position.
 */
public class ImgViewerActivity extends BaseCommonTitleActivity {
    public static final String EXTRA_URLS = "urls";
    public static final String EXTRA_VIDEOS = "videos";
    public static final String EXTRA_POSITION = "position";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_viewer);
        List<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        boolean[] videos = getIntent().getBooleanArrayExtra(EXTRA_VIDEOS);
        // With no position extra, the first item is shown.
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        ImageView imageView = $(R.id.id_viewer_iv);
        // A missing list, or a position outside it, leaves the view empty instead of throwing.
        if (urls != null && position >= 0 && position < urls.size()) {
            // With no flag array every item loads as an image. The array is read at the same
            // position as the list, so it must be at least as long.
            if (videos != null && videos[position]) {
                ImageLoadUtils.loadVideoImg(this, urls.get(position), imageView);
            } else {
                ImageLoadUtils.loadImg(this, urls.get(position), imageView);
            }
        }
    }

    @Override
    public int getStatusBarStyle() {
        return STATUS_BAR_NORMAL_DARK;
    }

    @Override
    public int getToolBarStyle() {
        return TOOL_BAR_STYLE_BLACK;
    }

    @Override
    public int getTitleId() {
        return R.string.img_and_video;
    }
}
