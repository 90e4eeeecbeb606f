/*
 * Small file helpers: a stored file's new name from the time and a name hash, deletion by path,
 * and a video check by the name's ending.
 */
package com.client.tok.utils;

import java.io.File;
import java.util.Locale;

public class FileUtilsJ {
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mov", ".mkv"};

    /**
     * A unique name to store a received file under, keeping the name's extension.
     */
    public static String generalName(String fileName) {
        String name = fileName == null ? "" : fileName;
        int dot = name.lastIndexOf('.');
        // Everything from the last dot on is kept: "clip.v2.MP4" keeps ".MP4", and a name with no
        // dot or a null name gets no extension.
        String extension = dot >= 0 ? name.substring(dot) : "";
        return System.currentTimeMillis() + "_" + Math.abs(name.hashCode()) + extension;
    }

    public static boolean delFile(String path) {
        return new File(path).delete();
    }

    public static boolean isVideo(String fileName) {
        if (fileName != null) {
            // Lower-casing with the root locale lets "CLIP.MP4" match ".mp4" whatever the device
            // language.
            String name = fileName.toLowerCase(Locale.ROOT);
            for (String extension : VIDEO_EXTENSIONS) {
                if (name.endsWith(extension)) {
                    return true;
                }
            }
        }
        return false;
    }
}
