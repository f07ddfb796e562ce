package com.velvomex.features.home.analytics

import com.velvomex.features.home.ui.mvvm.model.HomeData

/**
 * Builds the data presence flags for the home response.
 */
class HomeResponseFlagsMapper {

    /**
     * Returns a map of presence flags keyed as `"${fieldName}.data"` with stringified values.
     */
    fun buildDataPresence(response: HomeData): Map<String, String> = mapOf(
        "capabilityToPayForSubscription.data" to "${response.isPaywallEnabled}",
        "user.data" to "${response.homeUserData != null}",
        "preferredAccount.data" to response.preferredAccount.toString(),
        "accountsSummary.data" to "${response.accountsSummary != null}",
        "isFunded.data" to "${response.isFunded != null}",
        "automation.data" to "${response.automations.isNotEmpty()}",
        "goals.data" to "${response.goals != null}",
        "notifications.data" to "${response.notifications != null}",
    )

    companion object
}
