// Part of the stand-in backend (not the real servers): the card screens that change the card the subscription fees are
// charged to (features/plastic, the client's PlasticApi): PUT /plastic/api/v1|v2/users/{userId}/funding_sources
// (the edit card screen's save) takes the card as the add card post does (its last four digits, the name on it, the
// encrypted data), puts it on file at the fee payment methods (named as the card the fees were charged to) and makes it
// the preferred method, the one the fees are charged to; DELETE /plastic/api/v1/users/{userId}/removeCard (the screen's remove) leaves the customer with no
// preferred method. A card without its last four digits is refused. StandInBackend's dispatcher hands these paths on.
package com.velvomex.stub.backend

import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class PlasticCardEditEndpoints(private val signIn: SignInEndpoints, private val feePayments: FeePaymentEndpoints) {

    /** A card the edit screen sent: its last four digits and the name on it. */
    class Edited(val lastFour: String, val nameOnCard: String)

    val edited: MutableList<Edited> = CopyOnWriteArrayList()

    fun dispatch(request: RecordedRequest, path: String): MockResponse? = when {
        FUNDING.matches(path) && request.method == "PUT" -> edit(request, path)
        REMOVE.matches(path) && request.method == "DELETE" -> signIn.signedIn(request, path) { customer ->
            feePayments.preferred.remove(customer.id)
            "{}"
        }
        else -> null
    }

    private fun edit(request: RecordedRequest, path: String): MockResponse? {
        val card = JSONObject(request.body.clone().readUtf8()).optJSONObject("funding_source")?.optJSONObject("card")
        val lastFour = card?.optString("last_four").orEmpty()
        if (lastFour.length != 4 || !lastFour.all(Char::isDigit)) {
            return MockResponse().setResponseCode(422).setHeader("Content-Type", "application/json")
                .setBody("""{"errors": [{"code": 422, "namespace": "plastic", "message": "The card could not be read."}]}""")
        }
        return signIn.signedIn(request, path) { customer ->
            val charged = feePayments.cardsOf(customer).firstOrNull { it.id == feePayments.preferred[customer.id] }
                ?: feePayments.cardsOf(customer).firstOrNull()
            edited += Edited(lastFour, card!!.optString("name_on_card"))
            val onFile = feePayments.addCard(customer, charged?.details ?: "Card", lastFour)
            feePayments.preferred[customer.id] = onFile.id
            "{}"
        }
    }

    private companion object {
        val FUNDING = Regex("^/plastic/api/v[12]/users/([^/]+)/funding_sources$")
        val REMOVE = Regex("^/plastic/api/v1/users/([^/]+)/removeCard$")
    }
}
