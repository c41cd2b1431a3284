/*
 * Lets the user pick order categories from two grids, insurance and car service, and returns the
 * picks as one dash-joined string. The current picks live in one map keyed by category that both
 * adapters are given. A tap in either grid edits that map through onSelect, and refresh redraws
 * both grids from it. The map is seeded from the incoming "id" string before the adapters are
 * built; reset empties it, and confirm turns it back into text.
 */
package com.dorsavo.motoins.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.OrderSelectTypeAdapter;
import com.dorsavo.motoins.bean.OrderType;
import com.dorsavo.motoins.bean.OrderTypeBase;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单类型筛选：extra "object" 为 OrderTypeBase（保险订单与车服务订单两组），"id" 为已选类别，
 * 以 "-" 连接。确定后以 RESULT_OK 返回同样格式的 "id"；什么都不选时为 "-1"（全部）。
 * "ESS" 只能单独选择。
 */
public class OrderSelectTypeActivity extends SwipeBackActivity {
    private OrderSelectTypeAdapter mInsuranceAdapter;
    private OrderSelectTypeAdapter mCarServiceAdapter;
    /**
     * Keyed by category, so a category is picked at most once; both adapters read this same
     * instance to draw their checked state.
     */
    private Map<String, OrderType> mMapSelect = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_select_type);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.initTitleBarInfo("订单类型", R.drawable.arrow_left, -1, "", "");
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });

        OrderTypeBase orderTypeBase = getIntent().getParcelableExtra("object");
        // Without the parcel both lists are null and both grids start empty.
        List<OrderType> insuranceList = orderTypeBase != null ? orderTypeBase.getInsuranceLis() : null;
        List<OrderType> carServiceList = orderTypeBase != null ? orderTypeBase.getCarServiceLis() : null;

        String ids = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(ids)) {
            List<OrderType> all = new ArrayList<>();
            if (insuranceList != null) all.addAll(insuranceList);
            if (carServiceList != null) all.addAll(carServiceList);
            // The limit -1 keeps empty pieces: "A--B" splits into "A", "", "B". Each piece is
            // compared with the category of every type in both groups, and pieces with no match
            // select nothing.
            for (String id : ids.split("-", -1)) {
                for (OrderType type : all) {
                    if (id.equals(type.getCategory())) {
                        mMapSelect.put(type.getCategory(), type);
                    }
                }
            }
        }

        mInsuranceAdapter = initList(R.id.m_recycler_view_insurance, insuranceList);
        mCarServiceAdapter = initList(R.id.m_recycler_view_car_service, carServiceList);

        findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMapSelect.clear();
                refresh();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
    }

    private OrderSelectTypeAdapter initList(int recyclerViewId, List<OrderType> list) {
        RecyclerView recyclerView = findViewById(recyclerViewId);
        // Three columns per grid.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        final OrderSelectTypeAdapter adapter = new OrderSelectTypeAdapter(mActivity);
        adapter.setMapSelect(mMapSelect);
        adapter.setList(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // Looks up the row by position in this grid's own adapter, so the same code serves
                // both grids.
                onSelect(adapter.getList().get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    private void onSelect(OrderType type) {
        String category = type.getCategory();
        // A second tap on a picked category unpicks it.
        if (mMapSelect.containsKey(category)) {
            mMapSelect.remove(category);
        } else {
            // "ESS" clears every other type, and any other type clears "ESS".
            if ("ESS".equals(category)) {
                mMapSelect.clear();
            } else {
                mMapSelect.remove("ESS");
            }
            // Put after the clear so the new pick survives it.
            mMapSelect.put(category, type);
        }
        refresh();
    }

    private void refresh() {
        // Both grids are redrawn because picking "ESS" in one grid can clear picks shown in the
        // other.
        mInsuranceAdapter.notifyDataSetChanged();
        mCarServiceAdapter.notifyDataSetChanged();
    }

    private void onConfirm() {
        StringBuilder ids = new StringBuilder();
        // Built from the adapters' lists rather than the map, so the result follows the on-screen
        // order, insurance first, not the order of taps.
        List<OrderType> all = new ArrayList<>(mInsuranceAdapter.getList());
        all.addAll(mCarServiceAdapter.getList());
        for (OrderType type : all) {
            if (mMapSelect.containsKey(type.getCategory())) {
                if (ids.length() > 0) {
                    ids.append("-");
                }
                ids.append(type.getCategory());
            }
        }
        Intent intent = new Intent();
        // With nothing picked, for example after reset, the result is "-1" rather than an empty
        // string.
        intent.putExtra("id", ids.length() > 0 ? ids.toString() : "-1");
        setResult(RESULT_OK, intent);
        finish();
    }
}
