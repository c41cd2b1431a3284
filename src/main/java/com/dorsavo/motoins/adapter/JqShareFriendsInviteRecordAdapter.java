/*
 * Lists invited friends by phone number, with a status telling whether each has bought. setList
 * replaces the data and redraws everything, while addList appends and announces only the new
 * range, which suits paging in further records.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.JqShareFriendsRecordInfo;

import java.util.ArrayList;
import java.util.List;

public class JqShareFriendsInviteRecordAdapter extends BaseQuickAdapter<JqShareFriendsRecordInfo, BaseViewHolder> {
    private Context mContext;
    private List<JqShareFriendsRecordInfo> mList;

    public JqShareFriendsInviteRecordAdapter(Context context) {
        super(R.layout.adapter_jq_share_friends_invite_record, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<JqShareFriendsRecordInfo> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.mList = list;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<JqShareFriendsRecordInfo> list) {
        // The size is read before appending so that it marks where the new rows start; for
        // example, 10 existing rows plus 5 new ones notifies positions 10 to 14. A null list
        // changes and notifies nothing.
        int size = mList.size();
        if (list != null) {
            mList.addAll(list);
            super.setList(mList);
            notifyItemRangeInserted(size,list.size());
        }
    }

    public List<JqShareFriendsRecordInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder helper, JqShareFriendsRecordInfo item) {
        helper.setText(R.id.tv_name, item.getPhone());

        TextView tvStatus = helper.findView(R.id.tv_status);
        // 0 shows the not-issued label in black; any other value shows the issued label in red.
        if (item.getHasBuyed() == 0){
            tvStatus.setText("未出单");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.black));
        }else {
            tvStatus.setText("已出单");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_color));
        }

    }
}
