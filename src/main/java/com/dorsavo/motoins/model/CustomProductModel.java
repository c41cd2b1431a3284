/*
 * Fetches customizable insurance products and submits customization orders through
 * UserRetrofitUtil, and renders an order's details as rows inside a LinearLayout. Each network
 * method first formats any timestamp arguments, then sends the request with a NetCallback bound to
 * the held Activity. The callback maps the response status to a listener call: 200 parses the data
 * into a bean, 404 passes on the server's message, and other statuses get fixed Chinese messages.
 * Each rendering method first builds an ordered list that mixes String section titles with
 * CommItem label/value pairs, walks that list to add CustomTitle headers and inflated rows, and
 * then appends insurance item rows parsed from the order's items JSON. The only state shared
 * across calls is the Activity passed to the constructor.
 */
package com.dorsavo.motoins.model;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.callback.OnGetFloatListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.AnnualTrailProduct;
import com.dorsavo.motoins.bean.BK380Product;
import com.dorsavo.motoins.bean.CommItem;
import com.dorsavo.motoins.bean.CustomProductInfo;
import com.dorsavo.motoins.bean.CustomProductOrderDetail;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.CustomProductSummary;
import com.dorsavo.motoins.bean.CustomQueryOrderItem;
import com.dorsavo.motoins.bean.DqBkPricePlan;
import com.dorsavo.motoins.bean.DriverLicenseProduct;
import com.dorsavo.motoins.bean.MotoInsItem;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.CustomTitle;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Holds nothing but the Activity, so an instance is tied to that Activity's lifetime: every
 * request callback, inflated view, colour lookup, call dialog and browser launch below goes
 * through it.
 */
public class CustomProductModel {
    /**
     * Passed to each UserRetrofitUtil call and NetCallback, to View.inflate, getResources,
     * DialogUtil and BrowserWebViewActivity; the constructor is the only place that assigns it.
     */
    private Activity mContext;

    public CustomProductModel(Activity context) {
        this.mContext = context;
    }

    /**
     * Queries UserRetrofitUtil.isCustomizeExpired with the product type and page number and
     * delivers a list of CustomProductInfo. Unlike the other fetchers, an empty result counts as
     * success and the listener receives null, so callers must handle a null list.
     */
    public void getCustomProductInfo(int productType, int pageNo, final OnGetCustomProductInfoListener onGetCustomProductInfoListener) {
        UserRetrofitUtil.isCustomizeExpired(mContext, productType, pageNo, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String desc) {
                // A transport failure ignores the error and its description and always reports the
                // generic "please check network settings" text.
                onGetCustomProductInfoListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                // error starts true and msg starts as the network text. A null body, or a status
                // with no case below (this switch has no default), therefore ends in onError with
                // that network text.
                boolean error = true;
                String msg = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200: {
                            try {
                                // The data is tested by its toString form: a value that prints as
                                // "[]" or "null" takes the else branch and reaches onSuccess(null)
                                // instead of being parsed.
                                if (netWorkResultBean.getData() != null && !netWorkResultBean.getData().toString().equals("[]") && !netWorkResultBean.getData().toString().equals("null")) {
                                    // The untyped data is written back to JSON and read again with
                                    // a TypeToken, so the list handed on holds CustomProductInfo
                                    // elements and not the raw parsed form.
                                    List<CustomProductInfo> customProductInfoList = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<CustomProductInfo>>() {
                                    }.getType());
                                    onGetCustomProductInfoListener.onSuccess(customProductInfoList);
                                } else {
                                    onGetCustomProductInfoListener.onSuccess(null);
                                }
                                // Cleared only after onSuccess returns, so an exception from
                                // either the parse or the listener itself is caught below and also
                                // produces onError with the "parse failed" text.
                                error = false;
                            } catch (Exception e) {
                                e.printStackTrace();
                                msg = "解析失败";
                            }
                        }
                        break;
                        case 404: {
                            // A 404 passes the server's own message on to the listener unchanged.
                            msg = netWorkResultBean.getMessage().toString();
                        }
                        break;
                        case 500: {
                            msg = "数据异常，请联系我们";
                        }
                        break;
                    }
                }
                // Shared failure exit: any path that left error set reports msg exactly once here.
                if (error) {
                    onGetCustomProductInfoListener.onError(msg);
                }
            }
        });
    }

    /**
     * Fetches the list of customizable product summaries for one vehicle. buyCarDate is epoch
     * milliseconds but only the year and month are sent, so any day within the same month produces
     * the same query. The formatter uses the device's default time zone.
     */
    public void getCustomizeProduct(int productType, long buyCarDate, float exhaust, int pageNo, int pageSize, final OnGetCustomProductDetailListener onGetCustomProductDetailListener) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String buyTime = simpleDateFormat.format(new Date(buyCarDate));
        UserRetrofitUtil.getCustomizeProduct(mContext, productType, buyTime, exhaust, pageNo, pageSize, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String desc) {
                onGetCustomProductDetailListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean error = true;
                // msg starts empty, so a null body skips the switch and onError receives an empty
                // string.
                String msg = "";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200: {
                            try {
                                // Here, data whose string form is empty or "||" is reported as a
                                // data error, not as an empty result as in getCustomProductInfo.
                                if (netWorkResultBean.getData() != null && !netWorkResultBean.getData().toString().equals("") && !netWorkResultBean.getData().toString().equals("||")) {
                                    // The same JSON round trip through a TypeToken as in
                                    // getCustomProductInfo, here producing CustomProductSummary
                                    // elements.
                                    List<CustomProductSummary> customProductSummaryList = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<CustomProductSummary>>() {
                                    }.getType());
                                    onGetCustomProductDetailListener.onSuccess(customProductSummaryList);
                                    // Set after the listener returns, so an exception thrown
                                    // inside onSuccess is caught and the listener also receives
                                    // the data-parsing-error text.
                                    error = false;
                                } else {
                                    msg = "数据异常，请联系我们";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                msg = "数据解析异常，请联系我们";
                            }
                        }
                        break;
                        case 404: {
                            msg = netWorkResultBean.getMessage().toString();
                        }
                        break;
                        case 500: {
                            // Any 500 gets this fixed service-error text, whatever the server
                            // sent.
                            msg = "服务异常，请来联系我们";
                        }
                        break;
                        // Any other status, for example 401 or 502, is reported to the user as a
                        // network problem.
                        default: {
                            msg = "请检查网络设置";
                        }
                        break;
                    }
                }
                if (error) {
                    onGetCustomProductDetailListener.onError(msg);
                }
            }
        });
    }

    /**
     * Follows the same request and status pattern as getCustomizeProduct, but also sends the user
     * id and foursId and returns a single AnnualTrailProduct instead of a list. The buy date is
     * again reduced to year and month.
     */
    public void getAuditProduct(int productType, long buyCarDate, float exhaust, int motoUserId, int foursId, final OnGetAnnualTrailProductDetailListener onGetCustomProductDetailListener) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String buyTime = simpleDateFormat.format(new Date(buyCarDate));
        UserRetrofitUtil.getAuditProduct(mContext, productType, buyTime, exhaust, motoUserId, foursId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String desc) {
                onGetCustomProductDetailListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean error = true;
                String msg = "";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200: {
                            try {
                                if (netWorkResultBean.getData() != null && !netWorkResultBean.getData().toString().equals("") && !netWorkResultBean.getData().toString().equals("||")) {
                                    // JsonUtil.getSerializedObject maps the whole data object to
                                    // one AnnualTrailProduct. A mismatch that throws lands in the
                                    // catch and is reported as a data-parsing error.
                                    AnnualTrailProduct annualTrailProduct = JsonUtil.getSerializedObject(netWorkResultBean.getData(), AnnualTrailProduct.class);
                                    onGetCustomProductDetailListener.onSuccess(annualTrailProduct);
                                    error = false;
                                } else {
                                    msg = "数据异常，请联系我们";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                msg = "数据解析异常，请联系我们";
                            }
                        }
                        break;
                        case 404: {
                            msg = netWorkResultBean.getMessage().toString();
                        }
                        break;
                        case 500: {
                            // Same fixed 500 text as the other single-product fetchers.
                            msg = "服务异常，请联系我们";
                        }
                        break;
                        default: {
                            msg = "请检查网络设置";
                        }
                        break;
                    }
                }
                if (error) {
                    onGetCustomProductDetailListener.onError(msg);
                }
            }
        });
    }

    /**
     * Same flow as getAuditProduct, but the first argument is loginUserCategory rather than a
     * product type, and the result is a BK380Product.
     */
    public void get380Product(int loginUserCategory, long buyCarDate, float exhaust, int motoUserId, int foursId, final OnGetBK380ProductDetailListener onGetCustomProductDetailListener) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String buyTime = simpleDateFormat.format(new Date(buyCarDate));
        UserRetrofitUtil.get380Product(mContext, loginUserCategory, buyTime, exhaust, motoUserId, foursId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String desc) {
                onGetCustomProductDetailListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean error = true;
                String msg = "";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200: {
                            try {
                                if (netWorkResultBean.getData() != null && !netWorkResultBean.getData().toString().equals("") && !netWorkResultBean.getData().toString().equals("||")) {
                                    // The data object becomes one BK380Product. The same listener
                                    // type serves getHaiNanMotoBKProduct, so both calls deliver
                                    // this bean.
                                    BK380Product bk380Product = JsonUtil.getSerializedObject(netWorkResultBean.getData(), BK380Product.class);
                                    onGetCustomProductDetailListener.onSuccess(bk380Product);
                                    error = false;
                                } else {
                                    msg = "数据异常，请联系我们";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                msg = "数据解析异常，请联系我们";
                            }
                        }
                        break;
                        case 404: {
                            msg = netWorkResultBean.getMessage().toString();
                        }
                        break;
                        case 500: {
                            msg = "服务异常，请联系我们";
                        }
                        break;
                        default: {
                            msg = "请检查网络设置";
                        }
                        break;
                    }
                }
                if (error) {
                    onGetCustomProductDetailListener.onError(msg);
                }
            }
        });
    }

    /**
     * A paged request that carries no vehicle or date data, so nothing is formatted before the
     * call. The result maps to a single DriverLicenseProduct.
     */
    public void getDrivingLicenseProduct(int productType, int pageNo, final OnGetDriverLicenseProductDetailListener onGetCustomProductDetailListener) {
        UserRetrofitUtil.getDrivingLicenseProduct(mContext, productType, pageNo, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String desc) {
                onGetCustomProductDetailListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean error = true;
                String msg = "";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200: {
                            try {
                                if (netWorkResultBean.getData() != null && !netWorkResultBean.getData().toString().equals("") && !netWorkResultBean.getData().toString().equals("||")) {
                                    // Parsed with getSerializedObject like the other single-object
                                    // fetchers; parse errors give the data-parsing-error text.
                                    DriverLicenseProduct driverLicenseProduct = JsonUtil.getSerializedObject(netWorkResultBean.getData(), DriverLicenseProduct.class);
                                    onGetCustomProductDetailListener.onSuccess(driverLicenseProduct);
                                    error = false;
                                } else {
                                    msg = "数据异常，请联系我们";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                msg = "数据解析异常，请联系我们";
                            }
                        }
                        break;
                        case 404: {
                            msg = netWorkResultBean.getMessage().toString();
                        }
                        break;
                        case 500: {
                            msg = "服务异常，请联系我们";
                        }
                        break;
                        default: {
                            msg = "请检查网络设置";
                        }
                        break;
                    }
                }
                if (error) {
                    onGetCustomProductDetailListener.onError(msg);
                }
            }
        });
    }

    /**
     * Submits the customization form and returns the payment bean. buyCarDate is sent as a full
     * yyyy-MM-dd date, while syStartDate and jqstartDate are passed on as raw milliseconds. A 406
     * status is routed to onShowMsg as a notice rather than treated as an error.
     */
    public void submitInfo(int type, long buyCarDate, float dqAmt, float syPremium, float exhaust, float officialquote, long syStartDate, long jqstartDate, String userName, String phone, int orderId, int modelKey, int typeId, String province, String city, String remark, final OnSubmitCustomInfoListener onSubmitCustomInfoListener) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String buyTime = simpleDateFormat.format(new Date(buyCarDate));
        // The argument order must match UserRetrofitUtil.submitCustomizeInfo exactly. Several
        // neighbouring parameters share a type (the floats dqAmt, syPremium, exhaust and
        // officialquote), so swapping two of them would still compile.
        UserRetrofitUtil.submitCustomizeInfo(mContext, type, buyTime, dqAmt, syPremium, exhaust, officialquote, syStartDate, jqstartDate, userName, phone, orderId, modelKey, typeId, province, city, remark, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String desc) {
                onSubmitCustomInfoListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean error = true;
                // This default covers a 200 whose data fails to parse, because that catch sets no
                // text of its own, and it also covers a 406 whose notice cannot be read.
                String msg = "数据异常，请联系我们";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200: {
                            try {
                                CustomProductPayBean customProductPayBean = JsonUtil.getSerializedObject(netWorkResultBean.getData(), CustomProductPayBean.class);
                                // Cleared before onSuccess, so an exception thrown inside the
                                // listener is only printed and does not lead to an onError call.
                                error = false;
                                onSubmitCustomInfoListener.onSuccess(customProductPayBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        case 404: {
                            msg = netWorkResultBean.getMessage().toString();
                        }
                        break;
                        case 500: {
                            // A 500 here is shown as the insurer being busy, with a suggestion to
                            // contact support or retry later.
                            msg = "保险公司业务繁忙，请联系我们或稍后重试";
                        }
                        break;
                        // A 406 carries a JSON object with "msg" and "telephone". Both keys must
                        // be present, because getString throws otherwise; in that case error stays
                        // true and the listener gets the generic data-error text.
                        case 406: {
                            try {
                                // The data is re-serialised to JSON text so that org.json's
                                // JSONObject can read the two keys.
                                JSONObject jsonObject = new JSONObject(JsonUtil.toJson(netWorkResultBean.getData()));
                                String tip = jsonObject.getString("msg");
                                String telemobile = jsonObject.getString("telephone");
                                onSubmitCustomInfoListener.onShowMsg(tip, telemobile);
                                error = false;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                        default: {
                            // Unknown statuses pass on the server message, unlike the fetchers,
                            // which replace it with the network text.
                            msg = netWorkResultBean.getMessage().toString();
                        }
                        break;
                    }
                } else {
                    // A null body is the only case that this method reports as a network problem.
                    msg = "请检查网络设置";
                }
                if (error) {
                    onSubmitCustomInfoListener.onError(msg);
                }
            }
        });
    }

    /**
     * Loads one order's detail by id and returns a CustomProductOrderDetail, the same type that
     * the first initOrderInfo and initDQBKOrderInfo overloads render.
     */
    public void getCustomProductOrderDetail(long mId, final OnGetCustomProductOrderDetailListener onGetCustomProductOrderDetailListener) {
        UserRetrofitUtil.getCustomizeDetail(mContext, mId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String desc) {
                onGetCustomProductOrderDetailListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean error = true;
                // A null body keeps this network text. A parse failure replaces it with the
                // data-error text.
                String msg = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200: {
                            try {
                                // error is cleared before onSuccess, as in submitInfo, so an
                                // exception from the listener is swallowed without an onError
                                // call.
                                CustomProductOrderDetail customProductOrderDetail = JsonUtil.getSerializedObject(netWorkResultBean.getData(), CustomProductOrderDetail.class);
                                error = false;
                                onGetCustomProductOrderDetailListener.onSuccess(customProductOrderDetail);
                            } catch (Exception e) {
                                e.printStackTrace();
                                msg = "数据异常，请联系我们";
                            }
                        }
                        break;
                        case 404: {
                            msg = netWorkResultBean.getMessage().toString();
                        }
                        break;
                        case 500: {
                            msg = "保险公司业务繁忙，请联系我们或稍后重试";
                        }
                        break;
                        default: {
                            msg = "请检查网络设置";
                        }
                        break;
                    }
                }
                if (error) {
                    onGetCustomProductOrderDetailListener.onError(msg);
                }
            }
        });
    }

    /**
     * Rebuilds layoutInfo from a CustomProductOrderDetail. It clears the container, fills
     * objectList with sections chosen by productType, renders that list, and then adds the
     * insurance items table if itemsJsonStr is present. DRIVINGLIC orders show basic customer
     * info, JQBK orders show a vehicle section with a computed one-year period, and all other
     * types show purchase and coverage dates.
     */
    public void initOrderInfo(LinearLayout layoutInfo, final CustomProductOrderDetail customProductOrderDetail, UserAddress userAddress) {
        // Cleared first, so calling this again with fresh detail replaces the rows instead of
        // appending to them.
        layoutInfo.removeAllViews();
        //添加订单详情内容
        List<Object> objectList = new ArrayList<>();
        // productType is dereferenced directly and must be non-null. DRIVINGLIC lists the customer
        // as a plain contact; every other type lists an insured person together with the id
        // number.
        if (customProductOrderDetail.getProductType().equals("DRIVINGLIC")) {
            objectList.add("基本信息");
            objectList.add(new CommItem("客 户 姓  名  ", customProductOrderDetail.getOwnerName()));
            objectList.add(new CommItem("客 户 电  话  ", customProductOrderDetail.getOwnerPhone()));
        } else {
            objectList.add("被保人信息");
            objectList.add(new CommItem("被 保 险  人  ", customProductOrderDetail.getOwnerName()));
            objectList.add(new CommItem("证 件 号  码  ", customProductOrderDetail.getIdcard()));
            objectList.add(new CommItem("联 系 电  话  ", customProductOrderDetail.getOwnerPhone()));
            // The value "-1" is treated as empty: an empty or "-1" email or remark produces no
            // row.
            if (!TextUtils.isEmpty(customProductOrderDetail.getEmail()) && !"-1".equals(customProductOrderDetail.getEmail())) {
                objectList.add(new CommItem("电 子 邮  箱  ", customProductOrderDetail.getEmail()));
            }
            if (!TextUtils.isEmpty(customProductOrderDetail.getRemark()) && !"-1".equals(customProductOrderDetail.getRemark())) {
                // The remark label written here is what the render loop later matches, once spaces
                // are stripped, to colour the value red.
                objectList.add(new CommItem("备 注 信  息  ", customProductOrderDetail.getRemark()));
            }
        }
        //购车日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String buyCardate = simpleDateFormat.format(new Date(customProductOrderDetail.getBuyCarDate()));
        // JQBK orders show plate, optional city, exhaust, model, and a coverage period that starts
        // at jqStart.
        if (customProductOrderDetail.getProductType().equals("JQBK")) {
            objectList.add("车辆信息");
            // A plate of "*-*" marks an unplated vehicle and is shown as "not yet plated".
            // getLicenseplate must be non-null here, because equals is called on it.
            objectList.add(new CommItem("车 牌 号  码  ", customProductOrderDetail.getLicenseplate().equals("*-*") ? "未上牌" : customProductOrderDetail.getLicenseplate()));
            // The insured city is shown only when there is no real plate, meaning the plate is
            // empty or "*-*".
            if (com.dorsavo.motoins.util.TextUtils.isEmpty(customProductOrderDetail.getLicenseplate()) || customProductOrderDetail.getLicenseplate().equals("*-*")) {
                objectList.add(new CommItem("投 保 城  市  ", customProductOrderDetail.getCityStr()));
            }
            // The exhaust text is chosen by priority: the first item's mode type name from
            // itemsJsonStr; then the raw exhaust plus "CC" when a model name exists; then a label
            // for exhaustScaleKey; and finally a range label from the raw exhaust.
            if (customProductOrderDetail.getExhaust() > 0) {
                String exhuastStr = null;
                if (!TextUtils.isEmpty(customProductOrderDetail.getItemsJsonStr())) {
                    // fastjson parses the items string here only to read its first element. The
                    // items table at the end parses the same string again through JsonUtil.
                    List<MotoInsItem> motoInsItemList = JSON.parseArray(customProductOrderDetail.getItemsJsonStr(), MotoInsItem.class);
                    if (motoInsItemList != null && motoInsItemList.size() > 0) {
                        MotoInsItem feesAmt = motoInsItemList.get(0);
                        exhuastStr = feesAmt.getModeTypeName();
                    }
                }
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(exhuastStr)) {
                    objectList.add(new CommItem("发动机排量  ", exhuastStr));
                } else if (!TextUtils.isEmpty(customProductOrderDetail.getModelName())) {
                    objectList.add(new CommItem("发动机排量  ", customProductOrderDetail.getExhaust() + "CC"));
                } else if (customProductOrderDetail.getExhaustScaleKey() > 0) {
                    // Scale keys map to fixed labels. 9, 59, 71 and 79 share the two-wheel
                    // electric label, 69 gets three-wheel electric, and 50, 99, 150, 251 and 1001
                    // each get a fuel label. Any other positive key is shown as the key followed
                    // by "CC".
                    if (customProductOrderDetail.getExhaustScaleKey() == 9 || customProductOrderDetail.getExhaustScaleKey() == 59 || customProductOrderDetail.getExhaustScaleKey() == 71 || customProductOrderDetail.getExhaustScaleKey() == 79) {
                        objectList.add(new CommItem("发动机排量  ", "电动摩托车(两轮)"));
                    } else if (customProductOrderDetail.getExhaustScaleKey() == 69) {
                        objectList.add(new CommItem("发动机排量  ", "电动摩托车(三轮)"));
                    } else if (customProductOrderDetail.getExhaustScaleKey() == 50) {
                        objectList.add(new CommItem("发动机排量  ", "燃油2轮:50CC及以下"));
                    } else if (customProductOrderDetail.getExhaustScaleKey() == 99) {
                        objectList.add(new CommItem("发动机排量  ", "燃油2轮:125CC(含)以下"));
                    } else if (customProductOrderDetail.getExhaustScaleKey() == 150) {
                        objectList.add(new CommItem("发动机排量  ", "燃油2轮:50CC至250CC(含)"));
                    } else if (customProductOrderDetail.getExhaustScaleKey() == 251) {
                        objectList.add(new CommItem("发动机排量  ", "燃油2轮:250CC以上"));
                    } else if (customProductOrderDetail.getExhaustScaleKey() == 1001) {
                        objectList.add(new CommItem("发动机排量  ", "燃油3轮摩托车"));
                    } else {
                        objectList.add(new CommItem("发动机排量  ", customProductOrderDetail.getExhaustScaleKey() + "CC"));
                    }
                } else {
                    // Fallback on the raw exhaust, which is positive in this branch. 9 or 59 give
                    // the electric label; otherwise the ranges up to 50, above 50 up to 250, and
                    // above 250 each get a two-wheel label. For example, 125 lands in the middle
                    // range.
                    if (customProductOrderDetail.getExhaust() == 9 || customProductOrderDetail.getExhaust() == 59) {
                        objectList.add(new CommItem("发动机排量  ", "电动摩托车"));
                    } else if (customProductOrderDetail.getExhaust() <= 50) {
                        objectList.add(new CommItem("发动机排量  ", "2轮:50CC及以下"));
                    } else if (customProductOrderDetail.getExhaust() > 50 && customProductOrderDetail.getExhaust() <= 250) {
                        objectList.add(new CommItem("发动机排量  ", "2轮:50CC至250CC(含)"));
                    } else if (customProductOrderDetail.getExhaust() > 250) {
                        objectList.add(new CommItem("发动机排量  ", "2轮:250CC以上"));
                    } else {
                        objectList.add(new CommItem("发动机排量  ", customProductOrderDetail.getExhaust() + "CC"));
                    }
                }
            }

            //摩托车型号
            if (!TextUtils.isEmpty(customProductOrderDetail.getModelName())) {
                // The model row is independent of the exhaust logic, so a model name can appear
                // both here and indirectly through the "CC" exhaust text.
                objectList.add(new CommItem("摩 托 车  型  ", customProductOrderDetail.getModelName()));
            }

            //摩托车保险到期时间
            Calendar calendar = Calendar.getInstance();
            // The end date is one year after jqStart, minus one day. For example, a start on the
            // 10th of a month ends on the 9th of that month a year later. A jqStart of 0 would
            // show a period starting at the epoch.
            calendar.setTimeInMillis(customProductOrderDetail.getJqStart());
            calendar.add(Calendar.YEAR, 1);
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            Date endDate = calendar.getTime();
            // Both ends go through DateUtil.timestampToSdate with the same pattern, so the start
            // and end are formatted consistently.
            objectList.add(new CommItem("保 险 期  限  ", DateUtil.timestampToSdate(customProductOrderDetail.getJqStart(), "yyyy-MM-dd") + "至" + DateUtil.timestampToSdate(endDate.getTime(), "yyyy-MM-dd")));
        } else {
            // Non-JQBK types show the purchase date and model only when a concrete model is
            // recorded. Both null and the placeholder "参照实际车型" (refer to the actual model) hide
            // these rows.
            if (customProductOrderDetail.getModelName() != null && !customProductOrderDetail.getModelName().equals("参照实际车型")) {
                // Extension insurance leaves out the purchase date but still shows the model.
                if (!customProductOrderDetail.getProductType().equals("EXTENSION_INSURANCE")) {
                    objectList.add(new CommItem("购 车 年 月  ", buyCardate));
                }
                objectList.add(new CommItem("车 辆 型 号  ", customProductOrderDetail.getModelName()));
            }
            if (customProductOrderDetail.getDqAmt() > 0) {
                // dqAmt goes through DisplayUtil.conversionYuan; a value of zero or less hides the
                // vehicle value row.
                objectList.add(new CommItem("车 辆 价 值  ", DisplayUtil.conversionYuan(customProductOrderDetail.getDqAmt(), 0)));
            }
            if (!customProductOrderDetail.getProductType().equals("EXTENSION_INSURANCE") && !customProductOrderDetail.getProductType().equals("DRIVINGLIC")) {
                // A jqStart of 0 means no compulsory policy start is recorded, so the row reads
                // "否" (no); any other value reads "是" (yes). Extension and DRIVINGLIC orders skip
                // this row.
                objectList.add(new CommItem("是否购买交强险  ", customProductOrderDetail.getJqStart() == 0 ? "否" : "是"));
            }
            if (!customProductOrderDetail.getProductType().equals("EXTENSION_INSURANCE")) {
                if (customProductOrderDetail.getModelName() != null && !customProductOrderDetail.getModelName().equals("参照实际车型")) {
                    // The start-date rows share the concrete-model condition above, so an order
                    // with the placeholder model shows neither date.
                    if (customProductOrderDetail.getJqStart() != 0) {
                        objectList.add(new CommItem("交强险起保日期  ", TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(customProductOrderDetail.getJqStart()))));
                    }
                    // syStart must be greater than 1, so both 0 and 1 count as having no
                    // commercial start date.
                    if (customProductOrderDetail.getSyStart() > 1) {
                        objectList.add(new CommItem("商业险起保日期  ", TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(customProductOrderDetail.getSyStart()))));
                    }
                }
            } else {
                // Extension insurance shows its stored period from syStart to syEnd instead of
                // computing one year, using TimeUtil's shared yyyy-MM-dd formatter.
                objectList.add(new CommItem("保 险 期 限  ", TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(customProductOrderDetail.getSyStart())) + " 至 " + TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(customProductOrderDetail.getSyEnd()))));
            }
        }
        //商家信息
        if (!VerifyUtil.isStringAllEmpty(customProductOrderDetail.getOpennerName(), customProductOrderDetail.getAdminName(), customProductOrderDetail.getAdminPhone())) {
            if (CommonUtils.isShowQueryOrderByPayCode(mContext)) {
                objectList.add("商家信息");
                objectList.add(new CommItem("商家维护人姓名  ", customProductOrderDetail.getOpennerName()));
                objectList.add(new CommItem("商家负责人姓名  ", customProductOrderDetail.getAdminName()));
                objectList.add(new CommItem("商家负责人电话  ", customProductOrderDetail.getAdminPhone()));
                objectList.add("订单来源及提单人电话");
                // Order source and submitter phone are added only in this overload; the
                // CustomQueryOrderItem overload leaves them out.
                objectList.add(new CommItem("订 单 来  源  ", customProductOrderDetail.getFromStr()));
                objectList.add(new CommItem("提单人电话  ", customProductOrderDetail.getOperaterPhone()));
            }
        }

        //订单领取及支付状态
        if (CommonUtils.isShowQueryOrderByPayCode(mContext)) {
            objectList.add("订单领取及支付状态");
            // An empty deal_userName is shown as "等待领单" (waiting to be taken) instead of a blank
            // value.
            objectList.add(new CommItem("领 单 人 员  ", TextUtils.isEmpty(customProductOrderDetail.getDeal_userName()) ? "等待领单" : customProductOrderDetail.getDeal_userName()));
            objectList.add(new CommItem("支 付 状 态  ", customProductOrderDetail.getStatusStr()));
        }
        //配送信息
        if (userAddress != null && !TextUtils.isEmpty(userAddress.getRecieverName()) && !TextUtils.isEmpty(userAddress.getAddress()) && !TextUtils.isEmpty(userAddress.getPhone())) {
            // Delivery rows need a non-null address whose receiver name, address and phone are all
            // non-empty; if any one is missing, the whole section is dropped.
            objectList.add("配送信息");
            objectList.add(new CommItem("收件人姓名  ", userAddress.getRecieverName()));
            objectList.add(new CommItem("收件人电话  ", userAddress.getPhone()));
            objectList.add(new CommItem("收件人地址  ", userAddress.getAddress()));
        }
        // Render pass, where list order is screen order: String entries become CustomTitle headers
        // and CommItem entries become item_report_detail rows.
        if (objectList != null && objectList.size() != 0) {
            for (int i = 0; i < objectList.size(); i++) {
                if (objectList.get(i) instanceof CommItem) {
                    final CommItem commItem = (CommItem) objectList.get(i);
                    // Inflated with a null root, so each row takes its size from the layout it is
                    // added to.
                    View view = View.inflate(mContext, R.layout.item_report_detail, null);
                    TextView tvValue = view.findViewById(R.id.mTvValue);
                    TextView tvName = view.findViewById(R.id.mTvName);
                    // Spaces are stripped before the comparison, so the label "备 注 信  息  " becomes
                    // "备注信息" and its value is drawn in red; every other value is drawn in black.
                    if ("备注信息".equals(commItem.getName().replaceAll(" ", ""))) {
                        tvValue.setTextColor(mContext.getResources().getColor(R.color.red_color));
                    } else {
                        tvValue.setTextColor(mContext.getResources().getColor(R.color.black));
                    }
                    tvName.setText(commItem.getName());
                    // The cast assumes mTvName sits directly inside a LinearLayout in
                    // item_report_detail. The 15dp right margin separates the label from its
                    // value.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
                    layoutParams.rightMargin = (int) UIUtils.dp2px(mContext, 15);
                    tvName.setLayoutParams(layoutParams);
                    tvValue.setText(commItem.getValue());
                    layoutInfo.addView(view);

                    // Tap-to-call hooks match a substring of the label, including its exact
                    // spacing. For example, the label "商家负责人电话  " contains "商家负责人电话", so tapping
                    // that row opens a call dialog for the admin phone.
                    if (commItem.getName().contains("出 单 电 话")) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The phone number is read from the detail when the row is tapped,
                                // not when the row is built.
                                DialogUtil.showCallDialog(mContext, customProductOrderDetail.getOperaterPhone());
                            }
                        });
                    }
                    if (commItem.getName().contains("车 主 电 话")) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.showCallDialog(mContext, customProductOrderDetail.getOwnerPhone());
                            }
                        });
                    }
                    if (commItem.getName().contains("商家负责人电话")) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.showCallDialog(mContext, customProductOrderDetail.getAdminPhone());
                            }
                        });
                    }
                } else if (objectList.get(i) instanceof String) {
                    String title = (String) objectList.get(i);
                    // Each section title gets a fresh CustomTitle added in list order, so the
                    // headers sit just before the rows of their section.
                    CustomTitle customTitle = new CustomTitle(mContext);
                    customTitle.setText(title);
                    layoutInfo.addView(customTitle);
                }
            }
        }

        // Insurance items section. Items are parsed from itemsJsonStr with a TypeToken, and only
        // top-level entries get rows; each row combines its own price with the prices of any child
        // entries.
        if (!TextUtils.isEmpty(customProductOrderDetail.getItemsJsonStr())) {
            List<MotoInsItem> itemsList = JsonUtil.fromJson(customProductOrderDetail.getItemsJsonStr(), new TypeToken<List<MotoInsItem>>() {
            }.getType());
            if (itemsList != null || itemsList.size() != 0) {
                CustomTitle customTitle = new CustomTitle(mContext);
                customTitle.setText("险种信息");
                layoutInfo.addView(customTitle);

                // A header row reuses the item layout, with bold "险种" (coverage) and "金额" (amount)
                // captions and its divider line made visible.
                View ins_view0 = View.inflate(mContext, R.layout.layout_bkjq_ins_item, null);
                TextView tv_name1 = (TextView) ins_view0.findViewById(R.id.tv_name);
                TextView tv_amt1 = (TextView) ins_view0.findViewById(R.id.tv_amt);
                View v_line1 = ins_view0.findViewById(R.id.v_line);
                v_line1.setVisibility(View.VISIBLE);
                tv_name1.setText("险种");
                tv_name1.getPaint().setFakeBoldText(true);
                tv_amt1.setText("金额 ");
                tv_amt1.getPaint().setFakeBoldText(true);
                layoutInfo.addView(ins_view0);

                // Items are walked in JSON order, so rows appear in the same order the server
                // stored them.
                for (int i = 0; i < itemsList.size(); i++) {
                    MotoInsItem itemInfo = itemsList.get(i);
                    // Children (a non-empty parentType) and inner items get no row of their own;
                    // children are folded into their parent SZ row further down.
                    if (com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getParentType()) && !itemInfo.isInnerItem()) {
                        View ins_customView = View.inflate(mContext, R.layout.layout_bkjq_ins_item, null);
                        TextView tv_name = (TextView) ins_customView.findViewById(R.id.tv_name);
                        TextView tv_amt = (TextView) ins_customView.findViewById(R.id.tv_amt);
                        TextView tv_des = (TextView) ins_customView.findViewById(R.id.tv_des);
                        // Name priority: SZ items use the fixed "third-party liability package"
                        // caption, while others use name_4planDisp, then title, then name.
                        if ("SZ".equals(itemInfo.getType())) {
                            tv_name.setText("三者责任险套餐");
                        } else {
                            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getName_4planDisp())) {
                                tv_name.setText(itemInfo.getName_4planDisp());
                            } else {
                                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getTitle())) {
                                    tv_name.setText(itemInfo.getTitle());
                                } else {
                                    tv_name.setText(itemInfo.getName());
                                }
                            }
                        }
                        double price = 0f;
                        // The price is parsed from the string form of getPrice, so a float price
                        // such as 0.1f becomes 0.1 and not its widened binary value.
                        price = Double.parseDouble(String.valueOf(itemInfo.getPrice()));

                        String des = "";
                        // describe2 is used only if it contains Chinese text, then describe under
                        // the same test; otherwise the text is built from the name or title plus
                        // amtStr.
                        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getDescribe2()) && VerifyUtil.isContainChinese(itemInfo.getDescribe2())) {
                            des = des + itemInfo.getDescribe2();
                        } else if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getDescribe()) && VerifyUtil.isContainChinese(itemInfo.getDescribe())) {
                            des = des + itemInfo.getDescribe();
                        } else {
                            if ("SZ".equals(itemInfo.getType())) {
                                des = des + (com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getTitle()) ? itemInfo.getName() : itemInfo.getTitle()) + itemInfo.getAmtStr();
                            } else {
                                des = des + itemInfo.getName() + itemInfo.getAmtStr();
                            }
                        }
                        // For an SZ parent, every item whose parentType is "SZ" is appended after
                        // a "+" and its price is added. For example, an SZ price of 80 with
                        // children priced 20 and 15.5 totals 115.5 and displays "115.5元".
                        if ("SZ".equals(itemInfo.getType())) {
                            for (MotoInsItem insItem : itemsList) {
                                if (insItem != null && !com.dorsavo.motoins.util.TextUtils.isEmpty(insItem.getParentType()) && insItem.getParentType().equals(itemInfo.getType())) {
                                    if (!com.dorsavo.motoins.util.TextUtils.isEmpty(des)) {
                                        des = des + "+";
                                    }
                                    // A child without a title falls back to its name, then has its
                                    // amtStr appended directly with no separator.
                                    des = des + (com.dorsavo.motoins.util.TextUtils.isEmpty(insItem.getTitle()) ? insItem.getName() : insItem.getTitle()) + insItem.getAmtStr();
                                    price += Double.parseDouble(String.valueOf(insItem.getPrice()));
                                }
                            }
                        }
                        tv_des.setText(des);
                        tv_des.setVisibility(View.VISIBLE);
                        // The "#.##" pattern keeps at most two decimals and drops trailing zeros:
                        // 100.0 displays as "100元" and 12.346 as "12.35元".
                        String str = new DecimalFormat("#.##").format(price) + "元";
                        tv_amt.setText(str);

                        // The row is added only after its name, description and total are
                        // complete, so the children's prices are already included.
                        layoutInfo.addView(ins_customView);
                    }
                }
            }
        }
    }

    /**
     * Renders a CustomQueryOrderItem with the same structure as the detail overload, but with
     * fewer rows: no id number, remark, city, order source or delivery, and no red remark. Exhaust
     * labels come from the raw exhaust only. layoutInfo is not cleared first, so the container
     * must start empty or the rows are appended to what is already there.
     */
    public void initOrderInfo(LinearLayout layoutInfo, final CustomQueryOrderItem customProductOrderDetail) {
        //添加订单详情内容
        List<Object> objectList = new ArrayList<>();
        // As in the other overload, DRIVINGLIC gets basic customer rows and every other type gets
        // insured-person rows; productType must be non-null.
        if (customProductOrderDetail.getProductType().equals("DRIVINGLIC")) {
            objectList.add("基本信息");
            objectList.add(new CommItem("客 户 姓  名  ", customProductOrderDetail.getOwnerName()));
            objectList.add(new CommItem("客 户 电  话  ", customProductOrderDetail.getOwnerPhone()));
        } else {
            objectList.add("被保人信息");
            objectList.add(new CommItem("被 保 险  人  ", customProductOrderDetail.getOwnerName()));
            objectList.add(new CommItem("联 系 电  话  ", customProductOrderDetail.getOwnerPhone()));
            // "-1" counts as no email here too.
            if (!TextUtils.isEmpty(customProductOrderDetail.getEmail()) && !"-1".equals(customProductOrderDetail.getEmail())) {
                objectList.add(new CommItem("电 子 邮  箱  ", customProductOrderDetail.getEmail()));
            }
        }
        //购车日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String buyCardate = simpleDateFormat.format(new Date(customProductOrderDetail.getBuyCarDate()));
        if (customProductOrderDetail.getProductType().equals("JQBK")) {
            objectList.add("车辆信息");
            // The plate must be non-null because equals is called on it; "*-*" is shown as "not
            // yet plated".
            objectList.add(new CommItem("车 牌 号  码  ", customProductOrderDetail.getLicenseplate().equals("*-*") ? "未上牌" : customProductOrderDetail.getLicenseplate()));
            if (customProductOrderDetail.getExhaust() > 0) {
                String exhuastStr = null;
                if (!TextUtils.isEmpty(customProductOrderDetail.getItemsJsonStr())) {
                    // Only the first parsed item's mode type name is used, and only when the
                    // exhaust is positive.
                    List<MotoInsItem> motoInsItemList = JSON.parseArray(customProductOrderDetail.getItemsJsonStr(), MotoInsItem.class);
                    if (motoInsItemList != null && motoInsItemList.size() > 0) {
                        MotoInsItem feesAmt = motoInsItemList.get(0);
                        exhuastStr = feesAmt.getModeTypeName();
                    }
                }
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(exhuastStr)) {
                    objectList.add(new CommItem("发动机排量  ", exhuastStr));
                } else if (!TextUtils.isEmpty(customProductOrderDetail.getModelName())) {
                    objectList.add(new CommItem("发动机排量  ", customProductOrderDetail.getExhaust() + "CC"));
                } else {
                    // Branch order matters because the exact codes and the ranges overlap. 9, 59,
                    // 71, 79 and 69 are tested before the range up to 50, 99 before the 50–250
                    // range, and 1001 before the range above 250. So 99 gives the 125CC label, 150
                    // the 50–250 label, 1001 the three-wheel fuel label and 300 the above-250
                    // label.
                    if (customProductOrderDetail.getExhaust() == 9 || customProductOrderDetail.getExhaust() == 59 || customProductOrderDetail.getExhaust() == 71 || customProductOrderDetail.getExhaust() == 79) {
                        objectList.add(new CommItem("发动机排量  ", "电动摩托车(两轮)"));
                    } else if (customProductOrderDetail.getExhaust() == 69) {
                        objectList.add(new CommItem("发动机排量  ", "电动摩托车(三轮)"));
                    } else if (customProductOrderDetail.getExhaust() <= 50) {
                        objectList.add(new CommItem("发动机排量  ", "燃油2轮::50CC及以下"));
                    } else if (customProductOrderDetail.getExhaust() == 99) {
                        objectList.add(new CommItem("发动机排量  ", "燃油2轮:125CC(含)以下"));
                    } else if (customProductOrderDetail.getExhaust() > 50 && customProductOrderDetail.getExhaust() <= 250) {
                        objectList.add(new CommItem("发动机排量  ", "燃油2轮:50CC至250CC(含)"));
                    } else if (customProductOrderDetail.getExhaust() == 1001) {
                        objectList.add(new CommItem("发动机排量  ", "燃油3轮摩托车"));
                    } else if (customProductOrderDetail.getExhaust() > 250) {
                        objectList.add(new CommItem("发动机排量  ", "燃油2轮:250CC以上"));
                    } else {
                        objectList.add(new CommItem("发动机排量  ", customProductOrderDetail.getExhaust() + "CC"));
                    }
                }
            }
            //摩托车型号
            if (!TextUtils.isEmpty(customProductOrderDetail.getModelName())) {
                objectList.add(new CommItem("摩 托 车  型  ", customProductOrderDetail.getModelName()));
            }

            //摩托车保险到期时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(customProductOrderDetail.getJqStart());
            calendar.add(Calendar.YEAR, 1);
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            Date endDate = calendar.getTime();
            // The period runs from jqStart to one year later minus one day, the same calculation
            // as in the detail overload.
            objectList.add(new CommItem("保 险 期  限  ", DateUtil.timestampToSdate(customProductOrderDetail.getJqStart(), "yyyy-MM-dd") + "至" + DateUtil.timestampToSdate(endDate.getTime(), "yyyy-MM-dd")));
        } else {
            // The placeholder model name or null hides both the purchase date and the model row.
            if (customProductOrderDetail.getModelName() != null && !customProductOrderDetail.getModelName().equals("参照实际车型")) {
                if (!customProductOrderDetail.getProductType().equals("EXTENSION_INSURANCE")) {
                    objectList.add(new CommItem("购 车 年 月  ", buyCardate));
                }
                objectList.add(new CommItem("车 辆 型 号  ", customProductOrderDetail.getModelName()));
            }
            if (customProductOrderDetail.getDqAmt() > 0) {
                objectList.add(new CommItem("车 辆 价 值  ", DisplayUtil.conversionYuan(customProductOrderDetail.getDqAmt(), 0)));
            }
            if (!customProductOrderDetail.getProductType().equals("EXTENSION_INSURANCE") && !customProductOrderDetail.getProductType().equals("DRIVINGLIC")) {
                objectList.add(new CommItem("是否购买交强险  ", customProductOrderDetail.getJqStart() == 0 ? "否" : "是"));
            }
            if (!customProductOrderDetail.getProductType().equals("EXTENSION_INSURANCE")) {
                if (customProductOrderDetail.getModelName() != null && !customProductOrderDetail.getModelName().equals("参照实际车型")) {
                    if (customProductOrderDetail.getJqStart() != 0) {
                        objectList.add(new CommItem("交强险起保日期  ", TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(customProductOrderDetail.getJqStart()))));
                    }
                    if (customProductOrderDetail.getSyStart() > 1) {
                        objectList.add(new CommItem("商业险起保日期  ", TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(customProductOrderDetail.getSyStart()))));
                    }
                }
            } else {
                // Extension insurance shows its stored syStart to syEnd period.
                objectList.add(new CommItem("保 险 期 限  ", TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(customProductOrderDetail.getSyStart())) + " 至 " + TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(customProductOrderDetail.getSyEnd()))));
            }
        }
        //商家信息
        if (!VerifyUtil.isStringAllEmpty(customProductOrderDetail.getOpennerName(), customProductOrderDetail.getAdminName(), customProductOrderDetail.getAdminPhone())) {
            if (CommonUtils.isShowQueryOrderByPayCode(mContext)) {
                objectList.add("商家信息");
                objectList.add(new CommItem("商家维护人姓名  ", customProductOrderDetail.getOpennerName()));
                objectList.add(new CommItem("商家负责人姓名  ", customProductOrderDetail.getAdminName()));
                objectList.add(new CommItem("商家负责人电话  ", customProductOrderDetail.getAdminPhone()));
            }
        }

        //订单领取及支付状态
        if (CommonUtils.isShowQueryOrderByPayCode(mContext)) {
            objectList.add("订单领取及支付状态");
            // As in the detail overload, an empty deal_userName reads as waiting to be taken.
            objectList.add(new CommItem("领 单 人 员  ", TextUtils.isEmpty(customProductOrderDetail.getDeal_userName()) ? "等待领单" : customProductOrderDetail.getDeal_userName()));
            objectList.add(new CommItem("支 付 状 态  ", customProductOrderDetail.getStatusStr()));
        }
        if (objectList != null && objectList.size() != 0) {
            for (int i = 0; i < objectList.size(); i++) {
                if (objectList.get(i) instanceof CommItem) {
                    final CommItem commItem = (CommItem) objectList.get(i);
                    // Rows use the default text style from item_report_detail, without the red
                    // remark colouring of the other overload.
                    View view = View.inflate(mContext, R.layout.item_report_detail, null);
                    TextView tvValue = view.findViewById(R.id.mTvValue);
                    TextView tvName = view.findViewById(R.id.mTvName);
                    tvName.setText(commItem.getName());
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
                    layoutParams.rightMargin = (int) UIUtils.dp2px(mContext, 15);
                    tvName.setLayoutParams(layoutParams);
                    tvValue.setText(commItem.getValue());
                    layoutInfo.addView(view);
                    // Call hooks here cover only owner and admin phones; the label is matched by
                    // substring with its exact spacing.
                    if (commItem.getName().contains("车 主 电 话")) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.showCallDialog(mContext, customProductOrderDetail.getOwnerPhone());
                            }
                        });
                    }
                    if (commItem.getName().contains("商家负责人电话")) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.showCallDialog(mContext, customProductOrderDetail.getAdminPhone());
                            }
                        });
                    }
                } else if (objectList.get(i) instanceof String) {
                    String title = (String) objectList.get(i);
                    CustomTitle customTitle = new CustomTitle(mContext);
                    customTitle.setText(title);
                    layoutInfo.addView(customTitle);
                }
            }
        }

        // Items table built the same way as in the detail overload: one row per top-level item,
        // with SZ children merged into their parent's price and description.
        if (!TextUtils.isEmpty(customProductOrderDetail.getItemsJsonStr())) {
            List<MotoInsItem> itemsList = JsonUtil.fromJson(customProductOrderDetail.getItemsJsonStr(), new TypeToken<List<MotoInsItem>>() {
            }.getType());
            if (itemsList != null || itemsList.size() != 0) {
                CustomTitle customTitle = new CustomTitle(mContext);
                customTitle.setText("险种信息");
                layoutInfo.addView(customTitle);

                View ins_view0 = View.inflate(mContext, R.layout.layout_bkjq_ins_item, null);
                TextView tv_name1 = (TextView) ins_view0.findViewById(R.id.tv_name);
                TextView tv_amt1 = (TextView) ins_view0.findViewById(R.id.tv_amt);
                View v_line1 = ins_view0.findViewById(R.id.v_line);
                v_line1.setVisibility(View.VISIBLE);
                tv_name1.setText("险种");
                tv_name1.getPaint().setFakeBoldText(true);
                tv_amt1.setText("金额 ");
                tv_amt1.getPaint().setFakeBoldText(true);
                layoutInfo.addView(ins_view0);

                // Items are walked in JSON order; children and inner items are skipped as rows of
                // their own.
                for (int i = 0; i < itemsList.size(); i++) {
                    MotoInsItem itemInfo = itemsList.get(i);
                    if (com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getParentType()) && !itemInfo.isInnerItem()) {
                        View ins_customView = View.inflate(mContext, R.layout.layout_bkjq_ins_item, null);
                        TextView tv_name = (TextView) ins_customView.findViewById(R.id.tv_name);
                        TextView tv_amt = (TextView) ins_customView.findViewById(R.id.tv_amt);
                        TextView tv_des = (TextView) ins_customView.findViewById(R.id.tv_des);
                        if ("SZ".equals(itemInfo.getType())) {
                            tv_name.setText("三者责任险套餐");
                        } else {
                            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getName_4planDisp())) {
                                tv_name.setText(itemInfo.getName_4planDisp());
                            } else {
                                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getTitle())) {
                                    tv_name.setText(itemInfo.getTitle());
                                } else {
                                    tv_name.setText(itemInfo.getName());
                                }
                            }
                        }
                        // The price is parsed from its string form, and SZ children are added to
                        // it in the loop below.
                        double price = 0f;
                        price = Double.parseDouble(String.valueOf(itemInfo.getPrice()));

                        String des = "";
                        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getDescribe2()) && VerifyUtil.isContainChinese(itemInfo.getDescribe2())) {
                            des = des + itemInfo.getDescribe2();
                        } else if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getDescribe()) && VerifyUtil.isContainChinese(itemInfo.getDescribe())) {
                            des = des + itemInfo.getDescribe();
                        } else {
                            if ("SZ".equals(itemInfo.getType())) {
                                des = des + (com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getTitle()) ? itemInfo.getName() : itemInfo.getTitle()) + itemInfo.getAmtStr();
                            } else {
                                des = des + itemInfo.getName() + itemInfo.getAmtStr();
                            }
                        }
                        // Each child whose parentType is "SZ" is appended with a "+" and adds its
                        // price to the parent total.
                        if ("SZ".equals(itemInfo.getType())) {
                            for (MotoInsItem insItem : itemsList) {
                                if (insItem != null && !com.dorsavo.motoins.util.TextUtils.isEmpty(insItem.getParentType()) && insItem.getParentType().equals(itemInfo.getType())) {
                                    if (!com.dorsavo.motoins.util.TextUtils.isEmpty(des)) {
                                        des = des + "+";
                                    }
                                    des = des + (com.dorsavo.motoins.util.TextUtils.isEmpty(insItem.getTitle()) ? insItem.getName() : insItem.getTitle()) + insItem.getAmtStr();
                                    price += Double.parseDouble(String.valueOf(insItem.getPrice()));
                                }
                            }
                        }
                        tv_des.setText(des);
                        tv_des.setVisibility(View.VISIBLE);
                        // At most two decimals, with trailing zeros dropped, followed by the yuan
                        // sign.
                        String str = new DecimalFormat("#.##").format(price) + "元";
                        tv_amt.setText(str);

                        layoutInfo.addView(ins_customView);
                    }
                }
            }
        }
    }

    /**
     * Requests the compulsory premium for a start date. syStart is sent as yyyy-MM-dd, and the
     * "jqPremium" number in the response is narrowed to float before onSuccess.
     */
    public void getJqPrice(final long syStart, int type, final OnGetFloatListener onGetFloatListener) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String syStarttime = simpleDateFormat.format(new Date(syStart));
        UserRetrofitUtil.getCustomizeJQPremium(mContext, syStarttime, type, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String desc) {
                onGetFloatListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean error = true;
                String msg = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200: {
                            try {
                                // The data is re-serialised to JSON text so org.json can read it.
                                // A missing jqPremium key or a non-numeric value throws and turns
                                // into the data-error text.
                                JSONObject jsonObject = new JSONObject(JsonUtil.toJson(netWorkResultBean.getData()));
                                float price = (float) jsonObject.getDouble("jqPremium");
                                // Cleared before the listener runs, so an exception from onSuccess
                                // is printed but not reported through onError.
                                error = false;
                                onGetFloatListener.onSuccess(price);
                            } catch (Exception e) {
                                e.printStackTrace();
                                msg = "数据异常，请联系我们";
                            }
                        }
                        break;
                        case 404: {
                            msg = netWorkResultBean.getMessage().toString();
                        }
                        break;
                        case 500: {
                            msg = "保险公司业务繁忙，请联系我们或稍后重试";
                        }
                        break;
                        default: {
                            msg = "请检查网络设置";
                        }
                        break;
                    }
                }
                if (error) {
                    onGetFloatListener.onError(msg);
                }
            }
        });
    }

    /**
     * A paged request that returns a BK380Product, with the same empty or "||" data checks and
     * messages as get380Product. The buy date is sent as year and month.
     */
    public void getHaiNanMotoBKProduct(int type, long buyCarDate, float exhaust, int pageNo, int pageSize, final OnGetBK380ProductDetailListener onGetCustomProductDetailListener) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String buyTime = simpleDateFormat.format(new Date(buyCarDate));
        UserRetrofitUtil.getHaiNanMotoBKProduct(mContext, type, buyTime, exhaust, pageNo, pageSize, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String desc) {
                onGetCustomProductDetailListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean error = true;
                String msg = "";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200: {
                            try {
                                // Data whose string form is empty or "||" is reported as a data
                                // error rather than an empty product.
                                if (netWorkResultBean.getData() != null && !netWorkResultBean.getData().toString().equals("") && !netWorkResultBean.getData().toString().equals("||")) {
                                    BK380Product bk380Product = JsonUtil.getSerializedObject(netWorkResultBean.getData(), BK380Product.class);
                                    // The listener runs before error is cleared, so an exception
                                    // inside it is caught and also produces onError.
                                    onGetCustomProductDetailListener.onSuccess(bk380Product);
                                    error = false;
                                } else {
                                    msg = "数据异常，请联系我们";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                msg = "数据解析异常，请联系我们";
                            }
                        }
                        break;
                        case 404: {
                            msg = netWorkResultBean.getMessage().toString();
                        }
                        break;
                        case 500: {
                            msg = "服务异常，请联系我们";
                        }
                        break;
                        default: {
                            msg = "请检查网络设置";
                        }
                        break;
                    }
                }
                if (error) {
                    onGetCustomProductDetailListener.onError(msg);
                }
            }
        });
    }

    /**
     * Renders a CustomProductOrderDetail in the DQBK layout. Merchant and status sections come
     * first, then the insured person, the vehicle, a one-year period from syStart, delivery, and
     * finally the plan items as plain name/amount rows. Rows use 15sp text, bold labels and a 20dp
     * label margin.
     */
    public void initDQBKOrderInfo(LinearLayout layoutInfo, final CustomProductOrderDetail customProductOrderDetail, UserAddress userAddress) {
        // Cleared first, so repeated calls replace the previous rows.
        layoutInfo.removeAllViews();
        //添加订单详情内容
        List<Object> objectList = new ArrayList<>();
        //商家信息
        if (!VerifyUtil.isStringAllEmpty(customProductOrderDetail.getOpennerName(), customProductOrderDetail.getAdminName(), customProductOrderDetail.getAdminPhone())) {
            // The same merchant gate as initOrderInfo, but the labels carry no trailing padding.
            if (CommonUtils.isShowQueryOrderByPayCode(mContext)) {
                objectList.add("商家信息");
                // The maintainer row appears only when that name is present, while the responsible
                // person's name and phone are always added within this section, even if empty.
                if (!TextUtils.isEmpty(customProductOrderDetail.getOpennerName())) {
                    objectList.add(new CommItem("商家维护人姓名", customProductOrderDetail.getOpennerName()));
                }
                objectList.add(new CommItem("商家负责人姓名", customProductOrderDetail.getAdminName()));
                objectList.add(new CommItem("商家负责人电话", customProductOrderDetail.getAdminPhone()));
            }
        }

        //订单领取及支付状态
        if (CommonUtils.isShowQueryOrderByPayCode(mContext)) {
            objectList.add("订单领取及支付状态");
            // Unlike initOrderInfo, an empty deal_userName is shown as it is, with no waiting
            // placeholder.
            objectList.add(new CommItem("领 单 人 员         ", customProductOrderDetail.getDeal_userName()));
            objectList.add(new CommItem("支 付 状 态         ", customProductOrderDetail.getStatusStr()));
        }
        objectList.add("被保人信息");
        objectList.add(new CommItem("被 保 险 人         ", customProductOrderDetail.getOwnerName()));
        // The id number row appears only when an id is present.
        if (!TextUtils.isEmpty(customProductOrderDetail.getIdcard())) {
            objectList.add(new CommItem("身 份 证 号         ", customProductOrderDetail.getIdcard()));
        }
        // The insured's phone row is always added; the render loop below turns it into a
        // tap-to-call row.
        objectList.add(new CommItem("联 系 电 话         ", customProductOrderDetail.getOwnerPhone()));
        if (!TextUtils.isEmpty(customProductOrderDetail.getEmail()) && !"-1".equals(customProductOrderDetail.getEmail())) {
            objectList.add(new CommItem("电 子 邮 箱         ", customProductOrderDetail.getEmail()));
        }


        objectList.add("车辆信息");
        // VerifyUtil.isStringEqual does the comparison, so the plate is not dereferenced here;
        // "*-*" is shown as a new vehicle not yet plated.
        objectList.add(new CommItem("车 牌 号 码         ", VerifyUtil.isStringEqual(customProductOrderDetail.getLicenseplate(), "*-*") ? "新车未上牌" : customProductOrderDetail.getLicenseplate()));
        objectList.add(new CommItem("车 辆 型 号         ", customProductOrderDetail.getModelName()));

        Calendar calendar = Calendar.getInstance();
        // The period is computed from syStart, not jqStart: one year later minus one day. For
        // example, a start on the 1st of a month ends on the last day of the previous month a year
        // later.
        calendar.setTimeInMillis(customProductOrderDetail.getSyStart());
        calendar.add(Calendar.YEAR, 1);
        calendar.add(Calendar.DAY_OF_YEAR, -1);

        // Both ends are formatted with TimeUtil.getDateString, which takes epoch milliseconds.
        String validityDate = TimeUtil.getDateString(customProductOrderDetail.getSyStart()) + " 至 " + TimeUtil.getDateString(calendar.getTime().getTime());
        objectList.add(new CommItem("保 险 期 限         ", validityDate));

        // Delivery appears only when receiver name, address and phone are all non-empty.
        if (userAddress != null && !TextUtils.isEmpty(userAddress.getRecieverName()) && !TextUtils.isEmpty(userAddress.getAddress()) && !TextUtils.isEmpty(userAddress.getPhone())) {
            objectList.add("配送信息");
            objectList.add(new CommItem("收 件 姓 名         ", userAddress.getRecieverName()));
            objectList.add(new CommItem("收 件 电 话         ", userAddress.getPhone()));
            objectList.add(new CommItem("收 件 地 址         ", userAddress.getAddress()));
        }

        if (objectList != null && objectList.size() != 0) {
            for (int i = 0; i < objectList.size(); i++) {
                if (objectList.get(i) instanceof CommItem) {
                    final CommItem commItem = (CommItem) objectList.get(i);
                    View view = View.inflate(mContext, R.layout.item_report_detail, null);
                    TextView tvValue = view.findViewById(R.id.mTvValue);
                    TextView tvName = view.findViewById(R.id.mTvName);
                    // setTextSize with a plain number uses scaled pixels, so 15 here follows the
                    // user's font scale.
                    tvValue.setTextSize(15);
                    tvName.setTextSize(15);
                    // Bold labels and a 20dp margin set DQBK rows apart from the 15dp,
                    // regular-weight rows of initOrderInfo.
                    tvName.getPaint().setFakeBoldText(true);
                    tvName.setText(commItem.getName());
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
                    layoutParams.rightMargin = (int) UIUtils.dp2px(mContext, 20);
                    tvName.setLayoutParams(layoutParams);
                    tvValue.setText(commItem.getValue());
                    layoutInfo.addView(view);

                    if (commItem.getName().contains("出 单 电 话")) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.showCallDialog(mContext, customProductOrderDetail.getOperaterPhone());
                            }
                        });
                    }
                    // Matches the single-spaced "联 系 电 话" label, so tapping the insured's phone
                    // row opens a call dialog for ownerPhone.
                    if (commItem.getName().contains("联 系 电 话")) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.showCallDialog(mContext, customProductOrderDetail.getOwnerPhone());
                            }
                        });
                    }
                    // Tapping the admin phone row dials the merchant's responsible person.
                    if (commItem.getName().contains("商家负责人电话")) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.showCallDialog(mContext, customProductOrderDetail.getAdminPhone());
                            }
                        });
                    }
                } else if (objectList.get(i) instanceof String) {
                    String title = (String) objectList.get(i);
                    CustomTitle customTitle = new CustomTitle(mContext);
                    customTitle.setText(title);
                    layoutInfo.addView(customTitle);
                }
            }
        }

        // Items are parsed as DqBkPricePlan.ItemsBean and rendered with item_bkdq_ins as a name
        // and amtStr pair; unlike initOrderInfo, there is no header row and no price totalling.
        if (!TextUtils.isEmpty(customProductOrderDetail.getItemsJsonStr())) {
            List<DqBkPricePlan.ItemsBean> itemsList = JsonUtil.fromJson(customProductOrderDetail.getItemsJsonStr(), new TypeToken<List<DqBkPricePlan.ItemsBean>>() {
            }.getType());
            if (itemsList != null || itemsList.size() != 0) {
                CustomTitle customTitle = new CustomTitle(mContext);
                customTitle.setText("投保方案");
                layoutInfo.addView(customTitle);
                // Every parsed item gets one row, including any with a parent type; no filtering
                // is applied.
                for (int i = 0; i < itemsList.size(); i++) {
                    DqBkPricePlan.ItemsBean itemsBean = itemsList.get(i);
                    View ins_view0 = View.inflate(mContext, R.layout.item_bkdq_ins, null);
                    TextView tvName = ins_view0.findViewById(R.id.name);
                    TextView tvValue = ins_view0.findViewById(R.id.value);
                    tvName.setText(itemsBean.getName());
                    tvValue.setText(itemsBean.getAmtStr());
                    layoutInfo.addView(ins_view0);
                }
            }
        }
    }

    /**
     * DQBK layout for a CustomQueryOrderItem. It has the same sections except order pickup and
     * payment status; the email is always shown, even when empty or "-1"; and DQFW and ZZFW plan
     * items become links to terms pages.
     */
    public void initDQBKOrderInfo(LinearLayout layoutInfo, final CustomQueryOrderItem customProductOrderDetail, UserAddress userAddress) {
        // Cleared first, unlike the CustomQueryOrderItem overload of initOrderInfo.
        layoutInfo.removeAllViews();
        //添加订单详情内容
        List<Object> objectList = new ArrayList<>();
        //商家信息
        if (!VerifyUtil.isStringAllEmpty(customProductOrderDetail.getOpennerName(), customProductOrderDetail.getAdminName(), customProductOrderDetail.getAdminPhone())) {
            if (CommonUtils.isShowQueryOrderByPayCode(mContext)) {
                objectList.add("商家信息");
                // All three merchant rows are added whenever the section is shown, even if one of
                // them is empty.
                objectList.add(new CommItem("商家维护人姓名", customProductOrderDetail.getOpennerName()));
                objectList.add(new CommItem("商家负责人姓名", customProductOrderDetail.getAdminName()));
                objectList.add(new CommItem("商家负责人电话", customProductOrderDetail.getAdminPhone()));
            }
        }

        objectList.add("被保人信息");
        objectList.add(new CommItem("被 保 险 人         ", customProductOrderDetail.getOwnerName()));
        objectList.add(new CommItem("联 系 电 话         ", customProductOrderDetail.getOwnerPhone()));
        // There is no empty or "-1" check here, so whatever value the item holds is displayed.
        objectList.add(new CommItem("电 子 邮 箱         ", customProductOrderDetail.getEmail()));


        objectList.add("车辆信息");
        // The same "*-*" handling as the detail overload.
        objectList.add(new CommItem("车 牌 号 码         ", VerifyUtil.isStringEqual(customProductOrderDetail.getLicenseplate(), "*-*") ? "新车未上牌" : customProductOrderDetail.getLicenseplate()));
        objectList.add(new CommItem("车 辆 型 号         ", customProductOrderDetail.getModelName()));

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(customProductOrderDetail.getSyStart());
        calendar.add(Calendar.YEAR, 1);
        calendar.add(Calendar.DAY_OF_YEAR, -1);

        // The period runs from syStart to one year later minus one day.
        String validityDate = TimeUtil.getDateString(customProductOrderDetail.getSyStart()) + " 至 " + TimeUtil.getDateString(calendar.getTime().getTime());
        objectList.add(new CommItem("保 险 期 限         ", validityDate));

        if (userAddress != null && !TextUtils.isEmpty(userAddress.getRecieverName()) && !TextUtils.isEmpty(userAddress.getAddress()) && !TextUtils.isEmpty(userAddress.getPhone())) {
            objectList.add("配送信息");
            objectList.add(new CommItem("收 件 姓 名         ", userAddress.getRecieverName()));
            objectList.add(new CommItem("收 件 电 话         ", userAddress.getPhone()));
            objectList.add(new CommItem("收 件 地 址         ", userAddress.getAddress()));
        }

        if (objectList != null && objectList.size() != 0) {
            for (int i = 0; i < objectList.size(); i++) {
                if (objectList.get(i) instanceof CommItem) {
                    final CommItem commItem = (CommItem) objectList.get(i);
                    View view = View.inflate(mContext, R.layout.item_report_detail, null);
                    TextView tvValue = view.findViewById(R.id.mTvValue);
                    TextView tvName = view.findViewById(R.id.mTvName);
                    // Same 15sp text, bold labels and 20dp margin as the detail overload.
                    tvValue.setTextSize(15);
                    tvName.setTextSize(15);
                    tvName.getPaint().setFakeBoldText(true);
                    tvName.setText(commItem.getName());
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
                    layoutParams.rightMargin = (int) UIUtils.dp2px(mContext, 20);
                    tvName.setLayoutParams(layoutParams);
                    tvValue.setText(commItem.getValue());
                    layoutInfo.addView(view);
                    // Only the owner and admin phone rows get call hooks in this overload.
                    if (commItem.getName().contains("联 系 电 话")) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.showCallDialog(mContext, customProductOrderDetail.getOwnerPhone());
                            }
                        });
                    }
                    if (commItem.getName().contains("商家负责人电话")) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.showCallDialog(mContext, customProductOrderDetail.getAdminPhone());
                            }
                        });
                    }
                } else if (objectList.get(i) instanceof String) {
                    String title = (String) objectList.get(i);
                    CustomTitle customTitle = new CustomTitle(mContext);
                    customTitle.setText(title);
                    layoutInfo.addView(customTitle);
                }
            }
        }

        if (!TextUtils.isEmpty(customProductOrderDetail.getItemsJsonStr())) {
            // Items are parsed with a TypeToken into DqBkPricePlan.ItemsBean, one row each.
            List<DqBkPricePlan.ItemsBean> itemsList = JsonUtil.fromJson(customProductOrderDetail.getItemsJsonStr(), new TypeToken<List<DqBkPricePlan.ItemsBean>>() {
            }.getType());
            if (itemsList != null || itemsList.size() != 0) {
                CustomTitle customTitle = new CustomTitle(mContext);
                customTitle.setText("投保方案");
                layoutInfo.addView(customTitle);
                for (int i = 0; i < itemsList.size(); i++) {
                    DqBkPricePlan.ItemsBean itemsBean = itemsList.get(i);
                    View ins_view0 = View.inflate(mContext, R.layout.item_bkdq_ins, null);
                    TextView tvName = ins_view0.findViewById(R.id.name);
                    TextView tvValue = ins_view0.findViewById(R.id.value);
                    tvName.setText(itemsBean.getName());
                    // The amount is set first, and the special types below may replace it or
                    // restyle it as a link.
                    tvValue.setText(itemsBean.getAmtStr());

                    // A DQFW item replaces its amount with the "盗抢服务条款" (theft service terms)
                    // caption, styled dark blue and underlined, which opens
                    // ConstantKey.DQBK_TIAOKUAN in BrowserWebViewActivity.
                    if (VerifyUtil.isStringEqual(itemsBean.getType(), "DQFW")) {
                        tvValue.setText("盗抢服务条款");
                        tvValue.setTextColor(mContext.getResources().getColor(R.color.dark_blue));
                        // setFlags sets the whole flag word to UNDERLINE_TEXT_FLAG, so it replaces
                        // any other paint flags this TextView had rather than adding to them.
                        tvValue.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        tvValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // When UIUtils.isFastClick reports a rapid repeat tap, the tap is
                                // dropped, so a double tap does not open the page twice.
                                if (UIUtils.isFastClick()) {
                                    return;
                                }
                                BrowserWebViewActivity.startActivity(mContext, ConstantKey.DQBK_TIAOKUAN, "盗抢服务条款");
                            }
                        });
                    } else if (VerifyUtil.isStringEqual(itemsBean.getType(), "ZZFW")) {
                        // A ZZFW item keeps its amount text but is styled as a link; the item's
                        // content is kept in the view tag for the click handler.
                        tvValue.setTextColor(mContext.getResources().getColor(R.color.dark_blue));
                        tvValue.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        tvValue.setTag(itemsBean.getContent());
                        tvValue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (UIUtils.isFastClick()) {
                                    return;
                                }
                                // The tag is read when the view is tapped; a null tag sends an
                                // empty content value.
                                String tag="";
                                if (view.getTag() != null) {
                                    tag = view.getTag().toString();
                                }
                                // The tag text is appended unchanged to ConstantKey.ZZFW_URL as
                                // the content query parameter, and the title and extra strings are
                                // passed to BrowserWebViewActivity.startActivity.
                                BrowserWebViewActivity.startActivity(mContext, ConstantKey.ZZFW_URL + "?content=" + tag, "摩托宝增值服务条款", true, "摩托宝增值服务条款", "摩托宝道路救援、人伤救援、盗抢保障服务，给摩友更多安全保障");
                            }
                        });
                    }
                    // Added once per item, after any link handling has been attached.
                    layoutInfo.addView(ins_view0);
                }
            }
        }
    }

    /**
     * Callback for getCustomProductInfo; onSuccess may receive null when the server returns no
     * data.
     */
    public interface OnGetCustomProductInfoListener {
        void onSuccess(List<CustomProductInfo> customProductInfoList);

        void onError(String msg);
    }

    /**
     * Callback for getCustomizeProduct; errors arrive as ready-to-display Chinese messages,
     * possibly empty when the body was null.
     */
    public interface OnGetCustomProductDetailListener {
        void onSuccess(List<CustomProductSummary> customProductSummaryList);

        void onError(String msg);
    }

    /**
     * Callback for getAuditProduct's single AnnualTrailProduct.
     */
    public interface OnGetAnnualTrailProductDetailListener {
        void onSuccess(AnnualTrailProduct annualTrailProduct);

        void onError(String msg);
    }

    /**
     * Shared by get380Product and getHaiNanMotoBKProduct, which both deliver a BK380Product.
     */
    public interface OnGetBK380ProductDetailListener {
        void onSuccess(BK380Product bk380Product);

        void onError(String msg);
    }

    /**
     * Callback for getDrivingLicenseProduct.
     */
    public interface OnGetDriverLicenseProductDetailListener {
        void onSuccess(DriverLicenseProduct driverLicenseProduct);

        void onError(String msg);
    }

    /**
     * Callback for submitInfo. A 406 response arrives through onShowMsg with the notice text and
     * telephone instead of through onError.
     */
    public interface OnSubmitCustomInfoListener {
        void onSuccess(CustomProductPayBean customProductPayBean);

        void onError(String msg);

        /**
         * The second argument carries the "telephone" value from the 406 data.
         */
        void onShowMsg(String msg, String mobile);
    }

    /**
     * Callback for getCustomProductOrderDetail; the bean it receives is the input to the first
     * initOrderInfo and initDQBKOrderInfo overloads.
     */
    public interface OnGetCustomProductOrderDetailListener {
        void onSuccess(CustomProductOrderDetail customProductOrderDetail);

        void onError(String msg);
    }
}
