/*
 * Shows the details of one saved price calculation, passed in through the intent as a serialized
 * HistoryPriceDetail. onCreate runs init, findViews, setViews and setListener in that order. init
 * parses the detail's JSON item string into plan rows and builds the adapters. setViews then fills
 * a header from the detail and a footer with the tips text and the summed price. The back button
 * can also reopen the message center when the launching intent asked for it.
 */
package com.dorsavo.motoins.module.me.myHitoryPrice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.InsPlanAdapter;
import com.dorsavo.motoins.bean.HistoryPriceDetail;
import com.dorsavo.motoins.bean.MotoInsItem;
import com.dorsavo.motoins.bean.RebuildMotoInsItem;
import com.dorsavo.motoins.model.HistoryPriceModel;
import com.dorsavo.motoins.module.me.msgCenter.MsgCenterActivity;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class HistoryPriceDetialActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;
    private RecyclerView mRecyclerView;
    private TextView mTvTotalPrice;
    private InsPlanAdapter mInsPlanAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private HistoryPriceDetail mHistoryPriceDetail;
    /**
     * Rows shown by InsPlanAdapter, which is built on this same list; it stays empty when the
     * detail is missing, has no item string, or its JSON yields null or no items.
     */
    private List<RebuildMotoInsItem> mRebuildMotoInsItemList = new ArrayList<>();
    private HistoryPriceModel mHistoryPriceModel;
    private View mFooterView;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_price_detial);
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        mHistoryPriceModel = new HistoryPriceModel(mActivity);
        mHistoryPriceDetail = (HistoryPriceDetail) getIntent().getSerializableExtra("detail");
        if (mHistoryPriceDetail != null && !TextUtils.isEmpty(mHistoryPriceDetail.getItems())) {
            List<MotoInsItem> mMotoInsItemList = JsonUtil.fromJson(mHistoryPriceDetail.getItems(), new TypeToken<List<MotoInsItem>>() {
            }.getType());
            if (mMotoInsItemList != null && mMotoInsItemList.size() != 0) {
                mRebuildMotoInsItemList.addAll(mHistoryPriceModel.getRebuildInsPlanList(mMotoInsItemList));
            }
        }
        // Defaults to 0 when there is no detail or no selected moto type, and is passed to
        // InsPlanAdapter unchanged.
        int wheels = 0;
        if (mHistoryPriceDetail != null && mHistoryPriceDetail.getSelectedMotoType() != null) {
            wheels = mHistoryPriceDetail.getSelectedMotoType().getWheels();
        }
        mInsPlanAdapter = new InsPlanAdapter(mActivity, "", mRebuildMotoInsItemList, null, wheels);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mInsPlanAdapter);
    }

    private void findViews() {
        mTitleBar = findViewById(R.id.title_bar);
        mRecyclerView = findViewById(R.id.recycler_view);
        // Inflated with no parent so it can be handed to the header/footer adapter; its price and
        // title views are looked up here because setViews writes to them.
        mFooterView = LayoutInflater.from(mActivity).inflate(R.layout.footer_confirm_order, null);
        mTvTotalPrice = mFooterView.findViewById(R.id.mTvTotalPrice);
        tv_title = mFooterView.findViewById(R.id.tv_title);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("算价详情", R.drawable.arrow_left, -1, "", "");
        // HistoryPriceModel fills this header from the detail; when the detail is null the header
        // is still added, just empty.
        LinearLayout mHeaderView = new LinearLayout(mActivity);
        if (mHistoryPriceDetail != null) {
            mHistoryPriceModel.initHistoryPriceInfo(mHeaderView, mHistoryPriceDetail);
            tv_title.setText(mHistoryPriceDetail.getTips());
        }
        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(mHeaderView);
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFooterView);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        // A total of 0 or less, as with an empty row list, hides the whole footer, including the
        // tips title.
        float mTotalPrice = getTotalPrice(mRebuildMotoInsItemList);
        if (mTotalPrice>0){
            mTvTotalPrice.setText("¥"+ DisplayUtil.formartFloat0f_Up(getTotalPrice(mRebuildMotoInsItemList)));
        }else {
            mFooterView.setVisibility(View.GONE);
        }
    }

    /**
     * For each row, adds the price of the option at index getWhich() in its price list, so only
     * the chosen option counts; for example, rows choosing 120.5 and 80 give 200.5, and an empty
     * list gives 0.
     */
    public float getTotalPrice(List<RebuildMotoInsItem> mRebuildMotoInsItemList) {
        float mPrice = 0;
        for (int i = 0; i < mRebuildMotoInsItemList.size(); i++) {
            mPrice += mRebuildMotoInsItemList.get(i).getInsPriceList().get(mRebuildMotoInsItemList.get(i).getWhich()).getPrice();
        }
        return mPrice;
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Only startActivityBackToMsgCenter sets this flag to true; in that case the
                // message center is opened with argument 1 before this screen finishes.
                if (getIntent().getBooleanExtra("isBackToMsgCenter", false)) {
                    MsgCenterActivity.startActivity(mActivity, 1);
                }
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    /**
     * init reads the detail back under the same "detail" key.
     */
    public static void startActivity(Context ctx, HistoryPriceDetail detail) {
        Intent intent = new Intent(ctx, HistoryPriceDetialActivity.class);
        intent.putExtra("detail", detail);
        ctx.startActivity(intent);
    }

    public static void startActivityBackToMsgCenter(Context ctx, HistoryPriceDetail detail) {
        Intent intent = new Intent(ctx, HistoryPriceDetialActivity.class);
        intent.putExtra("detail", detail);
        intent.putExtra("isBackToMsgCenter", true);
        ctx.startActivity(intent);
    }
}
