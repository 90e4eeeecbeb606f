/*
 * Declares the Room writes shared by a DAO of T. Both inserts and update replace a row on
 * conflict. The inserts return row ids, while delete, deleteList and update return the number of
 * rows changed.
 */
package com.client.tok.db;

import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Update;

import java.util.List;

/**
 * The writes every entity DAO shares.
 */
public interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(T bean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(List<T> beans);

    @Delete
    int delete(T bean);

    @Delete
    int deleteList(List<T> beans);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(T bean);
}
