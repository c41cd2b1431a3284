/*
 * Shows the result screen after a correction application. The static startActivity puts the given
 * text into the intent under "tips", onCreate reads it back in init and shows it in the text view,
 * and the title bar's left button closes the screen.
 */
package com.dorsavo.motoins.module.correct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.TitleBar;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

public class CorrectResultActivity extends SwipeBackActivity {

    private TitleBar mTitleBar;
    private TextView tv;
    private String tips; //提示语

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before setViews, because setViews shows the tips value that init reads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correct_result);
        init();
        findViews();
        setViews();
        setListener();
    }

    private void init() {
        // The key must match the one written in startActivity below.
        tips = getIntent().getStringExtra("tips");
    }

    private void findViews() {
        mTitleBar = (TitleBar) findViewById(R.id.mTitleBar);
        tv = (TextView) findViewById(R.id.tv);
    }

    private void setViews() {
        mTitleBar.initTitleBarInfo("批改申请成功", R.drawable.arrow_left, -1, "", "");
        tv.setText(tips);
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
    }

    /**
     * Callers start this screen only through this helper, so the "tips" extra is always written
     * under the same key that init reads.
     */
    public static void startActivity(Context context, String tips) {
        Intent intent = new Intent(context, CorrectResultActivity.class);
        intent.putExtra("tips", tips);
        context.startActivity(intent);
    }

}
