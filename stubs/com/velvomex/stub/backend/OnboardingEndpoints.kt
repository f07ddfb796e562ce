// Stand-in for the servers' onboarding side: the sign-up steps' calls, answered from
// the user records kept here. Not the real backend; StandInBackend's dispatcher hands each call on to it first.
package com.velvomex.stub.backend

import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

class OnboardingEndpoints(private val backend: StandInBackend) {

    /** What the server holds for one user: their onboarding place, user and profile fields, as the app last sent them. */
    class Account(val userId: String, val email: String) {
        @Volatile var location: String = "REG_INITIAL"
        val user: JSONObject = JSONObject()
            .put("uuid", userId).put("email", email).put("first_name", JSONObject.NULL).put("last_name", JSONObject.NULL)
            .put("aasm_state", "registered").put("documents_requested", false).put("ira_eligible", false)
            .put("braze_id", "braze-$userId").put("created_at", "2024-01-02T03:04:05Z")
        val profile: JSONObject = JSONObject().put("id", 1).put("home_street_address", JSONArray())
        val accounts = JSONArray()

        /** The last code sent to the user's phone (a text message or a call), and the number it went to. */
        @Volatile var sentCode: String? = null
        @Volatile var codeSentTo: String? = null

        /** The SSN the user gave (the server keeps it; the app sees it only encrypted). */
        @Volatile var ssn: String? = null

        /**
         * What the identity check of the user's details finds (a fraud screen status: VERIFIED, DENIED,
         * WAITING_ROOM, NOT_VERIFIED, ERROR) and the action it asks for (NONE, REVIEW_PII, REVIEW_DOCUMENTS);
         * null until the app asks for the check, which then verifies the details a new user gave.
         */
        @Volatile var fraudScreen: String? = null
        @Volatile var verificationAction: String = "NONE"

        /** The plan the user subscribed to (a plan id of PLANS), its subscription id and billing frequency unit. */
        @Volatile var planId: String? = null
        @Volatile var subscriptionId: Int = 0
        @Volatile var billingFrequency: Int = 1

        /** The plan the user is on (a row of PLANS), as every endpoint answers it: the one picked, else the first plan. */
        val plan: List<String> get() = PLANS.firstOrNull { it[0] == planId } ?: PLANS[0]

        /** How often the plan is billed as the user chose it on the billing frequency step (a FrequencyUnit name). */
        @Volatile var billingUnit: String = "FREQUENCY_UNIT_MONTH"

        /** When the user e-signed the advisory agreement (the last step of sign-up), or null. */
        @Volatile var advisorySignedAt: String? = null

        /** The experiment variant the server assigns the user per test ("control" unless set). */
        val testAssignments: MutableMap<String, String> = ConcurrentHashMap()

        /** The proofs the server asks of the user (proofOfIdentity, ...), each until a document for it is uploaded. */
        val proofsRequested: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

        /** The documents the user created (type, capture method, the scan's document id if sent, id, upload request id) and the images uploaded for each. */
        val documents: MutableList<JSONObject> = java.util.concurrent.CopyOnWriteArrayList()

        /**
         * The details the server asks the user to verify (screens such as verify_name, each naming the fields it shows),
         * until the user sends them; then [verifiedDetails] holds what the user sent.
         */
        val detailsToVerify: MutableMap<String, List<String>> = java.util.concurrent.ConcurrentHashMap()
        @Volatile var verifiedDetails: JSONObject? = null

        /** Whether the server wants the user to call before their account can be verified. */
        @Volatile var callRequired: Boolean = false
    }

    val accounts: MutableMap<String, Account> = ConcurrentHashMap()

    /** The user's record: a user the identity provider knows gets one, a new one, on their first call. */
    fun account(userId: String): Account? =
        accounts[userId] ?: backend.state.users[userId]?.let { email -> accounts.getOrPut(userId) { Account(userId, email) } }

    /** The answer for [path], or null when the call isn't one of these. */
    fun dispatch(request: RecordedRequest, path: String): MockResponse? {
        if (path == "/api/v1/address/verify_entire") return verifyAddress(JSONObject(request.body.clone().readUtf8()).getString("street"))
        TUTORIAL.find(path)?.let { return json(JSONObject().put("tutorial", tutorial(it.groupValues[1]))) }
        UPLOAD.find(path)?.let { upload -> return upload(upload.groupValues[1], request) }
        val user = USER.find(path)?.groupValues?.get(1) ?: return null
        val account = account(user) ?: return null
        val body = request.body.clone().readUtf8().takeIf { it.isNotBlank() }?.let(::JSONObject) ?: JSONObject()
        return when {
            path.endsWith("/launch-info") -> json(launchInfo(account))
            path.endsWith("/location") -> json(JSONObject().put("location", account.location))
            path.endsWith("/agreements/advisory") -> json(JSONObject().put("agreement", ADVISORY_AGREEMENT))
            path.endsWith("/userEsignatures") && request.method == "POST" -> {
                account.advisorySignedAt = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString()
                account.location = "REG_CONTENT_HOME"
                // a customer who signed up at the identity provider signs in to the content home, their plan's managed
                // portfolio (the advisory agreement's account) open
                backend.signIn.customers.values.firstOrNull { it.id.toString() == account.userId }?.let { customer ->
                    customer.location = account.location
                    if ("ROBO_PERSONAL_BROKERAGE" in account.plan[5]) customer.managedPortfolio = "complete"
                }
                json(JSONObject().put("userEsignature", JSONObject().put("id", "esig-${account.userId}").put("esignedAt", account.advisorySignedAt)))
            }
            path.endsWith("/profile") && request.method == "PATCH" -> {
                updateProfile(account, body.getJSONObject("profile"))
                json(JSONObject().put("user_profile", account.profile))
            }
            path.endsWith("/profile") -> json(JSONObject().put("user_profile", account.profile))
            path.endsWith("/phone_number_verification/choose_verification_method") -> json(
                JSONObject().put(
                    "choose_verification",
                    JSONObject().put("header", JSONObject().put("title", "Verify your number").put("body", "How should we send your code?"))
                        .put("vias", JSONArray().put(via("sms", "Text me")).put(via("call", "Call me"))),
                ),
            )
            path.endsWith("/phone_number_verification/send_code") -> {
                val via = body.optJSONObject("phone_number_verification") ?: body
                account.codeSentTo = via.optString("phone_number").takeIf { it.isNotEmpty() && it != "null" }
                    ?: account.profile.optString("phone_number")
                account.sentCode = (1000 + (Math.random() * 9000).toInt()).toString()
                json(phoneVerification(account, false))
            }
            path.endsWith("/phone_number_verification/verify") ->
                if (body.optString("code") == account.sentCode) {
                    val verified = phoneVerification(account, true)
                    account.user.put("phone_number_verification", verified.get("phone_number_verification"))
                    account.profile.put("phone_number", account.codeSentTo)
                    json(verified)
                } else {
                    monolithError(4003, "invalid_verification_code")
                }
            path.endsWith("/identities") && request.method == "PUT" -> {
                val ssn = body.getString("ssn")
                val holder = accounts.values.firstOrNull { it !== account && it.ssn == ssn }
                if (holder != null) return customersError(409, "ALREADY_EXISTS", holder.email)
                account.ssn = ssn
                account.profile.put("encrypted_social_security_number", "enc:" + ssn.takeLast(4))
                val birth = account.profile.optString("date_of_birth").split("-")
                json(
                    JSONObject().put(
                        "user",
                        JSONObject().put("encryptedSsn", "enc:" + ssn.takeLast(4)).put(
                            "birthdate",
                            JSONObject().put("year", birth[0].toInt()).put("month", birth[1].toInt()).put("day", birth[2].toInt()),
                        ),
                    ),
                )
            }
            path.endsWith("/identities/fraud-screens") && request.method == "POST" -> {
                if (account.fraudScreen == null) account.fraudScreen = if (account.ssn != null) "VERIFIED" else "NOT_VERIFIED"
                MockResponse().setResponseCode(200)
            }
            path.endsWith("/identities/fraud-screens") -> account.fraudScreen?.let { status ->
                json(
                    JSONObject().put("fraudScreen", JSONObject().put("status", "FRAUD_SCREEN_STATUS_$status"))
                        .put("verification", JSONObject().put("action", "VERIFICATION_ACTION_${account.verificationAction}")),
                )
            } ?: customersError(404, "NOT_FOUND", "No identity check yet")
            path.endsWith("/platform_tiers/eligible_platform_tiers") -> json(
                JSONObject().put(
                    "eligible_platform_tiers",
                    JSONObject().put("footnotes", FOOTNOTES).put("platform_tiers", JSONArray(PLANS.map { tier(it) })),
                ),
            )
            path.endsWith("/subscriptions") && request.method == "POST" -> {
                val planId = body.getString("planId")
                if (PLANS.none { it[0] == planId }) return customersError(404, "NOT_FOUND", "No such plan")
                account.planId = planId
                account.subscriptionId = 1000 + accounts.size
                json(activeTier(account))
            }
            path.matches(Regex(".*/subscriptions/\\d+")) && request.method == "PATCH" -> {
                account.billingFrequency = body.getJSONObject("billingFrequency").getInt("unit")
                json(activeTier(account))
            }
            path.endsWith("/platform_tiers/active_platform_tier") -> json(activeTier(account))
            path.endsWith("/subscriptions/billingFrequencies") && request.method == "PUT" -> {
                account.billingUnit = body.getJSONObject("frequency").getString("unit")
                json(JSONObject().put("billingFrequency", billingFrequency(account, account.billingUnit)))
            }
            path.endsWith("/subscriptions/invoicePreview") -> {
                val plan = account.plan
                val billed = billingFrequency(account, account.billingUnit)
                val price = billed.getJSONObject("amount")
                json(
                    JSONObject().put(
                        "invoicePreview",
                        JSONObject().put(
                            "subscription",
                            JSONObject().put("plan", JSONObject().put("name", plan[2]).put("type", "SUBSCRIPTION_TYPE_" + plan[1]))
                                .put("billingFrequency", account.billingUnit).put("price", price)
                                .put("originalPrice", billed.optJSONObject("savings")?.let { yearlyAtMonthlyPrice(plan) } ?: price)
                                .put("savings", billed.get("savings")),
                        ).put("totals", JSONObject().put("totalPrice", price).put("totalDue", price)),
                    ),
                )
            }
            path.endsWith("/subscriptions/billingFrequencies") -> json(
                JSONObject().put("billingFrequencies", JSONArray(listOf("FREQUENCY_UNIT_MONTH", "FREQUENCY_UNIT_YEAR").map { billingFrequency(account, it) })),
            )
            path.endsWith("/investEligibility") -> {
                val user = body.getJSONObject("user")
                val nationality = user.getJSONObject("nationality")
                account.profile.put("date_of_birth", user.getJSONObject("birthdate").getString("date"))
                    .put("citizenship_country", nationality.getString("citizenshipCountry"))
                    .put("birth_country", nationality.opt("birthCountry") ?: JSONObject.NULL)
                    .put("permanent_resident", if (nationality.optBoolean("permanentResident")) "YES" else "NO")
                json(JSONObject().put("user", user))
            }
            path.endsWith("/birthdate") -> {
                account.profile.put("date_of_birth", body.getJSONObject("birthdate").getString("date"))
                json(body)
            }
            path.endsWith("/name") -> {
                val name = body.getJSONObject("name")
                rename(account, "first_name", name.getString("firstName"))
                rename(account, "last_name", name.getString("lastName"))
                json(JSONObject().put("name", name))
            }
            path.endsWith("/verification/next_step") -> json(JSONObject().put("next_step", when {
                account.detailsToVerify.isNotEmpty() -> "verification_fields"
                account.callRequired -> "call_stash"
                account.proofsRequested.isEmpty() -> "no_next_step"
                else -> "documents"
            }))
            path.endsWith("/verification_field_screens") -> json(JSONObject().put("screens", JSONArray(account.detailsToVerify.map { (screen, fields) ->
                JSONObject().put("screen", screen).put("fields", JSONArray(fields.map { field ->
                    JSONObject().put("field", field).put("value", JSONArray(listOf(account.user.optString(field).takeIf { account.user.has(field) && !account.user.isNull(field) } ?: "")))
                }))
            })))
            path.endsWith("/verification") && request.method == "POST" -> {
                val sent = body.getJSONObject("verify")
                account.verifiedDetails = sent
                sent.keys().forEach { key -> if (key in NAMES) rename(account, key, sent.getString(key)) else if (account.user.has(key)) account.user.put(key, sent.get(key)) }
                account.detailsToVerify.clear()
                json(JSONObject().put("success", true).put("status", 200).put("aws", JSONObject.NULL).put("documents", JSONObject.NULL).put("fields", JSONObject.NULL))
            }
            path.endsWith("/proofRequests/intro") -> json(
                JSONObject().put(
                    "intro",
                    JSONObject().put("animation", "idIntro").put("title", "We need a few documents").put("body", "Upload them to open your account")
                        .put("proofRequests", JSONArray(account.proofsRequested.map { JSONObject().put("type", it).put("typeName", PROOFS[it]) })),
                ),
            )
            path.endsWith("/proofRequests/nextStep") -> json(
                JSONObject().put(
                    "proofRequest",
                    account.proofsRequested.firstOrNull()?.let { proof ->
                        JSONObject().put("type", proof).put("typeName", PROOFS[proof]).put("title", "Upload your ${PROOFS[proof]}")
                            .put("body", "Choose the document you will upload").put("footer", "Your documents are kept safe")
                            .put("documentOptions", JSONArray(DOCUMENTS.map { JSONObject().put("type", it.key).put("typeName", it.value) }))
                    } ?: JSONObject.NULL,
                ),
            )
            path.endsWith("/documents") && request.method == "POST" -> {
                val sent = body.getJSONObject("document")
                val document = JSONObject().put("type", sent.getString("type")).put("captureMethod", sent.getString("captureMethod"))
                    .put("dalratixDocumentId", sent.opt("dalratixDocumentId"))
                    .put("id", java.util.UUID.randomUUID().toString()).put("uploadDocumentRequestId", java.util.UUID.randomUUID().toString())
                    .put("uploads", JSONArray())
                account.documents += document
                json(JSONObject().put("document", JSONObject().put("id", document["id"]).put("uploadDocumentRequestId", document["uploadDocumentRequestId"])))
            }
            path.endsWith("/uploadDocuments") && request.method == "POST" -> {
                val document = account.documents.firstOrNull { path.contains("/uploadDocumentRequests/${it["uploadDocumentRequestId"]}/") }
                    ?: return customersError(404, "NOT_FOUND", "No such upload request")
                val id = java.util.UUID.randomUUID().toString()
                document.getJSONArray("uploads").put(JSONObject().put("id", id).put("side", body.getJSONObject("uploadDocument").getString("type")).put("bytes", 0))
                json(JSONObject().put("uploadDocument", JSONObject().put("url", backend.url("/uploads/$id")).put("id", id)))
            }
            path.endsWith("/uploaded") && request.method == "PATCH" -> {
                val upload = account.documents.flatMap { d -> (0 until d.getJSONArray("uploads").length()).map { d to d.getJSONArray("uploads").getJSONObject(it) } }
                    .firstOrNull { (_, u) -> path.contains("/uploadDocuments/${u["id"]}/") }
                    ?: return customersError(404, "NOT_FOUND", "No such upload")
                if (upload.second.getInt("bytes") == 0) return customersError(409, "FAILED_PRECONDITION", "Nothing uploaded yet")
                upload.second.put("uploaded", true)
                account.proofsRequested.removeAll { PROOF_DOCUMENTS[it]?.contains(upload.first.getString("type")) == true }
                MockResponse().setResponseCode(200)
            }
            path.endsWith("/tests/user_test_assignments/test_entry") -> {
                val test = body.getJSONObject("userTestAssignment").getString("testName")
                val assignment = account.testAssignments.getOrPut(test) { "control" }
                json(JSONObject().put("userTestAssignment", JSONObject().put("testName", test).put("assignmentName", assignment)))
            }
            else -> null
        }
    }

    /**
     * Checks a one-line US address ("12 Main St  Springfield NY 10001"): a house number first and a five-digit
     * zip code last, the state and city before it; a residential address, as the user wrote it.
     */
    private fun verifyAddress(line: String): MockResponse {
        val words = line.trim().split(Regex("\\s+"))
        if (words.size < 5 || !words.first().matches(Regex("\\d+")) || !words.last().matches(Regex("\\d{5}"))) {
            return monolithError(10001, "address_not_found")
        }
        val address = JSONObject().put("primary_number", words.first())
            .put("street_name", words.subList(1, words.size - 3).joinToString(" "))
            .put("street_predirection", JSONObject.NULL).put("street_postdirection", JSONObject.NULL)
            .put("city_name", words[words.size - 3]).put("state_abbreviation", words[words.size - 2]).put("zipcode", words.last())
        return json(JSONObject().put("address", address).put("rdi", "Residential").put("modified", false).put("modified_address", JSONObject.NULL))
    }

    /** Stores what a profile update sends: the user's names on the user, the rest on the profile (the number encrypted). */
    private fun updateProfile(account: Account, sent: JSONObject) {
        for (key in sent.keys()) {
            val value = sent.get(key)
            when (key) {
                in NAMES -> rename(account, key, value.toString())
                "social_security_number" -> account.profile.put("encrypted_social_security_number", "enc:" + value.toString().takeLast(4))
                "phone_number_verification", "sms_marketing_opt_in", "verified_address", "rdi" -> Unit
                else -> account.profile.put(key, value)
            }
        }
    }

    /** A name the user gives goes on their record and on the sign-in record, whose name the stand-in serves from then on. */
    private fun rename(account: Account, key: String, name: String) {
        account.user.put(key, name)
        val customer = backend.signIn.customers.values.firstOrNull { it.id.toString() == account.userId } ?: return
        if (key == "first_name") customer.firstName = name else customer.lastName = name
    }

    private fun customersError(status: Int, code: String, message: String) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json")
        .setBody(
            JSONObject().put(
                "error",
                JSONObject().put("code", code).put("message", message)
                    .put("details", JSONObject().put("@type", "px.api.v1.ErrorMessage").put("message", message)),
            ).toString(),
        )

    private fun via(type: String, body: String) = JSONObject().put("type", type).put("body", body)

    private fun phoneVerification(account: Account, verified: Boolean) = JSONObject().put(
        "phone_number_verification",
        JSONObject().put("phone_number", account.codeSentTo ?: account.profile.optString("phone_number")).put("verified", verified),
    )

    private fun monolithError(code: Int, message: String) = MockResponse().setResponseCode(422)
        .setHeader("Content-Type", "application/json")
        .setBody(JSONObject().put("success", false).put("errors", JSONArray().put(JSONObject().put("code", code).put("namespace", "monolith").put("message", message))).toString())

    private fun activeTier(account: Account) = JSONObject().put("footnotes", JSONObject.NULL).put(
        "active_platform_tier",
        JSONObject().put("id", account.subscriptionId).put("active", true).put("platform_tier", tier(account.plan)),
    )

    /** The plan [customer] is on, by [Account.plan]. */
    fun plan(customer: SignInEndpoints.Customer): List<String> = account(customer.id.toString())!!.plan

    /** A plan as launch-info names the user's: its tier type (a bare string) and name. */
    fun userTier(plan: List<String>): JSONObject = JSONObject().put("tier_type", plan[1]).put("tier_name", plan[2])

    /** The price of the user's plan billed per [unit]: a year costs ten months. */
    fun billingFrequency(account: Account, unit: String): JSONObject {
        val monthly = account.plan[4].toBigDecimal()
        val yearly = unit == "FREQUENCY_UNIT_YEAR"
        fun money(value: java.math.BigDecimal) = JSONObject().put("currency", "USD").put("value", value.setScale(2).toPlainString())
        return JSONObject().put("frequency", JSONObject().put("unit", unit).put("period", 1))
            .put("amount", money(if (yearly) monthly * 10.toBigDecimal() else monthly))
            .put("active", unit == account.billingUnit).put("discount", JSONObject.NULL).put("queued", false)
            .put("savings", if (yearly) JSONObject().put("amount", money(monthly * 2.toBigDecimal())).put("percentage", "17") else JSONObject.NULL)
    }

    private fun yearlyAtMonthlyPrice(plan: List<String>) =
        JSONObject().put("currency", "USD").put("value", (plan[4].toBigDecimal() * 12.toBigDecimal()).setScale(2).toPlainString())

    /** A plan of PLANS as the plan picker shows it: its name, monthly price and what it includes. */
    private fun tier(plan: List<String>) = JSONObject()
        .put("type", plan[1]).put("title", plan[2]).put("subtitle", JSONObject().put("name", plan[3]).put("tooltip", JSONObject.NULL))
        .put("detail", plan[3]).put("highlighted", plan[1] == "GROWTH_WITH_CONTENT")
        .put("price", JSONObject().put("amount", JSONObject().put("value", plan[4].toDouble()).put("currency", "USD")).put("frequency", "month").put("tooltip", JSONObject.NULL).put("discount", JSONObject.NULL))
        .put("product_types", JSONArray(plan[5].split(",")))
        .put("banner_tooltip", JSONObject.NULL)
        .put("sections", JSONArray().put(JSONObject().put("title", "Included").put("features", JSONArray(plan[5].split(",").map { JSONObject().put("name", it).put("enabled", true).put("tooltip", JSONObject.NULL) }))))
        .put("confirmation", JSONObject.NULL).put("plan_id", plan[0])

    private fun launchInfo(account: Account) = JSONObject()
        .put("location", account.location)
        .put("user", account.user)
        .put("profile", account.profile)
        .put("accounts", account.accounts)
        .put("active_platform_tier", userTier(account.plan))

    /** An image the app PUTs to an upload URL handed out above: kept by its size, under its upload. */
    private fun upload(id: String, request: RecordedRequest): MockResponse {
        val upload = accounts.values.flatMap { it.documents }.flatMap { d -> (0 until d.getJSONArray("uploads").length()).map { d.getJSONArray("uploads").getJSONObject(it) } }
            .firstOrNull { it["id"] == id } ?: return MockResponse().setResponseCode(404)
        if (request.method != "PUT" || request.bodySize <= 0) return MockResponse().setResponseCode(400)
        upload.put("bytes", request.bodySize)
        return MockResponse().setResponseCode(200)
    }

    private fun tutorial(type: String) = JSONObject().put("title", "Photograph your ${DOCUMENTS[type] ?: type}").put("body", "Make sure the whole document shows")
        .put("points", JSONArray(listOf("Use a dark background", "Avoid glare"))).put("animation", if (type == "passport") "idvPassportTutorial" else "idvGenericTutorial")

    private fun json(body: JSONObject) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json").setBody(body.toString())

    companion object {
        val USER = Regex("/users/([0-9a-f-]{36})(/|$)")
        val TUTORIAL = Regex("/identity/api/v1/tutorials/documents/(\\w+)$")
        val UPLOAD = Regex("^/uploads/([0-9a-f-]{36})$")
        val NAMES = setOf("first_name", "last_name")

        /** The proofs the server may ask for, by name, and the documents that prove each. */
        val PROOFS = mapOf("proofOfIdentity" to "photo ID", "proofOfAddress" to "proof of address")
        val PROOF_DOCUMENTS = mapOf("proofOfIdentity" to setOf("driversLicense", "stateId", "passport"), "proofOfAddress" to setOf("bankStatement"))
        val DOCUMENTS = mapOf("driversLicense" to "Driver's license", "passport" to "Passport")

        /** The plans on offer: plan id, tier type, name, description, monthly price, products. */
        val PLANS = listOf(
            listOf("plan-growth-monthly", "GROWTH_WITH_CONTENT", "Growth", "Investing and banking basics", "3.00", "PERSONAL_BROKERAGE,DEBIT"),
            listOf("plan-premium-monthly", "PREMIUM_WITH_CONTENT", "Premium", "Adds retirement investing", "9.00", "PERSONAL_BROKERAGE,DEBIT,IRA,CUSTODIAL,ROBO_PERSONAL_BROKERAGE"),
        )

        /** The investment advisory agreement a new user signs to finish sign-up. */
        val ADVISORY_AGREEMENT: JSONObject = JSONObject().put("header", "Your advisory agreement").put("subheader", JSONObject.NULL)
            .put(
                "agreements",
                JSONArray().put(
                    JSONObject().put("title", "Investment advisory agreement").put("description", "How we manage your investments")
                        .put("link", "https://example.com/advisory-agreement"),
                ),
            )
            .put("disclosureStatement", JSONObject().put("text", "By continuing you sign the agreements above.").put("interpolations", JSONArray()))
            .put("coreDisclosureStatement", JSONObject.NULL)

        val FOOTNOTES: JSONObject = JSONObject().put("debit_account_access", "Debit account access").put("stock_back", "Stock rewards")
            .put("metal_cards", "Metal cards").put("customer_service", "Customer service")
            .put("terms_and_condition_link", "https://example.com/terms").put("stock_back_dynamic", JSONObject.NULL)
    }
}
