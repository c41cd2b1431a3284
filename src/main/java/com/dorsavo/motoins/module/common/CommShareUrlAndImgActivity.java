/*
 * Bottom share panel for an EventInfo or a CreepPoint. onCreate copies the share title, text, URL
 * and picture from the "object" extra. For an event it also calls initShareBitmap, which draws an
 * off-screen poster with a QR code of the share URL and stores it in mBitmapShare once the picture
 * loads or fails. The two tabs switch between link and image mode, and that mode is kept only as
 * the visibility of the link tab's underline, which onShare reads. onShare sends the link through
 * ShareUtil or the poster through a UMeng ShareAction, posts "share_success" and closes the panel
 * a second later.
 */
package com.dorsavo.motoins.module.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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
import com.dorsavo.motoins.bean.tmap.CreepPoint;
import com.dorsavo.motoins.databinding.ActivityEventShareBinding;
import com.dorsavo.motoins.databinding.LayoutEventShareImgBinding;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.QRCodeUtil;
import com.dorsavo.motoins.util.ShareUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

/**
 * 分享面板：extra "object" 为活动（EventInfo）或打卡点/路线（CreepPoint）。链接分享用对象的分享标题、
 * 内容和地址；活动还可以分享生成的图片。分享发出后发送 "share_success"，调用的页面据此记录分享。
 */
public class CommShareUrlAndImgActivity extends SwipeBackActivity {
    private ActivityEventShareBinding mBinding;
    private String mShareTitle, mShareContent, mShareUrl, mSharePic;
    private EventInfo mEventInfo;
    private Bitmap mBitmapShare;
    private Bitmap mBitmapCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEventShareBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Anchors the window to the bottom of the screen, at full width and as tall as its
        // content.
        getWindow().setAttributes(p);

        Parcelable object = getIntent().getParcelableExtra("object");
        if (object instanceof EventInfo) {
            mEventInfo = (EventInfo) object;
            mShareTitle = mEventInfo.getShareTitle();
            mShareContent = mEventInfo.getShareContent();
            mShareUrl = mEventInfo.getShareUrl();
            mSharePic = mEventInfo.getFrontPicPath();
            // Must run after mShareUrl and mSharePic are set, because the QR code encodes the URL
            // and the poster loads the picture.
            initShareBitmap();
        } else if (object instanceof CreepPoint) {
            CreepPoint point = (CreepPoint) object;
            mShareTitle = point.getShareTitle();
            mShareContent = point.getShareContent();
            mShareUrl = point.getShareUrl();
            mSharePic = point.getHeadPic();
        }
        // The panel opens in link mode. If the extra is neither type, all share strings stay null
        // and onShare reports that there is nothing to share.
        selectTab(true);
        // Only an event has a share picture; other objects are shared as links.
        if (mEventInfo == null) {
            mBinding.mTvShareImg.setVisibility(View.GONE);
        }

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

    private void initShareBitmap() {
        LayoutEventShareImgBinding shareBinding = LayoutEventShareImgBinding.inflate(getLayoutInflater());
        final View viewShare = shareBinding.getRoot();
        shareBinding.tvTitle.setText(mEventInfo.getActivityName());
        // An empty organizer or site, or a time that is not positive, is shown as "--".
        shareBinding.tvBusiness.setText(!TextUtils.isEmpty(mEventInfo.getOrganizer()) ? mEventInfo.getOrganizer() : "--");
        shareBinding.tvAddress.setText(!TextUtils.isEmpty(mEventInfo.getAssembleSite()) ? mEventInfo.getAssembleSite() : "--");
        shareBinding.tvTime.setText(mEventInfo.getAssembleTime() > 0L ? DateUtil.timestampToSdate(mEventInfo.getAssembleTime(), "yyyy年MM月dd日 HH:mm") : "--");
        // The QR code is a 107 dp square, converted to pixels for this screen.
        mBitmapCode = QRCodeUtil.createQRImage(mShareUrl, DensityUtil.dip2px(getApplicationContext(), 107),
                DensityUtil.dip2px(getApplicationContext(), 107), null, 1);
        shareBinding.mIvQrcode.setImageBitmap(mBitmapCode);
        ImageUtils.displayHDImage(mSharePic, shareBinding.ivImg, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                // The poster is drawn even when the picture fails to load, so image sharing still
                // works without it. A cancelled load leaves mBitmapShare null.
                mBitmapShare = ImageUtils.viewToBitmap(mActivity, viewShare, DensityUtil.getScreenWidth(mActivity));
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                // The poster is rendered at screen width once the picture is in place. Until then
                // mBitmapShare is null and onShare asks the user to wait.
                mBitmapShare = ImageUtils.viewToBitmap(mActivity, viewShare, DensityUtil.getScreenWidth(mActivity));
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });
    }

    /**
     * Assigned when the activity object is constructed, before onCreate, so it already exists when
     * onCreate attaches it to the tabs and platform icons.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Drops rapid repeat taps, so one gesture can't start two shares.
            if (Util.isFastDoubleClick()) {
                return;
            }
            if (view.getId() == R.id.m_tv_share_link) {
                selectTab(true);
            } else if (view.getId() == R.id.m_tv_share_img) {
                selectTab(false);
            } else if (view.getId() == R.id.m_iv_wx_friends) {
                // The number is used only by ShareUtil in link mode; image mode uses the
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

    private void selectTab(boolean isLink) {
        // The selected tab gets dark bold text and a visible underline, and the other tab grey
        // regular text with a hidden one. onShare later tells the mode from the link underline
        // alone.
        int selected = getResources().getColor(R.color.color_333333);
        int normal = getResources().getColor(R.color.color_979797);
        mBinding.mTvShareLink.setTextColor(isLink ? selected : normal);
        mBinding.mTvShareLink.getPaint().setFakeBoldText(isLink);
        mBinding.mVShareLinkLine.setVisibility(isLink ? View.VISIBLE : View.INVISIBLE);
        mBinding.mTvShareImg.setTextColor(isLink ? normal : selected);
        mBinding.mTvShareImg.getPaint().setFakeBoldText(!isLink);
        mBinding.mVShareImgLine.setVisibility(isLink ? View.INVISIBLE : View.VISIBLE);
    }

    private void onShare(int from, SHARE_MEDIA shareType) {
        // Link mode when the link underline is showing, which selectTab(true) sets; otherwise
        // image mode.
        if (mBinding.mVShareLinkLine.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mShareUrl)) {
                showToast("暂无分享内容");
                return;
            }
            // Requests the thumbnail variant of the picture, so a path like ".../original/a.jpg"
            // becomes ".../thum/a.jpg". A null or empty picture is passed on unchanged.
            String picUrl = !TextUtils.isEmpty(mSharePic) ? mSharePic.replace("original", "thum") : mSharePic;
            ShareUtil.shareUrl(this, mShareTitle, mShareContent, mShareUrl, picUrl, from);
        } else {
            if (mBitmapShare == null) {
                showToast("图片正在生成中，请稍后再试。");
                return;
            }
            new ShareAction(mActivity).withText(mShareTitle)
                    .withMedia(new UMImage(mActivity, mBitmapShare))
                    .setPlatform(shareType)
                    .share();
        }
        // Posted right after the share call starts, without waiting for a result from the
        // platform, so listeners count a share that was only started.
        EventBus.getDefault().post(new MessageEvent("share_success"));
        // The panel closes one second later on the main thread, not at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Closes the panel along with the other pages that react to "event_bus_finish".
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Both bitmaps are created in this activity and recycled when it is destroyed. The null
        // and isRecycled checks cover panels where no poster or QR code was built.
        if (mBitmapShare != null && !mBitmapShare.isRecycled()) {
            mBitmapShare.recycle();
            mBitmapShare = null;
        }
        if (mBitmapCode != null && !mBitmapCode.isRecycled()) {
            mBitmapCode.recycle();
            mBitmapCode = null;
        }
        super.onDestroy();
    }
}
