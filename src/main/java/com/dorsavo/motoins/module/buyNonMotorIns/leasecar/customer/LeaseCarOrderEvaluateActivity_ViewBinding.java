/*
 * Connects the evaluation screen's fields to their views and its submit button to onViewClicked,
 * and undoes both on unbind. The one-argument constructor looks views up in the activity window's
 * decor view. Every lookup is required, so a missing or wrongly typed view fails at binding time.
 * unbind nulls the target, clears every field and detaches the submit listener, and a second call
 * throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;

public class LeaseCarOrderEvaluateActivity_ViewBinding implements Unbinder {
  private LeaseCarOrderEvaluateActivity target;

  /**
   * Kept so that unbind can remove the click listener from the submit button.
   */
  private View view2131231978;

  public LeaseCarOrderEvaluateActivity_ViewBinding(LeaseCarOrderEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaseCarOrderEvaluateActivity_ViewBinding(final LeaseCarOrderEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mIvCarImg = Utils.findRequiredViewAsType(source, R.id.m_iv_car_img, "field 'mIvCarImg'", ImageView.class);
    target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.m_tv_car_name, "field 'mTvCarName'", TextView.class);
    target.mTvCarDes = Utils.findRequiredViewAsType(source, R.id.m_tv_car_des, "field 'mTvCarDes'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.m_tv_price, "field 'mTvPrice'", TextView.class);
    target.mRbStarCar = Utils.findRequiredViewAsType(source, R.id.m_rb_star_car, "field 'mRbStarCar'", RatingBar.class);
    target.mTvStarCar = Utils.findRequiredViewAsType(source, R.id.m_tv_star_car, "field 'mTvStarCar'", TextView.class);
    target.mRbStarBusiness = Utils.findRequiredViewAsType(source, R.id.m_rb_star_business, "field 'mRbStarBusiness'", RatingBar.class);
    target.mTvStarBusiness = Utils.findRequiredViewAsType(source, R.id.m_tv_star_business, "field 'mTvStarBusiness'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.m_et_content, "field 'mEtContent'", EditText.class);
    target.mLinImgContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_img_container, "field 'mLinImgContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_btn_submit, "method 'onViewClicked'");
    view2131231978 = view;
    // The debouncing listener drops clicks that come in quick succession, so a rapid double tap
    // does not start two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LeaseCarOrderEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mIvCarImg = null;
    target.mTvCarName = null;
    target.mTvCarDes = null;
    target.mTvPrice = null;
    target.mRbStarCar = null;
    target.mTvStarCar = null;
    target.mRbStarBusiness = null;
    target.mTvStarBusiness = null;
    target.mEtContent = null;
    target.mLinImgContainer = null;

    // Detaching the listener stops the button from calling back into the released activity.
    view2131231978.setOnClickListener(null);
    view2131231978 = null;
  }
}
