/*
 * Measures each visible child with its margins, then flow walks the children in order: each goes
 * after the last one on the current row, and a new row starts when a child would pass the content
 * width. onMeasure runs flow only to sum the rows into a size. onLayout runs it again on the final
 * width to place the children, so both passes break rows at the same points.
 */
package com.raldaro.comonbase.widget.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays children out left to right, wrapping to a new row when one does not fit. Rows beyond
 * maxLines are not shown.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Integer.MAX_VALUE means no row limit. Zero or less hides every child and gives a content
     * size of {0, 0}.
     */
    private int maxLines = Integer.MAX_VALUE;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        // An UNSPECIFIED width sets no limit, so no child wraps and all of them stay on one row.
        int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int[] size = flow(available, false);
        setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(getWidth() - getPaddingLeft() - getPaddingRight(), true);
    }

    // Walks the children row by row, laying them out if asked; returns the content {width, height}.
    private int[] flow(int available, boolean layout) {
        int x = 0, y = 0, lineHeight = 0, lines = 1, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > 0 keeps a child wider than the row on a row of its own, so no row is left empty
            // before it. With 100 px free and widths 60 then 50, 60 + 50 > 100, so the 50 starts
            // row two.
            if (x > 0 && x + childWidth > available) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
                lines++;
            }
            // After the first hidden child, x stays 0, so no further wrap runs and y stays at the
            // height of the shown rows. With maxLines 1 and rows of height h, the result height is
            // h.
            if (lines > maxLines) {
                // A zero frame gives a hidden child no area on screen.
                if (layout) child.layout(0, 0, 0, 0);
                continue;
            }
            if (layout) {
                int left = getPaddingLeft() + x + lp.leftMargin;
                int top = getPaddingTop() + y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            // width is the widest row including margins, not the available width.
            width = Math.max(width, x);
        }
        return new int[]{width, y + lineHeight};
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false makes ViewGroup convert other params through generateLayoutParams(p), so
        // the MarginLayoutParams cast in flow holds for every child.
        return p instanceof MarginLayoutParams;
    }
}
