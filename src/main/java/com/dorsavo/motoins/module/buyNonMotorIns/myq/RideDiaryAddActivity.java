/*
 * Screen for writing a ride diary entry, as a trend or a post, either new or edited, with image
 * slots or a single video. Each slot is a view in mLinImgContainer, and its state lives in view
 * tags: tag_req_code is the slot id, tag_file_path is null while the slot is empty, "none" while
 * it uploads and a path afterwards, and tag_url holds the server file URL. Picking a file leads to
 * onActivityResult, which watermarks an image or scales a video on a worker thread.
 * submitPicsRideDiaryFile then uploads the file and fills the slot from the reply. onSubmit checks
 * the form before httpRequestSubmit sends the text and the joined URLs, and leaving with back only
 * asks for deletion of the files uploaded during this visit.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.dorsavo.motoins.bean.RideDiaryImgInfo;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.bean.RideDiarySubmitResult;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.http.task.RideDiaryAddTask;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtilWater;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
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

/**
 * @description: 发布骑行日记（动态/贴子）
 */
public class RideDiaryAddActivity extends SwipeBackActivity {

    /**
     * Values of the "type" extra and of mType; only TYPE_POST makes the title required in onSubmit
     * and changes the title hint.
     */
    public final static int TYPE_TRENDS = 1;    //动态
    public final static int TYPE_POST = 2;  //贴子

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_trends)
    TextView mTvTrends;
    @BindView(R.id.m_tv_post)
    TextView mTvPost;
    @BindView(R.id.m_et_title)
    EditText mEtTitle;
    @BindView(R.id.m_tv_title_length)
    TextView mTvTitleLength;
    @BindView(R.id.m_et_content)
    EditText mEtContent;
    @BindView(R.id.m_lin_img_container)
    LinearLineWrapLayout mLinImgContainer;

    private int mType;
    /**
     * Server URLs of every file uploaded during this visit; onBackPressed sends them all as
     * delFiles.
     */
    private List<String> mImageUrlList = new ArrayList<>();
    /**
     * Server URLs of slots that were removed or reset, sent as delFiles when publishing.
     */
    private List<String> mImageUrlDelList = new ArrayList<>();
    private RideDiaryInfo mRideDiaryInfo;   //编辑Object
    private CommonAlertDialog1 mCommonAlertDialog;
    private RideDiaryShareDialog mDialogShare;
    /**
     * Slot id counter; onAddImg increments it before use, so the first slot gets 201, the next
     * 202, and so on.
     */
    private int mImageReqCode = 200;
    /**
     * Set from the first existing file's extension in edit mode and from each picked file; while
     * it is 2, no new empty slot is added.
     */
    private int mFileType = 1;  //1：图片 2 视频

    /**
     * Output size of a picked video after rotation and scaling, written on the upload worker
     * thread.
     */
    int videoWidth = 0;
    int videoHeight = 0;
    /**
     * Size reported by the video metadata before rotation is applied.
     */
    int originWidth = 0;
    int originHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_diary_add);
        ButterKnife.bind(this);

        // Intent data must be read first, because initView depends on mType and mRideDiaryInfo.
        getIntentData();
        initActionBar();
        initListener();
        initView();
    }

    private void getIntentData() {
        mType = getIntent().getIntExtra("type", TYPE_TRENDS);
        // A Parcelable under "object"; when it is present, the screen edits that entry instead of
        // starting a new one.
        mRideDiaryInfo = getIntent().getParcelableExtra("object");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("发布动态", -1, -1, "取消", "确认发布");
        // The right button publishes through onSubmit; the left button goes through onBackPressed,
        // which also requests deletion of this visit's uploads.
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                RideDiaryAddActivity.this.onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {
                onSubmit();
            }
        });
    }

    private void initView() {
        // Applies the tab colors and title hint for mType before the form is filled.
        onChangeTabStyle();

        // A new entry starts with one empty slot.
        if (mRideDiaryInfo == null) {
            //添加空白图片位
            onAddImg(null);
        } else {
            if (!TextUtils.isEmpty(mRideDiaryInfo.getTitle())) {
                mEtTitle.setText(mRideDiaryInfo.getTitle());
            }
            mEtContent.setText(mRideDiaryInfo.getContent());

            if (mRideDiaryInfo.getFiles() != null && mRideDiaryInfo.getFiles().size() > 0) {
                // The first file alone decides the mode: a case-insensitive ".mp4" ending means
                // video, and any other ending means images.
                if (!mRideDiaryInfo.getFiles().get(0).getUrl().toLowerCase().endsWith(".mp4")) {
                    mFileType = 1;
                } else {
                    mFileType = 2;
                }

                // Each existing file gets a filled slot that carries its server URL in both
                // tag_url and tag_file_path.
                for (RideDiaryImgInfo item : mRideDiaryInfo.getFiles()) {
                    onAddImg(item.getUrl());
                }
                // An empty slot is added after images only while fewer than nine slots exist and
                // none of them is empty; a video never gets one.
                if (mLinImgContainer.getChildCount() < MAX_IMG_COUNT && (!hasDefaultImg()) && mFileType != 2) {
                    onAddImg(null);
                }
            } else {
                onAddImg(null);
            }
        }
    }

    private void initListener() {
        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the title length in characters; for example, "abc" shows 3 in blue and an
                // empty title shows 0 in grey.
                int length = mEtTitle.getText().toString().length();
                mTvTitleLength.setText(String.valueOf(length));
                if (length > 0) {
                    mTvTitleLength.setTextColor(getResources().getColor(R.color.color_008EFE));
                } else {
                    mTvTitleLength.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        });
    }

    /**
     * Once this many slots exist, no further empty slot is added; filled slots loaded in edit mode
     * are not capped by it.
     */
    private static final int MAX_IMG_COUNT = 9;


    private void onAddImg(final String imgUrl) {
        // Each slot gets a fresh id, so picker results and uploads can still find their slot after
        // other slots are removed.
        mImageReqCode++;

        // Inflated without a parent; its layout params are set right after it is added.
        final View view = LayoutInflater.from(this).inflate(R.layout.include_pic_upload_ride_diary_img_item, null);
        mLinImgContainer.addView(view);

        // Three slots per row: the screen width minus 46 dp of spacing, divided by three. With a
        // 1080 px screen and 46 dp at 138 px, each slot is 314 px wide, 82 dp tall, with a 6 dp
        // right and bottom margin.
        int childWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 46)) / 3;
        LinearLineWrapLayout.LayoutParams rlp = new LinearLineWrapLayout.LayoutParams(childWidth,
                DensityUtil.dip2px(this, 82));
        rlp.setMargins(0, 0, DensityUtil.dip2px(this, 6), DensityUtil.dip2px(this, 6));
        view.setLayoutParams(rlp);

        final ViewHolderImg viewHolderImg = new ViewHolderImg(view);

        viewHolderImg.ivImg.setTag(R.id.tag_req_code, mImageReqCode);
        viewHolderImg.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The slot id is read back from the tag and passed on as the picker's request
                // code.
                onSelectImg(viewHolderImg.ivImg, Integer.parseInt(view.getTag(R.id.tag_req_code).toString()));
            }
        });

        viewHolderImg.ivDel.setTag(viewHolderImg.ivImg);
        viewHolderImg.ivDel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only slots holding a server URL add to the delete list; an empty slot, or a new
                // upload that has no URL yet, is just removed.
                if (viewHolderImg.ivImg.getTag(R.id.tag_url) != null) {
                    mImageUrlDelList.add(viewHolderImg.ivImg.getTag(R.id.tag_url).toString());
                }

                mLinImgContainer.removeView(view);
                // Keeps an empty slot available after a removal, within the nine-slot limit.
                if ((!hasDefaultImg()) && mLinImgContainer.getChildCount() < MAX_IMG_COUNT) {
                    onAddImg(null);
                }
            }
        });

        // A non-empty URL means an existing server file: the slot shows RIDE_DIARY_IMG_BASE plus
        // the URL and becomes deletable. Otherwise the slot stays empty, with both tags unset and
        // the delete button hidden.
        if (!android.text.TextUtils.isEmpty(imgUrl)) {
            viewHolderImg.ivImg.setTag(R.id.tag_url, imgUrl);
            viewHolderImg.ivImg.setTag(R.id.tag_file_path, imgUrl);
            viewHolderImg.ivDel.setVisibility(View.VISIBLE);

            // Shows a thumbnail at 20% size first, and skips the memory cache while caching on
            // disk.
            Glide.with(mActivity).load(ConstantKey.RIDE_DIARY_IMG_BASE + imgUrl).apply(new RequestOptions())
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_loading).error(R.drawable.default_error).thumbnail(0.2f)
                    .into(viewHolderImg.ivImg);
        }
    }


    @OnClick({R.id.m_tv_trends, R.id.m_tv_post})
    public void onViewClicked(View view) {
        // Quick repeated taps are ignored.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_tv_trends:  //动态
                mType = TYPE_TRENDS;
                onChangeTabStyle();
                break;
            case R.id.m_tv_post:    //贴子
                mType = TYPE_POST;
                onChangeTabStyle();
                break;
            default:
                break;
        }
    }

    private void onChangeTabStyle() {
        // Highlights the chosen tab and tells the user whether the title is optional (trend) or
        // required (post), matching the check in onSubmit.
        if (mType == TYPE_TRENDS) {
            mTvTrends.setTextColor(getResources().getColor(R.color.white));
            mTvTrends.setBackgroundResource(R.drawable.bg_cir16_blue);
            mTvPost.setTextColor(getResources().getColor(R.color.color_777777));
            mTvPost.setBackgroundColor(getResources().getColor(R.color.transparent));
            mEtTitle.setHint("添加一个标题（选填）");

        } else {
            mTvTrends.setTextColor(getResources().getColor(R.color.color_777777));
            mTvTrends.setBackgroundColor(getResources().getColor(R.color.transparent));
            mTvPost.setTextColor(getResources().getColor(R.color.white));
            mTvPost.setBackgroundResource(R.drawable.bg_cir16_blue);
            mEtTitle.setHint("添加一个标题（必填）");
        }
    }

    @Override
    public void onEventMainThread(MessageEvent message) {
        super.onEventMainThread(message);
        if (message.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    private void onSelectImg(ImageView imageView, int requestCode) {
        String[] items = new String[]{"查看图片", "选择图片", "取消"};
        // A filled image slot offers view, replace or cancel; an empty slot, an uploading ("none")
        // slot and any slot in video mode skip this menu.
        if (imageView.getTag(R.id.tag_file_path) != null && !"none".equals(imageView.getTag(R.id.tag_file_path).toString()) && mFileType == 1) {
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0: //查看图片
                            dialog.dismiss();
                            ArrayList<String> list = new ArrayList<>();
                            list.add(imageView.getTag(R.id.tag_file_path).toString());
                            ActivityUtil.nextBrowseImgs(mActivity, 0, list);
                            break;
                        case 1: //选择图片
                            dialog.dismiss();
                            // Replacing reuses this slot's request code, so the result lands in
                            // the same slot.
                            ImageUtils.startPickPhoto(mActivity, null, 1, false, requestCode);
                            break;
                        case 2: //取消
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // Only an empty slot opens a picker; tapping an uploading slot or a video slot does
            // nothing.
            if (imageView.getTag(R.id.tag_file_path) == null) {
                // Video is offered only when this empty slot is the only slot, so a video is never
                // mixed with images; otherwise only a photo can be picked.
                if (mLinImgContainer.getChildCount() == 1) {
                    ImageUtils.startPickPhotoOrVideo(mActivity, null, 1, false, requestCode, 2);
                } else {
                    ImageUtils.startPickPhoto(mActivity, null, 1, false, requestCode);
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("onNewIntent()", "onNewIntent()");
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 1991 are handled; the target slot is found by comparing
        // the "photoType" extra with each slot's tag_req_code, not by requestCode.
        if (resultCode == RESULT_OK && requestCode == 1991) {

            //获取选择的图片
            final List<String> paths = data.getStringArrayListExtra("select_result");
            final int photoType = data.getIntExtra("photoType", 0);
            final int camera_type = data.getIntExtra("camera_type", 0);
            // A zero slot id or an empty selection leaves every slot untouched.
            if (photoType == 0 || paths.size() <= 0) {
                return;
            }

            // Marks the picked slot as uploading right away, so it cannot be picked or posted meanwhile.
            for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
                View view = mLinImgContainer.getChildAt(i);
                ViewHolderImg viewHolderImg = new ViewHolderImg(view);
                if (photoType == Integer.parseInt(viewHolderImg.ivImg.getTag(R.id.tag_req_code).toString())) {
                    viewHolderImg.ivImg.setImageResource(R.drawable.icon_loading);
                    viewHolderImg.ivImg.setTag(R.id.tag_file_path, "none");
                    break;
                }
            }

            // Watermarking and video compression run off the main thread; the upload is also
            // started from here, and view changes are posted back with runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only the first picked path is used, and its extension chooses between the
                    // image branch and the video branch.
                    String file_type = paths.get(0);
                    if (!file_type.toLowerCase().endsWith(".mp4")) {
                        // The image is loaded, stamped with the bg_logo1 drawable at the top
                        // right, saved to a new local file and uploaded as type 1.
                        Bitmap bitmap = ImageUtilWater.createWaterMaskRightTop(mActivity, ImageUtils.getBitmapFromLocalPath(paths.get(0),1), BitmapFactory.decodeResource(getResources(), R.drawable.bg_logo1), 10, 10);
                        String localPath = ImageUtils.saveBitmap(mActivity, bitmap,2);
                        mFileType = 1;
                        submitPicsRideDiaryFile(localPath, 1, photoType);
                    } else {
                        mFileType = 2;
                        // Width, height, rotation and bitrate are read from the video before its
                        // output size is chosen.
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        mmr.setDataSource(file_type);
                        originWidth = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        originHeight = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        //旋转角度
                        String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                        // A 90- or 270-degree rotation swaps width and height here.
                        if ("90".equals(rotation) || "270".equals(rotation)) {
                            videoWidth = originHeight;
                            videoHeight = originWidth;
                        } else {
                            videoWidth = originWidth;
                            videoHeight = originHeight;
                        }

                        // camera_type 2 uploads the file unchanged; any other value compresses it
                        // first.
                        if (camera_type != 2) {
                            // 视频压缩
                            double widthRatio = (double) videoWidth / DensityUtil.getScreenWidth(mActivity);
                            if (widthRatio <= 1) {
                                videoWidth *= 0.5;
                                videoHeight *= 0.5;
                            } else {
                                videoWidth *= 0.5 / widthRatio;
                                videoHeight *= 0.5 / widthRatio;
                            }

                            //码率
                            int bitrate = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                            releaseRetriever(mmr);
                            //压缩后的视频路径
                            String compressVedioPath = ImageUtils.getImageFolderPath(mActivity) + "/" + System.currentTimeMillis() + ".mp4";
                            try {
                                VideoProcessor.processor(mActivity)
                                        .input(file_type)
                                        .outWidth(videoWidth)
                                        .outHeight(videoHeight)
                                        .output(compressVedioPath)
                                        .bitrate(bitrate / 10)//设置比特率
                                        .frameRate(10)//设置帧率
                                        .progressListener(new VideoProgressListener() {
                                            @Override
                                            public void onProgress(float progress) {
                                                LogUtils.e("onProgress", progress + "");//监听进度
                                                // When progress reaches 1, the wait dialog is closed
                                                // on the main thread.
                                                if (progress >= 1) {
                                                    mActivity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            hideWaitDialog();
                                                        }
                                                    });
                                                }
                                            }
                                        })
                                        .process();//执行转码
                                // Uploads the compressed file as type 2 once process() returns
                                // without throwing.
                                submitPicsRideDiaryFile(compressVedioPath, 2, photoType);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A failed compression resets the slot to empty on the
                                        // main thread and returns before any new empty slot is
                                        // added.
                                        setDefaultHintIconToImageView(photoType);
                                    }
                                });
                                return;
                            }
                        } else {
                            releaseRetriever(mmr);
                            submitPicsRideDiaryFile(file_type, 2, photoType);
                        }
                    }
                    // After an image, adds an empty slot if none exists and fewer than nine slots
                    // are present; after a video, none is added.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mLinImgContainer.getChildCount() < MAX_IMG_COUNT && (!hasDefaultImg()) && mFileType != 2) {
                                onAddImg(null);
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * 上传骑行日记的图片或视频
     *
     * @param filePath 本地文件路径
     */
    private void submitPicsRideDiaryFile(final String filePath, int type, final int photoType) {
        // Any wait dialog is closed before the upload starts; meanwhile the slot itself shows the
        // loading icon.
        dismissDialog();
        LogUtils.e("path:", filePath + "");
        MultipartBody.Part body = null;
        if (!android.text.TextUtils.isEmpty(filePath)) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath));
            // The upload's file name is only the extension with its dot: "/sdcard/x/123.mp4" gives
            // ".mp4". An empty path sends a null part instead.
            String filePathName = filePath.substring(filePath.lastIndexOf("."), filePath.length());
            LogUtils.e("fileName:", filePathName + "");
            body = MultipartBody.Part.createFormData("pic", filePathName, requestFile);
        }
        // Sends the user id, the merchant id and the type (1 for an image, 2 for a video) along
        // with the file part.
        UserRetrofitUtil.submitPicsRideDiaryFile(mActivity, String.valueOf(CommonUtils.getUserId(mActivity)), String.valueOf(CommonUtils.getMerchantId(mActivity)), type, body, new NetCallback<NetWorkResultBean<Object>>(mActivity) {
            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                dismissDialog();
                if (result == null) {
                    return;
                }
                int status = result.getStatus();
                switch (status) {
                    // On success, the returned fileUrl is recorded for deletion on back, and it is
                    // stored on the slot whose id matches, which then shows the local file and
                    // becomes deletable.
                    case 200:   //返回成功
                        try {
                            JSONObject data = new JSONObject(JsonUtil.toJson(result.getData()));
                            String fileUrl = data.optString("fileUrl");
                            mImageUrlList.add(fileUrl);
                            for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
                                View view = mLinImgContainer.getChildAt(i);
                                ViewHolderImg viewHolderImg = new ViewHolderImg(view);
                                if (photoType == Integer.parseInt(viewHolderImg.ivImg.getTag(R.id.tag_req_code).toString())) {
                                    viewHolderImg.ivImg.setTag(R.id.tag_url, fileUrl);
                                    viewHolderImg.ivImg.setTag(R.id.tag_file_path, "file://" + filePath);
                                    ImageUtils.displayImage(mActivity, filePath, viewHolderImg.ivImg);
                                    viewHolderImg.ivDel.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("业务繁忙，请稍后重试");
                        }
                        break;
                    // Statuses 404 and 500 show the server message and reset the slot to empty;
                    // any other status leaves the slot as it is.
                    case 404:   //返回失败
                    case 500:   //返回异常
                        showToast(result.getMessage().toString());
                        setDefaultHintIconToImageView(photoType);

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(RetrofitError error, String message) {
                dismissDialog();
                setDefaultHintIconToImageView(photoType);
            }
        });
    }

    /**
     * Resets the slot whose id equals photoType to an empty slot; any server URL it held goes to
     * the delete list, so publishing also asks for that file's removal.
     */
    private void setDefaultHintIconToImageView(int photoType) {
        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            View view = mLinImgContainer.getChildAt(i);
            ViewHolderImg viewHolderImg = new ViewHolderImg(view);
            if (photoType == Integer.parseInt(viewHolderImg.ivImg.getTag(R.id.tag_req_code).toString())) {
                if (viewHolderImg.ivImg.getTag(R.id.tag_url) != null) {
                    mImageUrlDelList.add(viewHolderImg.ivImg.getTag(R.id.tag_url).toString());
                    viewHolderImg.ivImg.setTag(R.id.tag_url, null);
                }
                viewHolderImg.ivImg.setTag(R.id.tag_file_path, null);
                viewHolderImg.ivImg.setImageResource(R.drawable.bg_ride_diary_add_img_default);
                viewHolderImg.ivDel.setVisibility(View.GONE);
                break;
            }
        }
        dismissDialog();
    }

    /**
     * Release errors are logged and ignored, so the upload path continues.
     */
    private void releaseRetriever(MediaMetadataRetriever mmr) {
        try {
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Short-lived holder used to reach a slot's two views; a new one is created each time a slot
     * is read, because all slot state is kept in view tags.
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

    /**
     * True when any slot has no file path, meaning an empty slot exists; callers use it to avoid
     * adding a second empty slot.
     */
    private boolean hasDefaultImg() {
        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            View view = mLinImgContainer.getChildAt(i);
            ViewHolderImg viewHolderImg = new ViewHolderImg(view);
            if (viewHolderImg.ivImg.getTag(R.id.tag_file_path) == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the server URLs of all slots in order with commas, for example "a.jpg,b.jpg"; slots
     * without a URL are skipped, and no URLs gives "".
     */
    private String getSaveImgUrl() {
        String result = "";
        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            View view = mLinImgContainer.getChildAt(i);
            ViewHolderImg viewHolderImg = new ViewHolderImg(view);
            if (viewHolderImg.ivImg.getTag(R.id.tag_url) != null) {
                if (!android.text.TextUtils.isEmpty(result)) {
                    result = result + ",";
                }
                result = result + viewHolderImg.ivImg.getTag(R.id.tag_url).toString();
            }
        }
        return result;
    }

    /**
     * Joins a list with commas the same way: ["a","b"] gives "a,b", and an empty list gives "".
     */
    private String getImageUrlStr(List<String> urlList) {
        String result = "";
        for (String url : urlList) {
            if (!android.text.TextUtils.isEmpty(result)) {
                result = result + ",";
            }
            result = result + url;
        }
        return result;
    }

    private void onSubmit() {
        // Checks run in order: the title only for posts, then the content for both types, then no
        // slot may still be uploading. The first failure shows a toast and stops.
        if (mType == TYPE_POST && com.dorsavo.motoins.util.TextUtils.isEmpty(mEtTitle.getText().toString().trim())) {
            showToast("请填写标题内容");
            return;
        }

        if (android.text.TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            showToast("请填写要发布的内容");
            return;
        }

        for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
            View view = mLinImgContainer.getChildAt(i);
            ViewHolderImg viewHolderImg = new ViewHolderImg(view);
            if (viewHolderImg.ivImg.getTag(R.id.tag_file_path) != null && "none".equals(viewHolderImg.ivImg.getTag(R.id.tag_file_path).toString())) {
                showToast("图片正在上传中，请稍候");
                return;
            }
        }

        httpRequestSubmit(false);
    }


    /**
     * 发布骑行日记；isFinish 为 true 时只提交已上传文件的删除
     */
    private void httpRequestSubmit(final boolean isFinish) {

        // The back-press call runs silently, with no dialog, and ignores the reply.
        if (!isFinish) {
            showDialog();
        }

        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        // articleId is sent only when an existing entry is being edited.
        if (mRideDiaryInfo != null) {
            params.put("articleId", mRideDiaryInfo.getArticleId());
        }
        // An empty fuserId is sent as "-1".
        params.put("fuserId", com.dorsavo.motoins.util.TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? "-1" : CommonUtils.getUserInfo().getFuserId());

        if (!isFinish) {
            // Empty text fields and empty URL lists are sent as "-1"; type is always 1 here.
            params.put("content", !android.text.TextUtils.isEmpty(mEtContent.getText().toString().trim()) ? mEtContent.getText().toString().trim() : "-1");
            params.put("title", !android.text.TextUtils.isEmpty(mEtTitle.getText().toString().trim()) ? mEtTitle.getText().toString().trim() : "-1");
            params.put("type", 1);
            params.put("saveFiles", !android.text.TextUtils.isEmpty(getSaveImgUrl()) ? getSaveImgUrl() : "-1");
            params.put("delFiles", !android.text.TextUtils.isEmpty(getImageUrlStr(mImageUrlDelList)) ? getImageUrlStr(mImageUrlDelList) : "-1");
        } else {
            // Back-press branch: every text field is "-1", and delFiles lists all URLs uploaded
            // during this visit; with no uploads, delFiles is "".
            params.put("content", "-1");
            params.put("title", "-1");
            params.put("type", "-1");
            params.put("saveFiles", "-1");
            params.put("delFiles", getImageUrlStr(mImageUrlList));
        }


        RideDiaryAddTask task = new RideDiaryAddTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<RideDiarySubmitResult>() {

            @Override
            public void onSuccess(RideDiarySubmitResult data) {
                // Only a real publish reacts to the reply, either by closing the dialog and
                // showing the review notice or by showing the error text.
                if (!isFinish) {
                    dismissDialog();
                    onAlertDialog(data);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorInfo) {
                if (!isFinish) {
                    dismissDialog();
                    DialogUtil.showSimpleDialog(mActivity, "温馨提示", errorInfo, "我知道了", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        task.send();
    }

    /**
     * Reuses one alert dialog. Acknowledging it posts "ride_diary_refresh" on EventBus, then
     * either offers sharing when winTips is non-empty or closes the screen.
     */
    private void onAlertDialog(final RideDiarySubmitResult data) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle("已提交审核");
        mCommonAlertDialog.setMessageSub("您发布的内容已提交审核，请在消息中心查看审核结果。");
        mCommonAlertDialog.setMsgGravity(Gravity.CENTER);
        mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(data.getWinTips())) {
                    onShowShareDialog(data);
                } else {
                    finish();
                }
            }
        });
        mCommonAlertDialog.show();
    }

    private void onShowShareDialog(final RideDiarySubmitResult data) {
        if (mDialogShare == null) {
            mDialogShare = new RideDiaryShareDialog(mActivity);
        }
        // Closing the share dialog also closes this screen.
        mDialogShare.setCloseListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mDialogShare.dismiss();
                finish();
            }
        });
        mDialogShare.setShareListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // Shares a snapshot of the first filled slot, taken from its drawing cache and
                // saved to a file; with no filled slot, file_url stays null.
                String file_url = null;
                for (int i = 0; i < mLinImgContainer.getChildCount(); i++) {
                    View view1 = mLinImgContainer.getChildAt(i);
                    ViewHolderImg viewHolderImg = new ViewHolderImg(view1);
                    if (viewHolderImg.ivImg.getTag(R.id.tag_file_path) != null && !"none".equals(viewHolderImg.ivImg.getTag(R.id.tag_file_path).toString())) {
                        viewHolderImg.ivImg.setDrawingCacheEnabled(true);
                        viewHolderImg.ivImg.buildDrawingCache();
                        file_url = ImageUtils.saveBitmap(mActivity, viewHolderImg.ivImg.getDrawingCache(),1);
                        viewHolderImg.ivImg.destroyDrawingCache();
                        break;
                    }
                }

                // The trimmed content becomes the share title when it is non-empty; otherwise the
                // server's share title is used.
                if (!TextUtils.isEmpty(mEtContent.getText().toString().trim()))
                    ShareDialogActivity.startActivity(mActivity, mEtContent.getText().toString().trim(), mEtContent.getText().toString().trim(), data.getShareUrl(), file_url);
                else
                    ShareDialogActivity.startActivity(mActivity, data.getShareTitle(), mEtContent.getText().toString().trim(), data.getShareUrl(), file_url);
            }
        });
        // winTips is split on "#" with limit -1, so trailing empty fields are kept. Parts 1, 3 and
        // 5 fill the dialog: "a#b#c#d#e#f" gives b, d and f. With fewer than six parts, nothing is
        // shown.
        String[] strList = data.getWinTips().split("#", -1);
        if (strList.length > 5) {
            mDialogShare.setData(strList[1], strList[3], strList[5]);
            mDialogShare.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Requests deletion of this visit's uploads before leaving; the request is sent even when
        // nothing was uploaded.
        httpRequestSubmit(true);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismisses and drops both dialogs, so neither outlives the activity.
        super.onDestroy();
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        if (mDialogShare != null) {
            mDialogShare.dismiss();
            mDialogShare = null;
        }
    }
}
