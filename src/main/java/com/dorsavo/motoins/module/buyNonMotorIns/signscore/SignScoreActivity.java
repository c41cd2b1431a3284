/*
 * Shows the user's sign-in points screen: it loads a base-info record (point total, this week's
 * sign-in days and task progress), renders it as task cards, lets the user sign in, and lists
 * goods in a two-column grid that pages as the outer scroll view reaches its bottom. mBaseInfo is
 * filled only by the base-info callback and is then read by the click handlers and the goods item
 * click. The paging fields mPageIndex, mLoadMore and mIsLoading are shared between the scroll
 * listener and the goods-list callback. A successful sign-in posts a "sign_score_refresh" event,
 * which onEventMainThread answers by reloading the base info.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.signscore;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.SignScoreGoodsAdapter;
import com.dorsavo.motoins.bean.MainPageInputInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.bean.RideDiaryUserInfo;
import com.dorsavo.motoins.bean.SignCoreDayInfo;
import com.dorsavo.motoins.bean.SignScoreBaseInfo;
import com.dorsavo.motoins.bean.SignScoreGoods;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.ActivitySignScoreBinding;
import com.dorsavo.motoins.databinding.LayoutSignScoreDayItemBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideDiaryDetailTask;
import com.dorsavo.motoins.http.task.RideDiaryMeInfoTask;
import com.dorsavo.motoins.http.task.SignCoreBaseInfoTask;
import com.dorsavo.motoins.http.task.SignScoreGoodsListTask;
import com.dorsavo.motoins.http.task.SignScoreSignTask;
import com.dorsavo.motoins.module.buyNonMotorIns.carrz.CarRzAddActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryAddNewActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeEditActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessProductActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqFastPriceActivity;
import com.dorsavo.motoins.module.eventnew.EventAddActivity;
import com.dorsavo.motoins.module.eventnew.EventGuideWebViewActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mActivity context, the progress dialog helpers, showToast and the overridden
 * onEventMainThread hook all come from the SwipeBackActivity superclass.
 */
public class SignScoreActivity extends SwipeBackActivity {

    private ActivitySignScoreBinding mBinding;

    /**
     * Stays null until the first base-info request succeeds. Each later success replaces it and
     * redraws the header and task cards from it.
     */
    private SignScoreBaseInfo mBaseInfo;

    private SignScoreGoodsAdapter mAdapter;
    /**
     * The 1-based page number sent as pageNum. It is reset to 1 before every refresh, raised by
     * the scroll listener, and lowered or recomputed when a request fails.
     */
    private int mPageIndex = 1;
    /**
     * A response with fewer items than this is taken as the last page.
     */
    private int mPageSize = 10;
    /**
     * True after a full page arrives, and again after any failure. The scroll listener only
     * requests another page while this is true.
     */
    private boolean mLoadMore = false;
    /**
     * Set while a load-more request is in flight, so the many scroll events fired near the bottom
     * start only one request.
     */
    private boolean mIsLoading = false;
    private FootLoadingView mFootLoadingView;

    /**
     * Created on the first successful sign-in, reused for later ones, and dismissed in onDestroy.
     */
    private SignScoreSignResultDialog mSignScoreSignResultDialog;

    /**
     * Opens the ride-event guide page and receives its result, which decides whether to continue
     * to event creation.
     */
    private ActivityResultLauncher<Intent> mLauncherRideEventPublish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySignScoreBinding.inflate(this.getLayoutInflater());
        setContentView(mBinding.getRoot());
        initActionBar();
        // initViews must run before initListener, because initListener attaches the item click
        // listener to the adapter that initViews creates.
        initViews();
        initListener();
        // The base info and the first goods page are requested independently, so either callback
        // may arrive first.
        httpRequestGetBaseInfo();
        mPageIndex = 1;
        httpRequestGetGoodsList(XListRefreshType.ON_PULL_REFRESH);
        // Registering here in onCreate meets the AndroidX rule that result launchers be registered
        // before the activity is started.
        registerForActivityResult();
    }

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("签到",
                R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {

            public void onLeftButtonClick(View view) {
                finish();
            }

            public void onRightButtonClick(View view) {

            }
        });
        // This reload button belongs to the loading layout that shows an error when base info
        // fails. It repeats the same two requests as onCreate.
        mBinding.mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetBaseInfo();
                mPageIndex = 1;
                httpRequestGetGoodsList(XListRefreshType.ON_PULL_REFRESH);
            }
        });
    }

    private void initViews() {
        mFootLoadingView = new FootLoadingView(mActivity);
        mAdapter = new SignScoreGoodsAdapter(mActivity);
        // The footer sits after the grid items and shows the loading, hint or no-more state set by
        // the paging code.
        mAdapter.addFooterView(mFootLoadingView);
        // Despite the variable name, this is a two-column grid.
        GridLayoutManager mLinearLayoutManager = new GridLayoutManager(mActivity, 2);
        mBinding.mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mBinding.mRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) mBinding.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.mRecyclerView.getItemAnimator().setChangeDuration(0);
        // The grid does not scroll on its own; the outer NestedScrollView scrolls it. That is why
        // paging is driven from the scroll view's listener.
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);

        // Any merchant id other than -1 selects the shorter texts, which promise only points. With
        // -1, the texts also mention the insurance voucher rewards.
        if (CommonUtils.getMerchantId(mActivity) != -1) {
            mBinding.mTvSignDes.setText(Html.fromHtml("立即签到<font color='#FF452B'>得积分。</font>"));
            mBinding.mTvOwnerVerificationDes.setText("认证得加V标识");
        } else {
            mBinding.mTvSignDes.setText(Html.fromHtml("立即签到<font color='#FF452B'>得积分</font>，赢保险<font color='#FF452B'>代金券！</font>"));
            mBinding.mTvOwnerVerificationDes.setText("认证得加V标识+10元保险代金券");
        }

    }

    private void initListener() {
        // Pull-to-refresh repeats the full initial load: base info plus page 1 of the goods.
        mBinding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                httpRequestGetBaseInfo();
                mPageIndex = 1;
                httpRequestGetGoodsList(XListRefreshType.ON_PULL_REFRESH);
            }
        });

        mBinding.mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //若到了最顶部,开启SwipeRefreshLayout的点击事件,否则关闭
                if (scrollY <= 0) {
                    mBinding.mSwipeRefreshLayout.setEnabled(true);
                } else {
                    mBinding.mSwipeRefreshLayout.setEnabled(false);
                }
                // The content is measured through the scroll view's single child. Without a child,
                // there is nothing to page against.
                View child = v.getChildAt(0);
                if (child == null) return;
                // This counts as the bottom within a 20px margin. Example: child height 2000, view
                // height 800 and scrollY 1180 give 1980 >= 1980, so loading starts.
                boolean isLoadMore = scrollY + v.getHeight() >= child.getMeasuredHeight() - 20;
                if (isLoadMore && !mIsLoading && mLoadMore) {
                    // No page is requested while a pull-to-refresh is running, so the two requests
                    // cannot race on mPageIndex.
                    if (!mBinding.mSwipeRefreshLayout.isRefreshing()) {
                        if (mLoadMore) {
                            // The flag is set before the request, so scroll events that arrive
                            // before the response cannot request the same page twice.
                            mIsLoading = true;
                            mFootLoadingView.setLoading();
                            // The page number is raised before sending. A failed load-more lowers
                            // it again in the goods callback.
                            mPageIndex += 1;
                            httpRequestGetGoodsList(XListRefreshType.ON_LOAD_MORE);
                        } else {
                            mFootLoadingView.setNoMore();
                        }
                    }
                }
            }
        });

        // 适配器条目单独监听
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked item and the user's current point total from mBaseInfo are both
                // passed to the goods detail screen.
                SignScoreGoods item = mAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", item);
                bundle.putInt("sign_score", mBaseInfo.getTotalScore());
                ActivityUtil.next(mActivity, SignScoreGoodsDetailActivity.class, bundle, -1);
            }
        });

        // Every action button shares one listener, which picks its action by view id.
        mBinding.mTvSign.setOnClickListener(mOnClickListener);
        mBinding.mBtnOwnerVerification.setOnClickListener(mOnClickListener);
        mBinding.mBtnMyqVerification.setOnClickListener(mOnClickListener);
        mBinding.mBtnAutoInsuranceQuoteVerification.setOnClickListener(mOnClickListener);
        mBinding.mBtnMyqPublish.setOnClickListener(mOnClickListener);
        mBinding.mBtnMyqComments.setOnClickListener(mOnClickListener);
        mBinding.mBtnMyqShare.setOnClickListener(mOnClickListener);
        mBinding.mBtnRideEventPublish.setOnClickListener(mOnClickListener);
        mBinding.mBtnRideEventRegister.setOnClickListener(mOnClickListener);
        mBinding.mBtnRideEventShare.setOnClickListener(mOnClickListener);
        mBinding.mTvToScoreDetail.setOnClickListener(mOnClickListener);
        mBinding.mIvHelp.setOnClickListener(mOnClickListener);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Rapid repeat taps are ignored, so a double tap cannot, for example, start two
            // sign-in requests.
            if (Util.isFastDoubleClick()) {
                return;
            }

            // Only a valCarStatus of -1 opens verification. initViewData shows that same state as
            // "去认证", and every other status shows as done, so a tap then does nothing.
            if (view.getId() == R.id.m_btn_owner_verification) {
                // 车主认证
                if (mBaseInfo.getValCarStatus() == -1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 5);
                    ActivityUtil.next(mActivity, CarRzAddActivity.class, bundle, -1);
                }
            } else if (view.getId() == R.id.m_btn_myq_verification) {
                // 美骑信息
                if (!mBaseInfo.isFillInfo()) {
                    // A user who already has a ride-diary id gets the profile fetched first, so
                    // the edit screen opens pre-filled. Otherwise it opens empty.
                    if (!TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                        httpRequestGetRideDiaryUserInfo();
                    } else {
                        ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, null, -1);
                    }
                }
            } else if (view.getId() == R.id.m_btn_auto_insurance_quote_verification) {
                // 自动保险报价
                if (!mBaseInfo.isPriceHis()) {
                    // Choice 0 opens the compulsory-insurance quick quote. Any other choice opens
                    // the commercial-insurance product page, pre-filled with the plate and name
                    // from the saved main-page input.
                    String[] items = new String[]{"交强险算价", "商业险算价"};
                    DialogUtil.showSimpleMulitDialogWithTitle(mActivity,
                            "", items, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int position) {
                                    dialogInterface.dismiss();
                                    if (position == 0) {
                                        ActivityUtil.next(mActivity, JqFastPriceActivity.class);
                                    } else {
                                        MainPageInputInfo mainPageInputInfo = CommonUtils.getMainPageInputInfo();
                                        MotoInfo motoInfo = new MotoInfo();
                                        motoInfo.setOrderSubmitType("ORANGINAL_INSURANCE");
                                        motoInfo.setLicenseplate(mainPageInputInfo.getLicensePlate());
                                        motoInfo.setOwnerName(mainPageInputInfo.getName());
                                        BusinessProductActivity.startActivity(mActivity, motoInfo);
                                    }
                                }
                            });
                }
            } else if (view.getId() == R.id.m_btn_myq_publish) {
                // 发布美骑帖子
                if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                    ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, null, -1);
                    return;
                }
                ActivityUtil.next(mActivity, RideDiaryAddNewActivity.class, null, -1);
            } else if (view.getId() == R.id.m_btn_myq_comments) {
                // 评论美骑
                if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                    ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, null, -1);
                    return;
                }
                // The base info names the article to comment on. Its detail is fetched first, so
                // the detail screen receives a full record.
                httpRequestDiaryDetail(mBaseInfo.getToCommentArtId());
            } else if (view.getId() == R.id.m_btn_myq_share) {
                // 分享美骑
                if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                    ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, null, -1);
                    return;
                }
                httpRequestDiaryDetail(mBaseInfo.getToShareArtId());
            } else if (view.getId() == R.id.m_btn_ride_event_publish) {
                // The guide page is opened through the launcher rather than started directly, so
                // its result code is seen in the callback registered below.
                Intent intent = new Intent(mActivity, EventGuideWebViewActivity.class);
                intent.putExtra("url","http://www.app-host.example/insurance/app/aimoto/index.html");
                mLauncherRideEventPublish.launch(intent);
            } else if (view.getId() == R.id.m_btn_ride_event_register
                    || view.getId() == R.id.m_btn_ride_event_share) {
                // Registering for and sharing a ride event both lead to the same main-screen
                // destination.
                Bundle bundle = new Bundle();
                bundle.putInt("index", 2);
                ActivityUtil.next(mActivity, MainActivity.class, bundle, -1);
            } else if (view.getId() == R.id.m_tv_sign) {
                // 签到
                httpRequestSign();
            } else if (view.getId() == R.id.m_tv_to_score_detail) {
                ActivityUtil.next(mActivity, SignScoreDetailActivity.class);
            } else if (view.getId() == R.id.m_iv_help) {
                ActivityUtil.next(mActivity, SignScoreRuleActivity.class);
            }
        }
    };

    /**
     * 积分-基础信息
     */
    private void httpRequestGetBaseInfo() {
        // The title bar's loading layout covers the screen until this request ends. On failure it
        // shows the error text and the reload button set up in initActionBar.
        mBinding.mActionBar.getDataLoadingLayout().showDataLoading();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        SignCoreBaseInfoTask task = new SignCoreBaseInfoTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<SignScoreBaseInfo>() {
            @Override
            public void onSuccess(SignScoreBaseInfo result) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadSuccess();
                // The result is stored before initViewData runs, because that method and the click
                // handlers all read mBaseInfo.
                mBaseInfo = result;
                initViewData();
            }

            @Override
            public void onFailure(int errorCode, String errorResponse) {
                mBinding.mActionBar.getDataLoadingLayout().showDataLoadFailed(errorResponse);
            }
        });
        task.send();
    }

    /**
     * 初始化数据
     */
    private void initViewData() {
        mBinding.mTvScore.setText(String.valueOf(mBaseInfo.getTotalScore()));
        initSignDayData();

        // Once disabled, the sign button stays disabled for the life of this screen, since nothing
        // here enables it again.
        if (mBaseInfo.isTodayIsSign()) {
            mBinding.mTvSign.setText("已签到");
            mBinding.mTvSign.setEnabled(false);
        }

        // The newbie block collapses into one success banner only when all three tasks are done:
        // car verification status not -1, info filled, and a price history. Otherwise each task
        // button is styled on its own.
        if (mBaseInfo.getValCarStatus() != -1 && mBaseInfo.isFillInfo() && mBaseInfo.isPriceHis()) {
            mBinding.mIvSignNewbieTasksSuccess.setVisibility(View.VISIBLE);
            mBinding.mTvSignNewbieTasksSuccess.setVisibility(View.VISIBLE);
            mBinding.mLinSignNewbieTasksContainer.setVisibility(View.GONE);
        } else {
            mBinding.mIvSignNewbieTasksSuccess.setVisibility(View.GONE);
            mBinding.mTvSignNewbieTasksSuccess.setVisibility(View.GONE);
            mBinding.mLinSignNewbieTasksContainer.setVisibility(View.VISIBLE);
            // Each unfinished task gets a blue-bordered button with its action label. A finished
            // task gets a grey "已完成" button; for car verification, that means any status other
            // than -1.
            if (mBaseInfo.getValCarStatus() == -1) {
                mBinding.mBtnOwnerVerification.setBackgroundResource(R.drawable.bg_cir15_white_border_blue);
                mBinding.mBtnOwnerVerification.setTextColor(getResources().getColor(R.color.base_color));
                mBinding.mBtnOwnerVerification.setText("去认证");
            } else {
                mBinding.mBtnOwnerVerification.setBackgroundResource(R.drawable.bg_cir15_f2f2f2);
                mBinding.mBtnOwnerVerification.setTextColor(getResources().getColor(R.color.color_777777));
                mBinding.mBtnOwnerVerification.setText("已完成");
            }
            if (!mBaseInfo.isFillInfo()) {
                mBinding.mBtnMyqVerification.setBackgroundResource(R.drawable.bg_cir15_white_border_blue);
                mBinding.mBtnMyqVerification.setTextColor(getResources().getColor(R.color.base_color));
                mBinding.mBtnMyqVerification.setText("去修改");
            } else {
                mBinding.mBtnMyqVerification.setBackgroundResource(R.drawable.bg_cir15_f2f2f2);
                mBinding.mBtnMyqVerification.setTextColor(getResources().getColor(R.color.color_777777));
                mBinding.mBtnMyqVerification.setText("已完成");
            }
            if (!mBaseInfo.isPriceHis()) {
                mBinding.mBtnAutoInsuranceQuoteVerification.setBackgroundResource(R.drawable.bg_cir15_white_border_blue);
                mBinding.mBtnAutoInsuranceQuoteVerification.setTextColor(getResources().getColor(R.color.base_color));
                mBinding.mBtnAutoInsuranceQuoteVerification.setText("去试用");
            } else {
                mBinding.mBtnAutoInsuranceQuoteVerification.setBackgroundResource(R.drawable.bg_cir15_f2f2f2);
                mBinding.mBtnAutoInsuranceQuoteVerification.setTextColor(getResources().getColor(R.color.color_777777));
                mBinding.mBtnAutoInsuranceQuoteVerification.setText("已完成");
            }
        }

        // Posts count as complete at 3. Example: fbArtAmount 2 shows "2" and sets the progress to
        // 2, while 3 or more swaps in the success container.
        if (mBaseInfo.getFbArtAmount() < 3) {
            mBinding.mLinMyqPublishContainer.setVisibility(View.VISIBLE);
            mBinding.mTvMyqPublishCount.setText(String.valueOf(mBaseInfo.getFbArtAmount()));
            mBinding.mProgressBarMyqPublish.setProgress(mBaseInfo.getFbArtAmount());
            mBinding.mLinMyqPublishSuccessContainer.setVisibility(View.GONE);
        } else {
            mBinding.mLinMyqPublishContainer.setVisibility(View.GONE);
            mBinding.mLinMyqPublishSuccessContainer.setVisibility(View.VISIBLE);
        }

        // Comments count as complete at 10. Below that, the count and progress bar show the
        // current amount.
        if (mBaseInfo.getCommentArtAmount() < 10) {
            mBinding.mLinMyqCommentsContainer.setVisibility(View.VISIBLE);
            mBinding.mTvMyqCommentsCount.setText(String.valueOf(mBaseInfo.getCommentArtAmount()));
            mBinding.mProgressBarMyqComments.setProgress(mBaseInfo.getCommentArtAmount());
            mBinding.mLinMyqCommentsSuccessContainer.setVisibility(View.GONE);
        } else {
            mBinding.mLinMyqCommentsContainer.setVisibility(View.GONE);
            mBinding.mLinMyqCommentsSuccessContainer.setVisibility(View.VISIBLE);
        }

        // Shares count as complete at 3, like posts.
        if (mBaseInfo.getShareArtAmount() < 3) {
            mBinding.mLinMyqShareContainer.setVisibility(View.VISIBLE);
            mBinding.mTvMyqShareCount.setText(String.valueOf(mBaseInfo.getShareArtAmount()));
            mBinding.mProgressBarMyqShare.setProgress(mBaseInfo.getShareArtAmount());
            mBinding.mLinMyqShareSuccessContainer.setVisibility(View.GONE);
        } else {
            mBinding.mLinMyqShareContainer.setVisibility(View.GONE);
            mBinding.mLinMyqShareSuccessContainer.setVisibility(View.VISIBLE);
        }

        // The three ride-event tasks are plain booleans: each shows either its action container or
        // its success container.
        if (!mBaseInfo.isPublicAct()) {
            mBinding.mLinRideEventPublishContainer.setVisibility(View.VISIBLE);
            mBinding.mLinRideEventPublishSuccessContainer.setVisibility(View.GONE);
        } else {
            mBinding.mLinRideEventPublishContainer.setVisibility(View.GONE);
            mBinding.mLinRideEventPublishSuccessContainer.setVisibility(View.VISIBLE);
        }

        if (!mBaseInfo.isRegAct()) {
            mBinding.mLinRideEventRegisterContainer.setVisibility(View.VISIBLE);
            mBinding.mLinRideEventRegisterSuccessContainer.setVisibility(View.GONE);
        } else {
            mBinding.mLinRideEventRegisterContainer.setVisibility(View.GONE);
            mBinding.mLinRideEventRegisterSuccessContainer.setVisibility(View.VISIBLE);
        }

        if (!mBaseInfo.isShareAct()) {
            mBinding.mLinRideEventShareContainer.setVisibility(View.VISIBLE);
            mBinding.mLinRideEventShareSuccessContainer.setVisibility(View.GONE);
        } else {
            mBinding.mLinRideEventShareContainer.setVisibility(View.GONE);
            mBinding.mLinRideEventShareSuccessContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 当前周签到信息
     */
    private void initSignDayData() {
        // Old day cells are cleared first, so repeated refreshes rebuild the week instead of
        // appending to it.
        mBinding.mLinSignDayContainer.removeAllViews();
        // A null day list leaves the row empty.
        if (mBaseInfo.getSignDaysOfThisWeek() != null) {
            for (int i = 0; i < mBaseInfo.getSignDaysOfThisWeek().size(); i++) {
                SignCoreDayInfo item = mBaseInfo.getSignDaysOfThisWeek().get(i);
                LayoutSignScoreDayItemBinding binding = LayoutSignScoreDayItemBinding.inflate(
                        LayoutInflater.from(mActivity));
                mBinding.mLinSignDayContainer.addView(binding.getRoot());
                // A width of 0 with weight 1 makes every day cell share the row equally, and each
                // cell has a 7dp right margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.setMargins(0, 0, DensityUtil.dip2px(mActivity, 7), 0);
                binding.tvDay.setLayoutParams(params);
                // A day string in yyyy-MM-dd form is shown as its two-digit day of the month.
                binding.tvDay.setText(DateUtil.format(item.getDay(), "yyyy-MM-dd", "dd"));
                // A sign value of 1 marks a signed day. Any other value gets the unsigned icon and
                // grey text.
                if (item.getSign() == 1) {
                    binding.tvDay.setBackgroundResource(R.drawable.icon_sign_sign);
                    binding.tvDay.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvDay.setBackgroundResource(R.drawable.icon_sign_sign_un);
                    binding.tvDay.setTextColor(getResources().getColor(R.color.color_AFAFAF));
                }
            }
        }
    }

    private void registerForActivityResult() {
        mLauncherRideEventPublish = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK continues to event creation. A cancelled or back-pressed
                        // guide page leaves the user here.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            ActivityUtil.next(mActivity, EventAddActivity.class);
                        }
                    }
                });
    }

    /**
     * 美骑-帖子详情
     */
    private void httpRequestDiaryDetail(String articleId) {
        showDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        // Callers here send only users with a non-empty ride-diary id. Otherwise "-1" would be
        // sent as the id.
        params.put("fuserId", TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? "-1"
                : CommonUtils.getUserInfo().getFuserId());
        params.put("articleId", articleId);
        RideDiaryDetailTask task = new RideDiaryDetailTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryInfo>>() {
            @Override
            public void onSuccess(List<RideDiaryInfo> result) {
                dismissDialog();
                // Only the first returned record is opened. An empty list just closes the progress
                // dialog.
                if (result.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", result.get(0));
                    ActivityUtil.next(mActivity, RideDiaryDetailActivity.class, bundle, -1);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorResponse) {
                dismissDialog();
                showToast(errorResponse);
            }
        });
        task.send();
    }

    /**
     * 积分-商品列表
     */
    private void httpRequestGetGoodsList(XListRefreshType xListRefreshType) {
        // During a swipe refresh, the swipe spinner already shows progress, so the modal dialog is
        // skipped.
        if (!mBinding.mSwipeRefreshLayout.isRefreshing()) {
            showDialog();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("pageSize", mPageSize);
        params.put("pageNum", mPageIndex);
        SignScoreGoodsListTask task = new SignScoreGoodsListTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<SignScoreGoods>>() {
            @Override
            public void onSuccess(List<SignScoreGoods> result) {
                // The loading flag and both spinners are cleared first, so the next scroll or pull
                // can start a new request.
                mIsLoading = false;
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                dismissDialog();
                // A refresh replaces the list and a load-more appends to it, so the list always
                // holds pages 1 through mPageIndex.
                if (XListRefreshType.ON_PULL_REFRESH == xListRefreshType) {
                    mAdapter.setList(result);
                } else {
                    mAdapter.addList(result);
                }

                // A full page means more may follow. Example: with page size 10, receiving 10
                // items keeps loading enabled, while 7 items or a null result marks the end.
                if (result != null && result.size() >= mPageSize) {
                    mLoadMore = true;
                    mFootLoadingView.sethint();
                } else {
                    mFootLoadingView.setNoMore();
                    mLoadMore = false;
                }
            }

            @Override
            public void onFailure(int errorCode, String errorResponse) {
                mIsLoading = false;
                mBinding.mSwipeRefreshLayout.setRefreshing(false);
                // Example: with 25 items shown and page size 10, a failed refresh sets mPageIndex
                // to (25+9)/10 = 3, so the next load-more asks for page 4. A failed load-more of
                // page 4 drops it back to 3.
                if (XListRefreshType.ON_LOAD_MORE == xListRefreshType) {
                    mPageIndex--;
                } else {
                    // A failed refresh keeps the old list, so paging resumes after its last page.
                    mPageIndex = (mAdapter.getList().size() + mPageSize - 1) / mPageSize;
                }
                // Loading is re-armed after any failure, so scrolling to the bottom again retries.
                mLoadMore = true;
                mFootLoadingView.setNoMore();
                dismissDialog();
                showToast(errorResponse);
            }
        });
        task.send();
    }

    /**
     * 签到
     */
    private void httpRequestSign() {
        showDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        SignScoreSignTask task = new SignScoreSignTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                // This activity also receives the posted event, in onEventMainThread, which
                // reloads the base info. That redraws the score, the week row and the sign button;
                // the goods list is not reloaded.
                EventBus.getDefault().post(new MessageEvent("sign_score_refresh"));
                onSignResultDialog();
            }

            @Override
            public void onFailure(int errorCode, String errorResponse) {
                dismissDialog();
                showToast(errorResponse);
            }
        });
        task.send();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Two messages are handled: "event_bus_finish" closes the screen and "sign_score_refresh"
        // reloads only the base info. Any other message is ignored.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("sign_score_refresh")) {
            httpRequestGetBaseInfo();
        }
    }

    /**
     * 签到成功弹窗
     */
    private void onSignResultDialog() {
        if (mSignScoreSignResultDialog == null) {
            mSignScoreSignResultDialog = new SignScoreSignResultDialog(mActivity);
        }
        // The click listener is reset on every sign-in. Without a ride-diary id, it opens profile
        // editing and leaves the dialog showing. With one, it dismisses the dialog and opens the
        // new-post screen.
        mSignScoreSignResultDialog.setOnClickListener("10", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                    ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, null, -1);
                    return;
                }
                mSignScoreSignResultDialog.dismiss();
                ActivityUtil.next(mActivity, RideDiaryAddNewActivity.class, null, -1);
            }
        });
        mSignScoreSignResultDialog.show();
    }

    /***
     * 美骑-修改个人信息
     */
    private void httpRequestGetRideDiaryUserInfo() {
        // The user's ride-diary profile is fetched, so the edit screen opens with the current
        // values rather than empty fields.
        showDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("fuserId", CommonUtils.getUserInfo().getFuserId());
        RideDiaryMeInfoTask task = new RideDiaryMeInfoTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<RideDiaryUserInfo>() {
            @Override
            public void onSuccess(RideDiaryUserInfo result) {
                dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", result);
                ActivityUtil.next(mActivity, RideDiaryMeEditActivity.class, bundle, -1);
            }

            @Override
            public void onFailure(int errorCode, String errorResponse) {
                dismissDialog();
                showToast(errorResponse);
            }
        });
        task.send();
    }


    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, so it does not outlive the
        // activity, and the reference is dropped.
        if (mSignScoreSignResultDialog != null) {
            mSignScoreSignResultDialog.dismiss();
            mSignScoreSignResultDialog = null;
        }
        super.onDestroy();
    }
}
