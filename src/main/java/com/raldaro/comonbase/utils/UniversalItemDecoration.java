/*
 * RecyclerView decoration that asks the subclass for a Decoration for each adapter position.
 * getItemOffsets applies its left and right values as horizontal gaps, and onDraw fills those same
 * gaps with a ColorDecoration's colour. Both paths call getItemOffsets(int) again for each child
 * on each pass, so a subclass must return the same result for a position every time, or the
 * painted strips and the gaps will not line up.
 */
package com.raldaro.comonbase.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration whose offsets are chosen per adapter position by getItemOffsets(int). A
 * ColorDecoration also paints its offset area in decorationColor (0 paints nothing).
 */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One Paint is reused across draws; only its colour changes.
     */
    private final Paint paint = new Paint();

    public abstract Decoration getItemOffsets(int position);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position gets no offsets.
        Decoration decoration = position == RecyclerView.NO_POSITION ? null : getItemOffsets(position);
        if (decoration != null) {
            // Top and bottom are 0, so only horizontal spacing is applied.
            outRect.set(decoration.left, 0, decoration.right, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            Decoration decoration = getItemOffsets(position);
            if (decoration instanceof ColorDecoration && ((ColorDecoration) decoration).decorationColor != 0) {
                paint.setColor(((ColorDecoration) decoration).decorationColor);
                // The left strip runs from left pixels before the child up to its left edge. For
                // example, left = 16 with a child at x = 100 paints x 84 to 100 over the child's
                // full height.
                c.drawRect(child.getLeft() - decoration.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
                // The right strip runs the same way, starting at child.getRight() and extending
                // right pixels past it.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + decoration.right, child.getBottom(), paint);
            }
        }
    }

    /** Offsets in pixels. */
    public static class Decoration {
        public int left;
        public int right;
    }

    public static class ColorDecoration extends Decoration {
        public int decorationColor;
    }
}
