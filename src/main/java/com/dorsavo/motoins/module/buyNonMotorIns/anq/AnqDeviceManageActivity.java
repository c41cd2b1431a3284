/*
 * Lists the user's bound devices with their online status, shows a battery gauge for the selected
 * device, offers unbinding, and hosts an embedded web page. onCreate reads a preselected device
 * number from the "id" extra, sets up the WebView, and requests the device list. onAddDevice
 * inflates one row per device and auto-clicks one row; the row's click handler marks it as
 * selected and draws its battery through initBattery. Unbinding goes through a confirmation dialog
 * to httpRequestUnbind, which reloads the list and posts the same refresh event the add screen
 * posts. mDeviceId and isFirstLoad carry state across these steps.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.anq;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.AnqDevice;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivityAnqDeviceManageBinding;
import com.dorsavo.motoins.databinding.LayoutAnqDeviceManageItemBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.AnqDeviceUnbindTask;
import com.dorsavo.motoins.http.task.AnqMyDeviceListTask;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnqDeviceManageActivity extends SwipeBackActivity {

    private ActivityAnqDeviceManageBinding mBinding;
    /**
     * Stays true until the WebView's first navigation has passed through handleUrl; after that,
     * URLs handled there open in a separate browser screen.
     */
    private boolean isFirstLoad = true;
    /**
     * Device number of the row to select after each list load; when it is null or empty, the first
     * row is selected instead, and it is cleared when that device is unbound.
     */
    private String mDeviceId;

    private CommonAlertDialog1 mCommonAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_anq_device_manage);
        getIntentData();
        initActionBar();
        initViews();
        initListener();
        // The list request runs last because its callback fills the row container and the battery
        // views created above.
        httpRequestGetDevice();
    }

    private void getIntentData(){
        mDeviceId = getIntent().getStringExtra("id");
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("设备管理", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });

        // After a failed load, the loading layout's retry button repeats the same list request.
        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                httpRequestGetDevice();
            }
        });
    }

    private void initViews() {
        mBinding.mWebView.setWebViewClient(new WebViewClient() {
            // WebView versions from API 24 call this request-based overload and older versions
            // call the String overload; both go to handleUrl.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // loadUrl does not pass through shouldOverrideUrlLoading, so for the start page
                // this call is the one that clears isFirstLoad; the return value is ignored here.
                handleUrl(url);
            }

            private boolean handleUrl(String url) {
                // Returns false once so the start page loads in place; every later call starts
                // BrowserWebViewActivity with the URL under "url" and returns true, so the
                // embedded WebView stays on its page.
                if (isFirstLoad) {
                    isFirstLoad = false;
                    return false;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1);
                return true;
            }
        });
        mBinding.mWebView.setVerticalScrollBarEnabled(false);
        mBinding.mWebView.setHorizontalScrollBarEnabled(false);
        mBinding.mWebView.clearCache(true);
        mBinding.mWebView.clearFormData();
        mBinding.mWebView.clearHistory();
        mBinding.mWebView.getSettings().setJavaScriptEnabled(true);
        mBinding.mWebView.getSettings().setSupportZoom(true);
        mBinding.mWebView.getSettings().setBuiltInZoomControls(false);
        mBinding.mWebView.getSettings().setDomStorageEnabled(true);
        mBinding.mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mBinding.mWebView.getSettings().setGeolocationEnabled(true);
        mBinding.mWebView.getSettings().setAllowContentAccess(true);
        mBinding.mWebView.getSettings().setAllowFileAccess(true);
        mBinding.mWebView.getSettings().setUseWideViewPort(true);
        mBinding.mWebView.getSettings().setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= 21) {
            mBinding.mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//新版本WebView不允许在https加载页面中有http请求，所以用此代码开启
        }
        mBinding.mWebView.loadUrl("https://www.baidu.com/");
    }

    private void httpRequestGetDevice(){
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));

        AnqMyDeviceListTask anqMyDeviceListTask = new AnqMyDeviceListTask(mActivity, map);
        anqMyDeviceListTask.setCallBack(new AbstractHttpResponseHandler<List<AnqDevice>>() {
            @Override
            public void onSuccess(List<AnqDevice> anqDevices) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // For a null or empty list, this shows the empty view and resets the battery panel
                // to zero width with blank texts; onAddDevice still runs and adds no rows.
                if (anqDevices == null || anqDevices.size() == 0) {
                    mBinding.mActionBar.getDataLoadingLayout().showDataEmptyView();
                    mBinding.mIvBatteryTip.setVisibility(View.GONE);
                    mBinding.mTvBatteryTip.setText("");
                    mBinding.mTvBatteryProgress.setText("");
                    mBinding.mVBattery.setLayoutParams(new FrameLayout.LayoutParams(0, FrameLayout.LayoutParams.MATCH_PARENT));
                }
                // Old rows are removed first so that a reload after unbinding does not add
                // duplicate rows.
                mBinding.mLinDeviceInfoParentContainer.removeAllViews();
                onAddDevice(anqDevices);
            }

            @Override
            public void onFailure(int i, String s) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(s);
            }
        });
        anqMyDeviceListTask.send();
    }

    private void onAddDevice(final List<AnqDevice> anqDevices){
        if (anqDevices == null) {
            return;
        }
        // Each row gets its own ViewHolder and listeners that capture that row's AnqDevice.
        for(int i = 0; i < anqDevices.size(); i++){
            final AnqDevice anqDevice = anqDevices.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_anq_device_manage_item, null);
            mBinding.mLinDeviceInfoParentContainer.addView(view);
            final ViewHolder viewHolder = new ViewHolder(view);
            // Takes the last four characters of the IMEI, for example "5678" from a number ending
            // in 5678, so each IMEI needs at least four characters for substring to succeed.
            viewHolder.binding.mTvDeviceName.setText("安骑卫士" + anqDevice.getImei().substring(anqDevice.getImei().length() - 4));
            if (anqDevice.getOnline_status() == 1) {
                // 1表示在线 2表示故障 其他表示离线
                viewHolder.binding.mVDeviceStatus.setBackgroundResource(R.drawable.bg_cir360_green);
                viewHolder.binding.mTvDeviceStatus.setText("在线");
            }else if (anqDevice.getOnline_status() == 2) {
                viewHolder.binding.mVDeviceStatus.setBackgroundResource(R.drawable.bg_circular360_red);
                viewHolder.binding.mTvDeviceStatus.setText("故障");
            }else {
                viewHolder.binding.mVDeviceStatus.setBackgroundResource(R.drawable.bg_cir360_bebebe);
                viewHolder.binding.mTvDeviceStatus.setText("离线");
            }

            viewHolder.binding.mLinDeviceNameContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rebinds every row to reset its tag to 0 and its icon to unchecked, then
                    // marks only the clicked row with tag 1 and the checked icon, giving single
                    // selection.
                    for(int i = 0; i < mBinding.mLinDeviceInfoParentContainer.getChildCount(); i++){
                        View childView = mBinding.mLinDeviceInfoParentContainer.getChildAt(i);
                        ViewHolder viewHolder = new ViewHolder(childView);
                        viewHolder.binding.mIvSelect.setTag(0);
                        viewHolder.binding.mIvSelect.setImageResource(R.drawable.icon_select_uncheked);
                    }
                    viewHolder.binding.mIvSelect.setTag(1);
                    viewHolder.binding.mIvSelect.setImageResource(R.drawable.icon_select_checked);
                    initBattery(anqDevice);
                }
            });

            viewHolder.binding.mTvUnbind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Util.isFastDoubleClick()) {
                        return;
                    }

                    onShowUnbindDialog(anqDevice);
                }
            });

            // performClick runs the click listener immediately, so the chosen row is marked and
            // its battery drawn inside this loop; if mDeviceId matches no IMEI, no row is selected
            // and the battery panel keeps its earlier contents.
            if (!TextUtils.isEmpty(mDeviceId)) {
                if (mDeviceId.equals(anqDevice.getImei())) {
                    viewHolder.binding.mLinDeviceNameContainer.performClick();
                }
            }else {
                if (i == 0) {
                    viewHolder.binding.mLinDeviceNameContainer.performClick();
                }
            }

        }

    }

    private void initBattery(AnqDevice anqDevice){
        // Scales the pixel width of 19dp by battery_soc as a percentage; for example, if 19dp
        // converts to 38 px, a charge of 50 gives 38 / 100.0 * 50 = 19.0, which is cast to 19 px.
        double width = DensityUtil.dip2px(mActivity, 19.0F) / 100.0 * anqDevice.getBattery_soc();
        int vWidth = (int)width;
        // Only values above 30 count as sufficient; a charge of exactly 30 shows the red bar, the
        // warning icon and the charging message.
        if (anqDevice.getBattery_soc() > 30) {
            mBinding.mIvBatteryTip.setVisibility(View.GONE);
            mBinding.mVBattery.setBackgroundColor(getResources().getColor(R.color.color_3DFF00));
            mBinding.mTvBatteryTip.setText("电量充足，请放心使用");
        }else {
            mBinding.mIvBatteryTip.setVisibility(View.VISIBLE);
            mBinding.mVBattery.setBackgroundColor(getResources().getColor(R.color.red_color));
            mBinding.mTvBatteryTip.setText("电量低，请接入外部电源充电");
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(vWidth, FrameLayout.LayoutParams.MATCH_PARENT);
        mBinding.mVBattery.setLayoutParams(layoutParams);
        mBinding.mTvBatteryProgress.setText(anqDevice.getBattery_soc() + "%");
    }

    // 解绑
    private void onShowUnbindDialog(final AnqDevice anqDevice) {
        // The dialog is reused; its title, message and both listeners are set again on each call,
        // so the positive button unbinds the device of the most recently tapped row.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle("解绑设备");
        mCommonAlertDialog.setMessage("是否确认解绑该设备？");
        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("立即解绑", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                httpRequestUnbind(anqDevice.getImei());
            }
        });
        mCommonAlertDialog.show();
    }

    private void httpRequestUnbind(final String imei){
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("imei", imei);
        map.put("licenseplate","-1");

        AnqDeviceUnbindTask updateTask = new AnqDeviceUnbindTask(mActivity, map);
        updateTask.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                showToast("解绑成功!");
                // When the unbound device was the preselected one, clearing mDeviceId makes the
                // reload select the first remaining row.
                if (imei.equals(mDeviceId)) {
                    mDeviceId = null;
                }
                // The reload refreshes this screen, and the event is for other screens that listen
                // for "anq_device_refresh".
                httpRequestGetDevice();
                // 刷新设备列表
                EventBus.getDefault().post(new MessageEvent("anq_device_refresh"));
            }

            @Override
            public void onFailure(int i, String s) {
                dismissDialog();
                // On failure the server message appears in a simple dialog and the list is not
                // reloaded.
                DialogUtil.showSimpleDialog(mActivity, "提示", s, "我知道了", false, null);
            }
        });
        updateTask.send();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any unbind confirmation that is still showing when the activity is destroyed.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

    private void initListener(){

    }

    //自定义Viewholder
    static class ViewHolder {
        LayoutAnqDeviceManageItemBinding binding;
        /**
         * Wraps DataBindingUtil.bind on a row view; the selection handler builds fresh holders for
         * existing rows to reach their bindings.
         */
        ViewHolder(View view) {
            this.binding = DataBindingUtil.bind(view);
        }
    }

}
