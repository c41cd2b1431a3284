/*
 * Builds and at once shows a result dialog for event publishing, then lets the caller fill it
 * through one of the init methods. initData switches between a review layout (QR image, upload-QR
 * and go-to-main buttons) and a share layout, based on the icon passed in. initDataSign shows only
 * the main and detail buttons. setQrcode can later add the QR section and hide the detail button.
 * All click handlers come from the caller and are attached to the text views, and the dialog stays
 * open until the caller dismisses it.
 */
package com.dorsavo.motoins.module.eventnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class EventAddResultDialog {
    private AlertDialog mAlertDialog;
    private ImageView m_iv_result_img, m_iv_qrcode;
    private TextView m_tv_result_content, m_tv_result_des, m_tv_upload_qrcode, m_tv_to_detail,
            m_tv_to_main, m_tv_to_share;

    public EventAddResultDialog(Context mContext) {
        // The dialog is shown before its window content is replaced, because an AlertDialog
        // installs its own layout when it is first shown and would overwrite a layout set earlier.
        mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_event_add_result);
        window.setBackgroundDrawableResource(android.R.color.transparent); //设置窗口背景透明
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the screen width, e.g. 1080 px gives 864 px; the context must be an
        // Activity, or this cast throws ClassCastException.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) mContext) * 0.8);
        window.setAttributes(lp);
        // By default the back key does not close the dialog; setIsCancelable can change this after
        // construction.
        mAlertDialog.setCancelable(false);//点击返回键 不关闭
        m_iv_result_img = (ImageView) window.findViewById(R.id.m_iv_result_img);
        m_tv_result_content = (TextView) window.findViewById(R.id.m_tv_result_content);
        m_tv_result_des = (TextView) window.findViewById(R.id.m_tv_result_des);
        m_tv_upload_qrcode = (TextView) window.findViewById(R.id.m_tv_upload_qrcode);
        m_tv_to_main = (TextView) window.findViewById(R.id.m_tv_to_main);
        m_tv_to_detail = (TextView) window.findViewById(R.id.m_tv_to_detail);
        m_tv_to_share = (TextView) window.findViewById(R.id.m_tv_to_share);
        m_iv_qrcode = (ImageView) window.findViewById(R.id.m_iv_qrcode);
    }

    /**
     * 设置是否可以按返回键取消
     *
     * @param cancel
     */
    public void setIsCancelable(boolean cancel) {
        this.mAlertDialog.setCancelable(cancel);
    }

    /**
     * 设置点击弹窗外部是否消失
     *
     * @param canceledOnTouchOutside
     */
    public void setIsCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mAlertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    /**
     * iconType is both the drawable that is shown and the switch between layouts. Only the review
     * icon turns on the QR image, the upload-QR button and the main button; any other icon shows
     * the share button instead. The bitmap is used only in the review case, and the detail button
     * is visible either way.
     */
    public void initData(int iconType, String content, String content_des, Bitmap bitmap, View.OnClickListener qrClick,
                         View.OnClickListener mainClick, View.OnClickListener shareClick, View.OnClickListener detailClick) {
        m_iv_result_img.setImageResource(iconType);
        m_tv_result_content.setText(content);
        m_tv_result_des.setText(content_des);
        m_tv_upload_qrcode.setOnClickListener(qrClick);
        m_tv_to_main.setOnClickListener(mainClick);
        m_tv_to_share.setOnClickListener(shareClick);
        m_tv_to_detail.setOnClickListener(detailClick);
        if (iconType == R.drawable.icon_ecent_add_review) {
            m_iv_qrcode.setImageBitmap(bitmap);
            m_iv_qrcode.setVisibility(View.VISIBLE);
            m_tv_upload_qrcode.setVisibility(View.VISIBLE);
            m_tv_to_main.setVisibility(View.VISIBLE);
            m_tv_to_share.setVisibility(View.GONE);
        } else {
            m_iv_qrcode.setVisibility(View.GONE);
            m_tv_upload_qrcode.setVisibility(View.GONE);
            m_tv_to_main.setVisibility(View.GONE);
            m_tv_to_share.setVisibility(View.VISIBLE);
        }
        m_tv_to_detail.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the result icon and any QR or share listeners set earlier unchanged; only the texts
     * and the main and detail buttons are updated.
     */
    public void initDataSign(String content, String content_des, View.OnClickListener mainClick, View.OnClickListener detailClick) {
        m_tv_result_content.setText(content);
        m_tv_result_des.setText(content_des);
        m_iv_qrcode.setVisibility(View.GONE);
        m_tv_upload_qrcode.setVisibility(View.GONE);
        m_tv_to_main.setVisibility(View.VISIBLE);
        m_tv_to_share.setVisibility(View.GONE);
        m_tv_to_detail.setVisibility(View.VISIBLE);
        m_tv_to_main.setOnClickListener(mainClick);
        m_tv_to_detail.setOnClickListener(detailClick);
    }

    /**
     * Can follow either init method to add the QR section afterwards; it hides the detail button,
     * which both init methods had made visible.
     */
    public void setQrcode(Bitmap bitmap, View.OnClickListener qrClick) {
        m_iv_qrcode.setVisibility(View.VISIBLE);
        m_iv_qrcode.setImageBitmap(bitmap);
        m_tv_upload_qrcode.setOnClickListener(qrClick);
        m_tv_upload_qrcode.setVisibility(View.VISIBLE);
        m_tv_to_detail.setVisibility(View.GONE);
    }

    public void dismiss() {
        if (null != this.mAlertDialog) {
            this.mAlertDialog.dismiss();
        }
    }

    public void show() {
        if (null != this.mAlertDialog) {
            // Skips the call when the dialog is already visible, so calling show() again has no
            // effect.
            if (!this.mAlertDialog.isShowing()) {
                this.mAlertDialog.show();
            }
        }
    }
}
