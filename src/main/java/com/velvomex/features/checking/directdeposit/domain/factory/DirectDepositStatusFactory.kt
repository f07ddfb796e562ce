/*
 * Converts an AtomicStatusResponse into a PayrollAccount. It returns null unless the response has
 * a usable distribution, a company and a request date.
 */
package com.velvomex.features.checking.directdeposit.domain.factory

import com.velvomex.coremodels.model.Money
import com.velvomex.features.checking.directdeposit.domain.model.PayrollAccount
import com.velvomex.features.checking.directdeposit.domain.model.PayrollDistribution
import com.velvomex.features.checking.integration.model.AtomicDistributionType
import com.velvomex.features.checking.integration.model.AtomicStatus
import com.velvomex.features.checking.integration.model.response.AtomicStatusResponse

class DirectDepositStatusFactory {
    /**
     * A missing or UNKNOWN type gives null. TOTAL or PERCENT with no amount gives
     * Percentage(100.0), and PERCENT with 40.0 gives Percentage(40.0).
     */
    private fun createDistribution(
        type: AtomicDistributionType?,
        amount: Double?
    ) = when (type) {
        null -> null
        AtomicDistributionType.UNKNOWN -> null
        AtomicDistributionType.TOTAL,
        AtomicDistributionType.PERCENT,
        -> PayrollDistribution.Percentage(value = amount ?: 100.0)
        // A fixed distribution needs an amount: 250.0 gives Fixed(Money(250.0f)), while null
        // yields null and makes mapStatusResponse return null.
        AtomicDistributionType.FIXED -> {
            amount?.let {
                PayrollDistribution.Fixed(amount = Money(value = it.toFloat()))
            }
        }
    }


    fun mapStatusResponse(atomicStatusResponse: AtomicStatusResponse): PayrollAccount? {
        val distribution = createDistribution(atomicStatusResponse.distributionType, atomicStatusResponse.distributionAmount)
        val company = atomicStatusResponse.company
        val createDate = atomicStatusResponse.requestDate

        return if (distribution != null && company != null && createDate != null) {
            PayrollAccount(
                companyName = company.name,
                companyLogoUrl = company.branding.logo.url,
                isConnected = when (atomicStatusResponse.status) {
                    AtomicStatus.COMPLETED -> true
                    AtomicStatus.FAILED -> false
                    AtomicStatus.UNKNOWN -> false
                },
                payrollDistribution = distribution,
                connectionRequestDate = createDate,
            )
        } else {
            null
        }
    }
}
