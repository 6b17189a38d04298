/*
 * Text watcher that caps the profile signature field. onTextChanged records the current text, and
 * afterTextChanged reads the cursor, then trims the text once its length passes 50.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class SignInputWatcher implements TextWatcher {
    final UserDatumActivity activity;
    private CharSequence text;
    private int selectionStart;
    private int selectionEnd;

    SignInputWatcher(UserDatumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.text = charSequence;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.selectionStart = this.activity.editSign.getSelectionStart();
        this.selectionEnd = this.activity.editSign.getSelectionEnd();
        // The signature is limited to 50 characters; drop the last typed one and keep the cursor
        if (this.text.length() > 50) {
            CommonUtils.showToast(this.activity, "个性签名字数上限50个字");
            // This deletes from one before the selection start up to the selection end, so with no
            // selection it removes the character just before the cursor.
            s.delete(this.selectionStart - 1, this.selectionEnd);
            // The end offset is saved before setText, because setText replaces the field's text
            // and moves the cursor.
            int tempSelection = this.selectionEnd;
            this.activity.editSign.setText(s);
            this.activity.editSign.setSelection(tempSelection);
        }
    }
}
