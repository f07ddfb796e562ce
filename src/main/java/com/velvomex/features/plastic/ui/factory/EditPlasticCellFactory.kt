/*
 * Builds the recycler cell lists for a payment card screen: a card form with name, number, expiry
 * and CVV, a billing address form, and a checkbox with an optional address summary. Each public
 * build method assembles a new mutable list from the private creators and puts spacing cells
 * between them. User actions go back through the callbacks each build method receives: the state
 * picker click, the checkbox change and the terms link. Strings come from the injected Resources
 * and icons from the Context, and the card name is prefilled from UserManager. No state is kept
 * between calls, so every call returns new view models.
 */
package com.velvomex.features.plastic.ui.factory

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import androidx.appcompat.content.res.AppCompatResources
import com.velvomex.android.components.layouts.textfieldview.models.TextFieldInputConfig
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextFieldViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.StringResources
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CheckBoxTextViewModel
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.asTitleCell
import com.velvomex.designcomponents.cells.utils.fullSpan
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.plastic.PlasticStrings
import com.velvomex.features.plastic.ui.viewmodel.StatePickerViewModel
import com.velvomex.theme.assets.CommonAsset
import com.velvomex.utils.CardNumberFormatter
import com.velvomex.utils.functional.FormatterTextWatcher
import com.velvomex.utils.span.SpanUtils

class EditPlasticCellFactory(
    private val context: Context,
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val userManager: UserManager,
) {
    /**
     * Returns 13 cells when the saved address is not the default, with the checkbox and a 2x
     * spacer first, and 11 cells when it is. shouldShowBillingAddressInitialValue and
     * onCheckListener only matter in the first case, since only the checkbox uses them.
     */
    fun buildCells(
        onState: () -> Unit,
        shouldShowBillingAddressInitialValue: Boolean,
        shouldUseSavedAddressAsDefaultValue: Boolean,
        onCheckListener: (Boolean) -> Unit,
    ): List<RecyclerCell> =
        mutableListOf<RecyclerCell>().apply {
            // The checkbox is only shown when the saved address is not used by default
            if (!shouldUseSavedAddressAsDefaultValue) {
                addAll(
                    listOf(
                        createBillingAddressCheckbox(shouldShowBillingAddressInitialValue, onCheckListener),
                        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                    ),
                )
            }
            // The state and zip cells sit next to each other with no spacer, while every other
            // pair of address fields is separated by a 1x spacer.
            addAll(
                listOf(
                    // Billing address title
                    createBillingAddressTitle(),
                    // Spacing
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    // Card Address
                    createCardAddress().fullSpan(),
                    // Spacing
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    // Card Address 2
                    createCardAddressLine1().fullSpan(),
                    // Spacing
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    // Card City
                    createCardCity().fullSpan(),
                    // Spacing
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    // Card State
                    createCardStateField(
                        onState,
                    ),
                    // Zip Code
                    createCardZipField().fullSpan(),
                    // Spacing
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                ),
            )
        }

    /**
     * Always returns the same 11 cells in a fixed order. Only the name prefill depends on outside
     * data, read from the current user at call time. Expiry and CVV are adjacent with no spacer
     * between them.
     */
    fun buildCardFormCells(): List<RecyclerCell> =
        mutableListOf<RecyclerCell>().apply {
            addAll(
                listOf(
                    // Header
                    createSectionHeader(),
                    // Spacing
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                    // Payment body text
                    createBodyHeader(),
                    // Spacing
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
                    // Card Name
                    createCardNameField(),
                    // Spacing
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    // Card Number
                    makeCardNumber(),
                    // Spacing
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    // Expiry
                    createExpiryField(),
                    // CVV
                    createCvvField(),
                    // Spacing
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
                ),
            )
        }

    /** Builds the billing address checkbox and, when an address text is
     *  given, a label followed by that address text. */
    fun buildAddressCells(
        billingAddressText: String?,
        shouldShowBillingAddressInitialValue: Boolean,
        onCheckListener: (Boolean) -> Unit,
    ): List<RecyclerCell> =
        mutableListOf<RecyclerCell>().apply {
            // The checkbox comes first in every case, so the result has 2 cells when
            // billingAddressText is null and 4 otherwise.
            addAll(
                listOf(
                    createBillingAddressCheckbox(shouldShowBillingAddressInitialValue, onCheckListener),
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                ),
            )
            // Only null skips these cells; an empty string still adds the label and an empty body
            // text cell.
            if (billingAddressText != null) {
                addAll(
                    listOf(
                        createLabel(),
                        createTertiaryText(billingAddressText),
                    ),
                )
            }
        }

    /**
     * The watcher gets a space as separator, plus a function that computes space positions from
     * the field's full text through CardNumberFormatter. The card number and CVV fields both load
     * the same card icon asset.
     */
    private fun makeCardNumber(): FormFieldEditViewModel =
        FormFieldEditViewModel(
            title = null,
            text = null,
            hintText = resources.getString(StringResources.cardNumberHint),
            errorText = null,
            helperText = null,
            isEnabled = true,
            icon = AppCompatResources.getDrawable(context, CommonAsset.cardIcon),
            inputType = FormFieldInputType.CARD_NUMBER,
            textWatchers = listOf(
                FormatterTextWatcher(
                    " ",
                    { editable: Editable -> CardNumberFormatter.spacePositions(editable.toString()) },
                    spanUtils,
                ),
            ),
            autoFormat = true,
            imeOptions = 5,
            onIconClick = null,
        ).apply { withId("PLASTIC_PAYMENT_CARD_NUMBER") }

    /**
     * Starts with an empty state value and holds no text input of its own; a click only calls the
     * onState callback passed into buildCells. Unlike the neighbouring address fields, it is not
     * wrapped in fullSpan.
     */
    private fun createCardStateField(
        onState: () -> Unit,
    ): StatePickerViewModel =
        StatePickerViewModel(
            state = "",
            onClickListener = onState,
        ).apply { withId("PLASTIC_PAYMENT_CARD_STATE") }

    /**
     * This field and the two after it use the same single-line input config and imeOptions value
     * 5, differing only in hint and id.
     */
    private fun createCardAddress(): TextFieldViewModel =
        TextFieldViewModel(
            hintText = resources.getString(PlasticStrings.cardAddressHint),
            inputConfig = TextFieldInputConfig(inputType = 1, maxLines = 1),
            imeOptions = 5,
        ).apply { withId("PLASTIC_PAYMENT_CARD_ADDRESS") }

    private fun createCardAddressLine1(): TextFieldViewModel =
        TextFieldViewModel(
            hintText = resources.getString(PlasticStrings.cardAddress1Hint),
            inputConfig = TextFieldInputConfig(inputType = 1, maxLines = 1),
            imeOptions = 5,
        ).apply { withId("PLASTIC_PAYMENT_CARD_ADDRESS1") }

    private fun createCardCity(): TextFieldViewModel =
        TextFieldViewModel(
            hintText = resources.getString(PlasticStrings.cardCityHint),
            inputConfig = TextFieldInputConfig(inputType = 1, maxLines = 1),
            imeOptions = 5,
        ).apply { withId("PLASTIC_PAYMENT_CARD_CITY") }

    /**
     * Zip allows at most 5 characters and uses inputType 2 instead of the text fields' 1. It uses
     * imeOptions 6 rather than 5 and is given no imeActionListener; it is the last input in the
     * address form.
     */
    private fun createCardZipField(): TextFieldViewModel =
        TextFieldViewModel(
            hintText = resources.getString(PlasticStrings.cardZipHint),
            inputConfig = TextFieldInputConfig(inputType = 2, maxLength = 5),
            imeOptions = 6,
            imeActionListener = null,
        ).apply { withId("PLASTIC_PAYMENT_CARD_ZIP") }

    /**
     * These getters return plain strings rather than cells, and nothing is cached, so each call
     * reads resources again.
     */
    fun getPlaceholderText(): String = resources.getString(PlasticStrings.placeholderText)

    fun getSectionLabel(): String = resources.getString(StringResources.sectionLabel)

    fun getHelpText(): String = resources.getString(StringResources.helpText)

    fun getHintText(): String = resources.getString(PlasticStrings.hintText)

    fun getLabelText(): String = resources.getString(PlasticStrings.labelText)

    /**
     * Wrapped with asTitleCell instead of fullSpan, unlike the other text cells in this class.
     */
    private fun createBillingAddressTitle(): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.TitleSmall,
            text = resources.getString(PlasticStrings.enterBillingAddressTitle),
        ).asTitleCell().apply { withId("PLASTIC_ENTER_BILLING_ADDRESS") }

    /** Label shown above the billing address text. */
    private fun createLabel(): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.LabelMedium,
            text = resources.getString(PlasticStrings.billingAddressLabel),
        ).fullSpan()

    /**
     * Shows the caller's address text unchanged, in the tertiary text colour and spanning the full
     * row.
     */
    private fun createTertiaryText(addressText: String): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = addressText,
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        ).fullSpan()

    /**
     * The header and body text that follows it are full-span text cells with fixed ids, differing
     * only in layout and string.
     */
    private fun createSectionHeader(): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(PlasticStrings.paymentHeader),
        ).fullSpan().apply { withId("PLASTIC_PAYMENT_HEADER") }

    private fun createBodyHeader(): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = resources.getString(PlasticStrings.paymentBody),
        ).fullSpan().apply { withId("PLASTIC_PAYMENT_BODY") }

    /**
     * currentUser() is read each time the card form is built. The string is passed in as a value,
     * so a cell that is already built keeps the name it was created with.
     */
    private fun createCardNameField(): FormFieldEditViewModel =
        FormFieldEditViewModel(
            title = null,
            text = this.userManager.currentUser().fullName(),
            hintText = resources.getString(PlasticStrings.cardNameHint),
            errorText = null,
            helperText = null,
            isEnabled = true,
            inputType = FormFieldInputType.TEXT,
            imeOptions = 5,
            onIconClick = null,
        ).apply {
            withId("PLASTIC_PAYMENT_CARD_NAME")
        }

    /**
     * Uses the PLASTIC_EXPIRY input type and has no icon, unlike the card number and CVV fields.
     */
    private fun createExpiryField(): FormFieldEditViewModel {
        return FormFieldEditViewModel(
            title = null,
            text = null,
            hintText = resources.getString(PlasticStrings.cardExpiryHint),
            errorText = null,
            helperText = null,
            isEnabled = true,
            inputType = FormFieldInputType.PLASTIC_EXPIRY,
            imeOptions = 5,
            onIconClick = null,
        ).apply {
            withId("PLASTIC_PAYMENT_CARD_EXPIRY")
        }
    }

    private fun createCvvField(): FormFieldEditViewModel {
        // Uses the same card icon asset as the card number field. onIconClick is not passed here,
        // unlike in the other form fields, so its default applies.
        val icon = AppCompatResources.getDrawable(context, CommonAsset.cardIcon)
        return FormFieldEditViewModel(
            title = null,
            text = null,
            hintText = resources.getString(PlasticStrings.cardCvvHint),
            errorText = null,
            helperText = null,
            isEnabled = true,
            inputType = FormFieldInputType.CVV,
            imeOptions = 5,
            icon = icon,
        ).apply {
            withId("PLASTIC_PAYMENT_CARD_CVV")
        }
    }

    /**
     * Both buildCells and buildAddressCells use this builder, so the checkbox has the same title
     * and id in both lists. Its starting checked state comes from the first argument.
     */
    private fun createBillingAddressCheckbox(
        shouldShowAddressAsDefaultValue: Boolean,
        userCheckAction: (Boolean) -> Unit,
    ): CheckBoxTextViewModel =
        CheckBoxTextViewModel(
            title = resources.getString(PlasticStrings.billingAddressCheckbox),
            shouldCheckByDefault = shouldShowAddressAsDefaultValue,
            onCheckBoxClick = userCheckAction,
        ).apply {
            withId("PLASTIC_PAYMENT_BILLING_ADDRESS_CHECKBOX")
        }

    /**
     * createClickableText receives the full terms text, the part of it to make clickable and the
     * listener to run for that part.
     */
    fun buildTermsText(listener: () -> Unit): CharSequence {
        val allText = resources.getString(PlasticStrings.termsText)
        val clickableText = resources.getString(PlasticStrings.termsLinkText)
        return spanUtils.createClickableText(allText, clickableText, listener)
    }
}
