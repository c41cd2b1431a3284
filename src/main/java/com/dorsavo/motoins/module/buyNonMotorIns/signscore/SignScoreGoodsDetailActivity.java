/*
 * Shows one points-redeemable item and runs its redemption. The item comes from the "object" extra
 * and the user's points from the "sign_score" extra. Submit sends coupon items and virtual items
 * (mtype 0) through a confirmation dialog, then a redeem request with no address. Physical items
 * open the delivery-address screen instead, and onActivityResult sends the request with the
 * returned address for request code 55. On success it posts a refresh event and shows either a
 * coupon notice or a QR-code dialog whose bitmap can be saved to the gallery; onDestroy closes
 * every dialog and recycles that bitmap.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.signscore;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SignScoreGoods;
import com.dorsavo.motoins.bean.SignScoreRedeemResult;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.databinding.ActivitySignScoreGoodsDetailBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SignScoreRedeemTask;
import com.dorsavo.motoins.module.me.addressManage.DeliveryAddressActivity;
import com.dorsavo.motoins.module.me.coupon.MyCouponListActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.QRCodeUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SignScoreGoodsDetailActivity extends SwipeBackActivity {

    private ActivitySignScoreGoodsDetailBinding mBinding;
    /**
     * Read with no null check, so every later step assumes the launching screen supplied the
     * "object" extra.
     */
    private SignScoreGoods mGoods;
    /**
     * Defaults to 0 when the extra is absent, which disables submit for any item priced above 0.
     */
    private int mScore;
    /**
     * Each dialog field is created lazily on first use, reused afterwards, and released in
     * onDestroy.
     */
    private SignScoreGoodsRedeemDialog mRedeemDialog;
    private SignScoreGoodsRedeemResultDialog mRedeemResultDialog;
    private CommonAlertDialog mCommonAlertDialog;
    /**
     * Built only when the result dialog is first created, shared by that dialog and the save
     * action, and recycled in onDestroy.
     */
    private Bitmap mBitmapQrcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySignScoreGoodsDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Intent data must be read first because initViews and the submit listener both
        // dereference mGoods.
        getIntentData();
        initActionBar();
        initViews();
        initListener();
    }

    private void getIntentData() {
        mGoods = getIntent().getParcelableExtra("object");
        mScore = getIntent().getIntExtra("sign_score", 0);
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("商品兑换", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {

            }
        });
    }

    private void initViews() {
        // The price is a String parsed here, so a non-numeric or empty price throws
        // NumberFormatException. Example: score 80 with price "100" disables submit; score 100
        // enables it, since an equal amount is enough.
        if (mScore < Integer.parseInt(mGoods.getPrice())) {
            mBinding.mTvSubmit.setEnabled(false);
        } else {
            mBinding.mTvSubmit.setEnabled(true);
        }
        // Adds one full-width ImageView per picture URL in list order; adjustViewBounds lets each
        // height follow its image's aspect ratio, and Glide first shows a thumbnail at 10% size.
        for (String url : mGoods.getPics()) {
            ImageView imageView = new ImageView(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(params);
            imageView.setAdjustViewBounds(true);
            mBinding.mLinImgContainer.addView(imageView);
            // 加载图片
            Glide.with(mActivity)
                    .load(url)    //图片路径

                    .apply(new RequestOptions())
                    .skipMemoryCache(false)
                    //使用内存缓存

                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    //缓存全尺寸


                    .placeholder(R.drawable.icon_loading)
                    //占位符

                    .error(R.drawable.myq_default_img)
                    //错误时显示的图片

                    .dontAnimate()
                    .thumbnail(0.1f)
                    .into(imageView);

        }
    }

    private void initListener() {
        mBinding.mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops rapid repeat taps so one press cannot open two redemption flows.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // A non-empty coupon id wins over mtype, so coupon items never ask for an address.
                if (!TextUtils.isEmpty(mGoods.getCouponId())) {
                    // 优惠券兑换，不需要判断实物和虚拟
                    onRedeemGoodsVirtual();
                } else {
                    if (mGoods.getMtype() == 0) {  // 虚拟商品
                        onRedeemGoodsVirtual();
                    } else {  // 实物商品
                        // Nothing is sent here; the request for a physical item is sent from
                        // onActivityResult once an address comes back.
                        DeliveryAddressActivity.startActivity(mActivity, true);
                    }
                }
            }
        });
    }


    private void onRedeemGoodsVirtual() {
        if (mRedeemDialog == null) {
            mRedeemDialog = new SignScoreGoodsRedeemDialog(mActivity);
        }
        mRedeemDialog.setTitle(mGoods.getMname());
        // Loads the item's head picture into the dialog; its positive button closes the dialog and
        // sends the redeem request without an address.
        mRedeemDialog.setOnClickListener(mGoods.getHeadPic(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mRedeemDialog.dismiss();
                        httpRequestGoodsRedeem(null);  // 请求兑换虚拟商品
                    }
                });
        mRedeemDialog.show();
    }

    private void httpRequestGoodsRedeem(UserAddress address) {
        // The progress dialog opened here is closed in both callbacks.
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("productId", mGoods.getOid());
        // With no address the field is the number -1; otherwise it is name, phone and address
        // joined by commas, e.g. "A", "123", "X St" gives "A,123,X St".
        params.put("recieveInfo", address == null ? -1 : (address.getRecieverName() + "," + address.getPhone() + "," + address.getAddress()));

        SignScoreRedeemTask task = new SignScoreRedeemTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<SignScoreRedeemResult>() {
            @Override
            public void onSuccess(SignScoreRedeemResult result) {
                // The "sign_score_refresh" event lets subscribers update the points balance before
                // the result dialog appears.
                dismissDialog();
                // 请求兑换成功发送广播，刷新我的积分额度
                EventBus.getDefault().post(new MessageEvent("sign_score_refresh"));

                // Uses the same coupon test as the submit click to pick which success dialog to
                // show.
                if (!TextUtils.isEmpty(mGoods.getCouponId())) {
                    onShowRedeemResultCouponDialog();
                } else {
                    onShowRedeemResultDialog(result.getScoreSreviceQRCode());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                // Failure only hides the progress dialog; no message is shown here.
                dismissDialog();
            }
        });
        task.send();
    }

    private void onShowRedeemResultCouponDialog() {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mActivity);
        }
        mCommonAlertDialog.setTitle("兑换成功");
        mCommonAlertDialog.setMessage("请前往我的-我的钱包-代金券查看");
        mCommonAlertDialog.setLongButton("前往查看", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();

                // Moves on to the coupon list after the dialog is closed.
                ActivityUtil.next(mActivity, MyCouponListActivity.class, true);
            }
        });
        mCommonAlertDialog.show();
    }

    private void onShowRedeemResultDialog(String scoreSreviceQRCode) {
        // The QR bitmap is built only together with the dialog, so later calls reuse the first
        // bitmap and ignore the new scoreSreviceQRCode argument.
        if (mRedeemResultDialog == null) {
            mRedeemResultDialog = new SignScoreGoodsRedeemResultDialog(mActivity);

            // Encodes the server-supplied text as a square QR image 145dp on each side, converted
            // to pixels.
            mBitmapQrcode = QRCodeUtil.createQRImage(
                    scoreSreviceQRCode,
                    DensityUtil.dip2px(mActivity, 145),
                    DensityUtil.dip2px(mActivity, 145),
                    null,
                    1);
        }

        // The item's Oprice string is shown as the score; the save button closes the dialog, then
        // writes the bitmap to storage.
        mRedeemResultDialog.setOnClickListener(mGoods.getOprice(), mBitmapQrcode,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mRedeemResultDialog.dismiss();

                        onSaveQrCodeImg();
                    }
                });
        mRedeemResultDialog.show();
    }

    private void onSaveQrCodeImg() {
        // Without storage permission it only shows a toast and returns; no permission is requested
        // here.
        if (!PermissionUtil.checkStorePermission(mActivity)) {
            ToastUtil.showToastShort(mActivity, "APP没有储存权限，无法为您保存图片");
            return;
        }
        String str = ImageUtils.saveBitmap2file(mActivity, mBitmapQrcode,
                "摩托宝活动客服企业二维码", false);

        // Scanning the saved file makes it show up in the gallery.
        File file = new File(str);
        //刷新图库
        ImageUtils.scanFile(mActivity, file);

        ToastUtil.showToastShort(mActivity, "图片保存成功");
    }


    @Override
    public void onEventMainThread(MessageEvent eventBusMessageBean) {
        // Any screen posting "event_bus_finish" closes this one too.
        if (eventBusMessageBean.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 55 sends the physical-item request, using the
        // "address" extra as a UserAddress.
        if (resultCode == RESULT_OK && requestCode == 55) {
            UserAddress address = (UserAddress) data.getSerializableExtra("address");
            httpRequestGoodsRedeem(address);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialogs before the activity goes away keeps their windows from outliving
        // it.
        if (mRedeemDialog != null) {
            mRedeemDialog.dismiss();
            mRedeemDialog = null;
        }

        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }

        if (mRedeemResultDialog != null) {
            mRedeemResultDialog.dismiss();
            mRedeemResultDialog = null;
        }

        // The recycle check guards against recycling the bitmap twice; super.onDestroy runs last,
        // after cleanup.
        if (mBitmapQrcode != null && !mBitmapQrcode.isRecycled()) {
            mBitmapQrcode.recycle();
            mBitmapQrcode = null;
        }
        super.onDestroy();
    }
}
