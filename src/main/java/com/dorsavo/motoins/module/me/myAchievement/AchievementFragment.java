/*
 * Shows one person's achievement figures for a chosen month: a block of summary items and a
 * heading string, followed by paged sales rows in a two-column grid. onCreateView reads userId and
 * the month from the host activity's intent and type from the fragment arguments, builds the
 * views, then calls getBaseInfo. getBaseInfo resets paging, fetches the summary for type 1 or 2,
 * rebuilds mList and then chains into getList, which appends one page of SalesInfo. Scrolling to
 * the end raises pageNum and calls getList again. mList is shared by the adapter and the span
 * lookup, and tapping a sales row with a positive user id opens MyAchievementActivity for that
 * person.
 */
package com.dorsavo.motoins.module.me.myAchievement;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.AchievementInfoAdapter;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.bean.AchievementBaseInfo;
import com.dorsavo.motoins.bean.CommItem;
import com.dorsavo.motoins.bean.SalesInfo;
import com.dorsavo.motoins.model.AchievementModel;
import com.dorsavo.motoins.model.ManageAchievementModel;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.MyRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AchievementFragment extends BaseFragment {

    private View rootView;
    private LoadView mLoadView;
    private View mLayoutContent;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MyRecyclerView mRecyclerView;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private AchievementInfoAdapter mAchievementInfoAdapter;

    /**
     * Holds mixed entries: items built by getBaseInfoList, the heading String, then SalesInfo
     * pages. The adapter was given this same list in init, so every change here is followed by
     * notifyDataSetChanged.
     */
    private List<Object> mList = new ArrayList<>();
    private int pageSize = 15;
    /**
     * Page numbers start at 1; getBaseInfo(true, ...) resets it and onLast raises it before each
     * follow-up getList.
     */
    private int pageNum = 1;
    /**
     * Set once a page comes back empty or the first page is short; while true, onLast only shows
     * the no-more footer and sends no request.
     */
    private boolean isAllLoaded = false;

    private AchievementModel mAchievementModel;
    /**
     * Chooses the endpoints: getBaseInfo only sends a request for 1 or 2, and getList uses the
     * per-agent premium call for 1 and nonEachAgentSalesInfo for any other value.
     */
    private int type;//传递过来的type
    private int userId;
    private TextView mTvDate;
    /**
     * Epoch milliseconds of the chosen month, as produced by Date.getTime and the month picker.
     */
    private long mUserChooseDate;

    private FootLoadingView mFootLoadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_moto_achievement, container, false);
        init();
        findViews();
        setViews();
        setListener();
        // The first load uses the refresh-all path, so paging starts from page 1 with an empty
        // list.
        getBaseInfo(true, mUserChooseDate);
        return rootView;
    }

    public long getUserChooseDate() {
        return mUserChooseDate;
    }

    private void init() {
        // Read from mContext's intent, so the host activity must carry the extra; -1 is used when
        // it is absent.
        userId = mContext.getIntent().getIntExtra("userId", -1);
        mUserChooseDate = mContext.getIntent().getLongExtra("userChooseDate", new Date().getTime());
        // getArguments() must be set before the view is created, or this line throws; a missing
        // "type" reads as 0, and getBaseInfo then sends no request.
        type = getArguments().getInt("type");
        // An explicit 0 is replaced with the current time too, so the label and the requests never
        // use epoch zero.
        if (mUserChooseDate == 0) mUserChooseDate = new Date().getTime();
        mAchievementModel = new AchievementModel(mContext);
        // The click listener field is already set here because field initializers run when the
        // fragment is constructed, before onCreateView.
        mAchievementInfoAdapter = new AchievementInfoAdapter(mContext, mList, mOnSalesClickListener);
        // The wrapper lets a footer view follow the items of mAchievementInfoAdapter.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mAchievementInfoAdapter);
    }

    private void findViews() {
        mFootLoadingView = new FootLoadingView(mContext);
        mLoadView = rootView.findViewById(R.id.load_view);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);

        mTvDate = rootView.findViewById(R.id.tv_date);
        mLayoutContent = rootView.findViewById(R.id.layout_content);
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
    }

    private void setViews() {
        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        mLoadView.setContentView(mLayoutContent);
        Drawable arrowRight = getResources().getDrawable(R.drawable.arrow_right);
        // setCompoundDrawables draws a drawable only with explicit bounds, so the arrow is sized
        // to a 20dp square converted to pixels.
        int length = (int) UIUtils.dp2px(mContext, 20);
        arrowRight.setBounds(0, 0, length, length);
        mTvDate.setCompoundDrawables(null, null, arrowRight, null);

        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootLoadingView);
        GridLayoutManager layoutManager = new GridLayoutManager(null, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer sits one past the end of mList, so get throws there and the catch
                // falls through to a full-width span. For example, with 10 entries the footer at
                // position 10 spans both columns.
                try {
                    Object object = mList.get(position);
                    // Summary items take one column, two per row; the heading string and the
                    // SalesInfo rows fill the whole row.
                    if (object instanceof CommItem) {
                        return 1;
                    } else if (object instanceof String) {
                        return 2;
                    } else {
                        return 2;
                    }
                } catch (Exception e) {
                }
                return 2;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
    }


    private void setListener() {
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadView.showLoading();
                getBaseInfo(true, mUserChooseDate);
            }
        });

        //下拉刷新数据
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBaseInfo(true, mUserChooseDate);
            }
        });

        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a year-and-month picker with the current month and the literal 2016. A
                // pick replaces the stored month and reloads everything from page 1.
                DialogUtil.showYearAndMonthPickDialog(mContext, "选择年月", mUserChooseDate, 2016, new OnPickDateListener() {
                    @Override
                    public void onPick(long chooseTime) {
                        mUserChooseDate = chooseTime;
                        getBaseInfo(true, mUserChooseDate);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        //滑动监听，自动加载下一页
        mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
            @Override
            public void onLast() {
                // The page number is raised before the request so getList asks for the next page
                // with the same month and type.
                if (!isAllLoaded) {
                    mFootLoadingView.setLoading();
                    pageNum++;
                    getList(mUserChooseDate);
                } else {
                    mFootLoadingView.setNoMore();
                }
            }
        });
    }

    private void getBaseInfo(final boolean isRefreshAll, final long time) {
        // Paging is reset at once, before the async answer arrives, so a later onLast continues
        // from page 2.
        if (isRefreshAll) {
            pageNum = 1;
            isAllLoaded = false;
        }
        // DateFormat.format accepts the Long as epoch milliseconds and shows only year and month.
        mTvDate.setText(new SimpleDateFormat("yyyy年MM月").format(time));
        if (type == 1) {
            mAchievementModel.getBaseInfo(userId, time, new AchievementModel.OnGetBaseInfoListener() {
                @Override
                public void onSuccess(AchievementBaseInfo baseInfo) {
                    // The list is cleared only on success, so after a failed refresh the old
                    // entries stay in mList.
                    if (isRefreshAll) {
                        mList.clear();
                    }
                    mList.addAll(mAchievementModel.getBaseInfoList(baseInfo, type));
                    // The heading is a plain String, which the span lookup lays out across both
                    // columns.
                    mList.add("当月排名");
                    mAchievementInfoAdapter.notifyDataSetChanged();
                    // Sales rows are requested only after the summary arrives, so they always
                    // follow the heading in mList.
                    getList(time);
                }

                @Override
                public void onError(String error) {
                    mLoadView.showFail(error);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
        // Same flow as type 1, but the summary comes from getNonBaseInfo.
        if (type == 2) {
            mAchievementModel.getNonBaseInfo(userId, time, new AchievementModel.OnGetBaseInfoListener() {
                @Override
                public void onSuccess(AchievementBaseInfo baseInfo) {
                    if (isRefreshAll) {
                        mList.clear();
                    }
                    mList.addAll(mAchievementModel.getBaseInfoList(baseInfo, type));
                    mList.add("当月排名");
                    mAchievementInfoAdapter.notifyDataSetChanged();
                    getList(time);
                }

                @Override
                public void onError(String error) {
                    mLoadView.showFail(error);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }


    /**
     * Appends one page of sales rows for the current pageNum and clears the refresh spinner on
     * either outcome.
     */
    private void getList(final long time) {
        if (type == 1) {
            mAchievementModel.getEachAgentTotalMonthPremium(userId, time, pageSize, pageNum, new ManageAchievementModel.OnGetSalesListListener() {
                @Override
                public void onSuccess(List<SalesInfo> list) {
                    // A non-empty page is appended and the footer goes back to its hint unless
                    // paging has ended; an empty page ends paging.
                    if (list != null && list.size() != 0) {
                        mList.addAll(list);
                        if (!isAllLoaded) {
                            mFootLoadingView.sethint();
                        }
                    } else {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    }

                    mAchievementInfoAdapter.notifyDataSetChanged();
                    mSwipeRefreshLayout.setRefreshing(false);

                    if (mList.size() == 0 && pageNum == 1) {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    }
                    // mList is measured as a whole, summary entries included. With pageSize 15,
                    // four summary items, the heading and 9 rows give 14, so paging stops after
                    // page 1.
                    if (mList.size() < pageSize && pageNum == 1) {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    }
                    // Switches the load view back to content, which also hides a failure shown by
                    // an earlier error.
                    mLoadView.showContent();
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onError(String error) {
                    mLoadView.showFail(error);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        } else {
            // Other types use the non-agent endpoint with the same page size and page number.
            mAchievementModel.nonEachAgentSalesInfo(userId, time, pageSize, pageNum, new ManageAchievementModel.OnGetSalesListListener() {
                @Override
                public void onSuccess(List<SalesInfo> list) {
                    if (list != null && list.size() != 0) {
                        mList.addAll(list);
                        if (!isAllLoaded) {
                            mFootLoadingView.sethint();
                        }
                    } else {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    }

                    mAchievementInfoAdapter.notifyDataSetChanged();
                    mSwipeRefreshLayout.setRefreshing(false);

                    if (mList.size() == 0 && pageNum == 1) {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    }
                    if (mList.size() < pageSize && pageNum == 1) {
                        mFootLoadingView.setNoMore();
                        isAllLoaded = true;
                    }
                    mLoadView.showContent();
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onError(String error) {
                    mLoadView.showFail(error);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });

        }

    }

    /**
     * Passed to the adapter in init and called when a sales row is tapped.
     */
    private AchievementInfoAdapter.OnSalesClickListener mOnSalesClickListener = new AchievementInfoAdapter.OnSalesClickListener() {
        @Override
        public void onClick(SalesInfo salesInfo) {
            // Rows without a positive user id do nothing when tapped.
            if (salesInfo.getMotoUserId() > 0) {
                // Opens the same screen for the tapped person and month; type 1 maps to 0 and any
                // other type to 1 for the new screen.
                MyAchievementActivity.startActivity(mContext, salesInfo.getMotoUserId(), salesInfo.getName(), mUserChooseDate, type == 1 ? 0 : 1);
            }
        }
    };
}
