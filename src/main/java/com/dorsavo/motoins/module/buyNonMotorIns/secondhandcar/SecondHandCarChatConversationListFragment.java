/*
 * Shows a paged list of second-hand-car chat conversations with pull-to-refresh, scroll-to-end
 * loading and a reload button on the loading layout, all funnelled through onRefreshData or the
 * load-more listener into httpRequestGetDataList. Each successful page-one response replaces the
 * list and puts a synthetic trade-message row first, while later pages are appended, and
 * mPageIndex and mLoadMore track which page to ask for next. While the fragment is resumed, a
 * Timer fires every mDelayTime seconds on its own thread and hands a message to a main-thread
 * Handler, which reloads page one only if the user has not paged further. Tapping a row opens
 * either the trade-message list or a chat, and tapping an image in a row opens it in the image
 * browser.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.SecondHandCarChatConversationAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SecondHandCarConversation;
import com.dorsavo.motoins.bean.SecondHandCarConversationGroup;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarConversationListTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 此类适用于列表页面有SwipeRefreshLayout、RecyclerView、空白页且都需要控制的fragment
 */
public class SecondHandCarChatConversationListFragment extends BaseFragment {

    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_iv_back_to_top)
    ImageView mIvBackToTop;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;

    Unbinder mUnbinder;
    private CommonAlertDialog1 mCommonAlertDialog;

    private SecondHandCarChatConversationAdapter mAdapter;

    /**
     * True only after a full page of 10 rows arrived and no load-more request is in flight; onLast
     * clears it before sending, so repeated end-of-list callbacks can't request the same page
     * twice.
     */
    private boolean mLoadMore = false;
    /**
     * One-based page number sent as pageNum; reset to 1 by every refresh and rolled back when a
     * load-more request fails.
     */
    private int mPageIndex = 1;

    private int mDelayTime = 5;//5秒
    /**
     * Both are null whenever polling is stopped; onStartTimer relies on that to build fresh
     * objects, because java.util.Timer rejects scheduling on a cancelled timer or with a cancelled
     * task.
     */
    private Timer mTimer;
    private MyTimerTask mTimerTask;
    /**
     * Created on the main thread in onStartTimer, so messages the timer thread sends through it
     * are handled on the main thread, where the views can be touched.
     */
    private MyHandler mHandler;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_second_hand_car_chat_conversation_list, container, false);
        // Binds the annotated view fields before any init step touches them; the returned Unbinder
        // clears them again in onDestroyView.
        mUnbinder = ButterKnife.bind(this, rootView);
        initActionBar();
        getIntentDatas();
        intViews();
        intListener();
        // Starts with page one, which also inserts the trade-message row.
        onRefreshData();
        return rootView;
    }


    private void initActionBar() {

    }

    private void getIntentDatas() {

    }

    private void intViews() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);
        mAdapter = new SecondHandCarChatConversationAdapter(mContext);
        // A one-column vertical staggered grid, so rows stack like a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

    }

    private void intListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });
        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshData();
            }
        });

        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // No further page is requested while a pull refresh is running, since that refresh
                // resets mPageIndex to 1 and replaces the data.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (mLoadMore) {
                    mLoadMore = false;
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                // Routes by the row's sseId: an empty one opens the trade-message list, anything
                // else opens the chat with that id and the other party's user id.
                SecondHandCarConversation model = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();


                bundle.putString("id", model.getSseId());
                bundle.putString("user_id", model.getToUserId());
                if (TextUtils.isEmpty(model.getSseId())) {
                    //交易消息
                    ActivityUtil.next(mContext, SecondHandCarBusinessMsgListActivity.class, bundle, -1);
                } else {
                    //正常消息
                    ActivityUtil.next(mContext, SecondHandCarChatListActivity.class, bundle, -1);
                }

                EventBus.getDefault().post(new MessageEvent("refresh_msg_count1"));
            }
        });
        // Only these two image views report child clicks; the id check below keeps any other view
        // from opening the browser.
        mAdapter.addChildClickViewIds(R.id.iv_content_left, R.id.iv_content_right);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.iv_content_left || view.getId() == R.id.iv_content_right) {
                    ArrayList<String> datas = new ArrayList<>();
                    // The row's msg field is treated as a relative image path and prefixed with
                    // the domain name; the browser gets a one-item list opened at index 0.
                    datas.add(NetWorkConstant.getDomainName() + mAdapter.getList().get(position).getMsg());
                    ActivityUtil.nextBrowseImgs(mContext, 0, datas);
                }
            }
        });

    }

    /**
     * 分页获取会话列表
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {

        Map<String, Object> parmas = new HashMap<>();
        parmas.put("userId", CommonUtils.getUserId(mContext));
        parmas.put("foursId", CommonUtils.getMerchantId(mContext));
        parmas.put("coopId", CommonUtils.getUserInfo().getCoopId());
        // Ten rows per page; the has-more check in onSuccess compares against the same number, so
        // the two must change together.
        parmas.put("pageSize", 10);
        parmas.put("pageNum", mPageIndex);


        SecondHandCarConversationListTask task = new SecondHandCarConversationListTask(mContext, parmas);
        //这里需要判断是否为第一次加载，列表有数据就不显示此状态，没数据则显示
        if (mAdapter.getData().size() == 0) {
            mDataLoadLayout.showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<SecondHandCarConversationGroup>() {
                             @Override
                             public void onSuccess(SecondHandCarConversationGroup returnVo) {
                                 mDataLoadLayout.showDataLoadSuccess();
                                 //消息数量
                                 MyApplication.getInstance().setTotalSecondHandCarMsgCount(returnVo.getAllInfoAmount());
                                 //发个通知，刷新消息统计
                                 EventBus.getDefault().post(new MessageEvent("refresh_msg_count"));
                                 List<SecondHandCarConversation> dataList = returnVo.getDialogWins();
                                 // A missing list is treated as an empty page so the synthetic row
                                 // can still be added and the has-more check still runs.
                                 if (dataList == null) {
                                     dataList = new ArrayList<>();
                                 }
                                 if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                                     //下拉刷新
                                     //在列表最前面添加交易消息
                                     SecondHandCarConversation orderModel = new SecondHandCarConversation();
                                     // The fixed sseId "-1" and msgType -1 mark the synthetic row;
                                     // its unread count is the order-message count from the same
                                     // response, and inserting at index 0 keeps it first.
                                     orderModel.setSseId("-1");
                                     orderModel.setNickName("交易消息");
                                     orderModel.setUnreadMsgAmount(returnVo.getOrderInfoAmount());
                                     orderModel.setMsgType(-1);
                                     dataList.add(0, orderModel);
                                     // setList replaces everything, dropping pages loaded earlier;
                                     // addList in the other branch appends instead.
                                     mAdapter.setList(dataList);
                                 } else {
                                     //加载更多
                                     mAdapter.addList(dataList);
                                 }
                                 //判断是否还加载
                                 if (dataList.size() - (XListRefreshType.ON_PULL_REFRESH == xListRefreshType ? 1 : 0) < 10) {
                                     // The synthetic row is not counted: a refresh returning 10
                                     // rows gives a list of 11, and 11 - 1 = 10 keeps mLoadMore
                                     // true; returning 4 gives 5 - 1 = 4 < 10, so loading stops. A
                                     // load-more page of 10 keeps loading, and 9 stops it.
                                     mLoadMore = false;
                                 } else {
                                     mLoadMore = true;
                                 }
                                 //处理刷新
                                 mSwipeRefreshLayout.setRefreshing(false);
                             }

                             @Override
                             public void onFailure(int returnCode, String message) {
                                 // A failed refresh keeps whatever list is showing; the full-page
                                 // error view appears only when there is nothing to show,
                                 // otherwise a toast.
                                 if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                                     if (mAdapter.getData().size() == 0) {
                                         mDataLoadLayout.showDataLoadFailed(message);
                                     } else {
                                         ToastUtil.showToastShort(mContext, message);
                                     }
                                 } else {
                                     //加载更多
                                     mPageIndex--;
                                     // Together with the decrement above, this rolls back the
                                     // increment made in onLast, so the next scroll to the end
                                     // retries the same page.
                                     mLoadMore = true;
                                     if (mAdapter.getData().size() == 0) {
                                         mDataLoadLayout.showDataLoadFailed(message);
                                     } else {
                                         ToastUtil.showToastShort(mContext, message);
                                     }
                                 }
                                 // Runs on both branches so a failed pull refresh also stops its
                                 // spinner.
                                 mSwipeRefreshLayout.setRefreshing(false);
                             }
                         }
        );

        task.send();

    }

    private void onRefreshData() {
        // Every refresh restarts from page one, and its response replaces the list rather than
        // appending to it.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);

    }

    private void onStartTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new MyTimerTask(this);
        }
        if (mHandler == null) {
            mHandler = new MyHandler(this);
        }
        // First run immediately, then every mDelayTime seconds, which is 5000 ms with the default.
        mTimer.schedule(mTimerTask, 0 * 1000, mDelayTime * 1000);
    }

    /**
     * Cancelling the timer ends its thread; both references are nulled so the next onStartTimer
     * creates new ones.
     */
    private void onStopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

    }

    static class MyHandler extends Handler {
        /**
         * Held weakly so queued messages don't keep a destroyed fragment reachable; a cleared
         * reference makes the message a no-op.
         */
        private final WeakReference<SecondHandCarChatConversationListFragment> mActivty;

        private MyHandler(SecondHandCarChatConversationListFragment activty) {
            mActivty = new WeakReference<>(activty);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            SecondHandCarChatConversationListFragment fragment = mActivty.get();
            if (fragment == null) {
                return;
            }
            int what = msg.what;
            switch (what) {
                case 0:
                    // Polling only refreshes while the list is on page one, because onRefreshData
                    // resets to page one and replaces the data, which would throw away pages the
                    // user has scrolled into.
                    if (fragment.mPageIndex == 1) {
                        fragment.onRefreshData();
                    }
                    break;
            }
        }
    }

    static class MyTimerTask extends TimerTask {
        private final WeakReference<SecondHandCarChatConversationListFragment> mActivty;

        private MyTimerTask(SecondHandCarChatConversationListFragment activty) {
            mActivty = new WeakReference<>(activty);
        }

        @Override
        public void run() {

            SecondHandCarChatConversationListFragment fragment = mActivty.get();
            if (fragment == null) {
                return;
            } else {
                // run executes on the Timer's own thread, so instead of refreshing here it sends
                // what = 0 to mHandler, which onStartTimer created before scheduling this task.
                Message msg = fragment.mHandler.obtainMessage();
                msg.what = 0;
                fragment.mHandler.sendMessage(msg);
            }
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Reloads page one when this message arrives; other events are ignored.
        if (event.getMessage().equals("event_bus_refresh_order")) {
            onRefreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps a second schedule call off a timer that is already running.
        if (mTimer == null) {
        onStartTimer();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops whenever the fragment leaves the foreground and restarts in onResume.
        onStopTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, as the generated binding shows.
        mUnbinder.unbind();

        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }

        // Calling this again after onPause does nothing more, because onStopTimer skips references
        // that are already null.
        onStopTimer();

    }
}
