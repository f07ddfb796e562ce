/*
 * Converts the client content style enum into the domain style enum with the same constant names,
 * for use when mapping sections.
 */
package com.velvomex.features.integration.mappers

import com.velvomex.api.subscribercontent.model.content.SubscriberContentStyle

/**
 * Maps client SubscriberContentStyle enum to domain SubscriberContentStyle enum.
 */
class SubscriberContentStyleMapper {

    fun map(
        model: com.velvomex.client.onboarding.model.SubscriberContentStyle
    ): SubscriberContentStyle {
        // With no else branch, this when expression must cover every client constant, so adding
        // one to the client enum breaks compilation until it is mapped here.
        return when (model) {
            com.velvomex.client.onboarding.model.SubscriberContentStyle.VIDEOS -> SubscriberContentStyle.VIDEOS
            com.velvomex.client.onboarding.model.SubscriberContentStyle.GUIDES -> SubscriberContentStyle.GUIDES
        }
    }
}
