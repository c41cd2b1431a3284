package com.dorsavo.motoins.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dorsavo.motoins.R;

/**
 * Pop-up menu shown on a long press in a web page. Type 5 (an image) offers "save image"
 * (R.id.tv_save_image); the screen attaches the actions through getView.
 */
public class WebLongClickedPopWindow extends PopupWindow {

    public WebLongClickedPopWindow(Context context, int type, int width, int height) {
        super(width, height);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_web_long_clicked, null);
        setContentView(contentView);
        // The window closes on a touch outside it or on back.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public View getView(int viewId) {
        return getContentView().findViewById(viewId);
    }
}
