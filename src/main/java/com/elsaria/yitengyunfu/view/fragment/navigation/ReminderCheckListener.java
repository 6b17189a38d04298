/*
 * Handles a tap on a time-point group's reminder CheckBox. It records the group's time in the
 * fragment's shared reminderTime field and collects the IDs of the group's medication details. It
 * maps the new checked state to the flag "Y" or "N" and packs the group into a one-element
 * ReminderAlarm list. All three are then passed to the fragment's submitReminder.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;
import android.widget.CheckBox;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.model.RemindDetail;
import com.elsaria.yitengyunfu.logic.model.Reminder;
import com.elsaria.yitengyunfu.logic.model.ReminderAlarm;

import java.util.ArrayList;
import java.util.List;

/**
 * 某天提醒事件列表时间点提醒开关Listener
 */
class ReminderCheckListener implements View.OnClickListener {
    final ReminderExpandableAdapter adapter;
    /**
     * The group index captured when the group view was built; the group is looked up again through
     * the adapter on each click.
     */
    final int position;
    final CheckBox checkBox;

    ReminderCheckListener(ReminderExpandableAdapter adapter, int groupPosition, CheckBox ck_reminderFlag) {
        this.adapter = adapter;
        this.position = groupPosition;
        this.checkBox = ck_reminderFlag;
    }

    @Override
    public void onClick(View v) {
        // 提醒标记有2种（Y/N）
        // 获取当前的时间点
        adapter.fragment.reminderTime = ((Reminder) adapter.getGroup(position)).getReminderTime();
        JLog.i("时间点：" + adapter.fragment.reminderTime);
        //获取当前二级数据的提醒ID
        List<String> listIds = new ArrayList<String>();
        for (RemindDetail rd : ((Reminder) adapter.getGroup(position)).getList()) {
            listIds.add(rd.getID());
        }
        //获取当前提醒标记
        String reminderFlag;
        // A CheckBox toggles itself before it calls its click listener, so this reads the state
        // the user has just chosen.
        if (checkBox.isChecked()) {
            reminderFlag = "Y";
        } else {
            reminderFlag = "N";
        }
        //组合提交参数
        List<ReminderAlarm> remindAlarmList = new ArrayList<ReminderAlarm>();
        ReminderAlarm reminderAlarm = new ReminderAlarm();
        reminderAlarm.setPatName(adapter.fragment.hospitalId);
        reminderAlarm.setPatId(adapter.fragment.patId);
        reminderAlarm.setReminderFlage("Y");
        reminderAlarm.setDescription(((Reminder) adapter.getGroup(position)).getDescription());
        // A midnight time is appended to the selected yyyy-MM-dd day, which gives a full date-time
        // string.
        reminderAlarm.setReminderDate(adapter.fragment.selectedDate + " 00:00:00");
        reminderAlarm.setReminderTime(((Reminder) adapter.getGroup(position)).getReminderTime());
        reminderAlarm.setUserId(ThisApp.userInfo.getUserId());
        reminderAlarm.setList(((Reminder) adapter.getGroup(position)).getList());
        remindAlarmList.add(reminderAlarm);
        // 提交提醒标记，失败时StatusChangeCallback恢复CheckBox状态
        adapter.fragment.submitReminder(listIds, reminderFlag, remindAlarmList);
    }
}
