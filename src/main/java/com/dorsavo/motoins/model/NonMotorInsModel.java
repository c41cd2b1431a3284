/*
 * Backs the non-motor insurance screens. It fetches product lists, product details, person lookups
 * and order confirmations through UserRetrofitUtil, converts each response into a typed bean and
 * hands it to a caller-supplied listener. It also fills, validates and decorates views that the
 * screens pass in. Most network methods read the envelope the same way: status 200 parses the
 * data, 404 forwards the server message, 500 maps to a fixed message, and transport failures
 * report a network message. A NonMotorInsDetailItem is the shared state: its userChooseIndex picks
 * the active product version and each DetailVo's userChoose picks a fee. Pricing, plan rows and
 * selected ids all read those two indexes, so changes made by getLastPickPlan or
 * initDetailVoDescVisbile only appear in views built afterwards.
 */
package com.dorsavo.motoins.model;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.callback.OnCommSimpleChooseListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.NonMotorConfirmResultBean;
import com.dorsavo.motoins.bean.NonMotorInsDetailItem;
import com.dorsavo.motoins.bean.NonMotorInsItem;
import com.dorsavo.motoins.bean.NonMotorInsUser;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.customswitch.SwitchButton;

import java.util.List;

import retrofit2.Response;

public class NonMotorInsModel {

    /**
     * Used for every network call, toast, layout inflation, resource lookup and activity start in
     * this class, so it must stay valid for as long as callbacks can arrive.
     */
    private Context mContext;

    /**
     * Result callback for getNonProductList. After a normal response only one method is called; an
     * empty list arrives through onError, not onSuccess.
     */
    public interface OnGetNonMotorProductListResultListener {

        void onSuccess(List<NonMotorInsItem> dataList);

        void onError(String errorMsg);
    }

    /**
     * Result callback for getProductDetail. onSuccess may receive whatever getSerializedObject
     * returns, including null if the data field is empty.
     */
    public interface OnGetNonMotorProductDetailResultListener {

        void onSuccess(NonMotorInsDetailItem detailItem);

        void onError(String errorMsg);
    }

    /**
     * Result callback for queryUserInfoByIdCardNum. Every failure reports the same fixed message,
     * so callers cannot tell a missing person from a network error.
     */
    public interface OnQueryPersonInfo {

        void onSuccess(NonMotorInsUser user);

        void onError(String errorMsg);
    }

    /**
     * Result callback for taiKang_1119A002forMoto_Confirm, carrying the parsed confirmation bean
     * on status 200.
     */
    public interface OnCommNonMotorConfirmResultListener {

        void onSuccess(NonMotorConfirmResultBean result);

        void onError(String errorMsg);
    }

    /**
     * Keeps the context for later calls; nothing else is initialised, and each request method
     * creates its own callback.
     */
    public NonMotorInsModel(Context context) {
        this.mContext = context;
    }

    /**
     * 获取非车险种列表
     *
     * @param motoType 车险种类型
     * @param pageNo
     * @param pageSize
     * @param sortType 排序方式
     * @param onGetNonMotorProductResultListener
     */
    public void getNonProductList(String motoType, int pageNo, int pageSize, int sortType, final OnGetNonMotorProductListResultListener onGetNonMotorProductResultListener) {
        // The server data is untyped, so it is turned back into JSON and parsed into
        // List<NonMotorInsItem> through a TypeToken, which keeps the generic element type.
        UserRetrofitUtil.getNonProductListForMoto(mContext, motoType, pageNo, pageSize, sortType, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                // isSuccess and errorMsg start as failure with the network message, which is what
                // a null result or any status other than 200, 404 and 500 reports.
                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (result != null) {
                    switch (result.getStatus()) {
                        case 200:
                            try {
                                List<NonMotorInsItem> dataList = JsonUtil.fromJson(JsonUtil.toJson(result.getData()), new TypeToken<List<NonMotorInsItem>>() {
                                }.getType());
                                // An empty or null list counts as failure with a "no data yet"
                                // message, so the screen shows an error state instead of an empty
                                // list.
                                if (dataList == null || dataList.size() == 0) {
                                    isSuccess = false;
                                    errorMsg = "还没有相关数据";
                                } else {
                                    // isSuccess is set only after onSuccess returns, so an
                                    // exception thrown inside the listener is caught below and is
                                    // followed by onError with the busy message.
                                    onGetNonMotorProductResultListener.onSuccess(dataList);
                                    isSuccess = true;
                                    errorMsg = "请检查网络设置";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMsg = "保险公司繁忙，请联系我们";
                            }
                            break;
                        case 404:
                            isSuccess = false;
                            // On 404 the server's own message is shown to the user as is.
                            errorMsg = result.getMessage().toString();
                            break;
                        case 500:
                            isSuccess = false;
                            errorMsg = "保险公司繁忙，请联系我们";
                            break;
                    }
                }
                // One onError call at the end covers every failure branch, so each branch only has
                // to set errorMsg.
                if (!isSuccess) {
                    onGetNonMotorProductResultListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                // The transport error and its message are ignored; the user always sees the same
                // network hint.
                onGetNonMotorProductResultListener.onError("请检查网络设置");
            }
        });
    }

    /**
     * 通过保险公司名称获取保险公司Id
     * @param companyName 保险公司名称
     */
    public int getCompanyIdByCompanyName(String companyName) {
        // Two-step mapping: the first switch turns a known company name into a slot 0 to 3, and
        // the second turns the slot into the backend id. For example, the third name gives slot 2,
        // which returns 12. Unknown names return -1. Because Java throws NullPointerException when
        // a switch is given a null String, companyName must not be null.
        int resultId = -1;
        switch (companyName) {
            case "华安保险":
                resultId = 0;
                break;
            case "泰康保险":
                resultId = 1;
                break;
            case "安心保险":
                resultId = 2;
                break;
            case "人保财险":
                resultId = 3;
                break;
            default:
                break;
        }
        switch (resultId) {
            case 0:
                return 1;
            case 1:
                return 11;
            case 2:
                return 12;
            case 3:
                return 16;
            default:
                return -1;
        }
    }

    /**
     * 获取非车品种详情
     * @param productId 商品Id
     * @param onGetNonMotorProductDetailResultListener
     */
    public void getProductDetail(int productId, final OnGetNonMotorProductDetailResultListener onGetNonMotorProductDetailResultListener) {
        // Detail requests follow the same status handling as the list request, but the 500 message
        // differs and a parse failure keeps the default network message.
        UserRetrofitUtil.getNonProductDetail(mContext, productId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (result != null) {
                    switch (result.getStatus()) {
                        case 200:
                            try {
                                // Success is flagged before the listener runs. An exception in
                                // onSuccess is only printed, and onError is not called for it.
                                NonMotorInsDetailItem detailItem = JsonUtil.getSerializedObject(result.getData(), NonMotorInsDetailItem.class);
                                isSuccess = true;
                                errorMsg = "请检查网络设置";
                                onGetNonMotorProductDetailResultListener.onSuccess(detailItem);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 404:
                            isSuccess = false;
                            errorMsg = result.getMessage().toString();
                            break;
                        case 500:
                            isSuccess = false;
                            errorMsg = "数据异常，请联系我们";
                            break;
                    }
                }
                if (!isSuccess) {
                    onGetNonMotorProductDetailResultListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onGetNonMotorProductDetailResultListener.onError("请检查网络设置");
            }
        });
    }

    /**
     * 设置摩托车险数相关详情View
     *
     * @param insDetailItem            摩托车险详情Item
     * @param titleBar                 标题栏
     * @param mTvProductName           险种名称
     * @param mTvProductClause         投保声明
     * @param mTvInsureAge             投保年龄
     * @param mTvInsurePeriod          保险期限
     * @param mTvInsureCaree           保险职业
     * @param mTvBuyLimit              每人限购
     * @param mTvDefaultPrice          缺省价格
     * @param mLayoutTerm              选择保险期限View
     * @param mTvInsForSelf            被保人是本人
     * @param mTvInsForOthers          被保人非本人
     * @param mTvAmt                   保险金
     * @param mLayoutBuyLimit          每人限购Layout
     */
    public void setNonMotorInsViews(NonMotorInsDetailItem insDetailItem, TitleBar titleBar, TextView mTvProductName,

                                    TextView mTvProductClause, TextView mTvInsureAge, TextView mTvInsurePeriod, TextView mTvInsureCaree,
                                    TextView mTvBuyLimit, TextView mTvDefaultPrice,
                                    View mLayoutTerm, View mTvInsForSelf, View mTvInsForOthers,
                                    TextView mTvAmt, WebView mWvInsScope,
                                    View mLayoutInsAge, View mLayoutInsCaree, View mLayoutBuyLimit) {
        // The title bar shows the product name, with back and share icons and empty text actions.
        titleBar.initTitleBarInfo(insDetailItem.getName(), R.drawable.arrow_left, R.drawable.icon_share_white, "", "");
        mTvProductName.setText(insDetailItem.getName());
        mTvProductClause.setText(insDetailItem.getDeclaration());
        // Each optional row is filled only when isNeedShowItem accepts its value; otherwise the
        // whole row layout is hidden, so no stale text is shown from an earlier item.
        if (isNeedShowItem(insDetailItem.getInsureAge())) {
            mTvInsureAge.setText(insDetailItem.getInsureAge());
            mLayoutInsAge.setVisibility(View.VISIBLE);
        } else {
            mLayoutInsAge.setVisibility(View.GONE);
        }
        if (isNeedShowItem(insDetailItem.getInsurePeriod())) {
            mTvInsurePeriod.setText(insDetailItem.getInsurePeriod());
            mLayoutTerm.setVisibility(View.VISIBLE);
        } else {
            mLayoutTerm.setVisibility(View.GONE);
        }
        if (isNeedShowItem(insDetailItem.getInsureCaree())) {
            mTvInsureCaree.setText(insDetailItem.getInsureCaree());
            mLayoutInsCaree.setVisibility(View.VISIBLE);
        } else {
            mLayoutInsCaree.setVisibility(View.GONE);
        }
        if (isNeedShowItem(insDetailItem.getBuyLimit())) {
            // The buy limit is shown with a unit suffix. Concatenation turns the value into its
            // string form, whatever type it has.
            mTvBuyLimit.setText(insDetailItem.getBuyLimit() + "份");
            mLayoutBuyLimit.setVisibility(View.VISIBLE);
        } else {
            mLayoutBuyLimit.setVisibility(View.GONE);
        }
        // With a version list, this requires an in-range userChooseIndex. A minimum price
        // of exactly 0 shows the free-gift text instead of a "from" price.
        if (insDetailItem.getNonAutoProductVersion() != null) {
            if (insDetailItem.getNonAutoProductVersion().get(insDetailItem.getUserChooseIndex()).getMinPrice() == 0) {
                mTvDefaultPrice.setText("免费赠送");
            } else {
                mTvDefaultPrice.setText(DisplayUtil.conversionYuan(insDetailItem.getNonAutoProductVersion().get(insDetailItem.getUserChooseIndex()).getMinPrice(), 1) + "起");
            }
        }
        // The payable amount comes from getTotalPrice, which gives 0 when the item has no version
        // list, so this line is safe to run for items without versions.
        mTvAmt.setText(DisplayUtil.conversionYuan(getTotalPrice(insDetailItem), 1));
        // The self and other-person choices appear only when there is a version list and
        // isShowInTable is not 0. The same condition is applied to both views so they appear or
        // hide together.
        mTvInsForSelf.setVisibility(insDetailItem.getNonAutoProductVersion() == null || insDetailItem.getIsShowInTable() == 0 ? View.GONE : View.VISIBLE);
        mTvInsForOthers.setVisibility(insDetailItem.getNonAutoProductVersion() == null || insDetailItem.getIsShowInTable() == 0 ? View.GONE : View.VISIBLE);
        // Only the visibility of the scope WebView is set here; loading its content is left to the
        // caller.
        mWvInsScope.setVisibility(TextUtils.isEmpty(insDetailItem.getInsureScope()) ? View.GONE : View.VISIBLE);
    }

    /**
     * 是否需要显示详情item
     */
    public boolean isNeedShowItem(Object object) {
        // Empty strings and the string "-1" mean "not set" and hide the row. Any other string,
        // such as "0", shows it.
        if (object instanceof String && (object.equals("") || object.equals("-1"))) {
            return false;
        }
        // An Integer -1 also hides the row. Other numeric types, such as a Long -1, are not caught
        // by this check and fall through to the null test.
        if (object instanceof Integer && Integer.valueOf(object.toString()) == -1) {
            return false;
        }
        // Past the sentinel checks, only null hides the row.
        return object != null;
    }

    /**
     * 获取总金额
     */
    public float getTotalPrice(NonMotorInsDetailItem insDetailItem) {
        // With no version list the total is 0, and nothing else on the item is read.
        List<NonMotorInsDetailItem.NonAutoProductVersion> versionList = insDetailItem.getNonAutoProductVersion();
        if (versionList == null) {
            return 0;
        }
        float price = 0;
        // For kind 1 the chosen version has a single fixed price. For other kinds the total is the
        // sum, over the chosen version's DetailVo list, of the premium of the fee at each
        // DetailVo's userChoose index. For example, chosen premiums of 10.5 and 20 give 30.5. Any
        // index out of range throws, since nothing here checks it.
        if (insDetailItem.getKind() == 1) {
            return insDetailItem.getNonAutoProductVersion().get(insDetailItem.getUserChooseIndex()).getPrice();
        }
        for (int i = 0; i < insDetailItem.getNonAutoProductVersion().get(insDetailItem.getUserChooseIndex()).getDetailVo().size(); i++) {
            NonMotorInsDetailItem.DetailVo detailVo = insDetailItem.getNonAutoProductVersion().get(insDetailItem.getUserChooseIndex()).getDetailVo().get(i);
            price = price + detailVo.getFeeMap().get(detailVo.getUserChoose()).getPremium();
        }
        return price;
    }

    /**
     * 选择是否投保本人
     */
    public void chooseUserRole(final Activity activity, String[] items, int checkedItems, final OnCommSimpleChooseListener onCommSimpleChooseListener) {
        // The dialog is dismissed before the listener runs, so the listener can open another
        // dialog without stacking it on this one. which is the index of the tapped entry in items.
        DialogUtil.showSimpleChooseDialog(activity, items, checkedItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onCommSimpleChooseListener.onChoose(which);
            }
        });
    }

    /**
     * 根据身份证号查询用户信息
     */
    public void queryUserInfoByIdCardNum(String idCardNum, final OnQueryPersonInfo onQueryPersonInfo) {
        // The looked-up person is parsed from the data field. Only status 200 with a successful
        // parse counts as success; 404, 500 and other statuses all end in the fixed failure
        // message.
        UserRetrofitUtil.queryPersonInfo(mContext, idCardNum, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                boolean isSuccess = false;
                if (result != null) {
                    switch (result.getStatus()) {
                        case 200:
                            try {
                                NonMotorInsUser user = JsonUtil.getSerializedObject(result.getData(), NonMotorInsUser.class);
                                onQueryPersonInfo.onSuccess(user);
                                isSuccess = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
                if (!isSuccess) {
                    onQueryPersonInfo.onError("查询用户信息失败");
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onQueryPersonInfo.onError("查询用户信息失败");
            }
        });
    }

    /**
     * 验证输入信息
     * @param mEtTouBaoRenName  投保人姓名
     * @param mEtTouBaoRenIdCard    投保人身份证
     * @param mEtTouBaoRenEmail 投保人电子邮箱
     * @param mEtTouBaoRenPhone 投保人手机号
     * @param mTvTouBaoRenRole  投保人角色
     * @param mEtBeiBaoRenName  被保人姓名
     * @param mEtBeiBaoRenIdCard    被保人身份证
     * @param mEtPlateNum   车牌号
     * @param mEtFrameNum   车架号
     * @param mEtEngineNum  发动机号
     * @param jobCategory1  职业类型
     * @param isReadAgreeMent   是否同意了协议
     * @param registerAddress 常住地址
     * @param needAddress 是否需要客户填写注册地
     */
    public boolean verifyInput(NonMotorInsDetailItem insDetailItem,
                               String mEtTouBaoRenName, String mEtTouBaoRenIdCard, String mEtTouBaoRenEmail, String mEtTouBaoRenPhone,
            String mTvTouBaoRenRole, String mEtBeiBaoRenName, String mEtBeiBaoRenIdCard,
            String mEtPlateNum, String mEtFrameNum, String mEtEngineNum,
            String jobCategory1, boolean isReadAgreeMent
            , String registerAddress, boolean needAddress
    ) {
        // Checks run in a fixed order and stop at the first failure, which shows a toast and
        // returns false. The agreement is checked first, and the applicant's ID number is checked
        // before the name.
        if (!isReadAgreeMent) {
            ToastUtil.showToastShort(mContext, "请阅读并同意以上协议条款");
            return false;
        }
        if (!VerifyUtil.IDCardValidate(mEtTouBaoRenIdCard)) {
            ToastUtil.showToastShort(mContext, "请输入正确的投保人身份证号码");
            return false;
        }
        if (TextUtils.isEmpty(mEtTouBaoRenName)) {
            ToastUtil.showToastShort(mContext, "请输入投保人姓名");
            return false;
        }
        if (!VerifyUtil.isEmail(mEtTouBaoRenEmail)) {
            ToastUtil.showToastShort(mContext, "请输入正确的电子邮件地址");
            return false;
        }
        if (!VerifyUtil.isMobilePhoneNumber(mEtTouBaoRenPhone)) {
            ToastUtil.showToastShort(mContext, "请输入正确的投保人手机号码");
            return false;
        }
        // When an address is required, the placeholder label counts as empty, so a user who never
        // picked an address is stopped.
        if(needAddress && (registerAddress.equals("请选择常住地址") || TextUtils.isEmpty(registerAddress))){
            ToastUtil.showToastShort(mContext, "请选择投保人常住地址");
            return false;
        }
        // The insured person's name and ID are checked only when the role is not the self role,
        // because for the self role the applicant's fields describe the insured person.
        if (!mTvTouBaoRenRole.equals("本人") && TextUtils.isEmpty(mEtBeiBaoRenName)) {
            ToastUtil.showToastShort(mContext, "请输入被保人姓名");
            return false;
        }
        if (!mTvTouBaoRenRole.equals("本人") && !VerifyUtil.IDCardValidate(mEtBeiBaoRenIdCard)) {
            ToastUtil.showToastShort(mContext, "请输入正确的被保人身份证号码");
            return false;
        }
        // With the role not set to self, an insured ID equal to the applicant's ID is rejected
        // with a long toast that asks the user to pick the self role instead.
        if (mEtBeiBaoRenIdCard.equals(mEtTouBaoRenIdCard) && !mTvTouBaoRenRole.equals("本人")) {
            ToastUtil.showToast(mContext, "被保人与投保人身份证号相同，如投保人与被保人是同一人，请在与被保人的关系处选择【本人】", Toast.LENGTH_LONG);
            return false;
        }
        // flag 1 means the product requires a job category for the insured person.
        if (insDetailItem.getFlag() == 1 && TextUtils.isEmpty(jobCategory1)) {
            ToastUtil.showToastShort(mContext, "请选择被保人职业类别");
            return false;
        }
        // Vehicle fields are checked only when isNeedCarInfo is 1. The plate "*-*" is accepted
        // without pattern checks; setInfoByLastOrderDetail maps that same value to the no-plate
        // switch.
        if (insDetailItem.getIsNeedCarInfo() == 1) {
            if (!VerifyUtil.isLicensePlate(mEtPlateNum) && !mEtPlateNum.equals("*-*")) {
                ToastUtil.showToastShort(mContext, "请输入正确的车牌号");
                return false;
            }
            // Only a minimum of 17 characters is checked, so longer frame numbers pass this step.
            if (mEtFrameNum.length() < 17) {
                ToastUtil.showToastShort(mContext, "请输入17位车架号码");
                return false;
            }
            if (TextUtils.isEmpty(mEtEngineNum)) {
                ToastUtil.showToastShort(mContext, "请输入发动机号");
                return false;
            }
        }
        return true;
    }

    /**
     * 获取泰康确认信息
     *
     * @param name      姓名
     * @param idCard    身份证号码
     * @param phone     手机号码
     * @param email     电子邮箱
     */
    public void taiKang_1119A002forMoto_Confirm(int productId, String selectItemIds,
                                                String name, String idCard, String phone, String email,
                                                int planCode, int addFees, int insured,
                                                final OnCommNonMotorConfirmResultListener onCommNonMotorConfirmResultListener) {
        // Every argument is passed through unchanged. selectItemIds is normally the
        // comma-separated string built by getTaikangSelectedItems.
        UserRetrofitUtil.taiKang_1119A002forMoto_Confirm(mContext, productId, selectItemIds, name, idCard, phone, email, planCode, addFees, insured, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (result != null) {
                    switch (result.getStatus()) {
                        case 200:
                            try {
                                // A parsed bean is handed to the listener before isSuccess is set,
                                // so an exception thrown by the listener leads to onError with the
                                // default network message.
                                NonMotorConfirmResultBean resultBean = JsonUtil.getSerializedObject(result.getData(), NonMotorConfirmResultBean.class);
                                onCommNonMotorConfirmResultListener.onSuccess(resultBean);
                                isSuccess = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 404:
                            isSuccess = false;
                            errorMsg = result.getMessage().toString();
                            break;
                        case 500:
                            isSuccess = false;
                            // 500 uses the business-busy message, while a null result or an
                            // unknown status keeps the network message.
                            errorMsg = "保险公司业务繁忙，请联系我们";
                            break;
                    }
                }
                if (!isSuccess) {
                    onCommNonMotorConfirmResultListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                onCommNonMotorConfirmResultListener.onError("请检查网络设置");
            }
        });
    }

    /**
     * 泰康保单确认时候，计算被投保人选择的险种
     * @param insDetailItem 保单详情
     * @return 被投保人选择的险种编号
     */
    public String getTaikangSelectedItems(NonMotorInsDetailItem insDetailItem) {
        String detailIds = "";
        // The chosen version is read outside the try block, so a missing version list or a bad
        // userChooseIndex throws to the caller instead of returning an empty string.
        NonMotorInsDetailItem.NonAutoProductVersion insPlan = insDetailItem.getNonAutoProductVersion().get(insDetailItem.getUserChooseIndex());
        try {
            // The oid of each DetailVo's chosen fee is joined with commas, with no comma after the
            // last one. For example, oids 5, 8 and 13 give "5,8,13". If a lookup throws partway,
            // the ids gathered so far are returned.
            for (int i = 0; i < insPlan.getDetailVo().size(); i++) {
                int index = insPlan.getDetailVo().get(i).getUserChoose();
                detailIds += insPlan.getDetailVo().get(i).getFeeMap().get(index).getOid();
                if (i != insPlan.getDetailVo().size() - 1) {
                    detailIds += ",";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detailIds;
    }

    /**
     * 设置非车险种 摩托车保险险种相关详情View
     *
     * @param nonMotorInsDetailItem           非车险种详情Item
     * @param mLayoutInsPlan                  保险险种详情Layout
     */
    public void setInsPlanView(NonMotorInsDetailItem nonMotorInsDetailItem, LinearLayout mLayoutInsPlan) {
        // Without a version list the layout is left as it is, including any rows from an earlier
        // call.
        if (nonMotorInsDetailItem.getNonAutoProductVersion() == null) {
            return;
        }
        // Old rows are removed first, so calling this again after changing userChooseIndex or a
        // userChoose rebuilds the list instead of adding to it.
        mLayoutInsPlan.removeAllViews();
        final List<NonMotorInsDetailItem.DetailVo> detailVos = nonMotorInsDetailItem.getNonAutoProductVersion().get(nonMotorInsDetailItem.getUserChooseIndex()).getDetailVo();
        for (int i = 0; i < detailVos.size(); i++) {
            View insurePlan = View.inflate(mContext, R.layout.item_non_motor_insure_plan, null);
            final View mLayoutShowDetail = insurePlan.findViewById(R.id.mLayoutShowDetail);
            final ImageView mIvArrow = (ImageView) insurePlan.findViewById(R.id.mIvArrow);
            TextView mTvName = (TextView) insurePlan.findViewById(R.id.mTvName);
            final TextView mTvAmt = (TextView) insurePlan.findViewById(R.id.mTvAmt);
            final TextView mTvDetail = (TextView) insurePlan.findViewById(R.id.mTvDetail);
            mTvDetail.setText(detailVos.get(i).getContent());
            mTvName.setText(detailVos.get(i).getName());
            // The arrow and detail visibility start from the DetailVo's showDetail flag, so the
            // expanded state survives a rebuild.
            mIvArrow.setImageResource(detailVos.get(i).isShowDetail() ? R.drawable.arrow_up_black : R.drawable.arrow_down_black);
            // Kind 1 reads the insured amount from the DetailVo itself; other kinds read it from
            // the fee picked by userChoose. An amount of 0 or less hides the amount text.
            if (nonMotorInsDetailItem.getKind() == 1) {
                mTvAmt.setText(detailVos.get(i).getAmtStr());
                mTvAmt.setVisibility(detailVos.get(i).getAmt() <= 0 ? View.GONE : View.VISIBLE);
            } else {
                mTvAmt.setText(detailVos.get(i).getFeeMap().get(detailVos.get(i).getUserChoose()).getAmtStr());
                mTvAmt.setVisibility(detailVos.get(i).getFeeMap().get(detailVos.get(i).getUserChoose()).getAmt() <= 0 ? View.GONE : View.VISIBLE);
            }
            mTvDetail.setVisibility(detailVos.get(i).isShowDetail() ? View.VISIBLE : View.GONE);
            // The loop index is copied into a final local so the click listener can capture it.
            final int finalI = i;
            mLayoutShowDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click flips showDetail on the shared model object, not only on the view,
                    // and then refreshes the arrow and the detail text from that flag.
                    detailVos.get(finalI).setShowDetail(!detailVos.get(finalI).isShowDetail());
                    mIvArrow.setImageResource(detailVos.get(finalI).isShowDetail() ? R.drawable.arrow_up_black : R.drawable.arrow_down_black);
                    mTvDetail.setVisibility(detailVos.get(finalI).isShowDetail() ? View.VISIBLE : View.GONE);
                }
            });
            mLayoutInsPlan.addView(insurePlan);
        }
    }

    /**
     * 按照上一次投保的信息预填充界面
     * @param orderDetail   保单详情
     * @param mEtTouBaoRenIdNum 投保人身份证
     * @param mEtTouBaoRenName  投保人姓名
     * @param mEtTouBaoRenPhone 投保人手机号
     * @param mEtTouBaoRenEmail 投保人电子邮箱
     * @param mTvTouBaoRenRole  投保人角色
     * @param mEtBeiBaoRenName  被保人姓名
     * @param mEtBeiBaoRenIdNum 被保人身份证
     * @param mEtPlateNum   车牌号数字部分
     * @param mEtFrameNum   车架号
     * @param mEtEngineNum  发动机号
     * @param kSwitchNoPlate    未上牌switch
     * @param needUploadCarInfo 是否需要车辆信息
     * @param mLayoutPlate  车牌号Layout
     * @param mTvCarProvinceStr 车牌号汉字部分
     * @param mTvRegisterAddress    注册地址
     */
    public void setInfoByLastOrderDetail(NonMotorOrderDetail orderDetail,
                                         EditText mEtTouBaoRenIdNum, EditText mEtTouBaoRenName, EditText mEtTouBaoRenPhone, EditText mEtTouBaoRenEmail, TextView mTvTouBaoRenRole,
                                         EditText mEtBeiBaoRenName, EditText mEtBeiBaoRenIdNum,
                                         EditText mEtPlateNum, EditText mEtFrameNum, EditText mEtEngineNum,
                                         SwitchButton kSwitchNoPlate, boolean needUploadCarInfo, View mLayoutPlate, final TextView mTvCarProvinceStr, TextView mTvRegisterAddress) {
        // The whole fill runs inside one try block. A null part of the order, such as a missing
        // car info, stops the fill at that point, and fields already set stay filled.
        try {
            mTvTouBaoRenRole.setText(orderDetail.getRelation());
            // With the self relation, the applicant fields are filled from the insured record and
            // the insured fields are left alone. Otherwise, the applicant fields come from the
            // applier record and the insured name and ID come from the insured record.
            if (orderDetail.getRelation().equals("本人")) {
                mEtTouBaoRenIdNum.setText(orderDetail.getInsured().getIdCard());
                mEtTouBaoRenName.setText(orderDetail.getInsured().getName());
                mEtTouBaoRenPhone.setText(orderDetail.getInsured().getPhone());
                mEtTouBaoRenEmail.setText(orderDetail.getInsured().getEmail());
            } else {
                mEtTouBaoRenIdNum.setText(orderDetail.getApplier().getIdCard());
                mEtTouBaoRenName.setText(orderDetail.getApplier().getName());
                mEtTouBaoRenPhone.setText(orderDetail.getApplier().getPhone());
                mEtTouBaoRenEmail.setText(orderDetail.getApplier().getEmail());
                mEtBeiBaoRenName.setText(orderDetail.getInsured().getName());
                mEtBeiBaoRenIdNum.setText(orderDetail.getInsured().getIdCard());
            }
            if (needUploadCarInfo) {
                // The switch is checked exactly when the stored plate is "*-*".
                kSwitchNoPlate.setChecked(orderDetail.getCarInfo().getLicenseplate().equals("*-*"));
                if (!orderDetail.getCarInfo().getLicenseplate().equals("*-*")) {
                    mEtPlateNum.setEnabled(true);
                    // A valid plate is split into its first character, shown in the province text
                    // view, and the rest, shown in the edit field. For example, a seven-character
                    // plate puts one character in the text view and six in the field. An invalid
                    // stored plate leaves both unchanged.
                    if (VerifyUtil.isLicensePlate(orderDetail.getCarInfo().getLicenseplate())) {
                        mTvCarProvinceStr.setText(orderDetail.getCarInfo().getLicenseplate().substring(0, 1));
                        mEtPlateNum.setText(orderDetail.getCarInfo().getLicenseplate().substring(1));
                    }
                    mLayoutPlate.setVisibility(View.VISIBLE);
                } else {
                    // For no plate, the field is disabled with a "not registered" label, and the
                    // plate layout is made INVISIBLE rather than GONE, so it keeps its space.
                    mEtPlateNum.setEnabled(false);
                    mEtPlateNum.setText("未上牌");
                    mLayoutPlate.setVisibility(View.INVISIBLE);
                }
                mEtFrameNum.setText(orderDetail.getCarInfo().getFrameNum());
                mEtEngineNum.setText(orderDetail.getCarInfo().getEngineNum());
            }
            if (!TextUtils.isEmpty(orderDetail.getInsured().getAddress())) {
                // A stored address replaces the placeholder, and the text colour changes to dark
                // gray to mark it as a real value.
                mTvRegisterAddress.setText(orderDetail.getInsured().getAddress());
                mTvRegisterAddress.setTextColor(mContext.getResources().getColor(R.color.dark_gray));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据保单信息，初始化，被选中的保险方案是哪一个
     * @param nonMotorInsDetailItem 保单详情
     * @param lastOrderDetail   上一次订单
     * @return  保单详情
     */
    public NonMotorInsDetailItem getLastPickPlan(NonMotorInsDetailItem nonMotorInsDetailItem, NonMotorOrderDetail lastOrderDetail) {
        try {
            List<NonMotorInsDetailItem.NonAutoProductVersion> pickVersionList = nonMotorInsDetailItem.getNonAutoProductVersion();
            // For kind 0, each DetailVo of the currently chosen version gets its userChoose set to
            // the index of the fee whose oid appears among the last order's detail fee oids. If
            // several fees match, the one with the highest index wins. DetailVos with no match
            // keep their choice.
            if (nonMotorInsDetailItem.getKind() == 0) {
                List<NonMotorInsDetailItem.DetailVo> mDetailVoList = nonMotorInsDetailItem.getNonAutoProductVersion().get(nonMotorInsDetailItem.getUserChooseIndex()).getDetailVo();
                for (int i = 0; i < mDetailVoList.size(); i++) {
                    NonMotorInsDetailItem.DetailVo detailVo = mDetailVoList.get(i);
                    for (int j = 0; j < detailVo.getFeeMap().size(); j++) {
                        NonMotorInsDetailItem.FeeMap mFeeMap = detailVo.getFeeMap().get(j);
                        for (int k = 0; k < lastOrderDetail.getDetails().size(); k++) {
                            if (mFeeMap.getOid() == lastOrderDetail.getDetails().get(k).getFeeOid()) {
                                detailVo.setUserChoose(j);
                            }
                        }
                    }
                }
            } else{
                // For other kinds, the version whose detailCode equals the last order's becomes
                // userChooseIndex, and the last match wins. With no match the index is unchanged.
                for (int i = 0; i < pickVersionList.size(); i++) {
                    if (pickVersionList.get(i).getDetailCode().equals(lastOrderDetail.getDetailCode())) {
                        nonMotorInsDetailItem.setUserChooseIndex(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same object is changed in place and returned; an exception anywhere leaves whatever
        // changes were made before it.
        return nonMotorInsDetailItem;
    }

    /**
     * 设置投保声明可点击的span
     */
    public SpannableString getAgreementClickableSpan(final NonMotorInsDetailItem nonMotorInsDetailItem) {
        // The offsets depend on this exact text. The three bracketed titles sit at [4,10), [11,17)
        // and [18,24), including their brackets, so any change to the text means recomputing all
        // nine ranges.
        SpannableString clickString = new SpannableString("我已同意《投保须知》 《理赔须知》 《保险条款》");
        clickString.setSpan(new UnderlineSpan(), 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each title gets an underline, a click handler and blue colour over the same range. The
        // click opens the matching document, type 1, 2 or 3, in the in-app browser. As with any
        // ClickableSpan, clicks only work if the TextView has a movement method such as
        // LinkMovementMethod.
        clickString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                BrowserWebViewActivity.startActivity(mContext, ConstantKey.getNonMotorInsInsureAgreement(nonMotorInsDetailItem, 1), "投保须知", 1);
            }
        }, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickString.setSpan(new ForegroundColorSpan(Color.BLUE), 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickString.setSpan(new UnderlineSpan(), 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                BrowserWebViewActivity.startActivity(mContext, ConstantKey.getNonMotorInsInsureAgreement(nonMotorInsDetailItem, 2), "理赔须知", 1);
            }
        }, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickString.setSpan(new ForegroundColorSpan(Color.BLUE), 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickString.setSpan(new UnderlineSpan(), 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                BrowserWebViewActivity.startActivity(mContext, ConstantKey.getNonMotorInsInsureAgreement(nonMotorInsDetailItem, 3), "保险条款", 1);
            }
        }, 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickString.setSpan(new ForegroundColorSpan(Color.BLUE), 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickString;
    }

    /**
     * 是否是安心爱投保之保险
     */
    public boolean isAnxinLoveInsured(String productCode) {
        // An exact match against two product codes. A null productCode throws
        // NullPointerException.
        return productCode.equals("52001") || productCode.equals("52002");
    }

    /**
     * 是否是安心相伴之保险
     */
    public boolean isAnxinJKInsured(String productCode) {
        // Same exact-match check for a second pair of codes; productCode must not be null.
        return productCode.equals("TP07H0001") || productCode.equals("TP07H0002");
    }

    /**
     * 设置DetailVo desc 是否显示
     * @param insDetailItem 保险详情item
     * @return  保险详情item
     */
    public NonMotorInsDetailItem initDetailVoDescVisbile(NonMotorInsDetailItem insDetailItem) {
        try {
            List<NonMotorInsDetailItem.NonAutoProductVersion> detailVersions = insDetailItem.getNonAutoProductVersion();
            // In every version, a DetailVo list with exactly one entry is expanded, so a single
            // plan shows its description without a tap. Lists with several entries keep their
            // flags.
            for (int i = 0; i < detailVersions.size(); i++) {
                List<NonMotorInsDetailItem.DetailVo> mDetailVos = insDetailItem.getNonAutoProductVersion().get(i).getDetailVo();
                if (mDetailVos.size() == 1) {
                    mDetailVos.get(0).setShowDetail(true);
                }
            }

        } catch (Exception e) {
            // A null version list or DetailVo list is caught here, and the item is returned
            // unchanged.
            e.printStackTrace();
        }
        return insDetailItem;
    }

    /**
     * 惠择风险中心下单
     * @param type 产品类型
     */
    public void huizeRideInsConfirm(String type, final CommonListener.OnGetObjectListener onGetObjectListener) {
        // Uses the same envelope handling as the other confirmations. The parsed
        // NonMotorConfirmResultBean is passed to the generic object listener, so callers must cast
        // it back.
        UserRetrofitUtil.huiZeiRideAccidentConfirm(mContext, type, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (result != null) {
                    switch (result.getStatus()) {
                        case 200:
                            try {
                                NonMotorConfirmResultBean resultBean = JsonUtil.getSerializedObject(result.getData(), NonMotorConfirmResultBean.class);
                                onGetObjectListener.onSuccess(resultBean);
                                isSuccess = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 404:
                            isSuccess = false;
                            // As in the other requests, a 404 shows the server's message
                            // unchanged.
                            errorMsg = result.getMessage().toString();
                            break;
                        case 500:
                            isSuccess = false;
                            errorMsg = "保险公司业务繁忙，请联系我们";
                            break;
                    }
                }
                if (!isSuccess) {
                    onGetObjectListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                // Transport failures report the fixed network message and drop the error detail.
                onGetObjectListener.onError("请检查网络设置");
            }
        });
    }
}
