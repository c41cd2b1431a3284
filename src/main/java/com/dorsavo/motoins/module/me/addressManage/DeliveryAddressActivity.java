/*
 * Lists the signed-in user's delivery addresses and works in one of two ways, chosen by the
 * isShowEditButton extra. Opened by startActivity with true, the title bar offers an edit/done
 * toggle, and tapping an address asks for confirmation and then finishes with RESULT_OK and the
 * address under "address". Opened with false, the adapter starts in edit mode and tapping an
 * address opens ModifyAddressActivity to change it. Addresses come from
 * AddressModel.getUserAddressList into mUserAddressList, which the adapter shares. The list
 * reloads on create, on pull-to-refresh, on retry and when ModifyAddressActivity returns
 * RESULT_OK; a deletion removes one entry locally after the server call succeeds.
 */
package com.dorsavo.motoins.module.me.addressManage;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.UserAddressAdapter;
import com.dorsavo.motoins.bean.UserAddress;
import com.dorsavo.motoins.model.AddressModel;
import com.dorsavo.motoins.myinterface.CommNetWorkResultListener;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.widget.LoadView;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.dialog.CommonAlertDialog1;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:收货地址管理页面
 */
public class DeliveryAddressActivity extends SwipeBackActivity implements View.OnClickListener {

    private TitleBar mTitleBar;
    private Dialog mDialog;
    private LoadView mLoadView;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mTvAdd;

    private AddressModel mAddressModel;
    private boolean isEditMode = false;
    private boolean isShowEditButton = false;//是否显示编辑按钮
    private int userId;
    private CommonAlertDialog1 mCommonAlertDialog;
    private List<UserAddress> mUserAddressList = new ArrayList<>();
    private UserAddressAdapter mUserAddressAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address);

        // Order matters: init builds the adapter that setViews attaches and setListener registers
        // on, and findViews must run before setViews touches any view.
        init();
        findViews();
        setViews();
        setListener();
        getAddressFromServer();
    }

    private void init() {
        mDialog = new Dialog(mActivity);
        isShowEditButton = getIntent().getBooleanExtra("isShowEditButton", false);
        // Ties the two modes together: picking mode (button shown) starts out of edit mode, while
        // management mode starts in edit mode and has no toggle to leave it.
        isEditMode = !isShowEditButton;//如果显示了编辑按钮，说明isEditMode为false
        mAddressModel = new AddressModel(mActivity);
        userId = CommonUtils.getUserId(mActivity);

        // The adapter gets the same list object that loading and deleting change, so those paths
        // only need notifyDataSetChanged.
        mUserAddressAdapter = new UserAddressAdapter(
                mActivity,
                mUserAddressList,
                mAddressModel,
                isEditMode);
    }

    private void findViews() {
        mTitleBar = findViewById(R.id.mTitleBar);
        mLoadView = findViewById(R.id.mLoadView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mSwipeRefreshLayout = findViewById(R.id.mSwipeRefreshLayout);
        mTvAdd = findViewById(R.id.mTvAdd);
    }

    private void setViews() {
        // With the edit button the page starts out of edit mode, so the button offers 编辑.
        mTitleBar.initTitleBarInfo(
                "配送地址",
                R.drawable.arrow_left,
                -1,
                "",
                isShowEditButton ? "编辑" : "");

        UIUtils.initSwipeRefreshLayout(mSwipeRefreshLayout);
        // The load view wraps the refresh layout, so showContent, showFail and showLoading switch
        // between the list and the loading or failure states.
        mLoadView.setContentView(mSwipeRefreshLayout);
        // A single-column vertical staggered grid, laid out like a plain vertical list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mUserAddressAdapter);
    }

    private void setListener() {
        mTvAdd.setOnClickListener(this);
        //头部点击
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
                /*
                 变换编辑模式
                 对应把地址适配器设置为编辑模式
                  */
                if (isShowEditButton) {
                    if (isEditMode) {
                        isEditMode = false;
                        mUserAddressAdapter.setEditMode(false);
                    } else {
                        isEditMode = true;
                        mUserAddressAdapter.setEditMode(true);
                    }
                    // Rebuilds the title so the right button reads 完成 while editing and 编辑
                    // otherwise.
                    mTitleBar.initTitleBarInfo(
                            "配送地址",
                            R.drawable.arrow_left,
                            -1,
                            "",
                            isEditMode ? "完成" : "编辑");
                }
            }
        });
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAddressFromServer();
            }
        });
        //加载失败后重试
        mLoadView.setOnTryAgainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the loading state itself, since no refresh spinner is running in
                // that case.
                mLoadView.showLoading();
                getAddressFromServer();
            }
        });
        //条目收货地址点击
        mUserAddressAdapter.setOnClickAddressListener(new UserAddressAdapter.OnChooseAddressListener() {
            @Override
            public void onClickItem(UserAddress userAddress) {
                // In picking mode a tap selects the address after confirmation; in management mode
                // it opens the edit page, whose RESULT_OK triggers a reload in onActivityResult.
                if (isShowEditButton) {
                    onConfirmDialog(userAddress);
                } else {
                    ModifyAddressActivity.startActivity(mActivity, userAddress);
                }
            }

            @Override
            public void onDelete(int position, final UserAddress userAddress) {
                DialogUtil.showCustomTwoButtonDialog(
                        mActivity,
                        "提示",
                        "要删除这个地址吗？",
                        "确定",
                        "取消",
                        false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Closes the confirm dialog first, then shows the progress dialog
                                // for the duration of the network delete.
                                dialog.dismiss();
                                mDialog.show();
                                mAddressModel.deleteAddressById(
                                        userAddress.getOid(),
                                        new CommNetWorkResultListener() {
                                            @Override
                                            public void onSuccess() {
                                                // The local entry is removed only after the server
                                                // confirms the delete, so on error the list stays as
                                                // it was.
                                                ToastUtil.showToastShort(mActivity, "删除地址成功");
                                                mDialog.dismiss();
                                                mUserAddressList.remove(position);
                                                mUserAddressAdapter.notifyDataSetChanged();
                                                // After the last address is deleted, the fail view
                                                // doubles as an empty-state prompt pointing to the
                                                // add button.
                                                if (mUserAddressList.size() == 0) {
                                                    mLoadView.showFail("还没有配送地址\n点击下方按钮添加");
                                                }
                                            }

                                            @Override
                                            public void onError(String errorMsg) {
                                                ToastUtil.showToastShort(mActivity, errorMsg);
                                                mDialog.dismiss();
                                            }
                                        });
                            }
                        },
                        null);
            }
        });
    }

    /**
     * The dialog is created once and reused. Title, message and both buttons are set again on each
     * call so the handlers capture the address just tapped.
     */
    private void onConfirmDialog(final UserAddress address) {
        if (mCommonAlertDialog == null) {
            mCommonAlertDialog = new CommonAlertDialog1(mActivity);
        }

        mCommonAlertDialog.setTitle("是否确认选择该地址？");
        // The message joins receiver name, phone and address with commas.
        mCommonAlertDialog.setMessageSub(address.getRecieverName() + "," + address.getPhone() + "," + address.getAddress());

        mCommonAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();
            }
        });
        mCommonAlertDialog.setPositiveButton("确认选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonAlertDialog.dismiss();

                Intent intent = new Intent();
                intent.putExtra("address", address);
                // Hands the chosen address back to the caller, which started this page with
                // request code 55 and reads it from the "address" extra.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mCommonAlertDialog.show();
    }

    private void getAddressFromServer() {
        mAddressModel.getUserAddressList(
                userId,
                new AddressModel.OnGetUserAddressListListener() {
                    @Override
                    public void onSuccess(List<UserAddress> list) {
                        // Clearing and refilling keeps the same list instance the adapter holds;
                        // assigning a new list to the field would leave the adapter showing the
                        // old one.
                        mUserAddressList.clear();
                        mUserAddressList.addAll(list);
                        mUserAddressAdapter.notifyDataSetChanged();

                        // Both outcomes stop the refresh spinner, whether or not a pull started
                        // it.
                        mSwipeRefreshLayout.setRefreshing(false);
                        // An empty successful result still shows the content; the empty-state text
                        // comes from deletion, not from loading.
                        mLoadView.showContent();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mLoadView.showFail(errorMsg);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Taps within UIUtils.isFastClick's window are dropped, so the add page does not open
        // twice.
        if (UIUtils.isFastClick())
            return;
        int id = view.getId();

        if (id == R.id.mTvAdd) {
            // Passing null opens ModifyAddressActivity in add mode.
            ModifyAddressActivity.startActivity(mActivity, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 33 is the request code ModifyAddressActivity.startActivity uses, so only a successful
        // add or edit reloads the list.
        if (requestCode == 33 && resultCode == RESULT_OK) {
            getAddressFromServer();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so a dialog still showing is not left on a finished
        // activity.
        if (mCommonAlertDialog != null) {
            mCommonAlertDialog.dismiss();
            mCommonAlertDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Started for result with request code 55; the result carries an address only in picking mode.
     */
    public static void startActivity(Activity activity, boolean isShowEditButton) {
        Intent intent = new Intent(activity, DeliveryAddressActivity.class);
        intent.putExtra("isShowEditButton", isShowEditButton);
        activity.startActivityForResult(intent, 55);
    }

}
