/*
 * Shows a list of strings as a drop-down popup under an anchor view, handing item clicks to the
 * caller's listener. The most recently created popup is kept in a field, so dismiss and isShowing
 * act on that one alone.
 */
package com.dorsavo.motoins.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.PopWindowListAdapter;
import com.dorsavo.motoins.widget.AutoWidthListView;

import java.util.List;

/**
 * 自定义PopWindow
 * */
public class PopWindowUtil {
    /**
     * Each call to initPopWindow replaces this with a new window. Null until the first call.
     */
    private PopupWindow pop;
    private Activity mContext;

    public PopWindowUtil(Activity context) {
        this.mContext = context;
    }

    public PopupWindow initPopWindow(final View anchor, List<String> pathName, AdapterView.OnItemClickListener onItemClickListener) {
        // The layout is inflated with no parent. The popup is sized by WRAP_CONTENT to fit its
        // auto-width list.
        final View layout = mContext.getLayoutInflater().inflate(R.layout.pop_up_window, null);
        AutoWidthListView popupList = (AutoWidthListView) layout.findViewById(R.id.list_view);
        PopWindowListAdapter adapter = new PopWindowListAdapter(mContext, pathName);
        popupList.setAdapter(adapter);
        popupList.setOnItemClickListener(onItemClickListener);
        pop = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        // A transparent background, focusable and outside-touchable together make a tap outside
        // the popup close it.
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        pop.setBackgroundDrawable(dw);
        pop.setFocusable(true);//当前pop可获得焦点
        pop.setOutsideTouchable(true);//点其他可dismiss
        // The window is shown only while the activity is still alive. Otherwise the popup is built
        // and returned but never displayed.
        if (!mContext.isFinishing()) {
            //x偏移,y偏移
            pop.showAsDropDown(anchor, 0, 0);
        }
        // This runs with 1f whether or not the popup was shown.
        UIUtils.setWindowAlpla(mContext, 1f);
        return pop;
    }

    public void dismiss(){
        if(pop!=null&&pop.isShowing()){
            pop.dismiss();
        }
    }

    public boolean isShowing() {
        if(pop!=null){
            return pop.isShowing();
        }
        return false;
    }
}
