/*
 * Exposes biometric-gated encryption and decryption of string values to JavaScript through a React
 * Native bridge module. An AES key in the Android Keystore requires user authentication, so each
 * encrypt or decrypt first builds a Cipher and then hands it to a BiometricPrompt. The actual
 * doFinal runs only in the success callback. Ciphertext and IV are stored Base64-encoded in
 * private SharedPreferences under names derived from the caller's key. Every bridge method settles
 * its Promise itself, except on paths where the prompt callback never fires.
 */
package com.galbelix.cardnowp.module

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class BiometricModule(context: ReactApplicationContext?) : BaseModule(context) {


    /**
     * Created on first use from whichever activity is current then, and reused afterwards.
     */
    private var biometricManager: BiometricManager? = null
    /**
     * Stays null if the module was built with a null context; edits then silently do nothing, and
     * decrypt reports DATA_NOT_FOUND.
     */
    private val sharedPreferences: SharedPreferences? by lazy {
        context?.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    }

    override fun getName(): String = "BiometricModule"

    @ReactMethod
    fun isBiometricAvailable(promise: Promise) {
        if (biometricManager == null) {
            biometricManager = currentActivity?.let { BiometricManager.from(it) }
        }
        // With no activity the manager stays null, so can is null and the result is false, not an
        // error.
        val can = biometricManager?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        promise.resolve(can == BiometricManager.BIOMETRIC_SUCCESS)
    }

    /**
     * Only THREEDS_TOKEN gets its own Keystore entry; every other key name shares KEY_ALIAS, so
     * for example "A" and "B" encrypt with the same AES key.
     */
    private fun aliasFor(key: String): String =
        if (key == "THREEDS_TOKEN") "MyBiometricKeyAlias_3DS" else KEY_ALIAS

    @Throws(
        InvalidAlgorithmParameterException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    /**
     * Replaces any existing entry under the same alias. Because the key is invalidated by
     * biometric enrollment, adding a new fingerprint later makes cipher init throw
     * KeyPermanentlyInvalidatedException.
     */
    private fun generateKey(key: String) {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        val keySpec = KeyGenParameterSpec.Builder(
            aliasFor(key),
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(true)
            .setInvalidatedByBiometricEnrollment(true)
            .build()

        keyGenerator.init(keySpec)
        keyGenerator.generateKey()
    }

    /**
     * Treats a missing alias and any init failure (invalidation included) alike as false, which is
     * what makes encrypt regenerate the key.
     */
    private fun isKeyValid(key: String): Boolean {
        return try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            if (!keyStore.containsAlias(aliasFor(key))) {
                return false
            }

            val secretKey = keyStore.getKey(aliasFor(key), null) as SecretKey
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // Init does not need authentication for this key, because authentication is enforced
            // on the operation that runs after the prompt.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)  // just init; no doFinal
            true
        } catch (_: Exception) {
            false
        }
    }


    /**
     * Returns null on any failure rather than throwing, so callers map that case to KEY_INVALID.
     * The decrypt path requires the IV saved at encryption time.
     */
    private fun getCipher(mode: Int, key: String, iv: ByteArray? = null): Cipher? {
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            val secretKey = keyStore.getKey(aliasFor(key), null) as SecretKey
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

            if (mode == Cipher.ENCRYPT_MODE) {
                // Let the provider generate a fresh IV securely
                cipher.init(mode, secretKey)
            } else {
                // For decryption, provide the IV explicitly
                cipher.init(mode, secretKey, IvParameterSpec(iv))
            }

            return cipher
        } catch (_: Exception) {
            return null
        }
    }


    @ReactMethod
    fun encrypt(key: String, value: String, promptInfo: ReadableMap, promise: Promise) {
        try {
            // Must run before getCipher, otherwise a missing or invalidated key would make
            // getCipher return null.
            if (!isKeyValid(key)) generateKey(key)
            val cipher = getCipher(Cipher.ENCRYPT_MODE, key)
            if (cipher == null) {
                promise.reject("KEY_INVALID", "Failed to initialize cipher")
                return
            }

            showBiometricPrompt(promptInfo, promise, cipher) { authenticatedCipher ->
                try {
                    // Kotlin's toByteArray encodes as UTF-8, matching the UTF-8 decode in decrypt.
                    val encryptedData = authenticatedCipher.doFinal(value.toByteArray())
                    // Read after the cipher has run; this is the provider-chosen IV that decrypt
                    // needs, so it is saved next to the ciphertext.
                    val iv = authenticatedCipher.iv
                    sharedPreferences?.edit()?.apply {
                        // For key "PIN" this writes "PIN_encryptedData" and "PIN_iv". The later
                        // apply() commits both asynchronously.
                        putString("${key}$ENCRYPTED_DATA_SUFFIX", Base64.encodeToString(encryptedData, Base64.DEFAULT))
                        putString("${key}$IV_SUFFIX", Base64.encodeToString(iv, Base64.DEFAULT))
                        apply()
                    }
                    promise.resolve("Data encrypted and saved successfully")
                } catch (e: Exception) {
                    promise.reject("ENCRYPTION_FAILED", e)
                }
            }
        } catch (e: Exception) {
            // With a usable key in place, generation did not fail: the prompt's setup did.
            promise.reject(if (isKeyValid(key)) "ENCRYPTION_FAILED" else "GENERATE_KEY_FAILED", e)
        }
    }


    @ReactMethod
    fun decrypt(key: String, promptInfo: ReadableMap, promise: Promise) {
        // Both entries must be present; a partial write or a cleared key yields DATA_NOT_FOUND
        // before any prompt is shown.
        val encryptedData = sharedPreferences?.getString("${key}$ENCRYPTED_DATA_SUFFIX", null)
        val iv = sharedPreferences?.getString("${key}$IV_SUFFIX", null)

        if (encryptedData == null || iv == null) {
            promise.reject("DATA_NOT_FOUND", "No data found for key: $key")
            return
        }

        try {
            val encryptedBytes = Base64.decode(encryptedData, Base64.DEFAULT)
            // If the Keystore key was regenerated since these values were saved, either init fails
            // here (KEY_INVALID) or doFinal fails after the prompt (DECRYPTION_FAILED).
            val cipher = getCipher(Cipher.DECRYPT_MODE, key, Base64.decode(iv, Base64.DEFAULT))
            if (cipher == null) {
                promise.reject("KEY_INVALID", "Failed to initialize cipher")
                return
            }

            showBiometricPrompt(promptInfo, promise, cipher) { authenticatedCipher ->
                try {
                    val decryptedData = authenticatedCipher.doFinal(encryptedBytes)
                    promise.resolve(String(decryptedData, Charsets.UTF_8))
                } catch (e: Exception) {
                    promise.reject("DECRYPTION_FAILED", e)
                }
            }
        } catch (e: Exception) {
            promise.reject("DECRYPTION_FAILED", e)
        }
    }


    /**
     * Binds the given cipher to the prompt as a CryptoObject, so onAuthenticated receives the
     * cipher unlocked for one operation. The promise is rejected here on a missing activity, a
     * cancel or an error, and resolved by the caller's callback.
     */
    private fun showBiometricPrompt(promptInfo: ReadableMap, promise: Promise, cipher: Cipher, onAuthenticated: (Cipher) -> Unit) {
        val activity = currentActivity as? FragmentActivity
        if (activity == null) {
            promise.reject("NO_ACTIVITY", "No activity attached")
            return
        }

        // Missing prompt fields fall back to fixed English defaults.
        val title = promptInfo.getString("title") ?: "Biometric Authentication"
        val subtitle = promptInfo.getString("subtitle") ?: "Authenticate to proceed"
        val negativeButtonText = promptInfo.getString("negativeButtonText") ?: "Cancel"

        val authCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // If the result carries no cipher, nothing is called and the promise stays
                // unsettled.
                result.cryptoObject?.cipher?.let { onAuthenticated(it) }
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // A non-matching fingerprint is not an error here; the prompt stays open, and only
                // terminal errors reach this branch.
                when (errorCode) {
                    BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON ->
                        promise.reject("USER_CANCELED", "User canceled the operation")
                    else ->
                        promise.reject("AUTHENTICATION_FAILED", errString.toString())
                }
            }
        }

        val biometricPrompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), authCallback)
        val biometricPromptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setNegativeButtonText(negativeButtonText)
            .build()

        // authenticate must be called on the UI thread, while bridge methods run on a background
        // thread.
        reactApplicationContext.runOnUiQueueThread {
            biometricPrompt.authenticate(biometricPromptInfo, BiometricPrompt.CryptoObject(cipher))
        }
    }

    /**
     * Resolves "intact" or "broken" without showing a prompt. A missing alias and an invalidated
     * key are both "broken"; any other failure rejects with PROBE_FAILED.
     */
    @ReactMethod
    fun probeCredential(key: String, promise: Promise) {
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            if (!keyStore.containsAlias(aliasFor(key))) {
                promise.resolve("broken")
                return
            }
            val secretKey = keyStore.getKey(aliasFor(key), null) as SecretKey
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

            // Don’t doFinal here to avoid triggering auth; init is enough to test validity.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            // If we got here with no exception, the key is still valid.
            promise.resolve("intact")
        } catch (e: KeyPermanentlyInvalidatedException) {
            promise.resolve("broken")
        } catch (e: Exception) {
            // For any other exception, reject with code
            promise.reject("PROBE_FAILED", e.message, e)
        }
    }


    @ReactMethod
    fun clearKeyAndData(key: String, promise: Promise) {
        try {
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            if (ks.containsAlias(aliasFor(key))) {
                ks.deleteEntry(aliasFor(key))
            }
            sharedPreferences?.edit()?.apply {
                remove("${key}${ENCRYPTED_DATA_SUFFIX}")
                remove("${key}${IV_SUFFIX}")
                apply()
            }
            Log.d(TAG, "Key and data for '$key' cleared successfully")
            promise.resolve(true)
        } catch (e: Exception) {
            promise.reject("CLEAR_FAILED", "Failed to clear key and data for '$key'", e)
        }
    }

    /**
     * The suffixes are appended directly to the caller's key to form preference names. SecurePrefs
     * holds entries for all keys together.
     */
    companion object {
        private const val TAG = "BiometricModule"
        private const val KEY_ALIAS = "MyBiometricKeyAlias"
        private const val SHARED_PREFS_NAME = "SecurePrefs"
        private const val ENCRYPTED_DATA_SUFFIX = "_encryptedData"
        private const val IV_SUFFIX = "_iv"
    }
}
