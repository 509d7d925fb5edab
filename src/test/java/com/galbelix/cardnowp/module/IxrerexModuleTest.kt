/*
 * Tests IxrerexModule under Robolectric. Its replies reach JavaScript as events, and events()
 * turns each body into a map shaped {code, message, data}. start checks for the camera permission,
 * then the token, then the datacenter given to initialize, and only after that launches
 * IxrerexActivity for a result. verify grants the permission, initializes, starts, and then hands
 * back an IxrerexResult in the intent extra, by default under request code 101, so each test can
 * shape the outcome. The file also covers the module's constants, root detection and the
 * rate-limit answer.
 */
package com.galbelix.cardnowp.module

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.facebook.react.bridge.ReadableMap
import com.galbelix.cardnowp.R
import com.ixrerex.core.cdn.CDNDownloadListener
import com.ixrerex.core.preload.a_2
import com.ixrerex.core.preload.e
import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory
import com.ixrerex.sdk.credentials.IxrerexCredentialInfo
import com.ixrerex.sdk.result.IxrerexError
import com.ixrerex.sdk.result.IxrerexFaceResult
import com.ixrerex.sdk.result.IxrerexIDResult
import com.ixrerex.sdk.result.IxrerexResult
import com.scottyab.rootbeer.RootBeer
import host.ReactHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IxrerexModuleTest {
    private val host = ReactHost()
    private val module = host.module<IxrerexModule>("IxrerexMobileSDK")
    private val idInfo = IxrerexCredentialInfo("id-1", IxrerexCredentialCategory.ID)
    private val faceInfo = IxrerexCredentialInfo("face-1", IxrerexCredentialCategory.FACE)
    /**
     * Every ID field maps to its own name followed by -value, so the test can check that each
     * field passes into idResult unchanged.
     */
    private val idFields = listOf("issuingCountry", "idType", "firstName", "lastName", "dateOfBirth", "issuingDate", "expiryDate",
        "documentNumber", "personalNumber", "gender", "nationality", "placeOfBirth", "country", "city", "subdivision", "postalCode",
        "mrzLine1", "mrzLine2", "mrzLine3").associateWith { "$it-value" }

    /** What JavaScript received as events, bodies as plain maps. */
    private fun events() = host.take().map { (what, body) -> what to (body as ReadableMap).toHashMap() }

    private fun result(code: String, message: String, data: Map<String, Any?>?) = mapOf("code" to code, "message" to message, "data" to data)

    /** Starts the verification screen, then hands [result] back as the SDK's screen would. */
    private fun verify(result: IxrerexResult?, requestCode: Int = 101): List<Pair<String, Map<String, Any?>>> {
        host.grant(Manifest.permission.CAMERA)
        module.initialize("token", "eu")
        module.start()
        // A null result leaves the extra out entirely, rather than storing a null value.
        val data = Intent().apply { if (result != null) putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT", result) }
        // The result always comes back as RESULT_OK; only the request code and the extra decide
        // what the module reports.
        host.reactContext.onActivityResult(host.activity, requestCode, Activity.RESULT_OK, data)
        return events()
    }

    @Test
    fun getConstants() {
        assertEquals(mapOf("SHORT" to 0, "LONG" to 1), module.constants)
    }

    @Test
    fun startChecksPermissionsThenTokenThenDatacenterBeforeLaunching() {
        module.start()
        // The first start, made without the permission, requests CAMERA under request code 303 and
        // also reports the permission as missing. Each later start fails at the next check in
        // turn, so the three errors arrive in order: permission, token, datacenter. Note that each
        // missing permission in the message is followed by a space.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(host.activity).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(303, shadowOf(host.activity).lastRequestedPermission.requestCode)

        host.grant(Manifest.permission.CAMERA)
        module.start()
        module.initialize("token", null)
        module.start()
        assertEquals(listOf("Missing permissions: CAMERA ", "AUTHORIZATION_TOKEN is null", "DATACENTER is null").map {
            "event EventError" to result("0003", it, null)
        }, events())

        module.initialize("token", "eu")
        module.start()
        val launched = shadowOf(host.activity).peekNextStartedActivityForResult().intent
        assertEquals(IxrerexActivity::class.java.name, launched.component!!.className)
        // The launch carries the token, the datacenter and the app's theme resource id as extras.
        assertEquals(listOf("token", "eu", R.style.AppThemeBuleLightIxrerex), listOf(
            launched.getStringExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN"),
            launched.getStringExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER"),
            launched.getIntExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_CUSTOM_THEME", 0)))
        // Finishing the screen without a result reports a cancel with code 0002.
        host.finish()
        assertEquals(listOf("event EventError" to result("0002", "CANCEL", null)), events())
    }

    @Test
    fun successfulResultCarriesTheIdAndFaceResults() {
        val verified = IxrerexResult(true, "account-1", "workflow-1", listOf(idInfo, faceInfo),
            mapOf("id-1" to IxrerexIDResult(idFields)), mapOf("face-1" to IxrerexFaceResult(true)), null)

        // isSuccess and passed are the strings "1" or "0", not booleans. idResult holds every
        // field plus rawBarcodeData, which is null here.
        assertEquals(listOf("event EventResult" to result("0000", "SUCCESS", mapOf("accountId" to "account-1",
            "workflowExecutionId" to "workflow-1", "isSuccess" to "1", "idResult" to idFields + ("rawBarcodeData" to null),
            "faceResult" to mapOf("passed" to "1")))), verify(verified))
    }

    @Test
    fun faceWithoutAPassedFlagIsNotPassed() {
        // passed is "0" whether the face result's flag is null, the face result is missing
        // altogether, or the flag is false.
        for (faces in listOf(mapOf("face-1" to IxrerexFaceResult(null)), emptyMap(), mapOf("face-1" to IxrerexFaceResult(false)))) {
            val verified = IxrerexResult(true, "a", "w", listOf(faceInfo), emptyMap(), faces, null)
            val data = verify(verified).single().second["data"] as Map<*, *>
            assertEquals(mapOf("passed" to "0"), data["faceResult"])
        }
    }

    @Test
    fun failedResultsAreErrorsOrCancels() {
        // A failed result that carries an error becomes 0001 ERROR, and the error's fields pass
        // through with isRetryable kept as a boolean.
        val failed = IxrerexResult(false, "a", "w", emptyList(), emptyMap(), emptyMap(), IxrerexError(true, "network", "E42", "timed out"))
        assertEquals(listOf("event EventError" to result("0001", "ERROR", mapOf("accountId" to "a", "workflowExecutionId" to "w",
            "isSuccess" to "0", "errorResult" to mapOf("isRetryable" to true, "domain" to "network", "code" to "E42", "message" to "timed out")))),
            verify(failed))

        // A failed result with no error, and a missing result, both count as a cancel.
        val neither = IxrerexResult(false, "a", "w", emptyList(), emptyMap(), emptyMap(), null)
        assertEquals(listOf("event EventError" to result("0002", "CANCEL", null)), verify(neither))
        assertEquals(listOf("event EventError" to result("0002", "CANCEL", null)), verify(null))
    }

    @Test
    fun resultsForOtherRequestsChangeNothing() {
        // A result under request 102 sends nothing, and the listener keeps waiting: the later
        // RESULT_CANCELED under 101 is still answered, as a cancel.
        assertEquals(emptyList<Any>(), verify(null, requestCode = 102))

        host.reactContext.onActivityResult(host.activity, 101, Activity.RESULT_CANCELED, Intent())
        assertEquals(listOf("event EventError" to result("0002", "CANCEL", null)), events())
    }

    @Test
    fun isRootedResolvesWhatRootBeerFinds() {
        module.isRooted(host.promise())

        // The expected value is computed by RootBeer itself on the same context, so the test does
        // not depend on whether the Robolectric environment looks rooted.
        assertEquals(listOf("resolve" to RootBeer(host.reactContext).isRooted), host.take())
    }

    @Test
    fun rateLimitIsTheListenersAnswer() {
        // isRateLimitExceeded returns whatever the listener answers, and it is false when there is
        // no listener.
        assertEquals(listOf(true, false, false), listOf(CDNDownloadListener { true }, CDNDownloadListener { false }, null).map {
            a_2(e(it)).isRateLimitExceeded()
        })
    }
}
