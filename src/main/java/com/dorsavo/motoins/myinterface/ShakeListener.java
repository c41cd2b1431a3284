/*
 * Calls onShake when successive sensor readings change fast enough. Readings less than 100 ms
 * after the last accepted one are dropped; each accepted reading is compared with the previous
 * one, scaled by the elapsed time, and checked against a threshold read from CommonUtils at
 * construction.
 */
package com.dorsavo.motoins.myinterface;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.dorsavo.motoins.util.CommonUtils;

/**
 * 摇一摇实现类
 */

public class ShakeListener implements SensorEventListener {
    private Context mContext;
    private OnShakeListener mOnShakeListener;

    static final int UPDATE_INTERVAL = 100;// 传感器采集数据间隔
    public int shakeThreshold; // 阈值

    long mLastUpdateTime;
    float mLastX;
    float mLastY;
    float mLastZ;

    /**
     * 构造方法
     */
    public ShakeListener(Context mContext, OnShakeListener mOnShakeListener) {
        this.mContext = mContext;
        this.mOnShakeListener = mOnShakeListener;
        shakeThreshold = CommonUtils.getShakeThresHold(mContext);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long now = System.currentTimeMillis();
        long interval = now - mLastUpdateTime;
        if (interval < UPDATE_INTERVAL)
            return;
        mLastUpdateTime = now;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float deltaX = x - mLastX;
        float deltaY = y - mLastY;
        float deltaZ = z - mLastZ;
        mLastX = x;
        mLastY = y;
        mLastZ = z;
        // Speed is the change magnitude divided by the interval in ms, times 10000, so deltas 3,
        // 4, 0 over 100 ms give 5 / 100 * 10000 = 500. The first event compares against zeros over
        // a huge interval, since mLastUpdateTime starts at 0, so its speed is near zero.
        float speed = (float) (Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ
                * deltaZ)
                / interval * 10000);
        if (speed > shakeThreshold) {
            mOnShakeListener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    /**
     * 回调接口
     */
    public interface OnShakeListener {
        void onShake();
    }
}
