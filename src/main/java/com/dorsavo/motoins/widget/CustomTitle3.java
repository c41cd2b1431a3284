/*
 * A title bar with a title, two optional right-side text buttons and a container whose background
 * can be swapped. Both constructors inflate a layout into this LinearLayout and look up the same
 * four views by id, so every setter depends on those ids being present in the inflated layout. The
 * XML constructor also reads the title and right-hand text from the CustomTitle styleable
 * attributes, and shows the right text only when one is given.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;

public class CustomTitle3 extends LinearLayout {

    /**
     * 右边标题
     */
    private TextView tv_right_text;
    /**
     * 右边标题
     */
    private TextView tv_right_text_2;
    /**
     * title布局
     */
    private LinearLayout layout_continer;


    /**
     * 标题
     */
    private TextView tv_title;


    public CustomTitle3(Context context) {
        super(context);
        // Inflates R.layout.view_custom_title and reads no attributes, so the title and right text
        // start out as that layout defines them.
        LayoutInflater.from(context).inflate(R.layout.view_custom_title, this, true);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right_text = (TextView) findViewById(R.id.tv_right_text);
        tv_right_text_2 = (TextView) findViewById(R.id.tv_right_text_2);
        layout_continer = (LinearLayout) findViewById(R.id.layout_continer);
    }


    public CustomTitle3(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTitle);
        // Index 1 of the styleable array is read as the title and index 0 as the right text, so
        // these positions must keep matching the order of R.styleable.CustomTitle. Both values are
        // taken before recycle, because the array cannot be read after it is recycled.
        final CharSequence title = mTypedArray.getString(1);
        final CharSequence icon_right_text = mTypedArray.getString(0);
        mTypedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.view_custom_title_3, this, true);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right_text = (TextView) findViewById(R.id.tv_right_text);
        tv_right_text_2 = (TextView) findViewById(R.id.tv_right_text_2);
        layout_continer = (LinearLayout) findViewById(R.id.layout_continer);
        tv_title.setText(title);

        // When the attribute is absent or empty, the right text keeps the visibility the layout
        // gives it. A click listener is only attached later, through setRightText.
        if (icon_right_text != null && !TextUtils.isEmpty(icon_right_text))
        {
            tv_right_text.setVisibility(VISIBLE);
            tv_right_text.setText(icon_right_text);
        }

    }


    /**
     * Shows the first right-hand button with the given label. The listener replaces any earlier
     * one on that TextView.
     */
    public void setRightText(String text, OnClickListener listener)
    {
        tv_right_text.setText(text);
        tv_right_text.setOnClickListener(listener);
        tv_right_text.setVisibility(View.VISIBLE);
    }

    public void setRightText2(String text, OnClickListener listener)
    {
        tv_right_text_2.setText(text);
        tv_right_text_2.setOnClickListener(listener);
        tv_right_text_2.setVisibility(View.VISIBLE);
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public void setText(String text)
    {
        tv_title.setText(text);
    }
    public void setTextSize(float size)
    {
        tv_title.setTextSize(size);
    }
    /**
     * The resource id is applied to the inner container, not to this LinearLayout itself.
     */
    public void setBackGround(int id)
    {
        layout_continer.setBackgroundResource(id);
    }
}
