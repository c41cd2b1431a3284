/*
 * Shows income entries as rows with a status title, the insured person's name, the order date and
 * either the licence plate or the city. setList and addList maintain mList and pass that same list
 * to BaseQuickAdapter. convert formats each row through string templates from resources.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.RedEnvelopeDetailInInfo;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入
 */

public class RedEnvelopeDetailInAdapter extends BaseQuickAdapter<RedEnvelopeDetailInInfo, BaseViewHolder> {

  private Context mContext;
  private List<RedEnvelopeDetailInInfo> mList;

  public RedEnvelopeDetailInAdapter(Context context) {
    super(R.layout.adapter_red_envelope_detail_in, null);
    this.mContext = context;
    this.mList = new ArrayList<>();
  }

  /**
   * A null argument becomes an empty list. The base adapter receives the same list object kept in
   * mList.
   */
  public void setList(List<RedEnvelopeDetailInInfo> mList) {
    if (mList == null) {
      mList = new ArrayList<>();
    }
    this.mList = mList;
    super.setList(mList);
    notifyDataSetChanged();
  }

  /**
   * Appends to the current list and hands it back. A null argument adds nothing but still
   * refreshes.
   */
  public void addList(List<RedEnvelopeDetailInInfo> mList) {
    if (mList != null) this.mList.addAll(mList);
    super.setList(this.mList);
    notifyDataSetChanged();
  }

  public List<RedEnvelopeDetailInInfo> getList() {
    return mList;
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder,
      RedEnvelopeDetailInInfo redEnvelopeDetailInInfo) {
    baseViewHolder.setText(R.id.tv_title, redEnvelopeDetailInInfo.getStatusStr());
    baseViewHolder.setText(R.id.tv_person_name, String.format(
        mContext.getResources().getString(R.string.txt_red_envelope_insurance_person_name),
        redEnvelopeDetailInInfo.getInsureName()));
    // The order date is formatted as yyyy-MM-dd before filling the template.
    baseViewHolder.setText(R.id.tv_time, String.format(
        mContext.getResources().getString(R.string.txt_red_envelope_order_time),
        DateUtil.timestampToMsDate(redEnvelopeDetailInInfo.getOrderDate(), "yyyy-MM-dd")));
    // Both branches write tv_car_no. With a non-empty plate the plate template is used; otherwise
    // the city name fills a different template.
    if (!TextUtils.isEmpty(redEnvelopeDetailInInfo.getLicenseplate())) {
      baseViewHolder.setText(R.id.tv_car_no, String.format(
          mContext.getResources().getString(R.string.txt_red_envelope_car_no),
          redEnvelopeDetailInInfo.getLicenseplate()));
    } else {
      baseViewHolder.setText(R.id.tv_car_no, String.format(
          mContext.getResources().getString(R.string.txt_red_envelope_car_city),
          redEnvelopeDetailInInfo.getCityName()));
    }
  }
}
