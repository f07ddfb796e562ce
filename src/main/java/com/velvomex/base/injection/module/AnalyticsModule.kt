/*
 * Builds the feature-flag client and one configuration object per analytics or logging SDK.
 * AppConfig supplies the per-environment keys, tokens and verbosity flags, and AppSettings
 * supplies the device switches. No provider is scoped, so each injection rebuilds its object from
 * the values read at that moment.
 */
package com.velvomex.base.injection.module

import com.velvomex.appsflyer.AppsFlyerConfiguration
import com.velvomex.braze.BrazeConfiguration
import com.velvomex.configuration.AppConfig
import com.velvomex.datadog.DatadogConfiguration
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.launchdarkly.FeatureFlagClient
import com.velvomex.mixpanel.MixpanelConfiguration
import com.velvomex.segment.SegmentConfiguration
import com.velvomex.utils.AppSettings
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    /**
     * userUuid is read at injection time, so a client injected earlier keeps the value read then.
     * Both logging flags follow the one device setting.
     */
    @Provides
    fun provideFeatureFlagClient(
        userPreferences: UserPreferences,
        environmentConfiguration: AppConfig,
        deviceInfo: AppSettings
    ) = FeatureFlagClient(
        userId = userPreferences.userUuid,
        launchDarklyKey = environmentConfiguration.launchDarklyKey,
        verboseLogging = deviceInfo.isVerboseLogging,
        verboseErrorLogging = deviceInfo.isVerboseLogging
    )

    /**
     * isApiOrHigher26 takes its value from the device isTrackingEnabled setting; the Braze
     * destination flag comes from the same AppConfig call used for Segment, so both configurations
     * agree on it.
     */
    @Provides
    fun provideBrazeTracker(
        environmentConfiguration: AppConfig,
        deviceInfo: AppSettings
    ) = BrazeConfiguration(
        apiKey = environmentConfiguration.brazeApiKey,
        isBrazeSegmentDestinationEnabled = environmentConfiguration.isBrazeSegmentDestinationEnabled(),
        brazeFcmSenderId = environmentConfiguration.brazeFcmSenderId,
        isApiOrHigher26 = deviceInfo.isTrackingEnabled,
        isVerbose = environmentConfiguration.isAppboyVerbose,
    )

    /**
     * AppsFlyer receives only the device verbose-logging setting and no key from AppConfig.
     */
    @Provides
    fun provideAppsFlyerTracker(
        deviceInfo: AppSettings
    ) = AppsFlyerConfiguration(
        deviceInfo.isVerboseLogging,
    )

    @Provides
    fun provideSegmentTracker(
        environmentConfiguration: AppConfig,
        deviceInfo: AppSettings
    ) = SegmentConfiguration(
        environmentConfiguration.segmentKeyNew,
        environmentConfiguration.isBrazeSegmentDestinationEnabled(),
        environmentConfiguration.isSegmentVerbose,
        deviceInfo.isVerboseLogging
    )

    /**
     * Mixpanel verbosity comes only from AppConfig, so the device verbose-logging setting does not
     * affect it.
     */
    @Provides
    fun provideMixpanelTracker(
        environmentConfiguration: AppConfig
    ) = MixpanelConfiguration(
        environmentConfiguration.mixpanelToken,
        environmentConfiguration.isMixpanelVerbose,
    )

    /**
     * Arguments are positional: the three environment checks go in dev, sandbox, staging order
     * before the device flag, and reordering them feeds each value to a different parameter.
     */
    @Provides
    fun provideDatadogTracker(
        environmentConfiguration: AppConfig,
        deviceInfo: AppSettings
    ) = DatadogConfiguration(
        environmentConfiguration.datadogClientToken,
        environmentConfiguration.datadogServiceName,
        environmentConfiguration.datadogRumApplicationId,
        environmentConfiguration.isDevEnvironment(),
        environmentConfiguration.isSandboxEnvironment(),
        environmentConfiguration.isStagingEnvironment(),
        deviceInfo.isVerboseLogging
    )
}
