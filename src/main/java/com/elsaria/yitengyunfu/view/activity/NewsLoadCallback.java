/*
 * Handles one page of the news list reply. On page 1 the adapter is cleared before new items are
 * added, and later pages append. The total record count is stored in selectedIndex, which is
 * passed to the list's load-complete call and compared with the loaded item count by
 * NewsLoadMoreListener.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseHealthyClassApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.HealthyClass;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import java.util.List;

import okhttp3.Call;

class NewsLoadCallback extends DecryptingStringCallback {

    NewsActivity activity;

    NewsLoadCallback(NewsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        parseResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // Undoes the page increment of a failed load-more so the same page is requested again.
        // Page 1 stays at 1.
        activity.pageIndex=activity.pageIndex==1?activity.pageIndex:activity.pageIndex-1;
        activity.listViewNews.onLoadFailed();
        CommonUtils.showToast(activity, activity.getString(R.string.string_response_error));
    }

    public void parseResponse(String response){
        JLog.e(response);
        try {
            Gson gson = new Gson();
            ResponseHealthyClassApi responseHealthyClassApi = gson.fromJson(response, ResponseHealthyClassApi.class);
            if (responseHealthyClassApi.getCode()==1){
                // Null data, or data equal to the string "null", counts as no records. The total
                // becomes 0, and page 1 still clears the list.
                if (responseHealthyClassApi.getData()!=null&&!responseHealthyClassApi.getData().equals("null")){
                    activity.selectedIndex=responseHealthyClassApi.getData().getRecord();
                    List<HealthyClass> healthyClassList = responseHealthyClassApi.getData().getList();
                    if(activity.pageIndex==1){
                        activity.adapter.clear();
                    }
                    activity.adapter.addAll(healthyClassList);
                }else {
                    activity.selectedIndex=0;
                    if(activity.pageIndex==1){
                        activity.adapter.clear();
                    }
                }
                // Runs for both the data and the no-data cases and reports completion with the
                // current total.
                activity.listViewNews.onLoadComplete(activity.selectedIndex);

            }else {
                CommonUtils.showToast(activity, activity.getString(R.string.string_response_parse_error) + responseHealthyClassApi.getMsg());
            }
        } catch (Exception e) {
            CommonUtils.showToast(activity, activity.getString(R.string.string_response_error));
        }
    }
}
