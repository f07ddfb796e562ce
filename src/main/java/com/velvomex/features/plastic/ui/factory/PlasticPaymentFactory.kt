/*
 * Builds the recycler-view cells for a card payment screen: a header with card detail fields, a
 * billing address form, and a billing checkbox section. The public build methods put the private
 * per-cell factories in a fixed order and add SpacingCellModel gaps between them. Callbacks passed
 * in (terms link, state picker, checkbox) are wired straight into the cells, so the caller decides
 * what happens on a click. Strings are read from resources on every call, and the name field takes
 * its value from userManager.requireUser() each time the header is built.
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
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CheckBoxRowModel
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.designcomponents.cells.utils.withSpacingAndColor
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.plastic.StringIds
import com.velvomex.features.plastic.ui.viewmodel.PlasticStateChoseItem
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.CreditCardValidator
import com.velvomex.utils.functional.SpanTextWatcher
import com.velvomex.utils.span.SpanTextFormatter

/**
 * Factory for creating payment flow items.
 */
class PlasticPaymentFactory(
    private val context: Context,
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val userManager: UserManager
) {

    /**
     * The card number field gets one SpanTextWatcher with a space separator and
     * Companion::toCardDigits, which turns the current text into gap positions through
     * CreditCardValidator.
     */
    private fun createCardNumberField(): FormFieldEditViewModel {
        val cardNumberWatchers = listOf(
            SpanTextWatcher(
                " ",
                Companion::toCardDigits,
                spanUtils
            )
        )

        return FormFieldEditViewModel(
            label = null,
            value = null,
            hint = resources.getString(
                StringResources2.cardNumberLabel
            ),
            assistiveText = null,
            inputType = FormFieldInputType.CARD_NUMBER,
            itemTextWatchers = cardNumberWatchers,
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            icon = AppCompatResources.getDrawable(context, DrawableResources.cardIcon),
        ).apply {
            // Each input cell here gets its own itemId string. Keep new ids distinct so no two
            // cells in one list share an id.
            itemId = "PLASTIC_PAYMENT_CARD_NUMBER"
        }
    }

    /**
     * Unlike the card number field, expiry has no icon and no text watchers; its formatting comes
     * only from FormFieldInputType.PLASTIC_EXPIRY.
     */
    private fun createExpiryField(): FormFieldEditViewModel = FormFieldEditViewModel(
        label = null,
        value = null,
        hint = resources.getString(StringIds.expiryLabel),
        assistiveText = null,
        inputType = FormFieldInputType.PLASTIC_EXPIRY,
        imeOptions = EditorInfo.IME_ACTION_NEXT,
    ).apply {
        itemId = "PLASTIC_PAYMENT_CARD_EXPIRY"
    }

    /**
     * CVV shows the same card drawable as the card number field.
     */
    private fun createCvvField(): FormFieldEditViewModel = FormFieldEditViewModel(
        label = null,
        value = null,
        hint = resources.getString(StringIds.cvvLabel),
        assistiveText = null,
        icon = AppCompatResources.getDrawable(context, DrawableResources.cardIcon),
        inputType = FormFieldInputType.CVV,
        imeOptions = EditorInfo.IME_ACTION_NEXT,
    ).apply {
        itemId = "PLASTIC_PAYMENT_CARD_CVV"
    }

    private fun createCardDetailsTitle(): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.TitleSmall,
        text = resources.getString(StringIds.cardDetailsTitle)
    ).withSpacing().apply { itemId = "PLASTIC_CARD_DETAILS" }

    /**
     * The ZIP field takes numeric input capped at 5 characters. It uses IME_ACTION_DONE because it
     * is the last input in buildCardEntryItems.
     */
    private fun createZipField(): Cell<*> = TextFieldViewModel(
        hint = resources.getString(StringIds.zipHint),
        textFieldConfig = TextFieldConfig(
            inputType = InputType.TYPE_CLASS_NUMBER,
            maxLength = 5
        ),
        imeOptions = EditorInfo.IME_ACTION_DONE,
    ).apply { itemId = "PLASTIC_PAYMENT_CARD_ZIP" }

    /**
     * Only the termsLink substring inside termsText is clickable and calls onClick. The row has no
     * itemId, so both build methods that add it leave it unset.
     */
    private fun createTermsRow(onClick: (() -> Unit)): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySmall,
        textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        text = spanUtils.makeClickable(
            text = resources.getString(StringIds.termsText),
            clickableSubText = resources.getString(StringIds.termsLink),
            onClickListener = onClick
        )
    ).withSpacing()

    private fun createAddressField(): TextFieldViewModel = TextFieldViewModel(
        hint = resources.getString(StringIds.addressHint),
        imeOptions = EditorInfo.IME_ACTION_NEXT
    ).apply { itemId = "PLASTIC_PAYMENT_CARD_ADDRESS" }

    private fun createAddressLine1Field(): TextFieldViewModel = TextFieldViewModel(
        hint = resources.getString(StringIds.address1Hint),
        imeOptions = EditorInfo.IME_ACTION_NEXT
    ).apply { itemId = "PLASTIC_PAYMENT_CARD_ADDRESS1" }

    private fun createCityField(): Cell<*> = TextFieldViewModel(
        hint = resources.getString(StringIds.cityHint),
        textFieldConfig = TextFieldConfig(
            inputType = InputType.TYPE_CLASS_TEXT,
            maxLines = 1
        ),
        imeOptions = EditorInfo.IME_ACTION_NEXT
    ).apply { itemId = "PLASTIC_PAYMENT_CARD_CITY" }

    /**
     * The state row starts with an empty title. Picking a state is left to onClick, which the
     * caller supplies.
     */
    private fun createStateField(onClick: () -> Unit): Cell<*> = PlasticStateChoseItem(
        stateTitle = "",
        onClickListener = onClick
    ).apply { itemId = "PLASTIC_PAYMENT_CARD_STATE" }

    /**
     * The name field is filled with the user's full name and disabled, so the user cannot edit it.
     * It depends on userManager.requireUser() at build time.
     */
    private fun createNameField(): Cell<*> = FormFieldEditViewModel(
        label = null,
        hint = resources.getString(StringIds.nameLabel),
        assistiveText = null,
        inputType = FormFieldInputType.TEXT,
        value = userManager.requireUser().fullName,
        enabled = false,
        imeOptions = EditorInfo.IME_ACTION_NEXT,
    ).apply { itemId = "PLASTIC_PAYMENT_CARD_NAME" }

    /**
     * Both buildBillingItems and buildCardEntryItems use this checkbox, so it carries the same
     * itemId in either list. The checked state comes from the caller and is not kept here.
     */
    private fun createCheckbox(
        checked: Boolean,
        onChecked: (Boolean) -> Unit
    ) = CheckBoxRowModel(
        headerText = resources.getString(StringIds.billingAddressCheckbox),
        isChecked = checked,
        onChecked = onChecked
    ).apply { itemId = "PLASTIC_PAYMENT_BILLING_ADDRESS_CHECKBOX" }

    private fun createHeaderText(text: String): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.TitleMedium,
        text = text
    ).withSpacing().apply { itemId = "PLASTIC_PAYMENT_HEADER" }

    private fun createBodyText(text: String): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyMedium,
        text = text
    ).withSpacing().apply { itemId = "PLASTIC_PAYMENT_BODY" }

    /**
     * This title uses withSpacingAndColor, while the other titles use plain withSpacing.
     */
    private fun createBillingAddressTitle(): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.TitleSmall,
        text = resources.getString(StringIds.billingAddressTitle)
    ).withSpacingAndColor().apply { itemId = "PLASTIC_ENTER_BILLING_ADDRESS" }

    private fun createTertiaryText(text: String): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyMedium,
        textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        text = text
    ).withSpacing()

    /**
     * This label heads the saved address shown in buildBillingItems. It has no itemId.
     */
    private fun createSectionLabel() = TextViewModel2(
        layout = TextViewHolder.Layouts.LabelMedium,
        text = resources.getString(StringIds.addressLabel)
    ).withSpacing()

    /**
     * Builds the billing address checkbox followed by either the given address or the terms row.
     */
    fun buildBillingItems(
        onTermsAndConditions: () -> Unit,
        addressText: String?,
        checked: Boolean,
        onCheckListener: (Boolean) -> Unit
    ): List<Cell<*>> {
        // The list always starts with the checkbox and a 2X spacer. With addressText "12 Main St"
        // it gets a label and that text (4 cells); with null it gets the terms row instead (3
        // cells). An empty string is not null, so it still shows the label.
        val items = mutableListOf<Cell<*>>()

        items += createCheckbox(checked, onCheckListener)
        items += SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X)
        if (addressText != null) {
            items.addAll(
                listOf(
                    createSectionLabel(),
                    createTertiaryText(addressText)
                )
            )
        } else {
            items += createTermsRow(onTermsAndConditions)
        }

        return items
    }

    /**
     * Builds the header, body and card detail fields.
     */
    fun buildHeaderItems(headerText: String, bodyText: String): List<Cell<*>> {
        // Builds 13 cells in a fixed order. The name, card number and expiry fields are separated
        // by 1X spacers, but CVV follows expiry with no spacer, so the two sit next to each other.
        return buildList {
            add(createHeaderText(headerText))
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X))
            add(createBodyText(bodyText))
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X))
            add(createCardDetailsTitle())
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X))
            add(createNameField())
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X))
            add(createCardNumberField())
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X))
            add(createExpiryField())
            add(createCvvField())
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X))
        }
    }

    /**
     * Builds the billing address entry items, optionally preceded by the billing address checkbox.
     */
    fun buildCardEntryItems(
        onState: () -> Unit,
        checked: Boolean,
        onTermsAndConditions: () -> Unit,
        hideBilling: Boolean,
        onCheckListener: (Boolean) -> Unit
    ): List<Cell<*>> {
        return buildList {
            // When hideBilling is true, the checkbox and its spacer are left out, which gives 12
            // cells instead of 14.
            if (!hideBilling) {
                addAll(
                    listOf(
                        createCheckbox(checked, onCheckListener),
                        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X)
                    )
                )
            }
            add(createBillingAddressTitle())
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X))
            add(createAddressField().withSpacing())
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X))
            add(createAddressLine1Field().withSpacing())
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X))
            add(createCityField().withSpacing())
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X))
            // No spacer separates the state row from the ZIP field.
            add(createStateField(onState))
            add(createZipField().withSpacing())
            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X))
            add(createTermsRow(onTermsAndConditions))
        }
    }

    /**
     * Builds the terms text with a clickable link.
     */
    fun getTermsLinkText(listener: () -> Unit) = spanUtils.makeClickable(
        text = resources.getString(StringIds.termsLinkMessage),
        clickableSubText = resources.getString(StringIds.termsLink),
        onClickListener = listener
    )

    /**
     * Each of these getters calls resources.getString on every access, so the text follows the
     * current Resources instead of a cached value.
     */
    val addCardTitle: String get() = resources.getString(StringIds.addCardTitle)

    val continueLabel: String get() = resources.getString(StringIds.continueLabel)

    val cancelText: String get() = resources.getString(StringResources2.cancel)

    val doneLabel: String get() = resources.getString(StringResources2.done)

    val saveLabel: String get() = resources.getString(StringIds.saveLabel)

    companion object {
        // The whole editable text, including any separators already in it, goes to
        // getGapPositions. The returned IntArray tells SpanTextWatcher where to place gaps.
        private fun toCardDigits(editable: Editable): IntArray =
            CreditCardValidator.getGapPositions(editable.toString())
    }
}
