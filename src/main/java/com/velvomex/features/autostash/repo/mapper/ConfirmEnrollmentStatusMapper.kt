/*
 * Maps the domain ConfirmEnrollmentStatus onto the monolith client's enum. It goes from domain to
 * client, unlike the other enum mappers in this package.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.monolith.autostash.model.ConfirmEnrollmentStatus
import com.velvomex.features.autostash.repo.domain.model.ConfirmEnrollmentStatus as DomainConfirmEnrollmentStatus

class ConfirmEnrollmentStatusMapper {

    /**
     * The when is exhaustive without an else, so a new domain value fails compilation until it is
     * mapped.
     */
    fun mapConfirmEnrollmentStatus(domainStatus: DomainConfirmEnrollmentStatus): ConfirmEnrollmentStatus =
        when (domainStatus) {
            DomainConfirmEnrollmentStatus.ACCEPT -> ConfirmEnrollmentStatus.ACCEPT
            DomainConfirmEnrollmentStatus.DISMISS -> ConfirmEnrollmentStatus.DISMISS
        }
}
