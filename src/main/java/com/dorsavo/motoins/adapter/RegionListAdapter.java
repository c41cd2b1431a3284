/*
 * Feeds region names into a list view, reusing row views through a tag-held holder. Each row's
 * text color depends on the region's background flag.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.RegionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：地区列表适配器
 */
public class RegionListAdapter extends BaseAdapter {

	private List<RegionBean> regionBeanArrayList = new ArrayList<>();
	private Context activity;



	/**
	 * The given list replaces the default by reference and must be non-null, because getCount
	 * calls size on it.
	 */
	public RegionListAdapter(List<RegionBean> regionBeanArrayList, Context activity) {
		this.regionBeanArrayList = regionBeanArrayList;
		this.activity = activity ;
	}


	@Override
	public int getCount() {
		return regionBeanArrayList.size();
	}

	@Override
	public RegionBean getItem(int position) {
		return regionBeanArrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.item_region_list, null);
			holder.brand_name = (TextView) convertView.findViewById(R.id.tv_region_name);
			convertView.setTag(holder);
		} else {
			// A recycled row carries its holder in the tag, so the text view is not looked up
			// again.
			holder = (ViewHolder) convertView.getTag();
		}

		RegionBean regionBean = getItem(position);
		holder.brand_name.setText(regionBean.getRegionName());
		// Flag 0 uses dark gray and any other value uses the base color. Both branches set a
		// color, so a recycled row never keeps its previous one.
		if (regionBean.getHasBgcolor() == 0 ) {
			holder.brand_name.setTextColor(activity.getResources().getColor(R.color.dark_gray));
		}else{
			holder.brand_name.setTextColor(activity.getResources().getColor(R.color.base_color));
		}
		return convertView;

	}

	private static class ViewHolder {
		private TextView brand_name;
	}


}
