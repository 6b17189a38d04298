/*
 * Toggles one status filter button in PrstGetFragment. It keeps statusChecked at the button's
 * index in step with the button's selected state and text colour, then refreshes the choice text.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

class DrugToggleListener implements View.OnClickListener {
    final PrstGetFragment fragment;
    final int index;

    DrugToggleListener(PrstGetFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        //未选中的项达到2个时不允许再取消选中
        if (v.isSelected()) {
            // Counts unselected entries; deselecting is refused when exactly two are already
            // unselected, e.g. [true, false, false] gives count 2 and the click is ignored.
            int count = 0;
            for (Boolean item : fragment.statusChecked
                    ) {
                count = item ? count : count + 1;
            }
            if (count != 2) {
                v.setSelected(false);
                ((Button) v).setTextColor(Color.rgb(34, 159, 44));
                fragment.statusChecked.set(index, false);
            }
        } else {
            v.setSelected(true);
            ((Button) v).setTextColor(Color.rgb(255, 255, 255));
            fragment.statusChecked.set(index, true);
        }
        // Runs even when the deselect was refused, so the text is rebuilt from the unchanged list.
        fragment.updateChoiceText();
    }
}
