/*
 * Binds each HelperList item to a row of the help list: the title goes into help_title, and the
 * row layout gets its own HelpItemClickListener for that item.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.HelperList;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class HelpListAdapter extends ViewHolderAdapter<HelperList> {
    final HelpActivity activity;
    HelpListAdapter(HelpActivity helpActivity, Context context, int layoutId) {
        super(context, layoutId);
        activity = helpActivity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, HelperList helper) {
        // The setters are chained, so each returns the holder; a new listener is attached on every
        // bind, so reused rows open the item they now show.
        holder.setText2(R.id.help_title, helper.getTitle())
          .setOnClickListener2(R.id.help_list_item_layout, new HelpItemClickListener(HelpListAdapter.this, helper));
    }
}
