package com.nornerel.tygj.request.responseBean;

/**
 * Common answer of the backend: code "0" is success, msg says why otherwise, data carries a
 * value where a request asks for one.
 */
public class BaseCommonResp {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
