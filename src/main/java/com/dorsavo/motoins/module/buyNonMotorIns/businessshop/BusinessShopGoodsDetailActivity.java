/*
 * Shows one on-sale product to the merchant and lets them take it off sale. onCreate binds the
 * views, reads the product id and the parcelled product from the intent, then fills in the name,
 * attribute, prices, description and a four-per-row grid of image tiles from that parcel, with no
 * network fetch. Tapping a tile opens an image browser at that tile's index, over URLs rebuilt
 * from the tiles' tags. The edit button, after a fast-double-click guard, opens a reused confirm
 * dialog whose confirm button sends the off-sale request. On success it broadcasts a refresh event
 * and moves on to the edit screen with the same id and product.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BusinessShopGoodsInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopGoodsOpTask;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @desc: 在售商品详情（商家端）
 */
public class BusinessShopGoodsDetailActivity extends SwipeBackActivity {

	/**
	 * The bound fields below are filled by ButterKnife.bind in onCreate and are usable only after
	 * that call.
	 */
	@BindView(R.id.m_action_bar)
	TitleBar mActionBar;
	@BindView(R.id.m_tv_goods_name)
	TextView mTvGoodsName;
	@BindView(R.id.m_tv_goods_attribute)
	TextView mTvGoodsAttribute;
	@BindView(R.id.m_tv_goods_price)
	TextView mTvGoodsPrice;
	@BindView(R.id.m_tv_goods_des)
	TextView mTvGoodsDes;
	@BindView(R.id.m_tv_goods_img_des)
	TextView mTvGoodsImgDes;
	@BindView(R.id.m_lin_goods_img_container)
	LinearLineWrapLayout mLinGoodsImgContainer;
	@BindView(R.id.m_lin_goods_attribute_container)
	LinearLayout mLinGoodsAttributeContainer;
	@BindView(R.id.m_tv_goods_price_old)
	TextView mTvGoodsPriceOld;
	@BindView(R.id.m_lin_goods_price_old_container)
	LinearLayout mLinGoodsPriceOldContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_business_shop_goods_detail);
		// Binding must come before initActionBar and initViews, because both touch the bound
		// fields.
		ButterKnife.bind(this);

		// Intent data is read first because initViews reads mGoodsInfo without any check.
		getIntentData();
		initActionBar();
		initViews();
	}

	private String mGoodsId; // 商品id
	/**
	 * Product parcelled by the caller under the "object" extra. It is the only data source for
	 * this screen, and it is passed on unchanged to the edit screen after a successful off-sale.
	 */
	private BusinessShopGoodsInfo mGoodsInfo;

	private void getIntentData() {
		mGoodsId = getIntent().getStringExtra("id");
		mGoodsInfo = getIntent().getParcelableExtra("object");
	}

	private void initActionBar() {
		mActionBar.initTitleBarInfo("在售商品详情", R.drawable.arrow_left, -1, "", "");
		mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
			@Override
			public void onLeftButtonClick(View view) {
				finish();
			}

			@Override
			public void onRightButtonClick(View view) {

			}
		});
	}

	private void initViews() {
		mTvGoodsName.setText(mGoodsInfo.getName());
		// The attribute and old-price rows are shown only when their value is non-empty, but their
		// text views are set either way.
		if (!TextUtils.isEmpty(mGoodsInfo.getCoffeeConfig().getName())) {
			mLinGoodsAttributeContainer.setVisibility(View.VISIBLE);
		} else {
			mLinGoodsAttributeContainer.setVisibility(View.GONE);
		}
		mTvGoodsAttribute.setText(mGoodsInfo.getCoffeeConfig().getName());
		if (!TextUtils.isEmpty(mGoodsInfo.getCoffeeConfig().getOldPrice())) {
			mLinGoodsPriceOldContainer.setVisibility(View.VISIBLE);
		} else {
			mLinGoodsPriceOldContainer.setVisibility(View.GONE);
		}
		// Old and current prices go through the same money format resource, each with the config's
		// value as its argument.
		mTvGoodsPriceOld.setText(String.format(getResources().getString(R.string.txt_unit_money2), mGoodsInfo.getCoffeeConfig().getOldPrice()));
		mTvGoodsPrice.setText(String.format(getResources().getString(R.string.txt_unit_money2), mGoodsInfo.getCoffeeConfig().getPrice()));
		mTvGoodsDes.setText(mGoodsInfo.getDescrib());
		// A limit of -1 keeps trailing empty entries. "a.jpg,b.jpg," gives three entries, and an
		// empty string gives one; empty entries are skipped so every tile has a picture.
		String[] urls = mGoodsInfo.getProductPics().split(",", -1);
		for(String url : urls) {
			if (!TextUtils.isEmpty(url)) {
				onAddCarImg(url);
			}
		}
	}

	/**
	 * Inflates one image tile, adds it to the wrap layout and sizes it so four fit across a row.
	 * It then loads the picture and wires a tap that opens the image browser at this tile's index.
	 */
	private void onAddCarImg(String url) {
		View view = LayoutInflater.from(mActivity).inflate(R.layout.include_pic_upload_lease_car_other_item, null);
		mLinGoodsImgContainer.addView(view);

		// 动态设置布局
		int width = (DensityUtil.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 70)) / 4;
		LinearLineWrapLayout.LayoutParams params = new LinearLineWrapLayout.LayoutParams(width, width);
		// The count already includes this tile. Counts 1, 2, 3, 5 and so on get a 10-dip right
		// gap, while every fourth tile (counts 4, 8, ...) gets none, so the last tile in a row has
		// no right gap. Every tile gets a 10-dip top margin.
		if(mLinGoodsImgContainer.getChildCount() % 4 != 0) {
			params.setMargins(0,
					(int) (DensityUtil.dip2px(mActivity, 10)),
					(int) (DensityUtil.dip2px(mActivity, 10)), 0);
		} else {
			params.setMargins(0, (int) (DensityUtil.dip2px(mActivity, 10)), 0, 0);
		}
		view.setLayoutParams(params);

		// The holder type from BusinessShopManagerActivity finds ivImg and ivDel inside the
		// inflated tile. The delete icon is hidden because this screen only displays images.
		BusinessShopManagerActivity.ViewHolder holder = new BusinessShopManagerActivity.ViewHolder(view);
		// 显示图片
		if(!TextUtils.isEmpty(url)) {
			if(url.startsWith("file://")) { // 本地图片
				ImageLoader.getInstance().displayImage(url, holder.ivImg, ImageUtils.getOptions());
			} else { // 网络图片
				ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + url, holder.ivImg, ImageUtils.getOptions());
			}
			// This plain tag holds the raw URL, which getImageUrls reads back to build the browse
			// list.
			holder.ivImg.setTag(url);
			holder.ivDel.setVisibility(View.GONE);
		}
		// Read right after addView, the count minus one is this tile's zero-based position, so the
		// third tile gets index 2. It is stored under a keyed tag so it does not clash with the
		// URL tag.
		holder.ivImg.setTag(R.id.tag_index, mLinGoodsImgContainer.getChildCount() - 1);
		holder.ivImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The index is parsed back from the tag, and the URL list is rebuilt at click
				// time, so it covers every tile currently in the container.
				ActivityUtil.nextBrowseImgs(mActivity, Integer.parseInt(view.getTag(R.id.tag_index).toString()), getImageUrls());
			}
		});
	}

	/**
	 * Walks the tiles in container order and prefixes each URL tag with the domain. Here
	 * onAddCarImg is only called with non-empty URLs, so every tile is tagged and list positions
	 * match the tag_index values.
	 */
	private ArrayList<String> getImageUrls() {
		ArrayList<String> urls = new ArrayList<>();
		for (int i = 0; i < mLinGoodsImgContainer.getChildCount(); i++) {
			View view = mLinGoodsImgContainer.getChildAt(i);
			BusinessShopManagerActivity.ViewHolder holder = new BusinessShopManagerActivity.ViewHolder(view);
			if(holder.ivImg.getTag() != null) {
				urls.add(NetWorkConstant.getDomainName() + holder.ivImg.getTag().toString());
			}
		}
		return urls;
	}

	@Override
	public void onEventMainThread(MessageEvent message) {
		super.onEventMainThread(message);

		// Any other message is handled only by the base-class call above.
		if (message.getMessage().equals("event_bus_finish")) { // 关闭
			finish();
		}
	}

	@OnClick(R.id.m_btn_edit)
	public void onViewClicked() {
		// Taps that the guard reports as too fast are ignored, so only one dialog or request
		// starts.
		if (Util.isFastDoubleClick()) {
			return;
		}

		onCommonAlertDialog();
	}

	/**
	 * Created on first use and then kept. The message and both listeners are set again on each
	 * show, and onDestroy dismisses and drops the dialog.
	 */
	private CommonAlertDialog1 mCommonAlertDialog;

	private void onCommonAlertDialog() {
		if (mCommonAlertDialog == null) {
			mCommonAlertDialog = new CommonAlertDialog1(this);
		}

		mCommonAlertDialog.setMessage("是否确认下架该商品？");
		mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mCommonAlertDialog.dismiss();
			}
		});
		mCommonAlertDialog.setPositiveButton("确认", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the request starts, so it is gone before the
				// loading indicator appears.
				mCommonAlertDialog.dismiss();

				httpRequestGoodsOp();
			}
		});
		mCommonAlertDialog.show();
	}

	/**
	 * Sends the off-sale request for mGoodsId with the current user and merchant ids, using
	 * TYPE_LINE_OFF as the on/off value.
	 */
	private void httpRequestGoodsOp() {
		Map<String, Object> params = new HashMap<>();
		params.put("userId", CommonUtils.getUserId(mActivity));
		params.put("foursId", CommonUtils.getMerchantId(mActivity));
		params.put("productId", mGoodsId);
		params.put("onOrUnderline", BusinessShopGoodsOpTask.TYPE_LINE_OFF);
		BusinessShopGoodsOpTask task = new BusinessShopGoodsOpTask(mActivity, params);
		// The loading indicator is shown before sending and dismissed in both callbacks, so either
		// outcome clears it.
		showDialog();
		task.setCallBack(new AbstractHttpResponseHandler<String>() {
			@Override
			public void onSuccess(String object) {
				dismissDialog();

				// Broadcast so that any screen listening for this message reloads its list.
				EventBus.getDefault().post(new MessageEvent("event_bus_refresh_order")); // 刷新列表

				Bundle bundle = new Bundle();
				bundle.putString("id", mGoodsId);
				bundle.putParcelable("object", mGoodsInfo);
				// The same id and product are handed to the edit screen under the same keys this
				// activity reads from its own intent.
				ActivityUtil.next(mActivity, BusinessShopGoodsEditActivity.class, bundle, -1, true);
			}

			@Override
			public void onFailure(int errorCode, String errorMsg) {
				dismissDialog();

				showToast(errorMsg);
			}
		});
		task.send();
	}

	@Override
	protected void onDestroy() {
		// Dismissing before super.onDestroy keeps the dialog from outliving the activity window.
		// Nulling the field means a new dialog is built if one is needed again.
		if (mCommonAlertDialog != null) {
			mCommonAlertDialog.dismiss();
			mCommonAlertDialog = null;
		}

		super.onDestroy();
	}
}
