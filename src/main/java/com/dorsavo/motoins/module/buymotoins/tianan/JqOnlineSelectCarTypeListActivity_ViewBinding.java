/*
 * Connects the activity's six view fields and two click targets to the views in a layout, and
 * releases them again. The single-argument constructor uses the activity window's decor view as
 * the source. Each of the two clickable views gets a debouncing listener that forwards to the
 * activity's onClick, so both buttons share one handler. unbind sets every view field to null and
 * detaches both listeners; a second call throws because the target reference is cleared on the
 * first.
 */
package com.dorsavo.motoins.module.buymotoins.tianan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.TitleBar;

public class JqOnlineSelectCarTypeListActivity_ViewBinding implements Unbinder {
  private JqOnlineSelectCarTypeListActivity target;

  /**
   * Kept so unbind can detach the search button's listener.
   */
  private View viewSearchBtn;

  private View viewKf;

  public JqOnlineSelectCarTypeListActivity_ViewBinding(
      JqOnlineSelectCarTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JqOnlineSelectCarTypeListActivity_ViewBinding(
      final JqOnlineSelectCarTypeListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing or the view has another type, with the
    // quoted field name in the message.
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", MyRecyclerView.class);
    target.mDataLoadLayout = Utils.findRequiredViewAsType(source, R.id.m_data_load_layout, "field 'mDataLoadLayout'", DataLoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.m_et_search_content, "field 'mEtSearchContent'", EditText.class);
    target.mLinSlContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_sl_container, "field 'mLinSlContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m_tv_search_btn, "method 'onClick'");
    viewSearchBtn = view;
    // This debounce works in addition to the fast double-click check inside the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_iv_kf, "method 'onClick'");
    viewKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JqOnlineSelectCarTypeListActivity target = this.target;
    // Clearing target first makes any later call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mRecyclerView = null;
    target.mDataLoadLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mEtSearchContent = null;
    target.mLinSlContainer = null;

    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
    viewKf.setOnClickListener(null);
    viewKf = null;
  }
}
