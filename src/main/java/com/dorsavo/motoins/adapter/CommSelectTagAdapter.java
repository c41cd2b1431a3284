/*
 * Renders string tags as fixed-width boxes whose background shows whether each tag is in a
 * selection set. The set can be seeded with setDefaultSelected, which redraws, or reduced to one
 * item through toggleSingle, which does not; callers read the live set through getSelectSet.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommSelectTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final int mWidth;
    private final Set<String> mSelectSet = new HashSet<>();


    public CommSelectTagAdapter(Context context, int width) {
        super(R.layout.adapter_comm_select_tag);
        mWidth = width;
    }

    public void setDefaultSelected(List<String> selectedList) {
        mSelectSet.clear();
        if (selectedList != null) {
            mSelectSet.addAll(selectedList);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal set itself, so changes made by the caller decide which tags draw as
     * selected at the next bind.
     */
    public Set<String> getSelectSet() {
        return mSelectSet;
    }

    /**
     * Leaves exactly the given item selected, even if it already was; nothing redraws here, so the
     * caller must notify the adapter.
     */
    public void toggleSingle(String item) {
        mSelectSet.clear();
        mSelectSet.add(item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        TextView tvContent = holder.getView(R.id.tv_content);
        tvContent.setText(item);
        // Width is the constructor value taken as pixels, while height is 44 dp converted to
        // pixels for the screen density.
        tvContent.setLayoutParams(new FrameLayout.LayoutParams(mWidth, DensityUtil.dip2px(getContext(), 44)));
        tvContent.setBackgroundResource(mSelectSet.contains(item) ? R.drawable.bg_cir4_e9f5ff_border_blue : R.drawable.bg_cir4_f5f5f5);
    }
}
