/*
 * Assembles UserProfileSettings for the payment settings from several client responses. The bank
 * account primary action and the recommendations each go through their own mapper. Whether
 * investment advice shows comes from asking a PaymentCapabilityChecker whether the esignature and
 * subscription allow paying. The disputes flag and StashWorks status pass through unchanged.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.api.alnozo.model.subscriptionmanagement.UserEsignature
import com.velvomex.api.coach.model.Recommendation
import com.velvomex.client.banklink.model.response.ManageBankAccountPrimaryAction
import com.velvomex.client.customers.model.capabilities.CapabilityToPayForSubscription
import com.velvomex.client.stashworks.model.StashWorksStatus
import com.velvomex.features.settings.domain.model.UserProfileSettings

class PaymentSettingsMapper(
    private val manageBankAccountPrimaryActionMapper: ManageBankAccountPrimaryActionMapper,
    private val recommendationMapper: RecommendationMapper,
    private val investAdviseMapper: PaymentCapabilityChecker,
) {
    /**
     * Recommendations, esignature and subscription may be null; how null is treated is decided by
     * the mapper or checker each is handed to, not here.
     */
    fun mapPaymentSettings(
        primaryAction: ManageBankAccountPrimaryAction,
        recommendations: List<Recommendation>?,
        esignature: UserEsignature?,
        subscription: CapabilityToPayForSubscription?,
        stashWorksStatus: StashWorksStatus,
        showStatusIndicatorForDisputes: Boolean,
    ) = UserProfileSettings(
        primaryAction = manageBankAccountPrimaryActionMapper.toPrimaryAction(primaryAction),
        recommendations = recommendationMapper.mapRecommendations(recommendations),
        showInvestmentAdvice = investAdviseMapper.canPayForSubscription(esignature, subscription),
        showStatusIndicatorForDisputes = showStatusIndicatorForDisputes,
        stashWorksStatus = stashWorksStatus,
    )
}
