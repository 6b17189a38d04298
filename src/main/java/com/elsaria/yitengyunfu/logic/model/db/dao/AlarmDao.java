/*
 * Wraps an ORMLite Dao for Alarm rows keyed by Integer, which the constructor obtains from
 * DatabaseHelper.getHelper. Each method catches SQLException, prints the stack trace and carries
 * on, so the list queries return null on failure instead of throwing.
 */
package com.elsaria.yitengyunfu.logic.model.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.elsaria.yitengyunfu.logic.model.db.DatabaseHelper;
import com.elsaria.yitengyunfu.logic.model.db.entity.Alarm;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * alarm数据库操作接口实现
 * */
public class AlarmDao {

    private Dao<Alarm,Integer> alarmDao;
    private DatabaseHelper helper;
    private Context context;

    public AlarmDao(Context context){
        this.context=context;
        try {
            helper = DatabaseHelper.getHelper(context);
            alarmDao=helper.getDao(Alarm.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void createOrUpdate(Alarm alarm){
        try {
            // ORMLite inserts the row when its id is not yet in the table and updates the existing
            // row otherwise.
            alarmDao.createOrUpdate(alarm);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<Alarm> queryAll(){
        List<Alarm> list=null;
        try {
            list=alarmDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<Alarm> queryAlarmByDate(String userId,String patId,String AlarmDate,String AlarmTime){
        List<Alarm> list=null;
        try {
            // The keys must match the column names of Alarm exactly; the AlarmDate and AlarmTime
            // arguments are matched against the ReminderDate and ReminderTime columns.
            Map<String, Object> map=new HashMap<>();
            map.put("UserId",userId);
            map.put("PatId",patId);
            map.put("ReminderDate",AlarmDate);
            map.put("ReminderTime",AlarmTime);
            // ORMLite turns each map entry into an equality test and joins them with AND, so a row
            // must match all four values to be returned.
            list=alarmDao.queryForFieldValues(map);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void deleteAlarm(Collection<Alarm> datas){
        try {
            alarmDao.delete(datas);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void clear(){
        try {
            // Reads every row first and then deletes that collection, so clearing takes two
            // database calls.
            alarmDao.delete(queryAll());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
