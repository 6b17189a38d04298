/*
 * Click handler for one filter status button whose index into the fragment's shared checkedFlags
 * list is fixed at construction. Selecting sets the flag true with white text, and deselecting
 * sets it false with green text. The choice summary is refreshed after every click.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

/**
 * 点击切换筛选项选中状态
 *
 */
class ItemSelectListener implements View.OnClickListener {
    final PrstHistoryFragment historyFragment;
    final int position;

    ItemSelectListener(PrstHistoryFragment historyFragment, int position) {
        this.historyFragment = historyFragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (v.isSelected()) {

            // Counts the unchecked flags; deselection is skipped when exactly three are already
            // off, leaving the button selected while the summary still refreshes.
            int count = 0;
            for (boolean choice : historyFragment.checkedFlags) {
                if (!choice) {
                    count++;
                }
            }
            if (count != 3) {
                v.setSelected(false);
                ((Button) v).setTextColor(Color.rgb(34, 159, 44));
                historyFragment.checkedFlags.set(position, false);
            }
        } else {
            v.setSelected(true);
            ((Button) v).setTextColor(Color.rgb(255, 255, 255));
            historyFragment.checkedFlags.set(position, true);
        }
        historyFragment.updateChoiseText();
    }
}
