/*
 * Shows a screen with a title bar, a heading and a body text, all filled from the "title" and
 * "content" string extras of the launching intent, and its back arrow acts like the back key.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class ScrollViewContentActivity extends SwipeBackActivity {

    private static final String TAG = "ScrollViewContentActivity";

    private String mTitle;
    private String mContent;

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_tv_title)
    TextView mTvTitle;
    @BindView(R.id.m_tv_content)
    TextView mTvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrollview_content);
        // Binding must come after setContentView, because the views are looked up in the window's
        // content and missing views make binding throw.
        ButterKnife.bind(this);

        // The extras are read before initActionBar and initViews because both use mTitle and
        // mContent; a missing extra leaves the field null.
        getIntentExtras();

        initActionBar();
        initViews();
    }

    private void getIntentExtras() {
        mTitle = getIntent().getStringExtra("title");
        mContent = getIntent().getStringExtra("content");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo(mTitle, R.drawable.arrow_left, -1
                , "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The left arrow takes the same path as the system back key.
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void initViews() {
        mTvTitle.setText(mTitle);
        mTvContent.setText(mContent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
