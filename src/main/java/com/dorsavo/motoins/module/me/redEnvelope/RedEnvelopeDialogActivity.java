/*
 * Shows a full-screen red-envelope popup whose first state comes from the bean passed in the
 * "bean" extra: status 200 shows the unopened layout with its prompt, and any other status shows
 * the opened layout with the bean's message. Tapping open asks RedEnvelopeModel.shakeRedPacket for
 * the current user and, on success, swaps to the opened layout showing the amount. The preference
 * "is_show_ing_red_envelope_dialog" is set true in onCreate and cleared in finish and onDestroy.
 * The static startActivity reads that flag and launches nothing while it is true. init must run
 * before setViews, because setViews reads the bean.
 */
package com.dorsavo.motoins.module.me.redEnvelope;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.IsShakedRedPacketBean;
import com.dorsavo.motoins.model.RedEnvelopeModel;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;

/*
* 红包弹窗
* */
public class RedEnvelopeDialogActivity extends Activity {

    /**
     * Self reference used as the context for the model, preferences and toasts.
     */
    private Activity mActivity;

    private RedEnvelopeModel redEnvelopeModel;
    private IsShakedRedPacketBean isShakedRedPacketBean;//是否可以拆红包，当天是否拆过红包bean
    private int userId;

    private View layout_closed;
    private View layout_opened;
    private TextView tv_money;
    private TextView tv_before_msg;//点击按钮之前显示的内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_envelope_dialog);
        mActivity = this;
        // Touches outside the window do not close it, so the close icon and the go-to-list icon
        // are the ways out.
        setFinishOnTouchOutside(false);
        init();
        findViews();
        setViews();
        setListener();
        getData();
        // Raised only after the views are set up; startActivity checks this flag and returns
        // without launching while it is true.
        PreferenceUtil.save(mActivity,"is_show_ing_red_envelope_dialog",true);
        Window window = getWindow();
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen and the two
        // panels inside are sized by setViews.
        window.setLayout(-1,-1);
        LogUtils.e("红包dialog","onCreate");
    }

    private void init() {
        redEnvelopeModel = new RedEnvelopeModel(mActivity);
        userId = CommonUtils.getUserId(mActivity);
        Intent intent = getIntent();
        // The bean put under "bean" by startActivity; setViews reads it straight away.
        isShakedRedPacketBean = (IsShakedRedPacketBean) intent.getSerializableExtra("bean");
    }

    private void findViews() {
        layout_closed = findViewById(R.id.layout_closed);
        layout_opened = findViewById(R.id.layout_opened);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_before_msg = (TextView) findViewById(R.id.tv_before_msg);
    }

    private void setViews() {
        //宽度设置为屏幕宽度的0.8,高度设置为宽度的1.4倍
        int w = (int) (UIUtils.getScreenWidth(mActivity) * 0.8);
        // Both panels get the same size, so switching between them does not change the popup size.
        // For a 1080 px wide screen, w = 864 and the height is (int)(864 * 1.4) = 1209.
        UIUtils.setViewSize(layout_closed,w,(int) (w*1.4));
        UIUtils.setViewSize(layout_opened,w,(int) (w*1.4));
        // The status decides which panel is shown first; only 200 allows opening.
        if(isShakedRedPacketBean.getStatus() == 200){//status==200，表示可以拆红包，显示layout_closed
            layout_closed.setVisibility(View.VISIBLE);
            layout_opened.setVisibility(View.GONE);
            tv_before_msg.setText(isShakedRedPacketBean.getBeforeClikMsg());
            tv_before_msg.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        }else {//其他状态，表示不可以拆红包，显示layout_opened
            layout_closed.setVisibility(View.GONE);
            layout_opened.setVisibility(View.VISIBLE);
            tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            tv_money.setText(isShakedRedPacketBean.getMsg());
        }
    }

    private void setListener(){
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.open_red_envelope).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request uses the userId read in init; the panel switch happens only in
                // onSuccess.
                redEnvelopeModel.shakeRedPacket(userId, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object data) {
                        // The success payload must be a boxed Double, or this cast throws.
                        double money = (Double) data;
                        tv_money.setText(DisplayUtil.formartFloat2f((float) money) + "元");
                        LogUtils.e("红包金额",money+"");
                        //显示拆开后的图片，隐藏拆前的图片
                        layout_closed.setVisibility(View.GONE);
                        layout_opened.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(String msg) {
                        // On error the closed panel stays visible, so the user can tap open again.
                        ToastUtil.showToastShort(mActivity,msg);
                    }
                });
            }
        });
        findViewById(R.id.iv_go_red_envelope).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped, so the list screen is not started twice.
                if (UIUtils.isFastClick()) {
                    return;
                }
                MyRedEnvelopeActivity.startActivity(mActivity);
                // Closing here also clears the showing flag through the overridden finish.
                finish();
            }
        });
    }



    private void getData() {
    }




    @Override
    public void finish() {
        // The flag is cleared as soon as finishing starts, not only once onDestroy runs, so
        // startActivity can open a new popup right away.
        super.finish();
        PreferenceUtil.save(mActivity,"is_show_ing_red_envelope_dialog",false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag again for a destruction that did not go through finish().
        PreferenceUtil.save(mActivity,"is_show_ing_red_envelope_dialog",false);
    }

    /**
     * Entry point for callers; it does nothing while the preference says a popup is already
     * showing.
     */
    public static void startActivity(Activity activity, IsShakedRedPacketBean bean) {
        boolean isShow = PreferenceUtil.load(activity,"is_show_ing_red_envelope_dialog",false);
        if(isShow){
            return;
        }
        Intent intent = new Intent(activity,RedEnvelopeDialogActivity.class);
        intent.putExtra("bean",bean);
        activity.startActivity(intent);
    }
}
