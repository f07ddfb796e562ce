// Part of the stand-in backend (not the real servers): the profile, settings and subscription endpoints the profile
// screens call, answered from what it keeps per customer (documents, discounts, the billing period, securities lending, a closed account reactivated, a plan cancelled as the account closes). StandInBackend's dispatcher hands
// these paths on.
package com.velvomex.stub.backend

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class ProfileEndpoints(private val signIn: SignInEndpoints, private val url: (String) -> String) {

    /** A document the clearing firm issued for an account: a monthly statement or a trade confirmation. */
    class Document(val id: UUID, val accountId: String, val kind: Kind, val title: String, val date: LocalDate)

    enum class Kind { STATEMENT, TRADE_CONFIRMATION }

    val documents: MutableList<Document> = CopyOnWriteArrayList()

    /** Issues a document for the account (the clearing firm's side of a trade or a month's end). */
    fun issue(accountId: String, kind: Kind, title: String, date: LocalDate = LocalDate.now()): Document =
        Document(UUID.randomUUID(), accountId, kind, title, date).also { documents += it }

    /** The one-time tokens of the password-reset emails sent, each for the customer whose email asked for it. */
    val resetTokens: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** The customer asked for a password reset: the token their email's link carries. */
    fun requestPasswordReset(email: String): String = UUID.randomUUID().toString().also { resetTokens[it] = email }

    /** A promotion the stand-in runs: its code, the discount it gives, and for how many days. */
    class Promotion(val code: String, val discount: String, val days: Long?)

    /** The promotions on offer (the promotions service's catalogue); a test may add its own. */
    val promotions: MutableList<Promotion> = CopyOnWriteArrayList(listOf(
        Promotion("WELCOME3", "3 months free", 90), Promotion("FRIEND5", "$5 off your subscription", null),
    ))

    /** A discount on a customer's subscription, from an applied promotion; expires at [expiration] or never. */
    class Discount(val title: String, val expiration: java.time.ZonedDateTime?)

    /** Each customer's discounts (by customer id), in the order the promotions were applied. */
    val discounts: MutableMap<UUID, MutableList<Discount>> = java.util.concurrent.ConcurrentHashMap()

    /** The billing periods a subscription can be billed by: its id, unit key, price and how the app names it. */
    class BillingPeriod(val id: Int, val unit: String, val price: String, val title: String, val description: String)

    val billingPeriods = listOf(
        BillingPeriod(1, "MONTH", "3.00", "Monthly", "Billed every month"),
        BillingPeriod(2, "YEAR", "30.00", "Yearly", "Billed once a year, two months free"),
    )

    /** The billing period (id) each customer's subscription is billed by (by customer id); monthly until changed. */
    val billingPeriodOf: MutableMap<UUID, Int> = java.util.concurrent.ConcurrentHashMap()

    /** The invest accounts (by account id) whose owner agreed to securities lending; the others may still opt in. */
    val secLendOptedIn: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** The customers (by id) who cancelled their plan, as closing the account does; the app asks once per close. */
    val cancelledPlans: MutableList<UUID> = CopyOnWriteArrayList()

    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        val segments = path.trim('/').split('/')
        return when {
            request.method == "GET" && path.matches(CLEARING) -> {
                if (customerOf(segments[3]) == null) return notFound()
                val account = segments[5]
                if (segments[7] == "statements") {
                    json("""{"statements": [${of(account, Kind.STATEMENT).joinToString { """{"title": "${it.title}", "url": "${pdfUrl(it)}"}""" }}]}""")
                } else {
                    val confirms = of(account, Kind.TRADE_CONFIRMATION).joinToString {
                        """{"formatted_date": "${it.date.format(DateTimeFormatter.ofPattern("MMM d, yyyy"))}", "title": "${it.title}", "url": "${pdfUrl(it)}"}"""
                    }
                    json("""{"trade_confirms": [$confirms], "tax_documents": [], "warning": null, "warning_url": null}""")
                }
            }
            request.method == "PUT" && path.matches(PASSWORD) -> {
                val customer = customerOf(segments[3]) ?: return notFound()
                val body = request.body.clone().readUtf8()
                if (field(body, "old_password") != customer.password) return errors(422, "Your current password is incorrect.")
                customer.password = field(body, "password") ?: return errors(422, "Enter a new password.")
                val bearer = request.getHeader("Authorization")?.substringAfter("Bearer")?.trim()
                json("""{"api_key": {"refresh_token": "$bearer", "access_token": "$bearer", "user_id": 1, "two_factor_token": null,
                    "primary_method": null, "uuid": "${customer.id}", "header": null, "try_another_method_link_text": null,
                    "enter_code_textbox_title": null}}""")
            }
            request.method == "POST" && path == "/api/v1/users/reset_password_with_token" -> {
                val body = request.body.clone().readUtf8()
                val email = field(body, "token")?.let(resetTokens::remove) ?: return errors(422, "This reset link has expired.")
                signIn.customers[email]!!.password = field(body, "password") ?: return errors(422, "Enter a new password.")
                json("{}")
            }
            request.method == "POST" && path.matches(APPLY_PROMOTION) -> {
                val customer = customerOf(segments[4]) ?: return notFound()
                val code = field(request.body.clone().readUtf8(), "code").orEmpty()
                val promotion = promotions.firstOrNull { it.code.equals(code, ignoreCase = true) }
                    ?: return errors(422, "The code $code is not a valid promotion code.")
                val owned = discounts.getOrPut(customer.id) { CopyOnWriteArrayList() }
                if (owned.any { it.title == promotion.discount }) return errors(422, "You already used the code ${promotion.code}.")
                owned += Discount(promotion.discount, promotion.days?.let { java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).plusDays(it) })
                json("""{"message": "${promotion.discount} applied"}""")
            }
            request.method == "PATCH" && path.matches(CANCEL_PLAN) -> {
                val customer = customerOf(segments[4]) ?: return notFound()
                cancelledPlans += customer.id
                MockResponse().setResponseCode(204)
            }
            request.method == "GET" && path.matches(DISCOUNTS) -> {
                val customer = customerOf(segments[4]) ?: return notFound()
                json("""{"discounts": [${discounts[customer.id].orEmpty().joinToString {
                    """{"title": "${it.title}", "expiration": ${it.expiration?.let { e -> "\"$e\"" } ?: "null"}}"""
                }}]}""")
            }
            request.method == "GET" && path.matches(BILLING_PERIODS) -> {
                val customer = customerOf(segments[4]) ?: return notFound()
                json(billingPeriodsOf(customer.id))
            }
            request.method == "POST" && path.matches(BILLING_PERIOD) -> {
                val customer = customerOf(segments[4]) ?: return notFound()
                val id = Regex("\"billingPeriod\"\\s*:\\s*\\{\\s*\"id\"\\s*:\\s*(\\d+)").find(request.body.clone().readUtf8())?.groupValues?.get(1)?.toInt()
                if (billingPeriods.none { it.id == id }) return errors(422, "Choose a billing period.")
                billingPeriodOf[customer.id] = id!!
                json(billingPeriodsOf(customer.id))
            }
            path.matches(SEC_LEND) -> {
                if (customerOf(segments[3]) == null) return notFound()
                val account = segments[5]
                if (request.method == "POST") {
                    val agreed = Regex("\"agreed\"\\s*:\\s*true").containsMatchIn(request.body.clone().readUtf8())
                    if (agreed) secLendOptedIn += account else secLendOptedIn -= account
                    json("""{"account_id": "$account", "opted_in": $agreed}""")
                } else {
                    json("""{"account_id": "$account", "eligibility_state": "${if (account in secLendOptedIn) "OPTED_IN" else "ELIGIBLE"}"}""")
                }
            }
            request.method == "PUT" && path.matches(REACTIVATE) -> {
                val customer = customerOf(segments[3]) ?: return notFound()
                val index = customer.accounts.indices.firstOrNull { UUID.nameUUIDFromBytes("${customer.id}/$it".toByteArray()).toString() == segments[5] }
                    ?: return notFound()
                if (customer.accounts[index] != "closed") return errors(422, "This account is not closed.")
                customer.accounts[index] = "complete"
                json("{}")
            }
            request.method == "GET" && path.startsWith("/documents/") -> {
                val id = path.removePrefix("/documents/").removeSuffix(".pdf")
                documents.firstOrNull { it.id.toString() == id }?.let { pdf(it) } ?: notFound()
            }
            else -> null
        }
    }

    private fun billingPeriodsOf(customer: UUID) = """{"billingPeriods": [${billingPeriods.joinToString {
        """{"id": ${it.id}, "price": {"value": ${it.price}, "currency": "USD"}, "unit": {"key": "${it.unit}"},
            "active": ${it.id == (billingPeriodOf[customer] ?: 1)}, "title": "${it.title}", "description": "${it.description}"}"""
    }}]}"""

    private fun customerOf(userId: String) = signIn.customers.values.firstOrNull { it.id.toString() == userId }

    private fun of(account: String, kind: Kind) = documents.filter { it.accountId == account && it.kind == kind }.sortedByDescending { it.date }

    private fun pdfUrl(document: Document) = url("/documents/${document.id}.pdf")

    /** The document as a one-page PDF whose page shows its title. */
    private fun pdf(document: Document): MockResponse = onePagePdf(document.title)

    /** A string field of a flat JSON body, as the app's adapters write it. */
    private fun field(body: String, name: String): String? =
        Regex("\"" + Regex.escape(name) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").find(body)?.groupValues?.get(1)

    /** The monolith's domain-error answer. */
    private fun errors(code: Int, message: String) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody("""{"success": false, "errors": [{"code": $code, "namespace": "users", "message": "$message", "description": null}]}""")

    private fun json(body: String) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body)

    private fun notFound() = MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json")
        .setBody("""{"errors": [{"message": "Not found"}]}""")

    private companion object {
        val PASSWORD = Regex("/api/v1/users/[^/]+/password")
        val APPLY_PROMOTION = Regex("/promotions/api/v1/users/[^/]+/applyPromotionCode")
        val SEC_LEND = Regex("/api/v1/users/[^/]+/accounts/[^/]+/security_lending_agreements")
        val BILLING_PERIODS = Regex("/concierge/api/v1/users/[^/]+/subscriptionDetails/billingPeriods")
        val BILLING_PERIOD = Regex("/concierge/api/v1/users/[^/]+/subscriptionDetails/billingPeriod")
        val CANCEL_PLAN = Regex("/concierge/api/v1/users/[^/]+/platform_tiers/cancel")
        val DISCOUNTS = Regex("/concierge/api/v1/users/[^/]+/userPlatformTierSubscriptions/discounts")
        val REACTIVATE = Regex("/api/v1/users/[^/]+/accounts/[^/]+/reactivate")
        val CLEARING = Regex("/api/v1/users/[^/]+/accounts/[^/]+/clearing/(statements|trade_confirms)")
    }
}

/** A one-page PDF whose page shows [title] (the documents and statements the stand-in serves). */
internal fun onePagePdf(title: String): MockResponse {
    val text = "BT /F1 18 Tf 72 720 Td ($title) Tj ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${text.length} >>\nstream\n$text\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/pdf").setBody(Buffer().writeUtf8(out.toString()))
}
