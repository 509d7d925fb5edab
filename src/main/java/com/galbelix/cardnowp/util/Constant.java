/*
 * Shared constants: event name strings, one Gson instance, and four-digit result codes with
 * matching message strings for success, error and cancel.
 */
package com.galbelix.cardnowp.util;

import com.google.gson.Gson;

public class Constant {

    public static final String EVENT_STATE = "EventState";
    public static final String EVENT_ERROR = "EventError";
    public static final String EVENT_RESULT = "EventResult";
    /**
     * A single Gson instance, created once when the class loads and shared by every caller.
     */
    public static final Gson gson = new Gson();
    /**
     * Result codes count up from 0000 (success) through 0003 (failure).
     */
    public static final String RET_SUCCESS_CODE = "0000";
    public static final String RET_SUCCESS_MSG = "SUCCESS";
    public static final String RET_ERROR_CODE = "0001";
    public static final String RET_ERROR_MSG = "ERROR";
    public static final String RET_CANCEL_CODE = "0002";
    public static final String RET_CANCEL_MSG = "CANCEL";
    public static final String RET_FAILURE_CODE = "0003";

}
