/*
 * JVM stand-in for React Native's WritableNativeMap, whose native library (libreactnativejni)
 * exists only on Android devices. On the class path of the tests and the example only, ahead of
 * react-android's class; it hands on to JavaOnlyMap. Main code compiles against react-android's.
 */
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * Puts any map or array; React Native's accepts only native ones.
 */
public class WritableNativeMap extends JavaOnlyMap {
    /** Nested maps and arrays come out as plain ones, as the native map gives them. */
    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = super.toHashMap();
        map.replaceAll((key, value) -> WritableNativeArray.plain(value));
        return map;
    }
}
