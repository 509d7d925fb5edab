/*
 * JVM stand-in for React Native's WritableNativeArray, whose native library (libreactnativejni)
 * exists only on Android devices. On the class path of the tests and the example only, ahead of
 * react-android's class; it hands on to JavaOnlyArray. Main code compiles against react-android's.
 */
package com.facebook.react.bridge;

import java.util.ArrayList;

/**
 * Takes any pushed map or array; React Native's class accepts only native ones.
 */
public class WritableNativeArray extends JavaOnlyArray {
    /** Nested maps and arrays come out as plain ones, as the native array gives them. */
    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> list = super.toArrayList();
        list.replaceAll(WritableNativeArray::plain);
        return list;
    }

    static Object plain(Object value) {
        if (value instanceof ReadableMap) {
            return ((ReadableMap) value).toHashMap();
        }
        return value instanceof ReadableArray ? ((ReadableArray) value).toArrayList() : value;
    }
}
