/*
 * Handles configuration Bundles in two directions. handleMessage turns the keys an incoming Bundle
 * mentions into a key set, which AppConfig.buildConfigBundle uses to build the reply. applyBundle
 * pushes the Bundle's values into the store through BundleConfigApplier and reloads AppConfig once
 * if any applier reports true. requiresRestart classifies a Bundle by key presence alone. Both
 * lateinit collaborators must be set before these methods run.
 */
package com.velvomex.configuration

import android.os.Bundle
import android.os.Message
import java.util.HashSet

// Builds reply Bundles for configuration messages and applies incoming configuration Bundles
// to the local configuration.
class ConfigMessageHandler {

    lateinit var configuration: AppConfig
    /**
     * Its boolean results decide whether applyBundle reloads the configuration.
     */
    lateinit var postHandler: BundleConfigApplier

    fun resetConfiguration() {
        configuration.resetConfig()
    }

    /**
     * Only key presence matters here; the values in inBundle are ignored. The HashSet drops
     * duplicates, and the result is whatever buildConfigBundle returns for msg and the set, which
     * may be null.
     */
    fun handleMessage(msg: Message, inBundle: Bundle): Bundle? {
        var keysToSend = HashSet<String>()
        if (inBundle.containsKey("mixpanel_verbose")) {
            keysToSend.add("mixpanel_verbose")
        }
        if (inBundle.containsKey("segment_verbose")) {
            keysToSend.add("segment_verbose")
        }
        if (inBundle.containsKey("appboy_verbose")) {
            keysToSend.add("appboy_verbose")
        }
        if (inBundle.containsKey("sprig_verbose")) {
            keysToSend.add("sprig_verbose")
        }
        // environment_name expands to the whole environment key set, including appetizer_base_url
        // and appetizer_port, so the reply covers every related field even though only one key was
        // sent.
        if (inBundle.containsKey("environment_name")) {
            keysToSend.addAll(
                listOf(
                    "environment_name",
                    "appetizer_base_url",
                    "appetizer_port",
                    "apps_flyer_key",
                    "base_url",
                    "branch_key",
                    "appboy_api_key",
                    "appboy_fcm_sender_id",
                    "castle_key",
                    "datadog_rum_app_id",
                    "datadog_token",
                    "instabug_key",
                    "launch_darkly_key",
                    "manifest_cache_sec",
                    "mixpanel_token",
                    "oauth_client_id",
                    "oauth_login_uri",
                    "oauth_redirect_uri",
                    "oauth_web_redirect_uri",
                    "oauth_refresh_base_url",
                    "oauth_signup_uri",
                    "oauth_token_uri",
                    "plaid_web_env",
                    "plaid_web_key",
                    "segment_key",
                    "dalratix_key",
                    "sprig_environment_id",
                    "stripe_key",
                    "web_app_url"
                )
            )
        }
        if (inBundle.containsKey("screens_verbose")) {
            keysToSend.add("screens_verbose")
        }
        if (inBundle.containsKey("indicate_environment")) {
            keysToSend.add("indicate_environment")
        }
        if (inBundle.containsKey("feature_flags")) {
            keysToSend.add("feature_flags")
        }
        if (inBundle.containsKey("ssl_proxy_enabled")) {
            keysToSend.add("ssl_proxy_enabled")
        }
        if (inBundle.containsKey("leakcanary_analysis")) {
            keysToSend.add("leakcanary_analysis")
        }
        // deeplinks and recordings are requested for the reply, although applyBundle has no
        // applier for them.
        if (inBundle.containsKey("deeplinks")) {
            keysToSend.add("deeplinks")
        }
        if (inBundle.containsKey("static_endpoints")) {
            keysToSend.add("static_endpoints")
        }
        if (inBundle.containsKey("recording_state")) {
            keysToSend.add("recording_state")
        }
        if (inBundle.containsKey("recordings")) {
            keysToSend.add("recordings")
        }
        if (inBundle.containsKey("chucker_enabled")) {
            keysToSend.add("chucker_enabled")
        }
        if (inBundle.containsKey("ml_control_override_enabled")) {
            keysToSend.add("ml_control_override_enabled")
        }
        if (inBundle.containsKey("finger_print_enabled")) {
            keysToSend.add("finger_print_enabled")
        }
        return configuration.buildConfigBundle(msg, keysToSend)
    }

    fun applyBundle(bundle: Bundle) {
        // An empty bundle skips every applier and the reload.
        if (bundle.isEmpty) {
            return
        }
        // Every applier runs; the configuration is reloaded once if any of them reported a change.
        var refreshConfig = false
        // Each applier call sits to the left of ||, so it always executes. If written as
        // refreshConfig || apply(...), short-circuiting would skip every applier after the first
        // one that returned true.
        refreshConfig = postHandler.applyVerboseFlags(bundle) || refreshConfig
        refreshConfig = postHandler.applyFeatureFlags(bundle) || refreshConfig
        // applyEnvironment runs before applyOAuthUris. When a bundle carries environment_name plus
        // OAuth URIs, the later method finds them already stored and contributes false.
        refreshConfig = postHandler.applyEnvironment(bundle) || refreshConfig
        refreshConfig = postHandler.applyScreensVerbose(bundle) || refreshConfig
        refreshConfig = postHandler.applyIndicateEnvironment(bundle) || refreshConfig
        refreshConfig = postHandler.applySslProxyEnabled(bundle) || refreshConfig
        refreshConfig = postHandler.applyLeakCanaryAnalysis(bundle) || refreshConfig
        refreshConfig = postHandler.applyAppetizerUrl(bundle) || refreshConfig
        refreshConfig = postHandler.applyStaticEndpoints(bundle) || refreshConfig
        refreshConfig = postHandler.applyRecordingState(bundle) || refreshConfig
        refreshConfig = postHandler.applyChuckerEnabled(bundle) || refreshConfig
        refreshConfig = postHandler.applyFingerPrintEnabled(bundle) || refreshConfig
        refreshConfig = postHandler.applyOAuthUris(bundle) || refreshConfig
        refreshConfig = postHandler.applyMlControlOverride(bundle) || refreshConfig
        // loadConfig runs at most once per bundle, after all writes and commits have happened.
        if (refreshConfig) {
            configuration.loadConfig()
        }
    }

    /**
     * The presence of any of these four keys is enough; neither the value nor whether it differs
     * from the stored one is checked. So resending the current ssl_proxy_enabled value still
     * returns true.
     */
    fun requiresRestart(inBundle: Bundle): Boolean {
        return (inBundle.containsKey("environment_name")
                || inBundle.containsKey("ssl_proxy_enabled")
                || inBundle.containsKey("leakcanary_analysis")
                || inBundle.containsKey("chucker_enabled"))
    }

}
