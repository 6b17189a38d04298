/*
 * Feeds the paged comment list of DrugStoreEvaluationActivity. loadEvaluationTalks parses the
 * body, stores the record value in totalPages, clears talkAdapter on page 1, appends the new
 * comments and reports to listViewEvalustionTalk. Network errors, other codes and parse failures
 * each step pageIndex back by one unless it is 1, so the next load-more asks for the failed page
 * again.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseUserTalkApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.UserTalkInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import java.util.List;

import okhttp3.Call;

class EvaluationTalkCallback extends DecryptingStringCallback {

    final DrugStoreEvaluationActivity activity;

    EvaluationTalkCallback(DrugStoreEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        loadEvaluationTalks((String) response);
    }

    /**
     * A pageIndex of 4 drops to 3 before the list is marked failed, while a pageIndex of 1 stays
     * 1.
     */
    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        // 重置页码为上一页
        activity.pageIndex = activity.pageIndex == 1 ? activity.pageIndex : activity.pageIndex - 1;
        activity.listViewEvalustionTalk.onLoadFailed();
        CommonUtils.showToast(activity, activity.getString(R.string.call_api_failed));
    }

    public void loadEvaluationTalks(String result) {
        ProgressDialogUtils.dismiss();
        JLog.e(result);
        try {
            @SuppressWarnings("ConstantConditions")
            ResponseUserTalkApi productResponse = new Gson().fromJson(result, ResponseUserTalkApi.class);
            if (productResponse.getCode() == 1) {
                // pageIndex and totalPages are also written by EvaluationDrugCallback and read by
                // both load-more listeners of the same activity, so a comment response changes
                // what the drug list's load-more check sees.
                activity.totalPages = productResponse.getData().getRecord();

                List<UserTalkInfo> userTalkInfoList = productResponse.getData().getList();
                // No setAdapter happens here, so talkAdapter must already be attached to the list
                // for new comments to show.
                if (activity.pageIndex == 1) {
                    activity.talkAdapter.clear();
                }
                activity.talkAdapter.addAll(userTalkInfoList);

                activity.listViewEvalustionTalk.onLoadComplete(activity.totalPages);
            } else {
                activity.pageIndex = activity.pageIndex == 1 ? activity.pageIndex : activity.pageIndex - 1;
                CommonUtils.showToast(activity, activity.getString(R.string.call_api_error) + productResponse.getMsg());
            }
        } catch (Exception e) {
            activity.pageIndex = activity.pageIndex == 1 ? activity.pageIndex : activity.pageIndex - 1;
            JLog.e(e.toString());
            CommonUtils.showToast(activity, activity.getString(R.string.call_api_failed));
        }
    }
}
