/*
 * Shows the detail page for one listed second-hand vehicle, identified by the "id" extra. onResume
 * fetches the car info every time the screen comes to the foreground. The success callback stores
 * the result in mCarInfo and redraws all views through initViewData, and several click handlers
 * read mCarInfo afterwards. The buy button opens a tip screen for a result, and only a RESULT_OK
 * from it under REQ_CODE_ORDER_TIP moves on to order confirmation. Collecting toggles the
 * favourite state on the server, flips the local flag and posts the updated object on EventBus,
 * while an "event_bus_finish" EventBus message closes the screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SecondHandCarInfo;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarCollectTask;
import com.dorsavo.motoins.http.task.SecondHandCarInfoTask;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.RoundImageView4;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SecondHandCarDetailActivity extends SwipeBackActivity
{
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_business_name)
    TextView mTvBusinessName;
    @BindView(R.id.m_iv_business_img)
    RoundImageView4 mIvBusinessImg;
    @BindView(R.id.m_tv_time)
    TextView mTvTime;
    @BindView(R.id.m_tv_car_name)
    TextView mTvCarName;
    @BindView(R.id.m_iv_car_detail_img_first)
    RoundImageView4 mIvCarDetailImgFirst;
    @BindView(R.id.m_lin_tag_container)
    LinearLineWrapLayout mLinTagContainer;
    @BindView(R.id.m_tv_car_des)
    TextView mTvCarDes;
    @BindView(R.id.m_tv_car_address)
    TextView mTvCarAddress;
    @BindView(R.id.m_tv_car_no_city)
    TextView mTvCarNoCity;
    @BindView(R.id.m_tv_car_reg_time_title)
    TextView mTvCarRegTimeTitle;
    @BindView(R.id.m_tv_car_reg_time)
    TextView mTvCarRegTime;
    @BindView(R.id.m_tv_car_max_mileage)
    TextView mTvCarMaxMileage;
    @BindView(R.id.m_tv_car_sale_count)
    TextView mTvCarSaleCount;
    @BindView(R.id.m_tv_car_end_time)
    TextView mTvCarEndTime;
    @BindView(R.id.m_tv_car_exhaust)
    TextView mTvCarExhaust;
    @BindView(R.id.m_tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.m_lin_goods_img_container)
    LinearLayout mLinGoodsImgContainer;
    @BindView(R.id.m_iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.m_lin_buy_btn_container)
    LinearLayout mLinBuyBtnContainer;
    @BindView(R.id.m_iv_status)
    ImageView mIvStatus;
    @BindView(R.id.m_lin_btn_bottom_container)
    LinearLayout mLinBtnBottomContainer;
    @BindView(R.id.m_scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.m_iv_back_to_top)
    ImageView mIvBackToTop;
    @BindView(R.id.tv_buy_type)
    TextView mTvBuyType;
    @BindView(R.id.m_tv_car_price_new)
    TextView mTvCarPriceNew;
    @BindView(R.id.m_tv_type_tag)
    TextView mTvTypeTag;
    /**
     * Created on the first wx tap and reused after that. onDestroy dismisses it and clears the
     * reference.
     */
    private CommonAlertDialog mCommonAlertDialog;
    /**
     * Read once from the "id" extra. It is sent as motoId when loading and reused by report and
     * share, and is null if the extra is absent.
     */
    private String mCarId;
    /**
     * Links the tip screen opened by the buy button to the branch in onActivityResult that
     * proceeds to order confirmation.
     */
    private static final int REQ_CODE_ORDER_TIP = 10;
    /**
     * Full image URLs handed to the image browser. Index 0 is always the front picture, followed
     * by the non-empty motopics in order, so the gallery view tagged j sits at index j + 1.
     */
    ArrayList<String> mListImg = new ArrayList<>();
    /**
     * Null until the first successful load, then replaced by each later load.
     */
    private SecondHandCarInfo mCarInfo;

    /**
     * Binding must come before any bound view is used, and getIntentDatas must run before anything
     * reads mCarId. No request is sent here because onResume always follows onCreate and loads the
     * data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_detail);
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        initListener();
        initViews();
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "ESMT", StatisticsBuryingPointHttpUtil.POINT_TYPE_DETAIL, "-1");
    }

    private void getIntentDatas()
    {
        Intent intent = getIntent();
        mCarId = intent.getStringExtra("id");
    }

    private void initActionBar()
    {
        mActionBar.initTitleBarInfo("车辆详情", R.drawable.arrow_left, R.drawable.icon_share_white, "", "");
        mActionBar.setRightImgHeight(DensityUtil.dip2px(mActivity, 30));
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener()
        {
            @Override
            public void onLeftButtonClick(View v)
            {
                finish();
            }

            @Override
            public void onRightButtonClick(View v)
            {
                // Sharing waits until data has loaded and the front image has decoded to a
                // BitmapDrawable, because the bitmap is pulled from that drawable and saved to a
                // file.
                if (mCarInfo == null || !(mIvCarDetailImgFirst.getDrawable() instanceof BitmapDrawable))
                {
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) mIvCarDetailImgFirst.getDrawable()).getBitmap();
                // The value returned from saving the bitmap is passed to the share screen as its
                // image, together with the server-provided share title, content and URL.
                String img = ImageUtils.saveBitmap2file(mActivity, bitmap);
                SecondHandCarShareDialogActivity.startActivity(mActivity, mCarInfo.getShareInfo().getShareTitle(), mCarInfo.getShareInfo().getShareContent(), mCarInfo.getShareInfo().getShareUrl(), img, mCarId);
            }
        });
    }

    private void initListener()
    {
        // After a failed load the loading layout shows a reload action, which simply repeats the
        // same request.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                httpRequestGetCarInfo();
            }
        });
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener()
        {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                // The back-to-top button appears once the vertical offset passes 600 px: 601 shows
                // it and 600 hides it. The visibility checks skip redundant set calls on every
                // scroll tick.
                if (scrollY > 600)
                {
                    if (mIvBackToTop.getVisibility() == View.GONE)
                    {
                        mIvBackToTop.setVisibility(View.VISIBLE);
                    }
                } else
                {
                    if (mIvBackToTop.getVisibility() == View.VISIBLE)
                    {
                        mIvBackToTop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * The request carries the current user, merchant and coop ids plus the car id. On success the
     * loading state is cleared, the result is stored and the views are rebuilt. On failure the
     * message is shown with the reload option.
     */
    private void httpRequestGetCarInfo()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("coopId", CommonUtils.getUserInfo().getCoopId());

        map.put("motoId", mCarId);
        SecondHandCarInfoTask task = new SecondHandCarInfoTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<SecondHandCarInfo>()
        {
            @Override
            public void onSuccess(final SecondHandCarInfo carInfo)
            {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mCarInfo = carInfo;
                initViewData();
            }

            @Override
            public void onFailure(int statusCode, String msg)
            {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
        task.send();
    }

    /**
     * Requires a non-null mCarInfo. The tag and gallery containers are emptied and refilled, so
     * repeated loads from onResume do not duplicate views. Tags are added in this order: recent
     * listing, price drop, settings pieces, transfer count, then the licence tag.
     */
    private void initViewData()
    {
        //首图
        ImageUtils.displayImage(mIvCarDetailImgFirst, NetWorkConstant.getDomainName() + mCarInfo.getMotoFrontpic(), ImageUtils.getOptions());

        //标签
        mLinTagContainer.removeAllViews();
        // This single params object, 18 dp high with 4 dp right and bottom margins, is set on
        // every tag view.
        LinearLineWrapLayout.LayoutParams layoutParams = new LinearLineWrapLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(mActivity, 18));
        layoutParams.setMargins(0, 0, DensityUtil.dip2px(mActivity, 4), DensityUtil.dip2px(mActivity, 4));
        // A non-empty coopId marks a merchant listing, shown with the coop name. Otherwise the
        // owner's nickname is used with the self-sale label.
        if (!TextUtils.isEmpty(mCarInfo.getCoopId()))
        {
            mTvBusinessName.setText(mCarInfo.getCoopName());
            mTvTypeTag.setText("商家发布");

        } else
        {
            mTvBusinessName.setText(mCarInfo.getOwnerNickName());
            mTvTypeTag.setText("车主自售");

        }
        //显示用户头像
        if (!TextUtils.isEmpty(mCarInfo.getHeadPic()))
        {
            // The avatar URL is resolved three ways: a value starting with "http" is used as is, a
            // path containing "insurance" gets the domain prefix, and anything else gets
            // RIDE_DIARY_IMG_BASE. An empty headPic leaves the image view untouched.
            if (mCarInfo.getHeadPic().startsWith("http"))
            {
                ImageUtils.displayImage(mIvBusinessImg, mCarInfo.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else if (mCarInfo.getHeadPic().contains("insurance"))
            {
                ImageUtils.displayImage(mIvBusinessImg, NetWorkConstant.getDomainName() + mCarInfo.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else
            {
                ImageUtils.displayImage(mIvBusinessImg, ConstantKey.RIDE_DIARY_IMG_BASE + mCarInfo.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            }
        }

        mTvTime.setText(DateUtil.getTimeBeforeStr(mActivity, mCarInfo.getLastLookTime(), "来过"));
        mTvCarName.setText(mCarInfo.getBrandName() + mCarInfo.getMotoName());
        mTvCarPriceNew.setText(Util.formatMoneyNoZero(String.valueOf(mCarInfo.getMoney()), 1));
        Calendar cl = Calendar.getInstance();
        cl.setTimeInMillis(mCarInfo.getPublishDate());
        // Calendar clamps to the end of the target month, so a listing published on November 30
        // has its window end on the last day of February.
        cl.add(Calendar.MONTH, 3);
        //如果当前时间小于发布时间+3月，则显示tag
        if (new Date().getTime() <= cl.getTime().getTime())
        {
            TextView textView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.layout_second_hand_car_tag_time, null);
            textView.setLayoutParams(layoutParams);
            mLinTagContainer.addView(textView);
        }
        //如果降价不为空
        double volume = mCarInfo.getOldMoney() - mCarInfo.getMoney();

        // Example: oldMoney 8000 and money 7500 give 500.0. String.valueOf then renders it as
        // "500.0" in the tag. A zero or negative difference adds no tag.
        if (volume > 0)
        {
            TextView textView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.layout_second_hand_car_tag_price, null);
            textView.setLayoutParams(layoutParams);
            textView.setText(String.format(getResources().getString(R.string.txt_second_hand_car_tag_price), String.valueOf(volume)));
            mLinTagContainer.addView(textView);
        }

        //如果设置不为空
        if (!TextUtils.isEmpty(mCarInfo.getSetings()))
        {
            // The limit of -1 keeps empty pieces, as in "a/b/" or "a//b"; they are skipped, so
            // each other piece becomes one tag.
            String[] setings = mCarInfo.getSetings().split("/", -1);

            for (String s : setings)
            {
                if (TextUtils.isEmpty(s))
                {
                    continue;
                }
                TextView textView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.layout_second_hand_car_tag_item, null);
                textView.setLayoutParams(layoutParams);
                textView.setText(s);
                mLinTagContainer.addView(textView);
            }
        }
        //售卖次数
        TextView textView = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.layout_second_hand_car_tag_item, null);
        // Unlike the other tags this one is unconditional, so the container always holds at least
        // one tag after a load.
        textView.setLayoutParams(layoutParams);
        textView.setText(String.format(getResources().getString(R.string.txt_second_hand_car_tag_sale_count), mCarInfo.getTransferTimes()));
        mLinTagContainer.addView(textView);

        //上传行驶证
        if (!TextUtils.isEmpty(mCarInfo.getLicenseplate()))
        {
            // Shown whenever a licence plate string is present.
            TextView textView_vin = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.layout_second_hand_car_tag_item, null);
            textView_vin.setLayoutParams(layoutParams);
            textView_vin.setText("已上传行驶证");
            mLinTagContainer.addView(textView_vin);
        }


        //描述
        mTvCarDes.setText(mCarInfo.getDescrib());
        //所在地
        mTvCarAddress.setText(mCarInfo.getMotoLocation());

        // With a plate, its first two characters are shown as the plate's city and the date row is
        // titled as first registration, so substring(0, 2) needs at least two characters. Without
        // a plate the row gets the new-car text and the invoice-date title.
        if (!TextUtils.isEmpty(mCarInfo.getLicenseplate()))
        {
            mTvCarNoCity.setText(mCarInfo.getLicenseplate().substring(0, 2));
            mTvCarRegTimeTitle.setText("首次上牌");

        } else
        {
            mTvCarNoCity.setText("新车未上牌");
            mTvCarRegTimeTitle.setText("开票时间");

        }
        //首次上牌年月
        mTvCarRegTime.setText(DateUtil.timestampToSdate(mCarInfo.getRegisTime(), "yyyy年MM月"));
        //表显公里
        mTvCarMaxMileage.setText(String.format(getResources().getString(R.string.txt_second_hand_car_max_mileage), String.valueOf(mCarInfo.getFuelMile())));
        //售卖次数
        mTvCarSaleCount.setText(String.format(getResources().getString(R.string.txt_second_hand_car_sale_count), mCarInfo.getTransferTimes()));
        //到期年月
        Calendar calendar = Calendar.getInstance();
        // The end month is derived from the same regisTime shown above.
        calendar.setTimeInMillis(mCarInfo.getRegisTime());
        //注册时间加13年再加1秒
        calendar.add(Calendar.YEAR, 13);
        // The extra second only changes the shown month when regisTime is the last second of a
        // month. In that case it rolls into the following month.
        calendar.add(Calendar.SECOND, 1);
        mTvCarEndTime.setText(DateUtil.timestampToSdate(calendar.getTimeInMillis(), "yyyy年MM月"));
        //排量
        mTvCarExhaust.setText(String.format(getResources().getString(R.string.txt_second_hand_car_exhaust), mCarInfo.getExhaust()));
        //摩托类型
        mTvCarType.setText(mCarInfo.getCarType());


        //图片列表
        if (mListImg == null)
        {
            mListImg = new ArrayList<>();
        }
        // Rebuilt on every load so the browser indexes match the freshly inflated gallery views.
        mListImg.clear();
        mListImg.add(NetWorkConstant.getDomainName() + mCarInfo.getMotoFrontpic());
        mLinGoodsImgContainer.removeAllViews();
        // getMotopics() must be non-null here, since size() is called on it directly.
        if (mCarInfo.getMotopics().size() > 0)
        {
            // j counts only the images actually added, so the tags stay contiguous when blank
            // paths are skipped. For ["a", "", "b"], a gets tag 0 (list index 1) and b gets tag 1
            // (list index 2).
            int j = 0;
            for (int i = 0; i < mCarInfo.getMotopics().size(); i++)
            {
                String imgPath = mCarInfo.getMotopics().get(i);
                if (!TextUtils.isEmpty(imgPath))
                {
                    // Each view is inflated without a parent, then given full width, a 14 dp
                    // bottom margin and adjustViewBounds so its height follows the image's aspect
                    // ratio.
                    RoundImageView4 imgView = (RoundImageView4) LayoutInflater.from(this).inflate(R.layout.layout_goods_detail_img_item, null, false);
                    mLinGoodsImgContainer.addView(imgView);
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams1.setMargins(0, 0, 0, DensityUtil.dip2px(this, 14));
                    imgView.setLayoutParams(layoutParams1);
                    imgView.setAdjustViewBounds(true);
                    ImageUtils.displayImage(imgView, NetWorkConstant.getDomainName() + imgPath, ImageUtils.getOptions());
                    mListImg.add(NetWorkConstant.getDomainName() + imgPath);
                    imgView.setTag(j++);
                    imgView.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // Adds 1 because index 0 of mListImg is the front picture, which has
                            // no gallery view.
                            ActivityUtil.nextBrowseImgs(mActivity, Integer.parseInt(v.getTag().toString()) + 1, mListImg);
                        }
                    });
                }
            }
        }
        //是否收藏
        if (mCarInfo.isCollection())
        {
            // The same two drawables are reused by the collect callback after toggling, so the
            // icon always mirrors mCarInfo's flag.
            mIvCollect.setImageResource(R.drawable.icon_collect_selected1);
        } else
        {
            mIvCollect.setImageResource(R.drawable.icon_collect_default1);
        }
        //是否售出
        if (mCarInfo.getStatus() != 2)
        {
            // Any status other than 2 hides the buy area and shows the status image instead. Only
            // status 2 keeps buying available.
            mLinBuyBtnContainer.setVisibility(View.GONE);
            mIvStatus.setVisibility(View.VISIBLE);
        } else
        {
            mLinBuyBtnContainer.setVisibility(View.VISIBLE);
            mIvStatus.setVisibility(View.GONE);
        }

        //是自己的车不显示底部的按钮区域
        if (mCarInfo.getOwnerId().equals(String.valueOf(CommonUtils.getUserId(mActivity))))
        {
            // The owner id is compared as a string with the current user id. A match hides the
            // bottom action bar, so getOwnerId() must be non-null.
            mLinBtnBottomContainer.setVisibility(View.GONE);
        } else
        {
            mLinBtnBottomContainer.setVisibility(View.VISIBLE);
        }

        //0:两种，1：只有上门自提，其他：只有物流发车
        if (mCarInfo.getDeliveryMotoType() == 0)
        {
            mTvBuyType.setText("| 物流发车  | 上门自提");
        } else if (mCarInfo.getDeliveryMotoType() == 1)
        {
            mTvBuyType.setText("| 上门自提");
        } else
        {
            mTvBuyType.setText("| 物流发车");
        }
    }


    @Override
    protected void onResume()
    {
        super.onResume();
        // Reloads on every return to this screen, for example from chat, report or order screens,
        // so collect state, status and tags are refreshed.
        httpRequestGetCarInfo();
    }

    @Override
    public void onEventMainThread(MessageEvent event)
    {
        super.onEventMainThread(event);
        // Any other message is left to the superclass handling above.
        if (event.getMessage().equals("event_bus_finish"))
        {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the code and RESULT_OK must match. The confirmation screen receives both the motoId
        // and the whole Parcelable car object.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_ORDER_TIP)
        {
            // 下单
            Bundle bundle = new Bundle();
            bundle.putString("id", mCarInfo.getMotoId());
            bundle.putParcelable("object", mCarInfo);
            ActivityUtil.next(mActivity, SecondHandCarOrderConfirmActivity.class, bundle, -1);
        }
    }

    @OnClick({R.id.m_iv_back_to_top, R.id.m_iv_business_wx, R.id.m_tv_chat, R.id.m_iv_business_phone, R.id.m_lin_user_info_container, R.id.m_tv_buy, R.id.m_iv_car_detail_img_first, R.id.m_iv_collect, R.id.m_iv_report, R.id.m_iv_car_share})
    public void onViewClicked(View view)
    {
        // Drops a tap arriving too soon after the previous one, so rapid taps cannot open screens
        // or send collect requests twice.
        if (Util.isFastDoubleClick())
        {
            return;
        }
        // One bundle shared by the branches. The buy branch passes it empty.
        Bundle bundle = new Bundle();
        switch (view.getId())
        {
            case R.id.m_iv_back_to_top:
                // Posting defers the scroll until pending layout has run. FOCUS_UP scrolls to the
                // very top.
                mScrollView.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                break;
            case R.id.m_lin_user_info_container:

                //跳转商家盘口  只有商家发布，才能跳转
                if (!TextUtils.isEmpty(mCarInfo.getCoopId()))
                {
                    bundle.putString("id", mCarInfo.getCoopId());
                    ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, bundle, -1);
                }
                break;
            case R.id.m_iv_car_detail_img_first:
                //图片列表
                ActivityUtil.nextBrowseImgs(mActivity, 0, mListImg);
                break;
            case R.id.m_iv_report:
                bundle.putString("id", mCarId);
                ActivityUtil.next(mActivity, SecondHandCarReportTypeActivity.class, bundle, -1);

                break;
            case R.id.m_iv_collect:
                //收藏
                httpRequestCollect();
                break;
            case R.id.m_tv_chat:
                bundle.putParcelable("object", mCarInfo);
                // The chat screen gets sseId under "id" along with the full car object.
                bundle.putString("id", mCarInfo.getSseId());
                ActivityUtil.next(mActivity, SecondHandCarChatListActivity.class, bundle, -1);
                break;

            case R.id.m_iv_car_share:
                // Saves whatever bitmap the front image view currently holds and opens the same
                // share screen as the title bar button.
                Bitmap bitmap = ((BitmapDrawable) mIvCarDetailImgFirst.getDrawable()).getBitmap();
                String img = ImageUtils.saveBitmap2file(mActivity, bitmap);
                SecondHandCarShareDialogActivity.startActivity(mActivity, mCarInfo.getShareInfo().getShareTitle(), mCarInfo.getShareInfo().getShareContent(), mCarInfo.getShareInfo().getShareUrl(), img, mCarId);
                break;
            case R.id.m_tv_buy:
                // Opens the tip screen from the bottom for a result. Order confirmation only
                // follows through onActivityResult.
                ActivityUtil.nextBottom(mActivity, SecondHandCarOrderTipActivity.class, bundle, REQ_CODE_ORDER_TIP);
                break;
            case R.id.m_iv_business_phone:
                onCallPhone(mCarInfo.getPhone());
                break;
            case R.id.m_iv_business_wx:
                onShowWxDialog();
                break;
        }
    }

    /**
     * The wx id is copied to the clipboard before the dialog opens. Title, message, gravity and
     * button are reset on each call, so the reused dialog always shows the same content.
     */
    private void onShowWxDialog()
    {
        CommonUtils.copyToClipBoard(mActivity, mCarInfo.getWx());

        if (mCommonAlertDialog == null)
        {
            mCommonAlertDialog = new CommonAlertDialog(mActivity);
        }
        mCommonAlertDialog.setTitle("微信号复制成功");
        mCommonAlertDialog.setMessage("添加好友后请说明在摩托宝看到的<br/>沟通后请使用平台“担保购车”交易<br/><font color='#F70000'>*请勿脱离平台私下交易，脱离平台将无法保障您的资金安全 (避免付款之后被拉黑、不发货等情况）<font>");
        mCommonAlertDialog.setMsgGravity(Gravity.LEFT);
        mCommonAlertDialog.setLongButton("知道了", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * Asks the server for the opposite of the current state: type 0 when already collected and 1
     * otherwise. Example: isCollection true sends 0, and on success the flag flips to false and
     * the default icon is shown. A progress dialog covers the request and is dismissed on both
     * paths. On failure the local flag stays unchanged.
     */
    private void httpRequestCollect()
    {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("coopId", CommonUtils.getUserInfo().getCoopId());
        map.put("motoId", mCarInfo.getMotoId());
        map.put("type", mCarInfo.isCollection() ? 0 : 1);
        SecondHandCarCollectTask task = new SecondHandCarCollectTask(this, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>()
        {
            @Override
            public void onSuccess(String res)
            {
                dismissDialog();
                mCarInfo.setCollection(!mCarInfo.isCollection());
                if (mCarInfo.isCollection())
                {
                    mIvCollect.setImageResource(R.drawable.icon_collect_selected1);
                } else
                {
                    mIvCollect.setImageResource(R.drawable.icon_collect_default1);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mCarInfo);
                // The updated car object is broadcast on EventBus under this message name so other
                // subscribers can pick up the new collect state.
                EventBus.getDefault().post(new MessageEvent("location_dw_error", bundle));
            }

            @Override
            public void onFailure(int statusCode, String msg)
            {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", msg, "我知道了", false, null);
            }
        });
        task.send();
    }

    private void initViews()
    {
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity window, and the field is
        // cleared afterwards.
        if (mCommonAlertDialog != null)
        {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

}
