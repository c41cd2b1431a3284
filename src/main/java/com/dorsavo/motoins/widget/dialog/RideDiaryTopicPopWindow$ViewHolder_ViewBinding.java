/*
 * Connects RideDiaryTopicPopWindow.ViewHolder to its layout by finding the content container in
 * the given root view, and clears that reference again on unbind.
 */
package com.dorsavo.motoins.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

public class RideDiaryTopicPopWindow$ViewHolder_ViewBinding implements Unbinder {
  private RideDiaryTopicPopWindow.ViewHolder target;

  @UiThread
  public RideDiaryTopicPopWindow$ViewHolder_ViewBinding(RideDiaryTopicPopWindow.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the root has no view with this id, or if that view is not a LinearLayout.
    target.mLinContentContainer = Utils.findRequiredViewAsType(source, R.id.m_lin_content_container, "field 'mLinContentContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideDiaryTopicPopWindow.ViewHolder target = this.target;
    // unbind may run only once; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinContentContainer = null;
  }
}
