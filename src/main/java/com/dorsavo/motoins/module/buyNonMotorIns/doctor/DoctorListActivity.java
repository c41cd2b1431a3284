/*
 * Shows a doctor list that can be filtered by city, department and search text, together with the
 * user's purchased doctor cards or, without cards, a product promotion. Startup sends the
 * unused-count and base-info requests and starts location. The location outcome arrives as an
 * event that loads the city list. The city list then loads the department list, and that triggers
 * the first doctor page. Paging state lives in mPageIndex and the department selection in
 * mDoctorDepartmentSelectIndex; pickers and detail screens started for a result update the city,
 * the department or the order info and then search again.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.DoctorAdapter;
import com.dorsavo.motoins.adapter.DoctorDepartmentAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.DoctorAppointmentOrderInfo;
import com.dorsavo.motoins.bean.DoctorBaseInfo;
import com.dorsavo.motoins.bean.DoctorDepartment;
import com.dorsavo.motoins.bean.DoctorInfo;
import com.dorsavo.motoins.bean.DoctorOrder;
import com.dorsavo.motoins.bean.DoctorUnUseCount;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.DoctorBaseInfoTask;
import com.dorsavo.motoins.http.task.DoctorCityAllTask;
import com.dorsavo.motoins.http.task.DoctorDepartmentListTask;
import com.dorsavo.motoins.http.task.DoctorListTask;
import com.dorsavo.motoins.http.task.DoctorUnUseCountTask;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.MyRecyclerView1;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.pagerecyclerview.HorizontalPageLayoutManager;
import com.dorsavo.motoins.widget.pagerecyclerview.PagingScrollHelper;
import com.dorsavo.motoins.widget.pulltorefresh.PullToRefreshBase;
import com.dorsavo.motoins.widget.pulltorefresh.PullToRefreshScrollView;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorListActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_lin_bottom_btn_container)
    LinearLayout mLinBottomBtnContainer;
    @BindView(R.id.m_et_search_content)
    EditText mEtSearchContent;
    @BindView(R.id.m_pull_scroll_view)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.m_iv_top_img)
    ImageView mIvTopImg;
    @BindView(R.id.m_recycler_view_department)
    RecyclerView mRecyclerViewDepartment;
    @BindView(R.id.m_lin_indicator_container)
    LinearLayout mLinIndicatorContainer;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView1 mRecyclerView;
    @BindView(R.id.m_lin_doctor_list_container)
    LinearLayout mLinDoctorListContainer;
    @BindView(R.id.m_tv_price)
    TextView mTvPrice;
    @BindView(R.id.m_iv_doctor_pro_des)
    ImageView mIvDoctorProDes;
    @BindView(R.id.m_fl_doctor_product_container)
    FrameLayout mFlDoctorProductContainer;
    @BindView(R.id.m_iv_back_to_top)
    ImageView mIvBackToTop;
    @BindView(R.id.m_lin_product_list_container)
    LinearLayout mLinProductListContainer;
    @BindView(R.id.m_tv_city)
    TextView mTvCity;

    /**
     * Adapter for the doctor list; its rows open DoctorInfoActivity either through an item click
     * or through the appointment button.
     */
    private DoctorAdapter mAdapter;
    private DoctorDepartmentAdapter mAdapterDepartment;
    /**
     * Department strip as shown: at most the first four server departments plus an appended "更多"
     * entry whose id is "-2".
     */
    private List<DoctorDepartment> mDoctorDepartmentList;
    /**
     * Full department list from the server. httpRequestGetDataList reads the depId at
     * mDoctorDepartmentSelectIndex from it, and the department picker receives it.
     */
    private List<DoctorDepartment> mDoctorDepartmentListOld;
    /**
     * Cached after the first successful request; null means the list still has to be fetched.
     */
    private List<Region> mCityList;
    /**
     * Order info from the launching intent's "order" extra, or null if that extra is absent. It is
     * forwarded to DoctorInfoActivity and replaced by that screen's result.
     */
    private DoctorAppointmentOrderInfo mOrderInfo;
    /**
     * Stays null until DoctorUnUseCountTask succeeds; it is then forwarded as "object" to the
     * doctor detail screen.
     */
    private DoctorUnUseCount mDoctorUnUseCount;
    /**
     * Stays null until base info loads; until then the appointment button does nothing.
     */
    private DoctorBaseInfo mDoctorBaseInfo;

    private PagingScrollHelper mPagingScrollHelper;
    /**
     * Request codes that let onActivityResult tell the city picker, the department picker and the
     * doctor detail screen apart.
     */
    private static final int REQ_CITY_CODE = 10;
    private static final int REQ_DEPARTMENT_CODE = 11;
    private final int REQ_ORDER_INPUT = 12;
    /**
     * One-based page number for DoctorListTask. onSearch resets it to 1, pull-up raises it before
     * loading, and a failed load-more lowers it so the next pull-up retries the same page.
     */
    private int mPageIndex = 1;
    /**
     * Serves as an index into both the strip and the full list; the two agree for positions 0–3
     * because the strip is a prefix of the full list.
     */
    private int mDoctorDepartmentSelectIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_list);
        ButterKnife.bind(this);
        super.setShowServiceIcon(false);

        // Views are bound first; the intent data must be read before any request or click forwards
        // mOrderInfo.
        initActionBar();
        getIntentDatas();
        intViews();
        intListener();
        // These two requests run independently of the location chain. The doctor list itself is
        // loaded only after location, then cities, then departments have resolved.
        httpRequestUnUseCount();
        httpRequestOrderInfo();
        onLocationDismiss();
    }

    private void getIntentDatas() {
        mOrderInfo = getIntent().getParcelableExtra("order");
    }

    /**
     * 初始化标题
     */
    private void initActionBar() {
        mActionBar.initTitleBarInfo("摩友家庭医生", R.drawable.arrow_left, -1, "", "预约记录");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {
                // Ignores rapid repeated taps so the record screen is not opened twice.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                ActivityUtil.next(mActivity, DoctorAppointmentOrderListActivity.class, null, -1);
            }
        });
        // Reload restarts the city/department chain, which is the only part that switches the
        // loading layout to its failed state.
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetCityList();
            }
        });
    }

    private void intViews() {
        mAdapter = new DoctorAdapter(this);
        // A one-column vertical staggered grid, so doctors appear as a single vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        //设置列,行数(开启横向滚动)
        mPagingScrollHelper = new PagingScrollHelper();
        // Pages of five departments, which matches the divide-by-five page arithmetic in
        // onActivityResult.
        final HorizontalPageLayoutManager horizontalPageLayoutManager = new HorizontalPageLayoutManager(1, 5);
        mPagingScrollHelper.setUpRecycleView(mRecyclerViewDepartment);
        mPagingScrollHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
            }
        });
        mRecyclerViewDepartment.setLayoutManager(horizontalPageLayoutManager);
        mPagingScrollHelper.updateLayoutManger();
        mPagingScrollHelper.scrollToPosition(0);

        //开启横向滚动
        mRecyclerViewDepartment.setHorizontalScrollBarEnabled(true);
        mAdapterDepartment = new DoctorDepartmentAdapter(this);
        mRecyclerViewDepartment.setAdapter(mAdapterDepartment);
        // Selects the first department before any data arrives; the selection is applied again
        // once the list loads.
        mAdapterDepartment.setSelectIndex(mDoctorDepartmentSelectIndex);

        // Registers the appointment button so that its taps reach the child-click listener below
        // instead of the item-click listener.
        mAdapter.addChildClickViewIds(R.id.lin_appointment_btn_container);

        mLinIndicatorContainer.setVisibility(View.GONE);
    }

    private void intListener() {
        // BOTH enables pull-down refresh and pull-up load-more. httpRequestGetDataList narrows
        // this to PULL_FROM_START once a short page shows there is nothing more.
        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                onSearch();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The page is advanced before the request; its failure handler reverses the
                // increment.
                mPageIndex++;
                httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the doctor detail for a result, so a changed order comes back through
                // REQ_ORDER_INPUT.
                Bundle bundle = new Bundle();
                bundle.putString("id", mAdapter.getList().get(position).getDoctorId());
                bundle.putParcelable("order", mOrderInfo);
                bundle.putParcelable("object", mDoctorUnUseCount);
                ActivityUtil.next(DoctorListActivity.this, DoctorInfoActivity.class, bundle, REQ_ORDER_INPUT);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The appointment button opens the same screen with the same bundle as a tap on
                // the row.
                if (view.getId() == R.id.lin_appointment_btn_container) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mAdapter.getList().get(position).getDoctorId());
                    bundle.putParcelable("order", mOrderInfo);
                    bundle.putParcelable("object", mDoctorUnUseCount);
                    ActivityUtil.next(DoctorListActivity.this, DoctorInfoActivity.class, bundle, REQ_ORDER_INPUT);
                }
            }
        });
        mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; returning true consumes it,
                // while any other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch();
                    return true;
                }
                return false;
            }
        });
        mAdapterDepartment.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "-2" is the id httpRequestGetDepartment assigns to the appended "更多" entry; that
                // entry opens the full picker with the current index and the full list instead of
                // filtering.
                if ("-2".equals(mAdapterDepartment.getList().get(position).getDepId())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", mDoctorDepartmentSelectIndex);
                    bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) mDoctorDepartmentListOld);
                    ActivityUtil.next(mActivity, DoctorDepartmentListActivity.class, bundle, REQ_DEPARTMENT_CODE);
                } else {
                    // A normal strip position is used directly as the index into the full list,
                    // which is valid because the strip holds the first four departments in order.
                    mDoctorDepartmentSelectIndex = position;
                    mAdapterDepartment.setSelectIndex(mDoctorDepartmentSelectIndex);
                    onSearch();
                }
            }
        });
    }

    private void onLocationDismiss() {
        // The loading view stays until the department request succeeds, comes back empty, or
        // fails.
        mActionBar.getDataLoadingLayout().showDataLoading();
        // No list request is sent here on success; onEventMainThread loads the city list when it
        // receives a location_dw_success or location_dw_error message.
        getLocationDismiss(new CommIntResultListener() {
            @Override
            public void onSuccess(int index) {
                MyApplication.getInstance().startLocation();
                // 定位成功有回调
            }

            @Override
            public void onError(String msg) {
                // When location cannot start, the chain continues without it, and the city tag
                // stays unset, so searches send city "-1".
                showToast(msg);
                httpRequestGetCityList();
            }
        });
    }

    private void onSearch() {
        // Returns to page 1; ON_PULL_REFRESH makes the response replace the list rather than
        // append to it.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void httpRequestUnUseCount() {
        Map<String, Object> parameterMap = new HashMap<>();
        // Every request in this class sends the same userId and foursId pair.
        parameterMap.put("userId", CommonUtils.getUserId(mActivity));
        parameterMap.put("foursId", CommonUtils.getMerchantId(mActivity));
        DoctorUnUseCountTask task = new DoctorUnUseCountTask(this, parameterMap);
        task.setCallBack(new AbstractHttpResponseHandler<DoctorUnUseCount>() {
            @Override
            public void onSuccess(DoctorUnUseCount obj) {
                // Only stored; a failure leaves the previous value, which is null on first load.
                mDoctorUnUseCount = obj;
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showToast(msg);
            }
        });
        task.send();
    }

    private void httpRequestOrderInfo() {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("userId", CommonUtils.getUserId(mActivity));
        parameterMap.put("foursId", CommonUtils.getMerchantId(mActivity));
        DoctorBaseInfoTask task = new DoctorBaseInfoTask(this, parameterMap);
        task.setCallBack(new AbstractHttpResponseHandler<DoctorBaseInfo>() {
            @Override
            public void onSuccess(DoctorBaseInfo obj) {
                mDoctorBaseInfo = obj;
                // Also re-run on the "driver_order_refresh" event, so the card rows below get
                // rebuilt.
                initProductInfo(obj);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                showToast(msg);
            }
        });
        task.send();
    }

    private void initProductInfo(DoctorBaseInfo doctorBaseInfo) {
        // With at least one card the promotion is hidden and one row is built per card; a null or
        // empty card list shows the promotion instead.
        if (doctorBaseInfo.getMyCards() != null && doctorBaseInfo.getMyCards().size() > 0) {
            mFlDoctorProductContainer.setVisibility(View.GONE);
            mLinProductListContainer.setVisibility(View.VISIBLE);
            // Clearing first matters because this method runs again after a refresh; without it,
            // rows would be duplicated.
            mLinProductListContainer.removeAllViews();
            for (final DoctorOrder order : doctorBaseInfo.getMyCards()) {
                // Inflated with no parent so the row is attached only through addView on the next
                // line.
                View rowView = LayoutInflater.from(mActivity).inflate(R.layout.layout_doctor_product_list, null);
                mLinProductListContainer.addView(rowView);
                ViewHolder holder = new ViewHolder(rowView);
                holder.tvProductTitle.setText(order.getTitle());
                holder.tvProductName.setText(order.getName());

                // The card-number and password lines are each hidden when their value is empty, so
                // a card without a password shows only its number.
                if (!TextUtils.isEmpty(order.getCardNo())) {
                    holder.tvCardNo.setText(String.format(getResources().getString(R.string.txt_card_no), order.getCardNo()));
                    holder.linCardNoContainer.setVisibility(View.VISIBLE);
                } else {
                    holder.linCardNoContainer.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(order.getCardPwd())) {
                    holder.tvCardPwd.setText(String.format(getResources().getString(R.string.txt_card_pwd), order.getCardPwd()));
                    holder.linCardPwdContainer.setVisibility(View.VISIBLE);
                } else {
                    holder.linCardPwdContainer.setVisibility(View.GONE);
                }
                // Both lines copy the same text: number, a space, then password; for example,
                // "123" and "456" give "123 456".
                holder.linCardNoContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.copyToClipBoard(mActivity, order.getCardNo() + " " + order.getCardPwd());
                        ToastUtil.showToastShort(mActivity, "卡号密码已复制到剪贴板");
                    }
                });
                holder.linCardPwdContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.copyToClipBoard(mActivity, order.getCardNo() + " " + order.getCardPwd());
                        ToastUtil.showToastShort(mActivity, "卡号密码已复制到剪贴板");
                    }
                });
                // Both timestamps are formatted as yyyy.MM.dd and inserted into the
                // txt_service_date2 template as its start and end dates.
                holder.tvProductDate.setText(String.format(getResources().getString(R.string.txt_service_date2),
                        DateUtil.timestampToMsDate(order.getStartTime(), "yyyy.MM.dd"), DateUtil.timestampToMsDate(order.getEndTime(), "yyyy.MM.dd")));
                holder.tvAppointmentCount.setText(order.getUsedTimes());
                // The left part opens this card's order detail by order id; the right part opens
                // the full appointment record list.
                holder.linLeftContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Util.isFastDoubleClick()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", order.getOrderId());
                        ActivityUtil.next(mActivity, DoctorOrderDetailActivity.class, bundle, -1);
                    }
                });
                holder.linRightContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Util.isFastDoubleClick()) {
                            return;
                        }
                        ActivityUtil.next(mActivity, DoctorAppointmentOrderListActivity.class, null, -1);
                    }
                });
            }
        } else {
            // Both images skip the memory and disk caches, so every call loads them again from
            // their URLs.
            mFlDoctorProductContainer.setVisibility(View.VISIBLE);
            mLinProductListContainer.setVisibility(View.GONE);
            Glide.with(mActivity)
                    .load(doctorBaseInfo.getHeadPic())
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(mIvTopImg);
            Glide.with(mActivity)
                    .load(doctorBaseInfo.getCardPic())
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(mIvDoctorProDes);
            mTvPrice.setText(doctorBaseInfo.getPriceStr());
        }
    }

    private void httpRequestGetCityList() {
        // Only the first successful fetch is kept; later calls, such as reload or the location
        // events, go straight to the department request.
        if (mCityList == null) {
            Map<String, Object> parameterMap = new HashMap<>();
            parameterMap.put("userId", CommonUtils.getUserId(mActivity));
            parameterMap.put("foursId", CommonUtils.getMerchantId(mActivity));
            DoctorCityAllTask task = new DoctorCityAllTask(this, parameterMap);
            task.setCallBack(new AbstractHttpResponseHandler<List<Region>>() {
                @Override
                public void onSuccess(List<Region> listRegions) {
                    mCityList = listRegions;
                    httpRequestGetDepartment();
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    mActionBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
                }
            });
            task.send();
        } else {
            httpRequestGetDepartment();
        }
    }

    private void httpRequestGetDepartment() {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("userId", CommonUtils.getUserId(mActivity));
        parameterMap.put("foursId", CommonUtils.getMerchantId(mActivity));
        DoctorDepartmentListTask task = new DoctorDepartmentListTask(this, parameterMap);
        task.setCallBack(new AbstractHttpResponseHandler<List<DoctorDepartment>>() {
            @Override
            public void onSuccess(List<DoctorDepartment> listDepartments) {
                // Picks the first region whose name occurs inside the saved location's city name.
                // For example, a city of "Springfield City" matches a region named "Springfield".
                // With no match, no location, or no city list, the tag stays unchanged.
                LocationBean locationBean = CommonUtils.getLocation(mActivity);
                if (locationBean != null && mCityList != null) {
                    for (Region region : mCityList) {
                        if (locationBean.getCity().contains(region.getRegionName())) {
                            mTvCity.setTag(region);
                            mTvCity.setText(region.getRegionName());
                            break;
                        }
                    }
                }

                // A new strip list is built on every success, so a reload never appends a second
                // "更多" entry.
                mDoctorDepartmentListOld = listDepartments;
                mDoctorDepartmentList = new ArrayList<>();
                if (listDepartments != null && listDepartments.size() > 0) {
                    mActionBar.getDataLoadingLayout().showDataLoadSuccess();

                    // Copies at most four departments: seven departments give four plus "更多",
                    // which is five entries, or one page.
                    for (int i = 0; i < listDepartments.size(); i++) {
                        if (i < 4) {
                            mDoctorDepartmentList.add(listDepartments.get(i));
                        }
                    }
                    DoctorDepartment department = new DoctorDepartment();
                    department.setDepName("更多");
                    department.setDepId("-2");
                    mDoctorDepartmentList.add(department);

                    mAdapterDepartment.setList(mDoctorDepartmentList);
                    // Re-applies the current index so a selection survives a reload.
                    mAdapterDepartment.setSelectIndex(mDoctorDepartmentSelectIndex);

                    // This is where the first doctor page is requested after startup.
                    onSearch();
                } else {
                    // An empty or null list shows the empty view and sends no doctor request.
                    mActionBar.getDataLoadingLayout().showDataEmptyView();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mActionBar.getDataLoadingLayout().showDataLoadFailed(errorMsg);
            }
        });
        task.send();
    }

    /**
     * Draws one bar per page: the page at position is 14×4 dp in the base color, the others are
     * 4×4 dp grey, and each has a 2 dp right margin.
     */
    private void onChangeIndicator(int position) {
        mLinIndicatorContainer.removeAllViews();
        LinearLayout.LayoutParams layoutParams;
        for (int i = 0; i < mPagingScrollHelper.getPageCount(); i++) {
            View view = new View(this);
            if (i == position) {
                layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(this, 14),
                        DensityUtil.dip2px(this, 4));
                view.setBackgroundColor(getResources().getColor(R.color.base_color));
            } else {
                layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(this, 4),
                        DensityUtil.dip2px(this, 4));
                view.setBackgroundColor(getResources().getColor(R.color.color_d1d1d1));
            }
            layoutParams.setMargins(0, 0, DensityUtil.dip2px(this, 2), 0);
            view.setLayoutParams(layoutParams);
            mLinIndicatorContainer.addView(view);
        }
    }

    /**
     * 请求获取列表详情
     *
     * @param xListRefreshType
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        // Shown here and dismissed in both callbacks.
        showDialog();

        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("userId", CommonUtils.getUserId(mActivity));
        parameterMap.put("foursId", CommonUtils.getMerchantId(mActivity));
        // Non-empty search text searches across everything by sending "-1" for both city and
        // department.
        if (!TextUtils.isEmpty(mEtSearchContent.getText().toString().trim())) {
            parameterMap.put("city", "-1");
            parameterMap.put("depId", "-1");
        } else {
            // Without a chosen or located city the city is "-1". The depId lookup needs the
            // department list to be loaded and the index to lie within it.
            parameterMap.put("city", mTvCity.getTag() != null ? ((Region) mTvCity.getTag()).getRegionNum() : "-1");
            parameterMap.put("depId", mDoctorDepartmentListOld.get(mDoctorDepartmentSelectIndex).getDepId());
        }
        parameterMap.put("searchCondition", !TextUtils.isEmpty(mEtSearchContent.getText().toString().trim()) ? mEtSearchContent.getText().toString().trim() : "-1");
        // The page size of 10 is the same number the short-page check below compares against.
        parameterMap.put("pageSize", 10);
        parameterMap.put("pageNum", mPageIndex);
        DoctorListTask task = new DoctorListTask(this, parameterMap);
        task.setCallBack(new AbstractHttpResponseHandler<List<DoctorInfo>>() {
            @Override
            public void onSuccess(List<DoctorInfo> itemList) {
                // A refresh replaces the list; load-more appends the new page to it.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(itemList);
                } else {
                    mAdapter.addList(itemList);
                }
                // Fewer than 10 items means the last page, so pull-up is turned off; for example,
                // 7 items. A full page of 10 keeps pull-up on, even if the next page is empty.
                if (itemList.size() < 10) {
                    mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
                }
                mScrollView.onRefreshComplete();

                dismissDialog();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Only load-more rolls back the page, since a refresh always requests page 1.
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    mPageIndex--;
                }
                mScrollView.onRefreshComplete();
                ToastUtil.showToastShort(getApplicationContext(), errorMsg);
                dismissDialog();
            }
        });
        task.send();
    }

    @OnClick({R.id.m_btn_appointment, R.id.m_lin_city_container, R.id.m_tv_search_btn, R.id.m_iv_back_to_top, R.id.m_fl_doctor_product_container})
    public void onViewClicked(View view) {
        // The double-tap guard covers every button in this handler.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_btn_appointment:
                // The tap is ignored until base info has loaded; after that it opens dyUrl in the
                // web view.
                if (mDoctorBaseInfo == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", mDoctorBaseInfo.getDyUrl());
                bundle.putString("title", "本地医生");
                ActivityUtil.next(this, DoctorWebViewActivity.class, bundle, -1);
                break;
            case R.id.m_lin_city_container:
                ActivityUtil.next(this, DoctorCityListActivity.class, null, REQ_CITY_CODE);
                break;
            case R.id.m_tv_search_btn:
                onSearch();
                break;
            case R.id.m_iv_back_to_top:
                // Posted so the scroll runs after any pending layout of the scroll view.
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                break;
            case R.id.m_fl_doctor_product_container:
                ActivityUtil.next(this, DoctorProductInfoActivity.class);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted results are handled, and data is dereferenced without a check.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CITY_CODE) {
                Region region = data.getParcelableExtra("object");
                if (region != null) {
                    mTvCity.setTag(region);
                    // The province is prefixed only when it is non-empty and differs from the
                    // region name. So province "P" with region "C" shows "PC", while province "C"
                    // with region "C" shows "C".
                    StringBuffer buff = new StringBuffer();
                    if (!TextUtils.isEmpty(region.getProvenceName())) {
                        if (!region.getProvenceName().equals(region.getRegionName())) {
                            buff.append(region.getProvenceName());
                        }
                    }
                    buff.append(region.getRegionName());
                    mTvCity.setText(buff.toString());
                    onSearch();
                }
            } else if (requestCode == REQ_DEPARTMENT_CODE) {
                // The picker returns an index into the full list; if the extra is missing, the
                // current index is kept.
                mDoctorDepartmentSelectIndex = data.getIntExtra("index", mDoctorDepartmentSelectIndex);
                mAdapterDepartment.setSelectIndex(mDoctorDepartmentSelectIndex);
                // 每页 5 个科室，翻到所选科室所在页
                if ((mDoctorDepartmentSelectIndex + 1) % 5 > 0) {
                    mPagingScrollHelper.scrollToPosition(mDoctorDepartmentSelectIndex / 5);
                } else {
                    mPagingScrollHelper.scrollToPosition((mDoctorDepartmentSelectIndex / 5) - 1);
                }
                onSearch();
            } else if (requestCode == REQ_ORDER_INPUT) {
                // The doctor detail screen hands back the order it may have changed.
                mOrderInfo = data.getParcelableExtra("order");
            }
        }
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        String msg = messageEvent.getMessage();

        // "driver_order_refresh" reloads the count and the cards. Both location messages continue
        // the list chain, and a failure first shows a toast.
        if (msg.equals("driver_order_refresh")) {
            httpRequestUnUseCount();
            httpRequestOrderInfo();
        } else if (msg.equals("location_dw_success")) {
            httpRequestGetCityList();
        } else if (msg.equals("location_dw_error")) {
            showToast("定位失败");
            httpRequestGetCityList();
        }
    }

    @Override
    public void onBackPressed() {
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

    /**
     * Holds one purchased-card row for initProductInfo; the constructor fills the fields through
     * ButterKnife from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_product_title)
        TextView tvProductTitle;
        @BindView(R.id.lin_product_name_container)
        LinearLayout linProductNameContainer;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_card_no)
        TextView tvCardNo;
        @BindView(R.id.lin_card_no_container)
        LinearLayout linCardNoContainer;
        @BindView(R.id.tv_card_pwd)
        TextView tvCardPwd;
        @BindView(R.id.lin_card_pwd_container)
        LinearLayout linCardPwdContainer;
        @BindView(R.id.tv_product_date)
        TextView tvProductDate;
        @BindView(R.id.lin_left_container)
        LinearLayout linLeftContainer;
        @BindView(R.id.lin_appointment_his_container)
        LinearLayout linAppointmentHisContainer;
        @BindView(R.id.tv_appointment_count)
        TextView tvAppointmentCount;
        @BindView(R.id.lin_right_container)
        LinearLayout linRightContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a department item's image, name and divider; the constructor binds them from the given
     * view.
     */
    static class ViewHolderDoctorDepartment {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.v_line)
        View vLine;

        ViewHolderDoctorDepartment(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
