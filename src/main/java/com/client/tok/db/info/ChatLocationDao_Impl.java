/*
 * Keeps the Room database handle for a DAO interface with no methods; nothing here runs a query.
 */
package com.client.tok.db.info;

import android.arch.persistence.room.RoomDatabase;

public class ChatLocationDao_Impl implements ChatLocationDao {
  private final RoomDatabase __db;

  public ChatLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
