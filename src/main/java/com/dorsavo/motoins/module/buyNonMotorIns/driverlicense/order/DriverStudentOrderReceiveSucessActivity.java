/*
 * Confirms that a student order has been received. The screen has a title bar, and its back arrow
 * and the confirm button both simply close the activity. Views are bound with ButterKnife after
 * the layout is set, and then the title bar is configured.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

/**
 * 师傅接到学员订单成功界面
 */
public class DriverStudentOrderReceiveSucessActivity extends SwipeBackActivity {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_student_order_receive_result);
        // Binding must follow setContentView because the generated binding searches the decor
        // view, and before that the title bar would not be found.
        ButterKnife.bind(this);
        initActionBar();

    }

    private void initActionBar() {
        mTitleBar.initTitleBarInfo("接单成功", R.drawable.arrow_left, -1, "", "");
        // The right-button callback is left empty, so only the left arrow reacts.
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                DriverStudentOrderReceiveSucessActivity.this.finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    /**
     * The confirm button does exactly what the back arrow does: it closes this screen.
     */
    @OnClick(R.id.m_tv_confirm)
    public void onViewClicked() {
        finish();
    }
}
