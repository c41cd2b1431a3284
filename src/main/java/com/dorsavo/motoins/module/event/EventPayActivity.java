/*
 * Shows an event-registration payment page in a WebView and polls EventModel.checkActivityPayInfo
 * to detect when payment has gone through. A background thread waits 10 seconds, then starts a
 * five-minute CountDownTimer that queries the status every 8 seconds and restarts itself until a
 * query succeeds. The first successful query shows a one-time success dialog; confirming it posts
 * "event_activity_finish", opens MyEventActivity and closes this screen. Back navigation steps
 * back through WebView history before asking for confirmation to leave, and an overflow menu
 * reloads the page, shares the link or opens it in an external browser.
 */
package com.dorsavo.motoins.module.event;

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
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.model.CommPayModel;
import com.dorsavo.motoins.module.event.model.EventModel;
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
 * 活动支付页面
 */

public class EventPayActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;
    private WebView mWebView;
    private Dialog mDialog;
    private PopWindowUtil mPopWindow;
    private CountDownTimer mCountTimer;//查询状态的时长
    private boolean isAlreadyShowSuccessDialog = false;//是否已经显示过支付成功的提示框，如果显示过则不继续显示
    private boolean isQueryPayed = false;//是否已经支付
    private CommPayModel mCommPayModel;
    private EventModel eventModel;
    private int attendeeId;//参与者ID
    private int eventId;//活动ID
    private String payUrl;//支付链接

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_comm_pay);
        init();
        findViews();
        setViews();
        setListener();

        // The 10-second delay runs off the main thread; the null checks skip starting the timer if
        // onDestroy has already cleared it, and an interrupted sleep still starts polling.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(10000L);
                    if (mCountTimer == null) return;
                    mCountTimer.start();
                } catch (InterruptedException e) {
                    if (mCountTimer == null) return;
                    mCountTimer.start();
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void init() {
        mCommPayModel = new CommPayModel(mActivity);
        mDialog = DialogUtil.getDialog(mActivity);
        // Missing int extras default to 0; the keys must match those written by startActivity.
        attendeeId = getIntent().getIntExtra("attendeeId", 0);
        eventId = getIntent().getIntExtra("eventId", 0);
        payUrl = getIntent().getStringExtra("payUrl");
        mPopWindow = new PopWindowUtil(this);
        eventModel = new EventModel(mActivity);

        //开始计时
        mCountTimer = new CountDownTimer(300000L, 8000L) {
            @Override
            public void onTick(long l) {        //间隔发生调用
                queryPayStatus();
            }

            @Override
            public void onFinish() {    //正常倒计时完成之后调用
                // Restarting while isQueryPayed is false keeps polling going indefinitely until a
                // query succeeds or the activity is destroyed.
                mCountTimer.cancel();
                if (!isQueryPayed) {
                    mCountTimer.start();
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Clearing the field lets the delayed starter thread see null and not start polling after
        // destroy.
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
            public void onLeftButtonClick(View view) {
                // Same behaviour as onBackPressed, so the arrow and the system back key act alike.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finishPayActivity();
                }
            }

            @Override
            public void onRightButtonClick(View view) {
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                    return;
                }
                final List<String> strings = new ArrayList<>();
                strings.add("回到首页");
                strings.add("找人代付");
                strings.add("系统浏览器打开");

                mPopWindow.initPopWindow(view, strings, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (mPopWindow.isShowing()) mPopWindow.dismiss();

                        // Items are dispatched by their label text, so each case must match a
                        // string added to the list above; two of them ignore rapid repeat taps.
                        switch (strings.get(i)) {
                            case "回到首页":
                                if (UIUtils.isFastClick()) return;
                                mWebView.loadUrl(payUrl);
                                break;
                            case "找人代付":
                                ShareDialogActivity.startActivity(mActivity, "请您代付保费", "保费支付", payUrl);
                                break;
                            case "系统浏览器打开":
                                if (UIUtils.isFastClick()) return;
                                IntentUtil.startOutSideWebBrowser(mActivity, payUrl);
                                break;
                        }
                    }
                });
            }
        });
    }

    private void finishPayActivity() {
        // The activity closes only when the dialog's confirm button is pressed.
        DialogUtil.showOkOrCancelDialog(mActivity, "提示", "您确定要退出支付吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
        });
    }

    /**
     * 定时任务查询活动支付状态
     */
    private void queryPayStatus() {
        // Any successful response counts as paid; an error sets isQueryPayed back to false so the
        // timer's onFinish restarts polling.
        eventModel.checkActivityPayInfo(eventId, attendeeId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                isQueryPayed = true;
                paySucceed();
            }

            @Override
            public void onError(String errorMsg) {
                isQueryPayed = false;
            }
        });
    }

    private void paySucceed() {
        // The progress dialog is dismissed on every success, but the guard below lets the result
        // dialog appear only once even though later ticks keep succeeding.
        mDialog.dismiss();
        if (isAlreadyShowSuccessDialog) return;
        isAlreadyShowSuccessDialog = true;
        String title = "支付状态";
        String msg = "支付成功，活动报名成功";

        DialogUtil.showSimpleDialog(mActivity, title, msg, "我知道了", false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Posting this message also reaches this activity's own onEventMainThread, and any
                // other screen listening for it can close as well.
                EventBus.getDefault().post(new MessageEvent("event_activity_finish"));
                MyEventActivity.startActivity(mActivity, 1);
                finish();
            }
        });
    }

    public static void startActivity(Context context, int eventId, int attendeeId, String payUrl) {
        Intent intent = new Intent(context, EventPayActivity.class);
        intent.putExtra("eventId", eventId);
        intent.putExtra("attendeeId", attendeeId);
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
        // Lets another screen close this one by posting the same message used after a successful
        // payment.
        if (messageEvent.getMessage().equals("event_activity_finish")) {
            finish();
        }
    }
}
