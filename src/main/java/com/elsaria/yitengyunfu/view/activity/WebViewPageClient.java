/*
 * WebView client for WebViewActivity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links opened from the page inside the activity's WebView.
 */
class WebViewPageClient extends WebViewClient {
    final WebViewActivity activity;

    WebViewPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps the page in this view instead of handing
        // it to another app.
        view.loadUrl(url);
        return true;
    }
}
