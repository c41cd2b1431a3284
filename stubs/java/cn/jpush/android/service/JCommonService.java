/*
 * Stand-in for cn.jpush.android.service.JCommonService (JPush, not served by any registry; it needs native code and Jiguang's push servers).
 * The service the push channel binds to; the stand-in offers no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
