/*
 * Builds the router RestrictedScreenModel from an alnozo RestrictedResponse and hands the nested
 * message, call-to-action and analytics objects to their own injected mappers.
 */
package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.RestrictedResponse
import com.velvomex.router.model.RestrictedScreenModel

class RestrictedScreenModelMapper (
    private val messageMapper: MessageMapper,
    private val callToActionMapper: CallToActionMapper,
    private val analyticsMapper: AnalyticsMapper
){
    /**
     * The message is always mapped. The two calls to action and analytics go through their mappers
     * only when present and stay null otherwise, while both flags are copied unchanged.
     */
    fun toRouterModel(apiModel: RestrictedResponse) : RestrictedScreenModel {
        return RestrictedScreenModel(
            message = messageMapper.toDomain(apiModel.message),
            primaryCallToAction = apiModel.primaryCallToAction?.let {
                callToActionMapper.toDomain(it)
            },
            secondaryCallToAction = apiModel.secondaryCallToAction?.let {
                callToActionMapper.toDomain(it)
            },
            isDismissible = apiModel.isDismissible,
            analytics = apiModel.analytics?.let {
                analyticsMapper.toDomain(it)
            },
            canReOpen = apiModel.canReOpen
        )
    }
}
