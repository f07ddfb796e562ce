/*
 * Builds the recycler cells for the contacts agreement screen in this order: spacing, a fixed
 * title header, a collapsed accordion of agreement rows, a divider, two consent checkboxes and
 * closing disclosure text. Agreement rows send taps to a PDF listener or a web listener, depending
 * on whether their link is a PDF. The bank checkbox label carries links that open web views.
 * buildScreenCells is the single public entry point, and the factory keeps nothing between calls.
 */
package com.velvomex.features.onboarding.shared.factory

import android.content.res.Resources
import android.text.TextUtils
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.banjo.common.DepositAccountAndPrivacyLinks
import com.velvomex.banjo.manager.common.resolveText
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
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.features.onboarding.shared.model.agreement.ClientAgreement
import com.velvomex.router.model.WebViewModel
import java.net.URL

class ContactsAgreementCellFactory(
    private val resources: Resources,
    private val webViewModelFactory: ClientAgreementRouteFactory,
    private val pdfModelFactory: PdfModelFactory,
    private val disclosureTextFactory: DisclosureLinkFormatter
) {

    /**
     * Builds one tappable row with the agreement's title and description. function holds the PDF
     * or web choice made in createAgreementItems.
     */
    private fun createAgreementCell(agreement: ClientAgreement, function: () -> Unit) =
        HeaderUnderlineViewModel(
            HeaderUnderlineViewHolder.Layouts.HEADER_CLIENT_AGREEMENT,
            agreement.title,
            agreement.description,
            function
        )

    private fun createAgreementAccordion(
        agreements: List<ClientAgreement>,
        agreementClickListener: (WebViewModel) -> Unit,
        accordionStateListener: (Boolean) -> Unit,
        termPdfClickListener: (PdfModel) -> Unit
    ): ContentToggleCellModel {
        // The rows are built eagerly, so the accordion model holds every agreement even while it
        // is collapsed.
        val list1 = createAgreementItems(agreements, agreementClickListener, termPdfClickListener)
        val string = resources.getString(StringIds.stringTitle)
        // The accordion starts closed, and each toggle is reported to accordionStateListener.
        return ContentToggleCellModel(
            text = string,
            cellModels = list1,
            contentVisible = false,
            onToggle = accordionStateListener
        )
    }

    /**
     * Each agreement becomes a 1x spacer followed by its row, kept in input order. Two agreements
     * give four cells.
     */
    private fun createAgreementItems(
        agreements: List<ClientAgreement>,
        agreementClickListener: (WebViewModel) -> Unit,
        termPdfClickListener: (PdfModel) -> Unit
    ): List<Cell<*>> =
        agreements.map {
            // A PDF link routes the tap to termPdfClickListener, and anything else routes it to
            // agreementClickListener.
            if (disclosureTextFactory.isPdfLink(it.link)) {
                listOf(
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    createAgreementCell(it) { onTermPdfClicked(termPdfClickListener, it) }
                )
            } else {
                listOf(
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    createAgreementCell(it) { onAgreementClicked(agreementClickListener, it) }
                )
            }
        }.flatten()

    private fun onTermPdfClicked(
        listener: (PdfModel) -> Unit,
        agreement: ClientAgreement
    ) {
        // The conversion happens on each tap, through toAgreementPdfModel.
        listener(pdfModelFactory.toAgreementPdfModel(agreement))
    }

    private fun onAgreementClicked(
        listener: (WebViewModel) -> Unit,
        agreement: ClientAgreement
    ) {
        // The route is built on tap through toSharedRouterModel.
        listener(webViewModelFactory.toSharedRouterModel(agreement))
    }

    private fun createTermsCheckbox(
        function: (Boolean) -> Unit,
        function1: (WebViewModel) -> Unit
    ): CheckBoxRowModel {
        // Delegates directly, so the bank checkbox is always built and always starts checked.
        return createStashTermsCheckbox(function, function1)
    }

    private fun createStashTermsCheckbox(
        function: (Boolean) -> Unit,
        function1: (WebViewModel) -> Unit
    ): CheckBoxRowModel {
        // The label is the resolved deposit-account and privacy link text, a space, and the suffix
        // string. Each link callback turns its string into a URL, and URL throws
        // MalformedURLException at tap time if the string is not a valid URL.
        val sequence = TextUtils.concat(
            resources.resolveText(DepositAccountAndPrivacyLinks { onTermUrlClicked(function1, URL(it)) }),
            " ",
            resources.getString(CommonStrings.termsCheckboxSuffix)
        )
        return CheckBoxRowModel(
            headerText = sequence,
            showDivider = true,
            isChecked = true,
            onChecked = function
        )
    }

    private fun onTermUrlClicked(listener: (WebViewModel) -> Unit, url: URL) {
        // This WebViewModel gets only the URL, with no display title.
        listener(WebViewModel(url))
    }

    /**
     * Builds the closing disclosure paragraph in the secondary medium body style.
     */
    private fun createBodyText(s1: String): Cell<*> =
        TextViewModel2(TextViewHolder.Layouts.BodySecondaryMedium, s1)

    private fun createTitleHeader(): HeaderViewModel {
        // Both texts come from string resources, so this header does not vary with input.
        val header = resources.getString(StringIds.stringBack)
        val message = resources.getString(StringIds.stringAmountHint)
        return HeaderViewModel(PartialBindingViewHolder.DefaultOption, header, message)
    }

    /**
     * Returns null for a null or empty label, so that checkbox is left out of the screen.
     */
    private fun createCheckboxCell(z1: Boolean, sequence: CharSequence?, function: (Boolean) -> Unit): CheckBoxRowModel? {
        if (sequence != null && sequence.length != 0) {
            val z2 = CheckBoxRowModel(
                headerText = sequence,
                showDivider = true,
                isChecked = z1,
                onChecked = function
            )
            // This is a default id that buildScreenCells replaces through apply.
            z2.itemId = "SetScheduleNextTransferDate"
            return z2
        }
        return null
    }

    /**
     * stashTermsStatement labels the first checkbox, and an empty value removes it. The bank
     * checkbox is always present. Both start checked and report to agreementCheckListener.
     */
    fun buildScreenCells(
        agreements: List<ClientAgreement>,
        accordionStateListener: (Boolean) -> Unit,
        agreementClickListener: (WebViewModel) -> Unit,
        agreementCheckListener: (Boolean) -> Unit,
        termPdfClickListener: (PdfModel) -> Unit,
        stashTermsStatement: CharSequence,
        disclosure: String
    ): List<Cell<*>> =
        listOfNotNull(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            createTitleHeader(),
            createAgreementAccordion(agreements, agreementClickListener, accordionStateListener, termPdfClickListener),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            DividerCellModel(DividerViewHolder.ThemedLayouts.Inset),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            createCheckboxCell(true, stashTermsStatement, agreementCheckListener)?.apply { itemId = "contacts_stash_terms_checkbox_cell_tag" },
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            createTermsCheckbox(agreementCheckListener, agreementClickListener).apply { itemId = "contacts_bank_checkbox_cell_tag" },
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_5X),
            createBodyText(disclosure)
        )

    companion object
}
