// Stand-in for the identity provider's sign-in page (a sign-in service, not rebuilt) and for the session and user
// endpoints the signed-in start calls. Part of the stand-in backend: StandInBackend's dispatcher hands these paths on.
// The page takes the credentials a user types and answers the app's AppAuth authorization request with the redirect
// back into the app carrying a one-time code; the token endpoint exchanges that code (checking its PKCE verifier) for
// tokens naming the customer; launch-info and the checking accounts answer from the customer the token names (the
// plan in launch-info is OnboardingEndpoints', by its one rule).
package com.velvomex.stub.backend

import java.net.URLEncoder
import java.security.MessageDigest
import java.time.ZonedDateTime
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class SignInEndpoints(private val users: MutableMap<String, String>, private val activeTier: (Customer) -> Any) {

    /** A customer the identity provider knows: the credentials, and what the app's launch-info returns for them. */
    class Customer(
        val id: UUID,
        val email: String,
        @Volatile var password: String,
        @Volatile var firstName: String,
        @Volatile var lastName: String,
        @Volatile var location: String = "HOME",
        @Volatile var restrictedReason: String? = null,
        val accounts: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList(),
        /** The linked bank account as the monolith's JSON, or null while none is linked. */
        @Volatile var bankAccount: String? = null,
        /** The home address on the customer's profile (street, city, state, zip code), or null while none is given. */
        @Volatile var homeAddress: List<String>? = null,
        /** The managed portfolio account's state (opened at sign-up when the customer picked it), or null while none is open. */
        @Volatile var managedPortfolio: String? = null,
    )

    private class Grant(val customer: Customer, val clientId: String, val redirectUri: String, val challenge: String?)

    val customers: MutableMap<String, Customer> = ConcurrentHashMap()
    private val grants = ConcurrentHashMap<String, Grant>()
    private val tokens = ConcurrentHashMap<String, Customer>()

    /** Adds a customer who signed up elsewhere, holding a brokerage account of the given state. */
    fun register(email: String, password: String, firstName: String = "Sam", lastName: String = "Rivera", brokerage: String? = "complete"): Customer =
        Customer(UUID.nameUUIDFromBytes(email.toByteArray()), email, password, firstName, lastName).also { customer ->
            brokerage?.let { customer.accounts += it }
            customers[email] = customer
            users[customer.id.toString()] = email
        }

    fun dispatch(request: RecordedRequest, path: String): MockResponse? = when {
        path == "/oauth/login" || path == "/oauth/signup" ->
            if (request.method == "POST") signIn(request, signUp = path == "/oauth/signup") else page(null)
        path == "/api/v1/token" -> token(request)
        path == "/api/v1/revoke" -> {
            form(request)["token"]?.let(tokens::remove)
            MockResponse().setResponseCode(200)
        }
        path.matches(Regex("/onboarding/api/v2/users/([^/]+)/launch-info")) -> signedIn(request, path) { launchInfo(it) }
        path.matches(Regex("/checking/api/v1/users/([^/]+)/accounts")) -> signedIn(request, path) { """{"accounts": []}""" }
        path.matches(Regex("/api/v1/users/([^/]+)/status_messages/restricted")) -> signedIn(request, path, segment = 4) { restrictedMessage(it) }
        request.method == "GET" && path.matches(Regex("/api/v1/users/([^/]+)/accounts/([^/]+)/bank_accounts")) ->
            signedIn(request, path, segment = 4) { """{"success": true, "status": 200, "bank_account": ${it.bankAccount ?: "null"}}""" }
        else -> null
    }

    /** The page's form posted: the credentials are checked (or, on the sign-up page, a customer is made). */
    private fun signIn(request: RecordedRequest, signUp: Boolean): MockResponse {
        val authorization = request.requestUrl!!
        val fields = form(request)
        val email = fields["email"].orEmpty().trim().lowercase()
        val password = fields["password"].orEmpty()
        val customer = when {
            signUp && email.isNotEmpty() && password.length >= 8 && email !in customers ->
                register(email, password, brokerage = null).also { it.location = "REG_INITIAL" }
            !signUp -> customers[email]?.takeIf { it.password == password }
            else -> null
        } ?: return page(if (signUp) "That email can't be used." else "Incorrect email or password.")
        val redirectUri = authorization.queryParameter("redirect_uri") ?: return page("Missing redirect_uri.")
        val code = UUID.randomUUID().toString()
        grants[code] = Grant(customer, authorization.queryParameter("client_id").orEmpty(), redirectUri, authorization.queryParameter("code_challenge"))
        val back = StringBuilder(redirectUri).append("?code=").append(code)
        authorization.queryParameter("state")?.let { back.append("&state=").append(URLEncoder.encode(it, "UTF-8")) }
        back.append("&session_type=").append(if (signUp) "signup" else "login")
        return MockResponse().setResponseCode(302).setHeader("Location", back.toString())
    }

    private fun token(request: RecordedRequest): MockResponse {
        val fields = form(request) + request.requestUrl!!.let { url -> url.queryParameterNames.associateWith { url.queryParameter(it).orEmpty() } }
        val customer = when (fields["grant_type"]) {
            "authorization_code" -> {
                val grant = grants.remove(fields["code"].orEmpty()) ?: return oauthError("invalid_grant")
                val verified = grant.challenge == null || grant.challenge == s256(fields["code_verifier"].orEmpty())
                if (!verified || grant.redirectUri != fields["redirect_uri"] || grant.clientId != fields["client_id"]) return oauthError("invalid_grant")
                grant.customer
            }
            "refresh_token" -> tokens[fields["refresh_token"].orEmpty()] ?: return oauthError("invalid_grant")
            else -> return oauthError("unsupported_grant_type")
        }
        val access = jwt(customer, 3600)
        val refresh = jwt(customer, 30 * 24 * 3600)
        tokens[access] = customer
        tokens[refresh] = customer
        return json("""{"access_token": "$access", "token_type": "Bearer", "refresh_token": "$refresh"}""")
    }

    /** Answers a user's endpoint only for the customer whose access token came with it. */
    fun signedIn(request: RecordedRequest, path: String, segment: Int = 5, answer: (Customer) -> String): MockResponse? {
        val userId = path.split('/')[segment]
        val customer = customers.values.firstOrNull { it.id.toString() == userId } ?: return null
        val bearer = request.getHeader("Authorization")?.substringAfter("Bearer")?.trim()
        return if (tokens[bearer] == customer) json(answer(customer)) else MockResponse().setResponseCode(401)
    }

    /** The customer whose access token came with [request], or null. */
    fun customerOf(request: RecordedRequest): Customer? =
        request.getHeader("Authorization")?.substringAfter("Bearer")?.trim()?.let(tokens::get)

    /** The message a restricted customer sees, naming the customer's restriction; it can't be dismissed. */
    private fun restrictedMessage(customer: Customer): String {
        val reason = customer.restrictedReason ?: "DEFAULT"
        val title = reason.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
        return """{"message": {"title": "Account restricted: $title",
            "body": "Your account is restricted ($reason). Please contact customer support."},
          "cta": {"text": "Email customer support", "path": "EMAIL_CUSTOMER_SUPPORT", "path_type": 100},
          "secondary_cta": null, "dismissible": false, "analytics": null, "can_reopen": false}"""
    }

    internal fun launchInfo(customer: Customer): String {
        val accounts = customer.accounts.mapIndexed { i, state ->
            """{"id": "${UUID.nameUUIDFromBytes("${customer.id}/$i".toByteArray())}", "type": "PERSONAL_BROKERAGE", "atlas_id": null,
               "state": "$state", "title": "Personal Portfolio", "short_title": "Personal",
               "e_signature_agreed_at": ${if (state == "complete") "\"${ZonedDateTime.now().minusYears(1)}\"" else "null"},
               "type_title": "Brokerage", "identity": null}"""
        } + listOfNotNull(customer.managedPortfolio?.let { state ->
            """{"id": "${UUID.nameUUIDFromBytes("${customer.id}/managed".toByteArray())}", "type": "ROBO_PERSONAL_BROKERAGE", "atlas_id": null,
               "state": "$state", "title": "Smart Portfolio", "short_title": "Smart", "e_signature_agreed_at": "${ZonedDateTime.now().minusDays(1)}",
               "type_title": "Managed", "identity": null}"""
        })
        return """{"location": "${customer.location}",
          "user": {"uuid": "${customer.id}", "email": "${customer.email}", "first_name": "${customer.firstName}",
            "last_name": "${customer.lastName}", "aasm_state": "active", "risk_level": null, "sign_up_step": null,
            "documents_requested": false, "ira_eligible": true,
            "restricted_reason": ${customer.restrictedReason?.let { "\"$it\"" } ?: "null"},
            "email_verification": null, "phone_number_verification": null, "braze_id": "${customer.id}",
            "created_at": "${ZonedDateTime.now().minusYears(1)}"},
          "profile": {"id": 1, "date_of_birth": ${if ("complete" in customer.accounts) "\"1990-06-15\"" else "null"}, "encrypted_social_security_number": null, "citizenship_country": "USA",
            "birth_country": null, "permanent_resident": null, "visa_type": null, "visa_expiration_date": null,
            ${customer.homeAddress?.let { (street, city, state, zip) -> """"home_street_address": ["$street"], "home_city": "$city", "home_state": "$state", "home_postal_code": "$zip", "home_country": "USA",""" }
                ?: """"home_street_address": [], "home_city": null, "home_state": null, "home_postal_code": null, "home_country": null,"""}
            "phone_number": null, "phone_number_type": null, "avatar_url": null},
          "accounts": [${accounts.joinToString()}], "active_platform_tier": ${activeTier(customer)}}"""
    }

    /** The sign-in page: a form for the email and password, posted back to this address with its query. */
    private fun page(error: String?) = MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html").setBody(
        """<html><body>${error?.let { "<p>$it</p>" } ?: ""}<form method="post">
          <input name="email" type="email"><input name="password" type="password"><button>Sign in</button></form></body></html>""",
    )

    private fun jwt(customer: Customer, seconds: Long): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val now = System.currentTimeMillis() / 1000
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val claims = encoder.encodeToString("""{"sub":"${customer.id}","iat":$now,"exp":${now + seconds},"jti":"${UUID.randomUUID()}"}""".toByteArray())
        return "$header.$claims.${encoder.encodeToString("stand-in".toByteArray())}"
    }

    private fun s256(verifier: String) =
        Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))

    private fun form(request: RecordedRequest): Map<String, String> {
        val body = request.body.clone().readUtf8().takeIf { it.isNotEmpty() } ?: return emptyMap()
        val url = "http://form/?$body".toHttpUrl()
        return url.queryParameterNames.associateWith { url.queryParameter(it).orEmpty() }
    }

    private fun oauthError(error: String) = MockResponse().setResponseCode(400).setHeader("Content-Type", "application/json")
        .setBody("""{"error": "$error"}""")

    private fun json(body: String) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body)
}
