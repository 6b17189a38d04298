/*
 * Listens for incoming Tencent IM messages and logs the type and sender of each element. It acts
 * only on text elements sent by "order_notifier": it closes any open evaluate dialog, toasts the
 * text, and asks the activity to show a fresh evaluation dialog. The evaluateDialog field it
 * closes is the one DrugInfoPopupListener fills.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.jiongbull.jlog.JLog;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import java.util.List;

class DoctorMessageListener implements TIMMessageListener {
    final GetDrugInfoActivity activity;
    DoctorMessageListener(GetDrugInfoActivity getDrugInfoActivity) {
        activity = getDrugInfoActivity;
    }

    //直接回调跳转至评价页面,关闭当前已存在的弹窗
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage msg : list) {
            for (int i = 0; i < msg.getElementCount(); i++) {
                JLog.e(msg.getElement(i).getType().toString());
                JLog.e(msg.getSender());
                //关闭弹窗
                if (msg.getSender().equals("order_notifier") ) {
                    if (msg.getElement(i).getType() == TIMElemType.Text) {
                        // The null check covers the case where the pickup popup was never opened
                        // before a notification arrives.
                        if (activity.evaluateDialog != null)
                            activity.evaluateDialog.dismiss();

                        TIMTextElem elem = (TIMTextElem) msg.getElement(i);
                        JLog.e(elem.getText());
                        CommonUtils.showToast(activity.activity, "返回的数据 = " + elem.getText());
                        // A message holding several matching text elements dismisses and reopens
                        // the dialog once per element.
                        activity.showEvaluateDialog();
                    }
                }
            }
        }
        // The result is true for every batch, even when no element matched.
        return true;
    }
}
