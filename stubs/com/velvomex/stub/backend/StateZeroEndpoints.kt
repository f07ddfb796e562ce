// Stand-in for the customers service's calls the state-zero screen makes (part "start-home"): the user's
// capability to pay for a subscription, and their answer to the "state-zero" question (the invest path they
// picked), kept per customer. Not the real backend; StandInBackend's dispatcher hands each call on to it.
package com.velvomex.stub.backend

import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class StateZeroEndpoints(private val signIn: SignInEndpoints) {

    /** Each customer's answer to a question, by the customer's email and the question's id. */
    val answers: MutableMap<Pair<String, String>, String> = ConcurrentHashMap()

    /** The answer for [path], or null when the call isn't one of these. */
    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        CAPABILITIES.matchEntire(path)?.let {
            // A customer with no linked bank has nothing to pay a subscription from.
            return signIn.signedIn(request, path, segment = 4) { customer ->
                val capability = if (customer.bankAccount == null) "CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION"
                else "CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_FROM_EXTERNAL_FUNDING"
                """{"capabilities": {"capabilityToPayForSubscription": "$capability"}}"""
            }
        }
        val question = QUESTION.matchEntire(path)?.groupValues?.get(1) ?: return null
        val customer = signIn.bearer(request) ?: return MockResponse().setResponseCode(401)
        return when (request.method) {
            "PUT" -> {
                val value = JSONObject(request.body.clone().readUtf8()).getJSONObject("answer").getString("value")
                answers[customer.email to question] = value
                json("{}")
            }
            else -> json(
                JSONObject().put(
                    "question",
                    JSONObject().put("answer", answers[customer.email to question]?.let { JSONObject().put("value", it) } ?: JSONObject.NULL),
                ).toString(),
            )
        }
    }

    private fun json(body: String) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body)

    private companion object {
        val CAPABILITIES = Regex("/customers/v1/users/([^/]+)/capabilities")
        val QUESTION = Regex("/customers/v1/questions/([^/]+)")
    }
}
