/*
 * Handles the server reply to a submitted evaluation. The decrypted string is parsed with Gson
 * into ResponseStringApi. Code 1 makes PrstGetFragment reload its data and views, and any other
 * code shows the server message in a toast. Both the error path and the reply path first dismiss
 * the shared progress dialog.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

/**
 * 提交评论回调函数
 */
class CommentCallback extends DecryptingStringCallback {
    final PrstGetFragment fragment;

    CommentCallback(PrstGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes the parent callback delivers a String; handleResponse does all the
        // work.
        handleResponse((String) response);
    }


    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(fragment.activity, fragment.getString(R.string.param_tip));
    }

    public void handleResponse(String response) {
        //清除菊花
        ProgressDialogUtils.dismiss();
        JLog.e(response);
        try {
            ResponseStringApi resDrugApi = new Gson().fromJson(response, ResponseStringApi.class);
            if (resDrugApi.getCode() == 1) {
                JLog.e("评价提交成功！");
                fragment.initData();
                fragment.initViews();
            } else {
                Toast.makeText(fragment.activity, "评价提交失败！" + resDrugApi.getMsg(),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            JLog.e(fragment.getString(R.string.param_json_error) + response);
            CommonUtils.showToast(fragment.activity, fragment.getString(R.string.param_tip));
        }
    }
}
