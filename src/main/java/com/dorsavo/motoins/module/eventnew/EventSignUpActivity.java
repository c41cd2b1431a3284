/*
 * Runs the sign-up screen for a riding event. It loads the event detail for the intent's "id",
 * then fills in the price, the accident-insurance choice, the ID-card field and the group QR code.
 * It checks the form and makes sure the disclaimer has been signed in a web view, then posts the
 * sign-up. If the server returns a payment URL it opens payment; otherwise it shows the result
 * dialog. The fields mEventInfo, mMoneySelected, mDaySelected, mDateStart and mSignPic are shared
 * between the detail load, the results returned by child screens, the price recalculation and the
 * submit request.
 */
package com.dorsavo.motoins.module.eventnew;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ActivityDayCount;
import com.dorsavo.motoins.bean.ElectricCarType;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.bean.EventSignUpPayInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.databinding.ActivityEventSignUpBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.EventDetailTask;
import com.dorsavo.motoins.http.task.EventSignUpTask;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.ToastX;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class EventSignUpActivity extends SwipeBackActivity {

    /**
     * Binding for activity_event_sign_up; every view lookup and every displayed value goes through
     * it.
     */
    private ActivityEventSignUpBinding mBinding;
    /**
     * Event id read from the "id" intent extra; it is sent with both the detail request and the
     * submit request, and passed on to the payment screen.
     */
    private String mActivityId;
    /**
     * Request codes for child screens, each handled in its own branch of onActivityResult.
     * SIGN_GZS comes from onSubmit's forced signing and submits automatically once signed;
     * SIGN_GZS1 comes from the disclaimer link and only marks it as signed.
     */
    private static final int REQ_CODE_PAY = 2000;
    private static final int REQ_CODE_SIGN_GZS = 2001;
    private static final int REQ_CODE_SIGN_GZS1 = 2002;
    private static final int REQ_CODE_SIGN_CNS = 2003;
    private static final int REQ_CODE_SIGN_YW_BUY = 2004;
    /**
     * Result dialog, created lazily in onShowResultDialog, reused on later calls, and dismissed in
     * onDestroy.
     */
    private EventAddResultDialog mEventResultDialog;
    /**
     * Event detail from the server; it is null until httpRequestGetDetail succeeds, and the price
     * logic and click handlers read it.
     */
    private EventInfo mEventInfo;
    /**
     * Insurance coverage option; it is filled from the event's default insurance bundle or from
     * the insurance purchase screen, and null when no insurance was chosen.
     */
    private ElectricCarType mMoneySelected;
    /**
     * Insurance period option whose price feeds the total. When it is null, the price
     * recalculation is skipped, and the submit request sends -1 for the insurance fields.
     */
    private ActivityDayCount mDaySelected;

    /**
     * Insurance start time in milliseconds, since onSubmit compares it with a Date's getTime().
     */
    private long mDateStart;
    /**
     * Signature string taken from the "content" extra of whichever signing page returned last; it
     * is sent as signPic, or "-1" when empty.
     */
    private String mSignPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the init methods below run, because each of them
        // goes through mBinding.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_event_sign_up);
        getIntentData();
        initActionBar();
        initListener();
        initViews();
        // The detail fetch is started last; until it returns, mEventInfo is null.
        httpRequestGetDetail();
    }

    private void getIntentData() {
        mActivityId = getIntent().getStringExtra("id");
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("活动报名", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // The loading layout's reload button repeats the detail fetch after a failed load.
        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetDetail();
            }
        });
    }

    private void initListener() {
        // Shows the minor's info section when the box is checked. When an insurance period is
        // selected, it also recalculates the total, because a minor adds one more copy of the
        // period price.
        mBinding.mCbIsMinor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mBinding.mCbIsMinor.isChecked()){
                    mBinding.mLinMinorInfoContainer.setVisibility(View.VISIBLE);
                }else {
                    mBinding.mLinMinorInfoContainer.setVisibility(View.GONE);
                }
                if (mDaySelected != null){
                    // Event with a default insurance bundle: the fee already includes the default
                    // period price, so that price is swapped for the selected one. Example: fee
                    // 100, default 20, selected 30 gives 100 - 20 + 30 = 110, and 140 with a
                    // minor. A zero fee uses only the selected price: 30, or 60 with a minor.
                    if (mEventInfo.isNeedYw() && mEventInfo.getYwJeson() != null){
                        double totalPrice = 0;
                        if (Double.parseDouble(mEventInfo.getFee()) > 0){
                            totalPrice = Double.parseDouble(mEventInfo.getFee()) - Double.parseDouble(mEventInfo.getYwJeson().getDayInfo().getPrice()) + Double.parseDouble(mDaySelected.getPrice());
                        }else {
                            totalPrice = Double.parseDouble(mDaySelected.getPrice());
                        }
                        if (mBinding.mCbIsMinor.isChecked()){
                            totalPrice = totalPrice + Double.parseDouble(mDaySelected.getPrice());
                        }
                        // "#.##" keeps at most two decimals and drops trailing zeros, so 110.0
                        // shows as "110" and 12.5 as "12.5".
                        DecimalFormat df = new DecimalFormat("#.##");
                        mBinding.mTvMoney.setText(df.format(totalPrice));
                    }else {
                        // Event without a default insurance bundle: the selected period price is
                        // added on top of the fee, e.g. fee 50 with price 30 gives 80, and 110
                        // with a minor.
                        double totalPrice = Double.parseDouble(mEventInfo.getFee()) + Double.parseDouble(mDaySelected.getPrice());
                        if (isChecked){
                            totalPrice = totalPrice + Double.parseDouble(mDaySelected.getPrice());
                        }
                        DecimalFormat df = new DecimalFormat("#.##");
                        mBinding.mTvMoney.setText(df.format(totalPrice));
                    }
                    // Reads the formatted text back as a number; a total of zero or less hides the
                    // whole total-amount row.
                    if (Double.parseDouble(mBinding.mTvMoney.getText().toString()) <= 0){
                        mBinding.mLinTotalMoneyContainer.setVisibility(View.GONE);
                    }else {
                        mBinding.mLinTotalMoneyContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mBinding.mTvGroupQrcodeSave.setOnClickListener(mOnClickListener);
        mBinding.mTvDetailToGzs.setOnClickListener(mOnClickListener);
        mBinding.mTvDetailToCns.setOnClickListener(mOnClickListener);
        mBinding.mTvSubmit.setOnClickListener(mOnClickListener);
        mBinding.mTvToYw.setOnClickListener(mOnClickListener);
        mBinding.mTvYwName.setOnClickListener(mOnClickListener);
    }

    private void initViews() {
        // Fills in the logged-in user's phone number so the user does not have to type it.
        mBinding.mEtPhone.setText(CommonUtils.getUserPhone(mActivity));
        mBinding.mTvTip.setText(Html.fromHtml("1. 距离活动开始<font color='#FF0000'>24小时</font>之内不可取消报名。<br>2.取消报名后意外险将同步进行取消，保费退回需等待后台处理，请耐心等待，如有问题请联系在线客服。"));
        // Both ID-card fields are set to upper case, which keeps any trailing letter of an ID
        // number consistent.
        UIUtils.setEditTextToUpperCase(mBinding.mEtIdcard, mBinding.mEtMinorIdcard);
    }

    /**
     * 获取详情
     */
    private void httpRequestGetDetail() {
        // Shows the loading state in the title bar's loading layout; the success and failure
        // callbacks below replace it.
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("userId", CommonUtils.getUserId(mActivity));
        postMap.put("foursId", CommonUtils.getMerchantId(mActivity));
        postMap.put("activityId", mActivityId);
        EventDetailTask httpTask = new EventDetailTask(mActivity, postMap);
        httpTask.setCallBack(new AbstractHttpResponseHandler<EventInfo>() {
            @Override
            public void onSuccess(EventInfo result) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mEventInfo = result;
                initViewData();
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(errorMessage);
            }
        });
        httpTask.send();
    }

    /**
     * 初始化界面数据
     */
    private void initViewData(){
        DecimalFormat df = new DecimalFormat("#.##");
        // Starts by showing the event fee; the insurance branch below may replace it.
        mBinding.mTvMoney.setText(df.format(Double.parseDouble(mEventInfo.getFee())));
        // An event that needs insurance and has a default bundle preselects that bundle's start
        // time, coverage and period, and shows the ID-card field, which the insurance requires.
        if (mEventInfo.isNeedYw() && mEventInfo.getYwJeson() != null){
            mBinding.mLinIdcardContainer.setVisibility(View.VISIBLE);
            mBinding.mTvToYw.setText("查看详情");
            mDateStart = mEventInfo.getYwJeson().getStartTime();
            mMoneySelected = mEventInfo.getYwJeson().getMoneyInfo();
            mDaySelected = mEventInfo.getYwJeson().getDayInfo();
            mBinding.mTvYwName.setText(mDaySelected.getPeriodStr() + "  " + mMoneySelected.getVersionName());
            // A free event shows the default insurance period price as the total. A paid event
            // keeps the fee, which already includes that price.
            if (Double.parseDouble(mEventInfo.getFee()) == 0){
                mBinding.mTvMoney.setText(df.format(Double.parseDouble(mDaySelected.getPrice())));
            }
        }else {
            mBinding.mLinIdcardContainer.setVisibility(View.GONE);
            mBinding.mTvToYw.setText("去购买");
        }
        if (Double.parseDouble(mBinding.mTvMoney.getText().toString()) <= 0){
            mBinding.mLinTotalMoneyContainer.setVisibility(View.GONE);
        }else {
            mBinding.mLinTotalMoneyContainer.setVisibility(View.VISIBLE);
        }
        // The group QR block is shown only when the event supplies a QR-code URL.
        if (!TextUtils.isEmpty(mEventInfo.getQrCode())){
            mBinding.mLinGroupQrcodeContainer.setVisibility(View.VISIBLE);
        }else {
            mBinding.mLinGroupQrcodeContainer.setVisibility(View.GONE);
        }
        mBinding.mTvIsSign.setText("请阅读活动相关协议并签名确认：");
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ignores rapid repeat taps, so a double tap cannot open the same screen twice.
            if (Util.isFastDoubleClick()){
                return;
            }
            // Agreement pages are opened with a query built from the entered name, then
            // Base64-encoded and put in front of a hash route. Example: for the name "A" the plain
            // query is "isAPP=Android&needSign=true&name=A&needSure=true". The query is built on
            // every click, even for buttons that do not use it.
            String name = "isAPP=Android&needSign=true&name=" + mBinding.mEtName.getText().toString().trim() + "&needSure=true";
            String encodeQuery = Base64Util.encode(name.getBytes());
            Bundle intent = new Bundle();
            if (v.getId() == R.id.m_tv_group_qrcode_save){
                onSaveQrCodeImg();
            }else if (v.getId() == R.id.m_tv_detail_to_gzs){
                // 免责声明与风险告知书
                intent.putString("url", ConstantKey.EVENT_AGREEMENT + encodeQuery+"#/agreement");
                intent.putString("title", "摩托车骑行活动免责声明与风险告知书");
                ActivityUtil.next(mActivity, BrowserWebViewActivity.class, intent, REQ_CODE_SIGN_GZS1);
            }else if (v.getId() == R.id.m_tv_detail_to_cns){
                // 承诺书
                intent.putString("url", ConstantKey.EVENT_AGREEMENT + encodeQuery+"#/pledge");
                intent.putString("title", "个人健康与车辆状况承诺书");
                ActivityUtil.next(mActivity, BrowserWebViewActivity.class, intent, REQ_CODE_SIGN_CNS);
            }else if (v.getId() == R.id.m_tv_to_yw || v.getId() == R.id.m_tv_yw_name){
                intent.putParcelable("object", mEventInfo);
                intent.putParcelable("event_yw_money_info", mMoneySelected);
                intent.putParcelable("event_yw_day_info", mDaySelected);
                intent.putLong("time", mDateStart);
                ActivityUtil.next(mActivity, EventSignUpYwBuyActivity.class, intent, REQ_CODE_SIGN_YW_BUY);
            }else if (v.getId() == R.id.m_tv_submit){
                onSubmit();
            }
        }
    };

    /**
     * 保存二维码图片
     */
    private void onSaveQrCodeImg(){
        // Downloads the event's QR image through the shared ImageLoader; every callback path
        // closes the progress dialog that onLoadingStarted opened.
        ImageLoader.getInstance().loadImage(mEventInfo.getQrCode(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String uri, View view) {
                showDialog();
            }

            @Override
            public void onLoadingFailed(String uri, View view, FailReason failReason) {
                dismissDialog();
            }

            @Override
            public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
                if (loadedImage == null){
                    dismissDialog();
                    return;
                }
                // Storage permission is checked only after the image has loaded, so without
                // permission the download is thrown away and only a toast is shown.
                if (!PermissionUtil.checkStorePermission(mActivity)){
                    ToastUtil.showToastShort(mActivity, "APP没有储存权限，无法为您保存二维码图片");
                    dismissDialog();
                    return ;
                }
                String filePath = ImageUtils.saveBitmap2file(mActivity, loadedImage, "摩托宝活动群二维码", false);
                File file = new File(filePath);
                // Scans the saved file so it shows up in the gallery, then swaps the save button
                // for the "saved" label.
                ImageUtils.scanFile(mActivity, file);
                ToastUtil.showToastShort(mActivity, "图片保存成功");
                mBinding.mTvGroupQrcodeSave.setVisibility(View.GONE);
                mBinding.mTvGroupQrcodeSaveSuccess.setVisibility(View.VISIBLE);
                dismissDialog();
            }

            @Override
            public void onLoadingCancelled(String uri, View view) {
                dismissDialog();
            }
        });
    }

    /**
     * 提交
     */
    private void onSubmit(){
        // Checks run in order and stop at the first failure: name, phone, then the ID card (only
        // if that field is shown), then the emergency phone (only if filled in), then the minor's
        // details (only if that section is shown), then the insurance date.
        if (TextUtils.isEmpty(mBinding.mEtName.getText().toString().trim())){
            showToast("请输入您的姓名");
            return;
        }
        if (TextUtils.isEmpty(mBinding.mEtPhone.getText().toString().trim())){
            showToast("请输入您的联系电话");
            return;
        }
        if (!VerifyUtil.isMobilePhoneNumber(mBinding.mEtPhone.getText().toString().trim())){
            showToast("联系电话不正确");
            return;
        }
        if (mBinding.mLinIdcardContainer.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mBinding.mEtIdcard.getText().toString().trim())){
            showToast("请填写身份证号");
            return;
        }
        if (mBinding.mLinIdcardContainer.getVisibility() == View.VISIBLE && !VerifyUtil.IDCardValidate(mBinding.mEtIdcard.getText().toString().trim())){
            showToast("身份证号不正确");
            return;
        }
        // The main attendee must be at least 18. Minors may only join as passengers, through the
        // minor section.
        if (mBinding.mLinIdcardContainer.getVisibility() == View.VISIBLE && VerifyUtil.getAgeByIdCard(mBinding.mEtIdcard.getText().toString().trim()) < 18){
            showToast("同行未成年人不可单独参加活动，仅可作为乘客参加活动。");
            return;
        }
        if (!TextUtils.isEmpty(mBinding.mEtUrgentPhone.getText().toString().trim()) && !VerifyUtil.isMobilePhoneNumber(mBinding.mEtUrgentPhone.getText().toString().trim())){
            showToast("紧急联系电话不正确");
            return;
        }
        // 同行未成年人信息
        if (mBinding.mLinMinorInfoContainer.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mBinding.mEtMinorName.getText().toString().trim())){
            showToast("请输入同行未成年人姓名");
            return;
        }
        if (mBinding.mLinMinorInfoContainer.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mBinding.mEtMinorIdcard.getText().toString().trim())){
            showToast("请输入同行未成年人身份证号");
            return;
        }

        if (mBinding.mLinMinorInfoContainer.getVisibility() == View.VISIBLE && !VerifyUtil.IDCardValidate(mBinding.mEtMinorIdcard.getText().toString().trim())){
            showToast("同行未成年人身份证号不正确");
            return;
        }
        if (mBinding.mLinMinorInfoContainer.getVisibility() == View.VISIBLE && VerifyUtil.getAgeByIdCard(mBinding.mEtMinorIdcard.getText().toString().trim()) >= 18){
            showToast("同行未成年人年龄必须小于18岁");
            return;
        }
        // A minor under 16 may not take a period whose price is zero; a priced period is allowed.
        if (mBinding.mLinMinorInfoContainer.getVisibility() == View.VISIBLE && VerifyUtil.getAgeByIdCard(mBinding.mEtMinorIdcard.getText().toString().trim()) < 16){
            if (mDaySelected != null && Float.parseFloat(mDaySelected.getPrice()) == 0){
                showToast("同行未成年人未满16岁，不能购买免费版2天2万保额的保险，请选择其他保额。");
                return;
            }
        }
        // Insurance takes effect the next day, so a start time earlier than the time of the Date
        // returned for tomorrow blocks sign-up. The check runs only when an insurance period is
        // selected.
        if (mDaySelected != null && mDateStart < DateUtil.getTomorrow("yyyy-MM-dd").getTime()){
            showToast("活动保险次日生效，当前生效时间为今天，已过生效期，无法报名”");
            return;
        }
        String name = "";
        name = "isAPP=Android&needSign=true&name=" + mBinding.mEtName.getText().toString().trim() + "&needSure=true";
        String encodeQuery = Base64Util.encode(name.getBytes());
        // The disclaimer counts as signed when its success label is visible. If it is not signed,
        // the signing page opens with REQ_CODE_SIGN_GZS, and onActivityResult submits once it is
        // signed.
        if (mBinding.mTvDetailToGzsSuccess.getVisibility() != View.VISIBLE){
            showToast("请阅读活动相关协议并签名确认");
            Bundle intent = new Bundle();
            intent.putString("url", ConstantKey.EVENT_AGREEMENT + encodeQuery+"#/agreement");
            intent.putString("title", "摩托车骑行活动免责声明与风险告知书");
            ActivityUtil.next(mActivity, BrowserWebViewActivity.class, intent, REQ_CODE_SIGN_GZS);
        }else {
            onSubmitHttp();
        }
    }

    private void onSubmitHttp(){
        httpRequestSubmit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens are ignored, so nothing changes unless the result is
        // RESULT_OK.
        if (resultCode == RESULT_OK) {
            // A completed payment ends the flow with the success dialog.
            if (requestCode == REQ_CODE_PAY){// 支付
                onShowResultDialog("报名成功", "您已成功报名活动，请随时关注活动信息。");
            }else if (requestCode == REQ_CODE_SIGN_GZS || requestCode == REQ_CODE_SIGN_GZS1){
                mBinding.mTvDetailToGzs.setVisibility(View.GONE);
                mBinding.mTvDetailToGzsSuccess.setVisibility(View.VISIBLE);
                mSignPic = data.getExtras().getString("content");
                if (requestCode == REQ_CODE_SIGN_GZS){
                    onSubmitHttp();
                }
            }else if (requestCode == REQ_CODE_SIGN_CNS){
                mBinding.mTvDetailToCns.setVisibility(View.GONE);
                mBinding.mTvDetailToCnsSuccess.setVisibility(View.VISIBLE);
                mSignPic = data.getExtras().getString("content");
            }else if (requestCode == REQ_CODE_SIGN_YW_BUY){
                mDateStart = data.getLongExtra("time", 0);
                mMoneySelected = data.getParcelableExtra("event_yw_money_info");
                mDaySelected = data.getParcelableExtra("event_yw_day_info");
                mBinding.mTvYwName.setText(mDaySelected.getPeriodStr() + "  " + mMoneySelected.getVersionName());
                mBinding.mTvToYw.setText("查看详情");
                if (mEventInfo.isNeedYw() && mEventInfo.getYwJeson() != null){
                    double totalPrice = 0;
                    if (Double.parseDouble(mEventInfo.getFee()) > 0){
                        totalPrice = Double.parseDouble(mEventInfo.getFee()) - Double.parseDouble(mEventInfo.getYwJeson().getDayInfo().getPrice()) + Double.parseDouble(mDaySelected.getPrice());
                    }else {
                        totalPrice = Double.parseDouble(mDaySelected.getPrice());
                    }
                    if (mBinding.mCbIsMinor.isChecked()){
                        totalPrice = totalPrice + Double.parseDouble(mDaySelected.getPrice());
                    }
                    DecimalFormat df = new DecimalFormat("#.##");
                    mBinding.mTvMoney.setText(df.format(totalPrice));
                }else {
                    double totalPrice = Double.parseDouble(mEventInfo.getFee()) + Double.parseDouble(mDaySelected.getPrice());
                    if (mBinding.mCbIsMinor.isChecked()){
                        totalPrice = totalPrice + Double.parseDouble(mDaySelected.getPrice());
                    }
                    DecimalFormat df = new DecimalFormat("#.##");
                    mBinding.mTvMoney.setText(df.format(totalPrice));
                }
                // Once insurance is chosen the ID-card field is always shown, which makes the
                // ID-card checks in onSubmit apply.
                mBinding.mLinIdcardContainer.setVisibility(View.VISIBLE);
                if (Double.parseDouble(mBinding.mTvMoney.getText().toString()) <= 0){
                    mBinding.mLinTotalMoneyContainer.setVisibility(View.GONE);
                }else {
                    mBinding.mLinTotalMoneyContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 显示报名结果
     */
    private void onShowResultDialog(String title, String message){
        // Posts "event_refresh" before the dialog appears, whichever button the user later picks.
        EventBus.getDefault().post(new MessageEvent("event_refresh"));
        if (mEventResultDialog == null){
            mEventResultDialog = new EventAddResultDialog(mActivity);
        }
        mEventResultDialog.initDataSign(title, message
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Util.isFastDoubleClick()){
                            return;
                        }
                        Bundle intent = new Bundle();
                        intent.putInt("index", 2);
                        ActivityUtil.next(mActivity, MainActivity.class, intent, -1);
                    }
                }
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Util.isFastDoubleClick()){
                            return;
                        }
                        Bundle intent = new Bundle();
                        intent.putInt("index", 1);
                        ActivityUtil.next(mActivity, EventMyEventActivity.class, intent, -1, true);
                        EventBus.getDefault().post(new MessageEvent("event_activity_finish"));
                    }
                });
        mEventResultDialog.show();
    }

    /**
     * 提交
     */
    private void httpRequestSubmit(){
        // Keeps a progress dialog up until the request's callback dismisses it.
        showDialog();
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("userId", CommonUtils.getUserId(mActivity));
        postMap.put("activityId", mActivityId);
        postMap.put("attendeeName", mBinding.mEtName.getText().toString().trim());
        // Empty or unused values are sent as a placeholder: the string "-1" for text fields and
        // the integer -1 for the other fields.
        postMap.put("attendeeIdcard", !TextUtils.isEmpty(mBinding.mEtIdcard.getText().toString().trim()) ? mBinding.mEtIdcard.getText().toString().trim() : "-1");
        postMap.put("attendeePhone", mBinding.mEtPhone.getText().toString().trim());
        postMap.put("motoBrand", -1);
        postMap.put("licensplate", -1);
        postMap.put("signPic", !TextUtils.isEmpty(mSignPic) ? mSignPic : "-1");
        postMap.put("emergName", "-1");
        postMap.put("emergPhone", !TextUtils.isEmpty(mBinding.mEtUrgentPhone.getText().toString().trim())? mBinding.mEtUrgentPhone.getText().toString().trim() : "-1");
        postMap.put("un18Name", (mBinding.mLinMinorInfoContainer.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mBinding.mEtMinorName.getText().toString().trim())) ? mBinding.mEtMinorName.getText().toString().trim() : "-1");
        // The minor's fields are sent only while the minor section is visible; the minor's ID card
        // is upper-cased again here.
        postMap.put("un18Idcard", (mBinding.mLinMinorInfoContainer.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mBinding.mEtMinorIdcard.getText().toString().trim())) ? mBinding.mEtMinorIdcard.getText().toString().trim().toUpperCase() : "-1");
        postMap.put("proSubmit", 0);
        // Insurance fields depend on a selection. When mMoneySelected is null, ywAmt, detailCode
        // and startDate fall back to -1; when mDaySelected is null, ywPremium, selectedPeriod and
        // singlePrice do.
        postMap.put("ywAmt", mMoneySelected != null ? mMoneySelected.getVersionName() : -1);
        postMap.put("ywPremium", mDaySelected != null ? mDaySelected.getPrice() : -1);
        postMap.put("detailCode", mMoneySelected != null ? mMoneySelected.getDetailCode() : -1);
        postMap.put("startDate", mMoneySelected != null ? DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd") : -1);
        postMap.put("selectedPeriod", mDaySelected != null ? mDaySelected.getPeriod() : -1);
        postMap.put("singlePrice", mDaySelected != null ? mDaySelected.getPrice() : -1);
        postMap.put("email", -1);
        postMap.put("certiType", 1);
        EventSignUpTask signUpTask = new EventSignUpTask(mActivity, postMap);
        signUpTask.setCallBack(new AbstractHttpResponseHandler<EventSignUpPayInfo>() {
            @Override
            public void onSuccess(EventSignUpPayInfo result) {
                dismissDialog();
                // A non-empty payment URL means payment is still due. The result dialog then waits
                // for REQ_CODE_PAY to return RESULT_OK; otherwise it is shown right away.
                if (!TextUtils.isEmpty(result.getPayUrl())){
                    Bundle intent = new Bundle();
                    intent.putString("web_url", result.getPayUrl());
                    intent.putString("order_id", result.getAttendeeId());
                    intent.putString("id", mActivityId);
                    ActivityUtil.next(mActivity, EventSignUpPayActivity.class, intent, REQ_CODE_PAY);
                }else {
                    onShowResultDialog("报名成功", "您已成功报名活动，请随时关注活动信息。");
                }
                // When points were awarded, the points screens are told to refresh over EventBus,
                // and a toast offers a link to the points page.
                if (result.getScore() > 0){
                    EventBus.getDefault().post(new MessageEvent("sign_score_refresh"));
                    ToastX.show(mActivity, "骑行活动报名成功，获得<font color='#FE0000'>"+result.getScore()+"积分！</font>", "前往查看≫", new ToastX.ActionCallback() {
                        @Override
                        public void onAction() {
                            ActivityUtil.next(mActivity, SignScoreActivity.class);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                dismissDialog();
                // A failed request shows the server's error message in a dialog that cannot be
                // cancelled.
                DialogUtil.showSimpleDialog(mActivity,
                        "提示",
                        errorMessage,
                        "我知道了", false, null);
            }
        });
        signUpTask.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // "event_activity_finish", which the result dialog also posts, closes this screen.
        // "event_sign_up_submit" posts the sign-up directly, without running onSubmit's checks.
        if (event.getMessage().equals("event_activity_finish")){
            finish();
        }else if (event.getMessage().equals("event_sign_up_submit")){
            httpRequestSubmit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Closes the result dialog before the activity is destroyed, so its window is not left
        // attached to a finished activity.
        if (mEventResultDialog != null){
            mEventResultDialog.dismiss();
            mEventResultDialog = null;
        }
        super.onDestroy();
    }
}
