/*
 * Shows a lease car business's registration details read-only, from a LeaseCarBusinessInfo carried
 * in the launching intent under the key "object". onCreate inflates the layout, binds the views,
 * reads the intent, then sets up the title bar and fills the form, and that order matters because
 * each step uses what the step before it produced. Image paths from the info are joined to the
 * network domain name and loaded with ImageLoader, and each extra photo becomes a tile built in
 * onAddOtherImg. A message event whose text is "event_bus_finish" closes the screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarBusinessInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class LeaseCarBusinessRegisterRzActivity extends SwipeBackActivity {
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
    @BindView(R.id.m_iv_id_card_front)
    ImageView mIvIdCardFront;
    @BindView(R.id.m_tv_id_card_front)
    TextView mTvIdCardFront;
    @BindView(R.id.m_iv_id_card_rear)
    ImageView mIvIdCardRear;
    @BindView(R.id.m_tv_id_card_rear)
    TextView mTvIdCardRear;
    @BindView(R.id.m_tv_img_mtz_count)
    TextView mTvImgMtzCount;
    @BindView(R.id.m_iv_mtz)
    ImageView mIvMtz;
    @BindView(R.id.m_tv_img_snzt_count)
    TextView mTvImgSnztCount;
    @BindView(R.id.m_iv_snzt)
    ImageView mIvSnzt;
    @BindView(R.id.m_lin_img_other_container)
    LinearLayout mLinImgOtherContainer;
    @BindView(R.id.m_cb_agreement)
    CheckBox mCbAgreement;
    @BindView(R.id.m_tv_img_other_count)
    TextView mTvImgOtherCount;
    @BindView(R.id.m_iv_step)
    ImageView mIvStep;
    @BindView(R.id.m_iv_jt_business_type)
    ImageView mIvJtBusinessType;
    @BindView(R.id.m_iv_jt_city)
    ImageView mIvJtCity;
    @BindView(R.id.m_iv_status)
    ImageView mIvStatus;
    @BindView(R.id.m_lin_bottom_btn_container)
    LinearLayout mLinBottomBtnContainer;


    private LeaseCarBusinessInfo mBusinessInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_business_register);
        // Binding must follow setContentView, since every bound id is looked up in that layout,
        // and must precede the init methods, which dereference the bound fields.
        ButterKnife.bind(this);
        // This must run before initView, which reads mBusinessInfo with no null check, so the
        // intent has to carry the object extra.
        getIntentDatas();
        initActionBar();
        initView();
    }


    private void getIntentDatas() {
        mBusinessInfo = getIntent().getParcelableExtra("object");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("租赁商家入驻申请",
                R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                // The right title bar button opens the car list screen, and the left one only
                // closes this screen.
                ActivityUtil.next(mActivity, LeaseCarBusinessCarListActivity.class,true);
            }
        });
    }

    /**
     * Puts the form into display mode: the status image is shown, the two arrow icons and the
     * bottom button row are hidden, and the editable fields are filled and then disabled. An image
     * slot loads only when its path is non-empty, so an empty path leaves that slot and its count
     * as the layout defines them.
     */
    private void initView() {
        mIvStep.setImageResource(R.drawable.icon_lease_car_business_register3);
        mIvStatus.setVisibility(View.VISIBLE);
        mIvJtBusinessType.setVisibility(View.GONE);
        mIvJtCity.setVisibility(View.GONE);
        mLinBottomBtnContainer.setVisibility(View.GONE);
        mEtBusinessName.setText(mBusinessInfo.getFoursName());
        mEtBusinessName.setEnabled(false);
        mTvBusinessType.setText(mBusinessInfo.getType());
        mTvCity.setText(mBusinessInfo.getCityName());
        mEtPersonName.setText(mBusinessInfo.getAdminName());
        mEtPersonName.setEnabled(false);
        mEtPersonPhone.setText(mBusinessInfo.getPhone());
        mEtPersonPhone.setEnabled(false);
        mEtPersonEmail.setText(mBusinessInfo.getEmail());
        mEtPersonEmail.setEnabled(false);

        //正面照
        if (!TextUtils.isEmpty(mBusinessInfo.getIdcardFront())) {
            //记录好图片路径
            mIvIdCardFront.setTag(NetWorkConstant.getDomainName() + mBusinessInfo.getIdcardFront());
            // The same domain-plus-path string is stored as the tag and passed to the loader, so
            // the tag matches the image being shown.
            ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mBusinessInfo.getIdcardFront(), mIvIdCardFront, ImageUtils.getOptions());
        }
        //反面照
        if (!TextUtils.isEmpty(mBusinessInfo.getLicense())) {
            //记录好图片路径
            mIvIdCardRear.setTag(NetWorkConstant.getDomainName() + mBusinessInfo.getLicense());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mBusinessInfo.getLicense(), mIvIdCardRear, ImageUtils.getOptions());
        }
        //门头照
        if (!TextUtils.isEmpty(mBusinessInfo.getHeadpic())) {
            //记录好图片路径
            mIvMtz.setTag(NetWorkConstant.getDomainName() + mBusinessInfo.getHeadpic());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mBusinessInfo.getHeadpic(), mIvMtz, ImageUtils.getOptions());
            // The storefront and showroom slots hold one image each, so their count is set to 1
            // only when a path exists.
            mTvImgMtzCount.setText("1");
        }
        //内部展厅
        if (!TextUtils.isEmpty(mBusinessInfo.getRoomin())) {
            //记录好图片路径
            mIvSnzt.setTag(NetWorkConstant.getDomainName() + mBusinessInfo.getRoomin());
            ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mBusinessInfo.getRoomin(), mIvSnzt, ImageUtils.getOptions());
            mTvImgSnztCount.setText("1");
        }
        //其他照片
        if (mBusinessInfo.getOtherpics() != null && mBusinessInfo.getOtherpics().size() > 0) {
            // A null or empty list adds no tiles and leaves the count text untouched. Otherwise
            // one tile is added per path, duplicates included, and the count shows the list size.
            for (String path : mBusinessInfo.getOtherpics()) {
                onAddOtherImg(path);
            }
            mTvImgOtherCount.setText(String.valueOf(mBusinessInfo.getOtherpics().size()));
        }
    }

    private void onAddOtherImg(String path) {
        // Inflating with no parent drops the layout params of the item's root, which is why the
        // size is set in code below.
        View vSub = LayoutInflater.from(this).inflate(R.layout.include_pic_upload_lease_car_other_item, null);
        mLinImgOtherContainer.addView(vSub);
        // Four square tiles share the screen width minus 86 dp. If the screen is 1080 px wide and
        // 86 dp comes to 258 px, each side is (1080 - 258) / 4 = 205 px after integer division.
        int widthPx = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 86)) / 4;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthPx, widthPx);
        // The tile has already been added, so the count includes it. Tiles 1 to 3 get a 10 dp
        // right margin, and tile 4 onward gets none.
        if (mLinImgOtherContainer.getChildCount() < 4) {
            layoutParams.setMargins(0, 0, DensityUtil.dip2px(this, 10), 0);
        }
        vSub.setLayoutParams(layoutParams);

        // The holder binds ivImg and ivDel from the new tile. Only ivImg is loaded, and no tag is
        // set on it, unlike the fixed slots.
        ViewHolderImg viewHolderImg = new ViewHolderImg(vSub);
        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + path, viewHolderImg.ivImg, ImageUtils.getOptions());
    }

    /**
     * super runs first so the base class still handles every event; this screen only adds closing
     * on the finish message.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        String msg = event.getMessage();
        if (msg.equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Holds the two image views of one extra photo tile. It is static, so it keeps no reference to
     * the activity.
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
}
