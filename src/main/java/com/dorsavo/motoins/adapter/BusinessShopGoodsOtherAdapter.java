/*
 * Binds shop products outside the coffee category into management rows with the first picture,
 * name, description and price, plus action buttons chosen by the on-sale or waiting mode given at
 * construction. Unlike the coffee rows, the price is set without a unit format, and the delete
 * control is an image view.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BusinessShopGoodsInfo;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺管理-商品其他
 */

public class BusinessShopGoodsOtherAdapter extends BaseQuickAdapter<BusinessShopGoodsInfo,BaseViewHolder> {

    private List<BusinessShopGoodsInfo> mList;
    private Context mContext;
    public static final int CLICK_TYPE_SALE = 1;//已上架
    public static final int CLICK_TYPE_WAIT = 2;//待上架
    /**
     * Tested only against CLICK_TYPE_SALE; every other value gets the waiting-list button set.
     */
    private int mType; // 上架or待上架

    public BusinessShopGoodsOtherAdapter(Context context, int type){
        super(R.layout.adapter_business_shop_goods_other,null);
        this.mContext = context;
        this.mList = new ArrayList<>();
        this.mType = type;
    }

    public void setList(List<BusinessShopGoodsInfo> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    /**
     * Appends to the stored list, which may be the caller's own list from setList; a null argument
     * only refreshes.
     */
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


    @Override
    protected void convert(BaseViewHolder helper, BusinessShopGoodsInfo item) {

        ImageView imageView = helper.getView(R.id.iv_goods_img);
        // Shows the part before the first comma, prefixed with the API domain, so each product
        // must carry a picture string.
        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + item.getProductPics().split(",",-1)[0], imageView, ImageUtils.getOptions());

        helper.setText(R.id.m_tv_goods_name,item.getName());
        helper.setText(R.id.m_tv_goods_des,item.getDescrib());
        // The price text comes straight from the coffee config, with no unit format applied.
        helper.setText(R.id.m_tv_goods_price,item.getCoffeeConfig().getPrice());

        // On-sale rows show only the take-down button; waiting rows hide it and show delete, edit
        // and put-up.
        if (mType == CLICK_TYPE_SALE){
            helper.setGone(R.id.m_tv_below,false);
            helper.setGone(R.id.m_iv_del,true);
            helper.setGone(R.id.m_tv_edit,true);
            helper.setGone(R.id.m_tv_up,true);
        } else {
            helper.setGone(R.id.m_tv_below,true);
            helper.setGone(R.id.m_iv_del,false);
            helper.setGone(R.id.m_tv_edit,false);
            helper.setGone(R.id.m_tv_up,false);
        }
    }
}
