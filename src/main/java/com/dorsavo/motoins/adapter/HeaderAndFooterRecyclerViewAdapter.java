/*
 * Combines header views, the inner adapter's rows and footer views into one position space: with h
 * headers and n inner rows, positions 0 to h-1 are headers, the next n are inner rows and the rest
 * are footers. Each header and footer gets its own view type, a base plus its index, which
 * onCreateViewHolder maps back to the stored view; every other type goes to the inner adapter. The
 * observer registered in the constructor keeps this adapter's notifications in step with the inner
 * one. Headers and footers live in FixedViewHolder, which is how the attach, detach and recycle
 * callbacks tell them from inner rows.
 */
package com.dorsavo.motoins.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and shows header views before its rows and footer views after them.
 * Changes the inner adapter announces are passed on, shifted by the number of headers.
 * Headers and footers take the full width in grid and staggered layouts.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types of headers and footers; the inner adapter's own types must stay below these.
     */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;
    /**
     * Half of MIN_VALUE splits the negative range, so footer 0 gets -1073741824 and header types
     * stay below that unless there are over a billion headers.
     */
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter mInnerAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();

    /**
     * Each range callback adds the current header count, so inner position 0 is announced to the
     * RecyclerView as outer position h.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + mHeaderViews.size(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + mHeaderViews.size(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Moves of several items at once cannot be expressed one by one, so redraw all.
            notifyDataSetChanged();
        }
    };

    @SuppressWarnings("rawtypes")
    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        // The RecyclerView watches only this outer adapter, so without this registration changes
        // in the inner list would never reach it.
        mInnerAdapter.registerAdapterDataObserver(mDataObserver);
    }

    public void addHeaderView(View header) {
        // A null or already added view is ignored, so each view holds one slot; a full refresh is
        // needed because every inner position shifts by one.
        if (header == null || mHeaderViews.contains(header)) {
            return;
        }
        mHeaderViews.add(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        // Footers follow the same rule as headers: null or duplicate views are skipped and each
        // added view triggers a full refresh.
        if (footer == null || mFooterViews.contains(footer)) {
            return;
        }
        mFooterViews.add(footer);
        notifyDataSetChanged();
    }

    private int getInnerCount() {
        return mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + getInnerCount() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = mHeaderViews.size();
        if (position < headerCount) {
            // With 2 headers, position 1 gives TYPE_HEADER_BASE + 1, which onCreateViewHolder maps
            // back to mHeaderViews index 1.
            return TYPE_HEADER_BASE + position;
        }
        int innerPosition = position - headerCount;
        if (innerPosition < getInnerCount()) {
            return mInnerAdapter.getItemViewType(innerPosition);
        }
        // The footer index is innerPosition minus the inner count: with 2 headers and 5 inner
        // rows, position 8 gives innerPosition 6, footer index 1 and type TYPE_FOOTER_BASE + 1.
        return TYPE_FOOTER_BASE + innerPosition - getInnerCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types are checked against the current list sizes, so any type outside both ranges falls
        // through to the inner adapter.
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaderViews.size()) {
            return new FixedViewHolder(mHeaderViews.get(viewType - TYPE_HEADER_BASE));
        }
        if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + mFooterViews.size()) {
            return new FixedViewHolder(mFooterViews.get(viewType - TYPE_FOOTER_BASE));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int innerPosition = position - mHeaderViews.size();
        // Header and footer holders already carry their fixed view, so only inner positions are
        // bound, after subtracting the header count.
        if (innerPosition >= 0 && innerPosition < getInnerCount()) {
            mInnerAdapter.onBindViewHolder(holder, innerPosition);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int innerPosition = position - mHeaderViews.size();
        // This payload variant applies the same position shift and skips headers and footers in
        // the same way.
        if (innerPosition >= 0 && innerPosition < getInnerCount()) {
            mInnerAdapter.onBindViewHolder(holder, innerPosition, payloads);
        }
    }

    private boolean isHeaderOrFooter(int position) {
        int innerPosition = position - mHeaderViews.size();
        return innerPosition < 0 || innerPosition >= getInnerCount();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The previous lookup is kept so inner rows keep their own span sizes, asked with the
            // inner position rather than the outer one.
            final GridLayoutManager.SpanSizeLookup innerLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderOrFooter(position)) {
                        // Returning the full span count makes each header and footer fill a whole
                        // grid row.
                        return gridLayoutManager.getSpanCount();
                    }
                    return innerLookup == null ? 1 : innerLookup.getSpanSize(position - mHeaderViews.size());
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Staggered layouts have no span lookup, so full width is set on the holder's layout
        // params each time it appears.
        if (holder instanceof FixedViewHolder) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else {
            mInnerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Header and footer holders were never made by the inner adapter, so it receives callbacks
        // only for its own holders.
        if (!(holder instanceof FixedViewHolder)) {
            mInnerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedViewHolder)) {
            mInnerAdapter.onViewRecycled(holder);
        }
    }

    /**
     * Holds one header or footer view. A view can have only one parent, so a view that is still
     * attached to an old holder's parent is taken out first.
     */
    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View view) {
            // detach runs before the super constructor, so the view has no parent by the time it
            // becomes this holder's itemView; a view created again after a refresh may still sit
            // in an older parent.
            super(detach(view));
            // When the caller set no params, the header or footer becomes a full-width row of its
            // natural height.
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        private static View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
    }
}
