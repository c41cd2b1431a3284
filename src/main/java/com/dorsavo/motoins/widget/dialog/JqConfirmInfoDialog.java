/*
 * Wraps an AlertDialog that shows a read-only summary of the strings passed to initData, with a
 * back button and a submit button. The constructor creates and shows the dialog at once, installs
 * the custom layout, sizes it to 90% of the screen width and builds a ViewHolder. The other
 * methods share that ViewHolder's bound views. Callers then fill the rows with initData and attach
 * handlers with setOnClickListenerBtn. Rows with empty values, and the vehicle block when not
 * allowed, are hidden.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.TextUtils;

public class JqConfirmInfoDialog {
    private AlertDialog mAlertDialog;
    private ViewHolder mViewHolder;

    /**
     * Precondition: context must be an Activity, because the screen width is read through a cast
     * to Activity; any other Context throws ClassCastException. The dialog is already visible when
     * this returns and is not cancelable.
     */
    public JqConfirmInfoDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();

        // show() runs before setContentView so the AlertDialog installs its own layout first.
        // Content set earlier would be replaced when show() creates the dialog.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_jq_confirm_info, null);
        window.setContentView(content);

        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a screen 1080 pixels wide gives (int)(1080 * 0.9) = 972 pixels, with the
        // fraction truncated.
        params.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.9);
        window.setAttributes(params);
        mAlertDialog.setCancelable(false);

        mViewHolder = new ViewHolder(content);

    }

    public void setIsCancelable(boolean cancelable) {
        mAlertDialog.setCancelable(cancelable);
    }

    /**
     * Passing true also makes the Android dialog cancelable, undoing the constructor's
     * setCancelable(false). Passing false leaves cancelability as it was.
     */
    public void setIsCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        mAlertDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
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

    /**
     * Replaces any listeners set earlier. Passing null clears the handler for that button.
     */
    public void setOnClickListenerBtn(View.OnClickListener backListener, View.OnClickListener submitListener) {
        mViewHolder.btnBack.setOnClickListener(backListener);
        mViewHolder.btnSubmit.setOnClickListener(submitListener);
    }

    /**
     * Can be called again to refresh the rows. Most optional rows are shown or hidden on every
     * call, so a later call with an empty value hides a row that an earlier call showed.
     */
    public void initData(String carNo, String city, String personName, String personIdcard, String personPhone, String personEmail, String insuranceTime,
                         String remark, String insuranceTimeSy,
                         String onLineCarModel,
                         String onLineCarEngine,
                         String onLineCarFrameNumber,
                         String onLineCarRegTime,
                         String address,
                         boolean canShowOnLineInfo) {
        // carNo must be non-null. Only the exact value "*-*" switches the first row to the city
        // title and shows city. Any other string, including an empty one, is shown as-is under the
        // other title.
        if (carNo.equals("*-*")) {
            mViewHolder.mTvCarNoTitle.setText("上牌城市：");
            mViewHolder.mTvCarNoValue.setText(city);
        } else {
            mViewHolder.mTvCarNoTitle.setText("车牌号码：");
            mViewHolder.mTvCarNoValue.setText(carNo);
        }
        mViewHolder.mTvInsurancePersonName.setText(personName);
        mViewHolder.mTvInsurancePersonIdcard.setText(personIdcard);
        mViewHolder.mTvInsurancePersonPhone.setText(personPhone);

        if (!TextUtils.isEmpty(address)){
            mViewHolder.linAddressContainer.setVisibility(View.VISIBLE);
            mViewHolder.mTvAddress.setText(address);
        }else {
            mViewHolder.linAddressContainer.setVisibility(View.GONE);
        }

        // Visibility follows the email, but the text is set either way, so a hidden row still
        // holds the empty value.
        if (TextUtils.isEmpty(personEmail)) {
            mViewHolder.linEmailContainer.setVisibility(View.GONE);
        } else {
            mViewHolder.linEmailContainer.setVisibility(View.VISIBLE);
        }
        mViewHolder.mTvInsurancePersonEmail.setText(personEmail);
        mViewHolder.mTvInsuranceTime.setText(insuranceTime);

        // Unlike the email and remark rows, this text is written only when it is non-empty. A
        // hidden row therefore keeps whatever an earlier call put there.
        if (!TextUtils.isEmpty(insuranceTimeSy)) {
            mViewHolder.mTvInsuranceTimeSy.setText(insuranceTimeSy);
            mViewHolder.mLinInsuranceTimeSyContainer.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mLinInsuranceTimeSyContainer.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(remark)) {
            mViewHolder.linRemarkContainer.setVisibility(View.GONE);
        } else {
            mViewHolder.linRemarkContainer.setVisibility(View.VISIBLE);
        }
        mViewHolder.mTvInsuranceRemark.setText(remark);

        // The four vehicle fields are written only when the flag is true. When it is false, the
        // whole block is hidden whatever the strings hold, and earlier text stays in the views.
        if (canShowOnLineInfo) {
            mViewHolder.mLinOnLineInfoContainer.setVisibility(View.VISIBLE);
            mViewHolder.mTvOnLineCarModel.setText(onLineCarModel);
            mViewHolder.mTvOnLineCarEngine.setText(onLineCarEngine);
            mViewHolder.mTvOnLineCarFrameNumber.setText(onLineCarFrameNumber);
            mViewHolder.mTvOnLineCarRegTime.setText(onLineCarRegTime);

        } else {
            mViewHolder.mLinOnLineInfoContainer.setVisibility(View.GONE);

        }
    }

    /**
     * Holds the dialog's bound views. The fields are not private so the binding class can assign
     * them, and they stay null until ButterKnife.bind runs.
     */
    static class ViewHolder {
        @BindView(R.id.m_tv_car_no_title)
        TextView mTvCarNoTitle;
        @BindView(R.id.m_tv_car_no_value)
        TextView mTvCarNoValue;
        @BindView(R.id.m_tv_insurance_person_name)
        TextView mTvInsurancePersonName;
        @BindView(R.id.m_tv_insurance_person_idcard)
        TextView mTvInsurancePersonIdcard;
        @BindView(R.id.m_tv_insurance_person_phone)
        TextView mTvInsurancePersonPhone;
        @BindView(R.id.m_lin_address_container)
        LinearLayout linAddressContainer;
        @BindView(R.id.m_tv_address)
        TextView mTvAddress;
        @BindView(R.id.m_tv_insurance_person_email)
        TextView mTvInsurancePersonEmail;
        @BindView(R.id.lin_email_container)
        LinearLayout linEmailContainer;
        @BindView(R.id.m_tv_insurance_time)
        TextView mTvInsuranceTime;
        @BindView(R.id.m_lin_insurance_time_sy_container)
        LinearLayout mLinInsuranceTimeSyContainer;
        @BindView(R.id.m_tv_insurance_time_sy)
        TextView mTvInsuranceTimeSy;
        @BindView(R.id.m_tv_insurance_remark)
        TextView mTvInsuranceRemark;
        @BindView(R.id.lin_remark_container)
        LinearLayout linRemarkContainer;
        @BindView(R.id.m_tv_on_line_car_model)
        TextView mTvOnLineCarModel;
        @BindView(R.id.m_tv_on_line_car_engine)
        TextView mTvOnLineCarEngine;
        @BindView(R.id.m_tv_on_line_car_frame_number)
        TextView mTvOnLineCarFrameNumber;
        @BindView(R.id.m_tv_on_line_car_reg_time)
        TextView mTvOnLineCarRegTime;
        @BindView(R.id.m_lin_on_line_info_container)
        LinearLayout mLinOnLineInfoContainer;
        @BindView(R.id.btn_back)
        Button btnBack;
        @BindView(R.id.btn_submit)
        Button btnSubmit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
