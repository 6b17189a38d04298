/*
 * Finishes SearchActivity when its back control is clicked, which returns to the screen below it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener {

    final SearchActivity activity;

    SearchBackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
