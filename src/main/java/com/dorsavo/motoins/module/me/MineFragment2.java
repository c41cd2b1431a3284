/*
 * Runs the "me" profile tab: a title bar with a message badge, five four-column menu grids, a
 * profile header with head picture, ride diary text and tags, and login and logout entry points.
 * onCreateView binds the views, builds the lists and adapters, wires the listeners and then calls
 * setUserInfo. setUserInfo redraws the screen for the logged-in or logged-out state, and it runs
 * again after logout and on a refresh event. When the stored user has a fuserId, a ride diary
 * request fills mUserInfo and the header through initUserView. Tag edits go to a picker under
 * REQ_TAG, return in onActivityResult, redraw the tag views and are posted back as ids read from
 * those views.
 */
package com.dorsavo.motoins.module.me;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.MineMenuAdapter;
import com.dorsavo.motoins.application.MyApplication;
import com.dorsavo.motoins.bean.CommMenuItem;
import com.dorsavo.motoins.bean.CustomQueryOrderItem;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.MotoOrderDetial;
import com.dorsavo.motoins.bean.QueryOrderResult;
import com.dorsavo.motoins.bean.RideDiaryTagInfo;
import com.dorsavo.motoins.bean.RideDiaryUserInfo;
import com.dorsavo.motoins.bean.SerializableMap;
import com.dorsavo.motoins.bean.TabBarDot;
import com.dorsavo.motoins.constant.ConstantKey;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.http.AbstractHttpResponseHandler;
import com.dorsavo.motoins.http.task.RideDiaryMeAddTask;
import com.dorsavo.motoins.http.task.RideDiaryMeInfoTask;
import com.dorsavo.motoins.model.MineModel2;
import com.dorsavo.motoins.model.MyOrderModel;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.buyNonMotorIns.carrz.CarRzAddActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.carrz.CarRzListActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiaryMeEditActivity;
import com.dorsavo.motoins.module.buyNonMotorIns.myq.RideDiarySelectTagActivity;
import com.dorsavo.motoins.module.buymotoins.buyCustomProduct.CustomProductOrderDetailActivity;
import com.dorsavo.motoins.module.login.LoginFastActivity;
import com.dorsavo.motoins.module.me.msgCenter.MsgCenterActivity;
import com.dorsavo.motoins.module.me.myOrder.MyOrderDetailActivity;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DateUtil;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.BadgeView;
import com.dorsavo.motoins.widget.RoundImageView;
import com.dorsavo.motoins.widget.TitleBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MineFragment2 extends BaseFragment implements View.OnClickListener {

    private final static String TAG = "-=" + MineFragment2.class.getSimpleName() + "=-";
    /**
     * Request code for the tag picker started from onViewClicked; onActivityResult acts only on
     * this code with RESULT_OK.
     */
    private final static int REQ_TAG = 201;
    private View rootView;
    private RecyclerView order_recycler_view;
    private RecyclerView my_recycler_view_wallet;
    private RecyclerView other_menu_recycler_view;
    private RecyclerView my_service_recycler_view;
    private RecyclerView merchant_recycler_view;
    private View layout_merchant_menu;
    private TitleBar mTitleBar;
    private TextView tv_name;
    private TextView tv_phone;
    private TextView tv_real_name;
    private TextView tv_logout;
    private LinearLayout layout_phone;
    private View layout_real_name;
    private LinearLayout layout_user_info;
    private ImageView mIvArrowRight;

    private MineMenuAdapter orderAdapter;
    private List<CommMenuItem> orderMenuList;
    private MineMenuAdapter mAdapterWallet;
    private List<CommMenuItem> mMenuListWallet;
    private MineMenuAdapter otherMenuAdatper;
    private List<CommMenuItem> otherMenuList;
    private MineMenuAdapter myServiceAdapter;
    private List<CommMenuItem> myServiceMenuList;
    private MineMenuAdapter merchantAdatper;
    private List<CommMenuItem> merchantMenuList;
    private MineModel2 mMineModel;
    private BadgeView mBadgeView;
    public final static int TYPE_FOUR_COLUMN_ITEM = 1; //4列功能项
    public final static int TYPE_ONE_COLUMN_ITEM = 2; //1列功能项
    public final static int TYPE_TITLE = 3; //分组标题
    public final static int TYPE_SUB_LINE = 4; //子项
    public final static int TYPE_BOTTOM_IMG = 5; //底部图片
    @BindView(R.id.m_iv_head)
    RoundImageView mIvHead;
    @BindView(R.id.m_tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.m_tv_user_des)
    TextView mTvUserDes;
    @BindView(R.id.m_iv_car_rz_status)
    ImageView mIvCarRzStatus;
    @BindView(R.id.m_lin_ride_diary_tag_container)
    LinearLayout mLinRideDiaryTagContainer;
    @BindView(R.id.m_iv_diary_tag_edit)
    ImageView mIvDiaryTagEdit;
    @BindView(R.id.m_lin_ride_diary_tag_parent_container)
    LinearLayout mLinRideDiaryTagParentContainer;
    @BindView(R.id.m_lin_me_base_info_container)
    LinearLayout mLinMeBaseInfoContainer;
    @BindView(R.id.m_iv_me_info_jt)
    ImageView mIvMeInfoJt;
    @BindView(R.id.m_lin_me_info_container)
    LinearLayout mLinMeInfoContainer;
    Unbinder unbinder;
    /**
     * Shared logout path for the logout dialogs and the "eventbus_call_log_out" event. It clears
     * the WeChat authorization with empty callbacks, logs out through CommonUtils and then calls
     * setUserInfo so the screen redraws in its logged-out state. Last, it broadcasts
     * "event_bus_log_out". The redraw comes after the logout call so that setUserInfo already
     * reads the cleared user id.
     */
    private MineModel2.OnLogoutClickListener mOnLogoutClickListener = new MineModel2.OnLogoutClickListener() {
        @Override
        public void onLogoutClick() {
            UMShareAPI.get(getActivity()).deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }
            });

            CommonUtils.logout(mContext);
            setUserInfo();
            EventBus.getDefault().post(new MessageEvent("event_bus_log_out"));
        }
    };
    @BindView(R.id.m_lin_orders_container)
    LinearLayout mLinOrdersContainer;
    @BindView(R.id.m_lin_edit_info_container)
    LinearLayout m_lin_edit_info_container;

    /**
     * The order of the calls matters. ButterKnife binding must come first, because setViews uses
     * the bound orders container. init must run before setViews, which attaches the adapters it
     * builds. findViews must run before anything touches the looked-up views. setViews creates
     * mBadgeView, which setUserInfo then uses at its end.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mine_2, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        init();
        findViews();
        setViews();
        setListener();
        setUserInfo();
        return rootView;
    }

    /**
     * Creates the menu model, with the shared logout listener, and one list per menu grid, each
     * handed to its own adapter. refreshMenu later refills these same list objects with clear and
     * addAll and notifies the adapter, so the fields should not be pointed at new lists.
     */
    private void init() {
        mMineModel = new MineModel2(this, mOnLogoutClickListener);
        orderMenuList = new ArrayList<>();
        mMenuListWallet = new ArrayList<>();
        otherMenuList = new ArrayList<>();
        myServiceMenuList = new ArrayList<>();
        merchantMenuList = new ArrayList<>();

        orderAdapter = new MineMenuAdapter(orderMenuList);
        mAdapterWallet = new MineMenuAdapter(mMenuListWallet);
        myServiceAdapter = new MineMenuAdapter(myServiceMenuList);
        merchantAdatper = new MineMenuAdapter(merchantMenuList);
        otherMenuAdatper = new MineMenuAdapter(otherMenuList);
    }

    private void findViews() {
        order_recycler_view = (RecyclerView) rootView.findViewById(R.id.order_recycler_view);
        my_recycler_view_wallet = (RecyclerView) rootView.findViewById(R.id.my_recycler_view_wallet);
        other_menu_recycler_view = (RecyclerView) rootView.findViewById(R.id.other_menu_recycler_view);
        my_service_recycler_view = (RecyclerView) rootView.findViewById(R.id.my_service_recycler_view);
        merchant_recycler_view = (RecyclerView) rootView.findViewById(R.id.merchant_recycler_view);
        layout_merchant_menu = rootView.findViewById(R.id.layout_merchant_menu);
        mTitleBar = (TitleBar) rootView.findViewById(R.id.mTitleBar);
        tv_name = (TextView) rootView.findViewById(R.id.tv_name);
        tv_phone = (TextView) rootView.findViewById(R.id.tv_phone);
        tv_logout = (TextView) rootView.findViewById(R.id.tv_logout);
        tv_real_name = (TextView) rootView.findViewById(R.id.tv_real_name);
        layout_phone = (LinearLayout) rootView.findViewById(R.id.layout_phone);
        layout_real_name = rootView.findViewById(R.id.layout_real_name);
        layout_user_info = (LinearLayout) rootView.findViewById(R.id.layout_user_info);
        tv_user_role = (TextView) rootView.findViewById(R.id.iv_user_role);
        mIvArrowRight = (ImageView) rootView.findViewById(R.id.mIvArrowRight);
    }

    /**
     * Paints the title bar, attaches the badge to it, and gives every menu grid four vertical
     * columns. The merchant section starts hidden; refreshMenu shows it once the model returns
     * merchant items. The orders block is shown only when the application reports that insurance
     * is shown.
     */
    private void setViews() {
        mTitleBar.setTitleBarBackgroundColor(R.color.bg_blue);

        mBadgeView = new BadgeView(mContext);
        mBadgeView.setTargetView(mTitleBar);

        // canScrollVertically returns false, so the grid never scrolls by itself and all of its
        // rows are laid out in place. The same override is repeated for each of the other four
        // grids.
        order_recycler_view.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        my_recycler_view_wallet.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        my_service_recycler_view.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        merchant_recycler_view.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        other_menu_recycler_view.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        order_recycler_view.setAdapter(orderAdapter);
        my_recycler_view_wallet.setAdapter(mAdapterWallet);
        my_service_recycler_view.setAdapter(myServiceAdapter);
        merchant_recycler_view.setAdapter(merchantAdatper);
        other_menu_recycler_view.setAdapter(otherMenuAdatper);

        layout_merchant_menu.setVisibility(View.GONE);

        if (MyApplication.getInstance().isShowInsurance()) {
            mLinOrdersContainer.setVisibility(View.VISIBLE);
        } else {
            mLinOrdersContainer.setVisibility(View.GONE);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void setListener() {
        layout_user_info.setOnClickListener(this);
        // The logout text only forwards to the arrow icon, so both share the arrow's fast-click
        // guard and its login-or-logout choice.
        tv_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvArrowRight.performClick();
            }
        });
        mIvArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UIUtils.isFastClick()) {
                    return;
                }
                // A user id above zero counts as logged in here and opens the logout confirmation;
                // any other id opens the fast login screen.
                if (CommonUtils.getUserId(mContext) > 0) {
                    DialogUtil.showCustomTwoButtonDialog(mContext, "提示", "您要退出登陆吗？", "去意已决", "我再看看", true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mOnLogoutClickListener.onLogoutClick();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                }
            }
        });
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The query prompt appears only when CommonUtils allows pay-code order lookup;
                // setUserInfo uses the same check to decide whether "查询订单" shows as the left title
                // text.
                if (CommonUtils.isShowQueryOrderByPayCode(mContext)) {
                    final EditText inputServer = new EditText(mContext);
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("输入付款码或被保人姓名").setView(inputServer).setNegativeButton("取消", null);
                    builder.setCancelable(false);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            String paycode = inputServer.getText().toString();
                            // Returning here skips the request, but the prompt still closes,
                            // because a positive button set through AlertDialog.Builder dismisses
                            // the dialog after its listener runs.
                            if (TextUtils.isEmpty(paycode)) {
                                ToastUtil.showToastShort(mContext, "请输入付款码或被保人姓名");
                                return;
                            }

                            // The loading dialog is dismissed in both onSuccess and onError, so
                            // every outcome closes it.
                            final Dialog d = DialogUtil.getDialog(mContext);
                            d.show();
                            MyOrderModel dao = new MyOrderModel(mContext);
                            dao.getOrderDetailByPayCode(paycode, new MyOrderModel.OnGetListOrderDetailResultListener() {
                                @Override
                                public void onSuccess(QueryOrderResult queryOrderResult) {
                                    d.dismiss();
                                    // Exactly one original order with no custom orders opens the
                                    // original order detail directly. No original orders with
                                    // exactly one custom order opens the custom detail. Every
                                    // other mix goes to the pick list below, including several
                                    // results and no results at all.
                                    if (queryOrderResult.getOriginalOrders().size() == 1 && queryOrderResult.getCustomizeOders().size() == 0) {
                                        MyOrderDetailActivity.startActivity(mContext, queryOrderResult.getOriginalOrders().get(0), true);
                                    } else if (queryOrderResult.getOriginalOrders().size() == 0 && queryOrderResult.getCustomizeOders().size() == 1) {
                                        CustomProductOrderDetailActivity.startActivity(mContext, null, queryOrderResult.getCustomizeOders().get(0), null);
                                    } else {

                                        // Original orders come first, then custom orders, so a row
                                        // index in the picker maps back to the same index in list.
                                        // For example, two original orders and one custom order
                                        // give three rows, and row 2 is the custom one. With no
                                        // results at all, the picker gets an empty label array.
                                        final List<Object> list = new ArrayList<Object>();
                                        list.addAll(queryOrderResult.getOriginalOrders());
                                        list.addAll(queryOrderResult.getCustomizeOders());

                                        String[] mDatas = new String[list.size()];
                                        for (int i = 0; i < list.size(); i++) {
                                            // Rows for original orders read as id, insured name
                                            // and model name; custom rows read as pay code, the
                                            // word 爆款 and owner name, each part separated by two
                                            // spaces.
                                            if (list.get(i) instanceof MotoOrderDetial) {
                                                MotoOrderDetial order = (MotoOrderDetial) list.get(i);
                                                mDatas[i] = order.getId() + "  " + order.getInsured().getName() + "  " + order.getMotoInfo().getModelName();
                                            } else {
                                                CustomQueryOrderItem item = (CustomQueryOrderItem) list.get(i);
                                                mDatas[i] = item.getPaycode() + "  爆款  " + item.getOwnerName();
                                            }
                                        }

                                        DialogUtil.showSimpleMulitDialog(mContext, mDatas, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // The code sets the private mShowing flag on the
                                                        // dialog's direct superclass to false before calling
                                                        // dismiss. The platform Dialog skips its dismiss
                                                        // work when that flag is false, so the list stays
                                                        // open after a pick and another order can be chosen.
                                                        // If the field lookup or the write throws, the catch
                                                        // only prints the trace, and no detail screen is
                                                        // opened for that tap.
                                                        try {
                                                            java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                                                            field.setAccessible(true);
                                                            // 设置mShowing值，欺骗android系统
                                                            field.set(dialog, false);
                                                            dialog.dismiss();

                                                            if (list.get(which) instanceof MotoOrderDetial) {
                                                                MyOrderDetailActivity.startActivity(mContext, (MotoOrderDetial) list.get(which), true);
                                                            } else {
                                                                CustomProductOrderDetailActivity.startActivity(mContext, null, (CustomQueryOrderItem) list.get(which), null);
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }, new DialogInterface.OnKeyListener() {
                                                    @Override
                                                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                                        // On the back key the flag is set back to true so
                                                        // that dismiss really closes the list. Returning
                                                        // false lets the key event continue to the default
                                                        // handling.
                                                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                                                            try {
                                                                java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                                                                field.setAccessible(true);
                                                                // 设置mShowing值，欺骗android系统
                                                                field.set(dialog, true);
                                                                dialog.dismiss();
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                        return false;
                                                    }
                                                },
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // The third listener also restores mShowing to true
                                                        // before dismiss, so this button closes the list,
                                                        // unlike a row tap.
                                                        try {
                                                            java.lang.reflect.Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                                                            field.setAccessible(true);
                                                            // 设置mShowing值，欺骗android系统
                                                            field.set(dialog, true);
                                                            dialog.dismiss();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    d.dismiss();
                                    ToastUtil.showToastShort(mContext, msg);
                                }
                            });
                        }
                    });
                    builder.show();
                }
            }

            @Override
            public void onRightButtonClick(View v) {
                // An id of -1 means no user is logged in, so the user is asked to log in.
                // Otherwise the message center opens with 1 when the application holds a nonzero
                // total message count and 0 when it does not.
                if (CommonUtils.getUserId(mContext) == -1) {
                    ToastUtil.showToast(mContext, "请先登陆", 0);
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                } else {
                    MsgCenterActivity.startActivity(mContext, MyApplication.getInstance().getTotalMsgCount() != 0 ? 1 : 0);
                }
            }
        });
        layout_real_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no user logged in, the tap goes to login. Otherwise the ride diary edit
                // screen opens with type SUB_FROM_ME.
                if (CommonUtils.getUserId(mContext) == -1) {
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", RideDiaryMeAddTask.SUB_FROM_ME);
                ActivityUtil.next(mContext, RideDiaryMeEditActivity.class, bundle2, -1);

            }
        });
        mIvCarRzStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 0);
                // A car status of -1 opens the add screen and any other value opens the list
                // screen; both get type 0 in the bundle.
                if (MyApplication.getInstance().getCarRz() == -1) {
                    ActivityUtil.next(mContext, CarRzAddActivity.class, bundle2, -1);
                } else {
                    ActivityUtil.next(mContext, CarRzListActivity.class, bundle2, -1);
                }
            }
        });
    }

    /**
     * Only the user info header is handled here. It opens login when no user id is stored; for a
     * logged-in user the tap does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_user_info:
                if (UIUtils.isFastClick()) {
                    return;
                }
                if (CommonUtils.getUserId(mContext) == -1) {
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                }
                break;
        }
    }

    /**
     * The three message strings are checked one after another: refresh redraws the whole screen,
     * the logout message runs the full logout path, and refresh_msg_count only updates the badge
     * number.
     */
    @Override
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("event_bus_refresh_me_fragment")) {
            setUserInfo();
        }
        if (event.getMessage().equals("eventbus_call_log_out")) {
            mOnLogoutClickListener.onLogoutClick();
        }
        if (event.getMessage().equals("refresh_msg_count")) {
            mBadgeView.setBadgeCount(MyApplication.getInstance().getTotalMsgCount());
        }
    }

    /**
     * Redraws the screen from the stored login state. A user id other than -1 takes the logged-in
     * branch; the merchant id decides whether the merchant account name or a greeting is shown.
     * The title bar and badge are set at the end for both states. The menus are rebuilt at the
     * start and again in the final block, because the model's lists can depend on the login state.
     */
    private void setUserInfo() {
        refreshMenu();
        int userId = CommonUtils.getUserId(mContext);
        int foursId = CommonUtils.getMerchantId(mContext);
        CommonUtils.isMerchantAdmin(mContext);
        String titleStr = "";
        if (userId != -1) {
            if (foursId != -1) {
                tv_name.setText(CommonUtils.getMerchantUserAccountName(mContext));
            } else {
                tv_name.setText("hi，亲爱的用户");
            }
            // The role label is shown only when the role name is non-empty; its text is set either
            // way.
            String userRoleName = CommonUtils.getUserInfo().getFoursTypeStr();
            if (!TextUtils.isEmpty(userRoleName)) {
                tv_user_role.setVisibility(View.VISIBLE);
            } else {
                tv_user_role.setVisibility(View.GONE);
            }
            tv_user_role.setText(userRoleName);
            tv_logout.setVisibility(View.VISIBLE);
            tv_phone.setText(CommonUtils.getUserPhone(mContext));
            layout_phone.setVisibility(View.VISIBLE);
            mIvArrowRight.setImageResource(R.drawable.icon_shut_down);
            layout_real_name.setVisibility(View.VISIBLE);
            tv_real_name.setText(CommonUtils.getUserInfo().getNickName());


            // When logged in, the info container loses its click listener and the arrow is hidden.
            // The logged-out branch does the reverse and sends taps to login.
            mIvMeInfoJt.setVisibility(View.INVISIBLE);
            mLinMeInfoContainer.setOnClickListener(null);
            // The nickname wins. Without one, the name is blanked and then replaced by the
            // merchant account name only when a merchant id is stored.
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(CommonUtils.getUserInfo().getNickName())) {
                mTvUserName.setText(CommonUtils.getUserInfo().getNickName());
            } else {
                mTvUserName.setText("");
                if (foursId != -1) {
                    mTvUserName.setText(CommonUtils.getMerchantUserAccountName(mContext));
                }
            }

            // The head picture loads only when the path is non-empty and differs from the path
            // kept in the view's tag, so repeated redraws do not reload the same image. A path
            // starting with "http" is used as is. A path containing "insurance" gets the network
            // domain prefixed. Anything else gets the ride diary image base, so "a/b.jpg" becomes
            // RIDE_DIARY_IMG_BASE + "a/b.jpg". The tag is updated after the load starts.
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(CommonUtils.getUserInfo().getHeadPic()) && (mIvHead.getTag() == null || !mIvHead.getTag().toString().equals(CommonUtils.getUserInfo().getHeadPic()))) {
                if (CommonUtils.getUserInfo().getHeadPic().startsWith("http")) {
                    ImageUtils.displayImage(mIvHead, CommonUtils.getUserInfo().getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else {
                    if (CommonUtils.getUserInfo().getHeadPic().contains("insurance")) {
                        ImageUtils.displayImage(mIvHead, NetWorkConstant.getDomainName() + CommonUtils.getUserInfo().getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                    } else {
                        ImageUtils.displayImage(mIvHead, ConstantKey.RIDE_DIARY_IMG_BASE + CommonUtils.getUserInfo().getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                    }
                }
                mIvHead.setTag(CommonUtils.getUserInfo().getHeadPic());
            }
            mLinMeBaseInfoContainer.setVisibility(View.VISIBLE);
            m_lin_edit_info_container.setVisibility(View.VISIBLE);
            // The car status values -1, 0, 3 and 6 each pick their own icon; any other value
            // leaves whatever icon the view last had.
            if (MyApplication.getInstance().getCarRz() == -1) {
                mIvCarRzStatus.setImageResource(R.drawable.icon_car_rz);
            } else if (MyApplication.getInstance().getCarRz() == 0) {
                mIvCarRzStatus.setImageResource(R.drawable.icon_car_rz_audit);
            } else if (MyApplication.getInstance().getCarRz() == 3) {
                mIvCarRzStatus.setImageResource(R.drawable.icon_car_rz_error);
            } else if (MyApplication.getInstance().getCarRz() == 6) {
                mIvCarRzStatus.setImageResource(R.drawable.icon_car_rz_success);
            }
            // The ride diary request runs only for users with a fuserId; its answer arrives later
            // and fills the header text and tags through initUserView.
            if (!com.dorsavo.motoins.util.TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                httpRequestGetRideDiaryUserInfo();
            }

        } else {
            tv_user_role.setVisibility(View.GONE);
            tv_logout.setVisibility(View.INVISIBLE);
            tv_name.setText("未登录");
            tv_phone.setText("");
            mIvArrowRight.setVisibility(View.VISIBLE);
            layout_phone.setVisibility(View.GONE);
            mIvArrowRight.setImageResource(R.drawable.arrow_right_white);
            tv_real_name.setText("");
            mTvUserName.setText("未登录");
            mIvMeInfoJt.setVisibility(View.VISIBLE);
            mIvHead.setImageResource(R.drawable.icon_ride_diary_head_default);
            mLinMeInfoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtil.next(mContext, LoginFastActivity.class);
                }
            });

            mLinMeBaseInfoContainer.setVisibility(View.GONE);
            m_lin_edit_info_container.setVisibility(View.GONE);
            // Clearing mUserInfo means the edit-info button then sends only the type instead of a
            // stored profile. The ride diary text and tags are hidden until the next successful
            // fetch.
            mUserInfo = null;
            mTvUserDes.setVisibility(View.GONE);
            mLinRideDiaryTagParentContainer.setVisibility(View.GONE);
        }
        // titleStr is still empty at this point, so the left title reads "查询订单" only when pay-code
        // lookup is allowed and is otherwise empty. The right button shows the notice icon.
        mTitleBar.initTitleBarInfo("我的", -1, R.drawable.icon_notice, CommonUtils.isShowQueryOrderByPayCode(mContext) ? "查询订单" : titleStr, "");

        // With no user id and no merchant id, the badge is reset to zero. Otherwise the badge
        // shows the application's total message count. Both paths post a TabBarDot with 3 and
        // false.
        if (userId < 0 && foursId < 0) {
            //关闭消息小红点
            TabBarDot dot = new TabBarDot(3, false);
            EventBus.getDefault().post(dot);

            refreshMenu();
            mBadgeView.setBadgeCount(0);
        } else {

            if (Util.isFastDoubleClick()) {
                return;
            }
            //关闭消息小红点
            TabBarDot dot = new TabBarDot(3, false);
            EventBus.getDefault().post(dot);

            refreshMenu();
            mBadgeView.setBadgeCount(MyApplication.getInstance().getTotalMsgCount());
        }
    }

    /**
     * Each section's list is emptied, refilled from the model and its adapter notified. The
     * merchant section is shown only when its list ends up non-empty, so an empty merchant menu
     * leaves no empty header.
     */
    private void refreshMenu() {
        orderMenuList.clear();
        orderMenuList.addAll(mMineModel.getOrderMenuList());
        orderAdapter.notifyDataSetChanged();
        mMenuListWallet.clear();
        mMenuListWallet.addAll(mMineModel.getMyWalletMenuList());
        mAdapterWallet.notifyDataSetChanged();
        myServiceMenuList.clear();
        myServiceMenuList.addAll(mMineModel.getMyServiceMenuList());
        myServiceAdapter.notifyDataSetChanged();
        merchantMenuList.clear();
        merchantMenuList.addAll(mMineModel.getMerchantMenuList());
        merchantAdatper.notifyDataSetChanged();


        if (merchantMenuList.size() == 0) {
            layout_merchant_menu.setVisibility(View.GONE);
        } else {
            layout_merchant_menu.setVisibility(View.VISIBLE);
        }

        otherMenuList.clear();
        otherMenuList.addAll(mMineModel.getOtherMenuList());
        otherMenuAdatper.notifyDataSetChanged();
    }

    /**
     * Fetches the ride diary profile by the stored fuserId. On success it keeps the result in
     * mUserInfo for the edit and tag-update paths and draws it. A failure is ignored and leaves
     * the header as setUserInfo drew it.
     */
    private void httpRequestGetRideDiaryUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("fuserId", CommonUtils.getUserInfo().getFuserId());
        RideDiaryMeInfoTask task = new RideDiaryMeInfoTask(mContext, params);
        task.setCallBack(new AbstractHttpResponseHandler<RideDiaryUserInfo>() {
            @Override
            public void onSuccess(RideDiaryUserInfo itemInfo) {
                mUserInfo = itemInfo;
                initUserView(itemInfo);
            }

            @Override
            public void onFailure(int rspCode, String msg) {

            }
        });
        task
                .send();
    }

    /**
     * The null check drops answers that arrive after onDestroyView, since ButterKnife's unbind
     * clears the bound view fields. A non-empty nickname from the server replaces the one shown
     * from local user info; an empty one keeps it.
     */
    private void initUserView(RideDiaryUserInfo itemInfo) {
        if (mTvUserDes == null) {
            return;
        }
        mTvUserDes.setVisibility(View.VISIBLE);
        mLinRideDiaryTagParentContainer.setVisibility(View.VISIBLE);
        // The same tag cache and path rules apply as in setUserInfo. Here the image also loads
        // whenever the view has no tag yet and a head picture path is present.
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getHeadPic()) && (mIvHead.getTag() == null || !mIvHead.getTag().toString().equals(itemInfo.getHeadPic()))) {
            if (itemInfo.getHeadPic().startsWith("http")) {
                ImageUtils.displayImage(mIvHead, itemInfo.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
            } else {
                if (itemInfo.getHeadPic().contains("insurance")) {
                    ImageUtils.displayImage(mIvHead, NetWorkConstant.getDomainName() + itemInfo.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                } else {
                    ImageUtils.displayImage(mIvHead, ConstantKey.RIDE_DIARY_IMG_BASE + itemInfo.getHeadPic(), ImageUtils.getOptions(R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default, R.drawable.icon_ride_diary_head_default));
                }
            }
            mIvHead.setTag(itemInfo.getHeadPic());
        }
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getNickName())) {
            mTvUserName.setText(itemInfo.getNickName());
        }

        // The description is built as motoName plus "车主", then "·" plus the city, then the
        // join-time difference string. For example, moto "X" and city "Y" give "X车主·Y" followed by
        // the DateUtil text. Without a moto name the text starts with the "·" part.
        StringBuffer buffer = new StringBuffer();
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getMotoName())) {
            buffer.append(itemInfo.getMotoName());
            buffer.append("车主");
        }
        if (!com.dorsavo.motoins.util.TextUtils.isEmpty(itemInfo.getCityName())) {
            buffer.append("·");
            buffer.append(itemInfo.getCityName());
        }
        buffer.append(DateUtil.getDiffStrByRideDiary(itemInfo.getJoinTime(), new Date().getTime()));
        mTvUserDes.setText(buffer.toString());

        // Tag views are replaced only when the server returns at least one tag; a null or empty
        // list leaves the existing tag views on screen.
        if (itemInfo.getTags() != null && itemInfo.getTags().size() > 0) {
            mLinRideDiaryTagContainer.removeAllViews();
            for (RideDiaryTagInfo item : itemInfo.getTags()) {
                onAddTagView(item);
            }
        }
        mIvDiaryTagEdit.setVisibility(View.VISIBLE);
        mLinRideDiaryTagParentContainer.setEnabled(true);
    }

    /**
     * Takes an Object because onActivityResult passes raw map values; anything that is not a
     * RideDiaryTagInfo fails the cast. The tag color must be a string that Color.parseColor
     * accepts, or it throws IllegalArgumentException. The tag info is stored on the view so that
     * getSelectTagIds and getSelectTagNames can read the selection back from the container.
     */
    private void onAddTagView(Object tagObject) {
        RideDiaryTagInfo tagInfo = (RideDiaryTagInfo) tagObject;
        TextView textView = new TextView(mContext);
        mLinRideDiaryTagContainer.addView(textView);
        // Each chip is 18dp high with a 4dp right margin and 3dp side padding, drawn as white 10sp
        // text on a 2dp-rounded background in the tag's color.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(mContext, 18));
        layoutParams.setMargins(0, 0, DensityUtil.dip2px(mContext, 4), 0);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(DensityUtil.dip2px(mContext, 3), 0, DensityUtil.dip2px(mContext, 3), 0);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtil.dip2px(mContext, 2));
        gradientDrawable.setColor(Color.parseColor(tagInfo.getTagColor()));
        textView.setBackground(gradientDrawable);
        textView.setText(tagInfo.getTagName());
        textView.setTag(tagInfo);
    }

    /**
     * All three ids share the fast double-click guard. The bundle starts empty for every case.
     */
    @OnClick({R.id.m_lin_ride_diary_tag_parent_container, R.id.m_tv_edit_info, R.id.m_tv_login_out})
    public void onViewClicked(View view) {
        if (Util.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.m_lin_ride_diary_tag_parent_container:
                // Users with a fuserId open the tag picker for a result, with the current tag
                // names under "name" and the sheet animations. Users without one go to the profile
                // edit screen with an empty bundle, so no profile data is passed.
                if (!com.dorsavo.motoins.util.TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId())) {
                    bundle.putString("name", getSelectTagNames());
                    ActivityUtil.next(this, RideDiarySelectTagActivity.class, bundle, REQ_TAG, -1, R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out, false);
                } else {
                    ActivityUtil.next(mContext, RideDiaryMeEditActivity.class, bundle, -1);
                }
                break;
            case R.id.m_tv_edit_info:
                // When a fetched profile exists it is passed whole as "object"; otherwise only the
                // SUB_FROM_ME type is sent.
                if (mUserInfo != null) {
                    bundle.putParcelable("object", mUserInfo);
                } else {
                    bundle.putInt("type", RideDiaryMeAddTask.SUB_FROM_ME);
                }
                ActivityUtil.next(mContext, RideDiaryMeEditActivity.class, bundle, -1);
                break;
            case R.id.m_tv_login_out://退出登录
                DialogUtil.showCustomTwoButtonDialog(mContext, "提示", "您要退出登陆吗？", "去意已决", "我再看看", true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mOnLogoutClickListener.onLogoutClick();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * 获取已选标签ID
     */
    private String getSelectTagIds() {
        // Joins the oid of every child view that carries a tag, in child order, with commas. For
        // example, tags with oid 3 and 7 give "3,7". The comma is added only once ids already
        // holds text, and views without a tag are skipped.
        String ids = "";
        if (mLinRideDiaryTagContainer.getChildCount() > 0) {
            for (int i = 0; i < mLinRideDiaryTagContainer.getChildCount(); i++) {
                View view = mLinRideDiaryTagContainer.getChildAt(i);
                if (view.getTag() != null) {
                    RideDiaryTagInfo item = (RideDiaryTagInfo) view.getTag();
                    if (!com.dorsavo.motoins.util.TextUtils.isEmpty(ids)) {
                        ids += ",";
                    }
                    ids += item.getOid();
                }
            }
        }
        return ids;
    }

    /**
     * 获取已选标签名称
     */
    private String getSelectTagNames() {
        // Same walk as getSelectTagIds, but it joins tag names. For example, "a" and "b" give
        // "a,b". The result is passed to the picker as the current selection.
        String ids = "";
        if (mLinRideDiaryTagContainer.getChildCount() > 0) {
            for (int i = 0; i < mLinRideDiaryTagContainer.getChildCount(); i++) {
                View view = mLinRideDiaryTagContainer.getChildAt(i);
                if (view.getTag() != null) {
                    RideDiaryTagInfo item = (RideDiaryTagInfo) view.getTag();
                    if (!com.dorsavo.motoins.util.TextUtils.isEmpty(ids)) {
                        ids += ",";
                    }
                    ids += item.getTagName();
                }
            }
        }
        return ids;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Only a successful result for REQ_TAG is handled. When a map comes back, the tag views
        // and mNewTagInfoList are rebuilt in the order the map's key set yields. The update
        // request is sent in either case and reads the ids from whatever tag views the container
        // holds at that moment.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_TAG:
                    SerializableMap serializableMap = (SerializableMap) data.getSerializableExtra("object");
                    if (serializableMap != null) {
                        mLinRideDiaryTagContainer.removeAllViews();
                        mNewTagInfoList.clear();
                        Map<String, Object> map = serializableMap.getMap();
                        Iterator iterator = map.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            onAddTagView(map.get(key));
                            RideDiaryTagInfo tagInfo = (RideDiaryTagInfo) map.get(key);
                            mNewTagInfoList.add(tagInfo);
                        }
                    }
                    httpRequestUpdateTag();
                    break;
            }
        }
    }

    /**
     * Tags chosen in the last picker result. The update request's success handler hands this list
     * to mUserInfo.
     */
    List<RideDiaryTagInfo> mNewTagInfoList = new ArrayList<>();

    /**
     * Posts the tag change as a ride diary add request with subFrom SUB_FROM_FRIENDS. Only tagIds
     * carries the selection, taken from the tag views. nickName, cityNo, motoTypeId and headPic
     * are sent as the string "-1", and fuserId falls back to "-1" when empty. A failure shows the
     * server message in a dialog.
     */
    private void httpRequestUpdateTag() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", CommonUtils.getUserId(mContext));
        params.put("foursId", CommonUtils.getMerchantId(mContext));
        params.put("fuserId", !com.dorsavo.motoins.util.TextUtils.isEmpty(CommonUtils.getUserInfo().getFuserId()) ? CommonUtils.getUserInfo().getFuserId() : "-1");
        params.put("subFrom", RideDiaryMeAddTask.SUB_FROM_FRIENDS);
        params.put("nickName", "-1");
        params.put("tagIds", getSelectTagIds());
        params.put("cityNo", "-1");
        params.put("motoTypeId", "-1");
        params.put("headPic", "-1");
        RideDiaryMeAddTask task = new RideDiaryMeAddTask(mContext, params);
        task.setCallBack(new AbstractHttpResponseHandler<String>() {
            @Override
            public void onSuccess(String data) {
                mUserInfo.setTags(mNewTagInfoList);
            }

            @Override
            public void onFailure(int rspCode, String msg) {
                DialogUtil.showSimpleDialog(mContext, "温馨提示", msg, "我知道了", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });
        task
                .send();
    }

    /**
     * Null until the ride diary fetch succeeds and set back to null by the logged-out redraw; the
     * edit-info button chooses its bundle by checking this field.
     */
    private RideDiaryUserInfo mUserInfo;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; the bound view fields are
        // unusable after this, which the null check in initUserView relies on.
        unbinder.unbind();
    }

    /**
     * Role label looked up in findViews from the iv_user_role id and shown or hidden in
     * setUserInfo.
     */
    private TextView tv_user_role;
}
