/*
 * Runs a lease-car merchant registration form with text fields, a business-type picker, a city
 * picker, four single photo slots and up to four optional "other" photo slots. A draft record is
 * saved to the server before the first photo is picked. The id it returns goes into mBusinessId,
 * and each single photo is then uploaded as a Base64 string against that id as soon as it is
 * picked. Every photo ImageView uses two tags: the plain tag holds a displayable URI and marks the
 * slot as filled, and tag_image_base_64 holds the encoded image. The final submit sends the other
 * photos with isEnd "1", shows a confirmation dialog, and then routes to the next screen based on
 * the record's status.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarBaseInfo;
import com.dorsavo.motoins.bean.LeaseCarBusinessAddResult;
import com.dorsavo.motoins.bean.LeaseCarBusinessInfo;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarBusinessAddTask;
import com.dorsavo.motoins.http.task.LeaseCarBusinessInfoTask;
import com.dorsavo.motoins.module.common.CityListActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.FileSizeUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.dialog.LeaseCarBusinessRegsiterDialog;
import com.dorsavo.motoins.widget.dialog.TeamYwOptionDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LeaseCarBusinessRegisterActivity extends SwipeBackActivity {
    /**
     * Request code for CityListActivity; a RESULT_OK reply carries the chosen Region under the
     * extra "object".
     */
    private static final int REQ_CITY_CODE = 200;

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_et_business_name)
    EditText mEtBusinessName;
    @BindView(R.id.m_tv_business_type)
    TextView mTvBusinessType;
    @BindView(R.id.m_tv_city)
    TextView mTvCity;
    @BindView(R.id.m_et_person_name)
    EditText mEtPersonName;
    @BindView(R.id.m_et_person_phone)
    EditText mEtPersonPhone;
    @BindView(R.id.m_et_person_email)
    EditText mEtPersonEmail;
    @BindView(R.id.m_tv_id_card_front)
    TextView mTvIdCardFront;
    @BindView(R.id.m_iv_id_card_front)
    ImageView mIvIdCardFront;
    @BindView(R.id.m_tv_id_card_rear)
    TextView mTvIdCardRear;
    @BindView(R.id.m_iv_id_card_rear)
    ImageView mIvIdCardRear;
    @BindView(R.id.m_tv_img_mtz_count)
    TextView mTvImgMtzCount;
    @BindView(R.id.m_iv_mtz)
    ImageView mIvMtz;
    @BindView(R.id.m_tv_img_snzt_count)
    TextView mTvImgSnztCount;
    @BindView(R.id.m_iv_snzt)
    ImageView mIvSnzt;
    @BindView(R.id.m_tv_img_other_count)
    TextView mTvImgOtherCount;
    @BindView(R.id.m_lin_img_other_container)
    LinearLayout mLinImgOtherContainer;

    @BindView(R.id.m_cb_agreement)
    CheckBox mCbAgreement;

    /**
     * Photo type last set by handlePic. The upload callbacks in httpRequestSubmitImg read this
     * field instead of their own photoType, so they update whichever slot was handled most
     * recently.
     */
    private int mPhotoType;
    /**
     * Server id of the registration record. It comes from the incoming record or from a save
     * response and stays empty until then; while it is empty, picking a photo first triggers a
     * draft save.
     */
    private String mBusinessId;

    private LeaseCarBusinessInfo mBusinessInfo;
    private LeaseCarBaseInfo mLeaseCarBaseInfo;

    private TeamYwOptionDialog mDialogBusinessType;

    private LeaseCarBusinessRegsiterDialog mCommonAlertRegsiterDialog;

    private CommonAlertDialog mCommonAlertDialog;

    /**
     * The "other" slot image that was tapped last, and its delete button. They are set before the
     * picker opens so that handlePic, showPicByPhotoTypeAndPath and setDefaultHintIconToImageView
     * can find the slot when the result comes back.
     */
    private ImageView mIvOtherClicked;
    private ImageView mIvOtherClickedDel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_business_register);
        ButterKnife.bind(this);
        // Must run before initView, which reads mBusinessInfo to decide whether to prefill the
        // form.
        getIntentDatas();
        initActionBar();
        initListener();

        initView();
        super.setShowServiceIcon(false);
    }

    private void getIntentDatas() {
        Intent intent = getIntent();
        // Optional existing record. httpRequestGetLeaseCarBusinessInfo restarts this activity with
        // the record under the same key.
        mBusinessInfo = intent.getParcelableExtra("object");
        if (mBusinessInfo != null) {
            mBusinessId = mBusinessInfo.getOid();
        }
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("租赁商家入驻申请", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {

            @Override
            public void onRightButtonClick(View v) {
            }

            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // Starts with the user's phone; a passed-in record overwrites it below.
        mEtPersonPhone.setText(CommonUtils.getUserPhone(this));

        mLeaseCarBaseInfo = CommonUtils.getLeaseCarBaseInfo();
        if (mBusinessInfo != null) {
            mEtBusinessName.setText(mBusinessInfo.getFoursName());
            mTvBusinessType.setText(mBusinessInfo.getType());
            Region region = new Region();
            region.setRegionNum(mBusinessInfo.getCityno());
            region.setRegionName(mBusinessInfo.getCityName());
            // The Region is kept as the tag because onCheckBaseInfo and both request builders read
            // the region number from the tag, not from the displayed text.
            mTvCity.setTag(region);
            mTvCity.setText(region.getRegionName());

            mEtPersonName.setText(mBusinessInfo.getAdminName());
            mEtPersonPhone.setText(mBusinessInfo.getPhone());
            mEtPersonEmail.setText(mBusinessInfo.getEmail());

            if (!TextUtils.isEmpty(mBusinessInfo.getIdcardFront())) {
                // Setting the plain tag to the full server URL counts the slot as filled for
                // onSubmit, and lets "view image" open it without any new upload.
                mIvIdCardFront.setTag(NetWorkConstant.getDomainName() + mBusinessInfo.getIdcardFront());
                ImageLoader.getInstance().displayImage(
                        NetWorkConstant.getDomainName() + mBusinessInfo.getIdcardFront(),
                        mIvIdCardFront, ImageUtils.getOptions());
            }
            if (!TextUtils.isEmpty(mBusinessInfo.getLicense())) {
                mIvIdCardRear.setTag(NetWorkConstant.getDomainName() + mBusinessInfo.getLicense());
                ImageLoader.getInstance().displayImage(
                        NetWorkConstant.getDomainName() + mBusinessInfo.getLicense(),
                        mIvIdCardRear, ImageUtils.getOptions());
            }
            if (!TextUtils.isEmpty(mBusinessInfo.getHeadpic())) {
                mIvMtz.setTag(NetWorkConstant.getDomainName() + mBusinessInfo.getHeadpic());
                ImageLoader.getInstance().displayImage(
                        NetWorkConstant.getDomainName() + mBusinessInfo.getHeadpic(),
                        mIvMtz, ImageUtils.getOptions());

                mTvImgMtzCount.setText("1");
            }

            if (!TextUtils.isEmpty(mBusinessInfo.getRoomin())) {
                mIvSnzt.setTag(NetWorkConstant.getDomainName() + mBusinessInfo.getRoomin());
                ImageLoader.getInstance().displayImage(
                        NetWorkConstant.getDomainName() + mBusinessInfo.getRoomin(),
                        mIvSnzt, ImageUtils.getOptions());

                mTvImgSnztCount.setText("1");
            }

            // Adds one slot per saved picture, then one empty slot while there are fewer than four
            // children. For example, 2 pictures give 3 slots, and 4 pictures give 4 slots with no
            // blank one.
            if (mBusinessInfo.getOtherpics() != null && mBusinessInfo.getOtherpics().size() > 0) {
                for (String img : mBusinessInfo.getOtherpics()) {
                    onAddOtherImg(img);
                }

                mTvImgOtherCount.setText(String.valueOf(getOtherImgCount()));
                if (mLinImgOtherContainer.getChildCount() < 4) {
                    onAddOtherImg(null);
                }
            } else {
                onAddOtherImg(null);
            }

            // Any audit text on the record is shown in a dialog as soon as the form opens.
            if (!TextUtils.isEmpty(mBusinessInfo.getAuditText())) {
                onShowVerifyDialog(mBusinessInfo.getAuditText());
            }

        } else {
            // A new form starts with a single empty "other" slot.
            onAddOtherImg(null);
        }

    }

    private void initListener() {
        mTvBusinessType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Inflates one square "other" slot and appends it to the horizontal container. Its side is the
     * screen width minus a fixed 86-unit allowance, divided by four, so four slots and their right
     * margins fit across. A non-empty img is treated as a server path and shown as an
     * already-filled slot.
     */
    private void onAddOtherImg(String img) {
        View view = LayoutInflater.from(this).inflate(R.layout.include_pic_upload_lease_car_other_item, null);
        mLinImgOtherContainer.addView(view);
        int width = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 86)) / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        params.setMargins(0, 0, DensityUtil.dip2px(this, 10), 0);
        view.setLayoutParams(params);

        final ViewHolderImg viewHolderImg = new ViewHolderImg(view);
        // Remembers this slot before picking, because the pick result only carries the photo type
        // (38), not the view.
        viewHolderImg.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvOtherClicked = (ImageView) v;
                mIvOtherClickedDel = viewHolderImg.ivDel;
                onSelectImg(mIvOtherClicked, 38);
            }
        });
        // The delete button keeps its image view as its tag. Clearing both tags makes
        // getOtherImgCount and getOtherImgBase64 skip the slot, but the slot view itself stays in
        // the container.
        viewHolderImg.ivDel.setTag(viewHolderImg.ivImg);
        viewHolderImg.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView ivImg = (ImageView) v.getTag();

                ivImg.setTag(null);
                ivImg.setTag(R.id.tag_image_base_64, null);
                ivImg.setImageResource(R.drawable.bg_camera_img_default);
                v.setVisibility(View.GONE);

                mTvImgOtherCount.setText(String.valueOf(getOtherImgCount()));
            }
        });
        // For a server image, the Base64 tag is filled only in onLoadingComplete. If the final
        // submit runs before loading finishes, that image is left out of picStr.
        if (!TextUtils.isEmpty(img)) {
            viewHolderImg.ivImg.setTag(NetWorkConstant.getDomainName() + img);
            ImageUtils.displayHDImage(NetWorkConstant.getDomainName() + img, viewHolderImg.ivImg, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    viewHolderImg.ivImg.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(loadedImage));
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
            viewHolderImg.ivDel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts slots whose plain tag is set, meaning they show an image; empty slots are not
     * counted. Holders are not stored, so a new ViewHolderImg is bound for each child.
     */
    private int getOtherImgCount() {
        int count = 0;
        for (int i = 0; i < mLinImgOtherContainer.getChildCount(); i++) {
            View view = mLinImgOtherContainer.getChildAt(i);
            ViewHolderImg viewHolderImg = new ViewHolderImg(view);
            if (viewHolderImg.ivImg.getTag() != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * Closes this screen when the "event_bus_finish" message is posted.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @OnClick({R.id.m_iv_id_card_rear, R.id.m_iv_id_card_front,
            R.id.m_tv_agreement, R.id.m_tv_agreement_service,
            R.id.m_tv_agreement_promise,
            R.id.m_iv_mtz, R.id.m_iv_snzt, R.id.m_tv_submit,
            R.id.m_lin_business_type_container, R.id.m_lin_city_container})
    public void onClick(View view) {
        // Ignores rapid repeated taps so that duplicate requests or dialogs are not opened.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Photo types 1 to 4 name the single slots and 38 names the "other" slots.
            // onActivityResult gets the type back as "photoType" to decide which slot to update.
            case R.id.m_iv_id_card_front: {// 身份证正面
                onSelectImg(mIvIdCardFront, 1);
                break;
            }
            case R.id.m_iv_id_card_rear: {// 营业执照
                onSelectImg(mIvIdCardRear, 2);
                break;
            }
            // Tapping the label toggles the checkbox.
            case R.id.m_tv_agreement: {
                if (mCbAgreement.isChecked()) {
                    mCbAgreement.setChecked(false);
                } else {
                    mCbAgreement.setChecked(true);
                }
                break;
            }
            case R.id.m_tv_agreement_service: {// 租车服务协议
                BrowserWebViewActivity.startActivity(this,
                        "http://www.lease-portal.example:9981/insurance/app/moto/recentMoto/serviceContract.html",
                        "租车服务协议");
                break;
            }
            case R.id.m_tv_agreement_promise: {// 租车规则
                BrowserWebViewActivity.startActivity(this,
                        "http://www.lease-portal.example:9981/insurance/app/moto/recentMoto/motoRule.html",
                        "租车规则");
                break;
            }
            case R.id.m_tv_submit: {// 提交表单
                // The agreement must be checked before any field validation or network call.
                if (!mCbAgreement.isChecked()) {
                    ToastUtil.showToastShort(this, "请勾选同意《租车服务协议》、《租车规则》");
                    return;
                }
                onSubmit();
                break;
            }
            case R.id.m_iv_mtz: {// 门头照片
                onSelectImg(mIvMtz, 3);
                break;
            }
            case R.id.m_iv_snzt: {// 室内展厅
                onSelectImg(mIvSnzt, 4);
                break;
            }
            case R.id.m_lin_business_type_container: {
                onSelectBusinessType();
                break;
            }
            case R.id.m_lin_city_container: {// 选择城市
                // Passes the current Region, if one is set, to the city list.
                Bundle bundle = new Bundle();
                if (mTvCity.getTag() != null) {
                    bundle.putParcelable("object", (Region) mTvCity.getTag());
                }
                ActivityUtil.next(this, CityListActivity.class, bundle, REQ_CITY_CODE);
                break;
            }
        }
    }

    /**
     * Validates the base fields first, then the four required photos, in display order, stopping
     * at the first gap. A plain tag exists only after a successful upload or a server prefill, so
     * a photo that is still uploading or failed counts as missing. Other photos are optional. The
     * call with a null view and type 38 is the final submit.
     */
    private void onSubmit() {
        if (!onCheckBaseInfo()) {
            return;
        }
        if (mIvIdCardFront.getTag() == null) {
            ToastUtil.showToastShort(mActivity, "请上传身份证（正面）照片");
            return;
        }
        if (mIvIdCardRear.getTag() == null) {
            ToastUtil.showToastShort(mActivity, "请上传营业执照照片");
            return;
        }
        if (mIvMtz.getTag() == null) {
            ToastUtil.showToastShort(mActivity, "请上传门头照片");
            return;
        }
        if (mIvSnzt.getTag() == null) {
            ToastUtil.showToastShort(mActivity, "请上传室内展厅照片");
            return;
        }


        httpRequestBusinessSubmit(null, 38);
    }

    private void onSelectBusinessType() {
        // The dialog's options come from foursType in the cached base info. The selected index
        // maps back into that same list, and -1 means nothing was chosen.
        mDialogBusinessType = new TeamYwOptionDialog(this, mLeaseCarBaseInfo.getFoursType(), true);
        if (!TextUtils.isEmpty(mTvBusinessType.getText().toString())) {
            mDialogBusinessType.setSelectName(mTvBusinessType.getText().toString());
        }
        mDialogBusinessType.setTitle("商家性质");
        mDialogBusinessType.setDefaultOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogBusinessType.getSelectedPosition() == -1) {
                    showToast("请选择商家性质");
                    return;
                }
                mDialogBusinessType.dismiss();

                // The tag keeps the selected list item, and the text shows it as a string;
                // requests send the text.
                mTvBusinessType.setTag(mLeaseCarBaseInfo.getFoursType().get(mDialogBusinessType.getSelectedPosition()));
                mTvBusinessType.setText((CharSequence) mLeaseCarBaseInfo.getFoursType().get(mDialogBusinessType.getSelectedPosition()));
            }
        });
        mDialogBusinessType.show();
    }

    /**
     * The base fields must be valid because the draft save sends them. With no record id yet, a
     * save runs first, and its success callback continues with onSelectImgNext for the same view
     * and type.
     */
    private void onSelectImg(ImageView imageView, int photoType) {
        if (!onCheckBaseInfo()) {
            return;
        }
        if (TextUtils.isEmpty(mBusinessId)) {
            httpRequestBusinessSubmit(imageView, photoType);
        } else {
            onSelectImgNext(imageView, photoType);
        }
    }

    /**
     * Checks the fields in form order and stops at the first failure with a toast. The email must
     * be non-empty and also pass VerifyUtil.isEmail; every text value except the city is trimmed.
     */
    private boolean onCheckBaseInfo() {
        if (TextUtils.isEmpty(mEtBusinessName.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请输入商家名称");
            return false;
        }
        if (TextUtils.isEmpty(mTvBusinessType.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请选择商家性质");
            return false;
        }
        if (mTvCity.getTag() == null) {
            ToastUtil.showToastShort(mActivity, "请选择所在的城市");
            return false;
        }
        if (TextUtils.isEmpty(mEtPersonName.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请输入您的姓名");
            return false;
        }
        if (TextUtils.isEmpty(mEtPersonPhone.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请输入联系电话");
            return false;
        }
        if (TextUtils.isEmpty(mEtPersonEmail.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "请输入您的邮箱");
            return false;
        }
        if (!VerifyUtil.isEmail(mEtPersonEmail.getText().toString().trim())) {
            ToastUtil.showToastShort(mActivity, "邮箱格式不正确");
            return false;
        }
        return true;
    }

    /**
     * For a filled slot, offers view (0), replace (1) or cancel (2); viewing opens the plain tag's
     * URI in the image browser. An empty slot goes straight to the picker. The photoType is passed
     * along so it can be read back in onActivityResult.
     */
    private void onSelectImgNext(final ImageView imageView, final int photoType) {
        String[] items = {"查看图片", "选择图片", "取消"};
        if (imageView.getTag() != null) {
            DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismiss();
                            ArrayList<String> paths = new ArrayList<>();
                            paths.add(imageView.getTag().toString());
                            ActivityUtil.nextBrowseImgs(mActivity, 0, paths);
                            break;
                        case 1:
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
            ImageUtils.startPickPhoto(mActivity, null, 1, false, photoType);
        }
    }

    /**
     * 提交表单：选择图片前还没有表单id时，先提交表单拿到表单id再选择图片；imageView为空时为最终提交
     *
     * @param imageView 待选择图片的控件，最终提交时为空
     */
    private void httpRequestBusinessSubmit(final ImageView imageView, final int requestCode) {
        // "-1" stands for "no record yet". On success, the id from the response replaces
        // mBusinessId.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        if (TextUtils.isEmpty(mBusinessId)) {
            params.put("recentFoursid", "-1");
        } else {
            params.put("recentFoursid", mBusinessId);
        }
        params.put("userid", CommonUtils.getUserId(mActivity));
        params.put("foursid", CommonUtils.getMerchantId(mActivity));
        params.put("foursName", mEtBusinessName.getText().toString().trim());
        params.put("type", mTvBusinessType.getText().toString());
        // The cast is safe to dereference because every caller ran onCheckBaseInfo, which rejects
        // a missing city tag.
        params.put("cityno", ((Region) mTvCity.getTag()).getRegionNum());
        params.put("adminName", mEtPersonName.getText().toString());
        params.put("phone", mEtPersonPhone.getText().toString().trim());
        params.put("email", mEtPersonEmail.getText().toString().trim());

        // Final submit: the other photos go as comma-joined Base64 under "otherpics", or "-1"
        // placeholders if there are none, with isEnd "1". Draft saves send "-1" placeholders and
        // isEnd "0".
        if (requestCode == 38 && imageView == null) {
            if (!TextUtils.isEmpty(getOtherImgBase64())) {
                params.put("picName", "otherpics");
                params.put("picStr", getOtherImgBase64());
            } else {
                params.put("picName", "-1");
                params.put("picStr", "-1");
            }

            params.put("isEnd", "1");
        } else {
            params.put("picName", "-1");
            params.put("picStr", "-1");

            params.put("isEnd", "0");
        }

        LeaseCarBusinessAddTask leaseCarBusinessAddTask = new LeaseCarBusinessAddTask(this, params);
        leaseCarBusinessAddTask.setCallBack(new AbstractHttpResponseHandler<LeaseCarBusinessAddResult>() {
            @Override
            public void onSuccess(LeaseCarBusinessAddResult qryBaseInfoResult) {
                dismissDialog();

                mBusinessId = qryBaseInfoResult.getFoursId();
                // A view means this save started from a photo tap, so picking continues. No view
                // means it was the final submit, so the completion dialog is shown.
                if (imageView != null) {
                    onSelectImgNext(imageView, requestCode);
                } else {
                    onSubmitDialog();
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                dismissDialog();

                DialogUtil.showSimpleDialog(mActivity, "温馨提示", message, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        leaseCarBusinessAddTask.send();
    }

    /**
     * Joins the Base64 tag of each filled other slot with commas, in container order. For example,
     * slots "aa", empty and "bb" give "aa,bb". The isFirst flag stops a leading comma, and the
     * result is an empty string when no slot has one.
     */
    private String getOtherImgBase64() {
        String base64 = "";
        boolean isFirst = true;
        for (int i = 0; i < mLinImgOtherContainer.getChildCount(); i++) {
            View view = mLinImgOtherContainer.getChildAt(i);
            ViewHolderImg viewHolderImg = new ViewHolderImg(view);
            if (viewHolderImg.ivImg.getTag(R.id.tag_image_base_64) != null) {
                if (!isFirst) {
                    base64 += ",";
                }
                base64 += viewHolderImg.ivImg.getTag(R.id.tag_image_base_64).toString();
                isFirst = false;
            }
        }
        return base64;
    }

    private void onSubmitDialog() {
        // The dialog is created once; the listener is attached again on every call.
        if (mCommonAlertRegsiterDialog == null) {
            mCommonAlertRegsiterDialog = new LeaseCarBusinessRegsiterDialog(mActivity);
        }
        mCommonAlertRegsiterDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginBean loginBean = null;
                // Saves the record id into the stored user object, if one exists, before fetching
                // the record status.
                if (PreferenceUtil.readObject(mActivity, "user_info_object") != null) {
                    loginBean = (LoginBean) PreferenceUtil.readObject(mActivity, "user_info_object");
                }
                if (loginBean != null) {
                    loginBean.setRecentFoursid(mBusinessId);
                    PreferenceUtil.saveObject(mActivity, "user_info_object", loginBean);
                }

                httpRequestGetLeaseCarBusinessInfo(mBusinessId);
            }
        });
        mCommonAlertRegsiterDialog.show();
    }

    private void httpRequestGetLeaseCarBusinessInfo(String foursid) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("recentFoursid", foursid);
        LeaseCarBusinessInfoTask leaseCarBusinessInfoTask = new LeaseCarBusinessInfoTask(mActivity, params);
        leaseCarBusinessInfoTask.setCallBack(new AbstractHttpResponseHandler<LeaseCarBusinessInfo>() {
            @Override
            public void onSuccess(LeaseCarBusinessInfo qryBaseInfoResult) {
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", qryBaseInfoResult);
                // Status 0 goes to the Rz screen with the record, status 2 goes to the car list,
                // and any other status reopens this form with the record so that it prefills and
                // shows the audit text.
                if (qryBaseInfoResult.getStatus() == 0) {// 去认证页面
                    ActivityUtil.next(mActivity, LeaseCarBusinessRegisterRzActivity.class, bundle, -1, true);
                } else if (qryBaseInfoResult.getStatus() == 2) {// 进入车辆列表页面
                    ActivityUtil.next(mActivity, LeaseCarBusinessCarListActivity.class, true);
                } else {// 重新打开入驻申请页
                    ActivityUtil.next(mActivity, LeaseCarBusinessRegisterActivity.class, bundle, true);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                dismissDialog();
                // A failed status fetch only shows a toast, and the user stays on the form.
                ToastUtil.showToastShort(mActivity, message);
            }
        });
        leaseCarBusinessInfoTask.send();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both the city and the photo requests.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_CITY_CODE) {
                Region region = data.getParcelableExtra("object");

                if (region != null) {
                    mTvCity.setTag(region);
                    // The label puts the province before the city unless it is empty or equal to
                    // the city name. For example, province "P" and city "C" show "PC", while
                    // province "C" and city "C" show "C".
                    StringBuffer buffer = new StringBuffer();
                    if (!TextUtils.isEmpty(region.getProvenceName())) {
                        if (!region.getProvenceName().equals(region.getRegionName())) {
                            buffer.append(region.getProvenceName());
                        }
                    }
                    buffer.append(region.getRegionName());

                    mTvCity.setText(buffer.toString());
                }
            } else if (requestCode == 1991) {// 选择图片页返回结果
                final ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                final int photoType = data.getIntExtra("photoType", 0);

                // A photoType of 0 means the extra was missing, so the result is dropped; only the
                // first selected path is used.
                if (photoType != 0) {
                    if (paths.size() > 0) {
                        showDialog();
                        // Image processing and Base64 encoding run on a worker thread. The
                        // progress dialog opened here is closed later by showPicByPhotoTypeAndPath
                        // or setDefaultHintIconToImageView.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String file = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(0), 1600);
                                LogUtils.e("读取图片大小", FileSizeUtil.getFileOrFilesSize(file, 2) + "kb");
                                handlePic(file, photoType);
                            }
                        }).start();
                    }
                }
            }
        }
    }

    /**
     * Called on the worker thread. For types 1 to 4 it stores the Base64 and uploads at once; the
     * slot's plain tag and image are set only after the upload succeeds. For type 38 nothing is
     * uploaded: the image is shown locally on the UI thread and its Base64 waits for the final
     * submit.
     */
    private void handlePic(final String file, final int photoType) {
        if (photoType == 1) {
            mIvIdCardFront.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(file));
            mPhotoType = 1;

            httpRequestSubmitImg(photoType, file);
        } else if (photoType == 2) {
            mIvIdCardRear.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(file));
            mPhotoType = 2;

            httpRequestSubmitImg(photoType, file);
        } else if (photoType == 3) {
            mIvMtz.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(file));
            mPhotoType = 3;

            httpRequestSubmitImg(photoType, file);
        } else if (photoType == 4) {
            mIvSnzt.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(file));
            mPhotoType = 4;

            httpRequestSubmitImg(photoType, file);
        } else if (photoType == 38) {
            mIvOtherClicked.setTag(R.id.tag_image_base_64, ImageUtils.bitmapToString(file));
            mPhotoType = 38;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPicByPhotoTypeAndPath(photoType, file);
                }
            });
        }
    }

    /**
     * Sends the base fields plus one photo, using picName idcardFront, license, headpic or roomin
     * for types 1 to 4. If that slot's Base64 tag is null, picName and picStr are left out.
     */
    private void httpRequestSubmitImg(final int photoType, final String imgPath) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", CommonUtils.getUserId(mActivity));
        params.put("recentFoursid", mBusinessId);
        params.put("foursName", mEtBusinessName.getText().toString().trim());
        params.put("foursid", CommonUtils.getMerchantId(mActivity));
        params.put("type", mTvBusinessType.getText().toString());
        params.put("cityno", ((Region) mTvCity.getTag()).getRegionNum());
        params.put("adminName", mEtPersonName.getText().toString());
        params.put("phone", mEtPersonPhone.getText().toString().trim());
        params.put("email", mEtPersonEmail.getText().toString().trim());
        params.put("isEnd", "0");
        if (photoType == 1 && mIvIdCardFront.getTag(R.id.tag_image_base_64) != null) {
            params.put("picName", "idcardFront");
            params.put("picStr", mIvIdCardFront.getTag(R.id.tag_image_base_64).toString());
        } else if (photoType == 2 && mIvIdCardRear.getTag(R.id.tag_image_base_64) != null) {
            params.put("picName", "license");
            params.put("picStr", mIvIdCardRear.getTag(R.id.tag_image_base_64).toString());
        } else if (photoType == 3 && mIvMtz.getTag(R.id.tag_image_base_64) != null) {
            params.put("picName", "headpic");
            params.put("picStr", mIvMtz.getTag(R.id.tag_image_base_64).toString());
        } else if (photoType == 4 && mIvSnzt.getTag(R.id.tag_image_base_64) != null) {
            params.put("picName", "roomin");
            params.put("picStr", mIvSnzt.getTag(R.id.tag_image_base_64).toString());
        }

        LeaseCarBusinessAddTask leaseCarBusinessAddTask = new LeaseCarBusinessAddTask(this, params);
        leaseCarBusinessAddTask.setCallBack(new AbstractHttpResponseHandler<LeaseCarBusinessAddResult>() {
            @Override
            public void onSuccess(LeaseCarBusinessAddResult qryBaseInfoResult) {
                // On success the slot shows the local file, which also sets its plain tag and so
                // marks it as filled.
                showPicByPhotoTypeAndPath(mPhotoType, imgPath);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // On failure the slot goes back to its placeholder and its plain tag is cleared,
                // so onSubmit will ask for the photo again; the Base64 tag is left unchanged.
                setDefaultHintIconToImageView(mPhotoType);
                DialogUtil.showSimpleDialog(mActivity, "温馨提示", message, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        leaseCarBusinessAddTask.send();
    }

    private void showPicByPhotoTypeAndPath(int photoType, String imgPath) {
        if (photoType == 1) {
            mIvIdCardFront.setTag("file://" + imgPath);
            ImageLoader.getInstance().displayImage("file://" + imgPath, mIvIdCardFront, ImageUtils.getOptions());
        } else if (photoType == 2) {
            mIvIdCardRear.setTag("file://" + imgPath);
            ImageLoader.getInstance().displayImage("file://" + imgPath, mIvIdCardRear, ImageUtils.getOptions());
        } else if (photoType == 3) {
            mIvMtz.setTag("file://" + imgPath);
            ImageLoader.getInstance().displayImage("file://" + imgPath, mIvMtz, ImageUtils.getOptions());

            mTvImgMtzCount.setText("1");
        } else if (photoType == 4) {
            mIvSnzt.setTag("file://" + imgPath);
            ImageLoader.getInstance().displayImage("file://" + imgPath, mIvSnzt, ImageUtils.getOptions());

            mTvImgSnztCount.setText("1");
        } else if (photoType == 38) {
            mIvOtherClicked.setTag("file://" + imgPath);
            ImageLoader.getInstance().displayImage("file://" + imgPath, mIvOtherClicked, ImageUtils.getOptions());
            mIvOtherClickedDel.setVisibility(View.VISIBLE);

            mTvImgOtherCount.setText(String.valueOf(getOtherImgCount()));
            if (mLinImgOtherContainer.getChildCount() < 4) {
                onAddOtherImg(null);
            }
        }
        dismissDialog();
    }

    /**
     * Reverses showPicByPhotoTypeAndPath: clears the plain tag, restores the slot's placeholder
     * drawable and resets its counter.
     */
    private void setDefaultHintIconToImageView(int photoType) {
        if (photoType == 1) {
            mIvIdCardFront.setTag(null);
            mIvIdCardFront.setImageResource(R.drawable.bg_idcard_default_front);

        } else if (photoType == 2) {
            mIvIdCardRear.setTag(null);
            mIvIdCardRear.setImageResource(R.drawable.bg_business_default_license);
        } else if (photoType == 3) {
            mIvMtz.setTag(null);
            mIvMtz.setImageResource(R.drawable.bg_lease_car_img_mtz_default);

            mTvImgMtzCount.setText("0");
        } else if (photoType == 4) {
            mIvSnzt.setTag(null);
            mIvSnzt.setImageResource(R.drawable.bg_lease_car_img_snzt_default);

            mTvImgSnztCount.setText("0");
        } else if (photoType == 38) {
            mIvOtherClicked.setTag(null);
            mIvOtherClicked.setImageResource(R.drawable.bg_camera_img_default);
            mIvOtherClickedDel.setVisibility(View.GONE);

            mTvImgOtherCount.setText(String.valueOf(getOtherImgCount()));
        }
        dismissDialog();
    }

    /**
     * 审核结果
     */
    private void onShowVerifyDialog(String msg) {
        // The dialog and its title are created once; the message and button are set again on each
        // call.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(this);
            mCommonAlertDialog.setTitle("审核结果");
        }
        mCommonAlertDialog.setMessage(msg);
        mCommonAlertDialog.setMsgGravity(Gravity.START);
        mCommonAlertDialog.setLongButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * Holds one "other" slot's image and delete button. Instances are not kept; one is bound on
     * demand whenever a slot is set up or inspected.
     */
    static class ViewHolderImg {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        ViewHolderImg(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses each lazily created dialog that exists and drops the reference to it.
        if (mCommonAlertRegsiterDialog != null) {
            mCommonAlertRegsiterDialog.dismiss();
            mCommonAlertRegsiterDialog = null;
        }
        if (mDialogBusinessType != null) {
            mDialogBusinessType.dismiss();
            mDialogBusinessType = null;
        }
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }
}
