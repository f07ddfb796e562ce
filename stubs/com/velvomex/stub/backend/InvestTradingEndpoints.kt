// Stand-in for the servers that the invest screens call (the brokerage's account settings, the referral service's stock
// rewards, the party service's stock parties): part of the stand-in backend; StandInBackend's dispatcher hands these
// paths on. It keeps each brokerage account's dividend reinvestment setting as the app sets it, each customer's stock
// rewards (a claimed one becomes a holding of its stock in the customer's brokerage account, or cash), and the stock
// parties with who claimed in each (a claim while the party runs puts its stock in the claimant's brokerage account,
// once), and the monolith's sell transactions: the accounts that hold a card, the preview of a sale (refused above what
// the account holds) and the sale itself, which takes the dollars sold out of the holding; and its buys: each account's
// cash to invest (its buying power and portfolio), a buy paid from it (refused above the cash), which puts the dollars
// bought into the holding, and the account's auto-invest schedule (none); and the brokerage's tips: each tip's
// suggested securities (with the companies each holds most of) and the tips each customer reports viewed, and the cards
// an account holds; and the brokerage's diversification analysis of an account, worked out from what it holds: each
// asset class's share of the account against the class's target, the score those give and how it moved since the last
// analysis, and the classes below their target with the funds that fill them (refused for an account not yet open).
// Not the real backend.
package com.velvomex.stub.backend

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class InvestTradingEndpoints(private val signIn: SignInEndpoints, private val invest: InvestEndpoints) {

    /** A recurring investment: [amount] dollars into the card [cardId] every [frequency], next on [nextExecution]. */
    class Schedule(val frequency: String, val nextExecution: String, val cardId: Int, val amount: Double, val paused: Boolean)

    /** Each account's recurring investment, by account id, as the app last set it; an account starts with none. */
    val schedules: MutableMap<String, Schedule> = ConcurrentHashMap()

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

    /** The tips the brokerage gives, by slug: the tickers of the securities each suggests, in its order. */
    val tips: Map<String, List<String>> = mapOf(
        "build-portfolio" to listOf("VTI", "BND", "VNQ"),
        "pick-investments" to listOf("AAPL", "KO", "JNJ"),
        "when-to-invest" to listOf("VTI", "ICLN"),
    )

    /** The tips each customer reported viewed (slugs by user id). */
    val tipsViewed: MutableMap<String, MutableSet<String>> = ConcurrentHashMap()

    /** An asset class the diversification analysis measures: the securities in it (by ticker) and the share of an account it aims for. */
    class AssetClass(val name: String, val type: String, val target: Double, val tickers: List<String>, val about: String) {
        val id: UUID = UUID.nameUUIDFromBytes("asset-class/$name".toByteArray())
    }

    val assetClasses = listOf(
        AssetClass("US stocks", "UNITED_STATES_EQUITIES", 60.0, listOf("VTI", "AAPL", "MSFT", "AMZN", "KO", "JNJ", "XLE", "ICLN"),
            "Shares of US companies. They grow the most over time, and swing the most."),
        AssetClass("Bonds", "FIXED_INCOME", 30.0, listOf("BND"), "Loans to governments and companies that pay interest. They steady a portfolio."),
        AssetClass("Real estate", "ALTERNATIVE_INVESTMENTS", 10.0, listOf("VNQ"), "Companies that own and rent out property."),
    )

    /** The score each account's last diversification analysis gave, by account id. */
    val diversificationScores: MutableMap<String, Int> = ConcurrentHashMap()

    /** Each asset class's share of the account (percent of what it holds), in [assetClasses]' order. */
    private fun assetClassShares(accountId: String): List<Double> {
        val held = invest.holdings[accountId].orEmpty().entries.mapNotNull { (id, holding) -> Securities.byUuid(id)?.let { it to holding.units * it.price } }
        val total = held.sumOf { it.second }
        return assetClasses.map { assetClass ->
            if (total <= 0.0) 0.0 else held.filter { it.first.ticker in assetClass.tickers }.sumOf { it.second } * 100 / total
        }
    }

    /** The diversification score: 100 less half the percentage points the account is off the targets; 0 for an account that holds nothing. */
    private fun diversificationScore(shares: List<Double>): Int =
        if (shares.sum() <= 0.0) 0 else Math.round(100 - assetClasses.indices.sumOf { Math.abs(shares[it] - assetClasses[it].target) } / 2).toInt()

    private fun recommendationCards(url: okhttp3.HttpUrl, assetClass: AssetClass): String =
        assetClass.tickers.mapNotNull(Securities::byTicker).filter { it.type == "ETF" }.joinToString { security ->
            """{"id": "${security.uuid}", "name": "${security.name}", "imageUrl": "${url.newBuilder("/icons/${security.ticker}.png")}",
                "description": "${security.description}", "oneYearReturn": ${security.yearToDateChangePercent}}"""
        }

    private fun tooltip(assetClass: AssetClass) = """{"title": "${assetClass.name}", "body": "${assetClass.about}"}"""

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        DIVERSIFICATION.matchEntire(path)?.let { match ->
            val (userId, accountId, analysis) = match.destructured
            if (!owns(userId, accountId)) return error(404, "No such account")
            val customer = signIn.customers.values.first { it.id.toString() == userId }
            if (customer.accounts.indices.none { invest.accountId(customer, it) == accountId && customer.accounts[it] == "complete" }) {
                return error(409, "Your brokerage account isn't open yet, so it has nothing to analyze.")
            }
            val url = request.requestUrl!!
            val shares = assetClassShares(accountId)
            if (analysis == "Recommendation") {
                val below = assetClasses.indices.filter { shares[it] < assetClasses[it].target }.sortedByDescending { assetClasses[it].target - shares[it] }
                return signIn.signedIn(request, path, segment = 3) {
                    val categories = below.joinToString { index ->
                        val assetClass = assetClasses[index]
                        """{"id": "${assetClass.id}", "name": "${assetClass.name}", "tooltip": ${tooltip(assetClass)},
                            "disclosure": "Investing involves risk.", "cards": [${recommendationCards(url, assetClass)}]}"""
                    }
                    """{"diversificationRecommendation": {"categories": [$categories]}}"""
                }
            }
            return signIn.signedIn(request, path, segment = 3) {
                val score = diversificationScore(shares)
                val change = score - (diversificationScores.put(accountId, score) ?: score)
                val status = when {
                    score >= 80 -> "HIGH_DIVERSIFICATION"
                    score >= 50 -> "MID_DIVERSIFICATION"
                    else -> "LOW_DIVERSIFICATION"
                }
                val classes = assetClasses.indices.joinToString { index ->
                    val assetClass = assetClasses[index]
                    """{"collectionId": "${assetClass.id}", "name": "${assetClass.name}", "type": "${assetClass.type}",
                        "score": ${shares[index]}, "target": ${assetClass.target},
                        "recommendationCategory": "${if (shares[index] < assetClass.target) "UNDER" else "AT_OR_OVER"}",
                        "tooltip": ${tooltip(assetClass)}, "recommendations": [${recommendationCards(url, assetClass)}]}"""
                }
                """{"diversificationBreakdown": {"score": $score, "status": "$status", "changeInScore": $change, "assetClassScores": [$classes]}}"""
            }
        }
        TIP.matchEntire(path)?.let { match ->
            val tickers = tips[match.groupValues[2]] ?: return error(404, "No such tip")
            return signIn.signedIn(request, path, segment = 3) {
                val url = request.requestUrl!!
                """{"tipDetails": {"securities": [${tickers.mapNotNull(Securities::byTicker).joinToString { tipSecurity(url, it) }}]}}"""
            }
        }
        TIPS_VIEWED.matchEntire(path)?.let { match ->
            val slug = SLUG.find(request.body.readUtf8())?.groupValues?.get(1)
            if (request.method != "POST" || slug !in tips) return error(400, "tipSlug must name a tip")
            return signIn.signedIn(request, path, segment = 3) {
                tipsViewed.getOrPut(match.groupValues[1]) { ConcurrentHashMap.newKeySet() } += slug!!
                """{"success": true, "status": 200, "message": "viewed"}"""
            }
        }
        ACCOUNT_CARDS.matchEntire(path)?.let { match ->
            val (userId, accountId) = match.destructured
            if (!owns(userId, accountId)) return monolithError(404, "No such account")
            val held = invest.holdings[accountId].orEmpty()
            val cards = held.keys.mapNotNull(Securities::byUuid)
            return json("""{"cards": [${cards.joinToString { invest.monolithCard(request.requestUrl!!, it, held[it.uuid.toString()], held) }}]}""")
        }
        CURRENT_HOLDINGS.matchEntire(path)?.let { match ->
            val (userId, cardId) = match.destructured
            val customer = signIn.customers.values.firstOrNull { it.id.toString() == userId } ?: return error(404, "No such user")
            val security = Securities.byUuid(cardId) ?: return error(404, "No such card")
            val accounts = customer.accounts.indices.map { index ->
                val accountId = invest.accountId(customer, index)
                """{"accountId": "$accountId", "type": "PERSONAL_BROKERAGE", "title": "Personal Portfolio",
                   "currentValue": ${value(accountId, security)}}"""
            }
            return json("""{"data": {"accounts": [${accounts.joinToString()}]}}""")
        }
        TRANSACTION.matchEntire(path)?.let { match ->
            val (userId, accountId, step) = match.destructured
            if (!owns(userId, accountId)) return monolithError(404, "No such account")
            val url = request.requestUrl!!
            val body = if (step == "sell") request.body.readUtf8() else ""
            val cardId = UUID_TEXT.find(url.queryParameter("card_id") ?: CARD_ID.find(body)?.value.orEmpty())?.value
            val security = cardId?.let(Securities::byUuid) ?: return monolithError(404, "No such card")
            val held = value(accountId, security)
            when (step) {
                "begin" -> return json("""{"transaction_details": {"current_available_to_withdraw": 0, "current_buying_power": ${cash[accountId] ?: 0.0},
                    "current_cash_balance": 0, "current_holding": $held, "funding_sources": []}}""")
                "confirm" -> {
                    val amount = -(url.queryParameter("value")?.toDoubleOrNull() ?: 0.0)
                    if (amount <= 0.0 || amount > held + 0.005) return monolithError(422, "You can sell up to ${money(held)} of ${security.name}.")
                    return json("""{"success": true, "status": 200, "transaction_details": {"current_available_to_withdraw": "$0.00",
                        "current_buying_power": "$0.00", "current_cash_balance": "$0.00", "cash_balance": "${money(amount)}",
                        "current_holding": "${money(held)}", "holding_after_transaction": "${money(held - amount)}", "percent_of_portfolio": "0%",
                        "fund_sale_date": "${LocalDate.now().plusDays(1)}", "available_to_use": "${LocalDate.now().plusDays(3)}"}}""")
                }
                else -> {
                    val all = SELL_ALL.containsMatchIn(body)
                    val amount = if (all) held else VALUE.find(body)?.groupValues?.get(1)?.toDoubleOrNull() ?: 0.0
                    if (amount <= 0.0 || amount > held + 0.005) return monolithError(422, "You can sell up to ${money(held)} of ${security.name}.")
                    val holding = invest.holdings[accountId]!![security.uuid.toString()]!!
                    val left = if (all) 0.0 else 1 - amount / held
                    holding.units *= left
                    holding.cost *= left
                    if (all) invest.holdings[accountId]!!.remove(security.uuid.toString())
                    sales += Sale(accountId, security.ticker, amount)
                    return json("""{"account_id": "$accountId", "message": null,
                        "followup": {"header": {"title": "Sold", "text": "${money(amount)} of ${security.name}"},
                          "body": {"title": "", "text": ""}, "footer": {"action": {"text": "Done", "url": null}, "dismiss": null}},
                        "transaction_details": {"funds_settlement_date": "${LocalDate.now().plusDays(3)}",
                          "fund_sale_date": "${LocalDate.now().plusDays(1)}", "funds_settlement_business_days": 2}}""")
                }
            }
        }
        BUY.matchEntire(path)?.let { match ->
            val (userId, accountId) = match.destructured
            if (!owns(userId, accountId)) return monolithError(404, "No such account")
            val body = request.body.readUtf8()
            val security = UUID_TEXT.find(body.substringAfter("purchases"))?.value?.let(Securities::byUuid) ?: return monolithError(404, "No such card")
            val amount = AMOUNT.find(body.substringAfter("purchases"))?.groupValues?.get(1)?.toDoubleOrNull() ?: 0.0
            val available = cash[accountId] ?: 0.0
            if (amount <= 0.0 || amount > available + 0.005) return monolithError(422, "You can buy up to ${money(available)} with your cash.")
            cash[accountId] = available - amount
            val held = invest.holdings.getOrPut(accountId) { ConcurrentHashMap() }
            val before = held[security.uuid.toString()]
            held[security.uuid.toString()] = InvestEndpoints.Holding((before?.units ?: 0.0) + amount / security.price, (before?.cost ?: 0.0) + amount)
            invest.order(accountId, security.ticker, amount)
            buys += Purchase(accountId, security.ticker, amount)
            return json("""{"account_id": "$accountId", "message": "You bought ${money(amount)} of ${security.name}.",
                "followup": {"header": {"title": "Bought", "text": "${money(amount)} of ${security.name}"},
                  "body": {"title": "", "text": ""}, "footer": {"action": {"text": "Done", "url": null}, "dismiss": null}},
                "transaction_details": {"funds_settlement_date": "${LocalDate.now().plusDays(1)}",
                  "fund_sale_date": "${LocalDate.now().plusDays(1)}", "funds_settlement_business_days": 1}}""")
        }
        PORTFOLIO.matchEntire(path)?.let { match ->
            val (userId, accountId) = match.destructured
            if (!owns(userId, accountId)) return monolithError(404, "No such account")
            val available = cash[accountId] ?: 0.0
            val invested = invest.holdings[accountId].orEmpty().entries.sumOf { (id, holding) -> holding.units * (Securities.byUuid(id)?.price ?: 0.0) }
            fun item(value: Double) = """{"raw_value": "$value", "formatted_value": "${money(value)}", "glossary_key": ""}"""
            return json("""{"portfolio": {"available_to_use": ${item(available)}, "portfolio_value": ${item(invested + available)},
                "next_milestone": ${item(0.0)}, "money_earned": ${item(0.0)}, "gain_or_loss": ${item(0.0)}, "buying_power": ${item(available)},
                "cash_balance": ${item(available)}, "unsettled_funds": ${item(0.0)}, "uncleared_deposits": ${item(0.0)},
                "buying_power_status": "available", "updated_at": "${ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)}",
                "available_to_withdraw": ${item(available)}, "pending_deposits": ${item(0.0)}, "pending_purchases": ${item(0.0)},
                "pending_sales": ${item(0.0)}, "pending_withdrawals": ${item(0.0)}, "robo_pending_investment": null,
                "robo_pending_withdrawal": null, "robo_available_to_transfer": null, "total_invested": ${item(invested)},
                "current_contributions": []}}""")
        }
        AUTO_STASH.matchEntire(path)?.let { match ->
            val (userId, accountId) = match.destructured
            if (!owns(userId, accountId)) return monolithError(404, "No such account")
            if (request.method == "POST") {
                // The app's create (CreateSetScheduleRequest): the frequency, the first date and one card's amount.
                val body = request.body.readUtf8()
                val frequency = SCHEDULE_FREQUENCY.find(body)?.groupValues?.get(1) ?: return monolithError(400, "frequency is required")
                val next = NEXT_EXECUTION.find(body)?.groupValues?.get(1) ?: return monolithError(400, "next_execution is required")
                val cardId = SCHEDULE_CARD_ID.find(body)?.groupValues?.get(1)?.toInt() ?: return monolithError(400, "allocations are required")
                val amount = SCHEDULE_AMOUNT.find(body)?.groupValues?.get(1)?.toDouble() ?: return monolithError(400, "amount is required")
                if (amount <= 0.0) return monolithError(422, "The amount must be more than zero")
                val schedule = Schedule(frequency, next, cardId, amount, PAUSED.find(body)?.groupValues?.get(1) == "true")
                schedules[accountId] = schedule
                return json("""{"message": "Your auto-invest is set", "auto_stash": ${schedule(schedule)}}""")
            }
            if (request.method != "GET") return monolithError(404, "No such account")
            return json("""{"auto_stash": ${schedules[accountId]?.let(::schedule) ?: "null"}}""")
        }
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

    /** A sale the monolith took: [amount] dollars of [ticker] out of the account [accountId]. */
    data class Sale(val accountId: String, val ticker: String, val amount: Double)

    /** The sales taken, oldest first. */
    val sales: MutableList<Sale> = CopyOnWriteArrayList()

    /** Each account's cash to invest (its buying power), in dollars, by account id; an account starts with none. */
    val cash: MutableMap<String, Double> = ConcurrentHashMap()

    /** A buy the monolith took: [amount] dollars of [ticker] into the account [accountId], paid from its cash. */
    data class Purchase(val accountId: String, val ticker: String, val amount: Double)

    /** The buys taken, oldest first. */
    val buys: MutableList<Purchase> = CopyOnWriteArrayList()

    /** What the account's holding of [security] is worth today, in dollars. */
    private fun value(accountId: String, security: Security): Double =
        (invest.holdings[accountId]?.get(security.uuid.toString())?.units ?: 0.0) * security.price

    private fun schedule(schedule: Schedule): String {
        val security = Securities.all.firstOrNull { it.id == schedule.cardId }
        return """{"frequency": "${schedule.frequency}", "prev_execution": null, "next_execution": "${schedule.nextExecution}",
            "enabled": ${!schedule.paused}, "total_allocated_amount": {"value": ${schedule.amount}, "currency": "USD"},
            "allocations": [{"card_id": ${schedule.cardId}, "card_name": "${security?.name ?: "Card ${schedule.cardId}"}",
            "amount": ${schedule.amount}, "card_icon_url": null}],
            "lifetime_saved": {"value": 0.0, "currency": "USD"}, "funding_source": "externalBank", "is_running_today": false}"""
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

    /** A security that a tip suggests, as the brokerage gives it: its one-year return and the companies it holds most of. */
    private fun tipSecurity(url: okhttp3.HttpUrl, security: Security): String {
        val featured = security.topCompanies.joinToString { (company, _) ->
            """{"name": "$company", "imageUrl65x65": "${url.newBuilder("/icons/$company.png")}"}"""
        }
        return """{"cardId": ${security.id}, "cardUuid": "${security.uuid}", "name": "${security.name}",
            "description": "${security.description}", "tickerSymbol": "${security.ticker}",
            "imageUrl": "${url.newBuilder("/icons/${security.ticker}.png")}", "oneYearReturn": ${security.yearToDateChangePercent},
            "investmentType": "${security.type}", "featuredSecurities": [$featured]}"""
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
        val CURRENT_HOLDINGS = Regex("/brokerage/users/([^/]+)/cards/([^/]+)/currentHoldings")
        val TRANSACTION = Regex("/api/v1/users/([^/]+)/accounts/([^/]+)/transactions/(begin|confirm|sell)")
        val UUID_TEXT = Regex("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")
        val CARD_ID = Regex("\"card_id\"\\s*:\\s*(\"[^\"]*\"|\\{[^}]*\\})")
        val VALUE = Regex("\"value\"\\s*:\\s*([0-9.]+)")
        val SELL_ALL = Regex("\"sell_all\"\\s*:\\s*\"")
        val BUY = Regex("/api/v1/users/([^/]+)/accounts/([^/]+)/transactions/buy_with_deposit")
        val PORTFOLIO = Regex("/api/v1/users/([^/]+)/accounts/([^/]+)/portfolio")
        val AUTO_STASH = Regex("/api/v1/users/([^/]+)/accounts/([^/]+)/auto_stash")
        val SCHEDULE_FREQUENCY = Regex("\"frequency\"\\s*:\\s*\"([A-Z-]+)\"")
        val NEXT_EXECUTION = Regex("\"next_execution\"\\s*:\\s*\"([0-9-]+)\"")
        val SCHEDULE_CARD_ID = Regex("\"card_id\"\\s*:\\s*(?:\\{\\s*\"id\"\\s*:\\s*)?\"?(-?[0-9]+)")
        val SCHEDULE_AMOUNT = Regex("\"amount\"\\s*:\\s*(-?[0-9.]+)")
        val PAUSED = Regex("\"paused\"\\s*:\\s*(true|false)")
        val AMOUNT = Regex("\"amount\"\\s*:\\s*([0-9.]+)")
        val TIP = Regex("/brokerage/users/([^/]+)/tips/([^/]+)")
        val TIPS_VIEWED = Regex("/brokerage/users/([^/]+)/tips")
        val SLUG = Regex("\"tipSlug\"\\s*:\\s*\"([^\"]+)\"")
        val DIVERSIFICATION = Regex("/brokerage/users/([^/]+)/accounts/([^/]+)/diversification(Breakdown|Recommendation)")
        val ACCOUNT_CARDS = Regex("/api/v1/users/([^/]+)/accounts/([^/]+)/cards")
    }
}
