/*
 * Host stand-in for the fingerprint sensor: a Robolectric shadow of the framework BiometricPrompt
 * (registered in robolectric.properties) that records what authenticate() is given and answers the
 * open prompt, on its executor, with success (holding that same CryptoObject) or an error code.
 */
package host;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

@Implements(BiometricPrompt.class)
public class FingerprintSensor {
    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
                                BiometricPrompt.AuthenticationCallback callback) {
        // The cancellation signal is ignored, so the prompt stays open until succeed or fail;
        // Android dismisses the prompt when the signal is cancelled.
        FingerprintSensor.crypto = crypto;
        FingerprintSensor.executor = executor;
        FingerprintSensor.callback = callback;
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, cancel, executor, callback);
    }

    /** Whether a prompt waits for a finger. */
    public static boolean isOpen() {
        return callback != null;
    }

    /** A recognised finger: the prompt succeeds with the CryptoObject it was given. */
    public static void succeed() {
        BiometricPrompt.AuthenticationCallback answered = close();
        BiometricPrompt.AuthenticationResult result =
                new BiometricPrompt.AuthenticationResult(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
        executor.execute(() -> answered.onAuthenticationSucceeded(result));
    }

    /** The prompt ends with a framework error code (10 user canceled, 13 negative button, 7 lockout). */
    public static void fail(int errorCode) {
        BiometricPrompt.AuthenticationCallback answered = close();
        String text = errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT
                ? "Too many attempts. Try again later." : "Biometric error " + errorCode;
        executor.execute(() -> answered.onAuthenticationError(errorCode, text));
    }

    private static BiometricPrompt.AuthenticationCallback close() {
        if (callback == null) {
            throw new IllegalStateException("No biometric prompt is open");
        }
        BiometricPrompt.AuthenticationCallback open = callback;
        callback = null;
        return open;
    }
}
