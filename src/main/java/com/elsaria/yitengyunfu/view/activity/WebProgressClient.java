/*
 * Mirrors WebView page-load progress on the activity's progress bar: the bar appears at 0, tracks
 * each value up to 100, and hides at 100.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient {
    final WebViewActivity activity;

    WebProgressClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if(newProgress == 0) {
            this.activity.progressBar.setVisibility(View.VISIBLE);
        }

        this.activity.progressBar.setProgress(newProgress);
        // postInvalidate requests a redraw and may be called from a non-UI thread.
        this.activity.progressBar.postInvalidate();
        if(newProgress == 100) {
            this.activity.progressBar.setVisibility(View.GONE);
        }

    }
}
