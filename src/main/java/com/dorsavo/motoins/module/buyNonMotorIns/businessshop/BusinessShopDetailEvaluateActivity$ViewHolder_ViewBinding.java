/*
 * Binds the two image views of one evaluation-image item into a
 * BusinessShopDetailEvaluateActivity.ViewHolder; it is what ButterKnife.bind(holder, view) locates
 * and runs for that holder. unbind nulls both fields and throws if called a second time.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class BusinessShopDetailEvaluateActivity$ViewHolder_ViewBinding implements Unbinder {
  private BusinessShopDetailEvaluateActivity.ViewHolder target;

  public BusinessShopDetailEvaluateActivity$ViewHolder_ViewBinding(
      BusinessShopDetailEvaluateActivity.ViewHolder target, View source) {
    this.target = target;

    // Throws if the inflated item lacks either id, so the item layout must contain both image
    // views.
    target.ivEvaluateImg = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_img, "field 'ivEvaluateImg'", ImageView.class);
    target.ivEvaluateImgDel = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_img_del, "field 'ivEvaluateImgDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessShopDetailEvaluateActivity.ViewHolder target = this.target;
    // The target is set to null on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEvaluateImg = null;
    target.ivEvaluateImgDel = null;
  }
}
