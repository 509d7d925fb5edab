/*
 * Host stand-in for React Native's own side of the app, which cannot run on this machine: under
 * Robolectric it builds the BridgeReactContext of the application with its message queues, makes a
 * FragmentActivity the current activity, takes the modules from the app's package, receives what
 * JavaScript would (callbacks, promises, RCTDeviceEventEmitter events) and hands screen results
 * back as ReactActivity does. It also builds Expo's module registry from the app's provider, as the
 * Expo host does. On the class path of the tests and the example only.
 */
package host

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.queue.ReactQueueConfigurationImpl
import com.facebook.react.bridge.queue.ReactQueueConfigurationSpec
import com.galbelix.cardnowp.module.CardNowPackage
import expo.modules.ExpoModulesPackageList
import expo.modules.core.ModuleRegistry
import expo.modules.kotlin.KotlinInteropModuleRegistry
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import java.security.Security
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class ReactHost {
    /** What JavaScript received, in order: (what, value), e.g. ("resolve", true) or ("event EventError", body). */
    val received = mutableListOf<Pair<String, Any?>>()

    val reactContext: BridgeReactContext = object : BridgeReactContext(RuntimeEnvironment.getApplication()) {
        // Every JavaScript module is a proxy that records only emit calls and drops all others;
        // React Native forwards each call to JavaScript.
        override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T =
            jsInterface.cast(Proxy.newProxyInstance(jsInterface.classLoader, arrayOf(jsInterface)) { _, method, args ->
                if (method.name == "emit") received.add("event ${args[0]}" to args[1])
                null
            })
    }
    val activity: FragmentActivity
    val modules: Map<String, NativeModule>

    init {
        // A new device keystore, installed as the system would.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreProvider())
        reactContext.initializeMessageQueueThreads(
            ReactQueueConfigurationImpl.create(ReactQueueConfigurationSpec.createDefault()) { throw it })
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        reactContext.onHostResume(activity)
        modules = CardNowPackage().createNativeModules(reactContext).associateBy { it.name }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : NativeModule> module(name: String): T = modules.getValue(name) as T

    /**
     * Keeps only a lone argument and records null for none or several, where React Native passes
     * every argument to JavaScript.
     */
    fun callback(name: String) = Callback { args -> received.add(name to args.singleOrNull()) }

    fun promise(): Promise = PromiseImpl(
        { args -> received.add("resolve" to args[0]) },
        { args -> (args[0] as ReadableMap).let { received.add("reject" to "${it.getString("code")}: ${it.getString("message")}") } })

    /** Takes what JavaScript received since the last take. */
    fun take(): List<Pair<String, Any?>> = received.toList().also { received.clear() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun grant(permission: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)

    /** Runs the screen that was last launched for a result and hands its result back. */
    fun finish() {
        val started = shadowOf(activity).nextStartedActivityForResult
        val screenClass = Class.forName(started.intent.component!!.className).asSubclass(Activity::class.java)
        val screen = shadowOf(Robolectric.buildActivity(screenClass, started.intent).setup().get())
        reactContext.onActivityResult(activity, started.requestCode, screen.resultCode, screen.resultIntent)
    }

    /** The user leaves the screen that was last launched for a result. */
    fun back() {
        val started = shadowOf(activity).nextStartedActivityForResult
        reactContext.onActivityResult(activity, started.requestCode, Activity.RESULT_CANCELED, null)
    }

    /** Expo's module registry over the app's modules provider and the React context that [holder] keeps. */
    fun expo(holder: WeakReference<ReactApplicationContext> = WeakReference(reactContext)) =
        KotlinInteropModuleRegistry(ExpoModulesPackageList(), ModuleRegistry(emptyList(), emptyList()), holder)

    /** Calls an Expo function as the bridge does and waits until its promise settles. */
    fun callExpo(expo: KotlinInteropModuleRegistry, module: String, function: String, args: ReadableArray) {
        // Blocks the calling thread until the promise settles or 30 seconds pass; the bridge
        // itself never waits for a result.
        val settled = CountDownLatch(1)
        expo.callMethod(module, function, args, object : expo.modules.kotlin.Promise {
            override fun resolve(value: Any?) {
                received.add("resolve" to value)
                settled.countDown()
            }

            override fun reject(code: String, message: String?, cause: Throwable?) {
                received.add("reject" to "$code: $message")
                settled.countDown()
            }
        })
        check(settled.await(30, TimeUnit.SECONDS)) { "$module.$function did not settle" }
    }
}
