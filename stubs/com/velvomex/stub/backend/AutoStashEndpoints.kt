// Stand-in for the servers that the auto-saving screens call: part of the stand-in backend; StandInBackend's
// dispatcher hands these paths on. The auto-saving service's home (a row per account of the customer: its schedule
// running, paused or none), its schedule to manage (the account's recurring investment as
// InvestTradingEndpoints keeps it, the recurring investment screen sets it up there, with the account's funding sources), and the monolith's changes to
// that schedule (its frequency, its next date, pausing and resuming it, its funding source), each kept in the same
// schedule, so the next read shows it; a change to an account without a schedule is refused. A create (a body with
// allocations) is left to InvestTradingEndpoints. Not the real backend.
package com.velvomex.stub.backend

import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class AutoStashEndpoints(private val signIn: SignInEndpoints, private val invest: InvestEndpoints, private val investTrading: InvestTradingEndpoints) {

    /** Each account's funding source for its schedule, as the app last set it. */
    val fundingSources: MutableMap<String, String> = ConcurrentHashMap()

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        HOME.matchEntire(path)?.let { match ->
            if (request.method != "GET") return null
            val customer = signIn.customers.values.firstOrNull { it.id.toString() == match.groupValues[1] } ?: return rosieError(404, "No such user")
            return json("""{"setup": null, "manage": {"banners": [], "setSchedule": {"title": "Auto-invest", "description": null,
                "accounts": [${customer.accounts.indices.joinToString { homeAccount(invest.accountId(customer, it)) }}]},
                "recurringTransfer": null, "footnotes": []}}""")
        }
        MANAGE.matchEntire(path)?.let { match ->
            val (userId, accountId) = match.destructured
            if (request.method != "GET") return null
            if (!owns(userId, accountId)) return rosieError(404, "No such account")
            val schedule = investTrading.schedules[accountId]
            val manage = schedule?.let { """{"setSchedule": ${schedule(accountId, it, rosie = true)}, "fundingSources": ${sources()}}""" } ?: "null"
            return json("""{"manageSetSchedule": $manage, "ownedCards": {"allocations": []}}""")
        }
        AUTO_STASH.matchEntire(path)?.let { match ->
            val (userId, accountId) = match.destructured
            if (request.method != "POST") return null
            val body = request.body.clone().readUtf8()
            if (ALLOCATIONS.containsMatchIn(body)) return null // a new schedule: InvestTradingEndpoints creates it
            if (!owns(userId, accountId)) return monolithError(404, "No such account")
            val current = investTrading.schedules[accountId] ?: return monolithError(422, "The account has no auto-invest to change")
            val frequency = FREQUENCY.find(body)?.groupValues?.get(1)
            val next = NEXT_EXECUTION.find(body)?.groupValues?.get(1)
            val enabled = ENABLED.find(body)?.groupValues?.get(1)?.toBoolean()
            val source = FUNDING_SOURCE.find(body)?.groupValues?.get(1)
            // The update's kinds, as the app's SetScheduleUpdateAdapter writes them: one change a request.
            val changed = when {
                frequency != null -> InvestTradingEndpoints.Schedule(frequency, current.nextExecution, current.cardId, current.amount, current.paused)
                source != null -> current.also { fundingSources[accountId] = source }
                next != null -> InvestTradingEndpoints.Schedule(current.frequency, next, current.cardId, current.amount, enabled?.not() ?: current.paused)
                enabled != null -> InvestTradingEndpoints.Schedule(current.frequency, current.nextExecution, current.cardId, current.amount, !enabled)
                else -> return monolithError(400, "Nothing to change")
            }
            investTrading.schedules[accountId] = changed
            return json("""{"message": "Your auto-invest is updated", "auto_stash": ${schedule(accountId, changed)}}""")
        }
        return null
    }

    /** The schedule as the monolith (money as an object) or, with [rosie], the auto-saving service (money as a plain value) writes it. */
    private fun schedule(accountId: String, schedule: InvestTradingEndpoints.Schedule, rosie: Boolean = false): String {
        val security = Securities.all.firstOrNull { it.id == schedule.cardId }
        fun money(value: Double) = if (rosie) "\"$value\"" else """{"value": $value, "currency": "USD"}"""
        return """{"frequency": "${schedule.frequency}", "prev_execution": null, "next_execution": "${schedule.nextExecution}",
            "enabled": ${!schedule.paused}, "total_allocated_amount": ${money(schedule.amount)},
            "allocations": [{"card_id": ${schedule.cardId}, "card_name": "${security?.name ?: "Card ${schedule.cardId}"}",
            "amount": ${schedule.amount}, "card_icon_url": null}],
            "lifetime_saved": ${money(0.0)}, "funding_source": "${fundingSources[accountId] ?: "externalBank"}",
            "is_running_today": false}"""
    }

    /** An account's row on the auto-saving home: its schedule running (on), paused, or none (off). */
    private fun homeAccount(accountId: String): String {
        val schedule = investTrading.schedules[accountId]
        val status = when {
            schedule == null -> "off"
            schedule.paused -> "paused"
            else -> "on"
        }
        val description = schedule?.let { "${'$'}${it.amount} ${it.frequency.lowercase()}" } ?: "No auto-invest"
        return """{"title": "Personal Portfolio", "description": "$description", "additionalDescription": null, "status": "$status",
            "accountId": "$accountId", "progress": null, "accountType": "PERSONAL_BROKERAGE"}"""
    }

    /** The customer's sources: the linked external bank, and no Stash bank account to fund from. */
    private fun sources() =
        """{"stashBank": {"isValid": false, "title": "Stash bank", "availableBalance": null}, "externalBank": {"isValid": true, "accountName": null}}"""

    /** Whether [accountId] is one of the accounts of the customer [userId]. */
    private fun owns(userId: String, accountId: String): Boolean {
        val customer = signIn.customers.values.firstOrNull { it.id.toString() == userId } ?: return false
        return customer.accounts.indices.any { invest.accountId(customer, it) == accountId }
    }

    private fun json(body: String) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body)

    private fun monolithError(code: Int, message: String) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody("""{"success": false, "errors": [{"code": $code, "namespace": "stand-in", "message": "$message", "description": null}]}""")

    private fun rosieError(code: Int, message: String) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody("""{"errors": [{"code": "$code", "message": "$message"}]}""")

    private companion object {
        val HOME = Regex("/autostash/api/v1/users/([^/]+)/autoStashHome")
        val MANAGE = Regex("/autostash/api/v1/users/([^/]+)/accounts/([^/]+)/manageSetSchedule")
        val AUTO_STASH = Regex("/api/v1/users/([^/]+)/accounts/([^/]+)/auto_stash")
        val ALLOCATIONS = Regex("\"allocations\"\\s*:")
        val FREQUENCY = Regex("\"frequency\"\\s*:\\s*\"([A-Z-]+)\"")
        val NEXT_EXECUTION = Regex("\"next_execution\"\\s*:\\s*\"([0-9-]+)\"")
        val ENABLED = Regex("\"enabled\"\\s*:\\s*(true|false)")
        val FUNDING_SOURCE = Regex("\"funding_source\"\\s*:\\s*\"([A-Za-z]+)\"")
    }
}
