/*
 * Calls the Expo module DeviceIntegrity's check through the host's Expo side and expects exactly
 * one reply. A success resolves a map with emulator, rooted, kind and a signals list. ShadowBuild
 * sets the build tags and fingerprint that check reads, so each test controls what the build looks
 * like. In both reports, rooted is true exactly when some signal other than busybox is present.
 */
package expo.modules.deviceintegrity

import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.ReactApplicationContext
import host.ReactHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class DeviceIntegrityModuleTest {
    private val host = ReactHost()
    private val expo = host.expo()

    @Suppress("UNCHECKED_CAST")
    private fun check(): Map<String, Any?> {
        host.callExpo(expo, "DeviceIntegrity", "check", JavaOnlyArray())
        val (what, value) = host.take().single()
        assertEquals("resolve", what)
        return value as Map<String, Any?>
    }

    @Test
    fun checkReportsRootFromAnySignalButBusybox() {
        ShadowBuild.setTags("test-keys")

        val report = check()

        val signals = report["signals"] as List<*>
        assertEquals(false, report["emulator"])
        assertTrue("test_keys" in signals)
        assertEquals(signals.any { it != "busybox" }, report["rooted"])
        assertTrue(report["kind"] is String)
    }

    @Test
    fun onAnEmulatorTheBuildAndBootChecksAreSkipped() {
        // With this fingerprint the report says emulator is true, and even with the same tags the
        // test_keys, dangerous_props and bootloader_unlocked signals never appear.
        ShadowBuild.setFingerprint("generic/sdk_gphone64/emu64:15/AE3A/1:userdebug/test-keys")
        ShadowBuild.setTags("test-keys")

        val report = check()

        assertEquals(true, report["emulator"])
        val signals = report["signals"] as List<*>
        assertTrue(signals.none { it in listOf("test_keys", "dangerous_props", "bootloader_unlocked") })
        assertEquals(signals.any { it != "busybox" }, report["rooted"])
    }

    @Test
    fun checkRejectsOnceTheReactContextIsGone() {
        // host.expo(holder) builds the Expo side on a weak reference to the context. Clearing the
        // reference leaves check with no context, so it rejects with ERR_REACT_CONTEXT_LOST
        // instead of resolving.
        val holder = WeakReference<ReactApplicationContext>(host.reactContext)
        val lost = host.expo(holder)
        holder.clear()

        host.callExpo(lost, "DeviceIntegrity", "check", JavaOnlyArray())

        val (what, value) = host.take().single()
        assertEquals("reject", what)
        assertTrue(value.toString(), value.toString().startsWith("ERR_REACT_CONTEXT_LOST"))
    }
}
