/*
 * A dialog-styled activity that dispatches a rescue order to a chosen rescue merchant with an
 * editable fee. startActivity passes the order as "detail" and the merchant as "fours". The
 * activity shows the merchant's name and prefills the fee from its money. On dispatch, the fee
 * text is parsed and sent with the order id, merchant id and user id. Success returns RESULT_OK to
 * the caller and closes the dialog, while failure shows the server message and keeps it open.
 */
package com.dorsavo.motoins.module.rescue.view.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.module.rescue.model.RescueModel;
import com.dorsavo.motoins.module.rescue.model.enity.RescueOrderInfo;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;

/*
  调度 选择救援商
 */

public class DispatchMerchantDialogActivity extends FragmentActivity {

  private TextView mTvFeeTitle,mTvName;
  private EditText mEtFee;
  private ImageView mIvClosed;
  private TextView mTvDispatch;
  private LinearLayout mTopContainer;
  private RescueOrderInfo detail;
  private Dialog mDialog;
  private RescueOrderInfo.RescueOrderInfoDetail.CanSelectedRescueFours fours;
  /**
   * The caller sees this code in onActivityResult after a successful dispatch.
   */
  private static final int REQUEST_CODE_DISPATCH_MERCHANT_DIALOG_ACTIVITY = 304;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dispatch_dialog);
    // Taps outside the window are ignored, so only the close icon or a successful dispatch ends
    // the activity.
    setFinishOnTouchOutside(false);
    // init must run before setViews, which reads fours.
    init();
    findViews();
    setViews();
    setListener();
  }

  private void init() {
    mDialog = DialogUtil.getDialog(this);
    detail = (RescueOrderInfo)getIntent().getSerializableExtra("detail");
    fours = (RescueOrderInfo.RescueOrderInfoDetail.CanSelectedRescueFours) getIntent()
        .getSerializableExtra("fours");
  }

  private void findViews() {
    mTvName = findViewById(R.id.tv_name);
    mTvFeeTitle = findViewById(R.id.tv_fee_title);
    mEtFee = findViewById(R.id.et_fee);
    mIvClosed = findViewById(R.id.iv_closed);
    mTopContainer = findViewById(R.id.top_container);
    mTvDispatch = findViewById(R.id.tv_dispatch);
  }

  private void setViews() {
    UIUtils.setViewSize(mTopContainer,(int) (UIUtils.getScreenWidth(this) * 0.8), -1);
    mTvName.setText(fours.getFoursName());
    // The fee box starts from the merchant's quoted money, cast to float before formatting, so the
    // dispatcher only edits it when the fee differs.
    mEtFee.setText(DisplayUtil.conversion((float) (fours.getMoney()),2));
    UIUtils.setEditTextSelection(mEtFee);
  }

  private void setListener() {
    mIvClosed.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });

    mTvDispatch.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        float fee;
        try {
          // Float.parseFloat accepts input like "12.5" and ignores surrounding whitespace. Empty
          // or non-numeric text such as "abc" throws, so the toast is shown and no request is
          // sent.
          fee = Float.parseFloat(mEtFee.getText().toString());
        } catch (Exception e) {
          e.printStackTrace();
          ToastUtil.showToastShort(DispatchMerchantDialogActivity.this,"费用请输入数字");
          return;
        }
        // The progress dialog covers the request and is dismissed in both callbacks.
        mDialog.show();
        new RescueModel().dispatchRescueOrder(detail.getMotoRescueOrderInfo().getOid(),
            fours.getFoursId(), CommonUtils.getUserId(null), fee,
            new CommonListener.OnGetObjectListener() {
              @Override public void onSuccess(Object bean) {
                mDialog.dismiss();
                ToastUtil.showToastShort(DispatchMerchantDialogActivity.this,"派单成功");
                // Tells the launching activity the order was dispatched so it can refresh; on
                // error the dialog stays open for another attempt.
                setResult(RESULT_OK);
                finish();
              }

              @Override public void onError(String errStr) {
                mDialog.dismiss();
                ToastUtil.showToastShort(DispatchMerchantDialogActivity.this,errStr);
              }
            });
      }
    });

  }

  /**
   * Both extras must be supplied because init casts them and setViews reads fours immediately.
   */
  public static void startActivity(Activity activity, RescueOrderInfo detail,
      RescueOrderInfo.RescueOrderInfoDetail.CanSelectedRescueFours fours) {
    Intent intent = new Intent(activity,DispatchMerchantDialogActivity.class);
    intent.putExtra("detail",detail);
    intent.putExtra("fours",fours);
    activity.startActivityForResult(intent,REQUEST_CODE_DISPATCH_MERCHANT_DIALOG_ACTIVITY);
  }
}
