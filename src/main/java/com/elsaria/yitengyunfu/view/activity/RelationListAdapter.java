package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

/**
 * Lists relation names for PatientRelationActivity, writing each string into the row's text_name
 * view and nothing else; RelationBroadcastRunnable later reads the tapped string back from this
 * adapter by position.
 */
class RelationListAdapter extends ViewHolderAdapter<String> {
    final PatientRelationActivity activity;

    RelationListAdapter(final PatientRelationActivity activity, final Context context, final int n) {
        super(context, n);
        this.activity = activity;
    }
    
    @Override
    protected void bindViewHolder(final ViewHolder viewHolder, final String s) {
        viewHolder.setText2(R.id.text_name, s);
    }
}
