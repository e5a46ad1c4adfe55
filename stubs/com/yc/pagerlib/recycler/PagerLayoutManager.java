package com.yc.pagerlib.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

/**
 * Stand-in for PagerLayoutManager (com.yc.pagerlib, not served): a LinearLayoutManager whose
 * RecyclerView settles on one whole item per fling, like a pager.
 */
public class PagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        snapHelper.attachToRecyclerView(null);
    }
}
