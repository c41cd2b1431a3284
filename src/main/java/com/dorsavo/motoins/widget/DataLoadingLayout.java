/*
 * A state overlay that switches between a loading panel and a failed/empty panel inside a
 * RelativeLayout. Every constructor goes through initViews, which inflates R.layout.widget_loading
 * into this view and caches the two panels plus the failed panel's text, reload and image
 * children. The show* methods then toggle those cached views. showDataLoading shows the loading
 * panel and showDataLoadSuccess hides the whole widget. The empty and failed variants show the
 * failed panel with a message, an image or a reload button. All of them rely on the fields
 * initViews filled in.
 */
package com.dorsavo.motoins.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsavo.motoins.R;

/**
 * 数据加载过程界面。
 *
 */
public class DataLoadingLayout extends RelativeLayout {

    private ViewGroup mLayoutDataLoading = null;// 数据加载中界面布局对象
    private ViewGroup mLayoutDataLoadFailed = null;// 数据加载失败时界面布局对象
    private TextView mTxtViewErrorInfo = null;// 错误信息文本控件对象
    private TextView mTxtViewReload = null;// 重新加载文本控件对象
    private ImageView mImgShow = null;//图片显示

    /**
     * Only read inside initViews to obtain the inflater.
     */
    private Context mContext = null;

    public DataLoadingLayout(Context context) {
        super(context);
        initViews(context);
    }

    public DataLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DataLoadingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * 初始化界面。
     *
     * @param context
     */
    private void initViews(Context context) {
        mContext = context;
        // 1、加载界面布局
        View baseView = LayoutInflater.from(mContext).inflate(R.layout.widget_loading, this);

        // 2、初始化正在加载布局
        if (null != baseView) {
            mLayoutDataLoading = (ViewGroup) baseView.findViewById(R.id.data_loading_layout);
            mLayoutDataLoadFailed = (ViewGroup) baseView.findViewById(R.id.data_load_failed_layout);
        }

        // 3、填充错误信息布局
        if (null != mLayoutDataLoadFailed) {
            mTxtViewErrorInfo = (TextView) mLayoutDataLoadFailed
                    .findViewById(R.id.txt_view_error);
            mTxtViewReload = (TextView) mLayoutDataLoadFailed
                    .findViewById(R.id.txt_view_reload);
            mImgShow = (ImageView) mLayoutDataLoadFailed.findViewById(R.id.m_img_show);

            // The reload text starts hidden. The empty/failed methods and setOnReloadClickListener
            // make it visible.
            mTxtViewReload.setVisibility(View.GONE);
        }
    }

    /**
     * 显示正在加载界面。
     */
    public void showDataLoading() {
        // Hides the failed panel so that an earlier error or empty message does not stay on screen
        // next to the loading panel.
        setVisibility(View.VISIBLE);
        mLayoutDataLoading.setVisibility(View.VISIBLE);
        mLayoutDataLoadFailed.setVisibility(View.GONE);
    }

    /**
     * 数据加载成功，隐藏正在加载界面。
     */
    public void showDataLoadSuccess() {
        // Hides the whole widget while the inner panels keep their own visibility, so the next
        // show call only has to set the panel it wants.
        setVisibility(View.GONE);
    }

    /**
     * 数据为空的情况
     */
    public void showDataEmptyView() {
        // The empty and failed methods show the failed panel but leave the loading panel's
        // visibility as it was. None of them hides mImgShow, so an image set by an earlier call
        // stays visible.
        setVisibility(View.VISIBLE);
        mLayoutDataLoadFailed.setVisibility(View.VISIBLE);//开启布局

        mTxtViewErrorInfo.setText(R.string.txt_layout_empty);
        mTxtViewErrorInfo.setVisibility(View.VISIBLE);//显示文本

        mTxtViewReload.setVisibility(View.VISIBLE);
    }
    /**
     * 数据为空的情况
     *
     * @param visible
     */
    public void showDataEmptyView(boolean visible) {
        setVisibility(View.VISIBLE);
        mLayoutDataLoadFailed.setVisibility(View.VISIBLE);//开启布局

        mTxtViewErrorInfo.setText(R.string.txt_layout_empty);
        mTxtViewErrorInfo.setVisibility(View.VISIBLE);//显示文本

        // With false, the reload text keeps whatever visibility it already had; it is not hidden.
        if(visible)
        {
            mTxtViewReload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 数据为空，显示图片
     *
     * @param ResouceImg
     */
    public void showDataEmptyView(int ResouceImg) {
        setVisibility(View.VISIBLE);
        mLayoutDataLoadFailed.setVisibility(View.VISIBLE);//开启布局

        // Only the image is updated here. The error text keeps its previous content and
        // visibility.
        mImgShow.setVisibility(View.VISIBLE);
        mImgShow.setImageResource(ResouceImg);
        mTxtViewReload.setVisibility(View.VISIBLE);
    }

    /**
     * 数据为空的情况
     *
     * @param msg
     */
    public void showDataEmptyView(String msg) {
        setVisibility(View.VISIBLE);
        mLayoutDataLoadFailed.setVisibility(View.VISIBLE);//开启布局

        mTxtViewErrorInfo.setText(msg);
        mTxtViewErrorInfo.setVisibility(View.VISIBLE);//显示文本

        mTxtViewReload.setVisibility(View.VISIBLE);
    }

    public void showDataLoadEmpty(String msg) {
        setVisibility(View.VISIBLE);
        mLayoutDataLoadFailed.setVisibility(View.VISIBLE);//开启布局
        mTxtViewErrorInfo.setText(msg);
        mTxtViewErrorInfo.setVisibility(View.VISIBLE);//显示文本
        mTxtViewReload.setVisibility(View.VISIBLE);
    }

    public void showDataLoadEmptyImg(String msg,int resouceImg) {
        setVisibility(View.VISIBLE);
        mLayoutDataLoadFailed.setVisibility(View.VISIBLE);//开启布局
        mTxtViewErrorInfo.setText(msg);
        mTxtViewErrorInfo.setVisibility(View.VISIBLE);//显示文本
        // Hides the reload text, unlike the other empty variants, so that only the message and the
        // image are shown.
        mTxtViewReload.setVisibility(View.GONE);
        mImgShow.setImageResource(resouceImg);
        mImgShow.setVisibility(View.VISIBLE);
    }

    /**
     * 显示数据加载失败界面
     */
    public void showDataLoadFailed(String msg) {
        setVisibility(View.VISIBLE);
        mLayoutDataLoadFailed.setVisibility(View.VISIBLE);//开启布局

        mTxtViewErrorInfo.setText(msg);
        mTxtViewErrorInfo.setVisibility(View.VISIBLE);//显示文本

        mTxtViewReload.setVisibility(View.VISIBLE);
    }

    /**
     * 显示数据加载失败界面
     */
    public void showDataLoadFailed(String msg, String bntText) {
        setVisibility(View.VISIBLE);
        mLayoutDataLoadFailed.setVisibility(View.VISIBLE);//开启布局

        mTxtViewErrorInfo.setText(msg);
        mTxtViewErrorInfo.setVisibility(View.VISIBLE);//显示文本

        mTxtViewReload.setVisibility(View.VISIBLE);
        // The new label stays for later calls as well, because showDataLoadFailed(String) does not
        // reset the text.
        mTxtViewReload.setText(bntText);
    }

    /**
     * 设置“重新加载”点击事件监听
     *
     * @param listener 重新加载监听对象
     */
    public void setOnReloadClickListener(OnClickListener listener) {
        // Registering a listener also sets the reload text visible. It only appears on screen once
        // the failed panel is shown.
        mTxtViewReload.setVisibility(View.VISIBLE);
        mTxtViewReload.setOnClickListener(listener);
    }

    /**
     * Applies the same color int to both panels. The null checks let this run even when a panel
     * was not found in the layout.
     */
    public void setBackColor(int Color) {
        if (mLayoutDataLoading!=null)
        {
            mLayoutDataLoading.setBackgroundColor(Color);
        }
        if (mLayoutDataLoadFailed!=null)
        {
            mLayoutDataLoadFailed.setBackgroundColor(Color);
        }
    }
}
