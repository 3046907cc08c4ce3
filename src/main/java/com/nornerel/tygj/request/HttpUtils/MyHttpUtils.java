package com.nornerel.tygj.request.HttpUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts forms to the backend with OkHttp and answers on the main thread.
 */
public class MyHttpUtils {
    /**
     * The backend's address; a non-final static so a run or a test can point it elsewhere.
     */
    public static String BASE_URL = "http://127.0.0.1:8080";

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param isShowDialog callers show their own dialog and pass false; nothing here reads it
     */
    public static void post(Context context, String path, Map<String, String> params, boolean isShowDialog,
                            final MyHttpCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        Request request = new Request.Builder().url(BASE_URL + path).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callBack, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response answer = response) {
                    deliver(callBack, answer.isSuccessful() ? answer.body().string() : null);
                } catch (IOException e) {
                    deliver(callBack, null);
                }
            }
        });
    }

    /**
     * A null body means no answer could be had.
     */
    private static void deliver(final MyHttpCallBack callBack, final String body) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (body == null) {
                        callBack.onFailure();
                    } else {
                        callBack.onResponse(body);
                    }
                } catch (IOException e) {
                    callBack.onFailure();
                } finally {
                    callBack.onFinish();
                }
            }
        });
    }
}
