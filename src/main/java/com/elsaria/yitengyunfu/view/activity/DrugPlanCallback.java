/*
 * Receives the drug-plan list for the plan-confirmation screen. A reply with code 1 appends its
 * plans to the activity's drugPlanList and shows the first plan. A network error, a non-1 code or
 * any exception while parsing toasts the generic response-error text, with the server message or
 * the exception appended where there is one.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugPlanConfirmApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import okhttp3.Call;

class DrugPlanCallback extends DecryptingStringCallback {
    final PlanConfirmActivity activity;

    DrugPlanCallback(final PlanConfirmActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onError(final Call call, final Exception ex) {
        CommonUtils.showToast((Context)this.activity, (CharSequence)this.activity.getString(R.string.string_response_error));
    }
    
    @Override
    public void onResponse(final Object o) {
        this.parseDrugPlanResponse((String) o);
    }
    
    public void parseDrugPlanResponse(final String s) {
        JLog.e(s);
        try {
            final ResponseDrugPlanConfirmApi responseDrugPlanConfirmApi = new Gson().fromJson(s, ResponseDrugPlanConfirmApi.class);
            if (responseDrugPlanConfirmApi.getCode() != 1) {
                CommonUtils.showToast((Context)this.activity, (CharSequence)(this.activity.getString(R.string.string_response_error) + responseDrugPlanConfirmApi.getMsg()));
                return;
            }
            // Plans are appended, not replaced, so a second successful reply adds to the existing
            // list. Positions are 1-based, so showPlan(1) opens the first plan and the navigation
            // listeners save plan currentIndex - 1.
            this.activity.drugPlanList.addAll(responseDrugPlanConfirmApi.getData().getList());
            this.activity.showPlan(1);
        }
        catch (Exception ex) {
            CommonUtils.showToast((Context)this.activity, (CharSequence)(this.activity.getString(R.string.string_response_error) + ex.toString()));
            JLog.d(ex.toString());
        }
    }
}
