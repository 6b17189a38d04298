/*
 * Click handler on the head image of the user profile screen.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the gallery to pick a new head image. The picked image comes back in
 * UserDatumActivity.onActivityResult.
 */
class UserDatumHeadClickListener implements View.OnClickListener {
    final UserDatumActivity activity;

    UserDatumHeadClickListener(UserDatumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 1 is what onActivityResult uses to tell this pick apart from other results.
        activity.startActivityForResult(intent, 1);
    }
}
