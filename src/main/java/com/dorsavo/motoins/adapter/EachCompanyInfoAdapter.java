/*
 * Shows one RecyclerView row per company, with its name, its jq and sy premiums, its total premium
 * and its order count, read from the list passed in.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CompanySummaryInfo;
import com.dorsavo.motoins.util.DisplayUtil;

import java.util.List;

public class EachCompanyInfoAdapter extends RecyclerView.Adapter<EachCompanyInfoAdapter.ViewHolder> {

	private List<CompanySummaryInfo> mList;
	private Context mContext;

	public EachCompanyInfoAdapter(Context pContext, List<CompanySummaryInfo> pList){
		super();
		this.mContext = pContext;
		// The list is kept by reference, not copied; callers that change it must notify the
		// adapter themselves.
		this.mList = pList;
	}

	@Override
	public EachCompanyInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup pParent, int pViewType) {
		View lView = LayoutInflater.from(pParent.getContext()).inflate(R.layout.item_each_company_info_item,pParent,false);
		return new ViewHolder(lView);
	}

	@Override
	public void onBindViewHolder(ViewHolder pHolder, int pPosition) {
		CompanySummaryInfo lBean = mList.get(pPosition);
		pHolder.tv_company_name.setText(lBean.getCompanyName());
		// Premium amounts go through DisplayUtil.conversionYuanOrMillon with 2 as the second
		// argument, while the order count is shown as is with the 单 suffix.
		pHolder.tv_jq_fee.setText(DisplayUtil.conversionYuanOrMillon(lBean.getJqPremium(), 2));
		pHolder.tv_sy_fee.setText(DisplayUtil.conversionYuanOrMillon(lBean.getSyPremium(), 2));
		pHolder.tv_amount.setText(lBean.getOrderAmount()+"单");
		pHolder.tv_total_fee.setText(DisplayUtil.conversionYuanOrMillon(lBean.getTotalPremium(), 2));
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	/**
	 * Looks up the five text views once per created row, so binding does not search the view tree
	 * again.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		private TextView tv_company_name, tv_jq_fee, tv_sy_fee, tv_amount, tv_total_fee;
		public ViewHolder(View pItemView) {
			super(pItemView);
			tv_company_name = pItemView.findViewById(R.id.tv_company_name);
			tv_jq_fee = pItemView.findViewById(R.id.tv_jq_fee);
			tv_sy_fee = pItemView.findViewById(R.id.tv_sy_fee);
			tv_amount = pItemView.findViewById(R.id.tv_amount);
			tv_total_fee = pItemView.findViewById(R.id.tv_total_fee);
		}
	}

}
