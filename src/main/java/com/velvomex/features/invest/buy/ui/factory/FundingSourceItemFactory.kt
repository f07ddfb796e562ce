package com.velvomex.features.invest.buy.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.features.invest.buy.BuyStrings
import com.velvomex.features.invest.buy.domain.model.FundingSource2
import com.velvomex.features.invest.buy.ui.mvp.model.ExternalBankData
import com.velvomex.features.invest.buy.util.predicate.ExternalBankFundingValidator
import com.velvomex.internal.models.Money2
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.MoneyFormatter
import javax.inject.Inject

/**
 * Factory for building the funding source selection [BottomSheetModel.LongSheet].
 *
 * Presents three funding source options — cash balance to invest,
 * Stash bank account, and a linked external bank account — each rendered
 * as a [ListViewTwoViewModel] row.
 */
class FundingSourceItemFactory
    /**
     * Whether the external bank row is enabled is decided by externalBankEnabledPredicate. The
     * cash and Stash bank rows are checked directly against validFundingSources.
     */
    @Inject
    internal constructor(
        private val resources: Resources,
        private val moneyUtils: MoneyFormatter,
        private val externalBankEnabledPredicate: ExternalBankFundingValidator,
    ) {
        /**
         * Builds the full funding source [BottomSheetModel.LongSheet] with an items list
         * containing a cash-to-invest row, a Stash bank row and an external bank row.
         *
         * @param externalBankData          The linked external bank account.
         * @param validFundingSources       The funding sources currently eligible to be used.
         * @param availableCashToInvest     The user's current investable cash balance.
         * @param stashBankBalance          The user's Stash bank balance, or null when it is not known.
         * @param onCashToInvestClick       Called when the cash-to-invest row is clicked.
         * @param onStashBankClick          Called when the Stash bank row is clicked.
         * @param onExternalBankClick       Called when the external bank row is clicked.
         * @return A [BottomSheetModel.LongSheet] ready to be presented.
         */
        fun buildFundingSourceSheet(
            externalBankData: ExternalBankData,
            validFundingSources: List<FundingSource2>,
            availableCashToInvest: Money2,
            stashBankBalance: Money2?,
            onCashToInvestClick: () -> Unit,
            onStashBankClick: () -> Unit,
            onExternalBankClick: () -> Unit,
        ): BottomSheetModel.LongSheet {
            val header = resources.getString(BuyStrings.fundingSourceSheetTitle)

            // All three rows are always present and always in this order: cash to invest, Stash
            // bank, external bank. A row that is not eligible is disabled rather than left out.
            return BottomSheetModel.LongSheet(
                header = header,
                items = listOf(
                    buildCashToInvestItem(
                        validFundingSources = validFundingSources,
                        availableCashToInvest = availableCashToInvest,
                        onClick = onCashToInvestClick,
                    ),
                    buildStashBankItem(
                        validFundingSources = validFundingSources,
                        stashBankBalance = stashBankBalance,
                        onClick = onStashBankClick,
                    ),
                    buildExternalBankItem(
                        externalBankData = externalBankData,
                        validFundingSources = validFundingSources,
                        onClick = onExternalBankClick,
                    ),
                ),
            )
        }

        // This row is enabled only when validFundingSources contains FundingSource2.NoSource. An
        // empty list disables it.
        private fun buildCashToInvestItem(
            validFundingSources: List<FundingSource2>,
            availableCashToInvest: Money2,
            onClick: () -> Unit,
        ): ListViewTwoViewModel {
            val title = resources.getString(BuyStrings.cashToInvestTitle)
            // The balance is always formatted, including zero or negative amounts. No check is
            // made on availableCashToInvest.
            val cashBalance = resources.getString(
                BuyStrings.cashToInvestBalance,
                moneyUtils.formatMoneyValue(availableCashToInvest),
            )

            return ListViewTwoViewModel(
                header = title,
                message = cashBalance,
                startIcon = IconResource.DrawableRes(
                    drawableRes = DrawableResources.iconCashToInvest,
                ),
                isEnabled = FundingSource2.NoSource in validFundingSources,
                clickListener = onClick,
            )
        }

        // Eligibility is a type check, so any FundingSource2.InternalBank in the list enables the
        // row, whatever its fields hold.
        private fun buildStashBankItem(
            validFundingSources: List<FundingSource2>,
            stashBankBalance: Money2?,
            onClick: () -> Unit,
        ): ListViewTwoViewModel {
            // A null balance shows the stashBankBalanceMissing text. A zero balance is still
            // formatted as an amount.
            val stashBalance = stashBankBalance?.let {
                resources.getString(
                    BuyStrings.stashBankBalance,
                    moneyUtils.formatMoneyValue(it),
                )
            } ?: resources.getString(BuyStrings.stashBankBalanceMissing)

            val title = resources.getString(BuyStrings.stashBankTitle)
            return ListViewTwoViewModel(
                header = title,
                message = stashBalance,
                startIcon = IconResource.DrawableRes(
                    drawableRes = DrawableResources.iconStashBank,
                ),
                isEnabled = validFundingSources.any { it is FundingSource2.InternalBank },
                clickListener = onClick,
            )
        }

        // The secondary text is externalBankData.title as given, not a resource string. Enablement
        // depends on both the bank data and the valid list, through the predicate.
        private fun buildExternalBankItem(
            externalBankData: ExternalBankData,
            validFundingSources: List<FundingSource2>,
            onClick: () -> Unit,
        ): ListViewTwoViewModel {
            val title = resources.getString(BuyStrings.externalBankTitle)
            return ListViewTwoViewModel(
                header = title,
                message = externalBankData.title,
                startIcon = IconResource.DrawableRes(
                    drawableRes = DrawableResources.iconExternalBank,
                ),
                isEnabled = externalBankEnabledPredicate.isFundingValid(
                    externalBankData,
                    validFundingSources,
                ),
                clickListener = onClick,
            )
        }
    }
