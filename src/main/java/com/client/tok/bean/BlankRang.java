/*
 * Describes one hole in a chat's stored history, as a row that BlankRangDao_Impl maps column by
 * column. key is the chat key text. Each start/end pair bounds the hole three ways: by local row
 * id, by message id and by time. The cursor reader uses the no-arg constructor and the setters.
 * The other constructor fills everything except id.
 */
package com.client.tok.bean;

/**
 * A row of blank_rang: a span of a group's messages, by server message id, not pulled yet.
 */
public class BlankRang {
    /**
     * Stays 0 until the row is inserted; the insert binds 0 as NULL, so SQLite assigns the row id.
     */
    private long id;
    private String key;
    private long startDbId;
    private long endDbId;
    private long startMsgId;
    private long endMsgId;
    private long startTime;
    private long endTime;

    public BlankRang() {
    }

    public BlankRang(String key, long startDbId, long endDbId, long startMsgId, long endMsgId,
            long startTime, long endTime) {
        this.key = key;
        this.startDbId = startDbId;
        this.endDbId = endDbId;
        this.startMsgId = startMsgId;
        this.endMsgId = endMsgId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getStartDbId() {
        return startDbId;
    }

    public void setStartDbId(long startDbId) {
        this.startDbId = startDbId;
    }

    public long getEndDbId() {
        return endDbId;
    }

    public void setEndDbId(long endDbId) {
        this.endDbId = endDbId;
    }

    public long getStartMsgId() {
        return startMsgId;
    }

    public void setStartMsgId(long startMsgId) {
        this.startMsgId = startMsgId;
    }

    public long getEndMsgId() {
        return endMsgId;
    }

    public void setEndMsgId(long endMsgId) {
        this.endMsgId = endMsgId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        // id and both times are left out of the text.
        return "BlankRang{key=" + key + ",startMsgId=" + startMsgId + ",endMsgId=" + endMsgId
                + ",startDbId=" + startDbId + ",endDbId=" + endDbId + "}";
    }
}
