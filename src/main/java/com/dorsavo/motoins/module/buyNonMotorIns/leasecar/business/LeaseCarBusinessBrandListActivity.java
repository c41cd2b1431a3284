/*
 * Lets the user pick a brand and returns it to the caller as the "object" extra with RESULT_OK. On
 * create it loads the brand list from the network. The result is split into a grid of hot brands,
 * shown as the list's header, and a list sorted by head char. A letter index bar jumps the list to
 * a section and shows the letter in a popup. Typing or pressing search filters the list by name or
 * head char prefix. mBrandList stays the full sorted source, and filtering only changes what the
 * adapter shows.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BrandListAdapter;
import com.dorsavo.motoins.adapter.LeaseCarBusinessBrandAdapter;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.Brand;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CharacterParser;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.AssortView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Response;

/**
 * Func:
 * 商户品牌列表选择
 *
 */
public class LeaseCarBusinessBrandListActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;

    @BindView(R.id.m_et_search_content)
    EditText mEtSearchContent;

    @BindView(R.id.m_list_view_city)
    ListView mListView;

    @BindView(R.id.assortView)
    AssortView mAssortView;

    /**
     * Full brand list, used by the alphabetical adapter and as the source for every search; it
     * stays null until a load succeeds.
     */
    private List<Brand> mBrandList;
    /**
     * Brands flagged hot; a tap in the grid reads from here by the hot adapter's selected index.
     */
    private List<Brand> mBrandListHot;
    private BrandListAdapter mAdapter;
    private LeaseCarBusinessBrandAdapter mAdapterHot;
    private CharacterParser mCharacterParser;
    /**
     * Built in code rather than from the layout and added as a list header, so list positions
     * include one header slot before the first brand.
     */
    private RecyclerView mRecyclerViewHot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_car_brand_list);
        ButterKnife.bind(this);

        initActionBar();
        initViews();
        // initViews must run first, since it creates mRecyclerViewHot, which initRecyclerViews
        // then configures.
        initRecyclerViews();

        httpRequestGetBrandList();
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("选择品牌", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // The reload button on the loading layout repeats the same request after a failure.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetBrandList();
            }
        });
    }


    private void initViews() {
        mRecyclerViewHot = new RecyclerView(this);
        mRecyclerViewHot.setBackgroundColor(getResources().getColor(R.color.white));
        mRecyclerViewHot.setPadding(DensityUtil.dip2px(this, 12), 0, 0, DensityUtil.dip2px(this, 12));
        // Adding the header before setAdapter keeps it valid on older Android versions, which
        // reject headers added after an adapter is set.
        mListView.addHeaderView(mRecyclerViewHot);

        mAdapter = new BrandListAdapter(this);
        mListView.setAdapter(mAdapter);

        mAssortView.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {

            int index = -1;
            PopupWindow popupWindow;
            private View layoutView = LayoutInflater.from(LeaseCarBusinessBrandListActivity.this).inflate(R.layout.popupwindow_display_letter, null);
            private TextView tvDisplayLetter = layoutView.findViewById(R.id.tv_popupwindow_display_letter_dispaly_letter);

            @Override
            public void onTouchAssortListener(String str) {
                // Linear search for the touched letter in the index bar's own letter array.
                for (int i = 0; i < mAssortView.assort.length; i++) {
                    if (str.equals(mAssortView.assort[i])) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    // The adapter's position for this letter is shifted forward by the header count.
                    // Only a result of exactly -1 is skipped.
                    int position = mAdapter.getPositionForSection(str.charAt(0));
                    if (position != -1) {
                        mListView.setSelection(position + mListView.getHeaderViewsCount());
                    }
                }

                // The popup is created once per touch gesture and reused while the finger slides;
                // it is 200 by 200 pixels and not focusable, so touches keep reaching the index
                // bar.
                if (popupWindow == null)
                    popupWindow = new PopupWindow(layoutView, 200, 200, false);
                tvDisplayLetter.setText(str);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }

            @Override
            public void onTouchAssortUp() {
                // On release the popup is dismissed and dropped, so the next gesture builds a
                // fresh one.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false so
                // their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行查询
                    onSearch(mEtSearchContent.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        mEtSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Filters on every edit, so clearing the field restores the full list.
            @Override
            public void afterTextChanged(Editable s) {
                //执行查询
                onSearch(mEtSearchContent.getText().toString().trim());
            }
        });
    }


    private void initRecyclerViews() {
        // Hot brands are laid out four per row.
        GridLayoutManager gridLayoutManagerRule = new GridLayoutManager(null, 4);
        mRecyclerViewHot.setLayoutManager(gridLayoutManagerRule);
        mAdapterHot = new LeaseCarBusinessBrandAdapter(this);
        mRecyclerViewHot.setAdapter(mAdapterHot);

        mAdapterHot.setDefaultOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Valid only after a successful load, because mBrandListHot is null before then.
                onBackResult(mBrandListHot.get(mAdapterHot.getSelectedData()));
            }
        });
    }

    /**
     * 查询品牌列表
     */
    public void httpRequestGetBrandList() {
        // Every callback path replaces this loading state with success, failure or empty, except a
        // null result, which returns and leaves it as is.
        mActionBar.getDataLoadingLayout().showDataLoading();
        UserRetrofitUtil.getMotoRootBrandList(this, 0, false, new NetCallback<NetWorkResultBean<Object>>(this) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                // The toast appears only while the screen is in the foreground, but the failure
                // view is always set.
                if (LeaseCarBusinessBrandListActivity.this.isForeground) {
                    ToastUtil.showToast(LeaseCarBusinessBrandListActivity.this.mActivity, "请检查网络设置", Toast.LENGTH_SHORT);
                }
                mActionBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }

            @Override
            public void success(NetWorkResultBean<Object> resultBean, Response response) {
                if (resultBean == null) return;
                switch (resultBean.getStatus()) {
                    case 200: {
                        mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                        if (resultBean.getData() != null) {
                            Object objectReciever = resultBean.getData();
                            // A String payload means no list came back, so the server message is
                            // shown as a failure.
                            if (objectReciever instanceof String) {
                                mActionBar.getDataLoadingLayout().showDataLoadFailed(resultBean.getMessage().toString());
                            } else {
                                try {
                                    //noinspection unchecked
                                    List<Brand> brandListReceived = (List<Brand>) JsonUtil.fromJson(JsonUtil.toJson(objectReciever), new TypeToken<List<Brand>>() {
                                    }.getType());

                                    if (mBrandList == null) {
                                        mBrandList = new ArrayList<>();
                                    }
                                    if (mBrandListHot == null) {
                                        mBrandListHot = new ArrayList<>();
                                    }
                                    // Example: a brand with head char "热门" and the hot flag goes
                                    // only to the hot list; one with "B" and the hot flag goes to
                                    // both lists; one with "#" and no flag goes to neither.
                                    for (int i = 0; i < brandListReceived.size(); i++) {
                                        if (!"#".equals(brandListReceived.get(i).getHeadchar())
                                                && !"热门".equals(brandListReceived.get(i).getHeadchar())) {
                                            mBrandList.add(brandListReceived.get(i));
                                        }
                                        if (brandListReceived.get(i).isHotBrand()) {
                                            mBrandListHot.add(brandListReceived.get(i));
                                        }
                                    }
                                } catch (Exception e) {
                                    // A parse failure shows its message and skips all display
                                    // work.
                                    mActionBar.getDataLoadingLayout().showDataLoadFailed(e.getMessage());
                                    return;
                                }
                                // An empty main list shows the empty view, even if hot brands were
                                // found.
                                if (mBrandList == null || mBrandList.size() == 0) {
                                    mActionBar.getDataLoadingLayout().showDataEmptyView();
                                } else {
                                    initViewDatas();
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed(resultBean.getMessage().toString());
                        break;
                    }
                }
            }
        });
    }


    private void initViewDatas() {
        if (mCharacterParser == null) {
            mCharacterParser = CharacterParser.getInstance();
        }

        // 根据a-z进行排序源数据
        PinyinComparator pinyinComparator = new PinyinComparator();
        // Collections.sort is stable, so brands with the same head char keep the order the server
        // sent.
        Collections.sort(mBrandList, pinyinComparator);
        mAdapter.setList(mBrandList);
        // Scrolls to the top after new data is set.
        mListView.setSelection(0);

        mAdapterHot.setList(mBrandListHot);
    }

    @OnItemClick(R.id.m_list_view_city)
    void onItemtClickSelectCity(int position) {
        // Position 0 is the hot header, so brand i sits at position i + 1. With one header the
        // check accepts positions 1 to size, which map to indexes 0 to size - 1.
        if (position >= mListView.getHeaderViewsCount() && position <= mAdapter.getList().size()) {
            onBackResult((Brand) mAdapter.getList().get(position - mListView.getHeaderViewsCount()));
        }
    }

    @OnClick({R.id.m_tv_search_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_tv_search_btn: {
                //执行查询
                onSearch(mEtSearchContent.getText().toString().trim());
                break;
            }
            default: {
                break;
            }
        }
    }

    private void onBackResult(Brand object) {
        Bundle bundle = new Bundle();
        // Brand travels as a Serializable under the key "object", which the caller reads from the
        // result bundle.
        bundle.putSerializable("object", object);
        ActivityUtil.backWithResult(LeaseCarBusinessBrandListActivity.this, Activity.RESULT_OK, bundle);
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Any event whose message is "event_bus_finish" closes this screen.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    void onSearch(String keyWord) {
        // An empty keyword restores the full list without changing the scroll position.
        if (TextUtils.isEmpty(keyWord)) {
            mAdapter.setList(mBrandList);
        } else {
            List<Brand> listResult = new ArrayList<>();
            if (mBrandList != null) {
                for (Brand brand : mBrandList) {
                    // The name is compared as typed, but the head char is compared with the
                    // keyword upper-cased, so "b" matches head char "B" yet fails to match a name
                    // that starts with "B".
                    if (TextUtils.isEmpty(keyWord) || brand.getBrand_name().startsWith(keyWord)
                            || brand.getHeadchar().startsWith(keyWord.toUpperCase())) {
                        listResult.add(brand);
                    }
                }
            }
            mAdapter.setList(listResult);
            //刷新搜索结果后，默认让整个列表滚到到顶部
            mListView.setSelection(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the loaded list when the screen is destroyed.
        if (mBrandList != null) {
            mBrandList.clear();
            mBrandList = null;
        }
    }


    @SuppressWarnings("rawtypes")
    public class PinyinComparator implements Comparator {

        public int compare(Object o1, Object o2) {
            Brand brand1 = (Brand) o1;
            Brand brand2 = (Brand) o2;
            // Orders by String.compareTo on the head chars, which compares by UTF-16 code units,
            // so "A" comes before "Z"; a null head char throws.
            return brand1.getHeadchar().compareTo(brand2.getHeadchar());
        }

    }
}
