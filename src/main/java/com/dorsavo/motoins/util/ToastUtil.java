/*
 * Shows toasts using the app's custom_toast layout, which holds a message and an optional icon,
 * near the bottom of the screen. The overload that takes only text and a duration hands off to
 * showToastShort. The other two build the custom view themselves, and if building or configuring
 * it throws, they show a plain system toast with the same text.
 */
package com.dorsavo.motoins.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorsavo.motoins.R;

public class ToastUtil {

    /**
     *
     * @param context
     * @param text   不是资源id值
     * @param duration
     */
    public static void showToast(Context context, String  text, int duration) {
        // Hands off to showToastShort, so the toast gets that method's fixed LENGTH_LONG and no
        // icon.
        showToastShort(context,text);
    }

    public static void showToast(Context context, String text, int icon, int duration) {
        try {
            Toast toast = new Toast(context);
            View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
            TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
            ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            iv_icon.setVisibility(View.VISIBLE);
            iv_icon.setImageResource(icon);
            tv_message.setText(text);
            // Lifts the toast above the bottom edge by a fifth of the screen height, e.g. 384 for
            // a height of 1920.
            toast.setGravity(Gravity.BOTTOM, 0, UIUtils.getScreenHeight(context) / 5);
            toast.setDuration(duration);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            // Any failure while building the custom view falls back to the standard toast, which
            // keeps the text and duration but loses the icon.
            Toast.makeText(context, text, duration).show();
        }
    }

    public static void showToastShort(Context context, String text) {
        try {
            Toast toast = new Toast(context);
            View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
            TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
            ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            // GONE rather than INVISIBLE, so the hidden icon takes up no room in the layout.
            iv_icon.setVisibility(View.GONE);
            tv_message.setText(text);
            // A sixth of the screen height, so this toast sits lower than the icon variant, e.g.
            // 320 against 384 for a height of 1920.
            toast.setGravity(Gravity.BOTTOM, 0, UIUtils.getScreenHeight(context)/6);
            // Always LENGTH_LONG, whatever the method name says.
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
        }catch (Exception e){
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }

    }
}
