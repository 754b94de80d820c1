// Stand-in for the material tag view library's TagView (not served by any registry here):
// tags as chips in wrapping rows; a tap selects or unselects one, up to the limit.
package com.skyhope.materialtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.skyhope.materialtagview.interfaces.TagItemListener;
import com.skyhope.materialtagview.model.TagModel;

public class TagView extends ViewGroup {
    private static final int COLOR = Color.rgb(0, 150, 136);

    private final float density = getResources().getDisplayMetrics().density;
    private int limit = Integer.MAX_VALUE;
    private int selectedCount;
    private TagItemListener listener;

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTagLimit(int limit) {
        this.limit = limit;
    }

    public void initTagListener(TagItemListener listener) {
        this.listener = listener;
    }

    public void setTagList(String... tags) {
        removeAllViews();
        selectedCount = 0;
        for (String tag : tags) {
            TextView chip = new TextView(getContext());
            int pad = (int) (8 * density);
            chip.setPadding(2 * pad, pad, 2 * pad, pad);
            chip.setText(tag);
            TagModel model = new TagModel(tag);
            chip.setOnClickListener(v -> toggle(chip, model));
            style(chip);
            addView(chip);
        }
    }

    private void toggle(TextView chip, TagModel model) {
        if (chip.isSelected()) {
            chip.setSelected(false);
            selectedCount--;
            style(chip);
            if (listener != null) {
                listener.onGetRemovedItem(model);
            }
        } else if (selectedCount < limit) {
            chip.setSelected(true);
            selectedCount++;
            style(chip);
            if (listener != null) {
                listener.onGetAddedItem(model);
            }
        }
    }

    private void style(TextView chip) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(16 * density);
        background.setStroke((int) density, COLOR);
        background.setColor(chip.isSelected() ? COLOR : Color.WHITE);
        chip.setBackground(background);
        chip.setTextColor(chip.isSelected() ? Color.WHITE : COLOR);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
        }
        int height = flow(width, false);
        setMeasuredDimension(resolveSize(width == Integer.MAX_VALUE ? 0 : width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l, true);
    }

    /** Places the chips in rows that wrap at width; returns the height used. */
    private int flow(int width, boolean place) {
        int gap = (int) (6 * density);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            if (place) {
                child.layout(x, y, x + w, y + h);
            }
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight + getPaddingBottom();
    }
}
