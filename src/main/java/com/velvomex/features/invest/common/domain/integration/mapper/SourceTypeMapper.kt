/*
 * Converts source types between the orders client enum and the domain enum in both directions,
 * pairing each constant with the one of the same name.
 */
package com.velvomex.features.invest.common.domain.integration.mapper

import com.velvomex.features.invest.common.model.limit.SourceType
import com.velvomex.client.orders.model.limits.SourceType as ClientSourceType

internal class SourceTypeMapper {
    /**
     * The when lists every constant and has no else branch, so a constant added to the client type
     * breaks compilation here until it gets a branch; PATH_TYPE_DEBIT, for instance, maps to the
     * domain PATH_TYPE_DEBIT.
     */
    fun toDomainSourceType(clientModel: ClientSourceType): SourceType {
        return when (clientModel) {
            ClientSourceType.PATH_TYPE_DEBIT -> SourceType.PATH_TYPE_DEBIT
            ClientSourceType.PATH_TYPE_CUSTODIAN -> SourceType.PATH_TYPE_CUSTODIAN
            ClientSourceType.PATH_TYPE_ENVELOPE -> SourceType.PATH_TYPE_ENVELOPE
            ClientSourceType.PATH_TYPE_EXTERNAL_BANK -> SourceType.PATH_TYPE_EXTERNAL_BANK
            ClientSourceType.PATH_TYPE_EXTERNAL_DEBIT -> SourceType.PATH_TYPE_EXTERNAL_DEBIT
            ClientSourceType.PATH_TYPE_INVEST -> SourceType.PATH_TYPE_INVEST
            ClientSourceType.PATH_TYPE_RETIRE -> SourceType.PATH_TYPE_RETIRE
            ClientSourceType.PATH_TYPE_ROBO_INVEST -> SourceType.PATH_TYPE_ROBO_INVEST
            ClientSourceType.PATH_TYPE_DEBIT_HOUSE_SUBSCRIPTION -> SourceType.PATH_TYPE_DEBIT_HOUSE_SUBSCRIPTION
            ClientSourceType.PATH_TYPE_UNSPECIFIED -> SourceType.PATH_TYPE_UNSPECIFIED
        }
    }

    fun toClientSourceType(domainModel: SourceType): ClientSourceType {
        return when (domainModel) {
            SourceType.PATH_TYPE_DEBIT -> ClientSourceType.PATH_TYPE_DEBIT
            SourceType.PATH_TYPE_CUSTODIAN -> ClientSourceType.PATH_TYPE_CUSTODIAN
            SourceType.PATH_TYPE_ENVELOPE -> ClientSourceType.PATH_TYPE_ENVELOPE
            SourceType.PATH_TYPE_EXTERNAL_BANK -> ClientSourceType.PATH_TYPE_EXTERNAL_BANK
            SourceType.PATH_TYPE_EXTERNAL_DEBIT -> ClientSourceType.PATH_TYPE_EXTERNAL_DEBIT
            SourceType.PATH_TYPE_INVEST -> ClientSourceType.PATH_TYPE_INVEST
            SourceType.PATH_TYPE_RETIRE -> ClientSourceType.PATH_TYPE_RETIRE
            SourceType.PATH_TYPE_ROBO_INVEST -> ClientSourceType.PATH_TYPE_ROBO_INVEST
            SourceType.PATH_TYPE_DEBIT_HOUSE_SUBSCRIPTION -> ClientSourceType.PATH_TYPE_DEBIT_HOUSE_SUBSCRIPTION
            SourceType.PATH_TYPE_UNSPECIFIED -> ClientSourceType.PATH_TYPE_UNSPECIFIED
        }
    }
}
