/*
 * Builds the separate cells of a transfer form: a money amount input, the from and to account
 * pickers, a transfer limit line, a disabled redirect placeholder and a plain message row. The
 * methods share no mutable state; the caller decides which cells to show and passes in the current
 * source, destination and listeners. A missing account produces a "select" prompt instead of
 * account details, and the destination picker stays disabled until a source exists. STASH accounts
 * are tinted with the accent color, and INSTANT destinations get an icon before their description,
 * as in DestinationListCellFactory.
 */
package com.velvomex.flows.transfer.ui.cells.factory

import android.content.res.Resources
import android.text.Editable
import android.view.inputmethod.EditorInfo
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.transferrouter.model.AccountType
import com.velvomex.api.transferrouter.model.Destination
import com.velvomex.api.transferrouter.model.EstimatedProcessingTime
import com.velvomex.api.transferrouter.model.Source
import com.velvomex.api.transferrouter.model.TransferLimitScreen
import com.velvomex.base.resources.DrawableResources
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.cell.TransferRedirectItem
import com.velvomex.flows.transfer.cell.TransferRedirectViewHolder
import com.velvomex.flows.transfer.util.SpannedTextFormatter
import com.velvomex.theme.rise.bridge.ThemeBridgeColorIds
import com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.TextFormatter
import com.velvomex.utils.functional.TextChangeListener
import com.velvomex.utils.span.SpanTextFormatter

/**
 * Builds the amount, source, destination and transfer limit cells of a transfer.
 */
class TransferCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val omniCopyUtils: SpannedTextFormatter,
    private val textFormatUtils: TextFormatter,
    private val spanUtils: SpanTextFormatter,
) {
    /**
     * Prefills the field with the amount passed to formatNumber with 2 as the precision, and
     * leaves it empty when amount is null. The field uses the US money input type and the Done IME
     * action. Each text change goes through onAmountEdited.
     */
    fun buildAmountField(
        amount: Float?,
        amountChangedListener: () -> Unit,
        destination: Destination,
    ): FormFieldEditViewModel {
        return FormFieldEditViewModel(
            value = amount?.let { textFormatUtils.formatNumber(it, 2) },
            hint = resources.getString(TransferStringIds.transferAmount),
            inputType = FormFieldInputType.US_MONEY,
            itemTextWatchers = listOf(TextChangeListener { onAmountEdited(amountChangedListener, it) }),
            enabled = true,
            label = null,
            errorMessage = null,
            imeOptions = EditorInfo.IME_ACTION_DONE,
            onEndButtonClick = null,
        )
    }

    /**
     * Notifies the listener whenever the amount field is edited
     */
    private fun onAmountEdited(
        amountChangedListener: () -> Unit,
        editable: Editable?,
    ) {
        // The edited text is not passed on; the listener only learns that a change happened and
        // must get the value elsewhere.
        amountChangedListener.invoke()
    }

    fun createRedirectCell(
        source: Source?,
        destination: Destination?,
    ): TransferRedirectItem? {
        // A message exists only when the source or the destination is missing. In that case the
        // result is a disabled, non-clickable item, and with both present it returns null.
        val message = if (source == null || destination == null) resources.getString(TransferStringIds.transferAmount) else null
        return message?.let { redirectName ->
            TransferRedirectItem(
                layout = TransferRedirectViewHolder.Layouts.DEFAULT_DISABLED,
                name = redirectName,
                isEnabled = false,
            )
        }
    }

    fun createSourceCell(
        source: Source?,
        clickListener: () -> Unit,
    ): Cell<*> {
        // When no source is chosen yet, the cell is a clickable "select from account" prompt
        // instead of account details.
        return if (source == null) {
            TransferRedirectItem(
                layout = TransferRedirectViewHolder.Layouts.DEFAULT,
                name = resources.getString(TransferStringIds.selectFromAccount),
                onClickAction = clickListener,
            )
        } else {
            // STASH sources get the accent tint; all other account types get the divider color.
            val colorId =
                if (source.type == AccountType.STASH) ThemeBridgeColorIds.colorAccent else ThemeBridgeColorIds.colorDivider
            TransferRedirectItem(
                prefix = resources.getString(TransferStringIds.fromPrefix),
                name = source.name,
                description = source.description,
                icon =
                    IconResource.UrlResource(
                        url = source.iconUrl,
                        colorResource = ResourceValue.Color(colorId),
                    ),
                onClickAction = clickListener,
            )
        }
    }

    /**
     * The text is screen.maxTransferAmountText when that is non-null. Otherwise
     * destination.maxTransferAmount goes through formatMoneyDropZeros and is inserted into the
     * maxTransferAmountFormat string. When showTransferLimitsTooltip is true, a tooltip icon sized
     * to the large margin dimension is appended and the listener is attached. When it is false,
     * takeIf yields a null onClick, so the line is plain text.
     */
    fun createTransferLimitCell(
        destination: Destination,
        screen: TransferLimitScreen?,
        onClickListener: () -> Unit,
    ): Cell<*> =
        withSpacing(
            model = TextViewModel2(
                layout =
                    TextViewHolder.Layouts.BodySmall,
                text = (
                    screen?.maxTransferAmountText
                        ?: String.format(resources.getString(TransferStringIds.maxTransferAmountFormat), moneyUtils.formatMoneyDropZeros(destination.maxTransferAmount))
                    ).let { message ->
                        if (destination.showTransferLimitsTooltip) {
                            spanUtils.appendIcon(
                                text = message,
                                drawableId = DrawableResources.tooltipIcon,
                                iconSizeInPx = resources.getDimensionPixelSize(ThemeBridgeDrawableIds.dimenBridgeMarginLarge),
                            )
                        } else {
                            message
                        }
                    },
                onClick = onClickListener.takeIf { destination.showTransferLimitsTooltip },
            ),
        )

    /**
     * There are three states. With no source, the cell is a disabled prompt and the destination is
     * ignored. With a source but no destination, it is a clickable prompt. With both, it shows the
     * destination's details. The description is worked out first but is used only in the last
     * state.
     */
    fun createDestinationCell(
        source: Source?,
        destination: Destination?,
        clickListener: () -> Unit,
    ): Cell<*> {
        val description =
            if (destination?.description == null) {
                null
            } else {
                // INSTANT destinations get the icon prepended to their description text; any other
                // processing time uses the description's plain string.
                when (destination.estimatedProcessingTime) {
                    EstimatedProcessingTime.INSTANT -> {
                        omniCopyUtils.prependIcon(destination.description?.toString().orEmpty())
                    }
                    else -> {
                        destination.description?.toString()
                    }
                }
            }

        // The source is checked first, so a destination that is already chosen still shows as the
        // disabled prompt while no source is set.
        return if (source == null) {
            TransferRedirectItem(
                layout = TransferRedirectViewHolder.Layouts.DEFAULT_DISABLED,
                name = resources.getString(TransferStringIds.selectToAccount),
                isEnabled = false,
            )
        } else if (destination == null) {
            TransferRedirectItem(
                layout = TransferRedirectViewHolder.Layouts.DEFAULT,
                name = resources.getString(TransferStringIds.selectToAccount),
                onClickAction = clickListener,
            )
        } else {
            // The same tint rule as the source cell: accent for STASH, divider color otherwise.
            val colorId =
                if (destination.type == AccountType.STASH) ThemeBridgeColorIds.colorAccent else ThemeBridgeColorIds.colorDivider

            TransferRedirectItem(
                prefix = resources.getString(TransferStringIds.toPrefix),
                name = destination.name,
                description = description,
                icon =
                    IconResource.UrlResource(
                        url = destination.iconUrl,
                        colorResource = ResourceValue.Color(colorId),
                    ),
                onClickAction = clickListener,
            )
        }
    }

    /**
     * Puts any given text, styled or plain, into a small body-text cell with spacing and no click
     * handling.
     */
    fun createMessageCell(message: CharSequence): Cell<*> =
        withSpacing(
            model =
                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodySmall,
                    text = message,
                ),
        )

    companion object
}
