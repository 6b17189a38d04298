package com.elsaria.yitengyunfu.view.activity;

import android.view.KeyEvent;
import android.view.View;

class WebBackKeyListener implements View.OnKeyListener {
    final WebViewActivity activity;

    WebBackKeyListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handle = false;
        // The back key pages back inside the WebView while history exists; otherwise it returns
        // false so the activity handles back.
        if(keyCode == KeyEvent.KEYCODE_BACK && this.activity.webView.canGoBack()) {
            if(event.getAction() == KeyEvent.ACTION_UP) {
                this.activity.webView.goBack();
            }
            handle = true;
        }

        return handle;
    }
}
