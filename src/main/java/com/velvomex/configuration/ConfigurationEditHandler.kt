/*
 * Copies configuration values carried in an Android Bundle into ConfigPreferences, with one apply
 * method per group of keys. Each method first checks for a gate key and touches preferences only
 * when that key is present. It returns a Boolean saying whether it applied or changed something,
 * so a caller can run several methods on one bundle and act on the combined result. The Apptimize
 * method instead starts asynchronous work on the IO scheduler and reports the outcome on the main
 * thread with a Toast, keeping the two subscriptions in Disposable fields that the callbacks
 * dispose. All injected fields are lateinit, so injection must happen before any method runs, or
 * field access throws UninitializedPropertyAccessException.
 */
package com.velvomex.configuration

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.velvomex.configuration.adapter.FeatureFlagsAdapter
import com.velvomex.configuration.adapter.StaticEndpointsAdapter
import com.velvomex.configuration.integration.ApptimizeService
import com.velvomex.treaty.recoder.model.RecordingState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The class has no constructor parameters; its dependencies arrive only through field injection.
 */
class ConfigurationEditHandler {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var configPreferences: ConfigPreferences

    @Inject
    lateinit var apptimizeService: ApptimizeService

    @Inject
    lateinit var featureFlagsAdapter: FeatureFlagsAdapter

    @Inject
    lateinit var staticEndpointsAdapter: StaticEndpointsAdapter

    /**
     * Holds the variant-update subscription from applyApptimize. It is reassigned on each call
     * that starts an update and is disposed by onFinishedUpdate or onUpdateError.
     */
    private var disposable: Disposable? = null

    /**
     * Holds the clear-all subscription from applyApptimize. It is disposed by onFinishedClear or
     * onClearError.
     */
    private var clearDisposable: Disposable? = null

    /**
     * environment_name is the gate. Once it is present, every listed key is copied, and a key
     * missing from the bundle comes back from getString as null, which overwrites that preference
     * with null. The method returns true whenever the gate is present, even if every value matched
     * what was stored.
     */
    fun applyEnvironment(bundle: Bundle): Boolean {
        var applied = false
        if (bundle.containsKey("environment_name")) {
            configPreferences.appboyApiKey = bundle.getString("appboy_api_key")
            configPreferences.appboyFcmSenderId = bundle.getString("appboy_fcm_sender_id")
            configPreferences.appsFlyerKey = bundle.getString("apps_flyer_key")
            configPreferences.apptimizeAppKey = bundle.getString("apptimize_app_key")
            configPreferences.baseUrl = bundle.getString("base_url")
            configPreferences.branchKey = bundle.getString("branch_key")
            configPreferences.castleKey = bundle.getString("castle_key")
            configPreferences.datadogToken = bundle.getString("datadog_token")
            configPreferences.datadogRumAppId = bundle.getString("datadog_rum_app_id")
            configPreferences.environmentName = bundle.getString("environment_name")
            configPreferences.instabugKey = bundle.getString("instabug_key")
            configPreferences.launchDarklyKey = bundle.getString("launch_darkly_key")
            // getInt yields 0 for a missing key, so an environment bundle without this key sets
            // the cache time to 0.
            configPreferences.manifestCacheSec = bundle.getInt("manifest_cache_sec")
            configPreferences.mixpanelToken = bundle.getString("mixpanel_token")
            configPreferences.oauthClientId = bundle.getString("oauth_client_id")
            configPreferences.oauthLoginUri = bundle.getString("oauth_login_uri")
            configPreferences.oauthRedirectUri = bundle.getString("oauth_redirect_uri")
            configPreferences.oauthRefreshBaseUrl = bundle.getString("oauth_refresh_base_url")
            configPreferences.oauthSignupUri = bundle.getString("oauth_signup_uri")
            configPreferences.oauthTokenUri = bundle.getString("oauth_token_uri")
            configPreferences.plaidWebEnv = bundle.getString("plaid_web_env")
            configPreferences.plaidWebKey = bundle.getString("plaid_web_key")
            configPreferences.segmentKey = bundle.getString("segment_key")
            configPreferences.segmentKeyNew = bundle.getString("segment_key_new")
            configPreferences.dalratixKey = bundle.getString("dalratix_key")
            configPreferences.sprigEnvironmentId = bundle.getString("sprig_environment_id")
            configPreferences.stripeKey = bundle.getString("stripe_key")
            configPreferences.webAppUrl = bundle.getString("web_app_url")
            // save() is called once after all assignments rather than once per field.
            configPreferences.save()
            applied = true
        }
        return applied
    }

    /**
     * The base URL key is the gate. The port is read as a String, and a bundle without it stores
     * null.
     */
    fun applyAppetizer(bundle: Bundle): Boolean {
        var applied = false
        if (bundle.containsKey("appetizer_base_url")) {
            configPreferences.appetizerBaseUrl = bundle.getString("appetizer_base_url")
            configPreferences.appetizerPort = bundle.getString("appetizer_port")
            configPreferences.save()
            applied = true
        }
        return applied
    }

    /**
     * Here each key is optional, and a preference is written only for a non-null value that
     * differs from the stored one. isDirty records whether any of the four changed, so save() runs
     * at most once and only on a change. Example: a bundle holding only oauth_token_uri, equal to
     * the stored value, writes nothing and returns false.
     */
    fun applyOauthSettings(bundle: Bundle): Boolean {
        var isDirty = false
        if (bundle.containsKey("oauth_login_uri")) {
            // A key mapped to null passes containsKey but is skipped by let, so it never clears
            // the stored value.
            bundle.getString("oauth_login_uri")?.let {
                if (configPreferences.oauthLoginUri != it) {
                    configPreferences.oauthLoginUri = it
                    isDirty = true
                }
            }
        }

        if (bundle.containsKey("oauth_signup_uri")) {
            bundle.getString("oauth_signup_uri")?.let {
                if (configPreferences.oauthSignupUri != it) {
                    configPreferences.oauthSignupUri = it
                    isDirty = true
                }
            }
        }

        if (bundle.containsKey("oauth_token_uri")) {
            bundle.getString("oauth_token_uri")?.let {
                if (configPreferences.oauthTokenUri != it) {
                    configPreferences.oauthTokenUri = it
                    isDirty = true
                }
            }
        }

        if (bundle.containsKey("oauth_refresh_base_url")) {
            bundle.getString("oauth_refresh_base_url")?.let {
                if (configPreferences.oauthRefreshBaseUrl != it) {
                    configPreferences.oauthRefreshBaseUrl = it
                    isDirty = true
                }
            }
        }

        if (isDirty) {
            configPreferences.save()
        }
        return isDirty
    }

    /**
     * Either variant key triggers one service call. The method returns true as soon as that call
     * is subscribed, before any result arrives. The clear-all request is handled separately and
     * does not affect the return value.
     */
    fun applyApptimize(bundle: Bundle): Boolean {
        var applied = false

        if (bundle.containsKey("apptimize_clear_variant_key") || bundle.containsKey("apptimize_force_variant_key")) {
            // When the experiment name is absent or null, the app's default name from string
            // resources is used.
            val experimentName = bundle.getString("apptimize_experiment_name_key", context.resources.getString(R.string.apptimize_default_experiment_name))
            // containsKey is checked first because getLong returns 0 for a missing key, and a real
            // id of 0 could not be told apart from that. A missing key becomes null instead.
            val deactivateId = if (bundle.containsKey("apptimize_clear_variant_key")) bundle.getLong("apptimize_clear_variant_key") else null
            val activateId = if (bundle.containsKey("apptimize_force_variant_key")) bundle.getLong("apptimize_force_variant_key") else null

            // The work runs on an IO thread, and the results are observed on the main thread
            // because the callbacks show Toasts.
            disposable = apptimizeService.updateApptimizeVariant(
                    deactivateId = deactivateId,
                    activateId = activateId,
                    experimentName = experimentName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ currentVariantName -> onFinishedUpdate(currentVariantName) },
                            { throwable -> onUpdateError(throwable) })

            applied = true
        }

        // This runs alongside any variant update from the same bundle. The two subscriptions
        // finish in no fixed order, so their Toasts can appear in either order.
        if (bundle.containsKey("apptimize_clear_all_forced_variants_key")) {
            clearDisposable = apptimizeService.clearVariantsCompletable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onFinishedClear(it) },
                            { throwable -> onClearError(throwable) })
        }

        return applied
    }

    /**
     * The method returns whether the flag flipped, but it assigns the value even when it is
     * unchanged. Example: stored false and bundle true gives true; stored true and bundle true
     * gives false. No save() call follows the assignment.
     */
    fun applyIndicateEnvironment(bundle: Bundle): Boolean {
        var applied = false
        if (bundle.containsKey("indicate_environment")) {
            val switched = bundle.getBoolean("indicate_environment")
            applied = configPreferences.indicateEnvironment != switched
            configPreferences.indicateEnvironment = switched
        }

        return applied
    }

    /**
     * The result is true if any of the four verbose flags flipped. The first block assigns applied
     * directly, while the later blocks only ever set it to true. That order must stay: moved
     * later, the direct assignment could turn a true from another flag back to false.
     */
    fun applyMixpanelVerbose(bundle: Bundle): Boolean {
        var applied = false
        if (bundle.containsKey("mixpanel_verbose")) {
            val switched = bundle.getBoolean("mixpanel_verbose")
            applied = configPreferences.mixpanelVerbose != switched
            configPreferences.mixpanelVerbose = switched
        }

        if (bundle.containsKey("segment_verbose")) {
            val switched = bundle.getBoolean("segment_verbose")
            if (configPreferences.segmentVerbose != switched) {
                applied = true
            }
            configPreferences.segmentVerbose = switched
        }

        if (bundle.containsKey("appboy_verbose")) {
            val switched = bundle.getBoolean("appboy_verbose")
            if (configPreferences.appboyVerbose != switched) {
                applied = true
            }
            configPreferences.appboyVerbose = switched
        }

        if (bundle.containsKey("sprig_verbose")) {
            val switched = bundle.getBoolean("sprig_verbose")
            if (configPreferences.sprigVerbose != switched) {
                applied = true
            }
            configPreferences.sprigVerbose = switched
        }

        return applied
    }

    /**
     * The flag is written and saved only on a real change, so sending the current value again
     * returns false and skips save().
     */
    fun applyLeakCanary(bundle: Bundle): Boolean {
        var applied = false
        if (bundle.containsKey("leakcanary_analysis")) {
            val switched = bundle.getBoolean("leakcanary_analysis")
            if (configPreferences.leakCanaryAnalysis != switched) {
                configPreferences.leakCanaryAnalysis = switched
                configPreferences.save()
                applied = true
            }
        }
        return applied
    }

    /**
     * This follows the same change-only write and save as applyLeakCanary.
     */
    fun applyChucker(bundle: Bundle): Boolean {
        var applied = false
        if (bundle.containsKey("chucker_enabled")) {
            val switched = bundle.getBoolean("chucker_enabled")
            if (configPreferences.chuckerEnabled != switched) {
                configPreferences.chuckerEnabled = switched
                configPreferences.save()
                applied = true
            }
        }
        return applied
    }

    /**
     * Unlike the neighbouring toggles, this writes and saves even when the value is unchanged, and
     * it reports true whenever the key is present.
     */
    fun applyFingerPrint(bundle: Bundle): Boolean {
        var applied = false
        if (bundle.containsKey("finger_print_enabled")) {
            configPreferences.fingerPrintEnabled = bundle.getBoolean("finger_print_enabled")
            configPreferences.save()
            applied = true
        }
        return applied
    }

    /**
     * The early return on a change means the final false covers both a missing key and an
     * unchanged value.
     */
    fun applySslProxy(bundle: Bundle): Boolean {
        if (bundle.containsKey("ssl_proxy_enabled")) {
            val switched = bundle.getBoolean("ssl_proxy_enabled")
            if (configPreferences.sslProxyEnabled != switched) {
                configPreferences.sslProxyEnabled = switched
                configPreferences.save()
                return true
            }
        }
        return false
    }

    /**
     * The pattern matches applySslProxy: the method saves and returns true only when the stored
     * flag differs from the bundle value.
     */
    fun applyMlControlOverride(bundle: Bundle): Boolean {
        if (bundle.containsKey("ml_control_override_enabled")) {
            val override = bundle.getBoolean("ml_control_override_enabled")
            if (configPreferences.mlControlOverrideEnabled != override) {
                configPreferences.mlControlOverrideEnabled = override
                configPreferences.save()
                return true
            }
        }
        return false
    }

    /**
     * Like applyIndicateEnvironment, this reports a flip but assigns the value either way, without
     * calling save().
     */
    fun applyScreensVerbose(bundle: Bundle): Boolean {
        var applied = false
        if (bundle.containsKey("screens_verbose")) {
            val switched = bundle.getBoolean("screens_verbose")
            applied = configPreferences.screensVerbose != switched
            configPreferences.screensVerbose = switched
        }
        return applied
    }

    /**
     * A present key mapped to null, or holding a non-String value, makes getString return null,
     * which sets RecordingState.Off. Any String value becomes On carrying that value. The method
     * saves and returns true whenever the key is present.
     */
    fun applyRecordingState(bundle: Bundle): Boolean {
        var applied = false
        if (bundle.containsKey("recording_state")) {
            val state = bundle.getString("recording_state")
            configPreferences.recordingState =
                when (state) {
                    null -> RecordingState.Off
                    else -> RecordingState.On(state)
                }
            configPreferences.save()
            applied = true
        }
        return applied
    }

    /**
     * The "{}" default applies only when the key maps to null, since containsKey has already
     * passed. The parsed flags are compared with the stored ones through equals, so the result
     * reports a change, and the assignment happens either way without save().
     */
    fun applyFeatureFlags(bundle: Bundle): Boolean {
        var applied = false
        if (bundle.containsKey("feature_flags")) {
            val adapter = featureFlagsAdapter
            val flags = adapter.fromJson(bundle.getString("feature_flags", "{}"))
            applied = configPreferences.featureFlags != flags
            configPreferences.featureFlags = flags
        }
        return applied
    }

    /**
     * Endpoints are written and saved whenever the key is present, with no comparison to the
     * stored value, so the result is true even when nothing changed.
     */
    fun applyStaticEndpoints(bundle: Bundle): Boolean {
        var applied = false
        if (bundle.containsKey("static_endpoints")) {
            val adapter = staticEndpointsAdapter
            val endpoints = adapter.fromJson(bundle.getString("static_endpoints", "{}"))
            configPreferences.staticEndpoints = endpoints
            configPreferences.save()
            applied = true
        }
        return applied
    }

    /**
     * s is the variant name emitted by the service and is inserted into the Toast text. Disposing
     * releases the subscription once it has delivered its result.
     */
    private fun onFinishedUpdate(s: String) {
        Toast.makeText(context, context.resources.getString(R.string.apptimize_variant_updated, s), Toast.LENGTH_SHORT).show()
        disposable?.dispose()
    }

    /**
     * The Unit argument only signals that the clear finished; it carries no data.
     */
    private fun onFinishedClear(t: Unit) {
        Toast.makeText(context, context.resources.getString(R.string.apptimize_variants_cleared), Toast.LENGTH_SHORT).show()
        clearDisposable?.dispose()
    }

    /**
     * The throwable is neither inspected nor logged. The user sees the same generic error text as
     * a failed update, and the clear subscription is disposed.
     */
    private fun onClearError(throwable: Throwable) {
        Toast.makeText(context, context.resources.getString(R.string.apptimize_update_error), Toast.LENGTH_SHORT).show()
        clearDisposable?.dispose()
    }

    /**
     * On a failed update the throwable is not inspected; the user sees the generic error Toast,
     * and the update subscription is disposed.
     */
    private fun onUpdateError(throwable: Throwable) {
        Toast.makeText(context, context.resources.getString(R.string.apptimize_update_error), Toast.LENGTH_SHORT).show()
        disposable?.dispose()
    }
}
