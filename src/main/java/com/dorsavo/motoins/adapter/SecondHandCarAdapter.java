/*
 * Binds second-hand car listings into a RecyclerView row layout through BaseQuickAdapter. The
 * adapter keeps its own list, mList, which setList replaces and addList appends to, and hands that
 * same list to the base class, so the positions convert compares against mList match the rows. For
 * each row, convert picks a corner style from the position and shows or hides the action views
 * according to mType. It then fills the picture, title, plate, description, seller block, a
 * wrapping row of tags, price, delivery text, collect icon and status mark.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.SecondHandCarInfo;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.RoundImageView4;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SecondHandCarAdapter extends BaseQuickAdapter<SecondHandCarInfo, BaseViewHolder> {
    private Context mContext;
    /**
     * 列表
     */
    private List<SecondHandCarInfo> mList;
    /**
     * 是否显示商家信息
     */
    private boolean mIsShowBusinessInfo = true;
    //1正常销售、2我的收藏、3，我的出售
    private int mType;
    /**
     * The three values convert checks mType against with ==; any other value skips the action-view
     * visibility block entirely.
     */
    public static final int TYPE_SALE = 1;//正常销售
    public static final int TYPE_MY_SALE = 2;//我的收藏
    public static final int TYPE_MY_SALE_WAIT = 3;//我的出售
    /**
     * The type is fixed for the adapter's life because no setter changes it, so one instance
     * serves one listing mode.
     */
    public SecondHandCarAdapter(Context context, int type) {
        super(R.layout.adapter_second_hand_car_list);
        mContext = context;
        mList = new ArrayList<>();
        mType = type;
    }

    /**
     * Keeps the given list object itself as mList, not a copy, so later addList calls append into
     * the caller's list; null becomes a new empty list, which clears the rows.
     */
    public void setList(List<SecondHandCarInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current mList in place; a null argument adds nothing but still refreshes.
     * Before any setList call this fills the empty list made in the constructor.
     */
    public void addList(List<SecondHandCarInfo> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<SecondHandCarInfo> getList() {
        return mList;
    }

    /**
     * Redraws every row because convert reads this flag, and only for rows that have a coop id;
     * rows sold by the owner look the same either way.
     */
    public void setIsShowBusinessInfo(boolean isShowBusinessInfo) {
        this.mIsShowBusinessInfo = isShowBusinessInfo;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondHandCarInfo secondHandCarInfo) {
        // Picks the corner style from the row position within mList: a lone row gets all corners
        // rounded, and otherwise the first row gets the top style, the last the bottom style and
        // the rest the center style. With three rows, positions 0, 1 and 2 get top, center and
        // bottom.
        if (holder.getAdapterPosition() == 0 && holder.getAdapterPosition() == mList.size() - 1) {
            holder.setBackgroundResource(R.id.lin_parent_container,R.drawable.bg_cir8_white);
        }else if (holder.getAdapterPosition() == 0) {
            holder.setBackgroundResource(R.id.lin_parent_container,R.drawable.bg_cir8_white_top);
        } else if (holder.getAdapterPosition() == mList.size() - 1) {
            holder.setBackgroundResource(R.id.lin_parent_container,R.drawable.bg_cir8_white_bottom);
        } else {
            holder.setBackgroundResource(R.id.lin_parent_container,R.drawable.bg_cir8_white_center);
        }
        // setGone(id, true) hides a view and false shows it. The sale mode shows only the collect
        // icon, TYPE_MY_SALE shows only tv_add_cancel, and TYPE_MY_SALE_WAIT shows the delete icon
        // plus the edit and sale buttons.
        if (mType == TYPE_SALE) {
            holder.setGone(R.id.iv_delete, true);
            holder.setGone(R.id.iv_collect, false);
            holder.setGone(R.id.tv_add_cancel, true);
            holder.setGone(R.id.tv_edit_info, true);
            holder.setGone(R.id.tv_car_sale, true);
        }else if (mType == TYPE_MY_SALE){
            holder.setGone(R.id.iv_delete, true);
            holder.setGone(R.id.iv_collect, true);
            holder.setGone(R.id.tv_add_cancel, false);
            holder.setGone(R.id.tv_edit_info, true);
            holder.setGone(R.id.tv_car_sale, true);
        }else if (mType == TYPE_MY_SALE_WAIT){
            holder.setGone(R.id.iv_delete, false);
            holder.setGone(R.id.iv_collect, true);
            holder.setGone(R.id.tv_add_cancel, true);
            holder.setGone(R.id.tv_edit_info, false);
            holder.setGone(R.id.tv_car_sale, false);
        }
        ImageUtils.displayImage(((RoundImageView4) holder.getView(R.id.iv_car_img)), NetWorkConstant.getDomainName() + secondHandCarInfo.getMotoFrontpic(), ImageUtils.getOptions());
        holder.setText(R.id.tv_car_name, secondHandCarInfo.getBrandName() + secondHandCarInfo.getMotoName());
        //设置车牌号
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(secondHandCarInfo.getLicenseplate())) {
            // Only the first two characters of the plate are shown. The date is labelled 上牌 for a
            // car with a plate and 开票 for one without, and its trailing slash separates it from
            // the mileage.
            holder.setText(R.id.tv_car_no, secondHandCarInfo.getLicenseplate().substring(0, 2));
            sb.append(DateUtil.timestampToSdate(secondHandCarInfo.getRegisTime(), "yyyy年MM月上牌/"));
        } else {
            holder.setText(R.id.tv_car_no, "未上牌");
            sb.append(DateUtil.timestampToSdate(secondHandCarInfo.getRegisTime(), "yyyy年MM月开票/"));
        }
        //设置描述
        if (secondHandCarInfo.getFuelMile() >= 1000) {
            // Mileage of 1000 or more is shown in ten-thousands with at most one decimal, so 12345
            // prints as 1.2万公里. Smaller values keep the plain branch because 400 would otherwise
            // print as 0万公里.
            DecimalFormat decimalFormatActual = new DecimalFormat("#.#");
            sb.append(decimalFormatActual.format(((double) secondHandCarInfo.getFuelMile() / 10000)));
            sb.append("万公里/");
        } else {
            sb.append(secondHandCarInfo.getFuelMile());
            sb.append("公里/");
        }
        sb.append(secondHandCarInfo.getCityName());
        holder.setText(R.id.tv_car_des, sb.toString());

        TextView textView = holder.findView(R.id.tv_type_tag);
        //设置商家信息
        if (TextUtils.isEmpty(secondHandCarInfo.getCoopId())) {//车主自售
            // An empty coop id marks an owner sale: the row shows the nickname or a blank, hides
            // the arrow, and draws the tag as black text on yellow.
            holder.setGone(R.id.m_lin_business_info_container, false);
            holder.setText(R.id.tv_type_tag, "车主自售");
            holder.setText(R.id.tv_business_name, TextUtils.isEmpty(secondHandCarInfo.getOwnerNickName()) ? "" : secondHandCarInfo.getOwnerNickName());
            holder.setGone(R.id.iv_nick_name_jt, true);
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
            textView.setBackgroundResource(R.drawable.bg_cir2_yellow);
        } else {
            // A row with a coop id shows the seller name and arrow only while mIsShowBusinessInfo
            // is true; the tag colors below are set either way.
            if (mIsShowBusinessInfo) {
                holder.setGone(R.id.m_lin_business_info_container, false);
                holder.setText(R.id.tv_type_tag, "商家发布");
                holder.setText(R.id.tv_business_name, TextUtils.isEmpty(secondHandCarInfo.getCoopName()) ? "" : secondHandCarInfo.getCoopName());
                holder.setGone(R.id.iv_nick_name_jt, false);
            } else {//隐藏商家信息
                holder.setGone(R.id.m_lin_business_info_container, true);
            }
            textView.setTextColor(mContext.getResources().getColor(R.color.color_FFE200));
            textView.setBackgroundResource(R.drawable.bg_cir2_black);
        }
        //设置预售标签
        LinearLineWrapLayout tagContainer = (LinearLineWrapLayout) holder.getView(R.id.m_lin_tag_container);
        // A recycled holder still carries the previous row's tags, so without this clear the tags
        // would pile up.
        tagContainer.removeAllViews();
        // One 18dp-high LayoutParams with 4dp right and bottom margins is shared by every tag
        // added below.
        LinearLineWrapLayout.LayoutParams params = new LinearLineWrapLayout.LayoutParams(LinearLineWrapLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(mContext, 18));
        params.setMargins(0, 0, DensityUtil.dip2px(mContext, 4), DensityUtil.dip2px(mContext, 4));
        //判断发布时间是否超过三个月没卖出去
        Calendar calendar = Calendar.getInstance();
        // The time tag stays while now is no later than publishDate plus three calendar months;
        // Calendar clamps the day to the end of a shorter month.
        calendar.setTimeInMillis(secondHandCarInfo.getPublishDate());
        calendar.add(Calendar.MONTH, 3);
        if (new Date().getTime() <= calendar.getTime().getTime()) {
            TextView tagTimeTextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_second_hand_car_tag_time, null);
            tagTimeTextView.setLayoutParams(params);
            tagContainer.addView(tagTimeTextView);
        }
        // A price tag appears only when the old price is above the current one; String.valueOf of
        // the double turns an old price of 5000 and a price of 4500 into 500.0.
        double priceDecrease = secondHandCarInfo.getOldMoney() - secondHandCarInfo.getMoney();
        if (priceDecrease > 0) {
            TextView tagPriceTextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_second_hand_car_tag_price, null);
            tagPriceTextView.setLayoutParams(params);
            tagPriceTextView.setText(String.format(mContext.getResources().getString(R.string.txt_second_hand_car_tag_price), String.valueOf(priceDecrease)));
            tagContainer.addView(tagPriceTextView);
        }
        if (!TextUtils.isEmpty(secondHandCarInfo.getSetings())) {
            // A limit of -1 keeps empty pieces, as in "ABS/" or "a//b"; they are skipped.
            String[] configArray = secondHandCarInfo.getSetings().split("/", -1);
            for (String configStr : configArray) {
                if (TextUtils.isEmpty(configStr)) {
                    continue;
                }
                TextView tagTextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_second_hand_car_tag_item, null);
                tagTextView.setLayoutParams(params);
                tagTextView.setText(configStr);
                tagContainer.addView(tagTextView);
            }
        }
        //过户标签
        TextView tagMissionTextView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_second_hand_car_tag_item, null);
        tagMissionTextView.setLayoutParams(params);
        tagMissionTextView.setText(String.format(mContext.getResources().getString(R.string.txt_second_hand_car_tag_sale_count), secondHandCarInfo.getTransferTimes()));
        tagContainer.addView(tagMissionTextView);

        //价格
        holder.setText(R.id.tv_price, Util.formatMoneyNoZero(String.valueOf(secondHandCarInfo.getMoney()), 1));
        //上门自提|物流发车
        if (secondHandCarInfo.getDeliveryMotoType() == 0) {
            // Delivery type 0 lists both options, 1 lists only pickup, and any other value lists
            // only logistics.
            holder.setText(R.id.tv_buy_type, "| 物流发车  | 上门自提");
        } else if (secondHandCarInfo.getDeliveryMotoType() == 1) {
            holder.setText(R.id.tv_buy_type, "| 上门自提");
        } else {
            holder.setText(R.id.tv_buy_type, "| 物流发车");
        }

        ImageView imageView = holder.getView(R.id.iv_collect);
        if (secondHandCarInfo.isCollection()) {
            imageView.setImageResource(R.drawable.icon_collect_selected1);
        } else {
            imageView.setImageResource(R.drawable.icon_collect_default1);
        }

        //车辆已售出
        if (secondHandCarInfo.getStatus() != 2) {
            // iv_status shows for every status except 2.
            holder.setGone(R.id.iv_status, false);
        } else {
            holder.setGone(R.id.iv_status, true);
        }
    }
}
