/*
 * Stand-in for cn.jpush.android.service.JPushMessageReceiver (JPush, not served by any registry; it needs native code and Jiguang's push servers).
 * Receives push events; with no push server none arrive, so broadcasts are ignored.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** Called when the user opens a push notification. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
