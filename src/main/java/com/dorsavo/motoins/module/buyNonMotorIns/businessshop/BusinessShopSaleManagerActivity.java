/*
 * Menu screen for shop marketing. Each of its four tappable containers opens a separate screen:
 * coupon settings, top placement, adding a notice, or coupon write-off by scanning. The title
 * bar's left button closes the screen. The screen also closes when an "event_bus_finish" event
 * arrives.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class BusinessShopSaleManagerActivity extends SwipeBackActivity {

    @BindView(R.id.m_action_bar)
    TitleBar mActionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_sale_manager);
        ButterKnife.bind(this);
        getIntentDatas();
        initActionBar();
        initListener();
        initViews();
    }

    private void initActionBar() {
        mActionBar.initTitleBarInfo("营销管理", R.drawable.arrow_left, -1, "", "");
        mActionBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Calls finish directly rather than onBackPressed, so the screen closes without
                // going through the back handling.
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    private void getIntentDatas() {

    }

    private void initListener() {

    }

    private void initViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // Only the exact "event_bus_finish" message closes this screen; other events go only to
        // the base handler.
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }


    /**
     * All four container ids are sent to this one method, and the switch picks the screen to open
     * by the id of the view that was tapped.
     */
    @OnClick({R.id.m_lin_coupon_container, R.id.m_lin_top_container, R.id.m_lin_notice_container, R.id.m_lin_scan_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_lin_coupon_container://现金券管理
                ActivityUtil.next(mActivity, BusinessShopCouponSettingActivity.class);
                break;
            case R.id.m_lin_top_container://前端置顶管理
                ActivityUtil.next(mActivity, BusinessShopTopActivity.class);
                break;
            case R.id.m_lin_notice_container://通知公告管理
                // Opens the notice screen, which closes itself once a published notice is
                // acknowledged.
                ActivityUtil.next(mActivity, BusinessShopNoticeAddActivity.class);
                break;
            case R.id.m_lin_scan_container://扫码核销
                ActivityUtil.next(mActivity, BusinessShopCouponWriteOffActivity.class);
                break;
        }
    }
}
