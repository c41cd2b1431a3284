/*
 * Posts the caller's map to a fixed modify endpoint and returns the raw response text unparsed, so
 * the outcome has to be read from that string.
 */
package com.dorsavo.motoins.http.task;

import android.content.Context;

import com.dorsavo.motoins.http.AbstractHttpTask;

import java.util.Map;

public class AccidentMaintenanceOrderOpTask extends AbstractHttpTask<String> {

    /**
     * Operation code strings are exposed as constants for callers to use. None of this class's
     * methods reads them.
     */
    public static final String TYPE_LINE_ON = "Online";
    public static final String TYPE_LINE_OFF = "UnderLine";
    public static final String TYPE_DELETE = "Del";
    public static final String TYPE_END = "End";

    public AccidentMaintenanceOrderOpTask(Context context, Map<String, Object> datas){
        super(context);
        mDatas = datas;
    }

    @Override
    public Method getMethod(){
        return Method.POST;
    }

    @Override
    public String getUrl() {
        return "/insurance/motoci/1/modifyMyMaintainRequire";
    }

    @Override
    public String parse(String data){
        return data;
    }
}
