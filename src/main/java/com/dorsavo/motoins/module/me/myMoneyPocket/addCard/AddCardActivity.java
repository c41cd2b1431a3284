/*
 * Collects and checks the card holder's input and requests the selectable banks as soon as the
 * screen opens. The next step opens only when every check passes and the bank list has arrived.
 * mBankList stays null until a valid reply, and onNext requests it again while it is missing. The
 * screen closes itself when the refresh-account event shows the card was added.
 */
package com.dorsavo.motoins.module.me.myMoneyPocket.addCard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.callback.NetCallback;
import com.dorsavo.motoins.api.user.UserRetrofitUtil;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.bean.NetWorkResultBean;
import com.dorsavo.motoins.http.RetrofitError;
import com.dorsavo.motoins.util.UIUtils;
import com.dorsavo.motoins.util.VerifyUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * First step of binding a withdrawal bank card: holder name, ID card number and card number. The
 * banks that can be chosen are loaded here and passed to AddCardDetailActivity with the input.
 */
public class AddCardActivity extends SwipeBackActivity {
    private TitleBar mTitleBar;
    private EditText mEtName;
    private EditText mEtIdCard;
    private EditText mEtCardNumber;
    private TextView mTvNext;
    /**
     * null until a valid reply arrives; each entry is String.valueOf of one item from the server
     * list.
     */
    private ArrayList<String> mBankList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        mTitleBar = findViewById(R.id.title_bar);
        mEtName = findViewById(R.id.et_name);
        mEtIdCard = findViewById(R.id.et_id_card);
        mEtCardNumber = findViewById(R.id.et_card_number);
        mTvNext = findViewById(R.id.tv_next);

        mTitleBar.initTitleBarInfo("添加银行卡", R.drawable.arrow_left, -1, "", "");
        mTitleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped, so the next screen is not opened twice.
                if (UIUtils.isFastClick()) {
                    return;
                }
                onNext();
            }
        });
        httpRequestBankList();
    }

    private void httpRequestBankList() {
        // The progress dialog is dismissed in both the failure and the success callback.
        showDialog();
        UserRetrofitUtil.getCanSelectBankList(mActivity, new NetCallback<NetWorkResultBean<Object>>(mActivity) {
            @Override
            public void onFailure(RetrofitError error, String msg) {
                dismissDialog();
                showToast("请检查网络设置");
            }

            @Override
            public void success(NetWorkResultBean<Object> result, Response response) {
                dismissDialog();
                // The reply is accepted only with status 200 and a List as data. Otherwise the
                // server's message is shown when present, or else the network hint.
                if (result == null || result.getStatus() != 200 || !(result.getData() instanceof List)) {
                    showToast(result != null && result.getMessage() != null ? result.getMessage().toString() : "请检查网络设置");
                    return;
                }
                mBankList = new ArrayList<>();
                for (Object bank : (List<?>) result.getData()) {
                    mBankList.add(String.valueOf(bank));
                }
            }
        });
    }

    private void onNext() {
        String name = mEtName.getText().toString().trim();
        // Upper-cased so that a lowercase letter in the ID number is checked and passed on as
        // uppercase.
        String idCard = mEtIdCard.getText().toString().trim().toUpperCase();
        // Only spaces are removed: "1234 5678 9012" becomes "123456789012", which has 12
        // characters and passes the length check.
        String card = mEtCardNumber.getText().toString().replace(" ", "");
        // The checks run in order and only the first failure is shown: name, ID number, card
        // length, then bank list.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入持卡人姓名");
        } else if (!VerifyUtil.IDCardValidate(idCard)) {
            showToast("请输入正确的身份证号码");
        } else if (card.length() < 12) {
            showToast("请输入正确的银行卡号");
        } else if (mBankList == null) {
            showToast("银行列表读取中，请稍后再试。");
            httpRequestBankList();
        } else {
            Intent intent = new Intent(mActivity, AddCardDetailActivity.class);
            intent.putExtra("card", card);
            intent.putExtra("name", name);
            intent.putExtra("idCardNum", idCard);
            // The bank list goes to the next screen as a copied string list.
            intent.putStringArrayListExtra("bankList", new ArrayList<>(mBankList));
            startActivity(intent);
        }
    }

    @Override
    public void onEventMainThread(MessageEvent event) {
        super.onEventMainThread(event);
        // The card was added in the next step, so this step is done.
        if (event.getMessage().equals("event_bus_refresh_account")) {
            finish();
        }
    }
}
