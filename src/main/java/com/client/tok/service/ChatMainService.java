/*
 * A started service: creating it builds the tox manager, and isRunning tells other code whether an
 * instance exists. START_STICKY asks the system to recreate the service after killing it.
 */
package com.client.tok.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.client.tok.tox.ToxManager;

/**
 * Keeps the tox core running while the app is in the background.
 */
public class ChatMainService extends Service {
    /**
     * volatile so other threads see the flag change without locking.
     */
    public static volatile boolean isRunning;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        ToxManager.getManager();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }
}
