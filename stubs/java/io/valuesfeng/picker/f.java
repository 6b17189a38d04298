// Stand-in for AndroidPicturePicker (io.valuesfeng.picker), not served by any registry: the picker builder under the
// one-letter name callers use; b(requestCode) opens the system image picker (ACTION_GET_CONTENT, image/*) for a result.
package io.valuesfeng.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import io.valuesfeng.picker.engine.PicassoEngine;

import java.util.List;

public class f {

    private final Activity activity;
    private int count = 1;

    private f(Activity activity) {
        this.activity = activity;
    }

    /** from(activity) */
    public static f a(Activity activity) {
        return new f(activity);
    }

    /** count(max) */
    public f a(int count) {
        this.count = count;
        return this;
    }

    /** enableCamera(enable): the system picker decides. */
    public f a(boolean enableCamera) {
        return this;
    }

    /** setEngine(engine): the system picker loads its own thumbnails. */
    public f a(PicassoEngine engine) {
        return this;
    }

    /** resume(selected): the system picker starts with no selection. */
    public f a(List<Uri> selected) {
        return this;
    }

    /** forResult(requestCode) */
    public void b(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
