// Stand-in for com.mig35:carousellayoutmanager's CenterScrollListener: centres the nearest item when scrolling stops.
package com.mig35.carousellayoutmanager;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() instanceof CarouselLayoutManager) {
            recyclerView.smoothScrollToPosition(((CarouselLayoutManager) recyclerView.getLayoutManager()).getCenterItemPosition());
        }
    }
}
