package com.velvomex.features.transfer.repo.mapper

/**
 * Holds the mapper used for initial transfers.
 *
 * @param initialTransferMapper The mapper for registration transfer request models.
 */
class InitialTransferMapperHolder(
    private val initialTransferMapper: RegistrationTransferRequestMapper,
)
