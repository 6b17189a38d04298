/*
 * Listens for incoming IM messages for PrstGetFragment. For each matching text element it closes
 * the fragment's dialog if one is held, shows the text in a toast and opens the evaluation dialog.
 */
package com.elsaria.yitengyunfu.view.fragment;

import com.jiongbull.jlog.JLog;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import java.util.List;

/**
 * Handles incoming instant messages. Only text elements from sender "order_notifier" trigger
 * anything.
 */
class ImMessageListener implements TIMMessageListener {
    final PrstGetFragment fragment;

    ImMessageListener(PrstGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        JLog.e("循环次数 = " + list.size());
        for (TIMMessage message : list
                ) {
            JLog.e("二次循环次数 = " + message.getElementCount());
            // Every element of every message is checked, so a message with two matching text
            // elements shows two toasts and calls showEvaluationDialog twice.
            for (int i = 0; i < message.getElementCount(); i++) {
                JLog.e(message.getElement(i).getType().toString());
                JLog.e(message.getSender());
                if (message.getSender().equals("order_notifier") && message.getElement(i).getType() == TIMElemType.Text) {
                    // The null check lets this run whether or not the fragment currently holds a
                    // dialog.
                    if (null != fragment.dialog) {
                        fragment.dialog.dismiss();
                    }
                    TIMTextElem textElem = (TIMTextElem) message.getElement(i);
                    JLog.e(textElem.getText());
                    CommonUtils.showToast(fragment.activity, "返回的数据 = " + textElem.getText());
                    fragment.showEvaluationDialog();
                }
            }
        }
        return true;
    }
}
