/*
 * Binds the three view fields of ShareTypeActivity to views by id, and clears them again on
 * unbind. The one-argument constructor looks the views up in the activity's window decor view.
 * findRequiredViewAsType fails with the field name if a view is missing or has the wrong type.
 */
package com.dorsavo.motoins.module.share.myShare;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.TitleBar;

public class ShareTypeActivity_ViewBinding implements Unbinder {
  private ShareTypeActivity target;

  public ShareTypeActivity_ViewBinding(ShareTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareTypeActivity_ViewBinding(ShareTypeActivity target, View source) {
    this.target = target;

    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.m_action_bar, "field 'mActionBar'", TitleBar.class);
    target.mPagerTab = Utils.findRequiredViewAsType(source, R.id.m_pager_tab, "field 'mPagerTab'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShareTypeActivity target = this.target;
    // A second unbind throws. The target is cleared first so the binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBar = null;
    target.mPagerTab = null;
    target.mViewPager = null;
  }
}
