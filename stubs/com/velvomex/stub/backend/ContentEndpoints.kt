// Stand-in for the servers' content side (part "content"): the checking balance the home-screen widget draws, kept
// here per user. Not the real backend; StandInBackend's dispatcher hands each call on to it.
package com.velvomex.stub.backend

import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class ContentEndpoints(private val backend: StandInBackend) {

    /** A user's checking balance as the bank holds it: available and pending amounts, and the card's last four digits. */
    class CheckingBalance(val available: Double, val pending: Double, val last4Pan: String?)

    /** The checking balances the bank holds, by user id. */
    val checkingBalances: MutableMap<String, CheckingBalance> = ConcurrentHashMap()

    /** The bank books a balance for the user signed up with [email]. */
    fun setCheckingBalance(email: String, available: Double, pending: Double = 0.0, last4Pan: String? = null) {
        val userId = backend.state.users.entries.first { it.value == email }.key
        checkingBalances[userId] = CheckingBalance(available, pending, last4Pan)
    }

    /** The answer for [path], or null when the call isn't one of these. */
    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        BANK_BALANCE_WIDGET.matchEntire(path)?.let { match ->
            val userId = match.groupValues[1]
            if (userId !in backend.state.users) return error(404, "Not found")
            val balance = checkingBalances[userId] ?: return error(404, "No checking account")
            return json(
                JSONObject().put(
                    "bankBalanceWidget",
                    JSONObject()
                        .put("balance", JSONObject().put("available", money(balance.available)).put("pending", money(balance.pending)))
                        .put("last4Pan", balance.last4Pan ?: JSONObject.NULL),
                ),
            )
        }
        return null
    }

    private fun money(value: Double) = JSONObject().put("value", value).put("currency", "USD")

    private fun json(body: JSONObject) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun error(code: Int, message: String) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody(JSONObject().put("errors", org.json.JSONArray().put(JSONObject().put("message", message))).toString())

    private companion object {
        val BANK_BALANCE_WIDGET = Regex("/checking/api/v1/users/([^/]+)/widgets/bankBalance")
    }
}
