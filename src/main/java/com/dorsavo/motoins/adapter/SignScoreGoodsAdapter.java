/*
 * Shows redeemable goods with an image, a name, a current price and a struck-through original
 * price. The original price and its label appear only when the original is higher than the current
 * price. Images load through Glide with full disk caching, a loading placeholder, an error image
 * and a tenth-size thumbnail shown first. List calls work directly on the base adapter's data
 * rather than a separate field.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.SignScoreGoods;

import java.util.ArrayList;
import java.util.List;

public class SignScoreGoodsAdapter extends BaseQuickAdapter<SignScoreGoods, BaseViewHolder> {
    private Context mContext;

    public SignScoreGoodsAdapter(Context context) {
        super(R.layout.adapter_sign_score_goods, null);
        this.mContext = context;
    }

    public void addList(List<SignScoreGoods> list) {
        if (null != list) {
            addData(list);
        }
    }

    public void setList(List<SignScoreGoods> list) {
       list = (null == list ? new ArrayList<>() : list);
        super.setList(list);
    }

    public List<SignScoreGoods> getList() {
        return getData();
    }

    @Override
    protected void convert(BaseViewHolder holder, SignScoreGoods data) {
        ImageView image = holder.getView(R.id.iv_coupon);
        // thumbnail(0.1f) first loads a version at a tenth of the target size, so something is
        // visible before the full image arrives.
        Glide.with(mContext).load(data.getHeadPic()).apply(new RequestOptions()).skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.icon_loading).error(R.drawable.myq_default_img)
                .dontAnimate()// 不使用切换图片的动画
                .thumbnail(0.1f).into(image);
        holder.setText(R.id.tv_goods_name, data.getMname());
        holder.setText(R.id.tv_price, data.getPrice());

        TextView tvPriceOld = holder.getView(R.id.tv_price_old);
        tvPriceOld.setText(data.getOprice());
        // setFlags adds strike-through to the existing paint flags instead of replacing
        // them.
        tvPriceOld.getPaint().setFlags(tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中间横线

        // Both prices are parsed as integers, so they must be integer strings. Original "100" with
        // current "80" shows the old price and label; equal values such as "80" and "80" hide
        // both. A non-numeric price throws NumberFormatException while binding.
        if (Integer.parseInt(data.getOprice()) > Integer.parseInt(data.getPrice())) {//折扣
            holder.setGone(R.id.tv_price_title, false);
            holder.setGone(R.id.tv_price_old, false);
        } else {
            holder.setGone(R.id.tv_price_title, true);
            holder.setGone(R.id.tv_price_old, true);
        }
    }

}
