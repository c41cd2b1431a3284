/*
 * Lists share records, each row showing a running number and its share time formatted to the
 * minute.
 */
package com.dorsavo.motoins.module.share.myShare.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.module.share.myShare.enity.ShareRecordItem;
import com.dorsavo.motoins.util.TimeUtil;

import java.util.List;

public class ShareRecordAdapter extends BaseQuickAdapter<ShareRecordItem, BaseViewHolder> {
    public ShareRecordAdapter(List<ShareRecordItem> data) {
        super(R.layout.share_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareRecordItem item) {
        // Evaluation runs left to right, so position 0 plus 1 gives 1 before the empty string
        // turns it into the text "1".
        helper.setText(R.id.tv_num, helper.getLayoutPosition() + 1 + "");
        helper.setText(R.id.tv_time, "分享时间" + "   " + TimeUtil.getDateString(item.getShareTime(), "yyyy-MM-dd HH:mm"));
    }
}
