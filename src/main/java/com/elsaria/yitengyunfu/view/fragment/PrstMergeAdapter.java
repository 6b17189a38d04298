/*
 * Expandable list adapter over PrstMergeFragment.prstList, with one group per prescription. Each
 * group has one child per drug plus a footer child at the last position. The footer shows the card
 * label, card number and doctor, and its tap goes to OpenPrstInfoFromMergeListener. Group and drug
 * rows are clickable only when selectable, and their taps go to PrstGroupCheckListener and
 * DrugCheckListener, which change the model flags and call back into the fragment.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.model.PrstInfo;

class PrstMergeAdapter extends BaseExpandableListAdapter {
    /**
     * Read on every call for prstList, params and activity, so the adapter always reflects the
     * fragment's current list without keeping its own copy.
     */
    final PrstMergeFragment fragment;

    PrstMergeAdapter(PrstMergeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getGroupCount() {
        return fragment.prstList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The extra 1 is the footer row: a prescription with 3 drugs has 4 children, positions 0
        // to 2 for drugs and 3 for the footer. A null drug list gives 0 children and so no footer.
        return fragment.prstList.get(groupPosition).getList() != null ? fragment.prstList.get(groupPosition).getList().size() + 1 : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return fragment.prstList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The footer position returns null, so callers must check the position before casting the
        // result to DrugInfo.
        if (childPosition != getChildrenCount(groupPosition) - 1) {
            return fragment.prstList.get(groupPosition).getList() != null ? fragment.prstList.get(groupPosition).getList().get(childPosition) : null;
        } else {
            return null;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The footer gets id 0, the same id the first drug row gets.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            return 0;
        } else {
            return childPosition;
        }
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition,
                             boolean isExpanded, View convertView, ViewGroup parent) {
        View layout;
        // A new layout is inflated on each call and convertView is ignored, so every row gets a
        // fresh click listener bound to its current PrstInfo.
        layout = LayoutInflater.from(fragment.activity).inflate(
                R.layout.listview_unit_order_drug_list_item, null);
        ImageView logoView = (ImageView) layout
                .findViewById(R.id.imageViewCI);
        final CheckBox checkBox = (CheckBox) layout
                .findViewById(R.id.checkBoxCaption);
        TextView nameView = (TextView) layout
                .findViewById(R.id.textViewCaption);
        LinearLayout groupLayout = (LinearLayout) layout
                .findViewById(R.id.linearLayout2);
        final PrstInfo prstInfo = (PrstInfo) getGroup(groupPosition);
        logoView.setVisibility(View.GONE);
        checkBox.setText("处方号：" + prstInfo.getPrstrNo());
        nameView.setText(prstInfo.getPrstrDate());
        checkBox.setChecked(prstInfo.isSelected());
        // The checkbox does not take taps itself; they reach the surrounding layout, whose
        // listener flips the model and then updates the checkbox.
        checkBox.setClickable(false);
        // Counts drugs whose status is "1". If all of them are "1" the group is greyed and gets no
        // listener. For example, statuses 1, 1, 0 give count 2 of 3, so the group stays
        // selectable. An empty drug list gives 0 of 0 and is greyed.
        int count = 0;
        for (DrugInfo info : prstInfo.getList()
                ) {
            if ("1" == info.getPrstrStatus() || "1".equals(info.getPrstrStatus())) {
                count++;
            }
        }
        if (count == prstInfo.getList().size()) {//所有药品状态都为1时不可选择
            groupLayout.setClickable(false);
            checkBox.setTextColor(Color.rgb(165, 165, 165));
            nameView.setTextColor(Color.rgb(165, 165, 165));
        } else {
            groupLayout.setClickable(true);
            groupLayout.setOnClickListener(new PrstGroupCheckListener(this, prstInfo, checkBox));
        }
        return layout;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // The last child position is the footer built from expandablelistview_bottom; every other
        // position is a drug row.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            convertView = LayoutInflater.from(fragment.activity).inflate(
                    R.layout.expandablelistview_bottom, null);
            LinearLayout linearLayoutBottom = (LinearLayout) convertView.findViewById(R.id.linearLayoutBottom);
            TextView typeView = (TextView) convertView.findViewById(R.id.textViewDoctorName);
            TextView c1View = (TextView) convertView
                    .findViewById(R.id.textViewDB);
            TextView c2View = (TextView) convertView
                    .findViewById(R.id.textViewDState);
            String userCardTitle;
            // The label depends on the card type stored by PrstMergePatientDetailCallback. "1" gives the
            // inpatient label and "0" the outpatient label. Anything else, including a card
            // missing from the map, gives the generic visit label.
            if ("1".equals(fragment.params.get(fragment.prstList.get(groupPosition).getUserCard()))) {
                userCardTitle = "住院号：";
            } else if ("0".equals(fragment.params.get(fragment.prstList.get(groupPosition).getUserCard()))) {
                userCardTitle = "门诊号：";
            } else {
                userCardTitle = "就诊号：";
            }
            // The chosen label goes along with the group position, so the opened screen gets the
            // same wording as this footer.
            linearLayoutBottom.setOnClickListener(new OpenPrstInfoFromMergeListener(this, groupPosition, userCardTitle));

            typeView.setText(userCardTitle);
            c1View.setText(fragment.prstList
                    .get(groupPosition).getUserCard());
            c2View.setText("医生：" + fragment.prstList.get(groupPosition)
                    .getDoctName());
        } else {
            convertView = LayoutInflater.from(fragment.activity).inflate(
                    R.layout.expandablelistview_child, null);
            final DrugInfo info = (DrugInfo) getChild(groupPosition,
                    childPosition);
            final CheckBox checkBox = (CheckBox) convertView
                    .findViewById(R.id.checkBoxText);
            TextView nameView = (TextView) convertView
                    .findViewById(R.id.textViewUC);
            TextView countView = (TextView) convertView
                    .findViewById(R.id.textViewR);
            LinearLayout childLayout = (LinearLayout) convertView
                    .findViewById(R.id.linearLayoutCheckBox);
            checkBox.setText(info.getDrugName());
            nameView.setVisibility(View.GONE);
            // Keeps only the part before the first dot, e.g. count "2.00" with unit "g" shows
            // "2g"; a count with no dot is shown whole.
            countView.setText(info.getDrugCount().split("\\.")[0] + info.getDrugUnit());
            // Selected drugs are coloured orange, but the grey set below for status "1" overrides
            // this because it is applied afterwards.
            if (info.isSelected()) {
                checkBox.setTextColor(Color.rgb(255, 165, 0));
                countView.setTextColor(Color.rgb(255, 165, 0));
            }
            checkBox.setChecked(info.isSelected());
            checkBox.setClickable(false);
            // Drugs with status "1" are greyed and not clickable, the same rule getGroupView uses
            // to count whether the whole group is locked.
            if ("1" == info.getPrstrStatus() || "1".equals(info.getPrstrStatus())) {
                childLayout.setClickable(false);
                checkBox.setTextColor(Color.rgb(165, 165, 165));
                countView.setTextColor(Color.rgb(165, 165, 165));
            } else {
                childLayout.setClickable(true);
                childLayout.setOnClickListener(new DrugCheckListener(this, info, checkBox));
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
