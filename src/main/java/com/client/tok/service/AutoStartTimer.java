/*
 * Restarts the Tox service when its own connection drops. A NONE status leads to startAutoBoot,
 * which stops any running service and starts it again when the network is available. Any other
 * status calls stopAutoBoot, which cancels and clears the held Timer and task.
 */
package com.client.tok.service;

import com.client.tok.utils.LogUtil;
import com.client.tok.utils.NetUtils;

import im.tox.tox4j.core.enums.ToxConnection;

import java.util.Timer;
import java.util.TimerTask;

/**
 * auto start tox service
 *
 */
public class AutoStartTimer {
    private String TAG = "AutoStartTimer";

    private static AutoStartTimer sInstance;

    private Timer mTimer;
    private TimerTask mTask;

    /**
     * Three minutes in milliseconds: 3 * 60 * 1000 = 180000.
     */
    private long AUTO_START_INTERVAL_TIMER = 3 * 60 * 1000;//TOX interval in 3 min

    private AutoStartTimer() {
    }

    /**
     * Creates the instance on first call; the second null check under the class lock keeps two
     * racing threads from each creating one.
     */
    public static AutoStartTimer getInstance() {
        if (sInstance == null) {
            synchronized (AutoStartTimer.class) {
                if (sInstance == null) {
                    sInstance = new AutoStartTimer();
                }
            }
        }
        return sInstance;
    }

    /**
     * A null status is ignored.
     */
    public void onSelfConnectionChange(ToxConnection connectionStatus) {
        if (connectionStatus != null) {
            if (connectionStatus == ToxConnection.NONE) {
                startAutoBoot();
            } else {
                stopAutoBoot();
            }
        }
    }

    public void startAutoBoot() {
        stopAutoBoot();

        LogUtil.i(TAG, "startAutoBoot");
        if (NetUtils.isNetworkAvailable()) {
            // A running service is stopped first so the start below begins a fresh one.
            if (ChatMainService.isRunning) {
                ServiceManager.stopToxService();
                LogUtil.i(TAG, "stop old service,and auto restart");
            }
            ServiceManager.startToxService();
        }
    }

    public void stopAutoBoot() {
        LogUtil.i(TAG, "stopAutoBoot");
        // The fields are nulled after the cancel because a cancelled Timer cannot schedule further
        // tasks.
        if (mTimer != null && mTask != null) {
            mTimer.cancel();
            mTimer = null;
            mTask = null;
        }
    }
}
