/*
 * Shows wallet money movements as rows with a type icon, signed amount, date and, for income rows,
 * a rule text the user can expand or collapse. mMap records which adapter positions are expanded.
 * setDetailClick toggles an entry and redraws all rows, and convert reads mMap to choose the rule
 * text's visibility and its arrow icon. setList and addList maintain mList and pass that same list
 * to BaseQuickAdapter, while mMap is kept separately from the list.
 */
package com.dorsavo.motoins.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.RedEnvelopeMoneyChangeItem;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedEnvelopeTxDetailChangeAdapter
    extends BaseQuickAdapter<RedEnvelopeMoneyChangeItem, BaseViewHolder> {

  private Context mContext;
  private List<RedEnvelopeMoneyChangeItem> mList;

  /**
   * Keyed by adapter position; a missing key counts as collapsed.
   */
  private Map<Integer, Boolean> mMap = new HashMap<>();

  public RedEnvelopeTxDetailChangeAdapter(Context ctx) {
    super(R.layout.adapter_red_envelope_detail_change, null);
    this.mContext = ctx;
    this.mList = new ArrayList<>();
  }

  public void setList(List<RedEnvelopeMoneyChangeItem> mList) {
    if (mList == null) {
      mList = new ArrayList<>();
    }
    this.mList = mList;
    super.setList(mList);
    notifyDataSetChanged();
  }

  public void addList(List<RedEnvelopeMoneyChangeItem> mList) {
    if (mList != null) this.mList.addAll(mList);
    super.setList(this.mList);
    notifyDataSetChanged();
  }

  /**
   * The first call for a position stores true, and later calls flip it. For example, three clicks
   * on position 2 give true, false, true.
   */
  public void setDetailClick(int pos) {
    if (mMap.get(pos) == null) {
      mMap.put(pos, true);
    } else {
      mMap.put(pos, !mMap.get(pos));
    }
    notifyDataSetChanged();
  }

  public List<RedEnvelopeMoneyChangeItem> getList() {
    return mList;
  }

  @Override
  protected void convert(BaseViewHolder viewHolder, RedEnvelopeMoneyChangeItem data) {
    ImageView ivImg = viewHolder.getView(R.id.iv_red_type);
    viewHolder.setText(R.id.tv_red_title, data.getStatusStr());
    // 收入
    if (data.getInOrOut() == 0) {
      ivImg.setImageResource(R.drawable.icon_red_type_in);
      // getMoney is a string and a non-numeric value throws here. "0.##" drops trailing zeros:
      // "12.50" gives "12.5" and "3.00" gives "3".
      DecimalFormat decimalFormat = new DecimalFormat("0.##");
      viewHolder.setText(R.id.tv_red_money,
          "+" + decimalFormat.format(Double.parseDouble(data.getMoney())));
      viewHolder.setTextColor(R.id.tv_red_money,
          mContext.getResources().getColor(R.color.red_color));
      viewHolder.setGone(R.id.lin_rule_title_container, false);
      // The expand check further down sets tv_in_rule_content again, so its final visibility
      // follows mMap, not this branch.
      viewHolder.setGone(R.id.tv_in_rule_content, false);
      viewHolder.setGone(R.id.v_line, false);
    } else {
      // 支出
      ivImg.setImageResource(R.drawable.icon_red_type_out);
      // Same formatting as the income branch, with a minus sign and a green color.
      DecimalFormat decimalFormat = new DecimalFormat("0.##");
      viewHolder.setText(R.id.tv_red_money,
          "-" + decimalFormat.format(Double.parseDouble(data.getMoney())));
      viewHolder.setTextColor(R.id.tv_red_money,
          mContext.getResources().getColor(R.color.color_3CB600));
      viewHolder.setGone(R.id.lin_rule_title_container, true);
      viewHolder.setGone(R.id.tv_in_rule_content, true);
      viewHolder.setGone(R.id.v_line, true);
    }
    viewHolder.setText(R.id.tv_red_date,
        DateUtil.timestampToMsDate(data.getGetDate(), "yyyy-MM-dd HH:mm"));

    viewHolder.setText(R.id.tv_in_rule_content, data.getRole());
    TextView tvRule = viewHolder.getView(R.id.tv_in_rule);
    // Checking for null first avoids unboxing a missing Boolean, which would throw.
    if (mMap.get(viewHolder.getAdapterPosition()) != null && mMap.get(
        viewHolder.getAdapterPosition())) {
      viewHolder.setGone(R.id.tv_in_rule_content, false);
      Drawable drawable =
          mContext.getResources().getDrawable(R.drawable.icon_jt_bottom_gray1);
      // setCompoundDrawables draws using the bounds already set, so the down arrow is sized to 10
      // by 7 dp here. The right arrow below uses its intrinsic minimum size.
      drawable.setBounds(0, 0, DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 7));
      tvRule.setCompoundDrawables(null, null, drawable, null);
    } else {
      viewHolder.setGone(R.id.tv_in_rule_content, true);
      Drawable drawable =
          mContext.getResources().getDrawable(R.drawable.icon_jt_right_gray1);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      tvRule.setCompoundDrawables(null, null, drawable, null);
    }
  }
}
