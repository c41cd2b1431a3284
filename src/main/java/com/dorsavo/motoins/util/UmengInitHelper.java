/*
 * Sets up the analytics and social-sharing SDKs once per process. It records privacy consent,
 * registers each share platform's credentials and file provider, starts the SDK, and then creates
 * the share API. A volatile flag, set only after every step returns, turns repeat calls into
 * no-ops and is exposed through hasInit.
 */
package com.dorsavo.motoins.util;

import android.content.Context;

import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class UmengInitHelper {

    /**
     * Volatile, so a value written on one thread is seen by other threads calling realInit or
     * hasInit.
     */
    private static volatile boolean sHasInit = false;

    public static void realInit(Context context) {

        if (sHasInit)
            return;

        // Every SDK call below receives the application context, whatever kind of context the
        // caller passed in.
        Context applicationContext = context.getApplicationContext();

        //友盟相关
        Tencent.setIsPermissionGranted(true);
        // Consent and platform configuration are both in place before UMConfigure.init runs.
        UMConfigure.submitPolicyGrantResult(applicationContext, true);
        initPlatformConfig();
        UMConfigure.init(applicationContext, "YOUR_UMENG_APP_KEY", "mtb", UMConfigure.DEVICE_TYPE_PHONE, null);

        //初始化UMShareAPI
        UMShareAPI.get(applicationContext);
        // Set last, so if any call above throws, the flag stays false and a later call runs every
        // step again.
        sHasInit = true;
    }

    private static void initPlatformConfig() {
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // Every platform and the global default below use this same provider authority for file
        // sharing.
        PlatformConfig.setWXFileProvider("com.dorsavo.motoins.fileprovider");
        // QQ和Qzone appid appkey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.dorsavo.motoins.fileprovider");
        // 企业微信 appid appsecret agentid
        PlatformConfig.setWXWork("YOUR_WXWORK_CORP_ID", "YOUR_WXWORK_SECRET", "YOUR_WXWORK_AGENT_ID", "YOUR_WXWORK_SCHEMA");
        PlatformConfig.setWXWorkFileProvider("com.dorsavo.motoins.fileprovider");
        // 字节跳动
        PlatformConfig.setBytedance("YOUR_BYTEDANCE_APP_ID","YOUR_BYTEDANCE_CLIENT_KEY","YOUR_BYTEDANCE_CLIENT_SECRET","com.dorsavo.motoins.fileprovider");
        //全局在文件分享的时候，都用同一个provider
        PlatformConfig.setFileProvider("com.dorsavo.motoins.fileprovider");
    }

    public static boolean hasInit(){
        return sHasInit;
    }

}
