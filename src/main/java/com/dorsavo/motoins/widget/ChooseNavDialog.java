/*
 * A dialog that lets the user pick one of two map apps to navigate to a point. The Builder holds
 * the place name, description and coordinates from setData, and create inflates the layout and
 * wires one row per app. A click closes the dialog, then either launches that app through
 * IntentUtil if its package is installed, or asks whether to open its download page in an external
 * browser.
 */
package com.dorsavo.motoins.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.IntentUtil;
import com.dorsavo.motoins.util.VerifyUtil;

public class ChooseNavDialog extends Dialog {

    public ChooseNavDialog(Context context) {
        super(context);
    }

    public ChooseNavDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Listeners read title, content, lat and lng from the Builder when clicked, not when create
     * runs, so setData may still change them afterwards; if it is never called, lat and lng are 0
     * and title and content null.
     */
    public static class Builder {
        /**
         * No setter exists for this flag, so every dialog built here can be cancelled by back or
         * an outside touch.
         */
        private boolean isCancelAble = true;
        private FragmentActivity context;
        private LinearLayout layout_gaode_map;
        private LinearLayout layout_baidu_map;
        private String title;
        private String content;
        private float lat;
        private float lng;

        public Builder(FragmentActivity context) {
            this.context = context;
        }

        public Builder setData(String title, String content, float lat, float lng) {
            this.title = title;
            this.content = content;
            this.lat = lat;
            this.lng = lng;
            return this;
        }

        @SuppressLint("InflateParams")
        public ChooseNavDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The activity given to the Builder is the dialog's context and, in the listeners, the
            // context for launching apps and the prompt dialog.
            final ChooseNavDialog dialog = new ChooseNavDialog(context, R.style.MyCustomDialog);
            dialog.setCanceledOnTouchOutside(isCancelAble);
            dialog.setCancelable(isCancelAble);
            // Inflating with a null parent drops the root's XML layout params, so width and height
            // are supplied explicitly in the next call.
            View layout = inflater.inflate(R.layout.choose_nav_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            layout_gaode_map = (LinearLayout) layout.findViewById(R.id.layout_gaode_map);
            layout_gaode_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing first means the chooser is already gone when the map app or the
                    // install prompt appears.
                    dialog.dismiss();
                    //高德：com.autonavi.minimap  百度：com.baidu.BaiduMap
                    if (VerifyUtil.isInstallByread("com.autonavi.minimap")){
                        // Only reached when VerifyUtil reports the com.autonavi.minimap package as
                        // present.
                        IntentUtil.startGaodeMap(context, lat, lng, title);
                    }else {
                        // Only the OK listener is supplied here; it closes the prompt and opens
                        // the download page in a browser outside the app.
                        DialogUtil.showOkOrCancelDialog(context, "提示", "您未安装高德地图，是否下载安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                IntentUtil.startOutSideWebBrowser(context, "http://wap.amap.com/?type=bdpz01");
                            }
                        });
                    }
                }
            });
            layout_baidu_map = (LinearLayout) layout.findViewById(R.id.layout_baidu_map);
            layout_baidu_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same flow as the row above, checking the com.baidu.BaiduMap package instead
                    // and also passing content.
                    dialog.dismiss();
                    //高德：com.autonavi.minimap  百度：com.baidu.BaiduMap
                    if (VerifyUtil.isInstallByread("com.baidu.BaiduMap")){
                        // This row passes content as well as title to the launch call.
                        IntentUtil.startBaiduMap(context, lat, lng, title, content);
                    }else {
                        DialogUtil.showOkOrCancelDialog(context, "提示", "您未安装百度地图，是否下载安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                IntentUtil.startOutSideWebBrowser(context, "http://map.baidu.com/zt/client/index/?fr=pinzhuan&qd=1012337a");
                            }
                        });
                    }
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
