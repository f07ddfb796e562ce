// Stand-in for the investing servers (brokerage, investing accounts, the monolith's account history): part of the
// stand-in backend; StandInBackend's dispatcher hands these paths on. It answers from what it holds per account:
// the holdings bought (security and units), the cash, the account's history and tax documents, over a fixed list of
// securities with their prices (data). Not the real backend.
package com.velvomex.stub.backend

import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class InvestEndpoints(private val signIn: SignInEndpoints) {

    /** One of the signed-in customer's accounts, found by its id. */
    private fun account(accountId: String, userId: String): SignInEndpoints.Customer? =
        signIn.customers.values.firstOrNull { customer ->
            customer.id.toString() == userId &&
                customer.accounts.indices.any { UUID.nameUUIDFromBytes("${customer.id}/$it".toByteArray()).toString() == accountId }
        }

    /** The tax years an account has forms for: each full year since it opened, latest first. */
    val taxYears: MutableMap<String, List<Int>> = ConcurrentHashMap()

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        val url = request.requestUrl!!
        TAX_DOCUMENTS.matchEntire(path)?.let { match ->
            val (accountId, userId) = match.destructured
            account(accountId, userId) ?: return notFound()
            val years = taxYears[accountId] ?: (1..4).map { LocalDate.now().year - it }
            val shown = if (url.queryParameter("filter") == "MORETHANDEFAULT") years else years.take(2)
            return json(
                """{"documents": [${shown.joinToString { year ->
                    """{"title": "Form 1099 Composite $year", "url": "${url.newBuilder("/documents/$accountId/1099-$year.pdf")}", "taxYear": "$year"}"""
                }}]}""",
            )
        }
        return null
    }

    private fun json(body: String) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body)

    private fun notFound() = MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json")
        .setBody("""{"code": "NOT_FOUND", "message": "Not found", "details": null}""")

    private companion object {
        val TAX_DOCUMENTS = Regex("/investing-accounts/v1/accounts/([^/]+)/documents/taxes/by/users/([^/]+)")
    }
}
