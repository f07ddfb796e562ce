// Part of the stand-in backend (not the real servers): a checking account's spending insights: what the
// customer spent in this week or month by category, against the week or month before, day by day, with the period's
// transactions, all summed from the card purchases CheckingToolsEndpoints keeps. CheckingToolsEndpoints hands these paths on.
package com.velvomex.stub.backend

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class SpendingInsightsEndpoints(private val signIn: SignInEndpoints, private val checkingTools: CheckingToolsEndpoints) {

    /** /checking/api/v1/users/{userId}/accounts/{accountId}/spendingInsights?timeFrame=week|month */
    fun dispatch(request: RecordedRequest, path: String, segments: List<String>): MockResponse? {
        if (request.method != "GET" || segments.size != 8 || segments[0] != "checking" || segments[5] != "accounts" ||
            segments[7] != "spendingInsights") return null
        val customer = signIn.customers.values.firstOrNull { it.id.toString() == segments[4] } ?: return null
        val week = request.requestUrl?.queryParameter("timeFrame") == "week"
        val today = LocalDate.now()
        // the period so far and the whole period before it, with the number of days a period has
        val start = if (week) today.with(DayOfWeek.MONDAY) else today.withDayOfMonth(1)
        val before = if (week) start.minusWeeks(1) else start.minusMonths(1)
        val days = if (week) 7 else YearMonth.from(today).lengthOfMonth()
        val spending = checkingTools.transactions[customer.id].orEmpty().filter { it.accountId.toString() == segments[6] && !it.credit }
        val current = spending.filter { !it.posted.isBefore(start) && !it.posted.isAfter(today) }
        val last = spending.filter { !it.posted.isBefore(before) && it.posted.isBefore(start) }
        val breakdown = current.groupBy { it.category ?: ("miscellaneous" to "Miscellaneous") }
            .map { (category, list) -> category to list.sumOf { it.amount } }.sortedByDescending { it.second }
        // the running totals day by day; this period's stop at today
        val points = (0 until days).map { day ->
            val lastSoFar = last.filter { it.posted.isBefore(before.plusDays(day + 1L)) }.sumOf { it.amount }
            val currentSoFar = current.filter { it.posted.isBefore(start.plusDays(day + 1L)) }.sumOf { it.amount }
            """{"lastMonth": ${amount(lastSoFar)}, "currentMonth": ${if (start.plusDays(day.toLong()).isAfter(today)) "null" else amount(currentSoFar)}}"""
        }
        return signIn.signedIn(request, path) {
            """{"spendingInsights": {
               "breakdown": [${breakdown.joinToString { (category, sum) -> """{"category": ${checkingTools.categoryJson(category)}, "amount": ${amount(sum)}}""" }}],
               "lastMonthTotal": ${amount(last.sumOf { it.amount })}, "currentMonthTotal": ${amount(current.sumOf { it.amount })},
               "graphData": {"currency": "USD", "dataPoints": [${points.joinToString()}]},
               "transactions": [${current.sortedByDescending { it.posted }.groupBy { YearMonth.from(it.posted) }.entries.joinToString { (month, list) ->
                   """{"yearMonth": "$month", "transactions": [${list.joinToString { checkingTools.transactionJson(it) }}]}"""
               }}],
               "budgetAmount": null}}"""
        }
    }

    private fun amount(value: Double) = String.format(Locale.US, "%.2f", value)
}
