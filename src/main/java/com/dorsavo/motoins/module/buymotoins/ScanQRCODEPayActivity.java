/*
 * Shows a scannable payment QR code for an order and lets the user switch between the WeChat and
 * Alipay codes, save a snapshot of the payment panel, copy the pay code and confirm that payment
 * was made. onCreate reads the intent extras, binds the views, renders them and then wires the
 * listeners. setViews runs again each time payType flips. The isPayed flag is set only after the
 * server accepts the payment confirmation, and it decides whether leaving goes through My Orders
 * or simply finishes. Which bean the static starter put in the intent selects the regular-order or
 * custom-product path everywhere else.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MyOrderMenu;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.model.PayModel;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.UpLoadCustomProductPicActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.IntentUtil;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

public class ScanQRCODEPayActivity extends SwipeBackActivity {

    private TitleBar mTitleBar;
    private TextView mTvConfirm,mTvPrice;
    private ImageView mIvQRCode,mIvHint,iv_title_img;
    private View mLayoutContent;
    /**
     * Shown to the user, copied on long-press and embedded in the saved file name; it holds the
     * order id for regular orders or the custom bean's pay-check name.
     */
    private String mPayCode;
    private TextView mTvPayCode,tv_hint;
    /**
     * Defaults to 0 when the intent carries no totalPrice extra.
     */
    private float mTotalPrice;
    private MotoInfo mMotoInfo;
    private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;
    private Dialog mDialog;

    private CustomProductPayBean mCustomProductPayBean;

    /**
     * Becomes true only in the payment-confirmation success callback; exit() reads it to choose
     * between routing to My Orders and a plain finish.
     */
    private boolean isPayed = false;

    private String payUrl;
    private String aliPayUrl;
    /**
     * 0 selects the WeChat code (payUrl) and WeChat labels, 1 selects the Alipay code (aliPayUrl);
     * the title bar's right button toggles it.
     */
    private int payType = 0;
    /**
     * Set only by the custom-product starter and passed on to UpLoadCustomProductPicActivity; it
     * is null on the regular path.
     */
    private String productType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay);
        // init must run before setViews, because setViews reads the URLs, price and pay code that
        // init fills in; findViews must also come before setViews and setListener.
        init();
        findViews();
        setViews();
        setListener();

        // The pay hint screen opens on top right after creation whenever CommonUtils reports that
        // it should be shown.
        if (CommonUtils.getIsShowPayHint(mActivity)) {
            PayHintActivity.startActivity(mActivity);
        }
    }

    private void init() {
        mDialog = DialogUtil.getDialog(mActivity);

        payUrl = getIntent().getStringExtra("payUrl");
        productType = getIntent().getStringExtra("productType");
        aliPayUrl = getIntent().getStringExtra("aliPayUrl");
        mTotalPrice = getIntent().getFloatExtra("totalPrice", 0f);
        mMotoInfo = (MotoInfo) getIntent().getSerializableExtra("mMotoInfo");
        mSubmitMotoInfoResultBean =(SubmitMotoInfoResultBean) getIntent().getSerializableExtra("submitMotoInfoResultBean");
        mCustomProductPayBean = (CustomProductPayBean) getIntent().getSerializableExtra("customProductPayBean");

        // A present submit bean marks a regular order. Otherwise the custom bean must be present,
        // since its getter is called without a null check, so callers have to open this screen
        // through one of the two starters.
        if (mSubmitMotoInfoResultBean != null) {
            // 普通在线交易
            mPayCode = String.valueOf(mSubmitMotoInfoResultBean.getMotoOrderId());
        } else {
            // 私人订制
            mPayCode = mCustomProductPayBean.getPayCheckName();
        }
    }

    private void findViews(){
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mTvConfirm = (TextView) findViewById(R.id.mTvConfirm);
        mLayoutContent = findViewById(R.id.mLayoutContent);
        mTvPayCode = (TextView) findViewById(R.id.mTvPayCode);
        mTvPrice = (TextView) findViewById(R.id.mTvPrice);
        tv_hint = (TextView) findViewById(R.id.tv_hint);
        mIvQRCode = (ImageView) findViewById(R.id.mIvQRCode);
        iv_title_img = (ImageView) findViewById(R.id.iv_title_img);
        mIvHint = (ImageView) findViewById(R.id.mIvHint);
    }

    private void setViews(){
        // The right button text names the other method, the one a tap switches to: with payType 0
        // (WeChat shown) it reads Alipay.
        mTitleBar.initTitleBarInfo("支付保费", R.drawable.arrow_left, -1,  "",payType==0 ? "支付宝支付" : "微信支付");
        // 设置二维码
        ImageUtils.cleanCacheByUrl(payUrl);
        ImageUtils.cleanCacheByUrl(aliPayUrl);
        // payType 0 loads payUrl and 1 loads aliPayUrl; both URLs go through cleanCacheByUrl on
        // every render, including after a toggle.
        ImageLoader.getInstance().displayImage((payType==0 ? payUrl : aliPayUrl), mIvQRCode, ImageUtils.getOptions());

        // 设置付款码
        mTvPayCode.setText(Html.fromHtml("付款码：<font color='#FF0000'>" + mPayCode + "</font"));
        mTvPrice.setText(Html.fromHtml("<font color='#5c5c5c'>¥ " + DisplayUtil.formartFloat0f_Up(mTotalPrice)+ "</font"));
        // 设置微信/支付宝字眼
        iv_title_img.setImageResource(payType ==0 ? R.drawable.title_wx_pay : R.drawable.title_alipay);
        String payName = payType == 0 ? "微信支付" : "支付宝支付";
        tv_hint.setText("请扫一扫通过" + payName + "的方式支付保费\n(长按二维码可以保存到手机)");
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; it goes through the same confirmation dialog as the title
        // bar's left button.
        exit();
    }

    private void exit() {
        DialogUtil.showCustomTwoButtonDialog(mActivity,
                        "提示",
                        "您确定要退出支付吗？",
                        "退出支付",
                        "我再看看",
                        false,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // After a confirmed payment, leaving first fetches the order menu. The
                        // returned list is not used; only a successful result leads on. On error a
                        // toast is shown and the user stays on this screen.
                        if (isPayed) {
                            // 付款后跳转到我的订单页面
                            final Dialog dialog = DialogUtil.getDialog(mActivity);
                            dialog.show();
                            new MyOrderModel(mActivity).getMyOrderMenu(new MyOrderModel.OnGetOrderMenuListener() {
                                @Override
                                public void onSuccess(List<MyOrderMenu> list) {
                                    dialog.dismiss();
                                    // Posted before MyOrderActivity starts, so handlers of this
                                    // message, such as onEventMainThread below, close their
                                    // screens first.
                                    EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                                    MyOrderActivity.startActivity(mActivity,true,0);
                                    finish();
                                }

                                @Override
                                public void onError(String description) {
                                    dialog.dismiss();
                                    ToastUtil.showToastShort(mActivity, description);
                                }
                            });
                        } else {
                            finish();
                        }
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
    }

    private void setListener(){
        mIvQRCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Saving needs storage permission; without it the user only sees a toast.
                // Returning false leaves the long-press unconsumed.
                if (!PermissionUtil.checkStorePermission(mActivity)) {
                    ToastUtil.showToastShort(mActivity, "APP没有储存权限，无法为您保存二维码图片");
                } else {
                    saveQRCode();
                }
                return false;
            }
        });

        mIvHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayHintActivity.startActivity(mActivity);
            }
        });

        mTvPayCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // mPayCode is copied exactly as displayed, for example the order id digits on a
                // regular order.
                CommonUtils.copyToClipBoard(mActivity, mPayCode);
                ToastUtil.showToastShort(mActivity, "付款码已复制到剪贴板");
                return false;
            }
        });

        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View leftButton) {
                exit();
            }

            @Override
            public void onRightButtonClick(View rightButton) {
                // 切换微信/支付宝
                payType = payType == 0 ? 1 : 0;
                setViews();
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that UIUtils.isFastClick flags are dropped, so rapid repeats do not open
                // several confirmation dialogs.
                if (UIUtils.isFastClick()) return;
                DialogUtil.showCustomTwoButtonDialog(mActivity,
                                "提示",
                                "请确认您已经通过上方二维码支付保费，再点击此按钮",
                                "我已支付",
                                "我再看看",
                                false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // 向服务器提交支付确认
                                PayModel payModel = new PayModel(mActivity);
                                // mDialog, built in init, stays visible until either callback
                                // dismisses it.
                                mDialog.show();
                                // Both beans are passed; exactly one of them is non-null,
                                // depending on which starter opened the screen.
                                payModel.submitPayTicket(mSubmitMotoInfoResultBean, mCustomProductPayBean, "wx", "wx", new CommNetWorkResultListener() {
                                    @Override
                                    public void onSuccess() {
                                        // Set before navigating, so if the user comes back here
                                        // and leaves, exit() routes to My Orders. This activity is
                                        // not finished on success and stays beneath the upload
                                        // screen.
                                        isPayed = true;
                                        mDialog.dismiss();
                                        // 私人订制
                                        if (mSubmitMotoInfoResultBean == null) {
                                            UpLoadCustomProductPicActivity.startActivity(mActivity, mCustomProductPayBean, false, null, null, productType);
                                        } else {
                                            // 普通支付
                                            UpLoadOrderInfoActivity.startActivity(mActivity, mMotoInfo, mSubmitMotoInfoResultBean,false,null);
                                        }
                                    }

                                    @Override
                                    public void onError(String description) {
                                        mDialog.dismiss();
                                        ToastUtil.showToastShort(mActivity, description);
                                    }
                                });
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
            }
        });
    }

    private void saveQRCode() {
        try {
            // The name includes the method label and the pay code: pay code 12345 with payType 0
            // gives 摩托宝_微信支付_二维码_付款码_12345.jpg.
            String fileName = "摩托宝" + "_"
                    + (payType == 0 ? "微信支付" : "支付宝支付")
                    + "_" + "二维码" + "_" + "付款码"
                    + "_" + mPayCode + ".jpg";

            // Saved in the app-specific external pictures directory, inside a 摩托宝/二维码 subfolder
            // that is created on the first save.
            File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "摩托宝/二维码");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            // An earlier save for the same method and pay code is deleted, so the new snapshot
            // replaces it.
            if (file.exists()) {
                file.delete();
            }

            // The snapshot is of the whole mLayoutContent view rather than mIvQRCode alone. The
            // bitmap is taken while the drawing cache is enabled, and caching is switched off
            // again right after.
            mLayoutContent.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(mLayoutContent.getDrawingCache());
            mLayoutContent.setDrawingCacheEnabled(false);
            String imagePath = ImageUtils.saveBitmap2file(mActivity,file.getAbsolutePath(), bitmap);
            // An empty path returned by saveBitmap2file counts as a failed save.
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtil.showToastShort(mActivity, "二维码保存失败");
            } else {
                // refreshPhotoAlum is called with the saved file before the success dialog
                // appears.
                IntentUtil.refreshPhotoAlum(mActivity, file);
                DialogUtil.showCustomTwoButtonDialog(mActivity,
                                "提示",
                                "二维码已保存到手机相册",
                                payType == 0 ? "打开微信" : "打开支付宝",
                                "我知道了",
                                false,
                        (di, i) -> {
                            di.dismiss();
                            if (payType == 0) {
                                IntentUtil.startWeChat(mActivity);
                            } else {
                                IntentUtil.startAlipayScan(mActivity);
                            }
                        },
                        (di, i) -> di.dismiss());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToastShort(mActivity, "二维码保存失败");
        }
    }

    /**
     * 在线交易支付跳转
     */
    public static void startNormalOrderPayActivity(Context context,
                                                   String payUrl,
                                                   String aliPayUrl,
                                                   float totalPrice,
                                                   MotoInfo motoInfo,
                                                   SubmitMotoInfoResultBean submitMotoInfoResultBean) {
        // The regular-order starter carries the submit bean and moto info but no custom bean or
        // productType, so init takes the order-id branch.
        Intent intent = new Intent(context, ScanQRCODEPayActivity.class);
        intent.putExtra("payUrl", payUrl);
        intent.putExtra("aliPayUrl", aliPayUrl);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("mMotoInfo", motoInfo);
        intent.putExtra("submitMotoInfoResultBean", submitMotoInfoResultBean);
        context.startActivity(intent);
    }

    /**
     * 私人定制产品支付跳转
     */
    public static void startCustomProductOrderPayActivity(Context context,
                                                          String payUrl,
                                                          String aliPayUrl,
                                                          float totalPrice,
                                                          CustomProductPayBean customProductPayBean,
                                                          String productType) {
        // The custom-product starter sends no submit bean, so init reads the pay code from the
        // custom bean and a confirmed payment opens UpLoadCustomProductPicActivity.
        Intent intent = new Intent(context, ScanQRCODEPayActivity.class);
        intent.putExtra("payUrl", payUrl);
        intent.putExtra("aliPayUrl", aliPayUrl);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("customProductPayBean", customProductPayBean);
        intent.putExtra("productType", productType);
        context.startActivity(intent);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        String message = event.getMessage();
        // Finishes on the shared finish message, the same one that exit() and WaitProcessActivity
        // post.
        if (message.equals("event_bus_finish")) {
            finish();
        }
    }
}
