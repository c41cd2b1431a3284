/*
 * An edit text with a clear icon on the right that shows only while the field has focus and holds
 * text, and that empties the field when a touch is released over it. The view listens to its own
 * focus and text changes and records focus in mHasFoucs. It swaps only the right compound
 * drawable, so any left, top and bottom drawables stay.
 */
package com.dorsavo.motoins.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorsavo.motoins.R;

/**
 * 自定义控件 ClearEditText
 */
public class ClearEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;
    /**
     * Set on every focus change, even while mEnableFocusChange is false; onTextChanged reads it.
     */
    private boolean mHasFoucs;

    // 是否允许焦点变化
    private boolean mEnableFocusChange = true;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        // 获取控件显示的图片，如果没设置，则使用R.drawable。
        mClearDrawable = getCompoundDrawables()[2];

        // A right drawable from the layout becomes the icon; otherwise the packaged selector is
        // loaded.
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.clear_tv_delete_selector);
        }

        // setCompoundDrawables uses the drawable's own bounds, so without this the icon would have
        // zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就不管了
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The right drawable is null while the icon is hidden, so touches clear text only
            // while it shows.
            if (getCompoundDrawables()[2] != null) {

                // Horizontal test only: between the start of the total right padding, which
                // includes the icon, and the inner edge of the plain right padding.
                boolean touchable = event.getX() > (getWidth()
                        - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));

                if (touchable) {
                    // If the field has focus, onTextChanged then hides the icon.
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.mHasFoucs = hasFocus;
        // When disabled, focus is still recorded but the icon is left as it was.
        if (mEnableFocusChange) {
            if (hasFocus) {
                setClearIconVisible(getText().length() > 0);
            } else {
                setClearIconVisible(false);
            }
        }
        LogUtils.e("mEnableFocusChange", "" + mHasFoucs);

    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Index 2 is the right slot; the other three are passed back unchanged.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }


    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    public void onTextChanged(CharSequence s, int start, int count,
                              int after) {
        if (mHasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * 晃动动画
     */
    public static Animation shakeAnimation(int counts) {
        // Shifts 10 pixels right; CycleInterpolator swings it back and forth counts times over one
        // second.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置是否允许焦点变化
     */
    public void setEnableFocusChange(boolean enabled) {
        this.mEnableFocusChange = enabled;
    }
}
