/*
 * Shows a toast-like bar at the bottom of an Activity using a PopupWindow, with an optional action
 * link. All state is static, so at most one bar exists at a time: each show first dismisses the
 * previous bar and its pending timer. A main-thread Handler runs the delayed dismissal after the
 * requested duration. The overloads differ only in defaults: plain text lasts LENGTH_SHORT and
 * text with an action lasts LENGTH_LONG.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.signscore;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavo.motoins.R;

public class ToastX {
    /**
     * Durations are in milliseconds and are passed straight to postDelayed.
     */
    public static final long LENGTH_SHORT = 2000;
    public static final long LENGTH_LONG = 3500;

    /**
     * Bound to the main looper, so the auto-dismiss always runs on the UI thread.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    private static PopupWindow sPopup;
    private static Runnable sDismissTask;

    public interface ActionCallback {
        void onAction();
    }

    // 基础显示
    public static void show(Activity activity, String text) {
        show(activity, text, LENGTH_SHORT, null, null);
    }

    public static void show(Activity activity, String text, long durationMs) {
        show(activity, text, durationMs, null, null);
    }

    public static void show(Activity activity, String text, String actionText, ActionCallback callback) {
        show(activity, text, LENGTH_LONG, actionText, callback);
    }

    // 主入口
    public static void show(Activity activity, String text, long durationMs, @Nullable String actionText, @Nullable ActionCallback callback) {
        showInternal(activity, text, durationMs, actionText, callback);
    }

    public static void dismiss() {
        // Cancelling the timer first stops an old task from closing a bar shown later.
        if (sDismissTask != null) {
            sHandler.removeCallbacks(sDismissTask);
            sDismissTask = null;
        }
        if (sPopup != null && sPopup.isShowing()) {
            sPopup.dismiss();
            sPopup = null;
        }
    }

    private static void showInternal(Activity activity, String text, long durationMs, @Nullable String actionText, @Nullable ActionCallback callback) {
        // Shows nothing for a null, finishing or destroyed activity, since a popup cannot be
        // attached to its window.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {return;}
        // Replaces whatever bar is currently showing.
        dismiss();

        View view = LayoutInflater.from(activity).inflate(R.layout.view_custom_toast, null);
        TextView tvText = view.findViewById(R.id.tv_toast_text);
        TextView tvAction = view.findViewById(R.id.tv_toast_action);

        // 支持 HTML 标签（使用 <b> 或 <u> 加粗/下划线）
        tvText.setText(Html.fromHtml(text));

        // The action link is shown only when both the label and the callback are non-null;
        // clicking it dismisses the bar before running the callback.
        if (actionText != null && callback != null) {
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setText(actionText);
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    callback.onAction();
                }
            });
        }

        // 用 PopupWindow 显示在底部
        sPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        // Not focusable and not outside-touchable, so the activity keeps key input and touches,
        // while the bar's own action link still takes taps.
        sPopup.setOutsideTouchable(false);
        sPopup.setFocusable(false);
        sPopup.setTouchable(true);

        // 底部距离 = 导航栏高度 + 50dp
        int bottomMargin = dp(activity, 50) + getNavBarHeight(activity);

        // 直接锚定到底部 Center
        sPopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, bottomMargin);

        // 到时自动消失
        sDismissTask = new Runnable() {
            @Override
            public void run() {
                ToastX.dismiss();
            }
        };
        // The dismiss task is kept in sDismissTask so dismiss can cancel it early.
        sHandler.postDelayed(sDismissTask, durationMs);
    }

    /**
     * Rounds to the nearest pixel; e.g. 50dp at density 2.75 is 137.5 + 0.5 = 138 pixels, which
     * plus the navigation bar height sets the bar's offset above the bottom edge.
     */
    private static int dp(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static int getNavBarHeight(Context context) {
        // Reads the platform's navigation-bar height resource; an identifier of 0 means no such
        // resource, so the offset falls back to 0.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
