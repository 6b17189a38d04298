/*
 * Builds a drug order from the drugs selected in the merge fragment's prescription list,
 * collecting the selection at click time so the latest checkbox changes are included.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;

class MergeClickListener implements View.OnClickListener {
    final PrstMergeFragment mergeFragment;
    MergeClickListener(PrstMergeFragment mergeFragment) {
        this.mergeFragment = mergeFragment;
    }
    @Override
    public void onClick(View v) {
        mergeFragment.createDrugOrder(mergeFragment.collectSelectedDrugs(mergeFragment.prstList));
    }
}
