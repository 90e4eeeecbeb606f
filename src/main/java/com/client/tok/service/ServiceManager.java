/*
 * Starts or stops ChatMainService through the application context, so no activity is needed.
 * Starting an already running service only delivers another onStartCommand.
 */
package com.client.tok.service;

import android.content.Intent;

import com.client.tok.TokApplication;

public class ServiceManager {
    public static void startToxService() {
        TokApplication app = TokApplication.getInstance();
        app.startService(new Intent(app, ChatMainService.class));
    }

    public static void stopToxService() {
        TokApplication app = TokApplication.getInstance();
        app.stopService(new Intent(app, ChatMainService.class));
    }
}
