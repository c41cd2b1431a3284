/*
 * Shows a refund-and-receipt overview for either a chosen day or a chosen month, in a two-column
 * grid. mList mixes three kinds of rows, in this order: PaymentInfoItem summary cells (two per
 * row), one String title row, and OrderSummaryByDays refund rows (full width). getData loads the
 * summary through ManageAchievementModel.paymentInformation and, only when that succeeds, calls
 * getList, which pages through refund orders of list type "TK". Load-more calls getList alone, so
 * later pages only append refund rows. isByDays switches both the header text and the date string
 * sent to the server between a day form and a month form. Tapping a summary cell opens the order
 * list for its list type, and tapping a refund row fetches that order's details and opens the
 * first original order.
 */
package com.dorsavo.motoins.module.me.achievementManage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.RevenueAndExpenditureAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.OrderSummaryByDays;
import com.dorsavo.motoins.bean.PaymentInfoItem;
import com.dorsavo.motoins.bean.QueryOrderResult;
import com.dorsavo.motoins.model.AchievementModel;
import com.dorsavo.motoins.model.ManageAchievementModel;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 收&退款页面
 */

public class RevenueAndExpenditureActivity extends BaseActivity {
    private TitleBar title_bar;
    private TextView tv_date;
    private ManageAchievementModel manageAchievementModel;
    /**
     * Starts at the current time; because isByDays starts false, the first load is for the current
     * month.
     */
    private long mUserChooseDate=new Date().getTime();
    private SwipeRefreshLayout swipe_refresh_layout;
    private int pageSize=20;
    private int pageNum=1;
    /**
     * Holds different row types side by side; the span lookup and the adapter tell them apart with
     * instanceof.
     */
    private List<Object> mList=new ArrayList<>();
    private RevenueAndExpenditureAdapter revenueAndExpenditureAdapter;
    private HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter;
    private String loginPhone;
    private MyRecyclerView myRecyclerView;
    private FootLoadingView mFootLoadingView;
    /**
     * Set only inside getList's reply; while true, scrolling to the end just shows the no-more
     * footer.
     */
    private boolean isAllLoaded=false;
    private LoadView load_view;
    /**
     * Set by whichever picker was confirmed last: true after the day picker, false after the month
     * picker.
     */
    private boolean isByDays=false;
    private TextView tv_by_days;
    private TextView tv_by_month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue_and_expenditure);
        // init must create the adapters before setViews attaches them, and findViews must run
        // before setViews uses the views.
        init();
        findViews();
        setViews();
        setListener();
        getData(mUserChooseDate,true);
    }

    private void init() {
        manageAchievementModel=new ManageAchievementModel(mActivity);
        // onClickListener is an instance field initializer, so it is already set when onCreate
        // runs and can be passed here.
        revenueAndExpenditureAdapter=new RevenueAndExpenditureAdapter(mActivity,mList,onClickListener);
        // Wraps the row adapter so a footer can be added after the data rows; both adapters are
        // notified through the inner one.
        headerAndFooterRecyclerViewAdapter=new HeaderAndFooterRecyclerViewAdapter(revenueAndExpenditureAdapter);
        loginPhone= CommonUtils.getUserPhone(mActivity);
    }

    private void findViews() {
        title_bar= (TitleBar) findViewById(R.id.title_bar);
        tv_date= (TextView) findViewById(R.id.tv_date);
        swipe_refresh_layout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        myRecyclerView = (MyRecyclerView)findViewById(R.id.recycler_view);
        // The footer is built in code rather than found in the layout, and setViews adds it to the
        // wrapper.
        mFootLoadingView = new FootLoadingView(mActivity);
        load_view=(LoadView)findViewById(R.id.load_view);
        tv_by_days= (TextView)findViewById(R.id.tv_by_days);
        tv_by_month= (TextView)findViewById(R.id.tv_by_month);
    }

    private void setViews() {
        UIUtils.initSwipeRefreshLayout(swipe_refresh_layout);
        tv_by_days.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_by_days.getPaint().setAntiAlias(true);
        tv_by_month.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_by_month.getPaint().setAntiAlias(true);
        int left = R.drawable.arrow_left;
        title_bar.initTitleBarInfo("收退款总览", left, -1, "", "");
        // Lets load_view switch between this content and its loading and failure states.
        load_view.setContentView(findViewById(R.id.layout_content));
        myRecyclerView.setBackToTopBtn((ImageView) findViewById(R.id.mIvBackToTop));
        headerAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(null, 2);
        // Summary cells take one of the two spans, so they pair up side by side, while the title,
        // refund rows and any other type take the whole row; an index past the end of mList throws
        // inside get, is caught, and also gets full width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                try {
                    Object o = mList.get(position);
                    //收退款项
                    if (o instanceof PaymentInfoItem){
                        return 1;
                    }
                    //当月退款列表title
                    if (o instanceof String){
                        return  2;
                    }
                    //部分收退款总单 退款单
                    if (o instanceof OrderSummaryByDays){
                        return  2;
                    }
                }catch (Exception e){

                }
                return  2;
            }
        });
        myRecyclerView.setLayoutManager(gridLayoutManager);
        myRecyclerView.setAdapter(headerAndFooterRecyclerViewAdapter);
    }

    private void setListener() {
        load_view.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                load_view.showLoading();
                getData(mUserChooseDate,true);
            }
        });
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(mUserChooseDate,true);
            }
        });
        tv_by_days.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeat taps so two pickers are not stacked.
                if (UIUtils.isFastClick()){
                    return;
                }
                // Day picker: it starts at the current choice and cannot go past today; confirming
                // switches to day mode and reloads everything for that day.
                TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                isByDays=true;
                                mUserChooseDate=millseconds;
                                getData(mUserChooseDate,true);
                            }
                        })
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("选择日期")
                        .setYearText("年")
                        .setMonthText("月")
                        .setDayText("日")
                        .setCyclic(false)
                        .setMaxMillseconds(TimeUtil.getTodayDate())
                        .setCurrentMillseconds(mUserChooseDate)
                        .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                        .setWheelItemTextSize(12)
                        .build();
                mDialogAll.show(getSupportFragmentManager(),"month_day");
            }
        });
        tv_by_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UIUtils.isFastClick()){
                    return;
                }
                // Month picker: it shows only year and month wheels; confirming switches to month
                // mode and reloads with the chosen timestamp.
                TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                isByDays=false;
                                mUserChooseDate=millseconds;
                                getData(mUserChooseDate,true);
                            }
                        })
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("选择月份")
                        .setYearText("年")
                        .setMonthText("月")
                        .setCyclic(false)
                        .setMaxMillseconds(TimeUtil.getTodayDate())
                        .setCurrentMillseconds(mUserChooseDate)
                        .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                        .setType(Type.YEAR_MONTH)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                        .setWheelItemTextSize(12)
                        .build();
                mDialogAll.show(getSupportFragmentManager(),"month");
            }
        });

        myRecyclerView. setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
               // Requests only the next refund page; the summary cells and title already in mList
               // stay as they are.
               if (!isAllLoaded){//加载更多
                   mFootLoadingView.setLoading();
                   pageNum++;
                   getList(mUserChooseDate);
               }else {//加载完全
                   mFootLoadingView.setNoMore();
               }
            }
        });

        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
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
     * Full reload: it resets paging, writes the header, builds the request date as yyyy-MM-dd in
     * day mode or yyyy-MM in month mode, fetches the summary and then chains into getList.
     */
    private void getData(final long timeStamp, final boolean isRefreshAll) {
        if (isRefreshAll) {
            isAllLoaded=false;
            pageNum=1;
        }
        SimpleDateFormat simpleDateFormat = null;
        if (isByDays){//选取日期
            tv_date.setText(new SimpleDateFormat("yyyy年MM月dd日").format(timeStamp));
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }else {//选取月份
            tv_date.setText(new SimpleDateFormat("yyyy年MM月").format(timeStamp));
            simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        }
        String stringDate = simpleDateFormat.format(new Date(timeStamp));
        manageAchievementModel.paymentInformation(stringDate, loginPhone, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                List<PaymentInfoItem> list = (List<PaymentInfoItem>) object;
                // Clearing happens in the reply, so earlier rows stay on screen until new data
                // arrives; a call without isRefreshAll would append a second copy of the summary
                // and title.
                if (isRefreshAll){
                    mList.clear();
                }
                mList.addAll(list);
                // The title row goes after the summary cells and before any refund rows, which
                // getList appends after it.
                mList.add("当月退款列表");
                revenueAndExpenditureAdapter.notifyDataSetChanged();
                // The refund list is requested only after the summary succeeds, so a summary error
                // leaves the refund list unloaded and shows the failure view.
                getList(timeStamp);
            }
            @Override
            public void onError(String error) {
                load_view.showFail(error);
                swipe_refresh_layout.setRefreshing(false);
            }
        });
    }
    /**
     * Re-derives the date string from isByDays at call time and asks for refund orders of list
     * type "TK" at the current pageNum.
     */
    private void getList(long timeStamp){
        SimpleDateFormat simpleDateFormat = null;
        if (isByDays){//选取日期
            tv_date.setText(new SimpleDateFormat("yyyy年MM月dd日").format(timeStamp));
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }else {//选取月份
            tv_date.setText(new SimpleDateFormat("yyyy年MM月").format(timeStamp));
            simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        }
        String stringDate = simpleDateFormat.format(new Date(timeStamp));
        String TK="TK";//退
        manageAchievementModel.getOrderListByListType(stringDate, TK,pageSize,pageNum, new AchievementModel.OnGetOrderListByDaysListener() {
            @Override
            public void onSuccess(List<OrderSummaryByDays> list) {
                // A non-empty page is appended, and the footer goes back to its hint unless
                // loading was already marked complete.
                if (list != null && list.size() != 0) {
                    mList.addAll(list);
                    if (!isAllLoaded) {
                        mFootLoadingView.sethint();
                    }
                } else {//没有数据了
                    // Beyond page 1, only an empty page ends paging: if page 2 returns 7 rows,
                    // isAllLoaded stays false, and the next scroll requests page 3, whose empty
                    // reply then sets it.
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                }
                revenueAndExpenditureAdapter.notifyDataSetChanged();
                swipe_refresh_layout.setRefreshing(false);
                // mList also holds the summary cells and the title, so this size check counts
                // those rows too, not refunds alone.
                if (mList.size() == 0 &&  pageNum==1) {
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                }
                // On page 1, fewer refund rows than pageSize is treated as everything loaded.
                if ((list == null || list.size() < pageSize) && pageNum==1) {
                    mFootLoadingView.setNoMore();
                    isAllLoaded = true;
                }
                // Shows the content on every successful refund reply, including the page-1 case
                // that only sets the no-more footer.
                load_view.showContent();
                swipe_refresh_layout.setRefreshing(false);
            }
            @Override
            public void onError(String error) {
                // An error on any page, including a load-more page, replaces the whole content
                // with the failure view.
                load_view.showFail(error);
                swipe_refresh_layout.setRefreshing(false);
            }
        });
    }
    /**
     * Receives taps from the adapter, either on a summary cell or on a refund row.
     */
    private RevenueAndExpenditureAdapter.OnClickListener onClickListener=new RevenueAndExpenditureAdapter.OnClickListener() {
        @Override
        public void onBaseInfoClick(PaymentInfoItem paymentInfoItem) {
            String title=paymentInfoItem.getShowName();
            // Cells of list type "TK" get a fixed refund-list title; every other cell keeps its
            // own display name.
            if (paymentInfoItem.getListType().equals("TK")){
                title="退款列表";
            }
            // Passes the currently chosen timestamp and the cell's list type on to the order list
            // screen.
            RevenueAndExpenditureOrderListActivity.startActivity(mActivity,mUserChooseDate,paymentInfoItem.getListType(),title);
        }

        @Override
        public void onListClick(OrderSummaryByDays orderSummaryByDay ) {
            // The progress dialog is dismissed on both the success path and the error path.
            showDialog();
            MyOrderModel myOrderModel=new MyOrderModel(mActivity);
            // The numeric order id is turned into a string by concatenation and sent as the pay
            // code.
            myOrderModel.getOrderDetailByPayCode(orderSummaryByDay.getMotoOrderId() + "", new MyOrderModel.OnGetListOrderDetailResultListener() {
                @Override
                public void onSuccess(QueryOrderResult queryOrderResult) {
                    List<MotoOrderDetial> orderList = queryOrderResult.getOriginalOrders();
                    // Only the first original order is opened; if the list is empty or null,
                    // nothing opens and the dialog is still dismissed.
                    if (orderList != null && orderList.size() != 0) {
                        int index = 0;
                        MotoOrderDetial recentDetialOrderInfoIndo = orderList.get(index);
                        MyOrderDetailActivity.startActivity(mActivity, recentDetialOrderInfoIndo,true);
                    }
                    dismissDialog();
                }
                @Override
                public void onError(String error) {
                    dismissDialog(); 
                    ToastUtil.showToast(mActivity,error,Toast.LENGTH_SHORT);
                }
            });
        }
    };

    /**
     * Launches with no extras, so the screen always opens in month mode at the current time.
     */
    public static void startActivity(Context mActivity ){
        mActivity.startActivity(new Intent(mActivity, RevenueAndExpenditureActivity.class));
    }
}
