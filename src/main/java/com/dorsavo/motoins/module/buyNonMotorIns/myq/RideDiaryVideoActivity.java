/*
 * Plays a diary video and lets the user close it, share it, or download it into the device
 * gallery. onCreate binds the views, makes the status bar transparent, reads the video URL, title
 * and diary object from the intent, and starts playback through the application's proxy URL. The
 * lifecycle callbacks resume, pause and release the player, and back presses go to the player
 * first. A download runs on the app's executor, writes under the app's external Movies folder,
 * posts progress to the main thread, and on completion hands the file to a second task that adds
 * it to the media store.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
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
import com.dorsavo.motoins.util.DownLoadFileUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class RideDiaryVideoActivity extends SwipeBackActivity {


    /**
     * Assigned by ButterKnife.bind in onCreate; every player call below depends on that having
     * run.
     */
    @BindView(R.id.m_video_view)
    VideoView mVideoView;

    private String mVideoUrl;

    private String mTitle;

    private RideDiaryInfo mDiaryInfo;

    /**
     * Set on the main thread once a download is judged complete, so the success toast and gallery
     * copy run at most once; it is never reset, so a later download in the same activity gets
     * neither.
     */
    private boolean mIsDownLoadSuccess = false;
    /**
     * Name and folder of the file being written, set before the download task starts and read by
     * it.
     */
    private String mDownloadVideoName;
    private String mSavePath;
    private float mProgress;
    private boolean mIsError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_diary_video);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 透明状态栏

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        getIntentDatas();

        initActionBar();
        initView();
        initListener();

    }

    private void getIntentDatas() {
        // The URL arrives as "web_url"; "image_url" is read later, only when sharing.
        mVideoUrl = getIntent().getStringExtra("web_url");
        mTitle = getIntent().getStringExtra("title");
        mDiaryInfo = getIntent().getParcelableExtra("object");

    }


    private void initActionBar() {

    }

    private void initView() {
        //1.取得视频地址
        String proxyUrl = MyApplication.getProxy(mActivity).getProxyUrl(mVideoUrl);
        // Playback goes through the application's proxy URL, while downloading and sharing use the
        // original mVideoUrl.
        mVideoView.setUrl(proxyUrl);

        StandardVideoController controller = new StandardVideoController(this);
        // Falls back to the fixed "标题" text when no title was passed.
        controller.addDefaultControlComponent(!TextUtils.isEmpty(mTitle) ? mTitle : "标题",
                false);
        mVideoView.setVideoController(controller);
        mVideoView.start();

    }

    private void initListener() {

    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Any event whose message is "event_bus_finish" closes this screen, letting other parts of
        // the app dismiss it.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity handles it only when the player does
        // not consume it.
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
        // Releasing the player is the last player call for this activity.
        mVideoView.release();
    }

    @OnClick({R.id.iv_del, R.id.iv_download, R.id.m_iv_share})
    public void onViewClicked(View view) {
        // Taps that Util.isFastDoubleClick reports as too quick are dropped, which keeps a double
        // tap from starting two downloads or two share screens.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_del:
                finish();
                break;
            case R.id.iv_download:
                onDownloadVideo(mVideoUrl);
                break;
            case R.id.m_iv_share:
                ShareDialogActivity.startActivity(mActivity,
                        !TextUtils.isEmpty(mDiaryInfo.getTitle()) ? mDiaryInfo.getTitle() : mDiaryInfo.getShareTitle(),
                        mDiaryInfo.getContent(),
                        mVideoUrl,
                        getIntent().getStringExtra("image_url"),
                        true);

                break;
        }
    }


    private void onDownloadVideo(String videoUrl) {
        // Files go to a "download" subfolder of the app's external Movies directory; mkdirs
        // creates it on first use.
        File downloadFile = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "download");
        if (!downloadFile.exists()) {
            downloadFile.mkdirs();
        }
        mSavePath = downloadFile.getAbsolutePath();
        mDownloadVideoName = DateUtil.getTimestamp() + ".mp4";

        //主线程Handler
        Handler handler = new Handler(Looper.getMainLooper());
        // The network copy runs off the main thread; toasts and the success flag are handled
        // through handler on the main thread.
        MyApplication.getInstance().getExecutorService().execute(() -> {
            HttpURLConnection connection = null;
            InputStream input = null;
            FileOutputStream outputStream = null;
            try {
                URL url = new URL(videoUrl);
                connection = (HttpURLConnection) url.openConnection();
                // Asking for an uncompressed response keeps Content-Length equal to the bytes
                // actually read, which the progress sum relies on.
                connection.setRequestProperty("Accept-Encoding", "identity");
                connection.connect();

                // -1 when the server sends no length.
                int fileLength = connection.getContentLength();

                input = connection.getInputStream();
                File outputFile = new File(mSavePath, mDownloadVideoName);
                outputStream = new FileOutputStream(outputFile);

                byte[] buffer = new byte[1024];
                int bytesRead;
                long totalBytesRead = 0;

                while ((bytesRead = input.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                    totalBytesRead += bytesRead;
                    // Percentage written so far, e.g. 512000 of 1024000 bytes gives 50; a post is
                    // made for each chunk read, and only a value of 100 or more leads to the
                    // success handling.
                    int progress = (int) (totalBytesRead * 100.0f / fileLength);
                    //在主线程检查下载进度
                    handler.post(() -> {
                        if (progress >= 100 && !mIsDownLoadSuccess) {
                            mIsDownLoadSuccess = true;
                            //Toast提示用户文件下载成功
                            showToast("视频已下载到本地");
                            // * 将下载的视频保存到相册里
                            MyApplication.getInstance().getExecutorService().execute(() -> saveVideoToGallery(mActivity, outputFile));
                        }
                    });
                }

                // With no known length the percentages are negative and never reach 100, so
                // completion is signalled here after the stream ends; the flag again limits it to
                // one toast and one gallery copy.
                if (fileLength <= 0) {
                    handler.post(() -> {
                        if (!mIsDownLoadSuccess) {
                            mIsDownLoadSuccess = true;
                            showToast("视频已下载到本地");
                            MyApplication.getInstance().getExecutorService().execute(() -> saveVideoToGallery(mActivity, outputFile));
                        }
                    });
                }

                outputStream.close();
                input.close();

                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
                handler.post(() -> ToastUtil.showToast(mActivity, "下载失败", Toast.LENGTH_SHORT));
            } finally {
                // Closing again here covers the exception path, where the closes above were
                // skipped.
                DownLoadFileUtil.closeQuietly(outputStream);
                DownLoadFileUtil.closeQuietly(input);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    /**
     * 将下载的视频保存到相册里
     */
    private void saveVideoToGallery(Context context, File videoFile) {
        // 判断当前Android版本是否为Android 10（API级别29）或更高
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 在Android 10及以上版本中，使用ContentResolver将视频保存到媒体存储
            ContentResolver resolver = context.getContentResolver();
            // 创建一个ContentValues对象，用于存储视频的元数据
            ContentValues values = new ContentValues();
            // 设置视频的显示名称为视频文件的名称
            values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName());
            // 设置视频的MIME类型为video/mp4
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            // 设置视频的相对路径，这里将视频保存到Movies目录下
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
            // 设置视频的状态为待定，用于在插入过程中锁定视频文件
            values.put(MediaStore.Video.Media.IS_PENDING, 1);

            // 插入视频文件到媒体存储
            // 在媒体存储中查找或创建视频的插入位置
            Uri insertedUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // 如果插入位置为null，则直接结束方法，不进行后续操作
            if (insertedUri == null)
                return;
            // 使用try-with-resources语句自动管理输出流的打开和关闭
            try (OutputStream os = resolver.openOutputStream(insertedUri)) {
                // 使用Files.copy方法将视频文件复制到输出流
                Files.copy(videoFile.toPath(), os);
            } catch (Exception e) {
                // 如果发生异常，打印异常信息
                e.printStackTrace();
                // Removes the pending media entry so a failed copy does not leave an empty item in
                // the gallery.
                resolver.delete(insertedUri, null, null);
                return;
            }

            // 清空ContentValues对象，准备存储视频状态更新
            values.clear();
            // 设置视频状态为已确定，用于解锁视频文件
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            // 更新媒体存储中的视频状态
            resolver.update(insertedUri, values, null, null);
        } else {
            // 在Android 10以下版本中，使用广播来通知媒体扫描器扫描新视频文件
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(videoFile)));
        }
    }
}
