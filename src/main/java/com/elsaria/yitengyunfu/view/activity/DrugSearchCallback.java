/*
 * Handles the decrypted reply to a drug search page request from SearchActivity. On code 1 it
 * stores the server's record total in loadCount and fills the adapter, replacing the rows on page
 * 1 and appending on later pages. It then tells the load-more list that loading finished. A
 * network error rolls pageIndex back and marks the load as failed. A non-1 code or an unparseable
 * reply only shows a toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugPageApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import java.util.List;

import okhttp3.Call;

class DrugSearchCallback extends DecryptingStringCallback {

    final SearchActivity activity;

    DrugSearchCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleDrugResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // Step back to the previous page so the failed one is requested again
        activity.pageIndex = activity.pageIndex == 1 ? activity.pageIndex : activity.pageIndex - 1;
        activity.listView.onLoadFailed();
        CommonUtils.showToast(activity, activity.getString(R.string.message_servers_failure));
    }

    public void handleDrugResponse(String json) {
        JLog.e(json);
        try {
            Gson gson = new Gson();
            ResponseDrugPageApi api = gson.fromJson(json, ResponseDrugPageApi.class);
            int code = api.getCode();
            if (code == 1) {
                activity.loadCount = api.getData().getRecord();
                List<DrugInfo> list = api.getData().getList();
                // Page 1 means a new search or a refresh, so the old rows are cleared before the
                // new ones are added.
                if (activity.pageIndex == 1) activity.adapter.clear();
                activity.adapter.addAll(list);
                // SearchLoadMoreListener compares the adapter count with loadCount before it asks
                // for another page.
                activity.listView.onLoadComplete(activity.loadCount);
            } else {
                CommonUtils.showToast(activity, activity.getString(R.string.message_data_exception) + api.getMsg());
            }
        } catch (Exception e) {
            CommonUtils.showToast(activity, activity.getString(R.string.message_servers_failure));
        }
    }
}
