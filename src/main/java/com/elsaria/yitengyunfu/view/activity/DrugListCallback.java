/*
 * Parses each page reply for the drug list with Gson and updates the adapter, the activity's total
 * record count and the load-more list view. DrugLoadMoreListener reads that count to decide
 * whether to request another page.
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

/**
 * Handles one page of the drug list. Page 1 replaces the adapter contents and later pages append.
 * onError and a non-success response roll pageIndex back.
 */
class DrugListCallback extends DecryptingStringCallback {
    final DrugActivity activity;

    DrugListCallback(DrugActivity drugActivity) {
        this.activity=drugActivity;
    }

    @Override
    public void onResponse(Object response) {
        this.handleResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // step back to the previous page unless already on the first one
        activity.pageIndex = activity.pageIndex == 1 ? activity.pageIndex : activity.pageIndex - 1;
        activity.listView.onLoadFailed();
        CommonUtils.showToast(activity, activity.getString(R.string.service_error));
    }

    public void handleResponse(String str){
        JLog.e(str);
        try {
            ResponseDrugPageApi response = new Gson().fromJson(str, ResponseDrugPageApi.class);
            if(response.getCode()==1){
                // pageCount holds the total record count from the reply, not a number of pages;
                // DrugLoadMoreListener compares it with the adapter's item count to stop paging.
                activity.pageCount = response.getData().getRecord();
                List<DrugInfo> list = response.getData().getList();
                // Clearing on page 1 makes a re-sort replace the list, because DrugSortListener
                // resets pageIndex to 1 before loading.
                if(activity.pageIndex == 1){
                    activity.drugListAdapter.clear();
                }
                // addAll appends to the rows already shown, so 20 new items after a first page of
                // 20 give 40 rows.
                activity.drugListAdapter.addAll(list);
                activity.listView.onLoadComplete(activity.pageCount);
            } else {
                activity.pageIndex = activity.pageIndex == 1 ? activity.pageIndex : activity.pageIndex - 1;
                activity.listView.onLoadFailed();
                CommonUtils.showToast(activity, activity.getString(R.string.service_busy)+ response.getMsg());
            }
        }catch (Exception e) {
            CommonUtils.showToast(activity, activity.getString(R.string.service_error));
        }
    }
}
