/*
 * Renders shop performance records as one of two row layouts, coupon goods or second-hand
 * motorcycle orders, each registered per item type in the constructor. The base multi-item adapter
 * picks the layout from each item's type, and convert branches on the same type. Goods rows build
 * status and count lines with HTML font tags shown through Html.fromHtml, and derive the original
 * price from unit coupon money times bought amount. Motorcycle rows build one description line
 * from plate state, registration date, mileage and city, and map order and refund status codes to
 * labels. setList and addList share the backing list with the base adapter as in the other shop
 * adapters.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BusinessShopPerformance;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.RoundImageView4;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺-业绩
 */

public class BusinessShopPerformanceAdapter extends BaseMultiItemQuickAdapter<BusinessShopPerformance,BaseViewHolder> {

    private List<BusinessShopPerformance> mList;
    private Context mContext;

    public BusinessShopPerformanceAdapter(Context context){
        super(null);
        this.mContext = context;
        this.mList = new ArrayList<>();
        // Each type constant is paired with its layout; convert must test the same constants so
        // every view id it uses exists in that layout.
        addItemType(BusinessShopPerformance.TYPE_GOODS, R.layout.adapter_business_shop_performance_goods);
        addItemType(BusinessShopPerformance.TYPE_SECOND_HAND_CAR, R.layout.adapter_business_shop_performance_car);
    }

    public void setList(List<BusinessShopPerformance> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<BusinessShopPerformance> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<BusinessShopPerformance> getList() {
        return mList;
    }


    @Override
    protected void convert(BaseViewHolder helper, BusinessShopPerformance item) {
        if (helper.getItemViewType() == BusinessShopPerformance.TYPE_GOODS) {

            helper.setText(R.id.tv_title, item.getName());
            //时间
            StringBuffer statusText = new StringBuffer();
            // Before the start date the row shows the start time, otherwise the end time; a fully
            // redeemed coupon later overwrites this with the consume time.
            if (DateUtil.getCurrentNow().getTime() < item.getStartDate()) {
                helper.setText(R.id.tv_time, String.format(mContext.getResources().getString(R.string.txt_coupon_time_des_start), DateUtil.timestampToSdate(item.getStartDate(), "yyyy.MM.dd HH:mm")));
            } else {
                helper.setText(R.id.tv_time, String.format(mContext.getResources().getString(R.string.txt_coupon_time_des_end), DateUtil.timestampToSdate(item.getEndDate(), "yyyy.MM.dd HH:mm")));
            }
            //文案
            //判断优惠券使用数量和总数量的关系
            if(item.getConsumeAmount() <= 0 ){//全部未使用
                // A consumed count of zero or below reads as not redeemed, whatever was bought.
                statusText.append("未核销");
            }else{//不是全部未使用
                // With 5 bought and 2 consumed the text reads 已核销2份，剩余3份 with both numbers in red;
                // a consumed count equal to or above the bought count falls to the fully redeemed
                // case.
                if(item.getBuyAmount() - item.getConsumeAmount() > 0){//部分核销
                    statusText.append("已核销" + "<font color='#FF0000'>"+item.getConsumeAmount()+"</font>" + "份，剩余" + "<font color='#FF0000'>" + (item.getBuyAmount() - item.getConsumeAmount())+"</font>"+"份");
                }else{//全部核销
                    statusText.append("全部核销");
                    helper.setText(R.id.tv_time, String.format(mContext.getResources().getString(R.string.txt_coupon_time_des_use), DateUtil.timestampToSdate(item.getConsumeDate(), "yyyy.MM.dd HH:mm")));
                }
            }
            //设置文案
            helper.setText(R.id.tv_status,Html.fromHtml(statusText.toString()));

            //优惠券图片
            ImageView couponImg = (ImageView) helper.getView(R.id.iv_img);
            // Same image rule as the redeemed-coupon list: the first comma-separated picture with
            // the domain prefix, else a drawable picked by product type 0 or any other.
            if(!TextUtils.isEmpty(item.getPic())){
                String[] imgs = item.getPic().split(",", -1);
                if( imgs.length > 0){
                    ImageUtils.showImageInRecyclerView(couponImg, NetWorkConstant.getDomainName() + imgs[0], ImageUtils.getOptions());
                }
            } else {
                if (item.getProdType() == 0){
                    couponImg.setImageResource(R.drawable.icon_coupon_coffee);
                } else {
                    couponImg.setImageResource(R.drawable.icon_coupon_moto);
                }
            }

            //优惠券名称数量
            helper.setText(R.id.tv_name, item.getTitle() + "x" + item.getBuyAmount());
            //商品数量，已核销，剩余张数
            StringBuffer countText = new StringBuffer();
            // Remaining is bought minus consumed, e.g. 5 and 2 give 剩余3张; the text holds HTML font
            // tags, so it is shown through Html.fromHtml.
            countText.append("数量: " + item.getBuyAmount()).append("张").append(" (已核销"+"<font color='#FF0000'>"+item.getConsumeAmount()+"</font>张" +"，剩余" + "<font color='#FF0000'>" + (item.getBuyAmount() - item.getConsumeAmount()) +"</font>"+ "张)");
            helper.setText(R.id.tv_goods_count, Html.fromHtml(countText.toString()));
            //优惠券简介
            helper.setText(R.id.tv_des, com.dorsavo.motoins.util.TextUtils.isEmpty(item.getDescrib()) ? "" : item.getDescrib());

            //现价
            helper.setText(R.id.tv_money, item.getMoney());
            //显示原价
            TextView moneyOldTv = (TextView) helper.getView(R.id.tv_money_old);
            // Original total is unit coupon money times bought count, trimmed to two decimals;
            // e.g. "9.9" times 3 gives 29.700000000000003, shown as 29.7, so getCouponMoney must
            // hold a numeric string.
            moneyOldTv.setText(mContext.getResources().getString(R.string.txt_unit_money1, new DecimalFormat("#.##").format(Double.parseDouble(item.getCouponMoney()) * item.getBuyAmount())));

        } else if (helper.getItemViewType() == BusinessShopPerformance.TYPE_SECOND_HAND_CAR) {
            // Second-hand orders use a fixed title instead of the item name.
            helper.setText(R.id.tv_title, "二手摩托");
            //摩托图片
            ImageUtils.displayImage((RoundImageView4)helper.getView(R.id.iv_img), NetWorkConstant.getDomainName() + item.getMotoFrontpic(), ImageUtils.getOptions());
            // Collects the description piece by piece, with slashes between: the date with plate
            // state, then mileage, then city. With a plate, only its first two characters are
            // shown, so the plate needs at least two; without one, the row shows 未上牌 and an
            // invoice date.
            StringBuilder sb = new StringBuilder();
            //车牌号
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getLicenseplate())) {
                //车牌号
                helper.setText(R.id.tv_car_no, item.getLicenseplate().substring(0, 2));
                String str = DateUtil.timestampToSdate(item.getRegisTime(), "yyyy年MM月上牌/");
                sb.append(str);
            } else {
                helper.setText(R.id.tv_car_no, "未上牌");
                String str = DateUtil.timestampToSdate(item.getRegisTime(), "yyyy年MM月开票/");
                sb.append(str);
            }
            //名称
            helper.setText(R.id.tv_car_name, item.getBrandName() + item.getMotoName());
            //里程
            if (item.getFuelMile() >= 1000) {
                // From 1000 up, mileage is shown in units of ten thousand km with one decimal, so
                // 12345 gives 1.2 and 1000 gives 0.1; below that the raw number is used.
                sb.append(new DecimalFormat("#.#").format(item.getFuelMile() / 10000.0));
                sb.append("万公里/");
            } else {
                sb.append(item.getFuelMile());
                sb.append("公里/");
            }
            //城市
            sb.append(item.getCityName());
            helper.setText(R.id.tv_car_des, sb.toString());
            helper.setText(R.id.tv_car_des1,item.getDescrib());
            helper.setText(R.id.tv_time, DateUtil.timestampToSdate(item.getOrderDate(),"yyyy-MM-dd HH:mm下单"));
            helper.setText(R.id.tv_money, Util.formatMoneyNoZero(item.getMoney(),1));

            //状态
            helper.setText(R.id.tv_status,"");
            // The status is cleared first so a recycled row keeps no old label; unmatched codes,
            // and status 3 with a refund status other than 1 or 4, leave it empty.
            if(item.getStatus() == 0){
                helper.setText(R.id.tv_status,"待付款");
            }else if(item.getStatus() == 2){
                helper.setText(R.id.tv_status,"待发车");
            }else if(item.getStatus() == 3){
                if(item.getRefundStatus() == 1){
                    helper.setText(R.id.tv_status,"退款申请");
                }else if(item.getRefundStatus() == 4){
                    helper.setText(R.id.tv_status,"已拒绝退款");
                }
            }else if(item.getStatus() == 6){
                helper.setText(R.id.tv_status,"交易成功");
            }else if(item.getStatus() == -10){
                helper.setText(R.id.tv_status,"已退款");
            }

        }




    }
}
