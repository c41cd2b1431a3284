/*
 * Lets the user pick a year on a non-cyclic wheel that runs from 1900 to the current year and
 * starts at the incoming "time" year. On submit it posts that year over EventBus and finishes the
 * host activity. The wheel's item index is the year minus mStartYear, so both the initial position
 * and the submitted value convert through that offset.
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
import com.dorsavo.motoins.databinding.FragmentMyWalletDateSelectYearBinding;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.wheel.AbstractWheel;
import com.dorsavo.motoins.widget.wheel.OnWheelChangedListener;

import de.greenrobot.event.EventBus;

import java.util.Calendar;

public class MyWalletDateSelectYearFragment extends BaseFragment {

    private FragmentMyWalletDateSelectYearBinding mBinding;
    /**
     * First year on the wheel, at item index 0, so the year 2020 sits at index 120.
     */
    private int mStartYear = 1900;
    private String mTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_wallet_date_select_year, container, false);
        getIntentData();
        initView();
        initListener();
        return mBinding.getRoot();
    }

    private void getIntentData() {
        if (getArguments() != null) {
            mTime = getArguments().getString("time");
        }
    }

    private void initView() {
        Calendar calendar = Calendar.getInstance();
        // The adapter spans mStartYear through the current year and appends the 年 label to each
        // number.
        mBinding.wheelViewYear.setViewAdapter(getAdapter(mContext, mStartYear, calendar.get(Calendar.YEAR), "年"));
        mBinding.wheelViewYear.setCyclic(false);
        mBinding.wheelViewYear.setVisibleItems(3);
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                // While the wheel moves, each new index is handed to the wheel. The same adapter
                // is then set on it again, so the items are rebuilt against the new index.
                mBinding.wheelViewYear.setSelectedIndex(newValue);
                mBinding.wheelViewYear.setViewAdapter(mBinding.wheelViewYear.getViewAdapter());
            }
        };
        mBinding.wheelViewYear.addChangingListener(listener);
        // mTime must be a plain year string such as "2020"; a missing argument or any other form
        // makes parseInt throw here.
        mBinding.wheelViewYear.setCurrentItem(Integer.parseInt(mTime) - mStartYear);
    }

    public NumericLableWheelAdapter getAdapter(Context context, int start, int end, String lable) {
        NumericLableWheelAdapter wheelAdapter = new NumericLableWheelAdapter(context, start, end);
        // Colours and text sizes for the selected and unselected items, plus the item layout and
        // its text view id, come from the app resources.
        wheelAdapter.setSelectTextColorAndSize(getResources().getColor(R.color.color_bdbdbd), getResources().getColor(R.color.color_333333), 16, 18);
        wheelAdapter.setItemResource(R.layout.widget_wallet_year_wheel_item);
        wheelAdapter.setItemTextResource(R.id.name);
        wheelAdapter.setLable(lable);
        return wheelAdapter;
    }

    private void initListener() {
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Converts the wheel index back to a year, so index 120 gives "2020". It is tagged
                // with index 0 so receivers can tell it from the month picker's 1.
                bundle.putString("time", String.valueOf(mBinding.wheelViewYear.getCurrentItem() + mStartYear));
                bundle.putInt("index", 0);
                EventBus.getDefault().post(new MessageEvent("red_wallet_date_change", bundle));
                getActivity().finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
