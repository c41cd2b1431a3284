/*
 * Binds PickMotoModelActivity's search field, result list and search container by id, and routes
 * clicks on the search button to onViewClicked. unbind clears those fields and detaches the
 * listener. The search button has no field in the activity, so only this class keeps a reference
 * to it.
 */
package com.dorsavo.motoins.module.buymotoins;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class PickMotoModelActivity_ViewBinding implements Unbinder {
  private PickMotoModelActivity target;

  /**
   * Holds the only reference to the search button so unbind can detach its listener.
   */
  private View mTvSearchBtnView;

  @UiThread
  public PickMotoModelActivity_ViewBinding(PickMotoModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickMotoModelActivity_ViewBinding(PickMotoModelActivity target, View source) {
    this.target = target;

    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", EditText.class);
    target.mListViewSearch = Utils.findRequiredViewAsType(source, R.id.m_list_view_search, "field 'mListViewSearch'", ListView.class);
    target.mLinSearchContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_search_container, "field 'mLinSearchContainer'", LinearLayout.class);
    View view;
    // The error description names only the method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.m_tv_search_btn, "method 'onViewClicked'");
    mTvSearchBtnView = view;
    // The debouncing listener ignores a second click arriving before its posted re-enable runs on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PickMotoModelActivity target = this.target;
    // unbind works once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchContent = null;
    target.mListViewSearch = null;
    target.mLinSearchContainer = null;

    mTvSearchBtnView.setOnClickListener(null);
    mTvSearchBtnView = null;
  }
}
