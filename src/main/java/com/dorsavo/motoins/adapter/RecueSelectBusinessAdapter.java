/*
 * Lists business shops as rows with a picture, name, address, phone, description and distance from
 * a stored location. setList and addList keep their own mList and hand that same list to
 * BaseQuickAdapter, so getList returns the data the rows are drawn from. mLocation is read once in
 * the constructor, so every distance is measured from that point for the adapter's lifetime.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BusinessShop;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LatLngUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RecueSelectBusinessAdapter extends BaseQuickAdapter<BusinessShop, BaseViewHolder> {

  private Context mContext;
  private List<BusinessShop> mList;
  private LocationBean mLocation;

  public RecueSelectBusinessAdapter(Context ctx) {
    super(R.layout.adapter_rescue_select_business, null);
    this.mContext = ctx;
    this.mList = new ArrayList<>();
    mLocation = CommonUtils.getLocation(mContext);
  }

  /**
   * A null argument becomes an empty list. The base adapter receives the same list object kept in
   * mList.
   */
  public void setList(List<BusinessShop> mList) {
    if (mList == null) {
      mList = new ArrayList<>();
    }
    this.mList = mList;
    super.setList(mList);
    notifyDataSetChanged();
  }

  /**
   * Appends to the current list, then hands it back to the base adapter. A null argument adds
   * nothing but still refreshes.
   */
  public void addList(List<BusinessShop> mList) {
    if (mList != null) this.mList.addAll(mList);
    super.setList(this.mList);
    notifyDataSetChanged();
  }

  public List<BusinessShop> getList() {
    return mList;
  }

  @Override
  protected void convert(BaseViewHolder viewHolder, BusinessShop data) {
    ImageView ivImg = viewHolder.getView(R.id.m_iv_business_img);
    if (!TextUtils.isEmpty(data.getHeadpic())) {
      // Only the first comma-separated entry is loaded, prefixed with the domain. For example,
      // "a.jpg,b.jpg" loads domain + "a.jpg".
      String[] headpics = data.getHeadpic().split(",", -1);
      if (headpics.length > 0) {
        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + headpics[0],
            ivImg, ImageUtils.getOptions());
      }
    } else {
      // No picture: cancel any pending load and show the empty-uri image (or none).
      ImageLoader.getInstance().displayImage(null, ivImg, ImageUtils.getOptions());
    }

    viewHolder.setText(R.id.m_tv_business_name, data.getPointName());
    viewHolder.setText(R.id.m_tv_business_address, data.getAddress());
    viewHolder.setText(R.id.m_tv_business_phone, data.getTelPhone());
    viewHolder.setText(R.id.m_tv_business_des,
        String.format(mContext.getResources().getString(R.string.txt_shop_des), data.getDescrib()));

    double distance = LatLngUtil.getDistance(new LatLng(mLocation.getLat(), mLocation.getLng()),
        new LatLng(data.getLat(), data.getLng()));
    // Above 1000 the value is divided by 1000 and shown with "Km", otherwise it is shown with "m".
    // "#.#" keeps at most one decimal, so 2345.6 gives "2.3Km", 850.0 gives "850m", and exactly
    // 1000 gives "1000m".
    if (distance > 1000) {
      DecimalFormat decimalFormat = new DecimalFormat("#.#");
      viewHolder.setText(R.id.tv_shop_distance,
          decimalFormat.format(Double.parseDouble(String.valueOf(distance / 1000))) + "Km");
    } else {
      DecimalFormat decimalFormat = new DecimalFormat("#.#");
      viewHolder.setText(R.id.tv_shop_distance,
          decimalFormat.format(Double.parseDouble(String.valueOf(distance))) + "m");
    }
  }
}
