/*
 * Shows the refund details of one second-hand-car order, fetched by the order id the screen is
 * opened with. Once the order arrives, the screen fills in the amount, the times, a reason and
 * evidence thumbnails. If the current user is the order's buyer, it shows the merchant's refusal
 * reason, pictures and date; otherwise it shows the user's own refund application. The evidence
 * comes as comma-separated paths, each prefixed with the server domain, and tapping a thumbnail
 * opens an image browser over the whole list. A link to the order screen is shown unless the
 * screen was opened from the order.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarOrderDetailTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.RoundImageView4;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds mOrderDetail from the response so that the thumbnail click listeners can read the buyer id
 * at tap time.
 */
public class SecondHandCarRefundDetailActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_refund_money)
    TextView mTvRefundMoney;
    @BindView(R.id.m_tv_refund_reason)
    TextView mTvRefundReason;
    @BindView(R.id.m_lin_img_container)
    LinearLineWrapLayout mLinImgContainer;
    @BindView(R.id.m_lin_refund_img_container)
    LinearLayout mLinRefundImgContainer;
    @BindView(R.id.m_tv_to_order)
    TextView mTvToOrder;
    @BindView(R.id.m_tv_refund_reason_title)
    TextView mTvRefundReasonTitle;
    @BindView(R.id.m_tv_refund_time_title)
    TextView mTvRefundTimeTitle;
    @BindView(R.id.m_tv_refund_time)
    TextView mTvRefundTime;
    @BindView(R.id.m_tv_refund_evidence_title)
    TextView mTvRefundEvidenceTitle;
    @BindView(R.id.m_tv_refund_apply_time)
    TextView mTvRefundApplyTime;
    private String mOrderId;
    private MyOrder mOrderDetail;
    private boolean mIsFromOrder;

    /**
     * ButterKnife.bind must run before any view field is touched. getIntentData must run before
     * initView, which reads mIsFromOrder, and before the request, which sends mOrderId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_refund_detail);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initView();
        initListener();
        httpRequestGetData();
    }

    private void getIntentData() {
        mOrderId = getIntent().getStringExtra("order_id");
        // A missing extra defaults to false, so the order link is shown.
        mIsFromOrder = getIntent().getBooleanExtra("is_from_order", false);
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("退款详情", R.drawable.arrow_left, -1, "", "");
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

    private void initView() {
        // With is_from_order true the order link is hidden; otherwise it stays visible.
        if (mIsFromOrder) {
            mTvToOrder.setVisibility(View.GONE);
        } else {
            mTvToOrder.setVisibility(View.VISIBLE);
        }
    }

    private void httpRequestGetData() {
        // The loading state is held by the title bar until one of the callbacks below replaces it
        // with a success or failure state.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        SecondHandCarOrderDetailTask task = new SecondHandCarOrderDetailTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<MyOrder>() {
            @Override
            public void onFailure(int errorCode, String errorString) {
                dismissDialog();
                mActionBar.getDataLoadingLayout().showDataLoadFailed(errorString);
            }

            @Override
            public void onSuccess(MyOrder myOrder) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                mOrderDetail = myOrder;
                // Stamps the id this screen was opened with onto the returned order.
                mOrderDetail.setOrderId(mOrderId);
                intiViewData();
            }
        });
        task.send();
    }


    private void intiViewData() {
        // The refund amount shown is the order's money, formatted by Util.formatMoneyNoZero with
        // argument 1.
        mTvRefundMoney.setText(Util.formatMoneyNoZero(mOrderDetail.getMoney(), 1));
        // The application time always shows the user's apply date, in either branch below.
        mTvRefundApplyTime.setText(DateUtil.timestampToSdate(mOrderDetail.getUserApplyRefundDate(), "yyyy-MM-dd HH:mm:ss"));
        // Compares the buyer id with the current user id turned into a string. A match selects the
        // refusal fields and titles; any other value selects the application fields.
        if (mOrderDetail.getBuyUserId().equals(String.valueOf(CommonUtils.getUserId(mActivity)))) {
            //已拒绝退款
            mTvRefundReason.setText(mOrderDetail.getFoursCancelReason());
            onInitImages(mOrderDetail.getFoursCancelReasonPic());
            mTvRefundTime.setText(DateUtil.timestampToSdate(mOrderDetail.getFoursRefuseRefundDate(), "yyyy-MM-dd HH:mm:ss"));
            mTvRefundReasonTitle.setText("拒绝退款原因");
            mTvRefundEvidenceTitle.setText("拒绝退款凭证");
            mTvRefundTimeTitle.setText("拒绝退款时间");
        } else {
            //已申请退款
            mTvRefundReason.setText(mOrderDetail.getUserCancelReason());
            onInitImages(mOrderDetail.getUserCancelReasonPic());
            mTvRefundTime.setText(DateUtil.timestampToSdate(mOrderDetail.getUserApplyRefundDate(), "yyyy-MM-dd HH:mm:ss"));
            mTvRefundReasonTitle.setText("申请退款原因");
            mTvRefundEvidenceTitle.setText("申请退款凭证");
            mTvRefundTimeTitle.setText("申请退款时间");
        }
    }

    private void initListener() {

    }

    /**
     * The fast-double-click check drops a second tap so that two order screens are not pushed.
     */
    @OnClick(R.id.m_tv_to_order)
    public void onViewClicked() {
        if (Util.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mOrderId);
        ActivityUtil.next(mActivity, SecondHandCarOrderDetailActivity.class, bundle, -1);
    }

    /**
     * Clears the grid first so a repeated call replaces thumbnails instead of adding to them. An
     * empty or null path string hides the whole evidence section.
     */
    private void onInitImages(String ImgPathsStr) {
        mLinImgContainer.removeAllViews();
        if (!TextUtils.isEmpty(ImgPathsStr)) {
            mLinRefundImgContainer.setVisibility(View.VISIBLE);
            // The limit of -1 keeps empty pieces: "a.jpg,,b.jpg," yields four entries, and the two
            // empty ones are skipped below. imgList then holds two URLs, tagged 0 and 1.
            String[] imgPathArray = ImgPathsStr.split(",", -1);
            final ArrayList<String> imgList = new ArrayList<>();
            for (int i = 0; i < imgPathArray.length; i++) {
                String path = imgPathArray[i];
                if (!TextUtils.isEmpty(path)) {
                    //添加照片
                    imgList.add(NetWorkConstant.getDomainName() + path);
                    RoundImageView4 imgTravelServer = new RoundImageView4(mActivity);
                    imgTravelServer.setAdjustViewBounds(true);
                    imgTravelServer.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    mLinImgContainer.addView(imgTravelServer);
                    // Three tiles share the screen width minus 76 dp. For example, with a 1080 px
                    // screen and dip2px returning 228, each square tile is (1080 - 228) / 3 = 284
                    // px.
                    int Width = (DensityUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 76)) / 3;
                    LinearLineWrapLayout.LayoutParams params = new LinearLineWrapLayout.LayoutParams(Width, Width);
                    params.setMargins(0, DensityUtil.dip2px(mActivity, 10), DensityUtil.dip2px(mActivity, 10), 0);
                    imgTravelServer.setLayoutParams(params);
                    // position within imgList, which skips empty entries
                    imgTravelServer.setTag(R.id.tag_position, imgList.size() - 1);
                    imgTravelServer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The tag is stored as an Integer and read back through toString,
                            // giving this tile's index into imgList.
                            int position = Integer.parseInt(view.getTag(R.id.tag_position).toString());
                            Bundle bundle = new Bundle();
                            // Repeats the buyer check from intiViewData, so the browser title
                            // matches the section being shown.
                            if (mOrderDetail.getBuyUserId().equals(String.valueOf(CommonUtils.getUserId(mActivity)))) {
                                bundle.putString("title", "拒绝退款凭证");
                            } else {
                                bundle.putString("title", "退款凭证");
                            }
                            ActivityUtil.nextBrowseImgs(mActivity, position, bundle, imgList);
                        }
                    });
                    // Loads the same full URL added to imgList. It keeps results on disk but not
                    // in memory, and shows a one-fifth-size thumbnail while the full image loads.
                    Glide.with(mActivity)
                            .load(NetWorkConstant.getDomainName() + path)
                            .apply(new RequestOptions())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.icon_loading)
                            .error(R.drawable.default_error)
                            .thumbnail(0.2f)
                            .into(imgTravelServer);
                }
            }
        } else {
            mLinRefundImgContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // Any "event_bus_finish" message closes this screen.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
