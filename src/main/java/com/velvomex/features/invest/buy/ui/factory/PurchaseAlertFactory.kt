/*
 * Maps a rejected purchase to the alert shown to the user. createAlert splits amount rejections
 * from contribution rejections. Amount cases use the requested amount or a configured limit.
 * Contribution cases ask ContributionLimitCalculator how much room is left in the year and pass
 * okListener through, so the chosen alert can report an amount back. Two configuration values are
 * read from ManifestManager once, at construction, and createPurchaseModel only packs its
 * arguments into a PurchaseAmountModel.
 */
package com.velvomex.features.invest.buy.ui.factory

import com.velvomex.api.alnozo.model.InvestmentType
import com.velvomex.api.alnozo.model.Portfolio
import com.velvomex.base.util.ContributionLimitCalculator
import com.velvomex.base.util.purchase.models.PurchaseAmountModel
import com.velvomex.base.util.purchase.models.PurchaseResult
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.MoneyLegacy
import java.time.Year

class PurchaseAlertFactory(
    private val buyAmountAlertModelFactory: BuyAlertFactory,
    private val iraConfiguration: ContributionLimitCalculator,
    private val manifestManager: ManifestManager
) {

    /**
     * Both values are captured when the factory is built, so a configuration that changes later is
     * not reflected in alerts from this instance.
     */
    private val availableCash = MoneyLegacy(value = manifestManager.getConfiguration().maxDailyDeposit)
    private val contributionLimit = manifestManager.getConfiguration().iraInitialContribution.toFloat()

    fun createAlert(
        availableStashCash: MoneyLegacy,
        contributionYear: Year,
        type: PurchaseResult.PurchaseRejection,
        portfolio: Portfolio,
        buyAmount: Float?,
        okListener: (Float) -> Unit
    ) =
        when (type) {
            is PurchaseResult.PurchaseRejection.AmountRejection -> {
                createTypedAlert(buyAmount, type)
            }
            is PurchaseResult.PurchaseRejection.ContributionRejection -> {
                createContributionAlert(availableStashCash, contributionYear, type, portfolio, okListener)
            }
        }

    fun createTypedAlert(
        buyAmount: Float?,
        type: PurchaseResult.PurchaseRejection.AmountRejection
    ): AlertModel {
        return when (type) {
            is PurchaseResult.PurchaseRejection.AmountRejection.AmountTooLow ->
                buyAmountAlertModelFactory.buildInfoAlert(
                    amount = type.minAmount
                )
            PurchaseResult.PurchaseRejection.AmountRejection.OverMaxDailyDeposit -> {
                // When buyAmount is null the alert falls back to the configured maxDailyDeposit.
                // For example, a null amount with a configured 5000 shows 5000, while a buyAmount
                // of 7200 shows 7200.
                buyAmountAlertModelFactory.buildSingleButtonAlert(
                    if (buyAmount != null) {
                        buyAmount
                    } else {
                        availableCash.value
                    }
                )
            }
        }
    }

    private fun createCappedAlert(
        portfolio: Portfolio,
        contributionYear: Year,
        availableStashCash: MoneyLegacy,
        okListener: (Float) -> Unit
    ): AlertModel {
        val remainingLimit =
            iraConfiguration.getRemainingLimit(
                contributions = portfolio.currentContributions,
                year = contributionYear
            )
        // Chooses between two confirmations. With remainingLimit 0 and 120 of stash cash, the
        // second alert offers the 120. With remainingLimit 500, or with no limit left and no stash
        // cash, the first alert offers remainingLimit (500 or 0).
        return if (remainingLimit <= 0 && availableStashCash.compareTo(0f) > 0) {
            buyAmountAlertModelFactory.buildSecondConfirmAlert(
                amount = availableStashCash.value,
                okListener = okListener
            )
        } else {
            buyAmountAlertModelFactory.buildFirstConfirmAlert(
                remainingLimit,
                okListener = okListener
            )
        }
    }

    fun createContributionAlert(
        availableStashCash: MoneyLegacy,
        contributionYear: Year,
        type: PurchaseResult.PurchaseRejection.ContributionRejection,
        portfolio: Portfolio,
        okListener: (Float) -> Unit
    ): AlertModel {
        return when (type) {
            PurchaseResult.PurchaseRejection.ContributionRejection.IraMaxContributionsReached -> {
                createCappedAlert(
                    portfolio = portfolio, contributionYear = contributionYear,
                    availableStashCash = availableStashCash,
                    okListener = okListener
                )
            }
            // Offers the configured initial IRA contribution read at construction, not an amount
            // taken from the rejection.
            PurchaseResult.PurchaseRejection.ContributionRejection.MinAmount -> {
                buyAmountAlertModelFactory.buildThirdConfirmAlert(
                    amount = contributionLimit,
                    okListener = okListener
                )
            }
        }
    }

    /**
     * dynamicLimitAmount stays null when no optional limit is passed, and nothing here checks the
     * amount against any limit.
     */
    fun createPurchaseModel(
        amount: MoneyLegacy,
        contributionYear: Year,
        portfolio: Portfolio,
        isFundingSourceCash: Boolean,
        investmentType: InvestmentType,
        optionalDynamicLimit: Float?
    ): PurchaseAmountModel =
        PurchaseAmountModel(
            amount = amount,
            contributionYear = contributionYear,
            portfolio = portfolio,
            isFundingSourceCash = isFundingSourceCash,
            investmentType = investmentType,
            dynamicLimitAmount = optionalDynamicLimit
        )
}
