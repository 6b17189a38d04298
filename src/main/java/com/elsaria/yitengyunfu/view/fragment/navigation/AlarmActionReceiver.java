/*
 * Schedules or cancels one-shot alarms for a list of Alarm entities that arrives by broadcast. The
 * owning MedicationRecordFragment supplies the two action strings. Its set action registers one
 * AlarmManager entry per alarm, and its cancel action removes those entries. Both branches build
 * the same PendingIntent: the AlarmReceiver component, ALARM_ACTION, and the alarm ID as request
 * code. That shared shape is what lets the cancel branch find the entries the set branch created.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.model.db.entity.Alarm;
import com.elsaria.yitengyunfu.logic.receiver.AlarmReceiver;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 设置/取消 闹钟Receiver
 */
class AlarmActionReceiver extends BroadcastReceiver {
    /**
     * Supplies setAlarmAction and cancelAlarmAction, the only two actions this receiver reacts to;
     * a broadcast with any other action does nothing.
     */
    final MedicationRecordFragment fragment;

    AlarmActionReceiver(MedicationRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(fragment.setAlarmAction)) {
            // 在intent广播中获取我们需要传递的数据
            List<Alarm> alarmList = (List<Alarm>) intent.getExtras().getSerializable("idList");
            // An absent or empty list schedules nothing.
            if (alarmList != null && alarmList.size() > 0) {
                for (Alarm alarm : alarmList) {       // 以闹钟ID作为闹钟的请求编码
                    Intent intent2 = new Intent(context, AlarmReceiver.class); // 创建的Intent为需要跳转的intent
                    intent2.setAction(AlarmReceiver.ALARM_ACTION);
                    intent2.putExtra("ALARM", alarm);// 把闹钟携带过去

                    JLog.i("int--id-->" + Integer.valueOf(alarm.getID()));
                    // The alarm ID becomes the request code, so each alarm gets its own
                    // PendingIntent, and setting the same ID again replaces the earlier alarm
                    // instead of adding a second one.
                    int request_code = Integer.valueOf(alarm.getID()) != null ? Integer.valueOf(alarm.getID()) : 0;
                    // FLAG_UPDATE_CURRENT replaces the ALARM extra of an existing matching
                    // PendingIntent with the current alarm data.
                    PendingIntent pi = PendingIntent.getBroadcast(context, request_code, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
                    AlarmManager alarmManager = (AlarmManager) context
                            .getSystemService(context.ALARM_SERVICE);

                    // 获取闹钟的执行时间
                    Calendar c = Calendar.getInstance(); // 获取Calendar实例
                    // c starts at the current time and moves only when both date and time are
                    // present and parse; otherwise the alarm is set for the current moment and
                    // fires at once.
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置时间格式

                        String reminderData = alarm.getReminderDate();
                        String reminderTime = alarm.getReminderTime();
                        if (!StringUtils.isEmpty(reminderData) && !StringUtils.isEmpty(reminderTime)) {
                            // Drops the last eight characters (the HH:mm:ss part) of the reminder
                            // date and appends the reminder time with seconds, so a time of 08:30
                            // becomes " 08:30:00" before parsing with the pattern above.
                            reminderData = reminderData.substring(0, reminderData.length() - 8);
                            reminderTime = " " + reminderTime + ":00";
                            JLog.i(reminderData + reminderTime);
                            c.setTime(format.parse(reminderData + reminderTime));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // 非法的日期格式答应日志信息
                    }

                    // 设置一次性闹钟
                    alarmManager.set(AlarmManager.RTC_WAKEUP,
                            c.getTimeInMillis(), pi);
                    JLog.i("时间：" + c.getTime() + "   " + c.toString());
                }

            }
        } else if (intent.getAction().equals(fragment.cancelAlarmAction)) {
            // Reads the same idList extra as the set branch.
            List<Alarm> alarmList = (List<Alarm>) intent.getExtras().getSerializable("idList");
            for (Alarm alarm : alarmList) {       // 以闹钟ID作为闹钟的请求编码
                Intent intent2 = new Intent(context, AlarmReceiver.class); // 创建的Intent为需要跳转的intent
                intent2.setAction(AlarmReceiver.ALARM_ACTION);
                JLog.i("alarmList--取消闹钟：" + alarm);
                int request_code = Integer.valueOf(alarm.getID()) != null ? Integer.valueOf(alarm.getID()) : 0;
                // PendingIntent matching ignores extras, so this intent without the ALARM extra
                // still resolves to the one made when the alarm was set, as long as the ID and
                // action match; cancel then removes that alarm.
                PendingIntent pi = PendingIntent.getBroadcast(context, request_code, intent2, 0);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(context.ALARM_SERVICE);
                alarmManager.cancel(pi);
            }

        }
    }
}
