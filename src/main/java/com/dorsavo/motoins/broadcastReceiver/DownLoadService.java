/*
 * Downloads an APK from the "url" extra of the start intent into an "apk" folder under the app's
 * external downloads directory and reports progress in a notification. The download is handed to
 * DownLoadFileUtil along with mHandler and the two message codes, and each message's arg1 is
 * treated as a percentage. Below 100 the notification is refreshed at most every three seconds. At
 * 100 a final notification whose tap opens the installer is posted and the installer is also
 * opened directly. downLoadApk must set mSavePath and mFileName before any success message
 * arrives, because the handler rebuilds the file path from them.
 */
package com.dorsavo.motoins.broadcastReceiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.Toast;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DownLoadFileUtil;
import com.dorsavo.motoins.util.FileUtil;
import com.dorsavo.motoins.util.Util;

import java.io.File;
import java.io.FileOutputStream;

public class DownLoadService extends Service {

    private String mDownLoadUrl;
    private String mSavePath;
    private String mFileName;
    /**
     * The same code carries both in-progress and finished updates; only arg1 tells them apart.
     */
    public static final int MSG_SUCECSS = 0;
    public static final int MSG_ERROR = 1;
    private NotificationManager mManager;

    private int mProgress;
    /**
     * Time of the last posted progress notification. Zero lets the next progress update post at
     * once.
     */
    private long mOldTime;

    private Notification.Builder mBuilder;

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the service. A service is created on the main thread, so toasts and notifications
     * here run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            // arg1 is copied for both codes, so the failure notification shows whatever arg1 the
            // error message carries.
            mProgress = msg.arg1;
            switch (what) {
                case MSG_SUCECSS:
                    // Any value of 100 or more counts as finished. For example, arg1 = 100 takes
                    // this branch and arg1 = 99 only updates the bar.
                    if (mProgress >= 100) {
                        //下载完成
                        CommonUtils.setUpDateDialogIsShowing(getApplicationContext(), false);
                        File apkFile = new File(mSavePath, mFileName);
                        Uri imageUri = Util.getImageUri(getApplicationContext(), apkFile);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // From API 24 the file is passed as a content Uri, and the installer needs
                        // read permission on it.
                        if (Build.VERSION.SDK_INT >= 24) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        intent.setDataAndType(imageUri, "application/vnd.android.package-archive");

                        // Request code 0 with FLAG_UPDATE_CURRENT means a later completion
                        // replaces the extras of the same pending intent instead of creating a
                        // second one.
                        PendingIntent pendingIntent = PendingIntent.getActivity(DownLoadService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        showNotifiCation("下载完成，点击安装", 100, pendingIntent);
                        // Opens the installer right away, so the user does not have to tap the
                        // notification.
                        FileUtil.openApk(DownLoadService.this, new File(
                                mSavePath, mFileName));
                    } else {
                        //下载中
                        showNotifiCation("正在下载", mProgress, null);
                    }
                    break;
                case MSG_ERROR:
                    CommonUtils.setUpDateDialogIsShowing(getApplicationContext(), false);
                    Toast.makeText(getApplicationContext(), "下载失败，网络不稳定!", Toast.LENGTH_LONG).show();
                    // Resetting the throttle lets the first progress update of a retry post
                    // immediately.
                    mOldTime = 0;
                    showNotifiCation("下载失败,请稍后重新下载", mProgress, null);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service; in that case no download
        // starts.
        if (intent != null) {
            mDownLoadUrl = intent.getStringExtra("url");
            downLoadApk();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void downLoadApk() {
        // getExternalFilesDir is app-specific storage, so the folder is created on first use with
        // mkdirs.
        File apkDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "apk");
        if (!apkDir.exists()) {
            apkDir.mkdirs();
        }
        mSavePath = apkDir.getPath();
        // The name depends only on the app version; for version 2.1 it is mtb_2.1.apk, so a
        // repeated download for the same version writes to the same file.
        mFileName = "mtb_" + MyApplication.getInstance().getVersion() + ".apk";
        File file = new File(apkDir, mFileName);

        DownLoadFileUtil downLoadFileUtil = new DownLoadFileUtil();
        // Opening the stream truncates any earlier file of the same name.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            downLoadFileUtil.execute(fileOutputStream, mDownLoadUrl, mHandler, MSG_SUCECSS, MSG_ERROR);
        } catch (Exception e) {
            CommonUtils.setUpDateDialogIsShowing(getApplicationContext(), false);
            Toast.makeText(getApplicationContext(), "下载失败，请联系服务提供商", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 显示通知栏
     *
     * @param contentString 标题
     * @param pro           下载进度
     * @param pi            点击通知时的意图
     */
    private void showNotifiCation(String contentString, int pro, PendingIntent pi) {
        // Looked up once and reused on later calls.
        if (null == mManager) {
            mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }

        // One builder is kept and mutated on every call, so title, text, progress and tap intent
        // always reflect the latest call. A null pi clears the tap action.
        if (null == mBuilder) {
            if (Build.VERSION.SDK_INT >= 26) {
                // Channel id "100" is created only when the builder is first made; creating a
                // channel that already exists does not duplicate it.
                int channelId = 100;
                String channelName = "mtb";
                NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(channelId), channelName, NotificationManager.IMPORTANCE_HIGH);
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (notificationManager != null) notificationManager.createNotificationChannel(notificationChannel);
                mBuilder = new Notification.Builder(this, String.valueOf(channelId));
            } else {
                mBuilder = new Notification.Builder(this);
            }
        }
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_default);
        mBuilder.setContentIntent(pi);
        mBuilder.setContentTitle(getResources().getString(R.string.app_name) + contentString);
        mBuilder.setContentText(pro + "%");
        mBuilder.setProgress(100, pro, false);
        // A fixed id means each notify replaces the previous notification.
        int id = 100;
        long newTime = System.currentTimeMillis();
        // 进度通知最多每3秒刷新一次，完成时立即刷新
        if (pro >= 100) {
            mManager.notify(id, mBuilder.build());
        } else if ((newTime - mOldTime) / 1000L >= 3) {
            mOldTime = newTime;
            mManager.notify(id, mBuilder.build());
        }
    }

}
