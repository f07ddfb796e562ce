/*
 * Chooses a PaymentSource from an account's status, its next step and, for closed accounts only,
 * its partner type. The outer when covers every status. Each inner when lists the next steps that
 * status expects, and any other step falls back to BondSourceBasic.
 */
package com.velvomex.base.integration.mapper.checking

import com.velvomex.client.checking.model.AccountNextStep
import com.velvomex.client.checking.model.AccountPartnerType
import com.velvomex.client.checking.model.AccountStatus
import com.velvomex.internal.models.PaymentSource

/**
 * Maps the [AccountStatus] and [AccountNextStep] from the backend to a [PaymentSource].
 */
class AccountStatusMapper {
    /**
     * type defaults to null, which the CLOSED branch treats like CORE or UNKNOWN. A caller that
     * omits it can therefore never get BankSourceSavings.
     */
    fun mapStatus(
        accountStatus: AccountStatus,
        nextStep: AccountNextStep,
        type: AccountPartnerType? = null,
    ): PaymentSource {
        return when (accountStatus) {
            AccountStatus.INACTIVE -> when (nextStep) {
                AccountNextStep.TRANSFER_IN -> PaymentSource.WalletSource.WalletSourcePremium
                AccountNextStep.NONE -> PaymentSource.WalletSource.WalletSourceBasic
                else -> PaymentSource.BondSource.BondSourceBasic
            }
            // An UNKNOWN status ignores nextStep entirely and always gives BondSourceBasic.
            AccountStatus.UNKNOWN -> PaymentSource.BondSource.BondSourceBasic
            AccountStatus.PENDING -> when (nextStep) {
                AccountNextStep.CONTACT_SUPPORT -> PaymentSource.LoanSource.LoanSourceBasic
                AccountNextStep.NONE -> PaymentSource.LoanSource.LoanSourcePremium
                else -> PaymentSource.BondSource.BondSourceBasic
            }
            AccountStatus.CLOSED -> when (nextStep) {
                // Example: CLOSED with NONE and GREENDOT gives BankSourceSavings. The same inputs
                // with CORE, UNKNOWN or null give BankSourceChecking.
                AccountNextStep.NONE -> when (type) {
                    AccountPartnerType.GREENDOT -> PaymentSource.BankSource.BankSourceSavings
                    AccountPartnerType.CORE, AccountPartnerType.UNKNOWN, null -> PaymentSource.BankSource.BankSourceChecking
                }
                AccountNextStep.CLAIM_FUNDS -> PaymentSource.BankSource.BankSourceNone
                // This is the same result as a non-GREENDOT NONE, so BankSourceChecking alone does
                // not tell these two cases apart.
                AccountNextStep.REACTIVATE_ACCOUNT -> PaymentSource.BankSource.BankSourceChecking
                else -> PaymentSource.BondSource.BondSourceBasic
            }
            // CLOSING, like NORMAL below, accepts only NONE. Any other step, such as
            // CONTACT_SUPPORT, maps to BondSourceBasic.
            AccountStatus.CLOSING -> when (nextStep) {
                AccountNextStep.NONE -> PaymentSource.CardSource.CardSourceDebit
                else -> PaymentSource.BondSource.BondSourceBasic
            }
            AccountStatus.NORMAL -> when (nextStep) {
                AccountNextStep.NONE -> PaymentSource.CheckSource.CheckSourceBasic
                else -> PaymentSource.BondSource.BondSourceBasic
            }
            AccountStatus.LOCKED -> when (nextStep) {
                AccountNextStep.CONTACT_SUPPORT -> PaymentSource.CryptoSource.CryptoSourceBasic
                AccountNextStep.NONE -> PaymentSource.CryptoSource.CryptoSourcePremium
                else -> PaymentSource.BondSource.BondSourceBasic
            }
            // RESTRICTED is the only status with an inner when that has no NONE branch, so
            // RESTRICTED with NONE lands on BondSourceBasic.
            AccountStatus.RESTRICTED -> when (nextStep) {
                AccountNextStep.SPEND_DOWN -> PaymentSource.PensionSource.PensionSourcePremium
                AccountNextStep.CONTACT_SUPPORT -> PaymentSource.PensionSource.PensionSourceBasic
                else -> PaymentSource.BondSource.BondSourceBasic
            }
            AccountStatus.REGISTRATION_NOT_COMPLETE -> when (nextStep) {
                AccountNextStep.NONE -> PaymentSource.VoucherSource.VoucherSourcePremium
                AccountNextStep.CONTACT_SUPPORT -> PaymentSource.VoucherSource.VoucherSourceBasic
                else -> PaymentSource.BondSource.BondSourceBasic
            }
        }
    }
}
