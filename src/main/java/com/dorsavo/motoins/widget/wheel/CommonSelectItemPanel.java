package com.dorsavo.motoins.widget.wheel;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.wheel.WheelViewAdapter;

/**
 * Bottom dialog (layout widget_wheel_panel) with a title, cancel and ensure buttons and one
 * wheel to pick an item from. The buttons do nothing until their listeners are set.
 */
public class CommonSelectItemPanel {

    protected final Activity mActivity;
    private final Dialog mDialog;
    private final TextView mTvTitle;
    private final TextView mTvCancel;
    private final TextView mTvEnsure;
    private final LinearLayout mWheelContainer;
    private WheelVerticalView mWheel;

    public CommonSelectItemPanel(Activity activity) {
        mActivity = activity;
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.widget_wheel_panel);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTvTitle = mDialog.findViewById(R.id.tv_title);
        mTvCancel = mDialog.findViewById(R.id.tv_cancel);
        mTvEnsure = mDialog.findViewById(R.id.tv_ensure);
        mWheelContainer = mDialog.findViewById(R.id.lin_wheel_container);
    }

    /**
     * Adds a wheel of three visible rows to the right of the existing ones; the wheels share the
     * panel's width equally.
     */
    protected WheelVerticalView addWheel() {
        WheelVerticalView wheel = new WheelVerticalView(mActivity);
        wheel.setVisibleItems(3);
        mWheelContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Shows the adapter's items with currentIndex selected.
     */
    public void setViewAdapter(int currentIndex, WheelViewAdapter adapter) {
        if (mWheel == null) {
            mWheel = addWheel();
        }
        mWheel.setViewAdapter(adapter);
        mWheel.setCurrentItem(currentIndex);
    }

    public int getItemPosition() {
        return mWheel == null ? 0 : mWheel.getCurrentItem();
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }

    public void setEnsureClickListener(View.OnClickListener listener) {
        mTvEnsure.setOnClickListener(listener);
    }

    public void showDialog() {
        if (!mDialog.isShowing() && !mActivity.isFinishing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
