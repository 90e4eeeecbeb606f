package com.client.tok.tox;

import android.content.Context;

import com.client.tok.db.info.InfoDB;
import com.client.tok.db.repository.InfoRepository;
import com.client.tok.db.repository.UserRepository;

/**
 * The app's shared state: the repositories, and which chat is open.
 */
public class State {
    private static InfoRepository sInfoRepo;
    private static UserRepository sUserRepo;
    private static volatile String sActiveChat;

    /**
     * Opens the database and the repositories, and starts the tox manager.
     */
    public static void init(Context context) {
        sInfoRepo = new InfoRepository(InfoDB.open(context));
        sUserRepo = new UserRepository(context);
        ToxManager.getManager();
    }

    public static InfoRepository infoRepo() {
        return sInfoRepo;
    }

    public static UserRepository userRepo() {
        return sUserRepo;
    }

    public static void setActiveChat(String key) {
        sActiveChat = key;
    }

    public static boolean isChatActive(String key) {
        return key != null && key.equals(sActiveChat);
    }
}
