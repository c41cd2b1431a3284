/*
 * Shows a grid of licence-plate area prefixes and returns the one tapped to the caller. The list
 * comes from the launching intent's list extra, or from the fixed list in CommonUtils when that
 * extra is absent. A tap rewrites the plate saved under input_license_plate so its first character
 * becomes the chosen area, then sets the result and finishes.
 */
package com.dorsavo.motoins.module.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.ChooseLicensePlateAreaAdapter;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarLinceseAreaActivity extends BaseActivity {

	private GridView gridView;
	private ChooseLicensePlateAreaAdapter mChooseLicensePlateAreaAdapter;
	
	private List<String> licensePlateArea;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_car_lincese_area);
		setShowServiceIcon(false);
		init();
	}
	
	private void init() {
		// The assignment inside the condition keeps the intent's list when one was sent; only a
		// missing extra falls back to the fixed list.
		if((licensePlateArea = getIntent().getStringArrayListExtra("list")) == null){
			licensePlateArea = new ArrayList<String>();
			licensePlateArea.addAll(CommonUtils.getLicensePlateAreaList());//获取固定的车牌地区列表
		}
		gridView = (GridView) findViewById(R.id.gridView);
		mChooseLicensePlateAreaAdapter = new ChooseLicensePlateAreaAdapter(licensePlateArea, this);
		gridView.setAdapter(mChooseLicensePlateAreaAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Defaults to 川 when no plate has been saved yet.
				String licensePlate = PreferenceUtil.load(ChooseCarLinceseAreaActivity.this, "input_license_plate", "川");
				String strArea = licensePlateArea.get(position);

				//返回选中的车牌地区
				Intent intent = new Intent();
				intent.putExtra("area", strArea);
				// Echoes the caller's position extra back unchanged, or -1 if the caller sent
				// none.
				intent.putExtra("position", getIntent().getIntExtra("position", -1));
				setResult(RESULT_OK, intent);
				
				//保存选中的车牌
				try{
					// Swaps the first character for the chosen area, e.g. saved 川A12345 with area
					// 京 gives 京A12345; an empty saved string makes substring throw, and the catch
					// then saves the area alone.
					String strCarLience = strArea+licensePlate.substring(1, licensePlate.length());
					PreferenceUtil.save(ChooseCarLinceseAreaActivity.this, "input_license_plate", strCarLience);
				}catch(Exception e){
					e.printStackTrace();
					PreferenceUtil.save(ChooseCarLinceseAreaActivity.this, "input_license_plate", strArea);
				}
				finish();
			}
		});
		
	}
	
	/**
	 * 切换到本页面的入口
	 * @param activity
	 */
	public static void startActivityForResult(Activity activity) {
		// Sends neither the list nor the position extra, so this entry shows the fixed list and
		// gets position -1 back, under request code 2.
		Intent intent = new Intent(activity, ChooseCarLinceseAreaActivity.class);
		activity.startActivityForResult(intent, 2);
	}

}
