/*
 * Names DeviceIntegrityModule as the only Expo module class to instantiate; singletonList is
 * immutable, so callers cannot add modules to this list.
 */
package expo.modules;

import expo.modules.deviceintegrity.DeviceIntegrityModule;
import expo.modules.kotlin.ModulesProvider;
import expo.modules.kotlin.modules.Module;

import java.util.Collections;
import java.util.List;

/**
 * The app's Expo modules, as Expo's autolinking would list them.
 */
public class ExpoModulesPackageList implements ModulesProvider {

    @Override
    public List<Class<? extends Module>> getModulesList() {
        return Collections.singletonList(DeviceIntegrityModule.class);
    }
}
