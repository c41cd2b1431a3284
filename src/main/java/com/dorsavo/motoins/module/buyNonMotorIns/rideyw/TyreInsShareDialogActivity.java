/*
 * Shows a centred, dialog-sized screen that turns a URL from the launching intent into a QR code
 * image and lets the user share the link or save the code as a picture. onCreate sizes the window,
 * reads the intent extras into fields, then starts a worker thread that builds the bitmap and
 * posts it to the image view. Each share button sends the same title, content and URL to ShareUtil
 * with its own target code and closes the screen, while saving needs the finished bitmap.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rideyw;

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

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.QRCodeUtil;
import com.dorsavo.motoins.util.ShareUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;

import java.io.File;

public class TyreInsShareDialogActivity extends FragmentActivity {
    @BindView(R.id.m_iv_img)
    ImageView mIvImg;
    @BindView(R.id.m_tv_name)
    TextView mTvName;

    /**
     * Filled once in getIntentData; a missing extra leaves its field null.
     */
    private String mShareUrl;
    private String mShareTitle;
    private String mShareContent;
    private String mPicName;
    /**
     * Written by the QR worker thread and read on the UI thread; stays null until generation
     * finishes.
     */
    private Bitmap mBitMapCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyreins_share_dialog);
        ButterKnife.bind(this);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is 90% of the screen width, truncated to int (a reported width of 1080 gives
        // 972), and its height wraps the content.
        params.width = (int) (DensityUtil.getScreenWidth(TyreInsShareDialogActivity.this) * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);

        // Extras must be read before initViews, because the name label and the QR content come
        // from them.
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
        new Thread(new Runnable() {
            @Override
            public void run() {

                // QR generation runs off the UI thread, drawing a square whose side is 250 dp
                // converted to pixels.
                mBitMapCode = QRCodeUtil.createQRImage(mShareUrl,
                        DensityUtil.dip2px(getApplicationContext(), 250),
                        DensityUtil.dip2px(getApplicationContext(), 250),
                        null, 1);
                // Views may only be touched on the UI thread, so the finished bitmap is handed
                // back through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIvImg.setImageBitmap(mBitMapCode);
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.m_iv_close, R.id.m_lin_wx_friends, R.id.m_lin_wx_pyq,
            R.id.m_lin_save, R.id.m_lin_wx_work, R.id.m_lin_qq_friends})
    public void onViewClicked(View view) {
        // Maps each bound click id to its action; close is the only one that finishes without
        // sharing or saving.
        switch (view.getId()) {
            case R.id.m_iv_close:
                finish();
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
            case R.id.m_lin_wx_work:
                shareWxWork();
                break;
            case R.id.m_lin_save:
                onSaveImg();
                break;

        }
    }

    private void onSaveImg() {
        // Quick repeated taps are dropped before any file is written.
        if (Util.isFastDoubleClick()) {
            return;
        }
        // Until the worker thread has produced the bitmap, a try-again toast is shown instead of
        // saving.
        if (mBitMapCode == null) {
            ToastUtil.showToastShort(TyreInsShareDialogActivity.this, "暂未生成二维码，请稍后再试");

        } else {
            // The path returned by the save is wrapped in a File and passed to ImageUtils.scanFile
            // before the success toast.
            String url = ImageUtils.saveBitmap2file(TyreInsShareDialogActivity.this, mBitMapCode, mPicName);
            File f = new File(url);
            ImageUtils.scanFile(TyreInsShareDialogActivity.this, f);
            ToastUtil.showToastShort(TyreInsShareDialogActivity.this, "图片保存成功");
        }
    }

    private void shareWeiXin() {
        // Each share method repeats this guard, shares the URL with its own target code, then
        // finishes the activity.
        if (UIUtils.isFastClick()) {
            return;
        }
        ShareUtil.shareUrl(TyreInsShareDialogActivity.this, mShareTitle, mShareContent, mShareUrl, 1);
        finish();
    }

    private void shareWeiXinCirile() {
        if (UIUtils.isFastClick()) {
            return;
        }
        ShareUtil.shareUrl(TyreInsShareDialogActivity.this, mShareTitle, mShareContent, mShareUrl, 2);
        finish();
    }

    private void shareQQ() {
        if (UIUtils.isFastClick()) {
            return;
        }
        ShareUtil.shareUrl(TyreInsShareDialogActivity.this, mShareTitle, mShareContent, mShareUrl, 3);
        finish();
    }

    private void shareWxWork() {
        if (UIUtils.isFastClick()) {
            return;
        }
        ShareUtil.shareUrl(TyreInsShareDialogActivity.this, mShareTitle, mShareContent, mShareUrl, 7);
        finish();
    }

}
