/*
 * Opens the detail screen for a tapped drug cell of DrugPagerAdapter. It maps the cell's tag back
 * to a position in the adapter's drug list, shows the drug name as a toast, and starts
 * DrugDetailActivity with the drug code under DrugCode.
 */
package com.elsaria.yitengyunfu.view.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.view.activity.DrugDetailActivity;

class DrugItemClickListener implements View.OnClickListener {
    final DrugPagerAdapter adapter;

    DrugItemClickListener(DrugPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // 标签格式为 "页码-页内位置"
        String[] pos = v.getTag().toString().split("-");
        // With four cells per page, tag 2-1 gives 2 * 4 + 1 = 9.
        int index = Integer.parseInt(pos[0]) * 4 + Integer.parseInt(pos[1]);
        DrugInfo info = adapter.drugs.get(index);
        CommonUtils.showToast(adapter.context, info.getDrugName());
        Intent intent = new Intent(adapter.context, DrugDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("DrugCode", info.getDrugCode());
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
