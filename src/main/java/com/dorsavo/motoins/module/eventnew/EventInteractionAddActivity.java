/*
 * Screen for posting an interaction to an activity: text plus up to nine images, or one video,
 * each uploaded before the post itself is sent. Each image gets a slot view in the wrap layout,
 * and the slot's state lives in its image view's tags: a null file path is an empty add slot,
 * "none" is uploading, and any other value is filled; tag_url holds the server URL and
 * tag_req_code holds the slot's own request code. onActivityResult watermarks each picked image,
 * fills or creates slots and schedules submitPicsRideDiaryFile, whose callback marks the slot
 * filled or empty again. onSubmit refuses while any slot is uploading; httpRequestSubmit then
 * joins the slot URLs and sends them with the text and activity id.
 */
package com.dorsavo.motoins.module.eventnew;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.RideDiarySubmitResult;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.databinding.ActivityEventInteractionAddBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.http.task.EventInteractionAddTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtilWater;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.RoundImageView4;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class EventInteractionAddActivity extends SwipeBackActivity {

    /**
     * Limit on slot views in the container, the add slot included; used to decide whether another
     * add slot fits and how many images the picker may return.
     */
    private static final int MAX_IMG_COUNT = 9;

    private ActivityEventInteractionAddBinding mBinding;
    private String mActivityId;
    private CommonAlertDialog1 mCommonAlertDialog;
    /**
     * Server URLs appended on each successful upload; the post itself reads its URLs from the slot
     * tags instead.
     */
    private List<String> mImageUrlList = new ArrayList<>();
    /**
     * URLs of uploaded slots that the user deleted, collected by the delete button.
     */
    private List<String> mImageUrlDelList = new ArrayList<>();

    /**
     * Bumped before each new slot, so the first slot gets 201 and each later slot a new code; the
     * picker is given this code, and the result returns it as photoType.
     */
    private int mImageReqCode = 200;

    /**
     * 1:图片 2：视频
     */
    private int mFileType = 1;

    /**
     * Target size for video compression, written on the worker thread in onActivityResult.
     */
    int videoWidth = 0;
    int videoHeight = 0;

    int originWidth = 0;
    int originHeight = 0;

    /**
     * Runs the delayed uploads on the main thread.
     */
    private Handler delayHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_event_interaction_add);

        getIntentData();
        initActionBar();
        initListener();
        // Adds the first, empty slot, so the screen opens with an add button.
        initView();
    }

    private void getIntentData() {
        // Activity id sent with the post; it is null if the intent has no such extra.
        mActivityId = getIntent().getStringExtra("id");
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("发布互动", -1, -1, "取消", "确认发布");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {
                onSubmit();
            }
        });
    }

    private void initView() {
        onAddImg(null);
    }

    private ViewHolderImg onAddImg(String imgPath) {
        // Incremented first, so this slot's code differs from that of every earlier slot.
        mImageReqCode += 1;
        View imageView = LayoutInflater.from(this).inflate(R.layout.include_pic_upload_ride_diary_img_item, null, false);
        mBinding.mLinImgContainer.addView(imageView);
        // Three slots share the screen width minus 46dp; e.g. if 46dp is 138px on a 1080px screen,
        // each slot is (1080-138)/3 = 314px wide.
        int imgWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 46)) / 3;
        LinearLineWrapLayout.LayoutParams params = new LinearLineWrapLayout.LayoutParams(imgWidth, DensityUtil.dip2px(this, 82));
        params.setMargins(0, 0, DensityUtil.dip2px(this, 6), DensityUtil.dip2px(this, 6));
        imageView.setLayoutParams(params);
        final EventInteractionAddActivity.ViewHolderImg viewHolderImg = new EventInteractionAddActivity.ViewHolderImg(imageView);
        // The tap handler reads this tag back and passes it to the picker as the request code.
        viewHolderImg.ivImg.setTag(R.id.tag_req_code, mImageReqCode);
        viewHolderImg.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remaining capacity, but at least 1: with 3 slots filled or uploading the picker
                // allows 6, and with 9 it still allows 1, so a filled slot can be replaced.
                int count = MAX_IMG_COUNT - getImageCount(mBinding.mLinImgContainer) <= 0 ? 1 : (MAX_IMG_COUNT - getImageCount(mBinding.mLinImgContainer));

                onSelectImg(viewHolderImg.ivImg, Integer.parseInt(v.getTag(R.id.tag_req_code).toString()), 0,
                        count);
            }
        });

        viewHolderImg.ivDel.setTag(viewHolderImg.ivImg);
        viewHolderImg.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a slot that finished uploading has a URL to record.
                if (viewHolderImg.ivImg.getTag(R.id.tag_url) != null) {
                    mImageUrlDelList.add(viewHolderImg.ivImg.getTag(R.id.tag_url).toString());
                }

                mBinding.mLinImgContainer.removeView(imageView);
                // Brings back the add slot if this removal left none and there is room; e.g.
                // deleting one of nine filled slots leaves eight and no add slot, so one is added.
                if (getDefaultImg(mBinding.mLinImgContainer) == null && mBinding.mLinImgContainer.getChildCount() < MAX_IMG_COUNT) {
                    onAddImg(null);
                }
            }
        });

        // A non-empty path marks the slot filled at once, using it as both URL and file path and
        // loading it from the remote image base.
        if (!TextUtils.isEmpty(imgPath)) {
            viewHolderImg.ivImg.setTag(R.id.tag_url, imgPath);
            viewHolderImg.ivImg.setTag(R.id.tag_file_path, imgPath);
            viewHolderImg.ivDel.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(ConstantKey.RIDE_DIARY_IMG_BASE + imgPath)
                    .apply(new RequestOptions())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_loading)
                    .error(R.drawable.default_error)
                    .thumbnail(0.2f)
                    .into(viewHolderImg.ivImg);
        }

        return viewHolderImg;
    }

    /**
     * Closes this screen when a finish event is broadcast.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_activity_finish")) {
            finish();
        }
    }

    /**
     * An empty slot opens the picker, an uploading or .mp4 slot ignores the tap, and a filled
     * image slot offers view, replace or cancel. mediaType 4 or 2 opens the photo-or-video picker
     * for one item; any other value opens the photo picker, multi-select only when count exceeds
     * 1.
     */
    private void onSelectImg(ImageView imageView, final int requestCode, int mediaType, int count) {
        final String[] items = new String[]{"查看图片", "选择图片", "取消"};
        if (imageView.getTag(R.id.tag_file_path) == null || "none".equals(imageView.getTag(R.id.tag_file_path).toString()) ||
                imageView.getTag(R.id.tag_file_path).toString().toLowerCase().endsWith(".mp4")) {

            if (imageView.getTag(R.id.tag_file_path) == null) {
                if (mediaType == 4) {
                    ImageUtils.startPickPhotoOrVideo(mActivity, null, 1, false, requestCode, 4);
                } else if (mediaType == 2) {
                    ImageUtils.startPickPhotoOrVideo(mActivity, null, 1, false, requestCode, 2);
                } else {
                    ImageUtils.startPickPhoto(mActivity, null, count, count > 1 ? true : false, requestCode);
                }
            }
        } else {
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        // 查看图片
                        case 0:
                            dialog.dismiss();
                            ArrayList<String> filePath = new ArrayList<>();
                            filePath.add(imageView.getTag(R.id.tag_file_path).toString());
                            // Browses only this slot's image, starting at index 0.
                            ActivityUtil.nextBrowseImgs(mActivity, 0, filePath);
                            break;
                        // 选择图片
                        case 1:
                            dialog.dismiss();
                            // Replacing reuses this slot's request code, so the result finds this
                            // filled slot through getFilledImg and puts the first picked image
                            // into it.
                            ImageUtils.startPickPhoto(mActivity, null, count, count > 1 ? true : false, requestCode);
                            break;
                        // 取消
                        case 2:
                            dialog.dismiss();
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("onNewIntent()", "onNewIntent()");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Only picker results with this request code are handled; the tapped slot's request
            // code comes back as photoType.
            if (requestCode == 1991) {
                final List<String> paths = data.getStringArrayListExtra("select_result");
                int photoType = data.getIntExtra("photoType", 0);
                int cameraType = data.getIntExtra("camera_type", 0);

                // A missing photoType reads as 0 and is ignored, as is an empty selection.
                if (photoType == 0 || paths.size() <= 0)
                    return;
                // 视频结果不在此处理
                if (!paths.get(0).toLowerCase().endsWith(".mp4")) {
                    // The post is marked as images; each path is handled in order below.
                    mFileType = 1;
                    if (paths.size() > 0) {
                        for (String str : paths) {
                            // Each image is decoded from its path, watermarked with the logo near
                            // the top-right corner at offsets 10 and 10, and saved as a new file;
                            // that new file is what gets uploaded.
                            Bitmap bitmap = ImageUtilWater.createWaterMaskRightTop(mActivity, ImageUtils.getBitmapFromLocalPath(str, 1),
                                    BitmapFactory.decodeResource(getResources(), R.drawable.bg_logo1), 10, 10);
                            final String waterPath = ImageUtils.saveBitmap(mActivity, bitmap, 2);

                            // A filled slot that was tapped to replace its image takes the first
                            // picked image itself; once uploading it no longer counts as filled.
                            final EventInteractionAddActivity.ViewHolderImg viewHolderReplace = getFilledImg(photoType);
                            if (viewHolderReplace != null) {
                                viewHolderReplace.ivImg.setImageResource(R.drawable.icon_loading);
                                viewHolderReplace.ivImg.setTag(R.id.tag_file_path, "none");
                                // Marking "none" before the delayed upload means the next pass
                                // finds no filled slot with this code and appends a new slot
                                // instead.
                                delayHandler.postDelayed(() -> submitPicsRideDiaryFile(waterPath, 1, photoType, viewHolderReplace), 500);
                                continue;
                            }

                            // Empty slots are dropped before appending, so filled slots stay first
                            // and the add slot can be put back at the end.
                            List<View> viewList = getDefaultImg(mBinding.mLinImgContainer);
                            if (viewList != null && viewList.size() > 0) {
                                for (View view : viewList) {
                                    mBinding.mLinImgContainer.removeView(view);
                                }
                            }

                            // The new slot gets a fresh request code from onAddImg and starts in
                            // the uploading state.
                            final EventInteractionAddActivity.ViewHolderImg viewHolderImg = onAddImg(null);
                            viewHolderImg.ivImg.setImageResource(R.drawable.icon_loading);
                            viewHolderImg.ivImg.setTag(R.id.tag_file_path, "none");

                            delayHandler.postDelayed(() -> submitPicsRideDiaryFile(waterPath, 1, photoType, viewHolderImg), 500);
                        }

                        // E.g. two filled slots plus the add slot and three picked images: the
                        // first pass removes the add slot, each pass appends an uploading slot for
                        // five in all, and this line adds the add slot back as the sixth.
                        if (getDefaultImg(mBinding.mLinImgContainer) == null && mBinding.mLinImgContainer.getChildCount() < MAX_IMG_COUNT) {
                            onAddImg(null);
                        }

                    } else {
                        // Video path: mFileType 2 makes the post send fileType 2, and the upload
                        // is given no slot, so null is passed.
                        mFileType = 2;
                        // cameraType 2 uploads the file as it is; other videos are compressed on a
                        // background thread first.
                        if (cameraType == 2) {
                            submitPicsRideDiaryFile(paths.get(0), 2, photoType, null);
                        } else {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    String path = paths.get(0);

                                    String destPath = null;
                                    // 压缩视频
                                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                                    retr.setDataSource(path);
                                    videoWidth = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                                    videoHeight = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                                    // Integer ratio to the screen width; e.g. a 3840px-wide video
                                    // on a 1080px screen gives 3, so both sides are divided by 4
                                    // (960 wide), while 1920px gives 1 and stays full size.
                                    int times = videoWidth / DensityUtil.getScreenWidth(mActivity);
                                    if (times > 1) {
                                        videoWidth = videoWidth / (times + 1);
                                        videoHeight = videoHeight / (times + 1);
                                    }

                                    // Bitrate is cut to a tenth and the frame rate set to 10
                                    // below; the output goes to a timestamp-named .mp4 in the
                                    // image folder.
                                    int bitrate = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                                    destPath = ImageUtils.getImageFolderPath(mActivity) + "/" + System.currentTimeMillis()
                                            + ".mp4";

                                    try {
                                        // The wait dialog is shown from the UI thread, so the call
                                        // is posted there.
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                showWaitDialog("");
                                            }
                                        });

                                        // The progress listener hides the wait dialog once
                                        // progress reaches 1.
                                        VideoProcessor.processor(mActivity)
                                                .input(path)
                                                .outWidth(videoWidth)
                                                .outHeight(videoHeight)
                                                .output(destPath)
                                                .bitrate(bitrate / 10)
                                                .frameRate(10)
                                                .progressListener(new VideoProgressListener() {
                                                    @Override
                                                    public void onProgress(float progress) {
                                                        LogUtils.e("onProgress", progress + "");
                                                        if (progress >= 1) {
                                                            mActivity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    hideWaitDialog();
                                                                }
                                                            });
                                                        }

                                                    }
                                                }).process();
                                        // Uploads the compressed file, not the original, after
                                        // process() returns, still on this worker thread.
                                        submitPicsRideDiaryFile(destPath, 2, photoType, null);
                                    } catch (Exception e) {
                                        // Any failure in reading metadata, compressing or starting
                                        // the upload is only printed.
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        }
                    }
                }
            }
        }
    }

    private void submitPicsRideDiaryFile(String path, int dataType, int photoType, final EventInteractionAddActivity.ViewHolderImg viewHolderImg) {

        // Closes any open wait dialog before the upload starts.
        dismissDialog();

        LogUtils.e("path:", path + "");
        MultipartBody.Part part = null;
        // An empty path sends the request with a null part.
        if (!TextUtils.isEmpty(path)) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
            // The file name sent is just the extension from the last dot; e.g. "/x/y.jpg" gives
            // ".jpg".
            String fileName = path.substring(path.lastIndexOf("."), path.length());
            LogUtils.e("fileName:", fileName);
            part = MultipartBody.Part.createFormData("pic",
                    fileName,
                    requestBody);
        }

        // dataType 1 uploads an image and 2 a video, as the callers pass them.
        UserRetrofitUtil.submitPicsRideDiaryFile(mActivity,
                String.valueOf(CommonUtils.getUserId(mActivity)),
                String.valueOf(CommonUtils.getMerchantId(mActivity)),
                dataType,
                part, new NetCallback<NetWorkResultBean<Object>>(mActivity) {
                    @Override
                    public void onFailure(RetrofitError retrofitError, String errorMsg) {
                        dismissDialog();

                        // A failed upload turns the slot back into an empty add slot with no URL
                        // and no delete button.
                        viewHolderImg.ivImg.setTag(R.id.tag_url, null);
                        viewHolderImg.ivImg.setTag(R.id.tag_file_path, null);
                        viewHolderImg.ivImg.setImageResource(R.drawable.bg_ride_diary_add_img_default1);
                        viewHolderImg.ivDel.setVisibility(View.GONE);

                    }

                    @Override
                    public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                        dismissDialog();

                        // The user may have left before the upload answered; a gone screen takes no image load.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        // A null body clears only the file path and image, leaving the slot empty.
                        if (objectNetWorkResultBean == null) {
                            viewHolderImg.ivImg.setTag(R.id.tag_file_path, null);
                            viewHolderImg.ivImg.setImageResource(R.drawable.bg_ride_diary_add_img_default1);
                            return;
                        }

                        switch (objectNetWorkResultBean.getStatus()) {
                            case 200:
                                JSONObject jsonObject = null;
                                try {
                                    // The data object is serialized back to JSON to read its
                                    // fileUrl; a missing key gives an empty string.
                                    jsonObject = new JSONObject(JsonUtil.toJson(objectNetWorkResultBean.getData()));
                                    String url = jsonObject.optString("fileUrl");
                                    mImageUrlList.add(url);
                                    // A real file path moves the slot from uploading to filled, so
                                    // onSubmit no longer waits on it and getFilledImg can match
                                    // it.
                                    viewHolderImg.ivImg.setTag(R.id.tag_url, url);
                                    viewHolderImg.ivImg.setTag(R.id.tag_file_path, "file://" + path);
                                    ImageUtils.displayImage(mActivity, path, viewHolderImg.ivImg);
                                    viewHolderImg.ivDel.setVisibility(View.VISIBLE);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    showToast("业务繁忙，请稍后重试");
                                    viewHolderImg.ivImg.setTag(R.id.tag_file_path, null);
                                    viewHolderImg.ivImg.setImageResource(R.drawable.bg_ride_diary_add_img_default1);
                                }
                                break;
                            // Server error statuses show the server message and fully reset the
                            // slot.
                            case 404:
                            case 500:
                                showToast(objectNetWorkResultBean.getMessage().toString());
                                viewHolderImg.ivImg.setTag(R.id.tag_url, null);
                                viewHolderImg.ivImg.setTag(R.id.tag_file_path, null);
                                viewHolderImg.ivImg.setImageResource(R.drawable.bg_ride_diary_add_img_default1);
                                viewHolderImg.ivDel.setVisibility(View.GONE);
                                break;
                            // Other statuses clear the path and image but leave any URL tag and
                            // the delete button as they were.
                            default:
                                viewHolderImg.ivImg.setTag(R.id.tag_file_path, null);
                                viewHolderImg.ivImg.setImageResource(R.drawable.bg_ride_diary_add_img_default1);
                                break;
                        }
                    }
                });
    }

    /**
     * Resets the first slot whose request code equals reqCode to empty, using the
     * bg_ride_diary_add_img_default icon, and closes the wait dialog whether or not a slot
     * matched.
     */
    private void setDefaultHintIconToImageView(int reqCode) {
        for (int i = 0; i < mBinding.mLinImgContainer.getChildCount(); i++) {
            View view = mBinding.mLinImgContainer.getChildAt(i);
            EventInteractionAddActivity.ViewHolderImg viewHolderImg = new EventInteractionAddActivity.ViewHolderImg(view);
            if (reqCode == Integer.parseInt(viewHolderImg.ivImg.getTag(R.id.tag_req_code).toString())) {
                viewHolderImg.ivImg.setTag(R.id.tag_file_path, null);
                viewHolderImg.ivImg.setImageResource(R.drawable.bg_ride_diary_add_img_default);
                viewHolderImg.ivDel.setVisibility(View.GONE);
                break;
            }
        }

        dismissDialog();
    }

    /**
     * Returns the filled (not empty, not uploading) slot whose request code matches reqCode, or null.
     */
    private EventInteractionAddActivity.ViewHolderImg getFilledImg(int reqCode) {
        for (int i = 0; i < mBinding.mLinImgContainer.getChildCount(); i++) {
            // A fresh holder is bound to each child only to reach its two views.
            EventInteractionAddActivity.ViewHolderImg viewHolderImg = new EventInteractionAddActivity.ViewHolderImg(mBinding.mLinImgContainer.getChildAt(i));
            Object filePath = viewHolderImg.ivImg.getTag(R.id.tag_file_path);
            if (reqCode == Integer.parseInt(viewHolderImg.ivImg.getTag(R.id.tag_req_code).toString()) && filePath != null && !"none".equals(filePath.toString())) {
                return viewHolderImg;
            }
        }
        return null;
    }

    /**
     * Collects slots with no file path, the empty add slots; returns null, not an empty list, when
     * there are none, so callers test it with == null.
     */
    private List<View> getDefaultImg(LinearLineWrapLayout linearLineWrapLayout) {
        List<View> viewList = null;
        for (int i = 0; i < linearLineWrapLayout.getChildCount(); i++) {
            View view = linearLineWrapLayout.getChildAt(i);
            EventInteractionAddActivity.ViewHolderImg viewHolderImg = new EventInteractionAddActivity.ViewHolderImg(view);
            if (viewHolderImg.ivImg.getTag(R.id.tag_file_path) == null) {
                if (viewList == null) {
                    viewList = new ArrayList<>();
                }
                viewList.add(view);
            }
        }

        return viewList;
    }

    /**
     * Joins the URL tags of all slots in container order, e.g. "u1,u2"; slots without a URL tag
     * add nothing, and no URLs give "".
     */
    private String getSaveImgUrl() {
        String str = "";
        for (int i = 0; i < mBinding.mLinImgContainer.getChildCount(); i++) {
            View view = mBinding.mLinImgContainer.getChildAt(i);
            EventInteractionAddActivity.ViewHolderImg viewHolderImg = new EventInteractionAddActivity.ViewHolderImg(view);
            if (viewHolderImg.ivImg.getTag(R.id.tag_url) != null) {
                if (!TextUtils.isEmpty(str)) {
                    str += ",";
                }
                str += viewHolderImg.ivImg.getTag(R.id.tag_url).toString();
            }
        }
        return str;
    }

    /**
     * Comma-joins the list the same way, giving "" for an empty list.
     */
    private String getImageUrlStr(List<String> list) {
        String str = "";
        for (String s : list) {
            if (!TextUtils.isEmpty(str)) {
                str += ",";
            }
            str += s;
        }

        return str;
    }

    private void onSubmit() {
        // With blank text, one child or fewer means at most the add slot exists, so there is
        // nothing to post.
        if (TextUtils.isEmpty(mBinding.mEtContent.getText().toString().trim()) && mBinding.mLinImgContainer.getChildCount() <= 1) {
            showToast("请填写要发布的内容");
            return;
        }

        for (int i = 0; i < mBinding.mLinImgContainer.getChildCount(); i++) {
            View view = mBinding.mLinImgContainer.getChildAt(i);
            EventInteractionAddActivity.ViewHolderImg viewHolderImg = new EventInteractionAddActivity.ViewHolderImg(view);
            // Posting waits until no slot is still in the uploading state.
            if (viewHolderImg.ivImg.getTag(R.id.tag_file_path) != null && "none".equals(viewHolderImg.ivImg.getTag(R.id.tag_file_path).toString())) {
                showToast("图片正在上传中，请稍候");
                return;
            }
        }

        httpRequestSubmit();
    }

    private void httpRequestSubmit() {

        showDialog();
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("userId", CommonUtils.getUserId(mActivity));
        objectMap.put("activityId", mActivityId);
        // Blank text is sent as "-1", and so is an empty file list below.
        objectMap.put("content", !TextUtils.isEmpty(mBinding.mEtContent.getText().toString().trim()) ? mBinding.mEtContent.getText().toString().trim() : "-1");
        // Any mFileType other than 1 is sent as 2.
        objectMap.put("fileType", mFileType == 1 ? 1 : 2);
        objectMap.put("files", !TextUtils.isEmpty(getSaveImgUrl()) ? getSaveImgUrl() : "-1");

        EventInteractionAddTask task = new EventInteractionAddTask(this, objectMap);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                showToast("发布成功!");
                // Screens listening for this event refresh before this one closes.
                EventBus.getDefault().post(new MessageEvent("event_interaction_refresh"));
                finish();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                dismissDialog();
                // The server's error message is shown in a dialog that only dismisses; the screen
                // stays open for another try.
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", errMsg, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        task.send();
    }

    /**
     * Reuses one dialog across calls; its button posts the same refresh event as a successful
     * submit and closes the screen.
     */
    private void onAlertDialog(RideDiarySubmitResult data) {
        if (mCommonAlertDialog == null)
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);

        mCommonAlertDialog.setTitle("已提交审核");
        mCommonAlertDialog.setMessageSub("您发布的内容已提交审核，请在消息中心查看审核结果。");
        mCommonAlertDialog.setMsgGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                EventBus.getDefault().post(new MessageEvent("event_interaction_refresh"));

                finish();
            }
        });

        mCommonAlertDialog.show();
    }

    /**
     * Counts slots with any file path, uploading ones included, so an upload in progress already
     * uses up capacity.
     */
    private int getImageCount(LinearLineWrapLayout linearLineWrapLayout) {
        int count = 0;
        for (int i = 0; i < linearLineWrapLayout.getChildCount(); i++) {
            View view = linearLineWrapLayout.getChildAt(i);
            EventInteractionAddActivity.ViewHolderImg viewHolderImg = new EventInteractionAddActivity.ViewHolderImg(view);
            if (viewHolderImg.ivImg.getTag(R.id.tag_file_path) != null) {
                count++;
            }
        }

        return count;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the alert so it does not outlive the screen.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

    private void initListener() {

    }

    /**
     * Holds a slot's image and delete views; ButterKnife binding means a holder can be built from
     * any slot view at any time, which the loops above do for each child.
     */
    static class ViewHolderImg {
        @BindView(R.id.iv_img)
        RoundImageView4 ivImg;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        ViewHolderImg(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
