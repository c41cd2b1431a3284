/*
 * Day page of the wallet date picker, with three linked wheels for year, month and day that open
 * at the date in the "time" argument (yyyy-MM-dd). Changing the year or month rebuilds the day
 * wheel for that month's length, and in the current year and month it stops the day wheel at
 * today. The year listener also limits the month wheel to the current month in the current year.
 * Confirming turns the three wheel indices into a yyyy-MM-dd string, posts it on EventBus with
 * index 2 as "red_wallet_date_change", and closes the host activity.
 */
package com.dorsavo.motoins.module.me.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.wheel.NumericLableWheelAdapter;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.databinding.FragmentMyWalletDateSelectDayBinding;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.wheel.AbstractWheel;
import com.dorsavo.motoins.widget.wheel.OnWheelChangedListener;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的钱包--日期选择--按日
 */
public class MyWalletDateSelectDayFragment extends BaseFragment {

    /**
     * Year shown at wheel index 0; every conversion between a year and its wheel index adds or
     * subtracts this value.
     */
    private int mStartYear = 1900;
    private FragmentMyWalletDateSelectDayBinding mBinding;
    private String mTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_wallet_date_select_day, container, false);
        getIntentData();
        initView();
        initListener();
        return mBinding.getRoot();
    }

    private void getIntentData() {
        if (getArguments() != null) {
            // Without arguments mTime stays null, and it is still handed to DateUtil.strToDate in
            // initView.
            mTime = getArguments().getString("time");
        }
    }

    private void initView() {
        Calendar c = Calendar.getInstance();
        c.setTime(DateUtil.strToDate(mTime,"yyyy-MM-dd"));

        // Calendar.MONTH is 0-based, so month is already the month wheel's index, while day is
        // 1-based and is shifted by one later; c is then reset to now so the year wheel can end at
        // the current year.
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        c.setTimeInMillis(new Date().getTime());

        // Month numbers are 1-based strings, matched against String.valueOf of the wheel's month;
        // February is in neither list and falls through to the leap-year test.
        String[] monthBig = {"1", "3", "5", "7", "8", "10", "12"};
        String[] monthLittle = {"4", "6", "9", "11"};
        final List<String> listMonthBig = Arrays.asList(monthBig);
        final List<String> listMonthLittle = Arrays.asList(monthLittle);

        // 年
        final OnWheelChangedListener YearChangeListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                mBinding.wheelViewYear.setSelectedIndex(newValue);
                mBinding.wheelViewYear.setViewAdapter(mBinding.wheelViewYear.getViewAdapter());

                // The new wheel index becomes a year. For example, index 0 is 1900, which is not a
                // leap year because it is divisible by 100 but not by 400.
                int years = newValue + mStartYear;
                // 获取月份选择内容
                if (listMonthBig.contains(String.valueOf(mBinding.wheelViewMonth.getCurrentItem() + 1))) {
                    // 大月
                    mBinding.wheelViewDay.setViewAdapter(getAdapter(mContext, 1, 31, "日"));
                } else if (listMonthLittle.contains(String.valueOf(mBinding.wheelViewMonth.getCurrentItem() + 1))) {
                    // 小月
                    mBinding.wheelViewDay.setViewAdapter(getAdapter(mContext, 1, 30, "日"));
                } else if ((years % 4 == 0 && years % 100 != 0) || years % 400 == 0) {
                    // 闰年
                    mBinding.wheelViewDay.setViewAdapter(getAdapter(mContext, 1, 29, "日"));
                } else {
                    // 平年
                    mBinding.wheelViewDay.setViewAdapter(getAdapter(mContext, 1, 28, "日"));
                }

                Calendar calendar = Calendar.getInstance();
                // 滚到今年，月份要相应的跟着变化
                if (calendar.get(Calendar.YEAR) > years) {
                    mBinding.wheelViewMonth.setViewAdapter(getAdapter(mContext, 1, 12, "月"));
                    mBinding.wheelViewMonth.setCurrentItem(0);
                } else {
                    // 滚到当前月的时候，日子要相应的跟着变化,今天是几号，最多滚到几号
                    mBinding.wheelViewMonth.setViewAdapter(getAdapter(mContext, 1, calendar.get(Calendar.MONTH) + 1, "月"));
                    mBinding.wheelViewMonth.setCurrentItem(0);

                    // 获取月份
                    int currentMonth = 1 + mBinding.wheelViewMonth.getCurrentItem();

                    // With the month just reset to index 0, currentMonth is 1, so this stops the
                    // day wheel at today only when the current month is January.
                    if ((calendar.get(Calendar.MONTH) + 1) <= currentMonth) {
                        mBinding.wheelViewDay.setViewAdapter(getAdapter(mContext, 1, calendar.get(Calendar.DAY_OF_MONTH) , "日"));
                    }
                }

                mBinding.wheelViewDay.setCurrentItem(0);
            }
        };
        mBinding.wheelViewYear.addChangingListener(YearChangeListener);

        // The year wheel runs from 1900 to the current year, because c was reset to now above.
        mBinding.wheelViewYear.setViewAdapter(getAdapter(mContext, mStartYear, c.get(Calendar.YEAR), "年"));
        mBinding.wheelViewYear.setCyclic(false);
        mBinding.wheelViewYear.setVisibleItems(4);

        // 设置当前时间到年的指定位置
        mBinding.wheelViewYear.setCurrentItem(year - mStartYear);


        // 月
        final OnWheelChangedListener monthChangeListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                mBinding.wheelViewMonth.setSelectedIndex(newValue);
                mBinding.wheelViewMonth.setViewAdapter(mBinding.wheelViewMonth.getViewAdapter());

                // 获取月份选择内容
                int month = 1 + newValue;

                // Same month-length choice as in the year listener, but it uses the new month
                // directly and the year wheel's current index.
                if (listMonthBig.contains(String.valueOf(month))) {
                    // 大月
                    mBinding.wheelViewDay.setViewAdapter(getAdapter(mContext, 1, 31, "日"));
                } else if (listMonthLittle.contains(String.valueOf(month))) {
                    // 小月
                    mBinding.wheelViewDay.setViewAdapter(getAdapter(mContext, 1, 30, "日"));
                } else {
                    // 获取年份数值
                    int years = mBinding.wheelViewYear.getCurrentItem() + mStartYear;
                    if (((years % 4 == 0 && years % 100 != 0) || years % 400 == 0)) {
                        // 闰年
                        mBinding.wheelViewDay.setViewAdapter(getAdapter(mContext, 1, 29, "日"));
                    } else {
                        // 平年
                        mBinding.wheelViewDay.setViewAdapter(getAdapter(mContext, 1, 28, "日"));
                    }
                }

                Calendar calendar = Calendar.getInstance();
                int years = mBinding.wheelViewYear.getCurrentItem() + mStartYear;
                // 滚到当前月的时候，日子要相应的跟着变化,今天是几号，最多滚到几号
                if (calendar.get(Calendar.YEAR) <= years) {
                    if ((calendar.get(Calendar.MONTH) + 1) <= month) {
                        mBinding.wheelViewDay.setViewAdapter(getAdapter(mContext, 1, calendar.get(Calendar.DAY_OF_MONTH), "日"));
                    }
                }

                // Every month change resets the day to the 1st, so a previously chosen day is not
                // kept.
                mBinding.wheelViewDay.setCurrentItem(0);
            }
        };
        mBinding.wheelViewMonth.addChangingListener(monthChangeListener);
        mBinding.wheelViewMonth.setCyclic(false);
        mBinding.wheelViewMonth.setVisibleItems(4);
        mBinding.wheelViewMonth.setCurrentItem(month);

        // 日
        OnWheelChangedListener dayChangeListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                mBinding.wheelViewDay.setSelectedIndex(newValue);
                mBinding.wheelViewDay.setViewAdapter(mBinding.wheelViewDay.getViewAdapter());
            }
        };

        mBinding.wheelViewDay.addChangingListener(dayChangeListener);
        mBinding.wheelViewDay.setCyclic(false);
        mBinding.wheelViewDay.setVisibleItems(4);
        mBinding.wheelViewDay.setCurrentItem(day - 1);
    }

    /**
     * Builds a wheel adapter that lists minValue to maxValue with the given label. Unselected
     * items use one colour at size 16, and the selected item uses another at size 18.
     */
    public NumericLableWheelAdapter getAdapter(Context context, int minValue, int maxValue, String lable) {
        NumericLableWheelAdapter adapter = new NumericLableWheelAdapter(context, minValue, maxValue);
        adapter.setSelectTextColorAndSize(getResources().getColor(R.color.color_bdbdbd), getResources().getColor(R.color.color_333333), 16, 18);
        adapter.setItemResource(R.layout.widget_wallet_year_wheel_item);
        adapter.setItemTextResource(R.id.name);
        adapter.setLable(lable);
        return adapter;
    }

    private void initListener() {
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Index 2 matches the day tab's position in the hosting activity, so the receiver
                // can tell the date came from the day page.
                bundle.putString("time",getDateStr("yyyy-MM-dd"));
                bundle.putInt("index", 2);
                EventBus.getDefault().post(new MessageEvent("red_wallet_date_change",bundle));
                getActivity().finish();
            }
        });
    }

    public String getDateStr(String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Wheel indices map back to a date: the year is the index plus 1900, the month index is
        // already Calendar's 0-based MONTH, and the day is the index plus 1. The time of day stays
        // at the current time, and only the fields in the pattern reach the string.
        calendar.set(Calendar.YEAR, mBinding.wheelViewYear.getCurrentItem() + mStartYear);
        calendar.set(Calendar.MONTH, mBinding.wheelViewMonth.getCurrentItem());
        calendar.set(Calendar.DAY_OF_MONTH, mBinding.wheelViewDay.getCurrentItem() + 1);

        return DateUtil.timestampToSdate(calendar.getTime().getTime(), pattern);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
