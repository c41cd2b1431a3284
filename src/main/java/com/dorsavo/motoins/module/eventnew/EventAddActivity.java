/*
 * Lets the user create or edit a riding activity, fill in its times, places, fees, images and
 * optional activity insurance, and send it either as a draft or as a full submission. onCreate
 * reads an optional id. With an id, it loads the saved activity into the form and then loads the
 * insurance product; without one, it loads only the product. Picked times, uploaded image paths
 * and the agreement state live in view tags, which onSubmit validates and httpRequestSubmit reads
 * back into request parameters. The insurance tier, period and start date are kept in fields that
 * the tier and period buttons update and getYwJson serializes. After a successful submit, a result
 * dialog offers sharing, saving a QR image or moving to other screens, and EventBus messages close
 * or refresh screens.
 */
package com.dorsavo.motoins.module.eventnew;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.ActivityDayCount;
import com.dorsavo.motoins.bean.ElectricCarItem;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.ElectricCarType;
import com.dorsavo.motoins.bean.EventAddSubmitResult;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.bean.EventTagInfo;
import com.dorsavo.motoins.bean.EventYwJson;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.databinding.ActivityEventAddBinding;
import com.dorsavo.motoins.databinding.LayoutEventYwDayDetailItemBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.http.task.EventDetailTask;
import com.dorsavo.motoins.http.task.SignScoreShareActTask;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessMapSearchActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.ToastX;
import com.dorsavo.motoins.module.common.CommShareUrlAndImgActivity;
import com.dorsavo.motoins.module.event.model.EventModel;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.QRCodeUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;
import com.dorsavo.motoins.widget.wheel.CommonDatePickerWheelPanel;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Screen state is split between these fields and tags on the bound views. Time views hold epoch
 * millis as a Long. Image views hold the server path in the default tag and a local file URI under
 * R.id.tag_file_path. The two agreement views hold 0 or 1.
 */
public class EventAddActivity extends SwipeBackActivity {

    private ActivityEventAddBinding mBinding;
    //请求码
    private static final int REQ_ADDRESS = 21;

    /**
     * Created on first use in showTimeDialog and shared by every time field. Its cancel and ensure
     * listeners are replaced on each call, so they always act on the field that opened the panel.
     */
    private CommonDatePickerWheelPanel mCommonDatePickerWheelPanel;
    private CommonAlertDialog mCommonAlertDialog;
    /**
     * Sends the publish request in httpRequestSubmit and reports the parsed result or an error
     * string through a CommonListener.
     */
    private EventModel mEventModel;
    /**
     * getIntentData overwrites this default, possibly with null, and a successful submit replaces
     * it with the id the server returns. The share and view buttons of the result dialog use that
     * returned id.
     */
    private String mActivityId = "-1";
    private EventSignUpMoneyDesDialog mEventSignUpMoneyDesDialog;//报名费用说明

    //活动安排位置信息
    private PoiInfo mPoiItemSelected;

    /**
     * Last publish response. Its service link feeds the review QR code, and its id and score
     * decide what happens after submit.
     */
    private EventAddSubmitResult mEventAddSubmitResult;
    private EventAddResultDialog mEventAddResultDialog;
    /**
     * Set when a share_success message arrives. onResume consumes it once to ask the server for
     * share points.
     */
    private boolean mIsShareSuccess = false;
    /**
     * Generated only for the under-review result. It is saved to storage on request and recycled
     * in onDestroy.
     */
    private Bitmap mQrCodeBitmap;

    private ElectricCarProduct mProduct;//赠险产品
    private ElectricCarType mMoneySelected;//赠险选中的档位
    private ActivityDayCount mDaySelected;//赠险选中的天数
    /**
     * Insurance choice loaded with an existing activity. When present, its start time takes
     * precedence over the defaults in httpRequestGetYwInfo.
     */
    private EventYwJson mEventYwJson;
    /**
     * Epoch millis. initDateText formats it, and onSubmit requires it to be at or after tomorrow's
     * midnight and not before the activity start.
     */
    private long mDateStart;//保险起始时间
    /**
     * Set by initViewData before the tier and period buttons are built, so each button created
     * later is also disabled through setEnabled(!mYwLocked).
     */
    private boolean mYwLocked = false;//已有人报名时锁定档位与天数

    /**
     * Order matters here. The binding must exist before any init step, and the id must be read
     * before choosing which request to start. The detail request chains into httpRequestGetYwInfo
     * itself, so in edit mode the saved tier and period are already stored when the buttons are
     * built and can be preselected.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_event_add);
        getIntentData();
        initActionBar();
        initViews();
        initListener();
        if (!TextUtils.isEmpty(mActivityId)) {
            httpRequestGetDetail();
        } else {
            httpRequestGetYwInfo();
        }
    }


    private void getIntentData() {
        // May leave mActivityId null when no id extra was passed. onCreate then treats the screen
        // as a new activity and skips the detail request.
        mActivityId = getIntent().getStringExtra("id");
    }


    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("发布活动", R.drawable.arrow_left, R.drawable.icon_event_add_help, "", "");
        mBinding.mActionBar.setRightImgHeight(DensityUtil.dip2px(mActivity, 22));
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                //帮助说明
                ActivityUtil.next(mActivity, EventAddGuideActivity.class);
            }
        });

        // Retries the detail request after a failed load, using the same mActivityId as the first
        // attempt.
        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetDetail();//重新采集数据
            }
        });
    }

    private void initViews() {
        mEventModel = new EventModel(mActivity);
        // Html.fromHtml renders the inline font markup, so only the middle clause is shown in red
        // bold.
        mBinding.layoutEventAddRegistrationInfo.mTvFeeDes.setText(Html.fromHtml("请按需选择合适的保险产品，" +
                "报名时平台自动给报名人员办理保险，" +
                "<font color='#FF0000'><b>付费活动保险费用自动从报名费中扣除</b></font>，" +
                "免费活动由报名人员自行支付购买。"));
    }


    private void initListener() {
        // Every clickable field below shares mOnClickListener, which dispatches by view id. Only
        // the insurance radio group and the fee text have their own listeners.
        mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.setOnClickListener(mOnClickListener);//活动开始时间
        mBinding.layoutEventAddBaseInfo.mTvEventTimeEnd.setOnClickListener(mOnClickListener);//结束时间
        mBinding.layoutEventAddBaseInfo.mTvEventAddressDw.setOnClickListener(mOnClickListener);
        mBinding.layoutEventAddBaseInfo.mTvEventTimeGather.setOnClickListener(mOnClickListener);//集合时间
        mBinding.layoutEventAddBaseInfo.mLinEventAddressGatherContainer.setOnClickListener(mOnClickListener);//集合地点
        mBinding.layoutEventAddBaseInfo.mTvEventTag.setOnClickListener(mOnClickListener);//活动类型标签

        mBinding.layoutEventAddRegistrationInfo.mTvEventRegistrationTimeEnd.setOnClickListener(mOnClickListener);//报名截止日期
        mBinding.layoutEventAddRegistrationInfo.mIvRegistrationMoneyHelp.setOnClickListener(mOnClickListener);//帮助图标
        mBinding.layoutEventAddRegistrationInfo.mTvBuyYwDetail.setOnClickListener(mOnClickListener);//购买保险详情
        mBinding.layoutEventAddRegistrationInfo.mRgBuyYw.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Shows the insurance block only while the buy option is checked. onSubmit reads
                // this visibility to decide whether the insurance rules apply.
                if (mBinding.layoutEventAddRegistrationInfo.mRbBuyYwYes.isChecked()) {
                    mBinding.layoutEventAddRegistrationInfo.mLinInsuranceContainer.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutEventAddRegistrationInfo.mLinInsuranceContainer.setVisibility(View.GONE);
                }
            }
        });
        mBinding.layoutEventAddRegistrationInfo.mLinDateContainer.setOnClickListener(mOnClickListener);//保险起保日期

        mBinding.layoutEventAddGroupQrcodeInfo.mIvGroupQrcodeImg.setOnClickListener(mOnClickListener);//群二维码
        mBinding.layoutEventAddGroupQrcodeInfo.mTvQrcodeImgDel.setOnClickListener(mOnClickListener);

        mBinding.layoutEventAddAgreementInfo.mTvEventRiskDisclosureStatement.setOnClickListener(mOnClickListener);//协议
        mBinding.layoutEventAddAgreementInfo.mTvEventLetterOfCommitment.setOnClickListener(mOnClickListener);//协议

        mBinding.layoutEventAddQualificationInfo.mIvQualificationImg.setOnClickListener(mOnClickListener);
        mBinding.layoutEventAddQualificationInfo.mTvQualificationImgDel.setOnClickListener(mOnClickListener);

        mBinding.layoutEventAddEventDetailInfo.mIvEventImg1.setOnClickListener(mOnClickListener);
        mBinding.layoutEventAddEventDetailInfo.mTvEventImg1Del.setOnClickListener(mOnClickListener);
        mBinding.layoutEventAddEventDetailInfo.mIvEventImg2.setOnClickListener(mOnClickListener);
        mBinding.layoutEventAddEventDetailInfo.mTvEventImg2Del.setOnClickListener(mOnClickListener);
        mBinding.layoutEventAddEventDetailInfo.mIvEventImg3.setOnClickListener(mOnClickListener);
        mBinding.layoutEventAddEventDetailInfo.mTvEventImg3Del.setOnClickListener(mOnClickListener);
        mBinding.layoutEventAddEventDetailInfo.mIvEventImg4.setOnClickListener(mOnClickListener);
        mBinding.layoutEventAddEventDetailInfo.mTvEventImg4Del.setOnClickListener(mOnClickListener);
        mBinding.layoutEventAddEventDetailInfo.mTvImportTemplate.setOnClickListener(mOnClickListener);
        //保存+提交
        mBinding.mTvSaveTemp.setOnClickListener(mOnClickListener);
        mBinding.mTvSubmit.setOnClickListener(mOnClickListener);

        mBinding.layoutEventAddRegistrationInfo.mEtRegistrationMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restores the guidance hint whenever the fee field is emptied, and drops it once
                // any text is entered.
                if (TextUtils.isEmpty(mBinding.layoutEventAddRegistrationInfo.mEtRegistrationMoney.getText().toString())) {
                    mBinding.layoutEventAddRegistrationInfo.mEtRegistrationMoney.setHint("请输入人均收费金额,不收费填0");
                } else {
                    mBinding.layoutEventAddRegistrationInfo.mEtRegistrationMoney.setHint("");
                }
            }
        });
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rapid repeat taps are dropped before any branch runs, so a double tap cannot open
            // two pickers or send two submits.
            if (Util.isFastDoubleClick()) {
                return;
            }
            if (v.getId() == R.id.m_tv_event_time_start) {//开始时间
                showTimeDialog(mBinding.layoutEventAddBaseInfo.mTvEventTimeStart, "活动开始时间");
            } else if (v.getId() == R.id.m_tv_event_time_end) {//结束时间
                // The end, gather and deadline fields are compared against the start time tag, so
                // their pickers refuse to open until a start time exists.
                if (mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag() == null) {
                    showToast("请先选择活动开始时间");
                    return;
                }
                showTimeDialog(mBinding.layoutEventAddBaseInfo.mTvEventTimeEnd, "活动结束时间");
            } else if (v.getId() == R.id.m_tv_event_time_gather) {//集合时间
                if (mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag() == null) {
                    showToast("请先选择活动开始时间");
                    return;
                }
                showTimeDialog(mBinding.layoutEventAddBaseInfo.mTvEventTimeGather, "活动集合时间");
            } else if (v.getId() == R.id.m_lin_event_address_gather_container) {//活动集合地点选择
                // Passes the current place so the map screen can start from it. The pick comes
                // back in onActivityResult under REQ_ADDRESS.
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mPoiItemSelected);
                ActivityUtil.next(mActivity, LeaseCarBusinessMapSearchActivity.class, bundle, REQ_ADDRESS);
            } else if (v.getId() == R.id.m_tv_event_tag) {//活动标签
                Bundle bundle = new Bundle();
                // The current tag text is handed over so the tag screen can preselect it. Results
                // come back under EVENT_TAG_REQ_CODE.
                bundle.putString("content", mBinding.layoutEventAddBaseInfo.mTvEventTag.getText().toString());
                ActivityUtil.next(mActivity, EventSelectTagActivity.class, bundle, EventSelectTagActivity.EVENT_TAG_REQ_CODE);
            } else if (v.getId() == R.id.m_tv_event_registration_time_end) {//报名截止时间
                if (mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag() == null) {
                    showToast("请先选择活动开始时间");
                    return;
                }
                showTimeDialog(mBinding.layoutEventAddRegistrationInfo.mTvEventRegistrationTimeEnd, "报名截止时间");
            } else if (v.getId() == R.id.m_iv_registration_money_help) {//报名费用说明
                onShowMoneyDesDialog();
            } else if (v.getId() == R.id.m_tv_buy_yw_detail) {
                showToast("购买活动保险，活动有保障");
            } else if (v.getId() == R.id.m_iv_group_qrcode_img) {//添加群二维码图片
                // Photo types 48 to 53 travel through the picker and back, and
                // showPicByPhotoTypeAndPath maps each one to its image view.
                onSelectImg(mBinding.layoutEventAddGroupQrcodeInfo.mIvGroupQrcodeImg, 48);
            } else if (v.getId() == R.id.m_tv_qrcode_img_del) {//删除群二维码图片
                // Both tags must be cleared. A null default tag means nothing is submitted for
                // this image, and onSelectImg goes straight to picking next time.
                mBinding.layoutEventAddGroupQrcodeInfo.mIvGroupQrcodeImg.setTag(null);
                mBinding.layoutEventAddGroupQrcodeInfo.mIvGroupQrcodeImg.setTag(R.id.tag_file_path, null);
                mBinding.layoutEventAddGroupQrcodeInfo.mIvGroupQrcodeImg.setImageResource(R.drawable.img_event_upload_img_default);
                mBinding.layoutEventAddGroupQrcodeInfo.mTvQrcodeImgDel.setVisibility(View.GONE);
            } else if (v.getId() == R.id.m_tv_event_risk_disclosure_statement
                    || v.getId() == R.id.m_tv_event_letter_of_commitment) {
                // Both agreement views toggle together, driven by the risk statement's tag, so
                // tapping either one flips both between 0 and 1. httpRequestSubmit later parses
                // these same tags into the agree flag.
                int check = Integer.parseInt(mBinding.layoutEventAddAgreementInfo.mTvEventRiskDisclosureStatement.getTag().toString());
                if (check == 0) {//未选
                    //风险告知
                    mBinding.layoutEventAddAgreementInfo.mTvEventRiskDisclosureStatement.setBackgroundResource(R.drawable.bg_cir2_f4faff_border_blue);
                    Drawable checkIcon = getResources().getDrawable(R.drawable.icon_insurance_service_item_checked);
                    // setCompoundDrawables draws with the drawable's own bounds, which is why they
                    // are set explicitly from the icon's minimum size.
                    checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());
                    mBinding.layoutEventAddAgreementInfo.mTvEventRiskDisclosureStatement.setCompoundDrawables(checkIcon, null, null, null);
                    mBinding.layoutEventAddAgreementInfo.mTvEventRiskDisclosureStatement.setTag(1);
                    //安全承诺函
                    mBinding.layoutEventAddAgreementInfo.mTvEventLetterOfCommitment.setBackgroundResource(R.drawable.bg_cir2_f4faff_border_blue);
                    checkIcon = getResources().getDrawable(R.drawable.icon_insurance_service_item_checked);
                    checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());
                    mBinding.layoutEventAddAgreementInfo.mTvEventLetterOfCommitment.setCompoundDrawables(checkIcon, null, null, null);
                    mBinding.layoutEventAddAgreementInfo.mTvEventLetterOfCommitment.setTag(1);
                } else {
                    //风险告知
                    mBinding.layoutEventAddAgreementInfo.mTvEventRiskDisclosureStatement.setBackgroundResource(R.drawable.bg_cir2_f3f3f3);
                    Drawable checkIcon = getResources().getDrawable(R.drawable.icon_insurance_service_item_unchecked);
                    checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());
                    mBinding.layoutEventAddAgreementInfo.mTvEventRiskDisclosureStatement.setCompoundDrawables(checkIcon, null, null, null);
                    mBinding.layoutEventAddAgreementInfo.mTvEventRiskDisclosureStatement.setTag(0);
                    //安全承诺函
                    mBinding.layoutEventAddAgreementInfo.mTvEventLetterOfCommitment.setBackgroundResource(R.drawable.bg_cir2_f3f3f3);
                    checkIcon = getResources().getDrawable(R.drawable.icon_insurance_service_item_unchecked);
                    checkIcon.setBounds(0, 0, checkIcon.getMinimumWidth(), checkIcon.getMinimumHeight());
                    mBinding.layoutEventAddAgreementInfo.mTvEventLetterOfCommitment.setCompoundDrawables(checkIcon, null, null, null);
                    mBinding.layoutEventAddAgreementInfo.mTvEventLetterOfCommitment.setTag(0);
                }
            } else if (v.getId() == R.id.m_iv_qualification_img) {//添加保险资质图片
                onSelectImg(mBinding.layoutEventAddQualificationInfo.mIvQualificationImg, 49);
            } else if (v.getId() == R.id.m_tv_qualification_img_del) {//删除保险资质图片
                mBinding.layoutEventAddQualificationInfo.mIvQualificationImg.setTag(null);
                mBinding.layoutEventAddQualificationInfo.mIvQualificationImg.setTag(R.id.tag_file_path, null);
                mBinding.layoutEventAddQualificationInfo.mIvQualificationImg.setImageResource(R.drawable.img_event_upload_img_default);
                mBinding.layoutEventAddQualificationInfo.mTvQualificationImgDel.setVisibility(View.GONE);
            } else if (v.getId() == R.id.m_iv_event_img1) {//添加详情图片1
                onSelectImg(mBinding.layoutEventAddEventDetailInfo.mIvEventImg1, 50);
            } else if (v.getId() == R.id.m_tv_event_img1_del) {//删除详情图片1
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg1.setTag(null);
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg1.setTag(R.id.tag_file_path, null);
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg1.setImageResource(R.drawable.img_event_upload_img_default1);
                mBinding.layoutEventAddEventDetailInfo.mTvEventImg1Del.setVisibility(View.GONE);
            } else if (v.getId() == R.id.m_iv_event_img2) {//添加详情图片2
                onSelectImg(mBinding.layoutEventAddEventDetailInfo.mIvEventImg2, 51);
            } else if (v.getId() == R.id.m_tv_event_img2_del) {//删除详情图片2
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg2.setTag(null);
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg2.setTag(R.id.tag_file_path, null);
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg2.setImageResource(R.drawable.img_event_upload_img_default2);
                mBinding.layoutEventAddEventDetailInfo.mTvEventImg2Del.setVisibility(View.GONE);
            } else if (v.getId() == R.id.m_iv_event_img3) {//添加详情图片3
                onSelectImg(mBinding.layoutEventAddEventDetailInfo.mIvEventImg3, 52);
            } else if (v.getId() == R.id.m_tv_event_img3_del) {//删除详情图片3
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg3.setTag(null);
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg3.setTag(R.id.tag_file_path, null);
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg3.setImageResource(R.drawable.img_event_upload_img_default2);
                mBinding.layoutEventAddEventDetailInfo.mTvEventImg3Del.setVisibility(View.GONE);
            } else if (v.getId() == R.id.m_iv_event_img4) {//添加详情图片4
                onSelectImg(mBinding.layoutEventAddEventDetailInfo.mIvEventImg4, 53);
            } else if (v.getId() == R.id.m_tv_import_template) {
                //导入样本
                String content = "活动开始时间：\n"
                        + "活动结束时间：\n"
                        + "活动详细行程安排：\n"
                        + "活动注意事项：";
                // Overwrites any typed content. onSubmit rejects a detail that still equals this
                // template after trimming.
                mBinding.layoutEventAddEventDetailInfo.mEtEventContent.setText(content);

            } else if (v.getId() == R.id.m_tv_event_img4_del) {//删除详情图片4
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg4.setTag(null);
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg4.setTag(R.id.tag_file_path, null);
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg4.setImageResource(R.drawable.img_event_upload_img_default2);
                mBinding.layoutEventAddEventDetailInfo.mTvEventImg4Del.setVisibility(View.GONE);
            } else if (v.getId() == R.id.m_lin_date_container) {
                //起保日期
                showTimeDialog(mBinding.layoutEventAddRegistrationInfo.mTvDate, "起保日期");
            } else if (v.getId() == R.id.m_tv_save_temp) {
                //保存草稿
                onSubmit(0);
            } else if (v.getId() == R.id.m_tv_submit) {
                //提交
                onSubmit(1);
            }

        }
    };

    //活动信息
    private void httpRequestGetDetail() {
        // Loads the saved activity and fills the form. It keeps any saved insurance tier and
        // period, and only then requests the insurance product, so addMoneyItem can preselect
        // them. On failure, the loading layout shows the error and offers a reload.
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("activityId", mActivityId);//活动id
        EventDetailTask task = new EventDetailTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<EventInfo>() {
            @Override
            public void onSuccess(EventInfo eventCarInfo) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                initViewData(eventCarInfo);

                // The saved tier and period replace the current selections only when present.
                // Otherwise the first tier and first period are chosen later by default.
                if (eventCarInfo.getYwJeson() != null) {
                    mEventYwJson = eventCarInfo.getYwJeson();
                    if (mEventYwJson.getMoneyInfo() != null) {
                        mMoneySelected = mEventYwJson.getMoneyInfo();
                    }

                    if (mEventYwJson.getDayInfo() != null) {
                        mDaySelected = mEventYwJson.getDayInfo();
                    }
                }
                // Must run after the saved choice is stored; starting it earlier would build the
                // buttons with the first tier preselected instead.
                httpRequestGetYwInfo();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(errorMessage);
            }
        });
        task.send();
    }

    private void initViewData(EventInfo eventCarInfo) {
        //基本信息
        mBinding.layoutEventAddBaseInfo.mEtEventTheme.setText(TextUtils.isEmpty(eventCarInfo.getActivityName()) ? "" : eventCarInfo.getActivityName());
        mBinding.layoutEventAddBaseInfo.mEtEventSponsor.setText(TextUtils.isEmpty(eventCarInfo.getOrganizer()) ? "" : eventCarInfo.getOrganizer());
        mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.setText(eventCarInfo.getStartTime() <= 0 ? "" : DateUtil.timestampToSdate(eventCarInfo.getStartTime() * 1L, "yyyy.MM.dd HH:mm"));
        // The tag keeps the value as received, and the pickers and onSubmit compare it with times
        // in millis.
        mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.setTag(eventCarInfo.getStartTime() <= 0 ? null : eventCarInfo.getStartTime());
        mBinding.layoutEventAddBaseInfo.mTvEventTimeEnd.setText(eventCarInfo.getEndTime() <= 0 ? "" : DateUtil.timestampToSdate(eventCarInfo.getEndTime() * 1L, "yyyy.MM.dd HH:mm"));
        mBinding.layoutEventAddBaseInfo.mTvEventTimeEnd.setTag(eventCarInfo.getEndTime() <= 0 ? null : eventCarInfo.getEndTime());

        //目的地
        mBinding.layoutEventAddBaseInfo.mEtEventAddress.setText(!TextUtils.isEmpty(eventCarInfo.getDestination()) ? eventCarInfo.getDestination() : "");
        // A gather place is rebuilt only when both latitude and longitude are positive. The
        // PoiInfo gets a location but no name, and the visible address comes from getAssembleSite.
        if (eventCarInfo.getAssembleLat() > 0 && eventCarInfo.getAssembleLng() > 0) {
            //集合地点
            mPoiItemSelected = new PoiInfo();
            LatLng latLng = new LatLng(eventCarInfo.getAssembleLat(), eventCarInfo.getAssembleLng());
            mPoiItemSelected.setLocation(latLng);
        }
        mBinding.layoutEventAddBaseInfo.mTvEventTimeGather.setText(eventCarInfo.getAssembleTime() <= 0 ? "" : DateUtil.timestampToSdate(eventCarInfo.getAssembleTime() * 1L, "yyyy.MM.dd HH:mm"));
        mBinding.layoutEventAddBaseInfo.mTvEventTimeGather.setTag(eventCarInfo.getAssembleTime() <= 0 ? null : eventCarInfo.getAssembleTime());
        mBinding.layoutEventAddBaseInfo.mTvEventAddressGather.setText(!TextUtils.isEmpty(eventCarInfo.getAssembleSite()) ? eventCarInfo.getAssembleSite() : "");
        mBinding.layoutEventAddRegistrationInfo.mTvEventRegistrationTimeEnd.setText(eventCarInfo.getDeadLine() <= 0 ? "" : DateUtil.timestampToSdate(eventCarInfo.getDeadLine() * 1L, "yyyy.MM.dd HH:mm"));
        mBinding.layoutEventAddRegistrationInfo.mTvEventRegistrationTimeEnd.setTag(eventCarInfo.getDeadLine() <= 0 ? null : eventCarInfo.getDeadLine());
        //报名部分
        mBinding.layoutEventAddRegistrationInfo.mEtRegistrationMoney.setText(!TextUtils.isEmpty(eventCarInfo.getFee()) ? eventCarInfo.getFee() : "");
        mBinding.layoutEventAddRegistrationInfo.mEtContactPhone.setText(!TextUtils.isEmpty(eventCarInfo.getContactPhones()) ? eventCarInfo.getContactPhones() : "");
        mBinding.layoutEventAddRegistrationInfo.mEtEventMaxPersonCount.setText(eventCarInfo.getMaxAttendee() <= 0 ? "" : String.valueOf(eventCarInfo.getMaxAttendee()));

        //活动详情
        mBinding.layoutEventAddEventDetailInfo.mEtEventContent.setText(!TextUtils.isEmpty(eventCarInfo.getDescrib()) ? eventCarInfo.getDescrib() : "");
        mBinding.layoutEventAddEventDetailInfo.mEtEventAttention.setText(!TextUtils.isEmpty(eventCarInfo.getTips()) ? eventCarInfo.getTips() : "");
        if (!TextUtils.isEmpty(eventCarInfo.getFrontPicPath())) {
            ImageUtils.displayImage(mBinding.layoutEventAddEventDetailInfo.mIvEventImg1, eventCarInfo.getFrontPicPath(), ImageUtils.getOptions());
            // Loaded images set only the default tag with the server path. Without a local file
            // tag, viewing uses that path, prefixed with the server address unless it starts with
            // http.
            mBinding.layoutEventAddEventDetailInfo.mIvEventImg1.setTag(eventCarInfo.getFrontPicPath());
            mBinding.layoutEventAddEventDetailInfo.mTvEventImg1Del.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(eventCarInfo.getPics())) {
            // Splits on either an ASCII or a full-width comma; limit -1 keeps empty pieces. The
            // first three pieces fill detail slots two to four in order, so "a,b" fills two slots
            // and leaves the fourth empty.
            String[] str = eventCarInfo.getPics().split(",|，", -1);
            if (str.length > 0) {
                ImageUtils.displayImage(mBinding.layoutEventAddEventDetailInfo.mIvEventImg2, str[0], ImageUtils.getOptions());
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg2.setTag(str[0]);
                mBinding.layoutEventAddEventDetailInfo.mTvEventImg2Del.setVisibility(View.VISIBLE);
            }
            if (str.length > 1) {
                ImageUtils.displayImage(mBinding.layoutEventAddEventDetailInfo.mIvEventImg3, str[1], ImageUtils.getOptions());
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg3.setTag(str[1]);
                mBinding.layoutEventAddEventDetailInfo.mTvEventImg3Del.setVisibility(View.VISIBLE);
            }
            if (str.length > 2) {
                ImageUtils.displayImage(mBinding.layoutEventAddEventDetailInfo.mIvEventImg4, str[2], ImageUtils.getOptions());
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg4.setTag(str[2]);
                mBinding.layoutEventAddEventDetailInfo.mTvEventImg4Del.setVisibility(View.VISIBLE);
            }
        }
        //活动标签
        mBinding.layoutEventAddBaseInfo.mTvEventTag.setText(!TextUtils.isEmpty(eventCarInfo.getTags()) ? eventCarInfo.getTags() : "");

        //群二维码
        if (!TextUtils.isEmpty(eventCarInfo.getQrCode())) {
            ImageUtils.displayImage(mBinding.layoutEventAddGroupQrcodeInfo.mIvGroupQrcodeImg, eventCarInfo.getQrCode(), ImageUtils.getOptions());
            mBinding.layoutEventAddGroupQrcodeInfo.mIvGroupQrcodeImg.setTag(eventCarInfo.getQrCode());
            mBinding.layoutEventAddGroupQrcodeInfo.mTvQrcodeImgDel.setVisibility(View.VISIBLE);
        }

        //活动联系人
        mBinding.layoutEventAddRegistrationInfo.mEtContactName.setText(!TextUtils.isEmpty(eventCarInfo.getContactName()) ? eventCarInfo.getContactName() : "");
        //报名费用说明
        mBinding.layoutEventAddRegistrationInfo.mEtRegistrationMoneyDes.setText(!TextUtils.isEmpty(eventCarInfo.getFeeDescr()) ? eventCarInfo.getFeeDescr() : "");

        //保险资质
        if (!TextUtils.isEmpty(eventCarInfo.getCertif())) {
            ImageUtils.displayImage(mBinding.layoutEventAddQualificationInfo.mIvQualificationImg, eventCarInfo.getCertif(), ImageUtils.getOptions());
            mBinding.layoutEventAddQualificationInfo.mIvQualificationImg.setTag(eventCarInfo.getCertif());
            mBinding.layoutEventAddQualificationInfo.mTvQualificationImgDel.setVisibility(View.VISIBLE);
        }

        //是否购买保险
        if (eventCarInfo.isNeedYw()) {
            mBinding.layoutEventAddRegistrationInfo.mRbBuyYwYes.setChecked(true);
            mBinding.layoutEventAddRegistrationInfo.mRbBuyYwNo.setChecked(false);
        } else {
            mBinding.layoutEventAddRegistrationInfo.mRbBuyYwYes.setChecked(false);
            mBinding.layoutEventAddRegistrationInfo.mRbBuyYwNo.setChecked(true);
        }
        if (mBinding.layoutEventAddRegistrationInfo.mRbBuyYwYes.isChecked()) {
            mBinding.layoutEventAddRegistrationInfo.mLinInsuranceContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutEventAddRegistrationInfo.mLinInsuranceContainer.setVisibility(View.GONE);
        }

        //已有人报名时锁定部分信息
        if (eventCarInfo.getAttendee() != null && eventCarInfo.getAttendee().size() > 0) {
            mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.setEnabled(false);//活动开始时间
            mBinding.layoutEventAddRegistrationInfo.mTvEventRegistrationTimeEnd.setEnabled(false);//报名截至日期
            mBinding.layoutEventAddRegistrationInfo.mEtContactPhone.setEnabled(false);//电话
            mBinding.layoutEventAddRegistrationInfo.mEtRegistrationMoney.setEnabled(false);//费用
            mBinding.layoutEventAddRegistrationInfo.mRbBuyYwYes.setEnabled(false);//是否购买保险
            mBinding.layoutEventAddRegistrationInfo.mRbBuyYwNo.setEnabled(false);//是否购买保险
            mYwLocked = true;

            for (int i = 0; i < mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mRbDayContainer.getChildCount(); i++) {
                mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mRbDayContainer.getChildAt(i).setEnabled(false);//是否购买保险
            }
            for (int i = 0; i < mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mRbMoneyContainer.getChildCount(); i++) {
                mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mRbMoneyContainer.getChildAt(i).setEnabled(false);//是否购买保险
            }
            mBinding.layoutEventAddEventDetailInfo.mIvEventImg1.setEnabled(false);//封面上传
            // Hiding the delete button, together with disabling the cover view, keeps the cover
            // tag, which onSubmit requires, from being cleared.
            mBinding.layoutEventAddEventDetailInfo.mTvEventImg1Del.setVisibility(View.GONE);//封面删除
        }

    }

    private void showTimeDialog(final TextView textView, String title) {
        // The panel is built once and reused across fields. Only its title, listeners and starting
        // position change per call.
        if (mCommonDatePickerWheelPanel == null) {
            mCommonDatePickerWheelPanel = new CommonDatePickerWheelPanel(EventAddActivity.this, true, true);
        }
        mCommonDatePickerWheelPanel.setTitle(title);
        mCommonDatePickerWheelPanel.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonDatePickerWheelPanel.dismissDialog();
            }
        });

        mCommonDatePickerWheelPanel.setEnsureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel value is read back as a Date and checked against the rules for the
                // target field. Any failed rule shows a dialog or toast and returns with the panel
                // still open and the field unchanged.
                final Date sdf = mCommonDatePickerWheelPanel.getDate("yyyy-MM-dd HH:mm");
                long time = sdf.getTime();
                if (textView.getId() == R.id.m_tv_event_time_start) {
                    if (time < new Date().getTime()) {
                        DialogUtil.showSimpleDialog(mActivity, "提示", "活动开始时间不能早于当前时间", "我知道了", false, null);
                        return;
                    }
                    // A valid start time also becomes the insurance start, so picking a start
                    // immediately refreshes the insurance date text.
                    mDateStart = time;
                    initDateText();

                } else if (textView.getId() == R.id.m_tv_event_time_end) {
                    //开始与结束
                    if (mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag() != null && time < Long.parseLong(mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag().toString())) {
                        DialogUtil.showSimpleDialog(mActivity, "提示", "活动结束时间不能早于活动开始时间", "我知道了", false, null);
                        return;
                    }

                } else if (textView.getId() == R.id.m_tv_event_time_gather) {
                    if (mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag() == null) {
                        showToast("请先选择活动开始时间");
                        return;
                    }
                    if (time < new Date().getTime()) {
                        DialogUtil.showSimpleDialog(mActivity, "提示", "集合时间不能早于当前时间", "我知道了", false, null);
                        return;
                    }

                    // Gather must lie between now and the start. With a start at 10:00, a gather
                    // time of 10:30 is refused and 9:30 is accepted.
                    if (time > Long.parseLong(mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag().toString())) {
                        DialogUtil.showSimpleDialog(mActivity, "提示", "集合时间不能晚于活动开始时间", "我知道了", false, null);
                        return;
                    }
                } else if (textView.getId() == R.id.m_tv_event_registration_time_end) {
                    if (mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag() == null) {
                        showToast("请先选择活动开始时间");
                        return;
                    }
                    if (time < new Date().getTime()) {
                        DialogUtil.showSimpleDialog(mActivity, "提示", "报名截止时间不能早于当前时间", "我知道了", false, null);
                        return;
                    }

                    // The deadline is checked against gather only when a gather time exists.
                    // onSubmit repeats this check once gather is required.
                    if (mBinding.layoutEventAddBaseInfo.mTvEventTimeGather.getTag() != null
                            && time > Long.parseLong(mBinding.layoutEventAddBaseInfo.mTvEventTimeGather.getTag().toString())) {
                        DialogUtil.showSimpleDialog(mActivity, "提示", "报名截止时间不能晚于活动集合时间", "我知道了", false, null);
                        return;
                    }
                } else if (textView.getId() == R.id.m_tv_date) {
                    // The insurance date must be neither in the past nor before the activity
                    // start. When valid, it replaces mDateStart directly.
                    if (mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag() == null) {
                        showToast("请先选择活动开始时间");
                        return;
                    }
                    if (time < new Date().getTime()) {
                        DialogUtil.showSimpleDialog(mActivity, "提示", "起保日期不能早于当前时间", "我知道了", false, null);
                        return;
                    }
                    if (time < Long.parseLong(mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag().toString())) {
                        DialogUtil.showSimpleDialog(mActivity, "提示", "起保日期不能早于活动开始时间", "我知道了", false, null);
                        return;
                    }
                    mDateStart = time;
                    initDateText();
                }
                //保存上次选择
                mCommonDatePickerWheelPanel.dismissDialog();
                textView.setTag(time);
                textView.setText(DateUtil.timestampToSdate(time, "yyyy.MM.dd HH:mm"));
            }
        });
        //选择时间
        Calendar calendarLastSelect = Calendar.getInstance();
        // The wheel opens at the field's last value when that value is not in the past, and
        // otherwise at the current time. For example, a stored value from an hour ago opens at
        // now.
        if (textView.getTag() != null) {
            long times = Long.parseLong(textView.getTag().toString());
            if (times >= calendarLastSelect.getTime().getTime()) {//已经过去时间的不显示最后一次选择
                calendarLastSelect.setTimeInMillis(times);
            }
        }
        mCommonDatePickerWheelPanel.initDateTimePicker(calendarLastSelect.get(Calendar.YEAR), calendarLastSelect.get(Calendar.MONTH),
                calendarLastSelect.get(Calendar.DAY_OF_MONTH), calendarLastSelect.get(Calendar.HOUR_OF_DAY), calendarLastSelect.get(Calendar.MINUTE));
        mCommonDatePickerWheelPanel.showDialog();
    }

    //弹出费用说明
    private void onShowMoneyDesDialog() {
        // Created once and reused on later taps; onDestroy dismisses it.
        if (mEventSignUpMoneyDesDialog == null) {
            mEventSignUpMoneyDesDialog = new EventSignUpMoneyDesDialog(mActivity);
        }
        mEventSignUpMoneyDesDialog.show();
    }


    /**
     * @param img       图片控件
     * @param photoType 图片用途
     */
    private void onSelectImg(final ImageView img, final int photoType) {
        // A set default tag means an image is already attached, so a menu offers view, replace or
        // cancel; otherwise the picker opens directly. Either path passes photoType, which the
        // picker returns so onActivityResult knows which view to fill.
        if (img.getTag() != null) {//如果已经有上传过的图片
            String[] items = new String[]{"查看图片", "选择图片", "取消"};
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            ArrayList<String> imgPaths = new ArrayList<String>();
                            // A local file tag exists only right after an upload in this session,
                            // and it is preferred for viewing. Otherwise the server path is used,
                            // prefixed with the server address when it is not already an http URL.
                            if (img.getTag(R.id.tag_file_path) != null) {
                                imgPaths.add(img.getTag(R.id.tag_file_path).toString());
                            } else {
                                if (img.getTag().toString().startsWith("http")) {
                                    imgPaths.add(img.getTag().toString());
                                } else {
                                    imgPaths.add(NetWorkConstant.getServerIP() + img.getTag().toString());
                                }
                            }
                            ActivityUtil.nextBrowseImgs(mActivity, 0, imgPaths);
                            break;
                        case 1://编辑图片
                            dialog.dismiss();
                            ImageUtils.startPickPhoto(mActivity, null, 1, false, photoType);
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                    }
                }
            });

        } else {
            ImageUtils.startPickPhoto(EventAddActivity.this, null, 1, false, photoType);
        }
    }

    /**
     * 展示发布结果dialog
     */
    private void onShowAddResultDialog(int drawable, String tip, String msg2) {
        // Created once and reused, with initData called on each show so the icon, texts and
        // callbacks match the latest result.
        if (mEventAddResultDialog == null) {
            mEventAddResultDialog = new EventAddResultDialog(mActivity);
        }

        // Only the under-review result needs a QR code, built from the submit result's service
        // link at 100 dp square. For the published result, mQrCodeBitmap keeps any earlier value,
        // which is null on a first submit.
        if (drawable == R.drawable.icon_ecent_add_review) {
            mQrCodeBitmap = QRCodeUtil.createQRImage(mEventAddSubmitResult.getActWXService(),
                    DensityUtil.dip2px(mActivity, 100), DensityUtil.dip2px(mActivity, 100), null, 1);
        }

        // The four callbacks, in order, are: save the QR image, go to the main screen on index 2,
        // fetch the detail and open the share screen, and view the activity. Each dismisses the
        // dialog first.
        mEventAddResultDialog.initData(drawable, tip, msg2, mQrCodeBitmap, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEventAddResultDialog.dismiss();
                if (Util.isFastDoubleClick()) {
                    return;
                }
                onSaveQrCodeImg();//保存二维码图片
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEventAddResultDialog.dismiss();
                if (Util.isFastDoubleClick()) {
                    return;
                }

                // event_activity_finish makes onEventMainThread finish this screen, along with any
                // other subscriber that reacts to the same message.
                EventBus.getDefault().post(new MessageEvent("event_activity_finish"));
                Bundle bundle = new Bundle();
                bundle.putInt("index", 2);
                ActivityUtil.next(mActivity, MainActivity.class, bundle, -1, true);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEventAddResultDialog.dismiss();
                // Uses the id from the submit response, because httpRequestSubmit has already
                // replaced mActivityId.
                httpRequestGetEventDetail(mActivityId);//获取活动详情后去分享
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEventAddResultDialog.dismiss();
                EventBus.getDefault().post(new MessageEvent("event_activity_finish"));
                Bundle bundle = new Bundle();
                // The under-review result opens the user's own list on index 0. The published
                // result opens the activity's detail page by id.
                if (drawable == R.drawable.icon_ecent_add_review) {
                    bundle.putInt("index", 0);
                    ActivityUtil.next(mActivity, EventMyEventActivity.class, bundle, -1, true);
                } else {
                    bundle.putString("id", mActivityId);
                    ActivityUtil.next(mActivity, EventDetailActivity.class, bundle, -1, true);
                }
            }
        });
        mEventAddResultDialog.show();
    }

    /**
     * 保存群二维码图片
     */
    private void onSaveQrCodeImg() {
        // Without storage permission nothing is written. Otherwise the bitmap is saved under a
        // fixed file name and then handed to ImageUtils.scanFile.
        if (!PermissionUtil.checkStorePermission(mActivity)) {
            //获取读写权限失败
            ToastUtil.showToastShort(mActivity, "APP没有储存权限，无法为您保存图片");
            return;
        }
        String fileName = "摩托宝活动客服企业二维码";
        String imagePath = ImageUtils.saveBitmap2file(mActivity, mQrCodeBitmap, fileName, false);
        File file = new File(imagePath);
        ImageUtils.scanFile(mActivity, file);
        ToastUtil.showToastShort(mActivity, "图片保存成功");
    }


    //提交
    private void onSubmit(int status) {
        //主办方名称
        if (TextUtils.isEmpty(mBinding.layoutEventAddBaseInfo.mEtEventSponsor.getText().toString().trim())) {
            // Sponsor and theme are the only checks shared by drafts and full submits.
            showToast("请填写活动的主办方名称");
            return;
        }
        //主题
        if (TextUtils.isEmpty(mBinding.layoutEventAddBaseInfo.mEtEventTheme.getText().toString().trim())) {
            showToast("请填写活动的主题名称");
            return;
        }
        // Everything inside runs only for status 1, and the checks stop at the first failure. A
        // draft (status 0) is sent after the sponsor and theme checks alone.
        if (status == 1) {
            //活动的开始时间
            if (mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag() == null) {
                showToast("请选择活动的开始时间");
                return;
            }
            // Times kept from an earlier pick or a loaded activity may have passed by now. Each
            // one is therefore rechecked against the clock and cleared when stale, so the user
            // must pick again.
            if ((Long) mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag() < new Date().getTime()) {
                DialogUtil.showSimpleDialog(mActivity, "提示", "活动开始时间不能早于当前时间", "我知道了", false, null);
                mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.setTag(null);
                mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.setText("");
                return;
            }

            if (mBinding.layoutEventAddBaseInfo.mTvEventTimeGather.getTag() == null) {
                showToast("请选择活动的集合时间");
                return;
            }
            if ((Long) mBinding.layoutEventAddBaseInfo.mTvEventTimeGather.getTag() < new Date().getTime()) {
                DialogUtil.showSimpleDialog(mActivity, "提示", "集合时间不能早于当前时间", "我知道了", false, null);
                mBinding.layoutEventAddBaseInfo.mTvEventTimeGather.setTag(null);
                mBinding.layoutEventAddBaseInfo.mTvEventTimeGather.setText("");
                return;
            }

            // Gather must not be later than start. Both tags are known to be non-null here because
            // of the checks above.
            if ((Long) mBinding.layoutEventAddBaseInfo.mTvEventTimeGather.getTag() > Long.parseLong(mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag().toString())) {
                DialogUtil.showSimpleDialog(mActivity, "提示", "集合时间不能晚于活动开始时间", "我知道了", false, null);
                mBinding.layoutEventAddBaseInfo.mTvEventTimeGather.setTag(null);
                mBinding.layoutEventAddBaseInfo.mTvEventTimeGather.setText("");
                return;
            }

            if (mPoiItemSelected == null) {
                showToast("请选择活动的集合地点");
                return;
            }
            if (mBinding.layoutEventAddRegistrationInfo.mTvEventRegistrationTimeEnd.getTag() == null) {
                showToast("请选择活动的报名截止时间");
                return;
            }
            if ((Long) mBinding.layoutEventAddRegistrationInfo.mTvEventRegistrationTimeEnd.getTag() < new Date().getTime()) {
                DialogUtil.showSimpleDialog(mActivity, "提示", "报名截止时间不能早于当前时间", "我知道了", false, null);
                mBinding.layoutEventAddRegistrationInfo.mTvEventRegistrationTimeEnd.setTag(null);
                mBinding.layoutEventAddRegistrationInfo.mTvEventRegistrationTimeEnd.setText("");
                return;
            }

            // The deadline must not be later than gather, whose tag is known to be non-null from
            // the earlier check.
            if ((Long) mBinding.layoutEventAddRegistrationInfo.mTvEventRegistrationTimeEnd.getTag() > Long.parseLong(mBinding.layoutEventAddBaseInfo.mTvEventTimeGather.getTag().toString())) {
                DialogUtil.showSimpleDialog(mActivity, "提示", "报名截止时间不能晚于活动集合时间", "我知道了", false, null);
                mBinding.layoutEventAddRegistrationInfo.mTvEventRegistrationTimeEnd.setTag(null);
                mBinding.layoutEventAddRegistrationInfo.mTvEventRegistrationTimeEnd.setText("");
                return;
            }

            // Max attendees must parse to a positive int. The fee below must parse to zero or
            // more, where zero means free.
            if (TextUtils.isEmpty(mBinding.layoutEventAddRegistrationInfo.mEtEventMaxPersonCount.getText().toString().trim())
                    || Integer.parseInt(mBinding.layoutEventAddRegistrationInfo.mEtEventMaxPersonCount.getText().toString().trim()) <= 0) {
                showToast("请输入活动人数上限");
                return;
            }

            if (TextUtils.isEmpty(mBinding.layoutEventAddRegistrationInfo.mEtRegistrationMoney.getText().toString().trim())
                    || Integer.parseInt(mBinding.layoutEventAddRegistrationInfo.mEtRegistrationMoney.getText().toString().trim()) < 0) {
                showToast("请输入人均收费金额，不收费填0");
                return;
            }

            // Insurance rules apply only while the insurance block is visible, that is, while buy
            // is checked.
            if (mBinding.layoutEventAddRegistrationInfo.mLinInsuranceContainer.getVisibility() == View.VISIBLE) {
                // A paid activity must charge at least the premium held in tvMoney's tag. A fee of
                // 50 with a premium of 60 is refused, a fee of 60 passes, and a fee of 0 skips the
                // check.
                if (Integer.parseInt(mBinding.layoutEventAddRegistrationInfo.mEtRegistrationMoney.getText().toString().trim()) > 0
                        && mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.tvMoney.getTag() != null
                        && Integer.parseInt(mBinding.layoutEventAddRegistrationInfo.mEtRegistrationMoney.getText().toString().trim())
                        < Double.parseDouble(mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.tvMoney.getTag().toString())) {
                    showToast("活动费用需≥保险费用");
                    return;
                }
                if (mDateStart <= 0) {
                    showToast("请选择起保日期");
                    return;
                }
                // Coverage cannot start today; the insurance start must be at or after the
                // midnight returned by DateUtil.getTomorrow.
                if (mDateStart < DateUtil.getTomorrow("yyyy-MM-dd").getTime()) {
                    showToast("活动保险次日生效，当前生效时间为今天，已过生效期，无法提交");
                    return;
                }
                if (mDateStart < Long.parseLong(mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag().toString())) {
                    showToast("活动保险起保日期不能早于活动开始时间");
                    // Clears the date view, but mDateStart keeps the rejected value until a new
                    // insurance date or start time is picked.
                    mBinding.layoutEventAddRegistrationInfo.mTvDate.setTag(null);
                    mBinding.layoutEventAddRegistrationInfo.mTvDate.setText("");
                    return;
                }
            }

            if (TextUtils.isEmpty(mBinding.layoutEventAddRegistrationInfo.mEtContactPhone.getText().toString().trim())) {
                showToast("请输入联系电话");
                return;
            }
            // Several phones may be entered, separated by ASCII or full-width commas. Every piece
            // must pass VerifyUtil.isMobilePhoneNumber.
            String[] str = mBinding.layoutEventAddRegistrationInfo.mEtContactPhone.getText().toString().trim().split(",|，");
            for (int i = 0; i < str.length; i++) {
                if (!VerifyUtil.isMobilePhoneNumber(str[i])) {
                    showToast("请输入正确的联系电话");
                    return;
                }
            }

            // The cover is the only required image, and only its default tag is checked.
            if (mBinding.layoutEventAddEventDetailInfo.mIvEventImg1.getTag() == null) {
                showToast("请上传封面图");
                return;
            }

            // Content equal to the imported template after trimming counts as empty.
            if (TextUtils.isEmpty(mBinding.layoutEventAddEventDetailInfo.mEtEventContent.getText().toString().trim())
                    || "活动开始时间：\n活动结束时间：\n活动详细行程安排：\n活动注意事项：".equals(mBinding.layoutEventAddEventDetailInfo.mEtEventContent.getText().toString().trim())) {
                showToast("请输入活动详情内容与描述");
                return;
            }
        }

        httpRequestSubmit(status);
    }

    private void httpRequestSubmit(int status) {
        // Collects every field and replaces each empty text or missing tag with "-1" or -1, so a
        // draft with blanks can still be sent. Times come from the view tags as epoch millis, and
        // images from the default tags holding server paths.
        showDialog();
        String title = !TextUtils.isEmpty(mBinding.layoutEventAddBaseInfo.mEtEventTheme.getText().toString().trim()) ?
                mBinding.layoutEventAddBaseInfo.mEtEventTheme.getText().toString().trim() : "-1";
        String sponsor = !TextUtils.isEmpty(mBinding.layoutEventAddBaseInfo.mEtEventSponsor.getText().toString().trim()) ?
                mBinding.layoutEventAddBaseInfo.mEtEventSponsor.getText().toString().trim() : "-1";
        long startTime = mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag() != null ? (long) mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag() : -1;
        // startTimeLng carries the end time tag. publishActivityNew receives it right after
        // startTime.
        long startTimeLng = mBinding.layoutEventAddBaseInfo.mTvEventTimeEnd.getTag() != null ? (long) mBinding.layoutEventAddBaseInfo.mTvEventTimeEnd.getTag()  : -1;
        //集合地址
        String assembleSite = !TextUtils.isEmpty(mBinding.layoutEventAddBaseInfo.mTvEventAddressGather.getText().toString().trim()) ?
                mBinding.layoutEventAddBaseInfo.mTvEventAddressGather.getText().toString().trim() : "-1";
        long assemblesTime = mBinding.layoutEventAddBaseInfo.mTvEventTimeGather.getTag() != null ? (long) mBinding.layoutEventAddBaseInfo.mTvEventTimeGather.getTag() : -1;
        //目的地
        String destination = !TextUtils.isEmpty(mBinding.layoutEventAddBaseInfo.mEtEventAddress.getText().toString().trim()) ?
                mBinding.layoutEventAddBaseInfo.mEtEventAddress.getText().toString().trim() : "-1";
        long deadTime = mBinding.layoutEventAddRegistrationInfo.mTvEventRegistrationTimeEnd.getTag() != null ? (long) mBinding.layoutEventAddRegistrationInfo.mTvEventRegistrationTimeEnd.getTag() : -1;
        String money = !TextUtils.isEmpty(mBinding.layoutEventAddRegistrationInfo.mEtRegistrationMoney.getText().toString().trim()) ?
                mBinding.layoutEventAddRegistrationInfo.mEtRegistrationMoney.getText().toString().trim() : "-1";
        String phone = !TextUtils.isEmpty(mBinding.layoutEventAddRegistrationInfo.mEtContactPhone.getText().toString().trim()) ?
                mBinding.layoutEventAddRegistrationInfo.mEtContactPhone.getText().toString().trim() : "-1";
        String personCount = !TextUtils.isEmpty(mBinding.layoutEventAddRegistrationInfo.mEtEventMaxPersonCount.getText().toString().trim()) ?
                mBinding.layoutEventAddRegistrationInfo.mEtEventMaxPersonCount.getText().toString().trim() : "-1";
        String detail = !TextUtils.isEmpty(mBinding.layoutEventAddEventDetailInfo.mEtEventContent.getText().toString()) ?
                mBinding.layoutEventAddEventDetailInfo.mEtEventContent.getText().toString() : "-1";
        String notice = !TextUtils.isEmpty(mBinding.layoutEventAddEventDetailInfo.mEtEventAttention.getText().toString().trim()) ?
                mBinding.layoutEventAddEventDetailInfo.mEtEventAttention.getText().toString().trim() : "-1";
        String banner = mBinding.layoutEventAddEventDetailInfo.mIvEventImg1.getTag() != null ? mBinding.layoutEventAddEventDetailInfo.mIvEventImg1.getTag().toString() : "-1";
        // Detail images go out as one comma-joined string from getDetailImgUrl, or "-1" when no
        // slot is filled.
        String images = !TextUtils.isEmpty(getDetailImgUrl()) ? getDetailImgUrl() : "-1";
        String tags = !TextUtils.isEmpty(mBinding.layoutEventAddBaseInfo.mTvEventTag.getText().toString()) ?
                mBinding.layoutEventAddBaseInfo.mTvEventTag.getText().toString() : "-1";
        String qrCode = mBinding.layoutEventAddGroupQrcodeInfo.mIvGroupQrcodeImg.getTag() != null ?
                mBinding.layoutEventAddGroupQrcodeInfo.mIvGroupQrcodeImg.getTag().toString() : "-1";

        //活动联系人
        String contactPeople = !TextUtils.isEmpty(mBinding.layoutEventAddRegistrationInfo.mEtContactName.getText().toString().trim()) ?
                mBinding.layoutEventAddRegistrationInfo.mEtContactName.getText().toString().trim() : "-1";
        String feeDescr = !TextUtils.isEmpty(mBinding.layoutEventAddRegistrationInfo.mEtRegistrationMoneyDes.getText().toString().trim()) ?
                mBinding.layoutEventAddRegistrationInfo.mEtRegistrationMoneyDes.getText().toString().trim() : "-1";
        //保险资质
        String qualification = mBinding.layoutEventAddQualificationInfo.mIvQualificationImg.getTag() != null ?
                mBinding.layoutEventAddQualificationInfo.mIvQualificationImg.getTag().toString() : "-1";

        //协议信息
        int agree = Integer.parseInt(mBinding.layoutEventAddAgreementInfo.mTvEventLetterOfCommitment.getTag().toString()) == 1
                || Integer.parseInt(mBinding.layoutEventAddAgreementInfo.mTvEventRiskDisclosureStatement.getTag().toString()) == 1 ? 1 : 0;
        // An empty or null id sends "-1"; otherwise the current id is sent so the server acts on
        // that activity.
        String originId = !TextUtils.isEmpty(mActivityId) ? mActivityId : "-1";
        int foursId = CommonUtils.getMerchantId(mActivity);
        boolean needyw = mBinding.layoutEventAddRegistrationInfo.mRbBuyYwYes.isChecked();
        String userId = String.valueOf(CommonUtils.getUserId(mActivity));
        //草稿可能未选择集合地点
        double lat = mPoiItemSelected != null ? mPoiItemSelected.getLocation().latitude : -1;
        double lng = mPoiItemSelected != null ? mPoiItemSelected.getLocation().longitude : -1;

        String ywjeson = getYwJson();
        String pmPrice;
        // pmPrice is the selected period's price, sent only when buy is checked and a period
        // exists.
        if (mBinding.layoutEventAddRegistrationInfo.mRbBuyYwYes.isChecked() && mDaySelected != null) {
            pmPrice = mDaySelected.getPrice();
        } else {
            pmPrice = "-1";
        }


        mEventModel.publishActivityNew(originId, foursId, title, sponsor, startTime,
                startTimeLng,
                destination, assemblesTime, assembleSite, deadTime, money, needyw, phone, personCount, detail, notice,
                banner, images, tags, qrCode, contactPeople, feeDescr, qualification, agree, userId, status, lat, lng, ywjeson, pmPrice,
                new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object response) {
                        dismissDialog();
                        // The returned id replaces mActivityId, so the result dialog's share and
                        // view actions use it, and later submits send it as originId.
                        mEventAddSubmitResult = (EventAddSubmitResult) response;
                        //带审核，重新定位活动id
                        mActivityId = mEventAddSubmitResult.getActId();
                        LogUtils.e("mActivityId", "" + mActivityId);
                        if (status == 1) {
                            // A merchant id other than -1 gets the published result. A merchant id
                            // of -1 gets the under-review result with its QR code.
                            if (CommonUtils.getMerchantId(mActivity) != -1) {
                                onShowAddResultDialog(R.drawable.icon_second_hand_car_msg_succsess,
                                        "发布成功", "您已成功发布活动，请随时关注报名信息。");
                            } else {
                                onShowAddResultDialog(R.drawable.icon_ecent_add_review,
                                        "已提交，审核中", "添加客服了解审核进度");
                            }
                        } else {
                            DialogUtil.showSimpleDialog(mActivity, "提示", "草稿存入成功", "我知道了", false, null);
                        }
                        // Posted after every successful save, draft or full, so other screens can
                        // reload their activity lists.
                        EventBus.getDefault().post(new MessageEvent("event_refresh"));

                        // A positive score also refreshes the points display elsewhere and shows a
                        // toast that links to the points screen.
                        if (mEventAddSubmitResult.getScore() > 0) {
                            EventBus.getDefault().post(new MessageEvent("sign_score_refresh"));
                            ToastX.show(mActivity, "骑行活动发布成功，获得<font color='#FE0000'>" + mEventAddSubmitResult.getScore() + "积分！</font>",
                                    "前往查看≫", new ToastX.ActionCallback() {
                                        @Override
                                        public void onAction() {
                                            ActivityUtil.next(mActivity, SignScoreActivity.class);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(String error) {
                        dismissDialog();
                        DialogUtil.showSimpleDialog(mActivity, "提示", error, "我知道了", false, null);
                    }
                });

    }

    /**
     * Builds the insurance payload only when "buy" is checked and both a tier and a period are
     * chosen. Every other case sends "-1". For serializing, mMoneySelected's detail items are
     * cut down to name and amount and its period list is set to null; both are restored after.
     */
    private String getYwJson() {
        if (mBinding.layoutEventAddRegistrationInfo.mRbBuyYwYes.isChecked()) {
            EventYwJson ywjson = new EventYwJson();
            if (mMoneySelected != null && mDaySelected != null) {
                List<ElectricCarItem> detailVoList = new ArrayList<>();
                List<ElectricCarItem> oldDetailVo = mMoneySelected.getDetailVo();
                List<ActivityDayCount> oldPeriodList = mMoneySelected.getInsurePeriodAndPriceList();
                for (ElectricCarItem item :
                        mMoneySelected.getDetailVo()) {
                    ElectricCarItem detailVo = new ElectricCarItem();
                    detailVo.setName(item.getName());
                    detailVo.setAmtStr(item.getAmtStr());
                    detailVoList.add(detailVo);
                }
                mMoneySelected.setDetailVo(detailVoList);
                // Until serialization is done the selected tier has no period list.
                mMoneySelected.setInsurePeriodAndPriceList(null);
                ywjson.setMoneyInfo(mMoneySelected);
                ywjson.setDayInfo(mDaySelected);
                ywjson.setStartTime(mDateStart);
                String json = JsonUtil.toJson(ywjson);
                // Restoring matters because mMoneySelected is usually the same object as a tier
                // button's tag. addDayItem and addDetailItem read these lists when that tier is
                // tapped again after a draft save.
                mMoneySelected.setDetailVo(oldDetailVo);
                mMoneySelected.setInsurePeriodAndPriceList(oldPeriodList);
                return json;
            }
        }

        return "-1";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and leave the form unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == EventSelectTagActivity.EVENT_TAG_REQ_CODE) {//活动标签
            String eventTags = "";
            // Joins the chosen tags with commas in the map's key order. The isFirst flag keeps a
            // comma from leading the string, so two tags give "A,B" and one tag gives "A".
            SerializableMap serializableMap = (SerializableMap) data.getSerializableExtra("object");
            if (serializableMap != null) {
                Map<String, Object> map = serializableMap.getMap();
                boolean isFirst = true;
                for (String key :
                        map.keySet()) {
                    EventTagInfo eventTag = (EventTagInfo) map.get(key);
                    if (!isFirst) {
                        eventTags += ",";
                    }
                    //自定义标签取oid
                    eventTags += "自定义".equals(eventTag.getAtypeStr()) ? eventTag.getOid() : eventTag.getAtypeStr();
                    isFirst = false;
                }
                mBinding.layoutEventAddBaseInfo.mTvEventTag.setText(eventTags);
            }
        } else if (requestCode == 1991) {//从相册中获取
            // Results with code 1991 carry the picked paths and the photoType given to
            // ImageUtils.startPickPhoto. Only the first path is used, and photoType 0 is ignored.
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            int photoType = data.getIntExtra("photoType", 0);
            if (photoType != 0 && paths.size() > 0) {
                //请稍等
                showWaitDialog("");
                // Image processing and upload run off the main thread. The wait dialog stays up
                // until the upload callback reports success or error. getPicPathAndHandlePic
                // receives 1600 along with the path and returns the file that is uploaded.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //获取最终上传的图片
                        final String finalFilePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600);
                        //上传图片
                        ApiUtil.publicPicAlone(finalFilePath, new CommonListener.CommonStringListener() {
                            @Override
                            public void onSuccess(String response) {
                                //图片地址
                                hideWaitDialog();
                                // The upload response becomes the submitted path, and the
                                // processed local file is used for preview.
                                showPicByPhotoTypeAndPath(photoType, finalFilePath, response);
                            }

                            @Override
                            public void onError(String error) {
                                showToast(error);
                                hideWaitDialog();
                            }
                        });
                    }
                }).start();
            }
        } else if (requestCode == REQ_ADDRESS) {//地址
            // A null result still clears mPoiItemSelected and leaves the old address text showing,
            // so onSubmit asks for a place again.
            mPoiItemSelected = data.getParcelableExtra("object");
            if (mPoiItemSelected != null) {
                mBinding.layoutEventAddBaseInfo.mTvEventAddressGather.setText(mPoiItemSelected.getName());
            }

        }
    }


    /**
     * 根据类型设置图片信息
     */
    private void showPicByPhotoTypeAndPath(int photoType, String filePath, String response) {
        // Maps photo types 48 to 53 back to their image views. The server response goes in the
        // default tag, which is what gets submitted, and the local file URI goes under
        // tag_file_path, which previews use.
        switch (photoType) {
            case 48://群二维码
                mBinding.layoutEventAddGroupQrcodeInfo.mIvGroupQrcodeImg.setTag(response);
                mBinding.layoutEventAddGroupQrcodeInfo.mIvGroupQrcodeImg.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.layoutEventAddGroupQrcodeInfo.mIvGroupQrcodeImg, ImageUtils.getSmallImageOptions());
                mBinding.layoutEventAddGroupQrcodeInfo.mTvQrcodeImgDel.setVisibility(View.VISIBLE);
                break;
            case 49://保险资质
                mBinding.layoutEventAddQualificationInfo.mIvQualificationImg.setTag(response);
                mBinding.layoutEventAddQualificationInfo.mIvQualificationImg.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.layoutEventAddQualificationInfo.mIvQualificationImg, ImageUtils.getSmallImageOptions());
                mBinding.layoutEventAddQualificationInfo.mTvQualificationImgDel.setVisibility(View.VISIBLE);
                break;
            case 50://封面图
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg1.setTag(response);
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg1.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.layoutEventAddEventDetailInfo.mIvEventImg1, ImageUtils.getSmallImageOptions());
                mBinding.layoutEventAddEventDetailInfo.mTvEventImg1Del.setVisibility(View.VISIBLE);
                break;
            case 51://详情图1
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg2.setTag(response);
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg2.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.layoutEventAddEventDetailInfo.mIvEventImg2, ImageUtils.getSmallImageOptions());
                mBinding.layoutEventAddEventDetailInfo.mTvEventImg2Del.setVisibility(View.VISIBLE);

                // Filling detail image one reveals the next slot's container, so detail slots open
                // one at a time.
                mBinding.layoutEventAddEventDetailInfo.flImg3Container.setVisibility(View.VISIBLE);
                break;
            case 52://详情图2
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg3.setTag(response);
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg3.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.layoutEventAddEventDetailInfo.mIvEventImg3, ImageUtils.getSmallImageOptions());
                mBinding.layoutEventAddEventDetailInfo.mTvEventImg3Del.setVisibility(View.VISIBLE);

                mBinding.layoutEventAddEventDetailInfo.flImg4Container.setVisibility(View.VISIBLE);
                break;
            case 53://详情图3
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg4.setTag(response);
                mBinding.layoutEventAddEventDetailInfo.mIvEventImg4.setTag(R.id.tag_file_path, "file://" + filePath);
                ImageLoader.getInstance().displayImage("file://" + filePath, mBinding.layoutEventAddEventDetailInfo.mIvEventImg4, ImageUtils.getSmallImageOptions());
                mBinding.layoutEventAddEventDetailInfo.mTvEventImg4Del.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 拼接详情中可显示的图片
     */
    private String getDetailImgUrl() {
        // Joins the server paths of detail slots two to four with commas and skips empty ones; for
        // example, only slots two and four set gives "p2,p4". initViewData splits this back into
        // slots starting from the first, so gaps close up on reload.
        String urlImgs = "";
        if (mBinding.layoutEventAddEventDetailInfo.mIvEventImg2.getTag() != null) {
            urlImgs += TextUtils.isEmpty(urlImgs) ? "" : ",";
            urlImgs += mBinding.layoutEventAddEventDetailInfo.mIvEventImg2.getTag().toString();
        }
        if (mBinding.layoutEventAddEventDetailInfo.mIvEventImg3.getTag() != null) {
            urlImgs += TextUtils.isEmpty(urlImgs) ? "" : ",";
            urlImgs += mBinding.layoutEventAddEventDetailInfo.mIvEventImg3.getTag().toString();
        }

        if (mBinding.layoutEventAddEventDetailInfo.mIvEventImg4.getTag() != null) {
            urlImgs += TextUtils.isEmpty(urlImgs) ? "" : ",";
            urlImgs += mBinding.layoutEventAddEventDetailInfo.mIvEventImg4.getTag().toString();
        }

        return urlImgs;
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // event_activity_finish is posted by the result dialog before it moves on. share_success
        // only sets a flag, and the points request waits for onResume.
        if (event.getMessage().equals("event_activity_finish")) {//完成页面
            finish();
        } else if (event.getMessage().equals("share_success")) {
            mIsShareSuccess = true;
        }
    }

    //免费赠险
    private void httpRequestGetYwInfo() {
        // Loads insurance product 31. It hides the tier row when there is at most one tier, picks
        // the insurance start, and builds the tier buttons, which in turn build the period row.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("productId", 31);
        ElectricCarProductTask task = new ElectricCarProductTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
            @Override
            public void onSuccess(ElectricCarProduct response) {
                dismissDialog();
                mProduct = response;
                if (mProduct.getNonAutoProductVersion().size() <= 1) {
                    //只有一个档位则隐藏
                    mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mRbMoneyContainer.setVisibility(View.GONE);
                } else {
                    //档位数量大于1则显示
                    mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mRbMoneyContainer.setVisibility(View.VISIBLE);
                }

                //生效时间集合
                Calendar cal = Calendar.getInstance();
                // The default coverage start is today's midnight plus getDefaultStart days; a
                // value of "1" gives tomorrow at 00:00.
                cal.setTime(DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
                if (!android.text.TextUtils.isEmpty(response.getDefaultStart())) {
                    cal.add(Calendar.DAY_OF_YEAR, Integer.parseInt(response.getDefaultStart()));
                }

                // Precedence for the start: a saved insurance start from an edited activity, then
                // the activity start tag, then the product default computed above.
                if (mEventYwJson == null) {
                    if (mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag() != null) {
                        mDateStart = (long) mBinding.layoutEventAddBaseInfo.mTvEventTimeStart.getTag();
                    } else {
                        mDateStart = cal.getTime().getTime();
                    }
                } else {
                    mDateStart = mEventYwJson.getStartTime();
                }

                //起保日期
                initDateText();

                //赠险信息
                addMoneyItem();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                showToast(errorMessage);
                dismissDialog();
            }
        });
        task.send();
    }

    private void initDateText() {
        // Shows the start day and the coverage span. The end is the start day's midnight plus the
        // period in days, minus one second, so a period of "7" starting on day D ends on day D+6
        // at 23:59. With no period chosen, one day is assumed. The start is always printed as
        // 00:00, since only its day counts.
        mBinding.layoutEventAddRegistrationInfo.mTvDate.setText(DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd"));

        Calendar cal = Calendar.getInstance();
        cal.setTime(DateUtil.strToDate(DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd"),
                "yyyy-MM-dd"));
        if (mDaySelected != null) {
            cal.add(Calendar.DAY_OF_YEAR, Integer.parseInt(mDaySelected.getPeriod()));
            cal.add(Calendar.SECOND, -1);
            long dateEndCal = cal.getTime().getTime();

            StringBuffer sb = new StringBuffer();
            sb.append(DateUtil.timestampToSdate(mDateStart, "yyyy年MM月dd日00:00"))
                    .append("至").append(DateUtil.timestampToSdate(dateEndCal, "yyyy年MM月dd日HH:mm"));
            mBinding.layoutEventAddRegistrationInfo.mTvDateDes.setText(String.format(getResources().getString(R.string.txt_event_insurance_time),
                    sb.toString()));
        } else {
            cal.add(Calendar.DAY_OF_YEAR, 1);
            cal.add(Calendar.SECOND, -1);
            long dateEndCal = cal.getTime().getTime();

            StringBuffer sb = new StringBuffer();
            sb.append(DateUtil.timestampToSdate(mDateStart, "yyyy年MM月dd日00:00"))
                    .append("至").append(DateUtil.timestampToSdate(dateEndCal, "yyyy年MM月dd日HH:mm"));
            mBinding.layoutEventAddRegistrationInfo.mTvDateDes.setText(String.format(getResources().getString(R.string.txt_event_insurance_time),
                    sb.toString()));
        }

    }

    // 动态添加档位选项
    private void addMoneyItem() {
        // Rebuilds the tier row from the product. Clicking a tier stores it and rebuilds the
        // period row and the detail list, so performClick on the preselected tier drives the whole
        // cascade. With a saved tier, the one with the same detail code is clicked; otherwise the
        // first tier is clicked.
        mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mRbMoneyContainer.removeAllViews();
        if (mProduct.getNonAutoProductVersion() != null) {
            for (int i = 0; i < mProduct.getNonAutoProductVersion().size(); i++) {
                final ElectricCarType item = mProduct.getNonAutoProductVersion().get(i);
                RadioButton tvItem = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_event_yw_day_item, null);
                mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mRbMoneyContainer.addView(tvItem);
                // Weight 1 with zero width shares the row evenly, and every button after the first
                // gets a 10 dp left margin.
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                if (i != 0) {
                    layoutParams.setMargins(DensityUtil.dip2px(this, 10), 0, 0, 0);
                }
                tvItem.setLayoutParams(layoutParams);
                tvItem.setText(item.getVersionName());
                tvItem.setTag(item);
                // Tier buttons stay clickable unless initViewData found existing sign-ups.
                tvItem.setEnabled(!mYwLocked);
                tvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mMoneySelected = (ElectricCarType) view.getTag();
                        addDayItem();
                        addDetailItem();
                    }
                });
                if (mMoneySelected != null) {
                    if (item.getDetailCode().equals(mMoneySelected.getDetailCode())) {
                        tvItem.setChecked(true);
                        tvItem.performClick();
                    }
                } else {
                    if (i == 0) {
                        tvItem.performClick();
                    }
                }
            }

            //补足占位，保持布局宽度
            for (int i = 0; i < 4 - mProduct.getNonAutoProductVersion().size(); i++) {
                RadioButton tvItem = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_event_yw_day_item, null);
                mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mRbMoneyContainer.addView(tvItem);
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                layoutParams.setMargins(DensityUtil.dip2px(this, 10), 0, 0, 0);
                tvItem.setLayoutParams(layoutParams);
                tvItem.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void addDayItem() {
        // Rebuilds the period row for the current tier. Clicking a period stores it, shows its
        // price, puts the price in tvMoney's tag for the fee check in onSubmit, and refreshes the
        // date text. A saved period is matched by its parsed period number; otherwise the first
        // period is clicked.
        mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mRbDayContainer.removeAllViews();
        boolean isSelected = false;
        if (mMoneySelected != null) {
            if (mMoneySelected.getInsurePeriodAndPriceList() != null) {
                for (int i = 0; i < mMoneySelected.getInsurePeriodAndPriceList().size(); i++) {
                    final ActivityDayCount days = mMoneySelected.getInsurePeriodAndPriceList().get(i);
                    RadioButton tvItem = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_event_yw_day_item, null);
                    mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mRbDayContainer.addView(tvItem);
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    if (i != 0) {
                        layoutParams.setMargins(DensityUtil.dip2px(this, 10), 0, 0, 0);
                    }
                    tvItem.setLayoutParams(layoutParams);
                    tvItem.setText(days.getPeriodStr());
                    tvItem.setTag(days);
                    tvItem.setEnabled(!mYwLocked);
                    tvItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mDaySelected = (ActivityDayCount) view.getTag();
                            mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.tvMoney.setText(
                                    String.format(getResources().getString(R.string.txt_money), mDaySelected.getPrice()));
                            mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.tvMoney.setTag(mDaySelected.getPrice());
                            // An empty or non-positive price is shown as a free gift, and the user
                            // is warned by a toast. The tag still holds the raw price.
                            if (android.text.TextUtils.isEmpty(mDaySelected.getPrice()) || Double.parseDouble(mDaySelected.getPrice()) <= 0) {
                                mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.tvMoney.setText("免费赠送");
                                showToast("免费保险仅限摩托宝APP领取，本活动只能通过摩托宝APP报名");
                            } else {
                                mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.tvMoney.setText(
                                        String.format(getResources().getString(R.string.txt_money), mDaySelected.getPrice()));
                            }
                            initDateText();
                        }
                    });
                    if (mDaySelected != null) {
                        // Periods are compared as parsed ints, so "7" and "07" match.
                        if (Integer.parseInt(mDaySelected.getPeriod()) == Integer.parseInt(days.getPeriod())) {
                            tvItem.setChecked(true);
                            tvItem.performClick();
                            isSelected = true;
                        }
                    } else {
                        if (i == 0) {
                            tvItem.performClick();
                            isSelected = true;
                        }
                    }

                }
                for (int i = 0; i < 4 - mMoneySelected.getInsurePeriodAndPriceList().size(); i++) {
                    RadioButton tvItem = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_event_yw_day_item, null);
                    mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mRbDayContainer.addView(tvItem);
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    layoutParams.setMargins(DensityUtil.dip2px(this, 10), 0, 0, 0);
                    tvItem.setLayoutParams(layoutParams);
                    tvItem.setVisibility(View.INVISIBLE);
                }
            } else {
                // A tier without a period list shows its own price, which also goes into tvMoney's
                // tag for the fee check.
                mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.tvMoney.setText(
                        String.format(getResources().getString(R.string.txt_money), mMoneySelected.getPrice()));
                mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.tvMoney.setTag(mMoneySelected.getPrice());
                initDateText();
            }
        }
        // If a saved period matched none of this tier's periods, the first child is clicked so a
        // period is still chosen. That child is a real period button, because fillers are added
        // after the period buttons.
        if (!isSelected && mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mRbDayContainer.getChildCount() > 0) {
            RadioButton tvDay = (RadioButton) mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mRbDayContainer.getChildAt(0);
            tvDay.setChecked(true);
            tvDay.performClick();
        }
    }

    private void addDetailItem() {
        // Lists the selected tier's detail items as name and amount rows, replacing any earlier
        // rows.
        mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mLinContentChildContainer.removeAllViews();
        if (mMoneySelected != null) {
            if (mMoneySelected.getDetailVo() != null) {
                for (ElectricCarItem item : mMoneySelected.getDetailVo()) {
                    LayoutEventYwDayDetailItemBinding binding = LayoutEventYwDayDetailItemBinding.inflate(getLayoutInflater());
                    mBinding.layoutEventAddRegistrationInfo.layoutEventYwInfo.mLinContentChildContainer.addView(binding.getRoot());
                    binding.tvName.setText(item.getName());
                    binding.tvValue.setText(item.getAmtStr());
                }
            }
        }
    }

    private void httpRequestGetEventDetail(String id) {
        // Fetches the just-submitted activity and passes its id and the parsed detail to the share
        // screen. Failure only shows a toast.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("activityId", id);//活动id
        EventDetailTask task = new EventDetailTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<EventInfo>() {
            @Override
            public void onSuccess(EventInfo response) {
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putParcelable("object", response);
                ActivityUtil.next(mActivity, CommShareUrlAndImgActivity.class, bundle, -1);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                dismissDialog();
                showToast(errorMessage);
            }
        });
        task.send();
    }

    private void httpRequestSignScoreShare() {
        // Reports the share to the server. When the JSON reply holds a positive score, it
        // refreshes points and shows a toast linking to the points screen. A reply without an int
        // score throws inside the try, and the exception is only printed.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        SignScoreShareActTask task = new SignScoreShareActTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int score = jsonObject.getInt("score");
                    if (score > 0) {
                        EventBus.getDefault().post(new MessageEvent("sign_score_refresh"));
                        ToastX.show(mActivity, "骑行活动分享成功，获得<font color='#FE0000'>" + score + "积分！</font>",
                                "前往查看≫", new ToastX.ActionCallback() {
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
            public void onFailure(int errorCode, String errorMessage) {
                dismissDialog();
                showToast(errorMessage);
            }
        });
        task.send();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before the request, so returning to this screen again does not report
        // the same share twice.
        if (mIsShareSuccess) {
            mIsShareSuccess = false;
            httpRequestSignScoreShare();
        }
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed and dropped so none outlives the activity. The QR bitmap is
        // recycled, after which it can no longer be drawn or saved.
        super.onDestroy();
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }

        if (mCommonDatePickerWheelPanel != null) {
            mCommonDatePickerWheelPanel.dismissDialog();
            mCommonDatePickerWheelPanel = null;
        }

        if (mEventSignUpMoneyDesDialog != null) {
            mEventSignUpMoneyDesDialog.dismiss();
            mEventSignUpMoneyDesDialog = null;
        }
        if (mEventAddResultDialog != null) {
            mEventAddResultDialog.dismiss();
            mEventAddResultDialog = null;
        }
        if (mQrCodeBitmap != null) {
            mQrCodeBitmap.recycle();
            mQrCodeBitmap = null;
        }
    }

}
