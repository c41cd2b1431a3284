/*
 * Shows the team order's data download step, with two actions: share the upload link or go on to
 * payment. The order pay info comes from the launching intent under the key "object". Sharing
 * passes the share title, content and URL from that object to ShareDialogActivity. Paying forwards
 * the same object, under the same key, to TeamYwOrderPayActivity. The screen closes on the title
 * bar's left button or on an "event_bus_finish" event.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.teamyw;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.ElectricCarOrderPayInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.module.share.ShareDialogActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class TeamYwDataTipActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;

    private ElectricCarOrderPayInfo mOrderSubmitResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_yw_data_tip);
        // Binding must follow setContentView; initActionBar then relies on mActionBar being set
        // here.
        ButterKnife.bind(this);

        UIUtils.statusBarColor(mActivity, getResources().getColor(R.color.base_color));
        initActionBar();
        // Both click actions read mOrderSubmitResult, so it is loaded here during onCreate, before
        // any click can arrive.
        getIntentData();
        super.setShowServiceIcon(false);
    }

    private void getIntentData() {
        mOrderSubmitResult = getIntent().getParcelableExtra("object");
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("资料下载", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onRightButtonClick(View v) {
            }

            @Override
            public void onLeftButtonClick(View v) {
                // The left arrow only closes this screen; the right button has no action.
                finish();
            }
        });
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        String message = event.getMessage();
        // Other messages reach only the superclass handler.
        if (message.equals("event_bus_finish")) {
            this.finish();
        }
    }

    @OnClick({R.id.m_tv_click_to_share, R.id.m_tv_to_pay})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.m_tv_click_to_share:
                ShareDialogActivity.startActivity(mActivity,
                        mOrderSubmitResult.getUploadFileShareTitle(),
                        mOrderSubmitResult.getUploadFileShareContent(),
                        mOrderSubmitResult.getUploadFileShareUrl());
                break;
            case R.id.m_tv_to_pay:
                Bundle bundle = new Bundle();
                // The pay screen reads the object back under the same "object" key this screen was
                // started with.
                bundle.putParcelable("object", mOrderSubmitResult);
                ActivityUtil.next(TeamYwDataTipActivity.this, TeamYwOrderPayActivity.class, bundle, -1);
                break;
        }
    }
}
