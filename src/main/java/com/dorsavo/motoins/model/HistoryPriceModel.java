/*
 * Wraps the server calls behind the quote history screens: fetching a past calculation by VIN and
 * plate, paging the history list, loading one entry's detail and deleting an entry. Each call
 * passes a NetCallback to UserRetrofitUtil, turns the data in the returned NetWorkResultBean into
 * a bean through JsonUtil, and reports through a listener interface with one success method and
 * one error method. initHistoryPriceInfo then renders a loaded HistoryPriceDetail into a
 * LinearLayout. getRebuildInsPlanList regroups a flat list of insurance items by type. The only
 * shared state is the Activity, which every request, inflation and dialog uses.
 */
package com.dorsavo.motoins.model;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.CommItem;
import com.dorsavo.motoins.bean.Customproduct;
import com.dorsavo.motoins.bean.HistoryCalcPriceData;
import com.dorsavo.motoins.bean.HistoryPriceDetail;
import com.dorsavo.motoins.bean.InsPrice;
import com.dorsavo.motoins.bean.MotoInsItem;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.bean.RebuildMotoInsItem;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.JsonUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.CustomTitle;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class HistoryPriceModel {

    /**
     * Serves as the request context, the inflation context for detail rows and the owner of the
     * call dialog, so it must be an Activity rather than a plain Context.
     */
    private Activity mContext;

    public HistoryPriceModel(Activity mContext) {
        this.mContext = mContext;
    }

    public interface OnGetHistoryCalcListener {
        void onSuccess(HistoryCalcPriceData historyCalcPriceData);

        void onError(String errorMsg);
    }

    public void getHistoryCalcInfo(String vin, String licensePlateNumber, final OnGetHistoryCalcListener onGetHistoryCalcResultListener) {
        // The "新车未上牌" (new, unregistered vehicle) label is sent as "*-*", and initHistoryPriceInfo
        // maps "*-*" back to the label. Any other plate is sent unchanged.
        UserRetrofitUtil.getCalcuHistInfo(mContext, vin, licensePlateNumber.equals("新车未上牌") ? "*-*" : licensePlateNumber,new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                try {
                    // Only a 200 with non-null data reaches onSuccess. Other statuses, null
                    // data and parse exceptions report the network message through onError.
                    if (netWorkResultBean != null && netWorkResultBean.getStatus() == 200 && netWorkResultBean.getData() != null) {
                        HistoryCalcPriceData historyCalcPriceData = JsonUtil.getSerializedObject(netWorkResultBean.getData(), HistoryCalcPriceData.class);
                        onGetHistoryCalcResultListener.onSuccess(historyCalcPriceData);
                    } else {
                        onGetHistoryCalcResultListener.onError("请检查网络设置");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onGetHistoryCalcResultListener.onError("请检查网络设置");
                }
            }

            @Override
            public void onFailure(RetrofitError error, String message) {
                onGetHistoryCalcResultListener.onError("请检查网络设置");
            }
        });
    }

    public interface OnGetHistoryPriceListListener {
        void onSuccess(List<Customproduct> customproductList);

        void onError(String errorMsg);
    }

    /**
     * Reports statuses this way: 200 goes to onSuccess with the parsed list, 404 to onError with
     * the server's message, 500 to onError with the service-error text, and any other status or a
     * null bean to onError with the network-settings text.
     */
    public void getPriceHistoryList(int merchantId, int pageNum, int limit, int inSure,
                                    final OnGetHistoryPriceListListener onGetHistoryPriceListListener) {
        UserRetrofitUtil.priceHistoryList(mContext, merchantId, pageNum, limit, inSure, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            // Null data, an empty string or the literal text "null" all count as
                            // "no history", so the caller gets onSuccess(null) rather than an
                            // error and must handle a null list.
                            if (netWorkResultBean.getData() != null &&
                                    !netWorkResultBean.getData().toString().equals("") &&
                                    !netWorkResultBean.getData().toString().equals("null")
                                    ) {
                                // The data arrives typed only as Object. It is written back to
                                // JSON text and parsed again with a TypeToken, which keeps the
                                // List<Customproduct> element type that erasure would otherwise
                                // lose.
                                String reportListString = JsonUtil.toJson(netWorkResultBean.getData());
                                List<Customproduct> customproductList = JsonUtil.fromJson(reportListString
                                        , new TypeToken<List<Customproduct>>() {
                                        }.getType());
                                onGetHistoryPriceListListener.onSuccess(customproductList);
                            } else {
                                onGetHistoryPriceListListener.onSuccess(null);
                            }
                            // This is set only on the 200 path, so the check after the switch
                            // never sends onError after an onSuccess.
                            isSuccess = true;
                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请联系我们";
                            break;
                        default:
                            break;
                    }
                }
                if (!isSuccess) {
                    onGetHistoryPriceListListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String message) {
                onGetHistoryPriceListListener.onError("请检查网络设置");
            }
        });
    }


    public interface OnGetHistoryPriceDetailListener {
        void onSuccess(HistoryPriceDetail historyPriceDetail);

        void onError(String errorMsg);
    }

    /**
     * The status mapping matches getPriceHistoryList, except that the 200 path can still fail when
     * parsing.
     */
    public void getPriceHistoryDetail(long reportId, final OnGetHistoryPriceDetailListener onGetHistoryPriceDetailListener) {
        UserRetrofitUtil.getPriceHistoryDetail(mContext, reportId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                boolean isSuccess = false;
                String errorMsg = "请检查网络设置";
                if (netWorkResultBean != null) {
                    switch (netWorkResultBean.getStatus()) {
                        case 200:
                            try {
                                HistoryPriceDetail historyPriceDetail = JsonUtil.getSerializedObject(netWorkResultBean.getData(), HistoryPriceDetail.class);
                                onGetHistoryPriceDetailListener.onSuccess(historyPriceDetail);
                                isSuccess = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 404:
                            errorMsg = netWorkResultBean.getMessage().toString();
                            break;
                        case 500:
                            errorMsg = "服务异常，请联系我们";
                            break;
                        default:
                            break;
                    }
                }
                if (!isSuccess) {
                    onGetHistoryPriceDetailListener.onError(errorMsg);
                }
            }

            @Override
            public void onFailure(RetrofitError error, String message) {
                onGetHistoryPriceDetailListener.onError("请检查网络设置");
            }
        });
    }

    /**
     * Any answer other than status 200, including a null bean, is reported as a delete failure. A
     * transport failure gets the network-settings message instead.
     */
    public void deletePrice(long priceHistId, final CommNetWorkResultListener commNetWorkResultListener) {
        UserRetrofitUtil.deleteCalculateHistory(mContext, priceHistId, new NetCallback<NetWorkResultBean<Object>>(mContext) {
            @Override
            public void success(NetWorkResultBean<Object> netWorkResultBean, Response response) {
                if (netWorkResultBean != null && netWorkResultBean.getStatus() == 200) {
                    commNetWorkResultListener.onSuccess();
                } else {
                    commNetWorkResultListener.onError("删除失败，请重试或联系我们");
                }
            }

            @Override
            public void onFailure(RetrofitError error, String message) {
                commNetWorkResultListener.onError("请检查网络设置");
            }
        });

    }

    /**
     * Builds the detail screen from an ordered mixed list. String entries become CustomTitle
     * section headers and CommItem entries become inflated label/value rows, so the order of
     * allList is the display order. Views are appended and never removed, so calling this twice on
     * the same layout shows the content twice.
     */
    public void initHistoryPriceInfo(LinearLayout mLlReportInfo, final HistoryPriceDetail historyPriceDetail) {
        mLlReportInfo.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLlReportInfo.setOrientation(LinearLayout.VERTICAL);


        List<Object> allList = new ArrayList<>();

        allList.add("报价信息");
        allList.add(new CommItem("车 主 姓 名       ", historyPriceDetail.getOwnerName()));
        allList.add(new CommItem("登 陆 号 码       ", historyPriceDetail.getOperaterPhone()));
        // Reverses the mapping done when the request is sent, so "*-*" is shown as the
        // unregistered-vehicle label.
        allList.add(new CommItem("车 牌 号 码       ", historyPriceDetail.getLicenseplate().equals("*-*") ? "新车未上牌" : historyPriceDetail.getLicenseplate()));
        allList.add(new CommItem("车 辆 型 号       ", historyPriceDetail.getSelectedMotoType().getName()));

        // The insurance section header is added only when the items string is non-empty. No rows
        // are added under it here.
        if (!TextUtils.isEmpty(historyPriceDetail.getItems())) {
            allList.add("险种信息");
        }


        if (allList.size() != 0) {
            for (Object object : allList) {
                if (object instanceof CommItem) {
                    final CommItem commItem = (CommItem) object;
                    View singleView = View.inflate(mContext, R.layout.item_report_detail, null);
                    TextView mTvValue = (TextView) singleView.findViewById(R.id.mTvValue);
                    TextView mTvName = (TextView) singleView.findViewById(R.id.mTvName);
                    mTvValue.setTextSize(15);
                    mTvName.setTextSize(15);
                    mTvName.getPaint().setFakeBoldText(true);
                    mTvName.setText(commItem.getName());
                    // This cast needs mTvName's parent in item_report_detail to be a LinearLayout.
                    // Otherwise it throws ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvName.getLayoutParams();
                    // Adds a 20dp gap, converted to pixels for the current screen density, between
                    // the label and its value.
                    layoutParams.rightMargin = (int) UIUtils.dp2px(mContext, 20);
                    mTvName.setLayoutParams(layoutParams);
                    mTvValue.setText(commItem.getValue());

                    mLlReportInfo.addView(singleView);

                    if (commItem.getName().contains("电 话 号 码")) {
                        singleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogUtil.showCallDialog(mContext, historyPriceDetail.getOperaterPhone());
                            }
                        });
                    }
                } else if (object instanceof String) {
                    String text = (String) object;
                    final CustomTitle customTitle = new CustomTitle(mContext);
                    customTitle.setText(text);
                    mLlReportInfo.addView(customTitle);
                }
            }
        }
    }

    /**
     * Groups items by type. Whenever an item's type differs from the item before it, the inner
     * loop scans the whole list and collects every item of that type as an InsPrice. Example:
     * types [A, A, B] give two entries, A with two prices and B with one. Items of one type must
     * be adjacent to get one entry per type, because only the previous type is remembered.
     */
    public List<RebuildMotoInsItem> getRebuildInsPlanList(List<MotoInsItem> plansList) {
        List<RebuildMotoInsItem> resultList = new ArrayList<>();
        String lastPlanCode = "";
        for (int i = 0; i < plansList.size(); i++) {
            MotoInsItem motoInsItem = plansList.get(i);
            if (!lastPlanCode.equals(motoInsItem.getType())) {
                lastPlanCode = motoInsItem.getType();
                List<InsPrice> insPriceList = new ArrayList<>();
                for (int j = 0; j < plansList.size(); j++) {
                    if (motoInsItem.getType().equals(plansList.get(j).getType())) {
                        MotoInsItem motoInsItem1 = new MotoInsItem();
                        // The cast drops any fractional part of the amount before it is stored.
                        motoInsItem1.setAmt((int) plansList.get(j).getAmt());
                        motoInsItem1.setPrice(plansList.get(j).getPrice());
                        motoInsItem1.setOid(plansList.get(j).getOid());
                        motoInsItem1.setAmtStr(plansList.get(j).getAmtStr());
                        InsPrice insPrice = new InsPrice(motoInsItem1.getOid(), motoInsItem1.getPrice(), motoInsItem1.getAmt(), motoInsItem1.getAmtStr());
                        insPriceList.add(insPrice);
                    }
                }
                // The group's name, content, detail code and type come from the first item of that
                // type. The remaining constructor arguments are fixed for every group.
                RebuildMotoInsItem rebuildMotoInsItem = new RebuildMotoInsItem(motoInsItem.getName(), motoInsItem.getContent(), motoInsItem.getDetailCode(),
                        motoInsItem.getType(), insPriceList, 0, 1, 1, "");
                resultList.add(rebuildMotoInsItem);
            }
        }

        return resultList;
    }
}
