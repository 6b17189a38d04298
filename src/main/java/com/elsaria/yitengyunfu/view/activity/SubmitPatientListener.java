/*
 * Validates the add-patient form and calls submitPatient only when every check passes. Checks run
 * in a fixed order and stop at the first failure: empty name, ID card, phone and place, then phone
 * format, then ID-card validity, and last whether a relation has been chosen. Each failure shows
 * one toast, and the empty-field and phone-format failures also move focus to that field.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.IdCardUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class SubmitPatientListener implements View.OnClickListener
{
    final PatientAddActivity activity;

    SubmitPatientListener(PatientAddActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        String name = this.activity.textName.getText().toString();
        String idCard = this.activity.textIDCard.getText().toString();
        String phone = this.activity.textPhone.getText().toString();
        String place = this.activity.textPlace.getText().toString();
        this.activity.idCardNumberPattern.matcher(idCard);
        if (StringUtils.isEmpty(name))
        {
            CommonUtils.showToast(ThisApp.currentActivity, "请输入姓名");
            this.activity.textName.requestFocus();
        }
        else if (StringUtils.isEmpty(idCard))
        {
            CommonUtils.showToast(ThisApp.currentActivity, "请输入身份证号");
            this.activity.textIDCard.requestFocus();
        }
        else if (StringUtils.isEmpty(phone))
        {
            CommonUtils.showToast(ThisApp.currentActivity, "请输入手机号");
            this.activity.textPhone.requestFocus();
        }
        else if (StringUtils.isEmpty(place))
        {
            CommonUtils.showToast(ThisApp.currentActivity, "请输入常住地");
            this.activity.textPlace.requestFocus();
        }
        else if (!StringUtils.isValidPhone(phone))
        {
            CommonUtils.showToast(ThisApp.currentActivity, "请输入真实的手机号");
            this.activity.textPhone.requestFocus();
        }
        else if (!IdCardUtils.isValid(idCard))
        {
            // Unlike the earlier failures, an invalid ID card moves focus nowhere.
            CommonUtils.showToast(ThisApp.currentActivity, "请输入正确的身份证号");
        }
        else if ("选择与本人关系".equals(this.activity.textRelat.getText()))
        {
            this.activity.showToast("请选择与本人关系");
        }
        else
        {
            this.activity.submitPatient();
        }
    }
}
