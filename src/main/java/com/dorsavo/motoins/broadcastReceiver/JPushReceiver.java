/*
 * Handles taps on JPush notifications. The notification's extras string is parsed as JSON for its
 * "action" field, wrapped in a PushMessage, and routed. If MainActivity reports it is running, the
 * action name is mapped to a small code and the matching screen is started. Otherwise the app's
 * launcher intent is started with the action as an extra for the app to handle on start-up.
 * Exceptions in routing are printed and swallowed, so a bad payload never crashes the receiver.
 */
package com.dorsavo.motoins.broadcastReceiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dorsavo.motoins.bean.PushMessage;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMsgListActivity;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.main.MainActivity;
import com.dorsavo.motoins.module.me.msgCenter.MsgCenterActivity;
import com.dorsavo.motoins.module.rescue.view.MyRescueOrderActivity;
import com.dorsavo.motoins.module.rescue.view.dispatch.DispatcherRescueOrderActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends JPushMessageReceiver {
    final static String TAG = "JPush";


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Log.e(TAG, "onNotifyMessageOpened: " + notificationMessage.notificationContent + "   " + notificationMessage.notificationExtras);
        String extrasStr = notificationMessage.notificationExtras;  //得到的notificationMessage对象包含的别信息以json格式存储在该notificationExtras字段中
        String action = null;
        try {
            // Extras that are not a JSON object, or that lack "action", throw JSONException and
            // the tap is ignored.
            JSONObject json = new JSONObject(extrasStr);
            action = json.getString("action");   //json中的数据以键值对形式存在
            PushMessage pushMessage = new PushMessage(notificationMessage.notificationId, action, "", notificationMessage.notificationExtras);
            actionHandleClickNotifacation(context, pushMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理点击措施
     */
    public void actionHandleClickNotifacation(Context context, PushMessage pushMessage) {
        try {
            if (MainActivity.isRunning) {
                // Stays -1 for any unrecognised action; no case in the second switch matches it,
                // so nothing is opened.
                int actionType = -1;
                switch (pushMessage.getAction()) {
                    case "forwadMsg":
                        actionType = 0;
                        break;
                    case "forwadNotice":   //跳转消息公告
                        actionType = 1;
                        break;
                    case "hasNeedDealingRescueOrder":  //有待处理救援单，跳转我的救援页
                        actionType = 2;
                        break;
                    case "updateRescueOrder":  //有待更新的救援单，跳转首页
                        actionType = 3;
                        break;
                    case "hasNeedDealingRescueOrder4Dispatcher":   //有待派单的救援单，跳转派单
                        actionType = 4;
                        break;
                    case "forwadFrendsMsg":
                        actionType = 5;
                        break;
                }
                switch (actionType) {
                    case 0:
                        // forwadMsg opens the message center with 1, and forwadNotice opens it
                        // with 0.
                        MsgCenterActivity.startActivity(context, 1);
                        break;
                    case 1:
                        MsgCenterActivity.startActivity(context, 0);
                        break;
                    case 2:
                        MyRescueOrderActivity.startActivity(context, "need_dealing");
                        break;
                    case 3:
                        MainActivity.startActivity(context);

                        break;
                    case 4:
                        DispatcherRescueOrderActivity.startActivity(context);
                        break;
                    case 5:
                        // A user id of -1 is treated as logged out and sends the user to login
                        // first. A logged-in user with an empty FuserId goes to the profile
                        // editor; otherwise the message list opens.
                        if (CommonUtils.getUserId(context) == -1) {
                            ToastUtil.showToast(context, "请先登陆", 0);
                            ActivityUtil.next(context, LoginFastActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else if (TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                            ActivityUtil.next(context, RideDiaryMeEditActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                        } else
                            ActivityUtil.next(context, RideDiaryMsgListActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;
                }
            } else {
                Log.i("NotificationReceiver", "the app process is dead");
                // getLaunchIntentForPackage returns null when no launcher activity is found; the
                // putExtra call below would then throw, and the outer catch swallows it.
                Intent intentLauch = context.getPackageManager().getLaunchIntentForPackage("com.dorsavo.motoins");
                intentLauch.putExtra("action", pushMessage.getAction());
                // NEW_TASK is required to start an activity from a non-activity context.
                // RESET_TASK_IF_NEEDED brings an existing task to its launch state.
                intentLauch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(intentLauch);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
