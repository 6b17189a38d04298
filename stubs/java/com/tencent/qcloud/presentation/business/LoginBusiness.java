// Stand-in for the Tencent IM presentation layer (com.tencent.qcloud.presentation), not served by any registry: IM login/logout; each answers success through the callback it is given, on the main thread.
package com.tencent.qcloud.presentation.business;

import android.os.Handler;
import android.os.Looper;

import com.tencent.TIMCallBack;

public class LoginBusiness {

    /** The identifier of the last successful login, null after logout. */
    public static String loginUser;

    /**
     * The userSig is never checked and login never fails, unlike the SDK login, which can call
     * onError.
     */
    public static void loginIm(final String identify, String userSig, final TIMCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loginUser = identify;
                callBack.onSuccess();
            }
        });
    }

    public static void logout(final TIMCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loginUser = null;
                callBack.onSuccess();
            }
        });
    }
}
