package com.nornerel.tygj.request.HttpUtils;

import java.io.IOException;

/**
 * Answer of a MyHttpUtils request, on the main thread: onResponse or onFailure, then onFinish.
 */
public interface MyHttpCallBack {
    void onFailure();

    void onResponse(String response) throws IOException;

    void onFinish();
}
