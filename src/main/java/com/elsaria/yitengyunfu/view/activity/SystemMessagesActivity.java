/*
 * Lists the current user's system messages one page at a time. onCreate binds the views, and
 * initData resets messages to an empty list and posts a "GetUserSysMessage" request for pageIndex.
 * initViews then installs a new adapter and a load-more listener. MessagesCallback,
 * MessagesAdapter and the listener each receive this activity, so they can share messages,
 * totalCount, pageIndex and adapter. Any activity result reloads the list and rebuilds the
 * adapter.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.SystemMessageInfo;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemMessagesActivity extends SwipeBackActivity {

    @Bind(R.id.toolbar_system_message)
    Toolbar toolbarSystemMessage;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.listView)
    LoadMoreListView listView;

    /**
     * Holds this same activity and is used as the Context for the dialog and the adapter.
     */
    Context context;

    ViewHolderAdapter<SystemMessageInfo> adapter;
    List<SystemMessageInfo> messages;

    int totalCount = 0;
    /**
     * This 1-based page number is sent as PageIndex on each request.
     */
    int pageIndex = 1;
    private int pageSize = 10;
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_system_messages);
        ButterKnife.bind(this);
        context = this;
        initData();
        initViews();
    }

    private void initData() {
        this.messages = new ArrayList<>();
        requestMessages();
    }

    /**
     * This runs for every request and result code. pageIndex is not reset here, so the reload asks
     * for whatever page is current.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initData();
        initViews();
    }

    private void initViews() {
        toolbarSystemMessage.setNavigationIcon(R.drawable.ic_back);
        toolbarSystemMessage.setNavigationOnClickListener(new MessagesBackClickListener(this));
        // Each call replaces any earlier adapter and listener with new ones.
        adapter = new MessagesAdapter(this, context, R.layout.item_message);
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListener(new MessagesLoadMoreListener(this));
    }

    final void requestMessages() {
        Map<String, Object> params = new HashMap<>();
        // A missing user or an empty id sends an empty UserId.
        params.put("UserId",
                ThisApp.userInfo == null || StringUtils.isEmpty(ThisApp.userInfo.getUserId()) ? "" : ThisApp.userInfo.getUserId());
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        RequestBase request = ThisApp.createRequest("GetUserSysMessage", params);
        JLog.e(request.toString());
        ProgressDialogUtils.show(context, R.string.loading);
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new MessagesCallback(this));
    }

    /**
     * Turns '-' into '/' and drops the first two characters, so "1234-56" becomes "34/56". Null or
     * empty input is returned unchanged.
     */
    final String formatDate(String fulltime) {
        String date = fulltime;
        if (!StringUtils.isEmpty(fulltime)) {
            String fulDate = fulltime.replaceAll("-", "/");
            date = fulDate.substring(2, fulDate.length());
        }
        return date;
    }

}
