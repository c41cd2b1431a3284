/*
 * Displays a horizontally scrolling carousel of share images received as a SharePic parcelable,
 * opening at the index passed in the intent. The card under the carousel's current item is drawn
 * into a Bitmap on demand. That bitmap is either written as a JPEG under the app's external
 * pictures directory, or shared through Umeng's ShareAction after a dialog that shows the caption.
 * mSharePicList backs the adapter, and mPicker.getCurrentItem() indexes both that list and the
 * adapter's item views.
 */
package com.dorsavo.motoins.module.share.myShare;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.module.share.myShare.adapter.SharePicAdapter;
import com.dorsavo.motoins.module.share.myShare.enity.SharePic;
import com.dorsavo.motoins.module.share.myShare.enity.SharePicItem;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.IntentUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SharePicActivity extends SwipeBackActivity {


    static final String KEY = "permission_cuncu_is_refuse";
    private String[] appPermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private int mUserId;
    private int mFoursId;
    /**
     * Start index from the "index" extra, defaulting to 0.
     */
    private int mPosition;
    private SharePicAdapter mSharePicAdapter;
    @BindView(R.id.picker)
    DiscreteScrollView mPicker;
    private CommonAlertDialog mCommonAlertDialog;
    /**
     * Handed to the adapter in initView and then refilled in place rather than replaced, followed
     * by notifyDataSetChanged.
     */
    private List<SharePicItem> mSharePicList = new ArrayList<>();
    /**
     * Read from the "object" extra; initView dereferences it, so launching without it fails there.
     */
    private SharePic mData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setShowServiceIcon(false);
        setContentView(R.layout.activity_share_pic);
        ButterKnife.bind(this);
        // Order matters: initView needs mData and mPosition, and the listeners are attached to
        // views that exist after setContentView.
        getIntentData();
        initView();
        intListener();
    }


    private void getIntentData() {
        mData = getIntent().getParcelableExtra("object");
        mPosition = getIntent().getIntExtra("index", 0);
    }

    private void initView() {
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.black));
        mUserId = CommonUtils.getUserId(mActivity);
        mFoursId = CommonUtils.getMerchantId(mActivity);

        mSharePicAdapter = new SharePicAdapter(mActivity, mUserId, mFoursId, mSharePicList);

        mPicker.setAdapter(mSharePicAdapter);
        // The carousel height is 1.2 times the screen width, so a 1080 px wide screen gives (int)
        // 1296.0 = 1296 px.
        UIUtils.setViewSize(mPicker, -1, (int) (UIUtils.getScreenWidth(mActivity) * 1.2));
        // Side cards shrink towards 90% of full size, scaled about their centre, while the centred
        // card stays at 100%.
        mPicker.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.0f)
                .setMinScale(0.9f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .build());

        List<SharePicItem> pics = mData.getPics();
        mSharePicList.clear();
        mSharePicList.addAll(pics);

        // Each item records its own list index, so three pictures get positions 0, 1 and 2.
        for (int i = 0; i < mSharePicList.size(); i++) {
            mSharePicList.get(i).setPosition(i);
        }

        mSharePicAdapter.notifyDataSetChanged();
        // Scrolling happens after the adapter is notified so the requested position exists.
        mPicker.scrollToPosition(mPosition);
    }

    private void intListener() {
        mPicker.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                if (mSharePicList != null && mSharePicList.size() == 0) {
                }
            }
        });

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The three share buttons differ only in the SHARE_MEDIA platform passed on to the caption
        // dialog.
        findViewById(R.id.shareWx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShowShareTextDialog(SHARE_MEDIA.WEIXIN);
            }
        });

        findViewById(R.id.shareWxCircle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShowShareTextDialog(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        findViewById(R.id.shareQQ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShowShareTextDialog(SHARE_MEDIA.QQ);
            }
        });

        findViewById(R.id.downloadImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Despite the name, this leads straight to savePic without asking for any
                // permission first.
                showPermissionDialog();
            }
        });
    }

    private void showPermissionDialog() {
        savePic();
    }

    /**
     * 请求存储权限
     */
    private void initRequestPermission() {
        boolean b = PreferenceUtil.load(this, KEY, false);
        if (!b) {
            requestPermission(1, appPermission, "android:write_external_storage", new Runnable() {
                @Override
                public void run() {
                    savePic();
                }
            }, new Runnable() {
                @Override
                public void run() {
                    PreferenceUtil.save(SharePicActivity.this, KEY, true);
                    Toast.makeText(SharePicActivity.this, "您已拒绝获取手机存储权限，为了您更好的体验，请到应用权限管理中心设置相关权限", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Writes to <external files>/Pictures/share. The name is built from the current date string
     * and carousel index, so item 2 gives "…_<date>_2.jpg". A file with the same name is deleted
     * first, so saving the same card again replaces it.
     */
    private void savePic() {
        Bitmap bitmap = getImgBitmap();
        if (bitmap == null) {
            ToastUtil.showToastShort(mActivity, "图片生成失败");
            return;
        }

        try {
            String picName = "摩托宝分享图片_" + TimeUtil.getDateString(System.currentTimeMillis()) + "_" + mPicker.getCurrentItem();
            picName += ".jpg";
            File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, picName);
            if (file.exists()) {
                file.delete();
            }
            // An empty returned path is treated as a failed write.
            String path = ImageUtils.saveBitmap2file(mActivity, file.getAbsolutePath(), bitmap);
            if (TextUtils.isEmpty(path)) {
                ToastUtil.showToastShort(mActivity, "图片保存失败");
                return;
            }

            IntentUtil.refreshPhotoAlum(mActivity, file);
            DialogUtil.showSimpleDialog(mActivity, "提示", "图片已保存到手机相册", "我知道了", false, null);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToastShort(mActivity, "图片保存失败");
        }
    }

    public Bitmap getImgBitmap() {
        // Looks up the item view of the currently centred card. A null result, when that view is
        // not available, yields a null bitmap that callers check for.
        View vCard = mSharePicAdapter.getViewByPosition(mPicker.getCurrentItem(), R.id.item);
        return loadBitmapFromView(vCard);
    }

    public Bitmap loadBitmapFromView(View v) {
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        // The bitmap matches the view's laid-out size. ARGB_8888 uses 4 bytes per pixel, so a
        // 900×1200 card takes 4,320,000 bytes. A view with zero width or height would make
        // createBitmap throw IllegalArgumentException.
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        // Offsetting by the negative scroll draws the visible region at the bitmap's origin.
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        return screenshot;
    }

    private void onShowShareTextDialog(SHARE_MEDIA shareMedia) {

        // The caption comes from the list at the carousel's current index, which matches because
        // positions were assigned from list indexes.
        String content = mSharePicList.get(mPicker.getCurrentItem()).getShareContent();

        // A single dialog is reused. Every call resets the title, message and both button
        // listeners, so the platform from a previous call is not kept.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(SharePicActivity.this);
        }
        mCommonAlertDialog.setTitle("宣传文案");
        mCommonAlertDialog.setIsCancelable(true);
        mCommonAlertDialog.setMessage(content);
        mCommonAlertDialog.setMsgGravity(Gravity.START);
        mCommonAlertDialog.setNegativeButton("直接分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before rendering. If the card cannot be drawn, the method returns
                // silently without sharing.
                mCommonAlertDialog.dismiss();
                Bitmap bitmap = getImgBitmap();
                if (bitmap == null) {
                    return;
                }
                UMImage image = new UMImage(mActivity, bitmap);
                // The share is recorded before the share sheet is started, so it is logged even if
                // the user then cancels.
                ApiUtil.recordShareBehavior(mUserId, mFoursId, "图库分享图片");
                new ShareAction(mActivity).withText("摩托宝").withMedia(image).setPlatform(shareMedia).share();
            }
        });
        mCommonAlertDialog.setPositiveButton("复制文案", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                // Same path as the direct share, except the caption is copied to the clipboard
                // first so the user can paste it on the target platform.
                CommonUtils.copyToClipBoard(mActivity, content);
                ToastUtil.showToastShort(mActivity, "宣传文案已复制到剪贴板");
                Bitmap bitmap = getImgBitmap();
                if (bitmap == null) {
                    return;
                }
                UMImage image = new UMImage(mActivity, bitmap);
                ApiUtil.recordShareBehavior(mUserId, mFoursId, "图库分享图片");
                new ShareAction(mActivity).withText("摩托宝").withMedia(image).setPlatform(shareMedia).share();
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissed and dropped here so the dialog does not outlive the activity's window.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }
}
