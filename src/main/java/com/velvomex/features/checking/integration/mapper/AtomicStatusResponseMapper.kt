/*
 * Assembles the domain Atomic status response. The status is always converted, while the company
 * and distribution type are converted only when present. The amount and request date are copied
 * unchanged, and each converted field uses its own smaller mapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.AtomicStatusResponse as AtomicStatusResponseClientModel
import com.velvomex.features.checking.integration.model.response.AtomicStatusResponse as AtomicStatusResponseDomainModel

public class AtomicStatusResponseMapper(
    private val atomicStatusMapper: AtomicStatusMapper,
    private val atomicCompanyMapper: AtomicCompanyMapper,
    private val atomicDistributionTypeMapper: AtomicDistributionTypeMapper,
) {
    /**
     * A null company or distribution type stays null and never reaches its mapper, so those
     * mappers only receive non-null input.
     */
    public fun toDomain(
        clientModel: AtomicStatusResponseClientModel,
    ): AtomicStatusResponseDomainModel =
        AtomicStatusResponseDomainModel(
            status = atomicStatusMapper.toDomain(clientModel.status),
            company = clientModel.company?.let { atomicCompanyMapper.toDomain(it) },
            distributionType = clientModel.distributionType?.let { atomicDistributionTypeMapper.toDomain(it) },
            distributionAmount = clientModel.distributionAmount,
            requestDate = clientModel.requestDate,
        )
}
