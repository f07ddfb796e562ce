// Part of the stand-in backend (not the real servers): the payment methods a customer's subscription fees are charged to:
// the cards on file and which one is preferred. GET .../subscriptions/paymentMethods lists
// them (the preferred one tagged PREFERRED), PUT .../subscriptions/paymentMethodPreferences makes one of them the
// preferred method (an id that is not on file is refused), and [billed] is the method the billing summary names: the
// preferred one, else the first card on file. A card is put on file by [addCard], which the card entry flow's submission
// (features.plastic) reaches through PlasticEndpoints.
// StandInBackend's dispatcher hands these paths on.
package com.velvomex.stub.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class FeePaymentEndpoints(private val signIn: SignInEndpoints) {

    /** A card on file: its network or issuer as the app shows it (details) and its number's last four digits. */
    class Card(val id: UUID, val details: String, val lastFour: String)

    private val cards = ConcurrentHashMap<UUID, MutableList<Card>>()
    /** The id of each customer's preferred method. */
    val preferred: MutableMap<UUID, UUID> = ConcurrentHashMap()

    fun cardsOf(customer: SignInEndpoints.Customer): List<Card> = cards[customer.id].orEmpty()

    fun addCard(customer: SignInEndpoints.Customer, details: String, number: String): Card =
        Card(UUID.randomUUID(), details, number.filter(Char::isDigit).takeLast(4)).also {
            cards.getOrPut(customer.id) { CopyOnWriteArrayList() }.add(it)
        }

    /** The billing summary's payment method: the preferred card, else the first on file; null when none is. */
    fun billed(customer: SignInEndpoints.Customer): JSONObject? {
        val card = cardsOf(customer).firstOrNull { it.id == preferred[customer.id] } ?: cardsOf(customer).firstOrNull() ?: return null
        return JSONObject().put("paymentType", "EXTERNAL_CREDIT_CARD").put("details", card.details).put("lastFour", card.lastFour)
            .put("actionRequiredReason", "")
    }

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        val match = PATH.find(path) ?: return null
        val customer = signIn.customers.values.firstOrNull { it.id.toString() == match.groupValues[1] } ?: return null
        return when {
            match.groupValues[2] == "paymentMethods" && request.method == "GET" -> signIn.signedIn(request, path, segment = 4) {
                val methods = JSONArray()
                cardsOf(customer).forEach { card ->
                    methods.put(
                        JSONObject().put("id", card.id.toString()).put("lastFour", card.lastFour)
                            .put("details", card.details).put("type", "PAYMENT_METHOD_TYPE_EXTERNAL_CARD")
                            .put("tags", JSONArray().apply { if (preferred[customer.id] == card.id) put("PREFERRED") })
                            .put("actionRequiredReason", JSONObject.NULL),
                    )
                }
                JSONObject().put("paymentMethods", methods).toString()
            }
            match.groupValues[2] == "paymentMethodPreferences" && request.method == "PUT" -> {
                val method = JSONObject(request.body.clone().readUtf8()).optJSONObject("paymentMethod")
                val id = method?.optString("id")
                val card = cardsOf(customer).firstOrNull { it.id.toString() == id }
                if (card == null || method.optString("type") != "PAYMENT_METHOD_TYPE_EXTERNAL_CARD") {
                    return MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json")
                        .setBody(JSONObject().put("code", "NOT_FOUND").put("message", "This payment method is not on file.").toString())
                }
                signIn.signedIn(request, path, segment = 4) {
                    preferred[customer.id] = card.id
                    "{}"
                }
            }
            else -> null
        }
    }

    private companion object {
        val PATH = Regex("^/customers/v1/users/([^/]+)/subscriptions/(paymentMethods|paymentMethodPreferences)$")
    }
}
