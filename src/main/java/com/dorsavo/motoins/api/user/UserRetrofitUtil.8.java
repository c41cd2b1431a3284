package com.dorsavo.motoins.api.user;

import android.content.Context;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.RetrofitUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * User-facing API request helpers that encode form parameters as Base64 and send them through UserApi.
 */
public class UserRetrofitUtil extends RetrofitUtil {

    //OCR证照识别
    public static void ocrForTxt(Context context,
                                 MultipartBody.Part pic,String ocrType, NetCallback<NetWorkResultBean<Object>> callback) {
        // Each helper here follows the same pattern. It builds a new Retrofit and UserApi proxy
        // per call and joins its fields as key=value pairs separated by '&'. It Base64-encodes
        // that string and sends it with the token from CommonUtils.getToken(). enqueue returns at
        // once, and the result arrives only through callback. The two OCR helpers are the only
        // ones that pass a timeout argument.
        Retrofit retrofit = getRestAdapterWithVersionAndTimeOut(context,101,1500);
        UserApi service = retrofit.create(UserApi.class);
        // The payload is fixed and carries no caller input. Both OCR helpers send the same text,
        // so ocrType alone tells the requests apart.
        String params = "name=ocrPic";
        // getBytes() uses the platform default charset, UTF-8 on Android, so Chinese text becomes
        // multi-byte UTF-8 before it is encoded.
        String base64 = Base64Util.encode(params.getBytes());
        // This logs the readable field string, not the Base64 text that is sent.
        LogUtils.e("识别证照",params);

        // The encoded fields travel as a text part next to the picture part. The token is passed
        // separately and is never inside the Base64 string.
        Call<NetWorkResultBean<Object>> call = service.ocrForTxt(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken(),
                ocrType);
        // The call runs asynchronously, so this method returns before any response. Errors reach
        // only the callback.
        call.enqueue(callback);
    }
    //OCR证照识别
    public static void ocrForTxt1(Context context,
                                 MultipartBody.Part pic,String ocrType, NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapterWithVersionAndTimeOut(context,101,1500);
        UserApi service = retrofit.create(UserApi.class);
        String params = "name=ocrPic";
        String base64 = Base64Util.encode(params.getBytes());
        LogUtils.e("识别证照",params);

        // This differs from ocrForTxt only in the fixed argument "ocr_sgjy", which sits before
        // ocrType. Both are Strings, so swapping them still compiles.
        Call<NetWorkResultBean<Object>> call = service.ocrForTxt1(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken(),
                "ocr_sgjy",
                ocrType);
        call.enqueue(callback);
    }

    //行驶证标准照，车辆清晰照
    public static void submitPicsBackPath(Context context,
                                MultipartBody.Part pic,String picParamName, NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // picParamName is the only field. A null value is sent as the text "null", because string
        // concatenation prints null that way.
        String params = "picParamName=" + picParamName;
        String base64 = Base64Util.encode(params.getBytes());
        LogUtils.e("上传证照",params);

        Call<NetWorkResultBean<Object>> call = service.submitPicsBackPath(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken());
        call.enqueue(callback);
    }

    //救援现场
    public static void submitRescuePics(Context context,
                                          MultipartBody.Part pic,String picParamName, NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        String params = "picParamName=" + picParamName;
        String base64 = Base64Util.encode(params.getBytes());
        LogUtils.e("上传证照",params);

        Call<NetWorkResultBean<Object>> call = service.submitRescuePics(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken());
        call.enqueue(callback);
    }

    //提交银行卡类型证照遗留的正反面照片
    public static void submitWithdrawlAccountIdcardPics(Context context,
                                                int accountId,
                                                String picParamName,
                                        MultipartBody.Part pic, NetCallback<NetWorkResultBean<Object>> callback) {
        // Endpoints differ in how they build the adapter: getRestAdapter,
        // getRestAdapterWithVersion, or the timeout variant. Keep the call each method uses when
        // copying one to make another.
        Retrofit retrofit = getRestAdapterWithVersion(context,101);
        UserApi service = retrofit.create(UserApi.class);
        String params = "accountId=" + accountId + "&" +
                "picParamName=" + picParamName;
        String base64 = Base64Util.encode(params.getBytes());

        // Here the picture part comes after picParamName in the argument list. In the other
        // single-picture uploads, pic comes first.
        Call<NetWorkResultBean<Object>> call = service.submitWithdrawlAccountIdcardPics(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken());
        call.enqueue(callback);
    }

    //工商营业执照
    public static void submitPicsBusinessShop(Context context,
                                        MultipartBody.Part pic,String picParamName, NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        String params = "picParamName=" + picParamName;
        String base64 = Base64Util.encode(params.getBytes());
        LogUtils.e("上传证照",params);

        Call<NetWorkResultBean<Object>> call = service.submitPicsBusinessShop(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 获取我分享成功的列表
     * @param userId
     * @param foursId
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void getMyShareHistoryList(int userId,int foursId,
                                    int pageSize, int pageNum,
                                    NetCallback<NetWorkResultBean<Object>> callback) {
        // This method takes no Context from its caller, so null is passed on.
        Retrofit retrofit = getRestAdapter(null);
        UserApi service = retrofit.create(UserApi.class);
        // The key order follows this concatenation, not the argument list. For example, userId 12,
        // foursId 3, pageSize 10 and pageNum 1 give "userId=12&pageSize=10&foursId=3&pageNum=1".
        String params = "userId=" + userId + "&"
                +"pageSize="+pageSize+"&"
                +"foursId="+foursId+"&"
                +"pageNum="+pageNum;
        String base64 = Base64Util.encode(params.getBytes());

        // The token is read here, when the request is built, not when the response arrives.
        Call<NetWorkResultBean<Object>> call = service.getMyShareHistoryList(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }
    /**
     * 获取车牌号区域信息
     * operateFrom 操作来源
     */
    public static void licencePlateAbbr(Context context,
                                        String operateFrom,
                                        NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapterWithVersion(context,101);
        UserApi service = retrofit.create(UserApi.class);
        // operateFrom is the only field. A null value is sent as the text "null".
        String params = "operateFrom=" + operateFrom;
        String base64 = Base64Util.encode(params.getBytes());

        LogUtils.e("ZRX-UserRetrofitUtil","licencePlateAbbr: 获取车牌号区域:"+params);

        Call<NetWorkResultBean<Object>> call = service.licencePlateAbbr(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 上传定制产品电子保单
     */
    public static void customizeSubmitPics(Context context,
                                 long mcOrderId, String recieveName,
                                 String recievePhone, String recieveAddress,
                                 String picParamName, int isEnd, int wfrom,
                                 int insuredIsSameOwner,
                                           String remark,
                                           int needVali,
                                           MultipartBody.Part pic,
                                           NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapterWithVersion(context,101);
        UserApi service = retrofit.create(UserApi.class);
        // userId is not a parameter. It is read from CommonUtils.getUserId(context) while the
        // string is built. Every value is joined in unescaped, so a name, remark or address
        // containing '&' or '=' adds extra separators to the string. A null String is sent as the
        // text "null".
        String params = "mcOrderId=" + mcOrderId + "&"
                +"recieveName="+recieveName+"&"
                +"recievePhone="+recievePhone+"&"
                +"remark="+remark+"&"
                +"userId="+CommonUtils.getUserId(context)+"&"
                + "picParamName=" + picParamName + "&"
                +"insuredIsSameOwner="+insuredIsSameOwner+"&"
                +"wfrom="+wfrom+"&"
                +"recieveAddress="+recieveAddress+"&"
                    +"needVali="+needVali+"&"
                +"isEnd="+isEnd;
        String base64 = Base64Util.encode(params.getBytes());
        // This logs the readable field string, including names, phone and address, before
        // encoding.
        LogUtils.e("上传爆款证照", params);

        Call<NetWorkResultBean<Object>> call = service.customizeSubmitPics(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 驾驶证备用件
     * @param context
     * @param motoOrderId
     * @param picParamName
     * @param licencePlate
     * @param carRegisterDate
     * @param pic
     * @param callback
     */
    public static void submitSuplyDrivingCerti(Context context,
                                              long motoOrderId,
                                              String picParamName,
                                              String licencePlate,
                                              long carRegisterDate,
                                              MultipartBody.Part pic,
                                              NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // The keys "licensplate" and "registTime" differ from the Java parameter names. They are
        // the field names this request sends, so renaming licencePlate or carRegisterDate changes
        // nothing in the request, while editing the keys does.
        String params = "motoOrderId=" + motoOrderId + "&"
                + "picParamName=" + picParamName + "&"
                +"licensplate="+licencePlate+"&"
                +"registTime="+carRegisterDate;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.submitSuplyDrivingCerti(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 获取定制类产品报价
     */

    public static void getCustomizeJQPremium(Context context,
                                       String buyYandM, long motoTypeId,
                                       NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // buyYandM is sent as given, and its format is not checked here. motoTypeId prints as
        // plain digits.
        String params = "buyYandM=" + buyYandM + "&"
                + "motoTypeId=" + motoTypeId;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.getCustomizeJQPremium(base64,
                CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 上传车辆报备电子凭证
     * @param context
     * @param motoOrderId
     * @param reportId
     * @param reportAddress
     * @param operaterId
     * @param isEnd
     * @param picPart
     * @param picPart1
     * @param picPart2
     * @param picPart3
     * @param picPart4
     * @param picPart5
     * @param picPart6
     * @param picPart7
     * @param picPart8
     * @param picPart9
     * @param callback
     */
    public static void submitMotoReportInfos(Context context,
                                      long motoOrderId,
                                      long reportId,
                                      int operaterId,
                                      String reportAddress,
                                      int isEnd,
                                      MultipartBody.Part picPart,
                                      MultipartBody.Part picPart1,
                                      MultipartBody.Part picPart2,
                                      MultipartBody.Part picPart3,
                                      MultipartBody.Part picPart4,
                                      MultipartBody.Part picPart5,
                                      MultipartBody.Part picPart6,
                                      MultipartBody.Part picPart7,
                                      MultipartBody.Part picPart8,
                                      MultipartBody.Part picPart9,

                                              NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // reportAddress is free text joined in unescaped. A '&' or '=' inside it adds extra
        // separators to the string.
        String params = "motoOrderId=" + motoOrderId + "&"
                + "operaterId=" + operaterId + "&"
                + "reportId=" + reportId + "&"
                + "isEnd=" + isEnd + "&"
                + "reportAddress=" + reportAddress;
        String base64 = Base64Util.encode(params.getBytes());

        // The ten picture parts are passed by position. Their order must match the parameters of
        // UserApi.submitMotoReportInfos, or pictures land in the wrong slots.
        Call<NetWorkResultBean<Object>> call = service.submitMotoReportInfos(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                picPart,
                picPart1,
                picPart2,
                picPart3,
                picPart4,
                picPart5,
                picPart6,
                picPart7,
                picPart8,
                picPart9,
                CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 上传支付凭证
     * @param context
     * @param motoOrderId
     * @param account
     * @param accountName
     * @param pic
     * @param callback
     */
    public static void submitPayTicket(Context context,
                                      long motoOrderId,
                                      String account,
                                      String accountName,
                                       MultipartBody.Part pic,
                                      NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        String params = "motoOrderId=" + motoOrderId + "&"
                + "account=" + account + "&"
                + "accountName=" + accountName;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.submitPayTicket(
                RequestBody.create(MediaType.parse("multipart/form-data"), base64),
                pic,
                CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 我的报备订单列表
     * @param context
     * @param source
     * @param pageSize
     * @param pageNum
     * @param operaterId
     * @param fourServiceId
     * @param isBoss
     * @param status
     * @param callback
     */
    public static void getMyList(Context context,
                                 int source,
                                         int pageSize,
                                         int pageNum,
                                         int operaterId,
                                         int fourServiceId,
                                         int isBoss,
                                         int status,

                                 NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // There is no range check. pageSize and pageNum go out exactly as given, so 0 or a
        // negative number reaches the server unchanged.
        String params = "source=" + source + "&"
                + "pageSize=" + pageSize + "&"
                + "pageNum=" + pageNum + "&"
                + "fourServiceId=" + fourServiceId + "&"
                + "operaterId=" + operaterId + "&"
                + "isBoss=" + isBoss + "&"
                + "status=" + status ;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.getMyList(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 获取报备的订单（已开票的车险订单list）
     * @param context
     * @param pageSize
     * @param pageNum
     * @param operaterId
     * @param motoFourServiceId
     * @param isBoss
     * @param callback
     */
    public static void getReportableMotoOrders(Context context,
                                               int pageSize,
                                               int pageNum,
                                               int operaterId,
                                               int motoFourServiceId,
                                               int isBoss,

                                               NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // pageSize and pageNum go out as given, with no lower bound enforced here.
        String params = "pageSize=" + pageSize + "&"
                + "pageNum=" + pageNum + "&"
                + "motoFourServiceId=" + motoFourServiceId + "&"
                + "operaterId=" + operaterId + "&"
                + "isBoss=" + isBoss ;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.getReportableMotoOrders(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }


    /**
     * 业务员查看自己的出单数目
     *
     * @param motoUserId
     * @param yearAndMonth
     * @param callback
     */
    public static void baseSalesInfoForSalesman(Context context,
                                                int motoUserId, String yearAndMonth,
                                                NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // yearAndMonth is sent verbatim, and its format is not checked here.
        String params = "motoUserId=" + motoUserId + "&"
                +"yearAndMonth="+yearAndMonth;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.baseSalesInfoForSalesman(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 获取某月商家某月所有出单列表
     * @param context
     * @param yearAndMonth
     * @param callback
     */

    public static void getStaffsAchievementList(Context context,
                                                String yearAndMonth,
                                                int pageSize,
                                                int pageNum,
                                                int foursId,
                                                NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // yearAndMonth is sent verbatim, and its format is not checked here. pageSize and pageNum
        // also go out without range checks.
        String params = "yearAndMonth=" + yearAndMonth + "&"
                + "pageSize=" + pageSize + "&"
                + "pageNum=" + pageNum + "&"
                + "foursId=" + foursId;
        String base64 = Base64Util.encode(params.getBytes());
        LogUtils.e("获取商家出单列表", params);

        Call<NetWorkResultBean<Object>> call = service.getStaffsAchievementList(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 获取全国出单情况
     * @param context
     * @param loginPhone
     * @param yearAndMonth
     * @param callback
     */

    public static void provincialStatistics(Context context,
                                            int motoUserId,
                                            String provenceNo,
                                            String yearAndMonth,
                                            String loginPhone,
                                            NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // The key is spelled "provenceNo" and is sent that way. loginPhone and provenceNo are
        // joined in unescaped.
        String params = "motoUserId=" + motoUserId + "&"
            + "provenceNo=" + provenceNo + "&"
            + "loginPhone=" + loginPhone + "&"
                +"yearAndMonth="+yearAndMonth;
        String base64 = Base64Util.encode(params.getBytes());
        LogUtils.e("全国出单情况", params);

        Call<NetWorkResultBean<Object>> call = service.provincialStatistics(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 获取各保险公司出单情况
     * @param context
     * @param companyId
     * @param yearAndMonth
     * @param callback
     */

    public static void difCompStatistics(Context context,
                                         int companyId,
                                         String yearAndMonth,
                                         String loginPhone,
                                            NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // companyId is an int and goes out as plain digits. yearAndMonth and loginPhone are sent
        // verbatim.
        String params = "companyId=" + companyId + "&"
                +"yearAndMonth="+yearAndMonth+"&"
                +"loginPhone="+loginPhone;
        String base64 = Base64Util.encode(params.getBytes());
        LogUtils.e("保险公司出单情况", params);

        Call<NetWorkResultBean<Object>> call = service.difCompStatistics(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 获取该业务员出单列表列表
     * @param context
     * @param yearAndMonth
     * @param callback
     */

    public static void getStaffAchievementList(Context context,
                                                String yearAndMonth,
                                                int pageSize,
                                                int pageNum,
                                               int motoUserId,
                                                int foursId,
                                                NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        String params = "yearAndMonth=" + yearAndMonth + "&"
                +"pageSize="+pageSize+"&"
                +"pageNum="+pageNum+"&"
                +"foursId="+foursId+"&"
                +"motoUserId="+motoUserId;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.getStaffAchievementList(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * This sends userId and foursId as the only fields and returns before the request completes.
     */
    public static void recordOpenApp(Context context,
                                               int userId,
                                               int foursId,

                                               NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        String params = "userId=" + userId + "&"
                + "foursId=" + foursId;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.recordOpenApp(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }
    /**
     * searchFours
     */
    public static void searchFours(int userId, String searchCondition, String yearAndMonth, NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(null);
        UserApi service = retrofit.create(UserApi.class);
        // searchCondition is user text joined in unescaped. A '&' or '=' in it adds extra
        // separators to the string.
        String params = "userId=" + userId + "&"
                +"searchCondition="+searchCondition+"&"
                +"yearAndMonth="+yearAndMonth;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.searchFours(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }


    /**
     * updateFoursInfo
     */
    public static void updateFoursInfo(int userId, int foursId,
                                       String adminePhone,
                                       String loginAccount,
                                       String foursName,
                                       String address,
                                       String mainBusiness,
                                       String mainBrand,
                                       String sales4Year,
                                       String otherDescri,

                                       String rescueCapabilities,
                                       long rescueServiceTimeStart,
                                       long rescueServiceTimeEnd,
                                       double lat,
                                       double lng,
                                       double latNew,
                                       double lngNew,
                                       String foursType,
                                       String rescueServiceOnorOff,
                                       NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(null);
        UserApi service = retrofit.create(UserApi.class);
        // Most keys are camelCase, but the new coordinates go out as "lat_new" and "lng_new".
        // Doubles print through Double.toString, so 30.0 is sent as "30.0", and any magnitude
        // below 0.001 switches to E notation (0.0001 becomes "1.0E-4").
        String params = "userId=" + userId + "&"
                +"foursId="+foursId+"&"
                +"adminePhone="+adminePhone+"&"
                +"rescueCapabilities="+rescueCapabilities+"&"
                +"rescueServiceTimeStart="+rescueServiceTimeStart+"&"
                +"rescueServiceTimeEnd="+rescueServiceTimeEnd+"&"
                +"lat="+lat+"&"
                +"lng="+lng+"&"
                +"lat_new="+latNew+"&"
                +"lng_new="+lngNew+"&"
                +"foursType="+foursType+"&"
                +"loginAccount="+loginAccount+"&"
                +"foursName="+foursName+"&"
                +"address="+address+"&"
                +"rescueServiceOnorOff="+rescueServiceOnorOff+"&"
                +"mainBusiness="+mainBusiness+"&"
                +"mainBrand="+mainBrand+"&"
                +"sales4Year="+sales4Year+"&"
                +"otherDescri="+otherDescri;
        String base64 = Base64Util.encode(params.getBytes());
        // This logs every field in readable form before encoding.
        LogUtils.e("更新商家信息", params);

        Call<NetWorkResultBean<Object>> call = service.updateFoursInfo(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * getCustomersIShared
     */
    public static void getCustomersIShared(int pageSize, int pageNum, int userId, String searchPhone, NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(null);
        UserApi service = retrofit.create(UserApi.class);
        // An empty searchPhone still sends the key, giving "searchPhone=" with nothing after it. A
        // null one sends "searchPhone=null".
        String params = "pageSize=" + pageSize + "&"
                +"pageNum="+pageNum+"&"
                +"userId="+userId+"&"
                +"searchPhone="+searchPhone;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.getCustomersIShared(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }
    /**
     * nonSalesInfoByDayForAdmin
     */
    public static void nonSalesInfoByDayForAdmin(String yearMonthAndDay, int pageNum, int pageSize,
                                        NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(null);
        UserApi service = retrofit.create(UserApi.class);
        // The arguments are declared pageNum first, then pageSize, while the string lists pageSize
        // first. Both are int, so a caller that swaps them compiles and asks for the wrong page.
        String params = "pageSize=" + pageSize + "&"
                +"pageNum="+pageNum+"&"
                +"yearMonthAndDay="+yearMonthAndDay;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.nonSalesInfoByDayForAdmin(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * getFoursInfoDetail
     */
    public static void getFoursInfoDetail(int userId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(null);
        UserApi service = retrofit.create(UserApi.class);
        // There are two int fields with no checks. Zero or negative ids go out unchanged.
        String params = "userId=" + userId + "&"
                +"foursId="+foursId;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.getFoursInfoDetail(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }
    /**
     * 业务员查看自己的非出单数目
     *
     * @param motoUserId
     * @param yearAndMonth
     * @param callback
     */
    public static void nonBaseSalesInfoForSalesman(Context context, int motoUserId, String yearAndMonth,
                                                   NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        String params = "motoUserId=" + motoUserId + "&"
                +"yearAndMonth="+yearAndMonth;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.nonBaseSalesInfoForSalesman(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }


    /**
     * 4s店查看自己的出单数目
     *
     * @param loginPhone
     * @param yearAndMonth
     * @param callback
     */
    public static void foursSalesBaseInfoForAdmin(Context context, String loginPhone, String yearAndMonth,
                                                  NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // The string puts yearAndMonth first although the arguments list loginPhone first. Both
        // are Strings, so swapped arguments compile.
        String params = "yearAndMonth=" + yearAndMonth + "&"
                +"loginPhone="+loginPhone;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.foursSalesBaseInfoForAdmin(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 业务员,4s店 查看每日出单量
     *
     * @param motoUserId
     * @param yearAndMonth
     * @param callback
     */
    public static void salesInfo2EachDaysForUser(Context context, int motoUserId, String yearAndMonth,
                                                 NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        String params = "motoUserId=" + motoUserId + "&"
                +"yearAndMonth="+yearAndMonth;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.salesInfo2EachDaysForUser(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }


    /**
     * 保险公司查看4s店出单保费金额及总单数
     *
     * @param loginPhone
     * @param yearAndMonth
     * @param callback
     */
    public static void totalPremiumAndOrdersForAdmin(Context context, String loginPhone, String yearAndMonth,
                                                     NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // The string puts yearAndMonth first although the arguments list loginPhone first. Both
        // are Strings, so swapped arguments compile.
        String params = "yearAndMonth=" + yearAndMonth + "&"
                +"loginPhone="+loginPhone;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.totalPremiumAndOrdersForAdmin(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }


    /**
     * 保险公司查看4s店非出单单数
     *
     * @param callback
     */
    public static void nonBaseSalesInfoForAdmin(Context context, String yearAndMonth, NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // yearAndMonth is the only field and is sent verbatim. A null value goes out as
        // "yearAndMonth=null".
        String params = "yearAndMonth=" + yearAndMonth;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.nonBaseSalesInfoForAdmin(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 保险公司查看出单价格出单明细
     *
     * @param callback
     */
    public static void salesInfo2EachDaysForAdmin(Context context, String yearAndMonth, NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        String params = "yearAndMonth=" + yearAndMonth;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.salesInfo2EachDaysForAdmin(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 保险公司查看未出单价格明细
     *
     * @param callback
     */
    public static void nonSalesInfo2EachDaysForAdmin(Context context, String yearAndMonth, NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        String params = "yearAndMonth=" + yearAndMonth;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.nonSalesInfo2EachDaysForAdmin(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }


    /**
     * 4s店查看自己创建的业务员销售明细列表
     *
     * @param motoUserId
     * @param yearAndMonth
     * @param callback
     */
    public static void foursSalesInfoList(Context context, int motoUserId, String yearAndMonth, int pageSize, int pageNum,
                                          NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // pageSize and pageNum follow motoUserId and yearAndMonth. All four go out with no range
        // or format checks.
        String params = "motoUserId=" + motoUserId + "&"
                +"yearAndMonth="+yearAndMonth+"&"
                + "pageSize=" + pageSize + "&"
                + "pageNum=" + pageNum;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.foursSalesInfoList(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 提交业务信息
     *
     * @param callback
     */
    public static void submitCustomizeInfo(Context context, int loginUserCategory, String buyYandM,
                                           float motoPrice, float jqPremium, float syPremium,
                                           float dqAmt, long jqStart, long syStart,
                                           String ownerName, String ownerPhone,
                                           int operaterId, int foursId, int motoTypeId,
                                           String canSelectedArea, String source,
                                           String productPic,
                                           NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapterWithVersion(context,101);
        UserApi service = retrofit.create(UserApi.class);
        // The float amounts print through Float.toString, so 12800 is sent as "12800.0", and from
        // 10^7 upward as "1.0E7". The long start times go out as plain digits.
        String params = "loginUserCategory=" + loginUserCategory + "&"
                +"buyYandM="+buyYandM+"&"
                +"motoPrice="+motoPrice+"&"
                +"jqPremium="+jqPremium+"&"
                +"dqAmt="+dqAmt+"&"
                +"syPremium="+syPremium+"&"
                +"ownerPhone="+ownerPhone+"&"
                +"jqStart="+jqStart+"&"
                +"syStart="+syStart+"&"
                +"motoTypeId="+motoTypeId+"&"
                +"ownerName="+ownerName+"&"
                +"source=" + source + "&"
                +"productPic=" + productPic + "&"
                +"operaterId=" + operaterId + "&"
                +"canSelectedArea=" + canSelectedArea + "&"
                +"foursId=" + foursId;
        String base64 = Base64Util.encode(params.getBytes());
        // This logs the readable string, including owner name and phone, before encoding.
        LogUtils.e("提交定制产品投保信息", params);

        Call<NetWorkResultBean<Object>> call = service.submitCustomizeInfo(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 4s店,业务员查看某天的销售明细
     *
     * @param motoUserId
     * @param yearMonthAndDay
     * @param callback
     */
    public static void getSalesInfoByDaytime(Context context, int motoUserId, String yearMonthAndDay, int pageSize, int pageNum,
                                             NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // yearMonthAndDay is sent verbatim, and its format is not checked here.
        String params = "motoUserId=" + motoUserId + "&"
                +"yearMonthAndDay="+yearMonthAndDay+"&"
                +"pageSize="+pageSize+"&"
                +"pageNum="+pageNum;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.getSalesInfoByDaytime(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }

    /**
     * 获取4s店及其各个业务员出单情况
     */
    public static void getEachAgentTotalMonthPremium(Context context, int motoUserId, String yearAndMonth, int pageSize, int pageNum,
                                                     NetCallback<NetWorkResultBean<Object>> callback) {
        Retrofit retrofit = getRestAdapter(context);
        UserApi service = retrofit.create(UserApi.class);
        // This is the same field set as foursSalesInfoList, sent to a different endpoint.
        String params = "motoUserId=" + motoUserId + "&"
                +"yearAndMonth="+yearAndMonth+"&"
                +"pageSize="+pageSize+"&"
                +"pageNum="+pageNum;
        String base64 = Base64Util.encode(params.getBytes());

        Call<NetWorkResultBean<Object>> call = service.getEachAgentTotalMonthPremium(base64, CommonUtils.getToken());
        call.enqueue(callback);
    }
}
