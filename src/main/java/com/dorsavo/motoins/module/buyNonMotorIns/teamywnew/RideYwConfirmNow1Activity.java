/*
 * Drives the first confirmation step of an activity insurance purchase: it loads a product, lets
 * the user choose a version chip, a period chip and a start date, shows price and coverage rows,
 * and collects the activity and organizer details. Intent extras come first, then the product
 * request's success callback builds the version chips; clicking a version rebuilds the period
 * chips and detail rows, and clicking a period refreshes the date range and the total. The chosen
 * version, period, start date and order detail live in fields that every later step reads.
 * Validated input is written into the order detail, which is then either encoded into a share link
 * or passed to the second step.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ActivityDayCount;
import com.dorsavo.motoins.bean.ActivityType;
import com.dorsavo.motoins.bean.ElectricCarItem;
import com.dorsavo.motoins.bean.ElectricCarProduct;
import com.dorsavo.motoins.bean.ElectricCarType;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorInsUser;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.ElectricCarProductTask;
import com.dorsavo.motoins.myinterface.OnPickDateListener;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.Base64;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.StatisticsBuryingPointHttpUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.TeamYwOptionDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RideYwConfirmNow1Activity extends SwipeBackActivity {
	@BindView(R.id.m_action_bar)
	TitleBar mActionBar;

	private String mProductId;
	/**
	 * Period from the intent, used once to preselect a period chip when an order is being edited,
	 * then cleared.
	 */
	private String mSelectDays;
	private ElectricCarProduct mProduct;
	/**
	 * Selected version: starts from the intent, is replaced by the order's matching version while
	 * chips are built, and by every version chip click.
	 */
	private ElectricCarType mMoneySelected;
	/**
	 * Selected period; null makes the date range fall back to one day and the total fall back to
	 * the version's own price.
	 */
	private ActivityDayCount mDaySelected;
	/**
	 * Order being edited, taken from the intent; null for a new order until onCheckData creates
	 * one on its first successful pass.
	 */
	private NonMotorOrderDetail mOrderDetail;
	/**
	 * Start and end of cover in epoch milliseconds; initDateText recomputes the end from the start
	 * every time either the start or the period changes.
	 */
	private long mDateStart, mDateEnd;
	/**
	 * Cached activity type picker, reset to null on every version click so its options are rebuilt
	 * from the newly selected version.
	 */
	private TeamYwOptionDialog mTeamYwOptionDialogDay;
	private String mOrderId;
	private boolean mIsRenewal;

	@BindView(R.id.m_tv_activity_type)
	TextView mTvActivityType;
	@BindView(R.id.m_et_activity_name)
	EditText mEtActivityName;
	@BindView(R.id.tv_money)
	TextView tvMoney;
	@BindView(R.id.m_lin_content_container)
	LinearLayout mLinContentContainer;
	@BindView(R.id.m_lin_content_child_container)
	LinearLayout mLinContentChildContainer;
	@BindView(R.id.m_tv_total_money)
	TextView mTvTotalMoney;

	@BindView(R.id.m_rb_day_container)
	LinearLayout mRbDayContainer;
	@BindView(R.id.m_rb_money_container)
	LinearLayout mRbMoneyContainer;
	@BindView(R.id.m_tv_date)
	TextView mTvDate;
	@BindView(R.id.m_tv_date_des)
	TextView mTvDateDes;
	@BindView(R.id.rg_type)
	RadioGroup mRgType;
	@BindView(R.id.rb_type_personal)
	RadioButton mRbTypePersonal;
	@BindView(R.id.rb_type_company)
	RadioButton mRbTypeCompany;
	@BindView(R.id.m_tv_tb_idcard_title)
	TextView mTvTbIdcardTitle;
	@BindView(R.id.m_et_tb_person_name)
	EditText mEtTbPersonName;
	@BindView(R.id.m_et_tb_idcard)
	EditText mEtTbIdcard;
	@BindView(R.id.m_et_tb_phone)
	EditText mEtTbPhone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_ride_yw_order_confirm_now1);
		ButterKnife.bind(this);
		UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.base_color));

		// Intent data is read before the request because the request sends mProductId and its
		// success callback relies on the preselected version, period and order.
		getIntentData();
		initActionBar();
		initListener();
		initViews();
		httpRequestGetProductInfo();
		StatisticsBuryingPointHttpUtil.httpRequestBuryingPoint(mActivity, StatisticsBuryingPointHttpUtil.TYPE_PRODUCT,
				"HD", StatisticsBuryingPointHttpUtil.POINT_TYPE_PRICE, "-1");
	}

	private void getIntentData(){
		mProductId = getIntent().getStringExtra("product_id");
		mMoneySelected = getIntent().getParcelableExtra("ride_yw_money");
		mDaySelected = getIntent().getParcelableExtra("ride_yw_day");
		// Each extra is optional; a missing one leaves its field null (false for is_renewal),
		// which later steps treat as no preselection.
		if (getIntent().getSerializableExtra("order") != null) {
			mOrderDetail = (NonMotorOrderDetail)getIntent().getSerializableExtra("order");
		}
		mSelectDays = getIntent().getStringExtra("days");
		mOrderId = getIntent().getStringExtra("order_id");
		mIsRenewal = getIntent().getBooleanExtra("is_renewal", false);
	}

	private void initActionBar() {
		mActionBar.initTitleBarInfo("选择方案",
				R.drawable.arrow_left, -1, "", "");
		mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
			@Override
			public void onLeftButtonClick(View v) {
				finish();
			}

			@Override
			public void onRightButtonClick(View v) {

			}
		});

		// The loading layout's reload button repeats the product request after a failed load.
		mActionBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				httpRequestGetProductInfo();
			}
		});
	}

	private void initListener() {
		// Switching between personal and company only relabels the ID field; the typed text is
		// kept, and onCheckData validates it according to the checked type.
		mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (mRbTypeCompany.isChecked()) {
					mTvTbIdcardTitle.setText("营业执照号");
					mEtTbIdcard.setHint("主办方的统一社会信用代码");
				}
				else {
					mTvTbIdcardTitle.setText("身份证号码");
					mEtTbIdcard.setHint("请填写身份证号码");
				}
			}
		});
	}

	private void initViews() {
		UIUtils.setEditTextToUpperCase(mEtTbIdcard);
	}

	private void httpRequestGetProductInfo() {
		// The loading layout covers the form until the callback reports success or failure.
		mActionBar.getDataLoadingLayout().showDataLoading();

		Map<String, Object> params = new HashMap<>();
		params.put("productId", mProductId);

		ElectricCarProductTask task = new ElectricCarProductTask(this, params);
		task.setCallBack(new AbstractHttpResponseHandler<ElectricCarProduct>() {
			@Override
			public void onSuccess(ElectricCarProduct entity) {
				mActionBar.getDataLoadingLayout().showDataLoadSuccess();

				mProduct = entity;

				// The version row is hidden when the product has no versions or only one, since
				// there is nothing to choose; the chips are still built and a single version can
				// still be selected.
				if (mProduct.getNonAutoProductVersion() == null || mProduct.getNonAutoProductVersion().size() <= 1) {
					mRbMoneyContainer.setVisibility(View.GONE);
				}
				else {
					mRbMoneyContainer.setVisibility(View.VISIBLE);
				}

				// Earliest start is today's midnight plus defaultStart days: with defaultStart "2"
				// it becomes midnight two days from today, and an empty value keeps today.
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
				if (!TextUtils.isEmpty(entity.getDefaultStart())) {
					calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(entity.getDefaultStart()));
				}
				mDateStart = calendar.getTime().getTime();

				initDateText();

				// An existing order restores its form values after the chips are built; a new
				// order only builds the chips.
				if (mOrderDetail != null) {
					initViewData();
				}
				else {
					addMoneyItem();
				}
			}
			@Override
			public void onFailure(int code, String msg) {
				mActionBar.getDataLoadingLayout().showDataLoadFailed(msg);
			}
		});

		task.send();
	}

	private void initViewData() {

		// Chips are built first so the order's version and period are preselected before the start
		// date and form fields are restored.
		addMoneyItem();

		// The order's start time is kept only when its calendar day is not before the earliest
		// allowed start; for example, with the earliest start at tomorrow's midnight, an order
		// starting today stays at tomorrow, while one starting next week keeps its own time.
		if (DateUtil.stirngToDate(DateUtil.timestampToSdate(mOrderDetail.getStart_time(), "yyyy-MM-dd"), "yyyy-MM-dd").getTime() >= mDateStart) {
			mDateStart = mOrderDetail.getStart_time();

			initDateText();
		}

		// Form fields are restored only when the order has an applier; the restored type tag is
		// what onCheckData tests to decide whether a type was chosen.
		if (mOrderDetail.getApplier() != null) {
			mEtActivityName.setText(mOrderDetail.getActivity_name());
			mTvActivityType.setText(mOrderDetail.getActivity_type_str());
			mTvActivityType.setTag(mOrderDetail.getActivity_type());
			mEtTbPersonName.setText(mOrderDetail.getApplier().getName());
			mEtTbIdcard.setText(mOrderDetail.getApplier().getIdCard());
			mEtTbPhone.setText(mOrderDetail.getApplier().getPhone());

			// performClick on the personal radio fires the group listener, so the ID label and
			// hint switch to the personal wording when the stored number is a valid personal ID.
			if (VerifyUtil.IDCardValidate(mOrderDetail.getApplier().getIdCard())) {
				mRbTypePersonal.performClick();
			}
		}
	}

	private void addMoneyItem() {
		// Clearing first lets this run again on every successful product load without piling up
		// chips.
		mRbMoneyContainer.removeAllViews();
		if (mProduct.getNonAutoProductVersion() == null) {
			return;
		}

		for (int i = 0; i < mProduct.getNonAutoProductVersion().size(); i++) {
			final ElectricCarType item = mProduct.getNonAutoProductVersion().get(i);

			View view = LayoutInflater.from(this).inflate(R.layout.layout_ride_yw_day_item_now, null);
			// Each chip takes an equal share of the row width (width 0, weight 1) with a 12dp left
			// margin.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
			params.setMargins(DensityUtil.dip2px(this, 12), 0, 0, 0);
			view.setLayoutParams(params);
			mRbMoneyContainer.addView(view);

			final RideYwProductNowActivity.ViewHolder viewHolder = new RideYwProductNowActivity.ViewHolder(view);
			viewHolder.tvText.setText(item.getVersionName());
			viewHolder.flContentContainer.setTag(item);
			viewHolder.flContentContainer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The clicked version is read from the container's tag, so each listener works
					// on the item stored on its own chip.
					ElectricCarType item = (ElectricCarType)v.getTag();
					mMoneySelected = item;
					mTeamYwOptionDialogDay = null;

					// Every chip is restyled as unselected before this one is marked, so after a
					// click exactly one version shows as selected.
					for (int i = 0; i < mRbMoneyContainer.getChildCount(); i++) {
						View childAt = mRbMoneyContainer.getChildAt(i);

						RideYwProductNowActivity.ViewHolder viewHolderTemp = new RideYwProductNowActivity.ViewHolder(childAt);
						viewHolderTemp.ivSelected.setVisibility(View.GONE);
						viewHolderTemp.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
						viewHolderTemp.tvText.setTextColor(mActivity.getResources().getColor(R.color.color_343434));
					}

					viewHolder.ivSelected.setVisibility(View.VISIBLE);
					viewHolder.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
					viewHolder.tvText.setTextColor(mActivity.getResources().getColor(R.color.base_color));

					// Period chips and coverage rows depend on the version, so both are rebuilt on
					// every version click.
					addDayItem();
					addDetailItem();
				}
			});

			// When editing an order, the version whose detail code matches the order's replaces
			// any version passed in the intent.
			if (mOrderDetail != null && mOrderDetail.getDetailCode().equals(item.getDetailCode())) {
				mMoneySelected = item;
			}

			// Preselection order: the order's or intent's version first, otherwise the chip at
			// index 1, or the only chip when there is a single version.
			if (mMoneySelected != null) {
				// Once a chip has been clicked mMoneySelected is set, so later chips take this
				// branch and are clicked only on a detail code match; with three versions and
				// nothing preselected, index 0 is styled gray, index 1 is clicked, and index 2 is
				// then compared with index 1's code.
				if (item.getDetailCode().equals(mMoneySelected.getDetailCode())) {
					viewHolder.flContentContainer.performClick();
				}
			} else {
				if (i == 1 || mProduct.getNonAutoProductVersion().size() == 1) {
					viewHolder.flContentContainer.performClick();
				} else {
					viewHolder.ivSelected.setVisibility(View.GONE);
					viewHolder.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
					viewHolder.tvText.setTextColor(mActivity.getResources().getColor(R.color.color_343434));
				}
			}
		}
	}

	private void addDayItem() {
		// With no selected version the period row is simply left empty.
		mRbDayContainer.removeAllViews();
		if (mMoneySelected != null) {
			if (mMoneySelected.getInsurePeriodAndPriceList() != null) {
				for (int i = 0; i < mMoneySelected.getInsurePeriodAndPriceList().size(); i++) {
					final ActivityDayCount item = mMoneySelected.getInsurePeriodAndPriceList().get(i);

					View view = LayoutInflater.from(this).inflate(R.layout.layout_ride_yw_day_item_now, null);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
					params.setMargins(DensityUtil.dip2px(this, 12), 0, 0, 0);
					view.setLayoutParams(params);
					mRbDayContainer.addView(view);

					final RideYwProductNowActivity.ViewHolder viewHolder = new RideYwProductNowActivity.ViewHolder(view);
					viewHolder.tvText.setText(item.getPeriodStr());
					viewHolder.flContentContainer.setTag(item);
					viewHolder.flContentContainer.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mDaySelected = (ActivityDayCount) v.getTag();
							tvMoney.setText(mDaySelected.getPrice());
							tvMoney.setTag(mDaySelected.getPrice());
							// An empty, zero or negative price is shown as 0, while tvMoney's tag
							// keeps the raw price string.
							if (!TextUtils.isEmpty(mDaySelected.getPrice()) && Double.parseDouble(mDaySelected.getPrice()) > 0) {
								tvMoney.setText(mDaySelected.getPrice());
							} else {
								tvMoney.setText("0");
							}

							for (int i = 0; i < mRbDayContainer.getChildCount(); i++) {
								View childAt = mRbDayContainer.getChildAt(i);

								RideYwProductNowActivity.ViewHolder viewHolderTemp = new RideYwProductNowActivity.ViewHolder(childAt);
								viewHolderTemp.ivSelected.setVisibility(View.GONE);
								viewHolderTemp.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
								viewHolderTemp.tvText.setTextColor(mActivity.getResources().getColor(R.color.color_343434));
							}

							viewHolder.ivSelected.setVisibility(View.VISIBLE);
							viewHolder.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
							viewHolder.tvText.setTextColor(mActivity.getResources().getColor(R.color.base_color));

							// Date range and total both depend on the period, so they refresh
							// after every period click.
							initDateText();
							initTotalMoney();
						}
					});

					// When editing an order, the intent's period string picks the matching chip
					// once; clearing mSelectDays stops later version switches from forcing that
					// period again.
					if (mOrderDetail != null && item.getPeriod().equals(mSelectDays)) {
						mDaySelected = item;
						mSelectDays = null;
					}

					if (mDaySelected != null) {
						// Periods are compared by numeric value, so "07" and "7" match; both
						// strings must be integers for parseInt.
						if (Integer.parseInt(mDaySelected.getPeriod()) == Integer.parseInt(item.getPeriod())) {
							viewHolder.flContentContainer.performClick();
						}
					} else {
						// Without a kept period the first chip is clicked, which sets mDaySelected
						// so the remaining chips are compared against it.
						if (i == 0) {
							viewHolder.flContentContainer.performClick();
						} else {
							viewHolder.ivSelected.setVisibility(View.GONE);
							viewHolder.flContentContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
							viewHolder.tvText.setTextColor(mActivity.getResources().getColor(R.color.color_343434));
						}
					}
				}
				// If the kept period came from another version and no chip here matched it, the
				// first chip is clicked so the selection belongs to this version; a match would
				// already have replaced mDaySelected with an item from this list.
				if (mDaySelected != null && !mMoneySelected.getInsurePeriodAndPriceList().contains(mDaySelected) && mRbDayContainer.getChildCount() > 0) {
					new RideYwProductNowActivity.ViewHolder(mRbDayContainer.getChildAt(0)).flContentContainer.performClick();
				}
			}
			else {
				// A version without period options labels its price from the kept period if there
				// is one, else from the version itself.
				tvMoney.setText(mDaySelected != null ? mDaySelected.getPrice() : mMoneySelected.getPrice());
				tvMoney.setTag(mMoneySelected.getPrice());

				initDateText();
				initTotalMoney();
			}
		}
	}

	private void addDetailItem() {
		// Rows are rebuilt from the selected version's detail list; no version or no list leaves
		// the section empty.
		mLinContentChildContainer.removeAllViews();

		if (mMoneySelected != null && mMoneySelected.getDetailVo() != null) {
			for (ElectricCarItem item : mMoneySelected.getDetailVo()) {
				View view = LayoutInflater.from(this).inflate(R.layout.layout_ride_yw_day_detail_item_now, null);
				mLinContentChildContainer.addView(view);

				ViewHolderDetailItem viewHolder = new ViewHolderDetailItem(view);
				viewHolder.tvName.setText(item.getName());
				viewHolder.tvValue.setText(item.getAmtStr());
			}
		}
	}

	private void initDateText() {
		// This date-only text is replaced below by the range text in both branches.
		mTvDate.setText(DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd"));

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(mDateStart);

		// The end is start plus the period in days minus one second, an inclusive range: period
		// "7" starting at midnight of day D ends at 23:59:59 of day D+6, shown as D-D+6 in
		// yyyy.MM.dd form.
		if (mDaySelected != null) {
			calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(mDaySelected.getPeriod()));
			calendar.add(Calendar.SECOND, -1);
			mDateEnd = calendar.getTime().getTime();

			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append(DateUtil.timestampToSdate(mDateStart, "yyyy.MM.dd"));
			stringBuffer.append("-");
			stringBuffer.append(DateUtil.timestampToSdate(mDateEnd, "yyyy.MM.dd"));
			mTvDateDes.setText(stringBuffer.toString());
			mTvDate.setText(stringBuffer.toString());
		}
		else {
			// With no period the range is start plus one day minus one second.
			calendar.add(Calendar.DAY_OF_YEAR, 1);
			calendar.add(Calendar.SECOND, -1);
			mDateEnd = calendar.getTime().getTime();

			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append(DateUtil.timestampToSdate(mDateStart, "yyyy.MM.dd"));
			stringBuffer.append("-");
			stringBuffer.append(DateUtil.timestampToSdate(mDateEnd, "yyyy.MM.dd"));
			mTvDateDes.setText(stringBuffer.toString());
			mTvDate.setText(stringBuffer.toString());
		}
	}

	private void initTotalMoney() {
		double totalMoney = 0;
		// A period price takes precedence over the version price; an empty period price counts as
		// 0.
		if (mDaySelected != null) {
			totalMoney = TextUtils.isEmpty(mDaySelected.getPrice()) ? 0 : Double.parseDouble(mDaySelected.getPrice());
		}
		else {
			totalMoney = Double.parseDouble(mMoneySelected.getPrice());
		}
		if (totalMoney == 0) {
			mTvTotalMoney.setText("0");
		}
		else {
			// The "#.##" pattern drops trailing zeros and keeps at most two decimals: 10.50 shows
			// as 10.5, 12.00 as 12 and 9.999 as 10.
			mTvTotalMoney.setText(new DecimalFormat("#.##").format(totalMoney));
		}
		// The tag keeps the unformatted double as text, for example "10.5" or "0.0", which the
		// share branch parses to pick payWay.
		mTvTotalMoney.setTag(totalMoney+"");
	}

	@OnClick({R.id.m_lin_activity_type_container,
		R.id.m_lin_date_container,
		R.id.m_tv_share_friends,
		R.id.m_tv_pay})
	public void onViewClicked(View view) {
		// Rapid repeat taps are ignored before any handler runs.
		if (UIUtils.isFastClick()) {
			return;
		}

		NonMotorInsDetailItem item = new NonMotorInsDetailItem();
		item.setCompanyId(Integer.parseInt(mProduct.getCompanyId()));
		item.setOid(Integer.parseInt(mProductId));

		switch (view.getId()) {
			case R.id.m_lin_activity_type_container:
				onSelectActivityType();
				break;
			case R.id.m_lin_date_container:
				onSelectTime();
				break;
			case R.id.m_tv_share_friends:// 分享带上一个公共信息
				// Validation also fills mOrderDetail and its applier, which the share parameters
				// below read.
				if (!onCheckData()) {
					return;
				}

				String url = mProduct.getShareBaseUrl();

				// Without a share base URL from the product, tapping share does nothing.
				if (!TextUtils.isEmpty(url)) {
					Map<String, Object> map = new HashMap<>();
					map.put("productId", mProductId);
					map.put("detailCode", mMoneySelected.getDetailCode());
					map.put("startDate", DateUtil.timestampToSdate(mDateStart, "yyyy-MM-dd"));
					map.put("selectedPeriod", mDaySelected != null ? mDaySelected.getPeriod() : null);
					map.put("singlePrice", mDaySelected != null ? mDaySelected.getPrice() : mMoneySelected.getPrice());

					map.put("atypeStr", mOrderDetail.getActivity_type_str());
					map.put("atype", mOrderDetail.getActivity_type());
					map.put("actName", mOrderDetail.getActivity_name());

					map.put("applierName", mOrderDetail.getApplier().getName());
					map.put("applierCertiType", "14");
					map.put("applierCertiNo", mOrderDetail.getApplier().getIdCard().toUpperCase());
					map.put("applierSex", "1");
					// Birthday, sex, certificate type and email are fixed values here rather than
					// read from the form.
					map.put("applierBirthDay", DateUtil.getCurrentDate("yyyy-MM-dd"));
					map.put("applierPhone", mOrderDetail.getApplier().getPhone());
					map.put("email", "-1");
					map.put("relation", "本人");
					// payWay depends only on whether the stored total parses to zero.
					if (mTvTotalMoney.getTag() != null && Double.parseDouble(mTvTotalMoney.getTag().toString()) == 0) {
						map.put("payWay", "1");
					}
					else {
						map.put("payWay", "21");
					}
					map.put("orderFrom", "0");

					map.put("operaterId", CommonUtils.getUserId(mActivity));
					map.put("foursId", CommonUtils.getMerchantId(mActivity));
					map.put("orderId", "-1");

					// The parameters travel as Base64 of this JSON text, appended with & when the
					// URL already has a query and with ? otherwise.
					String param = JSON.toJSONString(map);

					LogUtils.e("jsonStr", param);

					if (url.contains("?")) {
						url += "&param=" + Base64.encode(param.getBytes());
					}
					else {
						url += "?param=" + Base64.encode(param.getBytes());
					}

					LogUtils.e("shareUrl", url);

					// The share screen receives the activity name, the final URL and the product's
					// share title and content.
					Bundle bunlde = new Bundle();
					bunlde.putString("name", mEtActivityName.getText().toString().trim());
					bunlde.putString("web_url", url);
					bunlde.putString("content", mProduct.getShareContent());
					bunlde.putString("title", mProduct.getShareTitle());
					ActivityUtil.next(mActivity, TyreInsShareDialogNowActivity.class, bunlde, -1);
				}
				break;

			case R.id.m_tv_pay:
				onSubmit();
				break;
		}
	}

	private void onSelectActivityType() {
		List<String> myProductIdData = new ArrayList<>();
		// Option names follow the order of the version's activity type list, so a dialog position
		// maps straight back into that list.
		if (mMoneySelected.getActivityType() != null) {
			for (ActivityType data : mMoneySelected.getActivityType()) {
				myProductIdData.add(data.getAtypeStr());
			}
		}

		// The dialog and its option list are built on first open after each version change, from
		// the selected version.
		if (mTeamYwOptionDialogDay == null) {
			mTeamYwOptionDialogDay = new TeamYwOptionDialog(this, myProductIdData, true);
		}
		// The current type label, when present, is handed to the dialog as its selected name.
		if (!TextUtils.isEmpty(mTvActivityType.getText().toString())) {
			mTeamYwOptionDialogDay.setSelectName(mTvActivityType.getText().toString());
		}
		mTeamYwOptionDialogDay.setTitle("活动类型");
		mTeamYwOptionDialogDay.setDefaultOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A position of -1 means nothing was chosen; the dialog then stays open with a
				// prompt.
				if (mTeamYwOptionDialogDay.getSelectedPosition() == -1) {
					showToast("请选择活动类型目");
				} else {
					mTeamYwOptionDialogDay.dismiss();
					// The tag receives the type code used by validation and the order; the label
					// receives its display string.
					mTvActivityType.setTag(mMoneySelected.getActivityType().get(mTeamYwOptionDialogDay.getSelectedPosition()).getAtype());
					mTvActivityType.setText(mMoneySelected.getActivityType().get(mTeamYwOptionDialogDay.getSelectedPosition()).getAtypeStr());
				}
			}
		});

		mTeamYwOptionDialogDay.show();
	}

	private void onSelectTime() {
		if (Util.isFastDoubleClick()) {
			return;
		}

		// The picker allows today's midnight plus defaultStart days up to three months later; with
		// defaultStart "1" that is tomorrow through the same day three months on.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(DateUtil.strToDate(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
		if (!TextUtils.isEmpty(mProduct.getDefaultStart())) {
			calendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(mProduct.getDefaultStart()));
		}
		long minDate = calendar.getTime().getTime();
		long selectedDate = minDate;
		// With no start yet, or one earlier than the minimum, the picker opens on the minimum
		// date.
		if (mDateStart != 0 && mDateStart >= minDate) {
			selectedDate = mDateStart;
		}
		calendar.add(Calendar.MONTH, 3);
		long maxDate = calendar.getTime().getTime();

		DialogUtil.showDatePickDialog(mActivity, selectedDate, minDate, maxDate, new OnPickDateListener() {
			@Override
			public void onPick(long timestamp) {
				// Only the start is stored; initDateText derives the end from it and the current
				// period.
				mDateStart = timestamp;
				initDateText();
			}

			@Override
			public void onCancel() {

			}
		});
	}

	private boolean onCheckData() {
		// Checks run in screen order and stop at the first failure with a toast, so one problem is
		// reported per tap.
		if (TextUtils.isEmpty(mEtActivityName.getText().toString().trim())) {
			ToastUtil.showToastShort(mActivity, "请填写活动的正式名称");
			return false;
		}
		// The type is judged by the tag, which only the type dialog or a restored order sets, not
		// by the label text.
		if (mTvActivityType.getTag() == null) {
			ToastUtil.showToastShort(mActivity, "请选择活动类型");
			return false;
		}
		if (TextUtils.isEmpty(mEtTbPersonName.getText().toString().trim())) {
			ToastUtil.showToastShort(mActivity, "请填写活动主办方的完整名称");
			return false;
		}
		if (TextUtils.isEmpty(mEtTbIdcard.getText().toString().trim())) {
			if (mRbTypeCompany.isChecked()) {
				ToastUtil.showToastShort(mActivity, "请填写主办方的统一社会信用代码");
			}
			else {
				ToastUtil.showToastShort(mActivity, "请填写身份证号码");
			}
			return false;
		}
		if (mRbTypeCompany.isChecked()) {
			// a credit code must not pass as a personal ID number
			if (mEtTbIdcard.getText().toString().trim().length()<18 || VerifyUtil.IDCardValidate(mEtTbIdcard.getText().toString().trim())) {
				ToastUtil.showToastShort(mActivity, "主办方的统一社会信用代码格式不正确");
				return false;
			}
		}
		else {
			// Personal mode needs a number that passes VerifyUtil.IDCardValidate.
			if (!VerifyUtil.IDCardValidate(mEtTbIdcard.getText().toString().trim())) {
				ToastUtil.showToastShort(mActivity, "身份证号码格式不正确");
				return false;
			}
		}

		if (TextUtils.isEmpty(mEtTbPhone.getText().toString().trim())) {
			ToastUtil.showToastShort(mActivity, "请填写经办人的手机号码");
			return false;
		}
		if (!VerifyUtil.isMobilePhoneNumber(mEtTbPhone.getText().toString().trim())) {
			ToastUtil.showToastShort(mActivity, "经办人的手机号码格式不正确");
			return false;
		}

		// A start of 0 means no start date has been set yet.
		if (mDateStart <= 0) {
			ToastUtil.showToastShort(mActivity, "请选择起保日期");
			return false;
		}

		LogUtils.e("mEtTbIdcard", mEtTbIdcard.getText().toString().trim());

		// From here the form is copied into the order detail, creating it and its applier when
		// absent, so a true result always leaves both filled for share and submit.
		if (mOrderDetail == null) {
			mOrderDetail = new NonMotorOrderDetail();
		}
		mOrderDetail.setActivity_name(mEtActivityName.getText().toString().trim());
		mOrderDetail.setActivity_type(mTvActivityType.getTag().toString());
		mOrderDetail.setActivity_type_str(mTvActivityType.getText().toString().trim());
		mOrderDetail.setStart_time(mDateStart);

		NonMotorInsUser user = mOrderDetail.getApplier();
		if (user == null) {
			user = new NonMotorInsUser();
		}
		user.setName(mEtTbPersonName.getText().toString().trim());
		user.setIdCard(mEtTbIdcard.getText().toString().trim());
		user.setPhone(mEtTbPhone.getText().toString().trim());
		mOrderDetail.setApplier(user);
		return true;
	}

	private void onSubmit(){
		if (!onCheckData()) {
			return;
		}

		// The next step receives the current selections and order; order id and renewal flag are
		// forwarded from the intent unchanged.
		Bundle bundle = new Bundle();
		bundle.putParcelable("ride_yw_money", mMoneySelected);
		bundle.putParcelable("ride_yw_day", mDaySelected);
		bundle.putString("product_id", mProductId);
		bundle.putString("order_id", getIntent().getStringExtra("order_id"));
		bundle.putSerializable("order", mOrderDetail);
		bundle.putBoolean("is_renewal", getIntent().getBooleanExtra("is_renewal", false));
		ActivityUtil.next(mActivity, RideYwConfirmNow2Activity.class, bundle, -1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onEventMainThread(MessageEvent massageEvent) {
		super.onEventMainThread(massageEvent);

		String message = massageEvent.getMessage();

		// Finishes this screen when another part of the flow posts the event_bus_finish message.
		if (message.equals("event_bus_finish")) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// The cached dialog is dismissed before destruction so it is not left showing after the
		// activity goes away.
		if (mTeamYwOptionDialogDay != null) {
			mTeamYwOptionDialogDay.dismiss();
			mTeamYwOptionDialogDay = null;
		}
		super.onDestroy();
	}

	/**
	 * Holds the views of a person-entry row; ButterKnife.bind fills every field from the given
	 * root view.
	 */
	static class ViewHolderPerson {
		@BindView(R.id.tv_same_tb)
		TextView tvSameTb;
		@BindView(R.id.iv_bb_del)
		ImageView ivBbDel;
		@BindView(R.id.et_bb_person_name)
		EditText etBbPersonName;
		@BindView(R.id.tv_bb_card_type)
		TextView tvBbCardType;
		@BindView(R.id.lin_bb_card_type_container)
		LinearLayout linBbCardTypeContainer;
		@BindView(R.id.tv_bb_idcard_des)
		TextView tvBbIdcardDes;
		@BindView(R.id.et_bb_idcard)
		EditText etBbIdcard;
		@BindView(R.id.iv_bb_idcard_scan)
		ImageView ivBbIdcardScan;
		@BindView(R.id.tv_bb_sex)
		TextView tvBbSex;
		@BindView(R.id.lin_bb_sex_container)
		LinearLayout linBbSexContainer;
		@BindView(R.id.tv_bb_birthday)
		TextView tvBbBirthday;
		@BindView(R.id.lin_bb_birthday_container)
		LinearLayout linBbBirthdayContainer;
		@BindView(R.id.lin_birthday_sex_container)
		LinearLayout linBirthdaySexContainer;
		@BindView(R.id.et_bb_phone)
		EditText etBbPhone;
		@BindView(R.id.et_car_no)
		EditText etCarNo;
		@BindView(R.id.cb_has_car_no)
		CheckBox cbHasCarNo;
		@BindView(R.id.tv_car_model)
		TextView tvCarModel;
		@BindView(R.id.lin_car_model_container)
		LinearLayout linCarModelContainer;
		@BindView(R.id.lin_parent_container)
		LinearLayout linParentContainer;

		ViewHolderPerson(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Holds the name and value text views of one coverage row, filled by ButterKnife.bind from the
	 * inflated row.
	 */
	static class ViewHolderDetailItem {
		@BindView(R.id.tv_name)
		TextView tvName;
		@BindView(R.id.tv_value)
		TextView tvValue;

		ViewHolderDetailItem(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
