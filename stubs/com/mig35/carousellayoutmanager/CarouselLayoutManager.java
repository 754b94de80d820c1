// Stand-in for com.mig35:carousellayoutmanager's CarouselLayoutManager (not served by any registry here):
// items of equal spacing side by side, the centred one in the middle, scrolled horizontally.
package com.mig35.carousellayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;

    /** Changes a laid-out child; offset is its distance from the centre in items. */
    public interface PostLayoutListener {
        void transformChild(View child, float offset, int orientation);
    }

    private final int orientation;
    private PostLayoutListener postLayoutListener;
    private int itemWidth;
    private int scroll;
    private int pendingPosition = RecyclerView.NO_POSITION;

    // The items do not wrap around: circleLayout is accepted and not acted on.
    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        // Any orientation value is accepted and items are always laid out horizontally, whereas
        // the library rejects values other than its horizontal and vertical constants and can lay
        // items out vertically.
        this.orientation = orientation;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    public int getCenterItemPosition() {
        if (itemWidth == 0) {
            return 0;
        }
        return Math.max(0, Math.min(getItemCount() - 1, Math.round(scroll / (float) itemWidth)));
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scroll = 0;
            return;
        }
        // Spacing is the width of the first item.
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first);
        detachAndScrapView(first, recycler);
        if (pendingPosition != RecyclerView.NO_POSITION) {
            scroll = pendingPosition * itemWidth;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        scroll = Math.max(0, Math.min(scroll, (getItemCount() - 1) * itemWidth));
        fill(recycler);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Always true, even with no children or a non-horizontal orientation; the library's
        // version is true only when both hold.
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || itemWidth == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(scroll + dx, (getItemCount() - 1) * itemWidth));
        int consumed = target - scroll;
        scroll = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Scrolls the view by the pixel distance from the current scroll to the item, whereas the
        // library starts a smooth scroller instead.
        recyclerView.smoothScrollBy(position * itemWidth - scroll, 0);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int center = getCenterItemPosition();
        int side = getWidth() / Math.max(1, itemWidth) / 2 + 1;
        // Farthest first, so the centred item is drawn on top.
        for (int d = side; d >= 0; d--) {
            layoutItem(recycler, center - d);
            if (d > 0) {
                layoutItem(recycler, center + d);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private void layoutItem(RecyclerView.Recycler recycler, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        View child = recycler.getViewForPosition(position);
        addView(child);
        measureChildWithMargins(child, 0, 0);
        int width = getDecoratedMeasuredWidth(child);
        int height = getDecoratedMeasuredHeight(child);
        float offset = (position * itemWidth - scroll) / (float) itemWidth;
        int left = Math.round(getWidth() / 2f + offset * itemWidth - width / 2f);
        int top = (getHeight() - height) / 2;
        layoutDecoratedWithMargins(child, left, top, left + width, top + height);
        if (postLayoutListener != null) {
            postLayoutListener.transformChild(child, offset, orientation);
        }
    }
}
