/*
 * Two-choice toggle that reads its yes and no labels from the BtnTwoChoose attributes and inflates
 * two TextViews. Each click restyles both views, giving the tapped one the white-on-base-colour
 * look and the other the gray outline look. The choice is kept in isCheckYes, which the click
 * handlers write and isCheckYes() reads. setCheck goes through the same handlers via performClick,
 * so a choice made in code also notifies the listener.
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

public class SwitchTwoButton extends LinearLayout {

    private TextView mTv1;

    private TextView mTv2;

    /**
     * Starts as true, so isCheckYes() reports yes until a click or setCheck changes it.
     */
    private boolean isCheckYes = true;

    private onCheckListener mOnCheckListener;

    public SwitchTwoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Index 0 of the styleable is used as the yes label and index 1 as the no label, and
        // recycle is called only after both reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BtnTwoChoose);
        String yes = typedArray.getString(0);
        String no = typedArray.getString(1);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.switch_yes_or_no_button, this, true);
        mTv1 = (TextView) findViewById(R.id.tv_yes);
        mTv2 = (TextView) findViewById(R.id.tv_no);
        mTv1.setText(yes);
        mTv2.setText(no);
        mTv1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler sets both views, not just the tapped one. Tapping the side that is
                // already selected leaves the look unchanged but still fires the callback.
                mTv1.setTextColor(getResources().getColor(R.color.white));
                mTv1.setBackgroundResource(R.drawable.shape_4_base_color);

                mTv2.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
                mTv2.setBackgroundResource(R.drawable.shape_frame_gray_color_4dp_radius);
                isCheckYes = true;
                if (null != mOnCheckListener)
                    mOnCheckListener.onCheckYes();
            }
        });
        mTv2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTv2.setTextColor(getResources().getColor(R.color.white));
                mTv2.setBackgroundResource(R.drawable.shape_4_base_color);

                mTv1.setTextColor(getResources().getColor(R.color.tv_gray_color_level_3));
                mTv1.setBackgroundResource(R.drawable.shape_frame_gray_color_4dp_radius);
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
        // performClick runs the registered click handler, so this repaints, updates isCheckYes and
        // calls onCheckYes or onCheckNo just as a tap would.
        if (isYes) {
            mTv1.performClick();
        } else {
            mTv2.performClick();
        }
    }

    public interface onCheckListener {
        void onCheckYes();

        void onCheckNo();
    }
}
