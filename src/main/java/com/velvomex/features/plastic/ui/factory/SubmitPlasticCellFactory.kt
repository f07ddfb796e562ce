/*
 * Builds the recycler cell lists for a plastic card submission screen: a card section (title, body
 * and card entry fields), a billing address section, and a billing/terms section, plus string
 * getters for titles and buttons. Each public build method returns a new list in display order,
 * with spacing cells between items, and most cells get a fixed cell id via setCellId. Every call
 * creates new field models: the card name is read from the user manager at build time and the
 * other fields start with null or empty text. The callbacks passed in are stored in the cell
 * models; none is called here.
 */
package com.velvomex.features.plastic.ui.factory

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.inputmethod.EditorInfo

import androidx.appcompat.content.res.AppCompatResources

import com.velvomex.android.components.layouts.textfieldview.models.TextFieldConfig
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextFieldViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.base.resources.StringResources
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CheckBoxTextViewModel
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.designcomponents.cells.utils.toSectionTitleCell
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.plastic.R
import com.velvomex.features.plastic.ui.viewmodel.CardStateViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.utils.CardNumberFormatter
import com.velvomex.utils.functional.FormatterTextWatcher
import com.velvomex.utils.span.SpanUtils

/**
 * Context is used only to load drawables, resources for strings, spanUtils for clickable text and
 * the card number formatter, and userManager to prefill the card name.
 */
class SubmitPlasticCellFactory(
    private val context: Context,
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val userManager: UserManager
) {

    /**
     * The result has a fixed 14 cells: title, body, card details label, then name, number, expiry
     * and CVV fields. Spacers sit between most of them, but expiry and CVV are adjacent, and the
     * list ends with a 3X spacer.
     */
    fun buildHeaderCells(headerText: String, bodyText: String): List<RecyclerCell> =
        listOf(
            makeHeader(headerText),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            makeBodyText(bodyText),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            makeCardDetails(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            makeCardName(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            makeCardNumber(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            makeExpiry(),
            makeCvv(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)
        )

    /**
     * The checkbox is checked or unchecked from the given flag, and its toggles go to
     * onCheckListener; onState is passed to the state cell and onTermsAndConditions to the terms
     * text.
     */
    fun buildPaymentCells(
        onState: () -> Unit,
        checked: Boolean,
        onTermsAndConditions: () -> Unit,
        isComplete: Boolean,
        onCheckListener: (Boolean) -> Unit
    ): List<RecyclerCell> = mutableListOf<RecyclerCell>().apply {
        // When isComplete is true the list begins straight at the billing address title, so both
        // the checkbox and its 2X spacer are left out.
        if (!isComplete) {
            addAll(listOf(
                makeBillingAddressCheckbox(checked, onCheckListener),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
            ))
        }
        addAll(
            listOf(
                // Billing Address
                makeEnterBillingAddress(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                makeCardAddress().toCell(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                makeCardAddress1().toCell(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                makeCardCity().toCell(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                makeCardState(onState),
                makeCardZip().toCell(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                // Terms & Conditions
                makeTermsText(onTermsAndConditions),
            )
        )
    }

    /**
     * Here isComplete is a nullable string, not a flag. The checkbox and a 2X spacer always come
     * first. A null value adds only the terms text, giving 3 cells, while a non-null value adds a
     * label and that string in tertiary body text, giving 4 cells.
     */
    fun buildBillingCells(
        onTermsAndConditions: () -> Unit,
        isComplete: String?,
        checked: Boolean,
        onCheckListener: (Boolean) -> Unit
    ): List<RecyclerCell> = mutableListOf<RecyclerCell>().apply {
        addAll(listOf(
            makeBillingAddressCheckbox(checked, onCheckListener),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        ))
        // The let block returns the Boolean from addAll, which is never null, so the elvis branch
        // runs only when isComplete itself is null; the two branches never both add cells.
        isComplete?.let {
            addAll(
                listOf(
                    makeLabel(),
                    makeTertiaryBodyText(it)
                )
            )
        } ?: addAll(
            listOf(
                makeTermsText(onTermsAndConditions)
            )
        )
    }

    /**
     * Both buildPaymentCells and buildBillingCells use this builder, so both lists give the
     * checkbox the same cell id.
     */
    private fun makeBillingAddressCheckbox(
        checked: Boolean,
        onCheckListener: (Boolean) -> Unit
    ) = CheckBoxTextViewModel(
        header = resources.getString(R.string.plastic_billing_address_checkbox),
        checked = checked,
        onCheck = onCheckListener
    ).apply {
        setCellId("PLASTIC_PAYMENT_BILLING_ADDRESS_CHECKBOX")
    }

    /**
     * This no-argument overload uses the LabelMedium layout with a fixed billing label string. The
     * one-argument makeLabel further down is a different method with the TitleSmall layout, and
     * Kotlin chooses between them by the argument count.
     */
    private fun makeLabel(): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.LabelMedium,
            text = resources.getString(R.string.plastic_billing_label)
        ).toCell()

    private fun makeTertiaryBodyText(text: String): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = text,
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY
        ).toCell()

    /**
     * This uses plastic_terms_text, while makeTermsText uses plastic_payment_terms_text; both pass
     * the same plastic_terms_link string as the clickSource. It is public and returns only the
     * CharSequence, not a cell.
     */
    fun getTermsSpannable(listener: () -> Unit): CharSequence = spanUtils.clickSubstring(
        source = resources.getString(R.string.plastic_terms_text),
        clickSource = resources.getString(R.string.plastic_terms_link),
        listener = listener
    )

    /**
     * The spannable text is built each time a cell is made, so the listener it holds is the
     * onTermsAndConditions passed to that build call.
     */
    private fun makeTermsText(onTermsAndConditions: () -> Unit): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodySmall,
            text = spanUtils.clickSubstring(
                source = resources.getString(R.string.plastic_payment_terms_text),
                clickSource = resources.getString(R.string.plastic_terms_link),
                listener = onTermsAndConditions
            ),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY
        ).toCell()

    /**
     * submit_title and helper_text come from the shared StringResources, and the other getters use
     * this feature's own R strings.
     */
    fun getSubmitTitle(): String = resources.getString(StringResources.submit_title)

    fun getPrimaryButtonText(): String = resources.getString(R.string.plastic_primary_button)

    fun getHelperText(): String = resources.getString(StringResources.helper_text)

    fun getPrivacyText(): String = resources.getString(R.string.plastic_privacy_text)

    fun getSecondaryButtonText(): String = resources.getString(R.string.plastic_secondary_button)

    /**
     * The header text comes from the caller rather than from resources, and the body text below
     * does the same.
     */
    private fun makeHeader(headerText: String): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = headerText
        ).toCell().apply {
            setCellId("PLASTIC_PAYMENT_HEADER")
        }

    private fun makeLabel(header: String): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.TitleSmall,
            text = header
        ).toCell()

    private fun makeBodyText(body: String): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = body
        ).toCell().apply {
            setCellId("PLASTIC_PAYMENT_BODY")
        }

    /**
     * This calls the one-argument makeLabel, so the card details label uses the TitleSmall layout.
     */
    private fun makeCardDetails(): RecyclerCell =
        makeLabel(resources.getString(R.string.plastic_card_details)).apply {
            setCellId("PLASTIC_CARD_DETAILS")
        }

    /**
     * This uses toSectionTitleCell instead of toCell, unlike the other text cells in this factory.
     */
    private fun makeEnterBillingAddress(): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.TitleSmall,
            text = resources.getString(R.string.plastic_enter_billing_address)
        ).toSectionTitleCell().apply {
            setCellId("PLASTIC_ENTER_BILLING_ADDRESS")
        }

    /**
     * AppCompatResources.getDrawable returns a nullable Drawable, and the null case is passed on
     * as iconDrawable without a check.
     */
    private fun makeCardNumber(): FormFieldEditViewModel {
        val drawable: Drawable? = AppCompatResources.getDrawable(context, ThemeAssets.ic_card)

        // The lambda gets the field's current text and asks CardNumberFormatter for separator
        // positions. The watcher uses " " as the separator, so spacing follows whatever indices
        // the formatter returns for that text.
        val formatter = FormatterTextWatcher(" ", {
            CardNumberFormatter.separatorIndices(
                it.toString()
            )
        }, spanUtils)
        return FormFieldEditViewModel(
            hint = resources.getString(StringResources.card_number_hint),
            text = null,
            isEnabled = true,
            inputType = FormFieldInputType.CARD_NUMBER,
            spanSupport = listOf(formatter),
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            iconDrawable = drawable
        ).apply {
            setCellId("PLASTIC_PAYMENT_CARD_NUMBER")
        }
    }

    /**
     * The name is taken from userManager.getUser().firstName when the list is built, so later
     * changes to the user show only after the cells are built again. This field is marked
     * required.
     */
    private fun makeCardName(): FormFieldEditViewModel =
        FormFieldEditViewModel(
            hint = resources.getString(R.string.plastic_card_name_hint),
            text = userManager.getUser().firstName,
            isEnabled = true,
            inputType = FormFieldInputType.TEXT,
            isRequired = true,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        ).apply {
            setCellId("PLASTIC_PAYMENT_CARD_NAME")
        }

    /**
     * isRequired is left at its default here, unlike the name field. Input rules come from the
     * PLASTIC_EXPIRY input type.
     */
    private fun makeExpiry(): FormFieldEditViewModel =
        FormFieldEditViewModel(
            hint = resources.getString(R.string.plastic_card_expiry_hint),
            text = null,
            isEnabled = true,
            inputType = FormFieldInputType.PLASTIC_EXPIRY,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        ).apply {
            setCellId("PLASTIC_PAYMENT_CARD_EXPIRY")
        }

    private fun makeCvv(): FormFieldEditViewModel {
        // The CVV field loads the same ic_card icon as the card number field, by a separate
        // lookup.
        val drawable: Drawable? = AppCompatResources.getDrawable(context, ThemeAssets.ic_card)
        return FormFieldEditViewModel(
            hint = resources.getString(R.string.plastic_card_cvv_hint),
            text = null,
            isEnabled = true,
            inputType = FormFieldInputType.CVV,
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            iconDrawable = drawable
        ).apply {
            setCellId("PLASTIC_PAYMENT_CARD_CVV")
        }
    }

    /**
     * Both street address lines are marked required, and each moves focus on with IME_ACTION_NEXT.
     */
    private fun makeCardAddress(): TextFieldViewModel =
        TextFieldViewModel(
            hint = resources.getString(R.string.plastic_card_address_hint),
            isRequired = true,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        ).apply {
            setCellId("PLASTIC_PAYMENT_CARD_ADDRESS")
        }

    private fun makeCardAddress1(): TextFieldViewModel =
        TextFieldViewModel(
            hint = resources.getString(R.string.plastic_card_address1_hint),
            isRequired = true,
            imeOptions = EditorInfo.IME_ACTION_NEXT
        ).apply {
            setCellId("PLASTIC_PAYMENT_CARD_ADDRESS1")
        }

    /**
     * The city field sets a TextFieldConfig for plain text with minLines 1, and it is not marked
     * required, unlike the address lines.
     */
    private fun makeCardCity(): TextFieldViewModel =
        TextFieldViewModel(
            hint = resources.getString(R.string.plastic_card_city_hint),
            config = TextFieldConfig(
                inputType = InputType.TYPE_CLASS_TEXT,
                minLines = 1
            ),
            imeOptions = EditorInfo.IME_ACTION_NEXT
        ).apply {
            setCellId("PLASTIC_PAYMENT_CARD_CITY")
        }

    /**
     * The state cell starts with an empty state string. The factory stores onState in it but never
     * calls it.
     */
    private fun makeCardState(onState: () -> Unit): CardStateViewModel =
        CardStateViewModel(
            state = "",
            onState = onState
        ).apply {
            setCellId("PLASTIC_PAYMENT_CARD_STATE")
        }

    /**
     * The zip field is the last input in the payment list, so it uses IME_ACTION_DONE instead of
     * NEXT. Its config allows only digits, up to 5 characters.
     */
    private fun makeCardZip(): TextFieldViewModel =
        TextFieldViewModel(
            hint = resources.getString(R.string.plastic_card_zip_hint),
            config = TextFieldConfig(
                inputType = InputType.TYPE_CLASS_NUMBER,
                maxLength = 5
            ),
            imeOptions = EditorInfo.IME_ACTION_DONE
        ).apply {
            setCellId("PLASTIC_PAYMENT_CARD_ZIP")
        }
}
