package com.velvomex.features.checking.directdeposit.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.checking.directdeposit.DirectDepositStringIds
import com.velvomex.features.checking.directdeposit.util.PayrollStringProvider
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Inject

/**
 * Factory class for creating disclosure-related UI components.
 * This class is responsible for creating text elements that display
 * legal information and clickable links.
 *
 * @param resources [Android Resources] used for accessing string resources.
 * @param spanUtils Text span formatter for creating styled and clickable text.
 * @param disclosureFactory Factory for creating disclosure-related content.
 */

class DisclosureCellFactory @Inject constructor(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val disclosureFactory: PayrollStringProvider,
) {

    private companion object

    /**
     * Creates a [TextViewModel2] containing clickable text for Privacy Policy and Terms of Use.
     *
     * @param onPrivacyPolicyLinkClick Optional callback invoked when the Privacy Policy link is clicked.
     * @param onTermsOfUseLinkClick Optional callback invoked when the Terms of Use link is clicked.
     *
     * @return [TextViewModel2] A configured text view model with clickable spans for the legal links.
     */
    private fun createLinksText(onPrivacyPolicyLinkClick: (() -> Unit)?, onTermsOfUseLinkClick: (() -> Unit)?): TextViewModel2 {
        // Each phrase string is paired with its own callback: the Privacy Policy phrase comes
        // first and the Terms of Use phrase second. Swapping either resource id changes which
        // callback that phrase triggers. The callbacks are nullable here, although
        // createDisclosureCells always passes non-null ones.
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = spanUtils.makeClickableMatches(
                text = resources.getString(DirectDepositStringIds.titleText),
                clickableSubTexts = listOf(
                    resources.getString(DirectDepositStringIds.subtitleText) to { onPrivacyPolicyLinkClick?.invoke() },
                    resources.getString(DirectDepositStringIds.cancelButtonLabel) to { onTermsOfUseLinkClick?.invoke() },
                ),
            ),
            textColor = TextViewHolder.TextColor.TEXT_PLACEHOLDER,
        )
    }

    /**
     * Creates a disclosure text cell, limited to two lines, with a link to more details.
     *
     * @param onDisclosureMoreClick Callback to be invoked when the link text is clicked.
     * @return [TextViewModel] representing the disclosure cell.
     */
    private fun createDisclosureMoreLink(onDisclosureMoreClick: (() -> Unit)?): TextViewModel {
        // The summary is cut to two lines, and the "more" link text calls onDisclosureMoreClick.
        // This uses TextViewModel rather than TextViewModel2 because it needs linkText, maxLines
        // and onLinkClick.
        return TextViewModel(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = disclosureFactory.accessibleSummary,
            ctaText = resources.getString(StringResources2.moreLinkText),
            textColor = TextViewHolder.TextColor.TEXT_PLACEHOLDER,
            colorRes = 2,
            listener = { onDisclosureMoreClick?.invoke() },
        )
    }

    /**
     * Creates a [List] of disclosure cells including:
     * The legal links text.
     * A spacing cell for visual separation.
     * An additional information link.
     *
     * @param onPrivacyPolicyLinkClick Callback invoked when the Privacy Policy link is clicked.
     * @param onTermsOfUseLinkClick Callback invoked when the Terms of Use link is clicked.
     * @param onDisclosureMoreClick Callback to be invoked when the disclosure link text is clicked.
     *
     * @return [List] of [Cell] representing the complete disclosure section.
     */
    fun createDisclosureCells(
        onPrivacyPolicyLinkClick: () -> Unit,
        onTermsOfUseLinkClick: () -> Unit,
        onDisclosureMoreClick: () -> Unit,
    ): List<Cell<*>> = listOf(
        createLinksText(onPrivacyPolicyLinkClick, onTermsOfUseLinkClick),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        createDisclosureMoreLink(onDisclosureMoreClick),
    )
}
