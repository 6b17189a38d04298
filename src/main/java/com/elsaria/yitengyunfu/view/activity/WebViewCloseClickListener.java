/*
 * Click handler for the close button of WebViewActivity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

/**
 * Closes the web screen outright without stepping back through page history.
 */
class WebViewCloseClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    WebViewCloseClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ends the activity even when the WebView could still go back.
        this.activity.finish();
    }
}
