/*
 * Builds the list cells for the card payment screen: card detail fields, a billing-address
 * checkbox with an optional saved-address summary, and a manual billing-address form, plus the
 * clickable terms text and button labels. Every build call creates fresh cell models and reads
 * strings from Resources again, and no state is kept between calls. Spacing cells are placed
 * between items to set the vertical gaps. Most models get a fixed itemId, but the address label
 * and subtitle do not. The name field is prefilled through userManager.requireUser(), so
 * buildCardItems relies on that call returning a user.
 */
package com.velvomex.features.plastic.ui.factory

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import com.velvomex.android.components.layouts.textfieldview.models.TextFieldConfig
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextFieldViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CheckBoxRowModel
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.wrapCell
import com.velvomex.designcomponents.cells.utils.wrapHeaderCell
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.plastic.StringIds
import com.velvomex.features.plastic.ui.viewmodel.PlasticStateChoseItem
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.CreditCardValidator
import com.velvomex.utils.functional.SpanTextWatcher
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Inject

class PlasticPaymentItemFactory @Inject constructor(
    private val context: Context,
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val userManager: UserManager
) {
    /**
     * Each of these getters looks the string up on every access instead of storing it.
     */
    val addLabel: String get() = resources.getString(StringIds.addLabel)
    val cancelLabel: String get() = resources.getString(StringResources.cancelLabel)
    val continueLabel: String get() = resources.getString(StringResources.continueLabel)
    val cardTitle: String get() = resources.getString(StringIds.cardTitle)
    val disclaimer: String get() = resources.getString(StringIds.disclaimer)

    /**
     * The order is fixed: header, body, name, number, expiry, CVV, with spacers in between. Expiry
     * and CVV have no spacer between them, so they sit directly next to each other in the list.
     */
    fun buildCardItems(): List<Cell<*>> = mutableListOf<Cell<*>>()
        .also { cells ->
            cells.addAll(
                listOf(
                    createPaymentHeader(),
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                    createBodyText(),
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
                    createCardNameField(),
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    createCardNumberField(),
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    createExpiryField(),
                    createCvvField(),
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
                )
            )
        }

    /**
     * The list always starts with the billing checkbox and a 2X spacer. A null billingAddress
     * stops there, and any non-null value adds the label and a subtitle showing that text, with no
     * trailing spacer.
     */
    fun buildBillingItems(
        billingAddress: String?,
        checked: Boolean,
        onCheckListener: (isSelected: Boolean) -> Unit
    ): List<Cell<*>> = mutableListOf<Cell<*>>()
        .also { cells ->
            cells.addAll(
                listOf(
                    createBillingAddressCheckbox(checked, onCheckListener),
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                )
            )
            if (billingAddress != null) {
                cells.addAll(
                    listOf(
                        createLabel(),
                        createSubtitle(billingAddress)
                    )
                )
            }
        }

    /**
     * Reads the terms copy and its link from resources and hands both, with the listener, to
     * spanUtils.makeClickable. The returned CharSequence replaces the plain string.
     */
    fun createTermsText(listener: () -> Unit): CharSequence {
        var text: CharSequence = resources.getString(StringIds.termsText)
        val url = resources.getString(StringIds.termsLink)

        text = spanUtils.makeClickable(text, url, listener)
        return text
    }

    /**
     * With hideCheckbox true, the checkbox and its spacer are left out and the list starts at the
     * billing header; checked and onCheckListener are then not used at all.
     */
    fun buildPaymentItems(
        onState: () -> Unit,
        checked: Boolean,
        hideCheckbox: Boolean,
        onCheckListener: (isSelected: Boolean) -> Unit,
    ): List<Cell<*>> = mutableListOf<Cell<*>>()
        .also { cells ->
            if (!hideCheckbox) {
                cells.addAll(
                    listOf(
                        createBillingAddressCheckbox(checked, onCheckListener),
                        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                    )
                )
            }
            // The text fields go through wrapCell, but the state chooser is added as it is. It
            // sits directly before the ZIP field with no spacer between them.
            cells.addAll(
                listOf(
                    createBillingAddressHeader(),
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    wrapCell(createAddressField()),
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    wrapCell(createAddressLine1Field()),
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    wrapCell(createCityField()),
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    createCardStateField(onState),
                    wrapCell(createZipField()),
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                )
            )
        }

    /**
     * Used by both buildBillingItems and buildPaymentItems, so the checkbox carries the same
     * itemId in either list. The checked state and the listener are passed through unchanged.
     */
    private fun createBillingAddressCheckbox(
        checked: Boolean,
        onCheckListener: (isSelected: Boolean) -> Unit
    ): CheckBoxRowModel = CheckBoxRowModel(
        headerText = resources.getString(StringIds.billingAddressCheckbox),
        isChecked = checked,
        onChecked = onCheckListener
    ).apply {
        itemId = "PLASTIC_PAYMENT_BILLING_ADDRESS_CHECKBOX"
    }

    /**
     * A plain body text cell with the medium body layout, wrapped with wrapCell.
     */
    private fun createBodyText(): Cell<*> = wrapCell(
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = resources.getString(StringIds.paymentBody)
        )
    ).apply {
        itemId = "PLASTIC_PAYMENT_BODY"
    }

    /**
     * The top title of the card list, using the medium title layout.
     */
    private fun createPaymentHeader(): Cell<*> = wrapCell(
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(StringIds.paymentHeader)
        )
    ).apply {
        itemId = "PLASTIC_PAYMENT_HEADER"
    }

    /**
     * Card number field. SpanTextWatcher gets a single space and formatCardNumber, which returns
     * the gap positions for the current text on each edit. It shares the card icon with the CVV
     * field.
     */
    private fun createCardNumberField(): FormFieldEditViewModel = FormFieldEditViewModel(
        value = null,
        icon = AppCompatResources.getDrawable(context, DrawableResources.cardFieldIcon),
        hint = resources.getString(StringResources.cardNumberHint),
        itemTextWatchers = listOf(SpanTextWatcher(" ", { formatCardNumber(it) }, spanUtils)),
        inputType = FormFieldInputType.CARD_NUMBER,
        enabled = true,
        imeOptions = EditorInfo.IME_ACTION_NEXT,
    ).apply {
        itemId = "PLASTIC_PAYMENT_CARD_NUMBER"
    }

    /**
     * Expiry field, the only card field built here with no icon.
     */
    private fun createExpiryField(): FormFieldEditViewModel = FormFieldEditViewModel(
        value = null,
        hint = resources.getString(StringIds.expiryHint),
        inputType = FormFieldInputType.PLASTIC_EXPIRY,
        enabled = true,
        imeOptions = EditorInfo.IME_ACTION_NEXT
    ).apply {
        itemId = "PLASTIC_PAYMENT_CARD_EXPIRY"
    }

    /**
     * The CVV uses IME_ACTION_NEXT even though it is the last field in buildCardItems.
     */
    private fun createCvvField(): FormFieldEditViewModel = FormFieldEditViewModel(
        value = null,
        icon = AppCompatResources.getDrawable(context, DrawableResources.cardFieldIcon),
        hint = resources.getString(StringIds.cvvHint),
        inputType = FormFieldInputType.CVV,
        enabled = true,
        imeOptions = EditorInfo.IME_ACTION_NEXT
    ).apply {
        itemId = "PLASTIC_PAYMENT_CARD_CVV"
    }

    /**
     * The only prefilled field: its value is the current user's full name, read when
     * buildCardItems runs. The other card fields start with a null value.
     */
    private fun createCardNameField(): FormFieldEditViewModel = FormFieldEditViewModel(
        value = userManager.requireUser().fullName,
        hint = resources.getString(StringIds.nameOnCardHint),
        inputType = FormFieldInputType.TEXT,
        enabled = true,
        imeOptions = EditorInfo.IME_ACTION_NEXT
    ).apply {
        itemId = "PLASTIC_PAYMENT_CARD_NAME"
    }

    /**
     * The address fields and the city field are single-line plain text inputs, capped by maxLines
     * = 1.
     */
    private fun createAddressField(): TextFieldViewModel = TextFieldViewModel(
        hint = resources.getString(StringIds.addressHint),
        textFieldConfig = TextFieldConfig(inputType = InputType.TYPE_CLASS_TEXT, maxLines = 1),
        imeOptions = EditorInfo.IME_ACTION_NEXT
    ).apply {
        itemId = "PLASTIC_PAYMENT_CARD_ADDRESS"
    }

    private fun createAddressLine1Field(): TextFieldViewModel = TextFieldViewModel(
        hint = resources.getString(StringIds.address1Hint),
        textFieldConfig = TextFieldConfig(inputType = InputType.TYPE_CLASS_TEXT, maxLines = 1),
        imeOptions = EditorInfo.IME_ACTION_NEXT
    ).apply {
        itemId = "PLASTIC_PAYMENT_CARD_ADDRESS1"
    }

    /**
     * Declared as Cell<*> while the first two address builders return TextFieldViewModel.
     * buildPaymentItems wraps all three the same way.
     */
    private fun createCityField(): Cell<*> = TextFieldViewModel(
        hint = resources.getString(StringIds.cityHint),
        textFieldConfig = TextFieldConfig(inputType = InputType.TYPE_CLASS_TEXT, maxLines = 1),
        imeOptions = EditorInfo.IME_ACTION_NEXT
    ).apply {
        itemId = "PLASTIC_PAYMENT_CARD_CITY"
    }

    /**
     * The chooser starts from an empty string, and onState is passed to PlasticStateChoseItem as
     * given.
     */
    private fun createCardStateField(onState: () -> Unit): PlasticStateChoseItem =
        PlasticStateChoseItem("", onState).apply {
            itemId = "PLASTIC_PAYMENT_CARD_STATE"
        }

    /**
     * ZIP takes digits only, up to 5 characters. It is the last field in buildPaymentItems, so it
     * uses IME_ACTION_DONE instead of Next.
     */
    private fun createZipField(): Cell<*> = TextFieldViewModel(
        hint = resources.getString(StringIds.zipHint),
        textFieldConfig = TextFieldConfig(inputType = InputType.TYPE_CLASS_NUMBER, maxLength = 5),
        imeOptions = EditorInfo.IME_ACTION_DONE
    ).apply {
        itemId = "PLASTIC_PAYMENT_CARD_ZIP"
    }

    /**
     * Wrapped with wrapHeaderCell, unlike the other text cells, which use wrapCell.
     */
    private fun createBillingAddressHeader(): Cell<*> = wrapHeaderCell(
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleSmall,
            text = resources.getString(StringIds.enterBillingAddress),
        )
    ).apply {
        itemId = "PLASTIC_ENTER_BILLING_ADDRESS"
    }

    /**
     * The label and subtitle have no itemId, unlike the other cells that have one.
     */
    private fun createLabel(): Cell<*> = wrapCell(
        TextViewModel2(
            layout = TextViewHolder.Layouts.LabelMedium,
            text = resources.getString(StringIds.billingAddressLabel)
        )
    )

    /**
     * Shows the billingAddress string exactly as passed, in the tertiary text colour.
     */
    private fun createSubtitle(billingAddress: String): Cell<*> = wrapCell(
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = billingAddress,
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY
        )
    )

    /**
     * Passes the field's current text as a String to CreditCardValidator.getGapPositions and
     * returns its positions for SpanTextWatcher.
     */
    private fun formatCardNumber(editable: Editable): IntArray =
        CreditCardValidator.getGapPositions(editable.toString())
}
