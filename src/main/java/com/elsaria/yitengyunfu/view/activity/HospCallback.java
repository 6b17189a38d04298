/*
 * Handles the reply to a hospital-list page request for HospActivity. On code 1 it either replaces
 * the adapter's list (page 1) or extends it, then marks the list view as having no more data. A
 * non-1 code or a parse exception moves pageIndex back by one, never below 1, and shows the
 * message through the activity's toast. A network error only rolls back the page and dismisses the
 * progress dialog.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseHospApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class HospCallback extends DecryptingStringCallback {
    final HospActivity activity;

    HospCallback(HospActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        parseResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // step back to the page that failed to load
        HospActivity hospActivity = this.activity;
        if (hospActivity.pageIndex != 1) {
            hospActivity.pageIndex = hospActivity.pageIndex - 1;
        }
        ProgressDialogUtils.dismiss();
    }

    public void parseResponse(String content) {
        ProgressDialogUtils.dismiss();
        JLog.d(content);
        try {
            ResponseHospApi responseHospApi = new Gson().fromJson(content, ResponseHospApi.class);
            if (responseHospApi.getCode() == 1) {
                if (this.activity.pageIndex == 1) {
                    this.activity.hospAdapter.clear();
                }
                this.activity.hospAdapter.addAll(responseHospApi.getData().getList());
                this.activity.hospAdapter.notifyDataSetChanged();
                // This runs after every successful page, whatever its size, so the list view is
                // told there is nothing more as soon as any page arrives.
                this.activity.listviewHosp.setNoMoreData();
                return;
            }
            HospActivity hospActivity = this.activity;
            if (hospActivity.pageIndex != 1) {
                hospActivity.pageIndex = hospActivity.pageIndex - 1;
            }
            this.activity.showToast(responseHospApi.getMsg());
        } catch (Exception e) {
            HospActivity hospActivity2 = this.activity;
            if (hospActivity2.pageIndex != 1) {
                hospActivity2.pageIndex = hospActivity2.pageIndex - 1;
            }
            this.activity.showToast(e.toString());
        }
    }
}
