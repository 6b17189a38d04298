/*
 * Moves the blacklist screen's row and column position backward on each click, mirroring the
 * forward listener, then retags both blacklist image views.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.app.ThisApp;

class BlacklistPrevListener implements View.OnClickListener {
    final BlacklistActivity activity;

    BlacklistPrevListener(BlacklistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Going back from index 0 wraps to the last entry of the previous row
        if(this.activity.rowIndex == 0) {
            // Example: colIndex 3, rowIndex 0 becomes colIndex 2, rowIndex 4.
            this.activity.colIndex = this.activity.colIndex - 1;
            this.activity.rowIndex = 4;
        } else {
            this.activity.rowIndex--;
            this.activity.colIndex = this.activity.colIndex;
        }

        ThisApp.userInfo.getUserUrl();
        ThisApp.userInfo.getUserName();
        // Ids here are rowIndex - 1, so after wrapping to 4 both views get id 3.
        this.activity.img_Balckadd.setId(this.activity.rowIndex - 1);
        this.activity.img_Black_noadd.setId(this.activity.rowIndex - 1);
    }
}
