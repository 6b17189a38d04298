/*
 * Shows the about-and-help screen: the installed version, rows for functions, help, feedback and
 * online service, and a version row that can start an update check. onCreate loads the layout,
 * binds the annotated fields through ButterKnife, then calls checkVersion and initView in that
 * order. checkVersion reads the local version name and posts a GetAppVersion request whose reply
 * goes to VersionCheckCallback. hasNewVersion decides whether tapping the version row starts
 * UpdateCheckLauncher. onClick routes the tapped row by view id.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.checkupdate.UpdateChecker;
import com.elsaria.yitengyunfu.logic.utils.checkupdate.UpdateCheckLauncher;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 关于与帮助界面
 */
public class AboutAndHelpActivity extends SwipeBackActivity implements View.OnClickListener {
    /**
     * 系统版本
     */
    @Bind(R.id.text_version)
    TextView textVersion;
    @Bind(R.id.text_version_new)
    TextView textVersionNew;
    /**
     * 新版本图片
     */
    @Bind(R.id.img_new)
    ImageView imgNew;
    /**
     * Local version name, set in checkVersion and shown by initView.
     */
    String appVersion;
    /**
     * This boxed flag is unboxed in onClick, so it must be set before any click; checkVersion sets
     * it during onCreate.
     */
    Boolean hasNewVersion;
    /**
     * 标题栏
     */
    @Bind(R.id.toolbar_about_help)
    Toolbar toolbarAboutHelp;

    /**
     * 系统使用版本
     */
    @Bind(R.id.layout_version)
    LinearLayout layoutVersion;

    /**
     * 功能介绍
     */
    @Bind(R.id.layout_function)
    LinearLayout layoutFunction;
    /**
     * 帮助
     */
    @Bind(R.id.layout_help)
    LinearLayout laylayoutHelp;
    /**
     * 意见反馈
     */
    @Bind(R.id.layout_feed_back)
    LinearLayout layoutFeedBack;
    /**
     * 在线客服
     */
    @Bind(R.id.text_service)
    TextView textService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_and_help);
        // Binding must come before initView, which dereferences the bound fields, and checkVersion
        // runs before initView so appVersion is set when the version label is built.
        ButterKnife.bind(this);
        checkVersion();
        initView();
    }

    /**
     * 检查版本信息
     */
    public void checkVersion() {
        appVersion = UpdateChecker.getVersionName(getApplicationContext());
        requestAppVersion();
        // Set after the request is queued; while it is false, tapping the version row does
        // nothing.
        hasNewVersion = false;
    }

    /**
     * 初始化界面
     */
    public void initView() {
        toolbarAboutHelp.setNavigationIcon(R.drawable.ic_toolbar_nav_back);
        toolbarAboutHelp.setNavigationOnClickListener(new AboutFinishListener(this));
        // With a version name of 1.2.0, the label reads 版本：V 1.2.0.
        textVersion.setText("版本：V " + appVersion);
        layoutVersion.setOnClickListener(this);
        layoutFunction.setOnClickListener(this);
        laylayoutHelp.setOnClickListener(this);
        layoutFeedBack.setOnClickListener(this);
        textService.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Toolbar navigation has its own listener, so only the five rows registered in initView
        // arrive here; any other id matches no case and is ignored.
        switch (v.getId()) {
            case R.id.layout_version:
                if (hasNewVersion) {
                    UpdateCheckLauncher.checkUpdate(this);
                }
                break;
            case R.id.layout_function:
                intent = new Intent(this, FunctionActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_help:
                intent = new Intent(this, HelpActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_feed_back:
                // Feedback opens through ThisApp.openActivity instead of a direct Intent like the
                // other rows.
                ThisApp.openActivity(FeedBackActivity.class, this);
                break;
            case R.id.text_service:
                intent = new Intent(this, ServicesActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 向服务器请求最新版本信息
     */
    private void requestAppVersion() {
        Map<String, Object> dataBody = new HashMap<>();
        dataBody.put("type", "android");
        dataBody.put("appno", ThisApp.requestVersion);

        final RequestBase request = ThisApp.createRequest("GetAppVersion", dataBody);

        ProgressDialogUtils.show(this, R.string.progress_loading_text);

        // Posts asynchronously to the server address with a single form field, requestData,
        // holding the request's string form; VersionCheckCallback gets the reply along with this
        // activity.
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", request.toString()).build()
                .execute(new VersionCheckCallback(this));
    }
}
