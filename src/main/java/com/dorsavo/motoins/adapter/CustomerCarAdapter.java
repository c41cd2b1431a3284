/*
 * Shows a sectioned car list in which each item carries its own view type: a banner image, a car
 * card or a text row. Car cards get the same fields as the plain business car list. They also get
 * a background shape chosen by whether the card is first, last or alone in the list, and the
 * divider is hidden on the last row. Two helpers scan the list by item type, one for where a type
 * starts and one for the index just after its first run.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarCustomerCarInfo;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.ImageUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CustomerCarAdapter extends BaseMultiItemQuickAdapter<LeaseCarCustomerCarInfo, BaseViewHolder> {
    private Context mContext;
    private List<LeaseCarCustomerCarInfo> mList;

    public CustomerCarAdapter(Context context) {
        // Passing null starts the base adapter empty; the three addItemType calls then map each
        // item type to its own layout.
        super(null);
        this.mContext = context;
        mList = new ArrayList<>();
        addItemType(LeaseCarCustomerCarInfo.TYPE_IMG, R.layout.adapter_lease_car_customer_car_img);
        addItemType(LeaseCarCustomerCarInfo.TYPE_CAR, R.layout.adapter_lease_car_customer_car_list);
        addItemType(LeaseCarCustomerCarInfo.TYPE_TEXT, R.layout.adapter_lease_car_customer_car_text);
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
        // Only car and image rows receive data here; text rows keep their layout as inflated.
        if (helper.getItemViewType() == LeaseCarCustomerCarInfo.TYPE_CAR) {
            //预约车辆的图片
            ImageView imageView = helper.getView(R.id.iv_car_img);
            ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + item.getPic(), imageView, ImageUtils.getOptions());
            //预约车辆的名称
            helper.setText(R.id.tv_car_name, item.getBrandName());
            //车辆类型  偏小型客车 / 7座 / 手动档 / 燃油
            helper.setText(R.id.tv_car_type, item.getDisplayStr().replaceAll("/", " / "));
            //车辆的预约次数
            helper.setText(R.id.tv_car_lease_count, TextUtils.isEmpty(item.getRecentTimes()) ? "0次" : item.getRecentTimes() + "次");
            //有预约次数时显示预约信息，否则显示车行名称
            if (!TextUtils.isEmpty(item.getRecentTimes()) && Integer.parseInt(item.getRecentTimes()) > 0) {
                helper.setGone(R.id.lin_lease_info, false);
                helper.setGone(R.id.tv_car_business_name, true);
            } else {
                helper.setGone(R.id.lin_lease_info, true);
                helper.setGone(R.id.tv_car_business_name, false);
            }
            helper.setText(R.id.tv_car_business_name, "");
            //车辆点评条数
            helper.setText(R.id.tv_car_evaluate_count, TextUtils.isEmpty(item.getCommentTimes()) ? "0条" : item.getCommentTimes() + "条");
            //车辆的价格
            helper.setText(R.id.tv_price, TextUtils.isEmpty(item.getOneDayMoney()) ? "0" : item.getOneDayMoney());
            //车辆的距离，两个坐标点之间的距离
            if (TextUtils.isEmpty(item.getDistance())) {
                helper.setGone(R.id.tv_distance, true);
            } else {
                helper.setGone(R.id.tv_distance, false);
                if (Double.parseDouble(item.getDistance()) < 1000) {
                    helper.setText(R.id.tv_distance, (item.getDistance()) + "m");
                } else {
                    helper.setText(R.id.tv_distance, BigDecimal.valueOf(Double.parseDouble(item.getDistance()) / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "Km");
                }
            }

            // Positions count every row, image and text items included, so first and last refer to
            // the whole list, not to the run of cars; a card that is both first and last gets the
            // fully rounded background.
            if (helper.getAdapterPosition() == 0 && helper.getAdapterPosition() == mList.size() - 1) {
                helper.setBackgroundResource(R.id.lin_parent_container, R.drawable.bg_cir8_white);
            } else if (helper.getAdapterPosition() == 0) {
                helper.setBackgroundResource(R.id.lin_parent_container, R.drawable.bg_cir8_white_top);
            } else if (helper.getAdapterPosition() == mList.size() - 1) {
                helper.setBackgroundResource(R.id.lin_parent_container, R.drawable.bg_cir8_white_bottom);
            } else {
                helper.setBackgroundResource(R.id.lin_parent_container, R.drawable.bg_cir8_white_center);
            }

            // Hides the divider under the final row of the whole list.
            if (helper.getAdapterPosition() == getList().size() - 1) {
                helper.setGone(R.id.v_line, true);
            } else {
                helper.setGone(R.id.v_line, false);
            }
        } else if (helper.getItemViewType() == LeaseCarCustomerCarInfo.TYPE_IMG) {
            helper.setImageResource(R.id.iv_img, R.drawable.img_lease_car_regsiter);
        }
    }

    /**
     * Returns the index of the first item whose type equals section, or -1 when none matches.
     */
    public int getFirstPositionForSection(int section) {
        for (int i = 0; i < getList().size(); i++) {
            if (section == getList().get(i).getType()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index just after the first run of matching items, e.g. types [IMG, CAR, CAR,
     * TEXT] with section CAR gives 3; it gives -1 when no item matches or when that run reaches
     * the end of the list.
     */
    public int getLastPositionForSection(int section) {
        boolean isMatch = false;
        for (int i = 0; i < getList().size(); i++) {
            if (section == getList().get(i).getType()) {
                isMatch = true;
            } else {
                if (isMatch) {
                    return i;
                }
            }
        }
        return -1;
    }
}
