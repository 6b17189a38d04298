/*
 * Handles one page of the order list for PrstGetFragment. Both paths first end the pull-to-refresh
 * animation and dismiss the progress dialog. A reply with code 1 replaces the orders on page 1 or
 * appends them on later pages. It then invalidates the adapter, tells the list the record total,
 * expands every group and blocks group taps so they stay open. Other codes show the server
 * message, and parse failures show a generic tip.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseOrderApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.Order;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import java.util.List;

import okhttp3.Call;

class OrderListCallback extends DecryptingStringCallback {
    final PrstGetFragment fragment;

    OrderListCallback(PrstGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((String) response);
    }


    @Override
    public void onError(Call call, Exception e) {
        fragment.mPtrFrame.refreshComplete();
        // Stepping pageIndex back lets the next load-more ask for the same page again after
        // LoadMoreListener advanced it before this request.
        fragment.pageIndex--;
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(fragment.activity, fragment.getString(R.string.param_tip));
    }

    public void handleResponse(String response) {
        fragment.mPtrFrame.refreshComplete();
        //清除菊花
        ProgressDialogUtils.dismiss();
        JLog.e(response);
        try {
            ResponseOrderApi resDrugApi = new Gson().fromJson(response, ResponseOrderApi.class);
            // loadedCount is set before the code check, so it changes even when code is not 1;
            // LoadMoreListener compares it with the shown group count.
            fragment.loadedCount = resDrugApi.getData().getRecord();
            if (resDrugApi.getCode() == 1) {
                List<Order> lst = resDrugApi.getData().getList();
                if (fragment.pageIndex == 1) {
                    fragment.orders.clear();
                }
                fragment.orders.addAll(lst);
                fragment.adapter.notifyDataSetInvalidated();
                fragment.listViewDrugs.onLoadComplete(fragment.loadedCount);
                // Runs after notifyDataSetInvalidated, so getGroupCount already counts the newly
                // added orders.
                for (int i = 0; i < fragment.adapter.getGroupCount(); i++) {
                    fragment.listViewDrugs.expandGroup(i);
                }
                fragment.listViewDrugs.setOnGroupClickListener(new GroupClickConsumer(this));
            } else {
                Toast.makeText(fragment.activity, "数据获取失败！" + resDrugApi.getMsg(),
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            JLog.e(fragment.getString(R.string.param_json_error) + response);
            CommonUtils.showToast(fragment.activity, fragment.getString(R.string.param_tip));
        }
    }
}
