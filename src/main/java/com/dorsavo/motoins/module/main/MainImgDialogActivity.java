/*
 * Shows an image from the "content" URL extra in a centred window 90% of the screen wide, with
 * save and share buttons that appear only when their boolean extras are true. The image loader's
 * completion callback stores the decoded bitmap in mBitmap, and both actions work on that bitmap.
 * Save writes it to a file and has it scanned. Share opens ShareDialogActivity, and the chosen
 * channel comes back as a ShareEvent through EventBus to onEventMainThread, which sends the bitmap
 * via Umeng's ShareAction. The EventBus registration made in onCreate is undone in onDestroy.
 */
package com.dorsavo.motoins.module.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ShareEvent;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.Util;

import de.greenrobot.event.EventBus;

import java.io.File;

public class MainImgDialogActivity extends FragmentActivity {

    @BindView(R.id.m_iv_img)
    ImageView mIvImg;
    @BindView(R.id.m_tv_save)
    TextView mTvSave;
    @BindView(R.id.m_tv_share)
    TextView mTvShare;
    @BindView(R.id.v_line)
    View vLine;
    private Bitmap mBitmap;
    private String mImageUrl;
    private boolean mIsShowSave;
    private boolean mIsShowShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity so that ShareEvents posted while it is alive reach
        // onEventMainThread; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main_img_dialog);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        // For example, a 1080 px screen gives a window 972 px wide, with the height wrapping the
        // content.
        params.width = (int) (DensityUtil.getScreenWidth(this) * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getIntentData();
        initViews();
    }

    private void getIntentData() {
        mImageUrl = getIntent().getStringExtra("content");
        // Both flags default to false, so each button stays hidden unless the caller asks for it.
        mIsShowSave = getIntent().getBooleanExtra("is_show_save", false);
        mIsShowShare = getIntent().getBooleanExtra("is_show_share", false);
    }

    private void initViews() {
        if (mIsShowSave) {
            mTvSave.setVisibility(View.VISIBLE);
        } else {
            mTvSave.setVisibility(View.GONE);
        }
        if (mIsShowShare) {
            mTvShare.setVisibility(View.VISIBLE);
        } else {
            mTvShare.setVisibility(View.GONE);
        }
        // The divider between the two buttons is shown only when both of them are visible.
        if (mIsShowSave && mIsShowShare) {
            vLine.setVisibility(View.VISIBLE);
        } else {
            vLine.setVisibility(View.GONE);
        }
        ImageUtils.displayHDImage(mImageUrl, mIvImg, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // mBitmap is set only when loading completes. Until then, or if loading fails or
                // is cancelled, it stays null while save and share still use it.
                mBitmap = loadedImage;
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });

    }


    @OnClick({R.id.m_iv_close, R.id.m_tv_save, R.id.m_tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_iv_close:
                finish();
                break;
            case R.id.m_tv_save:
                if(Util.isFastDoubleClick())
                    return;
                // saveBitmap2file returns the path of the written file, which is wrapped in a File
                // and passed to scanFile.
                ImageUtils.scanFile(this, new File(ImageUtils.saveBitmap2file(MainImgDialogActivity.this, mBitmap, "摩托宝客服")));
                break;
            case R.id.m_tv_share:
                // Request code -1; the outcome arrives as a ShareEvent, not as an activity result.
                ShareDialogActivity.startActivityForResult(MainImgDialogActivity.this, -1);
                break;
        }
    }


    /**
     * EventBus calls this on the main thread for every ShareEvent posted while the activity is
     * registered. Share ways 1 to 4 each pick a platform for the same text and image, and any
     * other value does nothing.
     */
    public void onEventMainThread(ShareEvent shareEvent) {
        UMImage uMImage = new UMImage(MainImgDialogActivity.this, mBitmap);
        switch (shareEvent.getShareWay()) {
            case 1:
                new ShareAction(MainImgDialogActivity.this).withText("企业微信二维码").withMedia(uMImage).setPlatform(SHARE_MEDIA.WEIXIN).share();
                break;
            case 2:
                new ShareAction(MainImgDialogActivity.this).withText("企业微信二维码").withMedia(uMImage).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                break;
            case 3:
                new ShareAction(MainImgDialogActivity.this).withText("企业微信二维码").withMedia(uMImage).setPlatform(SHARE_MEDIA.QQ).share();
                break;
            case 4:
                new ShareAction(MainImgDialogActivity.this).withText("企业微信二维码").withMedia(uMImage).setPlatform(SHARE_MEDIA.SMS).share();
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.isRecycled();
            mBitmap = null;
        }
    }
}
