package com.dorsavo.motoins.module.buymotoins.business;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.CertificationPic;
import com.dorsavo.motoins.bean.InsuredInfo;
import com.dorsavo.motoins.bean.JqOnlineCarTypeInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.http.task.BusinessOrderImgOnlineCarOwnerVisibleTask;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * 在线出单上传照片
 */

public class BusinessOrderOnlineImgActivity extends SwipeBackActivity {
    public static final int REQ_BACK_RESULT = 99;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.m_scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.m_iv_insurance_person_idcard_front)
    ImageView mIvInsurancePersonIdcardFront;
    @BindView(R.id.m_iv_insurance_person_idcard_back)
    ImageView mIvInsurancePersonIdcardBack;
    @BindView(R.id.m_iv_car_owner_front)
    ImageView mIvCarOwnerFront;
    @BindView(R.id.m_iv_car_owner_back)
    ImageView mIvCarOwnerBack;
    @BindView(R.id.m_iv_car_owner_idcard_front)
    ImageView mIvCarOwnerIdcardFront;
    @BindView(R.id.m_iv_car_owner_idcard_back)
    ImageView mIvCarOwnerIdcardBack;
    /**
     * Visible exactly while mCbSame is checked; initView, initImageData and the checkbox listener
     * keep the two in step. onSubmit asks for owner ID photos only while this container is
     * visible.
     */
    @BindView(R.id.m_lin_car_owner_idcard_container)
    LinearLayout mLinCarOwnerIdcardContainer;
    @BindView(R.id.m_tv_money)
    TextView mTvMoney;
    /**
     * Its checked state decides whether owner ID photos are required, and it is sent with every
     * upload as 0 when checked and 1 when not. The owner-match reply may hide it and force its
     * state.
     */
    @BindView(R.id.m_cb_same)
    CheckBox mCbSame;
    /**
     * Made visible only when a coupon was passed in.
     */
    @BindView(R.id.m_tv_tip)
    TextView mTvTip;

    private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;//onActivityResult(), 拍照回调是，初始化后期需要用到

    /**
     * Created in initView; every upload goes through it, so it must exist before any picker result
     * arrives.
     */
    private UpLoadOrderInfoModel mUpLoadOrderInfoModel;
    /**
     * 订单信息
     */
    private Map<String, Object> mMapOrderInfo;

    /**
     * Last tapped slot. upLoadPhoto reads its R.id.tag_name tag to name the file for photo type
     * 38.
     */
    private ImageView mIvClick;

    /**
     * mOrderDetial 会保存至缓存中
     */
    private MotoOrderDetial mOrderDetial;
    /**
     * Vehicle info from the Intent. initView dereferences it, so it must be supplied; it is also
     * forwarded to the pay screen and into the cache bundle.
     */
    private MotoInfo mMotoInfo;
    /**
     * Optional coupon. When null, no tip is shown and the submit request sends "-1" as the coupon
     * id.
     */
    private MyCouponInfo mCouponInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sy_confirm_order_online_img);
        ButterKnife.bind(this);
        // Intent data must be read first, because initView and the owner-match request dereference
        // the order map and the submit result.
        getIntentDatas();
        initActionBar();
        // initView runs before initListener, so setChecked calls made while cached images are
        // shown do not reach the listener. initImageData sets the container visibility itself for
        // that reason.
        initView();
        initListener();
        // Sent last, once the listener is attached, so the setChecked in its reply also updates
        // the owner ID container.
        httpRequestCarOwnerVisible();
    }

    private void getIntentDatas() {
        // Of these extras only param_map is null-checked here. Later steps read mMapOrderInfo
        // without checks, so callers must always pass it. mOrderDetial and mCouponInfo may be
        // absent and are checked before use.
        mSubmitMotoInfoResultBean = (SubmitMotoInfoResultBean) getIntent().getSerializableExtra("object");
        mCouponInfo = (MyCouponInfo) getIntent().getParcelableExtra("object1");
        if (getIntent().getSerializableExtra("param_map") != null) {
            mMapOrderInfo = ((SerializableMap) getIntent().getSerializableExtra("param_map")).getMap();
        }
        mOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("order");
        mMotoInfo = (MotoInfo) getIntent().getSerializableExtra("moto_info");
    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("上传资料", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Closing the screen runs onDestroy, which posts the current images to the cache.
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void initView() {
        // Matches the container to the checkbox's initial layout state before any listener exists.
        mLinCarOwnerIdcardContainer.setVisibility(mCbSame.isChecked() ? View.VISIBLE : View.GONE);
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);
        // A licensePlate of "*-*" switches the two vehicle slots from driving licence placeholders
        // to invoice and certificate placeholders. upLoadPhoto, initImageData, onSubmit,
        // httpRequestSubmit and onSaveTempData branch on the same test.
        if (mMapOrderInfo.get("licensePlate").toString().equals("*-*")) {
            mIvCarOwnerFront.setImageResource(R.drawable.icon_car_invoice);
            mIvCarOwnerBack.setImageResource(R.drawable.icon_car_certificate);
        } else {
            mIvCarOwnerFront.setImageResource(R.drawable.icon_car_owner_front);
            mIvCarOwnerBack.setImageResource(R.drawable.icon_car_owner_back);
        }

        // Prints the total with at most two decimals and no trailing zeros, e.g. 123.456 becomes
        // "123.46" and 120.0 becomes "120". The value is parsed back from its string form, so any
        // boxed number type works here.
        String money = new DecimalFormat("#.##").format(Double.parseDouble(mMapOrderInfo.get("mTotalPrice").toString()));
        mTvMoney.setText(money);


        // Cached images are loaded only when an earlier order detail was passed in.
        if (mOrderDetial != null) {
            initImageData();
        }
        // With a coupon, the two-decimal amount is overwritten with DisplayUtil's formatter, and
        // the tip shows the coupon value using the same "#.##" pattern.
        if (mCouponInfo != null) {
            mTvMoney.setText(DisplayUtil.formartFloat0f_Up(Double.parseDouble(mMapOrderInfo.get("mTotalPrice").toString())));
            mTvTip.setText("出单推广红包" + new DecimalFormat("#.##").format(mCouponInfo.getCouponMoney()) + "元");
            mTvTip.setVisibility(View.VISIBLE);
        }

        mMotoInfo.getIsCompanyCar();
    }

    private void initListener() {
        // Fires only when the checked state actually changes, including programmatic setChecked
        // calls made after attachment, such as the one in the owner-match reply.
        mCbSame.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mLinCarOwnerIdcardContainer.setVisibility(mCbSame.isChecked() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Normalises cached image paths, loads them into the slots and tags each slot. A path that is
     * empty, already contains "insurance/moto/" or contains "file:" is left as it is. Any other
     * bare name gets a folder prefix, e.g. "a.jpg" becomes
     * "/insurance/moto/original/idCards/a.jpg". Because the prefixed form then contains
     * "insurance/moto/", running this again on the same cached detail does not add the prefix
     * twice.
     */
    private void initImageData() {
        if (mOrderDetial.getInsured() != null) {
            InsuredInfo insuredInfo = mOrderDetial.getInsured();
            if (!TextUtils.isEmpty(insuredInfo.getIdcardFront()) && !insuredInfo.getIdcardFront().contains("insurance/moto/") && !insuredInfo.getIdcardFront().contains("file:"))
                insuredInfo.setIdcardFront("/insurance/moto/original/idCards/" + insuredInfo.getIdcardFront());
            if (!TextUtils.isEmpty(insuredInfo.getIdcardBack()) && !insuredInfo.getIdcardBack().contains("insurance/moto/") && !insuredInfo.getIdcardBack().contains("file:"))
                insuredInfo.setIdcardBack("/insurance/moto/original/idCards/" + insuredInfo.getIdcardBack());
            if (!TextUtils.isEmpty(insuredInfo.getDriverLicenseFront()) && !insuredInfo.getDriverLicenseFront().contains("insurance/moto/") && !insuredInfo.getDriverLicenseFront().contains("file:"))
                insuredInfo.setDriverLicenseFront("/insurance/moto/original/moto/" + insuredInfo.getDriverLicenseFront());
            if (!TextUtils.isEmpty(insuredInfo.getDriverLicenseBack()) && !insuredInfo.getDriverLicenseBack().contains("insurance/moto/") && !insuredInfo.getDriverLicenseBack().contains("file:"))
                insuredInfo.setDriverLicenseBack("/insurance/moto/original/moto/" + insuredInfo.getDriverLicenseBack());
        }
        // Both owner ID sides go to the idCards folder, like the insured's. Every other vehicle
        // document goes to the moto folder.
        if (mOrderDetial.getMotoInfo() != null) {
            MotoInfo motoInfo = mOrderDetial.getMotoInfo();
            if (!TextUtils.isEmpty(motoInfo.getIdcard_front()) && !motoInfo.getIdcard_front().contains("insurance/moto/") && !motoInfo.getIdcard_front().contains("file:"))
                motoInfo.setIdcard_front("/insurance/moto/original/idCards/" + motoInfo.getIdcard_front());
            if (!TextUtils.isEmpty(motoInfo.getIdcard_back()) && !motoInfo.getIdcard_back().contains("insurance/moto/") && !motoInfo.getIdcard_back().contains("file:"))
                motoInfo.setIdcard_back("/insurance/moto/original/idCards/" + motoInfo.getIdcard_back());

            if (!TextUtils.isEmpty(motoInfo.getDriveFrontside()) && !motoInfo.getDriveFrontside().contains("insurance/moto/") && !motoInfo.getDriveFrontside().contains("file:"))
                motoInfo.setDriveFrontside("/insurance/moto/original/moto/" + motoInfo.getDriveFrontside());
            if (!TextUtils.isEmpty(motoInfo.getDriveBackside()) && !motoInfo.getDriveBackside().contains("insurance/moto/") && !motoInfo.getDriveBackside().contains("file:"))
                motoInfo.setDriveBackside("/insurance/moto/original/moto/" + motoInfo.getDriveBackside());
            if (!TextUtils.isEmpty(motoInfo.getBuyTicket()) && !motoInfo.getBuyTicket().contains("insurance/moto/") && !motoInfo.getBuyTicket().contains("file:"))
                motoInfo.setBuyTicket("/insurance/moto/original/moto/" + motoInfo.getBuyTicket());
            if (!TextUtils.isEmpty(motoInfo.getCertification()) && !motoInfo.getCertification().contains("insurance/moto/") && !motoInfo.getCertification().contains("file:"))
                motoInfo.setCertification("/insurance/moto/original/moto/" + motoInfo.getCertification());
            if (!TextUtils.isEmpty(motoInfo.getRegisBook()) && !motoInfo.getRegisBook().contains("insurance/moto/") && !motoInfo.getRegisBook().contains("file:"))
                motoInfo.setRegisBook("/insurance/moto/original/moto/" + motoInfo.getRegisBook());
            if (!TextUtils.isEmpty(motoInfo.getRegisBook2()) && !motoInfo.getRegisBook2().contains("insurance/moto/") && !motoInfo.getRegisBook2().contains("file:"))
                motoInfo.setRegisBook2("/insurance/moto/original/moto/" + motoInfo.getRegisBook2());
        }


        // Paths starting with "file:" are local URIs and load as they are. Any other path is
        // prefixed with the server address.
        if (mOrderDetial.getInsured() != null && !TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardFront())) {
            if (!mOrderDetial.getInsured().getIdcardFront().startsWith("file:"))
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getInsured().getIdcardFront(), mIvInsurancePersonIdcardFront, ImageUtils.getSmallImageOptions());
            else
                ImageLoader.getInstance().displayImage(mOrderDetial.getInsured().getIdcardFront(), mIvInsurancePersonIdcardFront, ImageUtils.getSmallImageOptions());
            // The tag keeps the server-relative path without the server address. onSaveTempData
            // therefore writes back the same form, and the next load prefixes it again.
            mIvInsurancePersonIdcardFront.setTag(mOrderDetial.getInsured().getIdcardFront());
        }
        if (mOrderDetial.getInsured() != null && !TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardBack())) {
            if (!mOrderDetial.getInsured().getIdcardBack().startsWith("file:"))
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getInsured().getIdcardBack(), mIvInsurancePersonIdcardBack, ImageUtils.getSmallImageOptions());
            else
                ImageLoader.getInstance().displayImage(mOrderDetial.getInsured().getIdcardBack(), mIvInsurancePersonIdcardBack, ImageUtils.getSmallImageOptions());
            mIvInsurancePersonIdcardBack.setTag(mOrderDetial.getInsured().getIdcardBack());
        }
        // An owner ID side is shown only if it differs from the insured's side, or if the insured
        // side is empty. For example, when both fronts are
        // "/insurance/moto/original/idCards/a.jpg", the owner front slot stays untagged.
        if (mOrderDetial.getMotoInfo() != null && !TextUtils.isEmpty(mOrderDetial.getMotoInfo().getIdcard_front())
                && (mOrderDetial.getInsured() == null || TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardFront())
                || !mOrderDetial.getMotoInfo().getIdcard_front().equals(mOrderDetial.getInsured().getIdcardFront()))) {
            if (!mOrderDetial.getMotoInfo().getIdcard_front().startsWith("file:"))
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getIdcard_front(), mIvCarOwnerIdcardFront, ImageUtils.getSmallImageOptions());
            else
                ImageLoader.getInstance().displayImage(mOrderDetial.getMotoInfo().getIdcard_front(), mIvCarOwnerIdcardFront, ImageUtils.getSmallImageOptions());
            mIvCarOwnerIdcardFront.setTag(mOrderDetial.getMotoInfo().getIdcard_front());
        }
        if (mOrderDetial.getMotoInfo() != null && !TextUtils.isEmpty(mOrderDetial.getMotoInfo().getIdcard_back())
                && (mOrderDetial.getInsured() == null || TextUtils.isEmpty(mOrderDetial.getInsured().getIdcardBack())
                || !mOrderDetial.getMotoInfo().getIdcard_back().equals(mOrderDetial.getInsured().getIdcardBack()))) {
            if (!mOrderDetial.getMotoInfo().getIdcard_back().startsWith("file:"))
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getIdcard_back(), mIvCarOwnerIdcardBack, ImageUtils.getSmallImageOptions());
            else
                ImageLoader.getInstance().displayImage(mOrderDetial.getMotoInfo().getIdcard_back(), mIvCarOwnerIdcardBack, ImageUtils.getSmallImageOptions());
            mIvCarOwnerIdcardBack.setTag(mOrderDetial.getMotoInfo().getIdcard_back());
        }

        // The box is checked when at least one owner ID side received a tag. The listener is not
        // attached yet, so the container visibility is set directly afterwards.
        if (mIvCarOwnerIdcardFront.getTag() == null && mIvCarOwnerIdcardBack.getTag() == null) {
            mCbSame.setChecked(false);
        } else {
            mCbSame.setChecked(true);
        }
        mLinCarOwnerIdcardContainer.setVisibility(mCbSame.isChecked() ? View.VISIBLE : View.GONE);


        // The "*-*" plate decides which pair fills the vehicle slots. Normally the driving licence
        // front and back are used; otherwise the purchase invoice and the certification. The other
        // pair stays in the order detail untouched.
        if (!mMapOrderInfo.get("licensePlate").toString().equals("*-*")) {
            if (mOrderDetial.getMotoInfo() != null && !TextUtils.isEmpty(mOrderDetial.getMotoInfo().getDriveFrontside())) {
                if (!mOrderDetial.getMotoInfo().getDriveFrontside().startsWith("file:"))
                    ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getDriveFrontside(), mIvCarOwnerFront, ImageUtils.getSmallImageOptions());
                else
                    ImageLoader.getInstance().displayImage(mOrderDetial.getMotoInfo().getDriveFrontside(), mIvCarOwnerFront, ImageUtils.getSmallImageOptions());
                mIvCarOwnerFront.setTag(mOrderDetial.getMotoInfo().getDriveFrontside());
            }
            if (mOrderDetial.getMotoInfo() != null && !TextUtils.isEmpty(mOrderDetial.getMotoInfo().getDriveBackside())) {
                if (!mOrderDetial.getMotoInfo().getDriveBackside().startsWith("file:"))
                    ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getDriveBackside(), mIvCarOwnerBack, ImageUtils.getSmallImageOptions());
                else
                    ImageLoader.getInstance().displayImage(mOrderDetial.getMotoInfo().getDriveBackside(), mIvCarOwnerBack, ImageUtils.getSmallImageOptions());
                mIvCarOwnerBack.setTag(mOrderDetial.getMotoInfo().getDriveBackside());
            }
        } else {
            if (mOrderDetial.getMotoInfo() != null && !TextUtils.isEmpty(mOrderDetial.getMotoInfo().getBuyTicket())) {
                if (!mOrderDetial.getMotoInfo().getBuyTicket().startsWith("file:"))
                    ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getBuyTicket(), mIvCarOwnerFront, ImageUtils.getSmallImageOptions());
                else
                    ImageLoader.getInstance().displayImage(mOrderDetial.getMotoInfo().getBuyTicket(), mIvCarOwnerFront, ImageUtils.getSmallImageOptions());
                mIvCarOwnerFront.setTag(mOrderDetial.getMotoInfo().getBuyTicket());
            }
            if (mOrderDetial.getMotoInfo() != null && !TextUtils.isEmpty(mOrderDetial.getMotoInfo().getCertification())) {
                if (!mOrderDetial.getMotoInfo().getCertification().startsWith("file:"))
                    ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + mOrderDetial.getMotoInfo().getCertification(), mIvCarOwnerBack, ImageUtils.getSmallImageOptions());
                else
                    ImageLoader.getInstance().displayImage(mOrderDetial.getMotoInfo().getCertification(), mIvCarOwnerBack, ImageUtils.getSmallImageOptions());
                mIvCarOwnerBack.setTag(mOrderDetial.getMotoInfo().getCertification());
            }
        }
    }


    /**
     * Asks the server whether the car owner and the insured are the same person. It sends "-1" as
     * owner name when the map has no carOwnerName. ownerName is read without a check, so it must
     * be present.
     */
    private void httpRequestCarOwnerVisible() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("vechOwnerName", mMapOrderInfo.get("carOwnerName") != null ? mMapOrderInfo.get("carOwnerName").toString() : "-1");
        params.put("insuredName", mMapOrderInfo.get("ownerName").toString());
        params.put("orderId", String.valueOf(mSubmitMotoInfoResultBean.getMotoOrderId()));
        BusinessOrderImgOnlineCarOwnerVisibleTask task = new BusinessOrderImgOnlineCarOwnerVisibleTask(this, params);
        // Both callbacks dismiss the progress dialog, so it closes whatever the outcome.
        task.setCallBack(new AbstractHttpResponseHandler<Boolean>() {
            @Override
            public void onSuccess(Boolean isSame) {
                dismissDialog();
                // On true, the checkbox is hidden and checked, and through the listener this shows
                // the owner ID container. On false, it is shown and unchecked. On failure it keeps
                // its current state.
                mCbSame.setVisibility(isSame ? View.GONE : View.VISIBLE);
                mCbSame.setChecked(isSame);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                dismissDialog();
            }
        });
        task.send();
    }

    /**
     * Routes slot taps to onSelectImg with the slot's photo type code, and the submit button to
     * onSubmit. Taps that Util.isFastDoubleClick reports as repeats are dropped. The codes 1, 2,
     * 3, 4, 31 and 32 must match those used in upLoadPhoto and showPicByPhotoTypeAndPath.
     */
    @OnClick({R.id.m_iv_insurance_person_idcard_front, R.id.m_iv_insurance_person_idcard_back,
            R.id.m_iv_car_owner_front, R.id.m_iv_car_owner_back,
            R.id.m_iv_car_owner_idcard_front, R.id.m_iv_car_owner_idcard_back,
            R.id.m_btn_submit})
    public void onViewClicked(View view) {
        if (Util.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.m_iv_insurance_person_idcard_front://被保险人身份证正面
                onSelectImg(mIvInsurancePersonIdcardFront, 1);
                break;
            case R.id.m_iv_insurance_person_idcard_back://被保险人身份证背面
                onSelectImg(mIvInsurancePersonIdcardBack, 2);
                break;
            case R.id.m_iv_car_owner_front://车主行驶证正面
                onSelectImg(mIvCarOwnerFront, 3);
                break;
            case R.id.m_iv_car_owner_back://车主行驶证背面
                onSelectImg(mIvCarOwnerBack, 4);
                break;
            case R.id.m_iv_car_owner_idcard_front://车主身份证正面
                onSelectImg(mIvCarOwnerIdcardFront, 31);
                break;
            case R.id.m_iv_car_owner_idcard_back://车主身份证背面
                onSelectImg(mIvCarOwnerIdcardBack, 32);
                break;
            case R.id.m_btn_submit:
                onSubmit();
                break;
            default:
                break;
        }
    }


    /**
     * Remembers the tapped slot in mIvClick. An empty slot opens the photo picker directly; a
     * tagged slot first offers view, replace and cancel. The photo type is handed to the picker,
     * and onActivityResult reads it back from the result's photoType extra to know which slot to
     * fill.
     */
    private void onSelectImg(final ImageView imageView, final int photoType) {
        mIvClick = imageView;
        if (imageView.getTag() != null) {
            String[] items = {"查看图片", "选择图片", "取消"};
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            ArrayList<String> imgs = new ArrayList<>();
                            if (imageView.getTag() != null && imageView.getTag().toString().startsWith("file:")) {
                                imgs.add(imageView.getTag().toString());
                            } else {
                                // Other tags are server-relative, so the server address
                                // is prefixed for the viewer.
                                imgs.add(NetWorkConstant.getServerIP() + imageView.getTag().toString());
                                LogUtils.e("imageUrl", NetWorkConstant.getServerIP() + imageView.getTag().toString());
                            }
                            // Opens the viewer at index 0 of the one-item list.
                            ActivityUtil.nextBrowseImgs(mActivity, 0, imgs);
                            break;
                        case 1:
                            dialog.dismiss();
                            // Replacing uses the same picker as an empty slot, so a successful
                            // upload simply overwrites the tag.
                            ImageUtils.startPickPhoto(mActivity,
                                    null,
                                    1, false, photoType);
                            break;
                        case 2:
                            dialog.dismiss();
                            break;
                    }
                }
            });
        } else {
            ImageUtils.startPickPhoto(this,
                    null,
                    1, false, photoType);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 1991 are handled. A missing photoType extra
        // reads as 0 and the result is ignored. An empty selection does nothing, and only the
        // first selected path is used.
        if (resultCode == RESULT_OK && requestCode == 1991) {
            final List<String> paths = data.getStringArrayListExtra("select_result");
            final int photoType = data.getIntExtra("photoType", 0);
            if (photoType == 0) {
                return;
            }
            if (paths.size() > 0) {
                showWaitDialog("");
                // Processing and upload run on a worker thread so the main thread is not held
                // while the wait dialog is showing.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String filePath;
                        // Type 41 is saved through ImageUtils.saveBitmap; every other type goes
                        // through getPicPathAndHandlePic with 1600f. The returned path is the one
                        // that is uploaded and shown.
                        if (photoType != 41) {
                            filePath = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600f);
                        } else {
                            filePath = ImageUtils.saveBitmap(mActivity, paths.get(0), 7);
                        }
                        final String finalFilePath = filePath;
                        upLoadPhoto(photoType, filePath, new UpLoadOrderInfoModel.OnSubmitPicsResultListener() {
                            @Override
                            public void onSuccess(String path, String id) {
                                // On success the slot shows the local processed file, not the
                                // server copy, so nothing is downloaded.
                                hideWaitDialog();
                                showPicByPhotoTypeAndPath(photoType, finalFilePath);
                            }

                            @Override
                            public void onError(String msg) {
                                hideWaitDialog();
                                // On failure the slot and its tag stay as they were, so onSubmit
                                // still sees the slot as empty or as its earlier image.
                                DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
                            }
                        });
                    }
                }).start();
            }
        }
    }

    /**
     * 上传照片
     *
     * @param photoType
     * @param path
     */
    private void upLoadPhoto(int photoType, String path, UpLoadOrderInfoModel.OnSubmitPicsResultListener listener) {
        // Maps the photo type to the server field name. Types 3 and 4 switch to buy_ticket and
        // certification for a "*-*" plate. Type 38 takes the name from the R.id.tag_name tag of
        // the last tapped slot and returns without uploading when that tag is absent. Unlisted
        // types upload with a null name.
        String photoName = null;
        switch (photoType) {
            case 1:
                photoName = "idcard_front";
                break;
            case 2:
                photoName = "idcard_back";
                break;
            case 3:
                photoName = !mMapOrderInfo.get("licensePlate").toString().equals("*-*") ? "drive_front" : "buy_ticket";
                break;
            case 4:
                photoName = !mMapOrderInfo.get("licensePlate").toString().equals("*-*") ? "drive_back" : "certification";
                break;
            case 31:
                photoName = "owner_idcard_front";
                break;
            case 32:
                photoName = "owner_idcard_back";
                break;
            case 41:
                photoName = "insurance_declaration";
                break;
            case 38:
                if (mIvClick == null || mIvClick.getTag(R.id.tag_name) == null) return;
                photoName = mIvClick.getTag(R.id.tag_name).toString();//临时上传的记住roleName
                break;
            case 11:
                photoName = "driverLicenseFront";
                break;
            case 12:
                photoName = "driverLicenseBack";
                break;
            case 13:
                photoName = "registrationBook";
                break;
            case 14:
                photoName = "registrationBook2";
                break;
            default:
                break;
        }
        // Uploads with the ids from the earlier submit result. The checkbox is sent as 0 when
        // checked and 1 when not; e.g. after a true owner-match reply, the hidden but checked box
        // yields 0.
        mUpLoadOrderInfoModel.submitPicsBusiness(
                mSubmitMotoInfoResultBean.getCompanyId(),
                mSubmitMotoInfoResultBean.getMotoId(),
                mSubmitMotoInfoResultBean.getOwnerId(),
                mSubmitMotoInfoResultBean.getMotoOrderId(), false, null, null,
                null, photoType, path, 0, 0, mCbSame.isChecked() ? 0 : 1, "-1", photoName, listener);
    }

    /**
     * 上传照片成功，根据返回类型显示照片
     *
     * @param photoType
     * @param path
     */
    private void showPicByPhotoTypeAndPath(int photoType, String path) {
        switch (photoType) {
            case 1://被保险人身份证正面
                mIvInsurancePersonIdcardFront.setTag("file://" + path);
                ImageLoader.getInstance().displayImage("file://" + path, mIvInsurancePersonIdcardFront, ImageUtils.getSmallImageOptions());
                break;
            case 2:
                mIvInsurancePersonIdcardBack.setTag("file://" + path);
                ImageLoader.getInstance().displayImage("file://" + path, mIvInsurancePersonIdcardBack, ImageUtils.getSmallImageOptions());
                break;
            case 3://行驶证正本或发票
                mIvCarOwnerFront.setTag("file://" + path);
                ImageLoader.getInstance().displayImage("file://" + path, mIvCarOwnerFront, ImageUtils.getSmallImageOptions());
                break;
            case 4://行驶证副本或合格证
                mIvCarOwnerBack.setTag("file://" + path);
                ImageLoader.getInstance().displayImage("file://" + path, mIvCarOwnerBack, ImageUtils.getSmallImageOptions());
                break;
            case 31:
                mIvCarOwnerIdcardFront.setTag("file://" + path);
                ImageLoader.getInstance().displayImage("file://" + path, mIvCarOwnerIdcardFront, ImageUtils.getSmallImageOptions());
                break;
            case 32:
                mIvCarOwnerIdcardBack.setTag("file://" + path);
                ImageLoader.getInstance().displayImage("file://" + path, mIvCarOwnerIdcardBack, ImageUtils.getSmallImageOptions());
                break;
            default:
                break;
        }
        // Runs after every successful upload, so the screen scrolls down as soon as the last
        // required slot is filled.
        onScrollToBottom();
    }


    /**
     * 假如所需照片都上传成功，则滑到最底部
     */
    private void onScrollToBottom() {
        // Scrolls only when both insured ID sides and both vehicle slots are tagged, plus both
        // owner ID sides while the checkbox is checked.
        if (mIvInsurancePersonIdcardFront.getTag() == null) return;
        if (mIvInsurancePersonIdcardBack.getTag() == null) return;
        if (mCbSame.isChecked()) {
            if (mIvCarOwnerIdcardFront.getTag() == null) return;
            if (mIvCarOwnerIdcardBack.getTag() == null) return;
        }
        if (mIvCarOwnerFront.getTag() == null) return;
        if (mIvCarOwnerBack.getTag() == null) return;

        // Posted to the view's queue so the scroll runs after pending layout work.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Checks the slots in screen order and stops at the first empty one with a toast naming it.
     * The vehicle pair's messages depend on the "*-*" plate. Owner ID photos are checked only
     * while their container is visible. Passing every check starts the submit request.
     */
    private void onSubmit() {
        if (mIvInsurancePersonIdcardFront.getTag() == null) {
            showToast("请上传被保人身份证正面照片");
            return;
        }
        if (mIvInsurancePersonIdcardBack.getTag() == null) {
            showToast("请上传被保人身份证背面照片");
            return;
        }

        if (!mMapOrderInfo.get("licensePlate").toString().equals("*-*")) {
            if (mIvCarOwnerFront.getTag() == null) {
                showToast("请上传车辆行驶证正本照片");
                return;
            }
            if (mIvCarOwnerBack.getTag() == null) {
                showToast("请上传车辆行驶证副本照片");
                return;
            }
        } else {
            if (mIvCarOwnerFront.getTag() == null) {
                showToast("请上传购车发票照片");
                return;
            }
            if (mIvCarOwnerBack.getTag() == null) {
                showToast("请上传合格证或关单照片");
                return;
            }
        }

        if (mLinCarOwnerIdcardContainer.getVisibility() == View.VISIBLE) {
            if (mIvCarOwnerIdcardFront.getTag() == null) {
                showToast("请上传车主身份证正面照片");
                return;
            }
            if (mIvCarOwnerIdcardBack.getTag() == null) {
                showToast("请上传车主身份证背照片");
                return;
            }
        }

        httpRequestSubmit();
    }


    private void httpRequestSubmit() {
        // cityNo stays "-1" unless the plate is "*-*". In that case city_no is taken from the map
        // and must be present.
        String cityNo = "-1";//城市市级
        if (mMapOrderInfo.get("licensePlate").toString().equals("*-*")) {
            cityNo = mMapOrderInfo.get("city_no").toString();
        }
        showWaitDialog("正在提交订单中，时间约两分钟，请耐心等待。");

        // carTypeInfo and billType must be present with exactly these types. The cast and the
        // unboxing throw otherwise.
        JqOnlineCarTypeInfo param = (JqOnlineCarTypeInfo) mMapOrderInfo.get("carTypeInfo");
        int billType = (Integer) mMapOrderInfo.get("billType");

        // Every map value here is cast to a fixed boxed type or read with toString, so each key
        // must be present with the type shown. Only mOrderSubmitFrom and transferDate may be
        // absent. A transferDate that is missing or not positive is sent as -1L, e.g. 0 becomes
        // -1L.
        UserRetrofitUtil.submitMotoInfo(mActivity,
                (Integer) mMapOrderInfo.get("motoTypeId"),
                mMapOrderInfo.get("provence_no").toString(),
                cityNo,
                mMapOrderInfo.get("county_no").toString(), //区县
                mMapOrderInfo.get("licensePlate").toString(),
                mMapOrderInfo.get("ownerName").toString(),
                mMapOrderInfo.get("idCardNumber").toString(),
                mMapOrderInfo.get("ownerPhone").toString(),
                mMapOrderInfo.get("frameNumber").toString(),
                mMapOrderInfo.get("email").toString(),
                mMapOrderInfo.get("wxid").toString(),
                mMapOrderInfo.get("engineNumber").toString(),
                (Long) mMapOrderInfo.get("regdate"),
                (Integer) mMapOrderInfo.get("userId"),
                (Integer) mMapOrderInfo.get("merchantId"),
                (Long) mMapOrderInfo.get("productId"),
                mMapOrderInfo.get("insuranceItemsJsonStr").toString(),
                (Float) mMapOrderInfo.get("mTotalPrice"),
                ((Long) mMapOrderInfo.get("jqStartDate")),
                (((Long) (mMapOrderInfo.get("syStartDate")))),
                (((Long) (mMapOrderInfo.get("ywStartDate")))),
                (Integer) mMapOrderInfo.get("isCompanyCar"),
                (Long) mMapOrderInfo.get("companyId"),
                mMapOrderInfo.get("tips").toString(),
                mMapOrderInfo.get("ywName").toString(),
                mMapOrderInfo.get("ywNumber").toString(),
                mMapOrderInfo.get("mOrderSubmitFrom") != null ? mMapOrderInfo.get("mOrderSubmitFrom").toString() : "-1",
                (Integer) mMapOrderInfo.get("vehicleUse"),
                mMapOrderInfo.get("remark").toString(),
                String.valueOf(mSubmitMotoInfoResultBean.getMotoOrderId()),
                mCouponInfo != null ? mCouponInfo.getCouponId() : "-1",
                param.getVehicleId(), param.getVehiclePrice(), param.getVehicleSeat(),
                param.getVehicleExhaust(), param.getPower(), param.getVehicleName(), param.getFuelTypeCode(),
                mMapOrderInfo.get("transferDate") != null && ((Long) mMapOrderInfo.get("transferDate")) > 0 ? (Long) mMapOrderInfo.get("transferDate") : -1L,
                "0", billType,
                mMapOrderInfo.get("certificateNo").toString(),
                (Long) mMapOrderInfo.get("certificateDate"),
                new NetCallback<NetWorkResultBean<Object>>(mActivity) {
                    // On a transport failure the wait dialog closes and a fixed network message
                    // appears. The screen stays open, so the user can submit again.
                    @Override
                    public void onFailure(RetrofitError error, String errorJson) {
                        hideWaitDialog();
                        DialogUtil.showSimpleDialog(mActivity, "提示", "请检查网络设置", "我知道了", false, null);
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netResult, Response response) {
                        hideWaitDialog();
                        boolean isSuccess = false;
                        String errorMsg = "数据异常，请联系我们";
                        String errorMsg1 = "请检查网络设置";
                        if (netResult != null) {
                            switch (netResult.getStatus()) {
                                // On 200 the result is parsed, its membership fee is stored in the
                                // order map, and the pay screen opens with the map wrapped in a
                                // SerializableMap. Any exception while parsing or launching turns
                                // this into a failure with the data-error message.
                                case 200:
                                    isSuccess = true;

                                    try {
                                        SubmitMotoInfoResultBean submitMotoInfoResultBean = JsonUtil.getSerializedObject(netResult.getData(), SubmitMotoInfoResultBean.class);
                                        LogUtils.e("submitMotoInfoResultBean", "" + submitMotoInfoResultBean.toString());
                                        // The fee is put into mMapOrderInfo before the map is
                                        // wrapped, so the pay screen receives it together with the
                                        // rest of the order.
                                        mMapOrderInfo.put("memberShipFee", submitMotoInfoResultBean.getMemberShipFee());
                                        // 跳转到支付界面

                                        SerializableMap map = new SerializableMap();
                                        map.setMap(mMapOrderInfo);
                                        BusinessPayWebViewActivity.startNormalOrderPayActivity(mActivity, submitMotoInfoResultBean.getPayUrl(),
                                                submitMotoInfoResultBean.getAliPayUrl(), (Float) mMapOrderInfo.get("mTotalPrice"), mMotoInfo,
                                                submitMotoInfoResultBean, mMapOrderInfo.get("ownerName").toString(),
                                                DisplayUtil.formartFloat0f_Up(((Float) mMapOrderInfo.get("mTotalPrice")).floatValue()),
                                                mOrderDetial, map, true);
                                    } catch (Exception e) {
                                        isSuccess = false;
                                        e.printStackTrace();
                                        errorMsg1 = errorMsg;
                                    }
                                    break;
                                // A 500 shows a fixed busy message. A 404 shows the server's
                                // message and, once the user acknowledges it, returns to the
                                // previous screen with RESULT_OK.
                                case 500:
                                    errorMsg = "保险公司业务繁忙，请联系我们或稍后重试";
                                    errorMsg1 = errorMsg;
                                    break;
                                case 404:
                                    errorMsg1 = netResult.getMessage().toString();
                                    break;
                                case 405:
                                    isSuccess = true;
                                    try {
                                        SubmitMotoInfoResultBean submitMotoInfoResultBean = JsonUtil.getSerializedObject(netResult.getData(), SubmitMotoInfoResultBean.class);
                                    } catch (Exception e) {
                                        isSuccess = false;
                                        errorMsg1 = errorMsg;
                                        e.printStackTrace();
                                    }
                                    break;
                                case 406:
                                    isSuccess = true;
                                    try {
                                        JSONObject mObject = new JSONObject(JsonUtil.toJson(netResult.getData()));
                                    } catch (Exception e) {
                                        isSuccess = false;
                                        errorMsg1 = errorMsg;
                                        e.printStackTrace();
                                    }
                                    break;
                                // Any other status shows the server's message.
                                default:
                                    errorMsg1 = netResult.getMessage().toString();
                                    break;
                            }
                        }

                        // The dialog button navigates back only for a 404. For every other failure
                        // it just closes, and the user can submit again.
                        if (!isSuccess) {
                            DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg1, "我知道了", false, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (netResult != null && netResult.getStatus() == 404) {
                                        ActivityUtil.backWithResult(mActivity, RESULT_OK, null);
                                    }
                                }
                            });
                        }
                    }
                }
        );
    }

    /**
     * An "event_bus_finish" message closes this screen, which in turn runs the cache post in
     * onDestroy.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        String message = event.getMessage();
        if (message.equals("event_bus_finish")) {
            finish();
        }
    }


    /**
     * 预加载图片
     */
    private void getPreLoadPhoto() {
        mUpLoadOrderInfoModel.getPicByFrameAndEngine(
                mMotoInfo.getFramenumber(),
                mMotoInfo.getEnginenumber(),
                mMotoInfo.getIdcard(),
                mSubmitMotoInfoResultBean.getMotoOrderId(),
                mMotoInfo.getLicenseplate(),
                new UpLoadOrderInfoModel.OnGetCarPicResultListener() {
                    @Override
                    public void onSuccess(CertificationPic certificationPic) {

                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
    }

    /**
     * Runs on every destruction of the activity, so the current tags are cached however the screen
     * is left.
     */
    @Override
    protected void onDestroy() {
        onSaveTempData();
        super.onDestroy();
    }

    /**
     * 上传的影像保存至缓存
     */
    private void onSaveTempData() {
        // Creates empty order detail, insured and vehicle objects when they are absent, so the
        // setters below always have a target.
        if (mOrderDetial == null) {
            mOrderDetial = new MotoOrderDetial();
        }
        if (mOrderDetial.getInsured() == null) {
            mOrderDetial.setInsured(new InsuredInfo());
        }
        if (mOrderDetial.getMotoInfo() == null) {
            mOrderDetial.setMotoInfo(new MotoInfo());
        }

        // Only tagged slots overwrite cached paths. An empty slot keeps whatever path the cache
        // already had.
        if (mIvInsurancePersonIdcardFront.getTag() != null) {
            mOrderDetial.getInsured().setIdcardFront(mIvInsurancePersonIdcardFront.getTag().toString());
        }
        if (mIvInsurancePersonIdcardBack.getTag() != null) {
            mOrderDetial.getInsured().setIdcardBack(mIvInsurancePersonIdcardBack.getTag().toString());
        }
        if (mIvCarOwnerIdcardFront.getTag() != null) {
            mOrderDetial.getMotoInfo().setIdcard_front(mIvCarOwnerIdcardFront.getTag().toString());
        }
        if (mIvCarOwnerIdcardBack.getTag() != null) {
            mOrderDetial.getMotoInfo().setIdcard_back(mIvCarOwnerIdcardBack.getTag().toString());
        }


        // The same "*-*" test used when loading decides whether the vehicle slots are saved as
        // driving licence sides or as invoice and certification. The next initImageData therefore
        // reads them from the same fields.
        if (!mMapOrderInfo.get("licensePlate").toString().equals("*-*")) {
            if (mIvCarOwnerFront.getTag() != null) {
                mOrderDetial.getMotoInfo().setDriveFrontside(mIvCarOwnerFront.getTag().toString());
            }
            if (mIvCarOwnerBack.getTag() != null) {
                mOrderDetial.getMotoInfo().setDriveBackside(mIvCarOwnerBack.getTag().toString());
            }
        } else {
            if (mIvCarOwnerFront.getTag() != null) {
                mOrderDetial.getMotoInfo().setBuyTicket(mIvCarOwnerFront.getTag().toString());
            }
            if (mIvCarOwnerBack.getTag() != null) {
                mOrderDetial.getMotoInfo().setCertification(mIvCarOwnerBack.getTag().toString());
            }
        }

        Bundle mBundle = new Bundle();
        mBundle.putSerializable("object", mOrderDetial);
        mBundle.putSerializable("object1", mMotoInfo);
        EventBus.getDefault().post(new MessageEvent("order_temp_cache", mBundle));

    }
}
