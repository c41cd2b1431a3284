/*
 * Shows an order's payment page in a WebView and polls the server to detect when the order is
 * paid. onCreate reads the URL, title and order id from the Intent, builds the title bar and
 * WebView, then schedules polling. Two paths lead to the server query: a timer that first fires
 * after a 10-second delay and repeats in 5-minute rounds, and page navigations to a success URL.
 * The first successful query shows a single dialog and stops the timer. From that dialog, or from
 * back with no WebView history left, the activity posts a finish event and opens the full order
 * list.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.electriccar;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.model.CommPayModel;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

public class ElectricCarOrderPayActivity extends SwipeBackActivity {

    private static final String TAG="ElectricCarOrderPayActivity";
    /**
     * Start page, loaded first, reloaded after a failed WeChat payment, and shared as the link by
     * onShare.
     */
    private String mUrl;
    /**
     * Nulled once payment succeeds or the activity is destroyed, and every starter checks for
     * null, so a stopped timer stays stopped.
     */
    private CountDownTimer mCountTimer;
    private CommPayModel mCommPayModel;
    private String mTitile;
    /**
     * Order whose status queryPayStatus asks the server about.
     */
    private String mOrderId;
    /**
     * Kept as a field so onPageFinished can switch network images back on after each load.
     */
    private WebSettings webSettings;
    private boolean isQueryPayed=false;   //标识是否已经支付成功。
    private boolean isAlreadyShowDialog=false;//标识是否已经弹出过对话框框了


    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_order_pay);
        ButterKnife.bind(this);
        // Must run before initViews, which loads mUrl, and before initTimer, whose queries use
        // mOrderId.
        getIntentExtras();
        initActionBar();
        initViews();
        initTimer();
    }

    private void getIntentExtras() {
        mUrl=getIntent().getStringExtra("web_url");
        mTitile=getIntent().getStringExtra("title");   //如果title不为空，则webView的title由自己设置，否则由服务器提供的Title决定
        mOrderId=getIntent().getStringExtra("order_id");
    }

    private void initActionBar() {       //初始化titlebar
        mActionBar.initTitleBarInfo("订单支付", R.drawable.arrow_left, -1,"","");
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

    /**
     * 初始化webView
     */
    private void initViews() {
        // The pay model must exist before any load, since the success URL and the timer both call
        // queryPayStatus through it.
        mCommPayModel=new CommPayModel(mActivity);
        LogUtils.e("url:",""+mUrl);
        webSettings = mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Every load of the payment page goes to the network and never to the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);   // 设置H5界面可以使用JS
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);   //让网络图片自动加载
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);     //缩放控件
        webSettings.setUseWideViewPort(true);          //将图片调整到适合WebView的大小
        if (Build.VERSION.SDK_INT >= 19) {         //支持图片自动加载
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // On API 21 and up, http resources inside an https page are blocked.
        if (Build.VERSION.SDK_INT >= 21) {
            int mixedContentMode=WebSettings.MIXED_CONTENT_NEVER_ALLOW;
            webSettings.setMixedContentMode(mixedContentMode);
        }
        // Read on every API level but used only below 17, where WebSettings.getDefaultUserAgent is
        // not available.
        String ua = System.getProperty("http.agent");
        if (Build.VERSION.SDK_INT >= 17) {
            webSettings.setUserAgentString(WebSettings.getDefaultUserAgent(this));   // 设置浏览器userAgent
        } else {
            webSettings.setUserAgentString(ua);
        }
        WebViewClient webViewClient=new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("shouldOverrideUrl",url);
                // Any scheme other than http or https is handed to the system as an ACTION_VIEW
                // intent. If no app can take it, the exception is logged and dropped. Returning
                // true keeps the WebView from trying to load it.
                if (!(url.startsWith("http:") || url.startsWith("https:")) ) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return true;
                }
                // The page is not loaded. The success URL only triggers a server query, and the
                // order counts as paid only when that query succeeds.
                if(url.contains("wx_succeed.aspx")){  //微信付款成功。
                    queryPayStatus();
                    return true;
                }else if(url.contains("wx_error.aspx")){ //付款失败
                    LogUtils.e("微信支付","失败");
                    // After a failed payment the start page is reloaded 3 seconds later. History
                    // is cleared one second after the reload, so back does not return to the
                    // failed pages. The wait runs on a separate thread, and runOnUiThread brings
                    // the WebView calls back to the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mWebView.loadUrl(mUrl);
                                        mWebView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                mWebView.clearHistory();
                                            }
                                        }, 1000);
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    return true;
                }else{
                    // All other http or https URLs load in the WebView as usual.
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.e(TAG,"start:"+url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.e(TAG,"onPageFinished");
                webSettings.setBlockNetworkImage(false);   //让网络中的图片加载出来
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }
        };
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.e(TAG,"title:"+title);
                // Empty titles are ignored, and a non-empty title extra keeps page titles from
                // replacing the bar text.
                if(!TextUtils.isEmpty(title)) {   //只有title不为空时，才执行赋值。
                    if (TextUtils.isEmpty(mTitile)) {
                        mActionBar.setTitleText(title);
                    }
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 hides the bar. A later load that reports less than 100 shows it
                // again.
                if(newProgress==100){
                    mProgressBar.setVisibility(View.GONE);
                }else{
                    if(mProgressBar.getVisibility()==View.GONE){
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Page JavaScript can call onShare and onToChat as methods of the object named motobao.
        // The WebView invokes them on its own background thread, not the UI thread.
        mWebView.addJavascriptInterface(this, "motobao");  //添加分享和聊天的方法。
        mWebView.loadUrl(mUrl);
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void onShare(){//开启原生分享
        // Shares the start page URL, not the page currently shown.
        ShareDialogActivity.startActivity(mActivity,"请您代付", "摩托宝费用支付",mUrl);
    }

    /**
     * 跳到聊天的activity
     */
    @JavascriptInterface
    public void onToChat(){//跳到聊天的activity
        startChatActivity();
    }

    /**
     * 开启定时查询，如果五分钟内没有查询到付款状态，那么继续开启定时查询。
     */
    private void initTimer(){
       // Runs for 300000 ms (5 minutes) and ticks every 8000 ms, which is about 37 queries per
       // round. Ticks run on the main thread.
       mCountTimer =new CountDownTimer(1000*60*5,8000) {
            @Override
            public void onTick(long millisUntilFinished) {
                queryPayStatus();
            }
            @Override
            public void onFinish() {
                // A new round starts only if the last query reply was not a success. Because
                // queries are asynchronous, a reply that arrives after onFinish still reaches
                // paySucceed.
                mCountTimer.cancel();
                if(!isQueryPayed){   //如果没有查询到支付情况,那么重新开始定时查询。
                    mCountTimer.start();
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first query waits 10 seconds after creation. An interrupt skips the wait
                    // but still starts the timer.
                    Thread.sleep(1000*10);   //等待10秒钟再执行查询支付结果。
                    startCountTimer();
                } catch (InterruptedException e) {
                    startCountTimer();
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void startCountTimer(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If payment already succeeded or the activity was destroyed during the 10-second
                // wait, the timer is null and nothing starts.
                if(mCountTimer !=null){
                    mCountTimer.start();
                }
            }
        });
    }

    /**
     * 支付成功，更改UI
     */
    private void paySucceed(){
       // Success can arrive several times, from ticks already in flight and from the success URL,
       // so the flag lets only the first show the dialog.
       if(!isAlreadyShowDialog) {
           DialogUtil.showSimpleDialog(mActivity, "付款状态", "付款成功，即将跳转到订单列表", "我知道了", false, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   dialog.dismiss();
                   // The same event and the same jump to the full order list as a back press with
                   // no WebView history.
                   EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                   Bundle bundle = new Bundle();
                   bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_ALL);
                   ActivityUtil.next(mActivity, MyOrderListActivity.class, bundle, -1, true);   //付款成功。跳到订单界面
               }
           });
       }
        isAlreadyShowDialog=true;
       // Stops further ticks and nulls the timer, so neither onFinish nor startCountTimer can
       // start polling again.
       if(mCountTimer !=null){
           mCountTimer.cancel();
       }
        mCountTimer =null;
    }

    /**
     * 主动请求服务查询付款情况。
     */
    private void queryPayStatus(){
        mCommPayModel.queryNonMotorOrderStatus1(mOrderId, new CommonNetWorkListener() {
            @Override
            public void onSuccess() {
                // Each reply overwrites the flag. A failed query after a success sets it back to
                // false, but paySucceed has already nulled the timer, so no new round starts.
                isQueryPayed =true;
                paySucceed();
            }
            @Override
            public void onError(String errorMsg) {
                isQueryPayed =false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first steps through WebView history. Only when none is left does it leave for the
        // order list with RESULT_OK.
        if(mWebView.canGoBack()){
            mWebView.goBack();
        }else{
            setResult(RESULT_OK);
            EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
            Bundle bundle = new Bundle();
            bundle.putInt("type",MyOrderListActivity.TYPE_ORDER_ALL);
            ActivityUtil.next(mActivity, MyOrderListActivity.class,bundle , -1, true);   //跳到订单界面
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached and destroyed, and the timer is cancelled, so later ticks never
        // query for a destroyed activity.
        mWebView.removeAllViews();
        mWebView.setVisibility(View.GONE);
        mWebView.destroy();
        if(mCountTimer !=null){
            mCountTimer.cancel();
        }
        mCountTimer =null;
    }
}
