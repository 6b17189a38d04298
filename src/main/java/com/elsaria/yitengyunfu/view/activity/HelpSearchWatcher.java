/*
 * Runs a new help-list search in HelpActivity after every change to the search text, sending one
 * request per edit.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the help list again from page 1 whenever the search text changes.
 */
class HelpSearchWatcher implements TextWatcher {
    final HelpActivity activity;

    HelpSearchWatcher(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Page 1 makes HelpListCallback clear the list, so the results replace it.
        activity.pageIndex = 1;
        // loadHelpers must run after pageIndex is reset so that it asks for the first page.
        activity.loadHelpers();
    }
}
