/*
 * Click handler that does nothing; the update dialog's dismiss button uses it.
 */
package com.elsaria.yitengyunfu.logic.utils.checkupdate;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override public void onClick(DialogInterface dialog, int which) {

    }
}
