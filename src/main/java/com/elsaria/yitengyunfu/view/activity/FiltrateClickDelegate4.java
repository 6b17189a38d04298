/*
 * ButterKnife click delegate: the debouncing base class filters rapid repeat clicks, then doClick
 * forwards the view to FiltrateActivity.onClick, which decides by view what to do.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FiltrateClickDelegate4 extends DebouncingOnClickListener {

    final FiltrateActivity$$ViewBinder binder;
    final FiltrateActivity target;

    FiltrateClickDelegate4(FiltrateActivity$$ViewBinder filtrateactivity_$$viewbinder, FiltrateActivity filtrateactivity) {
        binder = filtrateactivity_$$viewbinder;
        target = filtrateactivity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
