/*
 * Shows one shop product to a customer and lets them buy it, like it, comment on it or open an
 * attached voucher. Intent extras supply the product, an optional coffee product, a type, the shop
 * id and an order id. onCreate draws the product, asks the server for the shop's vouchers and
 * loads the first page of comments. Pull-to-refresh repeats both requests, and reaching the end of
 * the list fetches further comment pages while mLoadMore is set. Likes and new comments share one
 * submit request whose type picks the action, and buying submits an order and hands its pay URL to
 * a payment screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessShopEvaluateAdapter;
import com.dorsavo.motoins.bean.BusinessShopCouponInfo;
import com.dorsavo.motoins.bean.BusinessShopEvaluate;
import com.dorsavo.motoins.bean.BusinessShopGoodsInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoCoffeeProduct;
import com.dorsavo.motoins.bean.RescuePayResult;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopCouponListTask;
import com.dorsavo.motoins.http.task.BusinessShopEvaluateListTask;
import com.dorsavo.motoins.http.task.BusinessShopEvaluateTask;
import com.dorsavo.motoins.http.task.BusinessShopGoodsSubmitTask;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeCouponConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeePayActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeProductActivity1;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.RoundImageView4;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessShopGoodsDetailCustomerActivity extends SwipeBackActivity {
    /**
     * Request code for the comment editor; onActivityResult acts only on this code with RESULT_OK.
     */
    private final static int REQ_EVALUATE_CODE = 1000;
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;

    @BindView(R.id.m_tv_coupon_type)
    TextView mTvCouponType;
    @BindView(R.id.m_tv_business_shop_coupon_name)
    TextView mTvBusinessShopCouponName;
    @BindView(R.id.m_tv_business_shop_coupon_rule)
    TextView mTvBusinessShopCouponRule;
    /**
     * Product passed in under "object"; initViews and every request dereference it and its coffee
     * config without a null check, so callers must supply both.
     */
    private BusinessShopGoodsInfo mGoodsInfo;
    /**
     * Full image URLs, each the domain prefix plus one relative path, filled by initViews; its
     * first entry also becomes the header picture.
     */
    private ArrayList<String> mGoodsImageList;
    /**
     * Optional product from "object1"; when no shop voucher is shown, whether it is set decides if
     * the second voucher panel appears, and onInitCouponView1 reads its voucher fields.
     */
    private MotoCoffeeProduct mProductInfo;
    /**
     * Read from "type", with -1 when absent; onInitCouponView1 picks the voucher title by whether
     * it equals 1, and it is forwarded to the product screen.
     */
    private int mType;
    /**
     * Shop id; when empty, httpRequestCouponInfo returns at once and neither voucher panel is
     * touched.
     */
    private String mShopId;
    /**
     * Optional order id passed on to the voucher screens and sent with a purchase, where an empty
     * value becomes "-1".
     */
    private String mOrderId;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_iv_give)
    ImageView mIvGive;

    @BindView(R.id.m_lin_goods_img_container)
    LinearLayout mLinGoodsImgContainer;
    @BindView(R.id.m_iv_goods_img)
    ImageView mIvGoodsImg;
    @BindView(R.id.m_tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.m_tv_goods_attribute)
    TextView mTvGoodsAttribute;
    @BindView(R.id.m_tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.m_tv_goods_price_old)
    TextView mTvGoodsPriceOld;

    @BindView(R.id.m_tv_goods_des)
    TextView mTvGoodsDes;

    @BindView(R.id.m_tv_evaluate_none)
    TextView mTvEvaluateNone;
    @BindView(R.id.m_recycler_view_comment)
    MyRecyclerView mRecyclerViewEvaluate;

    private BusinessShopEvaluateAdapter mAdapterEvaluate;
    @BindView(R.id.m_lin_business_shop_coupon_container)
    LinearLayout mLinBusinessShopCouponContainer;
    @BindView(R.id.m_lin_mtb_coupon_container)
    LinearLayout mLinMtbCouponContainer;

    @BindView(R.id.m_tv_coupon_name)
    TextView mTvCouponName;
    @BindView(R.id.m_tv_coupon_money)
    TextView mTvCouponMoney;
    @BindView(R.id.m_tv_coupon_price)
    TextView mTvCouponPrice;
    @BindView(R.id.m_tv_coupon_des)
    TextView mTvCouponDes;


    /**
     * One-based comment page number; reset to 1 before a refresh, raised before a load-more and
     * lowered again if that load-more fails.
     */
    private int mPageIndex = 1;
    /**
     * True when the last comment page came back full with 10 items, meaning another page may
     * exist.
     */
    private boolean mLoadMore = false;
    /**
     * Text returned by the comment editor; sent as commentTxt, or as "-1" when empty.
     */
    private String mEvaluateContent;
    /**
     * Strings made from the chosen pictures by ImageUtils.bitmapToString; at most the first four
     * are sent with a comment.
     */
    private List<String> mEvaluateImageList;
    /**
     * First voucher returned by the list request; the shop voucher panel and its click both use
     * it.
     */
    private BusinessShopCouponInfo mCouponInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_goods_detail_customer);
        ButterKnife.bind(this);

        // getIntentData must run before initViews and the requests, since all of them read the
        // product it loads; ButterKnife.bind above must run first so the bound views exist.
        getIntentData();
        initActionBar();
        initViews();
        initListener();

        // Same two requests as the pull-to-refresh listener, so the first load and a refresh fill
        // the screen the same way.
        httpRequestCouponInfo();
        mPageIndex = 1;
        httpRequestGetEvaluateList(XListRefreshType.ON_PULL_REFRESH);
        // Records a view point for this product kind; the purchase point later passes the order id
        // in the position that holds "-1" here.
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "WXBY", StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE, "-1");
    }

    /**
     * Missing string extras come back null and a missing "type" becomes -1.
     */
    private void getIntentData() {
        mShopId = getIntent().getStringExtra("id");
        mGoodsInfo = getIntent().getParcelableExtra("object");
        mProductInfo = getIntent().getParcelableExtra("object1");
        mType = getIntent().getIntExtra("type", -1);
        mOrderId = getIntent().getStringExtra("order_id");
    }

    /**
     * Title bar with a back arrow only; the left button closes the screen and the right button
     * does nothing.
     */
    private void initActionBar() {
        mActionBar.initTitleBarInfo("详情", R.drawable.arrow_left, -1, "", "");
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
        // Builds one full-width image per comma-separated path in productPics; when the field is
        // empty nothing is built and mGoodsImageList stays null.
        if (!TextUtils.isEmpty(mGoodsInfo.getProductPics())) {
            // The -1 limit keeps trailing empty entries, so "a.jpg,b.jpg," yields three entries.
            String[] goodsImgUrlArray = mGoodsInfo.getProductPics().split(",", -1);
            mGoodsImageList = new ArrayList<>();
            // Clears earlier images so a repeated call does not stack them.
            mLinGoodsImgContainer.removeAllViews();

            //图片url列表，点击时传给浏览大图界面
            final ArrayList<String> urlList = new ArrayList<>();
            for (int i = 0; i < goodsImgUrlArray.length; i++) {
                String imgUrl = goodsImgUrlArray[i];
                mGoodsImageList.add(NetWorkConstant.getDomainName() + imgUrl);
                // Inflated without a parent, so the LayoutParams set just below are the ones the
                // container uses.
                RoundImageView4 imageView = (RoundImageView4) LayoutInflater.from(this).inflate(R.layout.layout_goods_detail_img_item, null, false);
                mLinGoodsImgContainer.addView(imageView);
                //设置显示全部图片
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // 14dp gap under each image; with adjustViewBounds the height follows the
                // picture's aspect ratio at full width.
                lp.setMargins(0, 0, 0, DensityUtil.dip2px(this, 14));
                imageView.setLayoutParams(lp);
                imageView.setAdjustViewBounds(true);
                ImageUtils.displayImage(imageView, NetWorkConstant.getDomainName() + imgUrl, ImageUtils.getOptions());

                urlList.add(NetWorkConstant.getDomainName() + imgUrl);

                //设置图片点击查看大图
                imageView.setTag(i);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is the image's index, so tapping the third image parses tag 2
                        // and opens the viewer at position 2 of urlList.
                        ActivityUtil.nextBrowseImgs(mActivity, Integer.parseInt(v.getTag().toString()), urlList);
                    }
                });
            }
        }

        // Only holds images when productPics was non-empty; the first URL becomes the header
        // picture.
        if (mGoodsImageList != null && !mGoodsImageList.isEmpty()) {
            ImageUtils.displayImage(mIvGoodsImg, mGoodsImageList.get(0), ImageUtils.getOptions());
        }
        mTvGoodsName.setText(mGoodsInfo.getName());
        // Text is set first and then hidden when empty, so an empty attribute name leaves no blank
        // line.
        mTvGoodsAttribute.setText(mGoodsInfo.getCoffeeConfig().getName());
        if (!TextUtils.isEmpty(mGoodsInfo.getCoffeeConfig().getName())) {
            mTvGoodsAttribute.setVisibility(View.VISIBLE);
        } else {
            mTvGoodsAttribute.setVisibility(View.GONE);
        }

        mTvGoodsPrice.setText(mGoodsInfo.getCoffeeConfig().getPrice());

        // Old price is formatted through a money resource string and struck through, then hidden
        // when empty.
        mTvGoodsPriceOld.setText(String.format(getResources().getString(R.string.txt_unit_money1), mGoodsInfo.getCoffeeConfig().getOldPrice()));
        mTvGoodsPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (!TextUtils.isEmpty(mGoodsInfo.getCoffeeConfig().getOldPrice())) {
            mTvGoodsPriceOld.setVisibility(View.VISIBLE);
        } else {
            mTvGoodsPriceOld.setVisibility(View.GONE);
        }

        mTvGoodsDes.setText(mGoodsInfo.getDescrib());


        // Like state lives in a Boolean tag on the button; onViewClicked reads it to choose
        // between liking and unliking, and a successful submit flips it.
        if (mGoodsInfo.isThumbsUp()) {
            mIvGive.setImageResource(R.drawable.icon_give_up);
            mIvGive.setTag(true);
        } else {
            mIvGive.setImageResource(R.drawable.icon_give_down);
            mIvGive.setTag(false);
        }

        mAdapterEvaluate = new BusinessShopEvaluateAdapter(this);
        // A single-column staggered grid lays the comments out as a plain vertical list.
        mRecyclerViewEvaluate.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerViewEvaluate.setAdapter(mAdapterEvaluate);
    }

    private void initListener() {
        // Refresh reloads the vouchers and restarts comments from page 1, replacing the shown
        // list.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                httpRequestCouponInfo();
                mPageIndex = 1;
                httpRequestGetEvaluateList(XListRefreshType.ON_PULL_REFRESH);
            }
        });
        mRecyclerViewEvaluate.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Load-more waits while a refresh runs, so the page counter is not raised during a
                // reset to page 1.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                // mLoadMore comes from the size of the last page; for example a page of 7 comments
                // clears it and stops further requests.
                if (mLoadMore) {
                    mPageIndex++;
                    httpRequestGetEvaluateList(XListRefreshType.ON_LOAD_MORE);
                }
            }
        });

    }

    /**
     * Fetches the shop's vouchers for this product kind and then shows the first one, the coffee
     * product's voucher, or neither.
     */
    private void httpRequestCouponInfo() {
        if (TextUtils.isEmpty(mShopId)) {
            return;
        }
        showDialog();
        Map<String, Object> partInfo = new HashMap<>();
        partInfo.put("userId", CommonUtils.getUserId(mActivity));
        partInfo.put("foursId", CommonUtils.getMerchantId(mActivity));
        partInfo.put("coopId", mShopId);
        // Maps the product kind to the list task's type: 1, 2, 4 and 5 each have a constant, and
        // any other value sends no prodType.
        if (mGoodsInfo.getProdType() == 1) {
            partInfo.put("prodType", BusinessShopCouponListTask.TYPE_COFFEE);
        } else if (mGoodsInfo.getProdType() == 2) {
            partInfo.put("prodType", BusinessShopCouponListTask.TYPE_WASH_CAR);
        } else if (mGoodsInfo.getProdType() == 4) {
            partInfo.put("prodType", BusinessShopCouponListTask.TYPE_MAINTENANCE);
        } else if (mGoodsInfo.getProdType() == 5) {
            partInfo.put("prodType", BusinessShopCouponListTask.TYPE_USED_CAR);
        }
        partInfo.put("wform", 0);
        partInfo.put("onOrUnderline", 5);
        // Asks for a single page of up to 999 vouchers, though only the first is shown.
        partInfo.put("pageNum", 1);
        partInfo.put("pageSize", 999);
        BusinessShopCouponListTask task = new BusinessShopCouponListTask(mActivity, partInfo);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopCouponInfo>>() {
            @Override
            public void onSuccess(List<BusinessShopCouponInfo> result) {
                dismissDialog();

                // A shop voucher takes precedence over the product voucher; each outcome shows at
                // most one of the two panels.
                if (result != null && result.size() > 0) {
                    mCouponInfo = result.get(0);
                    onInitCouponView();
                    mLinBusinessShopCouponContainer.setVisibility(View.VISIBLE);
                    mLinMtbCouponContainer.setVisibility(View.GONE);
                } else {
                    if (null != mProductInfo) {
                        mLinBusinessShopCouponContainer.setVisibility(View.GONE);
                        mLinMtbCouponContainer.setVisibility(View.VISIBLE);
                        onInitCouponView1();
                    } else {
                        mLinBusinessShopCouponContainer.setVisibility(View.GONE);
                        mLinMtbCouponContainer.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                dismissDialog();

                // Failure falls back the same way as an empty list.
                if (null != mProductInfo) {
                    mLinBusinessShopCouponContainer.setVisibility(View.GONE);
                    mLinMtbCouponContainer.setVisibility(View.VISIBLE);
                    onInitCouponView1();
                } else {
                    mLinBusinessShopCouponContainer.setVisibility(View.GONE);
                    mLinMtbCouponContainer.setVisibility(View.GONE);
                }
            }
        });
        task.send();
    }

    /**
     * Fills the shop voucher panel from mCouponInfo; a type outside 0 to 3 leaves whatever type
     * text was there before.
     */
    private void onInitCouponView() {
        if (mCouponInfo.getType() == 0) {
            mTvCouponType.setText("机车咖啡券");
        } else if (mCouponInfo.getType() == 1) {
            mTvCouponType.setText("洗车美容券");
        } else if (mCouponInfo.getType() == 2) {
            mTvCouponType.setText("维修保养券");
        } else if (mCouponInfo.getType() == 3) {
            mTvCouponType.setText("二手机车券");
        }

        // Both amounts are parsed as doubles and trimmed to at most two decimals, e.g. "20.00"
        // becomes "20" and "9.5" stays "9.5"; a non-numeric amount throws NumberFormatException.
        String couponMoney = new DecimalFormat("#.##").format(Double.parseDouble(mCouponInfo.getCouponMoney()));
        String realMoney = new DecimalFormat("#.##").format(Double.parseDouble(mCouponInfo.getRealMoney()));
        mTvBusinessShopCouponName.setText(couponMoney + "元代金券，仅售" + realMoney + "元");

        StringBuffer ruleBuffer = new StringBuffer();
        ruleBuffer.append("有效期：");
        // A positive workDay gives a validity counted in days; otherwise the start and end
        // timestamps are formatted as a yyyy.MM.dd range.
        if (mCouponInfo.getWorkDay() > 0) {
            ruleBuffer.append(mCouponInfo.getWorkDay());
            ruleBuffer.append("天内有效");
        } else {
            ruleBuffer.append(DateUtil.timestampToSdate(mCouponInfo.getStartTime(), "yyyy.MM.dd"));
            ruleBuffer.append("-");
            ruleBuffer.append(DateUtil.timestampToSdate(mCouponInfo.getEndTime(), "yyyy.MM.dd"));
        }

        // The line separator puts validity and spending threshold on separate lines.
        ruleBuffer.append(System.getProperty("line.separator"));

        ruleBuffer.append("使用门槛：");
        // A baseConsume of 0 or less means no minimum spend.
        if (mCouponInfo.getBaseConsume() > 0) {
            ruleBuffer.append("最低消费满");
            ruleBuffer.append(mCouponInfo.getBaseConsume());
            ruleBuffer.append("元");
        } else {
            ruleBuffer.append("不限最低消费");
        }
        mTvBusinessShopCouponRule.setText(ruleBuffer.toString());
    }

    /**
     * Fills the second panel from mProductInfo; both callers run it only when mProductInfo is not
     * null.
     */
    private void onInitCouponView1() {
        if (mType == 1) {
            mTvCouponName.setText("机车咖啡代金券");
        } else {
            mTvCouponName.setText("洗车美容代金券");
        }

        mTvCouponMoney.setText(String.format(getResources().getString(R.string.txt_unit_money), mProductInfo.getPics().getCouponAmt()));
        mTvCouponPrice.setText(mProductInfo.getPics().getCouponMoney());
        // Replaces each literal two-character "/n" in the description with a full-width comma.
        mTvCouponDes.setText(mProductInfo.getPics().getUseDescrib().replaceAll("/n", "，"));
    }


    /**
     * Loads one page of 10 comments for the product; refreshType decides whether the page replaces
     * or extends the adapter's list.
     */
    private void httpRequestGetEvaluateList(final XListRefreshType refreshType) {
        Map<String, Object> partInfo = new HashMap<>();
        partInfo.put("userId", CommonUtils.getUserId(mActivity));
        partInfo.put("foursId", CommonUtils.getMerchantId(mActivity));
        partInfo.put("coopId", "-1");
        partInfo.put("productId", mGoodsInfo.getProductId());
        partInfo.put("pageSize", 10);
        partInfo.put("pageNum", mPageIndex);

        BusinessShopEvaluateListTask task = new BusinessShopEvaluateListTask(this, partInfo);
        task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopEvaluate>>() {
            @Override
            public void onSuccess(List<BusinessShopEvaluate> businessShopEvaluateList) {

                // Only a refresh updates the empty-state text, so an empty later page keeps the
                // earlier comments and their state.
                if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
                    mAdapterEvaluate.setList(businessShopEvaluateList);
                    if (null != businessShopEvaluateList && businessShopEvaluateList.size() > 0) {
                        mTvEvaluateNone.setVisibility(View.GONE);
                    } else {
                        mTvEvaluateNone.setVisibility(View.VISIBLE);
                    }
                } else {
                    mAdapterEvaluate.addList(businessShopEvaluateList);
                }

                // A full page of 10, matching pageSize, allows another load-more; fewer items, or
                // a null list, ends paging.
                if (businessShopEvaluateList != null && businessShopEvaluateList.size() >= 10) {
                    mLoadMore = true;
                } else {
                    mLoadMore = false;
                }

                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Undoes the increment made in onLast so the same page is asked for again next
                // time; a refresh keeps page 1.
                if (XListRefreshType.ON_PULL_REFRESH != refreshType) {
                    mPageIndex--;
                }
                ToastUtil.showToastShort(getApplicationContext(), errorMsg);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }


    @OnClick({R.id.m_iv_give, R.id.m_lin_business_shop_coupon_container, R.id.m_iv_pone, R.id.m_lin_mtb_coupon_container, R.id.m_iv_comment_add, R.id.m_tv_buy})
    public void onViewClicked(View view) {
        // Clicks that Util.isFastDoubleClick flags are dropped before any action or request.
        if (Util.isFastDoubleClick()) {
            return;
        }
        // A fresh Bundle for each click; only the voucher cases fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.m_tv_buy://购买
                httpRequestSubmit();
                break;
            case R.id.m_lin_business_shop_coupon_container://代金券
                // mCouponInfo is the voucher chosen by the list request, which also makes this
                // panel visible.
                bundle.putParcelable("object", mCouponInfo);
                bundle.putString("order_id", mOrderId);
                ActivityUtil.next(this, MotoCoffeeCouponConfirmActivity.class, bundle, -1);
                break;
            case R.id.m_lin_mtb_coupon_container:
                bundle.putParcelable("object", mProductInfo);
                bundle.putInt("type", mType);
                bundle.putString("order_id", mOrderId);
                ActivityUtil.next(this, MotoCoffeeProductActivity1.class, bundle, -1);
                break;
            case R.id.m_iv_give://点赞
                // A true tag (already liked) sends type 2 to unlike; false sends type 1 to like.
                if (Boolean.parseBoolean(mIvGive.getTag().toString())) {
                    httpRequestGetEvaluateSubmit(2);
                } else {
                    httpRequestGetEvaluateSubmit(1);
                }
                break;
            case R.id.m_iv_comment_add:
                // Opens the comment editor with REQ_EVALUATE_CODE; its reply arrives in
                // onActivityResult.
                ActivityUtil.next(this, BusinessShopDetailEvaluateActivity.class, null, REQ_EVALUATE_CODE, R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
                break;
            case R.id.m_iv_pone://拨打电话
                onCallPhone(mGoodsInfo.getPhone());
                break;
        }
    }



    /**
     * Submits a one-item order for this product, with its coffee config as JSON, then opens the
     * payment screen.
     */
    private void httpRequestSubmit() {
        showDialog();
        Map<String, Object> partInfo = new HashMap<>();
        partInfo.put("userId", CommonUtils.getUserId(mActivity));
        partInfo.put("foursId", CommonUtils.getMerchantId(mActivity));
        partInfo.put("amount", "1");
        partInfo.put("productId", mGoodsInfo.getProductId());
        partInfo.put("coffeeConfig", JSON.toJSONString(mGoodsInfo.getCoffeeConfig()));
        // Without an order id, "-1" is sent.
        partInfo.put("orderId", !TextUtils.isEmpty(mOrderId) ? mOrderId : "-1");
        BusinessShopGoodsSubmitTask task = new BusinessShopGoodsSubmitTask(mActivity, partInfo);
        task.setCallBack(new AbstractHttpResponseHandler<RescuePayResult>() {
            @Override
            public void onSuccess(RescuePayResult result) {
                dismissDialog();
                Bundle bundle = new Bundle();
                // The pay screen gets its URL and order id from the server reply, not from this
                // screen's state.
                bundle.putString("web_url", result.getPayUrl());
                bundle.putString("order_id", result.getOrderId());
                bundle.putString("name", result.getGoodsName());
                ActivityUtil.next(mActivity, MotoCoffeePayActivity.class, bundle, -1);
                // Tells EventBus subscribers to reload orders, and the point call records the new
                // order id.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
                StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, 2, "WXBY", 3, result.getOrderId());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", false, null);
            }
        });
        task.send();
    }


    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Closes this screen when "event_bus_finish" is posted; other messages go only to the
        // superclass.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed editor result is handled, and data is read without a null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_EVALUATE_CODE:
                    mEvaluateContent = data.getStringExtra("content");
                    final List<String> paths = data.getStringArrayListExtra("list");
                    // The list is reused across comments and cleared before new pictures are
                    // added.
                    if (null == mEvaluateImageList) {
                        mEvaluateImageList = new ArrayList<>();
                    }
                    // With pictures, processing runs on a new thread while a dialog shows; without
                    // them the comment is sent at once.
                    if (paths != null && paths.size() > 0) {
                        showDialog();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    mEvaluateImageList.clear();
                                    for (int i = 0; i < paths.size(); i++) {
                                        // Each local path is processed with a 1600 size limit
                                        // before being turned into a string.
                                        String url = ImageUtils.getPicPathAndHandlePic(mActivity, paths.get(i), 1600f);
                                        mEvaluateImageList.add(ImageUtils.bitmapToString(url));
                                    }
                                    // This is reached only when every picture was converted. An
                                    // exception skips the submit and tells the user.
                                    httpRequestGetEvaluateSubmit(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissDialog();
                                            showToast("图片处理失败");
                                        }
                                    });
                                }

                            }
                        }).start();
                    } else {
                        httpRequestGetEvaluateSubmit(0);
                    }
                    break;
            }

        }
    }

    /**
     * Sends one comment or like action: type 0 posts text and pictures, 1 likes and 2 unlikes, as
     * chosen by onViewClicked and onActivityResult.
     */
    private void httpRequestGetEvaluateSubmit(final int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("type", type);
        map.put("coopId", "-1");
        map.put("productId", mGoodsInfo.getProductId());
        map.put("commentTxt", !TextUtils.isEmpty(mEvaluateContent) ? mEvaluateContent : "-1");
        // Up to four pictures fill pic01 to pic04 in order; any beyond the fourth are not sent.
        if (null != mEvaluateImageList && mEvaluateImageList.size() >= 1) {
            map.put("pic01", mEvaluateImageList.get(0));
        }
        if (null != mEvaluateImageList && mEvaluateImageList.size() >= 2) {
            map.put("pic02", mEvaluateImageList.get(1));
        }
        if (null != mEvaluateImageList && mEvaluateImageList.size() >= 3) {
            map.put("pic03", mEvaluateImageList.get(2));
        }
        if (null != mEvaluateImageList && mEvaluateImageList.size() >= 4) {
            map.put("pic04", mEvaluateImageList.get(3));
        }


        // Any unfilled slot, which for likes means all four, is sent as "-1", so each request
        // carries the same keys.
        if (null == map.get("pic01")) {
            map.put("pic01", "-1");
        }
        if (null == map.get("pic02")) {
            map.put("pic02", "-1");
        }
        if (null == map.get("pic03")) {
            map.put("pic03", "-1");
        }
        if (null == map.get("pic04")) {
            map.put("pic04", "-1");
        }
        BusinessShopEvaluateTask task = new BusinessShopEvaluateTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                // After a comment, pictures are cleared and the list reloads from page 1 so the
                // new comment appears.
                if (type == 0) {
                    showToast("评论成功!");
                    mEvaluateImageList.clear();
                    mPageIndex = 1;
                    httpRequestGetEvaluateList(XListRefreshType.ON_PULL_REFRESH);
                } else if (type == 1) {
                    mIvGive.setImageResource(R.drawable.icon_give_up);
                    EventBus.getDefault().post(new MessageEvent("refresh_goods"));
                    mIvGive.setTag(true);
                } else {
                    mIvGive.setImageResource(R.drawable.icon_give_down);
                    EventBus.getDefault().post(new MessageEvent("refresh_goods"));
                    mIvGive.setTag(false);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Failure only closes the dialog; the like icon and tag stay as they were.
                dismissDialog();
            }
        });
        task.send();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
