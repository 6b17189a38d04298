/*
 * Handles the reply to a reorder request from PrstGetFragment. The progress dialog is dismissed
 * and the body is parsed as ResponseDrugPageApi. Code 1 reloads the order list through loadOrders,
 * while other codes show a failure toast with the server message.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugPageApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

/**
 * 再次下单回调函数
 */
class ReorderCallback extends DecryptingStringCallback {
    final PrstGetFragment fragment;

    ReorderCallback(PrstGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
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
            ResponseDrugPageApi resDrugApi = new Gson().fromJson(response, ResponseDrugPageApi.class);
            if (resDrugApi.getCode() == 1) {
                JLog.e("获取接口成功！");
                fragment.loadOrders();
            } else {
                Toast.makeText(fragment.activity, "重新生成订单失败！" + resDrugApi.getMsg(),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            JLog.e(fragment.getString(R.string.param_json_error) + response);
            CommonUtils.showToast(fragment.activity, fragment.getString(R.string.param_tip));
        }
    }
}
