/*
 * Builds and immediately shows a non-cancelable result dialog from a custom layout, sized to 80%
 * of the screen width. After construction, callers fill the image, the two texts and the two
 * button listeners through initData. show and dismiss toggle the same dialog, and the cancel
 * setters relax the default lock.
 */
package com.dorsavo.motoins.module.eventnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

public class EventResultDialog {
    private AlertDialog mAlertDialog;

    private ImageView m_iv_result_img;
    private TextView m_tv_result_content;
    private TextView m_tv_result_des;
    private TextView m_tv_to_main;
    private TextView m_tv_to_detail;


    public EventResultDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        // show() must come before setContentView, because an AlertDialog installs its own content
        // when first shown, which would replace a layout set earlier.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_event_add_result);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // The cast requires an Activity context. On a 1080-pixel-wide screen the window becomes
        // 864 pixels wide.
        int width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.8);
        params.width = width;
        window.setAttributes(params);
        // A back press cannot close the dialog until setIsCancelable(true) is called.
        mAlertDialog.setCancelable(false);
        m_iv_result_img = (ImageView) window.findViewById(R.id.m_iv_result_img);
        m_tv_result_content = (TextView) window.findViewById(R.id.m_tv_result_content);
        m_tv_result_des = (TextView) window.findViewById(R.id.m_tv_result_des);
        m_tv_to_main = (TextView) window.findViewById(R.id.m_tv_to_main);
        m_tv_to_detail = (TextView) window.findViewById(R.id.m_tv_to_detail);
    }

    public void setIsCancelable(boolean canCel) {
        mAlertDialog.setCancelable(canCel);
    }

    public void setIsCanceledOnTouchOutside(boolean canCel) {
        mAlertDialog.setCanceledOnTouchOutside(canCel);
    }

    public AlertDialog getAlertDialog(){
        return mAlertDialog;
    }

    public void initData(int result,String content,String des, View.OnClickListener listenerToMain,View.OnClickListener listenerToDetail){
        // result is a drawable resource id, passed straight to setImageResource.
        m_iv_result_img.setImageResource(result);
        m_tv_result_content.setText(content);
        m_tv_result_des.setText(des);
        m_tv_to_main.setOnClickListener(listenerToMain);
        m_tv_to_detail.setOnClickListener(listenerToDetail);
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        // The dialog is already showing after construction, so this only has an effect after
        // dismiss; the isShowing check avoids a second show.
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

}
