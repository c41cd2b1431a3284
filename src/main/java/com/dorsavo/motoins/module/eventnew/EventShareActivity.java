/*
 * Shows a share sheet anchored to the bottom of the screen for one event taken from the intent. It
 * offers a link tab and an image tab, each shareable to four targets. On creation it reads the
 * event and wires the clicks. It then builds an off-screen poster holding the event fields, a QR
 * code of the share URL and the cover picture. When the picture load completes or fails, the
 * poster is rendered into mBitmapShare. The selected tab is held only in the link underline's
 * visibility, which onShare reads to choose a path.
 */
package com.dorsavo.motoins.module.eventnew;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.EventInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivityEventShareBinding;
import com.dorsavo.motoins.databinding.LayoutEventShareImgBinding;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.QRCodeUtil;
import com.dorsavo.motoins.util.ShareUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class EventShareActivity extends SwipeBackActivity {
    private ActivityEventShareBinding mBinding;
    private EventInfo mEventInfo;
    /**
     * Rendered poster; stays null until the cover image load completes or fails, and image sharing
     * is refused while it is null.
     */
    private Bitmap mBitmapShare;
    /**
     * QR code bitmap shown on the poster, recycled together with the poster in onDestroy.
     */
    private Bitmap mBitMapCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEventShareBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Bottom gravity, full width and wrap-content height make the window sit as a sheet along
        // the bottom edge.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);

        getIntentData();
        intListener();
        // With no event, no poster is built, so image sharing only shows the toast and link
        // sharing just closes after the delay.
        if (mEventInfo != null) {
            intViewBitMapByEvent();
        }
    }

    private void getIntentData() {
        // The instanceof check rejects both a missing extra and a parcelable of another type,
        // leaving mEventInfo null.
        if (getIntent().getParcelableExtra("object") instanceof EventInfo) {
            mEventInfo = getIntent().getParcelableExtra("object");
        }
    }

    private void intViewBitMapByEvent() {
        // This view is never attached to the window; it exists only to be drawn into a bitmap at
        // screen width.
        LayoutEventShareImgBinding shareBinding = LayoutEventShareImgBinding.inflate(getLayoutInflater());
        View viewShare = shareBinding.getRoot();

        shareBinding.tvTitle.setText(mEventInfo.getActivityName());
        shareBinding.tvBusiness.setText(!TextUtils.isEmpty(mEventInfo.getOrganizer()) ? mEventInfo.getOrganizer() : "--");
        shareBinding.tvAddress.setText(!TextUtils.isEmpty(mEventInfo.getAssembleSite()) ? mEventInfo.getAssembleSite() : "--");
        // A non-positive assemble time shows the placeholder instead of a formatted date.
        shareBinding.tvTime.setText(String.format(mEventInfo.getAssembleTime() > 0L ? DateUtil.timestampToSdate(mEventInfo.getAssembleTime(), "yyyy年MM月dd日 HH:mm") : "--"));
        // The share URL is encoded as a square QR code whose 107dp side is converted to pixels for
        // the current density.
        mBitMapCode = QRCodeUtil.createQRImage(mEventInfo.getShareUrl(),
                DensityUtil.dip2px(getApplicationContext(), 107), DensityUtil.dip2px(getApplicationContext(), 107), null, 1);
        shareBinding.mIvQrcode.setImageBitmap(mBitMapCode);
        ImageUtils.displayHDImage(mEventInfo.getFrontPicPath(), shareBinding.ivImg, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                LogUtils.e("onLoadingStarted", "onLoadingStarted");
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                LogUtils.e("onLoadingFailed", "onLoadingFailed");
                // A failed load still renders the poster, without the cover picture, so image
                // sharing stays possible.
                mBitmapShare = ImageUtils.viewToBitmap(mActivity, viewShare, DensityUtil.getScreenWidth(mActivity));
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                LogUtils.e("onLoadingComplete", "onLoadingComplete");
                mBitmapShare = ImageUtils.viewToBitmap(mActivity, viewShare, DensityUtil.getScreenWidth(mActivity));
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                // A cancelled load leaves mBitmapShare null, so image sharing keeps showing the
                // toast.
                LogUtils.e("onLoadingCancelled", "onLoadingCancelled");
            }
        });
    }

    private void intListener() {
        mBinding.mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.mTvShareLink.setOnClickListener(mOnClickListener);
        mBinding.mTvShareImg.setOnClickListener(mOnClickListener);
        mBinding.mIvWxFriends.setOnClickListener(mOnClickListener);
        mBinding.mIvWxCompany.setOnClickListener(mOnClickListener);
        mBinding.mIvWxPyq.setOnClickListener(mOnClickListener);
        mBinding.mIvWxQq.setOnClickListener(mOnClickListener);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Ignores rapid repeat taps so one tap cannot start two shares.
            if (Util.isFastDoubleClick()) {
                return;
            }
            // The two tab buttons only swap text color, bold and underline; the underline
            // visibility is the state onShare later reads.
            if (view.getId() == R.id.m_tv_share_link) {//链接分享
                mBinding.mTvShareLink.setTextColor(getResources().getColor(R.color.color_333333));
                mBinding.mTvShareLink.getPaint().setFakeBoldText(true);
                mBinding.mVShareLinkLine.setVisibility(View.VISIBLE);

                mBinding.mTvShareImg.setTextColor(getResources().getColor(R.color.color_979797));
                mBinding.mTvShareImg.getPaint().setFakeBoldText(false);
                mBinding.mVShareImgLine.setVisibility(View.INVISIBLE);
            } else if (view.getId() == R.id.m_tv_share_img) {//图片分享
                mBinding.mTvShareLink.setTextColor(getResources().getColor(R.color.color_979797));
                mBinding.mTvShareLink.getPaint().setFakeBoldText(false);
                mBinding.mVShareLinkLine.setVisibility(View.INVISIBLE);

                mBinding.mTvShareImg.setTextColor(getResources().getColor(R.color.color_333333));
                mBinding.mTvShareImg.getPaint().setFakeBoldText(true);
                mBinding.mVShareImgLine.setVisibility(View.VISIBLE);
            } else if (view.getId() == R.id.m_iv_wx_friends) {
                // The number goes to ShareUtil only on the link path; the image path uses just the
                // SHARE_MEDIA value.
                onShare(1, SHARE_MEDIA.WEIXIN);
            } else if (view.getId() == R.id.m_iv_wx_pyq) {
                onShare(2, SHARE_MEDIA.WEIXIN_CIRCLE);
            } else if (view.getId() == R.id.m_iv_wx_company) {
                onShare(7, SHARE_MEDIA.WXWORK);
            } else if (view.getId() == R.id.m_iv_wx_qq) {
                onShare(3, SHARE_MEDIA.QQ);
            }
        }
    };

    private void onShare(int from, SHARE_MEDIA shareType) {
        // A visible link underline means the link tab is selected; otherwise the rendered image is
        // shared.
        if (mBinding.mVShareLinkLine.getVisibility() == View.VISIBLE) {
            if (mEventInfo != null) {
                // Points the share thumbnail at the smaller picture, e.g. ".../original/a.jpg"
                // becomes ".../thum/a.jpg"; an empty or null path passes through unchanged.
                String picUrl = !TextUtils.isEmpty(mEventInfo.getFrontPicPath()) ? mEventInfo.getFrontPicPath().
                        replace("original", "thum") : mEventInfo.getFrontPicPath();
                ShareUtil.shareUrl(this, mEventInfo.getShareTitle(), mEventInfo.getShareContent(),
                        mEventInfo.getShareUrl(), picUrl, from);
            }
        } else {
            if (mBitmapShare == null) {
                showToast("图片正在生成中，请稍后再试。");
                return;
            }
            // Shares the poster bitmap itself with fixed text, so the chosen platform receives an
            // image rather than a link.
            UMImage umImage = new UMImage(mActivity, mBitmapShare);//bitmap文件
            new ShareAction(mActivity).withText("活动分享")
                    .withMedia(umImage)
                    .setPlatform(shareType)
                    .share();
        }
        // Closes the sheet one second after starting either share, even when the link path did
        // nothing because the event was null. The image path returns earlier when the poster is
        // missing, so the sheet then stays open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * ====================================================================
     * 函数功能 接收EventBus 消息
     * Parameter
     * return
     * ====================================================================
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Only the "event_bus_finish" message is handled; any other message is ignored here after
        // the superclass has seen it.
        switch (event.getMessage()) {
            case "event_bus_finish":
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Both bitmaps are recycled and cleared before super.onDestroy so their pixel memory is
        // freed with the activity.
        if (mBitmapShare != null && !mBitmapShare.isRecycled()) {
            mBitmapShare.recycle();
            mBitmapShare = null;
        }
        if (mBitMapCode != null && !mBitMapCode.isRecycled()) {
            mBitMapCode.recycle();
            mBitMapCode = null;
        }
        super.onDestroy();
    }
}
