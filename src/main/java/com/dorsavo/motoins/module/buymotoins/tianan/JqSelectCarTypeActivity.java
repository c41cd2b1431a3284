/*
 * Shows a bottom-anchored picker of vehicle exhaust-scale options and returns the chosen one to
 * the caller. The options arrive in three groups, each in its own two-column grid, from a
 * serialized bean in the intent. A single shared int, mSelectKey, holds the selection for all
 * three grids, so a tap in any grid pushes the same key to every adapter. On submit, the key is
 * resolved back to an option bean and a group label, and both are sent back with RESULT_OK.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.JqSelectCarTypeAdapter;
import com.dorsavo.motoins.bean.TiananCanSelectLicenseResultBean;
import com.dorsavo.motoins.databinding.ActivityJqSelectCarTypeBinding;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class JqSelectCarTypeActivity extends SwipeBackActivity {

    ActivityJqSelectCarTypeBinding mBinding;

    private TiananCanSelectLicenseResultBean mData;

    private JqSelectCarTypeAdapter mAdapter1;

    private JqSelectCarTypeAdapter mAdapter2;

    private JqSelectCarTypeAdapter mAdapter3;

    /**
     * Holds the selected exhaust-scale value itself, not a list position, so the same number
     * identifies the choice whatever group it came from. It is -2 when the caller passes no
     * "exhaust" extra.
     */
    private int mSelectKey;

    /**
     * Holds the group prefix plus the option's key. It is only filled in as a side effect of
     * getSelectScaleBean.
     */
    private String mSelectGroupName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_jq_select_car_type);

        //设置布局填充屏幕
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Full width, content height and bottom gravity make the window sit along the bottom edge
        // like a sheet.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        // The order matters: initViews reads mData and mSelectKey, and initListener attaches to
        // the adapters that initViews creates.
        getIntentExtras();
        initViews();
        initListener();
    }

    private void getIntentExtras() {
        // The bean must be present, because initViews calls its getters without a null check.
        mData = (TiananCanSelectLicenseResultBean) getIntent().getSerializableExtra("object");
        mSelectKey = getIntent().getIntExtra("exhaust", -2);
    }

    private void initViews() {

        // Each group gets the same setup: a two-column vertical staggered grid, then an adapter
        // given the current key before its list, then that group's options.
        mBinding.mRecyclerView1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter1 = new JqSelectCarTypeAdapter(this);
        mAdapter1.setSelectScale(mSelectKey);
        mBinding.mRecyclerView1.setAdapter(mAdapter1);
        mAdapter1.setList(mData.getCanSelectExhaustScaleDD());

        mBinding.mRecyclerView2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter2 = new JqSelectCarTypeAdapter(this);
        mAdapter2.setSelectScale(mSelectKey);
        mBinding.mRecyclerView2.setAdapter(mAdapter2);
        mAdapter2.setList(mData.getCanSelectExhaustScale2());

        mBinding.mRecyclerView3.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter3 = new JqSelectCarTypeAdapter(this);
        mAdapter3.setSelectScale(mSelectKey);
        mBinding.mRecyclerView3.setAdapter(mAdapter3);
        mAdapter3.setList(mData.getCanSelectExhaustScale3());

    }

    private void initListener() {

        mAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The tapped position indexes the same list this adapter was given, so it maps
                // straight to that option's exhaust scale. Every adapter then receives the new
                // key, because one value stands for the selection across all groups.
                mSelectKey = mData.getCanSelectExhaustScaleDD().get(i).getValue().getExhaustScale();
                mAdapter1.setSelectScale(mSelectKey);
                mAdapter2.setSelectScale(mSelectKey);
                mAdapter3.setSelectScale(mSelectKey);
            }
        });

        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                mSelectKey = mData.getCanSelectExhaustScale2().get(i).getValue().getExhaustScale();
                mAdapter1.setSelectScale(mSelectKey);
                mAdapter2.setSelectScale(mSelectKey);
                mAdapter3.setSelectScale(mSelectKey);
            }
        });

        mAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                mSelectKey = mData.getCanSelectExhaustScale3().get(i).getValue().getExhaustScale();
                mAdapter1.setSelectScale(mSelectKey);
                mAdapter2.setSelectScale(mSelectKey);
                mAdapter3.setSelectScale(mSelectKey);
            }
        });

        mBinding.mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // This must run before "name" is put in the bundle, because getSelectScaleBean is
                // what sets mSelectGroupName.
                TiananCanSelectLicenseResultBean.ExhaustScaleBean scaleBean = getSelectScaleBean();
                // Null means the key matches no option in any group, for example the default -2
                // when nothing was passed in and nothing was tapped.
                if (scaleBean == null) {
                    showToast("请选择车辆类型");
                    return;
                }

                bundle.putSerializable("object", scaleBean);
                bundle.putString("name", mSelectGroupName);
                ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
            }
        });

    }

    /**
     * Scans the groups in a fixed order (the electric list, then the two fuel lists) and returns
     * the first option whose value equals mSelectKey, setting the group label on the way. If 150
     * appears in both the first and second lists, a tap in the second list still resolves to the
     * first list's entry and its "电动:" prefix.
     */
    private TiananCanSelectLicenseResultBean.ExhaustScaleBean getSelectScaleBean() {

        for (TiananCanSelectLicenseResultBean.ExhaustScaleBean exhaustScaleBean : mData.getCanSelectExhaustScaleDD()) {
            if (exhaustScaleBean.getValue().getExhaustScale() == mSelectKey) {
                mSelectGroupName = "电动:" + exhaustScaleBean.getKey();
                return exhaustScaleBean;
            }
        }

        for (TiananCanSelectLicenseResultBean.ExhaustScaleBean exhaustScaleBean : mData.getCanSelectExhaustScale2()) {
            if (exhaustScaleBean.getValue().getExhaustScale() == mSelectKey) {
                mSelectGroupName = "燃油两轮:" + exhaustScaleBean.getKey();
                return exhaustScaleBean;
            }
        }

        for (TiananCanSelectLicenseResultBean.ExhaustScaleBean exhaustScaleBean : mData.getCanSelectExhaustScale3()) {
            if (exhaustScaleBean.getValue().getExhaustScale() == mSelectKey) {
                mSelectGroupName = "燃油:" + exhaustScaleBean.getKey();
                return exhaustScaleBean;
            }
        }

        return null;
    }


}
