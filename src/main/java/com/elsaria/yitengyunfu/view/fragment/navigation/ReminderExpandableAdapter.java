/*
 * Supplies the expandable list of one day's medication reminders straight from the fragment's
 * reminderList, so changes to that list appear once the adapter is notified. Each group is a
 * Reminder time point. Its children are its RemindDetail entries followed by one extra "all taken"
 * row. Every call inflates a new row instead of reusing convertView and attaches fresh listeners
 * that hold this adapter and reach the fragment through it.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.RemindDetail;
import com.elsaria.yitengyunfu.logic.model.Reminder;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

/**
 * 某天提醒事件列表适配器
 */
class ReminderExpandableAdapter extends BaseExpandableListAdapter {
    final MedicationRecordFragment fragment;

    ReminderExpandableAdapter(MedicationRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getGroupCount() {
        // One group per Reminder in the fragment's list.
        return fragment.reminderList.size();
    }   // 一级数据（时间点）的数量

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose list is null gets no child rows, not even the footer. Otherwise it gets
        // one row more than the list, so 3 details give 4 rows, with index 3 as the footer.
        return fragment.reminderList.get(groupPosition).getList() != null ? fragment.reminderList.get(groupPosition).getList().size() + 1 : 0;
    } // 返回子节点数量：二级数据数量加上末尾的"全部已用"行

    @Override
    public Object getGroup(int groupPosition) {
        return fragment.reminderList.get(groupPosition);
    }  //获取某位置处的一级数据.

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The footer index returns null, and so does any child of a group with a null list; every
        // other index returns the matching RemindDetail.
        return (childPosition != (getChildrenCount(groupPosition) - 1)) ? (fragment.reminderList.get(groupPosition).getList() != null) ? fragment.reminderList.get(groupPosition).getList()
                .get(childPosition) : null : null;
    } //获取子节点数据

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The footer row reports ID 0 and the other rows their index; hasStableIds is false, so
        // the list does not treat these IDs as stable across changes.
        return (childPosition == (getChildrenCount(groupPosition) - 1)) ? 0 : childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Builds a new group row on each call, so no state from an earlier row can carry over into
     * this one.
     */
    @SuppressWarnings("deprecation")
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // 设置一级可展开列表（组元素）的显示样式
        convertView = LayoutInflater.from(fragment.activity).inflate(R.layout.group_layout, null);

        ImageView img_remind_status = (ImageView) convertView.findViewById(R.id.img_remind_status);
        TextView tv_reminderTime = (TextView) convertView.findViewById(R.id.tv_reminderTime);
        TextView tv_status = (TextView) convertView.findViewById(R.id.tv_status);
        CheckBox ck_reminderFlag = (CheckBox) convertView.findViewById(R.id.ck_reminderFlag);

        // 取得一级数据（特定group位置的数据）
        Reminder reminder = (Reminder) getGroup(groupPosition);

        //设置时间节点
        tv_reminderTime.setText(reminder.getReminderTime());
        //根据服用状态设置颜色和字样
        switch (reminder.getDescription()) {
            // The description picks the status: "0" is taken (green, with the reminder box hidden
            // since nothing is left to remind), "1" is partly taken (orange), and "2" is not taken
            // (red). Any other value keeps the layout's defaults.
            case "0":
                tv_status.setText("已服用");
                tv_status.setBackgroundResource(R.drawable.rect_green);
                img_remind_status.setImageResource(R.mipmap.pill_ok);
                tv_reminderTime.setTextColor(Color.rgb(51, 153, 51));
                ck_reminderFlag.setVisibility(View.INVISIBLE);
                break;
            case "1":
                tv_status.setText("部分服用");
                tv_status.setBackgroundResource(R.drawable.rect_orange);
                img_remind_status.setImageResource(R.mipmap.half_pill);
                tv_reminderTime.setTextColor(Color.rgb(255, 153, 0));
                break;
            case "2":
                tv_status.setText("未服用");
                tv_status.setBackgroundResource(R.drawable.rect_red);
                img_remind_status.setImageResource(R.mipmap.no_take);
                tv_reminderTime.setTextColor(Color.rgb(255, 0, 0));
                break;
        }

        //根据提醒标记 设置初始的CheckBox的checked状态
        switch (reminder.getReminderFlage()) {
            // Flags other than "Y" or "N" keep the CheckBox's state from the layout. The CheckBox
            // itself is passed to ReminderCheckListener below, so that listener can read the state
            // after a tap.
            case "Y":
                ck_reminderFlag.setChecked(true);
                break;
            case "N":
                ck_reminderFlag.setChecked(false);
                break;
        }

        //设置CheckBox的点击事件
        ck_reminderFlag.setOnClickListener(new ReminderCheckListener(this, groupPosition, ck_reminderFlag));

        return convertView;
    }

    /**
     * The last index in a group is the "all taken" footer; every other index is a medication row
     * built from its RemindDetail.
     */
    @SuppressWarnings("deprecation")
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        //显示 二级 数据列表
        if (childPosition == (getChildrenCount(groupPosition) - 1)) {
            // 设置 全部已用
            convertView = LayoutInflater.from(fragment.activity).inflate(R.layout.group_end_layout, null);
            LinearLayout ll_confirm = (LinearLayout) convertView.findViewById(R.id.ll_confirm);
            TextView tv_confirm = (TextView) convertView.findViewById(R.id.tv_confirm);

            // 全部已用按钮
            final Reminder reminder2 = (Reminder) getGroup(groupPosition);
            // A fully taken time point hides the confirm area and leaves an empty footer row.
            if (reminder2.getDescription().equals("0")) {
                ll_confirm.setVisibility(View.GONE);
            }
            tv_confirm.setOnClickListener(new ConfirmAllUsedListener(this, groupPosition));
        } else {
            // 设置 二级 数据列表（服药记录信息）
            convertView = LayoutInflater.from(fragment.activity).inflate(R.layout.child_layout, null);

            TextView tv_drugName = (TextView) convertView.findViewById(R.id.tv_drugName);
            TextView tv_beizhu = (TextView) convertView.findViewById(R.id.tv_beizhu);
            TextView tv_drugExecWhileDesc = (TextView) convertView.findViewById(R.id.tv_drugExecWhileDesc);
            TextView tv_cross_ok = (TextView) convertView.findViewById(R.id.tv_cross_ok);
            TextView tv_tick_ok = (TextView) convertView.findViewById(R.id.tv_tick_ok);
            TextView tv_useTime = (TextView) convertView.findViewById(R.id.tv_useTime);
            ImageView img_use_remind = (ImageView) convertView.findViewById(R.id.img_use_remind);
            RelativeLayout rl_flag = (RelativeLayout) convertView.findViewById(R.id.rl_flag);

            // 取得二级数据（特定childPosition位置的数据）
            Reminder reminder = (Reminder) getGroup(groupPosition);
            RemindDetail remindDetail = (RemindDetail) getChild(groupPosition, childPosition);

            //设置药名和用法用量
            tv_drugName.setText(remindDetail.getDrugName());
            tv_beizhu.setText(remindDetail.getDrugExecUse());
            //设置用药时刻备注
            if (StringUtils.isEmpty(remindDetail.getDrugExecWhileDesc())) {
                tv_drugExecWhileDesc.setText("");
            } else {
                // Only the first two characters of the timing note are shown.
                tv_drugExecWhileDesc.setText(remindDetail.getDrugExecWhileDesc().substring(0, 2));
            }
            //根据用药状态设置各个控件的状态
            boolean use_flag = remindDetail.getUseFlag().equals("Y") ? true : false;

            // 判断标志是否用过药，设置符号是否显示
            if (use_flag) {
                // Only "Y" counts as taken and shows the tick and the use time; any other flag
                // falls into the untaken branch.
                tv_cross_ok.setVisibility(View.INVISIBLE);
                tv_tick_ok.setVisibility(View.VISIBLE);
                tv_useTime.setVisibility(View.VISIBLE);

                //根据描述是否为4设置特殊药品的图标
                if (remindDetail.getDescription().equals("4")) {
                    // Description "4" marks a special drug; its icon appears only once the drug
                    // has been taken.
                    img_use_remind.setVisibility(View.VISIBLE);
                }
                tv_useTime.setText(remindDetail.getUseDTime());
            } else {
                tv_cross_ok.setVisibility(View.VISIBLE);
                tv_tick_ok.setVisibility(View.INVISIBLE);
                tv_useTime.setVisibility(View.INVISIBLE);
                img_use_remind.setVisibility(View.INVISIBLE);
            }

            LinearLayout medication_detail = (LinearLayout) convertView.findViewById(R.id.medication);


            // A tap on the detail area passes both the time-point group and this item.
            medication_detail.setOnClickListener(new RemindDetailClickListener(this, reminder, remindDetail));


            // 给标记设置点击事件，仅未服用（N）时标记可点击
            if (remindDetail.getUseFlag().equals("N")) {
                // Only untaken items get a handler on the flag area, so a taken item cannot be
                // marked again from the list.
                rl_flag.setOnClickListener(new MedicationTakenClickListener(this, remindDetail));
            }
        }
        return convertView;
    }

    //指定位置上的子元素是否可选中
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver clicks and selection to every child row, footer
        // included.
        return true;
    }
}
