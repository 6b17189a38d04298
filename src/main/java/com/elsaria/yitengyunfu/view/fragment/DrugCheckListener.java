/*
 * Click handler for one drug row in PrstMergeAdapter. It flips the drug's selected flag and
 * mirrors it on the row checkbox. It then asks the fragment to sync that prescription's selection
 * by its number and redraws the list.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;
import android.widget.CheckBox;

import com.elsaria.yitengyunfu.logic.model.DrugInfo;

class DrugCheckListener implements View.OnClickListener {
    final PrstMergeAdapter adapter;
    final DrugInfo info;
    final CheckBox checkBox;

    DrugCheckListener(PrstMergeAdapter adapter, DrugInfo info, CheckBox checkBox) {
        this.adapter = adapter;
        this.info = info;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        info.setSelected(!info.isSelected());
        checkBox.setChecked(info.isSelected());
        adapter.fragment.syncPrstSelection(info.getPrstrNo());
        adapter.fragment.adapter.notifyDataSetChanged();
    }
}
