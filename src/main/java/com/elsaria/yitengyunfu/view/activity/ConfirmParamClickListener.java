/*
 * Confirms the hospital and patient chosen in PrstParamActivity. It saves the choice to
 * preferences, closes PrstMainActivity, and then opens the activity's target intent. Both the
 * hospital and the patient are looked up by the two spinners' current positions. The patient
 * position is used as an index into the selected hospital's own patient list, not into one shared
 * list.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.app.ActivityStack;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;

class ConfirmParamClickListener implements View.OnClickListener {
   final PrstParamActivity activity;

   ConfirmParamClickListener(PrstParamActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // A null list means no card bindings were loaded, so nothing is saved or opened and a toast
      // reports that there is no data.
      if(this.activity.regiCardBindList != null) {
         // The patient spinner position must be a valid index within the selected hospital's list,
         // or the get() calls below throw before anything is opened.
         PrefsManager.getInstance().putString("hospId", this.activity.regiCardBindList.get(this.activity.spinnerSelectHosp.getCurrentPos()).getHospId());
         PrefsManager.getInstance().putString("hospName", this.activity.regiCardBindList.get(this.activity.spinnerSelectHosp.getCurrentPos()).getHospName());
         PrefsManager.getInstance().putString("patId", "" + this.activity.regiCardBindList.get(this.activity.spinnerSelectHosp.getCurrentPos()).getList().get(this.activity.spinnerSelectPeople.getCurrentPos()).getPatId());
         PrefsManager.getInstance().putString("patName", this.activity.spinnerSelectPeople.getSpinnerText());
         JLog.i("hospId:" + this.activity.regiCardBindList.get(this.activity.spinnerSelectHosp.getCurrentPos()).getHospId());
         JLog.i("hospName:" + this.activity.regiCardBindList.get(this.activity.spinnerSelectHosp.getCurrentPos()).getHospName());
         JLog.i("patId:" + this.activity.regiCardBindList.get(this.activity.spinnerSelectHosp.getCurrentPos()).getList().get(this.activity.spinnerSelectPeople.getCurrentPos()).getPatId());
         JLog.i("patName:" + this.activity.spinnerSelectPeople.getSpinnerText());
         // The stacked PrstMainActivity is finished first, then the target starts, and this screen
         // finishes last, so neither screen is left beneath the target.
         ActivityStack.getInstance().finishActivity(PrstMainActivity.class);
         this.activity.startActivity(this.activity.targetIntent);
         this.activity.finish();
      } else {
         CommonUtils.showToast(this.activity.activity, "没数据！");
      }

   }
}
