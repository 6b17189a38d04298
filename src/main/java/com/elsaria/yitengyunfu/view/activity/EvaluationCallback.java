/*
 * Handles the paged evaluation reply for DoctDiscussActivoty. The decrypted body is parsed with
 * Gson, the total record count goes into pageStart, and the page's items are appended to the
 * adapter. It shares pageIndex, pageStart and pageSize with DiscussLoadMoreListener, which raises
 * pageIndex before each load. Each failure path here takes that step back, so the same page is
 * asked for next time.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponsePharmacistEvaluationApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class EvaluationCallback extends DecryptingStringCallback{
    final DoctDiscussActivoty activity;
    EvaluationCallback(DoctDiscussActivoty activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        parseEvaluation((String)response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // Lowers pageIndex by one unless it is already 1: for example, 3 becomes 2, and 1 stays 1.
        activity.pageIndex=activity.pageIndex==1?activity.pageIndex:activity.pageIndex-1;
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity,"服务出错："+e.toString());
    }

    public void parseEvaluation(String response){
        ProgressDialogUtils.dismiss();
        JLog.d(response);
        try{
            Gson gson = new Gson();
            ResponsePharmacistEvaluationApi ra = gson.fromJson(response, ResponsePharmacistEvaluationApi.class);
            // This is set before the code check, so the load-more test uses this total even after
            // a failed reply. A missing data object throws here and goes to the catch.
            activity.pageStart = ra.getData().getRecord();
            if(ra.getCode() == 1){
                // Clearing happens only on page 1, so a first load replaces the rows while later
                // pages append.
                if(activity.pageIndex ==1) activity.adapter.clear();

                // With pageSize 10, a total of 8 marks the list as having no more data. A total of
                // 25 passes this page and pageSize to onLoadComplete.
                if(activity.pageStart<=activity.pageSize){
                    activity.loadMore.setNoMoreData();
                }else {
                    activity.loadMore.onLoadComplete(ra.getData().getList(),activity.pageSize);
                }
                activity.adapter.addAll(ra.getData().getList());
                activity.adapter.notifyDataSetChanged();
            }else {
                activity.pageIndex=activity.pageIndex==1?activity.pageIndex:activity.pageIndex-1;
                activity.loadMore.setNoMoreData();
                CommonUtils.showToast(activity,"服务出错："+ra.getMsg());
            }

        }catch (Exception e){
            activity.pageIndex=activity.pageIndex==1?activity.pageIndex:activity.pageIndex-1;
            activity.loadMore.setNoMoreData();
            CommonUtils.showToast(activity,"服务出错："+e.toString());
        }
    }
}
