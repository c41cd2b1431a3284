/*
 * Connects LeaseCarBusinessBrandListActivity to its layout by assigning the title bar, search
 * field, list and index bar to its fields. It routes list item clicks to onItemtClickSelectCity
 * with the raw position, header included, and search button clicks to onClick. unbind clears the
 * fields and both listeners. The list and the button are kept as fields here only so their
 * listeners can be removed.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.AssortView;
import com.dorsavo.motoins.widget.TitleBar;

public class LeaseCarBusinessBrandListActivity_ViewBinding implements Unbinder {
  private LeaseCarBusinessBrandListActivity target;

  private View searchBtnView;
  private View listViewCityView;

  public LeaseCarBusinessBrandListActivity_ViewBinding(LeaseCarBusinessBrandListActivity target) {
    // With only the activity given, lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseCarBusinessBrandListActivity_ViewBinding(final LeaseCarBusinessBrandListActivity target,
      View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", EditText.class);
    // The list is first fetched as a plain View so that the same reference receives the item
    // listener now and has it removed in unbind.
    listViewCityView = Utils.findRequiredView(source, R.id.m_list_view_city, "field 'mListView' and method 'onItemtClickSelectCity'");
    target.mListView = Utils.castView(listViewCityView, R.id.m_list_view_city, "field 'mListView'", ListView.class);
    ((AdapterView<?>) listViewCityView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemtClickSelectCity(position);
      }
    });
    target.mAssortView = Utils.findRequiredViewAsType(source, R.id.assortView, "field 'mAssortView'", AssortView.class);
    searchBtnView = Utils.findRequiredView(source, R.id.m_tv_search_btn, "method 'onClick'");
    // The debouncing listener drops rapid repeat clicks on the search button.
    searchBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LeaseCarBusinessBrandListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mEtSearchContent = null;
    target.mListView = null;
    target.mAssortView = null;

    ((AdapterView<?>) listViewCityView).setOnItemClickListener(null);
    listViewCityView = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
