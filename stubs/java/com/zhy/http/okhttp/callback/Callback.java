// Stand-in for okhttputils (com.zhy.http.okhttp), not served by any registry: the request callback
// (parseNetworkResponse on the worker thread; onError / onResponse, then onAfter, on the main thread).
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);

    public void onAfter() {
    }
}
