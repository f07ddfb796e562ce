/*
 * Builds PdfModel values from an agreement's title and its link converted with toURI, taking
 * either the API ClientAgreement or the onboarding agreement model.
 */
package com.velvomex.features.onboarding.shared.factory

import android.content.res.Resources
import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement
import com.velvomex.features.onboarding.shared.model.PdfModel

class PdfModelFactory(private val resources: Resources) {
    fun toPdfModel(clientAgreement: ClientAgreement): PdfModel =
        PdfModel(clientAgreement.title, clientAgreement.link.toURI())

    /**
     * Same conversion as toPdfModel, but for the onboarding model's ClientAgreement, which shares
     * only its simple name with the API type.
     */
    fun toAgreementPdfModel(
        clientAgreement: com.velvomex.features.onboarding.shared.model.agreement.ClientAgreement
    ): PdfModel =
        PdfModel(clientAgreement.title, clientAgreement.link.toURI())
}
