// Stand-in for AndroidPicturePicker (io.valuesfeng.picker), not served by any registry: the result helpers under the
// one-letter names callers use (picked Uris of a result Intent, and their file paths).
package io.valuesfeng.picker.d;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

public class i {

    /** The picked Uris: the ClipData items, else the data Uri. */
    public static List<Uri> a(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int n = 0; n < clip.getItemCount(); n++) {
                uris.add(clip.getItemAt(n).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** The file paths of the picked Uris (file: path, or the media DATA column of a content: Uri). */
    public static List<String> a(ContentResolver resolver, Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : a(data)) {
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        paths.add(cursor.getString(0));
                    }
                    cursor.close();
                }
            } else {
                paths.add(uri.getPath());
            }
        }
        return paths;
    }
}
