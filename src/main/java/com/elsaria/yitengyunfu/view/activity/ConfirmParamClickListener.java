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
      if(this.activity.hospList != null) {
         PrefsManager.getInstance().putString("hospId", this.activity.hospList.get(this.activity.spinnerSelectHosp.getCurrentPos()).getHospId());
         PrefsManager.getInstance().putString("hospName", this.activity.hospList.get(this.activity.spinnerSelectHosp.getCurrentPos()).getHospName());
         PrefsManager.getInstance().putString("patId", "" + this.activity.hospList.get(this.activity.spinnerSelectHosp.getCurrentPos()).getList().get(this.activity.spinnerSelectPeople.getCurrentPos()).getPatId());
         PrefsManager.getInstance().putString("patName", this.activity.spinnerSelectPeople.getSpinnerText());
         JLog.i("hospId:" + this.activity.hospList.get(this.activity.spinnerSelectHosp.getCurrentPos()).getHospId());
         JLog.i("hospName:" + this.activity.hospList.get(this.activity.spinnerSelectHosp.getCurrentPos()).getHospName());
         JLog.i("patId:" + this.activity.hospList.get(this.activity.spinnerSelectHosp.getCurrentPos()).getList().get(this.activity.spinnerSelectPeople.getCurrentPos()).getPatId());
         JLog.i("patName:" + this.activity.spinnerSelectPeople.getSpinnerText());
         ActivityStack.getInstance().push(PrstMainActivity.class);
         this.activity.startActivity(this.activity.nextIntent);
         this.activity.finish();
      } else {
         CommonUtils.showToast(this.activity.context, "没数据！");
      }

   }
}
