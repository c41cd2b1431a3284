/*
 * Shows one row per insurance plan item, using each item's currently selected option. The row
 * holds a title, a total price and a description line. The price is the option's price plus,
 * except for type SZ, the prices of its inner items. The description is chosen from plain
 * name-and-amount text, a Chinese describe2 or describe field, or name and amount joined with
 * those of the inner items. The list is held by reference and never copied or changed here.
 */
package com.dorsavo.motoins.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MotoInsItem;
import com.dorsavo.motoins.bean.QueryPolicyFileResultBean;
import com.dorsavo.motoins.bean.TiananRebuildMotoInsItem;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.VerifyUtil;

import java.text.DecimalFormat;
import java.util.List;

public class BusinessInsPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private FragmentActivity mContext;
    private List<TiananRebuildMotoInsItem> mList;
    private QueryPolicyFileResultBean.AndroidBean letterOfGuaran;
    private int motoSeatNum;
    private String type;

    public BusinessInsPlanAdapter(FragmentActivity mContext, List<TiananRebuildMotoInsItem> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // Logs the whole plan list as JSON when the adapter is created.
        LogUtils.e("json",JSON.toJSONString(mList));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insure_business_confirm, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TiananRebuildMotoInsItem item = mList.get(position);
        // Falls back to the item's name when its title is empty.
        viewHolder.tvTitle.setText((!TextUtils.isEmpty(item.getTitle())) ? item.getTitle() : item.getName());
        // selectedIndex picks which of the item's options this row shows, so it must be a valid
        // index into getList().
        MotoInsItem motoInsItem = item.getList().get(item.getSelectedIndex());
        // Going through String.valueOf lets getPrice return either a number or a string.
        double price = Double.parseDouble(String.valueOf(motoInsItem.getPrice()));
        //子险价格计入总数，SZ类型不相加
        if (motoInsItem.getInnerItems() != null) {
            // For example, a selected price of 100 with inner prices 20 and 5.5 gives 125.5,
            // unless the type is SZ, which keeps 100.
            if (motoInsItem.getInnerItems().size() > 0 && !"SZ".equals(item.getType().toUpperCase())) {
                for (MotoInsItem tempMotoIns : motoInsItem.getInnerItems()) {
                    if (tempMotoIns != null) {
                        price += Double.parseDouble(String.valueOf(tempMotoIns.getPrice()));
                    }
                }
            }
        }
        // "#.##" keeps at most two decimals and drops trailing zeros, so 125.0 shows as "125元" and
        // 125.5 as "125.5元".
        DecimalFormat priceFormat = new DecimalFormat("#.##");
        String showFee = priceFormat.format(price) + "元";
        viewHolder.tvInsuranceAmt.setText(showFee);
        //SZ、CS、DQ、ZW类型只显示名称和保额
        if ("SZ".equals(item.getType().toUpperCase()) || "CS".equals(item.getType().toUpperCase()) || "DQ".equals(item.getType().toUpperCase()) || item.getType().toUpperCase().startsWith("ZW")) {
            // These types show just the selected option's name followed by its amount string.
            viewHolder.tvDes.setText(item.getList().get(item.getSelectedIndex()).getName() + item.getList().get(item.getSelectedIndex()).getAmtStr());
            viewHolder.tvDes.setVisibility(View.VISIBLE);
        } else {
            // describe2 is used first and describe second, each only when it is non-empty and
            // contains Chinese text.
            if (!TextUtils.isEmpty(item.getList().get(item.getSelectedIndex()).getDescribe2()) && VerifyUtil.isContainChinese(item.getList().get(item.getSelectedIndex()).getDescribe2())) {
                viewHolder.tvDes.setText(item.getList().get(item.getSelectedIndex()).getDescribe2());
            } else if (!TextUtils.isEmpty(item.getList().get(item.getSelectedIndex()).getDescribe()) && VerifyUtil.isContainChinese(item.getList().get(item.getSelectedIndex()).getDescribe())) {
                viewHolder.tvDes.setText(item.getList().get(item.getSelectedIndex()).getDescribe());
            }else {
                MotoInsItem curItem = item.getList().get(item.getSelectedIndex());
                String des = curItem.getName() + curItem.getAmtStr();
                // Otherwise the text is built from the option's name and amount, with each inner
                // item appended after a "+". For example, "A10" with inner items "B5" and "C2"
                // gives "A10+B5+C2".
                List<MotoInsItem> insItemList = item.getList().get(item.getSelectedIndex()).getInnerItems();
                //子险
                if (insItemList != null) {
                    // Here the type is compared as given, not upper-cased as in the price step.
                    if (insItemList.size() > 0 && !"SZ".equals(item.getType())) {
                        for (MotoInsItem tempItem : insItemList) {
                            if (!TextUtils.isEmpty(des)) {
                                des += "+";
                            }
                            des += tempItem.getName() + tempItem.getAmtStr();
                        }
                    }
                }
                viewHolder.tvDes.setText(des);
            }
            //描述
            viewHolder.tvDes.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the views bound by the generated _ViewBinding class. Only the title, amount and
     * description are set in onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tvInsuranceAmt)
        TextView tvInsuranceAmt;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.line_yw_inner)
        LinearLayout lineYwInner;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binds a single inner title TextView from whatever view it is given.
     */
    static class ViewHolderInner {
        @BindView(R.id.tv_inner_title)
        TextView tvInnerTitle;

        ViewHolderInner(View item) {
            ButterKnife.bind(this, item);
        }
    }
}
