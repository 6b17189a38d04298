/*
 * Handles a paged prescription history response: it ends the pull-to-refresh animation and stores
 * the total record count in position. It then replaces the list on page 1 or appends on later
 * pages, refreshes the adapter, reports the total to the load-more list and expands every group.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponsePrstInfoApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.PrstInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import java.util.List;

import okhttp3.Call;

/**
 * Http返回处方信息处理
 *
 */
class PrstHistoryCallback extends DecryptingStringCallback {

    final PrstHistoryFragment historyFragment;
    PrstHistoryCallback(PrstHistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public void onResponse(Object o) {
        handleResponse((String) o);
    }

    @Override
    public void onError(Call call, Exception e) {
        historyFragment.mPtrFrame.refreshComplete();
        // Undoes the page step so the next load-more retries the same page; e.g. a failed refresh
        // leaves 0, and the next load-more asks for page 1 again.
        historyFragment.pageIndex--;
        CommonUtils.showToast(historyFragment.mActivity, historyFragment.getString(R.string.server_request_failed));
    }

    public void handleResponse(String response) {
        historyFragment.mPtrFrame.refreshComplete();
        JLog.e(response);
        try {
            Gson gson = new Gson();
            ResponsePrstInfoApi responsePrstList = gson.fromJson(response,ResponsePrstInfoApi.class);
            if (responsePrstList.getCode()==1){ // 如果请求成功
                // HistoryLoadMoreListener compares this total against the group count to decide
                // whether more pages exist.
                historyFragment.position = responsePrstList.getData().getRecord();
                List<PrstInfo> prstInfos = responsePrstList.getData().getList();
                // Page 1 comes from a refresh, so old rows are cleared first; e.g. a refresh with
                // page size 12 replaces all rows in one response.
                if (historyFragment.pageIndex == 1){ // 如果是首页
                    historyFragment.prstList.clear(); // 清空已有数据
                }
                historyFragment.prstList.addAll(prstInfos); // 将返回的PrstInfo数据集加入列表
                historyFragment.adapter.notifyDataSetInvalidated(); // notifies the attached observers that the underlying data is no longer valid or available.
                historyFragment.listView.onLoadComplete(historyFragment.position);
                // Every group, old and new, is expanded again after each load so drug rows stay
                // visible.
                for (int i = 0; i < historyFragment.adapter.getGroupCount(); i++) {
                    historyFragment.listView.expandGroup(i);
                }
            }else { // 请求获取处方信息不成功
                Toast.makeText(historyFragment.mActivity, "数据获取失败！" + responsePrstList.getMsg(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            JLog.e(historyFragment.getString(R.string.parse_json_failed) + response);
            CommonUtils.showToast(historyFragment.mActivity, historyFragment.getString(R.string.server_request_failed));
        }
    }

}
