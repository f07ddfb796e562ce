// Stand-in for the app's servers: a local okhttp3 MockWebServer that answers the endpoints the
// app calls from in-memory state. Not the real backend; tests and the start command point the
// app at it through AppConfig's stored environment (the "StashConfig" preferences).
package com.velvomex.stub.backend

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StandInBackend : Dispatcher() {

    /** What the server holds: the app version switch, the device session switch and the users it knows (none on a fresh install). */
    class State {
        @Volatile var versionEnabled: Boolean = true
        /** Whether the device session call answers 204 with no body. */
        @Volatile var noDeviceSession: Boolean = false
        val users: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
    }

    val state = State()
    val signIn = SignInEndpoints(state.users) { onboarding.userTier(onboarding.plan(it)) }
    val invest = InvestEndpoints(signIn)
    val profile = ProfileEndpoints(signIn) { url(it) }
    val requests: MutableList<String> = CopyOnWriteArrayList()
    val onboarding = OnboardingEndpoints(this)
    val money = MoneyEndpoints(signIn) { url(it) }
    val moneyMovement = MoneyMovementEndpoints(signIn, money) { url(it) }
    val banking = BankingEndpoints(signIn)
    val checkingTools = CheckingToolsEndpoints(signIn, banking) { url(it) }
    val checking = CheckingEndpoints(signIn, banking)
    val roundUps = RoundUpsEndpoints(signIn, banking, onboarding)
    val content = ContentEndpoints(this)
    val automations = AutomationsEndpoints()
    val investTrading = InvestTradingEndpoints(signIn, invest)
    val autoStash = AutoStashEndpoints(signIn, invest, investTrading)
    val aiChat = AiChatEndpoints(this)
    val profileHub = ProfileHubEndpoints(this)
    val stateZero = StateZeroEndpoints(signIn)
    val myStash = MyStashEndpoints(signIn, invest, onboarding)
    val portfolio = PortfolioEndpoints(signIn, invest, investTrading)
    val discover = DiscoverEndpoints(signIn)
    val home = HomeEndpoints(this)
    val referrals = ReferralEndpoints(signIn) { url(it) }
    val solutions = SolutionsEndpoints(signIn) { url(it) }
    val homeInsurance = HomeInsuranceEndpoints(signIn) { url(it) }
    val subscriptions = SubscriptionEndpoints(this)
    val addOns = AddOnEndpoints(this)
    val learn = LearnEndpoints(signIn) { url(it) }
    val smartSignup = SmartSignupEndpoints(this)
    val checkout = CheckoutEndpoints(signIn)
    val feePayments = FeePaymentEndpoints(signIn)
    val plastic = PlasticEndpoints(signIn, feePayments)
    val assets = AssetsEndpoints(signIn)
    val plasticEdit = PlasticCardEditEndpoints(signIn, feePayments)
    private val server = MockWebServer().also { it.dispatcher = this }

    fun start(): StandInBackend = apply { server.start() }

    fun close() {
        aiChat.close()
        server.shutdown()
    }

    fun url(path: String = "/"): String = server.url(path).toString()

    /**
     * Stores an environment named "stand-in" whose base URL and OAuth endpoints are this server,
     * the way the app's configuration screen stores one; AppConfig.loadConfig then reads it.
     */
    fun pointAppConfigAt(context: Context) {
        context.getSharedPreferences("StashConfig", Context.MODE_PRIVATE).edit()
            .putString("environment_name", "stand-in")
            .putString("base_url", url())
            .putString("appetizer_base_url", url())
            .putString("web_app_url", url()) // the web app pages the checking entry builds its links on
            .putString("oauth_client_id", "stand-in")
            .putString("oauth_login_uri", url("/oauth/login"))
            .putString("oauth_signup_uri", url("/oauth/signup"))
            .putString("oauth_redirect_uri", "brand-auth://app.brand.example/authorize")
            .putString("oauth_token_uri", url("/api/v1/token"))
            .putString("oauth_refresh_base_url", url())
            .commit()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: request.path.orEmpty()
        requests += "${request.method} $path"
        profileHub.dispatch(request, path)?.let { return it }
        addOns.dispatch(request, path)?.let { return it }
        smartSignup.dispatch(request, path)?.let { return it }
        checkout.dispatch(request, path)?.let { return it }
        subscriptions.dispatch(request, path)?.let { return it }
        checking.dispatch(request, path)?.let { return it }
        banking.dispatch(request, path)?.let { return it }
        checkingTools.dispatch(request, path)?.let { return it }
        signIn.dispatch(request, path)?.let { return it }
        invest.dispatch(request, path)?.let { return it }
        onboarding.dispatch(request, path)?.let { return it }
        content.dispatch(request, path)?.let { return it }
        referrals.dispatch(request, path)?.let { return it }
        solutions.dispatch(request, path)?.let { return it }
        homeInsurance.dispatch(request, path)?.let { return it }
        learn.dispatch(request, path)?.let { return it }
        automations.dispatch(request, path)?.let { return it }
        profile.dispatch(request, path)?.let { return it }
        money.dispatch(request, path)?.let { return it }
        moneyMovement.dispatch(request)?.let { return it }
        autoStash.dispatch(request, path)?.let { return it }
        investTrading.dispatch(request, path)?.let { return it }
        stateZero.dispatch(request, path)?.let { return it }
        myStash.dispatch(request, path)?.let { return it }
        portfolio.dispatch(request, path)?.let { return it }
        discover.dispatch(request, path)?.let { return it }
        home.dispatch(request, path)?.let { return it }
        feePayments.dispatch(request, path)?.let { return it }
        plastic.dispatch(request, path)?.let { return it }
        plasticEdit.dispatch(request, path)?.let { return it }
        roundUps.dispatch(request, path)?.let { return it }
        assets.dispatch(request, path)?.let { return it }
        return when {
            path.startsWith("/api/v1/auth/is_version_enabled/") ->
                json("""{"version_enabled": ${if (state.versionEnabled) 1 else 0}, "message": ${if (state.versionEnabled) "null" else "\"This version is no longer supported\""}}""")
            path == "/api/v1/manifest" -> json(MANIFEST)
            path.endsWith("/customers/v1/identities/devices/sessions") && state.noDeviceSession -> MockResponse().setResponseCode(204)
            path.endsWith("/customers/v1/identities/devices/sessions") ->
                json("""{"session": {"id": "session-${requests.size}", "expiresAt": "2030-01-01T00:00:00Z", "hash": "stand-in"}}""")
            path.matches(Regex("/onboarding/api/v2/users/([^/]+)/launch-info")) ||
                path.matches(Regex("/checking/api/v1/users/([^/]+)/accounts")) -> {
                val userId = path.split('/')[5]
                if (userId in state.users) json("{}") else notFound()
            }
            else -> notFound()
        }
    }

    private fun json(body: String) = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(body)

    private fun notFound() = MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json")
        .setBody("""{"errors": [{"message": "Not found"}]}""")

    private companion object {
        val MANIFEST = """
            {"glossary": [], "countries": [{"name": "United States", "alpha3": "USA"}],
             "states": {"New York": "NY"},
             "configuration": {"min_transfer_value": 5.0, "max_daily_deposit": 5000.0,
               "email_regex": ".+@.+", "first_name_regex": ".+", "last_name_regex": ".+",
               "auto_stash": {"max_schedule_days": 30, "min_amount": 5.0, "amounts": [], "keyboard_amounts": []},
               "ira_age_cutoff": 50, "ira_initial_contribution": 0, "ira_limit": 7000, "ira_catchup_limit": 1000,
               "next_tax_day": "2030-04-15T00:00:00Z", "max_debit_transfer": 1000, "max_credit_cash_back": 100,
               "cannabis_cards": []},
             "categories": []}
        """.trimIndent()
    }
}
