/*
 * Feeds the paged drug list of DrugStoreEvaluationActivity. loadEvaluationDrugs parses the body,
 * stores the record value in the activity's totalPages, clears drugAdapter on page 1, appends the
 * items and reports to listViewDrug. On every failure path it steps the activity's pageIndex back
 * by one unless it is already 1, so the next load-more requests the failed page again.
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

class EvaluationDrugCallback extends DecryptingStringCallback {

    final DrugStoreEvaluationActivity activity;

    EvaluationDrugCallback(DrugStoreEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        loadEvaluationDrugs((String) response);
    }

    /**
     * For example, a failed request for page 3 leaves pageIndex at 2, and
     * EvaluationDrugLoadMoreListener raises it back to 3 on the next attempt.
     */
    @Override
    public void onError(Call call, Exception e) {
        // 重置页码为上一页
        activity.pageIndex = activity.pageIndex == 1 ? activity.pageIndex : activity.pageIndex - 1;
        ProgressDialogUtils.dismiss();
        activity.listViewDrug.onLoadFailed();
        CommonUtils.showToast(activity, activity.getString(R.string.call_api_failed));
    }

    public void loadEvaluationDrugs(String result) {
        ProgressDialogUtils.dismiss();
        JLog.e(result);
        try {
            @SuppressWarnings("ConstantConditions")
            ResponseDrugPageApi productResponse = new Gson().fromJson(result, ResponseDrugPageApi.class);
            if (productResponse.getCode() == 1) {
                // totalPages is shared with EvaluationDrugLoadMoreListener, which compares it with
                // the adapter's item count to decide whether to ask for another page.
                activity.totalPages = productResponse.getData().getRecord();

                if (activity.pageIndex == 1) {
                    activity.drugAdapter.clear();
                }
                activity.drugAdapter.addAll(productResponse.getData().getList());
                // The adapter is set on the list only for the first page; later pages reuse the
                // same adapter instance with the appended items.
                if (activity.pageIndex == 1) {
                    activity.listViewDrug.setAdapter(activity.drugAdapter);
                }
                activity.listViewDrug.onLoadComplete(activity.totalPages);
            } else {
                activity.pageIndex = activity.pageIndex == 1 ? activity.pageIndex : activity.pageIndex - 1;
                CommonUtils.showToast(activity, activity.getString(R.string.call_api_error) + productResponse.getMsg());
            }
        } catch (Exception e) {
            activity.pageIndex = activity.pageIndex == 1 ? activity.pageIndex : activity.pageIndex - 1;
            JLog.e(e.toString());
            CommonUtils.showToast(activity, activity.getString(R.string.call_api_failed) + e.getMessage());
        }
    }
}
