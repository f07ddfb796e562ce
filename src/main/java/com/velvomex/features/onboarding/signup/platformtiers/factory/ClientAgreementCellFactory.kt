/*
 * Builds the list cells and web link model for the client agreement step of platform tier signup.
 * The outputs are an underlined header from the agreement's title and description, a plain header
 * with a fixed message, a secondary caption, and a web view model for the agreement URL. Only
 * createHeaderCell reads from resources; the other methods copy fields or arguments into their
 * models.
 */
package com.velvomex.features.onboarding.signup.platformtiers.factory

import android.content.res.Resources
import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.designcomponents.cellslegacy.holder.HeaderUnderlineViewHolder
import com.velvomex.designcomponents.cellslegacy.model.HeaderUnderlineViewModel
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierStringIds
import com.velvomex.router.model.WebViewModel

class ClientAgreementCellFactory(private val resources: Resources) {

    /**
     * The caller's listener is handed to the cell unchanged. The agreement's link is not used
     * here; createClientAgreementLink reads it separately.
     */
    internal fun createClientAgreementCell(agreementViewModel: ClientAgreement, listener: () -> Unit) =
            HeaderUnderlineViewModel(
                HeaderUnderlineViewHolder.Layouts.HEADER_CLIENT_AGREEMENT,
                agreementViewModel.title,
                agreementViewModel.description,
                listener
            )

    /**
     * The message under the header is always the same string resource, whatever header text is
     * passed.
     */
    fun createHeaderCell(headerText: CharSequence) =
            HeaderViewModel(
                layouts = PartialBindingViewHolder.DefaultOption,
                header = headerText,
                message = resources.getString(PlatformTierStringIds.nextStringId)
            )

    /**
     * The caption uses the secondary light themed layout, and the third constructor argument is
     * passed as null.
     */
    fun createCaptionCell(termsSection: CharSequence) = TextCellModel(
        layout = TextViewHolder.ThemedLayouts.CaptionSecondaryLight,
        text = termsSection,
        null
    )


    /**
     * Opens the agreement's URL under its title without authorizing with the user token.
     */
    fun createClientAgreementLink(clientAgreement: ClientAgreement) = WebViewModel(
        url = clientAgreement.link,
        title = clientAgreement.title,
        authorizeWithUserToken = false,
        null,
        origin = "")
}
