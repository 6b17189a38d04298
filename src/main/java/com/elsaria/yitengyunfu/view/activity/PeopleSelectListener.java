/*
 * Watches the patient spinner in PrstParamActivity. Choosing the trailing management entry opens
 * PatientManagerActivity and closes this screen, while any other choice only changes the
 * selection.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.view.ui.spinner.OnSpinnerSelectListener;

class PeopleSelectListener implements OnSpinnerSelectListener {
   final PrstParamActivity activity;

   PeopleSelectListener(PrstParamActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSpinnerSelected(int position) {
      // The last entry of the patient spinner opens the patient management screen
      if("管理就诊人".equals(this.activity.spinnerSelectPeople.getSpinnerText())) {
         ThisApp.openActivity(PatientManagerActivity.class, this.activity.activity);
         this.activity.finish();
      }

   }
}
