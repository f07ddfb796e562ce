/*
 * Maps the keys of an incoming Bundle onto ConfigurationStore fields, one configuration domain per
 * method. Each method returns whether the caller should reload. Nothing is written unless a key
 * the method checks is present. Some methods compare the old and new values and report only real
 * changes. applyEnvironment, applyAppetizerUrl, applyStaticEndpoints, applyRecordingState and
 * applyFingerPrintEnabled report true whenever their trigger key is present. The verbose, feature
 * flag, screens and indicate-environment methods assign without calling commit, while the others
 * persist through the store's commit.
 */
package com.velvomex.configuration

import android.os.Bundle
import com.velvomex.configuration.adapter.EndpointsJsonAdapter
import com.velvomex.configuration.adapter.FlagsJsonAdapter
import com.velvomex.treaty.recoder.model.RecordingState

// Applies an incoming configuration Bundle to the ConfigurationStore. Each method targets a
// specific configuration domain and returns true when the caller should reload the config.
class BundleConfigApplier {

    /**
     * Must be assigned before any apply method runs, since every one reads or writes it; reading
     * an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var configPreferences: ConfigurationStore
    /**
     * Used only by applyFeatureFlags to turn the feature_flags JSON string into the value that is
     * compared and stored.
     */
    lateinit var featureFlagsAdapter: FlagsJsonAdapter
    /**
     * Used only by applyStaticEndpoints to parse the static_endpoints JSON string.
     */
    lateinit var staticEndpointsAdapter: EndpointsJsonAdapter

    /**
     * Each of the four verbose keys is handled on its own: a present key is always written, and
     * the result is true if at least one value differed. Example: stored mixpanel true, bundle
     * mixpanel false, segment absent → mixpanel becomes false, segment is untouched, result true.
     */
    fun applyVerboseFlags(inBundle: Bundle): Boolean {
        var changed = false
        if (inBundle.containsKey("mixpanel_verbose")) {
            val newValue = inBundle.getBoolean("mixpanel_verbose")
            if (configPreferences.mixpanelVerbose != newValue) changed = true
            configPreferences.mixpanelVerbose = newValue
        }
        if (inBundle.containsKey("segment_verbose")) {
            val newValue = inBundle.getBoolean("segment_verbose")
            if (configPreferences.segmentVerbose != newValue) changed = true
            configPreferences.segmentVerbose = newValue
        }
        if (inBundle.containsKey("appboy_verbose")) {
            val newValue = inBundle.getBoolean("appboy_verbose")
            if (configPreferences.appboyVerbose != newValue) changed = true
            configPreferences.appboyVerbose = newValue
        }
        if (inBundle.containsKey("sprig_verbose")) {
            val newValue = inBundle.getBoolean("sprig_verbose")
            if (configPreferences.sprigVerbose != newValue) changed = true
            configPreferences.sprigVerbose = newValue
        }
        return changed
    }

    fun applyFeatureFlags(inBundle: Bundle): Boolean {
        var changed = false
        if (inBundle.containsKey("feature_flags")) {
            // Because containsKey already passed, the default "{}" is used only when the key maps
            // to null, and it is then parsed like any other JSON string.
            val flagsJson = inBundle.getString("feature_flags", "{}")
            val newFlags = featureFlagsAdapter.parseFlags(flagsJson)
            val curFlags = configPreferences.getFeatureFlags()
            // Equality is decided by the equals of whatever parseFlags returns; the new flags are
            // stored even when they are equal.
            changed = (curFlags != newFlags)
            configPreferences.setFeatureFlags(newFlags)
        }
        return changed
    }

    fun applyEnvironment(inBundle: Bundle): Boolean {
        // environment_name triggers the whole environment set. The other keys are read
        // unconditionally, so any that are missing from the bundle overwrite the stored value with
        // null.
        if (inBundle.containsKey("environment_name")) {

            configPreferences.appboyApiKey = inBundle.getString("appboy_api_key")
            configPreferences.appboyFcmSenderId = inBundle.getString("appboy_fcm_sender_id")
            configPreferences.appsFlyerKey = inBundle.getString("apps_flyer_key")
            configPreferences.baseUrl = inBundle.getString("base_url")
            configPreferences.branchKey = inBundle.getString("branch_key")
            configPreferences.castleKey = inBundle.getString("castle_key")
            configPreferences.datadogClientToken = inBundle.getString("datadog_token")
            configPreferences.datadogRumApplicationId = inBundle.getString("datadog_rum_app_id")
            configPreferences.environmentName = inBundle.getString("environment_name")
            configPreferences.instabugKey = inBundle.getString("instabug_key")
            configPreferences.launchDarklyKey = inBundle.getString("launch_darkly_key")
            // getInt yields 0 when manifest_cache_sec is absent.
            configPreferences.setManifestCacheSec(inBundle.getInt("manifest_cache_sec"))
            configPreferences.mixpanelToken = inBundle.getString("mixpanel_token")
            configPreferences.oauthClientId = inBundle.getString("oauth_client_id")
            configPreferences.oauthLoginUri = inBundle.getString("oauth_login_uri")
            configPreferences.oauthRedirectUri = inBundle.getString("oauth_redirect_uri")
            configPreferences.oauthWebRedirectUri = inBundle.getString("oauth_web_redirect_uri")
            configPreferences.oauthRefreshBaseUrl = inBundle.getString("oauth_refresh_base_url")
            configPreferences.oauthSignupUri = inBundle.getString("oauth_signup_uri")
            configPreferences.oauthTokenUri = inBundle.getString("oauth_token_uri")
            configPreferences.plaidWebEnv = inBundle.getString("plaid_web_env")
            configPreferences.plaidWebKey = inBundle.getString("plaid_web_key")
            configPreferences.segmentKey = inBundle.getString("segment_key")
            configPreferences.segmentKeyNew = inBundle.getString("segment_key_new")
            configPreferences.dalratixKey = inBundle.getString("dalratix_key")
            configPreferences.sprigEnvironmentId = inBundle.getString("sprig_environment_id")
            configPreferences.stripeKey = inBundle.getString("stripe_key")
            configPreferences.webAppBaseUrl = inBundle.getString("web_app_url")
            // One commit covers all the fields above, and the method reports true without
            // comparing old and new values.
            configPreferences.commit()

            return true
        }
        return false
    }

    fun applyScreensVerbose(inBundle: Bundle): Boolean {
        var changed = false
        if (inBundle.containsKey("screens_verbose")) {
            val newValue = inBundle.getBoolean("screens_verbose")
            if (configPreferences.screensVerbose != newValue) {
                changed = true
            }
            configPreferences.screensVerbose = newValue
        }
        return changed
    }

    fun applyAppetizerUrl(inBundle: Bundle): Boolean {
        // Only appetizer_base_url triggers this. appetizer_port is read alongside it and is stored
        // as null when absent.
        if (inBundle.containsKey("appetizer_base_url")) {

            configPreferences.appetizerBaseUrl = inBundle.getString("appetizer_base_url")
            configPreferences.appetizerPort = inBundle.getString("appetizer_port")
            configPreferences.commit()
            return true
        }

        return false
    }

    fun applyIndicateEnvironment(inBundle: Bundle): Boolean {
        var changed = false
        if (inBundle.containsKey("indicate_environment")) {
            val newValue = inBundle.getBoolean("indicate_environment")
            if (configPreferences.indicateEnvironment != newValue) changed = true
            configPreferences.indicateEnvironment = newValue
        }
        return changed
    }

    fun applySslProxyEnabled(inBundle: Bundle): Boolean {
        // This writes and commits only when the value actually differs, so resending the stored
        // value returns false and leaves the store untouched.
        if (inBundle.containsKey("ssl_proxy_enabled")) {
            val newValue = inBundle.getBoolean("ssl_proxy_enabled")
            if (configPreferences.sslProxyEnabled != newValue) {
                configPreferences.sslProxyEnabled = newValue
                configPreferences.commit()
                return true
            }
        }
        return false
    }

    fun applyLeakCanaryAnalysis(inBundle: Bundle): Boolean {
        if (inBundle.containsKey("leakcanary_analysis")) {
            val newValue = inBundle.getBoolean("leakcanary_analysis")
            // Same compare-then-commit pattern as applySslProxyEnabled, but written through
            // setLeakcanaryAnalysis.
            if (configPreferences.leakcanaryAnalysis != newValue) {
                configPreferences.setLeakcanaryAnalysis(newValue)
                configPreferences.commit()
                return true
            }
        }
        return false
    }

    fun applyStaticEndpoints(inBundle: Bundle): Boolean {
        if (inBundle.containsKey("static_endpoints")) {
            // The default "{}" applies when the key is present but null. The parsed endpoints
            // replace the stored ones, and the result is true without any comparison.
            val endpointsJson = inBundle.getString("static_endpoints", "{}")
            val newEndpoints = staticEndpointsAdapter.parseEndpoints(endpointsJson)
            configPreferences.staticEndpoints = newEndpoints
            configPreferences.commit()
            return true
        }
        return false
    }

    fun applyRecordingState(inBundle: Bundle): Boolean {
        if (inBundle.containsKey("recording_state")) {
            // A null string maps to RecordingState.Off; any non-null string becomes On carrying
            // that string.
            val state = inBundle.getString("recording_state")
            val recordingState = if (state != null) {
                RecordingState.On(state)
            } else {
                RecordingState.Off
            }
            configPreferences.setRecordingState(recordingState)
            configPreferences.commit()

            return true
        }
        return false
    }

    fun applyChuckerEnabled(inBundle: Bundle): Boolean {
        if (inBundle.containsKey("chucker_enabled")) {
            val newValue = inBundle.getBoolean("chucker_enabled")
            // Commits and reports true only on an actual change, as in applySslProxyEnabled.
            if (configPreferences.chuckerEnabled != newValue) {
                configPreferences.setChuckerEnabled(newValue)
                configPreferences.commit()
                return true
            }
        }
        return false
    }

    fun applyFingerPrintEnabled(inBundle: Bundle): Boolean {
        if (inBundle.containsKey("finger_print_enabled")) {
            // Written and committed whenever the key is present, so an unchanged value still
            // reports true and causes a reload.
            configPreferences.isFingerPrintEnabled = inBundle.getBoolean("finger_print_enabled")
            configPreferences.commit()
            return true
        }
        return false
    }

    // Only non-null values that differ from the stored ones are applied; commits once if any changed.
    fun applyOAuthUris(inBundle: Bundle): Boolean {
        // A key mapped to null is skipped here, whereas applyEnvironment stores null for missing
        // keys. When applyBundle runs applyEnvironment first with the same bundle, these URIs
        // already match, so this method adds no change for them.
        var changed = false
        if (inBundle.containsKey("oauth_login_uri")) {
            val newValue = inBundle.getString("oauth_login_uri")
            if (newValue != null && configPreferences.oauthLoginUri != newValue) {
                configPreferences.oauthLoginUri = newValue
                changed = true
            }
        }
        if (inBundle.containsKey("oauth_signup_uri")) {
            val newValue = inBundle.getString("oauth_signup_uri")
            if (newValue != null && configPreferences.oauthSignupUri != newValue) {
                configPreferences.oauthSignupUri = newValue
                changed = true
            }
        }
        if (inBundle.containsKey("oauth_token_uri")) {
            val newValue = inBundle.getString("oauth_token_uri")
            if (newValue != null && configPreferences.oauthTokenUri != newValue) {
                configPreferences.oauthTokenUri = newValue
                changed = true
            }
        }
        if (inBundle.containsKey("oauth_refresh_base_url")) {
            val newValue = inBundle.getString("oauth_refresh_base_url")
            if (newValue != null && configPreferences.oauthRefreshBaseUrl != newValue) {
                configPreferences.oauthRefreshBaseUrl = newValue
                changed = true
            }
        }
        if (inBundle.containsKey("oauth_web_redirect_uri")) {
            val newValue = inBundle.getString("oauth_web_redirect_uri")
            if (newValue != null && configPreferences.oauthWebRedirectUri != newValue) {
                configPreferences.oauthWebRedirectUri = newValue
                changed = true
            }
        }
        if (changed) {
            configPreferences.commit()
        }
        return changed
    }

    fun applyMlControlOverride(inBundle: Bundle): Boolean {
        if (inBundle.containsKey("ml_control_override_enabled")) {
            val newValue = inBundle.getBoolean("ml_control_override_enabled")
            // Same pattern as the other toggles: write, commit and return true only when the value
            // differs.
            if (configPreferences.mlControlOverrideEnabled != newValue) {
                configPreferences.mlControlOverrideEnabled = newValue
                configPreferences.commit()
                return true
            }
        }
        return false
    }
}
