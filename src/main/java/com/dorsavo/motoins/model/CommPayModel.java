/*
 * Supports a payment flow: it prepares a WebView to show a payment page and asks the server
 * whether a non-motor insurance order, identified by its trade number, has been paid. All three
 * status queries call the same endpoint through UserRetrofitUtil.queryNonOrderStatus. Two of them
 * turn the response into a paid or not-paid outcome on a CommonNetWorkListener. The third hands
 * the raw response to a CommonListener.OnGetObjectListener whenever the status is 200.
 */
package com.dorsavo.motoins.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;

import retrofit2.Response;

public class CommPayModel {

    /**
     * Used both for the network calls and to launch external apps from the WebView.
     */
    private Context mContext;



    public CommPayModel(Context context) {
        this.mContext = context;
    }
    /**
     * Enables JavaScript, DOM storage, plugins, wide-viewport fitting and zoom controls. It then
     * loads the URL and installs a client that keeps web links inside the view.
     */
    public void initWebView(WebView webView,String url){
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        //开启 DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);
        //支持插件
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        //设置焦点
        webView.requestFocus();
        //自适应屏幕
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        //设置可以支持缩放
        webView.getSettings().setSupportZoom(true);
        //设置出现缩放工具
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https pages itself.
                if (url.startsWith("http:") || url.startsWith("https:") ) {
                    return false;
                }


                // non-http schemes are handed to an external app
                try{
                    final Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // True tells the WebView not to load the URL itself, even when no activity could
                // be started and the exception was swallowed.
                return true;

            }
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        });
    }

    /**
     * Calls the listener at most once per response. With status 200 the data is read as a number:
     * payment state 1 means onSuccess, and anything else reports an unpaid message. A parse
     * failure, 404, 500, another status or a null body each set result, which is sent through
     * onError at the end.
     */
    public void queryNonMotorOrderStatus(String tradeNo, CommonNetWorkListener commonNetWorkListener){
        UserRetrofitUtil.queryNonOrderStatus(mContext, tradeNo, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError retrofitError, String errorString) {
                commonNetWorkListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> bean, Response response) {

                String result="";
                if (bean == null) {
                    result = "请检查网络设置";

                } else {
                    int code = bean.getStatus();
                    switch (code) {
                        case 200:
                            try{
                                // Gson stores a bare JSON number in an Object field as a Double,
                                // so a data value of 1 arrives as 1.0. toString gives "1.0",
                                // parseDouble gives 1.0 and the int cast gives 1. Null data throws
                                // here and falls into the catch.
                                double payStatus = Double.parseDouble(bean.getData().toString());
                                    if ((int)payStatus == 1) {
                                        commonNetWorkListener.onSuccess();
                                        // Result stays empty on both 200 outcomes, so the final
                                        // check below does not send a second callback.
                                        result = "";
                                    }else {
                                        commonNetWorkListener.onError("订单未承保");
                                    }

                            }catch (Exception e){
                                e.printStackTrace();
                                result = "数据异常，请联系我们";
                            }
                            break;
                        case 404:
                            result = bean.getMessage().toString();
                            break;
                        case 500:
                            result = "数据异常，请联系我们";
                            break;
                        default:
                            result = "请检查网络设置";
                            break;

                    }
                }



                // Only a non-empty message is reported, so a 404 with an empty message triggers no
                // callback.
                if (!TextUtils.isEmpty(result))
                commonNetWorkListener.onError(result);

            }
        });
    }
    /**
     * Same request and the same status handling as the CommonNetWorkListener overload above.
     */
    public void queryNonMotorOrderStatus1(String tradeNo, CommonNetWorkListener commonNetWorkListener){
        UserRetrofitUtil.queryNonOrderStatus(mContext, tradeNo, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError retrofitError, String errorString) {
                commonNetWorkListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> bean, Response response) {
                String result="";
                if (bean == null) {
                    result = "请检查网络设置";

                } else {
                    int code = bean.getStatus();
                    switch (code) {
                        case 200:

                            try{
                                double payStatus = Double.parseDouble(bean.getData().toString());
                                    if ((int)payStatus == 1) {
                                        commonNetWorkListener.onSuccess();
                                        result = "";
                                    }else {
                                        commonNetWorkListener.onError("订单未承保");
                                    }

                            }catch (Exception e){
                                e.printStackTrace();
                                result = "数据异常，请联系我们";
                            }

                            break;
                        case 404:
                            result = bean.getMessage().toString();
                            break;
                        case 500:
                            result = "数据异常，请联系我们";
                            break;
                        default:
                            result = "请检查网络设置";
                            break;

                    }
                }

                if (!TextUtils.isEmpty(result))
                commonNetWorkListener.onError(result);



            }
        });
    }

    /**
     * Only the status is checked here. Any 200 response is passed whole to onSuccess without
     * reading the payment state from its data, so the caller must interpret it.
     */
    public void queryNonMotorOrderStatus(String tradeNo, CommonListener.OnGetObjectListener onGetObjectListener){
        UserRetrofitUtil.queryNonOrderStatus(mContext, tradeNo, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError retrofitError, String errorString) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> bean, Response response) {
                // The default text is the net_error string resource, which is used when the body
                // is null. Non-200 answers replace it with the server message.
                String result = MyApplication.getAppContext().getResources().getString(R.string.net_error);
                boolean isSuccess=false;
                if (bean != null) {
                    int code = bean.getStatus();
                    if(code==200){
                        isSuccess=true;
                    }else {
                        result = bean.getMessage().toString();
                    }
                }


                if(isSuccess){
                    onGetObjectListener.onSuccess(bean);
                }else {
                    onGetObjectListener.onError(result);
                }

            }
        });
    }
}
