/*
 * Plays a ride diary video whose URL arrives in the launching intent, and lets the user close,
 * share or save it. onCreate binds the views, reads the intent extras and starts playback through
 * the application's proxy. The lifecycle callbacks then pause, resume and release that same
 * player. A download tap first goes through a permission request. onDownloadVideo then streams the
 * file on the application's executor and posts the outcome to the main thread through a Handler,
 * where fields shared with the worker choose the message and the follow-up action.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.ridediary;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.FileUtil;
import com.dorsavo.motoins.util.IntentUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class RideDiaryVideoActivity extends SwipeBackActivity {

    @BindView(R.id.m_video_view)
    VideoView mVideoView;
    /**
     * mVideoUrl comes from the "web_url" extra and is used three ways: as the playback source
     * (through the proxy), as the download address and as the share link. mTitle only labels the
     * player controller.
     */
    private String mVideoUrl,mTitle;
    /**
     * Target directory for downloads, chosen again on every download before the worker thread
     * starts.
     */
    private String mSavePath;
    /**
     * Download percentage written by the worker thread and read by the main-thread callback. A
     * value of 100 or more is what lets the completion branch run.
     */
    private float mProgress;
    private String mDownloadVideoName ;
    private boolean mIsError;
    private boolean mIsDownLoadSuccess = false;
    /**
     * Parcelable from the "object" extra that supplies the title, share title and content for
     * sharing.
     */
    private RideDiaryInfo mDiaryInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_diary_video);
        // Binding has to come before initView, because mVideoView is only filled in by the
        // generated binder.
        ButterKnife.bind(this);
        // Translucent status flag, plus a transparent status bar colour on Lollipop and later, so
        // the layout draws behind the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // The extras are read before initView because it needs mVideoUrl and mTitle.
        getIntentDatas();
        this.initActionBar();
        this.initView();
        this.initListener();
    }

    private void getIntentDatas() {
        mVideoUrl = getIntent().getStringExtra("web_url");
        mTitle = getIntent().getStringExtra("title");
        mDiaryInfo = getIntent().getParcelableExtra("object");
    }

    private void initActionBar() {

    }

    private void initListener() {

    }

    private void initView() {
        // The player is given the URL the application's proxy returns for mVideoUrl. Download and
        // share still use the raw mVideoUrl.
        String proxyUrl = MyApplication.getProxy(mActivity).getProxyUrl(mVideoUrl);
        mVideoView.setUrl(proxyUrl);

        StandardVideoController standardVideoController = new StandardVideoController(this);
        // A null or empty title falls back to a fixed placeholder title.
        standardVideoController.addDefaultControlComponent(!TextUtils.isEmpty(mTitle) ? mTitle : "标题",false);
        mVideoView.setVideoController(standardVideoController);
        mVideoView.start();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        String message = event.getMessage();
        // Any other message is ignored here once the base class has handled it.
        if (message.equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The player's onBackPressed returns true when it consumed the press, for example when
        // leaving full screen. Only otherwise does the activity handle back itself.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing in onDestroy frees the player; pause and resume above keep it in step with the
        // activity's visibility.
        mVideoView.release();
    }

    @OnClick({R.id.iv_del, R.id.iv_download, R.id.m_iv_share})
    public void onViewClicked(View view) {
        // Taps that Util.isFastDoubleClick reports as repeats are dropped before any branch runs.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_del:
                finish();
                break;
            case R.id.iv_download:
                // The base class's requestPermission gets request code 1, the storage write
                // permission and two callbacks: one downloads mVideoUrl, the other shows a long
                // toast.
                requestPermission(1,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},"android:write_external_storage", new Runnable() {
                    @Override
                    public void run() {
                        onDownloadVideo(mVideoUrl);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity, "您已拒绝手机存储权限，如需继续下载，请到应用管理中心开启应用所需手机存储权限", Toast.LENGTH_LONG).show();
                    }
                });
                break;
            case R.id.m_iv_share:
                // Shares the diary title, or the share title when the title is empty, along with
                // the content, mVideoUrl as the link and the "image_url" extra. mDiaryInfo must be
                // non-null here because its getters are called directly.
                ShareDialogActivity.startActivity(mActivity,!TextUtils.isEmpty(mDiaryInfo.getTitle()) ? mDiaryInfo.getTitle(): mDiaryInfo.getShareTitle(),mDiaryInfo.getContent(),mVideoUrl,getIntent().getStringExtra("image_url"),true);
                break;
        }
    }



    private void onDownloadVideo(String downLoadUrl) {
        // On Android 10 and later the folder sits under FileUtil.getSDPath; older versions use
        // "download" under the external storage root.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            mSavePath = FileUtil.getSDPath(mActivity) + "/" + "download";
        }else{
            mSavePath = Environment.getExternalStorageDirectory()+ File.separator
                    + "download";
        }
        // A timestamp-based name keeps separate downloads from overwriting each other, as long as
        // the timestamps differ.
        mDownloadVideoName = DateUtil.getTimestamp() + ".mp4";
        // A main-looper Handler lets the worker thread post UI work back to the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // Network and file I/O run on the application's shared executor, off the main thread.
        MyApplication.getInstance().getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                File videoFile = new File(mSavePath, mDownloadVideoName);
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    // When external storage is not mounted, the worker does nothing and posts
                    // nothing, so the user sees no result.
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        URL url = new URL(downLoadUrl);
                        conn = (HttpURLConnection) url
                                .openConnection();
                        // Asking for identity encoding gets an uncompressed body, so
                        // getContentLength matches the bytes actually read.
                        conn.setRequestProperty("Accept-Encoding", "identity");
                        conn.connect();
                        // getContentLength gives -1 when the server sends no length. Holding it as
                        // a double makes the progress division floating point.
                        double count = conn.getContentLength();
                        is = conn.getInputStream();
                        File file = new File(mSavePath);
                        // mkdir creates only the last level of the path, so the parent directory
                        // has to exist already.
                        if (!file.exists()) {
                            // 若文件不存在则创建目录
                            file.mkdir();
                        }
                        // The output file is opened before the status check, so an error status
                        // leaves an empty file behind.
                        fos = new FileOutputStream(
                                videoFile);
                        int responseCode = conn.getResponseCode();
                        // A status of 400 or above only writes a log line and skips the copy loop.
                        if (responseCode >= 400) {
                            Log.d("timeout", "连接超时");
                        } else {
                            double numWrittern = 0;
                            byte[] buf = new byte[1024];
                            do {
                                int numread;
                                numread = is.read(buf);
                                if (numread == -1) {
                                    break;
                                }
                                numWrittern += numread;
                                // With count 2048, two 1024-byte reads give progress 50 and then
                                // 100. With count -1 the value is negative while the loop runs.
                                mProgress = (int) ((numWrittern / count) * 100);
                                fos.write(buf, 0, numread);

                            } while (count < 0 || numWrittern < count);
                            // Unknown-length downloads are forced to 100 so the completion branch
                            // below still runs.
                            if (count < 0) {
                                mProgress = 100;
                            }
                        }
                        Thread.sleep(2000);
                        fos.close();
                        is.close();
                        conn.disconnect();
                        // The result is handled on the main thread, so the toasts, the browser
                        // launch and the album insert all run there.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // mIsDownLoadSuccess keeps the completion branch to a single run.
                                if (mProgress >= 100 && !mIsDownLoadSuccess) {
                                    mIsDownLoadSuccess = true;
                                    // mIsError is set only in the catch block. A run that reaches
                                    // this post has not thrown, so true here means an earlier
                                    // attempt in this activity failed.
                                    if (mIsError) {
                                        ToastUtil.showToast(mActivity, "APP没有储存权限，将调用外部浏览器下载视频", Toast.LENGTH_SHORT);
                                        IntentUtil.startOutSideWebBrowser(mActivity, downLoadUrl);
                                    } else{
                                        showToast("视频已下载到本地");
                                        // The saved file is handed to FileUtil.onFileToAlbum.
                                        FileUtil.onFileToAlbum(mActivity,videoFile);
                                    }
                                }

                            }
                        });
                    }

                } catch (Exception e) {
                    // Any exception from building the URL, connecting, reading or writing ends up
                    // here.
                    e.printStackTrace();
                    // A failure sets the flag, removes the partial file and opens the external browser.
                    mIsError = true;
                    videoFile.delete();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(mActivity, "APP没有储存权限，将调用外部浏览器下载视频", Toast.LENGTH_SHORT);
                            IntentUtil.startOutSideWebBrowser(mActivity, downLoadUrl);
                        }
                    });
                } finally {
                    // The closes in finally cover exceptions thrown before the try block's own
                    // close calls. Errors while closing are only printed.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                        if (is != null) {
                            is.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The connection is dropped whether the download succeeded, failed or was
                    // skipped.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }
}
