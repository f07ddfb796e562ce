package com.velvomex.features.invest.buy.util.predicate

import com.velvomex.features.invest.buy.domain.model.FundingSource2
import com.velvomex.features.invest.buy.ui.mvp.model.ExternalBankData

/**
 * Funding is valid when an external bank funding source is available, or when there is no
 * external bank account.
 */
internal class ExternalBankFundingValidator {

    fun isFundingValid(
        externalBankData: ExternalBankData,
        validFundingSources: List<FundingSource2>
    ): Boolean =
        when {
            validFundingSources.contains(FundingSource2.ExternalBankExisting) -> true
            validFundingSources.any { it is FundingSource2.ExternalBankNew } -> true
            // Reached only when no external source is offered; then having a bank account makes
            // funding invalid, while having none is fine.
            externalBankData.hasBankAccount -> false
            else -> true
        }
}
