/*
 * Tests BiometricModule through a ReactHost under Robolectric. Every call gets a promise from the
 * host, and host.take() returns the resolve or reject pairs that JavaScript would receive, in call
 * order. Encrypting and decrypting both open a prompt, which FingerprintSensor answers with
 * success or an error code. The helpers therefore run the call, idle the host, answer the prompt,
 * then idle again before taking the replies. Stored data lives in the SecurePrefs
 * SharedPreferences, keyed by the data key, and persists across calls within a test.
 */
package com.galbelix.cardnowp.module

import android.content.Context
import android.hardware.biometrics.BiometricManager
import com.facebook.react.bridge.JavaOnlyMap
import host.FingerprintSensor
import host.ReactHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

@RunWith(RobolectricTestRunner::class)
class BiometricModuleTest {
    private val host = ReactHost()
    private val module = host.module<BiometricModule>("BiometricModule")
    private val prompt = JavaOnlyMap.of("title", "Unlock")

    /** Runs [call], then answers the prompt it opens with [finger], and gives what JavaScript received. */
    private fun withFinger(finger: () -> Unit, call: () -> Unit): List<Pair<String, Any?>> {
        // The prompt opens only after the host has idled, so FingerprintSensor must not answer
        // before that; the second idle lets the outcome reach the promise.
        call()
        host.idle()
        finger()
        host.idle()
        return host.take()
    }

    private fun encrypt(key: String, value: String) =
        withFinger(FingerprintSensor::succeed) { module.encrypt(key, value, prompt, host.promise()) }

    private fun decrypt(key: String, finger: () -> Unit = FingerprintSensor::succeed) =
        withFinger(finger) { module.decrypt(key, prompt, host.promise()) }

    /**
     * probeCredential answers without any prompt, so the reply can be taken at once and must be
     * exactly one pair; its value is a status string such as intact or broken.
     */
    private fun probe(key: String): Any? {
        module.probeCredential(key, host.promise())
        return host.take().single().second
    }

    @Test
    fun isBiometricAvailableFollowsTheDevice() {
        module.isBiometricAvailable(host.promise())
        Shadow.extract<ShadowBiometricManager>(
            RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        module.isBiometricAvailable(host.promise())

        // The device state is switched between the two calls, so the first resolves true and the
        // second false.
        assertEquals(listOf("resolve" to true, "resolve" to false), host.take())
    }

    @Test
    fun encryptsUnderAFingerAndDecryptsEachKeyBack() {
        assertEquals(listOf("resolve" to "Data encrypted and saved successfully"), encrypt("THREEDS_TOKEN", "3ds-secret"))
        assertEquals(listOf("resolve" to "Data encrypted and saved successfully"), encrypt("PIN", "2468"))

        // The ciphertext and the IV are stored as two separate entries, named after the data key
        // with the suffixes _encryptedData and _iv.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SecurePrefs", Context.MODE_PRIVATE)
        assertNotNull(prefs.getString("PIN_encryptedData", null))
        assertNotNull(prefs.getString("PIN_iv", null))
        assertEquals(listOf("resolve" to "3ds-secret"), decrypt("THREEDS_TOKEN"))
        assertEquals(listOf("resolve" to "2468"), decrypt("PIN"))
    }

    @Test
    fun probeAndClearFollowTheKey() {
        // A key with nothing stored probes as broken, the same state that clearKeyAndData leaves
        // behind.
        assertEquals("broken", probe("THREEDS_TOKEN"))
        encrypt("THREEDS_TOKEN", "3ds-secret")
        assertEquals("intact", probe("THREEDS_TOKEN"))

        module.clearKeyAndData("THREEDS_TOKEN", host.promise())

        assertEquals(listOf("resolve" to true), host.take())
        assertEquals("broken", probe("THREEDS_TOKEN"))
        // After clearing, decrypt rejects straight away with DATA_NOT_FOUND, so no finger or idle
        // is needed before take.
        module.decrypt("THREEDS_TOKEN", prompt, host.promise())
        assertEquals(listOf("reject" to "DATA_NOT_FOUND: No data found for key: THREEDS_TOKEN"), host.take())
    }

    @Test
    fun decryptWithoutDataRejectsWithoutAPrompt() {
        module.decrypt("PIN", prompt, host.promise())
        host.idle()

        assertEquals(listOf("reject" to "DATA_NOT_FOUND: No data found for key: PIN"), host.take())
        // The rejection comes before any prompt opens, so the sensor has nothing left open to
        // answer.
        assertFalse(FingerprintSensor.isOpen())
    }

    @Test
    fun promptErrorsRejectByKind() {
        encrypt("PIN", "2468")

        // Each decrypt opens a fresh prompt on the same stored PIN; codes 13 and 10 both reject as
        // a user cancel, while 7 rejects as too many attempts.
        assertEquals(listOf("reject" to "USER_CANCELED: User canceled the operation"), decrypt("PIN") { FingerprintSensor.fail(13) })
        assertEquals(listOf("reject" to "USER_CANCELED: User canceled the operation"), decrypt("PIN") { FingerprintSensor.fail(10) })
        assertEquals(listOf("reject" to "AUTHENTICATION_FAILED: Too many attempts. Try again later."), decrypt("PIN") { FingerprintSensor.fail(7) })
    }

    @Test
    fun encryptWithoutACurrentActivityRejects() {
        // onHostDestroy leaves the context with no current activity, so encrypt rejects at once
        // with NO_ACTIVITY and never opens a prompt.
        host.reactContext.onHostDestroy()

        module.encrypt("PIN", "2468", prompt, host.promise())

        assertEquals(listOf("reject" to "NO_ACTIVITY: No activity attached"), host.take())
    }
}
