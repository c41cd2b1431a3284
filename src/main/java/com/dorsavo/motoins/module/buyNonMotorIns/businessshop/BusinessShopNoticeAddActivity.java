/*
 * Screen where the user types a shop notice and publishes it. The title bar's left button goes
 * back and its right button sends the trimmed text, together with the user, merchant and coop ids,
 * through BusinessShopNoticeAddTask. A progress dialog covers the request. On success a
 * confirmation dialog appears, and its button closes the screen. On failure a simple dialog shows
 * the returned message. The screen also closes when an "event_bus_finish" event arrives.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.BusinessShopNoticeAddTask;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.widget.RoundImageView4;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.HashMap;
import java.util.Map;

public class BusinessShopNoticeAddActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_et_content)
    EditText mEtContent;

    /**
     * Created on the first successful publish and reused after that; onDestroy dismisses it and
     * clears it.
     */
    private CommonAlertDialog1 mCommonAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_notice_add);
        // Binding must follow setContentView because the fields are found in the inflated layout;
        // the init calls below depend on mActionBar and mEtContent being set.
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initListener();
        initView();
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("发布通知", -1, -1, "取消", "确认发布");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {
                httpRequestSubmit();
            }
        });
    }

    private void initView() {
        mEtContent.requestFocus();
    }

    private void getIntentData() {

    }

    private void initListener() {

    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Only the exact message "event_bus_finish" closes this screen; every other event is left
        // to the base handler.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void httpRequestSubmit() {
        // Each callback path calls dismissDialog first, so the progress dialog never stays up
        // after a reply.
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("foursId", CommonUtils.getMerchantId(mActivity));
        params.put("coopId", CommonUtils.getUserInfo().getCoopId());
        // Text that is empty or only whitespace is sent as "-1"; other text is sent trimmed, so "
        // sale  " goes out as "sale".
        params.put("noticeMsg", !TextUtils.isEmpty(mEtContent.getText().toString().trim()) ? mEtContent.getText().toString().trim() : "-1");

        BusinessShopNoticeAddTask mTask = new BusinessShopNoticeAddTask(this, params);
        mTask.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();

                onAlertDialog();
            }

            @Override
            public void onFailure(int statusCode, String content) {
                dismissDialog();

                DialogUtil.showSimpleDialog(mActivity, "温馨提示", content, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        // Sent only after the callback is set, so the reply always has a handler.
        mTask.send();
    }

    private void onAlertDialog() {
        // The same dialog is reused, and its title, message and button are set again on each
        // success.
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }
        mCommonAlertDialog.setTitle("已发布店铺通知");
        mCommonAlertDialog.setMessageSub("您发布的店铺通知内容已提交，请在店铺详情查看发布的通知内容。");
        mCommonAlertDialog.setMsgGravity(Gravity.CENTER);
        mCommonAlertDialog.setLongButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
                // The screen closes only after the user acknowledges the confirmation.
                finish();
            }
        });
        mCommonAlertDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses a dialog that may still be showing when the activity is destroyed, then drops
        // the reference.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
    }

    /**
     * Holds the image and delete views of one row; the constructor binds them from the row view
     * passed in.
     */
    static class ViewHolderImg {
        @BindView(R.id.iv_img)
        RoundImageView4 ivImg;
        @BindView(R.id.iv_del)
        ImageView ivDel;

        ViewHolderImg(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
