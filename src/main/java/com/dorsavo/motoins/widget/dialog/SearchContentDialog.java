/*
 * A search dialog pinned near the top of the screen, holding a text field and a search button. It
 * is shown as soon as it is constructed. The caller attaches the button handler and a dismiss
 * listener, then reads the trimmed input through getContent. Reopening through show clears the
 * earlier text.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.UIUtils;

public class SearchContentDialog {

    private AlertDialog mAlertDialog;

    private EditText mEtSearchContent;
    private TextView mTvSearch;

    private Context mContext;

    /**
     * context must be an Activity, because it is cast to one to get the screen width.
     */
    public SearchContentDialog (Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        this.mContext = context;
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_search_content);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtil.getScreenWidth((Activity) context);
        // The dialog spans the full screen width, uses top gravity and is pushed 100 dp down from
        // the top.
        lp.y = DensityUtil.dip2px(context, 100);
        window.setAttributes(lp);
        window.setGravity(Gravity.TOP);
        // AlertDialog sets this flag when its first content has no text field. Left in place, it
        // would stop the soft keyboard from appearing for the search field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        mEtSearchContent = (EditText) window.findViewById(R.id.m_et_search_content);
        mTvSearch = (TextView) window.findViewById(R.id.m_tv_search_btn);

        mAlertDialog.setCanceledOnTouchOutside(true);

        UIUtils.setEditTextToUpperCase(mEtSearchContent);
    }

    public void setIsCancelable(boolean b) {
        mAlertDialog.setCancelable(b);
    }

    public void setIsCanceledOnTouchOutside(boolean b) {
        mAlertDialog.setCanceledOnTouchOutside(b);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    public void setOnDismissListener (DialogInterface.OnDismissListener listener) {
        mAlertDialog.setOnDismissListener(listener);
    }

    public void setOnBtnClickListener (View.OnClickListener listener) {
        mTvSearch.setOnClickListener(listener);
    }

    public String getContent () {
        // Leading and trailing spaces are dropped, so input made only of spaces returns an empty
        // string.
        return mEtSearchContent.getText().toString().trim();
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void show () {
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
            // The text is cleared only when the dialog was actually hidden; calling show while it
            // is open leaves the text as it is.
            mEtSearchContent.setText("");
        }
    }
}
