/*
 * Sends a new store-list request on every change to the store search text. Paging restarts at page
 * 1 before the request, and the text is read from editStoreSearch rather than from the Editable
 * passed in.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

/**
 * Searches the drug stores again from page 1 with the typed text, the filters sent empty as in
 * the search mode of ToggleSearchClickListener.
 */
class DrugStoreSearchTextWatcher implements TextWatcher {
    final DrugStoreActivity activity;

    DrugStoreSearchTextWatcher(DrugStoreActivity activity) {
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
        activity.pageIndex = 1;
        // The two empty strings are the filter values. Only the typed text narrows this request.
        activity.requestStoreList("", "", CommonUtils.getEditTextString(activity.editStoreSearch));
    }
}
