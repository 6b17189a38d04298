/*
 * Moves the blacklist screen's position forward on each click, five entries per row, with rowIndex
 * wrapping to 0 and colIndex advancing, then tags both blacklist image views with the new
 * position.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.app.ThisApp;

class BlacklistNextListener implements View.OnClickListener {
    final BlacklistActivity activity;

    BlacklistNextListener(BlacklistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JLog.d("______" + this.activity.colIndex, "_____" + this.activity.rowIndex);
        // Five entries per row: wrap to the next row after index 4
        if(this.activity.rowIndex == 4) {
            // Example: colIndex 2, rowIndex 4 becomes colIndex 3, rowIndex 0, and both image ids
            // then become 1.
            ++this.activity.colIndex;
            this.activity.rowIndex = 0;
        } else {
            this.activity.rowIndex++;
            this.activity.colIndex = this.activity.colIndex;
        }

        ThisApp.userInfo.getUserName();
        ThisApp.userInfo.getUserUrl();
        // Ids are rowIndex + 1, so they run from 1 to 5.
        this.activity.img_Balckadd.setId(this.activity.rowIndex + 1);
        this.activity.img_Black_noadd.setId(this.activity.rowIndex + 1);
    }
}
