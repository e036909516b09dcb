/*
 * Text button for sending a verification code. initNormal shows the idle label and makes the
 * button clickable. startCountDown disables it and shows the remaining seconds for two minutes,
 * and the timer's onFinish returns it to the idle state. The owning screen should call onDestroy
 * so that a running timer is cancelled.
 */
package com.raldaro.commonbusiness.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.raldaro.commonbusiness.R;

/**
 * @description: 倒计时按钮
 */

public class CountDownButton extends AppCompatTextView {

    private CountDownTimer countDownTimer;
    private String normalColor = "#FF49C263";
    private String countDownColor = "#FF49C263";
    private int normalBg = R.drawable.shape_bg_green_with_15_round;
    private int countDownBg = R.drawable.shape_bg_green_with_15_round;

    private boolean isAgain = false;

    public CountDownButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        initNormal();
    }

    public CountDownButton(Context context) {
        this(context, null);
    }

    public CountDownButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private void initNormal(){
        setTextColor(Color.parseColor(normalColor));
        setBackgroundResource(normalBg);
        setText(isAgain ? "再次发送" : "发送验证码");
        setClickable(true);
    }

    public void startCountDown() {

        // Cancelling the previous timer first keeps two timers from writing to the label when
        // startCountDown is called twice.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        setTextColor(Color.parseColor(countDownColor));
        setBackgroundResource(countDownBg);

        setClickable(false);
        // The timer runs 120000 ms with a tick every 1000 ms, and onTick receives the remaining
        // time. Integer division truncates, so 119500 ms shows "119秒" and the label counts down
        // from about 119.
        countDownTimer = new CountDownTimer(1000 * 120, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String seconds = String.valueOf((int) (millisUntilFinished / 1000));
                setText(seconds + "秒");
            }

            @Override
            public void onFinish() {
                initNormal();
            }
        };
        countDownTimer.start();
    }

    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }
}
