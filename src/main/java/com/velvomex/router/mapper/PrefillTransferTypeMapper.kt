/*
 * Translates PrefillTransferType between the router domain enum and the transferrouter API request
 * enum, mapping each constant to the one of the same name in both directions, UNKNOWN included.
 */
package com.velvomex.router.mapper

import com.velvomex.api.transferrouter.model.request.PrefillTransferType

class PrefillTransferTypeMapper {

    /**
     * Each branch returns a fixed constant, and the when is returned as a value, so it must cover
     * every domain constant. Adding a constant to the domain enum fails to compile until a branch
     * is added here.
     */
    fun toApiModel(
        routerModel: com.velvomex.router.domain.model.PrefillTransferType
    ): PrefillTransferType {
        return when (routerModel) {
            com.velvomex.router.domain.model.PrefillTransferType.DEBIT_ENROLLMENT -> PrefillTransferType.DEBIT_ENROLLMENT
            com.velvomex.router.domain.model.PrefillTransferType.GENERIC_BANK_DEPOSIT ->
                PrefillTransferType.GENERIC_BANK_DEPOSIT
            com.velvomex.router.domain.model.PrefillTransferType.PARTITIONS_ONBOARDING ->
                PrefillTransferType.PARTITIONS_ONBOARDING
            com.velvomex.router.domain.model.PrefillTransferType.INTERNAL_ROBO_DEPOSIT ->
                PrefillTransferType.INTERNAL_ROBO_DEPOSIT
            com.velvomex.router.domain.model.PrefillTransferType.EXTERNAL_ROBO_DEPOSIT ->
                PrefillTransferType.EXTERNAL_ROBO_DEPOSIT
            com.velvomex.router.domain.model.PrefillTransferType.ADD_CASH -> PrefillTransferType.ADD_CASH
            com.velvomex.router.domain.model.PrefillTransferType.UNKNOWN -> PrefillTransferType.UNKNOWN
        }
    }

    /**
     * This is the inverse of toApiModel, so a round trip returns the starting constant: API
     * ADD_CASH becomes domain ADD_CASH and then API ADD_CASH again. This when must also cover
     * every API constant.
     */
    fun toRouterModel(
        apiModel: PrefillTransferType
    ): com.velvomex.router.domain.model.PrefillTransferType {
        return when (apiModel) {
            PrefillTransferType.DEBIT_ENROLLMENT -> com.velvomex.router.domain.model.PrefillTransferType.DEBIT_ENROLLMENT
            PrefillTransferType.GENERIC_BANK_DEPOSIT ->
                com.velvomex.router.domain.model.PrefillTransferType.GENERIC_BANK_DEPOSIT
            PrefillTransferType.PARTITIONS_ONBOARDING ->
                com.velvomex.router.domain.model.PrefillTransferType.PARTITIONS_ONBOARDING
            PrefillTransferType.INTERNAL_ROBO_DEPOSIT ->
                com.velvomex.router.domain.model.PrefillTransferType.INTERNAL_ROBO_DEPOSIT
            PrefillTransferType.EXTERNAL_ROBO_DEPOSIT ->
                com.velvomex.router.domain.model.PrefillTransferType.EXTERNAL_ROBO_DEPOSIT
            PrefillTransferType.ADD_CASH -> com.velvomex.router.domain.model.PrefillTransferType.ADD_CASH
            PrefillTransferType.UNKNOWN -> com.velvomex.router.domain.model.PrefillTransferType.UNKNOWN
        }
    }
}
