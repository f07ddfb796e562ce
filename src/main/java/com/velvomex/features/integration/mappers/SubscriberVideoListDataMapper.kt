package com.velvomex.features.integration.mappers

import com.velvomex.api.subscribercontent.model.content.SubscriberVideoListData

/**
 * Maps client SubscriberVideoListData models to domain SubscriberVideoListData objects.
 */
class SubscriberVideoListDataMapper(
    private val subscriberVideosMapper: SubscriberVideosMapper,
    private val subscriberCtaActionMapper: SubscriberCtaActionMapper
) {
    /**
     * Maps client-side subscriber video list data to domain object.
     * @param clientModel The client subscriber video list data response
     * @return The mapped domain subscriber video list data
     */
    fun map(
        clientModel: com.velvomex.client.onboarding.model.SubscriberVideoListData
    ): SubscriberVideoListData {
        // videoList is required and always mapped through SubscriberVideosMapper.
        return SubscriberVideoListData(
            videoList = subscriberVideosMapper.map(clientModel.videoList),
            primaryCtaAction = clientModel.primaryCtaAction?.let {
                // A null primaryCtaAction stays null, and only a present one is mapped.
                subscriberCtaActionMapper.map(it)
            }
        )
    }
}
