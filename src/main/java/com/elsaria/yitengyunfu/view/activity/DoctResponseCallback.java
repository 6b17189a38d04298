/*
 * Handles one page of the doctor list returned by the server and updates DoctActivity's adapter,
 * paging state and load-more footer. On success it clears the list for page 1, or appends
 * otherwise, and decides whether more pages exist. On any failure it steps pageIndex back by one,
 * never below 1, and shows the error in the footer and a toast. The failures are a network error,
 * a code other than 1, or a parse exception.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseDoctApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class DoctResponseCallback extends DecryptingStringCallback {
    final DoctActivity activity;
    /**
     * The page value passed at construction; it is compared with the server's record total to
     * decide whether more data exists.
     */
    final int page;

    DoctResponseCallback(DoctActivity activity2, int page2) {
        this.activity = activity2;
        this.page = page2;
    }

    @Override
    public void onResponse(Object object) {
        handleResponse((String) object);
    }

    @Override
    public void onError(Call call, Exception e) {
        // For example, a pageIndex of 3 drops to 2, while a pageIndex of 1 stays at 1.
        this.activity.pageIndex = this.activity.pageIndex == 1 ? this.activity.pageIndex : this.activity.pageIndex - 1;
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(this.activity, e.toString());
        this.activity.listViewDoct.setLoadMoreViewText("加载异常");
    }

    public void handleResponse(String response) {
        ProgressDialogUtils.dismiss();
        JLog.d(response);
        try {
            ResponseDoctApi api = new Gson().fromJson(response, ResponseDoctApi.class);
            // The record total is copied into defaultIndex before the code is checked, so a parsed
            // reply updates it even when the code is not 1.
            this.activity.defaultIndex = api.getData().getRecord();
            if (api.getCode() == 1) {
                // Results for page 1 replace the current rows instead of being appended, as
                // happens after a new search or filter.
                if (this.activity.pageIndex == 1) {
                    this.activity.doctAdapter.clear();
                }
                // Example: with 8 records and page 10, 8 <= 10, so the footer switches to no more
                // data. With 25 records, the footer is told the load completed.
                if (this.activity.defaultIndex <= this.page) {
                    this.activity.listViewDoct.setNoMoreData();
                } else {
                    this.activity.listViewDoct.onLoadComplete(api.getData().getList(), this.page);
                }
                this.activity.doctAdapter.addAll(api.getData().getList());
                this.activity.doctAdapter.notifyDataSetChanged();
                return;
            }
            // Reached only when the code is not 1.
            this.activity.pageIndex = this.activity.pageIndex == 1 ? this.activity.pageIndex : this.activity.pageIndex - 1;
            this.activity.listViewDoct.setLoadMoreViewText("加载异常，请联系开发人员或者关掉重进");
            CommonUtils.showToast(this.activity, api.getMsg());
        } catch (Exception e) {
            this.activity.pageIndex = this.activity.pageIndex == 1 ? this.activity.pageIndex : this.activity.pageIndex - 1;
            this.activity.listViewDoct.setLoadMoreViewText("加载异常，请联系开发人员或者关掉重进");
            CommonUtils.showToast(this.activity, e.toString());
        }
    }
}
