/*
 * Response holding a status code, a message and a data payload, read through getters.
 */
package com.tellerel.sdk2.beans;

import java.util.HashMap;

public class Config {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * A plain map, so any payload key, such as appid, is kept.
     */
    public static class Data extends HashMap<String, Object> {
    }
}
