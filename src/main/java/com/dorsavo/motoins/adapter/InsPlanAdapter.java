/*
 * Binds a list of insurance items into rows of a RecyclerView, where each row shows a name, a
 * description and the price of the item's currently chosen price option. The price option chosen
 * for each item is kept on the item itself (getWhich), so the dialog opened from a row writes its
 * choice back into the shared list, and a full refresh then redraws every row from it. Some item
 * types turn the amount cell or the title into links that open BrowserWebViewActivity. A row can
 * also show a nested section built from the chosen option's sub-items and their own inner items.
 * After any rebind, the owner is told through OnItemChangeListener.
 */
package com.dorsavo.motoins.adapter;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.InsPrice;
import com.dorsavo.motoins.bean.MotoInsItem;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.QueryPolicyFileResultBean;
import com.dorsavo.motoins.bean.RebuildMotoInsItem;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;

import java.text.DecimalFormat;
import java.util.List;

public class InsPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FragmentActivity mContext;
    /**
     * Held by reference from the constructor, so setWhich calls made through the dialog change the
     * caller's own item objects.
     */
    private List<RebuildMotoInsItem> mList;
    /**
     * When null, rows never get the chooser dialog and no change callbacks are sent.
     */
    private OnItemChangeListener mOnItemChangeListener;
    private MotoOrderDetial mOrderDetail;
    private int motoSeatNum;// 摩托车座位数
    private String type;
    /**
     * Read at click time by the DQFW link, so a value set later with setLetterOfGuaran is used
     * once rows are rebound.
     */
    private QueryPolicyFileResultBean.AndroidBean letterOfGuaran;
    /**
     * When true every row's mLayoutItem is GONE, on top of the per-type hiding in
     * onBindViewHolder.
     */
    private boolean isHide = false;

    /**
     * Called from onBindViewHolder, so it fires once for each row bound, not once per user change.
     */
    public interface OnItemChangeListener {
        void onChange();
    }

    /**
     * Caches the row's views; a holder is reused for other items, which is why onBindViewHolder
     * resets styling and listeners in each else branch.
     */
    public static class InsViewHolder extends RecyclerView.ViewHolder {

        private TextView tvInsuranceName, tv_des, tvInsuranceAmt, tv_yw_title, tv_yw_amt;
        private LinearLayout mLayoutAmt, mLayoutItem, line_yw_inner;
        private ImageView mIvArrowDown, iv_yw_arrow;
        private View line_yw, layout_yw_amt;

        public InsViewHolder(View itemView) {
            super(itemView);
            tvInsuranceName = itemView.findViewById(R.id.tv_title);
            tv_des = itemView.findViewById(R.id.tv_des);
            tvInsuranceAmt = itemView.findViewById(R.id.tvInsuranceAmt);
            mLayoutAmt = itemView.findViewById(R.id.mLayoutAmt);
            mLayoutItem = itemView.findViewById(R.id.mLayoutItem);
            mIvArrowDown = itemView.findViewById(R.id.mIvArrowDown);
            line_yw = itemView.findViewById(R.id.line_yw);
            tv_yw_title = itemView.findViewById(R.id.tv_yw_title);
            layout_yw_amt = itemView.findViewById(R.id.layout_yw_amt);
            tv_yw_amt = itemView.findViewById(R.id.tv_yw_amt);
            iv_yw_arrow = itemView.findViewById(R.id.iv_yw_arrow);
            line_yw_inner = itemView.findViewById(R.id.line_yw_inner);
        }
    }

    public InsPlanAdapter(FragmentActivity context, String type, List<RebuildMotoInsItem> list, OnItemChangeListener onItemChangeListener, int motoSeatNum) {
        this.mContext = context;
        this.mList = list;
        this.mOnItemChangeListener = onItemChangeListener;
        this.motoSeatNum = motoSeatNum;
        this.type = type;
    }

    private boolean mIsJq = false;

    /**
     * Needs a non-null detail, since its getters are called directly. The flag is true when the
     * submit source is "JQAndYW_PLAN" or "JQBK", or when syAppNo is empty and jqAppNo has more
     * than 5 characters (for example "ABCDEF" with no syAppNo gives true). All rows are then
     * refreshed.
     */
    public void setOrderDetail(MotoOrderDetial motoOrderDetial) {
        mOrderDetail = motoOrderDetial;
        if ("JQAndYW_PLAN".equals(mOrderDetail.getOrderSubmitFrom()) ||
                "JQBK".equals(mOrderDetail.getOrderSubmitFrom())
                || (TextUtils.isEmpty(mOrderDetail.getSyAppNo())
                && !TextUtils.isEmpty(mOrderDetail.getJqAppNo()) && mOrderDetail.getJqAppNo().length() > 5)) {
            mIsJq = true;
        } else {
            mIsJq = false;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_insure, viewGroup, false);
        return new InsViewHolder(view);
    }

    public void setLetterOfGuaran(QueryPolicyFileResultBean.AndroidBean letterOfGuaran) {
        this.letterOfGuaran = letterOfGuaran;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        InsViewHolder holder = (InsViewHolder) viewHolder;
        RebuildMotoInsItem item = mList.get(i);
        holder.tvInsuranceName.setText(com.dorsavo.motoins.util.TextUtils.isEmpty(item.getTitle()) ? item.getName() : item.getTitle());

        holder.tv_des.setText(item.getDescribe());
        // 显示当前选中项的价格
        double first = Double.parseDouble(String.valueOf(item.getInsPriceList().get(item.getWhich()).getPrice()));
        // "#.##" drops trailing zeros and keeps at most two decimals: 100.0 shows "100元" and
        // 33.333 shows "33.33元".
        holder.tvInsuranceAmt.setText(new DecimalFormat("#.##").format(Double.parseDouble(String.valueOf(first))) + "元");

        //类型以A结尾的项目不显示
        if (item.getType().toUpperCase().endsWith("A")) {
            holder.mLayoutItem.setVisibility(View.GONE);
        } else if (isHide) {
            holder.mLayoutItem.setVisibility(View.GONE);
        } else {
            holder.mLayoutItem.setVisibility(View.VISIBLE);
        }

        // This overrides the describe text set above. For these types the description is always
        // the name followed by the chosen option's amtStr.
        if ("SZ".equals(item.getType().toUpperCase()) || "CS".equals(item.getType().toUpperCase())
                || "DQ".equals(item.getType().toUpperCase()) || item.getType().toUpperCase().startsWith("ZW")) {
            //上面几个保险取的【保险name】+【保险金额】作为描述
            holder.tv_des.setText(item.getName() + item.getInsPriceList().get(item.getWhich()).getAmtStr());
            holder.tv_des.setVisibility(View.VISIBLE);

        } else {
            // describe2 is preferred over describe, but only when VerifyUtil.isContainChinese
            // accepts it. Otherwise the code falls back to describe, and then to name plus amtStr.
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getDescribe2()) && VerifyUtil.isContainChinese(item.getDescribe2())) {//增加判断非乱码
                holder.tv_des.setText(item.getDescribe2());
                holder.tv_des.setVisibility(View.VISIBLE);
            } else {

                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getDescribe()) && VerifyUtil.isContainChinese(item.getDescribe())) {

                    holder.tv_des.setText(item.getDescribe());
                    holder.tv_des.setVisibility(View.VISIBLE);
                } else {

                    //用name+对应的amt组合作为描述
                    holder.tv_des.setText(item.getName() + item.getInsPriceList().get(item.getWhich()).getAmtStr());
                    holder.tv_des.setVisibility(View.VISIBLE);

                }
            }

        }

        // The check reads the text already placed in tv_des, so it applies whichever branch above
        // set it.
        if ("仅保险代办".equals(holder.tv_des.getText().toString()) || "代办服务".equals(holder.tv_des.getText().toString())) {
            holder.tv_des.setText("本次仅提供保险代办服务，无道路救援服务");
        }

        // The dialog is offered only when the item has other than exactly one option, a listener
        // exists and the type is not "YW". The arrow marks the amount cell as tappable.
        if (item.getInsPriceList().size() != 1 && mOnItemChangeListener != null && !item.getType().equals("YW")) {
            //只要多于一个而且是活的，就要有那个请选择的弹框
            holder.mIvArrowDown.setVisibility(View.VISIBLE);
            holder.mLayoutAmt.setBackgroundResource(R.drawable.btn_select_white);
            holder.mLayoutAmt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current choice is preselected, and the labels are each option's amtStr,
                    // in list order, so the index returned matches getInsPriceList.
                    int which = item.getWhich();
                    String[] items = new String[item.getInsPriceList().size()];
                    for (int i = 0; i < item.getInsPriceList().size(); i++) {
                        //对insPriceList进行遍历
                        items[i] = item.getInsPriceList().get(i).getAmtStr();
                    }
                    DialogUtil.showSimpleChooseDialog(mContext, items, which, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int w) {
                            dialog.dismiss();
                            // The choice is stored on the item, then every row is rebound. That
                            // rebind rereads getWhich for price and description and fires onChange
                            // again.
                            item.setWhich(w);
                            notifyDataSetChanged();
                        }
                    });

                }
            });
        } else {
            // The listener and background are cleared because this holder may have been bound to a
            // selectable row before.
            holder.mLayoutAmt.setOnClickListener(null);
            holder.mLayoutAmt.setBackgroundResource(R.color.white);
            // "YWP" rows show the arrow but get no click handler in this branch.
            if (item.getType().equals("YWP")) {
                holder.mIvArrowDown.setVisibility(View.VISIBLE);
            } else {
                holder.mIvArrowDown.setVisibility(View.GONE);
            }
        }

        // 回调通知选项变化
        if (mOnItemChangeListener != null) {
            mOnItemChangeListener.onChange();
        }

        // For these types the amount cell shows the option's amtStr instead of the price and opens
        // ConstantKey.ZZFW_URL. setFlags replaces all paint flags with the underline flag.
        if (VerifyUtil.isStringEqual(item.getType(), "SGJY") || VerifyUtil.isStringEqual(item.getType(), "SGJY_")) {
            holder.tvInsuranceAmt.setText(item.getInsPriceList().get(item.getWhich()).getAmtStr());
            holder.tvInsuranceAmt.setTextColor(mContext.getResources().getColor(R.color.dark_blue));
            holder.tvInsuranceAmt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.tvInsuranceAmt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // UIUtils.isFastClick drops repeated taps so the page is not opened twice.
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    BrowserWebViewActivity.startActivity(
                            mContext, ConstantKey.ZZFW_URL, "");
                }
            });
            holder.tvInsuranceAmt.setVisibility(View.VISIBLE);
        } else {
            // A DQFW row becomes a link only once a letter has been set. Without one, it falls
            // through to plain styling.
            if (item.getType().equals("DQFW") && letterOfGuaran != null) {
                holder.tvInsuranceAmt.setText(letterOfGuaran.getTitle());
                holder.tvInsuranceAmt.setTextColor(mContext.getResources().getColor(R.color.dark_blue));
                holder.tvInsuranceAmt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                holder.tvInsuranceAmt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (UIUtils.isFastClick()) {
                            return;
                        }
                        // Checked again because the field may have changed since this row was
                        // bound. Nothing opens if the file path is empty.
                        if (letterOfGuaran != null) {
                            if (!TextUtils.isEmpty(letterOfGuaran.getFilePath())) {
                                BrowserWebViewActivity.startActivity(
                                        mContext, letterOfGuaran.getFilePath(), letterOfGuaran.getTitle());
                            }
                        }
                    }
                });
                holder.tvInsuranceAmt.setVisibility(View.VISIBLE);
            } else {
                // Colour, paint flags and click handling are reset because a recycled holder may
                // still carry link styling from an SGJY or DQFW row.
                holder.tvInsuranceAmt.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.tvInsuranceAmt.getPaint().setFlags(0);
                holder.tvInsuranceAmt.setOnClickListener(null);
                holder.tvInsuranceAmt.setClickable(false);

            }
        }

        //ZZFW项目的标题变蓝加下划线，点击打开服务条款页面
        if (VerifyUtil.isStringEqual(item.getType(), "ZZFW")) {
            holder.tvInsuranceName.setTextColor(mContext.getResources().getColor(R.color.dark_blue));
            holder.tvInsuranceName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.tvInsuranceName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UIUtils.isFastClick()) {
                        return;
                    }
                    //把item.getContent()的内容带过去，显示在webview里。
                    BrowserWebViewActivity.startActivity(mContext, ConstantKey.ZZFW_URL + "?content=" + item.getContent(), "摩托宝增值服务条款", true, "摩托宝增值服务条款", "摩托宝道路救援、人伤救援、盗抢保障服务，给摩友更多安全保障");
                }
            });

        } else {
            // This is the same reset as for the amount cell, for titles of rows that were ZZFW
            // before being recycled.
            holder.tvInsuranceName.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.tvInsuranceName.getPaint().setFlags(0);
            holder.tvInsuranceName.setOnClickListener(null);
            holder.tvInsuranceName.setClickable(false);
        }
        // The nested section depends on the chosen price option, so it changes when the dialog
        // picks another one. With no sub-items the section is hidden and binding ends here.
        if (item.getInsPriceList().get(item.getWhich()).getYwItems() == null || item.getInsPriceList().get(item.getWhich()).getYwItems().size() == 0) {
            holder.line_yw.setVisibility(View.GONE);
            holder.layout_yw_amt.setOnClickListener(null);
            return;
        }

        holder.line_yw.setVisibility(View.VISIBLE);
        // getYwSelectedIndex must be a valid index into the sub-items. Carriage returns and line
        // feeds are removed so the name stays on one line.
        holder.tv_yw_title.setText(item.getInsPriceList().get(item.getWhich()).getYwItems()
                .get(item.getInsPriceList().get(item.getWhich()).getYwSelectedIndex()).getName()
                .replaceAll("[\r\n]", ""));
        holder.tv_yw_amt.setText(item.getInsPriceList().get(item.getWhich()).getYwItems()
                .get(item.getInsPriceList().get(item.getWhich()).getYwSelectedIndex()).getAmtStr());
        holder.iv_yw_arrow.setVisibility(View.GONE);

        // Inner items come from the selected sub-item, not from the row item itself.
        List<MotoInsItem> innerItems = item.getInsPriceList().get(item.getWhich()).getYwItems()
                .get(item.getInsPriceList().get(item.getWhich()).getYwSelectedIndex()).getInnerItems();
        if (innerItems == null || innerItems.size() == 0) {
            holder.line_yw_inner.setVisibility(View.GONE);
            return;
        }

        holder.line_yw_inner.setVisibility(View.VISIBLE);
        // Needed because a recycled holder still holds inner rows from its last bind. Without it,
        // rows would pile up on each rebind.
        holder.line_yw_inner.removeAllViews();

        for (int j = 0; j < innerItems.size(); j++) {
            // Each inner item gets its own inflated view with no parent, which is then added to
            // the container in list order.
            View v = View.inflate(mContext, R.layout.layout_inner_item, null);

            TextView tv_inner_title = (TextView) v.findViewById(R.id.tv_inner_title);
            TextView tv_inner_amt = (TextView) v.findViewById(R.id.tv_inner_amt);

            tv_inner_title.setText(innerItems.get(j).getName());
            tv_inner_amt.setText(innerItems.get(j).getAmtStr());
            holder.line_yw_inner.addView(v);
        }
    }

    /**
     * Hides or shows every row at once through isHide, then rebinds all rows.
     */
    public void setIsHideInsItem(boolean isHide) {
        this.isHide = isHide;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // This counts rows hidden by type or isHide too; they stay in the list and only collapse
        // to GONE.
        return mList.size();
    }
}
