// Stand-in for the brokerage's endpoints that the invest-2 jobs call (an account's settings): part of the stand-in
// backend; StandInBackend's dispatcher hands these paths on. It keeps each brokerage account's dividend reinvestment
// setting as the app sets it, and answers the app's reads from it. Not the real backend.
package com.velvomex.stub.backend

import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class Invest2Endpoints(private val signIn: SignInEndpoints, private val invest: InvestEndpoints) {

    /** Each account's dividend reinvestment setting ("on" or "off"), by account id; an account starts with it off. */
    val dividendReinvestment: MutableMap<String, String> = ConcurrentHashMap()

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        DIVIDEND_REINVESTMENT.matchEntire(path)?.let { match ->
            val (userId, accountId) = match.destructured
            if (!owns(userId, accountId)) return error(404, "No such account")
            if (request.method == "POST") {
                val setting = SETTING.find(request.body.readUtf8())?.groupValues?.get(1) ?: return error(400, "setting must be on or off")
                return signIn.signedIn(request, path, segment = 3) { dividendReinvestment[accountId] = setting; "{}" }
            }
            return signIn.signedIn(request, path, segment = 3) {
                """{"dividendReinvestment": {"setting": "${dividendReinvestment[accountId] ?: "off"}"}}"""
            }
        }
        return null
    }

    /** Whether [accountId] is one of the accounts of the customer [userId]. */
    private fun owns(userId: String, accountId: String): Boolean {
        val customer = signIn.customers.values.firstOrNull { it.id.toString() == userId } ?: return false
        return customer.accounts.indices.any { invest.accountId(customer, it) == accountId }
    }

    private fun error(code: Int, message: String) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody("""{"errors": [{"namespace": "brokerage", "code": $code, "message": "$message"}]}""")

    private companion object {
        val DIVIDEND_REINVESTMENT = Regex("/brokerage/users/([^/]+)/accounts/([^/]+)/dividendReinvestment")
        val SETTING = Regex("\"setting\"\\s*:\\s*\"(on|off)\"")
    }
}
