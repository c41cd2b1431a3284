/*
 * Hosts the app's home shell and keeps exactly one tab page visible inside the main container. On
 * creation it builds the tab pages from the model, drops fragments the system restored into the
 * container, and shows tab 0. It then routes the launch intent's extras and starts independent
 * network calls: a user refresh, rental base info stored in CommonUtils, and a chained
 * ad-then-update request for pop-ups. Every tab change goes through onSwitchPage, which tracks
 * mCurrentIndex. Later intents and event-bus messages reuse the same routing, and a login event
 * repeats the user refresh, the pop-ups and the push alias setup.
 */
package com.dorsavo.motoins.module.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.ADInfo;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.PushMessage;
import com.dorsavo.motoins.bean.RideDiaryInfo;
import com.dorsavo.motoins.bean.LeaseCarBaseInfo;
import com.dorsavo.motoins.bean.UpdateBean;
import com.dorsavo.motoins.broadcastReceiver.JPushReceiver;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.LeaseCarBaseInfoTask;
import com.dorsavo.motoins.http.task.MainAdWindowTask;
import com.dorsavo.motoins.http.task.RideDiaryDetailTask;
import com.dorsavo.motoins.http.task.UpdateInfoTask;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryDetailActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.UpdateVersionUtil;
import com.dorsavo.motoins.model.MainActivityModel;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 主页面：底部四个标签（首页、摩友圈、活动、我的），页面来自 MainActivityModel.getFragmentList()。
 * 其它页面用 extra "index" 或 "rescue_order" 事件里的 "index" 选择标签。
 */
public class MainActivity extends SwipeBackActivity {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this instance, so an
     * older instance being destroyed never wipes out a newer one.
     */
    public static MainActivity sMainActivity;
    /**
     * Changes together with sMainActivity: true from onCreate until this same instance is
     * destroyed.
     */
    public static boolean isRunning = false;

    private MainActivityModel mMainActivityModel;
    private List<Fragment> mFragmentList;
    private TextView[] mTabViews;
    /**
     * -1 means no tab is shown yet, so the first onSwitchPage call has nothing to hide and is not
     * rejected as a repeat of the current tab.
     */
    private int mCurrentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The main screen cannot be closed by swiping back.
        setCanSwipeBackActivity(false);
        sMainActivity = this;
        isRunning = true;

        mMainActivityModel = new MainActivityModel(mActivity);
        mFragmentList = mMainActivityModel.getFragmentList();
        mTabViews = new TextView[]{findViewById(R.id.m_tv_tab_home), findViewById(R.id.m_tv_tab_ride_circle),
                findViewById(R.id.m_tv_tab_event), findViewById(R.id.m_tv_tab_me)};
        for (int i = 0; i < mTabViews.length; i++) {
            // A final copy per iteration gives each tab's listener its own index, 0 to 3.
            final int index = i;
            mTabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSwitchPage(index);
                }
            });
        }
        // After recreation the fragment manager has already put the old pages back into the
        // container. They are removed and committed synchronously before onSwitchPage(0) adds a
        // page, so only pages from mFragmentList stay there and do not stack.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f != null && f.getId() == R.id.m_fl_main_container) {
                    restored.remove(f);
                }
            }
            restored.commitNowAllowingStateLoss();
        }
        // Tab 0 is shown first; an "index" extra handled next then switches away from it. The same
        // index again would be ignored as the current tab.
        onSwitchPage(0);
        handleIntent(getIntent());

        mMainActivityModel.refeshUserInfo();
        // Push alias and tags are set only once the SDK has been initialised; the login and logout
        // events follow the same rule.
        if (MyApplication.getInstance().isIsInitSdk()) {
            mMainActivityModel.setJPushAliasAndTags();
        }
        loadLeaseCarBaseInfo();
        showPopups();
    }

    /**
     * The user's pop-ups: the ad window (MainAdDialogActivity), then the check for a newer version
     * (UpdateVersionUtil: update dialog, download, install) and the Douyin one (DouYinDialogActivity).
     */
    private void showPopups() {
        // Both requests send userId and phone. again is a separate copy of the map for the update
        // request, so the two tasks do not share one map.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userId", CommonUtils.getUserId(mActivity));
        params.put("phone", CommonUtils.getUserPhone(mActivity));
        final HashMap<String, Object> again = new HashMap<String, Object>(params);
        MainAdWindowTask task = new MainAdWindowTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<ADInfo>>() {
            @Override
            public void onSuccess(List<ADInfo> ads) {
                // Only the first ad is shown; an empty list shows no ad window.
                if (!ads.isEmpty()) {
                    MainAdDialogActivity.startActivity(mActivity, ads.get(0));
                }
                // The update check starts only after the ad request has ended. A failure is routed
                // into onSuccess with an empty list, so the update dialog always comes after any
                // ad window.
                UpdateInfoTask update = new UpdateInfoTask(mActivity, again);
                update.setCallBack(new AbstractHttpResponseHandler<UpdateBean>() {
                    @Override
                    public void onSuccess(UpdateBean bean) {
                        // An empty versionCode means the reply has no version info. When it is
                        // present, it is saved first and CommonUtils then decides whether the
                        // update hint is shown.
                        if (!TextUtils.isEmpty(bean.getVersionCode())) {
                            CommonUtils.saveUpDateInfoFromServer(mActivity, bean.getMustUpdate(), bean.getVersionCode());
                            if (CommonUtils.getIsNeedShowUpdateHint(mActivity)) {
                                new UpdateVersionUtil(mActivity, bean.getMsg(), bean.getApkUrl(), bean.getVersionCode(), bean.getMustUpdate()).checkVerisonUpdate();
                            }
                        }
                        // A non-empty broadcastPic opens the dialog, which receives the whole
                        // reply bean under "object".
                        if (!TextUtils.isEmpty(bean.getBroadcastPic())) {
                            startActivity(new Intent(mActivity, DouYinDialogActivity.class).putExtra("object", bean));
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                    }
                });
                update.send();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // Failure is handled as "no ads", so the update request still runs.
                onSuccess(new ArrayList<ADInfo>());
            }
        });
        task.send();
    }

    /** The rental screens read their options, rules and contact phone from CommonUtils.getLeaseCarBaseInfo. */
    private void loadLeaseCarBaseInfo() {
        // The request is sent with no parameters. On failure the stored info is left as it was.
        LeaseCarBaseInfoTask task = new LeaseCarBaseInfoTask(mActivity, new HashMap<String, Object>());
        task.setCallBack(new AbstractHttpResponseHandler<LeaseCarBaseInfo>() {
            @Override
            public void onSuccess(LeaseCarBaseInfo info) {
                CommonUtils.setLeaseCarBaseInfo(info);
            }

            @Override
            public void onFailure(int statusCode, String message) {
            }
        });
        task.send();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent rather than the launch one.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * "index" picks a tab; "action" is the push action of a notification that started the app.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // hasExtra is checked first, so the default 0 is never used to switch tabs without an
        // explicit index.
        if (intent.hasExtra("index")) {
            onSwitchPage(intent.getIntExtra("index", 0));
        }
        String action = intent.getStringExtra("action");
        if (!TextUtils.isEmpty(action)) {
            // The extra is removed before it is handled, so the same intent handled again does not
            // repeat the action.
            intent.removeExtra("action");
            // The action is wrapped in a PushMessage (0, the action, and two empty strings) and
            // handled as a click on a notification.
            new JPushReceiver().actionHandleClickNotifacation(this, new PushMessage(0, action, "", ""));
        }
        String articleId = intent.getStringExtra("articleId");
        if (!TextUtils.isEmpty(articleId)) {
            intent.removeExtra("articleId");
            openDiary(articleId);
        }
    }

    /**
     * A shared diary's link (its articleId, handed on by SplashActivity) opens that diary, as
     * RideDiaryMsgListActivity opens one by id.
     */
    private void openDiary(String articleId) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // A user without a fuserId is sent as "-1".
        params.put("fuserId", !TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        params.put("articleId", articleId);
        RideDiaryDetailTask task = new RideDiaryDetailTask(mActivity, params);
        task.setCallBack(new AbstractHttpResponseHandler<List<RideDiaryInfo>>() {
            @Override
            public void onSuccess(List<RideDiaryInfo> list) {
                // Only the first diary is opened, and an empty reply opens nothing. The diary is
                // passed as a Parcelable under "object", with -1 as the request argument.
                if (list.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("object", list.get(0));
                    ActivityUtil.next(mActivity, RideDiaryDetailActivity.class, bundle, -1);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                showToast(message);
            }
        });
        task.send();
    }

    /**
     * Shows tab index (0 首页, 1 摩友圈, 2 活动, 3 我的); an index outside the tabs is ignored.
     */
    public void onSwitchPage(int index) {
        // Rejects out-of-range indexes (for example 4 with four pages, or -1) and the tab already
        // shown, so tapping the current tab does nothing.
        if (index < 0 || index >= mFragmentList.size() || index == mCurrentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The previous page is hidden, not removed, so it keeps its views and state.
        if (mCurrentIndex >= 0) {
            transaction.hide(mFragmentList.get(mCurrentIndex));
        }
        Fragment fragment = mFragmentList.get(index);
        // A page is added to the container on its first visit and shown again on later visits.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.m_fl_main_container, fragment);
        }
        // Loss of saved state is allowed because switches also come from intents and events, which
        // can arrive after the state was saved.
        transaction.commitAllowingStateLoss();
        mCurrentIndex = index;
        for (int i = 0; i < mTabViews.length; i++) {
            // The chosen tab gets base_color and the others gray_color; for example index 2
            // colours the 活动 tab only.
            mTabViews[i].setTextColor(getResources().getColor(i == index ? R.color.base_color : R.color.gray_color));
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // The rescue_order event switches tabs only when its bundle carries "index".
        if ("rescue_order".equals(event.getMessage())) {
            if (event.getBundle() != null && event.getBundle().containsKey("index")) {
                onSwitchPage(event.getBundle().getInt("index"));
            }
        } else if ("event_bus_login_in".equals(event.getMessage())) {
            mMainActivityModel.refeshUserInfo();
            showPopups();
            if (MyApplication.getInstance().isIsInitSdk()) {
                mMainActivityModel.setJPushAliasAndTags();
            }
        } else if ("event_bus_log_out".equals(event.getMessage())) {
            if (MyApplication.getInstance().isIsInitSdk()) {
                mMainActivityModel.setJPushAliasAndTags();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (sMainActivity == this) {
            sMainActivity = null;
            isRunning = false;
        }
        super.onDestroy();
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // A context that is not an Activity, such as a service, needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
