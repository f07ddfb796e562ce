// Stand-in for the servers' automations side: the financial plans' goals, kept per
// user as the app creates, edits and deletes them, and the custodial accounts a user opens for a child. Not the real backend; StandInBackend's dispatcher hands
// each call on to it.
package com.velvomex.stub.backend

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class AutomationsEndpoints {

    /** A goal as the server keeps it: what the app last sent, with its id, status and creation time. */
    class Goal(val id: String, val userId: String, val createdAt: ZonedDateTime) {
        @Volatile var name: String = ""
        @Volatile var type: String = "GOAL_TYPE_CUSTOM"
        @Volatile var status: String = "GOAL_STATUS_ACTIVE"
        @Volatile var amount: Double = 0.0
        @Volatile var date: ZonedDateTime = createdAt

        /** Short up to three years from creation, long after. */
        val term: String get() = if (ChronoUnit.DAYS.between(createdAt, date) <= ChronoUnit.DAYS.between(createdAt, createdAt.plusYears(3))) "GOAL_TERM_SHORT" else "GOAL_TERM_LONG"
    }

    val goals: MutableMap<String, Goal> = ConcurrentHashMap()

    /**
     * A custodial account as the server keeps it: the child's name and date of birth the app sent, then the minor's
     * profile as the sign-up updates it (citizenship, SSN, home address) and the custodian's e-signature.
     */
    class CustodialAccount(val id: String, val userId: String, val firstName: String, val lastName: String, val dateOfBirth: String, val schedule: String?) {
        @Volatile var citizenshipCountry: String? = null
        @Volatile var ssn: String? = null
        @Volatile var address: List<String>? = null
        @Volatile var eSignatureAgreedAt: ZonedDateTime? = null
        @Volatile var state: String = "incomplete"
    }

    val custodialAccounts: MutableMap<String, CustodialAccount> = ConcurrentHashMap()

    /** The answer for [path], or null when the call isn't one of these. */
    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        custodial(request, path)?.let { return it }
        if (!path.startsWith(GOALS)) return null
        val body = request.body.clone().readUtf8().takeIf { it.isNotBlank() }?.let(::JSONObject) ?: JSONObject()
        val rest = path.removePrefix(GOALS).trim('/').split('/').filter { it.isNotEmpty() }
        return when {
            request.method == "POST" && rest.isEmpty() -> {
                val goal = Goal(UUID.randomUUID().toString(), body.optJSONObject("userId")?.getString("uuid") ?: body.getString("userId"), ZonedDateTime.now())
                if (!apply(goal, body)) return badRequest("A goal needs a name and a target amount")
                goals[goal.id] = goal
                json(JSONObject().put("goal", details(goal)))
            }
            request.method == "GET" && rest.size == 3 && rest[0] == "by" -> {
                val status = request.requestUrl?.queryParameter("status")
                val size = request.requestUrl?.queryParameter("size")?.toIntOrNull() ?: Int.MAX_VALUE
                val list = goals.values.filter { it.userId == rest[2] && (status == null || it.status == status) }
                    .sortedBy { it.date }.take(size)
                json(JSONObject().put("goals", JSONArray(list.map(::summary))))
            }
            request.method == "GET" && rest.size == 4 -> goals[rest[0]]?.takeIf { it.userId == rest[3] }
                ?.let { json(JSONObject().put("goal", details(it))) } ?: notFound()
            request.method == "PUT" && rest.size == 2 && rest[1] == "status" -> goals[rest[0]]?.let {
                it.status = body.getString("status")
                MockResponse().setResponseCode(200)
            } ?: notFound()
            request.method == "PUT" && rest.size == 1 -> goals[rest[0]]?.let {
                if (!apply(it, body)) return badRequest("A goal needs a name and a target amount")
                json(JSONObject().put("goal", details(it)))
            } ?: notFound()
            else -> null
        }
    }

    /** Takes the name, type and target the app sent; false when the name is blank or the amount isn't positive. */
    private fun apply(goal: Goal, body: JSONObject): Boolean {
        val name = body.optString("name").trim()
        val target = body.getJSONObject("target")
        val amount = target.getJSONObject("amount").getDouble("value")
        if (name.isEmpty() || amount <= 0.0) return false
        goal.name = name
        goal.type = body.optString("type", goal.type)
        goal.amount = amount
        goal.date = ZonedDateTime.parse(target.getString("date"))
        return true
    }

    private fun summary(goal: Goal) = JSONObject()
        .put("id", goal.id).put("name", goal.name).put("type", goal.type).put("status", goal.status)
        .put("target", JSONObject().put("amount", JSONObject().put("value", goal.amount.toString()).put("currency", "USD")).put("date", goal.date.toString()))
        .put("term", goal.term)

    private fun details(goal: Goal) = summary(goal)
        .put("createdAt", goal.createdAt.toString())
        .put("recommendedAccountType", "ACCOUNT_TYPE_PERSONAL_BROKERAGE")
        .put("recommendedAccounts", JSONArray())

    /**
     * The custodial eligibility check, the creation of a custodial account (the monolith's accounts), the minor's
     * profile updates, and the submission the custodian e-signs.
     */
    private fun custodial(request: RecordedRequest, path: String): MockResponse? {
        Regex("/api/v1/account_types/multiple/agreements").matchEntire(path)?.let {
            val types = request.requestUrl?.queryParameterValues("account_types[]").orEmpty()
            return json(JSONObject().put("agreements", JSONArray(types.filter { it == "CUSTODIAN" }.map { CUSTODIAL_AGREEMENT })).put("agreement_statement", "By agreeing you sign the agreements above for your child's account."))
        }
        Regex("/api/v1/users/([^/]+)/accounts/([^/]+)/(minor|submit)").matchEntire(path)?.let { match ->
            val account = custodialAccounts[match.groupValues[2]]?.takeIf { it.userId == match.groupValues[1] } ?: return null
            val sent = request.body.clone().readUtf8().takeIf { it.isNotBlank() }?.let(::JSONObject) ?: JSONObject()
            return when {
                request.method == "PUT" && match.groupValues[3] == "minor" -> updateMinor(account, sent.optJSONObject("account") ?: JSONObject())
                request.method == "POST" && match.groupValues[3] == "submit" -> submit(account, sent)
                else -> null
            }
        }
        val match = Regex("/api/v1/users/([^/]+)/accounts(/custodialEligibilityCheck)?").matchEntire(path) ?: return null
        val userId = match.groupValues[1]
        if (match.groupValues[2].isNotEmpty()) return json(JSONObject())
        if (request.method != "POST") return null
        val account = request.body.clone().readUtf8().let(::JSONObject).getJSONObject("account")
        if (account.optString("account_type") != "CUSTODIAN") return null
        val (first, last, born) = listOf("first_name", "last_name", "date_of_birth").map { account.optString(it) }
        if (first.isBlank() || last.isBlank() || born.isBlank()) return unprocessable("A custodial account needs the child's name and date of birth")
        val created = CustodialAccount(UUID.randomUUID().toString(), userId, first, last, born, account.optString("subscription_schedule").ifBlank { null })
        custodialAccounts[created.id] = created
        return accountJson(created)
    }

    /** Takes the citizenship, SSN (nine digits) and home address (street, city, state, zip) the update holds; refuses a wrong one. */
    private fun updateMinor(account: CustodialAccount, sent: JSONObject): MockResponse {
        fun text(key: String) = sent.optString(key).takeIf { sent.has(key) && !sent.isNull(key) }?.trim().orEmpty()
        if (sent.has("ssn")) {
            val ssn = text("ssn").filter { it.isDigit() }
            if (ssn.length != 9 || text("ssn").any { !it.isDigit() && it != '-' && it != ' ' }) return unprocessable("Enter the child's nine-digit Social Security number")
            account.ssn = ssn
        }
        if (sent.has("address")) {
            val lines = listOf(text("address"), text("address2")).filter { it.isNotEmpty() }
            if (lines.isEmpty() || text("city").isEmpty() || text("state").isEmpty() || !text("postal_code").matches(Regex("\\d{5}"))) {
                return unprocessable("Enter a home address with a street, city, state and five-digit zip code")
            }
            account.address = lines + listOf("${text("city")}, ${text("state")} ${text("postal_code")}")
        }
        if (sent.has("citizenship_country")) account.citizenshipCountry = text("citizenship_country").ifEmpty { null }
        return accountJson(account)
    }

    /** The custodian's e-signature: the account goes to the broker once the minor's profile is whole. */
    private fun submit(account: CustodialAccount, sent: JSONObject): MockResponse {
        if (!sent.optBoolean("e_signature_agreed")) return unprocessable("The agreements must be signed")
        if (account.citizenshipCountry == null || account.ssn == null || account.address == null) return unprocessable("The child's profile is incomplete")
        account.eSignatureAgreedAt = ZonedDateTime.now()
        account.state = "queued_for_apex"
        return accountJson(account)
    }

    private fun accountJson(account: CustodialAccount) = json(
        JSONObject().put(
            "account",
            JSONObject().put("id", account.id).put("type", "CUSTODIAN").put("atlas_id", JSONObject.NULL).put("state", account.state)
                .put("title", "${account.firstName}'s Portfolio").put("short_title", account.firstName)
                .put("e_signature_agreed_at", account.eSignatureAgreedAt?.toString() ?: JSONObject.NULL)
                .put("type_title", "Custodial")
                .put(
                    "identity",
                    JSONObject().put("first_name", account.firstName).put("citizenship_country", account.citizenshipCountry ?: JSONObject.NULL)
                        .put("address", account.address?.joinToString("\n") ?: JSONObject.NULL).put("has_ssn", account.ssn != null),
                ),
        ).put("next_step", JSONObject.NULL),
    )

    private fun unprocessable(message: String) = MockResponse().setResponseCode(422).setHeader("Content-Type", "application/json")
        .setBody(JSONObject().put("errors", JSONArray().put(JSONObject().put("message", message))).toString())

    private fun json(body: JSONObject) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun notFound() = MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json")
        .setBody("""{"code": "NOT_FOUND", "message": "Not found"}""")

    private fun badRequest(message: String) = MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json")
        .setBody(JSONObject().put("code", "INVALID_ARGUMENT").put("message", message).toString())

    private companion object {
        const val GOALS = "/financial-plans/v1/goals"
        val CUSTODIAL_AGREEMENT: JSONObject = JSONObject().put("title", "Custodial account agreement")
            .put("description", "How the account is held for your child").put("link", "https://example.com/custodial-agreement")
    }
}
