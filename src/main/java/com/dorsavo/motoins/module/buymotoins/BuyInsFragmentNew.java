/*
 * Runs the home screen. It has three parts: a grid of product menu rows and banners driven by
 * mBuyInsRecyclerAdapter, a horizontal strip of car-service icons, and a bottom tab bar whose
 * selected tab fills a second RecyclerView with ride diaries, nearby check-in points or routes.
 * onCreateView binds the views, builds the adapters and wires the listeners before fetching the
 * tab list. onResume refreshes the user ids, banners, custom products and messages. All three tab
 * lists share one set of paging fields, which the page scroll listener advances when the bottom is
 * reached. Event-bus messages re-trigger loads after login, logout, location results and diary
 * changes.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BuyInsRecyclerNewAdapter;
import com.dorsavo.motoins.adapter.CreepPointAdapter;
import com.dorsavo.motoins.adapter.RideDiaryNewAdapter;
import com.dorsavo.motoins.adapter.RideRouteAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.ADInfo;
import com.dorsavo.motoins.bean.CustomProductInfo;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.MainBottomMenu;
import com.dorsavo.motoins.bean.MainPageUIItem;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MsgItem;
import com.dorsavo.motoins.bean.PermissionConfig;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.bean.tmap.CreepPoint;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.databinding.LayoutMainBottomMenuItemBinding;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.CreepPointListTask;
import com.dorsavo.motoins.http.task.MainBottomMenuListTask;
import com.dorsavo.motoins.http.task.RideDiaryGzTask;
import com.dorsavo.motoins.http.task.RideDiaryListRecommendTask;
import com.dorsavo.motoins.http.task.RideDiaryOpTask;
import com.dorsavo.motoins.model.BuyInsModel;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.model.MsgModel;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.accident.AccidentMaintenanceMainActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeShopListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarCustomerCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.CreepPointDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeInfoActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideRouteDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.washcar.WashCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.yearcheck.YearCheckProductActivity;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.me.msgCenter.MsgCenterActivity;
import com.dorsavo.motoins.module.rescue.view.RescueCallActivity;
import com.dorsavo.motoins.module.share.ShareFriendsActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.JumpPermissionManagement;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.ObservableHorizontalScrollView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.cycleviewpager.CycleViewPager;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** 首页 */
public class BuyInsFragmentNew extends BaseFragment {

  private static final String TAG = "BuyInsFragment";

  /**
   * Bottom tabs as last returned by the server, padded in place to at least three entries by
   * initBottomMenu and indexed by mMenuBottomIndex; it stays null until the first successful menu
   * request.
   */
  private List<MainBottomMenu> mListBottomMenu;

  /**
   * Rows behind the top grid. The list is handed to the adapter and also read by the span lookup,
   * so every reload clears and refills this same list before notifying the adapter instead of
   * assigning a new one.
   */
  private List<MainPageUIItem> mMenuList;
  /** 用户的id */
  private int userId;
  /** 商户id */
  private int merchantId;
  /** fragment中的recycler */
  private BuyInsRecyclerNewAdapter mBuyInsRecyclerAdapter;

  private GridLayoutManager mGridLayoutManager;
  /**
   * Loading dialog from DialogUtil, shown while network requests run, either through showDialog or
   * directly in the point and route requests.
   */
  private Dialog mDialog;

  @BindView(R.id.mTitleBar)
  TitleBar mTitleBar;

  @BindView(R.id.mSwipeRefreshLayout)
  SwipeRefreshLayout mSwipeRefreshLayout;

  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;

  @BindView(R.id.m_iv_to_myq)
  ImageView mIvToMyq;

  @BindView(R.id.m_lin_car_service_container)
  LinearLayout mLinCarServiceContainer;

  @BindView(R.id.m_scroll_view_car_service)
  ObservableHorizontalScrollView mScrollViewCarService;

  @BindView(R.id.v_pager1)
  View mPager1;

  @BindView(R.id.v_pager2)
  View mPager2;

  @BindView(R.id.m_recycler_view_ride_diary)
  RecyclerView mRecyclerViewRideDiary;

  @BindView(R.id.m_lin_bottom_menu_container)
  LinearLayout mLinBottomMenuContainer;

  @BindView(R.id.m_scroll_view)
  NestedScrollView mScrollView;

  /**
   * One alert dialog reused by both the pre-permission prompt and the "permission refused" prompt;
   * each caller resets its message and buttons before showing it, and onDestroy dismisses it and
   * drops the reference.
   */
  private CommonAlertDialog mCommonAlertDialog;

  private Map<String, Object> mMapReadData;

  private BuyInsModel mBuyInsModel;

  private CustomProductModel mCustomProductModel;

  /**
   * Banner data handed to the grid adapter; it is only replaced when the cached JSON parses to a
   * non-empty list.
   */
  private List<ADInfo> mADInfoList;

  private boolean isFirstTimeLoaded = true;
  /**
   * Request code matched in onActivityResult for a result Intent carrying a Region under the key
   * "object".
   */
  public static final int REQ_CITY_CODE = 200;

  Unbinder unbinder;

  /**
   * Whether scrolling to the bottom may fetch another page. Point and route loads set it true only
   * when a page returned at least 10 items; every diary load sets it false.
   */
  private boolean mLoadMore = false;
  /**
   * One-based page number shared by all three tab lists: reset to 1 on pull refresh, incremented
   * by the scroll listener, and decremented again when a point or route load-more fails.
   */
  private int mPageIndex = 1;
  /**
   * Page size sent with point and route requests, reset to 10 on every pull refresh; the diary
   * request sends a fixed 20 instead.
   */
  private int mPageSize = 10;
  /**
   * Article ids already reported as read in this fragment's lifetime; the value equals the key,
   * and an id counts as reported when the lookup returns a non-empty string.
   */
  private final Map<String, String> mDiaryReadMap = new ConcurrentHashMap<>();
  private RideDiaryNewAdapter mRideDiaryAdapter;
  private int mShareClickPosition;
  private CreepPointAdapter mAdapterCreepPoint;
  private RideRouteAdapter mAdapterRideRoute;
  /**
   * Set by the scroll listener when it starts a load-more and cleared in the list success
   * callbacks, so a bottom reached repeatedly during one request does not queue another.
   */
  private boolean isLoading = false;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_buy_insure, container, false);

    // Views must be bound before init, because init already uses bound views such as mRecyclerView
    // and mIvToMyq; init in turn creates the adapters that setListener attaches listeners to.
    unbinder = ButterKnife.bind(this, rootView);
    init();
    setViews();
    setListener();

    // Fetching the tab list here is what triggers the first tab load: its success builds the tabs,
    // picks one and requests that tab's data.
    httpRequestGetBottomMenuList();

    // The location request is only made here once the application reports its SDK as initialised;
    // otherwise onResume can make it later when mTosSetting is set.
    if (MyApplication.getInstance().isIsInitSdk()) {
      onGetPermission();
    }

    return rootView;
  }

  /** 初始化布局 */
  private void init() {
    // Ids must be current before the grid adapter is built, because the adapter receives userId
    // and merchantId in its constructor.
    refreshUserInfo();

    mDialog = DialogUtil.getDialog(mContext);

    mCustomProductModel = new CustomProductModel(mContext);

    mBuyInsModel = new BuyInsModel(mContext);

    mADInfoList = new ArrayList<>();
    mMenuList = new ArrayList<>();
    // Passing null yields the default menu rows, so the grid has content before custom products
    // arrive; the error path reuses the same call.
    mMenuList.addAll(mBuyInsModel.initCommInsureItemListNew(null));
    mBuyInsRecyclerAdapter =
        new BuyInsRecyclerNewAdapter(this, mMenuList, userId, merchantId,
            mAdCycleViewListener);
    // With nested scrolling off, the outer NestedScrollView scrolls the whole page and its
    // listener sees every scroll.
    mRecyclerView.setNestedScrollingEnabled(false);

    mRideDiaryAdapter = new RideDiaryNewAdapter(mContext);

    mAdapterCreepPoint = new CreepPointAdapter(mContext);

    mAdapterRideRoute = new RideRouteAdapter(mContext);

    // Loads the drawable as an animated GIF, so the entry button keeps playing its animation.
    Glide.with(this).asGif().load(R.drawable.icon_open_myq).into(mIvToMyq);
  }

  /**
   * Reloads the ids from stored user data. A userId of -1 is what the click handlers treat as "not
   * logged in".
   */
  private void refreshUserInfo() {
    // 获取userID
    userId = CommonUtils.getUserId(mContext);
    merchantId = CommonUtils.getMerchantId(mContext);
    isMerchantAdmin = CommonUtils.isMerchantAdmin(mContext);
  }

  /** 设置view样式 */
  private void setViews() {
    mTitleBar.setTitleBarBackgroundColor(R.color.bg_blue);
    mTitleBar.initTitleBarInfo("首页", -1, R.drawable.icon_msg_white, "", "");
    mTitleBar.setRightIv1(R.drawable.icon_customer_service1);
    mTitleBar.setRightImgHeight(DensityUtil.dip2px(mContext, 25));

    UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);

    // RecycleView样式
    mRecyclerView.setItemAnimator(null);
    // Twelve spans let rows take half (6), a third (4) or a quarter (3) of the width, because 12
    // divides evenly by 2, 3 and 4.
    mGridLayoutManager = new GridLayoutManager(mContext, 12);
    mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Row type 1 gives two items per row, type 7 three, types 8 and 6 four, and any other type
        // fills the width. For example, eight type-8 rows lay out as two rows of four.
        if (mMenuList.size() > 0 && mMenuList.get(position).getType() == 1) {
          return 6;
        } else if (mMenuList.size() > 0 && mMenuList.get(position).getType() == 7) {
          return 4;
        } else if (mMenuList.size() > 0 && mMenuList.get(position).getType() == 8) {
          return 3;
        } else if (mMenuList.size() > 0 && mMenuList.get(position).getType() == 6) {
          return 3;
        } else {
          return 12;
        }
      }
    });
    mRecyclerView.setLayoutManager(mGridLayoutManager);
    mRecyclerView.setAdapter(mBuyInsRecyclerAdapter);
  }

  /**
   * Merchant-admin value from CommonUtils, refreshed with the ids and passed to the message query
   * in getMsg.
   */
  private int isMerchantAdmin;

  /** 设置组件监听器 */
  private void setListener() {
    // 标题栏点击事件
    mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
      @Override
      public void onLeftButtonClick(View v) {
      }

      @Override
      public void onRightButtonClick(View v) {
        // Reads the id again here instead of using the field, so a login or logout since the last
        // refresh is respected.
        int userId = CommonUtils.getUserId(mContext);
        if (userId == -1) {
          ToastUtil.showToast(mContext, "请先登陆", Toast.LENGTH_SHORT);
          ActivityUtil.next(mContext, LoginFastActivity.class);
          return;
        }
        // The second argument is 1 when the application's total message count is non-zero and 0
        // otherwise.
        MsgCenterActivity.startActivity(mContext,
            MyApplication.getInstance().getTotalMsgCount() != 0 ? 1 : 0);
      }
    });

    // 标题栏客服电话按钮
    mTitleBar.setOnRightIv1ClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Lists the contact phone strings. The last entry opens customer service; any other entry
        // has its "拨打电话" label removed and the rest is handed to the call dialog.
        new AlertDialog.Builder(mContext).setItems(MyApplication.getInstance().getContactPhones(),
            new DialogInterface.OnClickListener()
            {
              @Override
              public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              if (which == (MyApplication.getInstance().getContactPhones()).length - 1) {
                toCustomerService();
              } else {
                DialogUtil.showCallDialog(mContext,
                    (MyApplication.getInstance().getContactPhones())[which].replaceAll("拨打电话",
                        ""));
              }
            }
          }).show();
      }
    });

    // 下拉刷新
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Pull-to-refresh reloads banners (cache first, then server), custom products and the tab
        // list. The refreshing spinner is stopped in the custom-product callbacks, and the tab
        // list success reloads the selected tab from page 1.
        getBannerListFormCache();
        getBannerListFormServer();
        getCustomProductInfo();

        httpRequestGetBottomMenuList();
      }
    });

    // Registering these ids routes taps on the follow button and the avatar to the child-click
    // listener instead of the item-click listener.
    mRideDiaryAdapter.addChildClickViewIds(R.id.tv_btn_gz, R.id.iv_user_head);
    mRideDiaryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
          int position) {
        // Checks run in order: a fast double tap is ignored, a logged-out user is sent to login,
        // and a user with no ride-diary profile (empty fuserId) is sent to the profile editor
        // before any follow or profile action.
        if (Util.isFastDoubleClick()) {
          return;
        }
        if (CommonUtils.getUserId(mContext) == -1) {
          ToastUtil.showToast(mContext, "请先登陆", Toast.LENGTH_SHORT);
          ActivityUtil.next(mContext, LoginFastActivity.class);
          return;
        }
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
          // 无骑迹档案跳编辑
          ActivityUtil.next(mContext, RideDiaryMeEditActivity.class, null, -1);
          return;
        }

        RideDiaryInfo entity = mRideDiaryAdapter.getList().get(position);
        if (view.getId() == R.id.tv_btn_gz) {
          // An isAttention of 1 means the author is already followed, so the button cancels the
          // follow; any other value adds one.
          if (entity.getIsAttention() == 1) {
            // 取消关注操作
            httpRequestGz(entity.getFuserId(), RideDiaryGzTask.TYPE_GZ_CANCEL);
          } else {
            // 添加关注操作
            httpRequestGz(entity.getFuserId(), RideDiaryGzTask.TYPE_GZ);
          }
        } else if (view.getId() == R.id.iv_user_head) {
          Bundle bundle = new Bundle();
          bundle.putString("id", entity.getFuserId());
          bundle.putString("name", entity.getNickName());
          ActivityUtil.next(mContext, RideDiaryMeInfoActivity.class, bundle, -1);
        }
      }
    });

    mRideDiaryAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
          int position) {
        if (Util.isFastDoubleClick()) {
          return;
        }
        if (CommonUtils.getUserId(mContext) == -1) {
          ToastUtil.showToast(mContext, "请先登陆", Toast.LENGTH_SHORT);
          ActivityUtil.next(mContext, LoginFastActivity.class);
          return;
        }
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
          // 无骑迹档案跳编辑
          ActivityUtil.next(mContext, RideDiaryMeEditActivity.class, null, -1);
          return;
        }
        Bundle bundle = new Bundle();
        // Passes the whole diary item to the detail screen as a Parcelable under "object".
        bundle.putParcelable("object", mRideDiaryAdapter.getList().get(position));
        ActivityUtil.next(mContext, RideDiaryDetailActivity.class, bundle, -1);
      }
    });

    mAdapterCreepPoint.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
          int position) {
        if (Util.isFastDoubleClick()) {
          return;
        }
        // Point and route taps need no login; only the item's oid is passed to the detail screen
        // under "id".
        CreepPoint info = mAdapterCreepPoint.getList().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", info.getOid());
        ActivityUtil.next(mContext, CreepPointDetailActivity.class, bundle, -1);
      }
    });

    mAdapterRideRoute.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
          int position) {
        if (Util.isFastDoubleClick()) {
          return;
        }
        CreepPoint info = mAdapterRideRoute.getList().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", info.getOid());
        ActivityUtil.next(mContext, RideRouteDetailActivity.class, bundle, -1);
      }
    });

    mScrollViewCarService.setOnScrollListener(new ObservableHorizontalScrollView.OnScrollListener() {
      @Override
      public void onScrollChanged(int l, int t) {
        // Switches the two indicator dots once the strip has scrolled past its own width minus 100
        // px. For example, with a 1000 px wide strip, an offset of 901 highlights the second dot
        // and 900 still highlights the first.
        if (l > (mScrollViewCarService.getWidth() - 100)) {
          mPager1.setBackgroundResource(R.drawable.bg_cir10_e3e3e3);
          mPager2.setBackgroundResource(R.drawable.bg_cir10_blue1);
        } else {
          mPager1.setBackgroundResource(R.drawable.bg_cir10_blue1);
          mPager2.setBackgroundResource(R.drawable.bg_cir10_e3e3e3);
        }
      }
    });

    mIvToMyq.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (Util.isFastDoubleClick()) {
          return;
        }
        // The host is cast to MainActivity, so this button only works inside that activity; it
        // records a statistics event and then switches to page 1.
        if (getActivity() == null) {
          return;
        }
        StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mContext, StatisticsBuryingPointHttpUtil.TYPE_PLATFORM, "CFRAR", -1, "-1");
        ((MainActivity) getActivity()).onSwitchPage(1);
      }
    });

    mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
          int oldScrollY) {
        // Pull-to-refresh is allowed only while the page sits at the top, so dragging down
        // mid-page scrolls content instead of starting a refresh.
        if (scrollY <= 0) {
          // 滑动到顶部，启用 SwipeRefreshLayout
          mSwipeRefreshLayout.setEnabled(true);
        } else {
          // 滑动到其他位置，禁用 SwipeRefreshLayout
          mSwipeRefreshLayout.setEnabled(false);
        }
        View contentView = v.getChildAt(0);
        if (contentView == null) {
          return;
        }
        // 判断滑动到底部
        boolean isBottom = (v.getHeight() + scrollY >= contentView.getMeasuredHeight() - 20);
        // Load-more needs all of: the bottom reached, no load in flight, more pages available and
        // no refresh running.
        if (isBottom && !isLoading) {
          if (mLoadMore) {
            if (mSwipeRefreshLayout.isRefreshing()) {
              return;
            }
            if (mLoadMore) {
              isLoading = true;
              // The page is advanced before the request is sent; the point and route failure
              // handlers step it back so the same page is asked for again on the next scroll.
              mPageIndex++;
              httpRequestGetBottomData(XListRefreshType.ON_LOAD_MORE);
            }
          }
        }
      }
    });
  }

  /**
   * Handles banner taps. One specific promotion id opens the share screen with type "JQ". A type 1
   * banner with a non-empty URL opens the web view, after a login check. Type 0 and any other type
   * do nothing.
   */
  private CycleViewPager.ADClickListener mAdCycleViewListener =
      new CycleViewPager.ADClickListener() {
        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
          if (UIUtils.isFastClick()) return;

          if (info.getPromotionid() == 202401L) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "JQ");
            ActivityUtil.next(mContext, ShareFriendsActivity.class, bundle, -1);
          } else {
            if (info.getType() == 0) {
            } else if (info.getType() == 1) {
              if (!TextUtils.isEmpty(info.getUrl())) {
                if (CommonUtils.getUserId(mContext) == -1) {
                  ToastUtil.showToast(mContext, "请先登陆", Toast.LENGTH_SHORT);
                  ActivityUtil.next(mContext, LoginFastActivity.class);
                  return;
                }

                BrowserWebViewActivity.startActivity(getActivity(), info);
              }
            }
          }
        }
      };

  /** 获取轮播图本地缓存数据 */
  private void getBannerListFormCache() {
    // Banners come only from the cached JSON; a missing or empty string, an empty parse result or
    // a parse exception leaves the current banners unchanged.
    String jsonStr = CommonUtils.getBannerListJsonStr(getActivity());
    if (!TextUtils.isEmpty(jsonStr)) {
      try {
        List<ADInfo> list = (List<ADInfo>) JsonUtil.fromJson(jsonStr, new TypeToken<List<ADInfo>>() {
        }.getType());
        if (list != null && list.size() != 0) {
          mADInfoList.clear();
          mADInfoList.addAll(list);

          mBuyInsRecyclerAdapter.setAdList(mADInfoList);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /** 获取轮播图网络数据 */
  private void getBannerListFormServer() {
    // On success the cache is parsed again instead of using infos directly; on error the banners
    // stay as they are.
    mBuyInsModel.getBannerList(new BuyInsModel.GetBannerListListener() {
      @Override
      public void onSuccess(List<ADInfo> infos) {
        getBannerListFormCache();
      }

      @Override
      public void onError(String msg) {
      }
    });
  }

  private void getMsg() {
    MsgModel msgModel = new MsgModel(mContext);
    // Both a null result and an error give the adapter an empty list, so message rows from an
    // earlier user are not kept.
    msgModel.getMsgList(2, merchantId, userId, isMerchantAdmin, 3, 1,
        new MsgModel.OnGetMsgListener() {
          @Override
          public void onSuccess(List<MsgItem> items) {
            if (items != null) {
              mBuyInsRecyclerAdapter.setMsgItemList(items);
            } else {
              mBuyInsRecyclerAdapter.setMsgItemList(new ArrayList<>());
            }
          }

          @Override
          public void onError(String msg) {
            mBuyInsRecyclerAdapter.setMsgItemList(new ArrayList<>());
          }
        });
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();

    // Ids are reloaded on every resume because the login state may have changed while another
    // screen was in front.
    refreshUserInfo();

    getBannerListFormCache();
    getBannerListFormServer();

    getCustomProductInfo();

    getMsg();

    // The flag is cleared before the request, so each time it is set it leads to only one
    // permission request.
    if (mTosSetting) {
      mTosSetting = false;
      onGetPermission();
    }
  }

  /**
   * Counts every call for the fragment's lifetime, including retries; it is only ever incremented,
   * so it caps the automatic retries.
   */
  private int getCustomProductCount = 0;

  /**
   * 获取定制产品数据
   */
  private void getCustomProductInfo() {
    // Counting happens before the request. Errors at counts 1 to 10 each schedule a retry and the
    // error at count 11 does not, so one failing start leads to at most 11 requests in total.
    getCustomProductCount++;
    mCustomProductModel.getCustomProductInfo(userId, merchantId, new CustomProductModel.OnGetCustomProductInfoListener() {
      @Override
      public void onError(String msg) {
        // Callbacks can arrive after the fragment has been detached; touching the views or context
        // then would fail, so nothing is done.
        if (!BuyInsFragmentNew.this.isAdded() || getActivity() == null) {
          return;
        }
        if (mSwipeRefreshLayout != null) {
          mSwipeRefreshLayout.setRefreshing(false);
        }

        mMenuList.clear();
        mMenuList.addAll(mBuyInsModel.initCommInsureItemListNew(null));
        // Only positions from 1 onward are notified, so the item at position 0 is not rebound when
        // the menu rows change.
        mBuyInsRecyclerAdapter.notifyItemRangeChanged(1, mMenuList.size());

        initCarServiceMenu(null);
        // 有网络时2秒后重试，最多10次
        if (VerifyUtil.isNetworkAvailable(mContext) && getCustomProductCount <= 10) {
          // Sleeps 2 s on a new thread and then calls again, but only while the network is
          // reported available and the counter allows it.
          new Thread(new Runnable() {
            @Override
            public void run() {
              try {
                Thread.sleep(2000);
                getCustomProductInfo();
              } catch (InterruptedException e) {
                e.printStackTrace();
              }
            }
          }).start();
        }
      }

      @Override
      public void onSuccess(List<CustomProductInfo> customProductInfos) {
        if (mSwipeRefreshLayout != null) {
          mSwipeRefreshLayout.setRefreshing(false);
        }

        List<CustomProductInfo> menuInfos = new ArrayList<>();
        List<CustomProductInfo> carMenuInfos = new ArrayList<>();
        menuInfos.clear();
        carMenuInfos.clear();
        // 前8个放入菜单，其余放入车服务栏
        for (int i = 0; i < customProductInfos.size(); i++) {
          if (i < 8) {
            menuInfos.add(customProductInfos.get(i));
          } else {
            carMenuInfos.add(customProductInfos.get(i));
          }
        }
        mMenuList.clear();
        mMenuList.addAll(mBuyInsModel.initCommInsureItemListNew(menuInfos));
        mBuyInsRecyclerAdapter.notifyItemRangeChanged(1, mMenuList.size());

        initCarServiceMenu(carMenuInfos);

        if (isFirstTimeLoaded) {
          isFirstTimeLoaded = false;
        }
      }
    });
  }

  /**
   * Rebuilds the strip from scratch: existing icons are always removed first, so a null or empty
   * list leaves it empty.
   */
  private void initCarServiceMenu(final List<CustomProductInfo> mListCustomProduct) {
    mLinCarServiceContainer.removeAllViews();
    int width = DensityUtil.getScreenWidth(mContext);
    int offset = DensityUtil.dip2px(mContext, 70 + 28 + 75) ;
    // Four icons fit in the width left after 173 dp of margins. For example, a 1080 px screen at
    // density 3 gives (1080 − 519) / 4 = 140 px per icon.
    int widthItem = (width - offset) / 4;
    if (mListCustomProduct != null && mListCustomProduct.size() > 0) {

      for (int i = 0; i < mListCustomProduct.size(); i++) {
        final CustomProductInfo productInfo = mListCustomProduct.get(i);

        ImageView imageView = new ImageView(mContext);
        imageView.setAdjustViewBounds(true);
        LinearLayout.LayoutParams params =
            new LinearLayout.LayoutParams(widthItem, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the first icon gets a 25 dp left margin, while every icon gets a 30 dp right
        // margin, so the row starts indented and the icons are spaced evenly.
        if (i == 0) {
          params.setMargins(DensityUtil.dip2px(mContext, 25), 0, DensityUtil.dip2px(mContext, 30), 0);
        } else {
          params.setMargins(0, 0, DensityUtil.dip2px(mContext, 30), 0);
        }
        imageView.setLayoutParams(params);
        mLinCarServiceContainer.addView(imageView);
        ImageUtils.displayImage(imageView, productInfo.getTagImg(),
            ImageUtils.optionsWithOutDefaultPic());
        imageView.setTag(productInfo);
        imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (UIUtils.isFastClick()) return;
            if (CommonUtils.getUserId(mContext) == -1) {
              ToastUtil.showToast(mContext, "请先登陆", Toast.LENGTH_LONG);
              ActivityUtil.next(mContext, LoginFastActivity.class);
              return;
            }
            // Chooses the screen by the product's type string; a type not listed here does
            // nothing. MOTO_WX passes type 21 to the shop list, and MOTO_ACT switches MainActivity
            // to page 2 instead of opening a screen.
            if (productInfo.getType().equals("MOTO_WASH")) {
              // 洗车养车
              ActivityUtil.next(mContext, WashCarProductActivity.class);
            } else if (productInfo.getType().equals("MOTO_RESCUE")) {
              // 车辆救援
              ActivityUtil.next(mContext, RescueProductActivity.class);
            } else if (productInfo.getType().equals("MOTO_WX")) {
              Bundle bundle = new Bundle();
              bundle.putInt("type", 21);
              // 门店服务
              ActivityUtil.next(mContext,  MotoCoffeeShopListActivity.class, bundle, -1);
            } else if (productInfo.getType().equals("MOTO_COFFEE")) {
              // 摩托咖啡
              ActivityUtil.next(mContext, MotoCoffeeProductActivity.class);
            } else if (productInfo.getType().equals("ANNUALCHECK")) {
              // 年审代办
              ActivityUtil.next(mContext, YearCheckProductActivity.class);
            } else if (productInfo.getType().equals("MOTORECENT")) {
              // 租车
              ActivityUtil.next(mContext, LeaseCarCustomerCarListActivity.class);
            } else if (productInfo.getType().equals("MOTO_SGWX")) {
              // 事故维修
              ActivityUtil.next(mContext, AccidentMaintenanceMainActivity.class);
            } else if (productInfo.getType().equals("MOTO_SECOND")) {
              // 二手车
              ActivityUtil.next(mContext, SecondHandCarListActivity.class);
            } else if (productInfo.getType().equals("RESCUE_CALL")) {
              // 拨打救援电话
              ActivityUtil.next(mContext, RescueCallActivity.class);
            } else if (productInfo.getType().equals("MOTO_ACT")) {
              if (getActivity() == null) {
                return;
              }
              ((MainActivity) getActivity()).onSwitchPage(2);
            }
          }
        });
      }
    }
  }

  @Override public void onEventMainThread(MessageEvent event) {
    super.onEventMainThread(event);
    // After logout the ids are reloaded and pushed to the adapter, then every section is fetched
    // again; the tab list reload is skipped while no tab has been chosen yet.
    if (event.getMessage().equals("event_bus_log_out")) {
      refreshUserInfo();

      mBuyInsRecyclerAdapter.setUserInfo(userId, merchantId);

      getBannerListFormCache();
      getBannerListFormServer();

      getCustomProductInfo();

      getMsg();

      httpRequestGetBottomData(XListRefreshType.ON_PULL_REFRESH);
    } else if (event.getMessage().equals("location_dw_success")) {
      // A location result closes the loading dialog; on success the grid is redrawn and the tab
      // list reloaded so nearby points use the new position.
      dismissDialog();
      mBuyInsRecyclerAdapter.notifyDataSetChanged();
      // 刷新附近打卡点内容
      httpRequestGetBottomData(XListRefreshType.ON_PULL_REFRESH);
    } else if (event.getMessage().equals("location_dw_error")) {
      dismissDialog();
    } else if (event.getMessage().equals("event_bus_login_in")) {
      httpRequestGetBottomData(XListRefreshType.ON_PULL_REFRESH);
    } else if (event.getMessage().equals("ride_diary_refresh")) {
      // Only acts while the selected tab has menu type 12, the ride-diary list.
      if (mMenuBottomIndex != -1 && mListBottomMenu.get(mMenuBottomIndex).getMenuType() == 12) {
        if (event.getBundle() != null && !com.dorsavo.motoins.util.TextUtils.isEmpty(
            event.getBundle().getString("id"))) {
          // With an article id, only that diary's read count goes up by one locally and the loop
          // stops at the first match; without an id, the diary list is fetched again from page 1.
          String id = event.getBundle().getString("id");
          for (int i = 0; i < mRideDiaryAdapter.getList().size(); i++) {
            RideDiaryInfo info = mRideDiaryAdapter.getList().get(i);
            if (info.getArticleId().equals(id)) {
              info.setReadTimes(info.getReadTimes() + 1);
              mRideDiaryAdapter.notifyItemChanged(i);
              return;
            }
          }
        } else {
          // 刷新日记
          mPageIndex = 1;
          mPageSize = mRideDiaryAdapter.getItemCount();
          httpRequestGetDiaryList(XListRefreshType.ON_PULL_REFRESH);
        }
      }
    } else if (event.getMessage().equals("ride_diary_share")) {
    } else if (event.getMessage().equals("refresh_msg_count")) {
      // Refreshes the unread badge on the title bar from the application's total.
      mTitleBar.updateRightTipCount(MyApplication.getInstance().getTotalMsgCount());
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only an OK result for REQ_CITY_CODE with a non-null Region is used; it is stored as the
    // selected city and the grid is redrawn to show it.
    if (resultCode == Activity.RESULT_OK && requestCode == REQ_CITY_CODE) {
      if (data == null) {
        return;
      }
      Region region = data.getParcelableExtra("object");
      if (region != null) {
        CommonUtils.setSelectCity(region);
        mBuyInsRecyclerAdapter.notifyDataSetChanged();
      }
    }
  }

  private void showPermissionDialog() {
    // Once the user has refused location (stored preference), this prompt is not shown again.
    if (PreferenceUtil.load(mContext, "permission_location_is_refuse", false)) {
      return;
    }
    // The custom prompt appears when lacksPermissions returns false; otherwise the method goes
    // straight to onLocationDismiss.
    if (!PermissionUtil.lacksPermissions(mContext,
        new String[] { Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION })) {
      if (mCommonAlertDialog == null) {
        mCommonAlertDialog = new CommonAlertDialog(mContext);
        mCommonAlertDialog.setTitle("小宝还不知道您在哪儿");
      }
      mCommonAlertDialog.setMessage("开启定位权限后，以便您准确的查询当前城市的打卡点");
      mCommonAlertDialog.setMsgGravity(Gravity.START);
      mCommonAlertDialog.setNegativeButton("暂不开启", new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mCommonAlertDialog.dismiss();
          PreferenceUtil.save(mContext, "permission_location_is_refuse", true);
        }
      });
      mCommonAlertDialog.setPositiveButton("快速开启定位", new View.OnClickListener() {
        @Override
        public void onClick(View view) {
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

  /**
   * Hands the request to MainActivity. Success starts location and clears the refused flag; an
   * error stores the flag and offers the system settings through showAlertDialog.
   */
  private void onLocationDismiss() {
    if (getActivity() != null) {
      ((MainActivity) getActivity()).getLocationDismiss(new CommIntResultListener() {
        @Override
        public void onSuccess(int pos) {
          MyApplication.getInstance().startLocation();
          PreferenceUtil.save(getActivity(), "permission_location_is_refuse", false);
        }

        @Override
        public void onError(String msg) {
          PreferenceUtil.save(getActivity(), "permission_location_is_refuse", true);
          showAlertDialog();
        }
      });
    }
  }

  /**
   * Resets title, message and both buttons on the shared dialog each time, since the same instance
   * may last have been set up by the permission prompt.
   */
  private void showAlertDialog() {
    if (mCommonAlertDialog == null) {
      mCommonAlertDialog = new CommonAlertDialog(mContext);
    }
    mCommonAlertDialog.setTitle("温馨提示");
    mCommonAlertDialog.setMessage("您已拒绝定位权限，为了向您提供查询当前打卡点服务，请到应用权限管理中心设置定位权限。");
    mCommonAlertDialog.setMsgGravity(Gravity.START);
    mCommonAlertDialog.setNegativeButton("以后再说", new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mCommonAlertDialog.dismiss();
      }
    });
    mCommonAlertDialog.setPositiveButton("去设置", new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mCommonAlertDialog.dismiss();
        JumpPermissionManagement.GoToSetting(mContext);
      }
    });
    mCommonAlertDialog.show();
  }

  /**
   * 显示dialog
   */
  public void showDialog() {
    // Shows the dialog only when its context wraps an Activity that is neither finishing nor
    // destroyed; the API 17 check is there because Activity.isDestroyed needs that level.
    if (mDialog != null) {
      Context baseContext = ((ContextWrapper) mDialog.getContext()).getBaseContext();
      if (baseContext instanceof Activity && Build.VERSION.SDK_INT >= 17) {
        if (!((Activity) baseContext).isFinishing() && !((Activity) baseContext).isDestroyed()) {
          mDialog.show();
        }
      }
    }
  }

  /**
   * 取消dialog
   */
  public void dismissDialog() {
    // Delegates to the overload that takes the dialog to close.
    dismissDialog(mDialog);
  }

  /**
   * Main-thread handler for the staggered read reports; onDestroy removes every pending callback
   * so none runs after the fragment is gone.
   */
  private Handler delayHandler = new Handler(Looper.getMainLooper());

  private void httpRequestGetDiaryList(XListRefreshType xListrefreshType) {
    Map<String, Object> map = new HashMap<>();
    // A missing ride-diary profile is sent as fuserId "-1"; the page size is fixed at 20 and the
    // page number comes from the shared mPageIndex.
    map.put("userId", CommonUtils.getUserId(mContext));
    map.put("fuserId", !com.dorsavo.motoins.util.TextUtils.isEmpty(
        CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
    map.put("searchCondition", "-1");
    map.put("friendsId", "-1");
    map.put("pageSize", 20);
    map.put("pageNum", mPageIndex);
    RideDiaryListRecommendTask mTask = new RideDiaryListRecommendTask(mContext, map);
    mTask.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryInfo>>() {
      @Override public void onSuccess(List<RideDiaryInfo> rideDiaryInfo) {
        isLoading = false;
        // A pull refresh replaces the adapter's list; any other type appends the page.
        if (XListRefreshType.ON_PULL_REFRESH == xListrefreshType) {
          mRideDiaryAdapter.setList(rideDiaryInfo);
        } else {
          mRideDiaryAdapter.addList(rideDiaryInfo);
        }

        mLoadMore = false;

        // 未上报过阅读的日记依次延时上报
        if(rideDiaryInfo != null){
          for (int i = 0; i < rideDiaryInfo.size(); i++) {
            final String id = rideDiaryInfo.get(i).getArticleId();
            if (com.dorsavo.motoins.util.TextUtils.isEmpty(mDiaryReadMap.get(id))) {
              final int fi = i;
              delayHandler.postDelayed(() -> {
                httpRequestOp(id, 11, fi);
                mDiaryReadMap.put(id, id);
              }, 500 + (200 * i));
            }
          }
        }
      }

      @Override public void onFailure(int statusCode, String msg) {
        showToast(msg);
      }
    });
    mTask.send();
  }

  /**
   * 隐藏输入法
   */
  public void hideSoftInput() {

    // Uses the context's current focus, so the keyboard is only hidden when a focused view with a
    // window token exists.
    if (mContext.getCurrentFocus() != null && mContext.getCurrentFocus().getWindowToken() != null) {
      InputMethodManager imm =
          (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
          InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  /**
   * @param friendUserId
   * @param type   //进行的操作 0 为 取消关注  1 为添加关注
   */
  private void httpRequestGz(final String friendUserId, final int type) {
    // Shows the loading dialog for the follow change. On success, every loaded diary by that
    // author is updated and redrawn, because one author may appear in several items.
    showDialog();

    Map<String, Object> map = new HashMap<>();
    map.put("userId", CommonUtils.getUserId(mContext));
    map.put("friendUserId", friendUserId);
    map.put("fuserId", !com.dorsavo.motoins.util.TextUtils.isEmpty(
        CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
    map.put("type", type);
    RideDiaryGzTask mTask = new RideDiaryGzTask(mContext, map);
    mTask.setCallBack(new AbstractHttpResponseHandler<String>() {
      @Override public void onSuccess(String result) {
        dismissDialog();
        for (int i = 0; i < mRideDiaryAdapter.getList().size(); i++) {
          if (mRideDiaryAdapter.getList().get(i).getFuserId().equals(friendUserId)) {
            if (type == RideDiaryGzTask.TYPE_GZ) {
              // 添加关注操作
              mRideDiaryAdapter.getList().get(i).setIsAttention(1);
            } else {
              // 取消关注操作
              mRideDiaryAdapter.getList().get(i).setIsAttention(0);
            }
            mRideDiaryAdapter.notifyItemChanged(i);
          }
        }
      }

      @Override public void onFailure(int statusCode, String msg) {
        dismissDialog();
        showToast(msg);
      }
    });
    mTask.send();
  }

  /**
   * 相关操作 点赞 分享 收藏等
   */
  private void httpRequestOp(String id, final int type, final int position) {
    // Operation 11, the read report, runs silently: no loading dialog, and no toast on failure.
    if (type != 11) {
      showDialog();
    }

    Map<String, Object> map = new HashMap<>();
    map.put("motoUserId", CommonUtils.getUserId(mContext));
    map.put("fuserId", !com.dorsavo.motoins.util.TextUtils.isEmpty(
        CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
    map.put("foursId", CommonUtils.getMerchantId(mContext));
    map.put("content", "-1");
    map.put("type", type);
    map.put("articleId", id);
    map.put("commentId", "-1");
    map.put("cityName", "-1");
    map.put("parentCommentId", "-1");
    RideDiaryOpTask mTask = new RideDiaryOpTask(mContext, map);
    mTask.setCallBack(new AbstractHttpResponseHandler<String>() {
      @Override public void onSuccess(String s) {
        dismissDialog();
        // On success the flags and counters at the position are adjusted according to the
        // operation type, and that item is redrawn whatever the type.
        if (type == RideDiaryOpTask.TYPE_DIARY_LIKE) {
          // 用户点赞
          mRideDiaryAdapter.getList().get(position).setIsRaise(1);
          mRideDiaryAdapter.getList()
              .get(position)
              .setRaiseTimes(mRideDiaryAdapter.getList().get(position).getRaiseTimes() + 1);
        } else if (type == RideDiaryOpTask.TYPE_DIARY_LIKE_CANCEL) {
          // 用户取消点赞
          mRideDiaryAdapter.getList().get(position).setIsRaise(0);
          mRideDiaryAdapter.getList()
              .get(position)
              .setRaiseTimes(mRideDiaryAdapter.getList().get(position).getRaiseTimes() - 1);
        } else if (type == RideDiaryOpTask.TYPE_DIARY_SHARE) {
          mRideDiaryAdapter.getList()
              .get(position)
              .setShareTimes(mRideDiaryAdapter.getList().get(position).getShareTimes() + 1);
        } else if (type == RideDiaryOpTask.TYPE_COMMENT_COLLECT) {
          //收藏文章
          mRideDiaryAdapter.getList().get(position).setIsCollect(1);
          mRideDiaryAdapter.getList()
              .get(position)
              .setCollectTimes(mRideDiaryAdapter.getList().get(position).getCollectTimes() + 1);
        }
        else if (type == RideDiaryOpTask.TYPE_COMMENT_COLLECT_CANCEL) {
          //取消收藏 文章
          mRideDiaryAdapter.getList().get(position).setIsCollect(0);
          mRideDiaryAdapter.getList()
              .get(position)
              .setCollectTimes(mRideDiaryAdapter.getList().get(position).getCollectTimes() - 1);
        }
        mRideDiaryAdapter.notifyItemChanged(position);
      }

      @Override public void onFailure(int statusCode, String msg) {
        dismissDialog();
        if (type != 11) {
          showToast(msg);
        }
      }
    });
    mTask.send();
  }

  /**
   * 获取底部栏列表
   */
  private void httpRequestGetBottomMenuList() {
    // A failed request only closes the dialog, so the tabs built earlier stay in place.
    showDialog();

    Map<String, Object> map = new HashMap<>();
    map.put("userId", CommonUtils.getUserId(mContext));
    map.put("foursId", CommonUtils.getMerchantId(mContext));
    MainBottomMenuListTask mTask = new MainBottomMenuListTask(mContext, map);
    mTask.setCallBack(new AbstractHttpResponseHandler<List<MainBottomMenu>>() {
      @Override public void onSuccess(List<MainBottomMenu> mainBottomMenuList) {
        dismissDialog();
        mListBottomMenu = mainBottomMenuList;
        initBottomMenu();
      }

      @Override public void onFailure(int statusCode, String msg) {
        dismissDialog();
      }
    });
    mTask.send();
  }

  private void initBottomMenu() {
    mLinBottomMenuContainer.removeAllViews();
    if (mListBottomMenu != null && mListBottomMenu.size() > 0) {
      // 不足3个时补充占位项
      int size = mListBottomMenu.size();
      // Pads the list with empty entries up to three. For example, two server tabs get one
      // placeholder, and three or more get none.
      for (int i = 0; i < 3 - size; i++) {
        mListBottomMenu.add(new MainBottomMenu());
      }
      for (int i = 0; i < mListBottomMenu.size(); i++) {
        LayoutMainBottomMenuItemBinding binding =
            DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.layout_main_bottom_menu_item, mLinBottomMenuContainer, false);
        mLinBottomMenuContainer.addView(binding.getRoot());
        // A zero width with weight 1 gives every tab an equal share of the row.
        LinearLayout.LayoutParams params =
            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        binding.mLinItemContainer.setLayoutParams(params);
        MainBottomMenu info = mListBottomMenu.get(i);
        // A tab with menu type 0 is made invisible but keeps its slot, so the visible tabs keep
        // their positions.
        if (info.getMenuType() == 0) {
          binding.mLinItemContainer.setVisibility(View.INVISIBLE);
        }
        binding.mTvContent.setText(info.getMenuName());
        binding.mLinItemContainer.setTag(R.id.tag_position, i);
        binding.mLinItemContainer.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            // The tab's index comes from its view tag; restyling also reloads the selected tab
            // from page 1.
            mMenuBottomIndex = Integer.parseInt(view.getTag(R.id.tag_position).toString());
            onInitBottomMenuStyle();
          }
        });

        // The first server default is used only if no tab is selected yet, so a selection survives
        // a refresh of the tab list; if there is no default, index 0 is used.
        if (mMenuBottomIndex == -1 && info.isMdefault()) {
          mMenuBottomIndex = i;
        }
      }

      if (mMenuBottomIndex == -1) {
        mMenuBottomIndex = 0;
      }

      onInitBottomMenuStyle();
    }
  }

  // 当前选中的菜单底部栏
  private int mMenuBottomIndex = -1;

  private void onInitBottomMenuStyle() {
    for (int i = 0; i < mLinBottomMenuContainer.getChildCount(); i++) {
      // Gets the binding for an existing tab view. Only the selected tab starts a pull-refresh
      // load, so each styling pass makes one request.
      LayoutMainBottomMenuItemBinding binding =
          DataBindingUtil.bind(mLinBottomMenuContainer.getChildAt(i));
      if (mMenuBottomIndex == i) {
        binding.mTvContent.setTextColor(getResources().getColor(R.color.black));
        binding.mIvTag.setVisibility(View.VISIBLE);
        httpRequestGetBottomData(XListRefreshType.ON_PULL_REFRESH);
      } else {
        binding.mTvContent.setTextColor(getResources().getColor(R.color.color_7a7a7a));
        binding.mIvTag.setVisibility(View.INVISIBLE);
      }
    }
  }

  private void httpRequestGetBottomData(XListRefreshType xListrefreshType) {
    // A pull refresh always starts again at page 1 with a page size of 10.
    if (xListrefreshType == XListRefreshType.ON_PULL_REFRESH) {
      mPageIndex = 1;
      mPageSize = 10;
    }
    if (mMenuBottomIndex != -1) {
      // One RecyclerView serves all three tabs, so its layout manager and adapter are swapped by
      // menu type: 12 gives a two-column diary grid, 13 a list of check-in points and 14 a list of
      // routes; any other type loads nothing.
      if (mListBottomMenu.get(mMenuBottomIndex).getMenuType() == 12) {
        // 骑迹档案
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerViewRideDiary.setLayoutManager(layoutManager);
        mRecyclerViewRideDiary.setAdapter(mRideDiaryAdapter);

        ((SimpleItemAnimator) mRecyclerViewRideDiary.getItemAnimator()).setSupportsChangeAnimations(
            false);
        mRecyclerViewRideDiary.getItemAnimator().setChangeDuration(0);
        mRecyclerViewRideDiary.setNestedScrollingEnabled(false);

        httpRequestGetDiaryList(xListrefreshType);
      } else if (mListBottomMenu.get(mMenuBottomIndex).getMenuType() == 13) {
        // 附近打卡点
        mRecyclerViewRideDiary.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewRideDiary.setAdapter(mAdapterCreepPoint);

        httpRequestGetCreepPointList(xListrefreshType);
      } else if (mListBottomMenu.get(mMenuBottomIndex).getMenuType() == 14) {
        // 骑迹路线
        mRecyclerViewRideDiary.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewRideDiary.setAdapter(mAdapterRideRoute);

        httpRequestGetRouteList(xListrefreshType);
      }
    }
  }

  private void httpRequestGetCreepPointList(XListRefreshType xListrefreshType) {
    mDialog.show();

    Map<String, Object> map = new HashMap<>();
    map.put("userId", CommonUtils.getUserId(mContext));
    map.put("foursId", CommonUtils.getMerchantId(mContext));
    LocationBean locationBean = CommonUtils.getLocation(mContext);
    // Coordinates are sent only when both are positive; otherwise lat and lng are sent as "-1".
    // frontPage is 1 for a pull refresh and 0 for load-more.
    if (locationBean != null && locationBean.getLat() > 0 && locationBean.getLng() > 0) {
      map.put("lat", locationBean.getLat());
      map.put("lng", locationBean.getLng());
    } else {
      map.put("lat", "-1");
      map.put("lng", "-1");
    }
    map.put("type", "POINT");
    map.put("city", -1);
    map.put("featrue", -1);
    map.put("useDays", -1);
    map.put("recomand", -1);
    map.put("frontPage", xListrefreshType == XListRefreshType.ON_PULL_REFRESH ? 1 : 0);
    map.put("pageSize", mPageSize);
    map.put("pageNum", mPageIndex);
    CreepPointListTask mTask = new CreepPointListTask(mContext, map);
    mTask.setCallBack(new AbstractHttpResponseHandler<List<CreepPoint>>() {
      @Override public void onSuccess(List<CreepPoint> creepPointList) {
        dismissDialog(mDialog);
        isLoading = false;
        if (xListrefreshType == XListRefreshType.ON_PULL_REFRESH) {
          mAdapterCreepPoint.setList(creepPointList);
        } else {
          // 去掉已存在的项
          List<CreepPoint> tmp = new ArrayList<>();
          if (creepPointList != null) {
            for (CreepPoint info : creepPointList) {
              boolean isExist = false;
              for (CreepPoint item : mAdapterCreepPoint.getList()) {
                if (info.getOid().equals(item.getOid())) {
                  isExist = true;
                  break;
                }
              }

              if (!isExist) {
                tmp.add(info);
              }
            }
          }

          mAdapterCreepPoint.addList(tmp);
        }

        // Fewer than 10 items, or a null list, is taken as the last page.
        if (creepPointList != null && creepPointList.size() >= 10) {
          mLoadMore = true;
        } else {
          mLoadMore = false;
        }

        // After a pull refresh, page 1 is requested again as load-more (frontPage 0) and appended
        // after duplicates are removed, so one refresh sends two requests. A failed refresh also
        // makes this second request.
        if (xListrefreshType == XListRefreshType.ON_PULL_REFRESH) {
          mPageIndex = 1;
          httpRequestGetCreepPointList(XListRefreshType.ON_LOAD_MORE);
        }
      }

      @Override public void onFailure(int statusCode, String msg) {
        dismissDialog(mDialog);
        if (xListrefreshType == XListRefreshType.ON_PULL_REFRESH) {
          mPageIndex = 1;
          httpRequestGetCreepPointList(XListRefreshType.ON_LOAD_MORE);
        } else {
          // A failed load-more steps the page back. For example, if page 3 fails the index returns
          // to 2, and the next scroll asks for page 3 again.
          if (mPageIndex > 1) {
            mPageIndex--;
          }
        }
        showToast(msg);
      }
    });
    mTask.send();
  }

  /**
   * Same flow as the check-in point list, with type "LINE" and the route adapter.
   */
  private void httpRequestGetRouteList(XListRefreshType xListrefreshType) {
    mDialog.show();

    Map<String, Object> map = new HashMap<>();
    map.put("userId", CommonUtils.getUserId(mContext));
    map.put("foursId", CommonUtils.getMerchantId(mContext));
    LocationBean locationBean = CommonUtils.getLocation(mContext);
    if (locationBean != null && locationBean.getLat() > 0 && locationBean.getLng() > 0) {
      map.put("lat", locationBean.getLat());
      map.put("lng", locationBean.getLng());
    } else {
      map.put("lat", "-1");
      map.put("lng", "-1");
    }
    map.put("type", "LINE");
    map.put("city", -1);
    map.put("featrue", -1);
    map.put("useDays", -1);
    map.put("recomand", -1);
    map.put("frontPage", xListrefreshType == XListRefreshType.ON_PULL_REFRESH ? 1 : 0);
    map.put("pageSize", mPageSize);
    map.put("pageNum", mPageIndex);
    CreepPointListTask mTask = new CreepPointListTask(mContext, map);
    mTask.setCallBack(new AbstractHttpResponseHandler<List<CreepPoint>>() {
      @Override public void onSuccess(List<CreepPoint> creepPointList) {
        dismissDialog(mDialog);
        isLoading = false;
        if (xListrefreshType == XListRefreshType.ON_PULL_REFRESH) {
          mAdapterRideRoute.setList(creepPointList);
        } else {
          List<CreepPoint> tmp = new ArrayList<>();
          if (creepPointList != null) {
            for (CreepPoint info : creepPointList) {
              boolean isExist = false;
              for (CreepPoint item : mAdapterRideRoute.getList()) {
                if (info.getOid().equals(item.getOid())) {
                  isExist = true;
                  break;
                }
              }

              if (!isExist) {
                tmp.add(info);
              }
            }
          }

          mAdapterRideRoute.addList(tmp);
        }

        if (creepPointList != null && creepPointList.size() >= 10) {
          mLoadMore = true;
        } else {
          mLoadMore = false;
        }

        if (xListrefreshType == XListRefreshType.ON_PULL_REFRESH) {
          mPageIndex = 1;
          httpRequestGetRouteList(XListRefreshType.ON_LOAD_MORE);
        }
      }

      @Override public void onFailure(int statusCode, String msg) {
        dismissDialog(mDialog);
        if (xListrefreshType == XListRefreshType.ON_PULL_REFRESH) {
          mPageIndex = 1;
          httpRequestGetRouteList(XListRefreshType.ON_LOAD_MORE);
        } else {
          if (mPageIndex > 1) {
            mPageIndex--;
          }
        }
        showToast(msg);
      }
    });
    mTask.send();
  }

  /**
   * 申请定位权限
   */
  private void onGetPermission() {
    // Texts for the base class's permission flow; the last argument passes the stored "refused"
    // flag to requestPermission.
    PermissionConfig permissionConfig = new PermissionConfig().setTitle("小宝还不知道您在哪儿")
        .setMessage("开启定位权限后，以便您准确的查询附近的打卡点")
        .setNegativeText("暂不开启")
        .setPositiveText("快速开启定位")
        .setDeniedMessage("定位权限被拒绝，无法获取附近打卡点")
        .setForeverTitle("定位权限被拒绝")
        .setForeverMessage("您已拒绝定位权限且不再询问，请到设置页手动开启，否则无法查询附近打卡点");

    requestPermission(new String[] {
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    }, permissionConfig, new PermissionCallback() {
      // Granting starts location and clears the stored refusal; denying stores it, so
      // showPermissionDialog will not show its prompt again.
      @Override public void onGranted() {
        LogUtils.e("onGranted", "onGranted");
        MyApplication.getInstance().startLocation();
        PreferenceUtil.save(mContext, "permission_location_is_refuse", false);
      }

      @Override public void onDenied() {
        PreferenceUtil.save(mContext, "permission_location_is_refuse", true);
      }
    }, PreferenceUtil.load(mContext, "permission_location_is_refuse", false));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Releases the view bindings; the dialog is dismissed and the handler cleared so no callback
    // touches views after destruction.
    unbinder.unbind();

    if (mCommonAlertDialog != null) {
      mCommonAlertDialog.dismiss();
      mCommonAlertDialog = null;
    }

    if (mMapReadData != null) {
      mMapReadData.clear();
      mMapReadData = null;
    }

    delayHandler.removeCallbacksAndMessages(null);
  }
}
