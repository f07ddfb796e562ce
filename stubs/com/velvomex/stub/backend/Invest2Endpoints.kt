// Stand-in for the servers that the invest-2 jobs call (the brokerage's account settings, the referral service's stock
// rewards, the party service's stock parties): part of the stand-in backend; StandInBackend's dispatcher hands these
// paths on. It keeps each brokerage account's dividend reinvestment setting as the app sets it, each customer's stock
// rewards (a claimed one becomes a holding of its stock in the customer's brokerage account, or cash), and the stock
// parties with who claimed in each (a claim while the party runs puts its stock in the claimant's brokerage account,
// once). Not the real backend.
package com.velvomex.stub.backend

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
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

    /** A stock party: from [start] to [end], [ticker]'s stock worth [share] dollars for each user who claims while it runs. */
    class StockParty(
        val id: UUID, val name: String, val ticker: String, val start: ZonedDateTime, val end: ZonedDateTime,
        val pot: Double, val share: Double, val claimedBy: MutableSet<String> = ConcurrentHashMap.newKeySet(),
    )

    /** The parties the service has held or will hold, in the order they were scheduled. */
    val stockParties: MutableList<StockParty> = CopyOnWriteArrayList()

    /** The party service schedules a party of [ticker] from [start] to [end]. */
    fun scheduleStockParty(name: String, ticker: String, start: ZonedDateTime, end: ZonedDateTime, pot: Double = 100.0, share: Double = 1.0): StockParty =
        StockParty(UUID.randomUUID(), name, ticker, start, end, pot, share).also { stockParties += it }

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        if (path == "/party/api/v1/parties/last-and-current-or-next") {
            val now = ZonedDateTime.now()
            val last = stockParties.filter { it.end.isBefore(now) }.maxByOrNull { it.end }
            val currentOrNext = stockParties.filter { !it.end.isBefore(now) }.minByOrNull { it.start }
            return json("""{"last": ${last?.let(::party) ?: "null"}, "currentOrNext": ${currentOrNext?.let(::party) ?: "null"}}""")
        }
        PARTY_SIZE.matchEntire(path)?.let { match ->
            val party = stockParties.firstOrNull { it.id.toString() == match.groupValues[1] } ?: return error(404, "No such party")
            return json(size(party))
        }
        PARTY_CLAIMS.matchEntire(path)?.let { match ->
            val party = stockParties.firstOrNull { it.id.toString() == match.groupValues[1] } ?: return error(404, "No such party")
            val userId = USER_ID.find(request.body.readUtf8())?.groupValues?.get(1) ?: return error(400, "user_id is required")
            val now = ZonedDateTime.now()
            if (now.isBefore(party.start) || !now.isBefore(party.end)) return monolithError(409, "This party isn't running.")
            return signIn.signedIn(request, "/claims/$userId", segment = 2) { customer ->
                val complete = customer.accounts.firstOrNull() == "complete"
                if (complete && userId !in party.claimedBy) {
                    val security = Securities.byTicker(party.ticker)!!
                    val held = invest.holdings.getOrPut(invest.accountId(customer)) { ConcurrentHashMap() }
                    val before = held[security.uuid.toString()]
                    held[security.uuid.toString()] = InvestEndpoints.Holding(
                        (before?.units ?: 0.0) + party.share / security.price, (before?.cost ?: 0.0) + party.share,
                    )
                    party.claimedBy += userId
                }
                """{"is_brokerage_complete": $complete}"""
            }
        }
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
                val security = Securities.byTicker(reward.ticker)!!
                if (selection == "stock") {
                    val held = invest.holdings.getOrPut(invest.accountId(customer)) { ConcurrentHashMap() }
                    val before = held[security.uuid.toString()]
                    held[security.uuid.toString()] = InvestEndpoints.Holding(
                        (before?.units ?: 0.0) + reward.amount / security.price, (before?.cost ?: 0.0) + reward.amount,
                    )
                }
                reward.claimed = selection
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

    private fun party(party: StockParty): String {
        val security = Securities.byTicker(party.ticker)!!
        return """{"id": "${party.id}", "startTime": "${party.start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)}",
            "endTime": "${party.end.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)}", "name": "${party.name}",
            "stocks": [{"imageUrl": "https://media.example/icons/${security.ticker}.png", "ticker": "${security.ticker}"}],
            "size": ${size(party)}}"""
    }

    private fun size(party: StockParty) = """{"dollarAmount": ${party.pot}, "partierCount": ${party.claimedBy.size}}"""

    private fun json(body: String) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body)

    private fun money(value: Double) = "$" + "%,.2f".format(value)

    private fun monolithError(code: Int, message: String) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody("""{"success": false, "errors": [{"code": $code, "namespace": "stand-in", "message": "$message", "description": null}]}""")

    private fun error(code: Int, message: String) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody("""{"errors": [{"namespace": "brokerage", "code": $code, "message": "$message"}]}""")

    private companion object {
        val DIVIDEND_REINVESTMENT = Regex("/brokerage/users/([^/]+)/accounts/([^/]+)/dividendReinvestment")
        val WAITING_REWARDS = Regex("/referrals/api/v1/users/([^/]+)/reward_redemptions/waiting")
        val CLAIM_REWARD = Regex("/referrals/api/v1/users/([^/]+)/reward_redemptions/([0-9a-f-]{36})")
        val PARTY_SIZE = Regex("/party/api/v1/parties/([0-9a-f-]{36})/size")
        val PARTY_CLAIMS = Regex("/party/api/v1/parties/([0-9a-f-]{36})/claims")
        val USER_ID = Regex("\"user_id\"\\s*:\\s*\"([^\"]+)\"")
        val SETTING = Regex("\"setting\"\\s*:\\s*\"(on|off)\"")
    }
}
