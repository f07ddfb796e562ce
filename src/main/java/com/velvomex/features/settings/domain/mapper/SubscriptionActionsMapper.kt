/*
 * Extracts the execution date of a subscription's closure action from the actions response,
 * wrapped as ClosureActionDate.Date.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.subscriptionmanagement.model.SubscriptionActionsResponse
import com.velvomex.features.settings.models.ClosureActionDate

class SubscriptionActionsMapper {

    fun mapClosureActionDate(response: SubscriptionActionsResponse): ClosureActionDate? {
        // Only the first closure action counts; the result is null if there is none or it has no
        // execution date.
        return response.subscriptionActions
            .firstOrNull { it.isClosureAction }
            ?.executionDate
            ?.toLocalDateTime()
            ?.let { ClosureActionDate.Date(it) }
    }
}
