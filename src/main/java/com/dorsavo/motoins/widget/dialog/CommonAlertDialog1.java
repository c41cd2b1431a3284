/*
 * Builds and immediately shows a custom alert dialog from the widget_dialog_custom1 layout, with a
 * title, main message, sub-message, icon and buttons that callers then fill and toggle through
 * setters. Buttons come in two exclusive modes: a positive/negative pair with a divider, or a
 * single long button. Whichever button setter runs last decides which mode is visible. The
 * negative button dismisses the dialog until a caller replaces its listener. Setters work while
 * the dialog is already on screen, and show() only reopens it after a dismiss.
 */
package com.dorsavo.motoins.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.TextUtils;

public class CommonAlertDialog1 {
    private AlertDialog mAlertDialog;
    private TextView mTxtViewTitle;
    private TextView mTxtViewMessage;
    private TextView mTxtViewMessageSub;
    private TextView mBtnPositive;
    private TextView mBtnNegative;
    /**
     * Alternative to the positive/negative pair; setLongButton shows it and hides the pair and
     * vLine, while every positive or negative setter hides it again.
     */
    private TextView mBtnLong;
    private ImageView mIvIcon;
    /**
     * Divider that is made visible only in the two-button mode.
     */
    private View vLine;
    public CommonAlertDialog1(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        // Shown before setContentView because AlertDialog installs its own layout when first
        // shown; setting the custom layout afterwards keeps it from being replaced, and it means
        // the dialog is already visible when the constructor returns.
        mAlertDialog.show();
        final Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.widget_dialog_custom1);
        // Removes the default window background so only the custom layout's own background is
        // drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 0.9 of the screen width cast down to int, so a width of 1080 gives 972; the
        // cast requires context to be an Activity, otherwise a ClassCastException is thrown.
        lp.width = (int) (DensityUtil.getScreenWidth((Activity) context) * 0.9);
        window.setAttributes(lp);

        mTxtViewTitle = window.findViewById(R.id.txt_dialog_title);
        mTxtViewMessage = window.findViewById(R.id.txt_dialog_message);
        mTxtViewMessageSub = window.findViewById(R.id.txt_dialog_message_sub);
        mBtnPositive = window.findViewById(R.id.btn_dialog_positive);
        mBtnNegative = window.findViewById(R.id.btn_dialog_negative);
        mBtnLong = window.findViewById(R.id.btn_dialog_long);
        mIvIcon=window.findViewById(R.id.iv_icon);
        vLine = window.findViewById(R.id.v_line);
        // Starts non-cancelable, so the back key does not close it until setIsCancelable(true) is
        // called.
        mAlertDialog.setCancelable(false);
        // Default behaviour of the negative button; any setNegativeButton overload replaces this
        // listener, so a custom listener must call dismiss() itself if the dialog should close.
        mBtnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void setIsCancelable(boolean isCancelable) {
        mAlertDialog.setCancelable(isCancelable);
    }

    public void setIsCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        mAlertDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    public void setButtonTextColor(int color) {
        mBtnPositive.setTextColor(color);
        mBtnNegative.setTextColor(color);
    }

    public void setButtonNegativeTextColor(int color) {
        mBtnNegative.setTextColor(color);
    }

    public void setButtonPositiveTextColor(int color) {
        mBtnPositive.setTextColor(color);
    }


    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(int title) {
        // The resource overload always shows the title, unlike the String overload which can hide
        // it.
        mTxtViewTitle.setText(title);
        mTxtViewTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // GONE removes an empty title from the layout instead of leaving blank space above the
        // message.
        if (!TextUtils.isEmpty(title)) {
            mTxtViewTitle.setText(title);
            mTxtViewTitle.setVisibility(View.VISIBLE);
        } else {
            mTxtViewTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 设置消息显示位置
     *
     * @param gravity
     */
    public void setMsgGravity(int gravity) {
        mTxtViewMessage.setGravity(gravity);
    }

    /**
     * 设置消息显示位置
     *
     * @param gravity
     */
    public void setMsgSubGravity(int gravity) {
        mTxtViewMessageSub.setGravity(gravity);
    }

    /**
     * 设置消息内容
     *
     * @param msg
     */
    public void setMessage(int msg) {
        mTxtViewMessage.setVisibility(View.VISIBLE);
        mTxtViewMessage.setText(msg);
    }

    /**
     * 设置消息内容
     *
     * @param msg
     */
    public void setMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            mTxtViewMessage.setVisibility(View.VISIBLE);
            // The string is parsed as HTML, so "<b>Due</b> today" shows "Due" in bold; an empty
            // message hides the view instead.
            mTxtViewMessage.setText(Html.fromHtml(msg));

        } else {
            mTxtViewMessage.setVisibility(View.GONE);
        }
    }

    public void setMessage(SpannableString ssb) {
        // LinkMovementMethod lets ClickableSpan or URLSpan parts of the SpannableString respond to
        // taps; without it they are drawn but do nothing.
        mTxtViewMessage.setMovementMethod(LinkMovementMethod.getInstance());
        mTxtViewMessage.setVisibility(View.VISIBLE);
        mTxtViewMessage.setText(ssb);
    }


    /**
     * 设置副消息内容
     *
     * @param msg
     */
    public void setMessageSub(int msg) {
        mTxtViewMessageSub.setVisibility(View.VISIBLE);
        mTxtViewMessageSub.setText(msg);
    }

    /**
     * 设置副消息内容
     *
     * @param msg
     */
    public void setMessageSub(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            mTxtViewMessageSub.setVisibility(View.VISIBLE);
            mTxtViewMessageSub.setText(Html.fromHtml(msg));
        } else {
            mTxtViewMessageSub.setVisibility(View.GONE);
        }
    }

    public void setMessageGravity(int gravity) {
        mTxtViewMessage.setGravity(gravity);
        // Unlike setMsgGravity, this also applies 50 px padding on every side and 15 px extra line
        // spacing with a multiplier of 1; these are raw pixels, not dp, so the visual size differs
        // between screen densities.
        mTxtViewMessage.setPadding(50, 50, 50, 50);
        mTxtViewMessage.setLineSpacing(15, 1);
    }

    /**
     * 设置正向按钮显示内容
     *
     * @param txt      文本内容
     * @param listener 点击事件
     */
    public void setPositiveButton(String txt, View.OnClickListener listener) {
        // Switches to two-button mode: the long button is hidden and the divider shown, but the
        // negative button's visibility is left as it was.
        mBtnPositive.setText(txt);
        mBtnPositive.setOnClickListener(listener);
        mBtnPositive.setVisibility(View.VISIBLE);
        mBtnLong.setVisibility(View.GONE);
        vLine.setVisibility(View.VISIBLE);
    }

    /**
     * 设置正向按钮显示内容
     *
     * @param text     文本内容
     * @param listener 点击事件
     */
    public void setPositiveButton(int text, int color, int backgroundId, View.OnClickListener listener) {
        mBtnPositive.setText(text);
        mBtnPositive.setTextColor(color);
        mBtnPositive.setOnClickListener(listener);
        mBtnPositive.setVisibility(View.VISIBLE);
        // Passing -1 as backgroundId keeps the button's current background; any other value is
        // used as a drawable resource.
        if(backgroundId!=-1){
            mBtnPositive.setBackgroundResource(backgroundId);
        }
        mBtnLong.setVisibility(View.GONE);
        vLine.setVisibility(View.VISIBLE);
    }

    /**
     * 设置负向按钮显示内容
     *
     * @param text     文本内容
     * @param listener 点击事件
     */
    public void setNegativeButton(int text, View.OnClickListener listener) {
        mBtnNegative.setText(text);
        mBtnNegative.setOnClickListener(listener);
        mBtnNegative.setVisibility(View.VISIBLE);
        mBtnLong.setVisibility(View.GONE);
        vLine.setVisibility(View.VISIBLE);
    }

    /**
     * 设置负向按钮显示内容
     *
     * @param text     文本内容
     * @param listener 点击事件
     */
    public void setNegativeButton(int text, int color, View.OnClickListener listener) {
        mBtnNegative.setText(text);
        mBtnNegative.setTextColor(color);
        mBtnNegative.setOnClickListener(listener);
        mBtnNegative.setVisibility(View.VISIBLE);
        mBtnLong.setVisibility(View.GONE);
        vLine.setVisibility(View.VISIBLE);
    }

    /**
     * 设置负向按钮显示内容
     *
     * @param txt      文本内容
     * @param listener 点击事件
     */
    public void setNegativeButton(String txt, View.OnClickListener listener) {
        mBtnNegative.setText(txt);
        mBtnNegative.setOnClickListener(listener);
        mBtnNegative.setVisibility(View.VISIBLE);
        mBtnLong.setVisibility(View.GONE);
        vLine.setVisibility(View.VISIBLE);
    }

    /**
     * 设置负向按钮显示内容
     *
     * @param txt      文本内容
     * @param listener 点击事件
     */
    public void setNegativeButton(String txt, int color, View.OnClickListener listener) {
        mBtnNegative.setText(txt);
        mBtnNegative.setTextColor(color);
        mBtnNegative.setOnClickListener(listener);
        mBtnNegative.setVisibility(View.VISIBLE);
        mBtnLong.setVisibility(View.GONE);
        vLine.setVisibility(View.VISIBLE);
    }


    /**
     * 设置长条按钮显示内容
     *
     * @param text     文本内容
     * @param listener 点击事件
     */
    public void setLongButton(int text, View.OnClickListener listener) {
        // Switches to single-button mode, hiding both pair buttons and the divider; a later
        // positive or negative setter switches back.
        mBtnLong.setText(text);
        mBtnLong.setOnClickListener(listener);
        mBtnLong.setVisibility(View.VISIBLE);
        mBtnNegative.setVisibility(View.GONE);
        mBtnPositive.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
    }

    /**
     * 设置图标
     *
     * @param iconId 图标
     **/
    public void setIcon(int iconId) {
        // -1 hides the icon; any other value is treated as a drawable resource id and shown.
        if (iconId != -1) {
            mIvIcon.setImageResource(iconId);
            mIvIcon.setVisibility(View.VISIBLE);
        } else {
            mIvIcon.setVisibility(View.GONE);
        }

    }

    /**
     * 设置长条按钮显示内容
     *
     * @param txt      文本内容
     * @param listener 点击事件
     */
    public void setLongButton(String txt, View.OnClickListener listener) {
        mBtnLong.setText(txt);
        mBtnLong.setOnClickListener(listener);
        mBtnLong.setVisibility(View.VISIBLE);
        mBtnNegative.setVisibility(View.GONE);
        mBtnPositive.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
    }

    /**
     * 设置 标题 和 内容 字体大小
     *
     * @param titleSize
     * @param messageSize
     */
    public void setTextSize(float titleSize, float messageSize) {
        // Both sizes are in sp, so 16 means 16 sp and scales with the user's font-size setting.
        mTxtViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        mTxtViewMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageSize);
    }

    public void setMessageTextStyle(boolean isBold) {
        // Fake bold thickens the strokes of the message's paint rather than switching to a bold
        // typeface.
        mTxtViewMessage.getPaint().setFakeBoldText(isBold);
    }

    public void dismiss() {
        if (null != mAlertDialog) {
            mAlertDialog.dismiss();
        }
    }

    public void show() {
        // Both dismiss() and show() guard against a null mAlertDialog, and show() skips the call
        // while the dialog is already showing, so calling it twice has no extra effect.
        if (null != mAlertDialog && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }
}
