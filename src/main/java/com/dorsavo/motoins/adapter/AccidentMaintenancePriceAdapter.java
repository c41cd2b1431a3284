/*
 * Binds repair quotes from businesses into list rows showing avatar, business name, formatted
 * price and quote time. The avatar follows a three-way source rule that depends on the form of the
 * stored path. setList adopts the caller's list and addList appends to it, so getList returns the
 * rows shown.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.AccidentMaintenancePrice;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AccidentMaintenancePriceAdapter extends BaseQuickAdapter<AccidentMaintenancePrice, BaseViewHolder> {

    private Context mContext;
    private List<AccidentMaintenancePrice> mList;

    public AccidentMaintenancePriceAdapter(Context context) {
        super(R.layout.adapter_accident_maintenance_price, null);
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * A null list becomes empty. Otherwise the list passed in is kept, and later addList calls
     * append into it.
     */
    public void setList(List<AccidentMaintenancePrice> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<AccidentMaintenancePrice> list) {
        if (list != null) {
            mList.addAll(list);
        }
        super.setList(mList);
        notifyDataSetChanged();
    }

    public List<AccidentMaintenancePrice> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccidentMaintenancePrice item) {
        final AccidentMaintenancePrice data = item;
        ImageView imgHead = helper.getView(R.id.m_iv_business_head);
        // A full http URL is used as is, a path containing "insurance" gets the API domain prefix,
        // and any other path gets the ride-diary image base; an empty value falls back to a local
        // default avatar.
        if (!TextUtils.isEmpty(data.getHeadPic())) {
            if (data.getHeadPic().startsWith("http")) {
                ImageUtils.showImageInRecyclerView(imgHead, data.getHeadPic()
                        , ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else if (data.getHeadPic().contains("insurance")) {
                ImageUtils.showImageInRecyclerView(imgHead, NetWorkConstant.getDomainName() + data.getHeadPic()
                        , ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else {
                ImageUtils.showImageInRecyclerView(imgHead, ConstantKey.RIDE_DIARY_IMG_BASE + data.getHeadPic()
                        , ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default,
                                R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            }
        } else {
            imgHead.setImageResource(R.drawable.icon_evaluate_head_defailt);
        }
        //名字
        helper.setText(R.id.m_tv_business_name, data.getCoopName());
        //报价
        DecimalFormat decimalFormat=new DecimalFormat("#.##");
        // money is parsed as a number and printed with at most two decimals and no trailing zeros:
        // "120.50" shows "120.5", "99" shows "99", and "3.456" shows "3.46".
        helper.setText(R.id.m_tv_price, decimalFormat.format(Double.parseDouble(data.getMoney())));
        //时间
        helper.setText(R.id.m_tv_price_time, DateUtil.timestampToSdate(data.getOtime(), "yyyy.MM.dd HH:mm"));

    }
}
