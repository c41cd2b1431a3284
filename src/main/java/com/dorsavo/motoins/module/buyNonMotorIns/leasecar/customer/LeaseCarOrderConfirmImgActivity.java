/*
 * Collects the lessee's details for a lease-car order: photos of both sides of the ID card and
 * driver's licence, name, ID number, first licence date, permitted vehicle class, and two phone
 * numbers. Each picked photo is compressed on a worker thread and uploaded as Base64. The server's
 * returned path is stored as the ImageView's tag, and recognition then pre-fills fields from the
 * ID front or licence front. These view tags are the shared state: a non-null tag means "filled",
 * and submit, the view-image option and onFinish all read them. Submit validates everything, posts
 * the order and opens the payment page. Leaving the screen packs the current input into a
 * LeaseCarOrderDetail under "object", the same key initViews reads back.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarOrderDetail;
import com.dorsavo.motoins.bean.LeaseCarOrderResult;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarOrderAddTask;
import com.dorsavo.motoins.http.task.LeaseCarUploadImgTask;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.FileSizeUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.TeamYwOptionDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaseCarOrderConfirmImgActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_iv_idcard_front)
    ImageView mIvIdcardFront;
    @BindView(R.id.m_iv_id_card_rear)
    ImageView mIvIdCardRear;
    @BindView(R.id.m_et_lease_name)
    EditText mEtLeaseName;
    @BindView(R.id.m_et_lease_idcard)
    EditText mEtLeaseIdcard;
    @BindView(R.id.m_tv_driver_date)
    TextView mTvDriverDate;
    @BindView(R.id.m_tv_driver_type)
    TextView mTvDriverType;
    @BindView(R.id.m_et_lease_phone)
    EditText mEtLeasePhone;
    @BindView(R.id.m_et_urgent_phone)
    EditText mEtUrgentPhone;
    @BindView(R.id.m_iv_driver_front)
    ImageView mIvDriverFront;
    @BindView(R.id.m_iv_driver_rear)
    ImageView mIvDriverRear;
    @BindView(R.id.m_lin_driver_date_container)
    LinearLayout mLinDriverDateContainer;
    @BindView(R.id.m_lin_driver_type_container)
    LinearLayout mLinDriverTypeContainer;
    /**
     * Rebuilt on every open of the vehicle-class picker and cleared once a choice is confirmed.
     */
    private TeamYwOptionDialog mDialogSelect;//选择准驾车型
    /**
     * Sent as recentMotoid when the order is submitted.
     */
    private String mCarId;
    private OCRUtil mOCRUtil;
    /**
     * Start and end times arrive as "yyyy-MM-dd HH:mm" text and are converted to millisecond
     * timestamps only at submit.
     */
    private String mTimeStartSelected;
    private String mTimeEndSelected;
    private String mDays;
    private String mInsuranceItem;
    /**
     * When empty, submit sends "-1" as recentMotoOrderid instead.
     */
    private String mOrderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding must follow setContentView so ButterKnife finds the views, and intent data must
        // be read before initViews uses the two detail objects.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_order_confirm_img);
        super.setShowServiceIcon(false);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initViews();
    }

    private void getIntentData() {
        mTimeStartSelected = getIntent().getStringExtra("time_start");
        mTimeEndSelected = getIntent().getStringExtra("time_end");
        mCarId = getIntent().getStringExtra("id");
        mInsuranceItem = getIntent().getStringExtra("content");
        mDays = getIntent().getStringExtra("days");
        mOrderId = getIntent().getStringExtra("order_id");
        mOrderDetail = getIntent().getParcelableExtra("order");
        mOrderDetailTemp = getIntent().getParcelableExtra("object");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("填写信息", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View buttonView) {
                onFinish();
            }

            @Override
            public void onRightButtonClick(View buttonView) {

            }
        });
    }

    /**
     * Both detail objects come from intent extras and are only read in initViews to pre-fill the
     * form.
     */
    private LeaseCarOrderDetail mOrderDetail;
    private LeaseCarOrderDetail mOrderDetailTemp;

    /**
     * The logged-in user's phone is the default contact number and is replaced if a detail object
     * supplies one. mOrderDetail wins only when it has a non-empty real name; otherwise
     * mOrderDetailTemp, the "object" bundle onFinish returns, restores a half-filled form.
     */
    private void initViews() {
        mEtLeasePhone.setText(CommonUtils.getUserPhone(this));
        mOCRUtil = new OCRUtil(mActivity);

        if (mOrderDetail != null && !TextUtils.isEmpty(mOrderDetail.getRealName())) {
            mEtLeaseName.setText(mOrderDetail.getRealName());
            mEtLeaseIdcard.setText(mOrderDetail.getIdcardno());
            mEtLeasePhone.setText(mOrderDetail.getPhone());
            mEtUrgentPhone.setText(mOrderDetail.getMergPhone());
            // The date tag holds the millisecond timestamp; the text shows it as yyyy-MM-dd.
            mTvDriverDate.setTag(mOrderDetail.getGetdriverlicenTime());
            mTvDriverDate.setText(DateUtil.timestampToMsDate(mOrderDetail.getGetdriverlicenTime(), "yyyy-MM-dd"));
            mTvDriverType.setText(mOrderDetail.getDriverLicenType());
            if (!TextUtils.isEmpty(mOrderDetail.getIdcardfront())) {
                // Tags keep the server-relative path that submit sends back, while display
                // prefixes it with the domain name.
                mIvIdcardFront.setTag(mOrderDetail.getIdcardfront());
                ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mOrderDetail.getIdcardfront(), mIvIdcardFront, ImageUtils.getOptions());
            }
            if (!TextUtils.isEmpty(mOrderDetail.getIdcardback())) {
                mIvIdCardRear.setTag(mOrderDetail.getIdcardback());
                ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mOrderDetail.getIdcardback(), mIvIdCardRear, ImageUtils.getOptions());
            }
            if (!TextUtils.isEmpty(mOrderDetail.getDriverlicenfront())) {
                mIvDriverFront.setTag(mOrderDetail.getDriverlicenfront());
                ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mOrderDetail.getDriverlicenfront(), mIvDriverFront, ImageUtils.getOptions());
            }
            if (!TextUtils.isEmpty(mOrderDetail.getDriverlicenback())) {
                mIvDriverRear.setTag(mOrderDetail.getDriverlicenback());
                ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mOrderDetail.getDriverlicenback(), mIvDriverRear, ImageUtils.getOptions());
            }
        } else if (mOrderDetailTemp != null) {
            mEtLeaseName.setText(mOrderDetailTemp.getRealName());
            mEtLeaseIdcard.setText(mOrderDetailTemp.getIdcardno());
            mEtLeasePhone.setText(mOrderDetailTemp.getPhone());
            mEtUrgentPhone.setText(mOrderDetailTemp.getMergPhone());
            mTvDriverDate.setTag(mOrderDetailTemp.getGetdriverlicenTime());
            mTvDriverDate.setText(DateUtil.timestampToMsDate(mOrderDetailTemp.getGetdriverlicenTime(), "yyyy-MM-dd"));
            mTvDriverType.setText(mOrderDetailTemp.getDriverLicenType());
            if (!TextUtils.isEmpty(mOrderDetailTemp.getIdcardfront())) {
                mIvIdcardFront.setTag(mOrderDetailTemp.getIdcardfront());
                ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mOrderDetailTemp.getIdcardfront(), mIvIdcardFront, ImageUtils.getOptions());
            }
            if (!TextUtils.isEmpty(mOrderDetailTemp.getIdcardback())) {
                mIvIdCardRear.setTag(mOrderDetailTemp.getIdcardback());
                ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mOrderDetailTemp.getIdcardback(), mIvIdCardRear, ImageUtils.getOptions());
            }
            if (!TextUtils.isEmpty(mOrderDetailTemp.getDriverlicenfront())) {
                mIvDriverFront.setTag(mOrderDetailTemp.getDriverlicenfront());
                ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mOrderDetailTemp.getDriverlicenfront(), mIvDriverFront, ImageUtils.getOptions());
            }
            if (!TextUtils.isEmpty(mOrderDetailTemp.getDriverlicenback())) {
                mIvDriverRear.setTag(mOrderDetailTemp.getDriverlicenback());
                ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mOrderDetailTemp.getDriverlicenback(), mIvDriverRear, ImageUtils.getOptions());
            }
        }
    }

    @OnClick({R.id.m_iv_idcard_front, R.id.m_iv_id_card_rear, R.id.m_lin_driver_date_container,
            R.id.m_lin_driver_type_container, R.id.m_iv_driver_front, R.id.m_iv_driver_rear, R.id.m_btn_submit})
    public void onViewClicked(View view) {
        // A rapid second tap is dropped so a picker or submit request is not started twice.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Request codes 1 to 4 match the photoType values that onUploadSuccess and
            // showPicByPhotoTypeAndPath map back to the same four image slots.
            case R.id.m_iv_idcard_front://证件正面照片
                onSelectImg(mIvIdcardFront, 1);
                break;
            case R.id.m_iv_id_card_rear://证件反面照片
                onSelectImg(mIvIdCardRear, 2);
                break;
            case R.id.m_lin_driver_date_container://选择驾驶证初次领证日期
                onSelectRegDate();
                break;
            case R.id.m_lin_driver_type_container://准驾车型
                onSelectDriveType();
                break;
            case R.id.m_iv_driver_front://选择驾驶证正面照片
                onSelectImg(mIvDriverFront, 3);
                break;
            case R.id.m_iv_driver_rear://选择驾驶证反面照片
                onSelectImg(mIvDriverRear, 4);
                break;
            case R.id.m_btn_submit://提交
                onSubmit();
                break;
        }
    }

    /**
     * With no tag yet, the photo picker opens straight away. Once a photo has been uploaded, the
     * tag is set and a menu offers view, replace or cancel, where which is 0, 1 or 2 in that
     * order.
     */
    private void onSelectImg(final ImageView iv, final int requestCode) {
        String[] types = new String[]{"查看图片", "选择图片", "取消"};
        if (iv.getTag() != null) {
            DialogUtil.showSimpleMulitDialog(mActivity, types, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            ArrayList<String> paths = new ArrayList<>();
                            // Viewing browses the single stored tag value, the uploaded path, not
                            // the local file.
                            paths.add(iv.getTag().toString());
                            ActivityUtil.nextBrowseImgs(mActivity, 0, paths);
                            break;
                        case 1:
                            dialog.dismiss();
                            ImageUtils.startPickPhoto(mActivity, null, 1, false, requestCode);
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                    }
                }
            });
        } else {
            ImageUtils.startPickPhoto(mActivity, null, 1, false, requestCode);
        }
    }

    /**
     * Starts the picker at the previously chosen timestamp if there is one, otherwise at now, and
     * passes now as the upper bound so a future licence date cannot be picked.
     */
    private void onSelectRegDate() {
        Calendar regcar_calendar = Calendar.getInstance();
        long selectedDate = regcar_calendar.getTime().getTime();
        if (mTvDriverDate.getTag() != null) {
            // The tag may be a Long from the picker or recognition, or a String from a restored
            // detail; toString then parseLong handles both.
            selectedDate = Long.parseLong(mTvDriverDate.getTag().toString());
        }
        DialogUtil.showDatePickDialog(mActivity, selectedDate, -1, regcar_calendar.getTime().getTime(), new OnPickDateListener() {
            @Override
            public void onPick(long pickedTime) {
                mTvDriverDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(pickedTime));
                // The timestamp is kept in the tag because submit sends the tag, not the formatted
                // text.
                mTvDriverDate.setTag(pickedTime);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The picker lists 16 fixed class codes and highlights the one currently shown, if any.
     */
    private void onSelectDriveType() {
        final List<String> option_teamyw_list = new ArrayList<>();
        option_teamyw_list.add("A1D");
        option_teamyw_list.add("A1E");
        option_teamyw_list.add("A2D");
        option_teamyw_list.add("A2E");
        option_teamyw_list.add("A3D");
        option_teamyw_list.add("A3E");
        option_teamyw_list.add("B1D");
        option_teamyw_list.add("B1E");
        option_teamyw_list.add("B2D");
        option_teamyw_list.add("B2E");
        option_teamyw_list.add("C1D");
        option_teamyw_list.add("C1E");
        option_teamyw_list.add("C2D");
        option_teamyw_list.add("C2E");
        option_teamyw_list.add("D");
        option_teamyw_list.add("E");
        mDialogSelect = new TeamYwOptionDialog(mActivity, option_teamyw_list, true);
        if (!TextUtils.isEmpty(mTvDriverType.getText().toString())) {
            mDialogSelect.setSelectName(mTvDriverType.getText().toString());
        }
        mDialogSelect.setTitle("准驾车型");
        mDialogSelect.setDefaultOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmed position indexes the same list the dialog was built from, so the
                // text is always one of these 16 codes.
                mTvDriverType.setText(option_teamyw_list.get(mDialogSelect.getSelectedPosition()));
                mDialogSelect.dismiss();
                mDialogSelect = null;
            }
        });
        mDialogSelect.show();
    }

    /**
     * Checks run in a fixed order and only the first failure shows a toast: the four photos, name,
     * ID number and its validity, licence date, vehicle class, contact phone, urgent phone, and
     * finally that the two phones differ. Only when every check passes is the order request sent.
     */
    private void onSubmit() {
        if (mIvIdcardFront.getTag() == null) {
            showToast("请上传身份证正面照片");
        } else if (mIvIdCardRear.getTag() == null) {
            showToast("请上传身份证背面照片");
        } else if (mIvDriverFront.getTag() == null) {
            showToast("请上传驾驶证正面照片");
        } else if (mIvDriverRear.getTag() == null) {
            showToast("请上传驾驶证背面照片");
        } else if (TextUtils.isEmpty(mEtLeaseName.getText().toString().trim())) {
            showToast("请输入租赁人姓名");
        } else if (TextUtils.isEmpty(mEtLeaseIdcard.getText().toString().trim())) {
            showToast("请输入租赁人身份证号码");
        } else if (!VerifyUtil.IDCardValidate(mEtLeaseIdcard.getText().toString().trim())) {
            showToast("租赁人身份证号码不正确");
        } else if (mTvDriverDate.getTag() == null) {
            showToast("请选择初次领证时间");
        } else if (TextUtils.isEmpty(mTvDriverType.getText().toString().trim())) {
            showToast("请选择准驾车型");
        } else if (TextUtils.isEmpty(mEtLeasePhone.getText().toString().trim())) {
            showToast("请输入联系人电话");
        } else if (!VerifyUtil.isMobilePhoneNumber(mEtLeasePhone.getText().toString().trim())) {
            showToast("联系人电话格式不正确");
        } else if (TextUtils.isEmpty(mEtUrgentPhone.getText().toString().trim())) {
            showToast("请输入紧急联系人电话");
        } else if (!VerifyUtil.isMobilePhoneNumber(mEtUrgentPhone.getText().toString().trim())) {
            showToast("紧急联系人电话格式不正确");
        } else if (mEtLeasePhone.getText().toString().trim().equals(mEtUrgentPhone.getText().toString().trim())) {
            showToast("联系人电话和紧急联系人电话不能是同一个号码");
        } else {
            httpRequestSubmit();
        }
    }

    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // Photo tags are already known to be non-null here because onSubmit checked them, so the
        // "-1" fallbacks are not reached from that path.
        params.put("recentMotoOrderid", TextUtils.isEmpty(mOrderId) ? "-1" : mOrderId);
        params.put("loginUserid", CommonUtils.getUserId(mActivity));
        params.put("orderFrom", "0");
        params.put("recentMotoid", mCarId);
        params.put("realName", mEtLeaseName.getText().toString().trim());
        params.put("idcardNo", mEtLeaseIdcard.getText().toString().trim());
        params.put("phone", mEtLeasePhone.getText().toString().trim());
        params.put("mergPhone", mEtUrgentPhone.getText().toString().trim());
        params.put("idcardFrontStr", mIvIdcardFront.getTag() == null ? "-1" : mIvIdcardFront.getTag().toString());
        params.put("idcardBackStr", mIvIdCardRear.getTag() == null ? "-1" : mIvIdCardRear.getTag().toString());
        params.put("driverLicenFrontStr", mIvDriverFront.getTag() == null ? "-1" : mIvDriverFront.getTag().toString());
        params.put("driverLicenBackStr", mIvDriverRear.getTag() == null ? "-1" : mIvDriverRear.getTag().toString());
        // Sent as the tag's text form, which is the millisecond timestamp.
        params.put("getdriverlicenTime", mTvDriverDate.getTag().toString());
        params.put("driverLicenType", mTvDriverType.getText().toString());
        // Parsing uses "yyyy-MM-dd HH:mm", the format the start and end time extras arrive in, and
        // sends epoch milliseconds.
        params.put("getMotoDate", DateUtil.stirngToDate(mTimeStartSelected, "yyyy-MM-dd HH:mm").getTime());
        params.put("returnMotoDate", DateUtil.stirngToDate(mTimeEndSelected, "yyyy-MM-dd HH:mm").getTime());
        params.put("days", mDays);
        params.put("insuranceItmes", mInsuranceItem);

        LeaseCarOrderAddTask addTask = new LeaseCarOrderAddTask(this, params);
        addTask.setCallBack(new AbstractHttpResponseHandler<LeaseCarOrderResult>() {
            @Override
            public void onSuccess(LeaseCarOrderResult result) {
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", result.getPayUrl());
                bundle.putString("order_id", result.getRecentOrderId());
                ActivityUtil.next(mActivity, LeaseCarOrderPayActivity.class, bundle, -1);
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, 2, "MTZL", 3, result.getRecentOrderId());
            }

            @Override
            public void onFailure(int statusCode, String message) {
                dismissDialog();
                // A failure shows the server message in a single-button dialog and leaves the form
                // as it was, so the user can retry.
                DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了", false, null);
            }
        });
        addTask.send();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Results from the photo picker arrive under 1991 with the chosen paths and a
            // photoType. Only the first path is used, and a photoType of 0 or an empty list is
            // ignored.
            if (requestCode == 1991) {
                final List<String> paths = data.getStringArrayListExtra("select_result");
                final int photoType = data.getIntExtra("photoType", 0);
                if (photoType != 0 && paths.size() > 0) {
                    showDialog();
                    // Scaling with a 1600 limit and Base64 encoding run on a new thread so the UI
                    // thread is not blocked by file work.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final String staticfilePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600);
                            LogUtils.e("读取图片大小", FileSizeUtil.getFileOrFilesSize(staticfilePath, 2) + "kb");
                            String picBase64Info = ImageUtils.bitmapToString(staticfilePath);
                            httpRequestUploadImg(picBase64Info, staticfilePath, photoType);
                        }
                    }).start();
                }
            } else if (requestCode == 14) {
                String idCard = data.getStringExtra("idCard");
                String name = data.getStringExtra("name");
                mEtLeaseName.setText(name);
                mEtLeaseIdcard.setText(idCard);
            }
        }
    }

    /**
     * Sends the Base64 image alone. On success the server's path for the image is handed to
     * onUploadSuccess together with the local file, which is used for display and recognition.
     */
    private void httpRequestUploadImg(final String picBaseInfo, final String filePath, final int photoType) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("picBase64Str", picBaseInfo);

        LeaseCarUploadImgTask task = new LeaseCarUploadImgTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String url) {
                dismissDialog();
                onUploadSuccess(filePath, photoType, url, picBaseInfo);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了", false, null);
            }
        });
        task.send();
    }


    /**
     * Stores the server path in the matching view's tag, then shows the local file in that slot.
     * Slot 1 also runs ID-card front recognition on the local file. Slot 3 runs licence
     * recognition on the same Base64 string that was uploaded. Slots 2 and 4 need no recognition.
     */
    private void onUploadSuccess(final String filePath, final int photoType, String url, String picBaseInfo) {
        if (photoType == 1) {
            mIvIdcardFront.setTag(url);
            showDialog();
            mOCRUtil.recIDCard("front", filePath, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(final IDCardResult result) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            try {
                                // Recognition counts as a success if either a name or an ID number
                                // was found; the user is then sent to confirm the result under
                                // request 14 rather than having the fields filled directly.
                                if ((result.getName() != null && !TextUtils.isEmpty(result.getName().toString())) ||
                                        (result.getIdNumber() != null && !TextUtils.isEmpty(result.getIdNumber().toString()))) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("name", result.getName().toString());
                                    bundle.putString("idCard", result.getIdNumber().toString());
                                    PictureBrowserActivity.startActivityForResult(mActivity, "file://" + filePath
                                            , "身份证号识别成功，请务必核对识别结果是否正确", bundle, 14);
                                } else {
                                    DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                            }
                        }
                    });
                }

                @Override
                public void onError(OCRError error) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            DialogUtil.showSimpleDialog(mActivity, "提示", "身份证号码识别失败，请拍摄清晰的身份证正面照片", "我知道了", false, null);
                        }
                    });
                }
            });
        } else if (photoType == 2) {
            mIvIdCardRear.setTag(url);
        } else if (photoType == 3) {
            mIvDriverFront.setTag(url);
            showDialog();
            mOCRUtil.ocrDriveLicense(picBaseInfo, new OCRUtil.OnReadMotoLicenseListener1() {
                @Override
                public void onSuccess(final JSONObject object, String info) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            try {
                                // The recognition JSON holds the first licence date under "初次领证日期"
                                // and the vehicle class under "准驾车型", each with a "words" string.
                                // The date is expected as yyyyMMdd, shown as yyyy-MM-dd and stored
                                // as a millisecond timestamp.
                                String date = object.getJSONObject("初次领证日期").getString("words");
                                if (DateUtil.stirngToDate(date, "yyyyMMdd") != null) {
                                    mTvDriverDate.setText(DateUtil.format(date, "yyyyMMdd", "yyyy-MM-dd"));
                                    mTvDriverDate.setTag(DateUtil.stirngToDate(date, "yyyyMMdd").getTime());
                                }
                                // If either key is missing, the JSONException skips the remaining
                                // updates and leaves the untouched fields as they were.
                                mTvDriverType.setText(object.getJSONObject("准驾车型").getString("words"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(String errorMessage) {
                    dismissDialog();
                    DialogUtil.showSimpleDialog(mActivity, "提示", errorMessage, "我知道了", false, null);
                }
            });
        } else if (photoType == 4) {
            mIvDriverRear.setTag(url);
        }
        showPicByPhotoTypeAndPath(photoType, filePath);
    }

    /**
     * Runs on the UI thread because it is reached from upload callbacks. The loading dialog is
     * dismissed here only for slots 2 and 4; for slots 1 and 3 the recognition callbacks dismiss
     * it.
     */
    private void showPicByPhotoTypeAndPath(final int photoType, final String filePath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (photoType) {
                    case 1:
                        ImageLoader.getInstance().displayImage("file://" + filePath, mIvIdcardFront, ImageUtils.getOptions());
                        break;
                    case 2:
                        ImageLoader.getInstance().displayImage("file://" + filePath, mIvIdCardRear, ImageUtils.getOptions());
                        dismissDialog();
                        break;
                    case 3:
                        ImageLoader.getInstance().displayImage("file://" + filePath, mIvDriverFront, ImageUtils.getOptions());
                        break;
                    case 4:
                        ImageLoader.getInstance().displayImage("file://" + filePath, mIvDriverRear, ImageUtils.getOptions());
                        dismissDialog();
                        break;
                }
            }
        });
    }

    /**
     * Copies every field and each non-null tag into a new LeaseCarOrderDetail and returns it under
     * "object" with result code -1. The screen that opened this one can pass that bundle back as
     * the "object" extra to restore the form, so nothing typed is lost on back. Null tags are
     * skipped, so unset photos or dates stay unset in the returned object.
     */
    public void onFinish() {
        LeaseCarOrderDetail orderDetail = new LeaseCarOrderDetail();
        orderDetail.setRealName(mEtLeaseName.getText().toString().trim());
        orderDetail.setIdcardno(mEtLeaseIdcard.getText().toString().trim());
        orderDetail.setPhone(mEtLeasePhone.getText().toString().trim());
        orderDetail.setMergPhone(mEtUrgentPhone.getText().toString().trim());
        if (mTvDriverDate.getTag() != null) {
            orderDetail.setGetdriverlicenTime(mTvDriverDate.getTag().toString());
        }
        orderDetail.setDriverLicenType(mTvDriverType.getText().toString().trim());
        if (mIvIdcardFront.getTag() != null) {
            orderDetail.setIdcardfront(mIvIdcardFront.getTag().toString());
        }
        if (mIvIdCardRear.getTag() != null) {
            orderDetail.setIdcardback(mIvIdCardRear.getTag().toString());
        }
        if (mIvDriverFront.getTag() != null) {
            orderDetail.setDriverlicenfront(mIvDriverFront.getTag().toString());
        }
        if (mIvDriverRear.getTag() != null) {
            orderDetail.setDriverlicenback(mIvDriverRear.getTag().toString());
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", orderDetail);
        ActivityUtil.backWithResult(this, -1, bundle);
    }

    @Override
    public void onBackPressed() {
        // Back is routed through onFinish so the partly filled form is always returned to the
        // caller instead of being discarded.
        onFinish();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // An "event_bus_finish" event closes this screen the same way as back, still returning the
        // current input.
        if (event.getMessage().equals("event_bus_finish")) {
            onFinish();
        }
    }

}
