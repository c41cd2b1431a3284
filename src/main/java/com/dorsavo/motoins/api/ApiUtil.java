/*
 * Wraps calls made through UserRetrofitUtil: ID-card lookup, share tracking and share pictures,
 * renewal-tip settings, picture uploads, store search, detail and update, non-motor results by
 * day, and extension-insurance quoting and submission. Each static method builds any request
 * values it needs, such as a multipart picture part, a formatted date or a placeholder name. It
 * then passes a NetCallback whose success method reads the status in NetWorkResultBean. Status 200
 * turns the untyped data into the bean the caller's listener expects, while other statuses and
 * transport failures become an error message on the same listener. No state is shared between
 * calls, and each listener is called back asynchronously from the callback.
 */
package com.dorsavo.motoins.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.CustomProductPayBean;
import com.dorsavo.motoins.bean.ExtendInsDetail;
import com.dorsavo.motoins.bean.IdCardPic;
import com.dorsavo.motoins.bean.MerchantAchievementItem;
import com.dorsavo.motoins.bean.MerchantInfo;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.NonMotorEachDaysAchievement;
import com.dorsavo.motoins.bean.ShareSuccessItem;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.model.AchievementModel;
import com.dorsavo.motoins.model.CustomProductModel;
import com.dorsavo.motoins.module.share.myShare.enity.SharePic;
import com.dorsavo.motoins.module.share.myShare.enity.ShareRecordItem;
import com.dorsavo.motoins.util.JsonUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Stateless holder of static request helpers that are safe to call in any order. Most success
 * handlers share one pattern: an isSuccess flag starts false, and onError is called afterwards
 * only if no branch set it, so parse failures and unexpected statuses still reach the listener.
 */
public class ApiUtil {

    /**
     * 根据身份处码获取对应身份信息
     *
     * @param context
     */
    public static void getIdcardByIdcardNo(Context context, String idcardNo, final CommonListener.OnGetObjectListener onGetObjectListener) {
        // The context is handed both to the request and to NetCallback, unlike most methods here,
        // which build NetCallback with null.
        UserRetrofitUtil.getIdcardByIdcardNo(context, idcardNo, new NetCallback<NetWorkResultBean<Object>>(context) {
            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                // Reporting starts as failed, so every branch that does not call onSuccess falls
                // through to the single onError call below the switch.
                boolean isSuccess = false;
                // The network-settings hint is the message used when the body is null or the
                // status is not 200, 404 or 500.
                String errorMsg = "请检查网络设置";
                // A null body skips the switch and keeps the network-settings message.
                if (objectNetWorkResultBean != null) {
                    int status = objectNetWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            isSuccess = true;
                            // getSerializedObject maps the loose data object onto IdCardPic; there
                            // is no try block here, unlike the later handlers.
                            IdCardPic data = JsonUtil.getSerializedObject(objectNetWorkResultBean.getData(), IdCardPic.class);
                            onGetObjectListener.onSuccess(data);
                            break;
                        // For 404 the server's own message is shown, so the text users see comes
                        // from the backend.
                        case 404:
                            errorMsg = objectNetWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "数据异常，请联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }
                // Only runs when the 200 branch did not set the flag, which gives one error
                // callback per response.
                if (!isSuccess) {
                    onGetObjectListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorContent) {
                // A transport-level failure always maps to the network-settings message, whatever
                // errorContent holds.
                onGetObjectListener.onError("请检查网络设置");
            }
        });
    }


    //记录用户点击分享之后的行为
    public static void recordShareBehavior(int adminId, int customerId, String type) {
        // Fire-and-forget: both callbacks are empty, so the caller gets no result and failures are
        // silently dropped.
        UserRetrofitUtil.recordShareBehavior(adminId, customerId, type, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {

            }

            @Override
            public void onFailure(RetrofitError error, String errorContent) {
            }
        });
    }

    /**
     * 获取对应用户可用的分享图片
     */
    public static void getShareCanSelectPics(int shareId, int adminId, String showUrl,int culClapStatus,int culComplaintStatus,final CommonListener.OnGetObjectListener onGetObjectListener) {
        // The two status ints are passed through unchanged alongside the share and admin ids and
        // the display URL.
        UserRetrofitUtil.getShareCanSelectPics(shareId, adminId, showUrl,culClapStatus,culComplaintStatus, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                boolean isSuccess = false;
                // Stays as the network-settings text for a null body and for the default branch,
                // which leaves it untouched.
                String errorMsg = "请检查网络设置";
                if (objectNetWorkResultBean != null) {
                    int status = objectNetWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {

                                // The data is converted back to JSON and parsed with a TypeToken,
                                // so Gson builds a real SharePic instead of the generic map-like
                                // object it holds in getData().
                                SharePic sharePics = (SharePic) JsonUtil.fromJson(JsonUtil.toJson(objectNetWorkResultBean.getData())
                                        , new TypeToken<SharePic>() {
                                        }.getType());
                                // An empty catg list counts as failure and yields the no-data
                                // message. If catg itself is null, the size call throws inside the
                                // try and the catch below turns it into the parse-error message.
                                if (sharePics == null || sharePics.getCatg().size() == 0) {
                                    errorMsg = "还没有数据";

                                } else {
                                    onGetObjectListener.onSuccess(sharePics);
                                    isSuccess = true;
                                }
                            } catch (Exception e) {
                                // Any exception while parsing or checking the picture set replaces
                                // the message with the data-parse error; the listener is not told
                                // about success.
                                e.printStackTrace();
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMsg = objectNetWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "数据异常，请联系我们";
                            break;
                        // No reassignment here, so unknown statuses report the initial
                        // network-settings message.
                        default:
                            break;
                    }
                }
                if (!isSuccess) {
                    onGetObjectListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorContent) {
                onGetObjectListener.onError("请检查网络设置");
            }
        });
    }

    /**
     * 修改是否按照默认屏蔽按钮
     *
     * @param context
     */
    public static void sheildRenewalTips(final Context context, long id, int flag, final CommonListener.CommonNetWorkListener onGetObjectListener) {
        // The id and flag are sent as given; the response body carries nothing the listener needs.
        UserRetrofitUtil.sheildRenewalTips(context, id, flag, new NetCallback<NetWorkResultBean<Object>>(context) {
            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (objectNetWorkResultBean != null) {
                    int status = objectNetWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            isSuccess = true;
                            // CommonNetWorkListener.onSuccess takes no argument, so only the
                            // status matters on this call.
                            onGetObjectListener.onSuccess();
                            break;
                        case 404:
                            errorMsg = objectNetWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "数据异常，请联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }
                if (!isSuccess) {
                    onGetObjectListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorContent) {
                onGetObjectListener.onError("请检查网络设置");
            }
        });
    }


    /**
     * 提交提现身份验证的照片
     *
     * @param context
     * @param id
     * @param name
     * @param picPath
     * @param commonListener
     */
    public static void submitWithdrawlAccountIdcardPics(Context context, int id, String name, String picPath, final CommonListener.CommonNetWorkListener commonListener) {
        // The file part is built only for a non-empty path. With an empty or null path, body stays
        // null and the request is sent without a picture.
        MultipartBody.Part body = null;
        if (!TextUtils.isEmpty(picPath))
            body = MultipartBody.Part.createFormData("pic", name,
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath)));
        // The name is used twice: as a plain field and as the multipart filename of the pic part
        // built above.
        UserRetrofitUtil.submitWithdrawlAccountIdcardPics(context, id, name, body, new NetCallback<NetWorkResultBean<Object>>(context) {
            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (objectNetWorkResultBean != null) {
                    int status = objectNetWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            isSuccess = true;
                            commonListener.onSuccess();
                            break;
                        case 404:
                            errorMsg = objectNetWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "数据异常，请联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }
                if (!isSuccess) {
                    commonListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorContent) {
                commonListener.onError("请检查网络设置");
            }
        });

    }

    /**
     * 单独上传图片
     *
     * @param localPic
     * @param commonListener
     */
    public static void publicPicAlone(final String localPic, final CommonListener.CommonStringListener commonListener) {
        // Same optional-part rule as the withdrawal upload, but the multipart filename is an empty
        // string.
        MultipartBody.Part body = null;
        if (!TextUtils.isEmpty(localPic))
            body = MultipartBody.Part.createFormData("pic", "",
                    RequestBody.create(MediaType.parse("multipart/form-data"), new File(localPic)));
        // The upload takes no context and no ids, only the part.
        UserRetrofitUtil.publicPicAlone(body, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (objectNetWorkResultBean != null) {
                    int status = objectNetWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            isSuccess = true;
                            // The data's toString() is handed to the caller as the result string,
                            // so the caller receives whatever text the server's data field holds.
                            commonListener.onSuccess(objectNetWorkResultBean.getData().toString());
                            break;
                        case 404:
                            errorMsg = objectNetWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "数据异常，请联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }
                if (!isSuccess) {
                    commonListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorContent) {
                commonListener.onError("请检查网络设置");
            }
        });

    }

    /**
     * 获取用户历史的分享记录
     *
     * @param page
     * @param pageSize
     * @param lastClapNum
     * @param lastShareTotrl
     * @param commonListener
     */
    public static void getMyShareHistoryList(int page, int pageSize, int lastClapNum, int lastShareTotrl, final CommonListener.OnGetObjectListener commonListener) {
        // Paging values and the two last-seen counters are forwarded as given; the server decides
        // how they select the next page.
        UserRetrofitUtil.getMyShareHistoryList(page, pageSize, lastClapNum, lastShareTotrl, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (objectNetWorkResultBean != null) {
                    int status = objectNetWorkResultBean.getStatus();
                    switch (status) {
                        case 200:

                            // TypeToken keeps the element type, so each entry becomes a
                            // ShareRecordItem. An empty list is still passed to onSuccess, unlike
                            // the share-picture and store-search handlers.
                            List<ShareRecordItem> list = (List<ShareRecordItem>) JsonUtil.fromJson(JsonUtil.toJson(objectNetWorkResultBean.getData())
                                    , new TypeToken<List<ShareRecordItem>>() {
                                    }.getType());
                            commonListener.onSuccess(list);
                            isSuccess = true;
                            break;
                        case 404:
                            errorMsg = objectNetWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "数据异常，请联系我们";
                            break;
                        // Unknown statuses keep the network-settings message set at the top.
                        default:
                            break;
                    }
                }
                if (!isSuccess) {
                    commonListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorContent) {
                commonListener.onError("请检查网络设置");
            }
        });
    }

    //记录打开app的次数
    public static void recordOpenApp(final Context context, int id, int adminId) {
        // Like recordShareBehavior this only fires the request; both callbacks ignore the outcome,
        // though here the context reaches NetCallback.
        UserRetrofitUtil.recordOpenApp(context, id, adminId, new NetCallback<NetWorkResultBean<Object>>(context) {
            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {

            }

            @Override
            public void onFailure(RetrofitError error, String errorContent) {
            }
        });
    }

    //搜索合作4s店的数据和对应销售某月的业绩
    public static void searchFours(final int adminId, final String searchKey, long searchTime, final AchievementModel.OnGetMerchantAchievementMonthListener onGetMerchantAchievementListener) {
        // The timestamp is reduced to a four-digit year, a dash and a two-digit month, in the
        // device's default time zone. Any two times in the same local month therefore send the
        // same value.
        UserRetrofitUtil.searchFours(adminId, searchKey, new SimpleDateFormat("yyyy-MM").format(new Date(searchTime)), new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                boolean isSuccess = false;
                // Starts empty rather than with the network hint, so a null body reports an empty
                // message here.
                String errorMsg = "";
                if (objectNetWorkResultBean != null) {
                    int status = objectNetWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {

                                List<MerchantAchievementItem> list = (List<MerchantAchievementItem>) JsonUtil.fromJson(JsonUtil.toJson(objectNetWorkResultBean.getData())
                                        , new TypeToken<List<MerchantAchievementItem>>() {
                                        }.getType());
                                // A null or empty result is treated as a failed search and
                                // reported with the no-results message instead of an empty list.
                                if (list == null || list.size() == 0) {
                                    errorMsg = "没有搜索到对应结果";

                                } else {
                                    onGetMerchantAchievementListener.onSuccess(list);
                                    isSuccess = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMsg = objectNetWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }
                if (!isSuccess) {
                    onGetMerchantAchievementListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorContent) {
                onGetMerchantAchievementListener.onError("请检查网络设置");
            }
        });
    }

    //获取相应的信息详情
    public static void getFoursInfoDetail(final int adminId, int id, final CommonListener.OnGetObjectListener onGetObjectListener) {
        // The admin id and record id are forwarded unchanged; the result is one MerchantInfo
        // object.
        UserRetrofitUtil.getFoursInfoDetail(adminId, id, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "";
                if (objectNetWorkResultBean != null) {
                    int status = objectNetWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {

                                // Parsing sits in the try, so a malformed payload becomes the
                                // data-parse error instead of escaping the callback.
                                MerchantInfo data = JsonUtil.getSerializedObject(objectNetWorkResultBean.getData(), MerchantInfo.class);
                                onGetObjectListener.onSuccess(data);
                                isSuccess = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMsg = objectNetWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }
                if (!isSuccess) {
                    onGetObjectListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorContent) {
                onGetObjectListener.onError("请检查网络设置");
            }
        });
    }

    //保存对应门店
    public static void updateFoursInfo(int id, int adminId, String shortname, String chname, String contact, String contactter, String tel, String type, String groupId, String typeCatg, String channel, String location, long proxyExp, long mtrExp, double expenditur, double expenditurExt, double incomeRateForPrem, double incomeRateForRener, String belognAdmin, CommonListener.OnGetObjectListener onGetObjectListener) {
        // All fields are forwarded, but location moves to the end, after belognAdmin, so the order
        // here differs from this method's own parameter list. Both orders must stay in step with
        // UserRetrofitUtil.
        UserRetrofitUtil.updateFoursInfo(id, adminId, shortname, chname, contact, contactter, tel, type, groupId, typeCatg, channel, proxyExp, mtrExp, expenditur, expenditurExt, incomeRateForPrem, incomeRateForRener, belognAdmin, location, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "";
                if (objectNetWorkResultBean != null) {
                    int status = objectNetWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            isSuccess = true;
                            // Saving returns no useful payload, so success is signalled with null.
                            onGetObjectListener.onSuccess(null);
                            break;
                        case 404:
                            errorMsg = objectNetWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }
                if (!isSuccess) {
                    onGetObjectListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorContent) {
                onGetObjectListener.onError("请检查网络设置");
            }
        });
    }

    //获取分享给的客户列表
    public static void getCustomersIShared(int id, int adminId, int page, String chname, CommonListener.OnGetObjectListener onGetObjectListener) {
        // An empty or null name is replaced by the literal "-1" before sending, so the request
        // always carries a name value.
        UserRetrofitUtil.getCustomersIShared(id, adminId, page, TextUtils.isEmpty(chname) ? "-1" : chname, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "";
                if (objectNetWorkResultBean != null) {
                    int status = objectNetWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {

                                List<ShareSuccessItem> data = (List<ShareSuccessItem>) JsonUtil.fromJson(JsonUtil.toJson(objectNetWorkResultBean.getData())
                                        , new TypeToken<List<ShareSuccessItem>>() {
                                        }.getType());
                                onGetObjectListener.onSuccess(data);
                                isSuccess = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMsg = objectNetWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }
                if (!isSuccess) {
                    onGetObjectListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorContent) {
                onGetObjectListener.onError("请检查网络设置");
            }
        });
    }

    /*按日获取业务员的非车业绩数据*/
    public static void nonSalesInfoByDayForAdmin(long searchTimeStart, int page, int adminid, final CommonListener.OnGetObjectListener onGetObjectListener) {

        // The start time is formatted as year-month-day in the default time zone, so only the
        // local calendar day reaches the server.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(searchTimeStart));
        // The call order is date, adminid, page, which differs from this method's parameter order
        // of start time, page, adminid.
        UserRetrofitUtil.nonSalesInfoByDayForAdmin(date, adminid, page, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "";
                if (objectNetWorkResultBean != null) {
                    int status = objectNetWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {

                                // Each element becomes a NonMotorEachDaysAchievement; an empty
                                // list still counts as success.
                                List<NonMotorEachDaysAchievement> data = (List<NonMotorEachDaysAchievement>) JsonUtil.fromJson(JsonUtil.toJson(objectNetWorkResultBean.getData())
                                        , new TypeToken<List<NonMotorEachDaysAchievement>>() {
                                        }.getType());
                                onGetObjectListener.onSuccess(data);
                                isSuccess = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "数据解析异常，请联系我们";
                            }
                            break;
                        case 404:
                            errorMsg = objectNetWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请来联系我们";
                            break;
                        default:
                            errorMsg = "请检查网络设置";
                            break;
                    }
                }
                if (!isSuccess) {
                    onGetObjectListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorContent) {
                onGetObjectListener.onError("请检查网络设置");
            }
        });
    }

    /**
     * 初次提交获取计算的数据
     *
     * @param companyId
     * @param _id
     * @param localEndDate
     * @param _trafDCarPrePrice
     * @param commonListener
     */
    public static void getExtensionInsuranceProduct(int companyId, int _id, String localEndDate, int _trafDCarPrePrice, final CommonListener.OnGetObjectListener commonListener) {

        // The four inputs are forwarded unchanged to obtain a calculated quote for the extension
        // product.
        UserRetrofitUtil.getExtensionInsuranceProduct(companyId, _id, localEndDate, _trafDCarPrePrice,
                new NetCallback<NetWorkResultBean<Object>>(null) {
                    @Override
                    public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                        boolean isSuccess = false;
                        String errorMsg = "";
                        if (objectNetWorkResultBean != null) {
                            int status = objectNetWorkResultBean.getStatus();
                            switch (status) {
                                case 200:
                                    try {

                                        // ExtendInsDetail is built from the data field; a parse
                                        // failure is caught and reported as the data-parse error.
                                        ExtendInsDetail data = JsonUtil.getSerializedObject(objectNetWorkResultBean.getData()
                                                , ExtendInsDetail.class);
                                        commonListener.onSuccess(data);
                                        isSuccess = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        errorMsg = "数据解析异常，请联系我们";
                                    }
                                    break;
                                case 404:
                                    errorMsg = objectNetWorkResultBean.getMessage().toString();
                                    break;
                                case 500:
                                    errorMsg = "服务异常，请来联系我们";
                                    break;
                                default:
                                    errorMsg = "请检查网络设置";
                                    break;
                            }
                        }
                        if (!isSuccess) {
                            commonListener.onError(errorMsg);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error, String errorContent) {
                        commonListener.onError("请检查网络设置");
                    }
                });
    }

    /**
     * Submits the customer and product details to create an extension-insurance order. This
     * handler differs from the others: it has an extra 406 branch, uses server text for unknown
     * statuses and reports a null body with the network hint.
     */
    public static void submitExtensionInsuranceInfo(int companyId, long _id, String localEndDate, float premium, int _trafDCarPrePrice, int _familyTrafUnInsuracePrice, String customId, String customName, String customPhone, String file, String licenseno, String shareId, String adminId, int oldMerchantId, int oldMerchantAdminId, final CustomProductModel.OnSubmitCustomInfoListener onSubmitCustomInfoListener) {
        UserRetrofitUtil.submitExtensionInsuranceInfo(companyId, _id, localEndDate, premium, _trafDCarPrePrice, _familyTrafUnInsuracePrice, customId, customName, customPhone, file, licenseno, shareId, adminId, oldMerchantId, oldMerchantAdminId, new NetCallback<NetWorkResultBean<Object>>(null) {
            @Override
            public void success(NetWorkResultBean<Object> objectNetWorkResultBean, Response response) {
                boolean isSuccess = false;
                // The generic data-error text is the fallback when the 200 or 406 parsing throws,
                // since those catch blocks do not set a message.
                String errorMsg = "数据异常，请联系我们";
                if (objectNetWorkResultBean != null) {
                    int status = objectNetWorkResultBean.getStatus();
                    switch (status) {
                        case 200:
                            try {

                                CustomProductPayBean data = JsonUtil.getSerializedObject(objectNetWorkResultBean.getData()
                                        , CustomProductPayBean.class);
                                isSuccess = true;
                                onSubmitCustomInfoListener.onSuccess(data);
                            } catch (Exception e) {
                                // Only the stack trace is printed; isSuccess stays false, so the
                                // listener gets the fallback data-error message.
                                e.printStackTrace();
                            }
                            break;
                        case 404:
                            errorMsg = objectNetWorkResultBean.getMessage().toString();
                            break;
                        // A 406 is not treated as an error: when the data parses, it goes to
                        // onShowMsg instead of onError.
                        case 406:
                            // 服务端返回提示信息和联系电话，交给界面展示
                            try {
                                // The data is converted to JSON text and read with org.json.
                                // getString throws if msg or telephone is missing, which sends
                                // control to the catch and then to onError with the fallback text.
                                JSONObject msgJson = new JSONObject(JsonUtil.toJson(objectNetWorkResultBean.getData()));
                                String msg = msgJson.getString("msg");
                                String telePhone = msgJson.getString("telephone");
                                onSubmitCustomInfoListener.onShowMsg(msg, telePhone);
                                // Marked as handled so onError is not also called after onShowMsg.
                                isSuccess = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 500:
                            // A 500 here gets its own busy-service message instead of the generic
                            // data-error text used elsewhere.
                            errorMsg = "保险公司业务繁忙，请联系我们或稍后重试";
                            break;
                        default:
                            // Unknown statuses show the server's message rather than the network
                            // hint used by the other methods.
                            errorMsg = objectNetWorkResultBean.getMessage().toString();
                            break;
                    }
                } else {
                    // Only a null body reaches this branch, so a missing response is reported as a
                    // network problem.
                    errorMsg = "请检查网络设置";
                }
                if (!isSuccess) {
                    onSubmitCustomInfoListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorContent) {
                // Transport failures end up on onError with the network-settings message, never on
                // onShowMsg.
                onSubmitCustomInfoListener.onError("请检查网络设置");
            }
        });
    }

}
