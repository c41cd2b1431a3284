/*
 * A month picker anchored at the bottom of the screen, where the user steps through years and
 * picks one month, returned as "yyyy-MM". The shared state is the year shown in the title text
 * ("yyyy年") and the selected month, stored as that view's tag. Month buttons write the tag;
 * onChangeYear reads both to check the matching button, enable only months up to the current one
 * in the current year, and hide the arrows at the 2016 and current-year limits. Submit returns the
 * tag under "time", and the optional all button returns an empty bundle.
 */
package com.dorsavo.motoins.module.common;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.databinding.DialogSelectMonthByYearBinding;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;

import java.util.Calendar;

/**
 * 选择月份
 */
public class SelectMonthByYearDialogActivity extends BaseActivity {
    private DialogSelectMonthByYearBinding mBinding;
    private String mTime;
    private boolean mIsShowAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.dialog_select_month_by_year);
        // The window is stretched to full width, wraps its content height and is pinned to the
        // bottom, so it appears as a panel at the bottom of the screen.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wl);
        getIntentData();
        initViewData();
        initListener();
    }

    private void getIntentData() {
        // mTime is read as "yyyy-MM", for example "2023-05"; it sets both the title year and the
        // initially checked month.
        mTime = getIntent().getStringExtra("time");
        // The default is true, so callers must pass false to hide the all option.
        mIsShowAll = getIntent().getBooleanExtra("is_show_all", true);
        if (mIsShowAll) {
            mBinding.mTvAll.setVisibility(View.VISIBLE);
        } else {
            mBinding.mTvAll.setVisibility(View.GONE);
        }
    }

    private void initViewData() {
        mBinding.mLinMonthContainer.removeAllViews();
        for (int i = 0; i < 12; i++) {
            RadioButton button = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_select_month_item, null);
            mBinding.mLinMonthContainer.addView(button);
            // Each button is a square one sixth of the screen width less 101dp; for example, a
            // 1080px screen at 3x density gives (1080 - 303) / 6 = 129px.
            int width = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 101f)) / 6;
            LinearLineWrapLayout.LayoutParams layoutParams = new LinearLineWrapLayout.LayoutParams(width, width);
            layoutParams.setMargins(0, 0, DensityUtil.dip2px(this, 12f), DensityUtil.dip2px(this, 18f));
            button.setLayoutParams(layoutParams);
            button.setText((i + 1) + "月");
            // Exclusivity is handled here: checking one button unchecks every button with
            // different text, then stores the pick as the tag, converted from the "yyyy年MM月"
            // pattern to "yyyy-MM", for example "2023年" plus "5月" giving "2023-05".
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        for (int j = 0; j < mBinding.mLinMonthContainer.getChildCount(); j++) {
                            RadioButton rbQuestionnaire = (RadioButton) mBinding.mLinMonthContainer.getChildAt(j);
                            if (!rbQuestionnaire.getText().equals(buttonView.getText().toString())) {
                                rbQuestionnaire.setChecked(false);
                            }
                        }
                        mBinding.mTvTime.setTag(DateUtil.format(mBinding.mTvTime.getText().toString() + buttonView.getText().toString(), "yyyy年MM月", "yyyy-MM"));
                    }
                }
            });
        }
        mBinding.mTvTime.setText(DateUtil.format(mTime, "yyyy-MM", "yyyy年"));
        mBinding.mTvTime.setTag(mTime);
        // onChangeYear must run after the tag is set, so the initial month gets checked.
        onChangeYear();
    }

    private void initListener() {
        mBinding.mIvLeft.setOnClickListener(mOnClickListener);
        mBinding.mIvRight.setOnClickListener(mOnClickListener);
        mBinding.mTvAll.setOnClickListener(mOnClickListener);
        mBinding.mTvSubmit.setOnClickListener(mOnClickListener);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Quick repeated taps are dropped before any action.
            if (Util.isFastDoubleClick()) {
                return;
            }

            Bundle bundle = new Bundle();
            // The year is parsed from the title, so the title must always hold digits followed by
            // 年.
            int currentYear = Integer.parseInt(mBinding.mTvTime.getText().toString().replace("年", ""));
            switch (view.getId()) {
                case R.id.m_iv_left: {
                    currentYear--;
                    // Stepping below 2016 is refused, and onChangeYear also hides this arrow at
                    // 2016.
                    if (currentYear < 2016) {
                        return;
                    }

                    mBinding.mTvTime.setText(currentYear + "年");
                    // Changing the year keeps the tag on the earlier month. No button is checked
                    // in the new year until one is tapped, and submit still returns the earlier
                    // month.
                    onChangeYear();
                    break;
                }
                case R.id.m_iv_right: {
                    currentYear++;
                    // Stepping past the current year is refused.
                    if (currentYear > Integer.parseInt(DateUtil.getCurrentDate("yyyy"))) {
                        return;
                    }

                    mBinding.mTvTime.setText(currentYear + "年");
                    onChangeYear();
                    break;
                }
                case R.id.m_tv_all: {
                    // The bundle is empty, so the caller sees RESULT_OK without "time".
                    ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
                    break;
                }
                case R.id.m_tv_submit: {
                    bundle.putString("time", mBinding.mTvTime.getTag().toString());
                    ActivityUtil.backWithResult(mActivity, RESULT_OK, bundle);
                    break;
                }
            }
        }
    };

    /**
     * 根据选择年份显示对应的月份（不能选择未来月份）
     */
    private void onChangeYear() {
        int maxMonth;
        if (mBinding.mTvTime.getText().equals(DateUtil.getCurrentDate("yyyy年"))) {
            // Calendar.MONTH is zero-based, and buttons with an index above it are disabled. For
            // example, in May MONTH is 4, so buttons 0 to 4 (January to May) stay enabled and June
            // onward are not.
            maxMonth = Calendar.getInstance().get(Calendar.MONTH);
            mBinding.mIvRight.setVisibility(View.INVISIBLE);
        } else {
            // For past years 12 exceeds every index from 0 to 11, so all months are enabled.
            maxMonth = 12;
            mBinding.mIvRight.setVisibility(View.VISIBLE);
        }

        int currentYear = Integer.parseInt(mBinding.mTvTime.getText().toString().replace("年", ""));
        if (currentYear <= 2016) {
            mBinding.mIvLeft.setVisibility(View.INVISIBLE);
        } else {
            mBinding.mIvLeft.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < mBinding.mLinMonthContainer.getChildCount(); i++) {
            RadioButton button = (RadioButton) mBinding.mLinMonthContainer.getChildAt(i);
            String tag = DateUtil.format(mBinding.mTvTime.getText().toString() + button.getText().toString(), "yyyy年MM月", "yyyy-MM");
            // Checking is skipped only when no tag exists; otherwise setChecked here fires the
            // change listener, which writes the same tag again for the matching button.
            if (mBinding.mTvTime.getTag() != null) {
                if (mBinding.mTvTime.getTag().toString().equals(tag)) {
                    button.setChecked(true);
                } else {
                    button.setChecked(false);
                }
            }
            if (i > maxMonth) {
                button.setEnabled(false);
            } else {
                button.setEnabled(true);
            }
        }
    }
}
