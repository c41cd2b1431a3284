/*
 * Collects up to two vehicle verification photos for an order, stamps each with the user's phone,
 * coordinates and address, and uploads it. Tapping an empty slot opens the camera directly, or
 * shows a location notice first when no address is known. After location is granted, a
 * "location_native_success" event opens the camera for the remembered slot. Returned photos are
 * watermarked and uploaded on a worker thread through one of two model calls, chosen by the
 * is_jqbk flag. A successful upload stores the file URI in the slot's view tag, and submit checks
 * those tags before forwarding the order and share details.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.module.buymotoins.business.BusinessPaySucessActivity;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtilWater;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.CustomTitle2;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class JqVerifyCarActivity extends SwipeBackActivity {

    @BindView(R.id.m_ct_verify_car)
    CustomTitle2 mCtVerifyCar;
    @BindView(R.id.m_iv_car_verify_img1)
    ImageView mIvCarVerifyImg1;
    @BindView(R.id.m_iv_car_verify_img2)
    ImageView mIvCarVerifyImg2;
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;

    private String mOrderId;
    private UpLoadOrderInfoModel mUpLoadOrderInfoModel;
    /**
     * Keeps the photo type (46 or 47) of the slot last tapped, so the camera can be opened for
     * that slot after the location event arrives.
     */
    private int mPhotoTypeClicked;
    /**
     * The dialog is created on first use and reused afterwards; onDestroy dismisses it and drops
     * the reference.
     */
    private CommonAlertDialog1 mCommonAlertDialog;
    /**
     * When true, location is requested as soon as the screen opens, and the location event then
     * does not open the camera by itself.
     */
    private boolean mIsLocation;
    /**
     * These three share values are passed unchanged to the share screen and to the next activity.
     */
    private String mVerifyShareTitle;
    private String mVerifyShareContent;
    private String mVerifyShareUrl;

    private boolean mIsJQBK = false;//是否是交强保险,默认不是
    /**
     * Boxed from getLongExtra, so it holds -1 rather than null when no moto_id was passed.
     */
    private Long mMotoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jq_verify_car);
        ButterKnife.bind(this);

        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.bg_blue));
        getIntentData();
        initActionBar();
        initView();
        initListener();
    }

    private void getIntentData() {
        mOrderId = getIntent().getStringExtra("order_id");
        mVerifyShareTitle = getIntent().getStringExtra("share_title");
        mVerifyShareContent = getIntent().getStringExtra("share_content");
        mVerifyShareUrl = getIntent().getStringExtra("share_url");
        mIsLocation = getIntent().getBooleanExtra("location", false);
        mIsJQBK = getIntent().getBooleanExtra("is_jqbk", false);
        mMotoId = getIntent().getLongExtra("moto_id", -1);
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("验车验证", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            public void onLeftButtonClick(View view) {
                finish();
            }

            public void onRightButtonClick(View view) {
            }
        });
    }

    private void initView() {
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);
        // Requesting location up front records whether the user refused, under the same preference
        // key that the notice dialog's accept button uses.
        if (mIsLocation) {
            getLocationDismiss(new CommIntResultListener() {
                public void onSuccess(int count) {
                    PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
                    onLocation();
                }

                public void onError(String s) {
                    PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                }
            });
        }
    }

    private void initListener() {
        mCtVerifyCar.setRightText("查看示例", new View.OnClickListener() {
            public void onClick(View v) {
                PictureBrowserActivity.startActivity(mActivity, R.raw.icon_car_verify_sl);
            }
        });
    }

    /**
     * Slot 1 uploads as photo type 46 and slot 2 as 47. Those numbers come back in the camera
     * result and decide which view shows the upload.
     */
    @OnClick({R.id.m_iv_car_verify_img1, R.id.m_iv_car_verify_img2, R.id.m_tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_iv_car_verify_img1:
                onSelectImg(mIvCarVerifyImg1, 46);
                break;
            case R.id.m_iv_car_verify_img2:
                onSelectImg(mIvCarVerifyImg2, 47);
                break;
            case R.id.m_tv_submit:
                onSubmit();
                break;
        }
    }

    private void onSubmit() {
        // A view's tag is set only after its upload succeeds, so one uploaded photo out of the two
        // is enough to continue.
        if (mIvCarVerifyImg1.getTag() == null && mIvCarVerifyImg2.getTag() == null) {
            showToast("请上传验车验证照片");
            return;
        }
        Bundle bundle = new Bundle();
        // The next screen gets everything it needs from this bundle. moto_id stays -1 if it was
        // never supplied.
        bundle.putString("order_id", mOrderId);

        bundle.putBoolean("is_jqbk", mIsJQBK);

        if (mIvCarVerifyImg1 == null && mIvCarVerifyImg2 == null) {
            bundle.putBoolean("is_need_verify_pic", true);
        } else {
            bundle.putBoolean("is_need_verify_pic", false);
        }


        bundle.putString("share_title", mVerifyShareTitle);
        bundle.putString("share_content", mVerifyShareContent);
        bundle.putString("share_url", mVerifyShareUrl);
        bundle.putLong("moto_id", mMotoId);

        ActivityUtil.next(mActivity, BusinessPaySucessActivity.class, bundle, -1, true);
    }

    private void onSelectImg(ImageView imageView, final int photoType) {
        // A slot that already holds an upload offers view, replace or cancel. An empty slot goes
        // straight to taking a photo.
        if (imageView.getTag() != null) {
            String[] arrays = new String[]{"查看图片", "选择图片", "取消"};
            DialogUtil.showSimpleMulitDialog(mActivity, arrays, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            ArrayList<String> list = new ArrayList<>();
                            list.add(imageView.getTag().toString());
                            ActivityUtil.nextBrowseImgs(mActivity, 0, list);
                            break;
                        case 1:
                            dialog.dismiss();
                            mPhotoTypeClicked = photoType;
                            // An empty address means location has not been resolved yet, so the
                            // notice is shown first; the address is part of the photo watermark.
                            if (TextUtils.isEmpty(mAddressStr)) {
                                onShowDialog();
                            } else {
                                ImageUtils.startPickPhotoCamera(mActivity, null, 1, false, photoType, 3);
                            }
                            break;
                        case 2:
                            dialog.dismiss();
                    }
                }
            });
        } else {
            mPhotoTypeClicked = photoType;
            if (TextUtils.isEmpty(mAddressStr)) {
                onShowDialog();
            } else {
                ImageUtils.startPickPhotoCamera(mActivity, null, 1, false, photoType, 3);
            }
        }
    }

    private void onShowDialog() {
        // The title is set only once. The message and both buttons are set again on every show.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(this);
            mCommonAlertDialog.setTitle("特别提示");
        }
        mCommonAlertDialog.setMessageSub("1. 应保险公司要求，车辆应在属地投保。本次投保要做实物验证，需拍摄车辆或行驶证（新车为发票）的实物照片上传。</br>2.实物拍摄需要获取您的位置信息，并在照片上展示。</br>3. 请不要拍摄电脑上的照片，这将影响您未来的保险理赔权利。");
        mCommonAlertDialog.setMsgSubGravity(Gravity.LEFT);
        mCommonAlertDialog.setNegativeButton("转给车主拍照", getResources().getColor(R.color.base_color), new View.OnClickListener() {
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                // Sends the share title, text and link to the share screen, so the owner can take
                // the photos instead.
                ShareDialogActivity.startActivity(mActivity, mVerifyShareTitle, mVerifyShareContent, mVerifyShareUrl);
            }
        });
        mCommonAlertDialog.setPositiveButton("同意并拍照", new View.OnClickListener() {
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                // On success, the permission is recorded as not refused and locating starts. The
                // camera itself opens later, from the location event.
                getLocationDismiss(new CommIntResultListener() {
                    public void onSuccess(int count) {
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", false);
                        onLocation();
                    }

                    public void onError(String s) {
                        PreferenceUtil.save(mActivity, "permission_location_is_refuse", true);
                    }
                });
            }
        });
        mCommonAlertDialog.show();
    }

    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // Another screen can close this one by posting "event_bus_finish".
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (messageEvent.getMessage().equals("location_native_success") && !this.mIsLocation) {
            ImageUtils.startPickPhotoCamera(mActivity, null, 1, false, this.mPhotoTypeClicked, 3);
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker or any other request code is ignored.
        if (requestCode == 1991 && resultCode == -1) {
            final List<String> paths = data.getStringArrayListExtra("select_result");
            final int photoType = data.getIntExtra("photoType", 0);
            // A photoType of 0 means the extra was missing, so the result belongs to neither slot
            // and is dropped. Only the first returned path is used.
            if (photoType != 0) {
                if (paths.size() > 0) {
                    showDialog();
                    (new Thread(new Runnable() {
                        public void run() {
                            StringBuffer stringBuffer = new StringBuffer();
                            // Builds the watermark text with '#' between fields and longitude
                            // before latitude. For example, a point at 120.15, 30.28 gives
                            // "...#经纬度：120.15，30.28#地址:...".
                            stringBuffer.append("拍照人电话：").append(CommonUtils.getUserPhone(mActivity)).append("#").append("经纬度：").append(mLongitude).append("，").append(mLatitude).append("#").append("地址:").append(mAddressStr);
                            // 在照片右上角加上拍照人电话、经纬度和地址水印
                            Bitmap mizheBitmap = ImageUtilWater.drawTextToRightTop(mActivity, ImageUtils.getBitmapFromLocalPath(paths.get(0), 1), stringBuffer.toString(), 16, getResources().getColor(R.color.red_color), 10, 10);
                            final String finalFilePath = ImageUtils.saveBitmap(mActivity, mizheBitmap, 2);
                            // The is_jqbk flag picks the upload call. On success both paths show
                            // the photo and post "event_bus_refresh_order"; on error both show the
                            // message in a dialog.
                            if (mIsJQBK) {
                                upLoadPhotoJq(photoType, finalFilePath, "", new CommonNetWorkListener() {
                                    public void onSuccess() {
                                        dismissDialog();
                                        showPicByPhotoTypeAndPath(photoType, finalFilePath);
                                        EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                                    }

                                    public void onError(String msg) {
                                        dismissDialog();
                                        DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
                                    }

                                });
                            } else {
                                upLoadPhotoSy(photoType, finalFilePath, "", new UpLoadOrderInfoModel.OnSubmitPicsResultListener() {
                                    public void onSuccess(String checkTag, String checkPassTag) {
                                        dismissDialog();
                                        showPicByPhotoTypeAndPath(photoType, finalFilePath);
                                        EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                                    }

                                    public void onError(String errorMsg) {
                                        dismissDialog();
                                        DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", false, null);
                                    }

                                });
                            }

                        }
                    })).start();
                }
            }
        }
    }

    private void showPicByPhotoTypeAndPath(int photoType, String filePathTmp) {
        switch (photoType) {
            case 46:
                this.mIvCarVerifyImg1.setTag("file://" + filePathTmp);
                ImageLoader.getInstance().displayImage("file://" + filePathTmp, this.mIvCarVerifyImg1, ImageUtils.getSmallImageOptions());
                break;
            case 47:
                this.mIvCarVerifyImg2.setTag("file://" + filePathTmp);
                ImageLoader.getInstance().displayImage("file://" + filePathTmp, this.mIvCarVerifyImg2, ImageUtils.getSmallImageOptions());
        }
    }

    private void upLoadPhotoJq(int photoType, String filePathTmp, String remark, CommonNetWorkListener listener) {
        // mOrderId must be a numeric string, because Long.parseLong throws NumberFormatException
        // on null or non-digit input.
        mUpLoadOrderInfoModel.submitCustomProductPics(Long.parseLong(mOrderId),
                false, null, null, null, photoType, filePathTmp, 0,
                0, 0, "-1", remark, 1, listener);
    }

    private void upLoadPhotoSy(int photoType, String filePathTmp, String remark, UpLoadOrderInfoModel.OnSubmitPicsResultListener listener) {
        // Unlike the other upload, this one also sends mMotoId, which is -1 when the intent
        // carried none.
        mUpLoadOrderInfoModel.submitPicsBusiness(-1,
                mMotoId, -1L, Long.parseLong(mOrderId),
                false, null, null, null, photoType, filePathTmp,
                0, 0, 1, "-1", remark, listener);
    }

    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving its window, and
        // clearing the field stops it from being reused.
        if (this.mCommonAlertDialog != null) {
            this.mCommonAlertDialog.dismiss();
            this.mCommonAlertDialog = null;
        }
        super.onDestroy();
    }

}
