/*
 * Binds one day cell of the medication calendar grid. The label shows the day part of the reminder
 * date, and a pie chart gets one equal slice per status entry, coloured by its status code. Cells
 * with no status list hide the chart.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.MedCalendar;
import com.elsaria.yitengyunfu.logic.model.MedCalendarStatus;
import com.elsaria.yitengyunfu.view.ui.PieChartView;
import com.elsaria.yitengyunfu.view.ui.PieSlice;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

import java.util.ArrayList;
import java.util.List;

class MedCalendarAdapter extends ViewHolderAdapter<MedCalendar> {

    MedCalendarActivity activity;

    MedCalendarAdapter(MedCalendarActivity activity, Context context, int layoutRes) {
        super(context, layoutRes);
        this.activity=activity;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, MedCalendar data) {
        // A null date gives an empty label. Otherwise the third dash-separated part of a
        // yyyy-MM-dd value is shown, so a value ending in -07 shows 07.
        holder.setText2(R.id.textItem,data.getReminderDate()==null?"": data.getReminderDate().split("-")[2]);
        PieChartView pieChart = (PieChartView)holder.findView(R.id.pieChart);
        if (data.getList()!=null){
            pieChart.setVisibility(View.VISIBLE);
            // The white label colour is set only on cells that show a chart.
            holder.setTextColor2(R.id.textItem, Color.WHITE);
            List<PieSlice> pieList = new ArrayList<>();
            for (MedCalendarStatus medCalendarStatus:data.getList()) {
                // A description outside "0" to "5" matches no case, so it keeps colour 0 and stays
                // visible.
                int color = 0;
                boolean visible = true;
                // Codes "4" and "5" reuse the colours of "0" and "1" but mark the slice as not
                // visible.
                switch (medCalendarStatus.getDescription()){
                    case "0":
                        color = 0xFF339933;
                        visible = true;
                        break;
                    case "1":
                        color = 0xFFFF9900;
                        visible = true;
                        break;
                    case "2":
                        color = 0xFFFF0000;
                        visible = true;
                        break;
                    case "3":
                        color = 0xFF999999;
                        visible = true;
                        break;
                    case "4":
                        color = 0xFF339933;
                        visible = false;
                        break;
                    case "5":
                        color = 0xFFFF9900;
                        visible = false;
                        break;
                 }
                 // Every slice has the same weight of 1000, so three status entries divide the pie
                 // into three equal thirds.
                 pieList.add(new PieSlice(1000, color,visible));
            }
            pieChart.setData(pieList);
        }else {
            pieChart.setVisibility(View.GONE);
        }
    }
}
