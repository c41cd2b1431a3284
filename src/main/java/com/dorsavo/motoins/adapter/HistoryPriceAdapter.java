/*
 * Shows saved motor-insurance quotes as a RecyclerView list and lets the user open or delete them.
 * Each row binds one Customproduct from a list that the adapter shares by reference with its
 * caller. A normal tap fetches the quote detail through HistoryPriceModel, copies it into a
 * MotoInfo and starts one of two screens. In delete mode a tap only toggles the row's selected
 * flag, and getSelectedItemId joins the ids of the selected rows. A long press asks for
 * confirmation, deletes that single record through the model, and removes it from the list only
 * once the request succeeds. One loading dialog is shown for every request and dismissed in each
 * success and error callback.
 */
package com.dorsavo.motoins.adapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.Customproduct;
import com.dorsavo.motoins.bean.HistoryPriceDetail;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.model.HistoryPriceModel;
import com.dorsavo.motoins.module.buymotoins.ChooseInsPlanActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessProductActivity;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.Date;
import java.util.List;

public class HistoryPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Activity used to start the next screens and to show dialogs and toasts.
     */
    private FragmentActivity mContext;
    /**
     * Held by reference, so selection flags and removals made here also change the caller's list.
     */
    private List<Customproduct> mList;

    /**
     * When true, rows show the selection icon and a tap toggles selection instead of opening the
     * quote.
     */
    private boolean isDeleteMode = false;
    /**
     * Created once in the constructor and reused by every row's requests.
     */
    private Dialog mDialog;
    private HistoryPriceModel mHistoryPriceModel;

    /**
     * 设置是否是删除模式
     *
     * @param isDeleteMode
     */
    public void setIsDeleteMode(boolean isDeleteMode) {
        this.isDeleteMode = isDeleteMode;
        // Leaving delete mode clears every selected flag, so the next time the mode is entered
        // nothing is preselected; entering the mode keeps existing flags.
        if (!isDeleteMode) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelected(false);
            }
        }
        // Rebinds all rows so the selection icon's visibility follows the new mode.
        notifyDataSetChanged();
    }

    public HistoryPriceAdapter(FragmentActivity context, List<Customproduct> list, HistoryPriceModel historyPriceModel) {
        this.mContext = context;
        this.mList = list;
        this.mDialog = DialogUtil.getDialog(context);
        this.mHistoryPriceModel = historyPriceModel;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history_price, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 获取被选中的item的id
     *
     * @return
     */
    public String getSelectedItemId() {
        // A null or empty list gives "", and so does a list with nothing selected.
        if (mList == null || mList.size() == 0) {
            return "";
        }
        String selectedIds = "";
        for (int i = 0; i < mList.size(); i++) {
            Customproduct quote = mList.get(i);
            if (quote.isSelected()) {
                // Each selected id is followed by a comma: with ids 12 and 15 selected this builds
                // "12,15,", which the trim below turns into "12,15".
                selectedIds = selectedIds + quote.getPriceHistId() + ",";
            }
        }

        if (!selectedIds.equals("")) {
            // Only one trailing comma is cut, and only when at least one id was appended.
            selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
        }
        return selectedIds;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position1) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Captured by the listeners below, so they act on this item even after the list changes.
        final Customproduct historyPriceItem = mList.get(position1);
        // 是否选中
        viewHolder.iv_select.setVisibility(isDeleteMode ? View.VISIBLE : View.GONE);
        viewHolder.iv_select.setSelected(historyPriceItem.isSelected());

        //车牌、车主姓名
        if (historyPriceItem.getLicenseplate() == null) {
            viewHolder.mTvLicensePlate.setText("新车未上牌");
        } else {
            viewHolder.mTvLicensePlate.setText(
                    !historyPriceItem.getLicenseplate().equals("*-*") ? historyPriceItem.getLicenseplate() : "新车未上牌");
        }
        // A null plate and the "*-*" value both display as the new, unplated vehicle text.
        viewHolder.mTvName.setText(historyPriceItem.getOwnerName());

        // 如果有总价就显示，没有总价就显示【还未选择报价方案】
        viewHolder.mTvPrice.setText(historyPriceItem.getTotalPrice() > 0
                ? DisplayUtil.formartFloat0f_Up(historyPriceItem.getTotalPrice()) + "元" : "还未选择报价方案");
        // priceDate is read as epoch milliseconds by java.util.Date.
        viewHolder.mTvTime.setText(
                TimeUtil.dateFormat_yyyy_mm_dd_hh_mm.format(new Date(historyPriceItem.getPriceDate())));

        // 点击事件，要考虑当前是否是删除或选择模式
        viewHolder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return; //抗抖动
                }
                if (isDeleteMode) { // 删除模式处理
                    historyPriceItem.setSelected(!historyPriceItem.isSelected()); // 点击变反
                    // Only this row is redrawn, using the position captured at bind time.
                    notifyItemChanged(position1);
                } else {// 非删除模式处理，点击获取报价详细，然后跳页
                    // The dialog stays up until the detail request reports success or error.
                    mDialog.show();
                    mHistoryPriceModel.getPriceHistoryDetail(historyPriceItem.getPriceHistId(),
                            new HistoryPriceModel.OnGetHistoryPriceDetailListener() {

                                @Override
                                public void onSuccess(HistoryPriceDetail historyPriceDetail) {
                                    // Copies the detail into the MotoInfo that the next screen
                                    // reads.
                                    MotoInfo motoInfo = new MotoInfo();
                                    motoInfo.setSeatingcapacity(
                                            historyPriceDetail.getSelectedMotoType().getWheels());
                                    motoInfo.setLicenseplate(historyPriceDetail.getLicenseplate());
                                    motoInfo.setOwnerName(historyPriceDetail.getOwnerName());
                                    motoInfo.setRegistrationDate(
                                            historyPriceDetail.getRegistrationDate()); // 上牌日期
                                    motoInfo.setNewPrice(
                                            historyPriceDetail.getSelectedMotoType().getSytemPrice());
                                    motoInfo.setMotoTypeId(historyPriceDetail.getMotoTypeId());
                                    motoInfo.setModelName(
                                            historyPriceDetail.getSelectedMotoType().getName());

                                    // 算起保日期，早于明天则设为明天
                                    motoInfo.setJqStartDate(
                                            historyPriceDetail.getJq_start() <= 0 ? -1
                                                    : historyPriceDetail.getJq_start()
                                                            < TimeUtil.getTomorrowDate()
                                                    ? TimeUtil.getTomorrowDate()
                                                    : historyPriceDetail.getJq_start());
                                    // 算起保日期
                                    motoInfo.setSyStartDate(
                                            historyPriceDetail.getSy_start() < TimeUtil.getTomorrowDate()
                                                    ? TimeUtil.getTomorrowDate()
                                                    : historyPriceDetail.getSy_start());
                                    // The insurance start dates set above are pushed to tomorrow
                                    // if earlier; only a jq_start of zero or less is stored as -1
                                    // instead, while an sy_start of zero is treated like any past
                                    // date and becomes tomorrow. The history id comes from the
                                    // list item, not from the detail.
                                    motoInfo.setHistoryPriceId(historyPriceItem.getPriceHistId());
                                    motoInfo.setIsCompanyCar(historyPriceDetail.getIsCompanyCar());
                                    motoInfo.setProvenceNo(historyPriceDetail.getProvence());
                                    motoInfo.setProvence(historyPriceDetail.getProvenceName());
                                    motoInfo.setCity(historyPriceDetail.getCityName());
                                    motoInfo.setCityNo(historyPriceDetail.getCity());
                                    motoInfo.setCounty(historyPriceDetail.getCountyName());
                                    motoInfo.setCountyNo(historyPriceDetail.getCounty());
                                    motoInfo.setOrderSubmitType(historyPriceDetail.getOrderSubmitFrom());
                                    // TextUtils.isEmpty treats a null city and an empty city
                                    // alike, so either one sends the user to product selection.
                                    if (historyPriceItem.getTotalPrice() <= 0 ||
                                            TextUtils.isEmpty(historyPriceDetail.getCity())) {  //因为没有报价，或者没有城市信息，所以不能产生报价方案
                                        BusinessProductActivity.startActivity(mContext, motoInfo);
                                    } else { // 跳转报价方案
                                        ChooseInsPlanActivity
                                                .startActivity(mContext, motoInfo, historyPriceDetail);
                                    }

                                    // Dismissed after the next screen has been started.
                                    mDialog.dismiss();
                                }

                                @Override
                                public void onError(String error) {
                                    mDialog.dismiss();
                                    ToastUtil.showToast(mContext, error, 0);
                                }
                            });
                }
            }
        });

        // 长按事件，先弹框提示确定取消，然后请求接口，接口成功，再删除data
        viewHolder.mLayoutItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String msg = "要删除这条报价吗？";

                DialogUtil.showCustomTwoButtonDialog(mContext, "提示", msg, "确定", "取消", false,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // The confirmation is closed before the loading dialog appears.
                                dialog.dismiss();

                                mDialog.show();
                                mHistoryPriceModel.deletePrice(historyPriceItem.getPriceHistId(),
                                        new CommNetWorkResultListener() {

                                            @Override
                                            public void onSuccess() {
                                                mDialog.dismiss();
                                                // Looks up the item's current index rather than
                                                // trusting the bind-time position, because earlier
                                                // deletions may have shifted rows; an item that is
                                                // no longer in the list gives -1 and is skipped.
                                                int position = mList.indexOf(historyPriceItem);
                                                if (position >= 0) {
                                                    mList.remove(position);

                                                    notifyItemRemoved(position);// 更改界面ui
                                                    // 当item的位置position到最后一项时，都不会刷新后面减少的那项，这是需要把后面减少的那项也刷新下
                                                    if (position != mList.size()) {
                                                        // Removing index 2 of five items leaves size 4, so
                                                        // rows 2 to 3 (count 2) are rebound and their click
                                                        // listeners capture the new positions.
                                                        notifyItemRangeChanged(position, mList.size() - position);
                                                    }
                                                }
                                                ToastUtil.showToastShort(mContext, "删除报价记录成功");
                                            }

                                            @Override
                                            public void onError(String error) {
                                                mDialog.dismiss();
                                                ToastUtil.showToastShort(mContext, error);
                                            }
                                        });
                            }
                        }, null);

                // The long press is reported as consumed.
                return true;
            }
        });
    }


    /**
     * Caches the child views of one item_history_price row so binding does not look them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvLicensePlate, mTvName, mTvPrice,
                mTvTime;

        private View mLayoutItem;
        private ImageView iv_select;

        public ViewHolder(View view) {
            super(view);

            mTvLicensePlate = view.findViewById(R.id.mTvLicensePlate);

            mTvName = view.findViewById(R.id.mTvName);

            mTvPrice = view.findViewById(R.id.mTvPrice);

            mTvTime = view.findViewById(R.id.mTvTime);

            iv_select = view.findViewById(R.id.iv_select);

            mLayoutItem = view.findViewById(R.id.mLayoutItem);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
