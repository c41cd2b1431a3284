/*
 * Collects a bank account number, account holder name and bank name for a withdrawal on the event
 * whose id came in the launching intent. It submits them through EventModel.activityWithdrawl
 * along with the stored user and merchant ids. If the request succeeds, the server's message is
 * shown in a dialog whose button posts a DRAW_SUCCESS MessageEvent on the default EventBus and
 * closes the screen; if it fails, the message is shown as a toast. A TextWatcher regroups the
 * account number into blocks of four while the user types.
 */
package com.dorsavo.motoins.module.event;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.bean.MessageEvent;
import com.dorsavo.motoins.module.event.model.EventModel;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DialogUtil;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import de.greenrobot.event.EventBus;

public class EventWithDrawActivity extends SwipeBackActivity {
    /**
     * Tag of the MessageEvent posted on the default EventBus once the user acknowledges a
     * successful withdrawal.
     */
    public static final String DRAW_SUCCESS = "draw_success";
    private TitleBar title_bar;
    private EditText et_account_no;
    private EditText et_account_name;
    private EditText et_bank_name;
    private TextView tv_confirm;

    public static void startActivity(Context context, int eventId) {
        Intent intent = new Intent(context, EventWithDrawActivity.class);
        intent.putExtra("eventId", eventId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_with_draw);
        init();
        findViews();
        setViews();
        setListener();

    }

    private void init() {

    }

    private void findViews() {
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        et_account_no = (EditText) findViewById(R.id.et_account_no);
        et_account_name = (EditText) findViewById(R.id.et_account_name);
        et_bank_name = (EditText) findViewById(R.id.et_bank_name);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);

    }

    private void setViews() {
        title_bar.initTitleBarInfo("申请提现", R.drawable.arrow_left, -1, "", "");

    }

    private void setListener() {
        title_bar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Grouping spaces added by the account-number watcher are stripped here, so "1234
                // 5678" is sent as "12345678"; eventId falls back to -1 when the extra is missing.
                String accountNo = et_account_no.getText().toString().replaceAll(" ", "");
                String accountName = et_account_name.getText().toString();
                String bankName = et_bank_name.getText().toString();
                int eventId = getIntent().getIntExtra("eventId", -1);
                int userId = CommonUtils.getUserId(mActivity);
                int merchantId = CommonUtils.getMerchantId(mActivity);
                // Fields are checked in screen order and only the first empty one is reported; no
                // request is sent until all three have text, and a name of only spaces passes
                // because only the account number has spaces removed.
                if (TextUtils.isEmpty(accountNo)) {
                    showToast("请输入银行账号");
                    return;
                }
                if (TextUtils.isEmpty(accountName)) {
                    showToast("请输入开户名称");
                    return;
                }
                if (TextUtils.isEmpty(bankName)) {
                    showToast("请输入银行名称");
                    return;
                }
                showDialog();
                new EventModel(mActivity).activityWithdrawl(eventId, userId, merchantId, accountNo, accountName, bankName, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object t) {
                        dismissDialog();
                        // The event is posted and the activity finished only when the user taps
                        // the dialog button, not as soon as the request succeeds.
                        DialogUtil.showSimpleDialog(mActivity,"提示",t.toString(),"我知道了",false,new DialogInterface.OnClickListener(){

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                EventBus.getDefault().post(new MessageEvent(DRAW_SUCCESS));
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onError(String errorMessage) {
                        dismissDialog();
                        showToast(errorMessage);
                    }
                });
            }
        });

        // beforeTextChanged snapshots the old length and space count, onTextChanged decides
        // whether to reformat, and afterTextChanged rebuilds the text. Because setText inside
        // afterTextChanged re-enters this watcher while isChanged is true, the nested
        // onTextChanged clears the flag and returns, so each user edit is reformatted once.
        et_account_no.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextLength = s.length();
                buffer.append(s.toString());
                // Reformatting is skipped when the length is unchanged or the text has 3
                // characters or fewer, since no space is needed before the fifth character.
                if (onTextLength == beforeTextLength || onTextLength <= 3
                        || isChanged) {
                    isChanged = false;
                    return;
                }
                isChanged = true;

            }

            int beforeTextLength = 0;
            int onTextLength = 0;
            boolean isChanged = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Clearing the buffer here leaves exactly the new text in it after onTextChanged
                // appends; konggeNumberB keeps the space count from before the edit for the cursor
                // adjustment.
                beforeTextLength = s.length();
                if (buffer.length() > 0) {
                    buffer.delete(0, buffer.length());
                }
                konggeNumberB = 0;
                for (int i = 0; i < s.length(); i++) {
                    if (s.charAt(i) == ' ') {
                        konggeNumberB++;
                    }
                }

            }

            int location = 0;
            private char[] tempChar;
            private StringBuffer buffer = new StringBuffer();
            int konggeNumberB = 0;

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing 5 after "1234" gives buffer "12345"; a space goes in at index 4,
                // making "1234 5", one space against zero before, so the cursor moves from 5 to 6.
                if (isChanged) {
                    location = et_account_no.getSelectionEnd();
                    int index = 0;
                    while (index < buffer.length()) {
                        if (buffer.charAt(index) == ' ') {
                            buffer.deleteCharAt(index);
                        } else {
                            index++;
                        }
                    }

                    index = 0;
                    int konggeNumberC = 0;
                    while (index < buffer.length()) {
                        // Testing the index after each insertion puts spaces at 4, 9, 14 and 19,
                        // after every four digits; characters past the twentieth position get no
                        // more spaces, and no trailing space is added because the loop stops at
                        // the buffer's end.
                        if (index == 4 || index == 9 || index == 14 || index == 19) {
                            buffer.insert(index, ' ');
                            konggeNumberC++;
                        }
                        index++;
                    }

                    // Only a rise in the space count moves the cursor; when spaces are lost, as on
                    // deletion, the cursor stays where the edit left it.
                    if (konggeNumberC > konggeNumberB) {
                        location += (konggeNumberC - konggeNumberB);
                    }

                    tempChar = new char[buffer.length()];
                    buffer.getChars(0, buffer.length(), tempChar, 0);
                    String str = buffer.toString().trim();
                    // Trimming can shorten the text, so the cursor is clamped to 0..length before
                    // setSelection.
                    if (location > str.length()) {
                        location = str.length();
                    } else if (location < 0) {
                        location = 0;
                    }

                    et_account_no.setText(str);
                    Editable etable = et_account_no.getText();
                    Selection.setSelection(etable, location);
                    isChanged = false;
                }

            }

        });
    }


}
