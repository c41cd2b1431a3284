/*
 * Builds the "more filters" screen for second-hand cars. It turns the SecondHandCarConfig passed
 * in the intent into one flat list: a group header row, then that group's option rows. A side
 * RadioGroup holds one button per header and scrolls the grid to that group. The adapter keeps the
 * selections in a map keyed by group title, so each group holds at most one choice. Picking a
 * brand opens a brand list for a result. Confirm returns the chosen rows as a list, and reset
 * clears them. onCreate must run its steps in order, because later steps read fields that earlier
 * ones set.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.SecondHandCarFilterMoreAdapter;
import com.dorsavo.motoins.bean.Brand;
import com.dorsavo.motoins.bean.KeyValue;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SecondHandCarConfig;
import com.dorsavo.motoins.bean.SecondHandCarFilterType;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessBrandListActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.widget.CenterSmoothScroller;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Row types used throughout: 0 is a group header (id "-1"), 1 is the brand picker row (id "-2"
 * until a brand is chosen), and 2 is a selectable option. The brand picker is always at index 1 of
 * mList, and onActivityResult and reset both rely on that.
 */
public class SecondHandCarFilterMoreActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_rg_type)
    RadioGroup mRgType;
    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Required input: initViewData calls its getters without a null check, so the caller must pass
     * it as the "data" extra.
     */
    private SecondHandCarConfig mSecondHandCarConfig;
    private SecondHandCarFilterMoreAdapter mAdapter;
    /**
     * Full row list, built once in initViewData and shared with the adapter, which reads it by
     * position.
     */
    private List<SecondHandCarFilterType> mList;
    /**
     * Selections carried in from the caller as the "list" extra; stays null when the extra is
     * absent.
     */
    private List<SecondHandCarFilterType> mListSelect;
    /**
     * Kept as a field so the radio listeners can start smooth scrolls on the same manager the
     * RecyclerView uses.
     */
    private GridLayoutManager mGridLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_filter_more);
        // Binding must come first, since every later step touches the bound views. getIntentData
        // must run before initViewData, which reads the config. initView must create the adapter
        // before initViewData fills it and before initListener attaches to it.
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initView();
        initViewData();
        initListener();
    }

    private void getIntentData() {
        mSecondHandCarConfig = getIntent().getParcelableExtra("data");
        if (getIntent().getSerializableExtra("list")!=null){
            // Unchecked cast; the extra is trusted to be a List of SecondHandCarFilterType.
            mListSelect = (List<SecondHandCarFilterType>) getIntent().getSerializableExtra("list");
        }
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("更多筛选", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    /**
     * The grid has three columns. Each option row (item type 2) takes one span, and header and
     * brand rows take all three. Example: a group with four options shows its header on one row,
     * then three options, then one option alone.
     */
    private void initView() {
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));
        mGridLayoutManager = new GridLayoutManager(null,3);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter.getList().get(position).getItemType() == 0 || mAdapter.getList().get(position).getItemType() == 1){
                    return 3;
                }
                return 1;
            }
        });
        // This manager replaces the staggered one set above, so the span lookup is the layout in
        // effect.
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mAdapter = new SecondHandCarFilterMoreAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initViewData() {
        mList = new ArrayList<>();

        // The brand header and brand picker rows are always added, even when the config has no
        // other groups, so the brand picker lands at index 1.
        SecondHandCarFilterType type = new SecondHandCarFilterType();
        type.setId("-1");
        type.setName("品牌");
        type.setTitle("品牌");
        type.setType(0);
        mList.add(type);

        SecondHandCarFilterType type1 = new SecondHandCarFilterType();
        type1.setId("-2");
        type1.setName("选择品牌");
        type1.setTitle("品牌");
        type1.setType(1);
        mList.add(type1);

        /**
         * 价格筛选（priceCondit）
         */
        if (mSecondHandCarConfig.getPriceCondit()!=null &&mSecondHandCarConfig.getPriceCondit().size() > 0){
            SecondHandCarFilterType priceSelectType = new SecondHandCarFilterType();
            priceSelectType.setId("-1");
            priceSelectType.setName("价格");
            priceSelectType.setTitle("价格");
            priceSelectType.setType(0);
            mList.add(priceSelectType);
            for (KeyValue keyValue : mSecondHandCarConfig.getPriceCondit()) {
                SecondHandCarFilterType typeChild = new SecondHandCarFilterType();
                // For key/value conditions, the value becomes the row id (the filter value) and
                // the key becomes the shown name.
                typeChild.setId(keyValue.getValue());
                typeChild.setName(keyValue.getKey());
                typeChild.setTitle("价格");
                typeChild.setType(2);
                mList.add(typeChild);
            }
        }

        /**
         * 车辆类型（cyType）
         */
        if (mSecondHandCarConfig.getCyType() !=null && mSecondHandCarConfig.getCyType().size()>0){
            SecondHandCarFilterType typeSelectType = new SecondHandCarFilterType();
            typeSelectType.setId("-1");
            typeSelectType.setName("车辆类型");
            typeSelectType.setTitle("车辆类型");
            typeSelectType.setType(0);
            mList.add(typeSelectType);

            for (String s : mSecondHandCarConfig.getCyType()) {
                // Car type entries are plain strings, so each option reuses id "-1" and is told
                // apart only by its name.
                SecondHandCarFilterType cyTypeChild = new SecondHandCarFilterType();
                cyTypeChild.setId("-1");
                cyTypeChild.setName(s);
                cyTypeChild.setTitle("车辆类型");
                cyTypeChild.setType(2);
                mList.add(cyTypeChild);
            }
        }


        /**
         * 车龄(ageCondit)
         */
        if (mSecondHandCarConfig.getAgeCondit() !=null && mSecondHandCarConfig.getAgeCondit().size()>0){
            SecondHandCarFilterType ageType = new SecondHandCarFilterType();
            ageType.setId("-1");
            ageType.setName("车龄");
            ageType.setTitle("车龄");
            ageType.setType(0);
            mList.add(ageType);

            for (KeyValue keyValue : mSecondHandCarConfig.getAgeCondit()) {
                SecondHandCarFilterType ageChild = new SecondHandCarFilterType();
                ageChild.setId(keyValue.getValue());
                ageChild.setName(keyValue.getKey());
                ageChild.setTitle("车龄");
                ageChild.setType(2);
                mList.add(ageChild);
            }
        }

        /**
         * 里程(mileCondit)
         */
        if (mSecondHandCarConfig.getMileCondit() !=null && mSecondHandCarConfig.getMileCondit().size() >0){
            SecondHandCarFilterType mileType = new SecondHandCarFilterType();
            mileType.setId("-1");
            mileType.setName("里程");
            mileType.setTitle("里程");
            mileType.setType(0);

            mList.add(mileType);
            for (KeyValue keyValue : mSecondHandCarConfig.getMileCondit()) {
                SecondHandCarFilterType mileChild = new SecondHandCarFilterType();
                mileChild.setId(keyValue.getValue());
                mileChild.setName(keyValue.getKey());
                mileChild.setTitle("里程");
                mileChild.setType(2);
                mList.add(mileChild);
            }
        }

        /**
         * 过户次数(transferCondit)
         */
        if (mSecondHandCarConfig.getTransferCondit() !=null && mSecondHandCarConfig.getTransferCondit().size() >0){
            SecondHandCarFilterType transferType = new SecondHandCarFilterType();
            transferType.setId("-1");
            transferType.setName("过户次数");
            transferType.setTitle("过户次数");
            transferType.setType(0);
            mList.add(transferType);

            for (KeyValue keyValue : mSecondHandCarConfig.getTransferCondit()) {
                SecondHandCarFilterType transferChild = new SecondHandCarFilterType();
                transferChild.setId(keyValue.getValue());
                transferChild.setName(keyValue.getKey());
                transferChild.setTitle("过户次数");
                transferChild.setType(2);
                mList.add(transferChild);
            }
        }

        /**
         * 排量(exhaustCondit)
         */
        if (mSecondHandCarConfig.getExhaustCondit() !=null && mSecondHandCarConfig.getExhaustCondit().size()>0){
            SecondHandCarFilterType exhaustType = new SecondHandCarFilterType();
            exhaustType.setId("-1");
            exhaustType.setName("排量");
            exhaustType.setTitle("排量");
            exhaustType.setType(0);
            mList.add(exhaustType);

            for (KeyValue keyValue : mSecondHandCarConfig.getExhaustCondit()) {
                SecondHandCarFilterType exhaustChild = new SecondHandCarFilterType();
                exhaustChild.setId(keyValue.getValue());
                exhaustChild.setName(keyValue.getKey());
                exhaustChild.setTitle("排量");
                exhaustChild.setType(2);
                mList.add(exhaustChild);
            }
        }

        /**
         * 服务标签(serviceTag)
         */
        if (mSecondHandCarConfig.getServiceTag() !=null && mSecondHandCarConfig.getServiceTag().size()>0){
            SecondHandCarFilterType tagType = new SecondHandCarFilterType();
            tagType.setId("-1");
            tagType.setName("服务标签");
            tagType.setTitle("服务标签");
            tagType.setType(0);
            mList.add(tagType);

            for (String s : mSecondHandCarConfig.getServiceTag()) {
                SecondHandCarFilterType exhaustChild = new SecondHandCarFilterType();
                // Service tags, like car types, have no separate value, so the id stays "-1" and
                // the name carries the tag.
                exhaustChild.setId("-1");
                exhaustChild.setName(s);
                exhaustChild.setTitle("服务标签");
                exhaustChild.setType(2);
                mList.add(exhaustChild);
            }
        }

        /**
         * 发布来源(subFromCondit)
         */
        if (mSecondHandCarConfig.getSubFromCondit() !=null && mSecondHandCarConfig.getSubFromCondit().size() >0){
            SecondHandCarFilterType subFromType = new SecondHandCarFilterType();
                subFromType.setId("-1");
                subFromType.setName("发布来源");
                subFromType.setTitle("发布来源");
                subFromType.setType(0);
            mList.add(subFromType);
            for (KeyValue keyValue : mSecondHandCarConfig.getSubFromCondit()) {
                SecondHandCarFilterType subFromChild = new SecondHandCarFilterType();
                subFromChild.setId(keyValue.getValue());
                subFromChild.setName(keyValue.getKey());
                subFromChild.setTitle("发布来源");
                subFromChild.setType(2);
                mList.add(subFromChild);
            }
        }


        // Acts as a first-header flag: only the first type-0 row's button starts checked and bold,
        // and the flag then drops to 0.
        int index = 1;
        for (int i = 0; i < mList.size(); i++) {
            SecondHandCarFilterType groupType = mList.get(i);
            if (groupType.getType() == 0){
                LayoutInflater inflater = LayoutInflater.from(this);
                // One RadioButton per group header, labelled with the group title. That title
                // later matches it back to the list position.
                RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.layout_second_hand_car_filter_more_type, null);
                // Fixed 60dp row height, converted to pixels for the current screen density.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mActivity,60.0F));
                radioButton.setLayoutParams(layoutParams);
                radioButton.setText(groupType.getTitle());
                mRgType.addView(radioButton);
                if (index == 1){
                    radioButton.setChecked(true);
                    radioButton.getPaint().setFakeBoldText(true);
                    index = 0;
                }else {
                    radioButton.setChecked(false);
                    radioButton.getPaint().setFakeBoldText(false);
                }

                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked){
                            for (int i = 0; i < mList.size(); i++) {
                                // Match by title against the label. Headers are added before their
                                // options, so the first match is the group's header row. The jump
                                // with scrollToPosition makes sure the target is laid out, and the
                                // CenterSmoothScroller then eases it into place.
                                if (mList.get(i).getTitle().equals(radioButton.getText().toString())){
                                    mRecyclerView.scrollToPosition(i);
                                    CenterSmoothScroller smoothScroller = new CenterSmoothScroller(mActivity);
                                    smoothScroller.setTargetPosition(i);
                                    mGridLayoutManager.startSmoothScroll(smoothScroller);
                                    break;
                                }
                            }
                            // Bold marks the active group. The unchecked branch clears it when
                            // another button in the group takes the check.
                            radioButton.getPaint().setFakeBoldText(true);
                        }else {
                           radioButton.getPaint().setFakeBoldText(false);
                        }
                    }
                });

            }
        }

        // The list must be in the adapter before preselection, so the map applies to rows that
        // already exist.
        mAdapter.setList(mList);

        if (mListSelect != null && mListSelect.size() > 0){
            // Keyed by title, so an incoming list with two entries of the same title keeps only
            // the last one. LinkedHashMap keeps the groups in first-insertion order, which confirm
            // later follows.
            Map<String,SecondHandCarFilterType> map = new LinkedHashMap<>();
            for (SecondHandCarFilterType secondHandCarFilterType : mListSelect) {
                map.put(secondHandCarFilterType.getTitle(), secondHandCarFilterType);
            }
            mAdapter.setMapSelect(map);
        }
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SecondHandCarFilterType type = mAdapter.getList().get(position);
                // Tapping an option replaces any earlier choice in its group, because the map key
                // is the group title. Headers (type 0) do nothing.
                if (type.getItemType() == 2){
                    mAdapter.getMapSelect().put(type.getTitle(),type);
                    mAdapter.notifyDataSetChanged();
                }else if (type.getItemType() == 1){
                    // Request code 1 here is the one onActivityResult checks for.
                    ActivityUtil.next(mActivity, LeaseCarBusinessBrandListActivity.class,null,1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode ==  RESULT_OK && requestCode == 1){
            Brand brand = (Brand) data.getSerializableExtra("object");
            // Copies the chosen brand into the fixed brand row at index 1, so the grid shows its
            // name. It is then stored under that row's title like any other selection.
            SecondHandCarFilterType brandType = mList.get(1);
            brandType.setId(String.valueOf(brand.getId()));
            brandType.setName(brand.getBrand_name());
            mAdapter.getMapSelect().put(brandType.getTitle(),brandType);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEventMainThread(MessageEvent message) {
        super.onEventMainThread(message);
        // Lets other screens close this one by posting the "event_bus_finish" message.
        if (message.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the exit animation for this screen's close.
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }

    @OnClick({R.id.m_tv_rest, R.id.m_tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_tv_rest:
                // Reset clears every selection and restores the brand row to its initial id and
                // placeholder name. Without that, the last chosen brand would still show.
                mAdapter.getMapSelect().clear();
                SecondHandCarFilterType brandType = mList.get(1);
                brandType.setId("-2");
                brandType.setName("选择品牌");
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.m_tv_confirm:
                Map<String,SecondHandCarFilterType> map = mAdapter.getMapSelect();
                List<SecondHandCarFilterType> list = new ArrayList<>();
                // Builds the result in the map's iteration order, one entry per group title. When
                // nothing is selected, an empty list is still returned with RESULT_OK.
                for (String key : map.keySet()) {
                    list.add(map.get(key));
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("object",(Serializable)list);
                ActivityUtil.backWithResult(mActivity,RESULT_OK,bundle);
                break;
        }
    }

}
