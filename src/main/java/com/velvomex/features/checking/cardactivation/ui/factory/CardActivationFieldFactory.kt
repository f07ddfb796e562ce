/*
 * Builds the form cells for card activation: card number, expiration and security code edit
 * fields, a header, and a disclosure block with its button. The lateinit spanUtils and resources
 * must be assigned before any builder runs, or Kotlin throws UninitializedPropertyAccessException
 * on first access. Each number field caps its input with an InputFilter.LengthFilter. The card
 * number and expiration fields also attach a SpanTextWatcher that gets its separator positions
 * from one of the private parse functions. Click and action lambdas from the caller are stored in
 * the models and run only on user interaction.
 */
package com.velvomex.features.checking.cardactivation.ui.factory

import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.base.resources.BaseStringResources
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.designcomponents.cellslegacy.holder.EditFieldViewHolderNew
import com.velvomex.designcomponents.cellslegacy.model.EditFieldViewModelNew
import com.velvomex.features.checking.cardactivation.CardActivationStringIds
import com.velvomex.features.checking.cardactivation.ui.util.CardActivationStringProvider
import com.velvomex.utils.CreditCardValidator
import com.velvomex.utils.DefaultSizes
import com.velvomex.utils.functional.SpanTextWatcher
import com.velvomex.utils.span.SpanTextFormatter

/**
 * Factory that creates the form fields for the Card Activation flow.
 *
 * @param disclosureFactory [CardActivationStringProvider]
 */
class CardActivationFieldFactory(
    private val disclosureFactory: CardActivationStringProvider,
) {

    companion object {}

    lateinit var spanUtils: SpanTextFormatter

    lateinit var resources: Resources

    /**
     * Builds the EditText with the "Card number" ["EditFieldViewModelNew"] style.
     *
     * @return [EditFieldViewModelNew]
     */
    fun buildCardNumberField(): EditFieldViewModelNew {
        // Allows up to 16 characters. The positions of the space separator come from
        // parseTrimmedDigits, which asks CreditCardValidator for gap positions based on the
        // current text.
        return EditFieldViewModelNew(
            layout = EditFieldViewHolderNew.Layout.DEFAULT_NUMBER,
            hint = resources.getString(BaseStringResources.cardNumberHint),
            initialValue = null,
            textWatchers = listOf(
                SpanTextWatcher(
                    separator = " ",
                    spanIndicesProvider = ::parseTrimmedDigits,
                    spanUtils = spanUtils,
                ),
            ),
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16)),
        )
    }

    /**
     * Builds the EditText with the "MM/YY" ["EditFieldViewModelNew"] style.
     *
     * @return [EditFieldViewModelNew]
     */
    fun buildExpirationField(): EditFieldViewModelNew {
        // Four characters hold MMYY. The positions of the "/" separator come from
        // parseNumberDigits, which returns the same DefaultSizes array whatever was typed.
        return EditFieldViewModelNew(
            layout = EditFieldViewHolderNew.Layout.DEFAULT_NUMBER,
            hint = resources.getString(CardActivationStringIds.expirationDateHint),
            initialValue = null,
            textWatchers = listOf(
                SpanTextWatcher(
                    separator = "/",
                    spanIndicesProvider = ::parseNumberDigits,
                    spanUtils = spanUtils,
                ),
            ),
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4)),
        )
    }

    /**
     * Builds the EditText with the "Security code" ["EditFieldViewModelNew"] style.
     *
     * @param actionListener (Int) -> Boolean
     * @param tooltipListener () -> Unit
     *
     * @return [EditFieldViewModelNew]
     */
    fun buildSecurityCodeField(
        actionListener: (Int) -> Boolean,
        tooltipListener: () -> Unit,
    ): EditFieldViewModelNew {
        // Allows up to four characters. The editor action lambda discards the view and the key
        // event and passes only the action id, such as an EditorInfo IME action, to
        // actionListener, whose Boolean becomes the handled result.
        return EditFieldViewModelNew(
            layout = EditFieldViewHolderNew.Layout.DEFAULT_NUMBER,
            hint = resources.getString(CardActivationStringIds.securityCodeHint),
            initialValue = null,
            filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    4,
                ),
            ),
            editorActionListener = { _, action, _ ->
                actionListener(action)
            },
        )
    }

    private fun buildCtaButton(onClick: () -> Unit): ButtonViewModel {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(CardActivationStringIds.disclosureSectionCta),
            listener = onClick,
        )
    }

    private fun buildDisclosureCell(onClick: () -> Unit): TextViewModel {
        // The body text comes from disclosureFactory while the link label comes from resources,
        // and onClick is passed as the cell's listener.
        return TextViewModel(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = disclosureFactory.getText(),
            ctaText = resources.getString(BaseStringResources.disclosureDescription),
            textColor = TextViewHolder.TextColor.TEXT_PLACEHOLDER,
            colorRes = 2,
            listener = onClick,
        )
    }

    /**
     * Five cells in order: spacing, disclosure text, spacing, call-to-action button, spacing. The
     * two content cells are wrapped with withSpacing.
     */
    fun buildDisclosureSection(
        onDisclosureClick: () -> Unit,
        onCtaClick: () -> Unit,
    ) = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        buildDisclosureCell(onDisclosureClick).withSpacing(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        buildCtaButton(onCtaClick).withSpacing(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
    )

    fun buildHeaderCell(): HeaderViewModel {
        // A header with a title only, with the message left null.
        return HeaderViewModel(
            layouts = PartialBindingViewHolder.DefaultOption,
            header = resources.getString(CardActivationStringIds.headerTitle),
            message = null,
        )
    }

    /**
     * Ignores the text, so the expiration separator positions never change as the user types.
     */
    private fun parseNumberDigits(editable: Editable): IntArray {
        return DefaultSizes.instance.sizes
    }

    /**
     * Recomputes the gap positions from the whole current text each time the watcher asks.
     */
    private fun parseTrimmedDigits(editable: Editable): IntArray {
        return CreditCardValidator.getGapPositions(
            editable.toString(),
        )
    }

}
