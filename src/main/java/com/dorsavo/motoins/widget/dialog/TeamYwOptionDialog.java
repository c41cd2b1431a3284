/*
 * A bottom-sheet style dialog that lists string options in a grid, with an optional title and
 * positive and negative buttons. The constructor shows the dialog, finds its views, makes the
 * negative button dismiss by default and hands the list to TeamYwDayCountAdapter. The isSame flag
 * picks the grid shape: a plain three-column grid when true, or a six-span grid whose last row
 * stretches to fill the width when false. Selection lives in the adapter: setSelectName marks an
 * entry and getSelectedPosition reads back whatever the adapter reports.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.TeamYwDayCountAdapter;
import com.dorsavo.motoins.util.DensityUtil;

import java.util.List;

public class TeamYwOptionDialog {

    private Context mContext;
    private AlertDialog mAlertDialog;

    private RecyclerView mRecyclerView;
    private TeamYwDayCountAdapter mAdapter;
    private List<String> mDataList;

    private TextView mTxtViewTitle;

    private TextView mBtnPositive;
    private TextView mBtnNegative;

    /**
     * Fixed in the constructor; it decides both the grid layout and the adapter's setIsSame mode.
     */
    private boolean mIsItemSame = false;

    /**
     * context must be an Activity, since it is cast to one for the screen width. dataList is kept
     * by reference and read again each time the grid lays out.
     */
    public TeamYwOptionDialog(Context context, List<String> dataList, boolean isSame) {
        this.mIsItemSame = isSame;
        this.mContext = context;
        this.mDataList = dataList;
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.widget_dialog_day_count);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtil.getScreenWidth((Activity) context);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        mTxtViewTitle = (TextView) window.findViewById(R.id.txt_dialog_title);
        mBtnPositive = (TextView) window.findViewById(R.id.btn_dialog_positive);
        mBtnNegative = (TextView) window.findViewById(R.id.btn_dialog_negative);
        mRecyclerView = (RecyclerView) window.findViewById(R.id.m_recycler_view);

        mAlertDialog.setCancelable(true);
        mAlertDialog.setCanceledOnTouchOutside(true);

        mBtnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the default negative action. Any setNegativeButton overload replaces
                // this listener, and closing the dialog is then up to the caller.
                dismiss();
            }
        });

        initRecyclerViews();
    }

    private void initRecyclerViews() {
        if (!mIsItemSame) {
            // Six spans with two per item give three items per row, while still allowing
            // half-width and full-width items at the end.
            GridLayoutManager layoutManager = new GridLayoutManager(null, 6);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With one item left over, the last item takes all six spans. For 7 items, 7 %
                    // 3 = 1, so the rows hold 3, then 3, then item 6 alone across the full width.
                    if (mDataList.size() % 3 == 1) {
                        if (position == mDataList.size() - 1) {
                            return 6;
                        }
                    }
                    // With two items left over, the last two take three spans each. For 5 items,
                    // the first row holds 3, then items 3 and 4 each fill half the row. When the
                    // size is a multiple of three, or zero, every item keeps two spans.
                    if (mDataList.size() % 3 == 2) {
                        if (position == mDataList.size() - 1 || position == mDataList.size() - 2) {
                            return 3;
                        }
                    }
                    return 2;
                }
            });
            mRecyclerView.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(null, 3);
            mRecyclerView.setLayoutManager(layoutManager);
        }

        mAdapter = new TeamYwDayCountAdapter(this.mContext);
        mAdapter.setIsSame(mIsItemSame);
        mRecyclerView.setAdapter(mAdapter);
        // The list is set last, after the layout manager and the isSame mode are in place.
        mAdapter.setList(mDataList);
    }

    public void setIsCancelable(boolean b) {
        mAlertDialog.setCancelable(b);
    }

    public void setIsCanceledOnTouchOutside(boolean b) {
        mAlertDialog.setCanceledOnTouchOutside(b);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    public void setButtonTextColor(int color) {
        mBtnPositive.setTextColor(color);
        mBtnNegative.setTextColor(color);
    }

    public void setButtonNegativeTextColor(int color) {
        mBtnNegative.setTextColor(color);
    }

    public void setButtonPositiveTextColor(int color) {
        mBtnPositive.setTextColor(color);
    }

    /**
     * The title view becomes visible only once a title is set through either overload.
     */
    public void setTitle(int resId) {
        mTxtViewTitle.setText(resId);
        mTxtViewTitle.setVisibility(View.VISIBLE);
    }

    public void setTitle(String content) {
        mTxtViewTitle.setText(content);
        mTxtViewTitle.setVisibility(View.VISIBLE);
    }

    public void setDefaultOnClickListener(View.OnClickListener listener) {
        // mAdapter is created in the constructor, so this guard matters only if that ever changes.
        if (mAdapter != null) {
            mAdapter.setDefaultOnClickListener(listener);
        }
    }

    public void setPositiveButton(String text, View.OnClickListener onClickListener) {
        mBtnPositive.setText(text);
        mBtnPositive.setOnClickListener(onClickListener);
        mBtnPositive.setVisibility(View.VISIBLE);
        // Setting the positive button also reveals the negative one, so the two always appear
        // together.
        mBtnNegative.setVisibility(View.VISIBLE);
    }

    public void setPositiveButton(int resId, int color, int unsetColor, View.OnClickListener onClickListener) {
        mBtnPositive.setText(resId);
        mBtnPositive.setTextColor(color);
        mBtnPositive.setOnClickListener(onClickListener);
        mBtnPositive.setVisibility(View.VISIBLE);
        mBtnNegative.setVisibility(View.VISIBLE);
    }

    public void setNegativeButton(int resId, View.OnClickListener onClickListener) {
        mBtnNegative.setText(resId);
        mBtnNegative.setOnClickListener(onClickListener);
        mBtnNegative.setVisibility(View.VISIBLE);
    }

    public void setNegativeButton(int resId, int color, View.OnClickListener onClickListener) {
        mBtnNegative.setText(resId);
        mBtnNegative.setTextColor(color);
        mBtnNegative.setOnClickListener(onClickListener);
        mBtnNegative.setVisibility(View.VISIBLE);
    }

    public void setNegativeButton(String name, View.OnClickListener onClickListener) {
        mBtnNegative.setText(name);
        mBtnNegative.setOnClickListener(onClickListener);
        mBtnNegative.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    public int getSelectedPosition () {
        return mAdapter.getSelectedData();
    }

    public void setSelectName (String selectName) {
        mAdapter.setSelectedData(selectName);
    }
}
