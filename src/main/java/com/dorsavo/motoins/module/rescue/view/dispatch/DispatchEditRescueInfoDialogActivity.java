/*
 * A dialog-styled activity that lets a dispatcher edit a rescue order's contact name, phone,
 * vehicle model, rescue type and remark, then submit the changes. The order arrives as the
 * serialized "detail" extra put there by startActivity. init reads it and seeds rescueTypeKey from
 * the order's current type, and setViews prefills the fields from it. Tapping the type label loads
 * the selectable types from the server and replaces both the label and rescueTypeKey. Tapping
 * dispatch checks the phone, fills defaults for blanks and sends the edit, returning RESULT_OK on
 * success; touches outside a focused EditText hide the keyboard.
 */
package com.dorsavo.motoins.module.rescue.view.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.module.rescue.model.RescueModel;
import com.dorsavo.motoins.module.rescue.model.enity.CanSelectedRescueResult;
import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;

/*
   调度 编辑信息
 */

public class DispatchEditRescueInfoDialogActivity extends FragmentActivity {

  private EditText mEtName, mEtPhone, mEtModelName, mEtRemark;
  private ImageView mIvClosed;
  private TextView mTvDispatch;
  private LinearLayout mTopContainer;
  private RescueOrderInfo detail;
  private Dialog mDialog;
  private TextView mTvRescueType;
  private RescueModel mRescueModel;
  private int userId;
  private String rescueTypeKey;
  /**
   * Passed to startActivityForResult, so the launching activity sees this code in onActivityResult
   * alongside RESULT_OK after a successful submit.
   */
  private static final int REQUEST_CODE_DISPATCH_EDIT_RESCUE_INFO_DIALOG_ACTIVITY = 306;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dispatch_edit_rescue_info_dialog);
    // Taps outside the dialog-styled window do not close it, so the close icon or a successful
    // submit are the ways out.
    setFinishOnTouchOutside(false);
    // init must run first because setViews reads detail, and findViews must precede setViews and
    // setListener, which use the view fields.
    init();
    findViews();
    setViews();
    setListener();
  }

  private void init() {
    userId = CommonUtils.getUserId(this);
    mRescueModel = new RescueModel();
    mDialog = DialogUtil.getDialog(this);
    detail = (RescueOrderInfo) getIntent().getSerializableExtra("detail");
    // Concatenating with "" turns the numeric type into a String, so if the dispatcher never picks
    // a type, the order's existing type is sent back unchanged.
    rescueTypeKey = detail.getMotoRescueOrderInfo().getRescueType() + "";
  }

  private void findViews() {
    mEtName = findViewById(R.id.et_name);
    mEtPhone = findViewById(R.id.et_phone);
    mEtModelName = findViewById(R.id.et_model_name);
    mTvRescueType = findViewById(R.id.tv_rescue_type);
    mEtRemark = findViewById(R.id.et_remark);
    mTvDispatch = findViewById(R.id.tv_dispatch);
    mIvClosed = findViewById(R.id.iv_closed);
    mTopContainer = findViewById(R.id.top_container);
  }

  private void setViews() {
    // Sizes the dialog body to 80% of the screen width, e.g. 1080 px wide gives 864 px.
    UIUtils.setViewSize(mTopContainer, (int) (UIUtils.getScreenWidth(this) * 0.8), -1);
    if (!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getRescueTypeStr())){
      mTvRescueType.setText(detail.getMotoRescueOrderInfo().getRescueTypeStr());
      // The label is recoloured only when a type exists, so an order without one keeps the
      // layout's default look.
      mTvRescueType.setTextColor(getResources().getColor(R.color.dark_gray));
    }
    if(!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getNeedRescueName())){
      mEtName.setText(detail.getMotoRescueOrderInfo().getNeedRescueName());
    }
    if(!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getNeedRescuePhone())){
      mEtPhone.setText(detail.getMotoRescueOrderInfo().getNeedRescuePhone());
    }
    if(!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getMotoBrandName())){
      mEtModelName.setText(detail.getMotoRescueOrderInfo().getMotoBrandName());
    }
    if(!TextUtils.isEmpty(detail.getMotoRescueOrderInfo().getRemark())){
      mEtRemark.setText(detail.getMotoRescueOrderInfo().getRemark());
    }
    UIUtils.setEditTextSelection(mEtName,mEtPhone,mEtModelName,mEtRemark);
  }

  private void setListener() {
    mIvClosed.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });

    mTvRescueType.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The progress dialog stays up while the type list loads and is dismissed in both
        // callbacks.
        mDialog.show();
        mRescueModel.getCanSelectRescueType(userId, new CommonListener.OnGetObjectListener() {
          @Override public void onSuccess(Object bean) {
            mDialog.dismiss();
            CanSelectedRescueResult canSelectedRescueItemBean = (CanSelectedRescueResult) bean;
            // Builds a names array in the same order as the type list, so the index `which` from
            // the chooser maps back to the same entry when the key is read below.
            int leng = canSelectedRescueItemBean.getCanSelectRescueType().size();
            final String[] items = new String[leng];
            for (int i = 0; i < leng; i++) {
              items[i] = canSelectedRescueItemBean.getCanSelectRescueType().get(i).getCapName();
            }
            DialogUtil.showSimpleMulitDialogWithTitle(DispatchEditRescueInfoDialogActivity.this,
                "请选择救援类型", items, new DialogInterface.OnClickListener() {
                  @Override public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    mTvRescueType.setText(items[which]);
                    // Only the key is submitted; the label text shown is just the display name.
                    rescueTypeKey =
                        canSelectedRescueItemBean.getCanSelectRescueType().get(which).getCapKey();
                    mTvRescueType.setTextColor(getResources().getColor(R.color.dark_gray));
                  }
                });
          }

          @Override public void onError(String errStr) {
            mDialog.dismiss();
            showToast(errStr);
          }
        });
      }
    });

    mTvDispatch.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        String name = mEtName.getText().toString();
        String phone = mEtPhone.getText().toString();
        String modelName = mEtModelName.getText().toString();
        String remark = mEtRemark.getText().toString();
        // Validation runs before defaults are applied, so an invalid phone stops here with a toast
        // and no request is sent.
        if (!VerifyUtil.isMobilePhoneNumber(phone)) {
          showToast("请输入正确的手机号码");
          return;
        }
        if (TextUtils.isEmpty(name)) {//如果不填，传-1
          name = "-1";
        }
        if (TextUtils.isEmpty(modelName)) {//,如果不填，传-1
          modelName = "-1";
        }
        if (TextUtils.isEmpty(remark)) {
          remark = "";
        }
        // The progress dialog blocks further taps until the request's success or error callback
        // dismisses it.
        mDialog.show();
        mRescueModel.dispatcherModifyRescueInfo(detail.getMotoRescueOrderInfo().getOid(), name,
            phone, modelName, rescueTypeKey, remark, new CommonListener.OnGetObjectListener() {
              @Override public void onSuccess(Object bean) {
                mDialog.dismiss();
                showToast("提交成功");
                // Lets the caller refresh the order after the edit; on error the activity stays
                // open so the dispatcher can retry.
                setResult(RESULT_OK);
                finish();
              }

              @Override public void onError(String errStr) {
                mDialog.dismiss();
                showToast(errStr);
              }
            });
      }
    });
  }

  private void showToast(String errStr) {
    ToastUtil.showToastShort(DispatchEditRescueInfoDialogActivity.this, errStr);
  }

  public static void startActivity(Activity activity, RescueOrderInfo detail) {
    Intent intent = new Intent(activity, DispatchEditRescueInfoDialogActivity.class);
    intent.putExtra("detail", detail);
    activity.startActivityForResult(intent,REQUEST_CODE_DISPATCH_EDIT_RESCUE_INFO_DIALOG_ACTIVITY);
  }

  /**
   * On ACTION_DOWN, the keyboard is hidden if the touch falls outside the focused EditText, and
   * the event is then dispatched normally. Other actions go straight to the window, falling back
   * to onTouchEvent when the window does not consume them. An exception is printed and also falls
   * back to onTouchEvent.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    try {
      if (ev.getAction() == MotionEvent.ACTION_DOWN) {
        View v = getCurrentFocus();
        if (isShouldHideInput(v, ev)) {
          InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
          if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
          }
        }
        return super.dispatchTouchEvent(ev);
      }
      // 必不可少，否则所有的组件都不会有TouchEvent了
      if (getWindow().superDispatchTouchEvent(ev)) {
        return true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return onTouchEvent(ev);
  }

  /**
   * 判断是否需要隐藏键盘
   */
  public boolean isShouldHideInput(View v, MotionEvent event) {
    // Returns false when nothing is focused or the focus is not an EditText. Otherwise it tests
    // the touch point against the view's rectangle in window coordinates, using strict bounds.
    // Example: a 300×100 field at left 40, top 200 gives right 340, bottom 300. A touch at (100,
    // 250) is inside and returns false, while (100, 350) is outside and returns true.
    if ((v != null) && (v instanceof EditText)) {
      int[] leftTop = { 0, 0 };
      v.getLocationInWindow(leftTop);
      int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right =
          left + v.getWidth();
      return !((event.getX() > left) && (event.getX() < right) && (event.getY() > top)
          && (event.getY() < bottom));
    }
    return false;
  }
}
