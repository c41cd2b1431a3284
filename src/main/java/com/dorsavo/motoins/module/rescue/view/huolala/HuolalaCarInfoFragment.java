/*
 * Shows one vehicle's load, size and volume as text lines, along with its highlight image. The
 * data comes from a HuolalaVehicleInfo passed as the serializable argument "info". init reads the
 * argument, findViews binds the two views, and setView fills them, so the calls must run in that
 * order.
 */
package com.dorsavo.motoins.module.rescue.view.huolala;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.HuolalaVehicleInfo;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.ImageUtils;

/**
 * 火啦啦车辆信息
 */
public class HuolalaCarInfoFragment extends BaseFragment {
	private static final String TAG = "HuolalaCarInfoFragment";
	private View rootView;
	private HuolalaVehicleInfo mHuolalaVehicleInfo;
	
	private ImageView mIvImg;
	private TextView  mTvInfo;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		// 加载布局
		rootView = inflater.inflate(R.layout.item_huolala_car, container, false);
		init();
		// 查找控件
		findViews();
		// 自定义View
		setView();
		return rootView;
	}
	
	private void init() {
		// Expects the arguments bundle to hold the vehicle under "info". setView reads it without
		// a null check.
		mHuolalaVehicleInfo = (HuolalaVehicleInfo) getArguments().getSerializable("info");
	}
	
	private void findViews() {
		mIvImg = rootView.findViewById(R.id.iv_img);
		mTvInfo = rootView.findViewById(R.id.tv_info);
	}
	
	private void setView() {
		// All three values come from the vehicle's price text item and are joined with line breaks
		// into one TextView.
		mTvInfo.setText("载重：" + mHuolalaVehicleInfo.getVehicle_price_text_item().getText_weight() +
						"\n长宽高：" + mHuolalaVehicleInfo.getVehicle_price_text_item().getText_size() +
						"\n载货体积：" + mHuolalaVehicleInfo.getVehicle_price_text_item().getText_volume());
		ImageUtils.displayImage(mIvImg, mHuolalaVehicleInfo.getImg_url_high_light(), ImageUtils.getOptions());
	}
	
}
