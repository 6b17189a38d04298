package com.elsaria.yitengyunfu.view.activity;

import android.view.KeyEvent;
import android.view.View;

class HelpDetKeyListener implements View.OnKeyListener {
    final HelpDetActivity activity;

    HelpDetKeyListener(HelpDetActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Back walks the web view history first, and the key passes on only when there is none.
        if (keyCode != KeyEvent.KEYCODE_BACK || !this.activity.webVeiwContext.canGoBack()) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            this.activity.webVeiwContext.goBack();
        }
        return true;
    }
}
