/*
 * Shows a settings screen whose only setting is a push-notification checkbox, stored through
 * CommonUtils. onCreate must set the layout and bind the views before initActionBar and initViews
 * run, because both of them use the bound fields.
 */
package com.dorsavo.motoins.module.me;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/*
*  系统设置
* */
public class SystemSettingActivity extends SwipeBackActivity {
    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;
    @BindView(R.id.m_cb_push_switch)
    CheckBox mCbPushSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_setting);
        // Binding has to follow setContentView, since the lookups search the layout that was just
        // inflated.
        ButterKnife.bind(this);
        getIntentExtras();
        initActionBar();
        initViews();
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("系统设置", R.drawable.arrow_left,
                -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // The left title-bar button behaves the same as the system back action.
                onBackPressed();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });
    }


    /**
     * 初始化各种视图控件
     */
    private void initViews() {
        // The saved state is applied before the listener is attached. Otherwise setting it would
        // fire onCheckedChanged and write the loaded value straight back.
        mCbPushSwitch.setChecked(CommonUtils.getPushSwitch());
        mCbPushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once; the screen has no separate save step.
                CommonUtils.setPushSwitch(isChecked);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getIntentExtras() {
    }

}
