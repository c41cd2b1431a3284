/*
 * Shows a static confirmation screen after a red-envelope withdrawal succeeds. Its only behavior
 * is a title bar whose left arrow goes back. The two init hooks are empty and do nothing yet.
 */
package com.dorsavo.motoins.module.me.redEnvelope;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.databinding.ActivityRedEnvelopeWithdrawalSuccessBinding;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * @Description 红包提现成功
 */
public class RedEnvelopeWithdrawalSuccessActivity extends SwipeBackActivity {

    private ActivityRedEnvelopeWithdrawalSuccessBinding mBinding;

    //*------- lifeCycler  -------*//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_red_envelope_withdrawal_success);
        initActionBar();
        initListener();
        initView();
    }

    //*------- components init  -------*//

    private void initActionBar() {
        mBinding.mActionBar.initTitleBarInfo("提现成功", R.drawable.arrow_left, -1, "", "");
        mBinding.mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Going back returns to whatever screen is below this one in the back stack.
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void initView() {

    }

    private void initListener() {
    }
}
