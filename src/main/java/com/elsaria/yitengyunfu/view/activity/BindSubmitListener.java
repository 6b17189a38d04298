/*
 * Checks the four card-binding fields of PatientCardBindActivity before calling submitCardBind.
 * Each field is checked on its own rather than stopping at the first failure, so a single tap
 * marks every empty field with a warning hint, and a filled field gets its normal hint back. The
 * phone must also match the activity's phonePattern; a mismatch is reported by toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class BindSubmitListener implements View.OnClickListener
{
    final PatientCardBindActivity activity;

    BindSubmitListener(PatientCardBindActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Starts true and any failed check clears it, so submitCardBind runs only when every check
        // passes.
        boolean isValid = true;
        if (StringUtils.isEmpty(CommonUtils.getEditTextString(this.activity.editPatientBindCard)))
        {
            this.activity.editPatientBindCard.setHint("就诊卡号不可以为空");
            isValid = false;
        }
        else
        {
            this.activity.editPatientBindCard.setHint("请输入就诊卡号");
        }

        String phoneNumber = CommonUtils.getEditTextString(this.activity.editPatientBindPhone);
        if (StringUtils.isEmpty(phoneNumber))
        {
            this.activity.editPatientBindPhone.setHint("手机号不可以为空");
            isValid = false;
        }
        else {
            // A badly formed number still has its hint reset below, because the failure is
            // reported by the toast rather than the hint.
            if (!this.activity.phonePattern.matcher(phoneNumber).matches()) {
                this.activity.showToast("手机号格式不正确");
                isValid = false;
            }
            this.activity.editPatientBindPhone.setHint("请输入手机号");
        }

        if (StringUtils.isEmpty(CommonUtils.getEditTextString(this.activity.editPatientBindName)))
        {
            this.activity.editPatientBindName.setHint("姓名不可以为空");
            isValid = false;
        }
        else
        {
            this.activity.editPatientBindName.setHint("请输入姓名");
        }

        if (StringUtils.isEmpty(CommonUtils.getEditTextString(this.activity.editCheckNum)))
        {
            this.activity.editCheckNum.setHint("验证码不可以为空");
            isValid = false;
        }
        else
        {
            this.activity.editCheckNum.setHint("请输入验证码");
        }

        if (isValid)
        {
            this.activity.submitCardBind();
        }
    }
}
