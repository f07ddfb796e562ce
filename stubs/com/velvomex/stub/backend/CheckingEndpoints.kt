// Part of the stand-in backend (not the real servers): opening a checking account. The review screen's
// confirmation data (who the account is for), the enrollment check of the address the customer confirmed, and the
// account's creation, which opens it (BankingEndpoints.openAccount) with its debit card mailed to that address.
// StandInBackend's dispatcher hands these paths on.
package com.velvomex.stub.backend

import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class CheckingEndpoints(private val signIn: SignInEndpoints, private val banking: BankingEndpoints) {

    /** What each customer sent: the enrollments confirmed and the accounts opened, with the address the card goes to. */
    class Enrollment(val customer: SignInEndpoints.Customer, val address: JSONObject, val requestPhysicalCard: Boolean)

    val confirmed: MutableList<Enrollment> = CopyOnWriteArrayList()
    val opened: MutableList<Enrollment> = CopyOnWriteArrayList()

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        val segments = path.trim('/').split('/')
        if (segments.size != 6 || segments[0] != "checking" || segments[3] != "users") return null
        val customer = signIn.customers.values.firstOrNull { it.id.toString() == segments[4] } ?: return null
        return when {
            request.method == "GET" && segments[5] == "confirmationData" -> signIn.signedIn(request, path) {
                """{"confirmationData": {"firstName": "${it.firstName}", "lastName": "${it.lastName}", "dateOfBirth": "1990-06-15",
                   "maskedSsn": "***-**-${(it.id.leastSignificantBits and 0xFFFF).rem(9000) + 1000}", "phoneNumber": "2175550100",
                   "email": "${it.email}"}}"""
            }
            request.method == "POST" && segments[5] == "confirmEnrollment" -> {
                val enrollment = enrollment(customer, request) ?: return invalidAddress()
                signIn.signedIn(request, path) { confirmed += enrollment; "{}" }
            }
            // the account is opened only for an enrollment confirmed before, and once
            request.method == "POST" && segments[5] == "accounts" -> {
                val enrollment = enrollment(customer, request) ?: return invalidAddress()
                if (banking.accounts[customer.id] != null || confirmed.none { it.customer == customer })
                    return MockResponse().setResponseCode(412).setHeader("Content-Type", "application/json")
                        .setBody("""{"errors": [{"code": 412, "message": "This customer can't open a checking account."}]}""")
                signIn.signedIn(request, path) {
                    opened += enrollment
                    val account = banking.openAccount(customer)
                    account.mailingAddress = enrollment.address
                    """{"account": ${banking.accountJson(account)}}"""
                }
            }
            else -> null
        }
    }

    /** The enrollment sent, or null when its address is not a US street address (a state's code and a five-digit ZIP code). */
    private fun enrollment(customer: SignInEndpoints.Customer, request: RecordedRequest): Enrollment? {
        val sent = JSONObject(request.body.readUtf8()).getJSONObject("enrollment")
        val address = sent.getJSONObject("address")
        val valid = address.optString("addressLine1").isNotBlank() && address.optString("city").isNotBlank() &&
            Regex("[A-Z]{2}").matches(address.optString("state")) && Regex("\\d{5}").matches(address.optString("postalCode"))
        return if (valid) Enrollment(customer, address, sent.optBoolean("requestPhysicalCard")) else null
    }

    /** The address check's refusal, under the validation code the review screen reads as an address error. */
    private fun invalidAddress() = MockResponse().setResponseCode(422).setHeader("Content-Type", "application/json")
        .setBody("""{"errors": [{"code": 10001, "message": "The address can't be used for a checking account."}]}""")
}
