/*
 * Shows a searchable, paged list of vehicle models loaded from the server and returns the model
 * the user picks to the calling screen. Intent extras seed the search text, frame number, insurer
 * type and a prefilled displacement. The insurer type decides whether pages are counted from 0 or
 * 1. Pull-to-refresh, the keyboard search action, the search button and the reload button lead to
 * onRefrenshData, which resets the page and calls httpRequestGetDataList. Reload instead returns
 * to the caller when the last error was 406. Scrolling to the end fetches the next page through
 * the same request method, and a picked model is checked against the prefilled displacement before
 * it is returned.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.JqOnlineCarTypeAdapter;
import com.dorsavo.motoins.bean.JqOnlineCarTypeInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.JqOnlineCarTypeListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.Map;

public class JqOnlineSelectCarTypeListActivity extends SwipeBackActivity {

    public static final int REQ_CODE = 256;

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_et_search_content)
    EditText mEtSearchContent;

    @BindView(R.id.m_lin_sl_container)
    LinearLayout mLinSlContainer;

    private FootLoadingView footLoadingView;
    private String mCarModel;
    private String mCarFrame;
    /**
     * Set only by a successful response: true when the last page came back full (30 items), so
     * reaching the list end asks for another page.
     */
    private boolean mLoadMore = false;
    /**
     * Page number sent as pageNo; its starting value depends on mCompanyType (0 for type 2,
     * otherwise 1).
     */
    private int mPageIndex = 0;
    private JqOnlineCarTypeAdapter mAdapter;
    private CommonAlertDialog1 mCommonAlertDialog;

    private int mCompanyType;//保司类型

    /**
     * Holds the code of the most recent failed request, read by the reload button to decide
     * between retrying and leaving.
     */
    private int mErrorCode;//错误code

    /**
     * Displacement value passed in by the caller; 0 (the default) turns off the model check in the
     * item click handler.
     */
    private int mExhaust;//预填的排量类型
    private String mSelectExhaustName;//用户选择的排量类型（具体车型）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jq_on_line_select_car_type_list);
        ButterKnife.bind(this);
        initActionBar();
        getIntentData();
        intViews();
        intListener();
        // The list is only fetched on open when a model name came in; otherwise the user must
        // search first.
        if (!TextUtils.isEmpty(mCarModel)) {
            onRefrenshData();
        }
        // The hint dialog is shown on every open, whether or not a fetch started.
        onShowTipDialog();
    }

    private void getIntentData() {
        mCarModel = getIntent().getStringExtra("car_model");
        mCarFrame = getIntent().getStringExtra("car_frame");
        mExhaust = getIntent().getIntExtra("exhaust", 0);
        mCompanyType = getIntent().getIntExtra("type", 2);
        mSelectExhaustName = getIntent().getStringExtra("exhaust_name");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("选择车型", R.drawable.arrow_left,
                -1, "", "");
        mActionBar.setOnTitleBarClickListener
                (new TitleBar.OnTitleBarClickListener() {
                    @Override
                    public void onLeftButtonClick(View v) {
                        finish();
                    }

                    @Override
                    public void onRightButtonClick(View v) {

                    }
                });

    }

    private void intViews() {

        if (mCompanyType == 2) {
            mPageIndex = 0;
        } else {
            mPageIndex = 1;
        }

        // Only the displayed text loses the character; mCarModel keeps it, so the first request
        // still sends the name as received.
        if (!TextUtils.isEmpty(mCarModel)) {
            mEtSearchContent.setText(mCarModel.replace("牌", ""));
        }
        mDataLoadLayout.setBackColor(getResources().getColor(R.color.white));
        UIUtils.setEditTextToUpperCase(mEtSearchContent);
        footLoadingView = new FootLoadingView(this);
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);

        mAdapter = new JqOnlineCarTypeAdapter(this);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        // The footer is attached once here and then switched between loading, hint and no-more
        // states by the request callbacks and the scroll listener.
        mAdapter.addFooterView(footLoadingView);
        footLoadingView.setNoMore();
    }

    private void intListener() {

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefrenshData();
            }
        });

        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // After a 406 the reload button reads "返回人工方案", so pressing it closes this screen
                // with isOffLine=true instead of retrying.
                if (mErrorCode == 406) {//已下线
                    //已下线,返回上一个页面
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isOffLine", true);
                    ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
                } else {
                    onRefrenshData();
                }
            }
        });

        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Skipping while a refresh runs keeps a load-more from bumping the page during a
                // request that resets it.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (mLoadMore) {//启用加载更多
                    footLoadingView.setLoading();
                    // The page is advanced before the request; a failed load-more steps it back in
                    // onFailure.
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                JqOnlineCarTypeInfo info = mAdapter.getList().get(position);


                boolean isNormal = true;
                String strTip = "";
                // A model with no displacement text is accepted without any check.
                if (!TextUtils.isEmpty(info.getVehicleExhaust())) {//排量不为空,判断用户在选车界面填写的排量和选择车型的排量是否相符
                    // A value that is not a number makes parseDouble throw NumberFormatException.
                    double vehicleExhaust = Double.parseDouble(info.getVehicleExhaust());
                    // A fractional value is read as litres and scaled to the same unit as whole
                    // values, e.g. "0.125" gives 125 while "125" stays 125.
                    if (!Util.isInteger(vehicleExhaust)) {//排量为小数时视为升，转成毫升
                        vehicleExhaust = vehicleExhaust * 1000;
                    }

                    // The check only runs when both values are positive; a zero or negative
                    // prefill or model value lets any model through.
                    if (mExhaust > 0 && vehicleExhaust > 0) {
                        // For these five prefilled values any model above 40 is rejected, e.g. a
                        // model of 50 is refused.
                        if (mExhaust == 9 || mExhaust == 59 || mExhaust == 69 || mExhaust == 71 || mExhaust == 79) {
                            if (vehicleExhaust > 40) {
                                isNormal = false;
                                strTip = "您选择的车辆类型为【" + mSelectExhaustName + "】和您选择的车型不符，请重新选择车型或者车辆类型";
                            }
                        } else {//看当前排量对应的范围
                            // Otherwise the prefill picks a range: up to 50 allows models up to
                            // 50, 51 to 250 allows models up to 250, and above 250 requires a
                            // model above 250 unless the prefill is 1001. For example, prefill 150
                            // with a model of 300 is refused.
                            if (mExhaust <= 50) {
                                if (vehicleExhaust > 50) {
                                    isNormal = false;
                                    strTip = "您选择的车辆类型为【" + mSelectExhaustName + "】和您选择的车型不符，请重新选择车型或者车辆类型";
                                }
                            } else if (mExhaust > 50 && mExhaust <= 99) {
                                if (vehicleExhaust > 250) {
                                    isNormal = false;
                                    strTip = "您选择的车辆类型为【" + mSelectExhaustName + "】和您选择的车型不符，请重新选择车型或者车辆类型";
                                }
                            } else if (mExhaust > 99 && mExhaust <= 250) {
                                if (vehicleExhaust > 250) {
                                    isNormal = false;
                                    strTip = "您选择的车辆类型为【" + mSelectExhaustName + "】和您选择的车型不符，请重新选择车型或者车辆类型";
                                }
                            } else if (mExhaust > 250) {
                                if (mExhaust != 1001 && vehicleExhaust <= 250) {
                                    isNormal = false;
                                    strTip = "您选择的车辆类型为【" + mSelectExhaustName + "】和您选择的车型不符，请重新选择车型或者车辆类型";
                                }
                            }
                        }
                    }
                }

                // A mismatch keeps the user on this screen with the tip dialog and returns
                // nothing.
                if (!isNormal) {//不正常
                    DialogUtil.showSimpleDialog(mActivity, "提示", strTip, "我知道了", false, null);
                    return;
                }

                // The chosen model goes back to the caller as a Parcelable under the key "object".
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", info);
                ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
            }
        });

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
    }

    private void onSearch() {
        String searchContent = mEtSearchContent.getText().toString().trim();
        // mCarModel is overwritten before the empty check, so an empty search sends no request but
        // makes a later refresh send "-1".
        mCarModel = searchContent;
        if (TextUtils.isEmpty(searchContent)) {
            showToast("请输入车型名称");
            return;
        }
        onRefrenshData();
    }

    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        // The empty-result panel is hidden at the start of each request and only shown again by a
        // refresh that returns no items.
        mLinSlContainer.setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        // Brand and vehicle name both carry the same upper-cased search text, or "-1" when there
        // is none.
        params.put("brandName", !android.text.TextUtils.isEmpty(mCarModel) ? mCarModel.toUpperCase() : "-1");
        params.put("vehicleName", !android.text.TextUtils.isEmpty(mCarModel) ? mCarModel.toUpperCase() : "-1");
        params.put("frameNum", mCarFrame);
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("pageSize", 30);
        params.put("pageNo", mPageIndex);
        JqOnlineCarTypeListTask task = new JqOnlineCarTypeListTask(this, params, mCompanyType);
        // The full-screen loading state is only used when nothing is listed yet; otherwise the
        // swipe spinner or the footer shows progress.
        if (mAdapter.getList().size() == 0) {
            mDataLoadLayout.showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<JqOnlineCarTypeInfo>() {
            @Override
            public void onSuccess(JqOnlineCarTypeInfo result) {

                // Guards against the reply arriving after the bound views were set to null by the
                // view binding's unbind.
                if (mDataLoadLayout == null) {
                    return;
                }

                mDataLoadLayout.showDataLoadSuccess();
                // A refresh replaces the list, while a load-more appends to it.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {

                    mAdapter.setList(result.getVehchileInfo());
                    if (result.getVehchileInfo() == null || result.getVehchileInfo().size() == 0) {
                        mDataLoadLayout.setVisibility(View.GONE);
                        mLinSlContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    mAdapter.addList(result.getVehchileInfo());
                }
                // A full page of 30 or more items is taken to mean more may follow; a short, empty
                // or missing page ends paging.
                if (result.getVehchileInfo() != null && result.getVehchileInfo().size() >= 30) {
                    footLoadingView.sethint();
                    mLoadMore = true;
                } else {
                    footLoadingView.setNoMore();
                    mLoadMore = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(final int errorCode, String errorMsg) {
                // The code is stored before the view check so the reload button can still read it.
                mErrorCode = errorCode;
                if (mDataLoadLayout == null) {
                    return;
                }

                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {

                    if (errorCode == 406) {//已下线，返回人工方案
                        mDataLoadLayout.showDataLoadFailed(errorMsg, "返回人工方案");
                    } else {
                        mDataLoadLayout.showDataLoadFailed(errorMsg);
                    }

                } else {
                    // Undoes the page increment from onLast so the next scroll to the end retries
                    // the same page.
                    mPageIndex--;
                    // With nothing listed the failure takes the full-screen error view, otherwise
                    // a short toast keeps the loaded items visible.
                    if (mAdapter.getList().size() == 0) {

                        if (errorCode == 406) {//已下线，返回人工方案
                            mDataLoadLayout.showDataLoadFailed(errorMsg, "返回人工方案");
                        } else {
                            mDataLoadLayout.showDataLoadFailed(errorMsg);
                        }

                    } else {
                        ToastUtil.showToastShort(getApplicationContext(), errorMsg);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    /**
     * Resets paging to the insurer's first page and always requests in refresh mode, so the result
     * replaces the current list.
     */
    private void onRefrenshData() {
        if (mCompanyType == 2) {
            mPageIndex = 0;
        } else {
            mPageIndex = 1;
        }
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    @OnClick({R.id.m_tv_search_btn, R.id.m_iv_kf})
    public void onClick(View view) {

        // Taps that Util.isFastDoubleClick reports as too quick are dropped.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_iv_kf:
                toCustomerService();

                break;
            case R.id.m_tv_search_btn:
                onSearch();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void onShowTipDialog() {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle("温馨提示");
        mCommonAlertDialog.setMessageSub("搜索车型只需要输入字母和数字，可以不用输入汉字。进口车型，请输入车型名称，例如宝马的“R1250GS”，雅马哈的“SH226”");
        mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the tip dialog from outliving the activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

}
