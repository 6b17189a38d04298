package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;
import android.widget.AdapterView;

import com.elsaria.yitengyunfu.logic.utils.PrefsManager;

class VisitItemClickListener implements AdapterView.OnItemClickListener {
    final MedicationRecordFragment fragment;

    VisitItemClickListener(MedicationRecordFragment medicationRecordFragment) {
        fragment = medicationRecordFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes patVisitList directly, so the list's adapter must show that list in the
        // same order.
        fragment.patId = fragment.patVisitList.get(position).getPatId();
        fragment.hospitalId = fragment.patVisitList.get(position).getPatName();
        fragment.patientRelation = fragment.patVisitList.get(position).getPatRelat();
        fragment.setRelationImage(fragment.imageBtn, fragment.patientRelation);
        fragment.drawerLayout.closeDrawer(fragment.leftLayout);
        // Both the drug plan and the day's reminders reload for the chosen patient, who is saved
        // as "patId" so that onResume keeps the choice.
        PrefsManager.getInstance().putString("patId", fragment.patId);
        fragment.loadDrugPlan();
        fragment.loadDayReminders();
    }
}
