package com.dorsavo.motoins.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by UpdateVersionUtil when the APK download begins. The download itself runs in
 * UpdateVersionUtil; while this service is started the app process keeps service priority, so the
 * download goes on when the user leaves the app. It is not restarted after the process dies and
 * stops with the app's task.
 */
public class MyService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
