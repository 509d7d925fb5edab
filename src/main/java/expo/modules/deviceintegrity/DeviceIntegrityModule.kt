package expo.modules.deviceintegrity

import android.content.Context
import com.scottyab.rootbeer.RootBeer
import expo.modules.core.utilities.EmulatorUtilities
import expo.modules.kotlin.exception.Exceptions
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.io.File

class DeviceIntegrityModule : Module() {
    private val context: Context
        get() = appContext.reactContext ?: throw Exceptions.ReactContextLost()

    override fun definition() = ModuleDefinition {
        Name("DeviceIntegrity")

        // Each detection runs through probe(), which swallows any Throwable and
        // treats it as "not detected", so a failing check never fails the call.
        AsyncFunction("check") {
            // These two lines sit outside probe(), so a failure here, including a lost React
            // context, rejects the call.
            val rootBeer = RootBeer(context).apply { setLogging(false) }
            val emulator = EmulatorUtilities.isRunningOnEmulator()

            val signals = mutableListOf<String>()
            fun probe(label: String, block: () -> Boolean) {
                val hit = runCatching(block).getOrDefault(false)
                if (hit) signals.add(label)
            }

            probe("root_app") { rootBeer.detectRootManagementApps() }
            probe("dangerous_app") { rootBeer.detectPotentiallyDangerousApps() }
            probe("cloak_app") { rootBeer.detectRootCloakingApps() }
            probe("su_binary") { rootBeer.checkForSuBinary() }
            probe("su_exists") { rootBeer.checkSuExists() }
            probe("magisk_binary") { rootBeer.checkForMagiskBinary() }
            probe("native_su") { rootBeer.checkForRootNative() }
            probe("rw_system") { rootBeer.checkForRWPaths() }
            probe("busybox") { rootBeer.checkForBusyBoxBinary() }
            // On an emulator these three probes are skipped, so their labels never appear in
            // signals there.
            if (!emulator) {
                probe("test_keys") { rootBeer.detectTestKeys() }
                probe("dangerous_props") { rootBeer.checkForDangerousProps() }
                probe("bootloader_unlocked") { bootloaderUnlocked() }
            }

            // BusyBox alone does not count as root; any other signal does, so an empty list gives
            // false.
            val rooted = signals.any { it != "busybox" }
            val kind = rootKind(signals)
            mapOf(
                "rooted" to rooted,
                "signals" to signals,
                "emulator" to emulator,
                "kind" to kind,
            )
        }
    }

    /**
     * Builds a comma-separated list of detected root/hook frameworks: "magisk" when the
     * "magisk_binary" signal is present, any hook markers found in /proc/self/maps
     * ("lspd" reported as "lsposed"), and "xposed" when the XposedBridge class loads.
     */
    private fun rootKind(signals: List<String>): String {
        val found = linkedSetOf<String>()
        if ("magisk_binary" in signals) {
            found.add("magisk")
        }
        // An unreadable maps file becomes "", so no marker matches. It is lower-cased because the
        // markers are lowercase.
        val maps = runCatching { File("/proc/self/maps").readText() }
            .getOrDefault("")
            .lowercase()
        for (marker in hookMarkers) {
            if (marker in maps) {
                // The linked set keeps first-seen order and drops repeats. For example, maps
                // containing "lspd", "lsposed" and "frida", plus the "magisk_binary" signal, give
                // "magisk,lsposed,frida".
                found.add(if (marker == "lspd") "lsposed" else marker)
            }
        }
        // The class lookup only runs when the maps scan has not already added "xposed".
        if ("xposed" !in found &&
            runCatching { Class.forName("de.robv.android.xposed.XposedBridge") }.isSuccess
        ) {
            found.add("xposed")
        }
        return found.joinToString(",")
    }

    /**
     * Reads one system property by running `getprop`, trimmed and lower-cased.
     * A property that is unreadable or absent yields "".
     */
    private fun prop(name: String): String = runCatching {
        val process = ProcessBuilder("getprop", name).redirectErrorStream(true).start()
        // Only the first output line is read. No output yields "".
        process.inputStream.bufferedReader().use { it.readLine().orEmpty().trim().lowercase() }
    }.getOrDefault("")

    /**
     * Reports whether the verified-boot properties indicate an unlocked bootloader:
     * "orange" boot state, an "unlocked" vbmeta device state, or flash lock "0".
     * Only checked off-emulator.
     */
    private fun bootloaderUnlocked(): Boolean {
        // The first match short-circuits, so the later properties are not read.
        return prop("ro.boot.verifiedbootstate") == "orange" ||
            prop("ro.boot.vbmeta.device_state") == "unlocked" ||
            prop("ro.boot.flash.locked") == "0"
    }

    private val hookMarkers = listOf("zygisk", "lspd", "lsposed", "riru", "edxp", "xposed", "frida")
}
