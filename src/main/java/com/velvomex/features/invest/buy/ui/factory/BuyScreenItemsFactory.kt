package com.velvomex.features.invest.buy.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.coremodels.model.Money
import com.velvomex.designcomponents.cells.holder.DataPickerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.DataPickerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.invest.buy.BuyStrings
import com.velvomex.features.invest.buy.ui.mvp.model.BuyAmountCellListModel
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.span.SpanTextFormatter
import java.time.Year
import java.util.UUID
import javax.inject.Inject

/**
 * Factory responsible for producing the complete item list and [BuyAmountCellListModel]
 * that drive the buy amount screen.
 */
class BuyScreenItemsFactory
    /**
     * Builds the cells for the buy amount screen. Each row gets its itemId from a Tag object. Each
     * Tag's UUID is generated once when that object is created, so an id stays the same for the
     * life of the process but differs between runs.
     */
    @Inject
    constructor(
        private val spanUtils: SpanTextFormatter,
        private val resources: Resources,
        private val moneyUtils: MoneyFormatter,
    ) {
        // Each call gets the same AmountTag id, so a freshly built header replaces the earlier one
        // rather than appearing as a new item.
        fun buildAmountHeader(amountDefault: String): TextViewModel2 =
            TextViewModel2(
                textStyle = TextViewHolder.TextStyle.BOLD,
                layout = TextViewHolder.Layouts.TitleXXLarge,
                text = amountDefault,
                gravity = Gravity.CENTER,
            ).also { it.itemId = Tag.AmountTag.idString }

        /**
         * Assembles the ordered item list and [BuyAmountCellListModel] for the buy amount
         * screen.
         *
         * @param cardName             The card name shown in the first row.
         * @param accountTitle         The account title shown below the card name.
         * @param amountDefault        The pre-filled amount string.
         * @param showIraContribution  When `true`, the IRA contribution row is included.
         * @param contributionYear     The tax year for the IRA contribution disclosure.
         * @param remainingContribution The remaining IRA contribution amount for the year.
         * @param hideFundingSource    When `true`, the funding-source picker is omitted.
         * @param onFundingSourcePickerClickListener Callback fired when the picker row is tapped.
         * @param onIraContributionTooltipClickListener Callback fired from the IRA contribution text.
         * @return A [BuyAmountCellListModel] wrapping the list, the amount cell and the picker cell.
         */
        internal fun buildFormModel(
            cardName: String,
            accountTitle: String,
            amountDefault: String,
            showIraContribution: Boolean,
            contributionYear: Year,
            remainingContribution: Money,
            hideFundingSource: Boolean,
            onFundingSourcePickerClickListener: () -> Unit,
            onIraContributionTooltipClickListener: () -> Unit,
        ): BuyAmountCellListModel {
            // The amount cell goes into the list wrapped with bottom spacing, and is also returned
            // unwrapped as buyAmountCell. Callers can then reach it without searching the list.
            val amountCell = buildAmountHeader(amountDefault)

            // The picker is always built and returned as dataPickerCell, even when
            // hideFundingSource leaves it out of items.
            val fundingSourcePickerCell = buildFundingSourcePicker(
                onFundingSourcePickerClickListener = onFundingSourcePickerClickListener,
            )

            // Row order: card name, small spacer, account title, large spacer, amount, large
            // spacer, then the optional IRA row with its small spacer, then the optional picker.
            // With both options off, items holds 6 cells; with both on, it holds 9.
            val listItems = mutableListOf<Cell<*>>()
            listItems += buildCardNameRow(cardName)
            listItems += buildSmallSpacer()

            listItems += buildAccountTitleRow(accountTitle)
            listItems += buildLargeSpacer()

            listItems += amountCell.withBottomSpacing(ThemeDrawableIds.imageBanner)
            listItems += buildLargeSpacer()

            // The IRA row and its trailing small spacer are added together, so hiding the row also
            // removes its spacer.
            if (showIraContribution) {
                listItems += buildIraTooltipRow(
                    contributionYear = contributionYear,
                    remainingContribution = remainingContribution,
                    onIraContributionTooltipClick = onIraContributionTooltipClickListener,
                )
                listItems += buildSmallSpacer()
            }

            if (!hideFundingSource) {
                listItems += fundingSourcePickerCell
            }

            return BuyAmountCellListModel(
                cells = listItems,
                amountCell = amountCell,
                fundingSourceCell = fundingSourcePickerCell,
            )
        }

        // secondaryText starts empty. The cell returned here carries FundingSourceTag's id.
        fun buildFundingSourcePicker(
            onFundingSourcePickerClickListener: () -> Unit,
        ): DataPickerCellModel =
            DataPickerCellModel(
                layout = DataPickerViewHolder.Layouts.DEFAULT,
                label = resources.getString(BuyStrings.fundingSourcePickerLabel),
                message = "",
                clickListener = onFundingSourcePickerClickListener,
            ).also { it.itemId = Tag.FundingSourceTag.idString }

        /**
         * Builds the IRA contribution row, whose text calls [onIraContributionTooltipClick]
         * when its span is clicked.
         */
        fun buildIraTooltipRow(
            contributionYear: Year,
            remainingContribution: Money,
            onIraContributionTooltipClick: () -> Unit,
        ): Cell<*> {
            val cell = TextViewModel2(
                text = buildContributionText(
                    contributionYear = contributionYear,
                    remainingContribution = remainingContribution,
                    onIraContributionTooltipClickListener = onIraContributionTooltipClick,
                ),
                layout = TextViewHolder.Layouts.BodySecondaryLarge,
                gravity = Gravity.CENTER,
            ).also { it.itemId = Tag.ContributionTag.idString }

            // The text cell is returned wrapped with spacing, which is why the return type is
            // Cell<*> and not TextViewModel2.
            return cell.withSpacing()
        }

        // contributionYear is passed to getString as a Year object, so the format string receives
        // its ISO year number. The clickable icon is appended after formatting. Because of this,
        // the icon and its click handler are not part of the resource text.
        fun buildContributionText(
            contributionYear: Year,
            remainingContribution: Money,
            onIraContributionTooltipClickListener: () -> Unit,
        ): CharSequence = resources.getString(
            BuyStrings.iraContributionDisclosure,
            contributionYear,
            moneyUtils.formatMoney(remainingContribution),
        ).let { text ->
            spanUtils.appendClickableIcon(
                text = text,
                onClickListener = onIraContributionTooltipClickListener,
            )
        }

        // -------------------------------------------------------------------------
        // Spacer helpers
        // -------------------------------------------------------------------------

        fun buildLargeSpacer() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)

        // This half-unit spacer separates rows that belong together; buildLargeSpacer separates
        // the header groups.
        fun buildSmallSpacer() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_0_5X)

        // getString returns a plain String, so any spans on accountTitle are not kept in the row
        // text.
        fun buildAccountTitleRow(accountTitle: CharSequence): TextViewModel2 =
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = resources.getString(BuyStrings.accountTitleLabel, accountTitle),
                gravity = Gravity.CENTER,
            ).also { it.itemId = Tag.AccountTitleTag.idString }

        fun buildCardNameRow(cardName: String): TextViewModel2 =
            TextViewModel2(
                layout = TextViewHolder.Layouts.LabelXLarge,
                text = resources.getString(BuyStrings.cardNameLabel, cardName),
                textStyle = TextViewHolder.TextStyle.BOLD,
                gravity = Gravity.CENTER,
            ).also { it.itemId = Tag.CardNameTag.idString }

        // -------------------------------------------------------------------------
        // Tag types
        // -------------------------------------------------------------------------

        companion object {
            /**
             * Sealed hierarchy of tag types used to identify specific items in the list.
             */
            sealed class Tag(
                private val id: UUID = UUID.randomUUID(),
            ) {
                /** Returns the [UUID] as a [String] for use as a cell's item id. */
                val idString: String get() = id.toString()

                /** Tag used for the account title row. */
                object AccountTitleTag : Tag()

                /** Tag used for the card name row. */
                object CardNameTag : Tag()

                /** Tag used for the amount entry row. */
                object AmountTag : Tag()

                /** Tag used for the IRA contribution disclosure row. */
                object ContributionTag : Tag()

                /** Tag used for the funding source picker row. */
                object FundingSourceTag : Tag()
            }
        }
    }
