/*
 * Shows a bottom-anchored tag picker. Once the screen is set up, it fetches the merchant's tag
 * options, appends a custom entry, and preselects the tags named in the incoming comma-separated
 * text. Item taps toggle entries in the adapter's select map, capped at three, and choosing the
 * custom entry reveals a text field. Submit checks the choice, writes the custom text into the
 * custom entry's oid, and returns the map in a bundle as the result.
 */
package com.dorsavo.motoins.module.eventnew;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.EventSelectTagAdapter;
import com.dorsavo.motoins.bean.EventTagInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.databinding.ActivityEventTagBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.EventTagOptionTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 选择活动标签
 */
public class EventSelectTagActivity extends SwipeBackActivity {

    /**
     * Public request code, 0x32 = 50; the result this screen returns carries the selection under
     * "object".
     */
    public static final int EVENT_TAG_REQ_CODE = 0x32;

    //绑定布局
    private ActivityEventTagBinding mBinding;

    /**
     * Comma-separated tag names from the "content" extra, used to preselect entries once the
     * options arrive; may be null or empty.
     */
    private String mSelectNames;
    private EventSelectTagAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_event_tag);
        //设置dialog样式
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        // Order matters: initListener needs the adapter created in initView, and the request comes
        // last because its callback fills that adapter.
        getIntentData();
        initView();
        initListener();
        httpRequestGetData();
    }

    private void getIntentData() {
        mSelectNames = getIntent().getStringExtra("content");
    }

    private void initView() {
        // Three columns share the screen width minus 54dp; on a 1080 px screen where 54dp is 162
        // px, each column is (1080 - 162) / 3 = 306 px.
        int colWidth = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 54)) / 3;
        //去除闪动
        ((SimpleItemAnimator) mBinding.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.mRecyclerView.getItemAnimator().setChangeDuration(0);
        mAdapter = new EventSelectTagAdapter(this, colWidth);
        mBinding.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                EventTagInfo data = mAdapter.getList().get(position);
                // Selection is keyed by the tag's name, so a tap on a selected name removes it and
                // a tap on an unselected one adds it.
                if (mAdapter.getSelectMap().get(data.getAtypeStr()) != null) {
                    mAdapter.getSelectMap().remove(data.getAtypeStr());
                    if ("自定义".equals(data.getAtypeStr())) {
                        mBinding.mEtTagCustomize.setVisibility(View.GONE);
                        mBinding.mViewTagCustomizeLine.setVisibility(View.GONE);
                    }
                } else {
                    // The cap is checked only when adding, so deselecting still works at three; a
                    // fourth add shows a toast and leaves the map and count unchanged.
                    if (mAdapter.getSelectMap().keySet().size() == 3) {
                        showToast("最多可选择三项");
                        return;
                    } else {
                        mAdapter.getSelectMap().put(data.getAtypeStr(), data);
                        if ("自定义".equals(data.getAtypeStr())) {
                            mBinding.mEtTagCustomize.setVisibility(View.VISIBLE);
                            mBinding.mViewTagCustomizeLine.setVisibility(View.VISIBLE);
                        }
                    }
                }
                mBinding.mTvTagCount.setText(String.valueOf(mAdapter.getSelectMap().keySet().size()));
                mAdapter.notifyItemRangeChanged(0, mAdapter.getList().size());
            }
        });
        //取消
        mBinding.mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //重置
        mBinding.mIvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties the select map and redraws all items; the counter is set to zero
                // by hand because nothing ties it to the map.
                mAdapter.getSelectMap().clear();
                mAdapter.notifyDataSetChanged();
                mBinding.mTvTagCount.setText("0");
            }
        });
        //确定
        mBinding.mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a repeated tap within the utility's quick-click window so the result is
                // not sent twice.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                if (mAdapter.getSelectMap().size() == 0) {
                    showToast("请选择活动标签");
                    return;
                }
                // While the custom field is shown, it must hold non-blank text before submit goes
                // on.
                if (mBinding.mEtTagCustomize.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(mBinding.mEtTagCustomize.getText().toString().trim())) {
                        showToast("请输入自定义标签");
                        return;
                    }
                }
                // The typed custom text is stored as the custom entry's oid; the loop stops at the
                // first custom entry, and since keys are names there is at most one.
                Iterator<String> iterator = mAdapter.getSelectMap().keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    EventTagInfo data = mAdapter.getSelectMap().get(key);
                    if ("自定义".equals(data.getAtypeStr())) {
                        data.setOid(mBinding.mEtTagCustomize.getText().toString().trim());
                        break;
                    }
                }
                // The map is wrapped in SerializableMap so it can go into the Bundle as one
                // Serializable under "object".
                SerializableMap serializableMap = new SerializableMap();
                serializableMap.setMap(mAdapter.getSelectMap());
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", serializableMap);
                ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
            }
        });
    }

    //请求数据
    private void httpRequestGetData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        EventTagOptionTask requestTask = new EventTagOptionTask(mActivity, map);
        requestTask.setCallBack(new AbstractHttpResponseHandler<List<EventTagInfo>>() {
            @Override
            public void onSuccess(List<EventTagInfo> data) {
                dismissDialog();
                // The custom entry is appended last to the fetched list, which lets the preselect
                // step below reach it as data.get(data.size() - 1).
                EventTagInfo tagInfo = new EventTagInfo();
                tagInfo.setAtypeStr("自定义");
                data.add(tagInfo);
                mAdapter.setList(data);
                if (!TextUtils.isEmpty(mSelectNames)) {
                    // Limit -1 keeps trailing empty items, so "A,B," yields ["A", "B", ""].
                    String[] selectNames = mSelectNames.split(",", -1);
                    Map<String, EventTagInfo> selectMap = new HashMap<>();
                    for (String name : selectNames) {
                        boolean isIn = false;
                        // Each name that matches a fetched tag selects that tag. A name that
                        // matches none selects the custom entry and fills the custom field, so
                        // with several unmatched names the last one's text remains.
                        for (EventTagInfo info : data) {
                            if (name.equals(info.getAtypeStr())) {
                                isIn = true;
                                selectMap.put(name, info);
                                break;
                            }
                        }
                        if (!isIn) {
                            selectMap.put(data.get(data.size() - 1).getAtypeStr(), data.get(data.size() - 1));
                            mBinding.mEtTagCustomize.setText(name);
                            mBinding.mEtTagCustomize.setVisibility(View.VISIBLE);
                            mBinding.mViewTagCustomizeLine.setVisibility(View.VISIBLE);
                        }
                        // The adapter gets the fresh map built here, replacing any earlier
                        // selection.
                        mAdapter.setSelectMap(selectMap);
                    }
                    // The count comes from distinct keys, so for "A,x,y" where only A is a fetched
                    // tag, x and y share the custom key and the count is 2.
                    mBinding.mTvTagCount.setText(String.valueOf(selectMap.keySet().size()));
                }
            }

            @Override
            public void onFailure(int statusCode, String content) {
                // Any failure shows a notice whose confirm button closes the screen, leaving
                // nothing to choose from.
                dismissDialog();
                DialogUtil.showSimpleDialog(mActivity, "提示", "网络异常，请稍后再试!", "我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            }
        });
        requestTask.send();
    }


    /**
     * 订阅消息触发
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        // Closes this screen when an "event_bus_finish" message is posted; other messages only
        // reach the parent handler.
        super.onEventMainThread(event);
        String msg = event.getMessage();
        if (msg.equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the sheet's exit animation, with no enter animation for the screen shown
        // underneath.
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }
}
