/*
 * Looks up the activity's six view fields by id in a view tree and assigns them, then clears them
 * on unbind. Each lookup is required, so a missing view or a view of another type fails during
 * construction.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class LeaseCarBusinessMapSearchActivity_ViewBinding implements Unbinder {
  private LeaseCarBusinessMapSearchActivity target;

  public LeaseCarBusinessMapSearchActivity_ViewBinding(LeaseCarBusinessMapSearchActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseCarBusinessMapSearchActivity_ViewBinding(LeaseCarBusinessMapSearchActivity target,
      View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", EditText.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_view, "field 'mMapView'", MapView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    target.mLinSearchResultContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_search_result_container, "field 'mLinSearchResultContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaseCarBusinessMapSearchActivity target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference to the activity before nulling its view fields.
    this.target = null;

    target.mActionBar = null;
    target.mEtSearchContent = null;
    target.mMapView = null;
    target.mRecyclerView = null;
    target.mDataLoadLayout = null;
    target.mLinSearchResultContainer = null;
  }
}
