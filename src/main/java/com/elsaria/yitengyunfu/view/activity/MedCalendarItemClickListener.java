package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.AdapterView;

import com.elsaria.yitengyunfu.app.ThisApp;

class MedCalendarItemClickListener implements AdapterView.OnItemClickListener {

    MedCalendarActivity activity;

    MedCalendarItemClickListener(MedCalendarActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only non-null items are handled. The reminder date goes back through
        // ThisApp.calendarPickedDate before the screen closes.
        if (activity.calendarAdapter.getItem(position)!=null){
            ThisApp.calendarPickedDate=activity.calendarAdapter.getItem(position).getReminderDate();
            activity.finish();
        }
    }
}
