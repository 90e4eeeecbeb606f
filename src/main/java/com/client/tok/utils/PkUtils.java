package com.client.tok.utils;

import java.util.regex.Pattern;

/**
 * Share ids of groups. A share id is the group's number written in decimal, without leading
 * zeros: group 1234 is shared as "1234".
 */
public class PkUtils {
    private static final Pattern SHARE_ID = Pattern.compile("[1-9][0-9]{0,17}");

    public static boolean shareIdValid(String shareId) {
        return shareId != null && SHARE_ID.matcher(shareId).matches();
    }

    public static long getGroupIdFromShareId(String shareId) {
        return Long.parseLong(shareId);
    }
}
