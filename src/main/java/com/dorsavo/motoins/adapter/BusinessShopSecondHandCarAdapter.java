/*
 * Binds used-vehicle listings into RecyclerView rows through BaseQuickAdapter. It keeps its own
 * list reference, which setList replaces and addList appends to before handing it back to the base
 * adapter. The type fixed at construction picks which action buttons each row shows, and a flag
 * that can be changed later decides whether dealer info replaces the source tag. For each row,
 * convert sets a rounded background by position, writes the summary line and price, and rebuilds
 * the tag wrap layout in a fixed order: source, recent, price drop, listing settings, transfer
 * count.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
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

public class BusinessShopSecondHandCarAdapter extends BaseQuickAdapter<SecondHandCarInfo, BaseViewHolder> {

    //售车
    public static final int TYPE_SALE = 1;
    //我的寄售
    public static final int TYPE_MY_SALE = 2;
    //我的寄售等待审核时
    public static final int TYPE_MY_SALE_WAIT = 3;

    /**
     * Used to inflate tag views, convert dp to px and read string resources.
     */
    private Context mContext;
    /**
     * Mirrors the base adapter's data; convert uses its size to find the last row.
     */
    private List<SecondHandCarInfo> mList;
    /**
     * One of the TYPE_ constants, set once in the constructor.
     */
    private int mType;
    /**
     * Starts true; when false, every row hides dealer info and shows the source tag instead.
     */
    private boolean mIsShowBusinessInfo = true;

    public BusinessShopSecondHandCarAdapter(Context context, int type) {
        super(R.layout.adapter_business_shop_second_hand_car_list);
        this.mContext = context;
        this.mList = new ArrayList<>();
        this.mType = type;
    }

    /**
     * A null list is swapped for an empty one, so mList is never null. mList then holds the very
     * list passed in, so a later addList appends into that object.
     */
    public void setList(List<SecondHandCarInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to mList and re-submits the whole list; a null argument just refreshes.
     */
    public void addList(List<SecondHandCarInfo> list) {
        if (list != null) {
            this.mList.addAll(list);
        }
        super.setList(this.mList);
        notifyDataSetChanged();
    }

    public List<SecondHandCarInfo> getList() {
        return this.mList;
    }

    /**
     * Redraws all rows, since convert reads the flag.
     */
    public void setIsShowBusinessInfo(boolean isShowBusinessInfo) {
        this.mIsShowBusinessInfo = isShowBusinessInfo;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondHandCarInfo item) {
        // Picks corner rounding so adjacent rows form one card: a single row gets all four
        // corners; with three rows, row 0 gets the top piece, row 1 the center and row 2 the
        // bottom.
        if (holder.getAdapterPosition() == 0 && holder.getAdapterPosition() == mList.size() - 1) {
            holder.setBackgroundResource(R.id.lin_parent_container, R.drawable.bg_cir8_white);
        } else if (holder.getAdapterPosition() == 0) {
            holder.setBackgroundResource(R.id.lin_parent_container, R.drawable.bg_cir8_white_top);
        } else if (holder.getAdapterPosition() == mList.size() - 1) {
            holder.setBackgroundResource(R.id.lin_parent_container, R.drawable.bg_cir8_white_bottom);
        } else {
            holder.setBackgroundResource(R.id.lin_parent_container, R.drawable.bg_cir8_white_center);
        }
        // setGone(id, true) hides a view. Selling shows only the collect icon, my consignment
        // shows only the add/cancel text, and the pending-review case shows delete, edit and sale
        // but hides collect and add/cancel; any other type leaves these views as the layout or an
        // earlier bind left them.
        if (mType == TYPE_SALE) {
            //售车
            holder.setGone(R.id.iv_delete, true);
            holder.setGone(R.id.iv_collect, false);
            holder.setGone(R.id.tv_add_cancel, true);
            holder.setGone(R.id.tv_edit_info, true);
            holder.setGone(R.id.tv_car_sale, true);
        } else if (mType == TYPE_MY_SALE) {
            //我的寄售
            holder.setGone(R.id.iv_delete, true);
            holder.setGone(R.id.iv_collect, true);
            holder.setGone(R.id.tv_add_cancel, false);
            holder.setGone(R.id.tv_edit_info, true);
            holder.setGone(R.id.tv_car_sale, true);
        } else if (mType == TYPE_MY_SALE_WAIT) {
            //我的寄售
            holder.setGone(R.id.iv_delete, false);
            holder.setGone(R.id.iv_collect, true);
            holder.setGone(R.id.tv_add_cancel, true);
            holder.setGone(R.id.tv_edit_info, false);
            holder.setGone(R.id.tv_car_sale, false);
        }
        // The stored picture path is relative, so the server domain is prepended.
        ImageUtils.displayImage((RoundImageView4) holder.getView(R.id.iv_car_img),
                NetWorkConstant.getDomainName() + item.getMotoFrontpic(),
                ImageUtils.getOptions());
        holder.setText(R.id.tv_car_name, item.getBrandName());
        StringBuffer sb = new StringBuffer();
        // Takes the plate's first two characters, so a non-empty plate needs at least two. The
        // date suffix tells a registered car from an unregistered one, which is dated by invoice.
        if (!TextUtils.isEmpty(item.getLicenseplate())) {
            holder.setText(R.id.tv_car_no, item.getLicenseplate().substring(0, 2));
            //2018年8月
            sb.append(DateUtil.timestampToSdate(item.getRegisTime(), "yyyy年MM月上牌"));
            sb.append("/");
        } else {
            holder.setText(R.id.tv_car_no, "未上牌");
            sb.append(DateUtil.timestampToSdate(item.getRegisTime(), "yyyy年MM月开票"));
            sb.append("/");
        }
        // Mileage of 1000 or more is shown in units of ten thousand with at most one decimal:
        // 15000 gives "1.5万公里/", 20000 gives "2万公里/" and 1234 gives "0.1万公里/"; 999 stays "999公里/".
        if (item.getFuelMile() >= 1000) {
            //1.5万公里
            DecimalFormat decimalFormat = new DecimalFormat("0.#");
            sb.append(decimalFormat.format((double) item.getFuelMile() / 10000));
            sb.append("万公里/");
        } else {
            sb.append(item.getFuelMile());
            sb.append("公里/");
        }
        // The finished line reads like "2018年08月上牌/1.5万公里/" followed by the city name.
        sb.append(item.getCityName());
        holder.setText(R.id.tv_car_des, sb.toString());
        LinearLineWrapLayout lineWrapLayout = holder.getView(R.id.m_lin_tag_container);
        // Rows are recycled, so tags from the previous item must be cleared before new ones are
        // added.
        lineWrapLayout.removeAllViews();
        //宽度为包裹内容 高度18dp
        LinearLineWrapLayout.LayoutParams layoutParams =
                new LinearLineWrapLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtil.dip2px(mContext, 18));
        // Right and bottom margins of 4dp space the tags as they wrap; one params object is shared
        // by every tag in the row.
        layoutParams.setMargins(0, 0, DensityUtil.dip2px(mContext, 4), DensityUtil.dip2px(mContext, 4));
        //商家信息
        if (!TextUtils.isEmpty(item.getCoopId()) && this.mIsShowBusinessInfo) {
            holder.setGone(R.id.m_lin_business_info_container, false);
            holder.setText(R.id.tv_business_name, item.getCoopName());
        } else {
            holder.setGone(R.id.m_lin_business_info_container, true);
            // Inflating with a null parent drops the root's layout attributes from the tag layout,
            // which is why each tag gets the shared params set by hand.
            TextView sourceTagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_second_hand_car_tag_source, null);
            sourceTagView.setLayoutParams(layoutParams);
            lineWrapLayout.addView(sourceTagView);
        }
        Calendar calendar = Calendar.getInstance();
        // Adds three calendar months to the publish time. A listing published on 15 Jan keeps the
        // recent tag until the same time of day on 15 Apr, inclusive.
        calendar.setTimeInMillis(item.getPublishDate());
        calendar.add(Calendar.MONTH, 3);
        Date nowDate = new Date();
        if (nowDate.getTime() <= calendar.getTime().getTime()) {
            //发布3个月以内
            TextView timeTagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_second_hand_car_tag_time, null);
            timeTagView.setLayoutParams(layoutParams);
            lineWrapLayout.addView(timeTagView);
        }
        // The drop is the old price minus the current price. String.valueOf on this double gives
        // text like "3000.0" for a drop of 3000, and no tag appears when the price rose or stayed
        // the same.
        double priceTag = item.getOldMoney() - item.getMoney();
        if (priceTag > 0) {
            //降3000元
            TextView priceTagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_second_hand_car_tag_price, null);
            priceTagView.setLayoutParams(layoutParams);
            String price = String.format(mContext.getResources().getString(R.string.txt_second_hand_car_tag_price), String.valueOf(priceTag));
            priceTagView.setText(price);
            lineWrapLayout.addView(priceTagView);
        }
        if (!TextUtils.isEmpty(item.getSetings())) {
            // A limit of -1 keeps trailing empty parts, as in "a/b/"; they are skipped.
            String[] tag = item.getSetings().split("/", -1);
            for (int i = 0; i < tag.length; i++) {
                // Empty parts between adjacent slashes are skipped too, so "a//b" gives two tags.
                if (TextUtils.isEmpty(tag[i])) {
                    continue;
                }
                TextView tagView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_second_hand_car_tag_item, null);
                tagView.setLayoutParams(layoutParams);
                tagView.setText(tag[i]);
                lineWrapLayout.addView(tagView);
            }
        }
        // The transfer-count tag is always added, last in the row.
        TextView txnCountView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_second_hand_car_tag_item, null);
        txnCountView.setLayoutParams(layoutParams);
        txnCountView.setText(String.format(mContext.getResources().getString(R.string.txt_second_hand_car_tag_sale_count), item.getTransferTimes()));
        lineWrapLayout.addView(txnCountView);
        holder.setText(R.id.tv_price, Util.formatMoneyNoZero(String.valueOf(item.getMoney()), 1));

        ImageView iconCollect = holder.getView(R.id.iv_collect);
        // The collect icon's image is set even when the view is hidden.
        if (item.isCollection()) {
            iconCollect.setImageResource(R.drawable.icon_collect_selected1);
        } else {
            iconCollect.setImageResource(R.drawable.icon_collect_default1);
        }

    }

}
