/*
 * Fills every view field of an insured-person row holder from that row's view tree, and releases
 * them again on unbind. The constructor resolves fifteen ids inside source and assigns each view
 * found, typed as TextView, ImageView, EditText or LinearLayout, to the matching holder field.
 * unbind nulls the same fifteen fields. The holder's fields are usable only between these two
 * calls, and unbind may run once.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamywnew;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RideYwConfirmNow2Activity$ViewHolderPerson_ViewBinding implements Unbinder {
  private RideYwConfirmNow2Activity.ViewHolderPerson target;

  public RideYwConfirmNow2Activity$ViewHolderPerson_ViewBinding(
      RideYwConfirmNow2Activity.ViewHolderPerson target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids fails here with an
    // exception naming the field, instead of leaving that field null.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.ivBbDel = Utils.findRequiredViewAsType(source, R.id.iv_bb_del, "field 'ivBbDel'", ImageView.class);
    target.tvImportExcel = Utils.findRequiredViewAsType(source, R.id.tv_import_excel, "field 'tvImportExcel'", TextView.class);
    target.etBbPersonName = Utils.findRequiredViewAsType(source, R.id.et_bb_person_name, "field 'etBbPersonName'", EditText.class);
    target.tvBbCardType = Utils.findRequiredViewAsType(source, R.id.tv_bb_card_type, "field 'tvBbCardType'", TextView.class);
    // The container layouts are bound apart from the texts they hold because the activity attaches
    // click handlers to the containers and switches the birthday/sex container's visibility.
    target.linBbCardTypeContainer = Utils.findRequiredViewAsType(source, R.id.lin_bb_card_type_container, "field 'linBbCardTypeContainer'", LinearLayout.class);
    target.etBbIdcard = Utils.findRequiredViewAsType(source, R.id.et_bb_idcard, "field 'etBbIdcard'", EditText.class);
    target.ivBbIdcardScan = Utils.findRequiredViewAsType(source, R.id.iv_bb_idcard_scan, "field 'ivBbIdcardScan'", ImageView.class);
    target.tvBbSex = Utils.findRequiredViewAsType(source, R.id.tv_bb_sex, "field 'tvBbSex'", TextView.class);
    target.linBbSexContainer = Utils.findRequiredViewAsType(source, R.id.lin_bb_sex_container, "field 'linBbSexContainer'", LinearLayout.class);
    target.tvBbBirthday = Utils.findRequiredViewAsType(source, R.id.tv_bb_birthday, "field 'tvBbBirthday'", TextView.class);
    target.linBbBirthdayContainer = Utils.findRequiredViewAsType(source, R.id.lin_bb_birthday_container, "field 'linBbBirthdayContainer'", LinearLayout.class);
    target.linBirthdaySexContainer = Utils.findRequiredViewAsType(source, R.id.lin_birthday_sex_container, "field 'linBirthdaySexContainer'", LinearLayout.class);
    target.etBbPhone = Utils.findRequiredViewAsType(source, R.id.et_bb_phone, "field 'etBbPhone'", EditText.class);
    target.etBbEmail = Utils.findRequiredViewAsType(source, R.id.et_bb_email, "field 'etBbEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    RideYwConfirmNow2Activity.ViewHolderPerson target = this.target;
    // Copying the field to a local and nulling it before the views are cleared makes a repeated
    // unbind throw instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.ivBbDel = null;
    target.tvImportExcel = null;
    target.etBbPersonName = null;
    target.tvBbCardType = null;
    target.linBbCardTypeContainer = null;
    target.etBbIdcard = null;
    target.ivBbIdcardScan = null;
    target.tvBbSex = null;
    target.linBbSexContainer = null;
    target.tvBbBirthday = null;
    target.linBbBirthdayContainer = null;
    target.linBirthdaySexContainer = null;
    target.etBbPhone = null;
    target.etBbEmail = null;
  }
}
