/*
 * Binds the ten view fields of a second-hand-car message row holder to the views found by id
 * inside its item view, and clears them again on unbind. The constructor does every lookup up
 * front. unbind releases the holder and nulls each field it set, so the row's views are no longer
 * held through it.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundImageView4;

/**
 * Unbinder for one holder instance; the holder reference is the only state, and it is nulled on
 * unbind.
 */
public class MsgAdapter$ViewHolderSecondHandMsg_ViewBinding implements Unbinder {
  private MsgAdapter.ViewHolderSecondHandMsg target;

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which throws with the quoted field description
   * if the id is absent from source or its view is of another class, so the inflated layout must
   * contain all ten ids.
   */
  public MsgAdapter$ViewHolderSecondHandMsg_ViewBinding(MsgAdapter.ViewHolderSecondHandMsg target,
      View source) {
    this.target = target;

    target.ivImgType = Utils.findRequiredViewAsType(source, R.id.iv_img_type, "field 'ivImgType'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvRefundDetail = Utils.findRequiredViewAsType(source, R.id.tv_refund_detail, "field 'tvRefundDetail'", TextView.class);
    target.ivImgCar = Utils.findRequiredViewAsType(source, R.id.iv_img_car, "field 'ivImgCar'", RoundImageView4.class);
    target.tvLookOrderText = Utils.findRequiredViewAsType(source, R.id.tv_look_order_text, "field 'tvLookOrderText'", TextView.class);
    target.mLinToOrderContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_to_order_container, "field 'mLinToOrderContainer'", LinearLayout.class);
    target.linParentContainer = Utils.findRequiredViewAsType(source, R.id.lin_parent_container, "field 'linParentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgAdapter.ViewHolderSecondHandMsg target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgType = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvDes = null;
    target.tvRefundDetail = null;
    target.ivImgCar = null;
    target.tvLookOrderText = null;
    target.mLinToOrderContainer = null;
    target.linParentContainer = null;
  }
}
