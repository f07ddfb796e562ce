/*
 * Builds the cell models for the card activation form: a header, three edit fields in the
 * DEFAULT_NUMBER layout for card number, expiration and CVV, and a trailing block with a
 * disclosure and a primary button. Each make method returns fresh models whose strings come from
 * Resources, and the caller supplies all click and editor callbacks, so the factory keeps no
 * per-screen state. Resources and SpanUtils are field-injected after construction, so calling a
 * make method before injection fails on the lateinit access.
 */
package com.velvomex.features.checking.cardactivation.ui.factory

import android.content.res.Resources
import android.text.InputFilter
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel as TextActionCellViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.HeaderLayout
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withHorizontalMargin
import com.velvomex.designcomponents.cellslegacy.holder.EditFieldViewHolderNew
import com.velvomex.designcomponents.cellslegacy.model.EditFieldViewModelNew
import com.velvomex.features.checking.cardactivation.R
import com.velvomex.features.checking.cardactivation.ui.util.DisclosureFactory
import com.velvomex.utils.CardNumberUtils
import com.velvomex.utils.ExpirationDateUtils
import com.velvomex.utils.functional.FormatterTextWatcher
import com.velvomex.utils.span.SpanUtils
import javax.inject.Inject
import com.velvomex.base.resources.R as BaseR

/**
 * disclosureFactory arrives through the constructor while the other two dependencies are
 * field-injected, so only disclosureFactory is usable inside the constructor.
 */
class ActivateCardCellFactory @Inject constructor(
    private val disclosureFactory: DisclosureFactory,
) {
    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var spanUtils: SpanUtils

    private fun createPrimaryButton(onClick: () -> Unit): ButtonViewModel = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.PRIMARY,
        buttonText = resources.getString(R.string.activate_card_cta),
        onClick = onClick,
    )

    /**
     * The text comes from disclosureFactory on every call, while the description is taken from the
     * shared base resources rather than this module's strings.
     */
    private fun createDisclosure(onClick: () -> Unit): TextActionCellViewModel = TextActionCellViewModel(
        layout = TextViewHolder.Layouts.BodySecondarySmall,
        text = disclosureFactory.makeDisclosureText(),
        description = resources.getString(BaseR.string.disclosure_description),
        textColor = TextViewHolder.TextColor.TEXT_PLACEHOLDER,
        maxLines = 2,
        onClick = onClick,
    )

    /**
     * Returns five cells in a fixed order: spacing, disclosure, spacing, button, spacing. All
     * three spacers share the SPACE_2X layout, and only the disclosure and the button are wrapped
     * with a horizontal margin.
     */
    fun makeActivationCells(onDisclosureClick: () -> Unit, onCtaClick: () -> Unit): List<RecyclerCell> {
        val layout = SpacingViewHolder.Layout.SPACE_2X
        return listOf(
            SpacingCellModel(layout),
            withHorizontalMargin(createDisclosure(onDisclosureClick)),
            SpacingCellModel(layout),
            withHorizontalMargin(createPrimaryButton(onCtaClick)),
            SpacingCellModel(layout),
        )
    }

    fun makeTitle(): HeaderCellModel = HeaderCellModel(
        HeaderLayout.Default,
        resources.getString(R.string.activate_card_title),
        null,
    )

    /**
     * The watcher gets a space separator and recomputes separator positions from the whole current
     * text on each change. LengthFilter(16) caps input at 16 characters, so a pasted 19-character
     * string keeps only its first 16.
     */
    fun makeCardNumber(): EditFieldViewModelNew = EditFieldViewModelNew(
        EditFieldViewHolderNew.Layout.DEFAULT_NUMBER,
        resources.getString(BaseR.string.card_number_hint),
        null,
        numberOfLines = 5,

        textWatchers = listOf(
            FormatterTextWatcher(
                " ",
                { editable -> CardNumberUtils.separatorPositions(editable.toString()) },
                spanUtils,
            ),
        ),
        inputFilters = arrayOf(InputFilter.LengthFilter(16)),
    )

    /**
     * Unlike the card number, this separator lambda ignores the editable, so the slash positions
     * are the same for any input. LengthFilter(4) rejects a fifth typed character.
     */
    fun makeCardExpiration(): EditFieldViewModelNew =
        EditFieldViewModelNew(
            EditFieldViewHolderNew.Layout.DEFAULT_NUMBER,
            resources.getString(R.string.card_expiration_hint),
            null,
            numberOfLines = 5,

            textWatchers = listOf(
                FormatterTextWatcher(
                    "/",
                    { ExpirationDateUtils.separatorPositions() },
                    spanUtils,
                ),
            ),
            inputFilters = arrayOf(InputFilter.LengthFilter(4)),
        )

    /**
     * Adapts the platform's three-argument editor callback to the caller's listener by forwarding
     * only actionId and returning its Boolean unchanged. The tooltip callback is passed straight
     * through, and input is capped at four characters.
     */
    fun makeCvvField(
        actionListener: (Int) -> Boolean,
        tooltipListener: () -> Unit,
    ): EditFieldViewModelNew {
        return EditFieldViewModelNew(
            EditFieldViewHolderNew.Layout.DEFAULT_NUMBER,
            resources.getString(R.string.card_cvv_hint),
            null,
            numberOfLines = 6,

            editorActionListener = { _, actionId, _ -> actionListener(actionId) },
            onTooltipTapped = tooltipListener,
            inputFilters = arrayOf(InputFilter.LengthFilter(4)),
        )
    }

    companion object
}
