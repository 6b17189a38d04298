/*
 * Expandable list adapter over the schedule activity's list of ScheduleInfo prescriptions. Each
 * group is a prescription header, and its children are one row per drug plus a trailing summary
 * row. Headers open prescription info, drug names open drug details, checkboxes call
 * openMedication and the summary button opens plan confirmation, each through a listener holding
 * this adapter to reach the activity. The activity's index field decides whether the drug
 * checkboxes or the confirm button show, and the list is held by reference, so the activity's
 * callbacks change what this adapter reads.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elsaria.yitengyunfu.logic.model.ScheduleDrugInfo;
import com.elsaria.yitengyunfu.logic.model.ScheduleInfo;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

import java.util.List;

class ScheduleExpandableAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    /**
     * Shared with the activity, which clears and refills it; items are cast to ScheduleInfo on
     * each read.
     */
    private List scheduleList;
    final DrugScheduleActivity activity;

    public ScheduleExpandableAdapter(DrugScheduleActivity activity, Context context, List list) {
        super();
        this.activity = activity;
        inflater = LayoutInflater.from(context);
        scheduleList = list;
    }

    public int getGroupCount() {
        return scheduleList.size();
    }

    /**
     * A drug list of 3 gives 4 children, the last being the summary. A null drug list gives 0, so
     * that group shows no summary row either.
     */
    public int getChildrenCount(int groupPosition) {
        if (((ScheduleInfo)scheduleList.get(groupPosition)).getDrugList() != null) {
            return ((ScheduleInfo)scheduleList.get(groupPosition)).getDrugList().size() + 1;
        } else
            return 0;
    }

    public Object getGroup(int groupPosition) {
        return scheduleList.get(groupPosition);
    }

    public Object getChild(int groupPosition, int childPosition) {
        // The last child index maps to the summary row, which has no data object of its own, so
        // null is returned for it.
        if (childPosition != getChildrenCount(groupPosition) - 1)
            return ((ScheduleInfo)scheduleList.get(groupPosition)).getDrugList() != null ? ((ScheduleInfo)scheduleList.get(groupPosition)).getDrugList().get(childPosition) : null;
        else
            return null;
    }

    public long getGroupId(int groupPosition) {
        return (long)groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        // Drug rows use their position as id, and the summary row gets 0.
        return childPosition != getChildrenCount(groupPosition) - 1 ? childPosition : 0;
    }

    public boolean hasStableIds() {
        return false;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group views are recycled through convertView, while child views below are inflated fresh
        // on every call.
        if (convertView == null)
            convertView = inflater.inflate(0x7f0400be, null);
        TextView txtPrestrNo = (TextView)convertView.findViewById(0x7f0d036f);
        TextView txtCreateDate = (TextView)convertView.findViewById(0x7f0d03b6);
        ScheduleInfo group = (ScheduleInfo)getGroup(groupPosition);
        String prstrNo = group.getPrstrNo();
        if (prstrNo == null)
            prstrNo = "";
        txtPrestrNo.setText(prstrNo);
        String createDate = group.getCreateDate();
        if (createDate != null) {
            // Hyphens are stripped from the creation date, so "12-34-56" shows as "123456"; null
            // shows as empty text.
            createDate = createDate.replaceAll("-", "");
        } else {
            createDate = "";
        }
        txtCreateDate.setText(createDate);
        // A new listener is attached on every bind, so a recycled view always opens the
        // prescription of its current group.
        convertView.setOnClickListener(new PrescriptionInfoClickListener(this, group));
        return convertView;
    }

    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Every child index except the last is a drug row.
        if (childPosition != getChildrenCount(groupPosition) - 1) {
            View rowView = inflater.inflate(0x7f0400bc, null);
            final ScheduleInfo schedule = (ScheduleInfo)getGroup(groupPosition);
            final ScheduleDrugInfo drugInfo = (ScheduleDrugInfo)getChild(groupPosition, childPosition);
            TextView txtDrugName = (TextView)rowView.findViewById(0x7f0d00f9);
            final CheckBox checkOpen = (CheckBox)rowView.findViewById(0x7f0d03c2);
            String drugName = drugInfo.getDrugName();
            if (drugName != null) {
                // The name is passed through StringUtils.cutString with a limit of 25.
                drugName = StringUtils.cutString(drugName, 25, "...");
            } else {
                drugName = "";
            }
            txtDrugName.setText(drugName);
            
            txtDrugName.setOnClickListener(new DrugDetailClickListener(this, drugInfo));
            // Only the exact value "Y" checks the box; anything else, null included, leaves it
            // unchecked.
            String isOpen = drugInfo.getIsMedication();
            if ("Y".equals(isOpen))
                checkOpen.setChecked(true);
            else
                checkOpen.setChecked(false);
            // Index 0 shows the checkboxes and hides the confirm button below; any other index
            // does the opposite.
            if (activity.index == 0)
                checkOpen.setVisibility(View.VISIBLE);
            else
                checkOpen.setVisibility(View.GONE);
            // The listener gets the checkbox itself so it can read the state the click produced.
            checkOpen.setOnClickListener(new CheckBoxClickListener(this, checkOpen, schedule, drugInfo));
            
            return rowView;
        }
        // the last child row shows the prescription summary and the confirm button
        View rowView = inflater.inflate(0x7f0400bd, null);
        TextView txtHospName = (TextView)rowView.findViewById(0x7f0d03c4);
        TextView txtDoctor = (TextView)rowView.findViewById(0x7f0d03c5);
        TextView txtNoCard = (TextView)rowView.findViewById(0x7f0d03c6);
        Button btnConfirm = (Button)rowView.findViewById(0x7f0d0161);
        ScheduleInfo schedule = (ScheduleInfo)getGroup(groupPosition);
        // hospName is reused as a scratch string for the doctor and card texts below. Each text
        // gets a fixed label prefix and falls back to the label alone when its value is null.
        if (schedule != null) {
            String hospName = schedule.getHospName();
            if (hospName == null)
                hospName = "";
            txtHospName.setText(hospName);
            hospName = schedule.getDoctName();
            if (hospName != null) {
                hospName = (new StringBuilder()).append("\u533B\u751F\uFF1A").append(hospName).toString();
            } else {
                hospName = "\u533B\u751F\uFF1A";
            }
            txtDoctor.setText(hospName);
            hospName = schedule.getUserCard();
            if (hospName != null) {
                hospName = (new StringBuilder()).append("\u5C31\u8BCA\u5361\u53F7\uFF1A").append(hospName).toString();
            } else {
                hospName = "\u5C31\u8BCA\u5361\u53F7\uFF1A";
            }
            txtNoCard.setText(hospName);
        }
        btnConfirm.setOnClickListener(new PlanConfirmClickListener(this, schedule));
        // The confirm button shows only when index is not 0.
        if (activity.index == 0)
            btnConfirm.setVisibility(View.GONE);
        else
            btnConfirm.setVisibility(View.VISIBLE);
        
        return rowView;
    }

    /**
     * Returning false keeps children from being selected, so taps reach the row's widgets only
     * through their own listeners.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

}
