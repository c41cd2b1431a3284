/*
 * Lists business shops through BaseQuickAdapter. Each row shows a head image, certification state,
 * name, count, hours, description, up to two tags, address, an advertisement marker and the
 * distance from the stored location. mList mirrors the adapter data: setList replaces it, and
 * addList appends to it before passing it to the superclass, so data should go through these two
 * methods. The user location is read once in the constructor. The certify prompt opens
 * BusinessShopDetailRzActivity with the shop's coopId.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.BusinessShop;
import com.dorsavo.motoins.bean.LocationBean;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.databinding.LayoutShopTagItemBinding;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailRzActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LatLngUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MotoCoffeeAdapter extends BaseQuickAdapter<BusinessShop, BaseViewHolder> {
    private Context mContext;
    private List<BusinessShop> mList;
    /**
     * Read once at construction, so later location changes are not reflected. A null location or a
     * non-positive latitude hides the distance.
     */
    private LocationBean mLocation;

    public MotoCoffeeAdapter(Context context) {
        // The superclass starts with null data, and setList or addList supplies the rows.
        super(R.layout.adapter_moto_coffee, null);
        mContext = context;
        mList = new ArrayList<>();
        mLocation = CommonUtils.getLocation(mContext);
    }

    public void setList(List<BusinessShop> list) {
        if (list == null) {
            // A null list becomes an empty one, so mList is never null and addList can always
            // append.
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(list);
        notifyDataSetChanged();
    }

    /**
     * Appends in place to mList, which is the very list last given to setList, so that caller's
     * list grows too.
     */
    public void addList(List<BusinessShop> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<BusinessShop> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BusinessShop data) {
        ImageView iv_head = helper.getView(R.id.iv_shop_head);
        String headPicStr;

        headPicStr = data.getHeadpic26();
        if (TextUtils.isEmpty(headPicStr)) {// 如果没有26的图片则看原图
            headPicStr = data.getHeadpic();
        }
        if (!TextUtils.isEmpty(headPicStr)) {
            // Only the first comma-separated entry is shown. If it starts with "http" it loads as
            // is. If it contains "insurance" it is prefixed with NetWorkConstant.getDomainName().
            // Otherwise it is prefixed with ConstantKey.RIDE_DIARY_IMG_BASE. For "a.jpg,b.jpg",
            // the image loaded is RIDE_DIARY_IMG_BASE + "a.jpg".
            String[] strs = headPicStr.split(",", -1);
            if (strs[0].startsWith("http")) {
                ImageUtils.displayImageUrl(mContext, strs[0], iv_head);
            } else if (strs[0].contains("insurance")) {// 如果是保险的图片
                ImageUtils.displayImageUrl(mContext, NetWorkConstant.getDomainName() + strs[0], iv_head);
            } else {
                ImageUtils.displayImageUrl(mContext, ConstantKey.RIDE_DIARY_IMG_BASE + strs[0], iv_head);
            }
        } else {
            iv_head.setImageResource(R.drawable.myq_default_img);
        }
        // A shop with certify 1 shows the badge and hides the prompt. For any other shop the
        // prompt appears only when the current user's certify is not 1. CommonUtils.getUserInfo()
        // must be non-null here.
        if (data.getCertify() == 1) {
            helper.setGone(R.id.iv_shop_rz, false);
            helper.setGone(R.id.tv_to_rz, true);
        } else {
            helper.setGone(R.id.iv_shop_rz, true);
            if (CommonUtils.getUserInfo().getCertify() != 1) {
                helper.setGone(R.id.tv_to_rz, false);
            } else {
                helper.setGone(R.id.tv_to_rz, true);
            }
        }
        helper.setText(R.id.tv_shop_name, data.getPointName());
        helper.setText(R.id.tv_person_count, String.valueOf(data.getGuidAmount()));
        helper.setText(R.id.tv_shop_time, data.getWorkTime());
        // The shop description is substituted into the txt_shop_des format string.
        helper.setText(R.id.tv_shop_des, String.format(mContext.getResources().getString(R.string.txt_shop_des), data.getDescrib()));
        LinearLayout lin_tag_container = helper.getView(R.id.lin_sho_tag_container);
        // Holders are recycled, so the container is cleared on each bind. Without this, tags from
        // earlier shops would pile up.
        lin_tag_container.removeAllViews();
        if (!TextUtils.isEmpty(data.getCtags())) {
            lin_tag_container.setVisibility(View.VISIBLE);
            String[] cTags = data.getCtags().split(",", -1);
            // Only indexes 0 and 1 are used, so "a,b,c" shows a and b. The -1 limit keeps empty
            // pieces, so "a," yields an empty second tag.
            for (int i = 0; i < cTags.length; i++) {
                if (i >= 2) {
                    continue;
                }
                String s = cTags[i];
                // Each tag view is inflated fresh and bound through the nested ViewHolder to reach
                // its text view.
                View v = LayoutInflater.from(mContext).inflate(R.layout.layout_shop_tag_item, null);
                lin_tag_container.addView(v);
                ViewHolder viewHolder = new ViewHolder(v);
                viewHolder.binding.tvContent.setText(s);
            }
        } else {
            lin_tag_container.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_shop_address, data.getAddress());
        // 如果经纬度不为空，则显示距离
        if (mLocation != null && mLocation.getLat() > 0) {
            helper.setGone(R.id.tv_shop_distance, false);
            helper.setGone(R.id.iv_shop_address, false);
            // The result is treated as metres. Above 1000 it is divided and shown with "#.#" plus
            // "Km", so 2345 becomes "2.3Km". Otherwise it shows as metres, so 850.26 becomes
            // "850.3m", and exactly 1000 gives "1000m".
            double distance = LatLngUtil.getDistance(new LatLng(mLocation.getLat(), mLocation.getLng()), new LatLng(data.getLat(), data.getLng()));
            if (distance > 1000) {
                DecimalFormat df = new DecimalFormat("#.#");
                distance = distance / 1000;
                helper.setText(R.id.tv_shop_distance, df.format(Double.parseDouble(String.valueOf(distance))) + "Km");
            } else {
                DecimalFormat df = new DecimalFormat("#.#");
                helper.setText(R.id.tv_shop_distance, df.format(Double.parseDouble(String.valueOf(distance))) + "m");
            }
        } else {
            helper.setGone(R.id.tv_shop_distance, true);
            helper.setGone(R.id.iv_shop_address, true);
        }
        // Shops flagged as top show the advertisement label. All others hide it.
        if (data.isTop()) {
            helper.setGone(R.id.tv_advertisement, false);
        } else {
            helper.setGone(R.id.tv_advertisement, true);
        }

        // Attached again on each bind, so the prompt always carries this row's coopId. Taps
        // rejected by Util.isFastDoubleClick() are ignored.
        helper.getView(R.id.tv_to_rz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getCoopId());
                ActivityUtil.next(mContext, BusinessShopDetailRzActivity.class, bundle, -1);
            }
        });

    }

    /**
     * Wraps the data binding of a layout_shop_tag_item view, giving access to the tag text as
     * binding.tvContent. DataBindingUtil.bind needs that layout to be a data-binding layout.
     */
    static class ViewHolder {
        LayoutShopTagItemBinding binding;
        ViewHolder(View view) {
            binding = DataBindingUtil.bind(view);
        }
    }
}
