// Stand-in for the calls the my-stash tab makes: the experiences service's accounts overview
// (the signed-in customer's investing accounts, each valued at its holdings' prices as InvestEndpoints keeps them)
// and the customers service's account options (the kinds of account the customer doesn't hold yet, each with the plan
// it needs and whether the customer's plan, by OnboardingEndpoints' rule, includes it). Not the real
// backend; StandInBackend's dispatcher hands each call on to it.
package com.velvomex.stub.backend

import java.util.Locale
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class MyStashEndpoints(private val signIn: SignInEndpoints, private val invest: InvestEndpoints, private val onboarding: OnboardingEndpoints) {

    /** The answer for [path], or null when the call isn't one of these. */
    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        OVERVIEW.matchEntire(path)?.let { match -> return customer(match.groupValues[1])?.let { json(overview(it)) } }
        OPTIONS.matchEntire(path)?.let { match -> return customer(match.groupValues[1])?.let { json(options(it)) } }
        return null
    }

    private fun customer(userId: String) = signIn.customers.values.firstOrNull { it.id.toString() == userId }

    /** Each brokerage account's id, value (units at today's price) and what it earned over its cost. */
    fun values(customer: SignInEndpoints.Customer) = customer.accounts.indices.map { index ->
        val held = invest.holdings[invest.accountId(customer, index)].orEmpty()
        val value = held.entries.sumOf { (uuid, holding) -> holding.units * (Securities.byUuid(uuid)?.price ?: 0.0) }
        Triple(invest.accountId(customer, index), value, value - held.values.sumOf { it.cost })
    }

    /** Each brokerage account with its value, what it earned, and its share of the total. */
    private fun overview(customer: SignInEndpoints.Customer): String {
        val values = values(customer)
        val total = values.sumOf { it.second }
        val accounts = values.map { (id, value, earned) ->
            JSONObject().put("id", id).put("type", "ACCOUNT_TYPE_PERSONAL_BROKERAGE").put("title", "Personal Portfolio")
                .put("balance", JSONObject().put("value", value).put("currency", "USD"))
                .put("moneyEarned", JSONObject().put("value", earned).put("currency", "USD"))
                .put("percentageOfTotalValue", if (total > 0) format(value * 100 / total) else "NaN")
                .put("requestedDebitCard", false)
        }
        return JSONObject().put("accounts", JSONArray(accounts)).put("userHasFunded", total > 0)
            .put("totalValue", JSONObject().put("currency", "USD").put("value", format(total)))
            .put("totalMoneyEarned", JSONObject().put("currency", "USD").put("value", format(values.sumOf { it.third })))
            .toString()
    }

    /** The kinds of account the customer could open: those other than the brokerage accounts they hold. */
    private fun options(customer: SignInEndpoints.Customer): String {
        val kinds = listOf("ROBO_PERSONAL_BROKERAGE", "IRA", "CUSTODIAL") + if (customer.accounts.isEmpty()) listOf("PERSONAL_BROKERAGE") else emptyList()
        val plan = onboarding.plan(customer)
        val accounts = kinds.map { kind ->
            // The plan a kind needs: the first plan that includes it.
            val required = OnboardingEndpoints.PLANS.first { kind in it[5].split(",") }
            JSONObject().put("accountId", "").put("type", kind).put("title", kind.lowercase().replace('_', ' '))
                .put("description", "Open a ${kind.lowercase().replace('_', ' ')} account")
                .put("requiredTier", "SUBSCRIPTION_TYPE_" + required[1]).put("userHasRequiredTier", kind in plan[5].split(",")).put("isIncomplete", false)
        }
        return JSONObject().put("eligibleAccounts", JSONObject().put("accounts", JSONArray(accounts))).toString()
    }

    fun format(value: Double) = String.format(Locale.US, "%.2f", value)

    private fun json(body: String) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body)

    private companion object {
        val OVERVIEW = Regex("/experiences/v1/overviews/accounts/by/users/([^/]+)")
        val OPTIONS = Regex("/customers/v1/users/([^/]+)/subscriptions/accounts/options")
    }
}
