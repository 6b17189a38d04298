/*
 * Click listener that asks the user to confirm one reminder entry before acting on it, holding the
 * adapter for its context and the RemindDetail for its drug name.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.logic.model.RemindDetail;

class ConfirmDrugClickListener implements View.OnClickListener {
    final AlarmListAdapter holder;
    final RemindDetail remindDetail;

    ConfirmDrugClickListener(AlarmListAdapter remindDetailholder, RemindDetail remindetail) {
        holder = remindDetailholder;
        remindDetail = remindetail;
    }

    /**
     * The dialog's message embeds the drug name. The positive button's AlarmDialogClickListener
     * receives this listener, which gives it both the adapter and the reminder; the negative
     * button uses DialogCancelListener.
     */
    @Override
    public void onClick(View view) {
        (new android.support.v7.app.AlertDialog.Builder(holder.context)).setTitle("\u63D0\u793A").setMessage((new StringBuilder()).append("\u60A8\u786E\u5B9A\u5DF2\u670D\u7528").append(remindDetail.getDrugName()).append("\u4E86\u5417\uFF1F").toString()).setPositiveButton("\u786E\u5B9A", new AlarmDialogClickListener(ConfirmDrugClickListener.this)).setNegativeButton("\u53D6\u6D88", new DialogCancelListener(ConfirmDrugClickListener.this)).show();
    }

}
