// Part of the stand-in backend (not the real servers): the subscription server's calls the product add-ons (invest-2,
// J59) make. The plans the customer may move to (every plan but the one the onboarding record keeps; a customer who never
// picked one is on the first), each with the products it includes; and a change of plan that costs more than the current
// one, which this billing stand-in refuses as unpaid (no payment method is on file). Other changes of plan go on to
// SubscriptionEndpoints. StandInBackend's dispatcher hands these paths on before the subscription endpoints.
package com.velvomex.stub.backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class AddOnEndpoints(private val backend: StandInBackend) {

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        val match = TIERS.matchEntire(path) ?: return null
        val (user, call) = match.destructured
        val account = backend.onboarding.account(user) ?: return null
        val current = OnboardingEndpoints.PLANS.firstOrNull { it[0] == account.planId } ?: OnboardingEndpoints.PLANS[0]
        return when {
            call == "manage" && request.method == "GET" -> backend.signIn.signedIn(request, path) {
                val others = OnboardingEndpoints.PLANS.filter { it != current }
                JSONObject().put("tiers", JSONArray(others.map(::tier))).put("footnotes", JSONObject.NULL)
                    .put("disclosure_text", "Plans renew each month until you cancel.").toString()
            }
            call == "update" && request.method == "POST" -> {
                // The tier type goes as the subscription server's plain string (or, as SubscriptionEndpoints reads it, an object).
                val tierType = JSONObject(request.body.clone().readUtf8()).opt("tier_type")
                val type = (tierType as? JSONObject)?.optString("type") ?: tierType as? String
                val chosen = OnboardingEndpoints.PLANS.firstOrNull { it[1] == type } ?: return null
                if (chosen[4].toDouble() <= current[4].toDouble()) return null
                if (backend.signIn.customerOf(request)?.id?.toString() != user) return MockResponse().setResponseCode(401)
                MockResponse().setResponseCode(402).setHeader("Content-Type", "application/json").setBody(
                    JSONObject().put(
                        "errors",
                        JSONArray().put(JSONObject().put("code", 402).put("namespace", "concierge").put("message", "${chosen[2]} costs more than your plan, and no payment method is on file.")),
                    ).toString(),
                )
            }
            else -> null
        }
    }

    /** A plan as the subscription server lists it: its products (with the add-ons it includes) are its features. */
    private fun tier(plan: List<String>): JSONObject {
        val products = plan[5].split(",") + ADD_ONS[plan[1]].orEmpty()
        return JSONObject().put("type", plan[1]).put("title", plan[2]).put("subtitle", JSONObject().put("name", plan[3]).put("tooltip", JSONObject.NULL))
            .put("detail", plan[3]).put("highlighted", false)
            .put("price", JSONObject().put("amount", JSONObject().put("value", plan[4].toDouble()).put("currency", "USD")).put("frequency", "month").put("tooltip", JSONObject.NULL).put("discount", JSONObject.NULL))
            .put("product_types", JSONArray(products)).put("banner_tooltip", JSONObject.NULL)
            .put("sections", JSONArray().put(JSONObject().put("title", "Included").put("features", JSONArray(products.map { JSONObject().put("name", it).put("enabled", true).put("tooltip", JSONObject.NULL) }))))
            .put("confirmation", JSONObject.NULL).put("plan_id", plan[0])
    }

    private companion object {
        val TIERS = Regex("^/concierge/api/v1/users/([^/]+)/platform_tiers/(manage|update)$")

        /** The add-on products each plan type includes beside its accounts: premium's Stock-Back and insights. */
        val ADD_ONS = mapOf("PREMIUM_WITH_CONTENT" to listOf("PREMIUM_STOCK_REWARD", "LEARN_INSIGHT"))
    }
}
