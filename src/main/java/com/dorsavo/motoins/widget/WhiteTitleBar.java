/*
 * A custom title bar that inflates a fixed layout into itself and offers setters that switch each
 * side button between an icon and a text, turn each side area's clickability on or off, and change
 * the title and background. Every constructor calls initUI, which caches the child views; the
 * other methods use these cached references. initTitleBarInfo is the only method that attaches
 * click handlers. Those handlers forward left and right taps to OnTitleBarClickListener and taps
 * on the container view to OnTitleClickListener. An icon id of -1 means "no icon" in every method
 * that takes one.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;

public class WhiteTitleBar extends FrameLayout {

    // 按钮的点击监听器
    private OnTitleBarClickListener onTitleBarClickListener;
    /**
     * Separate from the button listener and set through setOnTitleClickListener; it only receives
     * taps once initTitleBarInfo has attached the container's handler.
     */
    private OnTitleClickListener onTitleClickListener;
    private RelativeLayout container;
    private LinearLayout leftContainer;
    private LinearLayout rightContainer;
    // 标题文本
    private TextView mTitleTv = null;
    // 左侧和右侧按钮的图标
    private ImageView leftIv = null;
    private ImageView rightIv = null;

    // 左侧和右侧按钮的文本
    private TextView leftTv = null;
    private TextView rightTv = null;

    private String mLeftButtonName = "";
    private String mRightButtonName = "";
    /**
     * 接口回调 通知点击事件
     */
    public interface OnTitleBarClickListener {
        /**
         * Called by the left container's handler with the tapped container as v;
         * onRightButtonClick works the same way for the right container.
         */
        void onLeftButtonClick(View v);

        void onRightButtonClick(View v);
    }

    public interface OnTitleClickListener {
        void onTitleClick(View v);
    }

    /**
     * 设置监听器（传递消息）
     *
     * @param onTitleBarClickListener
     */
    public void setOnTitleBarClickListener(
            OnTitleBarClickListener onTitleBarClickListener) {
        // The field is read at tap time, so the listener can be set before or after
        // initTitleBarInfo; while it is null, taps on the side areas do nothing.
        this.onTitleBarClickListener = onTitleBarClickListener;
    }

    public void setOnTitleClickListener(
            OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    public WhiteTitleBar(Context context) {
        super(context);
        initUI(context);
    }

    public WhiteTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public WhiteTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initUI(context);
    }

    /**
     * 初始化view（主要填充视图，和对视图进行操作）
     *
     * @param context
     */
    private void initUI(Context context) {
        /***** 填充 *****/
        LayoutInflater.from(context).inflate(R.layout.view_white_titlebar, this, true);

        // The layout must contain each of these ids with a matching view type, since later setters
        // use the references without null checks.
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        leftIv = (ImageView) findViewById(R.id.left_iv);
        rightIv = (ImageView) findViewById(R.id.right_iv);
        leftTv = (TextView) findViewById(R.id.left_tv);
        rightTv = (TextView) findViewById(R.id.right_tv);

        leftContainer = (LinearLayout) findViewById(R.id.left_container);
        rightContainer = (LinearLayout) findViewById(R.id.right_container);
        container = (RelativeLayout) findViewById(R.id.container);
    }

    public ImageView getRightIv() {
        return rightIv;
    }

    public void setTitleBarRightText(String s) {
        rightTv.setText(s);
        // Only setEnabled is changed here, not setClickable; for example, with the icon GONE and s
        // empty, the right area is disabled.
        rightContainer.setEnabled(rightIv.getVisibility() == View.VISIBLE || !TextUtils.isEmpty(s));
    }

    /***********
     * 1.修改标题的值，右侧，左侧图标，值动态的进行设置
     * 2.动态的显示和隐藏空件的处理
     *
     */


    /**
     * @param centerStr          标题
     * @param LeftButtonIconId   标题左边按钮图标
     * @param RightButtonIconId  标题右边图标
     * @param LeftButtonStr
     * @param RightButtonStr
     * @desc 初始化标题栏的信息（在具体使用中，通过传入不同的值，来改变标题栏的内容）
     */
    public void initTitleBarInfo(String centerStr, int LeftButtonIconId,
                                 int RightButtonIconId, String LeftButtonStr, final String RightButtonStr) {

        // 设置标题栏的内容
        mTitleTv.setText(centerStr);

        // Both texts are stored even when an icon will hide them, so getRightTv still returns the
        // right text in icon mode.
        leftTv.setText(LeftButtonStr);
        rightTv.setText(RightButtonStr);

        // 判断标题栏按钮 应该显示文本还是显示图标（传入文本，则显示文本，传入图标id，则显示图标）

        if (LeftButtonIconId != -1) {
            // Any value other than -1, including 0, is treated as a drawable id and shows the icon
            // instead of the text.
            leftIv.setImageResource(LeftButtonIconId);
            leftIv.setVisibility(View.VISIBLE);
            leftTv.setVisibility(View.GONE);
        } else {
            leftIv.setVisibility(View.GONE);
            leftTv.setVisibility(View.VISIBLE);
        }

        if (RightButtonIconId != -1) {
            rightIv.setImageResource(RightButtonIconId);
            rightIv.setVisibility(View.VISIBLE);
            rightTv.setVisibility(View.GONE);
        } else {
            rightIv.setVisibility(View.GONE);
            rightTv.setVisibility(View.VISIBLE);
        }

        if (LeftButtonIconId == -1 && TextUtils.isEmpty(LeftButtonStr)) {
            // The area is disabled only when there is neither an icon nor text; for example, (-1,
            // "") disables it and (-1, "Back") enables it.
            leftContainer.setEnabled(false);
        } else {
            leftContainer.setEnabled(true);
        }

        if (RightButtonIconId == -1 && TextUtils.isEmpty(RightButtonStr)) {
            rightContainer.setEnabled(false);
        } else {
            rightContainer.setEnabled(true);
        }

        // Each call replaces the previous handlers; a disabled container does not deliver clicks,
        // so the enabled state set above decides whether the listener fires.
        leftContainer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onTitleBarClickListener != null) {
                    onTitleBarClickListener.onLeftButtonClick(v);
                }
            }
        });

        rightContainer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onTitleBarClickListener != null) {
                    onTitleBarClickListener.onRightButtonClick(v);
                }

            }
        });

        container.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onTitleClickListener != null) {
                    onTitleClickListener.onTitleClick(v);
                }

            }
        });
    }


    /**********************************
     * 修改标题栏的文字
     *
     * @param title
     */
    public void reSetTitleBarWidget(String title, int LeftBtnIconId,
                                    int rightBtnIconId, String leftBtnText, String rightBtnText) {
        // This applies the same icon and text rules as initTitleBarInfo but attaches no click
        // handlers, so taps reach the listeners only if initTitleBarInfo ran earlier.
        mTitleTv.setText(title);
        leftTv.setText(leftBtnText);
        rightTv.setText(rightBtnText);


        // 判断标题栏按钮 应该显示文本还是显示图标（传入文本，则显示文本，传入图标id，则显示图标）
        if (LeftBtnIconId != -1) {
            leftIv.setImageResource(LeftBtnIconId);
            leftIv.setVisibility(View.VISIBLE);
            leftTv.setVisibility(View.GONE);
        } else {
            leftIv.setVisibility(View.GONE);
            leftTv.setVisibility(View.VISIBLE);
        }

        if (rightBtnIconId != -1) {
            rightIv.setImageResource(rightBtnIconId);
            rightIv.setVisibility(View.VISIBLE);
            rightTv.setVisibility(View.GONE);
        } else {
            rightIv.setVisibility(View.GONE);
            rightTv.setVisibility(View.VISIBLE);
        }


        // Unlike initTitleBarInfo, this also updates setClickable through the helper methods; for
        // example, ("", -1) makes the left area neither enabled nor clickable.
        setLeftContainerClickAble(!TextUtils.isEmpty(leftBtnText) || LeftBtnIconId != -1);
        setRightContainerClickAble(!TextUtils.isEmpty(rightBtnText) || rightBtnIconId != -1);

    }

    /**
     * @param resId
     * @desc 修改右侧按钮为图标（-1 时隐藏图标并使右侧区域不可点击）
     */
    public void setRightIv(int resId) {
        // The text is hidden in both branches, so passing -1 leaves the right side showing neither
        // an icon nor text.
        rightTv.setVisibility(View.GONE);
        rightIv.setVisibility(resId == -1 ? View.GONE : View.VISIBLE);
        if (resId != -1) {
            rightIv.setImageResource(resId);

            setRightContainerClickAble(true);
        } else {
            setRightContainerClickAble(false);
        }
    }

    public void setRightIvPadding(int padding) {
        // The null check here matters only if initUI failed to find the view; the other setters
        // dereference the views without this check.
        if (rightIv == null) {
            return;
        }
        rightIv.setPadding(padding, padding, padding, padding);
    }

    /**
     * 设置左边的区域是否可点击
     *
     * @param enable
     */
    public void setLeftContainerClickAble(boolean enable) {
        leftContainer.setEnabled(enable);
        // Both flags are set together so the enabled state and clickability stay consistent,
        // unlike setTitleBarRightText, which sets only enabled.
        leftContainer.setClickable(enable);
    }

    /**
     * 设置右边的区域是否可点击
     *
     * @param enable
     */
    public void setRightContainerClickAble(boolean enable) {
        rightContainer.setEnabled(enable);
        rightContainer.setClickable(enable);
    }

    /**
     * @param tv
     * @desc 修改标题文本
     */
    public void setTitleText(String tv) {
        mTitleTv.setText(tv);
    }

    public void setRightTv(String tv, int resId) {
        rightTv.setText(tv);
        // The icon's visibility is left unchanged, so the icon and text can both show; resId only
        // affects clickability, so ("", 5) still makes the area clickable.
        rightTv.setVisibility(View.VISIBLE);
        setRightContainerClickAble(!TextUtils.isEmpty(tv) || resId != -1);
    }

    public String getRightTv() {
        // Returns the stored text even while the text view is hidden behind an icon.
        return rightTv.getText().toString();
    }

    public void setTitleBarBackgroundColor(int colorResource) {
        // 0 selects the default base_color resource; any other value must be a color resource id,
        // not a raw ARGB color, because it is resolved through getResources().getColor.
        if (colorResource == 0) {
            container.setBackgroundResource(R.color.base_color);
        } else {
            container.setBackgroundColor(getResources().getColor(colorResource));
        }
        // These are applied whatever background was chosen: the title is always turned white and
        // the right text always gets a gray shadow.
        mTitleTv.setTextColor(Color.WHITE);
        rightTv.setShadowLayer(1, 0, 1, Color.GRAY);
    }

    public void updateTitle(String title) {
        // Behaves the same as setTitleText.
        mTitleTv.setText(title);
    }

    public String getTitle() {
        return mTitleTv.getText().toString();
    }
}
