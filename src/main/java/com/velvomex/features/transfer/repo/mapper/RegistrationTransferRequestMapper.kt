/*
 * Declares a class whose constructor keeps a transfer repo mapper, a frequency mapper and a legacy
 * money mapper as private properties.
 */
package com.velvomex.features.transfer.repo.mapper

class RegistrationTransferRequestMapper(
    private val registrationTransferAccountTypeMapper: TransferRepoMapper,
    private val registrationTransferFrequencyMapper: RegistrationTransferFrequencyMapper,
    private val moneyLegacyMapper: LegacyMoneyMapper
)
