/*
 * A Button that startCountDown disables for 60 s while its text counts the seconds down, then
 * restores the text it had when the call was made.
 */
package com.elsaria.yitengyunfu.view.ui.timebutton;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The send-code button: startCountDown disables it for 60 seconds, showing the seconds left, then
 * puts its text back and enables it again.
 */
public class TimeButton extends Button {

	public TimeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void startCountDown() {
		final CharSequence text = getText();
		// Disabled rather than unclickable: the callers set it clickable again when the request
		// ends, which must not cut the countdown short.
		setEnabled(false);
		new CountDownTimer(60000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Rounds up: 59001 ms left shows 60 and 58999 shows 59, so a fraction of a second
				// left still shows 1.
				setText((millisUntilFinished + 999) / 1000 + "秒后重新发送");
			}

			@Override
			public void onFinish() {
				setText(text);
				setEnabled(true);
			}
		}.start();
	}
}
