/*
 * Draws grouped section headers for a RecyclerView whose adapter is a ShopMenuGoodsListAdapter,
 * and does nothing for any other adapter. getItemOffsets reserves space above each item: a full
 * header band for items the adapter flags as group starts and one pixel for the rest. onDraw fills
 * that space with either a white band holding the group name or a gray divider line. onDrawOver
 * then paints a header pinned at the top of the list for the group of the first visible item, and
 * slides it upward as the next group's header reaches it.
 */
package com.dorvolio.huiqi_project_user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.ui.adapter.ShopMenuGoodsListAdapter;

public class StickHeaderOrderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Height in pixels of the band reserved above each group-start item, which is also the full
     * height of the pinned header; converted from 32dp.
     */
    private int mItemHeaderHeight;
    /**
     * Horizontal inset of the group name from the list's left padding, converted from 6dp.
     */
    private int mTextPaddingLeft;
    private Paint mTextPaint;
    private Paint mItemHeaderPaint;
    private Paint mLinePaint;
    /**
     * Reused for every text measurement; only its height is read, to centre the text vertically.
     */
    private Rect mTextRect;

    public StickHeaderOrderDecoration(Context context) {
        mItemHeaderHeight = dp2px(context, 32);
        mTextPaddingLeft = dp2px(context, 6);
        mTextRect = new Rect();
        mItemHeaderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mItemHeaderPaint.setColor(context.getResources().getColor(R.color.white));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Paint.setTextSize takes raw pixels, so this text size does not scale with screen density
        // the way the dp-based sizes do.
        mTextPaint.setTextSize(48);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setColor(context.getResources().getColor(R.color.color_text_content));
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(context.getResources().getColor(R.color.gray2));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
       /*
        * 一个分组itemheader的距离上一个分组底部距离是有一定距离的。
        * 所以我们可以循环地绘制。
        * 并且循环的时候采用从0开始循环的时候，一般情况下。第一个分组Item的底部刚好和屏幕的顶部对齐。
        * 所以绘制的就是在屏幕外面，也就避免了这个问题。
        */
        if (parent.getAdapter() instanceof ShopMenuGoodsListAdapter) {
            ShopMenuGoodsListAdapter orderListAdapter = (ShopMenuGoodsListAdapter) parent.getAdapter();
            final int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = parent.getChildAt(i);
                // Layout position is the index the adapter's isItemHeader and getGroupName are
                // queried with.
                final int position = parent.getChildLayoutPosition(view);
                final boolean isItemHeader = orderListAdapter.isItemHeader(position);
                //绘制矩形的左右边坐标即可。上下是不需要管的。因为自己会常对齐分组Item的位置。
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                if (isItemHeader) {
                    // Fills exactly the mItemHeaderHeight gap that getItemOffsets left above this
                    // item, from its top minus the band height down to its top.
                    c.drawRect(left, view.getTop() - mItemHeaderHeight, right, view.getTop(), mItemHeaderPaint);
                    mTextPaint.getTextBounds(orderListAdapter.getGroupName(position), 0, orderListAdapter.getGroupName(position).length(), mTextRect);
                    // The baseline sits at the band's middle plus half the text height, which
                    // roughly centres the text; for example, a 96px band and 30px-tall text put
                    // the baseline 48 + 15 = 63px below the band top.
                    c.drawText(orderListAdapter.getGroupName(position), left + mTextPaddingLeft, view.getTop() - mItemHeaderHeight + mItemHeaderHeight / 2 + mTextRect.height() / 2, mTextPaint);
                } else {
                    // Fills the one-pixel gap that getItemOffsets leaves above non-header items,
                    // drawn with the gray line paint.
                    c.drawRect(left, view.getTop() - 1, right, view.getTop(), mLinePaint);
                }
            }
        }


    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
         /*
         * ItemDecoration's onDraw()和onDrawOver()是在Item的绘制之前和之后执行的
         这就意味着我们作用在ItemDecoration上的平移、旋转、缩放等变换也会同时被应用在Item上。
         如果你不想让这些变换影响到你在ItemDecoration中的绘制，那么记得绘制前调用Canvas.save()，
         绘制后调用Canvas.restore()来保存、还原当前的绘制状态。
         */
        if (parent.getAdapter() instanceof ShopMenuGoodsListAdapter) {
            ShopMenuGoodsListAdapter orderListAdapter = (ShopMenuGoodsListAdapter) parent.getAdapter();
            // This cast requires a LinearLayoutManager; any other layout manager throws
            // ClassCastException here.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
            int firstVisiablePosition = linearLayoutManager.findFirstVisibleItemPosition();
            // The holder is null when nothing is visible or that position has no laid-out view,
            // and then no pinned header is drawn.
            RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(firstVisiablePosition);
            if (holder == null) {
                return;
            }
            final View itemView = holder.itemView;
            int toppadding = parent.getPaddingTop();
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            // If the next item starts a new group, that group's header is approaching the top, so
            // the pinned header must be pushed up out of its way.
            final boolean hasHeader = orderListAdapter.isItemHeader(firstVisiablePosition + 1);
            if (hasHeader) {
                //整体的偏移量上面有一个固定的toppading的距离。
                //分界线不应该超过每个分组的itemHeader。这样看起来比较好。
                //同时也是顶部固定的头部View的高度。
                int headerHeight = Math.min(mItemHeaderHeight, itemView.getBottom());
                c.drawRect(left, itemView.getTop() + toppadding - mItemHeaderHeight, right, toppadding + headerHeight, mItemHeaderPaint);
                mTextPaint.getTextBounds(orderListAdapter.getGroupName(firstVisiablePosition), 0, orderListAdapter.getGroupName(firstVisiablePosition).length(), mTextRect);
                //-(mItemHeaderHeight-headerHeight)让文字随头部一起往上顶起来，
                //就会有一个往上顶起来，头部固定不动的头部分组的界面。
                c.drawText(orderListAdapter.getGroupName(firstVisiablePosition), left + mTextPaddingLeft, toppadding + mItemHeaderHeight / 2 + mTextRect.height() / 2 - (mItemHeaderHeight - headerHeight), mTextPaint);
            } else {
                // No group change is next, so a full-height band is pinned just below the top
                // padding.
                c.drawRect(left, toppadding, right, toppadding + mItemHeaderHeight, mItemHeaderPaint);
                mTextPaint.getTextBounds(orderListAdapter.getGroupName(firstVisiablePosition), 0, orderListAdapter.getGroupName(firstVisiablePosition).length(), mTextRect);
                c.drawText(orderListAdapter.getGroupName(firstVisiablePosition), left + mTextPaddingLeft, toppadding + mItemHeaderHeight / 2 + mTextRect.height() / 2, mTextPaint);
            }
            c.save();

        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        /*
        * 坐标系下面这个view左上角的相对坐标了。所以left 和top只是一个相对偏移，并不是绝对值。
        * */
        if (parent.getAdapter() instanceof ShopMenuGoodsListAdapter) {
            ShopMenuGoodsListAdapter orderListAdapter = (ShopMenuGoodsListAdapter) parent.getAdapter();
            // Uses the same layout position as onDraw, so the reserved gap and the drawn band
            // always match for each child.
            int position = parent.getChildLayoutPosition(view);
            if (orderListAdapter.isItemHeader(position)) {
                // Only outRect.top is set, so each item is pushed down by the header band or by
                // one pixel. For other adapters outRect is left as RecyclerView passed it.
                outRect.top = mItemHeaderHeight;
            } else {
                outRect.top = 1;
            }
        }


    }

    private int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 6dp at a density
        // of 2.625 gives 15.75 + 0.5 = 16.25, which becomes 16.
        return (int) (dp * scale + 0.5f);
    }


}
