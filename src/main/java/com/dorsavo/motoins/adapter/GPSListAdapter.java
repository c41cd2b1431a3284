/*
 * Shows GPS motorcycle items as a list of single text rows. Each row has the brand name with a
 * 20dp right arrow drawn after it. Tapping the name passes through UIUtils.isFastClick and
 * triggers no further action in this adapter.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.GPSMotoItem;
import com.dorsavo.motoins.bean.SalesInfo;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class GPSListAdapter extends RecyclerView.Adapter<GPSListAdapter.ViewHolder> {
	private List<GPSMotoItem> mList;
	private Context           mContext;
	
	public GPSListAdapter(Context context, List<GPSMotoItem> list) {
		mContext = context;
		mList = list;
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gps, parent, false);
		return new ViewHolder(inflate);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		final GPSMotoItem gpsItem = mList.get(position);
		// The drawable is loaded and sized on every bind. setCompoundDrawables uses the bounds
		// already on the drawable, unlike the WithIntrinsicBounds variant, so setBounds must come
		// first or the arrow gets zero size.
		Drawable drawable = mContext.getResources().getDrawable(R.drawable.arrow_right);
		int drawableSizePx = (int) UIUtils.dp2px(mContext, 20);
		drawable.setBounds(0, 0, drawableSizePx, drawableSizePx);
		holder.tv_name.setCompoundDrawables(null, null, drawable, null);
		holder.tv_name.setText(gpsItem.getBrandName());
		holder.tv_name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (UIUtils.isFastClick()) return;
			}
		});
	}
	
	
	@Override
	public int getItemCount() {
		return mList.size();
	}
	
	public interface OnSalesClickListener {
		public void onClick(SalesInfo item);
	}
	
	/**
	 * The holder caches tv_name from item_gps so that binds skip the view lookup.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		private TextView      tv_name;
		
		public ViewHolder(View itemView) {
			super(itemView);
			tv_name = (TextView) itemView.findViewById(R.id.tv_name);
		}
	}
}
