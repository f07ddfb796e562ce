// Stand-in for the brokerage's portfolio details (the /portfolio screen's data): part of the stand-in backend;
// StandInBackend's dispatcher hands this path on. It answers from what the investing stand-ins hold for the account:
// the holdings bought (InvestEndpoints) at the securities' prices and the cash to invest (InvestTradingEndpoints). Not the
// real backend.
package com.velvomex.stub.backend

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class PortfolioEndpoints(private val signIn: SignInEndpoints, private val invest: InvestEndpoints, private val investTrading: InvestTradingEndpoints) {

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        val (userId, accountId) = PORTFOLIO.matchEntire(path)?.destructured ?: return null
        val customer = signIn.customers.values.firstOrNull { it.id.toString() == userId }
        if (customer == null || customer.accounts.indices.none { invest.accountId(customer, it) == accountId }) {
            return MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json")
                .setBody("""{"errors": [{"code": "not_found", "message": "No such account"}]}""")
        }
        val held = invest.holdings[accountId].orEmpty().mapNotNull { (id, holding) -> Securities.byUuid(id)?.let { it to holding } }
            .sortedByDescending { (security, holding) -> holding.units * security.price }
        val invested = held.sumOf { (security, holding) -> holding.units * security.price }
        val cost = held.sumOf { (_, holding) -> holding.cost }
        val cash = investTrading.cash[accountId] ?: 0.0
        val value = invested + cash
        val milestone = generateSequence(100.0) { it * 10 }.first { it > value }
        val cards = held.map { (security, holding) ->
            val current = holding.units * security.price
            """{"cardUuid": "${security.uuid}", "name": "${security.name}",
                "imageUrl": "${request.requestUrl!!.newBuilder("/icons/${security.ticker}.png")}",
                "userInvestment": {"percentOfStash": ${if (invested > 0) current / invested else 0.0},
                  "currentValue": {"value": $current, "currency": "USD"}, "hasPendingTransaction": false,
                  "rateOfReturn": ${if (holding.cost > 0) (current - holding.cost) / holding.cost else 0.0}}}"""
        }
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(
            """{"portfolio": {"data": {"portfolioValue": ${item(value)}, "nextMilestone": ${item(milestone)},
                "moneyEarned": ${item(invested - cost)}, "gainOrLoss": ${item(invested - cost)}, "buyingPower": ${item(cash)},
                "cashBalance": ${item(cash)}, "unsettledFunds": ${item(0.0)}, "availableToWithdraw": ${item(cash)},
                "availableToUse": ${item(cash)}, "roboAvailableToTransfer": null, "roboPendingInvestment": null,
                "roboPendingWithdrawal": null, "totalInvested": ${item(cost)}, "currentContributions": []},
              "cards": [${cards.joinToString()}], "history": [], "portfolioScore": null,
              "account": {"type": "PERSONAL_BROKERAGE"}, "autoStash": null, "assetClasses": []}}"""
        )
    }

    private fun item(value: Double) = """{"rawValue": $value, "formattedValue": "${"$" + "%,.2f".format(value)}", "glossaryKey": ""}"""

    companion object {
        val PORTFOLIO = Regex("/brokerage/users/([^/]+)/accounts/([^/]+)/portfolio")
    }
}
