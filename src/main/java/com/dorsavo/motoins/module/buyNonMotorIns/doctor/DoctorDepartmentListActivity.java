/*
 * Shows the department list passed in the intent's "data" extra as a five-column staggered grid,
 * with the item at the "index" extra (default 0) marked as selected. Tapping an item closes the
 * screen and returns its position under "index" with RESULT_OK. The caller keeps the list and maps
 * the returned position back to a department.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.DoctorDepartmentAdapter;
import com.dorsavo.motoins.bean.DoctorDepartment;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;

public class DoctorDepartmentListActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;

    private DoctorDepartmentAdapter mAdapter;
    private ArrayList<DoctorDepartment> mList;
    private int mIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_department_list);
        // The intent is read before intViews, which hands mList and mIndex to the adapter, and
        // intViews runs before intListener, which needs mAdapter.
        ButterKnife.bind(this);
        super.setShowServiceIcon(false);
        initActionBar();
        getIntentDatas();
        intViews();
        intListener();
    }

    private void getIntentDatas(){
        // Falls back to 0, so the first department is marked when the caller sends no index.
        mIndex = getIntent().getIntExtra("index" , 0);
        mList = getIntent().getParcelableArrayListExtra("data");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("科室选择", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void intViews(){
        mAdapter = new DoctorDepartmentAdapter(this);

        // Five columns, laid out vertically.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(5 , StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setList(mList);
        mAdapter.setSelectIndex(mIndex);
    }

    private void intListener(){
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns only the position; it indexes the same list the caller passed in "data".
                Bundle bundle = new Bundle();
                bundle.putInt("index" , position);
                ActivityUtil.backWithResult(mActivity , Activity.RESULT_OK , bundle);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back arrow and back key leave without a result bundle.
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
