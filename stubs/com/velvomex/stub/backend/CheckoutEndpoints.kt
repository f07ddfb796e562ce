// Stand-in for the onboarding BFF's smart portfolio schedule (checkout): the first investment
// amount and frequency that checkout's confirmation sends, kept per user. Not the real backend; StandInBackend's
// dispatcher hands each call on to it.
package com.velvomex.stub.backend

import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class CheckoutEndpoints(private val signIn: SignInEndpoints) {

    /** The schedule each user submitted (the request's "schedule" object), by the user's id. */
    val schedules: MutableMap<String, JSONObject> = ConcurrentHashMap()

    /** The answer for [path], or null when the call isn't one of these. */
    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        val user = SCHEDULE.matchEntire(path)?.groupValues?.get(1) ?: return null
        if (request.method != "POST") return null
        if (signIn.customers.values.none { it.id.toString() == user }) return error(404, "Not found")
        val schedule = JSONObject(request.body.clone().readUtf8()).optJSONObject("schedule")
            ?: return error(400, "A schedule is required")
        schedules[user] = schedule
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody("{}")
    }

    private fun error(code: Int, message: String) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody(JSONObject().put("errors", org.json.JSONArray().put(JSONObject().put("message", message))).toString())

    private companion object {
        val SCHEDULE = Regex("/onboardingBff/api/v1/users/([^/]+)/schedule/smartPortfolio")
    }
}
