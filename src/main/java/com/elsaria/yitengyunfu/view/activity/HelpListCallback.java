/*
 * Handles the reply to a help-list page request. It dismisses the progress dialog, parses the JSON
 * into a ResponseHelperApi and, on code 1, feeds the page into the activity's helperAdapter and
 * listViewHelper. It reads and writes the activity's pageIndex, pageSize and loadedCount. A
 * network error, a non-1 code and a parse exception all move pageIndex back by one, with page 1
 * staying at 1. Each of them then reports a failed load and shows a toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseHelperApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class HelpListCallback extends DecryptingStringCallback {
    final HelpActivity activity;

    HelpListCallback(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        parseResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // step back to the page that failed to load
        HelpActivity helpActivity = this.activity;
        if (helpActivity.pageIndex != 1) {
            helpActivity.pageIndex = helpActivity.pageIndex - 1;
        }
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(this.activity, "服务出错：" + e.toString());
        this.activity.listViewHelper.onLoadFailed();
    }

    public void parseResponse(String content) {
        ProgressDialogUtils.dismiss();
        JLog.d(content);
        try {
            ResponseHelperApi responseHelperApi = new Gson().fromJson(content, ResponseHelperApi.class);
            // loadedCount is set from the record field before the code is checked, so a missing
            // data object throws here and ends in the catch block.
            this.activity.loadedCount = responseHelperApi.getData().getRecord();
            if (responseHelperApi.getCode() == 1) {
                if (this.activity.pageIndex == 1) {
                    this.activity.helperAdapter.clear();
                }
                // With 25 records and a pageSize of 10, page 1 takes the else branch. After the
                // third page the adapter holds 25 items, so the count check below ends paging.
                if (this.activity.loadedCount <= this.activity.pageSize) {
                    this.activity.listViewHelper.setNoMoreData();
                } else {
                    this.activity.listViewHelper.onLoadComplete(responseHelperApi.getData().getList(), this.activity.pageSize);
                }
                this.activity.helperAdapter.addAll(responseHelperApi.getData().getList());
                this.activity.helperAdapter.notifyDataSetChanged();
                if (this.activity.helperAdapter.getCount() == this.activity.loadedCount) {
                    this.activity.listViewHelper.setNoMoreData();
                    return;
                }
                return;
            }
            HelpActivity helpActivity = this.activity;
            if (helpActivity.pageIndex != 1) {
                helpActivity.pageIndex = helpActivity.pageIndex - 1;
            }
            this.activity.listViewHelper.onLoadFailed();
            CommonUtils.showToast(this.activity, "服务出错：" + responseHelperApi.getMsg());
        } catch (Exception e) {
            HelpActivity helpActivity2 = this.activity;
            if (helpActivity2.pageIndex != 1) {
                helpActivity2.pageIndex = helpActivity2.pageIndex - 1;
            }
            this.activity.listViewHelper.onLoadFailed();
            CommonUtils.showToast(this.activity, "服务出错：" + e.toString());
        }
    }
}
