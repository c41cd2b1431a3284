/*
 * Shows a five-row form for registering a GPS tracker against a vehicle and submits it through
 * GPSModel. setViews inflates one row per label, keeps each row's EditText in mEditTextList in
 * display order, and pre-fills one of the two phone rows depending on whether a merchant id is
 * stored. submit reads the fields back by position, lets GPSModel validate them, then calls
 * registerGps behind a progress dialog. The activity finishes only on success. On error it stays
 * open with the input kept.
 */
package com.dorsavo.motoins.module.me.gps;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.model.GPSModel;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class AddNewGPSMotoActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;
    private LinearLayout mContentView;
    /**
     * Filled in row order by setViews, so index 0 is the GPS number and index 4 is the installer
     * phone. submit depends on this order.
     */
    private List<EditText> mEditTextList = new ArrayList<>();
    /**
     * Measured width of the longest label (row 4), applied to every label so the input boxes line
     * up.
     */
    private int maxWidth = 0;
    private TextView mTvConfirm;
    private GPSModel mGPSModel;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_gps_moto2);
        // init must run first so mDialog and mGPSModel exist before submit. findViews must run
        // before setViews, which uses mContentView and mTitleBar.
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        mDialog = DialogUtil.getDialog(mActivity);
        mGPSModel = new GPSModel(mActivity);
    }

    private void findViews() {
        mTitleBar = findViewById(R.id.title_bar);
        mContentView = findViewById(R.id.mContentView);
        mTvConfirm = findViewById(R.id.tv_confirm);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("新增追踪车辆", R.drawable.arrow_left, -1, "", "");
        String names[] = {"GPS设备编号", "SIM  卡  号     ", "车 架 号 码     ", "车 主 电 话     ", "安装人员电话 "};
        String hints[] = {"请输入GPS设备编号", "请输入SIM卡号", "请输入车架号码", "请输入车主电话", "请输入安装人员电话"};
        List<TextView> textViews = new ArrayList<>();
        mEditTextList.clear();
        // -1 is treated as "not a partner": the owner-phone row gets the user's own number. Any
        // other id pre-fills the installer-phone row instead.
        int id = CommonUtils.getMerchantId(mActivity);
        for (int i = 0; i < names.length; i++) {
            View view = View.inflate(mActivity, R.layout.item_comm_item, null);
            ImageView ivHint = view.findViewById(R.id.iv_hint);
            TextView tvName = view.findViewById(R.id.tv_name);
            EditText etValue = view.findViewById(R.id.et_value);
            etValue.setHint(hints[i]);
            tvName.setText(names[i]);
            // Frame number row: capped at 17 characters and forced to upper case while typing.
            if (i == 2) {
                etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
                UIUtils.setEditTextToUpperCase(etValue);
            }
            if (i == 4 && id != -1) {
                etValue.setText(CommonUtils.getUserPhone(mActivity));
            }
            // The owner-phone row has no help icon, so only rows 0, 1, 2 and 4 get a click
            // listener.
            if (i == 3) {
                ivHint.setVisibility(View.GONE);
                if (id == -1) { // 不是合伙人  自己拿之前的手机号
                    etValue.setText(CommonUtils.getUserPhone(mActivity));
                }
            } else {
                ivHint.setVisibility(View.VISIBLE);
                // Copied into a final local so the anonymous listener can tell which row's icon
                // was tapped.
                final int position = i;
                ivHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores a tap that follows the previous one too quickly, so one tap does
                        // not open the example picture or dialog twice.
                        if (UIUtils.isFastClick()) {
                            return;
                        }
                        switch (position) {
                            case 0:
                            case 1:
                                PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_verify_moto);
                                break;
                            case 2:
                                DialogUtil.showSimpleDialog(mActivity, "提示", "请输入您车辆的车架号", "我知道了", null);
                                break;
                            case 3:
                                DialogUtil.showSimpleDialog(mActivity, "提示", "请输入车主手机号码", "我知道了", null);
                                break;
                            case 4:
                                DialogUtil.showSimpleDialog(mActivity, "提示", "请输入安装师傅手机号码", "我知道了", null);
                                break;
                        }
                    }
                });
            }
            textViews.add(tvName);
            mEditTextList.add(etValue);
            mContentView.addView(view);
        }
        // Runs after the rows are laid out, when getMeasuredWidth returns a real value. Called
        // directly here, it would still read 0.
        textViews.get(4).post(new Runnable() {
            @Override
            public void run() {
                maxWidth = textViews.get(4).getMeasuredWidth();
                for (int i = 0; i < textViews.size(); i++) {
                    UIUtils.setViewSize(textViews.get(i), maxWidth, -1);
                }
            }
        });
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String gpsNum = mEditTextList.get(0).getText().toString();
        String simNum = mEditTextList.get(1).getText().toString();
        // Upper-cased again so the submitted frame number is upper case whatever the field shows.
        String frameNum = mEditTextList.get(2).getText().toString().toUpperCase();
        String hostPhone = mEditTextList.get(3).getText().toString();
        String installPhone = mEditTextList.get(4).getText().toString();
        // verifyRegGpsInput returning false stops the submit before the dialog is shown or any
        // request is made.
        if (!mGPSModel.verifyRegGpsInput(gpsNum, simNum, frameNum, hostPhone, installPhone)) {
            return;
        }
        // Shown before the request and dismissed in both callbacks, so the dialog never stays up
        // after a reply.
        mDialog.show();
        mGPSModel.registerGps(gpsNum, simNum, frameNum, hostPhone, installPhone, new CommonNetWorkListener() {
            @Override
            public void onSuccess() {
                mDialog.dismiss();
                ToastUtil.showToastShort(mActivity, "添加追踪车辆成功");
                finish();
            }

            @Override
            public void onError(String msg) {
                mDialog.dismiss();
                ToastUtil.showToastShort(mActivity, msg);
            }
        });
    }

    /**
     * Callers need only a Context; the form takes no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AddNewGPSMotoActivity.class));
    }
}
