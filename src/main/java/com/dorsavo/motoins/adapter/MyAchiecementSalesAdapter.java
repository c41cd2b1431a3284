/*
 * Shows the same achievement entries as a ranked list where each row only gets its rank number and
 * a colored badge. setList and addList keep the adapter's own list and the base adapter's data in
 * step and notify the view. convert fills each bound row.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MyAchievementListInfo;

import java.util.ArrayList;
import java.util.List;

public class MyAchiecementSalesAdapter extends BaseQuickAdapter<MyAchievementListInfo, BaseViewHolder> {
    /**
     * Keeps the exact list passed to setList, so appends made in addList land in the caller's list
     * too.
     */
    private List<MyAchievementListInfo> mList;
    private Context mContext;

    public MyAchiecementSalesAdapter(Context context) {
        super(R.layout.adapter_my_achievement_sale_sort, null);
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void setList(List<MyAchievementListInfo> datas) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        mList = datas;
        super.setList(mList);
        notifyDataSetChanged();
    }

    public void addList(List<MyAchievementListInfo> addList) {
        // The size read before appending marks where the new rows start; with 8 rows and 4 added,
        // positions 8 to 11 are reported inserted.
        int lastPosition = mList.size();
        if (addList != null) {
            mList.addAll(addList);
            super.setList(mList);
            notifyItemRangeInserted(lastPosition, addList.size());
        }
    }

    public List<MyAchievementListInfo> getList() {
        return mList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyAchievementListInfo myAchievementListInfo) {
        TextView mTvNumber = baseViewHolder.findView(R.id.tv_number);
        // getAdapterPosition is zero-based, so the first row shows 1 and gets the red badge, ranks
        // 2 and 3 yellow and blue, and the rest gray.
        int position = baseViewHolder.getAdapterPosition() + 1;
        mTvNumber.setText(String.valueOf(position));
        if (position == 1) {
            mTvNumber.setBackgroundResource(R.drawable.bg_circular360_red);
        } else if (position == 2) {
            mTvNumber.setBackgroundResource(R.drawable.bg_circular360_yellow);
        } else if (position == 3) {
            mTvNumber.setBackgroundResource(R.drawable.bg_circular360_blue);
        } else {
            mTvNumber.setBackgroundResource(R.drawable.bg_circular360_gray);
        }
    }
}
