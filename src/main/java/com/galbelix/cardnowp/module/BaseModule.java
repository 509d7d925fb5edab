/*
 * Provides the shared reply plumbing for React Native native modules. sendEvent routes a payload
 * to the caller's success or failure callback based on the event name. sendResultData wraps a
 * code, a message and a payload into one map, and GPayModule builds each of its replies with it.
 */
package com.galbelix.cardnowp.module;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.galbelix.cardnowp.util.LogUtils;

public class BaseModule extends ReactContextBaseJavaModule {
    private static final String TAG = "BaseModule";
    /**
     * The field is static, so every BaseModule subclass shares it, and each constructor call
     * overwrites it with the newest context.
     */
    private static ReactApplicationContext reactContext = null;

    public BaseModule(ReactApplicationContext reactContext) {
        super(reactContext);
        BaseModule.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "BaseModule";
    }

    /**
     * "EventResult" goes to successCallback, while "EventError" and any other name go to
     * failCallback. A null target callback means nothing is invoked, but the entry log line is
     * still written. params must be non-null because its toString() is logged before branching.
     */
    public void sendEvent(String tag, String eventName, Callback successCallback, Callback failCallback, WritableMap params) {
        LogUtils.log(TAG, tag + " sendEvent eventName:" + eventName + "  params:" + params.toString());
        if (eventName.equals("EventResult")) {
            if (successCallback != null) {
                successCallback.invoke(params);
                LogUtils.log(TAG, tag + " sendEvent SUCCESS-------->>OK");
            }
        } else if (eventName.equals("EventError")) {
            if (failCallback != null) {
                failCallback.invoke(params);
                LogUtils.log(TAG, tag + " sendEvent ERROR-------->>OK");
            }
        } else {
            if (failCallback != null) {
                failCallback.invoke(params);
                LogUtils.log(TAG, tag + " sendEvent fail-------->>OK");
            }
        }
    }

    /**
     * Routes the same way as the WritableMap overload, and is chosen whenever the payload's static
     * type is not WritableMap.
     */
    public void sendEvent(String tag, String eventName, Callback successCallback, Callback failCallback, Object params) {
        LogUtils.log(TAG, tag + " sendEvent eventName:" + eventName + "  params:" + params.toString());
        if (eventName.equals("EventResult")) {
            if (successCallback != null) {
                successCallback.invoke(params);
                LogUtils.log(TAG, tag + " sendEvent SUCCESS-------->>OK");
            }
        } else if (eventName.equals("EventError")) {
            if (failCallback != null) {
                failCallback.invoke(params);
                LogUtils.log(TAG, tag + " sendEvent ERROR-------->>OK");
            }
        } else {
            if (failCallback != null) {
                failCallback.invoke(params);
                LogUtils.log(TAG, tag + " sendEvent fail-------->>OK");
            }
        }
    }

    /**
     * Builds the reply envelope {code, message, data}; callers pass null data when there is no
     * payload.
     */
    public static WritableMap sendResultData(String code, String message, WritableMap data) {
        WritableMap map = new WritableNativeMap();
        map.putString("code", code);
        map.putString("message", message);
        map.putMap("data", data);
        return map;
    }
}
