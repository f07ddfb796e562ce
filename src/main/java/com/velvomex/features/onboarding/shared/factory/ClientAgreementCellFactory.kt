/*
 * Builds the recycler cells for a client agreement consent screen: a header, a collapsed accordion
 * of agreement rows, spacing and a divider, then up to two consent checkboxes whose labels come
 * from paragraphs with clickable links. Agreement rows and inline links are handled the same way.
 * A PDF target goes to the PdfModel listener, and any other target goes to the WebViewModel
 * listener. buildScreenCells is the only public method and calls every other helper. The factory
 * keeps no state between calls beyond its injected collaborators.
 */
package com.velvomex.features.onboarding.shared.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CheckBoxRowModel
import com.velvomex.designcomponents.cells.model.ContentToggleCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cellslegacy.holder.HeaderUnderlineViewHolder
import com.velvomex.designcomponents.cellslegacy.model.HeaderUnderlineViewModel
import com.velvomex.features.onboarding.shared.StringIds
import com.velvomex.features.onboarding.shared.model.Interpolation
import com.velvomex.features.onboarding.shared.model.Paragraph
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URL

class ClientAgreementCellFactory(
    private val resources: Resources,
    private val webViewModelFactory: ClientAgreementRouteFactory,
    private val pdfModelFactory: PdfModelFactory,
    private val disclosureTextFactory: DisclosureLinkFormatter,
    private val spanUtils: SpanTextFormatter
) {

    /**
     * Passes the first checkbox's new checked state to the screen listener unchanged.
     */
    private fun emitTermsCheckChanged(agreementCheckChanged: (Boolean) -> Unit, z1: Boolean) {
        agreementCheckChanged(z1)
    }

    /**
     * Passes the second checkbox's checked state to the same listener that emitTermsCheckChanged
     * uses.
     */
    private fun emitCoreTermsCheckChanged(agreementCheckChanged: (Boolean) -> Unit, z1: Boolean) {
        agreementCheckChanged(z1)
    }

    /**
     * sequence is the optional subtitle shown under the header text.
     */
    private fun createHeaderCell(header: CharSequence, sequence: CharSequence?): HeaderViewModel =
        HeaderViewModel(PartialBindingViewHolder.DefaultOption, header, sequence)

    /**
     * Builds one tappable row showing the agreement's title and description. function runs on tap
     * and already holds the PDF or web choice made by createAgreementItems.
     */
    private fun createAgreementCell(agreement: ClientAgreement, function: () -> Unit) =
        HeaderUnderlineViewModel(
            HeaderUnderlineViewHolder.Layouts.HEADER_CLIENT_AGREEMENT,
            agreement.title,
            agreement.description,
            function
        )

    private fun createAgreementAccordion(
        list: List<ClientAgreement>,
        function: (WebViewModel) -> Unit,
        accordionStateListener: (Boolean) -> Unit,
        termPdfClickListener: (PdfModel) -> Unit
    ): ContentToggleCellModel {
        // The child rows are built up front, so every agreement is in the model even while the
        // accordion is closed.
        val list1 = createAgreementItems(list, function, termPdfClickListener)
        val string = resources.getString(StringIds.stringTitle)
        // contentVisible = false makes the accordion start collapsed. accordionStateListener hears
        // each open or close.
        return ContentToggleCellModel(
            text = string,
            cellModels = list1,
            contentVisible = false,
            onToggle = accordionStateListener
        )
    }

    /**
     * Each agreement yields two cells, a 1x spacer and then its row, and flatten joins them in
     * input order. Three agreements give six cells, and an empty list gives an empty accordion.
     */
    private fun createAgreementItems(
        list: List<ClientAgreement>,
        function: (WebViewModel) -> Unit,
        function1: (PdfModel) -> Unit
    ): List<Cell<*>> =
        list.map {
            // The agreement's link decides the tap target. A PDF link opens a PdfModel from
            // pdfModelFactory, and any other link opens a WebViewModel from webViewModelFactory.
            if (disclosureTextFactory.isPdfLink(it.link)) {
                listOf(
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    createAgreementCell(it) { onTermPdfClicked(function1, it) }
                )
            } else {
                listOf(
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    createAgreementCell(it) { onAgreementClicked(function, it) }
                )
            }
        }.flatten()

    private fun onTermPdfClicked(
        listener: (PdfModel) -> Unit,
        agreement: ClientAgreement
    ) {
        // The PdfModel is created on each tap, not when the cell is built.
        listener(pdfModelFactory.toPdfModel(agreement))
    }

    private fun onAgreementClicked(
        listener: (WebViewModel) -> Unit,
        agreement: ClientAgreement
    ) {
        // The route model is likewise created from the agreement on each tap.
        listener(webViewModelFactory.toRouterModel(agreement))
    }

    // Replaces each {{key}} placeholder that has a URL with its text and makes that text clickable.
    private fun buildDisclosureText(
        paragraph: Paragraph,
        function: (WebViewModel) -> Unit,
        function1: (PdfModel) -> Unit
    ): CharSequence {
        // text is reassigned once for each interpolation that has a URL, so each replacement works
        // on the result of the previous ones. String.replace swaps every occurrence of the
        // placeholder.
        var text = paragraph.text
        val list = mutableListOf<Pair<String, () -> Unit>>()
        // Interpolations without a URL are skipped, so their {{key}} placeholder stays in the text
        // with no click target. Example: "Accept {{t}}" with key t, text "Terms" and a web URL
        // becomes "Accept Terms" with the pair ("Terms", open web view).
        paragraph.interpolations.forEach { interpolation ->
            interpolation.url?.let { url ->
                text = text.replace("{{${interpolation.key}}}", interpolation.text)
                // Each handler captures its own interpolation's url, so the PDF or web choice is
                // made per link, not per paragraph.
                val pair = if (disclosureTextFactory.isPdfLink(url)) {
                    interpolation.text to { onInterpolationTermsClicked(function1, interpolation, url) }
                } else {
                    interpolation.text to { onInterpolationAgreementClicked(function, url, interpolation) }
                }
                list.add(pair)
            }
        }
        // The collected (display text, action) pairs go with the finished text to
        // makeClickableMatches.
        return spanUtils.makeClickableMatches(text, list)
    }

    private fun onInterpolationAgreementClicked(
        listener: (WebViewModel) -> Unit,
        url: URL,
        interpolation: Interpolation
    ) {
        // The link's display text travels with the URL into the web view model.
        listener(WebViewModel(url, interpolation.text))
    }

    private fun onInterpolationTermsClicked(
        listener: (PdfModel) -> Unit,
        interpolation: Interpolation,
        url: URL
    ) {
        val text = interpolation.text
        // toURI runs at tap time and throws URISyntaxException if the URL is not a valid URI.
        val uri = url.toURI()
        listener(PdfModel(text, uri))
    }

    private fun createCheckboxCell(z1: Boolean, sequence: CharSequence?, function: (Boolean) -> Unit): CheckBoxRowModel? {
        // A null or empty label produces no checkbox. listOfNotNull in buildScreenCells then drops
        // it from the screen.
        if (sequence != null && sequence.length != 0) {
            val z2 = CheckBoxRowModel(
                headerText = sequence,
                showDivider = true,
                isChecked = z1,
                onChecked = function
            )
            // This is a default id. Both callers in buildScreenCells overwrite it with their own
            // tag through apply.
            z2.itemId = "SetScheduleNextTransferDate"
            return z2
        }
        return null
    }

    fun buildScreenCells(
        header: CharSequence,
        sequence: CharSequence?,
        agreements: List<ClientAgreement>,
        disclosureStatement: Paragraph,
        paragraph: Paragraph?,
        accordionStateListener: (Boolean) -> Unit,
        agreementClickListener: (WebViewModel) -> Unit,
        termsClickListener: (PdfModel) -> Unit,
        agreementCheckChanged: (Boolean) -> Unit
    ): List<Cell<*>> {
        // disclosureStatement is required and always labels the first checkbox. paragraph is
        // optional and labels the second, so a null paragraph leaves sequence2 null and removes
        // that checkbox.
        val sequence1 = buildDisclosureText(disclosureStatement, agreementClickListener, termsClickListener)
        val sequence2 = paragraph?.let { buildDisclosureText(it, agreementClickListener, termsClickListener) }

        // The order of this list is the on-screen order. Both checkboxes start checked and report
        // changes to agreementCheckChanged.
        return listOfNotNull(
            createHeaderCell(header, sequence),
            createAgreementAccordion(agreements, agreementClickListener, accordionStateListener, termsClickListener),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
            DividerCellModel(DividerViewHolder.ThemedLayouts.Inset),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            createCheckboxCell(true, sequence1) { emitTermsCheckChanged(agreementCheckChanged, it) }?.apply { itemId = "contacts_stash_terms_checkbox_cell_tag" },
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            createCheckboxCell(true, sequence2) { emitCoreTermsCheckChanged(agreementCheckChanged, it) }?.apply { itemId = "contacts_stash_terms_checkbox_core_cell_tag" }
        )
    }

    companion object
}
