/*
 * Flips the merge fragment's selectAll flag before applying it through selectAllDrugs, then
 * notifies the adapter so the checkboxes are redrawn to match.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;

class SelectAllToggleListener implements View.OnClickListener {
    final PrstMergeFragment mergeFragment;
    SelectAllToggleListener(PrstMergeFragment mergeFragment) {
        this.mergeFragment = mergeFragment;
    }

    @Override
    public void onClick(View v) {
        this.mergeFragment.selectAll = !this.mergeFragment.selectAll;

        this.mergeFragment.selectAllDrugs();

        this.mergeFragment.adapter.notifyDataSetChanged();
    }
}
