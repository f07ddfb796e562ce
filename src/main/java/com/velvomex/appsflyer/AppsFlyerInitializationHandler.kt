package com.velvomex.appsflyer

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.velvomex.analytics.api.ExperimentRunner
import com.velvomex.analytics.api.datadog.DatadogEventLogger
import com.velvomex.appsflyer.analytics.AttributionDatadogEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.thirdparty.properties.PropertyRepository
import com.velvomex.thirdparty.properties.ThirdPartyPropertyKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Handler of AppsFlyer's conversion data and attribution callbacks
 */
class AppsFlyerInitializationHandler(
    private val datadogEventLogger: DatadogEventLogger,
    private val eventFactory: AttributionDatadogEventFactory,
    private val appsFlyerMoshiFactory: AppsFlyerMoshiFactory,
    private val promoPreferences: PromoPreferences,
    private val mixpanelLogger: MixpanelLogger,
    private val appsFlyerLogger: AppsFlyerLogger,
    private val propertyRepository: PropertyRepository,
    private val experimentRunner: ExperimentRunner,
    private val scope: CoroutineScope,
    private val appsFlyerLib: AppsFlyerLib
) : AppsFlyerConversionListener {

    /**
     * Logs raw AppsFlyer attribution failure data to Datadog
     */
    fun logAttributionFailure(data: String?) {
        datadogEventLogger.logEvent(eventFactory.attributionFailureEvent(data.orEmpty()))
    }

    /**
     * Logs raw AppsFlyer attribution success data to Datadog
     */
    fun logAttributionSuccess(data: Map<String, Any>?) {
        datadogEventLogger.logEvent(eventFactory.attributionSuccessEvent(data.orEmpty()))
    }

    /**
     * Logs raw AppsFlyer conversion data failure data to Datadog
     */
    fun logConversionDataFailure(data: String?) {
        datadogEventLogger.logEvent(eventFactory.conversionDataFailureEvent(data.orEmpty()))
    }

    /**
     * Logs raw AppsFlyer conversion data success data to Datadog.
     */
    fun logConversionDataSuccess(data: Map<String, Any?>?) {
        datadogEventLogger.logEvent(eventFactory.conversionDataSuccessEvent(data.orEmpty()))
    }

    /**
     * Stores the user id in the third party properties.
     * This will be passed as an additional property to AppsFlyer
     *
     * @param guid user identifier to store
     */
    fun setUserId(guid: String?) {
        // A null guid is stored as an empty string.
        propertyRepository.setProperty(
            ThirdPartyPropertyKey.AppsFlyerUserId,
            guid.orEmpty()
        )
    }

    /**
     * Serializes attribution data and stores it in preferences. If no promo code
     * is stored yet, stores the stash code (or the adset for Facebook) as promo code
     *
     * @param attributionData map of processed attribution data
     */
    fun processAttributionData(attributionData: Map<String, Any>) {
        val serializedAttributionData = appsFlyerMoshiFactory.serialize(attributionData)
        // An empty serialization stores neither the attribution data nor a promo code.
        if (serializedAttributionData.isNotEmpty()) {
            promoPreferences.setAttributionData(serializedAttributionData)
            val stashCode: String? = if (attributionData["is_fb"] == "true") {
                // The cast throws if the value is present but not a String. Both callers pass only
                // String values.
                attributionData["adset"] as String?
            } else {
                attributionData["stash_code"] as String?
            }
            // An existing promo code is never overwritten, and an empty code is never stored.
            if (!promoPreferences.hasPromoCode() && !stashCode.isNullOrEmpty()) {
                promoPreferences.setPromoCode(PromoCode(stashCode))
            }
        }
    }

    /**
     * Processes app open attribution data, reports its media source to Mixpanel
     * and logs it to Datadog.
     *
     * @param attributionData a map of [String]:[String]
     */
    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        // A non-null map is changed in place. Null is replaced by a new map so the flag can still
        // be added.
        val data = attributionData ?: HashMap()
        // Stores "true". Locale.US keeps the result the same whatever the device locale is.
        data["APPSFLYER_APP_OPEN_ATTRIBUTION_RESULT"] = "True".lowercase(Locale.US)
        processAttributionData(data)
        val source = data["media_source"]
        if (!source.isNullOrEmpty()) {
            mixpanelLogger.registerProperty("MediaSource", source)
        }
        logAttributionSuccess(data)
    }

    /**
     * Logs the attribution failure to Datadog
     *
     * @param errorMessage error message reported from client server
     */
    override fun onAttributionFailure(errorMessage: String) = logAttributionFailure(errorMessage)

    /**
     * Logs the conversion data failure to Datadog
     *
     * @param errorMessage error message
     */
    override fun onConversionDataFail(errorMessage: String?) =
        logConversionDataFailure(errorMessage)

    /**
     * Processes the conversion data with its values as strings, logs it to Datadog,
     * stores the user id and collects the additional properties.
     *
     * @param conversionData a map of [String]:[Object]
     */
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any?>?) {
        // Values become strings so the "is_fb" == "true" check and the String casts in
        // processAttributionData hold, e.g. a Boolean true becomes "true". A null value becomes
        // the text "null".
        val data: Map<String, Any> = if (conversionData != null) {
            conversionData.mapValues { it.value.toString() }
        } else {
            HashMap()
        }
        processAttributionData(data)
        // Datadog gets the raw, unconverted map, nulls included.
        logConversionDataSuccess(conversionData)
        setUserId(appsFlyerLogger.getUserId())
        collectAdditionalProperties()
    }

    private fun collectAdditionalProperties() {
        if (experimentRunner.isEnabled("04-17-2024-third-party-properties-android", false)) {
            // Each call launches its own collector with its own map, which runs until the scope is
            // cancelled.
            scope.launch {
                val properties: MutableMap<String, String> = mutableMapOf()

                propertyRepository.observeProperties()
                    .onEach { (key, value) ->
                        properties[key.key] = value
                        // Each emission sends a copy of every property gathered so far. A later
                        // value for the same key replaces the earlier one.
                        appsFlyerLib.setAdditionalData(properties.toMap())
                    }
                    .collect()
            }
        }
    }
}
