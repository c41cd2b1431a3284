/*
 * Shows a payment page in a WebView and polls the server for the order's status until it reports
 * success, then shows a one-time success dialog and opens the order list. The order id and payment
 * URL come in as intent extras written by startActivity. A background thread waits ten seconds,
 * then starts a CountDownTimer that queries about every eight seconds for five minutes and starts
 * again while no success has been seen. isQueryPayed and isAlreadyShowSuccessDialog are shared
 * between the timer and the network callbacks. Back navigation walks the WebView history first,
 * and the "event_bus_finish" event closes the screen.
 */
package com.dorsavo.motoins.module.buyNonMotorIns;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.model.CommPayModel;
import com.dorsavo.motoins.module.me.myOrder.MyOrderActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.IntentUtil;
import com.dorsavo.motoins.util.PopWindowUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 非车险保单通用支付界面
 */

public class NonMotorInsCommPayActivity extends SwipeBackActivity {
    /**
     * init variables
     */
    private CountDownTimer mCountTimer;
    /**
     * Defaults to 0 when the extra is absent, and is sent as a decimal string to the status query.
     */
    private long orderId;   //从出单接口获取的订单id
    private String             payUrl;
    /**
     * Polling keeps ticking after a success until the round ends or the screen closes, so each
     * later success reply also calls paySucceed; this flag lets only the first one show the
     * dialog.
     */
    private boolean            isAlreadyShowSuccessDialog = false; //是否已经显示过支付成功弹框
    /**
     * Set true on each success reply and back to false on each error reply, so onFinish sees only
     * the latest reply when it decides whether to start another round.
     */
    private boolean isQueryPayed = false;   //是否轮询到了支付结果
    private CommPayModel mCommPayModel; //网络请求model
    private Dialog             mDialog;

    /**
     * findViews
     */
    private TitleBar mTitleBar;
    private WebView mWebView;
    //自定义popupwindow
    private PopWindowUtil mPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_pay);
        // init must run first because setViews reads mCommPayModel and payUrl, which it assigns.
        init();
        findViews();
        setViews();
        setListener();
        //开启倒计时，进行需要进行轮询，判断订单是否支付成功
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //等待支付宝或者微信返回
                    Thread.sleep(10 * 1000);
                    // Returns without starting polling if onDestroy has already cleared the timer
                    // during the ten-second wait.
                    if (mCountTimer == null) {
                        return;
                    }
                    mCountTimer.start(); // 仅需启动一次，其计时器不会因Activity暂停而暂停。
                } catch (InterruptedException e) {
                    // If the sleep is interrupted, polling starts at once instead of after the
                    // full wait.
                    if (mCountTimer == null) {
                        return;
                    }
                    mCountTimer.start(); // 仅需启动一次，其计时器不会因Activity暂停而暂停。
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void init() {
        mCommPayModel = new CommPayModel(mActivity);
        mDialog = DialogUtil.getDialog(mActivity);
        //出单接口返回的订单id
        orderId = getIntent().getLongExtra("orderId", 0);
        //出单接口返回的支付链接
        payUrl = getIntent().getStringExtra("payUrl");
        mPopWindow = new PopWindowUtil(this);
        //开启倒计时，进行需要进行轮询
        mCountTimer = new CountDownTimer(300000, 8000) {    //五分钟，间隔八秒
            @Override
            public void onTick(long millisUntilFinished) {
                // 每过8s主动查询订单完结状态
                queryPayStatus();
            }

            @Override
            public void onFinish() {
                mCountTimer.cancel();
                // While no success has been seen, the same timer starts a new five-minute round,
                // so polling goes on until a success reply or until onDestroy cancels it.
                if (!isQueryPayed) {
                    mCountTimer.start();
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and restarts, and the null tells the delayed start thread
        // that the screen is gone.
        mCountTimer.cancel();
        mCountTimer = null;
        super.onDestroy();
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mWebView = (WebView) findViewById(R.id.mWebView);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("保费支付", R.drawable.arrow_left, R.drawable.icon_more_white_padding, "", "");
        mCommPayModel.initWebView(mWebView, payUrl);
    }


    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View leftBtn) {
                // Same behaviour as onBackPressed: WebView history first, then the exit
                // confirmation.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finishPayActivity();
                }
            }

            @Override
            public void onRightButtonClick(View rightBtn) {
                // A second tap on the more button closes an open menu instead of building it
                // again.
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                    return;
                }
                // The labels also serve as the switch keys below, so changing a label means
                // changing the matching case.
                final List<String> strings = new ArrayList<>();
                strings.add("回到首页");
                strings.add("找人代付");
                strings.add("系统浏览器打开");
                mPopWindow.initPopWindow(rightBtn, strings, new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (mPopWindow.isShowing()) {
                            mPopWindow.dismiss();
                        }
                        switch (strings.get(position)) {
                            case "回到首页":
                                if (UIUtils.isFastClick()) {
                                    return;
                                }
                                // "Back to home" reloads the original payment URL inside this
                                // WebView; the screen stays open.
                                mWebView.loadUrl(payUrl);
                                break;
                            case "找人代付":
                                //分享
                                ShareDialogActivity.startActivity(mActivity, "请您代付保费", "保费支付", payUrl);
                                break;
                            case "系统浏览器打开":
                                if (UIUtils.isFastClick()) {
                                    return;
                                }
                                IntentUtil.startOutSideWebBrowser(mActivity, payUrl);
                                break;
                        }
                    }
                });
            }
        });
    }

    private void finishPayActivity() {
        // The screen closes only when the user confirms, and polling stops only through onDestroy.
        DialogUtil.showOkOrCancelDialog(mActivity, "提示", "您确定要退出支付吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * 每过8s主动查询订单完结状态
     */
    private void queryPayStatus() {
        mCommPayModel.queryNonMotorOrderStatus(String.valueOf(orderId), new CommonNetWorkListener() {
            @Override
            public void onSuccess() {
                isQueryPayed = true;
                //支付成功
                paySucceed();
            }

            @Override
            public void onError(String msg) {
                //轮询到了支付失败，或者等待支付！
                isQueryPayed = false;
            }
        });
    }

    private void paySucceed() {
        mDialog.dismiss();
        // Checked and set before the dialog is built, so a second success reply arriving while the
        // dialog is open does nothing.
        if (!isAlreadyShowSuccessDialog) {
            isAlreadyShowSuccessDialog = true;
            DialogUtil.showSimpleDialog(mActivity, "付款状态", "保单购买成功", "我知道了", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Posting the finish event closes this screen through its own handler and any
                    // other screen that listens for it, such as the pay-way chooser, before the
                    // order list opens.
                    EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                    MyOrderActivity.startActivity(mActivity, true, 1);
                    finish();
                }
            });
        }
    }

    //启动支付界面
    public static void startActivity(Context context, long orderId, String payUrl) {
        // The extra keys must match those read in init.
        Intent intent = new Intent(context, NonMotorInsCommPayActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("payUrl", payUrl);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finishPayActivity();
        }
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // Only this message closes the screen; every event is still passed to the base class
        // first.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

}
