/*
 * Lets a user submit vehicle-owner verification by attaching up to four document photos and
 * posting their server paths. When an id arrives in the intent, the existing record is fetched
 * first, and its stored image paths are shown and kept as view tags. Each image view's plain tag
 * holds the server path of its photo, and submission reads those tags. Picking a photo goes
 * through onActivityResult, where the image is processed and uploaded on a background thread, and
 * the path the server returns replaces the tag. A successful submit resets the app's verification
 * state, posts refresh events and shows a dialog offering to go back or go to WeChat.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.carrz;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.CarRzInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.databinding.ActivityCarRzAddBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CarRzAddTask;
import com.dorsavo.motoins.http.task.CarRzDetailTask;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.ToastX;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CarRzAddActivity extends SwipeBackActivity {

    private ActivityCarRzAddBinding mBinding;
    /**
     * Record id from the "id" extra. When it is non-empty, the existing record is loaded on start
     * and the id is sent as "oid"; otherwise "oid" is sent as -1.
     */
    private String mCarId;
    private UpLoadOrderInfoModel mUpLoadOrderInfoModel;
    /**
     * Set only by a successful detail response and read only by initViewData.
     */
    private CarRzInfo mCarRzInfo;
    /**
     * Created on first use and reused for both success and failure results, so each call sets the
     * icon, messages and buttons again. It is dismissed and dropped in onDestroy.
     */
    private CommonAlertDialog1 mCommonAlertDialog;
    // intent extra "type", sent as "fw"
    private int mFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCarRzAddBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        // Intent data has to be read first, because the detail request below depends on mCarId.
        getIntentData();
        initActionBar();
        // intViews builds mUpLoadOrderInfoModel, which upLoadPhoto needs before any photo result
        // arrives.
        intViews();
        intListener();
        if (!TextUtils.isEmpty(mCarId)) {
            httpRequestGetDetail();
        }
    }

    private void getIntentData() {
        mCarId = getIntent().getStringExtra("id");
        mFrom = getIntent().getIntExtra("type", 0);
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("车主认证", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void intViews() {
        SpannableString stringTemp = new SpannableString("注：您的认证资料仅用于认证摩托车主真实性，摩托宝将严格保密妥善管理。认证提交后，平台将在1-3个工作日完成审核。");
        // Bolds only characters 0–1, the "注：" label; the rest of the note keeps normal weight.
        stringTemp.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.mTvTip.setText(stringTemp);
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);
    }

    private void intListener() {
        mBinding.mIvCarLicenseFront.setOnClickListener(mOnClickListener);
        mBinding.mIvCarLicenseRear.setOnClickListener(mOnClickListener);
        mBinding.mIvCarDriveFront.setOnClickListener(mOnClickListener);
        mBinding.mIvCarDriveBack.setOnClickListener(mOnClickListener);
        mBinding.mTvSubmit.setOnClickListener(mOnClickListener);
    }

    //获取详情
    private void httpRequestGetDetail() {
        // The title bar's loading layout switches to success or failure in the callback. On
        // failure the image views keep their untagged initial state.
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("oid", mCarId);
        CarRzDetailTask task = new CarRzDetailTask(this, requestMap);
        task.setCallBack(new AbstractHttpResponseHandler<CarRzInfo>() {
            @Override
            public void onSuccess(CarRzInfo carRzInfo) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mCarRzInfo = carRzInfo;
                initViewData();
            }

            @Override
            public void onFailure(int code, String message) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(message);
            }
        });
        task.send();
    }

    /**
     * For each of the four images, a non-empty stored path becomes the view's tag, so onSubmit
     * treats that photo as already uploaded. The image is displayed by prefixing the path with
     * NetWorkConstant.CAR_IMG. An empty path leaves its view untouched.
     */
    private void initViewData() {
        if (!TextUtils.isEmpty(mCarRzInfo.getVehicleLicenseFront())) {
            mBinding.mIvCarLicenseFront.setTag(mCarRzInfo.getVehicleLicenseFront());
            ImageLoader.getInstance().displayImage(NetWorkConstant.CAR_IMG + mCarRzInfo.getVehicleLicenseFront(), mBinding.mIvCarLicenseFront, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.icon_car_owner_front, R.drawable.icon_car_owner_front));
        }

        if (!TextUtils.isEmpty(mCarRzInfo.getVehicleLicenseBack())) {
            mBinding.mIvCarLicenseRear.setTag(mCarRzInfo.getVehicleLicenseBack());
            ImageLoader.getInstance().displayImage(NetWorkConstant.CAR_IMG + mCarRzInfo.getVehicleLicenseBack(), mBinding.mIvCarLicenseRear, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.icon_car_owner_back, R.drawable.icon_car_owner_back));
        }
        if (!TextUtils.isEmpty(mCarRzInfo.getDriverFront())) {
            mBinding.mIvCarDriveFront.setTag(mCarRzInfo.getDriverFront());
            ImageLoader.getInstance().displayImage(NetWorkConstant.CAR_IMG + mCarRzInfo.getDriverFront(), mBinding.mIvCarDriveFront, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_drive_front, R.drawable.bg_drive_front));
        }
        if (!TextUtils.isEmpty(mCarRzInfo.getDriverBack())) {
            mBinding.mIvCarDriveBack.setTag(mCarRzInfo.getDriverBack());
            ImageLoader.getInstance().displayImage(NetWorkConstant.CAR_IMG + mCarRzInfo.getDriverBack(), mBinding.mIvCarDriveBack, ImageUtils.getSmallImageOptions(R.drawable.icon_loading, R.drawable.bg_drive_back, R.drawable.bg_drive_back));
        }
    }

    //收到结束页面事件时关闭
    @Override
    public void onEventMainThread(MessageEvent event) {
        // Exact string match; any other message is ignored here.
        if (event.getMessage().equals("event_activity_finish")) {
            finish();
        }
    }

    //选择照片
    private void onSelectImg(final ImageView iv, final int photoType) {
        // A tag means the slot already holds a photo, either loaded from the record or uploaded in
        // this session, so the user picks between viewing it and replacing it.
        if (iv.getTag() != null) {//查看或者替换照片
            String[] imgType = {"查看图片", "选择图片", "取消"};
            DialogUtil.showSimpleMulitDialog(mActivity, imgType, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            ArrayList<String> imgs = new ArrayList<>();
                            // A local file from this session is previewed in preference to the
                            // server path. Otherwise the server path is turned into a URL by
                            // prefixing getServerIP().
                            if (iv.getTag(R.id.tag_file_path) != null) {
                                imgs.add(iv.getTag(R.id.tag_file_path).toString());
                            } else {
                                imgs.add(NetWorkConstant.getServerIP() + iv.getTag().toString());
                                LogUtils.e("imageUrl", NetWorkConstant.getServerIP() + iv.getTag().toString());
                            }
                            ActivityUtil.nextBrowseImgs(mActivity, 0, imgs);
                            break;
                        case 1:
                            dialog.dismiss();
                            // onActivityResult reads the slot back from the "photoType" extra of
                            // the pick result.
                            ImageUtils.startPickPhoto(mActivity, null, 1, false, photoType);
                            break;
                        case 2:
                            dialog.dismiss();
                            break;

                    }
                }
            });

        } else {
            ImageUtils.startPickPhoto(CarRzAddActivity.this, null, 1, false, photoType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 1991 and RESULT_OK are handled, so a cancelled pick
        // leaves the slot unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1991) {
            final List<String> paths = data.getStringArrayListExtra("select_result");

            final int photoType = data.getIntExtra("photoType", 0);
            // A zero photoType (extra missing) or an empty selection is ignored. Only the first
            // selected path is used.
            if (photoType != 0 && paths.size() > 0) {
                showWaitDialog("");
                // Image processing and the upload run off the main thread, and the wait dialog is
                // hidden in either callback.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final String finalFilePath;
                        // Type 41 goes through ImageUtils.saveBitmap; every other type goes
                        // through getPicPathAndHandlePic with 1600f.
                        if (photoType != 41) {
                            finalFilePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600f);
                        } else {
                            finalFilePath = ImageUtils.saveBitmap(mActivity, paths.get(0), 7);
                        }

                        // On success the returned string is the server path that becomes the
                        // view's tag. The processed local file is kept for preview.
                        upLoadPhoto(photoType, finalFilePath, new CommonListener.CommonStringListener() {

                            @Override
                            public void onSuccess(String remind) {
                                hideWaitDialog();
                                showPicByPhotoTypeAndPath(photoType, finalFilePath, remind);
                            }

                            @Override
                            public void onError(String errorMsg) {
                                hideWaitDialog();
                                DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", false, null);
                            }
                        });
                    }
                }).start();
            }
        }
    }

    private void upLoadPhoto(int type, String path, CommonListener.CommonStringListener
            listener) {

        String uploadType;

        // Maps slot codes to upload type labels; for example, a tap on the license-front image
        // passes 3, which gives "drive_front". Any other code sends a null type.
        switch (type) {
            case 3:

                uploadType = "drive_front";

                break;
            case 4:
                uploadType = "drive_back";
                break;

            case 11:
                uploadType = "driverLicenseFront";
                break;
            case 12:
                uploadType = "driverLicenseBack";
                break;
            default:
                uploadType = null;
                break;
        }

        mUpLoadOrderInfoModel.submitPicsBackPath(path, uploadType, listener);
    }

    private void showPicByPhotoTypeAndPath(int type, String filePath, String urlPath) {
        switch (type) {
            case 3:
                mBinding.mIvCarLicenseFront.setTag(urlPath);
                mBinding.mIvCarLicenseFront.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.mIvCarLicenseFront, ImageUtils.getSmallImageOptions());
                break;
            case 4:
                mBinding.mIvCarLicenseRear.setTag(urlPath);
                mBinding.mIvCarLicenseRear.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.mIvCarLicenseRear, ImageUtils.getSmallImageOptions());
                break;
            case 11:
                mBinding.mIvCarDriveFront.setTag(urlPath);
                mBinding.mIvCarDriveFront.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.mIvCarDriveFront, ImageUtils.getSmallImageOptions());
                break;
            case 12:
                mBinding.mIvCarDriveBack.setTag(urlPath);
                mBinding.mIvCarDriveBack.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.mIvCarDriveBack, ImageUtils.getSmallImageOptions());
                break;

        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps that isFastDoubleClick flags are dropped, so a quick second tap does not open
            // another picker or send another submit.
            if (Util.isFastDoubleClick()) {
                return;
            }
            // Slot codes: 3 and 4 are the license front and back, 11 and 12 the driver front and
            // back. The same codes drive upLoadPhoto and showPicByPhotoTypeAndPath.
            if (v.getId() == R.id.m_iv_car_license_front) {
                onSelectImg(mBinding.mIvCarLicenseFront, 3);
            } else if (v.getId() == R.id.m_iv_car_license_rear) {
                onSelectImg(mBinding.mIvCarLicenseRear, 4);
            } else if (v.getId() == R.id.m_iv_car_drive_front) {
                onSelectImg(mBinding.mIvCarDriveFront, 11);
            } else if (v.getId() == R.id.m_iv_car_drive_back) {
                onSelectImg(mBinding.mIvCarDriveBack, 12);
            } else if (v.getId() == R.id.m_tv_submit) {
                onSubmit();
            }
        }
    };

    //提交
    private void onSubmit() {
        //校验
        if (mBinding.mIvCarLicenseFront.getTag() == null) {
            // Only the two license photos are required; the driver photos are optional.
            showToast("请上传车辆行驶证正本照片");
            return;
        }

        if (mBinding.mIvCarLicenseRear.getTag() == null) {
            showToast("请上传车辆行驶证副本照片");
            return;
        }
        httpRequestSubmit();
    }

    //提交认证
    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("userId", CommonUtils.getUserId(mActivity));
        requestMap.put("foursId", CommonUtils.getMerchantId(mActivity));

        // onSubmit has already rejected null tags on both license images, so these two tags are
        // present.
        requestMap.put("vehicleLicenseFront", mBinding.mIvCarLicenseFront.getTag().toString());
        requestMap.put("vehicleLicenseBack", mBinding.mIvCarLicenseRear.getTag().toString());
        // A missing optional photo, and a missing record id below, are sent as the integer -1 in
        // place of a path or id string.
        requestMap.put("driverFront", mBinding.mIvCarDriveFront.getTag() != null ? mBinding.mIvCarDriveFront.getTag().toString() : -1);
        requestMap.put("driverBack", mBinding.mIvCarDriveBack.getTag() != null ? mBinding.mIvCarDriveBack.getTag().toString() : -1);
        requestMap.put("oid", !TextUtils.isEmpty(mCarId) ? mCarId : -1);
        // mFrom is passed through unchanged from the "type" extra, defaulting to 0.
        requestMap.put("fw", mFrom);
        CarRzAddTask task = new CarRzAddTask(mActivity, requestMap);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                // Resets the stored verification state to 0 and posts "car_rz_refresh" before the
                // dialog, so listeners update whether or not the score parse below succeeds.
                MyApplication.getInstance().setCarRz(0);
                EventBus.getDefault().post(new MessageEvent("car_rz_refresh"));
                onShowSubmitDialog("认证提交成功", "打开微信授权，接收保险到期、年检到期提醒、续保优惠、维修保养优惠等重要提醒信息。", R.drawable.icon_second_hand_car_msg_succsess);

                // The score is read from the response JSON. If the data is not JSON or has no
                // "score", the exception is logged and no points toast appears; a score of 0 or
                // less also shows nothing.
                try {
                    JSONObject jsonObj = new JSONObject(data);
                    Integer score = jsonObj.getInt("score");
                    if (score > 0) {
                        EventBus.getDefault().post(new MessageEvent("sign_score_refresh"));
                        ToastX.show(mActivity, "完成车主认证成功，获得<font color='#FE0000'>" + score + "积分！</font>", "前往查看≫", new ToastX.ActionCallback() {
                            @Override
                            public void onAction() {
                                ActivityUtil.next(mActivity, SignScoreActivity.class);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                onShowSubmitDialog(strMsg, null, R.drawable.icon_second_hand_car_msg_error);
            }
        });
        task.send();
    }

    private void onShowSubmitDialog(String msg, String msgSub, int imgResourceId) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setIcon(imgResourceId);
        mCommonAlertDialog.setMessage(msg);
        mCommonAlertDialog.setMessageSub(msgSub);
        // The success icon also selects the two-button layout; any other icon gets a single
        // dismiss button.
        if (imgResourceId == R.drawable.icon_second_hand_car_msg_succsess) {
            mCommonAlertDialog.setNegativeButton("返回", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonAlertDialog.dismiss();
                    finish();
                }
            });
            mCommonAlertDialog.setPositiveButton("前往微信", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the list screen with this screen's own extras, calls nextToWxWalletJh
                    // with a path that carries the user's phone, then closes this screen.
                    ActivityUtil.next(mActivity, CarRzListActivity.class, getIntent().getExtras(), -1);
                    ActivityUtil.nextToWxWalletJh(mActivity, "pages/index/push?phone=" + CommonUtils.getUserPhone(mActivity));
                    finish();
                }
            });
        } else {
            mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonAlertDialog.dismiss();
                }
            });
        }
        mCommonAlertDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that a dialog still showing is not
        // left on a destroyed activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }
}
