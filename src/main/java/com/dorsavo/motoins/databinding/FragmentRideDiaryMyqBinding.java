/*
 * Holds 24 views of the fragment_ride_diary_myq layout as public final fields and creates the
 * binding through inflate and bind factories. A subclass passes every view once to the protected
 * constructor, in field-name order, and callers then read the fields directly instead of looking
 * views up by id. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which call into ViewDataBinding.
 */
package com.dorsavo.motoins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavo.motoins.R;
import com.dorsavo.motoins.widget.RoundRectLayout;
import com.youth.banner.Banner;

public abstract class FragmentRideDiaryMyqBinding extends ViewDataBinding {
    @NonNull
    public final Banner mBanner;

    @NonNull
    public final EditText mEtSearchContent;

    @NonNull
    public final ImageView mIvCollect;

    @NonNull
    public final ImageView mIvDiaryAdd;

    @NonNull
    public final ImageView mIvMyqActivity;

    @NonNull
    public final ImageView mIvMyqLc;

    @NonNull
    public final ImageView mIvMyqRoute;

    @NonNull
    public final ImageView mIvSign;

    @NonNull
    public final LinearLayout mLinTopicContainer;

    /**
     * The three type options are declared as CheckBox rather than RadioButton, so any rule that
     * only one is checked at a time has to come from code that uses this binding.
     */
    @NonNull
    public final CheckBox mRbRideDiaryTypeCity;

    @NonNull
    public final CheckBox mRbRideDiaryTypeHot;

    @NonNull
    public final CheckBox mRbRideDiaryTypeNew;

    /**
     * The two RecyclerViews sit next to each other in the constructor. Swapping their arguments
     * would compile and silently bind the wrong list.
     */
    @NonNull
    public final RecyclerView mRecyclerViewDiary;

    @NonNull
    public final RecyclerView mRecyclerViewTopic;

    @NonNull
    public final RoundRectLayout mRlBannerContainer;

    @NonNull
    public final RelativeLayout mRlDailyMeContainer;

    @NonNull
    public final RelativeLayout mRlDailyMsgContainer;

    @NonNull
    public final NestedScrollView mScrollView;

    @NonNull
    public final SwipeRefreshLayout mSwipeRefreshLayout;

    @NonNull
    public final TextView mTvSearchBtn;

    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final TextView mTvTopicMore;

    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View mViewDailyMeTip;

    @NonNull
    public final View mViewDailyMsgTip;

    /**
     * Parameters follow field-name order, and many share a type: six ImageViews, three CheckBoxes
     * and three TextViews. A subclass must pass them in exactly this order, or fields point at the
     * wrong views with no error raised.
     */
    protected FragmentRideDiaryMyqBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner mBanner,
            EditText mEtSearchContent, ImageView mIvCollect, ImageView mIvDiaryAdd, ImageView mIvMyqActivity,
            ImageView mIvMyqLc, ImageView mIvMyqRoute, ImageView mIvSign, LinearLayout mLinTopicContainer,
            CheckBox mRbRideDiaryTypeCity, CheckBox mRbRideDiaryTypeHot, CheckBox mRbRideDiaryTypeNew,
            RecyclerView mRecyclerViewDiary, RecyclerView mRecyclerViewTopic, RoundRectLayout mRlBannerContainer,
            RelativeLayout mRlDailyMeContainer, RelativeLayout mRlDailyMsgContainer,
            NestedScrollView mScrollView, SwipeRefreshLayout mSwipeRefreshLayout, TextView mTvSearchBtn,
            TextView mTvTitle, TextView mTvTopicMore, View mViewDailyMeTip, View mViewDailyMsgTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBanner = mBanner;
        this.mEtSearchContent = mEtSearchContent;
        this.mIvCollect = mIvCollect;
        this.mIvDiaryAdd = mIvDiaryAdd;
        this.mIvMyqActivity = mIvMyqActivity;
        this.mIvMyqLc = mIvMyqLc;
        this.mIvMyqRoute = mIvMyqRoute;
        this.mIvSign = mIvSign;
        this.mLinTopicContainer = mLinTopicContainer;
        this.mRbRideDiaryTypeCity = mRbRideDiaryTypeCity;
        this.mRbRideDiaryTypeHot = mRbRideDiaryTypeHot;
        this.mRbRideDiaryTypeNew = mRbRideDiaryTypeNew;
        this.mRecyclerViewDiary = mRecyclerViewDiary;
        this.mRecyclerViewTopic = mRecyclerViewTopic;
        this.mRlBannerContainer = mRlBannerContainer;
        this.mRlDailyMeContainer = mRlDailyMeContainer;
        this.mRlDailyMsgContainer = mRlDailyMsgContainer;
        this.mScrollView = mScrollView;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.mTvSearchBtn = mTvSearchBtn;
        this.mTvTitle = mTvTitle;
        this.mTvTopicMore = mTvTopicMore;
        this.mViewDailyMeTip = mViewDailyMeTip;
        this.mViewDailyMsgTip = mViewDailyMsgTip;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the tree
     * later.
     */
    @NonNull
    public static FragmentRideDiaryMyqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRideDiaryMyqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRideDiaryMyqBinding>inflateInternal(inflater, R.layout.fragment_ride_diary_myq, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is not attached to anything.
     */
    @NonNull
    public static FragmentRideDiaryMyqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRideDiaryMyqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRideDiaryMyqBinding>inflateInternal(inflater, R.layout.fragment_ride_diary_myq, null, false, component);
    }

    /**
     * Wraps a tree already inflated from this layout; the cast in the two-argument form assumes
     * that layout.
     */
    public static FragmentRideDiaryMyqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRideDiaryMyqBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRideDiaryMyqBinding)bind(component, view, R.layout.fragment_ride_diary_myq);
    }
}
