/*
 * Fills the eight time fields of EatDrugSetActivity from a server response. onResponse passes the
 * body to applyPlanDates, which parses it with Gson and, on code 1, copies each date string into
 * its edit text. Unlike the store callbacks it touches no progress dialog. Network errors, other
 * codes and parse failures each end in a toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugPlanTDateApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import okhttp3.Call;

class EatDrugSetPlanCallback extends DecryptingStringCallback {

    final EatDrugSetActivity activity;

    EatDrugSetPlanCallback(EatDrugSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        applyPlanDates((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        CommonUtils.showToast(activity, activity.getString(R.string.call_api_failed));
    }

    public void applyPlanDates(String result) {
        JLog.e(result);
        try {
            @SuppressWarnings("ConstantConditions")
            ResponseDrugPlanTDateApi productResponse = new Gson().fromJson(result, ResponseDrugPlanTDateApi.class);
            // The fields map one to one: One_Date to editOnce, TowL and TowR to editTwice1 and
            // editTwice2, ThreeL, ThreeM and ThreeR to editThree1 to editThree3, then MorningDate
            // and NightDate to their boxes.
            if (productResponse.getCode() == 1) {
                activity.editOnce.setText(productResponse.getData().getOne_Date());
                activity.editTwice1.setText(productResponse.getData().getTowL_Date());
                activity.editTwice2.setText(productResponse.getData().getTowR_Date());
                activity.editThree1.setText(productResponse.getData().getThreeL_Date());
                activity.editThree2.setText(productResponse.getData().getThreeM_Date());
                activity.editThree3.setText(productResponse.getData().getThreeR_Date());
                activity.editMorning.setText(productResponse.getData().getMorningDate());
                activity.editNight.setText(productResponse.getData().getNightDate());
            } else {
                CommonUtils.showToast(activity, activity.getString(R.string.call_api_error) + productResponse.getMsg());
            }
        } catch (Exception e) {
            // Any exception here, such as one from a null body or null data, is shown with its
            // toString after the failure text.
            CommonUtils.showToast(activity, activity.getString(R.string.call_api_failed) + e.toString());
        }
    }
}
