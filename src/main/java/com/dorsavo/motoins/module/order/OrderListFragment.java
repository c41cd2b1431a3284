/*
 * Shows the user's orders of many kinds in one paged list and lets the user filter, search, delete
 * and act on each order. Each tap is routed to the screen or server call that fits the order's
 * item type and status. On creation the fragment binds views, reads its arguments, builds the
 * adapter, then fetches the order categories; building the category check boxes clicks one of
 * them, and that click loads the first page. The checked category tags decide whether the general
 * order request or the second-hand car request runs, and both share mPageIndex, mLoadMore and the
 * adapter. Row and button taps fetch order details through the models or task classes, then open
 * the matching screen with a Bundle.
 */
package com.dorsavo.motoins.module.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.OrderAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.BKDQBaseInfo;
import com.dorsavo.motoins.bean.BusinessShopCouponInfo;
import com.dorsavo.motoins.bean.BusinessShopGoodsInfo;
import com.dorsavo.motoins.bean.CustomProductOrderDetail;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.InsuranceServiceOrderDetail;
import com.dorsavo.motoins.bean.InsuredInfo;
import com.dorsavo.motoins.bean.JqOnlineCarTypeInfo;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoCoffeeProduct;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.MyOrder;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.bean.OrderType;
import com.dorsavo.motoins.bean.OrderTypeBase;
import com.dorsavo.motoins.bean.QueryPolicyFileResultBean;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.bean.TwoPay;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.bean.YearCheckOrderDetail;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.constant.XListRefreshType;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessCouponRefundTask;
import com.dorsavo.motoins.http.task.BusinessShopCouponListTask;
import com.dorsavo.motoins.http.task.BusinessShopGoodsDetailTask;
import com.dorsavo.motoins.http.task.InsuranceServiceOrderDetailTask;
import com.dorsavo.motoins.http.task.LeaseCarOrderOpTask;
import com.dorsavo.motoins.http.task.MotoCoffeeProductTask;
import com.dorsavo.motoins.http.task.OrderDeleteTask;
import com.dorsavo.motoins.http.task.OrderListTask;
import com.dorsavo.motoins.http.task.OrderTwoPayTask;
import com.dorsavo.motoins.http.task.OrderTypeTask;
import com.dorsavo.motoins.http.task.SecondHandCarOrderDetailTask;
import com.dorsavo.motoins.http.task.SecondHandCarOrderListTask;
import com.dorsavo.motoins.http.task.SecondHandCarOrderOpTask;
import com.dorsavo.motoins.http.task.YearCheckOrderDetailTask;
import com.dorsavo.motoins.http.task.ZhongAnRefreshPayUrlJqTask;
import com.dorsavo.motoins.http.task.ZhongAnRefreshPayUrlSyTask;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.aftersales.InsuranceServiceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.aftersales.InsuranceServiceUploadOtherImgActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopGoodsDetailCustomerActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeCouponConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeOrderConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorProductInfoActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarOrderEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfire.ElectricFireOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfirehyc.ElectricFireConfirmHycActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarOrderConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarOrderEvaluateActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueProgrammeActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rideyw.RideYwConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarChatListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarOrderConfirmActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarRefundActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreGoodsRedeemResultDialog;
import com.dorsavo.motoins.module.buyNonMotorIns.teamyw.TeamYwConfirmOrderActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamyw.TeamYwOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamywnew.RideYwConfirmNow1Activity;
import com.dorsavo.motoins.module.buyNonMotorIns.teamywnew.RideYwOrderDetailNowActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.yearcheck.YearCheckOrderDetailActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.yearcheck.YearCheckProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwConfirmHuaAnGroupActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwOrderDetailHuaAnActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuan.DriverYwOrderDetailHuaAnGroupActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywhuanong.YwOrderDetailHuaNongActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan.DriverYwProductZhongAnActivity;
import com.dorsavo.motoins.module.buymotoins.ChooseInsPlanActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessOnLinePay2Activity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessProductActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessUpLoadImgActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductOrderDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.UpLoadCustomProductPicActivity;
import com.dorsavo.motoins.module.buymotoins.newbkdq.BKDQInputInfoActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqFastPriceActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqVerifyCarActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.newpay.JqOnLinePay1Activity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.me.coupon.MyCouponDetailActivity;
import com.dorsavo.motoins.module.me.coupon.OrderDetailCouponActivity;
import com.dorsavo.motoins.module.me.myOrder.MyNonMotorInsDetailActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.QRCodeUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.FootLoadingView;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.dialog.InsuranceSpeedImgDialog;
import com.dorsavo.motoins.widget.dialog.LeaseCarReturnCarDialog;
import com.dorsavo.motoins.widget.dialog.RescueUseDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Host code drives delete mode through setIsDeleteMode, setIsSelectAll and onDelete. deleteOrder
 * calls mOnDeleteListener when a delete succeeds, so setOnDeleteListener has to be called before
 * onDelete is used.
 */
public class OrderListFragment extends BaseFragment {

	@BindView(R.id.m_recycler_view)
	MyRecyclerView mRecyclerView;
	@BindView(R.id.m_rg_order_type_filter_container)
	RadioGroup mRgOrderTypeFilterContainer;
	@BindView(R.id.m_data_load_layout)
	DataLoadingLayout mDataLoadLayout;
	@BindView(R.id.m_et_search_content)
	EditText mEtSearchContent;
	@BindView(R.id.m_iv_back_to_top)
	ImageView mIvBackToTop;
	@BindView(R.id.m_swipe_refresh_layout)
	SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.m_lin_buy_and_sale_goods_container)
	FrameLayout mLinBuyAndSaleGoodsContainer;

	@BindView(R.id.m_v_line_buy)
	View mVLineBuy;
	@BindView(R.id.m_v_line_sale)
	View mVLineSale;
	@BindView(R.id.m_tv_goods_buy)
	TextView mTvGoodsBuy;
	@BindView(R.id.m_tv_goods_sale)
	TextView mTvGoodsSale;

	/**
	 * Released in onDestroyView. After that, ButterKnife has set the bound view fields to null,
	 * which is why the list callbacks check mDataLoadLayout before touching any view.
	 */
	Unbinder unbinder;

	/**
	 * Read from the arguments. When true, onOrderTypeFilter clicks the box tagged "ESS" as the
	 * first selection; when false, it clicks the first box, the synthetic "all" entry.
	 */
	private boolean mIsSecondHandCar;

	/**
	 * The last order whose child view was tapped. onActivityResult reads it when a remark screen
	 * returns, so it must still point at that order while the launched screen is open.
	 */
	private MyOrder mOrderSelected;

	/**
	 * The call order matters. Views must be bound before anything touches them, and getIntentData
	 * must set mType before intViews maps it to mOrderType. intViews builds mAdapter, which
	 * intListener registers click handlers on. httpRequestOrderType comes last because its reply
	 * builds the filter boxes, and clicking one of them triggers the first list load.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_order_list, container, false);
		unbinder = ButterKnife.bind(this, view);
		getIntentData();
		intViews();
		intListener();

		httpRequestOrderType();
		return view;
	}

	/**
	 * getArguments() is read without a check, so the fragment must be created with an arguments
	 * Bundle. A missing "type" defaults to 0, the all-orders status, and a missing second-hand
	 * flag defaults to false.
	 */
	private void getIntentData() {
		mType = getArguments().getInt("type", 0);
		mIsSecondHandCar = getArguments().getBoolean("is_show_default_second_hand_car", false);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Holds the rows of whichever list is shown. Click callbacks index into getList() by adapter
	 * position, so the list and the positions always come from this one adapter.
	 */
	private OrderAdapter mAdapter;
	private FootLoadingView footLoadingView;
	private LoginBean mUser;

	/**
	 * A single loading dialog, created in intViews, that every server call in this fragment shows
	 * and hides around its request.
	 */
	private Dialog mDialog;

	/**
	 * True only when the last page returned a full 10 rows. onLast reads it to decide between
	 * fetching another page and showing the no-more footer.
	 */
	private boolean mLoadMore = false;
	/**
	 * A 1-based page number sent as pageNum. It is set to 1 for every reload, raised by one before
	 * a load-more request, and lowered again when that request is skipped or fails.
	 */
	private int mPageIndex = 1;
	/**
	 * The status filter sent to both list requests. intViews derives it from mType.
	 */
	private int mOrderType;
	private int mType;
	private MyOrderModel mMyOrderModel;
	/**
	 * Supplies the custom-product order detail used by the JQBK and DQBK flows, just as
	 * mMyOrderModel supplies the other order details.
	 */
	private CustomProductModel mCustomProductModel;

	private void intViews() {
		// Maps the tab index to a status value: mType 0 gives -1, 1 gives 0, 2 gives 5 and 3 gives
		// 6. Any other mType leaves mOrderType at its int default of 0, so, for example, mType 7
		// filters the same way as mType 1.
		if (mType == 0) {
			mOrderType = -1;
		} else if (mType == 1) {
			mOrderType = 0;
		} else if (mType == 2) {
			mOrderType = 5;
		} else if (mType == 3) {
			mOrderType = 6;
		}

		// The saved login object. httpRequestGetDataList reads recentUserid and recentFoursid from
		// it on every request.
		mUser = (LoginBean) PreferenceUtil.readObject(mContext, "user_info_object");
		footLoadingView = new FootLoadingView(mContext);
		UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
		mRecyclerView.setBackToTopBtn(mIvBackToTop);
		mAdapter = new OrderAdapter(getActivity());
		// The footer row shows the loading state or the no-more state. onLast and both list
		// callbacks switch it, so it has to be attached before the adapter is set.
		mAdapter.addFooterView(footLoadingView);
		// A staggered grid with one span behaves as a single vertical column.
		mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
		mRecyclerView.setAdapter(mAdapter);

		mMyOrderModel = new MyOrderModel(mContext);
		mCustomProductModel = new CustomProductModel(mContext);
		mDialog = DialogUtil.getDialog(mContext);

	}

	/**
	 * Shared by onAlertDialog and onCouponRefundDialog. It is created on first use, and each
	 * caller sets its text and buttons again before showing it.
	 */
	private CommonAlertDialog1 mCommonAlertDialog;

	private void intListener() {
		// Both pull-to-refresh and the reload button on the error view go through onRefreshList.
		// That method picks the general or second-hand request from the checked category boxes.
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				onRefreshList();
			}
		});

		mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRefreshList();
			}
		});

		mRecyclerView.setLoadMoreListener(new MyRecyclerView.OnSlidingListener() {
			@Override
			public void onLast() {
				// A running pull refresh has just set mPageIndex to 1. Skipping here keeps a
				// page-1 reload and an append from running at the same time.
				if (mSwipeRefreshLayout.isRefreshing()) {
					return;
				}
				if (mLoadMore) {
					footLoadingView.setLoading();
					boolean onlySecondCar = false;

					// This is the same "ESS" scan that onRefreshList makes. It has to match so
					// that appended pages come from the same source as page 1.
					for (int i = 0; i < mRgOrderTypeFilterContainer.getChildCount(); i++) {
						CheckBox orderTypeItem = (CheckBox) mRgOrderTypeFilterContainer.getChildAt(i);

						if (orderTypeItem.isChecked()) {
							if ("ESS".equals(orderTypeItem.getTag().toString())) {
								onlySecondCar = true;
								break;
							}
						}
					}
					// The page number is raised before the request goes out, for example from 1 to
					// 2. The request methods lower it back to 1 when the call is skipped by the
					// double-click guard or fails, so the next scroll asks for page 2 again.
					mPageIndex++;
					if (onlySecondCar) {
						httpRequestGetSecondCarList(XListRefreshType.ON_LOAD_MORE);
					} else {
						httpRequestGetDataList(XListRefreshType.ON_LOAD_MORE);
					}

				} else {
					// The last page came back short, so no request is made and the footer shows
					// the no-more state.
					footLoadingView.setNoMore();
				}

			}
		});

		mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action starts a search. Returning true consumes the
				// action; any other action falls through to the default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					onSearch();
					return true;
				}
				return false;
			}
		});


		mEtSearchContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Typing non-empty text requests nothing. Only when the trimmed text becomes empty
				// is page 1 reloaded, and that reload always goes through the general order list
				// request.
				if (TextUtils.isEmpty(mEtSearchContent.getText().toString().trim())) {
					mPageIndex = 1;
					httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
				}
			}
		});


		mAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				MyOrder mOrders = mAdapter.getList().get(position);
				// In delete mode a row tap only flips that order's selection flag, which
				// getSelectList reads later. notifyDataSetChanged redraws every row so each
				// checkbox matches its flag.
				if (mAdapter.getIsDeleteMode()) {
					if (mOrders.isSelectDel()) {
						mAdapter.getList().get(position).setSelectDel(false);
					} else {
						mAdapter.getList().get(position).setSelectDel(true);
					}
					mAdapter.notifyDataSetChanged();
				} else {
					// For JQBK and DQBK orders, status 0 or 1 opens the pay flow. Status -10 opens
					// the detail only in the mType 3 tab and the pay flow elsewhere, and any other
					// status opens the detail. Example: a JQBK order with status -10 tapped in the
					// mType 2 tab goes to CLICK_TYPE_PAY.
					if (mOrders.getItemType() == MyOrder.TYPE_JQBK || mOrders.getItemType() == MyOrder.TYPE_DQBK) {
						if (mOrders.getStatus() == 0 || mOrders.getStatus() == 1) {
							toDetailJqBk(mOrders, CLICK_TYPE_PAY, false);
						} else if (mOrders.getStatus() == -10) {
							if (mType == 3) {
								toDetailJqBk(mOrders, CLICK_TYPE_DETAIL, false);
							} else {
								toDetailJqBk(mOrders, CLICK_TYPE_PAY, false);
							}
						} else {
							toDetailJqBk(mOrders, CLICK_TYPE_DETAIL, false);
						}

					} else if (mOrders.getItemType() == MyOrder.TYPE_SY) {
						if (mOrders.getStatus() == 0 || mOrders.getStatus() == 1) {
							toDetailSy(mOrders, CLICK_TYPE_PAY, false);
						} else if (mOrders.getStatus() == -10) {
							if (mType == 3) {
								toDetailSy(mOrders, CLICK_TYPE_DETAIL, false);
							} else {
								toDetailSy(mOrders, CLICK_TYPE_PAY, false);
							}
						} else {
							toDetailSy(mOrders, CLICK_TYPE_DETAIL, false);
						}
					} else if (mOrders.getItemType() == MyOrder.TYPE_YW) {
						if (mOrders.getStatus() == 0 || mOrders.getStatus() == 1) {
							toDetailYw(mOrders, CLICK_TYPE_PAY);
						} else {
							toDetailYw(mOrders, CLICK_TYPE_DETAIL);
						}
					} else if (mOrders.getItemType() == MyOrder.TYPE_YW_HUAAN) {
						if (mOrders.getStatus() == 0 || mOrders.getStatus() == 1) {
							toDetailYwHuaAn(mOrders, CLICK_TYPE_PAY);
						} else {
							toDetailYwHuaAn(mOrders, CLICK_TYPE_DETAIL);
						}
					} else if (mOrders.getItemType() == MyOrder.TYPE_YW_HUAAN_GROUP) {
						if (mOrders.getStatus() == 0 || mOrders.getStatus() == 1) {
							toDetailYwHuaAnGroup(mOrders, CLICK_TYPE_PAY);
						} else {
							toDetailYwHuaAnGroup(mOrders, CLICK_TYPE_DETAIL);
						}
					} else if (mOrders.getItemType() == MyOrder.TYPE_ELECTRIC_FIRE) {
						if (mOrders.getStatus() == 0 || mOrders.getStatus() == 1) {
							toDetailElectricFire(mOrders, CLICK_TYPE_PAY);
						} else {
							toDetailElectricFire(mOrders, CLICK_TYPE_DETAIL);
						}
					} else if (mOrders.getItemType() == MyOrder.TYPE_YW_HUANONG) {
						toDetailYwHuanong(mOrders, CLICK_TYPE_DETAIL);
					} else if (mOrders.getItemType() == MyOrder.TYPE_ACTIVITY_NEW) {
						if (mOrders.getStatus() == 0 || mOrders.getStatus() == 1) {
							toDetailActivityNew(mOrders, CLICK_TYPE_PAY);
						} else {
							toDetailActivityNew(mOrders, CLICK_TYPE_DETAIL);
						}
					} else if (mOrders.getItemType() == MyOrder.TYPE_ACTIVITY) {
						if (mOrders.getStatus() == 0 || mOrders.getStatus() == 1) {
							toDetailActivity(mOrders, CLICK_TYPE_PAY);
						} else {
							toDetailActivity(mOrders, CLICK_TYPE_DETAIL);
						}
					} else if (mOrders.getItemType() == MyOrder.TYPE_YEAR_CHECK) {
						// Year-check orders treat statuses 0 and -10 as payable, not 0 and 1.
						if (mOrders.getStatus() == 0 || mOrders.getStatus() == -10) {
							toDetailYearCheck(mOrders, CLICK_TYPE_PAY);
						} else {
							toDetailYearCheck(mOrders, CLICK_TYPE_DETAIL);
						}
					} else if (mOrders.getItemType() == MyOrder.TYPE_ELECTRIC_CAR) {
						if (mOrders.getStatus() == 0 || mOrders.getStatus() == 1) {
							toDetailElectricCar(mOrders, CLICK_TYPE_PAY);
						} else {
							toDetailElectricCar(mOrders, CLICK_TYPE_DETAIL);
						}
					} else if (mOrders.getItemType() == MyOrder.TYPE_LEASE_CAR) {

						// Lease-car rows ignore status and always open the detail screen.
						// is_business comes from isFoursItem.
						Bundle bundle = new Bundle();
						bundle.putString("order_id", mOrders.getOrderId());
						bundle.putBoolean("is_business", mOrders.isFoursItem());
						ActivityUtil.next(mContext, LeaseCarOrderDetailActivity.class, bundle, -1);
					} else if (mOrders.getItemType() == MyOrder.TYPE_DOCTOR) {
						if (mOrders.getStatus() == 0) {
							toDetailDoctor(mOrders, CLICK_TYPE_PAY);
						} else {
							toDetailDoctor(mOrders, CLICK_TYPE_DETAIL);
						}

					} else if (mOrders.getItemType() == MyOrder.TYPE_COUPON) {
						if (mOrders.getStatus() == 0) {
							toDetailCoupon(mOrders, CLICK_TYPE_PAY);
						} else {
							toDetailCoupon(mOrders, CLICK_TYPE_DETAIL);
						}
					} else if (mOrders.getItemType() == MyOrder.TYPE_RESCUE) {
						if (mOrders.getStatus() == 0) {
							toDetailRescue(mOrders, CLICK_TYPE_PAY);
						} else {
							toDetailRescue(mOrders, CLICK_TYPE_DETAIL);
						}
					} else if (mOrders.getItemType() == MyOrder.TYPE_INSURANCE_SERVICE) {
						if (mOrders.getStatus() == 0) {
							toDetailInsuranceService(mOrders, CLICK_TYPE_PAY, false);
						} else {
							toDetailInsuranceService(mOrders, CLICK_TYPE_DETAIL, false);
						}
					} else if (mOrders.getItemType() == MyOrder.TYPE_SECOND_HAND_CAR) {
						Bundle bundle = new Bundle();
						bundle.putString("order_id", String.valueOf(mOrders.getOrderId()));

						// The confirm screen opens only for a status 0 order whose buyUserId
						// equals the current user id written as a string. Example: buyUserId "15"
						// with user id 15 opens the confirm screen; any other case opens the
						// detail screen.
						if (mOrders.getStatus() == 0 && mOrders.getBuyUserId().equals(String.valueOf(CommonUtils.getUserId(mContext)))) {
							bundle.putParcelable("order", mOrders);
							bundle.putString("id", mOrders.getMotoId());
							ActivityUtil.next(mContext, SecondHandCarOrderConfirmActivity.class, bundle, -1);
						} else {
							ActivityUtil.next(mContext, SecondHandCarOrderDetailActivity.class, bundle, -1);
						}
					}
				}
			}
		});

		// The adapter reports child clicks only for the view ids listed here. A new button needs
		// its id in this list before a branch below can react to it.
		mAdapter.addChildClickViewIds(R.id.tv_order_receiving, R.id.tv_contact_customer, R.id.tv_early_return, R.id.tv_again_buy, R.id.tv_pay
				, R.id.tv_contact_business, R.id.tv_order_evaluate, R.id.tv_again_buy, R.id.tv_upload, R.id.tv_renewal, R.id.tv_refund
				, R.id.tv_use, R.id.lin_service_letter, R.id.m_lin_remark_container, R.id.tv_service, R.id.iv_customer_service
				, R.id.tv_insurance_policy_detail, R.id.tv_look_qrcode, R.id.lin_user_info_container, R.id.tv_add_refund_apply
				, R.id.tv_confirm_receive_car, R.id.tv_cancel_order, R.id.tv_refund_cancel, R.id.tv_platform_intervention
				, R.id.tv_order_detail, R.id.tv_refund_refuse, R.id.tv_refund_agree, R.id.tv_status, R.id.tv_verify_car);

		mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

				MyOrder mOrders = mAdapter.getList().get(position);
				// Saved so onActivityResult can resume a remark flow for this same order.
				mOrderSelected = mOrders;
				// The customer-service button is handled before the type dispatch. A score-goods
				// order shows a QR dialog built from the order's service QR content; every other
				// type opens the contact screen with sheet animations.
				if (view.getId() == R.id.iv_customer_service) {
					if (mOrders.getItemType() == MyOrder.TYPE_SCORE_GOODS) {
						onShowScoreCustomerServiceDialog((mOrders.getScoreSreviceQRCode()));
					} else {
						ActivityUtil.next(mContext, ContactCustomerServiceActivity.class, R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
					}
				}

				if (mOrders.getItemType() == MyOrder.TYPE_SY) {//商业保险
					if (view.getId() == R.id.tv_upload) {
						// Status 2 passes fromRemark false and any other status passes true. The
						// true value is the same one onActivityResult passes after a remark screen
						// returns.
						if (mOrders.getStatus() == 2) {
							toDetailSy(mOrders, CLICK_TYPE_UPLOAD, false);
						} else {
							toDetailSy(mOrders, CLICK_TYPE_UPLOAD, true);
						}
					} else if (view.getId() == R.id.tv_again_buy || view.getId() == R.id.tv_pay) {
						toDetailSy(mOrders, CLICK_TYPE_PAY, false);
					} else if (view.getId() == R.id.tv_renewal) {
						toDetailSy(mOrders, CLICK_TYPE_RENEWAL, false);
					} else if (view.getId() == R.id.tv_status) {
						// The progress image depends on status. Status 2 shows step 2. Status 5
						// shows step 4 when there is no guide URL and step 5 when there is one.
						// Other statuses show nothing.
						if (mOrders.getStatus() == 2) {
							onShowInsuranceSpeedDialog(R.drawable.bg_insurance_sy_step2);
						} else if (mOrders.getStatus() == 5) {
							if (TextUtils.isEmpty(mOrders.getWxPayGiudeUrl())) {
								onShowInsuranceSpeedDialog(R.drawable.bg_insurance_sy_step4);
							} else {
								onShowInsuranceSpeedDialog(R.drawable.bg_insurance_sy_step5);
							}
						}
					} else if (view.getId() == R.id.tv_verify_car) {
						toDetailSy(mOrders, CLICK_TYPE_VERIFY_CAR, false);
					} else if (view.getId() == R.id.m_lin_remark_container) {
						// Opened for a result with request code REQ_CODE_REMARK_SY.
						// onActivityResult maps that code back to the SY upload flow for
						// mOrderSelected.
						Bundle bundle = new Bundle();
						bundle.putString("id", String.valueOf(mOrders.getOrderId()));
						bundle.putInt("type", 0);
						ActivityUtil.next(OrderListFragment.this, OrderRemarkActivity.class, bundle, REQ_CODE_REMARK_SY);
					} else if (view.getId() == R.id.tv_service) {
						// At status 6 a two-item chooser appears: index 0 opens the policy files
						// and any other index opens the service flow. Every other status goes
						// straight to the service flow.
						if (mOrders.getStatus() == 6) {
							String[] items = new String[]{"电子保单", "保单服务"};
							DialogUtil.showSimpleMulitDialogWithTitle(mContext, "请选择服务类型", items, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									if (which == 0) {
										toDetailSy(mOrders, CLICK_TYPE_LOOK_POLICY, false);
									} else {
										toDetailSy(mOrders, CLICK_TYPE_INSURANCE_SERVICE, false);
									}
								}
							});
						} else {
							toDetailSy(mOrders, CLICK_TYPE_INSURANCE_SERVICE, false);
						}
					}
				} else if (mOrders.getItemType() == MyOrder.TYPE_JQBK || mOrders.getItemType() == MyOrder.TYPE_DQBK) {//交强险
					if (view.getId() == R.id.tv_upload) {
						if (mOrders.getStatus() == 2) {
							toDetailJqBk(mOrders, CLICK_TYPE_UPLOAD, false);
						} else {
							toDetailJqBk(mOrders, CLICK_TYPE_UPLOAD, true);
						}
					} else if (view.getId() == R.id.tv_again_buy || view.getId() == R.id.tv_pay) {
						toDetailJqBk(mOrders, CLICK_TYPE_PAY, false);
					} else if (view.getId() == R.id.tv_status) {
						// For these orders the status button only acts at status 5. JQBK orders
						// use the jq step images and DQBK orders use the sy step images, each
						// chosen by whether a guide URL exists.
						if (mOrders.getStatus() == 5) {
							if (mOrders.getItemType() == MyOrder.TYPE_JQBK) {
								if (TextUtils.isEmpty(mOrders.getWxPayGiudeUrl())) {
									onShowInsuranceSpeedDialog(R.drawable.bg_insurance_jq_step4);
								} else {
									onShowInsuranceSpeedDialog(R.drawable.bg_insurance_jq_step5);
								}
							} else {
								if (mOrders.getStatus() == 2) {
									onShowInsuranceSpeedDialog(R.drawable.bg_insurance_sy_step2);
								} else {
									if (TextUtils.isEmpty(mOrders.getWxPayGiudeUrl())) {
										onShowInsuranceSpeedDialog(R.drawable.bg_insurance_sy_step4);
									} else {
										onShowInsuranceSpeedDialog(R.drawable.bg_insurance_sy_step5);
									}
								}
							}
						}
					} else if (view.getId() == R.id.tv_verify_car) {
						toDetailJqBk(mOrders, CLICK_TYPE_VERIFY_CAR, false);
					} else if (view.getId() == R.id.m_lin_remark_container) {
						// Only JQBK orders open the remark screen here. A tap on a DQBK order's
						// remark area does nothing.
						if (mOrders.getItemType() == MyOrder.TYPE_JQBK) {
							Bundle bundle = new Bundle();
							bundle.putString("id", String.valueOf(mOrders.getOrderId()));
							bundle.putInt("type", 1);
							ActivityUtil.next(OrderListFragment.this, OrderRemarkActivity.class, bundle, REQ_CODE_REMARK_JQ);
						}

					}
				} else if (mOrders.getItemType() == MyOrder.TYPE_YW) {
					// Across the non-motor order branches, tv_again_buy maps to CLICK_TYPE_RENEWAL
					// and tv_pay maps to CLICK_TYPE_PAY.
					if (view.getId() == R.id.tv_again_buy) {
						toDetailYw(mOrders, CLICK_TYPE_RENEWAL);
					} else if (view.getId() == R.id.tv_pay) {
						toDetailYw(mOrders, CLICK_TYPE_PAY);
					}
				} else if (mOrders.getItemType() == MyOrder.TYPE_YW_HUAAN) {
					if (view.getId() == R.id.tv_again_buy) {
						toDetailYwHuaAn(mOrders, CLICK_TYPE_RENEWAL);
					} else if (view.getId() == R.id.tv_pay) {
						toDetailYwHuaAn(mOrders, CLICK_TYPE_PAY);
					}
				} else if (mOrders.getItemType() == MyOrder.TYPE_YW_HUAAN_GROUP) {
					if (view.getId() == R.id.tv_again_buy) {
						toDetailYwHuaAnGroup(mOrders, CLICK_TYPE_RENEWAL);
					} else if (view.getId() == R.id.tv_pay) {
						toDetailYwHuaAnGroup(mOrders, CLICK_TYPE_PAY);
					}
				} else if (mOrders.getItemType() == MyOrder.TYPE_ELECTRIC_FIRE) {
					if (view.getId() == R.id.tv_again_buy) {
						toDetailElectricFire(mOrders, CLICK_TYPE_RENEWAL);
					} else if (view.getId() == R.id.tv_pay) {
						toDetailElectricFire(mOrders, CLICK_TYPE_PAY);
					}
				} else if (mOrders.getItemType() == MyOrder.TYPE_YW_HUANONG) {
					if (view.getId() == R.id.tv_again_buy) {
						toDetailYwHuanong(mOrders, CLICK_TYPE_RENEWAL);
					}
				} else if (mOrders.getItemType() == MyOrder.TYPE_ACTIVITY_NEW) {
					if (view.getId() == R.id.tv_again_buy) {
						toDetailActivityNew(mOrders, CLICK_TYPE_RENEWAL);
					} else if (view.getId() == R.id.tv_pay) {
						toDetailActivityNew(mOrders, CLICK_TYPE_PAY);
					}
				} else if (mOrders.getItemType() == MyOrder.TYPE_ACTIVITY) {
					if (view.getId() == R.id.tv_again_buy) {
						toDetailActivity(mOrders, CLICK_TYPE_RENEWAL);
					} else if (view.getId() == R.id.tv_pay) {
						toDetailActivity(mOrders, CLICK_TYPE_PAY);
					} else if (view.getId() == R.id.tv_upload) {
						toDetailActivity(mOrders, CLICK_TYPE_UPLOAD);
					}
				} else if (mOrders.getItemType() == MyOrder.TYPE_YEAR_CHECK) {
					if (view.getId() == R.id.tv_again_buy) {
						toDetailYearCheck(mOrders, CLICK_TYPE_RENEWAL);
					} else if (view.getId() == R.id.tv_pay) {
						toDetailYearCheck(mOrders, CLICK_TYPE_PAY);
					}
				} else if (mOrders.getItemType() == MyOrder.TYPE_ELECTRIC_CAR) {
					if (view.getId() == R.id.tv_again_buy) {
						toDetailElectricCar(mOrders, CLICK_TYPE_RENEWAL);
					} else if (view.getId() == R.id.tv_pay) {
						toDetailElectricCar(mOrders, CLICK_TYPE_PAY);
					}
				} else if (mOrders.getItemType() == MyOrder.TYPE_LEASE_CAR) {
					if (view.getId() == R.id.tv_order_receiving) {
						// Accepting sends FOURS_RECIEVE at once. An early return is sent only
						// after the confirmation dialog in onShowReTurnCarDialog.
						onLeaseCarOrderOp(mOrders.getOrderId(), "FOURS_RECIEVE");
					} else if (view.getId() == R.id.tv_contact_customer) {
						onCallPhone(mOrders.getCustomPhone());
					} else if (view.getId() == R.id.tv_early_return) {
						onShowReTurnCarDialog(mOrders.getOrderId());
					} else if (view.getId() == R.id.tv_again_buy) {
						// Renewal and pay both open the lease confirm screen with the same order
						// id; only renewal adds is_renewal.
						Bundle bundle = new Bundle();
						bundle.putString("order_id", mOrders.getOrderId());
						bundle.putBoolean("is_renewal", true);
						ActivityUtil.next(mContext, LeaseCarOrderConfirmActivity.class, bundle, -1);
					} else if (view.getId() == R.id.tv_pay) {
						Bundle bundle = new Bundle();
						bundle.putString("order_id", mOrders.getOrderId());
						ActivityUtil.next(mContext, LeaseCarOrderConfirmActivity.class, bundle, -1);
					} else if (view.getId() == R.id.tv_contact_business) {
						onCallPhone(mOrders.getFoursPhone());
					} else if (view.getId() == R.id.tv_order_evaluate) {
						Bundle bundle = new Bundle();
						bundle.putString("order_id", mOrders.getOrderId());
						bundle.putString("id", mOrders.getRecentMotoid());
						ActivityUtil.next(mContext, LeaseCarOrderEvaluateActivity.class, bundle, -1);
					}

				} else if (mOrders.getItemType() == MyOrder.TYPE_DOCTOR) {
					if (view.getId() == R.id.tv_pay) {
						toDetailDoctor(mOrders, CLICK_TYPE_PAY);
					} else if (view.getId() == R.id.tv_to_detail) {
						toDetailDoctor(mOrders, CLICK_TYPE_DETAIL);
					} else if (view.getId() == R.id.tv_again_buy) {
						toDetailDoctor(mOrders, CLICK_TYPE_RENEWAL);
					}
				} else if (mOrders.getItemType() == MyOrder.TYPE_COUPON) {
					if (view.getId() == R.id.tv_pay) {
						toDetailCoupon(mOrders, CLICK_TYPE_PAY);
					} else if (view.getId() == R.id.tv_refund) {

						// A refund is not sent straight away; onCouponRefundDialog asks for
						// confirmation first.
						toDetailCoupon(mOrders, CLICK_TYPE_REFUND);
					} else if (view.getId() == R.id.tv_contact_business) {
						onCallPhone(mOrders.getCoopPhone());
					} else if (view.getId() == R.id.tv_look_qrcode) {
						toDetailCoupon(mOrders, CLICK_TYPE_LOOK_QRCODE);
					}
				} else if (mOrders.getItemType() == MyOrder.TYPE_RESCUE) {
					if (view.getId() == R.id.tv_pay) {
						toDetailRescue(mOrders, CLICK_TYPE_PAY);
					} else if (view.getId() == R.id.tv_use) {
						toDetailRescue(mOrders, CLICK_TYPE_USE);
					} else if (view.getId() == R.id.lin_service_letter) {
						toDetailRescue(mOrders, CLICK_TYPE_PDF);
					}
				} else if (mOrders.getItemType() == MyOrder.TYPE_INSURANCE_SERVICE) {
					if (view.getId() == R.id.tv_pay) {
						toDetailInsuranceService(mOrders, CLICK_TYPE_PAY, false);
					} else if (view.getId() == R.id.tv_upload) {
						if (mOrders.getStatus() == 2) {
							toDetailInsuranceService(mOrders, CLICK_TYPE_UPLOAD, false);
						} else {
							toDetailInsuranceService(mOrders, CLICK_TYPE_UPLOAD, true);
						}
					} else if (view.getId() == R.id.tv_insurance_policy_detail) {
						toDetailInsuranceService(mOrders, CLICK_TYPE_PDF, false);
					} else if (view.getId() == R.id.m_lin_remark_container) {
						Bundle bundle = new Bundle();
						bundle.putString("id", String.valueOf(mOrders.getOrderId()));
						bundle.putInt("type", 2);
						ActivityUtil.next(OrderListFragment.this, OrderRemarkActivity.class, bundle, REQ_CODE_REMARK_INSURANCE_SERVICE);
					}
				} else if (mOrders.getItemType() == MyOrder.TYPE_SECOND_HAND_CAR) {
					// Each second-hand branch below starts from this bundle holding the order id
					// and adds its own extras.
					Bundle bundle = new Bundle();
					bundle.putString("order_id", String.valueOf(mOrders.getOrderId()));
					if (view.getId() == R.id.lin_user_info_container) {
						// The shop id is passed only when the current user is not the buyer, that
						// is, when they are on the seller side.
						if (!mOrders.getBuyUserId().equals(String.valueOf(CommonUtils.getUserId(mContext)))) {
							bundle.putString("id", mOrders.getCoopId());
						}
						ActivityUtil.next(mContext, BusinessShopDetailActivity.class, bundle, -1);
					} else if (view.getId() == R.id.tv_add_refund_apply) {
						bundle.putString("type", "USER_APPLY_REFUND");
						bundle.putParcelable("order", mOrders);

						ActivityUtil.next(mContext, SecondHandCarRefundActivity.class, bundle, -1);
					} else if (view.getId() == R.id.tv_contact_business) {
						onCallPhone(mOrders.getSalerPhone());
					} else if (view.getId() == R.id.tv_contact_customer) {
						// For a status 0 order the detail is fetched so the chat list can open.
						// Later statuses dial the buyer's phone instead.
						if (mOrders.getStatus() == 0) {
							httpRequestGetSecondHandCarOrderDetail(mOrders.getOrderId());
						} else {
							onCallPhone(mOrders.getBuyerPhone());
						}
					} else if (view.getId() == R.id.tv_order_detail) {
						ActivityUtil.next(mContext, SecondHandCarOrderDetailActivity.class, bundle, -1);
					} else if (view.getId() == R.id.tv_refund_refuse) {
						bundle.putString("type", "FOURS_NO_REFUND");
						bundle.putParcelable("order", mOrders);
						ActivityUtil.next(mContext, SecondHandCarRefundActivity.class, bundle, -1);
					} else if (view.getId() == R.id.tv_pay) {
						bundle.putParcelable("order", mOrders);
						bundle.putString("id", mOrders.getMotoId());
						ActivityUtil.next(mContext, SecondHandCarOrderConfirmActivity.class, bundle, -1);
					} else if (view.getId() == R.id.tv_confirm_receive_car) {
						// The view id goes in as onAlertDialog's type. The positive button reads
						// it to choose between confirming receipt and cancelling.
						onAlertDialog(MyOrder.TYPE_SECOND_HAND_CAR, mOrders, null, "确认收车后，钱款将打给卖家，是否确认收车？", "取消", "确认收车", -1, R.id.tv_confirm_receive_car);
					} else if (view.getId() == R.id.tv_cancel_order) {
						onAlertDialog(MyOrder.TYPE_SECOND_HAND_CAR, mOrders, null, "是否确认取消该笔订单？", "取消", "确认", -1, R.id.tv_cancel_order);
					} else if (view.getId() == R.id.tv_refund_cancel) {
						httpRequestSecondHandCarOrderOp(mOrders, "USER_CANCEL_APPLY");
					} else if (view.getId() == R.id.tv_platform_intervention) {
						ActivityUtil.next(mContext, ContactCustomerServiceActivity.class, R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
					} else if (view.getId() == R.id.tv_refund_agree) {
						httpRequestSecondHandCarOrderOp(mOrders, "FOURS_YES_REFUND");
					}
				}
			}
		});
	}

	/**
	 * One CommonAlertDialog1 is reused. A missing title clears the one shown before.
	 * An icon id of -1 puts the text in the main message slot; any other id puts it in the sub
	 * slot. Two buttons appear only when both labels are non-empty; otherwise a single long button
	 * uses whichever label is set.
	 */
	private void onAlertDialog(final int orderType, final MyOrder myOrder, String mMessageSub, String mMessage, String mCancelMessage, String mConfirmMessage, int mResId, final int type) {
		// Created once and reused. Every call sets the text, icon and buttons again, so values
		// from an earlier use are replaced.
		if (mCommonAlertDialog == null) {
			mCommonAlertDialog = new CommonAlertDialog1(mContext);
		}
		if (!TextUtils.isEmpty(mMessageSub)) {
			mCommonAlertDialog.setTitle(mMessageSub);
		} else {
			mCommonAlertDialog.setTitle("");
		}
		mCommonAlertDialog.setIcon(mResId);
		if (mResId != -1) {
			mCommonAlertDialog.setMessageSub(mMessage);
		} else {
			mCommonAlertDialog.setMessage(mMessage);
		}

		if (!TextUtils.isEmpty(mCancelMessage) && !TextUtils.isEmpty(mConfirmMessage)) {
			mCommonAlertDialog.setNegativeButton(mCancelMessage, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mCommonAlertDialog.dismiss();
				}
			});

			mCommonAlertDialog.setPositiveButton(mConfirmMessage, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mCommonAlertDialog.dismiss();
					Bundle bundle = new Bundle();
					// For coupons, the positive button opens the shop's detail page and passes on
					// the type given by the caller. For second-hand cars it acts on the view id in
					// type: receipt sends USER_RECE, and refund-agree dials the buyer. Cancel
					// sends USER_CANCEL_ORDER when the current user is the buyer and FOURS_CANCEL
					// otherwise.
					if (orderType == MyOrder.TYPE_COUPON) {
						bundle.putString("id", myOrder.getCoopId());
						bundle.putInt("type", type);
						ActivityUtil.next(getActivity(), BusinessShopDetailActivity.class, bundle, -1);
					} else if (orderType == MyOrder.TYPE_SECOND_HAND_CAR) {
						if (type == R.id.tv_confirm_receive_car) {
							httpRequestSecondHandCarOrderOp(myOrder, "USER_RECE");
						} else if (type == R.id.tv_cancel_order) {
							if (myOrder.getBuyUserId().equals(String.valueOf(CommonUtils.getUserId(mContext)))) {
								httpRequestSecondHandCarOrderOp(myOrder, "USER_CANCEL_ORDER");
							} else {
								httpRequestSecondHandCarOrderOp(myOrder, "FOURS_CANCEL");
							}

						} else if (type == R.id.tv_refund_agree) {
							onCallPhone(myOrder.getBuyerPhone());
						}
					}
				}
			});
		} else {
			// This single button only dismisses. Example: an empty cancel label with confirm label
			// "OK" gives one button labeled "OK"; when both labels are set, the two-button branch
			// above runs instead.
			mCommonAlertDialog.setLongButton(TextUtils.isEmpty(mCancelMessage) ? mConfirmMessage : mCancelMessage, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mCommonAlertDialog.dismiss();
				}
			});
		}

		mCommonAlertDialog.show();
	}


	private void toDetailRescue(MyOrder mOrders, int type) {

		Bundle bundle = new Bundle();
		bundle.putParcelable("order", mOrders);
		bundle.putString("order_id", mOrders.getOrderId());

		// Pay opens the rescue programme screen, use checks the remaining rescue count, and the
		// PDF action opens the service letter. Any other type opens the rescue detail. The order
		// and its id travel in every bundle.
		if (type == CLICK_TYPE_PAY) {
			ActivityUtil.next(getActivity(), RescueProgrammeActivity.class, bundle, -1);
		} else if (type == CLICK_TYPE_USE) {
			// An empty rescue-times value together with a non-empty zzfw amount shows the dialog
			// that points to customer service. Otherwise the event is posted with index 4 before
			// MainActivity is started with the same bundle.
			if (TextUtils.isEmpty(mOrders.getHasRescueTimes()) && !TextUtils.isEmpty(mOrders.getZzfwAmt())) {
				onShowRescuePersonDialog();
			} else {
				bundle.putInt("index", 4);
				EventBus.getDefault().post(new MessageEvent("rescue_order", bundle));
				ActivityUtil.next(getActivity(), MainActivity.class, bundle, -1);
			}

		} else if (type == CLICK_TYPE_PDF) {
			String content = "100km内专业拖车/电瓶搭电/人伤救援服务，导航快速到达现场，24小时在线服务。";

			// Opens the service letter file in the web view. The share title is built from the
			// insured name.
			BrowserWebViewActivity.startActivity(mContext, mOrders.getPdfFilePath(), "救援服务函", true, mOrders.getInsuredName() + "救援保障服务单", content, true);
		} else {
			ActivityUtil.next(mContext, RescueOrderDetailActivity.class, bundle, -1);
		}
	}

	private void toDetailInsuranceService(MyOrder mOrders, int type, boolean isFromRemark) {
		// Every action first fetches the insurance-service order detail, with the loading dialog
		// covering the request. Only PDF, pay and upload lead to a screen afterwards.
		Map<String, Object> map = new HashMap<>();
		map.put("orderId", mOrders.getOrderId());
		InsuranceServiceOrderDetailTask task = new InsuranceServiceOrderDetailTask(mContext, map);
		mDialog.show();
		task.setCallBack(new AbstractHttpResponseHandler<InsuranceServiceOrderDetail>() {
			@Override
			public void onSuccess(InsuranceServiceOrderDetail data) {
				dismissDialog(mDialog);
				Bundle bundle = new Bundle();
				// "order_id" carries the detail's moto order id, while "id" carries the list row's
				// own order id.
				bundle.putString("order_id", data.getMotoOrderId());
				bundle.putString("id", mOrders.getOrderId());
				bundle.putParcelable("order_detail", data);
				if (type == CLICK_TYPE_PDF) {
					ArrayList<String> list = new ArrayList<>();

					// Up to two certificate images are collected. A path that already contains
					// "http" is kept as it is; any other path gets the server address prefixed.
					// For example, "/img/a.jpg" becomes the server address followed by
					// "/img/a.jpg". Empty paths are skipped, so the list may hold zero, one or two
					// images.
					if (!TextUtils.isEmpty(data.getCredPic01())) {
						if (data.getCredPic01().contains("http")) {
							list.add(data.getCredPic01());
						} else {
							list.add(NetWorkConstant.getServerIP() + data.getCredPic01());
						}
					}
					if (!TextUtils.isEmpty(data.getCredPic02())) {
						if (data.getCredPic02().contains("http")) {
							list.add(data.getCredPic02());
						} else {
							list.add(NetWorkConstant.getServerIP() + data.getCredPic02());
						}
					}
					bundle.putString("title", "保单详情");
					// Index 0 makes the image browser open on the first collected image.
					ActivityUtil.nextBrowseImgs(mContext, 0, bundle, list);
				} else if (type == CLICK_TYPE_PAY) {
					ActivityUtil.next(getActivity(), InsuranceServiceActivity.class, bundle, -1);
				} else if (type == CLICK_TYPE_UPLOAD) {
					// A remark-driven upload opens the screen for extra images; a direct upload
					// reuses the main service screen.
					if (!isFromRemark) {
						ActivityUtil.next(getActivity(), InsuranceServiceActivity.class, bundle, -1);
					} else {
						ActivityUtil.next(getActivity(), InsuranceServiceUploadOtherImgActivity.class, bundle, -1);
					}
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				dismissDialog(mDialog);
				showToast(msg);
			}
		});
		task.send();
	}


	private RescueUseDialog mRescueUseDialog;

	/**
	 * The click listener is set again on each show. The fast-double-click guard stops one tap from
	 * starting customer service twice.
	 */
	private void onShowRescuePersonDialog() {
		if (mRescueUseDialog == null) {
			mRescueUseDialog = new RescueUseDialog(mContext);
		}
		mRescueUseDialog.setKfnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Util.isFastDoubleClick()) {
					return;
				}
				mRescueUseDialog.dismiss();
				toCustomerService();
			}
		});
		mRescueUseDialog.show();
	}


	private void toDetailCoupon(MyOrder myOrder, int type) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("order", myOrder);
		bundle.putString("order_id", myOrder.getOrderId());

		if (type == CLICK_TYPE_PAY) {
			// Product types 1 and 2 depend on the coupon type: coupon type 0 looks the coupon up
			// in the shop list, and any other coupon type loads the coffee product. Any other
			// product type loads the goods detail. The product type, 1 or 2, is forwarded as the
			// type the expired-item dialog passes on.
			if (myOrder.getProdType() == 1) {
				if (myOrder.getCouponType() == 0) {
					httpRequestShopCouponInfo(1, myOrder);
				} else {
					httpRequestGetMtbCouponInfo(1, myOrder);

				}
			} else if (myOrder.getProdType() == 2) {
				if (myOrder.getCouponType() == 0) {
					httpRequestShopCouponInfo(2, myOrder);
				} else {
					httpRequestGetMtbCouponInfo(2, myOrder);

				}
			} else {
				httpRequestGoodsDetail(myOrder);

			}

		} else if (type == CLICK_TYPE_REFUND) {
			//申请退款
			onCouponRefundDialog(myOrder.getOrderId());
		} else if (type == CLICK_TYPE_LOOK_QRCODE) {
			// The order id is already in the bundle; putting it again leaves the same value.
			bundle.putString("order_id", myOrder.getOrderId());
			ActivityUtil.next(mContext, MyCouponDetailActivity.class, bundle, -1);
		} else {
			ActivityUtil.next(mContext, OrderDetailCouponActivity.class, bundle, -1);
		}
	}


	/**
	 * Asks for every coupon of the order's shop in one page of up to 999 items, then looks for the
	 * coupon whose id equals the order's product id.
	 */
	private void httpRequestShopCouponInfo(final int type, final MyOrder myOrder) {
		mDialog.show();

		final Map<String, Object> map = new HashMap<>();
		map.put("userId", CommonUtils.getUserId(mContext));
		map.put("foursId", CommonUtils.getMerchantId(mContext));
		map.put("coopId", myOrder.getCoopId());
		map.put("prodType", BusinessShopCouponListTask.TYPE_ALL);
		map.put("wform", 0);
		map.put("onOrUnderline", 5);
		map.put("pageNum", 1);
		map.put("pageSize", 999);

		BusinessShopCouponListTask task = new BusinessShopCouponListTask(mContext, map);
		task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopCouponInfo>>() {

			@Override
			public void onSuccess(List<BusinessShopCouponInfo> list) {
				dismissDialog(mDialog);
				if (list.size() > 0) {
					boolean isShow = false;
					for (BusinessShopCouponInfo mCouponInfo : list) {
						// Example: an order with product id "88" matches a coupon whose
						// getCouponId() is "88". That coupon and the order go to the coffee coupon
						// confirm screen.
						if (mCouponInfo.getCouponId().equals(myOrder.getProductId())) {
							isShow = true;
							Bundle bundle = new Bundle();
							bundle.putString("order_id", myOrder.getOrderId());
							bundle.putParcelable("object", mCouponInfo);
							bundle.putParcelable("order", myOrder);
							ActivityUtil.next(getActivity(), MotoCoffeeCouponConfirmActivity.class, bundle, -1);
						}
					}
					// When no coupon matched, or the list came back empty, the dialog offers to go
					// shopping again. Its positive button opens the shop detail with the type
					// given here.
					if (!isShow) {
						onAlertDialog(MyOrder.TYPE_COUPON, myOrder, null, "此商品已失效,是否去重新选购其他商品?", "否", "去选购", -1, type);
					}
				} else {
					onAlertDialog(MyOrder.TYPE_COUPON, myOrder, null, "此商品已失效,是否去重新选购其他商品?", "否", "去选购", -1, type);
				}

			}

			@Override
			public void onFailure(int code, String msg) {
				showToast(msg);
				dismissDialog(mDialog);
			}
		});
		task.send();
	}


	private void httpRequestGetMtbCouponInfo(final int type, final MyOrder myOrder) {
		mDialog.show();
		final Map<String, Object> map = new HashMap<>();
		map.put("userId", CommonUtils.getUserId(mContext));
		map.put("foursId", CommonUtils.getMerchantId(mContext));
		LocationBean mLocationBean = CommonUtils.getLocation(mContext);
		// When no location is stored, -1.0 is sent for both latitude and longitude.
		map.put("lat", mLocationBean == null ? -1.0 : mLocationBean.getLat());
		map.put("lng", mLocationBean == null ? -1.0 : mLocationBean.getLng());

		map.put("couponId", type);
		MotoCoffeeProductTask task = new MotoCoffeeProductTask(mContext, map);

		task.setCallBack(new AbstractHttpResponseHandler<MotoCoffeeProduct>() {

			@Override
			public void onSuccess(MotoCoffeeProduct data) {
				dismissDialog(mDialog);
				Bundle bundle = new Bundle();
				bundle.putParcelable("object", data);
				bundle.putString("order_id", myOrder.getOrderId());
				bundle.putInt("type", type);
				bundle.putParcelable("order", myOrder);
				ActivityUtil.next(getActivity(), MotoCoffeeOrderConfirmActivity.class, bundle, -1);
			}

			@Override
			public void onFailure(int code, String msg) {
				showToast(msg);
				dismissDialog(mDialog);
			}
		});

		task.send();
	}

	/**
	 * Loads the goods detail for the order's product id and acts only on the first item returned.
	 * An empty list only hides the loading dialog.
	 */
	private void httpRequestGoodsDetail(final MyOrder myOrder) {
		mDialog.show();

		final Map<String, Object> map = new HashMap<>();
		map.put("userId", CommonUtils.getUserId(mContext));
		map.put("foursId", CommonUtils.getMerchantId(mContext));
		map.put("couponId", myOrder.getProductId());
		BusinessShopGoodsDetailTask task = new BusinessShopGoodsDetailTask(mContext, map);
		task.setCallBack(new AbstractHttpResponseHandler<List<BusinessShopGoodsInfo>>() {

			@Override
			public void onSuccess(List<BusinessShopGoodsInfo> data) {
				dismissDialog(mDialog);
				if (data.size() > 0) {
					BusinessShopGoodsInfo mGoodsInfo = data.get(0);
					// Only goods with status 6 open the customer goods detail screen; any other
					// status shows the expired-item dialog with type 1.
					if (mGoodsInfo.getStatus() == 6) {
						Bundle bundle = new Bundle();
						bundle.putString("id", myOrder.getCoopId());
						bundle.putParcelable("object", mGoodsInfo);
						bundle.putString("order_id", myOrder.getOrderId());
						bundle.putInt("type", 1);
						ActivityUtil.next(getActivity(), BusinessShopGoodsDetailCustomerActivity.class, bundle, -1);
					} else {
						onAlertDialog(MyOrder.TYPE_COUPON, myOrder, null, "此商品已失效,是否去重新选购其他商品?", "否", "去选购", -1, 1);
					}
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				showToast(msg);
				dismissDialog(mDialog);
			}
		});
		task.send();

	}

	private void toDetailDoctor(MyOrder myOrder, int type) {
		Bundle bundle = new Bundle();

		// Pay passes the order so the product screen can continue it. Renewal passes an empty
		// bundle, so the product screen opens without a link to the old order. Detail passes only
		// the order id.
		if (type == CLICK_TYPE_PAY) {
			bundle.putString("order_id", myOrder.getOrderId());
			bundle.putParcelable("order", myOrder);
			ActivityUtil.next(getActivity(), DoctorProductInfoActivity.class, bundle, -1);
		} else if (type == CLICK_TYPE_RENEWAL) {
			ActivityUtil.next(getActivity(), DoctorProductInfoActivity.class, bundle, -1);
		} else {
			bundle.putString("order_id", myOrder.getOrderId());
			ActivityUtil.next(mContext, DoctorOrderDetailActivity.class, bundle, -1);
		}

	}


	private void toDetailElectricCar(MyOrder myOrder, int type) {
		Bundle bundle = new Bundle();
		// Pay and renewal open the same edit screen with the same order id; only renewal adds
		// is_renewal. Detail passes the order id under the key "id".
		if (type == CLICK_TYPE_PAY) {
			bundle.putString("id", String.valueOf(32));
			bundle.putString("order_id", myOrder.getOrderId());

			ActivityUtil.next(getActivity(), ElectricCarOrderEditActivity.class, bundle, -1);
		} else if (type == CLICK_TYPE_RENEWAL) {
			bundle.putString("id", String.valueOf(32));
			bundle.putString("order_id", myOrder.getOrderId());
			bundle.putBoolean("is_renewal", true);

			ActivityUtil.next(getActivity(), ElectricCarOrderEditActivity.class, bundle, -1);

		} else {
			bundle.putString("id", myOrder.getOrderId());

			ActivityUtil.next(getActivity(), ElectricCarOrderDetailActivity.class, bundle, -1);

		}

	}


	//年检办理
	private void toDetailYearCheck(MyOrder myOrder, int type) {
		// Pay and renewal both fetch the year-check detail before opening the product screen.
		// Detail opens directly from the order id without a request.
		if (type == CLICK_TYPE_PAY || type == CLICK_TYPE_RENEWAL) {
			Map<String, Object> map = new HashMap<>();
			map.put("orderId", myOrder.getOrderId());
			map.put("userId", CommonUtils.getUserId(mContext));
			map.put("foursId", CommonUtils.getMerchantId(mContext));

			YearCheckOrderDetailTask task = new YearCheckOrderDetailTask(mContext, map);
			mDialog.show();
			task.setCallBack(new AbstractHttpResponseHandler<YearCheckOrderDetail>() {

				@Override
				public void onSuccess(YearCheckOrderDetail data) {
					dismissDialog(mDialog);

					Bundle bundle = new Bundle();
					if (type == CLICK_TYPE_RENEWAL) {
						data.setOrderId("-1");
					}
					bundle.putParcelable("order", data);//续保就创建新订单，否则使用原有订单id
					ActivityUtil.next(getActivity(), YearCheckProductActivity.class, bundle, -1);
				}

				@Override
				public void onFailure(int code, String msg) {
					dismissDialog(mDialog);
					showToast(msg);
				}
			});

			task.send();

		} else {
			Bundle bundle = new Bundle();
			bundle.putString("id", myOrder.getOrderId());
			ActivityUtil.next(getActivity(), YearCheckOrderDetailActivity.class, bundle, -1);
		}
	}

	private void toDetailActivity(MyOrder myOrder, int type) {
		// Pay opens the confirm screen with only the order id. Renewal and upload first fetch the
		// non-motor detail.
		if (type == CLICK_TYPE_PAY) {
			Bundle bundle = new Bundle();
			bundle.putString("order_id", String.valueOf(myOrder.getOrderId()));

			ActivityUtil.next(mContext, TeamYwConfirmOrderActivity.class, bundle, -1);
		} else if (type == CLICK_TYPE_RENEWAL || type == CLICK_TYPE_UPLOAD) {
			mDialog.show();
			// The order id must parse as a long; otherwise Long.parseLong throws before the
			// request is made and the loading dialog stays shown.
			mMyOrderModel.getNonOrderDetail(Long.parseLong(myOrder.getOrderId()), new MyOrderModel.OnGetNonOrderDetail() {
				@Override
				public void onSuccess(NonMotorOrderDetail data) {
					mDialog.dismiss();
					if (type == CLICK_TYPE_RENEWAL) {
						// 再次购买时以新订单提交
						Bundle bundle = new Bundle();
						bundle.putString("order_id", "-1");
						data.setOrder_id("-1");
						bundle.putSerializable("object", data);
						ActivityUtil.next(mContext, TeamYwConfirmOrderActivity.class, bundle, -1);
					} else {
						// Upload does not open an upload screen. It opens the share screen with
						// the detail's upload-file share title, content and URL.
						ShareDialogActivity.startActivity(mContext, data.getUploadFileShareTitle(), data.getUploadFileShareContent(), data.getUploadFileShareUrl());
					}
				}

				@Override
				public void onError(String msg) {
					mDialog.dismiss();
					ToastUtil.showToastShort(mContext, msg);
				}
			});
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("order_id", String.valueOf(myOrder.getOrderId()));
			ActivityUtil.next(mContext, TeamYwOrderDetailActivity.class, bundle, -1);
		}
	}

	private void toDetailActivityNew(MyOrder myOrder, int type) {
		// Unlike toDetailActivity, every action here fetches the non-motor detail first, even the
		// detail screen, which then receives only the order id.
		mDialog.show();
		mMyOrderModel.getNonOrderDetail(Long.parseLong(myOrder.getOrderId()), new MyOrderModel.OnGetNonOrderDetail() {
			@Override
			public void onSuccess(NonMotorOrderDetail data) {
				mDialog.dismiss();
				Bundle bundle = new Bundle();
				// Pay and renewal open the same confirm screen with the detail, order id, insured
				// days and product id; renewal adds is_renewal.
				if (type == CLICK_TYPE_PAY || type == CLICK_TYPE_RENEWAL) {
					bundle.putSerializable("order", data);
					bundle.putString("order_id", myOrder.getOrderId());
					bundle.putString("days", myOrder.getInsureDays());
					bundle.putString("product_id", String.valueOf(data.getProduct_id()));
					if (type == CLICK_TYPE_RENEWAL) {
						bundle.putBoolean("is_renewal", true);
					}
					ActivityUtil.next(mContext, RideYwConfirmNow1Activity.class, bundle, -1);
				} else {
					bundle.putString("order_id", myOrder.getOrderId());
					ActivityUtil.next(mContext, RideYwOrderDetailNowActivity.class, bundle, -1);
				}
			}

			@Override
			public void onError(String msg) {
				mDialog.dismiss();
				ToastUtil.showToastShort(mContext, msg);

			}
		});

	}

	private void toDetailYwHuanong(MyOrder myOrder, int type) {
		// Renewal makes no request; it opens the order's forward URL in the web view. Any other
		// action opens the detail screen.
		if (type == CLICK_TYPE_RENEWAL) {
			BrowserWebViewActivity.startActivity(mContext, myOrder.getForwardUrl(), "", true, "摩托车驾考意外险", "摩托车驾考意外险");
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("order_id", myOrder.getOrderId());
			ActivityUtil.next(mContext, YwOrderDetailHuaNongActivity.class, bundle, -1);
		}
	}

	private void toDetailElectricFire(MyOrder myOrder, int type) {

		mDialog.show();
		mMyOrderModel.getNonOrderDetail(Long.parseLong(myOrder.getOrderId()), new MyOrderModel.OnGetNonOrderDetail() {
			@Override
			public void onSuccess(NonMotorOrderDetail data) {
				mDialog.dismiss();
				Bundle bundle = new Bundle();
				// Pay passes the order id so the confirm screen continues the existing order.
				// Renewal omits it and sends only the fetched detail.
				if (type == CLICK_TYPE_PAY || type == CLICK_TYPE_RENEWAL) {
					bundle.putSerializable("order", data);
					if (type == CLICK_TYPE_PAY) {
						bundle.putString("order_id", myOrder.getOrderId());
					}
					ActivityUtil.next(mContext, ElectricFireConfirmHycActivity.class, bundle, -1);
				} else {
					bundle.putSerializable("order", data);
					bundle.putString("order_id", myOrder.getOrderId());
					ActivityUtil.next(mContext, ElectricFireOrderDetailActivity.class, bundle, -1);
				}
			}

			@Override
			public void onError(String msg) {
				mDialog.dismiss();
				ToastUtil.showToastShort(mContext, msg);
			}
		});
	}

	private void toDetailYwHuaAn(MyOrder myOrder, int type) {
		mDialog.show();
		mMyOrderModel.getNonOrderDetail(Long.parseLong(myOrder.getOrderId()), new MyOrderModel.OnGetNonOrderDetail() {
			@Override
			public void onSuccess(NonMotorOrderDetail data) {
				mDialog.dismiss();
				Bundle bundle = new Bundle();
				bundle.putString("order_id", myOrder.getOrderId());
				bundle.putSerializable("order", data);
				// Pay and renewal open the product screen, with renewal adding is_renewal; other
				// actions open the detail screen. Both bundles carry the order id and the fetched
				// detail.
				if (type == CLICK_TYPE_PAY || type == CLICK_TYPE_RENEWAL) {
					bundle.putSerializable("order", data);
					if (type == CLICK_TYPE_RENEWAL) {
						bundle.putBoolean("is_renewal", true);
					}
					ActivityUtil.next(mContext, DriverYwProductZhongAnActivity.class, bundle, -1);
				} else {
					ActivityUtil.next(mContext, DriverYwOrderDetailHuaAnActivity.class, bundle, -1);
				}
			}

			@Override
			public void onError(String msg) {
				mDialog.dismiss();
				ToastUtil.showToastShort(mContext, msg);
			}
		});
	}

	private void toDetailYwHuaAnGroup(MyOrder myOrder, int type) {
		// Makes no server call. The list row itself is passed as the order, and only pay adds the
		// order id for the confirm screen.
		Bundle bundle = new Bundle();
		bundle.putParcelable("order", myOrder);
		if (type == CLICK_TYPE_PAY || type == CLICK_TYPE_RENEWAL) {
			if (type == CLICK_TYPE_PAY) {
				bundle.putString("order_id", myOrder.getOrderId());
			}
			ActivityUtil.next(mContext, DriverYwConfirmHuaAnGroupActivity.class, bundle, -1);
		} else {
			bundle.putString("order_id", myOrder.getOrderId());
			ActivityUtil.next(mContext, DriverYwOrderDetailHuaAnGroupActivity.class, bundle, -1);
		}
	}

	private void toDetailYw(MyOrder myOrder, int type) {
		mDialog.show();
		mMyOrderModel.getNonOrderDetail(Long.parseLong(myOrder.getOrderId()), new MyOrderModel.OnGetNonOrderDetail() {
			@Override
			public void onSuccess(NonMotorOrderDetail data) {
				mDialog.dismiss();

				// Pay and renewal both open the confirm screen with the detail, order id, insured
				// days and product id; renewal adds is_renewal. Detail opens the non-motor detail
				// screen by numeric order id.
				if (type == CLICK_TYPE_PAY || type == CLICK_TYPE_RENEWAL) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("order", data);
					bundle.putString("order_id", myOrder.getOrderId());
					bundle.putString("days", myOrder.getInsureDays());
					bundle.putString("product_id", String.valueOf(data.getProduct_id()));
					if (type == CLICK_TYPE_RENEWAL) {
						bundle.putBoolean("is_renewal", true);
					}
					ActivityUtil.next(mContext, RideYwConfirmActivity.class, bundle, -1);
				} else {
					MyNonMotorInsDetailActivity.startActivity(mContext, Long.parseLong(myOrder.getOrderId()));
				}
			}

			@Override
			public void onError(String msg) {
				mDialog.dismiss();
				ToastUtil.showToastShort(mContext, msg);

			}
		});

	}

	//交强险详情

	private void toDetailJqBk(final MyOrder myOrder, final int type, final boolean fromRemark) {
		// Fetches the custom-product detail, then builds the pay bean and the optional address
		// shared by the upload and detail screens.
		mDialog.show();
		mCustomProductModel.getCustomProductOrderDetail(Long.parseLong(myOrder.getOrderId()), new CustomProductModel.OnGetCustomProductOrderDetailListener() {
			@Override
			public void onSuccess(CustomProductOrderDetail data) {
				mDialog.dismiss();
				CustomProductPayBean mPayBean = new CustomProductPayBean();
				mPayBean.setMotoBuyDate(data.getBuyCarDate());
				mPayBean.setMcOrderId(data.getMcOrderId());
				mPayBean.setCompanyId(data.getCompanyId());

				UserAddress mUserAddress = null;
				// An address is built only when name, address and phone are all non-empty;
				// otherwise null goes to the upload screen.
				if (!TextUtils.isEmpty(data.getRecieveName()) && !TextUtils.isEmpty(data.getRecieveAddress())
						&& !TextUtils.isEmpty(data.getRecievePhone())) {
					mUserAddress = new UserAddress();
					mUserAddress.setAddress(data.getRecieveAddress());
					mUserAddress.setRecieverName(data.getRecieveName());
					mUserAddress.setPhone(data.getRecievePhone());
				}

				if (type == CLICK_TYPE_PAY) {
					Bundle bundle = new Bundle();
					bundle.putString("order_id", myOrder.getOrderId());
					if (myOrder.getItemType() == MyOrder.TYPE_JQBK) {
						MotoOrderDetial mOrderDetial = new MotoOrderDetial();
						mOrderDetial.setItemJson(data.getItemsJsonStr());
						mOrderDetial.setLicenseplate(data.getLicenseplate());
						mOrderDetial.setExhaust(data.getExhaust());
						mOrderDetial.setExhaustScaleKey(data.getExhaustScaleKey());
						mOrderDetial.setProductid(data.getProductId());
						mOrderDetial.setStartdate(data.getJqStart());
						mOrderDetial.setRecieveaddress(data.getRecieveAddress());

						MotoInfo mMotoInfo = new MotoInfo();
						// The province code keeps the first two characters of the city code and
						// appends "0000". For example, city "330100" gives province "330000". The
						// city must therefore hold at least two characters, or substring throws.
						mMotoInfo.setProvenceNo(data.getCity().substring(0, 2) + "0000");
						mMotoInfo.setCityNo(data.getCity());
						mMotoInfo.setIdcard_front(data.getOwnerIdcardFront());
						mMotoInfo.setIdcard_back(data.getOwnerIdcardBack());
						mMotoInfo.setDriveFrontside(data.getDrive_front());
						mMotoInfo.setDriveBackside(data.getDrive_back());
						mMotoInfo.setBuyTicket(data.getBuy_ticket());
						mMotoInfo.setCertification(data.getCertification());
						mMotoInfo.setRegisBook(data.getRegisBook());
						mMotoInfo.setEnginenumber(data.getEngineNo());
						mMotoInfo.setFramenumber(data.getFrameNo());
						mMotoInfo.setTransferDate(data.getTransferDate());
						mMotoInfo.setRegistrationDate(data.getRegistrationDate());
						mMotoInfo.setOnlineModelName(data.getVehicleName());
						mMotoInfo.setOnlineModelId(data.getVehicleId());
						mMotoInfo.setOnlineModelPrice(data.getActValue());
						// Any failure while reading the car-type config, including a null parse
						// result, is caught and printed. The online car fields are then left unset
						// and the flow goes on.
						try {
							JqOnlineCarTypeInfo mCarTypeInfo = JSON.parseObject(data.getZfConfig(), JqOnlineCarTypeInfo.class);
							mMotoInfo.setOnlineVehicleExhaust(mCarTypeInfo.getVehicleExhaust());
							mMotoInfo.setOnlineCompleteKerbMass(mCarTypeInfo.getCompleteKerbMass());
							mMotoInfo.setOnlineCarName(mCarTypeInfo.getCarName());
							mMotoInfo.setOnlineCarBrand(mCarTypeInfo.getCarBrand());
							mMotoInfo.setOnlineBrandName(mCarTypeInfo.getBrandName());
							mMotoInfo.setOnlineNoticeType(mCarTypeInfo.getNoticeType());
							mMotoInfo.setOnlineCiModelCode(mCarTypeInfo.getCiModelCode());
							mMotoInfo.setOnlinePk(mCarTypeInfo.getPk());
							mMotoInfo.setOnlinePower(mCarTypeInfo.getPower());
							mMotoInfo.setOnlineToncount(mCarTypeInfo.getToncount());
							mMotoInfo.setOnlineSeatCount(mCarTypeInfo.getSeatCount());
						} catch (Exception e) {
							e.printStackTrace();
						}
						mMotoInfo.setRegistrationDate(data.getRegistrationDate());
						mOrderDetial.setMotoInfo(mMotoInfo);

						InsuredInfo mInsuredInfo = new InsuredInfo();
						mInsuredInfo.setName(data.getOwnerName());
						mInsuredInfo.setPhone(data.getOwnerPhone());
						mInsuredInfo.setEmail(data.getEmail());
						mInsuredInfo.setWxid(data.getWxid());
						mInsuredInfo.setIdcardNo(data.getIdcard());
						// A company car gets identity type "1"; any other car gets "01".
						if (data.getIsCompanyCar() == 1) {
							mInsuredInfo.setIdentityType("1");
						} else {
							mInsuredInfo.setIdentityType("01");
						}
						mInsuredInfo.setIdcardFront(data.getIdcard_front());
						mInsuredInfo.setIdcardBack(data.getIdcard_back());
						mInsuredInfo.setInsurance_declaration(data.getInsurance_declaration());
						mInsuredInfo.setDriverLicenseFront(data.getDriverLicenseFront());
						mInsuredInfo.setDriverLicenseBack(data.getDriverLicenseBack());
						mOrderDetial.setInsured(mInsuredInfo);

						mOrderDetial.setMotoModelId(data.getModelId());
						mOrderDetial.setMotoModelName(data.getModelName());
						mOrderDetial.setOtherCertis(data.getOtherCertis());
						mOrderDetial.setVehicleUse(data.getVehicleUse());
						mOrderDetial.setHouseholdType(data.getHouseholdType());
						mOrderDetial.setIsCompanyCar(data.getIsCompanyCar());
						bundle.putSerializable("orderDetial", mOrderDetial);

						// A status 5 order with a guide URL continues payment instead of opening
						// the quote screen. Online orders check the start date. Offline orders ask
						// for the second pay with type "1".
						if (myOrder.getStatus() == 5 && !TextUtils.isEmpty(myOrder.getWxPayGiudeUrl())) {
							if (myOrder.isOnLine()) {
								String mDate = DateUtil.timestampToSdate(data.getJqStart(), "yyyy-MM-dd");
								// The start timestamp is formatted to a day and parsed back, which
								// gives midnight of that day. It is then compared with
								// DateUtil.getCurrentNow(). Example: a start date of yesterday
								// gives yesterday 00:00, which is earlier, so a new pay URL is
								// requested; a later date reuses the stored guide URL.
								if (DateUtil.stirngToDate(mDate, "yyyy-MM-dd").getTime() < DateUtil.getCurrentNow().getTime()) {
									httpRequestGetZhongAnPayUrlJq(myOrder, data);
								} else {
									onToZhongAnPayJq(myOrder, data, myOrder.getWxPayGiudeUrl());
								}
							} else {
								//去支付
								httpRequestGetAgainPay(myOrder, "1");
							}
						} else {
							ActivityUtil.next(mContext, JqFastPriceActivity.class, bundle, -1);
						}
					} else if (myOrder.getItemType() == MyOrder.TYPE_DQBK) {
						BKDQBaseInfo mBaseInfo = new BKDQBaseInfo();
						mBaseInfo.setRegDate(data.getBuyCarDate());
						mBaseInfo.setProvence(data.getProvinceNo());
						mBaseInfo.setProvenceStr(data.getProvinceStr());
						mBaseInfo.setCity(data.getCity());
						mBaseInfo.setCityStr(data.getCityStr());
						mBaseInfo.setLicensePlate(data.getLicenseplate());
						// The model id must be a numeric string, or Integer.parseInt throws before
						// the screen opens.
						mBaseInfo.setMotoTypeId(Integer.parseInt(data.getModelId()));
						mBaseInfo.setMotoModelName(data.getModelName());
						mBaseInfo.setInsureItem(data.getItemsJsonStr());
						mBaseInfo.setInsureName(data.getOwnerName());
						mBaseInfo.setInsureIdCard(data.getIdcard());
						mBaseInfo.setInsurePhone(data.getOwnerPhone());
						mBaseInfo.setInsureEmail(data.getEmail());
						mBaseInfo.setStartDate(data.getSyStart());
						if (myOrder.getStatus() == 5 && !TextUtils.isEmpty(myOrder.getWxPayGiudeUrl())) {
							//去支付
							httpRequestGetAgainPay(myOrder, "1");
						} else {
							bundle.putSerializable("dqBkConfig", null);
							bundle.putSerializable("baseInfo", mBaseInfo);
							ActivityUtil.next(mContext, BKDQInputInfoActivity.class, bundle, -1);
						}
					}
				} else if (type == CLICK_TYPE_UPLOAD) {//上传相关资料
					// fromRemark and the order's supplementary message are passed through, so a
					// remark-driven upload can show what else is needed.
					UpLoadCustomProductPicActivity.startActivity(mContext, mPayBean, true, mUserAddress, data,
							data.getProductType(), fromRemark, myOrder.getSupMsg());
				} else if (type == CLICK_TYPE_LOOK_POLICY) {//电子保单
					httpRequestGetPolicy(myOrder);
				} else if (type == CLICK_TYPE_VERIFY_CAR) {
					Bundle bundle = new Bundle();
					bundle.putString("order_id", String.valueOf(mPayBean.getMcOrderId()));
					bundle.putString("share_title", myOrder.getShareCusValiTitle());
					bundle.putString("share_content", myOrder.getShareCusValiContent());
					bundle.putString("share_url", myOrder.getShareCusValiUrl());
					bundle.putBoolean("is_jqbk", true);
					ActivityUtil.next(mContext, JqVerifyCarActivity.class, bundle, -1);
				} else if (data.isNeedMorePics()) {
					UpLoadCustomProductPicActivity.startActivity(mContext, mPayBean, true, mUserAddress, data, data.getProductType());
				} else {
					CustomProductOrderDetailActivity.startActivity(mContext, data, null, null);
				}
				mDialog.dismiss();
			}

			@Override
			public void onError(String msg) {
				ToastUtil.showToastShort(mContext, msg);
				mDialog.dismiss();
			}
		});
	}

	//商业保险详情

	private void toDetailSy(final MyOrder myOrder, final int type, final boolean fromRemark) {
		// Fetches the motor order detail by numeric order id, then picks a screen from the action
		// type and the order's flags.
		mDialog.show();
		mMyOrderModel.getOrderDetail(Long.parseLong(myOrder.getOrderId()), new MyOrderModel.OnGetOrderDetailResultListener() {
			@Override
			public void onSuccess(MotoOrderDetial data) {
				mDialog.dismiss();
				if (type == CLICK_TYPE_PAY || type == CLICK_TYPE_RENEWAL) {
					Bundle bundle = new Bundle();
					// Orders flagged isToJq go through the JQ quote screen. Pay passes the order
					// id, renewal sets isRenewalIns, and a guide URL turns the flow into a second
					// pay with type "1".
					if (myOrder.isToJq()) {
						bundle.putSerializable("orderDetial", data);
						if (type == CLICK_TYPE_PAY) {
							bundle.putString("order_id", myOrder.getOrderId());
						}
						if (TextUtils.isEmpty(myOrder.getWxPayGiudeUrl())) {
							if (type == CLICK_TYPE_RENEWAL) {
								bundle.putBoolean("isRenewalIns", true);
							}
							ActivityUtil.next(mContext, JqFastPriceActivity.class, bundle, -1);
						} else {
							//去支付
							httpRequestGetAgainPay(myOrder, "1");
						}
					} else if (type == CLICK_TYPE_PAY) {
						MotoInfo mMotoInfo = data.getMotoInfo();
						// Start dates are clamped to the earliest selectable date. The JQ date
						// also maps a value of 0 or less to -1. Example with an earliest date E: a
						// start of 0 gives -1, a start before E gives E, and a later start is
						// kept.
						mMotoInfo.setJqStartDate(data.getStartdate() <= 0 ? -1 : (data.getStartdate() < TimeUtil.getCanSelectedEarliestStartDate() ? TimeUtil.getCanSelectedEarliestStartDate() : data.getStartdate()));
						mMotoInfo.setSyStartDate(data.getBusinessstart() < TimeUtil.getCanSelectedEarliestStartDate() ? TimeUtil.getCanSelectedEarliestStartDate() : data.getBusinessstart());

						mMotoInfo.setOrderSubmitType(data.getOrderSubmitFrom());


						if (myOrder.getStatus() == 5 && !TextUtils.isEmpty(myOrder.getWxPayGiudeUrl())) {

							if (myOrder.isOnLine()) {
								String mDate = DateUtil.timestampToSdate(data.getBusinessstart(), "yyyy-MM-dd");
								if (DateUtil.stirngToDate(mDate, "yyyy-MM-dd").getTime() < DateUtil.getCurrentNow().getTime()) {
									httpRequestGetZhongAnPayUrlSy(myOrder, data);
								} else {
									onToZhongAnPaySy(myOrder, data, myOrder.getWxPayGiudeUrl());
								}
							} else {
								//去支付
								httpRequestGetAgainPay(myOrder, "0");
							}

						} else {
							// The list order id is written into the detail so the plan screen
							// works on the existing order.
							data.setOrderId(myOrder.getOrderId());
							bundle.putSerializable("motoOrderDetial", data);
							bundle.putSerializable("mMotoInfo", mMotoInfo);
							ActivityUtil.next(mContext, ChooseInsPlanActivity.class, bundle, -1);
						}
					} else {
						// A renewal of an order that is not flagged isToJq opens the business
						// product screen with the fetched detail.
						BusinessProductActivity.startActivity(mContext, data, true);
					}

				} else if (type == CLICK_TYPE_INSURANCE_SERVICE) {
					Bundle bundle = new Bundle();
					bundle.putString("order_id", String.valueOf(myOrder.getOrderId()));
					bundle.putSerializable("order", data);
					ActivityUtil.next(OrderListFragment.this, InsuranceServiceActivity.class, bundle, -1);
				} else if (type == CLICK_TYPE_UPLOAD) {//上传相关资料

					// Assumes the detail carries a moto info object. Its ids, with the order and
					// company ids, form the result bean the upload screen needs.
					SubmitMotoInfoResultBean mResultBean = new SubmitMotoInfoResultBean(data.getId(), data.getMotoInfo().getId(),
							data.getMotoInfo().getOwnerId(), data.getCompanyid());

					UserAddress mUserAddress = null;
					if (!TextUtils.isEmpty(data.getRecievename()) && !TextUtils.isEmpty(data.getRecieveaddress())
							&& !TextUtils.isEmpty(data.getRecievephone())) {
						mUserAddress = new UserAddress();
						mUserAddress.setAddress(data.getRecieveaddress());
						mUserAddress.setRecieverName(data.getRecievename());
						mUserAddress.setPhone(data.getRecievephone());
					}

					BusinessUpLoadImgActivity.startActivity(mContext, data.getMotoInfo(),
							mResultBean, true, mUserAddress, false, data.getRemark(), data.getMissInfo(), fromRemark, myOrder.getSupMsg());
				} else if (type == CLICK_TYPE_VERIFY_CAR) {

					Bundle bundle = new Bundle();
					bundle.putString("order_id", String.valueOf(myOrder.getOrderId()));
					bundle.putString("share_title", myOrder.getShareCusValiTitle());
					bundle.putString("share_content", myOrder.getShareCusValiContent());
					bundle.putString("share_url", myOrder.getShareCusValiUrl());
					bundle.putLong("moto_id", data.getMotoInfo().getId());
					ActivityUtil.next(mContext, JqVerifyCarActivity.class, bundle, -1);
				} else if (type == CLICK_TYPE_LOOK_POLICY) {//电子保单
					httpRequestGetPolicy(myOrder);
				} else {

					MyOrderDetailActivity.startActivity(mContext, data);

				}
			}

			@Override
			public void onError(String msg) {
				mDialog.dismiss();
				ToastUtil.showToast(mContext, msg, Toast.LENGTH_SHORT);
			}
		});

	}

	//去电子保单

	private void httpRequestGetPolicy(final MyOrder myOrder) {

		// Shows no loading dialog. Any error is shown as a simple dialog with the message.
		UserRetrofitUtil.queryPolicyFile(Long.parseLong(myOrder.getOrderId()), new CommonListener.OnGetObjectListener() {
			@Override
			public void onSuccess(Object data) {
				QueryPolicyFileResultBean bean = (QueryPolicyFileResultBean) data;
				final List<QueryPolicyFileResultBean.AndroidBean> mList = bean.getAndroid();

				//判断数组中是否只有letterOfGuaranFile，如果只有它，则提示保单没有生成
				boolean isShowDialogLetter = false;
				for (int i = 0; i < mList.size(); i++) {
					// Example: a reply holding only the guarantee-letter entry shows the not-ready
					// dialog. The same entry alongside other files does not.
					if (!TextUtils.isEmpty(mList.get(i).getKey()) && mList.get(i).getKey().equals("letterOfGuaranFile")) {
						if (mList.size() == 1) {
							isShowDialogLetter = true;
						}
					}
				}
				if (isShowDialogLetter) {
					DialogUtil.showSimpleDialog(mContext, "提示", "电子保单暂未生成，请10分钟后再试", "我知道了", null);
					return;
				}

				final List<QueryPolicyFileResultBean.AndroidBean> mListShow = new ArrayList<>();
				// Only entries marked isShow are offered. If none are marked, the same not-ready
				// dialog appears.
				for (int i = 0; i < mList.size(); i++) {
					if (mList.get(i).isShow()) {
						mListShow.add(mList.get(i));
					}
				}
				if (mListShow.size() == 0) {
					DialogUtil.showSimpleDialog(mContext, "提示", "电子保单暂未生成，请10分钟后再试", "我知道了", null);
					return;
				}

				// The titles array keeps the order of mListShow, so the chosen index selects both
				// the file and its title.
				final String[] items = new String[mListShow.size()];
				for (int i = 0; i < mListShow.size(); i++) {
					items[i] = mListShow.get(i).getTitle();
				}
				DialogUtil.showSimpleMulitDialog(mContext, items, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

						// A fast repeat click returns before dismiss, so the chooser stays open.
						if (UIUtils.isFastClick()) {
							return;
						}
						dialog.dismiss();

						BrowserWebViewActivity.startActivity(mContext, mListShow.get(which).getFilePath(), items[which], true,
								myOrder.getInsuredName() + mListShow.get(which).getTitle(), myOrder.getInsuredName() + mListShow.get(which).getTitle(), true);
					}
				});
			}

			@Override
			public void onError(String msg) {
				DialogUtil.showSimpleDialog(mContext, "提示", msg, "我知道了", null);
			}
		});

	}

	/**
	 * Asks the server for the second-pay data. type is "1" from the JQ and DQ flows and "0" from
	 * the SY flow.
	 */
	private void httpRequestGetAgainPay(final MyOrder myOrder, String type) {
		mDialog.show();
		final Map<String, Object> map = new HashMap<>();
		map.put("orderId", String.valueOf(myOrder.getOrderId()));
		map.put("type", type);
		OrderTwoPayTask task = new OrderTwoPayTask(mContext, map);
		task.setCallBack(new AbstractHttpResponseHandler<TwoPay>() {
			@Override
			public void onSuccess(final TwoPay data) {
				dismissDialog(mDialog);
				if (!TextUtils.isEmpty(data.getTips())) {
					// When the server sends tips, payment continues only from the dialog's pay
					// button; without tips it goes straight to payment.
					DialogUtil.showSimpleDialog(mContext, "提示", data.getTips(), "去支付", false, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							toPayWxService(myOrder, data.getServiceURI());
						}
					});
				} else {
					toPayWxService(myOrder, data.getServiceURI());
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				dismissDialog(mDialog);
				showToast(msg);
			}
		});
		task.send();
	}

	private void toPayWxService(MyOrder mOrders, String serviceURI) {
		// A service URI opens the service directly. Without one, the guide URL opens in the web
		// view with sharing enabled and a share text built from the insured name.
		if (!TextUtils.isEmpty(serviceURI)) {
			ActivityUtil.nextToWxService(mContext, serviceURI);
		} else {

			Bundle bundle = new Bundle();
			bundle.putString("url", mOrders.getWxPayGiudeUrl());
			bundle.putString("title", "支付说明");
			bundle.putBoolean("isShowShareButton", true);
			bundle.putString("shareUrl", mOrders.getWxPayGiudeUrl());
			bundle.putString("shareTitle", "支付说明");
			bundle.putString("shareContent", mOrders.getInsuredName() + "的二次支付说明");
			ActivityUtil.next(mContext, BrowserWebViewActivity.class, bundle, -1);
		}
	}

	private LeaseCarReturnCarDialog mLeaseCarReturnCarDialog;

	private void onShowReTurnCarDialog(final String mOrderId) {
		// The dialog is created once. Its texts and buttons are set again on each show, and
		// confirming sends FOURS_RETURN_MOTO for the order id captured here.
		if (mLeaseCarReturnCarDialog == null) {
			mLeaseCarReturnCarDialog = new LeaseCarReturnCarDialog(mContext);
		}
		mLeaseCarReturnCarDialog.setImageResource(R.drawable.icon_lease_car_return_car);
		mLeaseCarReturnCarDialog.setTitle("是否确认用户已【提前还车】？");
		mLeaseCarReturnCarDialog.setContent("余下的费用，系统将原路退还到用户的支付账户里，如有疑问请联系客服。\n客服电话:4000000000");
		mLeaseCarReturnCarDialog.setOnClickListenerBtn("取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mLeaseCarReturnCarDialog.dismiss();
			}
		}, "确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mLeaseCarReturnCarDialog.dismiss();
				onLeaseCarOrderOp(mOrderId, "FOURS_RETURN_MOTO");
			}
		});

		mLeaseCarReturnCarDialog.show();
	}


	/**
	 * 租车订单操作
	 */
	private void onLeaseCarOrderOp(final String orderId, final String type) {
		Map<String, Object> map = new HashMap<>();
		map.put("recentMotoOrderid", orderId);
		map.put("modifyType", type);
		// Both reason fields are sent as "-1" because this path collects no reason from the user.
		map.put("selectReason", "-1");
		map.put("writeReason", "-1");

		LeaseCarOrderOpTask task = new LeaseCarOrderOpTask(mContext, map);
		mDialog.show();
		task.setCallBack(new AbstractHttpResponseHandler<String>() {
			@Override
			public void onSuccess(String data) {
				dismissDialog(mDialog);
				String message;
				// The success text depends on the operation: FOURS_RECIEVE gives the accept
				// message, USER_CANCEL or FOURS_CANCEL gives the cancel message, and anything
				// else, such as FOURS_RETURN_MOTO, gives the generic one.
				if (type.equals("FOURS_RECIEVE")) {
					message = "接单成功!";
				} else if (type.equals("USER_CANCEL") || type.equals("FOURS_CANCEL")) {
					message = "取消成功!";
				} else {
					message = "操作成功!";
				}
				DialogUtil.showSimpleDialog(mContext, "提示", message, "我知道了", false, null);
				// Posts the same refresh event that onEventMainThread handles by reloading the
				// list.
				EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
			}

			@Override
			public void onFailure(int code, String msg) {
				dismissDialog(mDialog);
				showToast(msg);
			}
		});

		task.send();

	}

	/**
	 * 申请退款对话框
	 */
	private void onCouponRefundDialog(final String mOrderId) {
		if (mCommonAlertDialog == null) {
			mCommonAlertDialog = new CommonAlertDialog1(mContext);
		}

		// Reuses the shared alert dialog. Only the message and the two buttons are set here, and
		// confirming calls httpRequestGetCouponRefund.
		mCommonAlertDialog.setMessage("是否确认申请退款？");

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
				httpRequestGetCouponRefund(mOrderId);
			}
		});

		mCommonAlertDialog.show();
	}

	/**
	 * 请求优惠券退款
	 */
	private void httpRequestGetCouponRefund(final String mOrderId) {
		mDialog.show();

		final Map<String, Object> map = new HashMap<>();
		map.put("userId", CommonUtils.getUserId(mContext));
		map.put("foursId", CommonUtils.getMerchantId(mContext));
		map.put("orderId", mOrderId);

		BusinessCouponRefundTask task = new BusinessCouponRefundTask(mContext, map);
		task.setCallBack(new AbstractHttpResponseHandler<String>() {
			@Override
			public void onSuccess(String data) {
				dismissDialog(mDialog);
				// The refresh event is posted before the dialog appears; the dialog shows the text
				// returned by the server.
				EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
				DialogUtil.showSimpleDialog(mContext, "提示", data, "我知道了", false, null);
			}

			@Override
			public void onFailure(int code, String msg) {
				dismissDialog(mDialog);
				showToast(msg);
			}
		});
		task.send();
	}

	@OnClick(R.id.m_tv_search)
	public void onViewClicked() {
		onSearch();
	}

	private void onSearch() {
		// Guards against double taps on the search button and the keyboard action, then reloads
		// page 1 using the current search text.
		if (Util.isFastDoubleClick()) {
			return;
		}
		onRefreshList();
	}

	private void httpRequestGetDataList(final XListRefreshType refreshType) {
		// A skipped load-more has already raised mPageIndex in onLast. Lowering it here keeps the
		// next scroll asking for the same page.
		if (isFastDoubleClick()) {
			if (XListRefreshType.ON_LOAD_MORE == refreshType) {
				mPageIndex--;
			}
			return;
		}
		final Map<String, Object> map = new HashMap<>();

		map.put("status", mOrderType);
		if (TextUtils.isEmpty(mEtSearchContent.getText().toString().trim())) {
			// An empty search box is sent as "-1".
			map.put("searchCondition", "-1");
		} else {
			map.put("searchCondition", mEtSearchContent.getText().toString().trim());
		}

		// Sends "1" when the current user is a driving-test teacher and "0" otherwise.
		map.put("isDriverTestTeacher", CommonUtils.isDriverTeacher(getContext()) ? "1" : "0");//1-是（教练员），0-否
		map.put("fourServiceId", CommonUtils.getMerchantId(mContext));
		map.put("coopId", CommonUtils.getUserInfo().getCoopId());
		map.put("recentUserid", mUser.getRecentUserid());

		map.put("recentFoursid", mUser.getRecentFoursid());
		map.put("operaterId", CommonUtils.getUserId(mContext));
		map.put("isBoss", CommonUtils.isMerchantAdmin(mContext));
		// Sends the checked category tags joined by "-", for example "X-Y". When no box is checked
		// it sends "-1".
		map.put("category", TextUtils.isEmpty(getOrderTypeStr()) ? "-1" : getOrderTypeStr());
		map.put("source", "0");

		map.put("pageSize", 10);
		map.put("pageNum", mPageIndex);
		OrderListTask task = new OrderListTask(mContext, map);
		// The full-screen loading view appears only when the list is empty, so rows already on
		// screen stay visible during a refresh.
		if (mAdapter.getList().size() == 0) {
			mDataLoadLayout.showDataLoading();
		}
		task.setCallBack(new AbstractHttpResponseHandler<List<MyOrder>>() {

			@Override
			public void onSuccess(final List<MyOrder> data) {
				// The callback can arrive after onDestroyView has unbound the views; returning
				// here keeps it from touching them.
				if (mDataLoadLayout == null) {
					return;
				}

				// The page size is 10. A full page, such as 10 rows, keeps loading on; a short
				// page, such as 7 rows, stops further loads and shows the no-more footer.
				if (data.size() < 10) {
					footLoadingView.setNoMore();
					mLoadMore = false;
				} else {
					mLoadMore = true;
				}

				mDataLoadLayout.showDataLoadSuccess();
				if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
					mAdapter.setList(data);
					// The empty view is shown only after a pull refresh. An empty appended page
					// just leaves the list as it is.
					if (data.size() == 0) {
						mDataLoadLayout.showDataEmptyView();
					}
				} else {
					mAdapter.addList(data);
				}

				mSwipeRefreshLayout.setRefreshing(false);
			}

			@Override
			public void onFailure(int code, final String msg) {
				if (mDataLoadLayout == null) {
					return;
				}

				if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
					mDataLoadLayout.showDataLoadFailed(msg);
				} else {
					// A failed load-more gives back its page number. The error fills the screen
					// only when no rows are shown; otherwise it appears as a toast.
					mPageIndex--;
					if (mAdapter.getList().size() == 0) {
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


	public void setIsDeleteMode(boolean isDeleteMode) {
		// The adapter exists only after onCreateView, so calls made earlier are ignored.
		if (mAdapter != null) {
			mAdapter.setIsDeleteMode(isDeleteMode);
		}

	}

	public void setIsSelectAll(boolean isAll) {
		// Sets every row's selection flag to isAll, then passes the same list back to the adapter
		// so all rows redraw.
		List<MyOrder> list = mAdapter.getList();

		for (MyOrder myOrder : list) {
			if (isAll) {
				myOrder.setSelectDel(true);
			} else {
				myOrder.setSelectDel(false);
			}
		}
		mAdapter.setList(list);
	}

	public void onDelete() {
		// Logs the selection as JSON. A confirmation dialog appears only when at least one row is
		// selected; otherwise a toast asks the user to select rows.
		LogUtils.e("del:", JSON.toJSONString(getSelectList()));
		if (getSelectList().size() > 0) {
			DialogUtil.showCustomTwoButtonDialog(mContext, "提示", "是否确认删除选中订单?", "确定", "取消", false, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					deleteOrder();
				}
			}, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		} else {
			ToastUtil.showToastShort(mContext, "请选择需要删除的订单");
		}

	}

	private OnDeleteListener mOnDeleteListener;

	/**
	 * Builds one map per selected row with its order id and data type. Example: selected orders 12
	 * and 15 with data types 1 and 3 give [{"id":"12","dataType":"1"},{"id":"15","dataType":"3"}].
	 */
	private List<Map<String, String>> getSelectList() {
		List<Map<String, String>> mDelList = new ArrayList<>();
		List<MyOrder> mOrdersList = mAdapter.getList();

		for (MyOrder myOrder : mOrdersList) {
			if (myOrder.isSelectDel()) {
				Map<String, String> map = new HashMap<>();
				map.put("id", myOrder.getOrderId());
				map.put("dataType", String.valueOf(myOrder.getDataType()));
				mDelList.add(map);
			}
		}
		return mDelList;
	}

	private void deleteOrder() {
		Map<String, Object> map = new HashMap<>();
		// The selection is read from the adapter again at send time and sent as a JSON string.
		map.put("recordIdsJson", JSON.toJSONString(getSelectList()));
		map.put("userId", CommonUtils.getUserId(mContext));
		map.put("foursId", CommonUtils.getMerchantId(mContext));
		final OrderDeleteTask task = new OrderDeleteTask(mContext, map);
		mDialog.show();
		task.setCallBack(new AbstractHttpResponseHandler<String>() {

			@Override
			public void onSuccess(String data) {
				// After a successful delete, the host is notified, delete mode ends and the
				// refresh event reloads the list.
				dismissDialog(mDialog);
				mOnDeleteListener.onDeleteSuccess();
				setIsDeleteMode(false);
				showToast("删除成功!");
				EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
			}

			@Override
			public void onFailure(int code, final String msg) {
				dismissDialog(mDialog);
				showToast(msg);
			}
		});
		task.send();
	}

	@OnClick({R.id.m_lin_goods_buy_container, R.id.m_lin_goods_sale_container})
	public void onViewClicked(View view) {
		// Each tab styles itself as active, 17sp, dark and bold, and styles the other tab as
		// inactive. The underline visibility must be set before the request, because
		// httpRequestGetSecondCarList reads mVLineBuy to choose buy or sale.
		switch (view.getId()) {
			case R.id.m_lin_goods_buy_container:
				mTvGoodsBuy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
				mTvGoodsBuy.setTextColor(getResources().getColor(R.color.color_333333));
				mTvGoodsBuy.getPaint().setFakeBoldText(true);
				mVLineBuy.setVisibility(View.VISIBLE);
				mTvGoodsSale.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				mTvGoodsSale.setTextColor(getResources().getColor(R.color.color_666666));
				mTvGoodsSale.getPaint().setFakeBoldText(false);
				mVLineSale.setVisibility(View.INVISIBLE);
				mPageIndex = 1;
				httpRequestGetSecondCarList(XListRefreshType.ON_PULL_REFRESH);

				break;
			case R.id.m_lin_goods_sale_container:
				mTvGoodsBuy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				mTvGoodsBuy.setTextColor(getResources().getColor(R.color.color_666666));
				mTvGoodsBuy.getPaint().setFakeBoldText(false);
				mVLineBuy.setVisibility(View.INVISIBLE);
				mTvGoodsSale.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
				mTvGoodsSale.setTextColor(getResources().getColor(R.color.color_333333));
				mTvGoodsSale.getPaint().setFakeBoldText(true);
				mVLineSale.setVisibility(View.VISIBLE);

				mPageIndex = 1;
				httpRequestGetSecondCarList(XListRefreshType.ON_PULL_REFRESH);
				break;
			default:
				break;
		}
	}

	public interface OnDeleteListener {
		void onDeleteSuccess();
	}

	public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
		mOnDeleteListener = onDeleteListener;
	}

	@Override
	public void onEventMainThread(MessageEvent event) {
		if (event.getMessage().equals("event_bus_refresh_order")) {
			onRefreshList();
		}
	}

	private OrderTypeBase mOrderTypeBase;

	/**
	 * Fetches the category lists. Its reply builds the filter boxes, and building them triggers
	 * the first list load. On failure only a toast appears, so no first page is requested on this
	 * path.
	 */
	private void httpRequestOrderType() {
		Map<String, Object> map = new HashMap<>();

		map.put("operaterId", CommonUtils.getUserId(mContext));
		map.put("fourServiceId", CommonUtils.getMerchantId(mContext));

		OrderTypeTask task = new OrderTypeTask(mContext, map);

		task.setCallBack(new AbstractHttpResponseHandler<OrderTypeBase>() {

			@Override
			public void onSuccess(OrderTypeBase data) {
				mOrderTypeBase = data;
				onOrderTypeFilter();
			}

			@Override
			public void onFailure(int code, String msg) {
				showToast(msg);
			}
		});
		task.send();
	}

	private void onOrderTypeFilter() {
		// Removing the old boxes first lets a repeat reply rebuild the row instead of adding
		// duplicates.
		mRgOrderTypeFilterContainer.removeAllViews();

		List<OrderType> list = new ArrayList<>();

		// A synthetic first box tagged "-1" stands for all categories. The insurance categories
		// follow it, then the car-service ones.
		OrderType orderType = new OrderType();
		orderType.setName("全部");
		orderType.setCategory("-1");
		list.add(orderType);

		list.addAll(mOrderTypeBase.getInsuranceLis());
		list.addAll(mOrderTypeBase.getCarServiceLis());

		for (int i = 0; i < list.size(); i++) {
			OrderType type = list.get(i);

			final CheckBox mRadioButton = new CheckBox(mContext);
			mRgOrderTypeFilterContainer.addView(mRadioButton);

			// Each box is 76dp wide, fills the row's height and has a 6dp right margin.
			RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(DensityUtil.dip2px(mContext, 76), ViewGroup.LayoutParams.MATCH_PARENT);
			layoutParams.setMargins(0, 0, DensityUtil.dip2px(mContext, 6), 0);

			mRadioButton.setText(type.getName());
			mRadioButton.setTag(type.getCategory());
			mRadioButton.setLayoutParams(layoutParams);

			mRadioButton.setGravity(Gravity.CENTER);
			// The check mark drawable is removed, so text color alone shows which boxes are
			// checked.
			mRadioButton.setButtonDrawable(null);
			mRadioButton.setBackgroundResource(R.drawable.bg_circular20_white);
			mRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			mRadioButton.setTextColor(getResources().getColor(R.color.color_333333));
			mRadioButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					CheckBox mOrderTypeItem = (CheckBox) view;
					if (mOrderTypeItem.isChecked()) {
						mOrderTypeItem.setTextColor(getResources().getColor(R.color.color_008EFE));
					} else {
						mOrderTypeItem.setTextColor(getResources().getColor(R.color.color_333333));
					}
					if (mOrderTypeItem.isChecked()) {//选中

						// Checking the "all" box unchecks every other box and hides the buy and
						// sale tabs.
						if ("-1".equals(mOrderTypeItem.getTag().toString())) {
							for (int i = 0; i < mRgOrderTypeFilterContainer.getChildCount(); i++) {
								CheckBox orderTypeItem = (CheckBox) mRgOrderTypeFilterContainer.getChildAt(i);

								if (!"-1".equals(orderTypeItem.getTag().toString())) {
									orderTypeItem.setChecked(false);
									orderTypeItem.setTextColor(getResources().getColor(R.color.color_333333));
								}
							}
							mLinBuyAndSaleGoodsContainer.setVisibility(View.GONE);
						} else {
							// Checking the "ESS" box makes it the only checked box and shows the
							// buy and sale tabs that switch the second-hand list.
							if ("ESS".equals(mOrderTypeItem.getTag().toString())) {
								for (int i = 0; i < mRgOrderTypeFilterContainer.getChildCount(); i++) {
									CheckBox orderTypeItem = (CheckBox) mRgOrderTypeFilterContainer.getChildAt(i);

									if (!"ESS".equals(orderTypeItem.getTag().toString())) {
										orderTypeItem.setChecked(false);
										orderTypeItem.setTextColor(getResources().getColor(R.color.color_333333));
									}
								}
								mLinBuyAndSaleGoodsContainer.setVisibility(View.VISIBLE);
							} else {
								// Checking any other category unchecks only "all" and "ESS", so
								// several ordinary categories can be checked at once.
								for (int i = 0; i < mRgOrderTypeFilterContainer.getChildCount(); i++) {
									CheckBox orderTypeItem = (CheckBox) mRgOrderTypeFilterContainer.getChildAt(i);

									if ("-1".equals(orderTypeItem.getTag().toString()) || "ESS".equals(orderTypeItem.getTag().toString())) {
										orderTypeItem.setChecked(false);
										orderTypeItem.setTextColor(getResources().getColor(R.color.color_333333));
									}
								}
								mLinBuyAndSaleGoodsContainer.setVisibility(View.GONE);
							}
						}
					} else {//取消
						mOrderTypeItem.setTextColor(getResources().getColor(R.color.color_333333));
						// Unchecking the "all" box checks it again, so it cannot be turned off by
						// itself. Unchecking an ordinary box can leave none checked, in which case
						// requests send category "-1".
						if ("-1".equals(mOrderTypeItem.getTag().toString())) {
							mOrderTypeItem.setTextColor(getResources().getColor(R.color.color_008EFE));
							mOrderTypeItem.setChecked(true);
						}
						mLinBuyAndSaleGoodsContainer.setVisibility(View.GONE);
					}
					// Every box click reloads page 1, which picks the general or the second-hand
					// request from the new selection.
					onRefreshList();
				}
			});

			// performClick toggles the box and runs the listener above, which loads the first
			// page. When no category is tagged "ESS", nothing is clicked here.
			if (mIsSecondHandCar) {
				if ("ESS".equals(type.getCategory())) {
					mRadioButton.performClick();
				}
			} else {
				if (i == 0) {
					mRadioButton.performClick();
				}
			}
		}
	}

	private void onSelectOrderTypeByIds(String ids) {

		if (!"ESS".equals(ids)) {
			// With limit -1, split keeps empty parts. Example: "A-B" checks the boxes tagged A and
			// B and unchecks the rest. Only the exact value "ESS" selects the second-hand box
			// alone and shows the buy and sale tabs.
			final String[] idsArr = ids.split("-", -1);

			for (int i = 0; i < mRgOrderTypeFilterContainer.getChildCount(); i++) {
				CheckBox orderTypeItem = (CheckBox) mRgOrderTypeFilterContainer.getChildAt(i);

				boolean isCheck = false;
				for (String idItem : idsArr) {
					if (idItem.equals(orderTypeItem.getTag().toString())) {
						isCheck = true;
						break;
					}
				}
				orderTypeItem.setChecked(isCheck);
				if (isCheck) {
					orderTypeItem.setTextColor(getResources().getColor(R.color.color_008EFE));
				} else {
					orderTypeItem.setTextColor(getResources().getColor(R.color.color_333333));
				}
			}
			mLinBuyAndSaleGoodsContainer.setVisibility(View.GONE);
		} else {
			for (int i = 0; i < mRgOrderTypeFilterContainer.getChildCount(); i++) {
				CheckBox orderTypeItem = (CheckBox) mRgOrderTypeFilterContainer.getChildAt(i);

				if (ids.equals(orderTypeItem.getTag().toString())) {
					orderTypeItem.setChecked(true);
					orderTypeItem.setTextColor(getResources().getColor(R.color.color_008EFE));
				} else {
					orderTypeItem.setChecked(false);
					orderTypeItem.setTextColor(getResources().getColor(R.color.color_333333));
				}
			}
			mLinBuyAndSaleGoodsContainer.setVisibility(View.VISIBLE);
		}

		onRefreshList();
	}

	private String getOrderTypeStr() {
		// Joins the tags of the checked boxes with "-" in view order. Example: checked boxes
		// tagged "A" and "C" give "A-C"; no checked box gives an empty string.
		String ids = "";
		for (int i = 0; i < mRgOrderTypeFilterContainer.getChildCount(); i++) {
			CheckBox orderTypeItem = (CheckBox) mRgOrderTypeFilterContainer.getChildAt(i);
			if (orderTypeItem.isChecked()) {
				if (!TextUtils.isEmpty(ids)) {
					ids += "-";
				}

				ids += orderTypeItem.getTag().toString();
			}
		}
		return ids;

	}

	@OnClick(R.id.m_lin_order_type_filter_more)
	public void onViewClickedOrderTypeFilter() {
		if (Util.isFastDoubleClick()) {
			return;
		}
		// The selection screen opens only after the category lists have loaded. It receives them
		// along with the current selection string and returns the new one under "id".
		if (this.mOrderTypeBase != null) {
			Bundle bundle = new Bundle();
			bundle.putParcelable("object", mOrderTypeBase);
			bundle.putString("id", getOrderTypeStr());
			ActivityUtil.next(this, OrderSelectTypeActivity.class, bundle, REQ_CODE_ORDER_TYPE_LIST);
		}
	}

	/**
	 * The action codes passed to the toDetail methods.
	 */
	private static final int CLICK_TYPE_DETAIL = 1;
	private static final int CLICK_TYPE_PAY = 2;
	private static final int CLICK_TYPE_UPLOAD = 3;
	private static final int CLICK_TYPE_RENEWAL = 4;
	private static final int CLICK_TYPE_REFUND = 5;
	private static final int CLICK_TYPE_USE = 6;
	private static final int CLICK_TYPE_PDF = 7;
	private static final int CLICK_TYPE_INSURANCE_SERVICE = 8;
	private static final int CLICK_TYPE_LOOK_QRCODE = 9;
	private static final int CLICK_TYPE_LOOK_POLICY = 10;
	private static final int CLICK_TYPE_VERIFY_CAR = 11;

	/**
	 * Request codes for the three remark screens. onActivityResult maps each one back to its
	 * upload flow.
	 */
	private static final int REQ_CODE_REMARK_JQ = 1000;
	private static final int REQ_CODE_REMARK_SY = 1001;
	private static final int REQ_CODE_REMARK_INSURANCE_SERVICE = 1002;

	/**
	 * Request code for the category selection screen.
	 */
	private static final int REQ_CODE_ORDER_TYPE_LIST = 500;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only RESULT_OK is handled. The category result assumes a non-null intent whose "id"
		// extra is a non-null string.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == REQ_CODE_REMARK_JQ) {
				// Each remark result resumes the upload flow for mOrderSelected with fromRemark
				// true. A fast repeat result is dropped.
				if (Util.isFastDoubleClick2()) {
					return;
				}
				if (mOrderSelected != null) {
					toDetailJqBk(mOrderSelected, CLICK_TYPE_UPLOAD, true);
				}

			} else if (requestCode == REQ_CODE_REMARK_SY) {
				if (Util.isFastDoubleClick2()) {
					return;
				}
				if (mOrderSelected != null) {
					toDetailSy(mOrderSelected, CLICK_TYPE_UPLOAD, true);
				}
			} else if (requestCode == REQ_CODE_REMARK_INSURANCE_SERVICE) {
				if (Util.isFastDoubleClick2()) {
					return;
				}

				if (mOrderSelected != null) {
					toDetailInsuranceService(mOrderSelected, CLICK_TYPE_UPLOAD, true);
				}
			} else if (requestCode == REQ_CODE_ORDER_TYPE_LIST) {
				onSelectOrderTypeByIds(data.getStringExtra("id"));
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls the bound views, which the list callbacks check. The dialogs are
		// dismissed and dropped so they do not outlive the view.
		unbinder.unbind();
		if (mLeaseCarReturnCarDialog != null) {
			mLeaseCarReturnCarDialog.dismiss();
			mLeaseCarReturnCarDialog = null;
		}
		if (mRescueUseDialog != null) {
			mRescueUseDialog.dismiss();
			mRescueUseDialog = null;
		}
		if (mInsuranceSpeedImgDialog != null) {
			mInsuranceSpeedImgDialog.dismiss();
			mInsuranceSpeedImgDialog = null;
		}

		if (mRedeemResultDialog != null) {
			mRedeemResultDialog.dismiss();
			mRedeemResultDialog = null;
		}

		// The QR bitmap is recycled once and set to null, so the next dialog creation builds a new
		// one.
		if (mBitmapQrcode != null && !mBitmapQrcode.isRecycled()) {
			mBitmapQrcode.recycle();
			mBitmapQrcode = null;
		}
	}

	private InsuranceSpeedImgDialog mInsuranceSpeedImgDialog;

	private void onShowInsuranceSpeedDialog(int resId) {
		if (mInsuranceSpeedImgDialog == null) {
			mInsuranceSpeedImgDialog = new InsuranceSpeedImgDialog(mContext);
		}
		// Only a positive resource id replaces the image; otherwise the dialog shows whatever
		// image it already had.
		if (resId > 0) {
			mInsuranceSpeedImgDialog.setImg(resId);
		}
		mInsuranceSpeedImgDialog.show();
	}

	private Bitmap mBitmapQrcode;
	private SignScoreGoodsRedeemResultDialog mRedeemResultDialog;

	private void onShowScoreCustomerServiceDialog(String mQrContent) {
		// The QR bitmap is built only when the dialog is first created, so later calls reuse that
		// bitmap until onDestroyView clears both.
		if (mRedeemResultDialog == null) {
			mRedeemResultDialog = new SignScoreGoodsRedeemResultDialog(mContext);

			mBitmapQrcode = QRCodeUtil.createQRImage(mQrContent, DensityUtil.dip2px(mContext, 145), DensityUtil.dip2px(mContext, 145),
					null, 1);
		}
		mRedeemResultDialog.setOnClickListener(null, mBitmapQrcode, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mRedeemResultDialog.dismiss();
				onSaveQrCodeImg();
			}
		});

		mRedeemResultDialog.show();
	}

	private void onSaveQrCodeImg() {
		// Without storage permission only a toast appears. Otherwise the bitmap is written to a
		// file and the file is scanned so it shows up in the gallery.
		if (!PermissionUtil.checkStorePermission(mContext)) {
			ToastUtil.showToastShort(mContext, "APP没有储存权限，无法为您保存图片");
		} else {
			String file = ImageUtils.saveBitmap2file(mContext, mBitmapQrcode, "摩托宝活动客服企业二维码", false);
			File mFile = new File(file);
			ImageUtils.scanFile(mContext, mFile);
			ToastUtil.showToastShort(mContext, "图片保存成功");
		}
	}

	private void httpRequestGetSecondCarList(final XListRefreshType refreshType) {
		// A skipped load-more has already raised the page number in onLast; lowering it here keeps
		// the next scroll on the same page.
		if (isFastDoubleClick()) {
			if (XListRefreshType.ON_LOAD_MORE == refreshType) {
				mPageIndex--;
			}
			return;
		}
		final Map<String, Object> map = new HashMap<>();

		map.put("userId", CommonUtils.getUserId(mContext));
		map.put("foursId", CommonUtils.getMerchantId(mContext));
		map.put("coopId", CommonUtils.getUserInfo().getCoopId());

		map.put("status", mOrderType);

		if (TextUtils.isEmpty(mEtSearchContent.getText().toString().trim())) {
			map.put("searchCondition", "-1");
		} else {
			map.put("searchCondition", mEtSearchContent.getText().toString().trim());
		}
		// Type 0 asks for the buy side and 1 for the sale side, chosen by whether the buy tab's
		// underline is visible.
		map.put("type", mVLineBuy.getVisibility() == View.VISIBLE ? 0 : 1);
		map.put("source", "0");
		map.put("pageSize", 10);
		map.put("pageNum", mPageIndex);
		SecondHandCarOrderListTask task = new SecondHandCarOrderListTask(mContext, map);
		if (mAdapter.getList().size() == 0) {
			mDataLoadLayout.showDataLoading();
		}

		task.setCallBack(new AbstractHttpResponseHandler<List<MyOrder>>() {

			@Override
			public void onSuccess(final List<MyOrder> data) {
				if (mDataLoadLayout == null) {
					return;
				}
				mDataLoadLayout.showDataLoadSuccess();
				if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
					mAdapter.setList(data);
					// Unlike the general list, a null page is also handled: it counts as empty and
					// stops further loading.
					if (data == null || data.size() == 0) {
						mDataLoadLayout.showDataEmptyView();
					}
				} else {
					mAdapter.addList(data);
				}

				if (data == null || data.size() < 10) {
					footLoadingView.setNoMore();
					mLoadMore = false;
				} else {
					mLoadMore = true;
				}

				mSwipeRefreshLayout.setRefreshing(false);
			}

			@Override
			public void onFailure(int code, final String msg) {
				if (mDataLoadLayout == null) {
					return;
				}

				if (XListRefreshType.ON_PULL_REFRESH == refreshType) {
					mDataLoadLayout.showDataLoadFailed(msg);
				} else {
					// A failed load-more gives back its page number, then shows the error on the
					// full screen or as a toast, as in the general list.
					mPageIndex--;
					if (mAdapter.getList().size() == 0) {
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

	private void httpRequestSecondHandCarOrderOp(final MyOrder mOrder, final String type) {
		// Sends one second-hand order operation named by type. The reason and pictures are sent as
		// "-1" because none are collected here.
		mDialog.show();
		final Map<String, Object> map = new HashMap<>();

		map.put("userId", CommonUtils.getUserId(mContext));
		map.put("foursId", CommonUtils.getMerchantId(mContext));
		map.put("coopId", CommonUtils.getUserInfo().getCoopId());

		map.put("orderId", mOrder.getOrderId());
		map.put("modifyType", type);
		map.put("reason", "-1");
		map.put("pics", "-1");
		SecondHandCarOrderOpTask task = new SecondHandCarOrderOpTask(mContext, map);

		task.setCallBack(new AbstractHttpResponseHandler<String>() {

			@Override
			public void onSuccess(String data) {
				dismissDialog(mDialog);
				// A refund agreement shows a success dialog whose second button dials the buyer
				// through onAlertDialog. Other operations show a toast. All of them post the
				// refresh event.
				if (type.equals("FOURS_YES_REFUND")) {
					onAlertDialog(MyOrder.TYPE_SECOND_HAND_CAR, mOrder, "退款成功", "退款成功，钱款将原路返回买家账户，请提醒买家注意查收。", "关闭", "联系买家", R.drawable.ic_sucess, R.id.tv_refund_agree);
				} else {
					showToast("操作成功");
				}
				EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order"));
			}

			@Override
			public void onFailure(int code, final String msg) {
				dismissDialog(mDialog);
				DialogUtil.showSimpleDialog(mContext, "提示", msg, "我知道了", false, null);
			}
		});
		task.send();
	}

	private void onRefreshList() {
		// Picks the request from the checked boxes: the second-hand list when "ESS" is checked,
		// otherwise the general list. Either way it starts again at page 1.
		boolean onlySecondCar = false;

		for (int i = 0; i < mRgOrderTypeFilterContainer.getChildCount(); i++) {
			CheckBox orderTypeItem = (CheckBox) mRgOrderTypeFilterContainer.getChildAt(i);

			if (orderTypeItem.isChecked()) {
				if ("ESS".equals(orderTypeItem.getTag().toString())) {
					onlySecondCar = true;
					break;
				}
			}
		}
		mPageIndex = 1;
		if (onlySecondCar) {
			httpRequestGetSecondCarList(XListRefreshType.ON_PULL_REFRESH);
		} else {
			httpRequestGetDataList(XListRefreshType.ON_PULL_REFRESH);
		}

	}

	private void httpRequestGetSecondHandCarOrderDetail(String orderId) {

		// Fetches the order to find its chat id, then opens the chat list. is_business is true
		// when the current user is not the buyer.
		mDialog.show();
		final Map<String, Object> map = new HashMap<>();
		map.put("orderId", orderId);
		map.put("userId", CommonUtils.getUserId(mContext));
		map.put("foursId", CommonUtils.getMerchantId(mContext));
		map.put("coopId", CommonUtils.getUserInfo().getCoopId());
		SecondHandCarOrderDetailTask task = new SecondHandCarOrderDetailTask(mContext, map);

		task.setCallBack(new AbstractHttpResponseHandler<MyOrder>() {
			@Override
			public void onSuccess(MyOrder data) {
				mDialog.dismiss();
				Bundle bundle = new Bundle();
				bundle.putString("order_id", orderId);
				bundle.putString("id", data.getSseId());
				bundle.putBoolean("is_business", !data.getBuyUserId().equals(String.valueOf(CommonUtils.getUserId(mContext))));
				ActivityUtil.next(mContext, SecondHandCarChatListActivity.class, bundle, -1);

			}

			@Override
			public void onFailure(int code, String msg) {
				mDialog.dismiss();
			}
		});
		task.send();
	}

	private void httpRequestGetZhongAnPayUrlSy(final MyOrder myOrder, final MotoOrderDetial orderDetial) {
		mDialog.show();
		// Fetches a fresh pay URL for an SY order whose start date has passed, then continues with
		// it in onToZhongAnPaySy.
		Map<String, Object> map = new HashMap<>();
		map.put("orderId", myOrder.getOrderId());

		ZhongAnRefreshPayUrlSyTask task = new ZhongAnRefreshPayUrlSyTask(mContext, map);
		task.setCallBack(new AbstractHttpResponseHandler<String>() {

			@Override
			public void onSuccess(String data) {
				dismissDialog(mDialog);
				onToZhongAnPaySy(myOrder, orderDetial, data);
			}

			@Override
			public void onFailure(int code, String msg) {
				dismissDialog(mDialog);
				showToast(msg);
			}
		});

		task.send();
	}

	private void onToZhongAnPaySy(MyOrder myOrder, MotoOrderDetial data, String zhongAnPayUrl) {
		// Packs the start date, owner name, total money, plate and membership fee into a
		// serializable map for the pay screen. The order id must parse as a long.
		Map<String, Object> params = new HashMap<>();
		params.put("syStartDate", data.getBusinessstart());
		params.put("ownerName", data.getInsured().getName());
		params.put("mTotalPrice", data.getMoney());
		params.put("licensePlate", data.getMotoInfo().getLicenseplate());
		params.put("memberShipFee", data.getMemberShipFee());//摩托宝会员费用
		SerializableMap serializableMap = new SerializableMap();
		serializableMap.setMap(params);


		Bundle bundle = new Bundle();
		bundle.putSerializable("param_map", serializableMap);

		SubmitMotoInfoResultBean bean = new SubmitMotoInfoResultBean();
		bean.setAmPayUrl(zhongAnPayUrl);
		bean.setMotoOrderId(Long.parseLong(myOrder.getOrderId()));

		bundle.putSerializable("object", bean);
		ActivityUtil.next(mContext, BusinessOnLinePay2Activity.class, bundle, -1, true);
	}

	private void httpRequestGetZhongAnPayUrlJq(final MyOrder myOrder, final CustomProductOrderDetail orderDetial) {
		mDialog.show();
		// Fetches a fresh pay URL for a JQ order whose start date has passed, then continues with
		// it in onToZhongAnPayJq.
		Map<String, Object> map = new HashMap<>();
		map.put("orderId", myOrder.getOrderId());

		ZhongAnRefreshPayUrlJqTask task = new ZhongAnRefreshPayUrlJqTask(mContext, map);
		task.setCallBack(new AbstractHttpResponseHandler<String>() {

			@Override
			public void onSuccess(String data) {
				dismissDialog(mDialog);
				onToZhongAnPayJq(myOrder, orderDetial, data);
			}

			@Override
			public void onFailure(int code, String msg) {
				dismissDialog(mDialog);
				showToast(msg);
			}
		});

		task.send();
	}

	private void onToZhongAnPayJq(MyOrder myOrder, CustomProductOrderDetail data, String zhongAnPayUrl) {
		Bundle bundle = new Bundle();

		// Builds the start date, insured name and plate for the pay screen, and a pay bean with
		// the order id, pay URL, membership fee and premium as the total.
		TiananInfoBean mTiananInfoBean = new TiananInfoBean();
		mTiananInfoBean.setStartDate(data.getJqStart());
		mTiananInfoBean.setInsName(data.getOwnerName());
		mTiananInfoBean.setLicensePlate(data.getLicenseplate());

		CustomProductPayBean bean = new CustomProductPayBean();
		bean.setMcOrderId(Long.parseLong(myOrder.getOrderId()));
		bean.setPayUrl(zhongAnPayUrl);
		bean.setMemberShipFee(data.getMemberShipFee());
		bean.setTotalMoney(data.getPremium());//总金额

		bundle.putSerializable("object", mTiananInfoBean);
		bundle.putSerializable("object1", bean);
		ActivityUtil.next(mContext, JqOnLinePay1Activity.class, bundle, -1);
	}


}
