/*
 * Binds CityListActivity's annotated view fields and click handlers to views found under a root
 * view, and undoes that in unbind. Item clicks on the list view are forwarded as positions to
 * onItemtClickSelectCity, and search button clicks go through a debouncing listener to onClick.
 * References to those two views are kept only so unbind can detach their listeners.
 */
package com.dorsavo.motoins.module.common;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.AssortView;
import com.dorsavo.motoins.widget.TitleBar;

public class CityListActivity_ViewBinding implements Unbinder {
  private CityListActivity target;

  private View listViewCityView;

  private View searchBtnView;

  public CityListActivity_ViewBinding(CityListActivity target) {
    // Uses the window's decor view as the root, so every bound view must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CityListActivity_ViewBinding(final CityListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; the quoted description names the field in the error raised when the
    // view is missing.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", EditText.class);
    target.mLinSearchContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_search_container, "field 'mLinSearchContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.m_list_view_city, "field 'mListView' and method 'onItemtClickSelectCity'");
    target.mListView = Utils.castView(view, R.id.m_list_view_city, "field 'mListView'", ListView.class);
    listViewCityView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemtClickSelectCity(position);
      }
    });
    target.mAssortView = Utils.findRequiredViewAsType(source, R.id.assortView, "field 'mAssortView'", AssortView.class);
    view = Utils.findRequiredView(source, R.id.m_tv_search_btn, "method 'onClick'");
    searchBtnView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CityListActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mEtSearchContent = null;
    target.mLinSearchContainer = null;
    target.mListView = null;
    target.mAssortView = null;

    ((AdapterView<?>) listViewCityView).setOnItemClickListener(null);
    listViewCityView = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
