/*
 * Fills each row of a customer car list with the car's photo, brand, display string, daily price
 * and distance. The distance is shown in metres below 1000 and in kilometres to one decimal from
 * 1000 up. setList and addList keep mList and the base adapter's data in step, and getList exposes
 * mList.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarCustomerCarInfo;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.ImageUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BusinessShopCarAdapter extends BaseQuickAdapter<LeaseCarCustomerCarInfo, BaseViewHolder> {
    private Context mContext;

    public BusinessShopCarAdapter(Context context) {
        super(R.layout.adapter_business_shop_car_list, null);
        this.mContext = context;
        // The empty start list lets addList run before any setList.
        this.mList = new ArrayList<>();
    }

    /**
     * A null argument becomes a new empty list. Otherwise the caller's list object becomes mList.
     */
    public void setList(List<LeaseCarCustomerCarInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    public void addList(List<LeaseCarCustomerCarInfo> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<LeaseCarCustomerCarInfo> getList() {
        return mList;
    }

    private List<LeaseCarCustomerCarInfo> mList;//满足控制要求的部分显示数据


    @Override
    protected void convert(BaseViewHolder holder, LeaseCarCustomerCarInfo item) {
        ImageView ivCarImg = holder.getView(R.id.iv_car_img);
        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + item.getPic(), ivCarImg, ImageUtils.getOptions());
        holder.setText(R.id.tv_car_name, item.getBrandName());
        // Puts spaces around each slash. For example, "A/B/C" becomes "A / B / C".
        holder.setText(R.id.tv_car_type, item.getDisplayStr().replaceAll("/", " / "));
        holder.setText(R.id.tv_price, TextUtils.isEmpty(item.getOneDayMoney()) ? "0" : item.getOneDayMoney());
        //距离：不足1000米显示米，否则换算为千米保留一位小数
        if (TextUtils.isEmpty(item.getDistance())) {
            // An empty distance hides the view. Any other value must parse as a double.
            holder.setGone(R.id.tv_distance, true);
        } else {
            holder.setGone(R.id.tv_distance, false);
            if (Double.parseDouble(item.getDistance()) < 1000) {
                // Below 1000 the raw string is shown unchanged. For example, "850" shows "距离850m".
                holder.setText(R.id.tv_distance, "距离" + item.getDistance() + "m");
            } else {
                // For example, "1234" becomes 1.234 and rounds to 1.2, and "1250" becomes 1.25 and
                // rounds half-up to 1.3, shown as "距离1.3Km".
                double distance = BigDecimal.valueOf(Double.parseDouble(item.getDistance()) / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                holder.setText(R.id.tv_distance, "距离" + distance + "Km");
            }
        }


    }
}
