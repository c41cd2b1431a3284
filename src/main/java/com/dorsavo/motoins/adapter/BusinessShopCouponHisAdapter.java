/*
 * Binds each redeemed coupon record into a recycler row: the first picture from the
 * comma-separated pic field, or a drawable picked by product type when none is set, then coupon
 * number, a fixed redeemed status, name with count, price and consume time. The price string is
 * parsed and trimmed to two decimals, so "12.50" shows as 12.5 and must be numeric. setList
 * replaces the backing list and addList appends to it, and each then hands the list to the base
 * adapter and refreshes the rows.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MyCouponInfo;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺核销记录
 */

public class BusinessShopCouponHisAdapter extends BaseQuickAdapter<MyCouponInfo,BaseViewHolder>  {

    /**
     * Backing list handed to the base adapter; setList stores the caller's list itself, so later
     * addList calls append into that same object.
     */
    private List<MyCouponInfo> mList;
    private Context mContext;

    public BusinessShopCouponHisAdapter(Context context){
        super(R.layout.adapter_business_shop_coupon_his,null);
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    public void setList(List<MyCouponInfo> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<MyCouponInfo> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<MyCouponInfo> getList() {
        return mList;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCouponInfo item) {

        ImageView couponImg = helper.getView(R.id.iv_coupon_img);
        if(!TextUtils.isEmpty(item.getPic())){
            // The -1 limit keeps trailing empty entries, but only index 0 is shown, so
            // "a.jpg,b.jpg" loads the domain plus "a.jpg".
            String[] imgs = item.getPic().split(",", -1);
            if( imgs.length > 0){
                ImageUtils.showImageInRecyclerView(couponImg, NetWorkConstant.getDomainName() + imgs[0], ImageUtils.getOptions());
            }
        } else {
            // Product type 0 gets the coffee drawable; every other value gets the moto drawable.
            if (item.getProdType() == 0){
                couponImg.setImageResource(R.drawable.icon_coupon_coffee);
            } else {
                couponImg.setImageResource(R.drawable.icon_coupon_moto);
            }
        }

        helper.setText(R.id.tv_coupon_no,item.getCouponNo());
        helper.setText(R.id.tv_coupon_status,"已核销");

        //优惠券名称数量
        helper.setText(R.id.tv_coupon_name,item.getName()+"X"+item.getConsumeAmount());
        //现价
        helper.setText(R.id.tv_coupon_price,new DecimalFormat("#.##").format(Double.parseDouble(item.getMoney())));

        //消费时间
        helper.setText(R.id.tv_coupon_use_time, DateUtil.timestampToSdate(item.getConsumeDate(),"yyyy.MM.dd HH:mm:ss"));

    }
}
