/*
 * Binds one modification-log row with the date and the changed items joined by spaces. When there
 * are more than two items, the text is shown in the second layout instead of the single-line view.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.ModifyLog;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class ModifyLogAdapter extends ViewHolderAdapter<ModifyLog> {

    ModifyLogActivity activity;

    ModifyLogAdapter(ModifyLogActivity activity, Context context, int layoutRes) {
        super(context, layoutRes);
        this.activity=activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, ModifyLog data) {
        String modifyContent = "";
        for (String modifyItem:data.getList()) {
            modifyContent+=modifyItem+"   ";
        }
        // Trims two of the three trailing spaces. Items A and B give "A   B   " (8 characters),
        // which is cut to "A   B ". For an empty list, Math.max keeps the end index at 0.
        modifyContent = modifyContent.substring(0,Math.max(0,modifyContent.length()-2));
        holder.setText2(R.id.textModifyDate,data.getModifyDate())
                .setText2(R.id.textModifyContent,modifyContent)
                .setText2(R.id.textModifyContent2,modifyContent);
        // Both views are filled and each branch sets both visibilities, so a reused row never
        // keeps the previous row's layout.
        if (data.getList().size()>2){
            holder.setVisible(R.id.textModifyContent,false);
            holder.setVisible(R.id.layoutModifyContent2,true);
        }else {
            holder.setVisible(R.id.layoutModifyContent2,false);
            holder.setVisible(R.id.textModifyContent,true);
        }

    }
}
