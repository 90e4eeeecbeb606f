/*
 * Keeps at most one loading dialog in a static field. show closes any earlier dialog before
 * opening a new spinner on the given activity.
 */
package com.client.tok.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * One loading dialog at a time, over the page that shows it.
 */
public class LoadingUtil {
    private static Dialog sDialog;

    public static void show(Activity activity, boolean cancelable) {
        dismiss();
        sDialog = new Dialog(activity);
        sDialog.setContentView(new ProgressBar(activity));
        sDialog.setCancelable(cancelable);
        sDialog.show();
    }

    public static void dismiss() {
        if (sDialog != null) {
            if (sDialog.isShowing()) {
                sDialog.dismiss();
            }
            // The field is cleared even when the dialog was already closed, so the next show
            // starts fresh.
            sDialog = null;
        }
    }
}
