/*
 * Shows one toast-like dialog at the bottom of an Activity, with an optional action button, and
 * closes it after a delay. Every public show overload fills in defaults and goes through
 * showInternal. The shared state is one static dialog and one pending dismiss task on a
 * main-looper handler. Showing a new message therefore replaces the old one and cancels its timer.
 * The timer, the action button and manual calls all close the toast through dismiss.
 */
package com.dorsavo.motoins.module.buyNonMotorIns.signscore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorsavo.motoins.R;

public class ToastX1 {
    /**
     * The dialog now on screen, or null; showInternal builds at most one at a time and closes the
     * old one first.
     */
    private static Dialog sDialog;
    /**
     * Durations are milliseconds handed to postDelayed; the short one is the default for plain
     * messages.
     */
    public static final long LENGTH_SHORT = 2000;
    public static final long LENGTH_LONG = 3500;
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept so a later show or dismiss can cancel the timer before it fires against a newer dialog.
     */
    private static Runnable sDismissTask;

    public interface ActionCallback {
        void onAction();
    }

    public static void show(Activity activity, String message) {
        show(activity, message, LENGTH_SHORT, null, null);
    }

    public static void show(Activity activity, String message, long duration) {
        show(activity, message, duration, null, null);
    }

    public static void show(Activity activity, String message, String actionText, ActionCallback callback) {
        // With an action the long duration (3500 ms) is used, giving more time to tap it.
        show(activity, message, LENGTH_LONG, actionText, callback);
    }

    public static void show(Activity activity, String message, long duration,
                            String actionText, ActionCallback callback) {
        showInternal(activity, message, duration, actionText, callback);
    }

    public static void dismiss() {
        // The timer is cancelled before closing, so a stale task cannot later dismiss a toast
        // shown after this call.
        if (sDismissTask != null) {
            sHandler.removeCallbacks(sDismissTask);
            sDismissTask = null;
        }
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
            sDialog = null;
        }
    }

    private static void showInternal(final Activity activity, String message, long duration,
                                     String actionText, ActionCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        // Clears any earlier toast and its timer before the shared fields are overwritten below.
        dismiss();

        // 加载布局
        View view = LayoutInflater.from(activity).inflate(R.layout.view_custom_toast, null);
        TextView tvText = view.findViewById(R.id.tv_toast_text);
        TextView tvAction = view.findViewById(R.id.tv_toast_action);
        // The message is parsed as HTML, so tags style the text and a literal < or & in plain text
        // needs escaping.
        tvText.setText(android.text.Html.fromHtml(message));

        // 处理 action 按钮
        if (actionText != null && callback != null) {
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setText(actionText);
            tvAction.setOnClickListener(v -> {
                // Closing first means a new toast shown by the callback is not closed straight
                // after.
                dismiss();
                callback.onAction();
            });
        } else {
            tvAction.setVisibility(View.GONE);
        }

        // 创建 Dialog
        sDialog = new Dialog(activity, R.style.TransparentToastDialog);
        sDialog.setContentView(view);
        // Not cancelable, so the back key leaves it open; only the timer, the action or dismiss
        // close it.
        sDialog.setCancelable(false);
        Window window = sDialog.getWindow();
        if (window != null) {
            // 宽度铺满，高度自适应
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 底部居中对齐
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // 计算底部偏移：50dp + 底部导航栏高度（若存在）
            int offset = dpToPx(activity,  50 ) + getNavBarHeight(activity);
            // With bottom gravity, y lifts the window up from the bottom edge: at density 3.0, 50
            // dp is 150 px, and with a 144 px navigation bar lp.y becomes 294.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.y = offset;
            window.setAttributes(lp);
        }

        sDialog.show();

        // 自动消失
        sDismissTask = new Runnable() {
            @Override
            public void run() {
                if (activity.isDestroyed()) {
                    // The window went away with the activity; only drop the references.
                    sDialog = null;
                    sDismissTask = null;
                    return;
                }
                dismiss();
            }
        };
        // The task captures the activity so it can check whether the activity is destroyed when
        // the delay ends.
        sHandler.postDelayed(sDismissTask, duration);
    }

    // dp 转像素
    private static int dpToPx(Context ctx, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 50 dp at density 2.75 is 137.5, plus 0.5
        // gives 138.
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 获取底部导航栏高度（若手机无导航栏则返回0）
    private static int getNavBarHeight(Context ctx) {
        int height = 0;
        // getIdentifier returns 0 when the platform has no such dimen, which leaves the height at
        // 0.
        int resourceId = ctx.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = ctx.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }
}
