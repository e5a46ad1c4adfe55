/*
 * Extends StickHeaderOrderDecoration; when the adapter is not a ShopMenuGoodsListAdapter it also
 * reserves and paints a one-pixel line, and for that adapter only the parent's drawing and offsets
 * apply.
 */
package com.dorvolio.huiqi_project_user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.ui.adapter.ShopMenuGoodsListAdapter;

/**
 * 分组吸顶头部（见 StickHeaderOrderDecoration）；对没有分组的列表，在每行（首行除外）上方画 1px 分割线。
 */
public class StickHeaderDecoration extends StickHeaderOrderDecoration {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickHeaderDecoration(Context context) {
        super(context);
        mLinePaint.setColor(context.getResources().getColor(R.color.gray2));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Checked on every draw, so swapping adapters changes the behaviour at once.
        if (parent.getAdapter() instanceof ShopMenuGoodsListAdapter) return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            // Same position test as getItemOffsets, so the line fills exactly the pixel reserved
            // above each row.
            if (parent.getChildLayoutPosition(view) > 0) {
                c.drawRect(left, view.getTop() - 1, right, view.getTop(), mLinePaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (!(parent.getAdapter() instanceof ShopMenuGoodsListAdapter) && parent.getChildLayoutPosition(view) > 0) {
            // Assigns rather than adds, replacing any top offset the parent set for this row.
            outRect.top = 1;
        }
    }
}
