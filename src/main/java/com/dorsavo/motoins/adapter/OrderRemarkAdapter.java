/*
 * Shows a list of order remarks, each with its time, who wrote it and the text. getView reuses a
 * recycled row when one is given, and keeps the row's view holder in the row's tag, so the
 * ButterKnife lookup runs once per row view. Items come from the MyBaseAdapter base through
 * getItem.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.base.MyBaseAdapter;
import com.dorsavo.motoins.bean.OrderRemark;
import com.dorsavo.motoins.util.DateUtil;

public class OrderRemarkAdapter extends MyBaseAdapter<OrderRemark> {
    private Context mContext;

    public OrderRemarkAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderRemark remarkBean = getItem(position);

        ViewHolder viewHolder;
        // A new row is inflated and tagged only when there is nothing to recycle; a reused row's
        // tag must hold this ViewHolder.
        if (null == convertView) {
            convertView = getLayoutInflater().inflate(R.layout.adapter_remark, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // getMsgTime is passed to DateUtil.timestampToMsDate and formatted to the second.
        viewHolder.tvTime.setText(DateUtil.timestampToMsDate(remarkBean.getMsgTime(), "yyyy年MM月dd日 HH:mm:ss"));
        // A userType of 0 is labelled as the user; any other value is labelled as customer
        // service.
        if (remarkBean.getUserType() == 0) {
            viewHolder.tvUserName.setText("我:");
        } else {
            viewHolder.tvUserName.setText("客服:");
        }
        viewHolder.tvRemark.setText(remarkBean.getMsg());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
