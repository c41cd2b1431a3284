/*
 * Builds the order screen's tabbed pager of MyOrderFragment pages and wraps the server calls
 * behind it: order lists, order details, pay-code lookup, courier tracking, payment-ticket upload,
 * order menus, insurer logo and order search. Each network method passes a NetCallback to
 * UserRetrofitUtil and turns the NetWorkResultBean into a call on a listener interface declared at
 * the bottom. Most of them map status 404 to the server message, 200 to parsed data, and 500,
 * other codes or parse failures to fixed error text. The other methods are view helpers that fill
 * status text, labels and rows from a MotoOrderDetial, plus price sums over RebuildMotoInsItem
 * lists. All work goes through the FragmentActivity given to the constructor.
 */
package com.dorsavo.motoins.model;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.adapter.InsPlanAdapter;
import com.dorsavo.motoins.api.callback.CommonStringListener;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.CommItem;
import com.dorsavo.motoins.bean.ExpressInfo;
import com.dorsavo.motoins.bean.InsPrice;
import com.dorsavo.motoins.bean.MotoInsOrderSummary;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.MyOrderMenu;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.NonMotorOrderDetail;
import com.dorsavo.motoins.bean.NonMotorSummary;
import com.dorsavo.motoins.bean.QueryOrderResult;
import com.dorsavo.motoins.bean.RebuildMotoInsItem;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.me.myOrder.MyOrderFragment;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.CustomTitle;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;
import com.dorsavo.motoins.widget.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class MyOrderModel {

    public static final int SEARCH_ORDER_TYPE_UN_COMPLETE_INS = 0;
    public static final int SEARCH_ORDER_TYPE_MY_INS = 1;

    /**
     * Host activity, used as the Context for every network call, resource lookup, inflation and
     * dialog, and as the source of the support FragmentManager for the pager adapter.
     */
    private FragmentActivity mContext;

    public MyOrderModel(FragmentActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * Creates one MyOrderFragment per menu entry, or two default pages when orderMenus is null,
     * and binds them with their titles to the pager. It then links the tab strip and selects
     * initPos without animation. The returned list is the same list the adapter receives, so
     * callers can reach the live fragments by index. Tab 0 starts highlighted and the page
     * listener moves the highlight. The title bar shows the delete icon only while page 0 is
     * selected.
     */
    public List<Fragment> initViewPagerAndGetFragmentList(ViewPager mViewPager, int initPos,PagerSlidingTabStrip tabs,List<MyOrderMenu> orderMenus,boolean isGetInsList,TitleBar titleBar) {
        final int selectTextColor = mContext.getResources().getColor(R.color.base_color);
        final int unSelectTextColor = mContext.getResources().getColor(R.color.gray_color);
        List<Fragment> fragmentList = getFragmentList(orderMenus,isGetInsList);

        // Fragments and titles come from the same menu list, so their counts and order match and
        // title i labels fragment i.
        FragmentViewPagerAdapter mAdapter = new FragmentViewPagerAdapter(mContext, mContext.getSupportFragmentManager(),
                fragmentList, getTitleList(orderMenus));
        mViewPager.setAdapter(mAdapter);
        // Keeps up to three pages on each side of the current one alive, so moving among nearby
        // tabs does not recreate their fragments.
        mViewPager.setOffscreenPageLimit(3);
        tabs.setTabBackground(R.drawable.background_pager_tab);
        tabs.setViewPager(mViewPager);
        // Only tab 0 is highlighted here. When initPos is not 0, the setCurrentItem call below
        // fires onPageSelected, which moves the highlight and the title icon.
        tabs.setSelectTabTextColor(0,selectTextColor,unSelectTextColor);
        tabs.setVisibility(View.VISIBLE);



        // Registered after the tab strip is bound. Only selection matters here; the scroll
        // callbacks stay empty.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabs.setSelectTabTextColor(position,selectTextColor,unSelectTextColor);
                // Page 0 gets the delete icon; every other page passes -1 to setRightIv.
                titleBar.setRightIv(position==0?R.drawable.icon_delete_white:-1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the listener is registered so that a non-zero initPos runs onPageSelected
        // and updates tab colours and the title icon. With initPos 0 no selection change fires,
        // and the defaults set above stay in effect.
        mViewPager.setCurrentItem(initPos, false);

        return fragmentList;
    }

    /**
     * Returns tab titles in menu order. A null list gives the two fixed titles that match the two
     * default fragments from getFragmentList.
     */
    public List<String> getTitleList(List<MyOrderMenu> list) {
        List<String> nameList = new ArrayList<>();
        if(list==null){
            nameList.add("摩托车");
            nameList.add("非车险");
        }else {
            for (int i = 0; i < list.size(); i++) {
                // A positive getNeedDot() prefixes the title with "d". For example, menu name X
                // with needDot 2 gives "dX", and needDot 0 gives "X".
                if(list.get(i).getNeedDot()>0){
                    nameList.add("d"+list.get(i).getMenuName());
                }else{
                    nameList.add(list.get(i).getMenuName());
                }
            }
        }
        return nameList;
    }

    /**
     * Mirrors getTitleList, with the same page count and order. Only the first page gets a real
     * status argument: 0 for the default pages, or the first menu's getRequestStatus(). Every
     * later page gets -1, and all pages share the isGetInsList flag. Example: three menus with
     * request statuses 5, 7 and 9 give status arguments 5, -1 and -1.
     */
    private List<Fragment> getFragmentList(List<MyOrderMenu> list,boolean isGetInsList) {
        List<Fragment> fragmentList = new ArrayList<>();
        if(list==null){
            for (int i = 0; i < 2; i++) {
                Fragment fragment = new MyOrderFragment();
                Bundle bundle = new Bundle();
                int status = i==0?0:-1;
                bundle.putInt("status", status);
                bundle.putBoolean("isGetInsList", isGetInsList);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
        }else {
            for (int i = 0; i < list.size(); i++) {
                Fragment fragment = new MyOrderFragment();
                Bundle bundle = new Bundle();
                int status = i==0?list.get(i).getRequestStatus():-1;
                bundle.putInt("status", status);
                bundle.putBoolean("isGetInsList", isGetInsList);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
        }

        return fragmentList;
    }
    /**
     * Loads one page of motor order summaries for the given filters and delivers them as
     * MotoInsOrderSummary objects. Note that pageSize is passed before currentPage in the call. A
     * transport failure reports the network text through onError.
     */
    public void getOrderList(int orderParent,int orderType,int requestStatus, int currentPage,int pageSize,int cityId,int userId,final OnGetMotoOrderResultListener onGetOrderResultListener) {
        UserRetrofitUtil.getMyList(mContext,userId,orderParent,orderType,requestStatus,pageSize,currentPage,cityId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetOrderResultListener.onError("请检查网络设置");

            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errStr = "请检查网络设置";
                // A null bean skips the switch and keeps the network text. So does any status
                // other than 404, 200 or 500.
                if(netWorkResultBean!=null){
                    switch(netWorkResultBean.getStatus()){
                        case 404:
                            // 404 passes the server's message through. getMessage() is
                            // dereferenced, so it has to be non-null for this branch.
                            errStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 200:
                            // Set before parsing, so a parse failure caught below reports the
                            // data-error text instead of the network one.
                            errStr = "数据异常，请联系我们";
                            try {
                                // getData() is declared as Object, so it is serialized back to
                                // JSON and parsed again with a TypeToken to get typed
                                // MotoInsOrderSummary elements.
                                List<MotoInsOrderSummary> orderSummaryList = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<MotoInsOrderSummary>>(){}.getType());

                                onGetOrderResultListener.onSuccess(orderSummaryList);
                                // isSuccess becomes true only after onSuccess returns. An
                                // exception thrown inside the listener is caught by the same
                                // catch, and onError then runs as well.
                                isSuccess = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 500:
                            errStr = "数据异常，请联系我们";
                            break;
                    }
                }
                if(!isSuccess){
                    onGetOrderResultListener.onError(errStr);
                }

            }
        });
    }

    /**
     * Loads non-motor records into NonMotorSummary items, with the same status mapping as
     * getOrderList. The call's argument order differs from this method's parameter order:
     * orderType comes before the indexes, and currentPage comes before pageSize.
     */
    public void getNonMotoList(int startIndex, int endIndex, int userId, String userName, int pageSize,  int currentPage, int orderType, final OnGetNonMotoOrderResultListener onGetOrderResultListener) {
        UserRetrofitUtil.getRescordsByUserForMoto(mContext,userId,userName,orderType,startIndex,endIndex,currentPage,pageSize, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetOrderResultListener.onError("请检查网络设置");

            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errStr = "请检查网络设置";
                if(netWorkResultBean!=null){
                    switch(netWorkResultBean.getStatus()){
                        case 404:
                            errStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 200:
                            errStr = "数据异常，请联系我们";
                            try {
                                // Same JSON round trip as in getOrderList, here with a
                                // NonMotorSummary list type.
                                List<NonMotorSummary> orderSummaryList = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<NonMotorSummary>>(){}.getType());

                                onGetOrderResultListener.onSuccess(orderSummaryList);
                                isSuccess = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 500:
                            errStr = "数据异常，请联系我们";
                            break;
                    }
                }
                if(!isSuccess){
                    onGetOrderResultListener.onError(errStr);
                }

            }
        });
    }

    /**
     * Fetches one motor order's detail by id. The data goes straight into a MotoOrderDetial
     * through JsonUtil.getSerializedObject, without the JSON round trip used for lists. A
     * conversion exception is caught with no stack trace, so onError receives the data-error text.
     */
    public void getOrderDetail(long orderId, final OnGetOrderDetailResultListener onGetOrderDetailResultListener) {
        UserRetrofitUtil.getOrderDetail(mContext, orderId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String s) {
                onGetOrderDetailResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(final NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errStr = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 404:
                            errStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 200:
                            errStr = "数据异常，请联系我们";
                            try {
                                MotoOrderDetial motoOrderDetial = JsonUtil.getSerializedObject(netWorkResultBean.getData(), MotoOrderDetial.class);

                                onGetOrderDetailResultListener.onSuccess(motoOrderDetial);
                                isSuccess = true;
                            } catch (Exception e) {
                            }
                            break;
                        case 500:
                            errStr = "数据异常，请联系我们";
                            break;
                    }
                }
                if (!isSuccess) {
                    onGetOrderDetailResultListener.onError(errStr);
                }
            }
        });
    }
    /**
     * Non-motor counterpart of getOrderDetail. It uses the same 404/200/500 mapping and parses
     * into NonMotorOrderDetail; a parse failure is printed and reported with the data-error text.
     */
    public void getNonOrderDetail(long orderId, final OnGetNonOrderDetail onGetNonOrderDetail) {
        UserRetrofitUtil.getNonOrderDetail(mContext, orderId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String s) {
                onGetNonOrderDetail.onError("请检查网络设置");
            }

            @Override
            public void success(final NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errStr = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 404:
                            errStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 200:
                            errStr = "数据异常，请联系我们";
                            try {
                                NonMotorOrderDetail motoOrderDetial = JsonUtil.getSerializedObject(netWorkResultBean.getData(), NonMotorOrderDetail.class);

                                onGetNonOrderDetail.onSuccess(motoOrderDetial);
                                isSuccess = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 500:
                            errStr = "数据异常，请联系我们";
                            break;
                    }
                }
                if (!isSuccess) {
                    onGetNonOrderDetail.onError(errStr);
                }
            }
        });
    }


    /**
     * Looks up an order by pay code for the logged-in user. The user id is read from the
     * application context at call time rather than passed in. The string parameter named orderId
     * is what goes to queryDetailByPayCode.
     */
    public void getOrderDetailByPayCode(String orderId, final OnGetListOrderDetailResultListener onGetListOrderDetailResultListener) {
        int userId = CommonUtils.getUserId(MyApplication.getAppContext());
        UserRetrofitUtil.queryDetailByPayCode(mContext, orderId, userId,new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String s) {
                onGetListOrderDetailResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(final NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errStr = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 404:
                            errStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 200:
                            errStr = "数据异常，请联系我们";
                            try {
                                // A 200 with no payload counts as nothing found. Data that is
                                // null, or whose toString() is empty or the text "null", sets the
                                // no-information message instead of being parsed. For example,
                                // data "" takes the else branch, and onError gets that message.
                                if(netWorkResultBean.getData()!=null&&!netWorkResultBean.getData().toString().equals("")&&!netWorkResultBean.getData().toString().equals("null")){
                                    QueryOrderResult queryOrderResult = JsonUtil.getSerializedObject(netWorkResultBean.getData(), QueryOrderResult.class);

                                    onGetListOrderDetailResultListener.onSuccess(queryOrderResult);
                                    isSuccess = true;
                                }else{
                                    errStr = "没有相关信息";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 500:
                            errStr = "数据异常，请联系我们";
                            break;
                    }
                }
                if (!isSuccess) {
                    onGetListOrderDetailResultListener.onError(errStr);
                }
            }
        });
    }

    /**
     * Fetches courier tracking for an order into ExpressInfo, with the same mapping as
     * getOrderDetail. A conversion error is caught silently and reported with the data-error text.
     */
    public void queryExpressInfo(long orderId, final OnQueryExpressInfoListener onQueryExpressInfoListener) {
        UserRetrofitUtil.queryExpressInfo(mContext, orderId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String s) {
                onQueryExpressInfoListener.onError("请检查网络设置");
            }

            @Override
            public void success(final NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errStr = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 404:
                            errStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 200:
                            errStr = "数据异常，请联系我们";
                            try {
                                ExpressInfo motoOrderDetial = JsonUtil.getSerializedObject(netWorkResultBean.getData(), ExpressInfo.class);

                                onQueryExpressInfoListener.onSuccess(motoOrderDetial);
                                isSuccess = true;
                            } catch (Exception e) {
                            }
                            break;
                        case 500:
                            errStr = "数据异常，请联系我们";
                            break;
                    }
                }
                if (!isSuccess) {
                    onQueryExpressInfoListener.onError(errStr);
                }
            }
        });
    }
    /**
     * Turns each detail insurance item into a RebuildMotoInsItem whose price list holds exactly
     * one InsPrice, built from the item's oid, price, amt and amtStr. The output has the same size
     * and order as the input. A null input list throws on size().
     */
    public List<RebuildMotoInsItem> getRebuildInsPlanList(List<MotoOrderDetial.OrderDetialInsItem> rescordItemList) {
        List<RebuildMotoInsItem> planList = new ArrayList<>();

        for (int i = 0; i < rescordItemList.size(); i++) {
            //订单详情险种项转换为RebuildMotoInsItem
            MotoOrderDetial.OrderDetialInsItem bean = rescordItemList.get(i);
            List<InsPrice> insPriceList = new ArrayList<>();
            insPriceList.add(new InsPrice(bean.getOid(),bean.getPrice(),bean.getAmt(),bean.getAmtStr()));
            // Name, content, detail code, type and the one-entry price list come from the source
            // item. The trailing constructor arguments 0, 1, 1 and "" are the same for every item.
            // Description and title are set afterwards through setters.
            RebuildMotoInsItem rebuildItem = new RebuildMotoInsItem(bean.getName(), bean.getContent(), bean.getDetailCode(), bean.getType(),insPriceList,0,1,1,"");
            rebuildItem.setDescribe(bean.getDescrib());
            rebuildItem.setTitle(bean.getTitle());
            planList.add(rebuildItem);
        }
        return planList;
    }

    /**
     * 获取选择的项目的总费用
     */
    public  float getTotalPrice(List<RebuildMotoInsItem> mRebuildMotoInsItems) {
        // Starts at 0, so an empty list returns 0.
        float total = 0;
        for (int i = 0; i < mRebuildMotoInsItems.size(); i++) {
            // Adds the price at index getWhich() of each item's price list. Example: two items
            // whose selected prices are 120.5 and 30 give 150.5. Items from getRebuildInsPlanList
            // have one price each, so only index 0 is in range for them; any other index throws.
            total = total + mRebuildMotoInsItems.get(i).getInsPriceList().get(mRebuildMotoInsItems.get(i).getWhich()).getPrice();
        }
        return total;
    }
    /**
     * Maps an order status code to its display label. Codes 0 and 1 share the same label, and any
     * code outside 0 to 7 returns an empty string.
     */
    public String getStatusNameByStatus(int status){
        String payStatus = "";
        switch (status){

            case 2:
                payStatus = "已付款，未上传证照";
                break;
            case 3:
                payStatus = "核保失败";
                break;
            case 4:
                payStatus = "等待付款";
                break;
            case 5:
                payStatus = "等待承保";
                break;
            case 6:
                payStatus = "投保成功";
                break;
            case 1:
                payStatus = "待递交资料";
                break;
            case 0:
                payStatus = "待递交资料";
                break;
            case 7:
                payStatus = "承保失败";
                break;

        }
        return payStatus;
    }

    /**
     * Fills the detail screen's status area from a MotoOrderDetial. It first hides the phone row,
     * row B and the double-order pay layout and writes three date ranges. A switch on status then
     * sets the icon, message and button for statuses 2 through 7; other statuses leave those views
     * as they are. After the switch, each start-date row is shown only when its paired start value
     * is positive. A positive getExtensionInsurancePhr() then replaces the status display with the
     * policy-number layout, whatever the status.
     */
    public void setOrderStatusView(MotoOrderDetial motoOrderDetail, ImageView icon, TextView statusText,
                                   TextView button,View view_dot, TextView jqAppNoTV, TextView txzrqTV, TextView syLabelTV, TextView txAppNoTV,TextView syzrqTV,
                                   TextView syDateLabelTV,View icon_phone_view,View rowB,View payLayout, InsPlanAdapter insPlanAdapter, View verticalLine ,TextView tipToPay
            ,View yw_app_start_date_view,View txzr_start_date_view,View sy_start_date_view,TextView yw_app_no_tv,TextView yw_date,View doubleOrderPayLayout
            ){
        icon_phone_view.setVisibility(View.GONE);
        rowB.setVisibility(View.GONE);
        doubleOrderPayLayout.setVisibility(View.GONE);

        // Each value goes through new Date(long), so it is taken as epoch milliseconds. Ranges are
        // formatted even when their start is 0; the matching rows are hidden further down instead.
        txzrqTV.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(motoOrderDetail.getStartdate()))+" 至 "+TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(motoOrderDetail.getEnddate())));
        yw_date.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(motoOrderDetail.getYwstart()))+" 至 "+TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(motoOrderDetail.getYwend())));
        syzrqTV.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(motoOrderDetail.getBusinessstart()))+" 至 "+TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(motoOrderDetail.getBusinessend())));
        switch (motoOrderDetail.getStatus()){
            case 2:
                icon.setImageResource(R.drawable.icon_wait_process);
                statusText.setText("亲爱的用户，保险公司正在处理您的投保申请，会在1~2个工作日内处理完成，有任何疑问请点击右上角按钮联系我们。");
                button.setVisibility(View.GONE);
                break;
            case 3:
                icon.setImageResource(R.drawable.icon_procece_fail);
                String failReason = motoOrderDetail.getFailmsg();
                // The failure message is inserted as-is into the HTML, after a line break and
                // inside a coloured font tag, and rendered by Html.fromHtml.
                String shuyao = "<html>亲爱的用户，您的投保申请在保险公司核保未通过，原因如下<br><font color=\"#FF5F37\">"+failReason+"</font></html>";
                statusText.setText(Html.fromHtml(shuyao));
                button.setText("重新投保");
                break;
            case 4:
                String displayStatusText = "";
                String jqSymbol = "";
                String syxSymbol = "";
                String displayJQMoney = "";
                icon.setImageResource(R.drawable.icon_wait_pay);
                icon.setVisibility(View.GONE);
                // If getYwstart() is 0, the text shows one total from getMoney() with getPay_no().
                // Otherwise the total is split into two amounts. The first is getMoney() minus the
                // price of a "YWP" insured item, shown with getPay_no(). The second is that YWP
                // price, shown with getYwPay_no(). Example: money 300 and a YWP item priced 50
                // show 250 and 50.
                if(motoOrderDetail.getYwstart()==0){

                    displayJQMoney = "合计保费："+DisplayUtil.formartFloat2f(motoOrderDetail.getMoney())+"元";
                    jqSymbol = "支付单号："+motoOrderDetail.getPay_no();

                    displayStatusText = displayJQMoney+"<br>"+jqSymbol;
                }else{
                    float money =0;
                    // If several items are typed YWP, the last one's price wins. If none is, money
                    // stays 0, the first amount equals the full total and the second shows zero.
                    // getType() is dereferenced, so each item needs a non-null type.
                    for (int i = 0; i < motoOrderDetail.getInsuredDetail().size(); i++) {
                        if(motoOrderDetail.getInsuredDetail().get(i).getType().equals("YWP")){
                            money = motoOrderDetail.getInsuredDetail().get(i).getPrice();
                        }
                    }
                    displayJQMoney = "交强险总保费："+DisplayUtil.formartFloat2f(motoOrderDetail.getMoney()-money)+"元";
                    jqSymbol = "交强险支付号："+motoOrderDetail.getPay_no();
                    String displayYWMoney = "意外险总保费："+DisplayUtil.formartFloat2f(money)+"元";
                    syxSymbol = "意外险支付号："+motoOrderDetail.getYwPay_no();
                    displayStatusText =displayJQMoney+"<br>"+jqSymbol+"<br><br>"+displayYWMoney+"<br>"+syxSymbol;
                }

                // The amounts and pay numbers are joined with <br> tags and placed in a coloured
                // block under the approval message.
                String shuyao2 = "<html>亲爱的用户，您的投保申请已核保通过，请您于1个工作日内将款项汇至保险公司。<br><br><font color=\"#FF5F37\">"+displayStatusText+"</font></html>";
                statusText.setText(Html.fromHtml(shuyao2));
                button.setText("我已付款");
                // Only this branch collapses the pay layout and vertical line, sets the adapter's
                // hide-items flag and shows the pay tip. No branch in this method reverses these
                // changes.
                payLayout.setVisibility(View.GONE);
                insPlanAdapter.setIsHideInsItem(true);
                verticalLine.setVisibility(View.GONE);
                tipToPay.setVisibility(View.VISIBLE);
                break;
            case 5:
                icon.setImageResource(R.drawable.icon_wait_be_insured);
                statusText.setText("亲爱的用户，您的付款凭证已传递给保险公司，保险公司会于1~2日内完成处理，请您关注短信提醒与APP中的订单状态");
                button.setVisibility(View.GONE);
                break;
            case 6:
                // Status 6 swaps the icon, message and button for the phone row, row B and
                // double-order layout, and fills the three application numbers.
                icon.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                icon_phone_view.setVisibility(View.VISIBLE);
                rowB.setVisibility(View.VISIBLE);
                doubleOrderPayLayout.setVisibility(View.VISIBLE);
                syLabelTV.setText("商业险保单号码");
                txAppNoTV.setText(motoOrderDetail.getSyAppNo());
                yw_app_no_tv.setText(motoOrderDetail.getYwAppNo());
                jqAppNoTV.setText(motoOrderDetail.getJqAppNo());
                break;
            case 7:
                String shuyao3 = "<html>亲爱的用户，保险公司拒绝了您的承保请求，原因如下<br><font color=\"#FF5F37\">"+motoOrderDetail.getFailmsg()+"</font><br>您的款项会退回您的支付账户</html>";
                icon.setImageResource(R.drawable.icon_procece_fail);
                statusText.setText(Html.fromHtml(shuyao3));
                button.setText("重新投保");
                break;
        }
        // Pairings: yw_app_start_date_view follows getStartdate(), txzr_start_date_view follows
        // getBusinessstart(), and sy_start_date_view follows getYwstart(). A start of 0 or less
        // hides the row.
        yw_app_start_date_view.setVisibility(motoOrderDetail.getStartdate()>0?View.VISIBLE:View.GONE);
        txzr_start_date_view.setVisibility(motoOrderDetail.getBusinessstart()>0?View.VISIBLE:View.GONE);
        sy_start_date_view.setVisibility(motoOrderDetail.getYwstart()>0?View.VISIBLE:View.GONE);

        // Runs after the switch, so for any status a positive extension value shows the policy
        // layout. It repeats the status 6 view changes and also relabels the number and period
        // rows.
        if(motoOrderDetail.getExtensionInsurancePhr()>0){
            icon.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
            icon_phone_view.setVisibility(View.VISIBLE);
            rowB.setVisibility(View.VISIBLE);
            doubleOrderPayLayout.setVisibility(View.VISIBLE);
            syLabelTV.setText("保 单 号 码    ");
            syDateLabelTV.setText("保 单 期 限    ");
            txAppNoTV.setText(motoOrderDetail.getSyAppNo());
            yw_app_no_tv.setText(motoOrderDetail.getYwAppNo());
            jqAppNoTV.setText(motoOrderDetail.getJqAppNo());
        }
    }

    /**
     * Confirms payment with a two-button dialog. Only the confirm button uploads: it dismisses the
     * dialog, builds an optional image part, shows loadingDialog and submits id, payType and
     * tradNo. The result maps 200 to onSuccess and 404 to the server message. Anything else,
     * including a null bean, gives the unknown-error text. This method shows loadingDialog but
     * does not dismiss it; that is left to the listener's handlers.
     */
    public void submitPayTicket(long id,final String payType,final String tradNo, final String picPath, final Dialog loadingDialog, final  OnUploadPayTicketResultListener onUploadPayTicketResultListener) {
        DialogUtil.showCustomTwoButtonDialog(mContext, "提示", "您已付款吗？若还未付款，请付款后再点击此按钮通知保险公司处理", "我已付款", "下次再说", false,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                MultipartBody.Part picPart = null;
                // A null or empty picPath leaves picPart null, so the ticket goes without an
                // image. Otherwise the file is wrapped as a multipart/form-data body under the
                // form field "pic".
                if(!TextUtils.isEmpty(picPath)){
                    RequestBody picRequest = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath));
                    picPart = MultipartBody.Part.createFormData("pic", "", picRequest);
                }


                // Shown only after the user confirms, right before the request starts. Choosing
                // the second button sends nothing.
                loadingDialog.show();
                UserRetrofitUtil.submitPayTicket(mContext,id,payType,tradNo, picPart,new NetCallback<NetWorkResultBean<Object>>(mContext) {

                    @Override
                    public void onFailure(RetrofitError error, String errMsg) {
                        onUploadPayTicketResultListener.onError("请检查网络设置");
                    }

                    @Override
                    public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                        if(netWorkResultBean!=null&&netWorkResultBean.getStatus()==200){
                            onUploadPayTicketResultListener.onSuccess();

                        }else if(netWorkResultBean!=null&&netWorkResultBean.getStatus()==404){
                            onUploadPayTicketResultListener.onError(netWorkResultBean.getMessage().toString());
                        }else{
                            onUploadPayTicketResultListener.onError("未知异常，请联系我们");
                        }


                    }
                });

            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });


    }
    /**
     * Result of submitPayTicket: onSuccess carries no data, and onError carries the text to show.
     */
    public interface OnUploadPayTicketResultListener{
        void onSuccess();
        void onError(String err);
    }
    /**
     * Same sum as getTotalPrice, but it skips items whose getType() equals "BJ". Example: a 200
     * item, a 40 BJ item and a 60 item give 260. Every item needs a non-null type because equals
     * is called on it.
     */
    public float getTotalPriceWithOutBujimianpei(List<RebuildMotoInsItem> mRebuildMotoInsItems) {
        float total = 0;
        for (int i = 0; i < mRebuildMotoInsItems.size(); i++) {
            if(!mRebuildMotoInsItems.get(i).getType().equals("BJ")){
                total = total + mRebuildMotoInsItems.get(i).getInsPriceList().get(mRebuildMotoInsItems.get(i).getWhich()).getPrice();
            }
        }
        return total;
    }

    /**
     * Loads the tab menu configuration. The user id, merchant id and admin flag are read from
     * stored values through CommonUtils rather than passed in. A status other than 404, 200 or 500
     * also leaves the error text empty.
     */
    public void getMyOrderMenu(final OnGetOrderMenuListener onGetOrderMenuListener) {
        int merchantAdminId = CommonUtils.getUserId(mContext);
        int merchantId = CommonUtils.getMerchantId(mContext);
        int isMerchantAdmin = CommonUtils.isMerchantAdmin(mContext);

        UserRetrofitUtil.getMyOrderMenu(mContext,merchantAdminId,merchantId,isMerchantAdmin, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errMsg) {
                onGetOrderMenuListener.onError("请检查网络设置");

            }

            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errStr = "";
                // Only a non-null bean enters the switch. Otherwise errStr stays empty and onError
                // is called with an empty message.
                if (netWorkResultBean != null) {
                    switch(netWorkResultBean.getStatus()){
                        case 404:
                            errStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 200:
                            errStr = "数据异常，请联系我们";
                            try {
                                List<MyOrderMenu> orderSummaryList = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<MyOrderMenu>>() {
                                }.getType());
                                // A null or empty parsed menu list is reported with the
                                // configuration-error text instead of being passed to onSuccess.
                                if (orderSummaryList == null || orderSummaryList.size() == 0) {
                                    isSuccess = false;
                                    errStr = "服务器配置信息异常";
                                } else {
                                    onGetOrderMenuListener.onSuccess(orderSummaryList);
                                    isSuccess = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 500:
                            errStr = "数据异常，请联系我们";
                            break;
                    }
                }
                if(!isSuccess){
                    onGetOrderMenuListener.onError(errStr);
                }
            }
        });
    }
    /**
     * Builds a flat list in which a String is a section header and a CommItem is a label/value
     * row, then appends views to layout in that order. The OpennerInfo section appears only when
     * getOpennerInfo() is non-null. The order-source section appears when getFromStr() is
     * non-empty, and its phone row only when getOperaterPhone() is non-empty. The merchant section
     * appears when getMotoFoursInfo() is non-null. The pickup and payment section is always added.
     * Views are appended, so a second call on the same layout duplicates the rows.
     */
    public void initOpennerInfo(LinearLayout layout, MotoOrderDetial motoOrderDetial) {
        List<Object> data = new ArrayList<>();
        if (motoOrderDetial.getOpennerInfo()!=null) {
            data.add("维护人信息");
            data.add(new CommItem("维护人姓名       ", motoOrderDetial.getOpennerInfo().getOpennerName()));
            data.add(new CommItem("维护人电话       ", motoOrderDetial.getOpennerInfo().getOpennerPhone()));
        }
        if (!TextUtils.isEmpty(motoOrderDetial.getFromStr())) {
            data.add("出单人信息");
            data.add(new CommItem("订 单 来 源       ", motoOrderDetial.getFromStr()));
            if (!TextUtils.isEmpty(motoOrderDetial.getOperaterPhone())) {
                data.add(new CommItem("出单人电话       ",motoOrderDetial.getOperaterPhone()));
            }


        }
        if (motoOrderDetial.getMotoFoursInfo()!=null) {
            data.add("出单商家信息");
            data.add(new CommItem("商 家 名 称       ", motoOrderDetial.getMotoFoursInfo().getFoursName()));
            data.add(new CommItem("商 家 账 号       ", motoOrderDetial.getMotoFoursInfo().getFoursAccount()));
            data.add(new CommItem("负责人姓名       ", motoOrderDetial.getMotoFoursInfo().getAdminName()));
            data.add(new CommItem("负责人电话       ", motoOrderDetial.getMotoFoursInfo().getAdminPhone()));
        }
        data.add("订单领取及支付状态");
        // An empty deal user name shows the waiting placeholder. getCusPayed() of 0 reads as
        // unpaid, and any other value reads as paid.
        data.add(new CommItem("领单人姓名       ", TextUtils.isEmpty(motoOrderDetial.getDeal_userName())?"等待领单":motoOrderDetial.getDeal_userName()));
        data.add(new CommItem("第二次支付       ", motoOrderDetial.getCusPayed() == 0 ? "未完成支付" : "已完成支付"));

        if (data.size() != 0) {
            for (final Object obj : data) {

                if (obj instanceof CommItem) {
                    final CommItem commItem = (CommItem) obj;
                    // Inflated with no parent, but mTvName keeps the layout params generated by
                    // its parent in item_report_detail. The cast below requires that parent to be
                    // a LinearLayout.
                    View itemView = View.inflate(mContext, R.layout.item_report_detail, null);
                    TextView mTvValue = (TextView) itemView.findViewById(R.id.mTvValue);
                    TextView mTvName = (TextView) itemView.findViewById(R.id.mTvName);
                    ImageView callIV = (ImageView) itemView.findViewById(R.id.iv_call);
                    mTvValue.setTextSize(15);
                    mTvName.setTextSize(15);
                    TextPaint paint = mTvName.getPaint();
                    paint.setFakeBoldText(true);//文字加粗
                    mTvName.setText(commItem.getName());
                    LinearLayout.LayoutParams nameTvParams = (LinearLayout.LayoutParams) mTvName.getLayoutParams();
                    // Adds a 20dp right margin after the label; dp2px converts it to pixels for
                    // the screen density.
                    nameTvParams.rightMargin = (int) UIUtils.dp2px(mContext,20);
                    mTvName.setLayoutParams(nameTvParams);
                    mTvValue.setText(commItem.getValue());
                    // The match is on label text: a label containing "电话" gets the call icon and
                    // tap-to-call on the item container, so renaming a label changes this
                    // behaviour.
                    if (commItem.getName().contains("电话")) {
                        callIV.setVisibility(View.VISIBLE);
                        itemView.findViewById(R.id.item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogUtil.showCallDialog(mContext,commItem.getValue());
                            }
                        });
                    }
                    // Every row, phone or not, copies its value to the clipboard on long press.
                    // Returning true consumes the event, so no click follows.
                    itemView.findViewById(R.id.item).setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            CommonUtils.copyToClipBoard(mContext,commItem.getValue());
                            ToastUtil.showToastShort(mContext,"已复制到剪贴板");
                            return true;
                        }
                    });
                    layout.addView(itemView);
                } else if (obj instanceof String) {
                    final String value = (String) obj;
                    // Headers become CustomTitle views added between the rows in list order.
                    // Objects that are neither CommItem nor String are skipped.
                    CustomTitle customTitle = new CustomTitle(mContext);
                    customTitle.setText(value);
                    layout.addView(customTitle);
                }

            }
        }
    }

    /**
     * Adds a fixed delivery section with recipient name, phone and address. Rows are built as in
     * initOpennerInfo but without the call icon or tap handler, so the phone row here only
     * supports long-press copy.
     */
    public void initDeliveryInfo(LinearLayout layout, MotoOrderDetial motoOrderDetial) {
        List<Object> data = new ArrayList<>();
        data.add("配送信息");
        data.add(new CommItem("收件人姓名       ", motoOrderDetial.getRecievename()));
        data.add(new CommItem("收件人电话       ", motoOrderDetial.getRecievephone()));
        data.add(new CommItem("收件人地址       ", motoOrderDetial.getRecieveaddress()));

        if (data.size() != 0) {
            for (final Object obj : data) {

                if (obj instanceof CommItem) {
                    final CommItem commItem = (CommItem) obj;
                    View itemView = View.inflate(mContext, R.layout.item_report_detail, null);

                    TextView mTvValue = (TextView) itemView.findViewById(R.id.mTvValue);
                    TextView mTvName = (TextView) itemView.findViewById(R.id.mTvName);
                    mTvValue.setTextSize(15);
                    mTvName.setTextSize(15);
                    TextPaint paint = mTvName.getPaint();
                    paint.setFakeBoldText(true);//文字加粗
                    mTvName.setText(commItem.getName());
                    LinearLayout.LayoutParams nameTvParams = (LinearLayout.LayoutParams) mTvName.getLayoutParams();
                    nameTvParams.rightMargin = (int) UIUtils.dp2px(mContext,20);
                    mTvName.setLayoutParams(nameTvParams);
                    mTvValue.setText(commItem.getValue());
                    itemView.findViewById(R.id.item).setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            CommonUtils.copyToClipBoard(mContext,commItem.getValue());
                            ToastUtil.showToastShort(mContext,"已复制到剪贴板");
                            return true;
                        }
                    });
                    layout.addView(itemView);
                } else if (obj instanceof String) {
                    final String value = (String) obj;
                    CustomTitle customTitle = new CustomTitle(mContext);
                    customTitle.setText(value);
                    layout.addView(customTitle);
                }

            }
        }
    }

    /**
     * Callback for getMyOrderMenu: a non-empty menu list, or the error text.
     */
    public interface  OnGetOrderMenuListener{
        void onSuccess(List<MyOrderMenu> list);
        void onError(String err);
    }
    /**
     * Callback for getOrderDetailByPayCode.
     */
    public interface  OnGetListOrderDetailResultListener{
        void onSuccess(QueryOrderResult queryOrderResult);
        void onError(String err);
    }
    /**
     * Callback for getOrderDetail; the parameter holds one parsed detail despite its name.
     */
    public interface  OnGetOrderDetailResultListener{
        void onSuccess(MotoOrderDetial list);
        void onError(String err);
    }
    public interface  OnGetNonOrderDetail{
        void onSuccess(NonMotorOrderDetail list);
        void onError(String err);
    }
    /**
     * Shared by getOrderList and searchOrders.
     */
    public  interface OnGetMotoOrderResultListener{
        void onSuccess(List<MotoInsOrderSummary> orderSummaries);
        void onError(String err);
    }

    public interface OnGetNonMotoOrderResultListener {
        void onSuccess(List<NonMotorSummary> orderSummaries);
        void onError(String err);
    }

    public interface OnQueryExpressInfoListener {
        void onSuccess(ExpressInfo expressInfo);

        void onError(String err);
    }

    /**
     * Fetches the insurer logo value for an order; -1 is passed as the third argument. On 200, any
     * non-null data is passed on as its toString() without parsing, and null data gives the
     * data-error text.
     */
    public void getInsuranceCompLogo(long orderId,int pc_ppal_class_code,final CommonStringListener commonStringListener){
        UserRetrofitUtil.getInsuranceCompLogo(mContext, orderId,-1, pc_ppal_class_code, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String s) {
                commonStringListener.onError("请检查网络设置");
            }

            @Override
            public void success(final NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errStr = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 404:
                            errStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 200:
                            errStr = "数据异常，请联系我们";
                            if (netWorkResultBean.getData() != null) {
                                isSuccess = true;
                                commonStringListener.onSuccess(netWorkResultBean.getData().toString());
                            }
                            break;
                        case 500:
                            errStr = "数据异常，请联系我们";
                            break;
                    }
                }
                if (!isSuccess) {
                    commonStringListener.onError(errStr);
                }

            }
        });
    }

    /**
     * Runs an order search and reuses the motor order listener. The admin flag, user id and
     * merchant id scope it, and searchCondition is sent as given.
     */
    public void searchOrders(int isAdminLogin, int userId, int foursId, int orderType, String searchCondition, final OnGetMotoOrderResultListener onGetMotoOrderResultListener) {
        UserRetrofitUtil.searchOrders(mContext,isAdminLogin,userId,foursId,orderType,searchCondition, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String s) {
                onGetMotoOrderResultListener.onError("请检查网络设置");
            }

            @Override
            public void success(final NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errStr = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 404:
                            errStr = netWorkResultBean.getMessage().toString();
                            break;
                        case 200:
                            errStr = "数据异常，请联系我们";
                            try {
                                List<MotoInsOrderSummary> orderSummaryList = JsonUtil.fromJson(JsonUtil.toJson(netWorkResultBean.getData()), new TypeToken<List<MotoInsOrderSummary>>() {
                                }.getType());
                                // A null or empty result becomes the no-results text in onError
                                // instead of an empty success, unlike getOrderList, which passes
                                // empty lists on.
                                if (orderSummaryList == null||orderSummaryList.size()==0) {
                                    errStr = "没有搜索到相关信息";
                                } else {
                                    onGetMotoOrderResultListener.onSuccess(orderSummaryList);
                                    errStr = "请检查网络设置";
                                    isSuccess = true;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 500:
                            errStr = "数据异常，请联系我们";
                            break;
                    }
                }
                if (!isSuccess) {
                    onGetMotoOrderResultListener.onError(errStr);
                }

            }
        });
    }

}
