package com.velvomex.internal.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The status of a checking account, as AccountStatusMapper derives it from the backend's status
 * and next step. Grouped by family; a family (e.g. BankSource, the closed account) can be tested
 * with `is`.
 */
sealed class PaymentSource : Parcelable {

    /** Restricted: contact support (basic) or spend down (premium). */
    sealed class PensionSource : PaymentSource() {
        @Parcelize object PensionSourceBasic : PensionSource()
        @Parcelize object PensionSourcePremium : PensionSource()
    }

    /** Closed: by the partner bank (savings), with funds to claim (none), or reopenable (checking). */
    sealed class BankSource : PaymentSource() {
        @Parcelize object BankSourceSavings : BankSource()
        @Parcelize object BankSourceNone : BankSource()
        @Parcelize object BankSourceChecking : BankSource()
    }

    /** Locked: contact support (basic) or frozen (premium). */
    sealed class CryptoSource : PaymentSource() {
        @Parcelize object CryptoSourceBasic : CryptoSource()
        @Parcelize object CryptoSourcePremium : CryptoSource()
    }

    /** Pending: contact support (basic) or waiting (premium). */
    sealed class LoanSource : PaymentSource() {
        @Parcelize object LoanSourceBasic : LoanSource()
        @Parcelize object LoanSourcePremium : LoanSource()
    }

    /** Normal. */
    sealed class CheckSource : PaymentSource() {
        @Parcelize object CheckSourceBasic : CheckSource()
    }

    /** Registration not complete: contact support (basic) or none (premium). */
    sealed class VoucherSource : PaymentSource() {
        @Parcelize object VoucherSourceBasic : VoucherSource()
        @Parcelize object VoucherSourcePremium : VoucherSource()
    }

    /** Closing. */
    sealed class CardSource : PaymentSource() {
        @Parcelize object CardSourceDebit : CardSource()
    }

    /** Inactive: none (basic) or transfer money in (premium). */
    sealed class WalletSource : PaymentSource() {
        @Parcelize object WalletSourceBasic : WalletSource()
        @Parcelize object WalletSourcePremium : WalletSource()
    }

    /** Unknown, or a next step the status does not expect. */
    sealed class BondSource : PaymentSource() {
        @Parcelize object BondSourceBasic : BondSource()
    }
}
