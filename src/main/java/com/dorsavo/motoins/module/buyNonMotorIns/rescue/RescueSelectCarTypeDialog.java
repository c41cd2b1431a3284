/*
 * Wraps an AlertDialog that lists rescue car types in a two-column grid and reports the one the
 * user taps. The constructor builds and shows the dialog at once, with the inflated layout as its
 * content. initData must then be called to fill the list, mark the current choice and register the
 * callback. The dialog stays open after a pick until dismiss or the close icon closes it.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rescue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorsavo.motoins.adapter.RescueSelectCarTypeAdapter;
import com.dorsavo.motoins.bean.RescueCarType;
import com.dorsavo.motoins.databinding.DialogRescueSelectCarTypeBinding;
import com.dorsavo.motoins.util.DensityUtil;

import java.util.List;

/**
 * 救援选择车型弹窗
 */
public class RescueSelectCarTypeDialog {
    private Context mContext;
    private String mSelectId;
    private AlertDialog mAlertDialog;
    private DialogRescueSelectCarTypeBinding mBinding;
    private RescueSelectCarTypeAdapter mAdapter;

    public RescueSelectCarTypeDialog(Context context) {
        mContext = context;

        mAlertDialog = new AlertDialog.Builder(mContext).create();
        mAlertDialog.show();// 注意：必须在window.setContentView之前show

        mBinding = DialogRescueSelectCarTypeBinding.inflate(LayoutInflater.from(mContext));
        Window window = mAlertDialog.getWindow();
        window.setContentView(mBinding.getRoot());
        window.setBackgroundDrawableResource(android.R.color.transparent);// 注意：背景透明，使布局的圆角才能起作用
        // 设置弹窗宽度--非全屏
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 95% of the screen, so a 1080 px screen gives 1026. The context must be an
        // Activity for this cast to succeed.
        attributes.width = (int) (DensityUtil.getScreenWidth((Activity) mContext) * 0.95);
        window.setAttributes(attributes);

        //默认可取消，由外面设置 使不退出弹框
        mAlertDialog.setCancelable(true);

        mBinding.mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 是否可以使返回键取消弹窗
     */
    public void setIsCancelable(boolean is) {
        mAlertDialog.setCancelable(is);
    }

    /**
     * 是否可以随空白处取消弹窗
     */
    public void setIsCanceledOnTouchOutside(boolean is) {
        mAlertDialog.setCanceledOnTouchOutside(is);
    }

    /**
     * 获取弹窗
     */
    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    /**
     * vtypeId marks the entry shown as selected at first. A tap stores the tapped vtypeId, moves
     * the highlight in the adapter and then calls the listener, without closing the dialog.
     */
    public void initData(List<RescueCarType> list, String vtypeId, SelectResultListener selectResultListener) {
        mSelectId = vtypeId;
        mBinding.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));// 2列，纵向排列
        mAdapter = new RescueSelectCarTypeAdapter(mContext);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setSelectId(mSelectId);
        mAdapter.setList(list);
        mAdapter.setOnItemClickListener(new RescueSelectCarTypeAdapter.OnItemClickListener() {
            @Override
            public void onClick(RescueCarType bean) {
                mSelectId = bean.getValue().getVtypeId();
                mAdapter.setSelectId(mSelectId);
                selectResultListener.onSelected(bean);
            }
        });
    }

    /**
     * 关闭弹窗
     */
    public void dismiss() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        // Showing happens only when the dialog is not already on screen, so calling show
        // repeatedly has no further effect.
        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    public interface SelectResultListener {
        void onSelected(RescueCarType bean);
    }
}
