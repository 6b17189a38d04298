/*
 * Shows a list of change-log entries for one record whose ID arrives in the launching intent under
 * the key ID. onCreate sets activity, reads the ID and at once posts a GetModifyLog request with a
 * loading dialog. It then builds the toolbar and a list backed by ModifyLogAdapter. The server's
 * reply is handed to ModifyLogLoadCallback.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.ModifyLog;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyLogActivity extends SwipeBackActivity {
    @Bind(R.id.toolbar_modify_log)
    Toolbar toolbarModifyLog;
    @Bind(R.id.listView_modify_log)
    ListView listViewModifyLog;

    private String confirmId;

    AppCompatActivity activity;
    ViewHolderAdapter<ModifyLog> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_log);
        ButterKnife.bind(this);
        // Must be set before readIntent, since requestModifyLog passes activity to the progress
        // dialog.
        activity = this;
        readIntent();
        initViews();
    }


    public void readIntent() {
        Intent data = getIntent();
        // Null if the extra is absent; it is then put into the request body as is.
        confirmId = data.getStringExtra("ID");
        requestModifyLog();
    }


    //视图初始化
    public void initViews() {
        //工具栏
        toolbarModifyLog.setNavigationIcon(R.drawable.iocn_return_green);
        toolbarModifyLog.setNavigationOnClickListener(new ModifyLogCloseListener(this));

        adapter = new ModifyLogAdapter(this, activity, R.layout.item_modify_log_list);
        listViewModifyLog.setDrawingCacheEnabled(true);
        listViewModifyLog.setVerticalScrollBarEnabled(true);
        listViewModifyLog.setAdapter(adapter);
    }


    public void requestModifyLog() {
        //组装请求主体
        Map<String, Object> body = new HashMap<>();
        body.put("ConfirmID", confirmId);
        RequestBase request = ThisApp.createRequest("GetModifyLog", body);
        // Logs the full request text at error level before sending.
        JLog.e(request.toString());
        // The dialog is opened here, before the post is issued; this method itself never closes
        // it.
        ProgressDialogUtils.show(activity, R.string.progress_loading_text);
        //发起网络请求
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new ModifyLogLoadCallback(this));
    }


}
