package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.SystemMessageInfo;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class MessagesAdapter extends ViewHolderAdapter<SystemMessageInfo>{

    final SystemMessagesActivity activity;

    MessagesAdapter(SystemMessagesActivity activity, Context context, int resId) {
        super(context, resId);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, SystemMessageInfo info) {
        // Only the exact string "0" hides the badge; any other value is shown as the badge text.
        if ("0".equals(info.getMesCount())) {
            holder.setVisible(R.id.badge, false);
        } else {
            holder.setText2(R.id.badge, ""+info.getMesCount());
        }
        String time = activity.formatDate(info.getMesDTime());
        // A new click listener is attached on every bind, so a recycled row always opens the
        // message it currently shows.
        holder
                .setText2(R.id.textView_system_messages_title, info.getMesTitle())
                .setText2(R.id.textView_system_messages_date, time)
                .setVisible(R.id.imageView_system_messages_pointer, false)
                .getConvertView().setOnClickListener(new MessageItemClickListener(this, info));
    }
}
