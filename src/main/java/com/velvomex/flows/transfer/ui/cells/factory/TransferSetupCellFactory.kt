/*
 * Builds the cells and form model for a transfer setup screen: an amount input, source and
 * destination pickers, a transfer-limit line and plain message cells. Each make method keeps no
 * state of its own and reads only its arguments plus the injected resources and formatting
 * helpers. The methods can therefore be called in any order and repeated on each refresh. A
 * missing source or destination switches the cells to placeholder layouts, and the destination
 * picker stays disabled until a source exists. Account cells tint their icon by account type, and
 * STASH gets its own colour while every other type shares one.
 */
package com.velvomex.flows.transfer.ui.cells.factory

import android.content.res.Resources
import android.text.Editable
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.core.resources.ImageTint
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.transferrouter.model.AccountType
import com.velvomex.api.transferrouter.model.Destination
import com.velvomex.api.transferrouter.model.EstimatedProcessingTime
import com.velvomex.api.transferrouter.model.Source
import com.velvomex.api.transferrouter.model.TransferLimitScreen
import com.velvomex.base.resources.ResourceIds
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.flows.transfer.TransferStrings
import com.velvomex.flows.transfer.cell.TransferCell
import com.velvomex.flows.transfer.cell.TransferRedirectViewHolder
import com.velvomex.flows.transfer.util.OmniCopyUtils
import com.velvomex.theme.rise.bridge.AccountTypeColors
import com.velvomex.theme.rise.bridge.ThemeDimens
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.TextFormatUtils2
import com.velvomex.utils.functional.ConsumerWrapper
import com.velvomex.utils.span.SpanUtils

internal class TransferSetupCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyUtils,
    private val omniCopyUtils: OmniCopyUtils,
    private val textFormatUtils: TextFormatUtils2,
    private val spanUtils: SpanUtils,
) {

    /**
     * When an amount is given, the field is prefilled with two decimal places. A null amount
     * leaves the text null, so the hint shows instead.
     */
    fun makeAmountEdit(
        amount: Float?,
        amountChangedListener: () -> Unit,
        destination: Destination,
    ): FormFieldEditViewModel {
        // The watcher ignores the edited text and only signals the caller on each change, so the
        // caller must read the current value from the field itself.
        val textWatcher = ConsumerWrapper<Editable> {
            amountChangedListener()
        }

        val model = FormFieldEditViewModel(
            labelText = null,
            text = amount?.let { textFormatUtils.formatDecimal(it, 2) },
            hint = resources.getString(TransferStrings.amountHint),
            headerText = null,
            isEnabled = true,
            inputType = FormFieldInputType.US_MONEY,
            textWatchers = listOf(textWatcher),
            imeOptions = 6,
            helperText = null,
        )
        return model
    }

    /**
     * Returns a disabled cell titled with the amount hint while either the source or the
     * destination is missing. Once both are chosen it returns null, so the caller can leave the
     * cell out.
     */
    fun makeTransferRedirect(source: Source?, destination: Destination?): TransferCell? {
        return if (source == null || destination == null) {
            TransferCell(
                layout = TransferRedirectViewHolder.Layouts.DEFAULT_DISABLED,
                title = resources.getString(TransferStrings.amountHint),
                isEnabled = false,
            )
        } else {
            null
        }
    }

    /**
     * With no source, this shows a tappable placeholder. Otherwise it shows the chosen account
     * with a header, its name, its description and a type-tinted icon. Both variants share the
     * same click listener.
     */
    fun makeSourceCell(source: Source?, clickListener: () -> Unit): RecyclerCell {
        return if (source == null) {
            TransferCell(
                layout = TransferRedirectViewHolder.Layouts.DEFAULT,
                title = resources.getString(TransferStrings.sourcePlaceholder),
                clickListener = clickListener,
            )
        } else {
            TransferCell(
                header = resources.getString(TransferStrings.sourceHeader),
                title = source.name,
                helperText = source.description,
                image = ImageResource.IconSource(
                    url = source.iconUrl,
                    tint = ImageTint.ColorResTint(
                        if (source.type == AccountType.STASH) AccountTypeColors.stashAccount else AccountTypeColors.otherAccount
                    ),
                ),
                clickListener = clickListener,
            )
        }
    }

    fun makeTransferLimitCell(
        destination: Destination,
        screen: TransferLimitScreen?,
        onClickListener: () -> Unit
    ): RecyclerCell {
        // The screen's own limit text wins when present. Otherwise the limit format string is
        // filled with the formatted maximum amount. The format call binds only to the fallback
        // string, never to the screen text.
        val text = screen?.maxTransferAmountText ?: resources.getString(TransferStrings.transferLimitFormat)
            .format(moneyUtils.formatMoney(destination.maxTransferAmount))
        // The same tooltip flag drives both the appended icon and the tooltip click listener
        // below, so the icon and its handler are always present or absent together.
        val formattedText = if (destination.showTransferLimitsTooltip) {
            spanUtils.appendIcon(
                text,
                ResourceIds.tooltipIcon,
                resources.getDimensionPixelSize(ThemeDimens.tooltipIconSize)
            )
        } else {
            text
        }

        val model = TextViewModel(
            layout = TextViewHolder.Layouts.BodySmall,
            text = formattedText,
            tooltipClickListener = if (destination.showTransferLimitsTooltip) onClickListener else null,
        )
        return CellUtils.toCell(model)
    }

    fun makeDestinationCell(
        source: Source?,
        destination: Destination?,
        clickListener: () -> Unit
    ): RecyclerCell {
        // Destinations with INSTANT processing time get their description rewritten by the copy
        // helper. All other processing times keep the raw description, and a null description
        // stays null.
        var description: CharSequence? = destination?.description
        val processingTime = destination?.estimatedProcessingTime
        if (destination != null && description != null) {
            if (processingTime == EstimatedProcessingTime.INSTANT) {
                description = omniCopyUtils.formatInstantDescription(description)
            }
        }

        // Branch order matters here. A missing source disables the destination picker even when a
        // destination is already set. Only once a source exists does a missing destination become
        // a tappable placeholder.
        return if (source == null) {
            TransferCell(
                layout = TransferRedirectViewHolder.Layouts.DEFAULT_DISABLED,
                title = resources.getString(TransferStrings.destinationPlaceholder),
                isEnabled = false,
            )
        } else if (destination == null) {
            TransferCell(
                layout = TransferRedirectViewHolder.Layouts.DEFAULT,
                title = resources.getString(TransferStrings.destinationPlaceholder),
                clickListener = clickListener,
            )
        } else {
            TransferCell(
                header = resources.getString(TransferStrings.destinationHeader),
                title = destination.name,
                helperText = description,
                image = ImageResource.IconSource(
                    url = destination.iconUrl,
                    tint = ImageTint.ColorResTint(
                        if (destination.type == AccountType.STASH) AccountTypeColors.stashAccount else AccountTypeColors.otherAccount
                    ),
                ),
                clickListener = clickListener,
            )
        }
    }


    /**
     * Wraps any text, including styled spans, in the same small body layout used for the limit
     * line.
     */
    fun makeMessageCell(message: CharSequence): RecyclerCell {
        val model = TextViewModel(
            layout = TextViewHolder.Layouts.BodySmall,
            text = message,
        )
        return CellUtils.toCell(model)
    }

    companion object
}
