/*
 * Subclasses the push library's JCommonService without adding or overriding anything.
 */
package com.dorsavo.motoins.service;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService{

	
}
