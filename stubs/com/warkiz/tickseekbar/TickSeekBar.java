// Stand-in for TickSeekBar (com.warkiz.tickseekbar): a progress bar with evenly spaced ticks and a text label under each tick (display only).
package com.warkiz.tickseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Touch input is not handled, so the thumb cannot be dragged and no seek listener exists, unlike
 * TickSeekBar, which is a draggable seek bar that reports changes.
 */
public class TickSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int tickCount;
    private float min;
    private float max = 100;
    private float progress;
    private CharSequence[] tickTexts = new CharSequence[0];

    public TickSeekBar(Context context) {
        this(context, null);
    }

    // Reads app:tsb_ticks_count, app:tsb_min, app:tsb_max and app:tsb_progress from the layout by name.
    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("tsb_ticks_count".equals(name)) tickCount = attrs.getAttributeIntValue(i, 0);
            else if ("tsb_min".equals(name)) min = attrs.getAttributeFloatValue(i, 0);
            else if ("tsb_max".equals(name)) max = attrs.getAttributeFloatValue(i, 100);
            else if ("tsb_progress".equals(name)) progress = attrs.getAttributeFloatValue(i, 0);
        }
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        requestLayout();
        invalidate();
    }

    public void customTickTexts(String[] texts) {
        tickTexts = texts;
        requestLayout();
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int height = (int) (getPaddingTop() + getPaddingBottom() + 16 * density + 6 * density + fm.descent - fm.ascent);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = 8 * density;
        for (CharSequence text : tickTexts) inset = Math.max(inset, paint.measureText(text.toString()) / 2);
        float left = getPaddingLeft() + inset;
        float right = getWidth() - getPaddingRight() - inset;
        float y = getPaddingTop() + 8 * density;
        float fraction = max > min ? (progress - min) / (max - min) : 0;
        float thumbX = left + (right - left) * fraction;
        // Track and tick colors are fixed, unlike TickSeekBar, which takes them from its layout
        // attributes.
        int reached = Color.parseColor("#FF49C263");
        int unreached = Color.parseColor("#FFDDDDDD");

        paint.setStrokeWidth(2 * density);
        paint.setColor(unreached);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(reached);
        canvas.drawLine(left, y, thumbX, y, paint);

        int ticks = Math.max(tickCount, tickTexts.length);
        float textY = y + 8 * density + 6 * density - paint.getFontMetrics().ascent;
        for (int i = 0; i < ticks; i++) {
            float x = ticks == 1 ? left : left + (right - left) * i / (ticks - 1);
            boolean done = x <= thumbX + 0.5f;
            paint.setColor(done ? reached : unreached);
            canvas.drawCircle(x, y, 4 * density, paint);
            if (i < tickTexts.length) {
                paint.setColor(done ? Color.parseColor("#FF333333") : Color.parseColor("#FF999999"));
                canvas.drawText(tickTexts[i].toString(), x, textY, paint);
            }
        }
        paint.setColor(reached);
        canvas.drawCircle(thumbX, y, 8 * density, paint);
    }
}
