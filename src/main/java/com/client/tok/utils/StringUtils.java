/*
 * Null-or-empty test and string resource lookups through the application instance, so callers need
 * no Context. formatTxFromResId fills the resource's format arguments.
 */
package com.client.tok.utils;

import com.client.tok.TokApplication;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static String getTextFromResId(int resId) {
        return TokApplication.getInstance().getString(resId);
    }

    public static String formatTxFromResId(int resId, Object... args) {
        return TokApplication.getInstance().getString(resId, args);
    }
}
