/*
 * Holds the settings for starting a session and turns them into the token string the session
 * starts with. When it is built, the init block lowercases each task's product into TaskData and
 * packs the remaining session fields into a TokenData, together with a Platform block that reports
 * "android" and the device SDK level. getSerializedToken returns a caller-supplied token
 * unchanged, or else JSON-encodes that TokenData and passes the text through encodeString. Nested
 * types with enum fields that need custom wire strings (Deeplink, Search, TokenData) mark those
 * fields @Transient and copy the strings into private @SerialName fields during init.
 */
package financial.atomic.transact

import android.os.Build
import financial.atomic.serializers.JSONObjectSerializer
import financial.atomic.util.encodeString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * environment, nativeAuthentication, clearCookies and webContentsDebuggingEnabled are not copied
 * into TokenData, so they never appear in the encoded token.
 */
data class Config(
    val publicToken: String,
    val product: Product,
    val environment: Environment = Environment.PRODUCTION,
    val tasks: List<Task>? = null,
    val linkedAccount: String? = null,
    val additionalProduct: Product? = null,
    val distribution: Distribution? = null,
    val theme: Theme? = null,
    val deeplink: Deeplink? = null,
    val metadata: JSONObject? = null,
    val language: Language? = null,
    val search: Search? = null,
    val handoff: List<Handoff>? = null,
    val experiments: Experiments? = null,
    val nativeAuthentication: Boolean = true,
    val clearCookies: Boolean = false,
    val webContentsDebuggingEnabled: Boolean = false,
    val token: String? = null,
) {
    /**
     * Goes out as its lowercased name, for example DEPOSIT becomes "deposit"; NONE is the value
     * used by the token-only constructor and by TokenData's default.
     */
    enum class Product {
        NONE,
        BALANCE,
        DEPOSIT,
        VERIFY,
        IDENTIFY,
        WITHHOLD,
    }

    @Serializable
    data class Task(
        val product: Product,
        val distribution: Distribution? = null
    )

    /**
     * Each constant carries a base URL for its environment; the String constructor looks constants
     * up by exact name.
     */
    enum class Environment(val url: String) {
        PRODUCTION("https://portal.example"),
        SANDBOX("https://portal-sandbox.example"),
        LOCAL("http://local.portal.example:4545")
    }

    enum class Language {
        en,
        es
    }

    /**
     * The value strings, not the constant names, are what TokenData writes under "handoff".
     */
    enum class Handoff(val value: String) {
        EXIT_PROMPT("exit-prompt"),
        AUTHENTICATION_SUCCESS("authentication-success"),
        HIGH_LATENCY("high-latency")
    }

    @Serializable
    data class Theme(
        val brandColor: String? = null,
        val overlayColor: String? = null,
        val dark: Boolean? = null,
    )

    @Serializable
    data class Experiments(
        val fractionalDeposits: Boolean? = null,
        val unemploymentCarousel: Boolean? = null,
    )

    @Serializable
    data class Distribution(val type: Type, val amount: Double? = null, val action: Action) {
        /**
         * Serialized by constant name, so the lowercase names here are the exact JSON strings.
         */
        enum class Type { total, fixed, percent }
        enum class Action { create, update, delete }
    }

    @Serializable
    data class Deeplink(
        @Transient val step: Step = Step.EMPTY,
        val companyId: String? = null,
        val connectorId: String? = null,
        val companyName: String? = null,
    ) {
        enum class Step(val value: String) {
            SEARCH_COMPANY("search-company"),
            SEARCH_PAYROLL("search-payroll"),
            LOGIN_COMPANY("login-company"),
            LOGIN_PAYROLL("login-payroll"),
            EMPTY("")
        }

        // Serialized value of [step]
        @SerialName("step")
        private var _step: String = Step.EMPTY.value

        /**
         * Runs after _step's initializer, replacing the default with the constructor's step, for
         * example LOGIN_PAYROLL gives "login-payroll".
         */
        init {
            _step = step.value
        }
    }

    /**
     * Fixed at construction; when non-null it takes precedence over tokenData in
     * getSerializedToken.
     */
    private val cachedToken: String? = token
    /**
     * Has no initializer, so the init block below must assign it.
     */
    private val tokenData: TokenData

    @Serializable
    data class Search(
        @Transient val tags: List<Tag> = emptyList(),
        @Transient val excludedTags: List<Tag> = emptyList(),
    ) {
        enum class Tag(val value: String) {
            PAYROLL_PROVIDER("payroll-provider"),
            UNEMPLOYMENT("unemployment"),
            GIG_ECONOMY("gig-economy"),
        }

        @SerialName("tags")
        private val _tags: MutableList<String> = mutableListOf()

        @SerialName("excludedTags")
        private val _excludedTags: MutableList<String> = mutableListOf()

        // Serialized forms of the tag lists
        init {
            // Order is kept, for example [UNEMPLOYMENT, GIG_ECONOMY] gives ["unemployment",
            // "gig-economy"].
            tags.forEach { _tags.add(it.value) }
            excludedTags.forEach { _excludedTags.add(it.value) }
        }
    }

    @Serializable
    data class Platform(
        val name: String,
        val sdkVersion: String,
        val version: String,
        val systemVersion: String,
    )

    @Serializable
    data class TokenData(
        val publicToken: String,
        @Transient val product: Product = Product.NONE,
        val tasks: List<TaskData>? = null,
        val additionalProduct: Product? = null,
        val linkedAccount: String? = null,
        val distribution: Distribution? = null,
        val deeplink: Deeplink? = null,
        val theme: Theme? = null,
        val language: Language? = null,
        @Serializable(JSONObjectSerializer::class) val metadata: JSONObject? = null,
        val search: Search? = null,
        @Transient val handoff: List<Handoff>? = null,
        val experiments: Experiments? = null,
        val inSdk: Boolean? = null,
        val platform: Platform,
    ) {
        @SerialName("product")
        private var _product: String = Product.NONE.name.lowercase()

        @SerialName("handoff")
        private var _handoff: List<String>? = null

        // Serialized forms of product and handoff
        init {
            // For example Product.WITHHOLD gives "withhold".
            _product = product.name.lowercase()
            // A null handoff leaves _handoff null, while [EXIT_PROMPT, HIGH_LATENCY] gives
            // ["exit-prompt", "high-latency"].
            if (handoff != null) {
                val list = mutableListOf<String>()
                handoff.forEach { list.add(it.value) }
                _handoff = list
            }
        }
    }

    /**
     * product is a plain String so it can hold the lowercased enum name built in Config's init.
     */
    @Serializable
    data class TaskData(
        val product: String,
        val distribution: Distribution? = null,
    )

    init {
        /**
         * Null tasks stay null, while Task(VERIFY) becomes TaskData("verify", null).
         */
        val taskData = tasks?.map { task -> TaskData(task.product.name.lowercase(), task.distribution) }
        /**
         * Arguments are positional and must follow TokenData's parameter order. inSdk is always
         * true, and Platform's version and systemVersion both receive the SDK_INT string.
         */
        tokenData = TokenData(
            publicToken,
            product,
            taskData,
            additionalProduct,
            linkedAccount,
            distribution,
            deeplink,
            theme,
            language,
            metadata,
            search,
            handoff,
            experiments,
            true,
            Platform(
                "android",
                "3.0.1-16",
                Build.VERSION.SDK_INT.toString(),
                Build.VERSION.SDK_INT.toString()
            )
        )
    }

    /**
     * environment must match a constant name exactly, for example "SANDBOX"; any other text makes
     * Environment.valueOf throw IllegalArgumentException. publicToken and product get placeholder
     * values, and tokenData is still built from them, but the supplied token is what
     * getSerializedToken returns.
     */
    constructor(token: String, environment: String, clearCookies: Boolean = false, webContentsDebuggingEnabled: Boolean = false, nativeAuthentication: Boolean = true) : this(publicToken = "", product = Product.NONE, Environment.valueOf(environment), nativeAuthentication = nativeAuthentication, clearCookies = clearCookies, webContentsDebuggingEnabled = webContentsDebuggingEnabled, token = token,)

    /**
     * Accepts every option except tasks and token; token is forced to null, so the serialized
     * token always comes from tokenData.
     */
    constructor(
        publicToken: String,
        product: Product,
        environment: Environment = Environment.PRODUCTION,
        linkedAccount: String? = null,
        additionalProduct: Product? = null,
        distribution: Distribution? = null,
        theme: Theme? = null,
        deeplink: Deeplink? = null,
        metadata: JSONObject? = null,
        language: Language? = null,
        search: Search? = null,
        handoff: List<Handoff>? = null,
        experiments: Experiments? = null,
        nativeAuthentication: Boolean = true,
        clearCookies: Boolean = false,
        webContentsDebuggingEnabled: Boolean = false
    ) : this(
        publicToken = publicToken,
        product = product,
        environment = environment,
        linkedAccount = linkedAccount,
        additionalProduct = additionalProduct,
        distribution = distribution,
        theme = theme,
        deeplink = deeplink,
        metadata = metadata,
        language = language,
        search = search,
        handoff = handoff,
        experiments = experiments,
        nativeAuthentication = nativeAuthentication,
        clearCookies = clearCookies,
        webContentsDebuggingEnabled = webContentsDebuggingEnabled,
        token = null
    )

    // Returns the given token, or one encoded from the token data
    fun getSerializedToken(): String {
        // Uses the default Json settings. Because tokenData is built only once in init, every call
        // encodes the same data.
        return cachedToken ?: Json.encodeToString(tokenData).encodeString()
    }
}
