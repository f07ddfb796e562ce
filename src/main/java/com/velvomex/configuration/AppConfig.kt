/*
 * Holds the app's runtime configuration: endpoint URLs, service keys, verbose-logging switches and
 * feature flags. Values come from a ConfigurationStore when it holds an environment name, and from
 * string and integer resources otherwise. The constructor runs loadConfig once without notifying
 * anyone; later loadConfig or resetConfig calls overwrite every field and emit Unit on
 * stateChanges. Environment checks compare baseUrl against resource names, and several getters
 * combine those checks with FlagReader lookups on the loaded flag map. buildConfigBundle packs a
 * caller-chosen subset of values into a Bundle and grants the Message sender read access to
 * recording files through a FileProvider.
 */
package com.velvomex.configuration

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Message
import androidx.core.content.FileProvider
import com.velvomex.configuration.adapter.EndpointsJsonAdapter
import com.velvomex.configuration.adapter.FlagsJsonAdapter
import com.velvomex.configuration.util.FlagReader
import com.velvomex.treaty.model.StaticEndpoints
import com.velvomex.treaty.recoder.model.RecordingState
import com.velvomex.treaty.recoder.repository.RecordingRepository
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Stores and manages the state of the app's configuration values.
 */
class AppConfig(
    private val context: Context,
    private val configPreferences: ConfigurationStore,
    private val featureFlagUtils: FlagReader,
    private val recordingFileRepository: RecordingRepository,
    private val featureFlagsAdapter: FlagsJsonAdapter,
    private val staticEndpointsAdapter: EndpointsJsonAdapter
) {

    /*
     * Constants
     */

    companion object {
        /**
         * Fallback used when the store has neither an environment name nor its own cache value:
         * two days, 2 × 86,400 = 172,800 seconds.
         */
        private val defaultManifestCacheSec = TimeUnit.DAYS.toSeconds(2).toInt()
    }

    /*
     * Properties - Config
     */

    private val resources: Resources = context.resources
    /**
     * A PublishSubject keeps no last value, so a subscriber only hears reloads that happen after
     * it subscribes and must read the current fields itself when it subscribes.
     */
    private val stateSubject = PublishSubject.create<Unit>()
    /**
     * Exposed as a plain Observable so only this class can emit; each emission means loadConfig
     * has just finished replacing the fields.
     */
    val stateChanges: Observable<Unit>
        get() = stateSubject

    /**
     * Every lateinit field below is assigned in both branches or in the common tail of loadConfig,
     * and init calls loadConfig, so all are set once construction returns.
     */
    private lateinit var contact: String
    private lateinit var debugMenu: String
    /**
     * Filled from a string-array resource on each load and only handed out through the "deeplinks"
     * bundle key.
     */
    private var deeplinks: Array<String>? = null
    lateinit var privacyPolicyUrl: String
    lateinit var termsOfServiceUrl: String
    private lateinit var webHome: String
    private lateinit var gateway: String
    private lateinit var newsletter: String
    lateinit var supportEmail: String

    /**
     * Read from integer resources on every load and never from the store, so stored configuration
     * cannot change the retry count or delay.
     */
    var maxRetryCount: Int = 0
        private set
    var retryDelayMs: Int = 0
        private set

    private lateinit var applicationCookiesName: String
    lateinit var investingDisclosuresUrl: String
    lateinit var taxCenterUrl: String
    lateinit var uploadDocumentsDisclosuresUrl: String

    lateinit var appetizerBaseUrl: String
    lateinit var appsFlyerKey: String
    lateinit var baseUrl: String
    lateinit var brazeApiKey: String
    lateinit var brazeFcmSenderId: String
    lateinit var castleKey: String
    lateinit var datadogClientToken: String
    lateinit var datadogRumApplicationId: String
    lateinit var datadogServiceName: String
    lateinit var environmentName: String
    lateinit var googlePlacesKey: String
    lateinit var instabugKey: String
    lateinit var mixpanelToken: String
    lateinit var oauthClientId: String
    lateinit var oauthLoginUri: String
    lateinit var oauthRedirectUri: String
    lateinit var oauthWebRedirectUri: String
    lateinit var oauthRefreshBaseUrl: String
    lateinit var oauthSignupUri: String
    lateinit var oauthTokenUri: String
    lateinit var plaidWebEnv: String
    lateinit var plaidWebKey: String
    lateinit var segmentKey: String
    lateinit var segmentKeyNew: String
    lateinit var dalratixKey: String
    lateinit var sprigEnvironmentId: String
    lateinit var stripeKey: String
    lateinit var webAppBaseUrl: String
    lateinit var launchDarklyKey: String

    /**
     * Comes from the store when it holds a value, otherwise from defaultManifestCacheSec in the
     * resource branch; sent under "manifest_cache_sec".
     */
    var manifestCacheSec: Int = 0
    /**
     * Starts as an empty list in init and is then replaced by the store's value in loadConfig;
     * encoded to a string by staticEndpointsAdapter for the bundle.
     */
    var staticEndpoints: StaticEndpoints

    /**
     * Only the On case reaches the bundle with a name; any other state is sent as a null string.
     */
    private var recordingState: RecordingState
    /**
     * Null until the first load; afterwards it is whatever map the store returns, passed unchanged
     * to FlagReader by each flag getter and encoded into the bundle only when non-null.
     */
    private var featureFlags: Map<String, Any?>? = null

    /*
     * Properties - Flags
     */

    var isCrashReportingVerbose = false
        private set
    var isMixpanelVerbose = false
        private set
    var isSegmentVerbose = false
        private set
    var isSprigVerbose = false
        private set
    var isAppboyVerbose = false
        private set
    var isScreensVerbose = false
        private set
    /**
     * Has no public getter; its only reader is the "leakcanary_analysis" bundle entry.
     */
    private var isLeakCanaryAnalysisEnabled: Boolean
    var shouldIndicateEnvironment = false
        private set

    var isSslProxyEnabled = false
        private set
    var isChuckerEnabled = false
        private set
    private var isMlControlOverrideEnabled = false

    init {
        // The store's recording state is set to Off before the first load, and loadConfig reads
        // the recording state back from the store, so each new instance begins from Off as far as
        // this class sets it.
        configPreferences.setRecordingState(RecordingState.Off)

        // These assignments satisfy Kotlin's definite-initialisation rule for non-lateinit
        // properties; loadConfig overwrites all three right after.
        isLeakCanaryAnalysisEnabled = true

        staticEndpoints = StaticEndpoints(emptyList())

        recordingState = RecordingState.Off
        // No broadcast here, because nothing can have subscribed to stateSubject while the
        // constructor is still running.
        loadConfig(broadcastStateChange = false)
    }

    /**
     * Defined as the complement of the three named environments, so any baseUrl that matches none
     * of their resource strings, including an empty one, counts as production.
     */
    fun isProdEnvironment(): Boolean =
        !isSandboxEnvironment() && !isStagingEnvironment() && !isDevEnvironment()

    /**
     * Matches only when baseUrl equals the resource string exactly; a trailing slash or a
     * different scheme makes this false.
     */
    fun isStagingEnvironment(): Boolean =
        resources.getString(R.string.staging_env_name) == baseUrl

    /**
     * True only when the flag is on and baseUrl is sandbox or staging, so in dev or production the
     * flag has no effect.
     */
    fun isBrazeSegmentDestinationEnabled(): Boolean =
        featureFlagUtils.getFlag(featureFlags, "Enable Braze Segment Destination") &&
                (isSandboxEnvironment() || isStagingEnvironment())

    fun isDynamicTransferLimitsEnabled(): Boolean =
        featureFlagUtils.getFlag(featureFlags, "Enable Dynamic Transfer Limits")

    fun isDevEnvironment(): Boolean =
        resources.getString(R.string.development_env_name) == baseUrl

    fun isSandboxEnvironment(): Boolean =
        resources.getString(R.string.sandbox_env_name) == baseUrl

    /**
     * Given how isProdEnvironment is defined, this always returns the opposite of
     * isProdEnvironment.
     */
    fun isNonProdEnvironment(): Boolean =
        isDevEnvironment() || isStagingEnvironment() || isSandboxEnvironment()

    /**
     * By the same definition, this is true for every baseUrl except one matching the development
     * name.
     */
    fun isNonDevEnvironment(): Boolean =
        isProdEnvironment() || isStagingEnvironment() || isSandboxEnvironment()

    fun isUseProdAskStash(): Boolean =
        featureFlagUtils.getFlag(
            featureFlags,
            "Use prod ask.stash"
        )

    fun isSolvvyPreviewEnabled(): Boolean =
        featureFlagUtils.getFlag(featureFlags, "Enable solvvy preview")

    fun isAutoStashParityEnabled(): Boolean =
        featureFlagUtils.getFlag(featureFlags, "Enable Auto Stash Parity")

    fun isExternalBankEndpointEnabled(): Boolean =
        featureFlagUtils.getFlag(
            featureFlags,
            "Enable External Bank Endpoint in Buyflow"
        )

    fun isDivScoreV2Enabled(): Boolean =
        featureFlagUtils.getFlag(featureFlags, "Enable Div Score V2")

    fun isImageLoaderRefactorEnabled(): Boolean =
        featureFlagUtils.getFlag(featureFlags, "Enable Image Loader Refactor")

    fun isMoneyMovementV2AutoStashEnabled(): Boolean =
        featureFlagUtils.getFlag(featureFlags, "Enable Money Movement V2 Auto Stash")

    fun isMoneyMovementV2Enabled(): Boolean =
        featureFlagUtils.getFlag(featureFlags, "Enable Money Movement V2")

    fun isUnfundedNsHomeEnabled(): Boolean =
        featureFlagUtils.getFlag(featureFlags, "Enable Unfunded state for ns home")

    fun isSimpleNavigationEnabled(): Boolean =
        featureFlagUtils.getFlag(featureFlags, "Enable Simple Navigation")

    fun isStockPartyEnabled(): Boolean =
        featureFlagUtils.getFlag(featureFlags, "Enable Stock Party feature")

    /**
     * Reads the store on every call instead of a loaded field, so setFingerPrintEnabled takes
     * effect without a reload.
     */
    fun isFingerPrintEnabled(): Boolean = configPreferences.isFingerPrintEnabled

    /**
     * Rebuilds every field in one pass; each lateinit property must be assigned on every path,
     * since reading one that was never assigned throws UninitializedPropertyAccessException.
     */
    fun loadConfig(broadcastStateChange: Boolean = true) {
        // A stored environment name makes the store the source; each missing stored value then
        // falls back to an empty string unless that line names a resource default.
        if (configPreferences.hasEnvironmentName()) {
            environmentName = configPreferences.environmentName ?: ""
            // Example: with no stored appetizer URL but a stored baseUrl, the stored baseUrl is
            // used; with neither, the value is empty.
            appetizerBaseUrl = configPreferences.appetizerBaseUrl ?: configPreferences.baseUrl ?: ""
            appsFlyerKey = configPreferences.appsFlyerKey ?: ""
            baseUrl = configPreferences.baseUrl ?: ""
            brazeApiKey = configPreferences.appboyApiKey ?: ""
            brazeFcmSenderId = configPreferences.appboyFcmSenderId ?: ""
            castleKey = configPreferences.castleKey ?: ""
            // The datadog and segment values fall back to resources even in the stored branch, so
            // a missing stored value never leaves them empty.
            datadogClientToken = configPreferences.datadogClientToken ?: resources.getString(R.string.datadog_token)
            datadogRumApplicationId = configPreferences.datadogRumApplicationId ?: resources.getString(R.string.datadog_rum_app_id)
            instabugKey = configPreferences.instabugKey ?: ""
            launchDarklyKey = configPreferences.launchDarklyKey ?: ""
            manifestCacheSec = configPreferences.getManifestCacheSec()
            mixpanelToken = configPreferences.mixpanelToken ?: ""
            oauthClientId = configPreferences.oauthClientId ?: ""
            oauthLoginUri = configPreferences.oauthLoginUri ?: ""
            oauthRedirectUri = configPreferences.oauthRedirectUri ?: ""
            oauthWebRedirectUri = configPreferences.oauthWebRedirectUri ?: ""
            oauthRefreshBaseUrl = configPreferences.oauthRefreshBaseUrl ?: ""
            oauthSignupUri = configPreferences.oauthSignupUri ?: ""
            oauthTokenUri = configPreferences.oauthTokenUri ?: ""
            plaidWebEnv = configPreferences.plaidWebEnv ?: ""
            plaidWebKey = configPreferences.plaidWebKey ?: ""
            segmentKey = configPreferences.segmentKey ?: resources.getString(R.string.segment_key)
            segmentKeyNew =
                configPreferences.segmentKeyNew ?: resources.getString(R.string.segment_key_new)
            dalratixKey = configPreferences.dalratixKey ?: ""
            sprigEnvironmentId = configPreferences.sprigEnvironmentId ?: ""
            stripeKey = configPreferences.stripeKey ?: ""
            webAppBaseUrl = configPreferences.webAppBaseUrl ?: ""
        } else {
            // Without a stored environment name, every value in this branch comes from bundled
            // resource defaults.
            environmentName = resources.getString(R.string.environment_name_default)
            appetizerBaseUrl = resources.getString(R.string.base_url_default)
            appsFlyerKey = resources.getString(R.string.apps_flyer_key_default)
            baseUrl = resources.getString(R.string.base_url_default)
            brazeApiKey = resources.getString(R.string.braze_api_key_default)
            brazeFcmSenderId = resources.getString(R.string.braze_fcm_sender_id_default)
            castleKey = resources.getString(R.string.castle_key_default)
            datadogClientToken = resources.getString(R.string.datadog_token)
            datadogRumApplicationId = resources.getString(R.string.datadog_rum_app_id)
            instabugKey = resources.getString(R.string.instabug_key_default)
            launchDarklyKey = resources.getString(R.string.launch_darkly_key_default)
            // May still be replaced below when the store holds its own cache value.
            manifestCacheSec = defaultManifestCacheSec
            mixpanelToken = resources.getString(R.string.mixpanel_token_default)
            oauthClientId = resources.getString(R.string.oauth_client_id_default)
            oauthLoginUri = resources.getString(R.string.oauth_login_uri_default)
            oauthRedirectUri = resources.getString(R.string.oauth_redirect_uri_default)
            // Both redirect fields receive the same resource default here.
            oauthWebRedirectUri = resources.getString(R.string.oauth_redirect_uri_default)
            oauthRefreshBaseUrl = resources.getString(R.string.oauth_refresh_base_url_default)
            oauthSignupUri = resources.getString(R.string.oauth_signup_uri_default)
            oauthTokenUri = resources.getString(R.string.oauth_token_uri_default)
            plaidWebEnv = resources.getString(R.string.plaid_web_funding_account_env_default)
            plaidWebKey = resources.getString(R.string.plaid_web_funding_account_key_default)
            segmentKey = resources.getString(R.string.segment_key)
            segmentKeyNew = resources.getString(R.string.segment_key_new)
            dalratixKey = resources.getString(R.string.dalratix_key_default)
            sprigEnvironmentId = resources.getString(R.string.sprig_environment_id_default)
            stripeKey = resources.getString(R.string.stripe_key_default)
            webAppBaseUrl = resources.getString(R.string.web_app_base_url_default)
        }

        maxRetryCount = resources.getInteger(R.integer.recommender_client_max_retry_count)
        retryDelayMs = resources.getInteger(R.integer.recommender_client_retry_delay_ms)

        isCrashReportingVerbose = configPreferences.firebaseVerbose
        isMixpanelVerbose = configPreferences.mixpanelVerbose
        isSegmentVerbose = configPreferences.segmentVerbose
        isSprigVerbose = configPreferences.sprigVerbose
        isScreensVerbose = configPreferences.screensVerbose
        isLeakCanaryAnalysisEnabled = configPreferences.leakcanaryAnalysis
        isAppboyVerbose = configPreferences.appboyVerbose
        // Flags and the switches around them are read from the store in both branches, so a store
        // without an environment name can still set them.
        featureFlags = configPreferences.getFeatureFlags()
        isSslProxyEnabled = configPreferences.sslProxyEnabled
        // Overwrites both branch results: a stored appetizer URL wins, otherwise the value equals
        // baseUrl as just loaded.
        appetizerBaseUrl = configPreferences.appetizerBaseUrl ?: baseUrl
        // Replaces the empty list set in init.
        staticEndpoints = configPreferences.staticEndpoints
        recordingState = configPreferences.getRecordingState()
        isChuckerEnabled = configPreferences.chuckerEnabled
        isMlControlOverrideEnabled = configPreferences.mlControlOverrideEnabled

        googlePlacesKey = resources.getString(R.string.google_places_key)

        // Lets a stored cache value apply even when the resource branch was taken; in the stored
        // branch it repeats the earlier read.
        if (configPreferences.hasManifestCacheSec()) {
            manifestCacheSec = configPreferences.getManifestCacheSec()
        }

        // Only the dev environment lets the stored preference decide
        shouldIndicateEnvironment = if (!isSandboxEnvironment() && !isStagingEnvironment() && !isProdEnvironment()) {
            configPreferences.indicateEnvironment
        } else {
            // Sandbox, staging and production always show the environment indicator, whatever the
            // stored preference says.
            true
        }

        // These links and contact values come only from resources, so the store cannot override
        // them.
        investingDisclosuresUrl = resources.getString(R.string.investing_disclosures_path)
        taxCenterUrl = resources.getString(R.string.tax_center_path)
        uploadDocumentsDisclosuresUrl = resources.getString(R.string.upload_documents_disclosures_path)
        applicationCookiesName = resources.getString(R.string.application_cookies_name)
        termsOfServiceUrl = resources.getString(R.string.terms_of_service_url)
        privacyPolicyUrl = resources.getString(R.string.privacy_policy_url)
        gateway = resources.getString(R.string.gateway)
        newsletter = resources.getString(R.string.newsletter)
        webHome = resources.getString(R.string.web_home)
        supportEmail = resources.getString(R.string.support_email)
        contact = resources.getString(R.string.contact_path)
        debugMenu = resources.getString(R.string.debug_menu_url)
        deeplinks = resources.getStringArray(R.array.deeplinks)

        // Datadog
        datadogServiceName =  resources.getString(R.string.application_name)

        // Emits only after all fields are assigned, so a subscriber reading the properties inside
        // onNext sees the complete new configuration.
        if (broadcastStateChange) {
            stateSubject.onNext(Unit)
        }
    }

    /**
     * Uses the Message's sendingUid to find the package that receives the read grant for one
     * recording file.
     */
    private fun recordingUri(msg: Message, file: File): Uri {
        // sendingUid is the uid of the app that sent msg; getNameForUid turns it into the package
        // name passed to grantFileUri.
        val packageName = context.packageManager.getNameForUid(msg.sendingUid)!!
        return grantFileUri(packageName, file)
    }

    fun grantFileUri(packageName: String, file: File): Uri {
        // The authority is this app's package name plus ".fileprovider"; it has to match a
        // FileProvider declared for this app, and FileProvider.getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        val authority = "${context.packageName}.fileprovider"
        val uri = FileProvider.getUriForFile(context, authority, file)
        // Grants read-only access to the content URI for the named package; the grant is made
        // again on every call, and this class never revokes it.
        context.grantUriPermission(
            packageName,
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        return uri
    }

    /**
     * Adds an entry only for each requested key it recognises; unknown keys are ignored, and a Set
     * cannot request one twice. Some keys differ from property names: "appboy_api_key" carries
     * brazeApiKey, "firebase_verbose" carries isCrashReportingVerbose and "web_app_url" carries
     * webAppBaseUrl.
     */
    fun buildConfigBundle(msg: Message, keys: Set<String>): Bundle = Bundle().apply {
        if ("mixpanel_verbose" in keys) {
            putBoolean("mixpanel_verbose", isMixpanelVerbose)
        }
        if ("segment_verbose" in keys) {
            putBoolean("segment_verbose", isSegmentVerbose)
        }
        if ("sprig_verbose" in keys) {
            putBoolean("sprig_verbose", isSprigVerbose)
        }
        if ("firebase_verbose" in keys) {
            putBoolean("firebase_verbose", isCrashReportingVerbose)
        }
        if ("appboy_verbose" in keys) {
            putBoolean("appboy_verbose", isAppboyVerbose)
        }
        if ("environment_name" in keys) {
            putString("environment_name", environmentName)
        }
        if ("base_url" in keys) {
            putString("base_url", baseUrl)
        }
        if ("mixpanel_token" in keys) {
            putString("mixpanel_token", mixpanelToken)
        }
        if ("appboy_api_key" in keys) {
            putString("appboy_api_key", brazeApiKey)
        }
        if ("appboy_fcm_sender_id" in keys) {
            putString(
                "appboy_fcm_sender_id", brazeFcmSenderId
            )
        }
        if ("manifest_cache_sec" in keys) {
            putInt("manifest_cache_sec", manifestCacheSec)
        }
        if ("screens_verbose" in keys) {
            putBoolean("screens_verbose", isScreensVerbose)
        }
        if ("leakcanary_analysis" in keys) {
            putBoolean("leakcanary_analysis", isLeakCanaryAnalysisEnabled)
        }
        if ("indicate_environment" in keys) {
            putBoolean("indicate_environment", shouldIndicateEnvironment)
        }
        if ("apps_flyer_key" in keys) {
            putString("apps_flyer_key", appsFlyerKey)
        }
        if ("feature_flags" in keys) {
            // When no flag map has been loaded, the key is left out entirely instead of being sent
            // as null.
            featureFlags?.let {
                putString("feature_flags", featureFlagsAdapter.encodeFlags(it))
            }
        }
        if ("ssl_proxy_enabled" in keys) {
            putBoolean("ssl_proxy_enabled", isSslProxyEnabled)
        }
        if ("stripe_key" in keys) {
            putString("stripe_key", stripeKey)
        }
        if ("castle_key" in keys) {
            putString("castle_key", castleKey)
        }
        if ("plaid_web_key" in keys) {
            putString(
                "plaid_web_key", plaidWebKey
            )
        }
        if ("plaid_web_env" in keys) {
            putString(
                "plaid_web_env", plaidWebEnv
            )
        }
        // deeplinks is assigned on every load, so after construction this puts the resource array.
        if ("deeplinks" in keys) {
            putStringArray("deeplinks", deeplinks)
        }
        if ("appetizer_base_url" in keys) {
            putString("appetizer_base_url", appetizerBaseUrl)
        }
        if ("static_endpoints" in keys) {
            putString(
                "static_endpoints",
                staticEndpointsAdapter.encodeEndpoints(staticEndpoints)
            )
        }
        // The local shadows the field: the safe cast yields null for any state other than On, so
        // the key is still present but holds a null value.
        if ("recording_state" in keys) {
            val recordingState = recordingState as? RecordingState.On
            putString("recording_state", recordingState?.name)
        }
        // Each file the repository returns gets its own content URI and a read grant for the
        // message sender, so one request covers every recording; an empty repository gives an
        // empty list.
        if ("recordings" in keys) {
            val uris = ArrayList(
                recordingFileRepository.getRecordings()
                    .map { recordingUri(msg, it) }
            )
            putParcelableArrayList("recordings", uris)
        }
        if ("chucker_enabled" in keys) {
            putBoolean("chucker_enabled", isChuckerEnabled)
        }
        if ("instabug_key" in keys) {
            putString("instabug_key", instabugKey)
        }
        if ("oauth_client_id" in keys) {
            putString("oauth_client_id", oauthClientId)
        }
        if ("oauth_redirect_uri" in keys) {
            putString("oauth_redirect_uri", oauthRedirectUri)
        }
        if ("oauth_web_redirect_uri" in keys) {
            putString("oauth_web_redirect_uri", oauthWebRedirectUri)
        }
        if ("oauth_login_uri" in keys) {
            putString("oauth_login_uri", oauthLoginUri)
        }
        if ("oauth_signup_uri" in keys) {
            putString("oauth_signup_uri", oauthSignupUri)
        }
        if ("oauth_token_uri" in keys) {
            putString("oauth_token_uri", oauthTokenUri)
        }
        if ("oauth_refresh_base_url" in keys) {
            putString("oauth_refresh_base_url", oauthRefreshBaseUrl)
        }
        if ("dalratix_key" in keys) {
            putString("dalratix_key", dalratixKey)
        }
        if ("sprig_environment_id" in keys) {
            putString("sprig_environment_id", sprigEnvironmentId)
        }
        if ("datadog_token" in keys) {
            putString("datadog_token", datadogClientToken)
        }
        if ("datadog_rum_app_id" in keys) {
            putString("datadog_rum_app_id", datadogRumApplicationId)
        }
        if ("segment_key" in keys) {
            putString("segment_key", segmentKey)
        }
        if ("segment_key_new" in keys) {
            putString("segment_key_new", segmentKeyNew)
        }
        if ("web_app_url" in keys) {
            putString("web_app_url", webAppBaseUrl)
        }
        if ("ml_control_override_enabled" in keys) {
            putBoolean("ml_control_override_enabled", isMlControlOverrideEnabled)
        }
        if ("finger_print_enabled" in keys) {
            // Read from the store at call time rather than from a loaded field.
            putBoolean("finger_print_enabled", isFingerPrintEnabled())
        }
        if ("launch_darkly_key" in keys) {
            putString("launch_darkly_key", launchDarklyKey)
        }
    }

    /**
     * Clears the store, then reloads from it with the default broadcast, so stateChanges
     * subscribers are told once the fields reflect whatever the cleared store now reports.
     */
    fun resetConfig() {
        configPreferences.clear()
        loadConfig()
    }

    /**
     * Writes straight to the store without calling loadConfig or emitting on stateChanges, so
     * subscribers are not notified of this change.
     */
    fun setFingerPrintEnabled(enabled: Boolean) {
        configPreferences.isFingerPrintEnabled = enabled
    }
}
