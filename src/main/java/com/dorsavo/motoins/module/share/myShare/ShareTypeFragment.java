/*
 * Shows the share posters of one type as a three-column image grid, as one tab page of
 * ShareTypeActivity. The type comes from the "type" argument. onCreateView binds the views, reads
 * that argument, wires the grid and listeners, then fetches up to 99 posters of that type. The
 * same fetch runs on reload and on pull-to-refresh. The result is kept in mData and passed, with
 * the tapped position, to SharePicActivity. onDestroyView unbinds the views, so both callbacks
 * check mDataLoadLayout for null before touching any view.
 */
package com.dorsavo.motoins.module.share.myShare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavo.motoins.R;
import com.dorsavo.motoins.adapter.ShareTypeImgAdapter;
import com.dorsavo.motoins.api.ApiUtil;
import com.dorsavo.motoins.api.CommonListener;
import com.dorsavo.motoins.module.base.BaseFragment;
import com.dorsavo.motoins.module.share.myShare.enity.SharePic;
import com.dorsavo.motoins.util.ActivityUtil;
import com.dorsavo.motoins.util.CommonUtils;
import com.dorsavo.motoins.util.DensityUtil;
import com.dorsavo.motoins.util.Util;
import com.dorsavo.motoins.widget.DataLoadingLayout;
import com.dorsavo.motoins.widget.MyRecyclerView;
import com.dorsavo.motoins.widget.SpaceItemDecoration;

public class ShareTypeFragment extends BaseFragment {
    private static final String TAG = "ShareTypeFragment";

    @BindView(R.id.m_data_load_layout)
    DataLoadingLayout mDataLoadLayout;
    @BindView(R.id.m_recycler_view)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.m_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Kept from bind so that onDestroyView can release the bound view fields.
     */
    Unbinder unbinder;


    private ShareTypeImgAdapter mAdapter;
    private String mType;
    /**
     * The last response. It is passed whole on a tap, and the tapped position refers to an index
     * in its getPics() list.
     */
    private SharePic mData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_type, container, false);
        unbinder = ButterKnife.bind(this, view);
        getIntentData();
        initView();
        httpRequestGetData();
        return view;
    }

    /**
     * 获取intent数据
     */
    private void getIntentData() {
        // Falls back to "-1" when the arguments lack "type". getArguments() is null unless
        // arguments were set, and ShareTypeActivity always sets a Bundle.
        mType = getArguments().getString("type", "-1");
    }

    /**
     * 初始化界面
     */
    private void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // A spacing of 17dp is converted to pixels for the three-column grid.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(mContext, 17.0F), 3));
        mAdapter = new ShareTypeImgAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        // Registers the image view for child clicks so that the listener below receives its taps.
        mAdapter.addChildClickViewIds(R.id.iv_img);

        mDataLoadLayout.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestGetData();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                httpRequestGetData();
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores rapid repeated taps so the poster screen is not opened twice.
                if (Util.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Sends the whole response and the tapped position under the keys "object" and
                // "index".
                bundle.putParcelable("object", mData);
                bundle.putInt("index", position);
                ActivityUtil.next(mContext, SharePicActivity.class, bundle, -1);
            }
        });
    }

    /**
     * 网络请求:获取海报列表
     */
    private void httpRequestGetData() {
        mDataLoadLayout.showDataLoading();
        // A single request for page 1 with size 99. There is no paging beyond it.
        ApiUtil.getShareCanSelectPics(CommonUtils.getUserId(getActivity()), CommonUtils.getMerchantId(getActivity()),
                mType, 1, 99, new CommonListener.OnGetObjectListener() {
                    @Override
                    public void onSuccess(Object object) {
                        // The response can arrive after onDestroyView has unbound and nulled the
                        // views. In that case the callback does nothing.
                        if (mDataLoadLayout == null) {
                            return;
                        }
                        mDataLoadLayout.showDataLoadSuccess();
                        mSwipeRefreshLayout.setRefreshing(false);
                        mData = (SharePic) object;
                        // setList replaces the grid contents. An empty result then shows the empty
                        // view in place of the success state.
                        mAdapter.setList(mData.getPics());
                        if (mData.getPics() == null || mData.getPics().size() == 0) {
                            mDataLoadLayout.showDataEmptyView();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Same guard as in onSuccess, for a late error after the view is gone.
                        if (mDataLoadLayout == null) {
                            return;
                        }
                        mDataLoadLayout.showDataLoadFailed(error);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. After this, pending callbacks stop at their null check.
        unbinder.unbind();
    }
}
