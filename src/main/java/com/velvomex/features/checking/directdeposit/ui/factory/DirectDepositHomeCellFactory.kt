/*
 * Turns direct deposit accounts into a flat list of recycler cells for a home screen: spacing
 * cells, section headers, one payroll account row per account, and a section with a disclaimer and
 * a call-to-action button. buildAccountCells and buildCtaSection assemble whole sections from the
 * single-cell make methods. Each produced cell carries its own click callback. Strings come from
 * Android resources, and money, percent and date text goes through the injected formatting
 * utilities.
 */
package com.velvomex.features.checking.directdeposit.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDivider
import com.velvomex.designcomponents.cells.utils.withHorizontalMargin
import com.velvomex.features.checking.directdeposit.R
import com.velvomex.features.checking.directdeposit.domain.model.DirectDepositAccount
import com.velvomex.features.checking.directdeposit.domain.model.DirectDepositAmount
import com.velvomex.features.checking.directdeposit.ui.viewholder.PayrollAccountCellViewHolder
import com.velvomex.features.checking.directdeposit.ui.viewmodel.PayrollAccountViewModel
import com.velvomex.features.checking.directdeposit.util.DirectDepositDisclosureFactory
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.utils.DateUtils
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.TextFormatUtils

class DirectDepositHomeCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyUtils,
    private val dateUtils: DateUtils,
    private val textFormatUtils: TextFormatUtils,
    private val disclosureFactory: DirectDepositDisclosureFactory,
) {

    /**
     * Starts with a 2X spacing cell, then splits the accounts by isActive while keeping input
     * order within each group. Example: accounts [A active, B inactive, C active] give spacing,
     * active header, spacing, A, C, 4X spacing, inactive header, spacing, B. An empty list returns
     * only the leading spacing cell.
     */
    fun buildAccountCells(
        accounts: List<DirectDepositAccount>,
        onCellClick: ((DirectDepositAccount) -> Unit)?,
    ): List<RecyclerCell> = mutableListOf<RecyclerCell>(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)).apply {
        // Active accounts are listed first, each group under its own header
        val (active, inactive) = accounts.partition { it.isActive }

        if (active.isNotEmpty()) {
            add(makeActiveHeaderCell().withDivider(dividerColor))
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            active.forEach { add(makeAccountCell(it, onCellClick).withDivider(dividerColor)) }
        }

        if (inactive.isNotEmpty()) {
            // The 4X gap separates the two sections, so it is added only when an active section
            // comes before the inactive one.
            if (active.isNotEmpty()) add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
            add(makeInactiveHeaderCell().withDivider(dividerColor))
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            inactive.forEach { add(makeAccountCell(it, onCellClick).withDivider(dividerColor)) }
        }
    }

    /**
     * Builds a fixed five-cell sequence in which the disclaimer and the button get horizontal
     * margins and each is surrounded by 2X spacing cells. The listener is reachable only through
     * the button.
     */
    fun buildCtaSection(ctaClickListener: () -> Unit): List<RecyclerCell> = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        makeDisclaimerCell().withHorizontalMargin(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        makeCtaButton(ctaClickListener).withHorizontalMargin(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
    )

    /**
     * Builds one account row. Inactive accounts keep the same DEFAULT layout and are distinguished
     * only by the isInactive flag.
     */
    fun makeAccountCell(
        account: DirectDepositAccount,
        clickListener: ((DirectDepositAccount) -> Unit)?,
    ): PayrollAccountViewModel {
        // Both amount variants share one format string and differ only in formatting the value as
        // money or as a percent. The percent value is converted to Float before it is formatted.
        // The when covers both variants and produces the string directly.
        val formattedAmount: String = account.amount.let { amount ->
            when (amount) {
                is DirectDepositAmount.Money ->
                    resources.getString(
                        R.string.checking_direct_deposit_amount_format,
                        moneyUtils.formatMoney(amount.value),
                    )
                is DirectDepositAmount.Percent ->
                    resources.getString(
                        R.string.checking_direct_deposit_amount_format,
                        textFormatUtils.formatPercent(amount.value.toFloat()),
                    )
            }
        }
        return PayrollAccountViewModel(
            layout = PayrollAccountCellViewHolder.Layout.DEFAULT,
            paycheckDescription = account.name,
            amount = formattedAmount,
            startDate = resources.getString(
                R.string.checking_direct_deposit_start_date_label,
                dateUtils.formatDate(account.date.toLocalDate()),
            ),
            isInactive = !account.isActive,
            onCellClick = { clickListener?.invoke(account) },
        )
    }

    fun makeActiveHeaderCell(): TextViewModel =
        TextViewModel(
            layout = TextViewHolder.Layouts.LabelXLarge,
            text = resources.getString(R.string.checking_payroll_header_active),
            textColor = TextViewHolder.TextColor.TEXT_PRIMARY,
        )

    /**
     * Differs from the active header only in its string resource.
     */
    fun makeInactiveHeaderCell(): TextViewModel =
        TextViewModel(
            layout = TextViewHolder.Layouts.LabelXLarge,
            text = resources.getString(R.string.checking_payroll_header_inactive),
            textColor = TextViewHolder.TextColor.TEXT_PRIMARY,
        )

    /**
     * The text comes from the disclosure factory rather than from a string resource, and no text
     * color is set.
     */
    fun makeDisclaimerCell(): TextViewModel =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = disclosureFactory.getPayrollDisclosureText(),
        )

    private fun makeCtaButton(onClick: () -> Unit): ButtonViewModel =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(R.string.checking_start_linking),
            onCellClick = onClick,
        )

    companion object {
        // Read once when the companion initializes, so every instance uses the same divider color
        // value.
        private val dividerColor = RiseTheme.dividerColor
    }
}
