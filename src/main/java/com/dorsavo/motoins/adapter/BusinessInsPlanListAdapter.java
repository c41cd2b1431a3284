/*
 * Shows a plan's insurance rows in a list and keeps their selection state consistent as the user
 * changes it. Each TiananRebuildMotoInsItem row holds option MotoInsItems and a selected index;
 * getView reads them to draw a card, a total price, a description and option chips. Selection
 * clicks go to onSelectItem, onRestYw or changeDoctorData, and these change the shared mList in
 * place. onChangeData spreads a row's selection to parent, child and bound rows, and onRestYw
 * swaps child rows' option lists for those attached to the chosen option. After a change the row
 * is reported to OnItemChangeListener and notifyDataSetChanged redraws, and the constructor
 * restores an earlier order's choices before the first draw.
 */
package com.dorsavo.motoins.adapter;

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

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.DoctorType;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoInsItem;
import com.dorsavo.motoins.bean.MotoInsPlanItem;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.RebuildMotoInsItem;
import com.dorsavo.motoins.bean.TiananRebuildMotoInsItem;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarWebviewDialogActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.SimpleCheckBox;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保险信息列表
 */

public class BusinessInsPlanListAdapter extends BaseAdapter {
    private static final String TAG = BusinessInsPlanListAdapter.class.getSimpleName();
    /**
     * Inflates layouts, reads colours, converts dp values and starts the help page, the browser
     * page and the dialogs.
     */
    private FragmentActivity mContext;
    /**
     * The caller's own list, not a copy: selection flags, selected indices and child option lists
     * are changed on these objects, so the caller and getList see every change.
     */
    private List<TiananRebuildMotoInsItem> mList;
    private List<RebuildMotoInsItem> mListOld;
    /**
     * onSelectItem and the dialog buttons check it for null, but option-chip clicks and
     * changeDoctorData call it directly, so it must be non-null whenever the rows can be clicked.
     */
    private OnItemChangeListener mOnItemChangeListener;
    /**
     * When true, getView hides checkboxes, headers, help icons and unselected option chips, gives
     * every row the center card background and narrows the margins. It only affects rows drawn
     * after it is set.
     */
    private boolean isScreenShotMode = false;
    /**
     * Created on the first cancel tip and reused after that; its title, message and both buttons
     * are set again each time it is shown.
     */
    private CommonAlertDialog mCommonAlertDialog;
    /**
     * Must be non-null once any row is toggled, because onSelectItem reads isM3s1 from it without
     * a check; that includes the renewal step run from the constructor.
     */
    private MotoInsPlanItem mMotoInsPlanItem;
    /**
     * Read only by intOrderDetailHis; null means there is no earlier order to restore.
     */
    private MotoOrderDetial mOrderDetial;
    /**
     * Reassigned on every getView call and used only within that call; the click listeners capture
     * position and item, not this field.
     */
    private ViewHolder holder;
    private boolean mIsRenewalIns;   //是否续保

    /**
     * onChange receives the row the user acted on. Rows changed along with it by onChangeData or
     * onRestYw are not passed separately, so their new state has to be read from the list.
     */
    public interface  OnItemChangeListener{
        void onChange(TiananRebuildMotoInsItem item);
    }

    /**
     * The list is kept as given, not copied, so later changes made here are visible to whoever
     * built it.
     */
    public BusinessInsPlanListAdapter(FragmentActivity context, MotoInsPlanItem motoInsPlanItem,
                                      List<TiananRebuildMotoInsItem> list,
                                      OnItemChangeListener onItemChangeListener,
                                      MotoInfo motoInfo, MotoOrderDetial orderDetial,
                                      boolean isRenewalIns) {
        mContext = context;
        mList = list;
        mListOld = new ArrayList<>();
        mListOld.addAll(Util.deepCopy(list));
        mOnItemChangeListener = onItemChangeListener;
        mMotoInsPlanItem = motoInsPlanItem;
        mOrderDetial = orderDetial;
        mIsRenewalIns = isRenewalIns;
        // Runs last because it reads mList, mOrderDetial and mIsRenewalIns, and a renewal JQ
        // toggle also uses mMotoInsPlanItem and mOnItemChangeListener. Any notifyDataSetChanged it
        // triggers happens before a list view is attached.
        intOrderDetailHis();
    }

    /**
     * Returns the live list, so callers read the current selection and indices, and changes made
     * to it appear once notifyDataSetChanged runs.
     */
    public List<TiananRebuildMotoInsItem> getList() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public TiananRebuildMotoInsItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so the same id can name a different row after rows are added,
        // removed or reordered.
        return position;
    }

    /**
     * 如果是从订单重新发起的，则进行数据的初始化
     */
    private void intOrderDetailHis() {
        // Without insured items in the order nothing runs, and rows keep the selection they were
        // built with.
        if (mOrderDetial != null
                && mOrderDetial.getInsuredDetail() != null && mOrderDetial.getInsuredDetail().size() > 0) {
            boolean flag = false;
            for(int i = 0; i < mList.size(); i ++){
                TiananRebuildMotoInsItem item = mList.get(i);
                // Only selectable rows are cleared first; fixed rows keep their state. Any row,
                // fixed or not, is selected again below if one of its options matches the order.
                if (item.isCanSelect()) {
                    item.setSelected(false);
                }

                if(item.getList() != null && item.getList().size() > 0){
                    // The label lets a match leave the option loop at once. So a row takes the
                    // first of its options whose oid and type equal any insured item, and later
                    // matches in the same row are ignored.
                    subLoop:
                    for(int j = 0; j < item.getList().size(); j ++){
                        MotoInsItem subItem = item.getList().get(j);
                        for(MotoOrderDetial.OrderDetialInsItem orderDetialItem:mOrderDetial.getInsuredDetail()){
                            // getType of each option must be non-null here, since equals is called
                            // on it.
                            if(subItem.getOid() == orderDetialItem.getOid() && subItem.getType().equals(orderDetialItem.getType())){
                                item.setSelectedIndex(j);
                                item.setSelected(true);
                                if(!TextUtils.isEmpty(subItem.getDoctype())
                                                && subItem.getDocTypeList() != null && subItem.getDocTypeList().size() > 0){
                                    // The saved doctor type and service time are found by key in
                                    // the option's own lists; with no key match the row keeps its
                                    // current index.
                                    for(int k = 0; k < subItem.getDocTypeList().size(); k ++){
                                        if(subItem.getDoctype().equals( subItem.getDocTypeList().get(k).getKey())){
                                            item.setSelectedIndexDocType(k);
                                            break;
                                        }
                                    }
                                    item.getList().get(item.getSelectedIndex()).setPrice(subItem.getPrice());
                                }
                                if(!TextUtils.isEmpty(subItem.getServiceTimes())
                                                && subItem.getServiceTimesList() != null
                                                && subItem.getServiceTimesList().size() > 0){
                                    for(int k = 0; k < subItem.getServiceTimesList().size(); k ++){
                                        if(subItem.getServiceTimes().equals( subItem.getServiceTimesList().get(k).getKey())){
                                            item.setSelectedIndexDocServiceTime(k);
                                            break;
                                        }
                                    }
                                    item.getList().get(item.getSelectedIndex()).setPrice(subItem.getPrice());
                                }
                                // Options carrying yw, inner or zzfw items replace the lists of
                                // this row's child rows. flag makes the second pass below match
                                // those child rows against their new options.
                                if((subItem.getYwItems() != null && subItem.getYwItems().size() > 0)
                                        || (subItem.getInnerItems() != null && subItem.getInnerItems().size() > 0)
                                        || (subItem.getZzfwItems() != null && subItem.getZzfwItems().size() > 0)){
                                    onRestYw(item, item.getSelectedIndex());
                                    flag = true;
                                }
                                break subLoop;
                            }
                        }
                    }
                }
            }

            // Repeats the matching of the first pass over every row. This pass does not clear any
            // selection or call onRestYw, so child rows whose lists were replaced get their index
            // pointed at the order's option within the new list. Rows with no match keep whatever
            // the first pass left.
            if(flag){
                itemLoop:
                for(TiananRebuildMotoInsItem item:mList){
                    if(item.getList() != null && item.getList().size() > 0) {
                        for (int j = 0; j < item.getList().size(); j++) {
                            MotoInsItem subItem = item.getList().get(j);
                            for (MotoOrderDetial.OrderDetialInsItem orderDetialItem : mOrderDetial.getInsuredDetail()) {
                                if (subItem.getOid() == orderDetialItem.getOid() && subItem.getType().equals(orderDetialItem.getType())) {
                                    item.setSelectedIndex(j);
                                    item.setSelected(true);
                                    if (!TextUtils.isEmpty(subItem.getDoctype())
                                            && subItem.getDocTypeList() != null && subItem.getDocTypeList().size() > 0) {
                                        for (int k = 0; k < subItem.getDocTypeList().size(); k++) {
                                            if (subItem.getDoctype().equals(subItem.getDocTypeList().get(k).getKey())) {
                                                item.setSelectedIndexDocType(k);
                                                break;
                                            }
                                        }
                                        item.getList().get(item.getSelectedIndex()).setPrice(subItem.getPrice());
                                    }
                                    if (!TextUtils.isEmpty(subItem.getServiceTimes())
                                            && subItem.getServiceTimesList() != null
                                            && subItem.getServiceTimesList().size() > 0) {
                                        for (int k = 0; k < subItem.getServiceTimesList().size(); k++) {
                                            if (subItem.getServiceTimes().equals(subItem.getServiceTimesList().get(k).getKey())) {
                                                item.setSelectedIndexDocServiceTime(k);
                                                break;
                                            }
                                        }
                                        item.getList().get(item.getSelectedIndex()).setPrice(subItem.getPrice());
                                    }
                                    // continue itemLoop moves to the next row after its first
                                    // match, as break subLoop does in the first pass.
                                    continue itemLoop;
                                }
                            }
                        }
                    }
                }
            }

            // For renewals each JQ row is set unselected and then toggled through onSelectItem,
            // which runs onChangeData on its bound and linked rows. The row ends selected unless
            // the M3s1 check reverts it, and because the toggle selects, the cancel-tip branch
            // cannot run.
            for(int i = 0; i < mList.size(); i ++){
                TiananRebuildMotoInsItem item = mList.get(i);
                //续保时重新触发交强险的选择
                if(mIsRenewalIns && "JQ".equals(item.getType())){
                    item.setSelected(false);
                    onSelectItem(i, item);
                }
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        holder = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Inflated without a parent, so the layout attributes on the root of the row layout
            // are not applied; lin_parent_container gets explicit params further down.
            View view = inflater.inflate(R.layout.tianan_item_insure, null);
            holder = new ViewHolder();
            holder.m_lin_parent_container_all = view.findViewById(R.id.m_lin_parent_container_all);
            holder.lin_parent_container = view.findViewById(R.id.lin_parent_container);
            holder.lin_content_container = view.findViewById(R.id.lin_content_container);
            holder.tv_service_zzfw_title = view.findViewById(R.id.tv_service_zzfw_title);
            //底部常见问题
            holder.lin_question_container = view.findViewById(R.id.lin_question_container);

            holder.line_0 = view.findViewById(R.id.v_line_0);
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.tv_des = view.findViewById(R.id.tv_des);
            holder.tv_des1 = view.findViewById(R.id.tv_des1);
            holder.iv_insurance_type_help = view.findViewById(R.id.iv_insurance_type_help);//险种帮助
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
            holder.tv_insurance_inner_name2 = view.findViewById(R.id.tv_insurance_inner_name2);
            holder.lin_insurance_price_container = view.findViewById(R.id.lin_insurance_price_container);
            holder.lin_4 = view.findViewById(R.id.lin_4);
            // The holder is kept on the view's tag so that a recycled convertView skips the
            // findViewById calls.
            view.setTag(holder);
            convertView = view;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TiananRebuildMotoInsItem item = mList.get(position);
        // Rows without an option list are returned before any binding. The neighbour checks below
        // and onChangeData still read other rows' lists without this check, so every row is
        // expected to have one.
        if (item.getList() == null) {
            return convertView;
        }

        if(!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getTitle())){
            holder.tv_name.setText(item.getTitle());
        }else{
            holder.tv_name.setText(item.getName());
        }

        // The chosen option drives the price, the description and the card style. getSelectedIndex
        // must be inside the list; onRestYw keeps it there by resetting to 0 when a new list is
        // shorter.
        MotoInsItem subItem = item.getList().get(item.getSelectedIndex());
        //价格，含附加险
        double insDou = Double.parseDouble(String.valueOf(subItem.getPrice()));
        if(subItem.getInnerItems() != null && subItem.getInnerItems().size() > 0
                && !"SZ".equals(item.getType().toUpperCase())){
            for(MotoInsItem innerItem:subItem.getInnerItems()){
                if(innerItem != null){
                    insDou =  insDou + Double.parseDouble(String.valueOf(innerItem.getPrice()));
                }
            }
        }

        //格式化
        DecimalFormat decimalFormat = new DecimalFormat("#.##");

        holder.tv_amt.setText(decimalFormat.format(insDou) + "元");
        // With both doctor type and service time lists, the chosen option's price, rewards and
        // describe are recomputed exactly as applyDoctorData does. This happens after tv_amt is
        // set, so the amount shown uses the price stored before this step.
        if(item.getDocTypeList() != null && item.getDocTypeList().size() > 0
                && item.getServiceTimesList() != null && item.getServiceTimesList().size() > 0){
            DoctorType itemDocType = item.getDocTypeList().get(item.getSelectedIndexDocType());
            DoctorType itemDocServiceTimeType = item.getServiceTimesList().get(item.getSelectedIndexDocServiceTime());
            if(itemDocServiceTimeType.getPrices() != null){
                for(DoctorType doctorPriceType:itemDocServiceTimeType.getPrices()){
                    if(doctorPriceType.getDoctype().equals(itemDocType.getKey())){
                        item.getList().get(item.getSelectedIndex()).setPrice(Float.parseFloat(doctorPriceType.getPrice()));
                        item.getList().get(item.getSelectedIndex()).setRewards(Float.parseFloat(doctorPriceType.getRewards()));
                        break;
                    }
                }
            }
            item.getList().get(item.getSelectedIndex()).setDescribe(itemDocType.getDescribe() + itemDocServiceTimeType.getDescribe());
        }

        // Defaults are reset on every bind: the arrow is hidden and both paddings go back to 5dp.
        // The branches below raise the bottom padding to 10dp only on the last row of a card.
        holder.iv_arrow.setVisibility(View.GONE);

        holder.lin_content_container.setPadding(0, DensityUtil.dip2px(mContext, 5), 0, DensityUtil.dip2px(mContext, 5));
        holder.line_3.setPadding(0, DensityUtil.dip2px(mContext, 5), 0, DensityUtil.dip2px(mContext, 5));

        // 可选，必选； 判断单选样式
        if (subItem.isCanSelect()) {
            // Rows form white cards according to whether each row's chosen option is selectable. A
            // selectable row gets the top shape when it is first or follows a fixed row, the
            // bottom shape when the next row is fixed or it is last, and center otherwise. Fixed
            // rows get bottom before a selectable row or at the end, center otherwise, never top.
            // Example: fixed, fixed, opt, opt, opt gives center, bottom, top, center, bottom.
            // Screenshot mode always uses center.
            if (position - 1 >= 0) {
                // Reads the previous row through its own chosen option, so that row needs a
                // non-null list and an index in range.
                MotoInsItem subItemNext = mList.get(position - 1).getList().get(mList.get(position - 1).getSelectedIndex());
                if (subItemNext.isCanSelect()) {
                    if (mList.size() > position + 1) {
                        MotoInsItem subItemBehind = mList.get(position + 1).getList().get(mList.get(position + 1).getSelectedIndex());
                        if (!subItemBehind.isCanSelect()) {
                            if(!isScreenShotMode) {

                                holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_bottom);

                                // 套餐 底部分割线
                                if(item.getList().size() > 1) {
                                    // Rows with several options end with the chip strip line_3, so
                                    // the extra bottom space goes there; single-option rows put it
                                    // on the content area instead.
                                    holder.line_3.setPadding(0, DensityUtil.dip2px(mContext, 5), 0, DensityUtil.dip2px(mContext, 10));
                                }else{
                                    holder.lin_content_container.setPadding(0, DensityUtil.dip2px(mContext, 5), 0, DensityUtil.dip2px(mContext, 10));
                                }
                            }else{
                                holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_center);
                            }
                        } else {
                            holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_center);
                        }
                    } else {
                        if(!isScreenShotMode) {
                            holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_bottom);

                            // 套餐 底部分割线
                            if(item.getList().size() > 1) {
                                holder.line_3.setPadding(0, DensityUtil.dip2px(mContext, 5), 0, DensityUtil.dip2px(mContext, 10));
                            }else{
                                holder.lin_content_container.setPadding(0, DensityUtil.dip2px(mContext, 5), 0, DensityUtil.dip2px(mContext, 10));
                            }
                        }else{
                            holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_center);
                        }
                    }
                } else {
                    if(!isScreenShotMode) {
                        holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_top);
                    }else{
                        holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_center);
                    }
                }
            } else {
                if(!isScreenShotMode) {
                    holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_top);
                }else{
                    holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_center);
                }
            }

            if(isScreenShotMode){
                holder.cb_1.setVisibility(View.GONE);
            }else{
                holder.cb_1.setVisibility(View.VISIBLE);
            }
            if(isScreenShotMode){
                holder.cb_2.setVisibility(View.GONE);
            }else{
                // INVISIBLE keeps cb_2's space in the layout while showing nothing; only
                // screenshot mode removes it.
                holder.cb_2.setVisibility(View.INVISIBLE);
            }
            //便于其它地方可以触发选择/不选
            holder.cb_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSelectItem(position, item);
                }
            });

            // The checkbox and the whole content area both toggle the row through onSelectItem.
            // position and item are captured on each bind, so a recycled view acts on the row it
            // currently shows.
            holder.lin_content_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSelectItem(position, item);
                }
            });
            // The header, the question bar and line_0 are first shown for every selectable row.
            // They are hidden again below unless the previous row is fixed or absent, so they
            // appear once, at the head of each run of selectable rows.
            if(isScreenShotMode){
                holder.tv_service_zzfw_title.setVisibility(View.GONE);
            }else{
                holder.tv_service_zzfw_title.setVisibility(View.VISIBLE);
            }

            //常见问题
            if(isScreenShotMode){
                holder.lin_question_container.setVisibility(View.GONE);
            }else{
                holder.lin_question_container.setVisibility(View.VISIBLE);
            }
            if(isScreenShotMode) {
                holder.line_0.setVisibility(View.GONE);
            }else{
                holder.line_0.setVisibility(View.VISIBLE);
            }
            // 上一条可选
            if (position > 0 && mList.get(position - 1).getList().get(mList.get(position - 1).getSelectedIndex()).isCanSelect()) {
                holder.tv_service_zzfw_title.setVisibility(View.GONE);

                //常见问题
                holder.lin_question_container.setVisibility(View.GONE);
                holder.line_0.setVisibility(View.GONE);
            }
        } else {
            // Fixed rows cannot be toggled. The checkboxes are hidden, and the content listener is
            // cleared because a recycled view may still carry one from a selectable row.
            holder.cb_1.setVisibility(View.GONE);
            holder.cb_2.setVisibility(View.GONE);
            holder.lin_content_container.setOnClickListener(null);
            holder.tv_service_zzfw_title.setVisibility(View.GONE);

            //常见问题
            holder.lin_question_container.setVisibility(View.GONE);
            holder.line_0.setVisibility(View.GONE);

            // The bottom shape closes the card before a selectable row or at the end of the list.
            if(mList.size() > position + 1) {
                MotoInsItem subItemBehind = mList.get(position + 1).getList().get(mList.get(position + 1).getSelectedIndex());
                if (subItemBehind.isCanSelect()) {
                    if(!isScreenShotMode) {
                        holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_bottom);
                        // 套餐 底部分割线
                        if(item.getList().size() > 1) {
                            holder.line_3.setPadding(0, DensityUtil.dip2px(mContext, 5), 0, DensityUtil.dip2px(mContext, 10));
                        }else{
                            holder.lin_content_container.setPadding(0, DensityUtil.dip2px(mContext, 5), 0, DensityUtil.dip2px(mContext, 10));
                        }
                    }else{
                        holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_center);
                    }
                } else {
                    holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_center);
                }
            }else{
                if(!isScreenShotMode) {
                    holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_bottom);
                    // 套餐 底部分割线
                    if(item.getList().size() > 1) {
                        holder.line_3.setPadding(0, DensityUtil.dip2px(mContext, 5), 0, DensityUtil.dip2px(mContext, 10));
                    }else{
                        holder.lin_content_container.setPadding(0, DensityUtil.dip2px(mContext, 5), 0, DensityUtil.dip2px(mContext, 10));
                    }
                }else{
                    holder.lin_parent_container.setBackgroundResource(R.drawable.bg_cir8_white_center);
                }
            }
        }

        // Description priority: describe2, then describe if VerifyUtil.isContainChinese accepts
        // it. Next comes name plus amount for types CS and DQ, types starting with ZW or YB, any
        // type containing YW, or SZ with a single option; otherwise tv_des is hidden. Later blocks
        // may still hide or overwrite it.
        if(!com.dorsavo.motoins.util.TextUtils.isEmpty(subItem.getDescribe2())){
            holder.tv_des.setText(subItem.getDescribe2());
            holder.tv_des.setVisibility(View.VISIBLE);
        }else if (!com.dorsavo.motoins.util.TextUtils.isEmpty(subItem.getDescribe()) && VerifyUtil.isContainChinese(subItem.getDescribe())) {
            holder.tv_des.setText(subItem.getDescribe());
            holder.tv_des.setVisibility(View.VISIBLE);
        } else {
            // The type checks are case-insensitive through toUpperCase, so getType must be
            // non-null.
            if ("CS".equals(item.getType().toUpperCase())
                    || "DQ".equals(item.getType().toUpperCase())
                    || item.getType().toUpperCase().startsWith("ZW")
                    || item.getType().toUpperCase().startsWith("YB")
                    || item.getType().toUpperCase().contains("YW")) {
                holder.tv_des.setText(subItem.getName() + subItem.getAmtStr());
                holder.tv_des.setVisibility(View.VISIBLE);
            } else if("SZ".equals(item.getType().toUpperCase()) && item.getList().size() == 1){
                holder.tv_des.setText(subItem.getName() + subItem.getAmtStr());
                holder.tv_des.setVisibility(View.VISIBLE);
            } else {
                holder.tv_des.setVisibility(View.GONE);
            }
        }

        // 特定险类显示辅助说明
        if ("ZZFW".equals(item.getType().toUpperCase()) || "SGJY".equals(item.getType().toUpperCase())) {
            // ZZFW and SGJY rows with more than one option swap tv_des for the fixed note in
            // tv_des1; with one option, or for any other type, tv_des1 is hidden.
            int n = item.getList().size();
            if(n > 1) {
                holder.tv_des1.setText("道路救援服务为100km内的拖车或搭电服务");
                holder.tv_des1.setVisibility(View.VISIBLE);
                holder.tv_des.setVisibility(View.GONE);
            }else{
                holder.tv_des1.setVisibility(View.GONE);
            }
        } else {
            holder.tv_des1.setVisibility(View.GONE);
        }

        // Single-option rows get no chip strip unless that option's type is SZ. This compares the
        // option's type exactly, while the other SZ checks upper-case the row's type.
        if(item.getList().size() == 1 && !"SZ".equals(item.getList().get(0).getType())) {
            holder.line_3.setVisibility(View.GONE);
            holder.line_2.setVisibility(View.GONE);

            // 是否门诊价格类型
            if(item.getDocTypeList() != null && item.getDocTypeList().size() > 0){
                // A doctor type list means the row is priced by doctor type and service time, so
                // the pickers in lin_4 replace the text description.
                holder.lin_4.setVisibility(View.VISIBLE);
                holder.tv_des.setVisibility(View.GONE);
            }else {
                // 附加险
                if (item.getList().get(0).getInnerItems() != null && item.getList().get(0).getInnerItems().size() > 0) {
                    // The description lists the option and each non-null inner item joined by +,
                    // using the inner title when set and the name otherwise. Example: name A,
                    // amount 50万 and one inner item titled B with 10万 give A50万+B10万.
                    holder.tv_des.setVisibility(View.VISIBLE);
                    String des = item.getList().get(0).getName() + item.getList().get(0).getAmtStr();
                    for (MotoInsItem motoInsItemInner : item.getList().get(0).getInnerItems()) {
                        if (motoInsItemInner != null) {
                            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(des)) {
                                des = des + "+";
                            }
                            des = des + (!com.dorsavo.motoins.util.TextUtils.isEmpty(motoInsItemInner.getTitle()) ? motoInsItemInner.getTitle() : motoInsItemInner.getName()) + motoInsItemInner.getAmtStr();
                        }
                    }
                    holder.tv_des.setText(des);
                } else {
                    // lin_4 is hidden only on this path; on the inner-item path it keeps its last
                    // visibility. It is emptied just below and gains content only when doctor
                    // lists exist.
                    holder.lin_4.setVisibility(View.GONE);
                }
            }

            // The doctor pickers are rebuilt from scratch on every bind: type 0 is the doctor
            // types, type 1 the service times, and a null or empty list adds nothing.
            holder.lin_4.removeAllViews();
            onInitDoctorItem(holder.lin_4, item.getDocTypeList(), item, 0);
            onInitDoctorItem(holder.lin_4, item.getServiceTimesList(), item, 1);
        } else {
            holder.tv_des.setVisibility(View.GONE);
            holder.line_2.setVisibility(View.GONE);
            holder.lin_4.setVisibility(View.GONE);

            holder.line_3.setVisibility(View.VISIBLE);
            // The heading comes from the first option, whichever option is chosen.
            holder.tv_insurance_name.setText(item.getList().get(0).getName());

            //刷新面板
            holder.lin_insurance_price_container.removeAllViews();

            // Up to three inner item names of the first option label the inner boxes of every
            // chip; further inner items get no label. The names are hidden first so that a shorter
            // list leaves no stale labels.
            if (item.getList().get(0).getInnerItems() != null && item.getList().get(0).getInnerItems().size() > 0
                    && !"SZ".equals(item.getType().toUpperCase()) ) {

                holder.tv_insurance_inner_name.setVisibility(View.GONE);
                holder.tv_insurance_inner_name1.setVisibility(View.GONE);
                holder.tv_insurance_inner_name2.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(item.getList().get(0).getInnerItems().get(0).getName())){
                    holder.tv_insurance_inner_name.setText(item.getList().get(0).getInnerItems().get(0).getName());
                    holder.tv_insurance_inner_name.setVisibility(View.VISIBLE);
                }

                if(item.getList().get(0).getInnerItems().size() > 1 &&
                        !TextUtils.isEmpty(item.getList().get(0).getInnerItems().get(1).getName())){
                    holder.tv_insurance_inner_name1.setText(item.getList().get(0).getInnerItems().get(1).getName());
                    holder.tv_insurance_inner_name1.setVisibility(View.VISIBLE);
                }

                if(item.getList().get(0).getInnerItems().size() > 2 &&
                        !TextUtils.isEmpty(item.getList().get(0).getInnerItems().get(2).getName())){
                    holder.tv_insurance_inner_name2.setText(item.getList().get(0).getInnerItems().get(2).getName());
                    holder.tv_insurance_inner_name2.setVisibility(View.VISIBLE);
                }
            }else{
                holder.tv_insurance_inner_name.setVisibility(View.GONE);
                holder.tv_insurance_inner_name1.setVisibility(View.GONE);
                holder.tv_insurance_inner_name2.setVisibility(View.GONE);
            }

            //意外险绑定要求
            String bind_type_jq = null, bind_type_sy = null, bind_type_jq_free = null;
            // Collects binding keys from this row's options. bind_type_jq is the bindType of an
            // RSJY option, and bind_type_sy is the bindType of an option whose type contains YW.
            // bind_type_jq_free becomes JQ when such a YW option has bindingType JQ. With several
            // candidates the last option wins.
            for(int j = 0; j < item.getList().size(); j ++){
                MotoInsItem subItemInner = item.getList().get(j);
                if("RSJY".equals(subItemInner.getType())
                        && !com.dorsavo.motoins.util.TextUtils.isEmpty(subItemInner.getBindType())){
                    bind_type_jq = subItemInner.getBindType();
                }

                if(subItemInner.getType().contains("YW")
                        && !com.dorsavo.motoins.util.TextUtils.isEmpty(subItemInner.getBindType())){
                    bind_type_sy = subItemInner.getBindType();
                }

                if(subItemInner.getType().contains("YW")
                        && "JQ".equals(subItemInner.getBindingType())){
                    bind_type_jq_free = subItemInner.getBindingType();
                }
            }
            boolean is_selected_jq = false, is_selected_sy = false, is_selected_jq_free = false;
            // Finds whether the rows whose type equals each key are selected. A null key matches
            // no row, since equals(null) is false, so its flag stays false.
            if(!com.dorsavo.motoins.util.TextUtils.isEmpty(bind_type_jq)
                    || !com.dorsavo.motoins.util.TextUtils.isEmpty(bind_type_sy)
                    || !com.dorsavo.motoins.util.TextUtils.isEmpty(bind_type_jq_free)) {

                for (TiananRebuildMotoInsItem tiananRebuildMotoInsItem : mList) {
                    if (tiananRebuildMotoInsItem.getType().equals(bind_type_jq)) {
                        is_selected_jq = tiananRebuildMotoInsItem.isSelected();
                    }
                    if (tiananRebuildMotoInsItem.getType().equals(bind_type_sy)) {
                        is_selected_sy = tiananRebuildMotoInsItem.isSelected();
                    }
                    if (tiananRebuildMotoInsItem.getType().equals(bind_type_jq_free)) {
                        is_selected_jq_free = tiananRebuildMotoInsItem.isSelected();
                    }
                }
            }

            // Chips are skipped while j keeps the option index. An RSJY option is skipped when the
            // bind_type_jq row is selected and its bindType differs. A YW option bound to the
            // bind_type_sy row is skipped while that row is unselected. A YW option whose
            // bindingType is not JQ is skipped while the JQ row is selected. Example: with YW1
            // bound to SY, YW2 unbound and SY unselected, only YW2 shows.
            for(int j = 0; j < item.getList().size(); j ++){
                final MotoInsItem subItemInner = item.getList().get(j);

                if("RSJY".equals(subItemInner.getType()) && is_selected_jq
                        && !bind_type_jq.equals(subItemInner.getBindType())){
                    continue;
                }

                if(subItemInner.getType().contains("YW") && !is_selected_sy
                        && bind_type_sy != null && bind_type_sy.equals(subItemInner.getBindType())){
                    continue;
                }

                if(subItemInner.getType().contains("YW") && is_selected_jq_free
                        && bind_type_jq_free != null && !bind_type_jq_free.equals(subItemInner.getBindingType())){
                    continue;
                }

                View view_insurance = LayoutInflater.from(mContext).inflate(R.layout.layout_jq_order_confirm_insurance_item_price, null);
                // Zero width with weight 1 shares the strip evenly among the chips actually added.
                view_insurance.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                holder.lin_insurance_price_container.addView(view_insurance);
                ViewHolderPrice viewHolderPrice = new ViewHolderPrice(view_insurance);
                // Amounts are shortened, for example 100万元 becomes 100万; getAmtStr must be
                // non-null.
                viewHolderPrice.tvInsurancePrice.setText(subItemInner.getAmtStr().replace("万元","万"));

                //附加险价格
                if (subItemInner.getInnerItems() != null && subItemInner.getInnerItems().size() > 0
                        && !"SZ".equals(item.getType().toUpperCase()) ) {

                    // Inner boxes show up to three inner items that have non-empty names, except
                    // on SZ rows. A box with no such item keeps the visibility of the freshly
                    // inflated layout.
                    if(!TextUtils.isEmpty(subItemInner.getInnerItems().get(0).getName())){
                        viewHolderPrice.tvInnerPrice.setText(subItemInner.getInnerItems().get(0).getAmtStr().replace("万元","万"));
                        viewHolderPrice.flInnerContainer.setVisibility(View.VISIBLE);
                    }

                    if(subItemInner.getInnerItems().size() > 1 &&
                            !TextUtils.isEmpty(subItemInner.getInnerItems().get(1).getName())){
                        viewHolderPrice.tvInnerPrice1.setText(subItemInner.getInnerItems().get(1).getAmtStr().replace("万元","万"));
                        viewHolderPrice.flInnerContainer1.setVisibility(View.VISIBLE);
                    }

                    if(subItemInner.getInnerItems().size() > 2 &&
                            !TextUtils.isEmpty(subItemInner.getInnerItems().get(2).getName())){
                        viewHolderPrice.tvInnerPrice2.setText(subItemInner.getInnerItems().get(2).getAmtStr().replace("万元","万"));
                        viewHolderPrice.flInnerContainer2.setVisibility(View.VISIBLE);
                    }
                }else{
                    viewHolderPrice.flInnerContainer.setVisibility(View.GONE);
                    viewHolderPrice.flInnerContainer1.setVisibility(View.GONE);
                    viewHolderPrice.flInnerContainer2.setVisibility(View.GONE);
                }

                // Only the chosen chip of a selected row is highlighted, together with its inner
                // boxes. Other chips are greyed, and in screenshot mode dropped, so a screenshot
                // shows only the chosen amount of selected rows.
                if(j == item.getSelectedIndex() && item.isSelected()){
                    viewHolderPrice.ivInsurancePriceSelected.setVisibility(View.VISIBLE);
                    viewHolderPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                    viewHolderPrice.tvInsurancePrice.setTextColor(mContext.getResources().getColor(R.color.base_color));

                    //附加险价格
                    viewHolderPrice.ivInnerSelected.setVisibility(View.VISIBLE);
                    viewHolderPrice.flInnerContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                    viewHolderPrice.tvInnerPrice.setTextColor(mContext.getResources().getColor(R.color.base_color));

                    //附加险价格
                    viewHolderPrice.ivInnerSelected1.setVisibility(View.VISIBLE);
                    viewHolderPrice.flInnerContainer1.setBackgroundResource(R.drawable.bg_cir2_blue);
                    viewHolderPrice.tvInnerPrice1.setTextColor(mContext.getResources().getColor(R.color.base_color));

                    //附加险价格
                    viewHolderPrice.ivInnerSelected2.setVisibility(View.VISIBLE);
                    viewHolderPrice.flInnerContainer2.setBackgroundResource(R.drawable.bg_cir2_blue);
                    viewHolderPrice.tvInnerPrice2.setTextColor(mContext.getResources().getColor(R.color.base_color));
                }else{
                    viewHolderPrice.ivInsurancePriceSelected.setVisibility(View.GONE);
                    viewHolderPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                    viewHolderPrice.tvInsurancePrice.setTextColor(mContext.getResources().getColor(R.color.color_7C7C7C));

                    //附加险价格
                    viewHolderPrice.ivInnerSelected.setVisibility(View.GONE);
                    viewHolderPrice.flInnerContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                    viewHolderPrice.tvInnerPrice.setTextColor(mContext.getResources().getColor(R.color.color_7C7C7C));

                    //附加险价格
                    viewHolderPrice.ivInnerSelected1.setVisibility(View.GONE);
                    viewHolderPrice.flInnerContainer1.setBackgroundResource(R.drawable.bg_cir2_gray);
                    viewHolderPrice.tvInnerPrice1.setTextColor(mContext.getResources().getColor(R.color.color_7C7C7C));

                    //附加险价格
                    viewHolderPrice.ivInnerSelected2.setVisibility(View.GONE);
                    viewHolderPrice.flInnerContainer2.setBackgroundResource(R.drawable.bg_cir2_gray);
                    viewHolderPrice.tvInnerPrice2.setTextColor(mContext.getResources().getColor(R.color.color_7C7C7C));
                    if(isScreenShotMode) {
                        view_insurance.setVisibility(View.GONE);
                    }else{
                        view_insurance.setVisibility(View.VISIBLE);
                    }
                }

                // The tag keeps the option index j, which differs from the chip's child position
                // when chips were skipped. A click chooses that option, lets onRestYw replace the
                // child rows' lists, and selects the row through onSelectItem if it was
                // unselected. That path already calls the listener and notifyDataSetChanged, so in
                // that case both run twice.
                view_insurance.setTag(j);
                view_insurance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = Integer.parseInt(v.getTag().toString());
                        item.setSelectedIndex(index);
                        //刷新附加险
                        onRestYw(item, index);
                        if(!item.isSelected()) {
                            onSelectItem(position, item);
                        }

                        mOnItemChangeListener.onChange(item);
                        notifyDataSetChanged();
                    }
                });
            }
        }

        // The bottom divider follows the header, so it too appears once per run of selectable rows
        // and never in screenshot mode.
        if(holder.tv_service_zzfw_title.getVisibility() == View.VISIBLE) {
            holder.bottom_divider.setVisibility(isScreenShotMode?View.GONE:View.VISIBLE);
        }else{
            holder.bottom_divider.setVisibility(View.GONE);
        }

        // The checkbox and the amount colour reflect the row's selection, separately from the chip
        // highlighting above.
        if(item.isSelected()){
            holder.cb_1.setChecked(true);
            holder.tv_amt.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }else{
            holder.cb_1.setChecked(false);
            holder.tv_amt.setTextColor(mContext.getResources().getColor(R.color.color_939393));
        }

        // Screenshot mode drops the 12dp side margins and uses a 6dp right padding instead of
        // 16dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if(isScreenShotMode){
            layoutParams.setMargins(0, 0, 0, 0);
            holder.lin_parent_container.setPadding(DensityUtil.dip2px(mContext, 16), 0, DensityUtil.dip2px(mContext, 6), 0);
        }else{
            layoutParams.setMargins(DensityUtil.dip2px(mContext, 12), 0, DensityUtil.dip2px(mContext, 12), 0);
            holder.lin_parent_container.setPadding(DensityUtil.dip2px(mContext, 16), 0, DensityUtil.dip2px(mContext, 16), 0);
        }
        holder.lin_parent_container.setLayoutParams(layoutParams);

        // The help icon shows only when there is a description URL and not in screenshot mode. The
        // URL is kept on the icon's tag and opened in LeaseCarWebviewDialogActivity under the
        // web_url key.
        if(!TextUtils.isEmpty(item.getDescUrl())){
            holder.iv_insurance_type_help.setVisibility(isScreenShotMode?View.GONE:View.VISIBLE);
        }else{
            holder.iv_insurance_type_help.setVisibility(View.GONE);
        }
        holder.iv_insurance_type_help.setTag(item.getDescUrl());
        holder.iv_insurance_type_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转险种说明页
                String url = v.getTag().toString();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", url);
                ActivityUtil.next(mContext, LeaseCarWebviewDialogActivity.class, bundle, -1);
            }
        });

        //常见问题
        holder.lin_question_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed page titled 常见问题 in BrowserWebViewActivity. The bar is visible
                // only at the head of a run of selectable rows.
                BrowserWebViewActivity.startActivity(mContext, "http://app.example:9981/insurance/app/moto/more-question.html?source=app", "常见问题");
            }
        });

        return convertView;
    }

    /**
     * Views of one price chip: the main amount box and three inner boxes, each with a text, a tick
     * and a frame. ButterKnife fills them from the chip layout in the constructor.
     */
    static class ViewHolderPrice {
        @BindView(R.id.tv_insurance_price)
        TextView tvInsurancePrice;

        @BindView(R.id.iv_insurance_price_selected)
        ImageView ivInsurancePriceSelected;

        @BindView(R.id.fl_insurance_container)
        FrameLayout flInsuranceContainer;

        //附加险
        @BindView(R.id.tv_inner_price)
        TextView tvInnerPrice;

        @BindView(R.id.iv_inner_selected)
        ImageView ivInnerSelected;

        @BindView(R.id.fl_inner_container)
        FrameLayout flInnerContainer;

        @BindView(R.id.tv_inner_price1)
        TextView tvInnerPrice1;

        @BindView(R.id.iv_inner_selected1)
        ImageView ivInnerSelected1;

        @BindView(R.id.fl_inner_container1)
        FrameLayout flInnerContainer1;

        @BindView(R.id.tv_inner_price2)
        TextView tvInnerPrice2;

        @BindView(R.id.iv_inner_selected2)
        ImageView ivInnerSelected2;

        @BindView(R.id.fl_inner_container2)
        FrameLayout flInnerContainer2;

        ViewHolderPrice(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of one doctor picker group: the group title and the strip that receives one chip per
     * entry.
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
     * Views of one doctor entry chip: its text, tick and frame.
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

    /**
     * 刷新附加险
     */
    private void onRestYw(TiananRebuildMotoInsItem item, int index){
        List<MotoInsItem> motoInsItemList = item.getList().get(index).getYwItems();
        if(motoInsItemList != null && motoInsItemList.size() > 0) {
            for (int i = 0; i < getList().size(); i++) {
                TiananRebuildMotoInsItem itemSub = getList().get(i);
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemSub.getParentType())
                        && itemSub.getParentType().equals(item.getType())
                        && itemSub.getType().equals(motoInsItemList.get(0).getType())) {
                    // The yw list goes only to the first child row whose type equals the first yw
                    // item's type; the loop stops there.
                    List<MotoInsItem> newList =  new ArrayList<>(motoInsItemList);
                    //切换，超出范围时重置到第一个
                    if(itemSub.getSelectedIndex() + 1 > motoInsItemList.size()){
                        itemSub.setSelectedIndex(0);
                    }
                    itemSub.setList(newList);
                    break;
                }
            }
        }

        List<MotoInsItem> innerItems =  item.getList().get(index).getInnerItems();
        if(innerItems != null && innerItems.size() > 0) {
            // Groups the non-null inner items by type, keeping their order, so each child row
            // receives exactly the inner items of its own type. Example: inner types X, Y, X give
            // a group X with two items and a group Y with one.
            Map<String, List<MotoInsItem>> hashMap = new HashMap<>();
            for (MotoInsItem motoInsItem : innerItems) {
                if(motoInsItem != null) {
                    List<MotoInsItem> innerList = null;
                    if (hashMap.get(motoInsItem.getType()) == null) {
                        innerList = new ArrayList<>();
                    } else {
                        innerList = hashMap.get(motoInsItem.getType());
                    }
                    innerList.add(motoInsItem);
                    hashMap.put(motoInsItem.getType(), innerList);
                }
            }

            for (int i = 0; i < getList().size(); i++) {
                TiananRebuildMotoInsItem itemSub = getList().get(i);
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemSub.getParentType())
                        && itemSub.getParentType().equals(item.getType())) {
                    // Unlike the yw step there is no break: every child row with a matching group
                    // is updated, and a child row with no matching group keeps its list.
                    for (String key : hashMap.keySet()) {
                        List<MotoInsItem> innerList = hashMap.get(key);
                        if(innerList != null && innerList.size() > 0) {
                            if (itemSub.getType().equals(innerList.get(0).getType())) {
                                List<MotoInsItem> newList =  new ArrayList<>(innerList);
                                //切换，超出范围时重置到第一个
                                if(itemSub.getSelectedIndex() + 1 > innerList.size()){
                                    itemSub.setSelectedIndex(0);
                                }
                                itemSub.setList(newList);
                            }
                        }
                    }
                }
            }
        }

        List<MotoInsItem> zzfwList = item.getList().get(index).getZzfwItems();
        if(zzfwList != null && zzfwList.size() > 0) {
            for (int i = 0; i < getList().size(); i++) {
                TiananRebuildMotoInsItem itemSub = getList().get(i);
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemSub.getParentType())
                        && itemSub.getParentType().equals(item.getType())
                        && itemSub.getType().equals(zzfwList.get(0).getType())) {
                    // The copy is shallow, so setting amtStr below also changes the MotoInsItem
                    // objects held by the option's zzfw list.
                    List<MotoInsItem> newList = new ArrayList<>(zzfwList);
                    //增加次数提示
                    for(int j = 0; j < newList.size(); j ++) {
                        MotoInsItem newItem = newList.get(j);
                        if(newItem.getType().equals("ZZFW")){
                            // ZZFW content is read as a count before the first colon: -1 shows
                            // 不限次救援, 0 shows 仅保险代办, and n shows n次救援; for example 3:x gives 3次救援.
                            // A count that is not a number throws NumberFormatException.
                            String[] arr = newItem.getContent().split(":", -1);
                            if(arr.length > 0){
                                if(Integer.parseInt(arr[0]) == -1){
                                    newItem.setAmtStr("不限次救援");
                                }else if(Integer.parseInt(arr[0]) == 0){
                                    newItem.setAmtStr("仅保险代办");
                                }else {
                                    newItem.setAmtStr(Integer.parseInt(arr[0]) + "次救援");
                                }
                            }
                        }

                        //金额小于一万时按元显示
                        if(newItem.getType().equals("RSJY") && newItem.getAmt() < 10000){
                            //格式化
                            DecimalFormat decimalFormat = new DecimalFormat("#.##");
                            // RSJY amounts under 10000 are rewritten in yuan with at most two
                            // decimals, so 5000 gives 5000元; amounts from 10000 up keep the amtStr
                            // they came with.
                            String insDou = decimalFormat.format(Double.parseDouble(String.valueOf(newItem.getAmt()))) + "元";
                            newItem.setAmtStr(insDou);
                        }
                    }

                    //切换，超出范围时重置到第一个
                    if(itemSub.getSelectedIndex() + 1 > zzfwList.size()){
                        itemSub.setSelectedIndex(0);
                    }
                    itemSub.setList(newList);
                }
            }
        }
    }

    /**
     * 点击item
     *
     * @param position
     */
    private void onSelectItem(final int position, final TiananRebuildMotoInsItem item) {
        mList.get(position).setSelected(!item.isSelected());
        boolean b = onChangeData(position, item);
        // onChangeData returns false when no selectable row ends up selected. For example,
        // deselecting the last selected row of an M3s1 plan is reverted here.
        if (!b && mMotoInsPlanItem.isM3s1()) {
            mList.get(position).setSelected(!item.isSelected());
            onChangeData(position, item);

            if (!TextUtils.isEmpty(mMotoInsPlanItem.getM3s1Tips())) {
                DialogUtil.showSimpleDialog(mContext
                        , "提示"
                        , mMotoInsPlanItem.getM3s1Tips()
                        , "我知道了"
                        , false
                        , null);
            }
        } else if (!mList.get(position).isSelected() && !TextUtils.isEmpty(item.getCancelTips())) {
            // The row goes back to selected before the dialog opens, while its linked rows stay as
            // onChangeData left them.
            mList.get(position).setSelected(!item.isSelected());
            onAlertCancelTip(position, item);
        } else {
            if (mOnItemChangeListener != null) {
                mOnItemChangeListener.onChange(item);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * 修改交强的子类
     *
     * @param position
     * @return
     */
    private boolean onChangeData(int position, TiananRebuildMotoInsItem item) {
        boolean fag = false;
        for (TiananRebuildMotoInsItem itemSub : mList) {

            // Selectable child rows, those whose parentType equals item's type, copy the row's
            // state.
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemSub.getParentType())
                    && itemSub.getParentType().equals(item.getType())
                    && itemSub.isCanSelect()) {
                itemSub.setSelected(mList.get(position).isSelected());
            }

            // item's selectable parent row copies the state as well.
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(item.getParentType())
                    && item.getParentType().equals(itemSub.getType())
                    && itemSub.isCanSelect()) {
                itemSub.setSelected(mList.get(position).isSelected());
            }

            // Every row needs a list and a valid index here. bindType is matched with contains, so
            // a bindType of JQ,SY links rows whose chosen option type is JQ or SY.
            String bindType = item.getList().get(item.getSelectedIndex()).getBindType();
            if ((!com.dorsavo.motoins.util.TextUtils.isEmpty(bindType)
                    && bindType.contains(itemSub.getList().get(itemSub.getSelectedIndex()).getType()))) {

                //绑定类型为意外，直接绑定
                if("RSJY".equals(item.getList().get(item.getSelectedIndex()).getType())
                        || item.getList().get(item.getSelectedIndex()).getBindCanSinSelect() == 1){
                    //取消绑定险
                    if (!mList.get(position).isSelected()) {
                        // When the toggled row's chosen option is RSJY or has bindCanSinSelect 1,
                        // the bound row is only dropped along with it, never picked up. Any other
                        // binding makes the bound row follow both ways.
                        itemSub.setSelected(mList.get(position).isSelected());
                    }
                }else{
                    //取消绑定险
                    itemSub.setSelected(mList.get(position).isSelected());
                }

                // The bound row's own parent and child rows then copy its state, whether or not
                // they are selectable.
                for (TiananRebuildMotoInsItem itemSubInner : mList) {
                    if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemSub.getParentType())
                            && itemSub.getParentType().equals(itemSubInner.getType())) {
                        itemSubInner.setSelected(itemSub.isSelected());
                    }
                    if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemSubInner.getParentType())
                            && itemSubInner.getParentType().equals(itemSub.getType())) {
                        itemSubInner.setSelected(itemSub.isSelected());
                    }
                }
            }

            // Extra rules apply when the toggled row is JQ; they look at every option of each row.
            if ("JQ".equals(item.getType())) {
                boolean is_selected_jq = false, is_selected_sy_free = false,
                        is_selected_sy_nums = false, is_selected_default = true;
                int is_sy_free_index = 0;
                // An option whose bindType contains JQ and which is RSJY or has bindCanSinSelect 1
                // becomes the row's chosen option, and the row follows JQ's state; with several
                // such options the last one wins.
                for(int i = 0; i < itemSub.getList().size(); i ++){
                    MotoInsItem subItemInner =  itemSub.getList().get(i);
                    if (subItemInner != null && !com.dorsavo.motoins.util.TextUtils.isEmpty(subItemInner.getBindType())) {
                        if(subItemInner.getBindType().contains(item.getType())) {
                            if ("RSJY".equals(subItemInner.getType()) || subItemInner.getBindCanSinSelect() == 1) {
                                //取消绑定险
                                itemSub.setSelectedIndex(i);
                                itemSub.setSelected(mList.get(position).isSelected());
                            }
                        }
                    }

                    // For a YW option bound to JQ, deselecting JQ sends the row's index back to
                    // its first default option. If the index then points at this bound option at
                    // position 0 and more options exist, index 1 is used instead. is_selected_jq
                    // records that such an option exists.
                    if (subItemInner != null && !com.dorsavo.motoins.util.TextUtils.isEmpty(subItemInner.getBindType())
                            && subItemInner.getBindType().contains(item.getType())
                            && subItemInner.getType().contains("YW")) {
                        //重置默认
                        if(!item.isSelected()) {
                            for (int k = 0; k < itemSub.getList().size(); k++) {
                                if (itemSub.getList().get(k).isDefaultSelect()) {
                                    itemSub.setSelectedIndex(k);
                                    break;
                                }
                            }

                            //取消绑定险
                            if(itemSub.getSelectedIndex() == i && i == 0 && itemSub.getList().size() > 1){
                                itemSub.setSelectedIndex(1);
                            }
                        }

                        is_selected_jq = true;
                    }

                    //主险无关，自由组合
                    if (subItemInner != null && !com.dorsavo.motoins.util.TextUtils.isEmpty(subItemInner.getBindingType())
                            && subItemInner.getBindingType().contains(item.getType())
                            && subItemInner.getType().contains("YW")) {
                        //记录第一个自由组合项
                        if(is_selected_default){
                            // is_sy_free_index remembers the first YW option whose bindingType
                            // contains JQ. is_selected_sy_free is set when JQ is selected and the
                            // row already points at one of those options.
                            is_selected_default = false;

                            is_sy_free_index = i;
                        }

                        //取消绑定险
                        if(item.isSelected() && itemSub.getSelectedIndex() == i){
                            is_selected_sy_free = true;
                        }
                        is_selected_sy_nums = true;
                    }
                }

                // Without a bound YW option, a row with free YW options is reset to the first free
                // option unless JQ is selected and the row already points at one of them. Example:
                // free options at 0 and 1 with index 1 stay at 1 while JQ is selected and go to 0
                // once it is not.
                if(!is_selected_jq && is_selected_sy_nums && !is_selected_sy_free) {
                    //重置到第一个
                    itemSub.setSelectedIndex(is_sy_free_index);
                }
            }

            if (itemSub.isCanSelect()) {
                if (itemSub.isSelected()) {
                    fag = true;
                }
            }
        }

        return fag;
    }


    /**
     * 取消保险时提示
     *
     * @param item
     */
    private void onAlertCancelTip(final int position, final TiananRebuildMotoInsItem item) {
        // Created once and kept, so each call replaces the title, the message and both button
        // listeners, which capture the new position and item.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog(mContext);
        }

        mCommonAlertDialog.setTitle("重要提示");
        mCommonAlertDialog.setMessage(item.getCancelTips());
        mCommonAlertDialog.setMsgGravity(Gravity.START| Gravity.LEFT);

        // Dropping flips the row to unselected without calling onChangeData, because the linked
        // rows were already cleared when the row was first deselected.
        mCommonAlertDialog.setNegativeButton("确定不要", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消弹框
                mCommonAlertDialog.dismiss();

                //刷新
                mList.get(position).setSelected(!item.isSelected());
                if (mOnItemChangeListener != null) {
                    mOnItemChangeListener.onChange(item);
                }

                notifyDataSetChanged();
            }
        });

        // onSelectItem already set the row back to selected; keeping the insurance spreads that
        // state to the linked rows again.
        mCommonAlertDialog.setPositiveButton("继续购买", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                onChangeData(position, item);
                if (mOnItemChangeListener != null) {
                    mOnItemChangeListener.onChange(item);
                }

                notifyDataSetChanged();
            }
        });

        mCommonAlertDialog.show();
    }

    /**
     * Takes effect on the next getView; this method does not call notifyDataSetChanged itself.
     */
    public void setIsScreenShotMode(boolean isScreenShotMode){
        this.isScreenShotMode = isScreenShotMode;
    }

    /**
     * Adds one picker group to linearLayout for a doctor type list (type 0) or a service time list
     * (type 1). The group is titled with the first entry's outName and holds one equal-width chip
     * per entry; a null or empty list adds nothing. A chip click stores its index in the matching
     * field, marks the row selected and calls changeDoctorData. The chip at the stored index is
     * highlighted only while the row is selected.
     */
    private void onInitDoctorItem(LinearLayout linearLayout, final List<DoctorType> doctorItemList,
                                  final TiananRebuildMotoInsItem item, final int type){
        if(doctorItemList != null && doctorItemList.size() > 0) {
            View view_insurance_doc = LayoutInflater.from(mContext).inflate(R.layout.layout_jq_insure_item, null);
            linearLayout.addView(view_insurance_doc);
            ViewHolderDoctor viewHolderDoctor = new ViewHolderDoctor(view_insurance_doc);
            viewHolderDoctor.tvInsuranceName.setText(doctorItemList.get(0).getOutName());
            viewHolderDoctor.linInsurancePriceContainer.removeAllViews();

            for (int j = 0; j < doctorItemList.size(); j++) {
                final DoctorType subItemInner = doctorItemList.get(j);

                View view_insurance_price_select_item = LayoutInflater.from(mContext).inflate(R.layout.layout_jq_insure_price_select_item, null);
                view_insurance_price_select_item.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                viewHolderDoctor.linInsurancePriceContainer.addView(view_insurance_price_select_item);
                ViewHolderDoctorPrice viewHolderPrice = new ViewHolderDoctorPrice(view_insurance_price_select_item);
                viewHolderPrice.tvInsurancePrice.setText(subItemInner.getName());

                view_insurance_price_select_item.setTag(j);
                view_insurance_price_select_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag holds j, the entry's position in doctorItemList.
                        int index = Integer.parseInt(v.getTag().toString());
                        if(type == 0){
                            item.setSelectedIndexDocType(index);
                        }else{
                            item.setSelectedIndexDocServiceTime(index);
                        }
                        // Choosing an entry selects the row directly rather than through
                        // onSelectItem, so onChangeData does not run for this change.
                        item.setSelected(true);
                        changeDoctorData(item);
                    }
                });
                //门诊类型 && 是否门诊次数
                if(type == 0 && j == item.getSelectedIndexDocType()){
                    // Rendering the chosen entry refreshes its price and describe without calling
                    // the listener or notifyDataSetChanged.
                    applyDoctorData(item);
                    if(item.isSelected()){
                        viewHolderPrice.ivInsurancePriceSelected.setVisibility(View.VISIBLE);
                        viewHolderPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                        viewHolderPrice.tvInsurancePrice.setTextColor(mContext.getResources().getColor(R.color.base_color));
                    }else{
                        viewHolderPrice.ivInsurancePriceSelected.setVisibility(View.GONE);
                        viewHolderPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                        viewHolderPrice.tvInsurancePrice.setTextColor(mContext.getResources().getColor(R.color.color_7C7C7C));
                    }
                }else if(type == 1 && j == item.getSelectedIndexDocServiceTime()){
                    // applyDoctorData also reads the doctor type list, so this group needs the row
                    // to have doctor types as well as service times.
                    applyDoctorData(item);
                    if(item.isSelected()){
                        viewHolderPrice.ivInsurancePriceSelected.setVisibility(View.VISIBLE);
                        viewHolderPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_blue);
                        viewHolderPrice.tvInsurancePrice.setTextColor(mContext.getResources().getColor(R.color.base_color));
                    }else{
                        viewHolderPrice.ivInsurancePriceSelected.setVisibility(View.GONE);
                        viewHolderPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                        viewHolderPrice.tvInsurancePrice.setTextColor(mContext.getResources().getColor(R.color.color_7C7C7C));
                    }
                }else{
                    viewHolderPrice.ivInsurancePriceSelected.setVisibility(View.GONE);
                    viewHolderPrice.flInsuranceContainer.setBackgroundResource(R.drawable.bg_cir2_gray);
                    viewHolderPrice.tvInsurancePrice.setTextColor(mContext.getResources().getColor(R.color.color_7C7C7C));
                }
            }
        }
    }

    /**
     * Float.parseFloat needs the matched price and rewards to be numeric strings; a non-numeric or
     * null value throws.
     */
    private void applyDoctorData(TiananRebuildMotoInsItem item){
        // Needs non-empty doctor type and service time lists and both indices in range. Example:
        // key "A" with prices [{doctype "B"}, {doctype "A", price "30", rewards "3"}] sets price 30
        // and rewards 3. With no match the old price stays, but the describe is rebuilt anyway.
        DoctorType itemDocType = item.getDocTypeList().get(item.getSelectedIndexDocType());
        DoctorType itemDocServiceTimeType = item.getServiceTimesList().get(item.getSelectedIndexDocServiceTime());
        if(itemDocServiceTimeType.getPrices() != null){
            for(DoctorType doctorPriceType:itemDocServiceTimeType.getPrices()){
                if(doctorPriceType.getDoctype().equals(itemDocType.getKey())){
                    item.getList().get(item.getSelectedIndex()).setPrice(Float.parseFloat(doctorPriceType.getPrice()));
                    item.getList().get(item.getSelectedIndex()).setRewards(Float.parseFloat(doctorPriceType.getRewards()));
                    break;
                }
            }
        }
        item.getList().get(item.getSelectedIndex()).setDescribe(itemDocType.getDescribe() + itemDocServiceTimeType.getDescribe());
    }

    //改变门诊数据
    private void changeDoctorData(TiananRebuildMotoInsItem item){
        // Then tells the listener, which must be non-null, and refreshes the list.
        applyDoctorData(item);

        mOnItemChangeListener.onChange(item);
        notifyDataSetChanged();
    }

    /**
     * Row views looked up once for each inflated row and kept on the row view's tag; getView reads
     * them on every bind.
     */
    private static class ViewHolder {
        private LinearLayout m_lin_parent_container_all;
        private LinearLayout lin_parent_container;
        private LinearLayout lin_content_container;
        private LinearLayout tv_service_zzfw_title;
        private LinearLayout lin_question_container; //底部常见问题
        private View line_0;
        private TextView tv_name;
        private TextView tv_des;
        private TextView tv_des1;
        private ImageView iv_insurance_type_help;   // 险种帮助说明
        private TextView tv_name2;
        private TextView tv_amt;
        private TextView tv_amt2;
        private View line_2;
        private SimpleCheckBox cb_1;
        private SimpleCheckBox cb_2;
        private View bottom_divider;
        private ImageView iv_arrow;
        private View layout_amt;
        private View line_3;
        private TextView tv_insurance_name;
        private TextView tv_insurance_inner_name;
        private TextView tv_insurance_inner_name1;
        private TextView tv_insurance_inner_name2;
        private LinearLayout lin_insurance_price_container;
        private LinearLayout lin_4;
    }
}
