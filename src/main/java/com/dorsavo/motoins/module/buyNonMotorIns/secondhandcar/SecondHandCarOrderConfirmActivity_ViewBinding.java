/*
 * Looks up the activity's widgets in a view tree, stores each one in a field of the activity, and
 * connects five clickable views to its single onViewClicked handler. The two-argument constructor
 * does all the lookups at once, so the activity's fields can be used only after it returns.
 * Afterward, unbind may be called at most once to drop the references again. The five views that
 * get listeners are also kept in this object's own fields so that unbind can remove those
 * listeners later.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.TitleBar;

public class SecondHandCarOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Unbind sets it to null, which is how a repeated
   * unbind call is detected.
   */
  private SecondHandCarOrderConfirmActivity target;

  /**
   * Each of these five fields keeps one view that was given a click listener, because the activity
   * has no field for it and unbind still needs it to remove the listener.
   */
  private View view2131296812;

  private View view2131297031;

  private View view2131297093;

  private View view2131297094;

  private View view2131297085;

  /**
   * Searches the whole window starting from its decor view, so the activity's content view must
   * already be set or the required lookups fail.
   */
  public SecondHandCarOrderConfirmActivity_ViewBinding(SecondHandCarOrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source may be any root that contains the listed IDs. findRequiredViewAsType throws an
   * IllegalStateException naming the field when a view is missing, so one absent ID fails the
   * whole binding instead of leaving a null field.
   */
  public SecondHandCarOrderConfirmActivity_ViewBinding(final SecondHandCarOrderConfirmActivity target,
                                                       View source) {
    this.target = target;

    // Reused for each clickable view below. Only its copy in the matching field is kept after the
    // constructor returns.
    View view;
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mIvCarImg = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'mIvCarImg'", ImageView.class);
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'mTvCarNo'", TextView.class);
    target.mTvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'mTvCarName'", TextView.class);
    target.mTvCarDes = Utils.findRequiredViewAsType(source, R.id.tv_car_des, "field 'mTvCarDes'", TextView.class);
    target.mLinTagContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_tag_container, "field 'mLinTagContainer'", LinearLineWrapLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mEtCustomerName = Utils.findRequiredViewAsType(source, R.id.m_et_customer_name, "field 'mEtCustomerName'", EditText.class);
    target.mEtCustomerPhone = Utils.findRequiredViewAsType(source, R.id.m_et_customer_phone, "field 'mEtCustomerPhone'", EditText.class);
    target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.m_cb_agree, "field 'mCbAgree'", CheckBox.class);
    target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.m_tv_order_money, "field 'mTvOrderMoney'", TextView.class);
    // The class argument decides the cast, so the activity's field must accept a TextView.
    target.mIvTypeTag = Utils.findRequiredViewAsType(source, R.id.tv_type_tag, "field 'mIvTypeTag'", TextView.class);
    target.mIvNickNameJt = Utils.findRequiredViewAsType(source, R.id.iv_nick_name_jt, "field 'mIvNickNameJt'", ImageView.class);
    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'mTvBusinessName'", TextView.class);
    target.mEtCustomerWxNo = Utils.findRequiredViewAsType(source, R.id.m_et_customer_wx_no, "field 'mEtCustomerWxNo'", EditText.class);
    target.mSwitchWx = Utils.findRequiredViewAsType(source, R.id.m_switch_wx, "field 'mSwitchWx'", Switch.class);
    target.mRbPickup = Utils.findRequiredViewAsType(source, R.id.m_rb_pickup, "field 'mRbPickup'", RadioButton.class);
    target.mRbLogistics = Utils.findRequiredViewAsType(source, R.id.m_rb_logistics, "field 'mRbLogistics'", RadioButton.class);
    target.mRgBuyCarType = Utils.findRequiredViewAsType(source, R.id.m_rg_buy_car_type, "field 'mRgBuyCarType'", RadioGroup.class);
    target.mEtCustomerAddress = Utils.findRequiredViewAsType(source, R.id.m_et_customer_address, "field 'mEtCustomerAddress'", EditText.class);
    target.mLinAddressContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_address_container, "field 'mLinAddressContainer'", LinearLayout.class);
    target.mLinLogisticsDesContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_logistics_des_container, "field 'mLinLogisticsDesContainer'", LinearLayout.class);
    target.mTvBuyType = Utils.findRequiredViewAsType(source, R.id.tv_buy_type, "field 'mTvBuyType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_lin_business_info_container, "method 'onViewClicked'");
    view2131296812 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap calls onViewClicked only once. The handler tells the five views
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agree, "method 'onViewClicked'");
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agreement1, "method 'onViewClicked'");
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_agreement2, "method 'onViewClicked'");
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_tv_pay, "method 'onViewClicked'");
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecondHandCarOrderConfirmActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the object is marked unbound even if a later step throws.
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object lives
    // on. Using any of these fields after this point gives a NullPointerException.
    target.mActionBar = null;
    target.mIvCarImg = null;
    target.mTvCarNo = null;
    target.mTvCarName = null;
    target.mTvCarDes = null;
    target.mLinTagContainer = null;
    target.mTvPrice = null;
    target.mEtCustomerName = null;
    target.mEtCustomerPhone = null;
    target.mCbAgree = null;
    target.mTvOrderMoney = null;
    target.mIvTypeTag = null;
    target.mIvNickNameJt = null;
    target.mTvBusinessName = null;
    target.mEtCustomerWxNo = null;
    target.mSwitchWx = null;
    target.mRbPickup = null;
    target.mRbLogistics = null;
    target.mRgBuyCarType = null;
    target.mEtCustomerAddress = null;
    target.mLinAddressContainer = null;
    target.mLinLogisticsDesContainer = null;
    target.mTvBuyType = null;

    // Listeners are removed because each anonymous listener holds the activity through the
    // captured target, which would otherwise stay reachable from the views.
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
  }
}
