/*
 * Handles the default-patient button in the manager list. An existing default only gets a toast,
 * and a patient with cards is sent to setDefaultVisit. A patient with no bound cards is offered a
 * dialog whose confirm button leads to card binding.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.AlertDialog;
import android.view.View;

import com.elsaria.yitengyunfu.logic.model.PatVisitList;

class PatVisitDefaultClickListener implements View.OnClickListener {
    final PatVisitAdapter adapter;
    final PatVisitList visit;

    PatVisitDefaultClickListener(PatVisitAdapter patvisitadapter, PatVisitList patvisitlist) {
        this.adapter = patvisitadapter;
        this.visit = patvisitlist;
    }

    public void onClick(View view) {
        // "Y" means this patient is already the default, so no request is sent.
        if ("Y".equals(this.visit.getIsPatVisit())) {
            this.adapter.activity.showToast("该就诊人已是默认就诊人");
        } else if (this.visit.getBindCardCount() > 0) {
            this.adapter.activity.setDefaultVisit(this.visit.getPatId());
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
            builder.setTitle("提示")
                    .setMessage("该就诊人未绑定医院就诊卡，未添加就诊卡不能设为默认就诊人，是否要绑定就诊卡？")
                    .setPositiveButton("确定", new PatVisitDefaultConfirmListener(this))
                    .setNegativeButton("取消", new PatVisitDefaultCancelListener(this))
                    .show();
        }
    }
}
