package com.dorsavo.motoins.myinterface;

/**
 * Description: 日期选择监听回调
 */
public interface OnPickDateListener {

    /**
     * 选中日期的回调
     *
     * @param time 毫秒值
     */
    void onPick(long time);

    /**
     * 取消的回调
     */
    void onCancel();
}
