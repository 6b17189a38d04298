/*
 * Shows one category of system messages, chosen by the "MESTYPE" intent extra, in a paged list
 * that loads more on demand. onCreate binds the views, reads the type and posts the first
 * "GetUserSysMessageDtl" request before initViews installs the adapter and the load-more listener.
 * MessageDetailCallback, MessageDetailAdapter and the listener each receive this activity, so
 * messages, totalCount, pageIndex and adapter are state they can share. openTargetPage maps a type
 * code to a screen, and formatDate and buildContent turn message fields into display text.
 */
package com.elsaria.yitengyunfu.view.activity;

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
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemMessageDetailActivity extends SwipeBackActivity {

    @Bind(R.id.toolbar_system)
    Toolbar toolbarSystem;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.listView)
    LoadMoreListView listView;

    /**
     * Holds this same activity, set in onCreate, and serves as the Context for dialogs, toasts and
     * intents.
     */
    SwipeBackActivity activity;
    ViewHolderAdapter<SystemMessageInfo> adapter;
    List<SystemMessageInfo> messages;
    int totalCount = 0;
    /**
     * This is a 1-based page number. Its value at the moment requestMessages runs is the one sent
     * as PageIndex.
     */
    int pageIndex = 1;
    private int pageSize = 10;
    String messageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_system_detail);
        ButterKnife.bind(this);
        activity = this;
        // The request goes out before the adapter exists; OkHttpUtils delivers the response later
        // through the callback, not inside this call.
        readIntentAndLoad();
        initViews();
    }

    void readIntentAndLoad() {
        // This is null when the extra is missing, and that null is passed on unchanged as MesType.
        this.messageType = getIntent().getStringExtra("MESTYPE");
        requestMessages(this.messageType);
    }

    void initViews() {
        toolbarSystem.setNavigationIcon(R.drawable.ic_back);
        toolbarSystem.setNavigationOnClickListener(new MessageDetailBackClickListener(this));
        adapter = new MessageDetailAdapter(this, activity, R.layout.item_message);
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListener(new MessageDetailLoadMoreListener(this));
    }

    void requestMessages(String messageType) {
        Map<String, Object> params = new HashMap<>();
        // A missing user or an empty id sends an empty UserId instead of failing.
        params.put("UserId",
                ThisApp.userInfo == null || StringUtils.isEmpty(ThisApp.userInfo.getUserId()) ? "" : ThisApp.userInfo.getUserId());
        params.put("MesType", messageType);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        RequestBase request = ThisApp.createRequest("GetUserSysMessageDtl", params);
        JLog.e(request.toString());
        ProgressDialogUtils.show(activity, R.string.loading);
        // The whole serialized request is posted as the single form field requestData.
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new MessageDetailCallback(this));
    }

    final void openTargetPage(String type, String number) {

        // type must not be null, because a switch on a null String throws NullPointerException.
        switch (type) {
            // Codes 1 and 2 open PrstMainActivity with TAG 0 and 1. Codes 3 and 4 both open
            // PrstHistoryActivity with TAG 1.
            case "1":

                Intent intent1 = new Intent(activity, PrstMainActivity.class);
                intent1.putExtra("TAG", 0);
                startActivity(intent1);
                break;
            case "2":

                Intent intent2 = new Intent(activity, PrstMainActivity.class);
                intent2.putExtra("TAG", 1);
                startActivity(intent2);
                break;
            case "3":

                Intent intent3 = new Intent(activity, PrstHistoryActivity.class);
                intent3.putExtra("TAG", 1);
                startActivity(intent3);

                break;
            case "4":

                Intent intent4 = new Intent(activity, PrstHistoryActivity.class);
                intent4.putExtra("TAG", 1);
                startActivity(intent4);

                break;
            // Codes 5 and 6 only show a "not yet available" toast, and no screen opens.
            case "5":

                Intent intent5 = new Intent(activity, DrugScheduleActivity.class);
                CommonUtils.showToast(activity, "暂时不开放");
                break;
            case "6":

                Intent intent6 = new Intent(activity, DrugScheduleActivity.class);
                CommonUtils.showToast(activity, "暂时不开放");
                break;
            // Any other code, including an empty string, is only logged.
            default:
                JLog.i("超出状态");
                break;
        }
    }

    /**
     * Replaces every '-' with '/' and drops the first two characters, so "1234-56" becomes
     * "34/56". Null or empty input is returned unchanged. An input of one character makes
     * substring throw.
     */
    final String formatDate(String fulltime) {
        String date = fulltime;
        if (!StringUtils.isEmpty(fulltime)) {
            String fulDate = fulltime.replaceAll("-", "/");
            date = fulDate.substring(2, fulDate.length());
        }
        return date;
    }

    /**
     * Returns "" for null info. Otherwise it builds HTML: six non-breaking spaces, the content,
     * then the order number in orange, all inside a pre block. A null content or order number
     * appears as the text "null".
     */
    String buildContent(SystemMessageInfo info) {
        String content = "";
        if (info != null) {
            String mesContent = info.getMesContent();
            content = "<pre>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + mesContent + "<a><font color=\"#FFA500\">" + info.getMesOrderNo() + "</a>" + "</pre>";
        }
        return content;
    }

}
