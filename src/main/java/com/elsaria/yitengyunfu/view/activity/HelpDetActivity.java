/*
 * Shows one help article in a web view. onCreate binds the views, builds the page address from the
 * HelpId extra, then sets up the toolbar and loads the page.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;

public class HelpDetActivity extends SwipeBackActivity {
    String helpUrl;

    @Bind(R.id.toolbarHelpDet)
    Toolbar toolbarHelpDet;
    @Bind(R.id.webVeiwContext)
    WebView webVeiwContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_det);
        ButterKnife.bind(this);
        loadHelpUrl();
        initWebView();
    }

    private void loadHelpUrl() {
        String helpId = getIntent().getStringExtra("HelpId");
        // With an empty or missing HelpId a toast appears and helpUrl stays null, and initWebView
        // still runs with it.
        if (StringUtils.isEmpty(helpId)) {
            CommonUtils.showToast(this, "发生致命错误");
        } else {
            // Uri.encode percent-escapes the id so reserved characters cannot break the query; an
            // id of a b becomes a%20b.
            helpUrl = ThisApp.helpServerUrl + "/app/help/helpDetail2?helperId=" + Uri.encode(helpId);
        }
    }

    private void initWebView() {
        toolbarHelpDet.setNavigationIcon(R.mipmap.back);
        toolbarHelpDet.setNavigationOnClickListener(new HelpDetBackListener(this));

        JLog.d(helpUrl);
        webVeiwContext.loadUrl(helpUrl);
        // These settings are applied after loadUrl is called. JavaScript and DOM storage are
        // enabled, zoom uses the built-in controls, and text without a declared charset is read as
        // UTF-8.
        webVeiwContext.getSettings().setJavaScriptEnabled(true);
        webVeiwContext.getSettings().setDomStorageEnabled(true);
        webVeiwContext.getSettings().setSupportZoom(true);
        webVeiwContext.getSettings().setBuiltInZoomControls(true);
        webVeiwContext.getSettings().setDefaultTextEncodingName("utf-8");
        webVeiwContext.setOnKeyListener(new HelpDetKeyListener(this));
    }
}
