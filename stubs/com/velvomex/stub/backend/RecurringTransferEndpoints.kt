// Part of the stand-in backend (not the real servers): the recurring transfer of a checking account,
// kept per account: what the app confirms, schedules, changes, pauses and resumes. CheckingToolsEndpoints hands these paths on.
package com.velvomex.stub.backend

import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class RecurringTransferEndpoints(private val signIn: SignInEndpoints) {

    /** A schedule that moves money from the customer's linked bank into the account: weekly, biweekly or monthly. */
    class Schedule(val amount: Double, val frequency: String, val nextTransferDate: LocalDate, val status: String)

    /** Schedules by checking account id. */
    val schedules: MutableMap<String, Schedule> = ConcurrentHashMap()

    /** /checking/api/v1/users/{userId}/accounts/{accountId}/recurringTransfer[/confirm] */
    fun dispatch(request: RecordedRequest, path: String, segments: List<String>): MockResponse? {
        if (segments.size !in 8..9 || segments[0] != "checking" || segments[5] != "accounts" || segments[7] != "recurringTransfer") return null
        val account = segments[6]
        return when {
            request.method == "GET" && segments.size == 8 ->
                signIn.signedIn(request, path) { """{"recurringTransfer": ${schedules[account]?.let(::json)}}""" }
            request.method == "POST" && segments.size == 9 && segments[8] == "confirm" -> {
                val asked = enrollment(JSONObject(request.body.readUtf8()).getJSONObject("recurringTransfer"))
                signIn.signedIn(request, path) {
                    """{"recurringTransferConfirmation": {"source": {"name": "Linked bank"}, "destination": {"name": "Checking"},
                       "amount": ${asked.amount}, "frequency": "${asked.frequency}", "startDate": "${asked.nextTransferDate}"}}"""
                }
            }
            request.method == "POST" && segments.size == 8 -> {
                val asked = enrollment(JSONObject(request.body.readUtf8()).getJSONObject("recurringTransfer"))
                signIn.signedIn(request, path) {
                    schedules[account] = asked
                    ""
                }
            }
            request.method == "PUT" && segments.size == 8 -> {
                val current = schedules[account] ?: return MockResponse().setResponseCode(404)
                val update = JSONObject(request.body.readUtf8()).getJSONObject("recurringTransferUpdate")
                val changed = if (update.has("status")) {
                    Schedule(current.amount, current.frequency, current.nextTransferDate, update.getString("status"))
                } else {
                    Schedule(amount(update), update.getString("frequency"), LocalDate.parse(update.getString("nextTransferDate")), current.status)
                }
                signIn.signedIn(request, path) {
                    schedules[account] = changed
                    """{"recurringTransfer": ${json(changed)}}"""
                }
            }
            else -> null
        }
    }

    private fun enrollment(body: JSONObject) =
        Schedule(amount(body), body.getString("frequency"), LocalDate.parse(body.getString("startDate")), "on")

    /** An amount the app sends as a number, or as an object with its value. */
    private fun amount(body: JSONObject): Double =
        body.optJSONObject("amount")?.let { it.optDouble("value", it.optDouble("amount")) } ?: body.getDouble("amount")

    private fun json(schedule: Schedule) =
        """{"amount": ${schedule.amount}, "frequency": "${schedule.frequency}", "status": "${schedule.status}",
           "nextTransferDate": "${schedule.nextTransferDate}"}"""
}
