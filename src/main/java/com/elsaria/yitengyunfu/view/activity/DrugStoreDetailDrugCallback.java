/*
 * Handles the paged drug list on DrugStoreDetailActivity. loadDrugs parses the body, then replaces
 * or extends drugAdapter according to the activity's drugPageIndex. It sets the adapter on
 * listViewdrug again and passes the response's record value to the list. Failures dismiss the
 * progress dialog and show a toast, and a network error also marks the list load as failed.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugPageApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class DrugStoreDetailDrugCallback extends DecryptingStringCallback {

    final DrugStoreDetailActivity activity;

    DrugStoreDetailDrugCallback(DrugStoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        loadDrugs((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        activity.listViewdrug.onLoadFailed();
        CommonUtils.showToast(activity, activity.getString(R.string.call_api_failed));
    }

    public void loadDrugs(String result) {
        ProgressDialogUtils.dismiss();
        JLog.e(result);
        try {
            @SuppressWarnings("ConstantConditions")
            ResponseDrugPageApi productResponse = new Gson().fromJson(result, ResponseDrugPageApi.class);
            if (productResponse.getCode() == 1) {
                // Holds the record value of the response data; this value is what onLoadComplete
                // and the check below receive.
                int totalPages = productResponse.getData().getRecord();

                // Only page 1 clears the adapter, so a first-page response replaces the items
                // while later pages append to them.
                if (activity.drugPageIndex == 1) {
                    activity.drugAdapter.clear();
                }
                activity.drugAdapter.addAll(productResponse.getData().getList());

                activity.listViewdrug.setDrawingCacheEnabled(true);
                activity.listViewdrug.setAdapter(activity.drugAdapter);
                activity.listViewdrug.onLoadComplete(totalPages);

                // With any positive record the list is marked as having no more data and the
                // activity's fixListViewHeight is applied to it; a record of 0 skips both.
                if (totalPages > 0) {
                    activity.listViewdrug.setNoMoreData();
                    activity.fixListViewHeight(activity.listViewdrug);
                }
            } else {
                CommonUtils.showToast(activity, activity.getString(R.string.call_api_error) + productResponse.getMsg());
            }
        } catch (Exception e) {
            JLog.e(e.toString());
            CommonUtils.showToast(activity, activity.getString(R.string.call_api_failed) + e.getMessage());
        }
    }
}
