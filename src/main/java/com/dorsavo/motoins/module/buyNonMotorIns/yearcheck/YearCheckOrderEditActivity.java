/*
 * Collects owner, vehicle and contact details for a yearly inspection order, uploads four document
 * photos one at a time, and then hands the finished order to a payment screen. Product, price,
 * selected service items and an optional earlier draft arrive through the launching Intent. A
 * draft refills the form, and pressing back returns the current form as a new draft. The first
 * photo tap or the final submit creates the order on the server through httpRequestAddOrder, which
 * stores mOrderId and mOrderResult for the later calls. Each picked photo is compressed on a
 * worker thread and then either read by OCR to fill the form or uploaded, and image-view tags plus
 * the date view's tag are the shared state that validation, upload and the back-press draft all
 * read.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.yearcheck;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.YearCheckOrderDetail;
import com.dorsavo.motoins.bean.YearCheckOrderResult;
import com.dorsavo.motoins.bean.YearCheckProduct;
import com.dorsavo.motoins.bean.YearCheckProductServiceItem;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.YearCheckOrderAddTask;
import com.dorsavo.motoins.http.task.YearCheckOrderSumitTask;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.FileSizeUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.photoView.PhotoView;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YearCheckOrderEditActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.m_tv_share_friends)
    TextView mTvShareFriends;
    @BindView(R.id.m_tv_money)
    TextView mTvMoney;
    @BindView(R.id.m_tv_pay)
    TextView mTvPay;

    @BindView(R.id.m_et_car_person_name)
    EditText mEtCarPersonName;
    @BindView(R.id.m_tv_car_city)
    TextView mTvCarCity;
    @BindView(R.id.m_et_car_no)
    EditText mEtCarNo;
    @BindView(R.id.m_tv_car_time)
    TextView mTvCarTime;
    @BindView(R.id.m_et_car_phone)
    EditText mEtCarPhone;
    @BindView(R.id.m_et_car_email)
    EditText mEtCarEmail;

    @BindView(R.id.m_iv_idcard_front)
    ImageView mIvIdcardFront;
    @BindView(R.id.m_iv_policy)
    ImageView mIvPolicy;
    @BindView(R.id.m_iv_driving_license_front)
    ImageView mIvDrivingLicenseFront;
    @BindView(R.id.m_iv_driving_license_back)
    ImageView mIvDrivingLicenseBack;

    @BindView(R.id.m_lin_address_container)
    LinearLayout mLinAddressContainer;
    @BindView(R.id.m_et_address_name)
    EditText mEtAddressName;
    @BindView(R.id.m_et_address_phone)
    EditText mEtAddressPhone;
    @BindView(R.id.m_et_address_detail)
    EditText mEtAddressDetail;
    //图片查看
    @BindView(R.id.photo_view)
    PhotoView mPhotoView;
    @BindView(R.id.photo_content_view)
    FrameLayout mPhotoContentView;

    /**
     * Set by handlePic right before an upload starts. The upload callbacks read this field, not a
     * parameter, to choose which image view to fill or reset, so it must be set before
     * httpRequestSubmitImg runs.
     */
    private int mPhotoType;      //1:身份证正面，2:交强险保单，3:行驶证正页，4:行驶证副页

    /**
     * Empty until an order exists. onSelectImg uses that to decide whether httpRequestAddOrder
     * must run first, and every upload sends this value as orderId.
     */
    private String mOrderId;
    /**
     * Draft passed in under "order". When present it supplies mOrderId and refills the form
     * through initViewData.
     */
    private YearCheckOrderDetail mOrder;
    private YearCheckProduct mYearCheckProduct;
    /**
     * Filled from the "object2" extra. The types of these items make up selectTypes, and an
     * "anualFl" entry makes the address block visible.
     */
    private List<YearCheckProductServiceItem> mItemSelectedListZzfw;
    /**
     * Filled from the "object1" extra. Only its first item is read, for the companyCar parameter.
     */
    private List<YearCheckProductServiceItem> mItemSelectedListNjfw;
    /**
     * Display string from the "money" extra, shown at the bottom and sent unchanged as totalMoney.
     */
    private String mTotalMoney;           //总金额
    private PermissionUtil mPermissionUtil;
    private OCRUtil mOCRUtil;
    //订单结果
    private YearCheckOrderResult mOrderResult;


    /**
     * Binding must come before getIntentDatas and initViews, because initViews writes to bound
     * views and reads mYearCheckProduct. initViewData runs last so the draft overwrites the
     * defaults set by initViews, such as the first province abbreviation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_check_order_edit);
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        initViews();
        if (mOrder != null) {
            mOrderId = mOrder.getOrderId();
            initViewData();
        }
        // Reports a statistics event for product code "MTNJ" with "-1" as the last argument; the
        // upload success path later reports with mOrderId in that position.
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "MTNJ", StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE, "-1");
    }

    /**
     * The unchecked casts of the serialized lists sit in a try block, so a failing extra only
     * prints a stack trace and leaves that list null.
     */
    private void getIntentDatas() {
        this.mYearCheckProduct = getIntent().getParcelableExtra("object");
        this.mOrder = getIntent().getParcelableExtra("order");
        mTotalMoney = getIntent().getStringExtra("money");
        try {
            this.mItemSelectedListNjfw = (List<YearCheckProductServiceItem>) getIntent().getSerializableExtra("object1");
            this.mItemSelectedListZzfw = (List<YearCheckProductServiceItem>) getIntent().getSerializableExtra("object2");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The left title-bar button goes through onBackPressed, so it also returns the draft. The
     * right button has no action.
     */
    private void initActionBar() {
        mActionBar.initTitleBarInfo("填写订单", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    /**
     * Forces upper case on the plate-number input and preselects the first province abbreviation
     * of the product as the default plate prefix.
     */
    private void initViews() {
        UIUtils.setEditTextToUpperCase(mEtCarNo);
        mTvCarCity.setText(mYearCheckProduct.getAbbr4Provence().get(0));
        mPermissionUtil = new PermissionUtil(mActivity);
        mOCRUtil = new OCRUtil(mActivity);

        mTvMoney.setText(mTotalMoney);

        // Each photo slot is half the screen width minus 48dp, and its height is 0.557 of that.
        // For example, with a width of 1080 px and dip2px(48) returning 144, the result is (1080 -
        // 144) / 2 = 468, and 0.557 * 468 = 260.676, truncated to 260 px.
        int height = DensityUtil.getScreenWidth(this);
        height = (height - DensityUtil.dip2px(this, 48)) / 2;
        double H = 0.557 * height;
        int h = (int) H;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.
                LayoutParams.MATCH_PARENT, h);
        mIvIdcardFront.setLayoutParams(params);
        mIvPolicy.setLayoutParams(params);
        mIvDrivingLicenseFront.setLayoutParams(params);
        mIvDrivingLicenseBack.setLayoutParams(params);

        // The address fields appear only if a selected extra service has type "anualFl". That
        // visibility later decides whether address values are restored, uploaded and required.
        if (mItemSelectedListZzfw != null) {
            for (YearCheckProductServiceItem item : mItemSelectedListZzfw) {
                if ("anualFl".equals(item.getType())) {
                    mLinAddressContainer.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * Copies the draft into the form and tags, so a returning user sees earlier input and already
     * uploaded photos.
     */
    private void initViewData() {
        LogUtils.e("mOrder:", mOrder.toString());
        mEtCarPersonName.setText(mOrder.getOwnerName());
        if (!TextUtils.isEmpty(mOrder.getLicenseplate())) {
            // The plate's first character goes to the province view and the rest to the number
            // field; for example, "X1234" becomes "X" and "1234". A one-character plate fills only
            // the province.
            mTvCarCity.setText(mOrder.getLicenseplate().substring(0, 1));
            if (mOrder.getLicenseplate().length() > 1) {
                mEtCarNo.setText(mOrder.getLicenseplate().substring(1));
            }
        }
        // The registration date is a millisecond timestamp string. It is shown as yyyy-MM-dd and
        // kept as a Long in the tag, which onSelectTime and onCheckBaseInfo read back as a long.
        if (!TextUtils.isEmpty(mOrder.getRegistrationDate())) {
            mTvCarTime.setText(DateUtil.timestampToMsDate(mOrder.getRegistrationDate(), "yyyy-MM-dd"));
            mTvCarTime.setTag(Long.parseLong(mOrder.getRegistrationDate()));
        }
        mEtCarPhone.setText(mOrder.getPhone());
        mEtCarEmail.setText(mOrder.getEmail());

        // Setting the tag to the stored URL marks the photo as present, so onSubmit accepts it and
        // onSelectImgNext offers to view it.
        if (!TextUtils.isEmpty(mOrder.getIdcardFront())) {
            mIvIdcardFront.setTag(mOrder.getIdcardFront());
            ImageLoader.getInstance().displayImage(mOrder.getIdcardFront(), mIvIdcardFront, ImageUtils.getOptions());
        }
        // The policy photo uses the idcardBack field, matching the "idcardBack" picture name that
        // handlePic uploads for type 2.
        if (!TextUtils.isEmpty(mOrder.getIdcardBack())) {
            mIvPolicy.setTag(mOrder.getIdcardBack());
            ImageLoader.getInstance().displayImage(mOrder.getIdcardBack(), mIvPolicy, ImageUtils.getOptions());
        }
        if (!TextUtils.isEmpty(mOrder.getDriveFront())) {
            mIvDrivingLicenseFront.setTag(mOrder.getDriveFront());
            ImageLoader.getInstance().displayImage(mOrder.getDriveFront(), mIvDrivingLicenseFront, ImageUtils.getOptions());
        }
        if (!TextUtils.isEmpty(mOrder.getDriveBack())) {
            mIvDrivingLicenseBack.setTag(mOrder.getDriveBack());
            ImageLoader.getInstance().displayImage(mOrder.getDriveBack(), mIvDrivingLicenseBack, ImageUtils.getOptions());
        }

        // Address values are restored only when initViews has already made the block visible.
        if (mLinAddressContainer.getVisibility() == View.VISIBLE) {
            mEtAddressName.setText(mOrder.getRecieveName());
            mEtAddressPhone.setText(mOrder.getRecievePhone());
            mEtAddressDetail.setText(mOrder.getRecieveAddress());
        }

    }

    /**
     * Builds a fresh YearCheckOrderDetail from the current form and returns it with RESULT_OK
     * under "order", the key getIntentDatas reads. Date and photo fields are set only when their
     * tags exist, while text fields are always copied, even when empty.
     */
    @Override
    public void onBackPressed() {
        //返回上个界面
        YearCheckOrderDetail order = new YearCheckOrderDetail();
        order.setOrderId(mOrderId);
        //基本信息
        order.setOwnerName(mEtCarPersonName.getText().toString().trim());
        // The province abbreviation and the number are joined back into one plate, the reverse of
        // the split in initViewData.
        order.setLicenseplate(mTvCarCity.getText().toString() + mEtCarNo.getText().toString().trim());
        if (mTvCarTime.getTag() != null) {
            order.setRegistrationDate(mTvCarTime.getTag().toString());
        }
        order.setPhone(mEtCarPhone.getText().toString().trim());
        order.setEmail(mEtCarEmail.getText().toString().trim());
        //图片
        if (mIvIdcardFront.getTag() != null) {
            order.setIdcardFront(mIvIdcardFront.getTag().toString());
        }
        if (mIvPolicy.getTag() != null) {
            order.setIdcardBack(mIvPolicy.getTag().toString());
        }
        if (mIvDrivingLicenseFront.getTag() != null) {
            order.setDriveFront(mIvDrivingLicenseFront.getTag().toString());
        }
        if (mIvDrivingLicenseBack.getTag() != null) {
            order.setDriveBack(mIvDrivingLicenseBack.getTag().toString());
        }
        //地址
        order.setRecieveName(mEtAddressName.getText().toString().trim());
        order.setRecievePhone(mEtAddressPhone.getText().toString().trim());
        order.setRecieveAddress(mEtAddressDetail.getText().toString().trim());
        Bundle bundle = new Bundle();
        LogUtils.e("mOrder1:", order.toString());
        bundle.putParcelable("order", order);
        ActivityUtil.backWithResult(this, Activity.RESULT_OK, bundle);
    }

    /**
     * Finishes this screen when a posted MessageEvent carries "event_bus_finish". Any other
     * message is only passed on to the superclass.
     */
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    /**
     * Handles two results: request 1991 carries the picked paths in "select_result" and the type
     * in "photoType", and request 2 carries the province chosen in onSelectCity under "area".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1991) {
                final List<String> paths = data.getStringArrayListExtra("select_result");
                final int photoType = data.getIntExtra("photoType", 0);
                // A type of 0 means the extra was absent. Only the first selected path is used.
                if (photoType != 0 && paths.size() > 0) {
                    showDialog();
                    //处理图片
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String picPath;
                            // Type 2 goes through saveBitmap with 2 as its last argument. Every
                            // other type goes through getPicPathAndHandlePic with 1600 as its last
                            // argument, and the returned path is what handlePic uploads or sends
                            // to OCR.
                            if (photoType == 2) {
                                picPath = ImageUtils.saveBitmap(mActivity, paths.get(0), 2);
                            } else {
                                picPath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600);
                            }
                            LogUtils.e("读取图片大小", FileSizeUtil.getFileOrFilesSize(picPath, 2) + "kb");
                            handlePic(picPath, photoType);
                        }
                    }).start();
                }
            } else if (requestCode == 2) {
                String area = data.getStringExtra("area");
                mTvCarCity.setText(area);
            }
        }
    }

    /**
     * Dispatches on the photo type. Type 10 sends the image to licence OCR and fills the form from
     * the result, types 1 to 4 record mPhotoType and upload under the matching picture name, and
     * any other type is ignored. This runs on the worker thread started in onActivityResult.
     */
    private void handlePic(final String picPath, final int photoType) {
        if (photoType == 10) {
            //行驶证正面识别
            mOCRUtil.recMotoLicenseFront1(ImageUtils.bitmapToString(picPath), new OCRUtil.OnReadMotoLicenseListener1() {
                @Override
                public void onSuccess(final JSONObject jsonObject, String picPath) {
                    // OCR results are moved to the UI thread here before any view is touched.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            try {
                                //正面
                                String licensePlate = jsonObject.getJSONObject("号牌号码").getString("words");
                                // Plates of one character or less are skipped. Otherwise the first
                                // character is kept as the province only if it is in the product's
                                // abbreviation list, or the province is cleared, while the
                                // remaining characters always go to the number field.
                                if (!TextUtils.isEmpty(licensePlate) && licensePlate.length() > 1) {
                                    String str = licensePlate.substring(0, 1);
                                    //查询该车牌号码省份
                                    boolean isTrue = false;
                                    if (mYearCheckProduct.getAbbr4Provence() != null) {
                                        for (String s : mYearCheckProduct.getAbbr4Provence()) {
                                            if (s.equals(str)) {
                                                isTrue = true;
                                                break;
                                            }
                                        }
                                    }

                                    if (isTrue) {
                                        mTvCarCity.setText(str);
                                    } else {
                                        mTvCarCity.setText("");
                                    }

                                    mEtCarNo.setText(licensePlate.substring(1));
                                }
                                // A missing JSON entry throws JSONException, which skips every
                                // field after it; for example, a missing owner entry leaves the
                                // date unchanged.
                                String carOwner = jsonObject.getJSONObject("所有人").getString("words");
                                mEtCarPersonName.setText(carOwner);
                                String carData = jsonObject.getJSONObject("注册日期").getString("words");
                                // The date is applied only if it parses as yyyyMMdd. An
                                // eight-digit value is shown as yyyy-MM-dd, and its millisecond
                                // value goes to the tag.
                                if (DateUtil.stirngToDate(carData, "yyyyMMdd") != null) {
                                    mTvCarTime.setText(DateUtil.format(carData, "yyyyMMdd", "yyyy-MM-dd"));
                                    mTvCarTime.setTag(DateUtil.stirngToDate(carData, "yyyyMMdd").getTime());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(String msg) {
                    dismissDialog();
                    DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
                }
            });
        } else if (photoType == 1) {
            this.mPhotoType = 1;
            //上传身份证照片
            httpRequestSubmitImg("idcardFront", picPath);
        } else if (photoType == 2) {
            this.mPhotoType = 2;
            //上传保单照片
            httpRequestSubmitImg("idcardBack", picPath);

        } else if (photoType == 3) {
            this.mPhotoType = 3;
            //上传行驶证正页照片
            httpRequestSubmitImg("driveFront", picPath);

        } else if (photoType == 4) {
            this.mPhotoType = 4;
            //上传行驶证副页照片
            httpRequestSubmitImg("driveBack", picPath);

        }
    }

    /**
     * Sends one update for the current order. That update carries either one picture, encoded by
     * ImageUtils.bitmapToString under picName, or "-1" in both picture fields when imgPath is
     * empty, which is the final call on the submit path. Address fields are sent as typed when the
     * block is visible and as "-1" otherwise.
     */
    public void httpRequestSubmitImg(String picName, final String imgPath) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);

        //订单信息
        if (!TextUtils.isEmpty(imgPath)) {
            params.put("picName", picName);
            params.put("picStr", ImageUtils.bitmapToString(imgPath));
        } else {
            params.put("picName", "-1");
            params.put("picStr", "-1");
        }

        //地址信息
        if (mLinAddressContainer.getVisibility() == View.VISIBLE) {
            params.put("recieveName", mEtAddressName.getText().toString());
            params.put("recievePhone", mEtAddressPhone.getText().toString());
            params.put("recieveAddress", mEtAddressDetail.getText().toString());
        } else {
            params.put("recieveName", "-1");
            params.put("recievePhone", "-1");
            params.put("recieveAddress", "-1");
        }

        YearCheckOrderSumitTask task = new YearCheckOrderSumitTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String str) {
                dismissDialog();
                // An empty path means the submit path. It needs mOrderResult from
                // httpRequestAddOrder for the pay URL and order id, opens the payment screen and
                // posts a refresh message for other subscribers.
                if (TextUtils.isEmpty(imgPath)) {
                    //已经上传了所有图片，进入付款流程
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", mOrderResult.getPayUrl());
                    bundle.putString("order_id", mOrderResult.getOrderId());
                    ActivityUtil.next(YearCheckOrderEditActivity.this, YearCheckOrderPayActivity.class, bundle, -1);

                    //发送刷新订单消息
                    EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                } else {
                    // Only after the server accepts the picture does the view show the local file
                    // and gain its tag.
                    showPicByPhotoTypeAndPath(mPhotoType, imgPath);
                }
                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, 2, "MTNJ", 3, mOrderId);
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                dismissDialog();
                // On failure, the slot named by mPhotoType returns to the placeholder with a null
                // tag, so onSubmit asks for that photo again.
                setDefaultHintIconToImageView(mPhotoType);
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", errorMsg, "我知道了", false,
                        new DialogInterface.OnClickListener() {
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
     * 设置默认图片
     *
     * @param photoType 图片类型
     */
    private void setDefaultHintIconToImageView(int photoType) {
        // Types outside 1 to 4 change nothing.
        switch (photoType) {
            case 1:
                mIvIdcardFront.setTag(null);
                mIvIdcardFront.setImageResource(R.drawable.bg_upload_img);
                break;
            case 2:
                mIvPolicy.setTag(null);
                mIvPolicy.setImageResource(R.drawable.bg_upload_img);
                break;
            case 3:
                mIvDrivingLicenseFront.setTag(null);
                mIvDrivingLicenseFront.setImageResource(R.drawable.bg_upload_img);
                break;
            case 4:
                mIvDrivingLicenseBack.setTag(null);
                mIvDrivingLicenseBack.setImageResource(R.drawable.bg_upload_img);
                break;
        }
    }

    /**
     * 显示图片
     *
     * @param photoType 图片类型
     * @param path      本地图片路径
     */
    private void showPicByPhotoTypeAndPath(int photoType, String path) {
        switch (photoType) {
            case 1:
                mIvIdcardFront.setTag("file://" + path);
                ImageLoader.getInstance().displayImage("file://" + path, mIvIdcardFront, ImageUtils.getOptions());
                break;
            case 2:
                mIvPolicy.setTag("file://" + path);
                ImageLoader.getInstance().displayImage("file://" + path, mIvPolicy, ImageUtils.getOptions());
                break;
            case 3:
                mIvDrivingLicenseFront.setTag("file://" + path);
                ImageLoader.getInstance().displayImage("file://" + path, mIvDrivingLicenseFront, ImageUtils.getOptions());
                break;
            case 4:
                mIvDrivingLicenseBack.setTag("file://" + path);
                ImageLoader.getInstance().displayImage("file://" + path, mIvDrivingLicenseBack, ImageUtils.getOptions());
                break;
        }
    }

    /**
     * A single handler serves every clickable view. The pay button starts onSubmit, the scan icon
     * starts OCR, and each photo slot starts the select-and-upload flow with types 1 to 4.
     */
    @OnClick({R.id.m_tv_share_friends, R.id.m_tv_look_sl, R.id.m_tv_pay, R.id.m_lin_car_time_container,
            R.id.m_lin_car_city, R.id.m_iv_driving_license_front, R.id.m_iv_driving_license_back, R.id.m_iv_idcard_front,
            R.id.m_iv_policy, R.id.m_iv_scan, R.id.iv_close_photo_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_tv_look_sl:
                // Util.isFastDoubleClick drops a rapid repeat tap, so the preview screen is not
                // opened twice.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                PictureBrowserActivity.startActivity(mActivity, R.raw.example_year_check_img_examples);
                break;
            case R.id.m_tv_share_friends:
                //分享好友
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // Share title, content and URL all come from the product's share info.
                ShareDialogActivity.startActivity(mActivity, mYearCheckProduct.getShareInfo().getShareTittle(),
                        mYearCheckProduct.getShareInfo().getShareContent(), mYearCheckProduct.getShareInfo().getShareUrl());
                break;
            case R.id.m_lin_car_city:
                onSelectCity();
                break;
            case R.id.m_lin_car_time_container:
                onSelectTime(mTvCarTime);
                break;
            case R.id.m_iv_idcard_front:
                onSelectImg(mIvIdcardFront, 1);
                break;
            case R.id.m_iv_policy:
                onSelectImg(mIvPolicy, 2);
                break;
            case R.id.m_iv_driving_license_front:
                onSelectImg(mIvDrivingLicenseFront, 3);
                break;
            case R.id.m_iv_driving_license_back:
                onSelectImg(mIvDrivingLicenseBack, 4);
                break;
            case R.id.m_iv_scan:
                // Scanning needs the image permission first. The picker is started with type 10,
                // which handlePic sends to OCR instead of uploading. A denial does nothing.
                mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil.OnPermissionCheackListener() {
                    @Override
                    public void onGranted() {
                        System.gc();
                        ToastUtil.showToast(mActivity, "请拍摄行驶证正本照片", Toast.LENGTH_LONG);
                        ImageUtils.startPickPhoto(mActivity, null, 1, false, 10);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
                break;
            case R.id.m_tv_pay:
                onSubmit();
                break;
            // Hides the full-screen preview opened from onSelectImgNext.
            case R.id.iv_close_photo_view:
                mPhotoContentView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 选择城市
     */
    private void onSelectCity() {
        // Offers only the product's province abbreviations. The choice returns under request code
        // 2, and onActivityResult writes it to the province view.
        if (Util.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", mYearCheckProduct.getAbbr4Provence());
        ActivityUtil.next(YearCheckOrderEditActivity.this, ChooseCarLinceseAreaActivity.class, bundle, 2);
    }

    /**
     * 选择时间
     *
     * @param view :显示时间的view
     */
    private void onSelectTime(final View view) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        // The picker range ends 21 months before now and starts 87 months before that, which is
        // 108 months before now. The initial value is the stored tag, or the end of the range when
        // no date is set yet. onCheckBaseInfo applies the same window.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -21);
        long endTime = calendar.getTime().getTime();
        long currentDataTime = calendar.getTime().getTime();
        if (view.getTag() != null) {
            currentDataTime = (long) view.getTag();
        }
        calendar.add(Calendar.MONTH, -87);
        long startTime = calendar.getTime().getTime();
        //显示时间选择对话框
        DialogUtil.showDatePickDialog(mActivity, currentDataTime, startTime,
                endTime, new OnPickDateListener() {
                    @Override
                    public void onPick(long time) {
                        // Picking writes both the visible text and the Long tag. The listener
                        // always updates mTvCarTime, whatever view was passed in.
                        mTvCarTime.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(time));
                        mTvCarTime.setTag(time);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 选择图片（身份证正面，保单，行驶证正副页）
     *
     * @param photoType 图片类型
     */
    private void onSelectImg(ImageView imageView, int photoType) {
        // The base fields must be valid first, because creating the order sends them.
        if (!onCheckBaseInfo()) {
            return;
        }
        //判断订单ID是否为空
        if (TextUtils.isEmpty(mOrderId)) {
            //没有订单ID，先创建订单
            httpRequestAddOrder(imageView, photoType);
        } else {
            //已有订单，直接选择图片
            onSelectImgNext(imageView, photoType);
        }
    }

    /**
     * 添加订单
     */
    private void httpRequestAddOrder(final ImageView imageView, final int requestCode) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        if (TextUtils.isEmpty(mOrderId)) {
            params.put("orderId", "-1");
        } else {
            params.put("orderId", mOrderId);
        }
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("ownerName", mEtCarPersonName.getText().toString().trim());   //车主名称
        params.put("licenseplate", mTvCarCity.getText().toString() + mEtCarNo.getText().toString().trim());//车牌号码
        params.put("phone", mEtCarPhone.getText().toString().trim());
        // The date is sent as the tag's millisecond value, not the displayed text.
        params.put("registrationDate", mTvCarTime.getTag().toString());
        params.put("email", mEtCarEmail.getText().toString().trim());
        // companyCar comes from the first item of the "object1" list, and selectTypes joins the
        // types of the "object2" list.
        params.put("companyCar", mItemSelectedListNjfw.get(0).getCompanyCar());
        params.put("selectTypes", getListStr(mItemSelectedListZzfw));
        params.put("totalMoney", mTotalMoney);

        YearCheckOrderAddTask task = new YearCheckOrderAddTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<YearCheckOrderResult>() {
            @Override
            public void onSuccess(YearCheckOrderResult result) {
                dismissDialog();
                mOrderResult = result;
                mOrderId = mOrderResult.getOrderId();
                if (imageView != null) {
                    onSelectImgNext(imageView, requestCode);
                } else {
                    httpRequestSubmitImg(null, null);

                }
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", errorMsg, "我知道了", false,
                        new DialogInterface.OnClickListener() {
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
     * Joins item types with dashes; for example, types "a" and "b" give "a-b". A null or empty
     * list gives an empty string.
     */
    private String getListStr(List<YearCheckProductServiceItem> items) {
        boolean isFirst = true;
        StringBuffer buffer = new StringBuffer();
        if (items != null) {
            for (YearCheckProductServiceItem item : items) {
                if (!isFirst) {
                    buffer.append("-");
                }
                isFirst = false;
                buffer.append(item.getType());
            }
        }
        return buffer.toString();
    }

    /**
     * 选择图片（身份证正面，保单，行驶证正副页）
     *
     * @param photoType 图片类型
     */
    private void onSelectImgNext(final ImageView imageView, final int photoType) {
        // With an existing tag, the user chooses to view, replace or cancel; without one, the
        // picker opens directly. Viewing copies the thumbnail's drawable into the full-screen
        // PhotoView rather than reloading the tagged URL.
        String[] strs = {"查看图片", "选择图片", "取消"};
        if (imageView.getTag() != null) {
            DialogUtil.showSimpleMulitDialog(mActivity, strs, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0: //查看图片
                            dialog.dismiss();
                            mPhotoContentView.setVisibility(View.VISIBLE);
                            mPhotoView.setImageDrawable(imageView.getDrawable());
                            break;
                        case 1: //选择图片
                            dialog.dismiss();
                            ImageUtils.startPickPhoto(mActivity, null, 1, false, photoType);
                            break;
                        case 2: //取消
                            dialog.dismiss();
                            break;
                    }
                }
            });
        } else {
            ImageUtils.startPickPhoto(mActivity, null, 1, false, photoType);
        }
    }

    /**
     * 订单基本信息检验，不包含图片校验
     *
     * @return boolean
     */
    private boolean onCheckBaseInfo() {
        // Checks run in order and stop at the first failure with a toast, so only one message
        // shows at a time. A fast repeat click also returns false, silently, which blocks both
        // photo taps and submit.
        if (Util.isFastDoubleClick()) {
            return false;
        }
        if (TextUtils.isEmpty(mEtCarPersonName.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请填写车主姓名");
            return false;
        }
        if (TextUtils.isEmpty(mEtCarNo.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请输入车牌号码");
            return false;
        }
        // The province and the number are validated together as one plate string.
        if (!VerifyUtil.isLicensePlate(mTvCarCity.getText().toString() + mEtCarNo.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "车牌号码格式不正确");
            return false;
        }
        if (TextUtils.isEmpty(mEtCarPhone.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请填写联系人电话");
            return false;
        }
        if (TextUtils.isEmpty(mTvCarTime.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请选择注册日期");
            return false;
        }
        if (TextUtils.isEmpty(mEtCarEmail.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请输入您的邮箱");
            return false;
        }

        if (!VerifyUtil.isEmail(mEtCarEmail.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "邮箱格式不正确");
            return false;
        }

        //验证注册日期
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -21);
        long endTime = calendar.getTime().getTime();

        calendar.add(Calendar.MONTH, -87);
        long startTime = calendar.getTime().getTime();

        long registrationDate = (long) mTvCarTime.getTag();
        StringBuffer buffer = new StringBuffer();
        buffer.append("注册日期起始范围为(").append(DateUtil.timestampToMsDate(String.valueOf(startTime), "yyyy/MM/dd"))
                .append("-").append(DateUtil.timestampToMsDate(String.valueOf(endTime), "yyyy/MM/dd"))
                .append(")");
        if (!(registrationDate >= startTime && registrationDate <= endTime)) {
            ToastUtil.showToastShort(mActivity, buffer.toString());
            return false;
        }
        return true;
    }

    /**
     * 提交
     */
    private void onSubmit() {
        if (!onCheckBaseInfo()) {
            return;
        }
        // A null tag means the photo was neither uploaded in this session nor restored from the
        // draft.
        if (mIvIdcardFront.getTag() == null) {
            ToastUtil.showToastShort(mActivity, "请上传身份证（正面）照片");
            return;
        }
        if (mIvPolicy.getTag() == null) {
            ToastUtil.showToastShort(mActivity, "请上传交强险保单照片");
            return;
        }
        if (mIvDrivingLicenseFront.getTag() == null) {
            ToastUtil.showToastShort(mActivity, "请上传行驶证（正本）照片");
            return;
        }
        if (mIvDrivingLicenseBack.getTag() == null) {
            ToastUtil.showToastShort(mActivity, "请上传行驶证（副本）照片");
            return;
        }
        // The address fields are required only when the "anualFl" service made them visible.
        if (mLinAddressContainer.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mEtAddressName.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "请填写收货人名称");
                return;
            }
            if (TextUtils.isEmpty(mEtAddressPhone.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "请填写收货人电话");
                return;
            }
            if (TextUtils.isEmpty(mEtAddressDetail.getText().toString().trim())) {
                ToastUtil.showToastShort(mActivity, "请输入您的详细地址");
                return;
            }
        }
        // A null view and -1 select the submit branch of httpRequestAddOrder, which ends in
        // httpRequestSubmitImg(null, null) and then the payment screen.
        httpRequestAddOrder(null, -1);
    }
}
