// Stand-in for the Tencent IM SDK (com.tencent), not served by any registry: result callback carrying a value (send message, friend list).
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
