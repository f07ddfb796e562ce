/*
 * Builds the API restricted-response model from its client counterpart by handing nested parts to
 * MessageMapper, CallToActionMapper and AnalyticsMapper and copying the flags. The message is
 * always mapped. The two calls to action and the analytics block are mapped only when present and
 * otherwise stay null.
 */
package com.velvomex.base.integration.mapper.monolith.statusmessage

import com.velvomex.api.alnozo.model.RestrictedResponse
import com.velvomex.client.monolith.statusmessage.model.RestrictedResponse as ClientRestrictedResponse

/**
 * One CallToActionMapper instance handles both the primary and the secondary call to action, and
 * isDismissible and canReOpen are copied unchanged.
 */
@Suppress("unused")
class RestrictedResponseMapper(
    private val messageMapper: MessageMapper,
    private val callToActionMapper: CallToActionMapper,
    private val analyticsMapper: AnalyticsMapper
) {

    /**
     * Maps a [ClientRestrictedResponse] object to a [RestrictedResponse] object
     *
     * @param clientModel The [ClientRestrictedResponse] object to be mapped
     * @return The mapped [RestrictedResponse] object
     */
    fun mapRestrictedResponse(
        clientModel: ClientRestrictedResponse
    ): RestrictedResponse = RestrictedResponse(
        message = messageMapper.mapMessage(clientModel.message),
        primaryCallToAction = clientModel.primaryCallToAction
            ?.let { callToActionMapper.mapCallToAction(it) },
        secondaryCallToAction = clientModel.secondaryCallToAction
            ?.let { callToActionMapper.mapCallToAction(it) },
        isDismissible = clientModel.isDismissible,
        analytics = clientModel.analytics?.let { analyticsMapper.mapAnalytics(it) },
        canReOpen = clientModel.canReOpen
    )
}
