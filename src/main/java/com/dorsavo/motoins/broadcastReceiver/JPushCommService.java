/*
 * Extends JCommonService without overriding anything, so JPush's base behavior runs unchanged.
 */
package com.dorsavo.motoins.broadcastReceiver;

import cn.jpush.android.service.JCommonService;

public class JPushCommService extends JCommonService {
    final static String TAG = "JPush";


}
