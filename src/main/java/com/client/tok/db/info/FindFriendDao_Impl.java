/*
 * Implements FindFriendDao, which declares no queries, by only holding the Room database it is
 * given.
 */
package com.client.tok.db.info;

import android.arch.persistence.room.RoomDatabase;

public class FindFriendDao_Impl implements FindFriendDao {
  private final RoomDatabase __db;

  public FindFriendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
