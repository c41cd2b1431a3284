/*
 * Binds the user's coupons, choosing the icon, the visible extras and the action button's label
 * and colour from product type, activity type, status and the current time. Two position-keyed
 * maps carry per-row state across rebinds: mMap holds which rule texts setDetailClick has
 * expanded, and mMapSelect holds the coupon chosen through setSelectCouponInfo, which
 * getSelectCoupon reads. setCanSelect switches every row between selection mode (a check mark) and
 * action mode (a button). Because the maps are keyed by position, setList clears them, while
 * addList only appends and keeps existing positions valid.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.util.DateUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的优惠券的适配器
 */

public class MyCouponAdapter extends BaseQuickAdapter<MyCouponInfo, BaseViewHolder> {

    private Context mContext;
    private List<MyCouponInfo> mList;
    /**
     * Maps a position to whether its description is expanded. An absent key counts as collapsed.
     */
    private Map<Integer,Boolean> mMap = new HashMap<>();
    /**
     * Maps a position to whether it is selected. setSelectCouponInfo leaves at most one true
     * entry, though false entries may remain after a deselection.
     */
    private Map<Integer,Boolean> mMapSelect = new HashMap<>();
    /**
     * When true, every row shows the check icon instead of the action button.
     */
    private boolean mIsCanSelect = false;

    public MyCouponAdapter(Context context) {
        super(R.layout.adapter_my_coupon_list, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<MyCouponInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        // After a replace, stored positions would point at the new items, so expansion and
        // selection are reset.
        mMap.clear();
        mMapSelect.clear();
        super.setList(list);
        notifyDataSetChanged();
    }

    public void addList(List<MyCouponInfo> lists) {
        // Rows are only appended, so stored positions stay correct. A null page still rebinds all
        // rows.
        if (lists != null) {
            mList.addAll(lists);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<MyCouponInfo> getList() {
        return mList;
    }

    public void setDetailClick(int position){
        // Toggles expansion for one position: the first call sets true, the next sets false, then
        // true again.
        if (mMap.get(position) == null){
            mMap.put(position,true);
        }else {
            mMap.put(position,!mMap.get(position));
        }
        notifyDataSetChanged();
    }

    public void setCanSelect(boolean b){
        mIsCanSelect = b;
        notifyDataSetChanged();
    }

    /**
     * 获取被选中的优惠券
     */
    public MyCouponInfo getSelectCoupon(){
        // Returns the item at the first position mapped to true, or null when nothing is selected.
        // Since at most one entry is true, this is the single choice.
        for (int position : mMapSelect.keySet()){
            if (mMapSelect.get(position)!=null && mMapSelect.get(position)){
                return mList.get(position);
            }
        }
        return null;

    }

    public void setSelectCouponInfo(MyCouponInfo myCouponInfo){
        if (myCouponInfo!=null){
            for (int i=0;i<getList().size();i++){
                // Coupons are matched by couponId. Choosing the selected coupon again deselects
                // it, and choosing another first clears the old choice, which gives single
                // selection. An unmatched coupon changes nothing but still redraws the rows; a
                // null argument does nothing.
                if (getList().get(i).getCouponId().equals(myCouponInfo.getCouponId())){
                    if (mMapSelect.get(i)!=null && mMapSelect.get(i)){
                        mMapSelect.put(i,false);
                    }else {
                        mMapSelect.clear();
                        mMapSelect.put(i,true);
                    }
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCouponInfo item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // prodType 1 and 2 differ only in icon. The name arrow shows only for couponType 0, the
        // bought and remaining counts are shown, and sharing is hidden.
        if (item.getProdType() == 1) {
            imageView.setImageResource(R.drawable.icon_coupon_coffee);
            if (item.getCouponType() == 0){
                helper.setGone(R.id.iv_coupon_name_jt,false);
            }else {
                helper.setGone(R.id.iv_coupon_name_jt,true);
            }
            helper.setGone(R.id.lin_buy_count_container,false);
            helper.setGone(R.id.btn_share,true);
        } else if (item.getProdType() == 2) {
            imageView.setImageResource(R.drawable.icon_coupon_moto);
            if (item.getCouponType() == 0){
                helper.setGone(R.id.iv_coupon_name_jt,false);
            }else {
                helper.setGone(R.id.iv_coupon_name_jt,true);
            }
            helper.setGone(R.id.lin_buy_count_container,false);
            helper.setGone(R.id.btn_share,true);
        } else if (item.getProdType() == 6 || item.getProdType() == 7){
            // actType 25 gets the rescue icon and never shows share. Other type 6 or 7 coupons
            // show share only when a share URL is present, and their counts and name arrow are
            // hidden.
            if (item.getActType() == 25){
                imageView.setImageResource(R.drawable.icon_coupon_rescue);
            }else {
                imageView.setImageResource(R.drawable.icon_customer_coupon);
            }

            helper.setGone(R.id.iv_coupon_name_jt,true);
            helper.setGone(R.id.lin_buy_count_container,true);

            if (item.getActType() == 25){
                helper.setGone(R.id.btn_share,true);
            }else {
                if (!TextUtils.isEmpty(item.getShareUrl())){
                    helper.setGone(R.id.btn_share,false);
                }else {
                    helper.setGone(R.id.btn_share,true);
                }
            }
        }else if (item.getProdType() == 15){
            // Types 15, 16 and 17 all show the generic icon, with the arrow, counts and share
            // hidden.
            imageView.setImageResource(R.drawable.icon_customer_coupon);
            helper.setGone(R.id.iv_coupon_name_jt,true);
            helper.setGone(R.id.lin_buy_count_container,true);
            helper.setGone(R.id.btn_share,true);
        }else if (item.getProdType() == 16){
            imageView.setImageResource(R.drawable.icon_customer_coupon);
            helper.setGone(R.id.iv_coupon_name_jt,true);
            helper.setGone(R.id.lin_buy_count_container,true);
            helper.setGone(R.id.btn_share,true);
        }else if (item.getProdType() == 17){
            imageView.setImageResource(R.drawable.icon_customer_coupon);
            helper.setGone(R.id.iv_coupon_name_jt,true);
            helper.setGone(R.id.lin_buy_count_container,true);
            helper.setGone(R.id.btn_share,true);
        }

        helper.setText(R.id.tv_coupon_name, item.getName());
        helper.setText(R.id.tv_price,new DecimalFormat("#.##").format(item.getCouponMoney()));
        // Before startDate the text gives the start date; otherwise it gives the end date. Both
        // are formatted as yyyy.MM.dd.
        if (DateUtil.getCurrentNow().getTime() < item.getStartDate()){
            helper.setText(R.id.tv_coupon_time_des,String.format(mContext.getResources().getString(R.string.txt_coupon_time_des_start), DateUtil.timestampToSdate(item.getStartDate(),"yyyy.MM.dd")));
        }else {
            helper.setText(R.id.tv_coupon_time_des,String.format(mContext.getResources().getString(R.string.txt_coupon_time_des_end), DateUtil.timestampToSdate(item.getEndDate(),"yyyy.MM.dd")));
        }

        // A threshold of 0 or less reads as no minimum spend.
        if (item.getBaseConsumeMoney()>0){
            helper.setText(R.id.tv_coupon_threshold, item.getBaseConsumeMoney() + "元可用");
        }else {
            helper.setText(R.id.tv_coupon_threshold,"无门槛");
        }

        helper.setText(R.id.m_tv_total_count, String.valueOf(item.getBuyAmount()));
        // Remaining is bought minus consumed: 5 bought and 2 used shows 3.
        helper.setText(R.id.m_tv_residue_count, String.valueOf(item.getBuyAmount() - item.getConsumeAmount()));

        // The literal two characters /n in the description become real line breaks.
        helper.setText(R.id.tv_coupon_des,item.getDescrib() == null ? "" : item.getDescrib().replaceAll("/n","\n"));
        TextView tvQrcode = helper.getView(R.id.btn_qrcode);
        // Status 8 takes precedence over dates. Otherwise a coupon before startDate is pending,
        // after endDate is expired, and in between is usable. Because the comparisons are strict,
        // a coupon exactly at its start or end time counts as usable.
        if (item.getStatus() == 8) {//已使用
            tvQrcode.setBackgroundResource(R.drawable.bg_cir30_gray);
            tvQrcode.setTextColor(mContext.getResources().getColor(R.color.color_9D9D9D));
            tvQrcode.setText("已使用");
        }else {
            if (DateUtil.getCurrentNow().getTime()<item.getStartDate()){
                tvQrcode.setBackgroundResource(R.drawable.bg_cir30_blue_trans);
                tvQrcode.setTextColor(mContext.getResources().getColor(R.color.white));
                tvQrcode.setText("待生效");
                // A pending prodType 1 coupon becomes an activate prompt when getCarRz() is not 1.
                // It keeps the white text and changes only the background and label.
                if (item.getProdType() == 1 && MyApplication.getInstance().getCarRz()!=1){
                    tvQrcode.setBackgroundResource(R.drawable.bg_cir30_blue);
                    tvQrcode.setText("去激活");
                }
            }else if (DateUtil.getCurrentNow().getTime() > item.getEndDate()){
                tvQrcode.setBackgroundResource(R.drawable.bg_cir30_gray);
                tvQrcode.setTextColor(mContext.getResources().getColor(R.color.color_9D9D9D));
                tvQrcode.setText("已失效");
            }else {
                tvQrcode.setBackgroundResource(R.drawable.bg_cir30_blue);
                tvQrcode.setTextColor(mContext.getResources().getColor(R.color.white));
                if (item.getProdType() == 1 || item.getProdType() == 2){
                    tvQrcode.setText("查看券码");
                }else {
                    tvQrcode.setText("立即使用");
                }

            }
        }

        // Without a description, the rule title and text are both hidden. With one, the text shows
        // only while this position is expanded in mMap.
        if (com.dorsavo.motoins.util.TextUtils.isEmpty(item.getDescrib())){
            helper.setGone(R.id.lin_coupon_role_title_container,true);
            helper.setGone(R.id.tv_coupon_des,true);
        }else {
            helper.setGone(R.id.lin_coupon_role_title_container,false);
            if (mMap.get(helper.getAdapterPosition())!=null && mMap.get(helper.getAdapterPosition())){
                helper.setGone(R.id.tv_coupon_des,false);
            }else {
                helper.setGone(R.id.tv_coupon_des,true);
            }
        }

        // Selection mode swaps the action button for the check icon.
        if (mIsCanSelect){
            helper.setGone(R.id.iv_check,false);
            helper.setGone(R.id.btn_qrcode,true);
        }else {
            helper.setGone(R.id.iv_check,true);
            helper.setGone(R.id.btn_qrcode,false);
        }
        ImageView ivCheck = helper.getView(R.id.iv_check);
        // The check icon follows mMapSelect for this position, so it updates on the rebind that
        // setSelectCouponInfo triggers.
        if (mMapSelect.get(helper.getAdapterPosition())!=null && mMapSelect.get(helper.getAdapterPosition())){
            ivCheck.setImageResource(R.drawable.icon_choose_selected1);
        }else {
            ivCheck.setImageResource(R.drawable.icon_choose1);
        }
    }
}
