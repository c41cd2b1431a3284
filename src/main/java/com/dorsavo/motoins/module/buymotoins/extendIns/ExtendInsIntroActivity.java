/*
 * Shows an introduction screen for an extension insurance product. It loads one detail record from
 * the server, displays its full picture, and then lets the user go on to the confirm screen, share
 * a link, or open a FAQ page. The title and a user category arrive as intent extras set by the
 * static startActivity; the category is only forwarded to the confirm screen. The detail field is
 * filled by an asynchronous callback, so share and FAQ do nothing until it arrives. An event-bus
 * message can close the screen.
 */
package com.dorsavo.motoins.module.buymotoins.extendIns;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.ExtendInsDetail;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 延保商品介绍页
 */
public class ExtendInsIntroActivity extends SwipeBackActivity implements View.OnClickListener{

    private TitleBar mTitleBar;
    private ImageView mIvImg;
    private TextView mTvFaq,mTvShare,mTvConfirm;

    /**
     * Null until getData succeeds, and it stays null if the request fails; this is why onClick
     * checks it before sharing or opening the FAQ.
     */
    private ExtendInsDetail extendInsDetail;    //延保详情
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extend_ins_info);
        // Order matters: findViews needs the layout set above, setViews and setListener need the
        // views it found, and getData runs last so the image view exists when the callback fills
        // it.
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }

    private void init(){

    }

    private void findViews(){
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mIvImg = (ImageView) findViewById(R.id.iv_img);
        mTvFaq = (TextView) findViewById(R.id.tv_faq);
        mTvShare = (TextView) findViewById(R.id.tv_share);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
    }

    private void setViews(){
        // getStringExtra returns null when the "title" extra is absent, which happens if the
        // screen was not opened through startActivity.
        mTitleBar.initTitleBarInfo(getIntent().getStringExtra("title"),R.drawable.arrow_left, -1,"","");
    }

    private void setListener(){

        mTvConfirm.setOnClickListener(this);
        mTvFaq.setOnClickListener(this);
        mTvShare.setOnClickListener(this);

        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }

    private void getData(){
        // Only the user and merchant ids come from stored app state; the empty string and -1 are
        // passed as they stand.
        ApiUtil.getExtensionInsuranceProduct(CommonUtils.getUserId(mActivity), CommonUtils.getMerchantId(mActivity), "", -1, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                extendInsDetail = (ExtendInsDetail) object;
                // Uses disk caching but no memory caching, full ARGB_8888 colour, EXIF orientation
                // and no scaling, so the picture keeps its source resolution.
                ImageLoader.getInstance().displayImage(extendInsDetail.getExtensionInsuranceProductFullPic(), mIvImg,
                        new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).
                                considerExifParams(true).imageScaleType(ImageScaleType.NONE).displayer(new SimpleBitmapDisplayer()).build());
            }

            @Override
            public void onError(String errorMessage) {
                showToast(errorMessage);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A tap that UIUtils.isFastClick judges too soon is dropped before any action runs.
        if (UIUtils.isFastClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.tv_confirm:       //办理延保
                // The category defaults to 0 when the launching intent lacked it.
                ExtendInsConfirmActivity.startActivity(mActivity, getIntent().getIntExtra("loginUserCategory",0),getIntent().getStringExtra("title"));
            break;
            case R.id.tv_share:         //分享
                if (extendInsDetail != null) {
                    // For user id 42 and merchant id 7, Base64Util.encode is applied to the bytes
                    // of userId=42&foursId=7&app=moto, and the result follows "?param=" after the
                    // share URL.
                    String shareUrl = extendInsDetail.getShareUrl() + "?param=" +
                            Base64Util.encode(("userId=" + CommonUtils.getUserId(mActivity) + "&foursId="
                                    + CommonUtils.getMerchantId(mActivity) + "&app=moto").getBytes());
                    // An empty or null share title or content falls back to the app name followed
                    // by the fixed suffix.
                    ShareDialogActivity.startActivity(mActivity,
                            TextUtils.isEmpty(extendInsDetail.getShareTitle()) ? getResources().getString(R.string.app_name) + "网页分享" : extendInsDetail.getShareTitle(),
                            TextUtils.isEmpty(extendInsDetail.getShareContent()) ? getResources().getString(R.string.app_name) + "网页分享" : extendInsDetail.getShareContent(), shareUrl);

                }
                break;
            case R.id.tv_faq:                   //常见问题
                if (extendInsDetail == null) {
                    return;
                }
                BrowserWebViewActivity.startActivity(mActivity, extendInsDetail.getFaqUrl(),"常见问题") ;
                break;
        }
    }

    /**
     * 启动该页面
     * @param context
     * @param loginUserCategory
     * @param title
     */
    public static void startActivity(Context context,int loginUserCategory, String title){
        Intent intent = new Intent(context,ExtendInsIntroActivity.class);
        intent.putExtra("loginUserCategory",loginUserCategory);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // The screen closes only for the exact "event_bus_finish" text; any other message gets
        // just the base class handling.
        if(messageEvent.getMessage().equals("event_bus_finish")){
            finish();
        }
    }
}
