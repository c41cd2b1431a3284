/*
 * Adapts a list of insurance coverage rows for a ListView, where each row shows its currently
 * chosen price option (picked by getWhich from getInsPriceList), the premium, and an optional
 * nested business sub-choice with its inner items. Taps open single-choice dialogs that change the
 * row's option or business index, then notifyDataSetChanged redraws everything. Rows of type "JQ"
 * carry a checkbox; toggling it runs onResetDataByJq, which either filters every row down to
 * JQ-bound options or refills the shared list from the snapshot taken at construction. On the
 * first JQ bind, intOrderDetailHis also applies choices from a prior order, and the mIsFirst and
 * mIsSelectJq fields coordinate these steps.
 */
package com.dorsavo.motoins.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.InsPrice;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoInsItem;
import com.dorsavo.motoins.bean.MotoInsPlanItem;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.RebuildMotoInsItem;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.util.VerifyUtil;

import java.util.ArrayList;
import java.util.List;

public class InsPlanListAdapter extends BaseAdapter {

    /**
     * Used to inflate row layouts, read colors, and host the choice dialogs.
     */
    private FragmentActivity mContext;
    private List<RebuildMotoInsItem> mList;
    /**
     * Holds what Util.deepCopy returned for the starting list; onResetDataByJq refills mList from
     * it when the JQ checkbox is cleared, which restores the starting options and indices.
     */
    private List<RebuildMotoInsItem> mListOld;
    private OnItemChangeListener mOnItemChangeListener;
    /**
     * Reassigned on every getView call, so it only points at the row currently being bound.
     */
    private ViewHolder holder;
    private String type;
    private boolean showSelectFlag = false;
    /**
     * Only read in getView, so a change takes effect on the next redraw; when true, the dropdown
     * arrows and the JQ checkbox become INVISIBLE rather than GONE, which keeps the row layout
     * unchanged.
     */
    private boolean isScreenShotMode = false;//是否是截屏模式

    /**
     * Prior order used by intOrderDetailHis to preselect options; may be null, in which case no
     * history is applied.
     */
    private MotoOrderDetial mOrderDetial;


    private MotoInfo mMotoInfo;
    private MotoInsPlanItem mMotoInsPlanItem;

    /**
     * Returns the live list, not a copy, so callers see the filtering and refilling done by
     * onResetDataByJq.
     */
    public List<RebuildMotoInsItem> getList() {
        return mList;
    }

    private static final String TAG = "InsPlanListAdapter";

    public InsPlanListAdapter(FragmentActivity mContext, MotoInsPlanItem mMotoInsPlanItem, List<RebuildMotoInsItem> list, OnItemChangeListener mOnItemChangeListener, MotoInfo mMotoInfo, MotoOrderDetial motoOrderDetial) {
        this.mContext = mContext;
        // The caller's list is kept by reference, so the clear, addAll and setInsPriceList calls
        // made later change the caller's data as well.
        mList = list;
        mListOld = new ArrayList<>();
        mListOld.addAll(Util.deepCopy(list));
        this.mOnItemChangeListener = mOnItemChangeListener;
        this.mMotoInfo = mMotoInfo;
        this.mMotoInsPlanItem = mMotoInsPlanItem;
        // Reads from mMotoInsPlanItem without a null check, so the plan item must not be null.
        type = mMotoInsPlanItem.getType();
        showSelectFlag = (this.mMotoInsPlanItem.getShowSelectFlag()==1);
        this.mOrderDetial = motoOrderDetial;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public RebuildMotoInsItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids because rows have no stable key and the whole list can be
        // replaced.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is built on every call, but for a recycled view it is immediately replaced
        // by the one stored in the view's tag.
        holder = new ViewHolder();
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_insure_business, null);
            holder.tvInsuranceName = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvInsuranceAmt = (TextView) convertView.findViewById(R.id.tvInsuranceAmt);
            holder.mIvIsBuy = (ImageView) convertView.findViewById(R.id.mIvIsBuy);
            holder.tvInsurancePremium = (TextView) convertView.findViewById(R.id.tvInsurancePremium);
            holder.mLayoutAmt = (LinearLayout) convertView.findViewById(R.id.mLayoutAmt);
            holder.mLayoutItem = (LinearLayout) convertView.findViewById(R.id.mLayoutItem);
            holder.mIvArrowDown = (ImageView) convertView.findViewById(R.id.mIvArrowDown);
            holder.mLayoutInsure = convertView.findViewById(R.id.mLayoutInsure);
            holder.mLayoutHint = convertView.findViewById(R.id.mLayoutHint);
            //业务
            holder.line_yw = convertView.findViewById(R.id.line_yw);
            holder.tv_yw_title = (TextView) convertView.findViewById(R.id.tv_yw_title);
            holder.layout_yw_amt = convertView.findViewById(R.id.layout_yw_amt);
            holder.tv_yw_amt = (TextView) convertView.findViewById(R.id.tv_yw_amt);
            holder.iv_yw_arrow = (ImageView) convertView.findViewById(R.id.iv_yw_arrow);
            holder.line_yw_inner = (LinearLayout) convertView.findViewById(R.id.line_yw_inner);
            // Storing the holder in the tag lets recycled views skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every read below uses the price option at index getWhich, so that index must be valid
        // for getInsPriceList or the bind throws.
        RebuildMotoInsItem rebuildMotoInsItem = mList.get(position);
        holder.tvInsuranceName.setText(rebuildMotoInsItem.getName());
        // INVISIBLE rather than GONE, so an empty amount string still keeps the column aligned.
        holder.tvInsuranceAmt.setVisibility(TextUtils.isEmpty(rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getAmtStr()) ? View.INVISIBLE : View.VISIBLE);
        holder.mLayoutHint.setVisibility(View.GONE);

        // The premium of the chosen option is formatted by DisplayUtil.formartFloat0f_Up and
        // prefixed with the yuan sign.
        holder.tvInsurancePremium.setText("¥" + DisplayUtil.formartFloat0f_Up(rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getPrice()));

        // The amount chooser is enabled only when the row has a number of options other than one,
        // a change listener was supplied, and the row allows sub-item selection; otherwise both
        // click targets are cleared so a recycled view keeps no stale handler.
        if (rebuildMotoInsItem.getInsPriceList().size() != 1 && mOnItemChangeListener != null && rebuildMotoInsItem.isCanSelectedSubItem()) {

            holder.mIvArrowDown.setVisibility(isScreenShotMode ? View.INVISIBLE : View.VISIBLE);
            holder.mLayoutAmt.setBackgroundResource(R.drawable.btn_select_white);
            holder.mLayoutAmt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moneyOnlickListener(rebuildMotoInsItem);
                }
            });
            holder.tvInsuranceAmt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moneyOnlickListener(rebuildMotoInsItem);
                }
            });
        } else {
            holder.mLayoutAmt.setOnClickListener(null);
            holder.tvInsuranceAmt.setOnClickListener(null);
            holder.mLayoutAmt.setBackgroundResource(R.color.white);
            holder.mIvArrowDown.setVisibility(View.INVISIBLE);
        }

        // Fires on every bind, so the listener is told about each visible row whenever the list
        // redraws, not only after user changes.
        if (mOnItemChangeListener != null) {
            mOnItemChangeListener.onChange(rebuildMotoInsItem);
        }

        // type=JQ 交强险 是否可以选购
        holder.tvInsuranceAmt.setTextColor(mContext.getResources().getColor(R.color.color_828282));
        // The checkbox state decides mIsSelectJq, which onResetDataByJq reads to pick between
        // filtering and restoring.
        if (rebuildMotoInsItem.getType().equals("JQ")) {
            holder.mIvIsBuy.setVisibility(isScreenShotMode ? View.INVISIBLE : View.VISIBLE);
            if (rebuildMotoInsItem.isSelected()) {
                holder.mIvIsBuy.setImageResource(R.drawable.icon_cb_checked);
                holder.tvInsuranceAmt.setText(rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getAmtStr());
                holder.tvInsuranceAmt.setTextColor(mContext.getResources().getColor(R.color.color_828282));
                mIsSelectJq = true;
            } else {
                holder.mIvIsBuy.setImageResource(R.drawable.icon_cb_default);
                holder.tvInsuranceAmt.setText(rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getAmtStr());
                holder.tvInsuranceAmt.setTextColor(mContext.getResources().getColor(R.color.color_828282));
                mIsSelectJq = false;
            }

            // 设置属性内部的基础数据
            if (mIsFirst){
                onResetDataByJq();
                this.notifyDataSetChanged();
                mIsFirst = false;
            }

        } else if (VerifyUtil.isStringEqual(rebuildMotoInsItem.getType(), "ZZFW")) {
            // Gift-service amounts split on "+" into separate lines, e.g. "A+B" is shown as "A",
            // then "B" on the next line.
            holder.tvInsuranceAmt.setText(rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getAmtStr().replaceAll("\\+", "\n"));
            holder.mIvIsBuy.setVisibility(View.GONE);
        } else {
            holder.tvInsuranceAmt.setText(rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getAmtStr());
            holder.mIvIsBuy.setVisibility(View.GONE);
        }

        // The checkbox is visible only for JQ rows outside screenshot mode; in that case tapping
        // the amount text toggles the checkbox, replacing the chooser handler that may have been
        // set above.
        if (holder.mIvIsBuy.getVisibility() == View.VISIBLE) {
            holder.tvInsuranceAmt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rebuildMotoInsItem.setSelected(!rebuildMotoInsItem.isSelected());
                    // mIsSelectJq must be updated before onResetDataByJq, which chooses its branch
                    // from it.
                    mIsSelectJq = rebuildMotoInsItem.isSelected();
                    mOnItemChangeListener.onChange(rebuildMotoInsItem);
                    onResetDataByJq();
                    InsPlanListAdapter.this.notifyDataSetChanged();
                }
            });
            holder.mIvIsBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rebuildMotoInsItem.setSelected(!rebuildMotoInsItem.isSelected());
                    mIsSelectJq = rebuildMotoInsItem.isSelected();
                    mOnItemChangeListener.onChange(rebuildMotoInsItem);
                    onResetDataByJq();
                    InsPlanListAdapter.this.notifyDataSetChanged();
                }
            });
        } else { // 交强险无法自己选择
            // When the chooser applies, the amount text keeps the chooser handler set earlier and
            // only the checkbox handler is cleared; otherwise both are cleared.
            if (rebuildMotoInsItem.getInsPriceList().size() != 1 && mOnItemChangeListener != null && rebuildMotoInsItem.isCanSelectedSubItem()) {
                holder.mIvIsBuy.setOnClickListener(null);
            } else {
                holder.tvInsuranceAmt.setOnClickListener(null);
                holder.mIvIsBuy.setOnClickListener(null);
            }
        }

        // 业务赔偿
        if (rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getYwItems() == null || rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getYwItems().size() == 0) { // 业务不存在隐藏
            holder.line_yw.setVisibility(View.GONE);
            holder.layout_yw_amt.setOnClickListener(null);
            holder.iv_yw_arrow.setVisibility(View.INVISIBLE);
        } else { // 业务显示
            holder.line_yw.setVisibility(View.VISIBLE);

            // Title and amount come from the business item at getYwSelectedIndex, which must lie
            // inside getYwItems.
            holder.tv_yw_title.setText(rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getYwItems().get(rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getYwSelectedIndex()).getName());
            holder.tv_yw_amt.setText(rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getYwItems().get(rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getYwSelectedIndex()).getAmtStr());
            // The arrow signals a choice, so it is hidden when only one business item exists or in
            // screenshot mode.
            holder.iv_yw_arrow.setVisibility(rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getYwItems().size() != 1 && !isScreenShotMode ? View.VISIBLE : View.INVISIBLE);
            List<MotoInsItem> innerItems = rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getYwItems().get(rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getYwSelectedIndex()).getInnerItems();
            // 业务内部险种
            if (innerItems == null || innerItems.size() == 0) { // 业务内部险种不存在隐藏
                holder.line_yw_inner.setVisibility(View.GONE);
            } else { // 业务内部险种显示
                holder.line_yw_inner.setVisibility(View.VISIBLE);
                // A recycled row still holds the inner views of its previous item, so they are
                // removed before the new ones are added; without this, rows would pile up on each
                // redraw.
                holder.line_yw_inner.removeAllViews();
                for (int i = 0; i < innerItems.size(); i++) {
                    View innerView = View.inflate(mContext, R.layout.layout_inner_item_business, null);
                    TextView tv_inner_title = (TextView) innerView.findViewById(R.id.tv_inner_title);
                    TextView tv_inner_amt = (TextView) innerView.findViewById(R.id.tv_inner_amt);
                    tv_inner_title.setText(innerItems.get(i).getName());
                    tv_inner_amt.setText(innerItems.get(i).getAmtStr());
                    holder.line_yw_inner.addView(innerView);
                }
            }
            holder.layout_yw_amt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current business index is passed to the dialog so it opens with that
                    // entry marked.
                    int innerWhich = rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getYwSelectedIndex();
                    final String[] str = new String[rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getYwItems().size()];
                    for (int i = 0; i < str.length; i++) {
                        str[i] = rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getYwItems().get(i).getAmtStr();
                    }
                    DialogUtil.showSimpleChooseDialog(mContext, str, innerWhich, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Only the index is stored on the chosen price option; the redraw then
                            // reads it back to show the new title, amount and inner items.
                            rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).setYwSelectedIndex(which);
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }

        return convertView;
    }

    /**
     * Opens a dialog listing the amount string of every price option of the row, with the current
     * option marked. On a pick, it keeps an equivalent business choice, switches the option, moves
     * linked gift-service rows, and redraws.
     */
    private void moneyOnlickListener(final RebuildMotoInsItem rebuildMotoInsItem) {
        Log.e(TAG, "onClick: item:" + JsonUtil.toJson(rebuildMotoInsItem));
        int which = rebuildMotoInsItem.getWhich();
        String[] str = new String[rebuildMotoInsItem.getInsPriceList().size()];
        for (int i = 0; i < rebuildMotoInsItem.getInsPriceList().size(); i++) {
            str[i] = rebuildMotoInsItem.getInsPriceList().get(i).getAmtStr();
        }
        DialogUtil.showSimpleChooseDialog(mContext, str, which, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // Before switching, the business item chosen under the old option is looked up
                // among the new option's business items; one with equal price, amount and name
                // becomes the new index. For example, if the old choice is named X with price 10
                // and amount 5, and the new option lists it at position 2, index 2 is selected.
                // With several matches, the last one wins since the loop does not stop.
                if (rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getYwItems() != null && rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getYwItems().size() > 0) {
                    MotoInsItem nowSelectedYwItem = rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich())
                            .getYwItems().get(rebuildMotoInsItem.getInsPriceList()
                            .get(rebuildMotoInsItem.getWhich()).getYwSelectedIndex());

                    if (rebuildMotoInsItem.getInsPriceList().get(which).getYwItems() != null) {
                        for (int i = 0; i < rebuildMotoInsItem.getInsPriceList().get(which).getYwItems().size(); i++) {
                            MotoInsItem toselectItem = rebuildMotoInsItem.getInsPriceList().get(which)
                                    .getYwItems().get(i);
                            if (nowSelectedYwItem != null && null != toselectItem) {
                                if (nowSelectedYwItem.getPrice() == toselectItem.getPrice() && nowSelectedYwItem.getAmt() == toselectItem.getAmt()) {
                                    // 价格与保额一致时再比较名称
                                }else {
                                    // A price or amount mismatch skips this candidate before names
                                    // are compared.
                                    continue;
                                }
                                if (nowSelectedYwItem.getName()!=null && null != toselectItem.getName()) {
                                    if (nowSelectedYwItem.getName().equals(toselectItem.getName())) {
                                        rebuildMotoInsItem.getInsPriceList().get(which).setYwSelectedIndex(i);
                                    }
                                }
                            }
                        }
                    }
                }


                // Set only after the match above, because that step reads the old option through
                // getWhich.
                rebuildMotoInsItem.setWhich(which);
                List<MotoInsItem> zzfwList = rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getZzfwItems();
                Log.e(TAG, "onClick: zzfwList:" + JsonUtil.toJson(zzfwList));
                // When the new option carries gift services, each ZZFW row that the user cannot
                // choose for is moved to the option whose getFatherOid equals the new option's
                // getOid; a row with no such option keeps its index.
                if (zzfwList != null && zzfwList.size() != 0) { // 赠送服务联动
                    long fatherOid = rebuildMotoInsItem.getInsPriceList().get(rebuildMotoInsItem.getWhich()).getOid();
                    Log.e(TAG, "onClick:fatherOid=" + fatherOid);
                    for (int i = 0; i < mList.size(); i++) {
                        RebuildMotoInsItem item = mList.get(i);
                        if (VerifyUtil.isStringEqual(item.getType(), "ZZFW")) {
                            // 赠送服务联动
                            if (!item.isCanSelectedSubItem()) {
                                List<InsPrice> itemPriceList = item.getInsPriceList();
                                for (int j = 0; j < itemPriceList.size(); j++) {
                                    InsPrice priceItem = itemPriceList.get(j);
                                    if (priceItem.getFatherOid() == fatherOid) {
                                        item.setWhich(j);
                                    }
                                }
                            }
                        }
                    }
                }

                // One redraw shows the new option, the kept business choice, and any moved
                // gift-service rows.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Mirrors the JQ checkbox; set in getView, on toggles, and by intOrderDetailHis, and read by
     * onResetDataByJq.
     */
    private boolean mIsSelectJq = false;
    /**
     * True until the first JQ row is bound; gates the history steps in onResetDataByJq and the
     * first-bind reset in getView.
     */
    private boolean mIsFirst = true;

    /**
     * Adjusts every row to the JQ checkbox. On the first run, order history is applied before,
     * which may change mIsSelectJq and so the branch taken, and applied again at the end; an early
     * return skips that final step.
     */
    private void onResetDataByJq() {
        if (mIsFirst){
            intOrderDetailHis();
        }

        // The filter is all-or-nothing: if any option of any row lacks a binding type, the method
        // returns and nothing is changed.
        if (mIsSelectJq) {
            // 任一属性没有绑定类型时不做任何修改
            for (RebuildMotoInsItem item : mList) {
                if (item.getInsPriceList() != null) {
                    for (InsPrice priceItem : item.getInsPriceList()) {
                        if (TextUtils.isEmpty(priceItem.getBindingType())) {
                            return;
                        }
                    }
                }
            }
            // Each row keeps only options bound to "JQ", and within them only business and
            // gift-service items bound to "JQ". For example, options [A bound JQ, B bound SY]
            // become [A]. A row with no JQ-bound option ends with an empty option list.
            for (RebuildMotoInsItem item : mList) {
                List<InsPrice> priceList = new ArrayList<>();
                // 如果所有属性不是交强联动险的,全部删除,如果item里面有其他项目,清空
                if (item.getInsPriceList() != null && item.getInsPriceList().size() > 0) {
                    //              保留属性           交强联动险
                    for (InsPrice priceItem : item.getInsPriceList()) {
                        if (TextUtils.isEmpty(priceItem.getBindingType())){
                            return;
                        }
                        if ("JQ".equals(priceItem.getBindingType())) {
                            List<MotoInsItem> ywItems = new ArrayList<>();
                            if (priceItem.getYwItems() != null) {
                                for (MotoInsItem ywItem : priceItem.getYwItems()) {
                                    if ("JQ".equals(ywItem.getBindingType())) {
                                        ywItems.add(ywItem);
                                    }
                                }
                            }
                            priceItem.setYwItems(ywItems);

                            List<MotoInsItem> zzfwItems = new ArrayList<>();
                            if (priceItem.getZzfwItems() != null) {
                                for (MotoInsItem zzfwItem : priceItem.getZzfwItems()) {
                                    if ("JQ".equals(zzfwItem.getBindingType())) {
                                        zzfwItems.add(zzfwItem);
                                    }
                                }
                            }
                            priceItem.setZzfwItems(zzfwItems);
                            // 重置业务选择
                            if (priceItem.getYwSelectedIndex() + 1 > priceItem.getYwItems().size()) {
                                priceItem.setYwSelectedIndex(priceItem.getYwItems().size() - 1);
                            }
                            // The business index always ends at 0 after filtering, so the first
                            // remaining business item is shown.
                            priceItem.setYwSelectedIndex(0);
                            priceList.add(priceItem);
                        }
                    }
                }
                item.setInsPriceList(priceList);

                // 如果属性大于1需要重置选择
                if (item.getWhich() + 1 > item.getInsPriceList().size()) {
                    item.setWhich(item.getInsPriceList().size() - 1);
                }
                // The option index always ends at 0, the first remaining JQ-bound option.
                item.setWhich(0);
            }

        } else {
            //              保留属性           交强联动险

            // 先判断列表是否有属性,没有属性则不操作
            for (RebuildMotoInsItem item : mList) {
                // Only the first option of each non-empty row is checked; if its binding type is
                // empty, the method returns before the list is restored.
                if (item.getInsPriceList() != null && item.getInsPriceList().size() > 0) {
                    for (InsPrice priceItem : item.getInsPriceList()) {
                        if (TextUtils.isEmpty(priceItem.getBindingType())){
                            return;
                        }
                        break;
                    }
                }
            }

            // The list is refilled in place from the snapshot, undoing earlier filtering along
            // with any option or business choices made since construction.
            mList.clear();
            mList.addAll(Util.deepCopy(mListOld));
            // The snapshot holds the starting checkbox state, so JQ rows are set from mIsSelectJq,
            // which is false on this branch.
            for (RebuildMotoInsItem item : mList){
                if (item.getType().equals("JQ")){
                    item.setSelected(mIsSelectJq);
                }
            }
        }

        // Runs again after filtering or restoring, so the history choices also hold on the
        // adjusted list.
        if (mIsFirst){
            intOrderDetailHis();
        }
    }

    /**
     * Applies the prior order only when it exists, has insured details, and its product id equals
     * the plan's oid. For each row, the first option whose getFatherOid equals any detail's
     * getDetail_oid becomes the choice, and within it the first business item whose getOid equals
     * a detail's getDetail_oid becomes the business index. For example, options with father oids
     * [11, 12] and history containing 12 give index 1.
     */
    private void intOrderDetailHis() {
        if (mOrderDetial != null) {
            if (mOrderDetial.getInsuredDetail() != null && mOrderDetial.getInsuredDetail().size() > 0) {
                if (mOrderDetial.getProductid() == mMotoInsPlanItem.getOid()) {
                    for (RebuildMotoInsItem item : mList) {
                        if (item.getInsPriceList() != null && item.getInsPriceList().size() > 0) {
                            boolean isSelected = false;
                            // 只取第一个与历史匹配的属性
                            priceLoop:
                            for (int i = 0; i < item.getInsPriceList().size(); i++) {
                                // Options are scanned in list order, so an earlier matching option
                                // wins over a later one.
                                InsPrice priceItem = item.getInsPriceList().get(i);
                                // historyItem同级
                                for (MotoOrderDetial.OrderDetialInsItem historyItem : mOrderDetial.getInsuredDetail()) {
                                    if (priceItem.getFatherOid() == historyItem.getDetail_oid()) {
                                        // 本地找到和历史一样的属性
                                        item.setWhich(i);
                                        // Only JQ rows count as selected, and only when a matching
                                        // option was found.
                                        isSelected = item.getType().equals("JQ");
                                        // 业务险内部
                                        if (priceItem.getYwItems() != null && priceItem.getYwItems().size() > 0) {
                                            ywLoop:
                                            for (int j = 0; j < priceItem.getYwItems().size(); j++) {
                                                MotoInsItem innerPriceItem = priceItem.getYwItems().get(j);
                                                // ywitems下一级
                                                for (MotoOrderDetial.OrderDetialInsItem innerHistoryItem : mOrderDetial.getInsuredDetail()) {
                                                    if (innerPriceItem.getOid() == innerHistoryItem.getDetail_oid()) {
                                                        // 本地找到和历史一样的业务
                                                        priceItem.setYwSelectedIndex(j);
                                                        // Leaves the business scan at the first match,
                                                        // keeping that business index.
                                                        break ywLoop;
                                                    }
                                                }
                                            }
                                        }
                                        // Stops scanning this row's options once one matched, so
                                        // only the first match is used.
                                        break priceLoop;
                                    }
                                }
                            }
                            // A JQ row with no matching option is unchecked, and mIsSelectJq
                            // follows; if several JQ rows exist, the last one processed decides
                            // the flag.
                            if (item.getType().equals("JQ")) {
                                if (isSelected) {
                                    item.setSelected(true);
                                } else {
                                    item.setSelected(false);
                                }
                                mIsSelectJq = isSelected;
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Caches the row's child views so that binding a recycled view does not repeat the lookups.
     */
    private static class ViewHolder {
        private TextView tvInsuranceName;
        private TextView tvInsuranceAmt;
        private TextView tvInsurancePremium;
        private ImageView mIvIsBuy, mIvArrowDown;
        private View mLayoutInsure, mLayoutHint;
        private LinearLayout mLayoutAmt, mLayoutItem;

        //业务
        private View line_yw;
        private TextView tv_yw_title;
        private View layout_yw_amt;
        private TextView tv_yw_amt;
        private ImageView iv_yw_arrow;
        private LinearLayout line_yw_inner;
    }

    /**
     * Receives a row on every bind and on each JQ checkbox toggle; a non-null listener is also
     * required for the amount chooser to be offered.
     */
    public interface OnItemChangeListener {
        void onChange(RebuildMotoInsItem item);
    }

    /**
     * Only stores the flag; the list must be redrawn for arrows and checkboxes to change.
     */
    public void setIsScreenShotMode(boolean isScreenShotMode) {
        this.isScreenShotMode = isScreenShotMode;
    }
}
