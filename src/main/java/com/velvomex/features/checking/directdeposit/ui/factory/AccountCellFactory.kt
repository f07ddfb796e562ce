package com.velvomex.features.checking.directdeposit.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.features.checking.directdeposit.DirectDepositStringIds
import com.velvomex.features.checking.directdeposit.domain.model.PayrollAccount
import com.velvomex.features.checking.directdeposit.domain.model.PayrollDistribution
import com.velvomex.features.checking.directdeposit.ui.viewholder.PayrollAccountCellViewHolder
import com.velvomex.features.checking.directdeposit.ui.viewmodel.PayrollAccountCellItem
import com.velvomex.features.checking.directdeposit.util.PayrollStringProvider
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.TextFormatter
import javax.inject.Inject

/**
 * Factory class for creating UI models for connected payroll accounts.
 * This class is responsible for formatting account data (like dates) and
 * creating the corresponding PayrollAccountCellItem for the RecyclerView.
 *
 * @param resources [Android Resources] used for accessing string resources.
 * @param moneyUtils Utility for formatting monetary values.
 * @param dateUtils Utility for date formatting.
 * @param textFormatUtils Utility for formatting various text elements.
 * @param disclosureFactory Factory for creating disclosure-related content.
 */

class AccountCellFactory @Inject constructor(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val dateUtils: DateUtils2,
    private val textFormatUtils: TextFormatter,
    private val disclosureFactory: PayrollStringProvider,
) {

    /**
     * This bottom spacing is applied to both section titles and to every account cell.
     */
    private companion object {
        private val CELL_SPACING = ThemeDrawableIds.dimenElevationHigh
    }

    /**
     * Safely invokes the account click listener when available.
     *
     * @param account The account that was clicked
     * @param onAccountClick Optional callback for when a linked account is clicked
     */
    private fun invokeAccountClick(onAccountClick: ((PayrollAccount) -> Unit)?, account: PayrollAccount) {
        // A null callback makes the click a no-op rather than an error.
        onAccountClick?.invoke(account)
    }

    /**
     * Creates the primary CTA button.
     *
     * @param onCtaClick Lambda function to handle the CTA click action.
     * @return [ButtonViewModel] containing the configured primary button.
     */
    private fun createPrimaryButton(onCtaClick: (() -> Unit)?): ButtonViewModel =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(DirectDepositStringIds.learnMoreLabel),
            listener = { onCtaClick?.invoke() },
        )

    /**
     * Creates a [PayrollAccountCellItem] for the given [PayrollAccount].
     *
     * @param account The payroll account to display.
     * @param onAccountClick Optional callback invoked with the account when its cell is clicked.
     * It is passed to [invokeAccountClick].
     * @return A [PayrollAccountCellItem] configured with the account's details.
     */
    fun createAccountCell(
        account: PayrollAccount,
        onAccountClick: ((PayrollAccount) -> Unit)?,
    ): PayrollAccountCellItem {
        // This `when` is used as a value, so it must cover every distribution type; a new type
        // needs its own branch here. Both branches fill the same format string, one with a money
        // amount and one with a percent.
        val distributionText = when (val distribution = account.payrollDistribution) {
            is PayrollDistribution.Fixed -> {
                resources.getString(
                    DirectDepositStringIds.dismissLabel,
                    moneyUtils.formatMoney(distribution.amount),
                )
            }
            is PayrollDistribution.Percentage -> {
                // The percentage value is converted to Float before it is passed to formatPercent.
                resources.getString(
                    DirectDepositStringIds.dismissLabel,
                    textFormatUtils.formatPercent(distribution.value.toFloat()),
                )
            }
        }

        // Only the date part of connectionRequestDate is shown, because it is converted to a local
        // date before formatting.
        val connectionDate = resources.getString(
            DirectDepositStringIds.helperText,
            dateUtils.formatSlashDate(account.connectionRequestDate.toLocalDate()),
        )

        // The success icon is shown only when isConnected is false. The click lambda passed in is
        // never null; when onAccountClick is null, tapping the cell does nothing.
        return PayrollAccountCellItem(
            layout = PayrollAccountCellViewHolder.Layout.DEFAULT,
            companyName = account.companyName,
            amountText = distributionText,
            startDateText = connectionDate,
            isEnabled = !account.isConnected,
            onClick = { invokeAccountClick(onAccountClick, account) },
        )
    }

    /**
     * Creates all cells for displaying a list of payroll accounts, separated by connected and unconnected.
     *
     * @param accounts The list of [PayrollAccount] objects to render.
     * @param onAccountClick Optional callback invoked with the account when an account cell is clicked.
     * @return [List] of [Cell]s including titles, spacing, and the account cells
     */
    fun createAccountCells(
        accounts: List<PayrollAccount>,
        onAccountClick: ((PayrollAccount) -> Unit)?,
    ): List<Cell<*>> {
        // The list always starts with this spacing cell, so an empty account list gives a single
        // spacing cell and no section titles.
        val cells = mutableListOf<Cell<*>>(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

        // Split accounts into connected and unconnected lists
        val (connectedAccounts, unconnectedAccounts) = accounts.partition { it.isConnected }

        // Connected accounts come first, then unconnected ones. partition keeps the input order
        // within each group.
        if (connectedAccounts.isNotEmpty()) {
            cells.add(
                createSectionTitle().withBottomSpacing(CELL_SPACING),
            )
            cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))

            connectedAccounts.forEach { account ->
                cells.add(createAccountCell(account, onAccountClick).withBottomSpacing(CELL_SPACING))
            }
        }

        if (unconnectedAccounts.isNotEmpty()) {
            // The 4X gap between sections is added only when both sections are shown. It is not
            // added when the unconnected section stands alone.
            if (connectedAccounts.isNotEmpty()) {
                cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
            }

            cells.add(
                createSecondarySectionTitle().withBottomSpacing(CELL_SPACING),
            )
            cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            unconnectedAccounts.forEach { account ->
                cells.add(createAccountCell(account, onAccountClick).withBottomSpacing(CELL_SPACING))
            }
        }

        return cells
    }

    /**
     * Creates the section title for connected accounts.
     *
     * @return TextViewModel2 for the section title
     */
    fun createSectionTitle() =
        TextViewModel2(
            layout = TextViewHolder.Layouts.LabelXLarge,
            text = resources.getString(DirectDepositStringIds.footerNote),
            textColor = TextViewHolder.TextColor.TEXT_PRIMARY,
        )

    /**
     * Creates the description text shown above the CTA button.
     *
     * @return TextViewModel2 a view model for the description text
     */
    fun createDescription() =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = disclosureFactory.label,
        )

    /**
     * Creates a secondary section title for unconnected accounts.
     *
     * @return TextViewModel2 for secondary section title
     */
    fun createSecondarySectionTitle() =
        TextViewModel2(
            layout = TextViewHolder.Layouts.LabelXLarge,
            text = resources.getString(DirectDepositStringIds.disclaimer),
            textColor = TextViewHolder.TextColor.TEXT_PRIMARY,
        )

    /**
     * Creates the cells for the description and a single primary CTA button.
     *
     * @param ctaClickListener for handling the CTA click action
     *
     * @return [List] of [Cell]s including the description and the button.
     */
    fun createButtonCells(ctaClickListener: () -> Unit): List<Cell<*>> = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        createDescription().withDefaultSpacing(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        createPrimaryButton(ctaClickListener).withDefaultSpacing(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
    )
}
