/*
 * Handles one page of the patient's card list. The reply is parsed as ResponsePatientDetailApi,
 * and its record count is stored in itemIndex, which other handlers use for the default-card and
 * load-more checks. On success the page is appended to both the adapter and patientDetails; the
 * first page clears them first. On any failure pageIndex is stepped back so the same page can be
 * requested again.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponsePatientDetailApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class PatientDetailLoadCallback extends DecryptingStringCallback {
    final PatientDetailActivity activity;

    PatientDetailLoadCallback(PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handlePatientDetailResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // Rolls the page back one step unless it is page 1; a failed page 3 leaves pageIndex at 2,
        // so the next load-more asks for page 3 again.
        activity.pageIndex = (activity.pageIndex == 1 ? activity.pageIndex : activity.pageIndex - 1);

        ProgressDialogUtils.dismiss();
        activity.showToast(e.toString());
    }

    public void handlePatientDetailResponse(String result) {
        ProgressDialogUtils.dismiss();
        JLog.d(result);

        try {
            Gson gson = new Gson();
            ResponsePatientDetailApi visitDetails = gson.fromJson(result, ResponsePatientDetailApi.class);
            // The record count is read before the code check, so a reply without data throws and
            // ends up in the catch block.
            activity.itemIndex = visitDetails.getData().getRecord();
            // A positive count shows the list with the has-card background; zero hides the list.
            if (activity.itemIndex > 0) {
                activity.listViewPatientDetail.setVisibility(View.VISIBLE);
                activity.btnPatientdetail.setBackgroundResource(R.mipmap.bg_patientdetail_has_card);
            } else {
                activity.listViewPatientDetail.setVisibility(View.GONE);
            }
            if (visitDetails.getCode() == 1) {
                // Page 1 is a fresh load, so previously shown cards are discarded before this page
                // is added.
                if (activity.pageIndex == 1) {
                    activity.patientDetailAdapter.clear();
                    activity.patientDetails.clear();
                }
                // all records fit on one page: nothing more to load
                if (activity.itemIndex <= activity.pageSize) {
                    activity.listViewPatientDetail.onLoadComplete(visitDetails.getData().getList(), activity.pageSize);
                    activity.listViewPatientDetail.setNoMoreData();
                } else {
                    // More records exist than fit on one page, so load-more stays available.
                    activity.listViewPatientDetail.onLoadComplete();
                }
                // Both the adapter and patientDetails receive the page, keeping them in step for
                // CardDeleteCallback's lookups.
                activity.patientDetailAdapter.addAll(visitDetails.getData().getList());
                activity.patientDetails.addAll(visitDetails.getData().getList());
                activity.patientDetailAdapter.notifyDataSetChanged();
            } else {
                // A non-success code rolls the page back the same way as a network error and marks
                // the footer as a load failure.
                activity.pageIndex = (activity.pageIndex == 1 ? activity.pageIndex : activity.pageIndex - 1);
                activity.showToast(visitDetails.getMsg());
                activity.listViewPatientDetail.setLoadMoreViewText("加载异常");
            }
        } catch (Exception ex) {
            activity.pageIndex = (activity.pageIndex == 1 ? activity.pageIndex : activity.pageIndex - 1);
            activity.showToast(ex.toString());
            activity.listViewPatientDetail.setLoadMoreViewText("加载异常");
        }
    }
}
