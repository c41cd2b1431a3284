/*
 * Shows a full-screen event prompt with a close icon and a button that opens
 * Double11AddressInputActivity. A preference flag marks the prompt as showing: onCreate sets it,
 * finish and onDestroy clear it, and the static startActivity refuses to launch while it is set.
 * This keeps launches through that method from stacking a second prompt. The screen also finishes
 * when Double11AddressInputActivity posts its finish event after a successful submit.
 */
package com.dorsavo.motoins.module.me.double11event;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.bean.IsShakedRedPacketBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.model.RedEnvelopeModel;
import com.dorsavo.motoins.module.base.BaseActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.UIUtils;

/**
 * 11月11号活动 的 提示Dialog
 */

public class Double11DialogActivity extends BaseActivity {
    private Activity mActivity;

    private RedEnvelopeModel redEnvelopeModel;
    private int userId;
    private IsShakedRedPacketBean isShakedRedPacketBean;

    private View layout_opened;
    private ImageView iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_d11_dialog);
        setShowServiceIcon(false);

        this.mActivity = this;

        // Touches outside the window do not close it, so in this code closing relies on the close
        // icon or the finish event.
        setFinishOnTouchOutside(false);

        init();
        findViews();
        setViews();
        setListener();

        getData();

        // 标识弹窗正在显示，避免重复弹出
        PreferenceUtil.save(mActivity, "is_show_ing_red_envelope_dialog", true);
        // 窗口铺满屏幕
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LogUtils.e("红包dialog", "onCreate");
    }

    private void init() {
        redEnvelopeModel = new RedEnvelopeModel(mActivity);
        userId = CommonUtils.getUserId(mActivity);
        isShakedRedPacketBean = (IsShakedRedPacketBean) getIntent().getSerializableExtra("bean");
    }

    private void findViews() {
        layout_opened = findViewById(R.id.layout_opened);
        iv = (ImageView) findViewById(R.id.iv);
    }

    private void setViews() {
        // Panel width is 80% of the screen width and its height is 1.4 times that, both truncated
        // to int; on a 1080 px wide screen that gives 864 by 1209.
        int width = (int) (UIUtils.getScreenWidth(mActivity) * 0.8);
        UIUtils.setViewSize(layout_opened, width, (int) (width * 1.4));
        iv.setImageDrawable(ImageUtils.rebuildRawPicture(mActivity, R.raw.d11_event_hint_pic));
    }

    private void setListener() {
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.iv_go_red_envelope).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored so the address screen is not opened twice.
                if (UIUtils.isFastClick()) return;
                Double11AddressInputActivity.startActivity(mActivity);
            }
        });
    }

    private void getData() {
    }

    @Override
    public void finish() {
        super.finish();
        // The flag is cleared in both finish and onDestroy, so it is reset whether the screen
        // closes through finish or is destroyed by the system.
        PreferenceUtil.save(mActivity, "is_show_ing_red_envelope_dialog", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PreferenceUtil.save(mActivity, "is_show_ing_red_envelope_dialog", false);
    }

    /**
     * 开启Activity
     */
    public static void startActivity(final Activity activity) {
        // While the flag is true the call returns without launching, so a second prompt is not
        // stacked on one already showing.
        if (PreferenceUtil.load(activity, "is_show_ing_red_envelope_dialog", false)) return;
        Intent intent = new Intent(activity, Double11DialogActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 来自 填写信息界面 关闭的消息
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        // Both the sender page and the message must match, so other MessageEvents delivered to
        // this screen are ignored.
        if (event.getFromPage().equals(Double11AddressInputActivity.TAG)
                && event.getMessage().equals("event_bus_finish")) {
            finish();
        }
    }
}
