/*
 * Shows a full-width bottom sheet of tags in a three-column grid and returns the chosen tags to
 * the caller. The intent supplies the title, the tag list and a comma-separated string of names to
 * preselect. The adapter keeps the selection set. Item taps toggle a tag through the adapter and
 * redraw only the affected rows. Reset clears the set, and submit joins the selected tags with
 * commas and returns them as "content" with RESULT_OK.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.CommSelectTagAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.ActivityCommSelectTagBinding;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 通用选择标签界面
 */
public class CommSelectTagActivity extends SwipeBackActivity {

    private ActivityCommSelectTagBinding mBinding;
    private CommSelectTagAdapter mAdapter;
    private String mTitle;
    private String mSelectNames;
    private ArrayList<String> mList;
    public static final int EVENT_TAG_REQ_CODE = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_comm_select_tag);

        // Anchors the window to the bottom at full width and content height, so the activity
        // appears as a sheet.
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wlp);

        // Order matters: initView reads the fields filled from the intent, and initListener needs
        // the adapter that initView creates.
        getIntentData();
        initView();
        initListener();
    }

    private void getIntentData() {
        mTitle = getIntent().getStringExtra("title");
        mSelectNames = getIntent().getStringExtra("content");
        mList = getIntent().getStringArrayListExtra("object");
    }

    private void initView() {
        mBinding.mTvTitle.setText(mTitle);

        int screenWidth = DensityUtil.getScreenWidth(this);
        int paddingSpace = DensityUtil.dip2px(this, 54);
        // Three columns share the width left after 54dp of padding, e.g. 1080px screen at density
        // 3: (1080 - 162) / 3 = 306px per tag.
        int mItemWidth = (int) ((screenWidth - paddingSpace) / 3f);
        // 关闭条目变更动画
        SimpleItemAnimator animator = (SimpleItemAnimator) mBinding.mRecyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        mBinding.mRecyclerView.getItemAnimator().setChangeDuration(0);
        mAdapter = new CommSelectTagAdapter(this, mItemWidth);
        mBinding.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setList(mList);
        if (!TextUtils.isEmpty(mSelectNames)) {
            // "A,B" becomes ["A","B"]; spaces around commas are not trimmed and stay part of the
            // names.
            String[] tempIds = mSelectNames.split(",");
            mAdapter.setDefaultSelected(Arrays.asList(tempIds));
        }
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                String name = mAdapter.getItem(position);
                if (name == null) {
                    return;
                }
                // Finds the first row whose tag is selected before the toggle, so that row can be
                // redrawn after its state changes; -1 means nothing was selected.
                int oldPosition = -1;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getSelectSet().contains(mAdapter.getData().get(i))) {
                        oldPosition = i;
                        break;
                    }
                }
                mAdapter.toggleSingle(name);
                if (oldPosition != -1) {
                    mAdapter.notifyItemChanged(oldPosition);
                }
                // The tapped row is always redrawn; if it was also the old row, it is notified
                // twice.
                mAdapter.notifyItemChanged(position);
            }
        });
        // 取消
        mBinding.mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 重置
        mBinding.mIvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the adapter's own selection set directly, then redraws every row.
                mAdapter.getSelectSet().clear();
                mAdapter.notifyDataSetChanged();
            }
        });
        // 确定
        mBinding.mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {//防重复点击
                    return;
                }
                String selectNames = getSelectNames();
                // With nothing selected, the title is shown as a toast and the sheet stays open.
                if (TextUtils.isEmpty(selectNames)) {
                    showToast(mTitle);
                    return;
                }
                Bundle mBundle = new Bundle();
                mBundle.putString("content", selectNames);
                ActivityUtil.backWithResult(mActivity, Activity.RESULT_OK, mBundle);
            }
        });
    }

    /**
     * Joins tags in list order, not tap order: data [A, B, C] with {C, A} selected gives "A,C".
     * Selected names that are not in the data are left out.
     */
    private String getSelectNames() {
        if (mAdapter.getSelectSet().isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String tag : mAdapter.getData()) {
            if (mAdapter.getSelectSet().contains(tag)) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(tag);
            }
        }
        return sb.toString();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        String message = event.getMessage();
        // Closes the sheet when the shared finish event is posted.
        if (message.equals("event_activity_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Plays actionsheet_dialog_out as the exit animation, with none for the activity that
        // comes back.
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }
}
