/*
 * Caps the number of characters in one EditText by trimming the text after each edit and then
 * moving the cursor to the end. It must be added as a TextWatcher on the same EditText it was
 * constructed with.
 */
package com.elsaria.yitengyunfu.logic.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制输入框的最大字符数，超出部分删掉
 */
public class TextLengthWatcher implements TextWatcher {

    private final EditText editText;
    private final int maxLength;

    public TextLengthWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            // Pasting "abcdefg" into a field with maxLength 5 leaves "abcde". The delete calls
            // afterTextChanged again, but the length then equals maxLength, so it stops there.
            s.delete(maxLength, s.length());
            CommonUtils.moveCursorToEnd(editText);
        }
    }
}
