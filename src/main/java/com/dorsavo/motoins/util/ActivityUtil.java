/*
 * Static helpers that start and close screens with consistent extras, flags, result codes and
 * slide animations. Most next overloads fill in defaults: -1 for no request code or flags,
 * right-in/left-out animations, and no finish. They then delegate to the eight-argument Activity
 * or Fragment version, which does the work in a fixed order. The Context overloads start screens
 * without any animation. The remaining helpers return with a result, open an image browser, or
 * hand off to WeChat for customer service and mini programs.
 */
package com.dorsavo.motoins.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.module.image.ImageSimpleBrowseActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewWxCustomerActivity;

import java.util.ArrayList;

/**
 * 界面跳转
 */
public class ActivityUtil {

    /**
     * Plain forward navigation with no extras, no result and no finish, using the default slide
     * pair.
     */
    public static void next(Activity activity, Class<?> nextClass) {
        next(activity, nextClass, null, -1, -1, R.anim.in_from_right, R.anim.out_to_left, false);
    }

    /**
     * Same as the plain form, but with caller-chosen animations.
     */
    public static void next(Activity activity, Class<?> nextClass, int enterAnim, int exitAnim) {
        next(activity, nextClass, null, -1, -1, enterAnim, exitAnim, false);
    }
    //单单加个返回码
    public static void next(Activity activity, Class<?> nextClass, Bundle bundle, int requestCode) {
        // A requestCode of 0 or more makes the target start for a result; a negative one starts it
        // normally.
        next(activity, nextClass, bundle, requestCode, -1, R.anim.in_from_right, R.anim.out_to_left, false);
    }

    /**
     * 加参数到nextIntent，中然后启动nextClass
     */
    public static void next(Fragment fragment, Class<?> nextClass, Bundle bundle, int requestCode) {
        // The result is delivered to the fragment because the fragment itself starts the activity.
        next(fragment, nextClass, bundle, requestCode, -1, R.anim.in_from_right, R.anim.out_to_left, false);
    }

    //单单flags
    public static void next(Activity activity, Class<?> nextClass, int flags, int enterAnim, int exitAnim) {
        next(activity, nextClass, null, -1, flags, enterAnim, exitAnim, false);
    }

    /**
     * The given flags replace the intent's flags rather than being added to them.
     */
    public static void next(Activity activity, Class<?> nextClass, int flags) {
        next(activity, nextClass, null, -1, flags, R.anim.in_from_right, R.anim.out_to_left, false);
    }

    /**
     * Custom animations with extras and a request code; no flags and no finish.
     */
    public static void next(Activity activity, Class<?> nextClass, Bundle bundle, int requestCode, int enterAnim, int exitAnim) {
        next(activity, nextClass, bundle, requestCode, -1, enterAnim, exitAnim, false);
    }

    //加bundle 启动nextClass
    public static void next(Activity activity, Class<?> nextClass, Bundle bundle, int requestCode, int flags, int enterAnim, int exitAnim) {
        // Full control except finishing; the current screen stays open.
        next(activity, nextClass, bundle, requestCode, flags, enterAnim, exitAnim, false);
    }

    /**
     * When isFinish is true, the current activity closes after the new one starts, so Back does
     * not return to it.
     */
    public static void next(Activity activity, Class<?> nextClass, boolean isFinish) {
        next(activity, nextClass, null, -1, -1, R.anim.in_from_right, R.anim.out_to_left, isFinish);
    }

    /**
     * Extras plus optional finish; no result is requested.
     */
    public static void next(Activity activity, Class<?> nextClass, Bundle bundle, boolean isFinish) {
        next(activity, nextClass, bundle, -1, -1, R.anim.in_from_right, R.anim.out_to_left, isFinish);
    }

    /**
     * Custom animations with optional finish and no extras.
     */
    public static void next(Activity activity, Class<?> nextClass, int enterAnim, int exitAnim, boolean isFinish) {
        next(activity, nextClass, null, -1, -1, enterAnim, exitAnim, isFinish);
    }

    /**
     * Extras, request code and optional finish, with the default animations.
     */
    public static void next(Activity activity, Class<?> nextClass, Bundle bundle, int requestCode, boolean isFinish) {
        next(activity, nextClass, bundle, requestCode, -1, R.anim.in_from_right, R.anim.out_to_left, isFinish);
    }

    public static void next(Activity activity, Class<?> nextClass, Bundle bundle, int requestCode, int enterAnim, boolean isFinish) {
        // Only the enter animation is custom; the exit animation stays at the default out_to_left.
        next(activity, nextClass, bundle, requestCode, -1, enterAnim, R.anim.out_to_left, isFinish);
    }

    public static void next(Activity activity, Class<?> nextClass, Bundle bundle, int requestCode, int enterAnim) {
        // Like the previous form but never finishes the current activity.
        next(activity, nextClass, bundle, requestCode, -1, enterAnim, R.anim.out_to_left, false);
    }

    public static void next(Activity activity, Class<?> nextClass, int requestCode, int flags, int enterAnim, boolean isFinish) {
        // Carries no extras, but sets flags and a request code, with a custom enter and the
        // default exit.
        next(activity, nextClass, null, requestCode, flags, enterAnim, R.anim.out_to_left, isFinish);
    }

    public static void next(Activity activity, Class<?> nextClass, Bundle bundle, int requestCode, int enterAnim, int exitAnim, boolean isFinish) {
        // Passes -1 for flags, so the intent keeps its default flags.
        next(activity, nextClass, bundle, requestCode, -1, enterAnim, exitAnim, isFinish);
    }

    /**
     * @param activity    当前Activity
     * @param nextClass   下一个Activity
     * @param bundle      下一个Activity的Bundle
     * @param requestCode 下一个Acitivity中接受结果requestCode
     * @param flags       下一个Activity的Flag
     * @param enterAnim   下一个Activity进入动画
     * @param exitAnim    当前Activity退出动画
     * @param isFinish    是否关闭当前Activity
     */

    public static void next(Activity activity, Class<?> nextClass, Bundle bundle, int requestCode, int flags, int enterAnim, int exitAnim, boolean isFinish) {
        // 创建Intent,准备启动下一个Activity
        Intent intent = new Intent(activity, nextClass);
        // Intent加入参数
        if (bundle != null) {
            // Copies the bundle's entries into the intent; a null bundle simply adds no extras.
            intent.putExtras(bundle);
        }
        // 加入flag
        if (flags != -1) {
            // -1 is the sentinel for "leave flags alone", since setFlags overwrites them. Then a
            // negative requestCode uses startActivity and 0 or more uses startActivityForResult.
            // The transition is applied only if neither animation id is -1, and finishing happens
            // last, after the start.
            intent.setFlags(flags);
        }
        //启动下一个Intent根据requestCode

        if (requestCode < 0)
            activity.startActivity(intent);
        else
            activity.startActivityForResult(intent, requestCode);
        // 切换动画
        if (enterAnim != -1 && exitAnim != -1)
            activity.overridePendingTransition(enterAnim, exitAnim);
        // 根据需求,关闭当前Activity
        if (isFinish)
            activity.finish();
    }

    /**
     * Follows the same steps as the Activity version. The intent, the transition and the optional
     * finish all use the host activity, so the fragment must be attached.
     */
    public static void next(Fragment fragment, Class<?> nextClass, Bundle bundle, int requestCode, int flags, int enterAnim, int exitAnim, boolean isFinish) {
        // 创建Intent,准备启动下一个Activity
        Intent intent = new Intent(fragment.getActivity(), nextClass);
        // Intent加入参数
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // 加入flag
        if (flags != -1) {
            intent.setFlags(flags);
        }
        //启动下一个Intent根据requestCode

        if (requestCode < 0)
            fragment.startActivity(intent);
        else
            fragment.startActivityForResult(intent, requestCode);
        // 切换动画
        if (enterAnim != -1 && exitAnim != -1)
            fragment.getActivity().overridePendingTransition(enterAnim, exitAnim);
        // 根据需求,关闭当前Activity
        if (isFinish)
            fragment.getActivity().finish();
    }

    public static void nextBottom(Activity activity, Class<?> nextClass, Bundle bundle, int requestCode) {
        // Uses the bottom slide pair so the new screen rises from below; no flags, no finish.
        next(activity, nextClass, bundle, requestCode, -1, R.anim.slide_bottom_in, R.anim.slide_bottom_out, false);

    }


    /**
     * Works from any Context but never applies animations or finishes the caller. From a
     * non-Activity context, Android requires FLAG_ACTIVITY_NEW_TASK, which the caller must pass in
     * flag.
     */
    public static void next(Context context, Class<?> target, Bundle bundle, int flag) {
        Intent intent = new Intent(context, target);
        if (bundle != null)
            intent.putExtras(bundle);
        if (flag != -1)
            intent.setFlags(flag);
        context.startActivity(intent);
    }

    public static void next(Context context, Class<?> target, int flag) {
        next(context, target, null, flag);
    }

    public static void next(Context context, Class<?> target) {
        // Starts the target with no extras and the intent's default flags.
        next(context, target, null, -1);
    }

    public static void nextActivityWithClearTop(Activity activity, Class<?> target) {
        // Uses the left-in/right-out pair, the reverse of forward navigation, so the move looks
        // like going back.
        nextActivityWithClearTop(activity, target, null, R.anim.in_from_left, R.anim.out_to_right);
    }

    public static void nextActivityWithClearTop(Activity activity, Class<?> target, int enterAnim, int exitAnim) {
        nextActivityWithClearTop(activity, target, null, enterAnim, exitAnim);
    }

    public static void nextActivityWithClearTop(Activity activity, Class<?> target, Bundle bundle) {
        nextActivityWithClearTop(activity, target, bundle, R.anim.in_from_left, R.anim.out_to_right);
    }

    public static void nextActivityWithClearTop(Activity activity, Class<?> target, Bundle bundle, int enterAnim, int exitAnim) {
        Intent intent = new Intent(activity, target);
        // If the target is already in the task, the activities above it are closed instead of a
        // new copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (bundle != null)
            intent.putExtras(bundle);
        activity.startActivity(intent);
        if (enterAnim != -1 && exitAnim != -1)
            activity.overridePendingTransition(enterAnim, exitAnim);
        // The calling activity is always finished here, even if CLEAR_TOP already removes it.
        activity.finish();
    }

    public static void back(Activity activity) {
        // Closes the screen with the backward slide pair.
        back(activity, R.anim.in_from_left, R.anim.out_to_right);
    }

    public static void back(Activity activity, int enterAnim, int exitAnim) {
        // finish is called first; the transition override that follows then applies to this
        // closing.
        activity.finish();
        if (enterAnim != -1 && exitAnim != -1)
            activity.overridePendingTransition(enterAnim, exitAnim);
    }

    public static void backWithResult(Activity activity, int resultCode, Bundle bundle) {
        // Returns a result with the backward slide pair.
        backWithResult(activity, resultCode, bundle, R.anim.in_from_left, R.anim.out_to_right);
    }

    public static void backWithResult(Activity activity, int resultCode, Bundle bundle, int enterAnim, int exitAnim) {
        // An intent is always created, so the caller receives non-null result data even when the
        // bundle is null.
        Intent intent = new Intent();
        if (bundle != null)
            intent.putExtras(bundle);
        // The result has to be set before finish for the caller to receive it.
        activity.setResult(resultCode, intent);
        activity.finish();
        if (enterAnim != -1 && exitAnim != -1)
            activity.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * 点击查看大图
     */

    public static void nextBrowseImgs(Activity activity, int position, ArrayList<String> imageUrls) {
        Bundle bundle = new Bundle();
        // The image browser gets the starting index under "position" and the URL list under
        // "image_urls".
        bundle.putInt("position", position);
        bundle.putStringArrayList("image_urls", imageUrls);
        // The Activity overload is more specific than the Context one and wins, so -1 here is a
        // requestCode. The browser opens with the default slide animations and no result.
        ActivityUtil.next(activity, ImageSimpleBrowseActivity.class, bundle, -1);
    }

    //直接查看大图的方法，参数写入传入的bundle
    public static void nextBrowseImgs(Activity activity, int position, Bundle bundle, ArrayList<String> imageUrls) {
        // Writes into the caller's bundle, which must be non-null; existing keys with these names
        // are overwritten.
        bundle.putInt("position", position);
        bundle.putStringArrayList("image_urls", imageUrls);
        ActivityUtil.next(activity, ImageSimpleBrowseActivity.class, bundle, -1);
    }

    /**
     * Customer-service URL that nextToWxService2 uses when the caller passes none.
     */
    private static final String CUSTOM_SERVICE_WORK_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
    /**
     * Enterprise id sent with every customer-service chat request.
     */
    private static final String CORPID = "YOUR_CORP_ID";
    /**
     * App id used to create the WeChat API for both the customer-service and mini-program
     * launches.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public static void nextToWxService(Context context, String url) {
        // Opens the URL in the in-app web view rather than through the WeChat SDK.
        openInBrowser(context, url);
    }

    private static void openInBrowser(Context context, String url) {
        try {
            // On any exception, the fallback shows a toast and puts the URL on the clipboard.
            BrowserWebViewWxCustomerActivity.startActivity(context, url, "在线客服");
        } catch (Exception e) {
            // 兜底：吐司提示 + 复制链接
            ToastUtil.showToast(context, "无法打开客服页面，已复制链接到剪贴板，请到浏览器打开客服", Toast.LENGTH_SHORT);
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(url);
        }
    }

    public static void nextToWxService2(Context context, String url) {
        // Null or empty URLs fall back to the configured customer-service URL.
        if (TextUtils.isEmpty(url)) {
            url = CUSTOM_SERVICE_WORK_URL;
        }
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID);
        // Compares the installed WeChat's supported API level with this threshold. At or above it
        // the chat request is sent; below it only a toast is shown.
        if (wxApi.getWXAppSupportAPI() >= 0x2800073A) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = CORPID;
            req.url = url;
            // sendReq hands the request to the WeChat app; nothing here waits for its response.
            wxApi.sendReq(req);
        } else {
            ToastUtil.showToast(context, "该版本暂不支持客服聊天，请选择其他方式联系客服", Toast.LENGTH_SHORT);
        }
    }

    public static void nextToWxService1(Context context, String path) {
        final String APPID = WECHAT_APP_ID;
        // A new API instance is created on each call; nothing is cached between launches.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APPID);
        String userName = "YOUR_MINI_PROGRAM_ID";
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  ////拉起小程序页面的可带参路径，不填默认拉起小游戏首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        // Always opens the released build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        // The path may be null, which opens the mini program's start page.
        api.sendReq(req);
    }

    public static void nextToWxWalletJh(Context context, String path) {
        final String APPID = WECHAT_APP_ID;
        IWXAPI api = WXAPIFactory.createWXAPI(context, APPID);
        // Same launch flow as nextToWxService1, but aimed at a different mini program id.
        String userName = "YOUR_WALLET_MINI_PROGRAM_ID";
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  ////拉起小程序页面的可带参路径，不填默认拉起小游戏首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
