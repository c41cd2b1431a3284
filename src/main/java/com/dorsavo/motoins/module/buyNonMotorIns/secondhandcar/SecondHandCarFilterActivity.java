/*
 * Shows a top-anchored panel of filter choices for a second-hand car list and returns the user's
 * pick to the calling screen as a result bundle, whose "type" says which filter produced "object".
 * getIntentData reads the starting type, city, selected id and SecondHandCarConfig. initView and
 * the sort/price tabs then fill a grid from that config's option lists. The city, brand and "more"
 * tabs open other screens with request codes 11, 1 and 12, and onActivityResult passes each of
 * their picks straight back. Request code 10 only updates the search city, and the search button
 * returns TYPE_SEARCH with the typed text.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.SelectTypeAdapter;
import com.dorsavo.motoins.bean.Brand;
import com.dorsavo.motoins.bean.KeyValue;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.bean.SecondHandCarConfig;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessBrandListActivity;
import com.dorsavo.motoins.module.common.CityListActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class SecondHandCarFilterActivity extends SwipeBackActivity {

    public static final int REQ_FILTER = 100;
    /**
     * The TYPE_ values go into the result's "type" extra so the caller knows how to read "object";
     * TYPE_DEFAULT is also the fallback when the intent carries no "type".
     */
    public static final int TYPE_DEFAULT = 14;
    public static final int TYPE_PRICE = 15;
    public static final int TYPE_CITY = 16;
    public static final int TYPE_BRAND = 17;
    public static final int TYPE_MORE = 18;
    public static final int TYPE_SEARCH = 19;

    @BindView(R.id.m_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.m_tv_city_search)
    TextView mTvCitySearch;
    @BindView(R.id.m_et_search_content)
    EditText mEtSearchContent;
    @BindView(R.id.m_tv_sort_name)
    TextView mTvSortName;
    @BindView(R.id.m_tv_sort_city)
    TextView mTvSortCity;
    @BindView(R.id.m_tv_sort_brand)
    TextView mTvSortBrand;
    @BindView(R.id.m_tv_sort_price)
    TextView mTvSortPrice;
    @BindView(R.id.m_tv_sort_more)
    TextView mTvSortMore;

    /**
     * Holds the KeyValue options shown in the grid and the currently selected id.
     */
    private SelectTypeAdapter mAdapter;

    /**
     * Which option list is on screen; it is echoed back on item click, so it must follow the last
     * sort/price tab tapped.
     */
    private int mType;
    private String mCityName;
    /**
     * The Region is also stored as the search field's tag, which is what the search button
     * actually returns.
     */
    private Region mCity;
    private String mSelectTypeId;

    /**
     * Supplies both option lists and is forwarded to the "more" screen; it must be present when
     * the type is default or price, because initView reads it.
     */
    private SecondHandCarConfig mSecondHandCarConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_second_hand_car_filter);
        ButterKnife.bind(this);

        // Turns the activity into a full-width panel 75% of screen height pinned to the top; on a
        // 2000px-tall screen the height is (int)(2000 * 0.75) = 1500px.
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = (int) (DensityUtil.getScreenHeight(this) * 0.75);
        wmlp.gravity = Gravity.TOP;
        // Cutout mode only exists from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 28) {
            wmlp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(wmlp);

        // Lets content lay out under the status bar, which is then painted in base_color.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.base_color));

        // Order matters: initView uses the intent values, and initListener needs the adapter that
        // initView creates.
        getIntentData();

        initView();
        initListener();
    }

    private void getIntentData() {
        mType = getIntent().getIntExtra("type", TYPE_DEFAULT);
        mCity = getIntent().getParcelableExtra("city");
        mCityName = getIntent().getStringExtra("city_name");
        mSelectTypeId = getIntent().getStringExtra("id");
        mSecondHandCarConfig = getIntent().getParcelableExtra("data");
    }

    private void initView() {
        if (mCity != null) {
            mTvCitySearch.setText(mCity.getRegionName());
            mTvCitySearch.setTag(mCity);
        }

        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // With change animations off, re-marking a selected item redraws at once instead of
        // cross-fading.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mAdapter = new SelectTypeAdapter(this);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        // Gives the adapter the incoming id so it knows the current choice before the list is set.
        mAdapter.setSelectId(mSelectTypeId);

        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            list.add(new Object());
        }
        // Only the default and price types fill the grid up front; other types leave it empty
        // until a tab is tapped.
        if (mType == TYPE_DEFAULT) {
            mAdapter.setList(mSecondHandCarConfig.getOrderByCondit());
        } else if (mType == TYPE_PRICE) {
            mAdapter.setList(mSecondHandCarConfig.getPriceCondit());
        }
    }

    private void initListener() {
        // Marks the tapped option, then returns mType plus the chosen KeyValue and closes this
        // screen.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                //选好了
                KeyValue selectedObj = mAdapter.getList().get(i);
                mAdapter.setSelectId(selectedObj.getValue());
                Bundle bundle = new Bundle();
                bundle.putInt("type", mType);
                bundle.putParcelable("object", selectedObj);
                ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
            }
        });
    }

    @OnClick({R.id.left_container, R.id.m_tv_city_search, R.id.m_tv_sort_name, R.id.m_tv_sort_city, R.id.m_tv_sort_brand, R.id.m_tv_sort_price, R.id.m_tv_sort_more, R.id.m_tv_search_btn})
    public void onViewClicked(View view) {
        // The bundle is only filled by the "more" and search branches.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.left_container:
                finish();
                break;
            case R.id.m_tv_city_search:
                // Request 10 only changes the search field's city; request 11 below returns the
                // picked city as a TYPE_CITY filter.
                ActivityUtil.next(mActivity, CityListActivity.class, null, 10);
                break;
            case R.id.m_tv_sort_name:
                mType = TYPE_DEFAULT;
                //综合排序
                mAdapter.setList(mSecondHandCarConfig.getOrderByCondit());
                break;
            case R.id.m_tv_sort_city:
                ActivityUtil.next(mActivity, CityListActivity.class, null, 11);
                break;
            case R.id.m_tv_sort_brand:
                ActivityUtil.next(mActivity, LeaseCarBusinessBrandListActivity.class, null, 1);
                break;
            case R.id.m_tv_sort_price:
                mType = TYPE_PRICE;
                //费用范围
                mAdapter.setList(mSecondHandCarConfig.getPriceCondit());
                break;
            case R.id.m_tv_sort_more:
                // The caller's "list" extra is forwarded unchanged only when present.
                if (getIntent().getSerializableExtra("list") != null) {
                    bundle.putSerializable("list", getIntent().getSerializableExtra("list"));
                }
                bundle.putParcelable("data", mSecondHandCarConfig);
                ActivityUtil.next(mActivity, SecondHandCarFilterMoreActivity.class, bundle, 12);
                break;
            case R.id.m_tv_search_btn:
                //搜索
                if (mTvCitySearch.getTag() != null) {
                    bundle.putParcelable("object", (Region) mTvCitySearch.getTag());
                }
                bundle.putInt("type", TYPE_SEARCH);
                bundle.putString("content", mEtSearchContent.getText().toString().trim());
                ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the panel stays open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                Region city = data.getParcelableExtra("object");
                // A null city keeps the previous search city.
                if (city != null) {
                    mTvCitySearch.setText(city.getRegionName());
                    mTvCitySearch.setTag(city);
                }
            } else if (requestCode == 11) {
                Region city = data.getParcelableExtra("object");
                Bundle bundle = new Bundle();
                bundle.putInt("type", TYPE_CITY);
                bundle.putParcelable("object", city);
                ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
            } else if (requestCode == 1) {
                // The brand picked in the brand list goes back to the caller as a TYPE_BRAND
                // filter.
                Brand brand = (Brand) data.getSerializableExtra("object");
                Bundle bundle = new Bundle();
                bundle.putInt("type", TYPE_BRAND);
                bundle.putParcelable("object", brand);
                ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
            } else if (requestCode == 12) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", TYPE_MORE);
                // Whatever the "more" screen returned is passed through as-is under TYPE_MORE.
                bundle.putSerializable("object", data.getSerializableExtra("object"));
                ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
            }
        }
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        // Lets other screens close this panel by posting the "event_bus_finish" message.
        if (messageEvent.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the exit animation to slide toward the top, matching the top-anchored window.
        overridePendingTransition(0, R.anim.slide_out_to_top);
    }
}
