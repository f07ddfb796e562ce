package com.velvomex.base.integration.mapper.monolith.statusmessage

import com.velvomex.api.alnozo.model.Analytics
import com.velvomex.client.monolith.statusmessage.model.Analytics as ClientAnalytics

/**
 * Nothing is renamed or defaulted here; the screen name and both event names pass through
 * unchanged.
 */
@Suppress("unused")
class AnalyticsMapper {

    /**
     * Maps a [ClientAnalytics] object to a [Analytics] object
     *
     * @param clientModel The [ClientAnalytics] object to be mapped
     * @return The mapped [Analytics] object
     */
    fun mapAnalytics(
        clientModel: ClientAnalytics
    ): Analytics = Analytics(
        screenName = clientModel.screenName,
        ctaEventName = clientModel.ctaEventName,
        dismissEventName = clientModel.dismissEventName
    )
}
