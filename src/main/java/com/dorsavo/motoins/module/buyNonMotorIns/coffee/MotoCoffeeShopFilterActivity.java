/*
 * An activity shown as a full-width strip at the top of the screen lets the user type a search
 * term, choose one of four sort orders, or ask to switch city or to switch to nearby shops. Each
 * choice packs a Bundle with an int "type", one of the four FILTER_TYPE constants, plus "content"
 * and "index" where they apply, and hands it to ActivityUtil.backWithResult with RESULT_OK.
 * onCreate binds the views, resizes the window and reads the "name" and "title" extras. It then
 * fills the heading and hint, highlights the current sort option and wires the search listeners.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.coffee;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

//门店筛选页面
public class MotoCoffeeShopFilterActivity extends SwipeBackActivity {
    /**
     * type == 0 搜索内容
     */
    public static final int FILTER_TYPE_CONTENT = 0;
    /**
     * type == 1 排序
     */
    public static final int FILTER_TYPE_SORT = 1;
    /**
     * type == 2 切换城市
     */
    public static final int FILTER_TYPE_CITY = 2;
    /**
     * type == 3 切换附近门店
     */
    public static final int FILTER_TYPE_NEAR = 3;
    /**
     * Value of the "title" extra, used both as the heading and as the suffix of the search hint
     * "搜索" + title.
     */
    private String mTitle;
    /**
     * Value of the "name" extra: the label of the sort order the caller currently applies, shown
     * in mTvSortName and matched against the four option labels in initViews.
     */
    private String mSortName;
    @BindView(R.id.m_tv_title)
    TextView mTvTitle;
    @BindView(R.id.m_et_search_content)
    EditText mEtSearchContent;
    @BindView(R.id.m_tv_search_btn)
    TextView mTvSearchBtn;
    @BindView(R.id.m_tv_sort_name)
    TextView mTvSortName;
    @BindView(R.id.m_tv_sort_city)
    TextView mTvSortCity;
    @BindView(R.id.m_tv_sort_near)
    TextView mTvSortNear;
    @BindView(R.id.m_tv_sort_recommend)
    TextView mTvSortRecommend;
    @BindView(R.id.m_tv_sort_distance)
    TextView mTvSortDistance;
    @BindView(R.id.m_tv_sort_sales)
    TextView mTvSortSales;
    @BindView(R.id.m_tv_sort_comment)
    TextView mTvSortComment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moto_coffee_shop_filter);
        ButterKnife.bind(this);
        // Full width, wrapped height and top gravity make the page occupy only a strip at the top
        // of the screen instead of filling it.
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.TOP;
        getWindow().setAttributes(p);     //设置生效

        // The extras must be read first, because initActionBar and initViews render mTitle and
        // mSortName.
        getIntentExtras();
        initActionBar();
        initViews();
        initListener();
        super.setShowServiceIcon(false);

    }

    private void getIntentExtras() {
        mSortName = getIntent().getStringExtra("name");
        mTitle = getIntent().getStringExtra("title");
    }

    private void initActionBar() {
        mTvTitle.setText(mTitle);
        mEtSearchContent.setHint("搜索" + mTitle);
    }

    /**
     * The label is always tinted base_color, but an option is highlighted only when mSortName
     * exactly equals one of the four literals. Calling equals on the literal means a null or
     * unknown name highlights nothing rather than throwing.
     */
    private void initViews() {
        mTvSortName.setText(mSortName);
        mTvSortName.setTextColor(getResources().getColor(R.color.base_color));
        if ("智能排序".equals(mSortName)) {
            mTvSortRecommend.setTextColor(getResources().getColor(R.color.base_color));
        } else if ("距离优先".equals(mSortName)) {
            mTvSortDistance.setTextColor(getResources().getColor(R.color.base_color));
        } else if ("人气优先".equals(mSortName)) {
            mTvSortSales.setTextColor(getResources().getColor(R.color.base_color));
        } else if ("好评优先".equals(mSortName)) {
            mTvSortComment.setTextColor(getResources().getColor(R.color.base_color));
        }

    }

    /**
     * Search can start from the keyboard's search action or from the button, and both end in
     * onSearch. Returning true consumes only IME_ACTION_SEARCH, so other editor actions keep their
     * default handling. Only the button path is guarded by Util.isFastDoubleClick.
     */
    private void initListener() {
        mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch();
                    return true;
                }
                return false;
            }
        });

        mTvSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                onSearch();
            }
        });
    }

    /**
     * Sends type 0 with the trimmed text, so "  latte " is returned as "latte" and blank input is
     * returned as an empty string rather than being blocked.
     */
    private void onSearch() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", FILTER_TYPE_CONTENT);
        bundle.putString("content", mEtSearchContent.getText().toString().trim());
        onBackResult(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The city and near options return only "type". Each sort option first writes its label into
     * mTvSortName, then returns type 1 with that label as "content" and a fixed code as "index".
     * For example, tapping the distance option returns type 1, content "距离优先" and index "KM".
     */
    @OnClick({R.id.m_tv_sort_city, R.id.m_tv_sort_near, R.id.m_tv_sort_comment, R.id.m_tv_sort_distance, R.id.m_tv_sort_sales, R.id.m_tv_sort_recommend})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            //切换城市
            case R.id.m_tv_sort_city:
                bundle.putInt("type", FILTER_TYPE_CITY);
                onBackResult(bundle);
                break;
            //智能排序
            case R.id.m_tv_sort_recommend:
                mTvSortName.setText("智能排序");
                bundle.putInt("type", FILTER_TYPE_SORT);
                // Reading the text back from the label just set keeps "content" identical to the
                // displayed label.
                bundle.putString("content", mTvSortName.getText().toString());
                bundle.putString("index", "TJ");
                onBackResult(bundle);
                break;
            //切换附近门店
            case R.id.m_tv_sort_near:
                // The near option is restyled as selected before the result is sent.
                mTvSortNear.setBackgroundResource(R.drawable.bg_circular25_white_border_blue);
                mTvSortNear.setTextColor(getResources().getColor(R.color.base_color));
                bundle.putInt("type", FILTER_TYPE_NEAR);
                onBackResult(bundle);
                break;
            //距离优先
            case R.id.m_tv_sort_distance:
                mTvSortName.setText("距离优先");
                bundle.putInt("type", FILTER_TYPE_SORT);
                bundle.putString("content", mTvSortName.getText().toString());
                bundle.putString("index", "KM");
                onBackResult(bundle);
                break;
            //人气优先
            case R.id.m_tv_sort_sales:
                mTvSortName.setText("人气优先");
                bundle.putInt("type", FILTER_TYPE_SORT);
                bundle.putString("content", mTvSortName.getText().toString());
                bundle.putString("index", "HOT");
                onBackResult(bundle);
                break;
            //好评优先
            case R.id.m_tv_sort_comment:
                mTvSortName.setText("好评优先");
                bundle.putInt("type", FILTER_TYPE_SORT);
                bundle.putString("content", mTvSortName.getText().toString());
                bundle.putString("index", "GOOD");
                onBackResult(bundle);
                break;
        }
    }

    /**
     * Every path ends here with RESULT_OK, so the caller must read "type" to know whether
     * "content" and "index" are present.
     */
    private void onBackResult(Bundle bundle) {
        ActivityUtil.backWithResult(MotoCoffeeShopFilterActivity.this, Activity.RESULT_OK, bundle);
    }


}
