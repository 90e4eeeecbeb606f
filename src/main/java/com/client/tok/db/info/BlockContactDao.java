package com.client.tok.db.info;

import android.arch.persistence.room.Dao;

/**
 * Nothing in this part of the app reads or writes this table yet.
 */
@Dao
public interface BlockContactDao {
}
