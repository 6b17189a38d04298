/*
 * Reacts to toggling the collect checkbox on the drug detail screen. Without a logged-in user it
 * unchecks the box and opens the login screen; otherwise it asks the activity to send the new
 * collect state for this drug.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.widget.CompoundButton;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class CollectCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final DrugDetailCallback outer;
    final DrugInfo info;

    CollectCheckedListener(DrugDetailCallback drugDetailCallback, DrugInfo drugInfo) {
        outer=drugDetailCallback;
        this.info=drugInfo;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(ThisApp.userInfo == null){
            CommonUtils.showToast(outer.activity, "请先登录");
            outer.activity.checkBoxCollect.setChecked(false);
            outer.activity.startActivity(new Intent(outer.activity.activity,LoginActivity.class));
        } else {
            // isChecked maps to "1" or "0", the same value CollectCallback later uses to choose
            // its label and toast.
            outer.activity.collectDrug(info.getDrugCode(), isChecked ? "1" : "0");
        }
    }
}
