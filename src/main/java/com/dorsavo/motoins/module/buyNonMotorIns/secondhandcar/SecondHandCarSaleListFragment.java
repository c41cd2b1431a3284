/*
 * Shows a paged list of the user's second-hand cars. The "type" argument picks the list requested
 * (2, or 4 for any other value) and the screen an item tap opens. httpRequestGetDataList fetches
 * pages of 10: pull, reload and refresh events reset to page 1 and replace the list, while
 * scrolling to the end appends the next page when mLoadMore allows. Row buttons run operations
 * through httpRequestOp, two of them behind a shared confirmation dialog, and each success posts a
 * refresh event. mListGeneration and the unbound-view check drop late responses so they touch
 * neither a stale list nor destroyed views.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.SecondHandCarAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.SecondHandCarInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.SecondHandCarMyCarListTask;
import com.dorsavo.motoins.http.task.SecondHandCarMyCarOpTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车业务列表
 */
public class SecondHandCarSaleListFragment extends BaseFragment {

    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_iv_back_to_top)
    ImageView mIvBackToTop;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;

    private SecondHandCarAdapter mAdapter;
    /**
     * Becomes true only after a page comes back full (10 rows), or again after a failed load-more.
     * Until then, scrolling to the end requests nothing.
     */
    private boolean mLoadMore = false;
    /**
     * Bumped by every page-1 request. Each callback keeps the value it started with and is ignored
     * once the value has changed, so only the newest refresh and the load-mores begun after it can
     * change the list.
     */
    private int mListGeneration = 0;
    /**
     * One-based page number sent as pageNum; it moves forward before a load-more and back again
     * when that load-more fails.
     */
    private int mPageIndex = 1;
    Unbinder unbinder;
    /**
     * Read from the arguments; 2 and any other value select different server list types and tap
     * targets.
     */
    private int mType;
    /**
     * Progress dialog shown while a row operation is in flight.
     */
    private Dialog mDialog;
    /**
     * Created lazily and reused for every confirmation; its buttons are rebound on each show.
     */
    private CommonAlertDialog1 mCommonAlertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_hand_car_sale_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        getIntentData();
        intViews();
        intListener();
        // The first load always starts at page 1 as a refresh, which also bumps the generation.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        return view;
    }

    private void getIntentData(){
        // Defaults to 2 when the arguments hold no type.
        mType= getArguments().getInt("type",2);
    }

    private void intViews() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mRecyclerView.setBackToTopBtn(mIvBackToTop);

        mAdapter = new SecondHandCarAdapter(mContext, mType);
        mAdapter.setIsShowBusinessInfo(false);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mDialog = DialogUtil.getDialog(mContext);
        mDataLoadLayout.setBackColor(getResources().getColor(R.color.white));
    }

    private void intListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPageIndex = 1;
                httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // A load-more is skipped while a pull refresh is running, since the refresh resets
                // the page index anyway.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    return;
                }
                // mLoadMore is cleared when each request starts, so repeated end-of-list callbacks
                // while a page loads send no duplicate requests and skip no pages.
                if (mLoadMore) {
                    mPageIndex++;
                    httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Util.isFastDoubleClick()){
                    return;
                }
                SecondHandCarInfo info = mAdapter.getData().get(position);
                Bundle bundle=new Bundle();
                bundle.putString("id",info.getMotoId());
                // Type 2 opens the detail screen. Any other type opens the add screen with the car
                // id, the same screen the edit button uses.
                if (mType==2){
                    ActivityUtil.next(mContext, SecondHandCarDetailActivity.class, bundle, -1);
                }else {
                    ActivityUtil.next(mContext, SecondHandCarAddActivity.class, bundle, -1);
                }

            }
        });

        // Only these four child views report clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_add_cancel,R.id.tv_edit_info,R.id.tv_car_sale,R.id.iv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SecondHandCarInfo info = mAdapter.getData().get(position);
                Bundle bundle=new Bundle();
                bundle.putString("id",info.getMotoId());
                // Cancel-publish (op type 4) and delete (op type 0) ask for confirmation first;
                // the tv_car_sale button sends op type 2 directly.
                if (view.getId()==R.id.tv_add_cancel){
                    onAlertDialog(info.getMotoId(),4);
                }else if (view.getId()==R.id.tv_edit_info){
                    ActivityUtil.next(mContext, SecondHandCarAddActivity.class, bundle, -1);
                }else if (view.getId()==R.id.tv_car_sale){
                    httpRequestOp(info.getMotoId(),2);
                }else if (view.getId()==R.id.iv_delete){
                    onAlertDialog(info.getMotoId(),0);
                }
            }
        });
    }

    private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mContext));
        map.put("foursId", CommonUtils.getMerchantId(mContext));
        map.put("coopId", CommonUtils.getUserInfo().getCoopId());
        // The server type is 2 when mType is 2, and 4 for any other mType.
        map.put("type",mType==2?2:4);
        map.put("pageSize", 10);
        map.put("pageNum", mPageIndex);
        if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
            // Only page-1 requests start a new generation, while load-mores share the current one.
            // Example: a page-3 load-more is in flight under generation 5 and the user pulls to
            // refresh. The generation becomes 6, so the page-3 response is dropped when it lands
            // instead of being appended after the new page 1.
            mListGeneration++;
        }
        mLoadMore = false;
        final int generation = mListGeneration;

        SecondHandCarMyCarListTask task = new SecondHandCarMyCarListTask(mContext, map);
        // The full-area loading state appears only when no rows are shown yet.
        if (mAdapter.getData().size() == 0) {
            mDataLoadLayout.showDataLoading();
        }
        task.setCallBack(new AbstractHttpResponseHandler<List<SecondHandCarInfo>>() {
            @Override
            public void onSuccess(List<SecondHandCarInfo> result) {
                // mDataLoadLayout is null once onDestroyView has unbound the views, so responses
                // arriving after that are dropped along with stale generations.
                if (mDataLoadLayout == null || generation != mListGeneration) {
                    return;
                }
                mDataLoadLayout.showDataLoadSuccess();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(result);
                    // A null or empty first page shows the empty view over the now-empty adapter.
                    if (result == null || result.size() == 0) {
                        mDataLoadLayout.showDataEmptyView();
                    }
                } else {
                    mAdapter.addList(result);
                }
                // A null page or one shorter than 10 rows is taken as the last; 10 or more keeps
                // load-more enabled. Example: pages of 10, 10 and 4 rows load pages 1 to 3, and
                // then scrolling stops requesting.
                if (result == null || result.size() < 10) {
                    mLoadMore = false;
                } else {
                    mLoadMore = true;
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (mDataLoadLayout == null || generation != mListGeneration) {
                    return;
                }
                // A failed page-1 request always switches the loading layout to its failure state,
                // whatever rows are present.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mDataLoadLayout.showDataLoadFailed(msg);
                } else {
                    // Undoes the page advance and re-enables load-more so the next scroll retries
                    // the same page. Example: a failed page 3 leaves mPageIndex at 2, and the next
                    // onLast asks for page 3 again.
                    mPageIndex--;
                    mLoadMore = true;
                    // When rows are already listed, only a toast is shown and the rows stay
                    // visible.
                    if (mAdapter.getData().size() == 0) {
                        mDataLoadLayout.showDataLoadFailed(msg);
                    } else {
                        ToastUtil.showToastShort(mContext, msg);
                    }
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        task.send();
    }

    /**
     * goodsId is the car id passed on to httpRequestOp. Types 4 and 0 choose the message; any
     * other type keeps whatever message was set last.
     */
    private void onAlertDialog(final String goodsId, final int type){
        if (mCommonAlertDialog==null){
            mCommonAlertDialog = new CommonAlertDialog1(mContext);
        }
        if (type==4){
            mCommonAlertDialog.setMessage("取消发布后该车辆将被下架，是否确认取消发布？");
        }else if (type==0){
            mCommonAlertDialog.setMessage("是否确认删除该车辆信息？");
        }

        // Both listeners are set on every call, so the shared dialog's confirm button acts on the
        // car and type of the latest request.
        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                httpRequestOp(goodsId,type);
            }
        });
        mCommonAlertDialog.show();
    }

    private void httpRequestOp(final String motoId, final int type){
        // The progress dialog stays up until either callback dismisses it.
        mDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", CommonUtils.getUserId(mContext));
        map.put("foursId", CommonUtils.getMerchantId(mContext));
        map.put("coopId", CommonUtils.getUserInfo().getCoopId());
        map.put("motoId", motoId);
        map.put("type", type);
        SecondHandCarMyCarOpTask task = new SecondHandCarMyCarOpTask(mContext, map);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {
                dismissDialog(mDialog);
                // The toast text depends on the op type; other types show no toast but still post
                // the refresh event.
                if (type==0){
                    showToast("删除成功!");
                }else if (type==2){
                    showToast("车辆上架成功!");
                }else if (type==4){
                    showToast("车辆下架成功!");
                }
                // onEventMainThread answers this message by reloading page 1 when it is delivered,
                // so the list reflects the change.
                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissDialog(mDialog);
                // A failure shows a modal message with the server text instead of a toast, and
                // posts no refresh.
                DialogUtil.showSimpleDialog(mContext, "提示", msg, "我知道了",false, null);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        String eventMsg = event.getMessage();
        // Any other message is ignored.
        if (eventMsg.equals("event_bus_refresh_order")){
            mPageIndex = 1;
            httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields that in-flight callbacks test, so their late results are
        // discarded.
        unbinder.unbind();
        if (mCommonAlertDialog!=null){
            mCommonAlertDialog.dismiss();
            // Dropped so that the next onAlertDialog builds a new dialog for the recreated view.
            mCommonAlertDialog=null;
        }
    }
}
