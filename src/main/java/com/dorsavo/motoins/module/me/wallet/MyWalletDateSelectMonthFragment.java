/*
 * Lets the user pick a year and month for the wallet date filter. Twelve month radio buttons sit
 * under a year label, and the arrows step that year between 2016 and the current year. Submit
 * posts the chosen "yyyy-MM" value over EventBus and finishes the host activity. The label's text
 * holds the displayed year and its tag holds the selected month. onChangeYear uses those two to
 * set the button checks, enabled states and arrow visibility. The incoming "time" argument seeds
 * both.
 */
package com.dorsavo.motoins.module.me.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.FragmentMyWalletDateSelectMonthBinding;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

public class MyWalletDateSelectMonthFragment extends BaseFragment {

    private FragmentMyWalletDateSelectMonthBinding mBinding;
    private String mTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_wallet_date_select_month, container, false);
        // Arguments must be read before initViewData, which formats mTime into the label.
        getIntentData();
        initViewData();
        initListener();
        return mBinding.getRoot();
    }

    private void getIntentData() {
        if (getArguments() != null) {
            mTime = getArguments().getString("time");
        }
    }

    private void initViewData() {
        // Cleared first so the container holds exactly the twelve buttons that onChangeYear
        // indexes by month.
        mBinding.mLinMonthContainer.removeAllViews();
        for (int i = 0; i < 12; i++) {
            RadioButton button = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.layout_select_month_item, null);
            mBinding.mLinMonthContainer.addView(button);
            // Each button is a square whose side is one sixth of the screen width minus 105dp.
            LinearLineWrapLayout.LayoutParams params = new LinearLineWrapLayout.LayoutParams(
                    (DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 105)) / 6,
                    (DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 105)) / 6);
            params.setMargins(0, 0, DensityUtil.dip2px(getActivity(), 12), DensityUtil.dip2px(getActivity(), 18));
            button.setLayoutParams(params);
            button.setText((i + 1) + "月");
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only the checking side acts. The buttons are not in a RadioGroup, so the
                    // others are unchecked by hand by comparing labels. Those setChecked(false)
                    // calls re-enter this listener with isChecked false and do nothing.
                    if (isChecked) {
                        for (int i = 0; i < mBinding.mLinMonthContainer.getChildCount(); i++) {
                            RadioButton button = (RadioButton) mBinding.mLinMonthContainer.getChildAt(i);
                            if (!button.getText().equals(buttonView.getText().toString())) {
                                button.setChecked(false);
                            }
                        }
                        // Stores the pick as the label's tag. Year text plus month text, such as
                        // "2023年" and "5月", is reformatted from the yyyy年MM月 pattern to yyyy-MM.
                        mBinding.mTvTime.setTag(DateUtil.format(mBinding.mTvTime.getText().toString() + buttonView.getText().toString(), "yyyy年MM月", "yyyy-MM"));
                    }
                }
            });
        }
        // The label shows only the year of mTime, while the tag keeps the full month so
        // onChangeYear can pre-check it.
        mBinding.mTvTime.setText(DateUtil.format(mTime, "yyyy-MM", "yyyy年"));
        mBinding.mTvTime.setTag(mTime);
        onChangeYear();
    }

    private void initListener() {
        mBinding.mIvLeft.setOnClickListener(mOnClickListener);
        mBinding.mIvRight.setOnClickListener(mOnClickListener);
        mBinding.mTvSubmit.setOnClickListener(mOnClickListener);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (Util.isFastDoubleClick()) {
                return;
            }
            // The year is parsed back out of the label by stripping 年, so "2019年" gives 2019.
            int year = Integer.parseInt((mBinding.mTvTime.getText().toString().replace("年", "")));
            switch (v.getId()) {
                case R.id.m_iv_left:
                    // 2016 is the lower bound, and onChangeYear hides the left arrow at that year.
                    if (year - 1 < 2016) {
                        return;
                    } else {
                        mBinding.mTvTime.setText((year - 1) + "年");
                        onChangeYear();
                    }
                    break;
                case R.id.m_iv_right:
                    if (year + 1 > Integer.parseInt(DateUtil.getCurrentDate("yyyy"))) {
                        return;
                    } else {
                        mBinding.mTvTime.setText((year + 1) + "年");
                        onChangeYear();
                    }
                    break;
                case R.id.m_tv_submit:
                    Bundle bundle = new Bundle();
                    // Sends the tag, which is the last checked month or the incoming mTime if none
                    // was checked. Changing the year alone does not change it.
                    bundle.putString("time", mBinding.mTvTime.getTag().toString());
                    // index 1 marks the value as coming from the month picker; the year picker
                    // posts 0.
                    bundle.putInt("index", 1);
                    EventBus.getDefault().post(new MessageEvent("red_wallet_date_change", bundle));
                    getActivity().finish();
                    break;
            }
        }
    };

    /**
     * 根据年份改变月份显示
     */
    private void onChangeYear() {
        // Highest button index left enabled; 12 keeps all twelve enabled for past years.
        int month = 12;
        if (mBinding.mTvTime.getText().equals(DateUtil.getCurrentDate("yyyy年"))) {
            // Calendar.MONTH is zero-based like the button indices. In May it is 4, so buttons 0
            // to 4 (1月 to 5月) stay enabled and later months are disabled.
            month = Calendar.getInstance().get(Calendar.MONTH);
            mBinding.mIvRight.setVisibility(View.INVISIBLE);
        } else {
            mBinding.mIvRight.setVisibility(View.VISIBLE);
        }
        if (Integer.parseInt((mBinding.mTvTime.getText().toString().replace("年", ""))) <= 2016) {
            mBinding.mIvLeft.setVisibility(View.INVISIBLE);
        } else {
            mBinding.mIvLeft.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < mBinding.mLinMonthContainer.getChildCount(); i++) {
            RadioButton button = (RadioButton) mBinding.mLinMonthContainer.getChildAt(i);
            // Rebuilds each button's yyyy-MM key from the displayed year. A button is checked only
            // when the displayed year and month both match the stored tag.
            String month1 = DateUtil.format(mBinding.mTvTime.getText().toString() + button.getText().toString(), "yyyy年MM月", "yyyy-MM");
            if (mBinding.mTvTime.getTag() != null) {
                if (mBinding.mTvTime.getTag().toString().equals(month1)) {
                    button.setChecked(true);
                } else {
                    button.setChecked(false);
                }
            }
            if (i > month) {
                button.setEnabled(false);
            } else {
                button.setEnabled(true);
            }
        }
    }

}
