/*
 * Runs as a dialog-sized activity that turns a URL from its intent into a QR code and lets the
 * user share the link or save a picture. onCreate sizes the window, reads the extras, and starts a
 * background thread that encodes the URL and posts the bitmap to two image views. Clicks arrive
 * through onViewClicked. The share buttons pass the same title, content and URL to ShareUtil with
 * a different numeric argument, then close the screen. Saving shows a second container, captures
 * it as a white-backed bitmap once it is laid out, writes the file, and hides it again.
 * mBitMapCode stays null until encoding finishes.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.QRCodeUtil;
import com.dorsavo.motoins.util.ShareUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;

import java.io.File;

/**
 * 二维码分享弹窗
 */
public class TyreInsShareDialogNowActivity extends FragmentActivity {

    @BindView(R.id.m_iv_img)
    ImageView mIvImg;
    @BindView(R.id.m_tv_name)
    TextView mTvName;
    @BindView(R.id.m_tv_name1)
    TextView mTvName1;
    @BindView(R.id.m_iv_img1)
    ImageView mIvImg1;
    @BindView(R.id.m_lin_share_container)
    LinearLayout mLinShareContainer;
    @BindView(R.id.m_lin_share_img_container)
    LinearLayout mLinShareImgContainer;
    /**
     * Filled from intent extras in getIntentData(). Any extra that is absent stays null.
     */
    private String mShareUrl;
    private String mShareTitle;
    private String mShareContent;
    private String mPicName;
    /**
     * Written on the worker thread and read on the UI thread. onSaveImg refuses to run while it is
     * still null.
     */
    private Bitmap mBitMapCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyreins_share_dialog_now);
        // Binding must follow setContentView, because it looks up views in the layout just set.
        ButterKnife.bind(this);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window takes 90% of the screen width, for example 972 px on a 1080 px screen, and
        // wraps its content in height.
        layoutParams.width = (int) (DensityUtil.getScreenWidth(this) * 0.9);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        // The extras must be read before initViews(), which uses mPicName and mShareUrl.
        getIntentData();
        initViews();
    }

    private void getIntentData() {
        mShareUrl = getIntent().getStringExtra("web_url");
        mShareTitle = getIntent().getStringExtra("title");
        mShareContent = getIntent().getStringExtra("content");
        mPicName = getIntent().getStringExtra("name");
    }

    private void initViews() {
        mTvName.setText(mPicName);
        mTvName1.setText(mPicName);
        // QR encoding runs off the main thread. The resulting views are only touched inside
        // runOnUiThread, because Android views must be changed on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Width and height are both 280 dp converted to pixels, so the code is square.
                mBitMapCode = QRCodeUtil.createQRImage(mShareUrl, DensityUtil.dip2px(getApplicationContext(), 280), DensityUtil.dip2px(getApplicationContext(), 280), null, 1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both image views get the same bitmap instance.
                        mIvImg.setImageBitmap(mBitMapCode);
                        mIvImg1.setImageBitmap(mBitMapCode);
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.m_lin_wx_friends, R.id.m_lin_qq_friends, R.id.m_lin_wx_pyq, R.id.m_lin_save, R.id.m_lin_sms,R.id.m_iv_close})
    public void onViewClicked(View view) {
        // Ids that are not listed in a case fall through and do nothing.
        switch (view.getId()) {
            case R.id.m_lin_save:
                onSaveImg();
                break;
            case R.id.m_lin_sms:
                shareSMS();
                break;
            case R.id.m_lin_wx_friends:
                shareWeiXin();
                break;
            case R.id.m_lin_wx_pyq:
                shareWeiXinCirile();
                break;
            case R.id.m_lin_qq_friends:
                shareQQ();
                break;
            case R.id.m_iv_close:
                finish();
                break;
        }
    }


    private void onSaveImg() {
        if (Util.isFastDoubleClick()) {
            return;
        }
        if (mBitMapCode == null){
            ToastUtil.showToastShort(this, "暂未生成二维码，请稍后再试");
            return;
        }
        // Swapping visibility makes the image container part of the next layout pass. A GONE view
        // has no size to capture.
        mLinShareContainer.setVisibility(View.GONE);
        mLinShareImgContainer.setVisibility(View.VISIBLE);
        // Posting defers the capture until after layout, so the width and height are nonzero.
        // Bitmap.createBitmap throws on a zero dimension.
        mLinShareImgContainer.post(new Runnable() {
            public void run() {
                Bitmap bitmap = createBitmapFromView(mLinShareImgContainer);
                // saveBitmap2file returns a path string, which is wrapped in a File before it is
                // passed to scanFile.
                File file = new File(ImageUtils.saveBitmap2file(TyreInsShareDialogNowActivity.this, bitmap, mPicName));
                ImageUtils.scanFile(TyreInsShareDialogNowActivity.this, file);
                ToastUtil.showToastShort(TyreInsShareDialogNowActivity.this, "图片保存成功");
                // Restores the original panel once the picture is saved.
                mLinShareContainer.setVisibility(View.VISIBLE);
                mLinShareImgContainer.setVisibility(View.GONE);
            }
        });
    }

    private void shareWeiXin() {
        if (UIUtils.isFastClick()) {
            return;
        }
        // The four share methods differ only in this last argument. Each one closes the screen
        // right after the call.
        ShareUtil.shareUrl(this, mShareTitle, mShareContent, mShareUrl, 1);
        finish();
    }


    private void shareWeiXinCirile() {
        if (UIUtils.isFastClick()) {
            return;
        }
        ShareUtil.shareUrl(this, mShareTitle, mShareContent, mShareUrl, 2);
        finish();
    }

    private void shareQQ() {
        if (UIUtils.isFastClick()) {
            return;
        }
        ShareUtil.shareUrl(this, mShareTitle, mShareContent, mShareUrl, 3);
        finish();
    }

    private void shareSMS() {
        if (UIUtils.isFastClick()) {
            return;
        }
        ShareUtil.shareUrl(this, mShareTitle, mShareContent, mShareUrl, 4);
        finish();
    }


    /**
     * view转bitmap
     */
    public Bitmap createBitmapFromView(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white. Any transparent areas of the
        // captured view therefore come out white.
        setBitmapBGColor(bitmap, -1);
        canvas.setBitmap(bitmap);

        Bitmap bm = ImageUtils.viewToBitmap(view, view.getWidth(), view.getHeight());
        // If viewToBitmap returns null, the result is a plain white bitmap.
        if (bm != null) {
            canvas.drawBitmap(bm, 0, 0, null);
        }
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * 设置图片的背景色
     */
    public void setBitmapBGColor(Bitmap bitmap, int colorid) {
        // This calls setPixel once per pixel, so a 900 × 1200 view costs 1,080,000 calls on the UI
        // thread.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        for (int w1 = 0; w1 < w; w1++) {
            for (int h1 = 0; h1 < h; h1++) {
                bitmap.setPixel(w1, h1, colorid);
            }
        }
    }
}
