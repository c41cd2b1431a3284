/*
 * Shows a coupon detail dialog as soon as it is constructed, and setData later fills it from a
 * MyCouponInfo with the name, a validity line, the amount and the spending threshold. The close
 * icon dismisses it, while the use button does nothing until setUseOnClickListener supplies a
 * listener. mContext is kept so setData can read string resources after the constructor returns.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;

import java.text.DecimalFormat;

public class CouponCustomerDialog {
    private AlertDialog mAlertDialog;
    private TextView mTvCouponName,mTvCouponTime,mTCouponMoney,mTvThreshold,mTvUse;
    private ImageView ivClose;
    private Context mContext;
    public CouponCustomerDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        // Shown before the custom layout is set, because AlertDialog installs its own layout on
        // first show and would otherwise replace it.
        mAlertDialog.show();
        final Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_coupon_customer);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置对话框大小
        final WindowManager.LayoutParams lp = window.getAttributes();
        // 0.9 of the screen width; context must be an Activity for this cast to succeed.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.9);
        window.setAttributes(lp);
        mAlertDialog.setCancelable(false);

        mContext=context;
        mTvCouponName = window.findViewById(R.id.m_tv_coupon_name);
        mTvCouponTime = window.findViewById(R.id.m_tv_coupon_time);
        mTCouponMoney = window.findViewById(R.id.m_t_coupon_money);
        mTvThreshold = window.findViewById(R.id.m_tv_threshold);
        mTvUse = window.findViewById(R.id.m_tv_use);
        ivClose = window.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Until setData runs, the threshold line shows the threshold template filled with "100".
        mTvThreshold.setText(String.format(context.getResources().getString(R.string.txt_coupon_use_threshold_money), "100"));
    }


    public void setIsCancelable(boolean isCancelable) {
        mAlertDialog.setCancelable(isCancelable);
    }

    public void setIsCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        mAlertDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    public void setData(MyCouponInfo yhjInfo) {
        mTvCouponName.setText(yhjInfo.getName());
        // While the coupon's start time is still later than the current time in milliseconds, the
        // start-date template is shown; once started, the end-date template is used instead, both
        // dates formatted with the pattern yyyy.MM.dd.
        if(DateUtil.getCurrentNow().getTime() < yhjInfo.getStartDate()){
            mTvCouponTime.setText(String.format(mContext.getResources().getString(R.string.txt_coupon_time_des_start), DateUtil.timestampToSdate(yhjInfo.getStartDate(),"yyyy.MM.dd")));
        }else{
            mTvCouponTime.setText(String.format(mContext.getResources().getString(R.string.txt_coupon_time_des_end), DateUtil.timestampToSdate(yhjInfo.getEndDate(),"yyyy.MM.dd")));
        }

        // "#.##" keeps at most two decimals and drops trailing zeros: 12.50 becomes "12.5", 20.0
        // becomes "20" and 3.456 becomes "3.46".
        mTCouponMoney.setText(new DecimalFormat("#.##").format(yhjInfo.getCouponMoney()));
        // A threshold of zero or less shows a fixed no-threshold label instead of the template.
        if(yhjInfo.getBaseConsumeMoney()>0){
            mTvThreshold.setText(String.format(mContext.getResources().getString(R.string.txt_coupon_use_threshold_money), String.valueOf(yhjInfo.getBaseConsumeMoney())));
        }else{
            mTvThreshold.setText("无门槛");
        }

    }

    public void dismiss() {
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
        }
    }
    public void setOnDismissListener(DialogInterface.OnDismissListener listener){
        mAlertDialog.setOnDismissListener(listener);
    }

    public void show() {
        if (null != mAlertDialog && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    /**
     * The use button has no default action, and the dialog stays open after a tap unless the
     * listener calls dismiss() itself.
     */
    public void setUseOnClickListener(View.OnClickListener onClickListener) {
        mTvUse.setOnClickListener(onClickListener);
    }
}
