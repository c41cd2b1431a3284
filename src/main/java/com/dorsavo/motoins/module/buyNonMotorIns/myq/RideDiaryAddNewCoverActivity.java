package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.databinding.ActivityRideDiaryAddNewCoverBinding;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtilWater;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * @Description: 骑行日记：封面设置
 */
public class RideDiaryAddNewCoverActivity extends SwipeBackActivity {

    /**
     * Passed as the request code to the photo picker and as photoType to the upload, where it
     * selects the cover view as the one the callbacks update.
     */
    private final static int REQ_IMG = 30;// 封面图片

    private ActivityRideDiaryAddNewCoverBinding mBinding;

    /**
     * Read from the "is_must" extra, defaulting to false. When true, submit is refused until an
     * uploaded URL is present, and the opt-out switch is hidden.
     */
    private boolean mMustUpload;// 是否必传

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_ride_diary_add_new_cover);

        // Turns the activity window into a full-width, content-high panel pinned to the bottom of
        // the screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity= Gravity.BOTTOM;
        getWindow().setAttributes(params);

        // Must run before initView, which reads mMustUpload to choose the title and whether the
        // switch is shown.
        getIntentData();
        initListener();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * @Description:接收传过来的数据
     */
    private void getIntentData() {
        mMustUpload = getIntent().getBooleanExtra("is_must", false);
    }

    /**
     * @Description:设置监听器
     */
    private void initListener() {
        mBinding.mIvImgCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectImg(mBinding.mIvImgCover, REQ_IMG);
            }
        });
        mBinding.mIvImgCoverDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both tags returns the view to its empty state, so the next tap opens
                // the picker directly instead of the view/replace dialog.
                mBinding.mIvImgCoverDel.setVisibility(View.GONE);
                mBinding.mIvImgCover.setTag(R.id.tag_url, null);
                mBinding.mIvImgCover.setTag(R.id.tag_file_path, null);
                mBinding.mIvImgCover.setImageResource(R.drawable.icon_img_add_default);
            }
        });

        mBinding.mCbCoverSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A checked box means no cover, so the image area is hidden. Unchecking brings it
                // back with any earlier image tags unchanged.
                if (isChecked) {
                    mBinding.mFlImgCoverContainer.setVisibility(View.GONE);
                } else {
                    mBinding.mFlImgCoverContainer.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeat taps so the result is not delivered twice.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                onSubmit();
            }
        });
    }

    /**
     * @Description:初始化数据
     */
    private void initView() {
        if (mMustUpload) {
            // 必填 隐藏可选项
            mBinding.mTvTitle.setText("设置封面 (必填)");
            mBinding.mLinSetSwitchContainer.setVisibility(View.GONE);
            // Forces the box unchecked so the hidden switch cannot leave the image area hidden or
            // let submit skip the required-image checks.
            mBinding.mCbCoverSetting.setChecked(false);
        } else {
            mBinding.mTvTitle.setText("设置封面 (非必填)");
            mBinding.mLinSetSwitchContainer.setVisibility(View.VISIBLE);
        }

        // The image is made half as tall as the screen width less 50dp. For example, a 1080-pixel
        // screen where dip2px returns 150 gives a height of (1080 - 150) / 2 = 465.
        int width = (DensityUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 50)) / 2;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, width);
        mBinding.mIvImgCover.setLayoutParams(params);

    }

    /**
     * @Description:保存，返回上一页
     */
    private void onSubmit() {
        Bundle bundle = new Bundle();

        // A checked box means no cover is set, so an empty bundle is returned. image_url is added
        // whenever an uploaded cover is present.
        if (!mBinding.mCbCoverSetting.isChecked()) {
            if (mMustUpload) {
                // 必传
                if (mBinding.mIvImgCover.getTag(R.id.tag_url) == null) {
                    showToast("请上传封面图片");
                    return;
                }
            }
            // Reached when replacing an earlier cover. The old tag_url can still be set and pass
            // the required check, but the "none" marker shows the new upload has not finished, so
            // submit waits.
            if (mBinding.mIvImgCover.getTag(R.id.tag_file_path) != null && "none".equals(mBinding.mIvImgCover.getTag(R.id.tag_file_path).toString())) {
                showToast("图片正在上传中，请稍候");
                return;
            }
            if (mBinding.mIvImgCover.getTag(R.id.tag_url) != null) {
                bundle.putString("image_url", mBinding.mIvImgCover.getTag(R.id.tag_url).toString());
            }
        }


        ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
    }

    /**
     * @Description 选择照片
     */
    private void onSelectImg(final ImageView imageView, final int requestCode) {
        String[] items = new String[]{"查看图片", "选择图片", "取消"};
        // Opens the view/replace dialog only for a finished upload. While the tag is "none", a tap
        // falls through both branches and does nothing, so a second pick cannot start during an
        // upload.
        if (imageView.getTag(R.id.tag_file_path) != null && !"none".equals(imageView.getTag(R.id.tag_file_path).toString())) {
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Each index of which matches the position of the entry in items.
                    switch (which) {
                        case 0:// 查看图片
                            dialog.dismiss();
                            ArrayList<String> list = new ArrayList<String>();
                            list.add(imageView.getTag(R.id.tag_file_path).toString());
                            ActivityUtil.nextBrowseImgs(mActivity, 0, list);
                            break;
                        case 1:// 选择照片
                            dialog.dismiss();
                            // Replacing goes through the same picker as a first pick, and the old
                            // tags stay until the new upload replaces or clears them.
                            ImageUtils.startPickPhoto(mActivity, null, 1, false, requestCode);
                            break;
                        case 2:// 取消
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });
        } else if (imageView.getTag(R.id.tag_file_path) == null) {
            // 选择照片
            ImageUtils.startPickPhoto(mActivity, null, 1, false, requestCode);
        }
    }

    /**
     * @Description 选取照片的回调事件
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker and crop results are dropped, leaving the cover as it was.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 1991) {
            final List<String> mSelectPath = data
                    .getStringArrayListExtra("select_result");
            int mPhotoType = data.getIntExtra("photoType", 0);
            // Only the first selected path is cropped, and only when a non-zero photoType came
            // back with at least one path.
            if (mPhotoType != 0 && mSelectPath.size() > 0) {
                ImageUtils.startCrop(mActivity, Uri.fromFile(new File(mSelectPath.get(0))), 2, 1);
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                // Decoding, watermarking and saving run off the main thread. The upload marker is
                // set here on the main thread before they start.
                mBinding.mIvImgCover.setImageResource(R.drawable.icon_loading);
                // Shows a loading image and sets the upload-in-progress marker, which blocks
                // submit and further picks until the upload callback replaces or clears it.
                mBinding.mIvImgCover.setTag(R.id.tag_file_path, "none");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String file_path = resultUri.getPath();
                        Bitmap bitmap = ImageUtils.getBitmapFromLocalPath(file_path, 1);

                        // The logo is scaled with getResizedBitmap(..., 80, 17) and passed with
                        // offsets 10 and 10 to the watermark call. The saved copy, not the crop
                        // output, is what gets uploaded.
                        Bitmap bitmap_logo = BitmapFactory.decodeResource(getResources(), R.drawable.bg_logo1);
                        bitmap_logo = ImageUtils.getResizedBitmap(bitmap_logo, 80, 17);
                        bitmap = ImageUtilWater.createWaterMaskRightTop(mActivity, bitmap, bitmap_logo, 10, 10);
                        file_path = ImageUtils.saveBitmap(mActivity, bitmap, 2);

                        // Type 1 and REQ_IMG are passed so the callbacks route the returned URL to
                        // the cover view.
                        submitPicsRideDiaryFile(file_path, 1, REQ_IMG);
                    }
                }).start();
            }
        }
    }


    /**
     * 图片上传
     *
     * @param path      本地图片路径
     * @param type      上传类型
     * @param photoType 图片请求码
     */
    private void submitPicsRideDiaryFile(String path, int type, final int photoType) {
        dismissDialog();
        LogUtils.e("path:", path + "");
        MultipartBody.Part part = null;
        // An empty path leaves part null, and the request is still sent without a file part.
        if (!TextUtils.isEmpty(path)) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
            // The form file name is only the extension, dot included. For example, "/cache/a.jpg"
            // gives ".jpg". The path must contain a dot, because lastIndexOf would return -1 and
            // substring would throw.
            String fileName = path.substring(path.lastIndexOf("."), path.length());
            LogUtils.e("fileName:", fileName);
            part = MultipartBody.Part.createFormData("pic", fileName, requestFile);
        }

        UserRetrofitUtil.submitPicsRideDiaryFile(mActivity, String.valueOf(CommonUtils.getUserId(mActivity)), String.valueOf(CommonUtils.getMerchantId(mActivity)), type, part, new NetCallback<NetWorkResultBean<Object>>(mActivity) {
            @Override
            public void onFailure(RetrofitError error, String errorEvent) {
                dismissDialog();

                // A failed request clears both tags and restores the add placeholder, so the view
                // can be picked again and submit no longer sees the upload marker.
                if (photoType == REQ_IMG) {
                    mBinding.mIvImgCover.setTag(R.id.tag_file_path, null);
                    mBinding.mIvImgCover.setTag(R.id.tag_url, null);
                    mBinding.mIvImgCover.setImageResource(R.drawable.icon_img_add_default);
                    mBinding.mIvImgCoverDel.setVisibility(View.GONE);
                }
            }

            @Override
            public void success(NetWorkResultBean<Object> resultBean, Response response) {
                dismissDialog();
                if (resultBean != null) {
                    switch (resultBean.getStatus()) {
                        case 200:
                            try {
                                // The data object is turned back into JSON text so fileUrl can be
                                // read. optString returns an empty string if the key is absent.
                                String fileUrl = new JSONObject(JsonUtil.toJson(resultBean.getData())).optString("fileUrl");
                                if (photoType == REQ_IMG) {
                                    mBinding.mIvImgCover.setTag(R.id.tag_url, fileUrl);
                                    // Storing a real path here ends the in-progress state, so
                                    // submit can proceed and the next tap offers the view/replace
                                    // dialog.
                                    mBinding.mIvImgCover.setTag(R.id.tag_file_path, "file://" + path);
                                    ImageUtils.displayImage(mActivity, path, mBinding.mIvImgCover);
                                    mBinding.mIvImgCoverDel.setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showToast("业务繁忙，请稍后重试");
                            }
                            break;
                        // Both of these statuses show the server message and reset the cover as a
                        // failure does. Other statuses make no changes.
                        case 404:
                        case 500:
                            showToast(resultBean.getMessage().toString());
                            if (photoType == REQ_IMG) {
                                mBinding.mIvImgCover.setTag(R.id.tag_file_path, null);
                                mBinding.mIvImgCover.setTag(R.id.tag_url, null);
                                mBinding.mIvImgCover.setImageResource(R.drawable.icon_img_add_default);
                                mBinding.mIvImgCoverDel.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }
}
