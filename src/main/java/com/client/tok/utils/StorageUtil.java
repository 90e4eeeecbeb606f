package com.client.tok.utils;

import com.client.tok.TokApplication;

import java.io.File;

/**
 * The app's folders, in its private files folder.
 */
public class StorageUtil {
    /**
     * The named folder, made when missing, as a path ending in a separator.
     */
    public static String getFolder(String name) {
        File folder = new File(TokApplication.getInstance().getFilesDir(), name);
        folder.mkdirs();
        return folder.getAbsolutePath() + File.separator;
    }

    public static String getAvatarsFolder() {
        return getFolder("avatars");
    }
}
