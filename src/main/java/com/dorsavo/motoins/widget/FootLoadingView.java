/*
 * Shows a list footer's load state by toggling a spinner image, a status text and a spacer
 * inflated from its own layout. Each setter rewrites all three children, so the result never
 * depends on the state before it. The view starts in the pull-up hint state set at the end of
 * init.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;

public class FootLoadingView extends FrameLayout {


    private ImageView iv_loading;

    private TextView tv_status;

    private View m_v_space;

    public FootLoadingView(Context context) {
        super(context);
        init(context);
    }


    public FootLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FootLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with attachToRoot true puts the layout under this FrameLayout, so the findViewById
     * lookups must follow it. sethint then sets the initial state.
     */
    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.list_view_loading_more_footview, this,
                true);
        iv_loading = findViewById(R.id.iv_loading);
        tv_status = findViewById(R.id.tv_status);
        m_v_space = findViewById(R.id.m_v_space);
        sethint();
    }

    public void setLoading() {
        iv_loading.setVisibility(View.VISIBLE);
        tv_status.setText("正在加载");
        tv_status.setVisibility(View.VISIBLE);
        // The spacer is INVISIBLE in every shown state, so it keeps its room in the layout but is
        // never drawn.
        m_v_space.setVisibility(View.INVISIBLE);
    }

    public void sethint() {
        iv_loading.setVisibility(View.INVISIBLE);
        tv_status.setText("向上拉动加载更多");
        tv_status.setVisibility(View.VISIBLE);
        m_v_space.setVisibility(View.INVISIBLE);
    }

    public void setNoMore() {
        iv_loading.setVisibility(View.INVISIBLE);
        tv_status.setText("没有更多了");
        tv_status.setVisibility(View.VISIBLE);
        m_v_space.setVisibility(View.INVISIBLE);
    }

    /**
     * Works like the fixed states but takes the caller's text, with the spinner hidden.
     */
    public void setText(String str) {
        iv_loading.setVisibility(View.INVISIBLE);
        tv_status.setText(str);
        tv_status.setVisibility(View.VISIBLE);
        m_v_space.setVisibility(View.INVISIBLE);
    }

    /**
     * Uses GONE rather than INVISIBLE, so all three children stop taking layout space. Any other
     * setter brings them back.
     */
    public void setNoneAll(){
        iv_loading.setVisibility(View.GONE);
        tv_status.setVisibility(View.GONE);
        m_v_space.setVisibility(View.GONE);
    }
}
