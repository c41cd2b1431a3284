/*
 * Binds shop coffee products into management rows: the first picture, name, thumbs-up and comment
 * counts, description, a price and an attribute filled into string resources, and the action
 * buttons. The mode fixed at construction decides which buttons show, so one adapter instance
 * serves either the on-sale list or the waiting list.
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
 * 店铺管理-商品咖啡
 */

public class BusinessShopGoodsCoffeeAdapter extends BaseQuickAdapter<BusinessShopGoodsInfo,BaseViewHolder> {

    private List<BusinessShopGoodsInfo> mList;
    private Context mContext;
    public static final int CLICK_TYPE_SALE = 1;//已上架
    public static final int CLICK_TYPE_WAIT = 2;//待上架
    /**
     * Compared only with CLICK_TYPE_SALE; any other value, CLICK_TYPE_WAIT included, gets the
     * waiting-list buttons.
     */
    private int mType; // 上架or待上架

    public BusinessShopGoodsCoffeeAdapter(Context context, int type){
        super(R.layout.adapter_business_shop_goods_coffee,null);
        this.mContext = context;
        this.mList = new ArrayList<>();
        this.mType = type;
    }

    /**
     * A null list becomes empty; otherwise the caller's list itself is stored, so later addList
     * calls append into it.
     */
    public void setList(List<BusinessShopGoodsInfo> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        super.setList(mList);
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


    @Override
    protected void convert(BaseViewHolder helper, BusinessShopGoodsInfo item) {

        ImageView imageView = helper.getView(R.id.iv_goods_img);
        // Only the part before the first comma is shown, prefixed with the API domain, so
        // getProductPics must be non-null here.
        ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() +item.getProductPics().split(",",-1)[0], imageView, ImageUtils.getOptions());

        helper.setText(R.id.m_tv_goods_name,item.getName());
        helper.setText(R.id.m_tv_goods_good_count,item.getThumbsUpAmount());
        helper.setText(R.id.m_tv_goods_evaluate_count,item.getCommentAmount());
        helper.setText(R.id.m_tv_goods_des,item.getDescrib());
        // Price and attribute both come from the coffee config and are inserted into format
        // resources, so every item needs that config set.
        helper.setText(R.id.m_tv_goods_price,String.format(mContext.getResources().getString(R.string.txt_unit_money2),item.getCoffeeConfig().getPrice()));
        helper.setText(R.id.m_tv_goods_attribute,String.format(mContext.getResources().getString(R.string.txt_goods_attr),item.getCoffeeConfig().getName()));

        // setGone(id, true) hides a view: on-sale rows show only the take-down button, and waiting
        // rows show delete, edit and put-up instead.
        if (mType == CLICK_TYPE_SALE){
            helper.setGone(R.id.m_tv_below,false);
            helper.setGone(R.id.m_tv_del,true);
            helper.setGone(R.id.m_tv_edit,true);
            helper.setGone(R.id.m_tv_up,true);
        } else {
            helper.setGone(R.id.m_tv_below,true);
            helper.setGone(R.id.m_tv_del,false);
            helper.setGone(R.id.m_tv_edit,false);
            helper.setGone(R.id.m_tv_up,false);
        }
    }
}
