/*
 * Keeps the app's configuration in one SharedPreferences. Plain string and boolean settings are
 * properties backed by two delegate classes. Recording state, static endpoints, feature flags and
 * the manifest cache period use hand-written accessors, with endpoints and flags stored as JSON
 * through the injected adapters. Nothing is cached: every read goes to preferences, so the next
 * read sees a write made through any accessor. Most writes use apply(); the staticEndpoints setter
 * uses commit().
 */
package com.velvomex.configuration

import android.content.SharedPreferences
import com.velvomex.configuration.adapter.EndpointsJsonAdapter
import com.velvomex.configuration.adapter.FlagsJsonAdapter
import com.velvomex.treaty.model.StaticEndpoints
import com.velvomex.treaty.recoder.model.RecordingState
import javax.inject.Inject
import kotlin.reflect.KProperty

class ConfigurationStore @Inject constructor(
    private val preferences: SharedPreferences,
    private val featureFlagsAdapter: FlagsJsonAdapter,
    private val staticEndpointsAdapter: EndpointsJsonAdapter
) {

    /**
     * Delegate for a nullable string setting. An unset key reads as defaultValue, and writing null
     * passes null to putString, which removes the key.
     */
    inner class StringPreference(
        private val key: String,
        private val defaultValue: String? = null
    ) {

        operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): String? = preferences.getString(key, defaultValue)

        operator fun setValue(
            thisRef: Any,
            property: KProperty<*>,
            value: String?
        ) {
            preferences.edit().putString(key, value).apply()
        }

    }

    /**
     * Delegate for a boolean setting; an unset key reads as defaultValue, which is false unless
     * given.
     */
    inner class BooleanPreference(
        private val key: String,
        private val defaultValue: Boolean = false
    ) {

        operator fun getValue(
            thisRef: Any?,
            property: KProperty<*>
        ): Boolean  = preferences.getBoolean(key, defaultValue)

        operator fun setValue(
            thisRef: Any,
            property: KProperty<*>,
            value: Boolean
        ) {
            preferences.edit().putBoolean(key, value).apply()
        }
    }

    var appboyApiKey by StringPreference("appboy_api_key")
    var appboyFcmSenderId by StringPreference("appboy_fcm_sender_id")
    var appboyVerbose by BooleanPreference("appboy_verbose")
    var appetizerBaseUrl by StringPreference("appetizer_base_url")
    var appetizerPort by StringPreference("appetizer_port")
    var appsFlyerKey by StringPreference("apps_flyer_key")
    var baseUrl by StringPreference("base_url")
    var branchKey by StringPreference("branch_key")
    var castleKey by StringPreference("castle_key")
    /**
     * Read-only here; setChuckerEnabled writes the same key.
     */
    val chuckerEnabled by BooleanPreference("chucker_enabled")
    var datadogClientToken by StringPreference("datadog_token")
    var datadogRumApplicationId by StringPreference("datadog_rum_app_id")
    var environmentName by StringPreference("environment_name")
    var firebaseVerbose by BooleanPreference("firebase_verbose")
    var indicateEnvironment by BooleanPreference("indicate_environment")
    var instabugKey by StringPreference("instabug_key")
    var launchDarklyKey by StringPreference("launch_darkly_key")
    /**
     * Read-only here; setLeakcanaryAnalysis writes the same key.
     */
    val leakcanaryAnalysis by BooleanPreference("leakcanary_analysis")
    var mixpanelToken by StringPreference("mixpanel_token")
    var mixpanelVerbose by BooleanPreference("mixpanel_verbose")
    var mlControlOverrideEnabled by BooleanPreference("ml_control_override_enabled")
    var oauthClientId by StringPreference("oauth_client_id")
    var oauthLoginUri by StringPreference("oauth_login_uri")
    var oauthRedirectUri by StringPreference("oauth_redirect_uri")
    var oauthWebRedirectUri by StringPreference("oauth_web_redirect_uri")
    var oauthRefreshBaseUrl by StringPreference("oauth_refresh_base_url")
    var oauthSignupUri by StringPreference("oauth_signup_uri")
    var oauthTokenUri by StringPreference("oauth_token_uri")
    var plaidWebEnv by StringPreference("plaid_web_env")
    var plaidWebKey by StringPreference("plaid_web_key")
    var screensVerbose by BooleanPreference("screens_verbose")
    var segmentKey by StringPreference("segment_key")
    var segmentKeyNew by StringPreference("segment_key_new")
    var segmentVerbose by BooleanPreference("segment_verbose")
    var dalratixKey by StringPreference("dalratix_key")
    var sprigEnvironmentId by StringPreference("sprig_environment_id")
    var sprigVerbose by BooleanPreference("sprig_verbose")
    var sslProxyEnabled by BooleanPreference("ssl_proxy_enabled")
    var stripeKey by StringPreference("stripe_key")
    var webAppBaseUrl by StringPreference("web_app_url")
    /**
     * Defaults to true, so it reads as enabled until false is stored, and again after clear().
     */
    var isFingerPrintEnabled by BooleanPreference("finger_print_enabled", true)

    /**
     * A missing or empty recording_state reads as Off. Any other stored string is passed to
     * RecordingState.On, which is how the name saved by setRecordingState comes back.
     */
    fun getRecordingState(): RecordingState {
        val json = preferences.getString("recording_state", null)
        return if (json.isNullOrEmpty()) RecordingState.Off
        else RecordingState.On(json)
    }

    fun setRecordingState(recordingState: RecordingState) {
        when (recordingState) {
            RecordingState.Off -> {
                // Putting null removes the key, so the next getRecordingState() returns Off.
                preferences.edit().putString("recording_state", null).apply()
            }
            is RecordingState.On -> {
                preferences.edit().putString(
                    "recording_state",
                    recordingState.name
                ).apply()
            }
        }
    }

    /**
     * With no static_endpoints key this reads as StaticEndpoints with an empty list. Otherwise
     * EndpointsJsonAdapter parses the stored JSON.
     */
    var staticEndpoints: StaticEndpoints
        get() {
            var endpoints = StaticEndpoints(emptyList())
            if (preferences.contains("static_endpoints")) {
                val json = preferences.getString("static_endpoints", "{}")
                endpoints = staticEndpointsAdapter.parseEndpoints(json ?: "{}")
            }
            return endpoints
        }
        set(endpoints) {
            val json = staticEndpointsAdapter.encodeEndpoints(endpoints)
            // commit() writes synchronously, unlike the apply() used by the other writers here.
            preferences.edit().putString("static_endpoints", json).commit()
        }

    /**
     * environmentName reads null both when unset and after null was written, since that removes
     * the key; this reports whether a value is stored.
     */
    fun hasEnvironmentName(): Boolean = preferences.contains("environment_name")
    /**
     * Tells a stored period apart from the default of 15 returned by getManifestCacheSec.
     */
    fun hasManifestCacheSec(): Boolean = preferences.contains("manifest_cache_sec")

    /**
     * Removes every key, including flags, endpoints and recording state, so each getter falls back
     * to its default.
     */
    fun clear() {
        preferences.edit().clear().apply()
    }

    fun commit() {
        preferences.edit().commit()
    }

    fun updateMlControlOverrideEnabled(value: Boolean) {
        preferences.edit().putBoolean("ml_control_override_enabled", value).apply()
    }

    fun setChuckerEnabled(value: Boolean) {
        preferences.edit().putBoolean("chucker_enabled", value).apply()
    }

    /**
     * Starts from a copy of the FeatureFlags defaults and overlays persisted values only for keys
     * present there. A stored value, even null, replaces the default, and stored keys unknown to
     * the defaults are dropped. Example: defaults {a=1, b=2} with stored {b=3, c=4} return {a=1,
     * b=3}.
     */
    fun getFeatureFlags(): Map<String, Any?> {
        val result = HashMap<String, Any?>(FeatureFlags.INSTANCE.flags as Map<String, Any?>)
        val persisted: Map<String, Any?> =
            if (preferences.contains("feature_flags")) {
                val json = preferences.getString("feature_flags", "{}")
                featureFlagsAdapter.parseFlags(json ?: "{}")
            } else {
                emptyMap()
            }
        // Only flags known to FeatureFlags are overridden by persisted values
        for (key in result.keys) {
            if (persisted.containsKey(key)) {
                // Replacing the value of an existing key is not a structural change to the
                // HashMap, so doing it while iterating its keys does not throw
                // ConcurrentModificationException.
                result[key] = persisted[key]
            }
        }
        return result
    }

    /**
     * A non-null map replaces the whole stored set rather than merging with it. Null removes the
     * key, after which getFeatureFlags returns only the defaults.
     */
    fun setFeatureFlags(flags: Map<String, Any?>?) {
        if (flags != null) {
            preferences.edit().putString("feature_flags", featureFlagsAdapter.encodeFlags(flags)).apply()
        } else {
            preferences.edit().remove("feature_flags").apply()
        }
    }

    fun setLeakcanaryAnalysis(value: Boolean) {
        preferences.edit().putBoolean("leakcanary_analysis", value).apply()
    }

    fun setManifestCacheSec(value: Int) {
        preferences.edit().putInt("manifest_cache_sec", value).apply()
    }

    /**
     * Returns 15 when setManifestCacheSec has not stored a value, including after clear().
     */
    fun getManifestCacheSec(): Int = preferences.getInt("manifest_cache_sec", 15)
}
