/*
 * A title bar view with a centre title, two optional right-hand text buttons and an optional scan
 * icon. Both constructors inflate the same layout into this view and look up the child views,
 * which every setter then uses. The XML constructor takes the title from a styled attribute; the
 * code constructor adds side padding instead and leaves the title for setText.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.UIUtils;

public class CustomTitle extends LinearLayout {

    private TextView tv_title;
    private TextView tv_right_text;
    private TextView tv_right_text_2;
    private LinearLayout layout_continer;
    private ImageView iv_scan;

    public CustomTitle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Index 1 of the CustomTitle styleable holds the title; if unset, getString returns null
        // and the title shows empty.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,R.styleable.CustomTitle);
        String title_text = typedArray.getString(1);
        typedArray.recycle();
        // attachToRoot true makes the layout's views children of this bar, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_custom_title, this,true);
        tv_title = findViewById(R.id.tv_title);
        tv_right_text = findViewById(R.id.tv_right_text);
        tv_right_text_2 =findViewById(R.id.tv_right_text_2);
        layout_continer = findViewById(R.id.layout_continer);
        iv_scan = findViewById(R.id.iv_scan);
        tv_title.setText(title_text);
    }

    public CustomTitle(Context context) {
        super(context);
        // a heading built in code stands in line with the rows it heads (12dp each side, as item_report_detail)
        int padding = (int) UIUtils.dp2px(context, 12);
        setPadding(padding, 0, padding, 0);
        LayoutInflater.from(context).inflate(R.layout.view_custom_title, this,true);
        tv_title = findViewById(R.id.tv_title);
        tv_right_text = findViewById(R.id.tv_right_text);
        tv_right_text_2 =findViewById(R.id.tv_right_text_2);
        layout_continer = findViewById(R.id.layout_continer);
        iv_scan = findViewById(R.id.iv_scan);
    }

    /**
     * The text, its listener and visibility are set together, so the button becomes visible here
     * whatever its state in the layout.
     */
    public void setRightText(String string, View.OnClickListener onClickListener){
        tv_right_text.setText(string);
        tv_right_text.setOnClickListener(onClickListener);
        tv_right_text.setVisibility(View.VISIBLE);
    }

    public void setRightText2(String string, View.OnClickListener onClickListener){
        tv_right_text_2.setText(string);
        tv_right_text_2.setOnClickListener(onClickListener);
        tv_right_text_2.setVisibility(View.VISIBLE);
    }

    public void setText(String string){
        tv_title.setText(string);
    }

    public void setTextSize(float size){
        tv_title.setTextSize(size);
    }

    /**
     * The background goes on the inner container, not on this LinearLayout.
     */
    public void setBackGround(int id){
        layout_continer.setBackgroundResource(id);
    }

    /**
     * Giving a listener also shows the icon; setScanVisible can hide it again while the listener
     * stays attached.
     */
    public void setScanOnclickListener(View.OnClickListener onclickListener){
        iv_scan.setOnClickListener(onclickListener);
        iv_scan.setVisibility(View.VISIBLE);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setScanVisible(int visible){
        iv_scan.setVisibility(visible);
    }
}
