/*
 * Shows a short toast through the application instance, so no Activity is needed.
 */
package com.client.tok.utils;

import android.widget.Toast;

import com.client.tok.TokApplication;

public class ToastUtils {
    public static void show(String msg) {
        Toast.makeText(TokApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
