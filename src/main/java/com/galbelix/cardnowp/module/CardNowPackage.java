/*
 * Builds the native modules in a fixed order, each given the same context that React Native passes
 * in, and supplies no view managers. Arrays.asList returns a fixed-size list, so nothing can add
 * or remove modules through it afterwards. JavaScript reaches each module by the name the module
 * itself reports; tests look modules up by those names, such as BiometricModule and GPayModuleSDK.
 */
package com.galbelix.cardnowp.module;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registers the app's native modules with React Native; it has no view managers.
 */
public class CardNowPackage implements ReactPackage {

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        return Arrays.asList(
                new BaseModule(reactContext),
                new BiometricModule(reactContext),
                new GPayModule(reactContext),
                new IxrerexModule(reactContext),
                new SaveImagesModule(reactContext));
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
