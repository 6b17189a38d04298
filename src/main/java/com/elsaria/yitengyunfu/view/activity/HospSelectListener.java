/*
 * Reacts to a hospital chosen in PrstParamActivity by rebuilding the patient names from that
 * hospital's card bindings and resetting the patient spinner to its first entry.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.model.CardBindPat;
import com.elsaria.yitengyunfu.view.ui.spinner.OnSpinnerSelectListener;

import java.util.Iterator;

class HospSelectListener implements OnSpinnerSelectListener {
   final PrstParamActivity activity;

   HospSelectListener(PrstParamActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSpinnerSelected(int position) {
      // The last entry of the hospital spinner opens the card management screen
      if("管理就诊卡".equals(this.activity.spinnerSelectHosp.getSpinnerText())) {
         ThisApp.openActivity(PatientManagerActivity.class, this.activity.activity);
         this.activity.finish();
      }

      // Positions at or beyond the binding list size, such as a trailing management entry, leave
      // the patient names unchanged.
      if(position < this.activity.regiCardBindList.size()) {
         this.activity.peopleNames.clear();
         Iterator iterator = this.activity.regiCardBindList.get(position).getList().iterator();

         while(iterator.hasNext()) {
            CardBindPat item = (CardBindPat)iterator.next();
            this.activity.peopleNames.add(item.getPatName());
         }

         // Appended after every patient name so that it is always the last entry, which is the one
         // PeopleSelectListener checks for.
         this.activity.peopleNames.add("管理就诊人");
      }

      this.activity.spinnerSelectPeople.setCurrentItem(0);
   }
}
