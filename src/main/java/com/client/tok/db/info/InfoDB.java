package com.client.tok.db.info;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

/**
 * The app's local database, schema version 43. Room loads the given InfoDB_Impl for it; the
 * annotation processor is not run.
 */
public abstract class InfoDB extends RoomDatabase {
    public static final int VERSION = 43;
    private static final String DB_NAME = "info.db";

    public abstract ConversationDao conversationDao();

    public abstract MsgDao messageDao();

    public abstract ContactsDao contactsDao();

    public abstract GroupPeerDao groupPeerDao();

    public abstract FriendReqDao friendReqDao();

    public abstract FindFriendDao findFriendDao();

    public abstract ChatLocationDao chatLocationDao();

    public abstract BlankRangDao blankRangDao();

    public abstract BlockContactDao blockContactDao();

    /**
     * Opens the database file in the app's data folder. The handler and the screens query on
     * their own threads and on the main thread alike, so main-thread queries are allowed.
     */
    public static InfoDB open(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), InfoDB.class, DB_NAME)
                .allowMainThreadQueries()
                .build();
    }
}
