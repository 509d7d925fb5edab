/*
 * Tests GPayModule's callback-based wallet calls under Robolectric. Every call in a test shares
 * the two callbacks named ok and error. reply idles the host, expects exactly one callback, and
 * turns its ReadableMap body {code, message, data} into a HashMap in which numbers read back as
 * doubles, so network 4 becomes 4.0. Calls that open a wallet screen need host.finish() to deliver
 * the screen's result before there is a reply. push adds a card and returns its issuerTokenId, so
 * later steps can list, query and match that card.
 */
package com.galbelix.cardnowp.module

import android.app.Activity
import com.facebook.react.bridge.ReadableMap
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import host.ReactHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GPayModuleTest {
    private val host = ReactHost()
    private val module = host.module<GPayModule>("GPayModuleSDK")
    /**
     * The callback's name is what host.take() reports as the first half of each pair, which is how
     * ok is told apart from error.
     */
    private val ok = host.callback("ok")
    private val error = host.callback("error")

    /** The one reply of the last call: which callback and its {code, message, data} (numbers as doubles). */
    private fun reply(): Pair<String, Map<String, Any?>> {
        host.idle()
        // single fails the test if the call answered more than once or not at all.
        val (callback, body) = host.take().single()
        return callback to (body as ReadableMap).toHashMap()
    }

    @Suppress("UNCHECKED_CAST")
    private fun data() = reply().second["data"] as Map<String, Any?>

    private fun push(lastDigits: String): String {
        // lastDigits can be a whole card number; the listing reduces it to the last four digits,
        // so 4111111111111111 shows up as fpanLastFour 1111.
        module.pushTokenize("""{"displayName":"Blue","lastDigits":"$lastDigits","network":4,"tokenServiceProvider":4,"name":"Ann Lee"}""", ok, error)
        host.finish()
        val (callback, body) = reply()
        // Every success arrives through ok with code 0000.
        assertEquals("ok" to "0000", callback to body["code"])
        return (body["data"] as Map<*, *>)["issuerTokenId"] as String
    }

    @Test
    fun isGooglePlayServicesAvailableAnswersFromTheHost() {
        module.isGooglePlayServicesAvailable(ok)

        // The Robolectric host has no Play Services, so the answer is false, yet it still comes
        // through ok with code 0000 and SUCCESS.
        assertEquals("ok" to mapOf("code" to "0000", "message" to "SUCCESS", "data" to mapOf("isGooglePlayServicesAvailable" to false)), reply())
    }

    @Test
    fun pushedCardsAreListedWithTheirStatus() {
        val first = push("4111111111111111")
        val second = push("5454")

        module.listTokens(ok, error)
        val tokens = data()["listTokens"] as List<*>
        // Tokens are listed in the order they were pushed, and the first pushed card is the
        // default.
        assertEquals(listOf(first, second), tokens.map { (it as Map<*, *>)["issuerTokenId"] })
        val card = tokens[0] as Map<*, *>
        assertEquals(mapOf("issuerTokenId" to first, "dpanLastFour" to card["dpanLastFour"], "fpanLastFour" to "1111", "issuerName" to "Blue",
            "portfolioName" to "Blue", "isDefaultToken" to true, "network" to 4.0, "tokenServiceProvider" to 4.0, "tokenState" to 5.0), card)
        // dpanLastFour is generated rather than taken from the input, so the test pins only its
        // length of four.
        assertEquals(4, (card["dpanLastFour"] as String).length)

        module.getTokenStatus(4, second, ok, error)
        assertEquals(mapOf("tokenStatus" to 5.0, "isSelected" to false), data())
        // The cardholder name passed to pushTokenize must never appear in any log line under the
        // GPayModule tag.
        assertFalse(ShadowLog.getLogsForTag("GPayModule").any { "Ann Lee" in it.msg })
    }

    @Test
    fun isTokenizedMatchesTheLastFourDigits() {
        push("4111111111111111")

        // Matching goes by the last four digits: 4111111111111111 matches the pushed card, while
        // 4000000000000002 ends in 0002 and does not.
        module.isTokenized(4, 4, "4111111111111111", ok, error)
        assertEquals(true, data()["isTokenized"])
        module.isTokenized(4, 4, "4000000000000002", ok, error)
        assertEquals(false, data()["isTokenized"])
    }

    @Test
    fun walletIdExistsOnceACardIsAdded() {
        module.getActiveWalletId(ok, error)
        // Before any card is added there is no wallet, and the call fails through error with code
        // 15002.
        assertEquals("error" to "15002", reply().let { it.first to it.second["code"] })

        push("5454")
        module.getActiveWalletId(ok, error)
        assertNotNull(data()["activeWalletId"])
    }

    @Test
    fun environmentAndHardwareId() {
        module.getEnvironment(ok, error)
        assertEquals("SANDBOX", data()["environment"])
        module.getStableHardwareId(ok, error)
        val id = data()["stableHardwareId"]
        // A second call returns the same id, which shows the id is stable across calls.
        module.getStableHardwareId(ok, error)
        assertEquals(id, data()["stableHardwareId"])
    }

    @Test
    fun tokenizeActivatesTheCard() {
        // An empty string is not valid JSON, so the call is answered at once with 0001 and there
        // is no screen to finish.
        module.tokenize("", ok, error)
        assertEquals("error" to "0001", reply().let { it.first to it.second["code"] })

        module.tokenize("""{"issuerTokenId":"issuer-7","displayName":"Tap","network":3,"tokenServiceProvider":3}""", ok, error)
        host.finish()
        assertEquals("ok" to mapOf("code" to "0000", "message" to "SUCCESS", "data" to null), reply())

        module.getTokenStatus(3, "issuer-7", ok, error)
        assertEquals(5.0, data()["tokenStatus"])
    }

    @Test
    fun failuresOfTheWalletCarryTheirCode() {
        module.pushTokenize("not json", ok, error)
        assertEquals("error" to "0001", reply().let { it.first to it.second["code"] })

        module.getTokenStatus(3, "unknown", ok, error)
        // An unknown token fails with 15003, and the code is repeated at the start of the message.
        assertEquals("error" to mapOf("code" to "15003", "message" to "15003: Token not found", "data" to null), reply())
    }

    @Test
    fun resultListenersTakeOnlyTheirOwnResultOnce() {
        // Each launch is paired with the request code its result must carry: 300 for pushTokenize
        // and 301 for tokenize. For each one, a result under request 999 is ignored. The first
        // result under the matching code is answered: RESULT_CANCELED as 0002 CANCEL, and result
        // code 2 as code "2" with ERROR. A second result under the same code gets nothing, so each
        // listener answers exactly once.
        val launches = mapOf<Int, () -> Unit>(
            300 to { module.pushTokenize("""{"lastDigits":"1234"}""", ok, error) },
            301 to { module.tokenize("""{"issuerTokenId":"issuer-8"}""", ok, error) })
        for ((requestCode, launch) in launches) {
            for ((resultCode, code) in listOf(Activity.RESULT_CANCELED to "0002", 2 to "2")) {
                launch()
                host.reactContext.onActivityResult(host.activity, 999, Activity.RESULT_OK, null)
                assertEquals(emptyList<Any>(), host.take())
                host.reactContext.onActivityResult(host.activity, requestCode, resultCode, null)
                val message = if (code == "0002") "CANCEL" else "ERROR"
                assertEquals("error" to mapOf("code" to code, "message" to message, "data" to null), reply())
                host.reactContext.onActivityResult(host.activity, requestCode, Activity.RESULT_OK, null)
                assertEquals(emptyList<Any>(), host.take())
            }
        }
    }

    @Test
    fun sendEventRoutesByEventName() {
        val base = host.module<BaseModule>("BaseModule")
        val body = BaseModule.sendResultData("0000", "SUCCESS", null)

        // EventResult goes to the first callback, while EventError and EventState go to the
        // second. When the callback an event needs is null, nothing is sent, so the last two calls
        // add no replies and the expected list holds three.
        for (event in listOf("EventResult", "EventError", "EventState")) base.sendEvent("T", event, ok, error, body)
        base.sendEvent("T", "EventResult", null, error, body)
        base.sendEvent("T", "EventError", ok, null, "text")

        assertEquals(listOf("ok" to body, "error" to body, "error" to body), host.take())
    }

    /** A wallet whose environment task ends without an exception, as a cancelled task does. */
    @Implements(TapAndPayClient::class)
    class CancelledWallet {
        @Implementation
        fun getEnvironment(): Task<String> = Tasks.forCanceled()
    }

    @Test
    @Config(shadows = [CancelledWallet::class], instrumentedPackages = ["com.google.android.gms.tapandpay"])
    fun aFailureWithoutExceptionIsAnError() {
        module.getEnvironment(ok, error)

        // A task that ends without an exception is still reported as 0001 ERROR with null data.
        assertEquals("error" to mapOf("code" to "0001", "message" to "ERROR", "data" to null), reply())
    }
}
