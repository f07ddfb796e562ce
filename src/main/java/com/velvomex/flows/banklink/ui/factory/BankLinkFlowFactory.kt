package com.velvomex.flows.banklink.ui.factory

import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.router.model.BankLinkFlowPurpose

/**
 * Factory class responsible for creating BankLinkConfiguration objects for different use cases.
 */
class BankLinkFlowFactory {

    /**
     * Leaves flowPurpose at the constructor default and, unlike createFlowForOriginAndPurpose,
     * adds the flow to the back stack.
     */
    fun createOriginCheckoutAutoInvest(): BankLinkConfiguration =
        BankLinkConfiguration(
            origin = "Origin Checkout Auto Invest",
            addFlowToBackStack = true,
        )

    /**
     * Uses the same origin string as createOriginCheckoutAutoInvest, so only flowPurpose MICROS
     * tells these two configurations apart.
     */
    fun createOriginCheckoutMicros(): BankLinkConfiguration =
        BankLinkConfiguration(
            origin = "Origin Checkout Auto Invest",
            flowPurpose = BankLinkFlowPurpose.MICROS,
            addFlowToBackStack = true,
        )

    /**
     * addFlowToBackStack is not set here, so it takes the constructor default.
     */
    fun createFlowForOriginAndPurpose(origin: String, flowPurpose: BankLinkFlowPurpose): BankLinkConfiguration =
        BankLinkConfiguration(
            origin = origin,
            flowPurpose = flowPurpose,
        )

    // region Standard Flow Creation Methods
    /**
     * Creates a change flow for the given origin
     */
    fun createChangeFlow(origin: String): BankLinkConfiguration =
        BankLinkConfiguration(
            origin = origin,
            flowPurpose = BankLinkFlowPurpose.CHANGE,
        )

    /**
     * Creates a change flow for the given origin
     */
    fun createChangeFlowForOrigin(origin: String): BankLinkConfiguration =
        BankLinkConfiguration(
            origin = origin,
            flowPurpose = BankLinkFlowPurpose.CHANGE,
        )

    /**
     * Creates a micros flow for the given origin
     */
    fun createMicrosFlow(origin: String): BankLinkConfiguration =
        BankLinkConfiguration(
            origin = origin,
            flowPurpose = BankLinkFlowPurpose.MICROS,
        )

    /**
     * Creates a basic default flow configuration
     */
    fun createOriginFlow(origin: String): BankLinkConfiguration =
        BankLinkConfiguration(origin = origin)

    /**
     * Creates a basic default flow configuration
     */
    fun createCustodialRegFlow(): BankLinkConfiguration =
        BankLinkConfiguration(origin = "CustodialReg")

    /**
     * Creates a basic default flow configuration
     */
    fun createAccountManagementFlow(): BankLinkConfiguration =
        BankLinkConfiguration(origin = "AccountManagement")

    // endregion

    fun createRetireAddOnFlow(): BankLinkConfiguration =
        BankLinkConfiguration(
            origin = "RetireAddOn",
            flowPurpose = BankLinkFlowPurpose.AUTO,
            allowedPurposes = setOf(BankLinkFlowPurpose.NEW, BankLinkFlowPurpose.UPGRADE),
            addFlowToBackStack = false,
        )

    /**
     * Same purpose and allowed purposes as createRetireAddOnFlow. Only the origin and
     * addFlowToBackStack = true differ.
     */
    fun createSubscriptionChangeFlow(): BankLinkConfiguration =
        BankLinkConfiguration(
            origin = "SubscriptionChange",
            flowPurpose = BankLinkFlowPurpose.AUTO,
            allowedPurposes = setOf(BankLinkFlowPurpose.NEW, BankLinkFlowPurpose.UPGRADE),
            addFlowToBackStack = true,
        )

    /**
     * Creates a flow with origin only (no specific purpose)
     */
    fun createOriginOnlyFlow(origin: String): BankLinkConfiguration =
        BankLinkConfiguration(origin = origin)

    /**
     * Keeps the default flowPurpose. createSubscriptionManagementMicrosFlow is the MICROS variant
     * with the same origin.
     */
    fun createSubscriptionManagementFlow(): BankLinkConfiguration =
        BankLinkConfiguration(
            origin = "SubscriptionManagement",
            addFlowToBackStack = true,
        )

    /**
     * Creates a micros flow for subscription management
     */
    fun createSubscriptionManagementMicrosFlow(): BankLinkConfiguration =
        BankLinkConfiguration(
            origin = "SubscriptionManagement",
            flowPurpose = BankLinkFlowPurpose.MICROS,
            addFlowToBackStack = true,
        )
}
