/*
 * Describes one media item. The constructor fixes id, url, video flag and timestamp, and these
 * have no setters. bounds is the only mutable field: a Rect that stays null until setBounds is
 * called. toString leaves bounds out.
 */
package com.client.tok.bean;

import android.graphics.Rect;

/**
 * One image or video of a chat, as the grid and the viewer show it.
 */
public class ThumbViewInfo {
    private long id;
    private String url;
    private boolean video;
    private long timeStamp;
    private Rect bounds;

    public ThumbViewInfo(long id, String url, boolean video, long timeStamp) {
        this.id = id;
        this.url = url;
        this.video = video;
        this.timeStamp = timeStamp;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVideo() {
        return video;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public String toString() {
        return "ThumbViewInfo{id=" + id + ",url=" + url + ",video=" + video + ",timeStamp=" + timeStamp + "}";
    }
}
