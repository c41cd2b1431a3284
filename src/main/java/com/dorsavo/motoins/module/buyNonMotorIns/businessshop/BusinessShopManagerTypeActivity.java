/*
 * Shows a bottom-anchored picker that lists shop types in a three-column grid, where title rows
 * span the whole width, lets the user select one item row and returns it to the caller. The title,
 * the list of types and the preselected id arrive as intent extras, and the adapter then holds the
 * current selection. Confirm asks the adapter for that selection and finishes with RESULT_OK. The
 * delete icon or an "event_bus_finish" message event closes the picker without a result.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BusinessShopSelectTypeAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.ShopType;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.List;

public class BusinessShopManagerTypeActivity extends SwipeBackActivity {
    public static final int REQ_SHOP_TYPE = 0x1F5;


    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.m_tv_title)
    TextView mTvTitle;
    private List<ShopType> mList;
    private String mTitle;
    private BusinessShopSelectTypeAdapter mAdapter;
    private String mSelectTypeId;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_manager_type);
        ButterKnife.bind(this);
        // Full width, wrapped height and bottom gravity make the window lay out like a sheet
        // pinned to the bottom edge of the screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        // getIntentData must run before initView, which reads mTitle, mList and mSelectTypeId.
        // initListener must run after initView, because it attaches to mAdapter.
        getIntentData();
        initView();
        initListener();
    }

    /**
     * 获取Intent传值
     */
    @SuppressWarnings("unchecked")
    private void getIntentData() {
        mTitle = getIntent().getStringExtra("title");
        // Unchecked cast: the "object" extra is expected to be a serialized List of ShopType. If
        // the extra is absent, mList stays null and is passed to the adapter as is.
        mList = (List<ShopType>) getIntent().getSerializableExtra("object");
        mSelectTypeId = getIntent().getStringExtra("id");
    }

    private void initView() {
        mTvTitle.setText(mTitle);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(null, 3);
        // A title row returns 3 and takes a whole row, while an item returns 1, so up to three
        // items share a row under each title. The lookup reads mAdapter, which is assigned below
        // before the adapter is attached.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter.getList().get(position).getItemType() == ShopType.TYPE_TITLE) {
                    return 3;
                }
                return 1;
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new BusinessShopSelectTypeAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // The preselected id from the intent goes to the adapter, which tracks the selection from
        // here on.
        mAdapter.setSelectId(mSelectTypeId);
        mAdapter.setList(mList);

    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ShopType shopType = mAdapter.getList().get(position);
                // Only TYPE_ITEM rows can be selected, so taps on title rows change nothing. Each
                // selection replaces the previous id in the adapter.
                if (shopType.getItemType() == ShopType.TYPE_ITEM) {
                    mAdapter.setSelectId(shopType.getId());
                }

            }
        });
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // equals is called on getMessage(), so an event with a null message would throw here.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets no enter animation and the action-sheet slide-out as the exit animation.
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }


    @OnClick({R.id.m_iv_del, R.id.m_btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_iv_del:
                finish();
                break;
            case R.id.m_btn_confirm:
                // With nothing selected, the sheet title is shown as a toast prompt and the picker
                // stays open.
                if (mAdapter.getSelectShopType() == null) {
                    showToast(mTitle);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("object",mAdapter.getSelectShopType());
                // The chosen ShopType goes back as a Parcelable under "object", so ShopType must
                // be both Parcelable and Serializable, because the list arrived as a Serializable
                // extra.
                ActivityUtil.backWithResult(mActivity, Activity.RESULT_OK, bundle);
                break;
        }
    }
}
