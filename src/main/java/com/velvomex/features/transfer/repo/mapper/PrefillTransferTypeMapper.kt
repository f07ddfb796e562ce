/*
 * Converts prefill transfer types in both directions between the client and domain enums.
 * Constants with identical names are paired, so mapping one way and back gives the original value.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.client.transferrouter.model.PrefillTransferType as ClientPrefillTransferType

class PrefillTransferTypeMapper {
    /**
     * The when is exhaustive with no else branch, so a constant added to the client enum will not
     * compile until a branch is added here.
     */
    fun toDomain(model: ClientPrefillTransferType) = when (model) {
        ClientPrefillTransferType.DEBIT_ENROLLMENT -> PrefillTransferType.DEBIT_ENROLLMENT
        ClientPrefillTransferType.GENERIC_BANK_DEPOSIT -> PrefillTransferType.GENERIC_BANK_DEPOSIT
        ClientPrefillTransferType.PARTITIONS_ONBOARDING -> PrefillTransferType.PARTITIONS_ONBOARDING
        ClientPrefillTransferType.INTERNAL_ROBO_DEPOSIT -> PrefillTransferType.INTERNAL_ROBO_DEPOSIT
        ClientPrefillTransferType.EXTERNAL_ROBO_DEPOSIT -> PrefillTransferType.EXTERNAL_ROBO_DEPOSIT
        ClientPrefillTransferType.ADD_CASH -> PrefillTransferType.ADD_CASH
        ClientPrefillTransferType.UNKNOWN -> PrefillTransferType.UNKNOWN
    }

    fun toClient(domainModel: PrefillTransferType) = when (domainModel) {
        PrefillTransferType.DEBIT_ENROLLMENT -> ClientPrefillTransferType.DEBIT_ENROLLMENT
        PrefillTransferType.GENERIC_BANK_DEPOSIT -> ClientPrefillTransferType.GENERIC_BANK_DEPOSIT
        PrefillTransferType.PARTITIONS_ONBOARDING -> ClientPrefillTransferType.PARTITIONS_ONBOARDING
        PrefillTransferType.INTERNAL_ROBO_DEPOSIT -> ClientPrefillTransferType.INTERNAL_ROBO_DEPOSIT
        PrefillTransferType.EXTERNAL_ROBO_DEPOSIT -> ClientPrefillTransferType.EXTERNAL_ROBO_DEPOSIT
        PrefillTransferType.ADD_CASH -> ClientPrefillTransferType.ADD_CASH
        PrefillTransferType.UNKNOWN -> ClientPrefillTransferType.UNKNOWN
    }
}
