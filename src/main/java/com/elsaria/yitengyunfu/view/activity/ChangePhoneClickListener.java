/*
 * Toggles the phone field on the patient detail screen between display and edit mode. The first
 * click enables the field, applies the editing background, moves the cursor to the end of the text
 * and shows the confirm icon. Once the field is in edit mode, a later click calls checkAndSave.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.R;
import android.view.View;

class ChangePhoneClickListener implements View.OnClickListener {
    final  PatientDetailActivity activity;

    ChangePhoneClickListener(PatientDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        String phone = activity.textPhone.getText().toString();
        String address = activity.textUserAddress.getText().toString();
        // A left padding of 3 is the edit-mode marker that this click also sets.
        if (activity.textPhone.getPaddingLeft() != 3) {
            activity.textPhone.setPadding(3, 3, 3, 3);
            activity.textPhone.setEnabled(true);
            activity.textPhone.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_text_editing));
            activity.textPhone.setSelection(activity.textPhone.length());
            activity.btnChangePhone.setImageResource(R.mipmap.ic_field_edit_confirm);
        } else {
            activity.checkAndSave();
        }
    }
}
