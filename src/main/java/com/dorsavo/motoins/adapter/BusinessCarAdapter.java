/*
 * Fills each row of a rental-car list with the car's photo, brand, plate and type, rental count,
 * daily price, discount, location, star rating and a status badge with matching buttons. setList
 * replaces the backing list mList and addList appends to it. Both then pass mList to the base
 * adapter and redraw. In share mode, rows with status 4 or 5 show a checkbox, and ticking it
 * writes the select flag into mList, which callers read back through getList. setIsShareMode
 * redraws every row so the checkbox rule takes effect at once.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.LeaseCarCarInfo;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class BusinessCarAdapter extends BaseQuickAdapter<LeaseCarCarInfo, BaseViewHolder> {
    private Context mContext;

    public BusinessCarAdapter(Context context) {
        super(R.layout.adapter_lease_car_business_car_list, null);
        this.mContext = context;
        // Starting with an empty list lets addList run before any setList without a null mList.
        this.mList = new ArrayList<>();
    }

    /**
     * A null argument becomes a new empty list. Otherwise the caller's own list object becomes
     * mList, so later addList calls and checkbox ticks change that object.
     */
    public void setList(List<LeaseCarCarInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    /**
     * A null page adds nothing but still re-submits mList and redraws.
     */
    public void addList(List<LeaseCarCarInfo> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    /**
     * Read only in convert. When true, only rows with status 4 or 5 get a visible checkbox.
     */
    private boolean mIsShareMode;//是否是共享模式

    public void setIsShareMode(boolean shareMode) {
        this.mIsShareMode = shareMode;
        notifyDataSetChanged();
    }

    public boolean getIsShareMode() {
        return mIsShareMode;
    }

    public List<LeaseCarCarInfo> getList() {
        return mList;
    }

    /**
     * The checkbox listeners in convert write selection into this list, found by adapter position.
     */
    private List<LeaseCarCarInfo> mList;//满足控制要求的部分显示数据

    @Override
    protected void convert(BaseViewHolder holder, LeaseCarCarInfo item) {
        //共享模式下状态为4或5的车辆显示复选框
        if (mIsShareMode && (item.getStatus() == 4 || item.getStatus() == 5)) {
            // With setGone, false means shown and true means hidden. The same holds for every
            // setGone call below.
            holder.setGone(R.id.cb_select, false);
        } else {
            holder.setGone(R.id.cb_select, true);
        }
        //复选框选择
        CheckBox cbSelect = holder.getView(R.id.cb_select);
        // The tick comes from the item's own flag, so a recycled row does not keep the previous
        // car's tick.
        if (item.isSelect()) {
            cbSelect.setChecked(true);
        } else {
            cbSelect.setChecked(false);
        }
        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Looks the item up by the holder's current adapter position, so index i in mList
                // must be the car shown at position i.
                mList.get(holder.getAdapterPosition()).setSelect(b);
            }
        });
        ImageView ivCarImg = holder.getView(R.id.iv_car_img);
        // The image URL is the server domain followed by the item's relative picture path.
        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + item.getPic(), ivCarImg, ImageUtils.getOptions());
        holder.setText(R.id.tv_car_name, item.getBrandName());
        holder.setText(R.id.tv_car_type, item.getLicenseplate() + " / " + item.getCarType());
        // An empty rental count, price or discount shows "0", and an empty location shows "--".
        holder.setText(R.id.tv_car_lease_count, TextUtils.isEmpty(item.getRecentTimes()) ? "0" : item.getRecentTimes());
        holder.setText(R.id.tv_price, TextUtils.isEmpty(item.getOneDayMoney()) ? "0" : item.getOneDayMoney());
        holder.setText(R.id.tv_discount_des, !TextUtils.isEmpty(item.getLongRecentDiscount()) ? item.getLongRecentDiscount() : "0");
        holder.setText(R.id.tv_car_address, TextUtils.isEmpty(item.getLocation()) ? "--" : item.getLocation());
        //折扣
        if (!TextUtils.isEmpty(item.getLongRecentDiscount()) && Integer.parseInt(item.getLongRecentDiscount()) > 0) {
            // The discount text must be an integer string here. For example, "8" shows the
            // discount block, while "0" or an empty value hides it.
            holder.setGone(R.id.lin_discount_container, false);
        } else {
            holder.setGone(R.id.lin_discount_container, true);
        }
        //评价星级
        RatingBar rbStar = holder.getView(R.id.rb_star);
        if (!TextUtils.isEmpty(item.getStars()) && Float.parseFloat(item.getStars()) > 0) {
            // For example, stars "4.5" sets the bar to 4.5 and shows the bar and its click text
            // instead of the plain evaluate text. "0" or an empty value does the reverse.
            rbStar.setRating(Float.parseFloat(item.getStars()));
            holder.setGone(R.id.tv_evaluate_text, true);
            holder.setGone(R.id.rb_star, false);
            holder.setGone(R.id.tv_evaluate_click, false);
        } else {
            holder.setGone(R.id.tv_evaluate_text, false);
            holder.setGone(R.id.rb_star, true);
            holder.setGone(R.id.tv_evaluate_click, true);
        }
        //状态
        if (item.getStatus() == -1) {
            // Status -1 shows delete and an edit button labelled "编辑". Both shelf buttons and the
            // audit block are hidden.
            holder.setImageResource(R.id.iv_status, R.drawable.icon_status_dws);
            holder.setGone(R.id.btn_delete, false);
            holder.setGone(R.id.btn_edit, false);
            holder.setText(R.id.btn_edit, "编辑");
            holder.setGone(R.id.btn_shelf_upper, true);
            holder.setGone(R.id.btn_shelf_lower, true);
            holder.setGone(R.id.lin_verify_result_container, true);
        } else if (item.getStatus() == 1) {
            // Status 1 is the only case that shows the audit block, filled with the item's audit
            // text.
            holder.setImageResource(R.id.iv_status, R.drawable.icon_status_dxg);
            holder.setGone(R.id.btn_delete, false);
            holder.setGone(R.id.btn_edit, false);
            holder.setText(R.id.btn_edit, "修改");
            holder.setGone(R.id.btn_shelf_upper, true);
            holder.setGone(R.id.btn_shelf_lower, true);
            holder.setGone(R.id.lin_verify_result_container, false);
            holder.setText(R.id.tv_verify_result, item.getAuditText());
        } else if (item.getStatus() == 0) {
            // Status 0 shows delete and edit and hides the shelf buttons and audit block.
            holder.setImageResource(R.id.iv_status, R.drawable.icon_status_shz);
            holder.setGone(R.id.btn_delete, false);
            holder.setGone(R.id.btn_edit, false);
            holder.setText(R.id.btn_edit, "修改");
            holder.setGone(R.id.btn_shelf_upper, true);
            holder.setGone(R.id.btn_shelf_lower, true);
            holder.setGone(R.id.lin_verify_result_container, true);
        } else if (item.getStatus() == 2) {//待上架
            // Status 2 is the only case that shows the upper-shelf button.
            holder.setImageResource(R.id.iv_status, R.drawable.icon_status_dsj);
            holder.setGone(R.id.btn_delete, false);
            holder.setGone(R.id.btn_edit, false);
            holder.setText(R.id.btn_edit, "修改");
            holder.setGone(R.id.btn_shelf_upper, false);
            holder.setGone(R.id.btn_shelf_lower, true);
            holder.setGone(R.id.lin_verify_result_container, true);
        } else if (item.getStatus() == 4) {
            // Statuses 4 and 5 hide delete and edit and show only the lower-shelf button. These
            // are the same two statuses that get a checkbox in share mode.
            holder.setImageResource(R.id.iv_status, R.drawable.icon_status_kcz);
            holder.setGone(R.id.btn_delete, true);
            holder.setGone(R.id.btn_edit, true);
            holder.setText(R.id.btn_edit, "修改");
            holder.setGone(R.id.btn_shelf_upper, true);
            holder.setGone(R.id.btn_shelf_lower, false);
            holder.setGone(R.id.lin_verify_result_container, true);
        } else if (item.getStatus() == 5) {
            // A status outside these six cases changes none of these views, so the row keeps
            // whatever badge and buttons the holder showed before.
            holder.setImageResource(R.id.iv_status, R.drawable.icon_status_ycz);
            holder.setGone(R.id.btn_delete, true);
            holder.setGone(R.id.btn_edit, true);
            holder.setText(R.id.btn_edit, "修改");
            holder.setGone(R.id.btn_shelf_upper, true);
            holder.setGone(R.id.btn_shelf_lower, false);
            holder.setGone(R.id.lin_verify_result_container, true);
        }
    }
}
