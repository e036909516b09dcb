// Stand-in for SlideLayout (com.ycbjie.slide): two full-height pages stacked vertically; dragging up past the end of the first opens the second.
package com.ycbjie.slide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

public class SlideLayout extends ViewGroup {
    public enum Status { OPEN, CLOSE }

    public interface OnSlideDetailsListener {
        void onStatusChanged(Status status);
    }

    private final OverScroller scroller;
    private final int touchSlop;
    private final int threshold;
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener listener;
    private float downY;
    private float lastY;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The drag needed to switch pages is fixed at 60dp, with attrs ignored, unlike the
        // library, which reads its slide settings from XML attributes.
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    public void smoothClose(boolean smooth) {
        moveTo(Status.CLOSE, smooth);
    }

    private void moveTo(Status target, boolean smooth) {
        int y = target == Status.OPEN ? getHeight() : 0;
        scroller.forceFinished(true);
        if (smooth) {
            scroller.startScroll(0, getScrollY(), 0, y - getScrollY(), 300);
            postInvalidateOnAnimation();
        } else {
            scrollTo(0, y);
        }
        if (status != target) {
            status = target;
            if (listener != null) listener.onStatusChanged(target);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, i * (b - t), r - l, (i + 1) * (b - t));
        }
        if (status == Status.OPEN && scroller.isFinished()) scrollTo(0, b - t);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (Math.abs(dy) > touchSlop && (status == Status.CLOSE
                    ? dy < 0 && !canScroll(getChildAt(0), 1)
                    : dy > 0 && !canScroll(getChildAt(1), -1))) {
                lastY = ev.getY();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int y = (int) (getScrollY() - (ev.getY() - lastY));
                lastY = ev.getY();
                scrollTo(0, Math.max(0, Math.min(getHeight(), y)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int base = status == Status.OPEN ? getHeight() : 0;
                Status other = status == Status.OPEN ? Status.CLOSE : Status.OPEN;
                moveTo(Math.abs(getScrollY() - base) > threshold ? other : status, true);
                break;
            default:
                lastY = ev.getY();
        }
        return getChildCount() > 1;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() == VISIBLE && view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (canScroll(((ViewGroup) view).getChildAt(i), direction)) return true;
            }
        }
        return false;
    }
}
