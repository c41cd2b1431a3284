/*
 * Shows a bottom sheet where the user writes an evaluation and attaches local photos, then returns
 * the text and photo paths to the caller as a result. onCreate binds views, docks the window at
 * the bottom at full width and opens the keyboard on the text field. Photos picked in the image
 * picker come back through onActivityResult, are stored as raw paths in mImageList and each shown
 * as an item in mLinImgContainer; deleting an item removes its path from that list again. Sending
 * requires non-blank text and hands back the trimmed text under "content" and the list under
 * "list".
 */
package com.dorsavo.motoins.module.buyNonMotorIns.businessshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.constant.NetWorkConstant;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.ImageUtils;
import com.dorsavo.motoins.util.TextUtils;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.LinearLineWrapLayout;
import com.dorsavo.motoins.widget.swipebackActivity.SwipeBackActivity;

import java.util.ArrayList;

public class BusinessShopDetailEvaluateActivity extends SwipeBackActivity {
    @BindView(R.id.m_et_evaluate_content)
    EditText mEtEvaluateContent;
    @BindView(R.id.m_lin_img_container)
    LinearLineWrapLayout mLinImgContainer;
    /**
     * Built once per image item in onAddImg; ButterKnife.bind fills its two fields through the
     * ViewHolder binding class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_evaluate_img)
        ImageView ivEvaluateImg;
        @BindView(R.id.iv_evaluate_img_del)
        ImageView ivEvaluateImgDel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The picker is asked for at most this many images minus the items already shown; for example,
     * with 1 image present it allows 3 more.
     */
    private final int MAX_CAR_IMG_COUNT = 4;
    private ArrayList<String> mImageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_shop_detail_evaluate);
        ButterKnife.bind(this);

        // Full width, content height and bottom gravity make the window sit as a sheet along the
        // bottom of the screen.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);

        super.setShowServiceIcon(false);
        getIntentData();
        initActionBar();
        initViews();
    }

    private void getIntentData() {
    }

    private void initActionBar() {

    }

    private void initViews() {
        // The field must be focusable and hold focus before the keyboard is requested, or the
        // request has no view to attach to.
        mEtEvaluateContent.setFocusable(true);
        mEtEvaluateContent.setFocusableInTouchMode(true);
        mEtEvaluateContent.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The flag 1 is InputMethodManager.SHOW_IMPLICIT; the forced toggle that follows opens the
        // keyboard where the implicit request alone may not.
        inputManager.showSoftInput(mEtEvaluateContent, 1);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    @OnClick({R.id.m_iv_evaluate_img_add, R.id.m_tv_send})
    public void onViewClicked(View view) {
        // Taps reported by Util as a fast double click are dropped, on top of the debouncing
        // already done by the binding listener.
        if (Util.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.m_iv_evaluate_img_add:
                // The count passed is the remaining room up to MAX_CAR_IMG_COUNT, derived from the
                // items currently in the container.
                ImageUtils.startPickPhoto(mActivity, null, MAX_CAR_IMG_COUNT - mLinImgContainer.getChildCount(), true, 38);
                break;
            case R.id.m_tv_send:
                onSend();
                break;
        }
    }

    private void onSend() {
        // Whitespace-only text counts as empty, so the sheet stays open and only a toast is shown.
        if (TextUtils.isEmpty(mEtEvaluateContent.getText().toString().trim())) {
            showToast("请输入评论内容");
            return;
        }

        Bundle bundle = new Bundle();
        // The text is read and trimmed again rather than reused from the check, so both see the
        // same trimmed value.
        bundle.putString("content", mEtEvaluateContent.getText().toString().trim());
        // Passes the activity's own list, which may be null if no photo was picked.
        bundle.putStringArrayList("list", mImageList);
        ActivityUtil.backWithResult(this, RESULT_OK, bundle);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with this request code and RESULT_OK are handled; any other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 1991) {
            // Each picker result is appended to the stored list.
            ArrayList<String> picked = data.getStringArrayListExtra("select_result");
            if (mImageList == null) {
                mImageList = new ArrayList<String>();
            }
            mImageList.addAll(picked);
            data.getIntExtra("photoType", 0);
            //需要上传的图片
            for (int i = 0; i < picked.size(); i++) {
                onAddImg("file://" + picked.get(i));
            }
        }
    }

    /**
     * Inflates one image item, adds it to the container and binds it; the image view's tag keeps
     * the name as passed, which the click handlers below depend on.
     */
    private void onAddImg(String imgName) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_business_shop_detail_evaluate_img, null);
        mLinImgContainer.addView(view);
        ViewHolder holder = new ViewHolder(view);
        // With an empty name the image stays blank, no tag is set and the delete icon keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(imgName)) {
            if (imgName.startsWith("file://")) {
                ImageLoader.getInstance().displayImage(imgName, holder.ivEvaluateImg, ImageUtils.getOptions());
            } else {
                ImageLoader.getInstance().displayImage(NetWorkConstant.getDomainName() + imgName, holder.ivEvaluateImg, ImageUtils.getOptions());
            }
            holder.ivEvaluateImg.setTag(imgName);
            holder.ivEvaluateImgDel.setVisibility(View.VISIBLE);
        }


        // Tapping the image opens the image browser at index 0 with a one-element list, rebuilding
        // the full URL from the tag in the same way as the display above.
        holder.ivEvaluateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> list = new ArrayList<String>();
                String path = view.getTag().toString();
                if (path.startsWith("file://")) {
                    list.add(path);
                } else {
                    list.add(NetWorkConstant.getDomainName() + path);
                }
                ActivityUtil.nextBrowseImgs(mActivity, 0, list);
            }
        });
        // The delete icon carries its whole item view as its tag so the click handler can find
        // both the image tag and the view to remove.
        holder.ivEvaluateImgDel.setTag(view);
        holder.ivEvaluateImgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View item = (View) v.getTag();
                Object name = item.findViewById(R.id.iv_evaluate_img).getTag();
                if (name != null && mImageList != null) {
                    mImageList.remove(name.toString().replaceFirst("^file://", ""));
                }
                // Removing the item also lowers the container's child count, which frees a slot
                // for the next picker request.
                mLinImgContainer.removeView(item);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // A zero enter animation and the action-sheet exit animation make the sheet slide away
        // when it closes.
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
    }

    @Override
    protected void onDestroy() {
        overridePendingTransition(0, R.anim.actionsheet_dialog_out);
        super.onDestroy();
    }
}
