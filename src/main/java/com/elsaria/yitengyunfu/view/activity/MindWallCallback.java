/*
 * Handles each page reply for the DoctMindAction list. The dialog is dismissed, the reply is
 * parsed with Gson and the total record count is stored in pageStart. On code 1 the rows are
 * appended, after the adapter is cleared on page 1. Failure codes, transport errors and parse
 * exceptions step pageIndex back and show a toast with the message or exception text.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseUserMindWallApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class MindWallCallback extends DecryptingStringCallback{
    final DoctMindAction activity;

    MindWallCallback(DoctMindAction doctMindAction) {
        this.activity=doctMindAction;
    }

    @Override
    public void onResponse(Object response) {
        this.handleResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // step back to the previous page unless already on the first one
        activity.pageIndex = activity.pageIndex == 1 ? activity.pageIndex : activity.pageIndex - 1;
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity,"服务出错："+e.toString());
    }

    public void handleResponse(String str){
        ProgressDialogUtils.dismiss();
        JLog.d(str);
        try {
            ResponseUserMindWallApi response = new Gson().fromJson(str, ResponseUserMindWallApi.class);
            // pageStart is set before the code check, so a failure reply with data still
            // overwrites it; a null getData throws here and takes the catch path.
            activity.pageStart = response.getData().getRecord();
            if(response.getCode() == 1){
                if(activity.pageIndex == 1){
                    activity.adapter.clear();
                }
                // A total within one page size means there is nothing further to fetch. With
                // pageSize 10 and 8 records, load-more is switched off.
                if(activity.pageStart <= activity.pageSize){
                    activity.loadMore.setNoMoreData();
                } else {
                    activity.loadMore.onLoadComplete(response.getData().getList(), activity.pageSize);
                }
                activity.adapter.addAll(response.getData().getList());
                // notifyDataSetChanged after addAll redraws the list with the new rows.
                activity.adapter.notifyDataSetChanged();
            } else{
                activity.pageIndex = activity.pageIndex == 1 ? activity.pageIndex : activity.pageIndex - 1;
                activity.loadMore.setNoMoreData();
                CommonUtils.showToast(activity,"服务出错："+response.getMsg());
            }
        } catch (Exception e) {
            activity.pageIndex = activity.pageIndex == 1 ? activity.pageIndex : activity.pageIndex - 1;
            activity.loadMore.setNoMoreData();
            CommonUtils.showToast(activity,"服务出错："+e.toString());
        }
    }
}
