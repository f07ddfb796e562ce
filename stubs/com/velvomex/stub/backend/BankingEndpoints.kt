// Part of the stand-in backend (not the real servers): the checking endpoints the checking screens call, answered from the
// checking account and cards it keeps per customer. StandInBackend's dispatcher hands these paths on.
package com.velvomex.stub.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class BankingEndpoints(private val signIn: SignInEndpoints) {

    /**
     * A debit card of the account: virtual (for wallets and online) or plastic, its status and PIN, and the phones'
     * wallets it was pushed to (wallet id to device id). Its number (ending in [last4], passing the Luhn check), security
     * code and expiry are what is printed on it: activating it asks for them.
     */
    class Card(val id: UUID, val last4: String, val virtual: Boolean) {
        @Volatile var status: String = if (virtual) "activated" else "notActivated"
        val pan: String = (0..9).map { "4${(id.leastSignificantBits and Long.MAX_VALUE).toString().padStart(10, '0').take(10)}$it$last4" }
            .first { number -> number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { it / 10 + it % 10 } else d } }.sum() % 10 == 0 }
        val cvv: String = (id.mostSignificantBits and 0xFFF).rem(900).plus(100).toString()
        val expiration: java.time.YearMonth = java.time.YearMonth.of(2030, 6)
        @Volatile var pin: String? = null
        @Volatile var locked: Boolean = false
        val provisionedTo: MutableMap<String, String> = ConcurrentHashMap()
    }

    /** A customer's checking account. */
    class Account(val id: UUID, val accountNumber: String, val routingNumber: String) {
        @Volatile var status: String = "normal"
        /** What the account holds: available to spend, and card payments still pending. */
        @Volatile var available: Double = 0.0
        @Volatile var pending: Double = 0.0
        val cards: MutableList<Card> = CopyOnWriteArrayList()
        /** Direct deposit: how often the prefilled form was emailed, and the payroll token the Atomic flow was last started with. */
        val prefilledFormsSent = java.util.concurrent.atomic.AtomicInteger()
        @Volatile var payrollToken: String? = null
        /** The features the bank has turned off for the account, by their wire names (moneyTransfer, mrdc, ...). */
        val disabledFeatures: MutableSet<String> = ConcurrentHashMap.newKeySet()
        /** Where the bank mails the account's cards, and each card replacement asked for (the card replaced, why, and where the new card goes). */
        @Volatile var mailingAddress: JSONObject = JSONObject("""{"addressLine1": "1 Main St", "addressLine2": null, "city": "Springfield", "state": "IL", "postalCode": "62701"}""")
        val replacements: MutableList<Replacement> = CopyOnWriteArrayList()
    }

    class Replacement(val replaced: Card, val reason: String, val address: JSONObject, val card: Card)

    /** Checking accounts by customer id. */
    val accounts: MutableMap<UUID, Account> = ConcurrentHashMap()

    /**
     * Opens a checking account for the customer (the bank's side of a finished registration): its virtual card, active
     * at once, and the plastic card on its way, to be activated when it arrives.
     */
    fun openAccount(customer: SignInEndpoints.Customer): Account {
        val id = UUID.nameUUIDFromBytes("checking/${customer.id}".toByteArray())
        val number = (id.mostSignificantBits and Long.MAX_VALUE).toString().takeLast(10).padStart(10, '0')
        return Account(id, number, "021000021").also { account ->
            account.cards += Card(UUID.nameUUIDFromBytes("virtual/$id".toByteArray()), number.takeLast(4), virtual = true)
            account.cards += Card(UUID.nameUUIDFromBytes("plastic/$id".toByteArray()), number.take(4), virtual = false)
            accounts[customer.id] = account
        }
    }

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        val segments = path.trim('/').split('/')
        if (segments.size < 6 || segments[0] != "checking" || segments[3] != "users") return null
        val customer = signIn.customers.values.firstOrNull { it.id.toString() == segments[4] } ?: return null
        // a customer without a checking account yet: no accounts, and may open one
        if (request.method == "GET" && segments.drop(5) == listOf("registrationEligibility"))
            return signIn.signedIn(request, path) { """{"eligibility": {"status": "${if (accounts[customer.id] == null) "eligible" else "notEligible"}"}}""" }
        val account = accounts[customer.id]
            ?: return if (request.method == "GET" && segments.drop(5) == listOf("accounts")) signIn.signedIn(request, path) { """{"accounts": []}""" } else null
        // direct deposit: the variant with the payroll link (Atomic), and the payrolls linked so far (none until one is)
        if (request.method == "GET" && segments.drop(5) == listOf("directDeposit", "home")) return signIn.signedIn(request, path) { """{"atomicVariant": "show-atomic"}""" }
        if (request.method == "GET" && segments.drop(5) == listOf("atomic", "status")) return signIn.signedIn(request, path) { "[]" }
        if (segments[5] != "accounts") return null
        // the bank home (v2): its tiles built from the account: its status and balance, and the plastic card with what can be done to it
        if (request.method == "GET" && segments.drop(6) == listOf(account.id.toString(), "home") && segments[2] == "v2")
            return signIn.signedIn(request, path) { bankHomeJson(account) }
        return when {
            request.method == "POST" && segments.drop(7) == listOf("features", "directDeposit", "sendPrefilledForm") && segments[6] == account.id.toString() ->
                signIn.signedIn(request, path) { account.prefilledFormsSent.incrementAndGet(); "{}" }
            request.method == "POST" && segments.drop(7) == listOf("features", "directDeposit", "atomic", "token") && segments[6] == account.id.toString() ->
                signIn.signedIn(request, path) { account.payrollToken = UUID.randomUUID().toString(); """{"publicToken": "${account.payrollToken}"}""" }
            request.method == "GET" && segments.size == 6 ->
                signIn.signedIn(request, path) { """{"accounts": [${accountJson(account)}]}""" }
            segments.size >= 7 && segments[6] != account.id.toString() -> notFound()
            // with replaceable=true: only the plastic cards that are still open, the ones a replacement can be asked for
            request.method == "GET" && segments.size == 8 && segments[7] == "paymentInstruments" -> {
                val replaceable = request.requestUrl?.queryParameter("replaceable") == "true"
                val cards = account.cards.filter { !replaceable || (!it.virtual && it.status != "closed") }
                signIn.signedIn(request, path) { """{"paymentInstruments": [${cards.joinToString { cardJson(it) }}]}""" }
            }
            request.method == "GET" && segments.drop(7) == listOf("addresses") ->
                signIn.signedIn(request, path) { """{"addresses": [${JSONObject(account.mailingAddress.toString()).put("isPrimary", true)}]}""" }
            // a replacement: the card is closed and a new plastic card, not yet active, goes to the address sent (or the mailing address)
            request.method == "PUT" && segments.size == 10 && segments[7] == "paymentInstruments" && segments[9] == "replace" -> {
                val card = account.cards.firstOrNull { it.id.toString() == segments[8] } ?: return notFound()
                val sent = JSONObject(request.body.readUtf8()).getJSONObject("paymentInstrumentReplacement")
                if (card.virtual || card.status == "closed") return invalid("This card can't be replaced.")
                signIn.signedIn(request, path) {
                    val address = sent.optJSONObject("address") ?: account.mailingAddress
                    val next = Card(UUID.randomUUID(), card.last4, virtual = false)
                    card.status = "closed"
                    account.cards += next
                    account.replacements += Replacement(card, sent.getString("reason"), address, next)
                    """{"account": ${accountJson(account)}}"""
                }
            }
            request.method == "POST" && segments.size == 10 && segments[7] == "paymentInstruments" && segments[9] == "pushProvisionData" -> {
                val card = account.cards.firstOrNull { it.id.toString() == segments[8] } ?: return notFound()
                val device = JSONObject(request.body.readUtf8()).getJSONObject("pushProvisionData").getJSONObject("deviceData")
                signIn.signedIn(request, path) {
                    card.provisionedTo[device.getString("clientWalletId")] = device.getString("clientDeviceId")
                    pushProvisionData(it, card)
                }
            }
            request.method == "PUT" && segments.size == 10 && segments[7] == "paymentInstruments" && segments[9] in setOf("lock", "unlock") -> {
                val card = account.cards.firstOrNull { it.id.toString() == segments[8] } ?: return notFound()
                signIn.signedIn(request, path) {
                    card.locked = segments[9] == "lock"
                    """{"paymentInstrument": ${cardJson(card)}}"""
                }
            }
            request.method == "PUT" && segments.size == 10 && segments[7] == "paymentInstruments" && segments[9] == "activate" -> {
                val card = account.cards.firstOrNull { it.id.toString() == segments[8] } ?: return notFound()
                val typed = JSONObject(request.body.readUtf8()).getJSONObject("paymentInstrumentActivation")
                val matches = typed.optString("pan").let { it.isEmpty() || it == "null" || it == card.pan } && typed.getString("cvv") == card.cvv &&
                    typed.getString("expiration") == card.expiration.toString()
                if (card.status != "notActivated" || !matches) return invalid("The card details don't match the card.")
                signIn.signedIn(request, path) {
                    card.status = "activated"
                    """{"account": ${accountJson(account)}}"""
                }
            }
            request.method == "PUT" && segments.size == 9 && segments[7] == "paymentInstruments" -> {
                val card = account.cards.firstOrNull { it.id.toString() == segments[8] } ?: return notFound()
                val pin = JSONObject(request.body.readUtf8()).getJSONObject("paymentInstrument").getString("pin")
                if (!pin.matches(Regex("[0-9]{4}"))) return notFound()
                signIn.signedIn(request, path) {
                    card.pin = pin
                    """{"account": ${accountJson(account)}}"""
                }
            }
            else -> null
        }
    }

    private fun bankHomeJson(account: Account): String {
        val balance = """{"available": ${account.available}, "pending": ${account.pending}}"""
        val plastic = account.cards.last { !it.virtual }
        val virtual = account.cards.first { it.virtual }
        val actions = if (plastic.status == "activated") """["toggleLock", "replaceCard", "resetCardPin", "tokenizeCard"]""" else "[]"
        return """{"bankHome": {"nextStep": "none", "tiles": [
            {"id": "accountStatus", "content": {"state": "success", "value": {"contentId": "accountStatus", "balance": ${account.available},
               "accountStatus": "${account.status}", "accountNextStep": "none", "accountStatusChangedAt": "2024-01-02T00:00:00Z"}}},
            {"id": "bankCard", "content": {"state": "success", "value": {"contentId": "bankCard", "balance": $balance, "cardTracker": null,
               "isFounder": false, "isCardLocked": ${plastic.locked}, "isVirtualCardPinSet": ${virtual.pin != null},
               "paymentInstrumentActionCard": {"paymentInstrument": ${cardJson(plastic)}, "actions": $actions},
               "virtualCard": null, "defaultStockBack": null}}}]}}"""
    }

    internal fun accountJson(account: Account) =
        """{"id": "${account.id}", "status": "${account.status}", "nextStep": "none", "accountNumber": "${account.accountNumber}",
           "routingNumber": "${account.routingNumber}", "disabledFeatures": ${account.disabledFeatures.joinToString(",", "[", "]") { "\"$it\"" }}, "statusUpdatedAt": "2024-01-02T00:00:00Z", "partnerType": "core"}"""

    private fun cardJson(card: Card) =
        """{"id": "${card.id}", "type": "${if (card.virtual) "virtual" else "emv"}", "status": "${card.status}", "isLocked": ${card.locked},
           "isPinSet": ${card.pin != null}, "activationPolicy": null, "last4Pan": "${card.last4}"}"""

    /** What the card network needs to put the card in a wallet: the card's opaque data, holder, billing address. */
    private fun pushProvisionData(customer: SignInEndpoints.Customer, card: Card) =
        """{"pushProvisionData": {"billingAddress": {"addressLine1": "1 Main St", "addressLine2": null, "city": "Springfield",
           "state": "IL", "zipCode": "62701", "countryCode": "US"}, "phoneNumber": {"number": "2175550100"}, "last4Pan": "${card.last4}",
           "paymentNetworkOperator": "Visa", "displayName": "${customer.firstName} ${customer.lastName}",
           "opc": "${java.util.Base64.getEncoder().encodeToString("${card.id}/${customer.id}".toByteArray())}"}}"""

    private fun invalid(message: String) = MockResponse().setResponseCode(422).setHeader("Content-Type", "application/json")
        .setBody("""{"errors": [{"message": "$message"}]}""")

    private fun notFound() = MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json")
        .setBody("""{"errors": [{"message": "Not found"}]}""")
}
