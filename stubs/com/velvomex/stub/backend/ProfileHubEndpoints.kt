// Part of the stand-in backend (not the real servers): the calls the profile hub loads its list from that no other endpoints
// answer (the latest e-signature of the advisory agreement, the customer's capability to pay for the subscription, the
// employer benefit program's status), the home address its change-of-address screens read and change (kept on the
// customer's profile, OnboardingEndpoints' record), and the investor profile questions and each customer's answers,
// answered from the state the stand-in keeps. StandInBackend's dispatcher hands these
// paths on; the hub's bank link, recommendations and disputes calls are MoneyEndpoints', InvestEndpoints' and CheckingToolsEndpoints'.
package com.velvomex.stub.backend

import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class ProfileHubEndpoints(private val backend: StandInBackend) {

    /** The customers (by id) whose employer enrolled them in the benefit program, and whether they are leaving it. */
    val worksMembers: MutableMap<UUID, Boolean> = java.util.concurrent.ConcurrentHashMap()

    /** Each customer's investor profile answers (by customer id), question key to answer key; set at sign-up, changed by the app. */
    val investorProfiles: MutableMap<UUID, MutableMap<String, String>> = java.util.concurrent.ConcurrentHashMap()

    private fun investorProfileOf(customer: UUID) =
        investorProfiles.getOrPut(customer) { java.util.concurrent.ConcurrentHashMap(QUESTIONS.associate { it.first to it.third.first().first }) }

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        val signIn = backend.signIn
        return when {
            request.method == "GET" && path.matches(LATEST_ESIGNATURE) -> signIn.signedIn(request, path) { customer ->
                // The advisory agreement the customer signed at sign-up (OnboardingEndpoints' record), if any.
                val signed = backend.onboarding.accounts[customer.id.toString()]?.advisorySignedAt
                """{"userEsignature": ${signed?.let { """{"id": "esig-${customer.id}", "esignedAt": "$it"}""" } ?: "null"}}"""
            }
            request.method == "GET" && path.matches(CAPABILITIES) -> signIn.signedIn(request, path, segment = 4) { customer ->
                // The subscription is paid from a linked bank account; without one there is nothing to pay from.
                val capability = if (customer.bankAccount != null) "CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_FROM_EXTERNAL_FUNDING" else "CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION"
                """{"capabilities": {"capabilityToPayForSubscription": "$capability"}}"""
            }
            request.method == "GET" && path.matches(WORKS_STATUS) -> signIn.signedIn(request, path, segment = 4) { customer ->
                val status = when (worksMembers[customer.id]) {
                    null -> "INACTIVE"
                    true -> "OFFBOARDING"
                    false -> "ACTIVE"
                }
                """{"data": {"status": "$status"}}"""
            }
            request.method == "GET" && path.matches(USER) -> signIn.signedIn(request, path, segment = 4) { customer ->
                // The user as the app reloads it after a change: what it loaded at sign-in, with the profile fields and the
                // phone verification the customer has changed since (kept on the onboarding record).
                val loaded = JSONObject(signIn.launchInfo(customer))
                val changed = backend.onboarding.account(customer.id.toString())!!
                val profile = loaded.getJSONObject("profile")
                for (key in changed.profile.keys()) profile.put(key, changed.profile.get(key))
                changed.user.opt("phone_number_verification")?.let { loaded.getJSONObject("user").put("phone_number_verification", it) }
                JSONObject().put("user", loaded.getJSONObject("user")).put("profile", profile).put("accounts", loaded.getJSONArray("accounts")).toString()
            }
            path.matches(HOME_ADDRESS) -> signIn.signedIn(request, path, segment = 4) { customer ->
                val profile = backend.onboarding.account(customer.id.toString())!!.profile
                if (request.method == "POST") changeAddress(profile, JSONObject(request.body.clone().readUtf8()).getJSONObject("address"))
                else addressAnswer(profile, emptyList())
            }
            request.method == "GET" && path == "/api/v1/investor_applications/questions" -> MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json").setBody(JSONObject().put("questions", JSONObject().put("section2", JSONArray())
                    .put("section1", JSONArray(QUESTIONS.map { (key, question, answers) ->
                        JSONObject().put("key", key).put("question", question).put("answers", JSONArray(answers.map { JSONObject().put("key", it.first).put("title", it.second) }))
                    }))).toString())
            path.matches(INVESTOR_APPLICATION) -> signIn.signedIn(request, path, segment = 4) { customer ->
                val answers = investorProfileOf(customer.id)
                if (request.method == "POST") {
                    val sent = JSONObject(request.body.clone().readUtf8()).getJSONObject("investor_application")
                    for (key in sent.keys()) {
                        // The app sends the answers under camel-case names of the question keys.
                        val question = key.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() }
                        val answer = sent.optString(key).takeIf { !sent.isNull(key) }
                        if (answer != null && QUESTIONS.any { it.first == question && it.third.any { a -> a.first == answer } }) answers[question] = answer
                    }
                }
                JSONObject().put("investor_application", JSONObject(answers as Map<*, *>).put("company_symbols", JSONArray()).put("immediate_family", JSONArray()))
                    .put("has_answered_brokerage_questions", true).toString()
            }
            else -> null
        }
    }

    /** A US home address: a house number and street, a city, a state the manifest knows and a five-digit zip code; a valid one goes on the profile. */
    private fun changeAddress(profile: JSONObject, sent: JSONObject): String {
        val wrong = buildList {
            if (!sent.optString("street").trim().matches(Regex("\\d+\\s+\\S.*"))) add("street" to "Enter a street address with a house number.")
            if (sent.optString("city").isBlank()) add("city" to "Enter a city.")
            if (sent.optString("state").trim().uppercase() !in STATES) add("state" to "Enter a US state.")
            if (!sent.optString("postalCode").trim().matches(Regex("\\d{5}"))) add("postalCode" to "Enter a five-digit zip code.")
        }
        if (wrong.isEmpty()) {
            profile.put("home_street_address", JSONArray().put(sent.getString("street").trim()).apply {
                sent.optString("street2").takeIf { it.isNotBlank() && it != "null" }?.let { put(it.trim()) }
            })
            profile.put("home_city", sent.getString("city").trim()).put("home_state", sent.getString("state").trim().uppercase())
                .put("home_postal_code", sent.getString("postalCode").trim()).put("home_country", "USA")
        }
        return addressAnswer(profile, wrong)
    }

    private fun addressAnswer(profile: JSONObject, wrong: List<Pair<String, String>>): String {
        val street = profile.optJSONArray("home_street_address") ?: JSONArray()
        val address = JSONObject().put("street", street.optString(0, "")).put("street2", if (street.length() > 1) street.getString(1) else JSONObject.NULL)
            .put("city", profile.optString("home_city", "")).put("state", profile.optString("home_state", ""))
            .put("postalCode", profile.optString("home_postal_code", ""))
        return JSONObject().put("address", address)
            .put("errors", JSONArray(wrong.map { JSONObject().put("description", it.second) }))
            .put("errorComponents", if (wrong.isEmpty()) JSONObject.NULL else JSONArray(wrong.map { it.first }))
            .toString()
    }

    private companion object {
        val LATEST_ESIGNATURE = Regex("/concierge/api/v1/users/[^/]+/userEsignatures/latest")
        val CAPABILITIES = Regex("/customers/v1/users/[^/]+/capabilities")
        val WORKS_STATUS = Regex("/works/v1/users/[^/]+/status")
        val HOME_ADDRESS = Regex("/api/v1/users/[^/]+/addresses/home")
        val USER = Regex("/api/v1/users/[^/]+")
        val INVESTOR_APPLICATION = Regex("/api/v1/users/[^/]+/investor_application")

        /** The investor profile questions: key, question, and the answers (key, title), the first one each customer starts with. */
        val QUESTIONS = listOf(
            Triple("risk_tolerance", "How do you feel about risk?", listOf("medium" to "Some risk for some growth", "low" to "As little risk as possible", "high" to "More risk for more growth")),
            Triple("time_horizon", "When will you need this money?", listOf("average" to "In 3 to 10 years", "short" to "In less than 3 years", "long" to "In more than 10 years")),
            Triple("annual_income_range", "What is your yearly income?", listOf("50k_100k" to "\$50,000 to \$100,000", "0_50k" to "Under \$50,000", "100k_plus" to "Over \$100,000")),
        )
        val STATES = setOf("AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL", "IN", "IA", "KS", "KY", "LA", "ME", "MD",
            "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH", "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX",
            "UT", "VT", "VA", "WA", "WV", "WI", "WY")
    }
}
