/*
 * Sets up the two-tab report screen and loads its lists from the server. initViewPager builds two
 * MyReportFragment pages, each told its index through a "fragmentPosition" argument. It attaches
 * them to the ViewPager and tab strip and recolours the selected tab title whenever the page
 * changes. getReportableMotoOrders and getMotoReportHisByPage fetch paged data, deserialize it
 * into typed lists and report through their listener interfaces, turning status codes and empty
 * results into user-facing messages. The FragmentActivity passed in supplies resources, the
 * fragment manager and the network callback context.
 */
package com.dorsavo.motoins.model;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.FragmentViewPagerAdapter;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MotoInsOrderSummary;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.ReportHistorySummary;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.module.me.myReport.MyReportFragment;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.widget.PagerSlidingTabStrip;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MyReportModel {

    private FragmentActivity mContext;
    public MyReportModel(FragmentActivity mContext){
        this.mContext=mContext;
    }

    /**
     * The colours are read once and captured by the page listener. Tab 0 is highlighted up front
     * because the pager starts on page 0.
     */
    public void initViewPager(final ViewPager viewPager, final PagerSlidingTabStrip tabs) {
        final int selectTabTextColor =mContext.getResources().getColor(R.color.base_color);
        final int unSelectTabTextColor =mContext.getResources().getColor(R.color.gray_color);
        tabs.setTabBackground(R.drawable.background_pager_tab);
        List<String> titles = getTitleList();
        List<Fragment> fragmentList = getFragmentList();
        viewPager.setAdapter(new FragmentViewPagerAdapter(mContext,mContext.getSupportFragmentManager(), fragmentList, titles));
        // A limit of 2 with only two pages keeps both fragments alive while the user switches
        // between them.
        viewPager.setOffscreenPageLimit(2);
        tabs.setViewPager(viewPager);
        tabs.setSelectTabTextColor(0, selectTabTextColor, unSelectTabTextColor);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabs.setSelectTabTextColor(position, selectTabTextColor, unSelectTabTextColor);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Title order must match getFragmentList: index 0 is the report-now tab and index 1 the
     * history tab.
     */
    private List<String> getTitleList() {
        List<String> titleList = new ArrayList<>();
        titleList.add("我要报案");
        titleList.add("历史报案");
        return titleList;
    }

    /**
     * Creates one fragment per position. Each gets its index, 0 or 1, stored as an autoboxed
     * Integer under "fragmentPosition".
     */
    private List<Fragment> getFragmentList() {
        List<Fragment> fragmentList = new ArrayList<>();
        int size = 2;
        int[] positions = new int[size];
        positions[0] = 0;
        positions[1] = 1;
        for (int i = 0; i < positions.length; i++) {
            Fragment fragment = new MyReportFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("fragmentPosition", positions[i]);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        return fragmentList;
    }

    /**
     * Fetches one page of reportable orders. The arguments are passed to UserRetrofitUtil in a
     * different order: startPage, itemPerPage, req_type, startIndex, endIndex.
     */
    public void getReportableMotoOrders(final int req_type, int startIndex, int endIndex, int startPage, int itemPerPage, final GetReportableMotoOrderListener getReportableMotoOrderListener){
        UserRetrofitUtil.getReportableMotoOrders(mContext, startPage, itemPerPage, req_type, startIndex, endIndex, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errorEvent) {
                getReportableMotoOrderListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> bean, Response response) {
                String errorStr = "数据异常，请联系我们";
                boolean isSuccess=false;
                if (bean != null) {
                    switch (bean.getStatus()) {
                        case 200:
                            try {
                                // A null payload, or one whose toString is "[]", is treated as
                                // having no reportable policies and skips parsing.
                                if (bean.getData() != null && !bean.getData().toString().equals("[]")) {
                                    Type listType = new TypeToken<List<MotoInsOrderSummary>>() {
                                    }.getType();
                                    // The untyped payload is re-serialized to JSON and parsed back
                                    // into a list. The anonymous TypeToken is what keeps the
                                    // element type, MotoInsOrderSummary, at runtime.
                                    List<MotoInsOrderSummary> datas = (List<MotoInsOrderSummary>) JsonUtil.fromJson(JsonUtil.toJson(bean.getData()), listType);
                                    getReportableMotoOrderListener.onSuccess(datas);
                                    // isSuccess stays false for a null or empty list, so onError
                                    // below receives the no-reportable-policies message.
                                    if (datas == null || datas.size() == 0) {
                                        errorStr = "还没有可报案保单";
                                    } else {
                                        isSuccess = true;
                                    }
                                }else{
                                    errorStr = "还没有可报案保单";
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            break;
                        case 404:
                            // Status 404 shows the server's message. Status 500 keeps the generic
                            // data-error text.
                            errorStr = bean.getMessage().toString();

                            break;
                        case 500:

                            break;
                        default:
                            errorStr="请检查网络设置";

                            break;
                    }
                } else {
                    errorStr="请检查网络设置";

                }
                if(!isSuccess){
                    getReportableMotoOrderListener.onError(errorStr);
                }

            }
        });
    }

    /**
     * Fetches one page of report history. UserRetrofitUtil receives pageStartIndex, pageItemCount
     * and reportId, with -1 as the final id argument.
     */
    public void getMotoReportHisByPage(int reportId,int appNoId,int reqType,int pageStartIndex, int pageItemCount, final GetReportHistoryListener getReportHistoryListener){
        UserRetrofitUtil.getMotoReportHisByPage(mContext, pageStartIndex, pageItemCount,reportId,-1, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void onFailure(RetrofitError error, String errorEvent) {
                getReportHistoryListener.onError("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> bean, Response response) {
                String errorStr = "数据异常，请联系我们";
                boolean isSuccess=false;
                if (bean != null) {
                    switch (bean.getStatus()) {
                        case 200:
                            try {
                                // An empty or null payload sets the no-history-records message,
                                // which reaches onError because isSuccess stays false.
                                if (bean.getData() != null && !bean.getData().toString().equals("[]")) {
                                    Type listType = new TypeToken<List<ReportHistorySummary>>() {
                                    }.getType();
                                    List<ReportHistorySummary> datas = (List<ReportHistorySummary>) JsonUtil.fromJson(JsonUtil.toJson(bean.getData()), listType);
                                    getReportHistoryListener.onSuccess(datas);
                                    errorStr="请检查网络设置";
                                    // isSuccess is set only after onSuccess returns. A parse or
                                    // listener exception instead routes to onError with the
                                    // generic data-error text.
                                    isSuccess=true;
                                }else{
                                    errorStr="还没有历史报案记录";
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            break;
                        case 404:
                            errorStr = bean.getMessage().toString();

                            break;
                        case 500:

                            break;
                        default:
                            errorStr = "请检查网络设置";

                            break;
                    }
                } else {
                    errorStr="请检查网络设置";

                }
                if(!isSuccess){
                    getReportHistoryListener.onError(errorStr);
                }

            }
        });
    }

    /**
     * Results of getMotoReportHisByPage. onError receives a ready-to-show message.
     */
    public interface GetReportHistoryListener {
        void onError(String errMessage);

        void onSuccess(List<ReportHistorySummary> result);
    }
    /**
     * Results of getReportableMotoOrders. onError receives a ready-to-show message.
     */
    public interface GetReportableMotoOrderListener {
        void onError(String errMessage);

        void onSuccess(List<MotoInsOrderSummary> result);
    }
}
