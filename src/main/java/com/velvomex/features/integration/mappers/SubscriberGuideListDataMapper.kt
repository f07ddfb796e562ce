package com.velvomex.features.integration.mappers

import com.velvomex.api.subscribercontent.model.content.SubscriberGuideListData

/**
 * Maps client SubscriberGuideListData models to domain SubscriberGuideListData objects.
 */
class SubscriberGuideListDataMapper(
    private val subscriberArticleSectionsMapper: SubscriberArticleSectionsMapper,
    private val subscriberCtaActionMapper: SubscriberCtaActionMapper
) {
    /**
     * Maps client-side subscriber guide list data to domain object.
     * @param clientModel The client subscriber guide list data response
     * @return The mapped domain subscriber guide list data
     */
    fun map(
        clientModel: com.velvomex.client.onboarding.model.SubscriberGuideListData
    ): SubscriberGuideListData {
        // guideList is required and always mapped through the article sections mapper.
        return SubscriberGuideListData(
            guideList = subscriberArticleSectionsMapper.map(clientModel.guideList),
            primaryCtaAction = clientModel.primaryCtaAction?.let {
                // A null primaryCtaAction stays null, and only a present one is mapped.
                subscriberCtaActionMapper.map(it)
            }
        )
    }
}
