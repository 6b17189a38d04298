package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class MedCalendarCloseListener implements View.OnClickListener{

    MedCalendarActivity activity;

    MedCalendarCloseListener(MedCalendarActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // Closes without writing ThisApp.calendarPickedDate, unlike picking a day.
        activity.finish();
    }
}
