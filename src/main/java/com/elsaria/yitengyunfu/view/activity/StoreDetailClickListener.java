/*
 * Listener that StoreSelectAdapter attaches to each store row's location view, holding a reference
 * to that adapter.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class StoreDetailClickListener implements View.OnClickListener {

    final StoreSelectAdapter owner;

    StoreDetailClickListener(StoreSelectAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

    }
}
