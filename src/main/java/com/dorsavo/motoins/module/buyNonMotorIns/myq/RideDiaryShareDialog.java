/*
 * Wraps an AlertDialog that shows a custom share card with three counts, a share button and a
 * close icon. The constructor shows the dialog at once, swaps in the layout and looks up the
 * views. Callers then fill the counts with setData, attach listeners, and use show or dismiss to
 * toggle it. The dialog stays non-cancellable until a setter changes that.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class RideDiaryShareDialog {

    private AlertDialog mAlertDialog;

    private ImageView ivClose;
    private Button mBtnShare;
    private TextView mTvGoodCount;
    private TextView mTvCommentCount;
    private TextView mTvGifts;

    public RideDiaryShareDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        // Show comes before setContentView because AlertDialog installs its own layout when first
        // shown, and that layout would replace one set earlier.
        mAlertDialog.show();
        Window alertWindow = mAlertDialog.getWindow();
        alertWindow.setContentView(R.layout.dialog_ride_diary_share);
        alertWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = alertWindow.getAttributes();
        // The context must be an Activity or this cast throws. The card takes 80% of the width and
        // 56% of the height, so a 1080x2400 screen gives 864x1344.
        layoutParams.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.8);
        layoutParams.height = (int) (DensityUtil.getScreenHeight((Activity) context) * 0.56);
        alertWindow.setAttributes(layoutParams);
        // The back key does nothing by default; setIsCancelable can change this.
        mAlertDialog.setCancelable(false);

        ivClose = alertWindow.findViewById(R.id.iv_close);
        mBtnShare = alertWindow.findViewById(R.id.m_btn_share);
        mTvGoodCount = alertWindow.findViewById(R.id.m_tv_good_count);
        mTvCommentCount = alertWindow.findViewById(R.id.m_tv_comment_count);
        mTvGifts = alertWindow.findViewById(R.id.m_tv_gifts);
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

    public void setCloseListener(View.OnClickListener listener) {
        // Each setter replaces any listener set before on the same view.
        ivClose.setOnClickListener(listener);
    }

    public void setShareListener(View.OnClickListener listener) {
        mBtnShare.setOnClickListener(listener);
    }

    public void setData(String goodCount, String commentCount, String gifts) {
        // Full-width punctuation joins the three values into one sentence: the first two end with
        // a comma, the last with a period.
        mTvGoodCount.setText(goodCount + "，");
        mTvCommentCount.setText(commentCount + "，");
        mTvGifts.setText(gifts + "。");
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        // Only a hidden dialog is shown again; a call while it is showing does nothing.
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }
}
