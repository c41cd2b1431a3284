/*
 * Wraps an AlertDialog with a custom layout that asks the user to confirm an item redemption,
 * showing its picture and title. The constructor shows the dialog at once, because the window's
 * content can only be replaced after show has built the AlertDialog's own views. It then sets a
 * transparent background and a width of 90% of the screen. The context must be an Activity because
 * of the width cast. The cancel button just dismisses, while the caller supplies the confirm
 * action.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.signscore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.databinding.DialogSignScoreRedeemBinding;
import com.dorsavo.motoins.util.DensityUtil;

public class SignScoreGoodsRedeemDialog {
    private Context mContext;
    private AlertDialog mAlertDialog;
    private DialogSignScoreRedeemBinding mBinding;

    public SignScoreGoodsRedeemDialog(Context context) {
        mContext = context;
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        mBinding = DialogSignScoreRedeemBinding.inflate(LayoutInflater.from(context));
        Window window = mAlertDialog.getWindow();
        window.setContentView(mBinding.getRoot());
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: a 1080-pixel-wide screen gives a dialog 972 pixels wide.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.9);

        window.setAttributes(lp);

        // Cancelable, so back or an outside tap closes it without running the confirm action.
        mAlertDialog.setCancelable(true);

        mBinding.btnDialogNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Each call loads the picture again and replaces the earlier confirm listener, so a reused
     * dialog acts only on the latest item.
     */
    public void setOnClickListener(String imageUrl,
            View.OnClickListener listenerPositive) {
        Glide.with(mContext)
                .load(imageUrl)    //图片路径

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
                .into(mBinding.ivImg);

        mBinding.btnDialogPositive.setOnClickListener(listenerPositive);

    }

    public void setTitle(String title) {
        mBinding.txtTitle.setText(title);
    }


    public void setIsCancelable(boolean cancelable) {
        mAlertDialog.setCancelable(cancelable);
    }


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
        // The isShowing check makes repeated show calls harmless, including the first call after
        // the constructor has already shown the dialog.
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }
}
