/*
 * Turns message timestamps, given in seconds, into labels relative to today. Both methods start
 * from midnight and step one Calendar back through a series of cut-offs: today, then yesterday,
 * then January 1 of the current year, then anything older. Each step returns at the first cut-off
 * the message time falls after. getTimeStr gives short labels for the conversation list.
 * getChatTimeStr uses the same steps but adds HH:mm to the older labels.
 */
package com.elsaria.yitengyunfu.im.utils;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *聊天界面时间转换
 */

public class TimeUtil {

    private TimeUtil() {

    }

    /**
     * The first check catches anything after 23:59 today and formats it as year-month-day. For
     * example, if it is now noon: a message at 08:30 today returns "08:30". One from yesterday at
     * 20:00 returns the date_yestoday string. One from 5 March of this year returns "3", the month
     * string, "5", and the day string. One from an earlier year gets the full date.
     */
    public static String getTimeStr(long time){
        // Zero means there is no timestamp, so the result is an empty string.
        if (time == 0) return "";
        Calendar calendar = Calendar.getInstance();
        // The input is in seconds; Calendar expects milliseconds.
        calendar.setTimeInMillis(time*1000);
        Date date = calendar.getTime();
        String result = "";
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.set(Calendar.HOUR_OF_DAY,23);
        calendarNow.set(Calendar.MINUTE,59);
        if (calendarNow.before(calendar)){
            result = new SimpleDateFormat("yyyy"+ThisApp.appContext.getResources().getString(R.string.date_year)+"MM"+ThisApp.appContext.getResources().getString(R.string.date_month)+"dd"+ThisApp.appContext.getResources().getString(R.string.date_day)).format(date);
            return result;
        }
        // From here on, calendarNow is today's midnight. The cut-offs below are all derived from
        // this point.
        calendarNow.set(Calendar.HOUR_OF_DAY,0);
        calendarNow.set(Calendar.MINUTE,0);
        calendarNow.set(Calendar.SECOND,0);
        calendarNow.set(Calendar.MILLISECOND,0);
        if (calendarNow.before(calendar)){
            result = new SimpleDateFormat("HH:mm").format(date);
            return result;
        }
        // Moves the cut-off back to midnight at the start of yesterday.
        calendarNow.add(Calendar.DATE,-1);
        if (calendarNow.before(calendar)){
            result = ThisApp.appContext.getResources().getString(R.string.date_yestoday);
            return result;
        }
        // Sets the cut-off to January 1, still at midnight, so any remaining time in the current
        // year gets the short month-day format.
        calendarNow.set(Calendar.DATE,1);
        calendarNow.set(Calendar.MONTH,0);
        if (calendarNow.before(calendar)){
            result = new SimpleDateFormat("M"+ThisApp.appContext.getResources().getString(R.string.date_month)+"d"+ThisApp.appContext.getResources().getString(R.string.date_day)).format(date);
            return result;
        }
        result = new SimpleDateFormat("yyyy"+ThisApp.appContext.getResources().getString(R.string.date_year)+"MM"+ThisApp.appContext.getResources().getString(R.string.date_month)+"dd"+ThisApp.appContext.getResources().getString(R.string.date_day)).format(date);
        return result;
    }

    /**
     * Unlike getTimeStr, this compares first against the current moment. Any timestamp later than
     * now gets the full year-month-day date. The yesterday, month-day and full-date labels also
     * get " HH:mm" appended, so yesterday at 20:00 becomes the yesterday string followed by "
     * 20:00".
     */
    public static String getChatTimeStr(long time){
        if (time == 0) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time*1000);
        Date date = calendar.getTime();
        String result = "";
        Calendar calendarNow = Calendar.getInstance();
        if (calendarNow.before(calendar)){
            result = new SimpleDateFormat("yyyy"+ThisApp.appContext.getResources().getString(R.string.date_year)+"MM"+ThisApp.appContext.getResources().getString(R.string.date_month)+"dd"+ThisApp.appContext.getResources().getString(R.string.date_day)).format(date);
            return result;
        }
        calendarNow.set(Calendar.HOUR_OF_DAY,0);
        calendarNow.set(Calendar.MINUTE,0);
        calendarNow.set(Calendar.SECOND,0);
        calendarNow.set(Calendar.MILLISECOND,0);
        if (calendarNow.before(calendar)){
            result = new SimpleDateFormat("HH:mm").format(date);
            return result;
        }
        calendarNow.add(Calendar.DATE,-1);
        if (calendarNow.before(calendar)){
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            result = ThisApp.appContext.getResources().getString(R.string.date_yestoday)+" "+sdf.format(date);
            return result;
        }
        calendarNow.set(Calendar.DATE,1);
        calendarNow.set(Calendar.MONTH,0);
        if (calendarNow.before(calendar)){
            result = new SimpleDateFormat("M"+ThisApp.appContext.getResources().getString(R.string.date_month)+"d"+ThisApp.appContext.getResources().getString(R.string.date_day)+" HH:mm").format(date);
            return result;
        }
        result = new SimpleDateFormat("yyyy"+ThisApp.appContext.getResources().getString(R.string.date_year)+"MM"+ThisApp.appContext.getResources().getString(R.string.date_month)+"dd"+ThisApp.appContext.getResources().getString(R.string.date_day)+" HH:mm").format(date);
        return result;
    }
}
