/*
 * Declares a backend's HTTP endpoints as a Retrofit service interface, and Retrofit generates its
 * implementation at runtime. Most methods POST a form body of two fields, a caller-built param
 * string and a token string, to a path resolved against the instance's base URL. The upload
 * methods send a multipart body instead, with param as a RequestBody, a prebuilt file part, and
 * token as further parts. Every method except two returns a Call of the raw ResponseBody and
 * leaves parsing to callers. Those two take their URL, headers and parameters at call time and
 * return an RxJava Observable.
 */
package com.dorsavo.motoins.api.user;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface UserApi {

    @POST("getPre6To1")
    @FormUrlEncoded
    Call<ResponseBody> getPre6To1(@Field("param") String param, @Field("token") String token);

    /**
     * Both parameters are plain Strings, as in most form methods here, so swapping param and token
     * still compiles. Only the annotation values decide which field each one lands in.
     */
    @POST("getPicByFrameAndEngine")
    @FormUrlEncoded
    Call<ResponseBody> getPicByFrameAndEngine(@Field("param") String param, @Field("token") String token);

   @POST("queryUserWXInfo")
    @FormUrlEncoded
    Call<ResponseBody> queryUserWXInfo(@Field("param") String param, @Field("token") String token);

    @POST("parseExcel")
    @Multipart
    Call<ResponseBody> submitExcelFile(@Part("param") RequestBody param,@Part MultipartBody.Part pic,@Part("token") String token);

    /**
     * These form endpoints expose no typed arguments. Filters, ids, amounts and page numbers must
     * all be packed into the param string by the caller, in whatever format the server parses, so
     * the compiler cannot check any of them.
     */
    @POST("paymentInformation")
    @FormUrlEncoded
    Call<ResponseBody> paymentInformation(@Field("param") String param, @Field("token") String token);


    @POST("ocrForTxt")
    @Multipart
    Call<ResponseBody> ocrForTxt(@Part("param") RequestBody param,@Part MultipartBody.Part pic,@Part("token") String token,@Part("picType") String picType);

    /**
     * Posts to the same ocrForTxt path as the method above and adds an ocr_sgjy part, so the body
     * order becomes param, pic, token, ocr_sgjy, picType. Passing null for ocr_sgjy drops that
     * part and produces the same layout as ocrForTxt.
     */
    @POST("ocrForTxt")
    @Multipart
    Call<ResponseBody> ocrForTxt1(@Part("param") RequestBody param,@Part MultipartBody.Part pic,@Part("token") String token,@Part("ocr_sgjy") String ocr_sgjy,@Part("picType") String picType);

    @POST("checkActivityPayInfo")
    @FormUrlEncoded
    Call<ResponseBody> checkActivityPayInfo(@Field("param") String param, @Field("token") String token);


    @POST("updateFoursInfo")
    @FormUrlEncoded
    Call<ResponseBody> updateFoursInfo(@Field("param") String param, @Field("token") String token);


    @POST("queryFoursAccountInfo")
    @FormUrlEncoded
    Call<ResponseBody> queryFoursAccountInfo(@Field("param") String param, @Field("token") String token);


    @POST("verifyPhoneAndCode")
    @FormUrlEncoded
    Call<ResponseBody> verifyPhoneAndCode(@Field("param") String param, @Field("token") String token);

    @POST("isNeedPostAddress2Customize")
    @FormUrlEncoded
    Call<ResponseBody> isNeedPostAddress2Customize(@Field("param") String param, @Field("token") String token);

    /**
     * Like the other param/token methods, this login check declares a token field. A caller that
     * has no token yet can pass null, and Retrofit then omits the field instead of sending an
     * empty value.
     */
    @POST("loginVerifyPhoneAndCode")
    @FormUrlEncoded
    Call<ResponseBody> loginVerifyPhoneAndCode(@Field("param") String param, @Field("token") String token);

    @POST("isNeedValiPic2Customize")
    @FormUrlEncoded
    Call<ResponseBody> isNeedValiPic2Customize(@Field("param") String param, @Field("token") String token);

    @POST("previewEmail")
    @FormUrlEncoded
    Call<ResponseBody> previewEmail(@Field("param") String param, @Field("token") String token);

    @POST("difCompStatistics")
    @FormUrlEncoded
    Call<ResponseBody> difCompStatistics(@Field("param") String param, @Field("token") String token);

    @POST("provincialStatistics")
    @FormUrlEncoded
    Call<ResponseBody> provincialStatistics(@Field("param") String param, @Field("token") String token);

    @POST("allFoursInfoAmount")
    @FormUrlEncoded
    Call<ResponseBody> allFoursInfoAmount(@Field("param") String param, @Field("token") String token);



    @POST("getPriceHistoryDetail")
    @FormUrlEncoded
    Call<ResponseBody> getPriceHistoryDetail(@Field("param") String param, @Field("token") String token);

    @POST("priceHistoryList")
    @FormUrlEncoded
    Call<ResponseBody> priceHistoryList(@Field("param") String param, @Field("token") String token);

    @POST("getDiffCompInfoByMonth")
    @FormUrlEncoded
    Call<ResponseBody> getDiffCompInfoByMonth(@Field("param") String param, @Field("token") String token);

    @POST("getUserOrFoursInfo")
    @FormUrlEncoded
    Call<ResponseBody> getUserOrFoursInfo(@Field("param") String param, @Field("token") String token);

    @POST("getDrivingLicenseProduct")
    @FormUrlEncoded
    Call<ResponseBody> getDrivingLicenseProduct(@Field("param") String param, @Field("token") String token);

    @POST("getTyreFrontpagePics")
    @FormUrlEncoded
    Call<ResponseBody> getTyreFrontpagePics(@Field("param") String param, @Field("token") String token);

    @POST("getTyreInsurancePrice")
    @FormUrlEncoded
    Call<ResponseBody> getTyreInsurancePrice(@Field("param") String param, @Field("token") String token);

    @POST("saveErrorMessage")
    @FormUrlEncoded
    Call<ResponseBody> saveErrorMessage(@Field("param") String param, @Field("token") String token);

    /**
     * Paths are sent exactly as written, including case and underscores. Renaming the Java method
     * is harmless, but editing this string changes which endpoint is called.
     */
    @POST("taiKang_1119A002forMoto_Confirm")
    @FormUrlEncoded
    Call<ResponseBody> taiKang_1119A002forMoto_Confirm(@Field("param") String param, @Field("token") String token);

    @POST("huiZeiRideAccidentConfirm")
    @FormUrlEncoded
    Call<ResponseBody> huiZeiRideAccidentConfirm(@Field("param") String param, @Field("token") String token);

    @POST("huiZeiRideAccidentLocalPay")
    @FormUrlEncoded
    Call<ResponseBody> huiZeiRideAccidentLocalPay(@Field("param") String param, @Field("token") String token);

    @POST("getTyreInsuranceOrderLis")
    @FormUrlEncoded
    Call<ResponseBody> getTyreInsuranceOrderLis(@Field("param") String param, @Field("token") String token);

    @POST("getTyreInsuranceOrderInfo")
    @FormUrlEncoded
    Call<ResponseBody> getTyreInsuranceOrderInfo(@Field("param") String param, @Field("token") String token);

    @POST("submitTyreInsurancePics")
    @FormUrlEncoded
    Call<ResponseBody> submitTyreInsurancePics(@Field("param") String param, @Field("token") String token);

    @POST("submitTyreInsuranceInfo")
    @FormUrlEncoded
    Call<ResponseBody> submitTyreInsuranceInfo(@Field("param") String param, @Field("token") String token);

    /**
     * Multipart like submitExcelFile. The body part is named param by its annotation even though
     * the Java parameter is called info, because only annotation values reach the wire.
     */
    @POST("publishActivity")
    @Multipart
    Call<ResponseBody> publishActivity(@Part("param") RequestBody info ,@Part MultipartBody.Part pic,@Part("token") String token);

    @POST("attendeeApplyRefund")
    @FormUrlEncoded
    Call<ResponseBody> attendeeApplyRefund(@Field("param") String param, @Field("token") String token);

    @POST("getActivityList")
    @FormUrlEncoded
    Call<ResponseBody> getActivityList(@Field("param") String param, @Field("token") String token);

    @POST("activities4Attendee")
    @FormUrlEncoded
    Call<ResponseBody> activities4Attendee(@Field("param") String param, @Field("token") String token);

    @POST("activities4Publisher")
    @FormUrlEncoded
    Call<ResponseBody> activities4Publisher(@Field("param") String param, @Field("token") String token);

    /**
     * The reply arrives as the same buffered ResponseBody as every other call. bytes() or
     * byteStream() then reads data already held in memory, so a large reply costs that much heap
     * before the caller sees any of it.
     */
    @POST("getAttendeesExcel")
    @FormUrlEncoded
    Call<ResponseBody> getAttendeesExcel(@Field("param") String param, @Field("token") String token);

    @POST("getPayPageContent")
    @FormUrlEncoded
    Call<ResponseBody> getPayPageContent(@Field("param") String param, @Field("token") String token);

    @POST("getRescuePointList")
    @FormUrlEncoded
    Call<ResponseBody> getRescuePointList(@Field("param") String param, @Field("token") String token);

    @POST("getFoursInfoDetail")
    @FormUrlEncoded
    Call<ResponseBody> getFoursInfoDetail(@Field("param") String param, @Field("token") String token);


    @POST("getInsuranceCompLogo")
    @FormUrlEncoded
    Call<ResponseBody> getInsuranceCompLogo(@Field("param") String param, @Field("token") String token);

    @POST("addOrModifyAddress")
    @FormUrlEncoded
    Call<ResponseBody> addOrModifyAddress(@Field("param") String param, @Field("token") String token);

    @POST("getProvenceNo")
    @FormUrlEncoded
    Call<ResponseBody> getProvenceNo(@Field("param") String param, @Field("token") String token);

    /**
     * A fixed GET with no parameters: no token, no query string and no body, unlike the
     * getProvenceNo form POST above. Nothing the caller supplies shapes this request.
     */
    @GET("getProvenceNo4JQ")
    Call<ResponseBody> getProvenceNo4JQ();

    @POST("getCityNo")
    @FormUrlEncoded
    Call<ResponseBody> getCityNo(@Field("param") String param, @Field("token") String token);


    @POST("getCityNo4JQ_YW")
    @FormUrlEncoded
    Call<ResponseBody> getCityNo4JQ_YW(@Field("param") String param, @Field("token") String token);

    @POST("getCountyNo")
    @FormUrlEncoded
    Call<ResponseBody> getCountyNo(@Field("param") String param, @Field("token") String token);

    @POST("studentAplayRefund")
    @FormUrlEncoded
    Call<ResponseBody> studentAplayRefund(@Field("param") String param, @Field("token") String token);

    @POST("finishDriverTestOrder")
    @FormUrlEncoded
    Call<ResponseBody> finishDriverTestOrder(@Field("param") String param, @Field("token") String token);

    @POST("studentCommentTeacher")
    @FormUrlEncoded
    Call<ResponseBody> studentCommentTeacher(@Field("param") String param, @Field("token") String token);

    @POST("getThirdPartName")
    @FormUrlEncoded
    Call<ResponseBody> getThirdPartName(@Field("param") String param, @Field("token") String token);

    @POST("applyExpressPay")
    @FormUrlEncoded
    Call<ResponseBody> applyExpressPay(@Field("param") String param, @Field("token") String token);

    @POST("getAuditProduct")
    @FormUrlEncoded
    Call<ResponseBody> getAuditProduct(@Field("param") String param, @Field("token") String token);

    @POST("queryNonOrderStatus")
    @FormUrlEncoded
    Call<ResponseBody> queryNonOrderStatus(@Field("param") String param, @Field("token") String token);

    @POST("queryExpressPayStatus")
    @FormUrlEncoded
    Call<ResponseBody> queryExpressPayStatus(@Field("param") String param, @Field("token") String token);

    @POST("getSimpleProcessPlan")
    @FormUrlEncoded
    Call<ResponseBody> getSimpleProcessPlan(@Field("param") String param, @Field("token") String token);

    @POST("queryExpressInfo")
    @FormUrlEncoded
    Call<ResponseBody> queryExpressInfo(@Field("param") String param, @Field("token") String token);

    @POST("getJQAndYwPlan")
    @FormUrlEncoded
    Call<ResponseBody> getJQAndYwPlan(@Field("param") String param, @Field("token") String token);

    @POST("getYWPriceByDaysAndAmt")
    @FormUrlEncoded
    Call<ResponseBody> getYWPriceByDaysAndAmt(@Field("param") String param, @Field("token") String token);

    /**
     * Posts to customizeSubmitPics. submitPicsBackPath further down has the same signature but
     * posts to the separate customizeSubmitPicsBef path, so swapping the two compiles and silently
     * reaches the other endpoint.
     */
    @POST("customizeSubmitPics")
    @Multipart
    Call<ResponseBody> customizeSubmitPics(@Part("param") RequestBody info,@Part MultipartBody.Part pic,@Part("token") String token);

    @POST("tiananCanSelectLicesnceplate")
    @FormUrlEncoded
    Call<ResponseBody> tiananCanSelectLicesnceplate(@Field("param") String param, @Field("token") String token);

    @POST("tiananIdentityTypes")
    @FormUrlEncoded
    Call<ResponseBody> tiananIdentityTypes(@Field("param") String param, @Field("token") String token);

    @POST("tiananConfirm")
    @FormUrlEncoded
    Call<ResponseBody> tiananConfirm(@Field("param") String param, @Field("token") String token);

    @POST("getMyList")
    @FormUrlEncoded
    Call<ResponseBody> getMyList(@Field("param") String param, @Field("token") String token);

    @POST("getMyShareHistoryList")
    @FormUrlEncoded
    Call<ResponseBody> getMyShareHistoryList(@Field("param") String param, @Field("token") String token);

    @POST("tiananQuotaPrice")
    @FormUrlEncoded
    Call<ResponseBody> tiananQuotaPrice(@Field("param") String param, @Field("token") String token);

    @POST("getCustomizeDetail")
    @FormUrlEncoded
    Call<ResponseBody> getCustomizeDetail(@Field("param") String param, @Field("token") String token);

    @POST("getCustomersIShared")
    @FormUrlEncoded
    Call<ResponseBody> getCustomersIShared(@Field("param") String param, @Field("token") String token);

    @POST("isPayed")
    @FormUrlEncoded
    Call<ResponseBody> isPayed(@Field("param") String param, @Field("token") String token);

    @POST("queryPayStatus")
    @FormUrlEncoded
    Call<ResponseBody> queryPayStatus(@Field("param") String param, @Field("token") String token);

    @POST("queryDetailByPayCode")
    @FormUrlEncoded
    Call<ResponseBody> queryDetailByPayCode(@Field("param") String param, @Field("token") String token);

    @POST("studentGetOrderInfo")
    @FormUrlEncoded
    Call<ResponseBody> studentGetOrderInfo(@Field("param") String param, @Field("token") String token);

    @POST("studentGetOrderLis")
    @FormUrlEncoded
    Call<ResponseBody> studentGetOrderLis(@Field("param") String param, @Field("token") String token);

    @POST("applyCorrectPay")
    @FormUrlEncoded
    Call<ResponseBody> applyCorrectPay(@Field("param") String param, @Field("token") String token);

    @POST("queryCorrectPayStatus")
    @FormUrlEncoded
    Call<ResponseBody> queryCorrectPayStatus(@Field("param") String param, @Field("token") String token);

    @POST("getCorrectOrderDetail")
    @FormUrlEncoded
    Call<ResponseBody> getCorrectOrderDetail(@Field("param") String param, @Field("token") String token);

    @POST("getBannerList")
    @FormUrlEncoded
    Call<ResponseBody> getBannerList(@Field("param") String param, @Field("token") String token);

    @POST("getExtensionInsuranceProduct")
    @FormUrlEncoded
    Call<ResponseBody> getExtensionInsuranceProduct(@Field("param") String param, @Field("token") String token);

    @POST("queryPolicyFile")
    @FormUrlEncoded
    Call<ResponseBody> queryPolicyFile(@Field("param") String param, @Field("token") String token);

    @POST("foursSalesInfoList")
    @FormUrlEncoded
    Call<ResponseBody> foursSalesInfoList(@Field("param") String param, @Field("token") String token);

    @POST("foursSalesInfoAmount")
    @FormUrlEncoded
    Call<ResponseBody> foursSalesInfoAmount(@Field("param") String param, @Field("token") String token);

    @POST("getTyreBrand")
    @FormUrlEncoded
    Call<ResponseBody> getTyreBrand(@Field("param") String param, @Field("token") String token);

    @POST("getDefaultAddressByUserid")
    @FormUrlEncoded
    Call<ResponseBody> getDefaultAddressByUserid(@Field("param") String param, @Field("token") String token);

    @POST("getShareCanSelectPics")
    @FormUrlEncoded
    Call<ResponseBody> getShareCanSelectPics(@Field("param") String param, @Field("token") String token);


    @POST("getShareContent")
    @FormUrlEncoded
    Call<ResponseBody> getShareContent(@Field("param") String param, @Field("token") String token);

    @POST("getReportableMotoOrders")
    @FormUrlEncoded
    Call<ResponseBody> getReportableMotoOrders(@Field("param") String param, @Field("token") String token);

    @POST("getReportableMotoOrdersCount")
    @FormUrlEncoded
    Call<ResponseBody> getReportableMotoOrdersCount(@Field("param") String param, @Field("token") String token);

    @POST("getAddressListByUserid")
    @FormUrlEncoded
    Call<ResponseBody> getAddressListByUserid(@Field("param") String param, @Field("token") String token);

    @POST("setDefaultAddress")
    @FormUrlEncoded
    Call<ResponseBody> setDefaultAddress(@Field("param") String param, @Field("token") String token);

    @POST("isNeedValidatePics")
    @FormUrlEncoded
    Call<ResponseBody> isNeedValidatePics(@Field("param") String param, @Field("token") String token);

    @POST("recordShareBehavior")
    @FormUrlEncoded
    Call<ResponseBody> recordShareBehavior(@Field("param") String param, @Field("token") String token);

    /**
     * Method name and path differ: the request goes to getBK380Product. A search for the server
     * path will not find the Java name.
     */
    @POST("getBK380Product")
    @FormUrlEncoded
    Call<ResponseBody> get380Product(@Field("param") String param, @Field("token") String token);

    @POST("getHaiNanMotoBKProduct")
    @FormUrlEncoded
    Call<ResponseBody> getHaiNanMotoBKProduct(@Field("param") String param, @Field("token") String token);

    @POST("deleteAddressByOid")
    @FormUrlEncoded
    Call<ResponseBody> deleteAddressByOid(@Field("param") String param, @Field("token") String token);

    @POST("getActivityDetail")
    @FormUrlEncoded
    Call<ResponseBody> getActivityDetail(@Field("param") String param, @Field("token") String token);

    @POST("getOrderListByListType")
    @FormUrlEncoded
    Call<ResponseBody> getOrderListByListType(@Field("param") String param, @Field("token") String token);

    @POST("getPerformanceAuthorityLis")
    @FormUrlEncoded
    Call<ResponseBody> getPerformanceAuthorityLis(@Field("param") String param, @Field("token") String token);

    @POST("getMotoProducts3wheels")
    @FormUrlEncoded
    Call<ResponseBody> getMotoProducts3wheels(@Field("param") String param, @Field("token") String token);

    @POST("motoBaoPayByBalance")
    @FormUrlEncoded
    Call<ResponseBody> motoBaoPayByBalance(@Field("param") String param, @Field("token") String token);

    @POST("licencePlateAbbr")
    @FormUrlEncoded
    Call<ResponseBody> licencePlateAbbr(@Field("param") String param, @Field("token") String token);

    /**
     * Adds a sign field between param and token, giving a body of param=...&sign=...&token=....
     * This interface only URL-encodes the value, so producing a sign the server accepts is
     * entirely up to the caller.
     */
    @POST("submitMotoInfo")
    @FormUrlEncoded
    Call<ResponseBody> submitMotoInfo(@Field("param") String param,@Field("sign") String sign,@Field("token") String token);

    @POST("isAttentionWX")
    @FormUrlEncoded
    Call<ResponseBody> isAttentionWX(@Field("param") String param, @Field("token") String token);

    @POST("getIdcardByIdcardNo")
    @FormUrlEncoded
    Call<ResponseBody> getIdcardByIdcardNo(@Field("param") String param, @Field("token") String token);

    @POST("perfectUserInfo")
    @FormUrlEncoded
    Call<ResponseBody> perfectUserInfo(@Field("param") String param, @Field("token") String token);



    @POST("getMotoProducts")
    @FormUrlEncoded
    Call<ResponseBody> getMotoProducts(@Field("param") String param, @Field("token") String token);

    @POST("getMotoTypeByParent")
    @FormUrlEncoded
    Call<ResponseBody> getMotoTypeByParent(@Field("param") String param, @Field("token") String token);

    /**
     * Same signature as getMotoTypeByParent but a distinct path. Choosing the wrong one of the
     * pair compiles and just queries the other endpoint; the same holds for getMotoRootBrandList
     * and its 4ExtenIns twin.
     */
    @POST("getMotoTypeByParent4ExtenIns")
    @FormUrlEncoded
    Call<ResponseBody> getMotoTypeByParent4ExtenIns(@Field("param") String param, @Field("token") String token);

    @POST("getMotoRootBrandList")
    @FormUrlEncoded
    Call<ResponseBody> getMotoRootBrandList(@Field("param") String param, @Field("token") String token);

    @POST("getMotoRootBrandList4ExtenIns")
    @FormUrlEncoded
    Call<ResponseBody> getMotoRootBrandList4ExtenIns(@Field("param") String param, @Field("token") String token);

    @POST("saveMotoWithdrawlInfo")
    @FormUrlEncoded
    Call<ResponseBody> saveMotoWithdrawlInfo(@Field("param") String param, @Field("token") String token);

    @POST("getMotoWalletInfo")
    @FormUrlEncoded
    Call<ResponseBody> getMotoWalletInfo(@Field("param") String param, @Field("token") String token);

    /**
     * One of four form methods that carry sign, along with submitMotoInfo, submitJQBKInfo and
     * submitDQBKInfo. The field again sits between param and token.
     */
    @POST("saveMotoWithdrawlInfoFromWithdrawlDetail")
    @FormUrlEncoded
    Call<ResponseBody> saveMotoWithdrawlInfoFromWithdrawlDetail(@Field("param") String param,@Field("sign") String sign,@Field("token") String token);

    @POST("setWithdrawlPassword")
    @FormUrlEncoded
    Call<ResponseBody> setWithdrawlPassword(@Field("param") String param, @Field("token") String token);

    @POST("checkWithdrawlPassword")
    @FormUrlEncoded
    Call<ResponseBody> checkWithdrawlPassword(@Field("param") String param, @Field("token") String token);

    @POST("addWithdrawlAccount")
    @FormUrlEncoded
    Call<ResponseBody> addWithdrawlAccount(@Field("param") String param, @Field("token") String token);

    /**
     * Fixed GET with no arguments, so it sends no token. getProvenceNo4JQ is the only other method
     * with this shape.
     */
    @GET("getCanSelectBankList")
    Call<ResponseBody> getCanSelectBankList();

    @POST("deleteWithdrawlAccount")
    @FormUrlEncoded
    Call<ResponseBody> deleteWithdrawlAccount(@Field("param") String param, @Field("token") String token);

    @POST("getWithdrawlAccount")
    @FormUrlEncoded
    Call<ResponseBody> getWithdrawlAccount(@Field("param") String param, @Field("token") String token);

    @POST("queryWithdrawlResult")
    @FormUrlEncoded
    Call<ResponseBody> queryWithdrawlResult(@Field("param") String param, @Field("token") String token);

    @POST("activityWithdrawl")
    @FormUrlEncoded
    Call<ResponseBody> activityWithdrawl(@Field("param") String param, @Field("token") String token);

    /**
     * Same multipart layout as the single-file uploads above: param, file, token. The Java names
     * requestBody and file have no effect on the wire.
     */
    @POST("submitWithdrawlAccountIdcardPics")
    @Multipart
    Call<ResponseBody> submitWithdrawlAccountIdcardPics(@Part("param") RequestBody requestBody, @Part MultipartBody.Part file, @Part("token") String token);

    @POST("getWalletDetailByPage")
    @FormUrlEncoded
    Call<ResponseBody> getWalletDetailByPage(@Field("param") String param, @Field("token") String token);

    @POST("forwardEmail")
    @FormUrlEncoded
    Call<ResponseBody> forwardEmail(@Field("param") String param, @Field("token") String token);


    /**
     * Method name and path differ: the call posts to checkUpdate_android.
     */
    @POST("checkUpdate_android")
    @FormUrlEncoded
    Call<ResponseBody> getChanneInfo(@Field("param") String param, @Field("token") String token);


    @POST("jugeIsNeedEmail")
    @FormUrlEncoded
    Call<ResponseBody> jugeIsNeedEmail(@Field("param") String param, @Field("token") String token);

    @POST("jugeHasPolicyEmail")
    @FormUrlEncoded
    Call<ResponseBody> jugeHasPolicyEmail(@Field("param") String param, @Field("token") String token);

    @POST("getSalesInfoByDaytime")
    @FormUrlEncoded
    Call<ResponseBody> getSalesInfoByDaytime(@Field("param") String param, @Field("token") String token);

    @POST("baseSalesInfoForSalesman")
    @FormUrlEncoded
    Call<ResponseBody> baseSalesInfoForSalesman(@Field("param") String param, @Field("token") String token);

    @POST("nonBaseSalesInfoForSalesman")
    @FormUrlEncoded
    Call<ResponseBody> nonBaseSalesInfoForSalesman(@Field("param") String param, @Field("token") String token);

    @POST("foursSalesBaseInfoForAdmin")
    @FormUrlEncoded
    Call<ResponseBody> foursSalesBaseInfoForAdmin(@Field("param") String param, @Field("token") String token);

    @POST("nonFoursSalesBaseInfoForAdmin")
    @FormUrlEncoded
    Call<ResponseBody> nonFoursSalesBaseInfoForAdmin(@Field("param") String param, @Field("token") String token);

    @POST("nonFoursSalesBaseInfoForSalseman")
    @FormUrlEncoded
    Call<ResponseBody> nonFoursSalesBaseInfoForSalseman(@Field("param") String param, @Field("token") String token);

    @POST("eachPersonSalesInfoForAdmin")
    @FormUrlEncoded
    Call<ResponseBody> eachPersonSalesInfoForAdmin(@Field("param") String param, @Field("token") String token);

    @POST("nonEachPersonSalesInfoForAdmin")
    @FormUrlEncoded
    Call<ResponseBody> nonEachPersonSalesInfoForAdmin(@Field("param") String param, @Field("token") String token);

    @POST("salesInfo2EachDaysForAdmin")
    @FormUrlEncoded
    Call<ResponseBody> salesInfo2EachDaysForAdmin(@Field("param") String param, @Field("token") String token);

    @POST("salesInfo2EachDaysForUser")
    @FormUrlEncoded
    Call<ResponseBody> salesInfo2EachDaysForUser(@Field("param") String param, @Field("token") String token);

    @POST("nonSalesInfo2EachDaysForAdmin")
    @FormUrlEncoded
    Call<ResponseBody> nonSalesInfo2EachDaysForAdmin(@Field("param") String param, @Field("token") String token);

    @POST("foursSalesInfoListForAdmin")
    @FormUrlEncoded
    Call<ResponseBody> foursSalesInfoListForAdmin(@Field("param") String param, @Field("token") String token);

    @POST("totalPremiumAndOrdersForAdmin")
    @FormUrlEncoded
    Call<ResponseBody> totalPremiumAndOrdersForAdmin(@Field("param") String param, @Field("token") String token);

    @POST("nonSalesInfoByDayForAdmin")
    @FormUrlEncoded
    Call<ResponseBody> nonSalesInfoByDayForAdmin(@Field("param") String param, @Field("token") String token);

    @POST("nonBaseSalesInfoForAdmin")
    @FormUrlEncoded
    Call<ResponseBody> nonBaseSalesInfoForAdmin(@Field("param") String param, @Field("token") String token);

    @POST("nonEachAgentSalesInfo")
    @FormUrlEncoded
    Call<ResponseBody> nonEachAgentSalesInfo(@Field("param") String param, @Field("token") String token);

    @POST("getDealingList")
    @FormUrlEncoded
    Call<ResponseBody> getDealingList(@Field("param") String param, @Field("token") String token);


    @POST("dealRescueOrder")
    @FormUrlEncoded
    Call<ResponseBody> dealRescueOrder(@Field("param") String param, @Field("token") String token);

    @POST("deleteRescueOrder")
    @FormUrlEncoded
    Call<ResponseBody> deleteRescueOrder(@Field("param") String param, @Field("token") String token);
    @POST("getNonProductListForMoto")
    @FormUrlEncoded
    Call<ResponseBody> getNonProductListForMoto(@Field("param") String param, @Field("token") String token);

    @POST("getNonProductDetail")
    @FormUrlEncoded
    Call<ResponseBody> getNonProductDetail(@Field("param") String param, @Field("token") String token);

    @POST("queryOrderByLicenAndInsuredName")
    @FormUrlEncoded
    Call<ResponseBody> queryOrderByLicenAndInsuredName(@Field("param") String param, @Field("token") String token);

    @POST("cancelActivity")
    @FormUrlEncoded
    Call<ResponseBody> cancelActivity(@Field("param") String param, @Field("token") String token);

    @POST("getCanSelectWeeks")
    @FormUrlEncoded
    Call<ResponseBody> getCanSelectWeeks(@Field("param") String param, @Field("token") String token);

    @POST("getCorrectTypes")
    @FormUrlEncoded
    Call<ResponseBody> getCorrectTypes(@Field("param") String param, @Field("token") String token);

    @POST("getStaffsAchievementList")
    @FormUrlEncoded
    Call<ResponseBody> getStaffsAchievementList(@Field("param") String param, @Field("token") String token);

    @POST("getStaffAchievementList")
    @FormUrlEncoded
    Call<ResponseBody> getStaffAchievementList(@Field("param") String param, @Field("token") String token);

    @POST("getCanSelectRescueType")
    @FormUrlEncoded
    Call<ResponseBody> getCanSelectRescueType(@Field("param") String param, @Field("token") String token);

    @POST("applyRescue")
    @FormUrlEncoded
    Call<ResponseBody> applyRescue(@Field("param") String param, @Field("token") String token);

    @POST("enrollActivity")
    @FormUrlEncoded
    Call<ResponseBody> enrollActivity(@Field("param") String param, @Field("token") String token);

    @POST("getOpenAppFoursInfo4User")
    @FormUrlEncoded
    Call<ResponseBody> getOpenAppFoursInfo4User(@Field("param") String param, @Field("token") String token);

    @POST("getOpenAppFoursInfo4Admin")
    @FormUrlEncoded
    Call<ResponseBody> getOpenAppFoursInfo4Admin(@Field("param") String param, @Field("token") String token);

    @POST("getMyDispatchRescueOrders")
    @FormUrlEncoded
    Call<ResponseBody> getMyDispatchRescueOrders(@Field("param") String param, @Field("token") String token);

    @POST("getRescueOrderInfo")
    @FormUrlEncoded
    Call<ResponseBody> getRescueOrderInfo(@Field("param") String param, @Field("token") String token);

    @POST("addMotoType")
    @FormUrlEncoded
    Call<ResponseBody> addMotoType(@Field("param") String param, @Field("token") String token);

    @POST("recordOpenApp")
    @FormUrlEncoded
    Call<ResponseBody> recordOpenApp(@Field("param") String param, @Field("token") String token);

    @POST("getNeedToDealingRescueOrder")
    @FormUrlEncoded
    Call<ResponseBody> getNeedToDealingRescueOrder(@Field("param") String param, @Field("token") String token);

    @POST("getMyRescueOrders")
    @FormUrlEncoded
    Call<ResponseBody> getMyRescueOrders(@Field("param") String param, @Field("token") String token);

    @POST("getRescordsByUserForMoto")
    @FormUrlEncoded
    Call<ResponseBody> getRescordsByUserForMoto(@Field("param") String param, @Field("token") String token);

    @POST("submitThirdPartRescueInfo")
    @FormUrlEncoded
    Call<ResponseBody> submitThirdPartRescueInfo(@Field("param") String param, @Field("token") String token);

    @POST("isHuolalaCanRescue")
    @FormUrlEncoded
    Call<ResponseBody> isHuolalaCanRescue(@Field("param") String param, @Field("token") String token);

    @POST("huolalaCarLis")
    @FormUrlEncoded
    Call<ResponseBody> huolalaCarLis(@Field("param") String param, @Field("token") String token);

    @POST("huolalaCacuPrice")
    @FormUrlEncoded
    Call<ResponseBody> huolalaCacuPrice(@Field("param") String param, @Field("token") String token);

    @POST("getNotReadMsgAmount")
    @FormUrlEncoded
    Call<ResponseBody> getNotReadMsgAmount(@Field("param") String param, @Field("token") String token);

    @POST("getNoticeOrMsgList")
    @FormUrlEncoded
    Call<ResponseBody> getNoticeOrMsgList(@Field("param") String param, @Field("token") String token);

    @POST("dealNoticeOrMsg")
    @FormUrlEncoded
    Call<ResponseBody> dealNoticeOrMsg(@Field("param") String param, @Field("token") String token);

    @POST("feedbackMsg")
    @FormUrlEncoded
    Call<ResponseBody> feedbackMsg(@Field("param") String param, @Field("token") String token);

    @POST("getSquarMenu")
    @FormUrlEncoded
    Call<ResponseBody> getSquarMenu(@Field("param") String param, @Field("token") String token);

    @POST("getSquarList")
    @FormUrlEncoded
    Call<ResponseBody> getSquarList(@Field("param") String param, @Field("token") String token);

    /**
     * Another login-type call that still declares a token field. Passing null drops that field
     * from the body, as with loginVerifyPhoneAndCode.
     */
    @POST("foursLogin")
    @FormUrlEncoded
    Call<ResponseBody> foursLogin(@Field("param") String param, @Field("token") String token);

    @POST("deleteMyAttendedActivity")
    @FormUrlEncoded
    Call<ResponseBody> deleteMyAttendedActivity(@Field("param") String param, @Field("token") String token);

    @POST("dispatchRescueOrder")
    @FormUrlEncoded
    Call<ResponseBody> dispatchRescueOrder(@Field("param") String param, @Field("token") String token);

    @POST("dispatcherModifyRescueInfo")
    @FormUrlEncoded
    Call<ResponseBody> dispatcherModifyRescueInfo(@Field("param") String param, @Field("token") String token);

    @POST("getMotoInfo")
    @FormUrlEncoded
    Call<ResponseBody> getMotoInfo(@Field("param") String param, @Field("token") String token);

    @POST("jnNewOrder")
    @FormUrlEncoded
    Call<ResponseBody> jnNewOrder(@Field("param") String param, @Field("token") String token);

    @POST("jnCancelOrder")
    @FormUrlEncoded
    Call<ResponseBody> jnCancelOrder(@Field("param") String param, @Field("token") String token);

    @POST("getCanTraceList")
    @FormUrlEncoded
    Call<ResponseBody> getCanTraceList(@Field("param") String param, @Field("token") String token);

    @POST("submitPhone")
    @FormUrlEncoded
    Call<ResponseBody> submitPhone(@Field("param") String param, @Field("token") String token);


    @POST("queryPersonInfo")
    @FormUrlEncoded
    Call<ResponseBody> queryPersonInfo(@Field("param") String param, @Field("token") String token);

    @POST("recordCalculateHistory")
    @FormUrlEncoded
    Call<ResponseBody> recordCalculateHistory(@Field("param") String param, @Field("token") String token);

    @POST("bandingPhoneOpenidAndUnionid")
    @FormUrlEncoded
    Call<ResponseBody> bandingPhoneOpenidAndUnionid(@Field("param") String param, @Field("token") String token);


    @POST("jugePhoneisBandingOpenidUnionid")
    @FormUrlEncoded
    Call<ResponseBody> jugePhoneisBandingOpenidUnionid(@Field("param") String param, @Field("token") String token);


    @POST("jugeOpenidUnionidisBandingPhone")
    @FormUrlEncoded
    Call<ResponseBody> jugeOpenidUnionidisBandingPhone(@Field("param") String param, @Field("token") String token);



    @POST("getMyRedPacketInfo")
    @FormUrlEncoded
    Call<ResponseBody> getMyRedPacketInfo(@Field("param") String param, @Field("token") String token);



    @POST("getMyRedPacketRecordsByType")
    @FormUrlEncoded
    Call<ResponseBody> getMyRedPacketRecordsByType(@Field("param") String param, @Field("token") String token);


    /**
     * isShakedRedPacket and the shakeRedPacket method below are separate requests. Nothing in this
     * interface ties the check to the action, so callers must sequence them themselves, for
     * example by enqueuing the second from the first one's callback.
     */
    @POST("isShakedRedPacket")
    @FormUrlEncoded
    Call<ResponseBody> isShakedRedPacket(@Field("param") String param, @Field("token") String token);


    @POST("shakeRedPacket")
    @FormUrlEncoded
    Call<ResponseBody> shakeRedPacket(@Field("param") String param, @Field("token") String token);



    @POST("getLoggedUsersAndUsedLicens")
    @FormUrlEncoded
    Call<ResponseBody> getLoggedUsersAndUsedLicens(@Field("param") String param, @Field("token") String token);

    @POST("orderHuolala")
    @FormUrlEncoded
    Call<ResponseBody> orderHuolala(@Field("param") String param, @Field("token") String token);

    @POST("getCalcuHistInfo")
    @FormUrlEncoded
    Call<ResponseBody> getCalcuHistInfo(@Field("param") String param, @Field("token") String token);

    @POST("deleteCalculateHistory")
    @FormUrlEncoded
    Call<ResponseBody> deleteCalculateHistory(@Field("param") String param, @Field("token") String token);

    @POST("batchDeleteData")
    @FormUrlEncoded
    Call<ResponseBody> batchDeleteData(@Field("param") String param, @Field("token") String token);


    @POST("getNonOrderDetail")
    @FormUrlEncoded
    Call<ResponseBody> getNonOrderDetail(@Field("param") String param, @Field("token") String token);

    @POST("submitD11RecieveInfo")
    @FormUrlEncoded
    Call<ResponseBody> submitD11RecieveInfo(@Field("param") String param, @Field("token") String token);

    /**
     * Method name and path differ: this posts to customizeSubmitPicsBef. See customizeSubmitPics
     * for the sibling path with a matching signature.
     */
    @POST("customizeSubmitPicsBef")
    @Multipart
    Call<ResponseBody> submitPicsBackPath(@Part("param") RequestBody info,@Part MultipartBody.Part pic,@Part("token") String token);

    @POST("jugeShowRecieveInfo")
    @FormUrlEncoded
    Call<ResponseBody> jugeShowRecieveInfo(@Field("param") String param, @Field("token") String token);



    @POST("getOrderDetail")
    @FormUrlEncoded
    Call<ResponseBody> getOrderDetail(@Field("param") String param, @Field("token") String token);

    @POST("cancelOrder")
    @FormUrlEncoded
    Call<ResponseBody> cancelOrder(@Field("param") String param, @Field("token") String token);

    @POST("getMotoGpsHistory")
    @FormUrlEncoded
    Call<ResponseBody> getMotoGpsHistory(@Field("param") String param, @Field("token") String token);

    @POST("registerGps")
    @FormUrlEncoded
    Call<ResponseBody> registerGps(@Field("param") String param, @Field("token") String token);

    @POST("getMotoLatestLocation")
    @FormUrlEncoded
    Call<ResponseBody> getMotoLatestLocation(@Field("param") String param, @Field("token") String token);

    @POST("searchFours")
    @FormUrlEncoded
    Call<ResponseBody> searchFours(@Field("param") String param, @Field("token") String token);

    @POST("searchOrders")
    @FormUrlEncoded
    Call<ResponseBody> searchOrders(@Field("param") String param, @Field("token") String token);

    @POST("getEachAgentTotalMonthPremium")
    @FormUrlEncoded
    Call<ResponseBody> getEachAgentTotalMonthPremium(@Field("param") String param, @Field("token") String token);

    @POST("recordLocation")
    @FormUrlEncoded
    Call<ResponseBody> recordLocation(@Field("param") String param, @Field("token") String token);

    @POST("getTipsLocationAndAmount")
    @FormUrlEncoded
    Call<ResponseBody> getTipsLocationAndAmount(@Field("param") String param, @Field("token") String token);

    @POST("getFoursOpenAppInfoRecords")
    @FormUrlEncoded
    Call<ResponseBody> getFoursOpenAppInfoRecords(@Field("param") String param, @Field("token") String token);

    @POST("getDQBKProduct")
    @FormUrlEncoded
    Call<ResponseBody> getDQBKProduct(@Field("param") String param, @Field("token") String token);

    @POST("getMyOrderMenu")
    @FormUrlEncoded
    Call<ResponseBody> getMyOrderMenu(@Field("param") String param, @Field("token") String token);

    @POST("getMyOrderCorrectList")
    @FormUrlEncoded
    Call<ResponseBody> getMyOrderCorrectList(@Field("param") String param, @Field("token") String token);


    /**
     * Unlike the other uploads, this path starts with a slash, so Retrofit resolves it against the
     * host root and drops any path in the base URL. A base URL ending in /api/v2/ still sends this
     * to /insurance/motoci/1/anualCheckSubmitPics on the same host. The whole body comes from one
     * List of parts with no separate param or token parameter, so anything else the request needs
     * must be added to that list by the caller. An empty list leaves the multipart builder with no
     * parts, which OkHttp rejects when the request is built.
     */
    @Multipart
    @POST("/insurance/motoci/1/anualCheckSubmitPics")
    Call<ResponseBody> uploadYearCheckOrderImg(@Part List<MultipartBody.Part> params);


    @POST("getMyListCount")
    @FormUrlEncoded
    Call<ResponseBody> getMyListCount(@Field("param") String param, @Field("token") String token);

    @POST("getToRenewalList")
    @FormUrlEncoded
    Call<ResponseBody> getToRenewalList(@Field("param") String param, @Field("token") String token);

    @POST("submitPayTicket")
    @Multipart
    Call<ResponseBody> submitPayTicket(@Part("param") RequestBody param, @Part MultipartBody.Part pic, @Part("token") String token);

    /**
     * Posts to coopSubmitPicsBef. Only the path sets it apart from the other single-file uploads
     * with the same param, file and token parameters.
     */
    @POST("coopSubmitPicsBef")
    @Multipart
    Call<ResponseBody> submitPicsBusinessShop(@Part("param") RequestBody info , @Part MultipartBody.Part pic, @Part("token") String token);

    /**
     * Carries sign like submitMotoInfo, in the same middle position.
     */
    @POST("submitJQBKInfo")
    @FormUrlEncoded
    Call<ResponseBody> submitJQBKInfo(@Field("param") String param,@Field("sign") String sign,@Field("token") String token);



    @POST("isCustomizeExpired")
    @FormUrlEncoded
    Call<ResponseBody> isCustomizeExpired(@Field("param") String param, @Field("token") String token);

    @POST("submitCustomizeInfo")
    @FormUrlEncoded
    Call<ResponseBody> submitCustomizeInfo(@Field("param") String param, @Field("token") String token);



    @POST("getCustomizeProduct")
    @FormUrlEncoded
    Call<ResponseBody> getCustomizeProduct(@Field("param") String param, @Field("token") String token);

    @POST("getCustomizeJQPremium  ")
    @FormUrlEncoded
    Call<ResponseBody> getCustomizeJQPremium(@Field("param") String param, @Field("token") String token);

    @POST("getDQBKConfig")
    @FormUrlEncoded
    Call<ResponseBody> getDQBKConfig(@Field("param") String param, @Field("token") String token);

    /**
     * Last of the four sign-carrying methods. Its body has the same shape as submitJQBKInfo but
     * goes to a different path.
     */
    @POST("submitDQBKInfo")
    @FormUrlEncoded
    Call<ResponseBody> submitDQBKInfo(@Field("param") String param,@Field("sign") String sign,@Field("token") String token);

    @POST("submitExtensionInsuranceInfo")
    @FormUrlEncoded
    Call<ResponseBody> submitExtensionInsuranceInfo(@Field("param") String param, @Field("token") String token);

    @GET
    Observable<ResponseBody> getResponseBody(@HeaderMap Map<String,Object> headerMap, @Url String url, @QueryMap Map<String,Object> parameterMap);

    /**
     * Form-encoded twin of getResponseBody. Each map entry becomes a URL-encoded body field in the
     * map's iteration order, so a HashMap gives no fixed field order while a LinkedHashMap keeps
     * insertion order. The same null rules, string conversion, call-adapter requirement and
     * per-subscription execution apply.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postResponseBody(@HeaderMap Map<String,Object> headerMap,@Url String url, @FieldMap Map<String,Object> parameterMap);

    /**
     * Does not follow the param/token convention: the fields are access_token and image. The image
     * string goes out URL-encoded as a form value, and characters such as / and = each grow to
     * three characters, so the body can be noticeably larger than the string passed in. The
     * relative path resolves against whatever base URL the serving Retrofit instance was built
     * with.
     */
    @FormUrlEncoded
    @POST("driving_license")
    Call<ResponseBody> driving_license(@Field("access_token") String token, @Field("image") String image);

    /**
     * Same shape as driving_license, posted to the vehicle_license path.
     */
    @FormUrlEncoded
    @POST("vehicle_license")
    Call<ResponseBody> vehicle_license(@Field("access_token") String token, @Field("image") String image);

    /**
     * Back to the param/token convention after the two access_token and image methods above.
     */
    @POST("vechileTypeInfo")
    @FormUrlEncoded
    Call<ResponseBody> vechileTypeInfo(@Field("param") String param, @Field("token") String token);

    /**
     * Generic single-file upload whose path matches its name. Each call carries exactly one file
     * part, so several images need several Calls, or submitMotoReportInfos for up to ten at once.
     */
    @POST("submitPics")
    @Multipart
    Call<ResponseBody> submitPics(@Part("param") RequestBody info , @Part MultipartBody.Part pic, @Part("token") String token);

    @POST("publicPicAlone")
    @Multipart
    Call<ResponseBody> publicPicAlone(@Part("param") RequestBody info , @Part MultipartBody.Part pic, @Part("token") String token);

    /**
     * Method name and path differ: this posts to singleProdSubmitPicsBef.
     */
    @POST("singleProdSubmitPicsBef")
    @Multipart
    Call<ResponseBody> submitRescuePics(@Part("param") RequestBody info , @Part MultipartBody.Part pic, @Part("token") String token);

    /**
     * Method name and path differ: this posts to submitCorrectPics.
     */
    @POST("submitCorrectPics")
    @Multipart
    Call<ResponseBody> submitPicsInsuranceService(@Part("param") RequestBody info , @Part MultipartBody.Part pic, @Part("token") String token);

    /**
     * Method name and path differ: this posts to articleSubmitPicsBef.
     */
    @POST("articleSubmitPicsBef")
    @Multipart
    Call<ResponseBody> submitPicsRideDiaryFile(@Part("param") RequestBody info , @Part MultipartBody.Part pic, @Part("token") String token);

    @POST("submitSuplyDrivingCerti")
    @Multipart
    Call<ResponseBody> submitSuplyDrivingCerti(@Part("param") RequestBody info , @Part MultipartBody.Part pic, @Part("token") String token);

    /**
     * Method name and path differ: this posts to locatFoursSubmitPics.
     */
    @POST("locatFoursSubmitPics")
    @Multipart
    Call<ResponseBody> submitBusinessPics(@Part("param") RequestBody info , @Part MultipartBody.Part pic, @Part("token") String token);

    @POST("sendRenewalTipsToFours")
    @FormUrlEncoded
    Call<ResponseBody> sendRenewalTipsToFours(@Field("param")  String param, @Field("token") String token);

    @POST("sheildRenewalTips")
    @FormUrlEncoded
    Call<ResponseBody> sheildRenewalTips(@Field("param")  String param, @Field("token") String token);

    @POST("getMotoReportDetail")
    @FormUrlEncoded
    Call<ResponseBody> getMotoReportDetail(@Field("param")  String param, @Field("token") String token);

    /**
     * Pages and totals come from separate endpoints, getMotoReportHisByPage here and
     * getMotoReportHisCount below. Each is its own request with its own param string.
     */
    @POST("getMotoReportHisByPage")
    @FormUrlEncoded
    Call<ResponseBody> getMotoReportHisByPage(@Field("param")  String param, @Field("token") String token);

    @POST("getMotoReportHisCount")
    @FormUrlEncoded
    Call<ResponseBody> getMotoReportHisCount(@Field("param")  String param, @Field("token") String token);

    @POST("deleteMotoReportPic")
    @FormUrlEncoded
    Call<ResponseBody> deleteMotoReportPic(@Field("param")  String param, @Field("token") String token);

    /**
     * Ten optional file parts, file0 to file9, followed by token. Retrofit skips any null part, so
     * a caller with three images passes them as file0 to file2 and null for the other seven. The
     * body then holds param, the three files and token, in that order. The fixed slots cap one
     * request at ten files. Each non-null part must carry its own name, as with the single-file
     * uploads.
     */
    @POST("submitMotoReportInfos")
    @Multipart
    Call<ResponseBody> submitMotoReportInfos(@Part("param") RequestBody param, @Part MultipartBody.Part file0, @Part MultipartBody.Part file1, @Part MultipartBody.Part file2, @Part MultipartBody.Part file3, @Part MultipartBody.Part file4, @Part MultipartBody.Part file5, @Part MultipartBody.Part file6, @Part MultipartBody.Part file7, @Part MultipartBody.Part file8, @Part MultipartBody.Part file9, @Part("token")String token);

    /**
     * The path has a subfolder but is still relative, so it lands under the base URL's path as
     * tencentIM/userSig. It sends userId and token as two fields and has no param field at all.
     */
    @POST("tencentIM/userSig")
    @FormUrlEncoded
    Call<ResponseBody> getImUserSig(@Field("userId")String userId, @Field("token") String token);

    /**
     * Sends four separate fields, page, userId, foursId and token, instead of one param string.
     * Any null among them is left out of the body, and the rest keep their declared order.
     */
    @POST("applyWXShareConfig")
    @FormUrlEncoded
    Call<ResponseBody> applyWXShareConfig(@Field("page") String page, @Field("userId") String userId, @Field("foursId") String foursId
            , @Field("token") String token);

    @POST("submitMotoPerchase")
    @FormUrlEncoded
    Call<ResponseBody> submitMotoPerchase(@Field("param") String param, @Field("token") String token);

    @POST("submitDriverTestStudentsInfo")
    @FormUrlEncoded
    Call<ResponseBody> submitDriverTestStudentsInfo(@Field("param")  String param, @Field("token") String token);

    @POST("getDriverTestSchoolInfo")
    @FormUrlEncoded
    Call<ResponseBody> getDriverTestSchoolInfo(@Field("param")  String param, @Field("token") String token);

    @POST("getDriverTestPrice")
    @FormUrlEncoded
    Call<ResponseBody> getDriverTestPrice(@Field("param")  String param, @Field("token") String token);

    @POST("getDriverTestCities")
    @FormUrlEncoded
    Call<ResponseBody> getDriverTestCities(@Field("param")  String param, @Field("token") String token);

    @POST("getDriverTestFrontpagePics")
    @FormUrlEncoded
    Call<ResponseBody> getDriverTestFrontpagePics(@Field("param")  String param, @Field("token") String token);

}
