// Part of the stand-in backend (not the real servers): the subscription server's calls the product add-ons
// make. The plans the customer may move to (every plan but the one the onboarding record's rule puts them on; a
// customer who never picked one is on the first), each with the products it includes; and a change of plan that costs more than the current
// one, which this billing stand-in refuses as unpaid (no payment method is on file). Other changes of plan go on to
// SubscriptionEndpoints. StandInBackend's dispatcher hands these paths on before the subscription endpoints.
// Also the investor application's retirement questions the retirement add-on asks first: the questions, and each answer
// kept per customer, the answer naming the next question not yet answered (none when all are).
package com.velvomex.stub.backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class AddOnEndpoints(private val backend: StandInBackend) {

    /** Each customer's answers to the retirement questions, by question key. */
    val retireAnswers = mutableMapOf<String, MutableMap<String, String>>()

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        if (request.method == "GET" && path == "/api/v1/investor_applications/retire_questions") return MockResponse().setResponseCode(200)
            .setHeader("Content-Type", "application/json").setBody(JSONObject().put("retire_questions", JSONArray(RETIRE_QUESTIONS.map(::question)))
                .put("retire_constants", JSONObject().put("lowest_ira_limit", 6000).put("highest_single_household_income_bracket", 2).put("highest_joint_household_income_bracket", 2)).toString())
        if (request.method == "POST" && UPDATE_RETIRE.matches(path)) {
            return backend.signIn.signedIn(request, path, segment = 4) { customer ->
                val answers = retireAnswers.getOrPut(customer.id.toString()) { mutableMapOf() }
                val sent = JSONObject(request.body.clone().readUtf8()).getJSONObject("investor_application")
                for (key in sent.keys()) {
                    // The app sends the answers under camel-case names of the question keys.
                    val question = RETIRE_QUESTIONS.firstOrNull { it.first == key.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() } }
                    val answer = sent.optString(key).takeIf { !sent.isNull(key) }
                    if (question != null && question.third.any { it.first == answer }) answers[question.first] = answer!!
                }
                val next = RETIRE_QUESTIONS.firstOrNull { it.first !in answers }
                JSONObject().put("retire_question", next?.let(::question) ?: JSONObject.NULL).toString()
            }
        }
        val match = TIERS.matchEntire(path) ?: return null
        val (user, call) = match.destructured
        val account = backend.onboarding.account(user) ?: return null
        val current = account.plan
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

    private fun question(q: Triple<String, String, List<Pair<String, String>>>) = JSONObject().put("key", q.first).put("question", q.second)
        .put("question_subtitle", "").put("filing_type_key", q.first).put("mixpanel_event_key", q.first).put("mixpanel_event_name", q.first)
        .put("mixpanel_event", JSONObject().put("key", q.first).put("name", q.first))
        .put("answers", JSONArray(q.third.map { JSONObject().put("key", it.first).put("title", it.second).put("subtitle", JSONObject.NULL) }))

    private companion object {
        val UPDATE_RETIRE = Regex("^/api/v1/users/([^/]+)/investor_applications/update_retire$")

        /** The retirement questions: key, question, and the answers (key, title). */
        val RETIRE_QUESTIONS = listOf(
            Triple("filing_status", "How do you file your taxes?", listOf("single" to "Single", "married_joint" to "Married, filing jointly")),
            Triple("household_income_bracket", "What is your household income?", listOf("1" to "Under ${'$'}150,000", "2" to "${'$'}150,000 or more")),
        )

        val TIERS = Regex("^/concierge/api/v1/users/([^/]+)/platform_tiers/(manage|update)$")

        /** The add-on products each plan type includes beside its accounts: premium's Stock-Back and insights. */
        val ADD_ONS = mapOf("PREMIUM_WITH_CONTENT" to listOf("PREMIUM_STOCK_REWARD", "LEARN_INSIGHT"))
    }
}
