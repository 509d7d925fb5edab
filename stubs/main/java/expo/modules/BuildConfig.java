/*
 * The one class that Expo's Android build would generate for expo-modules-core (namespace
 * expo.modules); this Maven build compiles its sources from npm and needs it written here.
 */
package expo.modules;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
