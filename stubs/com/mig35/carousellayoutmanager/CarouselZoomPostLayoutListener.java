// Stand-in for com.mig35:carousellayoutmanager's CarouselZoomPostLayoutListener: shrinks the side items.
package com.mig35.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {
    @Override
    public void transformChild(View child, float offset, int orientation) {
        float scale = 1f / (1f + 0.25f * Math.abs(offset));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
