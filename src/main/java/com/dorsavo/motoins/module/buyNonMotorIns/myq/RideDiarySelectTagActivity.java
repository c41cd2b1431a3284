/*
 * Bottom sheet screen that lets the rider pick up to three tags from a list loaded from the
 * server, then hands the picked set back to the caller. onCreate sizes the window and reads any
 * comma-separated names passed in. It builds a three-column grid whose adapter owns the selection
 * map, wires the toggle handler and then requests the tag options. Taps add or remove entries in
 * that shared map. Complete wraps the map in a SerializableMap and returns it with RESULT_OK,
 * while Cancel, a failed load or a finish event closes the sheet without setting a result.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RideDiarySelectTagAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RideDiaryTagInfo;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideDiaryTagOptionTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RideDiarySelectTagActivity extends SwipeBackActivity {

    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Raw comma-separated tag names from the "name" extra; null or empty means nothing is
     * preselected.
     */
    private String mSelectNames;
    private RideDiarySelectTagAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_diary_select_tag);
        ButterKnife.bind(this);

        //设置全屏宽度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The sheet spans the full width and three quarters of the screen height, pinned to the
        // bottom; a 2400px-tall screen gives 1800px.
        params.height = (int) (DensityUtil.getScreenHeight(this) * 0.75);
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        // Intent data must be read before initView, which uses it to preselect tags. The adapter
        // must exist before initListener attaches to it and before the request fills it.
        getIntentData();
        initView();
        initListener();
        httpRequestGetData();
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // Another screen can close this sheet by posting this message on the event bus.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    private void getIntentData() {
        mSelectNames = getIntent().getStringExtra("name");
    }

    private void initView() {
        // Each cell gets a third of the width left after 72dp of margins; on a 1080px screen where
        // 72dp is 216px, each cell is (1080 - 216) / 3 = 288px.
        int item_width = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 72)) / 3;

        // The cast holds for RecyclerView's default animator, which is a SimpleItemAnimator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        //关闭刷新动画，避免闪烁
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mAdapter = new RideDiarySelectTagAdapter(this, item_width);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        if (!TextUtils.isEmpty(mSelectNames)) {
            // A limit of -1 keeps trailing empty fields instead of dropping them.
            String[] split = mSelectNames.split(",", -1);
            Map<String, Object> map = new HashMap<>();
            for (String name : split) {
                // Preselected names map to placeholder objects. The click handler only tests
                // whether a name maps to something non-null, so these count as selected.
                map.put(name, new Object());
            }
            mAdapter.setSelectMap(map);
        }
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Selection is keyed by tag name, so two tags sharing a name toggle together.
                RideDiaryTagInfo tagInfo = mAdapter.getList().get(position);
                //切换选中状态
                if (mAdapter.getSelectMap().get(tagInfo.getTagName()) != null) {
                    mAdapter.getSelectMap().remove(tagInfo.getTagName());
                } else {
                    // Adding stops once the map holds three names. Removals are always allowed, so
                    // a full selection can still be changed by deselecting one first.
                    if (mAdapter.getSelectMap().keySet().size() == 3) {
                        showToast("最多可选择三项");
                        return;
                    }
                    mAdapter.getSelectMap().put(tagInfo.getTagName(), tagInfo);
                }
                // Every cell is refreshed because the adapter draws the selected state from the
                // map and the changed position is not tracked.
                mAdapter.notifyItemRangeChanged(0, mAdapter.getList().size());
            }
        });
    }

    private void httpRequestGetData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The request is scoped by the current user id and merchant id read through CommonUtils.
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        RideDiaryTagOptionTask task = new RideDiaryTagOptionTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryTagInfo>>() {
            @Override
            public void onSuccess(List<RideDiaryTagInfo> data) {
                // The loading dialog is dismissed on both paths before the UI is touched.
                dismissDialog();
                mAdapter.setList(data);
            }

            @Override
            public void onFailure(int statusCode, String content) {
                dismissDialog();
                // Acknowledging the error closes the sheet, since it has no tags to offer.
                DialogUtil.showSimpleDialog(mActivity, "提示", "网络异常，请稍后再试!", "我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });
            }
        });
        task.send();
    }

    @OnClick({R.id.m_tv_cancel, R.id.m_tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_tv_cancel:
                finish();
                break;
            case R.id.m_tv_complete:
                // At least one tag is required to finish.
                if (mAdapter.getSelectMap().size() == 0) {
                    showToast("请选择您的骑士标签");
                    return;
                }
                SerializableMap result = new SerializableMap();
                // The result carries the name-keyed map under "object"; the caller must read that
                // key from the returned bundle.
                result.setMap(mAdapter.getSelectMap());
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", result);
                ActivityUtil.backWithResult(RideDiarySelectTagActivity.this, Activity.RESULT_OK, bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On exit, the actionsheet_dialog_out animation plays, with no enter animation for the
        // screen underneath.
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }
}
