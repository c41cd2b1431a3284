/*
 * Shows a paged list of second-hand-car chat conversations and keeps it current. onCreate reads an
 * optional car id from the intent, sets up views and listeners, then loads page one.
 * Pull-to-refresh, the reload button, an EventBus event and a five-second timer all lead to
 * onRefreshData, while scrolling to the end loads further pages; the page number and has-more flag
 * are shared between the load callbacks and the scroll listener. With a car id, tapping a
 * conversation sends that car to it through httpRequestSend and a dialog reports the outcome;
 * without one, taps open chat or message screens or preview an image. The timer runs only between
 * onResume and onPause and reaches the activity through a handler that holds it weakly.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.SecondHandCarChatConversationAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SecondHandCarConversation;
import com.dorsavo.motoins.bean.SecondHandCarConversationGroup;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarChatSendTask;
import com.dorsavo.motoins.http.task.SecondHandCarConversationListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 二手车车获取最近联系人列表
 *
 */

public class SecondHandCarChatConversationListActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_iv_back_to_top)
    ImageView mIvBackToTop;

    /**
     * Set only after a page arrives with at least ten real entries, and cleared before each
     * load-more request so the scroll listener cannot start a second one while the first is in
     * flight.
     */
    private boolean mLoadMore = false;// 是否还有更多
    /**
     * One-based page number sent as pageNum; every refresh resets it to 1, load-more increments
     * it, and a failed load-more rolls it back.
     */
    private int mPageIndex = 1;

    private SecondHandCarChatConversationAdapter mAdapter;

    /**
     * Car id from the intent extra "id"; while it is non-empty, taps share this car instead of
     * navigating, and a successful send clears it.
     */
    private String mCarId;
    private CommonAlertDialog1 mCommonAlertDialog;
    private MyHandler mHandler;
    /**
     * Timer, task and handler are created lazily in onStartTimer; onStopTimer drops the timer and
     * task so the next start builds fresh ones.
     */
    private Timer mTimer;
    private MyTimerTask mTimerTask;// 用于定时请求数据
    /**
     * Seconds between timer ticks; onStartTimer multiplies by 1000, so 5 gives a 5000 ms period.
     */
    private int mDelayTime = 5;// 定时请求接口时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_hand_car_chat_conversation_list);
        ButterKnife.bind(this);

        // intViews must create mAdapter before intListener attaches its click listeners, and the
        // intent is read before any load or tap can use mCarId.
        initActionBar();
        getIntentDatas();
        intViews();
        intListener();
        onRefreshData();
    }

    private void getIntentDatas() {
        mCarId = getIntent().getStringExtra("id");
    }

    /**
     * 初始化状态条
     */
    private void initActionBar() {
        mActionBar.initTitleBarInfo("消息", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });
    }

    private void intViews() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);// 设置回到顶部的按钮; 在RecyclerView滑动到一定位置的时候显示.
        mAdapter = new SecondHandCarChatConversationAdapter(mActivity);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        mActionBar.getDataLoadingLayout().setBackColor(getResources().getColor(R.color.white));
    }

    private void intListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });
        mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshData();
            }
        });
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // Load-more is skipped while a pull refresh runs, because the refresh resets
                // mPageIndex and replaces the whole list.
                if (mSwipeRefreshLayout.isRefreshing()) return;
                if (mLoadMore) {
                    // Clearing the flag first blocks repeat triggers until onSuccess or onFailure
                    // sets it again.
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

                // The refresh path puts an extra entry at index 0 whose sseId is "-1", which the
                // app's TextUtils counts as empty, so it takes the empty branches below.
                SecondHandCarConversation item = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getSseId());
                bundle.putString("user_id", item.getToUserId());
                // Without a car id the tap navigates: an entry with an empty sseId opens the
                // business message list, and any other opens the chat for that conversation.
                if (TextUtils.isEmpty(mCarId)) {
                    if (TextUtils.isEmpty(item.getSseId())) {
                        ActivityUtil.next(mActivity, SecondHandCarBusinessMsgListActivity.class, bundle, -1);
                    } else {
                        ActivityUtil.next(mActivity, SecondHandCarChatListActivity.class, bundle, -1);
                    }
                } else {
                    // 发送留言到我的信息
                    if (!TextUtils.isEmpty(item.getSseId())) {
                        httpRequestSend(SecondHandCarChatSendTask.TYPE_CAR, item.getSseId());
                    } else {
                        ActivityUtil.next(mActivity, SecondHandCarBusinessMsgListActivity.class, bundle, -1);
                    }
                }
            }
        });

        mAdapter.addChildClickViewIds(R.id.iv_content_left, R.id.iv_content_right);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (Util.isFastDoubleClick()) {
                    return;
                }

                final SecondHandCarConversation item = mAdapter.getData().get(position);
                // Both image views in a row react the same way: without a car id the row's msg is
                // prefixed with the server domain and opened as a one-image gallery at index 0;
                // with a car id the tap shares the car just like a row tap.
                if (view.getId() == R.id.iv_content_left || view.getId() == R.id.iv_content_right) {
                    if (TextUtils.isEmpty(mCarId)) {
                        ArrayList<String> mImgList = new ArrayList<>();
                        mImgList.add(NetWorkConstant.getDomainName() + mAdapter.getList().get(position).getMsg());
                        ActivityUtil.nextBrowseImgs(mActivity, 0, mImgList);
                    } else {
                        // 发送留言到我的信息
                        httpRequestSend(SecondHandCarChatSendTask.TYPE_CAR, item.getSseId());
                    }
                }
            }
        });
    }

    /**
     * 聊天记录里面的第一条数据
     * 二手车业务与互动业务
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        // The page size is fixed at 10, and the has-more check in onSuccess compares against the
        // same number.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("coopId", CommonUtils.getUserInfo().getCoopId());
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);
        SecondHandCarConversationListTask task = new SecondHandCarConversationListTask(mActivity, map);
        // The full-screen loading state appears only when the list is empty; otherwise the
        // existing rows stay visible during the request.
        if (mAdapter.getData().size() == 0) {
            mActionBar.getDataLoadingLayout().showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<SecondHandCarConversationGroup>() {
            @Override
            public void onSuccess(SecondHandCarConversationGroup conversationGroup) {
                mActionBar.getDataLoadingLayout().showDataLoadSuccess();

                List<SecondHandCarConversation> list = conversationGroup.getDialogWins();
                // A null dialogWins is treated as an empty page, so a refresh still shows the
                // synthetic entry.
                if (list == null) {
                    list = new ArrayList<>();
                }

                // A refresh prepends a synthetic trade-message entry with sseId "-1" and msgType
                // -1, carrying the order info count as its unread amount, and replaces the whole
                // list; load-more appends instead.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    SecondHandCarConversation messageInfo = new SecondHandCarConversation();
                    messageInfo.setSseId("-1");
                    messageInfo.setNickName("交易消息");
                    messageInfo.setUnreadMsgAmount(conversationGroup.getOrderInfoAmount());
                    messageInfo.setMsgType(-1);
                    list.add(0, messageInfo);
                    mAdapter.setList(list);
                } else {
                    mAdapter.addList(list);
                }
                // 判断是否还有更多数据
                if (list.size() - (XListRefreshType.ON_PULL_REFRESH == xListRefreshType ? 1 : 0) < 10) {
                    mLoadMore = false;
                } else {
                    mLoadMore = true;
                }

                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorCode, String errorInfo) {
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    if (mAdapter.getData().size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed(errorInfo);
                    } else {
                        ToastUtil.showToastShort(mActivity, errorInfo);
                    }
                } else {
                    // Undoes the increment made in onLast and re-enables load-more, so the same
                    // page is requested again on the next scroll to the end.
                    mPageIndex--;
                    mLoadMore = true;
                    if (mAdapter.getData().size() == 0) {
                        mActionBar.getDataLoadingLayout().showDataLoadFailed(errorInfo);
                    } else {
                        ToastUtil.showToastShort(mActivity, errorInfo);
                    }
                }

                // The refresh indicator is stopped on failure as well as on success.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }


    /**
     * Every refresh path returns to page one, and the replaced list drops any pages that load-more
     * had appended.
     */
    private void onRefreshData() {
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
    }

    private void onStartTimer() {
        if (null == mTimer) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new MyTimerTask(this);
        }
        if (mHandler == null) {
            mHandler = new MyHandler(this);
        }
        // The first tick fires at once and then every mDelayTime seconds, so each start also
        // triggers an immediate refresh through the handler.
        mTimer.schedule(mTimerTask, 0, 1000 * mDelayTime);
    }

    /**
     * A cancelled Timer or TimerTask cannot be scheduled again, so both references are nulled for
     * onStartTimer to rebuild.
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

    /**
     * 发送消息 留言到我的信息 二手车消息
     */
    private void httpRequestSend(final int msgType, final String sseId) {
        // The car goes in motoId and the target conversation in sseId; orderId and msg are sent as
        // fixed "-1" values.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mActivity));
        map.put("foursId", CommonUtils.getMerchantId(mActivity));
        map.put("coopId", CommonUtils.getUserInfo().getCoopId());
        map.put("orderId", "-1");
        map.put("motoId", mCarId);
        map.put("sseId", sseId);
        map.put("msgType", msgType);
        map.put("msg", "-1");

        SecondHandCarChatSendTask task = new SecondHandCarChatSendTask(mActivity, map, false);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String xlistObjectDatas) {
                dismissDialog();
                // onEventMainThread in this class handles this same message by reloading the list
                // from page one.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));

                // Clearing mCarId ends sharing mode, so later taps navigate instead of sending
                // again; passing null selects the success dialog.
                mCarId = null;
                onAlertDialog(null);
            }

            @Override
            public void onFailure(int errorCode, String errorInfo) {
                dismissDialog();
                // Passing the sseId selects the retry dialog, whose positive button repeats the
                // send to the same conversation.
                onAlertDialog(sseId);
            }

            @Override
            public void onFinish() {
                dismissDialog();
                super.onFinish();
            }
        });
        task.send();
    }

    /**
     * One dialog instance is reused, and each call overwrites its message and both button
     * listeners: a non-empty sseId gives the retry dialog, and null gives the success dialog.
     */
    private void onAlertDialog(final String sseId) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        if (!TextUtils.isEmpty(sseId)) {
            mCommonAlertDialog.setMessage("分享失败，是否重新分享?");
            mCommonAlertDialog.setNegativeButton("取消分享", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonAlertDialog.dismiss();
                    finish();
                }
            });
            mCommonAlertDialog.setPositiveButton("重新分享", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCommonAlertDialog.dismiss();
                    httpRequestSend(SecondHandCarChatSendTask.TYPE_CAR, sseId);
                }
            });
        } else {
            mCommonAlertDialog.setMessage("分享成功");
            mCommonAlertDialog.setNegativeButton("留在此页", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonAlertDialog.dismiss();
                }
            });
            mCommonAlertDialog.setPositiveButton("回到上一页", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonAlertDialog.dismiss();
                    finish();
                }
            });
        }

        mCommonAlertDialog.show();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Any event with this message, including the one httpRequestSend posts, reloads the list
        // from page one.
        if (event.getMessage().equals("event_bus_refresh_order")) {
            onRefreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps a second schedule off a running timer; onPause nulls mTimer, so
        // each resume starts a fresh one.
        if (mTimer == null) {
            onStartTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here means no polling happens while the screen is not in the foreground.
        onStopTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the reference is dropped, so it is not left showing over
        // a destroyed activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }

        onStopTimer();
    }

    /**
     * 定时任务
     */
    static class MyTimerTask extends TimerTask {
        /**
         * Holds the activity weakly so a pending tick does not keep a finished activity alive; run
         * returns quietly once the activity has been collected.
         */
        private final WeakReference<SecondHandCarChatConversationListActivity> mActivty;

        private MyTimerTask(SecondHandCarChatConversationListActivity activty) {
            mActivty = new WeakReference<>(activty);
        }

        @Override
        public void run() {
            SecondHandCarChatConversationListActivity activty = mActivty.get();
            if (activty == null) return;
            // run executes on the Timer thread, so it hands the work to mHandler, which was
            // created in onResume on the main thread and handles the message there.
            Message msg = activty.mHandler.obtainMessage();
            msg.what = 0;
            activty.mHandler.sendMessage(msg);
        }
    }

    /**
     * 处理handler回调
     */
    static class MyHandler extends Handler {
        private final WeakReference<SecondHandCarChatConversationListActivity> mActivty;

        private MyHandler(SecondHandCarChatConversationListActivity activty) {
            mActivty = new WeakReference<>(activty);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SecondHandCarChatConversationListActivity activty = mActivty.get();
            if (activty == null) return;
            switch (msg.what) {
                // What 0 comes from MyTimerTask and triggers a periodic refresh while only the
                // first page is loaded.
                case 0:
                    if (activty.mPageIndex == 1) {
                        activty.onRefreshData();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
