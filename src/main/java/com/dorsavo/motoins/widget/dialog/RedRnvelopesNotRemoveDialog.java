/*
 * Shows a dialog at 80% of screen width with a close image and an animated claim image loaded by
 * Glide. The constructor shows the dialog, swaps in its layout, finds both images and wires close
 * to dismiss(). The claim action is left to setBtnOnClickListener. The back key and outside
 * touches do not close it unless a caller re-enables cancelling.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class RedRnvelopesNotRemoveDialog {

    private AlertDialog mAlertDialog;

    private ImageView ivClose;
    private ImageView ivClickReceive;

    public RedRnvelopesNotRemoveDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        // Shown before setContentView because AlertDialog installs its own layout on first show,
        // which would replace content set earlier.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();

        window.setContentView(R.layout.dialog_red_envelopes_not_removed);
        window.setBackgroundDrawableResource(android.R.color.transparent);

// 设置弹出框的大小
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is truncated to int: a reported screen width of 1080 gives 864 pixels.
        params.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.8);
        window.setAttributes(params);

// 设置弹出框是否可以用"返回键"或者"点击弹出框之外的地方"让弹出框消失
        mAlertDialog.setCancelable(false);

        ivClose = (ImageView) window.findViewById(R.id.iv_close);
        ivClickReceive = (ImageView) window.findViewById(R.id.iv_click_receive);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RequestOptions myOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // RESOURCE disk caching keeps the decoded resource on disk rather than the source data, so
        // later loads can reuse it.
        Glide.with(context).load(R.drawable.gif_red_envelopes_not_remove_btn).apply(myOptions).into(ivClickReceive);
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
        // Passing true also turns cancelable back on in the platform Dialog, so the back key
        // starts closing it too.
        mAlertDialog.setCanceledOnTouchOutside(isOutside);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    /**
     * 点击领取
     */
    public void setBtnOnClickListener(View.OnClickListener listener) {
        // The claim image does not dismiss the dialog by itself.
        ivClickReceive.setOnClickListener(listener);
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
}
