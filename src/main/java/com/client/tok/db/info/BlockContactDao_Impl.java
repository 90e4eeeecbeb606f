/*
 * Holds the Room database handle for a DAO whose interface declares no methods, so it runs no
 * queries.
 */
package com.client.tok.db.info;

import android.arch.persistence.room.RoomDatabase;

public class BlockContactDao_Impl implements BlockContactDao {
  private final RoomDatabase __db;

  public BlockContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
