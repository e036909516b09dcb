// Stand-in for ScaleRatingBar (com.github.ome450901:SimpleRatingBar, com.willy.ratingbar): a row of five tappable stars, starting full.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ScaleRatingBar extends LinearLayout {
    /**
     * The star count is always five, and star count and rating attributes from the layout are
     * ignored, unlike ScaleRatingBar, which reads them.
     */
    private static final int STARS = 5;
    private OnRatingChangeListener listener;

    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < STARS; i++) {
            final int rating = i + 1;
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(22);
            star.setGravity(Gravity.CENTER);
            star.setPadding(4, 0, 4, 0);
            star.setOnClickListener(v -> setRating(rating));
            addView(star);
        }
        showRating(STARS);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void setRating(int rating) {
        showRating(rating);
        if (listener != null) {
            listener.onRatingChange(this, rating);
        }
    }

    private void showRating(int rating) {
        for (int i = 0; i < STARS; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? Color.parseColor("#FFB300") : Color.parseColor("#DDDDDD"));
        }
    }
}
