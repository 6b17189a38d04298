/*
 * Switches the pharmacist list header from the search bar to the filter bar by showing
 * layoutSelect and hiding layoutSearch.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ShowSelectClickListener implements View.OnClickListener{
    final DoctActivity activity;

    ShowSelectClickListener(DoctActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.layoutSelect.setVisibility(View.VISIBLE);
        activity.layoutSearch.setVisibility(View.GONE);
    }
}
