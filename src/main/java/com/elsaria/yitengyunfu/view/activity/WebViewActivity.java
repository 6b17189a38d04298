/*
 * Displays a web page whose title and address come from the "Title" and "Url" intent extras.
 * onCreate binds the views and reads the extras before initViews, because initViews puts the title
 * in the toolbar and loads the URL. The web view gets JavaScript, DOM storage and zoom enabled. A
 * key listener, a chrome client and a page client each receive this activity, and the toolbar's
 * back icon goes to a close listener.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.elsaria.yitengyunfu.R;

public class WebViewActivity extends AppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.progressBar)
    SpinKitView progressBar;

    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_web_view);
        ButterKnife.bind(this);
        readIntentExtras();
        initViews();
    }

    private void readIntentExtras() {
        // With no extras at all, title and url both stay null.
        if (getIntent().getExtras() != null) {
            title = getIntent().getStringExtra("Title");
            url = getIntent().getStringExtra("Url");
        }
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new WebViewCloseClickListener(this));
        textTitle.setText(title);
        // DOM storage is turned on together with JavaScript for pages that keep data in local
        // storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setOnKeyListener(new WebBackKeyListener(this));
        webView.setWebChromeClient(new WebProgressClient(this));
        webView.setWebViewClient(new WebViewPageClient(this));
        webView.loadUrl(url);
    }

}
