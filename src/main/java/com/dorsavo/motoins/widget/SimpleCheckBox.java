/*
 * Checkbox drawn as one ImageView that shows a checked or an unchecked drawable. init sets the two
 * drawables and a click listener that flips the state; setChecked stores the state, notifies the
 * listener and refreshes the image. A private enabled flag, rather than the view's own enabled
 * state, blocks both clicks and touch handling.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;

public class SimpleCheckBox extends FrameLayout {
    /**
     * Starts checked, so a new box first shows the checked drawable.
     */
    private boolean mChecked=true;
    private boolean enabled = true;
    private ImageView mImageView;
    private CommonListener.CommoBooleanListener mOnCheckedChangeListener;
    private int mCheckedResId;
    private int mUnCheckedResId;
    private Context mContext;
    /**
     * This constructor skips init, so init must be called before setChecked or refresh, which both
     * use mImageView.
     */
    public SimpleCheckBox(Context context) {
        super(context);
        this.mContext=context;

    }

    public SimpleCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        init(R.drawable.icon_choose_selected1, R.drawable.icon_choose1);
    }

    public SimpleCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        init(R.drawable.icon_choose_selected1, R.drawable.icon_choose1);

    }

    /**
     * Can be called again to change the drawables: it removes the old ImageView and builds a new
     * one, keeping mChecked.
     */
    public void init(int checkedId, int unCheckedId){
        removeAllViews();
        mImageView=new ImageView(mContext);
        addView(mImageView);
        mCheckedResId=checkedId;
        mUnCheckedResId=unCheckedId;
        mImageView.setImageResource(mChecked?checkedId: unCheckedId);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!enabled){
                    return;
                }
                setChecked(!mChecked);
            }
        });
    }
    public void refresh(){
        mImageView.setImageResource(mChecked?mCheckedResId: mUnCheckedResId);
    }
    public void setOnCheckedChangeListener(CommonListener.CommoBooleanListener listener){
        mOnCheckedChangeListener=listener;
    }
    /**
     * Only stores the flag that the click listener and onTouchEvent read.
     */
    @Override
    public void setEnabled(boolean enable){
        enabled =enable;
    }
    /**
     * The listener is called on every call, even when the value does not change, and before the
     * image is refreshed.
     */
    public void setChecked(boolean checked){
        mChecked=checked;
        if (mOnCheckedChangeListener!=null){
            mOnCheckedChangeListener.onBooelanChange(checked);
        }
        refresh();
    }

    public boolean isChecked(){
        return mChecked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled the touch is not consumed, so no click fires and the event goes to the
        // parent.
        if (enabled){
            return super.onTouchEvent(event);
        }
        return false;
    }


}
