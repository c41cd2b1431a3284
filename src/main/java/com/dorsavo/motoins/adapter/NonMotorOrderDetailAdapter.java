/*
 * Lays out a non-motor order's detail page from one mixed list. Each String becomes a section
 * title, and each CommItem named "subLine" becomes a 7 dp separator. Every other element is bound
 * as a name/value row and must be a CommItem. Rows named 服务热线 open a call dialog for the order's
 * hotline number. A long press copies any row's value. The "保单详情" title gets a link to the
 * electronic policy when the order has a policy file.
 */
package com.dorsavo.motoins.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CommItem;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;

import java.util.List;

public class NonMotorOrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private FragmentActivity mContext;
    private final int TYPE_TITLE = 0; //标题
    private final int TYPE_DATA = 1; //数据
    private final int SUB_LINE = 2; //子条目前的分隔线
    private List<Object> mList;
    private NonMotorOrderDetail mNonMotorOrderDetail;
    private OnClickViewPDFInsuredPaperListener mOnClickViewPDFInsuredPaperListener;

    public NonMotorOrderDetailAdapter(FragmentActivity context, List<Object> list, NonMotorOrderDetail nonMotorOrderDetail, OnClickViewPDFInsuredPaperListener onClickViewPDFInsuredPaperListener) {
        mContext = context;
        mList = list;
        mNonMotorOrderDetail = nonMotorOrderDetail;
        mOnClickViewPDFInsuredPaperListener = onClickViewPDFInsuredPaperListener;
    }

    /**
     * 根据type的不同绑定不同的ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The unknown-type null return is never reached, because getItemViewType only returns 0, 1
        // or 2.
        switch (viewType) {
            case TYPE_TITLE:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_custom_title, parent, false);
                return new TitleViewHolder(v);
            case TYPE_DATA:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comm_detail, parent, false);
                return new DetailViewHolder(v2);
            case SUB_LINE:
                View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_line, parent, false);
                return new SubLineViewHolder(v3);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // 返回item的类型
        if (mList.get(position) instanceof String) { //标题
            return 0;
        } else if (mList.get(position) instanceof CommItem && ((CommItem) mList.get(position)).getName().equals("subLine")) { //子条目前的分隔线
            return 2;
        } else { //数据
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_TITLE:
                onBindTitle((TitleViewHolder) holder, position);
                break;
            case TYPE_DATA:
                onBindDate((DetailViewHolder) holder, position);
                break;
            case SUB_LINE:
                // The separator's height is set to 7 dp on every bind.
                UIUtils.setViewSize(((SubLineViewHolder) holder).line, -1, (int) UIUtils.dp2px(mContext, 7));
                break;
        }
    }

    private void onBindDate(DetailViewHolder holder, int position) {
        final CommItem commItem = (CommItem) mList.get(position);
        if (commItem.getName().equals("subLine")) return;
        holder.mTvTitle.setText(commItem.getName());
        holder.mTvContent.setText(commItem.getValue());
        // Spaces are removed before comparing, so a name such as "服务 热线" also counts as the
        // hotline row. The number dialed comes from the order detail, not from the row's value.
        if (commItem.getName().replaceAll(" ", "").equals("服务热线")) {
            holder.mIvIcon.setVisibility(View.VISIBLE);
            holder.mIvIcon.setImageResource(R.drawable.icon_call);

            holder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showCallDialog(mContext, mNonMotorOrderDetail.getCompany_hotline());
                }
            });
        } else {
            holder.mIvIcon.setVisibility(View.GONE);
            // The click listener is cleared so a recycled holder that was the hotline row stops
            // dialing.
            holder.mLayoutItem.setOnClickListener(null);
        }
        // Returning true consumes the long press, so the hotline click does not also fire. The
        // toast names the row with its spaces removed.
        holder.mLayoutItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtils.copyToClipBoard(mContext, commItem.getValue());
                ToastUtil.showToastShort(mContext, commItem.getName().replaceAll(" ", "") + "已复制到剪贴板");
                return true;
            }
        });
    }

    private void onBindTitle(TitleViewHolder holder, int position) {
        final String title = (String) mList.get(position);
        holder.tv_title.setText(title);
        // The link appears only on the "保单详情" title and only when getHasInsuranceFile is 1.
        if (title.equals("保单详情") && mNonMotorOrderDetail.getHasInsuranceFile() == 1) {
            holder.tv_right_text.setVisibility(View.VISIBLE);
            holder.tv_right_text.setText("查看电子保单");
            holder.tv_right_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that UIUtils.isFastClick flags are dropped, so a double tap opens the
                    // policy once. The listener is called without a null check, so it must be
                    // supplied.
                    if (UIUtils.isFastClick()) return;
                    mOnClickViewPDFInsuredPaperListener.onClick();
                }
            });
        } else {
            holder.tv_right_text.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_right_text;

        public TitleViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_right_text = (TextView) itemView.findViewById(R.id.tv_right_text);
        }
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvTitle;
        private TextView mTvContent;
        private ImageView mIvIcon;
        private View mLayoutItem;

        public DetailViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.mTvTitle);
            mTvContent = itemView.findViewById(R.id.mTvContent);
            mIvIcon = itemView.findViewById(R.id.mIvIcon);
            mLayoutItem = itemView.findViewById(R.id.mLayoutItem);
        }
    }

    private class SubLineViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout line;

        public SubLineViewHolder(View v) {
            super(v);
            line = v.findViewById(R.id.line);
        }
    }

    public interface OnClickViewPDFInsuredPaperListener {
        void onClick();
    }
}
