package com.dorsavo.motoins.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;

/**
 * The app's title bar: WhiteTitleBar (same layout, initTitleBarInfo, OnTitleBarClickListener...)
 * plus a DataLoadingLayout below the title row, a second right icon and an unread count next to
 * the right icon. The loading layout starts hidden; its show* methods make it visible.
 */
public class TitleBar extends WhiteTitleBar {

    private DataLoadingLayout mDataLoadingLayout;
    private ImageView mRightIv1;
    private TextView mTvRightTipCount;

    public TitleBar(Context context) {
        super(context);
        initExtraViews(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initExtraViews(context);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initExtraViews(context);
    }

    private void initExtraViews(Context context) {
        // The inflated title row is moved into a vertical column so the loading layout sits
        // below it instead of covering it.
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            removeViewAt(0);
            column.addView(child);
        }
        mDataLoadingLayout = new DataLoadingLayout(context);
        mDataLoadingLayout.setVisibility(View.GONE);
        column.addView(mDataLoadingLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ViewGroup rightContainer = findViewById(R.id.right_container);
        mRightIv1 = new ImageView(context);
        mRightIv1.setAdjustViewBounds(true);
        mRightIv1.setVisibility(View.GONE);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mRightIv1.setPadding(padding, 0, padding, 0);
        rightContainer.addView(mRightIv1, 0);

        mTvRightTipCount = new TextView(context);
        mTvRightTipCount.setTextColor(Color.WHITE);
        mTvRightTipCount.setTextSize(10);
        mTvRightTipCount.setGravity(Gravity.CENTER);
        mTvRightTipCount.setBackgroundColor(Color.RED);
        mTvRightTipCount.setVisibility(View.GONE);
        rightContainer.addView(mTvRightTipCount);
    }

    public DataLoadingLayout getDataLoadingLayout() {
        return mDataLoadingLayout;
    }

    /**
     * Height in pixels of both right icons; the width follows the image's aspect ratio.
     */
    public void setRightImgHeight(int height) {
        ImageView[] icons = {getRightIv(), mRightIv1};
        for (ImageView icon : icons) {
            icon.setAdjustViewBounds(true);
            ViewGroup.LayoutParams lp = icon.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = height;
            icon.setLayoutParams(lp);
        }
    }

    /**
     * Second icon left of the right icon; -1 hides it. Its taps go to setOnRightIv1ClickListener.
     */
    public void setRightIv1(int resId) {
        if (resId == -1) {
            mRightIv1.setVisibility(View.GONE);
        } else {
            mRightIv1.setImageResource(resId);
            mRightIv1.setVisibility(View.VISIBLE);
        }
    }

    public void setOnRightIv1ClickListener(OnClickListener listener) {
        mRightIv1.setOnClickListener(listener);
    }

    /**
     * Shows a text instead of the right icon; an empty text leaves the right area unclickable.
     */
    public void setRightText(String text) {
        getRightIv().setVisibility(View.GONE);
        setRightTv(text, -1);
    }

    /**
     * Unread count beside the right icon; 0 or less hides it, more than 99 shows "99+".
     */
    public void updateRightTipCount(int count) {
        mTvRightTipCount.setText(count > 99 ? "99+" : String.valueOf(count));
        mTvRightTipCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
