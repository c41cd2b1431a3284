/*
 * Backs a list of insurance rows for one plan: each row holds one or more options, a chosen option
 * index, a selected flag and a selectable flag, and getView draws it with its price, descriptions,
 * option tiles or doctor type and service time pickers. The constructor first restores choices
 * from an earlier order whose product matches the plan. Checkbox and body taps go through
 * onSelectItem, which toggles the row, makes parent, child and bound rows follow, may undo or ask
 * to confirm, then reports and redraws. The row objects in mList are the state shared by drawing
 * and every click handler.
 */
package com.dorsavo.motoins.module.buymotoins.tianan.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DoctorType;
import com.dorsavo.motoins.bean.MotoInsItem;
import com.dorsavo.motoins.bean.MotoInsPlanItem;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.TiananRebuildMotoInsItem;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarWebviewDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.SimpleCheckBox;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TiananInsPlanListAdapter extends BaseAdapter {
    /**
     * Values for onInitDoctorItem's type argument: DOCTOR_TYPE makes a tile click set the row's
     * doc type index, any other value sets its service time index.
     */
    private final static int DOCTOR_TYPE = 0;
    private final static int DOCTOR_SERVICE_TIME = 1;
    /**
     * When true, getView hides checkboxes, the help icon, the question link, the group headers and
     * the gift description, and gives every row the flat centre background instead of rounded
     * group ends.
     */
    private boolean isScreenShotMode = false;

    /**
     * Rows in display order; selection handling changes these items in place and getList hands out
     * this same list, so its callers see those changes.
     */
    private List<TiananRebuildMotoInsItem> mList;
    private FragmentActivity mContext;
    /**
     * Holder of the row drawn last; getView replaces it on every call.
     */
    private ViewHolder holder;
    /**
     * Plan the rows belong to: its oid gates order restore, and its m3s1 flag and tips drive the
     * rule that the last selected selectable row cannot be cleared.
     */
    private MotoInsPlanItem mMotoInsPlanItem;
    public interface OnItemChangeListener {
        void onChange(TiananRebuildMotoInsItem item);
    }

    private OnItemChangeListener mOnItemChangeListener;
    /**
     * Made on the first cancel prompt and reused for every later one.
     */
    private CommonAlertDialog mCommonAlertDialog;
    private static final String TAG = "TiananInsPlanListAdapte";
    /**
     * Earlier order whose item JSON seeds the starting selections; may be null, in which case
     * nothing is restored.
     */
    private MotoOrderDetial mOrderDetail;

    /**
     * mList and mMotoInsPlanItem are assigned before intOrderDetailHis runs because it reads both;
     * mMotoInsPlanItem must be non-null whenever an order with item JSON is passed.
     */
    public TiananInsPlanListAdapter(FragmentActivity context, MotoInsPlanItem motoInsPlanItem, List<TiananRebuildMotoInsItem> list, OnItemChangeListener onItemChangeListener, MotoOrderDetial motoOrderDetail) {
        mContext = context;
        mList = list;
        mOnItemChangeListener = onItemChangeListener;
        mMotoInsPlanItem = motoInsPlanItem;
        mOrderDetail = motoOrderDetail;
        // Restoring here, before any getView, means the first draw already shows the order's
        // options, indexes and prices.
        intOrderDetailHis();
    }


    /**
     * Redraws every row so the new mode shows at once.
     */
    public void setIsScreenShotMode(boolean isScreenShotMode) {
        this.isScreenShotMode = isScreenShotMode;
        notifyDataSetChanged();
    }

    public List<TiananRebuildMotoInsItem> getList() {
        // The adapter never reassigns mList after construction, so this is the live list, not a
        // snapshot.
        return mList;
    }

    @Override
    public int getCount() {
        // mList must be non-null; an empty list simply draws no rows.
        return mList.size();
    }

    @Override
    public TiananRebuildMotoInsItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //初始化历史选中的数据
    private void intOrderDetailHis(){
        //订单流水里的selectmoto反显
        if (mOrderDetail != null && !TextUtils.isEmpty(mOrderDetail.getItemJson()) && mOrderDetail.getProductid()==mMotoInsPlanItem.getOid()) {
            // Runs only when the order has item JSON and its product id equals the plan oid. An
            // order item matches a row option when oid and type are both equal; a match marks the
            // row selected at that option, its doctype and service time keys, when given, pick the
            // list index whose key equals them, and the order's price replaces the option's price.
            List<MotoInsItem> orderMotoInsList = JSON.parseArray(mOrderDetail.getItemJson(), MotoInsItem.class);
            if (orderMotoInsList != null && orderMotoInsList.size() > 0) {
                // Declared outside the row loop, so once an SZ option matches, isSZ stays true for
                // that row and every later row.
                boolean isSZ = false;
                // Label used by continue itemLoop below to move straight to the next row.
                itemLoop:
                for (TiananRebuildMotoInsItem insurnceItem : this.mList) {
                    for (int i = 0; i < insurnceItem.getList().size(); i++) {
                        MotoInsItem motoInsItem = insurnceItem.getList().get(i);
                        boolean isContinue = false;
                        for (MotoInsItem item : orderMotoInsList) {
                            // Without an SZ match the scan goes on, so a later matching option
                            // overwrites selectedIndex: if options 0 and 2 both match, this pass
                            // keeps index 2.
                            if (motoInsItem.getOid() == item.getOid() && motoInsItem.getType().equals(item.getType())) {
                                insurnceItem.setSelectedIndex(i);
                                insurnceItem.setSelected(true);
                                //医保先判断保障范围，再默认选中的套餐
                                if (!TextUtils.isEmpty(item.getDoctype())) {
                                    if (motoInsItem.getDocTypeList() != null && motoInsItem.getDocTypeList().size() > 0) {
                                        for (int j = 0; j < motoInsItem.getDocTypeList().size(); j++) {
                                            if (item.getDoctype().equals(motoInsItem.getDocTypeList().get(j).getKey())) {
                                                insurnceItem.setSelectedIndexDocType(j);
                                                break;
                                            }
                                        }
                                        // The order's price is copied only when the option has a
                                        // non-empty doc type list; a doctype whose key matches no
                                        // entry leaves the index as it was but still copies the
                                        // price.
                                        insurnceItem.getList().get(insurnceItem.getSelectedIndex()).setPrice(item.getPrice());
                                    }
                                }
                                if (!TextUtils.isEmpty(item.getServiceTimes())) {
                                    if (motoInsItem.getServiceTimesList() != null && motoInsItem.getServiceTimesList().size() > 0) {
                                        for (int j = 0; j < motoInsItem.getServiceTimesList().size(); j++) {
                                            if (item.getServiceTimes().equals(motoInsItem.getServiceTimesList().get(j).getKey())) {
                                                insurnceItem.setSelectedIndexDocServiceTime(j);
                                                break;
                                            }
                                        }
                                        // Same rule for service times: the price is copied
                                        // whenever the option's service time list is non-empty,
                                        // even without a key match.
                                        insurnceItem.getList().get(insurnceItem.getSelectedIndex()).setPrice(item.getPrice());
                                    }
                                }
                                // An SZ match first swaps the linked child rows' option lists to
                                // those of the matched option, so later rows are matched against
                                // the new lists, then leaves both the order loop and the option
                                // loop.
                                if ("SZ".equals(motoInsItem.getType())){
                                    //三者险切换选项，要重置附加险和赠送服务的数据
                                    onResetYwItem(insurnceItem,insurnceItem.getSelectedIndex());
                                    isSZ = true;//之后的每一项都按订单数据再选中一次
                                    isContinue = true;
                                    break;
                                }

                            }
                        }
                        if (isContinue){
                            break;
                        }
                    }
                    // Second pass for this and every later row: the first option that matches any
                    // order item is applied again, with doc type, service time and price, and the
                    // loop jumps to the next row, so in this pass the earliest matching option
                    // wins.
                    if (isSZ){
                        for (int i = 0; i < insurnceItem.getList().size(); i++) {
                            MotoInsItem motoInsItem = insurnceItem.getList().get(i);
                            for (MotoInsItem item : orderMotoInsList) {
                                if (motoInsItem.getOid() == item.getOid() && motoInsItem.getType().equals(item.getType())) {
                                    insurnceItem.setSelectedIndex(i);
                                    insurnceItem.setSelected(true);
                                    //医保先判断保障范围，再默认选中的套餐
                                    if (!TextUtils.isEmpty(item.getDoctype())) {
                                        if (motoInsItem.getDocTypeList() != null && motoInsItem.getDocTypeList().size() > 0) {
                                            for (int j = 0; j < motoInsItem.getDocTypeList().size(); j++) {
                                                if (item.getDoctype().equals(motoInsItem.getDocTypeList().get(j).getKey())) {
                                                    insurnceItem.setSelectedIndexDocType(j);
                                                    break;
                                                }
                                            }
                                            insurnceItem.getList().get(insurnceItem.getSelectedIndex()).setPrice(item.getPrice());
                                        }
                                    }
                                    if (!TextUtils.isEmpty(item.getServiceTimes())) {
                                        if (motoInsItem.getServiceTimesList() != null && motoInsItem.getServiceTimesList().size() > 0) {
                                            for (int j = 0; j < motoInsItem.getServiceTimesList().size(); j++) {
                                                if (item.getServiceTimes().equals(motoInsItem.getServiceTimesList().get(j).getKey())) {
                                                    insurnceItem.setSelectedIndexDocServiceTime(j);
                                                    break;
                                                }
                                            }
                                            insurnceItem.getList().get(insurnceItem.getSelectedIndex()).setPrice(item.getPrice());
                                        }
                                    }
                                    continue itemLoop;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Builds or reuses the row view, then sets its name, total, descriptions, backgrounds, option
     * tiles or doctor pickers, selection look and click handlers. Each visibility, padding and
     * listener is set again on every call because a recycled view keeps whatever the previous row
     * left on it.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh holder is made each call; the recycled branch swaps it for the one kept in the
        // view's tag.
        holder = new ViewHolder();

        View view = convertView;
        if (view == null) {
            view = View.inflate(mContext, R.layout.tianan_item_insure, null);

            holder.m_lin_parent_container_all = view.findViewById(R.id.m_lin_parent_container_all);
            holder.lin_parent_container = view.findViewById(R.id.lin_parent_container);
            holder.lin_content_container = view.findViewById(R.id.lin_content_container);
            holder.tv_service_zzfw_title = view.findViewById(R.id.tv_service_zzfw_title);
            holder.lin_question_container = view.findViewById(R.id.lin_question_container);

            holder.line_0 = view.findViewById(R.id.v_line_0);
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.tv_des = view.findViewById(R.id.tv_des);
            holder.tv_des1 = view.findViewById(R.id.tv_des1);
            holder.iv_insurance_type_help = view.findViewById(R.id.iv_insurance_type_help);
            holder.tv_name2 = view.findViewById(R.id.tv_name2);
            holder.tv_amt = view.findViewById(R.id.tv_amt);
            holder.tv_amt2 = view.findViewById(R.id.tv_amt2);
            holder.line_2 = view.findViewById(R.id.line_2);
            holder.cb_1 = view.findViewById(R.id.cb_1);
            holder.cb_2 = view.findViewById(R.id.cb_2);
            holder.bottom_divider = view.findViewById(R.id.bottom_divider);
            holder.iv_arrow = view.findViewById(R.id.iv_arrow);
            holder.layout_amt = view.findViewById(R.id.layout_amt);

            holder.line_3 = view.findViewById(R.id.lin_3);
            holder.tv_insurance_name = view.findViewById(R.id.tv_insurance_name);
            holder.tv_insurance_inner_name = view.findViewById(R.id.tv_insurance_inner_name);
            holder.tv_insurance_inner_name1 = view.findViewById(R.id.tv_insurance_inner_name1);
            holder.lin_insurance_price_container = view.findViewById(R.id.lin_insurance_price_container);

            holder.lin_4 = view.findViewById(R.id.lin_4);

            // The tag keeps the looked-up views so a recycled row skips every findViewById.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The click handlers below capture this row and position, so they act on the row that was
        // bound last to this view.
        final TiananRebuildMotoInsItem rebuildMotoInsItem = mList.get(position);

        // A row without an option list returns the view as it is, with none of the fields below
        // set.
        if (rebuildMotoInsItem.getList() == null) {
            return view;
        }
        
        // Starts from the chosen option's price; only SZ rows add their add-on and gift items to
        // it. The price is turned into text and parsed back as a double.
        double amt = Double.parseDouble(String.valueOf(rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getPrice()));
        //套餐名
        if ("SZ".equals(rebuildMotoInsItem.getType())){
            holder.tv_name.setText("三者责任险套餐");
            MotoInsItem motoInsItem =  rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex());

            // Title is preferred over name for the main option and for inner items, while add-on
            // and gift items themselves always use name.
            String des = (!com.dorsavo.motoins.util.TextUtils.isEmpty(motoInsItem.getTitle())?motoInsItem.getTitle():motoInsItem.getName()) + motoInsItem.getAmtStr();
            //附加险，主险+附加险
            if (rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getYwItems() != null && rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getYwItems().size() > 0) {
                // Only the first entry of the add-on list is used; any further entries add neither
                // text nor price.
                MotoInsItem ywItem = rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getYwItems().get(0);

                if (ywItem != null) {
                    if (!com.dorsavo.motoins.util.TextUtils.isEmpty(des)) {
                        des += "+";
                    }
                    des += ywItem.getName() + ywItem.getAmtStr();
                    amt += Double.parseDouble(String.valueOf(ywItem.getPrice()));

                    if (ywItem.getInnerItems()!=null&&ywItem.getInnerItems().size()>0){
                        for (MotoInsItem item:ywItem.getInnerItems()){
                            if (item!=null){
                                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(des)) {
                                    des += "+";
                                }
                                des += (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getTitle())?item.getTitle():item.getName()) + item.getAmtStr();
                                amt += Double.parseDouble(String.valueOf(item.getPrice()));
                            }
                        }
                    }

                }

            }

            //之赠服务，主险+之赠
            if (rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getZzfwItems() != null && rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getZzfwItems().size() > 0) {
                // Likewise only the first gift item counts, plus all of its non-null inner items.
                MotoInsItem zzfwItem = rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getZzfwItems().get(0);
                if (zzfwItem != null) {
                    if (!com.dorsavo.motoins.util.TextUtils.isEmpty(des)) {
                        des += "+";
                    }
                    des += zzfwItem.getName() + zzfwItem.getAmtStr();
                    amt += Double.parseDouble(String.valueOf(zzfwItem.getPrice()));

                    if (zzfwItem.getInnerItems()!=null&&zzfwItem.getInnerItems().size()>0){
                        for (MotoInsItem item:zzfwItem.getInnerItems()){
                            if (item!=null){
                                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(des)) {
                                    des += "+";
                                }
                                des += (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getTitle())?item.getTitle():item.getName()) + item.getAmtStr();
                                amt += Double.parseDouble(String.valueOf(item.getPrice()));
                            }
                        }
                    }
                }
            }

            // Written to tv_des1 with tv_des hidden; the description rules further down may still
            // show tv_des or hide tv_des1 again.
            holder.tv_des1.setText(des);
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(des)){
                holder.tv_des1.setVisibility(View.VISIBLE);
                holder.tv_des.setVisibility(View.GONE);
            }else {
                holder.tv_des1.setVisibility(View.GONE);
            }
        } else {
            // Non-SZ rows take the first non-empty of plan display name, title and name, and hide
            // tv_des1 here.
            if (!TextUtils.isEmpty(rebuildMotoInsItem.getName_4planDisp())){
                holder.tv_name.setText(rebuildMotoInsItem.getName_4planDisp());
                holder.tv_des1.setVisibility(View.GONE);
            }else if(!com.dorsavo.motoins.util.TextUtils.isEmpty(rebuildMotoInsItem.getTitle())){
                holder.tv_name.setText(rebuildMotoInsItem.getTitle());
                holder.tv_des1.setVisibility(View.GONE);
            }else{
                holder.tv_name.setText(rebuildMotoInsItem.getName());
                holder.tv_des1.setVisibility(View.GONE);
            }
        }
        //价格
        DecimalFormat df = new DecimalFormat("#.##");
        holder.tv_amt.setText(df.format(amt) + "元");

        // Rows with both doctor lists derive the chosen option's price, rewards and describe from
        // the chosen doc type and service time. The service time's prices list is scanned for the
        // entry whose doctype equals the doc type key: key "A" against entries {B, 80} and {A, 99}
        // sets price 99. With no match, price and rewards stay as they were.
        if (rebuildMotoInsItem.getDocTypeList()!=null&&rebuildMotoInsItem.getDocTypeList().size()>0&&rebuildMotoInsItem.getServiceTimesList()!=null&&rebuildMotoInsItem.getServiceTimesList().size()>0) {
            DoctorType docType = rebuildMotoInsItem.getDocTypeList().get(rebuildMotoInsItem.getSelectedIndexDocType());
            DoctorType serviceTime =rebuildMotoInsItem.getServiceTimesList().get(rebuildMotoInsItem.getSelectedIndexDocServiceTime());

            if (serviceTime.getPrices() != null) {
                for (DoctorType model : serviceTime.getPrices()) {
                    if (model.getDoctype().equals(docType.getKey())) {
                        // Price and rewards arrive as strings and are parsed as floats; the first
                        // matching entry wins.
                        rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).setPrice(Float.parseFloat(model.getPrice()));
                        rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).setRewards(Float.parseFloat(model.getRewards()));
                        break;
                    }
                }
            }
            // describe is the doc type describe followed directly by the service time describe,
            // with no separator, and is set even when no price entry matched.
            rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).setDescribe(docType.getDescribe() + serviceTime.getDescribe());
        }

        // Padding goes back to 5dp top and bottom on each bind because the group-end branches
        // below raise the bottom to 10dp on whichever row they draw.
        holder.iv_arrow.setVisibility(View.GONE);
        holder.lin_content_container.setPadding(0,DensityUtil.dip2px(mContext, 5), 0,DensityUtil.dip2px(mContext, 5));
        holder.line_3.setPadding(0,DensityUtil.dip2px(mContext, 5), 0,DensityUtil.dip2px(mContext, 5));
        // Selectable rows form runs: the first of a run (position 0 or after a non-selectable row)
        // gets the rounded top, the last (before a non-selectable row or at the list end) the
        // rounded bottom plus 10dp bottom padding, the rest the flat centre. A run of one row
        // passes the first test and gets the top. Screenshot mode uses the centre everywhere.
        if (rebuildMotoInsItem.isCanSelect()) {
            //判断上一项是否可选
            if (position - 1 < 0 || !mList.get(position - 1).isCanSelect()) {
                if (!isScreenShotMode) {
                    holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_top);
                } else {
                    holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_center);
                }
            } else if (mList.size() > position + 1 && !mList.get(position + 1).isCanSelect() || mList.size() <= position + 1) {
                if (!isScreenShotMode) {
                    holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_bottom);

                    // With several options the tile strip is the lowest block, so it takes the
                    // extra bottom padding; with one option the content block does.
                    if (rebuildMotoInsItem.getList().size()>1){
                        holder.line_3.setPadding(0,DensityUtil.dip2px(mContext, 5), 0,DensityUtil.dip2px(mContext, 10));
                    }else{
                        holder.lin_content_container.setPadding(0,DensityUtil.dip2px(mContext, 5), 0,DensityUtil.dip2px(mContext, 10));
                    }
                } else {
                    holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_center);
                }
            } else {
                holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_center);
            }

            // cb_2 is INVISIBLE rather than GONE outside screenshot mode, so it still holds its
            // space in the layout.
            holder.cb_1.setVisibility(isScreenShotMode ? View.GONE : View.VISIBLE);
            holder.cb_2.setVisibility(isScreenShotMode ? View.GONE : View.INVISIBLE);

            // Both the checkbox and the row body toggle selection for this position through the
            // same method.
            holder.cb_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSelectItem(position, rebuildMotoInsItem);
                }
            });
            holder.lin_content_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSelectItem(position, rebuildMotoInsItem);
                }
            });
            // Header views start visible outside screenshot mode and are hidden again below for
            // every row but the first of a run.
            holder.tv_service_zzfw_title.setVisibility(isScreenShotMode ? View.GONE : View.VISIBLE);
            holder.lin_question_container.setVisibility(isScreenShotMode ? View.GONE : View.VISIBLE);
            holder.line_0.setVisibility(isScreenShotMode ? View.GONE : View.VISIBLE);

            // Later rows in a selectable run hide the header even outside screenshot mode, so it
            // appears once per run.
            if (position > 0 && mList.get(position - 1).isCanSelect()) {
                holder.tv_service_zzfw_title.setVisibility(View.GONE);
                holder.lin_question_container.setVisibility(View.GONE);
                holder.line_0.setVisibility(View.GONE);
            }

        } else {
            // Non-selectable rows lose the checkbox, the header and the body click; the click is
            // cleared because a recycled view may still carry a listener from a selectable row.
            holder.cb_1.setVisibility(View.GONE);
            holder.cb_2.setVisibility(View.GONE);
            holder.lin_content_container.setOnClickListener(null);

            holder.tv_service_zzfw_title.setVisibility(View.GONE);
            holder.lin_question_container.setVisibility(View.GONE);
            holder.line_0.setVisibility(View.GONE);

            // A non-selectable row gets the rounded bottom when it is last or when a selectable
            // row follows it, otherwise the centre.
            if (mList.size() > position + 1 && mList.get(position + 1).isCanSelect() || mList.size() <= position + 1) {
                if (!isScreenShotMode) {
                    holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_bottom);

                    if (rebuildMotoInsItem.getList().size()>1){
                        holder.line_3.setPadding(0,DensityUtil.dip2px(mContext, 5), 0,DensityUtil.dip2px(mContext, 10));
                    }else{
                        holder.lin_content_container.setPadding(0,DensityUtil.dip2px(mContext, 5), 0,DensityUtil.dip2px(mContext, 10));
                    }
                } else {
                    holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_center);
                }
            } else {
                holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_center);
            }
        }

        // The chosen option's describe is shown only if it is non-empty and contains Chinese
        // characters.
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getDescribe())
                && (VerifyUtil.isContainChinese(rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getDescribe()))) {
            holder.tv_des.setText(rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getDescribe());
            holder.tv_des.setVisibility(View.VISIBLE);
        } else {
            // Fallback, with types compared in upper case: CS, DQ and ZW-prefixed rows, and SZ
            // rows with a single option, show option name plus amount text; any other row hides
            // tv_des.
            if ("CS".equals(rebuildMotoInsItem.getType().toUpperCase()) || "DQ".equals(rebuildMotoInsItem.getType().toUpperCase()) || rebuildMotoInsItem.getType().toUpperCase().startsWith("ZW")) {
                holder.tv_des.setText(rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getName() +
                        rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getAmtStr());
                holder.tv_des.setVisibility(View.VISIBLE);
            } else if ("SZ".equals(rebuildMotoInsItem.getType().toUpperCase()) && rebuildMotoInsItem.getList().size() == 1){//三者险无选项，只有一个保险时 显示
                holder.tv_des.setText(rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getName() +
                        rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getAmtStr());
                holder.tv_des.setVisibility(View.VISIBLE);
            }else{
                holder.tv_des.setVisibility(View.GONE);
            }
        }

        // For rows with more than one option: ZZFW shows describe2 when it is non-empty and has
        // Chinese, else describe under the same test, and SGJY shows a fixed text. Whenever
        // tv_des1 is chosen tv_des is hidden; every other case hides tv_des1.
        if ("ZZFW".equals(rebuildMotoInsItem.getType().toUpperCase())&&rebuildMotoInsItem.getList().size()>1&&!com.dorsavo.motoins.util.TextUtils.isEmpty(rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getDescribe2())
                && (VerifyUtil.isContainChinese(rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getDescribe2()))) {
            holder.tv_des1.setText(rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getDescribe2());
            holder.tv_des1.setVisibility(isScreenShotMode ? View.GONE : View.VISIBLE);
            holder.tv_des.setVisibility(View.GONE);
        }else if ("ZZFW".equals(rebuildMotoInsItem.getType().toUpperCase())&&rebuildMotoInsItem.getList().size()>1&&!com.dorsavo.motoins.util.TextUtils.isEmpty(rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getDescribe())
                && (VerifyUtil.isContainChinese(rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getDescribe()))) {
            holder.tv_des1.setText(rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getDescribe());
            holder.tv_des1.setVisibility(isScreenShotMode ? View.GONE : View.VISIBLE);
            holder.tv_des.setVisibility(View.GONE);
        }else if("SGJY".equals(rebuildMotoInsItem.getType().toUpperCase())&&rebuildMotoInsItem.getList().size()>1){
            // The SGJY text is fixed in code and does not depend on the chosen option.
            holder.tv_des1.setText("道路救援服务为100km内的拖车或搭电服务");
            holder.tv_des1.setVisibility(isScreenShotMode ? View.GONE : View.VISIBLE);
            holder.tv_des.setVisibility(View.GONE);
        }else{
            holder.tv_des1.setVisibility(View.GONE);
        }

        // A single non-SZ option gets no tile strip: with a doc type list the doctor pickers in
        // lin_4 replace tv_des, otherwise an option with inner items lists them in tv_des.
        if (rebuildMotoInsItem.getList().size() == 1 && !"SZ".equals(rebuildMotoInsItem.getList().get(0).getType())) {
            holder.line_3.setVisibility(View.GONE);
            holder.line_2.setVisibility(View.GONE);

            if (rebuildMotoInsItem.getDocTypeList() != null && rebuildMotoInsItem.getDocTypeList().size() > 0) {
                holder.lin_4.setVisibility(View.VISIBLE);
                holder.tv_des.setVisibility(View.GONE);
            } else {
                // Example: name "A" with amount "10万" and one inner item "B" with "5万" gives
                // "A10万+B5万".
                if (rebuildMotoInsItem.getList().get(0).getInnerItems()!=null&&rebuildMotoInsItem.getList().get(0).getInnerItems().size()>0){
                    String params = rebuildMotoInsItem.getList().get(0).getName() +
                            rebuildMotoInsItem.getList().get(0).getAmtStr();
                    for (MotoInsItem item:rebuildMotoInsItem.getList().get(0).getInnerItems()){
                        if (item!=null){
                            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(params)) {
                                params += "+";
                            }
                            params += (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getTitle())?item.getTitle():item.getName()) + item.getAmtStr();
                        }
                    }

                    holder.tv_des.setVisibility(View.VISIBLE);
                    holder.tv_des.setText(params);
                }else{
                    holder.lin_4.setVisibility(View.GONE);
                }

            }

            // lin_4 is emptied before rebuilding so recycled views do not stack pickers;
            // onInitDoctorItem adds nothing for a null or empty list, so this also runs for rows
            // without doctor lists.
            holder.lin_4.removeAllViews();
            onInitDoctorItem(holder.lin_4, rebuildMotoInsItem.getDocTypeList(), rebuildMotoInsItem, DOCTOR_TYPE);
            onInitDoctorItem(holder.lin_4, rebuildMotoInsItem.getServiceTimesList(), rebuildMotoInsItem, DOCTOR_SERVICE_TIME);

        } else {
            // Several options, or a single SZ option: one tile per option in line_3, titled with
            // the first option's name and with the first two inner item names of that option.
            holder.tv_des.setVisibility(View.GONE);

            holder.line_2.setVisibility(View.GONE);
            holder.lin_4.setVisibility(View.GONE);
            holder.line_3.setVisibility(View.VISIBLE);

            holder.tv_insurance_name.setText(rebuildMotoInsItem.getList().get(0).getName());

            // Cleared first because tiles are added again on every bind.
            holder.lin_insurance_price_container.removeAllViews();
            if (rebuildMotoInsItem.getList().get(0).getInnerItems()!=null&&rebuildMotoInsItem.getList().get(0).getInnerItems().size()>0){
                if (rebuildMotoInsItem.getList().get(0).getInnerItems().get(0)!=null&&!TextUtils.isEmpty(rebuildMotoInsItem.getList().get(0).getInnerItems().get(0).getName())){
                    holder.tv_insurance_inner_name.setText(rebuildMotoInsItem.getList().get(0).getInnerItems().get(0).getName());
                    holder.tv_insurance_inner_name.setVisibility(View.VISIBLE);
                }
                // The second inner name shows only when a second inner item exists and has a
                // non-empty name.
                if (rebuildMotoInsItem.getList().get(0).getInnerItems().size()>1&&rebuildMotoInsItem.getList().get(0).getInnerItems().get(1)!=null&&!TextUtils.isEmpty(rebuildMotoInsItem.getList().get(0).getInnerItems().get(1).getName())){
                    holder.tv_insurance_inner_name1.setText(rebuildMotoInsItem.getList().get(0).getInnerItems().get(1).getName());
                    holder.tv_insurance_inner_name1.setVisibility(View.VISIBLE);
                }

            }else{
                holder.tv_insurance_inner_name.setVisibility(View.GONE);
                holder.tv_insurance_inner_name1.setVisibility(View.GONE);
            }

            // One tile per option, in list order, so tile index i is option index i.
            for (int i = 0; i < rebuildMotoInsItem.getList().size(); i++) {
                MotoInsItem motoInsItem = rebuildMotoInsItem.getList().get(i);
                View v = LayoutInflater.from(mContext).inflate(R.layout.layout_jq_order_confirm_insurance_item_price, null);
                // Width 0 with weight 1 splits the strip equally: three options take a third each.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                v.setLayoutParams(layoutParams);
                holder.lin_insurance_price_container.addView(v);

                // The tile holder binds its nine fields through ButterKnife from the freshly
                // inflated view.
                ViewHolderPrice holderPrice = new ViewHolderPrice(v);

                // Amount text is shortened by replacing "万元" with "万"; the inner amounts below get
                // the same treatment.
                holderPrice.tvInsurancePrice.setText(motoInsItem.getAmtStr().replace("万元","万"));

                if (motoInsItem.getInnerItems()!=null&&motoInsItem.getInnerItems().size()>0){
                if (motoInsItem.getInnerItems().get(0)!=null&&!TextUtils.isEmpty(motoInsItem.getInnerItems().get(0).getName())){
                    holderPrice.tvInnerPrice.setText(motoInsItem.getInnerItems().get(0).getAmtStr().replace("万元","万"));
                    holderPrice.flInnerContainer.setVisibility(View.VISIBLE);
                }

                    if (motoInsItem.getInnerItems().size()>1&&motoInsItem.getInnerItems().get(1)!=null &&!TextUtils.isEmpty(motoInsItem.getInnerItems().get(1).getName())){
                        holderPrice.tvInnerPrice1.setText(motoInsItem.getInnerItems().get(1).getAmtStr().replace("万元","万"));
                        holderPrice.flInnerContainer1.setVisibility(View.VISIBLE);
                    }
                }else{
                    holderPrice.flInnerContainer.setVisibility(View.GONE);
                    holderPrice.flInnerContainer1.setVisibility(View.GONE);
                }

                // A tile is highlighted only when it is the chosen index and the row is selected;
                // both inner frames take the same look as the main frame.
                if (i == rebuildMotoInsItem.getSelectedIndex()&&rebuildMotoInsItem.isSelected()) {
                    holderPrice.ivInsurancePriceSelected.setVisibility(View.VISIBLE);
                    holderPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                    holderPrice.tvInsurancePrice.setTextColor(mContext.getResources().getColor(R.color.base_color));

                    holderPrice.ivInnerSelected.setVisibility(View.VISIBLE);
                    holderPrice.flInnerContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                    holderPrice.tvInnerPrice.setTextColor(mContext.getResources().getColor(R.color.base_color));

                    holderPrice.ivInnerSelected1.setVisibility(View.VISIBLE);
                    holderPrice.flInnerContainer1.setBackgroundResource(R.drawable.bg_cir2_blue);
                    holderPrice.tvInnerPrice1.setTextColor(mContext.getResources().getColor(R.color.base_color));
                } else {
                    holderPrice.ivInsurancePriceSelected.setVisibility(View.GONE);
                    holderPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                    holderPrice.tvInsurancePrice.setTextColor(mContext.getResources().getColor(R.color.color_7C7C7C));

                    holderPrice.ivInnerSelected.setVisibility(View.GONE);
                    holderPrice.flInnerContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                    holderPrice.tvInnerPrice.setTextColor(mContext.getResources().getColor(R.color.color_7C7C7C));

                    holderPrice.ivInnerSelected1.setVisibility(View.GONE);
                    holderPrice.flInnerContainer1.setBackgroundResource(R.drawable.bg_cir2_gray);
                    holderPrice.tvInnerPrice1.setTextColor(mContext.getResources().getColor(R.color.color_7C7C7C));
                }

                // The tile index is kept in the tag and read back on click.
                v.setTag(i);
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag holds the Integer index, read through its string form.
                        int index = Integer.parseInt(v.getTag().toString());

                        // Click order: set the index, swap linked child rows to this option's
                        // add-on and gift items, select the row through onSelectItem if it was not
                        // selected, then report and redraw.
                        rebuildMotoInsItem.setSelectedIndex(index);

                        //更新附加险和赠送服务
                        onResetYwItem(rebuildMotoInsItem,index);

                        // An already selected row stays selected; only the chosen option changes.
                        if (!rebuildMotoInsItem.isSelected()) {
                            onSelectItem(position, rebuildMotoInsItem);
                        }

                        // Called without a null check, so mOnItemChangeListener must be set
                        // whenever rows have several options.
                        mOnItemChangeListener.onChange(rebuildMotoInsItem);

                        notifyDataSetChanged();
                    }
                });
            }
        }

        // Runs after the header visibility is settled above, since the divider follows
        // tv_service_zzfw_title.
        if (holder.tv_service_zzfw_title.getVisibility() == View.VISIBLE) {
            holder.bottom_divider.setVisibility((isScreenShotMode ? View.GONE : View.VISIBLE));
        } else {
            holder.bottom_divider.setVisibility(View.GONE);
        }

        // Checkbox state and amount colour follow the row's selected flag.
        if (rebuildMotoInsItem.isSelected()) {
            holder.cb_1.setChecked(true);
            holder.tv_amt.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else {
            holder.cb_1.setChecked(false);
            holder.tv_amt.setTextColor(mContext.getResources().getColor(R.color.color_939393));
        }

        //三者险的子项不单独显示
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(rebuildMotoInsItem.getParentType()) && "SZ".equals(rebuildMotoInsItem.getParentType())) {
            holder.m_lin_parent_container_all.setVisibility(View.GONE);
        } else {
            holder.m_lin_parent_container_all.setVisibility(View.VISIBLE);
        }
        // The help icon shows only when the row has a description URL and screenshot mode is off.
        if(!TextUtils.isEmpty(rebuildMotoInsItem.getDescUrl())){
            holder.iv_insurance_type_help.setVisibility(isScreenShotMode ? View.GONE : View.VISIBLE);
        }else{
            holder.iv_insurance_type_help.setVisibility(View.GONE);
        }
        // The click reads the URL back from the tag, so the tag must be set on every bind along
        // with the listener.
        holder.iv_insurance_type_help.setTag(rebuildMotoInsItem.getDescUrl());
        holder.iv_insurance_type_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", view.getTag().toString());
                // The URL goes to the dialog activity under the "web_url" key.
                ActivityUtil.next(mContext, LeaseCarWebviewDialogActivity.class, bundle, -1);
            }
        });
        holder.lin_question_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed common-questions page with the title "常见问题" in the in-app browser.
                BrowserWebViewActivity.startActivity(mContext,"http://app.insurer.example:9981/insurance/app/moto/more-question.html?source=app","常见问题");
            }
        });
        return view;

    }

    /**
     * 保险多选的点击
     *
     * @param position
     * @param rebuildMotoInsItem
     */
    private void onSelectItem(int position, TiananRebuildMotoInsItem rebuildMotoInsItem) {
        //若当前是选中则改为未选中，若当前未选中则改为选中
        mList.get(position).setSelected(!rebuildMotoInsItem.isSelected());

        // Toggles this row first; isSelect then records whether any selectable row ends the loop
        // selected.
        boolean isSelect = false;//是否有可选项被选中了

        // Per row: children (parent type equal to this row's type) and the parent (type equal to
        // this row's parent type) copy the new state, but only if they are selectable.
        for (TiananRebuildMotoInsItem rebuildMotoInsItem2 : mList) {
            //子险种处理
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(rebuildMotoInsItem2.getParentType()) && rebuildMotoInsItem2.getParentType().equals(rebuildMotoInsItem.getType()) && rebuildMotoInsItem2.isCanSelect()) {
                rebuildMotoInsItem2.setSelected(mList.get(position).isSelected());
            }
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(rebuildMotoInsItem.getParentType()) && rebuildMotoInsItem.getParentType().equals(rebuildMotoInsItem2.getType()) && rebuildMotoInsItem2.isCanSelect()) {
                rebuildMotoInsItem2.setSelected(mList.get(position).isSelected());
            }

            //当前选项绑定的险种及其父子险种同步选中状态
            String bindType = rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getBindType();
            // Rows whose chosen option type occurs in the chosen option's bindType copy the state
            // too, and their own parent and children follow them whether selectable or not. The
            // test is a substring match, so bindType "SZ,YW" binds rows whose option type is SZ or
            // YW.
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(bindType)) {
                if (bindType.contains(rebuildMotoInsItem2.getList().get(rebuildMotoInsItem2.getSelectedIndex()).getType())) {
                    rebuildMotoInsItem2.setSelected(mList.get(position).isSelected());

                    for (TiananRebuildMotoInsItem rebuildMotoInsItem3 : mList) {
                        //子险种处理
                        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(rebuildMotoInsItem2.getParentType()) && rebuildMotoInsItem2.getParentType().equals(rebuildMotoInsItem3.getType()) ) {
                            rebuildMotoInsItem3.setSelected(rebuildMotoInsItem2.isSelected());
                        }
                        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(rebuildMotoInsItem3.getParentType()) && rebuildMotoInsItem3.getParentType().equals(rebuildMotoInsItem2.getType()) ) {
                            rebuildMotoInsItem3.setSelected(rebuildMotoInsItem2.isSelected());
                        }
                    }
                }
            }

            // Checked per row as the loop goes, after that row's own updates.
            if (rebuildMotoInsItem2.isCanSelect() && rebuildMotoInsItem2.isSelected()) {
                isSelect = true;
            }
        }


        // m3s1 plans must keep at least one selectable row selected: the toggle is flipped back
        // and the same propagation repeated with the restored state, without the selectable checks
        // on parent and children, and the plan's tips are shown if any. This branch neither
        // reports to the listener nor redraws.
        if (!isSelect && mMotoInsPlanItem.isM3s1()) {
            //三者互联时不能全部取消，撤销本次操作
            mList.get(position).setSelected(!rebuildMotoInsItem.isSelected());

            for (TiananRebuildMotoInsItem rebuildMotoInsItem2 : mList) {
                //子险种处理
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(rebuildMotoInsItem2.getParentType()) && rebuildMotoInsItem2.getParentType().equals(rebuildMotoInsItem.getType())) {
                    rebuildMotoInsItem2.setSelected(mList.get(position).isSelected());
                }
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(rebuildMotoInsItem.getParentType()) && rebuildMotoInsItem.getParentType().equals(rebuildMotoInsItem2.getType())) {
                    rebuildMotoInsItem2.setSelected(mList.get(position).isSelected());
                }

                //当前选项绑定的险种及其父子险种同步选中状态
                String bindType = rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).getBindType();
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(bindType)) {
                    if (bindType.contains(rebuildMotoInsItem2.getList().get(rebuildMotoInsItem2.getSelectedIndex()).getType())) {
                        rebuildMotoInsItem2.setSelected(mList.get(position).isSelected());

                        for (TiananRebuildMotoInsItem rebuildMotoInsItem3 : mList) {
                            //子险种处理
                            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(rebuildMotoInsItem2.getParentType()) && rebuildMotoInsItem2.getParentType().equals(rebuildMotoInsItem3.getType()) ) {
                                rebuildMotoInsItem3.setSelected(rebuildMotoInsItem2.isSelected());
                            }
                            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(rebuildMotoInsItem3.getParentType()) && rebuildMotoInsItem3.getParentType().equals(rebuildMotoInsItem2.getType()) ) {
                                rebuildMotoInsItem3.setSelected(rebuildMotoInsItem2.isSelected());
                            }
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(this.mMotoInsPlanItem.getM3s1Tips())) {
                // Shown with no cancel handling; it only informs.
                DialogUtil.showSimpleDialog(mContext, "提示", this.mMotoInsPlanItem.getM3s1Tips(), "我知道了", false, null);
            }

        } else if (!mList.get(position).isSelected() && !TextUtils.isEmpty(rebuildMotoInsItem.getCancelTips())){
            // Deselecting a row with cancel tips is held back: only this row is flipped back to
            // selected, while rows changed by the propagation above keep their new state until a
            // dialog button is pressed.
            mList.get(position).setSelected(!rebuildMotoInsItem.isSelected());
            onAlertCancelTip(position, rebuildMotoInsItem);

        } else {
            // Plain toggle: report the row, if a listener is set, and redraw.
            if (mOnItemChangeListener != null) {
                mOnItemChangeListener.onChange(rebuildMotoInsItem);
            }
            notifyDataSetChanged();
        }
    }


    /**
     * 保险切换，更新附加险和赠送服务
     *
     * @param rebuildMotoInsItem
     */
    private void onResetYwItem(TiananRebuildMotoInsItem rebuildMotoInsItem,int selectIndex) {
        //附加险
        List<MotoInsItem> ywItems = rebuildMotoInsItem.getList().get(selectIndex).getYwItems();
        // For the option at selectIndex, each child row (parent type equal to this row's type)
        // whose type equals the first add-on item's type gets that item as its only option, with
        // canSelect copied from the parent row. Null or empty add-on lists leave children
        // untouched.
        if (ywItems != null && ywItems.size() > 0){

            for (int j = 0; j < getList().size(); j++) {
                TiananRebuildMotoInsItem rebuildMotoInsItem2 = getList().get(j);
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(rebuildMotoInsItem2.getParentType()) && rebuildMotoInsItem2.getParentType().equals(rebuildMotoInsItem.getType())
                        && rebuildMotoInsItem2.getType().equals(ywItems.get(0).getType())

                        ) {
                    List<MotoInsItem> s = new ArrayList<>();
                    MotoInsItem insItem = ywItems.get(0);
                    // setCanSelect acts on the item taken from the option's add-on list, and that
                    // same item becomes the child row's only option.
                    insItem.setCanSelect(rebuildMotoInsItem.isCanSelect());
                    s.add(insItem);
                    rebuildMotoInsItem2.setList(s);
                }
            }
        }

        //赠送服务
        List<MotoInsItem> zzfwItems = rebuildMotoInsItem.getList().get(selectIndex).getZzfwItems();
        // Gift items follow the same rule as add-ons, matched by the first gift item's type.
        if (zzfwItems != null && zzfwItems.size() > 0) {

            for (int j = 0; j < getList().size(); j++) {
                TiananRebuildMotoInsItem rebuildMotoInsItem2 = getList().get(j);
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(rebuildMotoInsItem2.getParentType()) &&rebuildMotoInsItem2.getParentType().equals(rebuildMotoInsItem.getType())
                        && rebuildMotoInsItem2.getType().equals(zzfwItems.get(0).getType())) {
                    List<MotoInsItem> s = new ArrayList<>();
                    MotoInsItem insItem = zzfwItems.get(0);
                    insItem.setCanSelect(rebuildMotoInsItem.isCanSelect());
                    s.add(insItem);
                    rebuildMotoInsItem2.setList(s);
                }
            }
        }

    }


    /**
     * One dialog is created lazily and reused. Its buttons are set again each time so that they
     * act on the current row. "确定不要" deselects the row, notifies the listener and redraws; "继续购买"
     * closes the dialog and selects the row again with its linked rows, then notifies and redraws.
     */
    private void onAlertCancelTip(final int position, final TiananRebuildMotoInsItem rebuildMotoInsItem) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mContext);
        }
        // Title, message and gravity are set on each call because the one dialog is shared between
        // rows.
        mCommonAlertDialog.setTitle("重要提示");
        mCommonAlertDialog.setMessage(rebuildMotoInsItem.getCancelTips());
        mCommonAlertDialog.setMsgGravity(Gravity.START);
        mCommonAlertDialog.setNegativeButton("确定不要", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();

                // The row was flipped back to selected before the dialog, so this toggle clears
                // it; linked rows are not touched here.
                mList.get(position).setSelected(!rebuildMotoInsItem.isSelected());

                if (mOnItemChangeListener != null) {
                    mOnItemChangeListener.onChange(rebuildMotoInsItem);
                }

                notifyDataSetChanged();
            }
        });

        mCommonAlertDialog.setPositiveButton("继续购买", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonAlertDialog.dismiss();
                // Set to false so onSelectItem's toggle turns it true; leaving it true would make
                // the toggle clear it again.
                mList.get(position).setSelected(false);
                onSelectItem(position, rebuildMotoInsItem);
            }
        });
        mCommonAlertDialog.show();
    }

    /**
     * 初始化类型和服务时间的选项
     */
    private void onInitDoctorItem(LinearLayout linearLayout, List<DoctorType> list, TiananRebuildMotoInsItem rebuildMotoInsItem, int type) {
        // Adds one section for a non-empty list: a title from the first entry's outName and a
        // strip of equal-width tiles, one per entry showing its name. Nothing is added for a null
        // or empty list.
        if (list != null && list.size() > 0) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.layout_jq_insure_item, null);
            linearLayout.addView(v);

            ViewHolderDoctor viewHolderDoctor = new ViewHolderDoctor(v);
            viewHolderDoctor.tvInsuranceName.setText(list.get(0).getOutName());
            viewHolderDoctor.linInsurancePriceContainer.removeAllViews();

            for (int i = 0; i < list.size(); i++) {
                DoctorType doctorType = list.get(i);
                View vPrice = LayoutInflater.from(mContext).inflate(R.layout.layout_jq_insure_price_select_item, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                vPrice.setLayoutParams(layoutParams);
                viewHolderDoctor.linInsurancePriceContainer.addView(vPrice);

                ViewHolderDoctorPrice holderDoctorPrice = new ViewHolderDoctorPrice(vPrice);
                holderDoctorPrice.tvInsurancePrice.setText(doctorType.getName());

                // The tile index is kept in the tag and read back on click.
                vPrice.setTag(i);
                vPrice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tile click stores its index as the doc type index or the service time
                        // index according to type, marks the row selected, reprices it and
                        // redraws.
                        int index = Integer.parseInt(v.getTag().toString());

                        if (type == DOCTOR_TYPE) {
                            rebuildMotoInsItem.setSelectedIndexDocType(index);
                        } else {
                            rebuildMotoInsItem.setSelectedIndexDocServiceTime(index);
                        }
                        // Picking a doctor option always selects the row directly, without
                        // onSelectItem, so no linked rows follow and no cancel prompt appears.
                        rebuildMotoInsItem.setSelected(true);

                        changeDoctorData(rebuildMotoInsItem);
                        notifyDataSetChanged();

                    }
                });

                // The tile at the row's current index for this type reprices the row while
                // drawing, which also reports to the listener, and is highlighted only if the row
                // is selected.
                if (type == DOCTOR_TYPE && i == rebuildMotoInsItem.getSelectedIndexDocType()) {

                    changeDoctorData(rebuildMotoInsItem);

                    if (rebuildMotoInsItem.isSelected()) {
                        holderDoctorPrice.ivInsurancePriceSelected.setVisibility(View.VISIBLE);
                        holderDoctorPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                        holderDoctorPrice.tvInsurancePrice.setTextColor(mContext.getResources().getColor(R.color.base_color));
                    } else {
                        holderDoctorPrice.ivInsurancePriceSelected.setVisibility(View.GONE);
                        holderDoctorPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                        holderDoctorPrice.tvInsurancePrice.setTextColor(mContext.getResources().getColor(R.color.color_7C7C7C));
                    }
                } else if (type == DOCTOR_SERVICE_TIME && i == rebuildMotoInsItem.getSelectedIndexDocServiceTime()) {

                    changeDoctorData(rebuildMotoInsItem);

                    if (rebuildMotoInsItem.isSelected()) {
                        holderDoctorPrice.ivInsurancePriceSelected.setVisibility(View.VISIBLE);
                        holderDoctorPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                        holderDoctorPrice.tvInsurancePrice.setTextColor(mContext.getResources().getColor(R.color.base_color));
                    } else {
                        holderDoctorPrice.ivInsurancePriceSelected.setVisibility(View.GONE);
                        holderDoctorPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                        holderDoctorPrice.tvInsurancePrice.setTextColor(mContext.getResources().getColor(R.color.color_7C7C7C));
                    }
                } else {
                    // Tiles at any other index are always drawn gray.
                    holderDoctorPrice.ivInsurancePriceSelected.setVisibility(View.GONE);
                    holderDoctorPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                    holderDoctorPrice.tvInsurancePrice.setTextColor(mContext.getResources().getColor(R.color.color_7C7C7C));
                }
            }
        }
    }

    /**
     * Reads both doctor lists at their chosen indexes, so both must be non-null with indexes in
     * range, even when only one picker was tapped. Finds the service time's price entry whose
     * doctype equals the doc type key, copies its price and rewards, parsed as floats, into the
     * chosen option, sets describe to the two describes joined, and reports the row; the listener
     * is called without a null check, so it must be set.
     */
    private void changeDoctorData(TiananRebuildMotoInsItem rebuildMotoInsItem) {
        DoctorType docType = rebuildMotoInsItem.getDocTypeList().get(rebuildMotoInsItem.getSelectedIndexDocType());
        DoctorType serviceTime =rebuildMotoInsItem.getServiceTimesList().get(rebuildMotoInsItem.getSelectedIndexDocServiceTime());

        if (serviceTime.getPrices() != null) {
            for (DoctorType model : serviceTime.getPrices()) {
                if (model.getDoctype().equals(docType.getKey())) {
                    rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).setPrice(Float.parseFloat(model.getPrice()));
                    rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).setRewards(Float.parseFloat(model.getRewards()));
                    break;
                }
            }
        }
        rebuildMotoInsItem.getList().get(rebuildMotoInsItem.getSelectedIndex()).setDescribe(docType.getDescribe() + serviceTime.getDescribe());
        mOnItemChangeListener.onChange(rebuildMotoInsItem);
    }

    /**
     * Views of one row layout, found once and then kept in the view's tag for reuse.
     */
    private static class ViewHolder
    {
        private LinearLayout m_lin_parent_container_all;
        private LinearLayout lin_parent_container;
        private LinearLayout lin_content_container;
        private LinearLayout tv_service_zzfw_title;
        private LinearLayout lin_question_container;

        private View line_0;
        private TextView tv_name;
        private TextView tv_des;
        private TextView tv_des1;
        private ImageView iv_insurance_type_help;
        private TextView tv_name2;
        private TextView tv_amt;
        private TextView tv_amt2;
        private SimpleCheckBox cb_1;
        private SimpleCheckBox cb_2;
        private View bottom_divider;
        private ImageView iv_arrow;

        private View line_2;
        private View line_3;
        private TextView tv_insurance_name;
        private TextView tv_insurance_inner_name;
        private TextView tv_insurance_inner_name1;
        private LinearLayout lin_insurance_price_container;

        private View layout_amt;

        private LinearLayout lin_4;
    }

    /**
     * Views of one option tile: the main amount with frame and tick, plus two inner amount slots
     * shaped the same way.
     */
    static class ViewHolderPrice {
        @BindView(R.id.fl_inner_container)
        FrameLayout flInnerContainer;
        @BindView(R.id.fl_inner_container1)
        FrameLayout flInnerContainer1;
        @BindView(R.id.tv_insurance_price)
        TextView tvInsurancePrice;
        @BindView(R.id.iv_insurance_price_selected)
        ImageView ivInsurancePriceSelected;
        @BindView(R.id.fl_insurance_container)
        FrameLayout flInsuranceContainer;
        @BindView(R.id.tv_inner_price1)
        TextView tvInnerPrice1;
        @BindView(R.id.iv_inner_selected1)
        ImageView ivInnerSelected1;

        @BindView(R.id.tv_inner_price)
        TextView tvInnerPrice;
        @BindView(R.id.iv_inner_selected)
        ImageView ivInnerSelected;

        /**
         * Fields are filled through ButterKnife, which throws if a bound id is missing from the
         * tile view.
         */
        ViewHolderPrice(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Title and tile container of one doctor picker section.
     */
    static class ViewHolderDoctor {
        @BindView(R.id.tv_insurance_name)
        TextView tvInsuranceName;
        @BindView(R.id.lin_insurance_price_container)
        LinearLayout linInsurancePriceContainer;

        ViewHolderDoctor(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of one doctor picker tile: name text, tick and frame.
     */
    static class ViewHolderDoctorPrice {
        @BindView(R.id.tv_insurance_price)
        TextView tvInsurancePrice;
        @BindView(R.id.iv_insurance_price_selected)
        ImageView ivInsurancePriceSelected;
        @BindView(R.id.fl_insurance_container)
        FrameLayout flInsuranceContainer;

        ViewHolderDoctorPrice(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
