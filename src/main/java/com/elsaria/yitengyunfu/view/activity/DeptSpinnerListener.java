/*
 * Rebuilds the activity's department name list whenever a user card is picked in the card spinner,
 * then moves the department spinner back to its first entry.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.model.Dept;
import com.elsaria.yitengyunfu.logic.model.PatBindCardDept;
import com.elsaria.yitengyunfu.view.ui.spinner.OnSpinnerSelectListener;

class DeptSpinnerListener implements OnSpinnerSelectListener {
    final FiltrateActivity activity;

    DeptSpinnerListener(FiltrateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerSelected(int i) {
    	JLog.i(""+i);
        // The index guard skips selections beyond the loaded cards, such as before any cards are
        // loaded.
        if (i < activity.patBindCards.size()) {
	        activity.deptNames.clear();
	        // Index 0 is the "全部" card, whose list already holds one "全部" department, so the extra
	        // entry is added only for real cards.
	        if (i != 0) activity.deptNames.add("全部");
	        PatBindCardDept patBindCardDept = activity.patBindCards.get(i);
	        for (Dept dept : patBindCardDept.getList()) {
	        	activity.deptNames.add(dept.getDeptName());
	        }
            activity.spinnerDept.setCurrentItem(0);
        }
    }

}
