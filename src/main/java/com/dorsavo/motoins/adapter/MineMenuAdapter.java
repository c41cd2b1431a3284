/*
 * Renders CommMenuItem entries through BaseQuickAdapter, one mine_menu_item row each, with an
 * icon, a name and optional right-hand text.
 */
package com.dorsavo.motoins.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.CommMenuItem;

import java.util.List;

public class MineMenuAdapter extends BaseQuickAdapter<CommMenuItem, BaseViewHolder> {

    public MineMenuAdapter(List<CommMenuItem> menus) {
        super(R.layout.mine_menu_item,menus);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommMenuItem item) {

        ImageView imageView = helper.getView(R.id.iv);
        imageView.setImageResource(item.getIconResId());
        helper.setText(R.id.tv_name, item.getName());

        // Only the icon view gets the item's listener here, not the whole row.
        imageView.setOnClickListener(item.getOnClickListener());

        // setGone(id, false) shows the right-hand text view. A null or empty text hides it.
        if (!TextUtils.isEmpty(item.getRightText())) {
            helper.setGone(R.id.tv_right_text, false);

        } else {
            helper.setGone(R.id.tv_right_text, true);

        }

        helper.setText(R.id.tv_right_text,item.getRightText());

    }
}
