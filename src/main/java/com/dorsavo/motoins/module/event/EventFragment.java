/*
 * Shows a paged list of events in a swipe-to-refresh RecyclerView, fetching 15 items per page
 * through EventModel.getActivityList. onCreateView builds the model and adapters, binds the views,
 * wires the listeners and then requests the first page. Swipe refresh and the retry button reload
 * from page 1, while reaching the end of the list asks for the next page until isAllLoaded is set.
 * pageNum, isAllLoaded and eventItemList are shared between the load-more listener and the
 * asynchronous result callback. Tapping an item fetches its detail behind a progress dialog before
 * opening EventDetailActivity, and login or logout messages re-read the user and store ids.
 */
package com.dorsavo.motoins.module.event;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.event.adapter.MyEventRecyclerAdapter;
import com.dorsavo.motoins.module.event.enity.EventDetail;
import com.dorsavo.motoins.module.event.enity.EventItem;
import com.dorsavo.motoins.module.event.model.EventModel;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动
 */
public class EventFragment extends BaseFragment {
    private View rootView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRecyclerView mMyRecyclerView;
    private HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter;
    private LoadView load_view;
    private FootLoadingView footLoadingView;
    private Dialog dialog;
    private EventModel eventModel;
    private TitleBar title_bar;

    //适配器
    private MyEventRecyclerAdapter myEventRecyclerAdapter;

    //pageSize
    private int pageSize = 15;
    /**
     * Reset to 1 by every refreshing getData call; onLast increments it before requesting, so it
     * always names the page being fetched.
     */
    private int pageNum = 1;

    //userId
    private int userId;
    //四店id
    private int foursId;

    //信息列表
    private List<EventItem> eventItemList = new ArrayList<>();

    //是否全部加载完毕
    private boolean isAllLoaded = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The call order matters: setView adds the footer to the adapter built in init and reads
        // foursId from it, and setListener needs the views bound by findViews.
        rootView = inflater.inflate(R.layout.fragment_event, container, false);
        init();
        findViews();
        setView();
        setListener();
        getData(true);
        return rootView;
    }

    /**
     * The adapter is given eventItemList itself, so getData only mutates that list and calls
     * notifyDataSetChanged rather than handing the adapter new data.
     */
    private void init() {
        dialog = DialogUtil.getDialog(mContext);
        eventModel = new EventModel(mContext);
        myEventRecyclerAdapter = new MyEventRecyclerAdapter(mContext, eventItemList);
        headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(myEventRecyclerAdapter);
        userId = CommonUtils.getUserId(mContext);
        foursId = CommonUtils.getMerchantId(mContext);
    }

    private void findViews() {
        footLoadingView = new FootLoadingView(mContext);
        load_view = (LoadView) rootView.findViewById(R.id.load_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.mSwipeRefreshLayout);
        mMyRecyclerView = (MyRecyclerView) rootView.findViewById(R.id.mMyRecyclerView);
        title_bar = (TitleBar) rootView.findViewById(R.id.title_bar);
    }

    /**
     * When arguments exist, the title bar is shown only if "isShowTitleBar" is true (a missing key
     * counts as false); without arguments the layout's own visibility is kept.
     */
    private void setView() {
        if (getArguments() != null) {
            boolean isShowTitleBar = getArguments().getBoolean("isShowTitleBar");
            title_bar.setVisibility(isShowTitleBar ? View.VISIBLE : View.GONE);
        }

        title_bar.setTitleBarBackgroundColor(R.color.bg_blue);
        // The right button gets the "发起活动" label only when foursId is not -1, the same test
        // onRightButtonClick uses before acting.
        title_bar.initTitleBarInfo("活动", -1, -1, "", foursId != -1 ? "发起活动" : "");
        load_view.setContentView(rootView.findViewById(R.id.content_view));
        mMyRecyclerView.setBackToTopBtn((ImageView) rootView.findViewById(R.id.mIvBackToTop));

        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        // The footer loading view is added before setAdapter, so it is already the last row when
        // the list first appears.
        headerAndFooterRecyclerViewAdapter.addFooterView(footLoadingView);
        //设置布局管理器
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mMyRecyclerView.setLayoutManager(layoutManager);
        mMyRecyclerView.setAdapter(headerAndFooterRecyclerViewAdapter);
    }

    private void setListener() {
        //刷新活动列表
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });

        //错误布局点击事件
        load_view.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load_view.showLoading();
                getData(true);
            }
        });

        //RecyclerView加载更多
        mMyRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // getData(false) does not reset pageNum, so the increment here decides which page
                // is requested, e.g. page 2 after the first load.
                if (!isAllLoaded) {
                    footLoadingView.setLoading();
                    pageNum = pageNum + 1;
                    getData(false);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        //点击事件
        myEventRecyclerAdapter.setOnClickListener(new MyEventRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(final EventItem eventItem) {
                dialog.show();
                // The dialog is shown before the request and dismissed in both callbacks; the
                // item's isCanAttend flag is forwarded to the detail screen with the fetched
                // EventDetail.
                eventModel.getActivityDetail(eventItem.getActivityId(), userId, foursId, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object object) {
                        dialog.dismiss();
                        EventDetailActivity.startActivityWithDetailInfo(mContext, (EventDetail) object, false, false, eventItem.isCanAttend());
                    }

                    @Override
                    public void onError(String errorMsg) {
                        dialog.dismiss();
                        ToastUtil.showToastShort(mContext, errorMsg);
                    }
                });
            }
        });

        //标题栏
        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
            }

            @Override
            public void onRightButtonClick(View view) {
                if (foursId != -1) {
                    EventDetailActivity.startActivity(mContext);
                }
            }
        });
    }

    /**
     * A refresh resets paging before the request: after three pages, pageNum returns to 1 and
     * isAllLoaded to false.
     */
    private void getData(final boolean isRefersh) {
        if (isRefersh) {
            pageNum = 1;
            isAllLoaded = false;
        }

        eventModel.getActivityList(userId, foursId, pageNum, pageSize, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object object) {
                List<EventItem> mList = (List<EventItem>) object;
                // Old items are cleared only when the response arrives, so the previous list stays
                // visible while a refresh is in flight.
                if (isRefersh) {
                    eventItemList.clear();
                    myEventRecyclerAdapter.notifyDataSetChanged();
                }

                // A null or empty page means nothing more is available, so later onLast calls only
                // show the no-more footer.
                if (mList == null || mList.size() == 0) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    eventItemList.addAll(mList);
                    if (!isAllLoaded) {
                        footLoadingView.sethint();
                    }

                }

                myEventRecyclerAdapter.notifyDataSetChanged();
                //刷新
                mSwipeRefreshLayout.setRefreshing(false);

                // showContent runs first so that showFail below can replace it when the first page
                // is empty.
                load_view.showContent();
                if (eventItemList.size() == 0 && pageNum == 1) {
                    load_view.showFail("还没有相关数据");
                }

                // A short first page ends paging: with 8 items and pageSize 15, isAllLoaded
                // becomes true and onLast never requests page 2.
                if (eventItemList.size() < pageSize && pageNum == 1) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }

            }

            @Override
            public void onError(String errorMsg) {
                // Only the fail view and the refresh spinner are updated here; pageNum,
                // isAllLoaded and the footer keep their state.
                load_view.showFail(errorMsg);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * EventBus消息获取方法
     */
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        // The list is not reloaded here; the new ids take effect on the next getData or detail
        // request.
        if (messageEvent.getMessage().equals("event_bus_login_in") || messageEvent.getMessage().equals("event_bus_log_out")) {
            userId = CommonUtils.getUserId(mContext);
            foursId = CommonUtils.getMerchantId(mContext);
            title_bar.initTitleBarInfo("活动", -1, -1, "", foursId != -1 ? "发起活动" : "");
        }
    }
}
