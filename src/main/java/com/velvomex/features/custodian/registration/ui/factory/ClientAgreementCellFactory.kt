/*
 * Builds the display models for a client agreement from a ClientAgreement or from plain text.
 * These are a web-view target for the agreement link, caption-styled terms text, a header with a
 * fixed label from resources, and a header-underline agreement cell that carries a listener. Only
 * the header cell reads from Resources.
 */
package com.velvomex.features.custodian.registration.ui.factory

import android.content.res.Resources
import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.designcomponents.cellslegacy.holder.HeaderUnderlineViewHolder
import com.velvomex.designcomponents.cellslegacy.model.HeaderUnderlineViewModel
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.router.model.WebViewModel

public class ClientAgreementCellFactory(private val resources: Resources) {

    /**
     * The link and title come from the agreement. The other three constructor arguments are always
     * false, null and an empty string.
     */
    public fun createAgreementLink(clientAgreement: ClientAgreement): WebViewModel =
        WebViewModel(clientAgreement.link, clientAgreement.title, false, null, "")

    public fun createTermsCell(termsSection: CharSequence): TextCellModel =
        TextCellModel(
            TextViewHolder.ThemedLayouts.CaptionSecondaryLight,
            termsSection,
            null
        )

    /**
     * The caller's text is paired with the fixed agreement header label string.
     */
    public fun createHeaderCell(headerText: CharSequence): HeaderViewModel =
        HeaderViewModel(
            PartialBindingViewHolder.DefaultOption,
            headerText,
            resources.getString(CustodianStringIds.agreement_header_label)
        )

    /**
     * The title and description come from the agreement, and the listener is stored on the model
     * unchanged.
     */
    internal fun createAgreementCell(
        agreementViewModel: ClientAgreement,
        listener: () -> Unit
    ): HeaderUnderlineViewModel =
        HeaderUnderlineViewModel(
            HeaderUnderlineViewHolder.Layouts.HEADER_CLIENT_AGREEMENT,
            agreementViewModel.title,
            agreementViewModel.description,
            listener
        )
}
