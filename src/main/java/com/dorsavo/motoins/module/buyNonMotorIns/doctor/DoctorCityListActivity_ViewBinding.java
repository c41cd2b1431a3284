/*
 * Connects DoctorCityListActivity to its layout in the ButterKnife style: it finds each required
 * view by id from the decor view or a given root and stores it in the matching field. It routes
 * city-list item clicks to onItemtClickSelectCity and search-button taps to onClick. unbind
 * reverses this by clearing the fields and listeners.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.doctor;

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

public class DoctorCityListActivity_ViewBinding implements Unbinder {
  private DoctorCityListActivity target;

  /**
   * Kept so that unbind can remove the listeners; the search button has no field in the activity.
   */
  private View viewListCity;
  private View viewSearchBtn;

  public DoctorCityListActivity_ViewBinding(DoctorCityListActivity target) {
    // The one-argument form binds against the whole window, which is what ButterKnife.bind on an
    // activity uses.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorCityListActivity_ViewBinding(final DoctorCityListActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", EditText.class);
    target.mLinSearchContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_search_container, "field 'mLinSearchContainer'", RelativeLayout.class);

    View view;
    view = Utils.findRequiredView(source, R.id.m_list_view_city, "field 'mListView' and method 'onItemtClickSelectCity'");
    target.mListView = Utils.castView(view, R.id.m_list_view_city, "field 'mListView'", ListView.class);
    viewListCity = view;

    ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes the raw list position, which still counts the header row; the activity subtracts
        // the header.
        target.onItemtClickSelectCity(p2);
      }
    });

    target.mAssortView = Utils.findRequiredViewAsType(source, R.id.assortView, "field 'mAssortView'", AssortView.class);

    view = Utils.findRequiredView(source, R.id.m_tv_search_btn, "method 'onClick'");
    viewSearchBtn = view;
    // DebouncingOnClickListener ignores quick repeat taps, so one tap runs one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorCityListActivity target = this.target;
    // A second unbind fails at once instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mEtSearchContent = null;
    target.mLinSearchContainer = null;
    target.mListView = null;
    target.mAssortView = null;

    ((AdapterView) viewListCity).setOnItemClickListener(null);
    viewListCity = null;

    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
  }
}
