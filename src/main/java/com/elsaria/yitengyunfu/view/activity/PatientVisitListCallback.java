/*
 * Processes one page of the patient-visit list for PatientManagerActivity. A successful reply
 * stores the server's record total in loadedCount and clears both lists when it is page 1. It then
 * tells the list view whether more data exists and appends the page to patVisits and to the
 * adapter. An error lowers pageIndex by one, toasts the problem and sets a load-error footer.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponsePatVisitApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class PatientVisitListCallback extends DecryptingStringCallback {
    final PatientManagerActivity activity;

    PatientVisitListCallback(final PatientManagerActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onError(final Call call, final Exception ex) {
        // step back to the previous page so the failed page is requested again
        PatientManagerActivity activity;
        int pageIndex;
        // Page 1 is left as it is, so pageIndex never drops to 0; for example, a failure while
        // loading page 3 leaves pageIndex at 2.
        if (this.activity.pageIndex == 1) {
            pageIndex = this.activity.pageIndex;
            activity = this.activity;
        }
        else {
            activity = this.activity;
            pageIndex = activity.pageIndex - 1;
        }
        activity.pageIndex = pageIndex;
        ProgressDialogUtils.dismiss();
        this.activity.showToast(ex.toString());
        this.activity.listViewPatientManager.setLoadMoreViewText("加载异常");
    }
    
    @Override
    public void onResponse(final Object o) {
        this.parseResponse((String) o);
    }
    
    public void parseResponse(final String s) {
        ProgressDialogUtils.dismiss();
        JLog.d(s);
        try {
            final ResponsePatVisitApi responsePatVisitApi = new Gson().fromJson(s, ResponsePatVisitApi.class);
            // The record total is stored before the code is checked, so even a reply with an error
            // code changes the value PatientLoadMoreListener compares against.
            this.activity.loadedCount = responsePatVisitApi.getData().getRecord();
            if (responsePatVisitApi.getCode() == 1) {
                // A page-1 reply replaces the list instead of adding to it, so a reload starts
                // from empty.
                if (this.activity.pageIndex == 1) {
                    this.activity.patVisitAdapter.clear();
                    this.activity.patVisits.clear();
                }
                // This compares the total record count, not the size of this page. With a page
                // size of 10, a total of 8 marks the list as having no more data, while a total of
                // 25 passes the page and the page size to onLoadComplete on every page.
                if (this.activity.loadedCount <= this.activity.pageSize) {
                    this.activity.listViewPatientManager.setNoMoreData();
                }
                else {
                    this.activity.listViewPatientManager.onLoadComplete(responsePatVisitApi.getData().getList(), this.activity.pageSize);
                }
                this.activity.patVisits.addAll(responsePatVisitApi.getData().getList());
                this.activity.patVisitAdapter.addAll(responsePatVisitApi.getData().getList());
                this.activity.patVisitAdapter.notifyDataSetChanged();
            }
            else {
                PatientManagerActivity activity2;
                int pageIndex;
                // Same step-back as in onError: the page that came back with an error code is
                // requested again on the next load.
                if (this.activity.pageIndex == 1) {
                    pageIndex = this.activity.pageIndex;
                    activity2 = this.activity;
                }
                else {
                    activity2 = this.activity;
                    pageIndex = activity2.pageIndex - 1;
                }
                activity2.pageIndex = pageIndex;
                this.activity.showToast(responsePatVisitApi.getMsg());
                this.activity.listViewPatientManager.setLoadMoreViewText("加载异常");
            }
        }
        catch (Exception ex) {
            PatientManagerActivity activity3;
            int pageIndex2;
            if (this.activity.pageIndex == 1) {
                pageIndex2 = this.activity.pageIndex;
                activity3 = this.activity;
            }
            else {
                activity3 = this.activity;
                pageIndex2 = activity3.pageIndex - 1;
            }
            activity3.pageIndex = pageIndex2;
            this.activity.showToast(ex.toString());
            this.activity.listViewPatientManager.setLoadMoreViewText("加载异常");
        }
    }
}
