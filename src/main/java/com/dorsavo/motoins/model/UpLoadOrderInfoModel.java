/*
 * Validates an insurance order's contact fields and document-photo flags, uploads single photos as
 * multipart parts through UserRetrofitUtil, and asks the server whether photo verification or a
 * postal address is needed. The two validation methods check requirements in a fixed order, show a
 * toast through mContext for the first one that fails, and return false. The upload and query
 * methods return nothing and report through a listener from inside a NetCallback. Most callbacks
 * map the status the same way: 200 is parsed for a payload, 404 passes on the server's message,
 * 500 gets its own fixed tip, and any other status or a null result keeps a default tip that
 * onFailure also uses. The only state the methods share is the Context given to the constructor.
 */
package com.dorsavo.motoins.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.CommonNetWorkListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.CertificationPic;
import com.dorsavo.motoins.bean.IsNeedVerifyMotoBean;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.VerifyUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no mutable state besides the Context, and each method builds its own request and callback.
 * Results therefore depend only on the arguments of that call and the server reply.
 */
public class UpLoadOrderInfoModel {
    /**
     * Used to show every toast, passed as the Context argument to each UserRetrofitUtil call, and
     * used to construct every NetCallback. It is assigned once in the constructor and never
     * changed.
     */
    private Context mContext;

    /**
     * Keeps a reference to the given Context. Later toasts and requests all depend on it staying
     * usable for as long as this model is in use.
     */
    public UpLoadOrderInfoModel(Context context) {
        mContext = context;
    }

    /**
     * 验证输入的信息
     * @param isFrmRegister 是否从行驶证注册信息界面进入
     * @param isContactTitle 是否有联系人Title
     * @param isFrmCustomProduct 是否来自定制产品
     * @param etCarLicenseContact 注册联系人
     * @param etCarLicenseTele 注册联系人联系方式
     * @param etCarLicenseAddress 注册联系人地址
     * @param hasInsuredIdCardFrm 是否有被保人正面照
     * @param hasInsuredIdCardBack 是否有被保人反面照
     * @param hasOwnerIdCardFrm 是否有车主证正面照
     * @param hasOwnerIdCardBack 是否有车主证反面照
     * @param hasDriverFrm 是否有行驶证正面照
     * @param hasDriverBack 是否有行驶证反面照
     * @param hasBuyTicket 是否有购车发票
     * @param hasCertification 是否有合格证或关单
     * @param hasBusinessCer 是否有营业执照
     * @param hasBill 是否有开票资料
     * @param bills 是否需要开票
     * @return 验证通过与否
     */
    public boolean verifyInputInfo(boolean isFrmRegister, boolean isContactTitle, boolean isFrmCustomProduct, EditText etCarLicenseContact,
                                   EditText etCarLicenseTele, EditText etCarLicenseAddress,
                                   boolean hasInsuredIdCardFrm, boolean hasInsuredIdCardBack,
                                   boolean hasOwnerIdCardFrm, boolean hasOwnerIdCardBack,
                                   boolean hasDriverFrm, boolean hasDriverBack,
                                   boolean hasBuyTicket, boolean hasCertification, boolean hasBusinessCer, boolean hasBill, boolean bills,
                                   MotoInfo motoInfo,
                                   String motoState, MotoOrderDetial orderDetial) {
        // Runs before any check and calls getIsCompanyCar, so motoInfo must be non-null for this
        // method to run at all. The line logs at error level on every call.
        Log.e("--ZRX--", "verifyInputInfo: isComapnyeCar:" + motoInfo.getIsCompanyCar());
        // Turning null into an empty string lets the later equals calls on motoState run without a
        // null check. An empty state counts as "not DRIVINGLIC", so every state-dependent check
        // below still runs.
        if (null == motoState){
            motoState = "";
        }
        // 需要联系人信息且不是行驶证状态时校验联系人
        if (isContactTitle && !motoState.equals("DRIVINGLIC")){
            String carLicenseContactStr = etCarLicenseContact.getText().toString().trim();
            String carLicenseTeleStr = etCarLicenseTele.getText().toString().trim();
            String carLicenseAddressStr = etCarLicenseAddress.getText().toString().trim();

            if (TextUtils.isEmpty(carLicenseContactStr)) {
                // Each failing check shows one short toast and returns at once. A call therefore
                // shows at most one message, and later requirements are not reported until the
                // earlier ones are met.
                ToastUtil.showToast(mContext, "\u8bf7\u8f93\u5165\u8054\u7cfb\u4eba\u59d3\u540d",
                        Toast.LENGTH_SHORT);
                return false;
            }
            // The phone text is trimmed before VerifyUtil.isMobilePhoneNumber sees it, so leading
            // or trailing spaces typed by the user do not decide the result.
            if (!VerifyUtil.isMobilePhoneNumber(carLicenseTeleStr)) {
                ToastUtil.showToast(mContext, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8054\u7cfb\u4eba\u624b\u673a\u53f7\u7801",
                        Toast.LENGTH_SHORT);
                return false;
            }
            if (TextUtils.isEmpty(carLicenseAddressStr)) {
                ToastUtil.showToast(mContext, "\u8bf7\u8f93\u5165\u8054\u7cfb\u4eba\u5730\u5740",
                        Toast.LENGTH_SHORT);
                return false;
            }
        }

        // Feedback JQ_YW exempts any car with a non-zero company flag from the insured ID check.
        // Any other feedback requires both ID sides for every car and uses the flag only to pick
        // the toast. Example: company flag 1 with no ID photos passes here under JQ_YW but returns
        // false under any other feedback.
        if (orderDetial.getFeedback().equals("JQ_YW")){
            // 个人车辆必须上传被保人身份证
            if ((hasInsuredIdCardFrm && hasInsuredIdCardBack) || motoInfo.getIsCompanyCar() != 0){//被保人身份证
            } else {
                ToastUtil.showToast(mContext, "\u8bf7\u4e0a\u4f20\u88ab\u4fdd\u4eba\u8eab\u4efd\u8bc1\u7167\u7247", Toast.LENGTH_SHORT);
                return false;
            }
        } else {
            // 被保人身份证
            if (!hasInsuredIdCardFrm || !hasInsuredIdCardBack){
                // Flag 0 gets one escaped message and every other flag value gets a second. Both
                // paths return false, so the flag changes only the wording, not the outcome.
                if (motoInfo.getIsCompanyCar() == 0){
                    ToastUtil.showToast(mContext, "\u8bf7\u4e0a\u4f20\u88ab\u4fdd\u4eba\u8eab\u4efd\u8bc1\u7167\u7247", Toast.LENGTH_SHORT);
                } else {
                    ToastUtil.showToast(mContext, "\u8bf7\u4e0a\u4f20\u6cd5\u4eba\u6216\u65e5\u5e38\u9a7e\u9a76\u5458\u8eab\u4efd\u8bc1\u7167", Toast.LENGTH_SHORT);
                }
                return false;
            }
        }
        // 车主信息
        if ((!hasOwnerIdCardFrm || !hasOwnerIdCardBack) && !isFrmCustomProduct && isFrmRegister){
            ToastUtil.showToast(mContext, "\u8bf7\u7ee7\u7eed\u4e0a\u4f20\u7f3a\u5931\u8bc1\u7167", Toast.LENGTH_SHORT);
            return false;
        }
        //企业营业资质
        if (!hasBusinessCer && motoInfo.getIsCompanyCar() == 1){
            ToastUtil.showToast(mContext, "\u8bf7\u4e0a\u4f20\u4f01\u4e1a\u8425\u4e1a\u6267\u7167\u7167\u7247", Toast.LENGTH_SHORT);
            return false;
        }
        // 开票资料
        if (!hasBill && motoInfo.getIsCompanyCar() == 1 && bills){
            ToastUtil.showToast(mContext, "\u8bf7\u4e0a\u4f20\u5f00\u7968\u4fe1\u606f", Toast.LENGTH_SHORT);
            return false;
        }
        // 行驶证
        if (!motoState.equals("DRIVINGLIC")){
            // A plate equal to the literal *-* needs the purchase invoice and the certificate
            // instead of the driving license. The invoice is checked first, so only the first
            // missing item is reported.
            if (motoInfo.getLicenseplate().equals("*-*")) {// 临牌
                if (!hasBuyTicket) {
                    ToastUtil.showToast(mContext, "\u8bf7\u4e0a\u4f20\u8d2d\u8f66\u53d1\u7968\u7167\u7247", Toast.LENGTH_SHORT);
                    return false;
                }
                if (!hasCertification) {
                    ToastUtil.showToast(mContext, "\u8bf7\u4e0a\u4f20\u5408\u683c\u8bc1\u6216\u5173\u5355\u7167\u7247", Toast.LENGTH_SHORT);
                    return false;
                }
            } else {
                // Both driving license sides are required, and one side alone fails with the same
                // message as none.
                if (!hasDriverFrm || !hasDriverBack ){
                    ToastUtil.showToast(mContext, "\u8bf7\u4e0a\u4f20\u884c\u9a76\u8bc1\u7167\u7247", Toast.LENGTH_SHORT);
                    return false;
                }
            }
        }
        // Reached only when no check above returned false, so true means every requirement that
        // applies to this combination of flags and state was met.
        return true;
    }

    // 验证定制订单输入的信息
    public boolean verifyInputInfoForCustomOrder(boolean isFrmRegister, boolean isContactTitle, boolean isFrmCustomProduct, EditText etCarLicenseContact,
                                   EditText etCarLicenseTele, EditText etCarLicenseAddress,
                                   boolean hasInsuredIdCardFrm, boolean hasInsuredIdCardBack,
                                   boolean hasOwnerIdCardFrm, boolean hasOwnerIdCardBack,
                                   boolean hasDriverFrm, boolean hasDriverBack,
                                   boolean hasBuyTicket, boolean hasCertification, boolean hasBusinessCer, boolean hasBill, boolean bills,
                                   MotoInfo motoInfo,
                                   String motoState) {
        // Same checks and order as verifyInputInfo, but it takes no order detail. The insured
        // check always follows the JQ_YW rule there, so any non-zero company flag skips it. The
        // contact toasts are separate escaped strings. motoInfo must again be non-null before the
        // first check.
        Log.e("--ZRX--", "verifyInputInfo: isComapnyeCar:" + motoInfo.getIsCompanyCar());
        if (null == motoState){
            motoState = "";
        }
        // 需要收件人信息且不是行驶证状态时校验收件人
        if (isContactTitle && !motoState.equals("DRIVINGLIC")){
            String carLicenseContactStr = etCarLicenseContact.getText().toString().trim();
            String carLicenseTeleStr = etCarLicenseTele.getText().toString().trim();
            String carLicenseAddressStr = etCarLicenseAddress.getText().toString().trim();

            if (TextUtils.isEmpty(carLicenseContactStr)) {
                ToastUtil.showToast(mContext, "\u8bf7\u8f93\u5165\u6536\u4ef6\u4eba\u59d3\u540d",
                        Toast.LENGTH_SHORT);
                return false;
            }
            if (!VerifyUtil.isMobilePhoneNumber(carLicenseTeleStr)) {
                ToastUtil.showToast(mContext, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u6536\u4ef6\u4eba\u624b\u673a\u53f7\u7801",
                        Toast.LENGTH_SHORT);
                return false;
            }
            if (TextUtils.isEmpty(carLicenseAddressStr)) {
                ToastUtil.showToast(mContext, "\u8bf7\u8f93\u5165\u6536\u4ef6\u5730\u5740",
                        Toast.LENGTH_SHORT);
                return false;
            }
        }

        // 被保人身份证
        if ((hasInsuredIdCardFrm && hasInsuredIdCardBack) || motoInfo.getIsCompanyCar() != 0){
        } else {
            ToastUtil.showToast(mContext, "\u8bf7\u4e0a\u4f20\u88ab\u4fdd\u4eba\u8eab\u4efd\u8bc1\u7167\u7247", Toast.LENGTH_SHORT);
            return false;
        }
        // 车主信息
        if ((!hasOwnerIdCardFrm || !hasOwnerIdCardBack) && !isFrmCustomProduct && isFrmRegister){
            ToastUtil.showToast(mContext, "\u8bf7\u7ee7\u7eed\u4e0a\u4f20\u7f3a\u5931\u8bc1\u7167", Toast.LENGTH_SHORT);
            return false;
        }
        //企业营业资质
        if (!hasBusinessCer && motoInfo.getIsCompanyCar() == 1){
            ToastUtil.showToast(mContext, "\u8bf7\u4e0a\u4f20\u4f01\u4e1a\u8425\u4e1a\u6267\u7167\u7167\u7247", Toast.LENGTH_SHORT);
            return false;
        }
        // 开票资料
        if (!hasBill && motoInfo.getIsCompanyCar() == 1 && bills){
            ToastUtil.showToast(mContext, "\u8bf7\u4e0a\u4f20\u5f00\u7968\u4fe1\u606f", Toast.LENGTH_SHORT);
            return false;
        }
        // 行驶证
        if (!motoState.equals("DRIVINGLIC")){
            // Plate *-* selects invoice then certificate, and any other plate needs both driving
            // license sides.
            if (motoInfo.getLicenseplate().equals("*-*")) {// 临牌
                if (!hasBuyTicket) {
                    ToastUtil.showToast(mContext, "\u8bf7\u4e0a\u4f20\u8d2d\u8f66\u53d1\u7968\u7167\u7247", Toast.LENGTH_SHORT);
                    return false;
                }
                if (!hasCertification) {
                    ToastUtil.showToast(mContext, "\u8bf7\u4e0a\u4f20\u5408\u683c\u8bc1\u6216\u5173\u5355\u7167\u7247", Toast.LENGTH_SHORT);
                    return false;
                }
            } else {
                if (!hasDriverFrm || !hasDriverBack ){
                    ToastUtil.showToast(mContext, "\u8bf7\u4e0a\u4f20\u884c\u9a76\u8bc1\u7167\u7247", Toast.LENGTH_SHORT);
                    return false;
                }
            }
        }
        // True only after every applicable check has passed.
        return true;
    }

    /**
     * 上传图片并拿到状态
     * @param isFrmRegister 是否从行驶证注册信息界面进入
     * @param etCarLicenseContact 注册联系人
     * @param etCarLicenseTele 注册联系人联系方式
     * @param etCarLicenseAddress 注册联系人地址
     * @param realOrderID 真实订单ID
     * @param picType 图片类型
     * @param hasInsured 是否有被保人信息
     * @param bills 是否需要开票
     * @param userId 用户id
     * @param picPath 图片路径
     */
    public void submitPicsBusiness(int isFrmRegister, long realOrderID, long insuranceId, long userId, boolean isContactTitle,
                           EditText etCarLicenseContact, EditText etCarLicenseTele, EditText etCarLicenseAddress, int picType,
                           String picPath, int hasInsured, int bills, int orderId, String picUrl, String picName,
                           final OnSubmitPicsResultListener onSubmitPicsResultListener) {
        // The three contact values default to the text -1 and keep it unless isContactTitle is
        // true and all three EditTexts are non-null. The request therefore always carries these
        // fields, with -1 when the contact block is off or any view is absent.
        String carLicenseContactStr = "-1";
        String carLicenseTeleStr = "-1";
        String carLicenseAddressStr = "-1";
        String paramPicName = "";
        // Stays null when picPath is empty, and the null part is still passed to
        // UserRetrofitUtil.submitPics.
        MultipartBody.Part picPart = null;
        if (isContactTitle && etCarLicenseContact != null && etCarLicenseTele != null
                && etCarLicenseAddress != null) {
            carLicenseContactStr = etCarLicenseContact.getText().toString().trim();
            carLicenseTeleStr = etCarLicenseTele.getText().toString().trim();
            carLicenseAddressStr = etCarLicenseAddress.getText().toString().trim();
        }
        // The type-derived name is computed first and replaced by picName when picName is
        // non-empty. Example: picType 24 with isFrmRegister 1 gives validate_frameNum, but a
        // picName of custom_pic would win. An unmapped picType yields -1 unless picName replaces
        // it.
        paramPicName = getPicParamNameByPicType(picType, isFrmRegister);
        if (!TextUtils.isEmpty(picName)){
            paramPicName = picName;
        }
        if (!TextUtils.isEmpty(picPath)) {
            // The file at picPath becomes the body with content type multipart/form-data. The part
            // uses form field pic with paramPicName as its filename, and paramPicName is also sent
            // as its own argument.
            RequestBody picRequest = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath));
            picPart = MultipartBody.Part.createFormData("pic", paramPicName, picRequest);
        }
        // Arguments are positional and several neighbours share a type (three Strings, then
        // hasInsured, bills and orderId as ints), so swapping two of them would still compile.
        // Keep the order matched to UserRetrofitUtil.submitPics.
        UserRetrofitUtil.submitPics(mContext, realOrderID, insuranceId, userId,
                carLicenseContactStr, carLicenseTeleStr,
                carLicenseAddressStr, paramPicName, hasInsured, bills, orderId, picUrl, picPart,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> result, retrofit2.Response response) {
                        // isSuccess turns true only after onSuccess has been called. Every path
                        // that returns normally without delivering a payUrl ends in one onError
                        // call with the tip set last.
                        boolean isSuccess = false;
                        // Default tip, kept for statuses other than 200, 404 and 500, for a null
                        // result, and for a 200 whose payUrl is empty. onFailure sends the same
                        // escaped string.
                        String tip = "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e";
                        if (result != null) {
                            switch (result.getStatus()) {
                                case 200:
                                    try {
                                        // The data arrives as an untyped Object, so it is written
                                        // back to JSON text with JsonUtil and parsed into a
                                        // JSONObject to read fields by key. optString returns an
                                        // empty string for a missing key, which then fails the
                                        // check below.
                                        String json = JsonUtil.toJson(result.getData());
                                        JSONObject jsonObject = new JSONObject(json);
                                        String orderNum = jsonObject.optString("payUrl");
                                        String tictips = jsonObject.optString("tips");
                                        if (!TextUtils.isEmpty(orderNum)){
                                            // The success value is the text from
                                            // NetWorkConstant.getServerIP() followed directly by
                                            // payUrl, with no separator added. If payUrl is
                                            // pay/42, the listener gets that server text with
                                            // pay/42 appended. The second argument is the tips
                                            // field, which is empty when absent.
                                            onSubmitPicsResultListener.onSuccess(NetWorkConstant.getServerIP()+orderNum, tictips);
                                            isSuccess = true;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // A parse failure replaces the default tip with a
                                        // different escaped message and falls through to the
                                        // onError call below.
                                        tip = "\u4fdd\u9669\u516c\u53f8\u4e1a\u52a1\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                                    }
                                    break;
                                case 404:
                                    // Passes on the server's own message for 404. getMessage must
                                    // be non-null here, because toString is called on it.
                                    tip = result.getMessage().toString();
                                    break;
                                case 500:
                                    tip = "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u6211\u4eec";
                                    break;
                            }
                        }
                        // Single failure exit: the listener gets onError only when onSuccess was
                        // not called in the 200 branch.
                        if (!isSuccess) {
                            onSubmitPicsResultListener.onError(tip);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        // Transport failures ignore error and message and always report the
                        // default tip, so the caller cannot tell them from an unknown status.
                        onSubmitPicsResultListener.onError("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                    }
                });
    }


    /**
     * 上传图片并拿到状态
     * @param isFrmRegister 是否从行驶证注册信息界面进入
     * @param etCarLicenseContact 注册联系人
     * @param etCarLicenseTele 注册联系人联系方式
     * @param etCarLicenseAddress 注册联系人地址
     * @param realOrderID 真实订单ID
     * @param picType 图片类型
     * @param hasInsured 是否有被保人信息
     * @param userId 用户id
     * @param picPath 图片路径
     */
    public void submitPics(int isFrmRegister, long realOrderID, long insuranceId, long userId, boolean isContactTitle,
                           EditText etCarLicenseContact, EditText etCarLicenseTele, EditText etCarLicenseAddress, int picType,
                           String picPath, int hasInsured, int bills, int orderId, String picUrl,
                           final OnSubmitPicsResultListener onSubmitPicsResultListener) {
        // Same flow as submitPicsBusiness, except that no caller-supplied name exists. The part
        // name always comes from getPicParamNameByPicType, and isFrmRegister matters only for
        // picTypes 24 and 25.
        String carLicenseContactStr = "-1";
        String carLicenseTeleStr = "-1";
        String carLicenseAddressStr = "-1";
        String paramPicName = "";
        MultipartBody.Part picPart = null;
        if (isContactTitle && etCarLicenseContact != null && etCarLicenseTele != null
                && etCarLicenseAddress != null) {
            carLicenseContactStr = etCarLicenseContact.getText().toString().trim();
            carLicenseTeleStr = etCarLicenseTele.getText().toString().trim();
            carLicenseAddressStr = etCarLicenseAddress.getText().toString().trim();
        }
        // Example: picType 25 gives validate_right_back with isFrmRegister 0 and
        // validate_right_front with 1. picType 7 gives -1, which is then used as the filename and
        // as the request parameter.
        paramPicName = getPicParamNameByPicType(picType, isFrmRegister);
        if (!TextUtils.isEmpty(picPath)) {
            RequestBody picRequest = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath));
            picPart = MultipartBody.Part.createFormData("pic", paramPicName, picRequest);
        }
        // Same positional argument list as in submitPicsBusiness, with the derived name in the
        // slot that picName filled there.
        UserRetrofitUtil.submitPics(mContext, realOrderID, insuranceId, userId,
                carLicenseContactStr, carLicenseTeleStr,
                carLicenseAddressStr, paramPicName, hasInsured, bills, orderId, picUrl, picPart,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> result, retrofit2.Response response) {
                        boolean isSuccess = false;
                        String tip = "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e";
                        if (result != null) {
                            switch (result.getStatus()) {
                                case 200:
                                    try {
                                        String json = JsonUtil.toJson(result.getData());
                                        JSONObject jsonObject = new JSONObject(json);
                                        // An empty or missing payUrl leaves isSuccess false, so a
                                        // 200 reply without it still reports onError with the
                                        // default tip.
                                        String orderNum = jsonObject.optString("payUrl");
                                        String tictips = jsonObject.optString("tips");
                                        if (!TextUtils.isEmpty(orderNum)){
                                            onSubmitPicsResultListener.onSuccess(NetWorkConstant.getServerIP()+orderNum, tictips);
                                            isSuccess = true;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        tip = "\u4fdd\u9669\u516c\u53f8\u4e1a\u52a1\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                                    }
                                    break;
                                case 404:
                                    // The 404 branch passes on the server message, as in
                                    // submitPicsBusiness.
                                    tip = result.getMessage().toString();
                                    break;
                                case 500:
                                    tip = "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u6211\u4eec";
                                    break;
                            }
                        }
                        if (!isSuccess) {
                            onSubmitPicsResultListener.onError(tip);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        // Network failures give the same default tip that unknown statuses get.
                        onSubmitPicsResultListener.onError("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                    }
                });
    }


    /**
     * Uploads one photo whose part name is type itself rather than a mapped picType. The server's
     * picUrl goes to commonStringListener unchanged, with no server prefix. type is sent twice, as
     * the part filename and as its own argument.
     */
    public void submitPicsBackPath(String picPath, String type, final CommonListener.CommonStringListener commonStringListener) {
        String paramPicName = "";
        MultipartBody.Part picPart = null;
        paramPicName = type;
        // With an empty picPath no part is built, and the request still goes out with a null part
        // and the type.
        if (!TextUtils.isEmpty(picPath)) {
            RequestBody picRequest = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath));
            picPart = MultipartBody.Part.createFormData("pic", paramPicName, picRequest);
        }
        UserRetrofitUtil.submitPicsBackPath(mContext, picPart, type,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> result, retrofit2.Response response) {
                        boolean isSuccess = false;
                        String tip = "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e";
                        if (result != null) {
                            switch (result.getStatus()) {
                                case 200:
                                    try {
                                        String json = JsonUtil.toJson(result.getData());
                                        JSONObject jsonObject = new JSONObject(json);
                                        // Reads picUrl rather than payUrl. An empty value counts
                                        // as failure even on status 200 and yields the default
                                        // tip.
                                        String picUrl = jsonObject.optString("picUrl");
                                        if (!TextUtils.isEmpty(picUrl)){
                                            commonStringListener.onSuccess(picUrl);
                                            isSuccess = true;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // The parse failure here uses a different escaped tip from
                                        // the one used by the order uploads above.
                                        tip = "\u4e1a\u52a1\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                                    }
                                    break;
                                case 404:
                                    tip = result.getMessage().toString();
                                    break;
                                case 500:
                                    tip = "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u6211\u4eec";
                                    break;
                            }
                        }
                        if (!isSuccess) {
                            commonStringListener.onError(tip);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        commonStringListener.onError("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                    }
                });
    }

    /**
     * Same structure as submitPicsBackPath but routed through UserRetrofitUtil.submitRescuePics.
     * type again serves as both part filename and request argument, and picUrl is delivered
     * unchanged.
     */
    public void submitRescuePics(String picPath, String type, final CommonListener.CommonStringListener commonStringListener) {
        String paramPicName = "";
        MultipartBody.Part picPart = null;
        paramPicName = type;
        if (!TextUtils.isEmpty(picPath)) {
            RequestBody picRequest = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath));
            picPart = MultipartBody.Part.createFormData("pic", paramPicName, picRequest);
        }
        UserRetrofitUtil.submitRescuePics(mContext, picPart, type,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> result, retrofit2.Response response) {
                        boolean isSuccess = false;
                        String tip = "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e";
                        if (result != null) {
                            switch (result.getStatus()) {
                                case 200:
                                    try {
                                        String json = JsonUtil.toJson(result.getData());
                                        JSONObject jsonObject = new JSONObject(json);
                                        // Success requires a non-empty picUrl in the 200 data;
                                        // anything else ends in onError.
                                        String picUrl = jsonObject.optString("picUrl");
                                        if (!TextUtils.isEmpty(picUrl)){
                                            commonStringListener.onSuccess(picUrl);
                                            isSuccess = true;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        tip = "\u4e1a\u52a1\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                                    }
                                    break;
                                case 404:
                                    tip = result.getMessage().toString();
                                    break;
                                case 500:
                                    tip = "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u6211\u4eec";
                                    break;
                            }
                        }
                        if (!isSuccess) {
                            commonStringListener.onError(tip);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        // As in the other uploads, the transport error details are dropped in
                        // favour of the default tip.
                        commonStringListener.onError("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                    }
                });
    }

    /**
     * 提交定制产品图片
     * @param userId 用户ID
     * @param isContactTitle 联系人信息是否显示
     */
    public void submitCustomProductPics(long userId, boolean isContactTitle,
                                 EditText etCarLicenseContact, EditText etCarLicenseTele,
                                 EditText etCarLicenseAddress, int picType, String picPath,
                                 int hasInsured, int bills, int orderId, String picUrl,
                                 String picName, int from,
                                 CommonNetWorkListener onSubmitPicsResultListener) {
        // Contact defaults work as in submitPicsBusiness. The values reach
        // UserRetrofitUtil.customizeSubmitPics together with from, which no other upload in this
        // class sends.
        String carLicenseContactStr = "-1";
        String carLicenseTeleStr = "-1";
        String carLicenseAddressStr = "-1";
        String paramPicName = "";
        MultipartBody.Part picPart = null;
        if (isContactTitle && etCarLicenseContact != null && etCarLicenseTele != null
                && etCarLicenseAddress != null) {
            carLicenseContactStr = etCarLicenseContact.getText().toString().trim();
            carLicenseTeleStr = etCarLicenseTele.getText().toString().trim();
            carLicenseAddressStr = etCarLicenseAddress.getText().toString().trim();
        }
        // Passing -1 as the register flag fixes types 24 and 25 to validate_left_back and
        // validate_right_back. A non-empty picName still replaces the derived name.
        paramPicName = getPicParamNameByPicType(picType, -1);
        if (!TextUtils.isEmpty(picName)){
            paramPicName = picName;
        }
        if (!TextUtils.isEmpty(picPath)) {
            RequestBody picRequest = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath));
            picPart = MultipartBody.Part.createFormData("pic", paramPicName, picRequest);
        }
        // One argument per line in the order customizeSubmitPics takes them. Unlike submitPics, no
        // realOrderID or insuranceId is sent, only userId and orderId.
        UserRetrofitUtil.customizeSubmitPics(
                mContext,
                userId,
                carLicenseContactStr,
                carLicenseTeleStr,
                carLicenseAddressStr,
                paramPicName,
                hasInsured,
                bills,
                orderId,
                picUrl,
                from,
                picPart,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> result, retrofit2.Response response) {
                        boolean isSuccess = false;
                        String tip = "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e";
                        if (result != null) {
                            switch (result.getStatus()) {
                                // Status 200 counts as success without reading the body, so
                                // onSuccess carries no data and no payUrl is checked.
                                case 200:
                                    onSubmitPicsResultListener.onSuccess();
                                    isSuccess = true;
                                    break;
                                case 404:
                                    tip = result.getMessage().toString();
                                    break;
                                case 500:
                                    tip = "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u6211\u4eec";
                                    break;
                            }
                        }
                        if (!isSuccess) {
                            // Reached for 404, 500, any other status, or a null result, each with
                            // the tip chosen above.
                            onSubmitPicsResultListener.onError(tip);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        onSubmitPicsResultListener.onError("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                    }
                });
    }

    /**
     * Same shape as submitPicsBackPath, routed to UserRetrofitUtil.submitPicsBusinessShop. The
     * caller's type names the part and is also sent as its own argument, and the returned picUrl
     * goes to the listener unchanged.
     */
    public void submitPicsBusinessShop(String picPath, String type, final CommonListener.CommonStringListener commonStringListener) {
        String paramPicName = "";
        MultipartBody.Part picPart = null;
        paramPicName = type;
        if (!TextUtils.isEmpty(picPath)) {
            RequestBody picRequest = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath));
            picPart = MultipartBody.Part.createFormData("pic", paramPicName, picRequest);
        }
        UserRetrofitUtil.submitPicsBusinessShop(mContext, picPart, type,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> result, retrofit2.Response response) {
                        boolean isSuccess = false;
                        String tip = "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e";
                        if (result != null) {
                            switch (result.getStatus()) {
                                case 200:
                                    try {
                                        String json = JsonUtil.toJson(result.getData());
                                        JSONObject jsonObject = new JSONObject(json);
                                        // An empty picUrl in a 200 reply is treated as a failure
                                        // with the default tip.
                                        String picUrl = jsonObject.optString("picUrl");
                                        if (!TextUtils.isEmpty(picUrl)){
                                            commonStringListener.onSuccess(picUrl);
                                            isSuccess = true;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        tip = "\u4e1a\u52a1\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                                    }
                                    break;
                                case 404:
                                    tip = result.getMessage().toString();
                                    break;
                                case 500:
                                    tip = "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u6211\u4eec";
                                    break;
                            }
                        }
                        if (!isSuccess) {
                            commonStringListener.onError(tip);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        commonStringListener.onError("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                    }
                });
    }


    /**
     * Uploads one extra photo with companyId. The part name comes from picType with the register
     * flag fixed at -1, while type is passed separately and does not affect the name. Example:
     * picType 11 names the part driverLicenseFront, and picType 24 names it validate_left_back.
     */
    public void submitSuplyDrivingCerti(long userId, int picType, String picPath, String type,
                                        long companyId, final CommNetWorkResultListener commNetWorkResultListener) {
        String paramPicName = "";
        MultipartBody.Part picPart = null;
        paramPicName = getPicParamNameByPicType(picType, -1);
        if (!TextUtils.isEmpty(picPath)) {
            RequestBody picRequest = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath));
            picPart = MultipartBody.Part.createFormData("pic", paramPicName, picRequest);
        }
        UserRetrofitUtil.submitSuplyDrivingCerti(mContext, userId, paramPicName, type, companyId, picPart,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> result, retrofit2.Response response) {
                        boolean isSuccess = false;
                        String tip = "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e";
                        if (result != null) {
                            switch (result.getStatus()) {
                                // A 200 is enough for success; the response data is not read.
                                case 200:
                                    commNetWorkResultListener.onSuccess();
                                    isSuccess = true;
                                    break;
                                case 404:
                                    tip = result.getMessage().toString();
                                    break;
                                case 500:
                                    tip = "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u6211\u4eec";
                                    break;
                            }
                        }
                        if (!isSuccess) {
                            commNetWorkResultListener.onError(tip);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        commNetWorkResultListener.onError("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                    }
                });

    }

    /**
     * Fetches stored certificate photos by frame and engine number. It behaves like the overload
     * below with extra fixed to the empty string.
     */
    public void getPicByFrameAndEngine(String frameNumber, String engineNumber, String userId,
                                       long insuranceId, final OnGetCarPicResultListener onGetCarPicResultListener) {
        UserRetrofitUtil.getPicByFrameAndEngine(mContext, frameNumber, engineNumber,
                userId, insuranceId, "", new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean,
                                        retrofit2.Response response) {
                        // Only a non-null result with status 200 is parsed. Every other status,
                        // including 404 and 500, reports the default tip, unlike the uploads that
                        // pass on the 404 message.
                        if (netWorkResultBean != null && netWorkResultBean.getStatus() == 200) {
                            try {
                                // Any exception here, whether from deserializing into
                                // CertificationPic or thrown by the listener's onSuccess, is
                                // caught and reported through onError with a different tip. A
                                // listener exception can therefore produce onError after onSuccess
                                // began.
                                CertificationPic certPic = JsonUtil.getSerializedObject
                                        (netWorkResultBean.getData(), CertificationPic.class);
                                onGetCarPicResultListener.onSuccess(certPic);
                            } catch (Exception e) {
                                e.printStackTrace();
                                onGetCarPicResultListener.onError("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u6211\u4eec");
                            }
                        } else {
                            onGetCarPicResultListener.onError("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        // Network failures map to the default tip, the same one used for a non-200
                        // status.
                        onGetCarPicResultListener.onError("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                    }
                });
    }

    /**
     * 根据车架号和发动机号获取证照图片信息
     */
    public void getPicByFrameAndEngine(String frameNumber, String engineNumber, String userId,
                                       long insuranceId, String extra,
                                       final OnGetCarPicResultListener onGetCarPicResultListener) {
        // Same handling as the overload above. extra is forwarded as the sixth argument of
        // UserRetrofitUtil.getPicByFrameAndEngine instead of the empty string.
        UserRetrofitUtil.getPicByFrameAndEngine(mContext, frameNumber, engineNumber,
                userId, insuranceId, extra, new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean,
                                        retrofit2.Response response) {
                        if (netWorkResultBean != null && netWorkResultBean.getStatus() == 200) {
                            try {
                                // The untyped data is converted into a CertificationPic by
                                // JsonUtil. A mismatch throws into the catch below and is reported
                                // through onError.
                                CertificationPic certPic = JsonUtil.getSerializedObject
                                        (netWorkResultBean.getData(), CertificationPic.class);
                                onGetCarPicResultListener.onSuccess(certPic);
                            } catch (Exception e) {
                                e.printStackTrace();
                                onGetCarPicResultListener.onError("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u6211\u4eec");
                            }
                        } else {
                            onGetCarPicResultListener.onError("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        onGetCarPicResultListener.onError("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                    }
                });
    }

    /**
     * Callback for both certificate-photo lookups. onSuccess receives the converted
     * CertificationPic, and onError receives one of two fixed tips.
     */
    public interface OnGetCarPicResultListener{
        void onSuccess(CertificationPic certPic);
        void onError(String message);
    }

    /**
     * Callback for submitPics and submitPicsBusiness. Despite its name, the first onSuccess
     * argument is the server text joined with payUrl, and the second is the tips field.
     */
    public interface OnSubmitPicsResultListener{
        void onSuccess(String orderNo, String tips);
        void onError(String message);
    }


    /**
     * 判断是否需要验证图片
     */
    public void isNeedVerifyMotoPic(long userId, boolean hasOwnerBackSide,
                                    final OnGetIsNeedVerifyMotoPicListener
                                            onGetIsNeedVerifyMotoPicListener) {
        // Sends userId and hasOwnerBackSide to UserRetrofitUtil.isNeedValidatePics and turns the
        // reply into an IsNeedVerifyMotoBean plus a boolean flag.
        UserRetrofitUtil.isNeedValidatePics(mContext, userId,  hasOwnerBackSide,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> result, retrofit2.Response response) {
                        boolean isSuccess = false;
                        String tip = "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e";
                        if (result != null) {
                            switch (result.getStatus()) {
                                case 200:
                                    try {
                                        IsNeedVerifyMotoBean isNeedVerify =
                                                JsonUtil.getSerializedObject(result.getData(),
                                                IsNeedVerifyMotoBean.class);
                                        // isSuccess is set before the flag is computed and before
                                        // the listener runs. If anything after that throws, the
                                        // catch sets it back to false so onError fires with the
                                        // parse tip.
                                        isSuccess = true;
                                        boolean isNeedVerifyFlag = false;
                                        // Any non-zero isNeed means verification is needed: 0
                                        // gives false, while 1 or any other value gives true.
                                        if (isNeedVerify.getIsNeed() != 0) {
                                            isNeedVerifyFlag = true;
                                        }
                                        onGetIsNeedVerifyMotoPicListener.onSuccess(isNeedVerify,
                                                isNeedVerifyFlag);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        tip = "\u4fdd\u9669\u516c\u53f8\u4e1a\u52a1\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                                        isSuccess = false;
                                    }
                                    break;
                                case 404:
                                    tip = result.getMessage().toString();
                                    // These assignments leave isSuccess false, which it already is
                                    // on the 404 and 500 paths.
                                    isSuccess = false;
                                    break;
                                case 500:
                                    tip = "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u6211\u4eec";
                                    isSuccess = false;
                                    break;
                            }
                        }
                        if (!isSuccess) {
                            onGetIsNeedVerifyMotoPicListener.onError(tip);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        onGetIsNeedVerifyMotoPicListener.onError("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                    }
                });
    }
    /**
     * 判断定制产品是否需要验证图片
     */
    public void isNeedVerifyCustomProductMotoPic(long userId, boolean hasOwnerBackSide,
                                    final OnGetIsNeedVerifyMotoPicListener
                                            onGetIsNeedVerifyMotoPicListener) {
        // Handles the reply exactly as isNeedVerifyMotoPic does, but calls
        // UserRetrofitUtil.isNeedValiPic2Customize for custom products.
        UserRetrofitUtil.isNeedValiPic2Customize(mContext,
                userId,
                hasOwnerBackSide,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> result, retrofit2.Response response) {
                        boolean isSuccess = false;
                        String tip = "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e";
                        if (result != null) {
                            switch (result.getStatus()) {
                                case 200:
                                    try {
                                        IsNeedVerifyMotoBean isNeedVerify =
                                                JsonUtil.getSerializedObject(result.getData(),
                                                        IsNeedVerifyMotoBean.class);
                                        isSuccess = true;
                                        boolean isNeedVerifyFlag = false;
                                        // The same non-zero rule turns isNeed into the boolean
                                        // flag.
                                        if (isNeedVerify.getIsNeed() != 0) {
                                            isNeedVerifyFlag = true;
                                        }
                                        onGetIsNeedVerifyMotoPicListener.onSuccess(isNeedVerify,
                                                isNeedVerifyFlag);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        tip = "\u4fdd\u9669\u516c\u53f8\u4e1a\u52a1\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                                        isSuccess = false;
                                    }
                                    break;
                                case 404:
                                    tip = result.getMessage().toString();
                                    isSuccess = false;
                                    break;
                                case 500:
                                    tip = "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u6211\u4eec";
                                    isSuccess = false;
                                    break;
                            }
                        }
                        if (!isSuccess) {
                            onGetIsNeedVerifyMotoPicListener.onError(tip);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        onGetIsNeedVerifyMotoPicListener.onError("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                    }
                });
    }

    /**
     * Shared by both verification queries. isNeedVerifyFlag is true exactly when
     * isNeedVerify.getIsNeed() is non-zero, so callers may read either value.
     */
    public interface OnGetIsNeedVerifyMotoPicListener{
        void onSuccess(IsNeedVerifyMotoBean isNeedVerify, boolean isNeedVerifyFlag);
        void onError(String message);
    }

    /**
     * 判断是否需要收件人地址
     */
    public void isNeedPostAddress2Customize(long userId,
                                final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Asks whether a postal address is needed for a custom product and reports the answer as a
        // Boolean through onGetObjectListener.
        UserRetrofitUtil.isNeedPostAddress2Customize(mContext,
                userId ,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> result, retrofit2.Response response) {
                        boolean isSuccess = false;
                        String tip = "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e";
                        if (result != null) {
                            switch (result.getStatus()) {
                                case 200:
                                    try {
                                        // Boolean.valueOf(String) is true only for the text true
                                        // in any letter case, so data such as 1 or yes becomes
                                        // false. Null data throws inside the try and is reported
                                        // with the parse tip.
                                        boolean isNeedPostAddr = Boolean.valueOf(result.getData().toString());
                                        onGetObjectListener.onSuccess(isNeedPostAddr);
                                        isSuccess = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        tip = "\u4fdd\u9669\u516c\u53f8\u4e1a\u52a1\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                                    }
                                    break;
                                case 404:
                                    tip = result.getMessage().toString();
                                    break;
                                case 500:
                                    tip = "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u6211\u4eec";
                                    break;
                            }
                        }
                        if (!isSuccess) {
                            onGetObjectListener.onError(tip);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        // Transport failures report the default tip, the same as an unknown
                        // status.
                        onGetObjectListener.onError("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                    }
                });
    }
    /**
     * 提交保险服务图片
     * @param userId 用户ID
     * @param picPath 图片路径
     * @param picName 图片参数名
     */
    public void submitPicsInsuranceService(String userId, String serviceInfo,
                                           String picPath, String picName,
                                           int serviceType,
                                           final CommonListener.CommonStringListener onSubmitPicsResultListener) {
        // The emptiness check on picPath uses the project's own TextUtils rather than Android's.
        // With an empty path no part is built, and picName is still sent as its own argument.
        MultipartBody.Part picPart = null;
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(picPath)) {
            RequestBody picRequest = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath));
            // picName is used as is for the part filename, with no mapping through
            // getPicParamNameByPicType.
            picPart = MultipartBody.Part.createFormData("pic", picName, picRequest);
        }
        UserRetrofitUtil.submitPicsInsuranceService(mContext,
                userId,
                serviceInfo,
                serviceType,
                picName,
                picPart,
                new NetCallback<NetWorkResultBean<Object>>(mContext) {
                    @Override
                    public void success(NetWorkResultBean<Object> result, retrofit2.Response response) {
                        boolean isSuccess = false;
                        String tip = "\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e";
                        if (result != null) {
                            switch (result.getStatus()) {
                                case 200:
                                    try {
                                        String json = JsonUtil.toJson(result.getData());
                                        JSONObject jsonObject = new JSONObject(json);
                                        // Unlike submitPics, payUrl is passed on as received,
                                        // without the server prefix.
                                        String payUrl = jsonObject.optString("payUrl");
                                        if (!TextUtils.isEmpty(payUrl)){
                                            onSubmitPicsResultListener.onSuccess(payUrl);
                                            isSuccess = true;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        tip = "\u4e1a\u52a1\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                                    }
                                    break;
                                case 404:
                                    tip = result.getMessage().toString();
                                    break;
                                case 500:
                                    tip = "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u8054\u7cfb\u6211\u4eec";
                                    break;
                            }
                        }
                        if (!isSuccess) {
                            // Failure with the tip chosen above, including a 200 reply that
                            // carries no payUrl.
                            onSubmitPicsResultListener.onError(tip);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error, String message) {
                        onSubmitPicsResultListener.onError("\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e");
                    }
                });
    }

    /**
     * 根据上传图片的类型产生上传图片时的对应的参数名
     * @return 图片名称，未知类型返回"-1"
     */
    public String getPicParamNameByPicType(int picType, int isFrmRegister) {
        // Maps picType to the name used for the upload part and request parameter. Only types 24
        // and 25 depend on isFrmRegister, and any unmapped type, such as 7 or 10, returns -1.
        String result = "";
        switch (picType) {
            case 1:// 身份证正面照
                result = "idcard_front";
                break;
            case 2:// 身份证反面照
                result = "idcard_back";
                break;
            // 行驶证部分
            case 3:// 行驶证正面照
                result = "drive_front";
                break;
            case 4:// 行驶证背面照
                result = "drive_back";
                break;
            case 5:// 购车发票
                result = "buy_ticket";
                break;
            case 6:// 合格证
                result = "certification";
                break;
            case 8:// 营业执照图片
                result = "company_license";
                break;
            case 9:// 开票资料
                result = "billing_pic";
                break;
            case 11:
                result = "driverLicenseFront";
                break;
            case 12:
                result = "driverLicenseBack";
                break;
            case 13:
                result = "registrationBook";
                break;
            case 14:
                result = "registrationBookPage2";
                break;
            case 21:
                result = "validate_left_front";
                break;
            case 22:
                result = "validate_right_front";
                break;
            case 23:
                result = "validate_frameNum";
                break;
            // With isFrmRegister 1, type 24 reuses the name of 23 and type 25 the name of 22. Any
            // other value, including the -1 passed by submitCustomProductPics and
            // submitSuplyDrivingCerti, selects the back-view names.
            case 24:
                if (isFrmRegister == 1) {
                    result = "validate_frameNum";
                } else {
                    result = "validate_left_back";
                }
                break;
            case 25:
                if (isFrmRegister == 1 ) {
                    result = "validate_right_front";
                } else {
                    result = "validate_right_back";
                }
                break;
            //车主
            case 31://  车主身份证正面照
                result = "owner_idcard_front";
                break;
            case 32://  车主身份证反面照
                result = "owner_idcard_back";
                break;
            case 41:
                result = "insurance_declaration";
                break;
            // Types 46 and 47 produce the same names as 21 and 22, so those pairs cannot be told
            // apart in the request.
            case 46:
                result = "validate_left_front";
                break;
            case 47:
                result = "validate_right_front";
                break;
            // Callers still use -1 as the part filename when nothing overrides it.
            // submitPicsBusiness and submitCustomProductPics are the only paths that can replace
            // it with picName.
            default:
                result = "-1";
                break;
        }
        return result;
    }
}
