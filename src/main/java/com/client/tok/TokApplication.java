/*
 * Holds the Application for getInstance. onCreate sets it before State.init runs, so getInstance
 * returns null until the process has created the app.
 */
package com.client.tok;

import android.app.Application;

import com.client.tok.tox.State;

public class TokApplication extends Application {
    private static TokApplication sInstance;

    public static TokApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        State.init(this);
    }
}
