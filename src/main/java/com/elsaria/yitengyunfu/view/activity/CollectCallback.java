/*
 * Handles the server reply to a collect or uncollect request for a drug. The reply string is
 * parsed with Gson. On code 1 the collect checkbox label and a toast are set from the state that
 * was sent; other codes and parse failures show toasts.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseHealthyClassApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import okhttp3.Call;

class CollectCallback extends DecryptingStringCallback {
    final DrugDetailActivity activity;
    /**
     * The state sent with the request, "1" to collect and "0" to remove; it picks the label and
     * the toast text once the reply succeeds.
     */
    final String collectState;

    CollectCallback(DrugDetailActivity drugDetailActivity, String str) {
        this.activity=drugDetailActivity;
        collectState=str;
    }

    @Override
    public void onResponse(Object response) {
        this.handleResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        CommonUtils.showToast(activity.activity, activity.getString(R.string.service_error));
    }

    public void handleResponse(String str) {
        JLog.e(str);
        try {
            ResponseHealthyClassApi response = new Gson().fromJson(str, ResponseHealthyClassApi.class);
            // Only code 1 counts as success; any other code toasts the busy text followed by the
            // server's message.
            if(response.getCode() == 1){

                activity.checkBoxCollect.setText("0".equals(collectState) ? "收藏" : "已收藏");
                CommonUtils.showToast(activity.activity,"1".equals(collectState) ? "已收藏" : "取消收藏");
            } else {
                CommonUtils.showToast(activity.activity,activity.getString(R.string.service_busy)+response.getMsg());
            }
        }catch (Exception e){
            CommonUtils.showToast(activity.activity,activity.getString(R.string.service_error));
        }
    }
}
