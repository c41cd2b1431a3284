/*
 * Lets the user pick a tyre brand from a list passed in by the caller, and hands the chosen brand
 * back as the activity result. onCreate runs init, findViews, setViews and setListener in that
 * order. init must come first, because it builds the flat list and adapter that setViews attaches
 * and setListener hooks into. The flat list mixes String index letters with brand beans and is
 * shared by reference with the adapter, so a list index is also a RecyclerView position for the
 * side bar, the search button and brand clicks.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.brandpick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.TyreInsConfig;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.brandpick.adapter.TyreBrandAdapter;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.SideBar;
import com.dorsavo.motoins.widget.WhiteTitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TyreBrandActivity extends SwipeBackActivity {

    private static final String TAG = "TyreBrandActivity";
    public static final int REQUEST_CODE_PICK_TYRE_BRAND = 542;

    private WhiteTitleBar title_bar;
    private EditText et_search;
    private TextView tv_search;
    private RecyclerView recycler_view;
    private SideBar sideBar;

    /**
     * Sorted brand beans with a String header inserted before each capture group, built once in
     * init; the adapter and the side bar both read this same list.
     */
    private List<Object> tyreBrandList;
    private TyreBrandAdapter tyreBrandAdapter;

    /**
     * Header letters in list order, fed to the side bar and rebuilt from tyreBrandList by
     * initBrandIndexString.
     */
    private List<String> indexString = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.black));
        setContentView(R.layout.activity_tyre_brand);
        init();
        findViews();
        setViews();
        setListener();
        getData();
    }

    private void getData() {
    }

    private void init() {
        // Unchecked cast of the extra put by startActivityForResult; a missing extra gives null,
        // which initObjectList turns into an empty list.
        List<TyreInsConfig.TyreTypesBean> list = (List<TyreInsConfig.TyreTypesBean>) getIntent().getSerializableExtra("list");
        LogUtils.e(TAG, "init: " + JsonUtil.toJson(list));
        tyreBrandList = initObjectList(list);
        tyreBrandAdapter = new TyreBrandAdapter(tyreBrandList);
    }

    private List<Object> initObjectList(List<TyreInsConfig.TyreTypesBean> list) {
        List<Object> beans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            // Sorts in place by comparing capture char codes one by one. When one capture is a
            // prefix of the other, the shorter sorts first: for "A" against "AB" the loop stops at
            // i=1 with i equal to c1.length, giving -1. Collections.sort is stable, so brands with
            // equal captures keep their passed-in order.
            Collections.sort(list, new Comparator<TyreInsConfig.TyreTypesBean>() {
                @Override
                public int compare(TyreInsConfig.TyreTypesBean t1, TyreInsConfig.TyreTypesBean t2) {
                    char[] c1 = t1.getCapture().toCharArray();
                    char[] c2 = t2.getCapture().toCharArray();
                    int i;
                    for (i = 0; c1.length > i && c2.length > i; i++) {
                        if (c1[i] > c2[i]) {
                            return 1;
                        } else if (c1[i] < c2[i]) {
                            return -1;
                        }
                    }
                    if (i == c1.length && i == c2.length) {
                        return 0;
                    }
                    if (i == c1.length) {
                        return -1;
                    }
                    if (i == c2.length) {
                        return 1;
                    }
                    return 0;
                }
            });
            LogUtils.e(TAG, "initObjectList: list=" + JsonUtil.toJson(list));
            // Insert the index letter as a section header before each new group of brands
            String tag = "";
            // Adds a header only when the capture differs from the previous bean's, so captures A,
            // A, B yield "A", a1, a2, "B", b1; this relies on the sort above having put equal
            // captures next to each other.
            for (int i=0;i<list.size();i++) {
                TyreInsConfig.TyreTypesBean bean = list.get(i);
                if (! tag.equals(bean.getCapture())) {
                    beans.add(bean.getCapture());
                }
                tag = bean.getCapture();
                beans.add(bean);
            }
        }
        return beans;
    }

    private void findViews() {
        title_bar = findViewById(R.id.title_bar);
        et_search = findViewById(R.id.et_search);
        tv_search = findViewById(R.id.tv_search);
        recycler_view = findViewById(R.id.recycler_view);
        sideBar = findViewById(R.id.sideBar);
    }

    private void setViews() {
        TextView mTextDialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(mTextDialog);
        title_bar.initTitleBarInfo("选择品牌", R.drawable.arrow_left_blue, -1, "", "");
        // A single-column staggered grid acts as a plain vertical list; both listeners cast the
        // layout manager back to StaggeredGridLayoutManager, so changing the type here means
        // changing them too.
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recycler_view.setAdapter(tyreBrandAdapter);
        initBrandIndexString();
    }

    private void initBrandIndexString() {
        indexString.clear();
        for (int i = 0; i < tyreBrandList.size(); i++) {
            if (tyreBrandList.get(i) instanceof String) {
                indexString.add(tyreBrandList.get(i).toString());
            }
        }
        sideBar.setIndexText((ArrayList<String>) indexString);
    }

    private void setListener() {
        title_bar.setOnTitleBarClickListener(new WhiteTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }
            @Override
            public void onRightButtonClick(View view) {
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                try {
                    // Looks up the header's position in the shared list and scrolls it to the top;
                    // any exception from the lookup or the scroll is caught and only printed.
                    int position = tyreBrandAdapter.getPositionForSection(s);
                    ((StaggeredGridLayoutManager) recycler_view.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tyreBrandAdapter.setOnBrandClickListener(new TyreBrandAdapter.OnBrandClickListener() {
            @Override
            public void onClick(TyreInsConfig.TyreTypesBean bean) {
                Intent intent = new Intent();
                // The caller reads the picked bean from the "brand" extra when it gets RESULT_OK
                // for REQUEST_CODE_PICK_TYRE_BRAND.
                intent.putExtra("brand", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is ignored. Otherwise it scrolls to the first brand in sorted order
                // whose name contains the text as a case-sensitive substring, and leaves the list
                // where it is when nothing matches. Header strings are skipped, so i is always a
                // bean's position.
                String search = et_search.getText().toString();
                if (TextUtils.isEmpty(search)) {
                    return;
                }
                LogUtils.e(TAG, "onClick: search:" + search);
                for (int i = 0; i < tyreBrandList.size(); i++) {
                    if (tyreBrandList.get(i) instanceof TyreInsConfig.TyreTypesBean) {
                        TyreInsConfig.TyreTypesBean bean = (TyreInsConfig.TyreTypesBean) tyreBrandList.get(i);
                        LogUtils.e(TAG, "onClick: 是品牌bean:" + JsonUtil.toJson(bean));
                        if (bean.getBrandName().contains(search)) {
                            LogUtils.e(TAG, "onClick: 搜索到：" + bean.getBrandName());
                            ((StaggeredGridLayoutManager) recycler_view.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * The list is cast to Serializable for the extra, so callers must pass a serializable List
     * such as ArrayList.
     */
    public static void startActivityForResult(Activity activity, List<TyreInsConfig.TyreTypesBean> beanList) {
        Intent intent = new Intent(activity, TyreBrandActivity.class);
        intent.putExtra("list", (Serializable) beanList);
        activity.startActivityForResult(intent, REQUEST_CODE_PICK_TYRE_BRAND);
    }
}
