/*
 * Receives the position of the page that an adapter reports as current.
 */
package com.elsaria.yitengyunfu.view.adapter;

/**
 * 页面选中回调
 */
public interface OnPageSelectedListener {
    void onPageSelected(int position);
}
