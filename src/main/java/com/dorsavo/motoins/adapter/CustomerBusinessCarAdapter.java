/*
 * Fills a car rental list with one card per car: picture, brand, spec line, booking and review
 * counts, daily price and distance. It keeps its own list reference alongside the base adapter's
 * data. setList replaces that reference and addList appends to it, and each then hands the whole
 * list back to the base adapter.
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

public class CustomerBusinessCarAdapter extends BaseQuickAdapter<LeaseCarCustomerCarInfo, BaseViewHolder> {
    private Context mContext;
    private List<LeaseCarCustomerCarInfo> mList;

    public CustomerBusinessCarAdapter(Context context) {
        super(R.layout.adapter_lease_car_customer_business_car_list, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<LeaseCarCustomerCarInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }

        // The caller's list becomes the adapter's list itself, so a later addList appends into
        // that same object.
        mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<LeaseCarCustomerCarInfo> list) {
        if (list != null) {
            // A null page adds nothing, but the list is still set again and refreshed.
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<LeaseCarCustomerCarInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseCarCustomerCarInfo item) {
        //预约车辆的图片
        ImageView imageView = helper.getView(R.id.iv_car_img);
        // The picture path is prefixed with the domain name from NetWorkConstant to form the full
        // image address.
        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + item.getPic(), imageView, ImageUtils.getOptions());
        //预约车辆的名称
        helper.setText(R.id.tv_car_name, item.getBrandName());
        //车辆类型  偏小型客车 / 7座 / 手动档 / 燃油
        helper.setText(R.id.tv_car_type, item.getDisplayStr().replaceAll("/", " / "));
        //车辆的预约次数
        helper.setText(R.id.tv_car_lease_count, TextUtils.isEmpty(item.getRecentTimes()) ? "0次" : item.getRecentTimes() + "次");
        //车辆点评条数
        helper.setText(R.id.tv_car_evaluate_count, TextUtils.isEmpty(item.getCommentTimes()) ? "0条" : item.getCommentTimes() + "条");
        //车辆的价格
        helper.setText(R.id.tv_price, TextUtils.isEmpty(item.getOneDayMoney()) ? "0" : item.getOneDayMoney());
        //车辆的距离，两个坐标点之间的距离
        if (TextUtils.isEmpty(item.getDistance())) {
            helper.setGone(R.id.tv_distance, true);
        } else {
            helper.setGone(R.id.tv_distance, false);
            // The distance string is read as metres; under 1000 it is shown unchanged, so "850"
            // gives "850m".
            if (Double.parseDouble(item.getDistance()) < 1000) {
                helper.setText(R.id.tv_distance, (item.getDistance()) + "m");
            } else {
                // Larger values become kilometres rounded half up to one decimal, e.g. 1234 gives
                // 1.2Km and 1250 gives 1.3Km.
                helper.setText(R.id.tv_distance, BigDecimal.valueOf(Double.parseDouble(item.getDistance()) / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "Km");
            }
        }

    }
}
