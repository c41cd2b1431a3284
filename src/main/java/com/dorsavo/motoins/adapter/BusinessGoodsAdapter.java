/*
 * Fills each row of a shop product list with an image, name, like and comment counts, description,
 * price, struck-through old price and attribute name. The last three come from the item's coffee
 * config. setList and addList keep mList in step with the base adapter in the same way as the
 * other list adapters here, and getList exposes mList.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BusinessShopGoodsInfo;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BusinessGoodsAdapter extends BaseQuickAdapter<BusinessShopGoodsInfo, BaseViewHolder> {
    private Context mContext;

    public BusinessGoodsAdapter(Context context) {
        super(R.layout.adapter_business_shop_goods, null);
        this.mContext = context;
        // The empty start list lets addList run before setList.
        this.mList = new ArrayList<>();
    }

    /**
     * A null argument becomes a new empty list. Otherwise the caller's list object itself becomes
     * mList and grows with addList.
     */
    public void setList(List<BusinessShopGoodsInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    public void addList(List<BusinessShopGoodsInfo> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<BusinessShopGoodsInfo> getList() {
        return mList;
    }

    private List<BusinessShopGoodsInfo> mList;//满足控制要求的部分显示数据

    @Override
    protected void convert(BaseViewHolder holder, BusinessShopGoodsInfo item) {
        // Product types -1 and -2 use bundled coupon drawables and hide the evaluation counts.
        // Every other type loads a remote picture and shows them.
        ImageView ivGoodsImg = holder.getView(R.id.iv_goods_img);

        //图片
        if (item.getProdType() == -1) {
            ivGoodsImg.setImageResource(R.drawable.icon_coupon_coffee);
            holder.setGone(R.id.lin_evaluate_count_container, true);
        }else if (item.getProdType() == -2) {
            ivGoodsImg.setImageResource(R.drawable.icon_coupon_moto);
            holder.setGone(R.id.lin_evaluate_count_container, true);
        } else {
            // Only the first comma-separated path is loaded. For example, "a.jpg,b.jpg" loads
            // domain + "a.jpg". The -1 limit keeps empty pieces, so an empty string still yields
            // one element.
            ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + item.getProductPics().split(",", -1)[0], ivGoodsImg, ImageUtils.getOptions());
            holder.setGone(R.id.lin_evaluate_count_container, false);
        }
        holder.setText(R.id.m_tv_goods_name, item.getName());//名称
        holder.setText(R.id.m_tv_goods_good_count, item.getThumbsUpAmount());//点赞次数
        holder.setText(R.id.m_tv_goods_evaluate_count, item.getCommentAmount());//评价次数
        holder.setText(R.id.m_tv_goods_des, item.getDescrib());//产品描述
        holder.setText(R.id.m_tv_goods_price, item.getCoffeeConfig().getPrice());//价格
        TextView tvGoodsPriceOld = holder.findView(R.id.m_tv_goods_price_old);//优惠前价格
        // The old price is formatted through the txt_unit_money1 string resource before its
        // emptiness is checked. The strike-through flag is set on the view's paint on every bind.
        tvGoodsPriceOld.setText(String.format(mContext.getResources().getString(R.string.txt_unit_money1), item.getCoffeeConfig().getOldPrice()));
        tvGoodsPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//删除线添加

        // The view stays on screen only when the config's old price is non-empty.
        if (!TextUtils.isEmpty(item.getCoffeeConfig().getOldPrice())) {
            holder.setGone(R.id.m_tv_goods_price_old, false);
        } else {
            holder.setGone(R.id.m_tv_goods_price_old, true);
        }
        holder.setText(R.id.m_tv_goods_attribute, item.getCoffeeConfig().getName());//属性
    }
}
