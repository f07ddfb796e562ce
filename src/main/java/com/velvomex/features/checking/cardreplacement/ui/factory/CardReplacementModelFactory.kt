package com.velvomex.features.checking.cardreplacement.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.checking.cardreplacement.CardReplacementStringIds
import com.velvomex.features.checking.cardreplacement.ui.mvp.model.CardReplacementFooterCellListModel
import com.velvomex.features.checking.cardreplacement.ui.viewholder.ReplacementReasonViewHolder
import com.velvomex.features.checking.cardreplacement.ui.viewmodel.ReplacementReasonItem
import com.velvomex.features.checking.integration.model.PaymentInstrumentReplacementReason
import com.velvomex.features.checking.shared.util.AccountTextFormatter
import com.velvomex.internal.models.CheckingAccount

/**
 * Every lateinit property below must be assigned before any builder runs. Reading an unassigned
 * one throws UninitializedPropertyAccessException.
 */
class CardReplacementModelFactory {

    /**
     * formatUtils formats the address for both the address cell and the address header, so the two
     * always render it the same way.
     */
    lateinit var resources: Resources
    lateinit var disclosureFactory: DisclosureFactory
    lateinit var cellFactory: ListViewTwoModelFactory
    lateinit var formatUtils: AccountTextFormatter

    /**
     * Maps a list of [PaymentInstrumentReplacementReason] enums to [ReplacementReasonItem]
     * view models for representation in a [androidx.recyclerview.widget.RecyclerView]
     *
     * @property reasons The list of available replacement reasons
     * @property listener Callback function for clicked items
     * @return The mapped list of item models
     */
    fun mapReasonViewModels(
        reasons: List<PaymentInstrumentReplacementReason>,
        listener: (ReplacementReasonItem) -> Unit,
    ): List<ReplacementReasonItem> = reasons.sortedWith(ReasonComparator()).map { reason ->
        buildReasonViewModel(reason, listener)
    }

    /**
     * Builds a ready to use [ListViewTwoViewModel] representing the address section
     * of the confirm address screen
     *
     * @property address A container of address fields
     * @property addressClickListener The listener for interactions with item
     * @return The built view model
     */
    fun buildAddressCell(
        address: CheckingAccount.CheckingAccountAddressFields,
        addressClickListener: () -> Unit,
    ): ListViewTwoViewModel = cellFactory.createListViewTwoWithSecondaryCta(
        header = resources.getString(CardReplacementStringIds.address_cell_title),
        description = formatUtils.formatAddress(address),
        ctaText = resources.getString(StringResources2.address_cell_cta),
        ctaListener = addressClickListener,
    )

    /**
     * Builds a ready to use view models representing the alternate [PaymentInstrumentReplacementReason]
     * selection screen footer counterpart
     *
     * @property onDisclosureClick The listener for interactions with the disclosure
     * @property onCtaClick The listener for interactions with the primary button
     * @property enabled Flag to determine the enable state of the primary button
     * @return The model for all cells in the footer section
     */
    fun buildAlternateSection(
        enabled: Boolean,
        onDisclosureClick: () -> Unit,
        onCtaClick: () -> Unit,
    ): CardReplacementFooterCellListModel = buildSection(
        disclosureFactory.getDisclosureTitle(),
        resources.getString(CardReplacementStringIds.alternate_section_cta),
        enabled,
        onDisclosureClick,
        onCtaClick,
    )

    /**
     * Builds a ready to use view models representing the [PaymentInstrumentReplacementReason]
     * selection screen footer counterpart
     *
     * @property onDisclosureClick The listener for interactions with the disclosure
     * @property onCtaClick The listener for interactions with the primary button
     * @property enabled Flag to determine the enable state of the primary button
     * @return The model for all cells in the footer section
     */
    fun buildDefaultSection(
        onDisclosureClick: () -> Unit,
        onCtaClick: () -> Unit,
        enabled: Boolean = true,
    ): CardReplacementFooterCellListModel = buildSection(
        disclosureFactory.getDisclosureSubtitle(),
        resources.getString(CardReplacementStringIds.default_section_cta),
        enabled,
        onDisclosureClick,
        onCtaClick,
    )

    /**
     * Builds a ready to use [HeaderViewModel] representing the top portion of the
     * [PaymentInstrumentReplacementReason] selection screen
     *
     * @return The built view model
     */
    fun buildHeaderCell(): HeaderViewModel = HeaderViewModel(
        layouts = PartialBindingViewHolder.DefaultOption,
        header = resources.getString(CardReplacementStringIds.reason_header_title),
        message = resources.getString(CardReplacementStringIds.reason_header_message),
    )

    /**
     * Builds a ready to use [HeaderViewModel] representing the top portion of the
     * confirm address screen
     *
     * @return The built view model
     */
    fun buildAddressHeaderCell(
        address: CheckingAccount.CheckingAccountAddressFields,
    ): HeaderViewModel = HeaderViewModel(
        layouts = PartialBindingViewHolder.DefaultOption,
        header = resources.getString(CardReplacementStringIds.address_header_title),
        message = resources.getString(
            CardReplacementStringIds.address_header_message,
            formatUtils.formatAddress(address),
        ),
    )

    /**
     * Builds a [ReplacementReasonItem] representing a single
     * [PaymentInstrumentReplacementReason]. The item takes a listener for user interactions, as well.
     *
     * @return The built view model
     */
    private fun buildReasonViewModel(
        reason: PaymentInstrumentReplacementReason,
        listener: (ReplacementReasonItem) -> Unit,
    ) = ReplacementReasonItem(
        layout = ReplacementReasonViewHolder.Layout.DEFAULT,
        reason = reason,
        header = resources.getString(
            when (reason) {
                // This when has no else branch, so adding a PaymentInstrumentReplacementReason
                // constant stops compiling here until it gets a title string. Every item starts
                // unselected.
                PaymentInstrumentReplacementReason.LOST -> CardReplacementStringIds.reason_lost
                PaymentInstrumentReplacementReason.STOLEN -> CardReplacementStringIds.reason_stolen
                PaymentInstrumentReplacementReason.NEVER_RECEIVED -> CardReplacementStringIds.reason_never_received
                PaymentInstrumentReplacementReason.DAMAGED -> CardReplacementStringIds.reason_damaged
            },
        ),
        checked = false,
        listener = listener,
    )

    /**
     * Builds the footer section of the card replacement flow
     *
     * @property title the title for the secondary text
     * @property ctaText the string for the primary CTA button
     * @property enabled The status of the primary button click state
     * @property onDisclosureClick The listener for interactions with the secondary text
     * @property onCtaClick The listener for interactions with the primary button
     * @return The model for ready to display components
     */
    private fun buildSection(
        title: CharSequence,
        ctaText: CharSequence,
        enabled: Boolean,
        onDisclosureClick: () -> Unit,
        onCtaClick: () -> Unit,
    ): CardReplacementFooterCellListModel {
        // Built once and used twice: inside the cell list, wrapped with bottom spacing, and as the
        // separate primaryButton field of the returned model.
        val primaryButton = buildPrimaryButton(
            enabled = enabled,
            text = ctaText,
            onClick = onCtaClick,
        )
        // Cell order is fixed: 2x space, disclosure text, 2x space, primary button, 2x space. The
        // text and the button each also carry their own bottom spacing.
        return CardReplacementFooterCellListModel(
            footerCells = listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                buildSecondaryText(
                    text = title,
                    onClick = onDisclosureClick,
                ).withBottomSpacing(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                primaryButton.withBottomSpacing(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            ),
            ctaModel = primaryButton,
        )
    }

    /**
     * The enabled flag is passed through untouched. The default footer passes true unless the
     * caller overrides it.
     */
    private fun buildPrimaryButton(
        enabled: Boolean,
        text: CharSequence,
        onClick: () -> Unit,
    ): ButtonViewModel = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.PRIMARY,
        text = text,
        enabled = enabled,
        listener = onClick,
    )

    /**
     * Disclosure text is capped at two lines and always paired with the shared disclosure CTA
     * string.
     */
    private fun buildSecondaryText(
        text: CharSequence,
        onClick: () -> Unit,
    ): TextViewModel = TextViewModel(
        layout = TextViewHolder.Layouts.BodySecondarySmall,
        text = text,
        ctaText = resources.getString(StringResources2.disclosure_cta),
        textColor = TextViewHolder.TextColor.TEXT_PLACEHOLDER,
        colorRes = 2,
        listener = onClick,
    )

    /**
     * Fixes the display order LOST, STOLEN, DAMAGED, NEVER_RECEIVED, whatever order the reasons
     * arrive in. Example: [NEVER_RECEIVED, DAMAGED, LOST] sorts to [LOST, DAMAGED,
     * NEVER_RECEIVED]. sortedWith is stable and returns a new list, so an empty input gives an
     * empty list and duplicates keep their relative order.
     */
    private class ReasonComparator : Comparator<PaymentInstrumentReplacementReason> {
        override fun compare(
            a: PaymentInstrumentReplacementReason,
            b: PaymentInstrumentReplacementReason,
        ): Int {
            // The ranks must match in both when blocks, or the comparison becomes inconsistent and
            // the sort order unpredictable. Neither block has an else, so a new constant must be
            // ranked in both before this compiles.
            val aValue = when (a) {
                PaymentInstrumentReplacementReason.LOST -> 0
                PaymentInstrumentReplacementReason.STOLEN -> 1
                PaymentInstrumentReplacementReason.DAMAGED -> 2
                PaymentInstrumentReplacementReason.NEVER_RECEIVED -> 3
            }
            val bValue = when (b) {
                PaymentInstrumentReplacementReason.LOST -> 0
                PaymentInstrumentReplacementReason.STOLEN -> 1
                PaymentInstrumentReplacementReason.DAMAGED -> 2
                PaymentInstrumentReplacementReason.NEVER_RECEIVED -> 3
            }
            // compareTo on the small ranks 0..3 gives negative, zero or positive without the
            // overflow risk of subtracting.
            return aValue.compareTo(bValue)
        }
    }

    private companion object
}
