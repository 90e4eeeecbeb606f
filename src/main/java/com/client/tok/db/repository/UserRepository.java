/*
 * Reads the active user's settings from a private preferences file named by PREFS. Each call to
 * getActiveUserDetails builds a new UserInfo, so a value changed in the file shows on the next
 * call.
 */
package com.client.tok.db.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.client.tok.bean.UserInfo;

/**
 * The active user's settings, kept in the app's preferences.
 */
public class UserRepository {
    public static final String PREFS = "user";
    public static final String ADDED_GROUP_BY = "added_group_by";

    private final SharedPreferences prefs;

    public UserRepository(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public UserInfo getActiveUserDetails() {
        UserInfo userInfo = new UserInfo();
        // A key that was never written reads as 0.
        userInfo.setAddedGroupBy(prefs.getInt(ADDED_GROUP_BY, 0));
        return userInfo;
    }
}
