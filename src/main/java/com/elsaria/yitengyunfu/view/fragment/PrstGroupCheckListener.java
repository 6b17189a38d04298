/*
 * Click handler for a prescription group row in PrstMergeAdapter. It flips the PrstInfo selected
 * flag and shows it on the non-clickable checkbox. It then has PrstMergeFragment select that
 * prescription's drugs by number and redraws the whole list.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;
import android.widget.CheckBox;

import com.elsaria.yitengyunfu.logic.model.PrstInfo;

/**
 * 选择处方的点击事件
 */
class PrstGroupCheckListener implements View.OnClickListener {
    final PrstMergeAdapter adapter;
    final PrstInfo prstInfo;
    final CheckBox checkBox;

    PrstGroupCheckListener(PrstMergeAdapter adapter, PrstInfo prstInfo, CheckBox checkBox) {
        this.adapter = adapter;
        this.prstInfo = prstInfo;
        this.checkBox = checkBox;
    }


    @Override
    public void onClick(View v) {
        prstInfo.setSelected(!prstInfo.isSelected());
        checkBox.setChecked(prstInfo.isSelected());
        adapter.fragment.selectPrstDrugs(prstInfo.getPrstrNo());
        adapter.fragment.adapter.notifyDataSetChanged();
    }
}
