/*
 * Shows a QR code for an order's payment URL and polls the server until the order reads as
 * completed, then opens the success screen. onCreate reads the submitted order result and a
 * parameter map from the intent, then renders the QR code, payment deadline, title, amount and
 * plate. It also builds a CountDownTimer that calls queryPayStatus every 8 seconds over 5-minute
 * rounds, and starts it from a background thread after 10 seconds. onPause and onResume toggle a
 * flag that makes ticks skip the query. paySucceed and onDestroy cancel the timer and null it.
 */
package com.dorsavo.motoins.module.buymotoins.business;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.databinding.ActivityJqOnlinePay1Binding;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.QRCodeUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 *
 * @ClassName: BusinessOnLinePay2Activity
 * @Description: 二维码扫描支付页面
 *
 */

public class BusinessOnLinePay2Activity extends SwipeBackActivity {
    private ActivityJqOnlinePay1Binding mBinding;
    /**
     * Read from the "object" intent extra in init and dereferenced there without a check; it
     * supplies both pay URLs and the order id used for polling.
     */
    private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;
    private Bitmap mBitMapCode;//二维码
    private MyOrderModel mMyOrderModel;
    /**
     * Set true only when a reply shows status 6 and reset by a failed query; onFinish reads it to
     * decide whether to start another round.
     */
    private boolean isQueryPayed = false;
    /**
     * Makes paySucceed post the finish event and open the success screen at most once, even if
     * several replies report completion.
     */
    private boolean isAlreadyShowDialog = false;
    private boolean mIsStopQueryPayStatus = false;//是否停止轮询订单状态
    /**
     * Filled from the "param_map" extra and left null if that extra is absent; initViews and the
     * listeners read the keys syStartDate, ownerName, mTotalPrice, memberShipFee and licensePlate
     * from it.
     */
    private Map<String, Object> mMapOrderInfo;
    /**
     * Created in initViews and set to null by paySucceed and onDestroy, so every later use checks
     * for null first.
     */
    private CountDownTimer mCountTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_jq_online_pay1);
        init();
        initViews();
        initListener();
        // Delays the first polling round by 10 seconds; if the timer is already null by then,
        // because payment finished or the screen was destroyed, the thread returns without
        // starting it, and an interrupted sleep still starts it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10 * 1000);
                    if (mCountTimer == null) {
                        return;
                    }
                    mCountTimer.start();
                } catch (InterruptedException e) {
                    if (mCountTimer == null) {
                        return;
                    }
                    mCountTimer.start();
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void init() {
        mSubmitMotoInfoResultBean = (SubmitMotoInfoResultBean) getIntent().getSerializableExtra("object");
        SerializableMap serializableMap = (SerializableMap) getIntent().getSerializableExtra("param_map");
        if (serializableMap != null) {
            mMapOrderInfo = serializableMap.getMap();
        }
        LogUtils.e("submitMotoInfoResultBean3", mSubmitMotoInfoResultBean.toString() + "");
    }

    private void initViews() {
        mMyOrderModel = new MyOrderModel(mActivity);
        // Uses AmPayUrl when it is non-empty and otherwise ZaPayUrl, the same rule both share
        // buttons follow; the code is a 200dp square converted to pixels.
        mBitMapCode = QRCodeUtil.createQRImage(TextUtils.isEmpty(mSubmitMotoInfoResultBean.getAmPayUrl()) ? mSubmitMotoInfoResultBean.getZaPayUrl() : mSubmitMotoInfoResultBean.getAmPayUrl(), DensityUtil.dip2px(getApplicationContext(), 200F), DensityUtil.dip2px(getApplicationContext(), 200F), null, 1);
        mBinding.mIvQrCode.setImageBitmap(mBitMapCode);
        Calendar calendar = Calendar.getInstance();
        // syStartDate is a millisecond timestamp, formatted to a day and parsed back to get that
        // day's midnight. If that midnight is not before now, the exact start time is the deadline
        // base; otherwise the date from DateUtil.getTomorrow is used.
        Date dateStart = DateUtil.stirngToDate(DateUtil.timestampToSdate((Long) mMapOrderInfo.get("syStartDate"), "yyyy-MM-dd"), "yyyy-MM-dd");
        if (dateStart.getTime() >= DateUtil.getCurrentNow().getTime()) {
            calendar.setTimeInMillis((Long) mMapOrderInfo.get("syStartDate"));
        } else {
            calendar.setTime(DateUtil.getTomorrow("yyyy-MM-dd 00:00:00"));
        }
        // Moves one second back, so a base of 00:00:00 is shown as the previous day at 23时59分.
        calendar.add(Calendar.SECOND, -1);
        mBinding.mTvTip.setText(String.format(getResources().getString(R.string.txt_order_end_date), DateUtil.dateToStr(calendar.getTime(), "yyyy年MM月dd日HH时mm分")));
        mBinding.mTvOrderTitle.setText(String.format(getResources().getString(R.string.txt_sy_online_order_title), mMapOrderInfo.get("ownerName").toString()));
        DecimalFormat df = new DecimalFormat("#.##");
        // The amount is the total minus the membership fee, and "#.##" keeps at most two decimals
        // and drops trailing zeros, e.g. 350.5 − 20 gives "330.5" and 300 − 0 gives "300".
        String orderMoney = df.format(Double.parseDouble(mMapOrderInfo.get("mTotalPrice").toString()) - Double.parseDouble(mMapOrderInfo.get("memberShipFee").toString()));
        mBinding.mTvOrderMoney.setText(String.format(getResources().getString(R.string.txt_unit_money), orderMoney));
        mBinding.mTvInsurancePersonName.setText(mMapOrderInfo.get("ownerName").toString());
        // An empty plate or the placeholder "*-*" is shown as 新车.
        mBinding.mTvCarNo.setText(TextUtils.isEmpty(mMapOrderInfo.get("licensePlate").toString()) || "*-*".equals(mMapOrderInfo.get("licensePlate").toString()) ? "新车" : mMapOrderInfo.get("licensePlate").toString());
//        用于轮询订单状态，每8秒查询一次，一轮300秒，未支付则重新开始
        mCountTimer = new CountDownTimer(60 * 5 * 1000, 8 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // Each finished round is restarted while no reply has reported payment; because
                // queries are asynchronous, the flag reflects only the replies received so far.
                mCountTimer.cancel();
                if (isQueryPayed == false)
                    mCountTimer.start();
            }
        };
    }

    private void initListener() {
        mBinding.mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.mLayoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialogActivity.startActivity(mActivity, mMapOrderInfo.get("ownerName").toString() + "请您代付保费", "摩托宝保费支付", TextUtils.isEmpty(mSubmitMotoInfoResultBean.getAmPayUrl()) ? mSubmitMotoInfoResultBean.getZaPayUrl() : mSubmitMotoInfoResultBean.getAmPayUrl());
            }
        });
        mBinding.mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                ShareDialogActivity.startActivity(mActivity, mMapOrderInfo.get("ownerName").toString() + "请您代付保费", "摩托宝保费支付", TextUtils.isEmpty(mSubmitMotoInfoResultBean.getAmPayUrl()) ? mSubmitMotoInfoResultBean.getZaPayUrl() : mSubmitMotoInfoResultBean.getAmPayUrl());
            }
        });

        mBinding.mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // Forwards this screen's intent extras unchanged to the next payment step.
                ActivityUtil.next(mActivity, BusinessOnLinePay3Activity.class, getIntent().getExtras(), -1);
            }
        });
        mBinding.mIvQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onSaveImg();
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    //    保存图片
    private void onSaveImg() {
        if (Util.isFastDoubleClick()) {
            return;
        }
//        二维码图片
        if (mBitMapCode != null) {
            // The file name is the owner name plus a fixed suffix, and the returned path is passed
            // to ImageUtils.scanFile.
            String folderPath = ImageUtils.saveBitmap2file(this, mBitMapCode, "" + mMapOrderInfo.get("ownerName").toString() + "的支付二维码", false);
            ImageUtils.scanFile(this, new File(folderPath));
            ToastUtil.showToastShort(this, "图片保存成功");
        } else {
            ToastUtil.showToastShort(this, "暂未生成二维码，请稍后再试");
        }
    }

    private void queryPayStatus() {
        // While paused, the timer keeps ticking, but each tick does nothing.
        if (!mIsStopQueryPayStatus) {
            mMyOrderModel.getOrderDetail(mSubmitMotoInfoResultBean.getMotoOrderId(), new MyOrderModel.OnGetOrderDetailResultListener() {
                @Override
                public void onSuccess(MotoOrderDetial data) {
                    if (data.getStatus() == 6) {//已完成
                        isQueryPayed = true;
                        paySucceed();
                    }
                }

                @Override
                public void onError(String desc) {
                    // A failed query clears the flag, so the current round's end starts another
                    // round.
                    isQueryPayed = false;
                }
            });
        }
    }

    private void paySucceed() {
        if (!isAlreadyShowDialog) {
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
            Bundle bundle = new Bundle();
            bundle.putString("order_id", mSubmitMotoInfoResultBean.getMotoOrderId() + "");// 订单id
            ActivityUtil.next(mActivity, BusinessPaySuccessOnLineActivity.class, bundle, -1, true);
        }
        // Cancelling and nulling the timer here also stops the delayed start in onCreate from
        // starting it after payment.
        isAlreadyShowDialog = true;
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
    }

    @Override
    protected void onPause() {
//        页面暂停时，停止向服务器查询订单状态
        mIsStopQueryPayStatus = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        mIsStopQueryPayStatus = false;
        super.onResume();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // paySucceed posts this same message, so the screen closes once payment is seen.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        mCountTimer = null;
        // The bitmap is released after the timer stops, and onSaveImg treats the null as "not
        // generated yet".
        if (mBitMapCode != null) {
            mBitMapCode.recycle();
            mBitMapCode = null;
        }
        super.onDestroy();
    }

}
