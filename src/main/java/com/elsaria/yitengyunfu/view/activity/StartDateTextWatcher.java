/*
 * Keeps the end-date field of the plan confirm screen in step with its start-date field. Each edit
 * of the start text adds the plan's own length in days to it. The length comes from the StartDate
 * and EndDate of the DrugPlanConfirmList.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.elsaria.yitengyunfu.logic.model.DrugPlanConfirmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Moves the shown end date with the start date, keeping the plan's number of days between its
 * StartDate and EndDate.
 */
class StartDateTextWatcher implements TextWatcher {
    final PlanConfirmActivity activity;
    final DrugPlanConfirmList plan;

    StartDateTextWatcher(PlanConfirmActivity activity, DrugPlanConfirmList plan) {
        this.activity = activity;
        this.plan = plan;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Plan dates may use slashes, which are turned into dashes so that one pattern parses
            // both.
            Date planStart = format.parse(plan.getStartDate().replace("/", "-"));
            Date planEnd = format.parse(plan.getEndDate().replace("/", "-"));
            Calendar calendar = Calendar.getInstance();
            // The typed text itself must already be in yyyy-MM-dd form.
            calendar.setTime(format.parse(s.toString()));
            // The millisecond gap is divided by one day and rounded. A plan running from the 1st
            // to the 8th gives 7, so a start typed as the 10th shows the 17th. A 23-hour day at a
            // clock change still rounds to whole days.
            calendar.add(Calendar.DAY_OF_MONTH, Math.round((planEnd.getTime() - planStart.getTime()) / 86400000f));
            activity.textEndTime.setText(format.format(calendar.getTime()));
        } catch (ParseException e) {
            // A text that is not a date leaves the end date as it was.
        }
    }
}
