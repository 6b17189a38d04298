/*
 * Receives the tick messages posted by the welcome countdown task and shows the remaining seconds
 * on the skip label, on the thread whose looper this handler uses.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
    final WelcomeActivity activity;

    CountdownHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            // One countdown tick; opens the main screen when the last second is reached
            case 1:
                // With 3 seconds left the label reads "跳过 3秒".
                this.activity.textTime.setText("跳过 " + this.activity.countdownSeconds + "秒");
                // The timer is cancelled before MainActivity starts, so no further ticks arrive,
                // and finishing removes the welcome screen from the back stack.
                if(this.activity.countdownSeconds == 1) {
                    this.activity.timer.cancel();
                    Intent intent = new Intent(this.activity, MainActivity.class);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                }
        }

    }
}
