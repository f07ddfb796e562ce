// Stand-in for the customers service's calls the state-zero screen makes: the user's
// capability to pay for a subscription, and their answer to the "state-zero" question (the invest path they
// picked), kept per customer. Not the real backend; StandInBackend's dispatcher hands each call on to it.
package com.velvomex.stub.backend

import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class StateZeroEndpoints(private val signIn: SignInEndpoints) {

    /** Each user's answer to a question, by the user's id and the question's id. */
    val answers: MutableMap<Pair<String, String>, String> = ConcurrentHashMap()

    /** The answer for [path], or null when the call isn't one of these. */
    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        CAPABILITIES.matchEntire(path)?.let { match ->
            val customer = signIn.customers.values.firstOrNull { it.id.toString() == match.groupValues[1] } ?: return null
            // A customer with no linked bank has nothing to pay a subscription from.
            val capability = if (customer.bankAccount == null) "CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION"
            else "CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_FROM_EXTERNAL_FUNDING"
            return json("""{"capabilities": {"capabilityToPayForSubscription": "$capability"}}""")
        }
        val question = QUESTION.matchEntire(path)?.groupValues?.get(1) ?: return null
        val user = userOf(request) ?: return null
        return when (request.method) {
            "PUT" -> {
                val value = JSONObject(request.body.clone().readUtf8()).getJSONObject("answer").getString("value")
                answers[user to question] = value
                json("{}")
            }
            else -> json(
                JSONObject().put(
                    "question",
                    JSONObject().put("answer", answers[user to question]?.let { JSONObject().put("value", it) } ?: JSONObject.NULL),
                ).toString(),
            )
        }
    }

    /** The user the request's access token names (its subject), or null. */
    private fun userOf(request: RecordedRequest): String? =
        request.getHeader("Authorization")?.substringAfter("Bearer")?.trim()?.split('.')?.getOrNull(1)
            ?.let { JSONObject(String(Base64.getUrlDecoder().decode(it))).optString("sub").ifEmpty { null } }

    private fun json(body: String) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body)

    private companion object {
        val CAPABILITIES = Regex("/customers/v1/users/([^/]+)/capabilities")
        val QUESTION = Regex("/customers/v1/questions/([^/]+)")
    }
}
