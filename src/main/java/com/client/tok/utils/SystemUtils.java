/*
 * Wall-clock time in milliseconds since the epoch.
 */
package com.client.tok.utils;

public class SystemUtils {
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
