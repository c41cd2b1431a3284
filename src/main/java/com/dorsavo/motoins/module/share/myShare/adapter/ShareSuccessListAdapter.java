/*
 * Lists successful shares, filling each row with the formatted share date and the entry's name and
 * phone number.
 */
package com.dorsavo.motoins.module.share.myShare.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ShareSuccessItem;
import com.dorsavo.motoins.util.TimeUtil;

import java.util.List;

public class ShareSuccessListAdapter extends BaseQuickAdapter<ShareSuccessItem, BaseViewHolder> {
    public ShareSuccessListAdapter(List<ShareSuccessItem> data) {
        super(R.layout.item_share_success, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareSuccessItem item) {
        // setText returns the holder, which lets the three fields be set in one chained call.
        helper.setText(R.id.tv_time,TimeUtil.getDateTimeString(item.getSharedate()))
                .setText(R.id.tv_name,item.getCname())
                .setText(R.id.tv_phone,item.getPhone());
    }
}
