// Stand-in for okhttputils (com.zhy.http.okhttp), not served by any registry: runs the form POST over okhttp3,
// synchronously (execute()) or on okhttp's worker thread with the results handed to the Android main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final String url;
    private final Map<String, String> params;

    public RequestCall(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    private Call newCall() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // A null value is sent as an empty string, whereas okhttputils passes values to
            // FormBody unchanged, and FormBody does not accept null.
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        return OkHttpUtils.getOkHttpClient().newCall(request);
    }

    public Response execute() throws IOException {
        return newCall().execute();
    }

    public void execute(final Callback callback) {
        final Call call;
        try {
            call = newCall();
        } catch (final Exception e) {
            post(callback, null, e, null);
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                post(callback, c, e, null);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        post(callback, c, new IOException("request failed, response's code is : " + response.code()), null);
                        return;
                    }
                    Object o = callback.parseNetworkResponse(response);
                    post(callback, c, null, new Object[]{o});
                } catch (Exception e) {
                    post(callback, c, e, null);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** onError or onResponse, then onAfter, on the main thread; result == null means error. */
    @SuppressWarnings("unchecked")
    private static void post(final Callback callback, final Call call, final Exception e, final Object[] result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    callback.onError(call, e);
                } else {
                    callback.onResponse(result[0]);
                }
                callback.onAfter();
            }
        });
    }
}
