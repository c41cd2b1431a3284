/*
 * Shows a paged list of ride-diary users, either those followed (TYPE_GZ) or fans (any other
 * type), for the user id passed in the intent, and lets the viewer follow or unfollow each one.
 * onCreate must bind views, read the intent, build the list and register listeners before the
 * first request, since each step uses what the previous one created. Refresh, reload and the first
 * load fetch page 1 and replace the list; reaching the end fetches the next page of 10 and appends
 * it. A generation counter drops load-more results overtaken by a refresh.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RideDiaryFansAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RideDiaryUserInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideDiaryFansListTask;
import com.dorsavo.motoins.http.task.RideDiaryGzTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RideDiaryFansListActivity extends SwipeBackActivity {

  /**
   * Sent as the list request's type and passed to the adapter; only TYPE_GZ is tested directly,
   * and every other value takes the fans branch.
   */
  public static final int TYPE_GZ = 0;
  public static final int TYPE_FANS = 1;

  @BindView(R.id.m_action_bar)
  TitleBar mActionBar;
  @BindView(R.id.m_swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.m_recycler_view)
  MyRecyclerView mRecyclerView;
  /**
   * Read once from the intent extras "title", "type" and "id"; mFUserId names whose list is shown
   * and is sent as fuserId.
   */
  private String mTitle;
  private int mType;
  private String mFUserId;

  /**
   * mLoadMore is true only when the last response held a full page of 10 items; mLoadingMore is
   * true while a load-more request is pending; mPageIndex is the page last requested, starting at
   * 1.
   */
  private FootLoadingView footLoadingView;
  private boolean mLoadMore = false;
  private int mPageIndex = 1;
  private boolean mLoadingMore = false;
  /**
   * Incremented by each pull refresh; a load-more callback compares it with the value captured at
   * request time and ignores its result if a refresh has started since.
   */
  private int mRefreshGeneration = 0;

  private RideDiaryFansAdapter mAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ride_diary_fans_list);
    // Binding must come first, because initActionBar and intViews dereference the bound views.
    ButterKnife.bind(this);
    getIntentData();
    initActionBar();
    intViews();
    intListener();
    httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
  }

  private void getIntentData() {
    mTitle = getIntent().getStringExtra("title");
    // A missing type extra defaults to the followed-users list.
    mType = getIntent().getIntExtra("type", TYPE_GZ);
    mFUserId = getIntent().getStringExtra("id");
  }

  private void initActionBar() {
    mActionBar.initTitleBarInfo(mTitle, R.drawable.arrow_left, -1, "", "");
    mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
      @Override
      public void onLeftButtonClick(View v) {
        onBackPressed();
      }

      @Override
      public void onRightButtonClick(View v) {
      }
    });
  }

  private void intViews() {
    footLoadingView = new FootLoadingView(mActivity);

    mAdapter = new RideDiaryFansAdapter(this, mType);

    // One span, vertical, so the staggered grid acts as a plain single-column list.
    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(layoutManager);
    mAdapter.setFooterView(footLoadingView);
    mRecyclerView.setAdapter(mAdapter);
    ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    mRecyclerView.getItemAnimator().setChangeDuration(0);
  }

  private void intListener() {
    mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Refresh paths reset the page to 1 themselves; httpRequestGetDataList does not, and sends
        // whatever mPageIndex holds.
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
      }
    });

    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        mPageIndex = 1;
        httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
      }
    });

    mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
      @Override
      public void onLast() {
        // Paging is skipped while a refresh or another load-more runs, so a later page is not
        // appended to a list that is about to be replaced and no page is requested twice.
        if (mSwipeRefreshLayout.isRefreshing() || mLoadingMore) {
          return;
        }

        // Example: page 1 returned 10 items, so mLoadMore is true and page 2 is requested; if page
        // 2 returns 4, they are appended, the footer shows no more, and further scrolling only
        // repeats setNoMore.
        if (mLoadMore) {
          footLoadingView.setLoading();
          mLoadingMore = true;
          mPageIndex += 1;
          httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
        } else {
          footLoadingView.setNoMore();
        }
      }
    });

    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Adapter items are RideDiaryUserInfo; position indexes the adapter list directly.
        RideDiaryUserInfo userInfo = mAdapter.getList().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", userInfo.getFuserId());
        bundle.putString("name", userInfo.getNickName());
        ActivityUtil.next(mActivity, RideDiaryMeInfoActivity.class, bundle, -1);
      }
    });

    mAdapter.addChildClickViewIds(R.id.m_btn_gz);
    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RideDiaryUserInfo userInfo = mAdapter.getList().get(position);
        // Which flag means already followed depends on the list: isNoneGz false in the followed
        // list, isAttention equal to 1 in the fans list; either way the request asks for the
        // opposite state.
        if (view.getId() == R.id.m_btn_gz) {
          if (mType == TYPE_GZ) {
            if (!userInfo.isNoneGz()) {
              httpRequestGz(userInfo.getFuserId(), RideDiaryGzTask.TYPE_GZ_CANCEL, position);
            } else {
              httpRequestGz(userInfo.getFuserId(), RideDiaryGzTask.TYPE_GZ, position);
            }
          } else {
            if (userInfo.getIsAttention() == 1) {
              httpRequestGz(userInfo.getFuserId(), RideDiaryGzTask.TYPE_GZ_CANCEL, position);
            } else {
              httpRequestGz(userInfo.getFuserId(), RideDiaryGzTask.TYPE_GZ, position);
            }
          }
        }
      }
    });

  }

  private void httpRequestGetDataList(final XListRefreshType xListRefreshType) {
    // The full-screen loading view appears only for a refresh of an empty list; a refresh over
    // existing rows shows no full-screen loader.
    if (mAdapter.getList().size() == 0 && XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
      mActionBar.getDataLoadingLayout().showDataLoading();
    }
    if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
      // A refresh also clears mLoadingMore, because a load-more it overtakes returns early and
      // would otherwise leave onLast blocked.
      mRefreshGeneration++;
      mLoadingMore = false;
    }
    final int generation = mRefreshGeneration;

    Map<String, Object> map = new HashMap<>();
    map.put("fuserId", mFUserId);
    map.put("type", mType);
    map.put("pageSize", 10);
    map.put("pageNum", mPageIndex);
    RideDiaryFansListTask task = new RideDiaryFansListTask(mActivity, map);

    task.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryUserInfo>>() {
      @Override
      public void onSuccess(List<RideDiaryUserInfo> list) {
        // Only load-more results are checked against the generation; a stale one returns before
        // touching mLoadingMore, which the newer refresh has already reset.
        if (XListRefreshType.ON_PULL_REFRESH != xListRefreshType) {
          if (generation != mRefreshGeneration) {
            return;
          }
          mLoadingMore = false;
        }
        mActionBar.getDataLoadingLayout().showDataLoadSuccess();
        if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
          mAdapter.setList(list);
          if (list == null || list.size() == 0) {
            mActionBar.getDataLoadingLayout().showDataEmptyView();
          }
        } else {
          mAdapter.addList(list);
        }

        // A page shorter than 10, including an empty or null one, ends paging; a full page enables
        // one more request, which may come back empty.
        if (list != null && list.size() >= 10) {
          mLoadMore = true;
        } else {
          footLoadingView.setNoMore();
          mLoadMore = false;
        }

        mSwipeRefreshLayout.setRefreshing(false);
      }

      @Override
      public void onFailure(int err, String msg) {
        if (XListRefreshType.ON_PULL_REFRESH != xListRefreshType) {
          if (generation != mRefreshGeneration) {
            return;
          }
          mLoadingMore = false;
        }
        if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
          mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
        } else {
          // Stepping the page back means the next onLast retries the same page rather than
          // skipping it.
          mPageIndex -= 1;
          // An error over an empty list is shown full-screen; over existing rows only a toast
          // appears, so the loaded rows stay visible.
          if (mAdapter.getList().size() == 0) {
            mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
          } else {
            ToastUtil.showToastShort(getApplicationContext(), msg);
          }
        }
        mSwipeRefreshLayout.setRefreshing(false);
      }
    });
    task.send();
  }

  /**
   * @param friendUserId 关注对象的用户id
   * @param type         转状态 0取消关注 1关注(按钮是关注时传1)
   * @param position     位置
   */
  private void httpRequestGz(final String friendUserId, final int type, final int position) {
    showDialog();
    Map<String, Object> map = new HashMap<>();
    map.put("userId", CommonUtils.getUserId(mActivity));
    map.put("friendUserId", friendUserId);
    // The viewer's own fuserId is sent when it is non-empty, otherwise "-1".
    map.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
    map.put("type", type);
    RideDiaryGzTask task = new RideDiaryGzTask(mActivity, map);
    task.setCallBack(new AbstractHttpResponseHandler<String>() {
      @Override
      public void onSuccess(String json) {
        dismissDialog();
        // The local flag is flipped and the single row redrawn only after the server accepts the
        // change; on failure the row is left as it was.
        if (mType == TYPE_GZ) {
          if (type == RideDiaryGzTask.TYPE_GZ) {
            mAdapter.getList().get(position).setNoneGz(false);
          } else {
            mAdapter.getList().get(position).setNoneGz(true);
          }
        } else {
          if (type == RideDiaryGzTask.TYPE_GZ) {
            mAdapter.getList().get(position).setIsAttention(1);
          } else {
            mAdapter.getList().get(position).setIsAttention(0);
          }
        }
        mAdapter.notifyItemChanged(position);
        // Both events ask screens that show follow state or diary lists to reload.
        EventBus.getDefault().post(new MessageEvent("ride_diary_me_info_refresh"));
        EventBus.getDefault().post(new MessageEvent("ride_diary_refresh"));
      }

      @Override
      public void onFailure(int err, String msg) {
        dismissDialog();
        showToast(msg);
      }
    });
    task.send();
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
  }

}
