/*
 * Handles the merged-order response for PrstMergeFragment: on success it opens
 * PrescriptionCombineActivity with the order list as a parcelable extra, using request code 0 so
 * the result returns to the fragment. A "prescription not found" message becomes a fixed prompt to
 * pick drugs or prescriptions. Any other server message is shown as is, and network or parse
 * errors show the generic request-failed text.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.content.Intent;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseOrderApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.view.activity.PrescriptionCombineActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Http获取合方信息
 *
 */
class CombineOrderCallback extends DecryptingStringCallback {

    final PrstMergeFragment mergeFragment;
    CombineOrderCallback(PrstMergeFragment mergeFragment) {
        this.mergeFragment = mergeFragment;
    }

    @Override
    public void onResponse(Object o) {
        handleResponse((String) o);

    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(mergeFragment.activity, mergeFragment.getString(R.string.server_request_failed));
    }

    public void handleResponse(String response) {
        JLog.e (response);
        ProgressDialogUtils.dismiss();
        try {
            Gson gson = new Gson();
            ResponseOrderApi soleDrugOrder = gson.fromJson(response,ResponseOrderApi.class);

            JLog.i("" + soleDrugOrder);
            if (soleDrugOrder.getCode()==1){ // 查询订单列表结果成功
                List drugOrderList = soleDrugOrder.getData().getList();
                /**界面跳转 并 传递处方订单数据*/
                Intent intent = new Intent(mergeFragment.activity, PrescriptionCombineActivity.class);
                // The cast relies on the parsed list being an ArrayList, which Gson creates for a
                // List field; any other type would throw into the catch block.
                intent.putParcelableArrayListExtra("list", (ArrayList) drugOrderList);
                JLog.e(drugOrderList.toString());
                JLog.i("" + drugOrderList);
                mergeFragment.startActivityForResult(intent, 0);

            }else {
                // Matches the server message exactly; a null message throws and reaches the
                // generic failure toast.
                if (soleDrugOrder.getMsg().equals("未找到处方单!")) { // 没有找到处方
                    CommonUtils.showToast(mergeFragment.activity, "请选择药品或处方！");
                }else
                    CommonUtils.showToast(mergeFragment.activity, soleDrugOrder.getMsg());
            }
        } catch (Exception e) {
            JLog.e("--->>" + e.toString());
            JLog.e(mergeFragment.getString(R.string.parse_json_failed) + response);
            CommonUtils.showToast(mergeFragment.activity, mergeFragment.getString(R.string.server_request_failed));
        }
    }
}
