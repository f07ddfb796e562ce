/*
 * Error details of a financial plans failure: ErrorMessage, with its "@type" label, or Unknown.
 */
package com.velvomex.client.financialplans.model.error

sealed interface FinancialPlanError {
    data object Unknown : FinancialPlanError
}
