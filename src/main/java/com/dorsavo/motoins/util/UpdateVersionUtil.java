/*
 * Checks the server's version code against the installed one and guides the user through updating:
 * a confirm dialog, then either an external browser or an in-app download with a progress dialog,
 * then the system package installer. The download runs on the application's executor and sends
 * progress and failure handling back to the main thread through a Handler, sharing the cancel,
 * error and success flags and the dialog views with the UI code. The file is written under a fixed
 * temporary name and renamed to a version-specific name once complete, and that name is what later
 * checks look for to reuse an earlier download. When mustUpdate is 1 the user cannot skip:
 * declining closes the activity, and the confirm dialog is shown again after a completed or failed
 * download.
 */
package com.dorsavo.motoins.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.service.MyService;
import com.dorsavo.motoins.widget.imagepicker.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * APP更新工具类
 */
public class UpdateVersionUtil {
    private static final String TAG = "UpdateVersionUtil";
    private FragmentActivity mContext;
    /**
     * Name the download is written to while in progress; also used as the final name when the
     * server version code cannot be parsed.
     */
    private String mDownloadApkName = "摩托宝.apk";
    /**
     * Versioned final file name set by checkVerisonUpdate, e.g. server code 25 gives 摩托宝25.apk;
     * showDownloadDialog, postProgress and showNotifiCation all depend on it being set first.
     */
    private String mApkName;
    /**
     * 下载保存路径
     */
    private String mSavePath;

    /**
     * Only a URL ending in .apk is downloaded in-app; any other value is opened in an external
     * browser.
     */
    private String apkUrl = "";

    private ProgressBar mProgress;
    private TextView progressTextView;
    private Dialog mDownloadDialog;

    /**
     * 1 means the update is mandatory; any other value lets the user postpone it or download in
     * the background.
     */
    private int mustUpdate = 0;

    /**
     * Kept as a string and parsed in checkVerisonUpdate, where a non-numeric value falls through
     * to the error path.
     */
    private String versionCodeFromServer = "";

    /**
     * Resolves the save directory once: the external storage root plus download before Android Q,
     * and FileUtil.getSDPath(context) plus download from Q on. No directory is created here;
     * downloadApk creates it if missing.
     */
    public UpdateVersionUtil(FragmentActivity context, String msg, String apkUrl, String versionCodeFromServer, int mustUpdate) {
        mContext = context;
        this.apkUrl = apkUrl;
        this.versionCodeFromServer = versionCodeFromServer;
        this.mustUpdate = mustUpdate;
        this.msg = msg;
        String appDirPath = Environment.getExternalStorageDirectory() + File.separator;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appDirPath = FileUtil.getSDPath(context) + "/";
        }
        mSavePath = appDirPath + "download";
    }

    /**
     * 取消下载
     */
    private boolean cancelUpdate = false;
    /**
     * Set by the download worker on any exception; it selects the browser fallback in the failure
     * handler.
     */
    private boolean isError = false;
    /**
     * Guards postProgress so the 100% handling (rename and install) runs only once per instance.
     */
    private boolean mIsDownLoadSuccess = false;
    private String msg;


    /**
     * 检测软件更新
     */
    public void checkVerisonUpdate() {
        try {
            // Throws on null or non-numeric input, which lands in the catch block below.
            int versionCode = Integer.valueOf(versionCodeFromServer);
            int versionCodeLocal = CommonUtils.getVersionCode(mContext);
            mApkName = "摩托宝" + versionCode + ".apk";
            // Nothing is shown when the installed version is equal or newer.
            if (versionCodeLocal < versionCode) {
                showNoticeDialog(versionCodeLocal + "." + versionCodeFromServer);
            }
        } catch (Exception e) {
            // On any parse or lookup failure the dialog is still shown, with the unversioned name,
            // so the user can update anyway.
            mApkName = mDownloadApkName;
            showNoticeDialog("error:" + e.getMessage());
        }
    }

    /**
     * 显示软件更新对话框
     */
    private void showNoticeDialog(final String extraMsg) {
        String defaultMsg = "检测到新版本，立即更新吗?(如果在线更新不成功，可以卸载摩托老版本之后，在手机应用商店重新下载安装摩托宝即可)";
        // Both branches show the same non-cancelable dialog and confirm action; they differ only
        // in what declining does.
        if (mustUpdate == 1) {
            DialogUtil.showCustomTwoButtonDialog(mContext, "软件更新", android.text.TextUtils.isEmpty(msg) ? defaultMsg
                            : msg + "(如果在线更新不成功，可以卸载摩托老版本之后，在手机应用商店重新下载安装摩托宝即可)", "立即更新", "取消", false,
                    (DialogInterface dialog, int which) -> {
                        // 隐藏当前对话框
                        dialog.dismiss();
                        // The browser path reopens this dialog afterwards so the user can return
                        // and retry; extraMsg is only carried along into that call.
                        if (apkUrl.endsWith(".apk")) {
                            // 直接下载到app指定目录
                            showDownloadDialog();
                        } else {
                            // 调用外部浏览器下载安装包
                            IntentUtil.startOutSideWebBrowser(mContext, apkUrl);
                            // 重新显示更新对话框
                            showNoticeDialog(extraMsg);
                        }
                    }, (DialogInterface dialog, int which) -> {// 不更新
                        CommonUtils.setUpDateDialogIsShowing(mContext, false);
                        // 隐藏当前对话框
                        dialog.dismiss();
                        // Declining a mandatory update closes the host activity.
                        mContext.finish();
                    });

        } else {
            DialogUtil.showCustomTwoButtonDialog(mContext, "软件更新", android.text.TextUtils.isEmpty(msg) ?
                            defaultMsg : msg + "(如果在线更新不成功，可以卸载摩托老版本之后，在手机应用商店重新下载安装摩托宝即可)", "立即更新", "取消", false,
                    (DialogInterface dialog, int which) -> {
                        // 隐藏当前对话框
                        dialog.dismiss();
                        if (apkUrl.endsWith(".apk")) {
                            // 直接下载到app指定目录
                            showDownloadDialog();
                        } else {
                            // 调用外部浏览器下载安装包
                            IntentUtil.startOutSideWebBrowser(mContext, apkUrl);
                            // 重新显示更新对话框
                            showNoticeDialog(extraMsg);
                        }
                    }, (DialogInterface dialog, int which) -> {// 不更新
                        // 设置手动更新标识，下次进来不再弹窗提示
                        CommonUtils.setUserCancelUpdate(mContext, true);
                        CommonUtils.setUpDateDialogIsShowing(mContext, false);
                        // 隐藏当前对话框
                        dialog.dismiss();
                    });
        }
    }

    /**
     * 显示软件下载对话框
     */
    private void showDownloadDialog() {
        // MyService is started first, including when an existing file is installed directly.
        Intent intent = new Intent(mContext, MyService.class);
        mContext.startService(intent);

        // The versioned name only exists after an earlier successful download was renamed in
        // postProgress.
        File file = new File(mSavePath, mApkName);
        // 判断安装包是否已经存在，如果存在直接安装
        if (file.exists()) {
            CommonUtils.setUpDateDialogIsShowing(mContext, false);
            installApk(file);
            return;
        }

        // 构造软件下载对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_update_version, null);
        mProgress = view.findViewById(R.id.update_progress);
        progressTextView = view.findViewById(R.id.progressTextView);
        builder.setView(view);
        // Back and outside touches do not close it, so a mandatory download dialog stays up until
        // the download completes or fails.
        builder.setCancelable(false);
        if (mustUpdate != 1) {
            // 转入后台下载
            builder.setNegativeButton("后台下载", (dialog, which) -> {
                dialog.dismiss();
                CommonUtils.setUpDateDialogIsShowing(mContext, false);
                ToastUtil.showToast(mContext, "已转入后台下载", Toast.LENGTH_SHORT);
            });

            // Sets cancelUpdate, which the read loop checks before each chunk; a cancelled
            // download is treated as neither finished nor failed, so no message or retry follows.
            builder.setPositiveButton("取消", (dialog, which) -> {
                dialog.dismiss();
                CommonUtils.setUpDateDialogIsShowing(mContext, false);
                // 设置取消状态
                cancelUpdate = true;
            });
        }
        // mDownloadDialog must be assigned before downloadApk starts, since the completion and
        // failure handlers dismiss it.
        mDownloadDialog = builder.create();
        mDownloadDialog.show();
        // 下载文件
        downloadApk();
    }

    // 仅在宿主Activity仍存活时关闭对话框
    private void dismissDialog(Dialog dialog) {
        // Skips dismissal when the dialog's activity is finishing or destroyed, since its window
        // may already be gone.
        if (dialog != null && dialog.isShowing()) {
            // Dialog contexts are wrapped, so the base context is unwrapped to find the activity;
            // a context that is not a ContextWrapper would throw ClassCastException here.
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                // isDestroyed needs API 17; below that an activity-backed dialog is left as is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        dialog.dismiss();
                    }
                }
            } else {
                dialog.dismiss();
            }
        }
    }

    /**
     * 下载apk文件
     */
    private void downloadApk() {
        // Reset so a cancel from an earlier attempt does not stop this one.
        cancelUpdate = false;
        // Worker results reach the views and dialogs only through this main-thread handler.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        MyApplication.getInstance().getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                boolean finished = false;
                try {
                    // If storage is not mounted nothing is downloaded, and the failure handler
                    // below shows the generic failure toast.
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        conn = (HttpURLConnection) new URL(apkUrl).openConnection();
                        // Requests the body uncompressed so getContentLength matches the bytes
                        // actually read, which the progress math and the completion check rely on.
                        conn.setRequestProperty("Accept-Encoding", "identity");
                        conn.connect();
                        // -1 when the server sends no length; handled as unknown below.
                        double length = conn.getContentLength();
                        is = conn.getInputStream();
                        File file = new File(mSavePath);
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        // Writes to the temporary name, truncating any earlier partial file; the
                        // rename to the versioned name happens only after 100%.
                        File apkFile = new File(mSavePath, mDownloadApkName);
                        fos = new FileOutputStream(apkFile);
                        boolean complete = false;
                        // Any status of 400 or above leaves complete false, so nothing is
                        // installed.
                        if (conn.getResponseCode() >= 400) {
                            Log.d("timeout", "连接超时");
                        } else {
                            double count = 0.0;
                            byte buf[] = new byte[1024];
                            int numRead;
                            // Reads in 1 KB chunks and stops early once cancelUpdate is set from
                            // the UI thread. Progress is capped at 99 until completion: a
                            // 2,000,000-byte file at 1,000,000 bytes read posts 50, and an unknown
                            // length posts 0 throughout.
                            while (!cancelUpdate && (numRead = is.read(buf)) != -1) {
                                fos.write(buf, 0, numRead);
                                count += numRead;
                                // 更新进度
                                postProgress(mainHandler, length > 0 ? Math.min((int) ((count / length) * 100), 99) : 0);
                            }
                            // An unknown length counts as complete if the stream ended
                            // uncancelled; a known length requires at least that many bytes, so a
                            // stream that ends early counts as failed.
                            complete = !cancelUpdate && (length <= 0 || count >= length);
                        }
                        // Pauses two seconds after the read ends, so the 100% post and the install
                        // come at least that long after the last byte.
                        Thread.sleep(2000);
                        fos.close();
                        is.close();
                        conn.disconnect();
                        finished = complete;
                        if (finished) {
                            // Posting 100 hands off to postProgress, which renames and installs.
                            postProgress(mainHandler, 100);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, including a failed connection, marks the failure as an error
                    // so the browser fallback is used.
                    isError = true;
                } finally {
                    // Closing streams already closed on the success path has no effect; exceptions
                    // here are swallowed so disconnect still runs.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (Exception ignored) {
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // Failure handling is skipped after a user cancel, so only an actual failure
                // produces a message.
                if (!finished && !cancelUpdate) {
                    mainHandler.post(() -> {
                        CommonUtils.setUpDateDialogIsShowing(mContext, false);
                        dismissDialog(mDownloadDialog);
                        // An exception opens the URL in the browser; an error status, an early end
                        // or unmounted storage only shows 下载失败.
                        if (isError) {
                            ToastUtil.showToast(mContext, "APP没有储存权限，将调用外部浏览器下载安装包", Toast.LENGTH_SHORT);
                            IntentUtil.startOutSideWebBrowser(mContext, apkUrl);
                        } else {
                            ToastUtil.showToast(mContext, "下载失败", Toast.LENGTH_SHORT);
                        }
                        // A mandatory update reopens the confirm dialog so the user can retry.
                        if (mustUpdate == 1) {
                            showNoticeDialog("");
                        }
                    });
                }
            }
        });

    }

    /**
     * Called for every chunk, so one Runnable is posted to the main thread per 1 KB read.
     */
    private void postProgress(Handler mainHandler, final int progress) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                mProgress.setProgress(Float.valueOf(progress).intValue());
                progressTextView.setText(Float.valueOf(progress).intValue() + "%");
                if (progress >= 100) {
                    // The 100% branch runs at most once because this flag is set before the rename
                    // and install.
                    if (!mIsDownLoadSuccess) {
                        // 下载完成
                        mIsDownLoadSuccess = true;
                        CommonUtils.setUpDateDialogIsShowing(mContext, false);
                        dismissDialog(mDownloadDialog);
                        // A mandatory update reopens the confirm dialog before the installer is
                        // launched.
                        if (mustUpdate == 1) {
                            showNoticeDialog("");
                        }
                        // 安装
                        File downloadedFile = new File(mSavePath, mDownloadApkName);
                        File targetFile = new File(mSavePath, mApkName);
                        // Renaming to the versioned name lets showDownloadDialog install this file
                        // directly next time without downloading; installApk returns without
                        // action if the target does not exist.
                        downloadedFile.renameTo(targetFile);
                        installApk(targetFile);
                    }
                }
            }
        });
    }

    private Notification.Builder mBuilder;
    private NotificationManager mManager;
    private long mOldTime;
    private float progress;

    // 显示通知栏
    private void showNotifiCation(float progress) {
        PendingIntent contentPendingIntent = null;
        // The manager and builder are created on first use and reused, so later calls update the
        // same notification.
        if (mManager == null) {
            mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        String message;
        // At 100% the notification gets a tap action that installs the versioned file; if that
        // file is missing, nothing is posted.
        if (progress >= 100) {
            File file = new File(mSavePath, mApkName);
            if (!FileUtils.isFileExist(file)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Util.getImageUri(MyApplication.getAppContext(), file);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 如果是7.0以上
                // 给目标应用一个临时授权
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            contentPendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            message = "下载完成，点击安装";
        } else {
            message = "正在下载";
        }

        if (mBuilder == null) {
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26+ a channel with id 100 and high importance is created before the
                // builder, which must name a channel there.
                String CHANNEL_ID = String.valueOf(100);
                String CHANNEL_NAME = "mtb";
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.createNotificationChannel(channel);
                }
                mBuilder = new Notification.Builder(mContext, CHANNEL_ID);
            } else {
                mBuilder = new Notification.Builder(mContext);
            }
        }
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_default);
        mBuilder.setContentIntent(contentPendingIntent);
        mBuilder.setContentTitle(mContext.getResources().getString(R.string.app_name) + message);
        mBuilder.setContentText(progress + "%");
        mBuilder.setProgress(100, Float.valueOf(progress).intValue(), false);
        long curTime = System.currentTimeMillis();
        // Completion is always posted; progress updates are throttled to at most one per three
        // whole seconds, e.g. 2,999 ms since the last post gives 2 and is skipped. The fixed id
        // 100 makes each post replace the previous one.
        if (progress >= 100) {
            mManager.notify(100, mBuilder.build());
        } else {
            if (((curTime - mOldTime) / 1000) >= 3) {
                mOldTime = curTime;
                mManager.notify(100, mBuilder.build());
            }
        }
    }

    /**
     * 安装APK文件
     */
    public static void installApk(File file) {
        // Does nothing when the file is absent.
        if (!FileUtils.isFileExist(file)) {
            return;
        }
        // 通过Intent安装APK文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the activity is started from the application context, not
        // an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The URI comes from Util.getImageUri; on Android 7.0 and above the installer also gets a
        // temporary read grant on it.
        Uri uri = Util.getImageUri(MyApplication.getAppContext(), file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 如果是7.0以上
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        MyApplication.getAppContext().startActivity(intent);
    }
}
