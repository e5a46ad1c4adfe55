/*
 * Puts header rows in front of an inner adapter's rows by shifting positions. Positions below the
 * header count belong to headers, and any other position goes to the inner adapter minus that
 * count. Header holders are the package ViewHolder inflated from the layout id used as the view
 * type, and subclasses fill them in onBindHeaderHolder.
 */
package com.dorvolio.huiqi_project_user.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * 给内层 Adapter 前面加头部行：setHeaderView(位置, 布局, 数据)，头部由子类在 onBindHeaderHolder 中填充。
 * 头部行的 viewType 就是其布局 id。
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter mInnerAdapter;
    private final SparseArray<Object> mHeaderDatas = new SparseArray<>();
    private final SparseArray<Integer> mHeaderLayouts = new SparseArray<>();
    /**
     * Lets onCreateViewHolder tell header view types from inner ones. The inner adapter must not
     * use a view type equal to a header layout id, or its rows get that header layout.
     */
    private final Set<Integer> mLayoutIds = new HashSet<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        this.mInnerAdapter = innerAdapter;
    }

    /**
     * The headerPos keys must be 0..n-1 with no gaps, because isHeader only compares with the
     * count. For example, a single header put at 1 gives a count of 1, and then position 0 finds
     * no layout, so unboxing null throws. Nothing is notified here.
     */
    public void setHeaderView(int headerPos, int layoutId, Object data) {
        mHeaderLayouts.put(headerPos, layoutId);
        mHeaderDatas.put(headerPos, data);
        mLayoutIds.add(layoutId);
    }

    public int getHeaderViewCount() {
        return mHeaderLayouts.size();
    }

    private boolean isHeader(int position) {
        return position < getHeaderViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return mHeaderLayouts.get(position);
        }
        // With two headers, adapter position 5 asks the inner adapter for position 3.
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mLayoutIds.contains(viewType)) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            // The cast holds because header holders are created as ViewHolder in
            // onCreateViewHolder.
            onBindHeaderHolder((ViewHolder) holder, position, mHeaderLayouts.get(position), mHeaderDatas.get(position));
        } else {
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);
}
