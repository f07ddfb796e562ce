/*
 * Assembles HomeData for the home screen from one layout response, calling one injected mapper per
 * section and adding the AI chat switch passed in by the caller. The user, accounts summary,
 * notifications and goals mappers give null when their client data is missing. Automations and
 * product highlights always come back as lists. Only the funded state depends on a feature flag.
 */
package com.velvomex.features.home.domain.mapper

import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.client.experiences.model.home.HomeLayoutResponse
import com.velvomex.features.home.ui.mvvm.model.HomeData

internal class HomeLayoutMapper(
    private val homeUserDataMapper: HomeUserDataMapper,
    private val accountsSummaryMapper: AccountsSummaryMapper,
    private val preferredAccountMapper: PreferredAccountMapper,
    private val paywallMapper: PaywallMapper,
    private val notificationsMapper: NotificationsMapper,
    private val goalsMapper: GoalsMapper,
    private val automationsMapper: AutomationsMapper,
    private val productHighLightsMapper: ProductHighLightsMapper,
    private val sharedFeatureFlags: SharedFeatureFlags,
) {

    fun toUiModel(
        clientModel: HomeLayoutResponse,
        isAiChatEnabled: Boolean,
    ): HomeData {
        val user = homeUserDataMapper.toDomain(clientModel.user)
        // With the funded flag off, isFunded is always true whatever the response says. Only with
        // the flag on is the response's own value read.
        val isFunded = if (sharedFeatureFlags.isFundedFlagEnabled()) {
            clientModel.isFunded.data
        } else {
            true
        }
        val accountsSummary = accountsSummaryMapper.toDomain(clientModel.accountsSummary)
        val preferredAccount = preferredAccountMapper.toStashAccountType(clientModel.preferredAccount)
        // A true result means the user cannot pay for the subscription, and it is passed on below
        // as isPaywallEnabled.
        val isSubscriptionBlocked = paywallMapper.isSubscriptionBlocked(clientModel.capabilityToPayForSubscription)
        val notifications = notificationsMapper.toDomain(clientModel.notifications)
        val goals = goalsMapper.toDomain(clientModel.goals)
        val automations = automationsMapper.toDomain(clientModel.automations)
        val productHighLights = productHighLightsMapper.toDomainList(clientModel.productHighLights)

        return HomeData(
            homeUserData = user,
            isFunded = isFunded,
            isAiChatEnabled = isAiChatEnabled,
            accountsSummary = accountsSummary,
            preferredAccount = preferredAccount,
            isPaywallEnabled = isSubscriptionBlocked,
            notifications = notifications,
            automations = automations,
            goals = goals,
            productHighLights = productHighLights
        )
    }
}
