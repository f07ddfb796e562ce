// Stand-in for the servers the managed portfolio sign-up (CreateRoboAccountActivity) calls: the brokerage's
// portfolio strategy for the customer, the managed account's agreements, the creation of the managed (robo) account,
// which it keeps (and adds to the customer's accounts that money moves between, MoneyEndpoints), the sources that may
// fund it, the transfer router's prefilled deposit into it, and its recurring schedule. A deposit or a schedule below
// the manifest's minimums (min_transfer_value, auto_stash.min_amount) is refused. Not the real backend;
// StandInBackend's dispatcher hands these calls on to it.
package com.velvomex.stub.backend

import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class SmartSignupEndpoints(private val backend: StandInBackend) {

    /** A managed account the stand-in opened: its owner, when its agreements were e-signed, and its schedule once set. */
    class RoboAccount(val id: String, val userId: String, val eSignatureAgreedAt: ZonedDateTime) {
        /** The schedule as the app sent it (frequency, allocations), or null while none is set. */
        @Volatile var schedule: JSONObject? = null
    }

    /** The least a deposit into a managed account may be: the manifest's min_transfer_value, unless a test raises it. */
    @Volatile var minimumDeposit: Double = MIN_DEPOSIT

    /** The managed accounts opened, by id. */
    val roboAccounts: MutableMap<String, RoboAccount> = ConcurrentHashMap()

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        SOURCES.matchEntire(path)?.let { return backend.signIn.signedIn(request, path) { sources(it.id.toString()).toString() } }
        PREFILL.matchEntire(path)?.let { return backend.signIn.signedIn(request, path) { prefill(it.id.toString(), request.requestUrl?.queryParameter("type")).toString() } }
        TRANSFERS.matchEntire(path)?.let { match -> return if (request.method == "POST") deposit(match.groupValues[1], request) else null }
        SCHEDULE.matchEntire(path)?.let { match -> return if (request.method == "POST") schedule(match.groupValues[1], match.groupValues[2], request) else null }
        STRATEGY.matchEntire(path)?.let { return backend.signIn.signedIn(request, path, segment = 3) { strategy() } }
        if (path == "/api/v1/account_types/ROBO_PERSONAL_BROKERAGE/agreements") return json(JSONObject().put("agreements", JSONArray().put(AGREEMENT)))
        val userId = ACCOUNTS.matchEntire(path)?.groupValues?.get(1) ?: return null
        if (request.method != "POST") return null
        val account = JSONObject(request.body.clone().readUtf8()).optJSONObject("account") ?: return null
        if (account.optString("account_type") != "ROBO_PERSONAL_BROKERAGE") return null
        if (backend.signIn.customerOf(request)?.id?.toString() != userId) return MockResponse().setResponseCode(401)
        if (!account.optBoolean("e_signature_agreed")) return unprocessable("The agreements must be signed")
        if (roboAccounts.values.any { it.userId == userId }) return unprocessable("You already have a managed portfolio")
        val created = RoboAccount(UUID.randomUUID().toString(), userId, ZonedDateTime.now())
        roboAccounts[created.id] = created
        backend.money.accountsOf(userId) += MoneyEndpoints.Account(created.id, "Smart Portfolio", "stash", "roboInvest", 0.0)
        return json(
            JSONObject().put(
                "account",
                JSONObject().put("id", created.id).put("type", "ROBO_PERSONAL_BROKERAGE").put("atlas_id", JSONObject.NULL)
                    .put("state", "complete").put("title", "Smart Portfolio").put("short_title", "Smart")
                    .put("e_signature_agreed_at", created.eSignatureAgreedAt.toString()).put("type_title", "Managed")
                    .put("identity", JSONObject.NULL),
            ).put("next_step", JSONObject.NULL),
        )
    }

    /** The managed portfolio the brokerage suggests: a moderate mix of a stock fund and a bond fund. */
    private fun strategy(): String {
        val stocks = Triple(UUID.nameUUIDFromBytes("robo/stocks".toByteArray()), "Total Stock Market Fund", 70f)
        val bonds = Triple(UUID.nameUUIDFromBytes("robo/bonds".toByteArray()), "Total Bond Market Fund", 30f)
        fun security(s: Triple<UUID, String, Float>, assetClass: String) = JSONObject().put("id", s.first.toString()).put("name", s.second)
            .put("underlyingSecurity", JSONObject.NULL).put("featuredAssetClassName", assetClass).put("image", backend.url("/icons/${s.first}.png"))
            .put("description", "${s.second} for the long run").put("disclosure", "Investing involves risk").put("allocationPercent", s.third)
        fun assetClass(title: String, s: Triple<UUID, String, Float>) = JSONObject().put("title", title).put("description", "$title in the portfolio")
            .put("image", backend.url("/icons/$title.png")).put("allocationPercent", s.third)
            .put("securities", JSONArray().put(JSONObject().put("id", s.first.toString()).put("name", s.second).put("underlyingSecurity", JSONObject.NULL).put("description", "${s.second} for the long run")))
        return JSONObject().put(
            "portfolioStrategy",
            JSONObject().put("name", "Moderate").put("riskLevel", 2)
                .put("securities", JSONArray().put(security(stocks, "Stocks")).put(security(bonds, "Bonds")))
                .put("assetClasses", JSONArray().put(assetClass("Stocks", stocks)).put(assetClass("Bonds", bonds))),
        ).toString()
    }

    /** What may fund a managed account: the customer's own (stash) accounts that aren't invested. */
    private fun fundingAccounts(userId: String) =
        backend.money.accountsOf(userId).filter { it.type == "stash" && it.fundType == "debit" }

    private fun sources(userId: String) = JSONObject().put(
        "sources",
        JSONArray(
            fundingAccounts(userId).map {
                JSONObject().put("uri", it.uri).put("name", it.name).put("description", "$%.2f available".format(it.balance))
                    .put("iconUrl", backend.url("/icons/${it.fundType}.png")).put("prefillTransferType", "internalRoboDeposit")
            },
        ),
    )

    /** The deposit the transfer router suggests into the customer's managed account: from their own account, at least the minimum. */
    private fun prefill(userId: String, type: String?): JSONObject {
        val from = fundingAccounts(userId).firstOrNull().takeIf { type == "internalRoboDeposit" }
        val robo = backend.money.accountsOf(userId).firstOrNull { it.id in roboAccounts }
        fun money(value: Double) = JSONObject().put("value", value).put("currency", "USD")
        val source = from?.let {
            JSONObject().put("uri", it.uri).put("name", it.name).put("description", "$%.2f available".format(it.balance)).put("type", it.type)
                .put("iconUrl", backend.url("/icons/${it.fundType}.png")).put("estimatedProcessingTime", "instant").put("actionRequired", "none")
                .put("fundType", it.fundType).put("errorMessage", JSONObject.NULL).put("availableBalance", money(it.balance))
        }
        val destination = robo?.let {
            JSONObject().put("uri", it.uri).put("name", it.name).put("description", "$%.2f".format(it.balance)).put("type", it.type)
                .put("maxTransferAmount", money(from?.balance ?: 0.0)).put("iconUrl", backend.url("/icons/${it.fundType}.png"))
                .put("estimatedProcessingTime", "instant").put("source", JSONObject.NULL).put("actionRequired", "none")
                .put("errorMessage", JSONObject.NULL).put("showTransferLimitsTooltip", false).put("warningMessage", JSONObject.NULL)
                .put("fundType", it.fundType)
        }
        return JSONObject().put(
            "prefillTransfer",
            JSONObject().put("source", source ?: JSONObject.NULL).put("destination", destination ?: JSONObject.NULL)
                .put("amount", money(minimumDeposit)).put("automatedTransfers", JSONObject.NULL)
                .put("limits", JSONObject().put("minAmount", money(minimumDeposit)).put("maxAmount", money(from?.balance ?: 0.0))),
        )
    }

    /** A deposit into a managed account below the minimum is refused; any other transfer is MoneyEndpoints'. */
    private fun deposit(userId: String, request: RecordedRequest): MockResponse? {
        val transfer = JSONObject(request.body.clone().readUtf8()).optJSONObject("transfer") ?: return null
        val robo = backend.money.accountsOf(userId).firstOrNull { it.id in roboAccounts && it.uri == transfer.optString("destinationUri") } ?: return null
        val amount = transfer.optJSONObject("amount")?.optDouble("value") ?: return null
        return if (amount < minimumDeposit) unprocessable("A deposit into ${robo.name} must be at least $%.2f".format(minimumDeposit)) else null
    }

    /** Sets the managed account's recurring schedule, if its amount is at least the auto-stash minimum. */
    private fun schedule(userId: String, accountId: String, request: RecordedRequest): MockResponse? {
        val account = roboAccounts[accountId]?.takeIf { it.userId == userId } ?: return null
        if (backend.signIn.customerOf(request)?.id?.toString() != userId) return MockResponse().setResponseCode(401)
        val sent = JSONObject(request.body.clone().readUtf8()).getJSONObject("auto_stash")
        val allocations = sent.getJSONArray("allocations")
        val total = (0 until allocations.length()).sumOf { allocations.getJSONObject(it).getDouble("amount") }
        if (total < MIN_SCHEDULE) return unprocessable("A recurring investment must be at least $%.2f".format(MIN_SCHEDULE))
        account.schedule = sent
        fun money(value: Double) = JSONObject().put("value", value).put("currency", "USD")
        val kept = JSONArray((0 until allocations.length()).map {
            val a = allocations.getJSONObject(it)
            JSONObject().put("card_id", a.get("card_id")).put("card_name", "Smart Portfolio").put("amount", a.getDouble("amount")).put("card_icon_url", JSONObject.NULL)
        })
        return json(
            JSONObject().put("message", "$%.2f goes into your Smart Portfolio %s".format(total, sent.getString("frequency").lowercase()))
                .put(
                    "auto_stash",
                    JSONObject().put("frequency", sent.getString("frequency")).put("prev_execution", JSONObject.NULL)
                        .put("next_execution", sent.opt("next_execution")).put("enabled", true).put("total_allocated_amount", money(total))
                        .put("allocations", kept).put("lifetime_saved", money(0.0)).put("funding_source", "stashBank").put("is_running_today", false),
                ),
        )
    }

    private fun json(body: JSONObject) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun unprocessable(message: String) = MockResponse().setResponseCode(422).setHeader("Content-Type", "application/json")
        .setBody(JSONObject().put("success", false).put("errors", JSONArray().put(JSONObject().put("code", 422).put("namespace", "monolith").put("message", message))).toString())

    private companion object {
        val STRATEGY = Regex("^/brokerage/users/([^/]+)/portfolioStrategy$")
        val ACCOUNTS = Regex("^/api/v1/users/([^/]+)/accounts$")
        val SOURCES = Regex("^/moneyMovements/api/v1/users/([^/]+)/destination_types/ROBO_PERSONAL_BROKERAGE/transfers/sources$")
        val PREFILL = Regex("^/moneyMovements/api/v1/users/([^/]+)/transfers/prefill$")
        val TRANSFERS = Regex("^/moneyMovements/api/v1/users/([^/]+)/transfers$")
        val SCHEDULE = Regex("^/api/v1/users/([^/]+)/accounts/([^/]+)/auto_stash$")

        /** The manifest's minimums (StandInBackend's MANIFEST): a transfer's min_transfer_value and auto_stash.min_amount. */
        const val MIN_DEPOSIT = 5.0
        const val MIN_SCHEDULE = 5.0
        val AGREEMENT: JSONObject = JSONObject().put("title", "Managed portfolio agreement").put("description", "How we manage your portfolio")
            .put("link", "https://example.com/managed-portfolio-agreement")
    }
}
