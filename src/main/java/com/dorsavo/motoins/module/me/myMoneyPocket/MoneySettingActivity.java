/*
 * Shows the reward display settings screen: two switches and a six-entry spinner whose choices are
 * saved to preferences as soon as the user changes them. onCreate runs init, findViews, setViews
 * and setListener in that order. init must build the adapter before setViews attaches it. setViews
 * loads the stored values into the controls before setListener attaches the save handlers. The
 * spinner position and the stored threshold map one to one through the same six values (200, 400,
 * 800, 1800, 2400 and 3000) in both setViews and the selection handler.
 */
package com.dorsavo.motoins.module.me.myMoneyPocket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.CardTypeSpinnerAdapter;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.customswitch.SwitchButton;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述： 奖励展示设置页面
 *
 */

public class MoneySettingActivity extends SwipeBackActivity {
    private Spinner mSpShake;
    private SwitchButton mSbIsShake;
    private SwitchButton mSbIsShowReward;
    private SpinnerAdapter mSpinnerAdapter;
    /**
     * Labels for the spinner, filled in init; their order must match the position-to-threshold
     * tables in setViews and setListener, since position 0 stands for the first value, 200.
     */
    private List<String> mStringList = new ArrayList<>();
    private TitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_money_setting);
        init();
        findViews();
        setViews();
        setListener();
    }

    /**
     * Adds the six labels first and only then creates the adapter over the list, using mActivity
     * as the context.
     */
    private void init(){
        mStringList.add("最高");
        mStringList.add("极高");
        mStringList.add("高");
        mStringList.add("中");
        mStringList.add("低");
        mStringList.add("极低");
        mSpinnerAdapter = new CardTypeSpinnerAdapter(mActivity,mStringList);

    }

    private void findViews() {
        mSpShake = (Spinner) findViewById(R.id.spinner_shake);
        mSbIsShake = (SwitchButton) findViewById(R.id.sb_is_shake);
        mSbIsShowReward = (SwitchButton) findViewById(R.id.sb_is_show_reward);
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
    }

    private void setViews() {
        mSbIsShake.setChecked(CommonUtils.isEnableShakeShowToReward(mActivity));
        mSbIsShowReward.setChecked(CommonUtils.getIsShowReward(mActivity));
        mSpShake.setAdapter(mSpinnerAdapter);
        // Maps the stored threshold back to a spinner position, e.g. 1800 selects position 3; a
        // value outside the six listed leaves the spinner at whatever position it already shows.
        int i = CommonUtils.getShakeThresHold(mActivity);
        if (i == 200) {
            mSpShake.setSelection(0);
        } else if (i == 400) {
            mSpShake.setSelection(1);
        } else if (i == 800) {
            mSpShake.setSelection(2);
        } else if (i == 1800) {
            mSpShake.setSelection(3);
        } else if (i == 2400) {
            mSpShake.setSelection(4);
        } else if (i == 3000) {
            mSpShake.setSelection(5);
        }
        mTitleBar.initTitleBarInfo("奖励展示设置", R.drawable.arrow_left, -1, "", "");
    }

    private void setListener(){
        mSpShake.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Turns the chosen position into a threshold, e.g. position 2 gives 800, and saves
                // it under sp_shake_thres_hold; any position outside 0 to 5 saves 2000.
                int i = 0;
                switch (position) {
                    case 0 :
                        i = 200;
                        break;
                    case 1 :
                        i = 400;
                        break;
                    case 2 :
                        i = 800;
                        break;
                    case 3:
                        i = 1800;
                        break;
                    case 4:
                        i = 2400;
                        break;
                    case 5:
                        i = 3000;
                        break;
                    default:
                        i = 2000;
                        break;
                }
                PreferenceUtil.save(mActivity, "sp_shake_thres_hold",i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Each switch writes its new state the moment it toggles, so this screen has no separate
        // save step.
        mSbIsShake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceUtil.save(mActivity,"sp_enable_shake_to_show_reward",isChecked);
            }
        });
        mSbIsShowReward.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferenceUtil.save(mActivity,"sp_is_show_reward",isChecked);
            }
        });
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    /**
     * Opens this screen from any Context without extras.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context,MoneySettingActivity.class);
        context.startActivity(intent);
    }
}
