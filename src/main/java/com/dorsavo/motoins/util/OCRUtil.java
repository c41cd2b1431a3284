/*
 * Runs OCR on photos of identity and vehicle documents and hands the outcome to caller-supplied
 * listeners, always asynchronously. ID cards and general text go through the OCR SDK singleton on
 * the device. Vehicle licenses, driving licenses and the generic uploads go through
 * UserRetrofitUtil network calls, using a token from CommonUtils.getOCRToken. General-text results
 * are sorted into a document type by keyword, and then the frame and engine numbers are cut out of
 * the recognised lines. The only shared state is the Context given at construction, which is
 * reused for tokens and network callbacks.
 */
package com.dorsavo.motoins.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.OcrResult;
import com.dorsavo.motoins.http.RetrofitError;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * OCR
 */

public class OCRUtil {
    /**
     * Context used to fetch the OCR token and to build each NetCallback. It is never replaced
     * after construction.
     */
    private Context mContext;

    public OCRUtil(Context context){
        this.mContext =context;
    }

    public void recIDCard(String idCardSide, String filePath, final OnResultListener<IDCardResult> listener) {
        // An empty or null path returns without calling the listener, so the caller gets no
        // callback at all.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);

        // 设置方向检测
        param.setDetectDirection(true);

        // An exception thrown here by the SDK is printed and passed to the listener's onError.
        try{OCR.getInstance().recognizeIDCard(param, listener);}catch (Exception e){e.printStackTrace();listener.onError(new OCRError(e.getMessage()));}

    }

    /**
     * 通用文字识别
     */
    public void recCommonText(String filePath, final OnReadMotoLicenseListener onReadMotoLicenseListener) {
        // 通用文字识别参数设置
        GeneralBasicParams param = new GeneralBasicParams();
        // The image is sent to the SDK's basic general-text recognition. The anonymous listener
        // below turns the returned word lines into a document type plus frame and engine numbers.
        param.setDetectDirection(true);
        param.setImageFile(new File(filePath));

        // 调用通用文字识别服务
        OCR.getInstance().recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                // Stays at this default when no word line matches any keyword group; the switch
                // below then finds nothing, and the listener gets nulls.
                String type = "无";
                // Lines are scanned in order, and the first line matching any group decides the
                // type. Within one line the customs keywords are tested first, then certificate
                // keywords, then invoice keywords. For example, a line containing both 海关 and 油耗
                // yields 关单.
                for (WordSimple wordSimple : result.getWordList()) {
                    if (wordSimple.getWords().contains("货物进口证明书") || wordSimple.getWords().contains("海关")) {
                        type = "关单";
                        break;
                    } else if (wordSimple.getWords().contains("轴数") || wordSimple.getWords().contains("轮胎数") || wordSimple.getWords().contains("油耗") || wordSimple.getWords().contains("发动机型号")) {
                        type = "合格证";
                        break;
                    } else if (wordSimple.getWords().contains("商检单号") || wordSimple.getWords().contains("开户银行") || wordSimple.getWords().contains("增值税税率") || wordSimple.getWords().contains("发票专用章") || wordSimple.getWords().contains("主管税务")) {
                        type = "发票";
                        break;
                    }
                }
                String frameNumber = "";
                String engineNumber = "";
                switch (type) {
                    //关单
                    case "关单":
                            // No fields are extracted for this type, so both numbers stay empty
                            // and the listener receives null, null and 关单.
                            break;
                    //合格证
                    case "合格证":
                        String param = "";
                        // 发动机号取紧跟在“动机号”那一行之后的文字
                        String lastWords = "";
                        for (WordSimple wordSimple : result.getWordList()) {
                            if (wordSimple.getWords().contains("车架号")) {
                                // Spaces are removed before cutting, so a line such as "车架号 LXY
                                // 123" becomes "车架号LXY123". The text after the three-character
                                // label is "LXY123".
                                param = wordSimple.getWords().replaceAll(" ", "");
                                frameNumber = param.substring(param.indexOf("车架号") + 3, param.length());
                            }
                            if (lastWords.contains("动机号")) {
                                engineNumber = wordSimple.getWords();
                            }
                            lastWords = wordSimple.getWords();
                            // The scan stops early once both numbers are found. Otherwise a later
                            // matching line would overwrite an earlier one.
                            if(!TextUtils.isEmpty(frameNumber)&&!TextUtils.isEmpty(engineNumber)){
                                break;
                            }
                        }
                        break;
                    //发票
                    case "发票":
                        for (WordSimple wordSimple : result.getWordList()) {
                            // Three spellings of the label are accepted, each four characters
                            // long, so the +4 skips the label whichever one matched. If several
                            // match on one line, the last check wins.
                            if (wordSimple.getWords().contains("车架号码")) {
                                param = wordSimple.getWords().replaceAll(" ", "");
                                frameNumber = param.substring(param.indexOf("车架号码") + 4, param.length());
                            }
                            if (wordSimple.getWords().contains("车架号玛")) {
                                param = wordSimple.getWords().replaceAll(" ", "");
                                frameNumber = param.substring(param.indexOf("车架号玛") + 4, param.length());
                            }
                            if (wordSimple.getWords().contains("车架号吗")) {
                                param = wordSimple.getWords().replaceAll(" ", "");
                                frameNumber = param.substring(param.indexOf("车架号吗") + 4, param.length());
                            }
                            if (wordSimple.getWords().contains("机号码")) {
                                // The engine label is matched on its last three characters, and
                                // any '|' characters are dropped as well as spaces. A line like
                                // "发动机号码|ABC 123" gives "ABC123".
                                param = wordSimple.getWords().replaceAll(" ", "").replace("|", "");
                                engineNumber = param.substring(param.indexOf("机号码") + 3, param.length());
                            }
                            if (wordSimple.getWords().contains("机号玛")) {
                                param = wordSimple.getWords().replaceAll(" ", "").replace("|", "");
                                engineNumber = param.substring(param.indexOf("机号玛") + 3, param.length());
                            }
                            if (wordSimple.getWords().contains("机号吗")) {
                                param = wordSimple.getWords().replaceAll(" ", "").replace("|", "");
                                engineNumber = param.substring(param.indexOf("机号吗") + 3, param.length());
                            }
                            if(!TextUtils.isEmpty(frameNumber)&&!TextUtils.isEmpty(engineNumber)){
                                break;
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Nulls are passed only when both numbers are empty. If just one was found, the
                // frame number goes through formatFrameNumber, which maps an empty frame to "",
                // and the engine number is passed unchanged.
                if(TextUtils.isEmpty(frameNumber)&&TextUtils.isEmpty(engineNumber)){
                    onReadMotoLicenseListener.onSuccess(null,null,type);
                }else {
                    onReadMotoLicenseListener.onSuccess(formatFrameNumber(frameNumber),engineNumber,type);
                }
            }

            @Override
            public void onError(OCRError error) {
             // Every SDK error is reported with the same fixed message; the OCRError details are
             // not passed on.
             onReadMotoLicenseListener.onError("识别失败，请拍摄清晰的照片");
            }
        });

    }

    public String formatFrameNumber(String frameNumber){
        // Null and empty input both return "", never null.
        if(TextUtils.isEmpty(frameNumber)){
            return "";
        }
        // Letters are upper-cased before replacing, so a lower-case o or i is converted too. For
        // example, "lxo1i" becomes "LXO1I" and then "LX011".
        return frameNumber.toUpperCase().replaceAll("O","0").replaceAll("I","1");
    }


    /**
     * 通用文字识别
     */
    public void recCommonText1(String filePath, final OnReadMotoLicenseListener1 onReadMotoLicenseListener) {
        // 通用文字识别参数设置
        GeneralBasicParams param = new GeneralBasicParams();
        param.setDetectDirection(true);
        param.setImageFile(new File(filePath));
        // 调用通用文字识别服务
        OCR.getInstance().recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                try{
                    // The SDK result is serialised with fastjson and re-parsed as an org.json
                    // JSONObject, so the listener gets plain JSON rather than SDK model types.
                    JSONObject jsonObject= new JSONObject(JSON.toJSONString(result));
                    LogUtils.e("jsonObject:",jsonObject.toString());
                    // The type argument here is the fixed string 行驶证 whatever the photo shows. Any
                    // failure in conversion, or in the listener call itself, is reported through
                    // onError.
                    onReadMotoLicenseListener.onSuccess(jsonObject,"行驶证");
                }catch (JSONException e){
                    e.printStackTrace();
                    onReadMotoLicenseListener.onError("请上传清晰的发票照片");
                }catch (Exception e){
                    onReadMotoLicenseListener.onError("请上传清晰的发票照片");
                }
            }
            @Override
            public void onError(OCRError error) {
                onReadMotoLicenseListener.onError("请上传清晰的发票照片");
            }
        });

    }

    /**
     * 行驶证正页识别
     */
    public void recMotoLicenseFront(final String imgPath,final OnReadMotoLicenseListener onReadMotoLicenseListener){
        // The token is looked up afresh on every call. The image path goes to the vehicle-license
        // request, and this callback parses what comes back.
        UserRetrofitUtil.vehicle_license(CommonUtils.getOCRToken(mContext),imgPath,new NetCallback<Object>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                JSONObject object = null;
                try {
                    // words_result is expected to hold objects keyed by field name, each with a
                    // "words" string, for example {"车辆识别代号":{"words":"LXY123"}}. A missing key or
                    // object makes getJSONObject throw.
                    object = new JSONObject(netWorkResultBean.getWords_result());
                    String frameNumber =
                            object.getJSONObject("车辆识别代号").getString("words");
                    String engineNumber =
                        object.getJSONObject("发动机号码").getString("words");
                    // The value read here is discarded, but a missing 品牌型号 entry still throws. It
                    // then falls into the catch blocks like a missing frame or engine number.
                    object.getJSONObject("品牌型号").getString("words");
                    onReadMotoLicenseListener.onSuccess(formatFrameNumber(frameNumber),engineNumber,"行驶证");
                } catch (JSONException e) {
                    // Parse failures and network failures both go to onSuccess with null numbers,
                    // never to onError. Callers have to check for nulls to detect failure.
                    onReadMotoLicenseListener.onSuccess(null,null,"行驶证");
                }catch (Exception e) {
                    onReadMotoLicenseListener.onSuccess(null,null,"行驶证");
                }

            }

            @Override
            public void onFailure(RetrofitError retrofitError, String Msg) {
                onReadMotoLicenseListener.onSuccess(null,null,"行驶证");
            }
        });
    }

    /**
     * 行驶证正页识别
     */
    public void recMotoLicenseFront1(String imgPath,final OnReadMotoLicenseListener1 onReadMotoLicenseListener){
        UserRetrofitUtil.vehicle_license(CommonUtils.getOCRToken(mContext),imgPath,new NetCallback<Object>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                JSONObject object = null;
                try {
                    // Unlike recMotoLicenseFront, no fields are extracted here. The whole
                    // words_result object is handed on, and any parse problem goes to onError.
                    object = new JSONObject(netWorkResultBean.getWords_result());
                    LogUtils.e("jsonObject:",object.toString());

                    onReadMotoLicenseListener.onSuccess(object,"行驶证");
                } catch (JSONException e) {
                    e.printStackTrace();
                    onReadMotoLicenseListener.onError("请上传清晰的行驶证正本照片");
                }catch (Exception e) {
                    onReadMotoLicenseListener.onError("请上传清晰的行驶证正本照片");
                }

            }

            @Override
            public void onFailure(RetrofitError retrofitError, String Msg) {
                onReadMotoLicenseListener.onError("请上传清晰的行驶证正本照片");
            }
        });
    }


    /**
     * 驾驶证识别
     */
    public void ocrDriveLicense(String imgPath, final OnReadMotoLicenseListener1 onReadMotoLicenseListener) {
        // Same flow as recMotoLicenseFront1, but it calls the driving-license request and labels
        // the result 驾驶证.
        UserRetrofitUtil.driving_license(CommonUtils.getOCRToken(mContext), imgPath, new NetCallback<Object>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                JSONObject object = null;
                try {
                    object = new JSONObject(netWorkResultBean.getWords_result());
                    LogUtils.e("jsonObject:",object.toString());

                    onReadMotoLicenseListener.onSuccess(object,"驾驶证");
                } catch (JSONException e) {
                    e.printStackTrace();
                    onReadMotoLicenseListener.onError("读取失败，请上传清晰的驾驶证正面照片");
                }catch (Exception e) {
                    onReadMotoLicenseListener.onError("读取失败，请上传清晰的驾驶证正面照片");
                }

            }

            @Override
            public void onFailure(RetrofitError retrofitError, String Msg) {
                // Unlike the other failure paths, the message given by the network layer is
                // forwarded as is.
                onReadMotoLicenseListener.onError(Msg);
            }
        });
    }

    /**
     * OCR识别
     * @param filePath 照片路径
     */
    public void ocrForTxt(String filePath, String fromType, final CommonListener.OnGetObjectListener onGetObjectListener){
        MultipartBody.Part part = null;
        // With an empty or null path, no file part is built, and null is passed on as the part.
        if (!TextUtils.isEmpty(filePath)) {
            // The file goes as a multipart form field named ocrPic, with ocrPic as its file name
            // too.
            part = MultipartBody.Part.createFormData("ocrPic", "ocrPic", RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath)));
        }
        UserRetrofitUtil.ocrForTxt(mContext, part, fromType, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError retrofitError, String Msg) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                boolean isSuccess=false;
                // Default message for a null result and for any status not handled below.
                String errorMsg="请检查网络设置";
                if(result!=null){
                    // The listener is told of success only when status is 200 and the data parses.
                    // Every other path leaves isSuccess false, and onError fires once at the end.
                    switch (result.getStatus()){
                        case 200:
                            try {
                                if(result.getData()!=null){
                                    // The untyped data is turned back into a JSON string and
                                    // parsed into OcrResult. This is how the generic response
                                    // payload gets its concrete type.
                                    String json = JsonUtil.toJson(result.getData());
                                    OcrResult ocrResult = JSON.parseObject(json, OcrResult.class);
                                    onGetObjectListener.onSuccess(ocrResult);
                                    isSuccess=true;
                                }else{
                                    errorMsg="识别失败，请选择手动输入信息报价";
                                }
                            } catch (com.alibaba.fastjson.JSONException e) {
                                e.printStackTrace();
                                // Only a fastjson parse error is caught here. Any other exception
                                // from the conversion or from the listener escapes the callback.
                                errorMsg="业务繁忙，请稍后重试";
                            }

                            break;

                        case 404:
                            // For a 404, the server's own message is shown, taken from
                            // getMessage().
                            errorMsg=result.getMessage().toString();
                            break;

                        case 500:
                            errorMsg="数据异常，请联系我们";
                            break;

                        default:

                            break;

                    }

                }
                if(!isSuccess){
                    onGetObjectListener.onError(errorMsg);
                }

            }
        });

    }

    /**
     * OCR识别
     * @param filePath 照片路径
     */
    public void ocrForTxt1(String filePath, String fromType, final CommonListener.OnGetObjectListener onGetObjectListener){
        // Same request building and status handling as ocrForTxt, except that the upload goes
        // through UserRetrofitUtil.ocrForTxt1.
        MultipartBody.Part part = null;
        if (!TextUtils.isEmpty(filePath)) {
            part = MultipartBody.Part.createFormData("ocrPic", "ocrPic", RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath)));
        }
        UserRetrofitUtil.ocrForTxt1(mContext, part, fromType, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError retrofitError, String Msg) {
                onGetObjectListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                boolean isSuccess=false;
                String errorMsg="请检查网络设置";
                if(result!=null){
                    switch (result.getStatus()){
                        case 200:
                            try {
                                if(result.getData()!=null){
                                    String json = JsonUtil.toJson(result.getData());
                                    OcrResult ocrResult = JSON.parseObject(json, OcrResult.class);
                                    onGetObjectListener.onSuccess(ocrResult);
                                    isSuccess=true;
                                }else{
                                    errorMsg="识别失败，请选择手动输入信息报价";
                                }
                            } catch (com.alibaba.fastjson.JSONException e) {
                                e.printStackTrace();
                                errorMsg="业务繁忙，请稍后重试";
                            }

                            break;

                        case 404:
                            errorMsg=result.getMessage().toString();
                            break;

                        case 500:
                            errorMsg="数据异常，请联系我们";
                            break;

                        default:

                            break;

                    }

                }
                if(!isSuccess){
                    onGetObjectListener.onError(errorMsg);
                }

            }
        });

    }

    /**
     * Result callback for recCommonText and recMotoLicenseFront. Both numbers may arrive as null
     * when nothing was recognised.
     */
    public interface OnReadMotoLicenseListener {
        void onSuccess(String frameNumber,String engineNumber,String type);

        void onError(String Msg);
    }

    /**
     * Result callback for the methods that hand on the raw recognised JSON together with a type
     * label.
     */
    public interface OnReadMotoLicenseListener1{
        void onSuccess(JSONObject result,String type);

        void onError(String Msg);
    }


}
