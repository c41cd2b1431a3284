/*
 * A second title bar view with a title and two optional right-hand text buttons, and no scan icon.
 * From XML it reads the title and an optional right-hand label from the CustomTitle styleable and
 * inflates view_custom_title_2; from code it inflates view_custom_title. The setters change the
 * found child views, and getTv_title hands out the title view for styling beyond text and size.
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

public class CustomTitle2 extends LinearLayout {

    private TextView tv_title;
    private TextView tv_right_text;
    private TextView tv_right_text_2;
    private LinearLayout layout_continer;

    public CustomTitle2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Shares the CustomTitle styleable: index 1 is the title and index 0 the right-hand text.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,R.styleable.CustomTitle);
        String title_text = typedArray.getString(1);
        String right_text = typedArray.getString(0);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.view_custom_title_2, this,true);
        tv_title = findViewById(R.id.tv_title);
        tv_right_text = findViewById(R.id.tv_right_text);
        tv_right_text_2 =findViewById(R.id.tv_right_text_2);
        layout_continer = findViewById(R.id.layout_continer);
        tv_title.setText(title_text);
        // The right-hand label is shown only when the attribute is non-empty, so a bar without it
        // keeps the layout's own visibility for that view.
        if (!TextUtils.isEmpty(right_text)){
            tv_right_text.setVisibility(View.VISIBLE);
            tv_right_text.setText(right_text);
        }
    }

    public CustomTitle2(Context context) {
        super(context);
        // Built in code, this instance inflates view_custom_title, the layout CustomTitle uses, so
        // the view ids looked up below must exist in that layout too.
        LayoutInflater.from(context).inflate(R.layout.view_custom_title, this,true);
        tv_title = findViewById(R.id.tv_title);
        tv_right_text = findViewById(R.id.tv_right_text);
        tv_right_text_2 =findViewById(R.id.tv_right_text_2);
        layout_continer = findViewById(R.id.layout_continer);
    }

    /**
     * Sets text and listener and shows the button, whatever the XML attribute set.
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

    public TextView getTv_title(){
        return tv_title;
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
}
