/*
 * Shows the insurance plans quoted for one vehicle as swipeable tabs, one TiananInsPlanFragment
 * per plan. onCreate reads the vehicle info, the prior order and the offline flag from the intent,
 * sets up the views, then requests the plan list. The success callback filters the list by online
 * status and hands it to changeProgramme, which rebuilds the fragments, titles, subtitles and
 * adapter together and preselects the plan whose id matches the prior order's product id. When
 * shaking is enabled, an accelerometer listener registered in init flips the reward display on
 * every fragment after enough shakes, and onDestroy unregisters it.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.HistoryPriceDetail;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInsPlanItem;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.TiananInfoBean;
import com.dorsavo.motoins.model.ChooseInsPlanModel;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.SignScoreActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.signscore.ToastX;
import com.dorsavo.motoins.myinterface.ShakeListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * mActivity, isForeground and the onEventMainThread hook used below come from the superclass
 * chain, not from this class.
 */
public class TiananInsPlanActivity extends SwipeBackActivity {

	@BindView(R.id.iv_img)
	public ImageView mIvImgLogo;
	@BindView(R.id.m_round_rect_layout)
	RoundRectLayout mRoundRectLayout;

	/**
	 * Full, unfiltered plan list from the last successful request; the pager may show only a
	 * filtered subset, so positions here need not match pager positions.
	 */
	public List<MotoInsPlanItem> mMotoInsPlanItemList = new ArrayList<>();
	private FragmentViewPagerAdapter mFragmentViewPagerAdapter;
	//商家ID
	private int foursId;
	private TitleBar mTitleBar;
	private PagerSlidingTabStrip tabs;
	private ViewPager mViewPager;
	public MotoOrderDetial mOrderDetial;
	/**
	 * mFragmentList and mTitleList run parallel to the list last passed to changeProgramme, so
	 * entry i is page i. They are cleared and refilled in place because the adapter is handed
	 * these same list objects.
	 */
	private List<Fragment> mFragmentList = new ArrayList<>();
	private List<String> mTitleList = new ArrayList<>();
	private LinearLayout mLayoutContent;
	private LoadView mLoadView;
	private ChooseInsPlanModel mChooseInsPlanModel;
	private CommonAlertDialog mCommonAlertDialog;
	/**
	 * Read from the "isOffLine" extra, defaulting to false; it decides which plans the success
	 * callback keeps.
	 */
	private boolean mIsOffLine;
	private String mYqServiceUrl;
	/**
	 * Tab colours are resolved once in init and reapplied through setSelectTabColor whenever the
	 * selected page changes.
	 */
	private int selectTabTextColor;
	private int unSelectTabTextColor;
	private int selectTabColor;
	private int unSelectTabColor;
	private HistoryPriceDetail mHistoryPriceDetail;


	/**
	 * Shake window: count holds the shakes since lastTime, and the listener resets it once more
	 * than 3000 ms have passed.
	 */
	int count = 0;
	long lastTime = 0;

	//摇晃控制显示隐藏返点信息
	private SensorManager sensorManager;
	private Vibrator vibrator;
	private ShakeListener shakeListener;
	public boolean enableShake;
	/**
	 * Number of shakes within one window needed to toggle the reward display, read from
	 * CommonUtils.getShakeCount.
	 */
	private int shakeCount = 0;

	/**
	 * Vehicle and owner data from the "baseInfo" extra; both request methods dereference it, so
	 * the extra must be present.
	 */
	private TiananInfoBean mBaseInfoBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: binding fills mRoundRectLayout before setViews uses it, findViews runs
		// before setViews and setListener touch those views, and getData comes last because its
		// callback updates them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tianan_ins_plan);
		ButterKnife.bind(this);
		init();
		findViews();
		setViews();
		setListener();
		getData();
		// Records a price-type statistics point for product code "JQ" once per creation.
		StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(
				mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT, "JQ", StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE, "-1");
	}

	/**
	 * Pulls every input from the intent and settings before any view work, so the later steps can
	 * rely on these fields.
	 */
	private void init() {
		foursId = CommonUtils.getMerchantId(mActivity);
		mBaseInfoBean = (TiananInfoBean) getIntent().getSerializableExtra("baseInfo");
		mOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("orderDetial");
		mIsOffLine = getIntent().getBooleanExtra("isOffLine", false);
		mYqServiceUrl = getIntent().getStringExtra("yqServiceUrl");
		shakeCount = CommonUtils.getShakeCount(mActivity);
		enableShake = CommonUtils.isEnableShakeShowToReward(mActivity);
		selectTabTextColor = mActivity.getResources().getColor(R.color.base_color);
		unSelectTabTextColor = mActivity.getResources().getColor(R.color.color_393939);
		selectTabColor = mActivity.getResources().getColor(R.color.white);
		unSelectTabColor = mActivity.getResources().getColor(R.color.color_e5e5e5);
		mHistoryPriceDetail = (HistoryPriceDetail) getIntent().getSerializableExtra("historyPriceDetail");

		mChooseInsPlanModel = new ChooseInsPlanModel(mActivity);
		// The sensor is registered only when shaking is enabled; otherwise sensorManager stays
		// null, which onDestroy checks before unregistering.
		if (enableShake) {
			sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
			vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			shakeListener = new ShakeListener(mActivity, mOnShakeListener);
			sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(
					Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	private void findViews() {
		mTitleBar = (TitleBar) findViewById(R.id.title_bar);
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
		mLayoutContent = (LinearLayout) findViewById(R.id.layout_content);
		mLoadView = (LoadView) findViewById(R.id.mLoadView);
	}

	private void setViews() {
		mRoundRectLayout.setRoundMode(3);
		// When mYqServiceUrl is empty, -1 is passed instead of the customer-service icon for the
		// right button.
		mTitleBar.initTitleBarInfo("投保方案",
				R.drawable.arrow_left, TextUtils.isEmpty(mYqServiceUrl) ?
				-1 : R.drawable.icon_customer_service1, "", "");
		// LoadView switches mLayoutContent between the loading, failure and content states.
		mLoadView.setContentView(mLayoutContent);
		// Keeps up to three pages on each side of the current one alive, so moving between nearby
		// plans does not rebuild their fragments.
		mViewPager.setOffscreenPageLimit(3);
	}

	private void setListener() {
		mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
			@Override
			public void onLeftButtonClick(View v) {
				finish();
			}

			@Override
			public void onRightButtonClick(View v) {
				// Ignores the tap while isFastClick reports a rapid repeat.
				if (UIUtils.isFastClick()){
					return;
				}
				ActivityUtil.nextToWxService(mActivity, mYqServiceUrl);
			}
		});
		mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry reruns the full request, showing the loading state first.
				getData();
			}
		});

		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int position) {
				// Recolours the tab strip for the newly selected page.
				tabs.setSelectTabColor(position, selectTabTextColor, unSelectTabTextColor,
						selectTabColor, unSelectTabColor);
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}

	private void getData() {
		mLoadView.showLoading();
		getSimpleProcessData();
	}
	/**
	 * 获取一线方案数据
	 */
	private void getSimpleProcessData() {
		// The certificate number is sent as "-1" whenever the certificate type key is "1", and as
		// the real number for any other key.
		UserRetrofitUtil.getSimpleProcessPlan(foursId, String.valueOf(CommonUtils.getUserId(mActivity)),
				mBaseInfoBean.getExhaust(), mBaseInfoBean.getLicensePlate(),
				mBaseInfoBean.getCertTypeKey().equals("1") ? "-1" : mBaseInfoBean.getCertNumber(),
				mBaseInfoBean.getCityNo(), mBaseInfoBean.getMotoTypeId(),
				mBaseInfoBean.getExhaustScaleKey(), mBaseInfoBean.getVehicleUse(),
				mBaseInfoBean.getHouseholdType(), new CommonListener.OnGetObjectCodeListener() {
					@Override
					public void onSuccess(Object o) {
						// Unchecked cast: the listener is expected to deliver a List of
						// MotoInsPlanItem.
						List<MotoInsPlanItem> data = (List<MotoInsPlanItem>) o;
						// Keeps the full list even though the pager may get a filtered one.
						mMotoInsPlanItemList.clear();
						mMotoInsPlanItemList.addAll(data);
						// 判断是否是离线报价方案
						if (mIsOffLine) {
							// 离线只保留非在线方案
							List<MotoInsPlanItem> tempList = new ArrayList<>();
							for (MotoInsPlanItem itemsBean : mMotoInsPlanItemList) {
								if (!itemsBean.isOnLine()) {
									tempList.add(itemsBean);
								}
							}
							changeProgramme(tempList);
						} else { // 在线报价：有在线方案则只显示在线方案，否则都显示
							boolean isHasOnlineData = false;
							List<MotoInsPlanItem> tempList = new ArrayList<>();
							for (MotoInsPlanItem itemsBean : data) {
								if (itemsBean.isOnLine()) {
									isHasOnlineData = true;
									tempList.add(itemsBean);
								}
							}
							if (isHasOnlineData) { // 有在线方案
								changeProgramme(tempList);
							} else { // 没有在线方案
								changeProgramme(data);
							}
						}
						// 报价获得积分时通知刷新积分并提示
						if(data.size()>0&&data.get(0).getScore()>0){
							EventBus.getDefault().post(new MessageEvent("sign_score_refresh"));
							ToastX.show(mActivity,"车险报价成功，获得<font color='#FE0000'>"+data.get(0).getScore()+"积分！</font>","前往查看≫", new ToastX.ActionCallback() {
								@Override
								public void onAction() {
									ActivityUtil.next(mActivity, SignScoreActivity.class);
								}
							});
						}
					}

					@Override
					public void onError(String message, int code) {
						// Any failure shows the message in the load view; code 404 also opens the
						// dialog that offers to leave the screen.
						mLoadView.showFailNoBtn(message);
						if (code == 404) {
							showAlertDialog(message);
						}
					}
				});
	}

	/**
	 * 根据报价方案重新集合、填充数据
	 */
	private void changeProgramme(List<MotoInsPlanItem> data) {
		// Builds the fragments, titles and, further down, subtitles from the same list, so tab i,
		// page i and data item i always line up.
		List<Fragment> fragmentList = getFragmentList(data);
		mFragmentList.clear();
		mFragmentList.addAll(fragmentList);
		mTitleList.clear();
		mTitleList.addAll(getTitleList(data));
		// A new adapter is created on each call, so a reload replaces every page.
		mFragmentViewPagerAdapter = new FragmentViewPagerAdapter(
				mActivity, getSupportFragmentManager(), mFragmentList, mTitleList);
		mViewPager.setAdapter(mFragmentViewPagerAdapter);
		tabs.setViewPager(mViewPager);
		int index = 0;
		if (mOrderDetial != null) {
			// No break: if several plans match the prior order's product id, the last match
			// becomes the selected index.
			for (int i = 0; i < data.size(); i++) {
				MotoInsPlanItem motoInsPlanItem = data.get(i);
				if (motoInsPlanItem.getOid() == mOrderDetial.getProductid()) {
					mViewPager.setCurrentItem(i, false);
					index = i;
					// The hint appears only when the screen is in the foreground and there is more
					// than one plan to choose from.
					if (isForeground && data.size() != 1) {
						ToastUtil.showToast(mActivity,
								"以为您选中上回报价方案", Toast.LENGTH_SHORT);
					}
				}
			}
		}
		tabs.updateSubTitle(getSubTitleList(data));
		tabs.notifyDataSetChanged();
		// A single plan hides the tab strip; with zero or several plans it stays visible.
		tabs.setVisibility(mFragmentList.size() == 1 ? View.GONE : View.VISIBLE);
		mLoadView.showContent();
		// Colours the tabs for the preselected index, which stays 0 when no plan matched.
		tabs.setSelectTabColor(index, selectTabTextColor, unSelectTabTextColor, selectTabColor,
				unSelectTabColor);
	}

	/**
	 * 非一线方案
	 */
	private void getNonSimpleProcessData() {
		// Requests plans with price and seat count added and without the household type, shows
		// every returned plan with no online filtering, and hides the tabs based on the full
		// list's size.
		UserRetrofitUtil.getJQAndYwPlan(foursId, mBaseInfoBean.getMotoPrice(),
				mBaseInfoBean.getExhaust(), mBaseInfoBean.getSeatCount(),
				mBaseInfoBean.getLicensePlate(),
				mBaseInfoBean.getCertTypeKey().equals("1") ? "-1" : mBaseInfoBean.getCertNumber(),
				mBaseInfoBean.getCityNo(), mBaseInfoBean.getMotoTypeId(),
				mBaseInfoBean.getExhaustScaleKey(), mBaseInfoBean.getVehicleUse(),
				new CommonListener.OnGetObjectCodeListener() {
					@Override
					public void onSuccess(Object o) {
						List<MotoInsPlanItem> data = (List<MotoInsPlanItem>) o;
						mMotoInsPlanItemList.clear();
						mMotoInsPlanItemList.addAll(data);
						List<Fragment> fragmentList = getFragmentList(data);
						mFragmentList.clear();
						mFragmentList.addAll(fragmentList);
						mTitleList.clear();
						mTitleList.addAll(getTitleList(data));
						mFragmentViewPagerAdapter = new FragmentViewPagerAdapter(
								mActivity, mActivity.getSupportFragmentManager(), mFragmentList,
								mTitleList);
						mViewPager.setAdapter(mFragmentViewPagerAdapter);
						tabs.setViewPager(mViewPager);
						int index = 0;
						if (mOrderDetial != null) {
							for (int i = 0; i < data.size(); i++) {
								MotoInsPlanItem motoInsPlanItem = data.get(i);
								if (motoInsPlanItem.getOid() == mOrderDetial.getProductid()) {
									mViewPager.setCurrentItem(i, false);
									index = i;
									if (isForeground && data.size() != 1) {
										ToastUtil.showToast(mActivity,
												"以为您选中上回报价方案", Toast.LENGTH_SHORT);
									}
								}
							}
						}
						tabs.updateSubTitle(getSubTitleList(data));
						tabs.notifyDataSetChanged();
						tabs.setSelectTabColor(index, selectTabTextColor, unSelectTabTextColor,
								selectTabColor, unSelectTabColor);
						tabs.setVisibility(mMotoInsPlanItemList.size() == 1 ? View.GONE : View.VISIBLE);
						mLoadView.showContent();
					}

					@Override
					public void onError(String message, int code) {
						mLoadView.showFailNoBtn(message);
						if (code == 404) {
							showAlertDialog(message);
						}
					}
				});
	}

	/**
	 * Tab titles are the plan names in list order.
	 */
	private List<String> getTitleList(List<MotoInsPlanItem> list) {
		List<String> titleList = new ArrayList<>();
		for (MotoInsPlanItem itemsBean : list) {
			titleList.add(itemsBean.getName());
		}
		return titleList;
	}

	/**
	 * Each subtitle is the text before the first "#" in the promotion tips, for example "A#B"
	 * gives "A". "#" alone splits to an empty array, hence the length check, and empty tips give
	 * "".
	 */
	private List<String> getSubTitleList(List<MotoInsPlanItem> list) {
		List<String> subTitleList = new ArrayList<>();
		for (MotoInsPlanItem itemsBean : list) {
			if (!TextUtils.isEmpty(itemsBean.getPromotTips())) {
				String[] strArray = itemsBean.getPromotTips().split("#");
				subTitleList.add(strArray.length > 0 ? strArray[0] : "");
			} else {
				subTitleList.add("");
			}
		}
		return subTitleList;
	}

	/**
	 * Each fragment receives its plan and its page index as arguments.
	 */
	public List<Fragment> getFragmentList(List<MotoInsPlanItem> list) {
		List<Fragment> fragmentList = new ArrayList<>();
		for (int index = 0; index < list.size(); index++) {
			MotoInsPlanItem motoInsPlanItem = list.get(index);
			Fragment fragment = new TiananInsPlanFragment();
			Bundle bundle = new Bundle();
			bundle.putSerializable("motoInsPlanItem", motoInsPlanItem);
			bundle.putInt("position", index);
			fragment.setArguments(bundle);
			fragmentList.add(fragment);
		}
		return fragmentList;
	}

	/**
	 * Entry point that packs the inputs into extras; "isOffLine" is not set here, so init falls
	 * back to false.
	 */
	public static void startActivity(Context context, TiananInfoBean baseInfo, MotoOrderDetial orderDetial,
									 boolean isRenewal, String yqServiceUrl ) {
		Intent intent = new Intent(context, TiananInsPlanActivity.class);
		intent.putExtra("baseInfo", baseInfo);
		intent.putExtra("orderDetial", orderDetial);
		intent.putExtra("yqServiceUrl", yqServiceUrl);
		intent.putExtra("is_renewal", isRenewal);
		context.startActivity(intent);
	}

	@Override
	public void onEventMainThread(MessageEvent event) {
		super.onEventMainThread(event);
		// Closes this screen when the "event_bus_finish" message is posted.
		if (event.getMessage().equals("event_bus_finish")) {
			finish();
		}
	}

	private void showAlertDialog(String message) {
		// One dialog is created lazily and reused, with its text and buttons reset on each call.
		if (mCommonAlertDialog == null) {
			mCommonAlertDialog = new CommonAlertDialog(mActivity);
		}
		mCommonAlertDialog.setTitle("温馨提示");
		mCommonAlertDialog.setMessage(message);
		mCommonAlertDialog.setMsgGravity(Gravity.START);
		mCommonAlertDialog.setNegativeButton("返回", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCommonAlertDialog.dismiss();
				finish();
			}
		});
		// Reads the stored login object and opens its customer-service link before closing this
		// screen.
		mCommonAlertDialog.setPositiveButton("有产品后提醒我", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCommonAlertDialog.dismiss();
				LoginBean loginBean =
						(LoginBean) PreferenceUtil.readObject(mActivity, "user_info_object");
				ActivityUtil.nextToWxService(mActivity,loginBean.getGzhCustomerService());
				finish();
			}
		});
		mCommonAlertDialog.show();
	}

	/**
	 * 以新的离线状态重新打开本页面
	 */
	public void onSwitchOffline(boolean isOffline) {
		if (Util.isFastDoubleClick()) {
			return;
		}
		Bundle extras = getIntent().getExtras();
		extras.putBoolean("isOffLine", isOffline);
		ActivityUtil.next(mActivity, TiananInsPlanActivity.class, extras, -1, true);
	}

	/**
	 * 摇晃切换返点显示，响应方法
	 */
	private ShakeListener.OnShakeListener mOnShakeListener = new ShakeListener.OnShakeListener() {
		@Override
		public void onShake() {

			// Example with shakeCount 3: shakes at 0 s, 1 s and 2 s reach count 3, vibrate for 200
			// ms and toggle. A shake at 0 s and another at 4 s instead resets the count, so the
			// second one starts a new window at 4 s.
			long curTime = System.currentTimeMillis();
			if (curTime - lastTime > 3000) {
				count = 0;
			}

			if (count == 0) {
				lastTime = curTime;
			}
			++count;
			if (count >= shakeCount && enableShake) {
				count = 0;
				vibrator.vibrate(200);
				// Reads the current page's state and sets every page to its opposite, so all pages
				// end up matching even if they differed before.
				boolean isShowReward = getIsShowRewradInFragment();
				setIsShowRewardInFragment(isShowReward);
				Log.i("摇晃", "执行操作！");
			}
		}
	};

	/**
	 * Assumes every page is a TiananInsPlanFragment, as getFragmentList builds them.
	 */
	private void setIsShowRewardInFragment(boolean isShowReward) {
		for (int i = 0; i < mFragmentList.size(); i++) {
			((TiananInsPlanFragment) mFragmentList.get(i)).setIsShowReward(!isShowReward);
		}
	}

	private boolean getIsShowRewradInFragment() {
		// Returns false when there are no pages yet, so the first toggle turns rewards on.
		if (mFragmentList == null || mFragmentList.size() == 0 || mViewPager == null) {
			return false;
		}
		return ((TiananInsPlanFragment) mFragmentList.get(mViewPager.getCurrentItem())).getIsShowReward();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the accelerometer callbacks, which were registered only when shaking is enabled.
		if (sensorManager != null && shakeListener != null) {
			sensorManager.unregisterListener(shakeListener);
		}
		//销毁提示弹窗
		if (mCommonAlertDialog != null) {
			mCommonAlertDialog.dismiss();
			mCommonAlertDialog = null;
		}
	}
}
