/*
 * Timer task for the welcome countdown: each run decrements the shared seconds counter on the
 * timer thread, then posts a message with what = 1 so the handler updates the label.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final WelcomeActivity activity;

    CountdownTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.countdownSeconds--;
        Message message = new Message();
        message.what = 1;
        this.activity.handler.sendMessage(message);
    }
}
