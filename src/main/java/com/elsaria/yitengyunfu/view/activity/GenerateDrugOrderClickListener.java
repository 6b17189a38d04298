/*
 * On tap, clears the store id of every order that has no store. It then shows a confirmation
 * dialog that lists each store name from storeNameById on its own tab-indented line, with the
 * number of pickup slips. Confirming hands off to GenerateConfirmListener; cancelling only closes
 * the dialog.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.AlertDialog;
import android.view.View;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.model.Order;

import java.util.Map;

class GenerateDrugOrderClickListener implements View.OnClickListener {
    final PrescriptionCombineActivity activity;

    GenerateDrugOrderClickListener(PrescriptionCombineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (Order order : activity.noStoreOrderList) {
            // Cleared before the dialog appears, so the blank ids remain even if the user cancels.
            order.setDrugStoreId("");
        }
        String storeNameString = "";
        for (Map.Entry<String, String> entry : activity.storeNameById.entrySet()) {
            storeNameString += ("\t" + entry.getValue() + "\n");
            JLog.i(entry.getValue());
        }
        new AlertDialog.Builder(activity.activity).
                setTitle("提示").
                setMessage("您将生成" + activity.storeNameById.size() + "个取药单：\n" + storeNameString).
                setPositiveButton("确定", new GenerateConfirmListener(this)).
                setNegativeButton("取消", null).
                create().show();
    }
}
