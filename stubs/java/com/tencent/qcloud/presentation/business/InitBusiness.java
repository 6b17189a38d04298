// Stand-in for the Tencent IM presentation layer (com.tencent.qcloud.presentation), not served by any registry: IM start-up (nothing to start here).
package com.tencent.qcloud.presentation.business;

import android.content.Context;

public class InitBusiness {

    /**
     * Empty; the real start initialises the IM SDK.
     */
    public static void start(Context context) {
    }
}
