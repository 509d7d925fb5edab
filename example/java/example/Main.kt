/*
 * The example: plays React Native's part under Robolectric on a calls file (-Dcalls=FILE), one
 * call a line, and prints after each line what JavaScript would receive. See README.md.
 */
package example

import android.content.ContentUris
import android.hardware.biometrics.BiometricManager
import android.provider.MediaStore
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixrerex.core.cdn.CDNDownloadListener
import com.ixrerex.core.preload.a_2
import com.ixrerex.core.preload.e
import com.jallelor.sdk.flow.FlowProvider
import com.jallelor.sdk.flow.IntCollector
import com.jallelor.sdk.flow.StreamCollector
import host.FingerprintSensor
import host.ReactHost
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import java.io.File
import kotlin.system.exitProcess

/**
 * JUnitCore runs Session because Session needs RobolectricTestRunner to set up an Android
 * application and its shadows. The process exits with 0 only when the whole run succeeded, and
 * each failure's stack trace goes to standard error.
 */
object Main {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Session::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * State is kept across lines so that report prints, after each line, only what that line changed:
 * new gallery rows, a new launch, or a new permission request.
 */
@RunWith(RobolectricTestRunner::class)
class Session {
    private val host = ReactHost()
    /**
     * lazy builds the Expo side only when a line first names a module that host.modules lacks.
     */
    private val expo by lazy { host.expo() }
    private val resolver = RuntimeEnvironment.getApplication().contentResolver
    /**
     * Counts the gallery rows already printed; report skips every row whose cursor position is
     * below this count.
     */
    private var galleryShown = 0
    /**
     * peekNextStartedActivityForResult does not remove the launch it returns, so without this set
     * the same launch would be printed again after every later line.
     */
    private val launchesShown = mutableSetOf<Any>()
    /**
     * Compared by identity, so a request is printed once and stays silent until a new request
     * object takes its place.
     */
    private var permissionShown: Any? = null

    @Test
    fun run() {
        // The file path comes from the calls system property. Each line is trimmed, so leading
        // spaces cannot hide a # comment or an @ command.
        for (line in File(System.getProperty("calls")).readLines().map { it.trim() }) {
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            // A line that starts with @ is a host command: its name runs up to the first space,
            // and rest is everything after it, empty when there is no space. Every other line is a
            // module call. Either way, host.idle() then runs the pending work, so that callbacks
            // and events fired later are ready for report.
            if (line.startsWith("@")) command(line.substringBefore(' '), line.substringAfter(' ', "")) else call(line)
            host.idle()
            report()
        }
    }

    private fun command(name: String, rest: String) = when (name) {
        "@finish" -> host.finish()
        "@back" -> host.back()
        "@grant" -> host.grant(rest)
        "@finger" -> if (rest == "ok") FingerprintSensor.succeed() else FingerprintSensor.fail(rest.substringAfter("error ").trim().toInt())
        "@biometric" -> Shadow.extract<ShadowBiometricManager>(
            RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(rest != "none")
        "@ratelimit" -> {
            // The word none means no listener at all; any other text becomes the listener's
            // answer, parsed by toBoolean, so only true, in any letter case, answers true.
            val listener = if (rest == "none") null else CDNDownloadListener { rest.toBoolean() }
            println("  a_2.isRateLimitExceeded: ${a_2(e(listener)).isRateLimitExceeded()}")
        }
        "@collect" -> collect(rest)
        else -> error("unknown command $name")
    }

    private fun collect(rest: String) {
        // rest holds two JSON arrays separated by exactly one space, as in [1,2] ["a"]. Replacing
        // that separator with a comma and wrapping the whole in brackets yields one array of two
        // arrays: the ints first, the strings second.
        val arrays = JsonParser.parseString("[${rest.replace("] [", "],[")}]").asJsonArray
        val ints = arrays[0].asJsonArray.map { it.asInt }
        val items = arrays[1].asJsonArray.map { it.asString }
        // Each collector gets its own FlowProvider holding only the list it reads. received is
        // printed after runBlocking returns, so it shows everything that was collected.
        val intOwner = FlowProvider(ints, emptyList())
        runBlocking { IntCollector(intOwner).collectIntFlow() }
        println("  IntCollector.collectIntFlow: owner holds ${intOwner.received}")
        val itemOwner = FlowProvider(emptyList(), items)
        runBlocking { StreamCollector(itemOwner).collectFlow(this) }
        println("  StreamCollector.collectFlow: owner holds ${itemOwner.received}")
    }

    private fun call(line: String) {
        val target = line.substringBefore(' ')
        val moduleName = target.substringBefore('.')
        val methodName = target.substringAfter('.')
        val args = JsonParser.parseString(line.substringAfter(' ', "[]")).asJsonArray
        val module = host.modules[moduleName]
        if (module == null) {
            host.callExpo(expo, moduleName, methodName, convert(args) as JavaOnlyArray)
        } else if (methodName == "getConstants") {
            println("  constants: ${(module as com.facebook.react.bridge.BaseJavaModule).constants}")
        } else {
            val method = module.javaClass.methods.single { it.name == methodName && it.isAnnotationPresent(ReactMethod::class.java) }
            val json = args.iterator()
            // Parameters are filled in order. A Callback is made by the host and named after the
            // parameter, a Promise is made by the host, and neither takes a JSON value; every
            // other parameter consumes the next JSON element, so too few elements makes next
            // throw.
            val values = method.parameters.map { parameter ->
                when (parameter.type) {
                    com.facebook.react.bridge.Callback::class.java -> host.callback(parameter.name)
                    com.facebook.react.bridge.Promise::class.java -> host.promise()
                    else -> argument(parameter.type, json.next())
                }
            }
            method.invoke(module, *values.toTypedArray())
        }
    }

    /**
     * JSON null becomes null whatever the declared type. Only String, int, double, boolean and
     * ReadableMap parameters are converted; any other type stops the run.
     */
    private fun argument(type: Class<*>, value: JsonElement): Any? = when {
        value.isJsonNull -> null
        type == String::class.java -> value.asString
        type == Int::class.javaPrimitiveType -> value.asInt
        type == Double::class.javaPrimitiveType -> value.asDouble
        type == Boolean::class.javaPrimitiveType -> value.asBoolean
        type == ReadableMap::class.java -> convert(value)
        else -> error("no conversion to $type")
    }

    /**
     * Builds the bridge's own map and array types recursively, the way JavaScript values arrive.
     * Every JSON number becomes a double, so 4 becomes 4.0, and object entries are passed to
     * JavaOnlyMap.of as alternating keys and values.
     */
    private fun convert(value: JsonElement): Any? = when (value) {
        is JsonObject -> JavaOnlyMap.of(*value.entrySet().flatMap { listOf(it.key, convert(it.value)) }.toTypedArray())
        is JsonArray -> JavaOnlyArray.from(value.map { convert(it) })
        else -> if (value.isJsonNull) null else value.asJsonPrimitive.let { if (it.isNumber) it.asDouble else if (it.isBoolean) it.asBoolean else it.asString }
    }

    private fun report() {
        for ((what, value) in host.take()) println("  $what: $value")
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.RELATIVE_PATH)
        // Rows are sorted by _ID, so new inserts come last and rows already printed are skipped by
        // position. Each new image is opened to count its bytes, and galleryShown then becomes the
        // total, so with two rows before and three now, only the third is printed.
        resolver.query(images, columns, null, null, MediaStore.Images.Media._ID)!!.use { row ->
            while (row.moveToNext()) {
                if (row.position < galleryShown) continue
                val bytes = resolver.openInputStream(ContentUris.withAppendedId(images, row.getLong(0)))!!.use { it.readBytes().size }
                println("  gallery: ${row.getString(1)}, ${row.getString(2)}, ${row.getString(3)}, $bytes bytes")
            }
            galleryShown = row.count
        }
        val launched = shadowOf(host.activity).peekNextStartedActivityForResult()
        // Only launches that name a component explicitly are printed.
        if (launched != null && launched.intent.component != null && launchesShown.add(launched)) {
            println("  launched for result ${launched.requestCode}: ${launched.intent.component!!.className} ${launched.intent.extras}")
        }
        val requested = shadowOf(host.activity).lastRequestedPermission
        if (requested != null && requested !== permissionShown) {
            println("  permission request ${requested.requestCode}: ${requested.requestedPermissions.joinToString()}")
            permissionShown = requested
        }
    }
}
