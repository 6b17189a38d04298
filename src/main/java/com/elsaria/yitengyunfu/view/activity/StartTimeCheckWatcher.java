/*
 * Text watcher that, after every edit, checks the filter's start date is not later than its end
 * date, comparing the two fields as strings.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.elsaria.yitengyunfu.app.ThisApp;

class StartTimeCheckWatcher implements TextWatcher {
    final FiltrateActivity activity;

    StartTimeCheckWatcher(FiltrateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String s = activity.textStartTime.getText().toString();
        String s1 = activity.textEndTime.getText().toString();
        // String comparison works only because both fields hold zero-padded year-month-day text;
        // if either field is empty, the check is skipped.
        if (s == null || "".equals(s) || s1 == null || "".equals(s1) || s.compareTo(s1) <= 0) {
            return;
        } else {
            Toast.makeText(ThisApp.currentActivity, "\u5F00\u59CB\u65F6\u95F4\u4E0D\u80FD\u665A\u4E8E\u7ED3\u675F\u65F6\u95F4\uFF01", Toast.LENGTH_SHORT).show();
            // The start field is cleared rather than the end field, so an empty start makes the
            // next check return early.
            activity.textStartTime.setText("");
            return;
        }
    }

}
