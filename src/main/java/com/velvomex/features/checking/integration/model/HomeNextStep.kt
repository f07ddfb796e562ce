package com.velvomex.features.checking.integration.model

/**
 * Next step phase determines what action the user should take on the home screen.
 */
enum class HomeNextStep {
    NONE,
    CARD_ORDER,
    NO_SPEND_STATE,
    /**
     * UNKNOWN is a separate value from NONE, so code must not treat them as the same.
     */
    UNKNOWN
}
