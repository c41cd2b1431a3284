/*
 * Shows a bottom-anchored, full-width dialog whose three-column grid lists the given strings for
 * multiple selection. The constructor builds and shows the dialog at once, fills in its views, and
 * hands the list to the adapter. Callers then set a title, a confirm listener or a preselection.
 * Selections live in the adapter's map, which getSelectedData exposes and dismiss() clears, so
 * read them before dismissing.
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
import com.dorsavo.motoins.adapter.DialogMultipleChoiceAdapter;
import com.dorsavo.motoins.util.DensityUtil;

import java.util.List;
import java.util.Map;

public class MultipleChoiceDialog {


    private Context mContext;
    private AlertDialog mAlertDialog;
    private RecyclerView mRecyclerView;
    private DialogMultipleChoiceAdapter mAdapter;

    private TextView mTxtViewTitle;
    private TextView mTvConfirm;
    private List<String> mDataList;


    public MultipleChoiceDialog(Context context, List<String> list) {
        mContext = context;
        mDataList = list;

        mAlertDialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before its window content is replaced because AlertDialog installs
        // its own layout when first shown, which would overwrite a content view set earlier.
        mAlertDialog.show();

        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.widget_dialog_multiple_choice);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = window.getAttributes();
        // 调整显示的像素
        params.width = DensityUtil.getScreenWidth((Activity) context);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        mTxtViewTitle = window.findViewById(R.id.txt_dialog_title);
        mTvConfirm = window.findViewById(R.id.m_tv_confirm);
        mRecyclerView = window.findViewById(R.id.m_recycler_view);

        // 设置点击其它区域关闭对话框
        mAlertDialog.setCancelable(true);
        mAlertDialog.setCanceledOnTouchOutside(true);

        initRecyclerViews();
    }


    private void initRecyclerViews() {
        // Three items per row; a list of seven strings lays out as rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(null, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new DialogMultipleChoiceAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setList(mDataList);
    }


    public void setIsCancelable(boolean isCancelable) {
        mAlertDialog.setCancelable(isCancelable);
    }


    public void setIsCanceledOnTouchOutside(boolean isOutside) {
        mAlertDialog.setCanceledOnTouchOutside(isOutside);
    }


    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }


    public void setTitle(int titleId) {
        mTxtViewTitle.setText(titleId);
        // Forces the title visible whatever visibility the layout gives it; the String overload
        // below does the same.
        mTxtViewTitle.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        mTxtViewTitle.setText(title);
        mTxtViewTitle.setVisibility(View.VISIBLE);
    }


    public void setDefaultOnClickListener(View.OnClickListener listener) {
        // The confirm view only runs the given listener; nothing here dismisses the dialog, so the
        // listener must call dismiss() itself.
        mTvConfirm.setOnClickListener(listener);
    }

    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            // Clearing after dismissal means a later show() starts with no items selected.
            mAdapter.getSelectedMap().clear();
        }
    }

    public void show() {
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }


    public Map<Integer, Boolean> getSelectedData() {
        // Returns the adapter's map without copying it here, so it reflects later selection
        // changes and is emptied by dismiss().
        return mAdapter.getSelectedMap();
    }

    /**
     * 设置选中的item
     */
    public void setSelectName(String selected) {
        mAdapter.setSelectedData(selected);
    }
}
