/*
 * Binds the keyboard holder's key views by id from an inflated root into its fields, and later
 * clears them. The constructor looks up each required key and writes the view straight into the
 * holder's package-private fields. It keeps the holder so that unbind can null the same fields,
 * and unbind works once: a second call fails.
 */
package com.dorsavo.motoins.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavo.motoins.R;

/**
 * Holds the one holder this binding filled. It is cleared on unbind, so the object serves as a
 * one-shot release handle.
 */
public class KeyBoardCarLicensePopWindow$ViewHolder_ViewBinding implements Unbinder {
  private KeyBoardCarLicensePopWindow.ViewHolder target;

  /**
   * Each lookup searches source's view tree for the id and casts the result to the named type. A
   * missing view, or a view of another type, raises an IllegalStateException whose message carries
   * the quoted field text, so a layout that lacks any key fails here rather than at the first
   * click.
   */
  public KeyBoardCarLicensePopWindow$ViewHolder_ViewBinding(KeyBoardCarLicensePopWindow.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted description only feeds the error message; it plays no part in finding the view.
    target.mBtn0 = Utils.findRequiredViewAsType(source, R.id.m_btn_0, "field 'mBtn0'", Button.class);
    target.mBtn1 = Utils.findRequiredViewAsType(source, R.id.m_btn_1, "field 'mBtn1'", Button.class);
    target.mBtn2 = Utils.findRequiredViewAsType(source, R.id.m_btn_2, "field 'mBtn2'", Button.class);
    target.mBtn3 = Utils.findRequiredViewAsType(source, R.id.m_btn_3, "field 'mBtn3'", Button.class);
    target.mBtn4 = Utils.findRequiredViewAsType(source, R.id.m_btn_4, "field 'mBtn4'", Button.class);
    target.mBtn5 = Utils.findRequiredViewAsType(source, R.id.m_btn_5, "field 'mBtn5'", Button.class);
    target.mBtn6 = Utils.findRequiredViewAsType(source, R.id.m_btn_6, "field 'mBtn6'", Button.class);
    target.mBtn7 = Utils.findRequiredViewAsType(source, R.id.m_btn_7, "field 'mBtn7'", Button.class);
    target.mBtn8 = Utils.findRequiredViewAsType(source, R.id.m_btn_8, "field 'mBtn8'", Button.class);
    target.mBtn9 = Utils.findRequiredViewAsType(source, R.id.m_btn_9, "field 'mBtn9'", Button.class);
    target.mBtnQ = Utils.findRequiredViewAsType(source, R.id.m_btn_q, "field 'mBtnQ'", Button.class);
    target.mBtnW = Utils.findRequiredViewAsType(source, R.id.m_btn_w, "field 'mBtnW'", Button.class);
    target.mBtnE = Utils.findRequiredViewAsType(source, R.id.m_btn_e, "field 'mBtnE'", Button.class);
    target.mBtnR = Utils.findRequiredViewAsType(source, R.id.m_btn_r, "field 'mBtnR'", Button.class);
    target.mBtnT = Utils.findRequiredViewAsType(source, R.id.m_btn_t, "field 'mBtnT'", Button.class);
    target.mBtnY = Utils.findRequiredViewAsType(source, R.id.m_btn_y, "field 'mBtnY'", Button.class);
    target.mBtnU = Utils.findRequiredViewAsType(source, R.id.m_btn_u, "field 'mBtnU'", Button.class);
    target.mBtnP = Utils.findRequiredViewAsType(source, R.id.m_btn_p, "field 'mBtnP'", Button.class);
    target.mBtnA = Utils.findRequiredViewAsType(source, R.id.m_btn_a, "field 'mBtnA'", Button.class);
    target.mBtnS = Utils.findRequiredViewAsType(source, R.id.m_btn_s, "field 'mBtnS'", Button.class);
    target.mBtnD = Utils.findRequiredViewAsType(source, R.id.m_btn_d, "field 'mBtnD'", Button.class);
    target.mBtnF = Utils.findRequiredViewAsType(source, R.id.m_btn_f, "field 'mBtnF'", Button.class);
    target.mBtnG = Utils.findRequiredViewAsType(source, R.id.m_btn_g, "field 'mBtnG'", Button.class);
    target.mBtnH = Utils.findRequiredViewAsType(source, R.id.m_btn_h, "field 'mBtnH'", Button.class);
    target.mBtnJ = Utils.findRequiredViewAsType(source, R.id.m_btn_j, "field 'mBtnJ'", Button.class);
    target.mBtnK = Utils.findRequiredViewAsType(source, R.id.m_btn_k, "field 'mBtnK'", Button.class);
    target.mBtnL = Utils.findRequiredViewAsType(source, R.id.m_btn_l, "field 'mBtnL'", Button.class);
    // The delete key is bound as a FrameLayout, not a Button, to match the holder's field type.
    // Binding it as a Button would fail the type check.
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.m_btn_delete, "field 'mBtnDelete'", FrameLayout.class);
    target.mBtnZ = Utils.findRequiredViewAsType(source, R.id.m_btn_z, "field 'mBtnZ'", Button.class);
    target.mBtnX = Utils.findRequiredViewAsType(source, R.id.m_btn_x, "field 'mBtnX'", Button.class);
    target.mBtnC = Utils.findRequiredViewAsType(source, R.id.m_btn_c, "field 'mBtnC'", Button.class);
    target.mBtnV = Utils.findRequiredViewAsType(source, R.id.m_btn_v, "field 'mBtnV'", Button.class);
    target.mBtnB = Utils.findRequiredViewAsType(source, R.id.m_btn_b, "field 'mBtnB'", Button.class);
    target.mBtnN = Utils.findRequiredViewAsType(source, R.id.m_btn_n, "field 'mBtnN'", Button.class);
    target.mBtnM = Utils.findRequiredViewAsType(source, R.id.m_btn_m, "field 'mBtnM'", Button.class);
    target.mBtnI = Utils.findRequiredViewAsType(source, R.id.m_btn_i, "field 'mBtnI'", Button.class);
    target.mBtnO = Utils.findRequiredViewAsType(source, R.id.m_btn_o, "field 'mBtnO'", Button.class);
    // This is the last of 38 required lookups: ten digits, 26 letters, delete and complete. All of
    // them must succeed for construction to finish.
    target.mBtnComplete = Utils.findRequiredViewAsType(source, R.id.m_btn_complete, "field 'mBtnComplete'", Button.class);
  }

  @Override
  public void unbind() {
    KeyBoardCarLicensePopWindow.ViewHolder target = this.target;
    // A second call finds target already null and throws, which exposes double unbinding instead
    // of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder available for the nulling below after the field itself is
    // cleared.
    this.target = null;

    target.mBtn0 = null;
    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mBtn3 = null;
    target.mBtn4 = null;
    target.mBtn5 = null;
    target.mBtn6 = null;
    target.mBtn7 = null;
    target.mBtn8 = null;
    target.mBtn9 = null;
    target.mBtnQ = null;
    target.mBtnW = null;
    target.mBtnE = null;
    target.mBtnR = null;
    target.mBtnT = null;
    target.mBtnY = null;
    target.mBtnU = null;
    target.mBtnP = null;
    target.mBtnA = null;
    target.mBtnS = null;
    target.mBtnD = null;
    target.mBtnF = null;
    target.mBtnG = null;
    target.mBtnH = null;
    target.mBtnJ = null;
    target.mBtnK = null;
    target.mBtnL = null;
    target.mBtnDelete = null;
    target.mBtnZ = null;
    target.mBtnX = null;
    target.mBtnC = null;
    target.mBtnV = null;
    target.mBtnB = null;
    target.mBtnN = null;
    target.mBtnM = null;
    target.mBtnI = null;
    target.mBtnO = null;
    target.mBtnComplete = null;
  }
}
