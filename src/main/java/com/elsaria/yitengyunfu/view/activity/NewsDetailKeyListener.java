/*
 * Makes the Back key step back through the WebView's history while there is a page to return to.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.KeyEvent;
import android.view.View;

class NewsDetailKeyListener implements View.OnKeyListener{

    NewsDetailActivity activity;

    NewsDetailKeyListener(NewsDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean flag = false;
        // Both the down and up events are consumed, but goBack runs only on down, so one press
        // goes back one page. With no history, Back passes through to the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && activity.webView.canGoBack()) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                activity.webView.goBack();
            }
            flag = true;
        }
        return flag;
    }
}
