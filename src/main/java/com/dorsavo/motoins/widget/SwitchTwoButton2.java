/*
 * Two-choice selector built from two clickable rows, each holding a SimpleCheckBox and a label
 * read from the BtnTwoChoose attributes. Clicking a row checks its box, unchecks the other, swaps
 * the label colours between the base colour and gray, records the choice in isCheckYes and
 * notifies the listener. setCheck drives the same row handlers through performClick, so it behaves
 * like a tap, callback included.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;

/**
 * 单选，两个按钮
 */

public class SwitchTwoButton2 extends LinearLayout {

    private LinearLayout mLayoutYes;
    private LinearLayout mLayoutNo;

    private SimpleCheckBox mCheckBoxYes;
    private SimpleCheckBox mCheckBoxNo;

    private TextView mTv1;

    private TextView mTv2;

    private boolean isCheckYes = true;

    private onCheckListener mOnCheckListener;

    public SwitchTwoButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.switch_yes_or_no_button_2, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BtnTwoChoose);
        String yes = typedArray.getString(0);
        String no = typedArray.getString(1);
        typedArray.recycle();
        mLayoutYes = (LinearLayout) findViewById(R.id.layout_yes);
        mLayoutNo = (LinearLayout) findViewById(R.id.layout_no);
        mCheckBoxYes = (SimpleCheckBox) findViewById(R.id.check_box_yes);
        mCheckBoxNo = (SimpleCheckBox) findViewById(R.id.check_box_no);
        mTv1 = (TextView) findViewById(R.id.tv_yes);
        mTv2 = (TextView) findViewById(R.id.tv_no);
        mTv1.setText(yes);
        mTv2.setText(no);
        // Both boxes get the same pair of icons, so only their checked state tells them apart.
        mCheckBoxYes.init(R.drawable.icon_selecetd, R.drawable.icon_un_selected);
        mCheckBoxNo.init(R.drawable.icon_selecetd, R.drawable.icon_un_selected);
        // The click listeners below are set on the rows, not on these boxes, and the boxes'
        // checked state is changed only from the row handlers.
        mCheckBoxYes.setEnabled(false);
        mCheckBoxNo.setEnabled(false);

        // Only the no box is reset here. The yes box keeps whatever initial state SimpleCheckBox
        // gives it until a row is clicked.
        mCheckBoxNo.setChecked(false);

        mLayoutYes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both boxes and both label colours are rewritten on every click, so the two rows
                // always end in opposite states whatever was selected before.
                mCheckBoxYes.setChecked(true);
                mCheckBoxNo.setChecked(false);

                mTv1.setTextColor(getResources().getColor(R.color.base_color));
                mTv2.setTextColor(getResources().getColor(R.color.gray_color_un_selected));

                isCheckYes = true;
                if (null != mOnCheckListener)
                    mOnCheckListener.onCheckYes();
            }
        });
        mLayoutNo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckBoxYes.setChecked(false);
                mCheckBoxNo.setChecked(true);

                mTv1.setTextColor(getResources().getColor(R.color.gray_color_un_selected));
                mTv2.setTextColor(getResources().getColor(R.color.base_color));

                isCheckYes = false;
                if (null != mOnCheckListener)
                    mOnCheckListener.onCheckNo();
            }
        });
    }

    public boolean isCheckYes() {
        return isCheckYes;
    }

    public void setOnCheckListener(onCheckListener onCheckListener) {
        mOnCheckListener = onCheckListener;
    }

    /**
     * true选中“是”
     * false选中“否”
     */
    public void setCheck(boolean isYes) {
        // Clicking the row rather than the box reuses the row handler, which keeps the boxes,
        // colours, isCheckYes and the callback in step.
        if (isYes) {
            mLayoutYes.performClick();
        } else {
            mLayoutNo.performClick();
        }
    }

    public interface onCheckListener {
        void onCheckYes();

        void onCheckNo();
    }
}
