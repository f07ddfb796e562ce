// Stand-in for the servers' home insurance side: the insurer's application questions (pages of
// fields, the customer's own details filled in), and a quote priced from the answers the app sends, kept per customer.
// Not the real backend or the insurer; StandInBackend's dispatcher hands each call on to it.
package com.velvomex.stub.backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class HomeInsuranceEndpoints(private val signIn: SignInEndpoints, private val url: (String) -> String) {

    /** A quote the insurer gave: what it was asked ([request], the app's JSON) and the monthly premium it priced. */
    class Quote(val id: String, val request: JSONObject, val premium: Double, val title: String)

    /** The states (codes) the insurer covers; a quote for an address elsewhere is refused. */
    val coveredStates: MutableSet<String> = ConcurrentHashMap.newKeySet<String>().apply { addAll(listOf("NY", "CA", "IL", "TX")) }

    /** The quotes each customer asked for, by email, in order. */
    val quotes: MutableMap<String, MutableList<Quote>> = ConcurrentHashMap()

    /** The answer for [path], or null when the call isn't one of these. */
    fun dispatch(request: RecordedRequest, path: String): MockResponse? = when {
        request.method == "GET" && QUESTIONS.matches(path) -> signIn.signedIn(request, path, segment = 4) { application(it).toString() }
        request.method == "POST" && QUOTE.matches(path) -> signIn.customerOf(request)
            ?.takeIf { path.split('/')[4] == it.id.toString() }
            ?.let { quote(it, JSONObject(request.body.readUtf8())) } ?: MockResponse().setResponseCode(401)
        else -> null
    }

    private fun application(customer: SignInEndpoints.Customer) = JSONObject()
        .put("terms_of_service_url", url("/insurance/terms"))
        .put("user_info_pages", JSONArray(listOf(
            page("insurance_type", "type" to ""),
            page("address", "street_number" to "", "street" to "", "unit" to "", "city" to "", "state" to "", "postal_code" to ""),
            page(
                "confirm_information",
                "first_name" to customer.firstName, "last_name" to customer.lastName, "email" to customer.email, "date_of_birth" to "",
            ),
        )))
        .put("renter_pages", JSONArray(listOf(
            page("dog_biting_history", "dog_biting_history" to ""),
            page("alarm_system", "burglar_alarm" to "false", "fire_alarm" to "false"),
        )))
        .put("owner_pages", JSONArray(listOf(
            page("property_type", "single_family" to ""),
            page("square_footage", "square_ft" to ""),
            page("primary_residence", "primary_home" to ""),
            page("paying_mortgage", "mortgage" to ""),
            page("dog_biting_history", "dog_biting_history" to ""),
            page("alarm_system", "burglar_alarm" to "false", "fire_alarm" to "false"),
        )))

    private fun page(key: String, vararg fields: Pair<String, String>) = JSONObject().put("key", key).put(
        "fields", JSONArray(fields.map { (name, value) -> JSONObject().put("key", name).put("value", value).put("enable", true) }),
    )

    /**
     * Prices the policy the answers describe: renters from $5 a month, owners from $25 plus $1 for each 100 square
     * feet; a dog with a biting history adds a third, each alarm takes 5% off, a home that isn't the primary one adds
     * $10. An address outside the covered states, or a request missing the user's details, is refused.
     */
    private fun quote(customer: SignInEndpoints.Customer, request: JSONObject): MockResponse {
        val address = request.optJSONObject("address") ?: JSONObject()
        val answers = request.optJSONObject("answer") ?: JSONObject()
        val state = address.optString("state")
        if (state !in coveredStates) return refused("We can't insure homes in $state yet.")
        val renters = request.optString("type") == "renters"
        var premium = if (renters) 5.0 else 25.0 + (answers.optString("square_ft").toIntOrNull() ?: 0) / 100
        if (answers.optString("dog_biting_history") == "true") premium *= 4.0 / 3
        if (answers.optString("burglar_alarm") == "true") premium *= 0.95
        if (answers.optString("fire_alarm") == "true") premium *= 0.95
        if (!renters && answers.optString("primary_home") == "false") premium += 10.0
        premium = Math.round(premium * 100) / 100.0
        val title = "${if (renters) "Renters" else "Homeowners"} policy for ${address.optString("street_number")} ${address.optString("street")}"
        val quote = Quote("quote-${customer.id.toString().take(8)}-${quotes[customer.email]?.size ?: 0}", request, premium, title)
        quotes.getOrPut(customer.email) { CopyOnWriteArrayList() } += quote
        val coverages = listOfNotNull(
            "personal_property" to (if (renters) 10000.0 else 50000.0),
            "personal_liability" to 100000.0,
            "loss_of_use" to (if (renters) 3000.0 else 15000.0),
            "medical_payments_to_others" to 1000.0,
            if (renters) null else "dwelling_limit" to 250000.0 + 100.0 * (answers.optString("square_ft").toIntOrNull() ?: 0),
        )
        return json(JSONObject().put("quote", JSONObject()
            .put("id", quote.id)
            .put("title", title)
            .put("monthly_premium", money(premium))
            .put("sample_policy_url", url("/insurance/sample-policy"))
            .put("coverages", JSONArray(coverages.map { (key, amount) -> JSONObject().put("key", key).put("amount", money(amount)) }))))
    }

    private fun refused(message: String) = MockResponse().setResponseCode(422).setHeader("Content-Type", "application/json").setBody(
        JSONObject().put("errors", JSONArray().put(JSONObject().put("code", 4220).put("namespace", "HomeInsurance").put("message", message))).toString(),
    )

    private fun json(body: JSONObject) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun money(value: Double) = JSONObject().put("value", value).put("currency", "USD")

    private companion object {
        val QUESTIONS = Regex("/api/v1/users/[^/]+/insurance/home/application_questions")
        val QUOTE = Regex("/api/v1/users/[^/]+/insurance/home/quote")
    }
}
