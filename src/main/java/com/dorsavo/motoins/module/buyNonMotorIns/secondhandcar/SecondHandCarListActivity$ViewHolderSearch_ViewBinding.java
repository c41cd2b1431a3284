/*
 * Binds the search row's city label, query input and search button from the given view into a
 * ViewHolderSearch, and nulls the three fields on unbind. The query field must be an EditText; any
 * other view type under that id makes binding fail.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.secondhandcar;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class SecondHandCarListActivity$ViewHolderSearch_ViewBinding implements Unbinder {
  private SecondHandCarListActivity.ViewHolderSearch target;

  public SecondHandCarListActivity$ViewHolderSearch_ViewBinding(
      SecondHandCarListActivity.ViewHolderSearch target, View source) {
    this.target = target;

    target.mTvCitySearch = Utils.findRequiredViewAsType(source, R.id.m_tv_city_search, "field 'mTvCitySearch'", TextView.class);
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", EditText.class);
    target.mTvSearchBtn = Utils.findRequiredViewAsType(source, R.id.m_tv_search_btn, "field 'mTvSearchBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondHandCarListActivity.ViewHolderSearch target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCitySearch = null;
    target.mEtSearchContent = null;
    target.mTvSearchBtn = null;
  }
}
