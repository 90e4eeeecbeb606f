package com.client.tok.constant;

import com.client.tok.utils.StorageUtil;

/**
 * The kind of a transferred file, kept in friend_messages.file_kind by its number.
 */
public enum FileKind {
    DATA(0, "files");

    private final int kind;
    private final String folder;

    FileKind(int kind, String folder) {
        this.kind = kind;
        this.folder = folder;
    }

    public int getKind() {
        return kind;
    }

    /**
     * The folder, ending in a separator, where received files of this kind are stored.
     */
    public String getStorageDir() {
        return StorageUtil.getFolder(folder);
    }

    public static FileKind valueOf(int kind) {
        for (FileKind fileKind : values()) {
            if (fileKind.kind == kind) {
                return fileKind;
            }
        }
        return null;
    }
}
