/*
 * Checks the phone number typed in PatientCardBindActivity before asking it to send a check code.
 * The number must match the activity's own phonePattern, not StringUtils.isValidPhone. Sending
 * disables btnSend, and PatientCardBindSendCodeCallback makes it clickable again when the request
 * ends.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

/**
 * Sends a check code, but only after the phone is found non-empty and matching phonePattern.
 */
class PatientCardBindSendCodeClickListener implements View.OnClickListener
{
    final PatientCardBindActivity activity;

    PatientCardBindSendCodeClickListener(PatientCardBindActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // CommonUtils reads the phone field's text.
        String phone = CommonUtils.getEditTextString(this.activity.editPatientBindPhone);
        // The braceless if-else pairs by nesting: the format-error toast belongs to the inner
        // pattern check, and the empty-phone toast belongs to this outer check.
        if (!StringUtils.isEmpty(phone))
            if (this.activity.phonePattern.matcher(phone).matches())
            {
                // The send button is disabled before sending, so repeat taps are ignored.
                this.activity.btnSend.setClickable(false);
                // Only a non-empty number that matches phonePattern reaches sendCheckNum.
                this.activity.sendCheckNum(phone);
            }
            else
            {
                this.activity.showToast("手机号格式不正确");
            }
        else
            this.activity.showToast("手机号不能为空");
    }
}
