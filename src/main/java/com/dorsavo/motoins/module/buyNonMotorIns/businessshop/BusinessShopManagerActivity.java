/*
 * Runs a screen that edits a merchant's shop profile. It loads the current shop record from the
 * server and fills the form. The user can change the type, service range, hours, address, tags and
 * photos, and the whole form is then checked and posted back. Much of the form state lives in view
 * tags, not fields: the shop type id sits on mTvShopType, each uploaded picture's server path sits
 * on its ImageView, and each service cell holds its ShopType plus a checked flag. Pickers,
 * cropping and uploads return through onActivityResult. Uploads run on worker threads and are
 * drawn back on the UI thread. A picture counts as present at submit time only once its tag is
 * set.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.BusinessShopInfo;
import com.dorsavo.motoins.bean.BusinessShopService;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.ShopType;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.databinding.ActivityBusinessShopManagerBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopDetailEditTask;
import com.dorsavo.motoins.http.task.BusinessShopDetailInfoTask;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessMapSearchActivity;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺信息管理
 */
public class BusinessShopManagerActivity extends SwipeBackActivity{
    /**
     * Data-binding object for the layout; every form view is reached through it, so it must be set
     * before any other setup step.
     */
    private ActivityBusinessShopManagerBinding mBinding;

    /**
     * Request code for the map address picker; onActivityResult matches it to read the chosen
     * location back.
     */
    private static final int REQ_ADDRESS_CODE = 1;

    /**
     * Shop record from the detail request; null until that request succeeds. initViewData, the
     * type-text watcher, initServiceRange and onSelectShopType all read it.
     */
    private BusinessShopInfo mBusinessShopInfo;

    /**
     * Shop location, rebuilt from the record's city, address and coordinates or replaced by the
     * map picker's result. Its postCode slot carries the value that submit sends as the city.
     */
    private PoiInfo mPoiItemSelected;

    /**
     * Opening and closing times as HH:mm text, set from the record or by the two-step time picker
     * and sent unchanged on submit.
     */
    private String mTimeStart, mTimeEnd;

    /**
     * Flattened entry list for the type picker, built on the first call after the record loads and
     * reused afterwards; a title entry precedes each new type group.
     */
    private List<ShopType> mShopTypeList;

    /**
     * The indoor-photo image last tapped, which is handed to onSelectImg, and that cell's delete
     * button.
     */
    private ImageView mIvOtherClicked, mIvOtherClickedDel;
    /**
     * Cap on indoor photo cells; the add-slot logic stops offering a blank slot once this many
     * cells or filled photos exist.
     */
    private final int MAX_CAR_IMG_COUNT = 4;

    /**
     * Performs the picture uploads; it is created in initViews, before any photo can be picked.
     */
    private UpLoadOrderInfoModel mUpLoadOrderInfoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_business_shop_manager);

        // Views and listeners are set up before the request is sent, so the type watcher is
        // already attached when initViewData fills the type label.
        getIntentData();
        initActionBar();
        initViews();
        initListener();
        httpRequestGetData();
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("店铺信息管理", R.drawable.arrow_left, -1, "", "");
        // Only the left arrow acts: it closes the screen. The right-button handler does nothing.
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


    private void initViews() {
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);

        // The HTML renders a red asterisk in front of the note that each tag holds at most six
        // characters.
        mBinding.mTvShopTagDes.setText(Html.fromHtml("<font color='#FE0000'>*</font>单个标签不超过6个字"));
    }

    private void initListener() {
        // Setting the shop type label fires this watcher, both from initViewData and from the type
        // picker's result, and it rebuilds the service-range grid for the new type.
        mBinding.mTvShopType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Does nothing until the record lists selectable types and the type tag is set,
                // because the tag is the id being looked up.
                if (!TextUtils.isEmpty(mBusinessShopInfo.getCoopCanSelectTypes())) {
                    if (mBinding.mTvShopType.getTag() != null) {
                        // Finds the selected type among the selectable ones by id, to read its
                        // scale string.
                        List<ShopType> list = JSON.parseArray(mBusinessShopInfo.getCoopCanSelectTypes(), ShopType.class);
                        for (ShopType shopType : list) {
                            if (mBinding.mTvShopType.getTag().toString().equals(shopType.getId())) {
                                String shopTypeScale = shopType.getScale();
                                if (!TextUtils.isEmpty(shopTypeScale)) {
                                    if (!TextUtils.isEmpty(mBusinessShopInfo.getCoopCanSelectServiceContent())) {
                                        // Every selectable service is parsed, then filtered down
                                        // to those the chosen type's scale admits.
                                        List<ShopType> listSupportScale = JSON.parseArray(mBusinessShopInfo.getCoopCanSelectServiceContent(), ShopType.class);
                                        List<ShopType> listShopType = new ArrayList<>();
                                        for (ShopType shopTypeT : listSupportScale) {
                                            // A service is kept when the type's scale contains the
                                            // service's scale as a substring. For example, a type
                                            // scale of "A,B" keeps services with scale "A" or "B".
                                            if (shopTypeScale.contains(shopTypeT.getScale())) {
                                                listShopType.add(shopTypeT);
                                            }
                                        }

                                        // Uses the width measured at the last layout pass;
                                        // initServiceRange splits it into three columns.
                                        int width = mBinding.mLinShopRangeContainer.getMeasuredWidth();
                                        initServiceRange(listShopType, width);
                                    }
                                }

                                // Stops at the first matching id. A type with an empty scale
                                // leaves the current grid as it is.
                                break;
                            }
                        }
                    }
                }
            }
        });

        // All form clicks go through one listener, which drops fast repeated taps and then
        // dispatches by view id.
        mBinding.mLinShopTypeContainer.setOnClickListener(mOnClickListener);
        mBinding.mLinShopBusinessTimeContainer.setOnClickListener(mOnClickListener);
        mBinding.mLinShopAddressContainer.setOnClickListener(mOnClickListener);
        mBinding.mIvMtz1.setOnClickListener(mOnClickListener);
        mBinding.mIvMtz2.setOnClickListener(mOnClickListener);
        mBinding.mBtnSubmit.setOnClickListener(mOnClickListener);
        mBinding.mIvShopHead.setOnClickListener(mOnClickListener);
    }

    private void httpRequestGetData() {
        // Shows the loading state on the title bar. Success swaps it for the form and failure
        // shows the server message.
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();

        Map<String, Object> param = new HashMap<>();
        // These three ids, userId, foursId and coopId, are also sent by httpRequestSubmit with the
        // edit.
        param.put("userId", CommonUtils.getUserId(mActivity));
        param.put("foursId", CommonUtils.getMerchantId(mActivity));
        param.put("coopId", CommonUtils.getUserInfo().getCoopId());
        BusinessShopDetailInfoTask task = new BusinessShopDetailInfoTask(mActivity, param);
        task.setCallBack(new AbstractHttpResponseHandler<BusinessShopInfo>() {
            @Override
            public void onSuccess(BusinessShopInfo businessShopInfo) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();

                // Stored before initViewData runs, since that method and the watcher it triggers
                // read this field.
                mBusinessShopInfo = businessShopInfo;

                initViewData();
            }

            @Override
            public void onFailure(int errorNo, String errorMsg) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }
        });
        task.send();
    }

    private void initViewData() {
        // Each field is filled only when its server value is non-empty, so blank values leave the
        // layout's defaults.
        if (!TextUtils.isEmpty(mBusinessShopInfo.getFoursName())) {
            mBinding.mEtBusinessName.setText(mBusinessShopInfo.getFoursName());
        }
        if (!TextUtils.isEmpty(mBusinessShopInfo.getAdminName())) {
            mBinding.mEtBusinessManagerName.setText(mBusinessShopInfo.getAdminName());
        }
        if (!TextUtils.isEmpty(mBusinessShopInfo.getSname())) {
            mBinding.mEtAgentName.setText(mBusinessShopInfo.getSname());
        }
        if (!TextUtils.isEmpty(mBusinessShopInfo.getPhone())) {
            mBinding.mEtAgentPhone.setText(mBusinessShopInfo.getPhone());
        }
        // Uses the saved type when both its id and its label exist. Otherwise it preselects the
        // first selectable type, so some type is chosen whenever the server lists any.
        if (!TextUtils.isEmpty(mBusinessShopInfo.getCoopType()) && !TextUtils.isEmpty(mBusinessShopInfo.getCoopTypeStr())) {
            // The tag must be set before the text, because setting the text fires the watcher,
            // which reads the tag.
            mBinding.mTvShopType.setTag(mBusinessShopInfo.getCoopType());
            mBinding.mTvShopType.setText(mBusinessShopInfo.getCoopTypeStr());
        } else {
            if (!TextUtils.isEmpty(mBusinessShopInfo.getCoopCanSelectTypes())) {
                List<ShopType> shopTypes = JSON.parseArray(mBusinessShopInfo.getCoopCanSelectTypes(), ShopType.class);
                if (shopTypes != null && shopTypes.size() > 0) {
                    mBinding.mTvShopType.setTag(shopTypes.get(0).getId());
                    mBinding.mTvShopType.setText(shopTypes.get(0).getValue());
                }
            }
        }

        if (!TextUtils.isEmpty(mBusinessShopInfo.getCoopname())) {
            mBinding.mEtShopName.setText(mBusinessShopInfo.getCoopname());
        }
        // onSubmit checks hours, shop phone and address only while this block is visible.
        if (mBusinessShopInfo.isNeedLatLng()) {
            mBinding.mLinStoreContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.mLinStoreContainer.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mBusinessShopInfo.getCtags())) {
            // Limit -1 keeps empty entries, so "a,,c" fills tags 1 and 3 and sets tag 2 to empty.
            // Entries past the fourth are dropped.
            String[] ctags = mBusinessShopInfo.getCtags().split(",", -1);
            if (ctags.length > 0) {
                mBinding.mEtShopTag1.setText(ctags[0]);
            }
            if (ctags.length > 1) {
                mBinding.mEtShopTag2.setText(ctags[1]);
            }
            if (ctags.length > 2) {
                mBinding.mEtShopTag3.setText(ctags[2]);
            }
            if (ctags.length > 3) {
                mBinding.mEtShopTag4.setText(ctags[3]);
            }
        }
        if (!TextUtils.isEmpty(mBusinessShopInfo.getStartTime())) {
            // Shown as "start-end", for example "08:00-18:00", with both halves also kept for
            // submit.
            mBinding.mTvBusinessTime.setText(mBusinessShopInfo.getStartTime() + "-" + mBusinessShopInfo.getEndTime());
            mTimeStart = mBusinessShopInfo.getStartTime();
            mTimeEnd = mBusinessShopInfo.getEndTime();
        }
        if (!TextUtils.isEmpty(mBusinessShopInfo.getTelPhone())) {
            mBinding.mEtShopPhone.setText(mBusinessShopInfo.getTelPhone());
        }

        // A location is rebuilt only when city and address both exist. The city is stored in
        // postCode, which httpRequestSubmit reads back as the city.
        if (!TextUtils.isEmpty(mBusinessShopInfo.getCity()) && !TextUtils.isEmpty(mBusinessShopInfo.getAddr())) {
            LatLng latLng = new LatLng(mBusinessShopInfo.getLat(), mBusinessShopInfo.getLng());
            mPoiItemSelected = new PoiInfo();
            mPoiItemSelected.setAddress(mBusinessShopInfo.getAddr());
            mPoiItemSelected.setLocation(latLng);
            mPoiItemSelected.setPostCode(mBusinessShopInfo.getCity());

            mBinding.mTvShopAddress.setText(mBusinessShopInfo.getAddr());
        }
        if (!TextUtils.isEmpty(mBusinessShopInfo.getDescrib())) {
            mBinding.mEtShopDes.setText(mBusinessShopInfo.getDescrib());
        }
        if (!TextUtils.isEmpty(mBusinessShopInfo.getHeadpic())) {
            // Holds up to two door photos. Each tag keeps the raw server value, which is what gets
            // submitted, while the display URL is derived from it.
            String[] headImgs = mBusinessShopInfo.getHeadpic().split(",");
            if (headImgs.length > 0) {
                mBinding.mIvMtz1.setTag(headImgs[0]);
                // A value starting with http is loaded as is. One containing "insurance" gets the
                // API domain prefix, and any other gets RIDE_DIARY_IMG_BASE.
                if (headImgs[0].startsWith("http")) {
                    ImageLoader.getInstance().displayImage(headImgs[0], mBinding.mIvMtz1, ImageUtils.getOptions());
                } else {
                    if (headImgs[0].contains("insurance")) {
                        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + headImgs[0], mBinding.mIvMtz1, ImageUtils.getOptions());
                    } else {
                        ImageLoader.getInstance().displayImage(ConstantKey.RIDE_DIARY_IMG_BASE + headImgs[0], mBinding.mIvMtz1, ImageUtils.getOptions());
                    }
                }
            }
            if (headImgs.length > 1) {
                mBinding.mIvMtz2.setTag(headImgs[1]);
                if (headImgs[1].startsWith("http")) {
                    ImageLoader.getInstance().displayImage(headImgs[1], mBinding.mIvMtz2, ImageUtils.getOptions());
                } else {
                    if (headImgs[1].contains("insurance")) {
                        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + headImgs[1], mBinding.mIvMtz2, ImageUtils.getOptions());
                    } else {
                        ImageLoader.getInstance().displayImage(ConstantKey.RIDE_DIARY_IMG_BASE + headImgs[1], mBinding.mIvMtz2, ImageUtils.getOptions());
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(mBusinessShopInfo.getHeadpic26())) {
            mBinding.mIvShopHead.setTag(mBusinessShopInfo.getHeadpic26());
            // The shop head picture is always prefixed with the API domain.
            ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mBusinessShopInfo.getHeadpic26(), mBinding.mIvShopHead, ImageUtils.getOptions());
        }
        if (!TextUtils.isEmpty(mBusinessShopInfo.getIndoorpic())) {
            // Each stored indoor photo gets a cell, then one blank slot is added if there are
            // fewer than four cells and none is blank. For example, "a,b" gives two filled cells
            // plus a blank one, while "a," gives a filled cell and an empty-entry blank cell, so
            // no extra slot is added.
            String[] indoorImgs = mBusinessShopInfo.getIndoorpic().split(",", -1);
            if (indoorImgs.length > 0) {
                for (String img : indoorImgs) {
                    onAddCarImg(img);
                }
                if (mBinding.mLinImgOtherContainer.getChildCount() < MAX_CAR_IMG_COUNT) {
                    if (!hasDefaultImg()) {
                        onAddCarImg(null);
                    }
                }
            } else {
                onAddCarImg(null);
            }
        } else {
            // With no stored indoor photos, the row starts as one blank add slot.
            onAddCarImg(null);
        }
    }


    /**
     * Rebuilds the service grid from scratch. Each cell holds its ShopType as the plain tag and
     * its checked state under tag_checked, and getShopService reads both at submit time.
     */
    private void initServiceRange(List<ShopType> serviceContentKeyList, int width) {
        mBinding.mLinShopRangeContainer.removeAllViews();
        for (int i = 0; i < serviceContentKeyList.size(); i++) {
            ShopType shopType = serviceContentKeyList.get(i);
            View itemView = LayoutInflater.from(this).inflate(R.layout.layout_business_shop_manager_service_item, null);
            mBinding.mLinShopRangeContainer.addView(itemView);
            // Three columns share the width minus 10dp, which covers the two 5dp right margins.
            // For example, 340px at 3x density gives (340 - 30) / 3 = 103px cells.
            int cellWidth = (width - DensityUtil.dip2px(this, 10)) / 3;
            LinearLineWrapLayout.LayoutParams cellLayoutParams = new LinearLineWrapLayout.LayoutParams(cellWidth, DensityUtil.dip2px(this, 30));
            // Every third cell ends a row and so gets no right margin; every cell gets a 12dp top
            // margin.
            if ((i + 1) % 3 == 0) {
                cellLayoutParams.setMargins(0, DensityUtil.dip2px(this, 12), 0, 0);
            } else {
                cellLayoutParams.setMargins(0, DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 5), 0);
            }
            itemView.setLayoutParams(cellLayoutParams);

            final ViewHolderService viewHolderService = new ViewHolderService(itemView);
            viewHolderService.tvText.setText(shopType.getValue());
            itemView.setTag(shopType);
            boolean checked = false;
            // A cell starts checked when the record's saved services include its id. Because a
            // type change rebuilds the grid, checks reset to the saved ones each time.
            if (mBusinessShopInfo.getServiceContent() != null && mBusinessShopInfo.getServiceContent().size() > 0) {
                List<BusinessShopService> selectedList = mBusinessShopInfo.getServiceContent();
                for (BusinessShopService businessShopService : selectedList) {
                    if (businessShopService.getServiceContentKey().equals(shopType.getId())) {
                        checked = true;
                        break;
                    }
                }
            }
            itemView.setTag(R.id.tag_checked, checked);
            // The flag is read back from the tag, the same way the click handler and
            // getShopService read it.
            if (Boolean.parseBoolean(itemView.getTag(R.id.tag_checked).toString())) {
                itemView.setBackgroundResource(R.drawable.bg_cir2_blue);
                viewHolderService.ivSelected.setVisibility(View.VISIBLE);
                viewHolderService.tvText.setTextColor(mActivity.getResources().getColor(R.color.base_color));
            } else {
                itemView.setBackgroundResource(R.drawable.bg_cir2_gray);
                viewHolderService.ivSelected.setVisibility(View.GONE);
                viewHolderService.tvText.setTextColor(mActivity.getResources().getColor(R.color.color_9B9B9B));
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewHolderService viewHolderService = new ViewHolderService(view);
                    // The flag and the blue or gray styling toggle together, so the look always
                    // matches what getShopService will submit.
                    if (!Boolean.parseBoolean(view.getTag(R.id.tag_checked).toString())) {
                        // 选中
                        view.setTag(R.id.tag_checked, true);
                        view.setBackgroundResource(R.drawable.bg_cir2_blue);
                        viewHolderService.ivSelected.setVisibility(View.VISIBLE);
                        viewHolderService.tvText.setTextColor(mActivity.getResources().getColor(R.color.base_color));
                    } else {
                        // 取消选中
                        view.setTag(R.id.tag_checked, false);
                        view.setBackgroundResource(R.drawable.bg_cir2_gray);
                        viewHolderService.ivSelected.setVisibility(View.GONE);
                        viewHolderService.tvText.setTextColor(mActivity.getResources().getColor(R.color.color_9B9B9B));
                    }
                }
            });
        }
    }

    private void onSelectShopType() {
        Bundle bundle = new Bundle();

        // The list is built only once the record exists, and later calls reuse it as built.
        if (mShopTypeList == null && mBusinessShopInfo != null) {
            mShopTypeList = new ArrayList<>();
            Map<String, ShopType> map = new HashMap<>();
            if (!TextUtils.isEmpty(mBusinessShopInfo.getCoopCanSelectTypes())) {
                List<ShopType> list = JSON.parseArray(mBusinessShopInfo.getCoopCanSelectTypes(), ShopType.class);
                if (list != null) {
                    for (ShopType shopType : list) {
                        // Server order is kept, and a title entry with id "-1" goes before the
                        // first item of each type name. For example, A1, B1, A2 becomes [title A,
                        // A1, title B, B1, A2].
                        if (map.get(shopType.getTypeName()) == null) {
                            map.put(shopType.getTypeName(), shopType);
                            ShopType titleType = new ShopType();
                            titleType.setType("title");
                            titleType.setValue(shopType.getTypeName());
                            titleType.setId("-1");
                            mShopTypeList.add(titleType);
                            mShopTypeList.add(shopType);
                        } else {
                            map.put(shopType.getTypeName(), shopType);
                            mShopTypeList.add(shopType);
                        }
                    }
                }
            }
        }
        bundle.putString("title", "请选择店铺类型");
        bundle.putSerializable("object", (Serializable) mShopTypeList);
        // The current type id goes along when set. The picker's result comes back under
        // REQ_SHOP_TYPE.
        if (mBinding.mTvShopType.getTag() != null) {
            bundle.putString("id", mBinding.mTvShopType.getTag().toString());
        }
        ActivityUtil.next(this, BusinessShopManagerTypeActivity.class, bundle, BusinessShopManagerTypeActivity.REQ_SHOP_TYPE);
    }

    private void onSelectTime() {
        // Two pickers are chained. The end picker opens only after a start is picked, and the
        // label changes only after both. Cancelling the second leaves the new mTimeStart while the
        // label still shows the old range.
        DialogUtil.showHourAndMinutePickDialog(mActivity, "营业开始时间", new OnPickDateListener() {
            @Override
            public void onPick(long date) {
                // The picked value is added to the timestamp of the current month's start, and the
                // sum is formatted as HH:mm.
                Date dateCurrent = new Date();
                String sdate = DateUtil.dateToStr(dateCurrent, "YYYY-MM");
                Date monthStart = DateUtil.stirngToDate(sdate, "YYYY-MM");
                long startTime = monthStart.getTime();
                mTimeStart = DateUtil.timestampToSdate(startTime + date, "HH:mm");

                DialogUtil.showHourAndMinutePickDialog(mActivity, "营业结束时间", new OnPickDateListener() {
                    @Override
                    public void onPick(long date) {
                        Date dateCurrent = new Date();
                        String sdate = DateUtil.dateToStr(dateCurrent, "YYYY-MM");
                        Date monthStart = DateUtil.stirngToDate(sdate, "YYYY-MM");
                        long startTime = monthStart.getTime();
                        mTimeEnd = DateUtil.timestampToSdate(startTime + date, "HH:mm");
                        mBinding.mTvBusinessTime.setText(mTimeStart + "-" + mTimeEnd);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Appends one indoor-photo cell. A non-empty URL shows the picture, becomes the tag and
     * reveals the delete button. Null or empty gives an untagged blank add slot.
     */
    private void onAddCarImg(String imgUrl) {
        final View v = LayoutInflater.from(mActivity).inflate(R.layout.include_pic_upload_lease_car_other_item, null);
        mBinding.mLinImgOtherContainer.addView(v);

        // Four square cells per row, from the screen width minus 86dp. For example, 1080px at 3x
        // density gives (1080 - 258) / 4 = 205px.
        int width = (DensityUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 86)) / 4;
        LinearLineWrapLayout.LayoutParams cellLayoutParams = new LinearLineWrapLayout.LayoutParams(width, width);
        cellLayoutParams.setMargins(0, DensityUtil.dip2px(mActivity, 10), DensityUtil.dip2px(mActivity, 10), 0);
        v.setLayoutParams(cellLayoutParams);

        final ViewHolder viewHolderImg = new ViewHolder(v);
        if (!TextUtils.isEmpty(imgUrl)) {
            if (imgUrl.startsWith("file://")) {
                ImageLoader.getInstance().displayImage(imgUrl, viewHolderImg.ivImg, ImageUtils.getOptions());
            } else {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + imgUrl, viewHolderImg.ivImg, ImageUtils.getOptions());
            }
            viewHolderImg.ivImg.setTag(imgUrl);

            viewHolderImg.ivDel.setVisibility(View.VISIBLE);
        }
        viewHolderImg.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIvOtherClicked = (ImageView) view;
                mIvOtherClickedDel = viewHolderImg.ivDel;
                // The picker may take as many photos as there are free places, and at least one.
                // For example, 1 filled photo allows 3, while 3 or 4 filled allow 1.
                int maxCount = MAX_CAR_IMG_COUNT - getOtherImgCount() <= 0 ? 1 : (MAX_CAR_IMG_COUNT - getOtherImgCount());
                // Type 38 is the one upLoadPhoto sends as indoorpic and showPicByPhotoTypeAndPath
                // places into these cells.
                onSelectImg(mIvOtherClicked, 38, true, maxCount);
            }
        });
        // The delete button holds its own cell, so its click knows which cell to remove.
        viewHolderImg.ivDel.setTag(v);
        viewHolderImg.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.mLinImgOtherContainer.removeView((View) view.getTag());
                // After a removal, a blank slot is added back if under the cap and none remains.
                // For example, deleting one of four filled photos leaves three plus a new blank.
                if (getOtherImgCount() < MAX_CAR_IMG_COUNT) {
                    if (!hasDefaultImg()) {
                        onAddCarImg(null);
                    }
                }
            }
        });
    }

    /**
     * Counts filled indoor cells, meaning those whose image has a tag; blank slots are skipped.
     */
    private int getOtherImgCount() {
        int count = 0;
        for (int i = 0; i < mBinding.mLinImgOtherContainer.getChildCount(); i++) {
            View v = mBinding.mLinImgOtherContainer.getChildAt(i);
            ViewHolder viewHolderImg = new ViewHolder(v);
            if (viewHolderImg.ivImg.getTag() != null) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * True when some indoor cell has no tag, meaning a blank add slot already exists.
     */
    private boolean hasDefaultImg() {
        for (int i = 0; i < mBinding.mLinImgOtherContainer.getChildCount(); i++) {
            View v = mBinding.mLinImgOtherContainer.getChildAt(i);
            ViewHolder viewHolderImg = new ViewHolder(v);
            if (viewHolderImg.ivImg.getTag() == null) {
                return true;
            }
        }
        return false;
    }

    private void onSelectImg(ImageView imageView, int whichPic, boolean multi, int count) {
        // An image that already has a picture opens the viewer or a view/replace/cancel menu. An
        // empty one goes straight to the picker.
        if (imageView.getTag() != null) {
            // Filled indoor cells only open the viewer; they are replaced by deleting and
            // re-adding.
            if (whichPic == 38) {
                ArrayList<String> list = new ArrayList<>();
                // The domain is always prefixed here, unlike case 0 below, which keeps a full http
                // URL as it is.
                list.add(NetWorkConstant.getDomainName() + imageView.getTag().toString());
                ActivityUtil.nextBrowseImgs(mActivity, 0, list);
            } else {
                String[] items = new String[]{"查看图片", "选择图片", "取消"};
                DialogUtil.showSimpleMulitDialog(mActivity, items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (i) {
                            case 0:
                                dialogInterface.dismiss();
                                ArrayList<String> list = new ArrayList<>();
                                String tagUrl = imageView.getTag().toString();
                                list.add(tagUrl.startsWith("http") ? tagUrl : NetWorkConstant.getDomainName() + tagUrl);
                                ActivityUtil.nextBrowseImgs(mActivity, 0, list);
                                break;
                            case 1:
                                dialogInterface.dismiss();
                                ImageUtils.startPickPhoto(mActivity, null, count, multi, whichPic);
                                break;
                            case 2:
                                dialogInterface.dismiss();
                                break;
                        }
                    }
                });
            }
        } else {
            ImageUtils.startPickPhoto(mActivity, null, count, multi, whichPic);
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // A broadcast "event_bus_finish" message closes this screen too.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled, so a cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            // Picker result: the chosen file paths arrive in select_result and the photo type in
            // photoType.
            if (requestCode == 1991) {
                // Results arriving within the fast-double-click window are dropped.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                final List<String> paths = data.getStringArrayListExtra("select_result");
                final int photoType = data.getIntExtra("photoType", 0);
                if (paths != null && paths.size() > 0) {
                    // The shop head photo (type 54) is sent to UCrop first and uploaded when the
                    // crop returns. Other types are compressed and uploaded directly.
                    if (photoType == 54) {
                        Uri uri = Uri.fromFile(new File(paths.get(0)));
                        ImageUtils.startCrop(mActivity, uri, 1, 1);
                    } else {
                        showDialog();
                        // Runs off the UI thread. Each path is saved through ImageUtils.saveBitmap
                        // and uploaded in turn, and a failed path dismisses the dialog while the
                        // loop moves on to the next.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < paths.size(); i++) {
                                    try {
                                        String path = ImageUtils.saveBitmap(mActivity, paths.get(i), 2);
                                        handlePic(path, null, photoType, i);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissDialog();
                                            }
                                        });
                                    }
                                }
                            }
                        }).start();

                    }
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The cropped file is uploaded as type 54, and its Uri is kept so the head view
                // shows the local copy.
                showDialog();
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String path = resultUri.getPath();
                            handlePic(path, resultUri, 54, 0);
                        }
                    }).start();
                }
            } else if (requestCode == REQ_ADDRESS_CODE) {
                //选择地址结果回调
                mPoiItemSelected = data.getParcelableExtra("object");
                // The picker's PoiInfo replaces the loaded location, and submit later sends its
                // postCode as the city.
                mBinding.mTvShopAddress.setText(mPoiItemSelected.getAddress());
            } else if (requestCode == BusinessShopManagerTypeActivity.REQ_SHOP_TYPE) {
                //选择店铺类型结果回调
                ShopType shopType = data.getParcelableExtra("object");
                // Tag before text again, because the text change fires the watcher, which reads
                // the tag to rebuild the service grid.
                if (shopType != null) {
                    mBinding.mTvShopType.setTag(shopType.getId());
                    mBinding.mTvShopType.setText(shopType.getValue());
                    // 是否需要经纬度
                    if (shopType.isNeedLatLng()) {
                        mBinding.mLinStoreContainer.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.mLinStoreContainer.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
    
    /**
     * Uploads one file. On success it shows the file in the slot for its photo type, and on
     * failure it shows the error message. The progress dialog is dismissed either way.
     */
    private void handlePic(final String filePath, final Uri uriCrop, final int photoType, final int position) {
        upLoadPhoto(photoType, filePath, new CommonListener.CommonStringListener() {

            @Override
            public void onSuccess(String picUrl) {
                dismissDialog();
                showPicByPhotoTypeAndPath(photoType, filePath, picUrl, position, uriCrop);
            }

            @Override
            public void onError(String msg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
            }
        });
    }

    private void upLoadPhoto(int photoType, String filePath, CommonListener.CommonStringListener commonListener) {
        // Maps the photo type to the upload category: 38 becomes indoorpic, and 54, 42 and 43
        // become headpic. Any other type sends null.
        String requstType = null;
        switch (photoType){
            case 38:
                requstType = "indoorpic";
                break;
            case 54:
            case 42:
            case 43:
                requstType = "headpic";
                break;
        }
  
        mUpLoadOrderInfoModel.submitPicsBusinessShop(filePath, requstType, commonListener);
    }

    /**
     * Always switches to the UI thread. The tag receives the uploaded server URL, which submit
     * sends, while the view shows the local file.
     */
    private synchronized void showPicByPhotoTypeAndPath(final int whichPic, final String path, final String picUrl, final int index, final Uri uriCrop) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (whichPic) {
                    case 54:
                        mBinding.mIvShopHead.setTag(picUrl);
                        ImageLoader.getInstance().displayImage(uriCrop.toString(), mBinding.mIvShopHead, ImageUtils.getOptions());
                        break;
                    case 42:
                        mBinding.mIvMtz1.setTag(picUrl);
                        ImageLoader.getInstance().displayImage("file://" + path, mBinding.mIvMtz1, ImageUtils.getOptions());
                        break;
                    case 43:
                        mBinding.mIvMtz2.setTag(picUrl);
                        ImageLoader.getInstance().displayImage("file://" + path, mBinding.mIvMtz2, ImageUtils.getOptions());
                        break;
                    case 38:
                        // Adds a blank slot first if under four cells, then fills the first blank.
                        // For example, [filled, blank] becomes [filled, filled, blank], and
                        // [filled, filled, filled, blank] becomes four filled cells with no blank.
                        if (mBinding.mLinImgOtherContainer.getChildCount() < MAX_CAR_IMG_COUNT) {
                            onAddCarImg(null);
                        }
                        if (hasDefaultImg()) {
                            for (int i = 0; i < mBinding.mLinImgOtherContainer.getChildCount(); i++) {
                                View v = mBinding.mLinImgOtherContainer.getChildAt(i);
                                ViewHolder viewHolderImg = new ViewHolder(v);
                                if (viewHolderImg.ivImg.getTag() == null) {
                                    viewHolderImg.ivImg.setTag(picUrl);
                                    ImageLoader.getInstance().displayImage("file://" + path, viewHolderImg.ivImg, ImageUtils.getOptions());
                                    viewHolderImg.ivDel.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        } else {
                            // Reached only when four or more cells are all filled; the upload is
                            // appended as one more filled cell showing its server URL.
                            onAddCarImg(picUrl);
                        }

                        break;
                }
            }
        });
    }

    /**
     * Collects the checked service ids as a list of {"serviceContentKey": id} maps. onSubmit
     * requires at least one entry, and httpRequestSubmit sends the list as JSON.
     */
    private List<Map<String, String>> getShopService() {
        List<Map<String, String>> listRet = new ArrayList<>();
        for (int i = 0; i < mBinding.mLinShopRangeContainer.getChildCount(); i++) {
            View v = mBinding.mLinShopRangeContainer.getChildAt(i);
            if (Boolean.parseBoolean(v.getTag(R.id.tag_checked).toString())) {
                ShopType serviceContentKey = (ShopType) v.getTag();

                Map<String, String> map = new HashMap<>();
                map.put("serviceContentKey", serviceContentKey.getId());

                listRet.add(map);
            }
        }
        return listRet;
    }

    private void onSubmit() {
        // Checks run in a fixed order and return at the first failure with a toast, so one message
        // shows per tap.
        if (TextUtils.isEmpty(mBinding.mEtBusinessName.getText().toString().trim())) {
            showToast("请输入商家名称");
            return;
        }
        if (TextUtils.isEmpty(mBinding.mEtBusinessManagerName.getText().toString().trim())) {
            showToast("请输入负责人名称");
            return;
        }
        if (TextUtils.isEmpty(mBinding.mEtAgentName.getText().toString().trim())) {
            showToast("请输入经办人名称");
            return;
        }
        if (TextUtils.isEmpty(mBinding.mEtAgentPhone.getText().toString().trim())) {
            showToast("请输入经办人联系电话");
            return;
        }
        // Any phone of 11 or more characters passes; no other format rule is checked.
        if (mBinding.mEtAgentPhone.getText().toString().trim().length() < 11) {
            showToast("联系电话格式不正确");
            return;
        }
        if (TextUtils.isEmpty(mBinding.mEtShopName.getText().toString().trim())) {
            showToast("请输入店铺名称");
            return;
        }
        // The type counts as chosen by its tag, which initViewData or the type picker sets.
        if (mBinding.mTvShopType.getTag() == null) {
            showToast("请选择店铺类型");
            return;
        }
        List<Map<String, String>> shopService = getShopService();
        if (shopService.size() == 0) {
            showToast("请选择业务范围");
            return;
        }
        if (TextUtils.isEmpty(getShopTags())) {
            showToast("请至少输入一个店铺标签");
            return;
        }
        // Hours, shop phone and address are required only while the store block is visible.
        if (mBinding.mLinStoreContainer.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mBinding.mTvBusinessTime.getText().toString().trim())) {
                showToast("请选择营业时间");
                return;
            }
            if (TextUtils.isEmpty(mBinding.mEtShopPhone.getText().toString().trim())) {
                showToast("请输入店铺电话");
                return;
            }
            if (mBinding.mEtShopPhone.getText().toString().trim().length() < 11) {
                showToast("店铺电话格式不正确");
                return;
            }
            if (mPoiItemSelected == null) {
                showToast("请选择店铺地址");
                return;
            }
        }
        if (TextUtils.isEmpty(mBinding.mEtShopDes.getText().toString().trim())) {
            showToast("请输入店铺介绍");
            return;
        }
        // Pictures count as present by their tags, which hold server paths once the record or an
        // upload sets them.
        if (mBinding.mIvShopHead.getTag() == null) {
            showToast("请上传店铺头像");
            return;
        }
        // At least one of the two door photos is needed, and the indoor row needs two filled
        // cells.
        if (mBinding.mIvMtz1.getTag() == null && mBinding.mIvMtz2.getTag() == null) {
            showToast("请上传1-2张门头照");
            return;
        }
        if (getOtherImgCount() < 2) {
            showToast("请上传2-4张室内照片");
            return;
        }

        httpRequestSubmit();
    }

    /**
     * Joins the non-blank, trimmed tags with commas. For example, "a", "", "c", "" gives "a,c",
     * which initViewData would later load into tags 1 and 2. An empty result means no tag was
     * entered.
     */
    private String getShopTags() {
        String tags = "";
        if (!TextUtils.isEmpty(mBinding.mEtShopTag1.getText().toString().trim())) {
            tags += mBinding.mEtShopTag1.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(mBinding.mEtShopTag2.getText().toString().trim())) {
            if (!TextUtils.isEmpty(tags)) {
                tags += ",";
            }
            tags += mBinding.mEtShopTag2.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(mBinding.mEtShopTag3.getText().toString().trim())) {
            if (!TextUtils.isEmpty(tags)) {
                tags += ",";
            }
            tags += mBinding.mEtShopTag3.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(mBinding.mEtShopTag4.getText().toString().trim())) {
            if (!TextUtils.isEmpty(tags)) {
                tags += ",";
            }
            tags += mBinding.mEtShopTag4.getText().toString().trim();
        }
        return tags;
    }

    private void httpRequestSubmit() {
        showDialog();

        Map<String, Object> param = new HashMap<>();
        param.put("foursName", mBinding.mEtBusinessName.getText().toString().trim()); // 商家名称
        param.put("adminName", mBinding.mEtBusinessManagerName.getText().toString().trim()); // 负责人名称
        param.put("sname", mBinding.mEtAgentName.getText().toString().trim()); // 经办人名称
        param.put("phone", mBinding.mEtAgentPhone.getText().toString().trim()); // 经办人联系电话
        // onSubmit has already required this tag, so it is set here.
        param.put("coopType", mBinding.mTvShopType.getTag().toString()); // 店铺类型
        param.put("coopname", mBinding.mEtShopName.getText().toString().trim()); // 店铺名称
        // Hours are sent as loaded or picked, even while the store block is hidden.
        param.put("startTime", mTimeStart);
        param.put("endTime", mTimeEnd); // 营业时间
        param.put("telPhone", mBinding.mEtShopPhone.getText().toString().trim());// 店铺电话
        param.put("serviceContent", JSON.toJSONString(getShopService()));
        // Without a location, "-1" placeholders are sent for city, address and both coordinates.
        if (mPoiItemSelected != null) {
            param.put("city", mPoiItemSelected.getPostCode());
            // The address comes from the label, which both initViewData and the picker set from
            // the same location.
            param.put("addr", mBinding.mTvShopAddress.getText().toString());
            param.put("lng", mPoiItemSelected.getLocation().longitude);
            param.put("lat", mPoiItemSelected.getLocation().latitude);
        } else {
            param.put("city", "-1");
            param.put("addr", "-1");
            param.put("lng", "-1");
            param.put("lat", "-1");
        }
        param.put("ctags", getShopTags());
        param.put("describ", mBinding.mEtShopDes.getText().toString().trim());
        // onSubmit has already required the shop head tag, so it is set here.
        param.put("headpic26", mBinding.mIvShopHead.getTag().toString());
        param.put("headpic", getHeadPicUrl());
        // Door photos and indoor photos are each sent as one comma-joined string of server paths.
        param.put("indoorpic", getDoorPicUrl());

        param.put("userId", CommonUtils.getUserId(mActivity));
        param.put("foursId", CommonUtils.getMerchantId(mActivity));
        param.put("coopId", CommonUtils.getUserInfo().getCoopId());

        // Fields this screen does not edit are sent as "-1", and certifyAudit as the number -1.
        param.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        param.put("certifyPic", "-1");
        param.put("idcardFront", "-1");
        param.put("idcardBack", "-1");
        param.put("serviceCity", "-1");
        param.put("helpTools", "-1");
        param.put("coopcname", "-1");
        param.put("remark", "-1");
        param.put("certifyAudit", -1);

        BusinessShopDetailEditTask task = new BusinessShopDetailEditTask(mActivity, param);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                // The screen closes only after the user dismisses the success dialog; a failure
                // keeps the form open with the message.
                DialogUtil.showSimpleDialog(mActivity, "提示", "店铺信息修改成功", "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(int errorNo, String errorMsg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", false, null);
            }
        });
        task.send();
    }

    private String getHeadPicUrl() {
        // Joins the two door photo tags. If only the second is set, the result is just its path
        // with no leading comma.
        StringBuffer sb = new StringBuffer();
        if (mBinding.mIvMtz1.getTag() != null) {
            sb.append(mBinding.mIvMtz1.getTag().toString());
        }
        if (mBinding.mIvMtz2.getTag() != null) {
            if (!TextUtils.isEmpty(sb.toString())) {
                sb.append(",");
            }
            sb.append(mBinding.mIvMtz2.getTag().toString());
        }
        return sb.toString();
    }

    private String getDoorPicUrl() {
        // Joins the tags of filled indoor cells in cell order, skipping blank slots.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mBinding.mLinImgOtherContainer.getChildCount(); i++) {
            View v = mBinding.mLinImgOtherContainer.getChildAt(i);
            ViewHolder viewHolderImg = new ViewHolder(v);
            if (viewHolderImg.ivImg.getTag() != null) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append(",");
                }
                sb.append(viewHolderImg.ivImg.getTag().toString());
            }
        }
        return sb.toString();
    }


    /**
     * Holds one indoor-photo cell's views. No holder is kept on the cell, so code binds a new one
     * whenever it needs those views.
     */
    static class ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a service cell's label and check mark, bound anew wherever a cell's views are needed.
     */
    static class ViewHolderService {
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;

        ViewHolderService(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void getIntentData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @OnClick(value = {R.id.m_lin_shop_type_container, R.id.m_lin_shop_business_time_container, R.id.m_lin_shop_address_container, R.id.m_iv_mtz1, R.id.m_iv_mtz2, R.id.m_btn_submit})
    public void onViewClicked(View view) {
    }


    /**
     * Shared click handler: taps within the fast-double-click window are ignored, then the action
     * is chosen by view id.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (Util.isFastDoubleClick()) {
                return;
            }
            if (view.getId() == R.id.m_lin_shop_type_container) {
                // 店铺类型
                onSelectShopType();
            } else if (view.getId() == R.id.m_lin_shop_business_time_container) {
                // 营业时间
                onSelectTime();
            } else if (view.getId() == R.id.m_lin_shop_address_container) {
                // 店铺地址
                Bundle bundle = new Bundle();
                // Passes the current location, possibly null; the picker's result comes back under
                // REQ_ADDRESS_CODE.
                bundle.putParcelable("object", mPoiItemSelected);
                ActivityUtil.next(BusinessShopManagerActivity.this.mActivity, LeaseCarBusinessMapSearchActivity.class, bundle, REQ_ADDRESS_CODE);
            } else if (view.getId() == R.id.m_iv_mtz1) {
                // 门头照1
                onSelectImg(mBinding.mIvMtz1, 42, false, 1);
            } else if (view.getId() == R.id.m_iv_mtz2) {
                // 门头照2
                onSelectImg(mBinding.mIvMtz2, 43, false, 1);
            } else if (view.getId() == R.id.m_btn_submit) {
                // 提交
                onSubmit();
            } else if (view.getId() == R.id.m_iv_shop_head) {
                // 店铺头像
                onSelectImg(mBinding.mIvShopHead, 54, false, 1);
            }
        }
    };

}
