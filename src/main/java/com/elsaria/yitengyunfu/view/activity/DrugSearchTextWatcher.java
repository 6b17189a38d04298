/*
 * Starts a fresh drug search in SearchActivity after each edit of the search text. Each character
 * typed sends its own request.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the drugs again from page 1 whenever the search text changes.
 */
class DrugSearchTextWatcher implements TextWatcher {

    final SearchActivity activity;

    DrugSearchTextWatcher(SearchActivity activity) {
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
        // Page 1 makes DrugSearchCallback clear the adapter, so the results replace the list.
        activity.pageIndex = 1;
        // pageIndex must be reset before searchDrugs is called, because the search reads it to
        // pick the page.
        activity.searchDrugs();
    }
}
