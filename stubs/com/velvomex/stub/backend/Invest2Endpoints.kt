// Stand-in for the servers that the invest-2 jobs call (the brokerage's account settings, the referral service's stock
// rewards): part of the stand-in backend; StandInBackend's dispatcher hands these paths on. It keeps each brokerage
// account's dividend reinvestment setting as the app sets it, and each customer's stock rewards: a claimed one becomes
// a holding of its stock in the customer's brokerage account, or cash. Not the real backend.
package com.velvomex.stub.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class Invest2Endpoints(private val signIn: SignInEndpoints, private val invest: InvestEndpoints) {

    /** Each account's dividend reinvestment setting ("on" or "off"), by account id; an account starts with it off. */
    val dividendReinvestment: MutableMap<String, String> = ConcurrentHashMap()

    /** A stock reward of [amount] dollars of [ticker]; [claimed] is how it was taken ("stock" or "cash"), null while it waits. */
    class StockReward(val id: UUID, val ticker: String, val amount: Double, @Volatile var claimed: String? = null)

    /** Each customer's stock rewards (by user id), oldest first. */
    val stockRewards: MutableMap<String, MutableList<StockReward>> = ConcurrentHashMap()

    /** The referral program gives [customer] a stock reward of [amount] dollars of [ticker]. */
    fun grantStockReward(customer: SignInEndpoints.Customer, ticker: String, amount: Double = 5.0): StockReward =
        StockReward(UUID.randomUUID(), ticker, amount).also {
            stockRewards.getOrPut(customer.id.toString()) { CopyOnWriteArrayList() } += it
        }

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        WAITING_REWARDS.matchEntire(path)?.let { match ->
            val userId = match.groupValues[1]
            return signIn.signedIn(request, path) {
                val waiting = stockRewards[userId].orEmpty().filter { it.claimed == null }
                """{"rewardRedemptions": [${waiting.joinToString { waitingReward(it) }}]}"""
            }
        }
        CLAIM_REWARD.matchEntire(path)?.let { match ->
            val (userId, rewardId) = match.destructured
            val customer = signIn.customers.values.firstOrNull { it.id.toString() == userId } ?: return null
            val reward = stockRewards[userId].orEmpty().firstOrNull { it.id.toString() == rewardId && it.claimed == null }
                ?: return monolithError(404, "This reward can't be claimed.")
            val selection = request.requestUrl!!.queryParameter("selection")
            if (request.method != "PATCH" || selection !in setOf("stock", "cash")) return monolithError(400, "Choose the stock or the cash.")
            return signIn.signedIn(request, path) {
                reward.claimed = selection
                val security = Securities.byTicker(reward.ticker)!!
                if (selection == "stock") {
                    val held = invest.holdings.getOrPut(invest.accountId(customer)) { ConcurrentHashMap() }
                    val before = held[security.uuid.toString()]
                    held[security.uuid.toString()] = InvestEndpoints.Holding(
                        (before?.units ?: 0.0) + reward.amount / security.price, (before?.cost ?: 0.0) + reward.amount,
                    )
                }
                val confirmation = if (selection == "stock") {
                    """{"headline": "You own ${security.name}", "body": "${money(reward.amount)} of ${security.name} is in your Personal Portfolio."}"""
                } else {
                    """{"headline": "${money(reward.amount)} is yours", "body": "The cash is on its way to your Personal Portfolio."}"""
                }
                """{"confirmation": $confirmation}"""
            }
        }
        DIVIDEND_REINVESTMENT.matchEntire(path)?.let { match ->
            val (userId, accountId) = match.destructured
            if (!owns(userId, accountId)) return error(404, "No such account")
            if (request.method == "POST") {
                val setting = SETTING.find(request.body.readUtf8())?.groupValues?.get(1) ?: return error(400, "setting must be on or off")
                return signIn.signedIn(request, path, segment = 3) { dividendReinvestment[accountId] = setting; "{}" }
            }
            return signIn.signedIn(request, path, segment = 3) {
                """{"dividendReinvestment": {"setting": "${dividendReinvestment[accountId] ?: "off"}"}}"""
            }
        }
        return null
    }

    /** Whether [accountId] is one of the accounts of the customer [userId]. */
    private fun owns(userId: String, accountId: String): Boolean {
        val customer = signIn.customers.values.firstOrNull { it.id.toString() == userId } ?: return false
        return customer.accounts.indices.any { invest.accountId(customer, it) == accountId }
    }

    private fun waitingReward(reward: StockReward): String {
        val security = Securities.byTicker(reward.ticker)!!
        return """{"rewardRedemptionId": "${reward.id}", "ticker": "${security.ticker}",
            "headline": "You got ${money(reward.amount)} of ${security.name}",
            "body": "Take it as a stock bonus in ${security.name}, or as cash.",
            "primary": {"title": "Get the stock bonus", "selection": "stock"},
            "secondary": {"title": "Take ${money(reward.amount)} cash", "selection": "cash"}}"""
    }

    private fun money(value: Double) = "$" + "%,.2f".format(value)

    private fun monolithError(code: Int, message: String) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody("""{"errors": [{"message": "$message"}]}""")

    private fun error(code: Int, message: String) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody("""{"errors": [{"namespace": "brokerage", "code": $code, "message": "$message"}]}""")

    private companion object {
        val DIVIDEND_REINVESTMENT = Regex("/brokerage/users/([^/]+)/accounts/([^/]+)/dividendReinvestment")
        val WAITING_REWARDS = Regex("/referrals/api/v1/users/([^/]+)/reward_redemptions/waiting")
        val CLAIM_REWARD = Regex("/referrals/api/v1/users/([^/]+)/reward_redemptions/([0-9a-f-]{36})")
        val SETTING = Regex("\"setting\"\\s*:\\s*\"(on|off)\"")
    }
}
