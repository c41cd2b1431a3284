package com.dorsavo.motoins.widget.dialog;

import android.content.Context;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorsavo.motoins.R;

/**
 * Waiting dialog (layout dialog_loading): a spinner with a message under it. It cannot be
 * dismissed by touching outside.
 */
public class LoadingDialog extends Dialog {

    private final TextView mTvMessage;

    public LoadingDialog(Context context) {
        super(context, R.style.custom_progress_dialog);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        mTvMessage = findViewById(R.id.tv_loading_message);
    }

    /**
     * An empty text hides the message line.
     */
    public void setText(String text) {
        mTvMessage.setText(text);
        mTvMessage.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
