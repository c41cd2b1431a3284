/*
 * Shows a page-by-page list of driving-test orders, lets the user select orders and accept them in
 * bulk, and handles actions on single rows. The "type" argument decides which server query runs.
 * The adapter is given a MyHandler, and messages sent to it are dispatched by code, with a row
 * position, to the private onItem, onSelected, onEdit, onCopyIdcard, onCall, onLookDriverLicence
 * and onComplete methods. mPageIndex is shared by the list listener, the reload button and the
 * request callbacks: a refresh resets it to 1 and load-more advances it. Accept and complete
 * requests post a "driver_order_refresh" event, and onEventMainThread answers that event by
 * refreshing the list.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.DriverStudentOrderAdapter;
import com.dorsavo.motoins.bean.DriverStudentOrder;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.DriverOrderTeacherCompleteTask;
import com.dorsavo.motoins.http.task.DriverOrderTeacherReceiveTask;
import com.dorsavo.motoins.http.task.DriverOrderTeacherTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.XListView;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description 驾考订单
 */

public class DriverStudentOrderFragment extends BaseFragment {

    @BindView(R.id.m_list_view)
    XListView mListView;
    @BindView(R.id.m_cb_all)
    CheckBox mCbAll;
    @BindView(R.id.m_lin_bottom_btn_container)
    LinearLayout mLinBottomBtnContainer;
    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;

    private DriverStudentOrderAdapter mAdapter;
    /**
     * Current page number, starting at 1; it is incremented before a load-more request and rolled
     * back if that request fails.
     */
    private int mPageIndex = 1;
    /**
     * List kind read from the "type" argument. A value of 0, 1 or anything else selects one of
     * three source values for the query, and only 0 shows the bottom button bar.
     */
    private int mType;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order here matters: binding must come before getIntentData and initView, which touch
        // bound views, and initView must create the adapter before the first request reads its
        // count.
        View layoutView = inflater.inflate(R.layout.fragment_driver_order_student_list, container, false);
        unbinder = ButterKnife.bind(this, layoutView);
        getIntentData();
        initView();
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        return layoutView;
    }

    private void getIntentData() {
        // getArguments must be non-null, so a fragment created without arguments fails here; a
        // missing key makes getInt return 0, which gives the type-0 list.
        mType = getArguments().getInt("type");
    }

    private void initView() {
        if (mType == 0) {
            mLinBottomBtnContainer.setVisibility(View.VISIBLE);
        } else {
            mLinBottomBtnContainer.setVisibility(View.GONE);
        }

        // A new MyHandler wraps this fragment weakly, and the adapter uses it to report row
        // actions.
        mAdapter = new DriverStudentOrderAdapter(mContext, new MyHandler(this));
        mListView.setAdapter(mAdapter);

        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });
        mListView.setHeaderDividersEnabled(false);
        mListView.setFooterDividersEnabled(false);
        mListView.setPullRefreshEnable(true);
        // Load-more starts off and is turned on only after a page comes back full (see the success
        // callback).
        mListView.setPullLoadEnable(false);
        mListView.setAutoLoadMoreEnable(false);
        mListView.setAutoRefreshEnable(false);
        mListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced first so the request asks for the next page; onFailure
                // decrements it again.
                mPageIndex++;
                httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
            }
        });
    }

    /**
     * 获取列表数据的请求
     */
    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        // Builds a query for page mPageIndex of 10 orders for the current user and list type. The
        // refresh type decides whether the results replace or extend the adapter list, and which
        // completion call ends the list's indicator.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(getActivity()));
        if (mType == 0) {
            paramsMap.put("source", "TORECIEVE");
        } else if (mType == 1) {
            paramsMap.put("source", "TESTING");
        } else {
            paramsMap.put("source", "FINISHED");
        }
        paramsMap.put("pageSize", 10);
        paramsMap.put("pageNum", mPageIndex);
        // The full-screen loading state appears only when nothing is shown yet; otherwise the
        // list's own refresh indicator shows progress.
        if (mAdapter.getCount() == 0) {
            mDataLoadLayout.showDataLoading();
        }
        DriverOrderTeacherTask task = new DriverOrderTeacherTask(getActivity(), paramsMap);
        task.setCallBack(new AbstractHttpResponseHandler<List<DriverStudentOrder>>() {
            @Override
            public void onSuccess(List<DriverStudentOrder> resultBean) {
                // unbind in onDestroyView nulls the bound view fields, so a response that arrives
                // after the view is gone is dropped here.
                if (mListView == null) {
                    return;
                }
                mDataLoadLayout.showDataLoadSuccess();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(resultBean);
                    // An empty first page switches to the empty-state view, while an empty
                    // load-more page simply adds nothing.
                    if (resultBean == null || resultBean.size() <= 0) {
                        mDataLoadLayout.showDataEmptyView(R.drawable.icon_order_none);
                    }
                } else {
                    mAdapter.addList(resultBean);
                }
                // A full page of 10 means more rows may exist, so load-more is enabled. For
                // example, 10 results enable it and 7 disable it. When the total is an exact
                // multiple of 10, the next load-more returns an empty page and then turns it off.
                if (resultBean != null && resultBean.size() >= 10) {
                    mListView.setPullLoadEnable(true);
                } else {
                    mListView.setPullLoadEnable(false);
                }
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mListView.onRefreshComplete();
                } else {
                    mListView.onLoadMoreComplete();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                if (mListView == null) {
                    return;
                }
                // Undoes the page advance from onLoadMore so the next attempt asks for the same
                // page again.
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    mPageIndex--;
                    mListView.onLoadMoreComplete();
                } else {
                    mListView.onRefreshComplete();
                }
                // With no rows, the failure replaces the list with the error view, whose reload
                // button restarts at page 1; if rows are already visible, only a toast is shown.
                if (mAdapter.getCount() == 0) {
                    mDataLoadLayout.showDataLoadFailed(errorMsg);
                } else {
                    ToastUtil.showToastShort(mContext, errorMsg);
                }
            }
        });
        task.send();
    }

    @OnClick({R.id.m_cb_all, R.id.m_tv_select_all, R.id.m_tv_receiving_orders})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_tv_select_all:
                // Toggles the checkbox by hand, because this text view is separate from the
                // checkbox itself.
                if (mCbAll.isChecked()) {
                    mCbAll.setChecked(false);
                } else {
                    mCbAll.setChecked(true);
                }
                // falls through to apply the checkbox state to every item
            case R.id.m_cb_all:
                Map<Integer, Boolean> map = mAdapter.getMapSelect();
                // The map is rebuilt from scratch so every current position gets an explicit entry
                // and stale positions are dropped. For example, with 3 rows and the box checked,
                // the map becomes {0:true, 1:true, 2:true}.
                map.clear();
                for (int i = 0; i < mAdapter.getList().size(); i++) {
                    if (mCbAll.isChecked()) {
                        map.put(i, true);
                    } else {
                        map.put(i, false);
                    }
                }
                mAdapter.setMap(map);
                break;
            case R.id.m_tv_receiving_orders:
                // The receive request is sent only from the confirm button; cancel just closes the
                // dialog.
                DialogUtil.showCustomTwoButtonDialog(mContext, "提示", "您确定要接单吗?", "确定", "取消", false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                httpRequestReceive();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                break;
        }
    }

    /**
     * Sends every selected order id from the adapter in one request. On success a refresh event is
     * posted and the receive-success screen opens; on failure the server message is shown as a
     * toast.
     */
    private void httpRequestReceive() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(getActivity()));
        paramsMap.put("driverTestOrderId", mAdapter.getSelectedIds());
        DriverOrderTeacherReceiveTask task = new DriverOrderTeacherReceiveTask(getActivity(), paramsMap);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String resultBean) {
                EventBus.getDefault().post(new MessageEvent("driver_order_refresh"));
                ActivityUtil.next(mContext, DriverStudentOrderReceiveSucessActivity.class);
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.showToastShort(mContext, errorMsg);
            }
        });
        task.send();
    }

    //======================================================item 点击事件处理======================================================

    /**
     * 点击某个条目
     */
    private void onItem(int position) {
        // The fast-double-click guard drops a second tap that arrives too soon, so one tap opens
        // one screen.
        if (Util.isFastDoubleClick()) {
            return;
        }
        DriverStudentOrder item = mAdapter.getList().get(position);
        // Only orders with status 5 open the detail screen, and taps on rows with any other status
        // do nothing.
        if (item.getStatus() == 5) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getDriverTestOrderId());
            bundle.putBoolean("is_edit", true);
            ActivityUtil.next(this, DriverStudentOrderDetailActivity.class, bundle, -1);
        }
    }

    /**
     * 选择或不选择某个条目
     */
    private void onSelected(int position) {
        Map<Integer, Boolean> map = mAdapter.getMapSelect();
        // A position that is absent from the map counts as unselected, so the first tap on a row
        // selects it.
        if (map.get(position) != null && map.get(position)) {
            map.put(position, false);
        } else {
            map.put(position, true);
        }
        mAdapter.setMap(map);
    }

    /**
     * 编辑订单
     */
    private void onEdit(int position) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        // Unlike onItem, this opens the detail screen in edit mode without checking the order
        // status.
        bundle.putString("id", mAdapter.getList().get(position).getDriverTestOrderId());
        bundle.putBoolean("is_edit", true);
        ActivityUtil.next(this, DriverStudentOrderDetailActivity.class, bundle, -1);
    }

    /**
     * 复制身份证号
     */
    private void onCopyIdcard(int position) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        CommonUtils.copyToClipBoard(mContext, mAdapter.getList().get(position).getStudentIdcardNo());
        ToastUtil.showToastShort(mContext, "已复制到剪贴板");
    }

    /**
     * 呼叫
     */
    private void onCall(int position) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        // Returns early if the hosting activity is already finishing, so no dialog is attached to
        // a closing activity.
        if (mContext.isFinishing()) {
            return;
        }

        final String phone = mAdapter.getList().get(position).getStudentPhone();
        // Without call permission, the number is copied to the clipboard, the permission is
        // requested with request code 1111 and the user is told to dial by hand; the confirm
        // dialog is shown only when the permission is already granted.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            CommonUtils.copyToClipBoard(mContext, phone);
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.CALL_PHONE}, 1111);
            ToastUtil.showToast(mContext, "小保没有拨打电话的权限，请手动呼叫，电话号码已复制到您的剪贴板", Toast.LENGTH_LONG);
        } else {
            DialogUtil.showCustomTwoButtonDialog(mContext, "提示", "您要呼叫 " + phone + " 吗?", "确定", "取消", false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            UIUtils.takePhoneCall(mContext, phone, 1000);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * 查看驾驶证
     */
    private void onLookDriverLicence(int position) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        DriverStudentOrder item = mAdapter.getList().get(position);
        Bundle bundle = new Bundle();
        // Both license image URLs are passed to the next screen under the keys url_front and
        // url_back.
        bundle.putString("url_front", item.getStudentDriverLiceFront());
        bundle.putString("url_back", item.getStudentDriverLiceBack());
        ActivityUtil.next(this, DriverStudentDriveCardActivity.class, bundle, -1);
    }

    /**
     * 完成
     */
    private void onComplete(int position) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        DialogUtil.showCustomTwoButtonDialog(mContext, "提示", "是否确认完成驾考?", "确定", "取消", false,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The position is resolved when confirm is pressed, not when the dialog
                        // opened, so the id comes from whichever row holds that position at that
                        // moment.
                        httpRequestComplete(mAdapter.getList().get(position).getDriverTestOrderId());
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

    }

    /**
     * 完成请求
     */
    private void httpRequestComplete(String driverTestOrderId) {
        // Completes a single order by id. On success it shows a toast and posts the refresh event;
        // on failure it shows the server message.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(getActivity()));
        paramsMap.put("driverTestOrderId", driverTestOrderId);
        DriverOrderTeacherCompleteTask task = new DriverOrderTeacherCompleteTask(getActivity(), paramsMap);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String resultBean) {
                ToastUtil.showToastShort(mContext, "操作成功!");
                EventBus.getDefault().post(new MessageEvent("driver_order_refresh"));
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.showToastShort(mContext, errorMsg);
            }
        });
        task.send();
    }

    /**
     * 刷新数据
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        // Only the "driver_order_refresh" message is acted on; receive and complete both post it,
        // so each of them reloads this list and reaches any other subscriber.
        if ("driver_order_refresh".equals(event.getMessage())) {
            mListView.onRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which the request callbacks check before they touch the
        // list.
        unbinder.unbind();
    }

    /**
     * Holds the fragment through a WeakReference so pending messages do not keep it alive; if the
     * fragment has already been collected, the message is ignored.
     */
    static class MyHandler extends Handler {
        private final WeakReference<DriverStudentOrderFragment> mActivty;

        private MyHandler(DriverStudentOrderFragment activty) {
            mActivty = new WeakReference<DriverStudentOrderFragment>(activty);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DriverStudentOrderFragment activity = mActivty.get();
            if (activity == null) {
                return;
            }
            // what selects the action, codes 1 to 7, and arg1 carries the row position; any other
            // code falls through the switch and does nothing.
            int type = msg.what;
            int position = msg.arg1;
            switch (type) {
                case 1:
                    activity.onItem(position);
                    break;
                case 2:
                    activity.onSelected(position);
                    break;
                case 3:
                    activity.onEdit(position);
                    break;
                case 4:
                    activity.onCopyIdcard(position);
                    break;
                case 5:
                    activity.onCall(position);
                    break;
                case 6:
                    activity.onLookDriverLicence(position);
                    break;
                case 7:
                    activity.onComplete(position);
                    break;
            }
        }
    }
}
