package com.nornerel.tygj.request.HttpUtils;

/**
 * Messages shown for requests that get no answer.
 */
public class HttpMessage {
    public static final String TIME_OUT = "网络连接超时，请稍后重试";
}
