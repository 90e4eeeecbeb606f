/*
 * Posts one notification per chat. A tap on it opens GroupChatActivity with the chat key, and it
 * is posted under a tag of type plus key, so a later message in the same chat replaces the earlier
 * notice instead of adding another.
 */
package com.client.tok.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.client.tok.R;
import com.client.tok.TokApplication;
import com.client.tok.ui.group.groupchat.GroupChatActivity;

/**
 * Posts the notifications of new messages, one for each chat.
 */
public class NotifyManager {
    private static final String CHANNEL_ID = "msg";
    private static NotifyManager sInstance;

    /**
     * Creates the single instance on first use; synchronized so two threads cannot each create
     * one.
     */
    public static synchronized NotifyManager getInstance() {
        if (sInstance == null) {
            sInstance = new NotifyManager();
        }
        return sInstance;
    }

    /**
     * @param type "1" for a group chat
     * @param key the chat, which a tap on the notification opens
     */
    public void createMsgNotify(String type, String key, String title, String content, int totalUnreadCount) {
        Context context = TokApplication.getInstance();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android 8.0 a notification needs a channel; creating a channel whose id already
        // exists again keeps that channel's existing importance setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = new Intent(context, GroupChatActivity.class).putExtra(GroupChatActivity.EXTRA_KEY, key);
        // The request code key.hashCode() gives each chat its own PendingIntent; with
        // FLAG_UPDATE_CURRENT a later notice for the same chat replaces that intent's extras
        // rather than making a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, key.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setNumber(totalUnreadCount)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Tag and id together identify the notice: type "1" with key "42" posts under tag "142"
        // and id "42".hashCode(), so the next message of that group replaces it.
        manager.notify(type + key, key.hashCode(), builder.build());
    }
}
