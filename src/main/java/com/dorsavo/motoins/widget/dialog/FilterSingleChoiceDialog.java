/*
 * Shows, right on construction, a full-width dialog anchored near the top of the screen that lists
 * the given strings in a three-column grid through TeamYwDayCountAdapter. Selection state lives in
 * the adapter: setSelectName preselects by name and getSelectedPosition reads back whatever the
 * adapter reports. Tapping outside closes it by default.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.TeamYwDayCountAdapter;
import com.dorsavo.motoins.util.DensityUtil;

import java.util.List;

public class FilterSingleChoiceDialog {
    private AlertDialog mAlertDialog;
    private List<String> mDataList;
    private TeamYwDayCountAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    public FilterSingleChoiceDialog(Context context,List<String> list) {
        mContext=context;
        mDataList=list;
        mAlertDialog = new AlertDialog.Builder(context).create();
        // Shown before setContentView so AlertDialog's own layout, installed on first show, does
        // not replace the custom layout.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_filter_single_choice);

        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置对话框大小
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width with no fraction applied; context must be an Activity for the cast.
        lp.width = DensityUtil.getScreenWidth((Activity) context);
        // Combined with Gravity.TOP below, y pushes the dialog down from the top edge by 100
        // converted through DensityUtil.dip2px.
        lp.y=DensityUtil.dip2px(context,100);
        window.setAttributes(lp);
        window.setGravity(Gravity.TOP);

        mRecyclerView = window.findViewById(R.id.m_recycler_view);

        mAlertDialog.setCanceledOnTouchOutside(true);
        initRecyclerViews();
    }
    private void initRecyclerViews() {//初始化Recyclerviews
        // Three items per row, so seven entries fill two full rows and put one item on a third.
        GridLayoutManager mLayoutManager = new GridLayoutManager(null, 3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new TeamYwDayCountAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        // The list given to the constructor is handed to the adapter here, and this is the only
        // place the dialog sets it.
        mAdapter.setList(mDataList);
    }

    public void setIsCancelable(boolean isCancelable) {
        mAlertDialog.setCancelable(isCancelable);
    }

    public void setIsCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        mAlertDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    public void setDefaultOnClickListener(View.OnClickListener listener) {
        if(mAdapter!=null){
            mAdapter.setDefaultOnClickListener(listener);
        }
    }
    public void setOnDismissListener(DialogInterface.OnDismissListener listener){
        mAlertDialog.setOnDismissListener(listener);
    }
    public void dismiss() {
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        if (null != mAlertDialog && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Returns the adapter's getSelectedData result directly; the value when nothing is selected is
     * decided by the adapter.
     */
    public int getSelectedPosition() {
         return mAdapter.getSelectedData();
    }

    /**
     * 设置默认选中
     * @param name
     */
    public void setSelectName(String name) {
        mAdapter.setSelectedData(name);
    }
}
