/*
 * Fills the twenty view fields of one insured-person card (ViewHolderPerson) from the inflated
 * card view, and nulls them again on unbind. The constructor runs whenever the holder's own
 * constructor calls ButterKnife.bind(this, view). The activity does that when a card is added, and
 * again each time it wraps an existing card to renumber it or to read it for submission. unbind
 * can succeed only once: it nulls the target reference first, so a second call meets the null
 * check and throws.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.rideyw;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RideYwConfirmActivity$ViewHolderPerson_ViewBinding implements Unbinder {
  private RideYwConfirmActivity.ViewHolderPerson target;

  public RideYwConfirmActivity$ViewHolderPerson_ViewBinding(RideYwConfirmActivity.ViewHolderPerson target,
      View source) {
    this.target = target;

    // Each lookup needs a view with that id and of the given class under source. If one is absent,
    // binding fails with an exception naming the field, so the card layout must keep all twenty
    // ids.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvSameTb = Utils.findRequiredViewAsType(source, R.id.tv_same_tb, "field 'tvSameTb'", TextView.class);
    target.ivBbDel = Utils.findRequiredViewAsType(source, R.id.iv_bb_del, "field 'ivBbDel'", ImageView.class);
    target.etBbPersonName = Utils.findRequiredViewAsType(source, R.id.et_bb_person_name, "field 'etBbPersonName'", EditText.class);
    target.tvBbCardType = Utils.findRequiredViewAsType(source, R.id.tv_bb_card_type, "field 'tvBbCardType'", TextView.class);
    target.linBbCardTypeContainer = Utils.findRequiredViewAsType(source, R.id.lin_bb_card_type_container, "field 'linBbCardTypeContainer'", LinearLayout.class);
    target.tvBbIdcardDes = Utils.findRequiredViewAsType(source, R.id.tv_bb_idcard_des, "field 'tvBbIdcardDes'", TextView.class);
    target.etBbIdcard = Utils.findRequiredViewAsType(source, R.id.et_bb_idcard, "field 'etBbIdcard'", EditText.class);
    target.ivBbIdcardScan = Utils.findRequiredViewAsType(source, R.id.iv_bb_idcard_scan, "field 'ivBbIdcardScan'", ImageView.class);
    target.tvBbSex = Utils.findRequiredViewAsType(source, R.id.tv_bb_sex, "field 'tvBbSex'", TextView.class);
    target.linBbSexContainer = Utils.findRequiredViewAsType(source, R.id.lin_bb_sex_container, "field 'linBbSexContainer'", LinearLayout.class);
    target.tvBbBirthday = Utils.findRequiredViewAsType(source, R.id.tv_bb_birthday, "field 'tvBbBirthday'", TextView.class);
    target.linBbBirthdayContainer = Utils.findRequiredViewAsType(source, R.id.lin_bb_birthday_container, "field 'linBbBirthdayContainer'", LinearLayout.class);
    target.linBirthdaySexContainer = Utils.findRequiredViewAsType(source, R.id.lin_birthday_sex_container, "field 'linBirthdaySexContainer'", LinearLayout.class);
    target.etBbPhone = Utils.findRequiredViewAsType(source, R.id.et_bb_phone, "field 'etBbPhone'", EditText.class);
    target.etCarNo = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'etCarNo'", EditText.class);
    target.cbHasCarNo = Utils.findRequiredViewAsType(source, R.id.cb_has_car_no, "field 'cbHasCarNo'", CheckBox.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.linCarModelContainer = Utils.findRequiredViewAsType(source, R.id.lin_car_model_container, "field 'linCarModelContainer'", LinearLayout.class);
    // linParentContainer is the card's outer container; onAddPersonItem later casts its layout
    // params to LinearLayout.LayoutParams to give each card a 10dp top margin.
    target.linParentContainer = Utils.findRequiredViewAsType(source, R.id.lin_parent_container, "field 'linParentContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RideYwConfirmActivity.ViewHolderPerson target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared here; the views themselves stay in the card.
    target.tvIndex = null;
    target.tvSameTb = null;
    target.ivBbDel = null;
    target.etBbPersonName = null;
    target.tvBbCardType = null;
    target.linBbCardTypeContainer = null;
    target.tvBbIdcardDes = null;
    target.etBbIdcard = null;
    target.ivBbIdcardScan = null;
    target.tvBbSex = null;
    target.linBbSexContainer = null;
    target.tvBbBirthday = null;
    target.linBbBirthdayContainer = null;
    target.linBirthdaySexContainer = null;
    target.etBbPhone = null;
    target.etCarNo = null;
    target.cbHasCarNo = null;
    target.tvCarModel = null;
    target.linCarModelContainer = null;
    target.linParentContainer = null;
  }
}
