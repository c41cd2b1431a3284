/*
 * Wraps an AlertDialog that lists an insurance purchase: its period, plan name, coverage window
 * and one row per coverage item. The constructor creates, sizes and displays the dialog. initData
 * fills it from an EventYwJson and can be called again, since it rebuilds the item rows each time.
 */
package com.dorsavo.motoins.module.eventnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ElectricCarItem;
import com.dorsavo.motoins.bean.EventYwJson;
import com.dorsavo.motoins.databinding.DialogEventYwDetailBinding;
import com.dorsavo.motoins.databinding.LayoutEventDialogYwDetailItemBinding;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;

import java.util.Calendar;

public class EventYwDetailDialog {
    private Context mContext;

    private AlertDialog mAlertDialog;
    private DialogEventYwDetailBinding mBinding;

    public EventYwDetailDialog(Context context) {
        mContext = context;
        mAlertDialog = new AlertDialog.Builder(mContext).create();
        // Shown before the content is set, because AlertDialog installs its own layout on first
        // show.
        mAlertDialog.show();

        mBinding = DialogEventYwDetailBinding.inflate(LayoutInflater.from(context));
        Window window = mAlertDialog.getWindow();
        window.setContentView(mBinding.getRoot());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The context must be an Activity for this cast. The width is 90% of the screen.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.90); // 宽度
        window.setAttributes(lp);

        mAlertDialog.setCancelable(true);

        mBinding.mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setIsCancelable(boolean cancel) {
        mAlertDialog.setCancelable(cancel);
    }

    public void setIsCanceledOnTouchOutside(boolean cancel) {
        mAlertDialog.setCanceledOnTouchOutside(cancel);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    public void initData(EventYwJson eventYwJson) {
        mBinding.mTvInsuranceDay.setText(eventYwJson.getDayInfo().getPeriodStr());

        mBinding.mTvInsuranceProgram.setText(String.format(mContext.getResources().getString(R.string.txt_event_insurance_program),
                eventYwJson.getMoneyInfo().getVersionName()));

        Calendar calendar = Calendar.getInstance();
        // The format and parse round trip drops the time of day, so the calculation starts from
        // midnight of the start date.
        calendar.setTime(DateUtil.strToDate(DateUtil.timestampToSdate(eventYwJson.getStartTime(), "yyyy-MM-dd"), "yyyy-MM-dd"));
        // The period must be a decimal integer string, or parseInt throws.
        calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(eventYwJson.getDayInfo().getPeriod()));
        // Example: for a 30-day period starting on day 1, midnight of day 1 plus 30 days is
        // midnight of day 31. Minus one second gives day 30 at 23:59:59, which is shown as 23:59.
        calendar.add(Calendar.SECOND, -1);

        long endTime = calendar.getTime().getTime();

        StringBuffer insuranceTime = new StringBuffer();
        // The start is printed with a fixed 00:00 to match the midnight truncation used for the
        // end.
        insuranceTime.append(DateUtil.timestampToSdate(eventYwJson.getStartTime(), "yyyy年MM月dd日00:00"))
                .append("至").append(DateUtil.timestampToSdate(endTime, "yyyy年MM月dd日HH:mm"));
        mBinding.mTvInsuranceTime.setText(String.format(mContext.getResources().getString(R.string.txt_event_insurance_time),
                insuranceTime.toString()));

        // Clearing first keeps repeated initData calls from stacking duplicate rows.
        mBinding.mLinInsuranceContentContainer.removeAllViews();
        for (ElectricCarItem electricCarItem : eventYwJson.getMoneyInfo().getDetailVo()) {
            // Each row is inflated without a parent, then appended, one per coverage item in list
            // order.
            LayoutEventDialogYwDetailItemBinding binding = LayoutEventDialogYwDetailItemBinding.inflate(LayoutInflater.from(mContext));
            mBinding.mLinInsuranceContentContainer.addView(binding.getRoot());

            binding.mTvInsuranceContent.setText(electricCarItem.getName());
            binding.mTvInsuranceAmtr.setText(electricCarItem.getAmtStr());
        }
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        if (mAlertDialog != null) {
            if (!mAlertDialog.isShowing()) mAlertDialog.show();
        }
    }
}
