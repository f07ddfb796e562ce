package com.velvomex.features.checking.directdeposit.domain.model

/**
 * Domain model representing the possible states of the Direct Deposit flow.
 */
sealed class DirectDepositState(open val showPayrollLinkOption: Boolean) {

    /**
     * Represents a user who has one or more payroll accounts.
     * * @property payrollAccounts List of the linked payroll accounts.
     */
    data class Home(val payrollAccounts: List<PayrollAccount>) :
        DirectDepositState(showPayrollLinkOption = true)

    /**
     * Shows the funding methods.
     *
     * @param showPayrollLinkOption determines if the "Link Payroll" option is visible.
     */
    data class FundingMethods(
        override val showPayrollLinkOption: Boolean,
    ) : DirectDepositState(showPayrollLinkOption)
}
