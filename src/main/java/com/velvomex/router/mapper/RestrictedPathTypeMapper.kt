/*
 * Two stateless, exhaustive when expressions do the conversion, so each call returns a fixed
 * constant and neither direction falls back to a default.
 */
package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.RestrictedPathType

/**
 * Maps RestrictedPathType between the router domain enum and the alnozo API enum, name for
 * name in both directions.
 */
class RestrictedPathTypeMapper {

    /**
     * Every domain constant has exactly one branch, and UNKNOWN maps to the API UNKNOWN instead of
     * failing. Adding a domain constant breaks compilation until it gets a branch here.
     */
    fun toApiModel(routerModel: com.velvomex.router.domain.model.RestrictedPathType): RestrictedPathType {
        return when (routerModel) {
            com.velvomex.router.domain.model.RestrictedPathType.PATH_TYPE_DEEP_LINK -> RestrictedPathType.PATH_TYPE_DEEP_LINK
            com.velvomex.router.domain.model.RestrictedPathType.PATH_TYPE_WEB_LINK -> RestrictedPathType.PATH_TYPE_WEB_LINK
            com.velvomex.router.domain.model.RestrictedPathType.PATH_TYPE_API_CALL -> RestrictedPathType.PATH_TYPE_API_CALL
            com.velvomex.router.domain.model.RestrictedPathType.PATH_TYPE_LOCAL -> RestrictedPathType.PATH_TYPE_LOCAL
            com.velvomex.router.domain.model.RestrictedPathType.UNKNOWN -> RestrictedPathType.UNKNOWN
        }
    }

    /**
     * This mirrors toApiModel: API PATH_TYPE_LOCAL returns domain PATH_TYPE_LOCAL, and converting
     * that back gives the API constant it started from.
     */
    fun toRouterModel(apiModel: RestrictedPathType): com.velvomex.router.domain.model.RestrictedPathType {
        return when (apiModel) {
            RestrictedPathType.PATH_TYPE_DEEP_LINK -> com.velvomex.router.domain.model.RestrictedPathType.PATH_TYPE_DEEP_LINK
            RestrictedPathType.PATH_TYPE_WEB_LINK -> com.velvomex.router.domain.model.RestrictedPathType.PATH_TYPE_WEB_LINK
            RestrictedPathType.PATH_TYPE_API_CALL -> com.velvomex.router.domain.model.RestrictedPathType.PATH_TYPE_API_CALL
            RestrictedPathType.PATH_TYPE_LOCAL -> com.velvomex.router.domain.model.RestrictedPathType.PATH_TYPE_LOCAL
            RestrictedPathType.UNKNOWN -> com.velvomex.router.domain.model.RestrictedPathType.UNKNOWN
        }
    }
}
