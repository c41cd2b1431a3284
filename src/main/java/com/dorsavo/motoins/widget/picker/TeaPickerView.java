/*
 * Builds, in code, a bottom pop-up for picking a first-level name and then a second-level name
 * from a PickerData, which it both reads and writes. build creates the tab row and list and must
 * run before show. showLevel fills the single shared adapter with either level and sets the tabs;
 * the mShowingSecond flag it sets decides what a list click means and which pick getView
 * highlights. The listener receives the same PickerData object after a second-level pick.
 */
package com.dorsavo.motoins.widget.picker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.picker.entity.PickerData;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom pop-up for a two-level pick (e.g. province, then city). Two tabs on top show the picks
 * so far (the init text for a level not yet picked); the list below shows the level being
 * picked. Picking a second-level name reports both picks through the OnPickerClickListener.
 * Configure with the fluent setters, then build() once before show().
 */
public class TeaPickerView extends PopupWindow {

    private final Activity mActivity;
    private final PickerData mPickerData;
    /**
     * Divisor of the screen height; 2 gives half the screen.
     */
    private int mScreenH = 2;
    private boolean mDiscolourHook;
    private int mRadius;
    private boolean mContentLine;
    private OnPickerClickListener mOnPickerClickListener;

    private TextView mTvFirst, mTvSecond;
    private ArrayAdapter<String> mAdapter;
    /**
     * True only while the list holds the second-level names of the picked first-level name.
     */
    private boolean mShowingSecond;

    public interface OnPickerClickListener {
        void onPickerClick(PickerData pickerData);
    }

    public TeaPickerView(Activity activity, PickerData pickerData) {
        super(activity);
        mActivity = activity;
        mPickerData = pickerData;
    }

    /**
     * The pop-up is 1/screenH of the screen height.
     */
    public TeaPickerView setScreenH(int screenH) {
        mScreenH = Math.max(1, screenH);
        return this;
    }

    /**
     * Shows the picked name of each level in the app's colour.
     */
    public TeaPickerView setDiscolourHook(boolean discolourHook) {
        mDiscolourHook = discolourHook;
        return this;
    }

    /**
     * Corner radius in pixels of the pop-up's top corners.
     */
    public TeaPickerView setRadius(int radius) {
        mRadius = radius;
        return this;
    }

    /**
     * Draws divider lines between the list rows.
     */
    public TeaPickerView setContentLine(boolean contentLine) {
        mContentLine = contentLine;
        return this;
    }

    public void setOnPickerClickListener(OnPickerClickListener listener) {
        mOnPickerClickListener = listener;
    }

    public void build() {
        final int highlight = mActivity.getResources().getColor(R.color.base_color);
        LinearLayout content = new LinearLayout(mActivity);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // Radii go in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // top corners are rounded.
        background.setCornerRadii(new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0});
        content.setBackground(background);

        LinearLayout tabs = new LinearLayout(mActivity);
        // 12dp in pixels, e.g. 24 at density 2.
        int padding = (int) (12 * mActivity.getResources().getDisplayMetrics().density);
        mTvFirst = new TextView(mActivity);
        mTvSecond = new TextView(mActivity);
        for (TextView tab : new TextView[]{mTvFirst, mTvSecond}) {
            tab.setPadding(padding, padding, padding, padding);
            tabs.addView(tab);
        }
        content.addView(tabs);

        ListView listView = new ListView(mActivity);
        if (!mContentLine) {
            listView.setDivider(null);
        }
        mAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, new ArrayList<String>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                String picked = mShowingSecond ? mPickerData.getSecondText() : mPickerData.getFirstText();
                // equals on the item means a null pick matches no row; with the hook off every row
                // is black.
                boolean isPicked = mDiscolourHook && getItem(position).equals(picked);
                view.setTextColor(isPicked ? highlight : Color.BLACK);
                return view;
            }
        };
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = mAdapter.getItem(position);
                if (!mShowingSecond) {
                    mPickerData.setFirstText(name);
                    // A new first pick clears the old second pick; showLevel(true) then shows that
                    // name's second-level list, or, if it has none, stays on the first level with
                    // no callback.
                    mPickerData.setSecondText(null);
                    showLevel(true);
                } else {
                    mPickerData.setSecondText(name);
                    // Redraws the same list so the second tab and the highlight show the new pick;
                    // the pop-up is not dismissed here.
                    showLevel(true);
                    if (mOnPickerClickListener != null) {
                        mOnPickerClickListener.onPickerClick(mPickerData);
                    }
                }
            }
        });
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mTvFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back keeps both picks; the second tab has no click handler.
                showLevel(false);
            }
        });

        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // E.g. 1920 pixels high and screenH 3 gives 640; setScreenH keeps the divisor at least 1.
        setHeight(mActivity.getResources().getDisplayMetrics().heightPixels / mScreenH);
        // A background with focusable and outside-touchable set lets a touch outside dismiss the
        // pop-up.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        showLevel(false);
    }

    private void showLevel(boolean second) {
        String first = mPickerData.getFirstText();
        List<String> items = null;
        if (second && first != null && mPickerData.getSecondDatas() != null) {
            items = mPickerData.getSecondDatas().get(first);
        }
        // A missing or null second-level list falls back to the first level.
        mShowingSecond = items != null;
        if (!mShowingSecond) {
            items = mPickerData.getFirstDatas();
        }
        mTvFirst.setText(first != null ? first : mPickerData.getInitSelectText());
        mTvSecond.setText(mPickerData.getSecondText() != null ? mPickerData.getSecondText() : mPickerData.getInitSelectText());
        // The second tab appears only after a first-level name is picked.
        mTvSecond.setVisibility(first != null ? View.VISIBLE : View.GONE);
        mAdapter.clear();
        if (items != null) {
            mAdapter.addAll(items);
        }
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
