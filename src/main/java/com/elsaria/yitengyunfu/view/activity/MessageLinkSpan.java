/*
 * A clickable span that replaces Linkify's URL spans in message bodies. It draws the link orange
 * and underlined. On a tap it only logs the URL and opens the activity's target page for this
 * message's type and title.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.model.SystemMessageInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class MessageLinkSpan extends ClickableSpan {

    final SystemMessageDetailActivity activity;
    private String url;
    private SystemMessageInfo info;

    MessageLinkSpan(SystemMessageDetailActivity activity, String url, SystemMessageInfo info) {
        super();
        this.activity = activity;
        this.url = url;
        this.info = info;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.rgb(255, 165, 0));
        ds.setUnderlineText(true);
    }

    @Override
    public void onClick(View widget) {
        JLog.i("" + url);
        // A status of "3" blocks navigation and shows a toast instead.
        if ("3".equals(info.getMesStatus()))
            CommonUtils.showToast(activity.activity, "该单已取消!");
        else activity.openTargetPage(activity.messageType, info.getMesTitle());
    }
}
