/*
 * Shows the details of one lease car. onCreate reads the car id from the intent, sets up the two
 * three-column lists and the banner, and then requests the detail from the server. On success the
 * LeaseCarCarInfo is kept in mData, and initViewData fills the banner, price, deposit and discount
 * text, masked plate and remark, store rating, collection state and the first review. Most click
 * handlers read mData, which is null until that request succeeds. The collection icon's tag
 * string, "1" or "0", is the state that both the display and the toggle request read.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.LeaseCarCarConfigureAdapter;
import com.dorsavo.motoins.bean.LeaseCarBaseInfo;
import com.dorsavo.motoins.bean.LeaseCarCarInfo;
import com.dorsavo.motoins.bean.LeaseCarEvaluate;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarCarDetailTask;
import com.dorsavo.motoins.http.task.LeaseCarCollectionCarTask;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.ScrollViewContentActivity;
import com.dorsavo.motoins.module.image.GlideImageLoader;
import com.dorsavo.motoins.module.rescue.view.NavigationMapSelectActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 租车的车辆详情
 **/

public class LeaseCarCarDetailActivity extends SwipeBackActivity {
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_banner)
    Banner mBanner;
    @BindView(R.id.m_tv_banner_position)
    TextView mTvBannerPosition;
    @BindView(R.id.m_tv_banner_position_max)
    TextView mTvBannerPositionMax;
    @BindView(R.id.m_iv_car_collection)
    ImageView mIvCarCollection;
    @BindView(R.id.m_tv_car_name)
    TextView mTvCarName;
    @BindView(R.id.m_tv_price)
    TextView mTvPrice;
    @BindView(R.id.m_tv_deposit_money)
    TextView mTvDepositMoney;
    @BindView(R.id.m_fl_discount_money_container)
    LinearLayout mFlDiscountMoneyContainer;
    @BindView(R.id.m_tv_discount_money)
    TextView mTvDiscountMoney;
    @BindView(R.id.m_tv_car_no)
    TextView mTvCarNo;
    @BindView(R.id.m_tv_car_displacement)
    TextView mTvCarDisplacement;
    @BindView(R.id.m_tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.m_tv_car_register_date)
    TextView mTvCarRegisterDate;
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.m_tv_helmet)
    TextView mTvHelmet;
    @BindView(R.id.m_tv_deposit_money_out_title)
    TextView mTvDepositMoneyOutTitle;
    @BindView(R.id.m_tv_car_engine_count)
    TextView mTvCarEngineCount;
    @BindView(R.id.m_iv_business_img)
    ImageView mIvBusinessImg;
    @BindView(R.id.m_rb_business_score)
    RatingBar mRbBusinessScore;
    @BindView(R.id.m_tv_business_score)
    TextView mTvBusinessScore;
    @BindView(R.id.m_tv_business_name)
    TextView mTvBusinessName;
    @BindView(R.id.m_iv_car_address)
    ImageView mIvCarAddress;
    @BindView(R.id.m_tv_car_address)
    TextView mTvCarAddress;
    @BindView(R.id.m_tv_car_service)
    TextView mTvCarService;
    @BindView(R.id.m_tv_lease_car_rule)
    TextView mTvLeaseCarRule;
    @BindView(R.id.m_tv_remark)
    TextView mTvRemark;
    @BindView(R.id.m_tv_remark_text)
    TextView mTvRemarkText;
    @BindView(R.id.m_tv_cancel_car_rule)
    TextView mTvCancelCarRule;
    /**
     * 图片列表
     */
    private ArrayList<String> mImageList;

    /**
     * Car id from the intent extra "id". It is sent as recentMotoid in both requests and passed on
     * to the order and review-list screens.
     */
    private String mId;
    /**
     * Detail from the last successful request. It stays null until onSuccess runs, so the handlers
     * that read it expect loading to have finished.
     */
    private LeaseCarCarInfo mData;
    private LeaseCarCarConfigureAdapter mAdapterCarConfigure;
    @BindView(R.id.m_lin_remark_info_container)
    LinearLayout mLinRemarkContainer;

    private String[] mItemsKf;
    //-----------------评价-----------------
    @BindView(R.id.m_lin_evaluate_container)
    LinearLayout mLinEvaluateContainer;
    @BindView(R.id.m_iv_evaluate_user_head)
    RoundImageView mIvEvaluateUserHead;
    @BindView(R.id.m_tv_evaluate_user_name)
    TextView mTvEvaluateUserName;
    @BindView(R.id.m_rb_evaluate_star)
    RatingBar mRbEvaluateStar;
    @BindView(R.id.m_tv_evaluate_time)
    TextView mTvEvaluateTime;
    @BindView(R.id.m_tv_evaluate_comment)
    TextView mTvEvaluateComment;
    @BindView(R.id.m_lin_evaluate_img_container)
    LinearLayout mLinEvaluateImgContainer;
    private LeaseCarCarConfigureAdapter mAdapterCarInsurance;
    @BindView(R.id.m_recycler_view_insurance)
    RecyclerView mRecyclerViewInsurance;
    @BindView(R.id.m_tv_deposit_money_des)
    TextView mTvDepositMoneyDes;
    @BindView(R.id.m_tv_deposit_money_in_rule)
    TextView mTvDepositMoneyInRule;
    @BindView(R.id.m_tv_deposit_money_out_rule)
    TextView mTvDepositMoneyOutRule;
    @BindView(R.id.m_lin_car_insurance_container)
    LinearLayout mLinCarInsuranceContainer;
    @BindView(R.id.m_lin_car_service_container)
    LinearLayout mLinCarServiceContainer;
    /**
     * Read once in initView. Only the cancel rule is taken from it; the deposit rules are read
     * again from CommonUtils when the data is filled.
     */
    private LeaseCarBaseInfo mLeaseCarBaseInfo;

    /**
     * The order matters. Views must be bound before use, mId must be read before the request that
     * sends it, and the adapters must exist before initViewData calls setList on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_car_detail);
        ButterKnife.bind(this);
        UIUtils.statusBarTransparent(mActivity);
        getIntentDatas();
        initView();
        initBanner();
        httpRequestGetData();
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "MTZL", StatisticsBuryingPointHttpUtil.POINT_TYPE_DETAIL, "-1");
    }

    /**
     * 获取intent传递的参数
     */
    private void getIntentDatas() {
        // Stays null if the extra is absent, and the requests then send a null recentMotoid.
        mId = getIntent().getStringExtra("id");
    }

    private void initView() {
        // Reload re-runs the whole request, and a success fills every view again from the new
        // mData.
        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });

        mAdapterCarConfigure = new LeaseCarCarConfigureAdapter(this);
        // Both lists use the same adapter class in a three-column vertical staggered grid; they
        // differ only in the data passed to setList.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapterCarConfigure);

        mAdapterCarInsurance = new LeaseCarCarConfigureAdapter(this);
        mRecyclerViewInsurance.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerViewInsurance.setAdapter(mAdapterCarInsurance);

        mLeaseCarBaseInfo = CommonUtils.getLeaseCarBaseInfo();
    }

    private void initBanner() {
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3000);
        mBanner.setIndicatorGravity(7);
        mBanner.setBannerStyle(0);
        // Shows the selected page number on the counter next to the total set in initViewData.
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // A position greater than the image count is shown as 1 and any other position is
                // shown as is. With 3 images, position 4 shows "1" and position 2 shows "2".
                if (mImageList != null && position > mImageList.size())
                    mTvBannerPosition.setText("1");
                else
                    mTvBannerPosition.setText(String.valueOf(position));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // mImageList already holds full URLs with the domain prefix, so it is handed to
                // the browser unchanged.
                ActivityUtil.nextBrowseImgs(mActivity, position, mImageList);
            }
        });
    }

    private void httpRequestGetData() {
        mDataLoadLayout.showDataLoading();

        Map<String, Object> map = new HashMap<>();
        // Reads the saved login object from preferences; getRecentUserid is called on it without a
        // null check.
        LoginBean loginBean = (LoginBean) PreferenceUtil.readObject(this, "user_info_object");
        map.put("recentMotoid", mId);
        map.put("recentUserid", loginBean.getRecentUserid());
        map.put("loginUserid", CommonUtils.getUserId(mActivity));
        // Fixed "-1" coordinates are sent instead of a device location.
        map.put("lat", "-1");
        map.put("lng", "-1");
        LeaseCarCarDetailTask task = new LeaseCarCarDetailTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<LeaseCarCarInfo>() {
            @Override
            public void onSuccess(LeaseCarCarInfo obj) {
                mDataLoadLayout.showDataLoadSuccess();
                // mData must be set before initViewData, which reads every field from it.
                mData = obj;
                initViewData();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                mDataLoadLayout.showDataLoadFailed(strMsg);
            }
        });
        task.send();
    }

    private void initViewData() {
        // A new list is built on each fill, so a reload does not append to the previous images.
        // Each relative picture path gets the domain prefix.
        mImageList = new ArrayList<>();
        if (mData.getMotopics() != null) {
            for (String url : mData.getMotopics()) {
                mImageList.add(NetWorkConstant.getDomainName() + url);
            }
        }
        mBanner.setImages(mImageList);
        mBanner.start();
        // The banner counter's total is the number of images, and it is 0 when getMotopics is
        // null.
        mTvBannerPositionMax.setText(String.valueOf(mImageList.size()));
        mTvCarName.setText(mData.getBrandName());
        mTvPrice.setText(String.format(getResources().getString(R.string.txt_money), mData.getOneDayMoney()));
        // A return period of exactly 0 days uses a fixed literal in both deposit texts. An empty
        // or non-zero value is formatted as the day count followed by a suffix. Integer.parseInt
        // throws on non-numeric text.
        if (!TextUtils.isEmpty(mData.getReturnCashDays()) && Integer.parseInt(mData.getReturnCashDays()) == 0) {
            mTvDepositMoney.setText(String.format(getResources().getString(R.string.txt_lease_deposit_money2), mData.getCashPledge(), "当天"));
            mTvDepositMoneyOutTitle.setText(String.format(getResources().getString(R.string.txt_lease_deposit_money_out_des), "当天"));
        } else {
            mTvDepositMoney.setText(String.format(getResources().getString(R.string.txt_lease_deposit_money2), mData.getCashPledge(), mData.getReturnCashDays() + "天内"));
            mTvDepositMoneyOutTitle.setText(String.format(getResources().getString(R.string.txt_lease_deposit_money_out_des), mData.getReturnCashDays() + "天内"));
        }
        mTvDiscountMoney.setText(String.format(getResources().getString(R.string.txt_lease_long_discount_money),
                mData.getLongRecentDaysStr(), mData.getLongRecentDiscount()));
        // The discount row is visible only when the long-rent day count parses above 0. Its text
        // is still set when the row is hidden.
        if (!TextUtils.isEmpty(mData.getLongRecentDays()) && Integer.parseInt(mData.getLongRecentDays()) > 0) {
            mFlDiscountMoneyContainer.setVisibility(View.VISIBLE);
        } else {
            mFlDiscountMoneyContainer.setVisibility(View.GONE);
        }
        // 车牌号
        mTvCarNo.setText(new StringBuffer(mData.getLicenseplate()).replace(2, 5, "***"));
        mTvCarDisplacement.setText(String.format(getResources().getString(R.string.txt_displacement_unit), mData.getExhaust()));
        mTvCarType.setText(mData.getCarType());
        // getRegisTime is parsed as epoch milliseconds and formatted with the shared yyyy-MM-dd
        // formatter.
        mTvCarRegisterDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(Long.valueOf(mData.getRegisTime())));
        // 气缸数
        mTvCarEngineCount.setText(mData.getCylinder());
        mTvHelmet.setText(TextUtils.isEmpty(mData.getHelmet()) ? "无" : mData.getHelmet());

        if (!TextUtils.isEmpty(mData.getInsuranceSetings())) {
            mLinCarInsuranceContainer.setVisibility(View.VISIBLE);
            // A limit of -1 keeps trailing empty items, so "A/B/" gives three entries, the last
            // one empty.
            List<String> list = Arrays.asList(mData.getInsuranceSetings().split("/", -1));
            mAdapterCarInsurance.setList(list);
        } else {
            mLinCarInsuranceContainer.setVisibility(View.GONE);
        }

        mTvDepositMoneyDes.setText(String.format(getResources().getString(R.string.txt_lease_deposit_money_des), mData.getCashPledge()));
        mTvDepositMoneyInRule.setText(CommonUtils.getLeaseCarBaseInfo().getCashPledgeRule());
        mTvDepositMoneyOutRule.setText(CommonUtils.getLeaseCarBaseInfo().getReturnCashPledgeRule());

        // When the settings string is empty the adapter is not updated, and the section container
        // stays visible.
        if (!TextUtils.isEmpty(mData.getSetings())) {
            List<String> list = Arrays.asList(mData.getSetings().split("/", -1));
            mAdapterCarConfigure.setList(list);
        }

        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + mData.getHeadpic(), mIvBusinessImg);
        // The score text and the rating bar appear only for a positive score. The bar's rating is
        // still set below when it is hidden.
        if (mData.getFoursStars() > 0) {
            mTvBusinessScore.setText(mData.getFoursStars() + "分");
            mRbBusinessScore.setVisibility(View.VISIBLE);
        } else {
            mTvBusinessScore.setText("");
            mRbBusinessScore.setVisibility(View.GONE);
        }
        mRbBusinessScore.setRating(mData.getFoursStars());
        mTvBusinessName.setText(mData.getFoursName());
        mTvCarAddress.setText(String.format(getResources().getString(R.string.txt_lease_car_address), mData.getLocation()));
        mTvCarService.setText(String.format(getResources().getString(R.string.txt_lease_car_service), TextUtils.isEmpty(mData.getDeliveryMoto()) ? "无" : mData.getDeliveryMoto()));
        mTvLeaseCarRule.setText(mData.getRule());
        // The remark block is hidden when the remark is empty. Otherwise getRemark masks phone
        // numbers in mData's remark before it is shown.
        if (TextUtils.isEmpty(mData.getRemark())) {
            mLinRemarkContainer.setVisibility(View.GONE);
        } else {
            mLinRemarkContainer.setVisibility(View.VISIBLE);
            //如果是用电话号码，就隐藏
            mTvRemark.setText(getRemark(0));
        }

        mTvCancelCarRule.setText(mLeaseCarBaseInfo.getCancelRule());

        // The tag mirrors the icon. httpRequestCollectionCar reads it to pick the request type and
        // does nothing while it is still null before the first load.
        if (mData.isCollection()) {
            mIvCarCollection.setImageResource(R.drawable.icon_car_collection);
            mIvCarCollection.setTag("1");
        } else {
            mIvCarCollection.setImageResource(R.drawable.icon_car_collection_none);
            mIvCarCollection.setTag("0");
        }

        //----------------评价---------------
        if (mData.getCommentTimes() != null && mData.getCommentTimes().size() > 0) {
            // Only the first comment in the list is shown here.
            LeaseCarEvaluate comment = (LeaseCarEvaluate) mData.getCommentTimes().get(0);
            mLinEvaluateContainer.setVisibility(View.VISIBLE);
            // The head picture URL is chosen three ways: a value starting with "http" is used as
            // is, one containing "insurance" gets the API domain prefix, and any other value gets
            // RIDE_DIARY_IMG_BASE. With no picture, the image view is not changed.
            if (!TextUtils.isEmpty(comment.getUserHeadPic()) && !com.dorsavo.motoins.util.TextUtils.isEmpty(comment.getUserHeadPic())) {
                if (comment.getUserHeadPic().startsWith("http")) {
                    ImageUtils.displayImage(mIvEvaluateUserHead, comment.getUserHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                            R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else {
                    if (comment.getUserHeadPic().contains("insurance")) {
                        ImageUtils.displayImage(mIvEvaluateUserHead, NetWorkConstant.getDomainName() + comment.getUserHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                    } else {
                        ImageUtils.displayImage(mIvEvaluateUserHead, ConstantKey.RIDE_DIARY_IMG_BASE + comment.getUserHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                    }
                }
            }
            // An empty nickname or the "-1" placeholder is replaced with a fixed default user
            // name.
            mTvEvaluateUserName.setText(TextUtils.isEmpty(comment.getNickName()) || "-1".equals(comment.getNickName()) ? "摩托宝用户" : comment.getNickName());
            mRbEvaluateStar.setRating(comment.getCarStars());
            // getComentTime is treated as a millisecond timestamp and shown to the minute.
            mTvEvaluateTime.setText(DateUtil.timestampToMsDate(comment.getComentTime(), "yyyy-MM-dd HH:mm"));
            mTvEvaluateComment.setText(comment.getComent());
            if (TextUtils.isEmpty(comment.getComent())) {
                mTvEvaluateComment.setVisibility(View.GONE);
            } else {
                mTvEvaluateComment.setVisibility(View.VISIBLE);
            }

            // The picture row is rebuilt for the comment's pictures, or hidden when there are
            // none.
            if (comment.getPics() != null && comment.getPics().size() > 0) {
                mLinEvaluateImgContainer.setVisibility(View.VISIBLE);
                initEvaluateImg(comment.getPics());
            } else {
                mLinEvaluateImgContainer.setVisibility(View.GONE);
            }
        } else {
            mLinEvaluateContainer.setVisibility(View.GONE);
        }
    }

    /**
     * @param position 从字符串的第几位开始截取11位手机号码，然后替换
     */
    private String getRemark(int position) {
        // It scans each start index from position onward. When the 11-character window at that
        // index passes VerifyUtil.isMobilePhoneNumber, every occurrence of it in the remark is
        // replaced with 11 asterisks, and the method then recurses at position + 1. It stops once
        // fewer than 11 characters remain from position, so a 16-character remark checks starts 0
        // through 5. The masking is written back into mData, so later reads of the remark see the
        // masked text.
        if (mData.getRemark().length() > position) {
            if (mData.getRemark().length() >= (position + 11)) {
                String substring = mData.getRemark().substring(position, position + 11);
                if (VerifyUtil.isMobilePhoneNumber(substring)) {
                    // replaceAll takes the matched text as a regular expression. An all-digit
                    // window matches itself literally.
                    mData.setRemark(mData.getRemark().replaceAll(mData.getRemark().substring(position, position + 11), "***********"));
                }
                getRemark(position + 1);
            }
        }
        return mData.getRemark();
    }

    private void initEvaluateImg(final ArrayList<String> imageList) {
        // Old thumbnails are removed first, so refilling the data does not add the same pictures
        // twice.
        mLinEvaluateImgContainer.removeAllViews();
        for (int i = 0; i < imageList.size(); i++) {
            String url = imageList.get(i);
            // Four square thumbnails share the width left after 86dp. For example, a 1080px screen
            // where dip2px gives 258px yields (1080 - 258) / 4 = 205px, with integer division.
            int imgWidth = (DensityUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 86)) / 4;

            ImageView view = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgWidth);
            params.setMargins(0, 0, DensityUtil.dip2px(mActivity, 10), 0);
            view.setAdjustViewBounds(true);
            view.setLayoutParams(params);

            mLinEvaluateImgContainer.addView(view);
            ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + url, view, ImageUtils.getSmallImageOptions());

            // The tag stores the thumbnail's index, and the click handler parses it back to open
            // the browser at that picture.
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = Integer.parseInt(v.getTag().toString());
                    // Builds full URLs from the relative paths each time the click fires, matching
                    // the domain prefix used to load the thumbnails.
                    ArrayList<String> list = new ArrayList<String>();
                    for (String oldUrl : imageList) {
                        String newUrl = NetWorkConstant.getDomainName() + oldUrl;
                        list.add(newUrl);
                    }
                    ActivityUtil.nextBrowseImgs(mActivity, position, list);
                }
            });
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Any MessageEvent whose message is "event_bus_finish" closes this screen.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.m_iv_customer_service, R.id.m_tv_to_evaluate_all,
            R.id.m_btn_submit, R.id.m_lin_business_img_container, R.id.m_tv_cancel_rule_detail,
            R.id.m_iv_car_address, R.id.m_tv_car_address, R.id.m_iv_car_collection,
            R.id.m_tv_jc_rule_detail, R.id.m_iv_car_share})
    public void onViewClicked(View view) {
        // A click that Util.isFastDoubleClick reports as too soon after the last one is dropped
        // before any navigation or request.
        if (Util.isFastDoubleClick()) {//防止快速连续点击。
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.m_iv_customer_service:
                onContactCustomerService();
                break;
            case R.id.m_btn_submit://提交订单
                bundle.putString("id", mId);
                ActivityUtil.next(mActivity, LeaseCarOrderConfirmActivity.class, bundle, -1);
                break;
            case R.id.m_lin_business_img_container:
                // With no cooperating store id, the whole mData parcel goes to the lease-car
                // business screen. Otherwise only the store id is passed to the general shop
                // detail screen.
                if (com.dorsavo.motoins.util.TextUtils.isEmpty(mData.getCoopId())) {
                    bundle.putParcelable("object", mData);
                    ActivityUtil.next(mActivity, LeaseCarBusinessDetailActivity.class, bundle, -1);
                } else {
                    bundle.putString("id", mData.getCoopId());
                    ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, bundle, -1);
                }
                break;
            case R.id.m_tv_cancel_rule_detail://取消订单规则
                bundle.putString("title", "取消用车规则");
                // The content is a fixed prefix line followed by the cancel rule from the base
                // info read in initView.
                bundle.putString("content", "商家接单后\n" + mLeaseCarBaseInfo.getCancelRule());
                ActivityUtil.next(mActivity, ScrollViewContentActivity.class, bundle, -1);
                break;
            case R.id.m_tv_jc_rule_detail:
                bundle.putString("title", "交车规则");
                bundle.putString("content", mData.getRule());
                ActivityUtil.next(mActivity, ScrollViewContentActivity.class, bundle, -1);
                break;
            case R.id.m_tv_to_evaluate_all:
                bundle.putString("id", mId);
                ActivityUtil.next(mActivity, LeaseCarEvaluateListActivity.class, bundle, -1);
                break;
            case R.id.m_iv_car_address:
            case R.id.m_tv_car_address:
                startNav();
                break;
            case R.id.m_iv_car_collection:
                // Toggles the favourite state in both directions; the tag decides which one.
                httpRequestCollectionCar();
                break;
            case R.id.m_iv_car_share://分享
                HashMap<String, Object> params = new HashMap<>();
                params.put("carIds", mId);
                // The title, text and link all come from mData's share info.
                ShareDialogActivity.startActivity(mActivity, mData.getShareInfo().getShareTittle(), mData.getShareInfo().getShareContent(),
                        mData.getShareInfo().getShareUrl());

                break;
        }
    }

    private void startNav() {
        Bundle bundle = new Bundle();
        // Coordinates are sent as strings together with the address text, for the map selection
        // screen.
        bundle.putString("lat", String.valueOf(mData.getLat()));
        bundle.putString("lng", String.valueOf(mData.getLng()));
        bundle.putString("address", mData.getLocation());
        ActivityUtil.next(this, NavigationMapSelectActivity.class, bundle, -1);
    }

    private void httpRequestCollectionCar() {
        // The tag is set only after the detail loads, so a tap before that sends nothing.
        if (mIvCarCollection.getTag() == null) {
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("recentMotoid", mId);
        map.put("loginUserid", CommonUtils.getUserId(mActivity));
        String oldFlag = mIvCarCollection.getTag().toString();
        String type;
        // The request asks for the opposite of the current state: tag 1 sends "0" and tag 0 sends
        // "1".
        if (Integer.parseInt(oldFlag) == 1) {
            type = "0";//取消收藏
        } else {
            type = "1";
        }
        map.put("type", type);
        LeaseCarCollectionCarTask task = new LeaseCarCollectionCarTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String obj) {
                dismissDialog();

                // The flip reads the tag at response time, not oldFlag, and turns 1 into 0 or 0
                // into 1 with the matching icon.
                if (Integer.parseInt(mIvCarCollection.getTag().toString()) == 1) {
                    mIvCarCollection.setTag("0");
                    mIvCarCollection.setImageResource(R.drawable.icon_car_collection_none);
                } else {
                    mIvCarCollection.setTag("1");
                    mIvCarCollection.setImageResource(R.drawable.icon_car_collection);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                // On failure the tag and icon stay unchanged and the server message is shown.
                showToast(strMsg);
            }
        });
        task.send();
    }


    /**
     * Holds the ivImg and ivDel image views that ButterKnife finds in the given item view through
     * the generated binding class.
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
