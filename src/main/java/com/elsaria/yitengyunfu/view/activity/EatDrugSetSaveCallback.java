/*
 * Reports the result of saving the medication settings on EatDrugSetActivity. handleSaveResult
 * parses the body, and on code 1 it shows a success toast and finishes the activity. Any other
 * code shows the server message. Network errors and parse failures show only the generic failure
 * text.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseBase;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugPageApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import okhttp3.Call;

class EatDrugSetSaveCallback extends DecryptingStringCallback {

    final EatDrugSetActivity activity;

    EatDrugSetSaveCallback(EatDrugSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleSaveResult((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        CommonUtils.showToast(activity, activity.getString(R.string.call_api_failed));
    }

    public void handleSaveResult(String result) {
        JLog.e(result);
        try {
            // Parsed as ResponseDrugPageApi but read only through the ResponseBase code and message.
            @SuppressWarnings("ConstantConditions")
            ResponseBase productResponse = new Gson().fromJson(result, ResponseDrugPageApi.class);
            // Finishing only on success keeps the form open, with the user's input, after a server
            // error or a failed request.
            if (productResponse.getCode() == 1) {
                CommonUtils.showToast(activity, "服药设置保存成功");
                activity.finish();
            } else {
                CommonUtils.showToast(activity, activity.getString(R.string.call_api_error) + productResponse.getMsg());
            }
        } catch (Exception e) {
           CommonUtils.showToast(activity, activity.getString(R.string.call_api_failed));
        }
    }
}
