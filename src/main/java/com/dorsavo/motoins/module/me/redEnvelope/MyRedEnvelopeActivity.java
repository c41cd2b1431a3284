/*
 * Shows the user's red-packet balance and a tappable row for each packet category, and sends each
 * tap to the screen for that category. onCreate binds the layout, reads the user id and creates
 * the model in init, then sets the title bar and listeners before getData loads the summary. The
 * reload button and the money-change event also re-run getData, which rebuilds the rows from
 * scratch. At the same time, VerifyIsFollowWx asks the server whether the user follows the
 * official account and, if not, offers to open its introduction page.
 */
package com.dorsavo.motoins.module.me.redEnvelope;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.AttentionWx;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.RedEnvelopeItem;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.databinding.ActivityMyRedEnvelopeBinding;
import com.dorsavo.motoins.model.RedEnvelopeModel;
import com.dorsavo.motoins.module.me.redEnvelope.enity.RedEnvelopeInfo;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.Serializable;
import java.util.List;

public class MyRedEnvelopeActivity extends SwipeBackActivity {
    private ActivityMyRedEnvelopeBinding mBinding;
    private int userId;
    private RedEnvelopeModel redEnvelopeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_my_red_envelope);
        // init must run before getData and VerifyIsFollowWx, because both send userId and use
        // redEnvelopeModel.
        init();
        setViews();
        setListener();
        getData();

        VerifyIsFollowWx();
    }

    private void init(){
        userId = CommonUtils.getUserId(mActivity);
        redEnvelopeModel = new RedEnvelopeModel(mActivity);
    }

    private void setViews(){
        mBinding.titleBar.initTitleBarInfo("我的红包", R.drawable.arrow_left, -1, "", "帮助");
    }

    private void setListener(){
        mBinding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                // The help link is built on the domain returned by NetWorkConstant, so it follows
                // whatever server that method points to.
                String url = NetWorkConstant.getDomainName() + "insurance/app/moto/redPacketIntr.html";
                BrowserWebViewActivity.startActivity(mActivity, url, "摩托宝红包功能", true,
                        "摩托宝红包功能帮助", "摩托宝红包功能帮助");
            }
        });
        mBinding.titleBar.getDataLoadingLayout().setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        mBinding.mTvStatics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap in quick succession, so the statistics screen is not opened
                // twice.
                if (Util.isFastDoubleClick()) return;
                ActivityUtil.next(mActivity, RedEnvelopeStatisticsActivity.class);
            }
        });
    }

    private void getData(){
        // Shows the loading state in the title bar's data layout; success or failure below
        // replaces it, and the reload button shown on failure calls getData again.
        mBinding.titleBar.getDataLoadingLayout().showDataLoading();
        redEnvelopeModel.getMyRedPacketInfo(userId, CommonUtils.getMerchantId(mActivity), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                mBinding.titleBar.getDataLoadingLayout().showDataLoadSuccess();
                RedEnvelopeInfo redEnvelopeInfo = (RedEnvelopeInfo) result;
                // list is final so that the row click listeners created in the loop can read it.
                final List<RedEnvelopeItem> list = redEnvelopeInfo.getLis();
                mBinding.tvTitleNum.setText(DisplayUtil.formartFloat2f((float) redEnvelopeInfo.getAllRedPacket().getMoney()));

                // Clears the earlier rows first, because getData also runs on reload and on
                // money-change events and would otherwise append a second set.
                mBinding.llDetailContainer.removeAllViews();
                for(int i = 0; i < list.size(); i++){

                    View itemView = View.inflate(mActivity, R.layout.item_money_pocket, null);
                    TextView tvName = itemView.findViewById(R.id.tv_name);
                    TextView tvValue = itemView.findViewById(R.id.tv_value);

                    // Each anonymous listener needs its own final copy of the index, because i
                    // keeps changing as the loop runs.
                    final int position = i;
                    itemView.findViewById(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(UIUtils.isFastClick()) return;
                            // Chooses the target by dataType. On-the-way packets open the two-tab
                            // detail screen, whose fragments receive this Bundle's type and name
                            // as arguments. Withdrawable packets pass the whole item, cast to
                            // Serializable, to the withdrawal screen. Every other type opens
                            // RedEnvelopeDetailActivity, which pages its records by that dataType.
                            if("onTheWayRedPacket".equals(list.get(position).getDataType())){
                                Bundle b = new Bundle();
                                b.putString("type", list.get(position).getDataType());
                                b.putString("name", list.get(position).getTypeStr());
                                ActivityUtil.next(mActivity, MyRedEnvelopeDetailTabActivity.class, b, -1);
                            }else if("canWithdrawRedPacket".equals(list.get(position).getDataType())){
                                Bundle b = new Bundle();
                                b.putSerializable("object", (Serializable) list.get(position));
                                ActivityUtil.next(mActivity, RedEnvelopeWithdrawableActivity.class, b, -1);
                            }else {
                                RedEnvelopeDetailActivity.startActivity(mActivity, list.get(position).getDataType(), list.get(position).getTypeStr());
                            }
                        }
                    });

                    tvName.setText(list.get(i).getTypeStr());
                    tvValue.setText("¥" + DisplayUtil.formartFloat2f((float) list.get(i).getMoney()));
                    mBinding.llDetailContainer.addView(itemView);
                }
            }

            @Override
            public void onError(String error) {
                mBinding.titleBar.getDataLoadingLayout().showDataLoadFailed(error);
            }
        });
    }

    /**
     *  验证用户是否关注公众号
     */
    private void VerifyIsFollowWx() {
        redEnvelopeModel.isAttentionWX(userId, new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                final AttentionWx bean = (AttentionWx) result;
                // Only a user who does not follow gets the dialog; its message text comes from the
                // server, and no listener is passed for the cancel button.
                if (!bean.isAttention()) {
                    DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", bean.getMsg(), "确定", "取消", false,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Opens the introduction image URL from the same response in
                                    // the in-app browser.
                                    BrowserWebViewActivity.startActivity(mActivity, bean.getIntrImgUrl(), "关注公众号");
                                }
                            }, null);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        // Any event with this message reloads the balance and rebuilds the rows.
        if(event.getMessage().equals("red_envelope_money_change")){
            getData();
        }
    }

    /**
     * Opens the screen with no extras; the user id comes from CommonUtils in init instead.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyRedEnvelopeActivity.class);
        context.startActivity(intent);
    }

}
