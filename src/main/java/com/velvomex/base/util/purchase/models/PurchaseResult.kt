package com.velvomex.base.util.purchase.models

/**
 * Represents the outcome of a purchase validation.
 *
 * Use [Accepted] for the success case. All rejection cases are nested under [PurchaseRejection].
 */
sealed class PurchaseResult {

    /**
     * The purchase passed all validation rules and may proceed.
     */
    object Accepted : PurchaseResult()

    /**
     * Base type for all purchase rejection cases.
     */
    sealed class PurchaseRejection : PurchaseResult() {
        /**
         * Rejections caused by the amount itself. checkPurchase ranks both ahead of contribution
         * rejections.
         */
        sealed class AmountRejection : PurchaseRejection() {

            /** Rejected because the purchase amount is below the minimum threshold configured in the manifest. */
            data class AmountTooLow(val minAmount: Float) : AmountRejection()

            /** Rejected because the purchase amount exceeds the maximum daily deposit limit. */
            object OverMaxDailyDeposit : AmountRejection()
        }

        /**
         * Rejections tied to account contribution rules. checkPurchase returns one only when no
         * amount rejection applies.
         */
        sealed class ContributionRejection : PurchaseRejection() {

            object MinAmount : ContributionRejection()

            /** Rejected because the IRA contribution limit has been reached. */
            object IraMaxContributionsReached : ContributionRejection()
        }
    }
}
