// Stand-in for the money-movement servers (the transfer router): the signed-in customer's accounts with their
// balances, the sources and destinations a transfer may take, its confirmation, and the transfers made, which move
// the amounts between the accounts; and the external-accounts server's bank links by routing and account number, with
// the two micro-deposits it sends to each. Not the real backend; StandInBackend hands these paths on to it.
package com.velvomex.stub.backend

import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class MoneyEndpoints(private val signIn: SignInEndpoints, private val url: (String) -> String) {

    /** One of the customer's accounts as the transfer router names it; [fundType] ends its URI. */
    class Account(val id: String, val name: String, val type: String, val fundType: String, @Volatile var balance: Double) {
        /** A relative URI: the app puts it into paths and queries as it is, and reads the fund type off its last segment. */
        val uri get() = "accounts/$id/$fundType"
    }

    /** A transfer the app made: from and to an account's URI, and the amount. */
    data class Transfer(val id: UUID, val sourceUri: String, val destinationUri: String, val amount: Double)

    /**
     * A bank linked by its numbers; [microDeposits] are the two amounts (in cents) sent to it, to be confirmed; once
     * they are, the bank is [verified].
     */
    class LinkedBank(val linkId: UUID, val routingNumber: String, val accountNumber: String, val accountType: String?, val microDeposits: List<Int>) {
        @Volatile var verified = false
    }

    private val accounts = ConcurrentHashMap<String, MutableList<Account>>()
    /** The bank each customer (by user id) linked. */
    val banks = ConcurrentHashMap<String, LinkedBank>()
    val transfers: MutableList<Transfer> = CopyOnWriteArrayList()

    /** Most money that may be added from a linked bank; its source account's balance is what is left of it. */
    val addMoneyLimit = 5000.0
    private val bankSources = ConcurrentHashMap<UUID, Account>()

    /** The customer's verified linked bank as a transfer source, or none. */
    fun bankSource(userId: String): Account? = banks[userId]?.takeIf { it.verified }?.let { link ->
        bankSources.getOrPut(link.linkId) { Account(link.linkId.toString(), bankName(link), "external", "bank", addMoneyLimit) }
    }

    /** The accounts of the customer [userId]: their brokerage and bank accounts, with the balances they start with. */
    fun accountsOf(userId: String): MutableList<Account> = accounts.getOrPut(userId) {
        CopyOnWriteArrayList(
            listOf(
                Account("checking", "Banking", "stash", "debit", 1200.0),
                Account("brokerage", "Personal Portfolio", "stash", "invest", 300.0),
            ),
        )
    }

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        val segments = request.requestUrl?.pathSegments ?: return null
        if (segments.size == 6 && segments.take(3) == listOf("api", "v1", "users") && segments.drop(4) == listOf("bank_accounts", "active")) return activeBankAccount(segments[3])
        if (segments.take(4) == listOf("autostash", "api", "v1", "users") && segments.drop(5) == listOf("automaticTransfersAuthorization") && request.method == "GET") {
            // the customer's automatic transfers that a newly linked bank would fund: none are kept here
            val screen = JSONObject().put("title", "Automatic transfers").put("ctaTitle", "Continue").put("bankName", banks[segments[4]]?.let(::bankName) ?: JSONObject.NULL)
            return json(JSONObject().put("authorization", JSONObject().put("showAuthorizationScreen", false).put("screen", screen).put("transfers", JSONArray())))
        }
        if (segments.take(4) == listOf("externalAccounts", "api", "v1", "users")) return externalAccounts(request, segments[4], segments.drop(5))
        if (segments.take(4) != listOf("moneyMovements", "api", "v1", "users")) return null
        val userId = segments[4]
        if (signIn.customers.values.none { it.id.toString() == userId }) return error(404, "no such user")
        val rest = segments.drop(5)
        val own = accountsOf(userId)
        return when {
            rest == listOf("transfers", "sources") -> json(JSONObject().put("sources", JSONArray(own.map(::source))).put("unavailableSources", JSONArray()))
            rest.size > 3 && rest.take(2) == listOf("transfers", "sources") && rest.last() == "destinations" -> {
                val from = own.firstOrNull { it.uri == rest.subList(2, rest.size - 1).joinToString("/") } ?: return error(404, "no such source")
                json(JSONObject().put("destinations", JSONArray(own.filter { it !== from }.map { destination(it, from) })).put("additionalDescription", JSONObject.NULL))
            }
            rest == listOf("transfers", "limits") -> {
                val from = own.firstOrNull { it.uri == request.requestUrl?.queryParameter("source") } ?: return error(404, "no such source")
                val left = JSONObject().put("availableAmount", money(from.balance))
                val screen = JSONObject().put("title", "Transfer limits").put("secondaryDisclosure", "A transfer moves at most what ${from.name} holds")
                    .put("maxTransferAmountText", "Up to $%.2f".format(from.balance)).put("maxTransferAmount", money(from.balance))
                json(JSONObject().put("transferLimits", JSONArray()).put("effectiveLimit", left).put("screen", screen))
            }
            rest == listOf("transfers", "addMoney", "destinations") -> {
                val bank = bankSource(userId)
                val data = JSONObject().put("screenType", "addMoney").put("sourceState", if (bank == null) "noAccount" else "linked")
                    .put("source", bank?.let { JSONObject().put("uri", it.uri) } ?: JSONObject.NULL)
                    .put("destinations", JSONArray(if (bank == null) emptyList() else own.map { contextual(it, bank) }))
                    .put("unavailableDestinations", JSONArray()).put("disclosure", "Money is added from your linked bank")
                json(JSONObject().put("data", data))
            }
            rest == listOf("transfers", "amountEntry") && request.method == "POST" -> {
                val (from, to) = parse(request, own + listOfNotNull(bankSource(userId))) ?: return error(422, "unknown account")
                val source = JSONObject().put("uri", from.uri).put("name", from.name).put("maxTransferAmount", money(from.balance)).put("iconUrl", url("/icons/${from.fundType}.png"))
                json(JSONObject().put("transfer", JSONObject().put("screenType", "addMoney").put("source", source).put("destination", contextual(to, from))))
            }
            rest == listOf("mismatchedAddresses") -> json(JSONObject().put("mismatchedAddresses", JSONArray()))
            rest == listOf("transfers", "confirm") && request.method == "POST" -> {
                val (from, to, amount) = parse(request, own + listOfNotNull(bankSource(userId))) ?: return error(422, "unknown account")
                if (amount > from.balance) return error(422, "The amount is more than ${from.name} holds")
                json(JSONObject().put("transferConfirmation", confirmation(from, to)))
            }
            rest == listOf("transfers") && request.method == "POST" -> {
                val (from, to, amount) = parse(request, own + listOfNotNull(bankSource(userId))) ?: return error(422, "unknown account")
                if (amount <= 0 || amount > from.balance) return error(422, "The amount is more than ${from.name} holds")
                from.balance -= amount
                to.balance += amount
                val made = Transfer(UUID.randomUUID(), from.uri, to.uri, amount).also { transfers += it }
                json(
                    JSONObject().put(
                        "transfer",
                        JSONObject().put("id", made.id.toString()).put("estimatedProcessingTime", "instant").put("status", "completed"),
                    ),
                )
            }
            else -> null
        }
    }

    private fun externalAccounts(request: RecordedRequest, userId: String, rest: List<String>): MockResponse? {
        if (signIn.customers.values.none { it.id.toString() == userId }) return error(404, "no such user")
        return when {
            rest == listOf("link", "legacy-micro", "new") && request.method == "POST" -> {
                val body = JSONObject(request.body.clone().readUtf8())
                val routing = body.getString("routingNumber")
                val account = body.getString("accountNumber")
                if (!isRoutingNumber(routing)) return error(422, "$routing is not a routing number")
                if (account.length !in 4..17 || !account.all(Char::isDigit)) return error(422, "The account number is not valid")
                val link = LinkedBank(UUID.randomUUID(), routing, account, if (body.isNull("accountType")) null else body.getString("accountType"), List(2) { (1..99).random() })
                banks[userId] = link
                json(JSONObject().put("link", JSONObject().put("linkId", link.linkId.toString()).put("status", "connecting")))
            }
            rest.size == 4 && rest.take(2) == listOf("link", "legacy-micro") && rest[3] == "verify" && request.method == "POST" -> {
                val link = banks[userId] ?: return error(404, "no bank is waiting for its deposits")
                val body = JSONObject(request.body.clone().readUtf8())
                val sent = listOf("amount1", "amount2").map { Math.round(body.getJSONObject(it).getDouble("value") * 100).toInt() }
                if (sent.sorted() != link.microDeposits.sorted()) return error(422, "The amounts don't match the deposits we sent")
                link.verified = true
                json(JSONObject().put("nextStep", "none"))
            }
            rest == listOf("manageExternalBankAccount") -> {
                val link = banks[userId]
                val manage = JSONObject().put("secondaryActions", JSONArray())
                if (link == null) {
                    manage.put("primaryAction", "newLink")
                } else {
                    manage.put("primaryAction", if (link.verified) "none" else "confirmMicros").put("linkId", link.linkId.toString()).put("linkType", "microDeposit")
                        .put(
                            "bankAccount",
                            JSONObject().put("bankName", bankName(link)).put("accountName", link.accountType ?: "Checking")
                                .put("maskedAccountNumber", "••${link.accountNumber.takeLast(4)}").put("state", if (link.verified) "approved" else "pending")
                                .put("accountFinalDigits", link.accountNumber.takeLast(4)),
                        )
                }
                json(JSONObject().put("manageExternalBankAccount", manage))
            }
            else -> null
        }
    }

    private fun bankName(link: LinkedBank) = "Bank ${link.routingNumber.take(4)}"

    /** The monolith's view of the customer's bank: the linked one, or none. */
    private fun activeBankAccount(userId: String): MockResponse {
        val link = banks[userId]
        val account = link?.let {
            JSONObject().put("id", 1).put("bank_name", bankName(it)).put("account_name", it.accountType ?: "Checking")
                .put("masked_account_number", "••${it.accountNumber.takeLast(4)}").put("account_type", it.accountType ?: "checking")
                .put("approval_method", "MICRO_DEPOSIT").put("action_required", !it.verified)
        }
        return json(JSONObject().put("success", true).put("status", 200).put("bank_account", account ?: JSONObject.NULL))
    }

    /** Nine digits whose ABA checksum (weights 3, 7, 1) is a multiple of ten. */
    private fun isRoutingNumber(number: String) = number.length == 9 && number.all(Char::isDigit) &&
        number.mapIndexed { i, c -> (c - '0') * intArrayOf(3, 7, 1)[i % 3] }.sum() % 10 == 0

    private fun parse(request: RecordedRequest, own: List<Account>): Triple<Account, Account, Double>? {
        val transfer = JSONObject(request.body.clone().readUtf8()).getJSONObject("transfer")
        val from = own.firstOrNull { it.uri == transfer.getString("sourceUri") } ?: return null
        val to = own.firstOrNull { it.uri == transfer.getString("destinationUri") } ?: return null
        val amount = transfer.optJSONObject("amount")?.getDouble("value") ?: from.balance
        return Triple(from, to, amount)
    }

    private fun money(value: Double) = JSONObject().put("value", value).put("currency", "USD")

    private fun source(account: Account) = JSONObject()
        .put("uri", account.uri).put("name", account.name).put("description", "$%.2f available".format(account.balance))
        .put("type", account.type).put("iconUrl", url("/icons/${account.fundType}.png"))
        .put("estimatedProcessingTime", "instant").put("actionRequired", "none").put("fundType", account.fundType)
        .put("errorMessage", JSONObject.NULL).put("availableBalance", money(account.balance))

    private fun destination(account: Account, from: Account) = JSONObject()
        .put("uri", account.uri).put("name", account.name).put("description", "$%.2f".format(account.balance))
        .put("type", account.type).put("maxTransferAmount", money(from.balance)).put("iconUrl", url("/icons/${account.fundType}.png"))
        .put("estimatedProcessingTime", "instant").put("source", JSONObject.NULL).put("actionRequired", "none")
        .put("errorMessage", JSONObject.NULL).put("showTransferLimitsTooltip", false).put("warningMessage", JSONObject.NULL)

    private fun contextual(account: Account, from: Account) = JSONObject()
        .put("uri", account.uri).put("name", account.name).put("description", "$%.2f".format(account.balance))
        .put("iconUrl", url("/icons/${account.fundType}.png")).put("estimatedProcessingTime", "instant").put("maxAmount", money(from.balance))

    private fun confirmation(from: Account, to: Account) = JSONObject()
        .put("transferDate", LocalDate.now().toString()).put("availabilityDescription", "Available in ${to.name} today")
        .put("nextStep", JSONObject().put("type", "none")).put("estimatedProcessingTime", "instant")
        .put("frequencyDescription", "One time").put("disclosure", "From ${from.name} to ${to.name}")
        .put("totalReceived", JSONObject.NULL).put("fee", JSONObject.NULL).put("footnotes", JSONArray())

    private fun json(body: JSONObject) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun error(code: Int, message: String) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody(JSONObject().put("errors", JSONArray(listOf(JSONObject().put("code", code).put("namespace", "transfer-router").put("message", message)))).toString())
}
