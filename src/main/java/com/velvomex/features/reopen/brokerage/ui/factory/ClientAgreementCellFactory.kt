/*
 * Builds the recycler cells for the client agreement step of the re-open flow: a bold title, a
 * collapsed toggle section with one clickable header per agreement, a divider, and a pre-checked
 * terms checkbox. buildAgreementsContent is the entry point. It calls titleCell,
 * buildAgreementsSection (whose rows come from buildAgreementRows) and termsCheckboxCell in a
 * fixed order. Each row's click is bound when the cells are built, either to a PDF model or to a
 * router model, and the result reaches the caller's listener typed as Any.
 */
package com.velvomex.features.reopen.brokerage.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CheckBoxRowModel
import com.velvomex.designcomponents.cells.model.ContentToggleCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withTextPadding
import com.velvomex.designcomponents.cellslegacy.holder.HeaderUnderlineViewHolder
import com.velvomex.designcomponents.cellslegacy.model.HeaderUnderlineViewModel
import com.velvomex.features.onboarding.shared.factory.ClientAgreementRouteFactory
import com.velvomex.features.onboarding.shared.factory.DisclosureLinkFormatter
import com.velvomex.features.onboarding.shared.factory.PdfModelFactory
import com.velvomex.features.reopen.shared.ReopenStrings

/**
 * Factory that builds the client agreement cells: a title, an expandable section
 * with one row per agreement, and the terms checkbox.
 */
class ClientAgreementCellFactory(
    private val resources: Resources,
    private val webViewModelFactory: ClientAgreementRouteFactory,
    private val pdfModelFactory: PdfModelFactory,
    private val disclosureTextFactory: DisclosureLinkFormatter,
) {
    /**
     * Wraps the agreement rows in a toggle cell titled with the re-open subheadline string; it
     * starts collapsed and reports each expand or collapse to accordionStateListener.
     */
    private fun buildAgreementsSection(
        agreements: List<ClientAgreement>,
        agreementClickListener: (Any) -> Unit,
        accordionStateListener: (Boolean) -> Unit,
        termPdfClickListener: (Any) -> Unit,
    ): Cell<*> {
        val agreementRows = buildAgreementRows(agreements, agreementClickListener,termPdfClickListener)

        return ContentToggleCellModel(
            title = resources.getString(ReopenStrings.reopenSubheadline),
            children = agreementRows,
            isExpanded = false,
            toggleListener = accordionStateListener,
        )
    }

    /**
     * Each agreement becomes two cells, a 1x spacer then its header, so three agreements flatten
     * into six cells and an empty list yields no rows. The PDF-link check runs here, so the click
     * path is fixed when the cells are built, not when a row is tapped.
     */
    private fun buildAgreementRows(
        agreements: List<ClientAgreement>,
        agreementClickListener: (Any) -> Unit,
        termPdfClickListener: (Any) -> Unit
    ): List<Cell<*>> =
        agreements.map { agreement ->
            if (disclosureTextFactory.isPdfLink(agreement.link))
                listOf(
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    agreementHeaderCell(agreement) {
                        agreement.invokeTermPdfClick(termPdfClickListener)
                    },
                )
            else listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                agreementHeaderCell(agreement) {
                    agreement.invokeAgreementClick(agreementClickListener)
                })

        }.flatten()

    /**
     * Converts this agreement to a PDF model before calling the listener; since the listener takes
     * Any, the receiver must check which model type it got.
     */
    private fun ClientAgreement.invokeTermPdfClick(
        listener: (Any) -> Unit
    ) {
        listener(
            pdfModelFactory.toPdfModel(
                clientAgreementViewModel = this
            )
        )
    }

    /**
     * The non-PDF path: the route factory turns the agreement into a router model for the
     * listener.
     */
    private fun ClientAgreement.invokeAgreementClick(
        listener: (Any) -> Unit
    ) {
        listener(
            webViewModelFactory.toRouterModel(
                clientAgreementVM = this
            )
        )
    }

    /**
     * Maps the agreement's title and description onto the header text and subtext of the
     * client-agreement header layout.
     */
    fun agreementHeaderCell(
        agreementViewModel: ClientAgreement,
        listener: () -> Unit,
    ): HeaderUnderlineViewModel = HeaderUnderlineViewModel(
        layout = HeaderUnderlineViewHolder.Layouts.HEADER_CLIENT_AGREEMENT,
        headerText = agreementViewModel.title,
        subText = agreementViewModel.description,
        clickListener = listener,
    )

    /**
     * Returns nine cells in display order, with the spacers included in the list, so adding a cell
     * also means choosing the spacing around it. The checkbox is created checked, and its changes
     * go to agreementCheckListener.
     */
    fun buildAgreementsContent(
        agreements: List<ClientAgreement>,
        accordionStateListener: (Boolean) -> Unit,
        agreementClickListener: (Any) -> Unit,
        agreementCheckListener: (Boolean) -> Unit,
        termPdfClickListener: (Any) -> Unit,
        stashTermsStatement: CharSequence,
    ): List<Cell<*>> = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        titleCell(),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        buildAgreementsSection(
            agreements = agreements,
            agreementClickListener = agreementClickListener,
            accordionStateListener = accordionStateListener,
            termPdfClickListener = termPdfClickListener,
        ),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        DividerCellModel(DividerViewHolder.ThemedLayouts.Inset),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        termsCheckboxCell(
            checked = true,
            stashTermsStatement = stashTermsStatement,
            onCheckChanged = agreementCheckListener,
        ),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
    )

    /**
     * The row is built enabled whatever the input; only its text and checked state vary per call.
     */
    fun termsCheckboxCell(
        checked: Boolean,
        stashTermsStatement: CharSequence,
        onCheckChanged: (Boolean) -> Unit,
    ) = CheckBoxRowModel(
        checkBoxText = stashTermsStatement,
        enabled = true,
        checked = checked,
        checkChangeListener = onCheckChanged,
    )

    /**
     * Uses the re-open-later string in bold, medium title layout, with text padding applied.
     */
    fun titleCell(): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.TitleMedium,
        text = resources.getString(ReopenStrings.reopenLater),
        style = TextViewHolder.TextStyle.BOLD,
    ).withTextPadding()
}
