/*
 * Single-line text ticker: a TextSwitcher that cycles through a string array and animates each
 * change with the in and out animations. setTextStillTime starts a CountDownTimer whose ticks move
 * index forward through next() and show that entry via updateText. onFinish restarts the timer, so
 * the cycle repeats until onDestory cancels it.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dorsavo.motoins.R;

public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * -1 means nothing has been shown yet, so the first tick moves to entry 0.
     */
    private int index = -1;

    private Context context;

    private String[] resources = new String[]{
            "保险越简单，生活越美好"
    };

    private CountDownTimer countDownTimer;

    public TextSwitchView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        setFactory(this);
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.in_animation));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.out_animation));
    }

    /**
     * 设置数据源
     *
     * @param resources 数据源
     */
    public void setResources(String[] resources) {
        // Resetting to -1 makes the next tick show the first entry of the new array. Any running
        // timer keeps going as it is.
        index = -1;
        this.resources = resources;
    }

    /**
     * 设置停留时间
     *
     * @param ms 毫秒
     */
    public void setTextStillTime(long ms) {
        // Any earlier timer is cancelled first, so two timers never advance index at the same
        // time.
        if (null != countDownTimer)
            countDownTimer.cancel();
        // Duration and interval are both ms, so each run lasts one interval and onFinish restarts
        // it. The entries therefore advance roughly once per ms milliseconds, for example every 3
        // seconds when ms = 3000.
        countDownTimer = new CountDownTimer(ms, ms) {
            @Override
            public void onTick(long millisUntilFinished) {
                index = next();
                updateText();
            }

            @Override
            public void onFinish() {
                countDownTimer.cancel();
                countDownTimer.start();
            }
        };
        countDownTimer.start();
    }

    /**
     * After this, the text stays on its current entry until setTextStillTime is called again.
     */
    public void onDestory() {
        if (null != countDownTimer)
            countDownTimer.cancel();
        countDownTimer = null;
    }

    /**
     * Wraps past the end of the array: with 3 entries, index 2 gives temp 3, which becomes 3 - 3 =
     * 0.
     */
    private int next() {
        int temp = index + 1;
        if (temp > resources.length - 1) {
            temp = temp - resources.length;
        }
        return temp;
    }

    private void updateText() {
        setText(resources[index]);
    }

    /**
     * 当前的索引
     */
    public int getIndex() {
        // Before the first tick index is -1, which is reported as 0.
        if (index < 0) return 0;
        if (index >= resources.length) return resources.length;
        return index;
    }

    @Override
    public View makeView() {
        // The TextSwitcher calls this factory for each of its child views, so every entry shares
        // this 13sp, fake-bold, single-line style ending in an ellipsis.
        TextView text = new TextView(context);
        text.setTextColor(getResources().getColor(R.color.color_333333));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setMaxLines(1);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.getPaint().setFakeBoldText(true);
        return text;
    }
}
