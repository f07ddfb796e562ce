package com.velvomex.flows.banklink.ui.factory

import android.content.res.Resources
import android.widget.TextView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.designcomponents.cells.holder.FormFieldEditViewHolder
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultPadding
import com.velvomex.designcomponents.cells.utils.withPadding
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.flows.banklink.ui.viewholder.ToolTipViewHolder
import com.velvomex.flows.banklink.ui.viewmodel.ToolTipCellViewModel
import com.velvomex.theme.assets.DrawableResources

/**
 *  Create a class for the UI aspect of Bank Link Screen
 */
class BankLinkAccountCellFactory {
    /**
     * Must be set before any method that reads a string is called, or Kotlin throws
     * UninitializedPropertyAccessException. The spacing, header and tooltip helpers are the only
     * public methods that never read it.
     */
    lateinit var resources: Resources

    /**
     * Each call returns a new spacer, so one list can hold several spacers without sharing an
     * instance.
     */
    fun createSpacing2x() = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X)

    fun createSpacing3x() = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X)

    fun createSpacing4x() = SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X)

    private fun createBankLogoCell() = ImageResourceViewModel(
        layout = ImageViewHolderNew.Layouts.CENTERED,
        mediaResource = IconResource.DrawableRes(
            drawableRes = DrawableResources.bankLogo,
        ),
    )

    private fun createSecondaryLogoCell() = ImageResourceViewModel(
        layout = ImageViewHolderNew.Layouts.CENTERED,
        mediaResource = IconResource.DrawableRes(
            drawableRes = DrawableResources.secondaryLogo,
        ),
    )

    /**
     * getText rather than getString keeps any styling spans in the string resource. The other
     * getText calls in this class rely on the same difference.
     */
    private fun createDescriptionCell() = HeaderViewModel(
        layouts = PartialBindingViewHolder.DefaultOption,
        header = resources.getText(BankLinkStringIds.accountSectionDescription),
    )

    private fun createSubtitleCell() = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySecondarySmall,
        text = resources.getText(BankLinkStringIds.bottomSheetSubtitle),
    ).withPadding()

    private fun createInfoTextCell() = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySecondarySmall,
        text = resources.getText(BankLinkStringIds.accountSectionInfo),
    ).withPadding()

    /**
     * Footer order: 4x gap, secondary logo, 2x gap, centered notice, 2x gap, body text.
     */
    fun createFooterCells() = listOf(
        createSpacing4x(),
        createSecondaryLogoCell(),
        createSpacing2x(),
        createNoticeCell(),
        createSpacing2x(),
        createBodyTextCell(),
    )

    /**
     * Begins and ends with a 2x spacer, and every block inside it is separated by another 2x
     * spacer.
     */
    fun createAccountSectionCells() = listOf(
        createSpacing2x(),
        createDescriptionCell(),
        createSpacing2x(),
        createBankLogoCell(),
        createSpacing2x(),
        createInfoTextCell(),
        createSpacing2x(),
    )

    private fun createNoticeCell() = HeaderViewModel(
        layouts = PartialBindingViewHolder.CenteredOption,
        header = resources.getText(BankLinkStringIds.footerNotice),
    ).withDefaultPadding()

    private fun createBodyTextCell() = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyMedium,
        text = resources.getText(BankLinkStringIds.footerBody),
    ).withDefaultPadding()

    /**
     * Uses the action text colour, and a tap anywhere on the cell calls the listener.
     */
    fun createSecondaryActionCell(listener: () -> Unit) = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyMedium,
        text = resources.getText(BankLinkStringIds.accountNumberActionText),
        textColor = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
        onClick = listener,
    ).withDefaultPadding()

    /**
     * Creates a cell for displaying the header title.
     *
     * @param headerText The string to set as the cell's text.
     */
    fun createHeaderCell(headerText: String) =
        HeaderViewModel(
            layouts = PartialBindingViewHolder.WrapOption,
            header = headerText,
        )

    /**
     * Creates a cell for displaying tooltips.
     *
     * @param tooltipText The string to set as the cell's text.
     * @param tooltipListener Callback for when the tooltip is tapped
     */
    fun createTooltipViewModel(tooltipText: String, tooltipListener: () -> Unit) =
        ToolTipCellViewModel(
            layout = ToolTipViewHolder.Layouts.DEFAULT,
            text = tooltipText,
            onClick = tooltipListener,
        )

    /**
     * Unlike the subtitle and info cells, this uses default padding rather than withPadding().
     */
    fun createFooterTextCell() = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySecondarySmall,
        text = resources.getText(BankLinkStringIds.accountNumberFooter),
    ).withDefaultPadding()

    /**
     * Creates a cell for the input field containing the account name.
     *
     * @param actionListener Listener for editor actions on this field.
     * @param startingValue The string to set as the cell's value.
     */
    fun createAccountNameField(
        imeOptions: Int,
        actionListener: TextView.OnEditorActionListener,
        startingValue: String?,
    ) = FormFieldEditViewModel(
        layout = FormFieldEditViewHolder.Layout.LIGHT,
        label = resources.getString(BankLinkStringIds.accountNameLabel),
        value = startingValue,
        inputType = FormFieldInputType.TEXT,
        imeOptions = imeOptions,
        editorActionListener = actionListener,
    )

    /**
     * Creates a cell for the input field containing the routing number.
     *
     * @param actionListener Listener for editor actions on this field.
     * @param startingValue The string to set as the cell's value.
     */
    fun createRoutingNumberField(
        imeOptions: Int,
        actionListener: TextView.OnEditorActionListener,
        startingValue: String?,
    ) = FormFieldEditViewModel(
        layout = FormFieldEditViewHolder.Layout.LIGHT,
        label = resources.getString(BankLinkStringIds.routingNumberLabel),
        value = startingValue,
        inputType = FormFieldInputType.ROUTING_NUMBER,
        imeOptions = imeOptions,
        editorActionListener = actionListener,
    )

    /**
     * Creates a cell for the input field containing the confirm account number.
     *
     * @param actionListener Listener for editor actions on this field.
     * @param startingValue The string to set as the cell's value.
     */
    fun createConfirmAccountNumberField(
        imeOptions: Int,
        actionListener: TextView.OnEditorActionListener,
        startingValue: String?,
    ) = FormFieldEditViewModel(
        layout = FormFieldEditViewHolder.Layout.LIGHT,
        label = resources.getString(BankLinkStringIds.confirmAccountNumberLabel),
        value = startingValue,
        inputType = FormFieldInputType.ACCOUNT_NUMBER,
        imeOptions = imeOptions,
        editorActionListener = actionListener,
    )

    /**
     * Creates a cell for the input field containing the account number.
     *
     * @param actionListener Listener for editor actions on this field.
     * @param startingValue The string to set as the cell's value.
     */
    fun createAccountNumberField(
        imeOptions: Int,
        actionListener: TextView.OnEditorActionListener,
        startingValue: String?,
    ) = FormFieldEditViewModel(
        layout = FormFieldEditViewHolder.Layout.LIGHT,
        value = startingValue,
        label = resources.getString(BankLinkStringIds.accountNumberLabel),
        inputType = FormFieldInputType.ACCOUNT_NUMBER,
        imeOptions = imeOptions,
        editorActionListener = actionListener,
    )

    /**
     * Creates a clickable text cell for the routing number section.
     *
     * @param onClick Click listener for this text.
     */
    fun createLearnMoreCell(onClick: () -> Unit) = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyMedium,
        text = resources.getText(BankLinkStringIds.routingNumberActionText),
        textColor = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
        onClick = onClick,
    ).withDefaultPadding()

    /**
     * Shows a learn-more link under the header and leaves a 4x gap before the field.
     * createRoutingSectionCells uses a tooltip instead and has no gap. routingNumberCell is added
     * exactly as given, so its value, maxLength and disabled state come from the caller, usually
     * createRoutingNumberField.
     */
    fun createRoutingCells(
        routingNumberCell: FormFieldEditViewModel,
        listener: () -> Unit,
    ) = listOf(
        createHeaderCell(resources.getString(BankLinkStringIds.routingNumberHeader)),
        createLearnMoreCell(listener),
        createSpacing4x(),
        routingNumberCell,
    )

    /**
     * Tooltip variant. The listener runs when the tooltip is tapped, and the field comes directly
     * after the tooltip with no spacer between them.
     */
    fun createRoutingSectionCells(
        routingNumberCell: FormFieldEditViewModel,
        listener: () -> Unit,
    ) = listOf(
        createHeaderCell(resources.getString(BankLinkStringIds.routingNumberHeader)),
        createTooltipViewModel(
            tooltipText = resources.getString(BankLinkStringIds.routingNumberTooltip),
            tooltipListener = listener,
        ),
        routingNumberCell,
    )

    /**
     * Order: header, action link, 4x gap, account number, 2x gap, confirm field, 3x gap, footer
     * text. createAccountNumberCells swaps the link for a tooltip, drops the 4x gap and leaves out
     * the footer.
     */
    fun createConfirmAccountCells(
        accountNumberCell: FormFieldEditViewModel,
        confirmAccountNumberCell: FormFieldEditViewModel,
        listener: () -> Unit,
    ) = listOf(
        createHeaderCell(resources.getString(BankLinkStringIds.accountNumberHeader)),
        createSecondaryActionCell(listener),
        createSpacing4x(),
        accountNumberCell,
        createSpacing2x(),
        confirmAccountNumberCell,
        createSpacing3x(),
        createFooterTextCell(),
    )

    /**
     * The two fields are separated only by a 2x spacer, and nothing follows the confirm field.
     */
    fun createAccountNumberCells(
        accountNumberCell: FormFieldEditViewModel,
        confirmAccountNumberCell: FormFieldEditViewModel,
        listener: () -> Unit,
    ) = listOf(
        createHeaderCell(resources.getString(BankLinkStringIds.accountNumberHeader)),
        createTooltipViewModel(
            tooltipText = resources.getString(BankLinkStringIds.accountNumberTooltip),
            tooltipListener = listener,
        ),
        accountNumberCell,
        createSpacing2x(),
        confirmAccountNumberCell,
    )

    /**
     * The logo and subtitle are placed between 2x spacers. This reuses the same bank logo cell as
     * the account section.
     */
    fun createBottomSheetCells() = listOf(
        createSpacing2x(),
        createBankLogoCell(),
        createSpacing2x(),
        createSubtitleCell(),
        createSpacing2x(),
    )

    /**
     * Builds a new item list on every call, so resources must be set first. Each sheet it returns
     * holds its own cells.
     */
    fun createBottomSheetModel() = BottomSheetModel.LongSheet(
        header = resources.getText(BankLinkStringIds.bottomSheetHeader),
        items = createBottomSheetCells(),
    )
}
