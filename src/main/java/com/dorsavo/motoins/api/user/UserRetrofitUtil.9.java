package com.dorsavo.motoins.api.user;

import android.content.Context;
import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.bean.MotoInsOrderSummary;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.Base64Util;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.LogUtils;
import com.dorsavo.motoins.util.RetrofitUtil;
import java.util.List;

import retrofit2.Response;

// Static helpers that Base64-encode request parameters and send them
// through the user API, with callbacks for results.
public class UserRetrofitUtil extends RetrofitUtil {

    /**
     * 查询各业务员完成的销售信息
     *
     * @param foursId
     * @param month
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void nonEachAgentSalesInfo( Context context, int foursId, String month, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        // Parameters are joined as key=value pairs with & and sent Base64-encoded along with the
        // token. Values are not escaped, so string arguments must not contain & or =. A null
        // string is sent as the text "null".
        getRestAdapter( context ).create( UserApi.class ).nonEachAgentSalesInfo(
                Base64Util.encode( ("motoUserId=" + foursId + "&yearAndMonth=" + month + "&pageSize=" + pageSize + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 查询前6到一个月前的数据
     *
     * @param context
     * @param agentId
     * @param month
     * @param pageSize
     * @param pageNum
     * @param type
     * @param callback
     */
    public static void getPre6To1( Context context, int agentId, String month, int pageSize, int pageNum, int type, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).getPre6To1(
                Base64Util.encode( ("motoUserId=" + agentId + "&yearAndMonth=" + month + "&pageType=" + type + "&pageSize=" + pageSize + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * @param motoUserId     业务员ID
     * @param yearAndMonth   给哪个月的销售情况
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void nonFoursSalesBaseInfoForSalseman( Context context, int motoUserId, String yearAndMonth, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).nonFoursSalesBaseInfoForSalseman(
                Base64Util.encode( ("motoUserId=" + motoUserId + "&yearAndMonth=" + yearAndMonth + "&pageSize=" + pageSize + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }


    /**
     * 店长查询所有门店的销售信息---分组显示
     *
     * @param context
     * @param loginPhone
     * @param yearAndMonth
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void foursSalesInfoListForAdmin( Context context, String loginPhone, String yearAndMonth, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).foursSalesInfoListForAdmin(
                Base64Util.encode( ("yearAndMonth=" + yearAndMonth + "&pageSize=" + pageSize + "&loginPhone=" + loginPhone + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 按月份查询不分组的某门店本月信息
     *
     * @param context
     * @param month
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void nonFoursSalesBaseInfoForAdmin( Context context, String month, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).nonFoursSalesBaseInfoForAdmin(
                Base64Util.encode( ("yearAndMonth=" + month + "&pageSize=" + pageSize + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 查询所有门店本月总计的销售信息
     *
     * @param context
     * @param callback
     */
    public static void allFoursInfoAmount( Context context, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).allFoursInfoAmount(
                Base64Util.encode( "".getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 查询各业务员当月的销售信息 查询分组信息
     *
     * @param context
     * @param loginPhone
     * @param yearAndMonth
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void eachPersonSalesInfoForAdmin( Context context, String loginPhone, String yearAndMonth, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).eachPersonSalesInfoForAdmin(
                Base64Util.encode( ("yearAndMonth=" + yearAndMonth + "&pageSize=" + pageSize + "&loginPhone=" + loginPhone + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 比较前6到现月的宣传个数和完成个数
     *
     * @param context
     * @param month
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void getDiffCompInfoByMonth( Context context, String month, int pageSize, int pageNum, String loginPhone, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).getDiffCompInfoByMonth(
                Base64Util.encode( ("yearAndMonth=" + month + "&pageSize=" + pageSize + "&loginPhone=" + loginPhone + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 查询各业务员当月的销售信息 不分组信息
     *
     * @param context
     * @param month
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void nonEachPersonSalesInfoForAdmin( Context context, String month, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).nonEachPersonSalesInfoForAdmin(
                Base64Util.encode( ("yearAndMonth=" + month + "&pageSize=" + pageSize + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }


    /**
     * 分页获取摩托车报案历史
     *
     * @param context
     * @param pageSize    一页的大小
     * @param pageNum     第几页
     * @param operaterId  操作人id
     * @param isBoss      是否是老板
     * @param callback
     */
    public static void getMotoReportHisByPage( Context context, int pageSize, int pageNum, int operaterId, int isBoss, NetCallback<NetWorkResultBean<Object>> callback) {
        // isBoss travels under the key "type" here and in getMotoReportHisCount.
        // getReportableMotoOrdersCount and getMyListCount send it under "isBoss".
        getRestAdapter( context ).create( UserApi.class ).getMotoReportHisByPage(
                Base64Util.encode( ("pageSize=" + pageSize + "&pageNum=" + pageNum + "&type=" + isBoss + "&operaterId=" + operaterId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取摩托车报案数
     *
     * @param context
     * @param operaterId  操作人id
     * @param isBoss      是否是老板
     * @param callback
     */
    public static void getMotoReportHisCount( Context context, int operaterId, int isBoss, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).getMotoReportHisCount(
                Base64Util.encode( ("type=" + isBoss + "&operaterId=" + operaterId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 校验是否到期
     *
     * @param callback
     */
    public static void isCustomizeExpired( Context context, int motoUserId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {

        // This is the only call here that builds its adapter with version 241.
        RetrofitUtil.getRestAdapterWithVersion( context, 241 ).create( UserApi.class ).isCustomizeExpired(
                Base64Util.encode( ("motoUserId=" + motoUserId + "&foursId=" + foursId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取定制产品
     */
    public static void getCustomizeProduct( Context context, int userId, String buyYandM, float motoPrice, int motoUserId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {

        // Uses the versioned adapter with 101, as getAuditProduct and getOrderDetail do.
        // get380Product and getDrivingLicenseProduct use the plain adapter instead.
        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapterWithVersion( context, 101 ).create( UserApi.class );

        // motoPrice is appended through float-to-string conversion. For example, 12000f is sent as
        // "12000.0", while values of 10,000,000 or more come out in exponent form such as "1.0E7".
        String info = ("loginUserCategory=" + userId + "&buyYandM="
                + buyYandM + "&motoUserId=" + motoUserId + "&foursId=" +
                foursId + "&motoPrice="
                + motoPrice);
        String code = Base64Util.encode( info.getBytes() );
        // Logs the parameter string before encoding, so every field appears plainly in the log.
        // getAuditProduct, get380Product and getDrivingLicenseProduct reuse this same tag, so
        // their lines are indistinguishable by tag.
        LogUtils.e( "获取定制产品", info );
        restRetailerUserApi.getCustomizeProduct(
                code,
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取不要审核章的定制产品
     */
    public static void getAuditProduct( Context context, int userId, String buyYandM, float motoPrice, int motoUserId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {

        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapterWithVersion( context, 101 ).create( UserApi.class );

        // Same field layout and price formatting as getCustomizeProduct, with userId sent under
        // loginUserCategory.
        String info = ("loginUserCategory=" + userId + "&buyYandM="
                + buyYandM + "&motoUserId=" + motoUserId + "&foursId=" +
                foursId + "&motoPrice="
                + motoPrice);
        String code = Base64Util.encode( info.getBytes() );
        LogUtils.e( "获取定制产品", info );
        restRetailerUserApi.getAuditProduct(
                code,
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取380的定制产品
     */
    public static void get380Product( Context context, int loginUserCategory, String buyYandM, float motoPrice, int motoUserId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {

        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapter( context ).create( UserApi.class );

        // Same field layout and price formatting as getCustomizeProduct, but built on the plain
        // adapter rather than the versioned one.
        String info = ("loginUserCategory=" + loginUserCategory + "&buyYandM=" + buyYandM + "&motoUserId=" + motoUserId + "&foursId=" + foursId + "&motoPrice=" + motoPrice);
        String code = Base64Util.encode( info.getBytes() );
        LogUtils.e( "获取定制产品", info );
        restRetailerUserApi.get380Product(
                code,
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取行驶证推广产品
     *
     * @param context
     * @param motoUserId
     * @param foursId
     * @param callback
     */
    public static void getDrivingLicenseProduct( Context context, int motoUserId, int foursId, NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapter( context ).create( UserApi.class );

        String info = ("motoUserId=" + motoUserId + "&foursId=" + foursId);
        String code = Base64Util.encode( info.getBytes() );
        LogUtils.e( "获取定制产品", info );
        restRetailerUserApi.getDrivingLicenseProduct(
                code,
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 根据订单ID判断订单是否支付
     *
     * @param mcOrderId 订单ID
     * @param callback
     */
    public static void isPayed( Context context, long mcOrderId, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).isPayed(
                Base64Util.encode( ("mcOrderId=" + mcOrderId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 摩托车报案详情
     *
     * @param context
     * @param motoReportId 历史ID
     * @param callback
     */
    public static void getMotoReportDetail( Context context, long motoReportId, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).getMotoReportDetail(
                Base64Util.encode( ("motoReportId=" + motoReportId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 摩托车报案删除图片
     *
     * @param motoReportId 历史ID
     * @param picId        图片名
     * @param callback
     */
    public static void deleteMotoReportPic( Context context, long motoReportId, String picId, NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapter( context ).create( UserApi.class );

        // picId is sent under the key picName.
        String info = "motoReportId=" + motoReportId + "&picName=" + picId;
        String code = Base64Util.encode( info.getBytes() );
        restRetailerUserApi.deleteMotoReportPic(
                code,
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 查询可报案的订单数
     *
     * @param context
     * @param foursId
     * @param callback
     */
    public static void getReportableMotoOrdersCount( Context context, int operaterId, int foursId, int isBoss, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).getReportableMotoOrdersCount(
                Base64Util.encode( ("motoFourServiceId=" + foursId + "&operaterId=" + operaterId + "&isBoss=" + isBoss).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取支付页面内容
     *
     * @param context
     * @param callback
     */
    public static void getPayPageContent(Context context,int foursId, NetCallback<NetWorkResultBean<Object>> callback){
        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapter( context).create( UserApi.class );
        String info = "foursId="+foursId;
        String code = Base64Util.encode( info.getBytes() );
        restRetailerUserApi.getPayPageContent(code,CommonUtils.getToken()).enqueue(callback);
    }

    /**
     * 获取摩托车信息
     *
     * @param ownerName    车主姓名
     * @param licenseplate 车牌号
     * @param callback
     */
    public static void getMotoInfo( Context context, String ownerName, String licenseplate, NetCallback<NetWorkResultBean<Object>> callback) {
        // licenseplate is upper-cased before sending, so a null licenseplate throws
        // NullPointerException before any request goes out. ownerName is sent as given.
        getRestAdapter( context ).create( UserApi.class ).getMotoInfo(
                Base64Util.encode( ("ownerName=" + ownerName + "&licenseplate=" + licenseplate.toUpperCase()).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取试算历史的信息
     *
     * @param ownerName    车主姓名
     * @param licenseplate 车牌号
     * @param callback
     */
    public static void getCalcuHistInfo( Context context, String ownerName, String licenseplate, NetCallback<NetWorkResultBean<Object>> callback) {
        // licenseplate is upper-cased before sending, so a null licenseplate throws
        // NullPointerException before any request goes out.
        getRestAdapter( context ).create( UserApi.class ).getCalcuHistInfo(
                Base64Util.encode( ("ownerName=" + ownerName + "&licenseplate=" + licenseplate.toUpperCase()).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取我的列表中的：价格历史中或订单中对应数据的个数
     *
     * @param source
     * @param operaterId
     * @param fourServiceId
     * @param isBoss
     * @param status
     */
    public static void getMyListCount(Context context, int source, int operaterId, int fourServiceId, int isBoss, int status, NetCallback<NetWorkResultBean<Object>> callback){
        getRestAdapter( context ).create( UserApi.class).getMyListCount(
                Base64Util.encode( ("source="+source+"&isBoss="+isBoss+"&fourServiceId="+fourServiceId+"&status="+status+"&operaterId="+operaterId).getBytes()),
                CommonUtils.getToken()).enqueue( callback );
    }

    /**
     * 添加车型
     *
     * @param callback
     */
    public static void addMotoType( Context context,int parentId,String brandName,
                                            int exhaust, int wheels, int seats, int motoUserId, int newPrice, String source,
                                            int motoType, NetCallback<NetWorkResultBean<Object>> callback) {

        // Uses version 111, the same value recordCalculateHistory passes.
        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapterWithVersion( context, 111 ).create( UserApi.class );

        String info = ("parentId=" + parentId + "&brandName="+ brandName + "&source=" + source+"&newPrice="+newPrice
                + "&exhaust=" + exhaust + "&motoUserId=" + motoUserId + "&wheels=" + wheels + "&motoType=" + motoType
                + "&seats=" + seats);
        String code = Base64Util.encode( info.getBytes() );
        // Logs the full parameter string before it is encoded.
        LogUtils.e( "ZRX-UserRetrofitUtil", "addMotoType: "+info );
        restRetailerUserApi.addMotoType(
                code,
                CommonUtils.getToken() ).enqueue( callback );
    }
    /**
     * 获取订单详情
     *
     * @param context
     * @param orderId
     * @param callback
     */
    public static void getOrderDetail( Context context, long orderId, NetCallback<NetWorkResultBean<Object>> callback) {
        // The user id and merchant id are read from the context at call time rather than passed
        // in, so they reflect whoever is stored when the call is made.
        RetrofitUtil.getRestAdapterWithVersion( context,101 ).create( UserApi.class ).getOrderDetail(
                Base64Util.encode( ("userId=" + CommonUtils.getUserId( context ) + "&foursId=" + CommonUtils.getMerchantId( context ) + "&motoOrderId=" + orderId).getBytes() ), CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * @param codeOrName
     * @param userId
     * @param callback
     */
    public static void queryDetailByPayCode( Context context,String codeOrName, int userId, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).queryDetailByPayCode(
                Base64Util.encode( ("codeOrName=" + codeOrName + "&userId=" + userId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 查询订单邮寄信息
     *
     * @param orderId
     * @param callback
     */
    public static void queryExpressInfo( Context context, long orderId, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).queryExpressInfo( Base64Util.encode( ("motoOrderId=" + orderId).getBytes() ), CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 上传程序出错的错误信息
     *
     * @param context
     * @param info
     * @param value
     * @param userId
     * @param callback
     */
    public static void saveErrorMessage( Context context, String info, String value, String userId, NetCallback<NetWorkResultBean<Object>> callback) {
        // Sent through getCIRestAdapter, unlike every other call in this class.
        RetrofitUtil.getCIRestAdapter( context ).create( UserApi.class ).saveErrorMessage(
                Base64Util.encode( ("message=" + info + "&edition=" + value + "&userid=" + userId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /* ----------------------------------------------订单模块----------------------------------------------*/

    /**
     * 取消订单
     *
     * @param orderId
     * @param callback
     */
    public static void cancelOrder( Context context, long orderId, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).cancelOrder( Base64Util.encode( ("motoOrderId=" + orderId).getBytes() ), CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 根据发动机号和车架号查询图片
     *
     * @param context
     * @param frameNumber
     * @param engineNumber
     * @param orderId
     * @param callback
     */
    public static void getPicByFrameAndEngine( Context context, String frameNumber, String engineNumber, String idcard, long orderId, String licenseplate, NetCallback<NetWorkResultBean<Object>> callback) {
        // Only the frame and engine numbers pass through CommonUtils.ToUpperCase. idcard and
        // licenseplate go out unchanged, unlike getMotoInfo, which upper-cases the plate.
        getRestAdapter( context ).create( UserApi.class ).getPicByFrameAndEngine(
                Base64Util.encode( ("frameNumber=" + CommonUtils.ToUpperCase( frameNumber ) + "&engineNumber=" + CommonUtils.ToUpperCase( engineNumber ) + "&motoOrderId=" + orderId + "&idcard=" + idcard + "&licenseplate=" + licenseplate).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 获取制定门店的价格历史
     *
     * @param operaterId
     * @param fourServiceId
     * @param pageSize
     * @param pageNum
     * @param callback
     */
    public static void priceHistoryList( Context context, int operaterId, int fourServiceId, int pageSize, int pageNum, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).priceHistoryList(
                Base64Util.encode( ("operaterId=" + operaterId + "&pageSize=" + pageSize + "&fourServiceId=" + fourServiceId + "&pageNum=" + pageNum).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 查看价格历史的详情
     *
     * @param phistId
     * @param callback
     */
    public static void getPriceHistoryDetail( Context context, long phistId, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).getPriceHistoryDetail(
                Base64Util.encode( ("priceHistId=" + phistId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * @param callback
     */
    public static void priceHistoryListCount( Context context, int loginId, int source, NetCallback<NetWorkResultBean<Object>> callback) {
        // Hits the same priceHistoryList endpoint as priceHistoryList, but with no pageSize or
        // pageNum fields, and with source sent under fourServiceId.
        getRestAdapter( context ).create( UserApi.class ).priceHistoryList(
                Base64Util.encode( ("operaterId=" + loginId + "&fourServiceId=" + source).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 设置默认地址
     *
     * @param addressId
     * @param userId
     * @param callback
     */
    public static void setDefaultAddress( Context context, long addressId, int userId, NetCallback<NetWorkResultBean<Object>> callback) {
        getRestAdapter( context ).create( UserApi.class ).setDefaultAddress(
                Base64Util.encode( ("addressId=" + addressId + "&userId=" + userId).getBytes() ),
                CommonUtils.getToken() ).enqueue( callback );
    }

    /**
     * 保存计算历史
     *
     * @param callback
     */
    public static void recordCalculateHistory( Context context, long phistId, long prodId, String insuranceItems, float price, long jqDate, String areaId, String areaName, String cityId, String cityName, String countyId, String countyName, String licenseplate, String tips, String orderSubmitFrom, int companyId, NetCallback<NetWorkResultBean<Object>> callback) {
        UserApi restRetailerUserApi = RetrofitUtil.getRestAdapterWithVersion( context, 111 ).create( UserApi.class);
        // jqDate is sent as its raw long value and price as a float string, formatted as shown for
        // motoPrice in getCustomizeProduct. String fields such as tips and insuranceItems are
        // inserted unescaped.
        String info = "priceHistId=" + phistId + "&productOid=" + prodId + "&insuranceItems="
                + insuranceItems + "&orderSubmitFrom="+orderSubmitFrom+"&provence=" + areaId
                + "&provenceName=" + areaName + "&city=" + cityId
                + "&tips="+tips+"&cityName=" + cityName + "&companyId=" + companyId + "&county=" + countyId
                + "&countyName=" + countyName
                + "&jq_start=" + jqDate + "&licenseplate=" + licenseplate + "&totalPrice=" + price;
        String code = Base64Util.encode( info.getBytes() );

        // Logs the plain parameter string before encoding.
        LogUtils.e("记录算价详情",info);
        restRetailerUserApi.recordCalculateHistory(code, CommonUtils.getToken() ).enqueue(callback);
    }

    /**
     * Reports through the listener: onSuccess on status 200, otherwise onError with a message
     * chosen from the status or the failure.
     */
    public static void sendRenewalTipsToFours(Context context,long orderId,CommNetWorkResultListener commNetWorkResultListener){
        // type=3 is fixed here and in getToRenewalList, so callers cannot choose it.
        String code = Base64Util.encode( ("type=3&orderId=" + orderId).getBytes() );
        getRestAdapter(context).create(UserApi.class).sendRenewalTipsToFours(code,CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(context) {

            @Override
            public void onFailure(RetrofitError error, String tag) {
                // Every transport failure maps to the same network message, whatever the error
                // holds.
                commNetWorkResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                // onError below runs whenever isSuccess is still false: a null body, a status
                // other than 200, or an exception thrown inside the try.
                boolean isSuccess = false;
                // This network message survives only when the body is null. Every other failing
                // path overwrites it.
                String errorMsg = "请检查网络设置";
                if (netWorkResultBean!=null){
                    try {
                        if (netWorkResultBean.getStatus()==200){
                            commNetWorkResultListener.onSuccess();
                            isSuccess = true;
                        }else if (netWorkResultBean.getStatus()==404){
                            // The server's own message is shown for status 404. A null message
                            // throws here and ends in the catch, which shows the data-error text
                            // instead.
                            errorMsg = netWorkResultBean.getMessage().toString();
                        }else {
                            errorMsg = "未知异常，请联系我们";
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        errorMsg = "服务器数据异常";
                    }
                }
                if (!isSuccess){
                    commNetWorkResultListener.onError(errorMsg);
                }
            }
        });
    }

    /**
     * Pages through the renewal list for loginId and hands the parsed orders to the listener, or
     * an error message on failure.
     */
    public static void getToRenewalList(Context context, int loginId,int pageSize,int pageNum, MyOrderModel.OnGetMotoOrderResultListener listener){
        // Paging values are passed through unchanged, so their base and limits are whatever the
        // server accepts.
        String code = Base64Util.encode( ("userId=" + loginId + "&type=3&pageSize=" + pageSize + "&pageNum=" + pageNum).getBytes() );
        getRestAdapter(context).create(UserApi.class).getToRenewalList(code,CommonUtils.getToken()).enqueue(new NetCallback<NetWorkResultBean<Object>>(context) {

            @Override
            public void onFailure(RetrofitError error, String tag) {
                listener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                // onError below runs whenever isSuccess is still false: a null body, a status
                // other than 200, or an exception thrown inside the try.
                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (netWorkResultBean!=null){
                    try {
                        if (netWorkResultBean.getStatus()==200){
                            // A null data field, a "[]" string or a "null" string all count as no
                            // data. The listener then gets null rather than an empty list, so
                            // onSuccess callers must handle null.
                            if (netWorkResultBean.getData()==null||netWorkResultBean.getData().toString().equals("[]")||netWorkResultBean.getData().toString().equals("null")){
                                listener.onSuccess(null);
                            }else {
                                // getData() is typed Object, so the data is written back to JSON
                                // and parsed again against List<MotoInsOrderSummary> to get typed
                                // elements. The cast is unchecked.
                                List<MotoInsOrderSummary> motoInsOrderSummarys = (List<MotoInsOrderSummary>) JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()),new TypeToken<List<MotoInsOrderSummary>>() {}.getType());
                                listener.onSuccess(motoInsOrderSummarys);
                            }
                            // isSuccess is set only after the listener returns. Any exception from
                            // the conversion above skips this line and is caught below, so the
                            // listener gets onError with the data-error message instead.
                            isSuccess = true;
                        }else if (netWorkResultBean.getStatus()==404){
                            // The server's own message is shown for status 404. A null message
                            // throws here and ends in the catch, which shows the data-error text
                            // instead.
                            errorMsg = netWorkResultBean.getMessage().toString();
                        }else {
                            errorMsg = "未知异常，请联系我们";
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        errorMsg = "服务器数据异常";
                    }
                }
                if (!isSuccess){
                    listener.onError(errorMsg);
                }
            }
        });
    }
}
