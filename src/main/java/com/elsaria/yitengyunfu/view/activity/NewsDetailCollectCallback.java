/*
 * Handles the reply to a request that collects a news item or removes it from the collection in
 * NewsDetailActivity. The flag given at construction only picks the success toast. Replies are
 * parsed as ResponseHealthyClassApi, and any code but 1 shows the server's msg after a parse-error
 * prefix.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseHealthyClassApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import okhttp3.Call;

class NewsDetailCollectCallback extends DecryptingStringCallback {

    /**
     * Toasts go through this activity's activity field, while strings are read from the activity
     * itself.
     */
    NewsDetailActivity activity;
    /**
     * The flag sent with the request; "1" means collect.
     */
    String collectFlag;

    NewsDetailCollectCallback(NewsDetailActivity activity, String collectFlag) {
        this.activity=activity;
        this.collectFlag=collectFlag;
    }

    @Override
    public void onResponse(Object response) {
        parseResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // Request failures show the generic response-error toast, with no exception detail.
        CommonUtils.showToast(activity.activity, activity.getString(R.string.string_response_error));
    }

    public void parseResponse(String response){
        // The whole reply is written at error level, whatever its outcome.
        JLog.e(response);
        try {
            Gson gson = new Gson();
            // Only the code and message of the response are used.
            ResponseHealthyClassApi responseHealthyClassApi = gson.fromJson(response, ResponseHealthyClassApi.class);
            if (responseHealthyClassApi.getCode()==1){
                // The toast follows the requested flag: "1" confirms collecting, and anything else
                // confirms removal.
                CommonUtils.showToast(activity.activity, "1".equals(collectFlag)?"已收藏":"取消收藏");
            }else {
                CommonUtils.showToast(activity.activity, activity.getString(R.string.string_response_parse_error) + responseHealthyClassApi.getMsg());
            }
        } catch (Exception e) {
            // Bad JSON, or a null parse result that throws on getCode, ends here with the generic
            // error toast.
            CommonUtils.showToast(activity.activity, activity.getString(R.string.string_response_error));
        }
    }
}
