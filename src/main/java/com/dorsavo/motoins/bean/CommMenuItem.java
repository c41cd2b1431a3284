/*
 * Describes one row of a menu list: its label, icon resource id, optional right-hand text, click
 * listener and a red-dot flag. The constructor sets everything except the flag, which starts
 * false.
 */
package com.dorsavo.motoins.bean;

import android.text.TextUtils;
import android.view.View;

public class CommMenuItem {
    /**
     * Changed only through setShowHint; the constructor does not take it.
     */
    private boolean isShowHint = false; //是否显示小红点
    private String name;
    private int iconResId;
    private String rightText;
    private View.OnClickListener onClickListener;

    /**
     * The listener is stored as given and may be null; the class never invokes it.
     */
    public CommMenuItem(String name, String rightText, int iconResId, View.OnClickListener onClickListener) {
        this.name = name;
        this.rightText = rightText;
        this.iconResId = iconResId;
        this.onClickListener = onClickListener;
    }

    public boolean isShowHint() {
        return isShowHint;
    }

    public void setShowHint(boolean showHint) {
        isShowHint = showHint;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Turns both null and "" into "", so a view can show the result without a null check. A stored
     * null still comes back as "".
     */
    public String getRightText() {
        if (TextUtils.isEmpty(rightText))
            return "";
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
