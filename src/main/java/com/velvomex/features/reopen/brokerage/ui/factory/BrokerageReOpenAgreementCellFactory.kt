/*
 * Builds the ordered list of recycler cells for the brokerage re-open agreement screen: spacing, a
 * bold title, a collapsed accordion of client agreements, a divider and a disclosure checkbox.
 * makeSections is the entry point and calls the accordion builder. That builder turns each
 * agreement into a header cell. Each header's click routes to either the PDF callback or the link
 * callback, depending on disclosureTextFactory.isPdf. Callers supply every listener, and the
 * factory holds no state beyond its injected dependencies and Resources.
 */
package com.velvomex.features.reopen.brokerage.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout
import com.velvomex.designcomponents.cells.model.AccordionViewModel
import com.velvomex.designcomponents.cells.model.CheckBoxTextViewModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toRecyclerCell
import com.velvomex.designcomponents.cellslegacy.holder.HeaderUnderlineViewHolder.Layouts
import com.velvomex.designcomponents.cellslegacy.model.HeaderUnderlineViewModel
import com.velvomex.features.onboarding.shared.factory.DisclosureTextFactory
import com.velvomex.features.onboarding.shared.factory.PdfModelFactory
import com.velvomex.features.onboarding.shared.factory.ClientAgreementRouteFactory as WebViewModelFactory
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.features.reopen.shared.ReopenStrings
import com.velvomex.router.model.ClickableLink

internal class BrokerageReOpenAgreementCellFactory(
    private val resources: Resources,
    private val webViewModelFactory: WebViewModelFactory,
    private val pdfModelFactory: PdfModelFactory,
    private val disclosureTextFactory: DisclosureTextFactory,
) {

    /**
     * Returns exactly nine cells in a fixed visual order, as a mutable list so callers can add or
     * change entries; the disclosure checkbox is created already checked.
     */
    fun makeSections(
        agreements: List<ClientAgreement>,
        accordionStateListener: (Boolean) -> Unit,
        agreementClickListener: (ClickableLink) -> Unit,
        agreementCheckListener: (Boolean) -> Unit,
        termPdfClickListener: (PdfModel) -> Unit,
        stashTermsStatement: CharSequence,
    ) = mutableListOf<RecyclerCell>(
        SpacingCellModel(Layout.SPACE_3X),
        makeTitleCell(),
        SpacingCellModel(Layout.SPACE_3X),
        makeAccordionSection(agreements, agreementClickListener, accordionStateListener, termPdfClickListener),
        SpacingCellModel(Layout.SPACE_2X),
        DividerCellModel(DividerViewHolder.ThemedLayouts.Inset),
        SpacingCellModel(Layout.SPACE_3X),
        makeDisclosureCheckBox(true, stashTermsStatement, agreementCheckListener),
        SpacingCellModel(Layout.SPACE_4X),
    )

    /**
     * The accordion starts collapsed, and accordionStateListener is told about each expand or
     * collapse; its agreement cells are built up front, when the section is made.
     */
    private fun makeAccordionSection(
        agreements: List<ClientAgreement>,
        onWebAgreementLinkClickListener: (ClickableLink) -> Unit,
        accordionStateListener: (Boolean) -> Unit,
        onPdfAgreementLinkClickListener: (PdfModel) -> Unit,
    ) = AccordionViewModel(
        title = resources.getString(ReopenStrings.AGREEMENTS_ACCORDION_TITLE),
        cells = makeAllAgreementSections(agreements, onWebAgreementLinkClickListener, onPdfAgreementLinkClickListener),
        isExpanded = false,
        handleExpandCollapse = accordionStateListener
    )

    // PDF agreements open through the PDF listener, all others as web links.
    private fun makeAllAgreementSections(
        agreements: List<ClientAgreement>,
        agreementClickListener: (ClickableLink) -> Unit,
        termPdfClickListener: (PdfModel) -> Unit
    ) = agreements.map { agreementViewModel ->
        when {
            // Every agreement yields two cells, a spacer then its header, so three agreements
            // flatten to six cells and an empty list gives an empty accordion; the PdfModel or
            // ClickableLink is only built inside the click lambda, when the header is tapped.
            disclosureTextFactory.isPdf(agreementViewModel.link) -> listOf(
                SpacingCellModel(Layout.SPACE_1X),
                createAgreementHeaderCell(
                    agreementViewModel = agreementViewModel,
                    listener = { termPdfClickListener(pdfModelFactory(agreementViewModel)) }
                )
            )
            else -> listOf(
                SpacingCellModel(Layout.SPACE_1X),
                createAgreementHeaderCell(
                    agreementViewModel = agreementViewModel,
                    listener = { agreementClickListener(webViewModelFactory(agreementViewModel)) }
                )
            )
        }
    }.flatten()

    /**
     * Maps the agreement's title and description onto the header's title and subtitle, using the
     * client-agreement header layout.
     */
    fun createAgreementHeaderCell(
        agreementViewModel: ClientAgreement,
        listener: () -> Unit
    ) = HeaderUnderlineViewModel(
        layout = Layouts.HEADER_CLIENT_AGREEMENT,
        title = agreementViewModel.title,
        subTitle = agreementViewModel.description,
        listener = listener
    )

    /**
     * The checkbox is always enabled; only its starting checked state, text and change callback
     * vary.
     */
    fun makeDisclosureCheckBox(
        isChecked: Boolean,
        stashTermsStatement: CharSequence,
        onCheckChanged: (Boolean) -> Unit,
    ) = CheckBoxTextViewModel(
        description = stashTermsStatement,
        isEnabled = true,
        isChecked = isChecked,
        onCheckChanged = onCheckChanged
    )

    /**
     * Wrapped with toRecyclerCell because TextViewModel is not placed in the cell list directly,
     * unlike the other models here.
     */
    fun makeTitleCell() = TextViewModel(
        layout = TextViewHolder.Layouts.TitleMedium,
        text = resources.getString(ReopenStrings.TITLE),
        textStyle = TextViewHolder.TextStyle.BOLD
    ).toRecyclerCell()
}
