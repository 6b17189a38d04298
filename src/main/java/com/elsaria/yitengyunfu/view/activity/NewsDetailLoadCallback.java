/*
 * Fills the news detail screen from the server reply: title, push time, creator name, the HTML
 * body in the WebView, and the favourite checkbox. The progress dialog is dismissed on every path.
 * A failure code or an exception shows a toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseHealthyClassDtlApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class NewsDetailLoadCallback extends DecryptingStringCallback {

    NewsDetailActivity activity;

    NewsDetailLoadCallback(NewsDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        parseResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        JLog.e(e.toString());
        CommonUtils.showToast(activity, activity.getString(R.string.string_response_error));
    }

    public void parseResponse(String response){
        ProgressDialogUtils.dismiss();
        JLog.e(response);
        try {
            Gson gson = new Gson();
            ResponseHealthyClassDtlApi responseHealthyClassDtlApi = gson.fromJson(response, ResponseHealthyClassDtlApi.class);
            if (responseHealthyClassDtlApi.getCode()==1){
                // Two tab characters indent the title.
                activity.textTitle.setText("\t\t"+responseHealthyClassDtlApi.getData().getTitle());
                activity.textPushDateTime.setText(responseHealthyClassDtlApi.getData().getPushDateTime());
                activity.textPushSource.setText(responseHealthyClassDtlApi.getData().getCreateUserName());
                // With null base and history URLs, the content string is rendered as UTF-8 HTML.
                activity.webView.loadDataWithBaseURL(null, responseHealthyClassDtlApi.getData().getContent(), "text/html", "utf-8", null);
                // The loaded state is set before this callback's listener is attached, so
                // restoring it does not send a collect request through that listener.
                activity.checkBoxCollect.setChecked("1".equals(responseHealthyClassDtlApi.getData().getIsCollect()));
                // The listener keeps this callback as its owner so it can reach the activity and
                // its healthyId.
                activity.checkBoxCollect.setOnCheckedChangeListener(new CollectCheckListener(this));
            }else {
                CommonUtils.showToast(activity, activity.getString(R.string.string_response_parse_error) + responseHealthyClassDtlApi.getMsg());
            }
        } catch (Exception e) {
            JLog.e(e.toString());
            CommonUtils.showToast(activity, activity.getString(R.string.string_response_error));
        }
    }
}
