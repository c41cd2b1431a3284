/*
 * Feeds a spinner from a list of strings, each row inflating item_text_card and showing one string
 * in its tv_name view. Item ids are the positions themselves, and the constructor keeps the
 * caller's list reference rather than a copy.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.dorsavo.motoins.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片视图
 * 
 */
public class CardTypeSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

	private ViewHolder holder;

	private List<String> mDatasStringList = new ArrayList<>();

	public CardTypeSpinnerAdapter(Context context,List<String> mDatasStringList) {
		this.context = context;
		this.mDatasStringList = mDatasStringList;
	}

	Context context;

	@Override
    public int getCount() {
		return mDatasStringList.size();
	}

	@Override
    public String getItem(int position) {
		return mDatasStringList.get(position);
	}

	@Override
    public long getItemId(int position) {
		return position;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh holder is built on every call, but a recycled row swaps in the holder already
		// stored in its tag, so only newly inflated rows keep this one.
		holder = new ViewHolder();
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_text_card, null);
			holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Concatenating with an empty string turns a null entry into the text "null" instead of
		// passing null to setText.
		holder.tvName.setText(""+mDatasStringList.get(position));

		return convertView;
	}

	private static class ViewHolder {
		TextView tvName;
	}
}
