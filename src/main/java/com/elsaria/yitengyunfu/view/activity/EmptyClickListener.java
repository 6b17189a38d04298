package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

/**
 * DrugStoreAdapter attaches this listener to each row's location icon; its onClick has no body, so
 * taps there do nothing.
 */
class EmptyClickListener implements View.OnClickListener {
    final DrugStoreAdapter parent;

    EmptyClickListener(final DrugStoreAdapter parent) {
        this.parent = parent;
    }
    
    @Override
    public void onClick(final View view) {
    }
}
