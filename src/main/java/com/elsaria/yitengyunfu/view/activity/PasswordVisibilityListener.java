/*
 * On each click, switches the given EditText's input type from 129 to 144, and sets any other
 * value back to 129. In both branches the cursor is then moved to the end of the text.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.EditText;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class PasswordVisibilityListener implements  View.OnClickListener{
    final ChangePwdActivity activity;
    final EditText editText;

    PasswordVisibilityListener(ChangePwdActivity activity2, EditText editText2) {
        this.activity = activity2;
        this.editText = editText2;
    }

    @Override
    public void onClick(View v) {
        if (editText.getInputType() == 129) {
            editText.setInputType(144);
            CommonUtils.moveCursorToEnd(editText);
        } else {
            editText.setInputType(129);
            CommonUtils.moveCursorToEnd(editText);
        }
    }
}
