/*
 * Lets the user edit a list of insured persons, check every entry on submit, and hand the accepted
 * list back to the caller as an activity result. The entries arrive in the "insuredList" extra.
 * mInsuredList is one list shared by the inner adapter, the footer's add button and submit(), so
 * submit() reads whatever the rows hold. onCreate must run init() before setViews(), because
 * setViews() wraps the adapter that init() creates. Callers start the screen with
 * startActivityForResult and read "insuredList" back when the result is RESULT_OK.
 */
package com.dorsavo.motoins.module.buymotoins.huizeRideIns;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.dorsavo.motoins.bean.InsuredItem;
import com.dorsavo.motoins.module.buymotoins.huizeRideIns.adapter.HuizeEditInsuredListAdapter;
import com.dorsavo.motoins.util.ToastUtil;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HuizeInsuredEditActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;
    private RecyclerView mRecyclerView;
    private View mFootView;
    private HuizeEditInsuredListAdapter mEditInsuredListAdpater;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    /**
     * Holds the rows the user is editing; new blank entries are appended to this list rather than
     * replacing it, so the adapter keeps the same reference.
     */
    private List<InsuredItem> mInsuredList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insured_edit);
        init();
        findViews();
        setViews();
        setListener();
        super.setShowServiceIcon(false);

    }

    private void init() {
        mInsuredList = new ArrayList<>();
        mInsuredList.addAll((List<InsuredItem>) getIntent().getSerializableExtra("insuredList"));
        // Makes sure at least one blank row exists so the screen never opens empty: an empty extra
        // list runs the loop once (i from 0 to 1), and a list with one or more entries skips it.
        if (mInsuredList.size() < 1) {
            for (int i = mInsuredList.size(); i < 1; i++) {
                InsuredItem insuredItem = new InsuredItem();
                mInsuredList.add(insuredItem);
            }
        }
        mEditInsuredListAdpater = new HuizeEditInsuredListAdapter(mActivity, mInsuredList);
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mFootView = View.inflate(this, R.layout.foot_view_add_insure, null);
    }

    private void setViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mEditInsuredListAdpater);
        // The footer holds the add-row button and stays below every data row.
        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mFootView);
        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        mTitleBar.initTitleBarInfo(getIntent().getStringExtra("title"), R.drawable.arrow_left, -1, "", "");
    }

    private void setListener() {
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        mFootView.findViewById(R.id.layout_add_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInsuredList.add(new InsuredItem());
                // The inner adapter is told about the new row at index size-1. The scroll target
                // is index size, which in the wrapped adapter is the footer just after the new
                // row, so the add button stays in view.
                mEditInsuredListAdpater.notifyItemInserted(mInsuredList.size() - 1);
                mRecyclerView.smoothScrollToPosition(mInsuredList.size());
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps so one press does not run submit() twice.
                if(UIUtils.isFastClick()){
                    return;
                }
                submit();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first category that fails: a blank required
     * field, then ID numbers, then plates, then duplicate IDs, then phones. The list is returned
     * only when all of them pass.
     */
    private void submit() {
        boolean isAllRight = true;
        boolean hasRepeatCardNo = false;
        List<Integer> licensePlateErrorIndex = new ArrayList<>();
        List<Integer> idCardNumErrorIndex = new ArrayList<>();
        List<Integer> phoneErrorIndex = new ArrayList<>();
        List<InsuredItem> insuredList = new ArrayList<>();
        for (int i = 0; i < mInsuredList.size(); i++) {
            InsuredItem insuredItem = mInsuredList.get(i);
            // An entry missing its name, ID, phone or brand only clears isAllRight. Its other
            // fields are not checked and it is not added to insuredList.
            if (TextUtils.isEmpty(insuredItem.getName()) ||
                    TextUtils.isEmpty(insuredItem.getCertNo()) ||
                    TextUtils.isEmpty(insuredItem.getPhone()) ||
                    TextUtils.isEmpty(insuredItem.getMotoBrand())
                    ) {
                isAllRight = false;
            } else {
                if (!VerifyUtil.IDCardValidate(insuredItem.getCertNo())) {
                    idCardNumErrorIndex.add(i);
                }
                if (!VerifyUtil.isMobilePhoneNumber(insuredItem.getPhone())) {
                    phoneErrorIndex.add(i);
                }
                // Compares this entry's ID with every other row, including incomplete ones. A
                // matching pair sets the flag from both sides.
                for (int j = 0; j < mInsuredList.size(); j++) {
                    if (i != j && !TextUtils.isEmpty(mInsuredList.get(j).getCertNo()) && mInsuredList.get(j).getCertNo().equals(insuredItem.getCertNo())) {
                        hasRepeatCardNo = true;
                    }
                }
                insuredList.add(insuredItem);
                // The plate is checked for every complete entry, even one whose plate is later
                // overwritten with "*-*" because none was chosen.
                if (!VerifyUtil.isLicensePlate(insuredItem.getLicensePlate())) {
                    licensePlateErrorIndex.add(i);
                }
            }
        }
        if (!isAllRight) {
            ToastUtil.showToastShort(mActivity, "请完善各项信息");
            return;
        }
        // ene collects 1-based row numbers, each followed by "、". For example, error indices 0 and
        // 2 give "1、3、", and the substring drops the last separator to show "1、3". Every branch
        // that fills ene returns, so it is empty each time a loop starts.
        String ene = "";
        if (idCardNumErrorIndex.size() != 0) {
            for (int i = 0; i < idCardNumErrorIndex.size(); i++) {
                ene = ene + (idCardNumErrorIndex.get(i) + 1) + "、";
            }
            showToast("第" + ene.substring(0, ene.length() - 1) + "个被保人身份证号码不正确");
            return;
        }
        if (licensePlateErrorIndex.size() != 0) {
            for (int i = 0; i < licensePlateErrorIndex.size(); i++) {
                ene = ene + (licensePlateErrorIndex.get(i) + 1) + "、";
            }
            showToast("第" + ene.substring(0, ene.length() - 1) + "个车牌号码不正确");
            return;
        }
        if (insuredList.size() < 1) {
            ToastUtil.showToastShort(mActivity, "至少需要有1个被保人");
        } else if (hasRepeatCardNo) {
            ToastUtil.showToastShort(mActivity, "一个身份证号只能出现一次");
        } else if (phoneErrorIndex.size() != 0) {
            for (int i = 0; i < phoneErrorIndex.size(); i++) {
                ene = ene + (phoneErrorIndex.get(i) + 1) + "、";
            }
            showToast("第" + ene.substring(0, ene.length() - 1) + "个被保人手机号码不合规");
            return;
        } else {
            // Entries with no chosen plate get "*-*" written into the same objects that are
            // returned.
            for (int i = 0; i < insuredList.size(); i++) {
                if (!insuredList.get(i).isHasChooseLicensePlate()) {
                    insuredList.get(i).setLicensePlate("*-*");
                }
            }
            Intent intent = new Intent();
            // The result holds the entries in their original row order.
            intent.putExtra("insuredList", (Serializable) insuredList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public static void startActivityForResult(Activity context, String title, List<InsuredItem> insuredList) {
        Intent intent = new Intent(context, HuizeInsuredEditActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("insuredList", (Serializable) insuredList);
        // The caller's onActivityResult receives 44 as the request code that goes with the
        // returned list.
        context.startActivityForResult(intent, 44);
    }

}
