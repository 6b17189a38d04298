/*
 * Handles the reply that lists the user's bound hospitals and cards for PrstParamActivity. It
 * fills the hospital names and the first hospital's patient names, appends a manage entry to each
 * list, selects the first item of each spinner and saves the chosen hospital and patient ids and
 * names in PrefsManager. The reply arrives as the decrypted string passed in by
 * DecryptingStringCallback. A reply that fails to parse or read is shown as a toast, and a request
 * error only closes the progress dialog.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseRegiCardBindApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.CardBindPat;
import com.elsaria.yitengyunfu.logic.model.RegiCardBindData;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import java.util.Iterator;

import okhttp3.Call;

class PrstParamHospitalsCallback extends DecryptingStringCallback {
   final PrstParamActivity activity;

   PrstParamHospitalsCallback(PrstParamActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(Object response) {
      this.handleCardBindResponse((String)response);
   }

   @Override
   public void onError(Call call, Exception e) {
      // No message is shown on a network error, and the spinners stay as they were.
      ProgressDialogUtils.dismiss();
   }

   public void handleCardBindResponse(String response) {
      // Closed first, so the dialog goes away on every reply, even one that then fails to parse.
      ProgressDialogUtils.dismiss();
      JLog.d(response);

      try {
         ResponseRegiCardBindApi responseInfo = new Gson().fromJson(response, ResponseRegiCardBindApi.class);
         // code 1 marks success, and other codes show the server's msg. A null data list changes
         // nothing.
         if(responseInfo.getCode() == 1) {
            if(responseInfo.getData() != null) {
               // Kept on the activity so that the ids saved below can be read from it.
               this.activity.regiCardBindList = responseInfo.getData();

               for(int i = 0; i < this.activity.regiCardBindList.size(); ++i) {
                  RegiCardBindData data = responseInfo.getData().get(i);
                  this.activity.hospNames.add(data.getHospName());
                  // Only the first hospital's patients fill the patient spinner initially
                  if(i == 0 && data.getList() != null && data.getList().size() > 0) {
                     Iterator iterator = data.getList().iterator();

                     while(iterator.hasNext()) {
                        CardBindPat person = (CardBindPat)iterator.next();
                        this.activity.peopleNames.add(person.getPatName());
                     }

                     this.activity.spinnerSelectPeople.setCurrentItem(0);
                  }
               }

               // Appended after the data, so each manage entry is always the last item of its
               // spinner.
               this.activity.peopleNames.add("管理就诊人");
               this.activity.hospNames.add("管理就诊卡");
               // "管理就诊人" always ends the list, so only a longer list holds a patient.
               if(this.activity.peopleNames.size() > 1) {
                  // The saved id is that of the first patient of the first hospital, which is the
                  // spinner's item 0.
                  PrefsManager.getInstance().putString("patId", this.activity.regiCardBindList.get(0).getList().get(0).getPatId());
                  PrefsManager.getInstance().putString("patName", this.activity.spinnerSelectPeople.getSpinnerText());
               }

               if(this.activity.hospNames.size() > 0) {
                  this.activity.spinnerSelectHosp.setCurrentItem(0);
                  PrefsManager.getInstance().putString("hospId", this.activity.regiCardBindList.get(0).getHospId());
                  PrefsManager.getInstance().putString("hospName", this.activity.spinnerSelectHosp.getSpinnerText());
               }
            }
         } else {
            CommonUtils.showToast(this.activity.activity, responseInfo.getMsg());
         }
      } catch (Exception ex) {
         // The exception's own text is what the user sees.
         CommonUtils.showToast(this.activity.activity, ex.toString());
      }

   }
}
