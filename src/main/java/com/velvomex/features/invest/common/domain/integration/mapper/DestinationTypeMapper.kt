/*
 * Converts destination types between the orders client enum and the domain enum in both
 * directions, pairing each constant with the constant of the same name.
 */
package com.velvomex.features.invest.common.domain.integration.mapper

import com.velvomex.features.invest.common.model.limit.DestinationType
import com.velvomex.client.orders.model.limits.DestinationType as ClientDestinationType

internal class DestinationTypeMapper {
    /**
     * Each branch is a one-to-one match by name, and the when has no else branch, so a constant
     * added to the client type stops compilation here until it is mapped; for example,
     * PATH_TYPE_ENVELOPE comes back as the domain PATH_TYPE_ENVELOPE.
     */
    fun toDomainDestinationType(clientModel: ClientDestinationType): DestinationType {
        return when (clientModel) {
            ClientDestinationType.PATH_TYPE_DEBIT -> DestinationType.PATH_TYPE_DEBIT
            ClientDestinationType.PATH_TYPE_CUSTODIAN -> DestinationType.PATH_TYPE_CUSTODIAN
            ClientDestinationType.PATH_TYPE_ENVELOPE -> DestinationType.PATH_TYPE_ENVELOPE
            ClientDestinationType.PATH_TYPE_EXTERNAL_BANK -> DestinationType.PATH_TYPE_EXTERNAL_BANK
            ClientDestinationType.PATH_TYPE_EXTERNAL_DEBIT -> DestinationType.PATH_TYPE_EXTERNAL_DEBIT
            ClientDestinationType.PATH_TYPE_INVEST -> DestinationType.PATH_TYPE_INVEST
            ClientDestinationType.PATH_TYPE_RETIRE -> DestinationType.PATH_TYPE_RETIRE
            ClientDestinationType.PATH_TYPE_ROBO_INVEST -> DestinationType.PATH_TYPE_ROBO_INVEST
            ClientDestinationType.PATH_TYPE_DEBIT_HOUSE_SUBSCRIPTION -> DestinationType.PATH_TYPE_DEBIT_HOUSE_SUBSCRIPTION
            ClientDestinationType.PATH_TYPE_UNSPECIFIED -> DestinationType.PATH_TYPE_UNSPECIFIED
        }
    }

    fun toClientDestinationType(domainModel: DestinationType): ClientDestinationType {
        return when (domainModel) {
            DestinationType.PATH_TYPE_DEBIT -> ClientDestinationType.PATH_TYPE_DEBIT
            DestinationType.PATH_TYPE_CUSTODIAN -> ClientDestinationType.PATH_TYPE_CUSTODIAN
            DestinationType.PATH_TYPE_ENVELOPE -> ClientDestinationType.PATH_TYPE_ENVELOPE
            DestinationType.PATH_TYPE_EXTERNAL_BANK -> ClientDestinationType.PATH_TYPE_EXTERNAL_BANK
            DestinationType.PATH_TYPE_EXTERNAL_DEBIT -> ClientDestinationType.PATH_TYPE_EXTERNAL_DEBIT
            DestinationType.PATH_TYPE_INVEST -> ClientDestinationType.PATH_TYPE_INVEST
            DestinationType.PATH_TYPE_RETIRE -> ClientDestinationType.PATH_TYPE_RETIRE
            DestinationType.PATH_TYPE_ROBO_INVEST -> ClientDestinationType.PATH_TYPE_ROBO_INVEST
            DestinationType.PATH_TYPE_DEBIT_HOUSE_SUBSCRIPTION -> ClientDestinationType.PATH_TYPE_DEBIT_HOUSE_SUBSCRIPTION
            DestinationType.PATH_TYPE_UNSPECIFIED -> ClientDestinationType.PATH_TYPE_UNSPECIFIED
        }
    }
}
