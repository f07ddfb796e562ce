// Stand-in for the experiences service's home feed: the signed-in customer's home layouts,
// made from what the stand-in holds for them (the notification tiles posted for them, holdings and what they are
// worth, linked bank, active goals, the plan OnboardingEndpoints' rule puts them on), and the dismissal of a notification tile, kept per customer. Not the real backend; StandInBackend's dispatcher hands each call on to it.
package com.velvomex.stub.backend

import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class HomeEndpoints(private val backend: StandInBackend) {

    /** A notification tile: shown to the customers [shows] picks until one dismisses it. */
    class Tile(val id: String, val title: String, val body: String, val cta: String?, val action: String?, val shows: (SignInEndpoints.Customer) -> Boolean)

    /** The notification tiles the server has posted (none until one is added). */
    val tiles: MutableList<Tile> = java.util.concurrent.CopyOnWriteArrayList()

    /** The tiles each customer (by email) dismissed. */
    val dismissed: MutableMap<String, MutableSet<String>> = ConcurrentHashMap()

    /** The answer for [path], or null when the call isn't one of these. */
    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        if (path != LAYOUTS && !path.startsWith("$LAYOUTS/notifications/")) return null
        val customer = backend.signIn.customerOf(request) ?: return MockResponse().setResponseCode(401)
        if (request.method == "PATCH") {
            val tileId = path.substringAfterLast('/')
            if (tiles.none { it.id == tileId }) return MockResponse().setResponseCode(404)
            if (JSONObject(request.body.clone().readUtf8()).optBoolean("dismiss")) {
                dismissed.getOrPut(customer.email) { ConcurrentHashMap.newKeySet() } += tileId
            }
            return MockResponse().setResponseCode(200)
        }
        return json(layouts(customer))
    }

    private fun layouts(customer: SignInEndpoints.Customer): String {
        val shown = tiles.filter { it.shows(customer) && it.id !in dismissed[customer.email].orEmpty() }.map { tile ->
            JSONObject().put("tileType", "NOTIFICATION").put("tileId", tile.id).put(
                "data",
                JSONObject().put("title", tile.title).put("body", tile.body).put("cta", tile.cta ?: JSONObject.NULL)
                    .put("action", tile.action ?: JSONObject.NULL).put("dismissible", true),
            )
        }
        val funded = customer.accounts.indices.any { backend.invest.holdings[backend.invest.accountId(customer, it)].orEmpty().isNotEmpty() }
        val values = backend.myStash.values(customer)
        val summary = JSONObject()
            .put("totalValue", money(values.sumOf { it.second }))
            .put("totalMoneyEarned", money(values.sumOf { it.third }))
        val goals = backend.automations.goals.values.count { it.userId == customer.id.toString() && it.status == "GOAL_STATUS_ACTIVE" }
        val capability = if (customer.bankAccount == null) "CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION" else "CAPABILITY_CAN_PAY_FOR_SUBSCRIPTION_FROM_EXTERNAL_FUNDING"
        return JSONObject()
            .put("capabilityToPayForSubscription", data(capability))
            .put("user", data(JSONObject().put("subscriptionTier", backend.onboarding.plan(customer)[1]).put("subscriptionSinceYear", "2024")))
            .put("preferredAccount", data("ACCOUNT_TYPE_PERSONAL_BROKERAGE"))
            .put("isFunded", data(funded))
            .put("accountsSummary", data(summary))
            .put("automations", data(JSONArray()))
            .put("notifications", data(JSONArray(shown)))
            .put("hasPendingTransactions", data(false))
            .put("goals", data(JSONObject().put("totalActive", goals)))
            .toString()
    }

    private fun money(value: Double) = JSONObject().put("currency", "USD").put("value", backend.myStash.format(value))

    private fun data(value: Any) = JSONObject().put("data", value)

    private fun json(body: String) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body)

    private companion object {
        const val LAYOUTS = "/experiences/v1/layouts/homes"
    }
}
