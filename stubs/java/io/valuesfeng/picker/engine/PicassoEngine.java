// Stand-in for AndroidPicturePicker (io.valuesfeng.picker), not served by any registry: the Picasso image-load engine handed to the picker (nothing to load in this stand-in).
package io.valuesfeng.picker.engine;

public class PicassoEngine {

    public PicassoEngine() {
    }
}
