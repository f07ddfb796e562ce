package com.velvomex.features.integration.mappers

import com.velvomex.api.subscribercontent.model.SubscriberVideoListResponse

/**
 * Maps client SubscriberVideoListResponse models to domain SubscriberVideoListResponse objects.
 */
class SubscriberVideoListResponseMapper(
    private val subscriberVideoListDataMapper: SubscriberVideoListDataMapper
) {
    /**
     * Maps client-side subscriber video list response to domain object.
     * @param clientModel The client subscriber video list response
     * @return The mapped domain subscriber video list response
     */
    internal fun map(
        clientModel: com.velvomex.client.onboarding.model.SubscriberVideoListResponse
    ): SubscriberVideoListResponse {
        // Only wraps the mapped data. videoList and primaryCtaAction are handled inside
        // SubscriberVideoListDataMapper, including the null case.
        return SubscriberVideoListResponse(
            subscriberVideoListData = subscriberVideoListDataMapper.map(clientModel.subscriberVideoListData)
        )
    }
}
