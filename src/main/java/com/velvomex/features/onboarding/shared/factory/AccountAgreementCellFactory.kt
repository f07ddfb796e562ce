/*
 * Builds the ordered list of RecyclerCell models for the account agreement screen. The list holds
 * a page header, a collapsed accordion of agreement rows, a divider, two pre-checked checkboxes
 * and a disclosure text. The caller supplies every listener, and this class wires them into the
 * cells. A tap on an agreement row goes to the PDF listener or to the link listener, depending on
 * `disclosureTextFactory.isPdf` for that agreement's link. Both checkboxes report through the same
 * `agreementCheckListener`.
 */
package com.velvomex.features.onboarding.shared.factory

import android.content.res.Resources
import android.text.TextUtils
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.banjo.common.CoreBankAccountAgreement
import com.velvomex.banjo.manager.common.buildTextLink
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.AccordionViewModel
import com.velvomex.designcomponents.cells.model.CheckBoxTextViewModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.wrap
import com.velvomex.designcomponents.cellslegacy.holder.HeaderUnderlineViewHolder
import com.velvomex.designcomponents.cellslegacy.model.HeaderUnderlineViewModel
import com.velvomex.features.onboarding.shared.OnboardingStrings
import com.velvomex.features.onboarding.shared.factory.ClientAgreementRouteFactory as WebViewModelFactory
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.features.onboarding.shared.model.agreement.ClientAgreement
import com.velvomex.router.model.ClickableLink

class AccountAgreementCellFactory(
    private val resources: Resources,
    private val webViewModelFactory: WebViewModelFactory,
    private val pdfModelFactory: PdfModelFactory,
    private val disclosureTextFactory: DisclosureTextFactory,
) {

    /**
     * Tags attached to the checkbox cells through setCellTag.
     */
    companion object {
        private const val NEXT_TRANSFER_DATE_CELL_TAG_SET_SCHEDULE_CELL_FACTORY = "SetScheduleNextTransferDate"
        private const val CONTACTS_STASH_TERMS_CHECKBOX_CELL_TAG = "contacts_stash_terms_checkbox_cell_tag"
        private const val CONTACTS_BANK_CHECKBOX_CELL_TAG = "contacts_bank_checkbox_cell_tag"
    }

    /**
     * Cell order is fixed. listOfNotNull drops only the stash-terms checkbox, which is null when
     * `stashTermsStatement` is null or empty. With a non-empty statement the list has 11 top-level
     * cells, and without one it has 10. For example, three agreements add 6 cells inside the
     * accordion but leave the top-level count unchanged.
     */
    fun createAgreementCells(
        agreements: List<ClientAgreement>,
        accordionStateListener: (isExpanded: Boolean) -> Unit,
        agreementClickListener: (webViewModel: ClickableLink) -> Unit,
        agreementCheckListener: (isStashTermsChecked: Boolean) -> Unit,
        termPdfClickListener: (PdfModel) -> Unit,
        stashTermsStatement: CharSequence,
        disclosure: String,
    ): List<RecyclerCell> {
        return listOfNotNull(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            makePageHeader(),
            makeAgreementsAccordion(
                agreements,
                agreementClickListener,
                accordionStateListener,
                termPdfClickListener
            ),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            DividerCellModel(DividerViewHolder.ThemedLayouts.Inset),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            makeStashTermsCheck(true, stashTermsStatement, agreementCheckListener)
                ?.apply { setCellTag(CONTACTS_STASH_TERMS_CHECKBOX_CELL_TAG) },
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            makeCoreBankTermsCheck(agreementCheckListener, agreementClickListener),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_5X),
            makeDisclosureCell(disclosure)
        )
    }

    /**
     * Title and description come from fixed string resources.
     */
    private fun makePageHeader(): HeaderCellModel {
        return HeaderCellModel(
            layout = CellLayouts.PageHeader,
            headerTitle = resources.getString(OnboardingStrings.HEADER_TITLE),
            description = resources.getString(OnboardingStrings.HEADER_DESCRIPTION)
        )
    }

    /**
     * The accordion is built collapsed, and each expand or collapse is reported to
     * `accordionExpandListener`.
     */
    private fun makeAgreementsAccordion(
        allAgreements: List<ClientAgreement>,
        agreementOpenLinkListener: (webViewModel: ClickableLink) -> Unit,
        accordionExpandListener: (isExpanded: Boolean) -> Unit,
        termsPdfOnClickListener: (PdfModel) -> Unit
    ): RecyclerCell {
        return AccordionViewModel(
            title = resources.getString(OnboardingStrings.AGREEMENTS_TITLE),
            sections = makeAllAgreementSections(
                allAgreements,
                agreementOpenLinkListener,
                termsPdfOnClickListener
            ),
            isExpanded = false,
            accordionStateListener = accordionExpandListener
        )
    }

    /**
     * Each agreement becomes two cells, a 1X spacer and then its clickable row. The pairs are
     * flattened in input order, so an empty agreement list yields no sections. Whether a row opens
     * a PDF or a web link is decided here at build time from `isPdf(it.link)`.
     */
    private fun makeAllAgreementSections(
        allAgreements: List<ClientAgreement>,
        agreementClickListener: (webViewModel: ClickableLink) -> Unit,
        termPdfClickListener: (PdfModel) -> Unit
    ): List<RecyclerCell> {
        return allAgreements.map {
            when {
                disclosureTextFactory.isPdf(it.link) -> {
                    listOf(
                        SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                        createAgreementCell(it) {
                            termPdfClickListener(pdfModelFactory.makePdfModel(it))
                        }
                    )
                }
                else -> {
                    listOf(
                        SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                        createAgreementCell(it) {
                            // The link for a non-PDF agreement comes from `makeWebViewModel` on
                            // each tap.
                            agreementClickListener(webViewModelFactory.makeWebViewModel(it))
                        }
                    )
                }
            }

        }.flatten()
    }

    /**
     * The row shows the agreement's title and description in the client-agreement layout and runs
     * `onClick` when tapped.
     */
    private fun createAgreementCell(agreement: ClientAgreement, onClick: () -> Unit): RecyclerCell {
        return HeaderUnderlineViewModel(
            HeaderUnderlineViewHolder.Layouts.HEADER_CLIENT_AGREEMENT,
            agreement.title, agreement.description, onClick
        )
    }

    /**
     * The stash-terms checkbox reports its toggles to `agreementCheckCheckedListener`.
     */
    private fun makeStashTermsCheck(
        checked: Boolean,
        stashTermsTextAsEntered: CharSequence?,
        agreementCheckCheckedListener: (Boolean) -> Unit
    ): CheckBoxTextViewModel? {
        // Returning null lets createAgreementCells leave this checkbox out entirely.
        if (stashTermsTextAsEntered.isNullOrEmpty()) return null

        return CheckBoxTextViewModel(
            buttonText = stashTermsTextAsEntered,
            isButtonEnabled = true,
            checked = checked,
            listener = agreementCheckCheckedListener
        ).apply { setCellTag(NEXT_TRANSFER_DATE_CELL_TAG_SET_SCHEDULE_CELL_FACTORY) }
    }

    private fun makeCoreBankTermsCheck(
        agreementCheckListener: (Boolean) -> Unit,
        agreementOpenLinkListener: (webViewModel: ClickableLink) -> Unit
    ): RecyclerCell {
        return makeCoreBankTermsCheckViewModel(agreementCheckListener, agreementOpenLinkListener)
            .apply { setCellTag(CONTACTS_BANK_CHECKBOX_CELL_TAG) }
    }

    /**
     * The checkbox label is the linked agreement text, a space, then the core bank terms text.
     * TextUtils.concat is used so that spans in the linked part are kept in the combined label.
     * The box starts checked.
     */
    private fun makeCoreBankTermsCheckViewModel(
        checkboxListener: (Boolean) -> Unit,
        termURLClickListener: (webViewModel: ClickableLink) -> Unit
    ): CheckBoxTextViewModel {
        // Each URL the link reports is wrapped in a ClickableLink before it reaches the caller's
        // link listener.
        val banjoResource = CoreBankAccountAgreement { url ->
            termURLClickListener(ClickableLink(url))
        }
        return CheckBoxTextViewModel(
            buttonText = TextUtils.concat(
                buildTextLink(resources, banjoResource),
                " ",
                resources.getString(BanjoStrings.CORE_BANK_TERMS_TEXT)
            ),
            isButtonEnabled = true,
            checked = true,
            listener = checkboxListener
        )
    }

    /**
     * The disclosure string is shown in the secondary body style, and `wrap()` turns the view
     * model into a RecyclerCell.
     */
    private fun makeDisclosureCell(disclosureText: String): RecyclerCell {
        return TextViewModel(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            message = disclosureText
        ).wrap()
    }
}
