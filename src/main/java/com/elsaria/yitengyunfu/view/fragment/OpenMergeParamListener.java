/*
 * Opens PrstParamActivity with TAG set to "merge". It is started as a plain activity, so no result
 * comes back to the fragment.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.view.activity.PrstParamActivity;

class OpenMergeParamListener implements View.OnClickListener {

    final PrstMergeFragment mergeFragment;
    OpenMergeParamListener(PrstMergeFragment mergeFragment) {
        this.mergeFragment = mergeFragment;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mergeFragment.activity, PrstParamActivity.class);
        intent.putExtra("TAG", "merge");
        mergeFragment.startActivity(intent);
    }
}
