/*
 * Shows a six-digit password dialog through a DialogFragment and reports to one listener.
 * showDialog dismisses any previous fragment, creates a new one and links it back to this creator.
 * The fragment reads the context and the listener from the creator, so setDialogContext and the
 * listener must be set first. A fragment that the system recreates has no creator and dismisses
 * itself at once.
 */
package com.dorsavo.motoins.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dorsavo.motoins.R;

/**
 * Shows the pay-password dialog (layout dialog_pay_password) as a DialogFragment. Once six digits
 * are typed they go to getPassword; onDialogDismiss gets the password field when the dialog
 * closes, e.g. to hide the keyboard. setDialogContext must run before showDialog.
 */
public class DialogFragmentCreater {

    /**
     * Typed length at which the listener's getPassword fires.
     */
    private static final int PASSWORD_LENGTH = 6;
    private static final String TAG = "pay_password_dialog";

    private Context mContext;
    private FragmentManager mFragmentManager;
    private OnPasswordDialogClickListener mOnPasswordDialogClickListener;
    /**
     * The fragment being shown, or null once dismissed; dismiss clears it, so a second call does
     * nothing.
     */
    private PasswordDialogFragment mDialogFragment;

    public interface OnPasswordDialogClickListener {
        void getPassword(String pwd);

        void onDialogDismiss(EditText et);
    }

    public void setDialogContext(Context context, FragmentManager fragmentManager) {
        mContext = context;
        mFragmentManager = fragmentManager;
    }

    public void setOnPasswordDialogClickListener(OnPasswordDialogClickListener listener) {
        mOnPasswordDialogClickListener = listener;
    }

    /**
     * @param type the kind of dialog; the pay password (1000) is the only one
     */
    public void showDialog(Context context, int type) {
        dismiss();
        mDialogFragment = new PasswordDialogFragment();
        // The back link must be set before show, since onCreate dismisses any fragment without
        // one.
        mDialogFragment.mCreater = this;
        mDialogFragment.show(mFragmentManager, TAG);
    }

    public void dismiss() {
        if (mDialogFragment != null) {
            // Allowing state loss lets this run after the host has saved its state.
            mDialogFragment.dismissAllowingStateLoss();
            mDialogFragment = null;
        }
    }

    public static class PasswordDialogFragment extends DialogFragment {
        private DialogFragmentCreater mCreater;
        private EditText mEtPassword;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment restored by the system has lost its creator and is not shown again.
            if (mCreater == null) {
                setShowsDialog(false);
                dismissAllowingStateLoss();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The context from setDialogContext is used when a creator is present.
            Dialog dialog = new Dialog(mCreater == null ? requireContext() : mCreater.mContext);
            dialog.setContentView(R.layout.dialog_pay_password);
            // The keyboard opens with the dialog so digits can be typed at once.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            mEtPassword = dialog.findViewById(R.id.et_pay_password);
            mEtPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fires each time the text reaches exactly six characters, e.g. again after a
                    // digit is deleted and retyped; longer text does not fire.
                    if (s.length() == PASSWORD_LENGTH && mCreater != null
                            && mCreater.mOnPasswordDialogClickListener != null) {
                        mCreater.mOnPasswordDialogClickListener.getPassword(s.toString());
                    }
                }
            });
            return dialog;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            // Runs however the dialog closes, and hands over the field so the caller can act on
            // it.
            if (mCreater != null && mCreater.mOnPasswordDialogClickListener != null) {
                mCreater.mOnPasswordDialogClickListener.onDialogDismiss(mEtPassword);
            }
        }
    }
}
