/*
 * Checks the feedback text before it is sent. The content box is read through CommonUtils; an
 * empty result shows a prompt toast, and any other text is handed to the activity's
 * submitFeedback.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class FeedBackSubmitClickListener implements View.OnClickListener {

    final FeedBackActivity activity;

    FeedBackSubmitClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    /**
     * 发表反馈
     */
    @Override
    public void onClick(View view) {
        String text = CommonUtils.getEditTextString(activity.textContext);
        if (StringUtils.isEmpty(text)) {
            CommonUtils.showToast(activity, "请输入反馈内容");
        } else {
            activity.submitFeedback(text);
        }
    }
}
