/*
 * Handles the paged schedule list response. On code 1 it stores the total record count in the
 * activity's tabIndex, clears the list for page 1, appends the new prescriptions, expands every
 * group and reports the total to the list view. A null object or any other code marks the load
 * failed and shows a toast, while a parse exception only shows a toast. The progress dialog is
 * dismissed first on every path.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseScheduleApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class ScheduleListCallback extends DecryptingStringCallback {
    final DrugScheduleActivity activity;

    ScheduleListCallback(DrugScheduleActivity activity) {
        super();
        this.activity = activity;
    }

    public void onResponse(Object response) {
        handleSchedules((String)response);
    }

    public void onError(Call call, Exception exception) {
        activity.listViewSchedulet.onLoadFailed();
        ProgressDialogUtils.dismiss();
    }

    public void handleSchedules(String response) {
        ProgressDialogUtils.dismiss();
        JLog.i((new StringBuilder()).append("response-->").append(response).toString());
        try {
            Gson gson = new Gson();
            ResponseScheduleApi data = gson.fromJson(response, ResponseScheduleApi.class);
            if (data != null)
                if (data.getCode() == 1) {
                    // tabIndex holds the server's total record count, which onLoadComplete
                    // receives below.
                    activity.tabIndex = data.getData().getRecord();
                    if (activity.pageIndex == 1) {
                        activity.scheduleList.clear();
                        // Notifying right after the clear makes the list drop its old rows before
                        // the new page is added.
                        activity.adapter.notifyDataSetChanged();
                    }
                    activity.scheduleList.addAll(data.getData().getList());
                    // Every group is expanded, including those from earlier pages, so drug rows
                    // show without a tap.
                    for (int i = 0; i < activity.adapter.getGroupCount(); i++)
                        activity.listViewSchedulet.expandGroup(i);

                    activity.listViewSchedulet.onLoadComplete(activity.tabIndex);
                } else {
                    activity.listViewSchedulet.onLoadFailed();
                    CommonUtils.showToast(activity.context, data.getMsg());
                }
            else {
                activity.listViewSchedulet.onLoadFailed();
                CommonUtils.showToast(activity.context, "\u6570\u636E\u5BF9\u8C61\u4E3A\u7A7A\uFF01");
            }
        } catch (Exception exception) {
            CommonUtils.showToast(activity.context, (new StringBuilder()).append("\u6570\u636E\u95EE\u9898\uFF1A").append(exception.toString()).toString());
        }
    }
}
