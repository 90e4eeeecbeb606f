/*
 * Keeps a key for each message pull request in one static set, so a caller can tell whether the
 * same pull is still open: addReq when it is sent, hasReq to check, delReq when it is answered.
 * Every method is synchronized on the class, so threads share one consistent set.
 */
package com.client.tok.ui.group.groupcore;

import java.util.HashSet;
import java.util.Set;

/**
 * The message pull requests sent to the bot and not yet fully answered.
 */
public class ReqCache {
    private static final Set<String> REQS = new HashSet<>();

    /**
     * The five values are joined with underscores: group 3, ids 10 to 20, dir 1 and isTail false
     * give "3_10_20_1_false". Requests equal in all five values share one entry.
     */
    private static String id(long groupId, long startMsgId, long endMsgId, int dir, boolean isTail) {
        return groupId + "_" + startMsgId + "_" + endMsgId + "_" + dir + "_" + isTail;
    }

    public static synchronized void addReq(long groupId, long startMsgId, long endMsgId, int dir, boolean isTail) {
        REQS.add(id(groupId, startMsgId, endMsgId, dir, isTail));
    }

    public static synchronized boolean hasReq(long groupId, long startMsgId, long endMsgId, int dir, boolean isTail) {
        return REQS.contains(id(groupId, startMsgId, endMsgId, dir, isTail));
    }

    public static synchronized void delReq(long groupId, long startMsgId, long endMsgId, int dir, boolean isTail) {
        REQS.remove(id(groupId, startMsgId, endMsgId, dir, isTail));
    }
}
