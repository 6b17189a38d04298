/*
 * Handles the paged store list response. On success it stores the total record count in
 * spareCounter, clears the adapter when page 1 was requested, appends the page and tells the list
 * the total. A network error, a non-1 code and a parse failure each roll pageIndex back one page,
 * so the next load-more retries the same page. Every path dismisses the progress dialog and shows
 * a toast on failure.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugStoreApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class DrugStoreListCallback extends DecryptingStringCallback {
    final DrugStoreActivity activity;

    DrugStoreListCallback(DrugStoreActivity activity) {
        super();
        this.activity = activity;
    }

    public void onResponse(Object response) {
        handleResponse((String)response);
    }

    public void onError(Call call, Exception exception) {
        // Undoes the page advance made before the request: page 3 goes back to 2, while page 1
        // stays 1.
        activity.pageIndex = activity.pageIndex == 1 ? 1 : activity.pageIndex - 1;
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity, activity.getString(R.string.tip_not_network));
    }

    public void handleResponse(String response) {
        ProgressDialogUtils.dismiss();
        JLog.e(response);
        try {
            Gson gson = new Gson();
            ResponseDrugStoreApi responseDrugStoreApi = gson.fromJson(response, ResponseDrugStoreApi.class);
            if (responseDrugStoreApi.getCode() == 1) {
                activity.spareCounter = responseDrugStoreApi.getData().getRecord();
                // Page 1 means a fresh query from a filter, search or toggle, so earlier rows are
                // dropped before adding; later pages append.
                if (activity.pageIndex == 1) {
                    activity.storeAdapter.clear();
                }
                activity.storeAdapter.addAll(responseDrugStoreApi.getData().getList());
                // The list compares this total with its item count to decide whether more pages
                // remain.
                activity.listViewDrugStore.onLoadComplete(activity.spareCounter);
            } else {
                activity.pageIndex = activity.pageIndex == 1 ? 1 : activity.pageIndex - 1;
                JLog.e(responseDrugStoreApi.getMsg());
                CommonUtils.showToast(activity, responseDrugStoreApi.getMsg());
            }

        } catch (Exception exception) {
            // A parse failure lands here, including a null response object or null data. It is
            // treated like a network error, with the exception text appended to the toast.
            activity.pageIndex = activity.pageIndex == 1 ? 1 : activity.pageIndex - 1;
            JLog.e(exception.toString());
            CommonUtils.showToast(activity, (new StringBuilder()).append(activity.getString(R.string.tip_not_network)).append(exception.toString()).toString());
        }
    }
}
