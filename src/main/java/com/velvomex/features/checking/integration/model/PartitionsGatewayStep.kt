package com.velvomex.features.checking.integration.model

/**
 * Represents the next step in the partitions flow.
 */
enum class PartitionsGatewayStep {
    /**
     * User should be navigated to the home screen
     */
    HOME,

    /**
     * User should be shown the onboarding flow
     */
    ONBOARDING,

    /**
     * Fallback for unknown step values
     */
    UNKNOWN,
}
