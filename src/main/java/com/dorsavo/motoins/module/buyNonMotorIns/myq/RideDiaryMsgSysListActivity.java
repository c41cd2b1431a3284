/*
 * Shows a paged list of the current user's system messages. Tapping a message loads its related
 * ride-diary record and opens either the detail screen or RideDiaryAddNewActivity. onCreate binds
 * the views, sets up the title bar, adapter and listeners, then fetches page 1. Pull-to-refresh
 * and the reload button reset mPageIndex to 1 and replace the list, while reaching the end of the
 * list increments it and appends. The listeners and the response callbacks share mPageIndex and
 * mLoadMore: a full page of 10 items enables further loading, a shorter page stops it, and a
 * failed load-more rolls the page index back.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RideDiaryMsgAdapter;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.bean.RideDiaryMsgInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideDiaryDetailTask;
import com.dorsavo.motoins.http.task.RideDiaryMsgSysListTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RideDiaryMsgSysListActivity extends SwipeBackActivity {

  @BindView(R.id.m_action_bar)
  TitleBar mActionBar;
  @BindView(R.id.m_swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.m_recycler_view)
  MyRecyclerView mRecyclerView;

  private FootLoadingView footLoadingView;
  private RideDiaryMsgAdapter mAdapter;

  /**
   * Set true only when the last response returned at least 10 items, so reaching the list end
   * before the first response shows "no more".
   */
  private boolean mLoadMore = false;
  /**
   * One-based page number sent as pageNum.
   */
  private int mPageIndex = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_ride_diary_msg_sys_list);
    // Must follow setContentView, because binding searches the content that was just set.
    ButterKnife.bind(this);

    getIntentData();
    initActionBar();
    intViews();
    intListener();

    // The first load uses the refresh type, so the result replaces the list and the full-screen
    // loading view appears while the list is empty.
    httpRequestGetMsgList(XListRefreshType.ON_PULL_REFRESH);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  private void getIntentData() {
  }

  private void initActionBar() {
    mActionBar.initTitleBarInfo("系统消息", R.drawable.arrow_left, -1, "", "");
    // Only the left button acts, going back; right-button clicks are ignored.
    mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
      @Override
      public void onLeftButtonClick(View view) {
        onBackPressed();
      }

      @Override
      public void onRightButtonClick(View view) {
      }
    });
  }

  private void intViews() {
    footLoadingView = new FootLoadingView(mActivity);

    mAdapter = new RideDiaryMsgAdapter(this);
    // A staggered grid with a span count of 1 lays the items out as a single vertical column.
    mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    // The footer shows the loading or no-more state at the end of the list.
    mAdapter.setFooterView(footLoadingView);
    mRecyclerView.setAdapter(mAdapter);
  }

  private void intListener() {
    mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Reset before the request, so page 1 is fetched and its result replaces the list.
        mPageIndex = 1;
        httpRequestGetMsgList(XListRefreshType.ON_PULL_REFRESH);
      }
    });
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        mPageIndex = 1;
        httpRequestGetMsgList(XListRefreshType.ON_PULL_REFRESH);
      }
    });
    mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
      @Override
      public void onLast() {
        // Ignored while a refresh is running, so the page index is not incremented while a reset
        // to 1 is in flight.
        if (mSwipeRefreshLayout.isRefreshing()) {
          return;
        }
        if (mLoadMore) {
          footLoadingView.setLoading();
          // Incremented before sending, and the failure callback undoes it; for example, with page
          // 2 loaded, page 3 is requested, and if that fails the index returns to 2.
          mPageIndex++;
          httpRequestGetMsgList(XListRefreshType.ON_LOAD_MORE);
        } else {
          footLoadingView.setNoMore();
        }
      }
    });
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the tapped message by its position in the adapter's list.
        RideDiaryMsgInfo diaryMsgInfo = mAdapter.getList().get(position);
        // 跳转记录
        httpRequestDiaryDetail(diaryMsgInfo);
      }
    });
  }

  /**
   * 系统消息列表
   */
  private void httpRequestGetMsgList(final XListRefreshType xListRefreshType) {
    // The full-screen loading view is shown only on a refresh while the list is empty; otherwise
    // the swipe spinner is the only indicator.
    if (mAdapter.getList().size() == 0 && XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
      mActionBar.getDataLoadingLayout().showDataLoading();
    }
    Map<String, Object> params = new HashMap<>();
    // Sends "-1" as the user id when no id is stored.
    params.put("fuserId",
            !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
    // The page size of 10 matches the threshold checked below.
    params.put("pageSize", 10);
    params.put("pageNum", mPageIndex);

    RideDiaryMsgSysListTask task = new RideDiaryMsgSysListTask(mActivity, params);
    task.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryMsgInfo>>() {
      @Override
      public void onSuccess(List<RideDiaryMsgInfo> data) {
        mActionBar.getDataLoadingLayout().showDataLoadSuccess();

        if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
          // A refresh replaces the whole list; a null or empty result also shows the empty view.
          mAdapter.setList(data);

          if (data == null || data.size() == 0) {
            mActionBar.getDataLoadingLayout().showDataEmptyView();
          }
        } else {
          mAdapter.addList(data);
        }

        // Ten items set mLoadMore and more can load; seven items switch the footer to no-more. An
        // exactly full last page allows one more request, which then comes back short.
        if (data != null && data.size() >= 10) {
          mLoadMore = true;
        } else {
          footLoadingView.setNoMore();
          mLoadMore = false;
        }
        // Stops the spinner after both refresh and load-more responses.
        mSwipeRefreshLayout.setRefreshing(false);

      }

      @Override
      public void onFailure(int statusCode, String error_msg) {
        // A failed refresh shows the failure view with the server message, whatever items are
        // already shown.
        if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
          mActionBar.getDataLoadingLayout().showDataLoadFailed(error_msg);
        } else {
          // Undoes the increment from onLast, so the next attempt requests the same page again.
          mPageIndex--;

          // A failure view appears only if nothing is shown; otherwise a toast keeps the existing
          // items visible.
          if (mAdapter.getList().size() == 0) {
            mActionBar.getDataLoadingLayout().showDataLoadFailed(error_msg);
          } else {
            ToastUtil.showToastShort(getApplicationContext(), error_msg);
          }
        }

        mSwipeRefreshLayout.setRefreshing(false);
        // mLoadMore is left unchanged, so reaching the end again retries the load.
        footLoadingView.setNoMore();
      }
    });
    task.send();
  }

  /**
   * 根据文章id查询对应骑行日记
   */
  private void httpRequestDiaryDetail(final RideDiaryMsgInfo diaryMsgInfo) {
    // The progress dialog is dismissed in both callbacks.
    showDialog();
    Map<String, Object> params = new HashMap<>();
    params.put("fuserId",
            !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
    params.put("articleId", diaryMsgInfo.getArticleId());

    RideDiaryDetailTask task = new RideDiaryDetailTask(mActivity, params);
    task.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryInfo>>() {
      @Override
      public void onSuccess(List<RideDiaryInfo> data) {
        dismissDialog();

        // Only the first record is used; an empty result just closes the dialog and opens nothing.
        if (data.size() > 0) {
          RideDiaryInfo diaryInfo = data.get(0);
          Bundle bundle = new Bundle();
          // The record is passed to the next screen under the key "object".
          bundle.putParcelable("object", diaryInfo);

          // For message type 11, the record's status picks the screen: status 6 opens the detail
          // view and any other status opens RideDiaryAddNewActivity. All other message types open
          // the detail view.
          if (diaryMsgInfo.getType() == 11) {
            if (diaryInfo.getStatus() == 6) {
              ActivityUtil.next(mActivity, RideDiaryDetailActivity.class, bundle, -1);
            } else {
              ActivityUtil.next(mActivity, RideDiaryAddNewActivity.class, bundle, -1);
            }
          } else {
            ActivityUtil.next(mActivity, RideDiaryDetailActivity.class, bundle, -1);
          }

        }
      }

      @Override
      public void onFailure(int statusCode, String error_msg) {
        dismissDialog();
        // On failure the error is shown as a toast and the list stays as it was.
        showToast(error_msg);
      }
    });
    task.send();
  }
}
