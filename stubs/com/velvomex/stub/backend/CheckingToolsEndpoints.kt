// Part of the stand-in backend (not the real servers): the dispute investigations, monthly statements, transactions, ATM finder and
// recurring transfers (RecurringTransferEndpoints), mobile check deposits (CheckDepositEndpoints), spending insights (SpendingInsightsEndpoints) and account addresses (AccountManagementEndpoints) the checking screens call, answered from the disputes, statements and transactions it keeps per customer and the ATMs it knows. StandInBackend's dispatcher hands these paths on.
package com.velvomex.stub.backend

import java.time.YearMonth
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

class CheckingToolsEndpoints(private val signIn: SignInEndpoints, banking: BankingEndpoints, private val url: (String) -> String) {

    /**
     * A transaction the customer disputed with the bank: its reason and amount, where its investigation stands
     * (signatureNeeded, evidenceNeeded, inProgress), the action the customer is asked for, if any, and the documents
     * uploaded as evidence (document id to its size; complete once the app submitted it).
     */
    class Dispute(val id: UUID, val displayId: String, val reason: String, val amount: Double, status: String) {
        @Volatile var status: String = status
        @Volatile var actionId: UUID? = UUID.randomUUID()
        @Volatile var signed: Boolean = false
        val documents: MutableMap<UUID, Int> = ConcurrentHashMap()
        val submitted: MutableSet<UUID> = ConcurrentHashMap.newKeySet()
    }

    /** Disputes by customer id. */
    val disputes: MutableMap<UUID, MutableList<Dispute>> = ConcurrentHashMap()

    /**
     * The bank opens an investigation of a disputed transaction: the customer has to sign its agreement first
     * (signatureNeeded) or send documents as evidence (evidenceNeeded).
     */
    fun openDispute(customer: SignInEndpoints.Customer, reason: String, amount: Double, status: String = "signatureNeeded"): Dispute {
        val list = disputes.getOrPut(customer.id) { CopyOnWriteArrayList() }
        return Dispute(UUID.randomUUID(), "D-${1000 + list.size + 1}", reason, amount, status).also { list += it }
    }

    /** A monthly statement the bank issued for a checking account. */
    class Statement(val id: UUID, val accountId: UUID, val month: YearMonth)

    /** Statements by customer id, oldest first. */
    val statements: MutableMap<UUID, MutableList<Statement>> = ConcurrentHashMap()

    /** The bank closes a month of the customer's checking account: its statement can be listed and downloaded. */
    fun issueStatement(customer: SignInEndpoints.Customer, accountId: UUID, month: YearMonth): Statement =
        Statement(UUID.randomUUID(), accountId, month).also { statements.getOrPut(customer.id) { CopyOnWriteArrayList() } += it }

    /**
     * A transaction on a checking account: what the merchant's memo and its type say, where it stands, whether money
     * came in, its amount and the spending category (type, name) the customer or the bank gave it.
     */
    class Transaction(
        val id: UUID, val accountId: UUID, val posted: java.time.LocalDate, val memo: String, val typeDescription: String,
        val status: String, val credit: Boolean, val amount: Double, val location: String?, category: Pair<String, String>?,
    ) {
        @Volatile var category: Pair<String, String>? = category
    }

    /** Transactions by customer id, in the order they were posted. */
    val transactions: MutableMap<UUID, MutableList<Transaction>> = ConcurrentHashMap()

    /** The categories a transaction can be given (type to name). */
    val categories = listOf("food" to "Food", "groceries" to "Groceries", "bills" to "Bills", "shopping" to "Shopping",
        "transportation" to "Transportation", "entertainment" to "Entertainment", "miscellaneous" to "Miscellaneous")

    /** The bank posts a transaction to the customer's checking account. */
    fun postTransaction(
        customer: SignInEndpoints.Customer, accountId: UUID, posted: java.time.LocalDate, memo: String, amount: Double,
        credit: Boolean = false, category: Pair<String, String>? = null, location: String? = null, status: String = "completed",
    ): Transaction = Transaction(UUID.randomUUID(), accountId, posted, memo, if (credit) "Deposit" else "Debit card purchase",
        status, credit, amount, location, category).also { transactions.getOrPut(customer.id) { CopyOnWriteArrayList() } += it }

    /** A fee-free ATM of the network: where it stands. */
    class Atm(val storeName: String, val addressLine1: String, val addressLine2: String, val latitude: Double, val longitude: Double)

    /** The ATMs the finder can show (fixed data, as the network's directory would hold). */
    val atms: MutableList<Atm> = CopyOnWriteArrayList(
        listOf(
            Atm("Corner Market", "120 Main St", "Springfield, IL 62701", 39.8017, -89.6440),
            Atm("City Pharmacy", "48 Oak Ave", "Springfield, IL 62702", 39.8120, -89.6500),
            Atm("Lakeside Grocery", "900 Lake Dr", "Springfield, IL 62707", 39.7600, -89.6000),
            Atm("Harbor Deli", "15 Pier Rd", "Seattle, WA 98101", 47.6062, -122.3321),
        ),
    )

    /** The ATMs within 25 miles of a place, nearest first, with their distance in miles. */
    private fun atmsNear(latitude: Double, longitude: Double): String = atms
        .map { it to miles(latitude, longitude, it.latitude, it.longitude) }
        .filter { it.second <= 25.0 }
        .sortedBy { it.second }
        .joinToString(prefix = """{"atms": [""", postfix = "]}") { (atm, distance) ->
            """{"storeName": ${JSONObject.quote(atm.storeName)}, "addressLine1": ${JSONObject.quote(atm.addressLine1)},
               "addressLine2": ${JSONObject.quote(atm.addressLine2)}, "location": {"latitude": ${atm.latitude}, "longitude": ${atm.longitude}},
               "distance": {"value": ${"%.2f".format(java.util.Locale.US, distance)}, "units": "mi"}}"""
        }

    private fun miles(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    /** The checking accounts' recurring transfers. */
    val recurringTransfers = RecurringTransferEndpoints(signIn)

    /** The checking accounts' mobile check deposits. */
    val checkDeposits = CheckDepositEndpoints(signIn, banking, this)

    /** The checking accounts' cash deposits at a store. */
    val eCash = ECashEndpoints(signIn, banking, url)

    /** The checking accounts' spending insights. */
    val spendingInsights = SpendingInsightsEndpoints(signIn, this)

    /** The change of a checking account's address (account management). */
    val accountManagement = AccountManagementEndpoints(signIn, banking)

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        if (request.method == "GET" && path == "/checking/api/v1/atms/locations") {
            val url = request.requestUrl ?: return null
            val latitude = url.queryParameter("latitude")?.toDoubleOrNull() ?: return notFound()
            val longitude = url.queryParameter("longitude")?.toDoubleOrNull() ?: return notFound()
            return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(atmsNear(latitude, longitude))
        }
        val segments = path.trim('/').split('/')
        if (request.method == "PUT" && segments.size == 3 && segments[0] == "dispute-uploads") {
            // The presigned upload of a document: the file goes to the document the app asked for.
            val dispute = disputes.values.flatten().firstOrNull { it.actionId?.toString() == segments[1] } ?: return notFound()
            dispute.documents[UUID.fromString(segments[2])] = request.bodySize.toInt()
            return MockResponse().setResponseCode(200)
        }
        if (segments.size < 6 || segments[2] != "v1" || segments[3] != "users") return null
        recurringTransfers.dispatch(request, path, segments)?.let { return it }
        checkDeposits.dispatch(request, path, segments)?.let { return it }
        eCash.dispatch(request, path, segments)?.let { return it }
        spendingInsights.dispatch(request, path, segments)?.let { return it }
        accountManagement.dispatch(request, path, segments)?.let { return it }
        val customer = signIn.customers.values.firstOrNull { it.id.toString() == segments[4] } ?: return null
        val own = disputes[customer.id].orEmpty()
        val issued = statements[customer.id].orEmpty()
        val posted = transactions[customer.id].orEmpty()
        return when {
            // the account's transactions, grouped by month, newest first
            segments[0] == "checking" && segments.size == 8 && segments[5] == "accounts" && segments[7] == "transactions" && request.method == "GET" ->
                signIn.signedIn(request, path) {
                    posted.filter { it.accountId.toString() == segments[6] }.sortedByDescending { it.posted }
                        .groupBy { YearMonth.from(it.posted) }.entries
                        .joinToString(prefix = """{"transactions": [""", postfix = "]}") { (month, list) ->
                            """{"yearMonth": "$month", "transactions": [${list.joinToString { transactionJson(it) }}]}"""
                        }
                }
            // one transaction: its details, or the category the customer gives it
            segments[0] == "checking" && segments.size >= 9 && segments[5] == "accounts" && segments[7] == "transactions" -> {
                val transaction = posted.firstOrNull { it.accountId.toString() == segments[6] && it.id.toString() == segments[8] } ?: return notFound()
                when {
                    request.method == "GET" && segments.size == 11 && segments[9] == "views" && segments[10] == "details" ->
                        signIn.signedIn(request, path) { """{"details": ${transactionDetailsJson(transaction)}}""" }
                    request.method == "PATCH" && segments.size == 9 -> {
                        val category = JSONObject(request.body.readUtf8()).getJSONObject("transaction").getJSONObject("category")
                        signIn.signedIn(request, path) {
                            transaction.category = category.getString("type") to category.getString("name")
                            ""
                        }
                    }
                    else -> null
                }
            }
            // the account's direct deposit: on once money came in, with the latest deposit
            segments[0] == "checking" && segments.size == 10 && segments[5] == "accounts" && request.method == "GET" &&
                segments.drop(7) == listOf("features", "directDeposit", "status") -> {
                val latest = posted.filter { it.accountId.toString() == segments[6] && it.credit }.maxByOrNull { it.posted }
                val deposit = latest?.let { """{"date": "${it.posted}", "amount": ${it.amount}}""" }
                signIn.signedIn(request, path) { """{"depositStatus": {"active": ${latest != null}, "latestTransaction": $deposit}}""" }
            }
            segments[0] == "checking" && segments.size == 6 && segments[5] == "statements" && request.method == "GET" ->
                signIn.signedIn(request, path) { """{"statements": [${issued.joinToString { statementJson(it) }}]}""" }
            // a statement's PDF, asked for by its id or by its month (yyyy-MM)
            segments[0] == "checking" && segments.size == 9 && segments[5] == "accounts" && segments[7] == "statements" && request.method == "GET" -> {
                val statement = issued.firstOrNull {
                    it.accountId.toString() == segments[6] && (it.id.toString() == segments[8] || it.month.toString() == segments[8])
                } ?: return notFound()
                val answer = signIn.signedIn(request, path) { "" } ?: return null
                if (answer.status.contains(" 200")) onePagePdf("Statement ${statement.month}") else answer
            }
            segments[0] == "checking" && segments.size == 6 && segments[5] == "disputeInvestigations" && request.method == "GET" ->
                signIn.signedIn(request, path) { """{"disputes": [${own.joinToString { disputeJson(it) }}]}""" }
            segments[0] == "scribe" && segments[5] == "agreements" && segments.size >= 7 -> {
                val dispute = own.firstOrNull { it.actionId?.toString() == segments[6] && it.status == "signatureNeeded" } ?: return notFound()
                when {
                    request.method == "GET" && segments.size == 7 -> signIn.signedIn(request, path) { agreementJson(customer, dispute) }
                    request.method == "POST" && segments.size == 8 && segments[7] == "sign" -> signIn.signedIn(request, path) {
                        dispute.signed = true
                        dispute.status = "inProgress"
                        dispute.actionId = null
                        ""
                    }
                    else -> null
                }
            }
            segments[0] == "scribe" && segments[5] == "documentRequests" && segments.size >= 8 && segments[7] == "documents" -> {
                val dispute = own.firstOrNull { it.actionId?.toString() == segments[6] && it.status == "evidenceNeeded" } ?: return notFound()
                when {
                    // a document request: where the app uploads the file, and the ids it submits it under
                    request.method == "POST" && segments.size == 8 -> signIn.signedIn(request, path) {
                        val document = UUID.randomUUID()
                        """{"documentRequestId": "${dispute.actionId}", "id": "$document",
                           "presignedURL": "${url("/dispute-uploads/${dispute.actionId}/$document")}"}"""
                    }
                    // the uploaded document submitted: the investigation goes on with it
                    request.method == "PATCH" && segments.size == 9 -> {
                        val document = UUID.fromString(segments[8])
                        if (document !in dispute.documents || JSONObject(request.body.readUtf8()).optString("newState") != "COMPLETE") return notFound()
                        signIn.signedIn(request, path) {
                            dispute.submitted += document
                            dispute.status = "inProgress"
                            dispute.actionId = null
                            ""
                        }
                    }
                    else -> null
                }
            }
            else -> null
        }
    }

    internal fun categoryJson(category: Pair<String, String>?) =
        category?.let { """{"type": "${it.first}", "name": ${JSONObject.quote(it.second)}}""" } ?: "null"

    internal fun transactionJson(transaction: Transaction) =
        """{"id": "${transaction.id}", "posted": "${transaction.posted}", "typeDescription": ${JSONObject.quote(transaction.typeDescription)},
           "memo": ${JSONObject.quote(transaction.memo)}, "status": "${transaction.status}", "isCredit": ${transaction.credit},
           "amount": ${transaction.amount}, "category": ${categoryJson(transaction.category)}}"""

    private fun transactionDetailsJson(transaction: Transaction) =
        """{"amount": ${transaction.amount}, "description": ${JSONObject.quote(transaction.memo)},
           "locationDescription": ${transaction.location?.let { JSONObject.quote(it) } ?: "null"},
           "typeDescription": ${JSONObject.quote(transaction.typeDescription)},
           "status": {"type": "${transaction.status}", "updatedAt": "${transaction.posted.atStartOfDay(java.time.ZoneOffset.UTC)}", "expectedSettledOn": null},
           "tiles": [], "category": ${categoryJson(transaction.category)},
           "allowedCategories": [${categories.joinToString { categoryJson(it) }}],
           "disputeInfo": {"isDisputable": ${!transaction.credit}, "isDisputed": false}}"""

    private fun statementJson(statement: Statement) =
        """{"yearMonth": "${statement.month}", "accountId": "${statement.accountId}", "periodStart": "${statement.month.atDay(1)}",
           "periodEnd": "${statement.month.atEndOfMonth()}", "id": "${statement.id}"}"""

    private fun disputeJson(dispute: Dispute): String {
        val action = dispute.actionId?.let {
            if (dispute.status == "evidenceNeeded") """{"ctaText": "Upload documents", "id": "$it", "type": "DocumentUpload"}"""
            else """{"ctaText": "Sign agreement", "id": "$it", "type": "SignAgreement"}"""
        } ?: "null"
        return """{"id": "${dispute.id}", "displayId": "${dispute.displayId}", "reason": ${JSONObject.quote(dispute.reason)},
           "status": "${dispute.status}", "amount": ${dispute.amount}, "action": $action}"""
    }

    /** The agreement the customer signs: who disputes what, for how much and why. */
    private fun agreementJson(customer: SignInEndpoints.Customer, dispute: Dispute) =
        """{"form": {"title": "Dispute ${dispute.displayId}", "sections": [
             {"type": "heading", "data": {"text": "Your dispute"}},
             {"type": "headingValue", "data": {"heading": "Name", "value": ${JSONObject.quote("${customer.firstName} ${customer.lastName}")}}},
             {"type": "headingValue", "data": {"heading": "Amount", "value": "${"$"}${"%.2f".format(dispute.amount)}"}},
             {"type": "paragraph", "data": {"text": ${JSONObject.quote(dispute.reason)}, "bold": false}}],
           "agreement": "I confirm the information above is true and I did not authorize this transaction."}}"""

    private fun notFound() = MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json")
        .setBody("""{"errors": [{"message": "Not found"}]}""")
}
