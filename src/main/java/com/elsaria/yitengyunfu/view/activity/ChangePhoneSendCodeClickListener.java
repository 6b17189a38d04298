/*
 * Checks the new phone number typed in ChangePhoneActivity and, if it is valid, asks the activity
 * to send a verification code. Its effects are undone by ChangePhoneSendCodeCallback, which makes
 * btnCode clickable again when the request ends.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.Toast;

import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class ChangePhoneSendCodeClickListener implements View.OnClickListener {
    final ChangePhoneActivity activity;

    ChangePhoneSendCodeClickListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty and malformed numbers are rejected, and focus returns to the field.
        String sInputPhone = this.activity.textNewphone.getText().toString();
        if(StringUtils.isEmpty(sInputPhone)) {
            Toast.makeText(this.activity, "手机号码不能为空！", Toast.LENGTH_SHORT).show();
            this.activity.textNewphone.requestFocus();
        } else if(!StringUtils.isValidPhone(sInputPhone)) {
            Toast.makeText(this.activity, "手机号码格式不对！", Toast.LENGTH_SHORT).show();
            this.activity.textNewphone.requestFocus();
        } else {
            // The button is made unclickable before the request, so taps while it runs do nothing.
            this.activity.btnCode.setClickable(false);
            // Only the validated number is passed on to requestCheckCode.
            this.activity.requestCheckCode(sInputPhone);
        }

    }
}
