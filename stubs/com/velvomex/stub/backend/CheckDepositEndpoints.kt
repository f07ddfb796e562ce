// Part of the stand-in backend (not the real servers): mobile check deposit on a customer's checking
// account: whether the account may deposit checks, its deposit setup (where the money goes, the balance, the most one
// check may be), and the deposits it takes, each checked against the bank's limits and posted to the account's
// transactions as a pending deposit. CheckingToolsEndpoints hands these paths on.
package com.velvomex.stub.backend

import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class CheckDepositEndpoints(
    private val signIn: SignInEndpoints,
    private val banking: BankingEndpoints,
    private val checkingTools: CheckingToolsEndpoints,
) {

    /** A check the bank took: its amount, when it was taken and when its money is available, and the photos' sizes. */
    class Deposit(val id: UUID, val amount: Double, val taken: LocalDate, val availableOn: LocalDate, val frontBytes: Int, val backBytes: Int)

    /** Deposits by checking account id. */
    val deposits: MutableMap<UUID, MutableList<Deposit>> = ConcurrentHashMap()

    /** The most one check may be, and what all the checks of a calendar month may add up to. */
    val perCheckLimit = 2500.0
    val monthlyLimit = 5000.0

    /** The most the next check may be: the per-check limit, or what is left of the month's limit if that is less. */
    fun maxCheckAmount(accountId: UUID, today: LocalDate = LocalDate.now()): Double {
        val thisMonth = deposits[accountId].orEmpty().filter { it.taken.year == today.year && it.taken.month == today.month }
        return minOf(perCheckLimit, (monthlyLimit - thisMonth.sumOf { it.amount }).coerceAtLeast(0.0))
    }

    /** /checking/api/v1/users/{userId}/accounts/{accountId}/features/mrdc/{eligibility|depositSetup|deposit} */
    fun dispatch(request: RecordedRequest, path: String, segments: List<String>): MockResponse? {
        if (segments.size != 10 || segments[0] != "checking" || segments[5] != "accounts" || segments[7] != "features" || segments[8] != "mrdc") return null
        val customer = signIn.customers.values.firstOrNull { it.id.toString() == segments[4] } ?: return null
        val account = banking.accounts[customer.id]?.takeIf { it.id.toString() == segments[6] } ?: return null
        return when {
            // only an account in good standing may deposit checks
            request.method == "GET" && segments[9] == "eligibility" ->
                signIn.signedIn(request, path) { """{"eligibility": {"status": "${if (account.status == "normal") "eligible" else "ineligible"}"}}""" }
            request.method == "GET" && segments[9] == "depositSetup" ->
                signIn.signedIn(request, path) {
                    """{"depositSetup": {"destinationDescription": "Checking ••${account.accountNumber.takeLast(4)}",
                       "availableBalance": ${money(account.available)}, "maxCheckAmount": ${money(maxCheckAmount(account.id))}}}"""
                }
            request.method == "POST" && segments[9] == "deposit" -> {
                val deposit = JSONObject(request.body.readUtf8()).getJSONObject("deposit")
                val amount = deposit.optJSONObject("amount")?.getDouble("value") ?: deposit.getDouble("amount")
                val front = photo(deposit.optString("imageFront")) ?: return refused(100, "We couldn't read the photo of the front of the check.")
                val back = photo(deposit.optString("imageBack")) ?: return refused(100, "We couldn't read the photo of the back of the check.")
                if (front.contentEquals(back)) return refused(110, "Both photos show the same side of the check.")
                if (amount <= 0.0) return refused(112, "The check has no amount.")
                if (amount > perCheckLimit) return refused(115, "A check can be at most $perCheckLimit.")
                if (amount > maxCheckAmount(account.id)) return refused(116, "This check is over what is left of this month's deposit limit.")
                signIn.signedIn(request, path) {
                    val today = LocalDate.now()
                    val taken = Deposit(UUID.randomUUID(), amount, today, businessDaysAfter(today, 2), front.size, back.size)
                    deposits.getOrPut(account.id) { CopyOnWriteArrayList() } += taken
                    account.pending += amount
                    checkingTools.postTransaction(customer, account.id, today, "Mobile check deposit", amount, credit = true, status = "pending")
                    """{"deposit": {"id": "${taken.id}", "status": {"value": "pending", "availableOn": "${taken.availableOn}"}}}"""
                }
            }
            else -> null
        }
    }

    /** A photo the app sent: Base64 of a JPEG or PNG image, or null when it is neither. */
    private fun photo(base64: String): ByteArray? {
        val bytes = runCatching { Base64.getDecoder().decode(base64) }.getOrNull() ?: return null
        val jpeg = bytes.size > 3 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()
        val png = bytes.size > 8 && bytes[0] == 0x89.toByte() && bytes[1] == 'P'.code.toByte() && bytes[2] == 'N'.code.toByte()
        return bytes.takeIf { jpeg || png }
    }

    private fun businessDaysAfter(day: LocalDate, count: Int): LocalDate =
        generateSequence(day.plusDays(1)) { it.plusDays(1) }
            .filter { it.dayOfWeek != DayOfWeek.SATURDAY && it.dayOfWeek != DayOfWeek.SUNDAY }
            .elementAt(count - 1)

    private fun money(value: Double) = """{"value": $value, "currency": "USD"}"""

    private fun refused(code: Int, message: String) = MockResponse().setResponseCode(422).setHeader("Content-Type", "application/json")
        .setBody("""{"errors": [{"code": $code, "namespace": "Checking", "message": ${JSONObject.quote(message)}}]}""")
}
