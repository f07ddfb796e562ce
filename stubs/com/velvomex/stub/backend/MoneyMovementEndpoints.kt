// Stand-in for the transfer router's path info of money movement v1: which of the customer's accounts (and verified
// linked bank) may add cash, continue into the smart portfolio or cash out, and to where; and the schedule set on
// an account. The accounts, balances and transfers are MoneyEndpoints' (a transfer itself is made there). Not the real
// backend; StandInBackend hands these paths on to it.
package com.velvomex.stub.backend

import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class MoneyMovementEndpoints(private val signIn: SignInEndpoints, private val money: MoneyEndpoints, private val url: (String) -> String) {

    /** The schedules set, by target account id: the request's body as the app sent it. */
    val schedules = ConcurrentHashMap<String, JSONObject>()

    fun dispatch(request: RecordedRequest): MockResponse? {
        val segments = request.requestUrl?.pathSegments ?: return null
        if (segments.take(4) != listOf("moneyMovements", "api", "v1", "users")) return null
        val userId = segments[4]
        if (signIn.customers.values.none { it.id.toString() == userId }) return null
        val rest = segments.drop(5)
        val own = money.accountsOf(userId)
        val bank = money.bankSource(userId)
        val checking = own.first { it.fundType == "debit" }
        val brokerage = own.first { it.fundType == "invest" }
        return when {
            // add cash: from the linked bank or the bank account into the brokerage account
            rest == listOf("transfers", "addCash") -> pathInfo(listOfNotNull(bank, checking), listOf(brokerage, checking))
            // continue into the smart portfolio: into the brokerage account
            rest == listOf("transfers", "addCash", "smartPortfolio") -> pathInfo(listOfNotNull(bank, checking), listOf(brokerage))
            // cash out: from the brokerage account to the bank account or the linked bank
            rest == listOf("transferPathInfo") && request.requestUrl?.queryParameter("flow") == "cashOut" ->
                pathInfo(listOf(brokerage), listOfNotNull(checking, bank))
            rest.size == 4 && rest[0] == "accounts" && rest[2] == "setSchedule" && request.method == "POST" -> {
                val body = JSONObject(request.body.clone().readUtf8())
                schedules[rest[1]] = body
                MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody("{}")
            }
            else -> null
        }
    }

    /** The path info: the first source and destination are the defaults; a path joins each source to each other destination. */
    private fun pathInfo(sources: List<MoneyEndpoints.Account>, destinations: List<MoneyEndpoints.Account>): MockResponse {
        val paths = sources.flatMap { from -> destinations.filter { it !== from }.map { to -> path(from, to) } }
        val body = JSONObject()
            .put("source", account(sources.first())).put("availableSources", JSONArray(sources.map(::account)))
            .put("destination", account(destinations.first { it !== sources.first() })).put("availableDestinations", JSONArray(destinations.map(::account)))
            .put("minTransferAmount", money(1.0)).put("automatedTransfers", JSONObject.NULL)
            .put("paths", JSONArray(paths)).put("disclosure", "Transfers move money between your accounts")
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    private fun path(from: MoneyEndpoints.Account, to: MoneyEndpoints.Account) = JSONObject()
        .put("sourceUri", from.uri).put("destinationUri", to.uri).put("minTransferAmount", money(1.0))
        .put("transferAvailability", "Up to $%.2f".format(from.balance)).put("fee", JSONObject.NULL)

    private fun account(account: MoneyEndpoints.Account) = JSONObject()
        .put("uri", account.uri).put("name", account.name).put("description", "$%.2f available".format(account.balance))
        .put("type", account.type).put("iconUrl", url("/icons/${account.fundType}.png")).put("actionRequired", "none")
        .put("errorMessage", JSONObject.NULL).put("fee", JSONObject.NULL)
        .put("fundType", if (account.fundType == "bank") "externalBank" else account.fundType)

    private fun money(value: Double) = JSONObject().put("value", value).put("currency", "USD")
}
