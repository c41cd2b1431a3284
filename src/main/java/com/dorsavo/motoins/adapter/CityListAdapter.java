/*
 * Lists regions with a letter header shown only on the first row that carries each letter. A
 * section is the character code of a region's first letter, and the row where a section starts is
 * found by a linear scan, so getView links each row to its group through getSectionForPosition and
 * then getPositionForSection. Headers can be turned off entirely with setShowGroup.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.base.MyBaseAdapter;
import com.dorsavo.motoins.bean.Region;

/**
 * 城市列表适配器
 */
public class CityListAdapter extends MyBaseAdapter<Region> implements SectionIndexer {

	private Context mContext;
	private boolean mShowGroup = true;

	public void setShowGroup(boolean mShowGroup) {
		this.mShowGroup = mShowGroup;
	}


	public CityListAdapter(Context context) {
		super(context);
		mContext = context;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.adapter_city_list, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		Region mContent = getItem(position);
		int section = getSectionForPosition(position);
		int pointNum = getPositionForSection(section);
		holder.tvLetter.setText(mContent.getLetter());
		// For letters "A","A","B" the sections are 65,65,66 and the start rows 0,0,2, so only rows
		// 0 and 2 show a header.
		if (position == pointNum && mShowGroup) {
			holder.tvLetter.setVisibility(View.VISIBLE);
		} else {
			holder.tvLetter.setVisibility(View.GONE);
		}
		holder.tvTitle.setText(mContent.getRegionName());
		return view;
	}

	@Override
	public int getSectionForPosition(int position) {
		// Returns the raw char value, so "B" gives 66; an empty letter string would throw here.
		return getList().get(position).getLetter().charAt(0);
	}

	@Override
	public int getPositionForSection(int section) {
		for (int i = 0; i < getCount(); i++) {
			Region mCity = getList().get(i);
			// The scan uppercases the stored letter before comparing, and returns -1 when no row
			// starts with that section, so no row then shows a header.
			String l = mCity.getLetter().toUpperCase();
			char firstChar = l.charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object[] getSections() {
		// No section objects are supplied; only the two position mappings are filled in.
		return null;
	}

	static class ViewHolder {
		@BindView(R.id.tv_letter)
		TextView tvLetter;
		@BindView(R.id.tv_title)
		TextView tvTitle;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
