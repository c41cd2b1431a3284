/*
 * Shows one paged list of the user's events, published or enrolled per the getType argument, with
 * a loading footer, pull-to-refresh and a LoadView for empty and error states. getData is the
 * single loader. Refresh, retry and onResume reload from page one, reaching the end fetches the
 * next page, and deleting an item reloads every page shown so far. These paths and their callbacks
 * share pageNum and isAllLoaded. Tapping an item fetches its detail before opening the detail
 * screen, and a long press offers to delete it.
 */
package com.dorsavo.motoins.module.event;

import android.app.Dialog;
import android.content.DialogInterface;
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

import java.util.ArrayList;
import java.util.List;

public class MyEventFragment extends BaseFragment {

    private View rootView;
    private LoadView load_view;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRecyclerView mMyRecyclerView;
    private MyEventRecyclerAdapter myEventRecyclerAdapter;
    private HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter;
    private Dialog dialog;
    private EventModel eventModel;
    private List<EventItem> eventItems = new ArrayList<>();
    /**
     * Size of each next-page request and, multiplied by pageNum, of reloads; a first page shorter
     * than this marks the list fully loaded.
     */
    private int pageSize = 15;
    private int pageNum = 1;
    private FootLoadingView footLoadingView;
    private int getType;
    private int userId;
    private int foursId;
    /**
     * Set when an empty page arrives or the first page is short; onLast then shows no-more instead
     * of requesting, and any refresh clears it.
     */
    private boolean isAllLoaded = false;
    private int isBoss;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_event_list_fragment, container, false);
        init();
        findViews();
        setView();
        setListener();
        return rootView;
    }

    private void init() {
        dialog = DialogUtil.getDialog(mContext);
        eventModel = new EventModel(mContext);
        // getArguments must hold getType; MyEventActivity sets it to one of its two GET_TYPE
        // constants for each fragment it creates.
        getType = getArguments().getInt("getType");
        isBoss = CommonUtils.isMerchantAdmin(mContext);
        myEventRecyclerAdapter = new MyEventRecyclerAdapter(mContext, eventItems);
        // The list adapter is wrapped so setView can attach the FootLoadingView as a footer; the
        // recycler view receives the wrapper.
        headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(myEventRecyclerAdapter);
        userId = CommonUtils.getUserId(mContext);
        foursId = CommonUtils.getMerchantId(mContext);
    }

    private void findViews() {
        footLoadingView = new FootLoadingView(mContext);
        load_view = (LoadView) rootView.findViewById(R.id.load_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.mSwipeRefreshLayout);
        mMyRecyclerView = (MyRecyclerView) rootView.findViewById(R.id.mMyRecyclerView);
    }

    private void setView() {
        load_view.setContentView(rootView.findViewById(R.id.content_view));
        mMyRecyclerView.setBackToTopBtn((ImageView) rootView.findViewById(R.id.mIvBackToTop));
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        headerAndFooterRecyclerViewAdapter.addFooterView(footLoadingView);
        mMyRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mMyRecyclerView.setAdapter(headerAndFooterRecyclerViewAdapter);
    }

    private void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true, false);
            }
        });
        load_view.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load_view.showLoading();
                getData(true, false);
            }
        });
        mMyRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // pageNum is raised before the request; the error callback lowers it again so the
                // next attempt asks for the same page.
                if (!isAllLoaded) {
                    footLoadingView.setLoading();
                    pageNum++;
                    getData(false, false);
                } else {
                    footLoadingView.setNoMore();
                }
            }
        });

        myEventRecyclerAdapter.setOnClickListener(new MyEventRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(final EventItem eventItem) {
                if (UIUtils.isFastClick())
                    return;
                dialog.show();
                eventModel.getActivityDetail(eventItem.getActivityId(), userId, foursId, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object t) {
                        dialog.dismiss();
                        EventDetail eventDetail = (EventDetail) t;
                        // The refund flag and attendee id come from the tapped list item and are
                        // set on the fetched detail before the detail screen opens.
                        eventDetail.setIsNeedRefund(eventItem.isNeedRefund());
                        eventDetail.setAttendeeId(eventItem.getAttendeeId());
                        // The two booleans tell the detail screen whether it was opened from the
                        // published or the enrolled list.
                        EventDetailActivity.startActivityWithDetailInfo(mContext, eventDetail, getType == MyEventActivity.GET_TYPE_MY_PUBLISH, getType == MyEventActivity.GET_TYPE_MY_ENROLL, eventItem.isCanAttend());
                    }

                    @Override
                    public void onError(String errorMessage) {
                        dialog.dismiss();
                        ToastUtil.showToastShort(mContext, errorMessage);
                    }
                });


            }
        });
        myEventRecyclerAdapter.setOnLongClickListener(new MyEventRecyclerAdapter.OnClickListener() {
            @Override
            public void onClick(final EventItem eventItem) {

                DialogUtil.showCustomTwoButtonDialog(mContext, "提示", "要删除这个活动吗？", "确定", "取消", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                        dialog.show();
                        // Deletion is keyed by activity id and attendee id; on success,
                        // getData(true, true) reloads every page shown so far and keeps the list
                        // at its current depth.
                        eventModel.deleteMyAttendedActivity(eventItem.getActivityId(), eventItem.getAttendeeId(), new CommonListener.OnGetObjectListener() {
                            @Override
                            public void onSuccess(Object t) {
                                dialog.dismiss();
                                ToastUtil.showToastShort(mContext,"删除成功");
                                getData(true,true);
                            }

                            @Override
                            public void onError(String errorMessage) {
                                dialog.dismiss();
                                ToastUtil.showToastShort(mContext,errorMessage);
                            }
                        });
                    }
                }, null);


            }
        });
    }

    private void getData(final boolean isRefersh, boolean isNeedBase) {
        //isNeedBase 不是界面刷新用的  是 为了保留当前的 显示偏移 所以 传true  来单纯获取当前页的数据
        //isNeedBase 作用 pageNum 不重置为1
        //isRefresh  作用  isAllLoaded 置为false  清除列表数据
        if (isRefersh) {
            if (!isNeedBase) {
                pageNum = 1;
            }
            isAllLoaded = false;
        }

        CommonListener.OnGetObjectListener callback = new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object t) {
                List<EventItem> commonEventDatas = (List<EventItem>) t;
                if (isRefersh) {//如果是下拉刷新 就清除上一次的  列表所有数据
                    eventItems.clear();
                    myEventRecyclerAdapter.notifyDataSetChanged();
                }
                // A null or empty page marks the end of the list; a non-empty page shows the
                // footer hint only while the end has not been reached.
                if (commonEventDatas == null || commonEventDatas.size() == 0) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                } else {
                    eventItems.addAll(commonEventDatas);
                    if (!isAllLoaded) {
                        footLoadingView.sethint();
                    }
                }
                myEventRecyclerAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                load_view.showContent();
                // These checks run only when pageNum is 1: an empty list shows the fail view as
                // the empty state, and fewer than pageSize items means no second page exists;
                // after a reload with pageNum above 1 they are skipped.
                if (eventItems.size() == 0 && pageNum == 1)
                    load_view.showFail("还没有相关数据");
                if (eventItems.size() < pageSize && pageNum == 1) {
                    footLoadingView.setNoMore();
                    isAllLoaded = true;
                }
            }

            @Override
            public void onError(String errorMessage) {
                // A failed reload replaces the content with the fail view and its retry button; a
                // failed next page keeps the list and only rolls back pageNum.
                if (isRefersh) {
                    load_view.showFail(errorMessage);
                } else {
                    pageNum--;
                    footLoadingView.sethint();
                    ToastUtil.showToastShort(mContext, errorMessage);
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        };
        if (getType == MyEventActivity.GET_TYPE_MY_PUBLISH) {
            // A reload asks for page 1 with size pageSize * pageNum so one request covers every
            // loaded page; a next-page request asks for page pageNum with size pageSize. Only the
            // publisher request passes the merchant id.
            eventModel.activities4Publisher(userId, foursId, isRefersh ? pageSize * pageNum : pageSize, isRefersh ? 1 : pageNum, callback);
        }
        if (getType == MyEventActivity.GET_TYPE_MY_ENROLL) {
            eventModel.activities4Attendee(userId, isRefersh ? pageSize * pageNum : pageSize, isRefersh ? 1 : pageNum, callback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is also the first load, since onCreateView fetches nothing. Returning to the screen
        // refreshes from page 1.
        getData(true, false);
    }
}
