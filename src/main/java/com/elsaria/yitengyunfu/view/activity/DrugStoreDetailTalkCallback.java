/*
 * Loads user comments into DrugStoreDetailActivity the same way the drug callback loads drugs.
 * loadUserTalks parses the body, clears talkAdapter when talkPageIndex is 1, appends the new
 * items, notifies the adapter and passes the record value to listViewtalk. A network error marks
 * the list load failed, while server errors and parse failures only show a toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseUserTalkApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class DrugStoreDetailTalkCallback extends DecryptingStringCallback {

    final DrugStoreDetailActivity activity;

    DrugStoreDetailTalkCallback(DrugStoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        loadUserTalks((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        activity.listViewtalk.onLoadFailed();
        CommonUtils.showToast(activity, activity.getString(R.string.call_api_failed));
    }

    public void loadUserTalks(String result) {
        // Dismissing first closes the dialog whatever the parse outcome.
        ProgressDialogUtils.dismiss();
        JLog.e(result);
        try {
            @SuppressWarnings("ConstantConditions")
            ResponseUserTalkApi productResponse = new Gson().fromJson(result, ResponseUserTalkApi.class);
            if (productResponse.getCode() == 1) {
                int totalPages = productResponse.getData().getRecord();

                if (activity.talkPageIndex == 1) {
                    activity.talkAdapter.clear();
                }
                activity.talkAdapter.addAll(productResponse.getData().getList());
                // The existing adapter is notified rather than set on the list again, so
                // listViewtalk must already have talkAdapter attached for the new rows to show.
                activity.talkAdapter.notifyDataSetChanged();
                activity.listViewtalk.onLoadComplete(totalPages);

                // As with drugs, a positive record marks the list as having no more data and fixes
                // its height; zero skips both.
                if (totalPages > 0) {
                    activity.listViewtalk.setNoMoreData();
                    activity.fixListViewHeight(activity.listViewtalk);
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
