/*
 * Shows one health news item, whose ID arrives in the intent under HealthyId, and lets the user
 * collect it. onCreate sets activity, reads the ID and immediately posts GetHealthyClassDtl with a
 * loading dialog. It then sets up the toolbar and a web view with JavaScript, DOM storage and
 * zoom, and the reply goes to NewsDetailLoadCallback. submitCollect posts CrmUserHealthColl for a
 * given collection ID and operation type.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class NewsDetailActivity extends AppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.text_push_datetime)
    TextView textPushDateTime;
    @Bind(R.id.text_push_source)
    TextView textPushSource;
    @Bind(R.id.checkBox_news)
    CheckBox checkBoxCollect;

    AppCompatActivity activity;
    String healthyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        activity = this;
        readIntent();
        initViews();
    }

    private void readIntent() {
        Intent data = getIntent();
        healthyId = data.getStringExtra("HealthyId");
        // The request is sent before initViews configures the web view settings.
        requestDetail();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.iocn_return_green);
        toolbar.setNavigationOnClickListener(new NewsDetailCloseListener(this));

        // JavaScript and DOM storage are turned on for the page content the web view will show.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // support zoom
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        //截获关闭
        webView.setOnKeyListener(new NewsDetailKeyListener(this));
    }

    private void requestDetail() {
        Map<String, Object> body = new HashMap<>();
        // UserId is included only when someone is logged in; a guest request carries just
        // HealthyId.
        if (ThisApp.userInfo != null) {
            body.put("UserId", ThisApp.userInfo.getUserId());
        }
        body.put("HealthyId", healthyId);
        RequestBase request = ThisApp.createRequest("GetHealthyClassDtl", body);
        // Opened before posting; this method does not close it.
        ProgressDialogUtils.show(this, R.string.progress_loading_text);
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new NewsDetailLoadCallback(this));
    }


    /**
     * Requires ThisApp.userInfo to be non-null, because it is read directly here. opType goes both
     * into the body and to NewsDetailCollectCallback, so the reply is handled per operation.
     */
    final void submitCollect(String collId, String opType) {
        Map<String, Object> body = new HashMap<>();
        body.put("UserId", ThisApp.userInfo.getUserId());
        body.put("CollId", collId);
        body.put("OpType", opType);
        // Unlike requestDetail, no loading dialog is shown for this request.
        RequestBase request = ThisApp.createRequest("CrmUserHealthColl", body);
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new NewsDetailCollectCallback(this, opType));
    }


}
