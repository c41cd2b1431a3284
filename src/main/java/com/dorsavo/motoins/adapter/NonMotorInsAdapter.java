/*
 * Shows the coverage rows of one non-motor insurance product version and lets the user expand a
 * row's text or pick its amount. The row list is the detail list of the version at the item's
 * userChooseIndex. Each tap changes the detail object itself, tells the optional listener, and
 * then redraws the row. setUserChooseNum switches the version and redraws every row. When
 * isShowInTable is 0 the rows can expand; any other value uses a table layout with no expand
 * action.
 */
package com.dorsavo.motoins.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.model.NonMotorInsModel;
import com.dorsavo.motoins.util.DialogUtil;

/**
 * 非车险保障方案
 */

public class NonMotorInsAdapter extends RecyclerView.Adapter<NonMotorInsAdapter.ViewHolder> {
    private NonMotorInsDetailItem mNonMotorInsDetailItem;
    private NonMotorInsModel mNonMotorInsModel;
    private int kind;
    private WebView mWebView;
    private Activity mContext;
    private OnItemChangeListener mOnItemChangeListener;

    public NonMotorInsAdapter(Activity context, NonMotorInsDetailItem nonMotorInsDetailItem, NonMotorInsModel nonMotorInsModel,
                              OnItemChangeListener onItemChangeListener, WebView webView) {
        mContext = context;
        mNonMotorInsDetailItem = nonMotorInsDetailItem;
        mNonMotorInsModel = nonMotorInsModel;
        // kind is read once here, so a later change to the item's kind is not reflected in the
        // rows.
        kind = nonMotorInsDetailItem.getKind();
        mOnItemChangeListener = onItemChangeListener;
        mWebView = webView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both binds below branch on isShowInTable in the same way, so each layout must contain
        // all five views the ViewHolder looks up.
        View view = LayoutInflater.from(parent.getContext()).inflate(mNonMotorInsDetailItem.getIsShowInTable() == 0 ? R.layout.item_non_motor_insure_plan : R.layout.item_non_motor_insure_plan_table, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the same version and detail list as getItemCount, so position always indexes the
        // list that produced the row count.
        final NonMotorInsDetailItem.DetailVo detailVo = mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDetailVo().get(position);
        holder.mTvName.setText(detailVo.getName());

        if (mNonMotorInsDetailItem.getIsShowInTable() == 0) {
            holder.mTvDetail.setText(detailVo.getContent());
            // Expanded state lives on the detailVo rather than on the holder, so it survives
            // recycling and version switches back to this version.
            holder.mTvDetail.setVisibility(detailVo.isShowDetail() ? View.VISIBLE : View.GONE);
            holder.mIvArrow.setImageResource(detailVo.isShowDetail() ? R.drawable.arrow_up_black : R.drawable.arrow_down_black);
            holder.mLayoutShowDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the stored flag before the redraw, so the rebind in notifyItemChanged
                    // shows the new detail visibility and arrow direction.
                    detailVo.setShowDetail(!detailVo.isShowDetail());
                    if (mOnItemChangeListener != null) {
                        mOnItemChangeListener.onChange();
                    }
                    notifyItemChanged(position);
                }
            });
            // For kinds other than 1, these two settings are overwritten below according to how
            // many fee options the row has.
            holder.mTvAmt.setBackgroundResource(kind == 1 ? R.color.transparent : R.drawable.shape_frame_base_color);
            holder.mTvAmt.setGravity(kind == 1 ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        } else {
            holder.mLayoutShowDetail.setOnClickListener(null);
        }

        if (kind == 1) {
            holder.mTvAmt.setText(detailVo.getAmtStr());
            // Kind 1 rows show a fixed amount, and the amount view is hidden when the amount is
            // zero or negative.
            holder.mTvAmt.setVisibility(detailVo.getAmt() <= 0 ? View.GONE : View.VISIBLE);

        } else {
            // Shows the amount of the option chosen now; getUserChoose must be a valid key or
            // index of the fee map.
            holder.mTvAmt.setText(detailVo.getFeeMap().get(detailVo.getUserChoose()).getAmtStr());
            if (mNonMotorInsDetailItem.getIsShowInTable() == 0) {
                // A single fee option is drawn as plain right-aligned text, and more than one as a
                // framed, centred chooser.
                holder.mTvAmt.setBackgroundResource(detailVo.getFeeMap().size() == 1 ? R.color.transparent : R.drawable.shape_frame_base_color);
                holder.mTvAmt.setGravity(detailVo.getFeeMap().size() == 1 ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.CENTER);
            }
            // The chooser is attached only when there is more than one option. Without it a tap
            // on the amount goes to the row, as on a new holder.
            holder.mTvAmt.setOnClickListener(null);
            holder.mTvAmt.setClickable(false);
            if (detailVo.getFeeMap().size() != 1) {
                holder.mTvAmt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog opens with the current choice selected.
                        int defaultIndex = detailVo.getUserChoose();
                        String[] items = new String[detailVo.getFeeMap().size()];
                        // Dialog entries are built for indices 0 to size-1, so the picked index
                        // maps straight back to a fee-map entry. For example, with three options,
                        // picking the third gives which=2, and the row rebinds with
                        // getFeeMap().get(2).
                        for (int i = 0; i < detailVo.getFeeMap().size(); i++) {
                            items[i] = detailVo.getFeeMap().get(i).getAmtStr();
                        }
                        DialogUtil.showSimpleChooseDialog(mContext, items, defaultIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                detailVo.setUserChoose(which);
                                if (mOnItemChangeListener != null) {
                                    mOnItemChangeListener.onChange();
                                }
                                notifyItemChanged(position);
                            }
                        });
                    }
                });
                holder.mTvAmt.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mNonMotorInsDetailItem.getNonAutoProductVersion() == null ? 0 : mNonMotorInsDetailItem.getNonAutoProductVersion().get(mNonMotorInsDetailItem.getUserChooseIndex()).getDetailVo().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLayoutShowDetail;
        private TextView mTvName;
        private ImageView mIvArrow;
        private TextView mTvAmt;
        private TextView mTvDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            mLayoutShowDetail = itemView.findViewById(R.id.mLayoutShowDetail);
            mTvName = itemView.findViewById(R.id.mTvName);
            mIvArrow = itemView.findViewById(R.id.mIvArrow);
            mTvAmt = itemView.findViewById(R.id.mTvAmt);
            mTvDetail = itemView.findViewById(R.id.mTvDetail);
        }
    }

    public interface OnItemChangeListener {
        void onChange();
    }

    /**
     * Switching versions can change the row count, so the whole list is redrawn instead of single
     * rows.
     */
    public void setUserChooseNum(int num) {
        mNonMotorInsDetailItem.setUserChooseIndex(num);
        notifyDataSetChanged();
    }

}
