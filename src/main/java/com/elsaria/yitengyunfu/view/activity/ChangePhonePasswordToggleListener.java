/*
 * Switches a password field of ChangePhoneActivity between hidden and shown text on each tap. The
 * input type decides which way it goes, and the cursor is moved to the end after every switch.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.EditText;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

/**
 * Toggles the given field between hidden and visible password input on each click.
 */
class ChangePhonePasswordToggleListener implements View.OnClickListener {
    final ChangePhoneActivity activity;
    final EditText passwordField;

    ChangePhonePasswordToggleListener(ChangePhoneActivity activity, EditText passwordField) {
        this.activity = activity;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(View view) {
        // 129 = text|textPassword (hidden), 144 = text|textVisiblePassword (shown)
        if (passwordField.getInputType() == 129) {
            passwordField.setInputType(144);
            // Moving the cursor to the end lets the user keep typing at the end of the revealed
            // text.
            CommonUtils.moveCursorToEnd(passwordField);
            return;
        }
        // Any type other than 129, including 144, switches back to hidden.
        passwordField.setInputType(129);
        // Changing the input type can reset the cursor, so it is put back at the end.
        CommonUtils.moveCursorToEnd(passwordField);
    }
}
