/*
 * Converts analytics event names from the API model into the domain Analytics, in one direction
 * only.
 */
package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.Analytics as AnalyticsApi
import com.velvomex.router.domain.model.Analytics

class AnalyticsMapper {
    fun toDomain(apiModel: AnalyticsApi) = Analytics(
        screenName = apiModel.screenName,
        ctaEventName = apiModel.ctaEventName,
        dismissEventName = apiModel.dismissEventName,
    )
}
