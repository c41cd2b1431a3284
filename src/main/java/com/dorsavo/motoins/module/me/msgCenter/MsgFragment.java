/*
 * Shows the user's message list for the message type passed in the fragment arguments, and lets a
 * host screen switch it into a delete mode for selecting, deleting or clearing messages. A refresh
 * empties the shared list, loads system messages through MsgModel, and for any type other than 1
 * then appends second-hand car business messages and sorts the merged list newest first. The
 * adapter holds the same list object that the fragment fills and clears, so each change is
 * followed by notifyDataSetChanged. Results and counts go back to the host through
 * MsgFragmentListener, which it must attach with setOnMsgFragmentListener.
 */
package com.dorsavo.motoins.module.me.msgCenter;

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
import com.dorsavo.motoins.adapter.MsgAdapter;
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.bean.MsgItem;
import com.dorsavo.motoins.bean.SecondHandCarMsg;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarBusinessMsgListTask;
import com.dorsavo.motoins.model.MsgModel;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *@description: 用户中心－消息中心
 */

public class MsgFragment extends BaseFragment {

    private View rootView;

    private LoadView mLoadView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRecyclerView mRecyclerView;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;

    private MsgAdapter mMsgAdapter;
    private boolean mLoadMore = false;
    //页码
    private int mPageIndex = 1;
    /**
     * Passed into MsgAdapter in init, so the adapter renders this exact list and every change here
     * needs an adapter notify to show up.
     */
    private List<MsgItem> mList = new ArrayList<>();

    /**
     * Blocking progress dialog shown while a delete request runs and dismissed in both its success
     * and error callbacks.
     */
    private Dialog mDialog;
    private MsgModel mMsgModel;

    /**
     * These three values are read once in init and reused for the system-message and delete calls.
     */
    private int isMerchantAdmin;
    private int merchantId;
    private int userId;

    //是否处于消息删除模式
    private boolean mIsDeleteMode = false;

    //消息种类
    private int type;

    private MsgFragmentListener mMsgFragmentListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_msg, container, false);

        // init must run first because setViews attaches the adapter it creates, and findViews must
        // run before setViews, which uses the found views.
        init();
        findViews();
        setViews();
        setListener();

        httpRequestGetDataList();

        return rootView;
    }

    private void init() {
        mDialog = DialogUtil.getDialog(mContext);
        mMsgModel = new MsgModel(mContext);

        isMerchantAdmin = CommonUtils.isMerchantAdmin(mContext);
        merchantId = CommonUtils.getMerchantId(mContext);
        userId = CommonUtils.getUserId(mContext);

        // Expects the fragment to have been created with an arguments bundle; the value picks
        // which messages load and whether second-hand car messages are merged in.
        type = getArguments().getInt("type");

        mMsgAdapter = new MsgAdapter(mContext, mList, type, mMsgModel, userId, merchantId, mOnDeleteListener);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mMsgAdapter);
    }


    private void findViews() {
        mLoadView = (LoadView)rootView.findViewById(R.id.load_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.mSwipeRefreshLayout);
        mRecyclerView = (MyRecyclerView) rootView.findViewById(R.id.mRecyclerView);
    }

    private void setViews() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);

        // Hands the content container to LoadView so it can switch between loading, failure and
        // content states.
        mLoadView.setContentView(rootView.findViewById(R.id.mContentView));
        mRecyclerView.setBackToTopBtn((ImageView) rootView.findViewById(R.id.mIvBackToTop));
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
    }

    private void setListener() {
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry puts LoadView back into its loading state, then runs the same full reload
                // as pull-to-refresh.
                mLoadView.showLoading();
                httpRequestGetDataList();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                httpRequestGetDataList();
            }
        });

        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                if (mIsDeleteMode) {
                    return;
                }
            }
        });
    }

    /**
     * Without a listener, delete success callbacks return right after dismissing the dialog, and
     * list counts are never reported.
     */
    public void setOnMsgFragmentListener(MsgFragmentListener msgFragmentListener) {
        mMsgFragmentListener = msgFragmentListener;
    }

    /**
     * Safe to call before onCreateView: the view and adapter checks skip that part, and only the
     * flag is stored. Pull-to-refresh is switched off while deleting so a reload cannot clear the
     * list during selection.
     */
    public void setIsDeleteMode(boolean isDeleteMode){
        mIsDeleteMode = isDeleteMode;
        if(mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(!isDeleteMode);
        }
        //切换adapter的模式
        if(mMsgAdapter != null) {
            mMsgAdapter.setIsDeleteMode(mIsDeleteMode);
        }
    }

    /**
     * 是否全选
     * @param isSelectAll
     */
    public void setIsSelectAll(boolean isSelectAll) {
        // Marks each item, then redraws once with a single notify instead of once per item.
        if (mList != null) {
            if (mMsgAdapter != null) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelected(isSelectAll);
                }
                mMsgAdapter.notifyDataSetChanged();
            }
        }
    }

    public void onDelete() {

        // The adapter returns an empty string when nothing is selected, and that case stops here
        // with a toast before any request is sent.
        String selectedItemId = mMsgAdapter.getSelectedItemId();
        if(selectedItemId.equals("")) {
            ToastUtil.showToastShort(mContext, "请选择要删除的消息");
            return;
        }

        mDialog.show();
        mMsgModel.deleteMsg(selectedItemId, userId, merchantId, new CommonNetWorkListener() {
            @Override
            public void onSuccess() {
                mDialog.dismiss();
                if(mMsgFragmentListener == null) {
                    return;
                }
                mMsgFragmentListener.onDeleteSuccess();
                // After a delete the host updates its unread count, the list leaves delete mode,
                // and a full reload replaces the local list with the server's.
                mMsgFragmentListener.onRefreshOnReadMsgCount();
                setIsDeleteMode(false);
                httpRequestGetDataList();
            }

            @Override
            public void onError(String message) {
                mDialog.dismiss();
                ToastUtil.showToastShort(mContext, message);
            }
        });
    }

    /**
     * Asks for confirmation first; only the "清空" button sends the request, and cancelling just
     * closes the dialog.
     */
    public void onDeleteAll() {
        //弹出dialog
        DialogUtil.showCustomTwoButtonDialog(
                mContext,
                "提示",
                "是否要清空消息列表",
                "清空",
                "取消",
                false,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        mDialog.show();

                        // The id "all" takes the place of the selected ids, so this clears the
                        // whole list through the same delete call.
                        mMsgModel.deleteMsg("all", userId, merchantId, new CommonNetWorkListener() {
                            @Override
                            public void onSuccess() {
                                mDialog.dismiss();
                                if(mMsgFragmentListener == null) {
                                    return;
                                }
                                mMsgFragmentListener.onDeleteSuccess();
                                mMsgFragmentListener.onRefreshOnReadMsgCount();
                                setIsDeleteMode(false);
                                httpRequestGetDataList();
                            }

                            @Override
                            public void onError(String message) {
                                mDialog.dismiss();
                                ToastUtil.showToastShort(mContext, message);
                            }
                        });
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
    }


    /**
     * Called by the adapter when it deletes a single item by itself, outside onDelete and
     * onDeleteAll.
     */
    private MsgAdapter.OnDeleteListener mOnDeleteListener = new MsgAdapter.OnDeleteListener() {
        @Override
        public void onDelete(MsgItem item) {
            if(mMsgFragmentListener == null) {
                return;
            }
            //当精确删除时, 要重新更新消息数量
            if(item.getIsRead() != 1) {
                mMsgFragmentListener.onRefreshOnReadMsgCount();
            }
        }
    };

    /**
     * 获取数据
     */
    private void httpRequestGetDataList() {
        // Clears and redraws before the request so stale rows don't stay on screen, and so the new
        // results are not added on top of the old ones.
        mList.clear();
        mMsgAdapter.notifyDataSetChanged();

        httpRequestGetSysMsg();
    }

    /**
     * 获取系统消息
     */
    private void httpRequestGetSysMsg() {
        // Requests up to 300 messages for the current page; mPageIndex starts at 1 and nothing in
        // this class changes it.
        mMsgModel.getMsgList(type, merchantId, userId, isMerchantAdmin, 300, mPageIndex, new MsgModel.OnGetMsgListener() {
            @Override
            public void onSuccess(List<MsgItem> list) {

                if(list != null) {
                    // A null list adds nothing, and the flow goes on so the second source can
                    // still load.
                    mList.addAll(list);
                }

                // For type 1 the system messages are the whole result and the UI is finished here;
                // other types defer the notify, sorting and LoadView state to the second-hand
                // request.
                if (type != 1) {
                    httpRequestGetSecondHandCarMsgList();
                } else {
                    mMsgAdapter.notifyDataSetChanged();
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (list == null) {
                        mLoadView.showFailNoBtn("暂无更多数据");
                    } else {
                        mLoadView.showContent();
                    }
                }

                if(mMsgFragmentListener != null) {
                    // For types other than 1 this count is taken before the second-hand messages
                    // arrive, so it covers only the system messages.
                    mMsgFragmentListener.onGetData(mList.size());
                }
            }

            @Override
            public void onError(String message) {
                // A failure here ends the chain: second-hand messages are not requested, and
                // LoadView shows the error with its retry button.
                mSwipeRefreshLayout.setRefreshing(false);

                mLoadView.showFail(message);
            }
        });
    }

    public interface MsgFragmentListener {
        void onRefreshOnReadMsgCount();
        void onDeleteSuccess();
        void onGetData(int listSize);
    }

    /**
     * Returns the count at the time of the call, which during a reload may be zero or cover only
     * part of the sources.
     */
    public int getListSize() {
        return mList.size();
    }

    /**
     * 二手车进销存消息
     */
    private void httpRequestGetSecondHandCarMsgList() {
        Map<String, Object> params = new HashMap<>();
        // Ids are read again from CommonUtils here rather than taken from the cached fields, and
        // the page size is 10, unlike the 300 used for system messages.
        params.put("userId", CommonUtils.getUserId(mContext));
        params.put("foursId", CommonUtils.getMerchantId(mContext));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        params.put("pageSize", 10);
        params.put("pageNum", mPageIndex);
        SecondHandCarBusinessMsgListTask task = new SecondHandCarBusinessMsgListTask(mContext, params);

        task.setCallBack(new AbstractHttpResponseHandler<List<SecondHandCarMsg>>() {
            @Override
            public void onSuccess(List<SecondHandCarMsg> content) {
                if (content != null) {
                    // Turns each second-hand record into a MsgItem so both sources share one list
                    // and adapter; fromTime becomes the remind time used for sorting.
                    for (SecondHandCarMsg item : content) {
                        MsgItem msgItem = new MsgItem();
                        msgItem.setType(item.getType());
                        msgItem.setItemTitle(item.getItemTitle());
                        msgItem.setRemindTime(item.getFromTime());
                        msgItem.setMsgTitle(item.getMsgTitle());
                        msgItem.setMsg(item.getMsg());
                        msgItem.setMotoFrontpic(item.getMotoFrontpic());
                        msgItem.setMotoId(item.getMotoId());
                        msgItem.setOrderId(item.getOrderId());
                        msgItem.setMsgType(item.getMsgType());
                        // Marks the item as not a system message, so it can be told apart from
                        // system messages in the merged list.
                        msgItem.setSysMsg(false);
                        mList.add(msgItem);

                    }
                }
                // Merges the two sources into one timeline, newest first.
                Collections.sort(mList, mComparator);
                mMsgAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);

                // An empty result from both sources shows the empty-state text without a retry
                // button.
                if (mList.size() == 0) {
                    mLoadView.showFailNoBtn("暂无更多数据");
                } else {
                    mLoadView.showContent();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Second-hand failure still shows the system messages already loaded, sorted, and
                // shows the error only when nothing at all was loaded.
                Collections.sort(mList, mComparator);
                mMsgAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
                if (mList.size() == 0) {
                    mLoadView.showFail(message);
                } else {
                    mLoadView.showContent();
                }
            }
        });

        // Runs asynchronously; the UI is finished only in one of the two callbacks above.
        task.send();
    }

    /**
     * 比较消息对象的时间
     */
    private Comparator<MsgItem> mComparator = new Comparator<MsgItem>() {

        @Override
        public int compare(MsgItem lhs, MsgItem rhs) {
            // Sorts in descending order: with remind times 200 and 100, compare returns -1, so the
            // item with 200 comes first. Equal times return 0.
            if (lhs.getRemindTime() > rhs.getRemindTime()) {
                return -1;
            } else if (lhs.getRemindTime() < rhs.getRemindTime()) {
                return 1;
            } else {
                return 0;
            }
        }
    };
}
