/*
 * Shows one coupon's code as a QR image together with its icon, name, end date and spaced coupon
 * number, then keeps asking the server about that coupon until a reply says a share prompt should
 * appear. The coupon comes either straight from the parcelable "object" extra or, when an
 * "order_id" extra is present, from an order-detail request whose success fills mCouponInfo and
 * then calls initViews. initViews sizes the code views, renders the QR bitmap on a background
 * thread and starts a main-thread Handler loop that queries the coupon by number every 2000 ms.
 * When a reply sets isShowFrendsWin and no dialog is up, polling stops and a two-button dialog
 * either closes the screen or leads to posting; onDestroy recycles the bitmap, dismisses the
 * dialog and stops the loop.
 */
package com.dorsavo.motoins.module.me.coupon;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.MyCouponDetailInfoTask;
import com.dorsavo.motoins.http.task.RescueOrCouponOrderDetailTask;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryAddNewActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeEditActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.QRCodeUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.Map;

public class MyCouponDetailActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_coupon_name)
    TextView mTvCouponName;
    @BindView(R.id.tv_coupon_time_des)
    TextView mTvCouponTimeDes;
    @BindView(R.id.m_iv_title_jt)
    ImageView mIvTitleJt;
    @BindView(R.id.m_iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.m_iv_bar_code)
    ImageView mIvBarCode;
    @BindView(R.id.m_tv_coupon_no)
    TextView mTvCouponNo;

    /**
     * Must be non-null by the time initViews or the poll task runs, since both read it without a
     * check.
     */
    private MyCouponInfo mCouponInfo;

    private String mOrderId;
    private Bitmap mBitMapQrCode;
    /**
     * A quarter of the screen width left after 86dp of side space; the QR view is 3 units square
     * and the second code view is 1 unit wide by 3 tall.
     */
    private int mQrCodeWidth;
    private CommonAlertDialog1 mCommonAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon_detail);
        ButterKnife.bind(this);

        getIntentExtras();

        initActionBar();

        // With no order id the extra coupon is drawn at once; otherwise nothing is drawn and no
        // polling starts until the request succeeds.
        if (TextUtils.isEmpty(mOrderId)) {
            initViews();
        } else {
            // 获取优惠劵详情
            httpRequestGetOrderDetail();
        }
    }

    private void getIntentExtras() {
        mCouponInfo = getIntent().getParcelableExtra("object");
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("查看券码", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });
    }

    //==================================
    //  网络请求
    //==================================
    //region 网络请求

    private void httpRequestGetOrderDetail() {
        // The title bar shows a loading state that the success or failure callback replaces.
        mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(this));
        params.put("foursId", CommonUtils.getMerchantId(this));
        params.put("orderId", mOrderId);
        RescueOrCouponOrderDetailTask detailTask = new RescueOrCouponOrderDetailTask(this, params);
        detailTask.setCallBack(new AbstractHttpResponseHandler<MyCouponInfo>() {
            @Override
            public void onSuccess(MyCouponInfo myCouponInfo) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // The reply replaces any coupon taken from the extras; on failure initViews never
                // runs, so views stay empty and the timer never starts.
                mCouponInfo = myCouponInfo;
                initViews();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
            }
        });
        detailTask.send();
    }
    //endregion

    private void initViews() {
        // Product types 1 and 2 use bundled icons; any other type loads the first comma-separated
        // path from getPics, prefixed with the domain, so "a.png,b.png" loads domain + "a.png".
        if (mCouponInfo.getProdType() == 1) {
            mIvImg.setImageResource(R.drawable.icon_coupon_coffee);
        } else if (mCouponInfo.getProdType() == 2) {
            mIvImg.setImageResource(R.drawable.icon_coupon_moto);
        } else {
            if (!android.text.TextUtils.isEmpty(mCouponInfo.getPics())) {
                String[] temp = mCouponInfo.getPics().split(",", -1);
                if (temp.length > 0) {
                    ImageUtils.displayImage(mIvImg, NetWorkConstant.getDomainName() + temp[0], ImageUtils.getOptions());
                }
            }
        }
        mTvCouponName.setText(mCouponInfo.getName());
        // The arrow appears only for coupon type 0, the same type for which onViewClicked opens
        // the shop page.
        if (mCouponInfo.getCouponType() == 0) {
            mIvTitleJt.setVisibility(View.VISIBLE);
        } else {
            mIvTitleJt.setVisibility(View.GONE);
        }
        mTvCouponTimeDes.setText(String.format(getResources().getString(R.string.txt_coupon_time_end1),
                DateUtil.timestampToSdate(mCouponInfo.getEndDate(), "yyyy.MM.dd")));
        mTvCouponNo.setText(Util.addSpace4ByStr(mCouponInfo.getCouponNo()));

        // 二维码的宽度
        mQrCodeWidth = (DensityUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 43 * 2)) / (4);
        LinearLayout.LayoutParams qrCodeLayoutParams = new LinearLayout.LayoutParams(mQrCodeWidth * 3, mQrCodeWidth * 3);
        mIvQrCode.setLayoutParams(qrCodeLayoutParams);
        LinearLayout.LayoutParams barCodeLayoutParams = new LinearLayout.LayoutParams(mQrCodeWidth, mQrCodeWidth * 3);
        barCodeLayoutParams.setMargins(DensityUtil.dip2px(mActivity, 30), 0, 0, 0);
        mIvBarCode.setLayoutParams(barCodeLayoutParams);

        //异步处理二维码图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                mBitMapQrCode = QRCodeUtil.createQRImage(
                        mCouponInfo.getCouponNo(),
                        DensityUtil.dip2px(getApplicationContext(), mQrCodeWidth * 3),
                        DensityUtil.dip2px(getApplicationContext(), mQrCodeWidth * 3),
                        null, 0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIvQrCode.setImageBitmap(mBitMapQrCode);
                    }
                });
            }
        }).start();
        startTimer();
    }

    @OnClick(R.id.m_lin_title_container)
    public void onViewClicked() {
        // The null check covers a tap on the title row before the order-detail reply has arrived.
        if (mCouponInfo != null && mCouponInfo.getCouponType() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("id", mCouponInfo.getCoopId());
            // The "type" extra mirrors prodType: 1 and 2 pass through, every other value becomes
            // -1.
            if (mCouponInfo.getProdType() == 1) {
                // 咖啡
                bundle.putInt("type", 1);
            } else if (mCouponInfo.getProdType() == 2) {
                bundle.putInt("type", 2);
            } else {
                bundle.putInt("type", -1);
            }
            ActivityUtil.next(mActivity, BusinessShopDetailActivity.class, bundle, -1);
        }
    }

    // =======================================================================
    // region 定时查询券码详情
    // =======================================================================

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs once at once from startTimer, then reposts itself every 2000 ms; since only run()
     * reschedules, removing the pending post in stopTimer ends the loop.
     */
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            httpRequestGetCouponDetail(mCouponInfo.getCouponNo());
            handler.postDelayed(this, 2000);
        }
    };

    void startTimer() {
        handler.post(task);
    }

    void stopTimer() {
        handler.removeCallbacks(task);
    }

    // endregion

    /**
     * 按券码查询优惠券详情
     */
    private void httpRequestGetCouponDetail(String couponNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(this));
        params.put("foursId", CommonUtils.getMerchantId(this));
        // The lookup goes by couponNo, with couponId passed as -1.
        params.put("couponId", -1);
        params.put("couponNo", couponNo);

        MyCouponDetailInfoTask task = new MyCouponDetailInfoTask(this, params);
        task.setCallBack(new AbstractHttpResponseHandler<MyCouponInfo>() {
            @Override
            public void onSuccess(MyCouponInfo couponInfo) {
                // Replies to polls already sent can still arrive after the dialog is up;
                // isShowDialog keeps them from showing it again, and stopTimer prevents further
                // polls.
                if (couponInfo.isShowFrendsWin()) {
                    if (!isShowDialog) {
                        stopTimer();
                        onShowAlertDialog(couponInfo.getCouponId(), couponInfo.getShowFrendsWinTittle(), couponInfo.getShowFrendsWinContent());
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
        task.send();

    }

    /**
     * True from show() until a button dismisses the dialog.
     */
    private boolean isShowDialog = false;

    private void onShowAlertDialog(final String couponId, String title, String content) {
        // A poll can answer after the screen is gone (destroyed, say by a turn of the phone); a
        // gone screen has no window for a dialog.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // One dialog instance is reused; its title, text and both listeners are set again on each
        // call.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle(title);
        mCommonAlertDialog.setMessageSub(content);
        // Closing dismisses the dialog and also finishes this screen.
        mCommonAlertDialog.setNegativeButton("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                isShowDialog = false;
                finish();
            }
        });
        mCommonAlertDialog.setPositiveButton("去发动态", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no fuserId the dialog stays open and the user is sent to
                // RideDiaryMeEditActivity first; otherwise the coupon id goes to
                // RideDiaryAddNewActivity as "coupon_id".
                if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                    showToast("请先加入摩友圈，再去发动态");
                    ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, null, -1);
                } else {
                    mCommonAlertDialog.dismiss();
                    isShowDialog = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("coupon_id", couponId);
                    ActivityUtil.next(mActivity, RideDiaryAddNewActivity.class, bundle, -1, true);
                }
            }
        });
        mCommonAlertDialog.show();
        isShowDialog = true;
    }

    @Override
    protected void onDestroy() {
        // Recycling frees the bitmap's pixel memory; the field is cleared so it is not used again.
        if (mBitMapQrCode != null) {
            mBitMapQrCode.recycle();
            mBitMapQrCode = null;
        }
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        // Removing the pending post stops the main-thread handler from running the task, which
        // refers back to this activity, after destruction.
        stopTimer();
        super.onDestroy();
    }
}
