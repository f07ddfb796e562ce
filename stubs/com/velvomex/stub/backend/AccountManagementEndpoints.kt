// Part of the stand-in backend (not the real servers): the change of a checking account's address (account
// management). The bank sends the card and statements to the account's mailing address, so it refuses one it
// can't deliver a card to (a post office box) with its address validation error (the client code 6); any other becomes the account's
// mailing address, which the account's address list (BankingEndpoints) then answers. CheckingToolsEndpoints hands these paths on.
package com.velvomex.stub.backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class AccountManagementEndpoints(private val signIn: SignInEndpoints, private val banking: BankingEndpoints) {

    /** The addresses a card can't be delivered to: post office boxes, however they're written. */
    private val postOfficeBox = Regex("""\bp\.?\s*o\.?\s*box\b|\bpost\s+office\s+box\b""", RegexOption.IGNORE_CASE)

    /** POST /checking/api/v1/users/{userId}/accounts/{accountId}/addresses */
    fun dispatch(request: RecordedRequest, path: String, segments: List<String>): MockResponse? {
        if (request.method != "POST" || segments.size != 8 || segments[0] != "checking" || segments[5] != "accounts" || segments[7] != "addresses") return null
        val customer = signIn.customers.values.firstOrNull { it.id.toString() == segments[4] } ?: return null
        val account = banking.accounts[customer.id]?.takeIf { it.id.toString() == segments[6] } ?: return null
        val address = JSONObject(request.body.readUtf8()).getJSONObject("address")
        val lines = listOf(address.optString("addressLine1"), address.optString("addressLine2"))
        if (lines.any { postOfficeBox.containsMatchIn(it) })
            return MockResponse().setResponseCode(422).setHeader("Content-Type", "application/json")
                .setBody("""{"errors": [{"code": 6, "namespace": "Checking", "message": "We can't send a card to a post office box."}]}""")
        return signIn.signedIn(request, path) {
            account.mailingAddress = address
            """{"addresses": [$address]}"""
        }
    }
}
