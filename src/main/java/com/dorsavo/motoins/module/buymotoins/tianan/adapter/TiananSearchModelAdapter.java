/*
 * Shows vehicle model search results as single-choice rows, each with the model name and its price
 * formatted by DisplayUtil.conversionYuan, plus a check box on the row at mSelectedIndex. Tapping
 * a row stores that adapter position and redraws the whole list, so at most one row is checked at
 * a time. Callers read the choice through getSelectedIndex.
 */
package com.dorsavo.motoins.module.buymotoins.tianan.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MotoModelSearchResult;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.widget.SimpleCheckBox;

import java.util.List;

public class TiananSearchModelAdapter extends BaseQuickAdapter<MotoModelSearchResult.TiananVehchileInfoBean, BaseViewHolder> {
    public Activity mActivity;
    /**
     * Starts at 0, so the first row shows as checked before any tap. It holds an adapter position,
     * not an item id, and only setSelectedIndex changes it.
     */
    private int mSelectedIndex = 0;


    public TiananSearchModelAdapter(Activity mActivity, List<MotoModelSearchResult.TiananVehchileInfoBean> list) {
        super(R.layout.item_search_model, list);
        this.mActivity = mActivity;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }


    @Override
    protected void convert(final BaseViewHolder helper, MotoModelSearchResult.TiananVehchileInfoBean item) {
        SimpleCheckBox checkBox = helper.getView(R.id.check_box);

        helper.setText(R.id.tv_name, item.getVehicleName() + "  " + DisplayUtil.conversionYuan(item.getVehiclePrice(), 0));
        if (helper.getAdapterPosition() == mSelectedIndex) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        helper.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row is bound, because
                // the same holder can later be bound to a different row.
                setSelectedIndex(helper.getAdapterPosition());
            }
        });

        helper.getView(R.id.check_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedIndex(helper.getAdapterPosition());
            }
        });


        // Disabled so the user cannot toggle the box directly; its checked state only mirrors
        // mSelectedIndex.
        checkBox.setEnabled(false);
    }

    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
        // Every row is redrawn so the box that was checked before gets cleared. A position past
        // the end of the list leaves no row checked.
        notifyDataSetChanged();
    }
}
