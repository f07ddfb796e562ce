/*
 * Converts a call to action between API and domain models. Text and path are copied, and pathType
 * is translated by the injected RestrictedPathTypeMapper in each direction.
 */
package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.CallToAction as CallToActionApi
import com.velvomex.router.domain.model.CallToAction

class CallToActionMapper(private val pathTypeMapper: RestrictedPathTypeMapper) {
    fun toDomain(apiModel: CallToActionApi) = CallToAction(
        text = apiModel.text,
        path = apiModel.path,
        pathType = pathTypeMapper.toRouterModel(apiModel.pathType),
    )

    fun toApi(routerModel: CallToAction) = CallToActionApi(
        routerModel.text,
        routerModel.path,
        pathTypeMapper.toApiModel(routerModel.pathType),
    )
}
