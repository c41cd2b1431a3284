/*
 * Shows an ad image in a dialog-style window whose gravity and size come from the ADInfo's
 * getOther value, which can be "half", "right" or anything else. The ADInfo arrives as a
 * Parcelable "object" extra, normally put there by startActivity. It is read first, because the
 * image, the listeners and the window sizing all use it. Tapping the image opens
 * BrowserWebViewActivity with the ad's URL and title. The methods marked @JavascriptInterface can
 * be called from a WebView's script once an instance is added as its bridge, and each one launches
 * a screen or closes this one.
 */
package com.dorsavo.motoins.module.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ADInfo;
import com.dorsavo.motoins.databinding.ActivityMainAdDialogBinding;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiarySelectTypeActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.share.ShareFriendsActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class MainAdDialogActivity extends SwipeBackActivity {

    private ADInfo mADInfo;
    private ActivityMainAdDialogBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_main_ad_dialog);
        getIntentData();
        initView();
        initListener();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = DensityUtil.getScreenWidth(mActivity);
        // getOther must be non-null, since equals is called on it directly.
        if(mADInfo.getOther().equals("half")){
            params.gravity = Gravity.BOTTOM;
            params.width = screenWidth;
            // "half" gives a full-width square at the bottom, so a 1080 px screen gives 1080 x
            // 1080, with the second close button shown.
            params.height = screenWidth;
            mBinding.mIvClose1.setVisibility(View.VISIBLE);
        }else if(mADInfo.getOther().equals("right")){
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            params.width = (int) (screenWidth * 0.5);
            // "right" gives a bottom-right strip half the screen wide with a height of 0.372 of
            // that width. For example 1080 px gives 540 x 200, because the cast truncates 200.88.
            params.height = (int) (screenWidth * 0.5 * 0.372);
            // verticalMargin is a fraction of the screen height, so the pixel value of dip2px(100)
            // is divided by the height. For example 300 / 2400 = 0.125 lifts the window off the
            // bottom edge.
            params.verticalMargin = Float.parseFloat(String.valueOf(DensityUtil.dip2px(mActivity,100))) /(float)( DensityUtil.getScreenHeight(mActivity));
            mBinding.mIvClose1.setVisibility(View.VISIBLE);
        }else {
            // The default is a centred card: the screen width less dip2px(40), and a height of
            // width*1.428 plus dip2px(60). For example, if those return 120 and 180, 1080 gives a
            // width of 960 and a height of 1370 + 180 = 1550.
            params.width = screenWidth - DensityUtil.dip2px(mActivity, 40);
            params.height = (int) (params.width  * 1.428 ) + DensityUtil.dip2px(mActivity,60);
            params.gravity = Gravity.CENTER;
            mBinding.mIvClose.setVisibility(View.VISIBLE);
        }
        // The edited attributes take effect only once they are set back on the window.
        window.setAttributes(params);
    }



    private void getIntentData() {
        mADInfo = getIntent().getParcelableExtra("object");
    }

    private void initView() {
        ImageUtils.displayHDImage(mADInfo.getImgurl(), mBinding.mImageView);
    }

    private void initListener(){
        mBinding.mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.mIvClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that Util.isFastDoubleClick reports as too quick are dropped, so the
                // browser is not opened twice.
                if(Util.isFastDoubleClick())
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("url", mADInfo.getUrl());
                bundle.putString("title", mADInfo.getTitle());
                ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1,true);
            }
        });
    }

    @JavascriptInterface
    public void onShare(String url,String title,String content){
        // The script passes url first, while ShareDialogActivity takes title, content, url, so the
        // order is rearranged here.
        ShareDialogActivity.startActivity(mActivity, title, content, url);
    }

    @JavascriptInterface
    public void onToChat(){
        startChatActivity();
    }
    @JavascriptInterface
    public void onAddDiary() {
        // An empty FuserId in the stored user info leads to the diary edit screen; otherwise the
        // type picker opens with the action-sheet enter and exit animations.
        if(TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())){
            ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, null,-1);
        }else {
            ActivityUtil.next(mActivity, RideDiarySelectTypeActivity.class, null, -1,-1,R.anim.actionsheet_dialog_in,R.anim.actionsheet_dialog_out,true);
        }
    }
    @JavascriptInterface
    public void onClose(){
        finish();
    }
    @JavascriptInterface
    public void onToWebView(String url,String title){
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1,true);
    }
    @JavascriptInterface
    public void onShareJq(){
        Bundle bundle = new Bundle();
        // The "JQ" type is the only extra handed to ShareFriendsActivity.
        bundle.putString("type", "JQ");
        ActivityUtil.next(mActivity, ShareFriendsActivity.class, bundle,true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Puts the ADInfo under the same "object" key that getIntentData reads back.
     */
    public static void startActivity(Context context, ADInfo object) {
        Intent intent = new Intent(context, MainAdDialogActivity.class);
        intent.putExtra("object", object);
        context.startActivity(intent);
    }


}
