/*
 * Drives a ride-diary community screen with four parts: a banner carousel, up to three hot topics,
 * and a two-column paged feed of diary cards, all inside one NestedScrollView with
 * pull-to-refresh. onCreateView builds the views, wires the listeners and fires the topic, banner
 * and first feed requests. Later, pull-to-refresh, the search box, three mutually exclusive
 * toggles (new, hot, city), a picked topic or a new city fix reload the feed from page 1, and
 * reaching the bottom appends the next page. mPageIndex, mLoadMore and isLoading together keep one
 * load-more in flight. After scrolling settles, cards on screen are reported once each as viewed,
 * tracked in mDiaryReadMap.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.myq;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.RideDiaryNewAdapter;
import com.dorsavo.motoins.adapter.RideDiaryTopicAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.ADInfo;
import com.dorsavo.motoins.bean.DiaryTopic;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.bean.RideDiaryMsgTipInfo;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.FragmentRideDiaryMyqBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideDiaryBannerTask;
import com.dorsavo.motoins.http.task.RideDiaryGzTask;
import com.dorsavo.motoins.http.task.RideDiaryListTask;
import com.dorsavo.motoins.http.task.RideDiaryMsgTipTask;
import com.dorsavo.motoins.http.task.RideDiaryOpTask;
import com.dorsavo.motoins.http.task.RideDiaryTopicListTask;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreActivity;
import com.dorsavo.motoins.module.image.GlideImageLoader;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.JumpPermissionManagement;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.dialog.RideDiaryStandardizeDialog;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Relies on BaseFragment for mContext, showToast, dismissDialog and the MessageEvent callback it
 * overrides, none of which are declared here.
 */
public class RideDiaryMyqFragment extends BaseFragment {

    /**
     * Request code for the topic list screen; onActivityResult matches it to put the picked topic
     * into the search box.
     */
    private static final int REQ_TOPIC_MORE = 1;
    /**
     * Ads from the last successful banner response, kept so a click on banner position n opens
     * mListAd.get(n); banner images are built in the same order, so the indices line up.
     */
    private List<ADInfo> mListAd;
    /**
     * Reused buffer of banner image URLs, one per ad, cleared and refilled on each non-empty
     * banner response.
     */
    private ArrayList<String> mShopImageList;
    private FragmentRideDiaryMyqBinding mBinding;
    private RideDiaryTopicAdapter mAdapterTopic;
    private RideDiaryNewAdapter mAdapterDiary;
    private FootLoadingView mFootLoadingView;
    /**
     * Set when the last feed page returned at least 10 items; the scroll listener requests a
     * further page only while this is true.
     */
    private boolean mLoadMore = false;
    /**
     * 1-based feed page number: reset to 1 before every refresh and search, raised before a
     * load-more and lowered again if that load fails.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;
    /**
     * Blocking loading dialog, shown for feed, follow and most op requests, and while a location
     * fix is pending.
     */
    private Dialog mDialog;
    private CommonAlertDialog mCommonAlertDialog;
    private RideDiaryStandardizeDialog mRideDiaryStandardizeDialog;

    /**
     * Article ids already reported as viewed, stored with the id as both key and value; it is
     * never cleared, so refreshes and searches do not cause an article to be reported again for
     * the life of this fragment object.
     */
    private final Map<String, String> mDiaryReadMap = new ConcurrentHashMap<>();


    private void getIntentData() {

    }

    /**
     * Order matters: intViews creates mDialog and both adapters, which initBanner, intListener and
     * the requests below all use, so it must run first. The content-rules dialog appears only
     * while the diary_standardize preference is unset and the application reports its SDK as
     * initialised.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the binding's root is what this method returns at the
        // end.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ride_diary_myq, container, false);
        getIntentData();
        intViews();
        initBanner();
        intListener();
        httpRequestGetDiaryTopicList();
        httpRequestGetDiaryBanner();

        // The first feed load uses the refresh type, so its response replaces the list instead of
        // appending.
        mPageIndex = 1;
        httpRequestGetDiaryList(XListRefreshType.ON_PULL_REFRESH);

        if (!PreferenceUtil.load(mContext, "diary_standardize", false) && MyApplication.getInstance().isIsInitSdk()) {
            showStandardizeDialog();
        }

        return mBinding.getRoot();
    }

    /**
     * Builds the loading dialog, both lists and the city toggle's label. Both lists have nested
     * scrolling turned off, so the outer NestedScrollView does all the scrolling; that is why
     * paging and visibility checks listen to the scroll view rather than to the lists.
     */
    private void intViews() {
        mDialog = DialogUtil.getDialog(mContext);


        UIUtils.initSwipeRefreshLayout(mBinding.mSwipeRefreshLayout);
        mAdapterTopic = new RideDiaryTopicAdapter(mContext);
        mBinding.mRecyclerViewTopic.setLayoutManager(new LinearLayoutManager(mContext));
        // The casts below assume each list's item animator is a SimpleItemAnimator; with change
        // animations off, notifyItemChanged after a follow or like update redraws a card in place
        // without a cross-fade.
        mBinding.mRecyclerViewTopic.setAdapter(mAdapterTopic);
        ((SimpleItemAnimator) mBinding.mRecyclerViewTopic.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) mBinding.mRecyclerViewTopic.getItemAnimator()).setChangeDuration(0);
        mBinding.mRecyclerViewTopic.setNestedScrollingEnabled(false);

        mFootLoadingView = new FootLoadingView(mContext);

        mAdapterDiary = new RideDiaryNewAdapter(getActivity());
        // The footer shows the loading and no-more states; it sits after the data rows, which is
        // why checkVisibleItems skips positions past the data list size.
        mAdapterDiary.addFooterView(mFootLoadingView);
        // Two cards per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mBinding.mRecyclerViewDiary.setLayoutManager(layoutManager);
        mBinding.mRecyclerViewDiary.setAdapter(mAdapterDiary);
        ((SimpleItemAnimator) mBinding.mRecyclerViewDiary.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) mBinding.mRecyclerViewDiary.getItemAnimator()).setChangeDuration(0);
        mBinding.mRecyclerViewDiary.setNestedScrollingEnabled(false);

        // A stored location pre-fills the city toggle: the text becomes the city name and the tag
        // the city code the feed request sends as city. Without one the tag stays unset, and the
        // feed sends -1 for city.
        LocationBean locationBean = CommonUtils.getLocation(mContext);
        if (locationBean != null) {
            mBinding.mRbRideDiaryTypeCity.setText(locationBean.getCity());
            mBinding.mRbRideDiaryTypeCity.setTag(locationBean.getCityCode());
        }

    }

    private void intListener() {
        // Pull-to-refresh reloads all three sources, with the feed starting again at page 1.
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                httpRequestGetDiaryTopicList();
                httpRequestGetDiaryBanner();

                mPageIndex = 1;
                httpRequestGetDiaryList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        // Tapping a topic only copies its text into the search box; the search itself waits for
        // the search button or the keyboard's search action.
        mAdapterTopic.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBinding.mEtSearchContent.setText(mAdapterTopic.getList().get(position).getContent());
            }
        });

        mAdapterDiary.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This gate recurs across the screen. A user id of -1 means no login, so the login
                // screen opens. A logged-in user with an empty fuserId must first go through the
                // profile edit screen. Only a user who has both reaches the detail screen, which
                // receives the tapped RideDiaryInfo as a parcelable under object.
                if (CommonUtils.getUserId(mContext) == -1) {
                    ToastUtil.showToast(mContext, "请先登陆", 0);
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                    return;
                }

                if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                    ActivityUtil.next(mContext, RideDiaryMeEditActivity.class, null, -1);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", mAdapterDiary.getList().get(position));
                ActivityUtil.next(mContext, RideDiaryDetailActivity.class, bundle, -1);
            }
        });

        // Registers which views inside a card raise onItemChildClick: the follow button and the
        // author's avatar.
        mAdapterDiary.addChildClickViewIds(R.id.tv_btn_gz, R.id.iv_user_head);

        mAdapterDiary.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (CommonUtils.getUserId(mContext) == -1) {
                    ToastUtil.showToast(mContext, "请先登陆", 0);
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                    return;
                }

                if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                    ActivityUtil.next(mContext, RideDiaryMeEditActivity.class, null, -1);
                    return;
                }


                RideDiaryInfo rideDiaryInfo = mAdapterDiary.getList().get(position);

                if (view.getId() == R.id.tv_btn_gz) {
                    // isAttention 1 means the user already follows this author, so the tap
                    // unfollows; any other value follows. The card itself changes only after the
                    // request succeeds.
                    if (rideDiaryInfo.getIsAttention() == 1) {
                        httpRequestGz(rideDiaryInfo.getFuserId(), RideDiaryGzTask.TYPE_GZ_CANCEL);
                    } else {
                        httpRequestGz(rideDiaryInfo.getFuserId(), RideDiaryGzTask.TYPE_GZ);
                    }
                } else if (view.getId() == R.id.iv_user_head) {
                    // The author's profile opens with both the author's id and nickname.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", rideDiaryInfo.getFuserId());
                    bundle.putString("name", rideDiaryInfo.getNickName());
                    ActivityUtil.next(mContext, RideDiaryMeInfoActivity.class, bundle, -1);
                }
            }
        });


        mBinding.mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Pull-to-refresh is enabled only at the very top, so a downward drag in mid-list
                // scrolls instead of refreshing.
                if (scrollY <= 0) {
                    mBinding.mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mBinding.mSwipeRefreshLayout.setEnabled(false);
                }

                View view = v.getChildAt(0);
                if (view == null) {
                    return;
                }
                // Paging starts within 20 px of the end of the content. For example, with a child
                // 3000 px tall and a 1800 px viewport, scrollY 1180 gives 1180 + 1800 = 2980 >=
                // 3000 - 20, which triggers a load.
                boolean hasReachedBottom = scrollY + v.getHeight() >= view.getMeasuredHeight() - 20;
                if (hasReachedBottom) {
                    // isLoading stops a second page request from starting while one is in flight,
                    // and an active pull-to-refresh also blocks paging; both the success and
                    // failure callbacks clear isLoading.
                    if (!isLoading && mLoadMore) {
                        if (mBinding.mSwipeRefreshLayout.isRefreshing()) {
                            return;
                        }

                        if (mLoadMore) {
                            isLoading = true;
                            mFootLoadingView.setLoading();

                            // The page number goes up before the request; onFailure lowers it
                            // again for a load-more, so the same page is asked for next time.
                            mPageIndex++;
                            httpRequestGetDiaryList(XListRefreshType.ON_LOAD_MORE);

                        } else {
                            mFootLoadingView.setNoMore();
                        }
                    }
                }


                // Removing the pending runnable first means a continuous scroll keeps postponing
                // the check; it runs only once the scroll view has been still for the full delay.
                mHandler.removeCallbacks(mRunnable);
                //延迟1秒执行
                mHandler.postDelayed(mRunnable, 1000);
            }
        });

        mBinding.mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions fall through to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch();
                    return true;
                }
                return false;
            }
        });

        // The three toggles behave like a hand-made radio group: checking one unchecks the other
        // two. Each uncheck fires that toggle's own listener at once, so a single tap can reach
        // onSearch more than once. onSearch's double-tap check decides which of those calls
        // actually reload.
        mBinding.mRbRideDiaryTypeNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.mRbRideDiaryTypeHot.setChecked(false);
                    mBinding.mRbRideDiaryTypeCity.setChecked(false);
                }
                onSearch();
                // The visibility check runs on a fixed 2-second delay, whether or not the reload
                // has finished by then.
                mBinding.mRecyclerViewDiary.postDelayed(() -> checkVisibleItems(), 2000);
            }
        });
        mBinding.mRbRideDiaryTypeHot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.mRbRideDiaryTypeNew.setChecked(false);
                    mBinding.mRbRideDiaryTypeCity.setChecked(false);
                }
                onSearch();
                mBinding.mRecyclerViewDiary.postDelayed(() -> checkVisibleItems(), 2000);
            }
        });
        mBinding.mRbRideDiaryTypeCity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.mRbRideDiaryTypeNew.setChecked(false);
                    mBinding.mRbRideDiaryTypeHot.setChecked(false);

                    // While the label still reads the placeholder, no city is known
                    // (onEventMainThread resets the label to it when location fails). So instead
                    // of searching, the location permission flow starts, and the search happens in
                    // onEventMainThread once a fix arrives.
                    if (mBinding.mRbRideDiaryTypeCity.getText().equals("城市")) {
                        showPermissionDialog();
                        return;
                    }
                }
                onSearch();
                mBinding.mRecyclerViewDiary.postDelayed(() -> checkVisibleItems(), 2000);
            }
        });

        // One-shot: the listener removes itself on the first layout pass, so the initial
        // visibility check is scheduled only once, 2 seconds later.
        mBinding.mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.mScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mBinding.mScrollView.postDelayed(() -> checkVisibleItems(), 2000);
            }
        });

        // All ten buttons below share mOnClickListener, which dispatches by view id.
        mBinding.mRlDailyMsgContainer.setOnClickListener(mOnClickListener);
        mBinding.mRlDailyMeContainer.setOnClickListener(mOnClickListener);
        mBinding.mIvCollect.setOnClickListener(mOnClickListener);
        mBinding.mTvSearchBtn.setOnClickListener(mOnClickListener);
        mBinding.mIvDiaryAdd.setOnClickListener(mOnClickListener);
        mBinding.mTvTopicMore.setOnClickListener(mOnClickListener);
        mBinding.mIvMyqLc.setOnClickListener(mOnClickListener);
        mBinding.mIvMyqActivity.setOnClickListener(mOnClickListener);
        mBinding.mIvMyqRoute.setOnClickListener(mOnClickListener);
        mBinding.mIvSign.setOnClickListener(mOnClickListener);
    }

    /**
     * Of these targets, adding a diary, messages, the user's own profile and collections need both
     * a login and a fuserId. Sign-in and the list opened by the lc button need only a login.
     * Search, the topic list, the route list and the activity tab need neither.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This shared listener ignores rapid repeat taps across all buttons; 搜索 leaves that to
            // onSearch, whose own check would otherwise drop the tap a millisecond after this one.
            if (v.getId() != R.id.m_tv_search_btn && Util.isFastDoubleClick()) {
                return;
            }
            if (v.getId() == R.id.m_tv_search_btn) {
                onSearch();
            } else if (v.getId() == R.id.m_iv_diary_add) {
                if (CommonUtils.getUserId(mContext) == -1) {
                    ToastUtil.showToast(mContext, "请先登陆", 0);
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                    return;
                }

                if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                    ActivityUtil.next(mContext, RideDiaryMeEditActivity.class, null, -1);
                    return;
                }

                ActivityUtil.next(mContext, RideDiaryAddNewActivity.class, null, -1);
            } else if (v.getId() == R.id.m_tv_topic_more) {
                // Started through the fragment, so the picked topic comes back to this fragment's
                // onActivityResult with REQ_TOPIC_MORE.
                ActivityUtil.next(RideDiaryMyqFragment.this, RideDiaryTopicListActivity.class, null, REQ_TOPIC_MORE);
            } else if (v.getId() == R.id.m_iv_myq_lc) {
                if (CommonUtils.getUserId(mContext) == -1) {
                    ToastUtil.showToast(mContext, "请先登陆", 0);
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                    return;
                }

                ActivityUtil.next(mContext, CreepPointListActivity.class);
            } else if (v.getId() == R.id.m_iv_myq_activity) {
                // This button switches the host MainActivity to page index 2 instead of opening a
                // new screen; the cast requires the host to be a MainActivity.
                if (getActivity() == null) {
                    return;
                }

                ((MainActivity) getActivity()).onSwitchPage(2);
            } else if (v.getId() == R.id.m_iv_myq_route) {
                ActivityUtil.next(mContext, RideRouteListActivity.class);
            } else if (v.getId() == R.id.m_rl_daily_msg_container) {
                if (CommonUtils.getUserId(mContext) == -1) {
                    ToastUtil.showToast(mContext, "请先登陆", 0);
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                    return;
                }

                if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                    ActivityUtil.next(mContext, RideDiaryMeEditActivity.class, null, -1);
                    return;
                }

                ActivityUtil.next(mContext, RideDiaryMsgListActivity.class);
            } else if (v.getId() == R.id.m_rl_daily_me_container) {
                if (CommonUtils.getUserId(mContext) == -1) {
                    ToastUtil.showToast(mContext, "请先登陆", 0);
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                    return;
                }

                if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                    ActivityUtil.next(mContext, RideDiaryMeEditActivity.class, null, -1);
                    return;
                }

                // The user's own profile receives only the id, while tapping a card's avatar also
                // passes the nickname.
                Bundle bundle = new Bundle();
                bundle.putString("id", CommonUtils.getUserInfo().getFuserId());
                ActivityUtil.next(mContext, RideDiaryMeInfoActivity.class, bundle, -1);
            } else if (v.getId() == R.id.m_iv_collect) {
                if (CommonUtils.getUserId(mContext) == -1) {
                    ToastUtil.showToast(mContext, "请先登陆", 0);
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                    return;
                }

                if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                    ActivityUtil.next(mContext, RideDiaryMeEditActivity.class, null, -1);
                    return;
                }
                Bundle bundle = new Bundle();
                // The collection screen opens with index 0.
                bundle.putInt("index", 0);
                ActivityUtil.next(mContext, MyqCollectActivity.class, bundle, -1);
            } else if (v.getId() == R.id.m_iv_sign) {
                if (CommonUtils.getUserId(mContext) == -1) {
                    ToastUtil.showToast(mContext, "请先登陆", 0);
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                    return;
                }

                ActivityUtil.next(mContext, SignScoreActivity.class);
            }
        }
    };


    /**获取话题*/
    private void httpRequestGetDiaryTopicList() {
        // Asks for up to 1000 topics in one page but shows at most three: with five topics,
        // subList(0, 3) shows the first three. The first topic's text becomes the search box hint.
        // An empty or null result hides the topic block, while a failure is ignored and leaves
        // whatever was shown before.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(mContext));
        paramsMap.put("foursId", CommonUtils.getMerchantId(mContext));
        paramsMap.put("pageSize", 1000);
        paramsMap.put("pageNum", 1);

        RideDiaryTopicListTask task = new RideDiaryTopicListTask(mContext, paramsMap);
        task.setCallBack(new AbstractHttpResponseHandler<List<DiaryTopic>>() {
            @Override
            public void onSuccess(List<DiaryTopic> allDatas) {
                if (allDatas != null && allDatas.size() > 0) {
                    mBinding.mEtSearchContent.setHint(allDatas.get(0).getContent());

                    if (allDatas.size() > 3) {
                        mAdapterTopic.setList(allDatas.subList(0, 3));
                    } else {
                        mAdapterTopic.setList(allDatas);
                    }
                    mBinding.mLinTopicContainer.setVisibility(View.VISIBLE);
                } else {
                    mAdapterTopic.setList(allDatas);
                    mBinding.mLinTopicContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
            }
        });
        task.send();
    }

    /**
     * userId is sent, which is why onEventMainThread fetches the banner again after a login. An
     * empty or null result hides the whole banner container, while a failure hides only the banner
     * view.
     */
    private void httpRequestGetDiaryBanner() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(mContext));
        paramsMap.put("foursId", CommonUtils.getMerchantId(mContext));

        RideDiaryBannerTask task = new RideDiaryBannerTask(mContext, paramsMap);
        task.setCallBack(new AbstractHttpResponseHandler<List<ADInfo>>() {
            @Override
            public void onSuccess(List<ADInfo> allDatas) {
                // Stored before the empty check, so mListAd always matches the latest successful
                // response, even when that response is empty.
                mListAd = allDatas;
                if (allDatas == null || allDatas.size() == 0) {
                    mBinding.mRlBannerContainer.setVisibility(View.GONE);
                    return;
                }
                mBinding.mRlBannerContainer.setVisibility(View.VISIBLE);
                mBinding.mBanner.setVisibility(View.VISIBLE);

                if (mShopImageList == null) {
                    mShopImageList = new ArrayList<>();
                }

                mShopImageList.clear();
                for (ADInfo adInfo : allDatas) {
                    // Each ad contributes one image, preferring getImgurlTop and falling back to
                    // getImgurl when that is empty.
                    mShopImageList.add(!TextUtils.isEmpty(adInfo.getImgurlTop()) ?  adInfo.getImgurlTop() : adInfo.getImgurl());
                }
                mBinding.mBanner.setImages(mShopImageList);
                // start is called after setImages, so each response rebuilds the carousel from the
                // fresh list.
                mBinding.mBanner.start();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                mBinding.mBanner.setVisibility(View.GONE);
            }
        });
        task.send();
    }

    private void initBanner() {
        // The banner is a full-width strip one quarter of the usable width tall. For example, on a
        // 1080 px screen where dip2px(20) gives 60, (1080 - 60) / 4 = 255 px high.
        int width = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 20)) / 4;
        int height = width;

        RelativeLayout.LayoutParams bannerLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height);
        mBinding.mBanner.setLayoutParams(bannerLp);

        mBinding.mBanner.setImageLoader(new GlideImageLoader());
        mBinding.mBanner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        mBinding.mBanner.isAutoPlay(true);
        mBinding.mBanner.setDelayTime(3000);
        //设置指示器位置（小点点，左中右）
        mBinding.mBanner.setIndicatorGravity(6);
        mBinding.mBanner.setBannerStyle(1);
        mBinding.mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mBinding.mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only ads with a URL react to taps, and opening one needs a login. After the web
                // page opens, the click is recorded through StatisticsBuryingPointHttpUtil.
                if (!android.text.TextUtils.isEmpty(mListAd.get(position).getUrl())) {
                    if (CommonUtils.getUserId(mContext) == -1) {
                        ToastUtil.showToast(mContext, "请先登陆", 0);
                        ActivityUtil.next(mContext, LoginFastActivity.class);
                        return;
                    }
                    BrowserWebViewActivity.startActivity(getActivity(), mListAd.get(position));

                    StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mContext, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "CABNR", StatisticsBuryingPointHttpUtil.POINT_TYPE_CLICK, "-1");
                }
            }
        });
    }


    /**获取摩友日志列表*/
    private void httpRequestGetDiaryList(final XListRefreshType xListRefreshType) {
        // Builds the feed query from the current UI state: search text, city toggle and page
        // index, with -1 standing for "no value" in each optional field. The blocking dialog shows
        // only when pull-to-refresh is not already showing its own spinner.
        if (!mBinding.mSwipeRefreshLayout.isRefreshing()) {
            mDialog.show();
        }

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(mContext));
        paramsMap.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        // The search text is trimmed, and blank text sends -1, so input made only of spaces
        // behaves as no search.
        paramsMap.put("searchCondition", !TextUtils.isEmpty(mBinding.mEtSearchContent.getText().toString().trim()) ? mBinding.mEtSearchContent.getText().toString().trim() : "-1");
        paramsMap.put("friendsId", "-1");
        paramsMap.put("type", 1);
        // A city code is sent only while the city toggle is checked and a code has been stored in
        // its tag.
        paramsMap.put("city", mBinding.mRbRideDiaryTypeCity.isChecked() && mBinding.mRbRideDiaryTypeCity.getTag() != null ? mBinding.mRbRideDiaryTypeCity.getTag().toString() : "-1");
        paramsMap.put("pageSize", 20);
        paramsMap.put("pageNum", mPageIndex);

        RideDiaryListTask task = new RideDiaryListTask(mContext, paramsMap);
        task.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryInfo>>() {
            @Override
            public void onSuccess(List<RideDiaryInfo> allDatas) {
                // Both outcomes clear isLoading and the refresh spinner, which lets the scroll
                // listener page again.
                isLoading = false;
                mBinding.mSwipeRefreshLayout.setRefreshing(false);

                mDialog.dismiss();
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    // An empty refresh keeps the old cards, clears the search box and returns
                    // before the load-more flags change, so the paging state stays as it was.
                    if (allDatas == null || allDatas.size() == 0) {
                        showToast("无内容");
                        mBinding.mEtSearchContent.setText("");
                        return;
                    }
                    mAdapterDiary.setList(allDatas);

                } else {
                    // A load-more appends its items below the current cards.
                    mAdapterDiary.addList(allDatas);
                }


                // At least 10 items counts as "more may follow": 20 returned keeps paging on,
                // while 7 returned shows the no-more footer and stops paging.
                if (allDatas != null && allDatas.size() >= 10) {
                    mLoadMore = true;
                    mFootLoadingView.sethint();
                } else {
                    mFootLoadingView.setNoMore();
                    mLoadMore = false;
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                isLoading = false;
                mBinding.mSwipeRefreshLayout.setRefreshing(false);

                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    mPageIndex--;
                }

                mLoadMore = true;
                mFootLoadingView.setNoMore();
                mDialog.dismiss();
                showToast(strMsg);
            }
        });
        task.send();
    }

    /**
     * On success, every card by friendUserId is updated, not just the tapped one, because one
     * author can have several diaries in the feed; each changed card is redrawn.
     */
    private void httpRequestGz(String friendUserId, int type) {
        mDialog.show();

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(mContext));
        paramsMap.put("friendUserId", friendUserId);
        paramsMap.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        paramsMap.put("type", type); /**1 关注，0 取消关注*/


        RideDiaryGzTask task = new RideDiaryGzTask(mContext, paramsMap);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String allDatas) {
                dismissDialog(mDialog);

                for (int i = 0; i < mAdapterDiary.getList().size(); i++) {
                    if (mAdapterDiary.getList().get(i).getFuserId().equals(friendUserId)) {
                        if (type == RideDiaryGzTask.TYPE_GZ) {
                            mAdapterDiary.getList().get(i).setIsAttention(1);
                        } else {
                            mAdapterDiary.getList().get(i).setIsAttention(0);
                        }

                        mAdapterDiary.notifyItemChanged(i);
                    }
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog(mDialog);
                showToast(strMsg);
            }
        });
        task.send();
    }

    /**
     * Sends one action on an article, with type choosing the action. The view report, type 11,
     * runs silently: no blocking dialog, and no toast on failure. On success the card at position
     * is patched in place, flipping like or collect flags and moving their counters by one. Types
     * without a branch, such as the view report, only redraw the card.
     */
    private void httpRequestOp(String articleId, int type, int position) {
        if (type != 11) { /**浏览上行*/
            mDialog.show();
        }


        // Fields this action does not use go as -1, the same convention as the feed query.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", CommonUtils.getUserId(mContext));
        paramsMap.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        paramsMap.put("foursId", CommonUtils.getMerchantId(mContext));
        paramsMap.put("content", "-1");
        paramsMap.put("type", type);
        paramsMap.put("articleId", articleId);
        paramsMap.put("commentId", "-1");
        paramsMap.put("cityName", "-1");
        paramsMap.put("parentCommentId", "-1");


        RideDiaryOpTask task = new RideDiaryOpTask(mContext, paramsMap);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String allDatas) {
                dismissDialog(mDialog);
                if (type == RideDiaryOpTask.TYPE_DIARY_LIKE) {
                    mAdapterDiary.getList().get(position).setIsRaise(1);
                    // Counters change locally instead of reloading: liking a card with 4 likes
                    // shows 5, and cancelling the like takes it back to 4.
                    mAdapterDiary.getList().get(position).setRaiseTimes(mAdapterDiary.getList().get(position).getRaiseTimes() + 1);
                } else if (type == RideDiaryOpTask.TYPE_DIARY_LIKE_CANCEL) {
                    mAdapterDiary.getList().get(position).setIsRaise(0);
                    mAdapterDiary.getList().get(position).setRaiseTimes(mAdapterDiary.getList().get(position).getRaiseTimes() - 1);
                } else if (type == RideDiaryOpTask.TYPE_DIARY_SHARE) {
                    mAdapterDiary.getList().get(position).setShareTimes(mAdapterDiary.getList().get(position).getShareTimes() + 1);
                } else if (type == RideDiaryOpTask.TYPE_COMMENT_COLLECT) {
                    mAdapterDiary.getList().get(position).setIsCollect(1);
                    mAdapterDiary.getList().get(position).setCollectTimes(mAdapterDiary.getList().get(position).getCollectTimes() + 1);
                } else if (type == RideDiaryOpTask.TYPE_COMMENT_COLLECT_CANCEL) {
                    mAdapterDiary.getList().get(position).setIsCollect(0);
                    mAdapterDiary.getList().get(position).setCollectTimes(mAdapterDiary.getList().get(position).getCollectTimes() - 1);
                }

                mAdapterDiary.notifyItemChanged(position);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog(mDialog);
                if (type != 11) {
                    showToast(strMsg);
                }
            }
        });
        task.send();
    }

    /**
     * Common entry for every reload other than pull-to-refresh and paging: it resets to page 1 and
     * replaces the list. Nothing happens when Util.isFastDoubleClick reports a rapid repeat.
     */
    private void onSearch() {
        if (Util.isFastDoubleClick()) {
            return;
        }
        mPageIndex = 1;
        mPageSize = 10;
        httpRequestGetDiaryList(XListRefreshType.ON_PULL_REFRESH);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dots are refreshed on every resume, including on return from the message or profile
        // screens.
        httpRequestGetDiaryMsgTip();
    }

    private void httpRequestGetDiaryMsgTip() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");

        RideDiaryMsgTipTask task = new RideDiaryMsgTipTask(mContext, paramsMap);
        task.setCallBack(new AbstractHttpResponseHandler<RideDiaryMsgTipInfo>() {
            @Override
            public void onSuccess(RideDiaryMsgTipInfo allDatas) {
                // A positive homeHotAmount shows the dot on the own-profile entry, and a positive
                // infoHotAmount shows the dot on the message entry; a value of zero or less hides
                // that dot.
                if (allDatas.getHomeHotAmount() > 0) {
                    mBinding.mViewDailyMeTip.setVisibility(View.VISIBLE);
                } else {
                    mBinding.mViewDailyMeTip.setVisibility(View.GONE);
                }

                if (allDatas.getInfoHotAmount() > 0) {
                    mBinding.mViewDailyMsgTip.setVisibility(View.VISIBLE);
                } else {
                    mBinding.mViewDailyMsgTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                showToast(strMsg);
            }
        });
        task.send();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (resultCode == activity.RESULT_OK) {
            // A topic picked on the topic list screen fills the search box and starts a search
            // right away.
            if (requestCode == REQ_TOPIC_MORE && data != null) {
                DiaryTopic diaryTopic = data.getParcelableExtra("object");
                if (diaryTopic != null) {
                    mBinding.mEtSearchContent.setText(diaryTopic.getContent());
                    onSearch();
                }
            }
        }
    }


    /**请求定位权限*/
    private void showPermissionDialog() {
        if (!PreferenceUtil.load(mContext, "permission_location_is_refuse", false)) { //永久拒绝状态不再弹窗
            // When lacksPermissions returns false, an explanation dialog comes first: its negative
            // button saves the refuse flag, and its positive button clears it and continues into
            // onLocationDismiss. Otherwise the flow goes straight to onLocationDismiss.
            if (!PermissionUtil.lacksPermissions(mContext, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {

                // The dialog is created lazily and shared with showAlertDialog; message, gravity
                // and both buttons are set again on every call.
                if (mCommonAlertDialog == null) {
                    mCommonAlertDialog = new CommonAlertDialog(mContext);
                    mCommonAlertDialog.setTitle("小宝还不知道您在哪儿");
                }
                mCommonAlertDialog.setMessage("开启定位权限后，以便您准确的查询当前城市的摩友日志");
                mCommonAlertDialog.setMsgGravity(Gravity.START);
                mCommonAlertDialog.setNegativeButton("暂不开启", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonAlertDialog.dismiss();
                        PreferenceUtil.save(mContext, "permission_location_is_refuse", true);
                    }
                });
                mCommonAlertDialog.setPositiveButton("快速开启定位", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonAlertDialog.dismiss();
                        PreferenceUtil.save(mContext, "permission_location_is_refuse", false);
                        onLocationDismiss();
                    }
                });
                mCommonAlertDialog.show();

            } else {
                onLocationDismiss();
            }
        }
    }

    /**
     * Hands the permission request to the host MainActivity. When the callback reports success,
     * the blocking dialog stays up while the application starts locating; the location_dw_success
     * or location_dw_error event in onEventMainThread closes it. On error, the refuse flag is
     * saved and a dialog points the user to the system settings.
     */
    private void onLocationDismiss() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).getLocationDismiss(new CommIntResultListener() {
                @Override
                public void onSuccess(int value) {
                    mDialog.show();
                    MyApplication.getInstance().startLocation();
                    PreferenceUtil.save(getActivity(), "permission_location_is_refuse", false);

                }

                @Override
                public void onError(String errorMsg) {
                    PreferenceUtil.save(getActivity(), "permission_location_is_refuse", true);
                    showAlertDialog();
                }
            });
        }
    }

    /**
     * Reuses the shared alert dialog and overwrites its title, message and both buttons, replacing
     * whatever showPermissionDialog set. The positive button opens the system permission settings
     * through JumpPermissionManagement.
     */
    private void showAlertDialog() {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mContext);
        }
        mCommonAlertDialog.setTitle("温馨提示");
        mCommonAlertDialog.setMessage("您已拒绝定位权限，为了向您提供当前城市的摩友日志服务，请到应用权限管理中心设置定位权限。");
        mCommonAlertDialog.setMsgGravity(Gravity.START);
        mCommonAlertDialog.setNegativeButton("以后再说", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("去设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                JumpPermissionManagement.GoToSetting(mContext);
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    public void onEventMainThread(final MessageEvent event) {
        // Handles three event messages. A location fix sets the city toggle's label and tag and
        // reloads the feed. A location failure resets the toggle to the placeholder label with no
        // tag, so the next check of it asks for location again. A login reloads the banner. Both
        // location outcomes close the dialog opened in onLocationDismiss.
        if (event.getMessage().equals("location_dw_success")) { //定位成功
            mDialog.dismiss();
            Bundle bundle = event.getBundle();
            // The fix arrives as a Serializable LocationBean under object; a missing bundle or
            // value leaves the toggle unchanged.
            if (bundle != null && bundle.getSerializable("object") != null) {
                LocationBean locationBean = (LocationBean) bundle.getSerializable("object");
                if (locationBean != null) {
                    mBinding.mRbRideDiaryTypeCity.setText(locationBean.getCity());
                    mBinding.mRbRideDiaryTypeCity.setTag(locationBean.getCityCode());
                    onSearch();
                }
            }
        } else if (event.getMessage().equals("location_dw_error")) { //定位失败
            mDialog.dismiss();
            mBinding.mRbRideDiaryTypeCity.setText("城市");
            mBinding.mRbRideDiaryTypeCity.setTag(null);
        } else if (event.getMessage().equals("event_bus_login_in")) { //登陆成功
            httpRequestGetDiaryBanner();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses and drops both dialogs, clears every pending view report on delayHandler and
        // removes the debounced check from mHandler.
        super.onDestroyView();
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }

        if (mRideDiaryStandardizeDialog != null) {
            mRideDiaryStandardizeDialog.dismiss();
            mRideDiaryStandardizeDialog = null;
        }

        delayHandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * diary_standardize is saved only once getIsAgree() is true. Tapping without agreeing shows a
     * reminder and leaves the dialog open, so onCreateView shows it again next time until the user
     * agrees.
     */
    private void showStandardizeDialog() {
        if (mRideDiaryStandardizeDialog == null) {
            mRideDiaryStandardizeDialog = new RideDiaryStandardizeDialog(mContext);
        }

        mRideDiaryStandardizeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mRideDiaryStandardizeDialog.getIsAgree()) {
                    DialogUtil.showSimpleDialog(mContext, "提示", "请阅读并同意《摩托宝摩友圈社区内容规范》", "我知道了", false, null);
                } else {
                    PreferenceUtil.save(mContext, "diary_standardize", true);
                    mRideDiaryStandardizeDialog.dismiss();
                }
            }
        });

        mRideDiaryStandardizeDialog.show();
    }

    /**
     * Set when a load-more starts and cleared by both feed callbacks.
     */
    private boolean isLoading = false;
    private boolean isScrolling = false;
    /**
     * Handler for the scroll debounce, bound to the looper of the thread that constructs the
     * fragment.
     */
    private Handler mHandler = new Handler();
    /**
     * Runs once scrolling has been still for the debounce delay, then checks which cards are on
     * screen.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            isScrolling = false;
            checkVisibleItems();
        }
    };

    /**
     * Finds the feed cards that are actually on screen and schedules one view report per article
     * not yet reported. The list sits inside a NestedScrollView with nested scrolling off, so the
     * layout manager's visible range is only a starting set; each candidate's screen position is
     * then tested against the scroll view's window.
     */
    private void checkVisibleItems() {
        GridLayoutManager layoutManager = (GridLayoutManager) mBinding.mRecyclerViewDiary.getLayoutManager();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        // 获取 ScrollView 的位置并计算其可视区域的顶部和底部
        int[] scrollViewLocation = new int[2];
        mBinding.mScrollView.getLocationOnScreen(scrollViewLocation);
        // Despite its name, scrollY here is the scroll view's top edge on screen, not its scroll
        // offset.
        int scrollY = scrollViewLocation[1];
        int scrollViewBottom = scrollY + mBinding.mScrollView.getHeight();

        // 收集在 ScrollView 可视范围内的位置
        List<Integer> visiblePositions = new ArrayList<>();
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            View view = layoutManager.findViewByPosition(i);
            if (view != null) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int itemTop = location[1];
                int itemBottom = itemTop + view.getHeight();

                // 判断 item 是否在 ScrollView 可视范围内
                if (itemBottom > scrollY && itemTop < scrollViewBottom) {
                    visiblePositions.add(i);
                }
            }
        }

        for (int  position : visiblePositions) {
            // Positions past the data list, such as the footer, have no article.
            if (position >= mAdapterDiary.getList().size()) {
                continue;
            }

            String articleId = mAdapterDiary.getList().get(position).getArticleId();

            // Articles already in mDiaryReadMap were reported or scheduled earlier and are
            // skipped.
            if (!TextUtils.isEmpty(mDiaryReadMap.get(articleId))) {
                continue;
            }

            // Reports are staggered by their order in the visible list. With four visible cards
            // they fire after 500, 700, 900 and 1100 ms. The article is marked as read as soon as
            // its report is scheduled.
            mDiaryReadMap.put(articleId, articleId);
            delayHandler.postDelayed(() -> {
                // position is captured now; httpRequestOp uses it on success only to redraw that
                // card.
                httpRequestOp(articleId, 11, position);
            }, 500 + 200 * visiblePositions.indexOf(position));
        }
    }

    /**
     * Main-looper handler for the staggered view reports; onDestroyView drops all of its pending
     * posts at once, while mHandler loses only mRunnable.
     */
    private Handler delayHandler = new Handler(Looper.getMainLooper());
}
