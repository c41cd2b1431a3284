/*
 * Builds the menu entries of a user profile screen and the click behaviour behind each one. Each
 * public get...MenuList method builds a new list of CommMenuItem on every call. It picks which
 * entries to include from the stored user's login state, coopId and certification, and gets each
 * entry's listener from getOnClickListenerByMenuName by the entry's label. Most listeners first
 * call isNeedLogin, which sends the user to the login screen when no user id is stored, and then
 * open a screen, show a dialog or start a network request. Logging out is handed to the
 * OnLogoutClickListener the host passes in, and getTipsLocationAndAmount reports its network
 * result through an OnGetTipsListener.
 */
package com.dorsavo.motoins.model;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.CommonStringListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.CommMenuItem;
import com.dorsavo.motoins.bean.LeaseCarBusinessInfo;
import com.dorsavo.motoins.bean.LoginBean;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.TipsAndLocation;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.TyreOrderStatusEnum;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.http.task.LeaseCarBusinessInfoTask;
import com.dorsavo.motoins.module.buyNonMotorIns.anq.AnqSafeActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDataStatisticsActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopDetailRzActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopGoodsListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopManagerActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopPerformanceListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.businessshop.BusinessShopSaleManagerActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.driverlicense.order.DriverStudentOrderActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.electriccar.ElectricCarOrderActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessCarListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessRegisterActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.business.LeaseCarBusinessRegisterRzActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.leasecar.customer.LeaseCarMyCollectionActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.tyreIns.order.TyreOrderActivity;
import com.dorsavo.motoins.module.buymotoins.AddNewMotoActivity;
import com.dorsavo.motoins.module.common.ServeLicenseActivity;
import com.dorsavo.motoins.module.correct.MyCorrectListActivity;
import com.dorsavo.motoins.module.eventnew.EventMyEventActivity;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.me.SystemSettingActivity;
import com.dorsavo.motoins.module.me.aboutus.AboutUsActivity;
import com.dorsavo.motoins.module.me.achievementManage.AccountSearchActivity;
import com.dorsavo.motoins.module.me.achievementManage.AchievementManageActivity;
import com.dorsavo.motoins.module.me.addressManage.DeliveryAddressActivity;
import com.dorsavo.motoins.module.me.coupon.MyCouponListActivity;
import com.dorsavo.motoins.module.me.gps.GPSMotoListActivity;
import com.dorsavo.motoins.module.me.merchantOrderList.MerchantSalerListActivity;
import com.dorsavo.motoins.module.me.myAchievement.MyAchievementNewActivity;
import com.dorsavo.motoins.module.me.myHitoryPrice.MyHistoryPriceActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderActivity;
import com.dorsavo.motoins.module.me.myReport.MyReportActivity;
import com.dorsavo.motoins.module.me.mygroupbuy.MyGroupBuyListActivity;
import com.dorsavo.motoins.module.me.redEnvelope.MyRedEnvelopeActivity;
import com.dorsavo.motoins.module.me.suggest.SuggestActivity;
import com.dorsavo.motoins.module.me.wallet.MyWalletActivity;
import com.dorsavo.motoins.module.order.MyOrderListActivity;
import com.dorsavo.motoins.module.privacy.PrivacyActivity;
import com.dorsavo.motoins.module.rescue.view.MyRescueOrderActivity;
import com.dorsavo.motoins.module.rescue.view.dispatch.DispatcherRescueOrderActivity;
import com.dorsavo.motoins.module.share.myShare.ShareActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.PreferenceUtil;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class MineModel2 {
    /**
     * Set once in the constructor from the fragment, then used as the context by every listener,
     * dialog and request in this class when it runs.
     */
    public FragmentActivity mActivity;
    public Fragment mFragment;
    /**
     * Loading dialog for the lease-car info request. It is created on the first request and reused
     * after that; it is shown before each request and dismissed in both callbacks.
     */
    private Dialog mDialog;

    /**
     * The fragment must already be attached when this runs, because getActivity() gives null
     * otherwise and every listener would then get a null context. The logout listener is stored
     * for the confirm buttons of the log-out and account-cancel dialogs, so it must not be null.
     */
    public MineModel2(Fragment fragment, OnLogoutClickListener logoutClickListener) {
        this.mActivity = fragment.getActivity();
        this.mFragment = fragment;
        this.onLogoutClickListener = logoutClickListener;
    }

    /**
     * Maps a menu label to a newly created click listener. The label must match a case string
     * exactly, character for character, or the method returns null and the item has no action. A
     * null label throws NullPointerException from the string switch. Each call builds a new
     * anonymous listener, so two lists asking for the same label get separate objects.
     */
    private View.OnClickListener getOnClickListenerByMenuName(String menuName) {
        View.OnClickListener listener = null;
        switch (menuName) {
            case "我的保单":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isNeedLogin shows the prompt and opens the login screen itself, so the
                        // listener only has to stop here. The same guard starts most of the cases
                        // below.
                        if (isNeedLogin()) {
                            return;
                        }
                        // The boolean and int pick how MyOrderActivity opens. This entry passes
                        // true, while the insurance-order entry below passes false with the same
                        // 0.
                        MyOrderActivity.startActivity(mActivity, true, 0);
                    }
                };
                break;
            case "保险订单":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        // Same screen as the entry above; only the boolean flag differs.
                        MyOrderActivity.startActivity(mActivity, false, 0);
                    }
                };
                break;
            case "我的报案":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        MyReportActivity.startActivity(mActivity);
                    }
                };
                break;
            case "防盗追踪":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        GPSMotoListActivity.startActivity(mActivity);
                    }
                };
                break;
            case "添加车型":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        AddNewMotoActivity.startActivityForResult(mActivity, "manager");
                    }
                };
                break;
            case "全部订单":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        // The four order-status entries differ only in the "type" int they put in
                        // the bundle for MyOrderListActivity. Each passes the same -1 to
                        // ActivityUtil.next.
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_ALL); //全部
                        ActivityUtil.next(mActivity, MyOrderListActivity.class, bundle, -1);
                    }
                };
                break;
            case "待付款":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_PAY); //待付款
                        ActivityUtil.next(mActivity, MyOrderListActivity.class, bundle, -1);
                    }
                };
                break;
            case "进行中":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_ING); //进行中
                        ActivityUtil.next(mActivity, MyOrderListActivity.class, bundle, -1);
                    }
                };
                break;
            case "已完成":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", MyOrderListActivity.TYPE_ORDER_END); //已完成
                        ActivityUtil.next(mActivity, MyOrderListActivity.class, bundle, -1);
                    }
                };
                break;
            case "预约出单":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }

                        // Opens a web page with its share button enabled. shareTitle and
                        // shareContent travel in the same bundle for that share action, along with
                        // the fixed page title.
                        Bundle bundle = new Bundle();
                        bundle.putString("url", ConstantKey.BEAR_YUYUE_ORDER_URL);
                        bundle.putString("title", "预约出单");
                        bundle.putBoolean("isShowShareButton", true);
                        bundle.putString("shareTitle", "宝马机车熊免费送");
                        bundle.putString("shareContent", "摩托车商业险预约出单，宝马机车熊免费送，还有2万元保额骑行险免费领。");
                        ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1);
                    }
                };
                break;
            case "我的活动":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        // A plain guarded navigation with no extras, like the student-order and
                        // electric-car entries that follow.
                        ActivityUtil.next(mActivity, EventMyEventActivity.class);
                    }
                };
                break;
            case "学员订单":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        ActivityUtil.next(mActivity, DriverStudentOrderActivity.class);
                    }
                };
                break;
            case "电动车订单":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        ActivityUtil.next(mActivity, ElectricCarOrderActivity.class);
                    }
                };
                break;
            case "人工客服":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }

                        // The dialog items are the contact labels from MyApplication, and the
                        // tapped position picks the action. The last label must therefore be the
                        // online-service entry, and every earlier one a phone label.
                        new AlertDialog.Builder(mActivity).setItems(MyApplication.getInstance().getContactPhones(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int position) {
                                dialog.dismiss();
                                // With three labels, positions 0 and 1 place calls and position 2
                                // opens online service. The array is fetched again here, so it
                                // must not change between showing the list and the click.
                                if (position == MyApplication.getInstance().getContactPhones().length - 1) {//最后一项为在线客服
                                    toCustomerService();
                                } else { //拨打电话
                                    // The phrase "拨打电话" is removed from the chosen label, and only
                                    // what remains is passed to the call dialog. A label made of
                                    // that phrase plus digits becomes just the digits.
                                    DialogUtil.showCallDialog(mActivity, MyApplication.getInstance().getContactPhones()[position].replaceAll("拨打电话", ""));
                                }
                            }
                        }).show();
                    }
                };
                break;
            case "安骑卫士":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        ActivityUtil.next(mActivity, AnqSafeActivity.class, -1);
                    }
                };
                break;
            case "我的地址":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        DeliveryAddressActivity.startActivity(mActivity, false);
                    }
                };
                break;
            // The settings, feedback, agreement, about and privacy entries open without the login
            // guard, so visitors can use them too.
            case "系统设置":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.next(mActivity, SystemSettingActivity.class, -1);
                    }
                };
                break;
            case "意见反馈":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SuggestActivity.startActivity(mActivity);
                    }
                };
                break;
            case "用户协议":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ServeLicenseActivity.startActivity(mActivity);
                    }
                };
                break;
            case "关于我们":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AboutUsActivity.startActivity(mActivity);
                    }
                };
                break;
            case "隐私协议":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//隐私协议
                        ActivityUtil.next(mActivity, PrivacyActivity.class);
                    }
                };
                break;
            case "我的互助":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        // The stored user object is read twice, once for the null test and once
                        // for the cast. If nothing is stored, or its help URL is empty, the click
                        // does nothing.
                        LoginBean loginBean = null;
                        if (PreferenceUtil.readObject(mActivity, "user_info_object") != null) {
                            loginBean = (LoginBean) PreferenceUtil.readObject(mActivity, "user_info_object");
                        }
                        if (loginBean != null && !android.text.TextUtils.isEmpty(loginBean.getHelpEach())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", loginBean.getHelpEach());
                            bundle.putString("title", "我的互助");
                            bundle.putBoolean("isShowShareButton", false);
                            ActivityUtil.next(mActivity, BrowserWebViewActivity.class, bundle, -1);
                        }
                    }
                };
                break;
            case "分享好友":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        //获取分享要用的标题、内容、背景图片后进入分享页
                        UserRetrofitUtil.getShareContent(mActivity, new NetCallback<NetWorkResultBean<Object>>(mActivity) {
                            @Override
                            public void onFailure(final RetrofitError error, final String content) {
                                ToastUtil.showToastShort(mActivity, "请检查网络设置");
                            }

                            @Override
                            public void success(NetWorkResultBean<Object> result, Response response) {
                                // msg starts as the network hint and is replaced only for status
                                // 500 or 404. Any other status, a null result or a parse failure
                                // leaves isSuccess false, so the toast shows that default.
                                String msg = "请检查网络设置";
                                boolean isSuccess = false;
                                if (null != result) {
                                    switch (result.getStatus()) {
                                        case 200:
                                            try {
                                                // The data is serialized again with JsonUtil and
                                                // parsed as a JSONObject. getString throws
                                                // JSONException when title, content or backImgUrl is
                                                // missing, which skips the page and shows the
                                                // default hint.
                                                JSONObject jsonObject = new JSONObject(JsonUtil.toJson(result.getData()));
                                                String title = jsonObject.getString("title");
                                                String content = jsonObject.getString("content");
                                                String backImgUrl = jsonObject.getString("backImgUrl");
                                                ShareActivity.startActivity(mActivity, title, content, backImgUrl);
                                                isSuccess = true;
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        case 500:
                                            msg = "服务异常，请联系我们";
                                            break;
                                        case 404:
                                            // For 404 the server's own message is shown instead of
                                            // a fixed text.
                                            msg = result.getMessage().toString();
                                            break;
                                    }
                                }
                                if (!isSuccess) {
                                    ToastUtil.showToastShort(mActivity, msg);
                                }
                            }
                        });
                    }
                };
                break;
            case "百问百答":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A fixed help page opened in the in-app browser, with no login needed.
                        String url = "http://www.insurance-app.example:9981/insurance/app/moto/commonQuestions/index.html";
                        BrowserWebViewActivity.startActivity(mActivity, url, "百问百答");
                    }
                };
                break;
            case "我的车库":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        // Reads the stored user to decide between the lease-car business flow and
                        // registration.
                        LoginBean loginBean = null;
                        if (PreferenceUtil.readObject(mActivity, "user_info_object") != null) {
                            loginBean = (LoginBean) PreferenceUtil.readObject(mActivity, "user_info_object");
                        }
                        // recentFoursid chooses the path. A non-empty value that parses to
                        // something other than -1, such as "15", starts the info request. An empty
                        // value or "-1" goes straight to the registration screen.
                        if (loginBean != null && !android.text.TextUtils.isEmpty(loginBean.getRecentFoursid()) && Integer.parseInt(loginBean.getRecentFoursid()) != -1) {
                            httpRequestGetLeaseCarBusinessInfo(loginBean.getRecentFoursid());
                        } else {
                            ActivityUtil.next(mActivity, LeaseCarBusinessRegisterActivity.class, -1);
                        }
                    }
                };
                break;
            case "我的收藏":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        ActivityUtil.next(mActivity, LeaseCarMyCollectionActivity.class, -1);
                    }
                };
                break;
            case "我的红包":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        MyRedEnvelopeActivity.startActivity(mActivity);
                    }
                };
                break;
            case "增值服务":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        MyCorrectListActivity.startActivity(mActivity);
                    }
                };
                break;
            case "我的钱包":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        ActivityUtil.next(mActivity, MyWalletActivity.class);
                    }
                };
                break;
            case "账号查询":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        //弹框获取输入的搜索关键字
                        DialogUtil.showSimpleEditTextDialog(mActivity, "账号查询", "", "店名、老板姓名、老板手机号", new CommonStringListener() {
                            @Override
                            public void onSuccess(String content) {
                                // Input is trimmed before both checks. "  ab  " is rejected as
                                // shorter than 3, while " abc " passes and AccountSearchActivity
                                // receives "abc" under "content".
                                if (android.text.TextUtils.isEmpty(content.trim())) {
                                    ToastUtil.showToastShort(mActivity, "请输入搜索关键字");
                                    return;
                                }
                                if (content.trim().length() < 3) {
                                    ToastUtil.showToastShort(mActivity, "搜索关键字不能小于3位");
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("content", content.trim());
                                ActivityUtil.next(mActivity, AccountSearchActivity.class, bundle, -1);
                            }

                            // Cancelling or any error from the input dialog is ignored.
                            @Override
                            public void onError(String content) {
                            }
                        });
                    }
                };
                break;
            case "商务合作":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        // The page opens only when the stored user has a non-empty coopUrl;
                        // otherwise the click has no visible effect.
                        LoginBean loginBean = null;
                        if (PreferenceUtil.readObject(mActivity, "user_info_object") != null) {
                            loginBean = (LoginBean) PreferenceUtil.readObject(mActivity, "user_info_object");
                        }
                        if (loginBean != null && !android.text.TextUtils.isEmpty(loginBean.getCoopUrl())) {
                            String title = "摩托宝商务合作";
                            String content = "摩托宝诚邀以下合作伙伴: 实体店车行、主题咖啡馆、保险服务商、救援服务商，一起携手共赢。";
                            // The fixed title is passed both as the page title and as the share
                            // title, with the share flag true and the fixed invitation text as
                            // share content.
                            BrowserWebViewActivity.startActivity(mActivity, loginBean.getCoopUrl(), title, true, title, content);

                        }
                    }
                };
                break;
            case "商家认证":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }

                        //商家详情页
                        ActivityUtil.next(mActivity, BusinessShopDetailRzActivity.class, -1);
                    }
                };
                break;
            case "业务管理":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }

                        //数据统计页
                        ActivityUtil.next(mActivity, BusinessShopDataStatisticsActivity.class, -1);
                    }
                };
                break;
            case "商品管理":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }

                        //商品列表页
                        ActivityUtil.next(mActivity, BusinessShopGoodsListActivity.class, -1);
                    }
                };
                break;
            case "营销管理":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        //营销管理
                        ActivityUtil.next(mActivity, BusinessShopSaleManagerActivity.class, -1);
                    }
                };
                break;
            case "店铺管理":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        //店铺设置
                        ActivityUtil.next(mActivity, BusinessShopManagerActivity.class, -1);
                    }
                };
                break;
            case "代金券":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }

                        ActivityUtil.next(mActivity, MyCouponListActivity.class, -1);
                    }
                };
                break;
            case "待报价订单":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showToast(mActivity, "打开待报价订单", 0);

                    }
                };
                break;
            case "我的报价":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        MyHistoryPriceActivity.startActivity(mActivity);
                    }
                };
                break;
            case "待投保订单":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showToast(mActivity, "打开待投保订单", 0);

                    }
                };
                break;
            case "退出登陆":
                listener = new View.OnClickListener() {
                    // This entry has no login guard. The confirm dialog shows in any state, and
                    // the actual logout is left to the host through onLogoutClickListener once the
                    // user confirms.
                    @Override
                    public void onClick(View v) {
                        String message = "您要退出登陆吗？";
                        String title = "提示";
                        String yesBtnText = "去意已决";
                        String noBtnText = "我再看看";
                        boolean isEnableBackExit = true;
                        DialogUtil.showCustomTwoButtonDialog(mActivity, title, message, yesBtnText
                                , noBtnText, isEnableBackExit, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Closing the dialog first means the host's logout work
                                        // runs with no confirm dialog left on screen.
                                        onLogoutClickListener.onLogoutClick();
                                    }
                                }
                                , new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                };
                break;
            // Guarded by login, then confirmed with its own wording.
            case "账号注销":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        String message = "确定注销您的账号？";
                        String title = "提示";
                        String yesBtnText = "确定";
                        String noBtnText = "取消";
                        boolean isEnableBackExit = true;
                        DialogUtil.showCustomTwoButtonDialog(mActivity, title, message, yesBtnText
                                , noBtnText, isEnableBackExit, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The confirm button runs the same onLogoutClick callback
                                        // as "退出登陆", so any different handling for account
                                        // cancellation has to happen in the host.
                                        onLogoutClickListener.onLogoutClick();
                                    }
                                }
                                , new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                };
                break;
            case "出单情况":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        MerchantSalerListActivity.startActivity(mActivity);
                    }
                };
                break;
            case "我的业绩":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }

                        // Users with a coopId get the merchant performance list. Everyone else
                        // gets their own achievement page for the current user id, with an empty
                        // string, 0L and 0 as the remaining arguments.
                        if (!TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId())) {
                            //进入商家的业绩列表
                            ActivityUtil.next(mActivity, BusinessShopPerformanceListActivity.class);
                        } else {
                            MyAchievementNewActivity.startActivity(mActivity, CommonUtils.getUserId(mActivity), "", 0L, 0);
                        }
                    }
                };
                break;
            case "轮胎订单":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//我的订单--轮胎订单
                        if (isNeedLogin()) {
                            return;
                        }

                        // Opens the tyre order list at the ALL code from TyreOrderStatusEnum.
                        TyreOrderActivity.startActivity(mActivity, TyreOrderStatusEnum.ALL.getCode());
                    }
                };
                break;
            case "救援处理":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        // The dispatcher view of rescue orders. The user's own rescue list below
                        // takes an empty string argument instead.
                        DispatcherRescueOrderActivity.startActivity(mActivity);
                    }
                };
                break;
            case "我的救援":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        MyRescueOrderActivity.startActivity(mActivity, "");
                    }
                };
                break;
            case "绩效管理":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        AchievementManageActivity.startActivity(mActivity, 0);
                    }
                };
                break;
            case "团购活动":
                listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNeedLogin()) {
                            return;
                        }
                        ActivityUtil.next(mActivity, MyGroupBuyListActivity.class, -1);
                    }
                };
                break;
            default:
                break;
        }
        // Null for any label without a case, including the default branch.
        return listener;
    }

    /**
     * 去人工客服
     */
    private void toCustomerService() {
        // Login is checked again here because this path is reached from the contact dialog, after
        // the guard ran. A user id of -1 means no one is logged in.
        if (CommonUtils.getUserId(mActivity) == -1) {
            ToastUtil.showToast(mActivity, "请先登陆", 0);
            //去登陆页面
            ActivityUtil.next(mActivity, LoginFastActivity.class);
        } else {//已经登陆，进入客服聊天窗口
            // The default service address is used only when no user object is stored. Once one
            // exists, its getCustomerService value replaces the default even if that value is
            // empty.
            String userServiceRul = "https://work.weixin.qq.com/kfid/YOUR_KFID";
            LoginBean loginBean = null;
            if (PreferenceUtil.readObject(mActivity, "user_info_object") != null) {
                loginBean = (LoginBean) PreferenceUtil.readObject(mActivity, "user_info_object");
            }
            if (loginBean != null) {
                userServiceRul = loginBean.getCustomerService();
            }
            // The chosen address is handed to ActivityUtil.nextToWxService, which opens the chat.
            ActivityUtil.nextToWxService(mActivity, userServiceRul);
        }
    }

    /**
     * 获取订单的操作项集合
     */
    public List<CommMenuItem> getOrderMenuList() {
        // Always four entries in this fixed order, each wired to the matching MyOrderListActivity
        // type.
        List<CommMenuItem> list = new ArrayList<>();
        list.add(new CommMenuItem("待付款", "", R.drawable.icon_order_pay, getOnClickListenerByMenuName("待付款")));
        list.add(new CommMenuItem("进行中", "", R.drawable.icon_order_ing, getOnClickListenerByMenuName("进行中")));
        list.add(new CommMenuItem("已完成", "", R.drawable.icon_order_end, getOnClickListenerByMenuName("已完成")));
        list.add(new CommMenuItem("全部订单", "", R.drawable.icon_order_all, getOnClickListenerByMenuName("全部订单")));
        return list;
    }

    /**
     * 我的钱包模块
     */
    public List<CommMenuItem> getMyWalletMenuList() {
        // The wallet entry depends on CommonUtils.isShowWallet at call time. The red pocket and
        // coupon entries are always added, so the list has two or three items.
        List<CommMenuItem> list = new ArrayList<>();
        if (CommonUtils.isShowWallet(mActivity)) {
            list.add(new CommMenuItem("我的钱包", "", R.drawable.mine_menu_wallet, getOnClickListenerByMenuName("我的钱包")));
        }
        list.add(new CommMenuItem("我的红包", "", R.drawable.mine_menu_my_red_pocket, getOnClickListenerByMenuName("我的红包")));
        list.add(new CommMenuItem("代金券", "", R.drawable.mine_menu_coupon, getOnClickListenerByMenuName("代金券")));
        return list;
    }

    /**
     * 我的服务模块
     */
    public List<CommMenuItem> getMyServiceMenuList() {
        // Built anew on each call, so the entries follow the current user. An empty coopId adds
        // "商务合作". A non-empty coopId with certify other than 1 adds "商家认证" instead. A non-empty
        // coopId with certify 1 adds neither. The customer-service entry is always last.
        List<CommMenuItem> list = new ArrayList<>();
        list.add(new CommMenuItem("分享好友", "", R.drawable.mine_menu_share, getOnClickListenerByMenuName("分享好友")));
        list.add(new CommMenuItem("我的活动", "", R.drawable.mine_menu_my_event, getOnClickListenerByMenuName("我的活动")));
        list.add(new CommMenuItem("我的救援", "", R.drawable.mine_menu_my_rescue, getOnClickListenerByMenuName("我的救援")));
        list.add(new CommMenuItem("我的报案", "", R.drawable.mine_menu_report, getOnClickListenerByMenuName("我的报案")));
        list.add(new CommMenuItem("我的收藏", "", R.drawable.mine_menu_my_collection, getOnClickListenerByMenuName("我的收藏")));
        if (TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId())) {
            list.add(new CommMenuItem("商务合作", "", R.drawable.mine_menu_business_add, getOnClickListenerByMenuName("商务合作")));
        }

        if (!TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId()) && CommonUtils.getUserInfo().getCertify() != 1) {
            list.add(new CommMenuItem("商家认证", "", R.drawable.mine_menu_business_rz, getOnClickListenerByMenuName("商家认证")));
        }

        list.add(new CommMenuItem("人工客服", "", R.drawable.mine_menu_customer_service, getOnClickListenerByMenuName("人工客服")));
        return list;
    }

    /**
     * 我的商家功能
     */
    public List<CommMenuItem> getMerchantMenuList() {
        List<CommMenuItem> list = new ArrayList<>();
        // Merchant entries need a non-empty coopId. "店铺管理" also needs certify equal to 1, and the
        // product and marketing pair needs isCoopShowManagProd, so a merchant can get zero, one,
        // two or three of them.
        if (!TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId())) {
            if (CommonUtils.getUserInfo().getCertify() == 1) {
                list.add(new CommMenuItem("店铺管理", "", R.drawable.mine_menu_business_manager, getOnClickListenerByMenuName("店铺管理")));
            }

            if (CommonUtils.getUserInfo().isCoopShowManagProd()) {
                list.add(new CommMenuItem("商品管理", "", R.drawable.mine_menu_goods_manager, getOnClickListenerByMenuName("商品管理")));
                list.add(new CommMenuItem("营销管理", "", R.drawable.mine_menu_yx_manager, getOnClickListenerByMenuName("营销管理")));
            }
        }

        // "绩效管理" is added only when getUserId returns exactly 1.
        if (CommonUtils.getUserId(mActivity) == 1) {
            list.add(new CommMenuItem("绩效管理", "", R.drawable.mine_menu_achievement_manager, getOnClickListenerByMenuName("绩效管理")));
        }

        // "我的业绩" is added when achievements are enabled or the user has a coopId, and its listener
        // then picks the merchant or personal page by the same coopId. With none of these
        // conditions the returned list is empty.
        if (CommonUtils.isShowAchievement(mActivity) || !TextUtils.isEmpty(CommonUtils.getUserInfo().getCoopId())) {
            list.add(new CommMenuItem("我的业绩", "", R.drawable.mine_menu_my_achievement, getOnClickListenerByMenuName("我的业绩")));
        }
        return list;
    }

    /**
     * 其他功能模块
     */
    public List<CommMenuItem> getOtherMenuList() {
        List<CommMenuItem> list = new ArrayList<>();
        list.add(new CommMenuItem("我的地址", "", R.drawable.mine_menu_my_address, getOnClickListenerByMenuName("我的地址")));
        list.add(new CommMenuItem("意见反馈", "", R.drawable.mine_menu_suggestion, getOnClickListenerByMenuName("意见反馈")));
        list.add(new CommMenuItem("关于我们", "", R.drawable.mine_menu_about_us, getOnClickListenerByMenuName("关于我们")));
        list.add(new CommMenuItem("隐私协议", "", R.drawable.mine_menu_policy, getOnClickListenerByMenuName("隐私协议")));
        list.add(new CommMenuItem("用户协议", "", R.drawable.mine_menu_user_agreement, getOnClickListenerByMenuName("用户协议")));
        list.add(new CommMenuItem("百问百答", "", R.drawable.mine_menu_question, getOnClickListenerByMenuName("百问百答")));
        // Account cancel is listed only for a logged-in user (id not -1). It sits just before the
        // settings entry, which always ends the list.
        if (CommonUtils.getUserId(mActivity) != -1) {
            list.add(new CommMenuItem("账号注销", "", R.drawable.mine_menu_account_del, getOnClickListenerByMenuName("账号注销")));
        }
        list.add(new CommMenuItem("系统设置", "", R.drawable.mine_menu_setting, getOnClickListenerByMenuName("系统设置")));
        return list;
    }

    /**
     * 获取提示位置和金额，未登录时不请求
     */
    public void getTipsLocationAndAmount(int checkType, int featureTypeCode, int checkResultIfOperation, OnGetTipsListener onGetTipsListener) {
        // A featureTypeCode of -1 returns at once without calling either listener method, so
        // callers must not wait for a callback in that case.
        if (featureTypeCode == -1) {
            return;
        }
        // The request takes featureTypeCode before checkType, the reverse of this method's
        // parameter order.
        UserRetrofitUtil.getTipsLocationAndAmount(mActivity, featureTypeCode, checkType, checkResultIfOperation, new NetCallback<NetWorkResultBean<Object>>(mActivity) {
            @Override
            public void onFailure(RetrofitError error, String errorMsg) {
                // A transport failure reports the fixed network hint, whatever errorMsg holds.
                String msg = "请检查网络设置";
                onGetTipsListener.onError(msg);
            }

            @Override
            public void success(NetWorkResultBean<Object> result1, Response response) {
                // Every reply that reaches here ends in exactly one listener call. Status 200 goes
                // to onSuccess; a null result or any other status goes to onError.
                boolean isSuccess = false;
                String msg = "请检查网络设置";
                if (null != result1) {
                    switch (result1.getStatus()) {
                        case 200:
                            // The data payload is converted into TipsAndLocation with JsonUtil and
                            // passed straight to onSuccess.
                            TipsAndLocation tipsAndLocation = JsonUtil.getSerializedObject(result1.getData(), TipsAndLocation.class);
                            isSuccess = true;
                            onGetTipsListener.onSuccess(tipsAndLocation);
                            break;
                        case 500:
                            msg = "数据异常，请联系我们";
                            break;
                        case 404:
                            msg = result1.getMessage().toString();
                            break;
                    }
                }
                // isSuccess keeps onError from also firing after a 200 has already gone to
                // onSuccess.
                if (!isSuccess) {
                    onGetTipsListener.onError(msg);
                }
            }
        });
    }

    /**
     * 获取租车商家信息
     *
     * @param recentFoursid
     */
    private void httpRequestGetLeaseCarBusinessInfo(String recentFoursid) {
        // The dialog is built on the first request and reused by later ones.
        if (mDialog == null) {
            mDialog = DialogUtil.getDialog(mActivity);
        }
        // Shown before the request starts; both callbacks below dismiss it, so it does not stay up
        // after a reply or failure.
        mDialog.show();

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("recentFoursid", recentFoursid);
        // The only parameter is recentFoursid. The callback is attached before send(), so the
        // reply always has a handler.
        LeaseCarBusinessInfoTask task = new LeaseCarBusinessInfoTask(mActivity, map);
        task.setCallBack(new AbstractHttpResponseHandler<LeaseCarBusinessInfo>() {
            @Override
            public void onSuccess(LeaseCarBusinessInfo data) {
                mDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", data);
                // status picks the next screen. 0 opens the certification screen with the data, 2
                // opens the car list without it, and any other value, such as 1, opens
                // registration with the data in the bundle under "object".
                if (data.getStatus() == 0) {
                    ActivityUtil.next(mActivity, LeaseCarBusinessRegisterRzActivity.class, bundle, -1);
                } else if (data.getStatus() == 2) {
                    ActivityUtil.next(mActivity, LeaseCarBusinessCarListActivity.class, -1);
                } else {
                    ActivityUtil.next(mActivity, LeaseCarBusinessRegisterActivity.class, bundle, -1);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // On failure the dialog is closed and the given message is shown as a short toast.
                mDialog.dismiss();
                ToastUtil.showToastShort(mActivity, strMsg);
            }
        });
        task.send();
    }

    /**
     * 未登录时提示并跳转登录页
     */
    private boolean isNeedLogin() {
        // A user id of -1 marks a visitor. The method returns true after showing the prompt and
        // starting the login screen, so callers simply return.
        if (CommonUtils.getUserId(mActivity) == -1) {
            ToastUtil.showToast(mActivity, "请先登陆", 0);
            ActivityUtil.next(mActivity, LoginFastActivity.class);
            return true;
        }
        return false;
    }

    /**
     * Implemented by the host and run after the user confirms either the log-out or the
     * account-cancel dialog.
     */
    public interface OnLogoutClickListener {
        void onLogoutClick();
    }

    /**
     * Set in the constructor and read only by the two confirm buttons.
     */
    private OnLogoutClickListener onLogoutClickListener;

    /**
     * Receives the result of getTipsLocationAndAmount: onSuccess gets the parsed TipsAndLocation,
     * and onError gets a message ready to show.
     */
    public interface OnGetTipsListener {
        void onSuccess(TipsAndLocation tipsAndLocation);

        void onError(String msg);
    }
}
