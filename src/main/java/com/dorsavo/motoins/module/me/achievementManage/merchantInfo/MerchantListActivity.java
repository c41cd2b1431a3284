/*
 * Shows the merchant search results passed in through the intent and opens a merchant's details on
 * tap. startActivity puts the list into the intent as a Serializable extra; init copies it into
 * this activity's list, which the adapter displays. Tapping a row starts MerchantInfoActivity for
 * a result with that row's foursId. When that returns RESULT_OK with an edited MerchantInfo, rows
 * with the same foursId take the new name and phone and the list is redrawn.
 */
package com.dorsavo.motoins.module.me.achievementManage.merchantInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MerchantAchievementItem;
import com.dorsavo.motoins.bean.MerchantInfo;
import com.dorsavo.motoins.module.me.achievementManage.merchantInfo.adapter.MerchantListAdapter;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索商家点击搜索后，显示的列表
 */
public class MerchantListActivity extends SwipeBackActivity {

    /**
     * Owned by this activity and shown directly by the adapter, so edits made in onActivityResult
     * appear after notifyDataSetChanged.
     */
    private List<MerchantAchievementItem> list = new ArrayList<>();

    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private MerchantListAdapter merchantListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_list);
        //初始化数据
        init();
        //查找View
        findViews();
        //设置View
        setViews();
        //监听事件
        setListener();
    }

    private void init() {
        // The extra is null when absent, which leaves the list empty rather than failing.
        List<MerchantAchievementItem> itemList = (List<MerchantAchievementItem>) getIntent().getSerializableExtra("list");
        if (itemList != null) {
            list.addAll(itemList);
        }
        merchantListAdapter = new MerchantListAdapter(list);
    }

    private void findViews() {
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    private void setViews() {
        titleBar.initTitleBarInfo("商家搜索结果", R.drawable.arrow_left, -1, "", "");
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(merchantListAdapter);
    }

    private void setListener() {
        titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });

        merchantListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception from the row lookup or the launch is printed and the tap is
                // ignored.
                try {
                    // Drops taps that come too soon after the last one, so a double tap does not
                    // open the details twice.
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    // position indexes the same list the adapter displays.
                    MerchantInfoActivity.startActivityForResult(mActivity, list.get(position).getFoursId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 212: 商家信息编辑返回
        if (requestCode == MerchantInfoActivity.UPDATE_SUCCESS) {
            if (resultCode == Activity.RESULT_OK) {
                MerchantInfo merchantInfo = (MerchantInfo) data.getSerializableExtra("merchantInfo");
                // Every row with a matching foursId is updated, not just the first.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getFoursId() == merchantInfo.getFoursId()) {
                        // foursName goes into accountName and adminePhone into phone.
                        list.get(i).setAccountName(merchantInfo.getFoursName());
                        list.get(i).setPhone(merchantInfo.getAdminePhone());
                    }
                }
                merchantListAdapter.notifyDataSetChanged();
            }
        }
    }

    public static void startActivity(Context context, List<MerchantAchievementItem> list) {
        Intent intent = new Intent(context, MerchantListActivity.class);
        // The cast needs a Serializable list implementation such as ArrayList; any other type
        // throws ClassCastException here.
        intent.putExtra("list", (Serializable) list);
        context.startActivity(intent);
    }
}
