// Stand-in for the investing servers (brokerage, investing accounts, the monolith's account history): part of the
// stand-in backend; StandInBackend's dispatcher hands these paths on. It answers from what it holds per account:
// the holdings bought (security and units), the cash, the account's history and tax documents, over a fixed list of
// securities with their prices (data). Not the real backend.
package com.velvomex.stub.backend

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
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

    /** Units of a security an account holds and what they cost. */
    class Holding(@Volatile var units: Double, @Volatile var cost: Double)

    /** What each account (by id) holds, by security uuid. */
    val holdings: MutableMap<String, MutableMap<String, Holding>> = ConcurrentHashMap()

    /** The customer's [index]th account's id, as launch-info gives it. */
    fun accountId(customer: SignInEndpoints.Customer, index: Int = 0): String =
        UUID.nameUUIDFromBytes("${customer.id}/$index".toByteArray()).toString()

    /** One entry of an account's history: an order, a deposit or a withdrawal. */
    class HistoryEntry(
        val id: String, val type: String, val title: String, val value: String, val createdAt: ZonedDateTime,
        val securityId: Int?, val fields: List<Pair<String, String>>, @Volatile var pending: Boolean,
    )

    /** Each account's history (by account id), newest last. */
    val history: MutableMap<String, MutableList<HistoryEntry>> = ConcurrentHashMap()

    /** Puts [units] of the security [ticker] in the account, bought at today's price [daysAgo] days ago (a fill of an earlier order). */
    fun hold(accountId: String, ticker: String, units: Double, daysAgo: Long = 3) {
        val security = Securities.byTicker(ticker)!!
        holdings.getOrPut(accountId) { ConcurrentHashMap() }[security.uuid.toString()] = Holding(units, units * security.price)
        order(accountId, ticker, units * security.price, daysAgo, pending = false)
    }

    /** An order of [amount] dollars of [ticker] the account placed [daysAgo] days ago; a pending one can be cancelled. */
    fun order(accountId: String, ticker: String, amount: Double, daysAgo: Long = 0, pending: Boolean = true) {
        val security = Securities.byTicker(ticker)!!
        val entries = history.getOrPut(accountId) { java.util.concurrent.CopyOnWriteArrayList() }
        entries += HistoryEntry(
            "order-${entries.size + 1}", "order", "Bought ${security.name}", money(amount),
            ZonedDateTime.now().minusDays(daysAgo).withHour(10).withMinute(30), security.id,
            listOf("Investment" to security.name, "Amount" to money(amount), "Price" to money(security.price)), pending,
        )
    }

    private fun userHoldings(userId: String): Map<String, Holding> {
        val customer = signIn.customers.values.firstOrNull { it.id.toString() == userId } ?: return emptyMap()
        return customer.accounts.indices.flatMap { holdings[accountId(customer, it)].orEmpty().entries }
            .groupBy({ it.key }, { it.value })
            .mapValues { (_, held) -> Holding(held.sumOf { it.units }, held.sumOf { it.cost }) }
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
        ACCOUNT_HISTORY.matchEntire(path)?.let { match ->
            val (userId, accountId, cardId) = match.destructured
            account(accountId, userId) ?: return notFound()
            val after = url.queryParameter("after")?.let(LocalDate::parse)
            val before = url.queryParameter("before")?.let(LocalDate::parse) ?: LocalDate.now().plusDays(1)
            val shown = history[accountId].orEmpty()
                .filter { cardId.isEmpty() || it.securityId.toString() == cardId }
                .filter { val day = it.createdAt.toLocalDate(); day < before && (after == null || day >= after) }
                .sortedByDescending { it.createdAt }
            val sections = shown.groupBy { it.createdAt.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)) }
            return json("""{"account_history": [${sections.entries.joinToString { (title, items) ->
                """{"section_title": "$title", "items": [${items.joinToString { historyItem(userId, accountId, it) }}]}"""
            }}]}""")
        }
        CANCEL.matchEntire(path)?.let { match ->
            val (userId, accountId, entryId) = match.destructured
            account(accountId, userId) ?: return notFound()
            val entry = history[accountId].orEmpty().firstOrNull { it.id == entryId && it.pending } ?: return notFound()
            history[accountId]!!.remove(entry)
            return MockResponse().setResponseCode(204)
        }
        CARD_SEARCH.matchEntire(path)?.let { match ->
            val userId = match.groupValues[1]
            val query = url.queryParameter("name").orEmpty().trim()
            val held = userHoldings(userId)
            val found = if (query.isEmpty()) emptyList() else Securities.all.filter {
                it.name.contains(query, ignoreCase = true) || it.ticker.contains(query, ignoreCase = true)
            }
            return json("""{"cards": [${found.joinToString { monolithCard(url, it, held[it.uuid.toString()], held) }}]}""")
        }
        if (path == "/api/v1/trending_searches") {
            val trending = Securities.all.sortedByDescending { kotlin.math.abs(it.dayChangePercent) }.take(5)
            return json("""{"trending_searches": [${trending.joinToString {
                """{"term": "${it.name}", "ticker": "${it.ticker}", "investment_type": "${it.type}"}"""
            }}]}""")
        }
        CARD_BASIC.matchEntire(path)?.let { match ->
            val security = Securities.byUuid(match.groupValues[1]) ?: return notFound()
            return json("""{"data": {"card": ${brokerageCard(request.requestUrl!!, security)}, "warning": null}}""")
        }
        CARD_DETAILS.matchEntire(path)?.let { match ->
            val key = match.groupValues[2]
            val security = (Securities.byUuid(key) ?: key.toIntOrNull()?.let(Securities::byId)) ?: return notFound()
            return json("""{"data": {"card": ${brokerageCard(request.requestUrl!!, security, match.groupValues[1])},
                "accounts": [${cardAccounts(match.groupValues[1], security).joinToString()}],
                "defaultStockBack": {"ticker": "${stockBackPick(match.groupValues[1])}"}, "tags": [], "warning": null, "restrictedReasons": []}}""")
        }
        STOCK_BACK.matchEntire(path)?.let { match ->
            val ticker = Regex("\"ticker\"\\s*:\\s*\"([^\"]+)\"").find(request.body.clone().readUtf8())?.groupValues?.get(1)
            if (request.method != "PUT" || ticker == null || Securities.byTicker(ticker) == null) return notFound()
            stockBackPicks[match.groupValues[1]] = ticker
            return MockResponse().setResponseCode(204)
        }
        if (path == "/api/v1/bookmarks/toggle") {
            val body = request.body.clone().readUtf8()
            val cardId = Regex("\"card_id\"\\s*:\\s*\"?(\\d+)").find(body)?.groupValues?.get(1)?.toInt() ?: return notFound()
            val userId = Regex("\"user_id\"[^0-9a-f]*([0-9a-f-]{36})").find(body)?.groupValues?.get(1).orEmpty()
            val marked = bookmarks.getOrPut(userId) { ConcurrentHashMap.newKeySet() }
            val on = if (marked.remove(cardId)) false else marked.add(cardId)
            return json("""{"toggle": "${if (on) "on" else "off"}"}""")
        }
        if (path == "/api/v1/historical_quotes/quotes_ranges") {
            val url = request.requestUrl!!
            val security = Securities.byUuid(url.queryParameter("card_id").orEmpty()) ?: return notFound()
            return json("""{"data": [${quotes(security, url.queryParameter("time_period").orEmpty()).joinToString()}]}""")
        }
        if (RECOMMENDATIONS.matches(path)) return json("""{"recommendations": []}""")
        return null
    }

    private fun historyItem(userId: String, accountId: String, entry: HistoryEntry): String {
        val cancel = if (entry.pending) {
            """{"text": "Cancel order", "path": "/api/v1/users/$userId/accounts/$accountId/transactions/${entry.id}/cancel", "method": "PATCH"}"""
        } else "null"
        return """{"type": "${entry.type}", "deep_link": "", "title": "${entry.title}",
            "subtitle": {"text": "${if (entry.pending) "Pending" else "Completed"}", "style": "default"},
            "value": "${entry.value}", "subvalue": null,
            "details": {"title": "${entry.title}", "cancel_button": $cancel,
              "fields": [${entry.fields.joinToString { (field, value) -> """{"field": "$field", "value": "$value"}""" }}]},
            "is_pending": ${entry.pending}, "created_at": "${entry.createdAt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)}"}"""
    }

    /** A security as the monolith's cards endpoints give it, with the user's position in it when held. */
    fun monolithCard(url: okhttp3.HttpUrl, security: Security, holding: Holding?, all: Map<String, Holding>): String {
        val icon = url.newBuilder("/icons/${security.ticker}.png").toString()
        val position = holding?.let { held ->
            val value = held.units * security.price
            val total = all.entries.sumOf { (uuid, h) -> h.units * (Securities.byUuid(uuid)?.price ?: 0.0) }
            val gain = value - held.cost
            val rate = if (held.cost == 0.0) 0.0 else gain / held.cost * 100
            """{"percent_of_stash": ${value / total * 100}, "percent_of_stash_formatted": "${percent(value / total * 100)}",
               "initial_investment": ${held.cost}, "initial_investment_formatted": "${money(held.cost)}",
               "position": ${held.units}, "position_formatted": "${"%.4f".format(held.units)}",
               "current_value": $value, "current_value_formatted": "${money(value)}",
               "rate_of_return": $rate, "rate_of_return_formatted": "${percent(rate)}",
               "total_gain": $gain, "total_gain_formatted": "${money(gain)}",
               "has_pending_transaction": false, "has_position": true,
               "average_price_formatted": "${money(held.cost / held.units)}"}"""
        } ?: "null"
        return """{"id": ${security.id}, "card_uuid": "${security.uuid}", "name": "${security.name}",
            "description": "${security.description}", "long_description": "${security.description}",
            "underlying_security": "${security.ticker}", "ticker_symbol": "${security.ticker}", "risk_level": ${security.riskLevel},
            "fund_url": null, "last_price": ${security.price}, "last_price_formatted": "${money(security.price)}",
            "dividend_rate_percent": null, "dividend_rate_percent_formatted": null,
            "expense_ratio_percent": null, "expense_ratio_percent_formatted": null,
            "one_day_change_percent": ${security.dayChangePercent}, "one_day_change_percent_formatted": "${percent(security.dayChangePercent)}",
            "year_to_date_change_percent": ${security.yearToDateChangePercent}, "year_to_date_change_percent_formatted": "${percent(security.yearToDateChangePercent)}",
            "public_investments_url": null, "last_dividend_pay_date": null, "last_dividend_amount": null, "last_refresh": null,
            "icon_65x65_1x": "$icon", "icon_65x65_2x": "$icon", "icon_65x65_3x": "$icon",
            "icon_90x90_1x": "$icon", "icon_90x90_2x": "$icon", "icon_90x90_3x": "$icon",
            "icon_375x170_1x": "$icon", "icon_375x170_2x": "$icon", "icon_375x170_3x": "$icon",
            "top_companies": [${security.topCompanies.joinToString { (name, share) -> """{"name": "$name", "allocation_formatted": "$share"}""" }}],
            "top_company": null, "bookmarked": false,
            "top_returns": [{"value": ${security.yearToDateChangePercent}, "time_period": "Last 12 months"}],
            "user_investment": $position, "investment_type": "${security.type}"}"""
    }

    /** Each user's Stock-Back pick (by user id), as the app last set it; the first security until then. */
    val stockBackPicks: MutableMap<String, String> = ConcurrentHashMap()

    private fun stockBackPick(userId: String) = stockBackPicks[userId] ?: Securities.all.first().ticker

    /** The cards each user bookmarked (by user id). */
    val bookmarks: MutableMap<String, MutableSet<Int>> = ConcurrentHashMap()

    /** The user's accounts as the brokerage's card details give them: each one's position in [security] and its orders of it. */
    private fun cardAccounts(userId: String, security: Security): List<String> {
        val customer = signIn.customers.values.firstOrNull { it.id.toString() == userId } ?: return emptyList()
        val all = userHoldings(userId)
        return customer.accounts.indices.map { index ->
            val accountId = accountId(customer, index)
            val held = holdings[accountId]?.get(security.uuid.toString())
            val position = held?.let {
                val value = it.units * security.price
                val total = all.entries.sumOf { (uuid, h) -> h.units * (Securities.byUuid(uuid)?.price ?: 0.0) }
                val gain = value - it.cost
                val rate = if (it.cost == 0.0) 0.0 else gain / it.cost
                """{"averagePrice": ${it.cost / it.units}, "averagePriceFormatted": "${money(it.cost / it.units)}",
                   "initialInvestment": ${it.cost}, "initialInvestmentFormatted": "${money(it.cost)}",
                   "position": ${it.units}, "positionFormatted": "${"%.4f".format(Locale.US, it.units)}",
                   "currentValue": $value, "currentValueFormatted": "${money(value)}",
                   "rateOfReturn": $rate, "rateOfReturnFormatted": "${percent(rate * 100)}",
                   "percentOfStash": ${value / total}, "percentOfStashFormatted": "${percent(value / total * 100)}",
                   "totalGain": $gain, "totalGainFormatted": "${money(gain)}", "hasPendingTransaction": false, "hasPosition": true}"""
            } ?: "null"
            val orders = history[accountId].orEmpty().filter { it.securityId == security.id }.reversed().map { entry ->
                """{"type": "${entry.type}", "title": "${entry.title}",
                   "subtitle": {"text": "${if (entry.pending) "Pending" else "Completed"}", "style": "default"},
                   "value": "${entry.value}", "subvalue": "${entry.fields.firstOrNull { it.first == "Price" }?.second.orEmpty()}",
                   "details": {"title": "${entry.title}", "cta": null,
                     "fields": [${entry.fields.joinToString { (field, value) -> """{"text": "$field", "value": "$value"}""" }}]},
                   "isPending": ${entry.pending}, "createdAt": "${entry.createdAt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)}"}"""
            }
            """{"id": "$accountId", "type": "PERSONAL_BROKERAGE", "title": "Personal Portfolio", "position": $position,
               "autoStash": null, "recentTransactions": ${if (orders.isEmpty()) "null" else orders.joinToString(prefix = "[", postfix = "]")}}"""
        }
    }

    /** A security as the brokerage's card endpoint gives it; with [userId], whether that user bookmarked it. */
    private fun brokerageCard(url: okhttp3.HttpUrl, security: Security, userId: String? = null): String {
        val icon = url.newBuilder("/icons/${security.ticker}.png").toString()
        return """{"id": ${security.id}, "cardUuid": "${security.uuid}", "name": "${security.name}",
            "description": "${security.description}", "longDescription": "${security.description}",
            "underlyingSecurity": "${security.ticker}", "tickerSymbol": "${security.ticker}", "riskLevel": ${security.riskLevel},
            "lastPrice": ${security.price}, "lastPriceFormatted": "${money(security.price)}",
            "oneDayChangePercent": ${security.dayChangePercent}, "oneDayChangePercentFormatted": "${percent(security.dayChangePercent)}",
            "yearToDateChangePercent": ${security.yearToDateChangePercent}, "yearToDateChangePercentFormatted": "${percent(security.yearToDateChangePercent)}",
            "icon65x65_1x": "$icon", "icon65x65_2x": "$icon", "icon65x65_3x": "$icon",
            "icon90x90_1x": "$icon", "icon90x90_2x": "$icon", "icon90x90_3x": "$icon",
            "icon375x170_1x": "$icon", "icon375x170_2x": "$icon", "icon375x170_3x": "$icon",
            "topCompanies": [${security.topCompanies.joinToString { (name, share) -> """{"name": "$name", "allocationFormatted": "$share"}""" }}],
            "isBuyable": true, "isSellable": true, "bookmarked": ${userId?.let { bookmarks[it] }.orEmpty().contains(security.id)},
            "topReturns": [{"value": ${security.yearToDateChangePercent}, "timePeriod": "Last 12 months", "timePeriodFormatted": "Past year"}],
            "investmentType": "${security.type}"}"""
    }

    /** A security's closing prices over a period (one a day, a week or a month back), ending at today's price. */
    private fun quotes(security: Security, period: String): List<String> {
        val (count, step) = when (period) {
            "one_day", "one_week" -> 7 to 1L
            "one_month" -> 30 to 1L
            "five_years", "ten_years" -> 60 to 30L
            else -> 52 to 7L
        }
        val today = LocalDate.now()
        val format = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        // Prices drift towards today's price by the year's change, so a security that rose shows a rising line.
        val start = security.price / (1 + security.yearToDateChangePercent / 100)
        return (0 until count).map { index ->
            val price = start + (security.price - start) * index / (count - 1)
            """{"Date": "${today.minusDays((count - 1 - index) * step).format(format)}", "Last": ${"%.2f".format(Locale.US, price)}}"""
        }
    }

    private fun money(value: Double) = "$" + "%,.2f".format(value)

    private fun percent(value: Double) = "%.2f%%".format(value)

    private fun json(body: String) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body)

    private fun notFound() = MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json")
        .setBody("""{"code": "NOT_FOUND", "message": "Not found", "details": null}""")

    private companion object {
        val ACCOUNT_HISTORY = Regex("/api/v1/users/([^/]+)/accounts/([^/]+)/account_history/?([^/]*)")
        val CANCEL = Regex("/api/v1/users/([^/]+)/accounts/([^/]+)/transactions/([^/]+)/cancel")
        val CARD_SEARCH = Regex("/api/v1/users/([^/]+)/cards/search")
        val CARD_BASIC = Regex("/brokerage/cards/([0-9a-f-]{36})")
        val CARD_DETAILS = Regex("/brokerage/users/([^/]+)/cards/([^/]+)")
        val STOCK_BACK = Regex("/brokerage/users/([^/]+)/stockBack/default")
        val RECOMMENDATIONS = Regex("/coach/api/v1/users/([^/]+)/recommendations")
        val TAX_DOCUMENTS = Regex("/investing-accounts/v1/accounts/([^/]+)/documents/taxes/by/users/([^/]+)")
    }
}
