/*
 * Binds each patient row in the manager list. It fills in the name, phone, relation and bound card
 * count, sets the default-patient icon and wires four click handlers. Each handler gets this
 * adapter and the row's PatVisitList, and reaches the manager screen through the activity field.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.PatVisitList;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class PatVisitAdapter extends ViewHolderAdapter<PatVisitList> {

    final PatientManagerActivity activity;

    PatVisitAdapter(PatientManagerActivity activity, Context context, int i) {
        super(context, i);
        this.activity = activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, PatVisitList item) {
        // The card count is shown with the suffix "个", for example 2 becomes "2个"; the icon is on
        // only when isPatVisit is "Y".
        holder.setText2(R.id.txtPatName, item.getPatName())
                .setText2(R.id.txtPhone, item.getPatPhone())
                .setText2(R.id.txtRelat, item.getPatRelat())
                .setText2(R.id.txtCardCount, item.getBindCardCount() + "个")
                .setImageResource2(R.id.btnSetDefaultPatient, "Y".equals(item.getIsPatVisit()) ? R.mipmap.ic_default_patient_on : R.mipmap.ic_default_patient_off);

        // The row and textView6 both open the detail screen with the same serialized visit.
        holder.setOnClickListener2(R.id.linear_list_item, new PatVisitItemClickListener(this, item));
        holder.setOnClickListener2(R.id.btnSetDefaultPatient, new PatVisitDefaultClickListener(this, item));
        // The default button and the delete button each show their own confirmation or check
        // before calling back into the activity.
        holder.setOnClickListener2(R.id.textView6, new PatVisitOpenDetailListener(this, item));
        holder.setOnClickListener2(R.id.btnDelete, new PatVisitDeleteClickListener(this, item));
    }
}
