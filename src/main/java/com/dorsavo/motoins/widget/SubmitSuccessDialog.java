/*
 * Modal success dialog built by its Builder from a fixed layout. Back presses and outside taps
 * cannot cancel it, so the confirm button is the user's only way to close it. That button
 * dismisses the dialog and then calls the optional listener.
 */
package com.dorsavo.motoins.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorsavo.motoins.R;

public class SubmitSuccessDialog extends Dialog {

    public SubmitSuccessDialog(Context context) {
        super(context);
    }

    public SubmitSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder{
        private Context context;
        private View.OnClickListener onClickListener;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setOnConfirmListener(View.OnClickListener listener){
            onClickListener=listener;
            return this;
        }

        /**
         * Each call builds a new dialog; the confirm handler captures the dialog from this call.
         */
        public SubmitSuccessDialog create(){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            SubmitSuccessDialog dialog = new SubmitSuccessDialog(context, R.style.MyCustomDialog);
            // With both flags off, back presses and outside taps leave the dialog open.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            final View layout = inflater.inflate(R.layout.submit_success_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the confirm button
            layout.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissal happens before the listener runs, and with no listener set the
                    // button just closes the dialog.
                    dialog.dismiss();
                    if(onClickListener!=null){
                        onClickListener.onClick(v);
                    }
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
