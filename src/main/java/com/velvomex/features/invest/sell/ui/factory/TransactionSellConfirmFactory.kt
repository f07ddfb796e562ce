/*
 * Builds the sell confirmation screen: amount, card, end-date and start-date rows, spacing, an
 * optional coin link text cell and an optional disclaimer checkbox. It also builds the footer
 * buttons and the bottom sheets opened from the date rows. Investment type COIN drives most
 * choices: it drops the checkbox, adds the link text, uses today's date for both dates and
 * switches the sheet texts. Cells are tagged with ids from the companion ElementId objects.
 * makeTransactionSellConfirmLayout is the main entry and returns the cells together with the
 * checkbox model.
 */
package com.velvomex.features.invest.sell.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.api.alnozo.model.InvestmentType
import com.velvomex.banjo.common.ClickListener
import com.velvomex.banjo.manager.common.TextLinkBuilder
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CheckBoxTextViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.invest.sell.SellStrings
import com.velvomex.features.invest.sell.domain.model.SellFeeDetails
import com.velvomex.features.invest.sell.domain.model.TransactionDetail
import com.velvomex.features.invest.sell.ui.mvp.model.TransactionSellConfirmModel
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.uicore.extensions.setElementId
import com.velvomex.utils.DateUtils
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.span.SpanUtils
import java.time.LocalDate
import java.util.UUID

/**
 * Factory which creates bottomsheet modals, cells and other models for the transaction sell confirm screen.
 */
class TransactionSellConfirmFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val moneyUtils: MoneyUtils,
    private val dateUtils: DateUtils,
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory
) {
    fun makePrimaryButton(onPrimaryCtaClickListener: () -> Unit) =
        CellUtils.makeButtonCell(
            model = ButtonViewModel(
                layout = ButtonViewHolder.Layouts.PRIMARY,
                text = resources.getString(StringResources.confirm),
                onClickListener = onPrimaryCtaClickListener
            ),
            theme = RiseTheme.button_theme
        ).apply {
            // ElementId subclasses are singletons, so this id string is the same on every call
            // within one process.
            setElementId(ElementId.PrimaryCtaElementId.uuid)
        }

    fun makeSecondaryButton(onCtaClickListener: () -> Unit) = CellUtils.makeButtonCell(
        model = ButtonViewModel(
            layout = ButtonViewHolder.Layouts.TERTIARY,
            text = resources.getString(StringResources.cancel),
            onClickListener = onCtaClickListener
        ),
        theme = RiseTheme.button_theme
    ).apply {
        setElementId(ElementId.SecondaryCtaElementId.uuid)
    }

    /**
     * Five cells in fixed order: space, confirm button, space, cancel button, space.
     */
    fun makeFooterCells(
        onPrimaryCtaClickListener: () -> Unit,
        onSecondaryCtaClickListener: () -> Unit
    ) = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        makePrimaryButton(onPrimaryCtaClickListener),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        makeSecondaryButton(onSecondaryCtaClickListener),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
    )

    /**
     * Returns null for COIN, so listOfNotNull in makeTransactionSellConfirmLayout leaves the
     * checkbox out and the returned model carries a null checkbox.
     */
    fun makeCheckbox(
        investmentType: InvestmentType,
        checked: Boolean,
        onCheckboxClickListener: (Boolean) -> Unit
    ): CheckBoxTextViewModel? =
        if (investmentType == InvestmentType.COIN) {
            null
        } else {
            CheckBoxTextViewModel(
                isChecked = checked,
                label = buildDisclaimerText(),
                onCheckChangeListener = onCheckboxClickListener
            ).apply {
                setElementId(ElementId.CheckboxElementId.uuid)
            }
        }

    /**
     * The highlight string fills the disclaimer template's format argument, and that same string
     * is then bolded inside the result, so the bold part always matches the highlight resource.
     */
    fun buildDisclaimerText(): CharSequence {
        val queryText = resources.getString(SellStrings.disclaimer_highlight)
        val plainText = resources.getString(
            SellStrings.disclaimer_text,
            queryText
        )

        return spanUtils.boldSubstring(plainText, queryText)
    }

    fun bindCheckboxLabel(checkbox: CheckBoxTextViewModel) {
        // Overwrites whatever label the checkbox shows with the fixed checkbox label string.
        checkbox.binding.setText(resources.getString(SellStrings.disclaimer_checkbox_label))
    }

    fun clearCheckboxLabel(checkbox: CheckBoxTextViewModel) {
        // Empties the label that bindCheckboxLabel sets.
        checkbox.binding.setText(null)
    }

    fun makeTransactionSellConfirmLayout(
        cardName: String,
        investmentType: InvestmentType,
        transactionDetail: TransactionDetail,
        amount: Float,
        feeDetails: SellFeeDetails?,
        checked: Boolean,
        onBottomSheetCtaClickListener: (BottomSheetModel) -> Unit,
        onUrlClickListener: (String) -> Unit,
        onCheckboxClickListener: (Boolean) -> Unit,
        onCryptoFeeTooltipClickListener: () -> Unit
    ): TransactionSellConfirmModel {
        // Both cells depend only on the investment type, and exactly one of them is null for any
        // type.
        val checkboxModel = makeCheckbox(investmentType, checked, onCheckboxClickListener)
        val textCell = buildCoinTextCell(investmentType, onUrlClickListener)

        // For a non-COIN sale this yields six cells: amount, card, end date, start date, spacing
        // and checkbox. For COIN it also yields six, with the link text cell in place of the
        // checkbox.
        val layoutList = listOfNotNull(
            ListViewTwoViewModel(
                startText = resources.getString(SellStrings.amount_label),
                endText = moneyUtils.format(amount)
            ).apply {
                setElementId(ElementId.AmountElementId.uuid)
            },
            ListViewTwoViewModel(
                startText = resources.getString(SellStrings.card_label),
                endText = cardName
            ).apply {
                setElementId(ElementId.CardNameElementId.uuid)
            },
            ListViewTwoViewModel(
                startText = resources.getString(SellStrings.end_date_label),
                endText = dateUtils.formatDate(resolveEndDate(transactionDetail, investmentType)),
                end = ListViewTwoViewModel.EndViewModel.ClickableEnd {
                    // The sheet model is built on each tap rather than up front and passed to the
                    // caller, which decides how to show it.
                    val model = makeConfirmBottomSheet(investmentType)
                    onBottomSheetCtaClickListener(model)
                }
            ).apply {
                setElementId(ElementId.EndDateElementId.uuid)
            },
            ListViewTwoViewModel(
                startText = resources.getString(SellStrings.start_date_label),
                endText = dateUtils.formatDate(resolveStartDate(transactionDetail, investmentType)),
                end = ListViewTwoViewModel.EndViewModel.ClickableEnd {
                    // This start-date row opens the start-date sheet, while the end-date row above
                    // opens makeConfirmBottomSheet.
                    val model = makeSellBottomSheet(investmentType)
                    onBottomSheetCtaClickListener(model)
                }
            ).apply { setElementId(ElementId.StartDateElementId.uuid) },
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            textCell,
            checkboxModel
        )

        // The checkbox is returned both inside the list and on its own, and is null for COIN.
        return TransactionSellConfirmModel(
            layoutList,
            checkboxModel
        )
    }

    /**
     * For COIN both resolvers return today, so the two date rows show the same date. Other types
     * read the dates from transactionDetail.
     */
    private fun resolveStartDate(
        transactionDetail: TransactionDetail,
        type: InvestmentType
    ): LocalDate =
        if (type == InvestmentType.COIN) {
            LocalDate.now()
        } else {
            transactionDetail.startDate()
        }

    /**
     * Mirrors resolveStartDate with the end date.
     */
    private fun resolveEndDate(
        transactionDetail: TransactionDetail,
        type: InvestmentType
    ): LocalDate =
        if (type == InvestmentType.COIN) {
            LocalDate.now()
        } else {
            transactionDetail.endDate()
        }

    /**
     * Chooses the end-date sheet texts, with a coin-specific header and body for COIN.
     */
    fun makeConfirmBottomSheet(investmentType: InvestmentType) =
        if (investmentType == InvestmentType.COIN) {
            bottomSheetModelFactoryNew.create(
                headerText = resources.getString(SellStrings.coin_end_date_sheet_title),
                bodyText = resources.getString(SellStrings.coin_end_date_sheet_body)
            )
        } else {
            bottomSheetModelFactoryNew.create(
                headerText = resources.getString(SellStrings.end_date_sheet_title),
                bodyText = resources.getString(SellStrings.end_date_sheet_body)
            )
        }

    /**
     * Same choice as makeConfirmBottomSheet, using start-date texts.
     */
    fun makeSellBottomSheet(investmentType: InvestmentType) =
        if (investmentType == InvestmentType.COIN) {
            bottomSheetModelFactoryNew.create(
                headerText = resources.getString(SellStrings.coin_start_date_sheet_title),
                bodyText = resources.getString(SellStrings.coin_start_date_sheet_body)
            )
        } else {
            bottomSheetModelFactoryNew.create(
                headerText = resources.getString(SellStrings.start_date_sheet_title),
                bodyText = resources.getString(SellStrings.start_date_sheet_body)
            )
        }

    /**
     * Wraps the URL callback in a ClickListener and lets TextLinkBuilder build the linked text
     * from resources.
     */
    private fun buildSpannableText(onUrlClickListener: (String) -> Unit) =
        TextLinkBuilder.build(
            resources,
            ClickListener(onUrlClickListener)
        )

    /**
     * Only COIN gets this text cell, which makes it the counterpart of makeCheckbox returning
     * null.
     */
    private fun buildCoinTextCell(
        investmentType: InvestmentType,
        onUrlClickListener: (String) -> Unit
    ) = if (investmentType == InvestmentType.COIN) {
        CellUtils.makeTextCell(
            model = TextViewModel(
                layout = TextViewHolder.Layouts.BodyMedium,
                builder = buildSpannableText(onUrlClickListener),
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY
            )
        ).apply {
            // Reuses CheckboxElementId. The checkbox and this cell never appear in the same
            // layout, because each exists only for the opposite investment type.
            setElementId(ElementId.CheckboxElementId.uuid)
        }
    } else {
        null
    }

    companion object {
        /**
         * Each object subclass runs the default constructor once, on first use, so its UUID is
         * random for each process but stays fixed afterwards. uuid returns that UUID as a string.
         */
        sealed class ElementId(private val id: UUID = UUID.randomUUID()) {
            val uuid: String
                get() = id.toString()

            object CardNameElementId : ElementId()
            object AmountElementId : ElementId()
            object EndDateElementId : ElementId()
            object StartDateElementId : ElementId()
            object PrimaryCtaElementId : ElementId()
            object SecondaryCtaElementId : ElementId()
            object CheckboxElementId : ElementId()
        }
    }
}
