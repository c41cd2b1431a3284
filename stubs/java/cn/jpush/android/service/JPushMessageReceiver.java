/*
 * Stand-in for cn.jpush.android.service.JPushMessageReceiver (JPush, not served by any registry; it needs native code and Jiguang's push servers).
 * Receives push events; with no push server none arrive. A notification the user opens reaches it as a
 * broadcast carrying the NotificationMessage under EXTRA_MESSAGE, and is handed to onNotifyMessageOpened.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /** The extra of an opened-notification broadcast that holds its NotificationMessage. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.NOTIFICATION_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getSerializableExtra(EXTRA_MESSAGE) instanceof NotificationMessage) {
            onNotifyMessageOpened(context, (NotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
        }
    }

    /** Called when the user opens a push notification. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
