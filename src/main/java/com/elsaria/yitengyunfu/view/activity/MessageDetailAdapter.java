/*
 * Renders system messages for SystemMessageDetailActivity and makes links in their bodies
 * clickable. Each row gets its HTML from the activity's buildContent. Linkify then marks email
 * addresses, phone-like digit runs and a fixed phrase. Every resulting URLSpan is replaced with a
 * MessageLinkSpan bound to that message. Each row also writes its title into the activity's shared
 * title view.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.SystemMessageInfo;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

import java.util.regex.Pattern;

class MessageDetailAdapter extends ViewHolderAdapter<SystemMessageInfo> {

    final SystemMessageDetailActivity activity;

    MessageDetailAdapter(SystemMessageDetailActivity activity, Context context, int resId) {
        super(context, resId);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, SystemMessageInfo info) {
        String time = activity.formatDate(info.getMesDTime());

        activity.textTitle.setText(info.getMesTitle());
        String htmlString = activity.buildContent(info);

        TextView aTextView = (TextView) holder.findView(R.id.textView_system_messages_content);
        aTextView.setText(Html.fromHtml(htmlString));
        SpannableString tempSpannableString = new SpannableString(aTextView.getText());
        // The next two Linkify calls pass an empty scheme, so each link's URL is just the matched
        // text.
        Linkify.addLinks(tempSpannableString, Linkify.EMAIL_ADDRESSES);
        // The pattern allows an optional "+digits" prefix and an optional bracketed digit group,
        // then needs at least four digits, dots or dashes that start and end with a digit, for
        // example "(10) 123-456".
        Linkify.addLinks(tempSpannableString, Pattern.compile("(\\+[0-9]+[\\- \\.]*)?(\\([0-9]+\\)[\\- \\.]*)?([0-9][0-9\\-\\.][0-9\\-\\.]+[0-9])"),
                "");
        Linkify.addLinks(tempSpannableString, Pattern.compile("单击此处"), "");
        aTextView.setText(tempSpannableString);
        aTextView.setLinksClickable(true);
        JLog.i("" + aTextView.getText());
        aTextView.setMovementMethod(LinkMovementMethod.getInstance());

        CharSequence text = aTextView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) aTextView.getText();
            // These are the spans Linkify added. Each one is rebuilt at the same start and end
            // offsets.
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();// should clear old spans
            for (URLSpan url : urls) {
                MessageLinkSpan myURLSpan = new MessageLinkSpan(activity, url.getURL(), info);
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            aTextView.setText(style);
        }

        holder.setText2(R.id.textView_system_messages_title, info.getMesTitle()).setVisible(R.id.badge, false).setText2(R.id.textView_system_messages_date, time).setVisible(R.id.imageView_system_messages_pointer, true);
    }
}
