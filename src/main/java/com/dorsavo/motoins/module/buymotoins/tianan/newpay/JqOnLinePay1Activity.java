/*
 * Shows a QR code for paying an order and polls the server until the order is paid. onCreate reads
 * the beans from the intent, then draws the QR code, deadline, amount, name and plate, starts the
 * polling timer and wires the buttons. This order matters because each step reads fields set by
 * the one before it. After a 10-second delay, a five-minute CountDownTimer queries the order every
 * 8 seconds and restarts itself until a query reports payment. paySucceed then posts a finish
 * event, opens JQPaySuccessOnLineActivity once and stops the timer, and onDestroy recycles the
 * bitmap and cancels the timer.
 */
package com.dorsavo.motoins.module.buymotoins.tianan.newpay;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CustomProductOrderDetail;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.databinding.ActivityJqOnlinePay1Binding;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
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

/**
 * 在线交强代付
 */
public class JqOnLinePay1Activity extends SwipeBackActivity {


    /**
     * paySucceed and onDestroy set this to null, so later code checks it before use.
     */
    private CountDownTimer mCountTimer;      //定时查询支付状态

    private CustomProductModel mCustomProductModel;
    private TiananInfoBean mBaseInfoBean;
    /**
     * Set by queryPayStatus. When the countdown ends, onFinish restarts it only while this is
     * still false.
     */
    private boolean isQueryPayed = false;    //是否支付过了
    private Bitmap mBitMapCode;
    /**
     * Guards paySucceed so that a second paid response arriving late does not open the success
     * page again.
     */
    private boolean isAlreadyShowDialog = false;

    private ActivityJqOnlinePay1Binding mBinding;

    /**
     * Comes from the is_first extra and decides whether the amount shown is the membership fee
     * alone or the total minus that fee.
     */
    private boolean mIsFirst;

    private CustomProductPayBean mCustomProductPayBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity,R.layout.activity_jq_online_pay1);
        init();
        initViews();
        initTimer();
        initListener();
    }

    private void init(){

        // initViews and the listeners read both beans, so the intent must carry them under these
        // keys.
        mBaseInfoBean = (TiananInfoBean) getIntent().getSerializableExtra("object");
        mCustomProductPayBean = (CustomProductPayBean)getIntent().getSerializableExtra("object1");
        mIsFirst = getIntent().getBooleanExtra("is_first",false);
    }

    private void initViews(){

        mCustomProductModel = new CustomProductModel(mActivity);

        // getAmPayUrl wins over getZaPayUrl. If both are empty, the bean keeps the payUrl it
        // already had, and the QR code and share link both use that.
        if(!TextUtils.isEmpty(mCustomProductPayBean.getAmPayUrl())){
            mCustomProductPayBean.setPayUrl(mCustomProductPayBean.getAmPayUrl());
        }else  if(!TextUtils.isEmpty(mCustomProductPayBean.getZaPayUrl())) {
            mCustomProductPayBean.setPayUrl(mCustomProductPayBean.getZaPayUrl());
        }

        // The QR image is 200dp square, converted to pixels for this screen's density.
        mBitMapCode  = QRCodeUtil.createQRImage(mCustomProductPayBean.getPayUrl(), DensityUtil.dip2px(getApplicationContext(), 200), DensityUtil.dip2px(getApplicationContext(),200),
                null,1);
        mBinding.mIvQrCode.setImageBitmap(mBitMapCode);

        /**
         * 当生效日期在今天之前 使用明天0点前 ,
         * 当生效日期不早于今天 使用生效时间前一秒
         */
        //设置支付截止时间
        Calendar calendar = Calendar.getInstance();
        // The start timestamp is formatted as a date and parsed back, which drops its time of day
        // before the comparison.
        Date endDate = DateUtil.stirngToDate(DateUtil.timestampToSdate(mBaseInfoBean.getStartDate(), "yyyy-MM-dd"), "yyyy-MM-dd");

        boolean gtToday = endDate.getTime()>=DateUtil.getCurrentNow().getTime();                //生效日期不早于今天
        // Example: a start date not before now gives a deadline one second before the start
        // timestamp. An earlier start gives one second before the DateUtil.getTomorrow midnight,
        // that is 23:59 on the deadline line.
        if(gtToday){//生效日期不早于今天
            calendar.setTimeInMillis(mBaseInfoBean.getStartDate());
        }else {
            calendar.setTime(DateUtil.getTomorrow("yyyy-MM-dd 00:00:00"));
        }
        calendar.add(Calendar.SECOND,-1); //往前推一秒
        String endTime = DateUtil.dateToStr(calendar.getTime(),"yyyy年MM月dd日HH时mm分");//24小时制
        mBinding.mTvTip.setText(String.format(getResources().getString(R.string.txt_order_end_date),endTime));

        //设置订单标题
        mBinding.mTvOrderTitle.setText(String.format(getResources().getString(R.string.txt_jq_online_order_title),
               mBaseInfoBean.getInsName()));

        //设置订单金额
        String orderMoney;
        // Amounts print with up to two decimals and no trailing zeros. Example: with a total of
        // 120.5 and a fee of 20, the screen shows 100.5 when not first and 20 when first.
        String money = new DecimalFormat("#.##").format(mCustomProductPayBean.getMemberShipFee());
        if(!mIsFirst){
             orderMoney = new DecimalFormat("#.##").format(mCustomProductPayBean.getTotalMoney() - mCustomProductPayBean.getMemberShipFee());
        }else{
            orderMoney = money;
        }
        mBinding.mTvOrderMoney.setText(String.format(getResources().getString(R.string.txt_unit_money), orderMoney));

        //设置保险人姓名
        mBinding.mTvInsurancePersonName.setText(mBaseInfoBean.getInsName());

        //设置车牌号
        mBinding.mTvCarNo.setText(!TextUtils.isEmpty(mBaseInfoBean.getLicensePlate())
                &&!"*-*".equals(mBaseInfoBean.getLicensePlate())?mBaseInfoBean.getLicensePlate():"新车");

    }

    private void initTimer() {
        // Ticks fire every 8 seconds over 5 minutes. A CountDownTimer also ticks right after
        // start, so the first query goes out as soon as polling begins.
        mCountTimer = new CountDownTimer(5 * 60 * 1000, 8000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //向服务器查询,  服务器返回已支付 取消倒计时
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                // If no query has confirmed payment by the end, the same timer starts again, so
                // polling goes on until payment is seen or the screen is destroyed.
                mCountTimer.cancel();
                if (!isQueryPayed) {
                    mCountTimer.start();
                }
            }
        };

        // The delayed start runs on a background thread. The null check skips it when paySucceed
        // or onDestroy has already cleared the timer.
        new Thread(new Runnable() {
            @Override
            public void run() { //延迟10秒才开始查询
                try {
                    Thread.sleep(10000);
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

    private void initListener() {


        mBinding.mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mBinding.mLayoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share carries the insured person's name with a request to pay the premium,
                // and links the same payUrl as the QR code.
                ShareDialogActivity.startActivity(mActivity, mBaseInfoBean.getInsName()+
                                "请您代付保费",
                            "摩托宝保费支付",
                        mCustomProductPayBean.getPayUrl());
            }
        });

        mBinding.mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text share and pay buttons are guarded against fast double clicks; the back
                // and top share layouts are not.
                if (Util.isFastDoubleClick()) {
                    return;
                }

                ShareDialogActivity.startActivity(mActivity, mBaseInfoBean.getInsName()+
                                "请您代付保费",
                            "摩托宝保费支付",
                        mCustomProductPayBean.getPayUrl());
            }
        });

        mBinding.mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isFastDoubleClick()) {
                    return;
                }

                // Passes all of this screen's extras on to JqOnLinePay2Activity unchanged.
                ActivityUtil.next(mActivity, JqOnLinePay2Activity.class,getIntent().getExtras(),-1);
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

    private void onSaveImg(){

        if (Util.isFastDoubleClick()) {
            return;
        }

        if (mBitMapCode == null) {
            ToastUtil.showToastShort(JqOnLinePay1Activity.this, "暂未生成二维码，请稍后再试");
            return ;
        }
        // Saves the bitmap to a file named after the insured person, then hands that file to
        // ImageUtils.scanFile.
        ImageUtils.scanFile(this, new File(ImageUtils.saveBitmap2file(
                this, mBitMapCode, mBaseInfoBean.getInsName() + "的支付二维码", false)));
        ToastUtil.showToastShort(JqOnLinePay1Activity.this, "图片保存成功");
    }

    /**
     * 查询支付状态
     */
    private void queryPayStatus() {
        mCustomProductModel.getCustomProductOrderDetail(mCustomProductPayBean.getMcOrderId(), new CustomProductModel.OnGetCustomProductOrderDetailListener() {
            @Override
            public void onSuccess(CustomProductOrderDetail result) {
                // Only status 6 ends polling. Any other status, or an error, leaves the timer
                // running.
                if(result.getStatus() == 6){
                    //已支付
                    isQueryPayed = true;
                    paySucceed();
                }
            }

            @Override
            public void onError(String errorStr) {
                isQueryPayed = false;
            }
        });
    }

    /**
     * 支付成功
     */
    private void paySucceed() {
        if (!isAlreadyShowDialog) {
            // This activity also receives the event in onEventMainThread, so posting it closes
            // this screen along with any other listener.
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));

            //支付成功
            Bundle bundle = new Bundle();
            bundle.putString("order_id", String.valueOf(mCustomProductPayBean.getMcOrderId()));
            ActivityUtil.next(mActivity, JQPaySuccessOnLineActivity.class, bundle, -1, true);
        }

        // Set after the first call, so any later paid responses only stop the timer.
        isAlreadyShowDialog = true;

        if(mCountTimer !=null){
            mCountTimer.cancel();
        }
        // Nulling the timer makes the delayed starter thread and onDestroy skip it.
        mCountTimer = null;
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Every subscriber that receives this message finishes, including this activity right
        // after paySucceed posts it.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The QR bitmap is recycled only here. onSaveImg checks for null before using it.
        if (mBitMapCode != null) {
            mBitMapCode.recycle();
            mBitMapCode = null;
        }
        // Cancelling here stops more order queries from firing after the screen is gone.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        super.onDestroy();
    }
}
