/*
 * Shows the full detail of one motor insurance order that arrives as a serialized MotoOrderDetial
 * in the Intent, and routes the user to follow-up actions such as renewal, re-quoting, paying,
 * adding remarks and viewing policy files. onCreate runs init, findViews, setViews and setListener
 * in that order, then starts asynchronous requests for the company logo, the policy file list and,
 * for status 5, the insurance statement check. mOrderDetial is the shared state read by almost
 * every method and updated by activity results and event bus messages. The insurance plan rows
 * come from the same list held by InsPlanAdapter, wrapped in a header and footer adapter.
 */
package com.dorsavo.motoins.module.me.myOrder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.adapter.InsPlanAdapter;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.api.callback.CommonStringListener;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.ExtendInsDetail;
import com.dorsavo.motoins.bean.InsuranceCompanyInfo;
import com.dorsavo.motoins.bean.IsNeedVerifyMotoBean;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoInfo;
import com.dorsavo.motoins.bean.MotoInsOrderSummary;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.QueryPolicyFileResultBean;
import com.dorsavo.motoins.bean.RebuildMotoInsItem;
import com.dorsavo.motoins.bean.SubmitMotoInfoResultBean;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.model.UpLoadOrderInfoModel;
import com.dorsavo.motoins.module.buymotoins.business.BusinessProductActivity;
import com.dorsavo.motoins.module.buymotoins.business.BusinessUpLoadImgActivity;
import com.dorsavo.motoins.module.buymotoins.tianan.JqFastPriceActivity;
import com.dorsavo.motoins.module.common.PictureBrowserActivity;
import com.dorsavo.motoins.module.me.msgCenter.MsgCenterActivity;
import com.dorsavo.motoins.module.order.OrderRemarkActivity;
import com.dorsavo.motoins.module.webview.BrowserWebViewActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.DisplayUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.IntentUtil;
import com.dorsavo.motoins.util.PermissionUtil;
import com.dorsavo.motoins.util.TimeUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.CustomTitle;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 订单详情
 */
public class MyOrderDetailActivity extends SwipeBackActivity implements View.OnClickListener {
    private static final String TAG = "MyOrderDetailActivity";
    private RecyclerView mRecyclerView;
    /**
     * Filled once in init from the order's insuredDetail string; the same list instance is handed
     * to InsPlanAdapter and is summed by getTotalPrice for the price footer.
     */
    private List<RebuildMotoInsItem> mRebuildMotoInsItemList = new ArrayList<>();
    /**
     * Wraps mInsPlanAdapter so that mHeaderView and mFooterView scroll with the plan rows;
     * setViews adds both before attaching it to the RecyclerView.
     */
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private InsPlanAdapter mInsPlanAdapter;
    private TitleBar mTitleBar;
    private MyOrderModel mOrderModel;
    private UpLoadOrderInfoModel mUpLoadOrderInfoModel;
    /**
     * Read from the "orderDetial" extra in init and never reassigned; later code writes into it
     * (receiver fields, licence plate, registration date) so the screen and the activities it
     * launches see the updated values.
     */
    private MotoOrderDetial mOrderDetial;
    private View mHeaderView;
    private View mFooterView;
    private ImageView mIvStatus;
    private TextView mTvStatus;
    private TextView mTvUpload;
    private ImageView mIvTopPic;
    private TextView mTvShowExample;
    private TextView mTvBottomButton;
    private TextView mTvReStart;
    private TextView m_tv_city;
    private TextView mTvLicensePlate;
    private TextView mTvBrandModel;
    private TextView mTvFrameNumber;
    private TextView mTvEngineNumber;
    private TextView mTvRegisterDate;
    private TextView mTvIdCardNumber;
    private TextView mTvCertificateType;
    private TextView mTvOwnerName;
    private TextView mTvJqInsNo;
    private TextView mTvJqInsStartAndEndDate;
    private TextView mTvSyInsNoName;
    private TextView mTvSyInsStartAndEndDate;
    private TextView mTvSyInsStartAndEndDateName;
    private TextView mTvSyInsNo;
    private TextView mTvTotalPrice;
    private TextView m_tv_remark;
    private ImageView mIvPayTicket;
    private View mLayoutRegDate;
    private View mLayoutJqAppNo;
    private View mLayoutSyAppNo;
    private View mLayoutCompanyInfo;
    private View mLayoutYwInfo;
    private View mLayoutJqInfo;
    private View mLayoutSyInfo;
    private View mLayoutInsNo;
    private View mLayoutDetailInfo;
    private View mLayoutProcessInfo;
    private View mLayoutUploadPayTicket;
    private TextView mYwInsNo;
    private TextView mTvYwInsStartAndEndDate;
    private View mLayoutYwAppNo;
    private CustomTitle mInsInfoTitle;
    private LinearLayout mLayoutOpenerInfo;
    private LinearLayout mLayoutCompanyInfoContainer;
    private EditText mEtAccount;
    private EditText mEtAccountName;
    /**
     * Decides in setViews whether the opener information block is filled in by
     * MyOrderModel.initOpennerInfo.
     */
    private boolean isShowOperatorInfo;
    /**
     * Loading dialog handed to submitPayTicket; the success and error callbacks of that upload
     * dismiss it themselves.
     */
    private Dialog mDialog;
    /**
     * 是否从订单管理进来的
     */
    private boolean mIsFromManager;

    private PermissionUtil mPermissionUtil;
    //是否获得了存储和相机权限
    private boolean isGrantedPermissoin = false;
    //缴费凭证的存储路径
    private String mPayTicketPath = "";
    /**
     * Only the launcher that takes an orderSummary sets this extra, so it is null for the other
     * launchers; every read checks for null and falls back to "无" or an empty problem string.
     */
    private MotoInsOrderSummary mOrderSummary;
    private View mLayoutModel;
    /**
     * Merchant id from CommonUtils, sent with the order id when asking for the insurance company
     * logo.
     */
    private int mMerchantId;
    private TextView m_tv_remark1;
    private View layout_title;
    private LinearLayout mLayoutDeliveryInfo;
    private LinearLayout m_lin_city_container;

    private TextView mTvProblem;
    private TextView mTvRemark;

    /**
     * 是否从订单编号查询详情页进来的
     */
    private boolean isFromOrderIdQuery;
    /**
     * Request code for OrderRemarkActivity; its result is handled after the switch in
     * onActivityResult, not inside it.
     */
    private static final int REQ_CODE_REMARK = 1000;

    private LinearLayout m_lin_car_frame_container;
    private LinearLayout m_lin_car_engine_container;
    private ImageView iv_step;
    private View layout_renewal_ins;
    private View layout_company_motorbike_user_info;
    private TextView tv_price_title;
    private LinearLayout layout_extend_ins_footer;
    private LinearLayout layout_normal_footer;
    private LinearLayout m_lin_remark_container;
    private LinearLayout m_lin_remark1_container;
    private ImageView iv_ins_pic;
    private View layout_call_insured;
    /**
     * Created lazily by onShowOnline and reused on later calls.
     */
    private CommonAlertDialog mCommonAlertDialog;
    private TextView tv_insured_phone;
    private TextView tv_insured_email;
    private LinearLayout layout_email;

    /**
     * The four setup calls must stay in this order: init reads the Intent and builds the adapters,
     * findViews binds views that setViews fills, and setListener attaches handlers to views bound
     * by findViews. The checks after them read mOrderDetial, which is only set in init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detail);
        init();
        findViews();
        setViews();
        setListener();
        //需要补充车辆信息时提示上传
        if (mOrderDetial.getIsNeedDrivingCerti() == 1) {
            // Falls back to a generic prompt when the order has no tip text. "现在上传" opens
            // CompleteMotoInfoActivity for this order id; the second button only closes the
            // dialog.
            DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", TextUtils.isEmpty(mOrderDetial.getNeedDrivingCertiTipsStr())?"请补充车辆信息":mOrderDetial.getNeedDrivingCertiTipsStr(),"现在上传", "下次再说", false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    CompleteMotoInfoActivity.startActivityForResult(mActivity, mOrderDetial.getId());
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        //获取顶部图片
        getTopPic();
        //标题栏右侧电子保单入口
        judgeIsHasDigitalInsPaper();
        //已出单时判断是否需要投保声明
        if (mOrderDetial.getStatus() == 5) {
            // Only status 5 orders ask the server whether the upload button must be shown; for
            // other statuses the visibility set in setViews stays.
            httpRequestGetIsNeedInsureStatement();
        }

        //该产品的电子保单需到邮箱或保险公司官网下载
        if ("510000J_Y_UPONLINE".equals(mOrderDetial.getProductCode())) {
            // This product gets a fixed download handler at once; the policy file callback skips
            // this product code so this handler is not replaced when the response arrives.
            mInsInfoTitle.setRightText("下载电子保单", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShowOnline();
                }
            });
        }
    }

    /**
     * Asks the server for the order's policy files. An entry keyed "letterOfGuaranFile" is handed
     * to the plan adapter; if it is the only entry, nothing else happens. Otherwise entries
     * flagged isShow become the choices behind a "下载电子保单" title button. A failed request leaves
     * the title unchanged.
     */
    private void judgeIsHasDigitalInsPaper() {
        /**
         * 通过http请求判断是否有保单，请求失败时不显示按钮
         * 有保单时，先显示保单链接的列表
         */
        UserRetrofitUtil.queryPolicyFile(mOrderDetial.getId(), new CommonListener.OnGetObjectListener() {
            @Override
            public void onSuccess(Object result) {
                // The listener hands back a plain Object, so it is cast to the bean type this
                // request returns.
                QueryPolicyFileResultBean queryPolicyFileResultBean = (QueryPolicyFileResultBean) result;
                final List<QueryPolicyFileResultBean.AndroidBean> showList = new ArrayList<>();
                //是否有独立存在的保函
                boolean hasLetterOfGuaran = false;
                List<QueryPolicyFileResultBean.AndroidBean> android = queryPolicyFileResultBean.getAndroid();
                //先找独立存在的保函
                for (int i = 0; i < android.size(); i++) {
                    if (!TextUtils.isEmpty(android.get(i).getKey())) {
                        if (android.get(i).getKey().equals("letterOfGuaranFile")) {
                            // The adapter is created in init, so this is set whenever init has
                            // run; notifyDataSetChanged lets the plan rows show the letter of
                            // guarantee.
                            if (mInsPlanAdapter != null) {
                                mInsPlanAdapter.setLetterOfGuaran(android.get(i));
                                mInsPlanAdapter.notifyDataSetChanged();
                            }
                            // The flag is raised only when the guarantee is the sole entry, e.g. a
                            // one-element list; with two entries the guarantee is passed to the
                            // adapter and the loop below still builds the download list.
                            if(android.size() == 1)
                                hasLetterOfGuaran = true;
                        }
                    }
                }
                //如果只有独立存在的保函，直接跳出
                if(hasLetterOfGuaran)
                    return;
                //找出正常显示的保单列表
                for (int i = 0; i < android.size(); i++) {
                    if (android.get(i).isShow())
                        showList.add(android.get(i));
                }
                //如果列表为0，就不显示
                if (showList.size() == 0)
                    return;

                // Skips the special product because onCreate already gave it a handler that shows
                // the online download notice.
                if (!"510000J_Y_UPONLINE".equals(mOrderDetial.getProductCode())){
                    mInsInfoTitle.setRightText("下载电子保单", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /**
                             * 只要显示标题栏按钮，就说明http请求成功过，且接口返回了保单列表
                             */
                            final String[] strings = new String[showList.size()];
                            for (int i = 0; i < showList.size(); i++) {
                                strings[i] = showList.get(i).getTitle();
                            }
                            DialogUtil.showSimpleMulitDialog(mActivity, strings, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Drops a second tap arriving too soon after the first, so
                                    // only one web view is opened.
                                    if (UIUtils.isFastClick())
                                        return;
                                    dialog.dismiss();
                                    // Opens the chosen file path in the in-app browser, passing
                                    // the entry's title as the page title and its share title and
                                    // content.
                                    BrowserWebViewActivity.startActivity(mActivity, showList.get(which).getFilePath(), strings[which], true, showList.get(which).getShareTitle(), showList.get(which).getShareContent(), true);
                                }
                            });
                        }
                    });
                }
            }

            // An error is ignored on purpose by design of this screen: the download button is
            // simply never shown.
            @Override
            public void onError(String errorMsg) {

            }
        });

    }

    /**
     * 显示电子保单的提示信息
     */
    private void onShowOnline() {
            // One dialog instance is kept and reused; title, message and both buttons are set
            // again on every call.
            if (mCommonAlertDialog == null) {
                mCommonAlertDialog = new CommonAlertDialog(mActivity);
            }
            mCommonAlertDialog.setTitle("特别提示");
            mCommonAlertDialog.setMessage("您的电子保单已经发送到您的电子邮箱，请到您预留的邮箱下载保单，或者登录保险公司官网下载，保险公司官网为：https://www.qhins.com/");
            mCommonAlertDialog.setNegativeButton("返回", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonAlertDialog.dismiss();
                }
            });

            // The positive button opens the insurance company's website in an external browser;
            // the dialog itself is not dismissed here.
            mCommonAlertDialog.setPositiveButton("去官网下载", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = "https://www.qhins.com/";
                    IntentUtil.startOutSideWebBrowser(mActivity, url);
                }
            });
            mCommonAlertDialog.show();
    }

    /**
     * Opens the commercial policy page in the in-app browser only when its URL field holds text;
     * with null or empty it returns without doing anything.
     */
    private void showSyUrl(){
        if(TextUtils.isEmpty(syInsNoUrl)){
            return;
        }
        BrowserWebViewActivity.startActivity(mActivity, syInsNoUrl, "保单查看");

    }

    /**
     * Same as showSyUrl but for the compulsory policy URL.
     */
    private void showJqUrl(){
        if(TextUtils.isEmpty(jqInsNoUrl)){
            return;
        }
        BrowserWebViewActivity.startActivity(mActivity, jqInsNoUrl, "保单查看");
    }

    String syInsNoUrl;
    String jqInsNoUrl;

    /**
     * Fetches the insurance company logo path for this order and merchant and loads it into the
     * header image; on error the image keeps its layout default.
     */
    private void getTopPic() {
        mOrderModel.getInsuranceCompLogo(mOrderDetial.getId(), mMerchantId, new CommonStringListener() {
            @Override
            public void onSuccess(String data) {
                // The server returns a relative path, so it is appended to the server address to
                // form the full image URL.
                ImageLoader.getInstance().displayImage(NetWorkConstant.getServerIP() + data, mIvTopPic);
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    /**
     * Reads the Intent extras and builds the models, dialog and adapters. The "orderDetial" extra
     * is read without a null check; each static launcher at the end of this class puts it.
     */
    private void init() {
        mUpLoadOrderInfoModel = new UpLoadOrderInfoModel(mActivity);
        mIsFromManager = getIntent().getBooleanExtra("isFromManager", false);
        mOrderSummary = (MotoInsOrderSummary) getIntent().getSerializableExtra("orderSummary");
        // Decides whether operator information is shown, read from CommonUtils for this context.
        isShowOperatorInfo = CommonUtils.isShowQueryOrderByPayCode(mActivity);
        mMerchantId = CommonUtils.getMerchantId(mActivity);
        mDialog = DialogUtil.getDialog(mActivity);
        mPermissionUtil = new PermissionUtil(mActivity);
        mOrderModel = new MyOrderModel(mActivity);
        mOrderDetial = (MotoOrderDetial) getIntent().getSerializableExtra("orderDetial");
        isFromOrderIdQuery = getIntent().getBooleanExtra("isFromOrderIdQuery", false);
        //解析insuredDetail字符串，获取重建保险计划列表
        mRebuildMotoInsItemList.addAll(mOrderModel.getRebuildInsPlanList(mOrderDetial.getInsuredDetail()));
        // The adapter receives the product version, the shared list and the vehicle seating
        // capacity, so getMotoInfo must be non-null here.
        mInsPlanAdapter = new InsPlanAdapter(mActivity, mOrderDetial.getProductVersion(), mRebuildMotoInsItemList, null, mOrderDetial.getMotoInfo().getSeatingcapacity());
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mInsPlanAdapter);
        mInsPlanAdapter.setOrderDetail(mOrderDetial);
    }

    private void findViews() {
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        layout_renewal_ins = findViewById(R.id.layout_renewal_ins);

        // Inflated with a null parent; the header adapter attaches it when it becomes a row.
        mHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.header_order_detail, null);
        // Unlike the header views around it, this image comes from the activity layout itself.
        iv_step = (ImageView) findViewById(R.id.tv_step);
        mTvTitleAmt = (TextView) mHeaderView.findViewById(R.id.mTvTitleAmt);
        // Fixes the amount label text in code rather than in the layout.
        mTvTitleAmt.setText("金额 ");
        mTvOwnerName = (TextView) mHeaderView.findViewById(R.id.mTvOwnerName);
        layout_call_insured = mHeaderView.findViewById(R.id.layout_call_insured);
        iv_ins_pic = (ImageView) mHeaderView.findViewById(R.id.iv_ins_pic);
        layout_company_motorbike_user_info = mHeaderView.findViewById(R.id.layout_company_motorbike_user_info);
        mTvProblem = (TextView) mHeaderView.findViewById(R.id.tv_problem);
        mTvRemark = (TextView) mHeaderView.findViewById(R.id.tv_remark);
        mTvUpload = (TextView) mHeaderView.findViewById(R.id.tv_upload_and_remark);
        mTvLicensePlate = (TextView) mHeaderView.findViewById(R.id.mTvLicensePlate);
        m_lin_city_container = (LinearLayout) mHeaderView.findViewById(R.id.m_lin_city_container);
        m_tv_city = (TextView) mHeaderView.findViewById(R.id.m_tv_city);
        mTvBrandModel = (TextView) mHeaderView.findViewById(R.id.mTvBrandModel);
        m_lin_car_frame_container = (LinearLayout) mHeaderView.findViewById(R.id.m_lin_car_frame_container);
        m_lin_car_frame_container = (LinearLayout) mHeaderView.findViewById(R.id.m_lin_car_frame_container);
        m_lin_car_engine_container = (LinearLayout) mHeaderView.findViewById(R.id.m_lin_car_engine_container);
        mTvFrameNumber = (TextView) mHeaderView.findViewById(R.id.mTvFrameNumber);
        mTvEngineNumber = (TextView) mHeaderView.findViewById(R.id.mTvEngineNumber);
        mTvRegisterDate = (TextView) mHeaderView.findViewById(R.id.mTvRegisterDate);
        mTvIdCardNumber = (TextView) mHeaderView.findViewById(R.id.mTvIdCardNumber);
        mTvStatus = (TextView) mHeaderView.findViewById(R.id.mTvStatus);
        mIvStatus = (ImageView) mHeaderView.findViewById(R.id.mIvStatus);
        mLayoutCompanyInfoContainer = (LinearLayout) mHeaderView.findViewById(R.id.layout_company_info_container);

        mLayoutModel = mHeaderView.findViewById(R.id.layout_model);
        mIvPayTicket = (ImageView) mHeaderView.findViewById(R.id.mIvPayTicket);
        mIvTopPic = (ImageView) mHeaderView.findViewById(R.id.mIvCompanyPic);
        mTvShowExample = (TextView) mHeaderView.findViewById(R.id.mTvShowExample);
        mLayoutOpenerInfo = (LinearLayout) mHeaderView.findViewById(R.id.mLayoutOpenerInfo);
        mLayoutDeliveryInfo = (LinearLayout) mHeaderView.findViewById(R.id.layout_delivery_info);
        layout_email = (LinearLayout) mHeaderView.findViewById(R.id.layout_email);
        tv_insured_email = (TextView) mHeaderView.findViewById(R.id.tv_insured_email);
        tv_insured_phone = (TextView) mHeaderView.findViewById(R.id.tv_insured_phone);
        mEtAccount = (EditText) mHeaderView.findViewById(R.id.mEtAccount);
        mEtAccountName = (EditText) mHeaderView.findViewById(R.id.mEtAccountName);
        mLayoutProcessInfo = mHeaderView.findViewById(R.id.mLayoutProcessInfo);
        mLayoutRegDate = mHeaderView.findViewById(R.id.mLayoutRegDate);
        mLayoutInsNo = mHeaderView.findViewById(R.id.mLayoutInsNo);
        mInsInfoTitle = (CustomTitle) mHeaderView.findViewById(R.id.mInsInfoTitle);
        mLayoutUploadPayTicket = mHeaderView.findViewById(R.id.mLayoutUploadPayTicket);
        mLayoutDetailInfo = mHeaderView.findViewById(R.id.mLayoutDetailInfo);

        mLayoutJqAppNo = mHeaderView.findViewById(R.id.mLayoutJqAppNo);
        mLayoutSyAppNo = mHeaderView.findViewById(R.id.mLayoutSyAppNo);
        mLayoutCompanyInfo = mHeaderView.findViewById(R.id.mLayoutCompanyInfo);
        mLayoutSyInfo = mHeaderView.findViewById(R.id.mLayoutSyInfo);
        mLayoutJqInfo = mHeaderView.findViewById(R.id.mLayoutJqInfo);
        mLayoutYwInfo = mHeaderView.findViewById(R.id.mLayoutYwInfo);
        mLayoutYwAppNo = mHeaderView.findViewById(R.id.mLayoutYwAppNo);

        mTvJqInsNo = (TextView) mHeaderView.findViewById(R.id.mTvJqInsNo);
        mTvJqInsStartAndEndDate = (TextView) mHeaderView.findViewById(R.id.mTvJqInsStartAndEndDate);
        mTvSyInsNoName = (TextView) mHeaderView.findViewById(R.id.mTvSyInsNoName);
        mTvSyInsNo = (TextView) mHeaderView.findViewById(R.id.mSyInsNo);
        mTvSyInsStartAndEndDateName = (TextView) mHeaderView.findViewById(R.id.mTvSyInsStartAndEndDateName);
        mTvYwInsStartAndEndDate = (TextView) mHeaderView.findViewById(R.id.mTvYwInsStartAndEndDate);

        mYwInsNo = (TextView) mHeaderView.findViewById(R.id.mYwInsNo);
        mTvCertificateType = (TextView) mHeaderView.findViewById(R.id.mTvCertificateType);
        mTvSyInsStartAndEndDate = (TextView) mHeaderView.findViewById(R.id.mTvSyInsStartAndEndDate);
        m_lin_remark_container = (LinearLayout) mHeaderView.findViewById(R.id.m_lin_remark_container);
        m_tv_remark = (TextView) mHeaderView.findViewById(R.id.m_tv_remark);
        m_lin_remark1_container = (LinearLayout) mHeaderView.findViewById(R.id.m_lin_remark1_container);
        m_tv_remark1 = (TextView) mHeaderView.findViewById(R.id.m_tv_remark1);

        //footer
        mFooterView = LayoutInflater.from(mActivity).inflate(R.layout.footer_order_detail, null);
        mTvTotalPrice = (TextView) mFooterView.findViewById(R.id.mTvTotalPrice);
        tv_price_title = (TextView) mFooterView.findViewById(R.id.tv_price_title);
        layout_title = mFooterView.findViewById(R.id.layout_title);
        layout_extend_ins_footer = (LinearLayout) mFooterView.findViewById(R.id.layout_extend_ins_footer);
        layout_normal_footer = (LinearLayout) mFooterView.findViewById(R.id.layout_normal_footer);
        //底部按钮
        mTvBottomButton = (TextView) findViewById(R.id.mTvBottomButton);
        mTvReStart = (TextView) findViewById(R.id.mTvReStart);
    }

    private void setViews() {
        //续保
        iv_step.setVisibility(mOrderDetial.getStatus() == 5 ? View.VISIBLE : View.GONE);
        // Renewal is offered only when the order says it can be renewed; a renewal value of 3 also
        // hides the opt-out link, the same value tv_no_push sends when the user opts out.
        layout_renewal_ins.setVisibility(mOrderDetial.isCanRenewal() ? View.VISIBLE : View.GONE);
        if (mOrderDetial.getRenewal()==3){
            findViewById(R.id.tv_no_push).setVisibility(View.GONE);
        }
        // Initial visibility of the upload button depends only on the manager flag;
        // httpRequestGetIsNeedInsureStatement can later force it visible.
        mTvUpload.setVisibility(mIsFromManager ? View.VISIBLE : View.GONE);
        // Falls back to "无" when there is no summary or its problem text is empty.
        mTvProblem.setText("问题：" + ((mOrderSummary != null && !TextUtils.isEmpty(mOrderSummary.getProblem())) ? mOrderSummary.getProblem() : "无"));
        mTvRemark.setText("备注：" + (TextUtils.isEmpty(mOrderDetial.getRemark()) ? "点击添加备注" : mOrderDetial.getRemark()));

        // Opens the image upload screen with the order, vehicle, owner and company ids packed into
        // a SubmitMotoInfoResultBean.
        mHeaderView.findViewById(R.id.tv_upload_and_remark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitMotoInfoResultBean submitMotoInfoResultBean = new SubmitMotoInfoResultBean( mOrderDetial.getId(),mOrderDetial.getMotoInfo().getId(),mOrderDetial.getMotoInfo().getOwnerId(),mOrderDetial.getCompanyid());
                UserAddress address = null;
                // A delivery address is passed only when name, address and phone are all
                // non-empty; if any one is missing, null is passed instead.
                if (!TextUtils.isEmpty(mOrderDetial.getRecievename()) && !TextUtils.isEmpty(mOrderDetial.getRecieveaddress()) &&
                        !TextUtils.isEmpty(mOrderDetial.getRecievephone())) {
                    address = new UserAddress();
                    address.setAddress(mOrderDetial.getRecieveaddress());
                    address.setRecieverName(mOrderDetial.getRecievename());
                    address.setPhone(mOrderDetial.getRecievephone());
                }
                BusinessUpLoadImgActivity.startActivity(mActivity, mOrderDetial.getMotoInfo(),submitMotoInfoResultBean, true, address, mIsFromManager, mOrderDetial.getRemark(), mOrderSummary == null ? "" : mOrderSummary.getProblem());
            }
        });

        // For status 6 the title has no right icon (-1) and shows "配送查询" only when the order needs
        // delivery info; other statuses show a customer service icon instead. onRightButtonClick
        // makes the same status 6 split.
        if (mOrderDetial.getStatus() == 6) {
            String rightContent = mOrderDetial.isNeedExpressInfo() ? "配送查询" : "";
            mTitleBar.initTitleBarInfo(mOrderDetial.getStatusStr(), R.drawable.arrow_left, -1,
                    "",
                    rightContent);
        } else {
            // Uses the generic "订单详情" title when the server sends no status text.
            mTitleBar.initTitleBarInfo(TextUtils.isEmpty(mOrderDetial.getStatusStr()) ? "订单详情" : mOrderDetial.getStatusStr(), R.drawable.arrow_left, R.drawable.icon_call_service,
                    "",
                    "");
        }
        // Header and footer are added before the adapter is attached so the first layout pass
        // already includes them.
        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(mHeaderView);
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFooterView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        // Builds one row per insurance company, each with its own name and hotline; removeAllViews
        // keeps rows from piling up if this runs twice.
        if (mOrderDetial.getInsuranceCompanyInfo() != null) {
            mLayoutCompanyInfoContainer.removeAllViews();
            for (int i = 0; i < mOrderDetial.getInsuranceCompanyInfo().size(); i++) {
                final InsuranceCompanyInfo insuranceCompanyInfo = mOrderDetial.getInsuranceCompanyInfo().get(i);
                View view = View.inflate(mActivity, R.layout.layout_company_info, null);
                TextView tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
                View layout_call_hot_line = view.findViewById(R.id.layout_call_hot_line);
                TextView tv_company_hot_line = (TextView) view.findViewById(R.id.tv_company_hot_line);
                tv_company_name.setText(insuranceCompanyInfo.getCompanyname());
                tv_company_hot_line.setText(insuranceCompanyInfo.getInsuranceCompanyHotLine());
                // The row's final variable is captured so each hotline button dials its own
                // company's number.
                layout_call_hot_line.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.showCallDialog(mActivity, insuranceCompanyInfo.getInsuranceCompanyHotLine());
                    }
                });
                mLayoutCompanyInfoContainer.addView(view);
            }
        }
        mTvOwnerName.setText(mOrderDetial.getMotoInfo().getOwnerName());

            // An email that is empty or the "-1" marker shows as "--".
            if (!TextUtils.isEmpty(mOrderDetial.getInsured().getEmail()) && !"-1".equals(mOrderDetial.getInsured().getEmail())){
                tv_insured_email.setText(mOrderDetial.getInsured().getEmail());
            } else {
                tv_insured_email.setText("--");
            }
        // "*-*" is the plate value for a vehicle without plates; it shows "新车未上牌" and, below,
        // reveals the province and city row while hiding the registration date.
        mTvLicensePlate.setText(mOrderDetial.getMotoInfo().getLicenseplate().equals("*-*") ? "新车未上牌" : mOrderDetial.getMotoInfo().getLicenseplate());
        m_tv_city.setText(mOrderDetial.getMotoInfo().getProvence() + mOrderDetial.getMotoInfo().getCity());
        if (mOrderDetial.getMotoInfo().getLicenseplate().equals("*-*")) {
            m_lin_city_container.setVisibility(View.VISIBLE);
        } else {
            m_lin_city_container.setVisibility(View.GONE);
        }
        // When the model name is the placeholder "参照实际车型" the whole model row is hidden instead of
        // showing that text.
        if (!"参照实际车型".equals(mOrderDetial.getMotoInfo().getModelName()))
            mTvBrandModel.setText(mOrderDetial.getMotoInfo().getModelName());
        else
            mLayoutModel.setVisibility(View.GONE);
        mTvFrameNumber.setText(mOrderDetial.getMotoInfo().getFramenumber());
        mTvEngineNumber.setText(mOrderDetial.getMotoInfo().getEnginenumber());
        // Frame and engine rows are hidden when the value is empty or "-1"; the text is still set
        // above, so only visibility changes.
        if (!TextUtils.isEmpty(mOrderDetial.getMotoInfo().getFramenumber()) && !"-1".equals(mOrderDetial.getMotoInfo().getFramenumber())) {
            m_lin_car_frame_container.setVisibility(View.VISIBLE);
        } else {
            m_lin_car_frame_container.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mOrderDetial.getMotoInfo().getEnginenumber()) && !"-1".equals(mOrderDetial.getMotoInfo().getEnginenumber())) {
            m_lin_car_engine_container.setVisibility(View.VISIBLE);
        } else {
            m_lin_car_engine_container.setVisibility(View.GONE);
        }
        // The registration date shows only for a plated vehicle with a positive millisecond
        // timestamp, formatted as year, month and day.
        if (!mOrderDetial.getMotoInfo().getLicenseplate().equals("*-*") && mOrderDetial.getMotoInfo().getRegistrationDate() > 0) {
            mLayoutRegDate.setVisibility(View.VISIBLE);
            mTvRegisterDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mOrderDetial.getMotoInfo().getRegistrationDate())));
        } else {
            mLayoutRegDate.setVisibility(View.GONE);
        }

        mTvIdCardNumber.setText(mOrderDetial.getMotoInfo().getIdcard());
        // The remark row hides when the order has no remark text.
        if (!TextUtils.isEmpty(mOrderDetial.getRemark())) {
            m_lin_remark_container.setVisibility(View.VISIBLE);
            m_tv_remark.setText(mOrderDetial.getRemark());
        } else {
            m_lin_remark_container.setVisibility(View.GONE);
        }

        // The note text row needs both non-empty text and the admin achievement permission from
        // CommonUtils.
        if (!TextUtils.isEmpty(mOrderDetial.getNotetext()) && CommonUtils.isShowAdminManageAchievement(mActivity)) {
            m_lin_remark1_container.setVisibility(View.VISIBLE);
            m_tv_remark1.setText(mOrderDetial.getNotetext());
        } else {
            m_lin_remark1_container.setVisibility(View.GONE);
        }

        // Any exception while reading or setting the insured phone leaves the field blank instead
        // of stopping the screen setup.
        try {
            tv_insured_phone.setText(mOrderDetial.getInsuredPhone());
        } catch (Exception e) {
            tv_insured_phone.setText("");
            e.printStackTrace();
        }
        // The footer total is the plan items' sum less the coupon; e.g. items summing to 300 with
        // a coupon of 20 pass 280 to the formatter.
        mTvTotalPrice.setText(DisplayUtil.formartFloat0f_Up(mOrderModel.getTotalPrice(mRebuildMotoInsItemList) - mOrderDetial.getCouponMoney()));

        // MyOrderModel sets the status icon and text, the bottom button, the policy number and
        // date rows for each policy kind and the footer from the order status.
        mOrderModel.setOrderStatusView(mOrderDetial, mIvStatus, mTvStatus, mTvBottomButton, mLayoutUploadPayTicket,
                mTvJqInsNo, mTvJqInsStartAndEndDate, mTvSyInsNoName, mTvSyInsNo, mTvSyInsStartAndEndDate, mTvSyInsStartAndEndDateName,
                mLayoutJqAppNo, mLayoutSyAppNo,
                mLayoutDetailInfo, mInsPlanAdapter, mFooterView, mTvReStart, mLayoutJqInfo, mLayoutSyInfo, mLayoutYwInfo, mYwInsNo, mTvYwInsStartAndEndDate, mLayoutYwAppNo);

        // Personal vehicles (0) show an ID card label; any other value shows a business licence
        // label.
        mTvCertificateType.setText(mOrderDetial.getIsCompanyCar() == 0 ? "身份证号码       " : "营业执照号       ");

        // Plate, model, frame and engine texts are shown upper case.
        UIUtils.setTextViewToUpperCase(mTvLicensePlate, mTvBrandModel, mTvFrameNumber, mTvEngineNumber);
        // Orders opened from an order id query hide the process section and the bottom button.
        mLayoutProcessInfo.setVisibility(isFromOrderIdQuery ? View.GONE : View.VISIBLE);
        if (isFromOrderIdQuery)
            mTvBottomButton.setVisibility(View.GONE);
        if (isShowOperatorInfo)
            mOrderModel.initOpennerInfo(mLayoutOpenerInfo, mOrderDetial);

        // Cleared here; nothing in this class adds views back to the delivery block.
        mLayoutDeliveryInfo.removeAllViews();
        // Null or empty tips hide the price title. The literal comes first in equals, so a null
        // tip never throws here.
        if ("".equals(mOrderDetial.getTips()) || mOrderDetial.getTips() == null) {
            layout_title.setVisibility(View.GONE);
        } else if ("".equals(mOrderDetial.getTips().trim())) {
            if (mOrderDetial.getCouponMoney() > 0.00) {
                layout_title.setVisibility(View.VISIBLE);
                // Company 43 gets a plain promotion text in place of the original price breakdown.
                if (mOrderDetial.getCompanyid() == 43) {
                    // "#.##" drops trailing zeros and keeps at most two decimals: 10.0 prints
                    // "10", 12.5 prints "12.5".
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    tv_price_title.setText("出单推广红包" + decimalFormat.format(mOrderDetial.getCouponMoney()) + "元");
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    // HTML so the coupon amount renders bold and red after the original price.
                    tv_price_title.setText(Html.fromHtml("原价格¥" + DisplayUtil.formartFloat0f_Up(mOrderModel.getTotalPrice(mRebuildMotoInsItemList)) + "，代金券抵扣" + "<strong>" + "<font color='#FF0000'>¥" + decimalFormat.format(mOrderDetial.getCouponMoney()) + "</font>" + "</strong>"));
                }
            } else {
                layout_title.setVisibility(View.GONE);
            }

        } else {
            // Non-blank tips always show the title; with a coupon the tips prefix the price
            // breakdown, except for company 43, which shows only the promotion text.
            layout_title.setVisibility(View.VISIBLE);
            if (mOrderDetial.getCouponMoney() > 0.00) {
                if (mOrderDetial.getCompanyid() == 43) {
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    tv_price_title.setText("出单推广红包" + decimalFormat.format(mOrderDetial.getCouponMoney()) + "元");
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    tv_price_title.setText(Html.fromHtml(mOrderDetial.getTips() + "，原价格¥" + DisplayUtil.formartFloat0f_Up(mOrderModel.getTotalPrice(mRebuildMotoInsItemList)) + "，代金券抵扣" + "<strong>" + "<font color='#FF0000'>¥" + decimalFormat.format(mOrderDetial.getCouponMoney()) + "</font>" + "</strong>"));
                }
            } else {
                tv_price_title.setText(mOrderDetial.getTips());
            }
        }

        // Driving licence products reuse the layout as a customer order: titles and labels are
        // renamed and the vehicle, company and header sections are hidden.
        if (mOrderDetial.isDrivingLicenseProduct()) {
            mInsInfoTitle.setVisibility(View.GONE);
            CustomTitle ct_insure_detail_title = (CustomTitle) mHeaderView.findViewById(R.id.ct_insure_detail_title);
            ct_insure_detail_title.setText("订单详情");
            CustomTitle ct_insured_title = (CustomTitle) mHeaderView.findViewById(R.id.ct_insured_title);
            ct_insured_title.setText("客户信息");
            TextView tv_insured_title = (TextView) mHeaderView.findViewById(R.id.tv_insured_title);
            tv_insured_title.setText("客 户 姓 名       ");
            TextView tv_insured_phont_title = (TextView) mHeaderView.findViewById(R.id.tv_insured_phont_title);
            tv_insured_phont_title.setText("客 户 电 话       ");
            mTvCertificateType.setText("身 份 证 号       ");

            mHeaderView.findViewById(R.id.header).setVisibility(View.GONE);
            View layout_motor_info = mHeaderView.findViewById(R.id.layout_motor_info);
            layout_motor_info.setVisibility(View.GONE);
            View layout_company_info = mHeaderView.findViewById(R.id.mLayoutCompanyInfo);
            layout_company_info.setVisibility(View.GONE);
        }

        // A positive extension insurance value switches to the extension layout: header hidden,
        // extension footer with price and insured photo, and links to the guarantee PDF, the terms
        // and the claim notes.
        if (mOrderDetial.getExtensionInsurancePhr() > 0) {
            mHeaderView.findViewById(R.id.header).setVisibility(View.GONE);
            layout_normal_footer.setVisibility(View.GONE);
            layout_extend_ins_footer.setVisibility(View.VISIBLE);
            iv_ins_pic.setVisibility(View.VISIBLE);
            ImageUtils.displayImage(iv_ins_pic, mOrderDetial.getInsuredPhoto(), ImageUtils.getOptions());
            ((TextView) mFooterView.findViewById(R.id.tv_extend_ins_price)).setText(DisplayUtil.conversionYuan(mOrderDetial.getMoney(), 2));

            mInsInfoTitle.setRightText("下载电子保单", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guarantee PDF URL is built from the commercial application number of
                    // this order.
                    BrowserWebViewActivity.startActivity(mActivity, ConstantKey.getExtendInsInsPolicyPDFURL(mOrderDetial.getSyAppNo()), "保函查看", true, "摩托宝延长保修服务电子保函", "修车省钱，卖车保值，全国联保，维修无忧，中国人保公司承保，靠谱。");
                }
            });
            mFooterView.findViewById(R.id.mTvInsDetail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ExtendInsDetail.getURL takes company id, product id and a page type; 3 is
                    // used for the page titled terms and 2 below for the claim notes page.
                    BrowserWebViewActivity.startActivity(mActivity, ExtendInsDetail.getURL(mOrderDetial.getCompanyid(),
                            (int) mOrderDetial.getProductid(), 3), "保险条款", 1);
                }
            });
            mFooterView.findViewById(R.id.mTvFaq).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BrowserWebViewActivity.startActivity(mActivity, ExtendInsDetail.getURL(mOrderDetial.getCompanyid(),
                            (int) mOrderDetial.getProductid(), 2), "理赔须知", 1);
                }
            });
        } else {
            // Orders without extension insurance show the normal footer and hide the insured
            // photo.
            iv_ins_pic.setVisibility(View.GONE);
            layout_normal_footer.setVisibility(View.VISIBLE);
            layout_extend_ins_footer.setVisibility(View.GONE);
        }

        // The company rider block shows only for a company vehicle that also carries YW insured
        // data; with null data it keeps its layout default.
        if (mOrderDetial.getIsCompanyCar() == 0)
            layout_company_motorbike_user_info.setVisibility(View.GONE);
        else {
            if (mOrderDetial.getYwInsured() != null) {
                layout_company_motorbike_user_info.setVisibility(View.VISIBLE);
                TextView mTvCompanyUserName = (TextView) mHeaderView.findViewById(R.id.mTvCompanyUserName);
                TextView mTvCompanyIdCardNumber = (TextView) mHeaderView.findViewById(R.id.mTvCompanyIdCardNumber);
                mTvCompanyUserName.setText(mOrderDetial.getYwInsured().getName());
                mTvCompanyIdCardNumber.setText(mOrderDetial.getYwInsured().getIdcardNo());
            }
        }
    }

    /**
     * Wires the title bar, the shared onClick handler, long-press copy actions, the account number
     * formatter and the remark link.
     */
    private void setListener() {

        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Screens opened through startActivityBackToMsgCenter reopen the message centre
                // before closing.
                if (getIntent().getBooleanExtra("isBackToMsgCenter", false))
                    MsgCenterActivity.startActivity(mActivity, 1);
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                if (mOrderDetial.getStatus() == 6)
                    QueryExpressInfoActivity.startActivity(mActivity, mOrderDetial.getId());
                else
                    onContactCustomerService();
            }

        });

        // These views share the activity's onClick, which dispatches on view id.
        mTvBottomButton.setOnClickListener(this);
        mTvReStart.setOnClickListener(this);
        mTvShowExample.setOnClickListener(this);
        mIvPayTicket.setOnClickListener(this);
        layout_renewal_ins.setOnClickListener(this);
        layout_call_insured.setOnClickListener(this);

        // A long press copies the shown text to the clipboard and returns true so no normal click
        // follows.
        mTvJqInsNo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtils.copyToClipBoard(mActivity, mTvJqInsNo.getText().toString());
                showToast("已复制到剪贴板");
                return true;
            }
        });

        mTvSyInsNo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtils.copyToClipBoard(mActivity, mTvSyInsNo.getText().toString());
                showToast("已复制到剪贴板");
                return true;
            }
        });

        mTvFrameNumber.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtils.copyToClipBoard(mActivity, mTvFrameNumber.getText().toString());
                showToast("已复制到剪贴板");
                return true;
            }
        });

        mTvEngineNumber.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtils.copyToClipBoard(mActivity, mTvEngineNumber.getText().toString());
                showToast("已复制到剪贴板");
                return true;
            }
        });

        // A long press copies the insured phone from the order, not the text on screen.
        layout_call_insured.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CommonUtils.copyToClipBoard(mActivity, mOrderDetial.getInsuredPhone());
                ToastUtil.showToastShort(mActivity, "被保人电话已复制到剪贴板");
                return true;
            }
        });
        findViewById(R.id.tv_no_push).setOnClickListener(this);
        // Groups the account number into blocks of four separated by spaces while keeping the
        // cursor in place; isChanged guards against re-entry when afterTextChanged calls setText.
        mEtAccount.addTextChangedListener(new TextWatcher() {
            // Text length before the edit, used to skip edits that do not change the length.
            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;
            int location = 0;//记录光标的位置
            private char[] tempChar;
            // Holds the full new text between onTextChanged and afterTextChanged; cleared at the
            // start of every edit.
            private StringBuffer buffer = new StringBuffer();
            // Spaces counted before the edit, compared with spaces after formatting to move the
            // cursor.
            int konggeNumberB = 0;//空格数

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                onTextLength = s.length();
                buffer.append(s.toString());
                // Formatting is skipped when the length did not change, when the text is 3
                // characters or fewer, or when this change was made by setText below.
                if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                    isChanged = false;
                    return;
                }
                // Marks that afterTextChanged should reformat this edit.
                isChanged = true;

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clears the buffer and recounts spaces so each edit starts from a fresh snapshot.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ')
                        konggeNumberB++;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (isChanged) {
                    // The cursor position is taken before the text is rewritten.
                    location = mEtAccount.getSelectionEnd();
                    int index = 0;
                    // Removes every space; index only advances when a non-space stays, so adjacent
                    // spaces are all removed.
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {

                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    int konggeNumberC = 0;
                    for (int i = 0; i < buffer.length(); i++) {
                        // Inserting shifts later characters, so indices 4, 9, 14 and 19 fall after
                        // each group: "123456789" becomes "1234 56789", then "1234 5678 9". An 8
                        // digit input becomes "1234 5678" with no trailing space because index 9
                        // is past the end. At most four spaces are added.
                        if (i == 4 || i == 9 || i == 14 || i == 19) { //每4位插入一个空格
                            buffer.insert(i, ' ');
                            konggeNumberC++;
                        }
                    }

                    // The cursor moves right by the number of spaces gained, e.g. typing the fifth
                    // digit adds one space so the cursor moves one extra place; when spaces are
                    // lost the cursor is not moved back.
                    int konggeNumberD = konggeNumberC - konggeNumberB;
                    if (konggeNumberD > 0) {
                        location += konggeNumberD;
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString().trim();
                    // Keeps the cursor within the trimmed text so setSelection cannot go out of
                    // range.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    // setText fires the watcher again; with isChanged still true, onTextChanged
                    // clears it and returns, so afterTextChanged does not reformat a second time.
                    mEtAccount.setText(str);
                    Editable etable = mEtAccount.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }
            }
        });

        // Opens the remark editor for this order with type 0; the result code comes back as
        // REQ_CODE_REMARK.
        mTvRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so only one remark screen starts.
                if (Util.isFastDoubleClick())
                    return;
                Bundle orderBundle = new Bundle();
                orderBundle.putString("id", String.valueOf(mOrderDetial.getId()));
                orderBundle.putInt("type", 0);
                ActivityUtil.next(MyOrderDetailActivity.this, OrderRemarkActivity.class, orderBundle, REQ_CODE_REMARK);
            }
        });
    }

    /**
     * Asks whether this order needs an insurance statement while a loading dialog is shown; both
     * outcomes dismiss it.
     */
    private void httpRequestGetIsNeedInsureStatement() {
        showDialog();
        mUpLoadOrderInfoModel.isNeedVerifyMotoPic(mOrderDetial.getId(), false, new UpLoadOrderInfoModel.OnGetIsNeedVerifyMotoPicListener() {
            @Override
            public void onSuccess(IsNeedVerifyMotoBean bean, boolean hasSendInsureStatement) {
                dismissDialog();
                // A declaration value of 1 forces the upload button visible; otherwise visibility
                // falls back to the manager flag, as in setViews.
                if (bean.getInsurance_declaration() == 1) {
                    mTvUpload.setVisibility(View.VISIBLE);
                } else {
                    mTvUpload.setVisibility(mIsFromManager ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                dismissDialog();
            }
        });
    }

    /**
     * "event_bus_finish" closes this screen; "remark_refresh" shows the new remark from the event
     * bundle, with "无" for empty content.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        if (event.getMessage().equals("event_bus_finish")) {
            finish();
        } else if (event.getMessage().equals("remark_refresh")) {
            String content = event.getBundle().getString("content");

            mTvRemark.setText("备注：" + (TextUtils.isEmpty(content) ? "无" : content));
        }
    }

    /**
     * Copies the new receiver address into the order, or clears all three fields when null, so the
     * next upload launch builds its address from these values.
     */
    public void onEventMainThread(UserAddress userAddress) {
        if (userAddress == null) {
            mOrderDetial.setRecieveaddress(null);
            mOrderDetial.setRecievename(null);
            mOrderDetial.setRecievephone(null);
        } else {
            mOrderDetial.setRecieveaddress(userAddress.getAddress());
            mOrderDetial.setRecievename(userAddress.getRecieverName());
            mOrderDetial.setRecievephone(userAddress.getPhone());
        }
        mLayoutDeliveryInfo.removeAllViews();
    }

    /**
     * Every click first passes the fast-click guard; the view id then picks the action.
     */
    @Override
    public void onClick(View v) {
        if (UIUtils.isFastClick()) return;
        switch (v.getId()) {
            // Opens the dial dialog for the insured phone.
            case R.id.layout_call_insured: {
                DialogUtil.showCallDialog(mActivity, mOrderDetial.getInsuredPhone());
            }
            break;
            case R.id.layout_renewal_ins: {
                //有交强险时，让用户选择续保交强险或商业险
                if ("JQAndYW_PLAN".equals(mOrderDetial.getOrderSubmitFrom()) ||
                        "JQBK".equals(mOrderDetial.getOrderSubmitFrom()) ||
                        (TextUtils.isEmpty(mOrderDetial.getSyAppNo()) && (!TextUtils.isEmpty(mOrderDetial.getJqAppNo()) && mOrderDetial.getJqAppNo().length() > 5))) {
                    // Reached when the order came from a JQAndYW_PLAN or JQBK submission, or has
                    // no commercial application number and a compulsory one longer than 5
                    // characters; e.g. a 5 character compulsory number goes straight to the
                    // commercial product below.
                    String[] item = {"交强险续保","商业险续保"};
                    DialogUtil.showSimpleMulitDialogWithTitle(mActivity,"",item, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The first choice renews compulsory insurance by passing the order
                            // with isRenewalIns true; the second starts a commercial renewal.
                            if(which == 0){
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("orderDetial", mOrderDetial);
                                bundle.putBoolean("isRenewalIns", true);
                                ActivityUtil.next(mActivity, JqFastPriceActivity.class, bundle, -1);
                            }else{
                                BusinessProductActivity.startActivity(mActivity, mOrderDetial, true);
                            }
                        }
                    });
                } else {
                    //没有交强险，直接续保商业险
                    BusinessProductActivity.startActivity(mActivity, mOrderDetial, true);
                }
            }
            break;

            case R.id.mIvPayTicket: {
                // Picking the pay ticket photo needs the image permissions; on success the picker
                // is opened with type 7, which onActivityResult checks.
                mPermissionUtil.CheckPermission(ConstantKey.IMAGE_PERMISSION, new PermissionUtil.OnPermissionCheackListener() {
                    @Override
                    public void onGranted() {
                        isGrantedPermissoin = true;
                        ImageUtils.startPickPhoto(mActivity, null, 1, false, 7);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtil.showToast(mActivity, "请赋予APP储存与相机权限", Toast.LENGTH_SHORT);
                        isGrantedPermissoin = false;
                    }
                });
            }
            break;

            case R.id.mTvBottomButton: {
                // The bottom button acts by order status: 4 uploads the pay ticket, 3 and 7 start
                // a new quote; other statuses do nothing here.
                switch (mOrderDetial.getStatus()) {
                    case 4:
                        // Uploads the chosen ticket path, which stays "" if no photo was picked,
                        // with "-1" for the two account arguments.
                        mOrderModel.submitPayTicket(mOrderDetial.getId(), "-1", "-1", mPayTicketPath, mDialog,
                                new MyOrderModel.OnUploadPayTicketResultListener() {
                                    @Override
                                    public void onSuccess() {
                                        // On success the user is told the insurer will process
                                        // payment, and confirming closes the screen.
                                        mDialog.dismiss();
                                        DialogUtil.showSimpleDialog(mActivity, "提示",
                                                "已通知保险公司查收保费，保险公司会在1至2个工作日内进行处理。", "我知道了", false,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        finish();
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        mDialog.dismiss();
                                        DialogUtil.showSimpleDialog(mActivity, "提示", errorMsg, "我知道了", false, null);
                                    }
                                });
                        break;
                    case 3:
                    case 7:
                        // The screen is finished first, then the order's vehicle info is prepared
                        // and the quote screen started.
                        mActivity.finish();
                        MotoInfo motoInfo = mOrderDetial.getMotoInfo();
                        // Start dates earlier than tomorrow are moved to tomorrow; later dates are
                        // kept.
                        motoInfo.setJqStartDate(mOrderDetial.getStartdate() < TimeUtil.getTomorrowDate() ? TimeUtil.getTomorrowDate() : mOrderDetial.getStartdate());
                        motoInfo.setSyStartDate(mOrderDetial.getBusinessstart() < TimeUtil.getTomorrowDate() ? TimeUtil.getTomorrowDate() : mOrderDetial.getBusinessstart());
                        motoInfo.setIsCompanyCar(mOrderDetial.getIsCompanyCar());
                        // The same compulsory-insurance condition as the renewal case picks the
                        // compulsory quote screen; otherwise the commercial product screen gets
                        // the prepared vehicle info.
                        motoInfo.setOrderSubmitType(mOrderDetial.getOrderSubmitFrom());
                        //有交强险时走交强险报价
                        if ("JQAndYW_PLAN".equals(mOrderDetial.getOrderSubmitFrom()) ||
                                "JQBK".equals(mOrderDetial.getOrderSubmitFrom()) ||
                                (TextUtils.isEmpty(mOrderDetial.getSyAppNo()) && (!TextUtils.isEmpty(mOrderDetial.getJqAppNo()) && mOrderDetial.getJqAppNo().length() > 5))) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("orderDetial", mOrderDetial);
                            ActivityUtil.next(mActivity, JqFastPriceActivity.class, bundle, -1);
                        }  else{ //没有交强险，走商业险产品
                        BusinessProductActivity.startActivity(mActivity, motoInfo);
                    }
                        break;
                }
            }
            break;

            case R.id.mTvReStart: {
               // Same quote routing as status 3 and 7, but this screen stays open.
               MotoInfo motoInfo3 = mOrderDetial.getMotoInfo();
                motoInfo3.setJqStartDate(mOrderDetial.getStartdate() < TimeUtil.getTomorrowDate() ? TimeUtil.getTomorrowDate() : mOrderDetial.getStartdate());
                motoInfo3.setSyStartDate(mOrderDetial.getBusinessstart() < TimeUtil.getTomorrowDate() ? TimeUtil.getTomorrowDate() : mOrderDetial.getBusinessstart());
                motoInfo3.setIsCompanyCar(mOrderDetial.getIsCompanyCar());
                motoInfo3.setOrderSubmitType(mOrderDetial.getOrderSubmitFrom());
                //有交强险时走交强险报价
                if ("JQAndYW_PLAN".equals(mOrderDetial.getOrderSubmitFrom()) ||
                        "JQBK".equals(mOrderDetial.getOrderSubmitFrom()) ||
                        (TextUtils.isEmpty(mOrderDetial.getSyAppNo()) && (!TextUtils.isEmpty(mOrderDetial.getJqAppNo()) && mOrderDetial.getJqAppNo().length() > 5))) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderDetial", mOrderDetial);
                        ActivityUtil.next(mActivity, JqFastPriceActivity.class, bundle, -1);
                    }  else {
                    //没有交强险，走商业险产品
                        BusinessProductActivity.startActivity(mActivity, motoInfo3);
                    }

                break;
            }

            case R.id.mTvShowExample:
                // Shows the bundled example picture of a pay ticket.
                PictureBrowserActivity.startActivity(mActivity, R.raw.pic_example_pay_ticket);
                break;
            case R.id.tv_no_push:
                // After confirmation the server is asked, with value 3, to stop renewal notices;
                // on success the link is hidden, on error the server message is shown.
                DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "是否不再接收该保单的续保通知？", "确定", "取消", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showDialog();
                        ApiUtil.sheildRenewalTips(mActivity, mOrderDetial.getId(), 3, new CommonListener.CommonNetWorkListener() {
                            @Override
                            public void onSuccess() {
                                dismissDialog();
                                ToastUtil.showToastShort(mActivity, "取消通知成功");
                                findViewById(R.id.tv_no_push).setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(String errorMsg) {
                                dismissDialog();
                                ToastUtil.showToastShort(mActivity, errorMsg);
                            }
                        });
                    }
                }, null);

                break;
        }
    }

    /**
     * Only request code 4 is handled here; any other code goes to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 4: {
                List<String> deniedPermissions = new ArrayList<>();
                // Collects each permission whose result is not granted, keeping the original
                // order.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permissions[i]);
                    }
                }
                final String[] deniedPermissions2 = new String[deniedPermissions.size()];
                for (int i = 0; i < deniedPermissions2.length; i++) {
                    deniedPermissions2[i] = deniedPermissions.get(i);
                }
                // If any were denied the user may retry, and only the denied ones are asked for
                // again; if all were granted the flag is set and a toast confirms it.
                if (deniedPermissions.size() != 0) {
                    DialogUtil.showCustomTwoButtonDialog(mActivity, "提示", "小保需要获取储存、相机权限以拍摄与上传照片。", "现在授权", "下次再说", false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mPermissionUtil.CheckPermission(deniedPermissions2, new PermissionUtil.OnPermissionCheackListener() {
                                @Override
                                public void onGranted() {
                                    ToastUtil.showToast(mActivity, "已得到相机与储存权限，请继续您的操作", Toast.LENGTH_SHORT);
                                    isGrantedPermissoin = true;
                                }

                                @Override
                                public void onDenied() {
                                    isGrantedPermissoin = false;
                                }
                            });
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                } else {
                    ToastUtil.showToast(mActivity, "已得到相机与储存权限，请继续您的操作", Toast.LENGTH_SHORT);
                    isGrantedPermissoin = true;
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Amount label in the header, bound in findViews.
     */
    private TextView mTvTitleAmt;

    /**
     * Handles pay ticket results, picked photos and licence plate updates by request code, then
     * the remark result after the switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 17://缴费凭证
                if (resultCode == RESULT_OK) {
                    ImageLoader.getInstance().displayImage("file://" + mPayTicketPath, mIvPayTicket, ImageUtils.getOptions());
                }
                break;
            case 1991: {//选择照片
                if (resultCode == RESULT_OK) {
                    // "select_result" holds the picked paths; only photo type 7, the type used for
                    // the pay ticket picker, is handled.
                    List<String> selectResult = data.getStringArrayListExtra("select_result");
                    int photoType = data.getIntExtra("photoType", 0);
                    //缴费凭证
                    if (photoType != 0 && selectResult.size() > 0 && photoType == 7) {
                        // Only the first picked photo is kept as the pay ticket path.
                        mPayTicketPath = selectResult.get(0);
                        ImageLoader.getInstance().displayImage("file://" + mPayTicketPath, mIvPayTicket, ImageUtils.getOptions());
                    }
                }
            }
            break;
            case 13://车牌信息更新
                // Writes the returned plate and registration date into the order, then updates the
                // date row and the plate text with the same "*-*" rule as setViews; any exception
                // is only printed.
                if(resultCode == RESULT_OK){
                    String licensePlate = data.getStringExtra("licensePlate");
                    long regDate = data.getLongExtra("regDate",0);
                    try {
                        mOrderDetial.getMotoInfo().setLicenseplate(licensePlate);
                        mOrderDetial.getMotoInfo().setRegistrationDate(regDate);
                        if (mOrderDetial.getMotoInfo().getLicenseplate().equals("*-*")) {
                            mLayoutRegDate.setVisibility(View.GONE);
                        }else{
                            mLayoutRegDate.setVisibility(View.VISIBLE);
                            mTvRegisterDate.setText(TimeUtil.dateFormat_yyyy_mm_dd.format(new Date(mOrderDetial.getMotoInfo().getRegistrationDate())));
                        }
                        mTvLicensePlate.setText(mOrderDetial.getMotoInfo().getLicenseplate().equals("*-*") ? "新车未上牌" : mOrderDetial.getMotoInfo().getLicenseplate());

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;

        }
        // After the remark editor succeeds, the upload screen is opened with the same bundle as
        // the header button plus two extra arguments.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_REMARK) {
            SubmitMotoInfoResultBean submitMotoInfoResultBean = new SubmitMotoInfoResultBean( mOrderDetial.getId(),mOrderDetial.getMotoInfo().getId(),mOrderDetial.getMotoInfo().getOwnerId(),mOrderDetial.getCompanyid());
            UserAddress address = null;
            if (!TextUtils.isEmpty(mOrderDetial.getRecievename()) && !TextUtils.isEmpty(mOrderDetial.getRecieveaddress()) &&
                    !TextUtils.isEmpty(mOrderDetial.getRecievephone())) {
                address = new UserAddress();
                address.setAddress(mOrderDetial.getRecieveaddress());
                address.setRecieverName(mOrderDetial.getRecievename());
                address.setPhone(mOrderDetial.getRecievephone());
            }
            BusinessUpLoadImgActivity.startActivity(mActivity, mOrderDetial.getMotoInfo(),submitMotoInfoResultBean, true, address, mIsFromManager, mOrderDetial.getRemark(), mOrderSummary == null ? "" : mOrderSummary.getProblem(), true, null);
        }

    }


    /**
     * Opens the detail screen for an order with default flags.
     */
    public static void startActivity(Context activity, MotoOrderDetial motoOrderDetial) {
        Intent intent = new Intent(activity, MyOrderDetailActivity.class);
        intent.putExtra("orderDetial", motoOrderDetial);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen for an order found by order id, which hides the process section and the
     * bottom button.
     */
    public static void startActivity(Context activity, MotoOrderDetial motoOrderDetial, boolean isFromOrderIdQuery) {
        Intent intent = new Intent(activity, MyOrderDetailActivity.class);
        intent.putExtra("orderDetial", motoOrderDetial);
        intent.putExtra("isFromOrderIdQuery", isFromOrderIdQuery);
        activity.startActivity(intent);
    }


    /**
     * Opens the screen from order management with the summary, whose problem text is shown and
     * passed on to the upload screen.
     */
    public static void startActivity(Context activity, MotoOrderDetial motoOrderDetial, MotoInsOrderSummary orderSummary, boolean isFromManager) {
        Intent intent = new Intent(activity, MyOrderDetailActivity.class);
        intent.putExtra("orderDetial", motoOrderDetial);
        intent.putExtra("orderSummary", orderSummary);
        intent.putExtra("isFromManager", isFromManager);
        activity.startActivity(intent);
    }

    /**
     * Like the order id launcher, but the back button also reopens the message centre.
     */
    public static void startActivityBackToMsgCenter(Context activity, MotoOrderDetial motoOrderDetial, boolean isFromOrderIdQuery) {
        Intent intent = new Intent(activity, MyOrderDetailActivity.class);
        intent.putExtra("orderDetial", motoOrderDetial);
        intent.putExtra("isFromOrderIdQuery", isFromOrderIdQuery);
        intent.putExtra("isBackToMsgCenter", true);
        activity.startActivity(intent);
    }
}
