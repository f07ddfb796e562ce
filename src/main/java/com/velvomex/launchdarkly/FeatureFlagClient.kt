package com.velvomex.launchdarkly

/**
 * What the feature-flag client is started with: the user it evaluates flags for, the environment's
 * key and its logging switches (AnalyticsModule.provideFeatureFlagClient).
 */
data class FeatureFlagClient(
    val userId: String?,
    val launchDarklyKey: String,
    val verboseLogging: Boolean,
    val verboseErrorLogging: Boolean,
)
