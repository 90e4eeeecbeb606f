/*
 * Turns a chat's thumbnails into two matching extras, a list of URLs and an array of video flags
 * with the same indexes, and starts ImgViewerActivity with the chosen position. computerBound
 * gives a view's on-screen rectangle.
 */
package com.client.tok.ui.imgpreview.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.client.tok.bean.ThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the image viewer over a chat's images and videos.
 */
public class ImgZoomManager {

    /**
     * The view's rectangle on the screen.
     */
    public static Rect computerBound(View view) {
        // A null view gets this empty all-zero rectangle back.
        Rect bound = new Rect();
        if (view != null) {
            view.getGlobalVisibleRect(bound);
        }
        return bound;
    }

    public static void showImgList(Activity activity, String key, List<ThumbViewInfo> list, int position) {
        ArrayList<String> urls = new ArrayList<>();
        // Slot i of this array matches entry i of urls, which is how the viewer finds the flag for
        // its position.
        boolean[] videos = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            urls.add(list.get(i).getUrl());
            videos[i] = list.get(i).isVideo();
        }
        activity.startActivity(new Intent(activity, ImgViewerActivity.class)
                .putExtra("pk", key)
                .putStringArrayListExtra(ImgViewerActivity.EXTRA_URLS, urls)
                .putExtra(ImgViewerActivity.EXTRA_VIDEOS, videos)
                .putExtra(ImgViewerActivity.EXTRA_POSITION, position));
    }
}
