/*
 * Handles the server reply to a submitted comment by parsing the response string as JSON into
 * ResponseStringApi, where code 1 means success. Each path first clears the shared progress
 * dialog. Success and server-side failure both close the comment dialog, and failure also shows a
 * toast with the server message. A network error or an unparsable reply leaves the comment dialog
 * open and shows a network-error toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class CommentSubmitCallback extends DecryptingStringCallback{
    final GetDrugInfoActivity activity;
    final AlertDialog dialog;
    CommentSubmitCallback(GetDrugInfoActivity getDrugInfoActivity, AlertDialog dialog1) {
        activity = getDrugInfoActivity;
        dialog = dialog1;
    }
    @Override
    public void onResponse(Object response) {
        // The decrypted body arrives as an Object and is cast to String, so a non-string body
        // would throw here before any handling.
        handleCommentResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity.activity, activity.getString(R.string.network_error));
    }

    public void handleCommentResponse(String response) {
        ProgressDialogUtils.dismiss();

        JLog.e(response);
        try {
            final Gson gson = new Gson();
            final ResponseStringApi result = gson.fromJson(response, ResponseStringApi.class);
            // A null response makes fromJson return null and getCode throw, and malformed JSON
            // throws inside fromJson; both end in the catch block.
            if (result.getCode() == 1) {
                JLog.e("评价提交成功！");
                dialog.dismiss();
            } else {
                dialog.dismiss();
                Toast.makeText(activity.activity, "评价提交失败！" + result.getMsg(), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            JLog.e(activity.getString(R.string.login_response_wrong) + response);
            CommonUtils.showToast(activity.activity, activity.getString(R.string.network_error));
        }
    }
}
