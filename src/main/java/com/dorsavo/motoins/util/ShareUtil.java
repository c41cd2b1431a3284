/*
 * Shares content from an activity to social platforms through the Umeng share library, and sends a
 * file straight to a WeChat chat through the WeChat SDK. Every shareUrl overload and shareVideo
 * posts a "ride_diary_share" event, builds a link or video card with a thumbnail, then picks the
 * platform from showType: 1 WeChat friend, 2 Moments, 3 QQ, 4 SMS, 5 Qzone, 6 BYTEDANCE_FRIENDS, 7
 * WXWORK. The shareUrl overloads also record the share through ApiUtil. The overloads differ only
 * in where the thumbnail comes from. shareFileToWeChat reads the whole file into memory, attaches
 * a launcher-icon thumbnail and sends the request itself.
 */
package com.dorsavo.motoins.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.MessageEvent;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

/**
 * Holds no state; every method is static and builds its share objects afresh on each call.
 */
public class ShareUtil {


    /**
     * 分享文字或者可跳转的地址 转向具体的分享方式: 1 微信 , 2 朋友圈 ,3 qq ,4  短信, 5 QQ空间 , 6 今日头条朋友, 7 企业微信
     * @param activity 分享的页面
     * @param title    主标题
     * @param descript 描述
     * @param shapeUrl 分享的网址
     * @param showType 转向具体的分享方式
     */
    public static void shareUrl(Activity activity, String title, String descript, String shapeUrl, int showType) {

        // Posted before the switch, so listeners get the event even when showType matches no case
        // and nothing is shared.
        EventBus.getDefault().post(new MessageEvent("ride_diary_share"));
        // The user and merchant ids come from the application context, not the activity, and the
        // title is the only share detail recorded; like the event, this runs for any showType.
        ApiUtil.recordShareBehavior(CommonUtils.getUserId(MyApplication.getAppContext()),CommonUtils.getMerchantId(MyApplication.getAppContext()),title);

        // The thumbnail is always the bundled drawable here; the other overloads let the caller
        // supply it.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo_fangxing);
        UMImage thumb = new UMImage(activity, bitmap);
        // The link, title, thumbnail and description travel together as one card for every
        // platform except SMS.
        UMWeb web = new UMWeb(shapeUrl);
        web.setTitle(title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(descript);//描述

        // A value outside 1 to 7 leaves the switch without sharing or reporting anything, although
        // the event and the record call above have already run.
        switch (showType){

            case 1://微信好友

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).share();
                break;


            case 2://朋友圈

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                break;


            case 3://QQ

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.QQ).share();
                break;

            case 4://短信

                // SMS takes plain text instead of the card, so the title and thumbnail are
                // dropped; descript "Ride" with shapeUrl "u" is sent as "Ride   u", with three
                // spaces between.
                new ShareAction(activity).withText(descript + "   " + shapeUrl).setPlatform(SHARE_MEDIA.SMS).share();
                break;

            case 5://QQ空间

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.QZONE).share();
                break;

            case 6://今日头条朋友

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.BYTEDANCE_FRIENDS).share();
                break;

            case 7://企业微信

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WXWORK).share();
                break;
        }

    }


    /**
     * Same flow as the first overload, but the thumbnail is built from the logo string; the share
     * is recorded before the event is posted, the reverse of the other overloads.
     */
    public static void shareUrl(Activity activity, String title, String descript, String shapeUrl,String logo, int showType) {

        ApiUtil.recordShareBehavior(CommonUtils.getUserId(MyApplication.getAppContext()),CommonUtils.getMerchantId(MyApplication.getAppContext()),title);
        EventBus.getDefault().post(new MessageEvent("ride_diary_share"));

        // Logs the thumbnail string at error level before it is handed to UMImage.
        LogUtils.e("imageUrl:",""+logo);
        UMImage thumb = new UMImage(activity, logo);
        UMWeb web = new UMWeb(shapeUrl);
        web.setTitle(title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(descript);//描述

        switch (showType){

            case 1://微信好友

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).share();
                break;


            case 2://朋友圈

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                break;


            case 3://QQ

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.QQ).share();
                break;

            case 4://短信

                new ShareAction(activity).withText(descript + "   " + shapeUrl).setPlatform(SHARE_MEDIA.SMS).share();
                break;

            case 5://QQ空间

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.QZONE).share();
                break;

            case 6://今日头条朋友

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.BYTEDANCE_FRIENDS).share();
                break;

            case 7://企业微信

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WXWORK).share();
                break;
        }

    }

    /**
     * Same flow as the first overload, with the caller's Bitmap used as the thumbnail instead of
     * the bundled drawable.
     */
    public static void shareUrl(Activity activity, String title, String descript, String shapeUrl, Bitmap logo, int showType) {

        EventBus.getDefault().post(new MessageEvent("ride_diary_share"));
        ApiUtil.recordShareBehavior(CommonUtils.getUserId(MyApplication.getAppContext()),CommonUtils.getMerchantId(MyApplication.getAppContext()),title);

        UMImage thumb = new UMImage(activity, logo);
        UMWeb web = new UMWeb(shapeUrl);
        web.setTitle(title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(descript);//描述

        switch (showType){

            case 1://微信好友

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).share();
                break;


            case 2://朋友圈

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                break;


            case 3://QQ

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.QQ).share();
                break;

            case 4://短信

                new ShareAction(activity).withText(descript + "   " + shapeUrl).setPlatform(SHARE_MEDIA.SMS).share();
                break;

            case 5://QQ空间

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.QZONE).share();
                break;

            case 6://今日头条朋友

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.BYTEDANCE_FRIENDS).share();
                break;

            case 7://企业微信

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WXWORK).share();
                break;
        }

    }

    /**
     * Same flow as the first overload, with the thumbnail built from raw image bytes.
     */
    public static void shareUrl(Activity activity, String title, String descript, String shapeUrl, byte[] logo, int showType) {

        EventBus.getDefault().post(new MessageEvent("ride_diary_share"));
        ApiUtil.recordShareBehavior(CommonUtils.getUserId(MyApplication.getAppContext()),CommonUtils.getMerchantId(MyApplication.getAppContext()),title);

        UMImage thumb = new UMImage(activity, logo);
        UMWeb web = new UMWeb(shapeUrl);
        web.setTitle(title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(descript);//描述

        switch (showType){

            case 1://微信好友

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).share();
                break;


            case 2://朋友圈

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                break;


            case 3://QQ

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.QQ).share();
                break;

            case 4://短信

                new ShareAction(activity).withText(descript + "   " + shapeUrl).setPlatform(SHARE_MEDIA.SMS).share();
                break;

            case 5://QQ空间

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.QZONE).share();
                break;

            case 6://今日头条朋友

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.BYTEDANCE_FRIENDS).share();
                break;

            case 7://企业微信

                new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WXWORK).share();
                break;
        }

    }

    /**
     * Sends a video card rather than a link card and, unlike the shareUrl overloads, makes no
     * ApiUtil record call; only the event is posted.
     */
    public static void shareVideo(Activity activity, String title, String descript, String shapeUrl, Bitmap logo, int showType) {

        EventBus.getDefault().post(new MessageEvent("ride_diary_share"));
        UMImage thumb = new UMImage(activity, logo);
        UMVideo video = new UMVideo(shapeUrl);
        video.setTitle(title);//标题
        video.setThumb(thumb);  //缩略图
        video.setDescription(descript);//描述

        switch (showType){

            case 1://微信好友

                new ShareAction(activity).withMedia(video).setPlatform(SHARE_MEDIA.WEIXIN).share();
                break;


            case 2://朋友圈

                new ShareAction(activity).withMedia(video).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                break;


            case 3://QQ

                new ShareAction(activity).withMedia(video).setPlatform(SHARE_MEDIA.QQ).share();
                break;

            case 4://短信

                // SMS again falls back to text, so the video URL goes out as a plain string after
                // the description.
                new ShareAction(activity).withText(descript + "   " + shapeUrl).setPlatform(SHARE_MEDIA.SMS).share();
                break;

            case 5://QQ空间

                new ShareAction(activity).withMedia(video).setPlatform(SHARE_MEDIA.QZONE).share();
                break;

            case 6://今日头条朋友

                new ShareAction(activity).withMedia(video).setPlatform(SHARE_MEDIA.BYTEDANCE_FRIENDS).share();
                break;

            case 7://企业微信

                new ShareAction(activity).withMedia(video).setPlatform(SHARE_MEDIA.WXWORK).share();
                break;
        }

    }

    /**
     * Shows a short toast and returns on each failure: missing file, WeChat not installed, a false
     * result from sendReq, or an exception while building the request.
     */
    public static void shareFileToWeChat(Context context, File file) {
        // Checked before the WeChat API is created, so a missing file never touches the SDK.
        if (file == null || !file.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }

        // 1. 初始化微信API
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // Both checks happen before any file reading, so nothing is loaded into memory when WeChat
        // is absent.
        if (api == null || !api.isWXAppInstalled()) {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // 2. 读取文件到字节数组
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Copies the file in 8 KB chunks; the full contents then sit in the byte stream and
            // again in the array from toByteArray, so memory use grows with file size.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, count);
            }
            fis.close();
            byte[] fileData = baos.toByteArray();

            // 3. 构建文件对象
            WXFileObject fileObj = new WXFileObject();
            fileObj.setFileData(fileData);

            // 4. 构建微信消息
            WXMediaMessage msg = new WXMediaMessage(fileObj);
            // The chat card shows the file name as its title, with a fixed prompt as its
            // description.
            msg.title = file.getName();
            msg.description = "点击打开文件";

            // 5. 构建缩略图
            Bitmap originalBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            // If the icon cannot be decoded, the message is sent with no thumbData at all.
            if (originalBmp != null) {
                // 创建96x96的缩略图
                Bitmap thumbBmp = Bitmap.createScaledBitmap(originalBmp, 96, 96, true);

                // 缩略图大小上限
                int imageSizeLimit = 32000;
                ByteArrayOutputStream thumbBaos = new ByteArrayOutputStream();

                // 先用质量100压缩
                thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, thumbBaos);

                // 如果仍然太大，逐步缩小尺寸
                while (thumbBaos.size() > imageSizeLimit && thumbBmp.getWidth() > 48) {
                    thumbBmp = Bitmap.createScaledBitmap(
                            thumbBmp,
                            thumbBmp.getWidth() * 3 / 4,  // 每次缩小到75%
                            thumbBmp.getHeight() * 3 / 4,
                            true
                    );
                    // Without the reset the new PNG would be appended to the old bytes and the
                    // size could never drop.
                    thumbBaos.reset();
                    thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, thumbBaos);
                }

                // 设置缩略图
                msg.thumbData = thumbBaos.toByteArray();
            }

            // 6. 构建请求
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // A time-based id lets the SDK's response be matched to this request.
            req.transaction = "file_" + System.currentTimeMillis();
            req.message = msg;
            // Sends into a one-to-one or group chat rather than to Moments.
            req.scene = SendMessageToWX.Req.WXSceneSession; // 分享给好友

            // 7. 发送请求
            boolean result = api.sendReq(req);
            // A false return only means the request was not handed off; whether the user finished
            // the share is not known here.
            if (!result) {
                Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "分享异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
