package com.dorsavo.motoins.api.user;

import android.content.Context;
import android.text.TextUtils;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.MD5Util;
import com.dorsavo.motoins.util.RetrofitUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 用户相关的网络请求
 */
public class UserRetrofitUtil extends RetrofitUtil {

    /**
     * Every request here follows one pattern: the fields are joined as key=value pairs with '&',
     * the bytes are Base64-encoded into a single parameter, and the token from
     * CommonUtils.getToken() goes alongside. Values are joined raw, without URL escaping, so a
     * value holding '&' or '=' adds extra separators to the string, and a null String appears as
     * the text "null". The isDefalut argument is sent under the key isDefault.
     */
    public static void addOrModifyAddress(Context context, long addressId, int userId, String recieverName, String address, String recieverPhone, int isDefalut, NetCallback<NetWorkResultBean<Object>> netCallback) {
        StringBuilder baseStr = new StringBuilder();
        // getBytes() with no charset uses the platform default, which is UTF-8 on Android, so
        // Chinese names and addresses reach Base64 as UTF-8 bytes.
        baseStr.append("addressId=" + addressId)
                .append("&userId=" + userId)
                .append("&recieverName=" + recieverName)
                .append("&address=" + address)
                .append("&isDefault=" + isDefalut)
                .append("&recieverPhone=" + recieverPhone);

        getRestAdapter(context).create(UserApi.class).addOrModifyAddress(Base64Util.encode(baseStr.toString().getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void addWithdrawlAccount(Context context, int userId, int foursId, String verifyCode, String bankName, String bankNum, String bankUserName, String bankIdCard, int cardLevel, int source, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Keys here are lower-case userid and foursid, unlike the camel-case keys elsewhere.
        // source goes out as type and cardLevel as accountType.
        String baseStr = "userid=" + userId + "&foursid=" + foursId + "&verifyCode=" + verifyCode + "&bank_name=" +
                bankName + "&account_num=" + bankNum + "&account_name=" + bankUserName + "&account_idcard=" + bankIdCard + "&type=" + source + "&" + "accountType=" + cardLevel;
        getRestAdapter(context).create(UserApi.class).addWithdrawlAccount(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void setWithdrawlPassword(Context context, int foursId, String phone, String verifyCode, String pwd, int type, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // The password is sent only as its MD5 digest. coopId falls back to "-1" when the user's
        // coopId is null or empty, since TextUtils.isEmpty covers both cases.
        String baseStr = "foursid=" + foursId +
                "&phone=" + phone + "&verifyCode=" + verifyCode +
                "&withdrawlPwd=" + MD5Util.getMD5(pwd) + "&coopId=" + (!TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId()) ? CommonUtils.getUserInfo().getCoopId() : "-1") + "&type=" + type;
        getRestAdapter(context).create(UserApi.class).setWithdrawlPassword(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void recordLocation(Context context, int loginUserId, int foursID, double lat, double lng, String address, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // The address argument goes out under the key mac. Doubles are written by Double.toString,
        // e.g. 22.5431 gives "22.5431". E notation is used only for magnitudes below 0.001 or at
        // least 10^7, so a coordinate of 0.0005 would print as "5.0E-4".
        String baseStr = "userId=" + loginUserId + "&lat=" + lat + "&foursId=" + foursID + "&mac=" + address + "&lng=" + lng;
        String paramnet = Base64Util.encode(baseStr.getBytes());
        LogUtils.e("recordLoaction", baseStr);
        api.recordLocation(paramnet, CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void registerGps(Context context, String gpsNo, String phoneNo, String nmvin, String exOwnerMobile, String deviceNickName, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // phoneNo is sent as simNo, nmvin as frameNo, exOwnerMobile as ownerPhone and
        // deviceNickName as registerPhone.
        String baseStr = "gpsNo=" + gpsNo + "&simNo=" + phoneNo + "&frameNo=" + nmvin + "&ownerPhone=" + exOwnerMobile +
                "&registerPhone=" + deviceNickName;
        // GPS requests go through getGPSRestAdapter rather than getRestAdapter.
        UserApi api = UserRetrofitUtil.getGPSRestAdapter(context).create(UserApi.class);
        api.registerGps(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void getCanTraceList(Context context, String phone, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi api = UserRetrofitUtil.getGPSRestAdapter(context).create(UserApi.class);
        String baseStr = "loginPhone=" + phone + "&pageSize=" + pageSize + "&pageNum=" + pageNum;
        api.getCanTraceList(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void getDealingList(Context context, int userid, int pageSize, int pageNum, String yearMonth, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // yearMonth is sent under the key yearMonthAndDay.
        String baseStr = "motoUserId=" + userid + "&pageSize=" + pageSize + "&yearMonthAndDay=" + yearMonth + "&pageNum=" + pageNum;
        String encode;
        encode = Base64Util.encode(baseStr.getBytes());
        LogUtils.e("获取未处理订单列表", baseStr);
        api.getDealingList(encode, CommonUtils.getToken()).enqueue(netCallback);
    }
    
    public static void getMotoLatestLocation(Context context, String deviceNo, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi api = UserRetrofitUtil.getGPSRestAdapter(context).create(UserApi.class);
        String baseStr = "deviceNo=" + deviceNo;
        api.getMotoLatestLocation(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void getMotoGpsHistory(Context context, String deviceNo, String startDate, String endDate, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi api = UserRetrofitUtil.getGPSRestAdapter(context).create(UserApi.class);
        String baseStr = "deviceNo=" + deviceNo + "&startDate=" + startDate + "&endDate=" + endDate + "&pageSize=" + pageSize + "&pageNum=" + pageNum;
        api.getMotoGpsHistory(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void getNotReadMsgAmount(Context context, int foursId, int userId, int type, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // The type argument is sent as isBoss.
        String baseStr = "foursId=" + foursId + "&userId=" + userId + "&isBoss=" + type;
        getRestAdapter(context).create(UserApi.class).getNotReadMsgAmount(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    /*
     获取商家打开app的情况
     */
    public static void getOpenAppFoursInfo4Admin(Context context, String typeOpenApp, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        String baseStr = "timeRange=" + typeOpenApp + "&pageSize=" + pageSize + "&pageNum=" + pageNum;
        LogUtils.e("获取商家打开app情况列表", baseStr);
        api.getOpenAppFoursInfo4Admin(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void getOpenAppFoursInfo4User(Context context, String typeOpenApp, int pageSize, int pageNum, int workerId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // workerId is sent as userId.
        String baseStr = "timeRange=" + typeOpenApp + "&pageSize=" + pageSize + "&userId=" + workerId + "&pageNum=" + pageNum;
        LogUtils.e("获取某个人的商家打开app情况列表", baseStr);
        api.getOpenAppFoursInfo4User(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    //查询具体某个商家打开记录
    public static void getFoursOpenAppInfoRecords(Context context, String timeRange, int pageSize, int pageNum, int foursId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        String baseStr = "timeRange=" + timeRange + "&pageSize=" + pageSize + "&foursId=" + foursId + "&pageNum=" + pageNum;
        LogUtils.e("获取具体某个商家打开记录", baseStr);
        api.getFoursOpenAppInfoRecords(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void getCanSelectWeeks(Context context, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // This call carries no fields, so an empty string goes where the encoded block would be.
        getRestAdapter(context).create(UserApi.class).getCanSelectWeeks("", CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void getNoticeOrMsgList(Context context, int type, int foursId, int userId, int isBoss, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        String baseStr = "foursId=" + foursId + "&userId=" + userId + "&type=" + type + "&pageSize=" + pageSize + "&pageNum=" + pageNum + "&isBoss=" + isBoss;
        LogUtils.e("获取通知消息", baseStr);
        api.getNoticeOrMsgList(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void searchOrders(Context context, int isAdminLogin, int userId, int foursId, int orderType, String searchCondition, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // Built with getRestAdapterWithVersion(context, 101), like the other version-101 calls in
        // this class. The key is spelled isAminLogin, and that spelling is what goes out.
        UserApi api = UserRetrofitUtil.getRestAdapterWithVersion(context, 101).create(UserApi.class);
        String baseStr = "searchCondition=" + searchCondition + "&userId=" + userId + "&orderType=" + orderType + "&foursId=" + foursId + "&isAminLogin=" + isAdminLogin;
        LogUtils.e("订单搜索", baseStr);
        api.searchOrders(Base64Util.encode(baseStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void dealNoticeOrMsg(Context context, String noticeOrMsgIds, int toDelete, int isRead, int userId, int foursId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // noticeOrMsgIds goes out as one string. Any separator between several ids must not be '&'
        // or '=', or the string splits differently.
        String baseStr = "noticeOrMsgIds=" + noticeOrMsgIds + "&toDelete=" + toDelete + "&userId=" + userId + "&foursId=" + foursId + "&isRead=" + isRead;
        String encode = Base64Util.encode(baseStr.getBytes());
        LogUtils.e("删除消息", baseStr);
        api.dealNoticeOrMsg(encode, CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void getAddressListByUserid(Context context, int userId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        getRestAdapter(context).create(UserApi.class).getAddressListByUserid(Base64Util.encode(("userId=" + userId).getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void deleteAddressByOid(Context context, int addressId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        getRestAdapter(context).create(UserApi.class).deleteAddressByOid(Base64Util.encode(("addressId=" + addressId).getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void isAttentionWX(Context context, int userid, NetCallback<NetWorkResultBean<Object>> netCallback) {
        getRestAdapter(context).create(UserApi.class).isAttentionWX(Base64Util.encode(("motoUserId=" + userid).getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void getDefaultAddressByUserid(Context context, int userId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        getRestAdapter(context).create(UserApi.class).getDefaultAddressByUserid(Base64Util.encode(("userId=" + userId).getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void getMotoRootBrandList(Context context, int type, boolean isExpireIns, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // The key is spelled forUseing here, while getMotoTypeByParent sends forUsing, and each
        // goes out exactly as written. isExpireIns only chooses the 4ExtenIns endpoint; the
        // parameters are the same either way.
        String baseStr = "forUseing=" + type;
        String encode = Base64Util.encode(baseStr.getBytes());
        if (isExpireIns) {
            api.getMotoRootBrandList4ExtenIns(encode, CommonUtils.getToken()).enqueue(netCallback);
        } else {
            api.getMotoRootBrandList(encode, CommonUtils.getToken()).enqueue(netCallback);
        }
    }

    public static void getMotoTypeByParent(Context context, int parentId, int motoUserId, int forUsing, boolean isExpireIns, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi api = UserRetrofitUtil.getRestAdapterWithVersion(context, 101).create(UserApi.class);
        String baseStr = "parentId=" + parentId + "&forUsing=" + forUsing + "&motoUserId=" + motoUserId;
        String encode = Base64Util.encode(baseStr.getBytes());
        if (isExpireIns) {
            api.getMotoTypeByParent4ExtenIns(encode, CommonUtils.getToken()).enqueue(netCallback);
        }else{
            api.getMotoTypeByParent(encode, CommonUtils.getToken()).enqueue(netCallback);
        }
    }

    public static void getMyRedPacketRecordsByType(Context context, int motoUserId, String dataType, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        String param = "motoUserId=" + motoUserId + "&dataType=" + dataType + "&pageSize=" + pageSize + "&pageNum=" + pageNum;
        getRestAdapterWithVersion(context, 101).create(UserApi.class).getMyRedPacketRecordsByType(Base64Util.encode(param.getBytes()), CommonUtils.getToken()).enqueue(callback);
    }

    public static void getHaiNanMotoBKProduct(Context context, int userCategory, String buyYandM, float price, int motoUserId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {
        // The float is printed by Float.toString: 8999f gives "8999.0", while 12000000f gives
        // "1.2E7", because E notation starts at 10^7.
        String param = "loginUserCategory=" + userCategory + "&buyYandM=" + buyYandM + "&userId=" + motoUserId + "&foursId=" + foursId + "&motoPrice=" + price;
        getRestAdapterWithVersion(context, 101).create(UserApi.class).getHaiNanMotoBKProduct(Base64Util.encode(param.getBytes()), CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 查询支付信息与已成交订单和未处理订单
     */
    public static void paymentInformation(String manager, String TaskAmount, NetCallback<NetWorkResultBean<Object>> netCallback) {

        StringBuilder baseStr = new StringBuilder();
        // The parameters named manager and TaskAmount carry yearAndMonth and loginPhone. There is
        // no Context in this signature, so null is passed to getRestAdapter.
        baseStr.append("yearAndMonth=" + manager)
                .append("&loginPhone=" + TaskAmount);
        getRestAdapter(null).create(UserApi.class).paymentInformation(Base64Util.encode(baseStr.toString().getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void getOrderListByListType(String manager, String TaskAmount, int pageSize, int page, NetCallback<NetWorkResultBean<Object>> netCallback) {

        // The context is null here as well. TaskAmount is sent as listType and page as pageNum.
        UserApi api = UserRetrofitUtil.getRestAdapter(null).create(UserApi.class);
        String baseStr = "yearAndMonth=" + manager + "&listType=" + TaskAmount + "&pageSize=" + pageSize + "&pageNum=" + page;
        LogUtils.e("getOrderListByListType", baseStr);
        String encode = Base64Util.encode(baseStr.getBytes());
        api.getOrderListByListType(encode, CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void deleteCalculateHistory(Context context, long priceHistId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        getRestAdapter(context).create(UserApi.class).deleteCalculateHistory(Base64Util.encode(("priceHistId=" + priceHistId).getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void isShakedRedPacket(Context context, int motoUserId,int foursId, NetCallback<NetWorkResultBean<Object>> callback) {
        String paramStr = "motoUserId=" + motoUserId + "&foursId=" + foursId;
        getRestAdapterWithVersion(context, 101).create(UserApi.class).isShakedRedPacket(Base64Util.encode(paramStr.getBytes()), CommonUtils.getToken()).enqueue(callback);
    }

    public static void shakeRedPacket(Context context, int motoUserId, NetCallback<NetWorkResultBean<Object>> callback) {
        String paramStr = "motoUserId=" + motoUserId;
        getRestAdapter(context).create(UserApi.class).shakeRedPacket(Base64Util.encode(paramStr.getBytes()), CommonUtils.getToken()).enqueue(callback);
    }

    public static void getMyRedPacketInfo(Context context, int motoUserId, int foursId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        String paramStr = "motoUserId=" + motoUserId + "&foursId=" + foursId;
        getRestAdapter(context).create(UserApi.class).getMyRedPacketInfo(Base64Util.encode(paramStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void getBannerList(Context context, int userId, int foursId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        String paramStr = "userId=" + userId + "&foursId=" + foursId;
        getRestAdapter(context).create(UserApi.class).getBannerList(Base64Util.encode(paramStr.getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void getCanSelectBankList(Context context, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // This is the only call in this class with neither a parameter block nor a token.
        getRestAdapter(context).create(UserApi.class).getCanSelectBankList().enqueue(netCallback);
    }

    public static void deleteWithdrawlAccount(Context context, int accountId, NetCallback<NetWorkResultBean<Object>> netCallback) {
        getRestAdapter(context).create(UserApi.class).deleteWithdrawlAccount(Base64Util.encode(("accountid=" + accountId).getBytes()), CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void vehicle_license(String token, String image, NetCallback<Object> netCallback) {
        // This is the Baidu OCR endpoint, not the app's own server. The token is the caller's, not
        // CommonUtils.getToken(), and the image goes as given, not inside a Base64 block. The
        // reply is not wrapped in NetWorkResultBean, hence NetCallback<Object>.
        getRetrofit("https://aip.baidubce.com/rest/2.0/ocr/v1").create(UserApi.class).vehicle_license(token,image).enqueue(netCallback);
    }
    public static void driving_license(String token, String image, NetCallback<Object> netCallback) {
        getRetrofit("https://aip.baidubce.com/rest/2.0/ocr/v1").create(UserApi.class).driving_license(token,image).enqueue(netCallback);
    }

    public static void getChanneInfo(Context context, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // No fields are sent, so null is passed where the encoded block would go.
        getRestAdapter(context).create(UserApi.class).getChanneInfo(null, CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void getUserSig(Context context, String identity, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // The identity is passed as given, not inside a Base64 block, to the adapter from
        // getRestAdapterIm.
        getRestAdapterIm().create(UserApi.class).getImUserSig(identity, CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void submitBusinessPics(Context context, String foursId, String picparameterName, MultipartBody.Part part, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        String baseStr = "foursId=" + foursId + "&source=" + picparameterName;

        String encode = Base64Util.encode(baseStr.getBytes());
        LogUtils.e("上传证照", baseStr);

        // For an upload the encoded block has to be a RequestBody so it travels as its own
        // multipart part beside the file part. picparameterName is sent under the key source.
        api.submitBusinessPics(RequestBody.create(MediaType.parse("multipart/form-data"), encode), part, CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void submitPicsInsuranceService(Context context, String orderId, String userId, int type, String picparameterName, MultipartBody.Part part, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        // type is sent under the key isEnd.
        String baseStr = "orderId=" + orderId + "&userId=" + userId + "&picParamName=" + picparameterName + "&isEnd=" + type;

        String encode = Base64Util.encode(baseStr.getBytes());
        LogUtils.e("上传证照", baseStr);

        api.submitPicsInsuranceService(RequestBody.create(MediaType.parse("multipart/form-data"), encode), part, CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void submitPicsRideDiaryFile(Context context, String userId, String foursId, int type, MultipartBody.Part part, NetCallback<NetWorkResultBean<Object>> netCallback) {
        UserApi api = UserRetrofitUtil.getRestAdapter(context).create(UserApi.class);
        String baseStr = "userId=" + userId + "&foursId=" + foursId + "&type=" + type;

        String encode = Base64Util.encode(baseStr.getBytes());
        LogUtils.e("上传证照", baseStr);

        api.submitPicsRideDiaryFile(RequestBody.create(MediaType.parse("multipart/form-data"), encode), part, CommonUtils.getToken()).enqueue(netCallback);
    }

    public static void submitExcel(Context context, MultipartBody.Part part, String picparameterName, NetCallback<NetWorkResultBean<Object>> netCallback) {
        // This uses getNonMotorRestAdapter, unlike the other uploads. picparameterName goes under
        // the key excelFile.
        UserApi api = UserRetrofitUtil.getNonMotorRestAdapter(context).create(UserApi.class);
        String baseStr = "excelFile=" + picparameterName;

        String encode = Base64Util.encode(baseStr.getBytes());
        LogUtils.e("上传证照", baseStr);

        api.submitExcelFile(RequestBody.create(MediaType.parse("multipart/form-data"), encode), part, CommonUtils.getToken()).enqueue(netCallback);
    }
}
