/*
 * Supports the main activity by supplying its four fragments, registering the user with JPush and
 * refreshing the logged-in user from the server. The refresh copies profile flags into
 * PreferenceUtil, the application object and EventBus events. It forces a logout when the server
 * marks the account as lost credit or answers 406. For a merchant with no real name, it blocks
 * with a dialog until a name is saved. Alias registration retries itself on a background thread
 * until it succeeds or the network is unavailable.
 */
package com.dorsavo.motoins.model;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMyqFragment;
import com.dorsavo.motoins.module.buymotoins.BuyInsFragmentNew;
import com.dorsavo.motoins.module.eventnew.EventFragment;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.me.MineFragment2;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.VerifyUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import retrofit2.Response;

public class MainActivityModel {
    private static final String TAG = "MainActivityModel";
    private FragmentActivity mContext;
    /**
     * Stops repeated refreshes from stacking name dialogs. It stays true from the moment the
     * dialog is shown until a non-empty name is submitted.
     */
    private boolean isAlreadyShowDialog = false;

    public MainActivityModel(FragmentActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * A new instance of each fragment is created on every call. The list order fixes each
     * fragment's index.
     */
    public List<Fragment> getFragmentList() {
        List<Fragment> list = new ArrayList<>();
        list.add(new BuyInsFragmentNew());
        list.add(new RideDiaryMyqFragment());
        list.add(new EventFragment());
        list.add(new MineFragment2());
        return list;
    }

    public void setJPushAliasAndTags() {
        // A user id of -1 means nobody is logged in, and the alias "0" is used instead.
        String userId = CommonUtils.getUserId(mContext) == -1 ? "0" : String.valueOf(CommonUtils.getUserId(mContext));
        JPushInterface.setAlias(mContext, userId, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                // A non-zero result code is treated as a failure to set the alias. A retry is
                // scheduled only while the network is available.
                if (i != 0) {
                    // 检查网络是否可用
                    if (!VerifyUtil.isNetworkAvailable(mContext)) {
                        return;
                    }
                    // The retry calls the whole method after a 5-second sleep on a new thread, so
                    // the tags are set again as well. An interrupted sleep retries at once.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000 * 5);
                                setJPushAliasAndTags();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                setJPushAliasAndTags();

                            }
                        }
                    }).start();
                }
            }
        });

        // The tag result is only logged. Unlike the alias, tags are not retried.
        JPushInterface.setTags(mContext, CommonUtils.getUserTag(mContext), new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                LogUtils.e("JPush标签设置", code + "");
            }
        });

    }

    public void refeshUserInfo() {
        final int userId = CommonUtils.getUserId(mContext);
        final int adminId = CommonUtils.getMerchantId(mContext);
        final String userPhone = CommonUtils.getUserPhone(mContext);

        // No request is sent without a logged-in user.
        if (userId == -1) {
            return;
        }
        UserRetrofitUtil.getUserOrFoursInfo(mContext, userId, userPhone, adminId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            if (netWorkResultBean.getData() != null) {
                                LoginBean loginResult = JsonUtil.getSerializedObject(netWorkResultBean.getData(), LoginBean.class);
                                // A lost-credit account goes through the same logout sequence as
                                // status 406. The break leaves the switch before any profile
                                // fields are saved.
                                if (loginResult.isLossCredit()) {
                                    EventBus.getDefault().post(new MessageEvent("eventbus_call_log_out"));
                                    CommonUtils.logout(mContext);
                                    EventBus.getDefault().post(new MessageEvent("event_bus_log_out"));
                                    ActivityUtil.next(mContext, LoginFastActivity.class);
                                    break;
                                }
                                // The merchant-admin flag is saved only when the stored role type
                                // is 1.
                                if (CommonUtils.getRoleType(mContext) == 1) {
                                    PreferenceUtil.save(mContext, "is_merchant_admin", loginResult.getIsBoss());
                                }
                                // Each flag is saved under its own preference key, and the whole
                                // LoginBean is then cached as an object. Screens reading either
                                // source see the same refresh.
                                PreferenceUtil.save(mContext, "sp_is_show_wallet", loginResult.getShowWallet());
                                PreferenceUtil.save(mContext, "user_real_name", loginResult.getUserName());
                                PreferenceUtil.save(mContext, "is_rescue_dispatcher", loginResult.isRescueDispatcher());
                                PreferenceUtil.save(mContext, "sp_is_show_query_order_by_pay_code", loginResult.getIsShowQueryOrderByPayCode());
                                CommonUtils.setIsShowAchievement(mContext, loginResult.getIsShowAchievementStatics() == 1);
                                CommonUtils.setIsShowAdminManageAchievement(mContext, loginResult.getIsShowAdminStatics() == 1);
                                PreferenceUtil.save(mContext, "sp_is_can_with_draw", loginResult.getCanWithdraw() == 1);
                                PreferenceUtil.save(mContext, "is_driver_teacher", loginResult.getIsDriverTestTeacher());
                                PreferenceUtil.save(mContext, "sp_user_role", loginResult.getUserRole());
                                MyApplication.getInstance().setCarRz(loginResult.getValCarStatus());
                                PreferenceUtil.saveObject(mContext, "user_info_object", loginResult);

                                // The "me" screen refresh event carries the recent vehicle tips.
                                EventBus.getDefault().post(new MessageEvent("event_bus_refresh_me_fragment", loginResult.getRecentMotoTips()));

                                //如果是商家，名字又不存在的时候，提示一下设置
                                if (adminId != -1 && TextUtils.isEmpty(loginResult.getUserName()) && !isAlreadyShowDialog) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                    final EditText inputServer = new EditText(mContext);
                                    builder.setTitle("请填写你的真实姓名").setView(inputServer);
                                    // The dialog cannot be cancelled, so the only way out is to
                                    // submit a non-empty name.
                                    builder.setCancelable(false);
                                    builder.setPositiveButton("确定", null);
                                    final AlertDialog dialog = builder.create();
                                    dialog.show();

                                    isAlreadyShowDialog = true;

                                    // The listener is attached after show() because getButton
                                    // returns the button only once the dialog has been created.
                                    // Replacing the default listener keeps the dialog open when
                                    // the input is empty.
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // All spaces are removed, so input made only of spaces
                                            // counts as empty.
                                            String adminName = inputServer.getText().toString().replaceAll(" ", "");
                                            if (TextUtils.isEmpty(adminName)) {
                                                ToastUtil.showToastShort(mContext, "请输入你的真实姓名");
                                                return;
                                            }
                                            dialog.dismiss();
                                            // Clearing the flag lets a later refresh prompt again
                                            // if saving the name fails.
                                            isAlreadyShowDialog = false;
                                            new UserModel(mContext).setUserRealName(userId, adminName, new CommonListener.OnGetObjectListener() {
                                                @Override
                                                public void onSuccess(Object o) {
                                                    // The local name is updated only after the server
                                                    // accepts it. On error, only a toast with the
                                                    // server's message is shown.
                                                    PreferenceUtil.save(mContext, "user_real_name", adminName);
                                                    EventBus.getDefault().post(new MessageEvent("event_bus_refresh_me_fragment"));
                                                    ToastUtil.showToastShort(mContext, "设置成功");
                                                }

                                                @Override
                                                public void onError(String errorMsg) {
                                                    ToastUtil.showToastShort(mContext, errorMsg);
                                                }
                                            });
                                        }
                                    });
                                }
                            }
                            break;
                        // A 406 status forces the same logout as lost credit: a pre-logout event,
                        // clearing the stored login, a logout event, and opening the fast-login
                        // screen.
                        case 406:
                            EventBus.getDefault().post(new MessageEvent("eventbus_call_log_out"));
                            CommonUtils.logout(mContext);
                            EventBus.getDefault().post(new MessageEvent("event_bus_log_out"));
                            ActivityUtil.next(mContext, LoginFastActivity.class);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onFailure(RetrofitError error, String message) {
            }
        });
    }
}
