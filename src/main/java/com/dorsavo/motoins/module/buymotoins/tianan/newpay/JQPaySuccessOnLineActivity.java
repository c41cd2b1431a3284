/*
 * Shows the result screen after an online payment, filled from a TiananPayResult fetched by the
 * order id in the launching intent: share banner, policy numbers or a tip, and promoted-product
 * images. The share image and each product image carry a TiananPayResultProduct tag, and one
 * shared click listener reads its type to log the click and open the matching screen. The parsed
 * result stays in mData, which share actions, dialogs and order-detail navigation read later.
 * Optional follow-ups from the same result open a follow-account dialog and fetch a red-envelope
 * amount for its dialog.
 */
package com.dorsavo.motoins.module.buymotoins.tianan.newpay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.CustomProductInfo;
import com.dorsavo.motoins.bean.CustomProductOrderDetail;
import com.dorsavo.motoins.bean.MainPageInputInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorInsItem;
import com.dorsavo.motoins.bean.RedMoney;
import com.dorsavo.motoins.bean.TiananPayResult;
import com.dorsavo.motoins.bean.TiananPayResultProduct;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.config.PreferenceConfig;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ProductRecommendTask;
import com.dorsavo.motoins.http.task.RedEnvelopesMoneyTask;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.model.NonMotorInsModel;
import com.dorsavo.motoins.model.PayModel;
import com.dorsavo.motoins.module.buyNonMotorIns.accident.AccidentMaintenanceMainActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.coffee.MotoCoffeeShopListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.doctor.DoctorListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.DriverLicenseIntroduceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electricfire.ElectricFireProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarCustomerCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.rescue.RescueProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar.SecondHandCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.TyreInsIntroduceActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.washcar.WashCarProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.yearcheck.YearCheckProductActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.ywzhongan.DriverYwProductZhongAnActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessProductActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.AnnualTrailProductDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.Custom380ProductDetailActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductListActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductOrderDetailActivity;
import com.dorsavo.motoins.module.buymotoins.extendIns.ExtendInsIntroActivity;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRideListActivity;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.HuizeRiderWebViewActivity;
import com.dorsavo.motoins.module.buymotoins.newbkdq.BKDQIntroduceActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqFastPriceActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.RedRnvelopesOpenDialog;
import com.dorsavo.motoins.widget.dialog.WxGzDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付结果界面(新)
 */
public class JQPaySuccessOnLineActivity extends SwipeBackActivity {
	/**
	 * Data-access models, built in initView from mActivity: pay model for the status query, order
	 * models for the detail screens, non-motor model for the HUIZEI_RIDE lookup.
	 */
	private PayModel mPayModel;
	private CustomProductModel mCustomProductModel;
	private MyOrderModel mMyOrderModel;
	private NonMotorInsModel mNonMotorInsModel;
	/**
	 * Order id from the intent's "order_id" extra, null if the extra is absent; it drives the
	 * status query and the red-envelope request, and is parsed as a long for the custom-product
	 * order detail.
	 */
	private String mOrderId;
	private boolean mIsJQBK = true;
	private RedRnvelopesOpenDialog mRedRnvelopesOpenDialog;
	private WxGzDialog mWxGzDialog;
	/**
	 * Last parsed payment result; null until a status query returns a non-null body, and replaced
	 * on each reload. Share buttons and dialogs read it at click time, not at setup.
	 */
	private TiananPayResult mData;
	@BindView(R.id.title_bar)
	TitleBar mTitleBar;
	@BindView(R.id.m_lin_share_container)
	LinearLayout mLinShareContainer;
	@BindView(R.id.m_iv_share_img)
	ImageView mIvShareImg;
	@BindView(R.id.m_lin_policy_container)
	LinearLayout mLinPolicyContainer;
	@BindView(R.id.m_lin_tip_container)
	LinearLayout mLinTipContainer;
	@BindView(R.id.m_lin_yw_no_container)
	LinearLayout mLinYwNoContainer;
	@BindView(R.id.m_tv_jq_no)
	TextView mTvJqNo;
	@BindView(R.id.m_tv_yw_no)
	TextView mTvYwNo;
	@BindView(R.id.m_tv_end_time)
	TextView mTvEndTime;
	@BindView(R.id.m_tv_tip)
	TextView mTvTip;
	@BindView(R.id.m_lin_product_container)
	LinearLayout mLinProductContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_pay_sucess);
		ButterKnife.bind(this);
		// Views must be bound before the title bar is set up, and the models must exist before
		// httpRequestGetData calls mPayModel, so these four steps keep this order.
		getIntentData();
		initActionBar();
		initView();
		httpRequestGetData();
	}

	private void getIntentData() {
		mOrderId = getIntent().getStringExtra("order_id");
	}

	private void initActionBar() {
		mTitleBar.initTitleBarInfo("提交成功", R.drawable.arrow_left, -1, "", "");
		mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
			@Override
			public void onLeftButtonClick(View v) {
				finish();
			}

			@Override
			public void onRightButtonClick(View v) {

			}
		});

		// The loading layout's reload control repeats the whole status query, for example after a
		// failed load.
		mTitleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				httpRequestGetData();
			}
		});
	}

	private void initView() {
		mPayModel = new PayModel(mActivity);
		mMyOrderModel = new MyOrderModel(mActivity);
		mCustomProductModel = new CustomProductModel(mActivity);
		mNonMotorInsModel = new NonMotorInsModel(mActivity);
	}

	private void httpRequestGetData() {
		// Loading state first; the callbacks move it to success or to failed with the error text.
		mTitleBar.getDataLoadingLayout().showDataLoading();
		mPayModel.queryMotoOrderStatus(mOrderId, 1, new CommonListener.OnGetObjectListener() {
			@Override
			public void onSuccess(Object o) {
				mTitleBar.getDataLoadingLayout().showDataLoadSuccess();
				NetWorkResultBean result = (NetWorkResultBean) o;
				// A null result leaves the screen in its loaded state with no data filled in and
				// mData unchanged.
				if (result != null) {
					try {
						// The untyped data is written to JSON text and read back as
						// TiananPayResult; if that mapping throws, an empty result is used so the
						// screen still renders.
						mData = JSON.parseObject(JSON.toJSONString(result.getData()),
								TiananPayResult.class);
					} catch (Exception e) {
						mData = new TiananPayResult();
					}
					initViewData(mData);
				}
			}

			@Override
			public void onError(String error) {
				mTitleBar.getDataLoadingLayout().showDataLoadFailed(error);
			}
		});
	}

	private void initViewData(TiananPayResult data) {
		// Merchant id -1 shows the share banner; any other id hides it. The banner image gets a
		// SHAREFRIENDS product tag so the shared click listener opens the share screen for it.
		if (CommonUtils.getMerchantId(this) == -1) {
			mLinShareContainer.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(data.getShareTagImg())) {
				ImageUtils.displayHDImage(data.getShareTagImg(), mIvShareImg);
			}
			TiananPayResultProduct product = new TiananPayResultProduct();
			product.setType("SHAREFRIENDS");
			mIvShareImg.setTag(product);
			mIvShareImg.setOnClickListener(mOnClickListener);
		} else {
			mLinShareContainer.setVisibility(View.GONE);
		}

		// A non-empty JqAppno shows the policy block and hides the tip; the YwAppno row appears
		// only when that number is non-empty too. An empty JqAppno shows just the tip text.
		if (!TextUtils.isEmpty(data.getJqAppno())) {
			mLinPolicyContainer.setVisibility(View.VISIBLE);
			mLinTipContainer.setVisibility(View.GONE);
			mTvJqNo.setText(data.getJqAppno());
			mTvYwNo.setText(data.getYwAppno());
			if (!TextUtils.isEmpty(data.getYwAppno())) {
				mLinYwNoContainer.setVisibility(View.VISIBLE);
			} else {
				mLinYwNoContainer.setVisibility(View.GONE);
			}
		} else {

			mLinPolicyContainer.setVisibility(View.GONE);
			mLinTipContainer.setVisibility(View.VISIBLE);
			mTvTip.setText(data.getTips());
		}

		// One row is inflated per promoted product and added in list order, with the product
		// stored as its image's tag. Example: three products give three rows, and each click
		// routes by that row's own type.
		if (data.getPromotedProducts() != null) {
			for (int i = 0; i < data.getPromotedProducts().size(); i++) {
				View view = LayoutInflater.from(this).inflate(R.layout.layout_business_pay_sucess_product,
						null);
				mLinProductContainer.addView(view);
				ViewHolder holder = new ViewHolder(view);
				holder.mIvProduct.setTag(data.getPromotedProducts().get(i));
				ImageLoader.getInstance().displayImage(data.getPromotedProducts().get(i).getTagImg(),
						holder.mIvProduct);
				holder.mIvProduct.setOnClickListener(mOnClickListener);
			}
		}

		// Both follow-ups can run for one result: the follow dialog shows at once while the
		// red-envelope request is still in flight.
		if (data.isHasWinTips()) {
			onShowGzDialog();
		}

		if (data.isHasRedpacket()) {
			httpRequestGetRedRnvelopesMoney();
		}
	}

	private void httpRequestGetRedRnvelopesMoney() {
		// The progress dialog opens before the request; the success and failure callbacks both
		// dismiss it.
		showDialog();
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("userId", CommonUtils.getUserId(mActivity));
		paramsMap.put("orderId", mOrderId);
		paramsMap.put("type", "1");
		RedEnvelopesMoneyTask task = new RedEnvelopesMoneyTask(this, paramsMap);
		task.setCallBack(new AbstractHttpResponseHandler<RedMoney>() {
			@Override
			public void onSuccess(RedMoney data) {
				dismissDialog();
				// The amount is passed on as the server's string, unformatted.
				showDialogRedOpen(data.getMoney());
			}

			@Override
			public void onFailure(int status, String errResponse) {
				dismissDialog();
			}
		});
		task.send();
	}

	private void showDialogRedOpen(String money) {
		// The dialog is built once and reused, so later calls only change the amount. Its share
		// button reads mData when tapped.
		if (mRedRnvelopesOpenDialog == null) {
			mRedRnvelopesOpenDialog = new RedRnvelopesOpenDialog(mActivity);
			mRedRnvelopesOpenDialog.setShareOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ShareDialogActivity.startActivity(mActivity,
							mData.getShareTitle(),
							mData.getShareContent(),
							mData.getShareUrl());
				}
			});
		}
		mRedRnvelopesOpenDialog.setMoney(money);
		mRedRnvelopesOpenDialog.show();
	}

	/**
	 * Any type other than ORANGINAL_INSURANCE is treated as three-wheel; the listener sends only
	 * the two insurance types here. Example: "_3WHEELS_INSURANCE" takes the plate and name from
	 * the saved three-wheel input and sets motoTypeId to -1, while "ORANGINAL_INSURANCE" uses the
	 * ordinary plate and name.
	 */
	private void goBaseInfo(TiananPayResultProduct product) {
		MainPageInputInfo info = CommonUtils.getMainPageInputInfo();
		MotoInfo motoInfo = new MotoInfo();
		String type = product.getType();
		String submitType = type.equals("ORANGINAL_INSURANCE") ? "ORANGINAL_INSURANCE" : "_3WHEELS_INSURANCE";
		motoInfo.setOrderSubmitType(submitType);

		if (submitType.equals("_3WHEELS_INSURANCE")) {
			motoInfo.setLicenseplate(info.getThreeWheelsLicensePlate());
			motoInfo.setOwnerName(info.getThreeWheelsName());
			motoInfo.setMotoTypeId(-1);
		} else {
			motoInfo.setLicenseplate(info.getLicensePlate());
			motoInfo.setOwnerName(info.getName());
		}
		BusinessProductActivity.startActivity(mActivity, motoInfo);
	}

	@OnClick({R.id.m_tv_to_main, R.id.m_tv_to_detail, R.id.m_lin_share_container})
	public void onViewClicked(View view) {

		// Fast repeated taps are dropped, so one tap does not open two screens.
		if (Util.isFastDoubleClick()) {
			return;
		}
		switch (view.getId()) {
			case R.id.m_tv_to_main:
				ActivityUtil.next(this, MainActivity.class);
				break;

			case R.id.m_tv_to_detail:
				onToOrderDetail();
				break;

			case R.id.m_lin_share_container:
				// The share tap is logged as "shareType" before the share screen opens with
				// mData's title, content and url.
				httpRequestGetProductClick("shareType");
				ShareDialogActivity.startActivity(mActivity,
						mData.getShareTitle(),
						mData.getShareContent(),
						mData.getShareUrl());
				break;
		}
	}

	/**
	 * Shared handler for the share image and every promoted-product image. The view's tag must be
	 * a TiananPayResultProduct with a non-null type. Each click is logged with that type first,
	 * then the type picks the target screen; an unmatched type is only logged.
	 */
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			TiananPayResultProduct product = (TiananPayResultProduct) v.getTag();
			String type = product.getType();
			httpRequestGetProductClick(type);
			if (type.equals("BKRK")) {
				CustomProductListActivity.startActivity(mActivity, -1);
			} else if (type.equals("AU")) {
				AnnualTrailProductDetailActivity.startActivity(mActivity, 0);
			} else if (type.equals("BK380")) {
				Custom380ProductDetailActivity.startActivity(mActivity, 0);
			} else if (type.equals("DRIVINGLIC")) {
				DriverLicenseIntroduceActivity.startActivity(mActivity);
			} else if (type.equals("HUIZEI_RIDE")) {
				// HUIZEI_RIDE first loads the product list. Exactly one item triggers a second
				// request and opens that product's web page; zero or several items open the list
				// screen under this product's name. Every path dismisses the progress dialog.
				showDialog();
				mNonMotorInsModel.getNonProductList("-1", 15, 1, -1,
						new NonMotorInsModel.OnGetNonMotorProductListResultListener() {

							@Override
							public void onSuccess(List<NonMotorInsItem> beans) {
								// Example: one item leads to the detail request for beans.get(0);
								// three items skip it and open HuizeRideListActivity.
								if (beans.size() == 1) {
									mNonMotorInsModel.getProductDetail(beans.get(0).getProduct_id(), new NonMotorInsModel.OnGetNonMotorProductDetailResultListener() {
										@Override
										public void onError(String error) {
											dismissDialog();
											ToastUtil.showToastShort(mActivity, error);
										}

										@Override
										public void onSuccess(NonMotorInsDetailItem bean) {
											dismissDialog();
											HuizeRiderWebViewActivity.startActivity(mActivity, bean);
										}
									});
								} else {
									dismissDialog();
									HuizeRideListActivity.startActivity(mActivity, product.getName());
								}
							}

							@Override
							public void onError(String error) {
								dismissDialog();
								ToastUtil.showToastShort(mActivity, error);
							}
						});
			} else if (type.equals("EXTENSION_INSURANCE")) {
				ExtendInsIntroActivity.startActivity(mActivity, 0, product.getName());
			} else if (type.equals("JQAndYW_PLAN")) {
				ActivityUtil.next(mActivity, JqFastPriceActivity.class);
			} else if (type.equals("DQBK")) {
				BKDQIntroduceActivity.startActivity(mActivity);
			} else if (type.equals("ORANGINAL_INSURANCE") ||
					type.equals("_3WHEELS_INSURANCE")) {//传统车险
				// Both insurance types share goBaseInfo, which picks the plate source from the
				// type.
				goBaseInfo(product);
			} else if (type.equals("TYRE_INSURANCE")) {
				TyreInsIntroduceActivity.startActivity(mActivity);
			} else if (type.equals("ELECINSURANCE")) {//电瓶
				ActivityUtil.next(mActivity, ElectricCarProductActivity.class);
			} else if (type.equals("ANNUALCHECK")) {//年检
				ActivityUtil.next(mActivity, YearCheckProductActivity.class);
			} else if (type.equals("HELPEACHOTH")) {
				toMyhz();
			} else if (type.equals("MOTORECENT")) {
				ActivityUtil.next(mActivity, LeaseCarCustomerCarListActivity.class);
			} else if (type.equals("SHAREFRIENDS")) {
				ShareDialogActivity.startActivity(mActivity, mData.getShareTitle(),
						mData.getShareContent(),
						mData.getShareUrl());
			} else if (type.equals("MOTODOCT")) {//摩托医生
				ActivityUtil.next(mActivity, DoctorListActivity.class);
			} else if (type.equals("MOTO_COFFEE")) {//摩秀咖啡
				ActivityUtil.next(mActivity, MotoCoffeeProductActivity.class);
			} else if (type.equals("MOTO_WASH")) {//车辆洗护
				ActivityUtil.next(mActivity, WashCarProductActivity.class);
			} else if (type.equals("MOTO_RESCUE")) {//摩摩抢险
				ActivityUtil.next(mActivity, RescueProductActivity.class);
			} else if (type.equals("MOTO_WX")) {//维修保养券
				Bundle bundle = new Bundle();
				bundle.putInt("type", 21);
				ActivityUtil.next(mActivity, MotoCoffeeShopListActivity.class, bundle, -1);
			} else if (type.equals("MOTO_SECOND")) {//二手车
				ActivityUtil.next(mActivity, SecondHandCarListActivity.class);
			} else if (type.equals("MOTO_SGWX")) {
				ActivityUtil.next(mActivity, AccidentMaintenanceMainActivity.class);
			} else if (type.equals("MOTO_SHA")) {
				ActivityUtil.next(mActivity, DriverYwProductZhongAnActivity.class);
			}
			//点电瓶车险
			else if (type.equals("MOTO_DYWCD")) {
				ActivityUtil.next(mActivity, ElectricFireProductActivity.class);
			}
		}
	};

	/**
	 * 摩摩前关注公众号
	 */
	private void onShowGzDialog() {
		// The dialog object is reused, but its click listener is set again on every call; tapping
		// it opens the follow page at mData's win-tips url, with fast repeats dropped.
		if (mWxGzDialog == null) {
			mWxGzDialog = new WxGzDialog(this);
		}

		mWxGzDialog.setGzOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Util.isFastDoubleClick()) {
					return;
				}
				ActivityUtil.nextToWxService1(mActivity, mData.getWinTipsUrl());
			}
		});
		mWxGzDialog.show();
	}

	@Override
	public void onEventMainThread(MessageEvent event) {
		super.onEventMainThread(event);
		// The event bus message "event_bus_finish" closes this screen; any other message only goes
		// to the superclass.
		if (event.getMessage().equals("event_bus_finish")) {
			finish();
		}
	}

	/**
	 * Opens the stored product's web page with a Base64 "param" built from user id, merchant id
	 * and app name. Example: user 7 and merchant -1 give "userId=7&foursId=-1&app=moto" before
	 * encoding. An empty forward URL opens nothing.
	 */
	private void toMyhz() {
		CustomProductInfo info = PreferenceConfig.getProductMyhz();
		Bundle bundle = new Bundle();
		StringBuffer sb = new StringBuffer();
		sb.append("userId=");
		sb.append(CommonUtils.getUserId(this));

		sb.append("&foursId=");
		sb.append(CommonUtils.getMerchantId(this));

		sb.append("&app=moto");

		// getBytes uses the platform default charset.
		String param = Base64Util.encode(sb.toString().getBytes());

		String url = info.getForwardUrl();
		if (!TextUtils.isEmpty(url)) {

			// A URL that already has a query gets "&param=…" appended; otherwise "?param=…" is
			// appended.
			if (url.contains("?")) {
				url += "&param=" + param;
			} else {
				url += "?param=" + param;
			}

			// The browser screen gets the page url, the product name as title and share title, the
			// description as share text, and the share url, with its share button turned on.
			bundle.putString("url", url);
			bundle.putString("title", info.getCustomizeProductName());
			bundle.putBoolean("isShowShareButton", true);
			bundle.putString("shareTitle", info.getCustomizeProductName());
			bundle.putString("shareContent", info.getDescrib());
			bundle.putString("shareUrl", info.getShareUrl());
			ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1);
		}
	}

	/**
	 * Holds one promoted-product row's image; binding runs against the inflated row view, not the
	 * activity.
	 */
	static class ViewHolder {
		@BindView(R.id.m_iv_product)
		ImageView mIvProduct;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	//查看订单详情
	private void onToOrderDetail() {
		// Does nothing until a status query has produced mData.
		if (mData == null) {
			return;
		}
		showDialog();
		// An empty order id in the result loads the custom-product order detail by the intent's
		// mOrderId; otherwise the result's own order id loads the ordinary order detail. Either id
		// must be numeric for Long.parseLong.
		if (com.dorsavo.motoins.util.TextUtils.isEmpty(mData.getOrderId())) {
			mCustomProductModel.getCustomProductOrderDetail(Long.parseLong(mOrderId),
					new CustomProductModel.OnGetCustomProductOrderDetailListener() {
						@Override
						public void onSuccess(CustomProductOrderDetail data) {
							dismissDialog();
							UserAddress userAddress = null;
							// A receiver address is built only when name, address and phone are
							// all non-empty; otherwise null is passed on.
							if (!TextUtils.isEmpty(data.getRecieveName()) && !TextUtils.isEmpty(data.getRecieveAddress()) && !TextUtils.isEmpty(data.getRecievePhone())) {
								userAddress = new UserAddress();
								userAddress.setAddress(data.getRecieveAddress());
								userAddress.setRecieverName(data.getRecieveName());
								userAddress.setPhone(data.getRecievePhone());
							}
							CustomProductOrderDetailActivity.startActivity(mActivity, data, null, userAddress);
						}

						@Override
						public void onError(String error) {
							dismissDialog();
							ToastUtil.showToastShort(mActivity, error);
						}
					});
		} else {//商业险
			mMyOrderModel.getOrderDetail(Long.parseLong(mData.getOrderId()), new MyOrderModel.OnGetOrderDetailResultListener() {
				@Override
				public void onSuccess(MotoOrderDetial orderDetial) {

					dismissDialog();
					MyOrderDetailActivity.startActivity(mActivity, orderDetial);
				}

				@Override
				public void onError(String code) {
					dismissDialog();
					ToastUtil.showToast(mActivity, code, Toast.LENGTH_SHORT);
				}
			});
		}
	}

	/**
	 * Click logging only: success and failure are both ignored, and navigation does not wait for
	 * this request.
	 */
	private void httpRequestGetProductClick(String type) {
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("userId", CommonUtils.getUserId(mActivity));
		paramsMap.put("type", type);
		ProductRecommendTask task = new ProductRecommendTask(this, paramsMap);
		task.setCallBack(new AbstractHttpResponseHandler<String>() {
			@Override
			public void onSuccess(String data) {
			}

			@Override
			public void onFailure(int status, String errResponse) {
			}
		});
		task.send();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both dialogs are dismissed and released so neither outlives the activity's window.
		if (mWxGzDialog != null) {
			mWxGzDialog.dismiss();
			mWxGzDialog = null;
		}

		if (mRedRnvelopesOpenDialog != null) {
			mRedRnvelopesOpenDialog.dismiss();
			mRedRnvelopesOpenDialog = null;
		}
	}
}
