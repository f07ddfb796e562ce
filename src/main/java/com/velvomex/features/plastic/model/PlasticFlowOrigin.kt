/*
 * Lists the places a plastic flow can be started from.
 */
package com.velvomex.features.plastic.model

enum class PlasticFlowOrigin {
    ONBOARDING, SHORTED_REG, REOPEN_CONTENT, REOPEN_BROKERAGE,
    TRANSFER, MONEY_MOVEMENT, SUBSCRIPTION_MANAGEMENT, DEFAULT;

    /**
     * True only for MONEY_MOVEMENT and TRANSFER; every other origin, DEFAULT included, gives
     * false.
     */
    val isTransfer: Boolean
        get() = this == MONEY_MOVEMENT || this == TRANSFER
}
