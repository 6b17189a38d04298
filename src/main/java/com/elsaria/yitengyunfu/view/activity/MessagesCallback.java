/*
 * Parses the decrypted reply to a message page request for SystemMessagesActivity. Both the
 * success and error paths dismiss the shared progress dialog first. On code 1 the page is added to
 * the adapter, which is cleared first when pageIndex is 1. totalCount is then refreshed so that
 * MessagesLoadMoreListener can compare it with the number of rows shown. Exceptions during parsing
 * are logged and otherwise ignored.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseSystemMessageApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class MessagesCallback extends DecryptingStringCallback {

    final SystemMessagesActivity activity;

    MessagesCallback(SystemMessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleMessagesResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        // A failed request undoes the increment made by MessagesLoadMoreListener, so the same page
        // is requested again. For example, pageIndex 3 becomes 2, while 1 stays 1.
        if (activity.pageIndex > 1) activity.pageIndex--;
        CommonUtils.showToast(activity.context, activity.getString(R.string.message_servers_failure));
    }

    public void handleMessagesResponse(String json) {
        ProgressDialogUtils.dismiss();
        JLog.e(json);
        try {
            Gson gson = new Gson();
            ResponseSystemMessageApi api = gson.fromJson(json, ResponseSystemMessageApi.class);
            // Any code other than 1 only logs, and leaves the list and totalCount untouched.
            if (api == null || api.getCode() != 1) {
                JLog.i(api.getMsg());
                return;
            }

            JLog.i(api.toString());
            // A reply for page 1 replaces the earlier rows instead of adding to them.
            if (activity.pageIndex == 1) activity.adapter.clear();

            // An empty or missing page keeps the previous total in totalCount. onLoadComplete is
            // still called with that total.
            if (api.getData() != null && api.getData().getRecord() > 0) {
                activity.totalCount = api.getData().getRecord();
                // messages holds only this page; the adapter keeps the rows from every page.
                activity.messages = api.getData().getList();
                activity.adapter.addAll(activity.messages);
                activity.adapter.notifyDataSetChanged();
            } else {
                JLog.i("没有数据！");
            }
            activity.listView.onLoadComplete(activity.totalCount);
        } catch (Exception e) {
            JLog.i(e.toString());
        }
    }
}
