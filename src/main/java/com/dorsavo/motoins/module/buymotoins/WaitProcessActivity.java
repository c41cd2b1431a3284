/*
 * Shows a page whose title, text, button label and QR image come from a PayPageContent, and on
 * creation copies the amount, frame number and order id to the clipboard. The confirm button posts
 * the shared finish message, then requests the order menu and closes this screen however the
 * request ends. The title bar's left button just finishes, and the right one calls
 * onContactCustomerService.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MyOrderMenu;
import com.dorsavo.motoins.bean.PayPageContent;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class WaitProcessActivity extends SwipeBackActivity {

    private TitleBar mTitleBar;
    private TextView mTvContent,mTvConfirm;
    private ImageView mIvQRCode;
    private float mTotalPrice;
    private MotoInfo mMotoInfo;
    private PayPageContent mPayPageContent;
    private SubmitMotoInfoResultBean mSubmitMotoInfoResultBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_process);
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        // The float is concatenated as-is, so 300f appears as "300.0元"; a missing extra gives
        // "0.0元".
        mTotalPrice = getIntent().getFloatExtra("totalPrice", 0f);
        mMotoInfo = (MotoInfo) getIntent().getSerializableExtra("motoInfo");
        mPayPageContent = (PayPageContent) getIntent().getSerializableExtra("payPageContent");
        mSubmitMotoInfoResultBean = (SubmitMotoInfoResultBean) getIntent().getSerializableExtra("submitMotoInfoResultBean");

        // 复制支付金额、车架号和订单号
        CommonUtils.copyToClipBoard(mActivity, "支付金额： " + mTotalPrice + "元"
                + "\n" + "车  架  号： " + mMotoInfo.getFramenumber()
                + "\n" + "订单编号： " + mSubmitMotoInfoResultBean.getMotoOrderId());

        ToastUtil.showToast(mActivity, "订单信息已复制到剪贴板，请发送到摩托宝的微信群",1);
    }

    private void findViews(){
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        mTvConfirm = (TextView) findViewById(R.id.mTvConfirm);
        mTvContent = (TextView) findViewById(R.id.mTvContent);
        mIvQRCode = (ImageView) findViewById(R.id.mIvQRCode);
    }

    private void setViews(){
        mTitleBar.initTitleBarInfo(mPayPageContent.getTitle(), R.drawable.arrow_left, R.drawable.icon_call_service, "","");
        mTvConfirm.setText(mPayPageContent.getCompleteButentText());
        mTvContent.setText(mPayPageContent.getIntroduceText());
        // getJoinUs is treated as a path relative to NetWorkConstant.getServerIP(), joined with a
        // single slash.
        ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + "/" + mPayPageContent.getJoinUs(), mIvQRCode, ImageUtils.getOptions());
    }

    private void setListener(){
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View leftButton) {
                finish();
            }

            @Override
            public void onRightButtonClick(View rightButton) {
                // 客服
                onContactCustomerService();
            }
        });

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UIUtils.isFastClick()) return;
                // Posted before the request, so screens that handle this message, such as
                // ScanQRCODEPayActivity, close at once even if the request later fails.
                EventBus.getDefault().post(new MessageEvent("event_bus_finish"));
                // This screen finishes once the order-menu request below completes.

                // 获取订单菜单
                final Dialog dialog = DialogUtil.getDialog(mActivity);
                dialog.show();
                new MyOrderModel(mActivity).getMyOrderMenu(new MyOrderModel.OnGetOrderMenuListener() {
                    @Override
                    public void onSuccess(List<MyOrderMenu> list) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onError(String description) {
                        dialog.dismiss();
                        ToastUtil.showToastShort(mActivity, description);
                        // Unlike exit() in ScanQRCODEPayActivity, an error still finishes this
                        // screen after the toast; the returned list is not used in either case.
                        finish();
                    }
                });
            }
        });
    }

    /**
     * The extra keys must match those read in init: here the key is motoInfo, not the mMotoInfo
     * key that ScanQRCODEPayActivity uses.
     */
    public static void startActivity(Context context, PayPageContent payPageContent, float totalPrice, MotoInfo motoInfo, SubmitMotoInfoResultBean submitMotoInfoResultBean) {
        Intent intent = new Intent(context, WaitProcessActivity.class);
        intent.putExtra("payPageContent", payPageContent);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("motoInfo", motoInfo);
        intent.putExtra("submitMotoInfoResultBean", submitMotoInfoResultBean);
        context.startActivity(intent);
    }
}
