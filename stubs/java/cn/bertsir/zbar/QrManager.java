/*
 * Stand-in for cn.bertsir.zbar.QrManager (zBarLibary, not served by any registry). Scanning needs
 * the device camera, which is not here: startScan opens no scanner and never reports a scan, so
 * the callback is not called.
 */
package cn.bertsir.zbar;

import android.app.Activity;

import cn.bertsir.zbar.Qr.ScanResult;

public class QrManager {

    private static final QrManager INSTANCE = new QrManager();

    private QrManager() {
    }

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig config) {
        return this;
    }

    public void startScan(Activity activity, OnScanResultCallback resultCallback) {
    }

    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }
}
