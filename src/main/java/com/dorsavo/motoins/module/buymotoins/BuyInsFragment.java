/*
 * Drives the insurance-buying tab, a 12-column grid list filled by BuyInsRecyclerAdapter from menu
 * items, a banner carousel and messages. onCreateView runs init, findViews, setViews and
 * setListener in that order: the adapter built in init is attached in setViews, and the listener
 * needs the views found earlier. Each onResume and each logout event re-reads the user ids, pushes
 * them to the adapter, and reloads banners, custom products and messages. Pull-to-refresh reloads
 * only banners and products. mMenuList is shared by the adapter and the span lookup, so it is
 * cleared and refilled in place. Location events and a city-picker result change the stored city
 * and rebind the list.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.BuyInsRecyclerAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.ADInfo;
import com.dorsavo.motoins.bean.CustomProductInfo;
import com.dorsavo.motoins.bean.MainPageUIItem;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MsgItem;
import com.dorsavo.motoins.bean.Region;
import com.dorsavo.motoins.model.BuyInsModel;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.model.MsgModel;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.myinterface.CommIntResultListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.JumpPermissionManagement;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.cycleviewpager.CycleViewPager;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class BuyInsFragment extends BaseFragment {
	
	private static final String TAG = BuyInsFragment.class.getSimpleName() ;
	
	/**
	 * onActivityResult matches this request code, together with RESULT_OK, before reading a Region
	 * from the "object" extra.
	 */
	public static final int REQ_CITY_CODE = 200 ;
	
	private View mRootView ;
	
	/**
	 * 是否为第一次加载页面
	 */
	private boolean mIsFirstTimeLoaded = true;
	
	private TitleBar mTitleBar;
	private MyRecyclerView mRecyclerView ;
	private SwipeRefreshLayout mSwipeRefreshLayout ;
	
	private BuyInsRecyclerAdapter mBuyInsRecyclerAdapter ;
	/**
	 * The adapter and the span lookup both hold this one list instance. It is only cleared and
	 * refilled, never reassigned, so both always see the current items.
	 */
	private List<MainPageUIItem> mMenuList ;
	
	private CustomProductModel mCustomProductModel ;
	private BuyInsModel mBuyInsModel ;
	/**
	 * A reused buffer that is refilled from the cached banner JSON and handed to the adapter as
	 * its banner list.
	 */
	private List<ADInfo> mADInfoList ;
	
	private CommonAlertDialog mCommonAlertDialog;
	
	/**
	 * Login values copied from CommonUtils by refreshUserInfo. The adapter gets userId and
	 * merchantId, and getMsg also sends isMerchantAdmin.
	 */
	private int userId ;
	private int merchantId ;
	private int isMerchantAdmin ;
	
	/**
	 * The loading dialog shown while a location is requested. A location_dw_success or
	 * location_dw_error event dismisses it.
	 */
	private Dialog mDialog ;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_buy_insure, container, false) ;
		// init must run first, because it reads the user ids and creates the adapter that setViews
		// attaches.
		init() ;
		findViews() ;
		setViews() ;
		setListener() ;
		return mRootView ;
	}
	
	private void init() {
		// The ids are read before the adapter is constructed, because its constructor takes userId
		// and merchantId.
		refreshUserInfo() ;
		
		mDialog = DialogUtil.getDialog(mContext);
		
		mCustomProductModel = new CustomProductModel(mContext) ;
		mBuyInsModel = new BuyInsModel(mContext) ;
		
		mADInfoList = new ArrayList<>() ;
		
		mMenuList = new ArrayList<>() ;
		mMenuList.clear();
		// Passing null builds the menu without custom products. onError uses the same fallback
		// until a product load succeeds.
		mMenuList.addAll(mBuyInsModel.initCommInsureItemList(null));
		mBuyInsRecyclerAdapter = new BuyInsRecyclerAdapter(this, mMenuList, userId, merchantId, mAdCycleViewListener);
	}
	
	/**
	 * A banner acts only when it is type 1 with a non-empty URL, and rapid repeat taps are
	 * ignored. The user id is read fresh here, and -1 sends the user to the login screen with a
	 * toast instead of opening the web page.
	 */
	private CycleViewPager.ADClickListener mAdCycleViewListener = new CycleViewPager.ADClickListener() {
		@Override
		public void onImageClick(ADInfo info, int position, View imageView) {
			if (UIUtils.isFastClick()) {
				return;
			}
			if (info.getType() == 1) {
				if (!TextUtils.isEmpty(info.getUrl())) {// 有值才可以跳转
					int userId = CommonUtils.getUserId(mContext) ;
					if (userId == -1) {
						ToastUtil.showToast(mContext, "请先登陆", Toast.LENGTH_SHORT);
						ActivityUtil.next(mContext, LoginFastActivity.class);
					} else {
						BrowserWebViewActivity.startActivity(getActivity(), info);
					}
				}
			}
		}
	};
	
	private void refreshUserInfo() {
		userId = CommonUtils.getUserId(mContext) ;
		merchantId = CommonUtils.getMerchantId(mContext) ;
		isMerchantAdmin = CommonUtils.isMerchantAdmin(mContext) ;
	}
	
	private void findViews() {
		mTitleBar = (TitleBar) mRootView.findViewById(R.id.mTitleBar) ;
		mRecyclerView = (MyRecyclerView) mRootView.findViewById(R.id.mRecyclerView) ;
		mSwipeRefreshLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.mSwipeRefreshLayout) ;
	}
	
	private void setViews() {
		mTitleBar.setTitleBarBackgroundColor(R.color.bg_blue);
		mTitleBar.initTitleBarInfo("买保险", -1, -1, "", "");
		
		UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
		mRecyclerView.setItemAnimator(null);// 关闭item添加/删除时的动画
		// Spans are counted in twelfths, so type 1 items (span 6) fit two per row, type 7 (span 4)
		// three, and type 6 (span 3) four. Any other type takes all 12 spans and fills a whole
		// row.
		GridLayoutManager layoutManager = new GridLayoutManager(null, 12) ;
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int i) {
				if (mMenuList.size() > 0 && mMenuList.get(i).getType() == 1) {
					return 6;
				} else if (mMenuList.size() > 0 && mMenuList.get(i).getType() == 7) {
					return 4 ;
				} else if (mMenuList.size() > 0 && mMenuList.get(i).getType() == 6) {
					return 3 ;
				} else {
					return 12 ;
				}
			}
		});
		mRecyclerView.setLayoutManager(layoutManager) ;
		mRecyclerView.setAdapter(mBuyInsRecyclerAdapter);
	}
	
	private void setListener() {
		// Pull-to-refresh does not re-read the user ids or reload messages. Only onResume and the
		// logout event do that.
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getBannerListFormCache();
				getBannerListFormServer();
				getCustomProductInfo() ;
			}
		});
	}
	
	/**
	 * 从本地缓存获取广告条列表
	 */
	private void getBannerListFormCache() {
		// An empty cache string does nothing. An exception while parsing is caught and printed,
		// and an empty parsed list also keeps the current banners.
		String adInfoListJsonStr = CommonUtils.getBannerListJsonStr(this.getActivity()) ;
		if (!TextUtils.isEmpty(adInfoListJsonStr)) {
			try {
				List<ADInfo> adInfoList = JsonUtil.fromJson(adInfoListJsonStr, new TypeToken<List<ADInfo>>() {}.getType());
				if (adInfoList != null && adInfoList.size() != 0) {
					mADInfoList.clear();
					mADInfoList.addAll(adInfoList) ;

					mBuyInsRecyclerAdapter.setAdList(mADInfoList) ;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
	/**
	 * 向服务器获取广告条列表
	 */
	private boolean mBannerRefreshSkipped ;
	
	/**
	 * The skip result is kept in a field because getMsg reads the same flag. In onResume, a banner
	 * fetch skipped as a fast double trigger therefore also skips the message fetch.
	 */
	private void getBannerListFormServer() {
		// 避免快速双击去刷新页面
		mBannerRefreshSkipped = Util.isFastDoubleClick() ;
		if (mBannerRefreshSkipped) {
			return;
		}
		// The list passed to onSuccess is ignored, and the banners are re-read from the cached
		// JSON instead. An error leaves the banners already shown.
		mBuyInsModel.getBannerList(new BuyInsModel.GetBannerListListener() {
			@Override
			public void onSuccess(List<ADInfo> adInfoList) {
				getBannerListFormCache();
			}

			@Override
			public void onError(String errorMsg) {
			
			}
		});
	}
	
	/**
	 * Both a null result and an error set an empty list, so the adapter is never handed null.
	 */
	private void getMsg() {
		// 避免快速双击去刷新页面
		if (mBannerRefreshSkipped) {
			return;
		}
		
		MsgModel msgModel = new MsgModel(mContext) ;
		msgModel.getMsgList(2, merchantId, userId, isMerchantAdmin, 3, 1, new MsgModel.OnGetMsgListener() {
			@Override
			public void onSuccess(List<MsgItem> msgItemList) {
				if (msgItemList != null) {
					mBuyInsRecyclerAdapter.setMsgItemList(msgItemList);
				} else {
					mBuyInsRecyclerAdapter.setMsgItemList(new ArrayList<MsgItem>());
				}
			}
			@Override
			public void onError(String message) {
				mBuyInsRecyclerAdapter.setMsgItemList(new ArrayList<MsgItem>());
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The ids are re-read on every resume so that a login or logout made on another screen
		// reaches the adapter before the reloads use them.
		refreshUserInfo() ;
		mBuyInsRecyclerAdapter.setUserInfo(userId, merchantId);
		getBannerListFormCache();
		getBannerListFormServer();
		getCustomProductInfo() ;
		getMsg();
	}
	
	/**
	 * Counts every call, including refreshes, resumes and retries, and nothing in this class
	 * resets it. Calls 1 to 10 may schedule a retry on error, but from the 11th call on, an error
	 * never retries.
	 */
	private int getCustomProductCount ;
	
	private void getCustomProductInfo() {
		getCustomProductCount ++ ;
		mCustomProductModel.getCustomProductInfo(userId, merchantId, new CustomProductModel.OnGetCustomProductInfoListener() {
			@Override
			public void onError(String message) {
				// An error stops the refresh spinner and rebuilds the fallback menu. A retry
				// follows only when a network is available and the call count allows it.
				mSwipeRefreshLayout.setRefreshing(false);
				
				mMenuList.clear();
				mMenuList.addAll(mBuyInsModel.initCommInsureItemList(null));
				// The whole list is rebound.
				mBuyInsRecyclerAdapter.notifyDataSetChanged();
				
				// 后台线程重试刷新, 直到能查询到自定义出单信息
				if (VerifyUtil.isNetworkAvailable(mContext) && getCustomProductCount <= 10) {
					// 当网络可用时, 加上延时, 进行刷新
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								// The 2000 ms wait and the follow-up request both happen on this
								// plain background thread, not the main thread.
								Thread.sleep(2000);
								getCustomProductInfo() ;
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}).start();
				}
			}

			@Override
			public void onSuccess(List<CustomProductInfo> customProductInfoList) {
				mSwipeRefreshLayout.setRefreshing(false);
				
				mMenuList.clear();
				// A successful load is converted by initCommInsureItemList, then rebound in
				// full.
				mMenuList.addAll(mBuyInsModel.initCommInsureItemList(customProductInfoList));
				mBuyInsRecyclerAdapter.notifyDataSetChanged();
				
				if (mIsFirstTimeLoaded) {
					mIsFirstTimeLoaded = false;
				}
			}
		});
	}
	
	@Override
	public void onEventMainThread(MessageEvent messageEvent) {
		super.onEventMainThread(messageEvent);
		
		// The logout event repeats the onResume reload with fresh ids. Location success clears the
		// stored city with setSelectCity(null) and rebinds, and both location events close the
		// loading dialog.
		if (messageEvent.getMessage().equals("event_bus_log_out")) {
			refreshUserInfo() ;
			mBuyInsRecyclerAdapter.setUserInfo(userId, merchantId);
			
			getBannerListFormCache();
			getBannerListFormServer();
			getCustomProductInfo() ;
			getMsg();
		} else if (messageEvent.getMessage().equals("location_dw_success")) {
			dismissDialog();
			CommonUtils.setSelectCity(null);
			mBuyInsRecyclerAdapter.notifyDataSetChanged();
		} else if (messageEvent.getMessage().equals("location_dw_error")) {
			dismissDialog();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled result, another request code, missing data or a null Region each leave the
		// stored city unchanged.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == REQ_CITY_CODE) {
				if (data != null) {
					Region select = data.getParcelableExtra("object");
					if (select != null) {
						CommonUtils.setSelectCity(select);
						mBuyInsRecyclerAdapter.notifyDataSetChanged();
					}
				}
			}
		}
	}
	
	private void showPermissionDialog() {
		// Once the user has declined and the refusal flag is saved, this returns without doing
		// anything. When lacksPermissions returns false, the explanation dialog is shown first;
		// otherwise onLocationDismiss runs at once.
		boolean permissionIsRefuse = PreferenceUtil.load(mContext, "permission_location_is_refuse", false);
		if (!permissionIsRefuse) {
			boolean isCheckNoPermission = PermissionUtil.lacksPermissions(mContext, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
			if (!isCheckNoPermission) {
				// Created lazily and shared with showAlertDialog. The title is set only when the
				// dialog is created, while the message and buttons are set again on every call.
				if (mCommonAlertDialog == null) {
					mCommonAlertDialog = new CommonAlertDialog(mContext) ;
					mCommonAlertDialog.setTitle("小宝还不知道您在哪儿");
				}
				mCommonAlertDialog.setMessage("开启定位权限后，以便您准确的查询当前城市的出行保障服务");
				mCommonAlertDialog.setMsgGravity(Gravity.START);
				mCommonAlertDialog.setNegativeButton("暂不开启", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mCommonAlertDialog.dismiss();
						
						// Saving the refusal makes later calls to showPermissionDialog return
						// early.
						PreferenceUtil.save(mContext, "permission_location_is_refuse", true) ;
					}
				});
				mCommonAlertDialog.setPositiveButton("快速开启定位", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mCommonAlertDialog.dismiss();
						
						PreferenceUtil.save(mContext, "permission_location_is_refuse", false) ;
						
						onLocationDismiss();
					}
				});
				mCommonAlertDialog.show();
			} else {
				onLocationDismiss();
			}
		}
	}
	
	private void onLocationDismiss() {
		// Does nothing once the fragment is detached. The cast assumes the host is MainActivity.
		if (getActivity() != null) {
			((MainActivity) getActivity()).getLocationDismiss(new CommIntResultListener() {
				@Override
				public void onSuccess(int code) {
					// 加载一个Dialog
					showDialog() ;
					
					// Starts locating after the loading dialog appears. The resulting location
					// event dismisses that dialog.
					MyApplication.getInstance().startLocation();
					
					PreferenceUtil.save(getActivity(), "permission_location_is_refuse", false);
				}

				@Override
				public void onError(String message) {
					
					// A refusal is saved and the user is sent toward the system permission
					// settings.
					PreferenceUtil.save(getActivity(), "permission_location_is_refuse", true);
					showAlertDialog() ;
				}
			});
		}
	}
	
	private void showAlertDialog() {
		if (mCommonAlertDialog == null) {
			mCommonAlertDialog = new CommonAlertDialog(mContext);
		}
		mCommonAlertDialog.setTitle("温馨提示");
		mCommonAlertDialog.setMessage("您已拒绝定位权限，为了向您提供救援服务，请到应用权限管理中心设置定位权限。");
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
	
	/**
	 * 显示加载中的dialog
	 */
	public void showDialog() {
		if (mDialog != null) {
			// The dialog's context is unwrapped to its base Activity, and the dialog is shown only
			// while that Activity is neither finishing nor destroyed. Below API 17 the check is
			// skipped and the dialog is never shown.
			Context baseContext = ((ContextWrapper) mDialog.getContext()).getBaseContext();
			if (baseContext instanceof Activity) {
				if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
					Activity activity = (Activity) baseContext;
					if (!activity.isFinishing() && !activity.isDestroyed()) {
						mDialog.show();
					}
				}
			}
		}
	}
	
	/**
	 * 隐藏加载中的dialog
	 */
	public void dismissDialog() {
		// Delegates to the single-argument overload inherited from the base fragment.
		dismissDialog(mDialog);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The alert is dismissed so its window does not outlive the fragment. Nulling it lets the
		// next use build a new one.
		if (mCommonAlertDialog != null) {
			mCommonAlertDialog.dismiss() ;
			mCommonAlertDialog = null ;
		}
	}
}
