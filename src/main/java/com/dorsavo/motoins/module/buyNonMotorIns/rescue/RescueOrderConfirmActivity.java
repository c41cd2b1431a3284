/*
 * Collects and submits a road-rescue service order. The user uploads an ID-card photo and a
 * licence or purchase-invoice photo, then fills in the insured person, the plate or frame number,
 * the vehicle type and a start date. Intent extras supply the price, product and scheme JSON, and
 * an order_detail extra prefills the form for a repeat purchase. Each picked photo is processed on
 * a background thread, uploaded, and then passed to OCR, whose results fill the form directly or
 * through PictureBrowserActivity confirmation screens and onActivityResult. Tags on the two image
 * views hold the uploaded image paths and the car-type tag holds the chosen type id; onSubmit
 * checks them and httpRequestSubmit sends them.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rescue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.bean.OcrResult;
import com.dorsavo.motoins.bean.RescueCarType;
import com.dorsavo.motoins.bean.RescuePayResult;
import com.dorsavo.motoins.bean.RescueProduct;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RescueCarTypeListTask;
import com.dorsavo.motoins.http.task.RescueOrderSubmitTask;
import com.dorsavo.motoins.model.BaseInfoModel;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.module.common.ChooseCarLinceseAreaActivity;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.OCRUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 非车险 - 摩托宝道路救援 - 填写订单
 */
public class RescueOrderConfirmActivity extends SwipeBackActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call, so no method
     * below may touch them earlier.
     */
    @BindView(R.id.m_action_bar)
    TitleBar      mActionBar;
    @BindView(R.id.m_iv_idcard_front)
    ImageView     mIvIdcardFront;
    @BindView(R.id.m_iv_car_owner_front)
    ImageView     mIvCarOwnerFront;
    @BindView(R.id.m_tv_price)
    TextView      mTvPrice;
    @BindView(R.id.m_tv_price_old)
    TextView      mTvPriceOld;
    @BindView(R.id.m_et_person_name)
    EditText      mEtPersonName;
    @BindView(R.id.m_et_person_idcard)
    EditText      mEtPersonIdcard;
    @BindView(R.id.m_et_insurance_phone)
    EditText      mEtInsurancePhone;
    /**
     * Group of the two plate radio buttons below; every change in it runs onChangeCarNo, which
     * shows either the plate row or the frame-number row.
     */
    @BindView(R.id.m_rb_car_no)
    RadioGroup    mRbCarNo;
    @BindView(R.id.m_cb_car_no_yes)
    RadioButton   mRbCarNoYes;
    @BindView(R.id.m_cb_car_no_no)
    RadioButton   mRbCarNoNo;
    /**
     * Visible only while "has plate" is checked; mLinCarFrameNoContainer is its opposite, and
     * onChangeCarNo keeps exactly one of them shown.
     */
    @BindView(R.id.m_lin_car_number_container)
    LinearLayout  mLinCarNumberContainer;
    @BindView(R.id.m_lin_car_frame_no_container)
    LinearLayout  mLinCarFrameNoContainer;
    @BindView(R.id.m_et_car_frame_no)
    EditText      mEtCarFrameNo;
    @BindView(R.id.m_tv_car_city)
    TextView      mTvCarCity;
    @BindView(R.id.m_et_car_no)
    EditText      mEtCarNo;
    /**
     * Besides the shown type name, this view's tag holds the selected vehicle type id; a null tag
     * means no type chosen yet, which onSubmit rejects.
     */
    @BindView(R.id.m_tv_car_type)
    TextView      mTvCarType;
    @BindView(R.id.m_cb_agreement)
    CheckBox      mCbAgreement;
    @BindView(R.id.m_tv_insurance_date)
    TextView      mTvInsuranceDate;
    @BindView(R.id.m_tv_insurance_date_str)
    TextView      mTvInsuranceDateStr;
    @BindView(R.id.m_lin_btn_bottom_container)
    LinearLayout  mLinBtnBottomContainer;
    @BindView(R.id.m_scroll_view)
    ScrollView    mScrollView;

    /**
     * Created on first use by onSelectCarType and reused after that; onDestroy dismisses it and
     * clears the reference.
     */
    private RescueSelectCarTypeDialog mRescueSelectCarTypeDialog; // 车型选择弹窗
    /**
     * Null until the first successful car-type request, so it also acts as the "already loaded"
     * flag for the car-type click.
     */
    private List<RescueCarType>       mCarTypeList;               // 车型列表
    private BaseInfoModel             mBaseInfoModel;
    private UpLoadOrderInfoModel      mUpLoadOrderInfoModel;      // 图片上传
    /**
     * Start date in epoch milliseconds; it stays 0 until a date is picked, and onSubmit refuses
     * any value not above 0.
     */
    private long mDateStart; // 服务开始日期
    private OCRUtil mOCRUtil;
    private CommonAlertDialog1 mCommonAlertDialog;
    /**
     * Product from the "object" extra; its min/max start days bound the date picker, and it
     * supplies the agreement URL.
     */
    private RescueProduct      mProductInfo;
    /**
     * Boxed from getDoubleExtra, so a missing extra gives 0.0 rather than null and the price label
     * shows "0".
     */
    private Double             mTotalPrice;              // 总价
    private Double             mTotalPriceOld;           // 总价 - 原价
    private String             mProgrammeJson;           // 方案详情 json 对象
    /**
     * Only its order id is used, sent as orderId on submit; without it "-1" is sent.
     */
    private MyOrder            mOrder;                   // 普通订单 - 免填信息重新购买
    /**
     * When present, onCreate calls initViewData to fill the form from its service object.
     */
    private MyCouponInfo       mOrderDetail;             // 订单详情 - 免填信息重新购买

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must precede the init calls because every one of them touches bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_order_confirm);
        ButterKnife.bind(this);

        super.setShowServiceIcon(false);

        // Intent data is read first because initViews formats mTotalPrice and mTotalPriceOld, and
        // the prefill check below reads mOrderDetail.
        getIntentData();
        initActionBar();
        initListener();
        initViews();

        if (mOrderDetail != null) {
            // Prefill runs after the listeners are set, so its radio-button changes also pass
            // through the group listener.
            initViewData();
        }
    }

    // 获取页面数据
    private void getIntentData() {
        mOrder          = getIntent().getParcelableExtra("order");               // 免填信息重新下单
        mProductInfo    = getIntent().getParcelableExtra("object");              // 非车险产品类
        mTotalPrice     = getIntent().getDoubleExtra("money", 0);                // 总价 money
        mTotalPriceOld  = getIntent().getDoubleExtra("money_old", 0);            // 总价 - 原价
        mProgrammeJson  = getIntent().getStringExtra("content");                 // 方案详情 json 对象
        mOrderDetail    = getIntent().getParcelableExtra("order_detail");        // 订单详情 - 免填信息重新购买
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("填写订单", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {

            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void initViews() {
        mBaseInfoModel        = new BaseInfoModel(mActivity);
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);
        mOCRUtil              = new OCRUtil(mActivity);
        // "#.##" drops trailing zeros and keeps at most two decimals: 99.0 shows as "99" and 12.5
        // as "12.5".
        mTvPrice.setText(new DecimalFormat("#.##").format(mTotalPrice));
        mTvPriceOld.setText(new DecimalFormat("#.##").format(mTotalPriceOld));

        // Upper-cases the ID, plate and frame fields as typed; submit upper-cases the same values
        // again before sending.
        UIUtils.setEditTextToUpperCase(mEtPersonIdcard, mEtCarNo, mEtCarFrameNo);
        SpannableString spstr = new SpannableString("选择起保日期，最早7天后生效");
        // 9, 11 为字体颜色变色部分
        spstr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF6E03)), 9, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvInsuranceDate.setHint(spstr);
    }

    private void initListener() {
        mRbCarNo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onChangeCarNo();
            }
        });

        // The plate-number field is routed to the screen's own keyboard view: on click and on
        // gaining focus it calls onShowMyKeyBoardView with the bottom button container.
        onHideSoft(mEtCarNo);
        mEtCarNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowMyKeyBoardView(mLinBtnBottomContainer, mEtCarNo, false);
            }
        });

        mEtCarNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    onShowMyKeyBoardView(mLinBtnBottomContainer, mEtCarNo, false);
                }
            }
        });
    }

    // 有无车牌切换
    private void onChangeCarNo() {
        // Reads the "has plate" button rather than the group's checkedId, so it also works when
        // called directly after setChecked in initViewData and ocrForTxt.
        if (mRbCarNoYes.isChecked()) {
            mLinCarNumberContainer.setVisibility(View.VISIBLE);
            mLinCarFrameNoContainer.setVisibility(View.GONE);

        } else {
            mLinCarNumberContainer.setVisibility(View.GONE);
            mLinCarFrameNoContainer.setVisibility(View.VISIBLE);
        }
    }

    // 赋值 -> 免填信息重新购买
    private void initViewData() {
        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName()
                + mOrderDetail.getServiceObject().getIdcardFront(), mIvIdcardFront, ImageUtils.getOptions());
        // Only the plain tag is set, holding the server-side path; with no tag_file_path tag,
        // onSelectImg builds the preview URL by prefixing the domain name, and onSubmit accepts
        // this photo as already uploaded.
        mIvIdcardFront.setTag(mOrderDetail.getServiceObject().getIdcardFront());

        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mOrderDetail.getServiceObject().getCertifyOne(),
                mIvCarOwnerFront, ImageUtils.getOptions());
        mIvCarOwnerFront.setTag(mOrderDetail.getServiceObject().getCertifyOne());

        mEtPersonName.setText(mOrderDetail.getServiceObject().getUname());                         // 被保障人姓名
        mEtPersonIdcard.setText(mOrderDetail.getServiceObject().getIdcardNo());                    // 被保障人身份证号
        mEtInsurancePhone.setText(mOrderDetail.getServiceObject().getPhone());                     // 被保险人手机号
        // "*-*" is the plate value stored for a vehicle without a plate; httpRequestSubmit sends
        // the same value, so a repeat order restores the frame-number mode.
        if ("*-*".equals(mOrderDetail.getServiceObject().getLicenseplate())) {                     // 车牌号码
            mRbCarNoYes.setChecked(false);
            mRbCarNoNo.setChecked(true);
            onChangeCarNo();
            mEtCarFrameNo.setText(mOrderDetail.getServiceObject().getFrameNum());
        } else {
            mRbCarNoYes.setChecked(true);
            mRbCarNoNo.setChecked(false);
            onChangeCarNo();
            // The first character of the stored plate goes to the region selector and the rest to
            // the number field, e.g. "X12345" splits into "X" and "12345".
            String city = mOrderDetail.getServiceObject().getLicenseplate().substring(0, 1);
            mTvCarCity.setText(city);
            mEtCarNo.setText(mOrderDetail.getServiceObject().getLicenseplate().substring(1));
        }
        mTvCarType.setText(mOrderDetail.getBrandName());                                           // 车辆型号
        // The type id goes into the tag so that onSubmit passes and the car-type dialog can
        // preselect this type.
        mTvCarType.setTag(mOrderDetail.getMotoTypeId());
    }

    @OnClick({R.id.m_iv_idcard_front, R.id.m_iv_car_owner_front, R.id.m_lin_car_city, R.id.m_lin_car_type_container,
              R.id.m_tv_agreement, R.id.m_tv_agreement_title, R.id.m_btn_submit, R.id.m_lin_insurance_date_container})
    public void onViewClicked(View view) {
        // Repeated taps in quick succession are ignored, so one tap cannot start two pickers,
        // requests or submits.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_iv_idcard_front: // 身份证 正面
                onSelectImg(mIvIdcardFront, 1);
                break;

            case R.id.m_iv_car_owner_front: // 行驶证 正面 / 发票
                // Photo type 3 selects the "certiOne" upload key and, once uploaded, the licence
                // or invoice OCR path in showPicByPhotoTypeAndPath.
                onSelectImg(mIvCarOwnerFront, 3);
                break;

            case R.id.m_lin_car_city: // 车牌 - 地区
                onSelectCarNoCity();
                break;

            case R.id.m_lin_car_type_container: //车型
                // The first tap loads the list and opens the dialog from the request's success
                // callback; later taps reuse the cached list with no new request.
                if (mCarTypeList == null) {
                    httpRequestGetCarType();

                } else {
                    onSelectCarType();
                }
                break;

            case R.id.m_lin_insurance_date_container: // 起保时间
                onSelectDate();
                break;

            case R.id.m_tv_agreement: // 协议勾选
                // Tapping the agreement text toggles the checkbox, so the text works as a larger
                // tap target for it.
                if (mCbAgreement.isChecked()) {
                    mCbAgreement.setChecked(false);
                } else {
                    mCbAgreement.setChecked(true);
                }
                break;

            case R.id.m_tv_agreement_title: // 摩托宝道路救援服务协议
                BrowserWebViewActivity.startActivity(this, mProductInfo.getSGJY_URL(), "摩托宝道路救援服务协议");
                break;

            case R.id.m_btn_submit: // 提交按钮
                onSubmit();
                break;
        }
    }

    // 车牌 - 地区
    private void onSelectCarNoCity() {
        showDialog();
        // Fetches the plate-region list each time, then opens the region chooser with request code
        // 2; the chosen region comes back in onActivityResult.
        mBaseInfoModel.getLicensePlateList("ORANGINAL_INSURANCE", new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object obj) {
                List<String> areaList = (List<String>) obj;
                Intent intent = new Intent(mActivity, ChooseCarLinceseAreaActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("list", (ArrayList<String>) areaList);
                intent.putExtras(bundle);
                int areaNo = 0;
                // Finds the index of the currently shown region so the chooser can start there;
                // with no match, or an empty field, index 0 is sent, and with duplicate entries
                // the last match wins.
                for (int i = 0; i < areaList.size(); i++) {
                    if (mTvCarCity.getText().toString().equals(areaList.get(i))) {
                        areaNo = i;
                    }
                }
                intent.putExtra("areaNo", areaNo);
                mActivity.startActivityForResult(intent, 2);
                dismissDialog();
            }

            @Override
            public void onError(String message) {
                dismissDialog();
                ToastUtil.showToastShort(mActivity, message);
            }
        });
    }

    // 初始化起保日期描述
    private void initDateStr() {
        // 起保日期
        mTvInsuranceDate.setText(DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd"));

        // 到期时间
        Calendar calendar = Calendar.getInstance();
        // The end date is the day before the same calendar day one year later: one year is added
        // and then one day is taken away.
        calendar.setTimeInMillis(mDateStart);
        calendar.add(Calendar.YEAR, 1);
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        long endTime = calendar.getTime().getTime();

        mTvInsuranceDateStr.setVisibility(View.VISIBLE);
        // The resource string is filled with the start date plus " 0:00" and the end date, and "
        // 23:59" is appended after it, so the range runs from midnight of the first day to the
        // last minute of the last day.
        mTvInsuranceDateStr.setText(String.format("%s 23:59", String.format(getResources().getString(R.string.txt_insurance_date_str),
                DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd") + " 0:00",
                DateUtil.timestampToSdate(endTime, "yyyy-MM-dd"))));
    }

    // 选择 起保日期
    private void onSelectDate() {
        // This calendar starts at the current time and the offsets below build on each other, so
        // the latest date is counted from the earliest start, not from today.
        Calendar calendar = Calendar.getInstance();

        // 最早超始时间
        long startTime = TimeUtil.getCanSelectedEarliestStartDate();
        // With a positive minimum the earliest date becomes now plus that many days and replaces
        // the value from TimeUtil; otherwise the TimeUtil value is kept.
        if (mProductInfo.getMinStartDay() > 0) {
            calendar.add(Calendar.DAY_OF_YEAR, mProductInfo.getMinStartDay());
            startTime = calendar.getTime().getTime();
        }

        // 最晚日期
        long maxTimeStamp = calendar.getTime().getTime();
        // Example: minStartDay 7 and maxStartDay 30 give an earliest date 7 days from now and a
        // latest date 37 days from now; with maxStartDay 0 the latest date equals the earliest
        // one, or now if minStartDay is also 0.
        if (mProductInfo.getMaxStartDay() > 0) {
            calendar.add(Calendar.DAY_OF_YEAR, mProductInfo.getMaxStartDay());
            maxTimeStamp = calendar.getTime().getTime();
        }

        // 已选日期早于最早起保时间时，默认显示最早起保时间
        long selectedTime = mDateStart < startTime ? startTime : mDateStart;

        LogUtils.e("maxTime", DateUtil.timestampToSdate(maxTimeStamp, "yyyy-MM-dd HH:mm:ss"));

        DialogUtil.showDatePickDialog(mActivity, selectedTime, startTime, maxTimeStamp, new OnPickDateListener() {
            @Override
            public void onPick(long date) {
                mDateStart = date;
                // A returned 0 leaves the labels untouched, yet mDateStart has already been set to
                // it, so onSubmit will ask for a date again.
                if (mDateStart != 0) {
                    initDateStr();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    // 获取车型数据
    private void httpRequestGetCarType() {
        showDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(mActivity));
        paramsMap.put("foursId", CommonUtils.getMerchantId(mActivity));
        RescueCarTypeListTask task = new RescueCarTypeListTask(mActivity, paramsMap);
        task.setCallBack(new AbstractHttpResponseHandler<List<RescueCarType>>() {
            @Override
            public void onSuccess(List<RescueCarType> list) {
                dismissDialog();
                // The list is cached before the dialog opens, so onViewClicked uses the cache from
                // now on; on failure the list stays null and the next tap tries again.
                mCarTypeList = list;
                onSelectCarType();
            }

            @Override
            public void onFailure(int eCode, String message) {
                dismissDialog();
                showToast(message);
            }
        });
        task.send();
    }

    // 弹出 - 车型选择弹窗
    private void onSelectCarType() {
        if (mRescueSelectCarTypeDialog == null) {
            mRescueSelectCarTypeDialog = new RescueSelectCarTypeDialog(mActivity);
        }

        // The current tag is passed as a string id so the dialog can mark the chosen type; null
        // means nothing selected.
        mRescueSelectCarTypeDialog.initData(mCarTypeList, (mTvCarType.getTag() != null) ? mTvCarType.getTag().toString() : null, new RescueSelectCarTypeDialog.SelectResultListener() {
            @Override
            public void onSelected(RescueCarType carType) {
                mRescueSelectCarTypeDialog.dismiss();
                mTvCarType.setText(carType.getKey());
                // The tag takes the type's vtype id from its value object while the label shows
                // its key; onSubmit and httpRequestSubmit rely on the tag.
                mTvCarType.setTag(carType.getValue().getVtypeId());
            }
        });
        mRescueSelectCarTypeDialog.show();
    }

    private void onSelectImg(ImageView tagView, int photoType) {
        // A tag means this slot already has an uploaded photo, so a view / replace / cancel menu
        // is offered; without one the picker opens straight away.
        if (tagView.getTag() != null) {
            String[] choice = new String[]{"查看图片", "选择图片", "取消"};
            DialogUtil.showSimpleMulitDialog(mActivity, choice, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0: // 查看图片
                            dialog.dismiss();
                            ArrayList<String> imgList = new ArrayList<>();
                            // The local file URI set after an upload is preferred; a photo
                            // restored by initViewData has only the server path, so the domain
                            // name is prefixed instead.
                            if (tagView.getTag(R.id.tag_file_path) != null) {
                                imgList.add(tagView.getTag(R.id.tag_file_path).toString());
                            } else {
                                imgList.add(NetWorkConstant.getDomainName() + tagView.getTag().toString());
                            }
                            ActivityUtil.nextBrowseImgs(mActivity, 0, imgList);
                            break;

                        case 1: // 选择图片
                            dialog.dismiss();
                            ImageUtils.startPickPhoto(mActivity, null, 1,
                                    false, photoType);
                            break;

                        case 2: // 取消
                            dialog.dismiss();
                            break;
                    }
                }
            });

        } else {
            ImageUtils.startPickPhoto(RescueOrderConfirmActivity.this, null,
                    1, false, photoType);
        }
    }

    // 提交信息
    private void onSubmit() {
        // Checks run in a fixed order and stop at the first failure with a toast, so the user
        // fixes one field at a time; only when all pass is the request sent.
        if (mIvIdcardFront.getTag() == null) {
            showToast("请上传身份证 (正面)");
            return;
        }

        // Both image checks look at the plain tag, which is set only after a successful upload or
        // by the repeat-order prefill.
        if (mIvCarOwnerFront.getTag() == null) {
            showToast("请上传行行驶证 (正本) /发票");
            return;
        }

        if (TextUtils.isEmpty(mEtPersonName.getText().toString().trim())) {
            showToast("请输入被保障人姓名");
            return;
        }

        if (TextUtils.isEmpty(mEtPersonIdcard.getText().toString().trim())) {
            showToast("请输入被保障人身份证号码");
            return;
        }

        // An empty ID number is reported before the format check runs, so the user sees the more
        // specific message.
        if (!VerifyUtil.IDCardValidate(mEtPersonIdcard.getText().toString().trim())) {
            showToast("被保障人身份证号码不正确");
            return;
        }

        if (TextUtils.isEmpty(mEtInsurancePhone.getText().toString().trim())) {
            showToast("请输入被保障人手机号码");
            return;
        }

        if (!Util.isValidMobileNumber(mEtInsurancePhone.getText().toString().trim())) {
            showToast("被保障人手机号码格式不正确");
            return;
        }

        // Only the fields of the selected plate mode are checked, and only those are sent.
        if (mRbCarNoYes.isChecked()) { // 有牌照
            // The plate is checked as the region character joined to the trimmed number, the same
            // text that httpRequestSubmit sends.
            if (!VerifyUtil.isLicensePlate(mTvCarCity.getText().toString() + mEtCarNo.getText().toString().trim())) {
                showToast("车牌号码格式不正确");
                return;
            }
        } else { // 没有车牌
            if (TextUtils.isEmpty(mEtCarFrameNo.getText().toString().trim())) {
                showToast("请输入车架号码");
                return;
            }

            // A frame number must be exactly 17 characters after trimming; 16 or 18 is rejected
            // with the format message.
            if (mEtCarFrameNo.getText().toString().trim().length() != 17) {
                showToast("车架号码格式不正确");
                return;
            }
        }

        if (mTvCarType.getTag() == null) {
            showToast("请选择车辆类型");
            return;
        }

        if (mDateStart <= 0) {
            showToast("被选择服务期限");
            return;
        }

        if (!mCbAgreement.isChecked()) {
            showToast("请阅读并同意《摩托宝道路救援服务协议》");
            return;
        }

        httpRequestSubmit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1991) { // 选择图片
                // Only the first picked path is used; a result with photoType 0 or no paths is
                // ignored.
                final List<String> paths = data.getStringArrayListExtra("select_result");
                final int photoType = data.getIntExtra("photoType", 0);
                if (photoType != 0 && paths.size() > 0) {
                    showDialog();
                    // Image processing and upload run on a new thread, with the progress dialog
                    // shown first; both upload callbacks dismiss it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String filePath = paths.get(0);
                            // Every photo type except 41 goes through getPicPathAndHandlePic with
                            // 1600, while type 41 goes through saveBitmap; the processed file, not
                            // the picked one, is uploaded and later shown.
                            if (photoType != 41) {
                                filePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600);
                            } else {
                                filePath = ImageUtils.saveBitmap(mActivity, paths.get(0), 7);
                            }

                            // The anonymous callback can only capture an effectively final local,
                            // so the reassigned filePath is copied first.
                            final String finalFilePath = filePath;
                            upLoadPhoto(photoType, filePath, new CommonListener.CommonStringListener() {
                                @Override
                                public void onSuccess(String imageUrl) {
                                    dismissDialog();
                                    // On success the local file is displayed and the server URL is
                                    // stored, which also starts OCR for this photo type.
                                    showPicByPhotoTypeAndPath(photoType, finalFilePath, imageUrl);
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    dismissDialog();
                                    DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", false, null);
                                }
                            });
                        }
                    }).start();
                }
            } else if (requestCode == 2) { // 选择车牌所在地
                String area = data.getStringExtra("area");
                // Result of the region chooser started with request code 2 in onSelectCarNoCity.
                mTvCarCity.setText(area);

            } else if (requestCode == 14) { // 身份证 - 识别结果页面
                String name = data.getStringExtra("name");
                String idCard = data.getStringExtra("idCard");
                mEtPersonName.setText(name);
                // Result of the ID-card confirmation screen started with request code 14 in
                // onOrcIDCard; the ID is upper-cased before it is shown.
                mEtPersonIdcard.setText(idCard.toUpperCase());
                UIUtils.setEditTextSelection(mEtPersonIdcard);

            } else if (requestCode == 16) { // 行驶证 - 发票
                String frameNumber = data.getStringExtra("frameNumber");
                // Result of the frame-number confirmation screen started with request code 16 in
                // ocrForTxt.
                mEtCarFrameNo.setText(frameNumber.toUpperCase());
                UIUtils.setEditTextSelection(mEtCarFrameNo);
            }
        }
    }

    // 图片上传
    private void upLoadPhoto(final int photoType, String filePath, final CommonListener.CommonStringListener listener) {
        // Types 1 to 4 map to the server's picture keys; any other type leaves picType null, and
        // only types 1 and 3 are started from this screen.
        String picType = null;
        switch (photoType) {
            case 1:
                picType = "idcard_front";
                break;

            case 2:
                picType = "idcard_back";
                break;

            case 3:
                picType = "certiOne";
                break;

            case 4:
                picType = "certiTwo";
                break;
        }

        mUpLoadOrderInfoModel.submitRescuePics(filePath, picType, listener);
    }

    private void showPicByPhotoTypeAndPath(int photoType, String filePath, String imageUrl) {
        // Only types 1 and 3 are handled; any other type is uploaded but never shown.
        switch (photoType) {
            case 1: // 身份证正面
                // The plain tag gets the server URL, used by onSubmit and httpRequestSubmit, and
                // the keyed tag gets the local file URI, used for previews in onSelectImg.
                mIvIdcardFront.setTag(imageUrl);
                mIvIdcardFront.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvIdcardFront, ImageUtils.getSmallImageOptions());
                onOrcIDCard(filePath);
                break;

            case 3: // 行驶证 正本 / 发票
                mIvCarOwnerFront.setTag(imageUrl);
                mIvCarOwnerFront.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mIvCarOwnerFront, ImageUtils.getSmallImageOptions());

                // The plate mode chosen at upload time decides whether the photo is read as a
                // driving licence ("XSZ") or a purchase invoice ("FP").
                if (mRbCarNoYes.isChecked()) { // 有车牌
                    ocrForTxt(filePath, "XSZ");
                } else {
                    ocrForTxt(filePath, "FP");
                }
                break;
        }
    }

    // 身份证识别
    private void onOrcIDCard(final String filePath) {
        showDialog();
        // Name and ID are cleared before recognition, so a failed read leaves the fields empty
        // rather than holding the previous person's data.
        mEtPersonName.setText("");
        mEtPersonIdcard.setText("");
        mOCRUtil.recIDCard("front", filePath, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(final IDCardResult idCardResult) {
                // Both result paths go through runOnUiThread, so the dialog and view changes run
                // on the main thread whatever thread calls the listener.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        try {
                            // The result screen opens if either the name or the ID number was
                            // read; the catch turns any exception here into the same retry prompt
                            // as a failed read.
                            if ((idCardResult.getName() != null && !TextUtils.isEmpty(idCardResult.getName().toString()))
                                    || (idCardResult.getIdNumber() != null && !TextUtils.isEmpty(idCardResult.getIdNumber().toString()))) {
                                Bundle bundle = new Bundle();
                                bundle.putString("name", idCardResult.getName().toString());
                                bundle.putString("idCard", idCardResult.getIdNumber().toString());
                                // The confirmation screen gets the values in a bundle and returns
                                // them under request code 14, where onActivityResult fills the two
                                // fields.
                                PictureBrowserActivity.startActivityForResult(mActivity, "file://" + filePath, "身份证号识别成功，请务必核对识别结果是否正确", bundle, 14);

                            } else {
                                DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的身份证正面照片", "我知道了", false, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的身份证正面照片", "我知道了", false, null);
                        }
                    }
                });
            }

            @Override
            public void onError(OCRError ocrError) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        DialogUtil.showSimpleDialog(mActivity, "提示", "请选择准确清晰的身份证正面照片", "我知道了", false, null);
                    }
                });
            }
        });
    }

    // 行驶证 / 发票识别
    private void ocrForTxt(final String filePath, String drivingLicenseType) {
        showDialog();
        // Plate and frame fields are cleared first so that values from an earlier photo do not
        // stay behind after a new read.
        mEtCarNo.setText("");
        mEtCarFrameNo.setText("");
        mOCRUtil.ocrForTxt1(filePath, drivingLicenseType, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object obj) {
                dismissDialog();
                OcrResult ocrResult = ((OcrResult) obj);
                // With no brand model in the result the photo counts as unreadable: a tip matching
                // the plate mode is shown and nothing is filled.
                if (TextUtils.isEmpty(ocrResult.getModel_name())) { // 识别不到品牌型号
                    if (mRbCarNoYes.isChecked()) {
                        onShowOrcTips("请选择准确清晰的行驶证照片");
                    } else {
                        onShowOrcTips("请选择准确清晰的购车发票照片");
                    }
                    return;
                }

                // An empty plate or the "*-*" value means no plate, so the form switches to
                // frame-number mode and the frame number goes to a confirmation screen that
                // returns under request code 16.
                if (TextUtils.isEmpty(ocrResult.getLicensplate()) || "*-*".equals(ocrResult.getLicensplate())) {
                    mEtCarNo.setText("新车未上牌");
                    mRbCarNoNo.setChecked(true);
                    mRbCarNoYes.setChecked(false);

                    // 车架号
                    Bundle bundle = new Bundle();
                    bundle.putString("frameNumber", ocrResult.getFrameNum());
                    bundle.putString("engineNumber", ocrResult.getEngineNum());
                    PictureBrowserActivity.startActivityForResult(mActivity, "file://" + filePath, "识别成功，请务必核对识别结果是否正确", bundle, 16);
                } else {
                    // A readable plate is split into its first character for the region selector
                    // and the rest for the number field, and plate mode is selected.
                    String area = ocrResult.getLicensplate().substring(0, 1);
                    mTvCarCity.setText(area);
                    mEtCarNo.setText(ocrResult.getLicensplate().substring(1));
                    mRbCarNoNo.setChecked(false);
                    mRbCarNoYes.setChecked(true);
                }
                // Visibility is synced explicitly after the radio changes in both branches.
                onChangeCarNo();
                onScrollToBottom(); // 识别后自动滚动到底部
            }

            @Override
            public void onError(String errorMsg) {
                dismissDialog();
                if (mRbCarNoYes.isChecked()) {
                    onShowOrcTips("请选择准确清晰的行驶证照片");
                } else {
                    onShowOrcTips("请选择准确清晰的购车发票照片");
                }
            }
        });
    }

    // 识别错误时弹出提示语
    private void onShowOrcTips(String msg) {
        // One dialog instance is created on first use and reused; its message and button are reset
        // on every call.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setMessage(msg);
        mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.show();
    }

    private void onScrollToBottom() {
        // Scrolling is skipped when no licence or invoice photo has been uploaded.
        if (mIvCarOwnerFront.getTag() == null) return;
        // post delays the scroll until after the pending layout pass, so it reaches the true
        // bottom after the field changes above.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    // 提交数据
    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(mActivity));
        paramsMap.put("foursId", CommonUtils.getMerchantId(mActivity));
        // A missing cooperation partner id is sent as "-1"; the same "-1" marks every other unused
        // field in this request.
        paramsMap.put("coopId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId()) ? CommonUtils.getUserInfo().getCoopId() : "-1"); // 合作商 id，为空时传 -1
        paramsMap.put("name", mEtPersonName.getText().toString().trim());                                                                    // 被保险人姓名
        paramsMap.put("idcardNo", mEtPersonIdcard.getText().toString().trim().toUpperCase());                                                // 被保险人证件号码
        paramsMap.put("phone", mEtInsurancePhone.getText().toString().trim());                                                               // 被保险人手机号码

        if (mRbCarNoYes.isChecked()) { // 有车牌
            // In plate mode the region and number are joined and upper-cased, and frameNo is sent
            // as "-1"; without a plate the "*-*" value is sent with the frame number.
            paramsMap.put("licenseplate", (mTvCarCity.getText().toString() + mEtCarNo.getText().toString()).toUpperCase());
            paramsMap.put("frameNo", "-1");
        } else {
            paramsMap.put("licenseplate", "*-*");
            paramsMap.put("frameNo", mEtCarFrameNo.getText().toString().toUpperCase().trim());
        }

        // These tags are non-null here only because onSubmit checked them before calling this
        // method.
        paramsMap.put("idcardFront", mIvIdcardFront.getTag().toString());               // 身份证 正面 url
        paramsMap.put("certiOne", mIvCarOwnerFront.getTag().toString());                // 行驶证 正本 / 发票 url
        paramsMap.put("certiTwo", "-1");                                                // 行驶证 副本 url
        paramsMap.put("motoTypeId", mTvCarType.getTag().toString());                    // 车辆类型 id
        // Sent as the raw millisecond value chosen in the date picker.
        paramsMap.put("startDate", mDateStart);                                         // 起保日期（期望日期）
        paramsMap.put("insuranceItems", mProgrammeJson);                                // 方案详情的json 对象
        paramsMap.put("orderId", mOrder != null ? mOrder.getOrderId() : "-1");          // 原订单 id 免填信息下单，下新单传 -1
        paramsMap.put("idcardBack", "-1");                                              // 身份证 反面
        paramsMap.put("identityType", "-1");                                            // 被保人类型

        RescueOrderSubmitTask task = new RescueOrderSubmitTask(mActivity, paramsMap);
        task.setCallBack(new AbstractHttpResponseHandler<RescuePayResult>() {
            @Override
            public void onSuccess(RescuePayResult object) {
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", object.getPayUrl());
                bundle.putString("order_id", object.getOrderId());
                // The payment page receives the pay URL and order id; this screen stays open
                // behind it until onEventMainThread receives the finish event.
                ActivityUtil.next(mActivity, RescuePayActivity.class, bundle, -1);

                // The order lists get a refresh event and a statistics record is sent for the new
                // order id.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, 2, "JYFU", 3, object.getOrderId());
            }

            @Override
            public void onFailure(int eCode, String message) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", message, "我知道了", false, null);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        // Closes this screen only when the event's message is "event_bus_finish"; all other
        // messages are ignored.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The car-type dialog is dismissed before the activity is destroyed so it does not outlive
        // its window, and the reference is cleared.
        if (mRescueSelectCarTypeDialog != null) {
            mRescueSelectCarTypeDialog.dismiss();
            mRescueSelectCarTypeDialog = null;
        }
        super.onDestroy();
    }
}
