/*
 * Shows a non-cancelable dialog at 90% of screen width that lays out policyholder, vehicle, period
 * and price details with back and submit buttons. The constructor inflates the layout itself,
 * installs it as the window content and binds a ViewHolder to that same view. initData then fills
 * the text views, and setOnClickListenerBtn wires the two buttons. The dialog has no built-in way
 * to close, so a caller's button listener or dismiss() must end it.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class RescueConfirmInfoDialog {


    private AlertDialog mAlertDialog;
    private ViewHolder mViewHolder;

    public RescueConfirmInfoDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();

        Window window = mAlertDialog.getWindow();
        // Inflating here, rather than passing a layout id to the window, keeps a reference to the
        // root view so the ViewHolder can bind against it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_rescue_confirm_info, null);
        window.setContentView(contentView);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = window.getAttributes();
        // A reported screen width of 1080 gives (int) 972.0 = 972 pixels.
        params.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.9);
        window.setAttributes(params);

        mAlertDialog.setCancelable(false);


        mViewHolder = new ViewHolder(contentView);
    }


    /**
     * 设置点击，返回键和弹窗意外区域是否消失
     */
    public void setIsCancelable(boolean isCancelable) {
        mAlertDialog.setCancelable(isCancelable);
    }

    /**
     * 设置点击弹窗以外的区域是否消失
     */
    public void setIsCanceledOnTouchOutside(boolean isOutside) {
        mAlertDialog.setCanceledOnTouchOutside(isOutside);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }


    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    public void setOnClickListenerBtn(View.OnClickListener backListener, View.OnClickListener submitListener) {
        // Neither button dismisses the dialog on its own; a null listener leaves that button
        // without an action.
        mViewHolder.btnBack.setOnClickListener(backListener);
        mViewHolder.btnSubmit.setOnClickListener(submitListener);
    }


    public void initData(String personName, String personPhone, String idcardType, String idcard,
                         String carNo, String carFrameNo, String insuranceTime, String price, String priceOld) {
        mViewHolder.mTvInsurancePersonName.setText(personName);
        mViewHolder.mTvInsurancePersonPhone.setText(personPhone);
        mViewHolder.mTvInsurancePersonIdcardType.setText(idcardType);
        // Id number, plate and frame number are upper-cased, e.g. "ab12c" becomes "AB12C". These
        // three arguments must not be null, because toUpperCase() would throw
        // NullPointerException, while the other strings go to setText as given.
        mViewHolder.mTvInsurancePersonIdcard.setText(idcard.toUpperCase());
        mViewHolder.mTvCarNoValue.setText(carNo.toUpperCase());
        mViewHolder.mTvCarFrameNoValue.setText(carFrameNo.toUpperCase());
        mViewHolder.mTvInsuranceTime.setText(insuranceTime);
        mViewHolder.mTvPrice.setText(price);
        mViewHolder.mTvPriceOld.setText(priceOld);
    }


    static class ViewHolder {
        @BindView(R.id.m_tv_insurance_person_name)
        TextView mTvInsurancePersonName;
        @BindView(R.id.m_tv_insurance_person_phone)
        TextView mTvInsurancePersonPhone;
        @BindView(R.id.m_tv_insurance_person_idcard_type)
        TextView mTvInsurancePersonIdcardType;
        @BindView(R.id.m_tv_insurance_person_idcard)
        TextView mTvInsurancePersonIdcard;
        @BindView(R.id.m_tv_car_no_value)
        TextView mTvCarNoValue;
        @BindView(R.id.m_tv_car_frame_no_value)
        TextView mTvCarFrameNoValue;
        @BindView(R.id.m_tv_insurance_time)
        TextView mTvInsuranceTime;
        @BindView(R.id.m_tv_price)
        TextView mTvPrice;
        @BindView(R.id.m_tv_price_old)
        TextView mTvPriceOld;
        @BindView(R.id.btn_back)
        Button btnBack;
        @BindView(R.id.btn_submit)
        Button btnSubmit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
